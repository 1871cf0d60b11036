/*
 * Lists SKU color values with a title bar that opens a color-series filter and a bottom bar that
 * shows the current choice. Values, series names and the property pid come from the arguments.
 * onCreate groups the values by series, and onCreateView builds the views and sets a
 * ColorSelectPresenter, created with this fragment as its ColorSelectView, as the listener of the
 * title bar, list and bottom bar. The filter fragment is created on the first title click and
 * shown or hidden on later ones. Selection lives in each value's hasChecked flag, and
 * lastCheckedProperty points at the value to clear next.
 */
package com.taobao.tao.sku.view.maccolor;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.taobao.android.detail.sdk.model.node.SkuBaseNode;
import com.taobao.tao.sku.entity.model.ColorSeriesModel;
import com.taobao.tao.sku.widget.maccolor.MacColorSelectTitleBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AnimationUtils;
import unnamed.SelectedColorView;
import unnamed.ColorFilterAdapter;
import unnamed.ColorItemDecoration;
import unnamed.ColorSelectView;
import unnamed.ColorSelectPresenter;
import unnamed.SkuColorAdapter;
import unnamed.SkuResources;

public class MacColorSelectFragment extends Fragment implements ColorSelectView {

    public MacColorSelectTitleBar titleBar;
    public RelativeLayout colorSeriesFilterContainer;
    private RecyclerView recyclerView;
    private RelativeLayout rlBottomBarContainer;
    public SkuColorAdapter adapter;
    private SelectedColorView bottomBar;
    private MacColorFilterFragment filterFragment;

    private ArrayList<SkuBaseNode.SkuPropertyValue> defaultAllPropertyValues;
    /**
     * Map lists hold the same value objects as defaultAllPropertyValues, so hasChecked changes
     * show in every list. The first list is defaultAllPropertyValues itself.
     */
    public LinkedHashMap<String, ArrayList<SkuBaseNode.SkuPropertyValue>> colorSeriesMap;
    private ArrayList<String> allSeries;

    private String propertyPid;

    private SkuBaseNode.SkuPropertyValue lastCheckedProperty;

    private ColorSelectPresenter presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        convertToColorSeriesMap();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If reading or casting fails, the values stay null and no series map is built.
            try {
                defaultAllPropertyValues = (ArrayList<SkuBaseNode.SkuPropertyValue>) arguments.getSerializable("propertyValues");
            } catch (Exception e) {
            }
            allSeries = (ArrayList<String>) arguments.getSerializable("colorSeries");

