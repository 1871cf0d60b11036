/*
 * Holds a sku id plus whether it is selected.
 */
package unnamed;

public class SkuInfo {

    public String skuId;
    public boolean selected;

}
