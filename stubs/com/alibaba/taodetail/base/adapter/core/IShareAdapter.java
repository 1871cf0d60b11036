// Stands in for the maker's detail-SDK share adapter.
package com.alibaba.taodetail.base.adapter.core;

import android.app.Activity;
import android.content.Context;

public interface IShareAdapter {
    void shareItem(Activity context, String subject, String text, String image, String itemId);

    void copyToClipBoard(Context context, String text, String label);
}
