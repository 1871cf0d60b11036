/*
 * Maps template type names to fixed integer view type ids. The map is filled once in a static
 * initializer and read through getTypeId. Several view models return the same ids from
 * getViewModelType, for example 20001 for "navi_bar" in ActionBarViewModel, 20002 for "bottom_bar"
 * in BottomBarLayout and 35004 for "desc_size_chart_group" in SizeChartTipViewModel. A name here
 * and the value its view model reports must therefore be kept in step. In the entries shown no two
 * keys share an id, so each id leads back to exactly one type name.
 */
package unnamed;

import java.util.HashMap;

public class ViewTypeIds {
    /**
     * Filled by the static block below, which class initialization runs to completion before any
     * getTypeId call can read the map.
     */
    public static final HashMap<String, Integer> typeIdMap;

    static {
        typeIdMap = new HashMap<String, Integer>();

        /*-
         * base type
         */
        typeIdMap.put("sys_button", 10001);
        typeIdMap.put("sys_label", 10002);
        typeIdMap.put("sys_list", 10003);

        /*-
         * normal type
         */
        typeIdMap.put("navi_bar", 20001);
        typeIdMap.put("navi_item", 20004);
        typeIdMap.put("navi_item_group", 20005);
        typeIdMap.put("pic_gallery", 30001);
        typeIdMap.put("title_share", 30002);
        typeIdMap.put("price", 30003);
        typeIdMap.put("price_tags", 30004);
        typeIdMap.put("subinfo", 30007);
        typeIdMap.put("rights", 30008);
        typeIdMap.put("right_vertical", 30009);
        typeIdMap.put("shop_promotion", 30011);
        typeIdMap.put("sku", 30012);
        typeIdMap.put("rate_header", 30013);
        typeIdMap.put("rate_tags", 30014);
        typeIdMap.put("rate_single", 30015);
        typeIdMap.put("shop_header", 30017);
        typeIdMap.put("shop_info", 30018);
        typeIdMap.put("division", 30020);
        typeIdMap.put("pairs", 30022);
        typeIdMap.put("common_picture_jumper", 30025);
        typeIdMap.put("image_bar", 30027);
        typeIdMap.put("question_all", 30028);
        typeIdMap.put("o2o", 30029);
        typeIdMap.put("combo", 30030);
        typeIdMap.put("h5", 34002);
        typeIdMap.put("desc_simple_text", 35023);
        typeIdMap.put("product_relate", 30032);

        typeIdMap.put("tmall_vip_shop", 30033);
        typeIdMap.put("promotion_info", 30034);
        typeIdMap.put("coupon_info", 30035);
        typeIdMap.put("good_quality", 30036);
        typeIdMap.put("desc_3d_model", 35033);
        typeIdMap.put("recommend_fmcg", 35034);
        typeIdMap.put("quality_tips", 35035);

        typeIdMap.put("schedule", 30038);
        typeIdMap.put("magic_pairs", 30024);
        typeIdMap.put("price_jhs", 40002);

        typeIdMap.put("recommend_chaoshi", 41001);
        typeIdMap.put("hot_activity_chaoshi", 41002);
        typeIdMap.put("timelimit_activity_chaoshi", 41003);

        /*-
         * bottom bar layouts
         */
        typeIdMap.put("bottom_bar", 20002);
        typeIdMap.put("bottom_bar_group_jhs", 40003);
        typeIdMap.put("bottom_bar_group_waiting", 40004);
        typeIdMap.put("bottom_bar_group_market", 41004);
        typeIdMap.put("bottom_bar_seckill", 20003);
        typeIdMap.put("bottom_bar_hot", 43002);

        /*-
         * bottom bar
         */
        typeIdMap.put("bottom_bar_buy", 20006);
        typeIdMap.put("bottom_bar_buy_jhs", 20012);
        typeIdMap.put("bottom_bar_sm_cart", 20013);
        typeIdMap.put("bottom_bar_cart", 20007);
        typeIdMap.put("bottom_bar_fav", 20008);
        typeIdMap.put("bottom_bar_shop", 20009);
        typeIdMap.put("bottom_bar_ww", 20011);
        typeIdMap.put("bottom_bar_hotspot", 20014);
        typeIdMap.put("bottom_bar_presale", 20015);
        typeIdMap.put("bottom_bar_timing_shelves", 20016);
        typeIdMap.put("bottom_bar_icon", 20017);
        typeIdMap.put("bottom_bar_remind", 20018);
        typeIdMap.put("bottom_bar_reserve", 20019);
        typeIdMap.put("bottom_bar_group_presale", 43001);
        typeIdMap.put("bottom_bar_group_market_presale", 41005);

        typeIdMap.put("price_cnquality", 44001);
        typeIdMap.put("price_qianggou", 44002);

        //desc
        typeIdMap.put("multi_pic_container", 35001);
        typeIdMap.put("desc_scrollable_container", 35002);
        typeIdMap.put("desc_splitable_container", 35003);
        typeIdMap.put("desc_size_chart_group", 35004);
        typeIdMap.put("desc_single_image", 35017);

        typeIdMap.put("desc_video", 35024);

        typeIdMap.put("desc_item_info", 35007);
        typeIdMap.put("desc_coupon", 35008);
        typeIdMap.put("desc_user_talk", 35031);
        typeIdMap.put("desc_division_title", 35009);
        typeIdMap.put("desc_sku_bar", 35010);
        typeIdMap.put("desc_pic_jumper", 35011);
        typeIdMap.put("desc_simple_item_info", 35012);
        typeIdMap.put("desc_goods_matching", 35013);
        typeIdMap.put("desc_single_size_chart", 35014);
        typeIdMap.put("desc_place_holder", 35027);

        typeIdMap.put("desc_product_info", 35015);
        typeIdMap.put("desc_pic_with_title", 35016);
        typeIdMap.put("desc_packing_list", 35018);
        typeIdMap.put("desc_hot_area", 35019);
        typeIdMap.put("model_wear", 35020);

        typeIdMap.put("desc_service", 35021);

        //分类导航
        typeIdMap.put("entrance", 46001);
        typeIdMap.put("multistage", 46002);

        // "sys_button" is put here a second time with the same value. HashMap.put replaces the
        // existing entry, so the map still holds a single "sys_button" mapping to 10001.
        typeIdMap.put("sys_button", 10001);

        typeIdMap.put("button_container", 47001);
        typeIdMap.put("main_view_container", 47002);

        typeIdMap.put("shop_info_item", 48001);

        //custom module
        typeIdMap.put("custom_module", 35022);
        typeIdMap.put("tip", 30005);

        typeIdMap.put("desc_quality", 35026);
        typeIdMap.put("desc_3d", 35029);

        typeIdMap.put("desc_division", 35028);
        typeIdMap.put("desc_store", 35032);

        typeIdMap.put("title", 30031);

        // This key contains a space after the last underscore, and a lookup matches it only with
        // that exact spelling.
        typeIdMap.put("pt_zongrentuan_ progressbar", 30037);
        typeIdMap.put("desc_supply_player", 35036);
    }


    /**
     * Returns 0 for any name not in the map, including null, because HashMap.get then gives null.
     * No entry maps to 0, so a result of 0 always means the name was not found.
     */
    public static int getTypeId(String type) {
        Integer id = typeIdMap.get(type);
        return id != null ? id.intValue() : 0;
    }

}
