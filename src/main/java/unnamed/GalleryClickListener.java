/*
 * Receives taps and long presses on gallery pages from ImageGalleryAdapter.
 */
package unnamed;

import android.view.View;

public interface GalleryClickListener {

    void onItemClick(View v);

    void onItemLongClick(View v);
}
