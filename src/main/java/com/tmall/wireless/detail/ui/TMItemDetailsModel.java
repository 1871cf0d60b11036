/*
 * Runs an item detail screen. It reads the item id and fallback display fields from the launching
 * intent, either from navigator-URL query parameters or from intent extras, and drives loading and
 * tracking through a DetailController. It routes SKU panel events to add-to-cart, order
 * confirmation or event-bus posts. Cart calls go through an ICartService that is bound from a
 * background task in the constructor, and the shared ServiceConnection fills cartService when the
 * bind completes. Add-to-cart results reach AddBagListener, which refreshes the bag price, may
 * show recommendations and may open a make-up-order page. onDestroy sets isDestroy, nulls
 * detailController, clears pending handler work and unbinds the cart service.
 */
package com.tmall.wireless.detail.ui;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.detail.sdk.model.node.ResourceNode;
import com.taobao.android.service.Services;
import com.taobao.statistic.TBS;
import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.NotifyActionModel;
import com.taobao.tao.sku.view.CombineGoodFragment;
import com.tmall.wireless.aidlservice.cart.AddCartCallback;
import com.tmall.wireless.aidlservice.cart.ICartService;
import com.tmall.wireless.aidlservice.taoke.ITMTaokeService;
import com.tmall.wireless.common.application.TMGlobals;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.detail.task.TMQueryBagPriceTask;
import com.tmall.wireless.detail.task.taskEngine.TMDetailAsyncTask;
import com.tmall.wireless.detail.task.taskEngine.TMTaskUIInterface;
import com.tmall.wireless.detail.ui.base.TMBaseDetailModel;
import com.tmall.wireless.detail.ui.base.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.base.TMDetailBaseFragment;
import com.tmall.wireless.detail.ui.module.home.RecommendFragment;
import com.tmall.wireless.detail.ui.module.sku.TaoSkuHelper;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.recommend.Recommend;
import com.tmall.wireless.ui.widget.TMToast;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AccountListener;
import unnamed.AccountManager;
import unnamed.ContractEvent;
import unnamed.ActionMapper;
import unnamed.AppConfig;
import unnamed.BagPriceResult;
import unnamed.CartHelper;
import unnamed.DensityUtil;
import unnamed.DepositEvent;
import unnamed.DetailController;
import unnamed.ErrorLogger;
import unnamed.ErrorPageHelper;
import unnamed.ErrorReporter;
import unnamed.EventBusProvider;
import unnamed.EventModel;
import unnamed.FavoriteManager;
import android.support.v4.app.FragmentManager;
import unnamed.IntentUtil;
import unnamed.NodeBundle;
import unnamed.LayoutBundle;
import unnamed.PreferenceUtils;
import unnamed.R;
import unnamed.SecKillEvent;
import unnamed.DrawableStateSet;
import unnamed.StringUtils7;
import unnamed.TaokeLogger;
import unnamed.Task;
import unnamed.TaskRunner;
import unnamed.TradeParams;
import unnamed.TrackingUtils;
import unnamed.TriggerResult;
import unnamed.YingkebaoHelper;
import unnamed.AppContext;

/**
 * onClick has no body, and onTrigger reacts only to MODEL_MESSAGE_REFRESH, which reloads the
 * current mItemId.
 */
public class TMItemDetailsModel extends TMBaseDetailModel implements View.OnClickListener, ITMUIEventListener {
    private static final String TAG = "TMItemDetailsModel";
    private static final long serialVersionUID = -2157104141612554383L;

    /** 重新加载数据 */
    public static final int MODEL_MESSAGE_REFRESH = 105;
    /**
     * 开始登陆activity
     */
    public static final int REQUEST_CODE_START_LOGIN_ACTIVITY = 213;
    /**
     * 跳转详情wap页
     */
    public static final int REQUEST_CODE_START_WAP_DETAIL = 215;

    public static final int REQUEST_RECOMMEND_ID = 216;

    /**
     * Message code that gotoTaoOrderConfirmActivity sends along with its map of order parameters.
     */
    public static final int REQUEST_SKU_GOTO_BUY = 217;
    /**
     * Makes initRecord record the page view once per visible period; onStop resets it to false, so
     * the next start records again.
     */
    private boolean isInitStu = false;
    /**
     * 第三方来源页面URL
     */
    public String mOriginalUrl = null;

    /**
     * These fields start as empty strings, but initParam overwrites them with getStringExtra
     * results, and those are null when an extra is absent.
     */
    private String mDefPrice = "";
    private String mDefTitle = "";
    private String mDefPic = "";
    private String mHighLightTitle = "";
    /**
     * Written by onDestroy and read by startDetailNew; volatile makes the write visible to other
     * threads.
     */
    private volatile boolean isDestroy = false;

    private String mSkuId;

    private Context context;

    public String mItemId;

    private String mClickId;
    private FavoriteManager mFavoriteHelper;
    /**
     * Sent as jhs_tgkey by gotoTaoOrderConfirmActivity when the layout reports isJhs.
     */
    private String tgKey;

    /**
     * 查询购物车价格耗时
     */
    public long time;

