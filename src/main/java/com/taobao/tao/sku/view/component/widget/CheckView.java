/*
 * A selectable text chip for one input element: it shows the element's text and toggles the
 * element's selected flag, which switches its text color, background and accessibility
 * description. The background used when selected is chosen once, at construction, from the color
 * style type. An optional companion TextView shows the element's subText. click, checkOff and
 * isChecked read and write the bound element directly, so bindData must first be given a non-null
 * element.
 */
package com.taobao.tao.sku.view.component.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.sku.BaseSkuInputComponent;

import unnamed.AppContext;
import unnamed.ColorStyle;
import unnamed.ColorStyleProvider;
import unnamed.SkuResources;

/**
 * 颜色分类弹出层的属性展示选择
 * 
 */
public class CheckView extends TextView {
    /**
     * Suffix appended to the content description while the element is selected.
     */
    private static final String SELECT_CONTENT_DESC = "已选择";
    /**
     * Shared with the caller; selected state lives on this object, not in the view.
     */
    private BaseSkuInputComponent.Element mElement;

    private int txtColorNor;
    private int txtColorSel;

    private int bgNor;
    private int bgSel;

    private TextView mSubText;
    
    public CheckView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        txtColorNor = getResources().getColor(SkuResources.ColorIds.taosku_text_nor_fg);
        txtColorSel = getResources().getColor(SkuResources.ColorIds.taosku_white);

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Sizes are in dp scaled by density; for example, at density 2 the minimum is 60 px high
        // and 96 px wide.
        setMinHeight((int) (30 * AppContext.screenDensity));
        setMinWidth((int) (48 * AppContext.screenDensity));
        setPadding(AppContext.defaultPadding, 0, AppContext.defaultPadding, 0);

        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        setGravity(Gravity.CENTER);
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
        setPadding(AppContext.defaultPadding, 0, AppContext.defaultPadding, 0);

        loadColorStyle();
    }

    /**
     * The element is stored even when it is null or its text is empty, but then the text and
     * colors from any earlier binding are left as they were.
     */
    public void bindData(BaseSkuInputComponent.Element element) {
        mElement = element;
        if (element != null && !TextUtils.isEmpty(element.text)) {
            setText(mElement.text);
            updateUI();
        }
    }

    public void setSubText(TextView t){
    	mSubText = t;
    	// The companion text is filled only while the element is selected; an empty subText turns
    	// a visible companion INVISIBLE, which keeps its space in the layout.
    	if (mSubText != null && mElement != null && mElement.selected){
    		if(!TextUtils.isEmpty(mElement.subText)) {
    			mSubText.setText(mElement.subText);
    			mSubText.setVisibility(View.VISIBLE);
            	String s ="subText:" + mElement.subText;
    		}else {
    			if(mSubText.getVisibility() == View.VISIBLE){
    				mSubText.setVisibility(View.INVISIBLE);
    			}
    		}
    	}
    }
    /**
     * 切换选中态 并返回最终状态
     */
    public boolean click() {
        // Toggles selection; the companion text below is refreshed whichever state results.
        if (mElement.selected) {
            checkOff();
        } else {
            mElement.selected = true;
            updateUI();
        }
        if (mSubText != null){
        	if(!TextUtils.isEmpty(mElement.subText)) {
        		mSubText.setText(mElement.subText);
                mSubText.setVisibility(View.VISIBLE);
            	String s ="visible:" + mElement.subText;
            }else{
            	if(mSubText.getVisibility() == View.VISIBLE){
            		mSubText.setVisibility(View.INVISIBLE);
            	}
            }
        }
        return mElement.selected;
    }

    /**
     * Does nothing when already unselected, so no redundant redraw happens.
     */
    public void checkOff() {
        if (mElement.selected) {
            mElement.selected = false;
            updateUI();
        }
    }

    public boolean isChecked() {
        return mElement.selected;
    }

    private void loadColorStyle() {
        bgNor = SkuResources.DrawableIds.taosku_prop_bg_nor;
        bgSel = SkuResources.DrawableIds.taosku_prop_selected_bg;

        // A null style keeps the default selected background; types 1 and 3 each get their own,
        // and every other type uses the default.
        ColorStyle skuStyleVO = ColorStyleProvider.getColorStyle();
        if (skuStyleVO != null) {
            int style = skuStyleVO.type;
            switch (style) {
            default:
                bgSel = SkuResources.DrawableIds.taosku_prop_selected_bg;
                break;
            case 3:
                bgSel = SkuResources.DrawableIds.taosku_prop_selected_jhs_bg;
                break;
            case 1:
                bgSel = SkuResources.DrawableIds.taosku_prop_selected_tmall_bg;
                break;
            }
        }
    }

    private void updateUI() {
        // Elements without text are not restyled, matching bindData, which never sets text for
        // them.
        if (mElement != null && !TextUtils.isEmpty(mElement.text)) {
            String desc = mElement.text;
            if (mElement.selected) {
                setTextColor(txtColorSel);
                setBackgroundResource(bgSel);
                setContentDescription(desc + SELECT_CONTENT_DESC);
            } else {
                setTextColor(txtColorNor);
                setBackgroundResource(bgNor);
                setContentDescription(desc);
            }
        }
    }

}
