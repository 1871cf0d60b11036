/*
 * Builds load parameters from a fixed "detail_v", the item number id when it is non-null, and
 * extra parameters packed into one JSON string.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LoadParams implements MapSource {


    private String itemNumId;
    private Map<String, String> exParams;

    public LoadParams(String _itemNumId, HashMap<String, String> m) {
        itemNumId = _itemNumId;
        exParams = m;


    }

    @Override
    public HashMap<String, String> toParams() {

        HashMap<String, String> mm=new HashMap<>();

        mm.put("detail_v", "2.0.5");

        if (itemNumId != null) {
            mm.put("itemNumId", itemNumId);
        }
        if(!ListUtil.isEmpty(exParams)) {

            // The whole exParams map is serialized into a single "exParams" value, such as
            // {"a":"1"}, and is left out when ListUtil.isEmpty reports it empty.
            mm.put("exParams", JSONObject.toJSONString(exParams));
        }
        return mm;
    }
}
