/*
 * The title of the item as shown: title, subtitle and the icon before it.
 */
package unnamed;

public class TitleVO {
    public String title;
    public String subTitle;
    public String icon;
}
