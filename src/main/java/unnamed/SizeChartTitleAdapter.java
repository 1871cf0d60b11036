/*
 * Feeds a RecyclerView with the title column of a size chart. Position 0 shows the chart title and
 * an optional tip, and each later position shows one entry of the model's rowData. On every bind
 * the cell gets a fixed height and a width: the wider of the preset item width and a width derived
 * from the model's longest text. Setters for the highlighted row and for the title divider store
 * state and trigger a full rebind, and onBindViewHolder then reads that state.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.network.size.SizeChartItemModel;

public class SizeChartTitleAdapter extends GridAdapter{

    private SizeChartItemModel sizeChart;
    /*标题第一行的标识*/
    private final int TYPE_TITLE = 0;
    /*内容部分的标识*/
    private final int TYPE_BODY = 1;

    /*标题列的长度*/
    private int rowCount = 0;

    /**
     * Preset cell width. onBindViewHolder uses it only when it is larger than the width computed
     * from the text.
     */
    private int itemWidth = SizeChartHolder.minDataWidth;

    /**
     * -1 matches no position, since positions start at 0, so no row is highlighted until
     * setHighlightRow is called.
     */
    private int highlightRow = -1;
    /**
     * Decides only whether the recommend label is visible on the highlighted row. The row's
     * background and dividers are applied either way.
     */
    private boolean tagHighlighted;

    /**
     * 是否设置头部修饰的分割线
     */
    private boolean titleDecoration;

    public SizeChartTitleAdapter(Context context, SizeChartItemModel sizeChart) {
        super(context);
        this.sizeChart = sizeChart;
        try {
            // One item per rowData entry plus the title row, so 3 entries give 4 items. If
            // sizeChart or rowData is null, the exception is swallowed and the count stays 0,
            // which leaves the list empty.
            rowCount = sizeChart.rowData.size() + 1;
        }catch (Exception e){

        }
    }

    public void setItemWidth(int width){
        this.itemWidth = width;
    }

    /**
     * 设置是否头部修饰的分割线
     */
    public void setTitleDecoration(boolean titleDecoration) {
        this.titleDecoration = titleDecoration;
        notifyDataSetChanged();
    }

    public boolean isTitleRow(int position) {
        return position == 0;
    }

    /**
     * Title rows inflate the title layout and all other rows inflate the column cell. The choice
     * follows getItemViewType, which treats only position 0 as a title.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_TITLE) {
            viewHolder = new TitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.LayoutIds.detail_desc_measures_title_item, null));
        } else {
            View body = View.inflate(viewGroup.getContext(), AppResources.LayoutIds.detail_include_desc_size_chart_title_column, null);
            viewHolder = new BodyViewHolder(body);
        }
        return viewHolder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) viewHolder;
            bodyHolder.contentView.setText(getItemTitle(position));
            // Only the row whose position equals highlightRow gets the recommend background and
            // both dividers. Its label also depends on tagHighlighted.
            if (highlightRow == position) {
                bodyHolder.recommendView.setVisibility(tagHighlighted? View.VISIBLE : View.GONE);
                bodyHolder.itemView.setBackgroundResource(AppResources.DrawableIds.detail_size_chart_recommend_line_bg);
                bodyHolder.topDivider.setVisibility(View.VISIBLE);
                bodyHolder.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                bodyHolder.recommendView.setVisibility(View.GONE);
                bodyHolder.itemView.setBackgroundDrawable(bodyHolder.defaultBackground);
                bodyHolder.topDivider.setVisibility(View.GONE);
                bodyHolder.bottomDivider.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof TitleViewHolder) {
            final TitleViewHolder titleHolder = (TitleViewHolder) viewHolder;
            final TextView title = titleHolder.titleView;

            title.setText(getItemTitle(position));

            // The tip line is made visible only when the model carries non-empty tip text.
            if(!TextUtils.isEmpty(sizeChart.tip)){
                TextView tipView = titleHolder.getTipView();
                tipView.setText(sizeChart.tip);
                tipView.setVisibility(View.VISIBLE);
            }

            if (titleDecoration) {
                titleHolder.getDividerView().setVisibility(View.VISIBLE);
            } else {
                titleHolder.getDividerView().setVisibility(View.GONE);
            }
        }
        // The cell width is the larger of the text-derived width and itemWidth. For example, 120
        // against 150 gives 150, so a preset width can widen the column but never narrow it.
        int columnWidth = getMaxColumnWidth();
        if(itemWidth > columnWidth){
            columnWidth = itemWidth;
        }

        applyWidth(viewHolder.itemView, columnWidth);
    }

    public int getItemCount() {
        return rowCount;
    }

    @Override
    public int getItemViewType(int position) {
        return isTitleRow(position) ? TYPE_TITLE : TYPE_BODY;
    }

    /**
     * Sets both dimensions, with the height always SizeChartHolder.rowHeight, so title and body
     * cells share one row height. A view without layout params gets new ones.
     */
    protected void applyWidth(View itemView, int width) {
        int height = SizeChartHolder.rowHeight;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        itemView.setLayoutParams(params);
    }

    protected String getItemTitle(int position) {
        String data = "";
        // Any failure, such as a null model or an index out of range, is caught, and the method
        // returns the empty string it started with.
        try {
            if (position == 0) {
                data = sizeChart.title;
            } else {
                // Drops the title row to find the rowData index. With rowCount 4, position 2 gives
                // 2 % 4 = 2, minus 1, so rowData.get(1) is used. For positions below rowCount the
                // modulo changes nothing.
                int index = position % rowCount;
                index -= 1;
                data = sizeChart.rowData.get(index);
            }
        }catch (Exception e){

        }
        return data;
    }

    protected int getMaxColumnWidth(){
        int maxWidth = SizeChartHolder.minDataWidth;
        try {
            // Width for the longest entry: maxLength characters at charWidth each, plus
            // titlePadding on both sides. If sizeChart is null, the exception leaves minDataWidth
            // in place.
            maxWidth = sizeChart.maxLength * SizeChartHolder.charWidth + SizeChartHolder.titlePadding + SizeChartHolder.titlePadding;
        }catch (Exception e){

        }
        return maxWidth;
    }

    /**
     * 设置推荐尺码的行
     * @param row 指定第几行被高亮
     * @param recommended 是否选中，或是否推荐
     */
    public void setHighlightRow(int row, boolean recommended) {
        // The row number is compared directly with adapter positions, and in those positions 0 is
        // the title row.
        this.highlightRow = row;
        this.tagHighlighted = recommended;
        notifyDataSetChanged();
    }


    /**
     * Holds the title text, tip and divider views of the position-0 cell. The tip and divider are
     * reached through getters during bind.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        private TextView tipView;
        private View dividerView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(AppResources.ViewIds.item_tv);
            tipView = (TextView) itemView.findViewById(AppResources.ViewIds.tip);
            dividerView = itemView.findViewById(AppResources.ViewIds.divider);
        }

        public TextView getTipView() {
            return tipView;
        }

        public View getDividerView() {
            return dividerView;
        }
    }

    /**
     * Holds the views of one body cell: the text, the recommend label, and the two dividers that
     * are shown for the highlighted row.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        public TextView recommendView;
        public TextView contentView;
        public View topDivider;
        public View bottomDivider;
        public Drawable defaultBackground;
        public BodyViewHolder(View itemView) {
            super(itemView);
            defaultBackground = itemView.getBackground();
            recommendView= (TextView) itemView.findViewById(AppResources.ViewIds.tv_desc_size_chart_recommend);
            contentView= (TextView) itemView.findViewById(AppResources.ViewIds.tv_desc_size_chart_item);
            topDivider=itemView.findViewById(AppResources.ViewIds.v_detail_size_chart_top_div);
            bottomDivider=itemView.findViewById(AppResources.ViewIds.v_detail_size_chart_bottom_div);
        }
    }
}
