/*
 * The shop's promotions (promotion_info): one line per promotion of the promotion node.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.ResourceNode;

public class PromotionInfoSection extends ComponentView<ViewModel> {
    private LinearLayout container;

    public PromotionInfoSection(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        // The container is kept in a field so that each later bind can fill it again.
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(AppContext.margin, AppContext.smallMargin, AppContext.margin, AppContext.smallMargin);
        return container;
    }

    @Override
    protected void onBindData(ViewModel data) {
        // The lines from an earlier bind are cleared first; without this, binding again would add
        // the same promotions a second time.
        container.removeAllViews();
        // If there is no node bundle or no promotion list, the whole section is hidden and nothing
        // is added.
        if (data.mNodeBundle == null || data.mNodeBundle.promotionNode.shopPromotions == null) {
            container.setVisibility(View.GONE);
            return;
        }
        for (ResourceNode.ShopPromotion promotion : data.mNodeBundle.promotionNode.shopPromotions) {
            TextView line = new TextView(context);
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            line.setText(promotion.title);
            container.addView(line);
        }
        // An empty promotion list adds no lines, so the section is hidden in that case too.
        container.setVisibility(container.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }
}
