// Stands in for the maker's detail-SDK navigation adapter: opens a URL.
package com.alibaba.taodetail.base.adapter.core;

import android.content.Context;
import android.os.Bundle;

public interface INavAdapter {
    void navigateTo(Context context, String url, Bundle extras);
}
