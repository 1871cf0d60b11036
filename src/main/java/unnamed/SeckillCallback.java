/*
 * What the seckill flow (SeckillClient, SeckillBusiness) needs from the app: the signed-in user
 * (getUserId, getSid) and a login when there is none (onNeedLogin), the server clock
 * (getCurrentTime), the sending of requests (executeMtopRequest for a gateway api,
 * executeHttp for a whole URL; both may block, the flow calls them off the main thread), the
 * payment of an order (toPay), and handleMessage with each outcome of a seckill start, on the main
 * thread:
 *   1  the question is ready (SeckillClient.getAnswerData)
 *   4  the user must sign in first
 *  -1  the seckill has not started yet
 *  -2  the item is gone, the seckill is over
 *  -3  the item is sold out
 *  -4  the system is busy
 *  -5  too many buyers at once
 *  -6  the request failed
 */
package unnamed;

import android.util.Log;

import com.taobao.sdk.seckill.StringEasyCallback;
import com.taobao.sdk.seckill.bean.DetailSecKillOrderBean;
import com.taobao.sdk.seckill.mtop.ApiParams;

public abstract class SeckillCallback {

    public abstract String getSid();

    public abstract String getUserId();

    public abstract boolean isDebug();

    public abstract long getCurrentTime();

    public abstract void onNeedLogin();

    public abstract void toPay(DetailSecKillOrderBean orderBean);

    public abstract void executeHttp(String url, StringEasyCallback callback);

    public abstract void executeMtopRequest(ApiParams apiParams, Object params, StringEasyCallback callback);

    public void handleMessage(int what) {
        if (isDebug()) {
            Log.d("Seckill", "result " + what);
        }
    }
}
