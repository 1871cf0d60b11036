/*
 * Rich media shown as the first page of the gallery: its type, its data and the picture shown
 * before it plays.
 */
package com.taobao.android.detail.sdk.model.node;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class PlaySupplyNode {
    public String type;
    public String baseImage;
    public JSONObject data;

    public boolean isValid() {
        return !TextUtils.isEmpty(type) && data != null;
    }
}
