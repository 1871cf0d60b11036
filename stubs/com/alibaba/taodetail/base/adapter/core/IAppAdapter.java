// Stands in for the maker's detail-SDK host adapter: the application.
package com.alibaba.taodetail.base.adapter.core;

import android.app.Application;

public interface IAppAdapter {
    Application getApplication();
}
