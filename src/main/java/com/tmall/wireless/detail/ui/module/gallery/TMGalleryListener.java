/*
 * Receives click and long-click events for gallery views.
 */
package com.tmall.wireless.detail.ui.module.gallery;

import android.view.View;

public interface TMGalleryListener {
	void onClick(View view);
	void onLongClick(View view);
}
