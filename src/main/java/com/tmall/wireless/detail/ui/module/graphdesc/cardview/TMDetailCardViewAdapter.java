/*
 * Adapts a list of DescViewModel entries into list rows and section titles for a card list, and
 * tracks which row shows a location marker. filter reduces the raw list to titles, tips and the
 * first picture entry. For each kept row it records the source index in mIndexMap and, for titles,
 * the following raw entry in mNextItems; the three lists always grow together, so one row position
 * indexes all of them. getView builds each row from one or two holders made by BottomBarFactory,
 * wraps it with a marker image, and stores the holders in the view tag for later updates.
 * setCurrentPosition moves the current and previous marker indices, and setPositionImg reads them
 * to show or hide the marker on rows and titles.
 */
package com.tmall.wireless.detail.ui.module.graphdesc.cardview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.cardlistview.model.AbsCardListViewAdapter;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.DescComponent;
import unnamed.DescViewModel;
import unnamed.DividerViewModel;
import unnamed.BottomBarFactory;
import unnamed.ResourceIds;
import unnamed.TipsViewModel;
import unnamed.TitleViewModel;

public class TMDetailCardViewAdapter  extends AbsCardListViewAdapter<DescViewModel> {

    private BottomBarFactory mFactory;

    /**
     * The side margin and the marker's top margin are assigned straight to layout params, so they
     * are raw pixels, while the marker size goes through dipToPx.
     */
    final int MARGIN = 16;
    final int TOP_MARGIN = 12;
    /**
     * Prefix that marks picture components; filter keeps only the first match and renames its
     * componentId to exactly this value, and getTitle gives rows whose component ID has this
     * prefix a fixed picture label.
     */
    private final String DETAIL_PIC_ID = "detail_pic";

    /**
     * DescViewModel 中 index 的集合，用作 position -> index 的映射
     */
    private List<Integer> mIndexMap;
    /**
     * Source index whose marker was current before the last change made by setCurrentPosition, -1
     * until then; both this and mCurrentIndex hold source indices, not row positions.
     */
    private int mLastIndex = -1;
    /**
     * 当前位置
     */
    private int mCurrentIndex = -1;

    /**
     * Parallel to mItems: the raw entry right after a title row, or null for tips, pictures, and a
     * title that is last or followed by null.
     */
    private List<DescViewModel> mNextItems;

    public TMDetailCardViewAdapter(Context context, List<DescViewModel> items) {
        super(context);
        filter(items);
    }

