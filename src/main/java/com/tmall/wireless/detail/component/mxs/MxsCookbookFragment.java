/*
 * Shows one cookbook in a floating panel, with all content taken from the cookbook passed in.
 * newInstance stores the cookbook and its name (under the "titleTextView" key) in the fragment
 * arguments, and onCreate reads the cookbook back into mMxsCookbook. onViewCreated then swaps the
 * inherited list view in the panel for an inflated detail layout placed between the title and
 * close views. It fills that layout with the image, the description and a title/description pair
 * of text views for each step. queryData does nothing, so no request is made.
 */
package com.tmall.wireless.detail.component.mxs;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.android.detail.kit.fragment.FloatFragment;
import com.tmall.wireless.detail.component.mxs.mtop.MxsCookbookData.MxsCookbook;
import com.tmall.wireless.detail.component.mxs.mtop.MxsCookbookData.MxsCookbookStepsInfo;
import com.tmall.wireless.ui.widget.TMImageView;

import unnamed.ResourceIds;

public class MxsCookbookFragment extends FloatFragment {

  /**
   * Arguments key for the serialized cookbook; newInstance writes it and onCreate reads it back.
   */
  private static final String EXTRA_COOKBOOK = "mxs_cookbook";
  /**
   * Stays null if there are no arguments or the key is absent, and updateUI then leaves the detail
   * layout unfilled.
   */
  private MxsCookbook mMxsCookbook;

  public static void startFragment(FragmentActivity activity, MxsCookbook cookbook) {
    FloatFragment.startFragment(activity, newInstance(cookbook));
  }

  /**
   * The cookbook must be non-null, because its name is read before anything is stored.
   */
  public static MxsCookbookFragment newInstance(MxsCookbook cookbook) {

    Bundle bundle = new Bundle();
    bundle.putString("titleTextView", cookbook.name);
    bundle.putSerializable(EXTRA_COOKBOOK, cookbook);
    MxsCookbookFragment fragment = new MxsCookbookFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // The cast needs the stored value to be a MxsCookbook; a missing key leaves the field null.
      mMxsCookbook = (MxsCookbook) bundle.getSerializable(EXTRA_COOKBOOK);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // 更新UI显示
    rlPanel.removeView(lvData);
    // The inherited list view is removed first so the detail layout takes its place. It is
    // inflated with no parent, so its layout params must be built by hand below.
    View cookbookDetail = View.inflate(getContext(), ResourceIds.Layout.tm_detail_mxs_cookbook_detail, null);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // BELOW the title and ABOVE the close view stretch the detail between them, so both views need
    // ids for these rules to resolve.
    layoutParams.addRule(RelativeLayout.BELOW, tvTitle.getId());
    layoutParams.addRule(RelativeLayout.ABOVE, tvClose.getId());
    cookbookDetail.setLayoutParams(layoutParams);
    rlPanel.addView(cookbookDetail);
    // Runs after addView, with root being the inflated detail layout that holds the image,
    // description and steps container.
    updateUI(cookbookDetail);
  }

  /**
   * Empty body: the panel shows only what the arguments carry.
   */
  @Override
  protected void queryData() {

  }

  /**
   * 更新UI显示
   */
  private void updateUI(View root) {
    // A missing cookbook leaves the inflated layout as it was inflated.
    if (root == null || mMxsCookbook == null) {
      return;
    }

    // 显示图片
    TMImageView imageView = (TMImageView) root.findViewById(ResourceIds.Id.tm_detail_mxs_cookbook_item_image);
    imageView.setRawImageUrl(mMxsCookbook.detailPicUrl);
    // 显示描述
    TextView descView = (TextView) root.findViewById(ResourceIds.Id.tm_detail_mxs_cookbook_item_desc);
    descView.setText(mMxsCookbook.desc);

    // 显示步骤
    LinearLayout stepsLayout = (LinearLayout) root.findViewById(ResourceIds.Id.tm_detail_mxs_cookbook_info);
    // Each step appends two text views in list order, so steps appear top to bottom in the order
    // of stepsInfo.
    for (MxsCookbookStepsInfo stepsInfo : mMxsCookbook.stepsInfo) {
      addStepView(stepsLayout, stepsInfo);
    }
  }

  /**
   * 添加一个显示步骤
   */
  private void addStepView(ViewGroup viewGroup, MxsCookbookStepsInfo stepsInfo) {
    {
      // Step title: 14dip text in the bold detail colour, with a top margin of detail_d5 to
      // separate it from the step above.
      TextView titleTextView = new TextView(getContext());
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.topMargin = getResources().getDimensionPixelSize(ResourceIds.DimenIds.detail_d5);
      titleTextView.setLayoutParams(layoutParams);
      titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
      titleTextView.setTextColor(getResources().getColor(ResourceIds.Color.detail_text_bold));
      titleTextView.setText(stepsInfo.stepTitle);
      viewGroup.addView(titleTextView);
    }

    { // 描述
      // Step description: 12dip text in the accessory colour. setLineSpacing adds detail_d3 pixels
      // between lines with a multiplier of 1, and the bottom margin detail_d9 spaces it from the
      // next step.
      TextView descTextView = new TextView(getContext());
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.topMargin = getResources().getDimensionPixelSize(ResourceIds.DimenIds.detail_d6);
      layoutParams.bottomMargin = getResources().getDimensionPixelSize(ResourceIds.DimenIds.detail_d9);
      descTextView.setLayoutParams(layoutParams);
      descTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
      descTextView.setTextColor(getResources().getColor(ResourceIds.Color.detail_text_accessory));
      descTextView.setLineSpacing(getResources().getDimensionPixelSize(ResourceIds.DimenIds.detail_d3), 1);
      descTextView.setText(stepsInfo.stepDesc);
      viewGroup.addView(descTextView);
    }
  }
}
