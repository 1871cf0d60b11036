/*
 * Base of the nodes that keep the JSON object they were built from as root, so that parts the
 * node has no field for can still be read by key. A missing object gives an empty root.
 */
package com.taobao.android.detail.sdk.model.node;

import com.alibaba.fastjson.JSONObject;

public class DetailNode {
    public JSONObject root;

    public DetailNode(JSONObject data) {
        root = data == null ? new JSONObject() : data;
    }
}
