/*
 * Base for view components: the constructor builds the root ViewGroup through drawView, then calls
 * start, and getComponentView hands that root out.
 */
package com.tmall.wireless.detail.cloud.compont;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import unnamed.AppContext;

public abstract class AbComponent<T> {

    protected Context mContext = AppContext.context;
    private T data;
    private ViewGroup mViewGroup;

    /**
     * drawView and start run before any subclass field initializer or constructor body, so
     * overrides must not rely on subclass fields.
     */
    public AbComponent(){
        mViewGroup = drawView();
        start();
    }

    protected void start(){
        Log.v("component","start");
    }

    public ViewGroup getComponentView() {
        return mViewGroup;
    }

    protected abstract ViewGroup drawView();

    public abstract void onDestroy();
}
