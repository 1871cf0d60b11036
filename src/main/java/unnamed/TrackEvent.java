/*
 * Holds a tracking name, a name prefix and string parameters. When built from JSON, each parameter
 * value is resolved against the root node by PlaceHolder.resolveValue. getParam returns the event
 * itself.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class TrackEvent implements Event {

    /**
     * Neither constructor sets trackKey.
     */
    public String trackKey;
    public String trackName;
    public String trackNamePre;
    public Map<String, String> trackParams; // 打点上报参数

    public TrackEvent(JSONObject data, final JSONObject root) {
        if (data != null) {

            this.trackName = StyleUtil.orEmpty(data.getString("trackName"));
            this.trackNamePre = StyleUtil.orEmpty(data.getString("trackNamePre"));
            this.trackParams = StyleUtil
                    .toMap(data.getJSONObject("trackParams"), new ValueMapper<String>() {
                        @Override
                        public String convert(Object value) {
                            // The resolved value must be a String or null. Any other type throws
                            // ClassCastException and aborts construction.
                            return (String) JsonPlaceholderResolver.resolveValue(root, value);
                        }
                    });


        }
    }

    public TrackEvent(String trackNamePre, String trackName, Map<String, String> trackParams) {
        this.trackName = trackName;
        this.trackNamePre = trackNamePre;
        this.trackParams = trackParams;
    }

    @Override
    public int getEventId() {
        return 20019;
    }

    @Override
    public Object getParam() {
        return this;
    }

}
