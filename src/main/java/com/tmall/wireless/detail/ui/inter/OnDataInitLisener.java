/*
 * Callback receiving a NodeBundle when data is initialized, plus a delayed-load hook.
 */
package com.tmall.wireless.detail.ui.inter;

import unnamed.NodeBundle;

public interface OnDataInitLisener {
    void init(NodeBundle result);

    void onDelayLoad();
}
