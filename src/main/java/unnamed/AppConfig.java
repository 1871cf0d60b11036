/*
 * How the host app runs the detail page. This app is the Tmall app in its full form: not the
 * Taobao mode, not a lite or downgraded build, standard style and spacing, coupon buttons shown,
 * and no debug build.
 */
package unnamed;

public class AppConfig {

    public static boolean isDebug = false;

    public static boolean isTaobaoMode() {
        return false;
    }

    public static boolean isLiteMode() {
        return false;
    }

    public static boolean isDowngraded() {
        return false;
    }

    public static boolean isAlternateStyle() {
        return false;
    }

    public static boolean isCompactLayout() {
        return false;
    }

    public static boolean isCouponButtonEnabled() {
        return true;
    }
}
