/*
 * Shows packing list entries in the grid, one cell per entry: the name followed by the count, e.g.
 * "充电器 ×1", one row high. items is the list shown; replace it and call notifyDataSetChanged to
 * switch between the collapsed and the full list.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class PackingListAdapter extends GridAdapter {

    public ArrayList<PackingListViewModel.PackingListItem> items;

    public PackingListAdapter(Activity activity, ArrayList<PackingListViewModel.PackingListItem> items) {
        super(activity);
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                PackingListComponent.ITEM_HEIGHT_PX));
        cell.setGravity(Gravity.CENTER_VERTICAL);
        cell.setSingleLine(true);
        cell.setEllipsize(TextUtils.TruncateAt.END);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        cell.setTextColor(context.getColor(AppResources.ColorIds.detail_packing_list_txt_color));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PackingListViewModel.PackingListItem item = items.get(position);
        String text = item.name == null ? "" : item.name;
        if (!TextUtils.isEmpty(item.count)) {
            text = text + " ×" + item.count;
        }
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
