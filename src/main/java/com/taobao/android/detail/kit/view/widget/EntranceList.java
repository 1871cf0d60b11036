/*
 * Stacks one row per entry, each an icon view (a small text label, or an image view that carries
 * the icon string as its tag) followed by a single-line caption, with an optional extra view
 * pinned at the right and centred vertically. setData creates the row children and fills the
 * parallel icons and texts lists, while setRightView adds the right view. onMeasure measures the
 * right view first, then every row with the right view's width held back. onLayout walks the rows
 * from top to bottom and centres the shorter of icon and caption within each row.
 */
package com.taobao.android.detail.kit.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.imagecompat.AliImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppResources;

public class EntranceList extends ViewGroup {
    String TAG = "EntranceList";

    /**
     * One row's data: icon is either label text or, for image rows, a value stored as the view's
     * tag, and text is the caption.
     */
    public static class EntranceItem {
        public String icon;
        public String text;

        public EntranceItem(String icon, String text) {
            this.icon = icon;
            this.text = text;
        }
    }

    /**
     * setData tests only for TYPE_TEXT, so any other value, TYPE_IMG included, produces an image
     * view.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMG = 2;

    /**
     * icon 居左的  左边距
     */
    int iconMarginLeft;
    /**
     * icon 居右的  右边距
     */
    int iconMarginRight;

    /**
     * 文字 离 icon 的左边距
     */
    int textMarginLeft;

    /**
     * 文字 离 icon 的右边距
     */
    int textMarginRight;

    /**
     * 上下次标签间隔
     */
    int rowMarginBottom;
    /**
     * 上下次标签间隔
     */
    int rowMarginTop;

    /**
     * iconSize and textSize are dip values passed to setTextSize with COMPLEX_UNIT_DIP, while the
     * other dimension fields hold pixels computed in init.
     */
    int iconSize;
    int iconPaddingBottom;
    int iconPaddingLeft;
    int iconPaddingRight;
    int iconPaddingTop;

    int textSize;
    int textPaddingBottom;
    int textPaddingLeft;
    int textPaddingRight;
    int textPaddingTop;

    /**
     * The right view is measured at exactly this width, whatever its layout params say, and
     * together with its two margins this width is taken off every caption's width.
     */
    int rightIconWidth;
    int rightIconMarginRight;
    int rightIconMarginLeft;

    /**
     * icons and texts run in parallel, so index i of each belongs to the same row; both stay null
     * until setData, and onMeasure and onLayout test for that.
     */
    public List<View> icons;
    View rightIcon;
    public List<TextView> texts;

    List<EntranceItem> mData;


    private int iconType = TYPE_TEXT;
    private float mDensity;

    public EntranceList(Context ctx) {
        super(ctx);
        init();
    }

