/*
 * Hosts an item detail screen. It resolves a numeric item id from a deep link or from intent
 * extras, starts the model's detail load through TMDetailAsyncTask, and builds a tabbed ViewPager
 * with a tab indicator, top-bar icons and a pull-enabled navigation layout. A TMItemDetailsModel
 * is created before super.onCreate, and most callbacks route through it for tracking, favorites,
 * SKU handling and refresh. The viewPager, adapter, bottomBar and mNavigationLayout fields are
 * assigned in onCreate, and several later methods use them without null checks. The first
 * window-focus change sends a local broadcast that this activity's own receiver turns into an
 * adapter refresh.
 */
package com.tmall.wireless.detail.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.android.detail.kit.utils.LoginChecker;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.common.util.TMAppStatusUtil;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.detail.core.TMDetailInitial;
import com.tmall.wireless.detail.datatype.TMNewRecommendItem;
import com.tmall.wireless.detail.datatype.rate.TMRateTag;
import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.ui.base.TMBaseDetailModel;
import com.tmall.wireless.detail.ui.base.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.base.TMDetailBaseFragment;
import com.tmall.wireless.detail.ui.module.evaluation.TMDetailEvaluationFragment;
import com.tmall.wireless.detail.ui.module.evaluation.TMDetailEvaluationModel;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryActivity;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryModel;
import com.tmall.wireless.detail.ui.module.graphdesc.TMGraphicDetailFragment;
import com.tmall.wireless.detail.ui.module.sku.TaoSkuHelper;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.detail.widget.Elevator;
import com.tmall.wireless.detail.widget.TMDetailViewPager;
import com.tmall.wireless.detail.widget.TMViewPagerScroller;
import com.tmall.wireless.detail.widget.indicator.TabPageIndicator;
import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.navigation.views.ActionBar;
import com.tmall.wireless.navigation.views.NavigationLayout;
import com.tmall.wireless.ui.widget.TMToast;

import java.util.HashMap;
import java.util.Map;

import android.support.v4.content.LocalBroadcastManager;
import unnamed.Downloader;
import unnamed.LibLoader;
import unnamed.EventBusProvider;
import unnamed.TitleShareEvent;
import unnamed.NodeBundle;
import unnamed.LayoutBundle;
import unnamed.EventCenter;
import unnamed.DownloadListener;
import unnamed.IntentUtil;
import unnamed.ResourceIds;
import unnamed.YingkebaoHelper;
import unnamed.PerfTrace;
import unnamed.ErrorPageHelper;
import unnamed.AbTestTracker;
import unnamed.RemoteDetailConfig;
import unnamed.DetailController;
import unnamed.ExposureController;
import unnamed.BackToTopHandler;
import unnamed.ShareHelper;
import unnamed.ModelActivity;
import unnamed.DetailTabAdapter;
import unnamed.ScreenUtils;
import unnamed.AppModeUtils;
import unnamed.ClickThrottleListener;
import unnamed.TrackingUtils;
import unnamed.ErrorLogger;
import unnamed.TopBarMenuController;
import unnamed.RootViewHelper;
import unnamed.DetailTracker;
import com.tmall.wireless.module.TMActivity;
import unnamed.DebugSettings;
import unnamed.FileDownloadCenter;
import unnamed.PageMonitor;
import unnamed.AccountManager;

/**
 * 详情页主Activity
 */
public class TMItemDetailsActivity extends TMDetailBaseActivity implements ModelActivity<TMItemDetailsModel> {

    /**
     * Matched in onActivityResult: with RESULT_OK, 101 adds the item to favorites and 102 removes
     * it, so a favorite action can resume after the login screen returns.
     */
    public static final int START_ACTIVITY_ENTER_ORDER_CONFIRM = 104;
    public static final int START_ACTIVITY_LOGIN_FOR_DEL_FAVORITE = 102;
    public static final int START_ACTIVITY_LOGIN_FOR_ITEM_FAVORITE = 101;

    public String                  TAG                          = TMItemDetailsActivity.class
            .getSimpleName();
    /**
     * Supplies the tab fragments. It is created in onCreate with the same model as the activity,
     * and its fullTabs flag is set when the first-focus broadcast arrives.
     */
    public DetailTabAdapter          adapter;
    public TMDetailViewPager       viewPager;
    /**
     * Numeric item id kept as a string, or null when none could be parsed; a null or empty value
     * makes onCreate finish the activity before any views are built.
     */
    public String                  mItemId;
    /**
     * Set only when the launching intent's extras contain tmcOrderPath. A null value under that
     * key becomes the empty string, and an absent key leaves this null.
     */
    private String                 mTmcOrderPath;
    /**
     * True until the first window-focus change, which clears it so the draw-finish broadcast and
     * timer stops happen once per instance.
     */
    public boolean isOpenStep = true;
    /**
     * Switched between floors 0 and 1 by changeTopBarVisibility.
     */
    private Elevator midddleActionBar;
    private View topBar;
    private LinearLayout bottomBar;
    private TMIconFontTextView mBackIcon;
    private TMIconFontTextView mMoreIcon;
    private TMIconFontTextView mCartIcon;
    public                         NavigationLayout mNavigationLayout;
    private ViewStub mSoldOutViewStub;
    private                        TabPageIndicator pageIndicator;
    /**
     * Created lazily on the first showNavMore call and reused afterwards, so its share info
     * reflects the node bundle as it was at that first call.
     */
    private TopBarMenuController detailNavigation;
    /**
     * Built in onCreate from the item id, the page name and the from query parameter.
     */
    public                         AbTestTracker radarInstance;
    /**
     * Filled only when the intent is an itemDetail or itemWapGraphicDetail link; otherwise it
     * stays null.
     */
    public  Map<String, String> allRawQueryParameters;

    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver mDrawFinishReceiver;

