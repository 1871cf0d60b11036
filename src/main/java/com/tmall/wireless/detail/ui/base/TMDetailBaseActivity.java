/*
 * Hides the action bar when the activity is created and gives it a full-screen FrameLayout as
 * content, with a randomly drawn view id. That id goes into the saved-state Bundle so a recreated
 * activity rebuilds its container under the same id. On destroy, pending callbacks and messages on
 * the model's handler are cleared. Failures while hiding the action bar or releasing the handler
 * are logged rather than thrown.
 */
package com.tmall.wireless.detail.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import unnamed.ErrorLogger;

/**
 * Tmall详情部分基础Activity部分，用来隐藏 ActionBar
 *
 */
public abstract class TMDetailBaseActivity extends TMActivity{

	/**
	 * Bundle key for the container id, written in onSaveInstanceState and read back in onCreate.
	 */
	private static final String KEY_FRAGMENT_ID = "tm_detail_fragment_container_id";

	/** 容器的id，重建时沿用 */
	private Integer mFragmentId;

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restoring the id here lets a later setContentView reuse it instead of drawing a new one.
		if (savedInstanceState != null && savedInstanceState.containsKey(KEY_FRAGMENT_ID)) {
			mFragmentId = savedInstanceState.getInt(KEY_FRAGMENT_ID);
		}

		try {
			setTMActionBarVisiable(false);
		} catch (Throwable e) {
			ErrorLogger.logThrowable(TMDetailBaseActivity.class.getSimpleName(), e);
		}

	}

	/**设置内容
	 * 以带随机id的FrameLayout作为内容view
	 * @return 容器的id
	 * **/
	public int setContentView(){

		// Null means no id was restored or drawn yet; once set, every later call reuses the same
		// id.
		if (mFragmentId == null) {
			mFragmentId = getFragmentId();
		}
		int fid = mFragmentId;
		FrameLayout content = new FrameLayout(this);
		content.setId(fid);
		setContentView(content,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return fid;
	}

	/**获取Fragment的id，Activity上必须有此id的view容器*/
	private int getFragmentId(){
		// Gives a value from 0 to 999999, e.g. Math.random() of 0.4235 yields 423500.
		return (int) (Math.random() * 1000000);
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Nothing is saved until an id exists, so an activity that never built its container keeps
		// no key.
		if (mFragmentId != null) {
			outState.putInt(KEY_FRAGMENT_ID, mFragmentId);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseModelHandler();
	}
	
	/** 释放Model内部的Handler */
	private void releaseModelHandler(){
		try {
			// Any Throwable from getModel or the handler is logged instead of escaping onDestroy.
			if(getModel() != null){				
				TMModel model = getModel();
				if(model.handler != null){
					// A null token removes every pending callback and message on that handler.
					model.handler.removeCallbacksAndMessages(null);
				}
			}
		} catch (Throwable e) {
			ErrorLogger.logThrowable(TMDetailBaseActivity.class.getSimpleName(), e);
		}		
	}
}
