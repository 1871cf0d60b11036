/*
 * A gallery ViewPager that also implements ZoomScrollable, so a pull-to-zoom list can scroll or
 * read the scroll of the page now shown. It takes mostly horizontal drags away from its parents,
 * using the down position saved on ACTION_DOWN and compared on each move. Exceptions thrown by
 * ViewPager's touch handling are printed and the event is reported as not handled.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.tmall.wireless.detail.widget.DetailPullToZoomListView.ZoomScrollable;
import com.tmall.wireless.detail.widget.indicator.IconPageIndicator;

public class TMGalleryViewPager extends ViewPager implements ZoomScrollable {

	private float downX = 0;
	private float downY = 0;
	
	public TMGalleryViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PagerScrollListener scrollListener;

	public void setOnPagerScroller(PagerScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// On IllegalArgumentException or IndexOutOfBoundsException the trace is printed and false
		// is returned.
		try {
			return super.onTouchEvent(event);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return super.dispatchTouchEvent(event);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Masking removes the pointer index bits, so multi-touch events still match these cases.
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {  
	    case MotionEvent.ACTION_DOWN:
	    	downX = ev.getX();  
            downY = ev.getY();
	        break;  
	    case MotionEvent.ACTION_MOVE:  
	    	// mostly horizontal drag: keep the parent from stealing the gesture
	    	float x_distance = Math.abs(ev.getX() - downX);
	    	float y_distance = Math.abs(ev.getY() - downY);
	    	// A down at (100, 200) and move to (130, 210) gives 30 across and 10 down; if the
	    	// device's touch slop is under 30, the pager claims the drag.
	    	if(x_distance > y_distance && x_distance > ViewConfiguration.get(getContext()).getScaledTouchSlop()){
	    		if (getParent()!=null) {
	    			getParent().requestDisallowInterceptTouchEvent(true);  
				}
	    		return true;
	    	}
	    	break;  
	    case MotionEvent.ACTION_UP:  
	    case MotionEvent.ACTION_CANCEL:  
	    	// Lets the parent intercept again from the next gesture on.
	    	if (getParent()!=null) {
	    		getParent().requestDisallowInterceptTouchEvent(false);
	    	}
	    	break;  
	    }
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	@Override
	public void scrollToZoom(int x, int y) {
		// Forwards only when the adapter is a PageViewAdapter with at least one page; otherwise
		// the call does nothing.
		if (getAdapter() != null && getAdapter().getCount() > 0) {
			if (getAdapter() instanceof IconPageIndicator.PageViewAdapter) {
				if (getCurrentItem() >= 0) {
					((IconPageIndicator.PageViewAdapter) getAdapter()).getPageView(getCurrentItem()).scrollTo(x, y);
				}
			}
		}

	}

	/**
	 * With pages present, this returns the current page view's vertical scroll offset. Without
	 * pages, it returns the pager's own scrollY.
	 */
	@Override
	public float getZoomScrollY() {
		// Unlike scrollToZoom, this casts without an instanceof check, so the adapter must be a
		// PageViewAdapter whenever it has pages.
		if(getAdapter()!=null&&getAdapter().getCount()>0&&getCurrentItem()>=0){
			return ((IconPageIndicator.PageViewAdapter)getAdapter()).getPageView(getCurrentItem()).getScrollY();
		}else{
			return getScrollY();
		}
	}
	
	public interface PagerScrollListener {
	}
}
