/*
 * Holds the context and the props that every node type shares. ViewCreate makes a plain View and
 * passes it to setProps. setProps applies the bean's converted padding and background color and
 * stores the bean as the view's tag. Subclasses call this setProps from their own, and the tag is
 * what card layout and binding later read.
 */
package com.tmall.wireless.detail.cloud.uifactory.viewnode;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.tmall.wireless.detail.cloud.uifactory.IViewCreater;
import com.tmall.wireless.detail.cloud.uifactory.IViewNode;
import com.tmall.wireless.detail.cloud.uifactory.UIFactoryUtils;
import com.tmall.wireless.detail.cloud.viewbean.ViewBean;

public class ViewNode implements IViewCreater,IViewNode{


    protected Context mContext;



    public ViewNode(Context context){
        mContext = context;

    }

    @Override
    public View ViewCreate(ViewBean viewBean) {
        View mView = new View(mContext);
        setProps(mView,viewBean);
        return mView;
    }

    @Override
    public void setProps(View view, ViewBean viewBean) {
        view.setPadding(UIFactoryUtils.convertValue(viewBean.paddingLeft),
                UIFactoryUtils.convertValue(viewBean.paddingTop),
                UIFactoryUtils.convertValue(viewBean.paddingRight),
                UIFactoryUtils.convertValue(viewBean.paddingBottom));
        String bgColor = viewBean.bg_color;
        if(!TextUtils.isEmpty(bgColor)){
            // Color.parseColor throws IllegalArgumentException on a malformed string; an empty or
            // null color leaves the background unchanged.
            view.setBackgroundColor(Color.parseColor(bgColor));
        }
        // The tag lets CardViewNode recover each child's bean for layout and for matching by
        // viewId.
        view.setTag(viewBean);
    }


}
