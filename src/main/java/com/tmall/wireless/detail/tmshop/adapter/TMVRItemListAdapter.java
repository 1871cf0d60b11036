/*
 * Backs a list of items, each shown as a row filled from a TMVRItemModel that opens that item's
 * detail page when tapped. getCount and getItem read the nested list held by the
 * TMVRItemListModel, and getView shows the first model of the entry at the given position. Any
 * exception while reading the data is swallowed, so a missing model or list shows up as zero rows
 * or a null view.
 */
package com.tmall.wireless.detail.tmshop.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.detail.tmshop.model.TMVRItemListModel;
import com.tmall.wireless.detail.tmshop.model.TMVRItemModel;
import com.tmall.wireless.detail.util.DetailPerformanceTrack;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.HashMap;

import unnamed.IntentUtil;
import unnamed.R;
import unnamed.SafeClickListener;

public class TMVRItemListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	private TMActivity mActivity;

	private TMVRItemListModel dataList = new TMVRItemListModel();

	public TMVRItemListModel getDataList() {
		return dataList;
	}

	/**
	 * Swaps the backing model without notifying the list, so callers must refresh the adapter
	 * themselves.
	 */
	public void setDataList(TMVRItemListModel dataList) {
		this.dataList = dataList;
	}

	public TMVRItemListAdapter(TMActivity activity) {
		mActivity = activity;
		mInflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		int count = 0;
		try {
			// A null data model or list throws here and is caught, leaving the count at 0.
			count = dataList.gettMVRItemModelList().size();
		} catch (Exception e) {
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		Object item = null;
		try {
			// An out-of-range position or missing list yields null instead of an exception.
			item = dataList.gettMVRItemModelList().get(position);
		} catch (Exception e) {
		}
		return item;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so each call inflates a new row.
		View v = null;
		try {
			// Position -1 returns the standalone title view instead of an item row.
			if (position == -1) {
				TextView title = (TextView) mInflater.inflate(
						R.layout.tm_vr_item_title_view, null);
				v = title;
			}else{
			// Each list entry is itself indexed and only its first model is shown; an entry
			// holding three models renders just the first.
			final TMVRItemModel model = dataList.gettMVRItemModelList()
					.get(position).get(0);
			v = getItemView(model);
			}
		} catch (Exception e) {
		}
		// If anything above throws, the caught exception leaves this null.
		return v;
	}

	private View getItemView(final TMVRItemModel model) {
		LinearLayout item = null;
		if (model != null) {
			item = (LinearLayout) mInflater.inflate(R.layout.tm_vr_item_view,
					null);
			TMImageView img = (TMImageView) item.findViewById(R.id.tm_vr_item_img);
			TextView detailTv = (TextView) item
					.findViewById(R.id.tm_vr_detail_tv);
			TextView typeTv = (TextView) item.findViewById(R.id.tm_vr_type_tv);
			TextView priceTv = (TextView) item
					.findViewById(R.id.tm_vr_price_tv);
			TextView sellTv = (TextView) item
					.findViewById(R.id.tm_vr_sell_tv);

			img.setImageUrl(model.getImagePath());
			detailTv.setText(model.getTitle());
			String typeName = model.getItemTypeName();
			// The type label is hidden when there is no type name so it takes no space in the row.
			if (TextUtils.isEmpty(typeName)) {
				typeTv.setVisibility(View.GONE);
			} else {
				typeTv.setVisibility(View.VISIBLE);
				typeTv.setText(model.getItemTypeName());
			}
			priceTv.setText(model.getPrice());
			// The sales count is placed between fixed prefix and suffix text.
			sellTv.setText("月销" + model.getSells() + "笔");
			item.setOnClickListener(new SafeClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Opens the detail page first, then records the click with an empty argument
					// map.
					startDetail(model.getItemId());
					HashMap<String, Object> param = new HashMap<String, Object>();
					DetailPerformanceTrack.trackControlWithArgs(
							"Button-Panorama-DetailList-ItemClick", param);
				}
			}));
		}
		return item;
	}

	/**
	 * Builds an itemDetail intent whose only parameter is itemId and starts it from the hosting
	 * activity.
	 */
	public void startDetail(String itemId) {
		HashMap<String, String> paramUrl = new HashMap<String, String>();
		paramUrl.put("itemId", itemId);
		TMBaseIntent intent = IntentUtil
				.createIntent(mActivity, "itemDetail", paramUrl);
		mActivity.startActivity(intent);
	}
}
