// Stands in for the detail server's base of the input components of the SKU panel.
package com.taobao.detail.domain.component;

public class BaseInputView {
}
