package com.taobao.android.detail.kit.fragment;

import android.util.Pair;

import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The float that explains the taxes of an item bought from abroad: under the title, each part of
 * the explanation is a heading followed by its rows of a name and a text.
 */
public class TaxDescFragment extends GeneralFragment {

    public static void startFragment(TMItemDetailsActivity activity, String title,
                                     List<Map<String, List<Pair<String, String>>>> taxDesc) {
        ArrayList<Pair<String, String>> rows = new ArrayList<Pair<String, String>>();
        if (taxDesc != null) {
            for (Map<String, List<Pair<String, String>>> part : taxDesc) {
                for (Map.Entry<String, List<Pair<String, String>>> section : part.entrySet()) {
                    // a row without a text is shown as a heading
                    rows.add(new Pair<String, String>(section.getKey(), null));
                    if (section.getValue() != null) {
                        rows.addAll(section.getValue());
                    }
                }
            }
        }
        TaxDescFragment fragment = new TaxDescFragment();
        fragment.setRows(title, rows);
        FloatFragment.startFragment(activity, fragment);
    }
}
