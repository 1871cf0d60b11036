/*
 * Reads an API configuration unit whose "value" field holds a JSON string, and exposes the API
 * name, the version, three flags and the merged request parameters. The constructor does all the
 * parsing once, and toParams then hands back the merged map.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

//封装Mtop配置的json数据，方便使用其中的数据
public class MtopApiInfo implements MapSource {
    public boolean wua;
    public boolean needEcode;
    public boolean needLogin;
    public String apiName;
    public String version;
    private JSONObject unitJson;
    private HashMap<String, String> apiParams;//所有参数，包含了params和exParams里的数据

    /**
     * unit 的 value 字段是 API 配置的 json 字符串
     */
    public MtopApiInfo(JSONObject unit) {
        unitJson = unit;
        String unitValue = unitJson.getString("value");//只取value部分
        JSONObject valueJson = JSON.parseObject(unitValue);
        if (valueJson != null) {
            this.apiName = valueJson.getString("API_NAME");
            this.version = valueJson.getString("VERSION");
            // Only the exact string "true" sets a flag, so a missing key or "TRUE" leaves it
            // false.
            this.needLogin = "true".equals(valueJson.getString("needLogin"));
            this.needEcode = "true".equals(ValueConverter.asString(valueJson.get("needEcode")));
            this.wua = "true".equals(valueJson.getString("wua"));
            // The map is created only when the value parses to an object; otherwise toParams
            // returns null.
            apiParams = new HashMap<>();
            JSONObject params = valueJson.getJSONObject("params");
            // Each value in params is cast to String, so the config must hold string values here.
            if(params != null &&!params.isEmpty()) {
                ValueMapper parser = new ValueMapper() {
                    @Override
                    public Object convert(Object o) {
                        return castToString(o);
                    }

                    public String castToString(Object object) {
                        return (String) object;
                    }
                };
                apiParams.putAll(StyleUtil.toMap(params,parser));
            }

            JSONObject exparams = valueJson.getJSONObject("exParams");
            if(exparams != null &&!exparams.isEmpty()) {
                ValueMapper parser = new ValueMapper() {
                    @Override
                    public Object convert(Object o) {
                        return castToString(o);
                    }

                    public String castToString(Object o) {
                        return (String) o;
                    }
                };
                // exParams are added after params, so a key that appears in both takes its
                // exParams value.
                apiParams.putAll(StyleUtil.toMap(exparams,parser));
            }

        }
    }

    @Override
    public HashMap<String, String> toParams() {
        // Returns the stored map itself, so changes made by a caller stay in this object.
        return apiParams;
    }
}
