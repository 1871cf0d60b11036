/*
 * Shows a view floating over an activity's whole window (above its layout), at a given size and
 * position: create(activity, view).setSize(w, h).setPosition(x, y).setAnchor(gravity), then show()
 * and hide(). The position counts from the anchor's corner, from the top left with NO_GRAVITY. The
 * view must have no parent when shown first.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatWindow {

    private final Activity activity;
    private final View view;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int x;
    private int y;
    private int gravity = Gravity.NO_GRAVITY;

    private FloatWindow(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static FloatWindow create(Activity activity, View view) {
        return new FloatWindow(activity, view);
    }

    public FloatWindow setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public FloatWindow setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public FloatWindow setAnchor(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public void show() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.gravity = gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.LEFT : gravity;
        int absolute = Gravity.getAbsoluteGravity(lp.gravity,
                activity.getWindow().getDecorView().getLayoutDirection());
        if ((absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            lp.rightMargin = x;
        } else {
            lp.leftMargin = x;
        }
        if ((lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            lp.bottomMargin = y;
        } else {
            lp.topMargin = y;
        }
        if (view.getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(view, lp);
        } else {
            view.setLayoutParams(lp);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
