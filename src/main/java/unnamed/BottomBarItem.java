/*
 * Base for bottom-bar parts built from a HotItemViewModel. Subclasses supply their view through
 * buildView, and attachTo swaps that view into a parent as its only child, filling it. The
 * inflater is taken from the application context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class BottomBarItem {
    protected Context context;
    protected HotItemViewModel viewModel;
    protected LayoutInflater inflater;

    public BottomBarItem(Context context, HotItemViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        inflater = (LayoutInflater)context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    protected abstract View buildView();

    public void attachTo(ViewGroup parent) {
        View vChild = buildView();
        // When buildView returns null, the parent's current children are left in place.
        if (vChild != null) {
            parent.removeAllViews();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parent.addView(vChild, lp);
        }
    }
}
