/*
 * The size of the device's screen in pixels, as x (width) and y (height).
 */
package com.tmall.wireless.detail.foot.diginet;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class TmDetailDiginetDisplayUtil {

    public static Point getScreenMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
