/*
 * Stands in for the shell app's storage service: byte arrays kept in files under the app's files
 * directory, in storage/<type>/<module>/<key>. init takes the context; without it the
 * application is used.
 */
package unnamed;

import android.content.Context;

import com.tmall.wireless.common.application.TMGlobals;
import com.tmall.wireless.storage.StorageType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;

public class StorageFacade {

    public interface Callback {
        void onResult(boolean success);
    }

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    private static File fileFor(StorageType type, String module, String key) throws IOException {
        Context ctx = context != null ? context : TMGlobals.getApplication();
        File dir = new File(ctx.getFilesDir(), "storage/" + type.name().toLowerCase() + "/" + module);
        return new File(dir, URLEncoder.encode(key, "UTF-8"));
    }

    /** Stores before it returns; the callback, when given, is told whether the write worked. */
    public static void putBytesAsync(StorageType type, String module, String key, byte[] bytes, Callback callback) {
        boolean ok = putBytes(type, module, key, bytes);
        if (callback != null) {
            callback.onResult(ok);
        }
    }

    public static boolean putBytes(StorageType type, String module, String key, byte[] bytes) {
        try {
            File file = fileFor(type, module, key);
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The stored bytes, or null when nothing is stored under the key. */
    public static byte[] getBytes(StorageType type, String module, String key) {
        try {
            File file = fileFor(type, module, key);
            if (!file.isFile()) {
                return null;
            }
            byte[] bytes = new byte[(int) file.length()];
            FileInputStream in = new FileInputStream(file);
            try {
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
            } finally {
                in.close();
            }
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }
}
