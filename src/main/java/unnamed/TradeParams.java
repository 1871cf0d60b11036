/*
 * What an order or a cart add is made of: the item, its sku and the quantity, the extra buy
 * parameters of the sku panel (extras) and the extra parameters sent along as JSON (exParams).
 * Built from the sku panel's trade choice, or piece by piece with the Builder.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.tao.newsku.NewSkuModel;

import java.util.HashMap;
import java.util.Map;

public class TradeParams {
    public String itemId;
    public String skuId;
    public long quantity;
    public String title;
    public Map<String, String> extras = new HashMap<String, String>();
    public JSONObject exParams;

    private TradeParams() {
    }

    public TradeParams(NewSkuModel.SkuTradeVO tradeVO, Map<String, String> buyParams) {
        if (tradeVO != null) {
            itemId = tradeVO.itemId;
            skuId = tradeVO.skuId;
            quantity = tradeVO.buyNum;
        }
        if (buyParams != null) {
            extras.putAll(buyParams);
        }
    }

    public static class Builder {
        private final TradeParams params = new TradeParams();

        public Builder setItemId(String itemId) {
            params.itemId = itemId;
            return this;
        }

        public Builder setQuantity(long quantity) {
            params.quantity = quantity;
            return this;
        }

        public Builder setExParams(Map<String, String> exParams) {
            params.exParams = new JSONObject();
            params.exParams.putAll(exParams);
            return this;
        }

        public TradeParams build() {
            return params;
        }
    }
}
