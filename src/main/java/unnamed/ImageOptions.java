/*
 * How a picture is asked from the image server: size in pixels, effect, quality and crop mode.
 */
package unnamed;

public class ImageOptions {
    public int width;
    public int height;
    public int effect;
    public int quality;
    public int cropMode;
}
