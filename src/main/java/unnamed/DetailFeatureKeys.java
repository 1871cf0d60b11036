/*
 * The names under which the shell app's feature switches for the detail page are kept: seckill,
 * hot-sale items, and whether the cart can be used (in the supermarket or elsewhere) before an
 * item goes on sale. TMDetailInitial sets them on start.
 */
package unnamed;

public class DetailFeatureKeys {

    public static String seckillKey;
    public static String hotspotKey;
    public static String waitForStartSmCartEnableKey;
    public static String waitForStartCartEnableKey;
}
