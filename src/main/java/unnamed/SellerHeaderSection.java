/*
 * Fills a seller header that is inflated from a layout. It shows the avatar, falling back to a
 * resized default avatar, an optional international icon and the seller name. It shows either an
 * endorsement badge or a gold icon, and narrows the title's maximum width when the gold icon
 * shows. Shop type 2 shows a brand logo or the tmallLogo view, while other types show an optional
 * brand logo and a credit rank, with the logo moved to the right of the credit view. In alternate
 * style, a nonzero goods count replaces the logos and credit with an all-goods line. When an
 * endorsement is configured, a click on the seller area opens a gallery of endorsements,
 * requesting them until a successful result is cached.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.extract.gallery.GalleryActivity;
import com.taobao.android.detail.kit.extract.gallery.GalleryModel;
import com.taobao.android.detail.kit.view.widget.main.AdaptableRankImageView;
import com.taobao.android.detail.kit.view.widget.main.WidthVariableImageView;
import com.taobao.android.detail.sdk.model.network.endorsement.EndorsementModel;
import com.taobao.android.detail.sdk.request.endorsement.EndorsementRequestClient;
import com.taobao.android.detail.sdk.request.endorsement.EndorsementRequestParams;
import com.taobao.android.detail.sdk.request.endorsement.EndorsementResult;

import java.util.ArrayList;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * 商家头像信息
 */
public class SellerHeaderSection extends BaseViewHolder<SellerViewModel> {
    /**
     * Root of the inflated layout; every other view field is looked up inside it.
     */
    private RelativeLayout headerLayout;
    private AliImageView headImage;
    private TextView titleView;
    private AliImageView goldView;
    private WidthVariableImageView logoView;
    private AdaptableRankImageView creditView;
    private AliImageView internationalIcon;
    private TextView allGoodsView;
    private ImageView tmallLogo;
    private LinearLayout sellerLt;

    /**
     * Cached endorsement result; once set, later clicks show it directly instead of sending a new
     * request.
     */
    public EndorsementModel endorsementModel = null;
    /**
     * Created on the first click that needs a request and reused for each later request.
     */
    public MtopCallback<EndorsementResult> endorsementCallback;

    public SellerHeaderSection(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        headerLayout = (RelativeLayout) View.inflate(context, AppResources.LayoutIds.detail_main_shop_header, null);
        // Has to run after the inflation above, because it looks up children of headerLayout.
        bindViews();

        return headerLayout;
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        headImage = (AliImageView) headerLayout.findViewById(AppResources.ViewIds.detail_main_seller_head);
        titleView = (TextView) headerLayout.findViewById(AppResources.ViewIds.detail_main_seller_title);
        goldView = (AliImageView) headerLayout.findViewById(AppResources.ViewIds.detail_main_seller_gold);
        internationalIcon = (AliImageView) headerLayout.findViewById(AppResources.ViewIds.detail_main_shop_international_icon);
        tmallLogo = (ImageView) headerLayout.findViewById(AppResources.ViewIds.detail_main_tmall_logo);
        sellerLt = (LinearLayout) headerLayout.findViewById(AppResources.ViewIds.detail_main_seller_lt);

        logoView = (WidthVariableImageView) headerLayout.findViewById(AppResources.ViewIds.detail_main_seller_logo);
        // The logo width may range from iconHeight up to 100 dp in pixels, for example 300 px at
        // density 3.
        logoView.setWidthRange(AppContext.iconHeight, (int) (AppContext.density * 100));
        logoView.setHeight(AppContext.iconHeight);

        allGoodsView = (TextView) headerLayout.findViewById(AppResources.ViewIds.detail_main_all_goods);

        creditView = (AdaptableRankImageView) headerLayout.findViewById(AppResources.ViewIds.detail_main_seller_credit);
        creditView.setHeight(AppContext.iconHeight);
    }

