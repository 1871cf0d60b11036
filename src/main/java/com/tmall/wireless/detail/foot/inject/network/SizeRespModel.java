/*
 * Adds one public string field, content, to the base result fields.
 */
package com.tmall.wireless.detail.foot.inject.network;

public class SizeRespModel extends BaseRespModel {

    public String content;
}
