/*
 * Loads a picture from its URL as a bitmap drawable with Picasso and reports it on the main thread.
 * A width and height above 0 scale the picture down to fit them; without highQuality it is decoded
 * with 16-bit colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PhenixLoader {

    public interface ImageLoadCallback {
        void onSuccess(BitmapDrawable bitmapDrawable);

        void onFail();
    }

    /** Picasso keeps its targets weakly; the pending ones are held here until they are done. */
    private static final Set<Target> pending = Collections.synchronizedSet(new HashSet<Target>());

    public static void loadImage(final Context context, String url, int width, int height, boolean highQuality,
                                 final ImageLoadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onFail();
            return;
        }
        RequestCreator request = Picasso.with(context).load(url);
        if (width > 0 && height > 0) {
            request.resize(width, height).centerInside().onlyScaleDown();
        }
        if (!highQuality) {
            request.config(Bitmap.Config.RGB_565);
        }
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                pending.remove(this);
                callback.onSuccess(new BitmapDrawable(context.getResources(), bitmap));
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                pending.remove(this);
                callback.onFail();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        pending.add(target);
        request.into(target);
    }
}
