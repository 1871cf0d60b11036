/*
 * The colour scheme of the SKU screens: 1 the shell app's own colours, 3 the group-buy colours,
 * any other value (2) the default colours.
 */
package unnamed;

public class ColorStyle {
    public int type;

    public ColorStyle(int type) {
        this.type = type;
    }
}
