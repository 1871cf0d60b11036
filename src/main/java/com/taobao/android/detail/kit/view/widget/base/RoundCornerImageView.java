package com.taobao.android.detail.kit.view.widget.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.alibaba.android.imagecompat.AliImageView;

/**
 * An image view that shows its picture with round corners, such as a buyer's head picture. The
 * picture is clipped to a rectangle with corners of the given radius, inset from the view's edges
 * by the border padding.
 */
public class RoundCornerImageView extends AliImageView {

    private float radius;
    private int borderPadding;
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The corner radius in pixels; half the view's size gives a circle. */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /** The space in pixels between the view's edges and the picture. */
    public void setBorderPadding(int borderPadding) {
        this.borderPadding = borderPadding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0 || borderPadding > 0) {
            clipRect.set(borderPadding, borderPadding, getWidth() - borderPadding, getHeight() - borderPadding);
            clipPath.reset();
            clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
