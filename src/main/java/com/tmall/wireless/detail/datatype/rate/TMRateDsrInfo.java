/*
 * Reads rating entries, each a name, a value and a key, from JSON objects and builds a list of
 * them from a JSON array. The KEY_ constants define the three key values 0, 1 and 2.
 */
package com.tmall.wireless.detail.datatype.rate;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMRateDsrInfo extends DataBase {

    public static final String PARAM_ATTR_NAME = "attrName";
    public static final String PARAM_ATTR_VALUE = "attrValue";
    public static final String PARAM_KEY = "key";

    public static final int KEY_ATTITUDE = 0;
    public static final int KEY_SPEED = 1;
    public static final int KEY_LOGISTICS = 2;

    private String attrName;
    private int attrValue;
    public int key;

    /**
     * Null input leaves attrName null and both ints at 0; missing keys give "" and 0.
     */
    public TMRateDsrInfo(JSONObject jsonobj) {
        if (jsonobj != null) {
            attrName = jsonobj.optString(PARAM_ATTR_NAME, "");
            attrValue = jsonobj.optInt(PARAM_ATTR_VALUE, 0);
            key = jsonobj.optInt(PARAM_KEY, 0);
        }
    }

    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Returns null for a null array but an empty list for an empty one. A slot that is not an
     * object reaches the constructor as null and still adds an entry with default fields, so the
     * list length always equals the array length. For example, an array holding one full object
     * and the number 7 gives two entries, the second with a null name and zeros.
     */
    public static ArrayList<TMRateDsrInfo> createWithJSONArray(JSONArray jsonArray) {
        if (jsonArray != null) {
            ArrayList<TMRateDsrInfo> dsrlist = new ArrayList<TMRateDsrInfo>();
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                TMRateDsrInfo orderinfo = new TMRateDsrInfo(jsonArray.optJSONObject(i));
                if (orderinfo != null) {
                    dsrlist.add(orderinfo);
                }
            }
            return dsrlist;
        }
        return null;
    }

}
