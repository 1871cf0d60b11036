// Stands in for the shell app's base activity: it owns the page model (createModelDelegate/getModel), passes
// the model's messages to handleMessageDelegate, forwards the lifecycle to the model, and shows a simple title bar
// above the page, which it puts into the app's navigation layout (id navigation_layout).
package com.tmall.wireless.module;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.TMAccountManager;
import com.tmall.wireless.common.util.TMAppStatusUtil;
import com.tmall.wireless.mui.TMLoadingView;
import com.tmall.wireless.navigation.views.NavigationLayout;

public class TMActivity extends FragmentActivity {

    public TMModel model;
    public TMAccountManager accountManager = TMAccountManager.getInstance();
    protected boolean showMeizuActionBar;
    protected boolean hasSmartBar;

    private TMLoadingView loadingView;
    private final ActivityDelegate activityDelegate = new ActivityDelegate(getClass().getSimpleName());
    private LinearLayout root;
    private NavigationLayout content;
    private TextView actionBar;
    private boolean actionBarVisible = true;

    /** Subclasses set {@link #model} here; it runs in onCreate when no model exists yet. */
    public void createModelDelegate() {
    }

    public TMModel getModel() {
        return model;
    }

    /** Receives what the model sends with TMModel.sendMessage, on the main thread. */
    protected boolean handleMessageDelegate(int what, Object arg) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (model == null) {
            createModelDelegate();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (model != null) {
            model.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TMAppStatusUtil.currentResumeActivity = this;
        if (model != null) {
            model.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (model != null) {
            model.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (model != null) {
            model.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        if (TMAppStatusUtil.currentResumeActivity == this) {
            TMAppStatusUtil.currentResumeActivity = null;
        }
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
    }

    /** The page-load monitor of this page: when the data came from the cache or the network, and when the page was done. */
    public ActivityDelegate getActivityDelegate() {
        return activityDelegate;
    }

    /** Records each page-load step as milliseconds since the page was made. */
    public static class ActivityDelegate {
        public final String pageName;
        public final long createTime = System.currentTimeMillis();
        public long cacheHitTime = -1;
        public long responseTime = -1;
        public long loadedTime = -1;

        public ActivityDelegate(String pageName) {
            this.pageName = pageName;
        }

        public void onCacheHit() {
            cacheHitTime = System.currentTimeMillis() - createTime;
        }

        public void onResponseReceived() {
            responseTime = System.currentTimeMillis() - createTime;
        }

        public void onDetailLoaded() {
            loadedTime = System.currentTimeMillis() - createTime;
            android.util.Log.i("PageLoad", pageName + " cache=" + cacheHitTime + " response=" + responseTime + " loaded=" + loadedTime);
        }
    }

    public boolean isDestroy() {
        return isDestroyed();
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    /** The spm "b" part of this page; pages override it. */
    public String createPageSpmB() {
        return null;
    }

    public TMAccountManager getAccountManager() {
        return accountManager;
    }

    public TMLoadingView getLoadingView() {
        if (loadingView == null) {
            loadingView = new TMLoadingView(this);
        }
        return loadingView;
    }

    public void setTMActionBarVisiable(boolean visible) {
        actionBarVisible = visible;
        if (actionBar != null) {
            actionBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setActionBarTitle(String title) {
        setTitle(title);
        if (actionBar != null) {
            actionBar.setText(title);
        }
    }

    protected void setMeizuTheme(boolean isMeizu) {
    }

    public void openHardwareAccelerated() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public void setContentView(int layoutResID) {
        ensureRoot();
        getLayoutInflater().inflate(layoutResID, content, true);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ensureRoot();
        content.addView(view, params);
    }

    /**
     * The content sits in the navigation layout below the title bar; a new content view replaces the old one.
     */
    private void ensureRoot() {
        if (root == null) {
            root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            actionBar = new TextView(this);
            actionBar.setText(getTitle());
            actionBar.setTextSize(18);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            actionBar.setPadding(pad, pad, pad, pad);
            actionBar.setVisibility(actionBarVisible ? View.VISIBLE : View.GONE);
            root.addView(actionBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            content = new NavigationLayout(this);
            content.setId(getResources().getIdentifier("navigation_layout", "id", getPackageName()));
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            super.setContentView(root);
        } else {
            content.removeAllViews();
        }
    }
}
