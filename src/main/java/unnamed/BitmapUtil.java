/*
 * Bitmap helpers of the panorama page: a picture of the app's resources as a bitmap (the fallback
 * hotspot icon), and a bitmap redrawn in another pixel format.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {

    /**
     * Null when the resource is no bitmap picture.
     */
    public static Bitmap getDefaultBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * The bitmap itself when it already has that format; otherwise a copy in that format, or the
     * bitmap itself when no copy can be made.
     */
    public static Bitmap convertConfig(Bitmap bitmap, Bitmap.Config config) {
        if (bitmap == null || bitmap.getConfig() == config) {
            return bitmap;
        }
        Bitmap copy = bitmap.copy(config, false);
        return copy != null ? copy : bitmap;
    }
}
