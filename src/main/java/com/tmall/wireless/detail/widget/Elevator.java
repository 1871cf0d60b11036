/*
 * A box of stacked "floors": each child fills the whole box, one above the other, and only one is
 * seen at a time. moveToFloor slides the box to a floor. On the detail page the top bar holds the
 * tab indicator on floor 0 and the description title on floor 1.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

public class Elevator extends ViewGroup {

    private static final int MOVE_DURATION = 300;

    private final Scroller scroller;
    private int floor;

    public Elevator(Context context) {
        this(context, null);
    }

    public Elevator(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public void moveToFloor(int floor) {
        if (floor < 0 || floor >= getChildCount() || floor == this.floor) {
            return;
        }
        this.floor = floor;
        int height = getHeight();
        if (height == 0) {
            // not laid out yet; onLayout puts the box on this floor
            return;
        }
        scroller.forceFinished(true);
        scroller.startScroll(0, getScrollY(), 0, floor * height - getScrollY(), MOVE_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        int floorHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int floorWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(floorWidth, floorHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * height, width, (i + 1) * height);
        }
        if (scroller.isFinished()) {
            scrollTo(0, floor * height);
        }
    }
}
