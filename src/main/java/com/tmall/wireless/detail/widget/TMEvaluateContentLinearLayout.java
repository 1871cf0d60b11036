/*
 * A panel that switches between a collapsed and an expanded height with a 200 ms height animation,
 * triggered by taps, clicks and vertical drags. It reacts to touches only after setmScrollView and
 * setmTextView are called. onInterceptTouchEvent then decides whether a gesture toggles the panel
 * or goes to the inner ScrollView. initBottomHeight measures the content once and may lower the
 * expanded height to fit it, and it turns toggling off when the content fits in the collapsed
 * height. total_height and isScrollUp hold the current height and expanded state, and the
 * animators update both on every frame.
 */
package com.tmall.wireless.detail.widget;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.DensityUtil;
import unnamed.ResourceIds;
import unnamed.AppContext;

public class TMEvaluateContentLinearLayout extends LinearLayout {

    /**
     * Expanded height: init sets it to half the screen height, and initBottomHeight may shrink it
     * to the measured content, but never below MIN_HEIGHT.
     */
    private int MAX_HEIGHT = 600;
    private int MIN_HEIGHT = 0;
    /**
     * Cached content height, where 0 means not measured yet; init resets it, so the next gesture
     * measures again.
     */
    private int text_height = 0;
    /**
     * Minimum vertical drag, in raw pixels, before an expanded panel stops leaving the gesture to
     * its ScrollView.
     */
    private int MIN_MOVE_DEX = 30;
    private TextView mTextView;
    private int paddind_height = 0;

    /**
     * Current laid-out height, updated on each animation frame and compared with MAX_HEIGHT in
     * isTop.
     */
    public int total_height = 0;

    public ScrollView mScrollView;

    private int lastX = 0;
    /**
     * Recorded on ACTION_DOWN only when fully expanded, because only that branch of ACTION_MOVE
     * reads it.
     */
    private int lastY = 0;
    /**
     * lastX and lastY1 store every down position, for tap detection on ACTION_UP.
     */
    private int lastY1 = 0;

    /**
     * True while expanded or expanding; each animator flips it on its first frame.
     */
    public boolean isScrollUp = false;

    /**
     * Reset to true on each initBottomHeight call, and set to false when MAX_HEIGHT cannot exceed
     * MIN_HEIGHT.
     */
    private boolean isScrollEnable = true;

    public TMEvaluateContentLinearLayout(Context context) {
        super(context);
        init();
    }

    public TMEvaluateContentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TMEvaluateContentLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        text_height = 0;
        int screen_height = DensityUtil.getScreenHeight();
        if (screen_height > 0) {
            MAX_HEIGHT = screen_height/2;
        }
        // MIN_HEIGHT and the padding are read only once, but MAX_HEIGHT and total_height are reset
        // on every call, including from initHeight. Example: a 1920-pixel screen gives MAX_HEIGHT
        // 960 before the content is measured.
        if(MIN_HEIGHT == 0) {
            MIN_HEIGHT = AppContext.getContext().getResources().
                            getDimensionPixelOffset(ResourceIds.DimenIds.tm_activity_gallery_scroll_view_min_height);
        }
        if (paddind_height == 0) {
            paddind_height = getPaddingTop() + getPaddingBottom();
        }
        total_height = MIN_HEIGHT;

        if (MAX_HEIGHT < MIN_HEIGHT) {
            MAX_HEIGHT = MIN_HEIGHT;
        }
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateBottomState();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without both views the panel never intercepts, so touches go on to its children.
        if (mScrollView == null || mTextView == null) {
            return false;
        }

        boolean result = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initBottomHeight();
                if (isTop()) {
                    lastY = (int) ev.getRawY();
                }
                lastY1 = (int) ev.getRawY();
                lastX = (int) ev.getRawX();
                break;

            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getRawY();
                int dis = y - lastY;

