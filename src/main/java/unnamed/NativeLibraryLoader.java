/*
 * Loads a native library into the process: one packaged with the app, by its short name, or one
 * from a file path (e.g. downloaded). Gives whether it loaded; a library that is missing or does
 * not fit the device gives false instead of an error.
 */
package unnamed;

public class NativeLibraryLoader {

    public static boolean loadInternal(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean loadExternal(String path) {
        try {
            System.load(path);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
