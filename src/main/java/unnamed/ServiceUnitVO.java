/*
 * One service row of the sku panel: the service id, its name, the price text (or the gift
 * text), whether the seller gives it away, whether it can be chosen and whether it is chosen.
 */
package unnamed;

public class ServiceUnitVO {
    public String serviceId;
    public String name;
    public String priceText;
    public boolean gift;
    public boolean enable;
    public boolean checked;
}
