/*
 * Abstract base for a settings row: a ViewGroup with a list-item background, a bottom divider, an
 * error banner and a right arrow, the last two built here but not added as children. init reads
 * screen density and width and derives the horizontal padding that subclasses use. onMeasure takes
 * the row height from getWishedHeight and measures the arrow, the banner and each child; onLayout
 * hands child placement to childLayout, then pins the banner to the bottom and the arrow to the
 * right. dispatchDraw draws the children, then the divider, then the banner and arrow by hand.
 */
package com.taobao.tao.sku.widget.richsettingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.SkuResources;

/**
 * 描述: 条目的抽象类，所有子条目都需要继承该类
 */
@Deprecated
public abstract class RichSettingsView extends ViewGroup {
    /* 条目类型 */
    public static final int RICHTEXT       = 1;
    public static final int CLASSICTEXT    = 2;
    public static final int SLIDEVIEW      = 3;
    public static final int CHECKBUTTON    = 4;
    public static final int EDITTEXT       = 5;
    public static final int AREATITLE      = 6;
    public static final int SELECTVIEW     = 7;
    /**
     * Raw dp value of the horizontal padding, scaled by density in init.
     */
    public static final int HORIZONTAL_PADING_RAW  = 8;
    public static final int RADIOBOX       = 8;
    public static final int CHECKBOX       = 9;
    /* 条目分隔线样式 */
    public static final int DOTTED         = 2;
    public static final int SOLID          = 1;

    private int mAttr_type                 = -1;
    private String mAttr_title;
    private String mAttr_content;
    private int mAttr_titleDrawableRight;
    /**
     * Set on each onMeasure from getWishedHeight; getDefaultHeight returns 0 before the first
     * measure.
     */
    private int mHeight;

    /**
     * No alpha byte; drawLine rebuilds it with Color.rgb so the line is fully opaque.
     */
    public static final int DIVIDER_COLOR = 0xe5e5e5;
    public int dividerColor = DIVIDER_COLOR;
    // 是否显示分割线
    private boolean showDividerFlag = true;
    public int dividerType = SOLID;

    /**
     * Filled in init during the super constructor, so subclass constructors can read them right
     * after it returns.
     */
    protected float mScreenDensity;
    protected int mScreenWidth;
    protected int mHorizontalPadding;

    /* 箭头显示 */
    private View arrow_expend_right;

    private TextView errToast;

    public RichSettingsView(Context context) {
        super(context);
        init(context, null);
    }

    public RichSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public RichSettingsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.setBackgroundResource(SkuResources.DrawableIds.list_item_bg);
        /* 获取屏幕密度和宽度 */
        DisplayMetrics dm = new DisplayMetrics();
        dm = this.getResources().getDisplayMetrics();
        mScreenDensity = dm.density;
        mScreenWidth = dm.widthPixels;
        // At density 2 the padding is 16px.
        mHorizontalPadding = (int)(HORIZONTAL_PADING_RAW * mScreenDensity);

        arrow_expend_right = new ImageView(context);
        ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(
                (int)(8 * mScreenDensity), (int)(12 * mScreenDensity));
        arrow_expend_right.setLayoutParams(mLayoutParams);
        arrow_expend_right.setBackgroundResource(SkuResources.DrawableIds.ic_next);
        arrow_expend_right.bringToFront();

