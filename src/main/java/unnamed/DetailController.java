/*
 * Runs a product detail page from first paint to final data. It first shows a preset layout built
 * from values the activity already has. It may then apply a cached response on a background read,
 * and it requests the main structure over the network. The network result is applied to a new list
 * adapter, the bottom bar and the SKU model, and changed bytes are saved back to the cache. The
 * volatile flags loadFinished and structureReady let the cache read and the network callback run
 * in either order: cached data is applied only while no network result has arrived, and the
 * placeholder appears only while no layout is ready. It also drives the sold-out recommendation
 * area and the gift reservation dialogs.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.taobao.android.detail.kit.fragment.size.TBSizeChartFragment;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.android.detail.sdk.model.node.ZhizuNode;
import com.taobao.android.detail.sdk.request.main.MainRequestClient;
import com.taobao.tao.newsku.NewSkuModel;
import com.tmall.abtest.AbRunner;
import com.tmall.wireless.detail.datatype.TMNewRecommend;
import com.tmall.wireless.detail.task.TMGetItemGiftTask;
import com.tmall.wireless.detail.task.TMGetSoldOutInfoTask;
import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.detail.widget.DetailListView;
import com.tmall.wireless.detail.widget.TMDetailMainViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

public class DetailController {

    /**
     * Set by the constructor with a cast, so constructing with any other Activity subclass throws
     * ClassCastException.
     */
    public TMItemDetailsActivity activity;

    /**
     * Component currently filling the bottom bar. showBottomBar recycles it before replacing it,
     * and destroy recycles it too.
     */
    private ComponentView bottomBarController;
    /**
     * Fetched lazily from activity.getBottomView() by showPlaceholder or showBottomBar; while it
     * is null, showBottomBar does nothing.
     */
    private LinearLayout bottomContainer;
    /**
     * Taken from the activity only when the network data marks the item disabled; the sold-out
     * callback needs it and shows nothing without it.
     */
    public ViewStub soldOutViewStub;

    /**
     * Created when the first non-null recommendation arrives, and reused by later results.
     */
    public SoldOutRecommendView soldOutRecommend;

    /**
     * 是否已加载详情接口
     */
    public volatile boolean loadFinished = false;
    /**
     * Set when a cached or network layout has been applied (the network path sets it only after
     * applying succeeds). While true, showPlaceholder does nothing and render rebinds the adapter
     * instead. loadFinished is set by the network callback on success and on failure, and the
     * cache path applies data only while it is false.
     */
    public volatile boolean structureReady = false;
    /**
     * Bytes of the cached response that was applied; handleSuccess compares them with the network
     * bytes to decide whether to write the cache.
     */
    public byte[] cacheResponse; // 上次请求的缓存内容

    public TBSizeChartFragment sizeChartFragment;
    /**
     * Read with sizeChartFragment in applyDetail; when both say a chart is up, a refresh event is
     * posted on every applied layout.
     */
    public boolean sizeChartShown;

    private static final String mockLayout = AppContext.getApplication().getString(ResourceIds.StringIds.tm_detail_mock_layout);
    private DetailListView detailListView; // 详情listview
    /**
     * Set by requestDetail and used as the cache key, in error reports and as the first sold-out
     * task parameter.
     */
    public String itemId = "";
    /**
     * Re-read from the activity on each request and sent as a query parameter only when non-empty.
     */
    private String ybhpss = "";
    /**
     * Filled by showPlaceholder; buildPicList puts it first in the gallery, so it stays empty if
     * the placeholder was never shown.
     */
    private String defPic = "";
    /**
     * Read in loadCachedDetail and used only when the SKU model is first created.
     */
    private String skuId = "";
    /**
     * Created on the first requestDetail with that call's load parameters, then executed again by
     * later calls.
     */
    private MainRequestClient requestClient;
    /**
     * Created once; it reads requestUseCache and itemId from the fields when the response arrives,
     * not at creation time.
     */
    private MtopCallback<MainStructureResponse> structureCallback;
    /**
     * Layout currently shown: the preset, then the cached one, then the network one. showMainView
     * replaces it.
     */
    public MainStructureLayout layout;
    public NodeBundle nodeBundle; // 节点数据

    /**
     * Replaced with a new adapter by every showMainView call.
     */
    private TMDetailMainViewAdapter mainViewAdapter;

    /**
     * Created once by the first bindSkuModel; later layouts reset the same instance, so listeners
     * are registered only once.
     */
    public NewSkuModel skuModel;
    private String tmcOrderPath = "";
    /**
     * On the first launch it is assigned from a background thread under this object's monitor; it
     * stays null until that task runs.
     */
    public DetailLoader detailLoader;
    /**
     * Read and written only inside synchronized (this), so the background loader task and destroy
     * see each other's writes.
     */
    private boolean destroyed;
    /**
     * Stored per request because the single shared callback reads it when the response comes back.
     */
    private volatile boolean requestUseCache;

    /** A page shown in a web view that handles Back itself while enabled; none is set by default. */
    public WebNavigator webNavigator;
    /**
     * Read elsewhere together with webNavigator to decide whether Back goes to the web page.
     */
    public boolean webNavigatorEnabled;

    public interface WebNavigator {
        /** Goes one step back in the page's history; false when there is none. */
        boolean goBack();
    }

    /**
     * Process-wide flag: only the first controller builds its loader on a background task; every
     * later one builds it synchronously in the constructor.
     */
    static boolean firstLaunch = true;

    public DetailController(Activity activity) {
        this.activity = (TMItemDetailsActivity) activity;
        if(firstLaunch) {
            firstLaunch = false;
            TMDetailAsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // The loader is built outside the lock, and only publishing and registering
                    // happen under it.
                    DetailLoader loader = new DetailLoader(DetailController.this.activity);
                    // Holding the lock orders this against destroy. If destroy ran first, the
                    // loader is dropped before it registers; otherwise destroy finds it and
                    // unregisters it.
                    synchronized (DetailController.this) {
                        if (destroyed) {
                            return;
                        }
                        detailLoader = loader;
                        loader.registerHandlers();
                    }
                }
            });
        } else {
            detailLoader = new DetailLoader(this.activity);
            detailLoader.registerHandlers();
        }
        // Runs on the constructing thread, without waiting for the background loader.
        initStructureConstants();
    }

    public LayoutBundle getLayoutBundle(){
        // Null until a layout has been set, e.g. before showPlaceholder or any data has been
        // applied.
        return this.layout==null ? null : this.layout.bundle;
    }

    /**
     * Releases the loader first and under the lock so a pending loader task sees destroyed. Then
     * it recycles the bottom bar, cancels the request and destroys the adapter and list view. A
     * throw in any step is logged and skips the steps after it.
     */
    public void destroy(){
        try{
            synchronized (this) {
                destroyed = true;
                if(detailLoader != null){
                    detailLoader.unregisterHandlers();
                    detailLoader = null;
                }
            }
            if(bottomBarController != null){
                bottomBarController.recycle();
            }
            if(nodeBundle != null){
                nodeBundle = null;
            }
            if(requestClient != null){ // 中断请求
                requestClient.cancel();
            }
            if(mainViewAdapter!=null){
                mainViewAdapter.destroy();
                mainViewAdapter = null;
            }
            if(detailListView != null){
                detailListView.destroy();
                detailListView = null;
            }
        }catch(Throwable e){
            ErrorLogger.logThrowable("TMDetailController", e);
        }
    }

    public void setListView(DetailListView listView){
        detailListView = listView;
    }
    public DetailListView getListView(){
        return detailListView;
    }

    /**
     * Reads the cache in the background and, on a hit, parses it there and applies it on the UI
     * thread, unless the network response has already been applied. It does nothing when remote
     * config disables the cache.
     */
    public void loadCachedDetail(final String itemId){
        TMItemDetailsModel tmItemModel = activity.getTMModel();
        skuId = tmItemModel.getSkuId();
        // 是否读取缓存
        if (RemoteDetailConfig.getInstance().isUseCache()) {
            // 如果缓存中有详情，则使用缓存中的详情
            readCache(itemId, new CacheCallback() {
                @Override
                public void onResult(boolean isMatched, final byte[] response) {
                    // isMatched is false only when the stored array is empty; then nothing is
                    // applied and the placeholder stays.
                    if (isMatched) {
                        if (activity.getActivityDelegate() != null) {
                            activity.getActivityDelegate().onCacheHit();
                        }
                        TrackingUtils.trackControlValues("Button-Cache", new String[0]);
                        // Parsing happens on the cache thread so the UI thread only applies the
                        // result.
                        final MainStructureResponse detailMainStructure = new LayoutBuilder().setContext(AppContext.getContext()).build(new String(response));
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Set even when the network result won, since a layout exists
                                // either way.
                                structureReady = true;
                                // Example: if the network success ran first, loadFinished is true,
                                // so these stale bytes are dropped and cacheResponse stays unset.
                                if (!loadFinished) {
                                    applyDetail(detailMainStructure, true); // 构建详情
                                    // Recorded only after the cached layout was applied, so the
                                    // network comparison uses the bytes that are actually on
                                    // screen.
                                    cacheResponse = response;
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Builds and shows a preset layout from the default picture, title, price and highlight title,
     * then asks the model to show loading. It does nothing once a real layout is ready.
     */
    public void showPlaceholder(){
        if (! structureReady){ // 填充默认图片
            TMItemDetailsModel tmItemModel = activity.getTMModel();
            defPic = tmItemModel.getDefPic();

            int delayTime = 1000;
            // Example: with no default picture the loading indicator is asked for after 20 instead
            // of 1000, since there is no big image to fill the first screen.
            if (TextHelper.isEmpty(defPic)) { // 首屏大图为空时缩短延迟
                delayTime = 20;
            }
            PresetLayout preset = new PresetLayout(tmItemModel.getDefPic(),
                            tmItemModel.getDefTitle(),
                            tmItemModel.getDefPrice(),
                            tmItemModel.getHighLightTitle());
            applyPreset(preset);
            // Data source 0 marks the preset; applyDetail passes 1 for cache and 2 for network.
            showMainView(this.layout, 0);
            if (bottomContainer == null) { // bottomContainer通过activity获取
                bottomContainer = activity.getBottomView();
            }
            tmItemModel.showLoading(delayTime);
        }
    }

    /**
     * Shows the page in the bound list view: the placeholder while no layout has come, otherwise
     * the layout that was applied before the list view was bound.
     */
    public void render(){
        // When structureReady is true but no adapter exists yet, nothing is rebound.
        if (!structureReady) {
            showPlaceholder();
        } else if (mainViewAdapter != null && detailListView != null) {
            detailListView.setAdapter(mainViewAdapter);
        }
    }

    /**
     * Invokes the callback on the task thread only when the stored object is a byte array. A
     * missing entry or another type gives no callback at all, so the caller keeps the placeholder.
     */
    private void readCache(final String itemId, final CacheCallback cacheCall) {
        TMDetailAsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                if (cacheCall != null) {
                    Object obj = ByteCache.loadBytes(itemId);
                    if (obj != null && obj instanceof byte[]) {
                        byte[] response = (byte[]) obj;
                        cacheCall.onResult(response.length != 0, response);
                    }
                }
            }
        });
    }

    /**
     * Swaps in a layout built elsewhere. It reuses the existing adapter and does nothing to the
     * list when there is none, and it leaves structureReady unchanged. A null layout is ignored.
     */
    public void setLayout(MainStructureLayout newLayout){
        if (newLayout != null){
            this.layout = newLayout;
            this.nodeBundle = newLayout.bundle.nodeBundle;
            if(mainViewAdapter != null) {
                mainViewAdapter.setNodeBundle(this.nodeBundle);
                mainViewAdapter.setDataSource(layout.contents);
                if (detailListView != null) {
                    detailListView.setAdapter(mainViewAdapter);
                }
            }
            if (layout.bottomBar != null){
                showBottomBar(layout.bottomBar);
            }
        }
    }

    public void loadDetail(String itemId){
        requestDetail(itemId, true);
    }

    /**
     * Builds the query map in override order: common parameters, then ybhpss, then the activity's
     * raw query parameters, then the A/B bucket. Example: a raw "ybhpss" parameter replaces the
     * activity value, and a non-empty bucket replaces any raw "abtest". Then it executes the
     * shared request client.
     */
    public void requestDetail(String itemId, final boolean useCache){
        TrackingUtils.markDetailStart("RequestTime"); // start to request detail.
        this.itemId = itemId;

        Map<String, String> queries = null;
        HashMap<String, String> extraQueries = CommonUtils.getCommonParams();
        // If a getter throws, the fields keep their earlier values and queries stays null, so only
        // common parameters and the bucket are sent.
        try {
            ybhpss = activity.getYbhpss();
            tmcOrderPath = activity.getTmcOrderPath();
            queries = activity.allRawQueryParameters;
        } catch (Throwable e) {

        }

        // Guards against CommonUtils returning no map, so the puts below always have a target.
        if (extraQueries == null) {
            extraQueries = new HashMap<String, String>();
        }

        if (!TextUtils.isEmpty(ybhpss)) {
            extraQueries.put("ybhpss", ybhpss);
        }
        
        if (queries != null) {
            extraQueries.putAll(queries);
        }

        String abTestBucket = AbTestManager.getInstance().getBucket("BlockUnitComponent", "BlockUnitModule");
        if(!TextUtils.isEmpty(abTestBucket)){
            extraQueries.put("abtest", abTestBucket);
        }

        LoadParams loadParam = new LoadParams(itemId, extraQueries);
        this.requestUseCache = useCache;

        if(this.structureCallback == null){
            this.structureCallback  = new MtopCallback(){
                @Override
                public void onFailure(Object rep) {
                    handleFailure((MtopResponse) rep);
                }

                @Override
                public void onSuccess(Object response) {
                    handleSuccess((MainStructureResponse) response);
                }

                // Applies a network result in a fixed order: stop the loader, follow a redirect,
                // copy extra SKU data, start sold-out loading, apply the layout, update the cache,
                // then run post-load model work. Any throw reports the failure and redirects via
                // ErrorPageHelper.redirectToH5.
                public void handleSuccess(MainStructureResponse mainStructureResponse) {
                    // Set before anything else so a cache read that finishes later will not
                    // overwrite the network layout.
                    loadFinished = true;
                    try {
                        TrackingUtils.markDetailEnd("RequestTime");
                        activity.getActivityDelegate().onResponseReceived();
                        MainStructureLayout layout = mainStructureResponse.mainLayout;
                        // A result without a main layout goes to the error page; the return also
                        // skips the timing report at the end.
                        if (mainStructureResponse.mainLayout == null) {
                            ErrorPageHelper.redirectToH5(activity, DetailController.this.itemId);
                            return;
                        }

                        TMItemDetailsModel tmItemModel = activity.getTMModel();
                        nodeBundle = layout.bundle.nodeBundle;
                        tmItemModel.dismissLoading();
                        // A non-empty redirect URL replaces the native page, and structureReady
                        // stays false.
                        String redirectUrl = nodeBundle.redirectNode.redirectUrl;
                        if (!TextHelper.isEmpty(redirectUrl)) { // 跳转到线上详情页
                            tmItemModel.goWap(redirectUrl);
                            return;
                        }

                        ZhizuNode zhizuNode = nodeBundle.verticalNode.zhizuNode;
                        // hasZhizuData reads this.nodeBundle, which was assigned just above.
                        if(hasZhizuData()) {
                            // 从ZhizuNode向skuItem拷贝数据
                            zhizuNode.copy2SkuItem(nodeBundle.skuNode.skuItem);
                        }

                        // 如果商品不能出售，获取推荐信息
                        if (nodeBundle.verticalNode.disabledItem != null) {
                            // 获取soldout recommend的ViewStub
                            if (soldOutViewStub == null) {
                                // The stub must be fetched before loadSoldOutInfo, whose callback
                                // shows nothing without it.
                                soldOutViewStub = activity.getSoldOutViewStub();
                            }
                            loadSoldOutInfo();
                        }

                        // Passing false makes applyDetail rethrow its failures into the catch
                        // below.
                        applyDetail(mainStructureResponse,false);

                        // The cache is written only when this request allowed caching, the bytes
                        // differ from what the cache path applied according to
                        // CommonUtils.equalBytes, and remote config still enables caching.
                        if(requestUseCache){
                            byte[] bytedata = mainStructureResponse.mtopResponse.bytedata;
                            // 比较上次请求返回结果和本次请求结果，如果不一致，并且允许缓存，则更新缓存
                            if (!CommonUtils.equalBytes(cacheResponse, bytedata)) {
                                if (RemoteDetailConfig.getInstance().isUseCache()) {
                                    ByteCache.saveBytes(DetailController.this.itemId, bytedata);
                                }
                            }
                        }

                        // Reached only when applying succeeded; after a throw the flag keeps its
                        // earlier value.
                        structureReady = true;
                        tmItemModel.sendTaoKeEvent();
                        tmItemModel.getFavoriteHelper().checkFavorite();
                        // 购物袋询价
                        tmItemModel.startQueryBagPrice();

                        // 赢客宝来源
                        if (nodeBundle.promotionNode.yingkebao != null) {
                            YingkebaoHelper.getInstance().start(activity, DetailController.this.itemId, nodeBundle.sellerNode.shopId,
                                    nodeBundle.itemNode.rootCategoryId);
                        }
                        
                        if (tmItemModel != null) {
                            tmItemModel.clearBundleItemData();
                        }
                    } catch (Throwable e) {
                        ErrorLogger.logError("startDetailNew onSuccess error", e);
                        ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain, "failed to load detail" + DetailController.this.itemId,
                                new RuntimeException("failed to load detail"));
                        ErrorPageHelper.redirectToH5(activity, DetailController.this.itemId);
                    }
                    // Runs after success or a caught failure, but not after the early returns for
                    // a missing layout or a redirect.
                    TrackingUtils.markDetailEnd("Load");
                    TrackingUtils.reportDetailTimings();
                }

                // Reports the failed response and sends the user to the error page. mtopResponse
                // may be null, which the error JSON handles by passing null message and code.
                public void handleFailure(MtopResponse mtopResponse) {                
                    loadFinished = true;
                    ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain, "failed to load detail" + DetailController.this.itemId,
                            new RuntimeException(String.valueOf(mtopResponse)));
                    TrackingUtils.markDetailEnd("RequestTime");
                    TrackingUtils.markDetailEnd("Load");
                    TrackingUtils.reportDetailTimings();

                    ErrorPageHelper.redirectToH5(activity, DetailController.this.itemId);

                    String jsonData = ErrorReporter.buildErrorJson(DetailController.this.itemId,
                            mtopResponse == null ? null : mtopResponse.getRetMsg(),
                            mtopResponse != null ? mtopResponse.retCode : null);
                    ErrorReporter.reportModuleError("tmallAndroid", "failureMonitor", "detail:jsondata= " + jsonData, "-70", "首屏打不开");
                }
            };
        }

        if(this.requestClient == null){
           // Built only on the first request, so the parameters of later calls are not passed to
           // it.
           this.requestClient = new MainRequestClient(AppContext.getApplication().getApplicationContext(),
                                                      loadParam,
                                                      ConfigCenter.getInstance().getRequestConfig(),
                                                      structureCallback);
        }
        requestClient.execute();
    }

    /**
     * Requires nodeBundle and its verticalNode to be non-null; true only when both the node and
     * its data exist.
     */
    public boolean hasZhizuData(){
        return this.nodeBundle.verticalNode.zhizuNode!=null && this.nodeBundle.verticalNode.zhizuNode.zhizuData!=null;
    }

    /**
     * Exceptions from cached data are swallowed, so the network response still applies; those
     * from network data go to the caller, which shows the error page.
     */
    public void applyDetail(MainStructureResponse mainStructureResponse,boolean fromCache){
        try{
            // Uses the response's own layout, not this.layout, which still holds the previous
            // layout until showMainView runs.
            MainStructureLayout layout = mainStructureResponse.mainLayout;
            nodeBundle = layout.bundle.nodeBundle;
            // Runs before the view models are touched so skuModel is non-null when it is handed to
            // the SKU view model below.
            bindSkuModel(nodeBundle);

            if (sizeChartFragment != null && sizeChartShown) {
                SizeChartRefreshEvent event = new SizeChartRefreshEvent();
                event.refresh = true;
                EventBusProvider.post(activity, event);
            }
            if(detailListView != null){
                // Lets the list handle touch events again now that real content is being shown.
                detailListView.setInterceptEvent(false);
            }
            List<ViewModel> contents = layout.contents;

            // Only the first gallery view model gets the merged picture list.
            for(ViewModel content : contents){
                if(content instanceof GalleryViewModel){
                    GalleryViewModel bundle = (GalleryViewModel) content;

                    bundle.imageUrls = buildPicList(nodeBundle.itemNode.images);
                    break;
                }
            }

            for(ViewModel content : contents){
                if (content instanceof  MxsSkuViewModel) {
                    MxsSkuViewModel skuViewModel = (MxsSkuViewModel)content;

                    skuViewModel.skuModel = skuModel; // 处理用户对sku的选择

                    break;
                }
            }

            // set up AreaChooser model
            if (nodeBundle != null && nodeBundle.flags != null && nodeBundle.flags.showAreaChooser) {
                HashMap<String, Object> args = new HashMap<String, Object>();
                args.put("itemId", itemId);
                List<ViewModel> viewModels = contents;

                AbRunner.a("1241", args);
                AbExperimentRunner.runBucket(new AbExperimentRunner.AbTestCallback("TmallAppAbTest_ShowAreaChoose") {
                    @Override
                    public void onBucketA() {
                        removeAreaChooser(viewModels);
                    }

                    @Override
                    public void onDefaultBucket() {
                    }
                });
            }

            // showMainView stores layout in this.layout, and its bundle was already dereferenced
            // above, so the bottom bar read next is the new layout's.
            showMainView(layout, fromCache ? 1 : 2);

            if (this.layout.bottomBar != null){
                showBottomBar(this.layout.bottomBar);
            }

            activity.finishLoadDetail();

            TrackingUtils.markDetailEnd("LoadTime");

            activity.getActivityDelegate().onDetailLoaded();
        }catch(Throwable t){
            // Cache failures are dropped so the network result can still replace them; network
            // failures are wrapped and rethrown.
            if (!fromCache) {
                throw new RuntimeException(t);
            }
        }
    }

    /**
     * On the first call it creates the SKU model, registers listeners and assigns it to the helper
     * field. On later calls it resets the model with the new nodes and auto-selects the only value
     * when there is one property with one value. Either way it then posts the current choice
     * unless the model is a bundle item.
     */
    private void bindSkuModel(NodeBundle nodeBundle) {
        if (nodeBundle == null || activity == null) {
            return;
        }
        if (skuModel == null) {
            skuModel = new NewSkuModel(nodeBundle, skuId);
            skuModel.registerPropValueChangedListener(new NewSkuModel.c() {
                @Override
                public void a(List<String> propValueIds) {
                    // Bundle item models never post choice events, whether here, in the service
                    // listener or at the end of bindSkuModel.
                    if (!skuModel.childrecBundleItem) {
                        EventBusProvider.post(activity, new SkuChoiceEvent(skuModel.getSkuChoiceVO()));
                    }
                }
            });

            skuModel.registerServiceIdChangedListener(new NewSkuModel.d() {

                @Override
                public void b(List<String> serviceIds) {
                    if (!skuModel.childrecBundleItem) {
                        EventBusProvider.post(activity, new SkuChoiceEvent(skuModel.getSkuChoiceVO()));
                    }
                }
            });

            if(activity.getTMModel()!=null && activity.getTMModel().skuHelper!=null) {
                activity.getTMModel().skuHelper.skuModel = skuModel;
            }
        } else {
            // Reset keeps the same instance, so the listeners registered on first creation stay
            // attached.
            skuModel.reset(nodeBundle);
            if(activity.getTMModel()!=null && activity.getTMModel().skuHelper!=null) {
                activity.getTMModel().skuHelper.setSkuModel(skuModel);
            }

            // 只有一个属性且只有一个值时自动选中
            List<SkuBaseNode.SkuProperty> skuPropertyList = skuModel.getSkuProps();
            if (skuPropertyList != null && skuPropertyList.size() == 1) {
                SkuBaseNode.SkuProperty property = skuPropertyList.get(0);
                if (property != null && property.values != null && property.values.size() == 1) {
                    SkuBaseNode.SkuPropertyValue value = property.values.get(0);
                    // Example: a single property with a single value becomes one property-value
                    // pair from pid and vid and is checked, so the buyer need not tap it.
                    String skuPropertyValueId = PropKeyUtil.buildPropPair(property.pid, value.vid);
                    skuModel.checkPropValueId(skuPropertyValueId);
                }
            }
        }
        if (!skuModel.childrecBundleItem) {
            EventBusProvider.post(activity, new SkuChoiceEvent(skuModel.getSkuChoiceVO()));
        }
    }

    /**
     * Puts defPic first and then appends every original picture that CommonUtils.isSamePicture
     * does not match with it, so the default image is not listed twice. oriPics must be non-null,
     * since the loop iterates it. Example: defPic "a", pictures ["a","b"], with "a" matching
     * itself, gives ["a","b"].
     */
    public ArrayList<String> buildPicList(ArrayList<String> oriPics){
        ArrayList<String> pics = new ArrayList<String>();
        if (!TextUtils.isEmpty(defPic)) {
            pics.add(defPic);
        }
        for (String pic : oriPics) {
            if (!CommonUtils.isSamePicture(defPic, pic)) {
                pics.add(pic);
            }
        }
        return pics;
    }

    /**
     * Only builds and stores the preset layout; showPlaceholder shows it.
     */
    private void applyPreset(PresetLayout preset){
        LayoutBuilder builder = new LayoutBuilder();
        builder.setContext(activity);
        this.layout = builder.buildPreset(preset).mainLayout;
    }

    /**
     * Replaces the whole bottom bar. The old controller is recycled and its children removed, and
     * a new controller is created from the view model on every call.
     */
    private void showBottomBar(BottomBarViewModel bottomBarViewModel){
        View childView;

        if (bottomContainer == null) { // bottomContainer通过activity获取
            bottomContainer = activity.getBottomView();
        }
        // Without a container or a view model the current bar is left as it is.
        if (bottomContainer == null || bottomBarViewModel == null){
            return;
        }

        if (bottomBarController != null) {
            bottomBarController.recycle();
        }
        bottomContainer.removeAllViews();

        BottomBarFactory bottomBarFactory = BottomBarFactory.getInstance();
        // The factory may return null for a model it cannot build; the container then stays empty
        // because the old views were already removed.
        bottomBarController = bottomBarFactory.createSimpleView(activity, bottomBarViewModel);
        if (bottomBarController != null) {
            childView = bottomBarController.createView(bottomBarViewModel);
            bottomBarController.bindData(bottomBarViewModel);
            bottomContainer.addView(childView, new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds a new adapter for the layout and binds it to the list if one is set. dataSource is 0
     * for the preset, 1 for cache and 2 for network, and only 2 posts the layout event. The
     * adapter gets this.nodeBundle, not the layout's, so for the preset it is whatever bundle was
     * last stored.
     */
    public void showMainView(MainStructureLayout layout, int dataSource){
        if(layout==null || layout.bundle==null)
            return;
        // The view cache is prepared from the layout's view config before the adapter can create
        // item views.
        ViewCache.getInstance().prepare(layout.bundle.getViewConfig());
        mainViewAdapter = new TMDetailMainViewAdapter(activity);
        mainViewAdapter.setNodeBundle(this.nodeBundle);
        mainViewAdapter.setDataSource(layout.contents);
        mainViewAdapter.setDataSourceType(dataSource);
        mainViewAdapter.notifyDataSetChanged();
        if(dataSource == 2){
            EventBusProvider.post(activity, new LayoutListener(layout));
        }
        if (detailListView != null){
            detailListView.setAdapter(mainViewAdapter);
        }
        this.layout = layout;
    }

    /**
     * Fetches recommendations for a disabled item and shows them in the sold-out stub. It returns
     * early without an activity model, node bundle or seller node.
     */
    public void loadSoldOutInfo() {
        if (activity == null || activity.getTMModel() == null || nodeBundle == null || nodeBundle.sellerNode == null) {
            return;
        }

        String sellerId = nodeBundle.sellerNode.userId;
        String categoryId = nodeBundle.itemNode.categoryId;
        String currency = "";
        String site = "";
        // Items without global sell data leave currency and site as empty strings instead of
        // failing.
        try {
            currency = nodeBundle.verticalNode.globalSellNode.currency;
            site = nodeBundle.verticalNode.globalSellNode.site;
        } catch (Throwable e) {
 
        }
        TMGetSoldOutInfoTask getSoldOutInfoTask = new TMGetSoldOutInfoTask(new TMTaskUIInterface() {
            @Override
            public void OnPreExe() {

            }

            @Override
            public void OnPostExe(Object obj) {
                RecommendInfoResult respone = (RecommendInfoResult) obj;
                
                // The controller may have dropped its nodes by the time the task returns, so the
                // bundle is checked again here.
                if (soldOutViewStub == null || nodeBundle == null || nodeBundle.verticalNode == null) {
                    return;
                }
                TMNewRecommend res = null;
                
                if (respone != null) {
                    res = respone.getRecommend();
                }
                
                if (res != null) {
                    if (soldOutRecommend == null) {
                        // The stub is inflated only once; later results reuse the same view and
                        // only make the stub visible.
                        soldOutRecommend = new SoldOutRecommendView(activity, soldOutViewStub.inflate());
                    } else {
                        soldOutViewStub.setVisibility(View.VISIBLE);
                    }
                    soldOutRecommend.bindData(res, nodeBundle.verticalNode.disabledItem);
                } else { // 若获取不到推荐信息，则不显示 推荐区域
                    soldOutViewStub.setVisibility(View.GONE);
                }
            }
        });
        // Parameter order matters to the task: item id, seller id, category id, currency, site.
        getSoldOutInfoTask.execute(new String[]{itemId, sellerId, categoryId, currency, site});
    }

    public boolean hasSoldOutRecommend() {
        // Returns whatever collapseIfExpanded reports, or false when no recommendation view was
        // ever created.
        return soldOutRecommend == null ? false : soldOutRecommend.collapseIfExpanded();
    }

    /**
     * Sends a gift reservation request. On success it shows the reserved dialog when notifications
     * are on, otherwise the tip dialog, and then marks the bar reserved. On a business failure it
     * shows the error message and still marks the bar reserved for the one error code checked
     * below.
     */
    public void loadItemGift(String activityId, String reserveId) {
        if (activity == null || activity.getTMModel() == null) {
            return;
        }
        TMGetItemGiftTask getItemGiftTask = new TMGetItemGiftTask(new TMTaskUIInterface() {
            @Override
            public void OnPreExe() {

            }

            @Override
            public void OnPostExe(Object obj) {

                GiftResponse postResponse = (GiftResponse) obj;
                if (postResponse == null) {
                    ToastHelper.show(activity, "开启有货提醒失败", Toast.LENGTH_SHORT);
                    return;
                }
                
                //  success
                if (postResponse.success) {
                    boolean isOpenNotice = NotificationHelper.isNotificationEnabled(activity.getApplicationContext());
                    if (isOpenNotice) {
                        showReservedDialog();
                    } else {
                        showGiftTipDialog();
                    }
                    markBottomBarReserved();
                } else {
                    // 错误提示
                    if (!TextUtils.isEmpty(postResponse.getErrorMsg())) {
                        ToastHelper.show(activity, postResponse.getErrorMsg(), Toast.LENGTH_SHORT);
                    }

                    // 已预约
                    if ("FAIL_BIZ_118".equals(postResponse.getErrorCode())) {
                        markBottomBarReserved();
                    }
                }

            }
        });
        getItemGiftTask.execute(new String[]{activityId, reserveId});
    }

    /**
     * Confirming the tip leads to the appointment dialog with the not-started title.
     */
    public void showGiftTipDialog() {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
        builder.setTitle(AppContext.getString(ResourceIds.StringIds.detail_item_gift_tip));
        builder.setMessage(AppContext.getString(ResourceIds.StringIds.detail_item_gift_message));
        String[] bt = {
            AppContext.getString(
            ResourceIds.StringIds.detail_item_gift_button_ok) };
        builder.setButtons(bt, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showAppointmentDialog(false);

            }
        });
        builder.create().show();
    }

    /**
     * Does nothing unless isSellOut is true. The title combines both messages when called with
     * true, and only the not-started message otherwise.
     */
    public void showAppointmentDialog(boolean isGiftStart) {
        if (!isSellOut()) {
            return;
        }
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
        if (isGiftStart) {
            StringBuilder message = new StringBuilder(AppContext.getString(
                            ResourceIds.StringIds.detail_item_gift_make_pointment_has_started_tip));
            message.append("\n").append(
                            AppContext.getString(ResourceIds.StringIds.detail_item_gift_make_pointment_not_start_tip));
            builder.setTitle(message.toString());
        } else {
            builder.setTitle(AppContext.getString(ResourceIds.StringIds.detail_item_gift_make_pointment_not_start_tip));
        }
        builder.setCancelable(false); // 点击返回按钮不响应
        builder.setMessage(AppContext.getString(ResourceIds.StringIds.detail_item_gift_make_pointment_message));
        String[] items = new String[] {
                        AppContext.getString(ResourceIds.StringIds.detail_item_gift_make_pointment_cancel),
                        AppContext.getString(ResourceIds.StringIds.detail_item_gift_make_pointment_go_award) };
        builder.setButtons(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the button index in items: 1 opens the sold-out jump URL when it is
                // non-empty, and any other index just dismisses.
                switch (which) {
                    case 1: // 预约活动
                        dialog.dismiss();
                        if (nodeBundle != null && nodeBundle.verticalNode != null && nodeBundle.verticalNode.sellOutNode != null) {
                            String url = nodeBundle.verticalNode.sellOutNode.jumpUrl;
                            if (!TextUtils.isEmpty(url)) {
                                Navigator.open(activity, url);
                            }
                        }
                        break;
                    default: // 取消
                        dialog.dismiss();
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Dismissing this dialog, by any means, chains into the appointment dialog with the started
     * title when the item is sold out.
     */
    public void showReservedDialog() {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(activity);
        builder.setTitle(AppContext.getString(ResourceIds.StringIds.detail_item_gift_reserved_title));
        builder.setMessage(AppContext.getString(ResourceIds.StringIds.detail_item_gift_reserved_content));
        builder.setButton(AppContext.getString(ResourceIds.StringIds.detail_item_gift_button_ok));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isSellOut()) {
                    showAppointmentDialog(true);
                }
            }
        });
        builder.create().show();
    }

    /**
     * Requires a current layout. It flags the first reserve item of a BottomBarLayout and then
     * rebuilds the whole bar from the same model, even when no item was flagged.
     */
    public void markBottomBarReserved() {
        if (layout.bottomBar == null) {
            return;
        }
        if (layout.bottomBar instanceof BottomBarLayout) {
            BottomBarLayout bottomBarViewModel = (BottomBarLayout) layout.bottomBar;
            for (BottomItem item : bottomBarViewModel.children) {
                if (item instanceof ReserveBottomItem) {
                    ((ReserveBottomItem) item).sellOutReserved = true;
                    break;
                }
            }
        }
        showBottomBar(layout.bottomBar);
    }

    /**
     * Each step of the chain is null-checked, so missing nodes give false; only status 2 counts as
     * sold out.
     */
    public boolean isSellOut() {
        return nodeBundle != null
                        && nodeBundle.verticalNode != null
                        && nodeBundle.verticalNode.sellOutNode != null
                        && nodeBundle.verticalNode.sellOutNode.sellOutStatus == 2;
    }

    /**
     * Removes matching area chooser models from the given list in place. Matches are gathered
     * first and removed after the loop because removing while iterating a list throws
     * ConcurrentModificationException.
     */
    public synchronized void removeAreaChooser(List<ViewModel> viewModels) {
        if (viewModels != null && viewModels.size() != 0) {
            List<ViewModel> deleteViewModels = null;
            for (ViewModel viewModel : viewModels) {
                // Only area chooser models whose component carries the one rule id checked here
                // are removed; other area chooser models stay.
                if (viewModel != null && viewModel instanceof AreaChooseViewModel
                                && viewModel.component != null
                                && "areaChooseTmall".equals(viewModel.component.ruleId)) {
                    if (deleteViewModels == null) {
                        deleteViewModels = new ArrayList<ViewModel>();
                    }
                    deleteViewModels.add(viewModel);
                }
            }
            if (deleteViewModels != null && deleteViewModels.size() > 0) {
                viewModels.removeAll(deleteViewModels);
            }
        }
    }

    /**
     * Reads the default asset names and template ids from resources, replaces the builder's values
     * only with non-empty strings, and applies them through the static StructureConstants.apply.
     */
    private void initStructureConstants() {
        StructureConstants.StructureConstantsBuilder constants = new StructureConstants.StructureConstantsBuilder();
        String layoutAssetName = this.activity.getString(ResourceIds.StringIds.detail_default_layout_asset_name);
        String ruleAssetName = this.activity.getString(ResourceIds.StringIds.detail_default_rule_asset_name);
        String actionAssetName = this.activity.getString(ResourceIds.StringIds.detail_default_action_asset_name);
        String themeAssetName = this.activity.getString(ResourceIds.StringIds.detail_default_theme_asset_name);
        String layoutId = this.activity.getString(ResourceIds.StringIds.detail_default_layout_template_id);
        String ruleId = this.activity.getString(ResourceIds.StringIds.detail_default_rule_template_id);
        String actionId = this.activity.getString(ResourceIds.StringIds.detail_default_action_template_id);
        String themeId = this.activity.getString(ResourceIds.StringIds.detail_default_theme_template_id);

        if (!TextUtils.isEmpty(layoutAssetName)) {
            constants.layoutAssetName = layoutAssetName;
        }

        if (!TextUtils.isEmpty(ruleAssetName)) {
            constants.ruleAssetName = ruleAssetName;
        }

        if (!TextUtils.isEmpty(actionAssetName)) {
            constants.actionAssetName = actionAssetName;
        }

        if (!TextUtils.isEmpty(themeAssetName)) {
            constants.themeAssetName = themeAssetName;
        }

        if (!TextUtils.isEmpty(layoutId)) {
            constants.layoutTemplateId = layoutId;
        }

        if (!TextUtils.isEmpty(ruleId)) {
            constants.ruleTemplateId = ruleId;
        }

        if (!TextUtils.isEmpty(actionId)) {
            constants.actionTemplateId = actionId;
        }

        if (!TextUtils.isEmpty(themeId)) {
            constants.themeTemplateId = themeId;
        }
        StructureConstants.apply(constants);
    }

    /**
     * Value from the last requestDetail whose activity getter succeeded.
     */
    public String getYbhpss() {
        return ybhpss;
    }

    public String getTmcOrderPath() {
        return tmcOrderPath;
    }

    /**
     * Called on the cache task thread, never on the UI thread, so implementations must post UI
     * work themselves.
     */
    interface CacheCallback {

        /**
         * 返回从缓存中读取的消息
         * 
         * @param result true, 缓存中有对应的本次请求的结果 false, 缓存中没有本次请求的的结果
         * @param data 缓存中的数据
         */
        public abstract void onResult(boolean result, byte[] data);
    }
}
