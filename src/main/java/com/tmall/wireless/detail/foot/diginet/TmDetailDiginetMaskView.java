/*
 * A camera-style overlay that dims the whole screen except a framed center rectangle. Over the
 * dimmed area it draws a sample bitmap near the top, and it can draw balance lines on the frame.
 * Screen size is read once at construction. setCenterRect sets the geometry and setDemoBitmap
 * supplies the image. Nothing, not even the base image, is drawn until a center rect is set.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tmall.wireless.detail.foot.R;

public class TmDetailDiginetMaskView extends ImageView {
	private final static String TAG = "MaskView";
	private Paint mAreaPaint;
	private Rect mCenterRect = null;
	private Rect mDemoRect = new Rect();
	private Rect mShowTextRect = new Rect();
	private Bitmap Demobitmap;
	private Paint mLinePaint;
	private Paint mFocusPaint;
	private Context mContext;
	int widthScreen;
	int heightScreen;
	private boolean mbanlance = false;

	public TmDetailDiginetMaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
		mContext = context;
		// init the width and height of the screen.
		Point p = TmDetailDiginetDisplayUtil.getScreenMetrics(mContext);
		widthScreen = p.x;
		heightScreen = p.y;
	}

	/**
	 * setAlpha is called after setColor each time, because setColor replaces the alpha channel.
	 */
	private void initPaint() {
		mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mLinePaint.setColor(Color.BLUE);
		mLinePaint.setStyle(Paint.Style.STROKE);
		mLinePaint.setStrokeWidth(5);
		// 半透明
		mLinePaint.setAlpha(10);

		mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mAreaPaint.setColor(getResources().getColor(
				R.color.tm_detail_digi_take_pic_back_color));

		mAreaPaint.setStyle(Paint.Style.FILL);

		mFocusPaint = new Paint();
		// 设置效果
		mFocusPaint.setColor(getResources().getColor(
				R.color.tm_detail_digi_balance_focus));
		mFocusPaint.setStrokeWidth(5);

		// 设置半透明
		mAreaPaint.setAlpha(160);
	}

	/**
	 * The demo rect keeps the middle 6/16 of the frame's width. Its top is set to one twentieth of
	 * the frame height, measured from the view top. Example: an 800x400 frame gives an inset of
	 * 250 per side (300 wide) and top = 20. The text rect is inset by width/9 (88 for 800).
	 */
	public void setCenterRect(Rect rect) {
		mCenterRect = rect;
		int off_w = rect.width() * 5 / 16;
		int off_h = rect.height() / 20;
		mDemoRect.set(rect);
		mDemoRect.left += off_w;
		mDemoRect.right -= off_w;
		mDemoRect.top = off_h;

		off_w = rect.width() / 9;

		mShowTextRect.set(rect);
		mShowTextRect.left += off_w;
		mShowTextRect.right -= off_w;
		postInvalidate();
	}

	public void clearCenterRect(Rect rect) {
		mCenterRect = null;
		postInvalidate();
	}
	
	public void setBalance(boolean banlance) {
		mbanlance = banlance;
		invalidate();
	}

	public void setDemoBitmap(Bitmap bitmap) {
		Demobitmap = bitmap;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The four fills cover the areas above, below, left and right of the frame. The ±1 offsets
		// leave the frame's border pixels undimmed.
		if (mCenterRect != null) {
			canvas.drawRect(0, 0, widthScreen, mCenterRect.top, mAreaPaint);
			canvas.drawRect(0, mCenterRect.bottom + 1, widthScreen,
					heightScreen, mAreaPaint);
			canvas.drawRect(0, mCenterRect.top, mCenterRect.left - 1,
					mCenterRect.bottom + 1, mAreaPaint);
			canvas.drawRect(mCenterRect.right + 1, mCenterRect.top,
					widthScreen, mCenterRect.bottom + 1, mAreaPaint);
			canvas.drawRect(mCenterRect, mLinePaint);

			// The demo bitmap must already be set whenever a center rect exists, because its size
			// is read here.
			int pc_l = Demobitmap.getHeight();
			int pc_w = Demobitmap.getWidth();

			// The bitmap's aspect ratio sets the demo height. Example: a 100 wide by 200 high
			// bitmap gives ratio 2, so a 300 wide demo rect is 600 tall.
			float ratio = (float) (1.0 * pc_l / pc_w);

			mDemoRect.bottom = mDemoRect.top
					+ (int) (mDemoRect.width() * ratio);
			canvas.drawBitmap(Demobitmap, null, mDemoRect, mFocusPaint);
			
			//在摄影框画出四条线条，来辅助使用者判断手机是否平衡
			if (mbanlance) {
				canvas.drawLine(mCenterRect.left, mCenterRect.top,
						mCenterRect.right, mCenterRect.top, mFocusPaint);
				canvas.drawLine(mCenterRect.left, mCenterRect.bottom,
						mCenterRect.right, mCenterRect.bottom, mFocusPaint);
				canvas.drawLine(mCenterRect.left, mCenterRect.top,
						mCenterRect.left, mCenterRect.bottom, mFocusPaint);
				canvas.drawLine(mCenterRect.right, mCenterRect.top,
						mCenterRect.right, mCenterRect.bottom, mFocusPaint);
			}
			super.onDraw(canvas);
		}
	}

	/**
	 * Returns the frame center's x minus the screen center's x, so it is negative when the frame
	 * sits left of center. Example: left 100, right 500 and a 720 px screen give 300 - 360 = -60.
	 * It requires a center rect to be set.
	 */
	public int getHorizenDistance()
	{
		return (mCenterRect.right - (mCenterRect.right - mCenterRect.left) / 2) - widthScreen / 2; 
	}
}
