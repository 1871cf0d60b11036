/*
 * Places a transparent tap region over a parent view using fractional coordinates. bindViewModel
 * copies the model's start and end fractions into the public edge fields and gives type-1 areas a
 * transparent background. layoutInParent turns those fractions into a pixel size and margins, then
 * adds the view to the parent. buildView always returns that same view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HotAreaComponent extends DescComponent<HotAreaViewModel> {
    public double left;
    public double top;
    public double right;
    public double bottom;

    private View hotAreaView = new View(activity);

    public HotAreaComponent(Activity context) {
        super(context);
        hotAreaView.setContentDescription("热区");
    }

    public void layoutInParent(final ViewGroup parent, int width, int height) {
        if (hotAreaView == null || parent == null) {
            return;
        }

        // Only type 1 is placed; any other type adds nothing to the parent. For a 1000×800 parent
        // with startX 0.25 and endX 0.75, left is 250 and the width is 500; the casts truncate
        // toward zero.
        switch (model.type) {
            case 1:
                int left = (int) (width * model.startX);
                int top = (int) (height * model.startY);
                int rectWidth = (int) (width * (model.endX - model.startX));
                int rectHeight = (int) (height * (model.endY - model.startY));

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rectWidth, rectHeight);
                params.leftMargin = left;
                params.topMargin = top;

                parent.addView(hotAreaView, params);
                break;
        }
    }

    @Override
    protected View buildView(HotAreaViewModel model) {
        return hotAreaView;
    }

    @Override
    protected void bindViewModel(HotAreaViewModel model) {
        left = model.startX;
        top = model.startY;
        right = model.endX;
        bottom = model.endY;

        switch (model.type){
            case 1:
                hotAreaView.setBackgroundResource(AppResources.ColorIds.detail_transparent);
                break;
        }
    }

    @Override
    protected boolean shouldHide(HotAreaViewModel model) {
        return false;
    }
}
