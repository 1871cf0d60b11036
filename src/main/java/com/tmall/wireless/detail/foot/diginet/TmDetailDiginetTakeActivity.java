/*
 * Runs a two-shot foot photo capture in which the camera preview fills a frame, a mask view
 * outlines where the foot should sit, and a balance view reports whether the phone is level. A
 * click reported by the balance view while level captures into the tip or heel measurement object
 * of the shared foot data. toNextStep checks the tip result, switches take_type to the heel and
 * asks whether to go on; after a valid heel result it closes the camera and compares the data.
 * take_type is the shared state: it chooses the mask size, demo bitmap, tip text and capture
 * target, and it survives instance-state saves. The caller gets RESULT_OK or RESULT_CANCELED.
 */
package com.tmall.wireless.detail.foot.diginet;

import static com.tmall.wireless.detail.foot.diginet.TmDetailDiginetCurTakeType.TAKE_HEEL;
import static com.tmall.wireless.detail.foot.diginet.TmDetailDiginetCurTakeType.TAKE_TIP;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.detail.foot.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>
 * 拍摄照片主类
 * <p/>
 * 
 */
public class TmDetailDiginetTakeActivity extends TmDetailDiginetBaseActivity {

	private TmDetailDiginetCameraSurfacePreview	mSurface	= null;				// 预览类
	/**
	 * Starts at TAKE_TIP, so a new screen always shoots the tip first; onRestoreInstanceState
	 * overwrites it with the saved value.
	 */
	private TmDetailDiginetCurTakeType			take_type	= TAKE_TIP;			// 当前拍照类型
	/**
	 * Set at creation to the current image, then rebound to the tip or heel object in the balance
	 * click handler before each capture; toNextStep reads its result codes.
	 */
	private TmDetailDiginetMeasureImg			mMeasure;							// 当前数据类型
	private TmDetailDiginetMaskView				maskView	= null;				// 拍照界面
	private Bitmap								imgDemoInfo	= null;				// 示例图片
	private	TmDetailDiginetTackPicViewTip		viewfli;							// 提示文字
	private FrameLayout preview = null;
	/**
	 * Screen-pixel capture area recomputed by resetMaskView; realPicRectPx is that area mapped
	 * into picture pixels by getMaskViewPicRect.
	 */
	private Rect								realScreenRectPx	= null;					// 屏幕上的rect
	private Rect								realPicRectPx		= null;					// 照片上的Rect

	/**
	 * Set only by checkGuid, so onActivityResult closes this screen only when the automatically
	 * opened guide comes back without RESULT_OK.
	 */
	private boolean								bAutoGuid			= false;				// 自动跳转向导
	private int									nStartGuideRequestCode = 74617;			// 引导请求编码

	/**
	 * One toast slot shared by the flash and success toasts; both cancel methods null it so the
	 * next show builds a fresh toast.
	 */
	private Toast								mToast				= null;
	/**
	 * Used both as a toast duration argument and as the handler delay in milliseconds.
	 */
	private int									flashShowTime		= 2000;					// 默认显示时间
	/**
	 * Blocks overlapping captures; set when an auto picture starts and cleared by the one-second
	 * timer, the continue dialog, the success message or an error dialog.
	 */
	private boolean								bIsInProcess		= false;

	/** 错误处理 */
	private DialogInterface.OnClickListener endProcess = new DialogInterface.OnClickListener() {
		// Listener for error dialogs from toNextStep: ends the screen without setting a result and
		// clears the capture guard.
		public void onClick(DialogInterface dialog, int which) {
			finish();
			bIsInProcess = false;
			dialog.dismiss();
		}
	};

	/** 取景类型key */
	private String								KEY_TAKE_TYPE		= "KEY_TAKE_TYPE";

