/*
 * Hosts the item detail main list and hands it to the model's detail controller, which renders
 * into it. createModelDelegate takes the model and bottom bar from the host activity, and
 * onCreateView records draw timing. onViewCreated prepares the list and progress bar before
 * calling model.init and then render. A failure in either call is logged, reported with the item
 * id, and ends the activity.
 */
package com.tmall.wireless.detail.ui.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.ui.base.TMDetailBaseActivity;
import com.tmall.wireless.detail.ui.base.TMDetailBaseFragment;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.detail.widget.DetailListView;
import com.tmall.wireless.detail.widget.TMDetailRelativeLayout;

import unnamed.DelayLoadPage;
import unnamed.ErrorLogger;
import unnamed.NodeBundle;
import unnamed.ListViewUtils;
import unnamed.ModelActivity;
import unnamed.ResourceIds;
import unnamed.TrackingUtils;

public class TMDetailIndexFragment extends TMDetailBaseFragment<TMItemDetailsModel> implements DelayLoadPage {
    public View rootView;
    public ProgressBar loadingView;
    /**
     * Passed to model.init so loading can show and hide the progress bar; both callbacks do
     * nothing until onViewCreated sets loadingView.
     */
    private Callback loading = new Callback() {
        @Override
        public void onShow() {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onHide() {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    };
    public LinearLayout bottomBar;


    public DetailListView vComponentList;

    public static TMDetailIndexFragment newInstance() {
        return new TMDetailIndexFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ResourceIds.Layout.tm_detail_view_detail_basic, container, false);
        TMDetailRelativeLayout rootViews = (TMDetailRelativeLayout) root.findViewById(ResourceIds.Id.detail_basic_root);
        rootViews.setOnDispatchDrawListener(new TMDetailRelativeLayout.OnDispatchDrawListener() {
            @Override
            public void onDispatchDraw() {
                // isFirstOpenDetail is a static flag on the activity class, so FirstDrawTime is
                // marked only on the first draw while it is set; every later draw, including
                // redraws of the same page, marks NoFirstDrawTime.
                if (TMItemDetailsActivity.isFirstOpenDetail) {
                    TMItemDetailsActivity.isFirstOpenDetail = false;
                    TrackingUtils.markDetailEnd("FirstDrawTime");
                } else {
                    TrackingUtils.markDetailEnd("NoFirstDrawTime");
                }
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = (ProgressBar) view.findViewById(ResourceIds.id.loading_view);
        loadingView.setVisibility(View.GONE);
        vComponentList = (DetailListView) view.findViewById(ResourceIds.id.mainpage);
        vComponentList.setDivider(null);
        vComponentList.setDividerHeight(0);
        vComponentList.setVisibility(View.VISIBLE);
        // The controller receives the list before init and render run below.
        model.detailController.setListView(vComponentList);
        rootView = view;
        try {
            model.init(loading);
            model.detailController.render();
        } catch (Exception e) {
            ErrorLogger.log("onViewCreated in TMDetailIndexFragment2", e);
            ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailMain, "failed to onViewCreated in TMDetailIndexFragment2 " + model.getItemId(), e);
            // getActivity is null once the fragment is detached, and finish is then skipped.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void createModelDelegate(TMDetailBaseActivity act) {
        // The model and bottom bar are taken only from a TMItemDetailsActivity; for any other
        // activity both stay unset.
        if (act instanceof TMItemDetailsActivity) {
            model = ((TMItemDetailsActivity) act).getTMModel();
            bottomBar = ((ModelActivity) act).getBottomView();
        }
    }

    @Override
    public void init(NodeBundle itemDetail) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDelayLoad() {
    }

    @Override
    public boolean isAtTop() {
        return ListViewUtils.isListAtTop(vComponentList);
    }

    @Override
    public void backToTop() {
        // Jumps to the first row only when the list exists and has rows.
        super.backToTop();
        if (vComponentList != null) {
            if (vComponentList.getCount() > 0) {
                vComponentList.setSelection(0);
            }
        }
    }
}
