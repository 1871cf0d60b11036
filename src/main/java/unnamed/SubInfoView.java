/*
 * Lays out a row of short HTML-formatted text items across a horizontal LinearLayout. The first
 * item is left-aligned, the last right-aligned, and any middle items centred. The items share the
 * row by weight, except that with exactly two items the last one wraps its content, so the first
 * takes the remaining space. createView builds the container and its padding, bindViewModel
 * rebuilds the children on each bind, and recycle clears the container and releases it.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 根据{@link SubInfoViewModel}绑定数据构建二级信息视图。
 *
 * @see SubInfoViewModel
 */
public class SubInfoView extends BaseViewHolder<SubInfoViewModel> {
    /**
     * These params are static and shared by every SubInfoView; the last item is added with a copy,
     * so width and weight changes made in one bind do not affect other instances.
     */
    private static final LinearLayout.LayoutParams firstItemParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
    private static final LinearLayout.LayoutParams middleItemParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
    private static final LinearLayout.LayoutParams lastItemParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);

    private LinearLayout container;

    public SubInfoView(Context context) {
        super(context);
        // Each constructor writes weight 1 into the shared static params. With width 0 this splits
        // the row equally among the items.
        firstItemParams.weight = 1;
        middleItemParams.weight = 1;
        lastItemParams.weight = 1;
    }

    @Override
    protected View createView(Context context) {
        container = new LinearLayout(context);
        int hPadding = context.getResources().getDimensionPixelSize(AppResources.DimenIds.taodetail_main_view_horizontal_margin);
        int vPadding = AppContext.itemPadding;
        // Compact layout drops the top padding and keeps only the bottom padding.
        if (AppConfig.isCompactLayout()) {
            container.setPadding(hPadding, 0, hPadding, vPadding);
        } else {
            container.setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        container.setGravity(Gravity.CENTER_VERTICAL);
        container.setOrientation(LinearLayout.HORIZONTAL);
        return container;
    }

    @Override
    public void recycle() {
        super.recycle();
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }

    @Override
    protected void bindViewModel(SubInfoViewModel viewModel) {
        List<String> subInfos = viewModel.subInfos;
        container.removeAllViews();
        int size = subInfos.size();
        // The static last-item params keep their values across binds, so both cases are written
        // every time. With 2 items: the first takes weight 1 and width 0, and the last wraps its
        // content.
        if (size == 2) {
            lastItemParams.weight = 0;
            lastItemParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lastItemParams.weight = 1;
            lastItemParams.width = 0;
        }
        // A single item takes the i == 0 branch, so it is left-aligned. An empty list adds no
        // children.
        for (int i = 0; i < size; i++) {
            TextView item = createItemView();
            // Each string goes through formatHtml and is then parsed as HTML, so markup in it is
            // rendered.
            item.setText(Html.fromHtml(TextFormatUtil.formatHtml(subInfos.get(i))));
            if (i == 0) {
                item.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                container.addView(item, firstItemParams);
            } else if (size - 1 == i) {
                item.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                container.addView(item, new LinearLayout.LayoutParams(lastItemParams.width, lastItemParams.height, lastItemParams.weight));
            } else {
                item.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER);
                container.addView(item, middleItemParams);
            }
            // The container's style is reapplied once for every item, as well as the item's own
            // style.
            applyTracking(item);
        }
    }

    private TextView createItemView() {
        TextView item = new TextView(context);
        item.setSingleLine(true);
        item.setEllipsize(TextUtils.TruncateAt.END);
        item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        item.setTextColor(context.getResources().getColor(AppResources.ColorIds.detail_extra_price_fg));
        return item;
    }

    private void applyTracking(TextView item) {
        ExposureTracker.applyStyle(container, model, "subinfo");
        ExposureTracker.applyStyle(item, model, "subinfoText");
    }
}
