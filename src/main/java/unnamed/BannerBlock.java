/*
 * A banner between the sections of the main page (view type 30020, "division"): the picture of
 * "imageUrl" from the template mapping across the width of the page, "height" dp high (the
 * picture's own height when not given). The component's actions, if any, are bound to a tap by
 * the base. Without a picture the block is hidden.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.imagecompat.AliImageView;

public class BannerBlock extends BaseViewHolder<ViewModel> {

    private AliImageView imageView;

    public BannerBlock(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        imageView = new AliImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        return imageView;
    }

    @Override
    protected void bindViewModel(ViewModel data) {
        String imageUrl = data.component == null || data.component.mapping == null
                ? null : data.component.mapping.getString("imageUrl");
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        int height = data.component.mapping.getIntValue("height");
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? DensityUtil.dipToPx(height) : ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setVisibility(View.VISIBLE);
        DetailEngine.imageLoader.displayImage(imageUrl, imageView);
        ExposureTracker.applyStyle(imageView, data, "Banner");
    }
}
