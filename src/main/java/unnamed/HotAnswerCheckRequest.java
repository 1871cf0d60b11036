/*
 * Submits an answer check by appending the answer parameters to a url, running a request task, and
 * parsing the response body into a HotAnswerCheckModel for the listener. The default url is kept
 * when the caller passes a null or empty one.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taobao.android.detail.sdk.model.network.hot.HotAnswerCheckModel;

/**
 * 输入答案，验证答案
 */
public class HotAnswerCheckRequest {
    protected static final String TAG = HotAnswerCheckRequest.class.getSimpleName();

    private RequestTask<HotAnswerCheckModel> answerCall;

    private String url = "https://api.shop.example/answer.do";

    protected DataCallback<HotAnswerCheckModel, Response> listener;

    AnswerCheckParams requestParams;

    public HotAnswerCheckRequest(AnswerCheckParams hotAnswerCheckRequestParams, String _url, DataCallback<HotAnswerCheckModel, Response> listener) {
        this.listener = listener;
        requestParams = hotAnswerCheckRequestParams;
        if (!TextUtils.isEmpty(_url)) {
            url = _url;
        }
    }

    public void send() {
        // requestParams must be non-null here, and its buildUrl adds the query parameters to the
        // chosen url.
        HttpRequest httpUrlRequest = new UrlRequest(requestParams.buildUrl(url));

        // Each call to send creates and starts a new task, and the field keeps only the latest
        // one.
        answerCall = new RequestTask<HotAnswerCheckModel>(null, httpUrlRequest, listener) {


            @Override
            protected HotAnswerCheckModel parseResponse(String responseData) {
                HotAnswerCheckModel answerModel = null;
                // Any parse error is swallowed, and null is returned instead of a model.
                try {
                    answerModel = JSON.parseObject(responseData, HotAnswerCheckModel.class);
                } catch (Throwable e) {
                    // 解析失败时返回 null
                }
                return answerModel;
            }
        };

        answerCall.start();

    }


}
