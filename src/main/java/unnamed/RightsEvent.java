/*
 * Parses JSON into a params string, a pass value and the items array wrapped as
 * RightsNode.RightItem objects. Readers use the public fields, as getParam returns null.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.node.RightsNode;

import java.util.ArrayList;

/**
 * 权益事件
 */
public class RightsEvent implements Event {

    public String params;
    public String passValue;
    public ArrayList<RightsNode.RightItem> rights;

    public RightsEvent(JSONObject data) {
        // Null data leaves all three fields null.
        if (data != null) {
            this.params = StyleUtil.orEmpty(data.getString("params"));
            this.passValue = StyleUtil.orEmpty(data.getString("passValue"));
            this.rights = parseRights(data);

        }
    }

    private ArrayList<RightsNode.RightItem> parseRights(JSONObject data) {

        JSONArray rights = data.getJSONArray("items");
        return StyleUtil.toList(rights, new ValueMapper<RightsNode.RightItem>() {
            @Override
            public RightsNode.RightItem convert(Object value) {
                // Each element of items is cast to JSONObject, so the array must hold only
                // objects.
                return new RightsNode.RightItem((JSONObject) value);
            }
        });
    }

    @Override
    public int getEventId() {
        return 20025;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
