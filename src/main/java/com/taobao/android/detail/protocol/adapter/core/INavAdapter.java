/*
 * Opens a URL for the detail engine; extras, when given, travel with the page that opens.
 */
package com.taobao.android.detail.protocol.adapter.core;

import android.content.Context;
import android.os.Bundle;

public interface INavAdapter {

    void navigateTo(Context context, String url, Bundle extras);
}
