/*
 * Shared string keys and names for the cloud-driven layout: JSON keys for UI data and cards,
 * element type names, and names for drawer slots around sections of the detail page.
 */
package com.tmall.wireless.detail.cloud;

public class CloudStaticConstance {


    /**
     * Only TAG_TYPE and the string constants marked final here cannot be reassigned.
     */
    public static final int TAG_TYPE = 1;


    public static final String UI_DATA = "uiData";
    public static final String CARDS = "cards";
    public static final String VERSION = "version";

    /**
     * TYPE, the TYPE_ values and CHILD_VIEWS are not final, so any code can reassign them at run
     * time and every reader then sees the new value.
     */
    public static String TYPE = "type";
    public static String TYPE_CARD = "panel";
    public static String TYPE_TEXTVIEW = "text";
    public static String TYPE_IMAGEVIEW = "image";
    public static String TYPE_VIEW = "view";

    public static String CHILD_VIEWS = "views";

    public static final String CLOUD_VIEW_NAME_TOTAL_TOP = "Drawer_Top";
    public static final String CLOUD_VIEW_NAME_TOTAL_FOOTER = "Drawer_Footer";


    public static final String CLOUD_VIEW_NAME_SHOP_COUPON_ABOVE = "Drawer_Above_Coupon";
    public static final String CLOUD_VIEW_NAME_SKU_ENTER_BOTTOM = "Drawer_Sku_Bottom";
    public static final String CLOUD_VIEW_NAME_FLOAT_VIEW = "Drawer_Float_Above";
    public static final String CLOUD_VIEW_NAME_PRICE_BOTTOM = "Drawer_Price_Bottom";
    public static final String CLOUD_VIEW_NAME_LOOK_TWICE_BOTTOM_01 = "Drawer_See_Again_Bottom_01";
    public static final String CLOUD_VIEW_NAME_LOOK_TWICE_BOTTOM_02 = "Drawer_See_Again_Bottom_02";
    public static final String CLOUD_VIEW_NAME_SHOP_BOTTOM = "Drawer_Shop_Bottom";
    public static final String CLOUD_VIEW_NAME_SHOP_BRAND = "Drawer_Shop_Brand";
    public static final String CLOUD_VIEW_NAME_SERVICE_BOTTOM = "Drawer_Service_Bottom";
    public static final String CLOUD_VIEW_NAME_CANSHU_BOTTOM = "Drawer_Parameters_Bottom";
    public static final String CLOUD_VIEW_NAME_TITTLE_BOTTOM = "Drawer_Tittle_Bottom";
    public static final String CLOUD_VIEW_NAME_EVALUATION_BOTTOM = "Drawer_Evaluate_Bottom";


}
