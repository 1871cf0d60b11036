/*
 * Shows the purchase-limit texts of a PurchaseLimitEvent in a GeneralFragment titled with the
 * event's title. Each text becomes a Pair whose first element is empty.
 */
package unnamed;

import android.util.Pair;

import com.taobao.android.detail.kit.fragment.GeneralFragment;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.ArrayList;

public class OpenProductSubscriber extends ActivityHolder implements EventSubscriber<PurchaseLimitEvent> {
    public OpenProductSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return openProduct((PurchaseLimitEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    public EventResult openProduct(PurchaseLimitEvent openProductEvent) {
        EventResult isHandled;
        // A null or empty list returns FAILURE, and no fragment starts.
        if (openProductEvent.openPurchaseLimit != null
                && !openProductEvent.openPurchaseLimit.isEmpty()) {
            try {
                ArrayList<Pair<String, String>> infos = new ArrayList<>();
                for (String content: openProductEvent.openPurchaseLimit) {
                    // Example: two limit strings give two pairs, ("", first) and ("", second), in
                    // list order.
                    infos.add(new Pair("", content));
                }
                GeneralFragment.Style styleInfo = new GeneralFragment.Style();
                styleInfo.showName = false;
                GeneralFragment.startFragment(activity, openProductEvent.getTitle(), infos,
                        styleInfo);
            } catch (Exception e) {
            }
            // Exceptions while building or starting the fragment are swallowed above, so SUCCESS
            // means only that the list was non-empty.
            isHandled = HandleResult.SUCCESS;
        } else {
            isHandled = HandleResult.FAILURE;
        }
        return isHandled;
    }
}