    @Override
    protected void fillData(SellerViewModel viewModel) {
        if (viewModel == null) {
            headerLayout.setVisibility(View.GONE);
        } else {
            bindSeller(viewModel);
        }
    }

    private void bindSeller(SellerViewModel sellerVO) {
        // 如果未传头像，则展示默认头像
        String headImg = sellerVO.avatarUrl;
        if (TextHelper.isEmpty(headImg)) {
            // The default avatar URL comes from a string resource and is resized to 40 by 40
            // through the image loader.
            headImg = DetailEngine.imageLoader.resizeUrl(mContext.getString(AppResources.StringIds.taodetail_avatar_url), new ImageSize(40, 40));
        }

        // 国际图标
        if (!TextHelper.isEmpty(sellerVO.internationalIconUrl)) {
            internationalIcon.setVisibility(View.VISIBLE);
            DetailEngine.imageLoader.displayImage(sellerVO.internationalIconUrl, internationalIcon);
        } else {
            internationalIcon.setVisibility(View.GONE);
        }

        // 设置头像
        DetailEngine.imageLoader.displayImage(headImg, headImage);

        // 背书显示
        if (sellerVO.endorsement != null && !TextUtils.isEmpty(sellerVO.endorsement.iconUrl)) {
            // This path runs only when the endorsement icon URL is not empty; it reuses goldView
            // and leaves the title's maximum width unchanged.
            bindEndorsement(sellerVO);
        } else { // 如果没有背书配置
            if (TextUtils.isEmpty(sellerVO.goldIconUrl)) {
                goldView.setVisibility(View.GONE);
                // title最大宽度
                final int seller_header_title_max_width = (int) (AppContext.screenWidth - AppContext.density * 93
                        - 2);
                titleView.setMaxWidth(seller_header_title_max_width);
            } else {
                DetailEngine.imageLoader.displayImage(sellerVO.goldIconUrl, goldView);
                goldView.setVisibility(View.VISIBLE);
                // title最大宽度
                final int seller_header_title_max_width = (int) (AppContext.screenWidth - AppContext.density * 134
                        - 2);
                titleView.setMaxWidth(seller_header_title_max_width);
            }
        }

        // 设置商家名称
        if (sellerVO.sellerName != null) {
            titleView.setText(sellerVO.sellerName);
        }

        // Shop type 2 takes its own logo branch and never shows the credit view here.
        if (sellerVO.shopType == 2) {
            if (TextUtils.isEmpty(sellerVO.brandLogoUrl)) {
                // In alternate style with no brand logo, neither logo view changes visibility in
                // this branch.
                if (!AppConfig.isAlternateStyle()) {
                    tmallLogo.setVisibility(View.VISIBLE);
                    logoView.setVisibility(View.GONE);
                }
            } else {
                DetailEngine.imageLoader.displayImage(sellerVO.brandLogoUrl, logoView);
                logoView.setVisibility(View.VISIBLE);
                tmallLogo.setVisibility(View.GONE);
            }
        } else {
            // 显示品牌图标
            if (!TextUtils.isEmpty(sellerVO.brandLogoUrl)) {
                DetailEngine.imageLoader.displayImage(sellerVO.brandLogoUrl, logoView);
                logoView.setVisibility(View.VISIBLE);
            }
            // 设置信用等级
            if (sellerVO.creditLevel > 0) {
                creditView.enableRankDraw();
                creditView.setRankType(1, sellerVO.creditLevel);
                creditView.setVisibility(View.VISIBLE);
                // 调整品牌图标的起始位置，防止与信用等级重叠
                if (logoView.getVisibility() == View.VISIBLE) {
                    final RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) logoView
                            .getLayoutParams();
                    if (logoLayoutParams != null) {
                        logoLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 0);// 移除已存在的规则，否则新加的规则无效
                        logoLayoutParams.addRule(RelativeLayout.RIGHT_OF, creditView.getId());
                        logoLayoutParams.leftMargin = AppContext.smallMargin;
                        logoView.setLayoutParams(logoLayoutParams);
                    }
                }
            }

        }

        // 全部宝贝数<=0,不显示宝贝总数
        if (AppConfig.isAlternateStyle()
                && sellerVO.showAllGoods
                && !TextHelper.isEmpty(sellerVO.allGoodsCount)
                && !TextUtils.equals("0", sellerVO.allGoodsCount)) {
            tmallLogo.setVisibility(View.GONE);
            logoView.setVisibility(View.GONE);
            creditView.setVisibility(View.GONE);
            allGoodsView.setVisibility(View.VISIBLE);
            allGoodsView.setText("全部" + NumberUtils.formatCount(Integer.parseInt(sellerVO.allGoodsCount)) + "件宝贝");
        }
    }

    // 绑定背书数据
    private void bindEndorsement(final SellerViewModel sellerVO) {
        // 所有需要展示的背书数据绑定
        sellerLt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endorsementModel != null) {
                    showEndorsements(endorsementModel);
                } else {
                    // The callback is built once, so later requests reuse the same instance.
                    if(endorsementCallback == null) {
                        // 请求背书数据
                        endorsementCallback = new MtopCallback<EndorsementResult>() {
                            @Override
                            public void onSuccess(EndorsementResult entity) {
                                // The result is cached before it is shown, so later clicks skip
                                // the request.
                                endorsementModel = entity.result;
                                showEndorsements(entity.result);
                            }

                            @Override
                            public void onSystemFailure(MtopResponse mtopResponse) {
                            }

                            @Override
                            public void onFailure(MtopResponse error) {
                            }
                        };
                    }

                    // The request is keyed by sellerId. A failure leaves endorsementModel null, so
                    // the next click sends another request.
                    EndorsementRequestParams params = new EndorsementRequestParams(sellerVO.sellerId);
                    EndorsementRequestClient client = new EndorsementRequestClient();
                    client.execute(params, endorsementCallback, AppContext.getRequestTag());
                }

            }
        });

        goldView.setVisibility(View.VISIBLE);
        DetailEngine.imageLoader.displayImage(sellerVO.endorsement.iconUrl, goldView);
        TextView tip = (TextView) sellerLt.findViewById(AppResources.ViewIds.detail_main_seller_tip);
        // An empty tip keeps the text from the layout, but the tip view is made visible either
        // way.
        if (!TextUtils.isEmpty(sellerVO.endorsement.tip)) {
            tip.setText(sellerVO.endorsement.tip);
        }
        tip.setVisibility(View.VISIBLE);
    }

    /**
     * Also called from the request callback. It does nothing for a null model or a null or empty
     * list, and it casts mContext to Activity to start the gallery.
     */
    public void showEndorsements(EndorsementModel entity) {
        if(entity == null || entity.endorsements == null || entity.endorsements.isEmpty()) {
            return;
        }

        ArrayList<EndorsementModel.EndorsementItem> endorsements = entity.endorsements;
        ArrayList<GalleryModel> galleryList = new ArrayList<GalleryModel>();
        GalleryModel gallery = null;
        // One gallery page is built per endorsement item, and every page shares the model's
        // instruction and icon.
        for (EndorsementModel.EndorsementItem endorsementItem : endorsements) {
            gallery = buildGalleryModel(endorsementItem, entity.instruction, entity.icon);
            galleryList.add(gallery);
        }

        GalleryActivity.start((Activity)mContext, galleryList);
    }

    private GalleryModel buildGalleryModel(EndorsementModel.EndorsementItem endorsementItem, String title, String headDescPicPath) {
        GalleryModel result = new GalleryModel();
        // Title "Cert" with language "EN" gives "Cert(EN)"; string concatenation turns a null
        // field into "null".
        result.title = endorsementItem.title + "(" + endorsementItem.language + ")";
        result.picPath = endorsementItem.filePath;
        result.desc = title;
        result.headDescPicPath = headDescPicPath;
        return result;
    }
}
