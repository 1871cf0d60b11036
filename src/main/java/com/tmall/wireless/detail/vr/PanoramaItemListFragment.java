/*
 * Shows a floating list of panorama hotspot products, each row with picture, title, shop, sales
 * and formatted price, and reports taps and closing to an ItemListener. startFragment stores the
 * listener, builds an instance holding the list through newInstance and setItemList, and hands it
 * to FloatFragment to display. When the view is created, the inherited list gets an adapter over
 * items. The relabelled close button and the back key both fade the container and call moveDown,
 * which then fires onClose. A row tap logs a tracking event with the itemId before calling
 * onItemClick.
 */
package com.tmall.wireless.detail.vr;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taobao.android.detail.kit.fragment.FloatFragment;
import com.tmall.wireless.detail.util.DetailPerformanceTrack;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.PanoramaResponse;
import unnamed.PriceFormatter;
import unnamed.R;

public class PanoramaItemListFragment extends FloatFragment {

    private ArrayList<PanoramaResponse.ItemInfo> items;
    private PanoramaItemAdapter panoramaItemAdapter;
    /**
     * Static, so every instance shares the listener from the latest startFragment call; it is
     * cleared when the fragment is destroyed.
     */
    private static ItemListener mListener;

    public static void startFragment(FragmentActivity activity, ArrayList<PanoramaResponse.ItemInfo> list, ItemListener listener) {
        // Stored before the checks, so a call with a null activity or an empty list still replaces
        // the listener; e.g. a list of size 0 returns here with the new listener kept and nothing
        // shown.
        mListener = listener;
        if (activity == null || list == null || list.size() == 0) {
            return;
        }
        FloatFragment fragment = PanoramaItemListFragment.newInstance(list);
        FloatFragment.startFragment(activity, fragment);
    }

    public static PanoramaItemListFragment newInstance(ArrayList<PanoramaResponse.ItemInfo> list) {
        PanoramaItemListFragment fragment = new PanoramaItemListFragment();
        fragment.setItemList(list);
        return fragment;
    }

    /**
     * Nothing to load: rows come only from the list handed to newInstance.
     */
    @Override
    protected void queryData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built on the first onViewCreated only; later calls keep the existing adapter instance.
        if (panoramaItemAdapter == null) {
            panoramaItemAdapter = new PanoramaItemAdapter();
            lvData.setAdapter(panoramaItemAdapter);
        }
        tvTitle.setVisibility(View.GONE);
        // The inherited close button acts as the confirm action, closing the panel the same way
        // the back key does.
        tvClose.setText("确定");
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fade first, then slide down; moveDown is the override below, so onClose fires on
                // this path too.
                alphaUp(llContainer);
                moveDown();
            }
        });
        initEvent();
    }

    @Override
    protected void moveDown() {
        // The listener is told after the base class runs its own moveDown, whatever triggered it.
        super.moveDown();
        if (mListener != null) {
            mListener.onClose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    /**
     * Null or empty lists are ignored, leaving any earlier list in place; with none ever set,
     * items stays null and getCount reports 0 rows.
     */
    public void setItemList(ArrayList<PanoramaResponse.ItemInfo> list) {
        if (list != null && list.size() != 0)
            items = list;
    }

    class PanoramaItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            // Unlike getCount, this expects items to be set; the list view only asks for positions
            // below getCount.
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder = null;
            // On first use the row's child views are looked up once and cached in a holder on the
            // tag; recycled rows take the holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tm_detail_panorama_recommend_product_list_item, null);
                holder = new ItemViewHolder();
                holder.picture = (TMImageView)convertView.findViewById(R.id.detail_recommend_pic);
                holder.title = (TextView) convertView.findViewById(R.id.detail_recommend_title);
                holder.shopTitle = (TextView) convertView.findViewById(R.id.detail_recommend_shop_title);
                holder.sales = (TextView) convertView.findViewById(R.id.detail_recommend_sales);
                holder.price = (TextView) convertView.findViewById(R.id.detail_recommend_price);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            // The id is captured on each bind and the click listener is replaced every time, so a
            // recycled row always reports the item it now shows.
            final String itemId = items.get(position).itemId;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, both the tracking event and the callback are skipped, and
                    // the tap does nothing.
                    if (mListener != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("itemId", itemId);
                        DetailPerformanceTrack.trackItemControl("Button-Panorama-HotspotGroup-ItemClick", null, map);
                        mListener.onItemClick(itemId);
                    }
                }
            });
            bindData(position, holder);
            return convertView;
        }

        private void bindData(int position, ItemViewHolder holder) {
            PanoramaResponse.ItemInfo item = items.get(position);
            if (item != null) {
                holder.picture.setImageUrl(item.itemPic);
                holder.title.setText(item.itemName);
                holder.shopTitle.setText(item.itemStore);
                // price is turned into a string first, and PriceFormatter produces the displayed
                // text.
                holder.price.setText(PriceFormatter.format(String.valueOf(item.itemPrice)));
                holder.sales.setText(item.itemSalesDesc);
            }
        }
    }

    static class ItemViewHolder {
        public TextView title;
        public TextView shopTitle;
        public TextView price;
        public TextView sales;
        public TMImageView picture;

        /**
         * Private, yet the adapter can still call it, because nested classes share private access
         * within the outer class.
         */
        private ItemViewHolder() {
        }
    }

    private void initEvent() {
        // Takes over the dialog's key handling: back closes the panel through the same fade and
        // moveDown path as the close button.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean ret = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        alphaUp(llContainer);
                        moveDown();
                    }
                    // Returning true consumes the back key so the dialog's own handling does not
                    // run; other keys return false and pass through.
                    ret = true;
                }
                return  ret;
            }
        });
    }

    /**
     * onClose fires on every moveDown; onItemClick receives the tapped row's itemId.
     */
    public interface ItemListener {
        void onItemClick(String itemId);
        void onClose();
    }
}
