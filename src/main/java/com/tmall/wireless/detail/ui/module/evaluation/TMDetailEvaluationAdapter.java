/*
 * Backs a list of product reviews in which each row shows the nickname, a tier badge, the date,
 * SKU text, the shop's reply, pictures, an optional follow-up review and an optional local-shop
 * link. Callers replace or extend the data with setCommentListData or appendCommentListData. Both
 * also flatten every review picture into listPictureCommentItem, so tapping a thumbnail opens the
 * gallery at that picture. loadFootView must run before the list draws its last row, because
 * getView and the set*Visibility methods write into the footer views it captures. Rows are
 * recycled through an EvaluationViewHolder kept as the view tag.
 */
package com.tmall.wireless.detail.ui.module.evaluation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.detail.datatype.rate.TMCommentItem;
import com.tmall.wireless.detail.datatype.rate.TMPictureCommentItem;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryActivity;
import com.tmall.wireless.detail.widget.TMCreditRankWidget;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickThrottleListener;
import unnamed.ErrorPageHelper;
import unnamed.EvaluationViewHolder;
import unnamed.ResourceIds;

/**
 * [详情]评价信息Adapter
 */
public class TMDetailEvaluationAdapter extends BaseAdapter implements View.OnClickListener {

    // 下面是一个Footer的集合，可用作 Footer状态处理
    public static final int LOAD_MORE = 1;
    /**
     * Each footer state is a distinct power of two, but getView matches loadFlag against single
     * values only, so a combined value such as LOADING | ERROR matches no case.
     */
    public static final int LOADING = 2;
    public static final int EMPTY = 4;
    public static final int NO_MORE = 8;
    public static final int ERROR = 16;

    /**
     * Holds the reference the caller passed to setCommentListData, not a copy, so appending here
     * also changes the caller's list.
     */
    private ArrayList<TMCommentItem> listCommentItem = new ArrayList<>();// 评价内容结果
    private LayoutInflater inflater;
    public Context mContext;
    /**
     * One of the footer-state constants above. NO_MORE takes the "no more" branch in getView; any
     * other value shows the footer and styles it only if it matches a case.
     */
    private int loadFlag;
    // 底部Footer View
    private View loadFooterView;
    // 加载更多文字
    private TextView loadMoreText;
    // 加载更多
    private View progressView;
    // 加载中进度条
    private View prgressBar;
    /**
     * Flattened gallery data with one entry per picture, for both the first review and the
     * follow-up, in the order the reviews were added. The thumbnail click handler looks up the
     * gallery start index here.
     */
    public List<TMPictureCommentItem> listPictureCommentItem = new ArrayList<TMPictureCommentItem>();// 图片评论的content合集
    /**
     * Once the "no more reviews" text has been written, later setnoMoreVisibility calls leave
     * loadMoreText unchanged until a new adapter is created.
     */
    private boolean isNoEvaluateVisable = false;// 标记位，控制“没有更多评论”文字只在第一次出现

    /**
     * Both dimensions are read once here and reused for every thumbnail built in
     * getEvaluationPicView: the width gives a square size, and the margin is the gap between
     * pictures.
     */
    private int evaluationPicMargin;
    private int evaluationPicWidth;

