/*
 * Fetches the hot question for an item. send builds a url carrying the item id, runs a request
 * task, and parses the body into a HotAnswerModel that goes to the listener. A non-empty url from
 * the caller replaces the default.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taobao.android.detail.sdk.model.network.hot.HotAnswerModel;

/**
 * 获取热问题
 */
public class HotAnswerRequest {
    protected static final String TAG = HotAnswerRequest.class.getSimpleName();

    private RequestTask<HotAnswerModel> call;

    private String url = "https://api.shop.example/question.jhtm";

    protected String itemId;
    protected DataCallback<HotAnswerModel, Response> listener;

    public HotAnswerRequest(String _itemId, String _url, DataCallback<HotAnswerModel, Response> listener) {
        itemId = _itemId;
        this.listener = listener;


        if (!TextUtils.isEmpty(_url)) {
            url = _url;
        }
    }

    public void send() {
        String buidUrl = buildUrl();
        HttpRequest httpUrlRequest = new UrlRequest(buidUrl);

        // A new task is created and started on every call to send, and call holds the most recent
        // one.
        call = new RequestTask<HotAnswerModel>(null, httpUrlRequest, listener) {


            @Override
            protected HotAnswerModel parseResponse(String responseData) {
                HotAnswerModel jsonObject = null;
                // Parse failures are swallowed and give null instead of a model.
                try {
                    jsonObject = JSON.parseObject(responseData, HotAnswerModel.class);
                } catch (Throwable e) {
                    // 解析失败时返回 null
                }
                return jsonObject;
            }

        };

        call.start();

    }

    private String buildUrl(){
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(url);
        builder.appendQueryParameter("itemId",itemId);
        return builder.build().toString();

    }
}
