/*
 * The root of the detail home page. It tells a listener each time it has drawn its children, which
 * the page uses to time its first draw.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TMDetailRelativeLayout extends RelativeLayout {

    public interface OnDispatchDrawListener {
        void onDispatchDraw();
    }

    private OnDispatchDrawListener onDispatchDrawListener;

    public TMDetailRelativeLayout(Context context) {
        super(context);
    }

    public TMDetailRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMDetailRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDispatchDrawListener(OnDispatchDrawListener listener) {
        this.onDispatchDrawListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (onDispatchDrawListener != null) {
            onDispatchDrawListener.onDispatchDraw();
        }
    }
}
