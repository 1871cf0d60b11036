/*
 * Event with id 25501 that carries a MainGalleryView. getParam and getGalleryView both return it
 * for PassGalleryViewSubscriber.
 */
package unnamed;

public class GalleryDataListener implements Event {

    private MainGalleryView galleryView;

    public GalleryDataListener(MainGalleryView view) {
        galleryView = view;
    }

    @Override
    public int getEventId() {
        return 25501;
    }

    @Override
    public Object getParam() {
        return getGalleryView();
    }

    public MainGalleryView getGalleryView() {
        return galleryView;
    }

}
