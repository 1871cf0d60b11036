/*
 * A coupon entrance built from a NodeBundle. It copies the coupon node along with the user and
 * item ids, and it is valid only when the coupon node has at least one main item.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.CouponNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class EntranceViewModel extends ViewModel {
    public CouponNode couponNode;
    public String userId;
    public String itemId;

    public EntranceViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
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

    @Override
    public int getViewModelType() {
        return 30035;
    }

    @Override
    public boolean isValid() {
        return couponNode != null && couponNode.mainItems != null && couponNode.mainItems.size() > 0;
    }
}