    /**
     * Field initializers such as detailController run after super(activity) returns and before
     * these assignments, so they use the base class's activity access, not mActivity.
     */
    public TMItemDetailsModel(TMDetailBaseActivity activity) {
        super(activity);
        mActivity = activity;
        this.context = activity;
        // The bind starts off the calling thread, and cartService is set only later by
        // onServiceConnected, so it can still be null right after construction.
        TMDetailAsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                bindService();
            }
        });
    }

    public TMDetailBaseActivity mActivity;

    /**
     * 服务
     */
    public ICartService cartService;

    /**
     * Uses the ICartService class name as the intent action and limits the intent to this app's
     * package; BIND_AUTO_CREATE creates the service if it is not running. addToTaoCart calls this
     * again whenever cartService is null.
     */
    public void bindService() {
        Intent intent = new Intent(ICartService.class.getName());
        intent.setPackage(AppContext.getContext().getPackageName());
        mActivity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Created lazily by gotoCombineGoodFragment and reused on later calls;
     * dismissCombineGoodFragment and clearBundleItemData act on it only when it exists.
     */
    public CombineGoodFragment combineGoodFragment;

    /**
     * Holds nodeBundle, layout and skuModel for the loaded item; onDestroy destroys it and sets it
     * to null.
     */
    public DetailController detailController = new DetailController(getTMActivity());

    public TMDetailBaseFragment.Callback loading;

    /**
     * Navigator-URL parameters take precedence; initParam runs only when isNavigatorUrl returns
     * false, which also happens after it threw part way through assigning fields.
     */
    public void init(TMDetailBaseFragment.Callback call) {
        if (!isNavigatorUrl()) {
            initParam();
        }
        this.loading = call;
    }

    /**
     * 延时显示加载提示
     */
    public void showLoading(int delayMillis) {
        // The callback shows the indicator only if nodeBundle is still null when the delay ends,
        // so a load that finishes sooner never flashes it; onDestroy removes this runnable if it
        // is still pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loading != null && detailController.nodeBundle == null) {
                    loading.onShow();
                }
            }
        }, delayMillis);
    }

    /**
     * 关闭加载提示
     */
    public void dismissLoading() {
        if (null != loading) {
            loading.onHide();
        }
    }

    public String getDefPic() {
        return mDefPic;
    }

    public String getDefTitle() {
        return mDefTitle;
    }

    public String getDefPrice() {
        return mDefPrice;
    }


    public String getHighLightTitle(){
        return mHighLightTitle;
    }

    public String getSkuId() {
        return mSkuId;
    }
    /**
     * Fills the fallback fields from plain intent extras; getDetailId may finish the activity and
     * leave mItemId null when the id is not numeric.
     */
    private void initParam() {
        mDefPrice = mActivity.getIntent().getStringExtra("key_intent_item_price");
        mDefTitle = mActivity.getIntent().getStringExtra("key_intent_item_title");
        mDefPic = mActivity.getIntent().getStringExtra("key_intent_item_pic");
        mHighLightTitle =mActivity.getIntent().getStringExtra("highlightTitle");
        mSkuId = mActivity.getIntent().getStringExtra("skuId");

        mItemId = getDetailId();
        // Reads through the base model's get, so the click id comes from the model data rather
        // than from an intent extra.
        mClickId = (String) get("key_intent_clickid");
        mOriginalUrl = IntentUtil.getOriginalUrl(mActivity.getIntent());
    }

    /**
     * Matches only when the intent has data and carries the itemDetail or itemWapGraphicDetail
     * flag. It fills the fields as a side effect, with "" as the default for every parameter
     * except itemId, and returns true when they are filled.
     */
    private boolean isNavigatorUrl() {
        Intent intent = activity.getIntent();
        if (intent.getData() != null &&
                (IntentUtil.hasFlag(intent, "itemDetail") || IntentUtil.hasFlag(intent, "itemWapGraphicDetail"))) {
            try {
                mItemId = IntentUtil.getQueryParameter(intent, "itemId");
                mClickId = IntentUtil.getStringParam(intent, "clickid", "");
                mOriginalUrl = IntentUtil.getOriginalUrl(mActivity.getIntent());
                mDefPrice = IntentUtil.getStringParam(intent, "price", "");
                mDefTitle = IntentUtil.getStringParam(intent, "itemTitle", "");
                mDefPic = IntentUtil.getStringParam(intent, "pic", "");
                mHighLightTitle = IntentUtil.getStringParam(intent, "highlightTitle", "");
                mSkuId = IntentUtil.getStringParam(intent, "skuId", "");
                return true;
            } catch (Exception e) {
                ExceptionMonitor.reportMinor(ExceptionMonitor.moduleDetailMain,
                        "some errors in isNavigatorUrl of TMItemDetailsModel", e);
                return false;
            }
        }
        return false;
    }

    public String getItemId() {
        return mItemId;
    }

    public String getClickId() {
        return mClickId;
    }

    /**
     * Looks up the id in this order: the model's key_intent_item_id, then the intent extra of the
     * same name, then item_id inside the key_model_data map. It stops at the first non-null value.
     */
    private String getDetailId() {
        String itemId = null;
        if (get("key_intent_item_id") != null) {
            itemId = (String) get("key_intent_item_id");
        }
        Intent intent = mActivity.getIntent();
        // Without an intent, only the model value can be returned, and it skips the numeric check
        // below.
        if (intent == null) {
            return itemId;
        }

        if (itemId == null) {
            itemId = intent.getStringExtra("key_intent_item_id");
        }

        if (itemId == null && intent.getExtras() != null) {
            Object object = intent.getExtras().get("key_model_data");

            // The extra is read as a HashMap, and its item_id value is turned into text with
            // toString, so a Long such as 42 becomes "42".
            if (object != null && ((HashMap<String, Object>)object).containsKey("item_id")) {
                itemId = ((HashMap<String, Object>)object).get("item_id").toString();
            }
        }

        if (itemId != null) {
            try {
                // The parse only validates the id and its result is discarded: "12345" passes,
                // while "" or "12a" throws, which finishes the activity and returns null. A null
                // id skips this check.
                Long.parseLong(itemId);
            } catch (Throwable e) {
                mActivity.finish();
                return null;
            }
        }

        return itemId;
    }



    /**
     * 协助切换到wap详情页
     */
    public void goWap(String wapUrl){
        // Hands the WAP URL on as a message, then finishes this screen with
        // overridePendingTransition(0, 0) so that no exit animation plays.
        this.sendMessage(
                TMItemDetailsModel.REQUEST_CODE_START_WAP_DETAIL,
                wapUrl);

        activity.finish();
        activity.overridePendingTransition(0, 0);
    }



    /**
     * 发送淘客信息
     */
    public void sendTaoKeEvent() {
        // Returns without work until a nodeBundle is loaded and the seller userId is non-empty.
        // The ids are parsed on the calling thread, and the commit runs on TaskRunner because
        // commitTaokeInfo refuses the main thread in debug builds.
        final NodeBundle nodeBundle = detailController.nodeBundle;
        if (detailController.nodeBundle == null || TextUtils.isEmpty(nodeBundle.sellerNode.userId)) {
            return;
        }

        final long userId = Long.parseLong(nodeBundle.sellerNode.userId);
        final long shopId = Long.parseLong(nodeBundle.sellerNode.shopId);
        final long itemId = Long.parseLong(nodeBundle.itemNode.itemId);
        // True only when shopType equals 2; it is passed through as commitTaokeInfo's last flag.
        final boolean isB = nodeBundle.sellerNode.shopType == 2;

        TaskRunner.execute(new Task("sendTaoKeEvent") {
            public void run() {
                try {
                    commitTaokeInfo(mOriginalUrl, userId, shopId, itemId, isB);
                } catch (Throwable e) {
                    ErrorLogger.report(e);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds one page-view map, tracks it, runs the one-time click statistic, then calls
     * TBS.Page.leave. It does nothing while mItemId is empty or a record was already sent since
     * the last onStop.
     */
    public void initRecord() {
        if (!TextUtils.isEmpty(mItemId) && !isInitStu) {
            TMStaRecord staRecord = this.getStaDataV2(true);
            staRecord.addMiddleParam("item_id", mItemId);
            if (staRecord.hasListType()) {
                staRecord.action = "ipv";
                staRecord.objectType = "item_id";
                staRecord.setObject_id(mItemId);
            }
            HashMap<String, Object> map = TMStaUtil.toMap(staRecord);

            Intent intent = activity.getIntent();
            if (intent.getData() != null && IntentUtil.hasFlag(intent, "itemDetail")) {
                String mFrom = IntentUtil.getQueryParameter(intent, "from");
                if (!TextUtils.isEmpty(mFrom)) {
                    map.put("from", mFrom);
                }
                String mRid = IntentUtil.getQueryParameter(intent, "_rid");
                if (!TextUtils.isEmpty(mRid)) {
                    map.put("_rid", mRid);
                }
            }

            // 上传radar数据
            map.putAll(((TMItemDetailsActivity)mActivity).radarInstance.buildBaseParams());

            // Later puts win over earlier ones: item_id here replaces any radar value, and a
            // nodeBundle extraParams entry named item_id would in turn replace this one.
            map.put("item_id", mItemId);
            if (!TextUtils.isEmpty(detailController.getYbhpss())) {
                map.put("ybhpss", detailController.getYbhpss());
            }
            if (detailController.nodeBundle != null && detailController.nodeBundle.extraParams != null && detailController.nodeBundle.extraParams.size() > 0) {
                map.putAll(detailController.nodeBundle.extraParams);
            }

            // Best effort: if the layout bundle or item node is missing, the exception is
            // swallowed and the page is still tracked. A failure while reading appkey also skips
            // category_id and brandId.
            try {

                String appKey = IntentUtil.getQueryParameter(activity.getIntent(), "appkey");

                if(!TextUtils.isEmpty(appKey)){
                    map.put("appkey",appKey);

                }

                map.put("category_id",detailController.getLayoutBundle().nodeBundle.itemNode.categoryId);
                map.put("brandId",detailController.getLayoutBundle().nodeBundle.itemNode.brandValueId);

            }catch (Exception e){

            }

            TrackingUtils.trackPage(activity.getPageName(), map);
            try {
                doEnterPageStatistic();
            } catch (Exception e) {
                ErrorLogger.log(TAG, e);
            }
            TBS.Page.leave(activity.getPageName());
            isInitStu = true;
        }
    }

    /**
     * Unlike isInitStu, this flag is never reset in the shown code, so the click statistic is sent
     * at most once for each model instance.
     */
    private boolean doneEnterPageStatistic = false;

    /**
     * Sends only when an activity and a click id exist; the flag is set before tracking, so a
     * failure inside trackPage is not retried.
     */
    protected void doEnterPageStatistic(){
        if (this.activity == null) {
            return;
        }
        if (TextUtils.isEmpty(this.getClickId())) {
            return;
        }

        if (doneEnterPageStatistic) {
            return;
        }
        doneEnterPageStatistic = true;
        HashMap<String, Object> args = new HashMap<String, Object>();
        args.put("clickid",this.getClickId());
        args.put("ad_type", "1.0");
        TrackingUtils.trackPage(this.activity.getPageName(), args);
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        // Clearing the flag lets initRecord send a fresh page view after the screen becomes
        // visible again.
        super.onStop();
        isInitStu = false;
    }

    /**
     * Called from onTrigger on MODEL_MESSAGE_REFRESH. It starts a full load and then a cached load
     * of the same id; any throwable sends the user to the H5 detail page and reports a major
     * error.
     */
    public void startDetailNew(String itemId) {
        if (!isDestroy && detailController != null) {
            try {
                if (detailController != null) {
                    detailController.loadDetail(itemId);
                }
                if (detailController != null) {
                    detailController.loadCachedDetail(itemId);
                }
            } catch (Throwable e) {
                ErrorPageHelper.redirectToH5(mActivity, itemId);
                ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain,
                        "failed to load detail" + itemId, new RuntimeException(e.toString()));
            }
        }
    }

    /**
     * Queries only for supermarket items. If reading the layout throws, for example because layout
     * or bundle is not loaded yet, the item is treated as not a supermarket item and nothing is
     * queried.
     */
    public void startQueryBagPrice() {
        // 仅超市商品查询购物车价格
        try {
            if (!detailController.layout.bundle.isSuperMarket()) {
                return;
            }
        } catch (Throwable e) {
            return;
        }

        TMQueryBagPriceTask queryBagPriceTask = new TMQueryBagPriceTask(
                new TMTaskUIInterface() {

                    @Override
                    public void OnPreExe() {
                        ErrorLogger.debug("req", "start query bag price");
                        // time holds the start timestamp here and is overwritten with the elapsed
                        // milliseconds in showBagPrice.
                        time = System.currentTimeMillis();
                    }

                    @Override
                    public void OnPostExe(Object o) {
                        showBagPrice((BagPriceResult) o);
                    }

                    public void showBagPrice(BagPriceResult response) {
                        try {
                            time = System.currentTimeMillis() - time;
                            ErrorLogger.debug("bag price", String.valueOf(time));
                            if (response != null && response.price != null) {
                                String item_count = response.price;
                                if (!TextUtils.isEmpty(item_count)) {
                                    TextView count = (TextView) TMItemDetailsModel.this.mActivity
                                            .findViewById(R.id.supermarket_cart_price_sum);
                                    // Shakes the view only if a price was already showing, so the
                                    // first appearance is not animated; repeat count 1 makes the
                                    // animation run twice.
                                    if (count.getVisibility() == View.VISIBLE) {
                                        ObjectAnimator animator = DensityUtil.shakeHorizontally(count);
                                        animator.setRepeatCount(1);
                                        animator.start();
                                    }

                                    try {
                                        // "999+" cannot be parsed as a float, so it is shown as it
                                        // is. Otherwise "0" or "-3" hide the view, "12.5" shows
                                        // "￥12.5", and unparsable text falls into the catch and
                                        // hides it.
                                        if ("999+".equals(item_count)) {
                                            count.setVisibility(View.VISIBLE);
                                            count.setText("￥" + item_count);
                                        } else {
                                            if (Float.parseFloat(item_count) <= 0) {
                                                count.setVisibility(View.GONE);
                                            } else {
                                                count.setVisibility(View.VISIBLE);
                                                count.setText("￥" + item_count);
                                            }

                                        }
                                    } catch (Throwable e) {
                                        count.setVisibility(View.GONE);
                                        ErrorLogger.log(TAG, e);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(TAG, e);
                        }
                    }

                });
        // Passes the current location's area id as the task's only argument; this requires a
        // loaded nodeBundle with a location.
        queryBagPriceTask
                .execute(new String[] { detailController.nodeBundle.location.areaId });
    }

    public TaoSkuHelper skuHelper = new TaoSkuHelper();
    /**
     * Prefers the helper's SKU model and falls back to the controller's. If the H5 SKU URL
     * contains appLogin=true, the panel opens only after a successful login. Any failure is logged
     * and shown as a cart error toast.
     */
    public void showTaoSku(final TaoSkuHelper.Type type, final String itemId) {
        try {
            NewSkuModel _skuModel = skuHelper.getSkuModel();
            if (_skuModel == null && detailController != null) {
                _skuModel = detailController.skuModel;
            }

            if (_skuModel != null && !TextUtils.isEmpty(_skuModel.getH5SkuUrl())
                    && _skuModel.getH5SkuUrl().contains("appLogin=true")) {

                LoginChecker.checkLogin(mActivity, new LoginChecker.OnLoginListener() {

                    @Override
                    public void onLoginSuccess() {
                        showTaoSku(type, itemId, null, null);
                    }

                });
            } else {

                showTaoSku(type, itemId, null, null);
            }
        } catch (Throwable e) {
            ErrorLogger.log(TAG, e);
            Toast.makeText(context, "加入购物车异常", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 显示SKU弹层
     */
    public void showTaoSku(final TaoSkuHelper.Type type, final String itemId, DrawableStateSet skuStyle, NewSkuModel skuModel) {

        // A null skuModel leaves the helper's current model in place, which is what the
        // two-argument overload relies on when it passes null.
        if (null != skuHelper && null != skuModel) {
            skuHelper.skuModel = skuModel;
        }

        showTaoSku(type, itemId, skuStyle);
    }
    /**
     * 显示SKU弹层
     */
    private void showTaoSku(final TaoSkuHelper.Type type, final String itemId, DrawableStateSet styleBg) {
        try {
            skuHelper.openSku(mActivity, itemId, type, styleBg, tmallSkuNotifyListener.withType(type));
        } catch (Throwable e) {
            ErrorLogger.log(TAG, e);
            ExceptionMonitor.reportMajor(ExceptionMonitor.moduleAddCate,
                    "failed to show tao sku" + mItemId, e);
            ErrorReporter.reportError("sku", itemId, "sku_error_jump_failure", "跳转sku失败");
        }
    }

    /**
     * Order confirmation runs only from the login-success callback; an exception thrown while
     * starting the check shows an order error toast.
     */
    public void gotoTaoOrderConfirm() {
        try {
            LoginChecker.checkLogin(mActivity,
                    new LoginChecker.OnLoginListener() {
                        @Override
                        public void onLoginSuccess() {
                            gotoTaoOrderConfirmActivity();
                        }
                    });
        } catch (Throwable e) {
            ErrorLogger.log(TAG, e);
            Toast.makeText(context, "添加订单异常", Toast.LENGTH_LONG).show();
        }
    }

    public void addToTaoCart() {
        if (null != skuHelper) {
            addToTaoCart(skuHelper.getSkuModel());
        }
    }

    /**
     * 根据最新skumodel加入购物车
     */
    public void addToTaoCart(NewSkuModel skuModel){
        if (null == skuModel){
            skuModel = new NewSkuModel(detailController.nodeBundle);
        }
        if (null == this.cartService) {
            bindService();
        }

        try {
            NewSkuModel newSkuModel = skuModel;
            LoginChecker.checkLogin(mActivity, new LoginChecker.OnLoginListener() {
                @Override
                public void onLoginSuccess() {
                    /** 套装商品不处理 */
                    if (!newSkuModel.childrecBundleItem && null != detailController
                            && detailController.getLayoutBundle() != null) {
                        if (detailController.getLayoutBundle().isSuperMarket()) {

                            CartHelper.addToCartWithTpId(
                                    cartService,
                                    newSkuModel,
                                    detailController.nodeBundle.extraNode.superMarketNode.tpId,
                                    new AddBagListener(),
                                    detailController.getYbhpss(),
                                    detailController.getTmcOrderPath()
                            );
                        } else {
                            CartHelper.addToCart(cartService, newSkuModel,
                                    new AddBagListener(),
                                    detailController.getYbhpss(),
                                    detailController.getTmcOrderPath()
                            );


                        }
                        // The loading view shown here is hidden later by AddBagListener.failure,
                        // by the non-recommend branch of success, or by loadRecommend's onFinish.
                        saveTaoStaRecord(newSkuModel.getSkuId());
                        mActivity.getLoadingView().show();
                    }
                }
            });
        } catch (Throwable e) {
            ErrorLogger.log(TAG, e);
            Toast.makeText(context, "加入购物车异常", Toast.LENGTH_LONG).show();
            ExceptionMonitor.reportMajor(ExceptionMonitor.moduleAddCate,
                    "failed to add to tao cart" + mItemId, e);
        }
    }

    /**
     * 保存按钮点击日志
     */
    public void saveTaoStaRecord(String skuid) {
        try {
            TMStaRecord staRecord = this.getStaDataV2();
            if (staRecord.hasListType()) {
                staRecord.addMiddleParam("sku_id", StringUtils7.toSafeString(skuid));
                staRecord.addMiddleParam("item_id", mItemId);
                staRecord.action = "gocart";
                staRecord.setObjectData("item_id", mItemId);
                TMStaUtil.setControlName(staRecord, "购物车");
                TMStaUtil.commit(staRecord);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * 加入购物车结果监听
     */
    class AddBagListener extends AddCartCallback{

        /**
         * Skips everything once the activity is destroyed. Otherwise it refreshes the bag price
         * and either loads recommendations (when the layout has them and the ADD_CART_RECOMMEND
         * preference, default true, allows it) or hides the loading view and shows the success
         * toast.
         */
        public void success(){

            if (activity.isDestroy()) {
                return;
            }

            startQueryBagPrice();
            if (detailController.getLayoutBundle().hasRecommend()
                    && PreferenceUtils.getPreferences(activity).getBoolean("ADD_CART_RECOMMEND",
                    true)) {
                loadRecommend();
            } else {
                mActivity.getLoadingView().hide();
                TMToast.makeText(
                        activity,
                        2, R.string.tm_str_sku_info_cart_success,
                        Toast.LENGTH_LONG).show();
            }

            YingkebaoHelper.getInstance().reportAddToCart();

            try {
                if (isBundleItem()) {
                    dismissCombineGoodFragment();
                }

                // Bundle dismissal and the supermarket make-up-order jump run after the toast or
                // recommendation path; any error in them is swallowed so the callback itself does
                // not fail.
                if (detailController.getLayoutBundle().isSuperMarket() &&
                        detailController.getLayoutBundle().nodeBundle.extraNode.superMarketNode.supportMakeUpOrder) {

                    goSuperMarketActivity();

                }
            } catch (Throwable throwable) {
            }

        }

        /**
         * Opens the make-up-order page with the first promotion that has an activity id, or with
         * "" and an empty tag list when none has one; it uses the item's first image.
         */
        private void goSuperMarketActivity() {

            NodeBundle nodeBundle = detailController.nodeBundle;
            ResourceNode.ShopPromotion activityPromotion = getActivityShopPromotion(nodeBundle.promotionNode.shopPromotions);
            String promotionId = "";
            ArrayList<String> tags = new ArrayList<>();
            if (activityPromotion != null) {
                promotionId = activityPromotion.activityId;
                tags = activityPromotion.tags;
            }
            ErrorPageHelper.openCoudanPage(
                    mActivity,
                    nodeBundle.location.areaId,
                    nodeBundle.extraNode.superMarketNode.tpId,
                    nodeBundle.sellerNode.userId,
                    nodeBundle.itemNode.itemId,
                    nodeBundle.extraNode.superMarketNode.logicArea,
                    promotionId,
                    nodeBundle.itemNode.images.get(0),
                    tags);
        }

        /**
         * Returns the first promotion with a non-empty activityId, or null. For example, with ids
         * "" and "A1" the second promotion is returned.
         */
        private ResourceNode.ShopPromotion getActivityShopPromotion(ArrayList<ResourceNode.ShopPromotion> activityList) {

            ResourceNode.ShopPromotion giftAndActivityPromotion = null;
            for (int i = 0; i < activityList.size(); i++) {
                if (!TextUtils.isEmpty(activityList.get(i).activityId)) {
                    giftAndActivityPromotion = activityList.get(i);
                    break;
                }
            }
            return giftAndActivityPromotion;
        }

        /**
         * A server-supplied error text is shown directly. Only when error is null does it show the
         * generic failure toast and report the failure with the item id and the other message.
         */
        public void failure(String string, String error) {
            if (activity.isDestroy()) {
                return;
            }

            mActivity.getLoadingView().hide();
            if (error != null) {
                TMToast.makeText(activity, error, Toast.LENGTH_LONG).show();
            } else {
                TMToast.makeText(
                        activity,
                        1,
                        R.string.tm_str_sku_info_cart_failed,
                        Toast.LENGTH_LONG).show();
                // 加购失败上报
                String args = ErrorReporter.buildErrorJson(mItemId,
                        error, string);
                ErrorReporter.reportModuleError("tmallAndroid", "failureMonitor", "detail:jsondata= " + args, "-72",
                        "加购失败");

            }

        }
    }

	/**
	 * Builds the order parameters from the controller's SKU model, or from one made from
	 * nodeBundle, and sends them as REQUEST_SKU_GOTO_BUY. Values joined with "" become strings, so
	 * a null sku id is sent as "null".
	 */
	public void gotoTaoOrderConfirmActivity() {

		NewSkuModel skuModel = detailController.skuModel;
		if (null == skuModel) {
			skuModel = new NewSkuModel(detailController.nodeBundle);
		}

		HashMap<String, Object> params = new HashMap<String, Object>();

		// Adds spm data from the activity to params before the order fields are added.
		ErrorPageHelper.putSpm(mActivity, params, null, 0);

		params.put("order_type", 1);

		LayoutBundle layout = detailController.layout.bundle;
		if (layout != null && layout.nodeBundle != null
				&& layout.nodeBundle.sellerNode != null) {
			params.put("shop_nick",
					layout.nodeBundle.sellerNode.sellerNick);
			params.put(
					"key_intent_seller_id",
					layout.nodeBundle.sellerNode.userId);
		}
		params.put("item_id", skuModel.getItemId() + "");
		params.put("sku_id", skuModel.getSkuId() + "");
		params.put("item_quantity",
				skuModel.getBuyNum() + "");
		params.put("services_id",
				skuModel.getTradeVO().serviceId + "");
		params.put("district",
				skuModel.getCurrentAreaId());
		try {
			// customHost is optional; a missing trade node or buy-param map is logged, and the
			// parameter is left out.
			params.put("customDomain", skuModel.getTradeNode().buyParam.get("customHost"));
		} catch (Throwable throwable) {
			ErrorLogger.log(TAG, throwable);
		}

		// A non-empty SKU component list marks the order for the eticket path.
		if (null != skuModel && null != skuModel.getSkuComponents()
				&& !skuModel.getSkuComponents().isEmpty()) {
			params.put("key_order_mtop_eticket", true);
		}

		if (layout != null && layout.isJhs()) {
			params.put("jhs_tgkey", tgKey);
		}

		// Extras are serialised to JSON for exParams. The tmcOrderPath gets "detail" appended, so
		// "a_" becomes "a_detail" and an empty path becomes "detail". A failure here drops
		// exParams but still sends the message.
		TradeParams tp = new TradeParams(skuModel.getTradeVO(),skuModel.getBuyParams());

		try{
			if (!TextUtils.isEmpty(detailController.getYbhpss())) {
				tp.extras.put("ybhpss", detailController.getYbhpss());
			}
			if (!TextUtils.isEmpty(detailController.getTmcOrderPath())) {
				tp.extras.put("tmcOrderPath", detailController.getTmcOrderPath() + "detail");
			} else {
				tp.extras.put("tmcOrderPath", "detail");
			}
			String exParams = new JSONObject(tp.extras).toString();
			params.put("exParams", exParams);
		} catch (Exception e) {
			ErrorLogger.log(TAG,e);
		}

		sendMessage(REQUEST_SKU_GOTO_BUY, params);
	}



    @Override
    public void onClick(View v) {
    }

    /**
     * Every code, handled or not, returns null.
     */
    @Override
    public TriggerResult onTrigger(int what, Object object) {
        switch (what) {
            case MODEL_MESSAGE_REFRESH:
                this.startDetailNew(mItemId);
                break;
        }

        return null;
    }

    public void refresh() {
    }

    /**
     * One instance serves every SKU panel; withType resets its type each time a panel is opened.
     */
    private TmallSkuNotifyListener tmallSkuNotifyListener = new TmallSkuNotifyListener();

    /**
     * 统一sku回调处理
     */
    class TmallSkuNotifyListener implements TaoSkuHelper.SkuEventListener {

        private TaoSkuHelper.Type type;
        public TmallSkuNotifyListener() {

        }

        /**
         * Mutates and returns this same instance, so the call can be passed straight into openSku.
         */
        public TmallSkuNotifyListener withType(TaoSkuHelper.Type type) {
            this.type = type;
            return this;
        }

        @Override
        public void onSkuEvent(int action, Object object) {
            NewSkuModel skuModel = skuHelper.getSkuModel();
            switch (action) {

                /** 快速购买 */
                case 1:
                    if (null != skuModel) {
                        skuHelper.hideSku();
                        // Seckill items post a SecKillEvent with the trade parameters instead of
                        // going through order confirmation.
                        if (null != detailController && detailController.nodeBundle != null
                                && detailController.nodeBundle.flags != null
                                && detailController.nodeBundle.flags.secKill) {
                            // 淘宝秒杀只做快速购买
                            NewSkuModel.SkuTradeVO tradeVO = skuModel.getTradeVO();
                            Map<String, String> paramsMap = skuModel.getBuyParams();
                            TradeParams tp = new TradeParams(tradeVO, paramsMap);
                            SecKillEvent secKillEvent = new SecKillEvent(tp);
                            EventBusProvider.post(mActivity, secKillEvent);

                        } else if (null != detailController
                                && detailController.getLayoutBundle() != null
                                && detailController.getLayoutBundle().isPreSale()
                                && detailController.getLayoutBundle().isDepositPaid()) {
                            // 预售商品，已付定金的快速购买
                            NewSkuModel.SkuTradeVO tradeVO = skuModel.getTradeVO();
                            Map<String, String> paramsMap = skuModel.getBuyParams();
                            TradeParams tp = new TradeParams(tradeVO, paramsMap);
                            DepositEvent depositEvent = new DepositEvent(tp);
                            EventBusProvider.post(mActivity, depositEvent);
                        } else if (null != detailController
                                && detailController.getLayoutBundle() != null
                                && detailController.getLayoutBundle().isPreSale()
                                && detailController.getLayoutBundle().isSpecialPrice()) {
                            // 预售选择定金商品点击“立即购买”无行为


                        } else {
                            // Only this branch asks for login before confirming; the action 4
                            // branch below goes straight to gotoTaoOrderConfirmActivity.
                            gotoTaoOrderConfirm();
                        }
                    }
                    break;
                /** 立即购买 */
                case 4:

                    if (null != skuModel) {
                        skuHelper.hideSku();
                        gotoTaoOrderConfirmActivity();
                    }
                    break;
                case 2:

                    if (null != skuModel) {
                        skuHelper.hideSku();
                        addToTaoCart(skuModel);
                    }
                    break;

                case 8:
                    if (object instanceof NotifyActionModel) {
                        NotifyActionModel model = (NotifyActionModel) object;
                        // ActionMapper returns -1 for actions it does not map, and nothing is
                        // posted for those.
                        int event = ActionMapper.toEventId(model.action);
                        if (-1 != event) {
                            ContractEvent ev = new ContractEvent(event, model.version);
                            EventBusProvider.post(mActivity, ev);
                        }
                    }
                    break;

                case 6:
                    if (object instanceof Bundle) {
                        Bundle data = (Bundle) object;
                        // An areaId in the bundle reloads the SKU data for this item in that area,
                        // using the type set by withType.
                        if (data.containsKey("areaId")) {
                            HashMap<String, String> param = new HashMap<String, String>();
                            param.put("itemNumId", mItemId);
                            param.put("areaId", data.getString("areaId"));
                            skuHelper.loadSku(mActivity, param, type);
                        }
                    }
                    break;

                case 7:
                    // Posts an empty EventModel only once a layout bundle is loaded.
                    if (null != detailController && detailController.getLayoutBundle() != null) {
                        EventModel model = new EventModel();
                        EventBusProvider.post(mActivity, model);
                    }
                    break;
            }
        }
    }

    /**
     * Sets isDestroy first so that startDetailNew stops, and removes the handler's pending
     * callbacks so a delayed showLoading cannot run. unbindService throws when the service is not
     * bound, so that exception is ignored.
     */
    @Override
    public void onDestroy() {
        isDestroy = true;

        if(mFavoriteHelper != null){
            mFavoriteHelper.release();
        }
        AccountManager mAccountManager = AccountManager.getInstance();
        mAccountManager.unregister(accountListener);
        if (detailController != null) {
            detailController.destroy();
            detailController = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        try {
            mActivity.unbindService(connection);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Shared by bindService and onDestroy: the binder is wrapped as ICartService on connect, and
     * cartService goes back to null on disconnect.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            cartService = ICartService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            cartService = null;
        }
    };


    /**
     * After login the bag price is queried again and refresh is called; logout and user-info
     * updates are ignored.
     */
    private AccountListener accountListener = new AccountListener() {
        public void onLogin(AccountManager.LoginInfo info) {
            startQueryBagPrice();
            refresh();
        }

        public void onLogout() {
        }

        public void onUserInfoUpdate(int what, Object object) {
        }
    };

    /**
     * 收点时统一走这次
     */
    public void commitCtrlEvent(String name, HashMap<String, Object> args) {
        if (args == null) {
            args = new HashMap<String, Object>();
        }
        args.put("item_id", mItemId);


        if (this.getStaDataV2()!=null&&this.getStaDataV2().otherParamList!=null&&this.getStaDataV2().otherParamList.get("rn")!=null){

            args.put("rn",this.getStaDataV2().otherParamList.get("rn"));

        }
        TrackingUtils.trackControlWithModel(name, this, args);
    }

    /**
     * Created on first use and released in onDestroy only if it was ever created.
     */
    public FavoriteManager getFavoriteHelper() {
        if (mFavoriteHelper == null) {
            mFavoriteHelper = new FavoriteManager(activity, this);
        }
        return mFavoriteHelper;
    }

    /**
     * In debug builds it throws on the main thread. It binds ITMTaokeService and commits inside
     * onServiceConnected. A remote failure is logged, not rethrown, and a bind that returns false
     * is only logged.
     */
    public static void commitTaokeInfo(final String eUrl, final long sellerId,
            final long shopId, final long itemId, final boolean isTmall)
            throws Exception {
        if (AppConfig.isDebug && Looper.getMainLooper() == Looper.myLooper()) {
            throw new Exception("should not be called in MainThread ");
        }
        boolean result = Services.bind(TMGlobals.getApplication(),
                ITMTaokeService.class, new ServiceConnection() {

                    @Override
                    public void onServiceConnected(ComponentName name,
                            IBinder service) {
                        try {
                            ITMTaokeService taokeService = ITMTaokeService.Stub
                                    .asInterface(service);
                            taokeService.commitTaokeInfo(eUrl, sellerId,
                                    shopId, itemId, isTmall);
                        } catch (RemoteException e) {
                            TaokeLogger.instance.log("Taoke", "TaokeService", "detail",
                                    "detail: RemoteException: " + e.toString());
                        } finally {
                            // Unbinding here makes each commit a one-shot bind, send and release,
                            // whether the remote call succeeds or throws.
                            Services.unbind(TMGlobals.getApplication(), this);
                        }
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                });

        if (!result) {
            TaokeLogger.instance.log("Taoke", "TaokeService", "detail",
                    "detail: Services bind false");
        }

    }

    /**
     * A failed or empty recommendation still shows the add-to-cart success toast; otherwise
     * RecommendFragment is opened with the data. onFinish hides the loading view that addToTaoCart
     * showed.
     */
    public void loadRecommend() {
        final Recommend recommend = new Recommend(activity, "TRADE_ITEM_DETAIL");
        recommend.callback = new Recommend.Callback() {

            public void onStart() {
            }

            public void onShowView(View rcmd) {
            }

            public void onSuccess(Object response) {
                if (recommend.isEmpty()) {
                    TMToast.makeText(activity, 2, R.string.tm_str_sku_info_cart_success,
                            Toast.LENGTH_LONG).show();
                } else {
                    RecommendFragment.startFragment(activity,
                            RecommendFragment.newInstance(recommend.data));
                }
            }

            public void onFailure(Object fail) {
                TMToast.makeText(activity, 2, R.string.tm_str_sku_info_cart_success,
                        Toast.LENGTH_LONG).show();
            }

            public void onFinish(boolean success, Object errorMessage) {
                mActivity.getLoadingView().hide();
            }
        };

        recommend.params = RecommendFragment.getParams(activity, detailController.nodeBundle);
        recommend.load();

    }

    public void gotoCombineGoodFragment(TaoSkuHelper.Type type, String itemId) {

        // On confirm, a NewSkuModel result replaces the helper's model and the fragment is
        // dismissed.
        CombineGoodFragment.ConfirmListener listener = new CombineGoodFragment.ConfirmListener() {
            @Override
            public void onConfirm(int currentBnudleType, Object skuModelList) {
                if(skuModelList!=null && skuModelList instanceof NewSkuModel && null != skuHelper){
                    skuHelper.skuModel = (NewSkuModel) skuModelList;
                }

                if (null != combineGoodFragment) {
                    combineGoodFragment.dismiss();
                }
            }
        };
        if (combineGoodFragment == null) {
            combineGoodFragment = new CombineGoodFragment(detailController.skuModel, itemId, listener);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // A fragment that is already added is removed and added again in the same transaction, so
        // the reused instance is shown fresh.
        if (combineGoodFragment.isAdded()) {
            fragmentTransaction.remove(combineGoodFragment);
        }
        Fragment f = combineGoodFragment;
        fragmentTransaction.add(f, "TMItemDetailsModel");
        fragmentTransaction.show(f);
        fragmentTransaction.commit();
    }

    /**
     * 隐藏套装弹层
     */
    public void dismissCombineGoodFragment() {
        // Dismisses only while the fragment is visible; AddBagListener.success calls this for
        // bundle items.
        if (null != combineGoodFragment && combineGoodFragment.isVisible()) {
            combineGoodFragment.dismiss();
        }
    }

    /**
     * 清除套装商品队列数据
     */
    public void clearBundleItemData() {
        if (combineGoodFragment != null) {
            combineGoodFragment.clearCache();
        }
    }

    /**
     * 商品是否是套装商品
     */
	public boolean isBundleItem() {
		// Checks each reference for null, so it returns false before the detail loads or after
		// onDestroy nulls detailController.
		return null != detailController
				&& null != detailController.nodeBundle
				&& null != detailController.nodeBundle.flags
				&& detailController.nodeBundle.flags.bundleItem;
	}

    /**
     * Null-safe in the same way as isBundleItem, but reads the nABundleItem flag.
     */
    public boolean isNaBundleItem() {
        return null != detailController
                && null != detailController.nodeBundle
                && null != detailController.nodeBundle.flags
                && detailController.nodeBundle.flags.nABundleItem;
    }
}
