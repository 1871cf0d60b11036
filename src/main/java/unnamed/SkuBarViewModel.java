/*
 * The SKU row of the detail page (component "sku"): the caption shown until the buyer's choice is
 * known, the size tip of the sku node, which buttons the panel it opens offers, and the colours of
 * its pressed and unpressed background. The caption, the panel kind ("addCartOnly",
 * "confirmOnly") and the colours ("normalColor", "pressedColor", such as "#FFFFFF") come from the
 * component's mapping; without a caption the row asks for the item's sale properties, e.g.
 * "选择 颜色分类,尺码". A colour that is not given is 0.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;
import java.util.List;

public class SkuBarViewModel extends ViewModel {
    public String title;
    public String recommendTip;
    public boolean addCartOnly;
    public boolean confirmOnly;
    public int normalColor;
    public int pressedColor;

    public SkuBarViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        JSONObject mapping = componentModel.mapping;
        if (mapping != null) {
            title = mapping.getString("title");
            addCartOnly = Boolean.TRUE.equals(mapping.getBoolean("addCartOnly"));
            confirmOnly = Boolean.TRUE.equals(mapping.getBoolean("confirmOnly"));
            normalColor = ColorParser.parseColor(mapping.getString("normalColor"));
            pressedColor = ColorParser.parseColor(mapping.getString("pressedColor"));
        }
        if (TextUtils.isEmpty(title)) {
            List<String> names = new ArrayList<String>();
            for (SkuBaseNode.SkuProperty property : nodeBundle.skuBaseNode.props) {
                names.add(property.name);
            }
            title = "选择 " + TextUtils.join(",", names);
        }
        recommendTip = nodeBundle.skuNode.skuItem == null ? null : nodeBundle.skuNode.skuItem.recommendTip;
    }

    @Override
    public int getViewModelType() {
        return 30012;
    }
}
