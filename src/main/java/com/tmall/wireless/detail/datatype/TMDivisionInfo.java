/*
 * Models a tree of divisions parsed from JSON, each node with an id, a name and an optional list
 * of children. The constructor and createWithJSONArray call each other to follow nested
 * "divisions" arrays to any depth.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMDivisionInfo extends DataBase {

    private long id;
    private String name;

    private ArrayList<TMDivisionInfo> divisions;

    public TMDivisionInfo(JSONObject json) {
        if (json == null) {
            return;
        }

        id = json.optLong("id");
        name = json.optString("name");

        // The null check leaves divisions null rather than empty when the key is missing, so
        // getDivisions can return null for leaf nodes. A present but empty array gives an empty
        // list instead.
        if (json.optJSONArray("divisions") != null) {
            divisions = TMDivisionInfo.createWithJSONArray(json.optJSONArray("divisions"));
        }
    }

    public static ArrayList<TMDivisionInfo> createWithJSONArray(JSONArray array) {
        ArrayList<TMDivisionInfo> result = new ArrayList<TMDivisionInfo>();
        if(array == null || array.length() <= 0) {
            return result;
        }

        for (int i = 0; i < array.length(); i++) {
            // A non-object entry yields null from optJSONObject and becomes a node with id 0 and a
            // null name, rather than being skipped.
            result.add(new TMDivisionInfo(array.optJSONObject(i)));
        }

        return result;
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

    public ArrayList<TMDivisionInfo> getDivisions() {
        return divisions;
    }
}
