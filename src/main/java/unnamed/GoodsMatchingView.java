/*
 * Outfit display: a large main image scaled to the screen width, with a strip of small item images
 * over it that open a link when tapped. The constructor inflates the layout once, sizes the main
 * image at screen width and 1.2 times that height, and prepares display options for the item
 * images. buildMatching may recompute the height from the model's picture size, loads the main
 * image, sets the title and adds one item view per model item. onClick reads the link stored in
 * each item image's tag.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;
import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;
import com.taobao.android.detail.kit.view.widget.desc.WavingSymbolView;

public class GoodsMatchingView extends DescComponent implements View.OnClickListener {
    private RelativeLayout containerView;
    private AliImageView mainImage;
    private LinearLayout matchingContainer;
    private TextView titleText;

    private int imageWidth;
    private int imageHeight;
    /**
     * Edge length in pixels of each square item image, read from a dimension resource.
     */
    private int itemSize;

    private DisplayOptions imageOptions;
    /**
     * Holds the same Activity as the inherited activity field; used here only for click tracking.
     */
    private Activity activity2;

    @Override
    protected boolean shouldHide(DescViewModel descViewModel) {
        return shouldHideMatching((GoodsMatchingViewModel) descViewModel);
    }

    @Override
    protected void bindViewModel(DescViewModel descViewModel) {
    }

    @Override
    protected View buildView(DescViewModel descViewModel) {
        return buildMatching((GoodsMatchingViewModel) descViewModel);
    }

    public GoodsMatchingView(Activity activity){
        super(activity);
        activity2 = activity;
        containerView = (RelativeLayout) View.inflate(activity, AppResources.LayoutIds.detail_desc_goodsmatching, null);
        mainImage = (AliImageView) containerView.findViewById(AppResources.ViewIds.mainImg);
        matchingContainer = (LinearLayout) containerView.findViewById(AppResources.ViewIds.matchingContainer);
        titleText = (TextView) containerView.findViewById(AppResources.ViewIds.tvTitle);

        imageWidth = AppContext.screenWidth;
        // For example, a screen width of 1080 gives a height of 1296 until the model supplies its
        // own proportions.
        imageHeight = (int)(AppContext.screenWidth * 1.2);
        itemSize = resources.getDimensionPixelOffset(AppResources.DimenIds.detail_desc_goodsmatching_itempicwidth);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainImage.getLayoutParams();
        // Existing params are reused and resized; new ones are made only when the view has none.
        if(params == null ) params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        else {
            params.width = imageWidth;
            params.height = imageHeight;
        }
        mainImage.setLayoutParams(params);
        // An alpha of 127 out of 255 makes the strip's background drawable about half transparent.
        matchingContainer.getBackground().setAlpha(127);

        // Item images use the load-failure drawable both as placeholder and on error, centered
        // inside, while loaded images are center-cropped.
        this.imageOptions = new DisplayOptions.Builder().setFailureResId(AppResources.DrawableIds.detail_img_load_fail).setFailureScaleType(ImageView.ScaleType.CENTER_INSIDE).
                setPlaceholderResId(AppResources.DrawableIds.detail_img_load_fail).
                setPlaceholderScaleType(ImageView.ScaleType.CENTER_INSIDE).setScaleType(ImageView.ScaleType.CENTER_CROP).build();
    }

    private View createItemView(GoodsMatchingViewModel.MatchingItemModel child, boolean needAdd){
        RelativeLayout view = new RelativeLayout(activity);
        ViewGroup parent;
        AliImageView iv = new AliImageView(activity);
        // The id comes from the item's hashCode so the price view's RelativeLayout rules can align
        // to this image.
        iv.setId(child.hashCode());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams ivParam = new ViewGroup.LayoutParams(itemSize, itemSize);
        iv.setLayoutParams(ivParam);
        // The tag carries the link that onClick reads.
        iv.setTag(child.jumpUrl);
        loadImage(iv, child.imageUrl, new ImageSize(itemSize, itemSize), null,
                imageOptions);
        iv.setOnClickListener(this);
        view.addView(iv);
        // Placed in the image's bottom-left corner, inset by AppContext.itemMargin on both sides.
        WavingSymbolView priceView = new WavingSymbolView(activity);
        RelativeLayout.LayoutParams priceParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        priceParam.addRule(RelativeLayout.ALIGN_LEFT, iv.getId());
        priceParam.addRule(RelativeLayout.ALIGN_BOTTOM, iv.getId());
        priceParam.leftMargin = AppContext.itemMargin;
        priceParam.bottomMargin = AppContext.itemMargin;
        view.addView(priceView, priceParam);

        // When needAdd is true, the item is wrapped in a vertical LinearLayout with an icon-font
        // text row above it, and that wrapper is returned instead of the item layout.
        if(needAdd){
            LinearLayout addContainer = new LinearLayout(activity);
            parent = addContainer;
            addContainer.setOrientation(LinearLayout.VERTICAL);
            DetailNewIconFontTextView tvAdd = new DetailNewIconFontTextView(activity);
            tvAdd.setGravity(Gravity.CENTER_HORIZONTAL);
            tvAdd.setIncludeFontPadding(false);
            tvAdd.setText(resources.getString(AppResources.StringIds.taodetail_iconfont_add));
            ViewGroup.LayoutParams tvAddParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tvAdd.setTextColor(Color.WHITE);
            tvAdd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvAdd.setPadding(0, (int)(9*AppContext.density), 0, (int)(9*AppContext.density));
            addContainer.addView(tvAdd, tvAddParam);
            addContainer.addView(view);
        }
        else parent = view;

        return parent;
    }

    @Override
    public void onClick(View view) {
        // Only ImageView clicks are handled. The click is tracked even when the tag holds no link,
        // and navigation happens only for a non-empty link.
        if(view instanceof ImageView){
            DetailTrack.trackMatchingItemClick(activity2, ((GoodsMatchingViewModel) viewModel).trackName, ((GoodsMatchingViewModel) viewModel).trackDesc);
            String jmp = view.getTag() == null ? null : view.getTag().toString();

            if(!TextUtils.isEmpty(jmp)) Navigator.open(activity, jmp);
        }
    }

    protected View buildMatching(GoodsMatchingViewModel data){
        if(data != null && data.picWidth > 0 && data.picHeight > 0) {
            // Keeps the screen width and scales the height to the picture's ratio: 1080 * 600 /
            // 800 = 810, using integer division. Both picture sizes must be positive, which also
            // rules out division by zero.
            imageHeight = imageWidth* data.picHeight / data.picWidth;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainImage.getLayoutParams();
            layoutParams.height = imageHeight;
            mainImage.setLayoutParams(layoutParams);
        }

        // Unlike the item options, these keep the main image's current scale type.
        DisplayOptions options = new DisplayOptions.Builder().setFailureResId(AppResources.DrawableIds.detail_img_load_fail)
                .setPlaceholderResId(AppResources.DrawableIds.detail_img_load_fail).
                        setScaleType(mainImage.getScaleType()).build();
        loadImage(mainImage, data.mainImageUrl, new ImageSize(imageWidth, imageHeight), null,
                options);
        if(TextUtils.isEmpty(data.title)) titleText.setVisibility(View.GONE);
        else titleText.setText(data.title);

        //put images
        for(GoodsMatchingViewModel.MatchingItemModel child : data.items){
            // indexOf finds the first equal entry, so only items equal to the first entry are
            // added without the add marker; every other item gets one.
            if(data.items.indexOf(child) == 0){
                matchingContainer.addView(createItemView(child, false));
            }
            else{
                matchingContainer.addView(createItemView(child, true));
            }
        }
        return containerView;
    }

    protected boolean shouldHideMatching(GoodsMatchingViewModel data){
        return false;
    }
}
