/*
 * One tab of the shop info (shop_info_item), such as all goods with their count: the component's
 * mapping gives "title", the count "subTitle", and "transferToShort" when the count is to be
 * shortened (12000 as 1.2万).
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class ShopItemViewModel extends BarItemViewModel {
    public String title;
    public String subTitle;
    public boolean transferToShort;

    public ShopItemViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        if (component.mapping != null) {
            title = component.mapping.getString("title");
            subTitle = component.mapping.getString("subTitle");
            transferToShort = Boolean.TRUE.equals(component.mapping.getBoolean("transferToShort"));
        }
    }

    @Override
    public int getViewModelType() {
        return 48001;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(subTitle);
    }
}
