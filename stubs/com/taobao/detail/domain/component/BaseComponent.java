// Stands in for the detail server's base of the small UI components (text, link) a view model carries.
package com.taobao.detail.domain.component;

public class BaseComponent {
}
