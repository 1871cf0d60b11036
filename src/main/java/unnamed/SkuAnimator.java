/*
 * An animation of the SKU panel's content when the panel is shown or hidden. The target view,
 * interpolator, duration and listener are set in a chain before start(); subclasses tell how the
 * target moves.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

public abstract class SkuAnimator {
    private View target;
    private TimeInterpolator interpolator;
    private long duration = 300;
    private Animator.AnimatorListener listener;
    private Animator animator;

    public SkuAnimator target(View view) {
        target = view;
        return this;
    }

    public SkuAnimator setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public SkuAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public SkuAnimator setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (target == null) {
            return;
        }
        animator = createAnimator(target);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /** The move of the target, from and to a translation along y. */
    protected abstract ObjectAnimator createAnimator(View target);

    protected static float heightOf(View target) {
        return target.getHeight() > 0 ? target.getHeight() : target.getResources().getDisplayMetrics().heightPixels;
    }
}
