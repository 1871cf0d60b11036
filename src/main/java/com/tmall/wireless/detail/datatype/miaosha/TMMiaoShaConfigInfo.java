/*
 * Parses a flash-sale configuration JSON object into a direct-buy flag, a URL, a picture URL and
 * two optional nested schedule configs, one for showing an icon and one for an automatic popup.
 * The outer constructor reads the top-level keys. It hands each nested object, when present, to
 * the matching nested class, whose constructor reads its own dates, hours and active flag.
 */
package com.tmall.wireless.detail.datatype.miaosha;

import com.tmall.wireless.core.TMIntent;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMMiaoShaConfigInfo extends DataBase {
    public TMAutoPopupConfig autoPopupConfig;
    public boolean directlyBuy;
    public TMShowIconConfig showIconConfig;
    /**
     * Neither constructor sets intent or action.
     */
    public TMIntent intent;
    public String action;
    public String picUrl;
    public String url;
    static String jsonObj = "{ \"showIcon\":{ \"startDate\":\"2014-03-06\",\"endDate\":\"2014-03-07\", \"startHour\":8, \"endHour\":23, \"active\":1 }, \"autoPopup\":{ \"startDate\":\"2014-03-06\", \"endDate\":\"2014-03-07\", \"startHour\":8, \"endHour\":23, \"showInMinutes\":59, \"active\":1 }, \"url\":\"http://promo.example\", \"directlyBuy\":0 }";;

    /**
     * A null argument leaves every field at its default: false, and null references. Missing
     * string keys become empty strings through optString. directlyBuy is true only for the integer
     * 1, so 0, 2 or an absent key all give false.
     */
    public TMMiaoShaConfigInfo(final JSONObject jsonobj) {
        if (jsonobj != null) {
            this.directlyBuy = (jsonobj.optInt("directlyBuy") == 1);
            this.url = jsonobj.optString("url");
            // optJSONObject gives null when the key is missing or is not an object, so
            // showIconConfig can stay null and readers must check it; autoPopupConfig below
            // follows the same rule.
            final JSONObject jsonobjshowicon = jsonobj.optJSONObject("showIcon");
            if (jsonobjshowicon != null) {
                this.showIconConfig = new TMShowIconConfig(jsonobjshowicon);
            }
            final JSONObject jsonobjAutoPopup = jsonobj.optJSONObject("autoPopup");
            if (jsonobjAutoPopup != null) {
                this.autoPopupConfig = new TMMiaoShaConfigInfo.TMAutoPopupConfig(jsonobjAutoPopup);
            }
            this.picUrl = jsonobj.optString("picUrl");
        }
    }

    /**
     * Leaves all fields at their defaults, so the nested configs stay null.
     */
    public TMMiaoShaConfigInfo() {
    }

    public JSONObject toJSONData() {
        return null;
    }

    public static class TMAutoPopupConfig {
        public boolean isActive;
        public String startDate;
        public String endDate;
        public String startHour;
        public String endHour;
        public int showInMinutes;

        /**
         * Expects a non-null object; the outer constructor calls it only after its own null check.
         * optString turns numeric hours into text, so an hour of 8 is stored as "8".
         */
        public TMAutoPopupConfig(final JSONObject jsonobj) {
            this.isActive = jsonobj.optInt("active") == 1;
            this.startDate = jsonobj.optString("startDate");
            this.endDate = jsonobj.optString("endDate");
            this.startHour = jsonobj.optString("startHour");
            this.endHour = jsonobj.optString("endHour");
            // Gives 0 when the key is absent.
            this.showInMinutes = jsonobj.optInt("showInMinutes");
        }

        public TMAutoPopupConfig() {
        }
    }

    public static class TMShowIconConfig {
        public boolean isActive;
        public String startDate;
        public String endDate;
        public String startHour;
        public String endHour;

        /**
         * Reads the same fields as the popup config except showInMinutes; active is true only for
         * 1.
         */
        public TMShowIconConfig(final JSONObject jsonobj) {
            this.isActive = jsonobj.optInt("active") == 1;
            this.startDate = jsonobj.optString("startDate");
            this.endDate = jsonobj.optString("endDate");
            this.startHour = jsonobj.optString("startHour");
            this.endHour = jsonobj.optString("endHour");
        }

        public TMShowIconConfig() {
        }
    }
}
