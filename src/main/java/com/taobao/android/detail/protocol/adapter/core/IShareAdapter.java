/*
 * Sharing for the detail engine: shares an item by its subject, text, image and id (with extra
 * parameters, or as a share model), and copies text to the clipboard.
 */
package com.taobao.android.detail.protocol.adapter.core;

import android.app.Activity;
import android.content.Context;

import com.taobao.android.detail.protocol.model.share.ShareModel;

import java.util.HashMap;

public interface IShareAdapter {

    void shareItem(Activity activity, String subject, String text, String image, String itemId);

    void shareItem(Activity activity, String subject, String text, String image, String itemId, HashMap<String, String> params);

    void shareItem(Activity activity, ShareModel shareModel, HashMap<String, String> params);

    void copyToClipBoard(Context context, String label, String text);
}
