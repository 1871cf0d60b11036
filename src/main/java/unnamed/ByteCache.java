/*
 * Thin static wrapper that stores and loads byte arrays under string keys in temporary storage,
 * inside a fixed "module_detail" namespace. `init` must run with a context before the storage is
 * used.
 */
package unnamed;

import android.content.Context;

import com.tmall.wireless.storage.StorageType;

public class ByteCache
{
    public static void saveBytes(String key, byte[] bytes)
    {
        // The write goes through the asynchronous put with a null callback, so callers get no
        // completion or failure signal.
        StorageFacade.putBytesAsync(StorageType.TEMP, "module_detail", key, bytes, null);
    }

    public static byte[] loadBytes(String key)
    {
        return StorageFacade.getBytes(StorageType.TEMP, "module_detail", key);
    }

    public static void init(Context context)
    {
        StorageFacade.init(context);
    }
}
