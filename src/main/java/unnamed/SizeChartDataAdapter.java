/*
 * Feeds the horizontal list of a size chart's data columns. Each column shows its title on top
 * and then one cell per row of the chart, all SizeChartHolder.rowHeight high; a column is
 * itemWidth wide and itemHeight high. selectLine marks the row of the recommended size in every
 * column (0 is the title row, rows count from 1).
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.network.size.SizeChartItemModel;

import java.util.ArrayList;

public class SizeChartDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<SizeChartItemModel> columns;
    private int itemWidth = SizeChartHolder.minDataWidth;
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 matches no row, since the title row is 0 and data rows start at 1, so nothing is
     * highlighted until selectLine is called.
     */
    private int selectedLine = -1;

    public SizeChartDataAdapter(Context context, ArrayList<SizeChartItemModel> columns) {
        this.context = context;
        this.columns = columns;
    }

    public void setItemWidth(int width) {
        this.itemWidth = width;
        // Every bound column uses this width, so the whole list is rebound rather than one item.
        notifyDataSetChanged();
    }

    public void setItemHeight(int height) {
        this.itemHeight = height;
        notifyDataSetChanged();
    }

    public void selectLine(int line) {
        this.selectedLine = line;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // ViewHolder is abstract, hence the empty subclass; the holder keeps no cell references
        // because cells are rebuilt on every bind.
        return new RecyclerView.ViewHolder(column) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout column = (LinearLayout) holder.itemView;
        // Size is set on each bind so recycled columns pick up the current itemWidth and
        // itemHeight.
        column.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
        // A recycled column still holds the previous column's cells, so they are cleared before
        // new ones are added.
        column.removeAllViews();
        SizeChartItemModel item = columns.get(position);
        // A null column still gets an empty title cell but no data rows.
        column.addView(createCell(item == null ? "" : item.title, selectedLine == 0));
        if (item != null && item.rowData != null) {
            for (int i = 0; i < item.rowData.size(); i++) {
                // Row i is line i + 1, e.g. selectLine(2) highlights rowData.get(1) in every
                // column.
                column.addView(createCell(item.rowData.get(i), selectedLine == i + 1));
            }
        }
    }

    @Override
    public int getItemCount() {
        return columns == null ? 0 : columns.size();
    }

    private TextView createCell(String text, boolean selected) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine(true);
        cell.setText(text);
        if (selected) {
            cell.setBackgroundResource(AppResources.DrawableIds.detail_size_chart_recommend_line_bg);
        }
        // Every cell is exactly rowHeight tall and single-line, which keeps rows level across
        // columns whatever their text.
        cell.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeChartHolder.rowHeight));
        return cell;
    }
}
