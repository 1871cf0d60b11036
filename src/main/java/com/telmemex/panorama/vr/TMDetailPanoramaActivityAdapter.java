/*
 * Supplies rows for a list of activity items, each showing a picture and a title. The row whose
 * panoramaId equals the current panorama id also shows a background and a subtitle. getCount and
 * getItem treat a null list as empty. getView reuses recycled rows through a ViewHolder stored in
 * the row's tag.
 */
package com.telmemex.panorama.vr;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tmall.wireless.ui.widget.TMImageView;

import java.util.List;

import unnamed.PanoramaActivityResult;
import unnamed.R;
import unnamed.ResourceIds;

public class TMDetailPanoramaActivityAdapter extends BaseAdapter
{
    private Context mContext;

    private String mPanoramaId;

    /**
     * Kept as the caller passed it; changes the caller makes to that list appear once the list
     * view redraws its rows.
     */
    private List<PanoramaActivityResult.ActivityItem> panoramaActivityItems;

    public TMDetailPanoramaActivityAdapter(Context context, List<PanoramaActivityResult.ActivityItem> panoramaActivityItems, String panoramaId)
    {
        mContext = context;
        mPanoramaId = panoramaId;
        this.panoramaActivityItems = panoramaActivityItems;
    }
    
    @Override
    public int getCount()
    {
        // A null list is reported as zero rows, so the list view never calls getView with it.
        return panoramaActivityItems == null ? 0 : panoramaActivityItems.size();
    }

    /**
     * Only stores the id; rows already on screen keep their old highlight until getView runs for
     * them again, for instance after notifyDataSetChanged.
     */
    public void setmPanoramaId(String mPanoramaId)
    {
        this.mPanoramaId = mPanoramaId;
    }

    @Override
    public Object getItem(int position)
    {
        // Returns null instead of throwing when the position is at or past the end, or when there
        // is no list.
        return panoramaActivityItems != null && panoramaActivityItems.size() > position ? panoramaActivityItems.get(position) : null;
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder;
        // A null convertView means the row is new; the four child views are looked up once and
        // cached in the tag for later reuse.
        if (convertView == null) 
        {
            viewHolder = new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            convertView = mInflater.inflate(ResourceIds.Layout.tm_detail_panorama_activity_item, null);
            viewHolder.imageView = (TMImageView)convertView.findViewById(ResourceIds.Id.tm_detail_panorama_activity_item_pic);  
            viewHolder.titleView = (TextView)convertView.findViewById(ResourceIds.Id.tm_detail_panorama_activity_item_title);
            viewHolder.backgroundView = convertView.findViewById(ResourceIds.Id.tm_detail_panorama_activity_item_bg);
            viewHolder.subtitleView = (TextView)convertView.findViewById(ResourceIds.Id.tm_detail_panorama_activity_item_subtitle);
            convertView.setTag(viewHolder);
        }
        else 
        {
            // A recycled row already carries the holder it was given when it was inflated.
            viewHolder = (ViewHolder)convertView.getTag();
        }
        
        // Indexes the list directly, which relies on the list view asking only for positions below
        // getCount.
        PanoramaActivityResult.ActivityItem item = panoramaActivityItems.get(position);
        if (item != null)
        {
            viewHolder.imageView.setImageUrl(item.picUrl);
            viewHolder.titleView.setText(item.title);
            // Highlight the entry of the panorama currently shown
            if (!TextUtils.isEmpty(mPanoramaId) && mPanoramaId.equals(item.panoramaId))
            {
                viewHolder.backgroundView.setVisibility(View.VISIBLE);
                viewHolder.subtitleView.setVisibility(View.VISIBLE);
            }
            else
            {
                // Both views are reset explicitly because a recycled row may still show the
                // highlight it had for an earlier item.
                viewHolder.backgroundView.setVisibility(View.GONE);
                viewHolder.subtitleView.setVisibility(View.GONE);
            }
        }
        
        return convertView;
    }

    /**
     * Caches the child views of one row so recycled rows skip findViewById.
     */
    static class ViewHolder
    {
        TMImageView imageView;
        TextView titleView;
        View backgroundView;
        TextView subtitleView;
    }
}
