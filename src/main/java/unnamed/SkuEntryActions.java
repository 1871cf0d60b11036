/*
 * Entry-row action that asks for the full SKU panel to open.
 */
package unnamed;

public interface SkuEntryActions extends SkuPresenter {

    void openSkuPage();

}
