/*
 * A source of the frames of a 3D/panorama view other than a GE file (GEView.setGEViewLoader): it
 * loads its frames, tells the attached Callback how loading goes, then gives the frame for an angle
 * of the view's degree range. Status values are GEView's STATUS_* constants. A subclass supplies
 * the frames.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class GEViewLoader {

    public static abstract class Callback {

        public abstract void onLoadSuccess(Bitmap firstFrame);

        public abstract void onLoadError();

        public abstract void onLoadProgress(Bitmap bitmap, int progress);
    }

    /**
     * Starts loading, or reports at once when already loaded; the callback is attached for the
     * reports.
     */
    public abstract void load(Callback callback);

    public abstract void attachCallback(Callback callback);

    public abstract void detachCallback(Callback callback);

    public abstract int getStatus();

    public abstract int getFrameCount();

    /**
     * Writes the lowest and highest angle into range[0] and range[1].
     */
    public abstract void getDegreeRange(float[] range);

    public abstract Bitmap getBitmapByDegree(float degree);

    public abstract void destroy();
}
