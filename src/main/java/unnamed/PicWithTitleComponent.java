/*
 * Shows a picture with an optional title and opens the picture in a gallery when tapped. The
 * constructor inflates the layout, finds the title and image views, and builds the display options
 * once. bindViewModel sets the title, loads the picture as a picWidth square and installs a click
 * listener that posts a GalleryEvent through EventBusProvider.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;

import java.util.ArrayList;

public class PicWithTitleComponent extends DescComponent<PicWithTitleViewModel> {
    private LinearLayout container;

    private TextView titleView;

    private AliImageView picView;
    private DisplayOptions imageOptions;
    /**
     * Square size, in pixels, at which the picture is requested, read from a dimension resource.
     */
    private int picWidth = resources.getDimensionPixelOffset(AppResources.DimenIds.detail_desc_picwithtitle_picwidth);


    public PicWithTitleComponent(Activity context) {
        super(context);
    
        container = (LinearLayout) View.inflate(context, AppResources.LayoutIds.detail_desc_image_with_title, null);
    
        titleView = (TextView) container.findViewById(AppResources.ViewIds.title);

        picView = (AliImageView) container.findViewById(AppResources.ViewIds.image);

        imageOptions = new DisplayOptions.Builder()
                .setFailImageResId(AppResources.DrawableIds.detail_img_load_fail)
                .setPlaceholderResId(AppResources.DrawableIds.detail_img_load_fail)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();
    }

    @Override
    protected View buildView(PicWithTitleViewModel model) {
        return container;
    }

    @Override
    protected void bindViewModel(final PicWithTitleViewModel model) {
        final String title = model.title;
        final String imageUrl = model.picUrl;

        // The title is made visible only when non-empty; otherwise its visibility is left as it
        // was.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        loadImage(picView, imageUrl, new ImageSize(picWidth, picWidth), null, imageOptions);

        // Each bind installs a new listener that captures that bind's URL.
        picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryDTO dto = new GalleryDTO();
                dto.fromDescription = true;
                dto.index = 0;
                dto.view = v;

                // The gallery gets a single entry starting at index 0: a resized URL built with
                // size 430 for display, and the raw URL as its source.
                ArrayList<String> urls = new ArrayList<String>(1);
                urls.add(ImageUrlUtils.buildSizedUrl(imageUrl, 430));
                dto.sourceImages.add(imageUrl);
                dto.imageUrls = urls;
                EventBusProvider.post(activity, new GalleryEvent(dto));
            }
        });
    }

    @Override
    protected boolean shouldHide(PicWithTitleViewModel model) {
        // Only a null URL hides the component; an empty one still shows it.
        return model.picUrl == null ;
    }
}
