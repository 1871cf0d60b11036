/*
 * Reads the price string and the item count from the model object of a bag price reply.
 */
package unnamed;

import org.json.JSONObject;

public class BagPriceResult extends MtopApiResponse {
    
    public BagPriceResult(byte[] data) {
        super(data);
    }
    
    public String price;
    public int quantity;

    @Override
    protected void processResponseBodyDelegate(JSONObject data) throws Exception {
        if (data != null) {
            JSONObject json = data.optJSONObject("model");
            this.price = json.optString("price");
            // optInt gives 0 and optString gives an empty string when num or price is missing.
            this.quantity = json.optInt("num");
        }
    }

}
