/*
 * A name and value pair of the price model (for example a tag price "原价" / "199.00").
 */
package com.tmall.wireless.detail.datatype;

public class Entry {
    public String name;
    public String value;
}
