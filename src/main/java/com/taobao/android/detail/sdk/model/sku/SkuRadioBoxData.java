/*
 * A component of the SKU panel of which one option is chosen.
 */
package com.taobao.android.detail.sdk.model.sku;

public class SkuRadioBoxData extends BaseSkuInputComponent {
}
