/*
 * Makes the order of a seckill whose question was answered (gateway api mtop.seckill.order.create,
 * version 1.0, sent with item, sku, quantity, the question's token and the answer; answer data a
 * DetailSecKillOrderBean, its payment number) through the app's callback; it blocks while the
 * request runs.
 */
package unnamed;

import com.taobao.sdk.seckill.StringEasyCallback;
import com.taobao.sdk.seckill.mtop.ApiParams;

import java.util.Map;

public class OrderBusiness {
    static final String API_ORDER = "mtop.seckill.order.create";

    private final SeckillCallback callback;

    public OrderBusiness(SeckillCallback callback) {
        this.callback = callback;
    }

    public void create(Map<String, String> params, StringEasyCallback listener) {
        callback.executeMtopRequest(new ApiParams(API_ORDER, SeckillClient.API_VERSION), params, listener);
    }
}
