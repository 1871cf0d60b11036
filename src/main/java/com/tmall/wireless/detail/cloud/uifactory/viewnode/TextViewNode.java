/*
 * Creates a single- or multi-line text view from a text bean and later binds data to it. setProps
 * applies text, color, size, line count, alignment and border, and calls the base setProps last
 * for padding, background and the tag. bindData reads the entry stored under the bean's viewId
 * from the bean's data. It replaces the text when that entry has a non-empty value and adds a
 * throttled click that logs and then opens the converted click URL.
 */
package com.tmall.wireless.detail.cloud.uifactory.viewnode;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.detail.cloud.uifactory.IViewBinder;
import com.tmall.wireless.detail.cloud.uifactory.IViewCreater;
import com.tmall.wireless.detail.cloud.uifactory.IViewNode;
import com.tmall.wireless.detail.cloud.uifactory.UIFactoryUtils;
import com.tmall.wireless.detail.cloud.uifactory.physical.CloudTextView;
import com.tmall.wireless.detail.cloud.viewbean.TextViewBean;
import com.tmall.wireless.detail.cloud.viewbean.ViewBean;

import java.util.Map;

import unnamed.ClickThrottleListener;
import unnamed.IntentUtil;

public class TextViewNode extends ViewNode implements IViewBinder<TextViewBean,CloudTextView>, IViewCreater, IViewNode {

    public TextViewNode(Context context){
        super(context);
    }

    @Override
    public View ViewCreate(ViewBean viewBean){
        CloudTextView mTextView = new CloudTextView(mContext);
        setProps(mTextView,viewBean);
        return mTextView;
    }

    @Override
    public void setProps(View view, ViewBean viewBean) {



        TextViewBean mViewBean = (TextViewBean)viewBean;
        CloudTextView mTextView = (CloudTextView)view;
        if(!TextUtils.isEmpty(mViewBean.text)){
            mTextView.setText(mViewBean.text);
        }
        // Black is set first so a bean without a font color still gets a set color; a non-empty
        // font_color then overrides it.
        mTextView.setTextColor(Color.parseColor("#000000"));
        if(!TextUtils.isEmpty(mViewBean.font_color)){
            // Color.parseColor throws IllegalArgumentException on a malformed color string, which
            // aborts the rest of setProps.
            mTextView.setTextColor(Color.parseColor(mViewBean.font_color));
        }
        if(mViewBean.font_size!=0){
            // font_size is read as scaled pixels.
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,mViewBean.font_size);
        }
        if(mViewBean.lines!=0){
            mTextView.setLines(mViewBean.lines);
        }
        // convertGravity maps the bean's alignment code to a Gravity; every case keeps the text
        // centered vertically.
        int gravity = mViewBean.textAlign;
        convertGravity(gravity,mTextView);
        if (!TextUtils.isEmpty(mViewBean.border_color)) {
            mTextView.setBorderColor(mViewBean.border_color);
        }
        if (mViewBean.getBorder_size() != 0) {
            mTextView.setBorderSize(UIFactoryUtils.convertValue(mViewBean.getBorder_size()));
        }
        if (mViewBean.getBorder_radius() != 0) {
            mTextView.setBorderRadius(UIFactoryUtils.convertValue(mViewBean.getBorder_radius()));
        }

        if(!TextUtils.isEmpty(mViewBean.getText())){
            mTextView.setText(mViewBean.getText());
        }
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Forcing one line here makes single-line, end-ellipsized text the default. For example,
        // lines = 0 leaves one line, and lines = 3 resets it to three on the next line.
        mTextView.setLines(1);
        if (mViewBean.lines != 0) {
            mTextView.setLines(mViewBean.lines);
        }
        mTextView.setEllipsize(TextUtils.TruncateAt.END);

        // The base setProps runs last, so its background and padding are applied after every text
        // prop.
        super.setProps(view, viewBean);
    }

    @Override
    public View bindData(TextViewBean viewBean, CloudTextView view) {
        // The data must hold an entry for this viewId, or values is null and the next line throws.
        Map<String,String> values = viewBean.data.get(viewBean.viewId);
        // A missing "text" key yields null, which the isEmpty check skips.
        String text = values.get("text");
        if(!TextUtils.isEmpty(text)){
            view.setText(text);
        }
        final String actionUrl = values.get("clickUrl");
        // A missing log key becomes the string "null".
        final String logStr = String.valueOf(values.get("log"));
        if(!TextUtils.isEmpty(actionUrl)){
            view.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Here the click is logged before the intent is built, so every click is
                    // logged even when no intent results.
                    UIFactoryUtils.commitClickEvent(logStr);
                    TMBaseIntent intent = IntentUtil.createIntent(mContext, UIFactoryUtils.convertSearchUrl(actionUrl));
                    if(intent!=null){
                        mContext.startActivity(intent);
                    }
                }
            }));
        }
        return view;
    }

    private void convertGravity(int gravity,TextView view){
        if(gravity==TextViewBean.TEXT_ALIGN_LEFT){
            view.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        else if(gravity==TextViewBean.TEXT_ALIGN_CENTER){
            view.setGravity(Gravity.CENTER);
        }
        else if(gravity==TextViewBean.TEXT_ALIGN_RIGHT){
            view.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

        }else{
            view.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
    }

}
