/*
 * Switches of the cloud card renderer (com.tmall.wireless.detail.cloud). enableViewCache: when a
 * page clears its card slots, the built card views are kept in memory and a later page showing the
 * same card reuses the view instead of building it again.
 */
package unnamed;

public class CloudConfig {
    public static boolean enableViewCache = true;
}
