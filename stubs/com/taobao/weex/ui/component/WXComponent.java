// Stand-in for Weex's native component base (com.taobao.weex.ui.component.WXComponent): a component
// of a page instance whose Android view is made once by initComponentHostView and then kept as the
// host view. No Weex runtime is present to lay it out.
package com.taobao.weex.ui.component;

import android.content.Context;
import android.view.View;

import com.taobao.weex.WXSDKInstance;

public abstract class WXComponent {

    private final WXSDKInstance instance;
    private View hostView;

    public WXComponent(WXSDKInstance instance) {
        this.instance = instance;
    }

    protected abstract View initComponentHostView(Context context);

    public View getHostView() {
        if (hostView == null) {
            hostView = initComponentHostView(instance.getContext());
        }
        return hostView;
    }
}
