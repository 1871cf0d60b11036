/*
 * The "notice" section of the item detail (the notice board of the item).
 */
package com.tmall.wireless.detail.datatype;

public class NoticeBoardInfo {
}
