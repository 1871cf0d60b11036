/*
 * The gallery's ViewPager. It can hold a listener for a swipe past the last page (the gallery then
 * opens the description), and handleMotionEvent gives the distance of the current drag from where it
 * started, which a touch listener uses to tell such a swipe.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    /** Told when the user swipes past the end of the pages. */
    public interface OnPageEdgeScrollLimitListener {
        void onPageEdgeScrollLimit();
    }

    protected Context context;
    private OnPageEdgeScrollLimitListener onPageEdgeScrollLimitListener;
    private float downX;
    private float downY;

    public CustomViewPager(Context context) {
        super(context);
        this.context = context;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setOnPageEdgeScrollLimitListener(OnPageEdgeScrollLimitListener listener) {
        this.onPageEdgeScrollLimitListener = listener;
    }

    public OnPageEdgeScrollLimitListener getOnPageEdgeScrollLimitListener() {
        return onPageEdgeScrollLimitListener;
    }

    /**
     * Follows a drag: a down event starts it; for the events after it, the result is the x and y
     * distance from the down point (negative x: a drag to the left). Null for the down event.
     */
    public float[] handleMotionEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return null;
        }
        return new float[]{event.getX() - downX, event.getY() - downY};
    }
}
