/*
 * Shows the item title, with an optional logo and highlighted keywords, plus a share area that
 * holds either a gift image or a share icon and text styled by share type. bindViewModel resets
 * the font sizes, then bindTitle sets the text and posts message 201 to this holder's own Handler.
 * handleMessage later shrinks the sizes when ViewUtil.fitsText reports that the title does not
 * fit. A long press on the title posts an event with the model's long-click content, and taps on
 * the share area post a share event, with rapid repeat taps ignored. createView caches the views
 * from the inflated layout and must run before any bind.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;
import com.taobao.android.detail.sdk.vmodel.main.TitleViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 根据{@link TitleViewModel}绑定数据构建标题视图。
 *
 * @see TitleViewModel
 */
public class TitleView extends BaseViewHolder<TitleViewModel> implements Handler.Callback {
    /**
     * Set on each bind and read by both listeners, which fall back to defaults or do nothing while
     * it is null.
     */
    public TitleViewModel viewModel;

    protected TextView titleText;
    protected AliImageView titleLogo;

    protected LinearLayout shareContainer;
    protected TextView shareText;
    protected DetailNewIconFontTextView shareIcon;
    protected AliImageView giftIcon;
    /**
     * Captured once in createView so every bind can restore the default before the gift type turns
     * the text orange.
     */
    private ColorStateList shareTextDefaultColors;

