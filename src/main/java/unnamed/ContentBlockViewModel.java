/*
 * Description block that reads a content type, a data object and a size from its JSON model; it is
 * never expandable.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

import org.json.JSONObject;

public class ContentBlockViewModel extends DescViewModel {
    public String contentType;
    public JSONObject data;
    public int height;
    public int width;

    public ContentBlockViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public int getViewModelType() {
        return 35036;
    }

    @Override
    public void parseModel(com.alibaba.fastjson.JSONObject descJsonModel) {
        contentType = descJsonModel.getString("contentType");
        // The fastjson object is a Map, so it is copied into an org.json object through the Map
        // constructor.
        com.alibaba.fastjson.JSONObject dataJson = descJsonModel.getJSONObject("data");
        data = dataJson != null ? new JSONObject(dataJson) : new JSONObject();

        com.alibaba.fastjson.JSONObject size = descJsonModel.getJSONObject("size");
        if (size != null){
            height = size.getIntValue("height");
            width = size.getIntValue("width");
        }

        // A missing or non-positive dimension resets both to 1, giving a 1:1 size: height 200 with
        // width 0 becomes 1 by 1.
        if (height <= 0 || width <= 0) {
            height  = 1;
            width = 1;
        }
    }

    @Override
    public boolean isExpandable() {
        return false;
    }
}
