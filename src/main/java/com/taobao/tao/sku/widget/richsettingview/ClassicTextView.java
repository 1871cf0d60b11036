/*
 * Builds a settings row with a description text on the left and a tip text on the right, both 17dp
 * dark gray, two lines at most and ellipsized at the end. The constructor sizes the description to
 * two thirds and the tip to one third of the screen width minus 20dp, and hides the base row's
 * arrow. hideTipRight later removes the tip and widens the description to that full width. The
 * base class measures both texts and calls childLayout, which centers the description vertically
 * at a 10dp inset and right-aligns the tip against the base padding.
 */
package com.taobao.tao.sku.widget.richsettingview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.SkuResources;

/**
 * 描述：经典文字内容及除键，左侧文字简介，右侧为特定类型显示
 */
@Deprecated
public class ClassicTextView extends RichSettingsView {
    private TextView contentText;
    private TextView rightTipText;

    public ClassicTextView(Context context, int style, String decription) {
        super(context, null, SkuResources.StyleIds.Theme_TextView_SpinnerNormal);
        contentText = new TextView(context);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        contentText.setTextColor(Color.rgb(Color.red(0x333333), Color.green(0x333333), Color.blue(0x333333)));
        contentText.setMaxLines(2);
        rightTipText = new TextView(context);
        rightTipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        rightTipText.setTextColor(Color.rgb(Color.red(0x333333), Color.green(0x333333), Color.blue(0x333333)));
        rightTipText.setMaxLines(2);
        // A style of -1 keeps the size and color set above; any other value applies that text
        // appearance to both texts, overriding them.
        if (style != -1) {
            contentText.setTextAppearance(context, style);
            rightTipText.setTextAppearance(context, style);
        }

        // Integer division runs before the multiply: on a 360px screen at density 1, (360 - 20) /
        // 3 = 113, so the description gets 226px and the tip 113px, both 48px high.
        ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams((mScreenWidth - (int)(20 * mScreenDensity)) / 3 * 2,
            (int)(48 * mScreenDensity));
        contentText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        contentText.setText(decription);
        contentText.setGravity(Gravity.CENTER_VERTICAL);
        addView(contentText, mLayoutParams);

        mLayoutParams = new ViewGroup.LayoutParams((mScreenWidth - (int)(20 * mScreenDensity)) / 3, (int)(48 * mScreenDensity));
        rightTipText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        rightTipText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        addView(rightTipText, mLayoutParams);
        setArrowRightVisibility(View.INVISIBLE);
    }

    public void hideTipRight() {
        rightTipText.setVisibility(View.GONE);
        ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(mScreenWidth - (int)(20 * mScreenDensity), ViewGroup.LayoutParams.WRAP_CONTENT);
        contentText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        contentText.setText(contentText.getText());
        contentText.setLayoutParams(mLayoutParams);
        // New layout params only take effect after a layout pass, so one is requested here.
        this.requestLayout();
    }

    @Override
    public int getWishedHeight() {
        // Matches the 48dp height given to both texts; the base onMeasure uses it as the row's
        // height.
        return (int)(48 * mScreenDensity);
    }

    @Override
    public void childLayout(int l, int t, int r, int b) {
        int left, right, top, bottom;
        left = (int)(10 * mScreenDensity);
        // Centers the description in the row's own height: with a 96px row and 40px text, top is
        // 28.
        top = (b - t - contentText.getMeasuredHeight()) / 2;
        right = left + contentText.getMeasuredWidth();
        bottom = top + contentText.getMeasuredHeight();
        contentText.layout(left, top, right, bottom);

        // Local coordinates, so the tip's right edge is the row width minus the base class's 8dp
        // padding.
        right = r - l - mHorizontalPadding;
        left = right - rightTipText.getMeasuredWidth();
        // The tip reuses the description's top and height so both texts sit on the same band.
        bottom = top + contentText.getMeasuredHeight();
        rightTipText.layout(left, top, right, bottom);
    }

    public TextView getTextView() {
        return contentText;
    }

    public TextView getRightTipView() {
        return rightTipText;
    }
}
