/*
 * Lets the user drag a panel taller or shorter, clamping its layout height between 70% and 100% of
 * the screen height. onInterceptTouchEvent works only when a ContentListener is set and decides
 * whether a vertical drag belongs to this container instead of its child. onTouchEvent works only
 * when heightVariable is true and turns each drag step into a height change through changeHeight.
 * Both methods share lastY, so each MOVE measures finger travel since the previous event, and
 * total_height holds the applied height that isTop and isBottom test.
 */
package com.tmall.wireless.detail.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.DensityUtil;
import unnamed.ResourceIds;
import unnamed.AppContext;

/**
 * 高度可变的content内容容器
 */
public class TMHeightVariableLayout extends LinearLayout {
    //开启标识
    public boolean heightVariable;
    //最大高度
    private int MAX_HEIGHT = 600;
    //最小高度
    private int MIN_HEIGHT = 0;
    //滚动距离
    private int scroll_height = 0;
    //上下的padding距离
    private int padding_height = 0;
    //随滚动变化的，目前位置的高度
    private int total_height = 0;

    /**
     * Raw screen Y of the previous event, written by both touch methods, so deltas stay continuous
     * when a gesture passes from interception to onTouchEvent.
     */
    private int lastY = 0;

    /**
     * 不能修改
     */
    private static final int MIN_DEX = 1;

    /**
     * When null, the container never intercepts and isViewTop reports false.
     */
    private ContentListener contentListener;

    public TMHeightVariableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TMHeightVariableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TMHeightVariableLayout(Context context) {
        super(context);
        init();
    }

    /**
     * 拦截子view事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled the event is left unconsumed, so a parent can handle it.
        if (!heightVariable)return false;
        // Starts true so DOWN and UP are consumed, which keeps this view the target of the
        // gesture's later events.
        boolean consumed = true;
        int y = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                y = (int) ev.getRawY();
                int dis = y - lastY;
                // A positive dis means the finger moved down, which shrinks the panel; at minimum
                // height the event is returned unconsumed so the content can scroll instead.
                if (dis >= MIN_DEX) {   //从上到下滚动，减况高度
                    if (isBottom()) {//已经最低了，可以上下滚动
                        consumed = false;
                    } else {//没最低，换高度
                        changeHeight(dis);
                    }
                } else if (dis <= -MIN_DEX) {//从下到上滚动。增长高度
                    if (isTop()) {//已经最高了,可以上下滚动
                        consumed = false;
                    } else {//没最高，换高度
                        changeHeight(dis);
                    }
                }
                // Updated on every move, including unconsumed ones, so the next delta counts only
                // new travel.
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        return consumed;
    }

    private void init() {
        scroll_height = 0;
        int screen_height = DensityUtil.getScreenHeight();

        Resources r = AppContext.getContext().getResources();
        int tmDetailBabyJoinShoppingCartTitleHeight = r.getDimensionPixelOffset(
                ResourceIds.DimenIds.tm_detail_baby_join_shopping_cart_title_height);
        int tmDetailBabyJoinShoppingCartTypeHeight = r.getDimensionPixelOffset(
                ResourceIds.DimenIds.tm_detail_baby_join_shopping_cart_type_height);
        if (screen_height > 0) {
            // For a 2000-pixel screen MIN_HEIGHT is 1400 and MAX_HEIGHT is 2000; the 600 and 0
            // defaults remain only when the screen height is not positive.
            MIN_HEIGHT = (int) (screen_height * 0.7);
            MAX_HEIGHT = screen_height;
        }

        if (padding_height == 0) {
            padding_height = this.getPaddingTop() + this.getPaddingBottom();
        }
        // Starts at the minimum, so the panel counts as at its bottom until a drag grows it.
        total_height = MIN_HEIGHT;
        if (MAX_HEIGHT < (MIN_HEIGHT)) {
            MAX_HEIGHT = MIN_HEIGHT;
        }
        // Registering a listener marks the layout clickable; the handler itself does nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 判断拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentListener == null) return false;

        boolean consumed = false;
        int y = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                y = (int) ev.getRawY();
                int dis = y - lastY;
                // An upward drag is taken whenever the panel can still grow. A downward drag is
                // taken only if the panel can shrink and the child reports it is scrolled to its
                // top; otherwise the child keeps scrolling its content.
                if (dis <= -MIN_DEX && !isTop()) {//从下到上滚动。增长高度，且没最高
                    consumed = true;
                } else {
                    if (dis >= MIN_DEX && !isBottom()) {//从上到下滚动，减况高度，且没最低
                        if (isViewTop()) {//本view已经滚动到顶了，可以换位置
                            consumed = true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return consumed;
    }

    public void setViewListener(ContentListener listener) {
        contentListener = listener;
    }

    /**
     * 触摸的view  滚到最高了吗？
     */
    private boolean isTop() {
        return total_height >= MAX_HEIGHT;
    }

    /**
     * 触摸的view  滚到最低了吗？
     */
    private boolean isBottom() {
        return total_height <= MIN_HEIGHT;
    }

    /**
     * 子类view  滚到最高了吗？
     */
    private boolean isViewTop() {
        return contentListener == null ? false : contentListener.isAtTop();
    }

    private void changeHeight(int dis) {
        ViewGroup.LayoutParams lp = this.getLayoutParams();
        // Without layout params, the last tracked height is used as the base.
        if (lp == null) lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, total_height);

        // The result starts from the current layout height: with lp.height 1400 and dis -30 it is
        // 1430, while dis -700 gives 2100, which clamps to MAX 2000.
        total_height = lp.height - dis;
        if (total_height >= MAX_HEIGHT) {
            total_height = MAX_HEIGHT;
        } else if (total_height <= MIN_HEIGHT) {
            total_height = MIN_HEIGHT;
        }

        lp.height = total_height;
        this.setLayoutParams(lp);
    }

    public interface ContentListener {
        /**
         * 是否已经滚动到顶部了
         */
        public boolean isAtTop();
    }

}
