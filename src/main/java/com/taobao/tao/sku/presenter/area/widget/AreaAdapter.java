/*
 * Adapter for one level of the area list, where each row shows an item's text. The row whose query
 * matches lastSelectedAreaId or currentAreaId is tinted with the theme colour and shows the
 * selected marker. An unmatched "root" row shows the extra label instead, and other rows use the
 * plain colour. The controller sets the two public ids before setAdapter or before
 * notifyDataSetChanged.
 */
package com.taobao.tao.sku.presenter.area.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taobao.tao.sku.uimodel.AreaNewItemVO;

import java.util.List;

import unnamed.SkuResources;
import unnamed.TextFormatUtils;

public class AreaAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * A single holder field is overwritten on every getView call, so it is meaningful only inside
	 * that call.
	 */
	private ViewHolder holder;
	private Context mContext;
	private List<AreaNewItemVO> mInfos = null;
	/**
	 * An empty string matches no row; each id is compared against every item's query.
	 */
	public String currentAreaId = "";
	public String lastSelectedAreaId = "";
	private final String root = "root";

	public AreaAdapter(Context context, List<AreaNewItemVO> infos) {
		this.mInfos = infos;
		this.mContext = context;
		this.inflater = LayoutInflater.from(context);
	}

	class ViewHolder {
		TextView titleView;
		TextView selectedView;
		TextView otherView;
	}

	@Override
	public int getCount() {
		return mInfos == null ? 0 : mInfos.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Returns null when the list is empty or the position is at or past its end. onItemClick
		// checks for that null.
		if (mInfos.isEmpty()) {
			return null;
		} else if (arg0 >= mInfos.size()) {
			return null;
		}

		return mInfos.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates and looks up the three text views only for new rows; recycled rows reuse the
		// holder stored in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(
					SkuResources.LayoutIds.taosku_area_list_item, null);
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView
					.findViewById(SkuResources.ViewIds.taosku_area_list_item_title);
			holder.selectedView = (TextView) convertView
					.findViewById(SkuResources.ViewIds.taosku_area_list_item_selected);
			holder.otherView = (TextView) convertView
					.findViewById(SkuResources.ViewIds.taosku_area_list_item_other);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		AreaNewItemVO temp = mInfos.get(position);
		// A recycled row may still show the extra label from an earlier root row, so it is hidden
		// first for every non-root item.
		if (!root.equals(temp.query)) {
			holder.otherView.setVisibility(View.GONE);
		}
		// Both id checks style a row the same way, so two rows can be highlighted at once. With
		// lastSelected "A" and current "B", row A matches the first branch and row B the second.
		if (!TextUtils.isEmpty(lastSelectedAreaId)
				&& lastSelectedAreaId.equals(temp.query)) {
			holder.otherView.setVisibility(View.GONE);
			holder.selectedView.setVisibility(View.VISIBLE);
			holder.selectedView.setTextColor(TextFormatUtils.getThemeColor(mContext));
			holder.titleView.setTextColor(TextFormatUtils.getThemeColor(mContext));
		} else if (!TextUtils.isEmpty(currentAreaId)
				&& currentAreaId.equals(temp.query)) {
			holder.otherView.setVisibility(View.GONE);
			holder.selectedView.setVisibility(View.VISIBLE);
			holder.selectedView.setTextColor(TextFormatUtils.getThemeColor(mContext));
			holder.titleView.setTextColor(TextFormatUtils.getThemeColor(mContext));
		} else {
			// When a root row is unmatched, its extra label and title take the theme colour. Any
			// other unmatched row gets the plain taosku_6 title colour. In both cases the selected
			// marker is hidden.
			if (root.equals(temp.query)) {
				holder.otherView.setVisibility(View.VISIBLE);
				holder.otherView.setTextColor(TextFormatUtils.getThemeColor(mContext));
				holder.titleView.setTextColor(TextFormatUtils.getThemeColor(mContext));
			} else {
				holder.titleView.setTextColor(mContext.getResources()
						.getColor(SkuResources.ColorIds.taosku_6));
			}
			holder.selectedView.setVisibility(View.GONE);
		}
		holder.titleView.setText(temp.text);
		return convertView;
	}

}
