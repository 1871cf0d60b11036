// Stand-in for Weex's hook by which a host module supplies a native component class for a tag
// (com.taobao.weex.ui.IExternalComponentGetter). No Weex runtime is present to call it.
package com.taobao.weex.ui;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.component.WXComponent;

public interface IExternalComponentGetter {

    Class<? extends WXComponent> getExternalComponentClass(String type, WXSDKInstance instance);
}
