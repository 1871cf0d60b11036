/*
 * When scrollable is false, both touch methods return false, so the pager neither pages nor takes
 * events away from its children. IllegalArgumentException from the base pager's touch handling is
 * logged, and the event is reported as not handled.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.ErrorLogger;

/**
 * ViewPager whose paging can be switched off through {@link #scrollable}
 */
public class TMDetailViewPager extends ViewPager {
    /**
     * Read on every touch event, so a change takes effect from the next event.
     */
    public boolean scrollable = true;

    public TMDetailViewPager(Context context) {
        super(context);
    }

    public TMDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            if(scrollable){
                result = super.onTouchEvent(ev);
            }
        } catch (IllegalArgumentException e) {
            ErrorLogger.logException(e);
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            if (scrollable) {
                result = super.onInterceptTouchEvent(ev);
            }
        } catch (IllegalArgumentException e) {
            ErrorLogger.logException(e);
        }
        return result;
    }
}
