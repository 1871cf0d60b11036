/*
 * Holder of the pager-adapter contract that gallery pagers use to reach the view of a page: an
 * adapter that implements PageViewAdapter hands out the view it made for a position, so the pager
 * can scroll or read the page it shows.
 */
package com.tmall.wireless.detail.widget.indicator;

import android.view.View;

public class IconPageIndicator {

    public interface PageViewAdapter {
        View getPageView(int position);
    }
}
