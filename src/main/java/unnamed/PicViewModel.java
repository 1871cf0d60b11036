/*
 * Reads one picture URL and its pixel size. isEmpty is true only when the URL is empty, and
 * getDisplayText substitutes the position number when there are children.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class PicViewModel extends DescViewModel {



    public String picUrl;   // 图片url

    public int width;    // 图片宽度

    public int height;   // 图片高度

    public PicViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        // 获取数据
        picUrl = data.getString("picUrl");
        JSONObject size = data.getJSONObject("size");
        if (size != null) {
            height = size.getIntValue("height");
            width = size.getIntValue("width");
        }
        // If either dimension is missing or not positive, both are reset to 1, so width 750 with
        // height 0 becomes 1 by 1.
        if (height <= 0 || width <= 0) {
            height = 1;
            width = 1;
        }
    }

    @Override
    public int getViewModelType() {
        return 35017;
    }

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(picUrl);
    }

    @Override
    public String getDisplayText() {
        // With children, the text is the position as a string, so position 3 gives "3"; otherwise
        // the inherited displayText is returned.
        if(children.size() > 0) {
            return "" + position;
        } else {
            return displayText;
        }
    }

}
