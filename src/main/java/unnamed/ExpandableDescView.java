/*
 * Collapsible list of child components. The first child model is always shown, and the rest appear
 * after a tap on a "more" button, which then switches to a pack-up label. Child views come from
 * BottomBarFactory holders, and each holder is created and updated once when its child is
 * appended. onClick chooses between expand and collapse from how many child views are present, so
 * the container's child count is the only expand state.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ExpandableDescView extends DescComponent implements View.OnClickListener {
    private LinearLayout containerView;
    private LinearLayout childrenContainer;
    private String extraKey;
    private BottomBarFactory viewHolderFactory;
    private ArrayList<DescViewModel> items;
    private LinearLayout moreContainer;
    private TextView moreView;
    /**
     * Kept across builds: a later model with blank moreText reuses the earlier text, and the
     * string resource is used only when nothing was set before.
     */
    private String moreText;

    @Override
    protected boolean shouldHide(DescViewModel descViewModel) {
        return shouldHideDesc((DetailDescViewModel) descViewModel);
    }

    @Override
    protected void bindViewModel(DescViewModel descViewModel) {
    }

    @Override
    protected View buildView(DescViewModel descViewModel) {
        return createContentView((DetailDescViewModel) descViewModel);
    }

    public ExpandableDescView(Activity activity){
        super(activity);
        items = new ArrayList<DescViewModel>();
        viewHolderFactory = BottomBarFactory.getInstance();
        containerView = (LinearLayout) View.inflate(activity, AppResources.LayoutIds.detail_desc_containerstyle4, null);
    }

    private void bindData(DetailDescViewModel data) {
        childrenContainer = (LinearLayout) containerView.findViewById(AppResources.ViewIds.childrenContainer);
        String strMore = data.moreText;
        if(!StringUtils.isBlank(strMore)){
            moreText = strMore;
        }
        moreContainer = (LinearLayout) containerView.findViewById(AppResources.ViewIds.btnMore);
        if(TextUtils.isEmpty(moreText)){
            moreText = resources.getString(AppResources.StringIds.detail_desc_see_more);
        }

        // With no children, neither the button nor any child is added, and moreContainer keeps its
        // layout visibility.
        if(items.size() > 0){
            createMoreButton(moreText, this);
            moreContainer.addView(moreView);        //more view
            appendChild(items.get(0), false);         //first child is always on
            if(items.size() > 1){                   //more data available
                setMoreVisible(true);
            }
            else {                                  //no more data needed
                setMoreVisible(false);
            }
        }
    }

    private void appendChild(DescViewModel model, boolean needPadding){
        // Each call makes a new holder, so expanding again after a collapse builds fresh child
        // views.
        DescComponent<DescViewModel> holder = viewHolderFactory.createHolder(activity, model);
        View childView = holder.createView(model);
        holder.updateView(model);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if(needPadding){
            // The margin is 15 times density, for example 45 at density 3.
            param.topMargin = (int) (AppContext.density*15);
        }
        childrenContainer.addView(childView, param);
    }

    /**
     * 设置“更多”按钮是否显示
     * @param show 是否显示
     */
    private void setMoreVisible(boolean show){
        if(show) moreContainer.setVisibility(View.VISIBLE);
        else moreContainer.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Example with four items: collapsed shows one view, so a tap appends items 1 to 3 to
        // reach four. The next tap sees four and removes indices 3, 2 and 1 in that order;
        // removing from the end keeps the lower indices valid.
        int count = childrenContainer.getChildCount();
        if(count == 1){
            DetailTrack.trackViewMore(activity, ((DetailDescViewModel) viewModel).trackName, ((DetailDescViewModel) viewModel).trackDesc);
            moreView.setText(resources.getString(AppResources.StringIds.detail_desc_pack_up));
            if(1 < items.size()){
                for(int i = 1; i < items.size(); i++){
                    appendChild(items.get(i), false);
                }
            }
        }
        else if(count > 1){
            DetailTrack.trackPackUp(activity, ((DetailDescViewModel) viewModel).trackName, ((DetailDescViewModel) viewModel).trackDesc);
            moreView.setText(moreText);
            for(int i = count - 1; i >= 1; i--){
                childrenContainer.removeViewAt(i);
            }
        }
    }

    protected View createContentView(DetailDescViewModel data) {
        items = data.children;
        extraKey = data.extraKey;
        bindData(data);
        return containerView;
    }

    protected boolean shouldHideDesc(DetailDescViewModel data){
        return false;
    }

    public View createMoreButton(String moreText, View.OnClickListener listener){
        View view;
        // An empty text or a null listener gives a bare View that is not stored in moreView.
        if(TextUtils.isEmpty(moreText) || listener == null){
            view = new View(activity);
        }
        else{
            // moreView is built once and reused; later calls update only its text and listener.
            if(moreView == null){
                moreView = new TextView(activity);
                LinearLayout.LayoutParams moreParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                moreView.setLayoutParams(moreParams);
                moreView.setBackgroundColor(resources.getColor(AppResources.ColorIds.detail_white));
                moreView.setPadding(0, AppContext.dp2px(10), 0, AppContext.dp2px(10));
                moreView.setGravity(Gravity.CENTER);
                moreView.setTextColor(resources.getColor(AppResources.ColorIds.detail_gray));
                moreView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
            moreView.setText(moreText);
            moreView.setOnClickListener(listener);
            view = moreView;
        }
        return view;
    }
}
