/*
 * Builds a sized image URL by asking the shared image loader for a square ImageSize.
 */
package unnamed;

public class ImageUrlUtils {

    public static int defaultWidth = 160;

    /**
     * a simple way to build image url for a given width or height
     * @param url original url
     */
    public static String buildSizedUrl(String url, int widthOrHeight){
        // Width and height both take the one value, so 160 gives a 160 by 160 size.
        return DetailEngine.imageLoader.resizeUrl(url, new ImageSize(widthOrHeight, widthOrHeight));
    }
}
