/*
 * One image request of the detail engine: the picture's size, effect, quality, crop mode and size
 * type as asked from the image server, and how the view shows it: scale type, and the drawable
 * and scale type while loading and after a failed load. Built with Builder; a resource id of 0
 * means none.
 */
package unnamed;

import android.widget.ImageView;

public class ImageLoadOptions {
    public int width;
    public int height;
    public int effect;
    public int quality;
    public int cropMode;
    public int sizeType;
    public ImageView.ScaleType scaleType;
    public int placeholderResId;
    public ImageView.ScaleType placeholderScaleType;
    public int failureResId;
    public ImageView.ScaleType failureScaleType;

    public static class Builder {
        private final ImageLoadOptions options = new ImageLoadOptions();

        public Builder width(int width) {
            options.width = width;
            return this;
        }

        public Builder setWidth(int width) {
            return width(width);
        }

        public Builder height(int height) {
            options.height = height;
            return this;
        }

        public Builder setHeight(int height) {
            return height(height);
        }

        public Builder effect(int effect) {
            options.effect = effect;
            return this;
        }

        public Builder quality(int quality) {
            options.quality = quality;
            return this;
        }

        public Builder cropMode(int cropMode) {
            options.cropMode = cropMode;
            return this;
        }

        public Builder sizeType(int sizeType) {
            options.sizeType = sizeType;
            return this;
        }

        public Builder setScaleType(ImageView.ScaleType scaleType) {
            options.scaleType = scaleType;
            return this;
        }

        public Builder setPlaceholderResId(int resId) {
            options.placeholderResId = resId;
            return this;
        }

        public Builder setPlaceholder(int resId) {
            return setPlaceholderResId(resId);
        }

        public Builder setPlaceholderScaleType(ImageView.ScaleType scaleType) {
            options.placeholderScaleType = scaleType;
            return this;
        }

        public Builder setFailureResId(int resId) {
            options.failureResId = resId;
            return this;
        }

        public Builder setErrorImage(int resId) {
            return setFailureResId(resId);
        }

        public Builder setFailureScaleType(ImageView.ScaleType scaleType) {
            options.failureScaleType = scaleType;
            return this;
        }

        public ImageLoadOptions build() {
            return options;
        }
    }
}
