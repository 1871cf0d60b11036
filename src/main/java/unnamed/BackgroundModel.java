/*
 * Reads a background image URL, a jump URL and a pixel width and height from the payload's nested
 * "data" object. isEmpty always returns false.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class BackgroundModel extends DescViewModel {



    public String bgUrl;   // bg url

    public String jumpUrl;  // jump url

    public int width;    // bg 宽度

    public int height;   // bg 高度

    public BackgroundModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject ds) {
        JSONObject jdata = ds.getJSONObject("data");
        // Without a "data" object, the fields keep their prior values, which are null strings and
        // zero sizes on a fresh instance.
        if (jdata != null) {
            bgUrl = jdata.getString("bgUrl");
            jumpUrl = jdata.getString("jumpUrl");
            // getIntValue reads a missing key as 0.
            width = jdata.getIntValue("width");
            height = jdata.getIntValue("height");
        }
    }

    @Override
    public int getViewModelType() {
        return 35022;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

}
