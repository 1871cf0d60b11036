/*
 * Shows a SKU selection fragment over an activity for one item, reusing the cached detailModel
 * when its item id matches and fetching otherwise. show3 attaches the fragment once and keeps it,
 * while fetchDetailAndShow fills the model and pushes it through updateSkuPage. Fragment events
 * come back through fragmentListener, which keeps the latest TradeInfo and forwards each event to
 * the caller. TrackAdapterProvider must be initialized first, so show3 tries initAdapters before
 * anything else.
 */
package com.taobao.sku;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.taodetail.base.adapter.core.INavAdapter;
import com.alibaba.taodetail.base.adapter.core.IShareAdapter;
import com.taobao.android.nav.Nav;
import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.tao.detail.biz.api5.DetailApiEngine;
import com.taobao.tao.detail.biz.api5.common.ApiRequestListener;
import com.taobao.tao.detail.model.DetailModel;
import com.taobao.wireless.detail.DetailConfig;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.detail.core.adapter.TaobaoActivityAdapter;
import com.tmall.wireless.detail.datatype.TMItemDetail;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.HashMap;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.AccountService;
import unnamed.ColorStyle;
import unnamed.ColorStyleProvider;
import unnamed.ConfigUtils;
import unnamed.ItemDetailFiller;
import unnamed.SkuOutsideNotifyListener;
import unnamed.TrackAdapterProvider;
import unnamed.TradeInfo;

public class TaoSkuHelper {

	public ItemDetailFiller itemDetailFiller = new ItemDetailFiller();

	private TMTaoSkuFragment skuFragment;
	
	/**
	 * Cached detail of the last fetched item; show3 compares its item id with the requested one to
	 * skip a new request.
	 */
	private DetailModel detailModel;

	private SkuNotifyListener notifyListener;
	private TradeInfo tradeInfo;

	public enum Type {
		BUY, CART, BOTH
	}

	public TMTaoSkuFragment getSkuFragment() {
		return skuFragment;
	}

	public TradeInfo getTradeInfo() {
		return tradeInfo;
	}

	/**
	 * Receives every fragment event: a TradeInfo extra is stored first, event 3 hides the
	 * fragment, and the event is then passed on unchanged to notifyListener, if one was set.
	 */
	private SkuOutsideNotifyListener fragmentListener = new SkuOutsideNotifyListener() {

		public void onNotify(int event, Object extra) {

			if (extra != null && extra instanceof TradeInfo) {
				tradeInfo = (TradeInfo) extra;
			}

			switch (event) {
			case 3:
				hide();
				break;
			default:
				break;
			}

			if (notifyListener != null) {
				notifyListener.onResult(event, extra);
			}
		};
	};

	public static interface SkuNotifyListener {
		public void onResult(int event, Object extra);
	}

