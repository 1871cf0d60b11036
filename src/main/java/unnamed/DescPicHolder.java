/*
 * Shows one picture on a white background, with width and height derived from the model's ratio
 * strings against the screen width. bindViewModel calls applySize before loading because the
 * request size is read from picSize, which applySize sets.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.imagecompat.AliImageView;

public class DescPicHolder extends DescComponent<SizedPicViewModel> {
    private AliImageView picView;
    private LinearLayout rootLayout;

    private int picSize;

    public DescPicHolder(Activity context) {
        super(context);
        rootLayout = new LinearLayout(context);
        picView = new AliImageView(context);
        picView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        LinearLayout.LayoutParams rootViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.addView(picView, rootViewParams);
        rootLayout.setBackgroundColor(resources.getColor(AppResources.ColorIds.detail_white));
    }

    /**
     * Ratio strings that are missing or cannot be parsed, and results that are not positive, fall
     * back to full screen width and a height of 19/40 of it.
     */
    private void applySize(SizedPicViewModel vModel) {

        int width = 0;
        int height = 0;

        int windowWidth = AppContext.screenWidth;

        if (!TextUtils.isEmpty(vModel.widthRatio)) {
            try {
                float ratio = Float.parseFloat(vModel.widthRatio);
                // Example: screen 1080 and widthRatio "0.5" give 540, minus (2 − 1) × descPadding.
                int expectedWidth = (int) (windowWidth * ratio);
                //减去按比例换算的边距
                width = expectedWidth - (int) ((1.0f / ratio - 1) * Dimens.descPadding);
            } catch (Exception ignore) {
            }
        }

        if (!TextUtils.isEmpty(vModel.heightRatio)) {
            try {
                float ratio = Float.parseFloat(vModel.heightRatio);
                height = (int) (windowWidth * ratio);
            } catch (Exception ignore) {
            }
        }

        if (width <= 0) {
            width = windowWidth;
        }

        if (height <= 0) {
            // Example: 1080 × 19 / 40 = 513.
            height = windowWidth * 19 / 40;
        }

        // Non-null, because the constructor added picView with layout params.
        ViewGroup.LayoutParams picViewParams = picView.getLayoutParams();
        picViewParams.width = width;
        picViewParams.height = height;

        // The width serves as both sides of the square load request.
        picSize = width;

        picView.setLayoutParams(picViewParams);
    }

    @Override
    protected View buildView(SizedPicViewModel picViewModel) {
        return rootLayout;
    }

    @Override
    protected void bindViewModel(SizedPicViewModel picViewModel) {

        applySize(picViewModel);

        //取出图片URL
        String picUrl = picViewModel.actPicUrl;

        DisplayOptions imageOptions = new DisplayOptions.Builder()
                .setFailImage(AppResources.DrawableIds.detail_img_load_fail)
                .setScaleType(picView.getScaleType())
                .build();

        loadImage(picView, picUrl, new ImageSize(picSize, picSize), null, imageOptions);
    }

    @Override
    protected boolean shouldHide(SizedPicViewModel picViewModel) {
        // Only null hides; an empty URL still shows the view.
        return picViewModel.actPicUrl == null;
    }
}
