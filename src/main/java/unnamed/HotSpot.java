/*
 * A clickable icon placed on a panorama scene. It is placed at a pixel (x, y) of the scene's image
 * of imageWidth by imageHeight pixels, and is height by width in size, as fractions of the view.
 * It shows its icon, or its selected icon while selected, and tells its listener when the user
 * selects it.
 */
package unnamed;

import android.graphics.Bitmap;

public class HotSpot {

    private final int id;
    private final PanoramaBitmap image;
    private final int x;
    private final int y;
    private final float height;
    private final float width;
    private final int imageWidth;
    private final int imageHeight;
    private Bitmap selectedBitmap;
    private boolean selected;
    private HotSpotEvents.Listener listener;

    public HotSpot(int id, PanoramaBitmap image, int x, int y, float height, float width, int imageWidth, int imageHeight) {
        this.id = id;
        this.image = image;
        this.x = x;
        this.y = y;
        this.height = height;
        this.width = width;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public void setSelectedBitmap(Bitmap bitmap) {
        selectedBitmap = bitmap;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setListener(HotSpotEvents.Listener listener) {
        this.listener = listener;
    }

    /** The user's selection of this hotspot in the scene: tells the listener. */
    public void select() {
        if (listener != null) {
            listener.onSelected();
        }
    }
}
