/*
 * Drives a multi-level area picker. Each level is a ListView page in a SkuViewPager, paired with a
 * title tab in a horizontal strip. mSectionLists and mSectionViews are kept parallel, with the
 * list index equal to the level, while mCurrentLevel and mListView track the visible page. init
 * fills the current level's page with a new AreaAdapter. Tapping a non-leaf item asks
 * AreaPresenter.loadArea for the next level. Tapping a leaf reports the joined path, name and id
 * to OnAreaSelectedListener. Tapping a tab or swiping a page jumps back to that level without
 * discarding deeper pages.
 */
package com.taobao.tao.sku.presenter.area.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.tao.sku.uimodel.AreaNewItemVO;
import com.taobao.tao.sku.widget.viewpager.SkuViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContext;
import unnamed.AreaPresenter;
import unnamed.ColorParser;
import unnamed.SkuPagerAdapter;
import unnamed.SkuResources;
import unnamed.TextFormatUtils;

public class AreaViewController implements Handler.Callback,
		AdapterView.OnItemClickListener {
	private Context mContext;
	private AreaNewItemVO mAreaNewItemVO;
	private AreaPresenter mAreaPresenter;

	/**
	 * Heights are converted from dp to pixels once, at class load: 48 dp for the tab and 3 dp for
	 * its underline. At density 2.0 these give 96 and 6.
	 */
	public static int SECTION_HEIGHT = (int) Math
			.floor(48 * AppContext.density);

	public static int SECTION_BOTTOM_HEIGHT = (int) Math
			.floor(3 * AppContext.density);

	/**
	 * 保存每个Section中的ListView控件
	 */
	private List<ListView> mSectionLists = new ArrayList<ListView>();

	private ListView mListView = null;
	private List<AreaListTitleView> mSectionViews = new ArrayList<AreaListTitleView>();

	// 当前点击的是第几层
	private int mCurrentLevel = 0;

	/**
	 * Becomes true on the first accepted item tap and is reset only by init. A second tap before
	 * the next level is filled is therefore ignored.
	 */
	public boolean isMulClick = false;
	private String normalAreaId = "";
	public String lastSelectedId = "";

	/***
	 * 颜色
	 */
	public static int highlightedColor = 0;

	/**
	 * 布局
	 */
	public SkuViewPager mSkuViewPager;

	private LinearLayout mTextViews;
	private View mLine;

	private ViewGroup mViewParent;

	/**
	 * 适配器
	 */
	private SkuPagerAdapter mSkuAdapter;

	/**
	 * 构造
	 *
	 * @param container
	 */
	public AreaViewController(final ViewGroup container,
			AreaPresenter presenter) {
		this.mAreaPresenter = presenter;
		this.normalAreaId = presenter.defaultAreaId;
		this.mViewParent = container;
		this.mContext = container.getContext();
		// The colour is static and shared by every instance, so the most recently constructed
		// controller's theme colour is used everywhere.
		highlightedColor = TextFormatUtils.getThemeColor(this.mContext);
		mTextViews = (LinearLayout) this.mViewParent
				.findViewById(SkuResources.ViewIds.taosku_area_list_areas);
		mLine = this.mViewParent
				.findViewById(SkuResources.ViewIds.taosku_area_list_areas_line);
		mSkuViewPager = (SkuViewPager) this.mViewParent
				.findViewById(SkuResources.ViewIds.taosku_area_list_viewpager);
		mCurrentLevel = 0;

		// At level 0 with empty lists, this creates the first page and tab and installs a fresh
		// pager adapter.
		processView(false);
		initEvent();
	}

	/**
	 * 事件
	 *
	 */
	private void initEvent() {
		mSkuViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {
				// Swiping makes the selected page the current level and restyles the tabs in back
				// mode, which keeps their texts.
				setCurrentData(position, true);
			}
		});
	}

	/**
	 * 初始化当前层级的区域数据
	 */
	public void init(List<AreaNewItemVO> areaNewItemVOs,
			AreaNewItemVO areaNewItemVO) {
		// Rejects a level more than one past the existing pages, as well as an empty list. isBack
		// is set when deeper pages exist; for example, 3 pages at level 0 gives 2 > 0, and the
		// pager is rebuilt.
		if (mCurrentLevel > mSectionLists.size() || areaNewItemVOs == null
				|| areaNewItemVOs.size() == 0) {
			return;
		}
		boolean isBack = false;
		int page_count = mSectionLists.size();
		if (page_count - 1 > mCurrentLevel) {
			isBack = true;
		}
		isMulClick = false;
		mAreaNewItemVO = areaNewItemVO;
		processView(isBack);
		setCurrentAreaData(areaNewItemVOs);
	}

	public void setIndex(int index) {
		mCurrentLevel = index;
	}

	private void setCurrentAreaData(List<AreaNewItemVO> areaNewItemVOs) {
		AreaAdapter adapter = new AreaAdapter(mContext, areaNewItemVOs);
		// The highlighted row is the parent item's query when non-empty, otherwise the presenter's
		// default area id. lastSelectedId is passed through in every case.
		if (mAreaNewItemVO != null) {
			String areaId = mAreaNewItemVO.query;
			if (areaId == null || TextUtils.isEmpty(areaId)) {
				adapter.currentAreaId = normalAreaId;
				adapter.lastSelectedAreaId = lastSelectedId;
			} else {
				adapter.currentAreaId = mAreaNewItemVO.query;
				adapter.lastSelectedAreaId = lastSelectedId;
			}
		} else {
			adapter.currentAreaId = normalAreaId;
			adapter.lastSelectedAreaId = lastSelectedId;
		}
		mListView.setAdapter(adapter);
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	private ListView createListView(int level) {
		ListView listView = new ListView(mContext);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		listView.setLayoutParams(params);
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setSelector(SkuResources.DrawableIds.taosku_list_item_bg);
		// The tag holds the level. Every list shares this controller as its click listener, and
		// onItemClick works on mListView rather than on the tapped parent.
		listView.setTag(level);
		listView.setOnItemClickListener(this);
		listView.setDivider(new ColorDrawable(mContext.getResources().getColor(
				SkuResources.ColorIds.taosku_d8)));
		listView.setDividerHeight(1);
		listView.setBackgroundColor(ColorParser.parseColor("#00000000"));
		return listView;
	}

	class AreaListTitleView extends RelativeLayout {

		public TextView contentTV;
		public TextView bottomTV;

		public AreaListTitleView(Context context) {
			super(context);
			createView(context);
		}

		private void createView(final Context context) {
			contentTV = new TextView(context);
			// A fixed id lets the underline's ALIGN_LEFT and ALIGN_RIGHT rules reference the text,
			// so the underline matches the text width.
			contentTV.setId(10212333);
			contentTV.setMaxEms(5);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					SECTION_HEIGHT);
			contentTV.setTextColor(ColorParser.parseColor("#000000"));
			params.setMargins(AppContext.margin, 0, AppContext.margin, 0);
			contentTV.setGravity(Gravity.CENTER_VERTICAL);
			contentTV.setSingleLine(true);
			contentTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					AppContext.textSize);
			contentTV.setVisibility(View.VISIBLE);
			contentTV.setBackgroundColor(ColorParser.parseColor("#00000000"));

			bottomTV = new TextView(context);
			RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					SECTION_BOTTOM_HEIGHT);
			bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			// -1 is RelativeLayout.TRUE.
			bottomParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
			bottomParams.addRule(RelativeLayout.ALIGN_RIGHT,
					contentTV.getId());
			bottomParams.addRule(RelativeLayout.ALIGN_LEFT,
					contentTV.getId());
			// The underline colour is copied from the static field at creation, so tabs keep
			// whatever colour was set at that moment.
			bottomTV.setBackgroundColor(highlightedColor);
			bottomTV.setVisibility(View.GONE);

			addView(contentTV, params);
			addView(bottomTV, bottomParams);
		}
	}

	private AreaListTitleView createSectionTextView(final int level) {
		AreaListTitleView areaListTitleView = new AreaListTitleView(mContext);
		areaListTitleView.setTag(level);
		areaListTitleView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The tag is the tab's level. If it cannot be parsed, the tap falls back to level
				// 0.
				int position = 0;
				try {
					position = Integer.parseInt(view.getTag().toString());
				} catch (Throwable ignore) {
				}
				setCurrentData(position, true);
				mSkuViewPager.setCurrentItem(position, true);
			}
		});
		return areaListTitleView;
	}

	/**
	 * Drops pages and tabs deeper than index, removing from the end so the remaining indexes stay
	 * valid. With 4 pages and index 1, length1 is 3 and length is 2, so indices 3 and 2 are
	 * removed, leaving 0 and 1. The pager is then rebuilt in back mode.
	 */
	public void backToIndex(int index) {
		int length1 = mSectionLists.size() - 1;
		int length = length1 - index;
		if (length > 0) {
			for (int i = 0; i < length; ++i) {
				mSectionLists.remove(length1 - i);
			}
		}
		int length2 = mSectionViews.size() - 1;
		int diff2 = length2 - index;
		if (diff2 > 0) {
			for (int i = 0; i < diff2; ++i) {
				mSectionViews.remove(length2 - i);
			}
		}
		processView(true);
	}

	/**
	 * 选择区域
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A tap is accepted only when the position lies inside the current page's adapter and no
		// earlier tap is pending.
		if (mListView != null
				&& mListView.getAdapter() != null
				&& mListView.getAdapter().getCount() > position
				&& isMulClick == false) {
			isMulClick = !isMulClick;
			AreaAdapter adapter = (AreaAdapter) mListView.getAdapter();
			AreaNewItemVO info = (AreaNewItemVO) adapter.getItem(position);

			if (info != null) {
				String sectionAreaId = info.query;
				String sectionAreaName = info.text;
				// The tapped row is highlighted at once, before the next level loads.
				adapter.currentAreaId = sectionAreaId;
				adapter.lastSelectedAreaId = lastSelectedId;
				adapter.notifyDataSetChanged();

				int page_count = mSectionLists.size();
				// Tapping on an earlier level discards the deeper pages and tabs before anything
				// new is loaded or reported.
				if (mCurrentLevel < page_count - 1) {
					backToIndex(mCurrentLevel);
				}

				if (info.leaf) {
					StringBuffer sb = new StringBuffer();
					if (mSectionViews != null && mSectionViews.size() > 0) {
						// Joins the texts of every tab except the last, with no separator, giving
						// the names chosen on earlier levels. Tabs "A", "B" and the prompt yield
						// "AB".
						int length = mSectionViews.size() - 1;
						for (int i = 0; i < length; i++) {
							AreaListTitleView item = mSectionViews.get(i);
							if (item != null && item.contentTV != null) {
								sb.append(item.contentTV.getText());
							}
						}
					}
					if (mAreaSellectedListener != null)
						mAreaSellectedListener.onAreaSelected(sb.toString(),
								sectionAreaName, sectionAreaId);
				} else {
					if (mAreaPresenter != null)
						mAreaPresenter.loadArea(info, mCurrentLevel + 1);
				}
				mAreaNewItemVO = info;
			}
		}
	}

	/**
	 * 处理结构视图
	 */
	private void processView(boolean isBack) {
		int page_count = mSectionLists.size();
		// A page and tab are created only when the level equals the page count, which is the first
		// visit to a new deepest level; otherwise the existing ones are reused.
		if (page_count == mCurrentLevel) {
			// we create a new one.
			ListView listView = createListView(mCurrentLevel);
			mSectionLists.add(listView);
			AreaListTitleView sectionView = createSectionTextView(mCurrentLevel);
			mSectionViews.add(sectionView);
		}

		// init ViewPager
		if (isBack == false && mSkuAdapter != null && mCurrentLevel > 0) {
			mSkuAdapter.pages = mSectionLists;
			mSkuAdapter.notifyDataSetChanged();
		} else {
			mSkuViewPager.removeAllViews();
			mSkuAdapter = new SkuPagerAdapter(mSectionLists);
			mSkuViewPager.setAdapter(mSkuAdapter);
		}
		mSkuViewPager.setCurrentItem(mCurrentLevel, true);

		setCurrentData(mCurrentLevel, isBack);
	}

	/**
	 * 设置当前层级
	 */
	public void setCurrentData(int position, boolean isBack) {
		mCurrentLevel = position;
		// Requires position < mSectionLists.size().
		mListView = mSectionLists.get(mCurrentLevel);
		setSelectedTextView(isBack);
	}

	/**
	 * 选择
	 */
	private void setSelectedTextView(boolean isBack) {
		if (mSectionViews == null || mSectionViews.size() == 0) {
			return;
		}

		// The strip is rebuilt from scratch in level order on every call.
		mTextViews.removeAllViews();

		final int length = mSectionViews.size();
		for (int i = 0; i < length; i++) {
			// In forward mode, the current tab shows the prompt text, highlighted and underlined.
			// The tab just before it takes mAreaNewItemVO's text, so mAreaNewItemVO must be set
			// whenever the current level is at least 1.
			if (!isBack) {
				if (i == mCurrentLevel) {
					AreaListTitleView last = mSectionViews.get(i);
					last.setTag(i);
					last.contentTV.setText("请选择");
					last.contentTV.setTextColor(highlightedColor);
					last.bottomTV.setVisibility(View.VISIBLE);
					mTextViews.addView(last, i);
				} else if (i == mCurrentLevel - 1) {
					AreaListTitleView last_second = mSectionViews.get(i);
					last_second.setTag(i);
					last_second.contentTV
							.setTextColor(ColorParser.parseColor("#000000"));
					last_second.contentTV.setText(mAreaNewItemVO.text);
					last_second.bottomTV.setVisibility(View.GONE);
					mTextViews.addView(last_second, i);
				} else {
					mTextViews.addView(mSectionViews.get(i), i);
				}
			} else {
				// In back mode, the tab texts are kept; only the current tab is highlighted and
				// the others are reset to black without an underline.
				if (i == mCurrentLevel) {
					AreaListTitleView last = mSectionViews.get(i);
					last.contentTV.setTextColor(highlightedColor);
					last.bottomTV.setVisibility(View.VISIBLE);
					mTextViews.addView(last, i);
				} else {
					AreaListTitleView last_second = mSectionViews.get(i);
					last_second.setTag(i);
					last_second.contentTV
							.setTextColor(ColorParser.parseColor("#000000"));
					last_second.bottomTV.setVisibility(View.GONE);
					mTextViews.addView(mSectionViews.get(i), i);
				}
			}
		}
	}

	/**
	 * 是否需要继续处理
	 *
	 * @return
	 */
	public boolean onPanelKeyDown() {
		// True whenever a level deeper than the first is current.
		if (mCurrentLevel > 0) {
			return true;
		}
		return false;
	}

	/**
	 * 事件
	 */
	public interface OnAreaSelectedListener {
		void onAreaSelected(String path, String name, String areaId);
	}

	private OnAreaSelectedListener mAreaSellectedListener;

	/**
	 * 事件
	 *
	 * @param listener
	 */
	public void setOnAreaSellectedListener(OnAreaSelectedListener listener) {
		this.mAreaSellectedListener = listener;
	}

	/**
	 * 销毁
	 */
	public void destroy() {
		// Only the listener is released; the pages, tabs and views are left in place.
		this.mAreaSellectedListener = null;
	}

	public void showTitle() {
		mTextViews.setVisibility(View.VISIBLE);
		mLine.setVisibility(View.VISIBLE);
	}

	public void dismissTitle() {
		mTextViews.setVisibility(View.GONE);
		mLine.setVisibility(View.GONE);
	}
}
