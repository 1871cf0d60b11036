/*
 * Renders a shop list model's entries as rows whose layout is picked by each entry's showType: an
 * image card with or without a video label, a plain text row, or a title row. The activity assigns
 * `dataList` directly and calls notifyDataSetChanged. sellerId and itemId come from the activity,
 * so a card tap can pass them on to the "aliPanorama" screen together with the entry's storeId.
 * Rows are inflated anew on each call, and errors or unmatched types yield an empty View.
 */
package com.telmemex.panorama.vr.store.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.ui.widget.TMImageView;
import com.telmemex.panorama.vr.store.model.TMVRShopListModel;
import com.telmemex.panorama.vr.store.model.TMVRShopModel;

import java.util.HashMap;

import unnamed.IntentUtil;
import unnamed.R;
import unnamed.TrackUtil;

public class TMVRShopListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Starts as an empty model, but the activity overwrites it, possibly with null; the catches in
     * getCount and getItem then give 0 and null.
     */
    public TMVRShopListModel dataList = new TMVRShopListModel();
    public TMActivity mActivity;
    public String sellerId;
    public String itemId;

    public TMVRShopListAdapter(TMActivity aMActivity, String sellerId, String itemId) {
        mActivity = aMActivity;
        mInflater = LayoutInflater.from(aMActivity);
        this.sellerId = sellerId;
        this.itemId = itemId;
    }
    @Override
    public int getCount() {
        int count = 0;
        try{
            count  = dataList.gettMVRShopModelList().size();
        } catch (Exception e) {

        }
        return count;
    }
    @Override
    public Object getItem(int position) {
        Object object = null;
        try{
            object = dataList.gettMVRShopModelList().get(position);
        }catch(Exception ex){}
        return object;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a fresh row.
        View activityView = null;
        try {
            TMVRShopModel tmpModel = dataList.gettMVRShopModelList().get(position);
            int showType = tmpModel.showType;
            // Mapping: 1001 gives a card without the video label, 1003 a card with it, 1002 the
            // text row, 1000 the title row, and any other value a blank View. Example: showType
            // 1003 calls getVrView(model, true), so tm_vr_video_tv is visible.
            if (showType == 1001) {
                activityView = getVrView(tmpModel, false);
            } else if (showType == 1003) {
                activityView = getVrView(tmpModel, true);
            } else if (showType == 1002) {
                activityView = getListView(tmpModel);
            } else if (showType == 1000) {
                // An unknown showType gets an empty view.
                activityView = getTitleView(tmpModel);
            } else {
                activityView = new View(mActivity);
            }
        } catch (Exception ex) {
            // The failure is logged with its position and replaced by a blank View, so the rest of
            // the list still draws.
            Log.e("TMVRShopListAdapter", "getView failed at position " + position, ex);
            activityView = new View(mActivity);
        }
        return activityView;
    }

    private View getVrView(final TMVRShopModel model, boolean showVideo) {
        LinearLayout activityView = null;
        if (model != null) {

            activityView = (LinearLayout) mInflater.inflate(R.layout.tm_vr_shop_vr_itemview, null);
            TMImageView tm_vr_shop_img = (TMImageView) activityView.findViewById(R.id.tm_vr_shop_img);
            TextView tm_vr_image_title_tv = (TextView) activityView.findViewById(R.id.tm_vr_image_title_tv);
            TextView tm_vr_image_detail_tv = (TextView) activityView.findViewById(R.id.tm_vr_image_detail_tv);
            TextView tm_vr_video_tv = (TextView) activityView.findViewById(R.id.tm_vr_video_tv);
            activityView.findViewById(R.id.tm_vr_image_btn_tv);

            RelativeLayout tm_vr_shop_layout = (RelativeLayout) activityView.findViewById(R.id.tm_vr_shop_layout);
            TextView tm_vr_title_tv = (TextView) activityView.findViewById(R.id.tm_vr_title_tv);
            TextView tm_vr_detail_tv = (TextView) activityView.findViewById(R.id.tm_vr_detail_tv);


            // The card carries two pairs of text views, the overlay pair and this pair, and both
            // receive the same title and poi.
            tm_vr_title_tv.setText(model.title);
            tm_vr_detail_tv.setText(model.poi);



            tm_vr_shop_img.setImageUrl(model.imgPath);
            if (showVideo){
                tm_vr_video_tv.setVisibility(View.VISIBLE);
            } else {
                tm_vr_video_tv.setVisibility(View.GONE);
            }
            tm_vr_image_title_tv.setText(model.title);
            tm_vr_image_detail_tv.setText(model.poi);
            // Only the tm_vr_shop_layout area responds to taps, not the whole inflated row.
            tm_vr_shop_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> paramUrl = new HashMap<String, String>();
                    // The two ids from the activity's launch intent travel with this entry's
                    // storeId; the tracking event follows the screen start.
                    paramUrl.put("sellerId", sellerId);
                    paramUrl.put("itemId", itemId);
                    paramUrl.put("storeId", model.storeId);
                    TMBaseIntent intent = IntentUtil.createIntent(mActivity, "aliPanorama", paramUrl);
                    mActivity.startActivity(intent);
                    HashMap<String, Object> param = new HashMap<String, Object>();
                    TrackUtil.trackEvent("Button-LocalShop-Item", param);
                }
            });

        }
        return activityView;
    }

    private View getListView(final TMVRShopModel model) {
        LinearLayout activityView = null;
        if (model != null) {

            // The text row shows title and poi and has no click handling.
            activityView = (LinearLayout) mInflater.inflate(R.layout.tm_vr_shop_list_itemview, null);
            TextView tm_vr_title_tv = (TextView) activityView.findViewById(R.id.tm_vr_title_tv);
            TextView tm_vr_detail_tv = (TextView) activityView.findViewById(R.id.tm_vr_detail_tv);


            tm_vr_title_tv.setText(model.title);
            tm_vr_detail_tv.setText(model.poi);

        }
        return activityView;
    }

    private View getTitleView(final TMVRShopModel model) {
        LinearLayout activityView = null;
        if (model != null) {

            // The title row binds only the title text.
            activityView = (LinearLayout) mInflater.inflate(R.layout.tm_vr_shop_title_itemview, null);
            TextView tm_vr_title_tv = (TextView) activityView.findViewById(R.id.tm_vr_title_tv);
            tm_vr_title_tv.setText(model.title);

        }
        return activityView;
    }

}
