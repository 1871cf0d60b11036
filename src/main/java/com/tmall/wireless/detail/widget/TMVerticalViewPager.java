/*
 * A ViewPager whose pages lie one above the other: the detail home page and, below it, the graphic
 * description. Each page is drawn shifted back over the horizontal scroll and moved down by its
 * position, and touch events are handed to the pager with x and y swapped, so a vertical drag
 * pages the way a horizontal drag does in a plain ViewPager. A page that can still scroll in the
 * drag's direction (the list of the home page) keeps the drag.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class TMVerticalViewPager extends ViewPager {

    public TMVerticalViewPager(Context context) {
        this(context, null);
    }

    public TMVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // the event goes on to the children with its own coordinates
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dy, int x, int y) {
        // x and y come swapped and scaled; dy is the vertical move
        int width = getWidth();
        int height = getHeight();
        int realX = height > 0 ? y * width / height : y;
        int realY = width > 0 ? x * height / width : x;
        return canScrollVertically(v, checkV, dy, realX, realY);
    }

    private static boolean canScrollVertically(View v, boolean checkV, int dy, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int scrollX = v.getScrollX();
            int scrollY = v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int cx = x + scrollX;
                int cy = y + scrollY;
                if (cx >= child.getLeft() && cx < child.getRight() && cy >= child.getTop() && cy < child.getBottom()
                        && canScrollVertically(child, true, dy, cx - child.getLeft(), cy - child.getTop())) {
                    return true;
                }
            }
        }
        return checkV && v.canScrollVertically(-dy);
    }

    /** Swaps the event's x and y, scaled to the other axis of the pager. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    private static class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                // undo the horizontal slide and move the page down by its position instead
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        }
    }
}
