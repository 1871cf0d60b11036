/*
 * Holds the colour scheme the SKU screens are drawn in; null until one is set.
 */
package unnamed;

public class ColorStyleProvider {
    private static ColorStyle colorStyle;

    public static ColorStyle getColorStyle() {
        return colorStyle;
    }

    public static void setColorStyle(ColorStyle style) {
        colorStyle = style;
    }
}