    /**
     * Public flag. statFirstClickCartOrBuyTime neither reads nor sets it, so callers own any
     * once-only check.
     */
    public boolean hasStatFirstClickCartOrBuy;

    /**
     * Guards statDetailFirstPageLeaveTime so the stay-time event is sent only on the first
     * qualifying pause.
     */
    private boolean hasStatFirstPageLeave;

    /**
     * Wall-clock time taken at the very start of onCreate. Both stat methods subtract it from the
     * current time.
     */
    private long onEnterTime;

    private ExposureController mExposureController;

    /**
     * Runs before onCreate. It picks the start marker from the static isFirstOpenDetail flag, so
     * the first detail screen in the process is timed under FirstDrawTime and later ones under
     * NoFirstDrawTime.
     */
    public TMItemDetailsActivity() {
        if (isFirstOpenDetail) {
            TrackingUtils.markDetailStart("FirstDrawTime");
        } else {
            TrackingUtils.markDetailStart("NoFirstDrawTime");
        }

        // When this remote switch is on, DebugSettings is disabled and Android method tracing
        // starts under the name tmall_detail.
        if (RemoteDetailConfig.getInstance().getBoolean("methodTracingEnabled", false)) {
            DebugSettings.setEnabled(false);
            Debug.startMethodTracing("tmall_detail");
        }
        // Opens the detail_draw_time timer; onWindowFocusChanged closes it on the first focus
        // change.
        PerfTrace.switchTimer(null, "detail_draw_time");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Sends the time from onCreate to the first qualifying pause, together with the item id. For
     * example, onEnterTime 1000 and a pause at 6500 give a detailStayTime of 5500 ms.
     */
    private void statDetailFirstPageLeaveTime() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("itemId", mItemId);
        params.put("detailStayTime", System.currentTimeMillis() - onEnterTime);
        TrackingUtils.trackControlWithModel("detail_stay_time", model, params);
    }

    /**
     * Static, so every instance shares it. It stays true until the first window-focus change of
     * any detail activity in the process.
     */
    public static boolean isFirstOpenDetail = true;

