/*
 * Shows a paged list of shops for the item passed in the launch intent, fetching pages through a
 * network client and handing the accumulated model to a TMVRShopListAdapter. onCreate, onResume
 * and pull-down each request page 1. Pull-up, or scrolling near the end, requests the page held in
 * `index`. A successful page 1 replaces the model, and a later page appends to its list; either
 * then advances `index` and calls initParam to rebind the adapter. `isRunGetUrl`, `requestSeq` and
 * `listGeneration` keep later-page loads from stacking up, and they drop responses or timers that
 * belong to a superseded request.
 */
package com.telmemex.panorama.vr.store.activity;

import android.os.Bundle;
import android.os.Handler;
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
import com.telmemex.panorama.vr.store.adapter.TMVRShopListAdapter;
import com.telmemex.panorama.vr.store.model.TMVRShopListModel;
import com.telmemex.panorama.vr.store.network.TMStoreRequestClient;
import com.telmemex.panorama.vr.store.network.param.TMVRShopListParam;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.IntentUtil;
import unnamed.R;
import unnamed.ShopListCallback;
import unnamed.ShopListParser;
import unnamed.ShopListResponse;

public class TMVRShopListActivity extends TMActivity {

    /**
     * Pull-to-refresh list that hosts the adapter; initParam and the request callbacks use it, so
     * initView must have set it first.
     */
    public PullToRefreshListView tm_vr_shoplist_listview;
    public TextView empty_tv;
    /**
     * Next page number to request; reset to 1 on resume and pull-down, and set to the loaded page
     * plus one after a successful load that leaves a model.
     */
    public int index = 1;
    /**
     * True while a scroll- or pull-up-triggered load is pending; cleared by success, failure or
     * the 15-second fallback. Page-1 requests never set it.
     */
    public boolean isRunGetUrl = false;
    // Number of the latest request; only its timeout clears `isRunGetUrl`.
    private int requestSeq = 0;
    // Bumped on each page 1 request; later-page responses from an older list are dropped.
    private int listGeneration = 0;

