/*
 * Hosts the SKU selection overlay. onCreate reads parameters from the launching Intent and starts
 * an asynchronous SKU request. When it succeeds, onSuccess builds or resets the shared NewSkuModel
 * and shows an H5 or native fragment; when it fails, onFailure closes the activity. The fragment
 * reports user actions back through notify, which sends buy and add-to-cart either straight to
 * doBuy/addCart or first through a jhs join request whose listener then calls them with merged
 * parameters. Purchase, cart and error outcomes close the activity through finishAndSetResult with
 * an integer result code, and an area change re-issues the SKU request.
 */
package com.taobao.tao.sku.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.request.cart.AddBagRequestClient;
import com.taobao.android.detail.sdk.request.cart.AddBagRequestParams;
import com.taobao.android.detail.sdk.request.jhs.JoinJhsRequestClient;
import com.taobao.android.detail.sdk.request.jhs.JoinJhsRequestParams;
import com.taobao.android.detail.sdk.request.sku.SkuRequestClient;
import com.taobao.android.detail.sdk.utils.NetworkUtils;
import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.DisplayDTO;
import com.taobao.tao.sku.entity.dto.SkuTradeDTO;
import com.taobao.tao.sku.view.base.BaseSkuFragment;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.MtopConvert;

import unnamed.AppContext;
import unnamed.Navigator;
import unnamed.LayoutBundle;
import unnamed.MtopCallback;
import unnamed.SkuRequestParams;
import com.alibaba.mtl.appmonitor.AppMonitor;
import unnamed.ListUtil;
import unnamed.SkuResources;
import unnamed.MtopCallback;
import unnamed.SkuNotifyListener;
import unnamed.SkuParameterModel;
import unnamed.TrackDispatcher;
import unnamed.ToastUtil;

/**
 * Sku弹层Activity
 */
public class MainSkuActivity extends FragmentActivity implements MtopCallback<LayoutBundle>, SkuNotifyListener{

    private static final String PAGE_NAME = "MainSkuActivity";
    public static final String K_BOOKING_DATE = "bookingDate";
    public static final String K_ENTRANCE_DATE = "entranceDate";
    public static final String ADD_CART_SUCCESS="添加成功，在购物车等亲～";
    public static final String ADD_CART_FAILED="加入购物车出错";
    public static final String NETWORK_UNAVAILABLE="网络连接不可用";
    public static final String UNKNOW_ERR="小二很忙，系统很累，请稍后重试";


	/**
	 * K_FROM and K_DATA key the Bundle that doBuy passes to Navigator; the other K_ constants key
	 * entries of the order map stored under K_DATA, and K_TG_KEY is also read from buyParams and
	 * from a join response.
	 */
	private static final String K_FROM="purchase_from";
	private static final String K_DATA="buildOrderParams";
	private static final String K_BUY_NOW="buyNow";
	private static final String K_ITEM_ID="itemId";
	private static final String K_SKU_ID="skuId";
	private static final String K_SERVICE_ID="serviceId";
	private static final String K_QUANTITY="quantity";
	private static final String K_TG_KEY="tgKey";
	private static final String K_EX_PARAMS="exParams";


	/**
	 * V_BUY_NOW is stored as a string under K_BUY_NOW, and V_FROM is the int placed under K_FROM.
	 */
	private static final String V_BUY_NOW="true";
	private static final int V_FROM=2;

	public NewSkuModel mSkuModel;
	/**
	 * Action strings sent with the join request; joinJhs maps CART_JOIN_JHS_ACTION to the cart
	 * trade type and any other action to the buy type.
	 */
	private static final String CART_JOIN_JHS_ACTION = "add2Cart";
    private static final String BUY_JOIN_JHS_ACTION = "toBuy";
	/**
	 * Created once, in the first onSuccess with a usable bundle, and reused for later responses;
	 * onBackPressed also consults it.
	 */
	public BaseSkuFragment mSkuFragment;
	/**
	 * Holds the latest SKU response, even one without a nodeBundle, and notify checks its
	 * isInvalid before starting either trade flow.
	 */
	public LayoutBundle mNodeBundleWrapper;
	protected ViewGroup mContentView;
	protected View mLoadingView;
	protected SkuParameterModel mParameterModel;
	protected DisplayDTO mDisplayDTO;
	/**
	 * Each pending cart or join callback stays in its list from the moment it is created until its
	 * own success or failure handler removes it.
	 */
	protected ArrayList<AddCartListener> mAddCartListenerList = new ArrayList<AddCartListener>();
	protected ArrayList<JhsJoinListener> mJhsJoinRequestListenerList = new ArrayList<JhsJoinListener>();
    /**
     * Options from the parameter model; every SKU query starts from a copy of this map, so adding
     * areaId never changes it.
     */
    protected Map<String, String> mOptions;
    public String mItemId;//初始化商品 id
    /**
     * Raw tgKey from the latest successful join response, stored before URL decoding.
     */
    public String mTgKey;


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(SkuResources.LayoutIds.taosku_activity_main);
		mContentView = (ViewGroup) findViewById(SkuResources.ViewIds.taosku_main_container);
		mLoadingView = findViewById(SkuResources.ViewIds.taosku_main_loading);

