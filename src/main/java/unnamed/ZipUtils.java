/*
 * Unpacks the files of a zip whose names end with the given suffix into a folder, flat, and lists
 * them; null when the zip cannot be read.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Static helper only; the class holds no state, so calls from different threads share nothing but
 * the file system.
 */
public class ZipUtils {

    /**
     * Returns the written files in zip entry order, an empty list when no entry matches, and null
     * on the first IOException, for example an unreadable zip or a destDir that does not exist.
     */
    public static List<File> unzip(String zipPath, String destDir, String suffix) {
        List<File> files = new ArrayList<File>();
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipPath);
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Only the last path segment counts. So "a/b/x.png" is written as destDir/x.png,
                // and a later entry with the same file name overwrites an earlier one.
                String name = new File(entry.getName()).getName();
                if (entry.isDirectory() || !name.endsWith(suffix)) {
                    continue;
                }
                File file = new File(destDir, name);
                InputStream in = zip.getInputStream(entry);
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                } finally {
                    // Both streams close even when copying fails. The exception then ends the
                    // whole unzip with null, and files written before it stay on disk.
                    out.close();
                    in.close();
                }
                files.add(file);
            }
            return files;
        } catch (IOException e) {
            return null;
        } finally {
            if (zip != null) {
                try {
                    // A failure to close is swallowed, so it never turns a finished list into
                    // null.
                    zip.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
