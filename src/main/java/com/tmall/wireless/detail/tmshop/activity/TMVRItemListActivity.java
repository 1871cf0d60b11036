/*
 * Shows a paged item list for the storeId from the intent, reloading on pull-down and loading more
 * on pull-up or scroll-to-end. onCreate wires the views, renders the empty state and requests page
 * 1; onResume requests page 1 again. Each getItemList success either replaces the model (page 1)
 * or appends to it, advances index and calls initParam to redraw. index, isRunGetUrl and
 * mTMVRItemListModel are shared by the listeners, the request callbacks and the timeout runnable.
 */
package com.tmall.wireless.detail.tmshop.activity;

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
import com.tmall.wireless.detail.tmshop.adapter.TMVRTwoColumnItemListAdapter;
import com.tmall.wireless.detail.tmshop.model.TMVRItemListModel;
import com.tmall.wireless.detail.tmshop.network.TMVRItemRequestClient;
import com.tmall.wireless.detail.tmshop.network.param.TMVRItemListParam;
import com.tmall.wireless.detail.tmshop.widget.TMVRGridView;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.navigation.views.NavigationLayout;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.ItemListResponse;
import unnamed.VrStoreModelMapper;
import unnamed.MtopCallback;
import unnamed.R;
import unnamed.SafeClickListener;
import unnamed.IntentUtil;

public class TMVRItemListActivity extends TMActivity {
    private NavigationLayout mNavigationLayout;
    private TMVRTwoColumnItemListAdapter mTMVRItemListAdapter;
    private PullToRefreshListView tm_vr_listview;
    private TMVRGridView tm_vr_item_gv;
    private TextView empty_tv;
    private String storeId = "";
    private String itemId = "";
    private TextView tm_vr_item_same_count_tv;
    private TMVRItemListModel mTMVRItemListModel;
    /**
     * Next page to request, counted from 1. After page n loads it becomes n + 1; a failed or empty
     * load leaves it unchanged, so the same page is asked for again.
     */
    private int index = 1;
    private TMIconFontTextView mBackIcon;
    private TMIconFontTextView mMoreIcon;
    /**
     * Set when the scroll listener or a pull-up starts a load, so further scroll events don't start
     * another. It is cleared by success, by error or by the 15-second timeout.
     */
    private boolean isRunGetUrl = false;
    /**
     * Counts started requests; only the timeout of the latest request clears isRunGetUrl.
     */
    private int mRequestSeq = 0;
    /**
     * Bumped on each page 1 request; later-page responses from an older list are dropped.
     */
    private int mListGeneration = 0;

    protected boolean handleMessageDelegate(int event, Object data) {
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_vr_itemlist_activity);
        storeId = IntentUtil.getString(getIntent(), "storeId");
        itemId = IntentUtil.getString(getIntent(), "itemId");
        try {
            initView();
            initParam();
            if(index == 1){
                getItemList();
            }
        } catch (Exception e) {
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well as on return to the screen, so the list always restarts from
        // page 1 and appended pages are replaced.
        index = 1;
        getItemList();
    }
    
