/*
 * The activity adapter the detail engine is given at start-up (DetailAdapterInstaller). The engine
 * asks nothing of it in this module.
 */
package com.tmall.wireless.detail.core.adapter;

public class TaobaoActivityAdapter {
}
