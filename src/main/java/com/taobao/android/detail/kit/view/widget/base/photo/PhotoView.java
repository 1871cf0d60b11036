package com.taobao.android.detail.kit.view.widget.base.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.alibaba.android.imagecompat.AliImageView;

import unnamed.PhotoViewGestureHandler;

/**
 * A picture loaded from a URL that the user can pinch-zoom and drag; used as the place holder of a
 * zoomable panorama. Taps and long presses reach the view's click and long-click listeners.
 */
public class PhotoView extends AliImageView {

    private PhotoViewGestureHandler handler;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new PhotoViewGestureHandler(this);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        // the handler owns the touches, so it reports the long press
        handler.setOnLongClickListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // the base constructor may set a drawable before the handler exists
        if (handler != null) {
            handler.update();
        }
    }
}
