/*
 * The tab row over a ViewPager: one tab per page, titled with the adapter's page titles, built
 * again when the adapter changes. Tapping a tab shows its page; tapping the tab already shown tells
 * the listener it was reselected (the detail page then scrolls that page back to the top). The
 * selected tab is drawn in the focus colour with a line under it; initSkin takes the colours of a
 * navigation bar skin.
 */
package com.tmall.wireless.detail.widget.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    public interface OnTabReselectedListener {
        /** The tab of the page already shown was tapped. */
        void onTabReselected(int position);

        /** Any tab was tapped. */
        void onTabClicked(int position);
    }

    private static final int DEFAULT_FOCUS_COLOR = 0xFFDD2727;
    private static final int DEFAULT_UNFOCUS_COLOR = 0xFF333333;

    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnTabReselectedListener tabReselectedListener;
    private int selectedIndex;
    private int focusColor = DEFAULT_FOCUS_COLOR;
    private int unfocusColor = DEFAULT_UNFOCUS_COLOR;
    private boolean showIndicator = true;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;

    private final OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            int index = (Integer) view.getTag();
            int oldIndex = viewPager == null ? selectedIndex : viewPager.getCurrentItem();
            if (tabReselectedListener != null) {
                tabReselectedListener.onTabClicked(index);
            }
            setCurrentItem(index);
            if (oldIndex == index && tabReselectedListener != null) {
                tabReselectedListener.onTabReselected(index);
            }
        }
    };

    /** Builds the tabs again when the pager's adapter changes its page count. */
    private final DataSetObserver tabsObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager, int initialPosition) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(tabsObserver);
            observedAdapter = null;
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        if (pager.getAdapter() != null) {
            observedAdapter = pager.getAdapter();
            observedAdapter.registerDataSetObserver(tabsObserver);
        }
        notifyDataSetChanged();
        setCurrentItem(initialPosition);
    }

    /** Builds the tabs again from the pager's adapter. */
    public void notifyDataSetChanged() {
        removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setTag(i);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tab.setText(title == null ? "" : title);
            tab.setOnClickListener(tabClickListener);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (selectedIndex >= count) {
            selectedIndex = 0;
        }
        updateTabs();
    }

    public void setCurrentItem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
        select(item);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        this.tabReselectedListener = listener;
    }

    /**
     * Takes the colours of a skin ("#RRGGBB" or "#AARRGGBB"; an empty one keeps the current colour)
     * and whether the line under the selected tab is drawn.
     */
    public void initSkin(String unfocusTextColor, String focusTextColor, boolean showIndicator) {
        if (!TextUtils.isEmpty(unfocusTextColor)) {
            unfocusColor = Color.parseColor(unfocusTextColor);
        }
        if (!TextUtils.isEmpty(focusTextColor)) {
            focusColor = Color.parseColor(focusTextColor);
        }
        this.showIndicator = showIndicator;
        updateTabs();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private void select(int index) {
        selectedIndex = index;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == selectedIndex);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == selectedIndex ? focusColor : unfocusColor);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showIndicator || selectedIndex < 0 || selectedIndex >= getChildCount()) {
            return;
        }
        View tab = getChildAt(selectedIndex);
        indicatorPaint.setColor(focusColor);
        canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
    }
}