	/**
	 * A new fragment with a matching cached model gets the model after a delay. An attached
	 * fragment with a matching model is only switched to the requested bar style and shown.
	 * Anything else fetches by id, so a repeat call for the same item makes no request.
	 */
	public void show3(FragmentActivity activity, String itemId, final Type type,
					  final SkuNotifyListener listener) {
		if(!TrackAdapterProvider.isInitialized() || TrackAdapterProvider.getAppAdapter() == null || TrackAdapterProvider.getAppAdapter().getApplication() == null){
			//init 
			initAdapters();
		}
		// Checked again because initAdapters does nothing when no application is available; in
		// that case no fragment is created and the listener is not stored.
		if(!TrackAdapterProvider.isInitialized() || TrackAdapterProvider.getAppAdapter() == null){
			//adapter init failed
			return;
		}
		this.notifyListener = listener;

		if (skuFragment == null) {
			skuFragment = new TMTaoSkuFragment();
			skuFragment.setSkuOutsideNotifyListener(fragmentListener);
			FragmentManager fm = activity.getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(android.R.id.content, skuFragment, skuFragment.getTag());
			ft.commitAllowingStateLoss();

			// the fragment was just added, so the update is posted with a delay
			if(detailModel!=null && itemId.equals(detailModel.getIds().itemId)){
				Handler h = new Handler();
				// new Handler() binds to the calling thread's Looper, so show3 must run on a
				// thread that has one, normally the main thread.
				h.postDelayed(new Runnable() {

					@Override
					public void run() {
						HashMap<String, String> options = new HashMap<String, String>();
						options.put("bottom_bar_style",
								getBottomBarStyle(type));
						options.put("show_loading", "true");
						updateSkuPage(detailModel, options);
					}
				}, 300);
				// Returns so the cached model is not fetched again; with no matching model, the
				// new fragment falls through to a fetch.
				return;
			}
		}

		if(detailModel!=null && itemId.equals(detailModel.getIds().itemId)){
			final Bundle args = new Bundle();
			args.putString("bottom_bar_style",
					getBottomBarStyle(type));
			 skuFragment.transform(args);
			skuFragment.show();
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("id", itemId);
		fetchDetailAndShow(activity, params, type);
	}
	public void hide(){
		if(skuFragment!=null){
			skuFragment.hide();
		}
	}

	/**
	 * Loads an item's detail into detailModel without showing anything, so a later show3 for the
	 * same id can skip the request; errors and redirect results leave the cache as it was.
	 */
	public void fetchDetail(final Activity context, HashMap<String, String> params) {
		DetailApiEngine.getEngine(context).requestDetail(params,
				new ApiRequestListener<TBDetailResultVO>() {

					@Override
					public void onSuccess(Object data) {
						handleDetail((TBDetailResultVO) data);
					}

					@Override
					public void onError(MtopResponse errorResponce) {
					}

					public void handleDetail(TBDetailResultVO data) {
						if (data != null
								&& TextUtils.isEmpty(data.redirectUrl)) {
							try {
								// The cast fails for any other activity and the catch swallows it,
								// so only the TMItemDetail fill is skipped and the model is still
								// cached.
								TMItemDetail detail = ((TMItemDetailsActivity) context).getItemDetail();
								ItemDetailFiller.fill(data, detail);
							} catch (Throwable e) {
								e.printStackTrace();
							}

							TaoSkuHelper.this.detailModel = new DetailModel(data,
									new HashMap<String, String>());
						}
					}

				});
	}

	
	/**
	 * Like fetchDetail, but reuses the existing DetailModel through resetData, shows a failure
	 * toast on error, null data or a redirect, and passes the result to updateSkuPage with loading
	 * shown.
	 */
	public void fetchDetailAndShow(final Activity context, HashMap<String, String> params, final Type type) {
		DetailApiEngine.getEngine(context).requestDetail(params,
				new ApiRequestListener<TBDetailResultVO>() {

					@Override
					public void onSuccess(Object data) {
						handleDetail((TBDetailResultVO) data);
					}

					@Override
					public void onError(MtopResponse errorResponce) {
						Toast.makeText(context, "打开sku页面失败", Toast.LENGTH_SHORT).show();
					}

					public void handleDetail(TBDetailResultVO data) {
						if (data == null
								|| !TextUtils.isEmpty(data.redirectUrl)) {
							Toast.makeText(context, "打开sku页面失败", Toast.LENGTH_SHORT).show();
							return;
						}
						try {
							TMItemDetail detail = ((TMItemDetailsActivity) context).getItemDetail();
							ItemDetailFiller.fill(data, detail);
						} catch (Throwable e) {
							e.printStackTrace();
						}

						if (detailModel == null) {
							TaoSkuHelper.this.detailModel = new DetailModel(data,
									new HashMap<String, String>());
						} else {
							detailModel.resetData(data);
						}

						HashMap<String, String> options = new HashMap<String, String>();
						options.put("bottom_bar_style",
								getBottomBarStyle(type));
						options.put("show_loading", "true");
						updateSkuPage(detailModel, options);
					}

				});
	}

	/**
	 * BUY and CART each map to a single confirm style; BOTH, and a null type, fall through to the
	 * combined buy-and-cart style.
	 */
	private String getBottomBarStyle(final Type type) {
		return type == Type.BUY ? "bottombar_style_confirm_buy"
				: type == Type.CART
						? "bottombar_style_confirm_addcart"
						: "bottombar_style_buyaddcart";
	}

	/**
	 * Does nothing while the fragment or the model is missing; shows the fragment only when it is
	 * hidden or not visible, and prints and swallows any exception.
	 */
	public void updateSkuPage(DetailModel model,
			HashMap<String, String> option) {
		try {
			if (skuFragment != null && model != null) {
				skuFragment.setDetailData(model, option);
				if (skuFragment.isHidden() || !skuFragment.isVisible()) {
					skuFragment.show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Registers nothing when ConfigUtils has no application, leaving the flag as it was; the flag
	 * is set last, so it becomes true only once every adapter and the color style are in place.
	 */
	public static void initAdapters() {
		if (ConfigUtils.getApplication() != null) {
			ITMConfigurationManager cm = AccountService.get().getConfigManager();
			DetailConfig.ttid = cm.getTtid();
			TrackAdapterProvider.setAppAdapter(new TaobaoAppAdapterImpl());
			TrackAdapterProvider.setActivityAdapter(new TaobaoActivityAdapter());
			TrackAdapterProvider.setNavAdapter(new INavAdapter() {
				public void navigateTo(Context context, String url, Bundle extras) {
					if (context == null || TextUtils.isEmpty(url)) {
						return;
					}
					if (extras == null) {
						Nav.from(context).toUri(url);
					} else {
						Nav.from(context).withExtras(extras).toUri(url);
					}
				}
			});
			TrackAdapterProvider.setShareAdapter(new IShareAdapter() {
				public void shareItem(Activity context, String subject, String text, String image, String itemId) {}

				public void copyToClipBoard(Context context, String text, String label) {}
			});
			ColorStyleProvider.setColorStyle(new ColorStyle(1));
			TrackAdapterProvider.setInitialized(true);
		} 
	}
}
