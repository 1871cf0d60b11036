/*
 * Binds a list of color series into RecyclerView rows, each showing the series name with its color
 * count and a check icon on the selected one. The adapter keeps its own copy of the series list
 * and the index of the last tapped row. A tap flips the isSelected flags on the shared model
 * objects, reports the series name to ColorFilterListener and rebinds every row so the styles
 * follow the flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.tao.sku.entity.model.ColorSeriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @see {@link ColorSeriesModel}
 */
public class ColorFilterAdapter extends RecyclerView.Adapter<ColorFilterAdapter.ColorFilterViewHolder> {

    public List<ColorSeriesModel> colorSeriesList = new ArrayList<ColorSeriesModel>();
    public ColorFilterListener listener;
    public Context context;
    /**
     * Index of the row this adapter last marked selected; it is -1 until the first tap, whatever
     * isSelected flags the data already carries.
     */
    public int selectedPosition = -1;

    public ColorFilterAdapter(Context context, List<ColorSeriesModel> series) {
        this.context = context;
        setData(series);
    }

    public void setData(List<ColorSeriesModel> series) {
        // A null or empty list is ignored, so the rows shown before stay in place; otherwise the
        // copy is replaced wholesale. This method does not notify, so a caller replacing data
        // after the list is shown must call notifyDataSetChanged itself.
        if (series == null || series.size() == 0) {
            return;
        }
        colorSeriesList.clear();
        colorSeriesList.addAll(series);
    }

    @Override
    public ColorFilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    /**
     * 创建ViewHolder
     */
    public ColorFilterViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(SkuResources.LayoutIds.taosku_mac_color_filter_item, viewGroup, false);
        return new ColorFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorFilterViewHolder colorFilterViewHolder, int i) {
        bindItemHolder(colorFilterViewHolder, i);
    }

    /**
     * 绑定ViewHolder里面的数据
     */
    public void bindItemHolder(ColorFilterViewHolder viewHolder, int pos) {
        bindColorText(viewHolder, pos);
        bindClickListener(viewHolder, pos);
    }

    private void bindColorText(ColorFilterViewHolder viewHolder, int pos) {
        if (viewHolder != null) {
            ColorSeriesModel seriesModel = colorSeriesList.get(pos);
            if (seriesModel == null) {
                return;
            }
            Resources resources = context.getResources();
            if (!TextUtils.isEmpty(seriesModel.colorSeriesName)) {
                // The count is formatted into the taosku_color_count string and appended to the
                // name; with an empty name the row keeps whatever text it had from its last bind.
                viewHolder.nameText.setText(
                        seriesModel.colorSeriesName +
                                String.format(resources.getString(SkuResources.StringIds.taosku_color_count), seriesModel.colorSeriesCount));
            }
            // Selection styling comes only from the model flag, so after notifyDataSetChanged the
            // check icon and text color follow isSelected.
            if (seriesModel.isSelected) {
                viewHolder.checkIcon.setVisibility(View.VISIBLE);
                viewHolder.nameText.setTextColor(resources.getColor(SkuResources.ColorIds.taosku_tmall_basic_color));
            } else {
                viewHolder.checkIcon.setVisibility(View.GONE);
                viewHolder.nameText.setTextColor(resources.getColor(SkuResources.ColorIds.taosku_text_nor_fg));
            }
        }
    }

    private void bindClickListener(final ColorFilterViewHolder viewHolder, final int pos) {
        if (viewHolder != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 先直接设置ViewHolder中的选中样式
                    viewHolder.checkIcon.setVisibility(View.VISIBLE);
                    viewHolder.nameText.setTextColor(context.getResources().getColor(SkuResources.ColorIds.taosku_tmall_basic_color));

                    // Tapping the already selected row stops here after restyling. Otherwise, with
                    // row 2 selected and row 4 tapped, row 4's flag is set, row 2's is cleared,
                    // the listener gets row 4's name, selectedPosition becomes 4 and all rows
                    // rebind.
                    if (selectedPosition != pos) {
                        for (ColorSeriesModel model : colorSeriesList) {
                            if (model != null) {
                                model.isSelected = false;
                            }
                        }
                        colorSeriesList.get(pos).isSelected = true;
                        if (selectedPosition >= 0) {
                            colorSeriesList.get(selectedPosition).isSelected = false;
                        }
                        if (listener != null) {
                            listener.onColorSelected(colorSeriesList.get(pos).colorSeriesName);
                        }
                        selectedPosition = pos;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is simply its position.
        return position;
    }

    @Override
    public int getItemCount() {
        return colorSeriesList.size();
    }

    /**
     * 选中色系列表项 viewholder
     */
    final static class ColorFilterViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        AliImageView checkIcon;

        public ColorFilterViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(SkuResources.ViewIds.color_series_name);
            checkIcon = (AliImageView) itemView.findViewById(SkuResources.ViewIds.check_icon);
        }
    }

    public interface ColorFilterListener {
        /**
         * 色系选择的时候的回调
         *
         * @param selectedSeriesName 选中的色系名称
         */
        void onColorSelected(String selectedSeriesName);
    }
}
