// Stands in for the detail server's name/value pair (an API or a property): plain bean.
package com.taobao.detail.domain.base;

public class Unit {
    public String name;
    public String value;
}
