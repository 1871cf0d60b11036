/*
 * Shows one remotely loaded image inside a full-width FrameLayout and applies the component's
 * style to that container. createView builds only the container. bindViewModel creates the image
 * view the first time it receives a non-empty picUrl and reuses it on later binds.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.imagecompat.AliImageView;

public class ImageBarHolder extends BaseViewHolder<ImageViewModel> {

    private FrameLayout container;
    private AliImageView image;

    public ImageBarHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        container = new FrameLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    @Override
    protected void bindViewModel(ImageViewModel viewModel) {
        if (!TextUtils.isEmpty(viewModel.picUrl)) {
            // The image view is created and added only once. A later bind with a new URL reloads
            // into it, and an empty URL leaves any earlier image in place.
            if (image == null) {
                image = new AliImageView(context);
                image.setLayoutParams(new ViewGroup.LayoutParams(AppContext.contentWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                container.addView(image);
            }

            ImageSize size = new ImageSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            size.needsResize = true;

            ImageLoader.with(context).load(image, viewModel.picUrl, size);
        }

        // Styling runs even when there is no picture. The key is the component style followed by
        // "ImageBar", so it is just "ImageBar" when the style is empty.
        String style = StyleUtil.orEmpty(viewModel.component.style);
        String themeGroup = ExposureTracker.getValidThemeGroup(viewModel.themeGroup);
        ViewStyler.getInstance().applyToViewInGroup(container, style + "ImageBar", themeGroup);
    }
}
