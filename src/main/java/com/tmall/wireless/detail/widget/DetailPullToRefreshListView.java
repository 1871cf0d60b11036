/*
 * List view base that can swallow all touches through setInterceptEvent. While dispatching, it
 * notes whether the user is dragging with the last item on screen. Errors thrown during normal
 * dispatch are dropped, so a touch does not propagate an exception out of the list.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tmall.wireless.ui.widget.TMListView;

public class DetailPullToRefreshListView extends TMListView {
    float lastY = 0;
    boolean isLastPosition = false;
    /**
     * False by default here. When true, dispatchTouchEvent returns true without passing the event
     * on.
     */
    private boolean isIntercept = false;
    private FooterScaleListener scaleListener;


    public DetailPullToRefreshListView(Context paramContext) {
        super(paramContext);
    }

    public DetailPullToRefreshListView(Context paramContext,
                                       AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public DetailPullToRefreshListView(Context paramContext,
                                       AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        if(!isIntercept) {
            float y = paramMotionEvent.getY();
            int action = paramMotionEvent.getAction();
            // Masking with ACTION_MASK strips the pointer index bits, so multi-touch events match
            // the plain action constants.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    isLastPosition = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The last item counts as reached when the last visible position is at or past
                    // getCount() - 1. lastY records where the finger was when that first happened
                    // during the drag.
                    if (getLastVisiblePosition() >= getCount() - 1) {
                        if (!isLastPosition) {
                            lastY = y;
                        }

                        int dis = (int) (lastY - y);
                        if (dis < 0) {
                            isLastPosition = false;
                        } else {
                            isLastPosition = true;
                        }

                    }
                    break;
            }
            boolean result = false;
            try {

                // Anything thrown by the parent dispatch is swallowed, and the event is reported
                // as unhandled.
                result = super.dispatchTouchEvent(paramMotionEvent);
            } catch (Throwable e) {
                ;
            }

            return result;
        }else {
            return true;
        }
    }

    // 设置拦截事件
    public void setInterceptEvent(boolean isInterceptEvent){
        isIntercept = isInterceptEvent;
    }

    public void setFooterScaleListener(FooterScaleListener scaleListener) {
        this.scaleListener = scaleListener;
    }

    public interface FooterScaleListener {
    }
}
