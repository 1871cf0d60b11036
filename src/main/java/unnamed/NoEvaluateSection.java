/*
 * Fills the panel shown when an item has no reviews: header text, a looping gif, info rows for
 * presale orders, a return right and the shop with its DSR scores, and a grid of recommended
 * items. bindNodeBundle drives renderSale, renderSafeBuy and renderShop, which append rows to
 * infoContainer in that order. bindRecommend rebuilds the recommendation rows, two items per row.
 * Tapping a recommended item records a click, copies the page's sta record onto an itemDetail
 * intent and starts it. The views must exist in rootView before either bind call, since initViews
 * looks them up once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.RightsNode;
import com.taobao.android.detail.sdk.model.node.SellerNode;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.detail.common.ImageCacheType;
import com.tmall.wireless.detail.datatype.TMNewRecommend;
import com.tmall.wireless.detail.datatype.TMNewRecommendItem;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.ui.widget.TMGifView;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 无评价，提示系统
 */
public class NoEvaluateSection {

    /**
     * Header message; renderSale sets it to a presale text or a plain no-review text.
     */
    private TextView evaluateTip;
    /**
     * Shown and hidden together with recommendContainer by renderRecommend.
     */
    private TextView recommendTip;
    protected TMActivity activity;

    /**
     * Replaced only by a non-null bindNodeBundle; the shop row's click listener reads this field
     * when tapped, not when bound.
     */
    public NodeBundle nodeBundle;

    /**
     * Emptied and refilled on every renderRecommend, so rebinding replaces rather than appends
     * rows.
     */
    private LinearLayout recommendContainer;
    /**
     * Receives the sale, safe-buy, shop and DSR rows in that order; nothing here removes them, so
     * each bindNodeBundle adds another set.
     */
    private LinearLayout infoContainer;

    public TMGifView gifIcon;

    /**
     * Latest list passed to bindRecommend; may be null, which hides the section.
     */
    private TMNewRecommend recommend;

    /**
     * initViews runs right away, so rootView must already be inflated with the no-evaluate ids.
     */
    public NoEvaluateSection(TMActivity activity, View rootView) {
        this.activity = activity;
        initViews(rootView);
    }

    /**
     * A null bundle is ignored and leaves the current bundle and rows as they are.
     */
    public void bindNodeBundle(NodeBundle nodeBundle) {
        if (nodeBundle != null) {
            this.nodeBundle = nodeBundle;
            renderSections();
        }
    }

    /**
     * Renders immediately; null or an empty items list hides the recommendation area.
     */
    public void bindRecommend(TMNewRecommend mRecommends) {
        this.recommend = mRecommends;
        renderRecommend();
    }

    /**
     * 初始化所有的控件
     */
    private void initViews(View rootView) {
        // With a null rootView no fields are set, and later renders will dereference null views.
        if (rootView != null) {
            gifIcon = (TMGifView) rootView.findViewById(R.id.tm_detail_no_evaluate_tmall_gif_icon);
            recommendContainer = (LinearLayout) rootView.findViewById(R.id.tm_detail_no_evaluate_recommend_container);

            infoContainer = (LinearLayout) rootView.findViewById(R.id.tm_detail_no_evaluate_info);

            recommendTip = (TextView) rootView.findViewById(R.id.tm_detail_no_evaluate_recommend_tip);
            evaluateTip = (TextView) rootView.findViewById(R.id.tm_detail_no_evaluate_tip);
            // The listener is attached before the gif resource is set so it is already in place
            // when decoding reports a size; playback starts only for a positive width and height.
            gifIcon.setDecodeListener(new TMGifView.DecodeListener() {
                @Override
                public void onSizeReady(int width, int height) {
                    //假如长、宽都大于0的话，则播放
                    if (width > 0 && height > 0) {
                        gifIcon.play();
                    }
                }
            });
            gifIcon.setGifResource(R.drawable.tm_detail_tmall_icon_gif);  //设置gif文件
        }
    }

    /**
     * 渲染所有数据
     */
    private void renderSections() {
        // The null check covers direct calls; bindNodeBundle already guarantees a bundle.
        if (nodeBundle != null) {
            renderSale();
            renderSafeBuy();
            renderShop();

        }
    }

