/*
 * Hosts a sku picker rendered as an H5 page in a WVUCWebView and turns messages from that page
 * into notifications to the base fragment's listener. A DefaultMessageHub is created once, by
 * whichever of onCreate or setSkuModel runs first, and registers this fragment as its
 * H5EventListener. setSkuModel hands the hub and the model to H5SessionManager.start and then
 * loads the model's H5 url once the web view exists. onDestroy tears down the hub, the web view
 * and the session in that order before calling the superclass.
 */
package com.taobao.tao.sku.view;

import android.content.Context;
import android.os.Bundle;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.view.base.BaseSkuFragment;

import java.util.Map;

import unnamed.SkuResources;
import unnamed.H5EventListener;
import unnamed.MessageHub;
import unnamed.DefaultMessageHub;
import unnamed.SkuH5Bridge;

public class H5SkuFragment extends BaseSkuFragment implements H5EventListener {
    View mDialogView;

    /**
     * Inflates the layout up front with no parent, so the dialog view exists before the fragment
     * is attached.
     */
    public static H5SkuFragment newDialogInstance(Context context) {
        H5SkuFragment f = new H5SkuFragment();

        f.mDialogView = LayoutInflater.from(context).inflate(SkuResources.LayoutIds.taosku_fragment_hybrid, null, false);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mMessageHub == null) {
            mMessageHub = new DefaultMessageHub();
            mMessageHub.register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pre-inflated view may still hold a parent from an earlier attach. It is detached
        // first because a view can have only one parent.
        if (mDialogView != null) {
            ViewGroup parent = (ViewGroup) mDialogView.getParent();
            if (parent != null) parent.removeView(mDialogView);

            return mDialogView;
        }

        return inflater.inflate(SkuResources.LayoutIds.taosku_fragment_hybrid, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() here returns the view that onCreateView produced, so the web view comes from
        // either the pre-inflated or the freshly inflated layout.
        mWebView = (WVUCWebView) getView().findViewById(SkuResources.ViewIds.skucard_content);
    }

    protected MessageHub mMessageHub;
    private WVUCWebView mWebView;

    @Override
    public void setSkuModel(NewSkuModel skuModel) {
        super.setSkuModel(skuModel);
        // Same lazy creation as in onCreate, so a model set before onCreate still has a hub to
        // start the session with.
        if (mMessageHub == null) {
            mMessageHub = new DefaultMessageHub();
            mMessageHub.register(this);
        }

        SkuH5Bridge.setup(new SkuH5Bridge.Params(mMessageHub, skuModel));
        // Does nothing until onViewCreated has found the web view and the model's url is
        // non-empty.
        loadData();
    }

    @Override
    public void loadData() {
        if (mWebView != null && mSkuModel != null) {
            String h5url = mSkuModel.getH5SkuUrl();
            if (!TextUtils.isEmpty(h5url))
                mWebView.loadUrl(h5url);
        }
    }

    @Override
    public void onDestroy() {
        if (mMessageHub != null) {
            mMessageHub.destroy();
            mMessageHub = null;
        }

        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        SkuH5Bridge.teardown();
        super.onDestroy();
    }

    @Override
    public boolean onEvent(int event, Object data) {
        switch (event) {
            // dismiss requested by the page
            case 8:
                if (mListener != null) {
                    mListener.notify(3, null);
                }
                break;
            // view update; only a change of the main sku or button bar is forwarded
            case 11: {
                boolean handle = true;
                if (data instanceof Map) {
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) data;
                    // Parameters are applied to the model before viewNames is checked, so the
                    // update is kept even when nothing is forwarded.
                    mSkuModel.updateH5SkuParams(map);
                    String viewNames = map.get("viewNames");
                    handle = viewNames != null && (viewNames.contains("mainsku") || viewNames.contains("buttonbar"));
                }
                if (handle && mListener != null)
                    mListener.notify(5, null);
                break;
            }
            // final confirmation
            case 5:
            case 6:
            case 7: {
                // Marks the model confirmed, then picks the notify code from the bottom bar style:
                // buy styles give 1, add-cart styles give 2, and anything else gives 3. A
                // forceBuyNow extra that parses as "true", ignoring case, forces 1. Buy is checked
                // first, so it wins when both flags are set.
                mSkuModel.getH5SkuModel().confirmed = true;
                boolean confirmAddCart = false;
                boolean confirmBuy = false;
                if (mDisplayDTO != null && !TextUtils.isEmpty(mDisplayDTO.bottomBarStyle)) {
                    if ("bottombar_style_confirm_addcart".equals(mDisplayDTO.bottomBarStyle) || "bottombar_style_addcartonly".equals(mDisplayDTO.bottomBarStyle))
                        confirmAddCart = true;
                    if ("bottombar_style_confirm_buy".equals(mDisplayDTO.bottomBarStyle) || "bottombar_style_buyonly".equals(mDisplayDTO.bottomBarStyle))
                        confirmBuy = true;
                }
                if (mSkuModel.getH5SkuModel().extraParams != null && mSkuModel.getH5SkuModel().extraParams.containsKey("forceBuyNow")) {
                    String sForceBuy = mSkuModel.getH5SkuModel().extraParams.get("forceBuyNow");
                    try {
                        if (Boolean.parseBoolean(sForceBuy)) {
                            confirmBuy = true;
                        }
                    } catch (Throwable e) {
                    }
                }
                if (confirmBuy)
                    mListener.notify(1, null);
                else if (confirmAddCart)
                    mListener.notify(2, null);
                else
                    mListener.notify(3, null);
                break;
            }
            // parameter update
            case 10: {
                if (!(data instanceof Map))
                    return false;

                @SuppressWarnings("unchecked")
                Map<String, String> map = (Map<String, String>) data;
                mSkuModel.updateH5SkuParams(map);
                break;
            }
            default:
                break;
        }
        return true;
    }
}
