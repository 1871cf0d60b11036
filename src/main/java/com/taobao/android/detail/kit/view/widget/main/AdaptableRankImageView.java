package com.taobao.android.detail.kit.view.widget.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ResourceIds;

/**
 * Draws a credit rank as a row of icons of a set height, each icon as wide as its picture's ratio
 * allows. A rank from 1 to 20 is a grade and a count: ranks 1-5 are one to five icons of the first
 * grade, 6-10 of the second, 11-15 of the third and 16-20 of the fourth; rank 7 shows two icons
 * of the second grade. The type says whose rank it is (0 a buyer, 1 a seller); both use the same
 * icons. Nothing is drawn until enableRankDraw is called, or for a rank outside 1-20.
 */
public class AdaptableRankImageView extends View {

    private static final int ICON_GAP = 2;

    private int iconHeight;
    private boolean rankDrawEnabled;
    private int rank;

    public AdaptableRankImageView(Context context) {
        super(context);
    }

    public AdaptableRankImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptableRankImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The height of the icons in pixels. */
    public void setHeight(int height) {
        iconHeight = height;
        requestLayout();
    }

    public void enableRankDraw() {
        rankDrawEnabled = true;
        requestLayout();
    }

    public void setRankType(int type, int rank) {
        this.rank = rank;
        requestLayout();
    }

    private Drawable gradeIcon() {
        int grade = (rank - 1) / 5;
        int resId;
        switch (grade) {
            case 0:
                resId = ResourceIds.Drawable.tm_detail_tmall_icon_user_level_1;
                break;
            case 1:
                resId = ResourceIds.Drawable.tm_detail_tmall_icon_user_level_2;
                break;
            case 2:
                resId = ResourceIds.Drawable.tm_detail_tmall_icon_user_level_3;
                break;
            default:
                resId = ResourceIds.Drawable.tm_detail_tmall_icon_user_level_4;
                break;
        }
        return getResources().getDrawable(resId);
    }

    private int iconCount() {
        if (!rankDrawEnabled || rank < 1 || rank > 20) {
            return 0;
        }
        return (rank - 1) % 5 + 1;
    }

    private int iconWidth(Drawable icon) {
        int height = iconHeight > 0 ? iconHeight : icon.getIntrinsicHeight();
        if (icon.getIntrinsicHeight() <= 0) {
            return height;
        }
        return height * icon.getIntrinsicWidth() / icon.getIntrinsicHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = iconCount();
        if (count == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        Drawable icon = gradeIcon();
        int width = count * iconWidth(icon) + (count - 1) * ICON_GAP;
        int height = iconHeight > 0 ? iconHeight : icon.getIntrinsicHeight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = iconCount();
        if (count == 0) {
            return;
        }
        Drawable icon = gradeIcon();
        int width = iconWidth(icon);
        int height = iconHeight > 0 ? iconHeight : icon.getIntrinsicHeight();
        for (int i = 0; i < count; i++) {
            int left = i * (width + ICON_GAP);
            icon.setBounds(left, 0, left + width, height);
            icon.draw(canvas);
        }
    }
}