    /**
     * 渲染销售信息
     */
    private void renderSale() {
        // Rows are inflated with no parent, so their layout params are normally null; each caller
        // builds MATCH_PARENT/WRAP_CONTENT params itself. The row starts GONE and is attached only
        // on the presale path with orders.
        ViewGroup saleView = createInfoRow();
        InfoHolder viewHolder = (InfoHolder) saleView.getTag();
        saleView.setVisibility(View.GONE);
        if (viewHolder != null) {
            viewHolder.tip.setText("数字会说话");
            viewHolder.icon.setImageResource(R.drawable.tm_detail_no_evaluate_sale_number);

            // The cast is unchecked, so activity must be a TMItemDetailsActivity here.
            TMItemDetailsActivity detailsActivity = ((TMItemDetailsActivity) activity);
            if (detailsActivity.getNodeBundleWrapper().isPreSale()) {
                evaluateTip.setText("人家是预售商品，暂时没有评论喔");
                int amount = nodeBundle.verticalNode.presaleNode.orderedItemAmount;
                if (amount > 0) {
                    // For amount 128 the text is "已预订128件", length 7; the spans cover indexes 3 to
                    // 6, colouring and enlarging only "128" and leaving the last character plain.
                    SpannableString spannableString = new SpannableString(String.format("已预订%d件", amount));
                    CharacterStyle foreColor = new ForegroundColorSpan(Color.RED);
                    CharacterStyle customFontSize = new AbsoluteSizeSpan(DensityUtil.dipToPx(20f));
                    int length = spannableString.length();
                    spannableString.setSpan(foreColor, 3, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(customFontSize, 3, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.name.setText(spannableString);
                    saleView.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams saleLp = (LinearLayout.LayoutParams) saleView.getLayoutParams();
                    if (saleLp == null) {
                        saleLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                    // 24dp above and below separates the row from its neighbours and the divider.
                    saleLp.setMargins(0, DensityUtil.dipToPx(24), 0, DensityUtil.dipToPx(24));
                    infoContainer.addView(saleView, saleLp);
                    // Every attached info row is followed by a divider.
                    infoContainer.addView(createDivider());
                }
            } else {
                // Outside presale the sale row is never added to infoContainer.
                evaluateTip.setText("暂时没有评价喔");
            }
        }
    }

    /**
     * 渲染安全购物信息
     */
    private void renderSafeBuy() {
        // Set only when a right with id "2603" is found; content takes that right's title.
        boolean isSevenDayReturnGood = false;
        String content = "";
        List<RightsNode.RightItem> rightsList = nodeBundle.rightsNode.rights;
        // Stops at the first matching right, so later duplicates are ignored.
        for (RightsNode.RightItem item : rightsList) {
            if ("2603".equals(item.id)) {
                isSevenDayReturnGood = true;
                content = item.title;
                break;
            }
        }

        // Like the sale row, this row is attached only when the match exists and its title is
        // non-empty.
        ViewGroup safeBuyView = createInfoRow();
        InfoHolder viewHolder = (InfoHolder) safeBuyView.getTag();
        safeBuyView.setVisibility(View.GONE);
        if (viewHolder != null) {
            viewHolder.tip.setText("商品放心购 买错我负责");
            viewHolder.icon.setImageResource(R.drawable.tm_detail_no_evaluate_safe_buy);
            if (isSevenDayReturnGood) {
                if (!TextUtils.isEmpty(content)) {
                    viewHolder.name.setText(content);
                    // The matched title is drawn in the colour tm_detail_color_E63E33.
                    viewHolder.name.setTextColor(activity.getResources().getColor(R.color.tm_detail_color_E63E33));
                    safeBuyView.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams saleLp = (LinearLayout.LayoutParams) safeBuyView.getLayoutParams();
                    if (saleLp == null) {
                        saleLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                    saleLp.setMargins(0, DensityUtil.dipToPx(24), 0, DensityUtil.dipToPx(24));
                    infoContainer.addView(safeBuyView, saleLp);
                    infoContainer.addView(createDivider());
                }
            }
        }
    }

    /**
     * 渲染店铺信息
     */
    private void renderShop() {
        // Built only when the bundle has a seller node; otherwise nothing is added for the shop.
        ViewGroup shopView = createInfoRow();
        InfoHolder viewHolder = (InfoHolder) shopView.getTag();
        shopView.setVisibility(View.GONE);
        if (viewHolder != null && nodeBundle.sellerNode != null) {
            // Only the shop row gets the bordered background, setting it apart from the rows
            // above.
            viewHolder.container.setBackgroundResource(R.drawable.tm_detail_border_line);
            shopView.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageUrl(nodeBundle.sellerNode.shopIcon);
            viewHolder.tip.setText("店铺评价 值得信赖");
            viewHolder.name.setText(nodeBundle.sellerNode.shopName);

            // The listener re-checks the bundle, seller and shopId at tap time, because nodeBundle
            // may have been replaced since binding.
            shopView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nodeBundle != null
                            && nodeBundle.sellerNode != null
                            && !TextUtils.isEmpty(nodeBundle.sellerNode.shopId)
                            && activity instanceof TMItemDetailsActivity) {
                        // Only the shop id is passed; the other arguments are empty strings.
                        ErrorPageHelper.openShop((TMItemDetailsActivity) activity,
                                "",
                                nodeBundle.sellerNode.shopId,
                                "",
                                "",
                                "");
                    }
                }
            });

            LinearLayout.LayoutParams saleLp = (LinearLayout.LayoutParams) shopView.getLayoutParams();
            if (saleLp == null) {
                saleLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            // Top margin only, so the DSR rows below sit close to the shop row.
            saleLp.setMargins(0, DensityUtil.dipToPx(24), 0, 0);
            infoContainer.addView(shopView, saleLp);

            // Returns after the shop row is already added; a shop with no DSR entries gets no
            // score rows.
            if (nodeBundle.sellerNode.shopDsrInfoList == null || nodeBundle.sellerNode.shopDsrInfoList.size() == 0) {
                return;
            }
            // One row per DSR entry, in list order, each 6dp below the previous.
            for (SellerNode.DsrItem item : nodeBundle.sellerNode.shopDsrInfoList) {
                ViewGroup viewGroup = createDsrRow();
                DsrHolder viewHolder1 = (DsrHolder) viewGroup.getTag();
                bindDsr(viewHolder1, item);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
                if (lp == null) {
                    lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                lp.setMargins(0, DensityUtil.dipToPx(6), 0, 0);
                infoContainer.addView(viewGroup, lp);
            }
        }
    }

    private void renderRecommend() {
        // The section is shown only when there is at least one recommended item.
        if (recommend == null ||
                (recommend != null && (recommend.items == null || recommend.items.size() == 0))) {
            //推荐有条目时，才显示“为您推荐”
            recommendContainer.setVisibility(View.GONE);
            recommendTip.setVisibility(View.GONE);
        } else {
            recommendContainer.setVisibility(View.VISIBLE);
            recommendTip.setVisibility(View.VISIBLE);

            ArrayList<TMNewRecommendItem> items = recommend.items;

            int recommendSubSize = items.size();  //子bundle个数
            // At most 16 items are shown, which is eight rows.
            if (recommendSubSize > 16) {
                recommendSubSize = 16;
            }

            recommendContainer.removeAllViews();

            // 每行显示两个推荐商品
            int length = (int) Math.round((double) recommendSubSize / 2);
            // Rows are half the item count rounded up: 5 items give round(2.5) = 3 rows, and the
            // third row fills only its left slot.
            for (int i = 0; i < length; i++) {
                ViewGroup viewGroup = createRecommendRow();
                RecommendHolder viewHolder = (RecommendHolder) viewGroup.getTag();
                bindRecommendRow(viewHolder, i, items);
                recommendContainer.addView(viewGroup);
            }
        }
    }

    /**
     * Row pos shows items 2*pos on the left and 2*pos+1 on the right; missing or null items leave
     * their slot unfilled.
     */
    private void bindRecommendRow(final RecommendHolder holder, int pos, ArrayList<TMNewRecommendItem> items) {
        // INVISIBLE rather than GONE keeps the slot's space so a lone item stays half-width.
        holder.item1.setVisibility(View.INVISIBLE);
        holder.item2.setVisibility(View.INVISIBLE);
        // Only the first row shows the bar above it.
        if (pos == 0) {
            holder.bar.setVisibility(View.VISIBLE);
        } else {
            holder.bar.setVisibility(View.GONE);
        }

        // Guards the last row when the item count is odd.
        if (pos * 2 < items.size()) {
            final TMNewRecommendItem item1 = items.get(pos * 2);
            if (item1 != null) {
                holder.pic.setImageUrl(item1.pic);
                if (!TextUtils.isEmpty(item1.icon)) {
                    //推荐角标
                    holder.icon.setImageUrl(item1.icon);
                    holder.icon.setScaleType(ImageView.ScaleType.CENTER);
                    holder.icon.setVisibility(View.VISIBLE);
                } else {
                    holder.icon.setVisibility(View.GONE);
                }
                holder.title.setText(StringUtils7.cleanTitle(item1.title));
                //处理价格逻辑
                holder.price.setText(StringUtils7.addYenSign(String.valueOf(item1.price)));

                // The item is stored as the slot's tag as well as captured by the listener.
                holder.item1.setTag(item1);
                holder.item1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Works on a clone so the bound item keeps its original pic; the clone
                        // carries the URL the image view actually loaded.
                        TMNewRecommendItem recItem = item1.getCloneItem();
                        recItem.pic = holder.pic.getFinalLoadUrl();  //TMStaRecord传入使用的图片
                        openRecommendItem(recItem);
                    }
                });
                holder.item1.setVisibility(View.VISIBLE);
            }
        }

