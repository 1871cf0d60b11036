/*
 * Slides the SKU panel's content down out of its place; it is put back in place when the slide
 * ends, ready for the next showing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class SkuExitAnimation extends SkuAnimator {

    @Override
    protected ObjectAnimator createAnimator(final View target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", 0f, heightOf(target));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                target.setTranslationY(0f);
            }
        });
        return animator;
    }
}
