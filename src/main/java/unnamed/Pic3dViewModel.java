/*
 * The 3D picture of the native description (desc_3d, type 35029): a cover picture with an optional
 * icon-font glyph (iconCode, a hex code point) and a tip. displayMode 1 means the 3D picture is not
 * shown in the description (NativeDescView then leaves it out with its division title).
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class Pic3dViewModel extends DescViewModel {

    public String picUrl;
    public String iconCode;
    public String tip;
    public int displayMode;

    public Pic3dViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        picUrl = jsonObject.getString("picUrl");
        iconCode = jsonObject.getString("iconCode");
        tip = jsonObject.getString("tip");
        if (jsonObject.containsKey("title")) {
            title = jsonObject.getString("title");
        }
        Integer mode = jsonObject.getInteger("displayMode");
        displayMode = mode == null ? 0 : mode;
    }

    @Override
    public int getViewModelType() {
        return 35029;
    }

    @Override
    public boolean isHidden() {
        return TextUtils.isEmpty(picUrl);
    }
}
