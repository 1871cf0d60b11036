/*
 * A checkbox row for one add-on service, showing its name and price. `displayData` copies the
 * fields of a `ServiceUnitVO`, then sets the checked state and the enabled state. `setCanSelect`
 * combines that enabled flag with `isFree` to pick one of four looks, and `updateState` applies
 * it. The accent colour for a paid, selectable price comes from the colour style read once during
 * `init`.
 */
package com.taobao.tao.sku.view.service.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.tao.sku.widget.CheckableImageView;

import unnamed.AppContext;
import unnamed.SkuResources;
import unnamed.ColorStyle;
import unnamed.ColorStyleProvider;
import unnamed.ServiceUnitVO;

/**
 * Service单元视图
 */
public class ServiceUnitView extends RelativeLayout {
    public boolean isFree;
    public boolean isChecked;

    private boolean mCanSelect;
    /**
     * `color_orange` is the accent colour, and `loadColorStyle` may replace it. `color_gray` marks
     * disabled or free text, and `color_black` is normal text.
     */
    private int color_orange, color_gray, color_black;
    private final int ENABLE_NOR_STATE = 1;
    private final int DISABLE_NOR_STATE = 2;
    private final int ENABLE_FREE_STATE = 3;
    private final int DISABLE_FREE_STATE = 4;

    private TextView contentText;
    private CheckableImageView checkBox;
    private TextView priceText;
    private String mServiceId;


    public ServiceUnitView(Context context) {
        super(context);
        init(context);
    }

    /**
     * 获取Servie可选状态
     *
     * @return Service可选状态
     */
    public boolean isCanSelect() {
        return mCanSelect;
    }

    /**
     * 设置Servie可选状态
     */
    public void setCanSelect(boolean canSelect) {
        this.mCanSelect = canSelect;
        // Reads `isFree`, so the gift flag must be set first. `displayData` does this before
        // calling here. For example, gift true and enable false gives `DISABLE_FREE_STATE`, with
        // both texts grey and the checkbox disabled.
        if (isFree) {
            updateState(canSelect ? ENABLE_FREE_STATE : DISABLE_FREE_STATE);
        } else {
            updateState(canSelect ? ENABLE_NOR_STATE : DISABLE_NOR_STATE);
        }
    }


    /**
     * Sets the tick regardless of `mCanSelect`.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        checkBox.setChecked(this.isChecked);
    }

    private void init(Context context) {
        color_orange = getResources().getColor(SkuResources.ColorIds.taosku_orange);
        color_black = getResources().getColor(SkuResources.ColorIds.taosku_3);
        color_gray = getResources().getColor(SkuResources.ColorIds.taosku_c);
        setBackgroundResource(SkuResources.DrawableIds.taosku_line_bg);
        int paddingTopOrBtm = AppContext.padding;
        setPadding(0, paddingTopOrBtm, 0, paddingTopOrBtm);
        // With `attachToRoot` true, the row layout becomes a child of this view, so the ids below
        // are looked up inside it.
        LayoutInflater.from(context).inflate(SkuResources.LayoutIds.taosku_service_unit_view,this, true);
        contentText = (TextView)findViewById(SkuResources.ViewIds.detail_sku_service_content);
        priceText = (TextView)findViewById(SkuResources.ViewIds.detail_sku_service_price);
        checkBox = (CheckableImageView) findViewById(SkuResources.ViewIds.detail_sku_service_checkbox);
        checkBox.setImageResource(SkuResources.DrawableIds.taosku_service_checkbox_bg);
        loadColorStyle();

    }

    /**
     * Only `color_orange` changes here. Calling it after a state has been applied has no visible
     * effect until the next `setCanSelect`.
     */
    public void loadColorStyle() {
        ColorStyle colorStyle = ColorStyleProvider.getColorStyle();
        if (colorStyle == null) {
            return;
        }

        Resources resources = this.getResources();
        if (resources == null) {
            return;
        }

        // Type 1 takes one basic colour, and every other non-null type takes the other.
        switch (colorStyle.type) {
            case 1:
                color_orange = resources.getColor(SkuResources.ColorIds.taosku_tmall_basic_color);
                break;
            default:
                color_orange = resources.getColor(SkuResources.ColorIds.taosku_taobao_basic_color);
                break;
        }
    }

    /**
     * 获取ServieID
     *
     * @return service文本
     */
    public String getServiceId() {
        return mServiceId;
    }

    public void displayData(ServiceUnitVO serviceItem) {
        if (serviceItem == null) {
            return;
        }
        this.mServiceId = serviceItem.serviceId;
        // An empty name or price leaves the text already shown in place rather than clearing it.
        if (!TextUtils.isEmpty(serviceItem.name)) {
            contentText.setText(serviceItem.name);
        }
        this.isFree = serviceItem.gift;
        if (!TextUtils.isEmpty(serviceItem.priceText)) {
            priceText.setText(serviceItem.priceText);
        }
        // Checked is applied before enablement. A disabled row can therefore still show a tick.
        setChecked(serviceItem.checked);
        setCanSelect(serviceItem.enable);
    }

    /**
     * 更新状态：免费可选 免费不可选 非免费可选 非免费不可选
     *
     * @param state 状态
     */
    private void updateState(int state) {
        switch (state) {
            case ENABLE_NOR_STATE:
                contentText.setTextColor(color_black);
                // Only a paid, selectable service shows its price in the accent colour and keeps
                // the line background.
                priceText.setTextColor(color_orange);
                checkBox.setEnabled(true);
                setBackgroundResource(SkuResources.DrawableIds.taosku_line_bg);
                break;
            case DISABLE_NOR_STATE: //不可选invalid
                contentText.setTextColor(color_gray);
                priceText.setTextColor(color_gray);
                checkBox.setEnabled(false);
                // The background is set from a colour resource id; the other states except
                // `ENABLE_NOR_STATE` also drop the line background this way.
                setBackgroundResource(SkuResources.ColorIds.taosku_transparent);
                break;
            case ENABLE_FREE_STATE:
                contentText.setTextColor(color_black);
                // A free service that can be selected still greys out its price.
                priceText.setTextColor(color_gray);
                checkBox.setEnabled(true);
                setBackgroundResource(SkuResources.ColorIds.taosku_transparent);
                break;
            case DISABLE_FREE_STATE:
                contentText.setTextColor(color_gray);
                priceText.setTextColor(color_gray);
                checkBox.setEnabled(false);
                setBackgroundResource(SkuResources.ColorIds.taosku_transparent);
                break;
        }

    }




}
