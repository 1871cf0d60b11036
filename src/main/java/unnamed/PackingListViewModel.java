/*
 * The packing list of an item's description (view type 35018): what comes in the box, each entry
 * a name and a count. The data holds the item id, the entries under "items" (each with "name" and
 * "count"), and optionally visibleThreshold (the most rows shown without a "more" button) and
 * collapsedRows (the rows shown while collapsed). It is empty without entries.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class PackingListViewModel extends DescViewModel {

    public static class PackingListItem {
        public String name;
        public String count;
    }

    public String itemId;
    public ArrayList<PackingListItem> items = new ArrayList<PackingListItem>();
    public int visibleThreshold;
    public int collapsedRows;

    public PackingListViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        itemId = data.getString("itemId");
        visibleThreshold = data.getIntValue("visibleThreshold");
        collapsedRows = data.getIntValue("collapsedRows");
        items.clear();
        JSONArray array = data.getJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                JSONObject entry = array.getJSONObject(i);
                if (entry != null) {
                    PackingListItem item = new PackingListItem();
                    item.name = entry.getString("name");
                    item.count = entry.getString("count");
                    items.add(item);
                }
            }
        }
    }

    @Override
    public int getViewModelType() {
        return 35018;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
