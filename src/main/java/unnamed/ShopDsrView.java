/*
 * Shows a shop's rating items as a row of styled TextViews inside a caller-supplied root view. The
 * constructor reads three colors once, inflates the container and attaches it to the root, and
 * every later render reuses that container. bind accepts only a ShopInfoViewModel and passes it to
 * renderSellers, which clears the container and adds one TextView per item. Each TextView's text
 * comes from buildScoreText: the title, a space, the score in its level color, then a
 * one-character level badge drawn by a custom ImageSpan.
 */
package unnamed;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.SellerNode;

public class ShopDsrView {

    /**
     * One instance is shared by every spannable this class builds; the true flag makes 11 a dip
     * size, so the level character has the same scaled size on every density.
     */
    private static final AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(11, true);
    private ViewGroup rootView;
    private LinearLayout container;
    private View infoView;
    private Application application;
    private int lowBgColor;
    private int highBgColor;
    /**
     * Read inside the badge span's draw, where it is the overlay text color when the AppModeUtils
     * check returns false.
     */
    public int whiteColor;

    public ShopDsrView(ViewGroup mRootView) {
        this.rootView = mRootView;
        this.application = DetailEngine.appAdapter.getApplication();
        this.lowBgColor = application.getResources().getColor(AppResources.ColorIds.detail_shop_low_bg);
        this.highBgColor = application.getResources().getColor(AppResources.ColorIds.detail_shop_high_bg);
        this.whiteColor = application.getResources().getColor(AppResources.ColorIds.detail_white);
        // Inflated without a parent, so the layout root's own layout params are not applied;
        // addView below gives it the root's default params.
        this.container = (LinearLayout) LayoutInflater.from(application).inflate(AppResources.LayoutIds.detail_main_shop_dsr, null);
        // 添加到根视图
        this.rootView.addView(container);
        // Looked up once here; renderSellers hides it when there is nothing to show.
        this.infoView = this.container.findViewById(AppResources.ViewIds.detail_main_seller_dsr_info);
    }

    /**
     * Toggles the whole root view, not only the container.
     */
    public void setVisibility(int visibility){
        this.rootView.setVisibility(visibility);
    }

    /**
     * Rebuilds from scratch on every call, so repeated binds never stack duplicate rows. A null
     * model or null item list leaves the container empty and hides infoView, while an empty list
     * leaves it empty without hiding infoView.
     */
    private void renderSellers(ShopInfoViewModel sellerVO){
        // 移除之前已经存在的子view
        this.container.removeAllViews();
        if(sellerVO == null || sellerVO.dsrItems == null){
            if (this.infoView != null) {
                this.infoView.setVisibility(View.GONE);
            }
            return;
        }

        for(SellerNode.DsrItem dsrInfo : sellerVO.dsrItems){
            // The row shows whatever getDsrItem returns for this item's type, not dsrInfo itself.
            SellerNode.DsrItem sellerDsrVO = sellerVO.getDsrItem(dsrInfo.type);

            TextView tv = (TextView)LayoutInflater.from(this.application).inflate(AppResources.LayoutIds.detail_main_shop_dsr_item, null);
            SpannableString itemValue = buildScoreText(sellerDsrVO.title, sellerDsrVO.score, sellerDsrVO.level);
            tv.setText(itemValue);
            // 添加到父视图容器中
            this.container.addView(tv);
        }
    }

    /**
     * Maps scoreLevel -1 to low, 1 to high and any other value to middle; only low gets the low
     * color and the green badge. Example: prefix "A", score "4.8", level 1 gives "A 4.8高", with
     * the score color over [2,5) and the badge over [5,6).
     */
    private SpannableString buildScoreText(final String prefix, String score, int scoreLevel) {
        SpannableString itemValue;
        String level;
        int bgColor;
        int levelBg;
        try {
            if (scoreLevel == -1) { // == 'low'
                bgColor = this.lowBgColor;
                level = "低";
                levelBg = AppResources.DrawableIds.detail_shop_hl_green_bg;
            } else if (scoreLevel == 1) { // == 'high'
                bgColor = this.highBgColor;
                level = "高";
                levelBg = AppResources.DrawableIds.detail_shop_hl_bg;
            } else { // == 'middle'
                bgColor = this.highBgColor;
                level = "平";
                levelBg = AppResources.DrawableIds.detail_shop_hl_bg;
            }
        } catch (Exception e) {
            score = "--";
            bgColor = this.highBgColor;
            level = "";
            levelBg = AppResources.DrawableIds.detail_shop_hl_bg;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(bgColor);
        final String content = prefix + " ";
        // An empty level means no badge, and only the score is colored.
        if (TextUtils.isEmpty(level)) {
            itemValue = new SpannableString(content + score);
            int scoreStart = content.length();
            int scoreEnd = scoreStart + score.length();
            itemValue.setSpan(colorSpan, scoreStart, scoreEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            itemValue = new SpannableString(content + score + level);
            int scoreStart = content.length();
            int scoreEnd = scoreStart + score.length();
            itemValue.setSpan(colorSpan, scoreStart, scoreEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The level span starts where the score ends and covers the single level character.
            int levelStart = scoreEnd;
            int levelEnd = levelStart + level.length();
            final String finalLevel = level;
            final Drawable levelDrawable = application.getResources().getDrawable(levelBg);
            // Fixes the badge to a levelIconSize square; ImageSpan takes its width and placement
            // from these bounds.
            levelDrawable.setBounds(0, 0, AppContext.levelIconSize, AppContext.levelIconSize);
            // Also sizes the paint handed to the badge span, so the character drawn over the badge
            // uses 11dip.
            itemValue.setSpan(sizeSpan, levelStart, levelEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            final int colorScoreFg = bgColor;
            // Replaces the level character with the badge drawable, then draws that character
            // again on top of it, so the badge shows both the image and its letter.
            itemValue.setSpan(new ImageSpan(levelDrawable, ImageSpan.ALIGN_BOTTOM) {
                private int offsetX = 0;
                private int offsetY = 0;
                // Moves the overlaid character about 1.5dp right of the badge's left edge; for
                // example, density 2.0 gives 3px.
                private int textOffsetX = (int) (1.5 * AppContext.density);
                private int textOffsetY = 0;

                @Override
                public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                                 int top, int y, int bottom, Paint paint) {
                    // save and restore confine the translate to this span, so later text draws at
                    // its normal origin.
                    canvas.save();
                    canvas.translate(offsetX, offsetY);
                    super.draw(canvas, text, start, end, x, top, y, bottom, paint);

                    if (!AppModeUtils.isTmallApp()) {
                        paint.setColor(whiteColor);
                    } else {
                        paint.setColor(colorScoreFg);
                    }
                    // Drawn at baseline y, so the character sits on the text baseline inside the
                    // badge.
                    canvas.drawText(finalLevel, x + textOffsetX, y + textOffsetY, paint);
                    canvas.restore();
                }

            }, levelStart, levelEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return itemValue;

    }

    /**
     * Returns false without touching the views for null or any other model type; otherwise it
     * always renders and returns true.
     */
    public boolean bind(final ViewModel viewModel) {
        if(viewModel == null || !(viewModel instanceof ShopInfoViewModel)) {
            return false;
        }

        ShopInfoViewModel shopInfoVO = (ShopInfoViewModel) viewModel;
        if (shopInfoVO == null) {
            return false;
        }

        // 渲染dsr
        this.renderSellers(shopInfoVO);

        return true;
    }
}
