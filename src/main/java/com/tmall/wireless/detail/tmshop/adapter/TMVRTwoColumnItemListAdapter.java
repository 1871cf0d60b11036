/*
 * Shows a store's panorama item list as rows of two items each: every row is one
 * ArrayList<TMVRItemModel> inside dataList, and getView builds a fresh two-column view for it.
 * Tapping a column opens that item's detail page through startDetail and logs a click event.
 * Failures while reading the list or building a row are caught and give an empty count, a null
 * item or a blank view.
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

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.IntentUtil;
import unnamed.R;
import unnamed.SafeClickListener;

public class TMVRTwoColumnItemListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	private TMActivity mActivity;

	/**
	 * Starts as an empty model so getCount has an object to read before setDataList runs. The
	 * setter only swaps the reference, so the list shows the new data after the next
	 * notifyDataSetChanged.
	 */
	private TMVRItemListModel dataList = new TMVRItemListModel();

	public TMVRItemListModel getDataList() {
		return dataList;
	}

	public void setDataList(TMVRItemListModel dataList) {
		this.dataList = dataList;
	}

	public TMVRTwoColumnItemListAdapter(TMActivity activity) {
		mActivity = activity;
		mInflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		// Counts rows, not items: five items stored as pairs make three rows. A null inner list
		// throws here and the count stays 0.
		int count = 0;
		try {
			count = dataList.gettMVRItemModelList().size();
		} catch (Exception e) {
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Stays null for a missing list or an out-of-range position.
		Object item = null;
		try {
			item = dataList.gettMVRItemModelList().get(position);
		} catch (Exception e) {
		}
		return item;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		try {
			// Position -1 gives the title view from tm_vr_item_title_view; positions 0 and up are
			// item rows.
			if (position == -1) {
				TextView title = (TextView) mInflater.inflate(
						R.layout.tm_vr_item_title_view, null);
				v = title;
			} else {
				final ArrayList<TMVRItemModel> models = dataList
						.gettMVRItemModelList().get(position);
				v = getItemView(models);
			}

		} catch (Exception e) {
		}
		// Gives the list a blank view when building the row failed or returned null.
		if (v == null) {
			v = new View(mActivity);
		}

		return v;
	}

	/**
	 * The first column takes models.get(0) and the second takes models.get(1). A null row returns
	 * null, and getView then uses a blank view.
	 */
	private View getItemView(final ArrayList<TMVRItemModel> models) {
		LinearLayout mainItem = null;
		if (models != null) {
			mainItem = (LinearLayout) mInflater.inflate(R.layout.tm_vr_item_view2,
					null);
			TMImageView img = (TMImageView) mainItem
					.findViewById(R.id.tm_vr_item_img);
			TextView detailTv = (TextView) mainItem
					.findViewById(R.id.tm_vr_detail_tv);
			TextView typeTv = (TextView) mainItem.findViewById(R.id.tm_vr_type_tv);
			TextView priceTv = (TextView) mainItem
					.findViewById(R.id.tm_vr_price_tv);
			TextView sellTv = (TextView) mainItem.findViewById(R.id.tm_vr_sell_tv);
			final LinearLayout item2 = (LinearLayout) mainItem
					.findViewById(R.id.tm_vr_layout2);
			TMImageView img2 = (TMImageView) mainItem
					.findViewById(R.id.tm_vr_item_img2);
			TextView detailTv2 = (TextView) mainItem
					.findViewById(R.id.tm_vr_detail_tv2);
			TextView typeTv2 = (TextView) mainItem
					.findViewById(R.id.tm_vr_type_tv2);
			TextView priceTv2 = (TextView) mainItem
					.findViewById(R.id.tm_vr_price_tv2);
			TextView sellTv2 = (TextView) mainItem
					.findViewById(R.id.tm_vr_sell_tv2);
			// For an empty row the first column keeps its layout defaults and gets no click
			// listener.
			if (models != null && models.size() > 0) {
				img.setImageUrl(models.get(0).getImagePath());
				detailTv.setText(models.get(0).getTitle());
				String typeName = models.get(0).getItemTypeName();
				if (TextUtils.isEmpty(typeName)) {
					typeTv.setVisibility(View.GONE);
				} else {
					typeTv.setVisibility(View.VISIBLE);
					typeTv.setText(models.get(0).getItemTypeName());
				}
				priceTv.setText(models.get(0).getPrice());
				// The sales text wraps the sells string, so sells "12" shows as 月销12笔.
				sellTv.setText("月销" + models.get(0).getSells() + "笔");
				// The listener sits on the whole row and opens the first item. The second column
				// has its own listener, set below.
				mainItem.setOnClickListener(new SafeClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						startDetail(models.get(0).getItemId());
						HashMap<String, Object> map = new HashMap<String, Object>();
						// Sends the event name with an empty argument map.
						DetailPerformanceTrack.trackControlWithArgs(
								"Button-Panorama-DetailList-ItemClick", map);
					}
				}));
			}

			if (models != null && models.size() > 1) {

				img2.setImageUrl(models.get(1).getImagePath());
				detailTv2.setText(models.get(1).getTitle());
				String typeName2 = models.get(1).getItemTypeName();
				if (TextUtils.isEmpty(typeName2)) {
					typeTv2.setVisibility(View.GONE);
				} else {
					typeTv2.setVisibility(View.VISIBLE);
					typeTv2.setText(models.get(1).getItemTypeName());
				}
				priceTv2.setText(models.get(1).getPrice());
				sellTv2.setText("月销" + models.get(1).getSells() + "笔");
				item2.setOnClickListener(new SafeClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						startDetail(models.get(1).getItemId());
						HashMap<String, Object> param = new HashMap<String, Object>();
						DetailPerformanceTrack.trackControlWithArgs(
								"Button-Panorama-DetailList-ItemClick", param);
					}
				}));
			} else {
				// INVISIBLE rather than GONE keeps the empty column's space, so a lone item stays
				// at half width.
				item2.setVisibility(View.INVISIBLE);
			}
		}
		return mainItem;
	}

	/**
	 * Passes the item id as the "itemId" parameter of an "itemDetail" intent and starts it from
	 * the activity that owns this adapter.
	 */
	public void startDetail(String itemId) {
		HashMap<String, String> paramUrl = new HashMap<String, String>();
		paramUrl.put("itemId", itemId);
		TMBaseIntent intent = IntentUtil
				.createIntent(mActivity, "itemDetail", paramUrl);
		mActivity.startActivity(intent);
	}

}
