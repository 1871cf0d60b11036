/*
 * Wraps a TMGalleryViewPager in PullToRefreshBase with a horizontal pull direction and answers the
 * base's isFirstPage and isLastPage hooks from the pager's current item.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.tmall.wireless.detail.widget.library.PullToRefreshBase;

import android.support.v4.view.PagerAdapter;

public class PullToRefreshViewPager extends PullToRefreshBase<TMGalleryViewPager> {
	
	public PullToRefreshViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.HORIZONTAL;
	}

	@Override
	protected TMGalleryViewPager createRefreshableView(Context context, AttributeSet attrs) {
		return createViewPager(context, attrs);
	}

	/**
	 * A separate hook from createRefreshableView, so subclasses can return a differently built
	 * pager.
	 */
	protected TMGalleryViewPager createViewPager(Context context, AttributeSet attrs) {
		return new TMGalleryViewPager(context, attrs);
	}

	@Override
	protected boolean isFirstPage() {
		ViewPager galleryView = getRefreshableView();
		PagerAdapter pagerAdapter = galleryView.getAdapter();
		if (null != pagerAdapter) {
			return galleryView.getCurrentItem() == 0;
		}
		// Without an adapter the pager is treated as being at neither edge.
		return false;
	}

	@Override
	protected boolean isLastPage() {
		ViewPager galleryView = getRefreshableView();
		PagerAdapter pagerAdapter = galleryView.getAdapter();
		if (null != pagerAdapter) {
			// With 5 pages the last is item 4; with an empty adapter the target is -1, so this
			// returns false.
			return galleryView.getCurrentItem() == pagerAdapter.getCount() - 1;
		}
		return false;
	}
}
