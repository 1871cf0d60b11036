/*
 * The disk cache of downloaded 3D/panorama files, in the app's cache folder: each URL has a fixed
 * file path; a download is written beside it and moved there by commit once complete, so a path
 * that exists always holds a whole file. init must be called (any number of times) before
 * getInstance.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class GEDiskCache {

    private static volatile GEDiskCache instance;

    private final File dir;

    private GEDiskCache(File dir) {
        this.dir = dir;
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (GEDiskCache.class) {
                if (instance == null) {
                    File dir = new File(context.getCacheDir(), "ge_cache");
                    dir.mkdirs();
                    instance = new GEDiskCache(dir);
                }
            }
        }
    }

    public static GEDiskCache getInstance() {
        return instance;
    }

    public String getFilePath(String url) {
        return new File(dir, PanoramaUtil.getFileName(url)).getAbsolutePath();
    }

    /**
     * Moves the finished download to its cache path, replacing an older file there.
     */
    public synchronized void commit(File downloaded, File target) {
        if (target.exists()) {
            target.delete();
        }
        if (!downloaded.renameTo(target)) {
            downloaded.delete();
        }
    }
}
