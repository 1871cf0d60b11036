/*
 * The float of the product parameters of a bundle: for each product of the bundle a heading with
 * its title, then its parameter rows.
 */
package com.taobao.android.detail.kit.fragment;

import android.support.v4.app.FragmentActivity;
import android.util.Pair;

import com.taobao.android.detail.sdk.model.node.PropsNode;

import java.util.ArrayList;
import java.util.List;

public class BundleProductInfoFragment extends GeneralFragment {

    public static void startFragment(FragmentActivity activity, String title, List<PropsNode.BundleItemProps> bundleProps) {
        ArrayList<Pair<String, String>> rows = new ArrayList<Pair<String, String>>();
        if (bundleProps != null) {
            for (PropsNode.BundleItemProps product : bundleProps) {
                rows.add(new Pair<String, String>(product.title, null));
                if (product.propList != null) {
                    rows.addAll(product.propList);
                }
            }
        }
        BundleProductInfoFragment fragment = new BundleProductInfoFragment();
        fragment.setRows(title, rows);
        FloatFragment.startFragment(activity, fragment);
    }
}
