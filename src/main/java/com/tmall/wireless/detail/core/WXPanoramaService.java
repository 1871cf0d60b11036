/*
 * A Weex external-component getter that always answers with the panorama component class, whatever
 * type is asked for. Before it answers, it gives LibLoader the detail downloader if none is set.
 * onBind returns null, so clients cannot bind to the service.
 */
package com.tmall.wireless.detail.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.taobao.android.detail.kit.view.wxcomponent.WXPanoramaComponent;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.IExternalComponentGetter;
import com.taobao.weex.ui.component.WXComponent;
import com.tmall.wireless.common.application.TMGlobals;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

import unnamed.LibLoader;

public class WXPanoramaService extends Service implements IExternalComponentGetter {
    @Override // android.app.Service
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    public Class<? extends WXComponent> getExternalComponentClass(String type, WXSDKInstance sdkInstance) {
        LibLoader libLoader = LibLoader.getInstance(TMGlobals.getApplication());
        if (libLoader.getDownloader() == null) {
            libLoader.setDownloader(new TMItemDetailsActivity.DetailDownloader());
        }
        return WXPanoramaComponent.class;
    }
}
