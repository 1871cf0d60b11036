/*
 * Shows the title block: title, subtitle, flag image and a share area that shows either a gift
 * image or share text with an icon chosen by share type. createView inflates the layout, wires a
 * long-press on the title layout and a debounced share tap, and records the share text's default
 * colours. bindViewModel stores the model, applies exposure tracking and fills the views. Share
 * taps post a TitleShareEvent and long-presses post a TitleLongClickEvent built from the current
 * model.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;

public class MxsTitleView extends BaseViewHolder<MxsTitleViewModel> {

    protected TextView titleText;

    protected TextView subTitleText;

    protected AliImageView nationalFlag;

    protected LinearLayout shareLayout;

    protected AliImageView giftIcon;

    protected TextView shareText;

    /**
     * Captured once at creation and restored on each bind with a share title, so type 3's orange
     * text does not carry over to the next bind.
     */
    private ColorStateList shareTextDefaultColors;

    protected DetailNewIconFontTextView shareIcon;

    protected View container;

    /**
     * Time of the last share tap, in milliseconds, used to debounce taps.
     */
    public long lastShareClickTime = 0;

    public MxsTitleView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        container = View.inflate(this.context, ResourceIds.Layout.tm_detail_mxs_title, null);
        titleText = (TextView) container.findViewById(ResourceIds.id.mxs_title_text);
        subTitleText = (TextView) container.findViewById(ResourceIds.id.mxs_sub_title_text);
        nationalFlag = (AliImageView) container.findViewById(ResourceIds.id.mxs_national_flag);
        container.findViewById(ResourceIds.id.mxs_title_layout).setOnLongClickListener(longClickListener);
        shareLayout = (LinearLayout) container.findViewById(ResourceIds.id.mxs_title_share);
        shareIcon = (DetailNewIconFontTextView) container.findViewById(ResourceIds.id.mxs_title_share_icon);
        giftIcon = (AliImageView) container.findViewById(ResourceIds.id.mxs_show_gift);
        shareText = (TextView) container.findViewById(ResourceIds.id.mxs_title_share_text);
        shareTextDefaultColors = shareText.getTextColors();
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long current = System.currentTimeMillis();
                // Taps within 500 ms of the previous tap are ignored but still move the timestamp;
                // taps at 0, 400 and 800 ms post only once, for the first.
                if (current - lastShareClickTime < 500) {
                    lastShareClickTime = current;
                    return;
                } else {
                    lastShareClickTime = current;
                }

                // mxs style的分享
                EventBusProvider.post(MxsTitleView.this.context, new TitleShareEvent());
                DetailTrack.trackShareClick(MxsTitleView.this.context);
            }
        });
        return container;
    }

    @Override
    protected void bindViewModel(MxsTitleViewModel data) {
        if (null == data) {
            return;
        }
        // Replaces the base model so the long-press listener and tracking read this bind's data.
        model = data;
        titleText.setText(model.title);
        subTitleText.setText(model.subtitle);
        nationalFlag.setImageUrl(model.nationalFlag);

        trackTitleViews();
        // 有红包图片时显示图片，否则显示分享文案
        if (!TextUtils.isEmpty(data.giftImageUrl)) {
            // A gift image hides the share text and icon and loads the image in their place.
            shareText.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
            giftIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance(context).loadImage(giftIcon, data.giftImageUrl);
        } else {
            giftIcon.setVisibility(View.GONE);
            shareText.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
            // Type 1 uses the share icon in the title share colour, type 2 the gift icon in
            // orange, type 3 the present icon in orange; any other type keeps the icon from the
            // previous bind.
            if (!TextUtils.isEmpty(data.shareTitle)) {
                shareText.setText(data.shareTitle);
                shareText.setTextColor(shareTextDefaultColors);
                if (data.shareType == 1) {
                    shareIcon.setText(context.getString(ResourceIds.StringIds.taodetail_iconfont_share));
                    shareIcon.setTextColor(context.getResources().getColor(ResourceIds.Color.detail_title_share));
                } else if (data.shareType == 2) {
                    shareIcon.setText(context.getString(ResourceIds.StringIds.taodetail_iconfont_share_gift));
                    shareIcon.setTextColor(context.getResources().getColor(ResourceIds.Color.detail_orange));
                }
                else if (data.shareType == 3) {
                    shareIcon.setText(context.getString(ResourceIds.StringIds.taodetail_iconfont_share_present));
                    shareIcon.setTextColor(context.getResources().getColor(ResourceIds.Color.detail_orange));
                    // Type 3 turns the share text orange as well; other binds restore the default colour above.
                    shareText.setTextColor(context.getResources().getColor(ResourceIds.Color.detail_orange));
                }
                // The share title becomes the share area's accessibility description.
                shareLayout.setContentDescription(data.shareTitle);
            } else {
                // Without a share title the text is emptied and the description cleared; the icon
                // keeps its last glyph and colour.
                shareText.setText("");
                shareLayout.setContentDescription(null);
            }
        }
    }

    private void trackTitleViews() {
        // Applies exposure styles keyed by the current model to the container and three of its
        // views.
        ExposureTracker.applyStyle(container, model, "TitleMxsContainer");
        ExposureTracker.applyStyle(titleText, model, "TitleMxsTitle");
        ExposureTracker.applyStyle(subTitleText, model, "TitleMxsSubTitle");
        ExposureTracker.applyStyle(nationalFlag, model, "TitleMxsNationalFlag");
    }

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Posts the event anchored at the title text with the model's long-click data; it
            // returns true, so the long press is consumed even when no model is bound yet.
            if (model != null) {
                TitleLongClickEvent event = new TitleLongClickEvent();
                event.anchorView = titleText;
                event.content = model.longClickData;
                event.title = model.title;
                EventBusProvider.post(context, event);
            }
            return true;
        }
    };
}
