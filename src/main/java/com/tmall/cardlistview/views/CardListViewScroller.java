/*
 * Holds the stack scroll as a fraction of the view height and passes every change through
 * setStackScroll to the Callbacks listener. A fling runs on an OverScroller in pixels, which
 * advanceScroll converts back to a fraction on each computeScroll. Snapping back into the
 * algorithm's minScroll to maxScroll range runs on an ObjectAnimator instead. Out-of-bounds
 * distance and fade alpha are derived from the same bounds.
 */
package com.tmall.cardlistview.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import unnamed.CardListViewAlgorithm;
import unnamed.CardListViewConfig;

public class CardListViewScroller {
    public ObjectAnimator scrollAnimator;
    public OverScroller scroller;
    private float stackScroll;
    private Callbacks callbacks;
    private CardListViewConfig config;
    private CardListViewAlgorithm layoutAlgorithm;
    private Interpolator interpolator;

    public CardListViewScroller(Context context, CardListViewAlgorithm layoutAlgorithm, CardListViewConfig config, Callbacks callbacks) {
        scroller = new OverScroller(context);
        this.layoutAlgorithm = layoutAlgorithm;
        this.config = config;
        this.callbacks = callbacks;
        interpolator = AnimationUtils.loadInterpolator(context, android.R.interpolator.accelerate_decelerate);
    }

    public float getStackScroll() {
        return stackScroll;
    }

    public void setStackScroll(float newStackScroll) {
        stackScroll = newStackScroll;
        if (callbacks != null) {
            callbacks.onScrollChanged(stackScroll);
        }
    }

    void resetScroll() {
        // Clamped so the initial scroll always lies within the current bounds.
        float newStackScroll = clampScroll(layoutAlgorithm.initialScroll);
        setStackScroll(newStackScroll);
    }

    public float getOutOfBoundsDistance(float stackScroll) {
        // Zero inside the bounds; with min 0 and max 2, a scroll of -0.3 gives 0.3 and a scroll of
        // 2.5 gives 0.5.
        return stackScroll < layoutAlgorithm.minScroll ? Math.abs(stackScroll - layoutAlgorithm.minScroll)
                : stackScroll > layoutAlgorithm.maxScroll ? Math.abs(stackScroll - layoutAlgorithm.maxScroll)
                : 0f;
    }

    public boolean isOutOfBounds() {
        return Float.compare(getOutOfBoundsDistance(stackScroll), 0f) != 0;
    }

    /**
     * 把scroll修正到合法范围并返回对应的动画，如果结果跟当前的scroll一样，则不需要处理
     */
    public ObjectAnimator animateToValidScroll() {
        float curStackScroll = getStackScroll();
        float newStackScroll = clampScroll(curStackScroll);
        // No animation starts when the scroll is already in range; the returned animator may then
        // be an earlier one or null.
        if (Float.compare(newStackScroll, curStackScroll) != 0) {
            animateScroll(curStackScroll, newStackScroll);
        }
        return scrollAnimator;
    }

    public int toPixelOffset(float stackScroll) {
        // A fraction of 1 equals one full view height in pixels.
        return (int) (stackScroll * layoutAlgorithm.viewRect.height());
    }

    /**
     * 主要处理滑动，在滑动过程中，需要不断刷新界面
     */
    boolean advanceScroll() {
        if (scroller.computeScrollOffset()) {
            // getCurrY is in pixels, so it is divided by the view height to get a fraction.
            float stackScroll = toScrollFraction(scroller.getCurrY());
            setStackScroll(stackScroll);
            return true;
        }
        return false;
    }

    public boolean isAnimating() {
        return !scroller.isFinished();
    }

    public void cancelScroll() {
        // Listeners are removed before cancel, so the end callback does not run for a cancelled
        // snap.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (scrollAnimator != null) {
            scrollAnimator.removeAllListeners();
            scrollAnimator.cancel();
        }
    }

    public float getAlphaForScroll(float s) {
        // Example: with min 0, a fade distance of 0.5 and s of -0.25, alpha is 1 - 0.5 = 0.5; any
        // s at or above min gives 1 or more and is capped at 1, and far overscroll floors at 0.
        float alpha = 1f - (layoutAlgorithm.minScroll - s) / config.getAlphaFadeDistance();
        if (alpha > 1f) {
            return 1f;
        } else {
            return Math.max(alpha, 0f);
        }
    }

    private float clampScroll(float scroll) {
        float max = layoutAlgorithm.maxScroll;
        float min = layoutAlgorithm.minScroll;
        return Math.max(min, Math.min(max, scroll));
    }

    private float toScrollFraction(int stackScroll) {
        return ((float) stackScroll) / layoutAlgorithm.viewRect.height();
    }

    private void animateScroll(float curStackScroll, float newStackScroll) {
        cancelScroll();
        // Time scales with distance: a distance of 0.1 with a unit of 0.05 and 200 ms per unit
        // gives 400 ms.
        long duration = (long) (Math.abs(newStackScroll - curStackScroll) / config.getUnitScrollDistance() * config.getScrollDuration());
        // The stackScroll property resolves to setStackScroll, and the update listener also calls
        // it, so each frame reports the value through the callback.
        scrollAnimator = ObjectAnimator.ofFloat(this, "stackScroll", new float[]{curStackScroll, newStackScroll});
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(interpolator);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                setStackScroll((Float) animation.getAnimatedValue());
            }
        });

        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scrollAnimator.removeAllListeners();
            }
        });

        scrollAnimator.start();
    }

    // 滚动回调接口
    public interface Callbacks {
        void onScrollChanged(float stackScroll);
    }
}
