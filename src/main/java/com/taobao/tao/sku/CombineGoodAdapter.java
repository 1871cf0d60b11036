/*
 * Rows of the bundle panel, one per item of the bundle (taosku_combine_good_item). Each row shows
 * the item's sale properties, the values of the sku chosen for it and a select button; the button
 * lists the item's skus that still make an in-stock bundle sku with the choices of the other items
 * (bundleSkuMap keys: the items' sku ids joined by "~" in item order). selectedSkuIds and
 * selectedValueNames hold the choice per item. After every choice the listener hears onSelect when
 * every item has a sku, onClear otherwise.
 */
package com.taobao.tao.sku;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.android.detail.sdk.request.combinegood.QueryCombineGoodListResult;
import com.taobao.tao.sku.view.CombineGoodFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DetailEngine;
import unnamed.SkuResources;

public class CombineGoodAdapter extends BaseAdapter {
    /**
     * Entry i is the sku chosen for items.get(i), or null while none is chosen. After setItems,
     * both arrays are as long as items and are always written together.
     */
    public String[] selectedSkuIds;
    public String[] selectedValueNames;
    public CombineGoodFragment.SkuSelectionListener listener;

    private final Context context;
    private List<QueryCombineGoodListResult.BundleItem> items;
    /**
     * May be null; isAvailable then lets every sku of an item through.
     */
    private Map<String, String> bundleSkuMap;

    public CombineGoodAdapter(Context context, List<QueryCombineGoodListResult.BundleItem> items, Map<String, String> bundleSkuMap) {
        this.context = context;
        setItems(items, bundleSkuMap);
    }

    /** Takes a new answer; choices are kept for the items that are still there. */
    public void setBundleItems(List<QueryCombineGoodListResult.BundleItem> items, Map<String, String> bundleSkuMap) {
        setItems(items, bundleSkuMap);
        notifyDataSetChanged();
    }

    private void setItems(List<QueryCombineGoodListResult.BundleItem> items, Map<String, String> bundleSkuMap) {
        // A null list becomes empty, so getCount, the arrays and the loops below need no null
        // checks.
        this.items = items == null ? new ArrayList<QueryCombineGoodListResult.BundleItem>() : items;
        this.bundleSkuMap = bundleSkuMap;
        String[] ids = new String[this.items.size()];
        String[] names = new String[this.items.size()];
        // Carries old choices over by sku id, not by position: each new item takes the first
        // earlier choice that is one of its own skus. For example, old choices ["a","b"] with new
        // items selling b and c give ["b", null]. On the first call selectedSkuIds is null, so
        // every choice starts null.
        for (int i = 0; selectedSkuIds != null && i < ids.length; i++) {
            for (int j = 0; j < selectedSkuIds.length; j++) {
                if (hasSku(this.items.get(i).skuBase, selectedSkuIds[j])) {
                    ids[i] = selectedSkuIds[j];
                    names[i] = selectedValueNames[j];
                    break;
                }
            }
        }
        selectedSkuIds = ids;
        selectedValueNames = names;
    }

    private static boolean hasSku(SkuBaseNode skuBase, String skuId) {
        if (skuBase == null || skuId == null) {
            return false;
        }
        for (SkuBaseNode.SkuIdPropPath sku : skuBase.skus) {
            if (skuId.equals(sku.skuId)) {
                return true;
            }
        }
        return false;
    }

    /** Forgets every choice. */
    public void reset() {
        // Clears the choices in place, keeping the array length. The listener is not told.
        for (int i = 0; i < selectedSkuIds.length; i++) {
            selectedSkuIds[i] = null;
            selectedValueNames[i] = null;
        }
        notifyDataSetChanged();
    }

    /** Opens the sku list of the first item at once, for a bundle sold as one item. */
    public void autoShowNABundleItemSku() {
        // With no items nothing opens.
        if (!items.isEmpty()) {
            showSkuChooser(0);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(SkuResources.LayoutIds.taosku_combine_good_item, parent, false);
        }
        // The title line is the item's property names joined by spaces; it stays empty when the
        // item has no sku base.
        SkuBaseNode skuBase = items.get(position).skuBase;
        List<String> propNames = new ArrayList<String>();
        if (skuBase != null) {
            for (SkuBaseNode.SkuProperty prop : skuBase.props) {
                propNames.add(prop.name);
            }
        }
        ((TextView) view.findViewById(SkuResources.ViewIds.taosku_combine_good_item_title)).setText(TextUtils.join(" ", propNames));
        ((TextView) view.findViewById(SkuResources.ViewIds.taosku_combine_good_item_sku)).setText(
                selectedValueNames[position] == null ? "" : selectedValueNames[position]);
        // The price part of the row is hidden for every row.
        view.findViewById(SkuResources.ViewIds.taosku_combine_good_item_price_info_container).setVisibility(View.GONE);

        View image = view.findViewById(SkuResources.ViewIds.taosku_combine_good_item_image);
        // The picture is the first image among the property values of the chosen sku. The image
        // view is hidden when no sku is chosen, none of its values has an image, the view is not
        // an AliImageView, or no image loader is set.
        String imageUrl = imageOf(skuBase, selectedSkuIds[position]);
        if (TextUtils.isEmpty(imageUrl) || !(image instanceof AliImageView) || DetailEngine.imageLoader == null) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            DetailEngine.imageLoader.displayImage(imageUrl, (AliImageView) image);
        }

