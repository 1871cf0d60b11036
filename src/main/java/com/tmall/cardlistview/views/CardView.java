/*
 * Card shell used by CardListView: it inflates cardlistview_content, finds its container and
 * shadow view, and places an optional title above the content inside the container. It intercepts
 * every touch so taps reach the card's own click listener rather than the adapter's views.
 * resetViewProperties clears transform state before the card is recycled.
 */
package com.tmall.cardlistview.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.R;

public class CardView extends LinearLayout {
    private View mContentView;
    private View mTitleView;
    private LinearLayout mContainer;
    private boolean mIsShadow = false;
    private View mShadowView;
    public static final int CARD_SHADOW_HEIGHT = 10;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.cardlistview_content, this, true);
        init();
    }

    /**
     * Clears the container and re-adds the stored title and then this content, so setTitleView
     * must be called first; either view may be null.
     */
    void setContentView(View contentView) {
        this.mContentView = contentView;
        // 去除当前所有的
        mContainer.removeAllViews();
        if (mTitleView != null) {
            mContainer.addView(mTitleView);
        }
        if (mContentView != null) {
            mContainer.addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    void setTitleView(View titleView) {
        this.mTitleView = titleView;
    }

    void setIsShadow(boolean isShadow) {
        this.mIsShadow = isShadow;
        // Shows the gradient shadow when enabled, and removes it from layout with GONE otherwise.
        if (mIsShadow) {
            mShadowView.setVisibility(VISIBLE);
        } else {
            mShadowView.setVisibility(GONE);
        }
    }

    View getContentView() {
        return mContentView;
    }

    View getTitleView() {
        return mTitleView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns true for every event, so children never see touches and the card's click
        // listener handles taps.
        return true;
    }

    void resetViewProperties() {
        setTranslationX(0f);
        setTranslationY(0f);
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
    }

    private void init() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        mShadowView = findViewById(R.id.cardlistview_shadow);
        // The gradient runs from the dark shadow color at the bottom to transparent at the top.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{getContext().getResources().getColor(R.color.cardlistview_shadow_dark),
                getContext().getResources().getColor(R.color.cardlistview_shadow_transparent)});
        mShadowView.setBackgroundDrawable(gd);
        // mIsShadow is still false here, so the shadow starts visible until setIsShadow sets it.
        if (mIsShadow) {
            mShadowView.setVisibility(View.GONE);
        } else {
            mShadowView.setVisibility(View.VISIBLE);
        }
        mContainer = (LinearLayout) findViewById(R.id.cardlistview_container);
    }
}
