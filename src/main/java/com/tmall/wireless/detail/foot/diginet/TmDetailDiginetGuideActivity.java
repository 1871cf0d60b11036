/*
 * Shows a full-screen, four-page image guide and records in shared preferences that the guide has
 * been seen once the user leaves it. onCreate builds the views, then the pager adapter; any
 * failure during that setup closes the activity at once. Each page is an image layout, and the
 * last page also shows a button that runs the same close sequence as the return button. As the
 * pager scrolls, a red dot slides along a row of gray dots to track the position. A back key press
 * returns RESULT_CANCELED, while closing through either button returns RESULT_OK.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tmall.wireless.detail.foot.R;

import android.support.v4.view.PagerAdapter;

/**
 * 用于当用户未曾打开过掌上数码时，进行引导操作
 */
public class TmDetailDiginetGuideActivity extends Activity implements
		ViewPager.OnPageChangeListener {
	private ViewPager mVp;
	private LinearLayout mLlDots; // 小圆点控件
	private ImageView mIvRedDot; // 小红点控件
	private ImageButton returns;
	private RelativeLayout rl;

	// 引导页图片id
	int[] mIvIds = new int[] { R.drawable.tm_detail_diginet_raidersfirst,
			R.drawable.tm_detail_diginet_raiderssecond,
			R.drawable.tm_detail_diginet_raidersthird,
			R.drawable.tm_detail_diginet_raidersfourth };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.tm_detail_digi_activity_guide);
		// Runs after setContentView so the window is full width but only as tall as its content.
		getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
				android.view.WindowManager.LayoutParams.WRAP_CONTENT);
		// Any exception or error from view lookup or adapter setup ends the activity instead of
		// leaving a half-built guide on screen.
		try {
			initView();
			initData();
		} catch (Throwable th) {
			finish();
		}
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		// Must run before initData, because btClick is assigned here and the adapter hands it to
		// the last page.
		mVp = (ViewPager) findViewById(R.id.vp_guide);
		returns = (ImageButton) findViewById(R.id.bt_guide_return);
		mIvRedDot = (ImageView) findViewById(R.id.iv_guide_red_dot);
		mLlDots = (LinearLayout) findViewById(R.id.ll_guide_gray_dots);
		rl = (RelativeLayout) this.findViewById(R.id.rl_guide);
		// Handler for the button on the last guide page; it does the same steps as the return
		// button below.
		btClick = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						TmDetailDiginetGuideActivity.this.getApplicationContext(),
						R.anim.tm_detail_digi_guide);
				rl.startAnimation(animation);
				TmDetailDiginetGuideActivity.this.getWindow().setWindowAnimations(
						R.anim.tm_detail_digi_guide);
				// Storing false under the first-coming key means the guide counts as already
				// shown.
				TmDetailDiginetSharedPrefUtil
						.putBoolean(
								TmDetailDiginetGuideActivity.this
										.getApplicationContext(),
								TmDetailDgiConstants.IS_FRIST_CONING, false);
				setResult(RESULT_OK);
				animation
						.setAnimationListener(new Animation.AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {
								// The activity finishes either one second after the animation
								// starts or when it ends, whichever comes first.
								new Handler()
										.postDelayed(
												new Runnable() {
													// 这里的run()方法会在指定的时间过去后被调用
													@Override
													public void run() {
														TmDetailDiginetGuideActivity.this
																.finish();
													}
												}, 1000); // 这里设置的延迟时间以毫秒为单位
							}

							@Override
							public void onAnimationRepeat(Animation animation) {

							}

							@Override
							public void onAnimationEnd(Animation animation) {
								TmDetailDiginetGuideActivity.this.finish();
							}
						});
			}
		};
		// 给ViewPager设置页面改变监听
		mVp.setOnPageChangeListener(this);

		// The return button runs the same fade-out, preference write and RESULT_OK finish as
		// btClick.
		returns.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(
						TmDetailDiginetGuideActivity.this.getApplicationContext(),
						R.anim.tm_detail_digi_guide);
				rl.startAnimation(animation);
				TmDetailDiginetGuideActivity.this.getWindow().setWindowAnimations(
						R.anim.tm_detail_digi_guide);
				TmDetailDiginetSharedPrefUtil
						.putBoolean(
								TmDetailDiginetGuideActivity.this
										.getApplicationContext(),
								TmDetailDgiConstants.IS_FRIST_CONING, false);
				setResult(RESULT_OK);
				animation
						.setAnimationListener(new Animation.AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {
								new Handler()
										.postDelayed(
												new Runnable() {
													// 这里的run()方法会在指定的时间过去后被调用
													@Override
													public void run() {
														TmDetailDiginetGuideActivity.this
																.finish();
													}
												}, 1000); // 这里设置的延迟时间以毫秒为单位
							}

							@Override
							public void onAnimationRepeat(Animation animation) {

							}

							@Override
							public void onAnimationEnd(Animation animation) {
								TmDetailDiginetGuideActivity.this.finish();
							}
						});
			}
		});
	}

	/**
	 * Stays null until initView runs.
	 */
	private View.OnClickListener btClick = null;

	private void initData() {
		// 给ViewPager设置适配器
		PagerAdapter adapter = new GuideAdapter(this);

		mVp.setAdapter(adapter);
	}

	// ViewPager的adaper
	class GuideAdapter extends PagerAdapter {

		private Context mContext = null;

		public GuideAdapter(Context context) {
			this.mContext = context;
		}

		@Override
		public int getCount() {
			// Four pages, one per drawable in mIvIds.
			return mIvIds.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			TmDetailImgViewLayout ivLayout = null;
			// The return button is made visible each time a page is built, unless the save count
			// is exactly 2.
			if (TmDetailDgiConstants.getInstance().getSaveTimes() != 2) {
				// 显示返回按钮
				returns.setVisibility(View.VISIBLE);
			}
			// getCount keeps position within 0 to 3. A position outside that range would add
			// nothing and return null.
			if (position >= 0 && position <= 3) {
				ivLayout = new TmDetailImgViewLayout(mContext);
				ivLayout.setImgResource(TmDetailDiginetGuideActivity.this,
						mIvIds[position]);
				// Only the last page shows the finishing button.
				if (position == 3) {
					ivLayout.setBtnClickListern(btClick);
					ivLayout.showButton();
				}

				container.addView(ivLayout);
			}

			return ivLayout;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

	}

	/**
	 * The red dot's left margin moves smoothly between dots. Example: with dots 40 px apart,
	 * position 1 and offset 0.5, the margin is 0.5*40 + 1*40 = 60. This needs at least two gray
	 * dots in mLlDots.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		// 两个圆点的间距，单位为像素px;
		int mDis = mLlDots.getChildAt(1).getLeft()
				- mLlDots.getChildAt(0).getLeft();

		// 更新小红点的布局参数
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvRedDot
				.getLayoutParams();
		// 左边距l = 偏移的百分百*间距 + position*间距
		params.leftMargin = (int) (positionOffset * mDis) + position * mDis;

		mIvRedDot.setLayoutParams(params);

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageSelected(int position) {
		// When the save count is 2 and the guide-start flag is false, the return button is hidden
		// on every page. Otherwise it is hidden only on the last page.
		if (TmDetailDgiConstants.getInstance().getSaveTimes() == 2
				&& !TmDetailDgiConstants.getInstance().isnGuidStart()) {
			if (position == mIvIds.length - 1) {
				// 滑动到最后一个页面
				returns.setVisibility(View.INVISIBLE);
			} else {
				// 其他页面
				returns.setVisibility(View.INVISIBLE);
			}
		} else {
			if (position == mIvIds.length - 1) {
				// 滑动到最后一个页面
				returns.setVisibility(View.INVISIBLE);
			}
		}

	}

	/**
	 * Any key press, not just back, marks the guide as seen and changes the shared guide state.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 在指引页面按键时,将与指引相关的变量复位
		TmDetailDiginetSharedPrefUtil.putBoolean(getApplicationContext(),
				TmDetailDgiConstants.IS_FRIST_CONING, false);
		TmDetailDgiConstants.getInstance().getAndChangeShowGuidState();
		// Back returns RESULT_CANCELED. The event is still passed on to super afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED);
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
