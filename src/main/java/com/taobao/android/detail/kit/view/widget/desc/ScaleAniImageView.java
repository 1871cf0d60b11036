package com.taobao.android.detail.kit.view.widget.desc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.alibaba.android.imagecompat.AliImageView;

/**
 * A cover picture that slowly zooms in and out while it is on screen, to draw the eye to what it
 * leads to (such as a 3D view).
 */
public class ScaleAniImageView extends AliImageView {

    private static final long PERIOD = 2000;

    public ScaleAniImageView(Context context) {
        super(context);
    }

    public ScaleAniImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleAniImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.08f, 1.0f, 1.08f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(PERIOD);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        startAnimation(animation);
    }

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }
}
