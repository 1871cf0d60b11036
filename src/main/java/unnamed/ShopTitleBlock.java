/*
 * The name of the item's shop, in one line.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class ShopTitleBlock extends ComponentView<ViewModel> {
    private TextView titleView;

    public ShopTitleBlock(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        // titleView is created only here, so onBindData depends on createView having run first.
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setPadding(AppContext.margin, AppContext.smallMargin, AppContext.margin, AppContext.smallMargin);
        return titleView;
    }

    @Override
    protected void onBindData(ViewModel data) {
        // With no node bundle the name is null, which hides the line below.
        String shopName = data.mNodeBundle == null ? null : data.mNodeBundle.sellerNode.shopName;
        titleView.setText(shopName);
        // Only null hides the view; an empty shop name keeps it visible with blank text.
        titleView.setVisibility(shopName == null ? View.GONE : View.VISIBLE);
    }
}
