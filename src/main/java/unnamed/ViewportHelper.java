/*
 * The shape of the screen the panorama is drawn on.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ViewportHelper {

    /**
     * The long side of the screen over the short side, e.g. 1.5 for 1200 by 800 pixels, either way
     * round; 1 when the size is unknown.
     */
    public static float getAspectRatio() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return shortSide <= 0 ? 1f : (float) longSide / shortSide;
    }
}
