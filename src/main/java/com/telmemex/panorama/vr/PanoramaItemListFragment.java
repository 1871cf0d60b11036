/*
 * Shows a floating list of panorama products and reports taps and closing to one ItemClickListener
 * held in a static field. startFragment stores the listener first. It then builds the fragment
 * with newInstance and hands it to the FloatFragment launcher only when there is an activity and a
 * non-empty list. onViewCreated attaches the adapter, turns the close text into a confirm button
 * and hooks the dialog's back key; both paths run alphaUp then moveDown, and moveDown notifies
 * onClose. Each row tap logs a statistics event and forwards the item id, and onDestroy clears the
 * static listener, so a later startFragment must supply a new one.
 */
package com.telmemex.panorama.vr;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.PanoramaModel;
import unnamed.PriceUtil;
import unnamed.R;
import unnamed.ResourceIds;

/**
 * 全景商品列表
 */
public class PanoramaItemListFragment extends FloatFragment {
    /**
     * Static, so every instance shares it: a second startFragment replaces the listener of any
     * list already open, and onDestroy of either one clears it for both.
     */
    public static ItemClickListener mListener;
    private PanoramaItemAdapter panoramaItemAdapter;
    /**
     * Stays null when setItemList only ever got null or an empty list; the adapter then reports
     * zero rows.
     */
    public ArrayList<PanoramaModel.Item> items;

    public static void startFragment(FragmentActivity fragmentActivity,
                                     ArrayList<PanoramaModel.Item> list, ItemClickListener listener) {
        // Assigned before the checks, so the listener is replaced even when no fragment is shown.
        mListener = listener;
        if (fragmentActivity != null && list != null && list.size() != 0) {
            PanoramaItemListFragment fragment = newInstance(list);
            startFragment(fragmentActivity, fragment);
        }
    }

    public static PanoramaItemListFragment newInstance(ArrayList<PanoramaModel.Item> list) {
        PanoramaItemListFragment fragment = new PanoramaItemListFragment();
        fragment.setItemList(list);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard keeps one adapter across view recreations; it reads the items field live on
        // every getView.
        if (panoramaItemAdapter == null) {
            panoramaItemAdapter = new PanoramaItemAdapter();
            lvData.setAdapter(panoramaItemAdapter);
        }
        tvTitle.setVisibility(View.GONE);
        // The close button becomes a confirm button whose tap animates the container out and
        // closes through moveDown.
        tvClose.setText("确定");
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alphaUp(llContainer);
                moveDown();
            }
        });
        initEvent();
    }

    @Override
    protected void moveDown() {
        super.moveDown();
        // Both the confirm button and the back key close through this override, so the listener
        // hears onClose after the base close has run.
        if (mListener != null) {
            mListener.onClose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    class PanoramaItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Zero rows when no list was set, so the ListView has no position to pass to getItem
            // or getView.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids shift if the list contents change.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A fresh row is inflated and its child views cached in a ViewHolder tag; a recycled
            // row reads the holder back instead of calling findViewById again.
            if (convertView == null) {
                convertView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(ResourceIds.Layout.tm_detail_panorama_recommend_product_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.image = (TMImageView) convertView.findViewById(ResourceIds.Id.detail_recommend_pic);
                viewHolder.title = (TextView) convertView.findViewById(ResourceIds.Id.detail_recommend_title);
                viewHolder.shopTitle = (TextView) convertView.findViewById(ResourceIds.Id.detail_recommend_shop_title);
                viewHolder.sales = (TextView) convertView.findViewById(ResourceIds.Id.detail_recommend_sales);
                viewHolder.price = (TextView) convertView.findViewById(ResourceIds.Id.detail_recommend_price);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Captured on each bind, so a recycled row's new listener reports the item it now
            // shows, not the one it showed before.
            final String itemId = items.get(position).itemId;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap does nothing, not even the statistics event.
                    if (mListener != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("itemId", itemId);
                        try {
                            // Any error from the statistics call is swallowed so it cannot stop
                            // the onItemClick below.
                            TMStaUtil.commitClickEvent("Button-Panorama-HotspotGroup-ItemClick", map);
                        } catch (Throwable e) {
                        }
                        mListener.onItemClick(itemId);
                    }
                }
            });

            bindData(position, viewHolder);
            return convertView;
        }

        private void bindData(int position, ViewHolder viewHolder) {
            PanoramaModel.Item item = items.get(position);
            // A null entry leaves a recycled row showing its previous item's data.
            if (item != null) {
                viewHolder.image.setImageUrl(item.picUrl);
                viewHolder.title.setText(item.title);
                viewHolder.shopTitle.setText(item.shopTitle);
                viewHolder.price.setText(PriceUtil.formatPrice(String.valueOf(item.price)));
                viewHolder.sales.setText(item.sales);
            }
        }
    }

    static class ViewHolder {
        public TMImageView image;
        public TextView title;
        public TextView shopTitle;
        public TextView sales;
        public TextView price;

        private ViewHolder() {
        }
    }

    public void setItemList(ArrayList<PanoramaModel.Item> itemList) {
        // Null or empty input keeps the previous list rather than clearing it.
        if (itemList != null && itemList.size() != 0) {
            items = itemList;
        }
    }

    private void initEvent() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                boolean consumed = false;
                // Both the down and the up of the back key are consumed, so the dialog's default
                // cancel never runs; the close itself happens once, on the up event.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (arg2.getAction() == KeyEvent.ACTION_UP) {
                        alphaUp(llContainer);
                        moveDown();
                    }
                    consumed = true;
                }
                return consumed;
            }
        });
    }

    public interface ItemClickListener {
        public void onItemClick(String itemId);
        public void onClose();
    }
}
