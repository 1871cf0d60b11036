/*
 * Keeps one ImageDecor per Context inside a singleton. Each decor builds load options and passes
 * the request to DetailEngine.imageLoader. The display overloads fill missing arguments
 * with null and all end in the five-argument version. That version records the view's latest URL,
 * merges ImageOptions and ImageSize into one ImageLoadOptions, and starts the load.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.imagecompat.AliImageView;

import java.util.WeakHashMap;

/**
 * 图片组件, 单独加一层图片下载;
 */
public class ImageLoaderProvider {



    public static class ImageDecor{

        /**
         * Weak keys let an image view be collected without being removed here. The stored URL is
         * the last one requested for that view.
         */
        private WeakHashMap<AliImageView, String> imageUrls = new WeakHashMap<AliImageView, String>();

        public void display(AliImageView imageView, String url) {
            display(imageView, url, null);
        }

        public void display(AliImageView imageView, String url, ImageSize imageSize) {
            display(imageView, url, imageSize, null);
        }

        public void display(AliImageView imageView, String url, ImageSize imageSize, ImageLoadListener imageLoadListener) {
            display(imageView, url, imageSize, imageLoadListener, null);
        }

        public void display(AliImageView imageView, String url, ImageSize imageSize, ImageLoadListener imageLoadListener, ImageOptions options) {
            // A null view is ignored: nothing is recorded or loaded.
            if (imageView == null) {
                return;
            }

            imageUrls.put(imageView, url);

            ImageLoadOptions imgOptions = null;

            if (options != null) {
                imgOptions = new ImageLoadOptions.Builder()
                    .width(options.width)
                    .effect(options.effect)
                    .height(options.height)
                    .quality(options.quality)
                    .cropMode(options.cropMode)
                    .build();

            }

            // When both are given, imageSize overrides the width, height, cropMode and quality
            // taken from options and adds sizeType, while effect from options is kept. When
            // neither is given, null options go to the loader.
            if (imageSize != null) {
                if (imgOptions != null) {
                    imgOptions.width = imageSize.width;
                    imgOptions.height = imageSize.height;
                    imgOptions.sizeType = imageSize.sizeType;
                    imgOptions.cropMode = imageSize.cropMode;
                    imgOptions.quality = imageSize.quality;
                }else {
                    imgOptions = new ImageLoadOptions.Builder()
                        .width(imageSize.width)
                        .height(imageSize.height)
                        .quality(imageSize.quality)
                        .sizeType(imageSize.sizeType)
                        .cropMode(imageSize.cropMode)
                        .build();

                }

            }

            DetailEngine.imageLoader.displayImage(url, imageView, imgOptions, imageLoadListener);

        }
    }

    /**
     * Weak keys let a decor drop out once its Context is no longer reachable elsewhere.
     */
    private WeakHashMap<Context, ImageDecor> decorMap = new WeakHashMap<Context, ImageDecor>();

    public static ImageDecor getDecor(Context context) {
        ImageLoaderProvider center = getInstance();
        // The first request for a context creates its decor, and later requests reuse it. All
        // views shown through that context therefore share one URL map.
        ImageDecor decor = center.decorMap.get(context);
        if (decor == null) {
            decor = new ImageDecor();
            center.decorMap.put(context, decor);
        }
        return decor;
    }

    static class DecorHolder {
        public static final ImageLoaderProvider instance = new ImageLoaderProvider();

        private DecorHolder() {
        }
    }

    public static ImageLoaderProvider getInstance() {
        return DecorHolder.instance;
    }


}
