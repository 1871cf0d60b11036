/*
 * Renders a row of small price tags below a price. createView builds the container once and puts a
 * wrapping line layout inside it. Binding shows one view per tag from the view model. Each tag
 * becomes either an outlined text badge coloured from its data or a remote image of bounded width.
 * A tag with neither text nor image URL yields no view and is skipped. Recycling empties the
 * tag layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.android.detail.kit.view.widget.base.AutoWrapLineLayout;
import com.taobao.android.detail.kit.view.widget.main.WidthVariableImageView;
import com.taobao.android.detail.sdk.model.node.PriceNode;

public class PriceTagBlock extends BaseViewHolder<PriceTagViewModel> {
	private RelativeLayout mContainer;
	private AutoWrapLineLayout tagLayout;
	/**
	 * Default text and outline colour for text tags whose data gives no colour. It is resolved
	 * once when the class loads, so the resources must be reachable at that point.
	 */
	private static final int orangeColor = AppContext.getAppResources().getColor(AppResources.ColorIds.detail_orange);

    /**
     * constructor of PriceTagBlock.
     *
     * @param context
     */
    public PriceTagBlock(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        // The view is built only on the first call. Later calls return the same container, so the
        // children set up here persist.
        if (mContainer == null) {
            mContainer = new RelativeLayout(context);
            int hPadding = context.getResources().getDimensionPixelOffset(AppResources.DimenIds.taodetail_main_view_horizontal_margin);
            mContainer.setPadding(hPadding, 0, hPadding, 0);

            tagLayout = new AutoWrapLineLayout(context);
            // Tags of different heights line up along their bottom edge within each wrapped line.
            tagLayout.setLineGravity(Gravity.BOTTOM);
            tagLayout.setItemSpacing(AppContext.smallSpacing);
            mContainer.addView(tagLayout);
        }
        return mContainer;
    }

    @Override
    protected void onBindData(PriceTagViewModel viewModel) {
        addTags(viewModel, tagLayout);
    }

    private void addTags(PriceTagViewModel priceTagModel, ViewGroup tagParent) {
        // Tags of an earlier bind are removed first; a null or empty tag list adds nothing.
        tagParent.removeAllViews();
        if (priceTagModel.tags == null || priceTagModel.tags.isEmpty())
            return;
        for (PriceNode.PriceTag tag : priceTagModel.tags) {
            final View tagItem = createTagView(tag);
            if (tagItem != null)
                tagParent.addView(tagItem);
        }
    }

    /**
     * 创建单个标签
     *
     * @param tagData 标签数据
     */
    private View createTagView(PriceNode.PriceTag tagData) {
        if (tagData == null)
            return null;
        View view = null;
        // Text takes priority over image, so a tag with both text and imageUrl is shown as text
        // only.
        if (!TextUtils.isEmpty(tagData.text)) {
            TextView tag = new TextView(mContext);
            view = tag;
            tag.setText(tagData.text);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
            int color;
            if(TextUtils.isEmpty(tagData.textColor)){
                color = orangeColor;
            }else {
                color = ColorParser.parseColor(tagData.textColor);
            }
            tag.setTextColor(color);
            // The badge background is a white fill with 4px corners and a 2px outline in the text
            // colour, so border and text always match.
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(0xFFFFFFFF);
            gd.setCornerRadius(4);
            gd.setStroke(2, color);
            // setBackground exists only from API 16, so older devices use the deprecated setter.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                tag.setBackgroundDrawable(gd);
            } else {
                tag.setBackground(gd);
            }
            tag.setPadding(2 + AppContext.smallPadding, 2, 2 + AppContext.smallPadding, 2);
            tag.setIncludeFontPadding(false);

        } else if (!TextUtils.isEmpty(tagData.imageUrl)) {
            WidthVariableImageView tagImg = new WidthVariableImageView(mContext);
            view = tagImg;
            // Image tags are 12dp high, and their width is kept between 6dp and 60dp.
            tagImg.setWidthRange(AppContext.dp2px(6), AppContext.dp2px(60));
            tagImg.setHeight(AppContext.dp2px(12));
            ImageLoader.with(mContext).display(tagImg, tagData.imageUrl);
        }
        return view;
    }

    @Override
    public void recycle() {
        super.recycle();
        if (mContainer != null) {
            tagLayout.removeAllViews();
        }
    }
}
