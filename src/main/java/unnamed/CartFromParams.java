/*
 * Builds cart parameters: a fixed "cartFrom" value and an "exParams" entry that holds the division
 * code serialized as JSON.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class CartFromParams implements MapSource {


    private String divisionCode;

    @Override
    public Map toParams() {
        return buildParams();
    }

    public CartFromParams(String _divisionCode) {
        divisionCode = _divisionCode;
    }

    public HashMap<String, String> buildParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cartFrom", "tsm_client_native");

        HashMap<String, String> exparams = new HashMap<>();
        // The division code sits inside a JSON object, so exParams becomes text such as
        // {"divisionCode":"110000"}.
        exparams.put("divisionCode", divisionCode);

        params.put("exParams", JSON.toJSONString(exparams));

        return params;
    }
}
