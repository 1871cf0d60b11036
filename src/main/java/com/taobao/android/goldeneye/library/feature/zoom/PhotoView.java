package com.taobao.android.goldeneye.library.feature.zoom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.PhotoViewGestureHandler;

/**
 * The frame view of a panorama: an ImageView whose picture the user can pinch-zoom and drag
 * between a minimum and a maximum scale. With zoom keep on, the next frame keeps the current zoom,
 * so turning the panorama does not reset it. A tap on the picture goes to the photo tap listener.
 */
public class PhotoView extends ImageView {

    private PhotoViewGestureHandler handler;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new PhotoViewGestureHandler(this);
    }

    public void setZoomable(boolean zoomable) {
        handler.setZoomable(zoomable);
    }

    public void setMinimumScale(float scale) {
        handler.setMinimumScale(scale);
    }

    public void setMaximumScale(float scale) {
        handler.setMaximumScale(scale);
    }

    public void setZoomKeep(boolean zoomKeep) {
        handler.setZoomKeep(zoomKeep);
    }

    public void setOnPhotoTapListener(PhotoViewGestureHandler.OnPhotoTapListener listener) {
        handler.setOnPhotoTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // the ImageView constructor may set a drawable before the handler exists
        if (handler != null) {
            handler.update();
        }
    }
}
