/*
 * Shows a single cookbook card for an item. bindViewModel stores the item node and asks the view
 * model to request cookbook data with this holder as the callback. The callback routes to
 * onDataLoaded or onLoadFailed: the first entry fills the image, title and description, and
 * anything else hides the card. Tapping the card after a successful load posts a CookbookEvent and
 * tracks the item's ids; createView must run before data arrives because fillCookbook uses the
 * views it finds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.android.detail.sdk.model.node.ItemNode;
import com.tmall.wireless.detail.component.mxs.mtop.MxsCookbookData;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.HashMap;

import mtopsdk.mtop.domain.MtopResponse;

public class MxsCookbookView extends BaseViewHolder<CookbookViewModel> implements MtopCallback {

    public ItemNode itemNode;
    private TMImageView image;
    private TextView titleView;
    private TextView descView;

    public MxsCookbookData.MxsCookbook cookbook;

    /**
     * Both callback entries cast the untyped argument to the concrete response or data type.
     */
    @Override
    public void onFailure(Object error) {
        onLoadFailed((MtopResponse) error);
    }

    @Override
    public void onSuccess(Object result) {
        onDataLoaded((MxsCookbookData) result);
    }

    public MxsCookbookView(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context) {
        View view = null;
        // Reuses an existing view, in which case the child fields and the click listener are not
        // set again.
        if (this.view != null) {
            view = this.view;
        } else {
            view = View.inflate(this.context, ResourceIds.Layout.tm_detail_mxs_cookbook, null);
            image = (TMImageView) view.findViewById(ResourceIds.Id.tm_detail_mxs_cookbook_image);
            titleView = (TextView) view.findViewById(ResourceIds.Id.tm_detail_mxs_cookbook_title);
            descView = (TextView) view.findViewById(ResourceIds.Id.tm_detail_mxs_cookbook_desc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before a successful load do nothing.
                    if (cookbook != null && itemNode != null) {
                        CookbookEvent event = new CookbookEvent(cookbook);
                        EventBusProvider.post(MxsCookbookView.this.context, event);

                        HashMap<String, Object> params = new HashMap<>();
                        params.put("categoryId", itemNode.categoryId);
                        params.put("brandValueId", itemNode.brandValueId);
                        params.put("itemId", itemNode.itemId);
                        TrackingUtils.trackControlWithArgs("cookbook_mxs", params);
                    }
                }
            });
        }
        return view;
    }

    @Override
    protected void bindViewModel(CookbookViewModel data) {
        if (data != null) {
            itemNode = data.item;
            data.requestCookbook(context, this);
        }
    }

    public void onDataLoaded(MxsCookbookData data) {
        // Only the first entry is shown; a null or empty list, or a null first entry, hides the
        // card.
        if (data != null && data.data != null && !data.data.isEmpty()
                && data.data.get(0) != null) {

            cookbook = data.data.get(0);
            fillCookbook(cookbook);
        } else {
            clearView();
        }
    }

    public void onLoadFailed(MtopResponse errorResponse) {
        clearView();
    }

    private void clearView() {
        // Clearing hides the card and keeps its children, so a later successful load can fill and
        // show it again.
        if (view instanceof ViewGroup) {
            view.setVisibility(View.GONE);
        }
    }

    private void fillCookbook(MxsCookbookData.MxsCookbook cookbook) {
        image.setRawImageUrl(cookbook.mainPicUrl);
        titleView.setText(cookbook.name);
        descView.setText(cookbook.desc);
        // view comes from the base holder and is checked before being shown.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
