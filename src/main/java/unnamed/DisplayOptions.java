/*
 * How an image view shows a picture: its scale type, and the drawable and scale type used while
 * loading and after a failed load. Built with Builder; a resource id of 0 means none.
 */
package unnamed;

import android.widget.ImageView;

public class DisplayOptions {
    public ImageView.ScaleType scaleType;
    public int placeholderResId;
    public ImageView.ScaleType placeholderScaleType;
    public int failureResId;
    public ImageView.ScaleType failureScaleType;

    public static class Builder {
        private final DisplayOptions options = new DisplayOptions();

        public Builder setScaleType(ImageView.ScaleType scaleType) {
            options.scaleType = scaleType;
            return this;
        }

        public Builder setPlaceholderResId(int resId) {
            options.placeholderResId = resId;
            return this;
        }

        public Builder setPlaceholderScaleType(ImageView.ScaleType scaleType) {
            options.placeholderScaleType = scaleType;
            return this;
        }

        public Builder setFailureResId(int resId) {
            options.failureResId = resId;
            return this;
        }

        public Builder setFailureImage(int resId) {
            return setFailureResId(resId);
        }

        public Builder setFailImage(int resId) {
            return setFailureResId(resId);
        }

        public Builder setFailImageResId(int resId) {
            return setFailureResId(resId);
        }

        public Builder setFailureScaleType(ImageView.ScaleType scaleType) {
            options.failureScaleType = scaleType;
            return this;
        }

        public DisplayOptions build() {
            return options;
        }
    }
}
