/*
 * Binds a card layout already inflated in the given container: it looks up the price, subtitle,
 * quantity, tip and photo views by id and afterwards only fills them. The photo carries a
 * SkuImageVO as its tag, written by setPicture and read by the photo's tap handler, which hands it
 * to the presenter; the close button asks the presenter to clear the image. showLargeImage and
 * requestClose forward to mainView when it is set. Price text is built from spans, with the main
 * price bold in the theme colour and an optional sub price on its own line.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.tao.sku.entity.dto.SkuImageVO;

/**
 * 外层的商品描述组件
 */
public class SkuCardWidget extends AbstractPanel<SkuImageActions> implements SkuCardView {

    private View container;

    private AliImageView photoView;

    private TextView priceTV;

    private TextView quantityTV;

    private TextView selectedTipTV;

    private TextView subtitleTV;

    private Context context;

    private int imageWidth = 0;

    public SkuCardWidget(ViewGroup container, Context context) {
        this.context = context;
        this.container = container;

        priceTV = (TextView) container.findViewById(SkuResources.ViewIds.tv_skucard_price);
        subtitleTV = (TextView) container.findViewById(SkuResources.ViewIds.tv_skucard_subtitle);
        quantityTV = (TextView) container.findViewById(SkuResources.ViewIds.tv_skucard_quantity);
        selectedTipTV = (TextView) container.findViewById(SkuResources.ViewIds.tv_sku_choosed);
        photoView = (AliImageView) container.findViewById(SkuResources.ViewIds.img_skucard_photo);
        photoView.setDrawingCacheEnabled(true);
        // The image is cropped to fill the square area whose side is imageWidth.
        photoView.setScaleType(ScaleType.CENTER_CROP);
        photoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj instanceof SkuImageVO && presenter != null) {
                    SkuImageVO skuImageVO = (SkuImageVO) v.getTag();
                    presenter.showImage(skuImageVO);
                }
            }
        });

        // The close button only asks the presenter to clear the image; it does not call
        // requestClose itself.
        View closeBtn = container.findViewById(SkuResources.ViewIds.btn_skucard_closecard);
        closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (presenter != null) {
                    presenter.clearImage();
                }
            }
        });

        try {
            // The photo size comes from a dimension resource; if the lookup throws, 118 dp
            // converted to pixels is used. The same value serves as both width and height when
            // loading.
            imageWidth = (this.context.getResources().getDimensionPixelOffset(SkuResources.DimenIds.taosku_title_photo_width));
        } catch (Throwable throwable) {
            imageWidth = AppContext.dp2px(118);
        }

        // The text colour is set once from the theme; setPrice also applies the theme colour as a
        // span to the main price.
        refreshPriceColor();
    }

    @Override
    public void setPicture(String picUrl, String picTips) {
        SkuImageVO mSkuImageVO = null;

        // Once set as the tag, the same SkuImageVO is reused on every call, so a tap always sees
        // the latest URL and description.
        if (this.photoView.getTag() instanceof SkuImageVO) {
            mSkuImageVO = (SkuImageVO) photoView.getTag();
        } else {
            mSkuImageVO = new SkuImageVO();
            photoView.setTag(mSkuImageVO);
        }

        // An empty URL keeps the previous image and URL; the description falls back to the default
        // text only when no URL was ever stored.
        if (!TextUtils.isEmpty(picUrl)) {
            mSkuImageVO.mImgUrl = picUrl;
            mSkuImageVO.mDesc = TextUtils.isEmpty(picTips) ? "商品款式" : picTips;
            // Any Throwable from building the options or starting the load is caught and ignored,
            // so the tag's URL and description are already updated even when no image loads.
            try {
                ImageLoadOptions imageLoaderOption = new ImageLoadOptions.Builder().setWidth(imageWidth).setHeight(imageWidth)
                        .setScaleType(ScaleType.CENTER_CROP).setPlaceholder(SkuResources.DrawableIds.ic_taosku_empty_tip_taobao)
                        .setErrorImage(SkuResources.DrawableIds.ic_taosku_empty_tip_taobao).build();
                DetailEngine.imageLoader.displayImage(picUrl, photoView, imageLoaderOption, null);
            } catch (Throwable t) {
            }
        } else if (TextUtils.isEmpty(mSkuImageVO.mImgUrl)) {
            mSkuImageVO.mDesc = "商品款式";
        }
    }

    @Override
    public void setQuantity(String quantity) {
        // An empty or null quantity hides the view so it takes no space.
        if (TextUtils.isEmpty(quantity)) {
            quantityTV.setVisibility(View.GONE);
        } else {
            quantityTV.setText(quantity);
            quantityTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSelectedTip(String selectedTip) {
        selectedTipTV.setText(selectedTip);
    }

    @Override
    public void setPrice(PriceVO priceVO) {
        // A null price leaves the current text as it is.
        if (priceVO != null) {
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

            if (!TextUtils.isEmpty(priceVO.price)) {
                // The text is joined as title, symbol, then the value with trailing zeros trimmed
                // by TextFormatUtils; the colour and bold spans cover the whole joined string.
                String priceValue = TextFormatUtils.trimTrailingZeros(priceVO.price);
                String priceText = priceVO.priceTitle + priceVO.priceSymbol + priceValue;
                SpannableString spanStr = new SpannableString(priceText);
                int foregroundColor = TextFormatUtils.getThemeColor(context);
                ForegroundColorSpan fcSpan = new ForegroundColorSpan(foregroundColor);
                spanStr.setSpan(fcSpan, 0, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, priceText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.append(spanStr);
            }

            if (!TextUtils.isEmpty(priceVO.subPrice)) {
                // The sub price goes on its own line in the normal text colour and is not bold.
                spanBuilder.append("\n");
                String subPriceValue = TextFormatUtils.trimTrailingZeros(priceVO.subPrice);
                String subPriceText = priceVO.subPriceTitle + priceVO.subPriceSymbol + subPriceValue;
                SpannableString subSpanStr = new SpannableString(subPriceText);
                int subPriceForegroundColor = context.getResources().getColor(SkuResources.ColorIds.taosku_text_nor_fg);
                ForegroundColorSpan fcSubSpan = new ForegroundColorSpan(subPriceForegroundColor);
                subSpanStr.setSpan(fcSubSpan, 0, subPriceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.append(subSpanStr);
            }
            // If both price and subPrice are empty, the view gets empty text.
            priceTV.setText(spanBuilder);
        }
    }

    @Override
    public void showLargeImage(SkuImageVO picUrl) {
        // Does nothing while mainView is unset; requestClose below works the same way.
        if (mainView != null) {
            mainView.viewLargeImage(picUrl);
        }

    }

    @Override
    public void setSubtitle(String subtitle) {
        // An empty or null subtitle hides the view.
        if (TextUtils.isEmpty(subtitle)) {
            subtitleTV.setVisibility(View.GONE);
        } else {
            subtitleTV.setText(subtitle);
            subtitleTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestClose() {
        if (mainView != null) {
            mainView.requestClose();
        }
    }

    @Override
    public View getView() {
        return container;
    }

    private void refreshPriceColor() {
        priceTV.setTextColor(TextFormatUtils.getThemeColor(context));
    }
}
