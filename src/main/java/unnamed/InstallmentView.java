/*
 * Installment panel that is inflated from a ViewStub the first time any setter runs.
 * setInstallments rebuilds one InstallmentItemHolder per entry in a horizontal item group, and
 * updateInstallments rebinds the existing holders in place, matched by index. A tap toggles the
 * tapped item, reports it to the presenter and deselects all the others, so at most one item is
 * selected, possibly none. getView returns null until the stub has been inflated.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class InstallmentView extends AbstractPanel<InstallmentActions> implements View.OnClickListener, InstallmentContract {

    private final Context context;
    
    /**
     * Stays null until inflateOnce runs, and getView returns this field.
     */
    private View inflatedView;
    private ViewStub viewStub;

    TextView titleText;
    TextView subtitleText;
    LinearLayout itemGroup;
    /**
     * In the same order as the list and as the children of itemGroup; updateInstallments relies on
     * that index match.
     */
    ArrayList<InstallmentItemHolder> holders;


    public InstallmentView(Context context, ViewStub viewStub) {
        this.context = context;
        this.viewStub = viewStub;
        holders = new ArrayList<>();
    }

    @Override
    public void setTitle(String title) {
        // Each setter inflates first so the labels exist; calls after the first skip this.
        if (viewStub != null) {
            inflateOnce();
        }

        // An empty title leaves the previous text in place.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    @Override
    public void setSubtitle(String title) {
        if (viewStub != null) {
            inflateOnce();
        }

        // An empty subtitle hides the label.
        if (TextUtils.isEmpty(title)) {
            subtitleText.setVisibility(View.GONE);
        } else {
            subtitleText.setText(title);
            subtitleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setInstallments(List<InstallmentVO> installmentList) {
        if (viewStub != null) {
            inflateOnce();
        }

        // Old holders and their views are dropped, so every call is a full rebuild.
        if (!holders.isEmpty()) {
            holders.clear();
        }

        if (itemGroup.getChildCount() > 0) {
            itemGroup.removeAllViews();
        }

        if (!ListUtil.isEmpty(installmentList)) {
            for (int i = 0; i < installmentList.size(); i++) {
                InstallmentVO installmentVO = installmentList.get(i);
                InstallmentItemHolder viewHolder = new InstallmentItemHolder(context);

                viewHolder.bind(installmentVO);
                holders.add(viewHolder);

                View itemView = viewHolder.getView();
                // bind tags the view with its holder, which onClick reads. When bind returns early
                // for a null entry, the tag is never set and taps on that item are ignored.
                itemView.setOnClickListener(this);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first item has no margin; every later one gets 12dp, scaled by
                // AppContext.density, so a density of 3 gives 36 px.
                if (i > 0) {
                    // leftMargin=12dip
                    int leftMargin = (int) (12 * AppContext.density);
                    layoutParams.setMargins(leftMargin, 0, 0, 0);
                }
                itemGroup.addView(itemView, layoutParams);
            }
        }
    }


    private void inflateOnce() {
        // A ViewStub can be inflated only once, so the stub is cleared afterwards and any later
        // call does nothing.
        if (viewStub != null) {
            inflatedView = viewStub.inflate();

            titleText = (TextView) inflatedView.findViewById(SkuResources.ViewIds.tv_sku_installment_title);
            subtitleText = (TextView) inflatedView.findViewById(SkuResources.ViewIds.tv_sku_installment_subtitle);
            itemGroup = (LinearLayout) inflatedView.findViewById(SkuResources.ViewIds.ll_sku_installment_itemgroup);
        }

        viewStub = null;
    }


    @Override
    public void updateInstallments(List<InstallmentVO> installmentList) {
        // Does nothing when the new list is empty or nothing has been built yet; otherwise holder
        // i is rebound to entry i.
        if (ListUtil.isEmpty(installmentList) || ListUtil.isEmpty(holders)) {
            return;
        }

        final int stageCount = installmentList.size();

        for (int i = 0; i < stageCount; i++) {
            InstallmentItemHolder viewHolder = holders.get(i);
            InstallmentVO installmentVO = installmentList.get(i);
            viewHolder.bind(installmentVO);
        }
    }

    @Override
    public View getView() {
        return inflatedView;
    }


    @Override
    public void onClick(View v) {
        Object o = v.getTag();
        if (o instanceof InstallmentItemHolder) {
            InstallmentItemHolder viewHolder = (InstallmentItemHolder) o;
            // clickable is a BaseItemHolder field; taps on items that are not clickable are
            // ignored.
            if (viewHolder.clickable) {
                InstallmentVO installmentVO = viewHolder.installmentVO;

                // 点击时先更新子view的选中状态
                boolean selected = !viewHolder.selected;
                // The presenter is notified before any view changes state, and tapping an item
                // that is already selected reports it as deselected.
                presenter.onPeriodChecked(installmentVO, selected);
                viewHolder.setSelected(selected);

                // 再遍历其他view
                for (InstallmentItemHolder holder : holders) {
                    if (holder == viewHolder) {
                        // 跳过当前点击的
                        continue;
                    }

                    holder.setSelected(false);
                }

            }
        }
    }
}
