/*
 * Parses a store-list response into one TMVRStoreListResultModel, with paging fields read as
 * strings and fastjson binding the stores array to TMVRStoreResultModel objects.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.telmemex.panorama.vr.store.network.model.TMVRStoreListResultModel;
import com.telmemex.panorama.vr.store.network.model.TMVRStoreResultModel;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 获取店铺列表数据 <br>
 */
public class StoreListResponse extends MtopApiResponse {

    private TMVRStoreListResultModel storeListResult;

    public StoreListResponse(byte[] bytes) {
        super(bytes);
    }

    public TMVRStoreListResultModel getStoreListResult() {
        return storeListResult;
    }

    protected void processResponseBodyDelegate(JSONObject jsonObject) throws Exception {
        // Fields are set in order, and any failure is swallowed. A missing stores key leaves
        // currentPage, desc and sellerId set but totalNum and totalPage unset, and the model
        // itself is never null once this runs.
        try {
            storeListResult = new TMVRStoreListResultModel();
            storeListResult.currentPage = jsonObject.optString("currentPage");
            storeListResult.desc = jsonObject.optString("desc");
            storeListResult.sellerId = jsonObject.optString("sellerId");
            storeListResult.stores = (ArrayList<TMVRStoreResultModel>) JSON.parseArray(jsonObject.getString("stores").toString(), TMVRStoreResultModel.class);
            storeListResult.totalNum = jsonObject.optString("totalNum");
            storeListResult.totalPage = jsonObject.optString("totalPage");
        } catch (Throwable e) {

        }
    }
}
