/*
 * Told when the user asks to try again after the server refused a request for traffic limits.
 */
package com.taobao.android.detail.protocol.adapter.core;

public interface ILimitRefreshListener {

    void refresh();
}
