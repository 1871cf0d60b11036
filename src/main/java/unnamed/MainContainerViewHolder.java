/*
 * Fills the left area of a container with child component views that BottomBarFactory builds for
 * each child model. It shows an optional icon-font more glyph, then applies tracked styles and a
 * remotely set minimum height. Null or invalid data clears the container instead. Each child is
 * created and added to the left area before it is bound.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;

public class MainContainerViewHolder extends BaseViewHolder<ChoiceGroupViewModel>{

    private LinearLayout container;
    private LinearLayout leftContainer;
    private DetailNewIconFontTextView moreIcon;

    public MainContainerViewHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        container = (LinearLayout) View.inflate(context, R.layout.detail_main_container, null);
        leftContainer = (LinearLayout) container.findViewById(R.id.detail_left_container);
        moreIcon = (DetailNewIconFontTextView) container.findViewById(R.id.more);
        return container;
    }

    @Override
    protected void bindViewModel(ChoiceGroupViewModel data) {
        // A null or invalid model empties the left area of its children and hides the more icon.
        if(data == null || !data.isValid()) {
            clearViews();
            return;
        }

        // iconUrl is shown as icon-font text on the more view, not loaded as an image.
        if(!TextUtils.isEmpty(data.iconUrl)) {
            moreIcon.setText(data.iconUrl);
            moreIcon.setVisibility(View.VISIBLE);
        } else {
            moreIcon.setVisibility(View.GONE);
        }

        leftContainer.removeAllViews();
        BottomBarFactory factoryManager = BottomBarFactory.getInstance();
        for(ViewModel viewModel : data.children){
            // Children are built only when the context is an Activity, because the factory takes
            // one; otherwise every child is skipped and the left area gets nothing.
            if (!(context instanceof Activity)) {
                continue;
            }
            Activity activity = (Activity) context;
            ComponentView<ViewModel> viewHolder = factoryManager.createComponentView(activity,viewModel);
            if(viewHolder != null){
                // Each child view is attached to the left container before bindData runs on it; a
                // null holder or a null view is skipped without error.
                View child = viewHolder.createView(viewModel);
                if(child != null){
                    leftContainer.addView(child);
                    viewHolder.bindData(viewModel);
                }
            }
        }
        bindTags();
        applyMinHeight();
    }

    private void bindTags(){
        ExposureTracker.applyStyle(container, data, "MainViewContainer");
        ExposureTracker.applyStyle(moreIcon, data, "MainViewContainerIcon");
    }

    private void applyMinHeight(){
        Object minHeight_Remote = ExposureTracker.getStyleAttribute(data, "MainViewContainer", "minHeight");
        // The default is 44dp; the parsed "minHeight" under "MainViewContainer" is used instead
        // when present, and a parse failure falls back to 44dp.
        int minHeight = AppContext.dp2px(44);
        if (minHeight_Remote != null){
            try{
                minHeight = ColorParser.parseSize(minHeight_Remote.toString());
            }catch (Throwable e){
                minHeight = AppContext.dp2px(44);

            }
        }
        container.setMinimumHeight(minHeight);
    }

    @Override
    public void recycle(){
        super.recycle();
        clearViews();
    }

    private void clearViews(){
        if(leftContainer != null){
            leftContainer.removeAllViews();
        }
        if(moreIcon != null){
            moreIcon.setVisibility(View.GONE);
        }
    }
}
