/*
 * What an image loader reports to its listener: the url asked for, the loaded drawable (null on
 * failure) and whether it came from the cache.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public class ImageLoadEvent {

    public String url;
    public BitmapDrawable drawable;
    public boolean fromCache;
}
