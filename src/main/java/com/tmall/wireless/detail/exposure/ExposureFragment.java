/*
 * The debug dialog that the settings screen opens when the exposure statistics are switched on. It
 * shows the sign-in page of the statistics platform; when the page sends the browser back with an
 * authorization code, the code is traded for the access tokens (AccessTokenClient, which keeps them
 * in RemoteDetailConfig) and the dialog closes. The exposure layer of the detail page then fetches
 * with those tokens.
 */
package com.tmall.wireless.detail.exposure;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AccessTokenClient;

public class ExposureFragment extends DialogFragment {

    static final String LOGIN_URL = "https://login.corp.example/authorize/login.do?appcode=YOUR_APP_CODE";
    static final String AUTH_CODE = "authcode";

    public static ExposureFragment newInstance() {
        return new ExposureFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(getActivity());
        title.setText("曝光数据登录");
        title.setPadding(24, 24, 24, 24);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return takeAuthCode(url);
            }
        });
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(LOGIN_URL);
        return root;
    }

    /** True when url carries the authorization code: the tokens are then requested and the dialog closes. */
    boolean takeAuthCode(String url) {
        String code = url == null ? null : Uri.parse(url).getQueryParameter(AUTH_CODE);
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        AccessTokenClient.fetchAccessTokenAsync(code);
        dismissAllowingStateLoss();
        return true;
    }
}
