/*
 * The delivery-area list of the SKU panel and of the area chooser page: the chosen levels above a
 * pager with one list per level, driven by an AreaViewController. It uses the list views of the
 * container when the container holds them (the area chooser page), and otherwise fills the
 * container with arealist_layout_main (the SKU panel's area overlay). Picking an area without
 * sub-areas goes to the OnAreaSelectedListener. While the next level loads the list is dimmed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.tao.sku.presenter.area.widget.AreaViewController;
import com.taobao.tao.sku.uimodel.AreaNewItemVO;

import java.util.List;

public class AreaSelectPopup {
    private final ViewGroup container;
    private final ViewGroup listView;
    private final boolean ownView;
    private AreaViewController controller;

    public AreaSelectPopup(Context context, ViewGroup container, AreaViewController.OnAreaSelectedListener listener,
                           AreaPresenter presenter, String selectedAreaId) {
        this.container = container;
        ownView = container.findViewById(SkuResources.ViewIds.taosku_area_list_viewpager) == null;
        if (ownView) {
            listView = (ViewGroup) LayoutInflater.from(context).inflate(ResourceIds.Layout.arealist_layout_main, container, false);
            container.addView(listView);
        } else {
            listView = container;
        }
        controller = new AreaViewController(listView, presenter);
        controller.lastSelectedId = selectedAreaId;
        controller.setOnAreaSellectedListener(listener);
    }

    /** The level the next list is shown as (0 for the top). */
    public void setSelectLevel(int level) {
        controller.setIndex(level);
    }

    /** Shows the list of the current level; current is the area it lies below. */
    public void showAreaList(List<AreaNewItemVO> areas, AreaNewItemVO current) {
        setLoading(false);
        container.setVisibility(View.VISIBLE);
        controller.init(areas, current);
    }

    public void setLoading(boolean loading) {
        listView.setAlpha(loading ? 0.5f : 1f);
    }

    public boolean isShowing() {
        return container.getVisibility() == View.VISIBLE && (!ownView || listView.getParent() == container);
    }

    public void dismiss() {
        if (ownView) {
            container.removeView(listView);
        }
        container.setVisibility(View.GONE);
    }

    public void destroy() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
    }

    /** The list shows no loading state while the screen is away. */
    public void onPause() {
        setLoading(false);
    }

    public void onResume() {
    }
}
