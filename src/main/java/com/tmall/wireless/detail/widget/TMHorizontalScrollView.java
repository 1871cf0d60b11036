/*
 * A HorizontalScrollView that claims a drag from its parent once the finger has moved more than 6
 * pixels sideways from where it went down. It reports IllegalArgumentException and
 * IndexOutOfBoundsException from the base touch handling as an unconsumed event.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class TMHorizontalScrollView extends HorizontalScrollView {
    public TMHorizontalScrollView(Context context) {
        super(context);
    }

    public TMHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TMHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int interceptXInit;
    private int interceotXcur;
    boolean isMove = false;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // DOWN starts a new gesture, and its x is the reference for every later MOVE.
        if( ev.getAction() == MotionEvent.ACTION_DOWN){
            interceptXInit =  (int)ev.getX();
            isMove = false;
        }

        if( action == MotionEvent.ACTION_MOVE ){
            interceotXcur =  (int)ev.getX();
            String s = "dxxxxx" + Math.abs(interceptXInit - interceotXcur);
            // Distance is measured from the down point, not the previous move, so slow drift adds
            // up; within 6 pixels the parent may still intercept.
            if( Math.abs(interceptXInit - interceotXcur) > 6){
                String s1 = "dxxxxx" + Math.abs(interceptXInit - interceotXcur);
                this.getParent().requestDisallowInterceptTouchEvent(true);
                isMove = true;
            }else{
                this.getParent().requestDisallowInterceptTouchEvent(false);
            }

        }

        return super.onInterceptTouchEvent(ev);
    }

    private int mCurrentPos_x;
    private int mLastPos_x;
    private int mCurrentPos_y;
    private int mLastPos_y;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        boolean ret = false;
        // These two exception types from the base handler are returned as not consumed instead of
        // propagating.
        try {
            ret = super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ret = false;
        } catch (IndexOutOfBoundsException exx) {
            ret = false;
        }
        return ret;
    }
}
