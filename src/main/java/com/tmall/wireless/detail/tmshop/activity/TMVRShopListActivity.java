/*
 * Shows a paged shop list for the itemId from the intent, reloading on pull-down and loading
 * further pages on pull-up or scroll-to-end. onCreate reads sellerId and itemId, binds the back
 * button, renders the empty state and requests page 1; onResume requests page 1 again. Each
 * getShopList success replaces the model for page 1 or appends to it, advances index and calls
 * initParam. initParam redraws and reinstalls the scroll and refresh listeners. index, isRunGetUrl
 * and the model are shared by listeners, callbacks and the timeout runnable.
 */
package com.tmall.wireless.detail.tmshop.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tmall.wireless.detail.tmshop.adapter.TMVRShopListAdapter;
import com.tmall.wireless.detail.tmshop.model.TMVRShopListModel;
import com.tmall.wireless.detail.tmshop.network.TMStoreRequestClient;
import com.tmall.wireless.detail.tmshop.network.param.TMVRShopListParam;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.navigation.views.NavigationLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.VrStoreModelMapper;
import unnamed.MtopCallback;
import unnamed.R;
import unnamed.SafeClickListener;
import unnamed.StoreListResponse;
import unnamed.IntentUtil;

public class TMVRShopListActivity extends TMActivity {
    private NavigationLayout mNavigationLayout;
    private TMVRShopListAdapter mTMVRShopListAdapter;
    private PullToRefreshListView tm_vr_shoplist_listview;
    private TextView empty_tv;
    private String sellerId;
    private String itemId;
    private TMVRShopListModel mTMVRShopListModel;
    /**
     * Next page to request, counted from 1; a successful load of page n sets it to n + 1.
     */
    private int index = 1;
    private TMIconFontTextView mBackIcon;
    private TMIconFontTextView mMoreIcon;
    /**
     * Guards scroll-triggered loading from the start of a load until its success, its error or the
     * 15-second timeout.
     */
    private boolean isRunGetUrl = false;
    /**
     * Number of the latest request; only its timeout clears the flag.
     */
    private int requestSeq = 0;
    /**
     * Bumped on each page 1 request; later-page responses from an older list are dropped.
     */
    private int listGeneration = 0;

