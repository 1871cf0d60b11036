/*
 * Callback for events the SKU panel reports outward: notify gets one of the integer mode constants
 * below, together with an argument typed only as Object.
 */
package com.taobao.tao.sku.control;

/**
 * Sku外部消息通知
 */
public interface SkuOutsideNotifyListener {
    public static final int BUY = 1;//点击购买
    public static final int ADDCAR = 2;//点击加购
    public static final int DISSMISS = 3;//点击dissmiss
    public static final int CONFIRM = 4;//点击confirm
    public static final int SKU_MODEL_CHANGED = 5;//SKU数据发生变化
    public static final int SKU_AREAID_CHANGED = 6;//AreaID发生变化
    public static final int SKU_OPEN_SIZE_CHART = 7;//打开尺码表
    public static final int SKU_EXT_ACTION = 8;//ext操作


    void notify(int mode, Object object);
}
