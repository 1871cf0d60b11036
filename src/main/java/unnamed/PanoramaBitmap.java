/*
 * A picture handed to the panorama renderer: the scene's equirectangular image or a hotspot icon.
 * With copy set the renderer gets its own copy of the bitmap, so the caller may recycle the one it
 * passed.
 */
package unnamed;

import android.graphics.Bitmap;

public class PanoramaBitmap {

    private final Bitmap bitmap;

    public PanoramaBitmap(Bitmap bitmap, boolean copy) {
        this.bitmap = copy && bitmap != null ? bitmap.copy(bitmap.getConfig(), false) : bitmap;
    }
}
