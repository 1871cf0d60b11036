/*
 * Adds query parameters to a URL through UrlBuilder: the "id" option on its own, then every option
 * serialized as a single JSON "exParams" value.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class UrlParamHelper {

    /**
     * 向url中添加参数
     */
    public static String appendParam(String url, String param, String value) {
        return new UrlBuilder(url).appendParam(param, value).toString();
    }

    public static String appendOptions(String url, Map<String, String> options) {
        if (options == null) {
            return url;
        }

        // itemId一定要加 直接支持
        final String id = options.get("id");
        if (id != null) {

            url = appendParam(url, "id", id);
        }

        final String exParams = JSON.toJSONString(options);
        // When the JSON form is 512 characters or longer, exParams is left out entirely and only
        // id is added.
        if (exParams.length() < 512) {
            url = appendParam(url, "exParams", exParams);
        }
        return url;
    }
}
