/*
 * The float of the shop's promotions: one row per promotion, its title and its texts (the values of
 * a promotion entry, or the tags of a shop promotion).
 */
package com.taobao.android.detail.kit.fragment;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Pair;

import com.taobao.android.detail.sdk.model.node.ResourceNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns either kind of promotion list into title and text rows and passes them to GeneralFragment
 * through the shared show method. The display, the empty view and the row rules are therefore
 * those of the parent; a null list gives no rows and so the empty view.
 */
public class ShopPromotionFragment extends GeneralFragment {

    public static void startFragment(FragmentActivity activity, String title, ArrayList<ResourceNode.ResourceItem> promotions) {
        ArrayList<Pair<String, String>> rows = new ArrayList<Pair<String, String>>();
        if (promotions != null) {
            for (ResourceNode.ResourceItem promotion : promotions) {
                rows.add(new Pair<String, String>(promotion.title,
                        promotion.values == null ? "" : TextUtils.join("\n", promotion.values)));
            }
        }
        show(activity, title, rows);
    }

    public static void startFragment(FragmentActivity activity, String title, List<ResourceNode.ShopPromotion> promotions) {
        ArrayList<Pair<String, String>> rows = new ArrayList<Pair<String, String>>();
        if (promotions != null) {
            for (ResourceNode.ShopPromotion promotion : promotions) {
                rows.add(new Pair<String, String>(promotion.title,
                        promotion.tags == null ? "" : TextUtils.join("  ", promotion.tags)));
            }
        }
        show(activity, title, rows);
    }

    private static void show(FragmentActivity activity, String title, ArrayList<Pair<String, String>> rows) {
        ShopPromotionFragment fragment = new ShopPromotionFragment();
        fragment.setRows(title, rows);
        FloatFragment.startFragment(activity, fragment);
    }
}
