/*
 * Feeds a list view with panorama activity entries, each row showing a picture and a title. The
 * row whose panoramaId equals the adapter's current id also shows its background and subtitle
 * views. The current id is given at construction and can be replaced through setmPanoramaId. That
 * setter does not notify the list, so rows show the change only when getView binds them again.
 */
package com.tmall.wireless.detail.vr;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tmall.wireless.ui.widget.TMImageView;

import java.util.List;

import unnamed.StoreActivityResponse;
import unnamed.R;

public class TMDetailPanoramaActivityAdapter extends BaseAdapter {
    private Context mContext;
    private String mPanoramaId;
    private List<StoreActivityResponse.PanoramaItem> panoramaActivityItems;

    public TMDetailPanoramaActivityAdapter(Context context, List<StoreActivityResponse.PanoramaItem> panoramaActivityItems, String panoramaId) {
        this.mContext = context;
        this.mPanoramaId = panoramaId;
        this.panoramaActivityItems = panoramaActivityItems;
    }

    @Override
    public int getCount() {
        // A null list counts as 0 rows, so the list view never asks getView for a position.
        return panoramaActivityItems == null? 0 : panoramaActivityItems.size();
    }

    public void setmPanoramaId(String mPanoramaId) {
        this.mPanoramaId = mPanoramaId;
    }

    @Override
    public Object getItem(int position) {
        // Bounds-checked: a null list or a position past the end gives null; e.g. with 3 items,
        // position 3 returns null.
        return panoramaActivityItems == null || panoramaActivityItems.size() <= position ? null : panoramaActivityItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityViewHolder holder;
        // Inflates a row once and caches its child views in a holder on the tag; recycled rows
        // reuse that holder.
        if (convertView == null) {
            holder = new ActivityViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            convertView = mInflater.inflate(R.layout.tm_detail_panorama_activity_item, null);
            holder.picture = (TMImageView) convertView.findViewById(R.id.tm_detail_panorama_activity_item_pic);
            holder.title = (TextView) convertView.findViewById(R.id.tm_detail_panorama_activity_item_title);
            holder.background = convertView.findViewById(R.id.tm_detail_panorama_activity_item_bg);
            holder.subtitle = (TextView) convertView.findViewById(R.id.tm_detail_panorama_activity_item_subtitle);
            convertView.setTag(holder);
        } else {
            holder = (ActivityViewHolder) convertView.getTag();
        }
        // Unlike getItem, this indexes the list directly; positions from the list view stay below
        // getCount.
        StoreActivityResponse.PanoramaItem item = panoramaActivityItems.get(position);
        if (item != null) {
            holder.picture.setImageUrl(item.thumbnails);
            holder.title.setText(item.title);
            // Every branch sets both highlight views, because a recycled row may still show them
            // for an earlier item. An empty current id or a null item.panoramaId never matches.
            // E.g. with current id "p2", the p2 row shows both views and a reused row now showing
            // "p1" hides them.
            if (TextUtils.isEmpty(mPanoramaId)) {
                holder.background.setVisibility(View.GONE);
                holder.subtitle.setVisibility(View.GONE);

            } else if (mPanoramaId.equals(item.panoramaId)) {
                holder.background.setVisibility(View.VISIBLE);
                holder.subtitle.setVisibility(View.VISIBLE);
            } else {
                holder.background.setVisibility(View.GONE);
                holder.subtitle.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    static class ActivityViewHolder {
        TMImageView picture;
        TextView title;
        TextView subtitle;
        View background;
    }
}
