/*
 * Goods that go together (type "desc_goods_matching"): a main picture of picWidth x picHeight, a
 * title, and the matching items, each a picture that opens its jumpUrl. trackName and trackDesc go
 * with the tracking of a tap on an item. The data is read in parseModel, which the base runs
 * from its constructor, so the fields have no initializers of their own.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class GoodsMatchingViewModel extends DescViewModel {

    public String title;
    public String mainImageUrl;
    public int picWidth;
    public int picHeight;
    public String trackName;
    public String trackDesc;
    public ArrayList<MatchingItemModel> items;

    public GoodsMatchingViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        title = data.getString("title");
        mainImageUrl = data.getString("mainImageUrl");
        picWidth = data.getIntValue("picWidth");
        picHeight = data.getIntValue("picHeight");
        trackName = data.getString("trackName");
        trackDesc = data.getString("trackDesc");
        items = new ArrayList<MatchingItemModel>();
        JSONArray list = data.getJSONArray("items");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject item = list.getJSONObject(i);
                MatchingItemModel model = new MatchingItemModel();
                model.imageUrl = item.getString("imageUrl");
                model.jumpUrl = item.getString("jumpUrl");
                items.add(model);
            }
        }
    }

    @Override
    public int getViewModelType() {
        return 35013;
    }

    /**
     * Without matching items there is nothing to show.
     */
    @Override
    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    public static class MatchingItemModel {
        public String imageUrl;
        public String jumpUrl;
    }
}
