/*
 * Resource lookups that work on every API level.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Chooses the theme-aware getDrawable from Lollipop on, and the older call without a theme below
 * it.
 */
public class ResourceUtils {

    public static Drawable getDrawable(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getResources().getDrawable(resId, context.getTheme());
        }
        return context.getResources().getDrawable(resId);
    }
}
