/*
 * The float of an item's group-buy (jhs) offers for the signed-in user: it asks the server for the
 * item's group-buy marketing and says so when there is none or the request fails (a tap on the
 * failure message asks again; a traffic limit shows the host's limit tip).
 */
package com.taobao.android.detail.kit.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.taobao.android.detail.protocol.adapter.core.ILimitRefreshListener;
import com.taobao.android.detail.sdk.request.jhs.marketing.JhsMarkegingResult;
import com.taobao.android.detail.sdk.request.jhs.marketing.JhsMarketingRequestClient;
import com.taobao.android.detail.sdk.request.jhs.marketing.JhsMarketingRequestParams;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.DetailEngine;
import unnamed.MtopCallback;

/**
 * Loads the offers by request instead of being handed data: newInstance stores the title and item
 * id in the arguments, onViewCreated calls queryData once the base views exist, and queryData
 * shows the spinner and sends the request. The callback and request client are made on the first
 * query and reused for every retry, whether it comes from the error message or from the limit
 * tip's refresh. A result switches to the list or the empty view, a failure switches to the error
 * view, and onDestroy cancels the client.
 */
public class JhsMarketingFragment extends FloatFragment {

    private static final String EXTRA_ITEM_ID = "sourceTag";

    private JhsMarketingRequestClient requestClient;
    private MtopCallback<JhsMarkegingResult> callback;

    /** sourceTag: the item whose offers are shown. */
    public static JhsMarketingFragment newInstance(String title, String sourceTag) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, title);
        arguments.putString(EXTRA_ITEM_ID, sourceTag);
        JhsMarketingFragment fragment = new JhsMarketingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static void startFragment(FragmentActivity activity, JhsMarketingFragment fragment) {
        FloatFragment.startFragment(activity, fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        queryData();
    }

    @Override
    protected void queryData() {
        // Without arguments or with an empty id no request is sent and the empty view shows
        // instead.
        String itemId = getArguments() == null ? null : getArguments().getString(EXTRA_ITEM_ID);
        if (TextUtils.isEmpty(itemId)) {
            showEmptyView();
            return;
        }
        showLoading();
        if (callback == null) {
            callback = new MtopCallback<JhsMarkegingResult>() {
                @Override
                public void onSuccess(JhsMarkegingResult result) {
                    // A null result counts as no offers; any other result hides the spinner and
                    // shows the list.
                    if (result == null) {
                        showEmptyView();
                    } else {
                        dismissLoading();
                    }
                }

                @Override
                public void onFailure(MtopResponse response) {
                    // Every failure shows the error view; the limit tip is added only when the
                    // return code is the traffic limit and a limit adapter is set, and its refresh
                    // runs queryData again.
                    showErrorView();
                    if (response != null && "FAIL_SYS_TRAFFIC_LIMIT".equals(response.retCode) && DetailEngine.limitAdapter != null) {
                        DetailEngine.limitAdapter.showLimitTip(context, new ILimitRefreshListener() {
                            @Override
                            public void refresh() {
                                queryData();
                            }
                        });
                    }
                }
            };
        }
        if (requestClient == null) {
            requestClient = new JhsMarketingRequestClient();
        }
        // Sends the item id together with the TTID from the app adapter; the answer comes back
        // through the shared callback.
        requestClient.execute(new JhsMarketingRequestParams(itemId), callback, DetailEngine.appAdapter.getTTID());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is null when no request was ever sent, such as when the id was empty.
        if (requestClient != null) {
            requestClient.cancel();
        }
    }
}
