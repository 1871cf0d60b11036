/*
 * Handles contract events with id 29912. It finds the contract node whose version code equals the
 * event's string data, then calls ContractDialog.showForSelected with the item id, the current SKU
 * id and any earlier selection stored for that version. When the callback receives a selection,
 * the result is remembered in contractSelectedMap and pushed into the SKU model as a completeness
 * flag, parameters and a caption. Missing controller or contract data return FAILURE silently. An
 * empty list, empty data or an unmatched version shows an error toast and returns FAILURE.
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

public class ContractDetailSubscriber implements EventSubscriber<ContractEvent> {

    public TMItemDetailsActivity activity;

    public ContractDetailSubscriber(TMItemDetailsActivity activity) {
        this.activity = activity;
        this.contractSelectedMap = new Hashtable();
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }

    @Override
    public EventResult handleEvent(Event event) {
        return handleContractVersion((ContractEvent)event);
    }

    /**
     * Keeps the last ContractSelectedRet per version code for this subscriber instance only.
     * Reopening the dialog for the same version passes the earlier choice back in. Being a
     * Hashtable, it rejects null keys and values.
     */
    public Map<String, ContractSelectedRet> contractSelectedMap;

    public EventResult handleContractVersion(ContractEvent event) {
        EventResult result;
        // Any other event id is rejected before any controller state is read.
        if (29912 != event.getEventId()) {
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
                    // An empty list counts as bad data and shows the toast, whereas the
                    // missing-node cases above fail without one.
                    if (contractList == null || contractList.isEmpty()) {
                        result = this.showDataError();
                    } else {
                        String data = null;
                        // Data that is not a String is treated the same as empty data.
                        if (event.data instanceof String) {
                            data = (String)event.data;
                        }
                        if (TextUtils.isEmpty(data)) {
                            result = this.showDataError();
                        } else {
                            ContractNode node = null;
                            // The loop does not stop at a match, so when two nodes share a version
                            // code, the last one wins.
                            for (ContractNode item : contractList) {
                                if (data.equals(item.version.versionCode)) {
                                    node = item;
                                }
                            }
                            if (node == null) {
                                result = this.showDataError();
                            } else {
                                final NewSkuModel skuModel = detailController.skuModel;
                                // This is null on the first open of a version; later opens hand
                                // the stored selection to the dialog.
                                ContractSelectedRet ret = contractSelectedMap.get(data);
                                // This handler uses showForSelected; ContractSelectSubscriber,
                                // which is otherwise parallel, calls ContractDialog.show.
                                ContractDialog.showForSelected(activity, new ContractCallback() {
                                    @Override
                                    public void onSelected(ContractSelectedRet ret) {
                                        // The callback returns early once the activity is
                                        // finishing. It re-reads the controller's current skuModel
                                        // instead of using the one captured above.
                                        if(activity != null && !activity.isFinishing())
                                        {
                                            // Stored under the result's versionCode, which is the
                                            // key looked up the next time this version opens.
                                            contractSelectedMap.put(ret.versionCode, ret);
                                            DetailController dController = activity.getDetailController();
                                            NewSkuModel skuModel = dController.skuModel;
                                            if(skuModel != null)
                                            {
                                                skuModel.setExtComponentComplete(ret.isSelectedComplete);
                                                // The caption joins city, plan and phone number; the
                                                // network name is left out here, unlike in the
                                                // select handler.
                                                String selectedResult = ListJoiner.joinValues(ret.cityName, ret.planName, ret.phoneNumber);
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
     * Shows a fixed error toast and returns FAILURE, so callers can use its result directly.
     */
    private EventResult showDataError() {
        ToastUtil.show("数据异常");
        return HandleResult.FAILURE;
    }
}
