/*
 * What the detail engine hands the share adapter to share; the adapter reads what it needs from
 * the concrete model.
 */
package com.taobao.android.detail.protocol.model.share;

public class ShareModel {
}
