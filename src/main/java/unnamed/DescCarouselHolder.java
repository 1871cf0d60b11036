/*
 * A row of description components that scrolls sideways: the children of the component are shown
 * side by side, each by the component its type asks for.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * buildView puts a horizontal LinearLayout inside a HorizontalScrollView. Each bind clears that
 * row and adds one view per child, built by the component BottomBarFactory gives for it. The
 * carousel hides when it has no children.
 */
public class DescCarouselHolder extends DescComponent<DescViewModel> {

    private LinearLayout itemsLayout;

    public DescCarouselHolder(Activity activity) {
        super(activity);
    }

    @Override
    protected View buildView(DescViewModel model) {
        HorizontalScrollView scrollView = new HorizontalScrollView(activity);
        scrollView.setHorizontalScrollBarEnabled(false);
        itemsLayout = new LinearLayout(activity);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView takes a single child, so the items go into this row and not into
        // the scroll view itself.
        scrollView.addView(itemsLayout);
        return scrollView;
    }

    @Override
    protected boolean shouldHide(DescViewModel model) {
        return model.children.isEmpty();
    }

    @Override
    protected void bindViewModel(DescViewModel model) {
        // Clearing first keeps a rebind from adding the items twice.
        itemsLayout.removeAllViews();
        for (DescViewModel child : model.children) {
            DescComponent<DescViewModel> holder = BottomBarFactory.getInstance().createHolder(activity, child);
            // Children with no component from the factory, or with no view, are left out without
            // leaving a gap.
            if (holder == null) {
                continue;
            }
            View childView = holder.createView(child);
            if (childView != null) {
                holder.updateView(child);
                // Items keep their own width, so the row can grow wider than the screen and
                // scroll.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each item gets the same right margin, the last one included.
                params.rightMargin = Dimens.itemSpacing;
                itemsLayout.addView(childView, params);
            }
        }
    }
}
