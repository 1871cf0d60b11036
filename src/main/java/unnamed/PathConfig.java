/*
 * Folders of the panorama library under the app's files folder: where the loaded library is kept
 * and where its download lands.
 */
package unnamed;

public class PathConfig {

    public static String libPath = "detail_panorama/lib";
    public static String downloadPath = "detail_panorama/download";
}
