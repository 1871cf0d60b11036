// Stands in for the detail UI component that shows a text with a link.
package com.taobao.tao.detail.component;

import com.taobao.detail.domain.component.BaseComponent;

public class LinkComponent extends BaseComponent {
    public String text;
    public String url;
}
