/*
 * Serializable model tree for the response. resultValue holds one res under a numeric JSON key.
 * Each res carries an id, a success flag and named groups, and each group lists services.
 */
package com.taobao.android.detail.sdk.request.qualitytips;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class QualityTipsData implements Serializable {

    public QualityTipsResultValue   resultValue;

    public static class QualityTipsResultValue implements Serializable {
        /**
         * fastjson binds the JSON key named in the annotation to this field, because that key is
         * not a legal Java identifier.
         */
        @JSONField(name = "201704050")
        public QualityTipsRes res;
    }

    public static class QualityTipsRes implements Serializable  {
        public String id;
        public ArrayList<QualityTipsResult> result;
        public boolean success;
    }

    public static class QualityTipsResult implements Serializable {
        public String name;
        public ArrayList<QualityTipsServices> services;
    }

    public static class QualityTipsServices implements Serializable {
        public String desc;
        public String icon;
        public String name;
        public int type;
    }
}
