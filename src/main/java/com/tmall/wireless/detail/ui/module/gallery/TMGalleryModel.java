/*
 * Drives the gallery screen: init binds views, reads the launch parameters and wires the ViewPager
 * to an ImagePagerAdapter. Pictures arrive either as URLs or, in comment mode, as
 * TMPictureCommentItem objects whose picture_url values are copied into picUrls. curPos is the
 * shared index for both the caption and saving. A tap or fling down exits, while a long press
 * opens SavePictureDialog, whose listener runs SaveTask to copy the visible image and write it to
 * a file. On stop the adapter's images are cleared, and on start they are reloaded at curPos.
 */
package com.tmall.wireless.detail.ui.module.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.detail.datatype.rate.TMPictureCommentItem;
import com.tmall.wireless.detail.widget.TMCustomViewPager;
import com.tmall.wireless.detail.widget.TMEvaluateContentLinearLayout;
import com.tmall.wireless.executor.task.TMAsyncTask;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.ui.widget.TMToast;

import java.util.ArrayList;

import unnamed.AccountManager;
import unnamed.TokenParamStore;
import unnamed.ErrorLogger;
import unnamed.GalleryClickListener;
import unnamed.ImagePagerAdapter;
import unnamed.R;
import unnamed.SavePictureDialog;
import unnamed.CommonUtils;

