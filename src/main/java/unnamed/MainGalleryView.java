/*
 * Builds the main image gallery card: a view pager of product images with a page index, a mask
 * view and a jump button whose border pulses in a repeating scale animation. createView must run
 * first: it sets the swipe threshold, inflates and wires the views through initView and
 * setupViews, refreshes, and posts a GalleryDataListener for this holder. bindViewModel then
 * chooses the image list (it may swap in a base image or prepend a head media entry), resizes the
 * pager and calls refreshGallery. refreshGallery pushes the list to the adapter, resets the index
 * and updates the jump button for the current page. Dragging far past the last pages posts an
 * ItemDetailEvent, and onDestroy cancels the animation and detaches the pager's listeners.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taobao.android.detail.kit.view.widget.main.IndexView;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryActivity;
import com.tmall.wireless.detail.widget.CustomViewPager;
import com.tmall.wireless.detail.widget.TMCustomViewPager;
import com.tmall.wireless.module.TMActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class MainGalleryView extends BaseViewHolder<GalleryViewModel> {

    /**
     * Root inflated layout, tagged with this holder so code that only has the view can reach it;
     * createView returns it and onDestroy empties and drops it.
     */
    public RelativeLayout container;

    /**
     * Page indicator; updateIndexView hides it whenever the adapter reports two pages or fewer.
     */
    public IndexView indexView;

    public TMCustomViewPager viewPager;

    public View jumpButton;

    public View borderView;

    /**
     * Shown and hidden together with indexView in updateIndexView.
     */
    private View maskView;

    /**
     * Copied from the holder's model at bind; when true, the jump button is shown only while page
     * 0 is current.
     */
    private boolean showJumpOnFirst;

    private MainGalleryAdapter adapter;

    /**
     * The list handed to the adapter; in the plain bind case it is the view model's own list
     * object, so the head media insert and onDestroy's clear act on that same list.
     */
    public ArrayList<String> imageUrls;

    /**
     * Stays -1 until a head media entry is inserted at bind, then 0; it is passed to the
     * fullscreen gallery and used as the adapter's panorama position.
     */
    public int startIndex = -1;

    public String itemId;

    /**
     * A quarter of the screen width, set in createView; on a 1080 px wide screen it is 270, so on
     * release the first drag value from handleMotionEvent must be below -270 to count as an edge
     * swipe.
     */
    public int swipeThreshold;


    public MainGalleryView(Context context) {
        super(context);
    }

    /**
     * Inflates without a parent, so setupViews sets the container's layout params itself;
     * setupViews needs container assigned first.
     */
    private void initView() {
        container = (RelativeLayout) View.inflate(context, ResourceIds.Layout.tm_detail_main_gallery, null);
        container.setTag(this);
        setupViews();
        maskView = container.findViewById(ResourceIds.Id.detail_main_gallery_mask);
        indexView = (IndexView) container.findViewById(ResourceIds.Id.tm_detail_main_gallery_index);
    }

    /**
     * Exposes the pager typed as its CustomViewPager base.
     */
    public CustomViewPager getViewPager() {
        return viewPager;
    }

    private void setupViews() {
        viewPager = (TMCustomViewPager) container.findViewById(ResourceIds.Id.tm_detail_img_gallery);
        jumpButton = container.findViewById(ResourceIds.Id.tm_detail_jump_renovation);
        borderView = container.findViewById(ResourceIds.Id.tm_detail_renovation_border);
        // Starts the pager as a square one screen width wide; a bind with a non-zero galleryHeight
        // later replaces the height.
        updateViewPagerSize(AppContext.screenWidth, AppContext.screenWidth);
        container.setLayoutParams(new ViewGroup.LayoutParams(AppContext.screenWidth, ViewGroup.LayoutParams.FILL_PARENT));
        // Keeps two pages on each side of the current one alive, so neighbouring images are ready
        // before a swipe.
        viewPager.setOffscreenPageLimit(2);
        adapter = new MainGalleryAdapter(context);
        adapter.setGalleryListener(new GalleryClickListener() {
            @Override
            public void onItemClick(View v) {
                // Tracking runs before the guards, so a tap is recorded even when the fullscreen
                // gallery does not open.
                TrackingUtils.trackControlWithModel("Button-BigPic", ((TMActivity) context).getModel(), null);
                if (imageUrls == null) {
                    return;
                }

                if (!(context instanceof Activity)) {
                    return;
                }

                // the page position is stored in the view's tag
                int position = StringUtils.parseInt(v.getTag() == null ? "0" : v.getTag().toString(), 0);
                // Opens the fullscreen gallery with an array copy of the URLs, the tapped position
                // and startIndex.
                String[] urlArray = new String[imageUrls.size()];
                TMGalleryActivity.start((Activity) context, imageUrls.toArray(urlArray), position, false, false,
                        startIndex);
            }

            @Override
            public void onItemLongClick(View v) {
            }
        });
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Every touch is fed to handleMotionEvent; returning false leaves normal paging to the
        // pager itself.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float[] difference = viewPager.handleMotionEvent(event);
                // Only finger-up is checked, with the action masked so pointer-index bits do not
                // hide ACTION_UP.
                if (MotionEvent.ACTION_UP == (event.getAction() & MotionEvent.ACTION_MASK)) {
                    try {
                        int curIndex = viewPager.getCurrentItem();
                        CustomViewPager.OnPageEdgeScrollLimitListener listener = viewPager.
                                getOnPageEdgeScrollLimitListener();
                        // Fires only near the end: with an adapter count of 5, current item 3 or 4
                        // qualifies, and only for a drag beyond the threshold with a listener set.
                        if (difference != null && difference[0] < -swipeThreshold &&
                                viewPager.getAdapter().getCount() - 2 <= curIndex && listener != null) {
                            listener.onPageEdgeScrollLimit();
                        }
                    } catch (Exception ex) {
                        ErrorReporter.reportError("main_picture", itemId, "main_picture_error_scroll_failure", "主图滑动异常");
                        ErrorLogger.logError("TMMainGalleryView", ex);
                    }
                }
                return false;
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Without URLs or an index view, selection changes are ignored, including tracking
                // and the jump button.
                if (imageUrls == null || imageUrls.size() == 0 || indexView == null) {
                    return;
                }
                TrackingUtils.trackControlWithModel("MovePic", ((TMActivity) context).getModel(), null);
                // Runs with the raw position, before it is adjusted below.
                updateJumpButton(position);

                // The pager can report a position one past the last URL (the index total is
                // adapter count minus one); with 4 URLs, position 4 snaps back to page 3 and the
                // index shows 3.
                if (position == imageUrls.size()) {

                    viewPager.setCurrentItem(imageUrls.size() - 1, true);
                    indexView.setSelectedIndex(imageUrls.size() - 1);
                } else {
                    // Any other position is taken modulo the list size; with 4 URLs, position 2
                    // stays 2.
                    viewPager.setCurrentItem(position % imageUrls.size(), true);
                    indexView.setSelectedIndex(position % imageUrls.size());
                }
                indexView.invalidate();
            }
        });

        // Triggered by the touch listener above; it tracks and posts an ItemDetailEvent.
        viewPager.setOnPageEdgeScrollLimitListener(new CustomViewPager.OnPageEdgeScrollLimitListener() {
            @Override
            public void onPageEdgeScrollLimit() {
                TrackingUtils.trackControlWithModel("ItemDetail2", ((TMActivity) context).getModel(), null);
                EventBusProvider.post(context, new ItemDetailEvent());
            }
        });

        jumpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the tracking map and the route parameters carry itemId; the route
                // parameters also get the spm arguments before the page opens.
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("itemId", itemId);
                TrackingUtils.trackControlWithModel("Button_ARGou_Entry", ((TMActivity) context).getModel(), map);
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("itemId", itemId);
                params.putAll(ErrorPageHelper.buildSpmArgs((TMActivity) context, null, 0));
                TMBaseIntent intent = IntentUtil.createIntent(context, "tmHomeRenovation", params);
                ((TMActivity) context).startActivity(intent);
            }
        });
    }

    /**
     * Does nothing before setupViews has found the pager; each call replaces the pager's layout
     * params.
     */
    private void updateViewPagerSize(int width, int height) {
        if (viewPager == null) {
            return;
        }

        if (height == 0) {
            // fall back to the screen width when no height is given
            height = AppContext.screenWidth;
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        viewPager.setLayoutParams(lp);
    }

    /**
     * Needs viewPager set; it runs at the end of createView and of bindViewModel, and skips the
     * adapter step once onDestroy has dropped it.
     */
    private void refreshGallery() {
        if (adapter != null) {
            adapter.setImageUrls(imageUrls);
            adapter.notifyDataSetChanged();
        }
        updateIndexView();
        updateJumpButton(viewPager.getCurrentItem());
    }

    private void updateIndexView() {
        if (adapter != null && indexView != null) {
            // Two pages or fewer hide the index and mask; with a count of 5 the total is 4 and the
            // selection resets to 0.
            if (adapter.getCount() <= 2) {
                indexView.setVisibility(View.GONE);
                maskView.setVisibility(View.GONE);
            } else {
                maskView.setVisibility(View.VISIBLE);
                indexView.setTotalCount(adapter.getCount() - 1);
                indexView.setSelectedIndex(0);
                indexView.setVisibility(View.VISIBLE);
                indexView.invalidate();
            }
        }
    }

    @Override
    public View createView(Context context) {
        // Computed before initView, so the touch listener has it from the first event.
        swipeThreshold = AppContext.screenWidth / 4;
        initView();
        // Refreshes with whatever imageUrls holds, which is null before any bind.
        refreshGallery();
        EventBusProvider.getInstance(context).postEvent(new GalleryDataListener(this));
        return container;
    }

    @Override
    public void onDestroy() {
        // Cancels the running animation and detaches the pager's adapter and listeners so no
        // callback reaches this holder afterwards; later calls that use the views would find them
        // null.
        if (imageUrls != null) {
            imageUrls.clear();
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (adapter != null) {
            adapter = null;
        }
        if (viewPager != null) {
            viewPager.setAdapter(null);
            viewPager.setOnTouchListener(null);
            viewPager.setOnPageChangeListener(null);
            viewPager.setOnPageEdgeScrollLimitListener(null);
            viewPager = null;
        }
        if (indexView != null) {
            indexView.destroy();
            indexView = null;
        }
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }

    @Override
    protected void bindViewModel(GalleryViewModel viewModel) {
        // A null model is reported and the bind stops, leaving the previous list and views as they
        // are.
        if (viewModel == null) {
            ErrorReporter.reportError("main_picture", "", "main_picture_error_data_empty", "主图数据为空");
            return;
        }

        itemId = viewModel.itemId;
        // An equal list is reported and imageUrls kept, but the rest of the bind still runs.
        if (imageUrls != null && imageUrls.equals(viewModel.imageUrls)) {
            ErrorReporter.reportError("main_picture", itemId, "main_picture_error_data_empty", "主图数据为空");
        } else if (viewModel.baseImageInfo != null && !TextUtils.isEmpty(viewModel.baseImageInfo.baseImage)) {
            // Copies the list and replaces its first URL with the base image, for example [a, b,
            // c] becomes [base, b, c].
            ArrayList<String> galleryImageUrls = new ArrayList<String>(viewModel.imageUrls);
            galleryImageUrls.remove(0);
            galleryImageUrls.add(0, viewModel.baseImageInfo.baseImage);
            imageUrls = galleryImageUrls;
        } else {
            imageUrls = viewModel.imageUrls;
        }

        if (adapter != null) {
            // baseImageInfo is passed on even when null.
            adapter.setPlaySupply(viewModel.baseImageInfo);
        }

        if (viewModel.galleryHeight != 0) {
            // Height is floor(galleryHeight * scale), for example 300 at scale 3.0 gives 900 px;
            // images then use CENTER_INSIDE. A zero height keeps the current size.
            updateViewPagerSize(AppContext.screenWidth, (int) Math.floor(viewModel.galleryHeight * AppContext.scale));
            if (adapter != null) {
                adapter.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }

        LibLoader libLoader = LibLoader.getInstance(context);
        // The head media entry needs the loaded library, a non-empty URL, the remote panorama
        // switch, the experiment gate, device support and an adapter.
        if (libLoader.ensureLoaded() && !TextUtils.isEmpty(viewModel.headMediaUrl) && RemoteDetailConfig.getInstance().isOpenPanorama()) {
            if (ExperimentGate.isPanoramaAllowed("detail") && AppConfigHelper.getInstance(context).isSupported()) {
                if (adapter != null) {
                    if (imageUrls == null) {
                        imageUrls = new ArrayList<>();
                    }
                    startIndex = 0;
                    // A list kept from an earlier bind may hold the entry already.
                    if (imageUrls.isEmpty() || !viewModel.headMediaUrl.equals(imageUrls.get(startIndex))) {
                        // Prepends the head media URL, for example [a, b] becomes [h, a, b]; a
                        // rebind that already starts with h is left alone.
                        imageUrls.add(startIndex, viewModel.headMediaUrl);
                    }
                    adapter.setPanoramaPosition(startIndex);
                }
            }
        }

        // Taken from the holder's model field, not from the viewModel argument.
        showJumpOnFirst = model.showJumpButton;
        // Runs last, so the adapter, index and jump button all see the final list.
        refreshGallery();
    }

    /**
     * Cancels any earlier set, so only one runs at a time; it fades the jump button in over 500
     * ms, then scales the border 1 to 1.1 to 1 over 2000 ms, repeating until cancelled here again
     * or in onDestroy.
     */
    private void startJumpAnimation() {
        if (borderView != null || jumpButton.getVisibility() == View.VISIBLE) {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            animatorSet = new AnimatorSet();
            ObjectAnimator popAnimator = ObjectAnimator.ofFloat(jumpButton, "xyz", 0.0F, 1.0F).setDuration(500);
            ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(borderView, "scale", 1.0F, 1.1f, 1.0F).setDuration(2000);
            ValueAnimator.AnimatorUpdateListener updateScaleListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The update listeners write the animated values straight to the view's scale
                    // and alpha.
                    float cVal = (Float) animation.getAnimatedValue();
                    borderView.setScaleX(cVal);
                    borderView.setScaleY(cVal);
                }
            };
            scaleAnimator.addUpdateListener(updateScaleListener);
            popAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float cVal = (Float) animation.getAnimatedValue();
                    jumpButton.setAlpha(cVal);
                }
            });
            scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            animatorSet.playSequentially(popAnimator, scaleAnimator);
            animatorSet.start();
        }
    }

    private void hideJumpButton() {
        // Fades the button over 200 ms; once the value reaches 0 it is hidden and the animator
        // cancelled.
        ObjectAnimator popAnimator = ObjectAnimator.ofFloat(jumpButton, "scale", 1.0F, 0.0F).setDuration(200);
        popAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (Float) animation.getAnimatedValue();
                jumpButton.setAlpha(cVal);
                if (cVal == 0) {
                    jumpButton.setVisibility(View.GONE);
                    animation.cancel();
                }
            }
        });
        popAnimator.start();
    }

    /**
     * With the flag set, landing on page 0 shows and animates the button; leaving page 0 while
     * visible fades it out; otherwise it stays gone.
     */
    public void updateJumpButton(int position) {
        if (showJumpOnFirst && position == 0) {
            jumpButton.setVisibility(View.VISIBLE);
            startJumpAnimation();
        } else if (jumpButton.getVisibility() == View.VISIBLE) {
            hideJumpButton();
        } else {
            jumpButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by startJumpAnimation and onDestroy; null until the first animation starts.
     */
    private AnimatorSet animatorSet = null;

}
