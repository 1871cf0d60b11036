/*
 * The steps of a sale schedule (schedule), such as paying a deposit and then the rest, read from
 * the component's mapping key "items": each with a title, a description, the words of the
 * description to highlight, and whether the step is reached (checked).
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class ScheduleViewModel extends ViewModel {
    public ArrayList<ScheduleItem> items = new ArrayList<ScheduleItem>();

    public ScheduleViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        JSONArray array = component.mapping == null ? null : component.mapping.getJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                items.add(new ScheduleItem(array.getJSONObject(i)));
            }
        }
    }

    @Override
    public int getViewModelType() {
        return 30038;
    }

    @Override
    public boolean isValid() {
        return !items.isEmpty();
    }

    public static class ScheduleItem {
        public String title;
        public String desc;
        public boolean checked;
        public ArrayList<String> highlights;

        public ScheduleItem(JSONObject data) {
            title = StyleUtil.orEmpty(data.getString("title"));
            desc = StyleUtil.orEmpty(data.getString("desc"));
            checked = Boolean.TRUE.equals(data.getBoolean("checked"));
            highlights = StyleUtil.toList(data.getJSONArray("highlights"), new StyleUtil.StringConverter());
        }
    }
}
