/*
 * The answer of a seckill question and the order that follows, for the item, sku and quantity of
 * the last SeckillClient start, through the callback given to SeckillClient. Requests run off the
 * main thread; the handler gets its result code on the main thread:
 *   checkAnswer (gateway api mtop.seckill.answer.check, version 1.0, answer data {"right": bool}):
 *     2 the answer is right, -1 it is wrong;
 *   buy (OrderBusiness): 4 the order is made and handed to the callback's toPay;
 *   for both, a failed answer: SECKILL_SOLD_OUT -2 (the item is sold out), SECKILL_SKU_SOLD_OUT
 *     -3 (the chosen sku is), SECKILL_TOO_MANY -6 (too many buyers, submit again), any other -5.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.sdk.seckill.StringEasyCallback;
import com.taobao.sdk.seckill.bean.DetailSecKillOrderBean;
import com.taobao.sdk.seckill.mtop.ApiParams;

import java.util.HashMap;

public class SeckillBusiness {
    static final String API_ANSWER = "mtop.seckill.answer.check";

    private static SeckillBusiness instance;

    public static synchronized SeckillBusiness getInstance() {
        if (instance == null) {
            instance = new SeckillBusiness();
        }
        return instance;
    }

    public void checkAnswer(String answer, final SeckillMessageHandler handler) {
        final SeckillClient client = SeckillClient.getInstance();
        final SeckillCallback cb = client.callback;
        if (cb == null) {
            deliver(handler, -5);
            return;
        }
        final HashMap<String, String> params = client.requestParams(answer);
        client.runInBackground(new Runnable() {
            @Override
            public void run() {
                cb.executeMtopRequest(new ApiParams(API_ANSWER, SeckillClient.API_VERSION), params, new StringEasyCallback() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject result = JSON.parseObject(data);
                        Boolean right = result == null ? null : result.getBoolean("right");
                        deliver(handler, right != null && right ? 2 : -1);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        deliver(handler, resultOf(errorCode));
                    }
                });
            }
        });
    }

    public void buy(String answer, final SeckillMessageHandler handler) {
        final SeckillClient client = SeckillClient.getInstance();
        final SeckillCallback cb = client.callback;
        if (cb == null) {
            deliver(handler, -5);
            return;
        }
        final HashMap<String, String> params = client.requestParams(answer);
        client.runInBackground(new Runnable() {
            @Override
            public void run() {
                new OrderBusiness(cb).create(params, new StringEasyCallback() {
                    @Override
                    public void onSuccess(String data) {
                        final DetailSecKillOrderBean order = JSON.parseObject(data, DetailSecKillOrderBean.class);
                        if (order == null || TextUtils.isEmpty(order.alipayOrderId)) {
                            deliver(handler, -5);
                            return;
                        }
                        client.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                cb.toPay(order);
                                handler.onResult(4);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        deliver(handler, resultOf(errorCode));
                    }
                });
            }
        });
    }

    private void deliver(final SeckillMessageHandler handler, final int code) {
        SeckillClient.getInstance().runOnMain(new Runnable() {
            @Override
            public void run() {
                handler.onResult(code);
            }
        });
    }

    private static int resultOf(String errorCode) {
        if ("SECKILL_SOLD_OUT".equals(errorCode)) {
            return -2;
        }
        if ("SECKILL_SKU_SOLD_OUT".equals(errorCode)) {
            return -3;
        }
        if ("SECKILL_TOO_MANY".equals(errorCode)) {
            return -6;
        }
        return -5;
    }
}
