/*
 * Saves and reads byte blobs in temporary storage. Every key sits under one shared module name, so
 * save and load see the same entries.
 */
package unnamed;

import com.tmall.wireless.storage.StorageType;

/**
 * 缓存全景模块的内容
 */
public class PanoramaCache {

    private static final String TEMP_MODULE = "module_panorama";

    /**
     * 缓存内容
     *
     * @param key  缓存key
     * @param cacheBytes 缓存数据
     */
    public static void save(String key, byte[] cacheBytes) {
        StorageFacade.putBytesAsync(StorageType.TEMP, TEMP_MODULE, key, cacheBytes, null);
    }

    public static byte[] load(String key) {
        return StorageFacade.getBytes(StorageType.TEMP, TEMP_MODULE, key);
    }

}
