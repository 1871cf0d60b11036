/*
 * Opens TaxDescFragment with the event's tax title and description when a TaxDescEvent carries a
 * non-empty description.
 */
package unnamed;

import com.taobao.android.detail.kit.fragment.TaxDescFragment;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class OpenTaxDescSubscriber extends ActivityHolder implements EventSubscriber<TaxDescEvent> {
    public OpenTaxDescSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return openTaxDesc((TaxDescEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    public EventResult openTaxDesc(TaxDescEvent openTaxDescEvent) {
        EventResult isHandled;
        // A null event, or a null or empty description, returns FAILURE and starts nothing.
        if (openTaxDescEvent != null && openTaxDescEvent.getTaxDesc() != null
                && !openTaxDescEvent.getTaxDesc().isEmpty()) {
            try {
                TaxDescFragment.startFragment(this.activity, openTaxDescEvent.getTaxTitle(),
                        openTaxDescEvent.getTaxDesc());
            } catch (Exception e) {
            }
            // An exception while starting the fragment is swallowed above, so SUCCESS reflects
            // only that the input check passed.
            isHandled = HandleResult.SUCCESS;
        } else {
            isHandled = HandleResult.FAILURE;
        }
        return isHandled;
    }
}
