/*
 * A picture of the description made by the seller (custom_module) that may lead to a page when
 * tapped: its picture, the page and an extra key for the click tracking.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class ImageDescViewModel extends DescViewModel {
    public String imageUrl;
    public String jumpUrl;
    public String extraKey;

    public ImageDescViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        imageUrl = data.getString("imageUrl");
        jumpUrl = data.getString("jumpUrl");
        extraKey = data.getString("extraKey");
    }

    @Override
    public int getViewModelType() {
        return 35022;
    }

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(imageUrl);
    }
}
