/*
 * Parses an item-list response into one TMVRItemListResultModel. Paging fields and ids are read as
 * strings, and fastjson binds the items array to TMVRItemResultModel objects.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.telmemex.panorama.vr.store.network.model.TMVRItemListResultModel;
import com.telmemex.panorama.vr.store.network.model.TMVRItemResultModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class ItemListResponse extends MtopApiResponse {

    private TMVRItemListResultModel itemListResult;

    public ItemListResponse(byte[] bytes) {
        super(bytes);
    }

    public TMVRItemListResultModel getItemListResult() {
        return itemListResult;
    }

    protected void processResponseBodyDelegate(JSONObject jsonObject) throws Exception {
        // The model is created before parsing, so a failure leaves a partly filled model rather
        // than null. If items is missing or unparseable, currentPage, desc and sellerId are set,
        // but totalNum, totalPage and storeId stay unset. A null body leaves every field unset.
        try {
            itemListResult = new TMVRItemListResultModel();
            itemListResult.currentPage = jsonObject.optString("currentPage");
            itemListResult.desc = jsonObject.optString("desc");
            itemListResult.sellerId = jsonObject.optString("sellerId");
            itemListResult.items = (ArrayList<TMVRItemResultModel>) JSON.parseArray(jsonObject.getString("items").toString(), TMVRItemResultModel.class);
            itemListResult.totalNum = jsonObject.optString("totalNum");
            itemListResult.totalPage = jsonObject.optString("totalPage");
            itemListResult.storeId = jsonObject.optString("storeId");
        } catch (Throwable e) {
        }
    }
}
