/*
 * Fixed sizes of the main page's blocks, in pixels of the default display.
 */
package unnamed;

public class DimenConstants {
    /** The space between a block's content and the left or right screen edge, 12dp. */
    public static final int horizontalMargin = AppContext.dp2px(12);
}
