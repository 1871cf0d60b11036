/*
 * Keeps one lazily created factory that maps bean type strings to view node classes and uses
 * reflection to build or fill Android views. getView and bindData each construct a fresh node per
 * call, passing the weakly held Context to the class's first public constructor, then use it as an
 * IViewCreater or IViewBinder. setContext must run first: otherwise mContext is null, the call
 * throws inside the try, and null is returned.
 */
package com.tmall.wireless.detail.cloud.uifactory;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tmall.wireless.detail.cloud.CloudStaticConstance;
import com.tmall.wireless.detail.cloud.uifactory.cache.CacheManager;
import com.tmall.wireless.detail.cloud.uifactory.viewnode.CardViewNode;
import com.tmall.wireless.detail.cloud.uifactory.viewnode.ImageViewNode;
import com.tmall.wireless.detail.cloud.uifactory.viewnode.TextViewNode;
import com.tmall.wireless.detail.cloud.uifactory.viewnode.ViewNode;
import com.tmall.wireless.detail.cloud.viewbean.ViewBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class UIFactory {
	public static UIFactory mUIFactory;
	private WeakReference<Context> mContext;
	private HashMap<String, Class> viewClassMap = new HashMap<String, Class>();
	public CacheManager mCacheManager;

	private UIFactory() {
		initUIFactory();
	}

	public static UIFactory getInstance() {
		if (mUIFactory == null) {
			mUIFactory = new UIFactory();
		}
		return mUIFactory;
	}

	public void setContext(Context aContext) {
		this.mContext = new WeakReference<Context>(aContext);
	}

	public void initUIFactory() {
		mCacheManager = new CacheManager();
		viewClassMap.put(CloudStaticConstance.TYPE_IMAGEVIEW,
				ImageViewNode.class);
		viewClassMap.put(CloudStaticConstance.TYPE_TEXTVIEW, TextViewNode.class);
		viewClassMap.put(CloudStaticConstance.TYPE_VIEW, ViewNode.class);
		viewClassMap.put(CloudStaticConstance.TYPE_CARD, CardViewNode.class);
	}

	/**
	 * clz only fixes T, and the cast is unchecked, so a wrong type fails where the caller uses the
	 * result. A null bean returns null here; getView would otherwise throw on viewBean.type.
	 */
	public <T> T getPitView(ViewBean viewBean, Class<T> clz) {
		if (viewBean == null) {
			return null;
		}

		View view = getView(viewBean);
		return (T) view;
	}

	/**
	 * get Empty view
	 * 
	 * @param viewBean
	 * @return
	 */
	public View getView(ViewBean viewBean) {
		View view = null;
		String type = viewBean.type;
		Class viewNodeClz = viewClassMap.get(type);
		if (viewNodeClz != null) {
			try {
				// Relies on getConstructors()[0] being the node's Context constructor. The array
				// order is unspecified, so each node class needs exactly one public constructor.
				IViewCreater iRender = (IViewCreater) viewNodeClz
						.getConstructors()[0].newInstance(mContext.get());
				view = iRender.ViewCreate(viewBean);

			} catch (Exception e) {
				Log.e("exception", "Exception: " + Log.getStackTraceString(e));
			}
		}

		return view;
	}

	/**
	 * 根据ViewBean中的内容，绑定view
	 * 
	 * @param viewBean
	 * @param view
	 * @return
	 */
	public View bindData(ViewBean viewBean, View view) {
		// Returns the view passed in, not the binder's return value. Null signals an empty or
		// unregistered type, or an exception during binding.
		View returnView = view;
		String type = viewBean.type;
		if (TextUtils.isEmpty(type)) {
			returnView = null;
		} else {
			Class viewNodeClz = viewClassMap.get(type);
			if (viewNodeClz != null) {
				try {
					IViewBinder iRender = (IViewBinder) viewNodeClz
							.getConstructors()[0].newInstance(mContext.get());
					iRender.bindData(viewBean, view);
				} catch (Exception e) {
					e.printStackTrace();
					returnView = null;
				}
			} else {
				returnView = null;
			}
		}
		return returnView;
	}
}
