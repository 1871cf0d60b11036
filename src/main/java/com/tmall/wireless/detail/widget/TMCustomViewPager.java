/*
 * A pager that takes horizontal drags away from its parent, reports downward releases to a
 * FlashDownListener, and gives the pull-to-zoom list access to the current page's vertical scroll
 * through ZoomScrollable. onInterceptTouchEvent stores the down point in x and y, then measures
 * later MOVE and UP positions against it. Exceptions from the base touch handling are caught, so a
 * bad event returns false instead of crashing.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import unnamed.ErrorLogger;
import unnamed.MainGalleryAdapter;

public class TMCustomViewPager extends CustomViewPager implements DetailPullToZoomListView.ZoomScrollable {
    /**
     * Down-touch position in view coordinates, set on ACTION_DOWN and read on MOVE and UP.
     */
    private float x = 0;
    private float y = 0;
    private FlashDownListener mFlashDownListener = null;

    public TMCustomViewPager(Context context) {
        super(context);
    }

    public TMCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both exception types from the base pager are dropped without logging, and the event is
        // reported as not handled.
        boolean result = false;
        try {
            result = super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
        } catch (IndexOutOfBoundsException e) {
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Starts as true so the early return on a horizontal drag claims the event; on every other
        // path super overwrites it below.
        boolean result = true;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_CANCEL:
                // A cancel hands interception control back to the parent.
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_DOWN:
                /*
                 * Remember location of down touch.
                 * ACTION_DOWN always refers to pointer index 0.
                 */
                x = event.getX();
                y = event.getY();

                break;

            case MotionEvent.ACTION_MOVE: {
                final float xDiff = Math.abs(event.getX() - x);
                final float yDiff = Math.abs(event.getY() - y);

                // On a mostly horizontal drag past the touch slop, the parent is told to stop
                // intercepting, and the event is claimed right away without calling super.
                if (xDiff > yDiff && xDiff > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    if (getParent() != null)
                        getParent().requestDisallowInterceptTouchEvent(true);
                    return result;
                }

                break;
            }

            case MotionEvent.ACTION_UP:
                final float xGap = event.getX() - x;
                final float yGap = event.getY() - y;
                // The gaps are signed, so a release with xGap -100 and yGap 5 also fires
                // onFlashDown. A release with no downward movement never does.
                if (yGap > xGap && yGap > 0 && mFlashDownListener != null) {
                    mFlashDownListener.onFlashDown();
                }
                // Every release gives interception control back to the parent, after a drag may
                // have taken it away.
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        try {
            // Reached for DOWN, CANCEL, UP and short or vertical moves, so the base pager keeps
            // tracking its own drag.
            result = super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            ErrorLogger.logException(e);
            result = false;
        }
        return result;
    }

    @Override
    public void scrollToZoom(int x, int y) {
        try {
            // Only the first page is scrolled, and only when there are at least two pages and the
            // adapter is a MainGalleryAdapter. Otherwise the call does nothing, and any exception
            // is logged and ignored.
            if(getAdapter()!=null && getAdapter().getCount()>1 && (getAdapter() instanceof MainGalleryAdapter) && getCurrentItem()==0) {
                ((MainGalleryAdapter)getAdapter()).getViewAt(0).scrollTo(x, y);
            }
        } catch (Throwable t) {
            ErrorLogger.logError("TMCustomViewPager", t);
        }
    }

    @Override
    public float getZoomScrollY() {
        float result = 0;
        try {
            if (getAdapter() != null && getAdapter().getCount() > 1 && getCurrentItem() >= 0) {
                // This cast is not guarded by instanceof. With another adapter type, the
                // ClassCastException is caught below and the method returns 0. The page's vertical
                // scroll offset is returned here.
                result = ((MainGalleryAdapter) getAdapter()).getViewAt(getCurrentItem()).getScrollY();
            } else {
                // With one page or no adapter, the pager's own scroll offset is returned instead.
                result = this.getScrollY();
            }
        } catch (Throwable t) {
            ErrorLogger.logError("TMCustomViewPager", t);
        }
        return result;
    }

    /**
     * Passing null stops the callbacks, since the listener is checked for null on each release.
     */
    public void setFlashDownListener(FlashDownListener listener) {
        mFlashDownListener = listener;
    }

    public interface FlashDownListener {
        void onFlashDown();
    }
}