        TextView select = (TextView) view.findViewById(SkuResources.ViewIds.taosku_combine_good_item_select);
        // Once a sku is chosen, the button shows the "selected" string instead of the "select"
        // one.
        select.setText(selectedSkuIds[position] == null ? SkuResources.StringIds.taosku_combine_good_select_button_value
                : SkuResources.StringIds.taosku_combine_good_selectd_button_value);
        // Rows are recycled, so the click listener is set again on each bind with this row's
        // position.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSkuChooser(position);
            }
        });
        return view;
    }

    private void showSkuChooser(final int position) {
        SkuBaseNode skuBase = items.get(position).skuBase;
        if (skuBase == null) {
            return;
        }
        final List<SkuBaseNode.SkuIdPropPath> choices = new ArrayList<SkuBaseNode.SkuIdPropPath>();
        final List<String> labels = new ArrayList<String>();
        int checked = -1;
        // Only skus that pass isAvailable are listed. checked is an index into this filtered list,
        // and stays -1, meaning no preselected row, when the current choice is filtered out or
        // absent.
        for (SkuBaseNode.SkuIdPropPath sku : skuBase.skus) {
            if (isAvailable(position, sku.skuId)) {
                if (sku.skuId.equals(selectedSkuIds[position])) {
                    checked = choices.size();
                }
                choices.add(sku);
                labels.add(namesOf(skuBase, sku.propPath));
            }
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels.toArray(new String[labels.size()]), checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes before select runs, so the list redraws and the
                        // listener hears of the choice with the dialog already gone.
                        dialog.dismiss();
                        select(position, choices.get(which).skuId, labels.get(which));
                    }
                })
                .show();
    }

    private void select(int position, String skuId, String valueNames) {
        selectedSkuIds[position] = skuId;
        selectedValueNames[position] = valueNames;
        notifyDataSetChanged();
        if (listener == null) {
            return;
        }
        // A single item without a choice gives onClear; onSelect comes only when every entry is
        // set.
        for (String id : selectedSkuIds) {
            if (id == null) {
                listener.onClear();
                return;
            }
        }
        listener.onSelect();
    }

    /** Whether some in-stock bundle sku has this item sku together with the other items' choices. */
    private boolean isAvailable(int position, String skuId) {
        // Without a map, every sku of the item may be chosen.
        if (bundleSkuMap == null) {
            return true;
        }
        for (String key : bundleSkuMap.keySet()) {
            // Keys with a different number of parts than there are items are skipped, as are keys
            // naming another sku for this item. For two items with choices [null, "s2"], sku "s1"
            // of item 0 is available through key "s1~s2" but not through "s1~s3". Only the keys
            // are checked, not the values.
            String[] parts = key.split("~");
            if (parts.length != selectedSkuIds.length || !parts[position].equals(skuId)) {
                continue;
            }
            boolean matches = true;
            for (int i = 0; i < parts.length; i++) {
                // Items with no choice match any part. The item's own current choice is not
                // compared, so it can be switched to another sku.
                if (i != position && selectedSkuIds[i] != null && !parts[i].equals(selectedSkuIds[i])) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /** The names of a property path's values, joined by a space. */
    private static String namesOf(SkuBaseNode skuBase, String propPath) {
        List<String> names = new ArrayList<String>();
        // propPath holds "pid:vid" pairs separated by ";". Pairs naming no known value are
        // dropped, and a value's alias is shown in place of its name when it has one.
        for (String pair : propPath.split(";")) {
            SkuBaseNode.SkuPropertyValue value = valueOf(skuBase, pair);
            if (value != null) {
                names.add(TextUtils.isEmpty(value.alias) ? value.name : value.alias);
            }
        }
        return TextUtils.join(" ", names);
    }

    private static String imageOf(SkuBaseNode skuBase, String skuId) {
        if (skuBase == null || skuId == null) {
            return null;
        }
        for (SkuBaseNode.SkuIdPropPath sku : skuBase.skus) {
            if (skuId.equals(sku.skuId)) {
                // The value images are tried in the order of the sku's property path; the first
                // non-empty one wins.
                for (String pair : sku.propPath.split(";")) {
                    SkuBaseNode.SkuPropertyValue value = valueOf(skuBase, pair);
                    if (value != null && !TextUtils.isEmpty(value.image)) {
                        return value.image;
                    }
                }
            }
        }
        return null;
    }

    private static SkuBaseNode.SkuPropertyValue valueOf(SkuBaseNode skuBase, String pair) {
        // The pair is split at its first colon, so the vid keeps any later colons. A pair without
        // a colon matches nothing.
        int index = pair.indexOf(':');
        if (index < 0) {
            return null;
        }
        String pid = pair.substring(0, index);
        String vid = pair.substring(index + 1);
        for (SkuBaseNode.SkuProperty prop : skuBase.props) {
            if (pid.equals(prop.pid)) {
                for (SkuBaseNode.SkuPropertyValue value : prop.values) {
                    if (vid.equals(value.vid)) {
                        return value;
                    }
                }
            }
        }
        return null;
    }
}
