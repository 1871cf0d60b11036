/*
 * Creates an image view from a bean and later binds data to it. ViewCreate builds the view and
 * applies padding, background, tag, scale type and border props. bindData reads the entry stored
 * under the bean's viewId from the bean's data. It loads the image from the url in that entry and
 * wires a throttled click that logs and opens the click URL.
 */
package com.tmall.wireless.detail.cloud.uifactory.viewnode;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.detail.cloud.uifactory.IViewBinder;
import com.tmall.wireless.detail.cloud.uifactory.IViewCreater;
import com.tmall.wireless.detail.cloud.uifactory.IViewNode;
import com.tmall.wireless.detail.cloud.uifactory.UIFactoryUtils;
import com.tmall.wireless.detail.cloud.uifactory.physical.CloudImageView;
import com.tmall.wireless.detail.cloud.viewbean.ImageViewBean;
import com.tmall.wireless.detail.cloud.viewbean.ViewBean;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.Map;

import unnamed.ClickThrottleListener;
import unnamed.IntentUtil;

public class ImageViewNode extends ViewNode
        implements  IViewBinder<ImageViewBean,TMImageView>,IViewCreater,IViewNode {


    public ImageViewNode(Context context){
        super(context);
    }

    @Override
    public View ViewCreate(ViewBean viewBean){
        CloudImageView mImageView = new CloudImageView(mContext);
        setProps(mImageView,viewBean);
        return mImageView;
    }





    @Override
    public View bindData(ImageViewBean viewBean, TMImageView view) {
        // The data must hold an entry for this viewId; if it does not, values is null and the next
        // line throws.
        Map<String,String> values = viewBean.data.get(viewBean.viewId);
        // A missing key yields null, which the isEmpty check skips.
        String url = values.get("url");
        if(!TextUtils.isEmpty(url)){
            view.setImageUrl(url);
            // Fade-in is turned off only when a URL is set.
            view.setFadeIn(false);
        }

        final String actionUrl = values.get("clickUrl");
        // A missing log key becomes the string "null", not a null reference.
        final String logStr = String.valueOf(values.get("log"));

        if(!TextUtils.isEmpty(actionUrl)){
            view.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL is converted through convertSearchUrl only when the click happens;
                    // the click is logged even if no intent can be built.
                    TMBaseIntent intent = IntentUtil.createIntent(mContext, UIFactoryUtils.convertSearchUrl(actionUrl));
                    UIFactoryUtils.commitClickEvent(logStr);
                    if(intent!=null){
                        mContext.startActivity(intent);
                    }
                }
            }));
        }
        return view;
    }

    @Override
    public void setProps(View view, ViewBean viewBean) {
        // super.setProps runs first, so padding, background and the tag are set before the image
        // props.
        super.setProps(view, viewBean);

            CloudImageView cloudImageView = (CloudImageView)view;
            // FIT_CENTER scales the whole image to fit inside the bounds without cropping.
            cloudImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        if (viewBean.border_radius != 0) {
            cloudImageView.setBorderRadius(UIFactoryUtils.convertValue(viewBean.getBorder_radius()));
        }
        if (!TextUtils.isEmpty(viewBean.border_color)) {
            cloudImageView.setBorderColor(viewBean.border_color);
        }
        if (viewBean.border_size != 0) {
            cloudImageView.setBorderSize(UIFactoryUtils.convertValue(viewBean.border_size));
        }

    }



}
