/*
 * The Weex page component that shows a panorama: its view is a PanoramaView, and its "src" is the
 * panorama file's URL.
 */
package com.taobao.android.detail.kit.view.wxcomponent;

import android.content.Context;
import android.view.View;

import com.taobao.android.detail.kit.view.widget.panorama.PanoramaView;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.component.WXComponent;

public class WXPanoramaComponent extends WXComponent {

    public WXPanoramaComponent(WXSDKInstance instance) {
        super(instance);
    }

    @Override
    protected View initComponentHostView(Context context) {
        return new PanoramaView(context);
    }

    public void setSrc(String url) {
        ((PanoramaView) getHostView()).setPanoramaUrl(url);
    }
}
