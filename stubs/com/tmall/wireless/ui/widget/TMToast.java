// Stands in for the shell app's toast: an Android Toast with the given text. The style argument of the
// four-argument forms is taken and not used. a/b are the obfuscated names of makeText/show.
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.widget.Toast;

public class TMToast {

    private final Toast toast;

    private TMToast(Context context, CharSequence text, int duration) {
        // Anything longer than LENGTH_LONG's value counts as long.
        toast = Toast.makeText(context, text, duration > Toast.LENGTH_SHORT ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static TMToast makeText(Context context, CharSequence text, int duration) {
        return new TMToast(context, text, duration);
    }

    public static TMToast makeText(Context context, int resId, int duration) {
        return new TMToast(context, context.getString(resId), duration);
    }

    public static TMToast makeText(Context context, int style, CharSequence text, int duration) {
        return new TMToast(context, text, duration);
    }

    public static TMToast makeText(Context context, int style, int resId, int duration) {
        return new TMToast(context, context.getString(resId), duration);
    }

    public static TMToast a(Context context, int style, int resId, int duration) {
        return makeText(context, style, resId, duration);
    }

    public void show() {
        toast.show();
    }

    public void show4() {
        toast.show();
    }

    public void b() {
        show();
    }
}