	/** 重力类 */
	private TmDetailDiginetBanlanceTool mBanlance				= null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tm_detail_digi_take_picture);

		try {
            // The type must be set before getCurImg so the fetched image matches the tip shot; any
            // Throwable during setup finishes the activity rather than leaving a half-built
            // screen.
            TmDetailDiginetFeet.getInstance(TmDetailDiginetTakeActivity.this).getCurrent().setCurType(take_type);
            mMeasure = TmDetailDiginetFeet.getInstance(TmDetailDiginetTakeActivity.this).getCurrent().getCurImg();

			preview = (FrameLayout)findViewById(R.id.PIC_PREVIEW);
			maskView = (TmDetailDiginetMaskView)findViewById(R.id.view_mask);
			viewfli = (TmDetailDiginetTackPicViewTip) findViewById(R.id.show_tip_info);
			mBanlance = (TmDetailDiginetBanlanceTool)findViewById(R.id.BANLANCE);

			// 实例化操作照相类
			mSurface = new TmDetailDiginetCameraSurfacePreview(TmDetailDiginetTakeActivity.this);
			preview.addView(mSurface);

			setDspInfo();

			// May start the guide activity on top of this one before the first preview is seen.
			checkGuid();

			initHandle();
		}catch (Throwable e){
			finish();
		}
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the guide started by checkGuid is handled; the guide opened from the help button
        // uses startActivity and returns no result.
        if (requestCode == nStartGuideRequestCode && bAutoGuid) {
            // 如果是自动弹出的向导，第一次返回时，没有点击完成的情况，直接退出
            if (resultCode != Activity.RESULT_OK) {
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
		// Runs on every return to the foreground so the balance listener, mask rectangle and demo
		// bitmap match the current take_type; a failure ends the screen.
		try {
			setBanlanceInfo();
			resetMaskView();
			resetTakePicInfo();
		}catch (Throwable e){
			finish();
		}

        super.onStart();
    }

	/**
	 * 检查是否需要指引
	 */
	private void checkGuid() {
		// With no stored value the flag defaults to true, so the guide opens. Because of the
		// short-circuit, the state call in the condition runs only when that flag is false, while
		// the call inside the block runs every time the guide is opened.
		boolean isFristComeing = TmDetailDiginetSharedPrefUtil.getBoolean(this.getApplicationContext(), TmDetailDgiConstants.IS_FRIST_CONING, true);
		if (isFristComeing || TmDetailDgiConstants.getInstance().getAndChangeShowGuidState()) {
			TmDetailDgiConstants.getInstance().getAndChangeShowGuidState();
            bAutoGuid = true;
			Intent guideIntent = new Intent(this, TmDetailDiginetGuideActivity.class);
            startActivityForResult(guideIntent, nStartGuideRequestCode);
		}
	}

	public void initHandle()
	{
		// HIDE_TOAST only removes the flash toast; SUCCESS_PROCESS removes the success toast,
		// which through cancelToastSuccess returns RESULT_OK and finishes.
		mHandler = new Handler()
		{
			public void handleMessage(android.os.Message msg)
			{
				switch (msg.what)
				{
					case AIRPLAY_MESSAGE_HIDE_TOAST:
					{
						cancelToastFlash();
					} break;
					case AIRPLAY_MESSAGE_SUCCESS_PROCESS:
					{
						cancelToastSuccess();
						bIsInProcess = false;
					} break;

				}
				super.handleMessage(msg);
			};
		};
	}

	/**
	 * Handler what codes; they only need to differ from any other codes sent to mHandler.
	 */
	protected static final int AIRPLAY_MESSAGE_HIDE_TOAST = 3141592;
	/**
	 * 当数据操作成功后处理 handle
	 */
	protected static final int AIRPLAY_MESSAGE_SUCCESS_PROCESS = 3141593;


	/** 显示闪光灯的信息 */
	public void showToastFlash(String flashInfo)
	{
		// The first call builds a default toast and inserts the lamp icon at index 0 of its view,
		// which is cast to LinearLayout; later calls reuse it and only change the text and
		// duration.
		if (mToast == null)
		{
			mToast = Toast.makeText(this, flashInfo, flashShowTime);
			mToast.setGravity(Gravity.CENTER, 0, 0);
			LinearLayout toastView = (LinearLayout) mToast.getView();
			ImageView imageCodeProject = new ImageView(this);
			imageCodeProject.setImageResource(R.drawable.tm_detail_diginet_lamp);
			toastView.addView(imageCodeProject, 0);
			mToast.setDuration(flashShowTime);
		}
		else
		{
			mToast.setText(flashInfo);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}

	/** 取消显示闪光灯的信息 */
	public void cancelToastFlash()
	{
		if (mToast != null)
		{
			mToast.cancel();
			mToast = null;
		}
	}

	/** 显示拍摄完成 */
	public void showToastSuccess(String flashInfo)
	{
		// The first call inflates a custom toast layout with text and success icon; a toast
		// already in the slot is reused with new text.
		if (mToast==null)
		{
			View view = LayoutInflater.from(this).inflate(R.layout.tm_detail_digi_take_success_end, null);
			TextView textView = (TextView) view.findViewById(R.id.toast_text);
			textView.setText(flashInfo);
			ImageView imageCodeProject = (ImageView) view.findViewById(R.id.toast_img);
			imageCodeProject.setImageResource(R.drawable.tm_detail_diginet_success);
			mToast = new Toast(this);
			mToast.setGravity(Gravity.CENTER, 0, 0);
			mToast.setView(view);
			mToast.show();
		}
		else
		{
			mToast.setText(flashInfo);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}

	/** 取消提示的信息 */
	public void cancelToastSuccess()
	{
		// returnOk runs only when a toast is present, so a message arriving after the toast was
		// cleared does nothing.
		if (mToast != null)
		{
			mToast.cancel();
			mToast = null;
			returnOk();
		}
	}

	@SuppressWarnings("unused")
	private void OpenFlashTipNotUsed() {
		String info = "为了提供充足的光照拍摄过\n程中系统将打开您的闪光灯";
		showToastFlash(info);

		// 取消
		Message delayMsg = mHandler.obtainMessage(AIRPLAY_MESSAGE_HIDE_TOAST);
		mHandler.sendMessageDelayed(delayMsg, flashShowTime);
	}

	/** 获取初始框框上面的文字信息 */
	private List<TextView> getData() {
		// Builds one centered 14sp TextView per string in the array; an empty array gives an empty
		// list.
		Resources res = getResources();
		String[] planets = res.getStringArray(R.array.tm_detail_digi_tack_photo_text_info_always);

		List<TextView> list = new ArrayList<TextView>();
		for (int i = 0; i < planets.length; i++) {
			TextView tv = new TextView(this);
			tv.setGravity(Gravity.CENTER);
			tv.setText(planets[i]);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			list.add(tv);
		}
		return list;
	}

	/** 设置按钮的信息 */
	private void setDspInfo() {
		// cancel
		ImageView cancelImg = (ImageView) findViewById(R.id.IMG_CANCEL);
		cancelImg.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The cancel icon ends the screen with RESULT_CANCELED and no data.
				setResult(RESULT_CANCELED, null);
				finish();
			}
		});

		// info
		ImageView helpImg = (ImageView) findViewById(R.id.IMG_HELP);
		helpImg.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Opens the guide without a result request, so bAutoGuid and onActivityResult stay
				// unaffected.
				TmDetailDgiConstants.getInstance().setnGuidStart(true);
				startActivity(new Intent(TmDetailDiginetTakeActivity.this, TmDetailDiginetGuideActivity.class));
			}
		});

	}

    /** 设置平衡仪的信息 */
    private void setBanlanceInfo() {
		// Pairs with unregistSensor in onDestroy.
		mBanlance.registSensor();

        Resources res = getResources();
        if (res != null) {
            mBanlance.setListener(new TmDetailDiginetBanlanceTool.OnBanlanceListener() {

                // Level shows tip type 2; not level shows 0 during the tip shot and 1 during the
                // heel shot.
                public void onBanlanceChange(boolean bBanlance) {
                    maskView.setBalance(bBanlance);
                    if (bBanlance) {
						viewfli.setType(2);
						mBanlance.invalidate();
                    } else {
                        if (take_type == TAKE_TIP) {
							viewfli.setType(0);
						}
						else {
							viewfli.setType(1);
						}
						mBanlance.invalidate();
					}
                }

                public void onClick(boolean bBanlance) {
                    if (take_type == TAKE_TIP) {
                        // The capture target is chosen by take_type at click time, so after
                        // toNextStep switches to the heel, the next click fills the heel object.
                        mMeasure = TmDetailDiginetFeet.getInstance(TmDetailDiginetTakeActivity.this).getCurrent().getTiptol();
                    } else {
                        mMeasure = TmDetailDiginetFeet.getInstance(TmDetailDiginetTakeActivity.this).getCurrent().getTail();
                    }

                    if (bBanlance) {
                        // 自动拍摄
                        if (!bIsInProcess && mSurface.bIsSaveOk()) {
                        	bIsInProcess = true;

							try {
	                            mSurface.takeAutoPicture(TmDetailDiginetTakeActivity.this, mMeasure);

								// The timer runs once: after 1000 ms it clears the guard and
								// cancels itself, so the 1000 ms period never repeats. It runs on
								// the timer thread, not the UI thread.
								final Timer timerReset = new Timer();
								timerReset.schedule(new TimerTask() {
									@Override
									public void run() {
										bIsInProcess = false;
										timerReset.cancel();
									}
								}, 1000, 1000);
							}
							catch (Throwable e) {
								// A failed capture shows a long toast and ends the screen.
								Toast toast = Toast.makeText(TmDetailDiginetTakeActivity.this, "拍照失败 ", Toast.LENGTH_LONG);
	                            toast.setGravity(Gravity.CENTER, 0, 0);
	                            toast.show();

								finish();
							}
                        }
                    } else {
                        // A click while not level only shows a hint to keep the phone level.
                        Toast toast = Toast.makeText(TmDetailDiginetTakeActivity.this, R.string.tm_detail_digi_str_keep_banlance, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }

            });
        }
    }

	@Override
	protected void onDestroy() {
		mBanlance.unregistSensor();
		super.onDestroy();
	}

	/** 返回成功 */
    private void returnOk() {
        setResult(RESULT_OK, null);
        finish();
    }

    /** 是否继续录入 */
	private void showToNextDlg() {
		// The dialog cannot be cancelled by touch or by the default back handling. The continue
		// button relies on toNextStep having already set take_type to TAKE_HEEL, so the reset
		// calls load the heel bitmap and the shorter heel rectangle. Back dismisses and finishes;
		// the listener returns false.
		TmDetailDiginetModalAlertDialog.Builder customBuilder = new TmDetailDiginetModalAlertDialog.Builder(this);
		customBuilder.setLayoutId(R.layout.tm_detail_digi_take_succeed_go_on);
		customBuilder.setMessage(R.string.tm_detail_digi_tack_succeed_tip);
		customBuilder.setPositiveButton(R.string.tm_detail_digi_go_on_take, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                resetTakePicInfo();

                try {
					// An IOException from restarting the preview is ignored and the reset
					// continues.
					mSurface.setPreviewInfo(0,0);
					}
				catch (IOException e) {
				}

                resetMaskView();
                mSurface.resetTakePicture();
                mBanlance.invalidate();

                bIsInProcess = false;
            }
        });
		Dialog dialog = customBuilder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dialog.dismiss();
                    finish();
                }
                return false;
            }
        });

        dialog.show();
	}

	/** 转到下一步 */
	public void toNextStep() {
		// A result code of 0 means success: for the tip it moves to the heel and asks to continue,
		// and for the heel it closes the camera and checks the data. Any other code is passed to
		// the error dialog, whose listener finishes the screen.
		if (take_type == TAKE_TIP) {
			int re = mMeasure.getFootTipTopInfo();
			if (re == 0) {
				take_type = TAKE_HEEL;
				TmDetailDiginetFeet.getInstance(TmDetailDiginetTakeActivity.this).getCurrent().setCurType(take_type);

				showToNextDlg();
			} else {
				TmDetailDiginetFeetDataImgProcessInfo.getInstance().ShowProcessErrorMessageEnd(this, endProcess, re);
			}

		} else {

			int re = mMeasure.getFootHeelInfo();

			if (re == 0) {

				mSurface.closeCamera();
				checkResult();
			} else {
				TmDetailDiginetFeetDataImgProcessInfo.getInstance().ShowProcessErrorMessageEnd(this, endProcess, re);
			}
		}
	}

	
	/** 检查结果 */
	private void checkResult()
	{
        // Matching data is saved, a success toast is shown, and flashShowTime ms later
        // SUCCESS_PROCESS returns RESULT_OK. Otherwise error code 105 is shown with a local
        // listener, shadowing the field, that also sets RESULT_CANCELED.
        if (mMeasure.bDataIsSame())
		{
	        TmDetailDiginetFeet.getInstance(this).SaveCurrentData();

			// 完成按钮处理
			String info = "拍摄完成";
			showToastSuccess(info);

			// 取消
			Message delayMsg = mHandler.obtainMessage(AIRPLAY_MESSAGE_SUCCESS_PROCESS);
			mHandler.sendMessageDelayed(delayMsg, flashShowTime);
		}
		else
		{
            DialogInterface.OnClickListener endProcess = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					setResult(RESULT_CANCELED);
					finish();
					dialog.dismiss();
				}
			};

			TmDetailDiginetFeetDataImgProcessInfo.getInstance().ShowProcessErrorMessageEnd(this, endProcess, 105);
		}
	}

	/** 返回拍摄位置屏幕的rect */
	Rect getMaskViewScreenRect()
	{
		return realScreenRectPx;
	}

	/** 返回拍摄位置屏幕对应图片的rect */
	public Rect getMaskViewPicRect(Camera.Size s)
	{
		// Depends on realScreenRectPx from resetMaskView, so that must run first; the result is
		// recomputed and stored on every call.
		realPicRectPx = createTopPictureRect(realScreenRectPx, s);
		return realPicRectPx;
	}

	/** 重新设置提示信息 */
	private void resetTakePicInfo() {
		// Chooses one of four demo bitmaps by foot side and take type, decoding a new bitmap on
		// each call.
		Resources res = getResources();
		if (res != null)
		{
			if (TmDetailDiginetFeet.getInstance(this).getCurrent().isLeft()) {
				if (take_type == TAKE_TIP) {
					imgDemoInfo = BitmapFactory.decodeResource(res, R.drawable.tm_detail_diginet_lefttip);

					maskView.setDemoBitmap(imgDemoInfo);
				} else {
					imgDemoInfo = BitmapFactory.decodeResource(res, R.drawable.tm_detail_diginet_lefthell);

					maskView.setDemoBitmap(imgDemoInfo);
				}
			} else {
				if (take_type == TAKE_TIP) {
					imgDemoInfo = BitmapFactory.decodeResource(res, R.drawable.tm_detail_diginet_righttip);

					maskView.setDemoBitmap(imgDemoInfo);
				} else {
					imgDemoInfo = BitmapFactory.decodeResource(res, R.drawable.tm_detail_diginet_righthell);

					maskView.setDemoBitmap(imgDemoInfo);
				}
			}
		}
	}

	/** 取景类型 */
	public TmDetailDiginetCurTakeType getTake_type() {
		return take_type;
	}

	public void setTake_type(TmDetailDiginetCurTakeType take_type) {
		this.take_type = take_type;
	}

	@SuppressLint("NewApi")
    private void resetMaskView() {
		
		// offset is how much narrower the visible window frame is than the full screen width.
		// Example: a 1280x800 screen with a full-width frame gives offset 0 and leftSide
		// (1280+5)/6 = 214; for the tip the rectangle is 560 wide and 650 high, left =
		// (1280-560)/2 - 0 - 214 = 146, right 706, bottom 650. The heel uses height 500.
		Rect outRect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
		Point point = new Point();
		
		Point size = TmDetailDiginetDisplayUtil.getScreenMetrics(this);
		int W = size.x;
		int H = size.y;
		
		int offset = (W - outRect.width());
		int leftSide = (outRect.width() + 5)/6;

		if (take_type == TAKE_TIP) {
			final int DST_CENTER_RECT_WIDTH = (int) (W * 560 / 1280.0);
			final int DST_CENTER_RECT_HEIGHT = (int) (H * 650 / 800.0);

			realScreenRectPx = new Rect();
			realScreenRectPx.top = 0;
			realScreenRectPx.left = (W - DST_CENTER_RECT_WIDTH) / 2 - offset - leftSide;
			realScreenRectPx.right = realScreenRectPx.left + DST_CENTER_RECT_WIDTH;
			realScreenRectPx.bottom = DST_CENTER_RECT_HEIGHT;

		} else {
			final int DST_CENTER_RECT_WIDTH = (int) (W * 560 / 1280.0);
			final int DST_CENTER_RECT_HEIGHT = (int) (H * 500 / 800.0);

			realScreenRectPx = new Rect();
			realScreenRectPx.top = 0;
			realScreenRectPx.left = (W - DST_CENTER_RECT_WIDTH) / 2 - offset - leftSide;
			realScreenRectPx.right = realScreenRectPx.left + DST_CENTER_RECT_WIDTH;
			realScreenRectPx.bottom = DST_CENTER_RECT_HEIGHT;
		}

		if (maskView != null) {
			maskView.setCenterRect(realScreenRectPx);
			maskView.invalidate();
		}

		// UNSPECIFIED specs measure the tip view at its natural height before it is laid out.
		int word_w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int word_h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		viewfli.measure(word_w, word_h);
		int viewHeight = viewfli.getMeasuredHeight();

		// In the tip example, dify = 560 * 0.18 = 100.8, so the text top is (int)(650 - 100.8) =
		// 549.
		float dify = realScreenRectPx.width() * 0.18f;

		setLayoutY(viewfli, (int) (realScreenRectPx.bottom - dify), viewHeight);
	}

	/**
	 * Keeps the left and right margins, sets the top margin to y and the bottom margin to y +
	 * height, and wraps the result in new RelativeLayout params, which carry no layout rules.
	 */
	public static void setLayoutY(View view, int y, int height) {
		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
		margin.setMargins(margin.leftMargin, y, margin.rightMargin, y + height);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Same as the three-argument form, but the bottom margin is y plus the height stored in the
	 * view's current params, which may be a negative MATCH_PARENT or WRAP_CONTENT constant.
	 */
	public static void setLayoutY(View view, int y) {
		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
		margin.setMargins(margin.leftMargin, y, margin.rightMargin, y + margin.height);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
		view.setLayoutParams(layoutParams);
	}

	public static void setLayout(View view, int x, int y, int width, int height) {
		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
		// Margins become x, y, x + width and y + height; the params keep the view's existing width
		// and height.
		margin.setMargins(x, y, x + width, y + height);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
		view.setLayoutParams(layoutParams);
	}

	/** 设置layout */
	public static void setLayout2(View view, int x, int y) {
		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
		// Like setLayout, but the right and bottom margins are offset by the width and height
		// already stored in the params.
		margin.setMargins(x, y, x + margin.width, y + margin.height);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
		view.setLayoutParams(layoutParams);
	}

	/** 生成图片位置 */
	private Rect createTopPictureRect(Rect rc, Camera.Size s)
	{
		// Scales the screen rectangle into picture pixels and widens it. Example: screen 1280x800,
		// picture 1920x1080, rc (146,0,706,650): leftSide = 320, wRate 1.5, hRate 1.35; left = 219
		// - 50 + 320 = 489, right = 489 + 840 + 50 = 1379, top 0, bottom = (int)(0 + 877.5) + 100
		// = 977.
		int wScreen = TmDetailDiginetDisplayUtil.getScreenMetrics(this).x;
		int hScreen = TmDetailDiginetDisplayUtil.getScreenMetrics(this).y;

		int wSavePicture = s.width;
		int hSavePicture = s.height;

		int leftSide = (wSavePicture + 5)/6;

		float wRate = (float) wSavePicture / wScreen;
		float hRate = (float) hSavePicture / hScreen;

		Rect r = new Rect(rc);
		r.top = (int) (rc.top * hRate);
		r.left = (int)(rc.left * wRate) - 50 + leftSide;
		r.right = (int)(r.left + rc.width() * wRate) + 50;
		r.bottom = (int)(rc.top + + rc.height() * hRate) +100;

		return r;
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores take_type before re-running the setup so the listener, mask and bitmap match
		// the shot in progress.
		take_type = (TmDetailDiginetCurTakeType) savedInstanceState.get(KEY_TAKE_TYPE);

		setBanlanceInfo();
		resetMaskView();
		resetTakePicInfo();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The take type is stored with putSerializable; onRestoreInstanceState casts it back.
		outState.putSerializable(KEY_TAKE_TYPE, take_type);
	}

}
