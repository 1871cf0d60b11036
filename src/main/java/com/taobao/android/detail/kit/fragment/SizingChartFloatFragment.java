/*
 * The float of an item's size chart: the chart page at the given URL, under the title.
 */
package com.taobao.android.detail.kit.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

/**
 * Replaces the base list with a web view in the same place between title and close bar, then loads
 * the URL from the arguments or shows the empty view. The web view is made in onViewCreated and
 * destroyed in onDestroyView.
 */
public class SizingChartFloatFragment extends FloatFragment {

    private static final String EXTRA_URL = "sizingChartUrl";

    private WebView webView;

    public static void startFragment(FragmentActivity activity, String title, String url) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, title);
        arguments.putString(EXTRA_URL, url);
        SizingChartFloatFragment fragment = new SizingChartFloatFragment();
        fragment.setArguments(arguments);
        FloatFragment.startFragment(activity, fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the page takes the place of the list
        rlPanel.removeView(lvData);
        webView = new WebView(getActivity());
        // With a WebViewClient set, links followed in the page load inside this view instead of in
        // another app.
        webView.setWebViewClient(new WebViewClient());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, tvTitle.getId());
        params.addRule(RelativeLayout.ABOVE, tvClose.getId());
        // Added after the loading frame, so it is drawn over it.
        rlPanel.addView(webView, params);
        queryData();
    }

    @Override
    protected void queryData() {
        String url = getArguments() == null ? null : getArguments().getString(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            // Hidden so that the empty message in the loading frame beneath it can be seen.
            webView.setVisibility(View.GONE);
            showEmptyView();
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Destroyed before super, then cleared so a second call does nothing.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