                if (isTop()) { //在mScrollView与自己之间处理
                    // When fully expanded, the panel toggles on an upward drag of 30 pixels or
                    // more with the ScrollView at its end, or a downward drag of that size with it
                    // at its start. Smaller drags, or drags the ScrollView can still absorb, are
                    // left to it.
                    if (dis <= -MIN_MOVE_DEX && isScrollViewBottom()) {
                        updateBottomState();
                        result = true;
                    } else if (dis >= MIN_MOVE_DEX && isScrollViewTop()) {
                        updateBottomState();
                        result = true;
                    } else {
                        result = false;
                    }
                } else {  //全部在自己里面处理
                    // When not fully expanded, each move event calls the toggle and consumes the
                    // event.
                    updateBottomState();
                    result = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                int x = (int) ev.getRawX();
                int y1 = (int) ev.getRawY();
                // A squared distance of at most 36 means a move within 6 pixels counts as a tap;
                // for example, a 3-by-4-pixel move gives 25.
                if ((x - lastX) * (x - lastX) + (y1 - lastY1) * (y1 - lastY1) <= 36) { //此处的单位是像素
                    updateBottomState();
                    result = true;
                }
                break;


        }
        return result;
    }

    private boolean isTop() {
        // isScrollViewBottom checks the ScrollView's scroll position, not the layout height that
        // isBottom checks.
        return total_height >= MAX_HEIGHT;
    }

    private boolean isBottom(){
        return total_height <= MIN_HEIGHT;
    }

    private boolean isScrollViewTop() {
        return mScrollView != null && mScrollView.getScrollY() <= 0;
    }

    private boolean isScrollViewBottom() {
        // canScrollVertically(1) is false when the ScrollView cannot scroll any further down.
        return mScrollView != null && !mScrollView.canScrollVertically(1);
    }

    public void setmScrollView(ScrollView mScrollView) {
        this.mScrollView = mScrollView;
    }

    public void setmTextView(TextView mTextView) {
        this.mTextView = mTextView;
    }


    /**使其变为未展开状态
     *  高度重置为最小高度
     */
    public void initHeight() {
        // Running init again resets MAX_HEIGHT and clears text_height, so the content is measured
        // again on the next gesture.
        init();
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = MIN_HEIGHT;
        setLayoutParams(layoutParams);
        total_height = MIN_HEIGHT;
        isScrollUp = false;
    }

    public void updateBottomState() {
        // Measuring first can turn toggling off and force the collapsed state when the content is
        // short.
        initBottomHeight();
        if (isScrollEnable) {
            if (isScrollUp) {
                ValueAnimator valueAnimator = ValueAnimator.ofObject(new IntEvaluator() {
                    @Override
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                        // The layout height is set inside the evaluator, so the panel resizes on
                        // every frame.
                        int currValue = super.evaluate(fraction, startValue, endValue);
                        ViewGroup.LayoutParams params = getLayoutParams();
                        params.height = currValue;
                        setLayoutParams(params);
                        total_height = currValue;
                        // The flag flips on the first frame, so a call made during this animation
                        // takes the expanding branch; the ScrollView is also moved back to its
                        // start.
                        if (isScrollUp) {
                            isScrollUp = !isScrollUp;
                            mScrollView.setScrollY(0); //初始化
                        }
                        return currValue;
                    }
                }, total_height, MIN_HEIGHT);
                valueAnimator.setDuration(200);
                valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                valueAnimator.start();
            } else {
                ValueAnimator valueAnimator = ValueAnimator.ofObject(new IntEvaluator(){
                    @Override
                    public Integer evaluate(float fraction, Integer startValue, Integer endValue){
                        int currValue = super.evaluate(fraction, startValue, endValue);
                        ViewGroup.LayoutParams params = getLayoutParams();
                        params.height = currValue;
                        setLayoutParams(params);
                        total_height = currValue;
                        if (!isScrollUp) {
                            isScrollUp = !isScrollUp;
                        }
                        return currValue;
                    }
                },MIN_HEIGHT,MAX_HEIGHT);
                valueAnimator.setDuration(200);
                valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                valueAnimator.start();
            }
        }
    }

    private void initBottomHeight() {

        isScrollEnable = true;
        // The content height is padding plus the text view's height plus the first child's height.
        // Example: with MAX_HEIGHT 960 and MIN_HEIGHT 200, a total of 20 + 100 + 300 = 420 sets
        // MAX_HEIGHT to 420. A total of 150 would set MAX_HEIGHT to 200, which turns toggling off
        // below.
        if (text_height == 0) {
            text_height = paddind_height;
            if(mTextView != null){
                text_height += mTextView.getHeight();
            }
            if (getChildCount() > 0){
                View child = getChildAt(0);
                if(child != null){
                    text_height += child.getHeight();
                }
            }
            if (text_height < MAX_HEIGHT) {
                MAX_HEIGHT = text_height;
                if (MAX_HEIGHT <= MIN_HEIGHT) {
                    MAX_HEIGHT = MIN_HEIGHT;
                }
            }
        }


        if (MAX_HEIGHT <= MIN_HEIGHT) { //如果MAX_HEIGHT 小于 MIN_HEIGHT，就设应该不允许点击展开
            isScrollEnable = false;
            isScrollUp = false;
        }
    }
}
