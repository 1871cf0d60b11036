/*
 * An image view of a fixed height whose width follows the picture: the picture is scaled to the
 * height and the width kept between the range's minimum and maximum. Without a picture the view
 * takes the minimum width.
 */
package com.taobao.android.detail.kit.view.widget.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.tmall.wireless.ui.widget.TMImageView;

public class WidthVariableImageView extends TMImageView {

    private int minWidth;
    private int maxWidth = Integer.MAX_VALUE;
    private int fixedHeight;

    public WidthVariableImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public WidthVariableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setWidthRange(int minWidth, int maxWidth) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        requestLayout();
    }

    public void setHeight(int height) {
        this.fixedHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixedHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = minWidth;
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            width = fixedHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        }
        width = Math.max(minWidth, Math.min(maxWidth, width));
        setMeasuredDimension(width, fixedHeight);
    }
}
