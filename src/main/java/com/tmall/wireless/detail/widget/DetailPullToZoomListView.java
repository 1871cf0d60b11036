/*
 * List view with a zoomable header. Dragging down while the list is at its top stretches
 * mHeaderScaleView up to twice its default height, and releasing animates it back with
 * ScalingRunnable. dispatchTouchEvent and onTouchEvent record the start point and the active
 * pointer, compute a damped scale on each move, and reset state on release. As its own scroll
 * listener, the view also shifts the header by a parallax offset from scrollSize and forwards
 * every scroll callback to listeners added with addOnScrollListener. Nothing zooms until a header
 * is set with setControllerView.
 */
package com.tmall.wireless.detail.widget;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DetailLog;

public class DetailPullToZoomListView extends DetailPullToRefreshListView implements AbsListView.OnScrollListener {
    /**
     * Created lazily when the first non-null listener is added; stays null while none has been
     * added.
     */
    private List<OnScrollListener> scrollListeners;
    int mActivePointerId = -1; // 触点的ID
    /**
     * 要放大的布局
     */
    public View mHeaderScaleView;
    /**
     * 默认高度
     */
    public int mHeaderHeight;
    /**
     * 最初的位置
     */
    float mLastMotionY = -1.0F;

    /**
     * 当前的缩放倍数
     */
    float mLastScale = -1.0F;

    private DetailPullToZoomListView.ScalingRunnable mScalingRunnalable; // 控制缩放动画的类
    /**
     * 最大缩放率
     */
    float mMaxScale = -1.0F;
    /**
     * 头部的移动距离
     */
    public int scrollSize = 0;
    /**
     * 屏幕高度
     */
    private int mScreenHeight;

