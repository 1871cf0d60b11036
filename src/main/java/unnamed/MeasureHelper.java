/*
 * Measures a video view so that the video keeps its aspect ratio inside the space the parent
 * offers. Until the video size is known the view takes the offered size.
 */
package unnamed;

import android.view.View;

public class MeasureHelper {

    private int videoWidth;
    private int videoHeight;
    private int measuredWidth;
    private int measuredHeight;

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    /**
     * For a 1280x720 video offered 1080x1920 the result is 1080x607; offered 1920x1080 it is
     * 1920x1080.
     */
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            width = widthSize;
            height = heightSize;
            if (videoWidth * heightSize > widthSize * videoHeight) {
                // the video is wider than the space: full width, height from the ratio
                height = widthSize * videoHeight / videoWidth;
            } else if (videoWidth * heightSize < widthSize * videoHeight) {
                // the video is taller than the space: full height, width from the ratio
                width = heightSize * videoWidth / videoHeight;
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}
