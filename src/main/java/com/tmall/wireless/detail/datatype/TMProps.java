/*
 * Parses one sku property: a numeric id, a name and its list of values, built by
 * TMPropValue.createWithJSONArray. createWithJSONArray builds a list of these properties from a
 * JSON array.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMProps extends DataBase {

    /**
     * 属性id
     */
    private long  id;

    private String name;

    private ArrayList<TMPropValue> values;

    /**
     * id and name are required: getLong and getString throw JSONException when they are missing,
     * and the exception propagates to the caller.
     */
    public TMProps(JSONObject obj) throws JSONException {
        if (obj != null) {
            id = obj.getLong("id");
            name = obj.getString("name");
            values = TMPropValue.createWithJSONArray(obj.optJSONArray("values"));
        }
    }
    
    public static ArrayList<TMProps> createWithJSONArray(JSONArray array) throws JSONException{
        ArrayList<TMProps> list = new ArrayList<TMProps>();
        if(array != null && array.length() > 0) {
            for(int index = 0; index < array.length(); index++) {
                // A non-object element passes null, which yields a property with id 0 and null
                // name and values. A bad object throws out of this method, and the partial list is
                // lost.
                list.add(new TMProps(array.optJSONObject(index)));
            }
        }
        return list;
    }
    
    @Override
    public JSONObject toJSONData() {
        return null;
    }
    
    public long getId() {
        return id;
    }
    
    public String getName() {
        return name;
    }
    
    public ArrayList<TMPropValue> getValues() {
        return values;
    }
    
}
