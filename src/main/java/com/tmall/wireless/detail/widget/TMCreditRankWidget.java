/*
 * Shows a credit value as a row of repeated level icons. setCreditRank turns the value into a
 * level and an icon count, clears the row, and calls generateRankView. generateRankView then adds
 * that many ImageViews, each using the drawable that getRankBaseImage picks for the level.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ResourceIds;

public class TMCreditRankWidget extends LinearLayout {

    /**
     * Kept from construction so generateRankView can create ImageViews with it.
     */
    private Context context;

    public TMCreditRankWidget(Context context) {
        super(context);
        init(context, null);
    }

    public TMCreditRankWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
    }

    // Every five boundaries form one level; the position inside the level gives the icon count
    public void setCreditRank(int credit) {
        // The loop counts the boundaries strictly below credit. Example: credit 50 passes 3, 10
        // and 40, so i is 3, which gives level 0 and 3 icons. Credit 300 passes six boundaries, so
        // i is 6, level 1 and 1 icon. Any credit above 10000000 gives i 20, level 3 and 5 icons.
        int[] levelBoundary = {3, 10, 40, 90, 150, 250, 500, 1000, 2000, 5000,
                10000, 20000, 50000, 100000, 200000, 500000, 1000000, 2000000, 5000000,
                10000000};
        int i = 0;
        for (; i < levelBoundary.length && credit > levelBoundary[i]; ++i) ;
        // A credit of 3 or less leaves i at 0, so the existing row is kept as it was, not cleared.
        if (i != 0) {
            int level = (i - 1) / 5;
            int rank = i % 5;
            // When i is a multiple of five, such as i 5 for credit 200, the full five icons are
            // shown instead of none.
            if (rank == 0) rank = 5;

            // Clearing first keeps repeated calls from stacking new icons onto the previous row.
            removeAllViews();
            generateRankView(level, rank);
        }
    }

    private void generateRankView(int level, int rank) {
        ImageView imageView;
        LayoutParams layoutParams;
        int levelResourceId = getRankBaseImage(level);
        for (int index = 0; index < rank; index++) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(levelResourceId);
            layoutParams = generateDefaultLayoutParams();
            // These margins are raw pixels, not density-scaled values.
            layoutParams.setMargins(3, 4, 0, 0);
            addView(imageView, layoutParams);
        }
    }

    /**
     * With twenty boundaries, setCreditRank can only produce levels 0 to 3; any other level
     * returns 0.
     */
    private int getRankBaseImage(int level) {
        int levelResource = 0;
        switch (level) {
            case 0:
                levelResource = ResourceIds.Drawable.tm_detail_tmall_icon_user_level_1;
                break;
            case 1:
                levelResource = ResourceIds.Drawable.tm_detail_tmall_icon_user_level_2;
                break;
            case 2:
                levelResource = ResourceIds.Drawable.tm_detail_tmall_icon_user_level_3;
                break;
            case 3:
                levelResource = ResourceIds.Drawable.tm_detail_tmall_icon_user_level_4;
                break;
        }
        return levelResource;
    }
}
