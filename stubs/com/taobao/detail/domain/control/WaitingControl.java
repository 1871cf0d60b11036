// Stands in for the detail server's "waiting" control of an item (no member is read by the module).
package com.taobao.detail.domain.control;

public class WaitingControl {
}
