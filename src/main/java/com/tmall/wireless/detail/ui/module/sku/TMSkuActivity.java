/*
 * Runs the SKU picker on top of MainSkuActivity. onCreate rewrites the launch intent's extras into
 * the shapes the base class reads, keeps exParams and custom pictures for itself, binds the cart
 * service, and only then calls super.onCreate. When detail data arrives, onSuccess builds or
 * refreshes the NewSkuModel and applies the custom pictures. It then either adds to cart, buys, or
 * shows the picker, depending on the type extra and whether login is required. Outcomes reach the
 * caller as result codes through finishAndSetResult: 1 cart success, 2 cart failure, 3 order
 * submitted, 4 order error, 7 H5 SKU refused, 8 no data.
 */
package com.tmall.wireless.detail.ui.module.sku;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.android.detail.sdk.utils.NetworkUtils;
import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.view.MainSkuActivity;
import com.tmall.wireless.aidlservice.cart.AddCartCallback;
import com.tmall.wireless.aidlservice.cart.ICartService;
import com.tmall.wireless.detail.core.TMDetailInitial;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.mui.TMLoadingView;
import com.tmall.wireless.ui.widget.TMToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.AppContext;
import unnamed.ErrorLogger;
import unnamed.IntentUtil;
import unnamed.LayoutBundle;
import unnamed.LoginHelper;
import unnamed.ResourceIds;
import unnamed.CartHelper;
import unnamed.ToastUtil;

public class TMSkuActivity extends MainSkuActivity{

	/**
	 * Value of the type extra that selects the confirm bottom bar; the show_h5 constant is used as
	 * an intent key instead.
	 */
	public static final String SKU_PARAM_TYPE_CONFIRM = "confirm";
	public static final String SKU_PARAM_TYPE_SHOW_H5 = "show_h5";
	
	/**
	 * Set asynchronously by connection and cleared on disconnect; while it is null, a cart add
	 * after login does nothing.
	 */
	public ICartService cartService;
	public String skuType;
	/**
	 * Kept as a raw string: null, empty or "true" allow the cart toasts, while any other text such
	 * as "false" suppresses them.
	 */
	public String showToast = Boolean.TRUE.toString();
	/**
	 * skuId, itemId and quantity are filled from the model just before a cart add, so that
	 * AddBagListener.success can echo them back.
	 */
	public String skuId = "";
	public String itemId = "";
	public String quantity = "";
	/**
	 * Passed to both the cart add and the order submit; it stays null when the tmcOrderPath extra
	 * is absent.
	 */
	public String mTmcOrderPath;
	private String showH5 = "";
	/**
	 * Holds the original exParams even after the extra is blanked, so that getPicList and
	 * submitOrder can still use it.
	 */
	public String mExParams = "";
	public final HashMap<String, String> pageProperties = new HashMap<String, String>();

	private TMLoadingView mLoadingView;
	
	/**
	 * Stays null until getPicList finds a non-empty customization pic array.
	 */
	private ArrayList<String> mPics = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		if(!TMDetailInitial.getInstance().initialized){
			TMDetailInitial.getInstance().init();
		}
		// finish() does not leave onCreate, so the rest of the setup, including the service bind
		// and super.onCreate, still runs.
		if(!NetworkUtils.isNetworkAvailable(TMSkuActivity.this)){
			ToastUtil.showToast("网络连接不可用");
			finish();
		}
		getLoadingView().setLoadStyle(TMLoadingView.LoadStyle.STYLE_CAT_WITH_BG);
		// Written into the intent before super.onCreate reads it, so this class's TMLoadingView is
		// the one used.
		getIntent().putExtra("show_loading", false);
		showToast = IntentUtil.getString(getIntent(), "show_cart_success_toast");
		String itemid = IntentUtil.getString(getIntent(), "item_id");
		String areaId = IntentUtil.getString(getIntent(), "areaId");
		String type = IntentUtil.getString(getIntent(), "type");
		String isShowArea = IntentUtil.getString(getIntent(), "show_area_sold");
		String isShowBuyNum = IntentUtil.getString(getIntent(), "show_number_selected");
		String isShowService = IntentUtil.getString(getIntent(), "show_service");
		String freezedSkuId = IntentUtil.getString(getIntent(), "freezedSkuId");
		String freezedStock = IntentUtil.getString(getIntent(), "freezedStock");
		String number_text = IntentUtil.getString(getIntent(), "number_text");
		String number_tips = IntentUtil.getString(getIntent(), "number_tips");
		String max_value = IntentUtil.getString(getIntent(), "max_value");
		String buy_num = IntentUtil.getString(getIntent(), "sku_quantity");
		showH5 = IntentUtil.getString(getIntent(), SKU_PARAM_TYPE_SHOW_H5);
		skuId = IntentUtil.getString(getIntent(), "skuId");
		String hide_price = IntentUtil.getString(getIntent(), "hide_price");