    /**
     * Rebuilds all three parallel lists from scratch on each call. Example: raw [Title g1, pic g2
     * "detail_pic_a", pic g3 "detail_pic_b", Tips g4] gives mItems [Title, first pic, Tips],
     * mIndexMap [0, 1, 3] and mNextItems [raw[1], null, null]; the second picture is dropped, and
     * any other component type is never kept.
     */
    private void filter(List<DescViewModel> items) {

        if (mIndexMap == null) {
            mIndexMap = new ArrayList<>();
        } else {
            mIndexMap.clear();
        }

        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (mNextItems == null) {
            mNextItems = new ArrayList<>();
        } else {
            mNextItems.clear();
        }

        if (items != null) {
            boolean isHasPic = false;
            int count = items.size();
            // Last group key seen; an entry whose key equals it, ignoring case, is skipped, so
            // only the first entry in a run of equal keys is considered.
            String key = "";
            for (int i = 0; i < count; i++) {
                if (items.get(i) == null || TextUtils.isEmpty(items.get(i).groupKey) ||
                        items.get(i).groupKey.equalsIgnoreCase(key)) {
                    continue;
                }
                // The key is recorded before the divider and componentId checks, so a skipped
                // divider still blocks a following entry with the same group key.
                key = items.get(i).groupKey;

                if (items.get(i) instanceof DividerViewModel || TextUtils.isEmpty(items.get(i).componentId)) {
                    continue;
                }

                if (items.get(i) instanceof TitleViewModel) {
                    mItems.add(items.get(i));
                    mIndexMap.add(i);
                    // The next raw entry is paired with the title even if it is a divider or is
                    // also kept as its own row.
                    if (items.size() > (i+1) && items.get(i+1) != null) {
                        mNextItems.add(items.get(i+1));
                    } else {
                        mNextItems.add(null);
                    }
                } else if (items.get(i) instanceof TipsViewModel) {
                    mItems.add(items.get(i));
                    mIndexMap.add(i);
                    mNextItems.add(null);
                } else if (items.get(i).componentId.startsWith(DETAIL_PIC_ID) && !isHasPic) {
                    isHasPic = true;
                    // Rewrites the caller's model in place, so the kept picture row carries the
                    // bare prefix as its id.
                    items.get(i).componentId = DETAIL_PIC_ID;
                    mItems.add(items.get(i));
                    mNextItems.add(null);
                    mIndexMap.add(i);
                }
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LinearLayout container;
        List<DescComponent> holders;
        // Holders are built only for a fresh view; a recycled view keeps the holders in its tag,
        // built for the position that first created it, and is refreshed below.
        if (convertView == null) {//init view
            holders = new ArrayList<>();
            container = null;
            DescComponent viewHolder;

            DescViewModel viewModel = mItems.get(position);
            DescViewModel nextViewModel = null;
            if (mNextItems != null && mNextItems.size() > position && mNextItems.get(position) != null) {
                nextViewModel = mNextItems.get(position);
            }

            if (mFactory == null) {
                mFactory = BottomBarFactory.getInstance();
            }

            // mContext must be an Activity, or this cast throws.
            viewHolder = mFactory.createHolder((Activity)mContext, viewModel);

            // When the factory has no holder for this model, the row yields null, and the marker
            // is moved off the row if it was current.
            if (viewHolder == null) {
                updateCurrentPosition(position);
                return null;
            }
            container = new LinearLayout(mContext);
            container.setOrientation(LinearLayout.VERTICAL);
            container.addView(viewHolder.createView(viewModel));
            holders.add(viewHolder);

            // A title row also stacks the view of the raw entry that follows it, under the title
            // in the same container.
            if (nextViewModel != null) {
                viewHolder = mFactory.createHolder((Activity)mContext, nextViewModel);
                if (viewHolder != null) {
                    container.addView(viewHolder.createView(nextViewModel));
                    holders.add(viewHolder);
                }
            }

            if (container == null) {
                updateCurrentPosition(position);
                return null;
            }

            convertView = getCustomView(container, position);
            convertView.setTag(holders);
        }

        // Rebuilt as AbsListView.LayoutParams, copying width and height when params exist and
        // otherwise using full width with wrapped height.
        ViewGroup.LayoutParams lp = convertView.getLayoutParams();
        if (lp == null) {
            lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp = new AbsListView.LayoutParams(lp);
        }

        convertView.setLayoutParams(lp);

        if (convertView instanceof ViewGroup) {
            ((ViewGroup) convertView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }

        if (convertView.getTag() != null) {
            holders = (List<DescComponent>) convertView.getTag();
            int size = holders.size();
            for (int i = 0; i < size; i++) {
                DescComponent vh = holders.get(i);
                // The first holder always shows the row's own model; if its update fails, the
                // marker is moved away as in updateCurrentPosition.
                if (i == 0) {
                    if (!vh.updateView(mItems.get(position))) {
                        updateCurrentPosition(position);
                    }
                } else {
                    // Extra holders are refreshed with the paired next entry only when the row's
                    // source index is above zero and a next entry exists.
                    if (mIndexMap != null && !mIndexMap.isEmpty() && mIndexMap.size() > position && mIndexMap.get(position) > 0 &&
                            mNextItems != null && mNextItems.size() > position && mNextItems.get(position) != null) {
                        vh.updateView(mNextItems.get(position));
                    }
                }
            }
        }

        // Rows without a section title carry the marker themselves; titled positions get it
        // through getTitleView.
        if (getTitle(position) == null) {//if no title
            setPositionImg(convertView, position);
        }

        return convertView;
    }

    /**
     * Moves the current index off a row that could not be shown: to the next row's source index
     * when one exists, else to the previous row's when position is at least 2. Example: mIndexMap
     * [0, 1, 3], current 3, position 2 failing sets current to 1. mLastIndex is not changed.
     */
    private void updateCurrentPosition(int position) {
        if (mIndexMap.get(position) == mCurrentIndex) {
            if (mIndexMap.size() > (position + 1)) {
                mCurrentIndex = mIndexMap.get(position + 1);
            } else if (position - 1 > 0) {
                mCurrentIndex = mIndexMap.get(position - 1);
            }
        }
    }

    /**
     * Places the content full width with side margins in a RelativeLayout and overlays a 69 by 26
     * dp marker at the top right. The marker's tag is the Integer position, which setPositionImg
     * matches by value through findViewWithTag.
     */
    private View getCustomView(View convertView, int position) {
        RelativeLayout customView = new RelativeLayout(mContext);
        TMImageView positionImageView = new TMImageView(mContext);
        positionImageView.setTag(position);
        RelativeLayout.LayoutParams contentLyParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLyParams.rightMargin = MARGIN;
        contentLyParams.leftMargin = MARGIN;
        RelativeLayout.LayoutParams imgLyParams = new RelativeLayout.LayoutParams(DensityUtil.dipToPx(69), DensityUtil.dipToPx(26));
        imgLyParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imgLyParams.topMargin = TOP_MARGIN;
        customView.addView(convertView, contentLyParams);
        customView.addView(positionImageView, imgLyParams);

        return customView;
    }

    /**
     * Shows the location marker for the current index and hides it for the previous one.
     */
    private void setPositionImg(View view, int position) {
        // Only the marker whose tag equals position is touched; if the index matches both fields,
        // the hide branch wins because mLastIndex is tested first.
        int index = mIndexMap.get(position);
        if (index == mLastIndex || index == mCurrentIndex) {
            if (view != null) {
                View tagView = view.findViewWithTag(position);
                if (tagView != null && tagView instanceof TMImageView) {

                    TMImageView imageView = (TMImageView) tagView;

                    if (index == mLastIndex) {
                        imageView.setImageDrawable(null);
                        imageView.setVisibility(View.GONE);
                    } else if (index == mCurrentIndex) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(ResourceIds.Drawable.tm_detail_ladder_location);
                    }
                }
            }
        }
    }

    @Override
    public String getTitle(int position) {
        String res;
        if (mItems == null) {
            res = super.getTitle(position);
        } else {
            DescViewModel item = mItems.get(position);
            if (item == null || item.component == null || item.component.ID == null) {
                res = super.getTitle(position);
            } else if (item.component.ID.startsWith(DETAIL_PIC_ID)) {
                res = "商品图片";
            } else {
                res = super.getTitle(position);
            }
        }
        return res;
    }

    @Override
    public View getTitleView(int position, View convertView, ViewGroup parent) {
        String title = getTitle(position);
        if (TextUtils.isEmpty(title)) {
            return null;
        } else {
            // A new title is a 36 dp white TextView with 9 dp left padding, wrapped like a row so
            // it also carries a marker; a reused view keeps its text and only has its marker
            // refreshed.
            if (convertView == null) {
                TextView titleView = new TextView(mContext);
                titleView.setPadding(DensityUtil.dipToPx(9), 0, 0, 0);
                titleView.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
                titleView.setBackgroundColor(Color.WHITE);
                titleView.setTextColor(Color.parseColor("#051b28"));
                titleView.setText(title);
                titleView.setHeight(DensityUtil.dipToPx(36));
                convertView = getCustomView(titleView, position);
            }

            setPositionImg(convertView, position);
        }
        return convertView;
    }

    /**
     * set current position
     *
     * @param currentPosition the current position in list view
     */
    public void setCurrentPosition(int currentPosition) {
        int currentIndex = -1;
        int len = mIndexMap.size();
        // Picks the first mapped source index not less than currentPosition. Example: with
        // mIndexMap [0, 1, 3], currentPosition 2 gives 3, and 5 matches none and falls back to the
        // last index, 3.
        for (int i = 0; i < len; i++) {
            if (currentPosition <= mIndexMap.get(i)) {
                currentIndex = mIndexMap.get(i);
                break;
            }
        }
        if (-1 == currentIndex) {
            // Requires at least one row; with an empty map, get(-1) throws.
            currentIndex = mIndexMap.get(len - 1);
        }

        // The previous index moves only on a real change, so repeated calls with the same result
        // leave mLastIndex alone.
        if (currentIndex != mCurrentIndex) {
            mLastIndex = mCurrentIndex;
            mCurrentIndex = currentIndex;
        }
    }

    /**
     * Returns 0 when position is past the end, which looks the same as a row whose source index is
     * 0.
     */
    public int getIndex(int position) {

        if (mIndexMap != null && mIndexMap.size() > position) {
            return mIndexMap.get(position);
        } else {
            return 0;
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<DescViewModel> getmNextItems() {
        return mNextItems;
    }

}
