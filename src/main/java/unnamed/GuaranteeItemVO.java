/*
 * One guarantee of an item (such as a return promise) as the "more services" panel shows it: its
 * title and the URL of its icon.
 */
package unnamed;

public class GuaranteeItemVO {
    public String title;
    public String icon;
}
