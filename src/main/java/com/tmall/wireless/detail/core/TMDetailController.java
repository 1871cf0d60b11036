/*
 * Drives the item detail page from a placeholder to the full server-built structure, then handles
 * the follow-up actions. The constructor registers the loader's handlers and sets the global
 * structure constants. loadDetail parses preset data into a placeholder layout, shows it, starts
 * the loading indicator and, when caching is switched on, reads cached response bytes in the
 * background. requestDetailCached sends the main structure request; its success handler applies
 * the parsed layout, refreshes the SKU model, rebuilds the bottom bar and starts sold-out,
 * favorite and bag-price follow-ups. The shared responded flag decides whether a late cache result
 * may still be applied and whether an apply failure degrades the page. A separate gift-reminder
 * flow chains dialogs and marks the reminder button as reserved.
 */
package com.tmall.wireless.detail.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taobao.android.detail.kit.fragment.size.TBSizeChartFragment;
import unnamed.MtopCallback;
import com.taobao.tao.newsku.NewSkuModel;
import com.tmall.abtest.AbRunner;
import com.tmall.wireless.detail.datatype.TMNewRecommend;
import com.tmall.wireless.detail.task.TMGetItemGiftTask;
import com.tmall.wireless.detail.task.TMGetSoldOutInfoTask;
import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.util.DetailPerformanceTrack;
import com.tmall.wireless.detail.widget.DetailListView;
import com.tmall.wireless.detail.widget.TMDetailMainViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.AbSwitch;
import unnamed.BottomBarFactory;
import unnamed.BottomBarGroupViewModel;
import unnamed.BottomBarItemViewModel;
import unnamed.BottomBarViewModel;
import unnamed.BrickViewModel;
import unnamed.ByteCache;
import unnamed.DetailContainerManager;
import unnamed.DetailDegrade;
import unnamed.DetailLoader;
import unnamed.DetailLayout;
import unnamed.NodeBundle;
import unnamed.DetailLog;
import unnamed.R;
import unnamed.DetailSwitches;
import unnamed.DetailUtils;
import unnamed.DetailViewModel;
import unnamed.EventCenter;
import unnamed.GalleryViewModel;
import unnamed.ItemGiftResponse;
import unnamed.MainStructureModel;
import unnamed.MainStructureRequest;
import unnamed.MainStructureRequestParams;
import unnamed.MainStructureResponse;
import unnamed.NotificationHelper;
import unnamed.PageRouter;
import unnamed.PresetData;
import unnamed.ReminderButtonViewModel;
import unnamed.SizeChartRefreshEvent;
import unnamed.SkuChoiceEvent;
import unnamed.SkuViewModel;
import unnamed.SoldOutInfoResponse;
import unnamed.SoldOutRecommendHolder;
import unnamed.StringUtils;
import unnamed.StructureConfig;
import unnamed.StructureEngine;
import unnamed.TMAlertDialog;
import unnamed.ComponentView;
import unnamed.YingkebaoReporter;
import unnamed.AppContext;
import unnamed.ToastHelper;

/**
 * Detail 中控，负责可控的 Detail 操作
 */
public class TMDetailController {
    private static final String mockLayout = AppContext.getContext().getString(R.string.tm_detail_mock_layout);

    /**
     * 获取 Item 主结构模型
     */
    public MainStructureModel getHeaderModel() {
        // Returns null until applyPreset, showLayout or setLayout has stored a layout.
        return layout == null ? null : layout.mainModel;
    }

    /**
     * 业务节点对象，需要获取业务数据时使用
     */
    public NodeBundle nodeBundle;
    /**
     * Created lazily on the first non-null sold-out recommendation; creating it inflates
     * soldOutViewStub, so later results only toggle visibility.
     */
    private SoldOutRecommendHolder recommendHolder;//售罄推荐
    /**
     * One instance is kept for the page: updateSku creates it once and resets it for every later
     * structure, and applyMainStructure injects it into the SKU view model.
     */
    public NewSkuModel skuModel;

