/*
 * Feeds a list view with structured product reviews. Each row shows the reviewer, a level badge, a
 * summary of structured rating tags with some shown in red, the review text, a details line, shop
 * replies, picture strips, an optional follow-up review and an optional local shop link. Alongside
 * the review list it keeps a flat list of every review picture. That list is rebuilt by
 * setCommentListData and extended by appendCommentListData, and a picture click hands it to the
 * gallery. A footer built by getFootView is switched between load states from loadFlag each time
 * the last row is rendered, so getFootView must run before any row is shown.
 */
package com.tmall.wireless.detail.ui.module.evaluation.structured;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.detail.datatype.rate.TMPictureCommentItem;
import com.tmall.wireless.detail.datatype.rate.TMCommentItem;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryActivity;
import com.tmall.wireless.detail.widget.TMCreditRankWidget;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ClickThrottleListener;
import unnamed.DensityUtil;
import unnamed.ErrorPageHelper;
import unnamed.EvaluationViewHolder;
import unnamed.ResourceIds;

public class TMDetailNewEvaluationAdapter extends BaseAdapter {

    /**
     * Footer states kept in loadFlag. getView matches loadFlag against each value exactly, so a
     * value made by combining these bits falls to the default branch and leaves the footer text
     * unchanged.
     */
    public static final int LOAD_MORE = 1;
    public static final int LOADING = 2;
    public static final int EMPTY = 4;
    public static final int NO_MORE = 8;
    public static final int ERROR = 16;

    private List<TMCommentItem> listCommentItem = new ArrayList<TMCommentItem>();
    /**
     * One entry per picture across all loaded reviews, in list order, with a review's main
     * pictures before its follow-up pictures. The whole list is passed to the gallery, and a
     * tapped picture is found in it by URL.
     */
    public List<TMPictureCommentItem> listPictureCommentItem = new ArrayList<TMPictureCommentItem>();
    private LayoutInflater mInflater;
    public Context mContext;
    private int loadFlag;
    /**
     * Pixel sizes are computed once from dp: a 3dp gap between thumbnails and a 76dp square
     * thumbnail.
     */
    private final int EVALUATION_PIC_MARGIN = DensityUtil.dipToPx(3.0F);
    private final int EVALUATION_PIC_WIDTH = DensityUtil.dipToPx(76.0F);
    /**
     * These footer references are assigned only in getFootView and stay null until it has been
     * called; the footer-state setters and getView dereference them.
     */
    private View loadFooterView;
    private View progressView;
    private View progressBar;
    private TextView loadMoreText;

    public TMDetailNewEvaluationAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list becomes an empty one. The given list is stored by reference, so later appends
     * and clearCommentList change the caller's list. The picture list is cleared and rebuilt from
     * these items alone.
     */
    public void setCommentListData(List<TMCommentItem> listData) {
        if (listData == null) {
            listData = new ArrayList<TMCommentItem>();
        }
        listCommentItem = listData;
        clearPictureList();
        setEvaluateCommentData(listData);
    }

    /**
     * The new state is applied to the footer only when getView next renders the last row.
     */
    public void setLoadFLag(int flag) {
        loadFlag = flag;
    }

    /**
     * Only the pictures of the new items are added to the picture list. Entries for earlier
     * reviews keep their indexes, so gallery positions stay in step with the review order. A null
     * listData is ignored.
     */
    public void appendCommentListData(List<TMCommentItem> listData) {
        if (listCommentItem == null) {
            listCommentItem = new ArrayList<TMCommentItem>();
        }
        if (listData != null) {
            listCommentItem.addAll(listData);
            setEvaluateCommentData(listData);
        }
    }

    public List<TMCommentItem> getCommentListData() {
        return listCommentItem;
    }

    /**
     * Clears the stored list in place, which may be the list passed to setCommentListData, and
     * empties the picture list with it.
     */
    public void clearCommentList() {
        listCommentItem.clear();
        clearPictureList();
    }

