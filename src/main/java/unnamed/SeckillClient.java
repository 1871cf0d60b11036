/*
 * Starts the seckill of an item for the bottom bar. init ties it to the bar's callback (the last
 * bar to init is the one told); setEnable and setStartTime come from the bar's data. startSeckill
 * checks that the seckill has begun (on the server clock) and that the user is signed in, then,
 * off the main thread and through the callback's requests, asks for the stock left (StockBusiness)
 * and for the question; the outcome goes to the callback's handleMessage (see SeckillCallback):
 * 1 when the question is ready, its data then given by getAnswerData. The answer and the order
 * follow in SeckillBusiness, for the item, sku and quantity of the last start.
 *
 * Gateway apis (version 1.0), each sent with itemId, skuId and quantity:
 *   mtop.seckill.stock.get      answer data {"stock": left}
 *   mtop.seckill.question.get   answer data a SeckillQstBean {"qst", "len", "tip", "sign"}
 * Error codes of a failed answer: SECKILL_NOT_START (-1), SECKILL_OVER (-2), SECKILL_SOLD_OUT (-3),
 * SECKILL_TOO_MANY or FAIL_SYS_TRAFFIC_LIMIT (-5), FAIL_SYS_SESSION_EXPIRED (4, sign in), a failed
 * transport ANDROID_SYS_NETWORK_ERROR (-6), any other (-4).
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.sdk.seckill.StringEasyCallback;
import com.taobao.sdk.seckill.bean.SeckillQstBean;
import com.taobao.sdk.seckill.mtop.ApiParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class SeckillClient {
    static final String API_VERSION = "1.0";
    static final String API_QUESTION = "mtop.seckill.question.get";

    private static SeckillClient instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "seckill");
            thread.setDaemon(true);
            return thread;
        }
    });
    SeckillCallback callback;
    private boolean enabled;
    private long startTime;
    private String itemId;
    private String skuId;
    private int quantity;
    private SeckillQstBean answerData;

    public static synchronized SeckillClient getInstance() {
        if (instance == null) {
            instance = new SeckillClient();
        }
        return instance;
    }

    /** The activity and the app's request channel come with the callback; the callback sends. */
    public void init(Activity activity, SeckillCallback callback, String ttid) {
        this.callback = callback;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /** The question of the last start that succeeded. */
    public Serializable getAnswerData() {
        return answerData;
    }

    public void startSeckill(String itemId, String skuId, int quantity) {
        final SeckillCallback cb = callback;
        if (!enabled || cb == null) {
            return;
        }
        if (startTime > 0 && cb.getCurrentTime() < startTime) {
            deliver(cb, -1);
            return;
        }
        if (TextUtils.isEmpty(cb.getUserId()) || TextUtils.isEmpty(cb.getSid())) {
            deliver(cb, 4);
            return;
        }
        this.itemId = itemId;
        this.skuId = skuId;
        this.quantity = quantity;
        answerData = null;
        final HashMap<String, String> params = requestParams(null);
        runInBackground(new Runnable() {
            @Override
            public void run() {
                new StockBusiness(cb).load(params, new StringEasyCallback() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject stock = JSON.parseObject(data);
                        if (stock == null || stock.getIntValue("stock") <= 0) {
                            deliver(cb, -2);
                        } else {
                            loadQuestion(cb, params);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        deliver(cb, resultOf(errorCode));
                    }
                });
            }
        });
    }

    private void loadQuestion(final SeckillCallback cb, HashMap<String, String> params) {
        cb.executeMtopRequest(new ApiParams(API_QUESTION, API_VERSION), params, new StringEasyCallback() {
            @Override
            public void onSuccess(String data) {
                SeckillQstBean question = JSON.parseObject(data, SeckillQstBean.class);
                if (question == null || TextUtils.isEmpty(question.qst) || question.len <= 0) {
                    deliver(cb, -4);
                } else {
                    answerData = question;
                    deliver(cb, 1);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                deliver(cb, resultOf(errorCode));
            }
        });
    }

    /** The data of a request about the last start: item, sku, quantity, the question's token and the answer. */
    HashMap<String, String> requestParams(String answer) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("itemId", itemId);
        if (!TextUtils.isEmpty(skuId)) {
            params.put("skuId", skuId);
        }
        params.put("quantity", String.valueOf(quantity));
        if (answerData != null && answerData.sign != null) {
            params.put("sign", answerData.sign);
        }
        if (answer != null) {
            params.put("answer", answer);
        }
        return params;
    }

    void runInBackground(Runnable task) {
        executor.execute(task);
    }

    void runOnMain(Runnable task) {
        mainHandler.post(task);
    }

    private void deliver(final SeckillCallback cb, final int what) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                cb.handleMessage(what);
            }
        });
    }

    static int resultOf(String errorCode) {
        if ("SECKILL_NOT_START".equals(errorCode)) {
            return -1;
        }
        if ("SECKILL_OVER".equals(errorCode)) {
            return -2;
        }
        if ("SECKILL_SOLD_OUT".equals(errorCode)) {
            return -3;
        }
        if ("SECKILL_TOO_MANY".equals(errorCode) || "FAIL_SYS_TRAFFIC_LIMIT".equals(errorCode)) {
            return -5;
        }
        if ("FAIL_SYS_SESSION_EXPIRED".equals(errorCode)) {
            return 4;
        }
        if ("ANDROID_SYS_NETWORK_ERROR".equals(errorCode)) {
            return -6;
        }
        return -4;
    }
}
