/*
 * Full-screen picker that shows one large image per color of an item, with a horizontal strip of
 * color thumbnails beneath it. The item arrives through TokenParamStore rather than the intent.
 * onCreate collects the image URL of each color value, then builds a square pager and the
 * thumbnail strip from that list. selectedIndex is shared by the pager listener and the thumbnail
 * clicks, so each can update the other without looping, and a short tap closes the screen.
 */
package com.tmall.wireless.detail.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.detail.datatype.TMItemDetail;
import com.tmall.wireless.detail.datatype.TMPropValue;
import com.tmall.wireless.detail.datatype.TMProps;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.R;
import unnamed.TokenParamStore;
import unnamed.PicPagerAdapter;

public class TMDetailMulColorActivity extends TMDetailBaseActivity {

  private HorizontalScrollView colorPicsScroller;
  private ViewPager picViewPager;
  private LinearLayout colorPicsLayout;
  private View rootView;
  /**
   * Thumbnail edge and margin in pixels, used for both layout and scroll math.
   */
  int colorMargin;
  int colorPicSize;
  private TMItemDetail itemDetail;
  /**
   * Color image URLs in property order; both the pager and the strip are built from this list.
   */
  private ArrayList<String> colorPicUrls = new ArrayList<String>();

  /**
   * Index of the highlighted color, starting at the first page.
   */
  private int selectedIndex = 0;

  /**
   * Thumbnail that currently has the border, so the next selection can clear it.
   */
  private View lastClickColorView = null;

  float touchDownX = 0;
  float touchUpX = 0;
  float touchDownY = 0;
  float touchUpY = 0;

