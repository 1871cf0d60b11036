/*
 * Makes an absolute-position container whose corners can be rounded and that can draw a border
 * over its children. The three setters only store values. draw clips the canvas to rounded corners
 * before anything is painted when the radius is positive. dispatchDraw paints the border after the
 * children, so the border sits on top of them.
 */
package com.tmall.wireless.detail.cloud.uifactory.physical;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.AbsoluteLayout;

import com.tmall.wireless.detail.cloud.uifactory.UIFactoryUtils;

public class CloudAbsoluteLayout extends AbsoluteLayout {
    //边框宽度
    private int borderSize = 0;
    //边框颜色 Color 16进制
    private String borderColor;
    //边框圆角
    private int borderRadius;

    public CloudAbsoluteLayout(Context context) {
        super(context);
    }

    public void setBorderSize(int borderSize) {
        this.borderSize = borderSize;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
    }
    @Override
    public void draw(Canvas canvas) {
        if (borderRadius > 0) {
            int width = getWidth();
            int height = getHeight();
            UIFactoryUtils.clipCorner(this, canvas, width, height,
                    borderRadius);
        }
        super.draw(canvas);
    }
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A zero border size skips the border even when a color and radius are set, so the radius
        // then only clips.
        if(borderSize>0) {
            int width = getWidth();
            int height = getHeight();
            UIFactoryUtils.drawBorder(this, canvas, width, height, borderSize, borderColor, borderRadius);
        }
    }
}
