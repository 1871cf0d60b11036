/*
 * Lays out item entries two per row: each entry of the model is a list whose first and second
 * items fill the left and right halves of one inflated row. The left half is bound when the entry
 * has at least one item, the right half when it has two. Each half opens its own item's detail
 * screen through the "itemDetail" intent and sends a tracking event. Items past the second in an
 * entry are never shown, and views are inflated on every call, with failures yielding an empty
 * View.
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

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.IntentUtil;
import unnamed.R;
import unnamed.TrackUtil;

public class TMVRTwoColumnItemListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Each element of the model's list is one row's list of up to two shown items; a null model
     * makes getCount return 0 through its catch.
     */
    public TMVRItemListModel dataList = new TMVRItemListModel();
    private TMActivity mActivity;

    public TMVRTwoColumnItemListAdapter(TMActivity aMActivity) {
        mActivity = aMActivity;
        mInflater = LayoutInflater.from(aMActivity);
    }
    @Override
    public int getCount() {
        int count = 0;
        try{
            // Counts entries, which are rows, not individual items.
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
        View activityView = null;
        try {
            if (position == -1){
                activityView = (TextView) mInflater.inflate(R.layout.tm_vr_item_title_view, null);
            } else {
                // A null entry makes getItemView return null, and a blank View is used instead.
                ArrayList<TMVRItemModel> tmpModelList = dataList.gettMVRItemModelList().get(position);
                activityView = getItemView(tmpModelList);
            }
        } catch (Exception ex) {
        }
        if (activityView == null) {
            activityView = new View(mActivity);
        }
        return activityView;
    }

    private View getItemView(final ArrayList<TMVRItemModel> models) {
        LinearLayout activityView = null;
        if (models != null) {


            activityView = (LinearLayout) mInflater.inflate(R.layout.tm_vr_item_view2, null);

            TMImageView tm_vr_item_img = (TMImageView) activityView.findViewById(R.id.tm_vr_item_img);
            TextView tm_vr_detail_tv = (TextView) activityView.findViewById(R.id.tm_vr_detail_tv);
            TextView tm_vr_type_tv = (TextView) activityView.findViewById(R.id.tm_vr_type_tv);
            TextView tm_vr_price_tv = (TextView) activityView.findViewById(R.id.tm_vr_price_tv);
            TextView tm_vr_sell_tv = (TextView) activityView.findViewById(R.id.tm_vr_sell_tv);

            LinearLayout tm_vr_layout2 = (LinearLayout) activityView.findViewById(R.id.tm_vr_layout2);
            TMImageView tm_vr_item_img2 = (TMImageView) activityView.findViewById(R.id.tm_vr_item_img2);
            TextView tm_vr_detail_tv2 = (TextView) activityView.findViewById(R.id.tm_vr_detail_tv2);
            TextView tm_vr_type_tv2 = (TextView) activityView.findViewById(R.id.tm_vr_type_tv2);
            TextView tm_vr_price_tv2 = (TextView) activityView.findViewById(R.id.tm_vr_price_tv2);
            TextView tm_vr_sell_tv2 = (TextView) activityView.findViewById(R.id.tm_vr_sell_tv2);

            // Example: entry [a] fills the left half and hides the right; [a, b, c] shows a and b
            // only; an empty entry leaves the inflated row unbound, with no click handler.
            if (models != null && models.size() > 0) {
                tm_vr_item_img.setImageUrl(models.get(0).imagePath);
                tm_vr_detail_tv.setText(models.get(0).title);

                String itemTypeName = models.get(0).itemTypeName;
                if (TextUtils.isEmpty(itemTypeName)) {
                    tm_vr_type_tv.setVisibility(View.GONE);
                } else {
                    tm_vr_type_tv.setVisibility(View.VISIBLE);
                    tm_vr_type_tv.setText(models.get(0).itemTypeName);
                }
                tm_vr_price_tv.setText(models.get(0).price);
                tm_vr_sell_tv.setText("月销" + models.get(0).sells + "笔");

                // This listener sits on the whole row, so taps outside the second item's clickable
                // container open the first item.
                activityView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDetail(models.get(0).itemId);
                        HashMap<String, Object> param = new HashMap<String, Object>();
                        // The first column reports its click with trackEvent, the same as the
                        // second, so the two report alike.
                        TrackUtil.trackEvent("Button-Panorama-DetailList-ItemClick", param);

                    }
                });
            }

            // Example: an entry of size 2 reaches this branch and binds the right half from index
            // 1.
            if (models != null && models.size() > 1) {
                tm_vr_item_img2.setImageUrl(models.get(1).imagePath);
                tm_vr_detail_tv2.setText(models.get(1).title);

                String itemTypeName = models.get(1).itemTypeName;
                if (TextUtils.isEmpty(itemTypeName)) {
                    tm_vr_type_tv2.setVisibility(View.GONE);
                } else {
                    tm_vr_type_tv2.setVisibility(View.VISIBLE);
                    tm_vr_type_tv2.setText(models.get(1).itemTypeName);
                }
                tm_vr_price_tv2.setText(models.get(1).price);
                tm_vr_sell_tv2.setText("月销" + models.get(1).sells + "笔");

                // Only the second item's container opens the second item
                tm_vr_layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDetail(models.get(1).itemId);
                        HashMap<String, Object> param = new HashMap<String, Object>();
                        TrackUtil.trackEvent("Button-Panorama-DetailList-ItemClick", param);

                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the second container's space in the layout.
                tm_vr_layout2.setVisibility(View.INVISIBLE);
            }
        }

        return activityView;
    }

    /**
     * Only itemId is passed to the detail screen; a null id is stored as-is.
     */
    public void startDetail(String itemId){
        HashMap<String, String> paramUrl = new HashMap<String, String>();
        paramUrl.put("itemId",itemId);
        TMBaseIntent intent = IntentUtil.createIntent(mActivity, "itemDetail", paramUrl);
        mActivity.startActivity(intent);
    }
}
