package unnamed;

import com.taobao.android.detail.sdk.model.node.SkuBaseNode;

import java.util.List;

/**
 * 属性相关的交互回调
 */
public interface SkuPropertyListener extends Hideable{

    /**
     * 属性值的选中的回调
     * @param selectedValueId 选中的属性值id
     */
    void onValueSelected(String selectedValueId);

    /**
     * 多个属性的选中值发生改变
     * @param propNodes 属性节点
     * @param changedValueIds 改变后的属性值id
     */
    void onSelectionChanged(List<String> propNodes, List<String> changedValueIds);

    /**
     * 属性列表发生更新
     * @param properties 更新后的属性列表
     */
    void onPropertiesChanged(List<SkuBaseNode.SkuProperty> properties);
}
