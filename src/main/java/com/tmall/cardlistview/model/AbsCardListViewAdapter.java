/*
 * Base adapter for CardListView: it holds a context and a model list, reports count, items and ids
 * by position, and supplies the two views each card shows. getView always returns null here, so
 * subclasses must supply the content view and should reuse the convert view passed in.
 * getTitleView builds a fixed-style TextView from getTitle, and getDisplayView is tried first for
 * the last position.
 */
package com.tmall.cardlistview.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import unnamed.DensityUtil;

public abstract class AbsCardListViewAdapter<Model> extends BaseAdapter {
    public Context mContext;
    public List<Model> mItems;

    public AbsCardListViewAdapter(Context context) {
        mContext = context;
    }

    public AbsCardListViewAdapter(Context context, List<Model> items) {
        mContext = context;
        setData(items);
    }

    /**
     * 查看数据用
     */
    public void setData(List<Model> items) {
        // Stores the list reference as given; a null list makes getCount return 0.
        mItems = items;
    }

    @Override
    public Model getItem(int position) {
        // Returns null when the list is empty or the position is at or past its size.
        return getCount() == 0 || position >= mItems.size() ? null : mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so CardListView keeps a separate scrap list per
        // position and a recycled card only returns to the same position.
        return position;
    }

    @Override
    public int getCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * 返回标题
     */
    public String getTitle(int position) {
        // A null or empty title means the card gets no title view.
        return null;
    }

    public View getDisplayView(View convertView, ViewGroup parent) {
        // Null here, which makes CardListView fall back to getView for the last position.
        return null;
    }

    /**
     * 重要！getview注意复用contentview，直接返回null
     *
     * CardView里面的标题和列表Item分别是titleview和contentview.
     * CardView 1 ->列表的第一个Item[contentView为实际list item View,titleView为数据源里面的title]
     * CardView 2 ->列表的第二个Item[contentView为实际list item View,titleView为数据源里面的title]
     * ...
     * CardView n ->列表的第n个Item[contentView为实际list item View,titleView为数据源里面的title]
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //TODO 这里必须返回NULL
        return null;
    }

    public View getTitleView(int position, View convertView, ViewGroup parent) {
        String title = getTitle(position);
        if (!TextUtils.isEmpty(title)) {
            // A convert view that is not a TextView is discarded and a new 36dp-high white
            // TextView is built; a reused TextView only gets its text updated.
            if (convertView == null || !(convertView instanceof TextView)) {
                TextView textView = new TextView(mContext);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT,
                        DensityUtil.dpToPx(mContext, 36f));
                textView.setLayoutParams(params);
                textView.setPadding(DensityUtil.dpToPx(mContext, 9f), 0, 0, 0);
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                textView.setBackgroundColor(Color.WHITE);
                textView.setTextColor(Color.parseColor("#051b28"));
                textView.setText(title);
                convertView = textView;
            } else {
                ((TextView) convertView).setText(title);
            }
        } else {
            // Returning null leaves the card with only its content view.
            convertView = null;
        }
        return convertView;
    }
}
