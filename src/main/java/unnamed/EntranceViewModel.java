/*
 * A coupon entrance built from a NodeBundle. It copies the coupon node along with the user and
 * item ids, and it is valid only when the coupon node has at least one main item.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.node.CouponNode;
import com.taobao.android.detail.sdk.model.node.ResourceNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;
import java.util.List;

public class EntranceViewModel extends ViewModel {
    public CouponNode couponNode;
    public String userId;
    public String itemId;
    /** The entrance-list form: how many entries show, the entries, and the text at the right. */
    public int displayCount;
    public List<ResourceNode.ResourceItem> resources;
    public String rightText;

    public EntranceViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        readEntranceList();
        // Without a bundle or a coupon holder the constructor returns early, leaving couponNode
        // null, so isValid returns false.
        if(nodeBundle == null || nodeBundle.promotionNode == null){
            return;
        }
        couponNode = nodeBundle.promotionNode.couponNode;
        // The user and item ids are optional; either may stay null while the entrance is still
        // valid.
        if(nodeBundle.userNode != null) {
            userId = nodeBundle.userNode.userId;
        }
        if(nodeBundle.itemNode != null) {
            itemId = nodeBundle.itemNode.itemId;
        }
    }

    /** Reads the entrance-list form from the template mapping: displayCount, rightText and resources [{title, values}]. */
    private void readEntranceList() {
        JSONObject mapping = component == null ? null : component.mapping;
        if (mapping == null) {
            return;
        }
        displayCount = mapping.getIntValue("displayCount");
        rightText = mapping.getString("rightText");
        JSONArray items = mapping.getJSONArray("resources");
        if (items == null) {
            return;
        }
        resources = new ArrayList<ResourceNode.ResourceItem>();
        for (int i = 0; i < items.size(); i++) {
            JSONObject itemJson = items.getJSONObject(i);
            if (itemJson == null) {
                continue;
            }
            ResourceNode.ResourceItem item = new ResourceNode.ResourceItem();
            item.title = itemJson.getString("title");
            JSONArray values = itemJson.getJSONArray("values");
            if (values != null) {
                item.values = new ArrayList<String>();
                for (int j = 0; j < values.size(); j++) {
                    item.values.add(String.valueOf(values.get(j)));
                }
            }
            resources.add(item);
        }
    }

    @Override
    public int getViewModelType() {
        return 30035;
    }

    @Override
    public boolean isValid() {
        return couponNode != null && couponNode.mainItems != null && couponNode.mainItems.size() > 0;
    }
}
