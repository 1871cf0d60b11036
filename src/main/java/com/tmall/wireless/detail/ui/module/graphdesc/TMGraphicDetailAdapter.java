/*
 * Builds the rows of the graphic description list: an optional title row, then one row per
 * qualification entry (a full-width image or a padded text block), then recommendation rows that
 * each show two recommended products side by side. getCount, getItemViewType and getView share the
 * same position arithmetic. When hasTitle is set, position 0 is the title and every later position
 * is shifted down by one before indexing items, and positions past the end of items index pairs in
 * recommendItems. setQualifications appends entries and setItems prepends them and clears isFirst.
 * Every setter calls notifyDataSetChanged so the list re-reads counts and types.
 */
package com.tmall.wireless.detail.ui.module.graphdesc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.detail.datatype.TMNewRecommendItem;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.ui.module.graphdesc.TMGraphicDetailModel.QualificationItem;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ResourceIds;
import unnamed.DensityUtil;
import unnamed.StringUtils7;

/**
 * 
 * this adapter is used to control all views in TMGraphicDetailModel;
 * 
 */

public class TMGraphicDetailAdapter extends BaseAdapter {
	private Context	context;
	private ImageView	defaultView;

	/**
	 * Starts true and only setItems clears it, even when setItems gets no data;
	 * TMGraphicDetailModel.init reads it to decide whether to start loading.
	 */
	public boolean isFirst = true;

	/**
	 * Derived by setTitle; when true, a title row occupies position 0 and shifts every other row
	 * by one.
	 */
	public boolean hasTitle;
	private String title;

	/**
	 * Never null: the constructor and setRecommend replace it only with non-null lists, so
	 * getCount can call size() without a check.
	 */
	private ArrayList<TMNewRecommendItem> recommendItems = new ArrayList<TMNewRecommendItem>();
	/**
	 * Stays null until the first non-empty setQualifications or setItems call; getCount treats
	 * null as a title-only list, so no recommendation rows appear before then.
	 */
	private ArrayList<QualificationItem> items;

	private TMItemDetailsModel model;

	public TMGraphicDetailAdapter(Context ctx, ArrayList<TMNewRecommendItem> recommends, TMItemDetailsModel model) {
		context = ctx;
		this.model = model;
		defaultView = new ImageView(context);
		defaultView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		if (null != recommends) {
			this.recommendItems = recommends;
		}
	}

	/**
	 * A null list is ignored and the previous recommendations stay; an empty list replaces them
	 * and leaves no recommendation rows.
	 */
	public void setRecommend(ArrayList<TMNewRecommendItem> items) {
		if (items != null) {
			recommendItems = items;
			notifyDataSetChanged();
		}
	}

	/**
	 * Appends to the end, after any entries already present; null or empty input returns without a
	 * refresh.
	 */
	public void setQualifications(ArrayList<QualificationItem> pics) {
		if (pics == null || pics.size() == 0) {
			return;
		}
		if (items == null) {
			items = new ArrayList<QualificationItem>();
		}
		items.addAll(pics);
		notifyDataSetChanged();
	}

	/**
	 * Entries given here are inserted before the existing ones, so the loaded description sits
	 * above pictures added earlier through setQualifications. When items is still null, the
	 * caller's list itself is adopted.
	 */
	public void setItems(ArrayList<QualificationItem> datas) {
		isFirst = false;
		if (datas == null || datas.size() <= 0) {
			return;
		}
		if (items == null) {
			items = datas;
		} else {
			items.addAll(0, datas);
		}
		notifyDataSetChanged();
	}

	public void setTitle(String title) {
		this.title = title;
		hasTitle = !TextUtils.isEmpty(title);
		notifyDataSetChanged();
	}

