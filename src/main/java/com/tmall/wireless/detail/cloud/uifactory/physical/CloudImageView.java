package com.tmall.wireless.detail.cloud.uifactory.physical;

import android.content.Context;
import android.graphics.Canvas;

import com.tmall.wireless.detail.cloud.uifactory.UIFactoryUtils;
import com.tmall.wireless.ui.widget.TMImageView;

/**
 * Image view of a cloud card: loads its url like any TMImageView, clips rounded corners and draws
 * a border over the picture, as CloudTextView does for text.
 */
public class CloudImageView extends TMImageView {
    //边框宽度
    private int borderSize;
    //边框颜色 Color 16进制
    private String borderColor;
    //边框圆角
    private int borderRadius;

    public CloudImageView(Context context) {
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
        if (borderRadius > 0) {
            UIFactoryUtils.clipCorner(this, canvas, getWidth(), getHeight(), borderRadius);
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderSize > 0) {
            UIFactoryUtils.drawBorder(this, canvas, getWidth(), getHeight(), borderSize, borderColor, borderRadius);
        }
    }
}