    public TMDetailEvaluationAdapter(Context context) {
        mContext = context;
        evaluationPicMargin = context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.standard_width3);
        evaluationPicWidth = context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.standard_width19);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 设置评论内容list
     */
    public void setCommentListData(ArrayList<TMCommentItem> listData, int flag) {
        // A null page is treated as empty, so getCount returns 0 and the picture list ends up
        // cleared.
        if (listData == null) {
            listData = new ArrayList<>();
        }
        listCommentItem = listData;
        loadFlag = flag;
        // The picture list must be cleared before it is rebuilt. Otherwise gallery entries from
        // the previous data set would remain, and the click lookup could find a stale index.
        clearPictureList();
        setEvaluateCommentData(listData);
    }

    /**
     * 设置底部标识
     *
     * @param flag
     */
    public void setLoadFLag(int flag) {
        loadFlag = flag;
    }

    /**
     * 追加评论内容
     */
    public void appendCommentListData(ArrayList<TMCommentItem> listData) {
        // Only pictures from the new page are added, so the gallery order keeps matching the order
        // of the comment list.
        if (listCommentItem == null) {
            listCommentItem = new ArrayList<>();
        }
        if (listData != null) {
            listCommentItem.addAll(listData);
            setEvaluateCommentData(listData);
        }
    }

    public ArrayList<TMCommentItem> getCommentListData() {
        return listCommentItem;
    }

    /**
     * 清空评论内容
     */
    public void clearCommentList() {
        // Throws if listCommentItem is null, which is possible only before any data has been set.
        listCommentItem.clear();
        clearPictureList();
    }

    public int getLoadFLag() {
        return loadFlag;
    }

    /**
     * The row count equals the number of reviews. The footer is not a row here; it is a separate
     * view that getView updates.
     */
    public int getCount() {
        int num = 0;
        if (listCommentItem != null) {
            num = listCommentItem.size();
        }
        return num;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The footer is updated only while the last review row is being bound. For example, with
        // 20 reviews this runs when position 19 is drawn, which happens as the user nears the end.
        if (position == (listCommentItem.size() - 1)) {
            if (isNeedToAddLoadStatu()) {
                switch (loadFlag) {
                    case LOAD_MORE:
                        setLoadMoreVisibility();
                        break;
                    case LOADING:
                        setProgressVisibility();
                        break;
                    case EMPTY:
                        setLoadEmptyVisibility();
                        break;
                    case ERROR:
                        setLoadErrorVisibility();
                        break;
                }
                // The footer is made visible whether or not loadFlag matched a case, so an
                // unmatched flag keeps whatever text the footer showed last.
                loadFooterView.setVisibility(View.VISIBLE);
            } else {
                loadFooterView.setVisibility(View.VISIBLE);
                setnoMoreVisibility();
            }
        }
        // Every row uses the same layout, so a recycled convertView always holds an
        // EvaluationViewHolder in its tag.
        return createViewFromResource(position, convertView, parent, ResourceIds.Layout.tm_detail_evaluation_stuctured_item);
    }

    /**
     * 绘制item
     */
    private View createViewFromResource(final int position, View convertView, ViewGroup parent, int resource) {
        View view;
        EvaluationViewHolder holder;
        // All child views are looked up once, when the row is inflated. Recycled rows reuse the
        // holder from the tag and skip the findViewById calls.
        if (convertView == null) {
            view = inflater.inflate(resource, parent, false);
            holder = new EvaluationViewHolder();
            holder.nick = (TextView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_item_nick);
            holder.tmallLevel = (TextView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_item_tmall_level);
            holder.creditRank = (TMCreditRankWidget) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_item_rank);
            holder.date = (TextView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_item_data);
            holder.structuredContent = (TextView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_structured_content);
            holder.content = (TextView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_item_content);
            holder.reply = (TextView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_item_reply);
            holder.replyTriangle = (ImageView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_item_reply_triangle);
            holder.extraInfo = (TextView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_item_extra_info);
            holder.pics = (LinearLayout) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_pics);
            holder.appendDate = (TextView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_append_date);
            holder.appendContent = (TextView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_append_content);
            holder.appendReply = (TextView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_item_append_reply);
            holder.appendReplyTriangle = (ImageView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_item_append_reply_triangle);
            holder.appendPics = (LinearLayout) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_append_pics);
            holder.appendPicsContainer = (HorizontalScrollView) view
                    .findViewById(ResourceIds.Id.tm_detail_evaluation_append_pics_container);
            holder.appendContainer = (LinearLayout) view
                    .findViewById(ResourceIds.Id.tm_detail_append_evaluation_container);
            holder.localShopLayout = (LinearLayout) view
                    .findViewById(ResourceIds.Id.tm_detail_localshop_lt);
            holder.localShopTitle = (TextView) view
                    .findViewById(ResourceIds.Id.tm_detail_localshop_title);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (EvaluationViewHolder) view.getTag();
        }
        bindView(position, holder);
        return view;
    }

    /**
     * 绑定数据
     *
     * @param position
     * @param holder
     */
    protected void bindView(final int position, EvaluationViewHolder holder) {
        // Rows are reused, so every field is either set or hidden on each bind. Leaving one branch
        // out would show data from the review the row displayed before.
        if (holder == null) {
            return;
        }
        final TMCommentItem commentItem = listCommentItem.get(position);
        if (holder == null || commentItem == null) {
            return;
        }
        holder.nick.setText(commentItem.displayUserNick);
        holder.creditRank.setCreditRank(commentItem.displayRateSum);
        int saleLevel = commentItem.tamllSweetLevel;
        // The T1 to T4 badge is shown only for levels 1 to 4. For example, level 3 displays "T3";
        // 0 or 5 hides the badge.
        if (saleLevel == 1 || saleLevel == 2 || saleLevel == 3 || saleLevel == 4) {
            holder.tmallLevel.setText("T" + saleLevel);
            holder.tmallLevel.setVisibility(View.VISIBLE);
        } else {
            holder.tmallLevel.setVisibility(View.GONE);
        }
        holder.content.setText(commentItem.rateContent);
        StringBuilder extraInfo = new StringBuilder();
        if (!TextUtils.isEmpty(commentItem.rateDate)) {
            String date = commentItem.rateDate;
            // Drops everything after the last space (the time part) and turns dashes into dots.
            // For example, "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd". If there is no space, or the
            // space is at index 0, the whole string is kept.
            int index = date.lastIndexOf(" ");
            if (index > 0) {
                date = date.substring(0, index);
            }
            date = date.replace("-", ".");
            extraInfo.append(date);
        }
        holder.date.setText(extraInfo);

        // The builder is reused for the SKU line. Two trailing spaces follow the SKU, and the line
        // is hidden when the SKU is empty.
        extraInfo = new StringBuilder();
        if (!TextUtils.isEmpty(commentItem.auctionSku)) {
            extraInfo.append(commentItem.auctionSku);
            extraInfo.append("  ");
        }
        if (!TextUtils.isEmpty(extraInfo)) {
            holder.extraInfo.setText(extraInfo);
            holder.extraInfo.setVisibility(View.VISIBLE);
        } else {
            holder.extraInfo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(commentItem.reply)) {
            StringBuffer reply = new StringBuffer("掌柜回复：");
            reply.append(commentItem.reply);
            holder.reply.setText(reply.toString());
            holder.reply.setVisibility(View.VISIBLE);
            holder.replyTriangle.setVisibility(View.VISIBLE);
        } else {
            holder.reply.setVisibility(View.GONE);
            holder.replyTriangle.setVisibility(View.GONE);
        }
        if (commentItem.pics != null && commentItem.pics.length > 0) {
            holder.pics.setVisibility(View.VISIBLE);
            // Old thumbnails are removed before adding new ones. Without this, a recycled row
            // would add its pictures after those of the previous review.
            holder.pics.removeAllViews();
            int length = commentItem.pics.length;
            for (int i = 0; i < length; i++) {
                String str_temp = commentItem.pics[i];
                // Every picture except the last gets a right margin. For example, 3 pictures give
                // gaps after the first and second only.
                holder.pics.addView(getEvaluationPicView(str_temp, i != length - 1));
            }
        } else {
            holder.pics.setVisibility(View.GONE);
        }
        if (commentItem.appendComment != null) {
            holder.appendContainer.setVisibility(View.VISIBLE);
            String appenStr;
            // A days value of zero or less shows the "same-day follow-up" text. Otherwise the
            // number of days is formatted into the other string resource.
            if (commentItem.appendComment.days <= 0) {
                appenStr = mContext.getString(ResourceIds.StringIds.tm_detail_current_day_append_evaluation);
            } else {
                String prefix = mContext.getString(ResourceIds.StringIds.tm_detail_days_append_evaluation);
                appenStr = String.format(prefix, commentItem.appendComment.days);
            }
            holder.appendDate.setText(appenStr);
            holder.appendContent.setText(commentItem.appendComment.content);
            String append_comment_reply = commentItem.appendComment.reply;
            if (!TextUtils.isEmpty(append_comment_reply)) {
                StringBuffer reply = new StringBuffer("掌柜回复：");
                reply.append(append_comment_reply);
                holder.appendReply.setText(reply.toString());
                holder.appendReply.setVisibility(View.VISIBLE);
                holder.appendReplyTriangle.setVisibility(View.VISIBLE);
            } else {
                holder.appendReply.setVisibility(View.GONE);
                holder.appendReplyTriangle.setVisibility(View.GONE);
            }
            if (commentItem.appendComment.pics != null && commentItem.appendComment.pics.length > 0) {
                holder.appendPicsContainer.setVisibility(View.VISIBLE);
                holder.appendPics.removeAllViews();
                int length = commentItem.appendComment.pics.length;
                for (int i = 0; i < length; i++) {
                    String str_temp = commentItem.appendComment.pics[i];
                    holder.appendPics.addView(getEvaluationPicView(str_temp, i != length - 1));
                }
            } else {
                holder.appendPicsContainer.setVisibility(View.GONE);
            }
        } else {
            holder.appendContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(commentItem.localShopName)) {
            holder.localShopLayout.setVisibility(View.VISIBLE);
            holder.localShopTitle.setText(commentItem.localShopName);
            // The click listener is cleared when there is no URL, so a recycled row cannot open
            // the link of another review.
            if (!TextUtils.isEmpty(commentItem.localShopUrl)) {
                holder.localShopLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Requires the adapter's Context to be an Activity. Otherwise the cast
                        // throws when the row is tapped.
                        ErrorPageHelper.openUrl((Activity) mContext, commentItem.localShopUrl);
                    }
                });
            } else {
                holder.localShopLayout.setOnClickListener(null);
            }
        } else {
            holder.localShopLayout.setVisibility(View.GONE);
        }
    }

    //评价图片view
    private View getEvaluationPicView(String pic, boolean needMargin) {
        // Builds one square thumbnail for the given URL. Its click handler finds this URL in
        // listPictureCommentItem and opens the gallery at that index.
        TMImageView imageView = new TMImageView(mContext);
        imageView.setBackgroundResource(ResourceIds.Drawable.tm_detail_pic_border);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(evaluationPicWidth, evaluationPicWidth);
        if (needMargin) {
            lp.rightMargin = evaluationPicMargin;
        }
        imageView.setBackgroundColor(Color.parseColor("#efefef"));
        imageView.setLayoutParams(lp);
        // Marks the image as used inside a list component before setImageUrl starts loading it.
        imageView.usedInTMListComponents(true);
        imageView.setImageUrl(pic);
        imageView.setClickable(true);
        final String str_url = pic;
        imageView
                .setOnClickListener(new ClickThrottleListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The first entry whose URL equals this picture gives the start
                                // index. If the same URL appears in several reviews, the earliest
                                // one wins. If none matches, the gallery opens at 0.
                                int index = 0;
                                for (int i = 0; i < listPictureCommentItem
                                        .size(); i++) {
                                    if (listPictureCommentItem.get(i) != null
                                            && listPictureCommentItem.get(i).picture_url
                                            .equals(str_url)) {
                                        index = i;
                                        break;
                                    }
                                }
                                TMGalleryActivity.start(
                                        (Activity) mContext,
                                        listPictureCommentItem, index, true);
                            }
                        }));
        return imageView;
    }

    /**
     * 底部加载中等状态渲染
     *
     * @return
     */
    public View loadFootView() {
        // Creates the footer and keeps references to its views in fields, so that later calls and
        // getView can update it. Calling this again replaces those references with the new footer.
        // The load-more and load-finish icons are always hidden.
        View footerView = inflater.inflate(ResourceIds.Layout.tm_detail_evalutation_result_footer, null);
        progressView = footerView.findViewById(ResourceIds.Id.tm_detail_result_load_more);
        View loadMoreIcon = footerView.findViewById(ResourceIds.Id.tm_detail_search_result_load_more_icon);
        loadMoreIcon.setVisibility(View.GONE);
        // 加载中进度条
        prgressBar = footerView.findViewById(ResourceIds.Id.tm_detail_list_request_progress_bar);
        // 没有更多。
        View loadFinishIcon = footerView.findViewById(ResourceIds.Id.tm_detail_result_load_finish_icon);
        loadFinishIcon.setVisibility(View.GONE);
        loadMoreText = (TextView) footerView.findViewById(ResourceIds.Id.tm_detail_list_request_progress_tip);
        progressView.setVisibility(View.GONE);
        loadFooterView = footerView;
        return footerView;
    }

    /**
     * 有底部状态文字的显示。
     *
     * @return
     */
    private boolean isNeedToAddLoadStatu() {
        // Any flag other than NO_MORE counts as a status to render, including values that match no
        // case in getView.
        return loadFlag != NO_MORE;
    }

    /**
     * Hides and disables the footer's load-more area, without touching the text or the progress
     * bar.
     */
    public void setLoadFinishedVisibility() {
        progressView.setVisibility(View.GONE);
        progressView.setClickable(false);
    }

    /**
     * 显示点击加载更多
     */
    public void setLoadMoreVisibility() {
        // Only the text changes; progressView is hidden, so the load-more hint may not be visible
        // on screen.
        prgressBar.setVisibility(View.GONE);
        loadMoreText.setText(ResourceIds.StringIds.tm_str_pull_load_more_evaluation);
        progressView.setVisibility(View.GONE);
    }

    /**
     * 显示没有更多信息。
     */
    public void setnoMoreVisibility() {
        // The progress bar is hidden and the area shown but not clickable. The text is written
        // only on the first call, as isNoEvaluateVisable records.
        prgressBar.setVisibility(View.GONE);
        if (!isNoEvaluateVisable) { // 标识位，控制文字只在第一次出现
            loadMoreText.setText(ResourceIds.StringIds.tm_str_no_more_evaluation);
            isNoEvaluateVisable = true;
        }
        progressView.setVisibility(View.VISIBLE);
        progressView.setClickable(false);
    }

    /**
     * Used for the EMPTY flag. It shows the "no reviews" text without a progress bar and makes the
     * area not clickable.
     */
    private void setLoadEmptyVisibility() {
        prgressBar.setVisibility(View.GONE);
        loadMoreText.setText(mContext.getString(ResourceIds.StringIds.tm_str_evaluation_no_comment));
        progressView.setVisibility(View.VISIBLE);
        progressView.setClickable(false);
    }

    /**
     * 显示loading状态
     */
    public void setProgressVisibility() {
        // The loading state shows both the spinner and the loading text.
        prgressBar.setVisibility(View.VISIBLE);
        loadMoreText.setText(mContext.getString(ResourceIds.StringIds.tm_str_loadmore_loading));
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示失败。
     */
    public void setLoadErrorVisibility() {
        // The error text is shown without a spinner. Unlike the empty and no-more states,
        // clickable is not set here.
        prgressBar.setVisibility(View.GONE);
        loadMoreText.setText(ResourceIds.StringIds.tm_str_search_load_error);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * 取出评论中的如有的图片，文本
     *
     * @param listData
     */
    private void setEvaluateCommentData(ArrayList<TMCommentItem> listData) {
        // Walks one page of reviews in order and adds each review's pictures to the gallery list.
        // Null reviews are skipped inside addToPictureEvaluateList.
        if (listData != null) {
            if (listPictureCommentItem == null) {
                listPictureCommentItem = new ArrayList<TMPictureCommentItem>();
            }
            if (listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    TMCommentItem temp = listData.get(i);

                    //取出评论中的如有的图片，文本
                    addToPictureEvaluateList(temp);
                }
            }
        }
    }

    /**
     * 取出评论中的如有的图片，文本,username
     *
     * @param temp
     */
    private synchronized void addToPictureEvaluateList(TMCommentItem temp) {
        // Reviews with no pictures at all are skipped entirely. Otherwise one gallery entry is
        // created per picture.
        if (temp != null) {
            //判断评论是否有图片
            boolean isHasCommentPic = false;
            if (temp.pics != null && temp.pics.length > 0) {
                isHasCommentPic = true;
            }
            //判断追加评论是否有图片
            boolean isHasAppnendCommonPic = false;
            if (temp.appendComment != null && temp.appendComment.pics != null
                    && temp.appendComment.pics.length > 0) {
                isHasAppnendCommonPic = true;
            }
            if (isHasCommentPic || isHasAppnendCommonPic) {
                TMPictureCommentItem temp_picture = new TMPictureCommentItem();
                StringBuffer content = new StringBuffer();
                // The gallery caption is HTML: a bold follow-up label with the follow-up text and
                // a line break first, then a bold first-review label and the review text.
                if (temp.appendComment != null) {
                    StringBuffer appenStr = new StringBuffer();
                    // 字符串BOLD
                    if (temp.appendComment.days <= 0) {
                        appenStr.append("<b>");
                        appenStr.append(mContext.getString(ResourceIds.StringIds.tm_str_current_day_append_evaluation));
                        appenStr.append("</b>");
                    } else {
                        appenStr.append("<b>");
                        String prefix = mContext.getString(ResourceIds.StringIds.tm_str_days_append_evaluation);
                        appenStr.append(String.format(prefix, temp.appendComment.days));
                        appenStr.append("</b>");
                    }
                    content.append(appenStr.toString());
                    content.append(temp.appendComment.content);
                    content.append(" <br />");
                }
                // 字符串BOLD 首次评论显示：当日评论
                content.append("<b>");
                content.append(mContext.getString(ResourceIds.StringIds.tm_str_current_day_evaluation));
                content.append("</b>");
                content.append(temp.rateContent);
                temp_picture.user_name = temp.displayUserNick;
                temp_picture.content = content.toString();
                //如果评论里面有图片
                if (isHasCommentPic) {
                    // Entries for the review's own pictures come before its follow-up pictures.
                    // Every entry shares the same caption and nickname.
                    for (String url : temp.pics) {
                        TMPictureCommentItem pictureCommentItem = new TMPictureCommentItem();
                        pictureCommentItem.picture_url = url;
                        pictureCommentItem.content = temp_picture.content;
                        pictureCommentItem.user_name = temp_picture.user_name;
                        listPictureCommentItem.add(pictureCommentItem);
                    }
                }
                //如果追加评论里面有图片
                if (isHasAppnendCommonPic) {
                    for (String url : temp.appendComment.pics) {
                        TMPictureCommentItem pictureCommentItem = new TMPictureCommentItem();
                        pictureCommentItem.picture_url = url;
                        pictureCommentItem.content = temp_picture.content;
                        pictureCommentItem.user_name = temp_picture.user_name;
                        listPictureCommentItem.add(pictureCommentItem);
                    }
                }
            }
        }
    }

    /**
     * 清空图片评论列表
     */
    private void clearPictureList() {
        // Clears the list in place, so the list object the gallery received earlier is emptied as
        // well.
        if (listPictureCommentItem != null && listPictureCommentItem.size() > 0) {
            listPictureCommentItem.clear();
        }
    }
}