    /**
     * Ease-out curve (t-1)^5 + 1. It maps 0 to 0 and 1 to 1 and rises fast at first, so 0.5
     * already gives 0.96875.
     */
    public static final Interpolator sInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float paramAnonymousFloat) {
            float f = paramAnonymousFloat - 1.0F;
            return f * f * f * f * f + 1.0F;
        }
    };

    public DetailPullToZoomListView(Context paramContext) {
        super(paramContext);
        init(paramContext);
    }

    public DetailPullToZoomListView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init(paramContext);
    }

    public DetailPullToZoomListView(Context paramContext, AttributeSet paramAttributeSet,int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init(paramContext);
    }

    /**
     * Null listeners are ignored. Duplicates are kept and called once per entry.
     */
    public void addOnScrollListener(OnScrollListener listener) {
        if (listener != null) {
            if (scrollListeners == null) {
                scrollListeners = new ArrayList<OnScrollListener>();
            }
            scrollListeners.add(listener);
        }
    }

    /**
     * Animates the header back to its default height over 200 ms; does nothing until a header has
     * been set.
     */
    private void endScraling() {
        if (mHeaderScaleView != null && mScalingRunnalable != null) {
            mScalingRunnalable.start(200);
        }
    }

    /**
     * The context must be an Activity, because its window manager supplies the screen height that
     * caps the header height. Registering through super.setOnScrollListener makes this view
     * receive onScroll and onScrollStateChanged.
     */
    private void init(Context paramContext) {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        ((Activity) paramContext).getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);

        mScreenHeight = localDisplayMetrics.heightPixels;
        mScalingRunnalable = new DetailPullToZoomListView.ScalingRunnable();
        super.setOnScrollListener(this);
    }

    /**
     * mHeaderHeight takes the header's layout height here. If that is 0, onLayout later fills it
     * from the laid-out height.
     */
    public void setControllerView(View orderView) {
        mHeaderScaleView = orderView;
        if (mHeaderScaleView != null && mHeaderScaleView.getLayoutParams() != null) {
            mHeaderHeight = mHeaderScaleView.getLayoutParams().height;
        }
    }

    /**
     * Stores the base offset that onScroll adds its parallax shift to, and applies it to the
     * header at once.
     */
    public void setScroll(int size, int origHeight) {
        scrollSize = size;
        if (mHeaderScaleView != null) {
            setScroll(mHeaderScaleView, 0, size);
        }
    }

    /**
     * Headers implementing ZoomScrollable apply the offset themselves; other views are moved with
     * scrollTo. Exceptions are logged.
     */
    private void setScroll(View group, int x, int y) {
        if (group != null) {
            try {
                if (group instanceof ZoomScrollable) {
                    ((ZoomScrollable) group).scrollToZoom(x, y);
                } else {
                    group.scrollTo(x, y);
                }
            } catch (Exception ex) {
                DetailLog.traceException("DetailPullToZoomListView", ex);
            }
        }
    }

    private void onSecondaryPointerUp(MotionEvent paramMotionEvent) {
        // The pointer index sits in the bits from 8 upward of the action, so shifting right by 8
        // gives the index of the pointer that changed.
        int i = paramMotionEvent.getAction() >> 8;
        int j = paramMotionEvent.getPointerId(i);
        // When the tracked pointer is at a nonzero index, tracking moves to pointer 0, and its Y
        // becomes the new reference.
        if (j == mActivePointerId && i != 0) {
            mLastMotionY = paramMotionEvent.getY(0);
            mActivePointerId = paramMotionEvent.getPointerId(0);
        }
    }

    private void reset() {
        mActivePointerId = -1;
        mLastMotionY = -1.0F;
        mMaxScale = -1.0F;
        mLastScale = -1.0F;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
        return super.onInterceptTouchEvent(paramMotionEvent);
    }

    @Override
    protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2,
                            int paramInt3, int paramInt4) {
        super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
        if (mHeaderHeight == 0 && mHeaderScaleView != null) {
            mHeaderHeight = mHeaderScaleView.getHeight();
        }
    }

    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1,
                         int paramInt2, int paramInt3) {
        if (scrollListeners != null && scrollListeners.size() > 0) {
            for (OnScrollListener listener : scrollListeners) {
                listener.onScroll(paramAbsListView, paramInt1, paramInt2, paramInt3);
            }
        }
        // Listeners are notified before these checks, so they get every callback even when there
        // is no header.
        if (mHeaderScaleView == null || paramAbsListView == null
                || paramAbsListView.getChildCount() == 0) {
            return;
        }
        // f is how far the first child has scrolled above the list top; it is positive when the
        // content has scrolled up.
        float f = -paramAbsListView.getChildAt(0).getTop();
        // While scrollSize is below -5, f becomes the negative stretch amount. A default height of
        // 400 and a current height of 440 give f = -40.
        if (f <= 0 && mHeaderScaleView.getLayoutParams() != null && scrollSize<-5) {
            f = mHeaderHeight - mHeaderScaleView.getLayoutParams().height;
        }
        // Example with mHeaderHeight 400: f = 100 gives y = 65, and the header scrolls to
        // scrollSize - 65, so it moves slower than the list. A negative f such as -20, with a
        // nonzero header scroll, gives scrollSize - (int)(-29) = scrollSize + 29.
        if (f > 0.0f && f < mHeaderHeight) {
            //设置滚动的距离，距离为0.65*头部已经滚动的距离与已有偏移量计算所得
            int y = (int) (0.65 * f);
            setScroll(mHeaderScaleView, 0, scrollSize - y);
        } else if (getZoomScrollY() != 0.0f && f < 0.0f) {
            //处理下拉（scrollsize为负，下拉实际就是取负数的绝对值），
            // 偏移量向正向（scrollsize偏大）上中增加1.45倍偏移量，由于scrollsize是负值，相当于在这个基础上往上中减少offi
            setScroll(mHeaderScaleView, 0, scrollSize - (int) (1.45 * f));
        } else if (f == 0) {
            //头部未滚动时恢复原有偏移量
            setScroll(mHeaderScaleView, 0, scrollSize);
        }
    }

    private float getZoomScrollY() {
        if (mHeaderScaleView instanceof ZoomScrollable) {
            return ((ZoomScrollable)mHeaderScaleView).getZoomScrollY();
        } else {
            return mHeaderScaleView.getScrollY();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {
        if (scrollListeners != null && scrollListeners.size() > 0) {
            for (OnScrollListener listener : scrollListeners) {
                listener.onScrollStateChanged(paramAbsListView, paramInt);
            }
        }
    }

    public boolean isAnimationFinished() {
        String msg = "=====defHeight:" + mHeaderHeight + "===scaleHeight:" + mHeaderScaleView.getHeight();
        return mScalingRunnalable == null
                || (mScalingRunnalable.isFinished() && mHeaderHeight == mHeaderScaleView
                .getHeight());
    }

    /**
     * A down event cancels any running release animation and records the start point here, before
     * the parent dispatches it. This way the zoom state is set even when onTouchEvent does not see
     * the down. An IllegalArgumentException from the pointer lookups is logged, and the event is
     * reported as unhandled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        boolean result = false;
        try {
            switch (MotionEvent.ACTION_MASK & paramMotionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (mHeaderScaleView != null) {
                        if (!this.mScalingRunnalable.finished) {
                            this.mScalingRunnalable.cancel();
                        }
                        mLastMotionY = paramMotionEvent.getY();
                        mActivePointerId = paramMotionEvent.getPointerId(0);
                        // A maximum of 2 caps the stretch at twice the default height.
                        mMaxScale = 2f;
                        mLastScale = (float) mHeaderScaleView.getBottom() / (float) mHeaderHeight;
                    }
            }
            result = super.dispatchTouchEvent(paramMotionEvent);
        } catch (IllegalArgumentException ex) {
            DetailLog.traceException("DetailPullToZoomListView", ex);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        boolean result = false;
        try {
            if (mHeaderScaleView == null) {
                return super.onTouchEvent(paramMotionEvent);
            }
            switch (MotionEvent.ACTION_MASK & paramMotionEvent.getAction()) {
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_DOWN:
                    // 如果还在动画中，则停止也画
                    if (!this.mScalingRunnalable.finished) {
                        this.mScalingRunnalable.cancel();
                    }
                    mLastMotionY = paramMotionEvent.getY();
                    mActivePointerId = paramMotionEvent.getPointerId(0);
                    mMaxScale = 2f;
                    mLastScale = (float) mHeaderScaleView.getBottom() / (float) mHeaderHeight;
                    break;
                // Release clears the tracking state and starts the 200 ms return animation.
                case MotionEvent.ACTION_UP:
                    reset();
                    endScraling();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // -1 means the active pointer is not in this event; the move then goes to the
                    // list without zooming.
                    int j = paramMotionEvent.findPointerIndex(mActivePointerId);

                    if ((j != -1)&& (paramMotionEvent.getPointerCount() > j)) {
                        // A Y of -1, as after reset, is replaced by the current position so the
                        // first move adds no jump.
                        if (mLastMotionY == -1) {
                            mLastMotionY = paramMotionEvent.getY(j);
                        }

                        // 如果顶部轻度拉伸位置大于默认顶部高度，并且ListView可见的第一View为第一个，则进行拉伸
                        if (mHeaderScaleView != null
                                && mHeaderScaleView.getBottom() >= mHeaderHeight
                                && getChildAt(0) != null
                                && getChildAt(0).getTop() == 0) {

                            ViewGroup.LayoutParams localLayoutParams = mHeaderScaleView
                                    .getLayoutParams();
                            // Only half of the change in scale is applied, which damps the
                            // stretch. With default 400, bottom 400 and mLastScale 1, an 80 px
                            // drag gives (480/400 - 1) / 2 + 1 = 1.1, so the header becomes 440 px
                            // tall.
                            float temp = ((paramMotionEvent.getY(j) - mLastMotionY
                                    + mHeaderScaleView.getBottom()) / mHeaderHeight - mLastScale)
                                    / Float.valueOf(2.0f).floatValue() + mLastScale;
                            // Pushing up while the header is not enlarged restores the default
                            // height and lets the list scroll normally.
                            if (mLastScale <= 1.0 && temp < mLastScale) {
                                localLayoutParams.height = mHeaderHeight;
                                mHeaderScaleView
                                        .setLayoutParams(localLayoutParams);
                                return super.onTouchEvent(paramMotionEvent);
                            }
                            // 赋值当前放大缩放倍数
                            mLastScale = Math
                                    .min(Math.max(
                                            temp,
                                            Float.valueOf(1.0F)),
                                            mMaxScale);
                            // 更新放大后顶部布局高度
                            localLayoutParams.height = (int) (mHeaderHeight * mLastScale);

                            // Heights that reach the screen height are not applied, though
                            // mLastScale is still updated.
                            if (localLayoutParams.height < mScreenHeight) {
                                mHeaderScaleView
                                        .setLayoutParams(localLayoutParams);
                            }

                            mLastMotionY = paramMotionEvent.getY(j);
                            // Consuming the move keeps the list from scrolling while the header
                            // stretches.
                            return true;
                        } else {
                            // The reference Y follows the finger even when nothing stretches, so a
                            // later stretch starts from here.
                            mLastMotionY = paramMotionEvent.getY(j);
                        }
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    int i = paramMotionEvent.getActionIndex();
                    mLastMotionY = paramMotionEvent.getY(i);
                    mActivePointerId = paramMotionEvent.getPointerId(i);
                    reset();
                    endScraling();
                    break;
                // A new finger triggers onSecondaryPointerUp, and then the reference Y is re-read
                // from whichever pointer is now active.
                case MotionEvent.ACTION_POINTER_DOWN:
                    onSecondaryPointerUp(paramMotionEvent);
                    mLastMotionY = paramMotionEvent.getY(paramMotionEvent
                            .findPointerIndex(mActivePointerId));
                    break;
            }
            result = super.onTouchEvent(paramMotionEvent);
        } catch (IllegalArgumentException ex) {
            DetailLog.traceException("DetailPullToZoomListView", ex);
        }
        return result;
    }

    /**
     * Eases the header height from its scale at release down to 1 by reposting itself on the view
     * until done. cancel only sets finished, which makes the next run do nothing.
     */
    class ScalingRunnable implements Runnable {
        long duration;
        boolean finished = true;
        float startScale;
        long startTime;

        @Override
        public void run() {
            // Progress f1 is elapsed time over duration. f2 goes from startScale at f1 = 0 to 1 at
            // f1 = 1, so startScale 1.5 at f1 = 0.5 gives 1.5 - 0.5 × 0.96875 ≈ 1.016. Unless the
            // header was enlarged, meaning startScale is above 1, the animation just ends.
            if ((!finished) && (startScale > 1.0D)) {
                // 当前动画进度
                float f1 = ((float)SystemClock.uptimeMillis() - (float) startTime) / (float) duration;
                // 本次缩放倍数
                float f2 = startScale
                        - (startScale - 1.0f) * DetailPullToZoomListView.sInterpolator.getInterpolation(f1);
                ViewGroup.LayoutParams localLayoutParams = mHeaderScaleView
                        .getLayoutParams();
                // Above 1, the height is applied and the runnable posts itself for the next frame;
                // otherwise the animation ends.
                if (f2 > 1.0F) {
                    localLayoutParams.height = mHeaderHeight;
                    localLayoutParams.height = (int) (mHeaderHeight * f2);
                    mHeaderScaleView.setLayoutParams(localLayoutParams);
                    post(this);
                } else {
                    if (f2 <= 1.0F) {
                        localLayoutParams.height = mHeaderHeight;
                        mHeaderScaleView.setLayoutParams(localLayoutParams);
                    }

                    String msg = "====heigth:" + mHeaderHeight;
                    finished = true;
                }
            } else {
                finished = true;
            }
        }

        /**
         * startScale is measured from the header's current bottom, so the animation begins from
         * the height the drag left behind.
         */
        public void start(long paramLong) {
            startTime = SystemClock.uptimeMillis();
            duration = paramLong;
            startScale = (float)mHeaderScaleView.getBottom()
                    / (float)mHeaderHeight;
            finished = false;
            post(this);
        }

        public void cancel() {
            finished = true;
        }

        public boolean isFinished() {
            return finished;
        }
    }

    /**
     * Lets a header take over the offsets this list applies, in place of View.scrollTo and
     * getScrollY.
     */
    public static interface ZoomScrollable {
        public float getZoomScrollY();
        public void scrollToZoom(int x, int y);
    }
}
