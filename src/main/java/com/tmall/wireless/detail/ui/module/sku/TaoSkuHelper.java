/*
 * Drives the SKU selection panel on the item detail page. openSku reuses the host activity's
 * loaded sku model and refreshes the panel after a short delay; when there is no model, or it
 * belongs to another item, it fetches the main structure through loadSkuWithDisplay and rebuilds
 * the panel from the response. attachSkuFragment creates the fragment only once, and
 * outsideNotifyListener relays the fragment's events to notifyListener. updateSku pushes a
 * DisplayDTO built from the bottom-bar style and the page's hot-node state, then optionally shows
 * the panel as a dialog. hostActivity must be set by openSku or loadSkuWithDisplay before
 * updateSku runs, because buildDisplayDTO dereferences it.
 */
package com.tmall.wireless.detail.ui.module.sku;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.taobao.android.detail.sdk.request.main.MainRequestClient;
import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.DisplayDTO;
import com.taobao.tao.sku.view.MainSkuFragment;
import com.taobao.tao.sku.view.base.BaseSkuFragment;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.DetailEngine;
import unnamed.CommonUtils;
import unnamed.MtopCallback;
import unnamed.DetailAdapterInstaller;
import unnamed.DetailLog;
import unnamed.DrawableStateSet;
import unnamed.EventBusProvider;
import android.support.v4.app.FragmentManager;
import unnamed.LayoutBundle;
import unnamed.LoadParams;
import unnamed.MainStructureLayout;
import unnamed.MainStructureResponse;
import unnamed.RemindBarItem;
import unnamed.SkuChoiceEvent;
import unnamed.SkuNotifyListener;
import unnamed.MxsSkuViewModel;
import unnamed.ViewModel;

public class TaoSkuHelper {

	/**
	 * Assigned only while null, by openSku or loadSkuWithDisplay, so later calls from another
	 * activity keep the first one.
	 */
	public TMItemDetailsActivity hostActivity;
	/**
	 * Created lazily by attachSkuFragment and kept for the helper's lifetime; later attaches only
	 * swap the model it holds.
	 */
	private BaseSkuFragment skuFragment;
	public NewSkuModel skuModel;
	/**
	 * Latest trade VO reported by the fragment, replaced by any event whose extra value is a
	 * SkuTradeVO.
	 */
	public NewSkuModel.SkuTradeVO skuTradeVO;
	private FragmentManager fragmentManager;
	private DrawableStateSet skuStyleBg;
	public SkuEventListener notifyListener;
	/**
	 * When true, hideSku also dismisses the fragment after hiding it, and shouldShowSelectProperty
	 * always answers false.
	 */
	public boolean dismissOnClose = false;

	/**
	 * Stores the trade VO before acting on the event, so a listener that reads skuTradeVO sees the
	 * value of the current event; event type 3 hides the panel before notifyListener is told.
	 */
	private SkuNotifyListener outsideNotifyListener = new SkuNotifyListener() {
		@Override
		public void notify(int eventType, Object extraValue) {
			if (extraValue!=null && extraValue instanceof NewSkuModel.SkuTradeVO) {
				skuTradeVO=(NewSkuModel.SkuTradeVO)extraValue;
			}
			switch (eventType) {
			case 3:
				hideSku();
				break;
			}
			if (notifyListener != null) {
				notifyListener.onSkuEvent(eventType,extraValue);
			}
		}
	};


	/**
	 * 购买，加入购物车，购买并加入购物车，保存
	 */
	public static enum Type{
		BUY,CART,BOTH,SAVE
	}


	/**
	 * SKU 事件回调
	 */
	public interface SkuEventListener{
		public void onSkuEvent(int eventType, Object extraValue);
	}
	
	public BaseSkuFragment getSkuFragment(){
		return skuFragment;
	}
	
	public NewSkuModel getSkuModel(){
		return skuModel;
	}


