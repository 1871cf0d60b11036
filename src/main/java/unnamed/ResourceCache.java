/*
 * Remembers downloaded files by key, in an index file of the given name in the cache folder. The
 * index is read by open and written on every put. When the files together grow beyond maxSize
 * bytes, the oldest entries are dropped and their files deleted.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Keeps a key-to-path index whose insertion order stands for age, oldest first. open loads the
 * index file, which is in java.util.Properties format, and orders its keys by the modification
 * times of their files. put moves the key to the newest end, trims the oldest entries, then
 * rewrites the whole index file. get only reads, so using an entry does not make it newer.
 */
public class ResourceCache {

    public static class CacheEntry {
        public File file;
    }

    private final File indexFile;
    private final int maxSize;
    /**
     * Iteration order is oldest first, and trim depends on that order to choose what to drop.
     */
    private final LinkedHashMap<String, String> index = new LinkedHashMap<String, String>();

    public ResourceCache(Context context, File dir, String name, int maxSize) {
        this.indexFile = new File(dir, name);
        this.maxSize = maxSize;
    }

    public static void delete(Context context, File dir, String name) {
        new File(dir, name).delete();
    }

    public synchronized void open() throws IOException {
        // Cleared first, so a missing index file gives an empty cache rather than keeping entries
        // from an earlier open.
        index.clear();
        if (!indexFile.exists()) {
            return;
        }
        Properties properties = new Properties();
        InputStream in = new FileInputStream(indexFile);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        List<String> keys = new ArrayList<String>(properties.stringPropertyNames());
        // A file that no longer exists has lastModified 0, so it sorts first and is the first that
        // trim drops.
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Long.compare(new File(properties.getProperty(a)).lastModified(),
                        new File(properties.getProperty(b)).lastModified());
            }
        });
        for (String key : keys) {
            index.put(key, properties.getProperty(key));
        }
    }

    /**
     * null when nothing is kept under the key.
     */
    public synchronized CacheEntry get(String key) {
        String path = index.get(key);
        if (path == null) {
            return null;
        }
        CacheEntry entry = new CacheEntry();
        entry.file = new File(path);
        return entry;
    }

    public synchronized void put(String key, File file) throws IOException {
        // Removing before putting moves an existing key to the end; a plain put would leave the
        // key in its old place, with its old age.
        index.remove(key);
        index.put(key, file.getAbsolutePath());
        trim();
        save();
    }

    private void trim() {
        long total = 0;
        for (String path : index.values()) {
            total += new File(path).length();
        }
        Iterator<Map.Entry<String, String>> it = index.entrySet().iterator();
        // index.size() > 1 keeps the entry just put, even if that file alone is larger than
        // maxSize. Example: maxSize 100 and files of 60, 50 and 30 bytes, oldest first, give a
        // total of 140; the 60-byte file is deleted, 80 remains and the loop stops.
        while (total > maxSize && index.size() > 1 && it.hasNext()) {
            File oldest = new File(it.next().getValue());
            total -= oldest.length();
            oldest.delete();
            it.remove();
        }
    }

    private void save() throws IOException {
        Properties properties = new Properties();
        for (Map.Entry<String, String> entry : index.entrySet()) {
            properties.setProperty(entry.getKey(), entry.getValue());
        }
        OutputStream out = new FileOutputStream(indexFile);
        try {
            properties.store(out, null);
        } finally {
            out.close();
        }
    }
}
