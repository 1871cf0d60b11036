/*
 * Shows a store's items page by page, requesting each page through TMVRItemRequestClient with the
 * store id and a page number. A page-1 response replaces the model, a later page is appended to
 * it, and initParam then redraws the list or the empty state. isRunGetUrl keeps scroll and pull-up
 * from starting overlapping page loads. It is cleared by any response, or by the newest request's
 * 15-second timeout. index holds the next page to fetch, and listGeneration drops later-page
 * responses that belong to a list already restarted from page 1.
 */
package com.telmemex.panorama.vr.store.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.navigation.views.NavigationLayout;
import com.telmemex.panorama.vr.store.adapter.TMVRTwoColumnItemListAdapter;
import com.telmemex.panorama.vr.store.model.TMVRItemListModel;
import com.telmemex.panorama.vr.store.network.TMVRItemRequestClient;
import com.telmemex.panorama.vr.store.network.param.TMVRItemListParam;
import com.telmemex.panorama.vr.store.widget.TMVRGridView;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.IntentUtil;
import unnamed.ItemListParser;
import unnamed.ItemListResponse;
import unnamed.R;
import unnamed.ResourceIds;
import unnamed.RequestCallback;

public class TMVRItemListActivity extends TMActivity{
	private TextView tm_vr_item_same_count_tv;
	public TextView empty_tv;
	private TMVRTwoColumnItemListAdapter mTMVRItemListAdapter;
	public TMVRItemListModel mTMVRItemListModel;
	public PullToRefreshListView tm_vr_listview;
	private TMVRGridView tm_vr_item_gv;
	private NavigationLayout mNavigationLayout;
	private TMIconFontTextView mBackIcon, mMoreIcon;
	/**
	 * Filled from intent extras in onCreate; storeId goes into every list request.
	 */
	private String storeId = "";
	private String itemId = "";
	/**
	 * True while a scroll or pull-up page load is pending; pull-down ignores it.
	 */
	public boolean isRunGetUrl = false;
	/**
	 * Next page to request; 1 means the list starts over.
	 */
	public int index = 1;
	// Number of the latest request; only its timeout clears isRunGetUrl.
	private int requestSeq = 0;
	// Bumped on each page 1 request; later-page responses from an older list are dropped.
	private int listGeneration = 0;

