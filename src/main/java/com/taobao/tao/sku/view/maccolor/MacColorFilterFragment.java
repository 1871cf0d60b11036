/*
 * Shows the color series as a filter panel: a backdrop container fades in and out while the panel
 * slides down and up. The series list travels in the arguments bundle, is read in onCreate and is
 * handed to a ColorFilterAdapter when the view is built. After that, showFragment and hideFragment
 * toggle the panel without removing the fragment. dialogHasShow records whether the panel is open,
 * and visibilityChangedListener hears each show and each start of a hide.
 */
package com.taobao.tao.sku.view.maccolor;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.taobao.tao.sku.entity.model.ColorSeriesModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationUtils;
import unnamed.ColorFilterAdapter;
import unnamed.SkuResources;

public class MacColorFilterFragment extends DialogFragment {

    public interface VisibilityChangedListener {

        void onVisibilityChanged(boolean visible);
    }

    /**
     * Set true as soon as a show starts, but cleared only when the slide-out animation ends, so it
     * stays true for the 300 ms of a hide.
     */
    public boolean dialogHasShow;

    public View llContainer;
    private RecyclerView recyclerView;
    private RelativeLayout rlPanel;

    private List<ColorSeriesModel> colorSeriesList;

    private ColorFilterAdapter.ColorFilterListener filterItemClickLitener;

    private ColorFilterAdapter adapter;

    public VisibilityChangedListener visibilityChangedListener;

    private View.OnClickListener closeListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            hideFragment();
        }
    };

    private Animation.AnimationListener containerGoneListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Runs when the panel's slide-out ends, so the backdrop is removed from layout only
            // after both animations finish.
            llContainer.setVisibility(View.GONE);
            dialogHasShow = false;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    /**
     * The list is read back under the same "allSeries" key in initData.
     */
    public static MacColorFilterFragment newInstance(ArrayList<ColorSeriesModel> categoryList) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("allSeries", categoryList);

        MacColorFilterFragment fragment = new MacColorFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);

        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the list stays null and the adapter is built with null.
            colorSeriesList = bundle.getParcelableArrayList("allSeries");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(SkuResources.LayoutIds.taosku_mac_color_filter_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        setRecyclerViewAdapter();
        setViewListener();

        // The panel counts as shown before the 300 ms enter animations finish.
        dialogHasShow = true;
        AnimationUtils.fadeIn(llContainer, 300L, null);
        AnimationUtils.slideInDown(rlPanel, 300L, null);

        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(true);
        }
    }

    private void initView(View mainView) {
        if (null != mainView) {
            llContainer = mainView.findViewById(SkuResources.ViewIds.ll_container);
            rlPanel = (RelativeLayout) mainView.findViewById(SkuResources.ViewIds.rl_panel);
            recyclerView = (RecyclerView) mainView.findViewById(SkuResources.ViewIds.lv_data);
        }
    }

    private void setRecyclerViewAdapter() {
        adapter = new ColorFilterAdapter(getActivity(), colorSeriesList);
        // The listener is copied only here, so setColorFilterItemClickListener must be called
        // before the view is created to reach the adapter.
        adapter.listener = filterItemClickLitener;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
    }

    private void setViewListener() {
        // A tap on the backdrop outside the panel closes the filter.
        llContainer.setOnClickListener(closeListener);
    }

    public void hideFragment() {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(false);
        }

        // The listener is told before the animations start, not when they end.
        AnimationUtils.fadeOut(llContainer, 300L, null);
        // the container is hidden once the panel animation ends
        AnimationUtils.slideOutUp(rlPanel, 300L, containerGoneListener);
    }

    public void showFragment() {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(true);
        }
        // Needed because containerGoneListener set the backdrop to GONE at the end of the last
        // hide.
        llContainer.setVisibility(View.VISIBLE);
        AnimationUtils.fadeIn(llContainer, 300L, null);
        AnimationUtils.slideInDown(rlPanel, 300L, null);
        dialogHasShow = true;
    }

    public void setColorFilterItemClickListener(ColorFilterAdapter.ColorFilterListener listener) {
        this.filterItemClickLitener = listener;
    }
}
