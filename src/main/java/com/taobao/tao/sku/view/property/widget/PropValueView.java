/*
 * A selectable chip that shows one property value as text, with an optional colour swatch. The
 * owner sets the text, `desc` and `colorPropValue`, then drives the look through `setCanSelect`
 * and `setSelected`. Both funnel into `updateState`, which applies the text colour, the
 * background, the accessibility description and the swatch. Selecting opens a floating description
 * window when `desc` is non-empty. Leaving the selected state, or detaching from the window,
 * closes that window again.
 */
package com.taobao.tao.sku.view.property.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.tao.sku.widget.FloatWindow;

import unnamed.AppContext;
import unnamed.ColorParser;
import unnamed.SkuResources;
import unnamed.ColorStyle;
import unnamed.ColorStyleProvider;

/**
 * 属性值单元视图
 */
public class PropValueView extends RelativeLayout {

    public String colorPropValue; //颜色属性值
    /**
     * Starts as the `taosku_4e` colour and is overwritten with the current text colour on every
     * `setColor` call.
     */
    public int color;
    public boolean canSelect; //是否可选
    public String desc;
    public String text;
    public SkuBaseNode.SkuPropertyValue propertyValue;

    private Context mContext;
    /**
     * Drawable resource ids, not drawables; they are applied later through
     * `setBackgroundResource`.
     */
    private int bgSel,bgNor, bgDisable;
    private int txtColorSel,txtColorNor, txtColorDisable;
    private boolean isSelected = false;
    private String mPropValueId;//属性值id
    private String mPropValueCaption = ""; //属性值文本
    private TextView tvDescProperty;//属性值
    private ImageView ivColorProperty;//颜色类属性图片
    private String imageurl = null; //属性值图片连接

    private final int SELECTED_STATE = 1;
    private final int NOR_STATE = 2;
    private final int DISABLE_STATE = 3;
    private static final String SELECT_CONTENT_DESC = "已选择";
    private static final String CANNOT_SELECT_CONTENT_DESC = "不可选择";

    public PropValueView(Context context) {
        super(context);
        // `initView` must run before `init`, because `init` styles `tvDescProperty`, which stays
        // null until the layout is inflated.
        initView();
        init(context);
    }

