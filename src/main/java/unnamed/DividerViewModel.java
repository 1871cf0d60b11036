/*
 * A divider between parts of the description (type 35028): either a blank band of the given
 * height (in dp) under a thin line (type 100), or a line of text (type 101), over the given
 * background colour.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class DividerViewModel extends DescViewModel {
    public int type;
    public String text;
    public String backgroundColor;
    public int height;

    public DividerViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        type = data.getIntValue("type");
        text = data.getString("text");
        backgroundColor = data.getString("backgroundColor");
        height = data.getIntValue("height");
    }

    @Override
    public int getViewModelType() {
        return 35028;
    }
}
