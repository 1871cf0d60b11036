/*
 * Opens a product parameters screen from an OpenProductInfoEvent. It uses the plain property list
 * first and falls back to the bundle property list only when the plain list is null or empty.
 */
package unnamed;

import com.taobao.android.detail.kit.fragment.BundleProductInfoFragment;
import com.taobao.android.detail.kit.fragment.ProductInfoFragment;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class OpenProductInfoSubscriber extends ActivityHolder implements EventSubscriber<OpenProductInfoEvent> {

    public OpenProductInfoSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return this.handleOpenProductInfo((OpenProductInfoEvent)event);
    }

    public EventResult handleOpenProductInfo(OpenProductInfoEvent openProductEvent) {
        // For example, an empty prop list with two bundle props skips this branch and opens the
        // bundle fragment.
        if (openProductEvent != null  && openProductEvent.getPropList() != null && !openProductEvent.getPropList().isEmpty()) {
            try {
                // Any exception from starting the fragment is discarded, and SUCCESS is still
                // returned.
                ProductInfoFragment.startFragment(this.activity, openProductEvent.getProductTitle(), openProductEvent.getPropList());
            } catch(Exception e) {
            }
            return HandleResult.SUCCESS;
        } else if (openProductEvent != null  && openProductEvent.getBundleProps() != null && !openProductEvent.getBundleProps().isEmpty()) {
            try {
                BundleProductInfoFragment.startFragment(this.activity, openProductEvent.getProductTitle(), openProductEvent.getBundleProps());
            } catch(Exception e) {
            }
            return HandleResult.SUCCESS;
        }
        // Reached when the event is null or both lists are null or empty.
        return HandleResult.FAILURE;
    }
}
