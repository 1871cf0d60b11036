/*
 * Starts the item-detail module when the process starts and tears it down when the process ends.
 * onCreate records this instance in AppContext, runs the size-assistant and web-view installs,
 * calls TMDetailInitial's init and makes sure LibLoader has a downloader. onTerminate calls
 * TMDetailInitial's destroy.
 */
package com.tmall.wireless.detail.core;

import android.app.Application;

import com.tmall.wireless.bridge.tminterface.webview.uccore.TMUCWebViewAgent;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.sizeassistant.TMFootSizeAssistant;

import unnamed.AppContext;
import unnamed.LibLoader;

public class TMDetailApplication extends Application {
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        AppContext.context = this;
        // The shell app hands the foot-measuring module its size requests.
        TMFootSizeAssistant.install();
        TMUCWebViewAgent.install();
        TMDetailInitial.getInstance().init();
        subInitPanorama();
    }

    @Override // android.app.Application
    public void onTerminate() {
        super.onTerminate();
        TMDetailInitial.getInstance().destroy();
    }

    private void subInitPanorama() {
        LibLoader libLoader = LibLoader.getInstance(getApplicationContext());
        // A downloader is set only when none exists, so one already installed, for example by
        // WXPanoramaService, is kept.
        if (libLoader.getDownloader() == null) {
            libLoader.setDownloader(new TMItemDetailsActivity.DetailDownloader());
        }
    }
}
