/*
 * Renders an item list model as one row per entry, where each entry is a list of item models and
 * only its first item is shown. A tap on a row opens that item's detail screen through an
 * "itemDetail" intent and sends a tracking event. Each call inflates a new view, and any failure
 * yields an empty View.
 */
package com.telmemex.panorama.vr.store.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.ui.widget.TMImageView;
import com.telmemex.panorama.vr.store.model.TMVRItemListModel;
import com.telmemex.panorama.vr.store.model.TMVRItemModel;

import java.util.HashMap;

import unnamed.IntentUtil;
import unnamed.R;
import unnamed.TrackUtil;

public class TMVRItemListAdapter  extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Public so the owner can swap in a model; a null model or list makes getCount return 0 and
     * getItem return null through their catches.
     */
    public TMVRItemListModel dataList = new TMVRItemListModel();
    private TMActivity mActivity;

    public TMVRItemListAdapter(TMActivity aMActivity) {
        mActivity = aMActivity;
        mInflater = LayoutInflater.from(aMActivity);
    }
    @Override
    public int getCount() {
        // Counts entries, which are rows, not individual items.
        int count = 0;
        try{
            count  = dataList.gettMVRItemModelList().size();
        } catch (Exception e) {

        }
        return count;
    }
    @Override
    public Object getItem(int position) {
        Object object = null;
        try{
            object = dataList.gettMVRItemModelList().get(position);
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
            if (position == -1){
                // This branch runs only for position -1; the cast needs the title layout's root to
                // be a TextView, otherwise the catch turns it into the blank placeholder.
                activityView = (TextView) mInflater.inflate(R.layout.tm_vr_item_title_view, null);
            } else {
                // Only the first model of each entry is shown; an empty entry throws, is caught,
                // and yields an empty placeholder view.
                TMVRItemModel tmpModel = dataList.gettMVRItemModelList().get(position).get(0);
                activityView = getItemView(tmpModel);
            }
        } catch (Exception ex) {
        }
        if (activityView == null) {
            activityView = new View(mActivity);
        }
        return activityView;
    }

    private View getItemView(final TMVRItemModel model) {
        LinearLayout activityView = null;
        // A null model returns null, which getView replaces with a blank View.
        if (model != null) {

            activityView = (LinearLayout) mInflater.inflate(R.layout.tm_vr_item_view, null);
            TMImageView tm_vr_item_img = (TMImageView) activityView.findViewById(R.id.tm_vr_item_img);
            TextView tm_vr_detail_tv = (TextView) activityView.findViewById(R.id.tm_vr_detail_tv);
            TextView tm_vr_type_tv = (TextView) activityView.findViewById(R.id.tm_vr_type_tv);
            TextView tm_vr_price_tv = (TextView) activityView.findViewById(R.id.tm_vr_price_tv);
            TextView tm_vr_sell_tv = (TextView) activityView.findViewById(R.id.tm_vr_sell_tv);

            // The type label is hidden when its text is empty, so the row shows no empty badge.
            tm_vr_item_img.setImageUrl(model.imagePath);
            tm_vr_detail_tv.setText(model.title);

            String itemTypeName = model.itemTypeName;
            if (TextUtils.isEmpty(itemTypeName)) {
                tm_vr_type_tv.setVisibility(View.GONE);
            } else {
                tm_vr_type_tv.setVisibility(View.VISIBLE);
                tm_vr_type_tv.setText(model.itemTypeName);
            }

            tm_vr_price_tv.setText(model.price);
            // Example: sells 35 renders as "月销35笔".
            tm_vr_sell_tv.setText("月销" + model.sells + "笔");

            activityView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen first, then sends the tracking event with an empty
                    // parameter map.
                    startDetail(model.itemId);
                    HashMap<String, Object> param = new HashMap<String, Object>();
                    TrackUtil.trackEvent("Button-Panorama-DetailList-ItemClick", param);

                }
            });

        }
        return activityView;
    }

    public void startDetail(String itemId){
        // Only itemId is passed on; a null id is stored as-is, since HashMap accepts null values.
        HashMap<String, String> paramUrl = new HashMap<String, String>();
        paramUrl.put("itemId",itemId);
        TMBaseIntent intent = IntentUtil.createIntent(mActivity, "itemDetail", paramUrl);
        mActivity.startActivity(intent);
    }
}
