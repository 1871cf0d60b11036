/*
 * The supermarket's hot activities (hot_activity_chaoshi). requestData asks for it
 * through DataRequestManager (request "hot_activity_chaoshi") and gives the holder the activities
 * (MarketHotActivity) or the failed response.
 */
package unnamed;

import android.content.Context;

import com.taobao.android.detail.sdk.model.network.market.MarketHotActivity;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import mtopsdk.mtop.domain.MtopResponse;

public class MarketHotViewModel extends ViewModel {
    private MtopCallback<MarketHotActivity> callback;

    public MarketHotViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
    }

    @Override
    public int getViewModelType() {
        return 41002;
    }

    public void requestData(Context context, final DataCallback holder) {
        callback = new MtopCallback<MarketHotActivity>() {
            @Override
            public void onSuccess(MarketHotActivity data) {
                holder.onSuccess(data);
            }

            @Override
            public void onFailure(MtopResponse response) {
                holder.onFailure(response);
            }
        };
        DataRequestManager.getInstance().request("hot_activity_chaoshi", mNodeBundle, callback);
    }
}
