package com.tmall.wireless.detail.cloud.viewbean;

/**
 * An image node (schema type "image"): the picture's url, click url and log come from the card
 * data under its viewId; the schema gives only the common view keys.
 */
public class ImageViewBean extends ViewBean {
}