    /**
     * Time in ms of the last tap on the share area, whether or not it was accepted.
     */
    public long lastShareClickTime = 0;

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (viewModel != null) {
                TitleLongClickEvent event = new TitleLongClickEvent();
                event.anchorView = titleText;
                event.content = viewModel.longClickContent;
                event.title = viewModel.title;
                EventBusProvider.post(context, event);
            }
            // Returning true consumes the long press, even when no model is bound.
            return true;
        }
    };

    public TitleView(Context context) {
        super(context);
    }

    /**
     * Handler(Callback) uses the looper of the thread that builds this holder; this class's
     * handleMessage receives its messages.
     */
    private Handler handler = new Handler(this);

    public void bindTitle(String title, String titleIcon, String highLightTitle) {
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            String newTitle;
            if (TextUtils.isEmpty(titleIcon)) {
                newTitle = title;
                titleLogo.setVisibility(View.GONE);
            } else {
                ImageLoader.getInstance(context).loadImage(titleLogo, titleIcon);
                newTitle = "      " + title;
                titleLogo.setVisibility(View.VISIBLE);
            }
            highlightTitle(newTitle, highLightTitle);
            //异步检测更新字体。
            if (handler != null) {
                // Any pending check is removed first, so repeated binds leave only one queued.
                // Sending through the queue runs the fit check on a later looper pass, not inline.
                handler.removeMessages(201);
                handler.sendEmptyMessage(201);
            }
        }
    }

    private void highlightTitle(String title, String hightLightTitle) {
        if (titleText != null) {
            if (!TextUtils.isEmpty(hightLightTitle)) {
                try {
                    SpannableString ss = new SpannableString(title);
                    // Each comma-separated key is compiled as a regex, so characters such as '.'
                    // or '(' act as regex syntax. An invalid pattern throws and falls to the
                    // plain-text catch. Keys are matched against the title with the logo padding
                    // already added, and empty keys are skipped.
                    String[] keys = hightLightTitle.split(",");
                    for (String key : keys) {
                        if (TextUtils.isEmpty(key)) {
                            continue;
                        }
                        Pattern p = Pattern.compile(key);
                        Matcher m = p.matcher(ss);
                        while (m.find()) {
                            int start = m.start();
                            int end = m.end();
                            CharacterStyle hightLightFont = new ForegroundColorSpan(context.getResources().getColor(AppResources.ColorIds.detail_theme_color));
                            ss.setSpan(hightLightFont, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    titleText.setText(ss);
                } catch (Throwable e) {
                    titleText.setText(title);
                }
            } else {
                titleText.setText(title);
            }
        }
    }

    public void resetSizes() {
        // Base sizes are 16 dip for the text and 18 dp for the logo; handleMessage may drop them
        // to 12 and 14.
        setTitleSizes(16, 18);
    }

    @Override
    protected View createView(Context context) {
        LinearLayout mContainer = (LinearLayout) View.inflate(this.context, AppResources.LayoutIds.detail_main_title, null);
        // The tag lets code holding the view reach this holder.
        mContainer.setTag(this);
        titleText = (TextView) mContainer.findViewById(AppResources.ViewIds.detail_main_title_text);
        titleLogo = (AliImageView) mContainer.findViewById(AppResources.ViewIds.detail_main_title_logo);
        titleText.setOnLongClickListener(longClickListener);

        shareContainer = (LinearLayout) mContainer.findViewById(AppResources.ViewIds.detail_main_title_share);
        shareIcon = (DetailNewIconFontTextView) mContainer.findViewById(AppResources.ViewIds.detail_main_title_share_icon);
        giftIcon = (AliImageView) mContainer.findViewById(AppResources.ViewIds.detail_main_show_gift);
        shareText = (TextView) mContainer.findViewById(AppResources.ViewIds.detail_main_title_share_text);
        shareTextDefaultColors = shareText.getTextColors();

        shareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long current = System.currentTimeMillis();
                // Every tap inside 500 ms of the previous tap is ignored and still resets the
                // timer. Example: taps at 0, 300 and 700 ms send only the first, because each
                // later gap is under 500. Taps at 0 and 600 both send.
                if (current - lastShareClickTime < 500) {
                    lastShareClickTime = current;
                    return;
                } else {
                    lastShareClickTime = current;
                }
                if (viewModel != null) {
                    EventBusProvider.post(TitleView.this.context, new TitleShareEvent(viewModel.shareType));
                } else {
                    EventBusProvider.post(TitleView.this.context, new TitleShareEvent(TitleViewModel.ShareType.SHARE_TYPE_DEFAULT));
                }
                //埋点
                DetailTrack.trackShareClick(TitleView.this.context);
            }
        });

        if(AppConfig.isCompactLayout()){
            View dividerView = mContainer.findViewById(AppResources.ViewIds.detail_main_title_divider);
            dividerView.setVisibility(View.VISIBLE);
            // Compact layout shows the divider and paints it white.
            dividerView.setBackgroundColor(Color.WHITE);
        }

        return mContainer;
    }

    @Override
    protected void bindViewModel(final TitleViewModel viewModel) {
        // Sizes are reset first, so a title shrunk by an earlier bind gets the full size back
        // before the new fit check.
        resetSizes();
        this.viewModel = viewModel;
        // The highlight keys are read from a static field on TitleViewModel, not from this model
        // instance.
        this.bindTitle(this.viewModel.title, this.viewModel.titleIcon, TitleViewModel.highLightTitle);
        // A gift image replaces the share text and icon completely.
        if (!TextUtils.isEmpty(viewModel.giftImageUrl)) {
            shareText.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
            giftIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance(context).loadImage(giftIcon, viewModel.giftImageUrl);
        } else {
            giftIcon.setVisibility(View.GONE);
            shareText.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
            // An empty share title leaves the earlier text, icon and content description
            // unchanged.
            if (!TextUtils.isEmpty(viewModel.shareTitle)) {
                shareText.setText(viewModel.shareTitle);
                shareText.setTextColor(shareTextDefaultColors);
                // A share type outside these four keeps whatever icon an earlier bind set.
                if (viewModel.shareType == TitleViewModel.ShareType.SHARE_TYPE_DEFAULT) {
                    shareIcon.setText(context.getString(AppResources.StringIds.taodetail_iconfont_share));
                    shareIcon.setTextColor(context.getResources().getColor(AppResources.ColorIds.detail_title_share));
                } else if (viewModel.shareType ==TitleViewModel.ShareType.SHARE_TYPE_PRESENT) {
                    shareIcon.setText(context.getString(AppResources.StringIds.taodetail_iconfont_share_gift));
                    shareIcon.setTextColor(context.getResources().getColor(AppResources.ColorIds.detail_orange));
                } else if(viewModel.shareType ==TitleViewModel.ShareType.SHARE_TYPE_GIFT){
                    shareIcon.setText(context.getString(AppResources.StringIds.taodetail_iconfont_share_present));
                    shareIcon.setTextColor(context.getResources().getColor(AppResources.ColorIds.detail_orange));
                    // Only this branch makes shareText orange; other types keep the layout's
                    // default color restored above.
                    shareText.setTextColor(context.getResources().getColor(AppResources.ColorIds.detail_orange));
                } else if(viewModel.shareType ==TitleViewModel.ShareType.SHARE_TYPE_AWARD){
                    shareIcon.setText(context.getString(AppResources.StringIds.taodetail_iconfont_share_money_bag_fill));
                    shareIcon.setTextColor(context.getResources().getColor(AppResources.ColorIds.detail_light_orange));
                 }
                shareContainer.setContentDescription(viewModel.shareTitle);
            }
        }

    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean ret = false;
        switch (msg.what) {
            case 201:
                // The check shrinks the sizes only when fitsText returns false; message 201 is
                // reported as handled either way.
                if (!ViewUtil.fitsText(titleText)) {
                    setTitleSizes(12, 14);
                }
                ret = true;
                break;
            default:
                break;
        }
        return ret;
    }

    private void setTitleSizes(int titleSize, int titleIconSize) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleLogo.getLayoutParams();
        // The params are cast to FrameLayout params. When none are set, only the text size
        // changes; otherwise the logo's width and height are set to the same dp-converted size.
        if (params != null) {
            params.width = AppContext.dp2px(titleIconSize);
            params.height = AppContext.dp2px(titleIconSize);
        }
    }


}
