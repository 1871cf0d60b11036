/*
 * Builds tracking parameters for a coupon. ttid, uuid, couponType and sellerId are always put,
 * nulls included; asac, lotteryId, displayType and source are added only when non-empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public class CouponTrackParams implements MapSource {
    public String ttid;
    public String uuid;
    public int couponType;
    public String sellerId;
    public String asac;
    public String lotteryId;
    public String displayType;
    public String source;

    @Override
    public HashMap<String, String> toParams() {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("ttid",ttid);
        params.put("uuid",uuid);
        // couponType becomes its decimal string, so the default 0 is sent as "0" rather than left
        // out.
        params.put("couponType", ""+couponType);
        params.put("sellerId",sellerId);
        if(!TextUtils.isEmpty(asac)){
            params.put("asac",asac);
        }
        if(!TextUtils.isEmpty(lotteryId)){
            params.put("lotteryId",lotteryId);
        }
        if(!TextUtils.isEmpty(displayType)){
            params.put("displayType",displayType);
        }
        if(!TextUtils.isEmpty(source)){
            params.put("source",source);
        }
        return params;
    }
}
