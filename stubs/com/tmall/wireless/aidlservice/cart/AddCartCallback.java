// Stands in for the shell app's cart-service callback: told once whether the add succeeded.
package com.tmall.wireless.aidlservice.cart;

public abstract class AddCartCallback {

    public abstract void success();

    public abstract void failure(String errorCode, String errorMsg);
}
