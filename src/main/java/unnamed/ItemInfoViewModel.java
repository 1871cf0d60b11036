/*
 * An item card of the description (type "desc_simple_item_info"): picture, price and title, the
 * urls the card opens (targetUrl, or secondaryUrl), extra info for tracking, and widthRatio, the
 * share of the screen width one card takes (e.g. "0.5" for two cards a row).
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class ItemInfoViewModel extends DescViewModel {

    public String widthRatio;
    public String picUrl;
    public String price;
    public String title;
    public String secondaryUrl;
    public String targetUrl;
    public String extraInfo;

    public ItemInfoViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        widthRatio = data.getString("widthRatio");
        picUrl = data.getString("picUrl");
        price = data.getString("price");
        title = data.getString("title");
        secondaryUrl = data.getString("secondaryUrl");
        targetUrl = data.getString("targetUrl");
        extraInfo = data.getString("extraInfo");
    }

    @Override
    public int getViewModelType() {
        return 35012;
    }
}
