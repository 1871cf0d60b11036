/*
 * Registers the shared adapters, when they are missing or lack an application, before the
 * inherited SKU page setup in onActivityCreated runs.
 */
package com.taobao.sku;

import android.os.Bundle;

import com.taobao.tao.sku.SkuPageFragment;

import unnamed.TrackAdapterProvider;

public class TMTaoSkuFragment extends SkuPageFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		if(!TrackAdapterProvider.isInitialized() || TrackAdapterProvider.getAppAdapter() == null || TrackAdapterProvider.getAppAdapter().getApplication() == null){
			//init 
			TaoSkuHelper.initAdapters();
		}
		super.onActivityCreated(savedInstanceState);
	}
}