	protected boolean handleMessageDelegate(int event, Object data) {

		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.tm_vr_itemlist_activity);
		storeId = IntentUtil.getString(getIntent(), "storeId");
		itemId = IntentUtil.getString(getIntent(), "itemId");
		try {
			initView();
			initParam();
			// index still holds its initial 1 here, so page 1 is requested; onResume, which runs
			// next, requests page 1 again.
			if (index == 1) {
				getItemList();
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the foreground restarts from page 1, and the model is replaced when that
		// response arrives.
		index = 1;
		getItemList();
	}

	private void initView() {
		tm_vr_listview = (PullToRefreshListView) findViewById(ResourceIds.Id.tm_vr_listview);
		tm_vr_item_gv=(TMVRGridView) findViewById(ResourceIds.Id.tm_vr_item_gv);
		empty_tv=(TextView) findViewById(ResourceIds.Id.empty_tv);
		tm_vr_item_same_count_tv=(TextView) findViewById(ResourceIds.Id.tm_vr_item_same_count_tv);

		mBackIcon = (TMIconFontTextView) findViewById(ResourceIds.Id.tm_detail_back);
		mBackIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		
		// BOTH turns on pull-down to reload and pull-up to load the next page.
		tm_vr_listview.setMode(PullToRefreshBase.Mode.BOTH);

		tm_vr_listview.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// Load the next page when the end of the list is reached
				if ((firstVisibleItem + visibleItemCount) >= totalItemCount - 1
						&& firstVisibleItem != 0 && totalItemCount > 0 && !isRunGetUrl) {
					// Set before requesting so further scroll events skip the load; for example,
					// first 10, visible 8 and total 19 gives 18 >= 18, which triggers, while a
					// first visible item of 0 never triggers.
					isRunGetUrl = true;
					getItemList(index);
				}

			}
		});

		tm_vr_listview
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					
					@Override
					public void onPullDownToRefresh(
							final PullToRefreshBase<ListView> refreshView) {
						
						// Does not check isRunGetUrl; because this is a page-1 request, it bumps
						// listGeneration, and older later-page responses are then dropped.
						index = 1;
						getItemList(index);
					}

					@Override
					public void onPullUpToRefresh(
							final PullToRefreshBase<ListView> refreshView) {
						
						if (!isRunGetUrl) {
							isRunGetUrl = true;
							getItemList(index);
						} 

					}
				});

	}
	
	public void initParam(){
		// Scroll offset taken before the adapter update and reapplied afterwards.
		int tempScrollY = tm_vr_listview.getScrollY();
		// With no model yet, only the empty text is shown.
		if(mTMVRItemListModel==null){
			tm_vr_item_gv.setVisibility(View.GONE);
			tm_vr_item_same_count_tv.setVisibility(View.GONE);
			empty_tv.setVisibility(View.VISIBLE);
		}else{
			tm_vr_item_gv.setVisibility(View.VISIBLE);
			empty_tv.setVisibility(View.GONE);
			tm_vr_item_same_count_tv.setVisibility(View.VISIBLE);
			// The adapter and the header are created only once, so the header shows the
			// sameItemCount of the first non-null model.
			if(mTMVRItemListAdapter==null){
				mTMVRItemListAdapter=new TMVRTwoColumnItemListAdapter(this);
				tm_vr_listview.setAdapter(mTMVRItemListAdapter);
				if(mTMVRItemListModel.sameItemCount>0){
					tm_vr_item_same_count_tv.setVisibility(View.VISIBLE);
					String temp=getResources().getString(ResourceIds.StringIds.tm_vr_item_count);
					// The count is formatted into the string resource and then parsed as HTML, so
					// markup in that resource is rendered.
					Spanned result = Html.fromHtml(String.format(temp,mTMVRItemListModel.sameItemCount));
					tm_vr_item_same_count_tv.setText(result);
					TextView titleView=(TextView) getLayoutInflater().inflate(ResourceIds.Layout.tm_vr_item_title_view,null);
					titleView.setHeight(80);
					titleView.setText(result);
					tm_vr_listview.addHeaderView(titleView);
				}else{
					tm_vr_item_same_count_tv.setVisibility(View.GONE);
				}
			}
			
			// The adapter refers to the model object itself, so the items appended in
			// handleSuccess show up after this notify.
			mTMVRItemListAdapter.dataList=mTMVRItemListModel;
			mTMVRItemListAdapter.notifyDataSetChanged();
			tm_vr_listview.setScrollY(tempScrollY);
		}
	}
	
	private void getItemList() {
		getItemList(1);
	}

	/**
	 * Each call schedules its own 15 second timeout; only the latest request's timeout clears
	 * isRunGetUrl.
	 */
	public void getItemList(final int index) {
		// Each call takes a new number; a timeout whose number is no longer the latest does
		// nothing.
		final int seq = ++requestSeq;
		// Page 1 starts a new generation, while a later page records the current one; for example,
		// page 3 sent at generation 2, followed by a pull-down, meets generation 3 and is dropped.
		final int generation = index == 1 ? ++listGeneration : listGeneration;
		// Reset the loading state in case the request does not return in time
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// A newer request has its own timer, and this one must not clear that request's
				// flag.
				if (seq != requestSeq) {
					return;
				}
				isRunGetUrl = false;
				if (tm_vr_listview != null) {
					tm_vr_listview.onRefreshComplete();
				}
			}
		}, 15 * 1000);
		try {
			TMVRItemRequestClient mTMVRItemRequestClient = new TMVRItemRequestClient(new TMVRItemListParam(storeId, index), new RequestCallback(){

				@Override
				public void onFailure(Object response) {
					handleFailure((MtopResponse) response);
				}

				@Override
				public void onSuccess(Object response) {
					handleSuccess((ItemListResponse) response);
				}

				public void handleSuccess(ItemListResponse response) {
					// The refresh indicator and the loading flag are cleared for every success,
					// including pages dropped below.
					tm_vr_listview.onRefreshComplete();
					isRunGetUrl = false;
					TMVRItemListModel tempTMVRItemListModel = ItemListParser.parse(response.getData());
					if (index == 1) {
						// Page 1 replaces the model even when parsing yields null, which leads to
						// the empty text below.
						mTMVRItemListModel = tempTMVRItemListModel;
					} else {
						if (generation != listGeneration) {
							return;
						}
						// A null or empty page is taken as the end of the list: a toast is shown
						// and index stays unchanged, so the next pull-up requests the same page
						// again.
						if (tempTMVRItemListModel != null
								&& tempTMVRItemListModel.gettMVRItemModelList() != null
								&& tempTMVRItemListModel.gettMVRItemModelList().size() != 0) {
							mTMVRItemListModel.gettMVRItemModelList().addAll(
									tempTMVRItemListModel.gettMVRItemModelList());
						} else {
							Toast.makeText(TMVRItemListActivity.this, "到底啦~", Toast.LENGTH_SHORT).show();
							return;
						}
					}
					if (mTMVRItemListModel == null) {
						empty_tv.setText("暂无内容,请下拉刷新");
					} else {
					// Advances from the page number that was requested, not from the field; for
					// example, a successful page 2 sets index to 3.
					TMVRItemListActivity.this.index = index + 1;
					}
					initParam();
				
				
				}

				public void handleFailure(MtopResponse response) {
					// Keeps the current model and index, so the next attempt retries the same
					// page.
					empty_tv.setText("暂无内容,请下拉刷新");
					tm_vr_listview.onRefreshComplete();
					isRunGetUrl = false;
				
				}});
			mTMVRItemRequestClient.execute();
		} catch (Exception e) {

		}
	}
}
