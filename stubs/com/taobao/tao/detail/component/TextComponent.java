// Stands in for the detail UI component that shows a text of a given sub type ("mjs", "fqg", …).
package com.taobao.tao.detail.component;

import com.taobao.detail.domain.component.BaseComponent;

public class TextComponent extends BaseComponent {
    public String subType;
    public String text;
}
