/*
 * A plain button of the bottom bar (buy, add to cart, shop, chat, ...). Its title is the
 * component's mapping key "title"; without one the button shows defaultTitle, which for buy and
 * cart is the text of the trade node. Buy and cart are enabled as the trade node says, other
 * buttons always. What a tap does comes from the component's actions (events).
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

public class SysButtonViewModel extends BarItemViewModel {
    public String title;
    public String defaultTitle;
    public boolean enabled = true;

    public SysButtonViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        if (component.mapping != null) {
            title = component.mapping.getString("title");
        }
        switch (ViewTypeIds.getTypeId(component.key)) {
            case 20006:
            case 20012:
                defaultTitle = StyleUtil.orDefault(nodeBundle.tradeNode.buyText, "立即购买");
                enabled = nodeBundle.tradeNode.isBuyEnable;
                break;
            case 20007:
                defaultTitle = StyleUtil.orDefault(nodeBundle.tradeNode.cartText, "加入购物车");
                enabled = nodeBundle.tradeNode.isCartEnable;
                break;
        }
    }

    @Override
    public int getViewModelType() {
        return 10001;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(defaultTitle);
    }
}