		final Intent intent = getIntent();
		try
        {
			// A parse failure is swallowed and leaves mParameterModel null, which the check below
			// turns into result code 9.
			mParameterModel = SkuParameterModel.fromIntent(intent);
		} catch (final Exception e) {
		}

		if (mParameterModel != null && mParameterModel.getOptions() != null) {
			final String option = mParameterModel.getOptions()
					.get("show_loading");
			// The loading view is shown unless show_loading is exactly "false"; a missing key also
			// shows it.
			if (!"false".equals(option)) {
				mLoadingView.setVisibility(View.VISIBLE);
			}
		}

		if (mParameterModel == null) {
			finishAndSetResult(9, null);
		} else {
			mItemId = mParameterModel.getItemId();
            mOptions = mParameterModel.getOptions();
            mDisplayDTO = new DisplayDTO(mOptions);

            // The request gets its own copy of the options, the same way the area-change branch of
            // notify builds a copy and then adds areaId.
            HashMap<String, String> query = new HashMap<>(mOptions);
            requestSkuDataAsync(mItemId, query);
		}

	}

    /**
     * Sends the SKU request with this activity as callback, so the result arrives in onSuccess or
     * onFailure; an empty item id closes at once with result code 9.
     */
    private void requestSkuDataAsync(String itemId, HashMap<String, String> query) {
        if (TextUtils.isEmpty(itemId)) {
            finishAndSetResult(9, null);
        } else {
            SkuRequestParams requestParams = new SkuRequestParams(itemId, query);
            SkuRequestClient requestClient = new SkuRequestClient(requestParams,
                    AppContext.getTtid(), this);
            requestClient.execute();
        }

    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume back; default handling runs only when no
        // fragment exists yet or the fragment returns false.
        if (mSkuFragment == null || !mSkuFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * 页面切换统计
     */
	@Override
    protected void onResume() {
        super.onResume();
        TrackDispatcher.trackPageEnter(this, getClass().getSimpleName(), PAGE_NAME, "");
	}

	/**
	 * 页面切换统计
	 */
    @Override
    protected void onPause() {
        super.onPause();
        TrackDispatcher.trackPageLeave(this, getClass().getSimpleName(), "");
    }

    /**
     * 内部消息通知
     */
	@Override
	public void notify(int event, Object obj) {
        // Event 1 runs the buy flow, 2 the cart flow, 3 and 4 close with result codes 7 and 5, and
        // 6 reloads with an area id; other codes are ignored.
        switch (event){
            case 1:
                // A response whose bundle reports invalid blocks the trade flow and closes with
                // result code 6.
                if (mNodeBundleWrapper != null && mNodeBundleWrapper.isInvalid()) {
                    finishAndSetResult(6, null);
                    return;
                }

                NewSkuModel.SkuTradeVO buyVO = mSkuModel.getTradeVO();
                Map<String, String> buyParams = mSkuModel.getBuyParams();
                if (mSkuModel.isJhsJoin()) {
                    joinJhs(buyVO, buyParams, BUY_JOIN_JHS_ACTION);
                } else {
                    doBuy(buyVO, buyParams);
                }
                break;
            case 2:
                if (mNodeBundleWrapper != null && mNodeBundleWrapper.isInvalid()) {
                    finishAndSetResult(6, null);
                    return;
                }

                // Unlike buy, the cart flow requires isAllComplete; otherwise it shows a toast and
                // leaves the activity open.
                if (!mSkuModel.isAllComplete()) {
                    ToastUtil.showToast("请选择商品属性");
                    return;
                }
                NewSkuModel.SkuTradeVO tradeVO = mSkuModel.getTradeVO();
                Map<String, String> params = mSkuModel.getCartParams();
                if (mSkuModel.isJhsJoin()) {
                    joinJhs(tradeVO, params, CART_JOIN_JHS_ACTION);
                } else {
                    addCart(tradeVO, params);
                }
                break;
            case 3:
                finishAndSetResult(7, null);
                break;
            case 4:
                // The result intent carries id, skuId and sku_quantity only when obj is a
                // SkuTradeDTO; otherwise an empty intent comes back with code 5.
                Intent intent = new Intent();
                if (obj instanceof SkuTradeDTO) {
                    SkuTradeDTO skuTrade = (SkuTradeDTO)obj;
                    intent.putExtra("id", skuTrade.itemId);
                    intent.putExtra("skuId", skuTrade.skuId);
                    intent.putExtra("sku_quantity", skuTrade.buyNum);
                }
                finishAndSetResult(5, intent);
                break;
            case 6:
                if (obj instanceof Bundle) {
                    Bundle bundle = (Bundle) obj;
                    // Only a Bundle holding areaId triggers a reload, and the query is rebuilt
                    // from mOptions each time, so earlier area ids are not kept; options {a=1}
                    // with areaId 330100 give {a=1, areaId=330100}.
                    if (bundle.containsKey("areaId")) {
                        String areaID = bundle.getString("areaId");
                        HashMap<String, String> query = new HashMap<>();
                        if (!ListUtil.isEmpty(mOptions)) {
                            query.putAll(mOptions);
                        }
                        query.put("areaId", areaID);
                        requestSkuDataAsync(mItemId, query);
                    }
                }
                break;
        }
	}

    /**
     * The listener keeps the trade and params so that doBuy or addCart can run when the join reply
     * arrives; the join itself is requested for mItemId, not for the trade's itemId.
     */
    private void joinJhs(NewSkuModel.SkuTradeVO trade, Map<String, String> params, String action) {
        JhsJoinListener listener;

        int tradeType = JhsJoinListener.TRADE_TYPE_BUY;
        if(CART_JOIN_JHS_ACTION.equals(action)) {
            tradeType = JhsJoinListener.TRADE_TYPE_CART;
        }
        listener = new JhsJoinListener(trade, params,tradeType);


        mJhsJoinRequestListenerList.add(listener);
        JoinJhsRequestParams joinJhsRequestParams = new JoinJhsRequestParams(mItemId, action);
        JoinJhsRequestClient client = new JoinJhsRequestClient();
        client.execute(joinJhsRequestParams, listener, AppContext.getTtid());
    }

    protected void doBuy(NewSkuModel.SkuTradeVO buyVO, Map<String, String> buyParams) {
        // A login adapter that reports logged out only triggers login, so the user must buy again
        // afterwards; a null adapter proceeds as if logged in.
        if (AppContext.getLoginAdapter() != null && !AppContext.getLoginAdapter().isLogin()) {
            AppContext.getLoginAdapter().login(true);
        } else {
            String itemId = buyVO.itemId;
            String quantity = String.valueOf(buyVO.buyNum);
            String skuId = buyVO.skuId;
            String serviceId = buyVO.serviceId;
            // exParams stays empty for null or empty buyParams; otherwise it is the JSON text of
            // the whole map, tgKey and dates included, even though those also get their own keys.
            String exParams = "";
            if (!ListUtil.isEmpty(buyParams)) {
                exParams = JSONObject.toJSONString(buyParams);
            }

            String tgKey = null;
            String bookingDate = null;
            String entranceDate = null;


            if (buyParams != null) {
                tgKey = buyParams.get(K_TG_KEY);
                bookingDate = buyParams.get(K_BOOKING_DATE);
                entranceDate = buyParams.get(K_ENTRANCE_DATE);
            }

            HashMap<String, String> data = new HashMap<String, String>();
            data.put(K_BUY_NOW, V_BUY_NOW);
            data.put(K_ITEM_ID, itemId);
            data.put(K_SKU_ID, skuId);
            data.put(K_QUANTITY, quantity);
            data.put(K_SERVICE_ID, serviceId);
            // Keys missing from buyParams become null values in the map rather than being left
            // out.
            data.put(K_TG_KEY, tgKey);
            data.put(K_BOOKING_DATE, bookingDate);
            data.put(K_ENTRANCE_DATE, entranceDate);
            data.put(K_EX_PARAMS, exParams);

            Bundle bundle = new Bundle();
            bundle.putInt(K_FROM,V_FROM);
            bundle.putSerializable(K_DATA,data);


            String url = "https://h5.m.taobao.com/awp/base/buy.htm";

            // Navigation to the order page starts before the activity closes with result code 3.
            Navigator.navigate(this,url, bundle);

            finishAndSetResult(3, null);
        }
    }

    @Override
    public void onSuccess(LayoutBundle layoutBundle) {
        mNodeBundleWrapper = layoutBundle;
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }

        if (mNodeBundleWrapper != null && mNodeBundleWrapper.nodeBundle != null) {

            // A first response creates the model; later ones, such as after an area reload, reset
            // the same instance so the existing fragment keeps a valid reference.
            if (mSkuModel == null) {
                mSkuModel = new NewSkuModel(mNodeBundleWrapper.nodeBundle);
            } else {
                mSkuModel.reset(mNodeBundleWrapper.nodeBundle);
            }
            // A max_value of -1 or less leaves refundMaxValue as the model set it.
            if (mDisplayDTO != null && mDisplayDTO.max_value > -1) {
                mSkuModel.refundMaxValue = mDisplayDTO.max_value;
            }

            if (mSkuFragment == null) {
                // The H5 or native choice is made from the first response only; later responses
                // just hand the existing fragment the model again.
                mSkuFragment = mSkuModel.isH5Sku() ?
                        new H5SkuFragment() : new MainSkuFragment();
                mSkuFragment.setDisplayDTO(mDisplayDTO);
                mSkuFragment.setSkuModel(mSkuModel);
                mSkuFragment.setSkuOutsideNotifyListener(this);

            } else {
                mSkuFragment.setSkuModel(mSkuModel);
            }

            // On API 17 and above, a destroyed activity skips the transaction and the preselection
            // steps; older versions cannot check and always proceed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                // on destroy
            } else {
                try {
                    FragmentTransaction tmpTransaction = getSupportFragmentManager().beginTransaction();
                    // Committing with state loss allowed avoids failure after onSaveInstanceState,
                    // and any IllegalStateException still thrown returns before skuId and buy
                    // count are applied.
                    tmpTransaction.replace(SkuResources.ViewIds.taosku_main_container, mSkuFragment, "SKU_FRAGMENT").commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                    // onsave后执行报错，先try...catch...
                    return;

                }
                // Preselection runs only after the fragment transaction is committed; the buy
                // count from the display options applies only when it is positive.
                if (mParameterModel != null && !TextUtils.isEmpty(mParameterModel.getSkuId())) {
                    mSkuModel.checkSkuId(mParameterModel.getSkuId());
                }

                if (mDisplayDTO != null && (mDisplayDTO.buyNum > 0)) {
                    mSkuModel.setBuyNum(mDisplayDTO.buyNum);
                }

            }

        } else {
            // A null response or missing nodeBundle closes with result code 8, the same code as
            // onFailure.
            finishAndSetResult(8,null);
        }
    }

    @Override
    public void onFailure(MtopResponse mtopResponse) {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }

        // Finishing is skipped when the activity is already finishing, for example after the user
        // backed out.
        if (!isFinishing()) {
            finishAndSetResult(8,null);
        }
    }

    /**
     * 结束Activity并且带回结果
     */
	public void finishAndSetResult(int resultCode, Intent data) {
		// setResult comes before finish so the result code reaches the caller.
		setResult(resultCode, data);
		finish();
	}


    /**
     * 加购物车接口
     *  @param trade 交易数据
     */
    protected void addCart(NewSkuModel.SkuTradeVO trade, Map<String, String> params) {
        // Copies params into a new map, left empty when params is null or empty, and passes it
        // with the trade's fields to the cart request.
        HashMap<String, String> exParams = new HashMap<String, String>();
        if (!ListUtil.isEmpty(params)) {
            exParams.putAll(params);
        }

        AddBagRequestParams addBagRequestParams = new AddBagRequestParams(trade.itemId,trade.skuId, trade.buyNum+"",
                trade.serviceId, trade.areaId, exParams);
        // The listener carries the request parameters so both callbacks can pass them to
        // onAddCartSuccess or onAddCartFailed.
        AddCartListener listener = new AddCartListener(addBagRequestParams);
        mAddCartListenerList.add(listener);
        AddBagRequestClient cartClient = new AddBagRequestClient();
        cartClient.execute(addBagRequestParams, listener, AppContext.getTtid());
    }

	protected void onAddCartSuccess(MtopResponse response, AddBagRequestParams addBagRequestParams) {

        // A response that arrived but reports an API failure still goes through error handling and
        // ends with result code 2.
        if(response != null && response.isApiSuccess()){
            ToastUtil.showToast(ADD_CART_SUCCESS);
            finishAndSetResult(1, null);
		}else{
            handleAddCartError(response, addBagRequestParams);
        }
	}

	protected void onAddCartFailed(MtopResponse response, AddBagRequestParams addBagRequestParams) {
        handleAddCartError(response, addBagRequestParams);
	}

    private void handleAddCartError(MtopResponse response, AddBagRequestParams addBagRequestParams) {
        // The toast starts as UNKNOW_ERR; a non-null response that is not a 41X result uses its
        // retMsg, or ADD_CART_FAILED when that message is empty, while a 41X result keeps
        // UNKNOW_ERR.
        String toast = UNKNOW_ERR;
        if(response != null ) {

            if(!response.is41XResult()){
                String msg = response.getRetMsg();
                if(TextUtils.isEmpty(msg)){
                    toast=ADD_CART_FAILED;
                }else{
                    toast = msg;
                }
            }
        }

        // No toast appears when the response reports an invalid session, but the activity closes
        // with code 2 either way.
        if(response == null || !response.isSessionInvalid()){
            //提示错误信息
            ToastUtil.showToast(toast);
        }

        finishAndSetResult(2,null);

    }




	/**
	 * Inner listener for the cart request: onFailure and onSystemFailure both lead to
	 * handleFailure, and each handler removes the listener from mAddCartListenerList before
	 * reporting to the activity.
	 */
	class AddCartListener implements MtopCallback{

        public AddBagRequestParams requestParams;

        public AddCartListener(AddBagRequestParams addBagRequestParams) {
            requestParams = addBagRequestParams;
        }

        public void handleSuccess(final MtopResponse response) {
            if (mAddCartListenerList != null) {
                mAddCartListenerList.remove(this);
            }
            onAddCartSuccess(response, requestParams);
        }

        public void handleFailure(final MtopResponse response) {
            if (mAddCartListenerList != null) {
                mAddCartListenerList.remove(this);
            }
            onAddCartFailed(response, requestParams);

            // The failure path also reports a monitor event with the response's data JSON, or the
            // text null when there is no response.
            AppMonitor.commitFail("tmallAndroid", "failureMonitor", "detail:jsondata= "
                    + (response == null ? null : response.getDataJsonObject()), "-72", "加购失败");

        }

        @Override
        public void onFailure(Object response) {
            handleFailure((MtopResponse) response);
        }

        @Override
        public void onSuccess(Object response) {
            handleSuccess((MtopResponse) response);
        }

        @Override
        public void onSystemFailure(MtopResponse mtopResponse) {
            handleFailure(mtopResponse);
        }
    }

    /**
     * jhs拼团云端接口返回内容
     */
    public static class JoinJhsResult extends BaseOutDo {
        /**
         * MtopConvert fills data when it parses the join reply, and getData hands it to
         * JhsJoinListener.
         */
        public JoinJhsResponseData data;

        @Override
        public Object getData() {
            return data;
        }
    }

    /**
     * On success, params are merged into the trade parameters; errorMessage is shown as a toast
     * when isSuccess is false.
     */
    public static class JoinJhsResponseData implements Serializable {
        public Map<String, String> params;
        public String errorMessage;
        public boolean isSuccess;
    }

    /**
     * Inner listener for the join request; tradeType picks both the follow-up flow and the failure
     * code.
     */
    public class JhsJoinListener implements MtopCallback {

        public static final int TRADE_TYPE_CART=1;
        public static final int TRADE_TYPE_BUY=2;

        int tradeType;
        private NewSkuModel.SkuTradeVO tradeParams;
        private Map<String, String> exParams;

        public JhsJoinListener(NewSkuModel.SkuTradeVO baseTradeParams, Map<String, String> exParams, int tradeType) {
            tradeParams = baseTradeParams;
            this.tradeType=tradeType;
            this.exParams = exParams;
        }

        public void handleSuccess(MtopResponse response) {
            if(mJhsJoinRequestListenerList != null) {
                mJhsJoinRequestListenerList.remove(this);
            }
            // Failures close with result code 2 for cart and 4 for buy, because only
            // TRADE_TYPE_BUY is greater than TRADE_TYPE_CART.
            int errorCode = 2;
            if(this.tradeType>TRADE_TYPE_CART){
                errorCode=4;
    }
            if (response == null) {
                ToastUtil.showToast(UNKNOW_ERR);
                finishAndSetResult(errorCode,null);
                return;
            }

            if(response.isApiSuccess()){
                try {
                    BaseOutDo result = MtopConvert.jsonToOutputDO(response.bytedata, JoinJhsResult.class);
                    JoinJhsResponseData responseData = (JoinJhsResponseData) result.getData();
                    // A missing data object counts as success and continues with the caller's
                    // exParams only.
                    if(responseData ==null || responseData.isSuccess ) {
                        // 需要对该参数进行解码
                        if(responseData!=null && responseData.params !=null) {
                            mTgKey = responseData.params.get(K_TG_KEY);
                            if(!TextUtils.isEmpty(mTgKey)) {
                                try {
                                    // tgKey is URL-decoded as UTF-8 in place, turning "a%2Bb" into
                                    // "a+b"; if decoding throws, the encoded value stays, and
                                    // mTgKey keeps the raw text in every case.
                                    String decodedTgKey = URLDecoder.decode(mTgKey, "utf-8");
                                    responseData.params.put(K_TG_KEY, decodedTgKey);
                                } catch (Throwable e) {

                                }
                            }
                        }
                        // Response params go in first and exParams second, so when a key appears
                        // in both, the caller's value wins.
                        HashMap<String, String> params = new HashMap<>();
                        if(responseData!=null && responseData.params !=null) {
                            params.putAll(responseData.params);
                        }
                        if(exParams != null){
                            params.putAll(exParams);
                        }
                        // This runs the same doBuy or addCart flow as a non-jhs trade, so the
                        // login check and cart listener tracking apply again.
                        switch (tradeType){
                            case TRADE_TYPE_BUY:
                                doBuy(tradeParams, params);
                                break;
                            case TRADE_TYPE_CART:
                                addCart(tradeParams, params);
                                break;
                        }
                    }else{
                        if(!TextUtils.isEmpty(responseData.errorMessage)) {
                            ToastUtil.showToast(responseData.errorMessage);
                        }

                        finishAndSetResult(errorCode,null);
                    }
                } catch (Exception  e) {
                    // Any parse or cast exception closes with the trade type's failure code and
                    // shows no toast.
                    finishAndSetResult(errorCode,null);
                }
            }else{
                // An API failure shows the server's retMsg before closing.
                ToastUtil.showToast(response.getRetMsg());
                finishAndSetResult(errorCode,null);
            }

        }

        public void handleFailure(MtopResponse response) {
            if(mJhsJoinRequestListenerList != null){
                mJhsJoinRequestListenerList.remove(this);
            }
            int errorCode = 2;
            if(this.tradeType>TRADE_TYPE_CART){
                errorCode=4;
            }

            // Without a response, the toast depends on whether the network is available; both
            // cases close with the trade type's failure code.
            if(response==null){
                if(!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    ToastUtil.showToast(NETWORK_UNAVAILABLE);
                } else {
                    ToastUtil.showToast(UNKNOW_ERR);

                }

                finishAndSetResult(errorCode,null);
                return;
            }
            ToastUtil.showToast(response.getRetMsg());
            finishAndSetResult(errorCode,null);
        }

        @Override
        public void onFailure(Object response) {
            handleFailure((MtopResponse) response);
        }

        @Override
        public void onSuccess(Object response) {
            handleSuccess((MtopResponse) response);
        }

        @Override
        public void onSystemFailure(MtopResponse mtopResponse) {
            handleFailure(mtopResponse);
        }
    }
}
