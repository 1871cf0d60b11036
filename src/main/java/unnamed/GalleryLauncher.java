/*
 * Opens the gallery screen at the given picture position from a PicArgs bundle, passing both
 * trailing flags as false, and does nothing when args is null.
 */
package unnamed;

import com.tmall.wireless.detail.ui.module.gallery.TMGalleryActivity;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryModel;
import com.tmall.wireless.module.TMActivity;

public class GalleryLauncher {
    public static void open(TMActivity act, TMGalleryModel.PicArgs args) {
        if (args != null) {
            TMGalleryActivity.start(act, args.pics, args.position, false, false);
        }
    }
}
