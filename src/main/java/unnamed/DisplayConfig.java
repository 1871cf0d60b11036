/*
 * Pixel sizes of the SKU panel, fixed from the display density when the class loads: the spacing
 * between items, the space above a section and the default action bar height. scaleSize turns a
 * size given by the server in dp into pixels.
 */
package unnamed;

public class DisplayConfig {

    public static int commonSpacing = AppContext.dp2px(9);
    public static int sectionSpacing = AppContext.dp2px(12);
    public static int defaultActionBarSize = AppContext.dp2px(48);

    public static int scaleSize(int size) {
        return AppContext.dp2px(size);
    }
}
