/*
 * Shows the SKU picker as an H5 page inside a web view and translates events from that page into
 * notifications for the fragment's listener. onCreate builds the web view and registers two
 * WindVane plugins, onViewCreated puts the web view into skucard_content, and setSkuModel wires
 * SkuH5Bridge to the message hub and loads the model's H5 URL. Page events reach onEvent through
 * the hub, which was registered with this fragment. onDestroy releases the hub, the web view and
 * the bridge before the base class.
 */
package com.tmall.wireless.detail.ui.module.sku;

import android.os.Bundle;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.view.base.BaseSkuFragment;
import com.tmall.wireless.bridge.tminterface.webview.ITMWebViewProvider;
import com.tmall.wireless.bridge.tminterface.webview.uccore.ITMUCWebViewAgent;

import java.util.Map;

import unnamed.H5EventListener;
import unnamed.MessageHub;
import unnamed.DefaultMessageHub;
import unnamed.SkuH5Bridge;
import unnamed.TicketSkuViewPlugin;
import unnamed.ServiceLocator;
import unnamed.ResourceIds;
import unnamed.PageSkuPlugin;

public class TMH5SkuFragment extends BaseSkuFragment implements H5EventListener {
    /**
     * Web view from the ITMUCWebViewAgent service; set in onCreate and nulled in onDestroy, so
     * loadData checks it.
     */
    ITMWebViewProvider mWebView;
    /**
     * Created lazily by onCreate or setSkuModel, whichever runs first; the null check keeps this
     * fragment from being registered twice.
     */
    protected MessageHub mMessageHub;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mMessageHub == null) {
            mMessageHub = new DefaultMessageHub();
            mMessageHub.register(this);
        }
        ITMUCWebViewAgent webViewAgent = ServiceLocator.get(ITMUCWebViewAgent.class);
        mWebView = webViewAgent.createWebView(getActivity());
        WVPluginManager.registerPlugin("Page_Sku", PageSkuPlugin.class, true);
        WVPluginManager.registerPlugin("TBDetailTicketSkuView", TicketSkuViewPlugin.class, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.Layout.tm_detail_taosku_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout contentView = (LinearLayout)getView().findViewById(ResourceIds.id.skucard_content);
        // Anything in the content container is cleared so the web view fills it alone.
        contentView.removeAllViews();
        contentView.addView(mWebView.getRealView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setSkuModel(NewSkuModel skuModel) {
        super.setSkuModel(skuModel);
        if (mMessageHub == null) {
            mMessageHub = new DefaultMessageHub();
            mMessageHub.register(this);
        }
        SkuH5Bridge.setup(new SkuH5Bridge.Params(mMessageHub, skuModel));
        // If onCreate has not yet built the web view, this load does nothing and the URL is not
        // loaded until loadData runs again.
        loadData();
    }

    @Override
    public void loadData() {
        if(mWebView == null || mSkuModel == null) {
            return;
        }
        String url = mSkuModel.getH5SkuUrl();
        // An empty or null URL loads nothing.
        if(!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        if (mMessageHub != null) {
            mMessageHub.destroy();
            mMessageHub = null;
        }
        if (mWebView != null) {
            mWebView.onDestroy();
            mWebView = null;
        }
        SkuH5Bridge.teardown();
        super.onDestroy();
    }

    @Override
    public boolean onEvent(int event, Object var) {
        // Every event returns true except case 10 with a non-map payload; unlisted events are
        // accepted without action.
        switch (event) {
            case 5:
            case 6:
            case 7: {
                // Events 5, 6 and 7 mark the H5 model dirty, then choose one of three listener
                // notifications from forceBuyNow and the bottom bar style.
                mSkuModel.getH5SkuModel().dirty = true;
                boolean force_buy_now = false;
                boolean force_add_cart = false;
                boolean force_DispatchAllEvents = false;
                if (mSkuModel.getH5SkuModel() != null
                        && mSkuModel.getH5SkuModel().params != null
                        && mSkuModel.getH5SkuModel().params
                        .containsKey("forceBuyNow")) {
                    try {
                        // Only a value of "true", in any case, sets the flag; anything else leaves
                        // it false.
                        force_buy_now = Boolean.parseBoolean(mSkuModel
                                .getH5SkuModel().params.get("forceBuyNow"));
                    } catch (Throwable e) {
                        // ignore
                    }
                }
                if (mDisplayDTO != null) {
                    if(!TextUtils.isEmpty(mDisplayDTO.bottomBarStyle)) {
                        // Add-cart styles notify 2, or notify 1 when forceBuyNow is set; buy
                        // styles always notify 1; a missing DTO, empty style or other style
                        // notifies 3. Example: style bottombar_style_addcartonly with forceBuyNow
                        // "true" gives force_DispatchAllEvents and notify(1).
                        if ("bottombar_style_confirm_addcart".equals(mDisplayDTO.bottomBarStyle)
                                || "bottombar_style_addcartonly".equals(mDisplayDTO.bottomBarStyle)) {
                            if (force_buy_now) {
                                force_DispatchAllEvents = true;
                            } else {
                                force_add_cart = true;
                            }
                        }
                        if ("bottombar_style_confirm_buy".equals(mDisplayDTO.bottomBarStyle)
                                || "bottombar_style_buyonly".equals(mDisplayDTO.bottomBarStyle)) {
                            force_DispatchAllEvents = true;
                        }
                    }
                }
                if (force_DispatchAllEvents) {
                    mListener.notify(1, null);
                } else if (force_add_cart) {
                    mListener.notify(2, null);
                } else {
                    mListener.notify(3, null);
                }
                return true;
            }
            // Event 8 always asks for notification 3, when a listener exists.
            case 8: {
                if (mListener != null) {
                    mListener.notify(3, null);
                }
                return true;
            }
            case 10: {
                if (!(var instanceof Map))
                    return false;
                @SuppressWarnings("unchecked")
                Map<String, String> sumMap = (Map<String, String>) var;
                // The map goes to updateH5SkuParams and no listener notification follows.
                mSkuModel.updateH5SkuParams(sumMap);
                break;
            }
            case 11: {
                boolean update_price = true;
                if (var instanceof Map) {
                    @SuppressWarnings("unchecked")
                    Map<String, String> sumMap = (Map<String, String>) var;
                    mSkuModel.updateH5SkuParams(sumMap);
                    String view_names = sumMap.get("viewNames");
                    // The price is refreshed only when the named views include mainsku or
                    // buttonbar; a map without viewNames does not refresh. A non-map payload still
                    // refreshes.
                    update_price = view_names != null
                            && (view_names.contains("mainsku") || view_names.contains("buttonbar"));
                }
                // Example: viewNames "mainsku,extra" notifies 5; viewNames "extra" does not.
                if (update_price && mListener != null) {
                    mListener.notify(5, null);
                }
                break;
            }
        }

        return true;
    }

}
