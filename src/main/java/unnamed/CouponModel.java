/*
 * Holds a coupon's display strings from a JSON component payload, plus an optional Unit built from
 * a nested JSON string. Each parseModel call overwrites every field. isEmpty always returns false,
 * so the coupon is not reported empty even when every string is null.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;
import com.taobao.detail.domain.base.Unit;

public class CouponModel extends DescViewModel {

    public String  price;         // 券金额

    public String  timePeriod;    // 有效期

    public String  tips;          // 摘要

    public String  title;         // 券的标题

    public Unit couponUnit;

    public CouponModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseModel(JSONObject data) {
        // 获取数据
        price = data.getString("price");
        timePeriod = data.getString("timePeriod");
        tips = data.getString("tips");
        title = data.getString("title");
        // The "getCouponApi" value is itself JSON text, which is deserialized into a Unit below.
        String getCouponApiName = data.getString("getCouponApi");
        // A missing or empty string and a failed parse both leave couponUnit null, so readers must
        // null-check it.
        if (TextUtils.isEmpty(getCouponApiName)) {
            couponUnit = null;
        }else {
            try {
                couponUnit = JSONObject.parseObject(getCouponApiName, Unit.class);
            } catch (Exception e) {
                couponUnit = null;
            }
        }
    }

    @Override
    public int getViewModelType() {
        return 35008;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

}
