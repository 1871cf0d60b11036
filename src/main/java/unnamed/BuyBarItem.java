/*
 * Shows a buy button and an add-to-cart button whose labels and enabled states come from the view
 * model. Buy posts a ReserveCancelEvent, while cart reports the click through FavNavigator and
 * then posts an AddCartEvent. The view is inflated once in the constructor, and buildView returns
 * that same view on every call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 正常商品购买
 */
public class BuyBarItem extends BottomBarItem {

    private View hotspotView;
    private TextView buyButton;
    private TextView cartButton;

    public BuyBarItem(Context context, HotItemViewModel viewModel) {
        super(context, viewModel);
        // Inflated with no parent, so the MATCH_PARENT params that attachTo applies decide its
        // size.
        hotspotView = inflater.inflate(AppResources.LayoutIds.detail_bottombar_hotspot_normal, null);
        buyButton = (TextView) hotspotView.findViewById(AppResources.ViewIds.buy);
        buyButton.setText(viewModel.buyText);
        buyButton.setEnabled(viewModel.buyEnable);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusProvider.post(BuyBarItem.this.context, new ReserveCancelEvent());
            }
        });
        cartButton = (TextView) hotspotView.findViewById(AppResources.ViewIds.cart);
        cartButton.setText(viewModel.cartText);
        cartButton.setEnabled(viewModel.cartEnable);
        cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavNavigator.onCartClick(BuyBarItem.this.context);
                ReserveEvent event = new ReserveEvent();
                EventBusProvider.post(BuyBarItem.this.context, event);
            }
        });
    }

    @Override
    public View buildView() {
        return hotspotView;
    }
}