            propertyPid = arguments.getString("propertyPid");
        }
        // Created even without arguments, in which case propertyPid is null.
        presenter = new ColorSelectPresenter(this, propertyPid);
    }

    // Groups the property values by color series; the first entry holds all values.
    private void convertToColorSeriesMap() {
        // If either input is missing, colorSeriesMap stays null.
        if (defaultAllPropertyValues != null && allSeries != null) {
            colorSeriesMap = new LinkedHashMap<>();
            String allColorSeries = getActivity().getString(SkuResources.StringIds.taosku_all_color_series);
            colorSeriesMap.put(allColorSeries, defaultAllPropertyValues);

            // The loop runs series first, so keys follow allSeries order and each list keeps the
            // value order. A series with no matching value gets no key, and a name repeated in
            // allSeries gets its values appended again. Example: series [Red, Nude] and values
            // A(Red), B(Nude), C(Red) give {all: [A, B, C], Red: [A, C], Nude: [B]}.
            for (String colorSeries : allSeries) {
                for (SkuBaseNode.SkuPropertyValue propertyValue : defaultAllPropertyValues) {
                    if (TextUtils.equals(colorSeries, propertyValue.colorSeries)) {
                        if (colorSeriesMap.containsKey(colorSeries)) {
                            colorSeriesMap.get(colorSeries).add(propertyValue);
                        } else {
                            ArrayList<SkuBaseNode.SkuPropertyValue> propertyList = new ArrayList<>();
                            propertyList.add(propertyValue);
                            colorSeriesMap.put(colorSeries, propertyList);
                        }
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(SkuResources.LayoutIds.taosku_mac_color_select_layout, container, false);
        initView(mainView);
        setRecyclerView();

        setViewListener();
        setBottomBarTipsInfo();

        return mainView;
    }

    private void initView(View mainView) {
        titleBar = (MacColorSelectTitleBar) mainView.findViewById(SkuResources.ViewIds.titlebar);
        colorSeriesFilterContainer = (RelativeLayout) mainView.findViewById(SkuResources.ViewIds.category_select_container);
        recyclerView = (RecyclerView) mainView.findViewById(SkuResources.ViewIds.recyclerview);
        rlBottomBarContainer = (RelativeLayout) mainView.findViewById(SkuResources.ViewIds.rl_bottom_bar);
        bottomBar = new SelectedColorView(rlBottomBarContainer, getActivity());
    }

    private void setRecyclerView() {
        // The list starts with every value, which matches the map's first, all-series entry.
        adapter = new SkuColorAdapter(getActivity(), recyclerView, defaultAllPropertyValues);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ColorItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
    }

    private void setViewListener() {
        // The presenter receives the events of all three widgets.
        titleBar.titleBarClickListener = presenter;
        adapter.itemClickListener = presenter;
        bottomBar.listener = presenter;
    }

    /**
     * The first value already marked hasChecked becomes lastCheckedProperty and is shown in the
     * bottom bar. If none is marked, the bar keeps its layout visibility.
     */
    private void setBottomBarTipsInfo() {
        if (defaultAllPropertyValues != null) {
            int length = defaultAllPropertyValues.size();
            for (int i = 0; i < length; i++) {
                SkuBaseNode.SkuPropertyValue propertyValue = defaultAllPropertyValues.get(i);
                if (propertyValue.hasChecked) {
                    lastCheckedProperty = propertyValue;
                    setBottomBarVisible(propertyValue);
                    break;
                }
            }
        }
    }


    private void handleTitleBarClick() {
        if (filterFragment == null) {
            createFilterFragment();
        } else {
            // Uses the filter's own dialogHasShow flag, which stays true during its 300 ms hide
            // animation.
            if (filterFragment.dialogHasShow) {
                hideFilterFragment();
            } else {
                showFilterFragment();
            }
        }
    }

    private void createFilterFragment() {
        if (getActivity() != null) {
            // The series names and counts are taken once, here. With the example map this gives
            // [all: 3, Red: 2, Nude: 1].
            filterFragment = MacColorFilterFragment.newInstance(getAllColorSeries());
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(SkuResources.ViewIds.category_select_container, filterFragment, null);
            transaction.commit();

            colorSeriesFilterContainer.setVisibility(View.VISIBLE);
            // These are set after commit, which schedules the transaction and does not run it at
            // once. They are therefore in place when the filter's onViewCreated copies the click
            // listener into its adapter and reports that it is visible.
            setColorFilterItemClickListener();
            filterFragment.visibilityChangedListener = presenter;
        }
    }

    private ArrayList<ColorSeriesModel> getAllColorSeries() {
        ArrayList<ColorSeriesModel> tmpList = new ArrayList<>();
        for (Map.Entry<String, ArrayList<SkuBaseNode.SkuPropertyValue>> entryMap : colorSeriesMap.entrySet()) {
            String key = entryMap.getKey();
            ColorSeriesModel model = new ColorSeriesModel(key, entryMap.getValue().size());
            tmpList.add(model);
        }
        return tmpList;
    }

    private void setColorFilterItemClickListener() {
        filterFragment.setColorFilterItemClickListener(new ColorFilterAdapter.ColorFilterListener() {

            @Override
            public void onColorSelected(String selectedSeriesName) {
                hideFilterFragment();
                // The name is used as a key of colorSeriesMap, so it must match one of the names
                // passed through getAllColorSeries.
                adapter.setData(colorSeriesMap.get(selectedSeriesName));
                if (titleBar != null) {
                    titleBar.setTitle(selectedSeriesName);
                }
            }
        });
    }

    private void showFilterFragment() {
        if (getActivity() != null) {
            // Has to come first because the fade-out at the end of the last hide set this
            // container to GONE.
            colorSeriesFilterContainer.setVisibility(View.VISIBLE);
            filterFragment.showFragment();
        }
    }

    public void hideFilterFragment() {
        if (getActivity() != null) {
            filterFragment.hideFragment();
            // Uses the same 300 ms as the filter's own animations, so the outer container
            // disappears when the panel does.
            AnimationUtils.fadeOut(colorSeriesFilterContainer, 300L, new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    colorSeriesFilterContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    @Override
    public void handleColorFilterVisibilityChanged(boolean visible) {
        if (titleBar != null) {
            titleBar.titleArrowChanged(visible);
        }
    }


    private void cancelLastCheckedProperty() {
        if (lastCheckedProperty != null) {
            lastCheckedProperty.hasChecked = false;
        }
    }

    @Override
    public void handleColorItemClick(View view, int position, SkuBaseNode.SkuPropertyValue propertyValue) {
        setBottomBarVisible(propertyValue);
        // The previous value is unchecked before the reference moves on. If the same value is
        // clicked again, SkuColorAdapter checks it again right after this call.
        cancelLastCheckedProperty();
        lastCheckedProperty = propertyValue;
    }

    private void setBottomBarVisible(SkuBaseNode.SkuPropertyValue propertyValue) {
        // The bar stays hidden until the first selection, either at start-up or on the first item
        // click.
        if (rlBottomBarContainer.getVisibility() == View.GONE) {
            rlBottomBarContainer.setVisibility(View.VISIBLE);
        }
        bottomBar.showSelectedColor(propertyValue);
    }

    @Override
    public void handleTitleClick() {
        handleTitleBarClick();
    }

    /**
     * @return true if the back press closed the color filter panel
     */
    public boolean onBackPressed() {
        // A back press that only closes the filter keeps the current selection's hasChecked;
        // otherwise it is cleared.
        if (filterFragment != null && filterFragment.dialogHasShow) {
            // The selection keeps its hasChecked flag, and the activity does not run its own back
            // handling.
            hideFilterFragment();
            return true;
        }
        // The selection is cleared because leaving the page drops this choice.
        cancelLastCheckedProperty();
        return false;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }
}
