/*
 * Opens a URL: a page of this app when one declares it, otherwise whatever the host opens for the
 * URL (web pages, host pages). An empty URL opens nothing. Started from a context that is not an
 * activity, the page gets a new task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tmall.wireless.core.TMBaseIntent;

public class Navigator {

    public static void navigate(Context context, String url) {
        navigate(context, url, null);
    }

    /**
     * The extras, when given, travel with the page's intent.
     */
    public static void navigate(Context context, String url, Bundle extras) {
        TMBaseIntent intent = IntentUtil.createIntent(context, url);
        if (intent == null) {
            return;
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void open(Activity activity, String url) {
        navigate(activity, url, null);
    }

    public static void openUrl(Context context, String url) {
        navigate(context, url, null);
    }
}
