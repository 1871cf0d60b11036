/*
 * The module's application globals. context is the application, set by the Application when it
 * starts; the getters read it. The size fields are pixel values of the default display, fixed from
 * the system display metrics when the class loads, so they can be read before context is set.
 * getTtid names the app's channel for server requests; getLoginAdapter is the sign-in service.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

public class AppContext {

    public static Context context;

    private static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    public static float density = metrics.density;
    public static float screenDensity = metrics.density;
    public static float scale = metrics.density;
    public static int screenWidth = metrics.widthPixels;

    public static int padding = dp2px(6);
    public static int smallPadding = dp2px(3);
    public static int defaultPadding = dp2px(12);
    public static int itemPadding = dp2px(9);
    public static int horizontalPadding = dp2px(12);
    public static int margin = dp2px(12);
    public static int smallMargin = dp2px(6);
    public static int itemMargin = dp2px(9);
    public static int defaultMargin = dp2px(12);
    public static int marginLeft = dp2px(12);
    public static int marginRight = dp2px(12);
    public static int spacing = dp2px(9);
    public static int smallSpacing = dp2px(3);
    public static int lineSpacing = dp2px(3);
    public static int subTextTopMargin = dp2px(3);
    public static int contentWidth = screenWidth - 2 * margin;
    public static int entranceHeight = dp2px(40);
    public static int iconHeight = dp2px(30);
    public static int iconSize = dp2px(14);
    public static int levelIconSize = dp2px(14);

    public static int textSize = (int) (12 * metrics.scaledDensity + 0.5f);
    public static int smallTextSize = (int) (12 * metrics.scaledDensity + 0.5f);
    public static int largeTextSize = (int) (18 * metrics.scaledDensity + 0.5f);

    public static int dp2px(int dp) {
        return (int) (dp * density + 0.5f);
    }

    public static Application getApplication() {
        return (Application) context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Resources getAppResources() {
        return context.getResources();
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static String getTtid() {
        return ConfigCenter.getInstance().getRequestConfig();
    }

    public static String getRequestTag() {
        return getTtid();
    }

    public static AccountManager getLoginAdapter() {
        return AccountManager.getInstance();
    }

    /**
     * For system versions before 4.2: the views draw in software, which those versions need for
     * the text effects the callers use.
     */
    public static void adjustViewsForOldSdk(View[] views) {
        for (View view : views) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
}
