/*
 * One stored record: a key, a type and its text content.
 */
package com.tmall.wireless.detail.cloud.db.entity;

public interface IData {
    public String getType();

    public String getString();

    public String getKey();

}
