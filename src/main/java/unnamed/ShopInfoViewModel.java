/*
 * The shop's ratings and its tabs (shop_info): the rating scores (DSR) of the seller node, unless
 * the component's mapping says "hideDsr"; the tabs are the component's children.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.SellerNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class ShopInfoViewModel extends ViewModel {
    public ArrayList<SellerNode.DsrItem> dsrItems;
    public boolean hideDsr;

    public ShopInfoViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        dsrItems = nodeBundle.sellerNode.shopDsrInfoList;
        hideDsr = component.mapping != null && Boolean.TRUE.equals(component.mapping.getBoolean("hideDsr"));
    }

    /** The rating score of the given type, or null. */
    public SellerNode.DsrItem getDsrItem(String type) {
        if (dsrItems != null) {
            for (SellerNode.DsrItem item : dsrItems) {
                if (TextUtils.equals(type, item.type)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public int getViewModelType() {
        return 30018;
    }

    @Override
    public boolean isValid() {
        return !children.isEmpty() || (!hideDsr && dsrItems != null && !dsrItems.isEmpty());
    }
}
