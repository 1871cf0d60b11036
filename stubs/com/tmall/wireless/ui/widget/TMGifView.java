// Stands in for the shell app's GIF view: an ImageView that shows the resource, reports its size once set, and
// starts it when the drawable is animatable.
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TMGifView extends ImageView {

    public interface DecodeListener {
        void onSizeReady(int width, int height);
    }

    private DecodeListener decodeListener;

    public TMGifView(Context context) {
        super(context);
    }

    public TMGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMGifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDecodeListener(DecodeListener listener) {
        this.decodeListener = listener;
    }

    public void setGifResource(int resId) {
        setImageResource(resId);
        Drawable d = getDrawable();
        if (decodeListener != null && d != null) {
            decodeListener.onSizeReady(d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
    }

    public void play() {
        Drawable d = getDrawable();
        if (d instanceof Animatable) {
            ((Animatable) d).start();
        }
    }
}
