/*
 * Hands the gallery's view pager to the activity's main controller when a GalleryDataListener
 * event arrives. The event is stored before the liveness check because the overridden
 * isActivityAlive reads it.
 */
package unnamed;

import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class PassGalleryViewSubscriber extends ActivityHolder implements EventSubscriber<GalleryDataListener> {

    private GalleryDataListener passGalleryViewEvent;

    public PassGalleryViewSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    public EventResult onPassGalleryView(final GalleryDataListener event) {
        passGalleryViewEvent = event;
        if (!isActivityAlive()) {
            return HandleResult.FAILURE;
        }

        try {
            // An exception anywhere along the controller chain or from getViewPager returns
            // FAILURE.
            activity.getDetailController().getListView().setControllerView(event.getGalleryView().getViewPager());
        } catch (Exception e) {
            return HandleResult.FAILURE;
        }
        return HandleResult.SUCCESS;
    }

    @Override
    public EventResult handleEvent(final GalleryDataListener event) {
        return onPassGalleryView(event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public boolean isActivityAlive() {
        // Requires the stored event and its gallery view to be non-null before deferring to the
        // base check, so an event without a view returns FAILURE.
        if (passGalleryViewEvent == null || passGalleryViewEvent.getGalleryView() == null) {
            return false;
        } else {
            return super.isActivityAlive();
        }
    }
}
