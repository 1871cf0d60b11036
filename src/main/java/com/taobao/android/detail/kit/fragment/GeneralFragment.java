/*
 * A float that lists rows of a name and a text under its title (for example the purchase limits of
 * an item). The style says whether the name column is shown. A row without a text is a section
 * heading. With no rows the float says there is nothing to show.
 */
package com.taobao.android.detail.kit.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows a list of name and text pairs handed in before the float is shown: startFragment puts the
 * title into the arguments and the rows and style into fields, then shows the float. After the
 * base class builds its views, onViewCreated drops the list dividers and calls queryData, which
 * either shows the base empty view or sets a RowAdapter over the rows. The adapter builds each row
 * once in code and, on reuse, resets what the other kind of row changed, so headings and normal
 * rows can share recycled views.
 */
public class GeneralFragment extends FloatFragment {

    /** How the rows are shown. */
    public static class Style {
        /** Whether the name column is shown. */
        public boolean showName = true;
    }

    /**
     * Name first, text second; a null second marks a heading. setRows holds the caller's list
     * itself.
     */
    protected ArrayList<Pair<String, String>> rows = new ArrayList<Pair<String, String>>();
    protected Style style = new Style();

    public static void startFragment(FragmentActivity activity, String title, ArrayList<Pair<String, String>> rows, Style style) {
        GeneralFragment fragment = new GeneralFragment();
        fragment.setRows(title, rows);
        // A null style keeps the default, which shows the name column.
        if (style != null) {
            fragment.style = style;
        }
        FloatFragment.startFragment(activity, fragment);
    }

    /**
     * Sets new arguments that hold only the title; a null list keeps the current, empty one.
     */
    void setRows(String title, ArrayList<Pair<String, String>> rows) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, title);
        setArguments(arguments);
        if (rows != null) {
            this.rows = rows;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lvData.setDivider(null);
        lvData.setDividerHeight(0);
        // Called after super so the list and loading views exist.
        queryData();
    }

    /** The rows come with the float; nothing is fetched. */
    @Override
    protected void queryData() {
        if (rows.isEmpty()) {
            showEmptyView();
        } else {
            lvData.setAdapter(new RowAdapter());
        }
    }

    private class RowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Pair<String, String> getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is either null or a row this adapter built, so the cast holds.
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                int padding = dp(12);
                row.setPadding(padding, dp(8), padding, dp(8));
                TextView name = new TextView(parent.getContext());
                name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                name.setTextColor(0xFF999999);
                // The name column has a fixed 90 dp width; the text gets width 0 with weight 1, so
                // it takes all the width left, and the whole row when the name is gone.
                row.addView(name, new LinearLayout.LayoutParams(dp(90), ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView text = new TextView(parent.getContext());
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                text.setTextColor(0xFF051B28);
                row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            Pair<String, String> item = getItem(position);
            // Children are read by the order they were added above: 0 is the name, 1 the text.
            TextView name = (TextView) row.getChildAt(0);
            TextView text = (TextView) row.getChildAt(1);
            // Both branches set the name's visibility and the text's typeface, because a recycled
            // row may have been the other kind.
            if (item.second == null) {
                // a section heading over the whole row
                name.setVisibility(View.GONE);
                text.setTypeface(Typeface.DEFAULT_BOLD);
                text.setText(item.first);
            } else {
                // The name shows only if the style allows it and it is non-empty: ("Limit", "2 per
                // person") shows both, while ("", "2 per person") hides the name and the text
                // spans the row.
                name.setVisibility(style.showName && !TextUtils.isEmpty(item.first) ? View.VISIBLE : View.GONE);
                name.setText(item.first);
                text.setTypeface(Typeface.DEFAULT);
                text.setText(item.second);
            }
            return row;
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
