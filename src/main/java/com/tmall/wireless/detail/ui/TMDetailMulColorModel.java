/*
 * Model-side variant of the color screen that binds views the activity has already inflated. init
 * reads the item from TokenParamStore, then fills a square pager with the item's base images and a
 * strip with up to 10 color thumbnails. Unlike the activity, the strip and pager are not linked,
 * so a thumbnail click only moves the border. When no item is stored, init backs out before
 * touching any view.
 */
package com.tmall.wireless.detail.ui;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.detail.datatype.TMItemDetail;
import com.tmall.wireless.detail.datatype.TMPropValue;
import com.tmall.wireless.detail.datatype.TMProps;
import com.tmall.wireless.detail.ui.base.TMBaseDetailModel;
import com.tmall.wireless.detail.ui.gallery.TMGalleryModel;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TriggerResult;
import unnamed.DensityUtil;
import unnamed.R;
import unnamed.TokenParamStore;
import unnamed.PicPagerAdapter;

public class TMDetailMulColorModel extends TMBaseDetailModel implements ITMUIEventListener {

  private HorizontalScrollView colorPicsContainer;
  private ViewPager picViewPager;
  private LinearLayout containerLayout;

  private TMItemDetail mTMItemDetail;

  private View lastClickColorLayout;
  private TMActivity tmActivity;

  /**
   * Cap on thumbnails: an item with 14 colors shows only the first 10.
   */
  private static final int MAX_COLOR_PIC_COUNT = 10;

  public TMDetailMulColorModel(TMActivity activity) {
    super(activity);
    tmActivity = activity;
  }

  /**
   * Must run after the activity has set its content view, since initView looks up views by id; it
   * also replaces the activity given to the constructor.
   */
  public void init(TMActivity activity) {
    tmActivity = activity;
    initDatas();
    if (mTMItemDetail == null) {
      return;
    }
    initView();
    initEvent();
  }

  @Override
  public TriggerResult onTrigger(int eventId, Object data) {
    return null;
  }

  private void initDatas() {
    mTMItemDetail = (TMItemDetail) TokenParamStore.getInstance().get("key_intent_item_detail");
    TokenParamStore.getInstance().remove("key_intent_item_detail");
    if (mTMItemDetail == null) {
      // init stops before initView when the item is missing.
      tmActivity.onBackPressed();
    }
  }

  private void initView() {
    colorPicsContainer =
        (HorizontalScrollView) tmActivity.findViewById(R.id.tm_detail_mul_color_horizontal_container);
    picViewPager = (ViewPager) tmActivity.findViewById(R.id.detail_mul_color_image_viewpager);
    containerLayout = (LinearLayout) tmActivity.findViewById(R.id.tm_detail_color_pics_container);
    showItemPics();
    showColorPics();
  }

  /**
   * Requires a loaded item; init calls it only after confirming there is one.
   */
  public void showColorPics() {
    if (mTMItemDetail.getSku() != null) {
      ArrayList<TMProps> props = mTMItemDetail.getSku().getProps();
      if (props != null && props.size() != 0) {
        TMProps colorProps = null;

        for (int i = 0; i < props.size(); i++) {
          // Matches names that contain this text; if several match, the last one is used, and with
          // no match the strip is left as laid out.
          if (props.get(i).getName().contains("颜色")) {
            colorProps = props.get(i);
          }
        }
        if (colorProps != null) {
          if (buildColorPics(colorProps)) {

          }
        }
      }
    }
  }

  private boolean buildColorPics(TMProps colorProps) {
    ArrayList<TMPropValue> values = colorProps.getValues();
    // The strip is cleared before the count check, so an item with a single color ends up with an
    // empty strip and a false result.
    containerLayout.removeAllViews();
    int margin =
        tmActivity.getResources().getDimensionPixelSize(R.dimen.tm_detail_colco_pic_margin);
    int picHeight =
        tmActivity.getResources().getDimensionPixelSize(R.dimen.tm_detail_colco_pic_heigh);

    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(picHeight, picHeight);
    layoutParams.setMargins(margin, margin, margin, margin);
    // More than one value is required; with 14 values the loop stops at 10, and an empty URL is
    // skipped without a later value taking its place.
    if (values != null && values.size() > 1) {
      int size = values.size();
      if (size > MAX_COLOR_PIC_COUNT) {
        size = MAX_COLOR_PIC_COUNT;
      }
      for (int i = 0; i < size; i++) {

        String url = values.get(i).getImage();
        if (!TextUtils.isEmpty(url)) {
          final TMImageView image = new TMImageView(tmActivity);
          image.setLayoutParams(layoutParams);
          // The URL is stored as the tag so the click handler can read it back.
          image.setTag(url);
          image.setBackgroundColor(0xffefefef);

          // Two dp of padding keeps the border background visible around the image.
          final int padding = (int) (2 * tmActivity.getResources().getDisplayMetrics().density);
          image.setPadding(padding, padding, padding, padding);

          image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
              // A click only moves the border: the previous thumbnail turns transparent and this
              // one gets tm_detail_colors_border.
              if (lastClickColorLayout != null) {
                lastClickColorLayout.setBackgroundResource(R.drawable.transparent);
              }
              lastClickColorLayout = image;
              lastClickColorLayout.setBackgroundResource(R.drawable.tm_detail_colors_border);
              String url = String.valueOf(arg0.getTag());
            }
          });
          image.setImageUrl(url);
          containerLayout.addView(image);
        }
      }
      return true;
    }
    return false;
  }

  private void initEvent() {

  }

  private void showItemPics() {
    int screenWidth = DensityUtil.getScreenWidth();
    ViewGroup.LayoutParams pagerParams = picViewPager.getLayoutParams();
    pagerParams.height = screenWidth;
    pagerParams.width = screenWidth;
    picViewPager.setLayoutParams(pagerParams);
    picViewPager.setAdapter(new PicPagerAdapter(genPics()));
  }

  private List genPics() {
    // Pages come from the item's base images rather than the color values, so their count need not
    // match the strip.
    String[] pics = mTMItemDetail.getBaseInfo().getImages();
    ArrayList<ImageView> picViews = new ArrayList<ImageView>();
    if (pics != null && pics.length > 0) {
      for (int i = 0; i < pics.length; i++) {
        TMImageView imageView = new TMImageView(tmActivity);
        imageView.setImageUrl(pics[i]);
        imageView.setFadeIn(false);
        // Each page carries its index and the whole image array as a PicSelection tag.
        final TMGalleryModel.PicSelection gallery = new TMGalleryModel.PicSelection(i, pics);
        imageView.setTag(gallery);

        imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
          }
        });
        // Each page is as tall as the screen is wide, matching the square pager set in
        // showItemPics.
        int screenWidth = DensityUtil.getScreenWidth();

        ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth);
        imageView.setLayoutParams(layoutParams);
        picViews.add(imageView);
      }
    }
    return picViews;
  }
}
