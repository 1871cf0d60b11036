/*
 * Slides the SKU panel's content up from below its place into it.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class SkuEnterAnimation extends SkuAnimator {

    @Override
    protected ObjectAnimator createAnimator(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", heightOf(target), 0f);
    }
}
