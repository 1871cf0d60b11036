/*
 * Shows a picture of the SKU panel large over the whole window, with its caption; a tap closes
 * it. The layout is taosku_scaleimage (imageviewtouch, an AliImageView, and txview_popupwindow).
 * While the panel is away (pause) the picture is let go, and it is loaded again on resume.
 */
package unnamed;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.tao.sku.entity.dto.SkuImageVO;

public class ImageScalePopup {
    private final View parent;
    private final PopupWindow popup;
    private final AliImageView imageView;
    private final TextView descView;
    private String imageUrl;

    public ImageScalePopup(Application application, View parent, SkuImageVO image) {
        this.parent = parent;
        View content = LayoutInflater.from(parent.getContext()).inflate(SkuResources.LayoutIds.taosku_scaleimage, null);
        imageView = (AliImageView) content.findViewById(SkuResources.ViewIds.imageviewtouch);
        descView = (TextView) content.findViewById(SkuResources.ViewIds.txview_popupwindow);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xE6000000));
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (image != null) {
            setImageUrl(image.mImgUrl);
            setDesc(image.mDesc);
        }
    }

    public void setImageUrl(String url) {
        imageUrl = url;
        if (popup.isShowing()) {
            resume();
        }
    }

    public void setDesc(String desc) {
        descView.setText(desc);
    }

    public void show() {
        if (!popup.isShowing()) {
            popup.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
        resume();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Lets the picture go. */
    public void pause() {
        imageView.setImageDrawable(null);
    }

    /** Loads the picture again. */
    public void resume() {
        if (imageUrl != null && DetailEngine.imageLoader != null) {
            DetailEngine.imageLoader.displayImage(imageUrl, imageView);
        }
    }

    public void dismiss() {
        popup.dismiss();
    }

    public void release() {
        pause();
        imageUrl = null;
    }
}