    public int getLoadFLag() {
        return loadFlag;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (listCommentItem != null) {
            count = listCommentItem.size();
        }
        return count;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The footer is updated only while the last row is being drawn. With an empty list the
        // ListView asks for no rows, so the footer keeps whatever state it had.
        if (position == (listCommentItem.size() - 1)) {
            if (isNeedToAddLoadStatu()) {
                switch (loadFlag) {
                    case LOAD_MORE:
                        setLoadMoreVisibility();
                        break;
                    case LOADING:
                        setProgressVisibility();
                        break;
                    case ERROR:
                        setLoadErrorVisibility();
                        break;
                    case EMPTY:
                        setLoadEmptyVisibility();
                        break;
                    default:
                        break;
                }
                // Shown for every state except NO_MORE, including LOAD_MORE even though
                // setLoadMoreVisibility hides the inner progressView.
                loadFooterView.setVisibility(View.VISIBLE);
            } else {//没有更多了
                // NO_MORE: the footer shows the no-more text without a spinner.
                loadFooterView.setVisibility(View.VISIBLE);
                setnoMoreVisibility();
            }
        }
        View reView = null;
        reView = createView(position, convertView, parent);

        return reView;
    }

    /**
     * Inflates a row and caches its child views in an EvaluationViewHolder stored as the tag.
     * Recycled rows reuse the holder instead of looking up the views again, and every row is then
     * filled by bindView.
     */
    private View createView(int position, View convertView, ViewGroup parent) {

        EvaluationViewHolder viewHolder = null;
        View view = convertView;
        if (view == null) {
            view = (mInflater.inflate(ResourceIds.Layout.tm_detail_evaluation_stuctured_item, parent, false));
            viewHolder = new EvaluationViewHolder();

            viewHolder.nickName = (TextView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_item_nick);
            viewHolder.tmallLevel = (TextView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_item_tmall_level);
            viewHolder.creditRank = (TMCreditRankWidget) view.findViewById(ResourceIds.Id.tm_detail_evaluation_item_rank);
            viewHolder.structuredContent = (TextView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_structured_content);
            viewHolder.content = (TextView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_item_content);
            viewHolder.reply = (TextView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_item_reply);
            viewHolder.replyTriangle = (ImageView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_item_reply_triangle);
            viewHolder.extraInfo = (TextView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_item_extra_info);
            viewHolder.pics = (LinearLayout) view.findViewById(ResourceIds.Id.tm_detail_evaluation_pics);
            viewHolder.appendDate = (TextView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_append_date);
            viewHolder.appendContent = (TextView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_append_content);
            viewHolder.appendReply = (TextView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_item_append_reply);
            viewHolder.appendReplyTriangle = (ImageView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_item_append_reply_triangle);
            viewHolder.appendPics = (LinearLayout) view.findViewById(ResourceIds.Id.tm_detail_evaluation_append_pics);
            viewHolder.appendPicsContainer = (HorizontalScrollView) view.findViewById(ResourceIds.Id.tm_detail_evaluation_append_pics_container);
            viewHolder.appendContainer = (LinearLayout) view.findViewById(ResourceIds.Id.tm_detail_append_evaluation_container);
            viewHolder.localShopLayout = (LinearLayout) view.findViewById(ResourceIds.Id.tm_detail_localshop_lt);
            viewHolder.localShopTitle = (TextView) view.findViewById(ResourceIds.Id.tm_detail_localshop_title);

            view.setTag(viewHolder);
        } else {
            viewHolder = (EvaluationViewHolder) view.getTag();
        }
        bindView(listCommentItem.get(position), viewHolder);
        return view;
    }

