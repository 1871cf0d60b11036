package com.tmall.wireless.detail.ui.inter;

import unnamed.DetailLoadResult;

public interface OnDataInitLisener {
    void init(DetailLoadResult result);

    void onDelayLoad();
}
