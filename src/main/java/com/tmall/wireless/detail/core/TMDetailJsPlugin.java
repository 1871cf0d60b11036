/*
 * Exposes a web-view JS action that opens a picture gallery. execute handles only "openPicture",
 * and only when the host context is a TMActivity. goGallery reads the clicked image and the image
 * list, finds where to start, records a tracking event and opens TMGalleryActivity.
 */
package com.tmall.wireless.detail.core;

import com.tmall.wireless.bridge.tminterface.webview.TMJsApiPlugin;
import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.detail.ui.module.gallery.TMGalleryActivity;
import com.tmall.wireless.module.TMActivity;

import org.json.JSONArray;

import unnamed.TrackingUtils;

public class TMDetailJsPlugin extends TMJsApiPlugin {
    private static final String ACTION_OPEN_PICTURE = "openPicture";

    public boolean isSecAction(String action) {
        return false;
    }

    /**
     * Returns null on every path, whether or not the action was handled.
     */
    public TMPluginResult execute(String action, JSONArray params, String callbackId) {
        if (action.equals(ACTION_OPEN_PICTURE) && (this.ctx instanceof TMActivity)) {
            goGallery(params);
            return null;
        }
        return null;
    }

    private void goGallery(JSONArray params) {
        String[] images;
        // Expects params[0] to be the clicked image URL and params[1] to be an array of image
        // URLs; with fewer than two params, or an empty list, nothing opens.
        if (params != null && params.length() >= 2) {
            String clickImage = params.optString(0);
            JSONArray pics = params.optJSONArray(1);
            if (pics != null && pics.length() > 0) {
                int index = -1;
                boolean isFound = false;
                int i = 0;
                String[] images2 = new String[pics.length()];
                while (true) {
                    images = images2;
                    if (i >= pics.length()) {
                        break;
                    }
                    images[i] = pics.optString(i);
                    // Only the first match is kept: clicking "b" in ["a","b","b"] gives index 1.
                    if (!isFound && clickImage.equals(images[i])) {
                        index = i;
                        isFound = true;
                    }
                    i++;
                    images2 = images;
                }
                // When the clicked URL is not in the list, the gallery opens at the first image.
                if (index <= -1) {
                    index = 0;
                }
                TrackingUtils.trackControlValues("Button-PcDesc-SingleClickOpenPic", new String[0]);
                TMGalleryActivity.start((TMActivity) this.ctx, images, index, false, false);
            }
        }
    }
}
