/*
 * Sends the requests that page components make for their own data, by request name. Each name
 * stands for one gateway API and the class its answer's data is bound to:
 *   fmcg_recommend              mtop.tmall.detail.fmcg.recommend 1.0            FMCGRecommendData
 *   hot_activity_chaoshi        mtop.tmall.chaoshi.detail.hotactivity 1.0       MarketHotActivity
 *   timelimit_activity_chaoshi  mtop.tmall.chaoshi.detail.timelimitactivity 1.0 MarketFlashActivity
 * The request carries the item and seller ids of the node bundle, and for a supermarket item its
 * tpId and delivery area. The answer goes to the callback; a name with no API is not sent.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.network.market.MarketFlashActivity;
import com.taobao.android.detail.sdk.model.network.market.MarketHotActivity;
import com.taobao.android.detail.sdk.request.fmcg.FMCGRecommendData;
import com.taobao.android.trade.boost.request.mtop.AbsMtopRequestClient;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * A single shared instance holds a table from request name to Api, filled once in the private
 * constructor. request looks the name up, builds the query parameters from the node bundle and
 * sends them through a new DataClient for that Api. The client asks the gateway for a RawOutDo, so
 * the answer's data field arrives as untyped JSON. Its onSuccess then binds that JSON to the class
 * registered for the name and passes the result to the caller's callback. Only the success path is
 * overridden here; failures go through the base client as it handles them.
 */
public class DataRequestManager {

    private static final DataRequestManager INSTANCE = new DataRequestManager();

    /**
     * Keyed by request name; lookups in request only read it after the constructor has filled it.
     */
    private final Map<String, Api> apis = new HashMap<String, Api>();

    private DataRequestManager() {
        apis.put("fmcg_recommend", new Api("mtop.tmall.detail.fmcg.recommend", "1.0", FMCGRecommendData.class));
        apis.put("hot_activity_chaoshi", new Api("mtop.tmall.chaoshi.detail.hotactivity", "1.0", MarketHotActivity.class));
        apis.put("timelimit_activity_chaoshi", new Api("mtop.tmall.chaoshi.detail.timelimitactivity", "1.0", MarketFlashActivity.class));
    }

    public static DataRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * The callback's T must match the data class registered for the name, because the cast in
     * onSuccess is unchecked and a mismatch only fails where the listener uses the value.
     */
    public <T> void request(String name, NodeBundle bundle, MtopCallback<T> callback) {
        Api api = apis.get(name);
        // An unknown name returns quietly and the callback is never called, neither for success
        // nor for failure.
        if (api == null) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        if (bundle != null) {
            if (bundle.itemNode != null) {
                params.put("itemId", bundle.itemNode.itemId);
            }
            if (bundle.sellerNode != null) {
                params.put("sellerId", bundle.sellerNode.userId);
            }
            // tpId and areaId are sent only for a supermarket item; for example, a bundle with a
            // location but no superMarketNode sends just itemId and sellerId.
            if (bundle.extraNode != null && bundle.extraNode.superMarketNode != null) {
                params.put("tpId", bundle.extraNode.superMarketNode.tpId);
                if (bundle.location != null) {
                    params.put("areaId", bundle.location.areaId);
                }
            }
        }
        // A new client for each call, so two requests in flight keep their own Api and listener.
        new DataClient<T>(api).execute(params, callback, AppContext.getTtid());
    }

    private static class Api {
        final String name;
        final String version;
        final Class<?> dataClass;

        Api(String name, String version, Class<?> dataClass) {
            this.name = name;
            this.version = version;
            this.dataClass = dataClass;
        }
    }

    private static class DataClient<T> extends AbsMtopRequestClient<Map<String, String>, T> {
        private final Api api;

        DataClient(Api api) {
            this.api = api;
        }

        @Override
        protected String getApiName() {
            return api.name;
        }

        @Override
        protected String getApiVersion() {
            return api.version;
        }

        @Override
        protected void sendRequest(RemoteBusiness remoteBusiness) {
            // RawOutDo keeps data as a plain JSONObject, so one envelope class serves every Api
            // and the typed binding is left to onSuccess.
            remoteBusiness.startRequest(RawOutDo.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object requestContext) {
            // The client keeps its listener through a reference that can come back empty; then the
            // answer is dropped.
            MtopCallback<T> listener = mRequestListenerRef.get();
            if (listener == null) {
                return;
            }
            JSONObject data = outDo == null ? null : ((RawOutDo) outDo).data;
            // The data is written back to JSON text and parsed into the registered class; a
            // missing outDo or data field reaches the listener as onSuccess(null), not as a
            // failure.
            listener.onSuccess(data == null ? null : (T) JSON.parseObject(data.toJSONString(), api.dataClass));
        }
    }

    public static class RawOutDo extends BaseOutDo {
        public JSONObject data;

        @Override
        public Object getData() {
            return data;
        }
    }
}
