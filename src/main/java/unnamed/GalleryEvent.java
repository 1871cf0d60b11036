/*
 * Carries a GalleryDTO of images to show; getParam returns that same object, which may be null.
 */
package unnamed;

public class GalleryEvent implements Event {

    public GalleryDTO gallery;

    public GalleryEvent(GalleryDTO gallery) {
        this.gallery = gallery;
    }

    @Override
    public int getEventId() {
        return 20014;
    }

    @Override
    public Object getParam() {
        return gallery;
    }

}