    public EntranceList(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    /**
     * Converts dp to pixels by multiplying by density and truncating: at density 2, 13.5 dp
     * becomes 27 px, while at density 1, the 0.5 dp rowMarginTop truncates to 0.
     */
    private void init() {
        float density = getResources().getDisplayMetrics().density;
        this.setPadding(0, (int) (13.5 * density), 0, (int) (12 * density));

        iconMarginLeft = (int) (12 * density);
        iconMarginRight = (int) (0 * density);

        textMarginLeft = (int) (5 * density);
        textMarginRight = (int) (3 * density);

        rowMarginTop = (int) (0.5 * density);
        rowMarginBottom = (int) (1 * density);

        iconPaddingLeft = (int) (2 * density);
        iconPaddingRight = (int) (2 * density);
        iconPaddingBottom = (int) (0 * density);
        iconPaddingTop =  (int) (0 * density);

        textPaddingLeft = (int) (0 * density);

        textPaddingTop = (int) (2 * density);
        textPaddingBottom = (int) (2 * density);
        textPaddingRight = (int) (0 * density);

        rightIconWidth = (int) (45 * density);
        rightIconMarginRight = (int) (10 * density);
        rightIconMarginLeft = (int) (0 * density);

        iconSize = 10;
        textSize = 12;

        mDensity = density;

    }

    /**
     * Each call adds the view as a child; only the latest one is kept in rightIcon for measuring
     * and layout, and wrap_content params are supplied so measureChild has params to read.
     */
    public void setRightView(View view) {
        rightIcon = view;
        if (rightIcon.getLayoutParams() == null) {
            rightIcon.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addView(rightIcon);
    }

    /**
     * Adds each row's icon before its caption, so the children alternate icon and caption; the
     * iconType argument, not the field, picks the icon kind.
     */
    public void setData(List<EntranceItem> data, int iconType) {
        mData = data;

        icons = new ArrayList<View>();
        texts = new ArrayList<TextView>();

        ViewGroup.LayoutParams icon_lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ViewGroup.LayoutParams item_lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        for(EntranceItem item: mData) {
            if(iconType == TYPE_TEXT) {
                TextView tv_icon = new TextView(getContext());
                tv_icon.setPadding(iconPaddingLeft, iconPaddingTop, iconPaddingRight, iconPaddingBottom);
                tv_icon.setLayoutParams(icon_lp);
                tv_icon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, iconSize);
                tv_icon.setTextColor(getResources().getColor(AppResources.ColorIds.detail_666666));
                tv_icon.setText(item.icon);
                addView(tv_icon);
                icons.add(tv_icon);
            } else {
                AliImageView imageView = new AliImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setAdjustViewBounds(true);

                // The icon string is only stored as the tag; nothing in this class loads an image
                // into the view.
                imageView.setTag(item.icon);
                addView(imageView);
                icons.add(imageView);
            }

            // Captions are one line and ellipsized at the end once measureIconAndText narrows
            // their width.
            TextView tv = new TextView(getContext());
            tv.setMaxLines(1);
            tv.setTextColor(0xff555555);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setSingleLine();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            tv.setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
            tv.setLayoutParams(item_lp);

            tv.setText(item.text);
            addView(tv);
            texts.add(tv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h_mode = MeasureSpec.getMode(heightMeasureSpec);
        int h_size = MeasureSpec.getSize(heightMeasureSpec);
        int w_size = MeasureSpec.getSize(widthMeasureSpec);

        String sizeText = w_size + "  " + h_size;

        if(rightIcon != null) {
            // Measured before the rows so that its measured height is ready for the height maximum
            // below.
            measureChild(rightIcon, MeasureSpec.makeMeasureSpec(rightIconWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        if(icons != null) {
            // Reserves the right view's width plus both margins, e.g. at density 2: 90 + 0 + 20 =
            // 110 px.
            measureIconAndText(widthMeasureSpec, heightMeasureSpec, rightIconWidth + rightIconMarginLeft + rightIconMarginRight);


            int measuredHeight = 0;
            // With EXACTLY, the incoming height spec is kept unchanged; otherwise the height is
            // computed from the children.
            switch (h_mode) {
                case MeasureSpec.EXACTLY:
                    break;
                case MeasureSpec.AT_MOST:
                case MeasureSpec.UNSPECIFIED:
                    int tempHeight = this.getPaddingTop() + this.getPaddingBottom();
                    int tempHeight_i = tempHeight;


                    // The caption and icon columns are summed separately, each row adding both row
                    // margins, and the larger sum is kept. At density 2: padding is 27 + 24 = 51,
                    // two 40 px captions give 51 + 2 × 43 = 137, two 30 px icons give 117, and
                    // with a 50 px right view plus 4 px interHeight the result is 141.
                    for(View view: texts) {
                        tempHeight += view.getMeasuredHeight() + rowMarginBottom + rowMarginTop;
                    }
                    for(View icon: icons) {
                        tempHeight_i += icon.getMeasuredHeight() + rowMarginBottom + rowMarginTop;
                    }


                    int rightIconHeight = rightIcon != null ? rightIcon.getMeasuredHeight() : 0;

                    int interHeight = (int) (2 * mDensity);

                    measuredHeight = Math.max(Math.max(tempHeight_i, tempHeight), rightIconHeight) + interHeight;
                    if (h_mode == MeasureSpec.AT_MOST) {
                        measuredHeight = Math.min(measuredHeight, h_size);
                    }
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, h_mode);

                    break;
            }
        }


        // The width is the spec's size in every mode; the height is the spec's size, or the
        // computed one when it was rebuilt above.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * A row whose icon is GONE has neither child measured, so both keep their previous measured
     * sizes.
     */
    private void measureIconAndText(int widthMeasureSpec, int heightMeasureSpec, int rightIconSpace) {
        int w_mode = MeasureSpec.getMode(widthMeasureSpec);
        int w_size = MeasureSpec.getSize(widthMeasureSpec);

        int size = icons.size();
        for (int i = 0; i < size; i++) {
            View icon = icons.get(i);
            View text = texts.get(i);

            if(icon.getVisibility() != View.GONE) {
                measureChild(icon, widthMeasureSpec, heightMeasureSpec);

                // 文字的宽度 = 总宽度 - icon离左边距 - icon离右侧的边距 - 文字离左边的边距 - 文字离右边的边距 - 右侧图标占用宽度 - icon宽度
                int text_width = w_size - iconMarginLeft - iconMarginRight - textMarginLeft - textMarginRight - rightIconSpace - icon.getMeasuredWidth();

                measureChild(text, MeasureSpec.makeMeasureSpec(text_width, w_mode), heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Returning here also skips laying out the right view.
        if(icons == null || icons.size() == 0) {
            return;
        }


        int paddingLeft = this.getPaddingLeft();
        int top = this.getPaddingTop();

        // Counted from zero, this width serves as an absolute right edge for clamping captions and
        // placing the right view.
        int availableWidth = r - l - this.getPaddingLeft() - this.getPaddingRight();

        int left1 = paddingLeft + iconMarginLeft;
        // The caption's x is left2 plus the icon width: at density 2, left2 is 34, so with a 40 px
        // icon the caption starts at 74.
        int left2 = paddingLeft + iconMarginLeft + iconMarginRight + textMarginLeft;

        for (int i = 0; i < icons.size(); i++) {
            View icon = icons.get(i);
            TextView text = texts.get(i);

            int icon_height = icon.getMeasuredHeight();
            int text_height = text.getMeasuredHeight();

            int currentHeight = Math.max(icon_height, text_height);


            // The shorter child is centred within the taller one: for a 40 px icon and a 30 px
            // caption, the caption is offset by (40 − 30) / 2 = 5.
            if(icon_height > text_height) {
                // 图标高度大于文字高度 文字需要垂直居中
                icon.layout(left1, top + rowMarginTop, left1 + icon.getMeasuredWidth(), top + rowMarginTop + icon_height);
                // The right edge includes textMarginRight but is clamped to availableWidth.
                text.layout(left2 + icon.getMeasuredWidth(), top + rowMarginTop + (icon_height - text_height) / 2, Math.min(left2 + text.getMeasuredWidth() + icon.getMeasuredWidth() + textMarginRight, availableWidth), top + rowMarginTop + (icon_height + text_height) / 2);

            } else {
                icon.layout(left1, top + rowMarginTop + (text_height - icon_height) / 2, left1 + icon.getMeasuredWidth(), top + rowMarginTop + (text_height + icon_height) / 2);
                text.layout(left2 + icon.getMeasuredWidth(), top + rowMarginTop, Math.min(left2 + text.getMeasuredWidth() + icon.getMeasuredWidth() + textMarginRight, availableWidth), top + rowMarginTop + text_height);
            }


            // Each row advances by its taller child plus both row margins.
            top = top + rowMarginTop + currentHeight + rowMarginBottom;
        }

        if(rightIcon != null) {
            // Centred within the full height from b − t, ignoring padding, with its right edge
            // rightIconMarginRight in from availableWidth.
            int rightIconTop = (b - t - rightIcon.getMeasuredHeight()) / 2;
            rightIcon.layout(availableWidth - rightIcon.getMeasuredWidth() - rightIconMarginRight - rightIconMarginLeft, rightIconTop, availableWidth - rightIconMarginRight, rightIconTop + rightIcon.getMeasuredHeight());
        }
    }
}
