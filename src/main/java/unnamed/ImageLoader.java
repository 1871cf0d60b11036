/*
 * Loads a picture from its URL into an image view with Picasso. A size with a positive width and
 * height limits the decoded picture to it, keeping the aspect ratio. Display options set the
 * view's scale type and the drawables shown while loading and after a failure. A listener hears
 * how the load ended. An empty URL clears the view and cancels its pending load.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Each factory method builds a new loader that holds only its Context. Each public overload passes
 * null for any size, listener or options it lacks and calls show. show builds one Picasso request
 * and binds it to the view, so a later call on the same view takes over that view in Picasso.
 */
public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Nothing is cached. Each call allocates a fresh loader, which stays cheap because the context
     * is its only state.
     */
    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader getInstance(Context context) {
        return with(context);
    }

    public static ImageLoader get(Context context) {
        return with(context);
    }

    public void load(ImageView view, String url) {
        show(view, url, null, null, null);
    }

    public void load(ImageView view, String url, ImageSize size) {
        show(view, url, size, null, null);
    }

    public void load(ImageView view, String url, ImageSize size, ImageLoadListener2 listener, DisplayOptions options) {
        show(view, url, size, listener, options);
    }

    public void loadImage(ImageView view, String url) {
        show(view, url, null, null, null);
    }

    public void loadImage(ImageView view, String url, ImageSize size) {
        show(view, url, size, null, null);
    }

    public void loadImage(ImageView view, String url, ImageSize size, ImageLoadListener2 listener, DisplayOptions options) {
        show(view, url, size, listener, options);
    }

    public void loadWithSize(ImageView view, String url, ImageSize size) {
        show(view, url, size, null, null);
    }

    public void display(ImageView view, String url) {
        show(view, url, null, null, null);
    }

    public void display(ImageView view, String url, ImageSize size) {
        show(view, url, size, null, null);
    }

    public void display(ImageView view, String url, ImageSize size, ImageLoadListener2 listener) {
        show(view, url, size, listener, null);
    }

    private void show(final ImageView view, final String url, ImageSize size, final ImageLoadListener2 listener,
                      DisplayOptions options) {
        Picasso picasso = Picasso.with(context);
        // A null or empty URL first cancels any load still bound to the view, so a stale picture
        // cannot arrive after the view is blanked.
        if (TextUtils.isEmpty(url)) {
            picasso.cancelRequest(view);
            view.setImageDrawable(null);
            return;
        }
        RequestCreator request = picasso.load(url);
        // Both sides must be positive, so 0 x 300 leaves the picture at full size. At 400 x 300, a
        // 1600 x 800 picture is scaled by 0.25 to 400 x 200. A 200 x 100 picture stays as it is,
        // because onlyScaleDown never enlarges.
        if (size != null && size.width > 0 && size.height > 0) {
            request.resize(size.width, size.height).centerInside().onlyScaleDown();
        }
        if (options != null) {
            // The scale type is set on the view before the load starts, so the placeholder is
            // shown with it too.
            if (options.scaleType != null) {
                view.setScaleType(options.scaleType);
            }
            // A resource id of 0 adds no placeholder or error drawable.
            if (options.placeholderResId != 0) {
                request.placeholder(options.placeholderResId);
            }
            if (options.failureResId != 0) {
                request.error(options.failureResId);
            }
        }
        request.into(view, new Callback() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    ImageLoadEvent event = new ImageLoadEvent();
                    event.url = url;
                    // The drawable is read back from the view after Picasso has set it. Any other
                    // drawable type leaves event.drawable null, even on success.
                    Drawable drawable = view.getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        event.drawable = (BitmapDrawable) drawable;
                    }
                    listener.onSuccess(event);
                }
            }

            @Override
            public void onError() {
                if (listener != null) {
                    // A failure event carries only the URL. Its drawable stays null and fromCache
                    // stays false.
                    ImageLoadEvent event = new ImageLoadEvent();
                    event.url = url;
                    listener.onFailure(event);
                }
            }
        });
    }
}
