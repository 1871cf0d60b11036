/*
 * The "control" section of the item detail.
 */
package com.tmall.wireless.detail.datatype;

public class Control {
}
