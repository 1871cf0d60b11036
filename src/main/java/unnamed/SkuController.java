/*
 * Builds the SKU panel of MainSkuFragment and ties each part to its presenter: the card with
 * picture, price and stock (in the fragment's layout), and, made here in the fragment's content,
 * a scrolling column with the size banner (taosku_include_banner_view), the property values (or,
 * when the display asks for it, one row with the chosen values that opens the bundle panel), the
 * delivery area (taosku_area_view), the services, the instalments (taosku_sku_installment), the
 * quantity and the extra input components, with the bottom bar below it. Every part reports to
 * the fragment as its main view. Binding a model hands it to every presenter and redraws the
 * panel; a new display config is handed over the same way.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.taobao.tao.newsku.NewSkuModel;
import com.taobao.tao.sku.entity.dto.DisplayDTO;
import com.taobao.tao.sku.view.MainSkuFragment;
import com.taobao.tao.sku.view.bottombar.BottomBarView;

import java.util.ArrayList;
import java.util.List;

public class SkuController {
    private final MainSkuFragment fragment;
    private final List<SkuPresenter> presenters = new ArrayList<SkuPresenter>();
    private PropertyPresenter propertyPresenter;
    private AreaPanel areaPanel;
    private NewSkuModel skuModel;

    public SkuController(MainSkuFragment fragment) {
        this.fragment = fragment;
    }

    public void bindViews(DisplayDTO display, ViewGroup content, ViewGroup areaList) {
        Context context = fragment.getActivity();
        if (display == null) {
            display = new DisplayDTO();
        }

        SkuCardWidget card = new SkuCardWidget((ViewGroup) fragment.mRootView, context);
        add(card, new SkuMainPresenter(card), context);

        ScrollView scroll = new ScrollView(context);
        content.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout column = column(context);
        column.setPadding(AppContext.margin, 0, AppContext.margin, AppContext.margin);
        scroll.addView(column);

        RelativeLayout bannerView = (RelativeLayout) LayoutInflater.from(context).inflate(SkuResources.LayoutIds.taosku_include_banner_view, column, false);
        column.addView(bannerView);
        BannerPanel banner = new BannerPanel(context, bannerView);
        add(banner, new BannerPresenter(banner), context);

        LinearLayout propertyContainer = column(context);
        column.addView(propertyContainer);
        if (display.showSelectProperty) {
            SelectedPropertyView selected = new SelectedPropertyView(context, propertyContainer);
            add(selected, new SkuEntryPresenter(selected), context);
        } else {
            SkuPropertyListView properties = new SkuPropertyListView(context, propertyContainer);
            propertyPresenter = new PropertyPresenter(properties);
            add(properties, propertyPresenter, context);
        }

        ViewStub areaStub = new ViewStub(context, SkuResources.LayoutIds.taosku_area_view);
        column.addView(areaStub);
        areaPanel = new AreaPanel(areaStub, areaList, context);
        add(areaPanel, new AreaPresenter(areaPanel), context);

        ServiceListWidget services = new ServiceListWidget(context, column);
        add(services, new ServicePresenter(services), context);

        ViewStub installmentStub = new ViewStub(context, SkuResources.LayoutIds.taosku_sku_installment);
        column.addView(installmentStub);
        InstallmentView installments = new InstallmentView(context, installmentStub);
        add(installments, new InstallmentPresenter(installments), context);

        SkuNumberView number = new SkuNumberView(context, column);
        add(number, new BuyNumPresenter(number), context);

        LinearLayout componentContainer = column(context);
        column.addView(componentContainer);
        SkuInputComponentsView components = new SkuInputComponentsView(context, componentContainer);
        add(components, new ExtComponentPresenter(components), context);

        FrameLayout bottomBarContainer = new FrameLayout(context);
        content.addView(bottomBarContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        BottomBarView bottomBar = new BottomBarView(context, bottomBarContainer);
        BottomBarPresenter bottomBarPresenter = new BottomBarPresenter(bottomBar);
        bottomBar.setPresenter(bottomBarPresenter);
        bottomBar.setNavigator(fragment);
        bottomBarPresenter.setContext(context);
        presenters.add(bottomBarPresenter);

        for (SkuPresenter presenter : presenters) {
            presenter.setDisplay(display);
        }
    }

    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private <T extends SkuPresenter> void add(AbstractPanel<T> panel, T presenter, Context context) {
        panel.setMainView(fragment);
        panel.setPresenter(presenter);
        ((BaseSkuPresenter) presenter).setContext(context);
        presenters.add(presenter);
    }

    /** Hands the model to every presenter (moving them off the one bound before) and redraws. */
    public void bindModel(NewSkuModel model) {
        if (model == null) {
            return;
        }
        if (model != skuModel) {
            for (SkuPresenter presenter : presenters) {
                if (skuModel != null) {
                    presenter.onDetach();
                }
                presenter.setSkuModel(model);
            }
            skuModel = model;
        }
        refresh();
    }

    public void updateDisplayDTO(DisplayDTO display) {
        for (SkuPresenter presenter : presenters) {
            presenter.setDisplay(display);
        }
        if (skuModel != null) {
            refresh();
        }
    }

    private void refresh() {
        for (SkuPresenter presenter : presenters) {
            presenter.refresh();
        }
    }

    /** A value chosen on the colour page is shown and chosen in the property list. */
    public void onPropValueSelected(String propValueId) {
        if (propertyPresenter != null && propValueId != null) {
            propertyPresenter.selectValue(propValueId);
        }
    }

    /** An open area list is closed first; true when that took the back press. */
    public boolean handleBackPressed() {
        return areaPanel != null && areaPanel.closeAreaList();
    }

    public void onVisible() {
        if (areaPanel != null) {
            areaPanel.onResume();
        }
    }

    public void onInVisible() {
        if (areaPanel != null) {
            areaPanel.onPause();
        }
    }

    public void release() {
        if (areaPanel != null) {
            areaPanel.closeAreaList();
        }
        for (SkuPresenter presenter : presenters) {
            presenter.onDetach();
        }
    }
}
