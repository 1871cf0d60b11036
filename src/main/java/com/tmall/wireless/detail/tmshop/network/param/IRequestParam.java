/*
 * Marks request parameter objects as serializable and redeclares toString.
 */
package com.tmall.wireless.detail.tmshop.network.param;

import java.io.Serializable;

public interface IRequestParam extends Serializable {
    @Override
    String toString();
}
