/*
 * Shows review keyword chips, each reading word(count), in a wrapping layout inflated in
 * createView. Binding keeps the view model's keyword list and builds chips only while the layout
 * is still empty. Each chip gets the id 16666 plus its keyword index. A chip tap maps the id back
 * to that index, reports the click and posts a RateKeywordEvent carrying that keyword. When no
 * chip ends up in the layout, the component's view content is cleared.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.android.detail.kit.view.widget.base.AutoWrapLineLayout;
import com.taobao.android.detail.sdk.model.node.RateNode;

import java.util.ArrayList;

public class RateTagsBlock extends BaseViewHolder<RateTagViewModel> implements View.OnClickListener {
    public final static int tagPadding = AppContext.defaultMargin;
    /**
     * Chip text colour. A value of 0 means it is not resolved yet; it is resolved when the first
     * chip is built and reused after that.
     */
    public int tagTextColor = 0;

    public RateTagsBlock(Context context) {
        super(context);
    }

    private LinearLayout root;
    private ArrayList<RateNode.RateKeyword> keywords;
    private AutoWrapLineLayout tagLayout = null;

    private void findTagLayout() {
        tagLayout = (AutoWrapLineLayout)root.findViewById(AppResources.ViewIds.detail_main_comment_tag);
    }

    @Override
    protected View createView(Context context) {
        root = (LinearLayout)View.inflate(context, AppResources.LayoutIds.detail_main_rate_tags, null);
        findTagLayout();
        return root;
    }

    @Override
    protected void onBindData(RateTagViewModel viewModel) {
        keywords = viewModel.keywords;
        addTags(keywords);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int len = 0;
        if(keywords!=null){
        	len = keywords.size();
        }
        // tag views use ids starting at 16666
        if (16666 <= id && id < (16666 + len)) {
            FavNavigator.onRateTagClicked(mContext);
            EventBusProvider.post(mContext, new RateKeywordEvent(keywords.get(id-16666)));
        }
    }

    public void addTags(final ArrayList<RateNode.RateKeyword> keywords) {
        // Chips are built only into an empty layout, so binding again does not add duplicates.
        if (keywords != null && !keywords.isEmpty() && tagLayout.getChildCount() == 0) {
            AbsoluteSizeSpan tagTextSizeSpan = new AbsoluteSizeSpan(AppContext.smallTextSize);

            // Before layout the width is 0, so the screen width minus both horizontal margins is
            // used instead. The layout's padding is then subtracted to get each chip's maximum
            // width.
            int twidth = tagLayout.getWidth();
            if (twidth <= 0) {
                twidth = AppContext.screenWidth - DimenConstants.horizontalMargin * 2;
            }
            twidth = twidth - tagLayout.getPaddingLeft() - tagLayout.getPaddingRight();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (30 * AppContext.density));

            for (int i = 0; i < keywords.size(); i++) {
                String tagShowName = keywords.get(i).word;
                int count = NumberUtils.parseInt(keywords.get(i).count);
                // 若没有数据，则跳过
                if (TextUtils.isEmpty(tagShowName) || count <= 0) {
                    continue;
                }
                SpannableString ss = new SpannableString(tagShowName + "(" + NumberUtils.formatCount(count) + ")");
                // The smaller text size applies only to the "(count)" suffix. For the word "good"
                // with a count formatted as "12", the text is "good(12)" and the span covers
                // positions 4 to 8.
                ss.setSpan(tagTextSizeSpan, tagShowName.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView tagView = new TextView(mContext);
                if (tagTextColor == 0) {
                    try {
                        tagTextColor = AppContext.getContext().getResources().getColor(AppResources.ColorIds.detail_tabwidget);
                    } catch (Throwable e) {
                        // Fallback colour used when the resource lookup fails.
                        tagTextColor = 0xFF5F646E;
                    }
                }
                tagView.setId(16666 + i);
                tagView.setPadding(tagPadding, 0, tagPadding, 0);
                tagView.setMaxWidth(twidth);
                tagView.setSingleLine(true);
                // Chips are kept to one line and shortened in the middle when wider than the cap,
                // so the start of the word and the count suffix both stay visible.
                tagView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                tagView.setIncludeFontPadding(false);
                tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tagView.setTextColor(tagTextColor);
                tagView.setText(ss);
                tagView.setGravity(Gravity.CENTER_VERTICAL);
                // 根据评价内容设置样式
                int mainViewBg = AppResources.DrawableIds.detail_main_view_withcorners_bg;
                // Positive and negative keywords get their own backgrounds. Any other type keeps
                // the rounded default.
                if (keywords.get(i).type == RateNode.RateKeyword.RateKeywordType.POSITIVE) {
                    mainViewBg = AppResources.DrawableIds.detail_rate_tag_positive_bg;
                } else if (keywords.get(i).type == RateNode.RateKeyword.RateKeywordType.NEGATIVE) {
                    mainViewBg = AppResources.DrawableIds.detail_rate_tag_negative_bg;
                }
                tagView.setBackgroundResource(mainViewBg);
                tagView.setOnClickListener(this);

                tagLayout.addView(tagView, params);
            }
        }
        // 设置完后，若没有child，则清空
        if (tagLayout.getChildCount() == 0) {
            clearTags();
        }
    }

    public void clearTags() {
        if (view != null && view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
    }

    @Override
    public void recycle() {
        // keywords is the same list object the view model holds, so clearing it also empties the
        // view model's list.
        if (keywords != null) {
            keywords.clear();
            keywords = null;
        }
    }

}
