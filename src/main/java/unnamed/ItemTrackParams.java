/*
 * Builds tracking parameters for an item. ttid and itemId are always put, even when null, while
 * source is added only when it is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public class ItemTrackParams implements MapSource {
    public String ttid;
    public String itemId;
    public String source;


    @Override
    public HashMap<String, String> toParams() {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("ttid",ttid);
        params.put("itemId",itemId);
        if(!TextUtils.isEmpty(source)){
            params.put("source",source);
        }
        return params;
    }
}
