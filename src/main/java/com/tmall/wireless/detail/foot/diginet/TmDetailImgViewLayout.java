/*
 * Wraps a fixed inflated layout, which fills this LinearLayout, and keeps a reference to its
 * start-camera button. The listener given to setBtnClickListern is attached only when showButton
 * makes the button visible, so it must be set first. setImgResource sets the background from a
 * resource id and ignores 0.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tmall.wireless.detail.foot.R;
import com.tmall.wireless.detail.foot.common.TMDetailImageUtil;

public class TmDetailImgViewLayout extends LinearLayout {
    private Button btn = null;
    private OnClickListener btnClick = null;
    Context mcontext = null;


    /**
     * Each constructor calls this once, so every instance gets exactly one inflated child, and btn
     * is taken from that child.
     */
    private void addView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View infoView = mInflater.inflate(R.layout.tm_detail_digi_img_view_layout, null);
        addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        btn = (Button) infoView.findViewById(R.id.bt_start_camera);

    }

    public void setBtnClickListern(OnClickListener lis){
        btnClick = lis;
    }

    /**
     * If no listener has been set yet, the button becomes visible without a click handler.
     */
    public void showButton(){
        btn.setVisibility(VISIBLE);
        if(btnClick != null){
            btn.setOnClickListener(btnClick);
        }
    }

    public void setImgResource(Context context, int resid){
        // A resource id of 0 leaves the background unchanged.
        if(resid == 0){
            return;
        }
        // Only levels above JELLY_BEAN load the bitmap through TMDetailImageUtil and call
        // setBackground; JELLY_BEAN itself and older levels use setBackgroundResource.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN){
            Bitmap bm = TMDetailImageUtil.getBitmapWithoutOOM(context, resid);
            BitmapDrawable bd = new BitmapDrawable(bm);
            setBackground(bd);
        }else{
            setBackgroundResource(resid);
        }
    }

    public TmDetailImgViewLayout(Context context) {
        super(context);
        mcontext = context;
        addView(context);
    }
    public TmDetailImgViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        addView(context);
    }

    public TmDetailImgViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcontext = context;
        addView(context);
    }

    /**
     * This constructor calls the four-argument LinearLayout constructor, which exists only from
     * API 21.
     */
    public TmDetailImgViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mcontext = context;
        addView(context);
    }
}
