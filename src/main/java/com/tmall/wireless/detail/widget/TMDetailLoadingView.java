/*
 * A loading overlay that plays the frame animation from the loadingView_cat image while the view
 * is visible. init inflates the layout into this view, hides two of its children and keeps that
 * image's AnimationDrawable. setVisibility starts the animation when shown and stops it otherwise,
 * so showLoading and endLoading mostly just toggle visibility.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.ErrorLogger;
import unnamed.ResourceIds;

public class TMDetailLoadingView extends RelativeLayout {
    private ImageView catIv;
    private AnimationDrawable frameAnimation;

    public TMDetailLoadingView(Context context) {
        super(context);
        init();
    }

    public TMDetailLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TMDetailLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // If inflation or a cast fails, the error is logged and frameAnimation stays null, so
        // later calls only change visibility.
        try {
            LayoutInflater.from(getContext()).inflate(ResourceIds.Layout.tm_loading_view, this);
            findViewById(ResourceIds.id.loadingView_item).setVisibility(View.GONE);
            catIv = (ImageView) findViewById(ResourceIds.id.loadingView_cat_with_bg);
            catIv.setVisibility(View.GONE);
            ImageView mCatLoadingView = (ImageView) findViewById(ResourceIds.id.loadingView_cat);
            frameAnimation = (AnimationDrawable) mCatLoadingView.getDrawable();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        // setVisibility has just started the animation, so this check normally finds it already
        // running.
        if (frameAnimation != null && !frameAnimation.isRunning()) {
            frameAnimation.start();
        }
    }

    public void endLoading() {
        setVisibility(GONE);
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            if (frameAnimation != null && !frameAnimation.isRunning()) {
                frameAnimation.start();
            }
        } else {
            if (frameAnimation != null && frameAnimation.isRunning()) {
                frameAnimation.stop();
            }
        }
    }

}
