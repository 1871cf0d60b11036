/*
 * Displays adapter items as a stack of CardView children inside a FrameLayout, driven by one
 * scroll value owned by CardListViewScroller. Every scroll change comes back through
 * onScrollChanged, which sets alpha, marks the views dirty and asks for a redraw; computeScroll
 * then advances any fling and calls updateStackViews. That pass asks CardListViewAlgorithm for a
 * transform per item, moves cards outside the visible range into per-view-type scrap lists, builds
 * or reuses cards for visible positions and applies their transforms. Touch input goes to
 * CardListViewTouchHandler, and adapter changes recycle every card and reset the state.
 */
package com.tmall.cardlistview.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tmall.cardlistview.inter.ICardListViewListener;
import com.tmall.cardlistview.model.AbsCardListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.CardListViewAlgorithm;
import unnamed.CardListViewConfig;
import unnamed.CardListViewTouchHandler;
import unnamed.CardTransform;
import unnamed.CardViewHolder;

public class CardListView extends FrameLayout implements CardListViewScroller.Callbacks, ICardListView {
    private static final int INVALID_INDEX = -1;
    // 对应的adapter
    private AbsCardListViewAdapter mAdapter;
    // 每张卡片的transform
    private ArrayList<CardTransform> mCurrentCardTransforms = new ArrayList<>();
    /**
     * Owns the scroll fraction; it is created in init with this view as its callback, so every
     * setStackScroll ends in onScrollChanged.
     */
    private CardListViewScroller mStackScroller;
    // 算法类
    private CardListViewAlgorithm mCardListViewAlgorithm;
    // 控制类
    private CardListViewTouchHandler mTouchHandler;
    // ViewHolder与View的对应关系
    private HashMap<View, CardViewHolder> mViewHolderMap = new HashMap<>();
    // 配置类
    private CardListViewConfig mCardListViewConfig;
    // 回调接口
    private ICardListViewListener mListener;
    // 是否需要刷新Adapter的标志
    private boolean mStackViewsDirty = true;
    // 是否还在初始化过程中
    private boolean mIsInitState = true;
    // 当前可视范围
    private int[] mVisibleRange = new int[2];
    /**
     * Recycled holders keyed by adapter view type. The array is created in setAdapter, so
     * toLeaveStack and getViewHolder need an adapter to be set first.
     */
    private SparseArray<List<CardViewHolder>> mScrapViewHolders;
    // 这个变量用来在updateStackViews中使用
    private SparseArray<CardViewHolder> mReusedMap = new SparseArray<>();
    // 当前注册在adapter上的observer
    private AdapterDataObserver mDataObserver = new AdapterDataObserver();

    public CardListView(Context context) {
        this(context, null);
    }

    public CardListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Creation order matters: the algorithm and scroller take the config, and the touch handler
     * takes both the algorithm and the scroller.
     */
    private void init() {
        mCardListViewConfig = new CardListViewConfig();
        mCardListViewAlgorithm = new CardListViewAlgorithm(getContext(), mCardListViewConfig);
        mStackScroller = new CardListViewScroller(getContext(), mCardListViewAlgorithm, mCardListViewConfig, this);
        mTouchHandler = new CardListViewTouchHandler(getContext(), this, mCardListViewAlgorithm, mStackScroller, mCardListViewConfig);
    }

    @Override
    public void setAdapter(AbsCardListViewAdapter adapter) {
        // A null adapter is ignored, and the current one stays registered.
        if (adapter != null) {
            if (mAdapter != null) {
                mAdapter.unregisterDataSetObserver(mDataObserver);
            }
            mAdapter = adapter;
            mAdapter.registerDataSetObserver(mDataObserver);
            // The scrap lists are replaced, so holders recycled under the previous adapter are
            // dropped.
            mScrapViewHolders = new SparseArray<>(adapter.getViewTypeCount());
        }
    }

