/*
 * How the image adapter shows a picture in a view: the size to give a view without one, the scale
 * type after loading, the drawable and scale type after a failure, whether the view's default
 * placeholder shows (placeholderMode 0 hides it) and whether the URL is loaded as given.
 */
package unnamed;

import android.widget.ImageView;

public class ImageDisplayOption {
    public int width;
    public int height;
    public ImageView.ScaleType scaleType;
    public int errorImageRes;
    public ImageView.ScaleType errorScaleType;
    public int placeholderMode = 1;
    public boolean useRawUrl;
}
