/*
 * Handles gallery events on the main thread. It turns the event's GalleryDTO into
 * TMGalleryModel.PicArgs and asks the detail activity to open its picture gallery. handleEvent
 * casts the incoming event and delegates to openPicGallery, which reports SUCCESS or FAILURE.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryModel;

import java.util.ArrayList;

public class PopPicGallerySubscriber extends ActivityHolder implements EventSubscriber<GalleryEvent> {
    public PopPicGallerySubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return openPicGallery((GalleryEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    /**
     * A null event or a missing gallery payload yields FAILURE without touching the activity.
     */
    public EventResult openPicGallery(GalleryEvent popPicGalleryEvent) {
        EventResult isHandled;
        if (popPicGalleryEvent != null && popPicGalleryEvent.gallery != null) {
            TMGalleryModel.PicArgs gallery;
            GalleryDTO galleryDTO = popPicGalleryEvent.gallery;
            ArrayList<String> pics = galleryDTO.imageUrls;
            // The URL list is copied into an array of exactly its size. For example, three URLs
            // give a three-element array, and the start index is passed through unchanged.
            String[] picStrs = new String[pics.size()];
            pics.toArray(picStrs);
            gallery = new TMGalleryModel.PicArgs(galleryDTO.index, picStrs);
            this.activity.gotoPicGallery(gallery);
            isHandled = HandleResult.SUCCESS;
        } else {
            isHandled = HandleResult.FAILURE;
        }
        return isHandled;
    }
}
