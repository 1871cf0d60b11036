/*
 * Makes a text view that clips to rounded corners and draws a border like the absolute layout. The
 * border is painted in onDraw after the text instead of in dispatchDraw. Each border setter calls
 * invalidate, so a change shows on the next frame without any other trigger.
 */
package com.tmall.wireless.detail.cloud.uifactory.physical;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.tmall.wireless.detail.cloud.uifactory.UIFactoryUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class CloudTextView extends TextView {
    private WeakReference<Context> context;

    private static Map<String, Method> methodBinds = new HashMap<>();
    private int bgColor = -1;

    //边框宽度
    private int borderSize;
    //边框颜色 Color 16进制
    private String borderColor;
    //边框圆角
    private int borderRadius;
    //文字对齐方式
    private String textAlignment;
    //高低对齐方式
    private String verticalAlignment;

    public CloudTextView(Context context) {
        super(context);
    }

    public void setBorderSize(int borderSize) {
        this.borderSize = borderSize;
        invalidate();
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;

        invalidate();
    }

    public void setBorderRadius(int borderRadius) {

        this.borderRadius = borderRadius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping before super.draw cuts the background and the text to the rounded shape, not
        // just the border.
        if (borderRadius > 0) {
            int width = getWidth();
            int height = getHeight();
            UIFactoryUtils.clipCorner(this, canvas, width, height,
                    borderRadius);
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The border is drawn after super.onDraw so it overlays the text; a border size of zero
        // draws nothing.
        if(borderSize>0) {
            int width = getWidth();
            int height = getHeight();
            UIFactoryUtils.drawBorder(this, canvas, width, height, borderSize, borderColor, borderRadius);
        }
    }
}
