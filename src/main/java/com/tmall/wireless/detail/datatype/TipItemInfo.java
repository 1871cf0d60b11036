/*
 * Plain holder for one tip: its message text and an int period.
 */
package com.tmall.wireless.detail.datatype;

public class TipItemInfo {
	
	public String msg;
	public int period;

}
