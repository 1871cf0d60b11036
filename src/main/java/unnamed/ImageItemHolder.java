/*
 * Shows one shop resource as a screen-width image inside a vertical, centered container; tapping
 * the image posts a JumpEvent carrying the resource title.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.imagecompat.AliImageView;

public class ImageItemHolder extends ComponentView<ShopResourceViewModel> {

    private LinearLayout container;

    public ImageItemHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context mContext) {
        container = new LinearLayout(mContext);
        return container;
    }

    @Override
    protected void onBindData(final ShopResourceViewModel data) {
        // Rebinding reuses the same container, so earlier images are removed first to keep exactly
        // one child.
        if (container != null && container.getChildCount()> 0) {
            container.removeAllViews();
        }
        AliImageView imageView = new AliImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(AppContext.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The image height wraps the loaded picture, which ImageDisplayManager fetches from
        // resourceUrl.
        ImageLoader.with(context).display(imageView, data.resourceUrl);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusProvider.post(context, new JumpEvent(data.resourceTitle));
            }
        });
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.setPadding(0, 0, 0, 0);
        container.addView(imageView);
    }

}
