/*
 * The dialog for the phone contract plan of an item. show offers the plan of a contract node,
 * showForSelected shows the plan chosen before (with its city, network and number) for the node.
 * Confirming hands the callback the choice: the node's version, marked complete, with the plan id,
 * item id and sku id as the parameters that go with the order.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.taobao.android.detail.alicom.model.ContractSelectedRet;
import com.taobao.android.detail.sdk.model.node.ContractNode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.HashMap;

/**
 * Shows the contract-plan dialog and builds the result the callback receives. show and
 * showForSelected both go through open and differ only in whether the earlier choice's city, plan,
 * network and number are added to the message. Confirming calls choose, which builds a new
 * ContractSelectedRet from the node's version instead of changing the one passed in.
 */
public class ContractDialog {

    public static void show(TMItemDetailsActivity activity, ContractCallback callback, ContractNode node,
                            String itemId, String skuId, ContractSelectedRet selected) {
        open(activity, callback, node, itemId, skuId, selected, false);
    }

    public static void showForSelected(TMItemDetailsActivity activity, ContractCallback callback, ContractNode node,
                                       String itemId, String skuId, ContractSelectedRet selected) {
        open(activity, callback, node, itemId, skuId, selected, true);
    }

    private static void open(TMItemDetailsActivity activity, final ContractCallback callback, final ContractNode node,
                             final String itemId, final String skuId, final ContractSelectedRet selected,
                             boolean showSelection) {
        // The message starts with the version's description when it is set. node and node.version
        // must be non-null, since both are read here without a check.
        StringBuilder message = new StringBuilder();
        if (node.version.nativeDesc != null) {
            message.append(node.version.nativeDesc);
        }
        if (showSelection && selected != null) {
            String choice = ListJoiner.joinValues(selected.cityName, selected.planName, selected.networkName, selected.phoneNumber);
            if (!TextUtils.isEmpty(choice)) {
                message.append("\n").append(choice);
            }
        }

        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
        builder.setTitle("合约计划");
        builder.setMessage(message.toString());
        // setButtons makes the last item the positive button, so "确定" reports index 1 and "取消"
        // index 0. Only index 1 reaches the callback, so cancelling just closes the dialog.
        builder.setButtons(new String[]{"取消", "确定"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 1) {
                    callback.onSelected(choose(node, itemId, skuId, selected));
                }
            }
        });
        builder.create().show();
    }

    private static ContractSelectedRet choose(ContractNode node, String itemId, String skuId, ContractSelectedRet selected) {
        ContractSelectedRet ret = new ContractSelectedRet();
        ret.versionCode = node.version.versionCode;
        ret.isSelectedComplete = true;
        ret.planName = node.version.nativeDesc;
        // The earlier city, network and number carry over only when that choice was for the same
        // version code. A choice made for another version leaves them unset.
        if (selected != null && TextUtils.equals(selected.versionCode, ret.versionCode)) {
            ret.cityName = selected.cityName;
            ret.networkName = selected.networkName;
            ret.phoneNumber = selected.phoneNumber;
        }
        // The order parameters always hold all three keys, even when itemId or skuId is null.
        ret.selectedRetMap = new HashMap<String, String>();
        ret.selectedRetMap.put("planId", node.version.planId);
        ret.selectedRetMap.put("itemId", itemId);
        ret.selectedRetMap.put("skuId", skuId);
        return ret;
    }
}
