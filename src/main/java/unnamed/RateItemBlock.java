/*
 * Lists user reviews. Each review item from the view model is inflated into a row showing
 * nickname, an optional SKU line, an optional date, an avatar and the content, and the row is
 * appended to a list container found in createView. Tapping the list or any row reports the rate
 * click and posts a RateKeywordEvent without a keyword through the event bus. The user rank
 * display depends on the app. In the Tmall app it is a T1 to T4 badge with a local placeholder
 * avatar; elsewhere it is a drawn rank image built from userRank.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.kit.view.widget.base.RoundCornerImageView;
import com.taobao.android.detail.kit.view.widget.main.AdaptableRankImageView;
import com.taobao.android.detail.sdk.model.node.RateNode;

import java.util.ArrayList;

public class RateItemBlock extends BaseViewHolder<RateViewModel> {
    /**
     * Side margin, subtracted on both sides when capping the nickname width.
     */
    public final static int sideMargin = AppContext.defaultMargin;

    public RateItemBlock(Context context) {
        super(context);
    }

    private LinearLayout root;
    private LinearLayout commentList = null;

    @Override
    protected View createView(Context context) {
        root = (LinearLayout)View.inflate(context, AppResources.LayoutIds.detail_main_rate_single, null);
        // Must run after root is inflated, because it looks up commentList inside root.
        bindListeners();
        return root;
    }

    private void bindListeners() {
        commentList = (LinearLayout)root.findViewById(AppResources.ViewIds.detail_main_comment_list);
        commentList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavNavigator.onRateClicked(mContext);
                openRateList();
            }
        });
    }

    @Override
    protected void onBindData(RateViewModel viewModel) {
        // Rows from an earlier bind are cleared before the new rows are added. rateList must be
        // non-null, since it is iterated directly.
        commentList.removeAllViews();
        addComments(viewModel.rateList);
    }

    public void openRateList() {
        EventBusProvider.post(mContext, new RateKeywordEvent());
    }

    private void addComments(ArrayList<RateNode.RateItem> rateList) {
        for (RateNode.RateItem rate : rateList) {
            final View commentItem = createCommentView(rate);
            if (commentItem != null)
                commentList.addView(commentItem);
        }
    }

    /**
     * 创建用户评价
     *
     * @param rateItem 评价数据
     */
    private View createCommentView(RateNode.RateItem rateItem) {
        if (rateItem == null)
            return null;
        View commentItem = View.inflate(mContext, AppResources.LayoutIds.detail_main_comment_item, null);
        // Tapping a row does the same as tapping the list: it reports the click and opens the rate
        // list.
        commentItem.setOnClickListener(itemClickListener);

        final RoundCornerImageView userHeadImg = (RoundCornerImageView)commentItem.findViewById(AppResources.ViewIds.detail_main_comment_headimg);
        userHeadImg.setRadius(AppContext.iconSize);
        userHeadImg.setBorderPadding(2);
        TextView userNickView = (TextView)commentItem.findViewById(AppResources.ViewIds.detail_main_comment_listitem_nick);
        TextView contentView = (TextView)commentItem.findViewById(AppResources.ViewIds.detail_main_comment_listitem_content);
        TextView contentViewSku = (TextView)commentItem.findViewById(AppResources.ViewIds.detail_main_comment_listitem_content_sku);
        // 显示sku(如果有的话)
        contentViewSku.setText(rateItem.skuInfo == null ? "" : rateItem.skuInfo);
        // A null skuInfo hides the line. An empty string leaves the line shown but blank.
        if (rateItem.skuInfo == null) {
            contentViewSku.setVisibility(View.GONE);
        }
        TextView dateView = (TextView)commentItem.findViewById(AppResources.ViewIds.detail_main_comment_listitem_datetime);
        if (TextUtils.isEmpty(rateItem.dateTime)) {
            dateView.setVisibility(View.GONE);
        } else {
            dateView.setVisibility(View.VISIBLE);
            dateView.setText(rateItem.dateTime);
        }
        // 头像
        String headImgUrl = rateItem.headPic;
        // When there is no head picture URL, the default avatar URL resized to 40x40 is used.
        if (TextUtils.isEmpty(headImgUrl))
            headImgUrl = DetailEngine.imageLoader.resizeUrl(mContext.getString(AppResources.StringIds.taodetail_avatar_url),new ImageSize(40,40));
        //用户昵称
        userNickView.setText(rateItem.userNick == null ? "" : rateItem.userNick);
        int iconWidth = (int)(28 * AppContext.density);
        int dateWidth = (int)(104 * AppContext.density);
        // The nickname width cap is the screen width minus both side margins, a 28dp icon area and
        // a 104dp date area. For example, at density 3 the last two take 84px and 312px.
        userNickView.setMaxWidth(AppContext.screenWidth - sideMargin * 2 - iconWidth - dateWidth);
        if (AppModeUtils.isTmallApp()) {
            TextView tmallLevelIcon = (TextView)commentItem.findViewById(AppResources.ViewIds.detail_tm_level_image);
            // 天猫用户等级图标
            int anLevel = 0;
            // Integer.valueOf throws for a null or non-numeric tmallLevel. The exception is
            // swallowed, so the level stays 0.
            try {
                anLevel = Integer.valueOf(rateItem.tmallLevel);
            } catch (Exception e) {
            }
            // Level 0 hides the badge and levels 1 to 4 show "T" plus the level. Any other value
            // leaves the badge's layout visibility unchanged.
            if (anLevel == 0) {
                tmallLevelIcon.setVisibility(View.GONE);
            }
            if (anLevel == 1 || anLevel == 2 || anLevel == 3 || anLevel == 4) {
                tmallLevelIcon.setVisibility(View.VISIBLE);
                tmallLevelIcon.setText("T" + anLevel);
            }
            // The placeholder avatar is set before the remote load. A URL equal to either default
            // avatar address is cleared instead of loaded.
            userHeadImg.setImageResource(AppResources.DrawableIds.tm_user_head);
            // 默认头像置为空
            if (isAvatarDefault(headImgUrl)) {
                headImgUrl = "";
            }
        } else {//用手机淘宝的详情页
            final AdaptableRankImageView userRankView = (AdaptableRankImageView)commentItem.findViewById(AppResources.ViewIds.detail_main_comment_listitem_userrank);
            userRankView.setHeight(AppContext.iconSize);
            userRankView.enableRankDraw();
            // Uses rank type 0 with the parsed userRank. invalidate makes the view redraw with the
            // new rank.
            userRankView.setRankType(0, NumberUtils.parseInt(rateItem.userRank));
            userRankView.invalidate();
            userRankView.setVisibility(View.VISIBLE);
        }
        // 更新用户头像
        ImageLoader.with(mContext).display(userHeadImg, headImgUrl, null, new ImageLoadListener2() {
            @Override
            public void onFailure(ImageLoadEvent imageLoadEvent) {
                // On load failure, only the Tmall app restores the placeholder. Elsewhere the view
                // keeps its current image.
                if (AppModeUtils.isTmallApp()) {
                    userHeadImg.setImageResource(AppResources.DrawableIds.tm_user_head);
                }
            }

            @Override
            public void onSuccess(ImageLoadEvent imageLoadEvent) {
            }
        });

        contentView.setText(rateItem.content == null ? "" : rateItem.content);
        return commentItem;
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FavNavigator.onRateClicked(mContext);
            openRateList();
        }
    };

    /**
     * Case-insensitive match against both default avatar URL strings from resources.
     */
    private boolean isAvatarDefault(String avatarURL) {
        return (mContext.getString(AppResources.StringIds.taodetail_avatar_url).equalsIgnoreCase(avatarURL))
            || (mContext.getString(AppResources.StringIds.taodetail_avatar_80_url).equalsIgnoreCase(avatarURL));
    }


}
