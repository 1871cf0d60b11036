// Stands in for the maker's dependency-injection kinds.
package com.taobao.tao.purchase.inject;

public class InjectType {
    public static final String STATIC = "static";
}
