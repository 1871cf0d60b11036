/*
 * Shows a recommendation view supplied by the caller inside a floating panel with a 52 dp title
 * bar, and reports the opening and each way of closing through tracking events. newInstance stores
 * the view, and onViewCreated fills the panel with the title bar followed by that view and wires
 * close actions on the close button, the sub title and the background container. When the view's
 * first child is a RecyclerView with a LinearLayoutManager, the panel is told whether that list is
 * scrolled to the top so it can vary its height. getParams builds a request parameter map from a
 * NodeBundle.
 */
package com.tmall.wireless.detail.ui.module.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tmall.wireless.detail.widget.TMDetailFloatFragment;
import com.tmall.wireless.detail.widget.TMHeightVariableLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.DensityUtil;
import unnamed.NodeBundle;
import unnamed.PageUtils;
import unnamed.PreferenceUtils;
import unnamed.ResourceIds;
import unnamed.TrackingUtils;

public class RecommendFragment extends TMDetailFloatFragment {

    private View recommendView;
    public LinearLayoutManager linearLayoutManager;

    String itemID;
    String sellerUserId;
    String sellerShopId;
    String categoryId;
    long rootCategoryId;
    boolean hasCoupon;

    /**
     * Reads item, seller and coupon fields straight from the bundle's nodes, so itemNode,
     * sellerNode and promotionNode.couponNode must be non-null; the numbers and the boolean are
     * stored as strings.
     */
    public static Map<String, String> getParams(Activity activity, NodeBundle detailNodeBundle) {
        Map<String, String> params = new HashMap<>();
        params.put("source", "TRADE_ITEM_DETAIL");
        params.put("staPage", PageUtils.getPageName(activity));
        params.put("staSpmB", "detail");
        params.put("itemId", detailNodeBundle.itemNode.itemId);
        params.put("categoryId", String.valueOf(detailNodeBundle.itemNode.categoryId));
        params.put("rootCategoryId", String.valueOf(detailNodeBundle.itemNode.rootCategoryId));
        params.put("sellerUserId", detailNodeBundle.sellerNode.userId);
        params.put("sellerShopId", detailNodeBundle.sellerNode.shopId);
        params.put("hasCoupon", String.valueOf(detailNodeBundle.promotionNode.couponNode.hasCoupon));

        return params;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their defaults: null strings, 0 and false.
        if (getArguments() != null) {
            this.itemID = getArguments().getString("itemId");
            this.sellerUserId = getArguments().getString("sellerUserId");
            this.sellerShopId = getArguments().getString("sellerShopId");
            this.categoryId = getArguments().getString("categoryId");
            this.rootCategoryId = getArguments().getLong("rootCategoryId");
            this.hasCoupon = getArguments().getBoolean("hasCoupon");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Map<String, String> params = new HashMap<>();
        params.put("source", "TRADE_ITEM_DETAIL");
        params.put("staPage", PageUtils.getPageName(getActivity()));
        params.put("staSpmB", "detail");
        params.put("itemId", itemID);
        params.put("sellerUserId", sellerUserId);
        params.put("sellerShopId", sellerShopId);

        // Clears what the base fragment put in the panel before the title bar and the
        // recommendation view are added, in that order.
        contentLayout.removeAllViews();

        contentLayout.heightVariable = true;//enable dynamic height

        View dataBinding = View.inflate(getActivity(), ResourceIds.Layout.tm_detail_float_dialog_title, null);
        dataBinding.setBackgroundResource(ResourceIds.Color.detail_white);
        dataBinding.findViewById(ResourceIds.Id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackingUtils.trackControlValues("Button_CartRecommend_Dismiss");
                close();
            }
        });
        // Also turns recommendations off by saving false under ADD_CART_RECOMMEND before closing.
        dataBinding.findViewById(ResourceIds.id.sub_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackingUtils.trackControlValues("Button_NoMoreRecommend");
                PreferenceUtils.savePreference(context, "ADD_CART_RECOMMEND", false);
                close();
            }
        });
        // A tap on rootContainer closes the panel as well, with its own tracking event.
        rootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackingUtils.trackControlValues("Button_CartRecommend_BG");
                close();
            }
        });

        contentLayout.addView(dataBinding,
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(52)));

        // The view lives in a field set by newInstance, not in the arguments, so a fragment made
        // any other way shows only the title bar.
        if (recommendView != null) {
            RecyclerView recyclerView = null;
            if (recommendView instanceof ViewGroup) {
                // Only the first child is checked, so a RecyclerView at any other place gives no
                // top detection.
                View v = ((ViewGroup)recommendView).getChildAt(0);
                if (v instanceof RecyclerView) {
                    recyclerView = (RecyclerView) v;
                }
            }

            if (recyclerView != null) {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                }

                if (linearLayoutManager != null) {
                    contentLayout.setViewListener(new TMHeightVariableLayout.ContentListener() {//for dynamic height
                        @Override
                        public boolean isAtTop() {
                            // At the top means item 0 is the first visible item and its top edge
                            // sits at 0.
                            return linearLayoutManager.findFirstVisibleItemPosition() == 0
                                    && linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition()).getTop() == 0;
                        }
                    });
                }
            }

            recommendView.setBackgroundResource(ResourceIds.Color.tm_detail_color_EEEEEE);
            contentLayout.addView(recommendView,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TrackingUtils.trackControlValues("Button_CartRecommend_Show");
    }

    /**
     * Each close path tracks its own event first, and this override then adds the shared close
     * event after the base close.
     */
    @Override
    public void close() {
        super.close();
        TrackingUtils.trackControlValues("Button_CartRecommend_Close");
    }

    /**
     * Keeps a reference to the given view until onViewCreated attaches it to the panel.
     */
    public static RecommendFragment newInstance(View recommendView) {
        RecommendFragment fragment = new RecommendFragment();
        fragment.recommendView = recommendView;
        return fragment;
    }
}