		// Each value read above is written back as a typed extra with defaults. A blank hide_price
		// becomes false, blank freezed and number strings become "", and a blank show_* flag
		// becomes true. For example, show_area_sold="false" parses to false, while an absent one
		// stays true.
		getIntent().putExtra("item_id", itemid);
		getIntent().putExtra("areaId", areaId);
		getIntent().putExtra("skuId", skuId);
		getIntent().putExtra("hide_price", TextUtils.isEmpty(hide_price) ? false : Boolean.parseBoolean(hide_price));
		getIntent().putExtra("freezedSkuId", TextUtils.isEmpty(freezedSkuId) ? "" : freezedSkuId);
		getIntent().putExtra("freezedStock", TextUtils.isEmpty(freezedStock) ? "" : freezedStock);
		getIntent().putExtra("number_text", TextUtils.isEmpty(number_text) ? "" : number_text);
		getIntent().putExtra("number_tips", TextUtils.isEmpty(number_tips) ? "" : number_tips);
		getIntent().putExtra("max_value", max_value);
		getIntent().putExtra("sku_quantity", buy_num);
		getIntent().putExtra("show_area_sold", TextUtils.isEmpty(isShowArea) ? true : Boolean.parseBoolean(isShowArea));
		getIntent().putExtra("show_number_selected", TextUtils.isEmpty(isShowBuyNum) ? true : Boolean.parseBoolean(isShowBuyNum));
		getIntent().putExtra("show_service", TextUtils.isEmpty(isShowService) ? true : Boolean.parseBoolean(isShowService));

		mExParams = getIntent().getStringExtra("exParams");
		// The extra is blanked only when non-empty; mExParams keeps the original value for this
		// class.
		if(!TextUtils.isEmpty(mExParams)){
			getIntent().putExtra("exParams", "");
		}

		// Any other type value, or none, leaves bottom_bar_style as the caller sent it.
		if("cart".equalsIgnoreCase(type)){
			getIntent().putExtra("bottom_bar_style", "bottombar_style_addcartonly");
		}else if("buy".equalsIgnoreCase(type)){
			getIntent().putExtra("bottom_bar_style", "bottombar_style_buyonly");
		}else if(SKU_PARAM_TYPE_CONFIRM.equalsIgnoreCase(type)){
			getIntent().putExtra("bottom_bar_style", "bottombar_style_confirm");
		}
		skuType = type;

		setTmcOrderPath();
        // Must run before setData(null) below, because savePageProperties records nothing when the
        // intent has no data string.
        savePageProperties(getIntent());

		getIntent().setData(null);
		// Both the theme and the rewritten extras are set before super.onCreate, so the base class
		// sees them.
		setTheme(android.R.style.Theme_Translucent_NoTitleBar);

		//获取外部的定制商品图列表
		getPicList();

        // The bind is restricted to this app's own package. Because the connection arrives later,
        // cartService can still be null when onSuccess triggers an immediate cart add.
        Intent service = new Intent(ICartService.class.getName());
        service.setPackage(AppContext.getContext().getPackageName());
		this.bindService(service, connection, Context.BIND_AUTO_CREATE);
		