    private NavigationLayout mNavigationLayout;
    private TMVRShopListAdapter mTMVRShopListAdapter;
    /**
     * Null until a page-1 response parses to a model; later pages append into its list in place
     * rather than replacing it.
     */
    public TMVRShopListModel mTMVRShopListModel;
    private TMIconFontTextView mBackIcon;
    private TMIconFontTextView mMoreIcon;
    private String sellerId;
    private String itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_vr_shop_list_activity);
        // itemId goes into every page request; both ids are also handed to the adapter for its
        // panorama click-through.
        sellerId = IntentUtil.getStringParam(getIntent(), "sellerId");
        itemId = IntentUtil.getStringParam(getIntent(), "itemId");
        // initView must come before initParam, which reads the views; any exception during setup
        // or the first request is swallowed and the screen stays as far as it got.
        try {
            initView();
            initParam();
            // Nothing has changed `index` from its initial 1 yet, so this requests the first page.
            if (index == 1) {
                getShopList();
            }
        } catch (Exception e) {
        }
    }


    protected boolean handleMessageDelegate(int i, Object o) {
        return false;
    }

    /**
     * 把对象转成byte[]
     */
    public byte[] toByteArray (Object object) {
        // Uses Java serialization; returns null when writing throws, for example a
        // NotSerializableException for an object that isn't Serializable.
        byte[] bytes = null ;
        ByteArrayOutputStream bos = new ByteArrayOutputStream() ;

        try {
            ObjectOutputStream oos = new ObjectOutputStream(bos) ;
            oos .writeObject(object);
            oos .flush();
            bytes = bos .toByteArray ();
            oos .close();
            bos. close();
        } catch (IOException ex) {

        }
        return bytes;
    }
    /**
     * 讲byte转换为Object
     */
    public Object toObject (byte[] bytes) {
        // Reverses toByteArray; returns null when the bytes aren't a valid serialized stream or
        // the class can't be loaded.
        Object obj = null ;

        try {
            ByteArrayInputStream bis = new ByteArrayInputStream (bytes);
            ObjectInputStream ois = new ObjectInputStream (bis);
            obj = ois.readObject();
            ois.close();
            bis .close();
        } catch (IOException ex) {

        } catch (ClassNotFoundException ex) {

        }
        return obj;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. On first launch it follows onCreate's request, so
        // two page-1 requests go out, and only the later one holds the current generation.
        index = 1;
        getShopList();
    }

    private void initView() {
        tm_vr_shoplist_listview = (PullToRefreshListView) findViewById(R.id.tm_vr_shoplist_listview);
        empty_tv = (TextView) findViewById(R.id.empty_tv);
        mBackIcon = (TMIconFontTextView)findViewById(R.id.tm_detail_back);

        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void initParam() {
        // The scroll offset is captured before the adapter swap and restored after it, so
        // rebinding doesn't move the list; a failure to restore is ignored.
        int tempScrollY = tm_vr_shoplist_listview.getScrollY();
        // The empty text shows whenever no model has loaded; getShopList hides it while a request
        // is out.
        if (mTMVRShopListModel == null){
            empty_tv.setVisibility(View.VISIBLE);
        } else {
            empty_tv.setVisibility(View.GONE);
        }

        if (mTMVRShopListAdapter == null) {
            mTMVRShopListAdapter = new TMVRShopListAdapter(this, sellerId, itemId);
            tm_vr_shoplist_listview.setAdapter(mTMVRShopListAdapter);
        }
        // The adapter holds the same model object, so appended pages appear after
        // notifyDataSetChanged alone; a null model makes the adapter's getCount return 0.
        mTMVRShopListAdapter.dataList = mTMVRShopListModel;
        mTMVRShopListAdapter.notifyDataSetChanged();

        try{
            tm_vr_shoplist_listview.setScrollY(tempScrollY);
        }catch (Exception e){}

        // Every initParam call registers these listeners again, replacing the previous ones.
        tm_vr_shoplist_listview.setMode(PullToRefreshBase.Mode.BOTH);
        tm_vr_shoplist_listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Example: 20 rows with first visible 12 and 8 visible gives 20 >= 19, so a load
                // fires one row before the true end.
                if (firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
                    // The firstVisibleItem check keeps a list that fits on screen without
                    // scrolling from paging on its own.
                    if (firstVisibleItem != 0 && totalItemCount > 0) {
                        if (!isRunGetUrl) {
                            isRunGetUrl = true;
                            getShopList(index);
                        }
                    }
                }
            }
        });

        tm_vr_shoplist_listview
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Pull-down ignores `isRunGetUrl`; its new generation makes any later page
                        // still pending be dropped when it arrives.
                        index = 1;
                        getShopList(index);
                    }
                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Pull-up sets `isRunGetUrl` too, so it skips while any load is
                        // pending.
                        if (!isRunGetUrl) {
                            isRunGetUrl = true;
                            getShopList(index);
                        }
                    }
                });
    }

    /**
     * Always page 1 and doesn't touch `isRunGetUrl`.
     */
    private void getShopList() {
        getShopList(1);
    }

    /**
     * The parameter shadows the `index` field; the field is only advanced inside onSuccess through
     * `TMVRShopListActivity.this.index`.
     */
    public void getShopList(final int index) {
        empty_tv.setVisibility(View.GONE);
        // Fallback that clears the busy flag and the refresh spinner 15 seconds after the latest
        // request in case no callback arrives; it fires even after a successful load.
        final int seq = ++requestSeq;
        // Example: generation is 3, a page-2 request captures 3, then a pull-down raises it to 4;
        // when page 2 returns, 3 != 4 and it is discarded.
        final int generation = index == 1 ? ++listGeneration : listGeneration;
        Handler handlerTwo = new Handler();
        handlerTwo.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An older timer must not clear the flag or spinner of a newer request still in
                // flight.
                if (seq != requestSeq) {
                    return;
                }
                isRunGetUrl = false;
                if (tm_vr_shoplist_listview != null){
                    tm_vr_shoplist_listview.onRefreshComplete();
                }
            }
        }, 15000);
        try {
            new TMStoreRequestClient(new TMVRShopListParam(itemId, index), new ShopListCallback<ShopListResponse, MtopResponse>(){
                @Override
                public void onSuccess(final ShopListResponse shopListResponse) {
                    // The spinner and flag are cleared before any early return, including stale
                    // and empty later pages.
                    tm_vr_shoplist_listview.onRefreshComplete();
                    isRunGetUrl = false;

                    if (index == 1) {
                        // Page 1 replaces the model wholesale, even when parsing yields null.
                        TMVRShopListModel tempTMVRShopListModel = ShopListParser.parse(shopListResponse.getData(), true);
                        mTMVRShopListModel = tempTMVRShopListModel;

                    } else {
                        if (generation != listGeneration) {
                            return;
                        }
                        TMVRShopListModel tempTMVRShopListModel = ShopListParser.parse(shopListResponse.getData(), false);
                        // An empty or unparsable later page stops here: the toast shows and
                        // `index` isn't advanced, so the next scroll near the end asks for the
                        // same page again.
                        if (tempTMVRShopListModel == null || tempTMVRShopListModel.gettMVRShopModelList() == null
                                || tempTMVRShopListModel.gettMVRShopModelList().size() == 0) {
                            Toast.makeText(TMVRShopListActivity.this, "到底啦~", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // Appends into the list the adapter already shows.
                            mTMVRShopListModel.gettMVRShopModelList().addAll(tempTMVRShopListModel.gettMVRShopModelList());
                        }

                    }
                    if (mTMVRShopListModel == null) {
                        empty_tv.setText("暂无内容,请下拉刷新");
                    }
                    // Example: page 2 loads with a model, so `index` becomes 3; a page-1 response
                    // that parsed to null leaves it at 1.
                    TMVRShopListActivity.this.index = mTMVRShopListModel == null ? 1 : index + 1;
                    initParam();
                }
                @Override
                public void onFailure(final MtopResponse mtopResponse){
                    // Failure keeps whatever is already listed and leaves `index` unchanged, so
                    // the next attempt asks for the same page; the empty text appears only when
                    // nothing has loaded.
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
