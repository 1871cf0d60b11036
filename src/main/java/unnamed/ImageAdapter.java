/*
 * Bridges the engine's image interface to two loaders. loadBitmap fetches a drawable through
 * PhenixLoader and reports it through ImageLoadListener2. displayImage configures a TMImageView
 * and lets the view load the url itself. Options are applied in a fixed order: fill missing layout
 * sizes, choose aspect-ratio locking, disable the placeholder, attach listeners, and only then set
 * the url, so the listeners are in place before loading starts. Views that are not TMImageView are
 * left untouched.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.imagecompat.AliImageView;
import com.tmall.wireless.ui.widget.TMImageView;

public class ImageAdapter implements IImageAdapter {

    private final String endImageUrl = "END_IMAGE_URL";

    @Override
    public String resizeUrl(final String url, ImageSize reqSize) {
        // No resizing happens: the url comes back as given, whatever reqSize asks for.
        return url;
    }

    @Override
    public void loadBitmap(Context context, final String url, int width, int height, boolean highQuality, final ImageLoadListener2 listener) {
        // Each callback builds a fresh ImageLoadEvent carrying the requested url; on failure the
        // drawable is left unset.
        PhenixLoader.loadImage(context, url, width, height, highQuality, new PhenixLoader.ImageLoadCallback() {
            @Override
            public void onSuccess(BitmapDrawable bitmapDrawable) {
                ImageLoadEvent event = new ImageLoadEvent();
                event.drawable = bitmapDrawable;
                event.url = url;
                listener.onSuccess(event);
            }

            @Override
            public void onFail() {
                ImageLoadEvent event = new ImageLoadEvent();
                event.url = url;
                listener.onFailure(event);
            }
        });
    }

    @Override
    public void displayImage(String url, AliImageView imageview) {
        // The shorter overloads pass null for the missing option and listener, so applyToView must
        // accept both as null.
        displayImage(url, imageview, null);
    }

    @Override
    public void displayImage(String url, AliImageView imageview, ImageDisplayOption imageOption) {
        displayImage(url, imageview, imageOption, null);
    }

    @Override
    public void displayImage(String url, AliImageView imageview, ImageDisplayOption imageOption, ImageLoadListener2 listener) {
        if (imageview instanceof TMImageView) {
            applyToView((TMImageView) imageview, url, imageOption, listener);
        }
    }

    private void applyToView(final TMImageView view, final String url, final ImageDisplayOption option, final ImageLoadListener2 listener) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Option sizes only fill a dimension that is zero or negative, which includes MATCH_PARENT
        // (-1) and WRAP_CONTENT (-2). For example, width WRAP_CONTENT with option.width 300
        // becomes 300, so the ratio branch below then no longer sees WRAP_CONTENT.
        if (layoutParams != null && option != null) {
            if (layoutParams.width <= 0 && option.width > 0) {
                layoutParams.width = option.width;
            }
            if (layoutParams.height <= 0 && option.height > 0) {
                layoutParams.height = option.height;
            }
        }

        // Ratio locking needs one side left as WRAP_CONTENT and the other side at a positive size;
        // the side with the positive size is the one held fixed.
        if (layoutParams != null && layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height > 0) {
            view.retainRatioWithfixHeight(true, layoutParams.height);
        } else if (layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.width > 0) {
            view.retainRatioWithfixWidth(true, layoutParams.width);
        }

        // A placeholderMode of 0 turns off the view's default placeholder; any other value leaves
        // it on.
        if (option != null && option.placeholderMode == 0) {
            view.disableDefaultPlaceHold(true);
        }

        view.setSuccListener(new TMImageView.SuccessListener() {
            @Override
            public void onSuccess(ImageView child, String loadedUrl, Drawable drawable, boolean immediately) {
                // Anything thrown here is swallowed, so a failing scale type or listener does not
                // escape the view's callback. A drawable that is not a BitmapDrawable is reported
                // as a success with the drawable left unset. fromCache is taken from the view's
                // immediately flag.
                try {
                    if (option != null && option.scaleType != null) {
                        child.setScaleType(option.scaleType);
                    }

                    if (listener != null) {
                        ImageLoadEvent event = new ImageLoadEvent();
                        event.drawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
                        event.url = loadedUrl;
                        event.fromCache = immediately;
                        listener.onSuccess(event);
                    }
                } catch (Throwable e) {
                }
            }
        });

        view.setFailListener(new TMImageView.FailListener() {
            public void onFail(ImageView view, String url, int code) {
                try {
                    // The error scale type and error image are applied independently, and either
                    // one alone is enough to enter this block.
                    if (option != null && (option.errorImageRes != 0 || option.errorScaleType != null)) {
                        ImageView.ScaleType type = option.errorScaleType;
                        if (type != null) {
                            view.setScaleType(type);
                        }
                        if (option.errorImageRes != 0) {
                            view.setImageResource(option.errorImageRes);
                        }
                    }

                    if (listener != null) {
                        ImageLoadEvent event = new ImageLoadEvent();
                        event.url = url;
                        event.fromCache = false;
                        listener.onFailure(event);
                    }
                } catch (Throwable e) {
                }
            }
        });

        // The url is set last so that both listeners are already attached; useRawUrl chooses
        // setRawImageUrl over setImageUrl.
        if (option != null && option.useRawUrl) {
            view.setRawImageUrl(url);
        } else {
            view.setImageUrl(url);
        }
    }

}
