/*
 * The engine that loads the app's pictures, Picasso, and a blocking load of one picture as a
 * drawable; null when it cannot be fetched. loadDrawable must not run on the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.tmall.wireless.ui.feature.ITMImageLoadFeature;

import java.io.IOException;

public class ImageEngine {

    public static ITMImageLoadFeature.Engine getEngine() {
        return ITMImageLoadFeature.Engine.PICASSO;
    }

    public static Drawable loadDrawable(Context context, String url) {
        try {
            return new BitmapDrawable(context.getResources(), Picasso.with(context).load(url).get());
        } catch (IOException e) {
            return null;
        }
    }
}
