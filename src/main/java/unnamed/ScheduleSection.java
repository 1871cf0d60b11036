/*
 * Shows a vertical list of schedule items, each inflated with a check box, a title, a description
 * and a divider. fillData hides and tears down the container for a null or invalid model.
 * Otherwise it sets the padding, removes old children and adds one child per item, giving each
 * child after the first a negative top margin so that it overlaps the one above. Each occurrence
 * of each highlight word in a description is colored with the theme color. clearView, reached from
 * the invalid case and from onDestroy, empties the container and drops its reference.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;

public class ScheduleSection extends BaseViewHolder<ScheduleViewModel> {
    /**
     * Set in createView and set to null by clearView.
     */
    LinearLayout container;
    int textColor;
    /**
     * Resolved once in the constructor and applied to every highlight span.
     */
    int themeColor;

    public ScheduleSection(Context context) {
        super(context);
        themeColor = context.getResources().getColor(AppResources.ColorIds.detail_theme_color);
        textColor = context.getResources().getColor(AppResources.ColorIds.detail_e);
    }

    @Override
    protected View createView(Context context) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        return container;
    }

    @Override
    protected void fillData(ScheduleViewModel viewModel) {
        if (viewModel == null || !viewModel.isValid()) {
            container.setVisibility(View.GONE);
            clearView();
            return;
        }

        // padding
        int leftPadding = mContext.getResources().getDimensionPixelSize(AppResources.DimenIds.detail_d12);
        int topPaddoing = mContext.getResources().getDimensionPixelSize(AppResources.DimenIds.detail_d15);
        container.setPadding(leftPadding, topPaddoing, leftPadding, 0);
        // Items of an earlier bind are removed first.
        container.removeAllViews();

        View child, lastChild = null;
        // True only while the first item is being added, so only that item keeps default layout
        // params.
        boolean showed = true;
        Iterator<ScheduleViewModel.ScheduleItem> iterator = viewModel.items.iterator();
        while (iterator.hasNext()) {
            ScheduleViewModel.ScheduleItem item = iterator.next();
            // hasNext is checked after next(), so it is false only for the last item: for 3 items
            // the calls get true, true, false.
            child = createItemView(item, lastChild, iterator.hasNext());
            if (showed) {
                container.addView(child);
                showed = false;
            } else {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // overlay over the last child
                lp.topMargin = - mContext.getResources().getDimensionPixelSize(AppResources.DimenIds.detail_d2);
                container.addView(child, lp);
            }
            lastChild = child;
        }
    }

    private View createItemView(ScheduleViewModel.ScheduleItem item, View lastChild, boolean hasNext) {
        View child = LayoutInflater.from(mContext).inflate(AppResources.LayoutIds.detail_schedule_item, null);
        CheckBox cb = (CheckBox) child.findViewById(AppResources.ViewIds.schedule_item_state);
        View divider = child.findViewById(AppResources.ViewIds.schedule_item_line);
        TextView itemTitleTextView = (TextView) child.findViewById(AppResources.ViewIds.schedule_item_title);
        TextView itemDescrptionTextView = (TextView) child.findViewById(AppResources.ViewIds.schedule_item_desc);

        // content
        cb.setChecked(item.checked);
        itemTitleTextView.setText(item.title);
        itemDescrptionTextView.setText(buildDescription(item));

        // the divider is shown for every item except the last one
        divider.setVisibility(hasNext ? View.VISIBLE : View.GONE);
        return child;
    }

    /**
     * build the description of item
     * @param item the item
     * @return the description
     */
    private CharSequence buildDescription(ScheduleViewModel.ScheduleItem item) {
        SpannableString itemDesc = new SpannableString(item.desc);
        try {
            if (item.highlights != null && !item.highlights.isEmpty()) {
                int start = 0, end = 0;
                for (String word : item.highlights) {
                    // Empty words are skipped; otherwise indexOf("", start) would return start
                    // each time and the loop would never advance.
                    if (word.isEmpty()) {
                        continue;
                    }
                    start = 0;
                    // Matches do not overlap because the search resumes at end: desc "ab ab" with
                    // word "ab" colors 0 to 2 and then 3 to 5, and the next search returns -1.
                    while (true) {
                        start = item.desc.indexOf(word, start);
                        if (start == -1) {
                            break;
                        }

                        end = start + word.length();
                        itemDesc.setSpan(new ForegroundColorSpan(this.themeColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = end;
                    }
                }
            }
        } catch (Exception e) {
            // do nothing
        }
        return itemDesc;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearView();
    }

    /**
     * Removing the children and nulling the reference stops this holder from keeping the views.
     */
    private void clearView() {
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
