/*
 * String keys for detail-page protocol data, extending the shared protocol constants:
 * recommendation rows and per-item fields, display flags, hint text, and click-report parameters.
 */
package com.tmall.wireless.detail.network;

import com.tmall.wireless.common.network.ITMProtocolConstants;

/**
 * Detail相关的协议常量
 */
public interface ITMDetailProtocolConstants extends ITMProtocolConstants {

    /**
     * Interface fields are implicitly public static final, so the mixed modifiers on these keys
     * all mean the same thing.
     */
    public final String KEY_ITEM_REC_ROWS = "itemRecRows";

    public final String KEY_ITEM_TYPE = "type";

    public final String KEY_ITEM_LINKURL = "linkUrl";

    public final String KEY_ITEM_LINKTEXT = "linkText";

    public final String KEY_ITEM_IMAGE_TYPE = "imageType";

    public final String KEY_ITEM_SALES = "sales";

    /**
     * 标识特殊处理属性，如是否不显示 “猜你喜欢”标题
     */
    public final String KEY_ITEM_FLAG = "flag";

    //标识不显示标题
    public static final String KEY_ITEM_DONTSHOWTITLE="dontShowTitle";

    // 标识 提示的文本
    public static final String KEY_ITEM_HINTTEXT = "hintText";

    /**
     * 点击上报中传递参数
     */
    public static final String KEY_PAGEPARAM = "pageParam";

    public static final String KEY_CTRCLICKPARAM = "ctrClickParam";

    public final static  String KEY_ACM="acm";

    public final static  String KEY_SCM="scm";

}
