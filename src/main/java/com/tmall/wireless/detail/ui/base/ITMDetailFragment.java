/*
 * Contract other fragments use to make a detail fragment scroll to top or handle back presses.
 */
package com.tmall.wireless.detail.ui.base;

/**
 * @Description DetailFragment处理一些需要跟其他fragment交互
 */
public interface ITMDetailFragment {

    public void backToTop();

    public boolean onBackPressed();

}
