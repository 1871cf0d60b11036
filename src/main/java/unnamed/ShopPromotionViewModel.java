/*
 * The shop's promotions (shop_promotion), from the component's mapping: the text of the
 * promotions "promotionText" with their list "promotions" ([{"title", "values": [...]}]), and the
 * shop points "tmallPoint" with their multiple "pointMultiple".
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.taobao.android.detail.sdk.model.node.ResourceNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class ShopPromotionViewModel extends ViewModel {
    public String promotionText;
    /**
     * Starts as an empty list and only grows, so it is never null; it stays empty when the mapping
     * or its "promotions" array is missing.
     */
    public ArrayList<ResourceNode.ResourceItem> promotions = new ArrayList<ResourceNode.ResourceItem>();
    public String tmallPoint;
    public String pointMultiple;

    public ShopPromotionViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        if (component.mapping != null) {
            promotionText = component.mapping.getString("promotionText");
            tmallPoint = component.mapping.getString("tmallPoint");
            pointMultiple = component.mapping.getString("pointMultiple");
            JSONArray array = component.mapping.getJSONArray("promotions");
            if (array != null) {
                // The fastjson array is written back to JSON text and parsed again so that each
                // entry becomes a typed ResourceItem, appended in the array's order.
                promotions.addAll(JSON.parseArray(array.toJSONString(), ResourceNode.ResourceItem.class));
            }
        }
    }

    @Override
    public int getViewModelType() {
        return 30011;
    }

    @Override
    public boolean isValid() {
        // Valid when promotion text or points text is present; a promotions list alone does not
        // count, e.g. two promotions with no promotionText and no tmallPoint leave it invalid.
        return !TextUtils.isEmpty(promotionText) || !TextUtils.isEmpty(tmallPoint);
    }
}
