/*
 * The shops where the item can be seen (desc_store): a picture, a title and subtitle, the number
 * of shops, and a button (icon and title), read from the component's data.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class OfflineStoreViewModel extends DescViewModel {
    public String title;
    public String subTitle;
    public String imageUrl;
    public int storeCount;
    public String buttonIconUrl;
    public String buttonTitle;

    public OfflineStoreViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        title = data.getString("title");
        subTitle = data.getString("subTitle");
        imageUrl = data.getString("imageUrl");
        storeCount = data.getIntValue("storeCount");
        buttonIconUrl = data.getString("buttonIconUrl");
        buttonTitle = data.getString("buttonTitle");
    }

    @Override
    public int getViewModelType() {
        return 35032;
    }

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(imageUrl);
    }
}
