// Stands in for the maker's image view: an ImageView that loads a URL into itself with Picasso (outside hosts
// are pointed at the stand-in host, see standin.StandInSettings).
package com.alibaba.android.imagecompat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import standin.StandInSettings;

public class AliImageView extends ImageView {

    private String imageUrl;

    public AliImageView(Context context) {
        super(context);
    }

    public AliImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AliImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageUrl(String url) {
        imageUrl = url;
        if (TextUtils.isEmpty(url)) {
            Picasso.with(getContext()).cancelRequest(this);
            setImageDrawable(null);
            return;
        }
        Picasso.with(getContext()).load(StandInSettings.redirect(url)).into(this);
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
