/*
 * Where the item's favourite state stands: not a favourite (NORMAL), a change on its way
 * (WAITING), or a favourite (DONE).
 */
package com.taobao.android.detail.sdk.event.params;

public enum CollectionParams {
    NORMAL, WAITING, DONE
}
