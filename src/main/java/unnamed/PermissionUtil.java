/*
 * Runtime permissions (Android 6 and later): whether the app holds a permission, and asking the
 * user for some. The answer comes to the activity's onRequestPermissionsResult, which a screen that
 * asks implements through Callback.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtil {

    public interface Callback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /**
     * PERMISSION_GRANTED or PERMISSION_DENIED; before Android 6 every permission of the manifest is
     * granted at install, so it gives PERMISSION_GRANTED.
     */
    public static int checkSelfPermission(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return activity.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
