/*
 * Groups what a description holds: request APIs, components and action models. components starts
 * null, while the other two lists start empty.
 */
package com.taobao.android.detail.sdk.model.template;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.RequestApi;

/**
 * 描述模型
 */
public class DescModel implements Serializable {
    public ArrayList<RequestApi> requestApis = new ArrayList<>();
    public ArrayList<ComponentModel> components;
    public ArrayList<ActionModel> actionModels = new ArrayList<>();
}
