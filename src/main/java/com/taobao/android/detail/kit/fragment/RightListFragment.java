/*
 * The float that explains the services of an item (the rights: returns, warranty, …): under the
 * given title, one entry a right with its name and description. It is given the rights, or the ids
 * of the rights (several joined by commas), which are then looked up among the rights of the
 * detail page it is opened from.
 */
package com.taobao.android.detail.kit.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.RightsNode;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppContext;
import unnamed.NodeBundle;

/**
 * Two entry points lead to one path for showing the float. The one given ids picks the matching
 * rights from the detail activity's node bundle and passes them to the one given rights. That one
 * stores the title in the arguments and the list in a field, then shows the float. onViewCreated
 * removes the dividers and calls queryData, which sets a RightAdapter or shows the empty view;
 * each entry is a vertical pair of text views, built once and refilled on reuse.
 */
public class RightListFragment extends FloatFragment {

    /**
     * Never null: startFragment keeps this empty list when it is given null.
     */
    private List<RightsNode.RightItem> rights = new ArrayList<RightsNode.RightItem>();

    public static void startFragment(FragmentActivity activity, String title, ArrayList<RightsNode.RightItem> rights) {
        RightListFragment fragment = new RightListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, title);
        fragment.setArguments(arguments);
        if (rights != null) {
            fragment.rights = rights;
        }
        FloatFragment.startFragment(activity, fragment);
    }

    public static void startFragment(FragmentActivity activity, String title, String rightIds) {
        ArrayList<RightsNode.RightItem> rights = new ArrayList<RightsNode.RightItem>();
        // Ids are resolved only in a TMItemDetailsActivity whose node bundle holds a rights node;
        // in any other case the list stays empty and the float shows the empty view.
        if (!TextUtils.isEmpty(rightIds) && activity instanceof TMItemDetailsActivity) {
            NodeBundle nodeBundle = ((TMItemDetailsActivity) activity).getTMModel().detailController.nodeBundle;
            if (nodeBundle != null && nodeBundle.rightsNode != null) {
                // Spaces are removed before splitting, so "12, 15" gives the ids "12" and "15".
                List<String> ids = Arrays.asList(rightIds.replace(" ", "").split(","));
                // Rights keep the page's order, not the order of the ids; ids with no match are
                // ignored, and a repeated id still adds its right only once.
                for (RightsNode.RightItem right : nodeBundle.rightsNode.rights) {
                    if (ids.contains(right.id)) {
                        rights.add(right);
                    }
                }
            }
        }
        startFragment(activity, title, rights);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lvData.setDivider(null);
        lvData.setDividerHeight(0);
        queryData();
    }

    /**
     * The rights come with the page, so nothing is fetched: they are shown, or the empty view when
     * there are none.
     */
    @Override
    protected void queryData() {
        if (rights.isEmpty()) {
            showEmptyView();
        } else {
            lvData.setAdapter(new RightAdapter());
        }
    }

    private class RightAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rights.size();
        }

        @Override
        public RightsNode.RightItem getItem(int position) {
            return rights.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is either null or an entry built below, so the cast holds.
            LinearLayout entry = (LinearLayout) convertView;
            if (entry == null) {
                entry = new LinearLayout(parent.getContext());
                entry.setOrientation(LinearLayout.VERTICAL);
                entry.setPadding(AppContext.dp2px(12), AppContext.dp2px(9), AppContext.dp2px(12), AppContext.dp2px(9));
                TextView name = new TextView(parent.getContext());
                name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                name.setTypeface(Typeface.DEFAULT_BOLD);
                TextView desc = new TextView(parent.getContext());
                desc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                // Children by the order added: 0 is the name and 1 the description, as read by
                // index below.
                entry.addView(name);
                entry.addView(desc);
            }
            RightsNode.RightItem right = getItem(position);
            ((TextView) entry.getChildAt(0)).setText(right.title);
            ((TextView) entry.getChildAt(1)).setText(right.desc);
            return entry;
        }
    }
}
