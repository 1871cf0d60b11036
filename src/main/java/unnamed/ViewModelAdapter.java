/*
 * Backs a list view with the description view models of a DescStructure, in the style of a
 * BaseAdapter. Each distinct view type key gets a small integer id, in order of first appearance.
 * The view type count is fixed at construction as that number of keys plus five, so a later
 * structure with more keys is flagged rather than recounted. getView creates a component through
 * BottomBarFactory only for a fresh row and stores it in the view's tag. On every call it resets
 * that component and updates it with the current model.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.HashMap;
import java.util.List;

public class ViewModelAdapter {
    /**
     * 数据模块的绘制需要用到activity实例
     */
    private Activity context;

    private DescStructure structure;
    private List<DescViewModel> items;
    private HashMap<String, Integer> typeIds;

    private int viewTypeCount;

    /**
     * 是否超出BaseAdapter的typeCount的限制
     */
    private boolean typeLimitExceeded = false;

    private HashMap<Integer, DescComponent> holderCache = new HashMap<>();

    private BottomBarFactory factoryManager = BottomBarFactory.getInstance();

    public ViewModelAdapter(Activity context, DescStructure structure) {
        this.context = context;
        this.structure = structure;
        this.items = structure.viewModels;
        buildTypeIds();
        // The five spare slots let a later structure add up to five new keys. For example, 3 keys
        // now give a count of 8, and a structure with 9 keys then sets the limit flag.
        this.viewTypeCount = typeIds.size() + 5;
    }


    public void setStructure(DescStructure structure) {
        this.structure = structure;
        this.items = structure.viewModels;
        buildTypeIds();
        // viewTypeCount keeps its constructor value here; only the flag reports whether the new
        // keys fit.
        if (viewTypeCount < typeIds.size()) {
            typeLimitExceeded = true;
        } else {
            typeLimitExceeded = false;
        }
    }

    public boolean isTypeLimitExceeded() {
        return typeLimitExceeded;
    }

    private void buildTypeIds() {
        typeIds = new HashMap<>();
        int typeId = 0;
        for (DescViewModel vm : items) {
            // A key seen again keeps its first id, so ids run densely from 0 in first-appearance
            // order.
            if (!typeIds.containsKey(vm.getViewTypeKey())) {
                typeIds.put(vm.getViewTypeKey(), typeId++);
            }
        }
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    //视图类型个数
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    public int getItemViewType(int position) {
        String key = items.get(position).getViewTypeKey();
        // A key missing from the map falls back to type 0.
        return typeIds.get(key) != null ? typeIds.get(key) : 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        DescViewModel item = items.get(position);
        if (convertView == null) {
            //首次初始化
            DescComponent viewHolder = factoryManager.createHolder(context, item);
            if (viewHolder != null) {
                convertView = viewHolder.createView(item);

                //viewHolder创建视图view创建失败，返回空view
                if (convertView != null) {
                    convertView.setTag(viewHolder);
                } else {
                    convertView = new View(context);
                }
            } else {
                //viewHolder创建失败，返回空view
                convertView = new View(context);
            }

            //转换为列表项所需的LayoutParams
            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            // Existing params are copied into AbsListView.LayoutParams, the type the list uses for
            // its children. A view without params gets full width and wrap-content height.
            if (params == null) {// 最基础的params
                params = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // 子Cell可能具备自己的样式，在首次加载时取该样式
                params = new AbsListView.LayoutParams(params);
            }
            convertView.setLayoutParams(params);

            if (convertView instanceof ViewGroup) {
                //防止listview的item获取焦点：子Cell的内部组件无法获取焦点，由外部cell获取
                ((ViewGroup) convertView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }
        }
        //更新数据
        Object holder = convertView.getTag();
        if (holder != null && (holder instanceof DescComponent)) {
            DescComponent viewHolder = (DescComponent) holder;
            viewHolder.reset();
            holderCache.put(viewHolder.hashCode(), viewHolder);
            viewHolder.updateView(item);
        }
        return convertView;
    }
}
