/*
 * Reads a SKU marker from description JSON, made of a path, a name and an x/y position; it reports
 * type 35010 and is never hidden.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class SkuViewModel extends DescViewModel {

    public String path;
    public String name;
    public float positionX;
    public float positionY;

    public SkuViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        path = jsonObject.getString("path");
        name = jsonObject.getString("name");
        // The position object must be present: if it is missing, positionJson is null and the next
        // line throws. getFloatValue gives 0 for a missing x or y.
        JSONObject positionJson = jsonObject.getJSONObject("position");
        positionX = positionJson.getFloatValue("x");
        positionY = positionJson.getFloatValue("y");
    }

    @Override
    public int getViewModelType() {
        return 35010;
    }

    @Override
    public boolean isHidden() {
        return false;
    }
}
