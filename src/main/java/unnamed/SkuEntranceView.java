/*
 * Inflates the entry view that opens the full color list and holds the data the caller stores for
 * it: the property pid, the added info and the values. The view is inflated without a parent, so
 * the caller must add entranceView to its layout; the horizontal padding comes from
 * AppContext.horizontalPadding.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.SkuBaseNode;

import java.util.ArrayList;

/**
 * 展示全部颜色的入口View
 */
public class SkuEntranceView  {

    public SkuBaseNode.SkuPropAddedInfo addedInfo;
    public ArrayList<SkuBaseNode.SkuPropertyValue> values;
    private Context context;
    private TextView titleText;
    public String propertyPid;

    public View entranceView;

    public SkuEntranceView(Context context) {
        this.context = context;
        entranceView = LayoutInflater.from(context).inflate(SkuResources.LayoutIds.taosku_showall_colors_entrance_view, null);

        entranceView.setPadding(AppContext.horizontalPadding, 0, AppContext.horizontalPadding, 0);
        findViews();
    }

    private void findViews() {
        titleText = (TextView) entranceView.findViewById(SkuResources.ViewIds.tv_show_all_colors);
        // The minimum size is 30 by 48 density-scaled units, which is 90 by 144 pixels at density
        // 3.
        titleText.setMinHeight((int) (30f * AppContext.density));
        titleText.setMinWidth((int) (48f * AppContext.density));
    }

    public void setTitle(String title) {
        // An empty title leaves the layout's own text as it is.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    public void setPropertyPid(String propertyPid) {
        this.propertyPid = propertyPid;
    }
}
