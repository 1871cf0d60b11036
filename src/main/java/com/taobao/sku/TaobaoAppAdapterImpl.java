/*
 * Supplies the detail library's app adapter: the application comes from AppContext on every call,
 * while the ttid, app key and version come from the configuration manager captured at
 * construction.
 */
package com.taobao.sku;

import android.app.Application;

import com.alibaba.taodetail.base.adapter.core.IAppAdapter;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import unnamed.ConfigCenter;
import unnamed.AppContext;

public class TaobaoAppAdapterImpl implements IAppAdapter{

	ITMConfigurationManager manager;
	
	public TaobaoAppAdapterImpl(){
		manager = ConfigCenter.getConfigurationManager();
	}
	@Override
	public Application getApplication() {
		return AppContext.getApplication();
	}

	public String getTTID() {
		return manager.getTtid();
	}

	public String getAppKey() {
		return manager.getAppKey();
	}

	public String getAppVersion() {
		return manager.getAppVersion();
	}

}
