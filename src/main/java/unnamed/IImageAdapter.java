/*
 * The image loader the detail engine uses: shows a URL in an image view, fetches a bitmap for
 * code that draws it itself, and turns a URL into the URL of a picture of the wanted size. The
 * last displayImage takes the engine's own request options and listener and passes them on as a
 * display option and an ImageLoadListener2.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.imagecompat.AliImageView;

public interface IImageAdapter {

    String resizeUrl(String url, ImageSize reqSize);

    void loadBitmap(Context context, String url, int width, int height, boolean highQuality, ImageLoadListener2 listener);

    void displayImage(String url, AliImageView imageview);

    void displayImage(String url, AliImageView imageview, ImageDisplayOption imageOption);

    void displayImage(String url, AliImageView imageview, ImageDisplayOption imageOption, ImageLoadListener2 listener);

    default void displayImage(String url, AliImageView imageview, ImageLoadOptions options, final ImageLoadListener listener) {
        ImageDisplayOption option = null;
        if (options != null) {
            option = new ImageDisplayOption();
            option.width = options.width;
            option.height = options.height;
            option.scaleType = options.scaleType;
            option.errorImageRes = options.failureResId;
            option.errorScaleType = options.failureScaleType;
        }
        ImageLoadListener2 listener2 = null;
        if (listener != null) {
            listener2 = new ImageLoadListener2() {
                @Override
                public void onSuccess(ImageLoadEvent event) {
                    listener.onSuccess(event);
                }

                @Override
                public void onFailure(ImageLoadEvent event) {
                    listener.onFailure(event);
                }
            };
        }
        displayImage(url, imageview, option, listener2);
    }
}