    protected boolean handleMessageDelegate(int event, Object data) {
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_vr_shop_list_activity);
        sellerId = IntentUtil.getString(getIntent(), "sellerId");
        itemId = IntentUtil.getString(getIntent(), "itemId");
        try {
            initView();
            initParam();
            if(index == 1){
                getShopList();
            }
        } catch (Exception e) {
        }
    }
    /**
     * Serializes obj with Java object serialization. Flushing before reading bos makes sure
     * buffered output is in the array. Any IOException, including one for a non-serializable
     * object, yields null.
     */
    public  byte[] toByteArray (Object obj)
    {
        byte[] bytes = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.flush();
            bytes = bos.toByteArray ();
            oos.close();
            bos.close();
            } catch (IOException ex) {
                }
        return bytes;
    }

    //byte[]转Object
    public  Object toObject (byte[] bytes)
    {
        // Reads one object back from the bytes. An IOException or an unknown class gives null
        // rather than an exception.
        Object obj = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream (bytes);
            ObjectInputStream ois = new ObjectInputStream (bis);
            obj = ois.readObject();
            ois.close();
            bis.close();
            } catch (IOException ex) {
        } catch (ClassNotFoundException ex) {
                }
        return obj;
     }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so first start requests page 1 from both, and returning to the
        // screen discards appended pages.
        index = 1;
        getShopList();
    }
    
    private void initView() {
        tm_vr_shoplist_listview = (PullToRefreshListView) findViewById(R.id.tm_vr_shoplist_listview);
        empty_tv = (TextView) findViewById(R.id.empty_tv);
        mBackIcon = (TMIconFontTextView) findViewById(R.id.tm_detail_back);
        mBackIcon.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMVRShopListActivity.this.onBackPressed();
            }
        }));
    }
    /**
     * 初始化参数
     */
    private void initParam(){
        // The scroll position is saved before the data refresh and restored after it. Restoring is
        // wrapped so that a failure there doesn't stop the listener setup below.
        int tempScrollY = tm_vr_shoplist_listview.getScrollY();
        if(mTMVRShopListModel == null){
            empty_tv.setVisibility(View.VISIBLE);
        }else{
            empty_tv.setVisibility(View.GONE);
        } 
        // Created once with sellerId and itemId; later calls only swap the data, which may be
        // null.
        if(mTMVRShopListAdapter == null){
            mTMVRShopListAdapter = new TMVRShopListAdapter(TMVRShopListActivity.this, sellerId, itemId);
            tm_vr_shoplist_listview.setAdapter(mTMVRShopListAdapter);
        }
        mTMVRShopListAdapter.setDataList(mTMVRShopListModel);
        mTMVRShopListAdapter.notifyDataSetChanged();
        try {
            tm_vr_shoplist_listview.setScrollY(tempScrollY);
        } catch (Exception e) {
        }
        // Mode and listeners are set on every call. They first exist after onCreate's initParam
        // and are set again after each successful load, each setter replacing the previous
        // listener.
        tm_vr_shoplist_listview.setMode(PullToRefreshBase.Mode.BOTH);
        
        tm_vr_shoplist_listview.setOnScrollListener(new AbsListView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                // Fires when the visible rows reach the second-to-last item: firstVisibleItem 3
                // with 5 visible of 9 gives 8 >= 8. A list still at its top (firstVisibleItem 0)
                // never triggers.
                if ((firstVisibleItem + visibleItemCount) >= (totalItemCount - 1)
                        && firstVisibleItem != 0 && totalItemCount > 0 && !isRunGetUrl) {
                    isRunGetUrl = true;
                    getShopList(index);
                }
            }
        });
        tm_vr_shoplist_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){
            
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page 1 makes the callback replace the model instead of appending to it.
                index = 1;
                getShopList(index);
            }
            
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up loads only while no scroll-triggered load is pending, and sets the flag
                // too.
                if(!isRunGetUrl){
                    isRunGetUrl = true;
                    getShopList(index);
                }
            }
        });
    }
    private void getShopList(){
        getShopList(1);
    }

    private void getShopList(final int index) {
        // Hidden while a request is in flight; initParam shows it again after a success that
        // leaves the model null.
        empty_tv.setVisibility(View.GONE);
        // Fallback: 15 seconds after the latest request, whatever happened, the flag is cleared
        // and the refresh indicator stopped.
        final int seq = ++requestSeq;
        final int generation = index == 1 ? ++listGeneration : listGeneration;
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                if (seq != requestSeq) {
                    return;
                }
                isRunGetUrl = false;
                if(tm_vr_shoplist_listview != null){
                    tm_vr_shoplist_listview.onRefreshComplete();
                }
            }
        }, 15000);
        try {
            new TMStoreRequestClient(new TMVRShopListParam(itemId, index),
                    new MtopCallback<StoreListResponse>() {
                        @Override
                        public void onSuccess(StoreListResponse response) {
                            tm_vr_shoplist_listview.onRefreshComplete();
                            isRunGetUrl = false;
                            // Page 1 is parsed with the flag true and replaces the model; later
                            // pages are parsed with false and appended.
                            if (index == 1) {
                                TMVRShopListModel tempTMVRShopListModel = VrStoreModelMapper.buildStoreListModel(
                                        response.getStoreListResult(), true);
                                mTMVRShopListModel = tempTMVRShopListModel;
                            } else {
                                if (generation != listGeneration) {
                                    return;
                                }
                                TMVRShopListModel tempTMVRShopListModel = VrStoreModelMapper.buildStoreListModel(
                                        response.getStoreListResult(), false);
                                if (tempTMVRShopListModel == null
                                        || tempTMVRShopListModel.gettMVRShopModelList() == null
                                        || tempTMVRShopListModel.gettMVRShopModelList().size() == 0) {
                                    Toast.makeText(TMVRShopListActivity.this, "到底啦~",
                                            Toast.LENGTH_SHORT).show();
                                    // Leaving before the increment keeps index on this page, so
                                    // the next attempt requests it again.
                                    return;
                                }
                                mTMVRShopListModel.gettMVRShopModelList().addAll(
                                        tempTMVRShopListModel.gettMVRShopModelList());
                            }
                            if(mTMVRShopListModel == null){
                                empty_tv.setText("暂无内容,请下拉刷新");
                            }
                            // Based on the page requested, so a page 2 response makes the next
                            // request page 3.
                            TMVRShopListActivity.this.index = index + 1;
                            initParam();
                        }
                        
                        @Override
                        public void onFailure(MtopResponse response) {
                            // Index and model stay unchanged, so a retry asks for the same page.
                            // The empty view is shown again while there is no model.
                            empty_tv.setText("暂无内容,请下拉刷新");
                            if (mTMVRShopListModel == null) {
                                empty_tv.setVisibility(View.VISIBLE);
                            }
                            tm_vr_shoplist_listview.onRefreshComplete();
                            isRunGetUrl = false;
                        }
                    }).execute();
        } catch (Exception e) {
        }
    }
    
}
