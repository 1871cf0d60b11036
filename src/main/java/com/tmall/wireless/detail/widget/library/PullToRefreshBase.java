/*
 * A layout that wraps one scrollable view (made by the subclass) and lets the user pull past its
 * start or its end. While the wrapped view sits at the edge (isFirstPage / isLastPage) a further
 * drag in the pull direction moves the view with friction; released past a threshold, the listener
 * is told of a pull from the start or from the end, and the view springs back. Which edges react is
 * set with setMode; the pull runs along getPullToRefreshScrollDirection.
 */
package com.tmall.wireless.detail.widget.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onPullFromStart(PullToRefreshBase<V> refreshView);

        void onPullFromEnd(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;
    private static final int RESET_DURATION = 200;

    private final T refreshableView;
    private final int touchSlop;
    private final int pullThreshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private boolean beingDragged;
    private float initialMotion;
    private float initialOther;
    private float lastMotion;
    /** 1 while pulling from the start, -1 from the end. */
    private int pullSign;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract Orientation getPullToRefreshScrollDirection();

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True while the wrapped view shows its start, so a pull from the start may begin. */
    protected abstract boolean isFirstPage();

    /** True while the wrapped view shows its end, so a pull from the end may begin. */
    protected abstract boolean isLastPage();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.DISABLED : mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            beingDragged = false;
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            initialMotion = lastMotion = motion(event);
            initialOther = other(event);
            beingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE && !beingDragged) {
            float diff = motion(event) - lastMotion;
            float otherDiff = Math.abs(other(event) - initialOther);
            if (Math.abs(diff) > touchSlop && Math.abs(diff) > otherDiff) {
                if (diff > 0 && mode.allowsStart() && isFirstPage()) {
                    pullSign = 1;
                    beingDragged = true;
                } else if (diff < 0 && mode.allowsEnd() && isLastPage()) {
                    pullSign = -1;
                    beingDragged = true;
                }
                if (beingDragged) {
                    lastMotion = motion(event);
                }
            }
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialMotion = lastMotion = motion(event);
                initialOther = other(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (beingDragged) {
                    lastMotion = motion(event);
                    moveBy(pullDistance());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    boolean pulled = event.getActionMasked() == MotionEvent.ACTION_UP && pullDistance() >= pullThreshold;
                    reset();
                    if (pulled && onRefreshListener != null) {
                        if (pullSign > 0) {
                            onRefreshListener.onPullFromStart(this);
                        } else {
                            onRefreshListener.onPullFromEnd(this);
                        }
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /** How far the pull has gone, in the pull direction, after friction; never below 0. */
    private float pullDistance() {
        return Math.max(0, (lastMotion - initialMotion) * pullSign / FRICTION);
    }

    private void moveBy(float distance) {
        float offset = distance * pullSign;
        if (getPullToRefreshScrollDirection() == Orientation.HORIZONTAL) {
            refreshableView.setTranslationX(offset);
        } else {
            refreshableView.setTranslationY(offset);
        }
    }

    private void reset() {
        refreshableView.animate().translationX(0).translationY(0).setDuration(RESET_DURATION).start();
    }

    private float motion(MotionEvent event) {
        return getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? event.getX() : event.getY();
    }

    private float other(MotionEvent event) {
        return getPullToRefreshScrollDirection() == Orientation.HORIZONTAL ? event.getY() : event.getX();
    }
}
