/*
 * Handles the SKU panel's request for the phone-contract dialog (EventModel, id 29911). It takes
 * the first contract node of the current layout bundle and posts a ContractEvent 29912 with its
 * version code, so that ContractDetailSubscriber shows the dialog with the selection it keeps for
 * that version. Without a controller or contract data it returns FAILURE.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.ContractNode;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.List;

public class ContractDialogSubscriber extends ActivityHolder implements EventSubscriber<EventModel> {

    public ContractDialogSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        if (!isActivityAlive() || activity.getDetailController() == null) {
            return HandleResult.FAILURE;
        }
        LayoutBundle nodeWrapper = activity.getDetailController().getLayoutBundle();
        if (nodeWrapper == null || nodeWrapper.nodeBundle == null
                || nodeWrapper.nodeBundle.contract == null) {
            return HandleResult.FAILURE;
        }
        List<ContractNode> contractList = nodeWrapper.nodeBundle.contract.contractNode;
        if (contractList == null || contractList.isEmpty()) {
            return HandleResult.FAILURE;
        }
        EventBusProvider.post(activity, new ContractEvent(29912, contractList.get(0).version.versionCode));
        return HandleResult.SUCCESS;
    }
}
