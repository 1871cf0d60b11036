/*
 * A picture loaded from a URL that the user can zoom and pan (PhotoViewGestureHandler draws it
 * through a Matrix). update() fits a newly loaded picture again; setmCanScale turns zooming on or
 * off. Taps go to the view-tap listener, long presses to the long-click listener.
 */
package com.tmall.wireless.detail.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.tmall.wireless.ui.widget.TMImageView;

import unnamed.PhotoViewGestureHandler;

public class PhotoView extends TMImageView {

    private PhotoViewGestureHandler handler;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handler = new PhotoViewGestureHandler(this);
    }

    public void setmCanScale(boolean canScale) {
        handler.setZoomable(canScale);
    }

    public void update() {
        handler.update();
    }

    public Matrix getDisplayMatrix() {
        return handler.getDisplayMatrix();
    }

    public void setOnViewTapListener(PhotoViewGestureHandler.ViewTapListener listener) {
        handler.setOnViewTapListener(listener);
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