	/**
	 * The activity is cast to TMItemDetailsActivity, so callers must pass one; fragmentManager and
	 * hostActivity are filled only while still null.
	 */
	public void openSku(final FragmentActivity activity, final String ItemId, final Type type, DrawableStateSet skuStyleBg, SkuEventListener notifyListener){
		if (fragmentManager == null) {
			fragmentManager = activity.getSupportFragmentManager();
		}
		if (hostActivity == null) {
			hostActivity = (TMItemDetailsActivity)activity;
		}
		// Installs the detail adapters when the app holder is not ready, so the readiness check
		// further down can pass.
		if(!DetailEngine.initialized || DetailEngine.appAdapter == null || DetailEngine.appAdapter.getApplication() == null){
			DetailAdapterInstaller.installAdapters();
		}
		this.skuStyleBg = skuStyleBg;
		TMItemDetailsModel model = hostActivity.getTMModel();
		if (model != null && model.detailController != null && model.detailController.nodeBundle != null) {
			// An existing skuModel is kept; the controller's model is adopted only when none is
			// held yet.
			if (skuModel == null) {
				skuModel = model.detailController.skuModel;
			}
			attachSkuFragment(activity, skuModel);
			skuModel.registerPropValueChangedListener(new NewSkuModel.PropValueChangedListener(){

				@Override
				public void onPropValueChanged(List<String> changePVList) {
					// Choice events are not posted for child bundle items.
					if(!skuModel.childrecBundleItem){
						EventBusProvider.post(activity, new SkuChoiceEvent(skuModel.getSkuChoiceVO()));
					}

				}
			});
			skuModel.registerServiceIdChangedListener(new NewSkuModel.ServiceIdChangedListener(){

				@Override
				public void onServiceIdChanged(List<String> changePVList) {
					if(!skuModel.childrecBundleItem){
						EventBusProvider.post(activity, new SkuChoiceEvent(skuModel.getSkuChoiceVO()));
					}
				}
			});
		}

		// If the adapters are still not ready, return before storing notifyListener or showing
		// anything.
		if(!DetailEngine.initialized || DetailEngine.appAdapter == null){
			return;
		}
		this.notifyListener = notifyListener;

		// Takes the network path when there is no manager or model, or the model is for another
		// item: a model for item "A" opened with ItemId "B" requests "B" through itemNumId. ItemId
		// must be non-null because equals is called on it.
		if (fragmentManager == null || skuModel == null || !ItemId.equals((skuModel.getItemId()))) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("itemNumId", ItemId);
			showSku(activity, params, type);
			return;
		}
		// The model already matches the item, so the panel is refreshed and shown 300 ms later on
		// the main thread.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				HashMap<String, String> extraParams = new HashMap<String, String>();
				extraParams.put("bottom_bar_style",getBottomBarStyle(type));
				extraParams.put("show_loading","true");
				extraParams.put("show_select_property",String.valueOf(shouldShowSelectProperty()));

