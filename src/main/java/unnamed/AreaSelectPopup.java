/*
 * The delivery-area list shown over a container of the SKU panel (or as the content of the area
 * chooser page): a title with a back button, the chosen levels, and a pager with one list per
 * level (taosku_page_area_list), driven by an AreaViewController. Picking an area without
 * sub-areas goes to the OnAreaSelectedListener; the back button closes the list through the
 * listener when it is an AreaView.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.taobao.tao.sku.presenter.area.widget.AreaViewController;
import com.taobao.tao.sku.uimodel.AreaNewItemVO;

import java.util.List;

public class AreaSelectPopup {
    private final ViewGroup container;
    private final FrameLayout rootView;
    private final ProgressBar loadingView;
    private AreaViewController controller;

    public AreaSelectPopup(Context context, ViewGroup container, final AreaViewController.OnAreaSelectedListener listener,
                           AreaPresenter presenter, String selectedAreaId) {
        this.container = container;
        rootView = new FrameLayout(context);
        ViewGroup listView = (ViewGroup) LayoutInflater.from(context).inflate(SkuResources.LayoutIds.taosku_page_area_list, rootView, false);
        rootView.addView(listView);
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        rootView.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        controller = new AreaViewController(listView, presenter);
        controller.lastSelectedId = selectedAreaId;
        controller.setOnAreaSellectedListener(listener);

        View back = listView.findViewById(SkuResources.ViewIds.taosku_area_list_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener instanceof AreaView) {
                        ((AreaView) listener).closeAreaList();
                    } else {
                        dismiss();
                    }
                }
            });
        }
        container.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The level the next list is shown as (0 for the top). */
    public void setSelectLevel(int level) {
        controller.setIndex(level);
    }

    /** Shows the list of the current level; current is the area it lies below. */
    public void showAreaList(List<AreaNewItemVO> areas, AreaNewItemVO current) {
        setLoading(false);
        container.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        controller.init(areas, current);
    }

    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public boolean isShowing() {
        return rootView.getParent() != null && rootView.getVisibility() == View.VISIBLE
                && container.getVisibility() == View.VISIBLE;
    }

    public void dismiss() {
        container.removeView(rootView);
        container.setVisibility(View.GONE);
    }

    public void destroy() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
    }

    /** Nothing runs in the list while the screen is away. */
    public void onPause() {
        setLoading(false);
    }

    public void onResume() {
    }
}
