/*
 * Handles contract events with id 29914. It matches the event's string data against each contract
 * node's version code and opens ContractDialog.show for that node, passing the item id, the SKU id
 * and this instance's earlier selection for the version. The callback stores each new selection
 * and updates the SKU model's completeness, parameters and caption. A missing controller or
 * contract data fails silently. An empty contract list, empty or non-String data, or no matching
 * version shows an error toast and returns FAILURE.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.alicom.model.ContractSelectedRet;
import com.taobao.android.detail.sdk.model.node.ContractNode;
import com.taobao.android.trade.event.ThreadMode;
import com.taobao.tao.newsku.NewSkuModel;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class ContractSelectSubscriber implements EventSubscriber<ContractEvent> {

    public TMItemDetailsActivity activity;

    public ContractSelectSubscriber(TMItemDetailsActivity activity) {
        this.activity = activity;
        this.contractSelectedMap = new Hashtable();
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return handleContractSelect((ContractEvent)event);
    }

    /**
     * Holds the last selection per version code, separate from the map in
     * ContractDetailSubscriber. As a Hashtable it rejects null keys and values.
     */
    public Map<String, ContractSelectedRet> contractSelectedMap;

    public EventResult handleContractSelect(ContractEvent event) {
        EventResult result;
        // Events with any other id return FAILURE immediately.
        if (29914 != event.getEventId()) {
            result = HandleResult.FAILURE;
        } else {
            DetailController detailController = this.activity.getDetailController();
            if (detailController == null) {
                result = HandleResult.FAILURE;
            } else {
                LayoutBundle nodeWrapper = detailController.getLayoutBundle();
                if (nodeWrapper == null || nodeWrapper.nodeBundle == null
                        || nodeWrapper.nodeBundle.contract == null
                        || nodeWrapper.nodeBundle.contract.contractNode == null) {
                    result = HandleResult.FAILURE;
                } else {
                    List<ContractNode> contractList = nodeWrapper.nodeBundle.contract.contractNode;
                    // An empty list is treated as a data error and shows the toast; the null
                    // checks above return FAILURE without one.
                    if (contractList == null || contractList.isEmpty()) {
                        result = this.showDataError();
                    } else {
                        String data = null;
                        // Only String data is used; any other type leaves data null, which takes
                        // the error path.
                        if (event.data instanceof String) {
                            data = (String)event.data;
                        }
                        if (TextUtils.isEmpty(data)) {
                            result = this.showDataError();
                        } else {
                            ContractNode node = null;
                            // Every node is compared without breaking early, so the last node with
                            // a matching version code is the one shown.
                            for (ContractNode item : contractList) {
                                if (data.equals(item.version.versionCode)) {
                                    node = item;
                                }
                            }
                            if (node == null) {
                                result = this.showDataError();
                            } else {
                                final NewSkuModel skuModel = detailController.skuModel;
                                // The earlier selection for this version, or null if none has been
                                // stored yet, is handed to the dialog.
                                ContractSelectedRet ret = contractSelectedMap.get(data);
                                // This handler calls ContractDialog.show; ContractDetailSubscriber
                                // calls showForSelected instead.
                                ContractDialog.show(activity, new ContractCallback() {
                                    @Override
                                    public void onSelected(ContractSelectedRet ret) {
                                        // Does nothing once the activity is finishing. It then
                                        // looks up the controller's current skuModel again rather
                                        // than using the captured one.
                                        if(activity != null && !activity.isFinishing())
                                        {
                                            // Keyed by the returned versionCode, so the next
                                            // dialog for that version receives this selection.
                                            contractSelectedMap.put(ret.versionCode, ret);
                                            DetailController dController = activity.getDetailController();
                                            NewSkuModel skuModel = dController.skuModel;
                                            if(skuModel != null)
                                            {
                                                skuModel.setExtComponentComplete(ret.isSelectedComplete);
                                                // The caption here includes the network name between
                                                // plan and phone number, which the detail handler
                                                // omits.
                                                String selectedResult = ListJoiner.joinValues(ret.cityName, ret.planName, ret.networkName, ret.phoneNumber);
                                                skuModel.updateExtComponentParams(ret.selectedRetMap);
                                                skuModel.updateExtComponentCaption(selectedResult);
                                            }
                                        }
                                    }
                                }, node, nodeWrapper.getItemId(), skuModel.getSkuId(), ret);
                                result = HandleResult.SUCCESS;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Shows a fixed error toast and returns FAILURE so the caller can assign the result directly.
     */
    private EventResult showDataError() {
        ToastUtil.show("数据异常");
        return HandleResult.FAILURE;
    }

}
