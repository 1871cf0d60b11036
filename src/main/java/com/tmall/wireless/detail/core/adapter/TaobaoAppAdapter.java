/*
 * Answers the detail SDK's requests for the application, TTID, app key and app version. The
 * application comes from AppContext; the other three come from the configuration manager.
 */
package com.tmall.wireless.detail.core.adapter;

import android.app.Application;

import com.taobao.android.detail.protocol.adapter.core.IAppAdapter;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import unnamed.ConfigCenter;
import unnamed.AppContext;

public class TaobaoAppAdapter implements IAppAdapter {
    /**
     * Read once, when the adapter is constructed; every getter reads through this same manager.
     */
    ITMConfigurationManager manager = ConfigCenter.getConfigurationManager();

    @Override // com.taobao.android.detail.protocol.adapter.core.IAppAdapter
    public Application getApplication() {
        return AppContext.getApplication();
    }

    @Override // com.taobao.android.detail.protocol.adapter.core.IAppAdapter
    public String getTTID() {
        return this.manager.getTtid();
    }

    @Override // com.taobao.android.detail.protocol.adapter.core.IAppAdapter
    public String getAppKey() {
        return this.manager.getAppKey();
    }

    @Override // com.taobao.android.detail.protocol.adapter.core.IAppAdapter
    public String getAppVersion() {
        return this.manager.getAppVersion();
    }
}
