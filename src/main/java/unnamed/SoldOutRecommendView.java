/*
 * Drives the sold-out item's recommendation panel. The constructor looks up the child views under
 * rootView and wires their listeners. bindData then copies the link and hint text and shows or
 * hides the title row, the link row and the item strip. The bottom panel opens and closes by
 * animating its layout height between 0 and maxHeight. The shared expanded flag records which
 * state the panel reached, so toggle, the back key and collapseIfExpanded each pick the right
 * direction.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.DisabledItem;
import com.tmall.wireless.detail.datatype.TMNewRecommend;
import com.tmall.wireless.detail.widget.TMHorizontalScrollView;
import com.tmall.wireless.module.TMActivity;

public class SoldOutRecommendView {

	// 推荐商品
	private TMNewRecommend recommend;
	/**
	 * Optional; when non-null, its link and hint strings are used instead of the recommend's own.
	 */
	private DisabledItem item;

	// 推荐商品父控件
	private LinearLayout itemContainer;

	// 推荐标题栏
	private RelativeLayout titleLayout;
	private LinearLayout allProductsLayout;
	private TextView titleText;
	private TextView allProductsText;

	// ’查看全部商品‘链接地址
	public String linkUrl = "";
	private String linkText = "";

	// 推荐标示语
	private String hintText = "";

	protected TMActivity activity;
	private TMHorizontalScrollView scrollView;
	private View rootView;

	public ImageView cancelButton;

	// 推荐商品面板
	public View bottomView;

	public View nullView;

	// 介绍
	private View introduceView;

	//是否展开
	public boolean expanded = false;

	/**
	 * Full open height in pixels, fixed at construction; expand animates up to it and collapse
	 * animates down from it.
	 */
	private int maxHeight = 0;

	public SoldOutRecommendView(TMActivity mActivity, View rootView) {
		activity = mActivity;
		this.rootView = rootView;

		// 门板高度
		maxHeight = DensityUtil.dpToPx(mActivity, 268.0F);

		// Order matters: bindListeners dereferences the views found here, so running it first
		// would throw a NullPointerException.
		findViews();

		bindListeners();

	}

	/**
	 * A null tmRecommend is ignored and the previous binding stays in place; item may be null, in
	 * which case the text falls back to tmRecommend.
	 */
	public void bindData(TMNewRecommend tmRecommend, DisabledItem item) {
		if (tmRecommend != null) {
			recommend = tmRecommend;
			this.item = item;
			refreshViews();
		}
	}

	private void findViews() {
		titleLayout = (RelativeLayout) rootView.findViewById(ResourceIds.Id.tm_disable_item_recommend_title_ll);
		titleText = (TextView) rootView.findViewById(ResourceIds.Id.tm_disable_item_recommend_title);
		allProductsLayout = (LinearLayout) rootView.findViewById(ResourceIds.Id.tm_disable_item_recommend_all_products_ll);
		allProductsText = (TextView) rootView.findViewById(ResourceIds.Id.tm_disable_item_recommend_all_products_tv);
		cancelButton = (ImageView) rootView.findViewById(ResourceIds.Id.tm_disable_item_recommend_tips_cancel);

		// 承载推荐商品子view的容器
		itemContainer = (LinearLayout) rootView.findViewById(ResourceIds.Id.tm_disable_item_recommend_container);
		bottomView = rootView.findViewById(ResourceIds.Id.tm_disable_item_recommend_bottom);
		nullView = rootView.findViewById(ResourceIds.Id.tm_disable_item_recommend_null_view);
		introduceView = rootView.findViewById(ResourceIds.Id.tm_disable_item_recommend_introduce);
		scrollView = (TMHorizontalScrollView) rootView.findViewById(ResourceIds.Id.tm_disable_item_recommend_hscv);
	}

	private void refreshViews() {
		// Set only provisionally; updateRecommendVisibility below overwrites it depending on
		// whether any items exist.
		expanded = true;

		// The text source is all-or-nothing: when item is non-null, all three strings come from it
		// even if some are blank, and recommend's values are not consulted.
		if (item != null) {
			linkUrl = item.linkUrl;
			linkText = item.linkText;
			hintText = item.hintText;
		} else if (recommend != null) {
			linkUrl = recommend.linkUrl;
			linkText = recommend.linkText;
			hintText = recommend.hintText;
		}

		// The link row needs both a URL and a label; if either is blank, the whole row is hidden.
		if (StringUtils7.isBlank(linkUrl) == false && StringUtils7.isBlank(linkText) == false) {
			allProductsText.setText(linkText);
			allProductsLayout.setVisibility(View.VISIBLE);
		} else {
			allProductsLayout.setVisibility(View.GONE);
		}

		if (StringUtils7.isBlank(hintText) == false) {
			titleText.setText(hintText);
			titleText.setVisibility(View.VISIBLE);
		} else {
			titleText.setVisibility(View.GONE);
		}

		updateRecommendVisibility();
	}

	private void bindListeners() {
		titleLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Title taps toggle only when there are items to show, so an empty recommendation
				// never animates the panel.
				if (hasRecommendItems()) {
					toggle();
				}
			}
		});

		allProductsLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(linkUrl))
					ErrorPageHelper.openWebViewNoForce(activity, linkUrl, "");
			}
		});

		// No item check here; nullView is visible only after a refresh with items or a finished
		// expand, so a tap on it closes the open panel.
		nullView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggle();
			}
		});

		rootView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled = false;
				switch (keyCode) {
					case KeyEvent.KEYCODE_BACK:
						// Back is consumed only on ACTION_UP and only while expanded; the DOWN
						// event, and any back press with the panel closed, return false so the
						// host handles them.
						if (expanded && event.getAction() == KeyEvent.ACTION_UP) {
							collapse();
							handled = true;
						}
						break;
				}
				return handled;
			}
		});

		// 吞掉点击，避免穿透
		introduceView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
	}

	private void updateRecommendVisibility() {
		// With no items, everything in the panel is hidden and expanded is false, so the back key
		// and collapseIfExpanded do nothing.
		if (!hasRecommendItems()) {
			introduceView.setVisibility(View.GONE);
			nullView.setVisibility(View.GONE);
			scrollView.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			expanded = false;
		} else {

			expanded = true;

			introduceView.setVisibility(View.VISIBLE);
			nullView.setVisibility(View.VISIBLE);
			scrollView.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.VISIBLE);

			// A new RecommendView is built over itemContainer on every refresh that has items; the
			// value returned by getView is not kept.
			RecommendView tmRecommendView = new RecommendView(activity, itemContainer, RecommendView.TYPE_INVALID);
			tmRecommendView.setData(recommend);
			tmRecommendView.getView();
		}

	}

	public void toggle() {
		// The direction comes from the flag, which changes only on an animation's last frame, so a
		// tap during the 250 ms run still sees the previous state.
		if (expanded) {
			collapse();
		} else {
			expand();
		}
	}

	private void expand() {
		// The evaluator also acts as the per-frame hook: each interpolated value is written into
		// bottomView's height. For example, with maxHeight 536 a fraction of 0.5 yields 268.
		ValueAnimator animator = ValueAnimator.ofObject(new IntEvaluator() {
			@Override
			public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
				int result = 0;
				try {
					result = super.evaluate(fraction, startValue, endValue);
					if (bottomView != null && bottomView.getLayoutParams() != null) {
						android.view.ViewGroup.LayoutParams params = bottomView.getLayoutParams();
						params.height = result;
						// The end state is applied only when the final frame arrives, so the flag
						// and visibility lag until the full height is reached.
						if (fraction == 1) {
							expanded = true;
							nullView.setVisibility(View.VISIBLE);
							cancelButton.setVisibility(View.VISIBLE);
						}
						bottomView.setLayoutParams(params);
					}

				} catch (Exception e) {
					// Any failure is only logged; the frame returns the interpolated value if it
					// was computed before the failure, otherwise 0.
					DetailLog.traceException("SoldOutView", e);
				}
				return result;
			}
		}, 0, maxHeight);
		animator.setDuration(250);
		animator.start();

	}

	public void collapse() {
		// Runs from maxHeight down to 0; at fraction 1 it clears expanded and hides nullView and
		// cancelButton.
		ValueAnimator animator = ValueAnimator.ofObject(new IntEvaluator() {
			@Override
			public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
				int result = 0;
				try {
					result = super.evaluate(fraction, startValue, endValue);
					if (bottomView != null && bottomView.getLayoutParams() != null) {
						android.view.ViewGroup.LayoutParams params = bottomView.getLayoutParams();
						params.height = result;
						if (fraction == 1) {
							expanded = false;
							nullView.setVisibility(View.GONE);
							cancelButton.setVisibility(View.GONE);
						}
						bottomView.setLayoutParams(params);
					}

				} catch (Exception e) {
					DetailLog.traceException("SoldOutView", e);
				}
				return result;
			}
		}, maxHeight, 0);

		animator.setDuration(250);
		animator.start();
	}

	/**
	 * Returns true when it started a collapse, so a caller can consume the event; false means the
	 * panel was already closed or has no items.
	 */
	public boolean collapseIfExpanded() {
		if (expanded) {
			collapse();
			return true;
		}
		return false;
	}

	public boolean hasRecommendItems() {
		// A null recommend, a null list and an empty list all count as no items.
		return recommend != null && recommend.items != null && recommend.items.size() > 0;
	}

}
