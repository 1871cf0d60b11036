/*
 * Extends PhotoView with an anti-aliased paint and two optional listeners, set through their
 * setters. Whether each listener is set decides extra work: a view tap, and each draw pass before
 * and after the base image is drawn, read the current display matrix only when the matching
 * listener is not null.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tmall.wireless.detail.widget.photoview.PhotoView;

import unnamed.PhotoViewGestureHandler;

/**
 * 全景图片展示
 */
public class TMPanoramicPhotoView extends PhotoView {

    private Paint mPaint;
    private DrawListener mDrawListener;
    private TMPanoramicPhotoView.ItemClickListener itemOnClickListener;

    public interface DrawListener {
    }

    public interface ItemClickListener {
    }

    public void setItemOnClickListener(ItemClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Both shorter constructors chain to the three-argument one, so the paint and tap handling are
     * set up however the view is created.
     */
    public TMPanoramicPhotoView(Context context) {
        this(context, null);
    }

    public TMPanoramicPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMPanoramicPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initEvent();
    }

    private void initEvent() {
        // Installed once per view; itemOnClickListener is read at tap time, so
        // setItemOnClickListener may be called later.
        setOnViewTapListener(new PhotoViewGestureHandler.ViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (itemOnClickListener != null) {
                    getDisplayMatrix();
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(mDrawListener != null) {
            getDisplayMatrix();
        }
        // The base PhotoView draws the image between the two listener checks, so the paint
        // settings below apply after the image is on the canvas.
        super.onDraw(canvas);
        if(mDrawListener != null) {
            mPaint.setColor(Color.WHITE);
            // Paint text size is in pixels, so this is 10 px at any screen density.
            mPaint.setTextSize(10);
            getDisplayMatrix();

        }
    }

    /**
     * Passing null turns off the extra matrix reads and paint setup in onDraw.
     */
    public void setDrawListener(DrawListener drawListener) {
        this.mDrawListener = drawListener;
    }
}
