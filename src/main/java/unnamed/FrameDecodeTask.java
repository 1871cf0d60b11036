/*
 * Shows the frame of a 3D/panorama view for one angle: the loader decodes it off the main thread,
 * then the photo view shows it. When a reusable bitmap of the frame's size is given, the frame is
 * drawn into that bitmap and it is shown instead, so turning the view does not allocate a bitmap per
 * frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;

import com.taobao.android.goldeneye.library.feature.zoom.PhotoView;

public class FrameDecodeTask extends AsyncTask<Void, Void, Bitmap> {

    private final PhotoView photoView;
    private final GEViewLoader loader;
    private final Bitmap reusable;
    private final float degree;
    private Bitmap frameToDraw;

    public FrameDecodeTask(PhotoView photoView, GEViewLoader loader, Bitmap reusable, float degree) {
        this.photoView = photoView;
        this.loader = loader;
        this.reusable = reusable;
        this.degree = degree;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap frame = loader.getBitmapByDegree(degree);
        if (frame == null || reusable == null || reusable.isRecycled() || !reusable.isMutable()
                || reusable.getWidth() != frame.getWidth() || reusable.getHeight() != frame.getHeight()) {
            return frame;
        }
        frameToDraw = frame;
        return reusable;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            if (bitmap == reusable && frameToDraw != null) {
                new Canvas(reusable).drawBitmap(frameToDraw, 0, 0, null);
            }
            photoView.setImageBitmap(bitmap);
        }
    }
}
