/*
 * Builds a row of entrances from a view model and adds a right-hand view and exposure tracking to
 * it. fillData takes at most displayCount resource items and joins each item's values with
 * semicolons. It passes title and value pairs to the EntranceList, then attaches a freshly created
 * icon-font view on the right. A click anywhere on the list posts an EntrancePageData event that
 * carries the full resource list, not just the items shown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.android.detail.kit.view.widget.EntranceList;
import com.taobao.android.detail.kit.view.widget.base.DetailNewIconFontTextView;
import com.taobao.android.detail.sdk.model.node.ResourceNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部入口区域
 */

public class EntranceListSection extends BaseViewHolder<EntranceViewModel> implements View.OnClickListener {
    /**
     * Created in createView, so createView must run before fillData uses it.
     */
    private EntranceList entranceList;
    private List<EntranceList.EntranceItem> entrances;
    /**
     * The full list is kept for onClick, while entrances holds only the first displayCount items.
     */
    private List<ResourceNode.ResourceItem> resourceNodes;//完整的数据
    private String rightText = "";

    public EntranceListSection(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        entranceList = new EntranceList(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        entranceList.setLayoutParams(lp);
        entranceList.setOnClickListener(this);
        return entranceList;
    }

    @Override
    protected void fillData(EntranceViewModel viewModel) {
        // Upper bound on how many entries are shown; zero or a negative value leaves the list
        // empty.
        int i = viewModel.displayCount;
        //显示几个
        resourceNodes = viewModel.resources;
        rightText = viewModel.rightText;
        // If resources is null, no entries are shown.
        entrances = new ArrayList<EntranceList.EntranceItem>();
        if (resourceNodes != null) {
            // Clamp to what exists: displayCount 5 with 3 resources shows 3 entries.
            if (resourceNodes.size() < i) {
                i = resourceNodes.size();
            }
            for (int j = 0; j < i; j++) {
                ResourceNode.ResourceItem attributeNode = resourceNodes.get(j);
                List<String> attribute = attributeNode.values;
                // A null values list yields an empty attribute string for that entry.
                String attr = "";
                if (attribute != null) {
                    StringBuilder sb = new StringBuilder();
                    for (int x = 0; x < attribute.size(); x++) {
                        String value = attribute.get(x);
                        sb.append(value);
                        // The separator goes only between values: ["a","b","c"] gives "a;b;c", a
                        // single value gives no semicolon, and an empty list gives "".
                        if (x != attribute.size() - 1) {
                            sb.append(';');
                        }
                    }
                    attr = sb.toString();
                }
                entrances.add(new EntranceList.EntranceItem(attributeNode.title, attr));
            }
        }
        entranceList.setData(entrances, 1);
        // A new right view is made on every bind and replaces the previous one through
        // setRightView.
        DetailNewIconFontTextView rightArrow = new DetailNewIconFontTextView(entranceList.getContext());
        rightArrow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        rightArrow.setGravity(Gravity.CENTER);
        rightArrow.setTextColor(mContext.getResources().getColor(AppResources.ColorIds.detail_666666));
        // In alternate style with an empty rightText, no text is set on the right view.
        if (AppConfig.isAlternateStyle()) {
            if (!TextUtils.isEmpty(rightText)) {
                rightArrow.setText(rightText);
            }
        } else {
            rightArrow.setText(AppResources.StringIds.detail_right_arrow);
        }
        entranceList.setRightView(rightArrow);

        // add ExposureTracker
        ExposureTracker.applyStyle(rightArrow, trackingData, "EntranceIcon");
        ExposureTracker.applyStyle(entranceList, trackingData, "Entrance");
        // The icons and texts lists are read after setData and setRightView, and a null list is
        // skipped.
        List<View> icons = entranceList.icons;
        if (icons != null) {
            for (View icon : icons) {
                ExposureTracker.applyStyle(icon, trackingData, "EntranceLg");
            }
        }
        List<TextView> texts = entranceList.texts;
        if (texts != null) {
            for (TextView text : texts) {
                ExposureTracker.applyStyle(text, trackingData, "EntranceTlt");
            }
        }
    }


    @Override
    public void onClick(View v) {
        //添加事件
        if (resourceNodes != null && resourceNodes.size() > 0) {
            EventBusProvider.post(mContext, new EntrancePageData(resourceNodes));
        }
    }
}
