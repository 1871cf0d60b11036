/*
 * Binds role size entries into a RecyclerView and keeps two lists: the original entries and an
 * editable list built from them. On bind, each row is sized from its longest text, with a minimum
 * width. When the rows together would leave part of the container empty, they are stretched to
 * share the container's measured width. The editable flag decides which list supplies the width,
 * and both lists and the selection bit set are handed to the holder's fillData.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.android.detail.kit.view.adapter.size.RoleSizeRecyclerViewHolder;
import com.taobao.android.detail.sdk.request.size.model.RoleSize;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class RoleSizeAdapter extends RecyclerView.Adapter<RoleSizeRecyclerViewHolder> {
    /**
     * description 左边模式列的宽度，用dip表示
     */
    public static final int TITLE_COLUMN_WIDTH = AppContext.dp2px(75);
    /**
     * description 右边数据列的最小宽度，用dip表示
     */
    public static final int VALUE_COLUMN_WIDTH = AppContext.dp2px(90);

    /**
     * description 表格列内的左右填充间隙，用dip表示
     */
    public static final int HORIZONTAL_PADDING = AppContext.dp2px(5);
    /**
     * description 建议的每个字符的空间，用dip表示
     */
    public static final int CELL_PADDING = AppContext.dp2px(10);

    /**
     * description 整个容器的大小，用于计算表格列的宽度
     */
    public View containerView;
    /**
     * description 总的数据模型。
     */
    private List<RoleSize.SizeDo> sizeDos;
    private List<RoleSize.SizeDo> editableSizeDos;
    private boolean editable;

    private BitSet selection = new BitSet();

    private Context context;

    public RoleSizeAdapter(Context context) {
        this.context = context;
    }

    /**
     * description 更新业务数据
     */
    public void setSizeDos(List<RoleSize.SizeDo> sizeDos) {
        // A null list leaves the editable list as it was, while getItemCount drops to 0, so no row
        // is bound.
        this.sizeDos = sizeDos;
        if (sizeDos != null) {
            editableSizeDos = new ArrayList<>();
            for (RoleSize.SizeDo sizeDo : sizeDos) {
                // Each editable entry is a new SizeDo built from the original one, so the holder
                // receives one original and one editable object per position.
                RoleSize.SizeDo editableSize = new RoleSize.SizeDo(sizeDo);
                editableSizeDos.add(editableSize);
            }
        }
        notifyDataSetChanged();
    }

    public List<RoleSize.SizeDo> getEditableSizeDos(){
        return editableSizeDos;
    }

    @Override
    public RoleSizeRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    public RoleSizeRecyclerViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        View body = View.inflate(context, AppResources.LayoutIds.detail_listitem_role_size_chart, null);
        return new RoleSizeRecyclerViewHolder(body, context);
    }

    @Override
    public void onBindViewHolder(RoleSizeRecyclerViewHolder viewHolder, int i) {
        bindRow(viewHolder, i);
    }

    public void bindRow(RoleSizeRecyclerViewHolder viewHolder, int position) {
        // The width comes from the list currently shown. In dip, maxLength 6 gives 2 x 5 + 6 x 10
        // = 70, which is under the 90 minimum, so 90 is used.
        RoleSize.SizeDo item = editable ? editableSizeDos.get(position) : sizeDos.get(position);
        //计算内容列的适合宽度
        int valueWidth = HORIZONTAL_PADDING * 2 + CELL_PADDING * item.maxLength;
        //不能太窄
        valueWidth = valueWidth > VALUE_COLUMN_WIDTH ? valueWidth : VALUE_COLUMN_WIDTH;
        //如果整个表格仍然没有填满容器，拉伸内容列的宽度就可以消除空白
        int containerWidth = containerView != null ? containerView.getMeasuredWidth() : 0;
        // Stretching needs a measured container. Before layout, getMeasuredWidth is 0 and rows
        // keep their computed width. For example, 4 rows of 90 px in a 400 px container fill only
        // 360, so each becomes 400 / 4 = 100 px, and integer division drops any remainder.
        if (containerWidth > 0 && (valueWidth * getItemCount() < containerWidth)) {
            //重新计算列宽
            valueWidth = containerWidth / getItemCount();
        }
        applyWidth(viewHolder.tvColumnTitle, valueWidth);
        applyWidth(viewHolder.tvColumnVal, valueWidth);
        // Both lists are read at the same position, so their lengths have to match sizeDos.
        viewHolder.fillData(sizeDos.get(position), editableSizeDos.get(position), editable, position, selection);
    }


    @Override
    public int getItemCount() {
        return sizeDos == null ? 0 : sizeDos.size();
    }


    /**
     * Only the width is changed; the height from the layout is kept.
     */
    protected void applyWidth(View itemView, int width) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.width = width;
        }
        itemView.setLayoutParams(params);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * True once at least one bit is set in the selection shared with the holders.
     */
    public boolean hasSelection(){
        return selection != null && selection.cardinality() > 0;
    }
}