        errToast = new TextView(context);
        errToast.setGravity(Gravity.CENTER);
        errToast.setTextColor(this.getResources().getColor(SkuResources.ColorIds.detail_white));
        errToast.setBackgroundResource(SkuResources.ColorIds.detail_half_orange_light_2);
        mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        errToast.setLayoutParams(mLayoutParams);
        // The banner starts hidden; showErrInfo and hideErrInfo toggle it.
        errToast.setVisibility(View.GONE);
    }

    /**
     * 创建子类
     * 
     * @param context
     */
    private void createView(int mAttr_type, Context context, int resID) {

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The arrow and banner are not in the child list, so the loop below would not measure
        // them.
        measureChild(arrow_expend_right, widthMeasureSpec, heightMeasureSpec);
        measureChild(errToast, widthMeasureSpec, heightMeasureSpec);
        mHeight = getWishedHeight();

        for (int x = 0; x < getChildCount(); x++)
            measureChild(getChildAt(x), widthMeasureSpec, heightMeasureSpec);

        // An exact height spec wins, an at-most spec caps the wished height, and an unspecified
        // spec keeps it; the width stays as super.onMeasure set it.
        int height = resolveSize(mHeight, heightMeasureSpec);

        setMeasuredDimension(getMeasuredWidth(), height);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Subclass children and the banner are placed only when the bounds change; the arrow is
        // placed on every pass.
        if (changed) {
            childLayout(l, t, r, b);
            errToast.layout(0, b - t - errToast.getMeasuredHeight(),
                    this.getMeasuredWidth(), b - t);
        }
        // Uses the screen width rather than the view width and centers on the wished height: on a
        // 360px screen at density 1 the arrow spans x 344 to 352 and y 18 to 30.
        arrow_expend_right.layout(mScreenWidth - mHorizontalPadding
                - arrow_expend_right.getMeasuredWidth(),
                (getWishedHeight() - arrow_expend_right.getMeasuredHeight()) / 2,
                mScreenWidth - mHorizontalPadding, (getWishedHeight() - arrow_expend_right
                        .getMeasuredHeight()) / 2 + arrow_expend_right.getMeasuredHeight());
    }

    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showDividerFlag) {
            // Drawn after the children on the last pixel row so it lies above them.
            drawLine(canvas, 0, getHeight() - 1, getWidth(), getHeight() - 1);
        }
        // Drawn manually because it is not a child; drawn after the divider so the banner covers
        // it.
        if (errToast.getVisibility() == View.VISIBLE)
            drawChild(canvas, errToast, getDrawingTime());
        if (arrow_expend_right.getVisibility() == View.VISIBLE)
            drawChild(canvas, arrow_expend_right, getDrawingTime());
    }

    private void drawLine(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        if (dividerType == SOLID) {
            Paint mPaint = new Paint();
            mPaint.setStrokeWidth(1);
            mPaint.setColor(Color.rgb(Color.red(dividerColor), Color.green(dividerColor), Color
                    .blue(dividerColor)));
            canvas.drawLine(startX, startY, stopX, stopY, mPaint);
        } else if (dividerType == DOTTED) {
            Bitmap bitmap = BitmapFactory
                    .decodeResource(this.getResources(), SkuResources.DrawableIds.ic_split_dot);
            int lineLength = mScreenWidth;
            // Ceiling division so the last partial tile reaches the end: 360px width with a 7px
            // bitmap gives (360 + 6) / 7 = 52 tiles covering 364px.
            int count = (lineLength + bitmap.getWidth() - 1) / bitmap.getWidth();
            for (int i = 0; i < count; i++) {
                canvas.drawBitmap(bitmap, i * bitmap.getWidth(),
                        this.getHeight() - bitmap.getHeight() + mScreenDensity, null);
            }
            // The bitmap is decoded on every draw and released right after the loop.
            bitmap.recycle();
        }
    }

    /**
     * 设定是否显示右侧箭头
     * 
     * @param visibility
     */
    public void setArrowRightVisibility(int visibility) {
        arrow_expend_right.setVisibility(visibility);
    }

    /**
     * 返回该条目的高度
     */
    public int getDefaultHeight() {
        return mHeight;
    }

    /**
     * 显示错误消息
     * 
     * @param err
     */
    public void showErrInfo(String err) {
        errToast.setText(err);
        errToast.setVisibility(View.VISIBLE);
        // Only a redraw is asked for; the banner uses the size it got in the last measure.
        invalidate();
    }

    /**
     * 隐藏错误消息
     */
    public void hideErrInfo() {
        errToast.setVisibility(View.GONE);
        invalidate();
    }

    /**
     * 是否显示分割线, 默认显示true
     * 
     * @param showFlag
     */
    public void showDivider(boolean showFlag) {
        // No invalidate here, so the change shows on the next draw.
        showDividerFlag = showFlag;
    }

    /**
     * @param l precalculated relative left of this View
     * @param t precalculated relative top of this View
     * @param r precalculated relative right of this View
     * @param b precalculated relative bottom of this View
     */
    public abstract void childLayout(int l, int t, int r, int b);

    /**
     * 返回该条目期望高度
     */
    public abstract int getWishedHeight();
}
