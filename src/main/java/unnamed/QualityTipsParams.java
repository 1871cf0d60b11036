/*
 * Builds parameters from a fixed app id, a source id and a module id string, sending each one when
 * it is non-null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class QualityTipsParams implements MapSource {


    private String appId = "YOUR_APP_ID";
    private String sourceId;
    private String moduleIds;

    @Override
    public Map toParams() {
        return buildParams();
    }

    public QualityTipsParams(String sourceId, String moduleIds) {
        this.sourceId = sourceId;
        this.moduleIds = moduleIds;

    }

    public HashMap<String, String> buildParams() {
        HashMap<String, String> params = new HashMap<>();
        if (appId != null) {
            params.put("appId", appId);
        }
        if (sourceId != null) {
            params.put("sourceId", sourceId);
        }
        if (moduleIds != null) {
            // moduleIds is passed on as one string, so any list format inside it is up to the
            // caller.
            params.put("moduleIds", moduleIds);
        }

        return params;
    }
}
