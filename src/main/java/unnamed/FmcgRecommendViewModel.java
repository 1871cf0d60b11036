/*
 * Fetches recommendation data on demand. requestRecommend stores the caller's listener, then asks
 * DataRequestManager for the "fmcg_recommend" request with this model's node bundle. The shared
 * callback forwards the result to whichever listener is stored at the moment it fires.
 */
package unnamed;

import android.content.Context;

import com.taobao.android.detail.sdk.model.template.ComponentModel;
import com.taobao.android.detail.sdk.request.fmcg.FMCGRecommendData;

import mtopsdk.mtop.domain.MtopResponse;

public class FmcgRecommendViewModel extends ViewModel {

    public FmcgRecommendViewModel(ComponentModel componentModel, NodeBundle mNodeBundle) {
        super(componentModel, mNodeBundle);
    }

    @Override
    public int getViewModelType() {
        return 35034;
    }

    /**
     * Business failures and system failures both go to the listener's single onFailure; when no
     * listener is set, the result is dropped.
     */
    protected MtopCallback<FMCGRecommendData> callback = new MtopCallback<FMCGRecommendData>() {

        @Override
        public void onSuccess(FMCGRecommendData fmcgRecommendData) {
            if (requestListener != null) {
                requestListener.onSuccess(fmcgRecommendData);
            }
        }

        @Override
        public void onFailure(MtopResponse mtopResponse) {
            if (requestListener != null) {
                requestListener.onFailure(mtopResponse);
            }
        }

        @Override
        public void onSystemFailure(MtopResponse mtopResponse) {
            if (requestListener != null) {
                requestListener.onFailure(mtopResponse);
            }
        }
    };

    public void requestRecommend(Context context, DataCallback<FMCGRecommendData, MtopResponse> listener) {
        // Only one listener is kept, so a second call replaces the first; an earlier request still
        // in flight would then report to the newer listener.
        requestListener = listener;
        sendRequest();
    }

    private void sendRequest() {
        DataRequestManager.getInstance().request("fmcg_recommend", mNodeBundle, callback);
    }

    public DataCallback<FMCGRecommendData, MtopResponse> requestListener;
}
