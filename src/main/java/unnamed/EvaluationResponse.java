/*
 * Parses the review reply into either the older data form or the structured form, chosen by
 * versionKey. When versionMap exists, version 1.0 fills oldEvaluation from the matching entry and
 * 2.0 fills structuredEvaluation. Any other key, a missing map or an empty key parses the whole
 * body as the old form. A null body leaves both unset.
 */
package unnamed;

import android.text.TextUtils;

import com.tmall.wireless.detail.datatype.rate.TMEvaluationOldData;
import com.tmall.wireless.detail.datatype.rate.structured.TMEvaluation;

import org.json.JSONObject;

public class EvaluationResponse extends WirelessDescResponse {

    private TMEvaluationOldData oldEvaluation;
    public TMEvaluation structuredEvaluation;
    private final String oldVersion = "1.0";
    private final String newVersion = "2.0";

    public EvaluationResponse(byte[] data) {
        super(data);
    }

    @Override
    protected void processResponseBodyDelegate(JSONObject data) throws Exception {
        if (data != null) {
            String versionKey = data.optString("versionKey");
            if (!TextUtils.isEmpty(versionKey)) {
                JSONObject versionData = data.optJSONObject("versionMap");
                if (versionData != null) {
                    // temp is null when versionMap lacks the key, and it is still passed to the
                    // matching constructor.
                    JSONObject temp = versionData.optJSONObject(versionKey);

                    if (oldVersion.equals(versionKey)) {
                        oldEvaluation = new TMEvaluationOldData(temp);
                    } else if (newVersion.equals(versionKey)) {
                        structuredEvaluation = new TMEvaluation(temp);
                    } else {
                        parseOldEvaluation(data);
                    }
                } else {
                    parseOldEvaluation(data);
                }
            } else {
                parseOldEvaluation(data);
            }
        }
    }

    /**
     * Null until a reply is processed, and also null when the structured form was chosen.
     */
    public TMEvaluationOldData getOldEvaluation() {
        return oldEvaluation;
    }

    private void parseOldEvaluation(JSONObject data) {
        oldEvaluation = new TMEvaluationOldData(data);
    }
}
