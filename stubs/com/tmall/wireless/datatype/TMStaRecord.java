// Stands in for the shell app's statistics record: the source-page data (list type, object, action and the
// middle/other parameters) that travels with a page intent and goes into tracking calls.
package com.tmall.wireless.datatype;

import java.io.Serializable;
import java.util.HashMap;

public class TMStaRecord implements Serializable, Cloneable {

    public String action;
    public String objectType;
    public String objectId;
    public String listType;
    public HashMap<String, String> params = new HashMap<String, String>();
    public HashMap<String, String> middleParamList = new HashMap<String, String>();
    public HashMap<String, String> otherParamList = new HashMap<String, String>();

    public boolean hasListType() {
        return listType != null && listType.length() > 0;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setObject_id(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectData(String objectType, String objectId) {
        this.objectType = objectType;
        this.objectId = objectId;
    }

    public void setParam(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    public void addMiddleParam(String key, String value) {
        middleParamList.put(key, value);
    }

    public void addOtherParam(String key, String value) {
        otherParamList.put(key, value);
    }

    public HashMap<String, String> getOtherParamList() {
        return otherParamList;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object clone() throws CloneNotSupportedException {
        TMStaRecord copy = (TMStaRecord) super.clone();
        copy.params = (HashMap<String, String>) params.clone();
        copy.middleParamList = (HashMap<String, String>) middleParamList.clone();
        copy.otherParamList = (HashMap<String, String>) otherParamList.clone();
        return copy;
    }
}
