/*
 * An action raised in the SKU panel by an extra input component, such as opening the details of
 * a contract plan: the action key and the version (the chosen option's value) it is about.
 */
package com.taobao.tao.sku.entity.dto;

public class NotifyActionModel {
    public String action;
    public String version;

    public NotifyActionModel(String action, String version) {
        this.action = action;
        this.version = version;
    }
}
