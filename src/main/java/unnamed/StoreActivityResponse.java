/*
 * Parses the store activity response body into a list of PanoramaItem entries, each holding a
 * panorama id, thumbnail and title. The body arrives as an org.json object. panoramaList is
 * re-parsed with fastjson from its string form, and its items are then converted one by one.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 活动列表Response
 */
public class StoreActivityResponse extends MtopApiResponse {

    public static class PanoramaItem {

        public String panoramaId;
        public String thumbnails;
        public String title;

        /**
         * Each field is read from the fastjson object and passed through safeString.
         */
        public PanoramaItem(com.alibaba.fastjson.JSONObject object) {
            panoramaId = JsonParseHelper.safeString(object.getString("panoramaId"));
            thumbnails = JsonParseHelper.safeString(object.getString("thumbnails"));
            title = JsonParseHelper.safeString(object.getString("title"));
        }

    }

    public ArrayList<PanoramaItem> panoramaList;

    public StoreActivityResponse(byte[] bytes) {
        super(bytes);
    }

    protected void processResponseBodyDelegate(JSONObject jsonObject) throws Exception {
        if (jsonObject != null) {
            // Without a panoramaList key the list stays null rather than empty, so callers need a
            // null check.
            if (jsonObject.has("panoramaList")) {
                JSONArray panorama_list = JSONArray.parseArray(jsonObject.getString("panoramaList"));
                // parseList drives the conversion, and the converter builds one PanoramaItem per
                // array element.
                panoramaList = JsonParseHelper.parseList(panorama_list, new JsonItemConverter<StoreActivityResponse.PanoramaItem, com.alibaba.fastjson.JSONObject>() {
                    @Override
                    public StoreActivityResponse.PanoramaItem convert(com.alibaba.fastjson.JSONObject obj) {
                        return new StoreActivityResponse.PanoramaItem(obj);
                    }
                });
            }
        }
    }

}