public class TMGalleryModel extends TMModel implements ViewPager.OnPageChangeListener, AdapterView.OnItemSelectedListener,
		TMCustomViewPager.FlashDownListener {

	private static final long serialVersionUID = 1L;
	private AccountManager accountManager = AccountManager.getInstance();
	public Activity activity;
	public ImagePagerAdapter adapter;
	private TMCustomViewPager pageView;

	private TextView mTextView;
	// 评论相关的底部
	private TMEvaluateContentLinearLayout bottom_tmEvaluateContentLinearLayout;
	private TextView bottom_tv_user_name;
	private TextView bottom_tv_index;
	private TextView bottom_tv_content;

	private ScrollView bottom_mScrollView;

	/**
	 * Written by saveImage and shown in the success toast.
	 */
	public String savePath;

	/**
	 * Length of picUrls, and the divisor for the curPos % total lookups.
	 */
	public int total;
	public int curPos;
	public SavePictureDialog mSaveDialog;
	/**
	 * Chooses comment mode, which shows the author and text panel instead of the index text.
	 */
	private boolean isEvaluate;
	private String[] picUrls;
	private ArrayList<TMPictureCommentItem> datas;

	public boolean isLogin() {
		return accountManager.isLogin();
	}

	public TMGalleryModel(TMActivity act) {
		super(act);
	}

	/**
	 * bRelease is set before super so that a SaveTask finishing later skips its toast.
	 */
	@Override
	public void onDestroy() {
		bRelease = true;
		super.onDestroy();
	}

	/**
	 * initView must run first because initData configures pageView and the text views it finds.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public void init(Activity activity) {
		this.activity = activity;
		initView();
		initData();
		initActionBar();
	}

	/**
	 * Any failure while reading parameters is swallowed, such as a missing click_pic_isevaluate
	 * failing to unbox. picUrls then stays null and the activity finishes.
	 */
	private void initData() {
		int panoramaPos = -1;
		try {
			isEvaluate = (Boolean) get("click_pic_isevaluate");
			curPos = (Integer) get("clickpos", 0);
			if(containsKey("panoramaPos")){
				panoramaPos = (Integer)get("panoramaPos");
			}
			if (isEvaluate) {
				// The entry is removed after reading, so the list is not kept past this launch. A
				// null or empty list leaves picUrls null.
				datas = (ArrayList<TMPictureCommentItem>) TokenParamStore.getInstance().get("picurls");
				TokenParamStore.getInstance().remove("picurls");
				convertList2Array(datas);

			} else {
				picUrls = (String[]) TokenParamStore.getInstance().get("picurls");
				// Falls back to model data under the same key when the store had nothing.
				if (picUrls == null) {
					picUrls = (String[]) get("picurls");
				}
				TokenParamStore.getInstance().remove("picurls");
			}
		} catch (Throwable e) {
		}
		if (picUrls == null) {
			activity.finish();
		} else {
			total = picUrls.length;

			final SavePictureDialog.SavePictureListener mListener = new SavePictureDialog.SavePictureListener() {

				@Override
				public void onSavePicture() {
					savePic();
				}
			};
			adapter = new ImagePagerAdapter(activity, R.layout.tm_detail_view_common_image);
			adapter.setGalleryListener(new GalleryClickListener() {

				@Override
				public void onItemClick(View v) {
					if (activity instanceof TMGalleryActivity) {
						((TMGalleryActivity) activity).exit();
					}

				}

				@Override
				public void onItemLongClick(View v) {
					// The dialog is created once on the first long press and reused. mListener
					// routes its save action to savePic.
					if (mSaveDialog == null) {
						mSaveDialog = new SavePictureDialog(activity);
						mSaveDialog.setListener(mListener);
					}
					if (mSaveDialog != null) {
						mSaveDialog.showSavePicture();
					}
				}

			});

			adapter.setImageUrls(picUrls);
			// panoramaPos is -1 unless the launcher passed one.
			adapter.setPanoramaPosition(panoramaPos);
			pageView.setAdapter(adapter);
			// The position is set before this listener is registered, so updateContent is called
			// directly for the first caption.
			pageView.setCurrentItem(curPos);
			pageView.setOnPageChangeListener(this);
			pageView.setFlashDownListener(this);
			updateContent();

			if (isEvaluate) {
				// 一评论大图为准
				mTextView.setVisibility(View.GONE);
				bottom_tmEvaluateContentLinearLayout.setVisibility(View.VISIBLE);
			} else {
				mTextView.setVisibility(View.VISIBLE);
				bottom_tmEvaluateContentLinearLayout.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Wraps the position into range. For example, position 7 with total 5 gives curPos 2.
		curPos = position % total;
		updateContent();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	public void onActivityResume() {

	}

	boolean bRelease = false;

	/**
	 * A save is refused with a toast while the previous one is still running. captureImage must
	 * run before execute so the bitmap exists when the background step starts.
	 */
	private void startSaveImage() {
		if ((saveTask != null) && saveTask.getStatus() == TMAsyncTask.Status.RUNNING) {
			TMToast.makeText(activity, activity.getString(R.string.tm_str_save_not_download), Toast.LENGTH_SHORT).show();
		} else {
			saveTask = new SaveTask();
			saveTask.captureImage();
			saveTask.execute();
		}
	}

	private SaveTask saveTask;

	@Override
	public void onFlashDown() {
		if (activity instanceof TMGalleryActivity) {
			((TMGalleryActivity) activity).exit();
		}
	}

	public void savePic() {
		// Checks that the wrapped index falls inside picUrls before saving.
		if ((picUrls != null) && (picUrls.length > curPos % total)) {
			startSaveImage();
		} else {
			TMToast.makeText(activity, activity.getString(R.string.tm_str_save_not_download), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Every page change hides the action bar and refreshes the caption.
		curPos = position;
		if (activity instanceof TMGalleryActivity) {
			((TMGalleryActivity) activity).setEvaluateActionBarVisiable(false);
		}
		updateContent();

	}

	@Override
	protected void onStart() {
		super.onStart();
		memoryUtilOnStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		memoryUtilOnStop();
	}

	/**
	 * 屏幕hold 住之后释放相关资源
	 */
	private void memoryUtilOnStop() {
		// Only clears once the pager has pages. Re-setting the adapter makes the pager drop the
		// pages it holds.
		if (pageView != null && adapter != null && picUrls != null && picUrls.length > 0 && pageView.getChildCount() > 0) {
			adapter.clearImages();
			pageView.setAdapter(adapter);
		}
	}

	/**
	 * 重新加载资源
	 */
	private void memoryUtilOnStart() {
		// Restores the URLs and jumps back to curPos without animation, then redraws the caption.
		if (pageView != null && adapter != null && picUrls != null && picUrls.length > 0) {
			adapter.setImageUrls(picUrls);
			pageView.setAdapter(adapter);
			pageView.setCurrentItem(curPos, false);
			updateContent();
		}
	}

	private void initView() {
		pageView = (TMCustomViewPager) activity.findViewById(R.id.big_gallery);
		mTextView = (TextView) activity.findViewById(R.id.tm_activity_gallery_tv);
		// 评论信息控件
		bottom_tmEvaluateContentLinearLayout = (TMEvaluateContentLinearLayout) activity
				.findViewById(R.id.tm_activity_evaluate_gallery_ll);
		bottom_mScrollView = (ScrollView) activity.findViewById(R.id.tm_activity_evaluate_gallery_scroll_view);
		bottom_tv_content = (TextView) activity.findViewById(R.id.tm_activity_evaluate_gallery_content_tv);
		bottom_tv_user_name = (TextView) activity.findViewById(R.id.tm_activity_evaluate_gallery_user_name_tv);
		bottom_tv_index = (TextView) activity.findViewById(R.id.tm_activity_evaluate_gallery_index_tv);
		// Gives the layout its scroll view and content text so initHeight can size the panel.
		bottom_tmEvaluateContentLinearLayout.setmScrollView(bottom_mScrollView);
		bottom_tmEvaluateContentLinearLayout.setmTextView(bottom_tv_content);
	}

	private void setIndexAndCount(int curPos, int total) {
		// Shown 1-based: curPos 0 with total 5 reads "1/5".
		mTextView.setText(String.format("%d/%d", curPos + 1, total));
	}

	private void initActionBar() {
		((TMGalleryActivity)activity).setTMActionBarVisiable(false);
	}

	// 试一下更新一下底部值
	private void updateBottomContent(final int pos) {
		// A position outside datas leaves the previous caption on screen.
		if ((datas == null) || (datas.size() == 0) || (datas.size() <= pos)) {

		} else {
			bottom_tv_user_name.setText(datas.get(pos).user_name);
			bottom_tv_index.setText(String.format("%d/%d", pos + 1, datas.size()));
			// Comment content is parsed as HTML before display.
			bottom_tv_content.setText(Html.fromHtml(datas.get(pos).content));
			bottom_tmEvaluateContentLinearLayout.initHeight();
		}
	}

	private void updateContent() {
		if (isEvaluate) {
			// 更新Item的内容
			updateBottomContent(curPos);
		} else {
			setIndexAndCount(curPos, total);
		}
	}

	class SaveTask extends TMAsyncTask<String, String, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			return saveImage(params);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			onSaveResult(result);
		}

		private Bitmap picBitmap;

		/**
		 * Runs on the calling thread before execute. It copies the drawing cache because the cache
		 * is dropped when disabled. If there is no cache, the view is drawn into an RGB_565 bitmap
		 * of its measured size. On failure picBitmap stays null, so saveImage returns false and
		 * the failure toast shows.
		 */
		private void captureImage() {
			@SuppressWarnings("deprecation")
			TMImageView curImageView = adapter.getImageView(curPos % total);
			if (curImageView == null) {
				return;
			}
			curImageView.setDrawingCacheEnabled(true);
			try {
				Bitmap cache = curImageView.getDrawingCache();
				if (cache != null) {
					picBitmap = cache.copy(cache.getConfig(), false);
				} else {
					picBitmap = Bitmap.createBitmap(curImageView.getMeasuredWidth(), curImageView.getMeasuredHeight(),
							Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(picBitmap);
					curImageView.draw(canvas);
				}
			} catch (Throwable e) {
				ErrorLogger.log("TMGalleryModel", e);
			}
			curImageView.setDrawingCacheEnabled(false);
		}

		/**
		 * The file is named after the current time in milliseconds, and the bitmap is recycled
		 * after writing.
		 */
		protected Boolean saveImage(String... params) {
			if (picBitmap == null) {
				return false;
			}
			try {
				savePath = CommonUtils.getPicSaveDir(activity);
				boolean result = CommonUtils.saveBitmapToFile(activity, picBitmap, String.valueOf(System.currentTimeMillis()),
						savePath);
				if (picBitmap != null) {
					picBitmap.recycle();
				}
				return result;
			} catch (Throwable e) {
				ErrorLogger.log("TMGalleryModel", e);
				return false;
			}
		}

		/**
		 * Shows nothing once the model has been destroyed. Otherwise it shows a failure toast, or
		 * a success toast with savePath.
		 */
		protected void onSaveResult(Boolean result) {
			if (!bRelease) {
				if (!result) {
					TMToast.makeText(activity, activity.getString(R.string.tm_str_save_file_failed), Toast.LENGTH_SHORT)
							.show();
				} else {
					TMToast.makeText(activity,
							activity.getString(R.string.tm_str_save_success)
									+ activity.getString(R.string.tm_str_save_path) + "\n" + savePath, Toast.LENGTH_LONG)
							.show();
				}
			}
		}
	}

	public static class PicArgs {
		/**
		 * A picture array paired with a position.
		 */
		public String[] pics;
		public int position;

		public PicArgs(int pos, String[] p) {
			position = pos;
			pics = p;
		}
	}

	/**
	 * A null item leaves a null entry at the same index, so picture positions stay aligned with
	 * datas.
	 */
	private void convertList2Array(ArrayList<TMPictureCommentItem> datas) {
		if ((datas == null) || (datas.size() == 0)) {

		} else {
			picUrls = new String[datas.size()];
			for (int i = 0; i < datas.size(); i++) {
				if (datas.get(i) != null) {
					picUrls[i] = datas.get(i).picture_url;
				}
			}
		}
	}

}
