/*
 * Full-screen picture viewer opened from other screens. The static start methods put the picture
 * list into TokenParamStore under "picurls", and the click position and flags into the intent.
 * onCreate sets up an overlay window and layout, then hands paging, captions and saving to the
 * TMGalleryModel made in createModelDelegate. The activity itself only toggles the action bar and
 * exits.
 */
package com.tmall.wireless.detail.ui.module.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;

import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.detail.datatype.rate.TMPictureCommentItem;
import com.tmall.wireless.detail.ui.base.TMDetailBaseActivity;

import java.util.List;

import unnamed.ActivityTracker;
import unnamed.TokenParamStore;
import unnamed.R;

/**
 * 大图浏览的activity
 */
public class TMGalleryActivity extends TMDetailBaseActivity {

	/**
	 * Request code used only by the String[] start variants, so the caller's onActivityResult can
	 * recognise the return.
	 */
	public static final int REQ_FOR_GALLERY = 23232;

	// ActionBar是否显示
	private boolean isShowActionBar = false;

	/**
	 * Pictures go through TokenParamStore rather than intent extras, and the model reads and
	 * removes them. panoramaPos is stored only when it is zero or more, so -1 means no panorama
	 * picture.
	 */
	static public void start(Activity fromAct, String[] pictureUrls, int position, 
			boolean isEvaluate,boolean isFromItemPic, int panoramaPos) {
		if (null != fromAct) {
			TMIntent intent = new TMIntent();
			TokenParamStore.getInstance().put("picurls", pictureUrls);
			intent.putModelData("clickpos", position);
			intent.putModelData("click_pic_isevaluate", isEvaluate);
			intent.putModelData("IS_FROM_ITME_PIC", isFromItemPic);
			if(panoramaPos > -1){
				intent.putModelData("panoramaPos", panoramaPos);
			}
			intent.setClass(fromAct, TMGalleryActivity.class);
			fromAct.startActivityForResult(intent, REQ_FOR_GALLERY);
		}
	}

	/**
	 * Passes -1, so no panoramaPos entry is put into the intent.
	 */
	static public void start(Activity fromAct, String[] pictureUrls, int position, 
			boolean isEvaluate,boolean isFromItemPic) {
		start(fromAct, pictureUrls, position, isEvaluate, isFromItemPic, -1);
	}

	// 评价展示图片

	static public void start(Activity fromAct, List<TMPictureCommentItem> pictureUrls, int position, boolean isEvaluate) {
		// The comment-picture variant stores a TMPictureCommentItem list under the same key and
		// forces IS_FROM_ITME_PIC to false. It uses startActivity, so no result comes back to the
		// caller.
		if (null != fromAct) {
			TMIntent intent = new TMIntent();
			TokenParamStore.getInstance().put("picurls", pictureUrls);
			intent.putModelData("clickpos", position);
			intent.putModelData("IS_FROM_ITME_PIC", false);
			intent.putModelData("click_pic_isevaluate", isEvaluate);
			intent.setClass(fromAct, TMGalleryActivity.class);
			fromAct.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The result is set first, so leaving by back or by tapping a picture still reports
		// RESULT_OK.
		this.setResult(Activity.RESULT_OK);
		this.setTheme(R.style.TMDetailBackBlack);
		// Window features must be requested before setContentView. Overlay lets the action bar
		// float over the pictures instead of shrinking them.
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tm_detail_activity_gallery);
		((TMGalleryModel) model).init(this);
	}

	/**
	 * Returning true with no items added leaves the options menu empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// 去掉菜单栏
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		((TMGalleryModel) model).onActivityResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops this activity from ActivityTracker once it is destroyed.
		ActivityTracker.getInstance(this).remove(this);
	}

	public void createModelDelegate() {
		model = new TMGalleryModel(this);
	}

	protected boolean handleMessageDelegate(int what, Object msg) {
		return false;
	}

	/**
	 * Goes through onBackPressed, so a tap or a fling down on a picture acts like the back key.
	 */
	public void exit() {
		onBackPressed();
	}

	/**
	 * The cached flag skips redundant calls. It starts false, matching the model's initActionBar,
	 * which hides the bar.
	 */
	public void setEvaluateActionBarVisiable(boolean visiable){
		if(isShowActionBar != visiable){
			setTMActionBarVisiable(visiable);
			isShowActionBar = visiable;
		}
	}
}
