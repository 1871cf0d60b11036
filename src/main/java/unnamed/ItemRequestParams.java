/*
 * Turns an item id and an optional combo id into a request parameter map. Null or empty values are
 * left out, not sent as blank entries.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public class ItemRequestParams implements MapSource
{
    private String itemId;
    private String comboId;

    public ItemRequestParams(String itemId, String comboId)
    {
        this.itemId = itemId;
        this.comboId = comboId;
    }

    @Override
    public HashMap<String, String> toParams()
    {
        // For example, itemId "123" with comboId null gives {mainItemId=123}; both empty gives an
        // empty map.
        HashMap<String, String> result = new HashMap<String, String>();

        if (!TextUtils.isEmpty(itemId))
        {
            result.put("mainItemId", itemId);
        }

        if (!TextUtils.isEmpty(comboId))
        {
            result.put("comboId", comboId);
        }

        return result;
    }
}