    @Override
    public AbsCardListViewAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setListener(ICardListViewListener listener) {
        mListener = listener;
    }

    @Override
    public void reset() {
        // Forces a full rebuild: the next updateStackViews runs, the next onMeasure resets the
        // scroll to the algorithm's initial value, and the config is told its layout is dirty.
        mStackViewsDirty = true;
        mIsInitState = true;
        mCardListViewConfig.setLayoutDirty(true);
    }

    @Override
    public ICardListViewListener getCardStackListener() {
        return mListener;
    }

    @Override
    public CardListViewConfig getCardViewConfig() {
        return mCardListViewConfig;
    }

    @Override
    public int getFirstVisiblePosition() {
        // mVisibleRange[1] holds the lowest visible index, because updateStackTransforms walks
        // from the last item down.
        return mVisibleRange[1];
    }

    @Override
    public void setSelection(int position) {
        if (mAdapter != null) {
            // Out-of-range positions are ignored; setStackScroll then calls onScrollChanged, which
            // schedules the redraw.
            if (position >= 0 && position <= mAdapter.getCount() - 1) {
                mStackScroller.setStackScroll(mCardListViewAlgorithm.getScrollForPosition(position));
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // Re-sets the same scroll only to run onScrollChanged again, which marks the cards
            // dirty and schedules a redraw that rebuilds them.
            mStackScroller.setStackScroll(mStackScroller.getStackScroll());
        } else {
            // 不可见时回收所有卡片
            ArrayList<Map.Entry<View, CardViewHolder>> entrySet = new ArrayList<>(mViewHolderMap.entrySet());
            if (entrySet != null) {
                for (Map.Entry<View, CardViewHolder> entry : entrySet) {
                    toLeaveStack(entry.getValue());
                }
            }
        }
    }

    //-------------------------------------------------------------------------------
    // 监听触摸事件
    //-------------------------------------------------------------------------------
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 控制類に処理を渡します。
        return mTouchHandler.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 控制類に処理を渡します。
        boolean r = false;
        // Exceptions from the touch handler are caught, and the event is then reported as
        // unhandled.
        try {
            r = mTouchHandler.onTouchEvent(ev);
        } catch (Exception e) {

        }
        return r;
    }

    @Override
    public void computeScroll() {
        // スクロール中はViewの状態を描き直す必要があるので、スクロール中はdirty falgを立て続けるようにします。
        mStackScroller.advanceScroll();
        // updateStackViews returns at once unless onScrollChanged has marked the views dirty since
        // the last pass, so a frame with no scroll change does no rebuild.
        updateStackViews();
    }