	public ArrayList<QualificationItem> getitems() {
		return items;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return hasTitle ? 1 : 0;
		}
		// Recommendations take two per row and integer division drops an odd last one. Example: a
		// title, 3 items and 5 recommendations give 1 + 3 + 5/2 = 6 rows.
		return hasTitle ? items.size() + 1 + recommendItems.size() / 2 : items.size() + recommendItems.size() / 2;
	}

	@Override
	public Object getItem(int position) {
		if (!hasTitle) {
			if (position < items.size()) {
				return items.get(position);
			}
		} else {
			if (position > 0 && position - 1 < items.size()) {
				return items.get(position - 1);
			}
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Row types are 0 to 3 so that getViewTypeCount, TYPE_TITLE + 1 = 4, covers them all as
	 * ListView requires for recycling.
	 */
	private final int TYPE_IMAGE = 0, TYPE_TEXT = 1, TYPE_RECOMMEND = 2, TYPE_TITLE = 3;
	private final int TYPE_COUNT = TYPE_TITLE + 1;

	/**
	 * Holds both product cells of one recommendation row; createRecommendView fills every field
	 * and stores the holder as the row's tag.
	 */
	public class RecommendHolder extends ItemHolder {
		View recommendBar;
		TMImageView pic, icon, pic1, icon1;
		TextView title, price, title1, price1;
		LinearLayout item1Layout, item2Layout;

		public RecommendHolder() {
			super();
		}
	}

	/**
	 * Only the field matching the row type is set: imageView for image rows, textView for text and
	 * title rows.
	 */
	class ItemHolder {
		public TextView textView;

		public TMImageView imageView;

		private ItemHolder() {
		}
	}

	/**
	 * Works in two passes. A new view is built and tagged only when no recycled view is given.
	 * Then the view is bound by type. A recycled view always matches the type because
	 * getItemViewType drives both the recycling and this switch.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			AbsListView.LayoutParams lp;
			ItemHolder holder = new ItemHolder();

			switch (getItemViewType(position)) {
			case TYPE_IMAGE:
				convertView = new TMImageView(context);
				// Starts as a screen-width square; the success listener below resizes it once the
				// image's real size is known.
				lp = new AbsListView.LayoutParams(DensityUtil.getScreenWidth(),
						DensityUtil.getScreenWidth());
				convertView.setLayoutParams(lp);
				holder.imageView = (TMImageView) convertView;
				convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				convertView.setTag(holder);
				holder.imageView.setSuccListener(new TMImageView.SuccessListener() {

					public void onSuccess(ImageView view, String url, Drawable drawable, boolean fromeCache) {
						if (view != null) {
							view.setVisibility(View.VISIBLE);
							if (drawable != null) {
								int height = drawable.getIntrinsicHeight();
								int width = drawable.getIntrinsicWidth();
								if (width > 0 && height > 0) {
									AbsListView.LayoutParams lp = (AbsListView.LayoutParams) view.getLayoutParams();
									lp.width = DensityUtil.getScreenWidth();
									// Keeps the image's aspect ratio at full screen width.
									// Example: 1080 px width and an 800 x 1200 drawable give 1080
									// * 1200 / 800 = 1620 px height. Multiplying before dividing
									// avoids losing the fraction.
									lp.height = DensityUtil.getScreenWidth() * height / width;
									view.setLayoutParams(lp);
								}
							}
						}
					}
				});

				holder.imageView.setFailListener(new TMImageView.FailListener() {

					// A failed image collapses the row. onSuccess sets VISIBLE again, so a
					// recycled row reappears when its next image loads.
					public void onFail(ImageView view, String url, int resultCode) {
						view.setVisibility(View.GONE);
					}

				});
				break;
			case TYPE_TEXT:
				convertView = new TextView(context);
				lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				convertView.setLayoutParams(lp);
				int padding = context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.standard_width4);
				convertView.setPadding(padding, padding, padding, padding);
				((TextView) convertView).setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources()
						.getDimensionPixelSize(ResourceIds.DimenIds.default_text_size_middle));
				((TextView) convertView).setTextColor(Color.BLACK);
				holder.textView = (TextView) convertView;
				convertView.setTag(holder);
				break;
			case TYPE_RECOMMEND:
				// createRecommendView sets its own RecommendHolder as the tag, which the bind pass
				// below casts back.
				convertView = createRecommendView();
				break;
			case TYPE_TITLE:
				convertView = LayoutInflater.from(context).inflate(ResourceIds.Layout.tm_detail_graphic_title, null);
				holder.textView = (TextView) convertView.findViewById(ResourceIds.Id.title);
				convertView.setTag(holder);
				break;
			default:
				break;
			}
			if (convertView != null) {
				// Every newly built row gets this same content description, whatever its type.
				convertView.setContentDescription("图片");
			}
		}
		switch (getItemViewType(position)) {
		case TYPE_IMAGE:
			// Removes the title offset so that pos indexes items directly.
			int pos = hasTitle ? position - 1 : position;
			ItemHolder imgHolder = (ItemHolder) convertView.getTag();
			QualificationItem item = items.get(pos);
			imgHolder.imageView = (TMImageView) convertView;
			imgHolder.imageView.setImageUrl(item.url);
			break;
		case TYPE_TEXT:
			pos = hasTitle ? position - 1 : position;
			ItemHolder textHolder = (ItemHolder) convertView.getTag();
			item = items.get(pos);
			textHolder.textView.setText(item.text);
			break;
		case TYPE_RECOMMEND:
			pos = hasTitle ? position - 1 : position;
			RecommendHolder recHolder = (RecommendHolder) convertView.getTag();
			// Turns the list position into a recommendation row index. Example: with a title and 3
			// items, position 5 gives pos 4, then 4 - 3 = row 1, which shows recommendations 2 and
			// 3.
			setRecomendData(recHolder, pos - (items != null ? items.size() : 0));
			break;
		case TYPE_TITLE:
			ItemHolder titleHolder = (ItemHolder) convertView.getTag();
			titleHolder.textView.setText(title);
			break;

		default:
			break;
		}

		return convertView;
	}

	/**
	 * pos is the recommendation row index, not the list position; only row 0 shows the section
	 * bar, so the bar appears once above the first pair.
	 */
	private void setRecomendData(final RecommendHolder holder, int pos) {
		holder.item1Layout.setVisibility(View.INVISIBLE);
		holder.item2Layout.setVisibility(View.INVISIBLE);
		if (pos == 0) {
			holder.recommendBar.setVisibility(View.VISIBLE);
		} else {
			holder.recommendBar.setVisibility(View.GONE);
		}
		// Row pos shows recommendations pos*2 and pos*2+1; each bound check lets a row show one
		// product when the list ends on an odd count.
		if (pos * 2 < recommendItems.size()) {
			final TMNewRecommendItem item1 = recommendItems.get(pos * 2);
			if (null != item1) {
				holder.pic.setImageUrl(item1.pic);
				if (!TextUtils.isEmpty(item1.icon)) {
					holder.icon.setImageUrl(item1.icon);
					holder.icon.setScaleType(ImageView.ScaleType.CENTER);
					holder.icon.setVisibility(View.VISIBLE);
				} else {
					holder.icon.setVisibility(View.GONE);
				}
				holder.title.setText(StringUtils7.cleanTitle(item1.title));
				holder.price.setText(StringUtils7.addYenSign(String.valueOf(item1.price)));

				holder.item1Layout.setTag(item1);
				holder.item1Layout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Works on the item returned by getCloneItem rather than item1 itself,
						// then replaces its pic with the URL the picture view reports as finally
						// loaded before passing it on.
						TMNewRecommendItem recItem = item1.getCloneItem();
						recItem.pic = holder.pic.getFinalLoadUrl();
						goRecItemDetail(recItem);
					}
				});
				holder.item1Layout.setVisibility(View.VISIBLE);
			}
		}

		if (pos * 2 + 1 < recommendItems.size()) {
			final TMNewRecommendItem item2 = recommendItems.get(pos * 2 + 1);
			if (null != item2) {
				holder.pic1.setImageUrl(item2.pic);
				if (!TextUtils.isEmpty(item2.icon)) {
					holder.icon1.setImageUrl(item2.icon);
					holder.icon1.setScaleType(ImageView.ScaleType.CENTER);
					holder.icon1.setVisibility(View.VISIBLE);
				} else {
					holder.icon1.setVisibility(View.GONE);
				}
				holder.title1.setText(StringUtils7.cleanTitle(item2.title));
				holder.price1.setText(StringUtils7.addYenSign(String.valueOf(item2.price)));
				holder.item2Layout.setTag(item2);
				holder.item2Layout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						TMNewRecommendItem recItem = item2.getCloneItem();
						recItem.pic = holder.pic1.getFinalLoadUrl();
						goRecItemDetail(recItem);
					}
				});
				holder.item2Layout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Sends an empty parameter map with the tracking event, then passes the tapped item to the
	 * detail model through sendMessage.
	 */
	public void goRecItemDetail(TMNewRecommendItem item) {
		HashMap<String, Object> parameters = new HashMap<String, Object>();

		model.commitCtrlEvent("ItemRecommend_Detail", parameters);
		model.sendMessage(TMItemDetailsModel.REQUEST_RECOMMEND_ID, item);
	}

	/**
	 * Example with a title: position 0 is TYPE_TITLE and position 1 reads items[0]. Any entry type
	 * other than "image", including unknown ones, renders as text. Positions past the end of
	 * items, or any position while items is null, are recommendation rows.
	 */
	@Override
	public int getItemViewType(int position) {
		int type = TYPE_IMAGE;
		if (hasTitle) {
			if (position == 0) {
				return TYPE_TITLE;
			} else {
				position--;
			}
		}
		if (items != null && position < items.size()) {
			QualificationItem item = items.get(position);
			if ("image".equalsIgnoreCase(item.type)) {
				type = TYPE_IMAGE;
			} else if ("text".equalsIgnoreCase(item.type)) {
				type = TYPE_TEXT;
			} else {
				type = TYPE_TEXT;
			}
		} else {
			type = TYPE_RECOMMEND;
		}
		return type;
	}

	/**
	 * Inflates one two-cell recommendation row, caches its child views in a RecommendHolder, and
	 * forces both pictures to be squares sized from the screen width.
	 */
	public ViewGroup createRecommendView() {
		ViewGroup convertView = (ViewGroup) LayoutInflater.from(context).inflate(ResourceIds.Layout.tm_detail_recommend_item, null);

		RecommendHolder holder = new RecommendHolder();
		convertView.setTag(holder);
		holder.recommendBar = convertView.findViewById(ResourceIds.Id.tm_detail_recommend_bar);
		holder.pic = (TMImageView) convertView.findViewById(ResourceIds.Id.detail_recommend_pic);
		holder.icon = (TMImageView) convertView.findViewById(ResourceIds.Id.detail_recommend_icon);
		holder.title = (TextView) convertView.findViewById(ResourceIds.Id.detail_recommend_title);
		holder.price = (TextView) convertView.findViewById(ResourceIds.Id.detail_recommend_price);

		holder.item1Layout = (LinearLayout) convertView.findViewById(ResourceIds.Id.detail_recommend_item1);

		holder.pic1 = (TMImageView) convertView.findViewById(ResourceIds.Id.detail_recommend_pic1);
		holder.icon1 = (TMImageView) convertView.findViewById(ResourceIds.Id.detail_recommend_icon1);
		holder.title1 = (TextView) convertView.findViewById(ResourceIds.Id.detail_recommend_title1);
		holder.price1 = (TextView) convertView.findViewById(ResourceIds.Id.detail_recommend_price1);

		holder.item2Layout = (LinearLayout) convertView.findViewById(ResourceIds.Id.detail_recommend_item2);

		// Half the screen width minus two dp margins and 2 px. Example: on a 1080 px screen where
		// dpToPx returns 5 and 3, the result is 540 - 5 - 3 - 2 = 530 px per side.
		int recommendPicWidth = DensityUtil.getScreenWidth() / 2 - DensityUtil.dpToPx(context, 1.5f)
				- DensityUtil.dpToPx(context, 1.0f) - 2;
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.pic.getLayoutParams();
		params.width = recommendPicWidth;
		params.height = recommendPicWidth;
		holder.pic.setLayoutParams(params);

		params = (LinearLayout.LayoutParams) holder.pic1.getLayoutParams();
		params.width = recommendPicWidth;
		params.height = recommendPicWidth;
		holder.pic1.setLayoutParams(params);
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}
}
