/*
 * Shows the currently picked color card, made of a swatch, a formatted description and a confirm
 * button, inside a container the caller supplies. showSelectedColor records the value's vid and
 * paints the swatch. A tap on confirm hands the last recorded vid to OnConfirmListener, and if no
 * value has been shown yet the listener receives null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.sdk.model.node.SkuBaseNode;

/**
 * 已选中的色卡展示View
 */
public class SelectedColorView implements View.OnClickListener {

    private View container;
    /**
     * selectedVid代表着点击确定按钮返回的值的Vid
     */
    private String selectedVid;
    private AliImageView colorImage;
    private TextView descText;
    private Button confirmButton;
    private Context context;

    public OnConfirmListener listener;

    public SelectedColorView(ViewGroup container, Context context) {
        this.container = container;
        this.context = context;
        findViews();
        bindListeners();
    }

    private void findViews() {
        colorImage = (AliImageView) container.findViewById(SkuResources.ViewIds.iv_selected_color);
        descText = (TextView) container.findViewById(SkuResources.ViewIds.tv_selected_color_desc);
        confirmButton = (Button) container.findViewById(SkuResources.ViewIds.bt_confirm);
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(this);
    }

    public void showSelectedColor(SkuBaseNode.SkuPropertyValue propertyValue) {
        if (propertyValue != null) {
            // The description is formatted from the value's name and its color material, in that
            // order, into the string resource's placeholders.
            descText.setText(context.getString(SkuResources.StringIds.taosku_mac_color_selected_desc, propertyValue.name,
                    propertyValue.colorMaterial));
            selectedVid = propertyValue.vid;
            applyColor(propertyValue.colorValue);
        }
    }

    public void applyColor(String selectedColor) {
        if (!TextUtils.isEmpty(selectedColor)) {
            // The swatch is tinted only when its background is a GradientDrawable, so its shape
            // and border are kept; any other background, or an empty color string, leaves the
            // swatch unchanged.
            if (colorImage.getBackground() instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) colorImage.getBackground();
                gradientDrawable.setColor(ColorParser.parseColor(selectedColor));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == SkuResources.ViewIds.bt_confirm && listener != null) {
            listener.onConfirm(selectedVid);
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String selectedVid);
    }
}
