/*
 * Opens the SKU page as a translucent activity from a link, moving the link's item, area and type
 * parameters into intent extras before the base class's onCreate runs. Add-to-cart and buy-now
 * first require a login; when logged out, they start a login page whose successful result retries
 * the same action, and on success they finish the activity at once.
 */
package com.taobao.sku;

import android.content.Intent;
import android.os.Bundle;

import com.taobao.tao.detail.uimodel.BuyActionVO;
import com.taobao.tao.sku.DetailSkuActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.CartService;
import unnamed.R;
import unnamed.LoginHelper;
import unnamed.TrackAdapterProvider;
import unnamed.TradeHelper;
import unnamed.TradeInfo;
import unnamed.AppContext;
import unnamed.IntentUtil;
import com.tmall.wireless.ui.widget.TMToast;

public class TaobaoSkuActivity extends DetailSkuActivity {

	private boolean destroyed = false;
	private AccountManager sessionManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if ((!TrackAdapterProvider.isInitialized() || TrackAdapterProvider.getAppAdapter() == null
				|| TrackAdapterProvider.getAppAdapter().getApplication() == null)) {
			// init
			TaoSkuHelper.initAdapters();
		}
		// The parameters are copied to extras and the data URI is cleared afterwards; a type other
		// than cart or buy, in any letter case, leaves bottom_bar_style unset.
		String itemid = IntentUtil.getQueryParameter(getIntent(), "item_id");
		String areaid = IntentUtil.getQueryParameter(getIntent(), "areaId");
		String type = IntentUtil.getQueryParameter(getIntent(), "type");
		
		getIntent().putExtra("item_id", itemid);
		getIntent().putExtra("areaId", areaid);
		if ("cart".equalsIgnoreCase(type)) {
			getIntent().putExtra("bottom_bar_style",
					"bottombar_style_addcartonly");
		} else if ("buy".equalsIgnoreCase(type)) {
			getIntent().putExtra("bottom_bar_style",
					"bottombar_style_buyonly");
		}
		getIntent().setData(null);
		// The theme is set before super.onCreate so it is in place before the base class's setup.
		setTheme(android.R.style.Theme_Translucent_NoTitleBar);
		super.onCreate(savedInstanceState);
		// Assigned only after super.onCreate; addToCart and buyNow rely on it being set.
		sessionManager = AccountService.get().getAccountManager();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// request codes of the login pages started below
			if (requestCode == 213) {
				addToCart(new HashMap<String, String>());
			} else if (requestCode == 214) {
				buyNow(null);
			}
		}
	}

	/**
	 * Sends the cart request and finishes without waiting, so AddBagListener reports through the
	 * application context; buyAction.quantity becomes a string by concatenation, so 2 gives "2".
	 */
	protected void addToCart(Map<String, String> extraParam) {
		if (sessionManager.isLoggedIn()) {
			BuyActionVO buyAction = detailModel.getBuyAction();
			TradeInfo params = new TradeInfo();
			params.quantity = "" + buyAction.quantity;
			params.areaId = buyAction.areaId;
			params.itemId = buyAction.itemId;
			if (detailModel.getSeller() != null) {
				params.sellerId = detailModel.getSeller().userNumId;
			}
			params.skuId = buyAction.skuId;
			TradeHelper.addToCart(params, null,
					new AddBagListener());
			finish();
		} else {
			// Reached when the stored session manager reports logged out; a logged-in result from
			// a fresh lookup selects the session-timeout text instead of the login prompt.
			if (AccountService.get().getAccountManager().isLoggedIn()) {
				TMToast.makeText(this, getString(R.string.tm_str_session_timeout_to_login), 0)
						.show();
			} else {
				TMToast.makeText(this, getString(R.string.tm_str_pls_login), 0).show();
			}
			LoginHelper.login(this, 213);
		}
	}

	class AddBagListener implements CartService.AddCartListener {
		@Override
		public void onSucess() {
			TMToast.makeText(AppContext.context, 2,
					R.string.tm_str_sku_info_cart_success, 1)
					.show();
		}

		@Override
		public void onError(String error, String message) {
			if (message != null) {
				TMToast.makeText(AppContext.context, message, 1).show();
			} else {
				TMToast.makeText(AppContext.context, 1,
						R.string.tm_str_sku_info_cart_failed, 1)
						.show();
			}
		}

		@Override
		public void onSessionExpired() {
			// Skips login when the activity is already destroyed, which can happen because
			// addToCart finishes it before the reply arrives.
			if (destroyed == false) {
				LoginHelper.login(TaobaoSkuActivity.this, 213);
				TMToast.makeText(TaobaoSkuActivity.this,
						R.string.tm_str_session_timeout_to_login, 1).show();
			}

		}

	}

	/**
	 * Same login gate as addToCart, but hands the whole detail model to TradeHelper.buyNow and
	 * uses request code 214.
	 */
	protected void buyNow(Map<String, String> extraParam) {
		if (sessionManager.isLoggedIn()) {
			TradeHelper.buyNow(this, detailModel);
			finish();
		} else {
			if (AccountService.get().getAccountManager().isLoggedIn()) {
				TMToast.makeText(this, getString(R.string.tm_str_session_timeout_to_login), 0)
						.show();
			} else {
				TMToast.makeText(this, getString(R.string.tm_str_pls_login), 0).show();
			}
			LoginHelper.login(this, 214);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyed = true;
	}
}