		super.onCreate(savedInstanceState);
	}

	/**
	 * An absent key leaves mTmcOrderPath unchanged, while a key mapped to null yields "" rather
	 * than null.
	 */
	public void setTmcOrderPath() {
		Intent intent = getIntent();
		if (intent == null) {
			return;
		}

		Bundle b = intent.getExtras();
		if (b == null) {
			return;
		}

		if (b.containsKey("tmcOrderPath")) {
			Object tmc = b.get("tmcOrderPath");
			mTmcOrderPath = (tmc != null) ? tmc.toString() : "";
		}
	}

    /**
     * Records only when the intent carries a data URI. In that case isbk is always "1", and spm is
     * stored under the key spm-url.
     */
    private void savePageProperties(Intent intent) {
        String dataString = intent.getDataString();
        if (dataString != null) {
            String spmUrl = IntentUtil.getString(intent, "spm");
            if (!TextUtils.isEmpty(spmUrl)) {
                pageProperties.put("spm-url", spmUrl);
            }

            String scm = IntentUtil.getString(intent, "scm");
            if (!TextUtils.isEmpty(scm)) {
                pageProperties.put("scm", scm);
            }

            pageProperties.put("isbk", String.valueOf(1));

            String trackInfo = IntentUtil.getString(intent, "trackInfo");
            if (!TextUtils.isEmpty(trackInfo)) {
                pageProperties.put("trackInfo", trackInfo);
            }
		}
	}

    @Override
    protected void addCart(NewSkuModel.SkuTradeVO tradeVO, Map<String, String> orderParams) {
       if(!NetworkUtils.isNetworkAvailable(TMSkuActivity.this)){
             ToastUtil.showToast("网络连接不可用");
        }
        else{
            addCart();
        }
    }

    /**
     * After login, all three of the wrapper, model and cartService must be non-null; otherwise
     * nothing is sent and no loading is shown.
     */
    protected void addCart() {
        try{
            LoginHelper.requireLogin(this, new LoginChecker.LoginCallback() {
                @Override
                public void onLoginSuccess() {
                    if(mNodeBundleWrapper!=null
                            && mSkuModel!=null&&cartService!=null){
                        skuId = mSkuModel.getSkuId();
                        try{
                            quantity = String.valueOf(mSkuModel.getBuyNum());
                        }catch (Exception e){
                            ErrorLogger.error(TMSkuActivity.class.getSimpleName(),e);
                        }
                        itemId = mSkuModel.getItemId();
                        // Supermarket items are added with the tpId taken from the
                        // superMarketNode.
                        if(mNodeBundleWrapper.isSuperMarket()) {
                            CartHelper.addToCartWithTpId(cartService,mSkuModel, mNodeBundleWrapper.nodeBundle.extraNode.superMarketNode.tpId,
                                    new AddBagListener(), null, mTmcOrderPath);
                        }else {
                            CartHelper.addToCart(cartService,mSkuModel, new AddBagListener(),
                                    null, mTmcOrderPath);
                        }
                        // Loading starts after the request is issued; AddBagListener stops it on
                        // either outcome.
                        getLoadingView().startLoading();
                    }
                }
            }, new LoginHelper.CancelListener() {
                @Override
                public void onCancel() {
                    // In this case onSuccess called addCart directly and skipped super.onSuccess,
                    // so cancelling the login closes the activity.
                    if(!mNodeBundleWrapper.isLoginRequired() && "cart".equalsIgnoreCase(skuType)) {
                        finish();
                    }
                }
            });
        }catch (Throwable e) {
            // Anything thrown while starting the login or the add is reported and ends the
            // activity with code 2.
            ErrorLogger.log("TMItemDetailsModel", e);
            Toast.makeText(TMSkuActivity.this, "加入购物车异常", Toast.LENGTH_LONG).show();
            ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain
                , "failed to add to tao cart"+ mItemId, e);
			finishAndSetResult(2, null);
        }
    }

    @Override
    protected void doBuy(NewSkuModel.SkuTradeVO tradeVO, Map<String, String> orderParams) {
        if(!NetworkUtils.isNetworkAvailable(TMSkuActivity.this)){
            ToastUtil.showToast("网络连接不可用");
        }
        else{
            try{
                LoginHelper.requireLogin(this, new LoginChecker.LoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                        CartHelper.submitOrder(TMSkuActivity.this, mSkuModel, mNodeBundleWrapper, mExParams, mTmcOrderPath);
                        getLoadingView().startLoading();
						// The activity finishes with code 3 straight after submitOrder is called,
						// without waiting for the outcome of the submission.
						finishAndSetResult(3, null);
                    }
                });
            }catch (Throwable e) {
                ErrorLogger.log("TMItemDetailsModel", e);
                Toast.makeText(TMSkuActivity.this, "添加订单异常", Toast.LENGTH_LONG).show();
				finishAndSetResult(4, null);
            }
        }
    }

	@Override
	public void finishAndSetResult(int resultCode, Intent data) {
		setResult(resultCode, data);
		finish();
	}

	/**
	 * When the SKU fragment exists, it is hidden with an animation first. onAnimationEnd clears
	 * the field and calls finish again, which then reaches super.finish.
	 */
	@Override
	public void finish() {
		if(mSkuFragment == null) {
			super.finish();
		} else {
			mSkuFragment.hide(getSupportFragmentManager(), new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animator) {
				}

				@Override
				public void onAnimationEnd(Animator animator) {
					mSkuFragment = null;
					finish();
				}

				@Override
				public void onAnimationCancel(Animator animator) {
					finish();
				}

				@Override
				public void onAnimationRepeat(Animator animator) {
				}
			});
		}
	}

	/**
	 * Created lazily so that onCreate can style it before the base class sets up its views.
	 */
	public TMLoadingView getLoadingView() {
        if(mLoadingView == null){
            mLoadingView = new TMLoadingView(this);
        }
        return mLoadingView;
    }


	private ServiceConnection connection = new ServiceConnection() {

		public void onServiceConnected(ComponentName className, IBinder service) {
			cartService = ICartService.Stub.asInterface(service);
		}

		public void onServiceDisconnected(ComponentName className) {
			cartService = null;
		}
	};

	/**
	 * Errors from unbinding are swallowed, for example when the bind never registered.
	 */
	@Override
	protected void onDestroy() {
		try{
		super.onDestroy();
		unbindService(connection);
		}catch(Throwable e){}
	}

	class AddBagListener extends AddCartCallback{

		/**
		 * Returns code 1 with a content extra such as
		 * {"skuId":"s","itemId":"i","quantity":"2","resultCode":1}.
		 */
		public void success() {
			getLoadingView().stopLoading();
			showToast(2, getString(ResourceIds.StringIds.tm_str_sku_info_cart_success), 1);
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("skuId", skuId);
			jsonObject.put("itemId", itemId);
			jsonObject.put("quantity", quantity);
			jsonObject.put("resultCode", 1);
			Intent intent=new Intent();
			intent.putExtra("content", jsonObject.toString());
			finishAndSetResult(1, intent);
		}

		/**
		 * Both branches return code 2 with errorCode and errorMsg in the JSON. The toast shows
		 * errorMsg when it is non-null, and the generic failure string otherwise.
		 */
		public void failure(String errorCode, String errorMsg) {
			getLoadingView().stopLoading();
			Intent intent=new Intent();
			JSONObject jo= new JSONObject();
			jo.put("errorCode", errorCode);
			jo.put("errorMsg", errorMsg);
			intent.putExtra("content", jo.toString());
			if(errorMsg != null) {
				showToast(1, errorMsg, 1);
				finishAndSetResult(2, intent);
			} else {
				finishAndSetResult(2, intent);
				showToast(1, getString(ResourceIds.StringIds.tm_str_sku_info_cart_failed), 1);
			}
		}

		private void showToast(int toastStyle, String text, int length) {
			// The toast uses the application context, so it can still show while the activity is
			// finishing.
			if (TextUtils.isEmpty(showToast) ||Boolean.parseBoolean(showToast)) {
				TMToast.makeText(AppContext.getContext(),toastStyle, text, length).show();
			}
		}

	}

	@Override
	public void onSuccess(LayoutBundle nodeBundleWrapper) {
		mNodeBundleWrapper = nodeBundleWrapper;
		if(nodeBundleWrapper != null && nodeBundleWrapper.nodeBundle != null){
			// The model is rebuilt only the first time; later responses reset the existing model
			// in place.
			if (mSkuModel == null) {
				mSkuModel = new NewSkuModel(mNodeBundleWrapper.nodeBundle);
			}else {
				mSkuModel.reset(mNodeBundleWrapper.nodeBundle);
			}
			//对商品图做更新
			if (mPics != null && mPics.size() > 0) {
				if (mNodeBundleWrapper.nodeBundle.itemNode != null) {
					mNodeBundleWrapper.nodeBundle.itemNode.images = mPics;
					updateSkuPropertyImage();
				}
			}
			// An H5 SKU is refused with code 7 unless show_h5 was explicitly set to a value other
			// than "true".
			if (mSkuModel.isH5Sku() && isShowH5Sku()){
				Toast.makeText(TMSkuActivity.this, "本商品不支持修改属性", Toast.LENGTH_LONG).show();
				finishAndSetResult(7, null);
				return;
			}
			// Without a login requirement, cart and buy types act at once and never show the
			// picker.
			if(!nodeBundleWrapper.isLoginRequired() && "cart".equalsIgnoreCase(skuType)){
				addCart();
			}else if(!nodeBundleWrapper.isLoginRequired() && "buy".equalsIgnoreCase(skuType)){
				doBuy(mSkuModel.getTradeVO(), mSkuModel.getBuyParams());
			}else{
				// A visible picker only receives the new model; the early return skips stopLoading
				// below.
				if (mSkuFragment != null && mSkuFragment.isVisible()) {
					mSkuFragment.setSkuModel(mSkuModel);
					return;
				}else{
					super.onSuccess(nodeBundleWrapper);
				}
			}

			getLoadingView().stopLoading();
		}else{
			// A null wrapper or nodeBundle ends the activity with code 8.
			finishAndSetResult(8, null);
		}
	}

	private boolean isShowH5Sku(){
		// A blank value counts as true, so H5 SKUs are refused by default.
		return TextUtils.isEmpty(showH5) || Boolean.parseBoolean(showH5);
	}

	@Override
	public void onFailure(MtopResponse mtopResponse) {
		// Any failure to load closes the picker after the base class has handled the response.
		super.onFailure(mtopResponse);
		getLoadingView().stopLoading();
		finish();
	}

	private void getPicList() {
		// The expected shape is {"customization":{"pic":[{"url":"..."}]}}. The substring checks
		// avoid parsing when the keys cannot be present.
		if (!TextUtils.isEmpty(mExParams) && mExParams.contains("customization")) {
			boolean result = mExParams.contains("pic");
			try {
				if (result) {
					JSONArray picJSONArray = null;
					JSONObject object = JSONObject.parseObject(mExParams);
					JSONObject customization = object.getJSONObject("customization");
					if (customization != null) {
						picJSONArray = customization.getJSONArray("pic");
						if (picJSONArray != null && picJSONArray.size() > 0) {
							JSONObject item = null;
							String url = null;
							int size = picJSONArray.size();
							if (mPics == null) {
								mPics = new ArrayList<String>(size);
							}
							mPics.clear();
							// Entries with an empty url are skipped. A non-object entry throws;
							// the catch then leaves mPics holding only the URLs added so far.
							for (int i = 0; i < size; i++) {
								item = (JSONObject) picJSONArray.get(i);
								url = item.getString("url");
								if (!TextUtils.isEmpty(url)) {
									mPics.add(url);
								}
							}
						}
					}
				}
			} catch (Throwable e) {

			}
		}
	}

	/**
	 * Only the first custom picture is used, and it replaces every property value image.
	 */
	private void updateSkuPropertyImage(){
		if (mSkuModel == null) {
			return;
		}
		if (mPics == null || mPics.size() <=0) {
			return;
		}
		String image = mPics.get(0);
		if (TextUtils.isEmpty(image)) {
			return;
		}
		String pImage = null;
		List<SkuBaseNode.SkuProperty> skuPropertyList = mSkuModel.getSkuProps();
		if (skuPropertyList != null && skuPropertyList.size() > 0) {
			for (SkuBaseNode.SkuProperty skuProperty : skuPropertyList) {
				for (SkuBaseNode.SkuPropertyValue propertyValue : skuProperty.values) {
					pImage = propertyValue.image;
					// Values that had no image are left without one, so only swatches that already
					// showed an image get the custom picture.
					if (!TextUtils.isEmpty(pImage)) {
						propertyValue.image = image;
					}
				}
			}
		}
	}
}
