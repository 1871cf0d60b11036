/*
 * A block of the description that holds other components (desc_splitable_container): its
 * children are shown one under the other, each by the component its type asks for.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * buildView makes an empty vertical LinearLayout. Each bind clears it and fills it again with one
 * view per child, built by the component BottomBarFactory gives for that child. The block hides
 * when it has no children.
 */
public class DescBlockHolder extends DescComponent<DescViewModel> {

    private LinearLayout container;

    public DescBlockHolder(Activity activity) {
        super(activity);
    }

    @Override
    protected View buildView(DescViewModel model) {
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        return container;
    }

    @Override
    protected boolean shouldHide(DescViewModel model) {
        return model.children.isEmpty();
    }

    @Override
    protected void bindViewModel(DescViewModel model) {
        // Clearing first keeps a second bind from adding the children twice.
        container.removeAllViews();
        for (DescViewModel child : model.children) {
            DescComponent<DescViewModel> holder = BottomBarFactory.getInstance().createHolder(activity, child);
            // A child type the factory has no component for is skipped, as is a child whose view
            // comes back null.
            if (holder == null) {
                continue;
            }
            // createView has to come before updateView, which binds the child's data.
            View childView = holder.createView(child);
            if (childView != null) {
                holder.updateView(child);
                container.addView(childView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
