// Stands in for the shell app's image-loading feature: which engine loads images, and the listener that is
// handed the loaded drawable.
package com.tmall.wireless.ui.feature;

import android.graphics.drawable.Drawable;

public interface ITMImageLoadFeature {

    enum Engine {
        PHENIX, PICASSO
    }

    interface BorrowBitmapListener {
        void onBitmapBorrowed(String key, Drawable drawable);
    }
}
