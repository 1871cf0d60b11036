// Stands in for the detail server's group-buy (jhs) feature of an item (no member is read by the module).
package com.taobao.detail.domain.feature;

public class JHSItemInfo {
}
