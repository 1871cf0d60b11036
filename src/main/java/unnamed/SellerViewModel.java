/*
 * The shop header (shop_header): the seller and shop from the seller node (id, shop name, shop
 * picture, shop type; 2 is a mall shop) and, from the component's mapping, what the seller node
 * does not hold: "creditLevel", "brandLogoUrl", "goldIconUrl", "internationalIconUrl", the
 * number of all goods "allGoodsCount" with "showAllGoods", and the seller's endorsement
 * "endorsement" {"iconUrl", "tip"}.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.node.SellerNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class SellerViewModel extends ViewModel {
    public String sellerId;
    public String sellerName;
    public String avatarUrl;
    public int shopType;
    public int creditLevel;
    public String brandLogoUrl;
    public String goldIconUrl;
    public String internationalIconUrl;
    public String allGoodsCount;
    public boolean showAllGoods;
    public Endorsement endorsement;

    public SellerViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        SellerNode seller = nodeBundle.sellerNode;
        sellerId = seller.userId;
        sellerName = seller.shopName;
        avatarUrl = seller.shopIcon;
        shopType = seller.shopType;
        JSONObject mapping = component.mapping;
        if (mapping != null) {
            creditLevel = mapping.getIntValue("creditLevel");
            brandLogoUrl = mapping.getString("brandLogoUrl");
            goldIconUrl = mapping.getString("goldIconUrl");
            internationalIconUrl = mapping.getString("internationalIconUrl");
            allGoodsCount = mapping.getString("allGoodsCount");
            showAllGoods = Boolean.TRUE.equals(mapping.getBoolean("showAllGoods"));
            JSONObject endorsementData = mapping.getJSONObject("endorsement");
            if (endorsementData != null) {
                endorsement = new Endorsement();
                endorsement.iconUrl = endorsementData.getString("iconUrl");
                endorsement.tip = endorsementData.getString("tip");
            }
        }
    }

    @Override
    public int getViewModelType() {
        return 30017;
    }

    /** A mark that the seller is endorsed: its icon and the text shown beside it. */
    public static class Endorsement {
        public String iconUrl;
        public String tip;
    }
}