        // For an odd count the final row has no right-hand item and skips this block.
        if (pos * 2 + 1 < items.size()) {
            final TMNewRecommendItem item2 = items.get(pos * 2 + 1);
            if (item2 != null) {
                holder.pic1.setImageUrl(item2.pic);
                if (!TextUtils.isEmpty(item2.icon)) {
                    //推荐角标
                    holder.icon1.setImageUrl(item2.icon);
                    holder.icon1.setScaleType(ImageView.ScaleType.CENTER);
                    holder.icon1.setVisibility(View.VISIBLE);
                } else {
                    holder.icon1.setVisibility(View.GONE);
                }
                holder.title1.setText(StringUtils7.cleanTitle(item2.title));
                //处理价格逻辑
                holder.price1.setText(StringUtils7.addYenSign(String.valueOf(item2.price)));
                holder.item2.setTag(item2);
                holder.item2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TMNewRecommendItem recItem = item2.getCloneItem();
                        recItem.pic = holder.pic1.getFinalLoadUrl();  //TMStaRecord传入使用的图片
                        openRecommendItem(recItem);
                    }
                });
                holder.item2.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 创建推荐栏目位
     */
    private ViewGroup createRecommendRow() {
        // Inflated without a parent, like the info rows; the row is added to recommendContainer by
        // the caller.
        ViewGroup convertView = (ViewGroup) LayoutInflater.from(activity)
                .inflate(R.layout.tm_detail_recommend_item, null);

        RecommendHolder holder = new RecommendHolder();
        convertView.setTag(holder);

        holder.bar = convertView.findViewById(R.id.tm_detail_recommend_bar);
        // The refresh control in this shared layout is always hidden here.
        convertView.findViewById(R.id.tm_detail_refresh_container).setVisibility(View.GONE); //去掉刷新按钮
        holder.bar.setVisibility(View.GONE);
        holder.pic = (TMImageView) convertView.findViewById(R.id.detail_recommend_pic);
        holder.icon = (TMImageView) convertView.findViewById(R.id.detail_recommend_icon);
        holder.title = (TextView) convertView.findViewById(R.id.detail_recommend_title);
        holder.price = (TextView) convertView.findViewById(R.id.detail_recommend_price);

        holder.item1 = (LinearLayout) convertView.findViewById(R.id.detail_recommend_item1);

        holder.pic1 = (TMImageView) convertView.findViewById(R.id.detail_recommend_pic1);
        holder.icon1 = (TMImageView) convertView.findViewById(R.id.detail_recommend_icon1);
        holder.title1 = (TextView) convertView.findViewById(R.id.detail_recommend_title1);
        holder.price1 = (TextView) convertView.findViewById(R.id.detail_recommend_price1);
        holder.item2 = (LinearLayout) convertView.findViewById(R.id.detail_recommend_item2);

        int width = DensityUtil.getScreenWidth();
        // Each picture is a little under half the screen width, less 1.5dp, 1dp and 2px, so two
        // fit side by side in one row.
        int picWidth = width / 2 - DensityUtil.dpToPx(activity, 1.5f) - DensityUtil.dpToPx(activity, 1f) - 2;

        // Width and height are both set to picWidth, making every picture square.
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) holder.pic.getLayoutParams();
        lp1.width = picWidth;
        lp1.height = picWidth;
        holder.pic.setLayoutParams(lp1);

        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) holder.pic1.getLayoutParams();
        lp2.width = picWidth;
        lp2.height = picWidth;
        holder.pic1.setLayoutParams(lp2);

        return convertView;
    }

    /**
     * 跳转详情页
     */
    public void openRecommendItem(TMNewRecommendItem item) {
        // A null item does nothing: no tracking and no navigation.
        if (item != null) {
            // The click is recorded before the page is opened.
            trackRecommendClick(item); //关联推荐控件统一埋点方法

            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("scm", item.scm);
            parameters.put("acm", item.acm);
            parameters.put("itemId", String.valueOf(item.itemId));
            parameters.put("price", item.price + "");
            parameters.put("itemTitle", item.title);
            parameters.put("pic", item.pic);  //设置pic字段
            parameters.put("type", ImageCacheType.RECOMMEND.type + "");  //设置解析字段

            // The parameters go to the itemDetail page; type tells it which image cache kind the
            // pic came from.
            TMBaseIntent intent = IntentUtil.createIntent(activity, "itemDetail", parameters);
            attachStaData(intent, activity);
            // These go after attachStaData because that call replaces the intent's sta record with
            // the page's clone; added earlier, they would be overwritten.
            intent.getStaData().addOtherParam("scm", item.scm);
            intent.getStaData().addOtherParam("acm", item.acm);
            activity.startActivity(intent);
        }
    }

    /**
     * 复制源界面的sta数据到新的Intent上去跳转给下一界面
     */
    private void attachStaData(TMBaseIntent ret, Context srcPage) {
        // Sets the intent's package to the source page's own package and, when possible, gives it
        // a clone of that page's sta record.
        if (srcPage != null) {
            ret.setPackage(srcPage.getPackageName());

            if (srcPage instanceof TMActivity) {
                TMModel pageModel = ((TMActivity) srcPage).getModel();
                // Only a TMModel supplies getStaDataV2, so other models leave the intent's sta
                // data untouched.
                if (pageModel != null && pageModel instanceof TMModel) {
                    TMModel model = pageModel;
                    TMStaRecord staRecord = model.getStaDataV2();
                    if (staRecord != null) {
                        try {
                            // If cloning fails the exception is logged and the intent keeps
                            // whatever sta data it already had.
                            ret.setStaData((TMStaRecord) staRecord.clone());
                        } catch (CloneNotSupportedException e) {
                            DetailLog.traceException("SoldOutView", e);
                        }
                    }
                }
            }
        }
    }

    /**
     * 推荐商品点击埋点
     */
    private void trackRecommendClick(TMNewRecommendItem item) {
        if (item != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            // The buyer id comes from the current account's user info and is sent with the item
            // id.
            String buyerId = AccountManager.getInstance().getUserInfo().userId;
            hashMap.put("item_id", item.itemId);
            hashMap.put("buyerId", buyerId);
            // Sent under the control name "Button-InvalidItemRecommend" with the page model.
            TrackingUtils.trackControlWithModel("Button-InvalidItemRecommend", activity.getModel(), hashMap);
        }
    }


    /**
     * 创建item
     */
    private ViewGroup createInfoRow() {
        // Builds one info row and keeps its views in an InfoHolder tag so callers fill it without
        // repeated lookups.
        ViewGroup convertView = (ViewGroup) LayoutInflater.from(activity)
                .inflate(R.layout.tm_detail_no_evaluate_info_item, null);
        InfoHolder holder = new InfoHolder();
        convertView.setTag(holder);

        holder.container = (RelativeLayout) convertView.findViewById(R.id.tm_detail_no_evaluate_rl);
        holder.icon = (TMImageView) convertView.findViewById(R.id.tm_detail_no_evaluate_icon);
        holder.tip = (TextView) convertView.findViewById(R.id.tm_detail_no_evaluate_tip);
        holder.name = (TextView) convertView.findViewById(R.id.tm_detail_no_evaluate_name);

        return convertView;
    }

    /**
     * 创建node_dsr项目
     */
    private ViewGroup createDsrRow() {
        // Builds one DSR row; the DsrHolder tag is read back in renderShop and passed to bindDsr.
        ViewGroup convertView = (ViewGroup) LayoutInflater.from(activity)
                .inflate(R.layout.tm_detail_no_evaluate_info_progress_item, null);
        DsrHolder holder = new DsrHolder();
        convertView.setTag(holder);

        holder.container = (LinearLayout) convertView.findViewById(R.id.tm_detail_no_evaluate_dsr_info);
        holder.progress = (ProgressBar) convertView.findViewById(R.id.tm_detail_no_evaluate_dsr_progress);
        holder.value = (TextView) convertView.findViewById(R.id.tm_detail_no_evaluate_dsr_value);
        holder.name = (TextView) convertView.findViewById(R.id.tm_detail_no_evaluate_dsr_name);

        return convertView;
    }

    /**
     * 绑定dsr的数值
     */
    private void bindDsr(DsrHolder viewHolder, SellerNode.DsrItem shopDsrInfo) {
        // Null holder or entry leaves the row with its layout defaults.
        if (shopDsrInfo == null || viewHolder == null) {
            return;
        }

        viewHolder.name.setText(shopDsrInfo.title);
        // The score is a string; parseFloat throws if it is null or not numeric.
        float score = Float.parseFloat(shopDsrInfo.score);
        // Scores are out of 5 and scaled to 0–100: "4.8" gives 96, red styling; "4.7" gives 94,
        // green styling.
        int progress = (int) ((score * 100) / 5.0);
        if (progress >= 96) {
            viewHolder.value.setTextColor(activity.getResources().getColor(R.color.tm_detail_color_DD2727));
            viewHolder.progress.setProgressDrawable(activity.getResources().getDrawable(R.drawable.tm_detail_no_evaluate_dsr_progress_red_bg));
            viewHolder.progress.setProgress(progress);
        } else {
            viewHolder.value.setTextColor(activity.getResources().getColor(R.color.tm_detail_color_5EA10F));
            viewHolder.progress.setProgressDrawable(activity.getResources().getDrawable(R.drawable.tm_detail_no_evaluate_dsr_progress_green_bg));
            viewHolder.progress.setProgress(progress);
        }

        // The raw score string is shown, not the scaled progress.
        viewHolder.value.setText(shopDsrInfo.score);
    }

    /**
     * 创建分隔线
     */
    private View createDivider() {
        View line = new View(activity);
        line.setBackgroundResource(R.color.detail_divide_line);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dipToPx(0.5f));
        line.setLayoutParams(lp);

        return line;
    }

    /**
     * View references for one recommendation row: unsuffixed fields are the left item, fields
     * ending in 1 the right item.
     */
    public class RecommendHolder {
        View bar;
        TMImageView pic;
        TMImageView icon;
        TextView title;
        TextView price;
        LinearLayout item1;

        TMImageView pic1;
        TMImageView icon1;
        TextView title1;
        TextView price1;
        LinearLayout item2;
    }

    /**
     * Views of one info row: icon, tip text and name, inside a container that only the shop row
     * restyles.
     */
    public class InfoHolder {
        RelativeLayout container;
        TMImageView icon;
        TextView tip;
        TextView name;
    }

    /**
     * Views of one DSR row: name, score text and a progress bar scaled from the score.
     */
    public class DsrHolder {
        LinearLayout container;
        ProgressBar progress;
        TextView value;
        TextView name;
    }

}