    /**
     * Static handle to the most recently created detail activity. It is set after setContentView
     * in onCreate and cleared in onDestroy.
     */
    public static Activity detailActivityHandle;
    private String mYbhpss;

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Taken before anything else so that both stay time and first-click time include the whole
        // load.
        onEnterTime = System.currentTimeMillis();
        PerfTrace.switchTimer(null, "TMItemDetailsActivity.onCreate");
        // Window features have to be requested before content is set, and this call also comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            TrackingUtils.markDetailStart("Load");
            TrackingUtils.markDetailStart("LoadTime");
            // One-time initialization of the detail module. It also installs DetailDownloader into
            // LibLoader when no downloader is set yet.
            if (!TMDetailInitial.getInstance().initialized) {
                TMDetailInitial.getInstance().init();
                LibLoader libLoader = LibLoader.getInstance(this.getApplicationContext());
                if (libLoader.getDownloader() == null) {
                    libLoader.setDownloader(new DetailDownloader());
                }
            }
            // The model is created and loadData is called before super.onCreate, so the detail
            // load has already been handed to TMDetailAsyncTask when the views are built.
            createModelDelegate();
            // For a matching link, getDetailId already stores ybhpss and the raw query parameters;
            // getYbhpssValue then reads ybhpss again and overwrites the field with that result.
            mItemId = getDetailId();
            setTmcOrderPath();
            mYbhpss = getYbhpssValue();
            loadData();
        } catch (Throwable e) {
            ErrorLogger.logError(TAG, e);
            ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain, "failed to get detail at the begin of onCreate in TMItemDetailsActivity", e);
            ErrorPageHelper.redirectToH5(this, mItemId);
        } finally {
            try {
                super.onCreate(savedInstanceState);
            } catch (Throwable e) {
                ErrorLogger.logError(TAG, e);
                finish();
            }
        }
        // A null or empty id ends the activity and skips the view setup below. For example, a link
        // with itemId=abc fails parseLong in getDetailId and arrives here as null.
        if (TextUtils.isEmpty(mItemId)) {
            finish();
        } else {
            ((DetailTracker.Provider) null).attach(this).setPageName("TMDetail", "TMDetail");
            try {
                setTheme(ResourceIds.Style.DetailActivityTheme);

                getWindow().setFormat(PixelFormat.TRANSLUCENT);
                detailActivityHandle = this;
                setContentView(ResourceIds.Layout.tm_detail_view_detail_home);
                // The view at navigation_layout is looked up here and again inside
                // initNavigationLayout; this copy is what RootViewHelper receives.
                View rootView = findViewById(ResourceIds.id.navigation_layout);
                initNavigationLayout();
                bottomBar = (LinearLayout) findViewById(ResourceIds.Id.detail_bottom);
                mSoldOutViewStub = (ViewStub)findViewById(ResourceIds.Id.tm_detail_disable_item_recommend_view);
                // initTabPageIndicator assigns pageIndicator, so both head and indicator setup
                // must run before the pager is wired to it below.
                initHead();
                initTabPageIndicator();
                RootViewHelper.setup(this, rootView);

                viewPager = (TMDetailViewPager) findViewById(ResourceIds.Id.tm_detail_pager);
                // Keeps up to three pages on each side of the current one alive, so neighbouring
                // tabs stay created while the user switches between them.
                viewPager.setOffscreenPageLimit(3);
                TMViewPagerScroller viewPagerScroller = new TMViewPagerScroller(this);
                // Programmatic page changes such as setCurrentItem(0, true) animate over 500 ms
                // instead of the pager's default duration.
                viewPagerScroller.setScrollDuration(500);
                viewPagerScroller.initViewPagerScroll(viewPager);
                adapter = new DetailTabAdapter(getSupportFragmentManager(), (TMItemDetailsModel) model);
                viewPager.setAdapter(adapter);
                // The indicator and the pager both start on page 0.
                pageIndicator.setViewPager(viewPager, 0);
                viewPager.setCurrentItem(0);

                radarInstance = new AbTestTracker(mItemId, getPageName(), getFrom());
                // Listens for the broadcast that onWindowFocusChanged sends on the first focus
                // change; DetailLoadFinishReceiver then refreshes the adapter.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("detail_ui_dispatch_finish");
                mDrawFinishReceiver = new DetailLoadFinishReceiver();
                LocalBroadcastManager.getInstance(this).registerReceiver(mDrawFinishReceiver,
                        intentFilter);
            } catch (Throwable e) {
                ErrorLogger.logError("onCreate at TMItemDetailsActivity2", e);
                ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain, "failed to reset item in onCreate of TMItemDetailsActivity", e);
                ErrorPageHelper.redirectToH5(this, mItemId);
            }
            // Closes the onCreate timer opened at the top of this method, whether or not setup
            // succeeded.
            PerfTrace.switchTimer("TMItemDetailsActivity.onCreate", null);

            // Exposure data is fetched here, attached in onResume and detached in onDestroy.
            mExposureController = new ExposureController(this, mItemId);
            mExposureController.fetchExposureModel(this);

            try {
                // Page monitor lifecycle: create here, start in onResume, stop in onPause and
                // destroy in onDestroy. Each failure is only logged as a warning.
                PageMonitor.create();
            } catch (Exception e) {
                ErrorLogger.logWarning("TMItemDetailsActivity", e);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when onCreate finished early because of a missing id.
        if (mExposureController != null) {
            mExposureController.attachExposureLayer(this);
        }

        try {
            PageMonitor.start();
        } catch (Exception e) {
            ErrorLogger.logWarning("TMItemDetailsActivity", e);
        }
    }

    /**
     * Does nothing without an id; otherwise it hands a call to the model's startDetailNew to
     * TMDetailAsyncTask.
     */
    private void loadData() {
        if (!TextUtils.isEmpty(mItemId)) {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The model and its type are checked again at the moment the task actually
                    // runs.
                    if (model != null && (model instanceof TMItemDetailsModel)) {
                        ((TMItemDetailsModel) model).startDetailNew(mItemId);
                    }
                }
            };

            TMDetailAsyncTask.execute(runnable);
        }
    }

    public void initAndoridActionBar() {
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only on the first focus change of this instance, whether focus was gained or lost,
        // since hasFocus is not consulted.
        if (isOpenStep) {
            isOpenStep = false;
            Intent intent = new Intent();
            intent.setAction("detail_ui_dispatch_finish");
            // Received by DetailLoadFinishReceiver, which sets fullTabs on the adapter and
            // notifies it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            //设置为false
            if (isFirstOpenDetail) {
                // Clears the static flag so that later detail activities use the NoFirstDrawTime
                // marker in their constructor.
                isFirstOpenDetail = false;
            }
            RemoteDetailConfig.getInstance();
            // Closes the resume_to_draw timer and the detail_draw_time timer that the constructor
            // opened.
            PerfTrace.switchTimer("resume_to_draw", null);

            PerfTrace.switchTimer("detail_draw_time", null);
        }

    }

    /**
     * Resolution order: first the link's itemId query parameter, then the key_intent_item_id
     * extra, then item_id inside a HashMap passed as key_model_data. Whichever is found must parse
     * as a long.
     */
    private String getDetailId() {
        String detailId = null;
        Intent intent = getIntent();
        if (intent == null) {
            return detailId;
        }
        Uri uri = intent.getData();
        // This branch also stores ybhpss and all raw query parameters as side effects, and returns
        // the itemId; a non-numeric id from a link becomes null here.
        if (uri != null
                && (IntentUtil.matchesPage(intent, "itemDetail") || IntentUtil.matchesPage(intent, "itemWapGraphicDetail"))) {
            try {
                mYbhpss = IntentUtil.getQueryParameter(intent, "ybhpss");
                allRawQueryParameters = IntentUtil.getQueryParameters(intent);

                detailId = IntentUtil.getQueryParameter(intent, "itemId");
                try {
                    // The id is parsed only to validate it, and the original string is returned;
                    // for example, itemId=520 comes back as the string 520.
                    Long.parseLong(detailId);
                } catch (NumberFormatException e) {
                    ErrorLogger.logError("failed to parser detailId", e);
                    detailId = null;
                }
                return detailId;
            } catch (Exception e) {
                ErrorLogger.logError("failed to find detailId", e);
            }
        }

        // 非scheme跳转的走该解析
        try {
            // Used when the start is not a matching link. When this extra is present, the map
            // extra is not consulted.
            detailId = intent.getStringExtra("key_intent_item_id");
            if (detailId == null && intent.getExtras() != null) {
                // key_model_data is cast to a HashMap; any other type throws and is reported
                // below, leaving detailId null.
                Object mapObject = intent.getExtras().get("key_model_data");
                HashMap<String, Object> paramsMap = null;
                if (mapObject != null) {
                    paramsMap = (HashMap<String, Object>) mapObject;
                }
                if (paramsMap != null) {
                    // Values are converted with toString, so a Long 42 becomes 42. A null value
                    // stored under item_id throws and is caught below.
                    if (paramsMap.containsKey("item_id")) {
                        detailId = paramsMap.get("item_id").toString();
                    }
                }
            }
        } catch (Exception e) {
            ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain, "failed to find detailId", e);
            ErrorLogger.logError("failed to find detailId2", e);
        }
        // Applies the same numeric check as the link branch; for example, an extra of 12 34 is
        // rejected and null is returned.
        if (detailId != null) {
            try {
                Long.parseLong(detailId);
            } catch (Throwable e) {
                ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain, "failed to parse detailId:" + detailId, e);
                ErrorLogger.logError("failed to parser detailId2", e);
                detailId = null;
            }
        }
        return detailId;
    }

    /**
     * Any failure during the lookup yields the empty string; otherwise the result is whatever
     * IntentUtil returns.
     */
    public String getFrom() {
        String from = "";
        try {
            from = IntentUtil.getQueryParameter(getIntent(), "from");
        } catch (Throwable t) {
        }
        return from;
    }

    /**
     * Uses the same link test as getDetailId but reads only ybhpss. It returns null for intents
     * that are not matching links or when the lookup throws.
     */
    private String getYbhpssValue() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        Uri uri = intent.getData();
        String result = null;
        if (uri != null
                && (IntentUtil.matchesPage(intent, "itemDetail") || IntentUtil.matchesPage(intent, "itemWapGraphicDetail"))) {
            try {
                result = IntentUtil.getQueryParameter(intent, "ybhpss");
            } catch (Exception e) {
                ErrorLogger.logError("failed to find ybhpss", e);
            }
        }
        return result;
    }

    /**
     * Casts the model without a check, so it depends on the model created in onCreate.
     * startWWActivity and genShareinfo read their item data through this bundle.
     */
    public NodeBundle getNewDetailModel() {
        return ((TMItemDetailsModel) model).detailController.nodeBundle;
    }

    public DetailController getDetailController() {
        return ((TMItemDetailsModel) model).detailController;
    }

    /**
     * Falls back to initNavigationLayout when the layout has not been resolved yet.
     */
    public NavigationLayout getNavigationLayout() {
        if(mNavigationLayout==null){
            initNavigationLayout();
        }
        return mNavigationLayout;
    }

    /**
     * Looks up the layout only if it is still unset, then wires the pull callback, the action
     * listener and the item id.
     */
    private void initNavigationLayout() {
        if(mNavigationLayout==null){
            mNavigationLayout = (NavigationLayout) this.findViewById(ResourceIds.id.navigation_layout);
        }
        initNavigationEvent();
        mNavigationLayout.getActionBar().setOnActionListener(new ActionBar.OnActionListener() {
            @Override
            public void onPerform(int id) {
                // Actions are ignored after the activity is destroyed or while no model exists.
                if(isDestroy() || model ==null){
                    return;
                }
                switch (id) {
                    // Action 2 tracks a share click and posts a TitleShareEvent through
                    // EventCenter.
                    case 2:
                        TrackingUtils.trackControlWithModel("NavigationShare", model, null);
                        EventCenter.post(TMItemDetailsActivity.this, new TitleShareEvent());
                        break;

                    // Action 1 refreshes the visible tab and, 500 ms later on the model's handler,
                    // ends the layout's refresh state regardless of how the reload goes.
                    case 1:
                        TrackingUtils.trackControlWithModel("NavigationRefresh", model, null);
                        refreshCurrentPage();
                        model.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mNavigationLayout.onRefreshComplete();
                            }
                        },500);
                        break;

                    // Action 4 toggles the favorite through the model's favorite helper.
                    case 4:
                        ((TMItemDetailsModel)model).getFavoriteHelper().toggleFavorite();
                        break;
                }
            }
        });
        try{
            // A null or non-numeric id throws NumberFormatException here; it is only logged, and
            // the layout gets no item id.
            mNavigationLayout.setItemId(Long.parseLong(mItemId));
        }catch (Exception e){
            ErrorLogger.logWarning(TAG,e);
        }
    }

    /**
     * Pull is allowed only when the outer pager shows tab 0, the inner vertical pager of
     * TMItemDetailFragment shows page 0, and that page's fragment reports isAtTop. Every other
     * case, including after destroy, returns false.
     */
    public void initNavigationEvent(){
        if(mNavigationLayout!=null){
            mNavigationLayout.setPullCallback(new NavigationLayout.PullCallback() {
                @Override
                public boolean isReadyForPull() {
                    if(isDestroy() || viewPager==null){
                        return false;
                    }
                    boolean result = false;
                    int position = viewPager.getCurrentItem();
                    switch(position){
                        case 0:
                            Fragment fm = adapter.getItem(0);
                            if(fm!=null && (fm instanceof TMItemDetailFragment)){
                                TMItemDetailFragment mainFragment = (TMItemDetailFragment)fm;
                                if(mainFragment.getVerticalViewPager()!=null){
                                    int index = mainFragment.getVerticalViewPager().getCurrentItem();
                                    if(index ==0){
                                        Fragment ifm = mainFragment.adapter.getItem(index);
                                        if(ifm!=null && (ifm instanceof TMDetailBaseFragment)){
                                            result = ((TMDetailBaseFragment)ifm).isAtTop();
                                        }
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    return result;
                }
            });
        }
    }

    private void initHead() {
        int actionBarHeight = AppModeUtils.getActionBarHeight(this);
        topBar =  findViewById(ResourceIds.id.rt_detail_indicator);
        midddleActionBar = (Elevator) findViewById(ResourceIds.Id.tm_detail_indicator_ll);
        // Forces the top bar's height to the app's action bar height.
        findViewById(ResourceIds.id.rt_detail_indicator).getLayoutParams().height = actionBarHeight;
        mBackIcon = (TMIconFontTextView) findViewById(ResourceIds.Id.tm_detail_back);
        // Each top-bar icon click goes through ClickThrottleListener before reaching the handler.
        mBackIcon.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }));

        mMoreIcon = (TMIconFontTextView) findViewById(ResourceIds.Id.tm_detail_more);
        mMoreIcon.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNavMore();
            }
        }));

        mCartIcon = (TMIconFontTextView) findViewById(ResourceIds.Id.tm_detail_cart);
        mCartIcon.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {
            public void onClick(View v) {
                TrackingUtils.trackControlWithModel("Button-TopBar-MyCart", model, null);
                // The cart opens only after login succeeds. A missing URL, a null intent or any
                // exception ends in ErrorPageHelper.openCart instead.
                LoginChecker.checkLogin(TMItemDetailsActivity.this,new LoginChecker.OnLoginListener(){
                    @Override
                    public void onLoginSuccess() {
                        try {
                            String mAddBuyResultUrl = getCartUrl();
                            if (!TextUtils.isEmpty(mAddBuyResultUrl)) {
                                TMBaseIntent intent = IntentUtil.createIntent(TMItemDetailsActivity.this, mAddBuyResultUrl);
                                if (intent != null) {
                                    TrackingUtils.trackControlWithModel("Button-ShoppingCart", model, null);
                                    startActivity(intent);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                        ErrorLogger.logWarning(TAG, e);
                    }
                    ErrorPageHelper.openCart(TMItemDetailsActivity.this);
                }

                // Prefers the supermarket node's cartUrl. If that is empty or its lookup throws,
                // tempCartUrl is read from the hk node's root, and an exception there propagates
                // to onLoginSuccess, which logs it.
                private String getCartUrl() throws Exception {
                    String vlaue = null;

                    try {
                        vlaue = getNewDetailModel().extraNode.superMarketNode.cartUrl;
                    } catch (Exception e) {
                    }
                    if (TextUtils.isEmpty(vlaue)) {
                        vlaue = getNewDetailModel().extraNode.hkNode.root.getString("tempCartUrl");
                    }

                    return vlaue;
                }

                });
            }
        }));
    }

    private void initTabPageIndicator() {

        TextView goodsInfoTitleText = (TextView) findViewById(ResourceIds.Id.tm_detail_scroll_bottom_title);

        // Tapping the bottom title always acts on tab 0, scrolling it back to top when its
        // fragment is a BackToTopHandler.
        goodsInfoTitleText.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Fragment curItem = adapter.getItem(0);

                if (curItem instanceof BackToTopHandler) {

                    ((BackToTopHandler) curItem).backToTop();

                }

            }

        });

        pageIndicator = (TabPageIndicator) findViewById(ResourceIds.Id.tm_detail_indicator);

        // Reselecting the current tab scrolls that tab back to top. Clicks and swipes are tracked
        // under different event names for positions 0 to 2.
        pageIndicator.setOnTabReselectedListener(new TabPageIndicator.OnTabReselectedListener() {

            @Override
            public void onTabReselected(int position) {

                Fragment curFragment = adapter.getItem(position);

                if (curFragment instanceof BackToTopHandler) {
                    ((BackToTopHandler) curFragment).backToTop();
                }

            }

            @Override
            public void onTabClicked(int position) {

                switch (position) {

                    case 0:
                        TrackingUtils.trackControlWithModel("Button-BaseInfoTab-TabClick", model, null);
                        break;

                    case 1:
                        TrackingUtils.trackControlWithModel("Button-DescInfoTab-TabClick", model, null);
                        break;

                    case 2:
                        TrackingUtils.trackControlWithModel("Button-RateInfoTab-TabClick", model, null);
                        break;
                }

            }

        });

        // Registered on the indicator, which receives the pager's page changes. Each selection
        // first asks the adapter to load that page, then tracks the swipe.
        pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (adapter != null) {
                    adapter.loadDelayed(position);
                }

                switch (position) {

                    case 0:
                        TrackingUtils.trackControlWithModel("Button-BaseInfoTab-HorizontalCross", model, null);
                        break;

                    case 1:
                        TrackingUtils.trackControlWithModel("Button-DescInfoTab-HorizontalCross", model, null);
                        break;

                    case 2:
                        TrackingUtils.trackControlWithModel("Button-RateInfoTab-HorizontalCross", model, null);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Refreshes the tabs once detail data has arrived. A delayed load is requested only for a tab
     * above 0; with the pager on tab 2, for example, loadDelayed(2) runs.
     */
    public void finishLoadDetail() {
        adapter.notifyDataSetChanged();
        int curIndex = viewPager.getCurrentItem();
        if (curIndex > 0) {
            adapter.loadDelayed(curIndex);
        }
    }

    /**
     * Creates the model only once; repeated calls keep the existing instance.
     */
    public void createModelDelegate() {
        if (model == null) {
            model = new TMItemDetailsModel(this);
        }
    }

    /**
     * Typed access that returns null for a missing or foreign model, unlike getNewDetailModel and
     * getDetailController, which cast directly.
     */
    @Override
    public TMItemDetailsModel getTMModel() {
        return model != null && model instanceof TMItemDetailsModel ? (TMItemDetailsModel) model : null;
    }

    @Override
    public LinearLayout getBottomView() {

        return bottomBar;

    }

    @Override
    protected void setMeizuTheme(boolean isMeizu) {
        this.showMeizuActionBar = false;
        super.setMeizuTheme(isMeizu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * With a SmartBar, the base class menu setup is skipped and true is returned.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (hasSmartBar) {
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    /**
     * Only RESULT_OK results are handled, and only while a model exists. Any exception is reported
     * as critical and logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == RESULT_OK) {
                if (model != null) {
                    switch (requestCode) {

                        case START_ACTIVITY_LOGIN_FOR_ITEM_FAVORITE:
                            ((TMItemDetailsModel)model).getFavoriteHelper().addFavorite();
                            break;

                        case START_ACTIVITY_LOGIN_FOR_DEL_FAVORITE:
                            ((TMItemDetailsModel)model).getFavoriteHelper().removeFavorite();
                            break;
                        // A gallery result that carries from_pull switches the pager to tab 1
                        // after 700 ms on the model's handler.
                        case TMGalleryActivity.REQ_FOR_GALLERY:
                            if (data != null) {
                                // 是否是从主页下拉转来的
                                if (data.getBooleanExtra("from_pull", false)) {
                                    model.handler.postDelayed(new Runnable() {
                                        public void run() {
                                            viewPager.invalidate();
                                            viewPager.setCurrentItem(1, true);
                                        }
                                    }, 700);
                                }
                            }
                            break;
                        // Request code 12 is forwarded to the SKU fragment when the helper has
                        // one; otherwise nothing more happens.
                        case 12:
                            TaoSkuHelper skuHelper = ((TMItemDetailsModel) model).skuHelper;
                            if (skuHelper != null && skuHelper.getSkuFragment() != null) {
                                skuHelper.getSkuFragment().onActivityResult(requestCode, resultCode, data);
                                return;
                            }
                            break;
                    }
                }
            }

        } catch (Throwable e) {
            ExceptionMonitor.reportCritical(ExceptionMonitor.moduleDetailMain,
                    "failed to handle event in onActivityResult of TMItemDetailsActivity " + mItemId, e);
            ErrorLogger.logError("onActivityResult", e);
        }
    }

    @Override
    public String createPageSpmB() {
        return "detail";
    }

    /**
     * Adds a favorite directly, without a login step; onActivityResult calls the same helper after
     * login returns.
     */
    public void doFav() {
        if (model != null && model instanceof TMItemDetailsModel) {
            ((TMItemDetailsModel) model).getFavoriteHelper().addFavorite();
        }
    }

    public void delFav() {
        if (model != null && model instanceof TMItemDetailsModel) {
            ((TMItemDetailsModel) model).getFavoriteHelper().removeFavorite();
        }
    }



    /**
     * Messages 213 to 217 carry typed payloads (login source int, web page URL, recommend item, param
     * map); a wrong payload type throws ClassCastException, which is logged. Always returns false.
     */
    protected boolean handleMessageDelegate(int what, Object object) {
        try {
            switch (what) {
                // Passes the login source int to startLogin, which shows a toast and then opens
                // the login screen.
                case TMItemDetailsModel.REQUEST_CODE_START_LOGIN_ACTIVITY:
                    startLogin((Integer)object);
                    break;
                case TMItemDetailsModel.REQUEST_CODE_START_WAP_DETAIL:
                    String wapUrl = (String)object;
                    ErrorPageHelper.openWebView(this, wapUrl, null);
                    break;
                case TMItemDetailsModel.REQUEST_RECOMMEND_ID:
                    TMNewRecommendItem recommendItem = (TMNewRecommendItem)object;
                    ErrorPageHelper.openRecommendItem(this, recommendItem);
                    break;

                case TMItemDetailsModel.REQUEST_SKU_GOTO_BUY:
                    HashMap<String, Object> param = (HashMap)object;
                    ErrorPageHelper.openOrderQuery(this, param, model.getStaDataV2(true));
            }
        } catch (Throwable t) {
            ExceptionMonitor.reportCritical(ExceptionMonitor.moduleDetailMain,
                    "failed to handle event in handleMessageDelegate of TMItemDetailsActivity " + mItemId, t);
            ErrorLogger.logError("handleMessageDelegate", t);
        }
        return false;
    }

    @Override
    protected void onStop() {
        // Stops the YingkebaoHelper singleton on every stop; onDestroy later releases it.
        YingkebaoHelper.getInstance().stop();
        super.onStop();
    }

    /**
     * Reports the elapsed ms from onCreate to this call, e.g. 3200 when onEnterTime is 1000 and
     * the click comes at 4200.
     */
    public void statFirstClickCartOrBuyTime() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("itemId", mItemId);
        params.put("firstClickCartOrBuyTime", System.currentTimeMillis() - onEnterTime);
        TrackingUtils.trackControlWithModel("first_click_cart_or_buy_time", model, params);
    }

    @Override
    protected void onPause() {
        // Sent at most once, and skipped while TMAppStatusUtil reports a TMGalleryActivity as the
        // resumed activity.
        if (!hasStatFirstPageLeave && !(TMAppStatusUtil.currentResumeActivity instanceof TMGalleryActivity)) {
            hasStatFirstPageLeave = true;
            statDetailFirstPageLeaveTime();
        }
        ((TMItemDetailsModel) model).initRecord();
        try {
            PageMonitor.stop();
        } catch (Exception e) {
            ErrorLogger.logWarning("TMItemDetailsActivity", e);
        }
        super.onPause();
    }

    /**
     * Triggered by the first-focus broadcast. It sets fullTabs and notifies the adapter so the
     * pager re-reads its pages.
     */
    class DetailLoadFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            adapter.fullTabs = true;
            adapter.notifyDataSetChanged();
        }
        
    }

    @Override
    protected void onDestroy() {
        // The page monitor is destroyed in its own try, so its failure cannot skip the teardown
        // below.
        try {
            PageMonitor.destroy();
        } catch (Exception e) {
            ErrorLogger.logWarning("TMItemDetailsActivity", e);
        }
        // The remaining teardown shares one try whose exceptions are dropped, so a failure at one
        // step skips the steps after it.
        try {
            detailActivityHandle = null;
            YingkebaoHelper.getInstance().release();
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mDrawFinishReceiver);
            EventBusProvider.getInstance(this).unsubscribeAll();
            super.onDestroy();
            ((DetailTracker.Provider) null).detach(this);
            if (mExposureController != null) {
                mExposureController.detachExposureLayer(this);
            }
        } catch (Throwable t) {}
    }

    /**
     * Sends the tracking event first, then reads seller nick, item id, title, price text and the
     * first image from the node bundle. A missing node or an empty image list throws and is
     * logged, and no chat is opened.
     */
    public void startWWActivity() {
        String imageUrl = "";
        HashMap<String, Object> params = new HashMap<String, Object>();
        TrackingUtils.trackControlWithModel("ItemContactSeller", this.model, params);
        try {
            String sellerId = getNewDetailModel().sellerNode.sellerNick;
            String itemId = getNewDetailModel().itemNode.itemId;
            String itemTitle = getNewDetailModel().itemNode.title;
            String itemPrice = getNewDetailModel().priceNode.price.priceText;
            // With a null image list, the image URL stays the empty string.
            if (getNewDetailModel().itemNode.images != null) {
                imageUrl = getNewDetailModel().itemNode.images.get(0);
            }
            ErrorPageHelper.openWangxin(TMItemDetailsActivity.this, sellerId, itemId, itemTitle,
                    itemPrice, imageUrl);
        } catch (Exception e) {
            ErrorLogger.logError("startWWActivity", e);
        }
    }

    /**
     * Picks the toast text by whether the account session has expired, then always opens login
     * with the given source.
     */
    private void startLogin(int from) {
        AccountManager tbManager = AccountManager.getInstance();
        if (tbManager.isSessionExpired()) {
            TMToast.makeText(this, getString(ResourceIds.StringIds.tm_str_session_timeout_to_login), Toast.LENGTH_SHORT)
                    .show();
        } else {
            TMToast.makeText(this, getString(ResourceIds.StringIds.tm_str_pls_login), Toast.LENGTH_SHORT).show();
        }
        ErrorPageHelper.openLogin(this, from);
    }

    /**
     * Adapts LibLoader's Downloader interface to FileDownloadCenter, passing the catalog, 0 and
     * the listener through.
     */
    public static class DetailDownloader implements Downloader {

        @Override
        public void download(String url, DownloadListener listener, String catalog) {
            FileDownloadCenter.getInstance().download(url, catalog, 0, listener);

        }
    }

    /**
     * Full reload through the controller's loadDetail for the current mItemId.
     */
    public void reLoadDetail() {
        getDetailController().loadDetail(mItemId);
    }

    /**
     * Reloads through requestDetail, passing the given referer flag along with the current
     * mItemId.
     */
    public void reLoadDetail(boolean isSacanReferer) {
        getDetailController().requestDetail(mItemId, isSacanReferer);
    }

    /**
     * Animates to tab 2. When that tab holds the evaluation fragment with a
     * TMDetailEvaluationModel, the given tag is selected there.
     */
    public void gotoEvaluationPageNew(TMRateTag tag) {

        viewPager.setCurrentItem(2, true);

        if (adapter.getItem(2) instanceof TMDetailEvaluationFragment) {
            TMDetailEvaluationFragment evaluationFragment = (TMDetailEvaluationFragment) adapter.getItem(2);
            TMBaseDetailModel evaluationModel = evaluationFragment.model;
            if (evaluationModel != null && evaluationModel instanceof TMDetailEvaluationModel) {
                ((TMDetailEvaluationModel) evaluationModel).selectTag(tag);
            }
        }
    }

    public void showNavMore() {
        if (detailNavigation == null) {
            detailNavigation = new TopBarMenuController(this,genShareinfo());
            detailNavigation.refreshListener = new TopBarMenuController.RefreshListener() {
                @Override
                public void onRefresh() {
                    refreshCurrentPage();
                }
            };

        }
        TrackingUtils.trackControlWithModel("Button-More", model, null);

        // When the navigation layout does not open upward, the dropdown is shown with a y offset
        // equal to status bar plus action bar height; for example, 24 and 48 give 72.
        if (!mNavigationLayout.openUp()) {
            detailNavigation.showMenu(53, 0, ScreenUtils.getStatusBarHeight(this) + AppModeUtils.getActionBarHeight(this));
        }
    }

    /**
     * Built from the node bundle at the moment of the call; a null bundle yields an empty
     * ShareInfo.
     */
    private ShareHelper.ShareInfo genShareinfo(){
        ShareHelper.ShareInfo shareinfo = new ShareHelper.ShareInfo();
        NodeBundle newDetailNode = getNewDetailModel();
        if(newDetailNode!=null){
            // A non-numeric item id leaves itemId unset, and a null image list leaves picPaths
            // unset.
            try {
                shareinfo.itemId = Long.parseLong(newDetailNode.itemNode.itemId);
            } catch (NumberFormatException e) {
                ErrorLogger.logWarning(TAG, e);
            }
            shareinfo.title = newDetailNode.itemNode.title;
            if (newDetailNode.itemNode.images != null) {
                // Copies the image list into an array of the same size; for example, 3 URLs give a
                // 3-element picPaths.
                String[] imgs = new String[newDetailNode.itemNode.images.size()];
                newDetailNode.itemNode.images.toArray(imgs);
                shareinfo.picPaths = imgs;
            }
        }
        return shareinfo;
    }

    /**
     * Compares item ids ignoring case. A null page gives false; a model that is not a detail
     * model, or a null id on the other page, also gives false after a logged warning.
     */
    public boolean isPageEqual(TMActivity mMainPage) {
        if (mMainPage != null) {
            try {
                TMItemDetailsModel mainModel = (TMItemDetailsModel) mMainPage.getModel();
                if (mainModel.getItemId().equalsIgnoreCase(mItemId)) {
                    // 页面相同
                    return true;
                }
            } catch (Throwable t) {
                ErrorLogger.logWarning(TAG, t);
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The controller's web navigator gets the first chance to go back, but only while it
        // exists and webNavigatorEnabled is true.
        if (getDetailController() == null || getDetailController().webNavigator == null || !getDetailController().webNavigatorEnabled
                || !getDetailController().webNavigator.goBack()) {
            // An open SKU panel consumes the press next.
            if (model != null && ((TMItemDetailsModel) model).skuHelper != null &&
                    ((TMItemDetailsModel) model).skuHelper.onBackPressed()) {
                //sku已展开
                return;
            }
            // While a sold-out recommendation is present, the press is consumed here and nothing
            // else happens.
            if (getDetailController() != null && getDetailController().hasSoldOutRecommend()) {
                return;
            }
            // When the bottom bar is hidden, the press shows both bars again instead of leaving.
            if (bottomBar.getVisibility() == View.GONE) {
                visiableTopBottomBar();

            } else {
                if (viewPager != null && adapter != null) {
                    int pos = viewPager.getCurrentItem();
                    // On any tab above 0, the press returns to tab 0 with tracking. On tab 1, the
                    // graphic fragment may consume it first.
                    if (pos > 0) {
                        if (pos == 1) {
                            Fragment tmfragment = adapter.getItem(pos);
                            if (tmfragment != null && (tmfragment instanceof TMGraphicDetailFragment)) {
                                if (((TMGraphicDetailFragment) tmfragment).onBackPressed()) {
                                    return;
                                }
                            }
                        }
                        TrackingUtils.trackControlWithModel("Button-BaseInfoTab-BackFromOtherTab", model, null);
                        viewPager.setCurrentItem(0, true);
                        return;
                    } else {
                        // On tab 0, the graphic fragment at inner page 1 of the main fragment may
                        // consume the press before the activity closes.
                        Fragment f = adapter.getItem(0);
                        if (f != null && (f instanceof TMItemDetailFragment)&&((TMItemDetailFragment) f).adapter!=null) {
                            Fragment tmfragment = ((TMItemDetailFragment) f).adapter.getItem(1);
                            if (tmfragment != null && (tmfragment instanceof TMGraphicDetailFragment)) {
                                if (((TMGraphicDetailFragment) tmfragment).onBackPressed()) {
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached when no layer consumed the press, including when the pager or adapter is
                // null.
                TrackingUtils.trackControlWithModel("Button-Back", model, null);
                super.onBackPressed();
            }
        }
    }

    /**
     * On tab 1 only the H5 page reloads. On tab 0 the inner graphic page reloads and the model
     * gets a refresh message; on any other tab only the model message is sent.
     */
    public void refreshCurrentPage() {
        TMBaseDetailModel curModel = getTMModel();
        TMGraphicDetailFragment tmfragment = null;
        if (viewPager.getCurrentItem() == 1) {
            Fragment f = adapter.getItem(1);
            if (f != null && (f instanceof TMGraphicDetailFragment)) {
                tmfragment = (TMGraphicDetailFragment) f;
                tmfragment.reloadH5();
            }
        } else {
            if (viewPager.getCurrentItem() == 0) {
                Fragment f = adapter.getItem(0);
                if (f != null && (f instanceof TMItemDetailFragment) && ((TMItemDetailFragment)f).adapter!=null) {
                    Fragment graphicFragment = ((TMItemDetailFragment)f).adapter.getItem(1);
                    if (graphicFragment != null && (graphicFragment instanceof TMGraphicDetailFragment)) {
                        tmfragment = (TMGraphicDetailFragment) graphicFragment;
                        tmfragment.reloadH5();
                    }
                }
            }
            // The model is cast to ITMUIEventListener to deliver MODEL_MESSAGE_REFRESH.
            if (curModel != null) {
                ((ITMUIEventListener)curModel).onTrigger(TMItemDetailsModel.MODEL_MESSAGE_REFRESH,null);
            }
        }
    }

    /**
     * Shows both bars again; onBackPressed calls this when the bottom bar is gone.
     */
    public void visiableTopBottomBar() {
        topBar.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
    }

    public void changeTopBarVisibility(boolean showTopBar) {
        // Floor 0 is used when showTopBar is true and floor 1 otherwise.
        midddleActionBar.moveToFloor(showTopBar ? 0 : 1);
    }

    public ViewStub getSoldOutViewStub(){
        return mSoldOutViewStub;
    }

    /**
     * Returns null when there is no controller; otherwise returns the controller's layout bundle.
     */
    public LayoutBundle getNodeBundleWrapper() {
        return this.getDetailController() == null ? null : this.getDetailController().getLayoutBundle();
    }

    /**
     * Null arguments are ignored. Otherwise the pictures and position are passed to
     * TMGalleryActivity.start with both flags false.
     */
    public void gotoPicGallery(TMGalleryModel.PicArgs pics) {
        if (pics != null) {
            TMGalleryActivity.start(this, pics.pics, pics.position, false, false);
        }
    }

    public String getYbhpss() {
        return mYbhpss;

    }
    public String getTmcOrderPath(){
        return mTmcOrderPath;
    }

    /**
     * Called in onCreate and reads only the intent extras, never the link's query parameters.
     */
    public void setTmcOrderPath(){
        Intent tempIntent = getIntent();
        if (tempIntent == null) return;
        Bundle bundle = tempIntent.getExtras();
        if (bundle != null && bundle.containsKey("tmcOrderPath")) {
            Object tmcOrderPath = bundle.get("tmcOrderPath");
            mTmcOrderPath = tmcOrderPath != null ? tmcOrderPath.toString() : "";
        }
    }
}
