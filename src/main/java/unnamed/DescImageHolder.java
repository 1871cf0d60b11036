/*
 * Shows a picture at full screen width, with a height taken from the model's aspect ratio, and
 * lays model children over it: SKU bars placed at fractional x/y positions, and hot areas.
 * bindViewModel runs loadPic first, because addChildViews places children against the picHeight
 * that loadPic computes. When the image loads, resizePic can change the height if the real aspect
 * ratio is more than 5% off the model's. A click opens a one-image gallery from the URL stored in
 * the view tag, and a long click posts an event.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.imagecompat.AliImageView;

import java.util.ArrayList;

public class DescImageHolder extends DescComponent<PicViewModel> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Read once at construction; it is the picture width and the horizontal range for child
     * positions.
     */
    private int screenWidth = AppContext.screenWidth;

    /**
     * Model height/width × 100, truncated. For example, 750×1000 gives 133. resizePic uses it as
     * the reference ratio.
     */
    private int ratioPercent;
    /**
     * Displayed picture height in px. loadPic sets it from the model and resizePic may replace it
     * with the loaded image's ratio.
     */
    private int picHeight;

    private BottomBarFactory imageLoader = BottomBarFactory.getInstance();
    private FrameLayout container;
    private AliImageView imageView;

    private DisplayOptions imageOptions;
    /**
     * Created on the first SKU bar child and grows with each SKU bar child added.
     */
    private ArrayList<SkuBarHolder> childHolders;

    public DescImageHolder(Activity context) {
        super(context);
        container = new FrameLayout(context);
        imageView = new AliImageView(context);
        // The picture is child 0 of the container, which addChildViews keeps when it clears the
        // overlays.
        container.addView(imageView);

        imageOptions = new DisplayOptions.Builder()
                .setFailImage(AppResources.DrawableIds.detail_img_load_fail)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();

        container.setContentDescription("图片");

    }

    /**
     * Builds one overlay per valid child. The factory chooses the holder, and holders that are
     * neither SKU bars nor hot areas are ignored.
     */
    private void addChildViews(ArrayList<DescViewModel> mChildren) {
        // Children of an earlier bind are removed; the picture stays at index 0.
        container.removeViews(1, container.getChildCount() - 1);
        // With no children only the picture remains.
        if (mChildren == null || mChildren.isEmpty()) {
            return;
        }

        // An exception stops the loop, the remaining children are skipped without notice, and
        // children already added stay on screen.
        try {
            for (DescViewModel childViewModel : mChildren) {
                if (!childViewModel.isValid()) {
                    continue;
                }
                DescComponent descViewHolder = imageLoader.createHolder(context, childViewModel);

                if (descViewHolder instanceof SkuBarHolder) {
                    if (childHolders == null) {
                        childHolders = new ArrayList<SkuBarHolder>();
                    }

                    SkuBarHolder descSkuBarView = (SkuBarHolder)descViewHolder;
                    childHolders.add(descSkuBarView);

                    // The child model is cast to SkuViewModel, and a mismatch throws into the
                    // catch below.
                    View childView = descSkuBarView.createView((SkuViewModel) childViewModel);

                    descSkuBarView.updateView((SkuViewModel) childViewModel);

                    if (childView != null) {
                        // Example: screenWidth 1080 and xRatio 0.5 give left 540; picHeight 800
                        // and yRatio 0.9 give top 720.
                        int leftCoord = (int)(screenWidth * descSkuBarView.getXRatio());
                        int topCoord = (int)(picHeight * descSkuBarView.getYRatio());

                        // The child is measured unconstrained so its size is known before
                        // clamping it inside the picture.
                        int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        childView.measure(unspecifiedSpec, unspecifiedSpec);
                        int childWidth = childView.getMeasuredWidth();
                        int childHeight = childView.getMeasuredHeight();

                        // 确保可以完全显示在区域内
                        if (leftCoord + childWidth > screenWidth) {
                            // Example: left 1000 with width 200 on a 1080 screen moves to 880. A
                            // child wider than the screen gets a negative margin.
                            leftCoord = screenWidth - childView.getMeasuredWidth();
                        }
                        if (topCoord + childHeight > picHeight) {
                            topCoord = picHeight - childView.getMeasuredHeight();
                        }

                        // Existing params are reused, so only the two margins change.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)childView.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }

                        layoutParams.leftMargin = leftCoord;
                        layoutParams.topMargin = topCoord;

                        childView.setLayoutParams(layoutParams);
                        container.addView(childView);
                    }
                } else if (descViewHolder instanceof HotAreaComponent) {
                    HotAreaComponent hotAreaViewHolder = (HotAreaComponent)descViewHolder;
                    hotAreaViewHolder.createView((HotAreaViewModel) childViewModel);
                    hotAreaViewHolder.updateView((HotAreaViewModel) childViewModel);
                    // Hot areas position themselves from the picture's width and height.
                    hotAreaViewHolder.layoutInParent(container, screenWidth, picHeight);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Example: model 750×1000 on a 1080 screen gives ratioPercent 133 and picHeight round(1440.0)
     * = 1440.
     */
    private void loadPic(PicViewModel vModel) {
        ratioPercent = (int)(100.0 * vModel.height / vModel.width);
        picHeight = (int) Math.round(1.0 * screenWidth * vModel.height / vModel.width);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, picHeight));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // On success with a drawable it corrects the height, except in lite mode. On failure it
        // does nothing and the fail image from the options applies.
        ImageLoadListener loadListener = new ImageLoadListener() {
            @Override
            public void onSuccess(ImageLoadEvent imageLoadEvent) {
                if (imageLoadEvent == null) {
                    return;
                }
                if (imageLoadEvent.drawable == null) {
                    return;
                }
                Drawable drawable = imageLoadEvent.drawable;
                // These locals shadow the field and hold the drawable's intrinsic size.
                double picHeight = drawable.getIntrinsicHeight();
                double picWidth = drawable.getIntrinsicWidth();
                if (!AppConfig.isLiteMode()) {
                    resizePic(picWidth, picHeight);
                }
            }

            @Override
            public void onFailure(ImageLoadEvent imageLoadEvent) {

            }
        };

        // Requests the image at the computed display size.
        loadImage(imageView, vModel.picUrl, new ImageSize(screenWidth, picHeight), loadListener, imageOptions);

        // onClick reads this URL back from the tag.
        imageView.setTag(vModel.picUrl);
    }

    /**
     * Reapplies the current height, then keeps it if the loaded ratio is within 5% of the model
     * ratio. Example: reference 133 and a loaded 800×1000 image give 125; the difference is 8,
     * which exceeds 6.65, so the height becomes round(1080 × 1000 / 800) = 1350.
     */
    public void resizePic(double picWidth, double picHeight) {
        if (imageView == null || picHeight <= 0 || picWidth <= 0) {
            return;
        }

        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.picHeight));
        int ratioPercent = (int)(100.0 * (picHeight / picWidth));

        //允许有5%的误差
        int danceDegree = Math.abs(ratioPercent - this.ratioPercent);
        //偏移程度小于5%
        if (danceDegree <= this.ratioPercent * 0.05) {
            return;
        }

        this.picHeight = (int) Math.round(1.0 * screenWidth * picHeight / picWidth);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.picHeight);
        } else {
            layoutParams.height = this.picHeight;
        }

        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Acts only when the tag is a String. It posts a gallery event holding just this URL at index
     * 0, then tracks the model's events when there are any.
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof String) {
            String picUrl = (String) tag;
            GalleryDTO galleryVO = new GalleryDTO();
            galleryVO.imageUrls = new ArrayList<String>();     //点击后全屏
            galleryVO.index = 0;            //记录当前点击图片的下标
            galleryVO.view = v;            //图片View
            galleryVO.imageUrls.add(picUrl);

            //抛出查看大图的事件
            EventBusProvider.post(context, new GalleryEvent(galleryVO));

            if (model.events != null && !model.events.isEmpty()) {
                //进行点击埋点
                EventTracker.track(context, model.events);
            }
        }
    }

    /**
     * Always returns the same container; bindViewModel fills it.
     */
    @Override
    protected View buildView(PicViewModel picViewModel) {
        return container;
    }

    @Override
    protected void bindViewModel(PicViewModel picViewModel) {
        // An empty URL skips loading, listeners and children; shouldHide covers the same case.
        if (TextUtils.isEmpty(picViewModel.picUrl)) {
            return;
        }
        loadPic(picViewModel);
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(this);

        addChildViews(picViewModel.children);
    }

    @Override
    protected boolean shouldHide(PicViewModel picViewModel) {
        return TextUtils.isEmpty(picViewModel.picUrl);
    }

    @Override
    public boolean onLongClick(View v) {
        EventBusProvider.post(context, new LongClickEvent((AliImageView)v));
        // The long press is reported as not consumed. The cast relies on the listener being
        // registered only on imageView.
        return false;
    }
}
