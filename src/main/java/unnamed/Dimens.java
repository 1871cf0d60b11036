/*
 * Fixed sizes of the description's components, in pixels of the default display.
 */
package unnamed;

public class Dimens {
    /** The space between two pictures of a row of pictures, 6dp. */
    public static final int descPadding = AppContext.dp2px(6);
    /** The width of the "more" tip at the end of a scrolling row, 48dp. */
    public static final int moreTipWidth = AppContext.dp2px(48);
    /** The space between two item cards of a row, 6dp. */
    public static final int itemSpacing = AppContext.dp2px(6);
}