    /**
     * Rows are recycled, so each part is set both ways, visible with fresh content or GONE.
     * Skipping an else branch would leave the previous review's data on screen. A null holder or
     * item leaves the row untouched.
     */
    protected void bindView(final TMCommentItem commentItem, EvaluationViewHolder viewHolder) {
        if (viewHolder == null || commentItem == null) {
            return;
        }

        viewHolder.nickName.setText(commentItem.displayUserNick);

        viewHolder.creditRank.setCreditRank(commentItem.displayRateSum);
        // Only levels 1 to 4 get a badge; for example, level 3 shows "T3", while 0 or 5 hide it.
        if (commentItem.tamllSweetLevel == 1 ||
                commentItem.tamllSweetLevel == 2 ||
                commentItem.tamllSweetLevel == 3 ||
                commentItem.tamllSweetLevel == 4) {
            viewHolder.tmallLevel.setText("T" + commentItem.tamllSweetLevel);
            viewHolder.tmallLevel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tmallLevel.setVisibility(View.GONE);
        }

        // A null or empty tag map yields an empty builder, which hides the structured line.
        SpannableStringBuilder structuredRateContent = getStructuredRateContent(commentItem.structuredRateItemMap);
        if (structuredRateContent.length() > 0) {
            viewHolder.structuredContent.setText(structuredRateContent);
            viewHolder.structuredContent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.structuredContent.setVisibility(View.GONE);
        }
        viewHolder.content.setText(commentItem.rateContent);
        StringBuilder extraInfoString = new StringBuilder();
        if (!TextUtils.isEmpty(commentItem.daysLabel)) {
            extraInfoString.append(commentItem.daysLabel).append(" ");
        }
        if (!TextUtils.isEmpty(commentItem.rateDate)) {
            // Keeps the text before the last space and turns hyphens into dots. For example, "a-b
            // c" becomes "a.b". A string with no space, or one that starts with its only space, is
            // kept whole before the replacement.
            String date = commentItem.rateDate;
            int end = date.lastIndexOf(" ");
            if (end > 0) {
                date = date.substring(0, end);
            }
            date = date.replace("-", ".");
            extraInfoString.append(date).append("  ");
        }
        if (!TextUtils.isEmpty(commentItem.auctionSku)) {
            extraInfoString.append(commentItem.auctionSku).append("  ");
        }

        // The destination is prefixed by a string resource and added last, with no trailing
        // spaces.
        if (!TextUtils.isEmpty(commentItem.logisticDestination)) {
            extraInfoString.append(mContext.getString(ResourceIds.StringIds.tm_detail_evaluation_destination)
                    + commentItem.logisticDestination);
        }

        // TextUtils.isEmpty checks the builder's length, so the line hides only when none of the
        // four parts was present.
        if (!TextUtils.isEmpty(extraInfoString)) {
            viewHolder.extraInfo.setText(extraInfoString);
            viewHolder.extraInfo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.extraInfo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(commentItem.reply)) {
            // The reply is shown after a fixed literal prefix rather than a string resource; the
            // follow-up reply below uses the same prefix.
            StringBuffer reply = new StringBuffer("掌柜回复：");
            reply.append(commentItem.reply);
            viewHolder.reply.setText(reply.toString());
            viewHolder.reply.setVisibility(View.VISIBLE);
            viewHolder.replyTriangle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.reply.setVisibility(View.GONE);
            viewHolder.replyTriangle.setVisibility(View.GONE);
        }

        if (commentItem.pics != null && commentItem.pics.length > 0) {
            viewHolder.pics.setVisibility(View.VISIBLE);
            // Old thumbnails from a recycled row are removed before the new ones are added.
            viewHolder.pics.removeAllViews();
            String[] pics = commentItem.pics;
            int picsLength = pics.length;
            for (int i = 0; i < pics.length; i++) {
                // Every thumbnail except the last gets a right margin, so gaps fall only between
                // pictures.
                viewHolder.pics.addView(getEvaluationPicView(pics[i], i != picsLength - 1));
            }
        } else {
            viewHolder.pics.setVisibility(View.GONE);
        }
        if (commentItem.appendComment != null) {
            viewHolder.appendContainer.setVisibility(View.VISIBLE);
            String appenStr;
            // Zero or negative days use the same-day label. Otherwise the day count is formatted
            // into the template, so days = 5 fills 5 into it.
            if (commentItem.appendComment.days <= 0) {
                appenStr = mContext.getString(ResourceIds.StringIds.tm_detail_current_day_append_evaluation);
            } else {
                String str = mContext.getString(ResourceIds.StringIds.tm_detail_days_append_evaluation);
                appenStr = String.format(str, commentItem.appendComment.days);
            }

            viewHolder.appendDate.setText(appenStr);
            viewHolder.appendContent.setText(commentItem.appendComment.content);
            String append_comment_reply = commentItem.appendComment.reply;
            if (!TextUtils.isEmpty(append_comment_reply)) {
                StringBuffer reply = new StringBuffer("掌柜回复：");
                reply.append(append_comment_reply);
                viewHolder.appendReply.setText(reply.toString());
                viewHolder.appendReply.setVisibility(View.VISIBLE);
                viewHolder.appendReplyTriangle.setVisibility(View.VISIBLE);
            } else {
                viewHolder.appendReply.setVisibility(View.GONE);
                viewHolder.appendReplyTriangle.setVisibility(View.GONE);
            }
            // The scroll container is what gets hidden or shown; its inner LinearLayout is only
            // emptied and refilled.
            if (commentItem.appendComment.pics != null && commentItem.appendComment.pics.length > 0) {
                viewHolder.appendPicsContainer.setVisibility(View.VISIBLE);
                viewHolder.appendPics.removeAllViews();
                String[] append_pics = commentItem.appendComment.pics;
                int appendPicsLength = append_pics.length;
                for (int i = 0; i < append_pics.length; i++) {
                    viewHolder.appendPics.addView(getEvaluationPicView(append_pics[i], i != appendPicsLength - 1));
                }
            } else {
                viewHolder.appendPicsContainer.setVisibility(View.GONE);
            }
        } else {
            viewHolder.appendContainer.setVisibility(View.GONE);
        }
        // The row is shown whenever a shop name exists. It becomes clickable only when a URL is
        // also present.
        if (!TextUtils.isEmpty(commentItem.localShopName)) {
            viewHolder.localShopLayout.setVisibility(View.VISIBLE);
            viewHolder.localShopTitle.setText(commentItem.localShopName);
            if (!TextUtils.isEmpty(commentItem.localShopUrl)) {
                viewHolder.localShopLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // mContext is cast to Activity here, so the adapter must be built with an
                        // Activity for this click to work.
                        ErrorPageHelper.openUrl((Activity) mContext, commentItem.localShopUrl);

                    }
                });
            }
        } else {
            viewHolder.localShopLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Joins the map keys in iteration order, with a full-width comma after each key but the last.
     * Keys mapped to true are colored red. For example, {A: true, B: false} gives a red "A，"
     * followed by plain "B".
     */
    private SpannableStringBuilder getStructuredRateContent(Map<String, Boolean> itemMap) {
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        if(null != itemMap) {
            int mapSize = itemMap.size();
            int mapLoopSize = 0;
            for(Map.Entry<String, Boolean> structuredRateValuePair : itemMap.entrySet()) {
                mapLoopSize++;
                // For a true entry the comma is put inside the SpannableString, so the separator
                // is red too.
                if (structuredRateValuePair.getValue()) {
                    SpannableString content;
                    if (mapLoopSize < mapSize) {
                        content = new SpannableString(structuredRateValuePair.getKey() + "，");
                    } else{
                        content = new SpannableString(structuredRateValuePair.getKey());
                    }
                    content.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(ResourceIds.Color.detail_tmall_red)),
                                                0,
                                                content.length(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentBuilder.append(content);
                } else {
                    contentBuilder.append(structuredRateValuePair.getKey());
                    if (mapLoopSize < mapSize) {
                        contentBuilder.append("，");
                    }

                }
            }
        }
        return contentBuilder;
    }

    /**
     * Builds one 76dp square, center-cropped thumbnail that loads picUrl and opens the gallery
     * when tapped. needMargin adds the 3dp right gap.
     */
    private View getEvaluationPicView(String picUrl, boolean needMargin) {
        TMImageView view = new TMImageView(mContext);
        view.setBackgroundResource(ResourceIds.Drawable.tm_detail_pic_border);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final String str_url = picUrl;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(EVALUATION_PIC_WIDTH, EVALUATION_PIC_WIDTH);
        if (needMargin) {
            lp.rightMargin = EVALUATION_PIC_MARGIN;
        }
        view.setBackgroundColor(Color.parseColor("#efefef"));
        view.setLayoutParams(lp);
        view.usedInTMListComponents(true);
        view.setImageUrl(picUrl);
        view.setClickable(true);
        view.setOnClickListener(new ClickThrottleListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finds the first picture-list entry whose URL equals this thumbnail's URL. If the
                // same URL appears twice, the first index wins; if none matches, the gallery opens
                // at index 0.
                int index = 0;
                for (int i = 0; i < listPictureCommentItem.size(); i++) {
                    if (listPictureCommentItem.get(i) != null && listPictureCommentItem.get(i).picture_url.equals(str_url)) {
                        index = i;
                        break;
                    }
                }
                // The context is cast to Activity, as for the local shop link.
                TMGalleryActivity.start((Activity) mContext, listPictureCommentItem, index, true);
            }
        }));
        return view;

    }

    /**
     * Inflates the footer without a parent, hides both icons and the progress row, and stores the
     * views that the state setters change. Each call replaces the stored references, so only the
     * most recently returned footer responds to later state changes.
     */
    public View getFootView() {
        View view = mInflater.inflate(ResourceIds.Layout.tm_detail_evalutation_result_footer, null);

        progressView = view.findViewById(ResourceIds.Id.tm_detail_result_load_more);
        View loadMoreIcon = view.findViewById(ResourceIds.Id.tm_detail_search_result_load_more_icon);
        loadMoreIcon.setVisibility(View.GONE);
        progressBar = view.findViewById(ResourceIds.Id.tm_detail_list_request_progress_bar);
        View loadFinishIcon = view.findViewById(ResourceIds.Id.tm_detail_result_load_finish_icon);
        loadFinishIcon.setVisibility(View.GONE);
        loadMoreText = (TextView) view.findViewById(ResourceIds.Id.tm_detail_list_request_progress_tip);

        progressView.setVisibility(View.GONE);
        loadFooterView = view;
        return view;
    }

    /**
     * Every state other than NO_MORE is drawn through getView's switch.
     */
    private boolean isNeedToAddLoadStatu() {
        return loadFlag != NO_MORE;
    }

    /**
     * Hides the progress row and makes it non-clickable, without changing its text or the spinner.
     */
    public void setLoadFinishedVisibility() {
        progressView.setVisibility(View.GONE);
        progressView.setClickable(false);
    }

    // 加载更多
    public void setLoadMoreVisibility() {
        // Unlike the other states, this one leaves progressView hidden after setting the load-more
        // text.
        progressBar.setVisibility(View.GONE);
        loadMoreText.setText(ResourceIds.StringIds.tm_str_pull_load_more_evaluation);
        progressView.setVisibility(View.GONE);
    }

    // 没有更多了
    public void setnoMoreVisibility() {
        // Shows the no-more text without a spinner and makes the row non-clickable.
        progressBar.setVisibility(View.GONE);
        loadMoreText.setText(ResourceIds.StringIds.tm_str_no_more_evaluation);
        progressView.setVisibility(View.VISIBLE);
        progressView.setClickable(false);
    }

    // 没有评论
    private void setLoadEmptyVisibility() {
        // Shows the no-comment text in the progress row without a spinner and makes the row
        // non-clickable.
        progressBar.setVisibility(View.GONE);
        loadMoreText.setText(mContext.getString(ResourceIds.StringIds.tm_str_evaluation_no_comment));
        progressView.setVisibility(View.VISIBLE);
        progressView.setClickable(false);
    }

    // 显示圈圈进度过程
    public void setProgressVisibility() {
        // The only state that shows the spinner, paired with the loading text.
        progressBar.setVisibility(View.VISIBLE);
        loadMoreText.setText(mContext.getString(ResourceIds.StringIds.tm_str_loadmore_loading));
        progressView.setVisibility(View.VISIBLE);
    }

    // 加载错误
    public void setLoadErrorVisibility() {
        // Shows the error text without a spinner. Clickability is left as it was.
        progressBar.setVisibility(View.GONE);
        loadMoreText.setText(ResourceIds.StringIds.tm_str_search_load_error);
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Passes each review, in order, to addToPictureEvaluateList. If the picture list has been set
     * to null, a new one is created first so entries can be added.
     */
    private void setEvaluateCommentData(List<TMCommentItem> listData) {
        if (listData != null) {
            if (listPictureCommentItem == null) {
                listPictureCommentItem = new ArrayList<TMPictureCommentItem>();
            }
            if (listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    TMCommentItem temp = listData.get(i);
                    addToPictureEvaluateList(temp);
                }
            }
        }
    }

    /**
     * Adds an entry for each main picture and each follow-up picture of one review; a review with
     * no pictures adds nothing. All entries of a review share one caption and user_name. It is
     * synchronized on the adapter.
     */
    private synchronized void addToPictureEvaluateList(TMCommentItem mTMCommentItem) {
        if (mTMCommentItem != null) {
            boolean isHasCommentPic = false;
            if (mTMCommentItem.pics != null && mTMCommentItem.pics.length > 0) {
                isHasCommentPic = true;
            }
            boolean isHasAppnendCommonPic = false;
            if (mTMCommentItem.appendComment != null && mTMCommentItem.appendComment.pics != null
                    && mTMCommentItem.appendComment.pics.length > 0) {
                isHasAppnendCommonPic = true;
            }
            if (isHasCommentPic || isHasAppnendCommonPic) {
                TMPictureCommentItem temp = new TMPictureCommentItem();
                StringBuffer content = new StringBuffer();

                // The caption is HTML-like text. When a follow-up exists it comes first:
                // "<b>follow-up label</b>follow-up text <br /><b>same-day label</b>original text".
                // Otherwise only the bold same-day label and the original text are used.
                if (mTMCommentItem.appendComment != null) {
                    StringBuffer appenStr = new StringBuffer();
                    // Same rule as in bindView: zero or negative days use the same-day label, and
                    // other values are formatted into the day template.
                    if (mTMCommentItem.appendComment.days <= 0) {
                        appenStr.append("<b>").append(mContext.getString(ResourceIds.StringIds.tm_str_current_day_append_evaluation)).append("</b>");
                    } else {
                        appenStr.append("<b>");
                        String str = mContext.getString(ResourceIds.StringIds.tm_str_days_append_evaluation);
                        str = String.format(str, mTMCommentItem.appendComment.days);
                        appenStr.append(str);
                        appenStr.append("</b>");
                    }
                    content.append(appenStr.toString());
                    content.append(mTMCommentItem.appendComment.content);
                    content.append(" <br />");
                }
                content.append("<b>");
                content.append(mContext.getString(ResourceIds.StringIds.tm_str_current_day_evaluation));
                content.append("</b>");
                content.append(mTMCommentItem.rateContent);

                temp.user_name = mTMCommentItem.displayUserNick;
                temp.content = content.toString();

                if (isHasCommentPic) {

                    // Main pictures are added before follow-up pictures. This order matches the
                    // thumbnails in the row, so each thumbnail has a matching gallery position.
                    for (String url : mTMCommentItem.pics) {
                        TMPictureCommentItem pictureCommentItem = new TMPictureCommentItem();
                        pictureCommentItem.picture_url = url;
                        if (temp == null) {
                            return;
                        }
                        pictureCommentItem.content = temp.content;
                        pictureCommentItem.user_name = temp.user_name;
                        listPictureCommentItem.add(pictureCommentItem);
                    }
                }
                if (isHasAppnendCommonPic) {
                    for (String url : mTMCommentItem.appendComment.pics) {
                        TMPictureCommentItem pictureCommentItem = new TMPictureCommentItem();
                        pictureCommentItem.picture_url = url;
                        if (temp == null) {
                            return;
                        }
                        pictureCommentItem.content = temp.content;
                        pictureCommentItem.user_name = temp.user_name;
                        listPictureCommentItem.add(pictureCommentItem);
                    }
                }
            }
        }
    }

    /**
     * Empties the picture list in place and keeps the list object. A null or empty list is left as
     * it is.
     */
    private void clearPictureList() {
        if (listPictureCommentItem != null && listPictureCommentItem.size() > 0) {
            listPictureCommentItem.clear();
        }

    }

}
