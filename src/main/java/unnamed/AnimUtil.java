/*
 * A horizontal slide of a view: from fromX to toX times the view's own width, over duration
 * milliseconds; e.g. (-1, 0, 1000) slides a view in from its left over one second.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimUtil {

    public static Animation createSlide(int fromX, float toX, int duration) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(duration);
        return animation;
    }
}
