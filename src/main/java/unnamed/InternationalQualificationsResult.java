/*
 * Turns a certificate reply into a list of image items. processResponseBodyDelegate() reads the
 * sellerCerts array from the body and builds one QualificationItem per JSON object, keeping its
 * certUrl and marking it as an image without actions.
 */
package unnamed;

import com.tmall.wireless.detail.ui.module.graphdesc.TMGraphicDetailModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InternationalQualificationsResult extends MtopApiResponse {
    public ArrayList<TMGraphicDetailModel.QualificationItem> certs;
    private JSONArray certArray;

    public InternationalQualificationsResult(byte[] responseData) {
        super(responseData);
    }

    protected void processResponseBodyDelegate(JSONObject responseBody) throws Exception {
        if (responseBody != null) {
            this.certArray = responseBody.optJSONArray("sellerCerts");
            // A null body, or a missing or empty array, leaves certs null rather than an empty
            // list, so readers must check for null.
            if (this.certArray != null && this.certArray.length() != 0) {
                int length = this.certArray.length();
                this.certs = new ArrayList<>(length);

                for(int i = 0; i < length; ++i) {
                    JSONObject object = this.certArray.optJSONObject(i);
                    // Entries that are not objects are skipped, so certs can be shorter than the
                    // array, e.g. three entries of which one is a number yield two items.
                    if (object != null) {
                        TMGraphicDetailModel.QualificationItem content = new TMGraphicDetailModel.QualificationItem();
                        content.url = object.optString("certUrl");
                        content.type = "image";
                        content.hasActions = false;
                        this.certs.add(content);
                    }
                }

            }
        }
    }
}
