// Stands in for the maker's service-binding failure.
package com.taobao.android.exception;

public class BindException extends Exception {
    public BindException(String message) {
        super(message);
    }
}
