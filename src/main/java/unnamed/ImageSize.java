/*
 * The size an image is wanted in, in pixels, with how the server should scale and crop it.
 * fixedHeight with autoScale keeps the height and lets the width follow the picture; logoMode asks
 * for a logo-sized picture.
 */
package unnamed;

public class ImageSize {
    public int width;
    public int height;
    public boolean fixedHeight;
    public boolean autoScale;
    public boolean logoMode;
    public boolean needsResize;
    public int sizeType;
    public int cropMode;
    public int quality;

    public ImageSize() {
    }

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
