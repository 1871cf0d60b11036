/*
 * Builds and fills a card: an absolute layout whose children are made from the card bean's child
 * beans. ViewCreate stores the layout and applies its props, and setProps in turn builds every
 * child through UIFactory. onLayoutChild places each child by the coordinates in its bean.
 * bindData later matches the existing child views to the child beans by viewId, hands each child
 * the card's data, and attaches a click handler to the card when its data holds a click URL.
 */
package com.tmall.wireless.detail.cloud.uifactory.viewnode;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.detail.cloud.uifactory.IViewBinder;
import com.tmall.wireless.detail.cloud.uifactory.IViewCreater;
import com.tmall.wireless.detail.cloud.uifactory.IViewGroupNode;
import com.tmall.wireless.detail.cloud.uifactory.UIFactory;
import com.tmall.wireless.detail.cloud.uifactory.UIFactoryUtils;
import com.tmall.wireless.detail.cloud.uifactory.physical.CloudAbsoluteLayout;
import com.tmall.wireless.detail.cloud.viewbean.CardBean;
import com.tmall.wireless.detail.cloud.viewbean.ViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.IntentUtil;

public class CardViewNode extends ViewNode
        implements IViewBinder<CardBean, CloudAbsoluteLayout>,IViewCreater,IViewGroupNode {

    /**
     * Assigned only in ViewCreate; setProps and onLayoutChild write into it, so ViewCreate must
     * run before either.
     */
    private CloudAbsoluteLayout mAboluteLayout;

    public CardViewNode(Context mContext){
        super(mContext);
    }
    @Override
    public View ViewCreate(ViewBean viewBean){
        mAboluteLayout = new CloudAbsoluteLayout(mContext);
        setProps(mAboluteLayout,viewBean);
        return mAboluteLayout;
    }

    @Override
    public void setProps(View view, ViewBean viewBean) {
        super.setProps(view, viewBean);
        if(viewBean.border_radius!=0){

            mAboluteLayout.setBorderRadius(UIFactoryUtils.convertValue(viewBean.getBorder_radius()));
        }
        if(!TextUtils.isEmpty(viewBean.border_color)){
            mAboluteLayout.setBorderColor(viewBean.border_color);
        }
        if(viewBean.border_size!=0){

            mAboluteLayout.setBorderSize(UIFactoryUtils.convertValue(viewBean.border_size));
        }
        // The cast requires the bean to be a CardBean; any other ViewBean subclass throws
        // ClassCastException here.
        CardBean mCardBean = (CardBean)viewBean;
        // Children are built and added during setProps, so each call adds a fresh set of child
        // views to the layout.
        generateChildView(mCardBean.views);

    }




    @Override
    public void generateChildView(List<ViewBean> views) {
        ArrayList<View> childViews = new ArrayList<View>();
        Iterator<ViewBean> iterator = views.iterator();
        while(iterator.hasNext()){
            ViewBean viewbean = iterator.next();
            View childView = UIFactory.getInstance().getView(viewbean);
            // A child bean that UIFactory cannot turn into a view is dropped, and the remaining
            // children keep their order.
            if(childView!=null){
                childViews.add(childView);
            }
        }
        onLayoutChild(childViews);
    }

    @Override
    public void onLayoutChild(ArrayList<View> childViews) {
        Iterator<View> iterator = childViews.iterator();
        while (iterator.hasNext()){
            View childView = iterator.next();
            // The tag is the bean that ViewNode.setProps stored on the view, and it supplies the
            // child's position and size.
            ViewBean childViewBean = (ViewBean) childView.getTag();
            // This break ends the whole loop, so the untagged child and every child after it are
            // left out of the layout.
            if(childViewBean == null){break;}
            int childHeigh = UIFactoryUtils.convertValue(childViewBean.height);
            int childWidth = UIFactoryUtils.convertValue(childViewBean.width);
            int childX = UIFactoryUtils.convertValue(childViewBean.x);
            int childY = UIFactoryUtils.convertValue(childViewBean.y);
            // AbsoluteLayout params take the width and height first and then x and y, all already
            // passed through convertValue.
            AbsoluteLayout.LayoutParams params =
                    new AbsoluteLayout.LayoutParams(childWidth, childHeigh,childX,childY);
            childView.setLayoutParams(params);
            mAboluteLayout.addView(childView);
        }
    }



    @Override
    public View bindData(final CardBean viewBean, CloudAbsoluteLayout view) {
        // Children are keyed by viewId; if two children share an id, the later child replaces the
        // earlier one in the map.
        HashMap<String,View> childViewMap=new HashMap<String, View>();
        for(int i = 0;i<view.getChildCount();i++){
            View childView = view.getChildAt(i);
            ViewBean childViewBean = (ViewBean) childView.getTag();
            if(childViewBean!=null){
                childViewMap.put(childViewBean.viewId,childView);
            }
        }
        Iterator<ViewBean> iterator = viewBean.views.iterator();
        while(iterator.hasNext()){
            ViewBean childViewBean = iterator.next();
            if(childViewBean!=null){
                // Each child gets the card's whole data map and later reads its own entry from it
                // by its own viewId.
                childViewBean.data = viewBean.data;
                // A bean with no matching child view is passed to UIFactory with a null view.
                UIFactory.getInstance().bindData(childViewBean,childViewMap.get(childViewBean.viewId));
            }
        }
        if(viewBean.data!=null&&viewBean.data.get(viewBean.viewId)!=null) {
            // A missing clickUrl leaves actionUrl null, which isEmpty treats as empty.
            final Object clickUrl = viewBean.data.get(viewBean.viewId).get("clickUrl");
            final String actionUrl = clickUrl == null ? null : String.valueOf(clickUrl);
            if (!TextUtils.isEmpty(actionUrl)) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TMBaseIntent intent = IntentUtil.createIntent(mContext, actionUrl);
                        if (intent != null) {
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        }

        return view;
    }


}