    public PropValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        init(context);
    }

    public PropValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        init(context);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(SkuResources.LayoutIds.taosku_prop_value_view, this);
        ivColorProperty = (ImageView) view.findViewById(SkuResources.ViewIds.iv_color_property);
        tvDescProperty = (TextView) view.findViewById(SkuResources.ViewIds.tv_property_desc);
    }

    private void init(Context context) {
        this.mContext = context;
        color = context.getResources().getColor(SkuResources.ColorIds.taosku_4e);
        txtColorNor = getResources().getColor(SkuResources.ColorIds.taosku_text_nor_fg);
        txtColorSel = getResources().getColor(SkuResources.ColorIds.taosku_white);
        txtColorDisable = getResources().getColor(SkuResources.ColorIds.taosku_c);
        // Default selected background; `loadColorStyle` at the end of `init` may replace it.
        bgSel = SkuResources.DrawableIds.taosku_prop_selected_bg;
        bgNor = SkuResources.DrawableIds.taosku_prop_bg_nor;
        bgDisable = SkuResources.DrawableIds.taosku_prop_disable_bg;

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Sizes are given in dp and scaled by `AppContext.density`. For example, at density 3.0
        // the minimums become 90 px high and 144 px wide.
        tvDescProperty.setMinHeight((int) (30 * AppContext.density));
        tvDescProperty.setMinWidth((int) (48 * AppContext.density));
        tvDescProperty.setPadding(AppContext.padding, 0, AppContext.padding, 0);
        tvDescProperty.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvDescProperty.setGravity(Gravity.CENTER);
        tvDescProperty.setMaxLines(2);
        // Long captions wrap to at most two lines, and the rest is cut out of the middle.
        tvDescProperty.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        loadColorStyle();
    }

    /**
     * 获取属性文本信息
     *
     * @return PropValue文本
     */
    public String getPropValueCaption() {
        return mPropValueCaption;
    }

    /**
     * 设置属性文本信息
     *
     * @param propname PropValue文本
     */
    public void setPropValueCaption(String propname) {
        mPropValueCaption = propname;

    }

    /**
     * 获取属性ID
     *
     * @return PropValueID文本
     */
    public String getPropValueId() {
        return mPropValueId;
    }

    /**
     * 设置属性ID
     *
     * @param propValueId PropValueID文本
     */
    public void setPropValueId(String propValueId) {
        mPropValueId = propValueId;
    }

    /**
     * 判断属性是否被选中
     *
     * @return 是否选中
     */
    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Keeps its own flag and does not call the superclass. Deselecting always returns to the
     * normal look, even when the view was earlier made unselectable through `setCanSelect(false)`.
     */
    @Override
    public void setSelected(boolean select) {
        isSelected = select;
        if (select) {
            updateState(SELECTED_STATE);
        } else {
            updateState(NOR_STATE);
        }
    }

    private void loadColorStyle(){
        ColorStyle colorStyle = ColorStyleProvider.getColorStyle();
        if(colorStyle != null)
        {
            // Style type 1 or 3 picks a different selected background. Any other type picks the
            // default one, and a null style leaves `bgSel` as `init` set it.
            switch (colorStyle.type) {
                case 1:
                    bgSel = SkuResources.DrawableIds.taosku_prop_selected_tmall_bg;
                    break;
                case 3:
                    bgSel = SkuResources.DrawableIds.taosku_prop_selected_jhs_bg;
                    break;
                default:
                    bgSel = SkuResources.DrawableIds.taosku_prop_selected_bg;
                    break;
            }
        }

    }
    /**
     * 更新状态：选中 正常 不可选
     *
     * @param state 状态
     */
    private void updateState(int state) {
        switch (state) {
            case SELECTED_STATE:
                setColor(txtColorSel);
                setBackgroundResource(bgSel);
                // The description is built from the `text` field, so `setText` should come before
                // the state change for the spoken label to match.
                setContentDescription(text + SELECT_CONTENT_DESC);
                popDescWindow();
                // Every state refreshes the swatch, so a `colorPropValue` assigned directly to the
                // field only shows after the next state change.
                setColorPropView();
                break;
            case NOR_STATE:
                setColor(txtColorNor);
                setBackgroundResource(bgNor);
                setContentDescription(text);
                dismissDescWindow();
                setColorPropView();
                break;
            case DISABLE_STATE:
                setColor(txtColorDisable);
                setBackgroundResource(bgDisable);
                setContentDescription(text + CANNOT_SELECT_CONTENT_DESC);
                dismissDescWindow();
                setColorPropView();
                break;
            default:
                break;
        }
    }

    //显示属性信息浮层
    private void popDescWindow() {
        if (TextUtils.isEmpty(desc)) {
            return;
        }

        final View root = getRootView();
        // The window is attached only when the root is a `FrameLayout` with a content view.
        // Otherwise nothing is shown and `isShowDesc` stays false.
        if (root instanceof FrameLayout) {
            FrameLayout content = (FrameLayout) root.findViewById(android.R.id.content);
            FloatWindow.create(content, this, desc).show();
            isShowDesc = true;
        }
    }

    //隐藏属性信息浮层
    private void dismissDescWindow() {
        // Dismisses only what this view opened. The flag stops a deselect or detach here from
        // closing a window another chip opened.
        if (!TextUtils.isEmpty(desc) && isShowDesc) {
            isShowDesc = false;
            FloatWindow.dismiss();
        }
    }

    private boolean isShowDesc = false;

    /**
     * 设置是否可选
     */
    public void setCanSelect(boolean canSelect) {
        // Enabling resets the view to the normal look, and disabling shows the disabled look.
        // Neither touches `isSelected`.
        this.canSelect = canSelect;
        if (canSelect) {
            updateState(NOR_STATE);
        } else {
            updateState(DISABLE_STATE);
        }
    }

    public String getImageUrl() {
        return imageurl;
    }

    public void setImageUrl(String url) {
        imageurl = url;
    }

    /**
     * 设置文本信息
     *
     * @param text 文本信息
     */
    public void setText(String text) {
        this.text = text;
        tvDescProperty.setText(text);
    }

    /**
     * 设置颜色分类图片
     */
    public void setColorPropView() {
        // The swatch is hidden when there is no colour value or the image background is not a
        // `GradientDrawable`.
        if (TextUtils.isEmpty(colorPropValue) || !(ivColorProperty.getBackground() instanceof GradientDrawable)) {
            ivColorProperty.setVisibility(View.GONE);
            return;
        }
        ivColorProperty.setVisibility(View.VISIBLE);
        // Calling `mutate()` gives this view its own drawable state, so recolouring does not
        // change other views that share the same background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) ivColorProperty.getBackground().mutate();
        gradientDrawable.setColor(ColorParser.parseColor(colorPropValue));
    }

    public void setColor(int color) {
        this.color = color;
        tvDescProperty.setTextColor(color);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closes any open description window so it does not outlive the chip.
        dismissDescWindow();
    }
}
