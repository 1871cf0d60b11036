/*
 * How the SKU panel's bottom bar looks: the style name (bottombar_style_*), the button texts,
 * whether buying and adding to the cart are enabled, and optional button backgrounds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class BottomBarStyleVO {
    public String bottomBarStyle;
    public String buyText;
    public String cartText;
    public String confirmText;
    public boolean buyEnabled;
    public boolean cartEnabled;
    public Drawable buyBackground;
    public Drawable cartBackground;
    public Drawable confirmBackground;
}
