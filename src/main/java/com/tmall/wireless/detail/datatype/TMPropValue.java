/*
 * One value of a sku property (for example one colour): its value id, its name and the picture
 * that shows it. createWithJSONArray builds the list of values of a property from a JSON array.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMPropValue extends DataBase {

    private long id;
    private String name;
    private String image;

    /**
     * Missing keys leave id 0 and empty name and image; a null object leaves every field unset.
     */
    public TMPropValue(JSONObject obj) {
        if (obj != null) {
            id = obj.optLong("id");
            name = obj.optString("name");
            image = obj.optString("image");
        }
    }

    /**
     * A null array gives an empty list; a non-object element gives a value with no fields.
     */
    public static ArrayList<TMPropValue> createWithJSONArray(JSONArray array) {
        ArrayList<TMPropValue> list = new ArrayList<TMPropValue>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new TMPropValue(array.optJSONObject(i)));
            }
        }
        return list;
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("name", getNoneNullString(name));
            obj.put("image", getNoneNullString(image));
        } catch (JSONException e) {
            return null;
        }
        return obj;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
