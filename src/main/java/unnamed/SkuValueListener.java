package unnamed;

/**
 * 属性值的选择
 */
public interface SkuValueListener extends Hideable{

    /**
     * 属性值列表中有属性值被点击时的回调
     * @param updatedCombinationValueId 实值的组合
     */
    void onValueChosen(String updatedCombinationValueId);

}
