/*
 * Property-value selection actions, addressed either by property and value id or by a combined
 * pair id.
 */
package unnamed;

public interface PropertyActions extends SkuPresenter {

    void selectProp(String propId, String valueId, boolean isCheck);

    void checkPropValue(String propValueId, boolean isCheck);

}
