/*
 * The float of the product parameters: one row per parameter name and value.
 */
package com.taobao.android.detail.kit.fragment;

import android.support.v4.app.FragmentActivity;
import android.util.Pair;

import java.util.ArrayList;

public class ProductInfoFragment extends GeneralFragment {

    public static void startFragment(FragmentActivity activity, String title, ArrayList<Pair<String, String>> props) {
        ProductInfoFragment fragment = new ProductInfoFragment();
        fragment.setRows(title, props);
        FloatFragment.startFragment(activity, fragment);
    }
}