				updateSku(skuModel, extraParams, true);
			}
		}, 300);

	}

	/**
	 * With a fragment already present, only a child bundle item model replaces the fragment's
	 * model; otherwise an H5 or a native fragment is chosen from the model and wired to
	 * outsideNotifyListener.
	 */
	public void attachSkuFragment(final FragmentActivity activity, NewSkuModel mSkuModel) {
		if (skuFragment != null) {
			if (mSkuModel.childrecBundleItem) {
				skuFragment.setSkuModel(mSkuModel);
			}
			return;
		} else {
			if (fragmentManager == null) {
				fragmentManager = activity.getSupportFragmentManager();
			}
			if(!DetailEngine.initialized || DetailEngine.appAdapter == null || DetailEngine.appAdapter.getApplication() == null){
				DetailAdapterInstaller.installAdapters();
			}
			skuFragment = mSkuModel.isH5Sku() ? new TMH5SkuFragment() : new MainSkuFragment();
			skuFragment.setSkuModel(mSkuModel);
			skuFragment.setSkuOutsideNotifyListener(outsideNotifyListener);
		}
	}

	public void hideSku() {
		if (skuFragment != null) {
			skuFragment.hideAsDialog(fragmentManager);
			if(dismissOnClose){
				skuFragment.dismiss();
			}
		}
	}

	/**
	 * Returns false when there is no panel, so the caller handles back itself.
	 */
	public boolean onBackPressed() {
		if( skuFragment != null) {
			return skuFragment.onBackPressed();
		}
		return false;
	}

	/**
	 * Built on every loadSkuWithDisplay call, so it carries that call's type and show flag.
	 */
	private MtopCallback<MainStructureResponse> requestListener;

	/**
	 * Returns null without sending when there is no listener. Caller params are copied first and
	 * common params second, so a common key overrides a caller key of the same name.
	 */
	private MainRequestClient requestMainStructure(MtopCallback<MainStructureResponse> listener, Map<String, String> params, String itemId) {
		if( listener == null) {
			return null;
		}
		HashMap<String, String> request = new HashMap<String, String>();
		if( params != null) {
			request.putAll(params);
		}
		request.putAll(CommonUtils.getCommonParams());

		LoadParams reqParams = new LoadParams(itemId, request);
		MainRequestClient requestClient = new MainRequestClient(hostActivity, reqParams, DetailEngine.appAdapter.getTTID(), listener);
		requestClient.execute();
		return requestClient;
	}

	/**
	 * Fetches and prepares the panel without showing it.
	 */
	public void loadSku(Activity context, HashMap<String, String> params, Type type) {
		loadSkuWithDisplay(context, params, type, false);
	}

	/**
	 * Fetches, prepares and then shows the panel as a dialog.
	 */
	public void showSku(Activity context, HashMap<String, String> params, Type type) {
		loadSkuWithDisplay(context, params, type, true);
	}

	/**
	 * params must be non-null, since the item id is read from its "itemNumId" entry when the
	 * request is sent.
	 */
	public void loadSkuWithDisplay(final Activity context, HashMap<String, String> params, final Type type, final boolean isShowSku) {

		if (hostActivity==null && context instanceof TMItemDetailsActivity) {
			hostActivity = ((TMItemDetailsActivity) context);
		}
		requestListener = null;
		if (requestListener == null) {
			requestListener = new MtopCallback() {
                @Override
                public void onFailure(Object o) {
                    handleError((MtopResponse)o);
                }

                @Override
				public void onSuccess(Object o) {
                    handleResponse((MainStructureResponse)o);
				}

				public void handleResponse(MainStructureResponse detailMainStructureResponse) {
					MainStructureLayout detailMainStructure = detailMainStructureResponse.mainLayout;
					try {
						if (detailMainStructure != null) {
							NewSkuModel mSkuModel = null;
							// Points the first MxsSkuViewModel in the new structure at the
							// controller's sku model, so the structure and this helper share one
							// model instance.
							for (ViewModel model : detailMainStructure.contents) {
								if (model instanceof MxsSkuViewModel) {
									if (hostActivity != null) {
										((MxsSkuViewModel) model).skuModel = hostActivity.getTMModel().detailController.skuModel;
									}
									break;
								}
							}

							if (hostActivity != null) {
								mSkuModel = hostActivity.getTMModel().detailController.skuModel;
								attachSkuFragment(hostActivity,mSkuModel);
								// The structure is handed to the controller only after the
								// fragment exists.
								hostActivity.getTMModel().detailController.setLayout(detailMainStructure);
							}
							// A held model is reset with the new node bundle. Otherwise the
							// controller's model is adopted and listeners are registered that post
							// choice events without checking for child bundle items.
							if (skuModel != null) {
								skuModel.reset(detailMainStructure.bundle.nodeBundle);
							} else {
								skuModel = mSkuModel;
								skuModel.registerPropValueChangedListener(new NewSkuModel.PropValueChangedListener(){

									@Override
									public void onPropValueChanged(List<String> exchangePropValueAliasList) {
										EventBusProvider.post(hostActivity, new SkuChoiceEvent(skuModel.getSkuChoiceVO()));
									}
								});
								skuModel.registerServiceIdChangedListener(new NewSkuModel.ServiceIdChangedListener() {
									@Override
									public void onServiceIdChanged(List<String> changePVList) {
										EventBusProvider.post(hostActivity, new SkuChoiceEvent(skuModel.getSkuChoiceVO()));
									}
								});
							}
							HashMap<String, String> extraParams = new HashMap<String, String>();
							extraParams.put("bottom_bar_style",getBottomBarStyle(type));
							extraParams.put("show_loading","true");
							extraParams.put("show_select_property",String.valueOf(shouldShowSelectProperty()));

							updateSku(skuModel, extraParams, isShowSku);

						} else {
							// A response without a main structure only shows a failure toast; the
							// panel is left untouched.
							Toast.makeText(hostActivity, "打开sku页面失败，返回实体为空", Toast.LENGTH_SHORT).show();
						}
					} catch (Throwable e) {
						DetailLog.traceException("TaoSkuHelper", e);
					}
				}

				public void handleError(MtopResponse mtopResponse) {
					Toast.makeText(hostActivity, "打开sku页面失败", Toast.LENGTH_SHORT).show();
				}

			};
		}
		requestMainStructure(requestListener, params,params.get("itemNumId"));
	}


	/**
	 * True only when hostActivity's model is a bundle item, is not an NA bundle item, and
	 * dismissOnClose is off. Any exception, such as a missing host activity, gives false.
	 */
	public boolean shouldShowSelectProperty(){
		if (dismissOnClose) {
			return false;
		}
		try {
			if (!hostActivity.getTMModel().isNaBundleItem()&&hostActivity.getTMModel().isBundleItem()) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}

		return false;
	}
	/**
	 * Child bundle items always get the add-to-cart confirm style. Otherwise BUY maps to buy
	 * confirm, CART to add-to-cart confirm, SAVE to save confirm, and BOTH falls through to the
	 * combined buy-and-add-cart style. skuModel must be non-null.
	 */
	public String getBottomBarStyle(Type type) {
		return skuModel.childrecBundleItem ? "bottombar_style_confirm_addcart" : (type == Type.BUY ? "bottombar_style_confirm_buy" : (type == Type.CART ? "bottombar_style_confirm_addcart" : (type == Type.SAVE ? "bottombar_style_confirm_save" : "bottombar_style_buyaddcart")));
	}


	/**
	 * A null model is ignored. Failures, including a missing fragment manager when showing, are
	 * logged rather than thrown.
	 */
	public void updateSku(NewSkuModel detailModel, HashMap<String, String> extra, boolean isShowSku) {
		if (detailModel != null) {
			try {

				if(skuFragment==null){
					attachSkuFragment(hostActivity, detailModel);
				}else {
					// With an existing fragment, the model is replaced only for a native
					// MainSkuFragment, and only for child bundle items or when the panel is not
					// being shown.
					if (skuModel.childrecBundleItem || !isShowSku ) {
						if( skuFragment instanceof  MainSkuFragment){
							skuFragment.setSkuModel(detailModel);
						}
					}
				}

				skuFragment.setDisplayDTO(buildDisplayDTO(extra));
				if (isShowSku) {
					skuFragment.showAsDialog(fragmentManager);
				}



			} catch (Exception e) {
                DetailLog.traceException("TaoSkuHelper",e);
			}
		}
	}

	/**
	 * Mutates the caller's extra map: a waiting-for-sale hot node sets cart text from the sale
	 * start time and a fixed buy text, and rush buy sets the confirm text. The drawable states map
	 * normal to buy, pressed to cart and disabled to confirm.
	 */
	private DisplayDTO buildDisplayDTO(HashMap<String, String> extra){
		TMItemDetailsModel model = hostActivity.getTMModel();
		LayoutBundle layoutBundle = model.detailController.getLayoutBundle();
		if (layoutBundle != null && layoutBundle.hasHotNode()) {
			if(layoutBundle.isWaitingForSale()){
				extra.put("cartText", RemindBarItem.formatStartTime(layoutBundle.nodeBundle.extraNode.hotNode.saleStartTime));
				extra.put("buyText", "保存选择");
			}
			if(layoutBundle.isRushBuy()){
				extra.put("confirmText", "立即抢购");
			}
		}

		DisplayDTO dto = new DisplayDTO(extra);
		if(skuModel!=null && skuModel.childrecBundleItem){
			dto.showBuyNum=false;
		}
		if(skuStyleBg!=null){
			dto.buyBtnBg = skuStyleBg.normalDrawable;
			dto.cartBtnBg = skuStyleBg.pressedDrawable;
			dto.confirmBtnBg = skuStyleBg.disabledDrawable;
		}
		dto.showBanner = true;
		return  dto;
	}

	/**
	 * A null model is ignored. Otherwise both this helper and any existing fragment switch to the
	 * new model.
	 */
	public void setSkuModel(NewSkuModel newSkuModel) {
		if(newSkuModel != null){
			this.skuModel = newSkuModel;
			if(skuFragment != null){
				skuFragment.setSkuModel(skuModel);
			}
		}
	}
}
