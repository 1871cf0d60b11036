/*
 * A component of the SKU panel whose options are chosen independently.
 */
package com.taobao.android.detail.sdk.model.sku;

public class SkuCheckBoxData extends BaseSkuInputComponent {
}
