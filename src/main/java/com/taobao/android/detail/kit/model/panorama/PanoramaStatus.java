/*
 * Where the panorama's native library stands: not yet known, not supported on this device, to be
 * downloaded, downloading, downloaded, or loaded and ready.
 */
package com.taobao.android.detail.kit.model.panorama;

public enum PanoramaStatus {
    STATUS_UNDEFINED,
    STATUS_NOT_SUPPORTED,
    STATUS_SO_TO_BE_DOWNLOAD,
    STATUS_SO_DOWNLOADING,
    STATUS_SO_DOWNLOADED,
    STATUS_INITIALIZED
}