    private void initView() {
        tm_vr_listview = (PullToRefreshListView) findViewById(R.id.tm_vr_listview);
        tm_vr_item_gv = (TMVRGridView) findViewById(R.id.tm_vr_item_gv);
        empty_tv = (TextView) findViewById(R.id.empty_tv);
        tm_vr_item_same_count_tv = (TextView) findViewById(R.id.tm_vr_item_same_count_tv);
        mBackIcon = (TMIconFontTextView) findViewById(R.id.tm_detail_back);
        mBackIcon.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMVRItemListActivity.this.onBackPressed();
            }
        }));
        tm_vr_listview.setMode(PullToRefreshBase.Mode.BOTH);
        
        tm_vr_listview.setOnScrollListener(new AbsListView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                // Loads more once the visible rows reach the second-to-last item. For example,
                // firstVisibleItem 5, visibleItemCount 6 and totalItemCount 12 give 11 >= 11, so
                // it fires. firstVisibleItem != 0 keeps a list still at its top from triggering,
                // and isRunGetUrl blocks repeats.
                if ((firstVisibleItem + visibleItemCount) >= (totalItemCount - 1)
                        && firstVisibleItem != 0 && totalItemCount > 0 && !isRunGetUrl) {
                    isRunGetUrl = true;
                    getItemList(index);
                }
            }
        });
        tm_vr_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){
            
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the callback replace the model instead of appending.
                index = 1;
                getItemList(index);
            }
            
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Skipped while a scroll-triggered load is pending; this path sets the flag too.
                if(!isRunGetUrl){
                    isRunGetUrl = true;
                    getItemList(index);
                }
            }
        });
    }
    /**
     * 初始化参数
     */
    private void initParam(){
        // Saved before the adapter refresh and restored after it, so redrawing keeps the list
        // position.
        int tempScrollY = tm_vr_listview.getScrollY();
        if(mTMVRItemListModel == null){
            tm_vr_item_gv.setVisibility(View.GONE);
            tm_vr_item_same_count_tv.setVisibility(View.GONE);
            empty_tv.setVisibility(View.VISIBLE);
        }else{
            tm_vr_item_gv.setVisibility(View.VISIBLE);
            empty_tv.setVisibility(View.GONE);
            tm_vr_item_same_count_tv.setVisibility(View.VISIBLE);
            // The adapter, the count text and the header view are set up only for the first
            // non-null model. They therefore keep showing that model's same-item count after later
            // pages load.
            if(mTMVRItemListAdapter == null){
                mTMVRItemListAdapter = new TMVRTwoColumnItemListAdapter(this);
                tm_vr_listview.setAdapter(mTMVRItemListAdapter);
                if(mTMVRItemListModel.getSameItemCount() > 0){
                    tm_vr_item_same_count_tv.setVisibility(View.VISIBLE);
                    String temp = this.getResources().getString(R.string.tm_vr_item_vount);
                    // The string resource is a format pattern, filled with the count and then
                    // parsed as HTML markup.
                    Spanned result = Html.fromHtml(String.format(temp, mTMVRItemListModel.getSameItemCount()));
                    tm_vr_item_same_count_tv.setText(result);
                    TextView titleView = (TextView) getLayoutInflater().inflate(R.layout.tm_vr_item_title_view, null);
                    titleView.setHeight(80);
                    titleView.setText(result);
                    tm_vr_listview.addHeaderView(titleView);
                }else{
                    tm_vr_item_same_count_tv.setVisibility(View.GONE);
                }
            }
            // The adapter always receives the whole accumulated model, not just the latest page.
            mTMVRItemListAdapter.setDataList(mTMVRItemListModel);
            mTMVRItemListAdapter.notifyDataSetChanged();
            tm_vr_listview.setScrollY(tempScrollY);
        }
    }
    private void getItemList(){
        getItemList(1);
    }
    
    private void getItemList(final int index) {
        // Fallback: 15 seconds after the latest request, whatever its outcome, the flag is cleared
        // and the refresh indicator stopped. A request that never calls back therefore can't block
        // further loading.
        final int seq = ++mRequestSeq;
        final int generation = index == 1 ? ++mListGeneration : mListGeneration;
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                if(seq != mRequestSeq){
                    return;
                }
                isRunGetUrl = false;
                if(tm_vr_listview != null){
                    tm_vr_listview.onRefreshComplete();
                }
            }
        }, 15000);
        try {
            new TMVRItemRequestClient(new TMVRItemListParam(storeId, index),
                    new MtopCallback<ItemListResponse>() {
                        @Override
                        public void onSuccess(ItemListResponse response) {
                            tm_vr_listview.onRefreshComplete();
                            isRunGetUrl = false;
                            TMVRItemListModel tempTMVRItemListModel = VrStoreModelMapper
                                    .buildItemListModel(response.getItemListResult());
                            // Page 1 replaces the model outright, even with null when parsing
                            // yields nothing.
                            if(index == 1){
                                mTMVRItemListModel = tempTMVRItemListModel;
                            }else{
                                if(generation != mListGeneration){
                                    return;
                                }
                                if (tempTMVRItemListModel == null
                                        || tempTMVRItemListModel.gettMVRItemModelList() == null
                                        || tempTMVRItemListModel.gettMVRItemModelList().size() == 0) {
                                    // 到底啦~
                                    Toast.makeText(TMVRItemListActivity.this, "到底啦~", Toast.LENGTH_SHORT).show();
                                    // Returning here skips the index increment and the redraw, so
                                    // the next attempt asks for the same page again.
                                    return;
                                }
                                // Later pages are appended in place to the list held by the
                                // current model.
                                mTMVRItemListModel.gettMVRItemModelList().addAll(
                                        tempTMVRItemListModel.gettMVRItemModelList());
                            }
                            if(mTMVRItemListModel == null){
                                empty_tv.setText("暂无内容,请下拉刷新");
                            }
                            // Uses the requested page rather than the field, so a page 2 response
                            // sets the next page to 3.
                            TMVRItemListActivity.this.index = index +1;
                            initParam();
                        }

                        @Override
                        public void onFailure(MtopResponse response) {
                            // Model and index stay as they were; only the empty text changes and
                            // loading is re-enabled.
                            empty_tv.setText("暂无内容,请下拉刷新");
                            tm_vr_listview.onRefreshComplete();
                            isRunGetUrl = false;
                        }
                    }).execute();
        } catch (Exception e) {
        } 
    }
    
}