    /**
     * 当前 Detail 布局
     */
    public DetailLayout layout = null;
    /**
     * Only the latest main structure request is kept; requestDetailCached cancels the previous one
     * before replacing it.
     */
    private MainStructureRequest mtopRequest;
    /**
     * Set by requestDetailCached and read by the shared request listener, so a reused listener
     * always degrades, caches and reports under the latest requested id.
     */
    private String itemId = "";
    /**
     * Taken from the page model in loadDetail; buildPicList puts it first in the gallery and drops
     * its duplicates.
     */
    private String defaultPic = "";
    /**
     * Only used when the SKU model is first created; later resets keep the model's own selection
     * handling.
     */
    private String skuId = "";
    /**
     * Looked up lazily from the activity in loadDetail or updateBottomBar; a null result means the
     * bottom bar is skipped.
     */
    private LinearLayout bottomContainer;
    private ViewStub soldOutViewStub;
    private TMItemDetailsActivity activity;
    private DetailLoader detailHelper;

    /**
     * Holds the current bottom bar view binding and is recycled before each rebuild and on
     * destroy.
     */
    private ComponentView<BottomBarViewModel> bottomBarHelper;

    /**
     * The context must be a TMItemDetailsActivity, otherwise the cast throws. Structure constants
     * are set here so they are in place before loadDetail parses the preset.
     */
    public TMDetailController(Activity context) {
        activity = (TMItemDetailsActivity)context;
        //初始化 Helper
        detailHelper = new DetailLoader(activity);
        detailHelper.registerHandlers();
        initStructureConstants();
    }

    /**
     * Each release step is guarded, and any Throwable is only logged so teardown never propagates
     * an error to the caller.
     */
    public void destroy() {
        try {
            if (detailHelper != null) {
                detailHelper.unregisterHandlers();
                detailHelper = null;
            }
            if (bottomBarHelper != null) {
                bottomBarHelper.recycle();
            }
            if (nodeBundle != null) {
                nodeBundle = null;
            }
            if (mtopRequest != null) {
                // Cancels the pending main structure request so its listener is not driven after
                // teardown.
                mtopRequest.cancel();
            }
            if (mainAdapter != null) {
                mainAdapter.destroy();
                mainAdapter = null;
            }
            if (listView != null) {
                listView.destroy();
                listView = null;
            }
        } catch (Throwable t) {
            DetailLog.logThrowable("TMDetailController", t);
        }
    }



    private MtopCallback<MainStructureResponse> requestListener;
    private TMDetailMainViewAdapter mainAdapter;
    private DetailListView listView;
    public TBSizeChartFragment sizeChartFragment;
    public boolean sizeChartEnabled;
    /**
     * Set true by both success and failure handlers; the cache path skips applying once it is
     * true, and applyMainStructure degrades on error only when it is true.
     */
    private boolean responded = false;
    /**
     * Must be set before showLayout or setLayout for their adapter to be attached; neither
     * attaches one later.
     */
    public void setListView(DetailListView listView) {
        this.listView = listView;
    }

    public DetailListView getListView() {
        return listView;
    }

