/*
 * List view for the detail page that swallows every touch by default until
 * setInterceptEvent(false) is called. When touches do flow, it leaves mostly horizontal drags to
 * its children and hands the rest to the pull-to-zoom parent. It also estimates the absolute
 * scroll offset by caching the heights of items that have been first on screen.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import unnamed.DetailLog;

public class DetailListView extends DetailPullToZoomListView {

    /**
     * Starts true, so dispatchTouchEvent returns true without dispatching and the list ignores all
     * touches until this is set to false.
     */
    private boolean isIntercept = true;
    @Override
    public void setInterceptEvent(boolean isInterceptEvent){
        isIntercept = isInterceptEvent;
    }


    public DetailListView(Context context) {
        super(context);
        init();
    }

    public DetailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DetailListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // 滚动距离改变接口
    public interface OnScrollYDistanceChangeListener {
    }

    public OnScrollYDistanceChangeListener mOnScrollYDistanceChangeListener;

    private void init() {
        // 滚动监听
        setOnScrollListener(new OnScrollListener() {
            private int mTop;
            private int mLastTop;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // mTop is refreshed on every scroll callback from getInnerTopY, which also records
                // the height of the new first visible item.
                mLastTop = mTop;
                mTop = getInnerTopY();

                if (mOnScrollYDistanceChangeListener != null) {
                    @SuppressWarnings("unused")
                    OnScrollYDistanceChangeListener o = mOnScrollYDistanceChangeListener;
                }
            }
        });

        // 关闭过度滚动动画
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setOnScrollYDistanceChangeListener(OnScrollYDistanceChangeListener listener) {
        mOnScrollYDistanceChangeListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(isIntercept) {
            return true;
        }
        else{
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Travel accumulated since the last ACTION_DOWN, plus the previous pointer position; these
     * tell horizontal drags from vertical ones.
     */
    private float xDistance, yDistance, xLast, yLast;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float curX = 0;
        float curY = 0;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                curX = ev.getX();
                curY = ev.getY();

                // Absolute moves are summed, so back-and-forth motion counts too. Moves of (10,3)
                // then (8,2) pixels give xDistance 18 and yDistance 5, so the list declines to
                // intercept and leaves the gesture to the touched child.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                if (xDistance > yDistance)
                    return false;
                break;
            case MotionEvent.ACTION_UP:
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            default:
                break;
        }
        // An exception from the parent's interception logic is logged, and the event is reported
        // as not intercepted.
        boolean result = false;
        try {
            result = super.onInterceptTouchEvent(ev);
        } catch (Exception ex) {
            DetailLog.logException("DetailListView", ex);
        }
        return result;
    }

    /**
     * Releases the height cache, the scroll listener and the adapter; errors are logged rather
     * than thrown.
     */
    public void destroy() {
        try {
            if (mObservedChilds != null) {
                mObservedChilds.clear();
                mObservedChilds = null;
            }
            setOnScrollListener(null);
            setAdapter(null);
        } catch (Throwable e) {
            DetailLog.logException("DetailListView", e);
        }
    }

    /**
     * Height of each adapter position, recorded when that position was the first visible child.
     */
    private SparseArray<Integer> mObservedChilds = new SparseArray<Integer>();

    /**
     * Positions never seen as first visible add nothing to the sum. For example, position 0 cached
     * at 300 px, position 1 at 200 px, and position 2 first visible with top -50 give 50 + 300 +
     * 200 = 550. Returns 0 when the list has no children.
     */
    public int getInnerTopY() {
        int firstVisiblePosition = 0;
        int top = 0;

        if (getChildCount() > 0) {
            firstVisiblePosition = getFirstVisiblePosition();
            View firstVisibleChildView = getChildAt(0);
            // 设置当前View高度
            mObservedChilds.put(firstVisiblePosition,
                                firstVisibleChildView.getMeasuredHeight());

            top = -firstVisibleChildView.getTop();
            // 遍历第一个可见子View之前的所有子View高度的和
            for (int i = 0; i < firstVisiblePosition; i++) {
                if (mObservedChilds.get(i) != null) {
                    top += mObservedChilds.get(i).intValue();
                }
            }
        }
        return top;
    }

    /**
     * addViewInLayout with preventRequestLayout true re-attaches children without asking for
     * another layout pass.
     */
    @Override
    protected void attachViewToParent(View child, int index,
                                      ViewGroup.LayoutParams params) {
        // 直接加入布局，不触发重新布局请求
        addViewInLayout(child, index, params, true);
    }
}
