/*
 * Builds the rows of a shop list whose kind comes from each TMVRShopModel's show type: section
 * titles, plain text rows, and image rows that open a panorama screen when tapped. getView reads
 * the model at the position and dispatches on the type code, and image rows for one of the codes
 * also show a video marker. The seller and item ids given to the constructor go into every
 * panorama intent along with the tapped row's store id. Failures while building a row are logged
 * and replaced by an empty View.
 */
package com.tmall.wireless.detail.tmshop.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.detail.tmshop.model.TMVRShopListModel;
import com.tmall.wireless.detail.tmshop.model.TMVRShopModel;
import com.tmall.wireless.detail.util.DetailPerformanceTrack;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.HashMap;

import unnamed.IntentUtil;
import unnamed.R;

public class TMVRShopListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	private TMActivity mActivity;

	/**
	 * Starts empty; setDataList swaps the model without notifying the list.
	 */
	private TMVRShopListModel dataList = new TMVRShopListModel();

	public TMVRShopListModel getDataList() {
		return dataList;
	}

	public void setDataList(TMVRShopListModel dataList) {
		this.dataList = dataList;
	}

	public TMVRShopListAdapter(TMActivity activity, String sellerId,
			String itemId) {
		mActivity = activity;
		mInflater = LayoutInflater.from(activity);
		this.sellerId = sellerId;
		this.itemId = itemId;
	}

	@Override
	public int getCount() {
		int count = 0;
		try {
			// A missing model or list is caught here and counts as zero rows.
			count = dataList.gettMVRShopModelList().size();
		} catch (Exception e) {
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		Object item = null;
		try {
			// Returns null for an out-of-range position or missing list.
			item = dataList.gettMVRShopModelList().get(position);
		} catch (Exception e) {
		}
		return item;
	}

	@Override
	public long getItemId(int position) {
		// All rows share id 0.
		return 0;
	}

	/**
	 * Set once in the constructor and sent unchanged with every panorama launch.
	 */
	private String itemId;
	private String sellerId;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		try {

			// convertView is ignored, so each call inflates a new row; a null model throws on the
			// next line and ends in the placeholder.
			final TMVRShopModel model = dataList.gettMVRShopModelList().get(
					position);
			// 1001 gives an image row without the video marker, 1003 an image row with it, 1002 a
			// text row and 1000 a section title; any other code leaves v null. For example, type
			// 1003 calls getVrView(model, true), which makes the video icon visible.
			final int type = model.getShowType();
			if (type == 1001) {
				v = getVrView(model, false);
			} else if (type == 1003) {
				v = getVrView(model, true);
			} else if (type == 1002) {
				v = getListView(model);
			} else if (type == 1000) {
				v = getTitleView(model);
			}
		} catch (Exception e) {
			// Logs with the position so a bad row can be traced, then falls through to the
			// placeholder below.
			Log.e("TMVRShopListAdapter", "getView failed at position " + position, e);
		}
		// Unknown types, null models and exceptions all end here, so the list never receives a
		// null view.
		if (v == null) {
			v = new View(mActivity);
		}
		return v;
	}

	private View getVrView(final TMVRShopModel model, boolean video) {
		LinearLayout vrItem = null;
		if (model != null) {
			vrItem = (LinearLayout) mInflater.inflate(
					R.layout.tm_vr_shop_vr_itemview, null);
			TMImageView shopImg = (TMImageView) vrItem
					.findViewById(R.id.tm_vr_shop_img);
			TextView imageTitle = (TextView) vrItem
					.findViewById(R.id.tm_vr_image_title_tv);
			TextView imageDetail = (TextView) vrItem
					.findViewById(R.id.tm_vr_image_detail_tv);
			TextView videoIcon = (TextView) vrItem
					.findViewById(R.id.tm_vr_video_tv);
			vrItem.findViewById(R.id.tm_vr_image_btn_tv);
			RelativeLayout vrLayout = (RelativeLayout) vrItem
					.findViewById(R.id.tm_vr_shop_layout);
			TextView title = (TextView) vrItem.findViewById(R.id.tm_vr_title_tv);
			TextView detail = (TextView) vrItem.findViewById(R.id.tm_vr_detail_tv);
			// Title and poi are set twice: in the row's own text views and in the image's title
			// and detail views.
			title.setText(model.getTitle());
			detail.setText(model.getPoi());
			shopImg.setImageUrl(model.getImgPath());
			if (video) {
				videoIcon.setVisibility(View.VISIBLE);
			} else {
				videoIcon.setVisibility(View.GONE);
			}
			imageTitle.setText(model.getTitle());
			imageDetail.setText(model.getPoi());
			// Only the image area is clickable; the intent carries sellerId, itemId and this row's
			// storeId.
			vrLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					HashMap<String, String> paramUrl = new HashMap<String, String>();
					paramUrl.put("sellerId", sellerId);
					paramUrl.put("itemId", itemId);
					paramUrl.put("storeId", model.getStoreId());
					// Launches the aliPanorama route before recording the click with an empty
					// argument map.
					TMBaseIntent intent = IntentUtil
							.createIntent(mActivity, "aliPanorama", paramUrl);
					mActivity.startActivity(intent);
					HashMap<String, Object> param = new HashMap<String, Object>();
					DetailPerformanceTrack.trackControlWithArgs("Button-LocalShop-Item", param);
				}

			});
		}
		return vrItem;
	}

	private View getListView(final TMVRShopModel model) {
		LinearLayout listItem = null;
		if (model != null) {
			listItem = (LinearLayout) mInflater.inflate(
					R.layout.tm_vr_shop_list_itemview, null);
			// Plain text rows show title and poi and get no click handling.
			TextView title = (TextView) listItem.findViewById(R.id.tm_vr_title_tv);
			TextView detail = (TextView) listItem
					.findViewById(R.id.tm_vr_detail_tv);
			title.setText(model.getTitle());
			detail.setText(model.getPoi());
		}
		return listItem;
	}

	private View getTitleView(final TMVRShopModel model) {
		LinearLayout titleItem = null;
		if (model != null) {
			titleItem = (LinearLayout) mInflater.inflate(
					R.layout.tm_vr_shop_title_itemview, null);
			TextView title = (TextView) titleItem
					.findViewById(R.id.tm_vr_title_tv);
			// Title rows show only the model's title.
			title.setText(model.getTitle());
		}
		return titleItem;
	}
}
