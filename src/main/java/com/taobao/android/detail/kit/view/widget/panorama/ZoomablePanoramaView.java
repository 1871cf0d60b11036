/*
 * Panorama view variant that turns on zooming, uses a PhotoView as the placeholder, and raises the
 * rotate icon and count label to 140dp above the bottom. The caller supplies the rotate count
 * through setCurrentRotateNum instead of the server, so both server calls do nothing and counted
 * swings are not submitted.
 */
package com.taobao.android.detail.kit.view.widget.panorama;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.view.widget.base.photo.PhotoView;

import unnamed.AppContext;

/**
 * 全景缩放支持类
 */
public class ZoomablePanoramaView extends PanoramaView {

    public ZoomablePanoramaView(Context context) {
        super(context);
    }

    public ZoomablePanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomablePanoramaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setZoomable(true);
    }

    @Override
    protected void addSubViews() {
        super.addSubViews();

        RelativeLayout.LayoutParams rlLp
                = (RelativeLayout.LayoutParams) mRotateLayout.getLayoutParams();
        if( rlLp == null ){
            rlLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, AppContext.dp2px(16));
            rlLp.bottomMargin = AppContext.dp2px(15);
            rlLp.rightMargin  = AppContext.dp2px(15);
            rlLp.addRule(ALIGN_BOTTOM, mGEView.getId());
            rlLp.addRule(ALIGN_RIGHT,  mGEView.getId());
        }
        rlLp.bottomMargin = AppContext.dp2px(140);
        mRotateLayout.setLayoutParams(rlLp);
    }

    @Override
    protected AliImageView getPlaceHolderView() {
        return new PhotoView(getContext());
    }

    /**
     * A negative value stops motion counting and hides the label. Otherwise it registers for
     * motion, takes the value as the base count, and shows it with no local swings.
     */
    public void setCurrentRotateNum(int countRotateNum){
        if(countRotateNum < 0){
            mGEView.unregisterMotionDetectorListener(this);
            mRotateCountTextView.setVisibility(GONE);
        }
        else{
            mGEView.registerMotionDetectorListener(this);
            initialCount = countRotateNum;
            increaseCount = 0;
            mRotateCountTextView.setVisibility(VISIBLE);
            mRotateCountTextView.setText(getRotateCountTextViewValue(increaseCount));
        }
    }

    @Override
    protected void increasedRotateCountNum() {
        //do nothing.
    }

    @Override
    protected void getCurrentRotateCountNumberFromServer() {
        //do nothing.
    }
}
