/*
 * Loads and releases the panorama (GE file) of a 3D/panorama view, and tells whether panoramas can
 * be shown on this device: the native frame decoder is loaded.
 */
package unnamed;

import android.content.Context;

import com.taobao.android.goldeneye.library.BitmapProvider;
import com.taobao.android.goldeneye.library.GEView;

public class AppConfigHelper {

    private static volatile AppConfigHelper instance;

    private final Context context;

    private AppConfigHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppConfigHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AppConfigHelper.class) {
                if (instance == null) {
                    instance = new AppConfigHelper(context);
                }
            }
        }
        return instance;
    }

    public boolean isSupported() {
        return BitmapProvider.isJniSupport();
    }

    /**
     * Downloads the file at url (or reuses the cached copy) and shows it in the view; the view tells
     * its load callback how it went.
     */
    public void loadPanorama(Context context, GEView view, String url) {
        GEDiskCache.init(context != null ? context : this.context);
        view.loadGE(url);
    }

    /**
     * Frees the native decoder of the view's panorama; loading the url again brings it back.
     */
    public void releasePanorama(GEView view, String url) {
        if (view != null) {
            view.destoryNative();
        }
    }
}
