/*
 * Holds the reply of the recommendation requests: the body passed to processResponseBodyDelegate()
 * becomes a TMNewRecommend, which getRecommend() returns, or null until that step has run.
 */
package unnamed;

import com.tmall.wireless.detail.datatype.TMNewRecommend;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendInfoResult extends MtopApiResponse {
    protected TMNewRecommend recommend;

    public RecommendInfoResult(byte[] responseData) {
        super(responseData);
    }

    protected void processResponseBodyDelegate(JSONObject responseBody) throws JSONException {
        this.recommend = new TMNewRecommend(responseBody);
    }

    public TMNewRecommend getRecommend() {
        return this.recommend;
    }
}
