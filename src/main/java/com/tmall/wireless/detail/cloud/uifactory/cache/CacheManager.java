/*
 * Keeps two in-memory LRU caches keyed by string: parsed ViewBeans held through weak references,
 * and recycled view trees. putViewCache recycles a view and stores it under its tag's viewId.
 * getViewCache removes the entry it reads and returns null unless the view carries a tag. release
 * empties and drops only the bean cache, so bean lookups or puts made after it throw, while the
 * view cache remains.
 */
package com.tmall.wireless.detail.cloud.uifactory.cache;

import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.detail.cloud.uifactory.RecycleLayout;
import com.tmall.wireless.detail.cloud.viewbean.ViewBean;

import java.lang.ref.WeakReference;

public class CacheManager {

	/**
	 * LruCache counts each entry as size 1 unless sizeOf is overridden, and it is not here, so
	 * this caps the number of entries rather than bytes.
	 */
	private static final int MEM_MAX_SIZE = 30 * 1024 * 1024;

	//缓存viewbean
	private LruCache<String, WeakReference<ViewBean>> mViewBeanMemoryCache = null;
	//缓存view
	private LruCache<String, View> mViewMemoryCache = null;
	
	/**
	 * 缺省构造方法
	 */
	public CacheManager() {
		init();
	}

	/**
	 * 初始化缓存
	 */
	private void init() {
		mViewBeanMemoryCache = new LruCache<String, WeakReference<ViewBean>>(MEM_MAX_SIZE);
		mViewMemoryCache = new LruCache<String, View>(MEM_MAX_SIZE);
	}
	
	public <T>T getViewBeanCache (String key, Class<T> t) {
		// The unchecked cast is not checked at runtime here; a wrong type only fails where the
		// caller uses the result.
		return (T) getViewBeanCache(key);
	}

	public ViewBean getViewBeanCache (String key) {
		WeakReference<ViewBean> temp = mViewBeanMemoryCache.get(key);
		ViewBean viewBean = null;
		if (temp != null) {
			Log.v("viewBean cache", "命中");
			// get() returns null once the bean has been garbage collected, even though the entry
			// still exists.
			viewBean = temp.get();
		}
		return viewBean;
	}
	
	public View getViewCache (String key) {
		View view = mViewMemoryCache .get(key);
		mViewMemoryCache.remove(key);
		boolean isHit = false;
		if (view != null) {
			if (view.getTag() != null) {
				ViewBean viewBean = (ViewBean) view.getTag(); 
				if (viewBean != null) {
					isHit = true;
				}
			}
			
		}
		if (isHit) {
			Log.v("view cache", "命中");
		} else {
			view = null;
		}
		return view;
	}
	
	public void putViewBeanCache (String key, ViewBean viewBean) {
		WeakReference<ViewBean> temp = new WeakReference<ViewBean>(viewBean);
		mViewBeanMemoryCache.put(key, temp);
	}
	
	public void putViewCache (View cacheView) {
		try {
			// A view that is not a ViewGroup, or whose tag is null, throws here; the catch below
			// then leaves it out of the cache.
			RecycleLayout.recycle((ViewGroup) cacheView);
			ViewBean viewBean = (ViewBean) cacheView.getTag();
			mViewMemoryCache.put(viewBean.viewId, cacheView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 释放缓存
	 */
	public void release() {
		mViewBeanMemoryCache.evictAll();
		mViewBeanMemoryCache = null;
	}
}
