/*
 * Supermarket cart button in the bottom bar. It keeps the supermarket tpId and the delivery area
 * id from the node bundle. fetchBagPrice uses that area id to request the bag price through
 * MarketBagPriceRequestClient.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ComponentModel;
import com.taobao.android.detail.sdk.request.market.MarketBagPrice;
import com.taobao.android.detail.sdk.request.market.MarketBagPriceRequestClient;

public class SuperMarketCartViewModel extends BarItemViewModel {

    public String tpId;
    public String areaId;

    public SuperMarketCartViewModel(ComponentModel template, NodeBundle data) {
        super(template, data);
        // areaId is copied only when a supermarket node exists, so without one both fields stay
        // null.
        if (data.extraNode.superMarketNode != null) {
            tpId = data.extraNode.superMarketNode.tpId;
            areaId = data.location.areaId;
        }
    }

    @Override
    public int getViewModelType() {
        return 20013;
    }

    public void fetchBagPrice(String ttid, MtopCallback<MarketBagPrice> requestListener) {
        // Each call builds a fresh CartFromParams from areaId alone and a new client, handing
        // requestListener and ttid straight to execute.
        CartFromParams cartFromParams = new CartFromParams(areaId);
        MarketBagPriceRequestClient requestClient = new MarketBagPriceRequestClient();
        requestClient.execute(cartFromParams, requestListener, ttid);
    }

    @Override
    public double getWeight() {
        return weight;
    }

    @Override
    public int getHeight() {
        return 44;
    }

}
