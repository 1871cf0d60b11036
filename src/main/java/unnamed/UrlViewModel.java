/*
 * Builds a link from the component's mapping: the base url, with each urlParams entry appended as
 * a query parameter through QueryUtils. It is valid only when the resulting url is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.Map;

public class UrlViewModel extends ViewModel {
    public String url;

    public UrlViewModel(ComponentModel componentModel, NodeBundle data) {
        super(componentModel, data);
        JSONObject jsonObject = componentModel.mapping;
        // With no mapping, or an empty one, url stays null and isValid returns false.
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }
        url = jsonObject.getString("url");
        JSONObject paramsObject = jsonObject.getJSONObject("urlParams");
        if (paramsObject != null && !paramsObject.isEmpty()) {
            for (Map.Entry<String, Object> entry : paramsObject.entrySet()) {
                String param = entry.getKey();
                // Values become text through toString, so the number 5 becomes "5"; parameters are
                // appended in the map's iteration order.
                String value = entry.getValue().toString();
                url = QueryUtils.appendQueryParam(url, param, value);
            }
        }
    }

    @Override
    public boolean isValid() {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return true;
    }

    @Override
    public int getViewModelType() {
        return 34002;
    }

}
