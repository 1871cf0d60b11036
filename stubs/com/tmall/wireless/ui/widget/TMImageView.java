// Stands in for the shell app's image view: the maker's AliImageView (the detail SDK hands these to the image
// adapter) that loads a URL into itself with Picasso (outside hosts are pointed at the stand-in host, see
// standin.StandInSettings) and reports success or failure to its listeners.
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alibaba.android.imagecompat.AliImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tmall.wireless.ui.feature.ITMImageLoadFeature;

import standin.StandInSettings;

public class TMImageView extends AliImageView {

    public interface SuccessListener {
        void onSuccess(ImageView view, String url, Drawable drawable, boolean immediately);
    }

    public interface SuccListener extends SuccessListener {
    }

    public interface FailListener {
        void onFail(ImageView view, String url, int resultCode);
    }

    private String url;
    private boolean fadeIn = true;
    private SuccessListener succListener;
    private FailListener failListener;
    private ITMImageLoadFeature.BorrowBitmapListener borrowBitmapListener;
    private boolean retainRatioFixHeight;
    private boolean retainRatioFixWidth;
    private int fixedSize;

    public TMImageView(Context context) {
        super(context);
    }

    public TMImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageUrl(String url) {
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            Picasso.with(getContext()).cancelRequest(this);
            setImageDrawable(null);
            return;
        }
        RequestCreator request = Picasso.with(getContext()).load(StandInSettings.redirect(url));
        if (!fadeIn) {
            request.noFade();
        }
        final String loading = url;
        request.into(this, new Callback() {
            @Override
            public void onSuccess() {
                Drawable drawable = getDrawable();
                if (succListener != null) {
                    succListener.onSuccess(TMImageView.this, loading, drawable, false);
                }
                if (borrowBitmapListener != null) {
                    borrowBitmapListener.onBitmapBorrowed(loading, drawable);
                }
            }

            @Override
            public void onError() {
                if (failListener != null) {
                    failListener.onFail(TMImageView.this, loading, -1);
                }
            }
        });
    }

    /** Loads the URL as given (this stand-in never rewrites URLs). */
    public void setRawImageUrl(String url) {
        setImageUrl(url);
    }

    public String getFinalLoadUrl() {
        return url;
    }

    public void setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    public void disableDefaultPlaceHold(boolean disable) {
    }

    public void disableBorrowBitmap(boolean disable) {
    }

    public void usedInTMListComponents(boolean used) {
    }

    public void setSuccListener(SuccessListener listener) {
        this.succListener = listener;
    }

    public void setFailListener(FailListener listener) {
        this.failListener = listener;
    }

    public void succBorrowBitmapListener(ITMImageLoadFeature.BorrowBitmapListener listener) {
        this.borrowBitmapListener = listener;
    }

    /** Keeps the height and sizes the width from the image's aspect ratio. */
    public void retainRatioWithfixHeight(boolean retain, int height) {
        retainRatioFixHeight = retain;
        retainRatioFixWidth = false;
        fixedSize = height;
        requestLayout();
    }

    /** Keeps the width and sizes the height from the image's aspect ratio. */
    public void retainRatioWithfixWidth(boolean retain, int width) {
        retainRatioFixWidth = retain;
        retainRatioFixHeight = false;
        fixedSize = width;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if ((retainRatioFixHeight || retainRatioFixWidth) && d != null
                && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            if (retainRatioFixHeight) {
                setMeasuredDimension(fixedSize * d.getIntrinsicWidth() / d.getIntrinsicHeight(), fixedSize);
            } else {
                setMeasuredDimension(fixedSize, fixedSize * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            }
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
