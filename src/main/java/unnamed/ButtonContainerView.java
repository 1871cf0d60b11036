/*
 * Builds a centered, full-width LinearLayout and fills it with one child view per BottomItem of a
 * valid ModuleViewModel, each made by the BottomBarFactory singleton. Every bind and every recycle
 * empties the container first, so children do not pile up when the holder is reused.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 更多button数据容器
 */
public class ButtonContainerView extends BaseViewHolder<ModuleViewModel> {

    /**
     * 增加按钮的容器
     */
    private LinearLayout container;

    public ButtonContainerView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        container = new LinearLayout(this.context);
        // LinearLayout defaults to horizontal orientation, so the child buttons sit side by side
        // and centered.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setGravity(Gravity.CENTER);
        return container;
    }

    /**
     * 根据 ModuleViewModel，为每个子项创建视图并添加到容器
     *
     * @param model 组件数据
     */
    @Override
    protected void bindViewModel(ModuleViewModel model) {
        if(model == null || !model.isValid()) {
            clearChildren();
            return;
        }

        BottomBarFactory factory = BottomBarFactory.getInstance();
        clearChildren();

        // Child holders are created only when the context is an Activity; with any other context
        // every item is skipped and the container stays empty. Each child view is added to the
        // container before bindData runs on it.
        for (BottomItem child : model.children) {
            ComponentView<BottomItem> bbHolder = null;
            if(context instanceof Activity) {
                bbHolder = factory.createListView((Activity)context, child);
            }

            if(bbHolder != null) {
                View childView = bbHolder.createView(child);
                if (childView != null) {
                    container.addView(childView);
                    bbHolder.bindData(child);
                }
            }
        }

        // Styling runs after the children are added and reads boundViewModel rather than the model
        // argument.
        applyContainerStyle();
    }

    /**
     * 应用容器的样式配置
     */
    private void applyContainerStyle(){
        ExposureTracker.applyStyle(container, boundViewModel, "BtnContainer");
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        clearChildren();
    }

    /**
     * 清空更多按钮容器
     */
    private void clearChildren(){
        if(container != null) {
            container.removeAllViews();
        }
    }
}
