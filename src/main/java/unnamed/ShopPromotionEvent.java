/*
 * Holds a list of ResourceNode.ShopPromotion, either built from the open_sale_promotion JSON array
 * or handed over as a ready list. Readers use the public field, because getParam returns null.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.node.ResourceNode;

import java.util.List;

public class ShopPromotionEvent extends BaseEvent {

    /**
     * This remains null when the JSON constructor gets null data or no open_sale_promotion key.
     */
    public List<ResourceNode.ShopPromotion> shopPromotions = null;

    public ShopPromotionEvent(JSONObject data) {
        if (data != null && data.containsKey("open_sale_promotion")) {
            JSONArray shopPromotion = data.getJSONArray("open_sale_promotion");
            shopPromotions = StyleUtil.toList(
                    shopPromotion, new ValueMapper<ResourceNode.ShopPromotion>() {
                        @Override
                        public ResourceNode.ShopPromotion convert(Object value) {
                            // Each element is cast to JSONObject, so the array must hold only
                            // objects.
                            return new ResourceNode.ShopPromotion((JSONObject) value);
                        }
                    });
        }

    }

    public ShopPromotionEvent(List<ResourceNode.ShopPromotion> shopPromotions) {
        this.shopPromotions = shopPromotions;
    }

    public String getTitle() {
        return "店铺优惠";
    }

    @Override
    public int getEventId() {
        return 20022;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
