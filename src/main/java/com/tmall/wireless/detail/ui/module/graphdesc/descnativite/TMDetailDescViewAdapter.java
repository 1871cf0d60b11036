/*
 * Passes each BaseAdapter call on to the engine and uses the position as the item id.
 * setDescRecyleEngine does not call notifyDataSetChanged, so the caller must do that.
 */
package com.tmall.wireless.detail.ui.module.graphdesc.descnativite;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import unnamed.ViewModelAdapter;

/**
 * The list adapter of the native description: it shows the components of the description engine
 * (ViewModelAdapter) set on it, and nothing until one is set.
 */
public class TMDetailDescViewAdapter extends BaseAdapter {

    private final Activity activity;
    private ViewModelAdapter descEngine;

    public TMDetailDescViewAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setDescRecyleEngine(ViewModelAdapter descEngine) {
        this.descEngine = descEngine;
    }

    @Override
    public int getCount() {
        return descEngine == null ? 0 : descEngine.getCount();
    }

    @Override
    public Object getItem(int position) {
        return descEngine == null ? null : descEngine.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // A ListView needs at least one view type, so 1 stands in until an engine is set.
        return descEngine == null ? 1 : descEngine.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Dereferences without a check: the list asks for a position only while getCount is above
        // 0, and that needs an engine.
        return descEngine.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return descEngine.getView(position, convertView, parent);
    }
}
