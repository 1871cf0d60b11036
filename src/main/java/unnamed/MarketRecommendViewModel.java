/*
 * The supermarket's recommendations for the item (recommend_chaoshi). requestData asks
 * mtop.taobao.weitao.venue.recommend.tbosimrec and gives the holder the recommendations
 * (MarketRecommendData) or the failed response. itemId, sellerId and the supermarket's tpId and
 * logicArea go with the cart adds and tracking of the holder.
 */
package unnamed;

import android.content.Context;

import com.taobao.android.detail.sdk.model.node.SuperMarketNode;
import com.taobao.android.detail.sdk.model.template.ComponentModel;
import com.taobao.android.detail.sdk.request.market.MarketRecommendData;
import com.taobao.android.detail.sdk.request.market.MarketRecommendRequestClient;

import mtopsdk.mtop.domain.MtopResponse;

public class MarketRecommendViewModel extends ViewModel {
    public String itemId;
    public String sellerId;
    public String tpId;
    public String logicArea;
    private MtopCallback<MarketRecommendData> callback;

    public MarketRecommendViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
        itemId = nodeBundle.itemNode.itemId;
        sellerId = nodeBundle.sellerNode.userId;
        SuperMarketNode market = nodeBundle.extraNode.superMarketNode;
        if (market != null) {
            tpId = market.tpId;
            logicArea = market.logicArea;
        }
    }

    @Override
    public int getViewModelType() {
        return 41001;
    }

    public void requestData(Context context, final DataCallback holder) {
        callback = new MtopCallback<MarketRecommendData>() {
            @Override
            public void onSuccess(MarketRecommendData data) {
                holder.onSuccess(data);
            }

            @Override
            public void onFailure(MtopResponse response) {
                holder.onFailure(response);
            }
        };
        new MarketRecommendRequestClient().execute(new RecommendParams(), callback, AppContext.getTtid());
    }
}