    @Override
    public void onScrollChanged(float stackScroll) {
        // Past minScroll or maxScroll the view fades only when alpha is enabled; inside the
        // bounds, while visible, it returns to full opacity and the listener hears 1.
        if (mStackScroller.isOutOfBounds()) {
            // 过度滑动仍然设置透明度
            if (mCardListViewConfig.isAlphaEnabled()) {
                float alpha = mStackScroller.getAlphaForScroll(mStackScroller.getStackScroll());
                setAlpha(alpha);

                if (mListener != null) {
                    mListener.onAlphaChanged(alpha);
                }
            }
        } else if (getVisibility() == View.VISIBLE) {
            setAlpha(1f);
            if (mListener != null) {
                mListener.onAlphaChanged(1f);
            }
        }

        // 状態が変わった時だけレイアウトを見直す
        requestSynchronizeStackViewsWithModel();

        // postInvalidateOnAnimation redraws on the next frame, and drawing calls computeScroll;
        // older versions post a plain invalidate to the main thread instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postInvalidateOnAnimation();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    invalidate();
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The algorithm lays out for the current item count, using 0 when no adapter is set.
        if (mAdapter == null) {
            mCardListViewAlgorithm.layout(widthSize, heightSize, 0);
        } else {
            mCardListViewAlgorithm.layout(widthSize, heightSize, mAdapter.getCount());
        }

        // 初回のみ初期位置に設定します。
        if (mIsInitState) {
            mStackScroller.resetScroll();
        }

        int childCount = getChildCount();
        // Every child is cast to CardView. With a fixed height, each card is measured exactly to
        // cardRect; otherwise the height is UNSPECIFIED and the card sizes itself to its content.
        if (mCardListViewConfig.isFixedHeight()) {
            for (int i = 0; i < childCount; i++) {
                CardView tv = (CardView) getChildAt(i);
                tv.measure(MeasureSpec.makeMeasureSpec(mCardListViewAlgorithm.cardRect.width(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mCardListViewAlgorithm.cardRect.height(), MeasureSpec.EXACTLY));
            }
        } else {
            // 卡片高度自适应
            for (int i = 0; i < childCount; i++) {
                CardView tv = (CardView) getChildAt(i);
                tv.measure(MeasureSpec.makeMeasureSpec(mCardListViewAlgorithm.cardRect.width(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 子Viewのレイアウトを確定します。
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            CardView tv = (CardView) getChildAt(i);
            // All cards share the same frame, cardRect; each card's own placement comes from
            // CardTransform.apply in updateStackViews.
            tv.layout(mCardListViewAlgorithm.cardRect.left, mCardListViewAlgorithm.cardRect.top, mCardListViewAlgorithm.cardRect.right, mCardListViewAlgorithm.cardRect.bottom);
        }
        mIsInitState = false;
    }

    //-------------------------------------------------------------------------------
    // 重新布局
    //-------------------------------------------------------------------------------

    /**
     * 该函数主要是对左右padding值设置，dirty为false就进行刷新操作
     */
    private void requestSynchronizeStackViewsWithModel() {
        // Acts only on the first scroll change after a pass; later calls before the next
        // updateStackViews find the flag already set.
        if (!mStackViewsDirty) {
            setPadding(mCardListViewConfig.getPaddingHorizontal(), 0, mCardListViewConfig.getPaddingHorizontal(), 0);
            invalidate();
            mStackViewsDirty = true;
        }
    }

    private boolean updateStackTransforms(ArrayList<CardTransform> transformStates, int itemCount, float stackScroll) {
        int transformCount = transformStates.size();
        int minVisibleIndex = INVALID_INDEX;
        int maxVisibleIndex = INVALID_INDEX;

        // Keeps one transform per item, growing with fresh CardTransforms or trimming the tail, so
        // index i always matches adapter position i.
        if (transformCount < itemCount) {
            for (int i = transformCount; i < itemCount; i++) {
                transformStates.add(new CardTransform());
            }
        } else if (transformCount > itemCount) {
            transformStates.subList(itemCount, transformCount).clear();
        }

        CardTransform prevTransForm = null;
        // Walks from the last item down, passing each result as prevTransForm for the next lower
        // item. The first visible index found is the highest and is stored as min; each later
        // visible index lowers max. Once a hidden item follows the visible run, it and every lower
        // transform are reset and the loop stops. Example: with ten items and 7 to 9 visible, min
        // is 9 and max is 7, and items 6 to 0 are reset.
        for (int i = itemCount - 1; i >= 0; i--) {
            CardTransform infoAtPosition = mCardListViewAlgorithm.computeTransform(i, stackScroll, transformStates.get(i), prevTransForm);
            if (infoAtPosition.isVisible) {
                if (minVisibleIndex < 0) {
                    minVisibleIndex = i;
                }
                maxVisibleIndex = i;
            } else if (maxVisibleIndex != INVALID_INDEX) {
                for (int j = i; j >= 0; j--) {
                    transformStates.get(j).reset();
                }
                break;
            }
            prevTransForm = infoAtPosition;
        }

        // Fires only when the range changed. For the range 9 to 7, the listener gets index 9 and
        // count 9 - 7 + 1 = 3; with nothing visible it gets -1 and a count of 1.
        if (minVisibleIndex != mVisibleRange[0] || maxVisibleIndex != mVisibleRange[1]) {
            if (mListener != null) {
                mListener.onVisibleItemsChanged(minVisibleIndex, minVisibleIndex - maxVisibleIndex + 1, mAdapter.getCount());
            }
        }

        mVisibleRange[0] = minVisibleIndex;
        mVisibleRange[1] = maxVisibleIndex;
        // True only when at least one item is visible.
        return mVisibleRange[0] != INVALID_INDEX && mVisibleRange[1] != INVALID_INDEX;
    }

    private boolean updateStackViews() {
        if (!mStackViewsDirty) {
            return false;
        }
        if (mAdapter == null) {
            return false;
        }
        boolean oneValidItem = updateStackTransforms(mCurrentCardTransforms, mAdapter.getCount(), mStackScroller.getStackScroll());

        mReusedMap.clear();

        ArrayList<Map.Entry<View, CardViewHolder>> entrySet = new ArrayList<>(mViewHolderMap.entrySet());
        // Caps the span at getMaxVisibleCount by raising the low end: with a limit of 30, a range
        // of 50 to 10 becomes 50 to 20.
        if (mVisibleRange[0] - mVisibleRange[1] > mCardListViewConfig.getMaxVisibleCount()) {
            mVisibleRange[1] = mVisibleRange[0] - mCardListViewConfig.getMaxVisibleCount();
        }
        for (Map.Entry<View, CardViewHolder> entry : entrySet) {
            int position = entry.getValue().getPosition();
            // Cards outside the low-to-high range go to scrap, and the rest are indexed by
            // position for reuse. With no visible item the range is -1 to -1, so every card is
            // recycled.
            if (position < mVisibleRange[1] || position > mVisibleRange[0]) {
                toLeaveStack(entry.getValue());
            } else {
                CardViewHolder vh = entry.getValue();
                mReusedMap.put(position, vh);

            }
        }
        // Cleared before the early return, so an empty result is not recomputed until the next
        // scroll change or reset.
        mStackViewsDirty = false;
        if (!oneValidItem) {
            return false;
        }
        for (int index = mVisibleRange[1]; index <= mVisibleRange[0]; index++) {
            CardViewHolder vh = mReusedMap.get(index);
            // Only missing positions are created; getCardViewHolder also attaches the new card,
            // while reused cards are already children.
            if (vh == null) {
                vh = getCardViewHolder(index);
            }
            // Skipped when the adapter gives neither a title nor a content view for this position.
            if (vh == null) {
                continue;
            }
            if (vh.getCardView() == null) {
                continue;
            }
            CardTransform transform = mCurrentCardTransforms.get(index);
            if (transform != null) {
                transform.apply(vh.getCardView());
            }
        }
        return true;
    }

    private void toLeaveStack(CardViewHolder vh) {
        // The scrap key comes from the adapter's view type, so mAdapter and mScrapViewHolders must
        // already be set.
        if (vh == null || vh.getCardView() == null) {
            return;
        }
        mViewHolderMap.remove(vh.getCardView());

        // Detaching keeps the view object for reuse by getViewHolder; its translation, scale and
        // alpha are reset so the next position starts clean.
        detachViewFromParent(vh.getCardView());
        vh.getCardView().resetViewProperties();

        List<CardViewHolder> scrapViewHolders = mScrapViewHolders.get(mAdapter.getItemViewType(vh.getPosition()));
        if (scrapViewHolders == null) {
            scrapViewHolders = new ArrayList<>();
            mScrapViewHolders.put(mAdapter.getItemViewType(vh.getPosition()), scrapViewHolders);
        }
        scrapViewHolders.add(vh);
    }

    private void toEnterStack(CardViewHolder vh, int insertIndex) {
        mViewHolderMap.put(vh.getCardView(), vh);
        CardView container = vh.getCardView();
        // Children stay sorted by ascending position: the card goes before the first child with a
        // higher position, or at the end when the index stays -1. Example: with children at 3, 4
        // and 6, position 5 goes in at index 2, so higher positions draw later.
        int index = -1;
        int childCount = getChildCount();
        if (insertIndex != -1) {
            for (int i = 0; i < childCount; i++) {
                CardViewHolder holder = mViewHolderMap.get(getChildAt(i));
                if (insertIndex < holder.getPosition()) {
                    index = i;
                    break;
                }
            }
        }
        // A card with no parent is added with wrap-content params; one that still reports a parent
        // is reattached with its existing params.
        if (container.getParent() == null) {
            addView(container, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            attachViewToParent(container, index, container.getLayoutParams());
        }
    }

    private CardViewHolder getViewHolder(Context context, int position) {
        CardViewHolder viewHolder = null;
        final int type = mAdapter.getItemViewType(position);
        List<CardViewHolder> holders = mScrapViewHolders.get(type);
        if (holders != null) {
            // Takes the first non-null holder from this type's scrap list and removes every entry
            // it passes.
            for (Iterator<CardViewHolder> iterator = holders.iterator(); iterator.hasNext(); ) {
                viewHolder = iterator.next();
                iterator.remove();
                if (viewHolder != null) {
                    break;
                }
            }
        }
        if (viewHolder == null) {
            viewHolder = new CardViewHolder();
        }
        CardView cardView = viewHolder.getCardView();
        View contentConvertView = null;
        View titleConvertView = null;
        // A recycled card offers its old content and title views to the adapter as convert views.
        if (cardView != null) {
            contentConvertView = cardView.getContentView();
            titleConvertView = cardView.getTitleView();

        } else {
            cardView = new CardView(context);
        }
        View properContentView = null;
        // The last position tries getDisplayView first and falls back to getView when that returns
        // null.
        if (position == mAdapter.getCount() - 1) {
            properContentView = mAdapter.getDisplayView(contentConvertView, this);
        }
        if(properContentView == null) {
            properContentView = mAdapter.getView(position, contentConvertView, this);
        }
        View titleView = mAdapter.getTitleView(position, titleConvertView, this);
        // Gives up when both views are null, and the caller then skips this position.
        if (properContentView == null && titleView == null) {
            return null;
        }
        // The title must be set before the content, because setContentView rebuilds the container
        // from the stored title.
        cardView.setTitleView(titleView);
        cardView.setContentView(properContentView);

        viewHolder.setCardView(cardView);
        viewHolder.setPosition(position);
        if (mCardListViewConfig != null) {
            cardView.setIsShadow(mCardListViewConfig.isShadowEnabled());
        }
        return viewHolder;
    }

    private CardViewHolder getCardViewHolder(int position) {
        CardViewHolder viewHolder = getViewHolder(getContext(), position);
        if (viewHolder == null || viewHolder.getCardView() == null) {
            return null;
        }
        // A new listener bound to this position replaces any earlier one on a recycled card.
        viewHolder.getCardView().setOnClickListener(new CardClickListener(position));
        toEnterStack(viewHolder, position);
        return viewHolder;
    }

    class CardClickListener implements OnClickListener {
        private int position;

        public CardClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Reports the position captured when the card was built for it.
            if (v != null && mListener != null && v instanceof CardView) {
                mListener.onCardSelected(position, (CardView) v);
            }
        }
    }

    class AdapterDataObserver extends DataSetObserver {
        private AdapterDataObserver() {

        }

        @Override
        public void onChanged() {
            super.onChanged();
            // The values are copied because toLeaveStack removes from mViewHolderMap. After reset,
            // invalidate leads to computeScroll, which rebuilds the cards from the new data.
            for (CardViewHolder vh : new ArrayList<>(mViewHolderMap.values())) {
                toLeaveStack(vh);
            }
            reset();
            invalidate();
        }
    }
}
