/*
 * Inflates a layout with a picture, a tip line and an icon-font glyph. buildView fills them from
 * the model; bindViewModel does nothing, and the view is never hidden.
 */
package unnamed;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;
import com.taobao.android.detail.kit.view.widget.desc.ScaleAniImageView;

public class DescVideoHolder extends DescComponent<Pic3dViewModel> {
    private String descTitle;

    private ScaleAniImageView picView = null;
    private View rootView = null;
    private TextView tipView;
    private DetailNewIconFontTextView iconView;

    public DescVideoHolder(Activity context) {
        super(context);
        rootView = layoutInflater.inflate(AppResources.LayoutIds.detail_desc_pic3d, null);
        picView = (ScaleAniImageView) rootView.findViewById(AppResources.ViewIds.pic_3d);
        tipView = (TextView) rootView.findViewById(AppResources.ViewIds.detail_desc_tip);
        iconView = (DetailNewIconFontTextView) rootView.findViewById(AppResources.ViewIds.detail_icon);
    }

    @Override
    protected View buildView(Pic3dViewModel descViewModel) {
        String picUrl = descViewModel.picUrl;
        // Stored from the model; nothing shown here reads it.
        descTitle = descViewModel.title;
        if (!TextUtils.isEmpty(descViewModel.iconCode)) {
            // The icon code is taken as the hex digits of an HTML character reference, so
            // Html.fromHtml yields that single glyph in the icon font.
            iconView.setText(Html.fromHtml("&#x" + descViewModel.iconCode));
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }

        // Set even when the tip is null or empty.
        tipView.setText(descViewModel.tip);

        // An empty URL leaves the picture unchanged.
        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.getInstance(context).load(picView, picUrl);
        }

        return rootView;
    }

    @Override
    protected void bindViewModel(Pic3dViewModel descViewModel) {

    }

    @Override
    protected boolean shouldHide(Pic3dViewModel descViewModel) {
        return false;
    }
}
