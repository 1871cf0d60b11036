/*
 * Asks how many of a seckill item are left (gateway api mtop.seckill.stock.get, version 1.0,
 * answer data {"stock": left}) through the app's callback; it blocks while the request runs.
 */
package unnamed;

import com.taobao.sdk.seckill.StringEasyCallback;
import com.taobao.sdk.seckill.mtop.ApiParams;

import java.util.Map;

public class StockBusiness {
    static final String API_STOCK = "mtop.seckill.stock.get";

    private final SeckillCallback callback;

    public StockBusiness(SeckillCallback callback) {
        this.callback = callback;
    }

    public void load(Map<String, String> params, StringEasyCallback listener) {
        callback.executeMtopRequest(new ApiParams(API_STOCK, SeckillClient.API_VERSION), params, listener);
    }
}