    /**
     * Shows a preset placeholder immediately, then optionally races the cache against the network
     * request started elsewhere.
     */
    public void loadDetail() {
        TMItemDetailsModel detailModel = activity.getTMModel();
        defaultPic = detailModel.getDefPic();
        skuId = detailModel.getSkuId();
        //默认图片为空时，loading 延迟时间就少点
        int showTimeDetailView = 1000;
        if(StringUtils.isEmpty(defaultPic)){
            showTimeDetailView = 20;
        }
        //设置预置数据
        PresetData preset = new PresetData(detailModel.getDefPic(), detailModel.getDefTitle(), detailModel.getDefPrice(), detailModel.getHighLightTitle());
        // applyPreset replaces layout, and showLayout then builds a fresh adapter for that
        // placeholder.
        applyPreset(preset);
        showLayout(layout);
        //获取底部栏容器
        if(bottomContainer == null){
            bottomContainer = activity.getBottomView();
        }
        detailModel.showLoading(showTimeDetailView);
        //缓存模式才进行缓存的加载(interface)
        if (DetailSwitches.getInstance().isCacheEnabled()) { //有缓存开关的开启逻辑
            loadFromCache(detailModel.getItemId(), new CacheCall(){
                @Override
                public void matchCache(final boolean found, final byte[] response) {
                    if (found) {
                        activity.getActivityDelegate().monitorOnDataReadyFromCache();
                        DetailPerformanceTrack.commit("Button-Cache", new String[0]);
                        // Parsing runs on the thread that delivered the cache result; only
                        // applying it is posted to the UI thread, where responded is checked.
                        final MainStructureResponse detailMainStructure = new StructureEngine().withContext(AppContext.getContext()).parse(new String(response));
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!responded) {
                                    //如果缓存加载出来，实网也加载回来，就不应用缓存了
                                    applyMainStructure(detailMainStructure);
                                    // Remembered only after a successful apply attempt, so the
                                    // network handler can skip re-applying identical bytes.
                                    cachedResponse = response;
                                }
                            }
                        });
                    }
                }
            });
        }
    }
    //已应用的缓存数据，用于判断是否需要更新
    private byte[] cachedResponse;
    //Cache 查询回调
    interface CacheCall {
        //匹配到 Cache
        void matchCache(boolean found, byte[] response);
    }

    /**
     * The callback fires only when the stored object is a byte array; an empty array reports found
     * as false, and a missing entry produces no callback.
     */
    private void loadFromCache(final String id, final CacheCall call) {
        TMDetailAsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                if (call != null) {
                    Object o = ByteCache.loadBytes(id);
                    if (o != null && o instanceof byte[]) {
                        byte[] buffer = (byte[]) o;
                        call.matchCache(buffer.length != 0, buffer);
                    }
                }
            }
        });
    }

    /**
     * 设置新布局
     *
     * @param newLayout 新布局对象
     */
    public void setLayout(DetailLayout newLayout) {
        // A null layout is ignored; otherwise newLayout.mainModel must be non-null. Unlike
        // showLayout, the existing adapter is reused with the new view models rather than
        // replaced.
        if (newLayout != null) {
            layout = newLayout;
            nodeBundle = layout.mainModel.nodeBundle;
            if (mainAdapter != null) {
                mainAdapter.setDataSource(layout.viewModels);
                if (listView != null) {
                    listView.setAdapter(mainAdapter);
                }
            }
            if (layout.bottomBar != null) {
                updateBottomBar(layout.bottomBar);
            }
        }
    }

    /**
     * 请求新的 Detail 主结构
     *
     * @param itemId 商品 ID
     */
    public void requestDetail(String itemId) {

        // Passing true means a changed network structure is applied and written to the cache.
        requestDetailCached(itemId, true);
    }

    /**
     * With applyCacheDataIfChanged false, a successful response still dismisses loading,
     * redirects, loads sold-out info and starts the favorite and bag-price requests, but the
     * structure is neither applied nor cached. The listener is built once and reused by later
     * calls.
     */
    public void requestDetailCached(String itemId, final boolean applyCacheDataIfChanged) {
        DetailPerformanceTrack.start(DetailPerformanceTrack.Page.DETAIL, "RequestTime");
        this.itemId = itemId;
        HashMap<String, String> params = DetailUtils.getExParams();
        MainStructureRequestParams requestParams = new MainStructureRequestParams(itemId, params);
        if (requestListener == null) {
            requestListener = new MtopCallback<MainStructureResponse>() {
                @Override
                public void onSuccess(MainStructureResponse detailMainStructure) {
                    handleMainStructure(detailMainStructure);
                }

                @Override
                public void onFailure(MtopResponse mtopResponse) {
                    handleFailure(mtopResponse);
                }

                public void handleMainStructure(MainStructureResponse detailMainStructure) {
                    // Marked first so a cached apply still waiting on the UI thread sees that the
                    // network has answered.
                    responded = true;
                    try {
                        DetailPerformanceTrack.end(DetailPerformanceTrack.Page.DETAIL, "RequestTime");
                        activity.getActivityDelegate().monitorOnDataReadyFromServer();
                        DetailLayout layout = detailMainStructure.layout;
                        if (detailMainStructure.layout == null) {
                            //数据为空时降级处理
                            DetailDegrade.degrade(activity, TMDetailController.this.itemId);
                            return;
                        }

                        TMItemDetailsModel detailModel = activity.getTMModel();
                        nodeBundle = layout.mainModel.nodeBundle;
                        // Loading is dismissed before the redirect check, so a redirect leaves no
                        // loading indicator behind.
                        detailModel.dismissLoading();
                        String redirectUrl = nodeBundle.routeNode.redirectUrl;
                        if (!StringUtils.isEmpty(redirectUrl)) {
                            //跳转到h5页面
                            detailModel.goWap(redirectUrl);
                            return;
                        }
                        // 售罄时请求售罄推荐信息
                        if (nodeBundle.tradeNode.disabledItem != null) {
                            // 只有在售罄的情况下这块的UI才显示
                            if (soldOutViewStub == null) { // 已经加载完成就不再加载了
                                soldOutViewStub = activity.getSoldOutViewStub();
                            }
                            loadSoldOutInfo();
                        }
                        // For example, if cached bytes B were applied and the network returns the
                        // same B, nothing is re-applied or re-saved; different bytes are applied
                        // and overwrite the cache entry stored under itemId.
                        if (applyCacheDataIfChanged &&
                                !DetailUtils.bytesEqual(cachedResponse, detailMainStructure.mtopResponse.getBytedata())) { //判断缓存数据有没有更改过
                            //初始化adapter
                            applyMainStructure(detailMainStructure);
                            //存储缓存数据
                            if (DetailSwitches.getInstance().isCacheEnabled()) {
                                //缓存详情模块 信息
                                ByteCache.saveBytes(TMDetailController.this.itemId, detailMainStructure.mtopResponse.getBytedata());
                            }
                        }
                        // These follow-ups run whether or not the structure was applied above.
                        detailModel.sendTaoKeEvent();
                        //收藏请求
                        detailModel.getFavoriteHelper().checkFavorite();
                        //底部购物车价格
                        detailModel.startQueryBagPrice();

                        // 上报行为数据
                        if (nodeBundle.extraNode.yingkebao != null) {
                            YingkebaoReporter.getInstance().report(activity,
                                    TMDetailController.this.itemId,
                                    nodeBundle.sellerNode.shopId,
                                    nodeBundle.itemNode.rootCategoryId);
                        }
                    } catch (Throwable e) {
                        DetailLog.logError("startDetailNew onSuccess error", e);
                        //出错时降级处理
                        DetailDegrade.degrade(activity, TMDetailController.this.itemId);
                    }
                    DetailPerformanceTrack.end(DetailPerformanceTrack.Page.DETAIL, "load");
                }

                public void handleFailure(MtopResponse mtopResponse) {
                    responded = true;
                    DetailPerformanceTrack.end(DetailPerformanceTrack.Page.DETAIL, "RequestTime");
                    DetailPerformanceTrack.end(DetailPerformanceTrack.Page.DETAIL, "load");
                    //请求失败时降级处理
                    DetailDegrade.degrade(activity, TMDetailController.this.itemId);
                }
            };
        }
        // Cancelling first keeps a single request in flight, so an older response cannot overwrite
        // a newer item.
        if (mtopRequest != null) {
            mtopRequest.cancel();
        }
        mtopRequest = new MainStructureRequest(AppContext.getApplication().getApplicationContext(), requestParams, AppContext.getTtid(), requestListener);
        mtopRequest.execute();
    }

    /**
     * Used by both the cache path and the network path; the SKU model is updated first because it
     * is injected into the SKU view model further down.
     */
    private void applyMainStructure(MainStructureResponse mainStructureResponse) {
        try {
            DetailLayout layout = mainStructureResponse.layout;
            nodeBundle = layout.mainModel.nodeBundle;
            //更新sku对象
            updateSku(nodeBundle);

            // The size chart is told to refresh only when its fragment exists and sizeChartEnabled
            // is set.
            if(sizeChartFragment != null){
                if(sizeChartEnabled){
                    SizeChartRefreshEvent getSkuModelByLayout = new SizeChartRefreshEvent();
                    getSkuModelByLayout.refresh = true;
                    //通知尺码表刷新
                    EventCenter.post(activity, getSkuModelByLayout);
                }
            }
            if (listView != null) {
                listView.setInterceptEvent(false);
            }
            List<DetailViewModel> newViewModels = layout.viewModels;
            // Only the first gallery view model gets the image list, with defaultPic leading.
            for (DetailViewModel viewModel : newViewModels) {
                //替换box滚动组件的viewmodel
                if (viewModel instanceof GalleryViewModel) {
                    ((GalleryViewModel) viewModel).imageUrls = buildPicList(nodeBundle.itemNode.images);
                    break;
                }
            }
            for (DetailViewModel viewModel : newViewModels) {
                //替换 SKU 组件 viewmodel
                if (viewModel instanceof SkuViewModel) {
                    ((SkuViewModel) viewModel).skuModel = skuModel;
                    break;
                }
            }
            //根据 AB 实验去掉区域选择模块
            if(nodeBundle != null && nodeBundle.featureNode != null && nodeBundle.featureNode.showAreaChooser) {
                final List<DetailViewModel> viewModels = newViewModels;
                HashMap<String, Object> data = new HashMap<String, Object>();
                data.put("itemId", itemId);
                AbRunner.run("1241", data);
                AbSwitch.check(new AbSwitch.Callback("TmallAppAbTest_ShowAreaChoose") {
                    @Override
                    public void onEnabled() {
                    }
                    @Override
                    public void onDisabled() {
                        removeAreaChooser(viewModels);
                        super.onDisabled();
                    }
                });
            }

            // showLayout replaces this.layout, so the bottom bar check below reads the newly
            // applied layout.
            showLayout(layout);
            if (this.layout.bottomBar != null) {
                updateBottomBar(this.layout.bottomBar);
            }
            activity.finishLoadDetail();

            DetailPerformanceTrack.end(DetailPerformanceTrack.Page.DETAIL, "load");

            activity.getActivityDelegate().monitorOnPageFinish();
        } catch (Throwable e) {
            DetailLog.logError("applyMainStructure error", e);
            // A cached structure that fails is left to the network response.
            if (responded) {
                DetailDegrade.degrade(activity, itemId);
            }
        }
    }

    /**
     * 更新 sku
     */
    private void updateSku(NodeBundle nodeBundle) {
        // On the first structure the model is created and its two change listeners are registered;
        // later structures reset it so the listeners stay attached. A selection event is posted in
        // both cases.
        if (nodeBundle != null && activity != null) {
            if (skuModel == null) {
                skuModel = new NewSkuModel(nodeBundle, skuId);
                skuModel.registerPropValueChangedListener(new NewSkuModel.PropValueChangedListener() {
                    @Override
                    public void onPropValueIdChanged(List<String> list) {
                        SkuChoiceEvent event = new SkuChoiceEvent(skuModel.getSkuChoiceVO());
                        EventCenter.post(activity, event);
                    }
                });

                skuModel.registerServiceIdChangedListener(new NewSkuModel.ServiceIdChangedListener() {
                    @Override
                    public void onServiceIdChanged(List<String> list) {
                        SkuChoiceEvent event = new SkuChoiceEvent(skuModel.getSkuChoiceVO());
                        EventCenter.post(activity, event);
                    }
                });

                // The SKU helper is attached once with the new model; the reset branch below calls
                // update instead.
                if(activity.getTMModel() != null && activity.getTMModel().skuHelper != null){
                    activity.getTMModel().skuHelper.attach(skuModel);
                }
            } else {
                skuModel.reset(nodeBundle);
                if(activity.getTMModel() != null && activity.getTMModel().skuHelper != null){
                    activity.getTMModel().skuHelper.update(skuModel);
                }
            }

            // Posting the current choice here lets listeners sync even when no property or service
            // change fires.
            SkuChoiceEvent event = new SkuChoiceEvent(skuModel.getSkuChoiceVO());
            EventCenter.post(activity, event);
        }
    }

    /**
     * 构造轮播图列表
     */
    public ArrayList<String> buildPicList(ArrayList<String> oriPics) {
        ArrayList<String> pics = new ArrayList<String>();
        if (!TextUtils.isEmpty(defaultPic)) {
            pics.add(defaultPic);
        }
        for (String pic : oriPics) {
            if (!DetailUtils.stringEquals(defaultPic, pic))
                pics.add(pic);
        }
        return pics;
    }

    /**
     * 使用预置数据进行结构解析
     *
     * @param preset 预置数据
     */
    private void applyPreset(PresetData preset) {
        StructureEngine engine = new StructureEngine();
        engine.withContext(activity);
        layout = engine.parsePreset(preset).layout;
    }

    /**
     * 更新底部栏
     */
    private void updateBottomBar(BottomBarViewModel bottomBarModel) {
        if(bottomContainer == null){
            bottomContainer = activity.getBottomView();
        }
        if (bottomContainer == null || bottomBarModel == null) {
            return;
        }
        if (bottomBarHelper != null) {
            bottomBarHelper.recycle();
        }
        bottomContainer.removeAllViews();
        BottomBarFactory factory = BottomBarFactory.getInstance();
        bottomBarHelper = factory.createSimpleView(activity, bottomBarModel);
        if(bottomBarHelper != null){
            View view = bottomBarHelper.createView(bottomBarModel);
            bottomBarHelper.bindData(bottomBarModel);
            // Width -1 and height -2 are the platform's match-parent and wrap-content values.
            bottomContainer.addView(view, new RelativeLayout.LayoutParams(-1, -2));
        }

    }

    /**
     * 更新主结构
     */
    public void showLayout(DetailLayout newLayout) {
        if (newLayout != null && newLayout.mainModel != null) {
            DetailContainerManager.getInstance().setContainer(newLayout.mainModel.getContainer());
            mainAdapter = new TMDetailMainViewAdapter(activity);
            mainAdapter.setDataSource(newLayout.viewModels);
            mainAdapter.notifyDataSetChanged();
            if (listView != null) {
                listView.setAdapter(mainAdapter);
            }
            layout = newLayout;
        }
    }

    /**
     * 根据售罄判断去请求新的售罄接口
     */
    private void loadSoldOutInfo() {
        if(activity != null && activity.getTMModel() != null) {
            if (nodeBundle != null && nodeBundle.sellerNode != null) {
                String shopId = nodeBundle.sellerNode.userId;
                String categoryId = nodeBundle.itemNode.categoryId;
                TMGetSoldOutInfoTask task = new TMGetSoldOutInfoTask(new TMTaskUIInterface<SoldOutInfoResponse>() {
                    @Override
                    public void OnPreExe() {

                    }

                    @Override
                    public void OnPostExe(SoldOutInfoResponse respone) {
                        handleSoldOutInfo(respone);
                    }

                    public void handleSoldOutInfo(SoldOutInfoResponse respone) {
                        if (soldOutViewStub != null
                                && nodeBundle != null
                                && nodeBundle.tradeNode != null) {
                            TMNewRecommend res = null;
                            if (respone != null) {
                                res = respone.getRecommend();
                            }
                            if (res != null) {
                                if (recommendHolder == null) {
                                    recommendHolder = new SoldOutRecommendHolder(activity, soldOutViewStub.inflate());
                                } else {
                                    // setVisibility on an already inflated ViewStub is forwarded
                                    // to the inflated view, so this re-shows the existing
                                    // recommendation area.
                                    soldOutViewStub.setVisibility(View.VISIBLE);
                                }
                                recommendHolder.bind(res, nodeBundle.tradeNode.disabledItem); // 给推荐的ViewHolder传递rcmdMsg数据
                            } else {
                                soldOutViewStub.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                task.execute(new String[]{itemId, shopId, categoryId});
            }
        }
    }

    /**
     * False until a recommendation has been bound at least once.
     */
    public boolean isRecommendVisible() {
        return recommendHolder == null ? false : recommendHolder.isVisible();
    }

    /**
     * A null response shows a failure toast. Success shows one of two dialogs, chosen by whether
     * notifications are enabled, and marks the reminder as reserved. Other results show the server
     * message, and only the FAIL_BIZ_118 code also refreshes the bottom bar.
     */
    public void requestGiftReminder(final String activityId, final String reserveId){
        if (activity != null && activity.getTMModel() != null) {
            //需要处理网络请求数据
            TMGetItemGiftTask getItemGiftTask = new TMGetItemGiftTask(new TMTaskUIInterface<ItemGiftResponse>() {

                @Override
                public void OnPreExe() {
                }

                @Override
                public void OnPostExe(ItemGiftResponse respone) {
                    handleGiftResponse(respone);
                }

                public void handleGiftResponse(ItemGiftResponse respone) {
                    if (respone == null) {
                        ToastHelper.show(activity, "\u5f00\u542f\u6709\u8d27\u63d0\u9192\u5931\u8d25", 0);
                    } else if (respone.isSuccess()) {
                        boolean isNotificationEnable = NotificationHelper.isNotificationEnabled(activity.getApplicationContext());
                        if (isNotificationEnable) {
                            showReservedDialog();
                        } else {
                            showEnableNotificationDialog();
                        }
                        refreshBottomBar();
                    } else {
                        if (!TextUtils.isEmpty(respone.getErrorMsg())) {
                            ToastHelper.show(activity, respone.getErrorMsg(), 0);
                        }
                        if("FAIL_BIZ_118".equals(respone.getErrorCode())){
                            refreshBottomBar();
                        }
                    }
                }

            });
            getItemGiftTask.execute(new String[]{activityId, reserveId});
        }
    }

    /**
     * Shown when notifications are off; confirming moves on to the appointment dialog with
     * hasStarted false.
     */
    public void showEnableNotificationDialog(){
        TMAlertDialog.Builder builder = new TMAlertDialog.Builder(activity);
        builder.setTitle(AppContext.getString(R.string.detail_item_gift_tip));
        builder.setMessage(AppContext.getString(R.string.detail_item_gift_message));
        String[] bt = {AppContext.getString(R.string.detail_item_gift_button_ok)};
        builder.setButtons(bt, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showPointmentDialog(false);
            }
        });
        builder.create().show();
    }

    /**
     * Does nothing unless isSoldOut is true. hasStarted adds a second tip line to the title; the
     * dialog cannot be cancelled, and only the button at index 1 opens the sell-out jump URL.
     */
    public void showPointmentDialog(boolean hasStarted) {
        if(isSoldOut()){
            TMAlertDialog.Builder builder = new TMAlertDialog.Builder(activity);
            if(hasStarted){
                StringBuffer stringBuffer = new StringBuffer(AppContext.getString(R.string.detail_item_gift_make_pointment_has_started_tip));
                stringBuffer.append("\n");
                stringBuffer.append(AppContext.getString(R.string.detail_item_gift_make_pointment_not_start_tip));
                builder.setTitle(stringBuffer.toString());
            }else{
                builder.setTitle(AppContext.getString(R.string.detail_item_gift_make_pointment_not_start_tip));
            }
            builder.setCancelable(false);
            builder.setMessage(AppContext.getString(R.string.detail_item_gift_make_pointment_message));
            String[] bt = {AppContext.getString(R.string.detail_item_gift_make_pointment_cancel),
                    AppContext.getString(R.string.detail_item_gift_make_pointment_go_award)};
            builder.setButtons(bt, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 1){
                        dialog.dismiss();
                        if (nodeBundle != null && nodeBundle.tradeNode != null && nodeBundle.tradeNode.sellOutNode != null) {
                            String url = nodeBundle.tradeNode.sellOutNode.jumpUrl;
                            if (!TextUtils.isEmpty(url)) {
                                PageRouter.open(activity, url);
                            }
                        }
                    } else {
                        dialog.dismiss();
                    }

                }
            });
            builder.create().show();
        }
    }

    /**
     * Shown when notifications are on; dismissing it chains to the appointment dialog with
     * hasStarted true when the item is sold out.
     */
    private void showReservedDialog() {
        TMAlertDialog.Builder builder = new TMAlertDialog.Builder(activity);
        builder.setTitle(AppContext.getString(R.string.detail_item_gift_reserved_title));
        builder.setMessage(AppContext.getString(R.string.detail_item_gift_reserved_content));
        builder.setConfirmButton(AppContext.getString(R.string.detail_item_gift_button_ok));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if(isSoldOut()){
                    showPointmentDialog(true);
                }
            }
        });
        builder.create().show();
    }

    /**
     * layout must be non-null. Only the first reminder button in a group bar is flagged, and the
     * whole bar is then rebuilt from the same model.
     */
    private void refreshBottomBar() {
        if (layout.bottomBar != null) {
            if (layout.bottomBar instanceof BottomBarGroupViewModel) {
                BottomBarGroupViewModel bottomBarViewModel = (BottomBarGroupViewModel) layout.bottomBar;
                for (BottomBarItemViewModel viewModel : bottomBarViewModel.items) {
                    if (viewModel instanceof ReminderButtonViewModel) {
                        ((ReminderButtonViewModel)viewModel).reserved = true;
                        break;
                    }
                }
            }
            updateBottomBar(layout.bottomBar);
        }
    }

    /**
     * True only when sellOutStatus equals 2; false when any node on the path is missing.
     */
    private boolean isSoldOut() {
        if (nodeBundle != null && nodeBundle.tradeNode != null && nodeBundle.tradeNode.sellOutNode != null) {
            return nodeBundle.tradeNode.sellOutNode.sellOutStatus == 2;
        }

        return false;
    }

    /**
     * Matches are collected first and removed afterwards, because removing inside the for-each
     * loop would throw ConcurrentModificationException.
     */
    private synchronized void removeAreaChooser(List<DetailViewModel> viewModels) {
        if (viewModels == null || viewModels.size() == 0) {
            return;
        }

        List<DetailViewModel> deleteViewModels = null;
        for (DetailViewModel viewModel : viewModels) {
            if (viewModel == null) {
                continue;
            }
            if (!(viewModel instanceof BrickViewModel)) {
                continue;
            }
            if (viewModel.ruleInfo == null) {
                continue;
            }
            // Only brick view models whose rule id is areaChooseTmall are removed; other
            // area-related models stay.
            if (!"areaChooseTmall".equals(viewModel.ruleInfo.ruleId)) {
                continue;
            }
            if (deleteViewModels == null) {
                deleteViewModels = new ArrayList<DetailViewModel>();
            }
            deleteViewModels.add(viewModel);
        }

        if (deleteViewModels == null || deleteViewModels.size() == 0) {
            return;
        }

        viewModels.removeAll(deleteViewModels);
    }

    /**
     * Each resource string overrides the matching field only when non-empty, so empty resources
     * keep the Constants defaults. The result is then installed globally for later structure
     * parsing.
     */
    private void initStructureConstants() {
        StructureConfig.Constants structureConstant = new StructureConfig.Constants();
        String defaultLayoutAssetName = activity.getString(R.string.detail_default_layout_asset_name);
        String defaultRuleAssetName = activity.getString(R.string.detail_default_rule_asset_name);
        String defaultActionAssetName = activity.getString(R.string.detail_default_action_asset_name);
        String defaultThemeAssetName = activity.getString(R.string.detail_default_theme_asset_name);

        String defaultLayoutTemplateId = activity.getString(R.string.detail_default_layout_template_id);
        String defaultRuleTemplateId = activity.getString(R.string.detail_default_rule_template_id);
        String defaultActionTemplateId = activity.getString(R.string.detail_default_action_template_id);
        String defaultThemeTemplateId = activity.getString(R.string.detail_default_theme_template_id);
        if (!TextUtils.isEmpty(defaultLayoutAssetName)) {
            structureConstant.layoutAssetName = defaultLayoutAssetName;
        }
        if (!TextUtils.isEmpty(defaultRuleAssetName)) {
            structureConstant.ruleAssetName = defaultRuleAssetName;
        }
        if (!TextUtils.isEmpty(defaultActionAssetName)) {
            structureConstant.actionAssetName = defaultActionAssetName;
        }
        if (!TextUtils.isEmpty(defaultThemeAssetName)) {
            structureConstant.themeAssetName = defaultThemeAssetName;
        }
        if (!TextUtils.isEmpty(defaultLayoutTemplateId)) {
            structureConstant.layoutTemplateId = defaultLayoutTemplateId;
        }
        if (!TextUtils.isEmpty(defaultRuleTemplateId)) {
            structureConstant.ruleTemplateId = defaultRuleTemplateId;
        }
        if (!TextUtils.isEmpty(defaultActionTemplateId)) {
            structureConstant.actionTemplateId = defaultActionTemplateId;
        }
        if (!TextUtils.isEmpty(defaultThemeTemplateId)) {
            structureConstant.themeTemplateId = defaultThemeTemplateId;
        }
        StructureConfig.setConstants(structureConstant);
    }
}
