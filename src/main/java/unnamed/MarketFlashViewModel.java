/*
 * The supermarket's time-limited sale (timelimit_activity_chaoshi). requestData asks for it
 * through DataRequestManager (request "timelimit_activity_chaoshi") and gives the holder the sale
 * (MarketFlashActivity) or the failed response.
 */
package unnamed;

import android.content.Context;

import com.taobao.android.detail.sdk.model.network.market.MarketFlashActivity;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import mtopsdk.mtop.domain.MtopResponse;

public class MarketFlashViewModel extends ViewModel {
    private MtopCallback<MarketFlashActivity> callback;

    public MarketFlashViewModel(ComponentModel component, NodeBundle nodeBundle) {
        super(component, nodeBundle);
    }

    @Override
    public int getViewModelType() {
        return 41003;
    }

    public void requestData(Context context, final DataCallback holder) {
        callback = new MtopCallback<MarketFlashActivity>() {
            @Override
            public void onSuccess(MarketFlashActivity data) {
                holder.onSuccess(data);
            }

            @Override
            public void onFailure(MtopResponse response) {
                holder.onFailure(response);
            }
        };
        DataRequestManager.getInstance().request("timelimit_activity_chaoshi", mNodeBundle, callback);
    }
}
