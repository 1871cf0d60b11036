/*
 * The supermarket cart button of the bottom bar (view type 20013): the cart, with the price of
 * what the buyer's supermarket bag holds beneath it once the bag price has come (see
 * SuperMarketCartViewModel.fetchBagPrice). A tap opens the supermarket cart page.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.request.market.MarketBagPrice;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * createView builds a vertical column whose price line starts hidden. bindViewModel then wires the
 * tap and starts the bag-price request, and only that request's callback decides whether the price
 * line shows. Both text views are kept as fields so the callback can reach them after binding has
 * returned.
 */
public class BottomPriceView extends BaseButtonView<SuperMarketCartViewModel> {

    private TextView titleView;
    private TextView priceView;

    public BottomPriceView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        titleView.setText("购物车");
        priceView = new TextView(context);
        priceView.setGravity(Gravity.CENTER);
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        // The price line stays hidden until a request succeeds with a price, so a bar without one
        // shows only the title.
        priceView.setVisibility(View.GONE);
        layout.addView(titleView);
        layout.addView(priceView);
        return layout;
    }

    @Override
    protected void bindViewModel(final SuperMarketCartViewModel data) {
        // The cart url is read from the bound data at tap time; a tap does nothing when any node
        // on the path is null or the url is empty.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.mNodeBundle != null && data.mNodeBundle.extraNode != null
                        && data.mNodeBundle.extraNode.superMarketNode != null
                        && !TextUtils.isEmpty(data.mNodeBundle.extraNode.superMarketNode.cartUrl)) {
                    EventBusProvider.post(context, new JumpEvent(data.mNodeBundle.extraNode.superMarketNode.cartUrl));
                }
            }
        });
        // The request is started on every bind, so binding again asks for the bag price again.
        data.fetchBagPrice(AppContext.getTtid(), new MtopCallback<MarketBagPrice>() {
            @Override
            public void onSuccess(MarketBagPrice bagPrice) {
                // All four checks must pass; a reply with success false or an empty price leaves
                // the price line as it already was.
                if (bagPrice != null && bagPrice.success && bagPrice.model != null
                        && !TextUtils.isEmpty(bagPrice.model.price)) {
                    // The price string is shown as given after the sign, e.g. "12.50" becomes
                    // "¥12.50".
                    priceView.setText("¥" + bagPrice.model.price);
                    priceView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(MtopResponse response) {
                // A failure hides the line even when an earlier reply had shown a price.
                priceView.setVisibility(View.GONE);
            }
        });
    }
}
