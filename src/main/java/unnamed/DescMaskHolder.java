/*
 * An article about the item (desc_user_talk): its picture under a dark band that carries the
 * title, and below it the author with the avatar, the update time and the likes. A tap opens the
 * article's page.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;

/**
 * buildView builds the whole layout once and keeps the picture, title, avatar, author and info
 * views in fields. bindViewModel then only fills them from the model. A tap anywhere on the block
 * posts a JumpEvent with the model's tagUrl. The block hides when the model says it is hidden.
 */
public class DescMaskHolder extends DescComponent<ArticleViewModel> implements View.OnClickListener {

    private AliImageView pictureView;
    private TextView titleView;
    private AliImageView avatarView;
    private TextView authorView;
    private TextView infoView;

    public DescMaskHolder(Activity activity) {
        super(activity);
    }

    @Override
    protected View buildView(ArticleViewModel model) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = AppContext.defaultPadding;
        root.setPadding(padding, padding, padding, padding);

        FrameLayout pictureFrame = new FrameLayout(activity);
        pictureView = new AliImageView(activity);
        pictureView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The picture is half as high as the padded width; with a screen width of 1080 and padding
        // of 30 it is (1080 - 60) / 2 = 510 pixels high.
        int pictureHeight = (AppContext.screenWidth - 2 * padding) / 2;
        pictureFrame.addView(pictureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pictureHeight));
        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x80000000);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        titleView.setPadding(padding, padding / 2, padding, padding / 2);
        titleView.setMaxLines(2);
        // Placed at the bottom of the same FrameLayout, the title lies over the lower edge of the
        // picture on a half-transparent black band and shows at most two lines.
        pictureFrame.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.addView(pictureFrame);

        LinearLayout authorRow = new LinearLayout(activity);
        authorRow.setOrientation(LinearLayout.HORIZONTAL);
        authorRow.setGravity(Gravity.CENTER_VERTICAL);
        authorRow.setPadding(0, padding / 2, 0, 0);
        avatarView = new AliImageView(activity);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int avatarSize = AppContext.dp2px(24);
        authorRow.addView(avatarView, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        authorView = new TextView(activity);
        authorView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        authorView.setPadding(padding / 2, 0, 0, 0);
        // With width 0 and weight 1 the author name takes the space left in the row, which pushes
        // the info text to the right end.
        authorRow.addView(authorView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        infoView = new TextView(activity);
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        infoView.setTextColor(Color.GRAY);
        authorRow.addView(infoView);
        root.addView(authorRow);

        // The listener is set on the root, so taps on any part of the block reach onClick.
        root.setOnClickListener(this);
        return root;
    }

    @Override
    protected boolean shouldHide(ArticleViewModel model) {
        return model.isHidden();
    }

    @Override
    protected void bindViewModel(ArticleViewModel model) {
        loadImage(pictureView, model.thumbnails, null, null, null);
        titleView.setText(model.title);
        loadImage(avatarView, model.authorAvatar, null, null, null);
        authorView.setText(model.author);
        // The info line joins the parts that are present: an update time and 12 likes give the
        // time, two spaces, then "赞 12"; only the likes give "赞 12"; neither gives an empty line.
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(model.updateTime)) {
            info.append(model.updateTime);
        }
        if (!TextUtils.isEmpty(model.likeCount)) {
            if (info.length() > 0) {
                info.append("  ");
            }
            info.append("赞 ").append(model.likeCount);
        }
        infoView.setText(info);
    }

    @Override
    public void onClick(View v) {
        // Until a model with a non-empty tagUrl is bound, a tap does nothing.
        if (viewModel != null && !TextUtils.isEmpty(viewModel.tagUrl)) {
            EventBusProvider.post(activity, new JumpEvent(viewModel.tagUrl));
        }
    }
}