  private View.OnTouchListener touchListener = new View.OnTouchListener() {
    public boolean onTouch(View view, MotionEvent motionEvent) {
      switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN: {
          touchDownX = motionEvent.getX();
          touchDownY = motionEvent.getY();
          break;
        }
        case MotionEvent.ACTION_UP: {
          touchUpX = motionEvent.getX();
          touchUpY = motionEvent.getY();
          // a tap (movement of at most 6 px) closes the page
          if ((touchUpY - touchDownY) * (touchUpY - touchDownY) + (touchUpX - touchDownX)
              * (touchUpX - touchDownX) <= 36) {
              // Example: moving 3 px across and 4 px down gives 9 + 16 = 25, which counts as a
              // tap; moving 5 and 4 gives 41 and leaves the page open.
              onBackPressed();
          }
        }
        default:{

        }
      }
      // Returning true consumes every event, so views using this listener get no clicks of their
      // own.
      return true;
    }
  };

  /**
   * Passes no item, so the caller must first store one in TokenParamStore under
   * key_intent_item_detail, or the screen backs out.
   */
  public static void launch(Activity fromAct) {
    if (fromAct != null) {
      TMIntent intent = new TMIntent();
      intent.setClass(fromAct, TMDetailMulColorActivity.class);
      fromAct.startActivity(intent);

    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The theme and the overlay feature are set before setContentView, because window features
    // must be requested before content is added.
    this.setTheme(R.style.TMDetailBackBlack);
    getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tm_activity_detail_mul_color);
    setTMActionBarVisiable(false);
    setActionBarTitle("");
    try {
      loadIntentData();
      initViews();
      bindListeners();
    } catch (Exception e) {
      e.printStackTrace();
      finish();
    }
  }

  protected boolean handleMessageDelegate(int event, Object data) {
    return false;
  }

  private void loadIntentData() {
    itemDetail = (TMItemDetail) TokenParamStore.getInstance().get("key_intent_item_detail");
    this.colorMargin = this.getResources().getDimensionPixelSize(R.dimen.tm_detail_colco_pic_margin);
    this.colorPicSize = this.getResources().getDimensionPixelSize(R.dimen.tm_detail_colco_pic_heigh);
    // The stored item is removed after it is read, so it serves one launch only.
    TokenParamStore.getInstance().remove("key_intent_item_detail");
    if (itemDetail == null) {
      // onBackPressed does not return from here; initViews still runs, and the later steps guard
      // against a null item.
      onBackPressed();
    }
  }

  private void initViews() {
    colorPicsScroller =
        (HorizontalScrollView) findViewById(R.id.tm_detail_mul_color_horizontal_container);
    picViewPager = (ViewPager) findViewById(R.id.detail_mul_color_image_viewpager);
    colorPicsLayout = (LinearLayout) findViewById(R.id.tm_detail_color_pics_container);
    rootView = findViewById(R.id.root_view);
    // parseColorProps must run first, because setupPager and showColorPics both read colorPicUrls.
    parseColorProps();
    setupPager();
    showColorPics();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
  }

  public void parseColorProps() {
    if (itemDetail != null
        && itemDetail.getSku() != null) {
      ArrayList<TMProps> props = itemDetail.getSku().getProps();
      if (props != null && props.size() != 0) {
        TMProps colorProps = null;

        for (int i = 0; i < props.size(); i++) {
          if (props.get(i).getName().contains("颜色")) {
            colorProps = props.get(i);
          }
        }
        loadColorUrls(colorProps);
      } else {
        onBackPressed();
      }
    }
  }

  private void loadColorUrls(TMProps colorProps){
    // Starts a fresh list, so when there is no color property the pager and strip stay empty.
    colorPicUrls = new ArrayList<String>();
    if (colorProps != null) {
      ArrayList<TMPropValue> values = colorProps.getValues();
      if (values != null) {
        int length = values.size();
        if (length > 0) {
          for (int i = 0; i < length; i++) {
            colorPicUrls.add(values.get(i).getImage());
          }
        }
      }
    }
  }

  private void showColorPics() {
    if (colorPicUrls == null || colorPicUrls.size() == 0) return;
    colorPicsLayout.removeAllViews();
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(colorPicSize, colorPicSize);
    layoutParams.setMargins(colorMargin, colorMargin, colorMargin, colorMargin);

    for (int i = 0; i < colorPicUrls.size(); i++) {
      if (!TextUtils.isEmpty(colorPicUrls.get(i))) {
        final TMImageView image = new TMImageView(this);
        image.setLayoutParams(layoutParams);
        image.setTag(i);
        image.setBackgroundColor(0xffefefef);
        final int position = i;

        // Two dp of padding, for example 6 px at density 3, leaves room for the border background
        // to show around the image.
        final int padding = (int) (2 * getResources().getDisplayMetrics().density);
        image.setPadding(padding, padding, padding, padding);

        image.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View arg0) {
            // Clicking the thumbnail that is already selected does nothing, and because
            // selectedIndex starts at 0 this includes the first thumbnail at launch.
            if (position != selectedIndex) {
              if (lastClickColorView != null) {
                lastClickColorView.setBackgroundResource(R.drawable.transparent);
              }
              selectedIndex = position;
              highlightColorView(arg0);
              // selectedIndex is set before the pager moves, so onPageSelected sees no change and
              // does not highlight again.
              picViewPager.setCurrentItem(position, true);
            }
          }
        });

        image.setImageUrl(colorPicUrls.get(i));
        image.setSuccListener(new TMImageView.SuccListener() {
          @Override
          public void onSuccess(ImageView view, String url,
                                Drawable drawable, boolean fromeCache) {
            final ImageView temp = view;
            // Half a second after a thumbnail loads, its background is set from the current
            // selection: the thumbnail at selectedIndex gets the border and every other one turns
            // transparent. This is how the first thumbnail gets its border at launch.
            view.postDelayed(new Runnable() {
              @Override
              public void run() {

                if (position == selectedIndex) {
                  highlightColorView(temp);
                } else {
                  temp.setBackgroundResource(R.drawable.transparent);
                }
              }
            }, 500);
          }
        });
        colorPicsLayout.addView(image);
      }
    }
  }

  private void bindListeners() {
    rootView.setOnTouchListener(touchListener);
    picViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageScrolled(int i, float v, int i2) {

      }

      @Override
      public void onPageSelected(int i) {

        // A swipe moves the border to the thumbnail with the same child index, while a page change
        // caused by a thumbnail click has already updated selectedIndex and is skipped here.
        if (selectedIndex != i) {
          selectedIndex = i;
          View v = colorPicsLayout.getChildAt(i);
          ImageView image = (ImageView) v;
          if (lastClickColorView != null) {
            lastClickColorView.setBackgroundResource(R.drawable.transparent);
          }
          highlightColorView(image);
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    boolean handled = false;
    // Only the home item is handled; any other item reports false.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      handled = true;
    }
    return handled;
  }

  private void setupPager() {
    int screenWidth = DensityUtil.getScreenWidth();
    ViewGroup.LayoutParams pagerParams = picViewPager.getLayoutParams();
    pagerParams.height = screenWidth;
    pagerParams.width = screenWidth;
    picViewPager.setLayoutParams(pagerParams);
    picViewPager.setAdapter(new PicPagerAdapter(createPicViews()));
  }

  private List createPicViews() {
    ArrayList<ImageView> picViews = new ArrayList<ImageView>();
    if (colorPicUrls != null && colorPicUrls.size() != 0) {
      for (String url : colorPicUrls) {
        if (!TextUtils.isEmpty(url)) {
          TMImageView imageView = new TMImageView(this);
          imageView.setImageUrl(url);
          imageView.setFadeIn(false);
          // Every page shares touchListener, so a tap on a large image closes the screen.
          imageView.setOnTouchListener(touchListener);
          int screenWidth = DensityUtil.getScreenWidth();
          ViewGroup.LayoutParams layoutParams =
              new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth);
          imageView.setLayoutParams(layoutParams);
          picViews.add(imageView);
        }
      }
    }
    return picViews;
  }

  public void createModelDelegate() {

  }

  /**
   * Callers must update selectedIndex first, because the scroll position is computed from it
   * rather than from the view.
   */
  private void highlightColorView(View view) {
    lastClickColorView = view;
    lastClickColorView.setBackgroundResource(R.drawable.tm_detail_mul_color_border);
    // scroll so that the selected thumbnail is centered when possible
    int pic_width = colorPicSize + colorMargin * 2;
    // Example: 60 px thumbnails with 5 px margins give a 70 px slot. Index 3 has its middle at
    // 245, so a 300 px scroller (half is 150) scrolls to 95, while index 1 has its middle at 105
    // and stays at 0.
    int middle = selectedIndex * pic_width + pic_width / 2;
    int width = colorPicsScroller.getWidth() / 2;
    if (middle < width) {
      colorPicsScroller.smoothScrollTo(0, 0);
    } else {
      colorPicsScroller.smoothScrollTo(middle - width, 0);
    }
  }
}
