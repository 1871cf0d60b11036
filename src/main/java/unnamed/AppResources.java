/*
 * Gives fixed integer numbers to named resources, grouped into nested classes by kind: drawables,
 * view ids, layouts, styles, colors, strings, dimensions, themes and attribute sets. Nothing here
 * computes anything. Callers read the public static fields directly, and because no field is
 * final, each one is shared mutable state that one assignment anywhere changes for every later
 * reader. Three kinds appear twice, as DrawableRes and DrawableIds, IdRes and ViewIds, and
 * LayoutRes and LayoutIds. A name found in both classes of a pair holds the same number in each,
 * while each side also holds names the other lacks. The styleable group pairs int arrays with
 * index fields that pick positions inside them.
 */
package unnamed;

/**
 * Serves only as an outer namespace with no fields or methods of its own, so code reaches a number
 * as AppResources.Group.name. Every field is a plain int, so handing a color number where a layout
 * number is expected still compiles. The same name can also sit in several groups with different
 * numbers: detail_bottombar is 1661140993 in LayoutRes but 1661272168 in ColorIds. The group a
 * caller names is therefore the only thing that ties a number to its kind.
 */
public final class AppResources {

   /**
    * unnamed:drawable
    */
   public static final class DrawableRes {
       /**
        * Drawable numbers start here. The fields are static but not final, so Java does not treat
        * them as constant expressions. They cannot serve as switch case labels or annotation
        * values, and a caller reads the current value at run time rather than a copy fixed when it
        * was compiled. Entries are ordered by name, and in this group each number is also larger
        * than the one above it, starting from 1661075456 for this field.
        */
       public static int actionbar_btn_selector = 1661075456;
       public static int bg_bolang_line = 1661075457;
       public static int bg_cs_dw = 1661075458;
       public static int bg_cs_mn = 1661075459;
       public static int bolang_line = 1661075460;
       public static int buyer_rate_cap = 1661075461;
       public static int buyer_rate_crown = 1661075462;
       public static int buyer_rate_red = 1661075463;
       public static int buyer_rate_yellow = 1661075464;
       public static int connectorerr_bg = 1661075465;
       public static int copy_link = 1661075466;
       public static int copy_title = 1661075467;
       public static int desc_packing_list_dash_line = 1661075468;
       public static int detail_avatar = 1661075469;
       public static int detail_border_btn = 1661075470;
       public static int detail_border_default_btn = 1661075471;
       public static int detail_bottombar_addtocart_bg = 1661075472;
       public static int detail_bottombar_confirm_bg = 1661075473;
       public static int detail_bottombar_hotspot_waiting_bg = 1661075474;
       public static int detail_bottombar_jhs_common_waiting_bg = 1661075475;
       public static int detail_bottombar_presale_buy_bg = 1661075476;
       public static int detail_bottombar_text_fg = 1661075477;
       public static int detail_btn_red = 1661075478;
       public static int detail_btn_red_disabled = 1661075479;
       public static int detail_btn_red_normal = 1661075480;
       public static int detail_btn_red_pressed = 1661075481;
       public static int detail_btn_red_white = 1661075482;
       public static int detail_btn_white_normal = 1661075483;
       public static int detail_btn_white_pressed = 1661075484;
       public static int detail_comment_headimg_bg = 1661075485;
       /**
        * The nine detail_contractphone entries, 1661075486 through 1661075494, exist only in
        * DrawableRes. DrawableIds goes from detail_comment_headimg_bg straight to
        * detail_desc_error_btn_bg, so code that reads any of these names has to go through this
        * class.
        */
       public static int detail_contractphone_back_icon = 1661075486;
       public static int detail_contractphone_city_selected = 1661075487;
       public static int detail_contractphone_dash_line = 1661075488;
       public static int detail_contractphone_gray_corners_bg = 1661075489;
       public static int detail_contractphone_red_corners_bg = 1661075490;
       public static int detail_contractphone_refush = 1661075491;
       public static int detail_contractphone_vertiacal_dash_line = 1661075492;
       public static int detail_contractphone_white_corners_bg = 1661075493;
       public static int detail_contractphone_white_corners_selected_bg = 1661075494;
       /**
        * No field in either drawable class holds 1661075495, so this value is two above the entry
        * before it, not one. Numbering steps of one cannot be assumed anywhere in this group.
        */
       public static int detail_desc_error_btn_bg = 1661075496;
       public static int detail_desc_error_icon_bg = 1661075497;
       public static int detail_desc_fillet16 = 1661075498;
       public static int detail_desc_pic3d_arrow = 1661075499;
       public static int detail_desc_quality_ic = 1661075500;
       public static int detail_desc_quality_item_desc_bg = 1661075501;
       public static int detail_desc_sizechart_thumb = 1661075502;
       public static int detail_desc_skubar_checked_bg = 1661075503;
       public static int detail_desc_skubar_unchecked_bg = 1661075504;
       public static int detail_float_dialog_divider = 1661075506;
       public static int detail_icon_cart = 1661075508;
       public static int detail_icon_rotate = 1661075509;
       public static int detail_image_viewer_index_bg = 1661075510;
       public static int detail_img_load_fail = 1661075511;
       public static int detail_index_dot_normal = 1661075512;
       public static int detail_index_dot_selected = 1661075513;
       public static int detail_jhs_marketing_btn_bg_normal = 1661075514;
       public static int detail_jhs_marketing_type_bg = 1661075515;
       public static int detail_jhs_sold_bg = 1661075516;
       public static int detail_ladygo_bg = 1661075517;
       public static int detail_main_bottom_vip_bg = 1661075518;
       public static int detail_main_coupon_get = 1661075519;
       public static int detail_main_view_bg = 1661075522;
       public static int detail_main_view_internal_bg = 1661075523;
       public static int detail_main_view_internal_bg_2 = 1661075524;
       public static int detail_main_view_logo_bg = 1661075525;
       public static int detail_main_view_withcorners_bg = 1661075526;
       public static int detail_market_bg_addcart = 1661075527;
       public static int detail_market_ic_flash = 1661075528;
       public static int detail_panorama_guide = 1661075530;
       public static int detail_panorama_placeholder = 1661075531;
       /**
        * The five detail_phonenum drawables, 1661075532 to 1661075536, are present only here.
        * DrawableIds goes from detail_panorama_placeholder directly to detail_picture_load. The
        * detail_phonenum layouts in LayoutRes and the detail_phonenum ids in IdRes likewise have
        * no counterpart in their paired classes.
        */
       public static int detail_phonenum_arrow_right = 1661075532;
       public static int detail_phonenum_gray_bg = 1661075533;
       public static int detail_phonenum_number_edit_bg = 1661075534;
       public static int detail_phonenum_number_search_bg = 1661075535;
       public static int detail_phonenum_red_bg = 1661075536;
       public static int detail_picture_load = 1661075537;
       public static int detail_popup_list_item_bg = 1661075538;
       public static int detail_popup_share = 1661075539;
       public static int detail_rate_tag_negative_bg = 1661075541;
       public static int detail_rate_tag_positive_bg = 1661075542;
       public static int detail_seckill_qstloadfail = 1661075543;
       public static int detail_service_banner_button_round_orange = 1661075544;
       public static int detail_service_banner_mark_corners = 1661075545;
       public static int detail_shop_hl_bg = 1661075546;
       public static int detail_shop_hl_green_bg = 1661075547;
       public static int detail_shop_jhs_hl_bg = 1661075548;
       public static int detail_shop_promo_tag = 1661075549;
       public static int detail_size_chart_dropdown_window_bg = 1661075550;
       public static int detail_size_chart_recommend_line_bg = 1661075551;
       public static int detail_size_chart_role_drop_down_listview_selector = 1661075552;
       public static int detail_tag_border = 1661075553;
       public static int detail_video_play = 1661075556;
       public static int detail_viewbg_circular_orange = 1661075557;
       /**
        * The numbers 1661075558 to 1661075564, between the entry above and this one, belong to the
        * seven detail_zhongrentuan names that only DrawableIds declares. That is why the value
        * steps from 1661075557 to 1661075565 here.
        */
       public static int dialog_error_bt_cs = 1661075565;
       public static int jhs_bg_common_detail_price_countdown = 1661075574;
       public static int jhs_bg_fcdp_detail_price_countdown = 1661075575;
       /**
        * The value skipped just above, 1661075576, is held in DrawableIds by
        * jhs_bg_meilihui_detail_price_countdown, which this class does not declare. The three
        * countdown entries here are therefore 1661075574, 1661075575 and 1661075577.
        */
       public static int jhs_bg_qqjx_detail_price_countdown = 1661075577;
       public static int offline_store = 1661075582;
       /**
        * The skipped value 1661075583 is schedule_state in DrawableIds. The four seller_rate
        * entries then take 1661075584 to 1661075587 in name order, so within this small run list
        * order and number order agree.
        */
       public static int seller_rate_blue = 1661075584;
       public static int seller_rate_cap = 1661075585;
       public static int seller_rate_crown = 1661075586;
       public static int seller_rate_red = 1661075587;
       public static int tao_kit_loading = 1661075590;
       public static int taodetail_core_external_shape_waitview = 1661075591;
       public static int taodetail_core_external_shape_waitview_transparent = 1661075592;
       public static int taodetail_waiting = 1661075593;
       public static int tb_icon_detail_tmallicon = 1661075637;
       public static int tm_user_head = 1661075694;
       /**
        * Last and largest drawable number, 1661075698, and one of the names only DrawableRes
        * declares. Like the toast_three_row layout in LayoutRes and the toast ids in IdRes, it has
        * no entry in the paired class.
        */
       public static int toast_three_row_bg = 1661075698;
    }


   /**
    * unnamed:id
    */
   public static final class IdRes {
       /**
        * View ids follow. Unlike the drawable group, the numbers here do not rise with the names:
        * activity_left is 1661600062 while allowLoop, three lines below, is 1661599746. Nothing
        * may rely on list position to find or range-check an id. Whenever ViewIds also declares a
        * name from this class, it gives it the same number.
        */
       public static int activity_left = 1661600062;
       public static int activity_right = 1661600063;
       public static int add_cart = 1661600069;
       public static int allowLoop = 1661599746;
       /**
        * This value, 2131624703, lies far above the values near 1661600000 around it. A handful of
        * short names in this class share that higher block, among them container, content, desc,
        * divider, icon, image, progress, text, tip, title and tv_title. The ids here therefore do
        * not form one contiguous range, and a check such as a minimum and maximum bound over them
        * would span a wide gap.
        */
       public static int background = 2131624703;
       public static int bottombar = 1661599753;
       public static int bottombar_seckill = 1661599774;
       public static int btnMore = 1661599785;
       public static int buy = 1661599759;
       public static int buy_container = 1661600065;
       public static int cart = 1661599758;
       public static int cartandbuy = 1661599756;
       public static int childrenContainer = 1661599784;
       /**
        * Two chronometer names coexist: this one, 1661600051, and count_down_chronometer,
        * 1661599927, a few lines below. They are separate ids, and swapping one for the other
        * would bind code to a different view with no compile error, since both are plain ints.
        */
       public static int chronometer = 1661600051;
       public static int common_image = 1661599883;
       public static int container = 2131624225;
       public static int container_line = 1661599795;
       public static int container_sub_title = 1661599799;
       public static int container_title = 1661599797;
       public static int content = 2131624139;
       public static int count_down_chronometer = 1661599927;
       public static int count_down_desc = 1661599926;
       public static int cu_icon = 1661600021;
       /**
        * Present in IdRes but not in ViewIds, so a reference to ViewIds.dashLine would not
        * compile. The same holds for the detail_phonenum and detail_phonenumber ids,
        * root_container, text, iconfont_toast_icon and the three other toast ids further down.
        */
       public static int dashLine = 1661600103;
       public static int dataColumn = 1661599818;
       public static int desc = 2131624421;
       public static int desc_size_chart_divider_bottom = 1661599821;
       public static int desc_size_chart_divider_top = 1661599817;
       public static int detail_buy_tips = 1661599755;
       public static int detail_desc_tip = 1661599837;
       public static int detail_fulldesc_coupon_container = 1661599787;
       public static int detail_fulldesc_errorview_erroricon = 1661599800;
       public static int detail_fulldesc_errorview_tip = 1661599801;
       public static int detail_icon = 1661599836;
       public static int detail_jhs_marketing_desc = 1661599916;
       public static int detail_jhs_marketing_extend_desc = 1661599920;
       public static int detail_jhs_marketing_get_btn = 1661599918;
       public static int detail_jhs_marketing_task_desc = 1661599919;
       public static int detail_jhs_marketing_title = 1661599915;
       public static int detail_jhs_marketing_type = 1661599917;
       public static int detail_main_comment_count = 1661599997;
       public static int detail_main_comment_headimg = 1661599939;
       public static int detail_main_comment_list = 1661599998;
       public static int detail_main_comment_listitem_content = 1661599943;
       public static int detail_main_comment_listitem_content_sku = 1661599945;
       public static int detail_main_comment_listitem_datetime = 1661599944;
       public static int detail_main_comment_listitem_nick = 1661599941;
       public static int detail_main_comment_listitem_userrank = 1661599942;
       public static int detail_main_comment_tag = 1661600000;
       public static int detail_main_comment_tag_layout = 1661599999;
       public static int detail_main_coupon_content = 1661599950;
       public static int detail_main_coupon_logo = 1661599949;
       public static int detail_main_divider_blank = 1661599793;
       public static int detail_main_divider_bolang_line = 1661599955;
       public static int detail_main_divider_line_bottom = 1661599957;
       public static int detail_main_divider_line_top = 1661599792;
       public static int detail_main_divider_no_line_text = 1661599956;
       public static int detail_main_divider_text = 1661599794;
       public static int detail_main_dsr_item = 1661600002;
       public static int detail_main_item_tv = 1661600017;
       public static int detail_main_mulstage = 1661599974;
       public static int detail_main_price_lt = 1661599978;
       public static int detail_main_rights = 1661599970;
       public static int detail_main_seller_credit = 1661600012;
       public static int detail_main_seller_dsr_info = 1661600001;
       public static int detail_main_seller_gold = 1661600007;
       public static int detail_main_seller_head = 1661600005;
       public static int detail_main_seller_head_container = 1661600004;
       public static int detail_main_seller_logo = 1661600013;
       public static int detail_main_seller_lt = 1661600006;
       public static int detail_main_seller_shopinfo = 1661600003;
       public static int detail_main_seller_tip = 1661600008;
       public static int detail_main_seller_title = 1661600011;
       public static int detail_main_seller_title_lt = 1661600009;
       public static int detail_main_shop_info = 1661600016;
       public static int detail_main_shop_international_icon = 1661600010;
       public static int detail_main_show_gift = 1661600039;
       public static int detail_main_sku_content = 1661600030;
       public static int detail_main_sku_next = 1661600029;
       public static int detail_main_sys_button = 1661600033;
       public static int detail_main_tips_container = 1661600143;
       public static int detail_main_tips_logo = 1661600145;
       public static int detail_main_tips_txt = 1661600146;
       public static int detail_main_title = 1661600034;
       public static int detail_main_title_divider = 1661600036;
       public static int detail_main_title_logo = 1661600035;
       public static int detail_main_title_placeHolder = 1661599976;
       public static int detail_main_title_share = 1661600037;
       public static int detail_main_title_share_icon = 1661600038;
       public static int detail_main_title_share_text = 1661600040;
       public static int detail_main_title_text = 1661599977;
       public static int detail_main_tmall_logo = 1661600014;
       public static int detail_mulstage_container = 1661599975;
       public static int detail_my_size_chart_dropdown = 1661599895;
       /**
        * From here to detail_phonenumber_title_tv, the detail_phonenum and detail_phonenumber ids
        * hold numbers between 1661600070 and 1661600125. They are ordered by name, not by number,
        * so detail_phonenum_city_arrow is 1661600109 while detail_phonenum_city_item_catagory
        * right after it is 1661600076.
        */
       public static int detail_phonenum_city_arrow = 1661600109;
       public static int detail_phonenum_city_item_catagory = 1661600076;
       public static int detail_phonenum_city_item_divider = 1661600079;
       public static int detail_phonenum_city_item_name = 1661600077;
       public static int detail_phonenum_city_item_select = 1661600078;
       public static int detail_phonenum_diaog_mask = 1661600124;
       public static int detail_phonenum_network_arrow = 1661600117;
       public static int detail_phonenum_number_arrow = 1661600121;
       public static int detail_phonenum_number_item_tv = 1661600096;
       public static int detail_phonenum_plan_arrow = 1661600113;
       public static int detail_phonenum_plan_item_descrip = 1661600104;
       public static int detail_phonenum_plan_item_name = 1661600102;
       public static int detail_phonenumber_area_back_iv = 1661600070;
       public static int detail_phonenumber_area_dialog_title_tv = 1661600071;
       public static int detail_phonenumber_area_fl = 1661600072;
       public static int detail_phonenumber_area_letter_sidebar = 1661600075;
       public static int detail_phonenumber_area_letter_text = 1661600074;
       public static int detail_phonenumber_area_list = 1661600073;
       public static int detail_phonenumber_back_iv = 1661600105;
       public static int detail_phonenumber_city_title_tv = 1661600108;
       public static int detail_phonenumber_city_tv = 1661600110;
       public static int detail_phonenumber_dialog_progressBar = 1661600125;
       public static int detail_phonenumber_ll = 1661600087;
       public static int detail_phonenumber_network_back_iv = 1661600080;
       public static int detail_phonenumber_network_dialog_title_tv = 1661600081;
       public static int detail_phonenumber_network_item_tv = 1661600084;
       public static int detail_phonenumber_network_list = 1661600083;
       public static int detail_phonenumber_network_ll = 1661600082;
       public static int detail_phonenumber_network_rl = 1661600115;
       public static int detail_phonenumber_network_title_tv = 1661600116;
       public static int detail_phonenumber_network_tv = 1661600118;
       public static int detail_phonenumber_number_ed = 1661600089;
       public static int detail_phonenumber_number_empty_tv = 1661600093;
       public static int detail_phonenumber_number_fl = 1661600088;
       public static int detail_phonenumber_number_gv = 1661600091;
       public static int detail_phonenumber_number_mask = 1661600094;
       public static int detail_phonenumber_number_query_progressBar = 1661600095;
       public static int detail_phonenumber_number_refush_btn = 1661600092;
       public static int detail_phonenumber_number_search_bn = 1661600090;
       public static int detail_phonenumber_number_title_tv = 1661600120;
       public static int detail_phonenumber_number_tv = 1661600122;
       public static int detail_phonenumber_phone_back_iv = 1661600085;
       public static int detail_phonenumber_phone_dialog_title_tv = 1661600086;
       public static int detail_phonenumber_phone_rl = 1661600119;
       public static int detail_phonenumber_plan_back_iv = 1661600097;
       public static int detail_phonenumber_plan_descrip_tv = 1661600101;
       public static int detail_phonenumber_plan_dialog_title_tv = 1661600098;
       public static int detail_phonenumber_plan_list = 1661600100;
       public static int detail_phonenumber_plan_ll = 1661600099;
       public static int detail_phonenumber_plan_ok_btn = 1661600123;
       public static int detail_phonenumber_plan_rl = 1661600111;
       public static int detail_phonenumber_plan_title_tv = 1661600112;
       public static int detail_phonenumber_plan_tv = 1661600114;
       public static int detail_phonenumber_region_rl = 1661600107;
       public static int detail_phonenumber_title_tv = 1661600106;
       public static int detail_service_container = 1661599971;
       public static int detail_service_desc = 1661599985;
       public static int detail_service_icon = 1661599983;
       public static int detail_service_name = 1661599984;
       public static int detail_tm_level_image = 1661599940;
       public static int divider = 2131624221;
       public static int entrance_background = 1661599959;
       public static int entrance_container = 1661599958;
       public static int entrance_foreground = 1661599960;
       public static int entrance_left_view = 1661599961;
       public static int entrance_right_view = 1661599965;
       public static int entrance_tv_level = 1661599963;
       public static int entrance_tv_subtitle = 1661599964;
       public static int entrance_tv_title = 1661599962;
       public static int fav = 1661599760;
       public static int fav_container = 1661599757;
       public static int fav_icon = 2131624767;
       public static int fav_title = 1661599761;
       public static int fav_waiting = 1661599762;
       public static int fl_loading = 1661599868;
       public static int fl_size_chart_actionbar_container = 1661600134;
       public static int flash_container = 1661600048;
       public static int flash_icon = 1661600049;
       public static int flash_title = 1661600050;
       /**
        * foreground, 1661600144, sits between detail_main_tips_container at 1661600143 and
        * detail_main_tips_logo at 1661600145. entrance_foreground, above, is 1661599960. The two
        * similar names are distinct ids and are not interchangeable.
        */
       public static int foreground = 1661600144;
       public static int gestureSupport = 1661599747;
       public static int hot_activity_container = 1661600061;
       public static int hot_answer_view = 1661599885;
       public static int icon = 2131624163;
       public static int icon_text = 1661600023;
       /**
        * Together with toast_layout at 2131624875 and toast_msg at 2131624877, this forms a run of
        * three consecutive numbers in the higher block. toast_desc sits at 1661600531 in the lower
        * block, so the four names containing toast do not share one range.
        */
       public static int iconfont_toast_icon = 2131624876;
       public static int iftv_icon = 1661599767;
       public static int image = 2131624466;
       public static int img_combo_item = 1661599886;
       public static int item0_container = 1661600052;
       public static int item1_container = 1661600055;
       public static int item2_container = 1661600058;
       public static int itemPic = 1661599816;
       public static int itemPic_shaper = 1661599829;
       public static int item_icon = 1661600067;
       public static int item_icon0 = 1661600053;
       public static int item_icon1 = 1661600056;
       public static int item_icon2 = 1661600059;
       public static int item_price = 2131624644;
       public static int item_price0 = 1661600054;
       public static int item_price1 = 1661600057;
       public static int item_price2 = 1661600060;
       public static int item_title = 2131624642;
       public static int item_tv = 1661599822;
       public static int iv_appreciate = 1661599861;
       public static int iv_author_avatar = 1661599858;
       public static int iv_desc_quality_item = 1661599842;
       public static int iv_desc_quality_item_title = 1661599843;
       public static int iv_desc_title = 1661599879;
       public static int iv_logo = 1661599796;
       public static int iv_qqjx_flag = 1661599929;
       public static int iv_tag = 1661599857;
       public static int iv_thumbnails = 1661599856;
       public static int l_back = 1661599884;
       public static int layout_jhs_common_price = 1661599922;
       public static int layout_jhs_price = 1661599921;
       public static int layout_jhs_qqjx_price = 1661599924;
       public static int line_bottom = 1661599786;
       public static int ll_bottom_bar = 1661600147;
       public static int ll_bottom_bar_content = 1661600152;
       public static int ll_combo_item_list = 1661600157;
       public static int ll_container = 1661599863;
       public static int ll_count_down_container = 1661599923;
       public static int ll_hint_banner = 1661600148;
       public static int ll_icon = 1661599766;
       public static int ll_my_size_chart_illustration_content = 1661599897;
       public static int ll_my_size_chart_rate_content = 1661599899;
       public static int ll_presell_btn = 1661599768;
       public static int ll_qqjx_country_area = 1661599928;
       public static int ll_qqjx_price = 1661599931;
       public static int ll_quality_desc = 1661599840;
       public static int ll_smcart = 1661600153;
       public static int ln_detail_buy_tips = 1661599754;
       public static int loading_view = 1661599869;
       public static int logoSupport = 1661599748;
       public static int lv_data = 1661599866;
       public static int mainImg = 1661599809;
       public static int mask_layout = 1661600185;
       public static int matchingContainer = 1661599810;
       public static int more = 1661599948;
       public static int more_sub_title = 1661599798;
       public static int name = 1661599967;
       public static int normalPic = 1661599811;
       public static int offline_title_btn_rt = 1661599831;
       public static int packing_list_divider = 1661599834;
       public static int panoramaPic = 1661599812;
       public static int period = 1661600026;
       public static int pic_3d = 1661599835;
       public static int presell_btn = 1661599770;
       public static int presell_tips = 1661599769;
       public static int progress = 2131624160;
       public static int progress_detail_size = 1661600142;
       public static int recommend_items = 1661600027;
       public static int recommend_items_container = 1661600028;
       public static int recycler_view = 1661600066;
       public static int reloadButton = 1661599802;
       public static int remind_btn = 1661599776;
       public static int remind_settting = 1661599764;
       public static int richview_panorama = 1661599745;
       public static int right = 1661599824;
       public static int right_icon = 1661600025;
       public static int rl_combo_container = 1661600154;
       public static int rl_o2o_container = 1661600158;
       public static int rl_panel = 1661599865;
       /**
        * Only IdRes declares this id. Its value, 1661600462, is well above 1661600185, the number
        * of mask_layout, which is the largest lower-block id that both view id classes share.
        */
       public static int root_container = 1661600462;
       public static int rv_my_size_chart = 1661599894;
       public static int rv_quality_image_container = 1661599839;
       public static int see_container = 1661600064;
       public static int sensorSupport = 1661599749;
       public static int service_banner_button = 1661600133;
       public static int service_banner_container = 1661600130;
       public static int service_banner_logo = 1661600131;
       public static int service_banner_tips = 1661600132;
       public static int service_desc = 1661599982;
       public static int service_icon = 1661599979;
       public static int service_icon_font = 1661599980;
       public static int service_name = 1661599981;
       public static int service_title_icon_font = 1661599989;
       public static int service_title_more = 1661599990;
       public static int services_title_logo = 1661599987;
       public static int services_title_name = 1661599988;
       public static int services_title_root = 1661599986;
       public static int shadow = 1661599820;
       public static int shop = 1661599771;
       public static int shop_icon = 1661599772;
       public static int shop_title = 1661599773;
       public static int space = 1661599968;
       public static int spike = 1661599765;
       public static int sub_container = 1661600024;
       public static int subtitle = 1661599823;
       public static int t3d_close = 1661599855;
       public static int t3d_container = 1661599845;
       public static int t3d_dialog_container = 1661599851;
       public static int t3d_dialog_loading = 1661599852;
       public static int t3d_dialog_loading_text = 1661599853;
       public static int t3d_dialog_pause_blank = 1661599854;
       public static int t3d_enlarge = 1661599850;
       public static int t3d_image_container = 1661599849;
       public static int t3d_loading = 1661599846;
       public static int t3d_loading_text = 1661599847;
       public static int t3d_pause_blank = 1661599848;
       public static int t3d_video_out = 1661599844;
       public static int tagContainer = 1661599814;
       public static int tao_kit_big_gallery = 1661599876;
       public static int tao_kit_gallery_content_tv = 1661599882;
       public static int tao_kit_gallery_index_tv = 1661599880;
       public static int tao_kit_gallery_ll = 1661599877;
       public static int tao_kit_gallery_title_tv = 1661599878;
       public static int taodetail_buttons = 1661600179;
       public static int taodetail_cancel = 1661600182;
       public static int taodetail_errortext = 1661600177;
       public static int taodetail_imageView = 1661600178;
       public static int taodetail_neterror_popu = 1661600176;
       public static int taodetail_refresh = 1661600181;
       public static int taodetail_set = 1661600180;
       public static int taodetail_uik_circularProgress = 1661600183;
       public static int taodetail_uik_progressText = 1661600184;
       public static int text = 2131624704;
       public static int time_tip = 1661599763;
       public static int tip = 2131624227;
       public static int tips = 1661599775;
       public static int title = 2131624170;
       public static int titleColumn = 1661599819;
       public static int title_bar = 2131624409;
       public static int tm_activity_evaluate_gallery_scroll_view = 1661599881;
       public static int tm_detail_background = 1661599864;
       public static int tm_detail_enter_youhui = 1661600018;
       public static int tm_mcart_coupon_amount_textview = 1661599951;
       public static int tm_mcart_coupon_desc_textview = 1661599953;
       public static int tm_mcart_coupon_get_btn = 1661599952;
       public static int tm_mcart_coupon_valid_time_textview = 1661599954;
       public static int tmall_point_icon = 1661600019;
       public static int tmall_point_text = 1661600020;
       public static int toast_desc = 1661600531;
       public static int toast_layout = 2131624875;
       public static int toast_msg = 2131624877;
       public static int tvBtnTitle = 1661599833;
       public static int tvBtnTitleIv = 1661599832;
       public static int tvItemTitle = 1661599813;
       public static int tvPeriod = 1661599791;
       public static int tvPrice = 1661599789;
       public static int tvSaleCount = 1661599815;
       public static int tvSubTitle = 1661599830;
       public static int tvTitle = 1661599790;
       public static int tv_author = 1661599859;
       /**
        * Smallest lower-block number in this class, 1661599744. richview_panorama follows at
        * 1661599745 and allowLoop at 1661599746, so the lowest ids here belong to names scattered
        * across the alphabet.
        */
       public static int tv_bottombar_total_price = 1661599744;
       public static int tv_button = 1661600151;
       public static int tv_chose_sku = 1661600031;
       public static int tv_close = 1661599867;
       public static int tv_combo_ic = 1661600156;
       public static int tv_combo_item_price = 1661599887;
       public static int tv_common_original_price = 1661599909;
       public static int tv_common_original_price_label = 1661599908;
       public static int tv_common_sold_count = 1661599906;
       public static int tv_common_tag = 1661599907;
       public static int tv_common_tag_ll = 1661599905;
       public static int tv_desc_quality_title = 1661599838;
       public static int tv_desc_size_chart_item = 1661599890;
       public static int tv_desc_size_chart_recommend = 1661599889;
       public static int tv_hint = 1661600150;
       public static int tv_hintbanner_panel = 1661600149;
       public static int tv_jhs_common_price = 1661599904;
       public static int tv_jhs_common_price_rmb = 1661599903;
       public static int tv_jhs_qqjx_price = 1661599933;
       public static int tv_jhs_qqjx_price_rmb = 1661599932;
       public static int tv_like_count = 1661599860;
       public static int tv_listitem_my_size_chart_title = 1661599937;
       public static int tv_listitem_my_size_chart_val = 1661599938;
       public static int tv_my_size_chart_illustration_title = 1661599896;
       public static int tv_my_size_chart_rate_content_size = 1661599900;
       public static int tv_my_size_chart_rate_title = 1661599898;
       public static int tv_my_size_chart_tip = 1661599893;
       public static int tv_my_size_chart_title = 1661599892;
       public static int tv_o2o_action = 1661600164;
       public static int tv_o2o_arrow_right = 1661600159;
       public static int tv_o2o_location = 1661600163;
       public static int tv_o2o_location_ic = 1661600160;
       public static int tv_o2o_shop_info = 1661600162;
       public static int tv_o2o_shop_name = 1661600161;
       public static int tv_qqjx_goods_way = 1661599930;
       public static int tv_qqjx_original_price = 1661599935;
       public static int tv_qqjx_original_price_label = 1661599934;
       public static int tv_qqjx_sold_count = 1661599936;
       public static int tv_quality_desc = 1661599841;
       public static int tv_recommend_size_chart_tip = 1661599902;
       public static int tv_recommend_size_chart_title = 1661599901;
       public static int tv_recommend_tip = 1661600032;
       public static int tv_size_chart_actionbar_back = 1661600135;
       public static int tv_size_chart_actionbar_edit = 1661600137;
       public static int tv_size_chart_actionbar_title = 1661600136;
       public static int tv_title = 2131624895;
       public static int tv_update_time = 1661599862;
       public static int unit = 1661600068;
       public static int upBlock = 1661599788;
       public static int v_detail_size_chart_bottom_div = 1661599891;
       public static int v_detail_size_chart_top_div = 1661599888;
       public static int v_my_size_chart = 1661600138;
       public static int v_my_size_chart_illustration = 1661600140;
       public static int v_my_size_chart_rate_info = 1661600141;
       public static int v_recommend_size_chart = 1661600139;
       public static int v_symbol_point = 1661600166;
       public static int v_symbol_shadow = 1661600165;
       public static int value = 1661599969;
       public static int wangwang = 1661599777;
       public static int wangwang_icon = 1661599778;
       public static int wangwang_title = 1661599779;
       public static int wear_dataColumn = 1661599825;
       public static int wear_item_content_lt = 1661599828;
       public static int wear_item_title = 1661599827;
       public static int wear_item_title_line = 1661599826;
       public static int youhui_text = 1661600022;
       /**
        * zoomSupport, 1661599750, closes a run that begins with allowLoop at 1661599746 and passes
        * through gestureSupport, logoSupport and sensorSupport, each one number apart. These five
        * names hold five consecutive values even though they sit far apart in the list.
        */
       public static int zoomSupport = 1661599750;
    }


   /**
    * unnamed:layout
    */
   public static final class LayoutRes {
       /**
        * Layout numbers. As in the drawable group, each value is larger than the one above it,
        * running from 1661140993 for this first field to 1661141200 for the last, so list order
        * and number order agree. Every name also found in LayoutIds carries the same number there.
        */
       public static int detail_bottombar = 1661140993;
       public static int detail_bottombar_fav_view = 1661140994;
       public static int detail_bottombar_hotspot_normal = 1661140995;
       public static int detail_bottombar_hotspot_remind = 1661140996;
       public static int detail_bottombar_hotspot_seckill = 1661140997;
       public static int detail_bottombar_icon_view = 1661140998;
       public static int detail_bottombar_presale = 1661140999;
       public static int detail_bottombar_shop_view = 1661141000;
       public static int detail_bottombar_spike = 1661141001;
       public static int detail_bottombar_waitforstart = 1661141002;
       public static int detail_bottombar_wang_view = 1661141003;
       public static int detail_desc_containerstyle4 = 1661141005;
       public static int detail_desc_coupon = 1661141006;
       public static int detail_desc_divider = 1661141007;
       public static int detail_desc_division_title = 1661141008;
       public static int detail_desc_errorview = 1661141009;
       public static int detail_desc_goodsmatching = 1661141011;
       public static int detail_desc_image_with_title = 1661141012;
       public static int detail_desc_iteminfo = 1661141013;
       public static int detail_desc_iteminfo2 = 1661141014;
       public static int detail_desc_measures_layout = 1661141015;
       public static int detail_desc_measures_title_item = 1661141016;
       public static int detail_desc_miaoshifu = 1661141017;
       public static int detail_desc_model_wear = 1661141018;
       public static int detail_desc_model_wear_item = 1661141019;
       public static int detail_desc_offline_store = 1661141020;
       public static int detail_desc_packing_list_item = 1661141021;
       public static int detail_desc_packing_list_layout = 1661141022;
       public static int detail_desc_pic3d = 1661141023;
       public static int detail_desc_quality = 1661141024;
       public static int detail_desc_quality_item = 1661141025;
       public static int detail_desc_skubar = 1661141026;
       public static int detail_desc_t3d = 1661141027;
       public static int detail_desc_t3d_dialog = 1661141028;
       public static int detail_desc_user_talk = 1661141029;
       public static int detail_float_dialog = 1661141030;
       public static int detail_gallery_activity = 1661141035;
       public static int detail_gallery_image = 1661141036;
       public static int detail_hot_answer = 1661141037;
       public static int detail_include_combo_item = 1661141038;
       public static int detail_include_desc_size_chart_title_column = 1661141039;
       public static int detail_include_my_size_chart = 1661141040;
       public static int detail_include_my_size_chart_dropdown = 1661141041;
       public static int detail_include_my_size_chart_illustration = 1661141042;
       public static int detail_include_my_size_chart_rate_info = 1661141043;
       public static int detail_include_recommend_size_chart = 1661141044;
       public static int detail_jhs_common_priceinfo_item = 1661141045;
       public static int detail_jhs_marketing_item = 1661141047;
       public static int detail_jhs_priceinfo_layout = 1661141048;
       public static int detail_jhs_qqjx_priceinfo_item = 1661141049;
       public static int detail_listitem_role_size_chart = 1661141050;
       public static int detail_main_comment_item = 1661141052;
       public static int detail_main_coupon = 1661141054;
       public static int detail_main_coupon_item = 1661141055;
       public static int detail_main_divider = 1661141056;
       public static int detail_main_entrance = 1661141057;
       public static int detail_main_general_info_item = 1661141059;
       public static int detail_main_mul_stage = 1661141062;
       public static int detail_main_new_title = 1661141063;
       public static int detail_main_price = 1661141064;
       public static int detail_main_product_info_item = 1661141065;
       public static int detail_main_protection = 1661141066;
       public static int detail_main_protection_item = 1661141067;
       public static int detail_main_protection_label = 1661141068;
       public static int detail_main_protection_title_item = 1661141069;
       public static int detail_main_rate_header = 1661141072;
       public static int detail_main_rate_single = 1661141073;
       public static int detail_main_rate_tags = 1661141074;
       public static int detail_main_shop_dsr = 1661141076;
       public static int detail_main_shop_dsr_item = 1661141077;
       public static int detail_main_shop_header = 1661141078;
       public static int detail_main_shop_info = 1661141079;
       public static int detail_main_shop_item = 1661141080;
       public static int detail_main_shop_promotion_bar = 1661141081;
       public static int detail_main_shop_promotion_item = 1661141082;
       public static int detail_main_shop_promotion_sub_item = 1661141083;
       public static int detail_main_skuview = 1661141084;
       public static int detail_main_sys_button = 1661141085;
       public static int detail_main_tax_desc_item = 1661141086;
       /**
        * detail_main_title is also a view id, 1661600034 in IdRes, while this layout number is
        * 1661141087. Using the field from the wrong group still compiles because both are ints, so
        * the group name is the only thing that tells them apart.
        */
       public static int detail_main_title = 1661141087;
       public static int detail_market_flash_activity = 1661141090;
       public static int detail_market_hot_activity = 1661141091;
       public static int detail_market_hot_activity_item = 1661141092;
       public static int detail_market_recommend = 1661141093;
       public static int detail_market_recommend_holder = 1661141094;
       public static int detail_market_recommend_item = 1661141095;
       /**
        * The nine detail_phonenum layouts, 1661141096 to 1661141104, have no counterpart in
        * LayoutIds. That class goes from detail_market_recommend_item straight to
        * detail_schedule_item, whose number, 1661141105, is the one right after this run.
        */
       public static int detail_phonenum_city_dialog = 1661141096;
       public static int detail_phonenum_city_item = 1661141097;
       public static int detail_phonenum_network_dialog = 1661141098;
       public static int detail_phonenum_network_item = 1661141099;
       public static int detail_phonenum_number_dialog = 1661141100;
       public static int detail_phonenum_number_item = 1661141101;
       public static int detail_phonenum_plan_dialog = 1661141102;
       public static int detail_phonenum_plan_item = 1661141103;
       public static int detail_phonenum_sale_dialog = 1661141104;
       public static int detail_service_banner = 1661141106;
       public static int detail_size_chart_fragment = 1661141107;
       public static int detail_tips_view = 1661141108;
       public static int detail_vh_bottom_bar = 1661141109;
       public static int detail_vh_bottom_bar_sm_cart = 1661141111;
       public static int detail_vh_combo = 1661141112;
       public static int detail_vh_o2o = 1661141113;
       public static int detail_view_wavingsymbol = 1661141114;
       public static int taodetail_core_dialog_connecterror_layout = 1661141116;
       public static int taodetail_core_external_circular_progress = 1661141117;
       public static int taodetail_loading_mask = 1661141118;
       /**
        * Final entry. Its value, 1661141200, is far beyond the 1661141118 of the entry above, and
        * LayoutIds does not declare this name.
        */
       public static int toast_three_row = 1661141200;
    }
	
	/**
	 * A second layout group. It shares most names and numbers with LayoutRes but adds nine names
	 * LayoutRes lacks, such as detail_fmcg_recommend and detail_schedule_item. It lacks the nine
	 * detail_phonenum layouts and toast_three_row. A caller moving from one group to the other
	 * must check that the name exists on the new side; where it does, the number stays the same.
	 */
	public static final class LayoutIds{
		public static int detail_bottombar = 1661140993;
		
		public static int detail_bottombar_fav_view = 1661140994;
		
		public static int detail_bottombar_hotspot_normal = 1661140995;
		
		public static int detail_bottombar_hotspot_remind = 1661140996;
		
		public static int detail_bottombar_hotspot_seckill = 1661140997;
		
		public static int detail_bottombar_icon_view = 1661140998;
		
		public static int detail_bottombar_presale = 1661140999;
		
		public static int detail_bottombar_shop_view = 1661141000;
		
		public static int detail_bottombar_spike = 1661141001;
		
		public static int detail_bottombar_waitforstart = 1661141002;
		
		public static int detail_bottombar_wang_view = 1661141003;
		
		public static int detail_desc_containerstyle4 = 1661141005;
		
		public static int detail_desc_coupon = 1661141006;
		
		public static int detail_desc_divider = 1661141007;
		
		public static int detail_desc_division_title = 1661141008;
		
		public static int detail_desc_errorview = 1661141009;
		
		public static int detail_desc_goodsmatching = 1661141011;
		
		public static int detail_desc_image_with_title = 1661141012;
		
		public static int detail_desc_iteminfo = 1661141013;
		
		public static int detail_desc_iteminfo2 = 1661141014;
		
		public static int detail_desc_measures_layout = 1661141015;
		
		public static int detail_desc_measures_title_item = 1661141016;
		
		public static int detail_desc_miaoshifu = 1661141017;
		
		public static int detail_desc_model_wear = 1661141018;
		
		public static int detail_desc_model_wear_item = 1661141019;
		
		public static int detail_desc_offline_store = 1661141020;
		
		public static int detail_desc_packing_list_item = 1661141021;
		
		public static int detail_desc_packing_list_layout = 1661141022;
		
		public static int detail_desc_pic3d = 1661141023;
		
		public static int detail_desc_quality = 1661141024;
		
		public static int detail_desc_quality_item = 1661141025;
		
		public static int detail_desc_skubar = 1661141026;
		
		public static int detail_desc_t3d = 1661141027;
		
		public static int detail_desc_t3d_dialog = 1661141028;
		
		public static int detail_desc_user_talk = 1661141029;
		
		public static int detail_float_dialog = 1661141030;
		
		/**
		 * detail_float_dialog_production_params, detail_fmcg_recommend and
		 * detail_fmcg_recommend_item, 1661141032 to 1661141034, appear only in LayoutIds. The
		 * value 1661141031, just before them, is held by no layout field in either group.
		 */
		public static int detail_float_dialog_production_params = 1661141032;
		
		public static int detail_fmcg_recommend = 1661141033;
		
		public static int detail_fmcg_recommend_item = 1661141034;
		
		public static int detail_gallery_activity = 1661141035;
		
		public static int detail_gallery_image = 1661141036;
		
		public static int detail_hot_answer = 1661141037;
		
		public static int detail_include_combo_item = 1661141038;
		
		public static int detail_include_desc_size_chart_title_column = 1661141039;
		
		public static int detail_include_my_size_chart = 1661141040;
		
		public static int detail_include_my_size_chart_dropdown = 1661141041;
		
		public static int detail_include_my_size_chart_illustration = 1661141042;
		
		public static int detail_include_my_size_chart_rate_info = 1661141043;
		
		public static int detail_include_recommend_size_chart = 1661141044;
		
		public static int detail_jhs_common_priceinfo_item = 1661141045;
		
		/**
		 * Present only in LayoutIds. Its number, 1661141046, fills the step from 1661141045 to
		 * 1661141047 that LayoutRes shows between detail_jhs_common_priceinfo_item and
		 * detail_jhs_marketing_item.
		 */
		public static int detail_jhs_interval_price_layout = 1661141046;
		
		public static int detail_jhs_marketing_item = 1661141047;
		
		public static int detail_jhs_priceinfo_layout = 1661141048;
		
		public static int detail_jhs_qqjx_priceinfo_item = 1661141049;
		
		public static int detail_listitem_role_size_chart = 1661141050;
		
		/**
		 * Present only here. Its value, 1661141051, fills the step from 1661141050 to 1661141052
		 * that LayoutRes shows between detail_listitem_role_size_chart and
		 * detail_main_comment_item.
		 */
		public static int detail_main_bundle_product_info_img = 1661141051;
		
		public static int detail_main_comment_item = 1661141052;
		
		public static int detail_main_coupon = 1661141054;
		
		public static int detail_main_coupon_item = 1661141055;
		
		public static int detail_main_divider = 1661141056;
		
		public static int detail_main_entrance = 1661141057;
		
		public static int detail_main_general_info_item = 1661141059;
		
		public static int detail_main_mul_stage = 1661141062;
		
		public static int detail_main_new_title = 1661141063;
		
		public static int detail_main_price = 1661141064;
		
		public static int detail_main_product_info_item = 1661141065;
		
		public static int detail_main_protection = 1661141066;
		
		public static int detail_main_protection_item = 1661141067;
		
		public static int detail_main_protection_label = 1661141068;
		
		public static int detail_main_protection_title_item = 1661141069;
		
		/**
		 * detail_main_quality_tips and detail_main_quality_tips_label, 1661141070 and 1661141071,
		 * exist only in this group. They fill the step from 1661141069 to 1661141072 seen in
		 * LayoutRes. ViewIds likewise holds detail_main_quality_tips and detail_quality_tip names
		 * that IdRes lacks.
		 */
		public static int detail_main_quality_tips = 1661141070;
		
		public static int detail_main_quality_tips_label = 1661141071;
		
		public static int detail_main_rate_header = 1661141072;
		
		public static int detail_main_rate_single = 1661141073;
		
		public static int detail_main_rate_tags = 1661141074;
		
		public static int detail_main_shop_dsr = 1661141076;
		
		public static int detail_main_shop_dsr_item = 1661141077;
		
		public static int detail_main_shop_header = 1661141078;
		
		public static int detail_main_shop_info = 1661141079;
		
		public static int detail_main_shop_item = 1661141080;
		
		public static int detail_main_shop_promotion_bar = 1661141081;
		
		public static int detail_main_shop_promotion_item = 1661141082;
		
		public static int detail_main_shop_promotion_sub_item = 1661141083;
		
		public static int detail_main_skuview = 1661141084;
		
		public static int detail_main_sys_button = 1661141085;
		
		public static int detail_main_tax_desc_item = 1661141086;
		
		public static int detail_main_title = 1661141087;
		
		public static int detail_market_flash_activity = 1661141090;
		
		public static int detail_market_hot_activity = 1661141091;
		
		public static int detail_market_hot_activity_item = 1661141092;
		
		public static int detail_market_recommend = 1661141093;
		
		public static int detail_market_recommend_holder = 1661141094;
		
		public static int detail_market_recommend_item = 1661141095;
		
		/**
		 * Present only here, at 1661141105. ViewIds likewise holds four schedule_item_ ids and
		 * DrawableIds a schedule_state drawable, none of which the Res classes declare.
		 */
		public static int detail_schedule_item = 1661141105;
		
		public static int detail_service_banner = 1661141106;
		
		public static int detail_size_chart_fragment = 1661141107;
		
		public static int detail_tips_view = 1661141108;
		
		public static int detail_vh_bottom_bar = 1661141109;
		
		public static int detail_vh_bottom_bar_sm_cart = 1661141111;
		
		public static int detail_vh_combo = 1661141112;
		
		public static int detail_vh_o2o = 1661141113;
		
		public static int detail_view_wavingsymbol = 1661141114;
		
		/**
		 * Present only in this group, at 1661141115. ViewIds and DrawableIds also hold
		 * detail_zhongrentuan names that IdRes and DrawableRes lack, so wherever these names are
		 * read, only the Ids classes provide them.
		 */
		public static int detail_zhongrentuan_layout = 1661141115;
		
		public static int taodetail_core_dialog_connecterror_layout = 1661141116;
		
		public static int taodetail_core_external_circular_progress = 1661141117;
		
		/**
		 * LayoutIds ends here at 1661141118. It has no field for 1661141200, the toast_three_row
		 * number in LayoutRes.
		 */
		public static int taodetail_loading_mask = 1661141118;
    }

	/**
	 * Second drawable group. Any name also in DrawableRes holds the same number here. This side
	 * adds detail_meilihui_sold_bg, detail_quality_tips_check, seven detail_zhongrentuan
	 * drawables, error, fmcg_recommend_divider, jhs_bg_meilihui_detail_price_countdown, two
	 * jhs_detail_zhongren entries and schedule_state. It omits the detail_contractphone,
	 * detail_phonenum and toast_three_row_bg entries. Numbers rise from field to field except at
	 * error.
	 */
	public static final class DrawableIds {
		public static int actionbar_btn_selector = 1661075456;
		
		public static int bg_bolang_line = 1661075457;
		
		public static int bg_cs_dw = 1661075458;
		
		public static int bg_cs_mn = 1661075459;
		
		public static int bolang_line = 1661075460;
		
		public static int buyer_rate_cap = 1661075461;
		
		public static int buyer_rate_crown = 1661075462;
		
		public static int buyer_rate_red = 1661075463;
		
		public static int buyer_rate_yellow = 1661075464;
		
		public static int connectorerr_bg = 1661075465;
		
		public static int copy_link = 1661075466;
		
		public static int copy_title = 1661075467;
		
		public static int desc_packing_list_dash_line = 1661075468;
		
		public static int detail_avatar = 1661075469;
		
		public static int detail_border_btn = 1661075470;
		
		public static int detail_border_default_btn = 1661075471;
		
		public static int detail_bottombar_addtocart_bg = 1661075472;
		
		public static int detail_bottombar_confirm_bg = 1661075473;
		
		public static int detail_bottombar_hotspot_waiting_bg = 1661075474;
		
		public static int detail_bottombar_jhs_common_waiting_bg = 1661075475;
		
		public static int detail_bottombar_presale_buy_bg = 1661075476;
		
		public static int detail_bottombar_text_fg = 1661075477;
		
		public static int detail_btn_red = 1661075478;
		
		public static int detail_btn_red_disabled = 1661075479;
		
		public static int detail_btn_red_normal = 1661075480;
		
		public static int detail_btn_red_pressed = 1661075481;
		
		public static int detail_btn_red_white = 1661075482;
		
		public static int detail_btn_white_normal = 1661075483;
		
		public static int detail_btn_white_pressed = 1661075484;
		
		public static int detail_comment_headimg_bg = 1661075485;
		
		/**
		 * Follows detail_comment_headimg_bg directly. The detail_contractphone run of DrawableRes,
		 * 1661075486 to 1661075494, has no entry here.
		 */
		public static int detail_desc_error_btn_bg = 1661075496;
		
		public static int detail_desc_error_icon_bg = 1661075497;
		
		public static int detail_desc_fillet16 = 1661075498;
		
		public static int detail_desc_pic3d_arrow = 1661075499;
		
		public static int detail_desc_quality_ic = 1661075500;
		
		public static int detail_desc_quality_item_desc_bg = 1661075501;
		
		public static int detail_desc_sizechart_thumb = 1661075502;
		
		public static int detail_desc_skubar_checked_bg = 1661075503;
		
		public static int detail_desc_skubar_unchecked_bg = 1661075504;
		
		public static int detail_float_dialog_divider = 1661075506;
		
		public static int detail_icon_cart = 1661075508;
		
		public static int detail_icon_rotate = 1661075509;
		
		public static int detail_image_viewer_index_bg = 1661075510;
		
		public static int detail_img_load_fail = 1661075511;
		
		public static int detail_index_dot_normal = 1661075512;
		
		public static int detail_index_dot_selected = 1661075513;
		
		public static int detail_jhs_marketing_btn_bg_normal = 1661075514;
		
		public static int detail_jhs_marketing_type_bg = 1661075515;
		
		public static int detail_jhs_sold_bg = 1661075516;
		
		public static int detail_ladygo_bg = 1661075517;
		
		public static int detail_main_bottom_vip_bg = 1661075518;
		
		public static int detail_main_coupon_get = 1661075519;
		
		public static int detail_main_view_bg = 1661075522;
		
		public static int detail_main_view_internal_bg = 1661075523;
		
		public static int detail_main_view_internal_bg_2 = 1661075524;
		
		public static int detail_main_view_logo_bg = 1661075525;
		
		public static int detail_main_view_withcorners_bg = 1661075526;
		
		public static int detail_market_bg_addcart = 1661075527;
		
		public static int detail_market_ic_flash = 1661075528;
		
		/**
		 * Present only in DrawableIds. Its value, 1661075529, fills the step from 1661075528 to
		 * 1661075530 seen between detail_market_ic_flash and detail_panorama_guide in DrawableRes.
		 */
		public static int detail_meilihui_sold_bg = 1661075529;
		
		public static int detail_panorama_guide = 1661075530;
		
		public static int detail_panorama_placeholder = 1661075531;
		
		public static int detail_picture_load = 1661075537;
		
		public static int detail_popup_list_item_bg = 1661075538;
		
		public static int detail_popup_share = 1661075539;
		
		/**
		 * Present only here. Its value, 1661075540, fills the step between detail_popup_share at
		 * 1661075539 and detail_rate_tag_negative_bg at 1661075541.
		 */
		public static int detail_quality_tips_check = 1661075540;
		
		public static int detail_rate_tag_negative_bg = 1661075541;
		
		public static int detail_rate_tag_positive_bg = 1661075542;
		
		public static int detail_seckill_qstloadfail = 1661075543;
		
		public static int detail_service_banner_button_round_orange = 1661075544;
		
		public static int detail_service_banner_mark_corners = 1661075545;
		
		public static int detail_shop_hl_bg = 1661075546;
		
		public static int detail_shop_hl_green_bg = 1661075547;
		
		public static int detail_shop_jhs_hl_bg = 1661075548;
		
		public static int detail_shop_promo_tag = 1661075549;
		
		public static int detail_size_chart_dropdown_window_bg = 1661075550;
		
		public static int detail_size_chart_recommend_line_bg = 1661075551;
		
		public static int detail_size_chart_role_drop_down_listview_selector = 1661075552;
		
		public static int detail_tag_border = 1661075553;
		
		public static int detail_video_play = 1661075556;
		
		public static int detail_viewbg_circular_orange = 1661075557;
		
		/**
		 * The seven detail_zhongrentuan drawables take the consecutive values 1661075558 to
		 * 1661075564, the whole span between detail_viewbg_circular_orange and dialog_error_bt_cs.
		 */
		public static int detail_zhongrentuan_complete_icon = 1661075558;
		
		public static int detail_zhongrentuan_divider = 1661075559;
		
		public static int detail_zhongrentuan_fast_run_icon = 1661075560;
		
		public static int detail_zhongrentuan_icon = 1661075561;
		
		public static int detail_zhongrentuan_mask_bg = 1661075562;
		
		public static int detail_zhongrentuan_progressbar_started = 1661075563;
		
		public static int detail_zhongrentuan_run_icon = 1661075564;
		
		public static int dialog_error_bt_cs = 1661075565;
		
		/**
		 * The only drawable number outside the span of the other entries, 1661075456 to
		 * 1661075694. It sits between 1661075565 and 1661075566 only because entries are ordered
		 * by name, so at this point the values stop rising.
		 */
		public static int error = 2130837595;
		
		public static int fmcg_recommend_divider = 1661075566;

		public static int jhs_bg_common_detail_price_countdown = 1661075574;
		
		public static int jhs_bg_fcdp_detail_price_countdown = 1661075575;
		
		/**
		 * Present only here. Its value, 1661075576, lies between the fcdp and qqjx countdown
		 * entries. The two jhs_detail_zhongren entries below take 1661075578 and 1661075579, also
		 * absent from DrawableRes.
		 */
		public static int jhs_bg_meilihui_detail_price_countdown = 1661075576;
		
		public static int jhs_bg_qqjx_detail_price_countdown = 1661075577;
		
		public static int jhs_detail_zhongren_red1 = 1661075578;
		
		public static int jhs_detail_zhongren_red2 = 1661075579;
		
		public static int offline_store = 1661075582;
		
		/**
		 * Present only here. Its value, 1661075583, lies between offline_store at 1661075582 and
		 * seller_rate_blue at 1661075584.
		 */
		public static int schedule_state = 1661075583;
		
		public static int seller_rate_blue = 1661075584;
		
		public static int seller_rate_cap = 1661075585;
		
		public static int seller_rate_crown = 1661075586;
		
		public static int seller_rate_red = 1661075587;
		
		public static int tao_kit_loading = 1661075590;
		
		public static int taodetail_core_external_shape_waitview = 1661075591;
		
		public static int taodetail_core_external_shape_waitview_transparent = 1661075592;
		
		public static int taodetail_waiting = 1661075593;
		
		public static int tb_icon_detail_tmallicon = 1661075637;
		
		/**
		 * Last entry. This group stops at 1661075694 and does not declare 1661075698, the number
		 * DrawableRes gives to toast_three_row_bg.
		 */
		public static int tm_user_head = 1661075694;
    }

	/**
	 * Style numbers. The thirteen fields use each of the consecutive values 1661468673 to
	 * 1661468685 once, but in a different order from the names: TMTextAppearance holds the lowest
	 * and detail_desc_t3d_dialog_style the highest. Names are sorted by character code, so every
	 * name with a capital first letter comes before detail_b0. TMText precedes TMTextAppearance,
	 * which precedes TMText_Title, because 'A' sorts before '_'.
	 */
	public static final class StyleIds {
		
		public static int ActionBarItem = 1661468681;
		
		public static int DetailBannerAnim = 1661468684;
		
		public static int TMText = 1661468674;
		
		public static int TMTextAppearance = 1661468673;
		
		public static int TMText_Title = 1661468675;
		
		public static int TMText_Title_SingleLine = 1661468676;
		
		public static int Theme_TBDialog = 1661468682;
		
		/**
		 * detail_b0, detail_b1 and detail_b7 take three consecutive numbers, 1661468678 to
		 * 1661468680, directly after detail_btn_parent at 1661468677. The jump in the digits of
		 * their names is not a jump in their numbers.
		 */
		public static int detail_b0 = 1661468678;
		
		public static int detail_b1 = 1661468679;
		
		public static int detail_b7 = 1661468680;
		
		public static int detail_btn_parent = 1661468677;
		
		public static int detail_desc_t3d_dialog_style = 1661468685;
		
		public static int tbSizeChartWindowAnim = 1661468683;
    }

	/**
	 * Color numbers, listed by name. Unlike the drawable and layout groups, their values jump
	 * about, from detail_theme_color at 1661272065, the lowest, to detail_popup_list_item_fg at
	 * 1661272264, the highest. List position says nothing about the value. Several names here
	 * repeat names used in other groups with different numbers.
	 */
	public static final class ColorIds{
		
		/**
		 * colorAccent, colorPrimary and colorPrimaryDark hold three consecutive numbers,
		 * 1661272232 to 1661272234. Their names sort ahead of every detail_ name because 'c'
		 * precedes 'd'.
		 */
		public static int colorAccent = 1661272232;
		
		public static int colorPrimary = 1661272233;
		
		public static int colorPrimaryDark = 1661272234;
		
		/**
		 * Names such as this one are ordered as text, not by any value the suffix might suggest.
		 * detail_051b28 comes first among the detail_ colors because '0' is the lowest character
		 * it starts with. Its number, 1661272099, is nonetheless higher than those of the shorter
		 * suffixes below it.
		 */
		public static int detail_051b28 = 1661272099;
		
		public static int detail_11_11_red = 1661272181;
		
		/**
		 * The single-character suffixes 3, 4, 6, 9, a, b, c, d and e take 1661272080 to 1661272088
		 * in that order. The two-character suffixes 4d, 4e, cf, e5, e7, f5, f7, f8, f9 and ff
		 * follow at 1661272089 to 1661272098. The six-character suffixes 051b28, 4a90e2 and 9a9a9a
		 * end the run at 1661272099 to 1661272101.
		 */
		public static int detail_3 = 1661272080;
		
		public static int detail_4 = 1661272081;
		
		public static int detail_4a90e2 = 1661272100;
		
		public static int detail_4d = 1661272089;
		
		public static int detail_4e = 1661272090;
		
		public static int detail_5f646c = 1661272184;
		
		public static int detail_6 = 1661272082;
		
		public static int detail_666666 = 1661272185;
		
		public static int detail_9 = 1661272083;
		
		public static int detail_9a9a9a = 1661272101;
		
		public static int detail_a = 1661272084;
		
		public static int detail_b = 1661272085;
		
		public static int detail_bar_bg_button_color_grey = 1661272071;
		
		public static int detail_bar_desc = 1661272191;
		
		public static int detail_bar_text = 1661272152;
		
		public static int detail_black = 1661272075;
		
		public static int detail_black_10 = 1661272162;
		
		public static int detail_black_4 = 1661272161;
		
		public static int detail_bottom_icon_color = 1661272163;
		
		public static int detail_bottom_icon_fav_done = 1661272164;
		
		public static int detail_bottom_icon_wang_enable = 1661272165;
		
		public static int detail_bottom_presell_txt_invisable = 1661272180;
		
		/**
		 * Shares its name with the first layout in LayoutRes and LayoutIds, 1661140993, but holds
		 * 1661272168 here. detail_bottombar_p, just below, is one less at 1661272167 even though
		 * it sorts after.
		 */
		public static int detail_bottombar = 1661272168;
		
		public static int detail_bottombar_p = 1661272167;
		
		public static int detail_bottombar_presale_buybg = 1661272169;
		
		public static int detail_btn_pressed_bg_dark = 1661272120;
		
		public static int detail_button_bg_color = 1661272170;
		
		public static int detail_button_bg_pressed = 1661272171;
		
		public static int detail_button_border_color = 1661272172;
		
		/**
		 * Its value, 1661272262, is far from the other detail_button_ colors, 1661272170 to
		 * 1661272174, and is the second highest color number here after detail_popup_list_item_fg.
		 */
		public static int detail_button_default_color = 1661272262;
		
		public static int detail_button_default_text_color = 1661272173;
		
		public static int detail_button_default_text_pressed_color = 1661272174;
		
		public static int detail_c = 1661272086;
		
		public static int detail_cf = 1661272091;
		
		public static int detail_cnquality_countdown_bg = 1661272134;
		
		public static int detail_cnquality_price_bg = 1661272133;
		
		public static int detail_comment_tag_selected = 1661272126;
		
		public static int detail_d = 1661272087;
		
		public static int detail_desc_component_coupon_checked_bg = 1661272113;
		
		public static int detail_desc_component_coupon_nor_bg = 1661272112;
		
		public static int detail_desc_container_style2_nomoretip_bg = 1661272111;
		
		public static int detail_desc_container_style2_nomoretip_textcolor = 1661272110;
		
		public static int detail_desc_error_fg = 1661272109;
		
		public static int detail_desc_indicator_selected_bg = 1661272108;
		
		public static int detail_desc_measure_background_color = 1661272116;
		
		public static int detail_desc_measure_text = 1661272114;
		
		public static int detail_desc_measure_tip = 1661272115;
		
		public static int detail_desc_normal_background = 1661272119;
		
		public static int detail_desc_normal_text = 1661272118;
		
		public static int detail_desc_product_key = 1661272117;
		
		/**
		 * The same name is a drawable in both drawable groups, at 1661075503, while here it is the
		 * color 1661272107. detail_desc_skubar_unchecked_bg likewise differs, 1661075504 against
		 * 1661272106. Here the unchecked color is the smaller of the two numbers, the reverse of
		 * the drawables.
		 */
		public static int detail_desc_skubar_checked_bg = 1661272107;
		
		public static int detail_desc_skubar_unchecked_bg = 1661272106;
		
		public static int detail_desc_text_color = 1661272186;
		
		public static int detail_divider_backgroud = 1661272129;
		
		public static int detail_divider_color = 1661272069;
		
		public static int detail_division_bg_color = 1661272187;
		
		public static int detail_e = 1661272088;
		
		public static int detail_e5 = 1661272092;
		
		public static int detail_e7 = 1661272093;
		
		public static int detail_extra_price_fg = 1661272131;
		
		public static int detail_f5 = 1661272094;
		
		public static int detail_f7 = 1661272095;
		
		public static int detail_f8 = 1661272096;
		
		public static int detail_f9 = 1661272097;
		
		public static int detail_fenwei_bg = 1661272158;
		
		public static int detail_ff = 1661272098;
		
		public static int detail_float_dialog_bg = 1661272150;
		
		public static int detail_galery_picture_bottom_bg = 1661272102;
		
		public static int detail_gray = 1661272121;
		
		public static int detail_green = 1661272076;
		
		public static int detail_half_orange_light_2 = 1661272072;
		
		public static int detail_jhs_common_fg = 1661272138;
		
		public static int detail_jhs_interval_origin_text = 1661272192;
		
		public static int detail_jhs_not_start = 1661272140;
		
		public static int detail_jhs_online = 1661272141;
		
		public static int detail_jhs_view_bg = 1661272137;
		
		public static int detail_jhs_white_text = 1661272142;
		
		public static int detail_light_orange = 1661272078;
		
		public static int detail_main_price_fg = 1661272132;
		
		public static int detail_main_saleinfo_bg = 1661272136;
		
		public static int detail_more_icon_color = 1661272176;
		
		public static int detail_orange = 1661272077;
		
		public static int detail_orange_light_1 = 1661272079;
		
		public static int detail_packing_list_txt_color = 1661272182;
		
		public static int detail_page_background = 1661272127;
		
		public static int detail_popup_list_item_fg = 1661272264;
		
		public static int detail_pressed_bg_light_d = 1661272155;
		
		public static int detail_pressed_bg_light_pressed = 1661272154;
		
		public static int detail_product_title = 1661272178;
		
		public static int detail_product_value = 1661272179;
		
		public static int detail_rate_tag_negative = 1661272157;
		
		public static int detail_rate_tag_positive = 1661272156;
		
		public static int detail_right_text = 1661272153;
		
		public static int detail_service_banner_orange = 1661272190;
		
		public static int detail_service_banner_white = 1661272189;
		
		public static int detail_shop_high_bg = 1661272166;
		
		public static int detail_shop_low_bg = 1661272143;
		
		public static int detail_sku_picker_text_fg = 1661272175;
		
		public static int detail_sub_price_fg = 1661272130;
		
		public static int detail_sub_title = 1661272151;
		
		public static int detail_tabwidget = 1661272144;
		
		public static int detail_text_accessory = 1661272125;
		
		public static int detail_text_bold = 1661272123;
		
		public static int detail_text_default = 1661272122;
		
		public static int detail_text_divider = 1661272124;
		
		public static int detail_text_jhs_promotion = 1661272139;
		
		public static int detail_text_price = 1661272135;
		
		/**
		 * Lowest color number, 1661272065. detail_transparent, detail_white and detail_title
		 * follow at 1661272066 to 1661272068, although they sit far apart in the list.
		 */
		public static int detail_theme_color = 1661272065;
		
		public static int detail_tip2color = 1661272183;
		
		public static int detail_tips = 1661272160;
		
		public static int detail_title = 1661272068;
		
		public static int detail_title_share = 1661272177;
		
		public static int detail_transparent = 1661272066;
		
		public static int detail_view_background = 1661272128;
		
		public static int detail_white = 1661272067;
		
		public static int detail_white_70 = 1661272073;
		
		public static int detail_white_80 = 1661272074;
		
		public static int inter_tip_color = 1661272159;
		
		public static int right_iconfont_color = 1661272188;
		
		public static int taodetail_core_external_circular_progress_background = 1661272105;
		
		public static int taodetail_core_external_circular_progress_ringcolor = 1661272103;
		
		public static int taodetail_core_external_circular_progress_textcolor = 1661272104;
		
		public static int tm_mcart_color_amount_high = 1661272146;
		
		public static int tm_mcart_color_amount_middle = 1661272145;
		
		public static int tm_mcart_color_coupon_bg_high = 1661272149;
		
		public static int tm_mcart_color_coupon_bg_low = 1661272147;
		
		public static int tm_mcart_color_coupon_bg_middle = 1661272148;
    }

	/**
	 * String numbers, ordered by name. They range from app_name, the lowest at 1661403136, to
	 * detail_url, the highest at 1661403239. Several names overlap other groups with different
	 * numbers: buy is also a view id and detail_main_coupon also a layout. The group name decides
	 * which item a number refers to.
	 */
	public static final class StringIds {
		
		public static int addcart = 1661403206;
		
		public static int app_name = 1661403136;
		
		/**
		 * Not the same number as the buy view id: 1661403205 here against 1661599759 in IdRes and
		 * ViewIds. addcart, just above, is 1661403206 and confirm is 1661403207, so these three
		 * take consecutive numbers in an order that differs from their name order.
		 */
		public static int buy = 1661403205;
		
		public static int clipboard_copied = 1661403183;
		
		public static int close = 1661403197;
		
		public static int config_app_type = 1661403144;
		
		public static int confirm = 1661403207;
		
		public static int default_layout = 1661403145;
		
		public static int detail_bottom_bar_jhs_countdowntip = 1661403209;
		
		public static int detail_buy_more = 1661403213;
		
		public static int detail_call_service = 1661403216;
		
		public static int detail_cancel = 1661403214;
		
		public static int detail_cart = 1661403217;
		
		public static int detail_content_description_pic = 1661403203;
		
		public static int detail_desc_caption_desc = 1661403219;
		
		public static int detail_desc_caption_recommend = 1661403221;
		
		public static int detail_desc_caption_spec = 1661403220;
		
		public static int detail_desc_dataquerying_tip = 1661403223;
		
		public static int detail_desc_error_emptydata_tip = 1661403224;
		
		public static int detail_desc_error_network_tip = 1661403222;
		
		public static int detail_desc_pack_up = 1661403234;
		
		public static int detail_desc_see_more = 1661403233;
		
		public static int detail_enter_market = 1661403218;
		
		public static int detail_gallery_scroll_limit_tips = 1661403204;
		
		public static int detail_hot_activity = 1661403211;
		
		public static int detail_hot_bottombar_remind_name = 1661403231;
		
		public static int detail_hot_bottombar_seckill_name = 1661403230;
		
		public static int detail_hot_bottombar_warm_name = 1661403232;
		
		public static int detail_hot_get_quest_fail = 1661403228;
		
		public static int detail_hot_seckill_unstart = 1661403229;
		
		public static int detail_hot_set_remind_fail = 1661403227;
		
		public static int detail_hot_set_remind_success = 1661403226;
		
		/**
		 * Also the name of a layout, 1661141054 in both layout groups. Here it is the string
		 * 1661403184, immediately followed in number by detail_main_shopinfo_alldetail at
		 * 1661403185.
		 */
		public static int detail_main_coupon = 1661403184;
		
		public static int detail_main_shopinfo_alldetail = 1661403185;
		
		public static int detail_main_shopinfo_fans = 1661403187;
		
		public static int detail_main_shopinfo_new = 1661403186;
		
		public static int detail_net_error = 1661403198;
		
		public static int detail_no_data = 1661403199;
		
		public static int detail_query_error = 1661403215;
		
		public static int detail_reload = 1661403200;
		
		public static int detail_right_arrow = 1661403235;
		
		public static int detail_see_more = 1661403212;
		
		public static int detail_total_price = 1661403210;
		
		/**
		 * Highest string number, 1661403239. It directly follows the two avatar url strings at
		 * 1661403237 and 1661403238, though it sorts far earlier by name.
		 */
		public static int detail_url = 1661403239;
		
		public static int detail_zhongrentuan_title = 1661403236;
		
		/**
		 * Its value, 1661403139, sits between app_name at 1661403136 and config_app_type at
		 * 1661403144. No string field holds 1661403137, 1661403138 or 1661403140 to 1661403143.
		 */
		public static int finish = 1661403139;
		
		public static int jhs_buy = 1661403208;
		
		public static int mock_layout = 1661403146;
		
		public static int spike_before_begin = 1661403225;
		
		public static int tao_iconfont_services_right = 1661403178;
		
		public static int taodetail_avatar_80_url = 1661403238;
		
		public static int taodetail_avatar_url = 1661403237;
		
		public static int taodetail_core_external_circular_progress_text = 1661403182;
		
		public static int taodetail_iconfont_add = 1661403160;
		
		public static int taodetail_iconfont_appreciate_fill = 1661403181;
		
		public static int taodetail_iconfont_back = 1661403147;
		
		public static int taodetail_iconfont_cart = 1661403150;
		
		public static int taodetail_iconfont_detail_t3d_close = 1661403171;
		
		public static int taodetail_iconfont_detail_t3d_full = 1661403169;
		
		public static int taodetail_iconfont_detail_t3d_loading = 1661403170;
		
		public static int taodetail_iconfont_fav = 1661403179;
		
		public static int taodetail_iconfont_fav_done = 1661403180;
		
		public static int taodetail_iconfont_info = 1661403159;
		
		public static int taodetail_iconfont_location_fill = 1661403167;
		
		public static int taodetail_iconfont_miaoshifu_right = 1661403163;
		
		public static int taodetail_iconfont_more = 1661403148;
		
		public static int taodetail_iconfont_more_android = 1661403149;
		
		public static int taodetail_iconfont_present = 1661403154;
		
		public static int taodetail_iconfont_recharge = 1661403155;
		
		public static int taodetail_iconfont_right = 1661403161;
		
		public static int taodetail_iconfont_round_check = 1661403158;
		
		public static int taodetail_iconfont_search = 1661403151;
		
		public static int taodetail_iconfont_share = 1661403165;
		
		public static int taodetail_iconfont_share_gift = 1661403166;
		
		public static int taodetail_iconfont_share_money_bag_fill = 1661403164;
		
		public static int taodetail_iconfont_share_present = 1661403168;
		
		public static int taodetail_iconfont_shop = 1661403157;
		
		public static int taodetail_iconfont_sku_right = 1661403162;
		
		public static int taodetail_iconfont_tag = 1661403152;
		
		public static int taodetail_iconfont_tag_fill = 1661403153;
		
		public static int taodetail_iconfont_wifi = 1661403156;
		
		public static int tm_detail_miaoxiansheng_content1 = 1661403194;
		
		public static int tm_detail_miaoxiansheng_content2 = 1661403195;
		
		public static int tm_detail_miaoxiansheng_content3 = 1661403196;
		
		public static int tm_detail_miaoxiansheng_tittle = 1661403193;
		
		public static int tm_detal_tmall_point_times = 1661403202;
		
		public static int tm_detal_tmall_points = 1661403201;
		
		public static int tm_mcart_str_coupon_get = 1661403189;
		
		public static int tm_mcart_str_coupon_get_coupons = 1661403191;
		
		public static int tm_mcart_str_coupon_got = 1661403190;
		
		public static int tm_mcart_str_get_coupon = 1661403188;
		
		public static int tm_str_pls_login = 1661403192;
		
		public static int tmall_iconfont_fav = 1661403172;
		
		public static int tmall_iconfont_fav_done = 1661403173;
		
		public static int tmall_iconfont_pack_up = 1661403177;
		
		public static int tmall_iconfont_see_more = 1661403176;
		
		public static int tmall_iconfont_shop = 1661403174;
		
		public static int tmall_iconfont_wangwang = 1661403175;
    }
	
	/**
	 * Dimension numbers, ordered by name as text. The lowest is detail_f9_dp at 1661337604, listed
	 * last among the detail_f entries. The highest is detail_zhongrentuan_progressbar_width at
	 * 1661337665.
	 */
	public static final class DimenIds{
		
		/**
		 * detail_bottom_bar_height and detail_bottom_bar_hint_height hold 1661337660 and
		 * 1661337661. The run from 1661337660 to 1661337665 continues through right_iconfont_size,
		 * o2o_action_font_size and detail_vh_combo_height, names that sort far apart.
		 */
		public static int detail_bottom_bar_height = 1661337660;
		
		public static int detail_bottom_bar_hint_height = 1661337661;
		
		/**
		 * Digits in names sort as characters, so detail_d10 at 1661337635 comes before detail_d2
		 * at 1661337627. Across the detail_d entries the numbers still rise with the digits in the
		 * name: detail_d2 is 1661337627, detail_d9 is 1661337634, and detail_d50 is 1661337650.
		 */
		public static int detail_d10 = 1661337635;
		
		public static int detail_d12 = 1661337636;
		
		public static int detail_d14 = 1661337637;
		
		public static int detail_d15 = 1661337638;
		
		public static int detail_d16 = 1661337639;
		
		public static int detail_d18 = 1661337640;
		
		public static int detail_d2 = 1661337627;
		
		public static int detail_d20 = 1661337641;
		
		public static int detail_d21 = 1661337642;
		
		public static int detail_d23 = 1661337643;
		
		public static int detail_d24 = 1661337644;
		
		public static int detail_d25 = 1661337645;
		
		public static int detail_d3 = 1661337628;
		
		public static int detail_d30 = 1661337646;
		
		public static int detail_d32 = 1661337647;
		
		public static int detail_d34 = 1661337648;
		
		public static int detail_d4 = 1661337629;
		
		public static int detail_d42 = 1661337649;
		
		public static int detail_d5 = 1661337630;
		
		public static int detail_d50 = 1661337650;
		
		public static int detail_d6 = 1661337631;
		
		public static int detail_d7 = 1661337632;
		
		public static int detail_d8 = 1661337633;
		
		public static int detail_d9 = 1661337634;
		
		public static int detail_desc_goodsmatching_itempicwidth = 1661337659;
		
		public static int detail_desc_picwithtitle_picwidth = 1661337658;
		
		public static int detail_extra_price_text_size = 1661337657;
		
		/**
		 * detail_f10_dp to detail_f28_dp take 1661337605 to 1661337616 in steps of one.
		 * detail_f9_dp, sorted last as text, holds 1661337604, one below detail_f10_dp.
		 */
		public static int detail_f10_dp = 1661337605;
		
		public static int detail_f11_dp = 1661337606;
		
		public static int detail_f12_dp = 1661337607;
		
		public static int detail_f13_dp = 1661337608;
		
		public static int detail_f14_dp = 1661337609;
		
		public static int detail_f15_dp = 1661337610;
		
		public static int detail_f16_dp = 1661337611;
		
		public static int detail_f17_dp = 1661337612;
		
		public static int detail_f18_dp = 1661337613;
		
		public static int detail_f20_dp = 1661337614;
		
		public static int detail_f24_dp = 1661337615;
		
		public static int detail_f28_dp = 1661337616;
		
		public static int detail_f9_dp = 1661337604;
		
		public static int detail_line_spacing = 1661337652;
		
		public static int detail_list_item_height = 1661337651;
		
		public static int detail_main_price_text_size_big = 1661337654;
		
		public static int detail_main_price_text_size_normal = 1661337653;
		
		public static int detail_sub_price_text_size_normal = 1661337655;
		
		public static int detail_sub_price_text_size_small = 1661337656;
		
		public static int detail_vh_combo_height = 1661337664;
		
		public static int detail_zhongrentuan_progressbar_width = 1661337665;
		
		public static int o2o_action_font_size = 1661337663;
		
		public static int right_iconfont_size = 1661337662;
		
		public static int taodetail_core_external_circular_progress_marginbottom = 1661337621;
		
		public static int taodetail_core_external_circular_progress_margintop = 1661337620;
		
		public static int taodetail_core_external_circular_progress_ringsize = 1661337618;
		
		public static int taodetail_core_external_circular_progress_ringwidth = 1661337619;
		
		public static int taodetail_core_external_circular_progress_textsize = 1661337622;
		
		public static int taodetail_core_external_loading_mask_size = 1661337617;
		
		public static int taodetail_loading_mask_size = 1661337623;
		
		public static int taodetail_main_view_horizontal_margin = 1661337624;
		
		public static int taodetail_main_view_vertical_margin = 1661337625;
		
		public static int tm_detail_margin_one = 1661337626;
    }
	
	/**
	 * Theme numbers follow one rule: detail_themeN holds 1661534208 + (N - 1) for N from 1 to 14.
	 * For example, detail_theme10 is 1661534208 + 9 = 1661534217. Text order puts detail_theme10
	 * to detail_theme14 between detail_theme1 and detail_theme2, so list position does not follow
	 * N.
	 */
	public static final class ThemeIds{
		
		public static int detail_theme1 = 1661534208;
		
		public static int detail_theme10 = 1661534217;
		
		public static int detail_theme11 = 1661534218;
		
		public static int detail_theme12 = 1661534219;
		
		public static int detail_theme13 = 1661534220;
		
		public static int detail_theme14 = 1661534221;
		
		public static int detail_theme2 = 1661534209;
		
		public static int detail_theme3 = 1661534210;
		
		public static int detail_theme4 = 1661534211;
		
		public static int detail_theme5 = 1661534212;
		
		public static int detail_theme6 = 1661534213;
		
		public static int detail_theme7 = 1661534214;
		
		public static int detail_theme8 = 1661534215;
		
		public static int detail_theme9 = 1661534216;
    }
	
	/**
	 * Second view id group. Any name also in IdRes carries the same number here. This side adds
	 * names such as the detail_jhs_interval, detail_quality_tip, detail_zhongrentuan, fmcg and
	 * schedule_item ids. It lacks the phone-number ids, dashLine, root_container, text and the
	 * toast ids of IdRes.
	 */
	public static final class ViewIds{
		
		public static int activity_left = 1661600062;
		
		public static int activity_right = 1661600063;
		
		public static int add_cart = 1661600069;
		
		public static int allowLoop = 1661599746;
		
		/**
		 * Same high-block number as in IdRes, 2131624703. The other high-block names this class
		 * shares with IdRes, such as desc, fav_icon and tv_title, carry the same numbers as their
		 * IdRes twins.
		 */
		public static int background = 2131624703;
		
		public static int bottombar = 1661599753;
		
		public static int bottombar_seckill = 1661599774;
		
		public static int btnMore = 1661599785;
		
		public static int buy = 1661599759;
		
		public static int buy_container = 1661600065;
		
		public static int cart = 1661599758;
		
		public static int cartandbuy = 1661599756;
		
		public static int childrenContainer = 1661599784;
		
		public static int chronometer = 1661600051;
		
		public static int common_image = 1661599883;
		
		public static int container = 2131624225;
		
		public static int container_line = 1661599795;
		
		public static int container_sub_title = 1661599799;
		
		public static int container_title = 1661599797;
		
		public static int content = 2131624139;
		
		/**
		 * Listed before count_down_chronometer here, the reverse of IdRes. Fields are reached by
		 * name, so the order changes nothing for readers; the values, 1661599926 and 1661599927,
		 * match those in IdRes.
		 */
		public static int count_down_desc = 1661599926;
		
		public static int count_down_chronometer = 1661599927;
		
		public static int cu_icon = 1661600021;
		
		public static int dataColumn = 1661599818;
		
		public static int desc = 2131624421;
		
		public static int desc_size_chart_divider_bottom = 1661599821;
		
		public static int desc_size_chart_divider_top = 1661599817;
		
		public static int detail_buy_tips = 1661599755;
		
		public static int detail_desc_tip = 1661599837;
		
		public static int detail_fulldesc_coupon_container = 1661599787;
		
		public static int detail_fulldesc_errorview_erroricon = 1661599800;
		
		public static int detail_fulldesc_errorview_tip = 1661599801;
		
		public static int detail_icon = 1661599836;
		
		/**
		 * The five detail_jhs_interval ids, 1661599910 to 1661599914, exist only in ViewIds. Their
		 * numbers lie between tv_common_original_price at 1661599909 and
		 * detail_jhs_marketing_title at 1661599915.
		 */
		public static int detail_jhs_interval_original_price = 1661599913;
		
		public static int detail_jhs_interval_original_price_label = 1661599912;
		
		public static int detail_jhs_interval_price = 1661599911;
		
		public static int detail_jhs_interval_price_rmb = 1661599910;
		
		public static int detail_jhs_interval_sold_count = 1661599914;
		
		public static int detail_jhs_marketing_desc = 1661599916;
		
		public static int detail_jhs_marketing_extend_desc = 1661599920;
		
		public static int detail_jhs_marketing_get_btn = 1661599918;
		
		public static int detail_jhs_marketing_task_desc = 1661599919;
		
		public static int detail_jhs_marketing_title = 1661599915;
		
		public static int detail_jhs_marketing_type = 1661599917;
		
		/**
		 * Present only here. It takes 1661600015, which no IdRes field holds, between the
		 * 1661600014 logo id and detail_main_shop_info at 1661600016.
		 */
		public static int detail_main_all_goods = 1661600015;
		
		public static int detail_main_comment_count = 1661599997;
		
		public static int detail_main_comment_headimg = 1661599939;
		
		public static int detail_main_comment_list = 1661599998;
		
		public static int detail_main_comment_listitem_content = 1661599943;
		
		public static int detail_main_comment_listitem_content_sku = 1661599945;
		
		public static int detail_main_comment_listitem_datetime = 1661599944;
		
		public static int detail_main_comment_listitem_nick = 1661599941;
		
		public static int detail_main_comment_listitem_userrank = 1661599942;
		
		public static int detail_main_comment_tag = 1661600000;
		
		public static int detail_main_comment_tag_layout = 1661599999;
		
		public static int detail_main_coupon_content = 1661599950;
		
		public static int detail_main_coupon_logo = 1661599949;
		
		public static int detail_main_divider_blank = 1661599793;
		
		public static int detail_main_divider_bolang_line = 1661599955;
		
		public static int detail_main_divider_line_bottom = 1661599957;
		
		public static int detail_main_divider_line_top = 1661599792;
		
		public static int detail_main_divider_no_line_text = 1661599956;
		
		public static int detail_main_divider_text = 1661599794;
		
		public static int detail_main_dsr_item = 1661600002;
		
		public static int detail_main_item_tv = 1661600017;
		
		public static int detail_main_mulstage = 1661599974;
		
		public static int detail_main_price_lt = 1661599978;
		
		/**
		 * detail_main_quality_tips, detail_quality_tips_service_container, quality_tips_more and
		 * the three detail_quality_tip ids fill 1661599991 to 1661599996, a span no IdRes field
		 * uses.
		 */
		public static int detail_main_quality_tips = 1661599991;
		
		public static int detail_main_rights = 1661599970;
		
		public static int detail_main_seller_credit = 1661600012;
		
		public static int detail_main_seller_dsr_info = 1661600001;
		
		public static int detail_main_seller_gold = 1661600007;
		
		public static int detail_main_seller_head = 1661600005;
		
		public static int detail_main_seller_head_container = 1661600004;
		
		public static int detail_main_seller_logo = 1661600013;
		
		public static int detail_main_seller_lt = 1661600006;
		
		public static int detail_main_seller_shopinfo = 1661600003;
		
		public static int detail_main_seller_tip = 1661600008;
		
		public static int detail_main_seller_title = 1661600011;
		
		public static int detail_main_seller_title_lt = 1661600009;
		
		public static int detail_main_shop_international_icon = 1661600010;
		
		public static int detail_main_shop_info = 1661600016;
		
		public static int detail_main_show_gift = 1661600039;
		
		public static int detail_main_sku_content = 1661600030;
		
		public static int detail_main_sku_next = 1661600029;
		
		public static int detail_main_sys_button = 1661600033;
		
		public static int detail_main_tips_container = 1661600143;
		
		public static int detail_main_tips_logo = 1661600145;
		
		public static int detail_main_tips_txt = 1661600146;
		
		public static int detail_main_title = 1661600034;
		
		public static int detail_main_title_divider = 1661600036;
		
		public static int detail_main_title_logo = 1661600035;
		
		public static int detail_main_title_placeHolder = 1661599976;
		
		public static int detail_main_title_share = 1661600037;
		
		public static int detail_main_title_share_icon = 1661600038;
		
		public static int detail_main_title_share_text = 1661600040;
		
		public static int detail_main_title_text = 1661599977;
		
		public static int detail_main_tmall_logo = 1661600014;
		
		public static int detail_mulstage_container = 1661599975;
		
		public static int detail_my_size_chart_dropdown = 1661599895;
		
		public static int detail_quality_tip_iconfont = 1661599994;
		
		public static int detail_quality_tip_image = 1661599995;
		
		public static int detail_quality_tip_name = 1661599996;
		
		public static int detail_quality_tips_service_container = 1661599992;
		
		public static int detail_service_container = 1661599971;
		
		public static int detail_service_desc = 1661599985;
		
		public static int detail_service_icon = 1661599983;
		
		public static int detail_service_name = 1661599984;
		
		public static int detail_tm_level_image = 1661599940;
		
		/**
		 * The nine detail_zhongrentuan ids take 1661600167 to 1661600175, the whole span between
		 * v_symbol_point at 1661600166 and the next id at 1661600176. None of them exists in
		 * IdRes.
		 */
		public static int detail_zhongrentuan_complete_iv = 1661600175;
		
		public static int detail_zhongrentuan_iv = 1661600167;
		
		public static int detail_zhongrentuan_iv_run = 1661600172;
		
		public static int detail_zhongrentuan_progress_layout = 1661600169;
		
		public static int detail_zhongrentuan_progressbar = 1661600171;
		
		public static int detail_zhongrentuan_run_layout = 1661600170;
		
		public static int detail_zhongrentuan_tv = 1661600168;
		
		public static int detail_zhongrentuan_tv_needjoin = 1661600174;
		
		public static int detail_zhongrentuan_tv_ratio = 1661600173;
		
		public static int divider = 2131624221;
		
		public static int entrance_background = 1661599959;
		
		public static int entrance_container = 1661599958;
		
		public static int entrance_foreground = 1661599960;
		
		public static int entrance_left_view = 1661599961;
		
		public static int entrance_right_view = 1661599965;
		
		public static int entrance_tv_level = 1661599963;
		
		public static int entrance_tv_subtitle = 1661599964;
		
		public static int entrance_tv_title = 1661599962;
		
		public static int fav = 1661599760;
		
		public static int fav_container = 1661599757;
		
		public static int fav_icon = 2131624767;
		
		public static int fav_title = 1661599761;
		
		public static int fav_waiting = 1661599762;
		
		public static int fl_loading = 1661599868;
		
		public static int fl_size_chart_actionbar_container = 1661600134;
		
		public static int flash_container = 1661600048;
		
		public static int flash_icon = 1661600049;
		
		public static int flash_title = 1661600050;
		
		/**
		 * The five fmcg ids, 1661599871 to 1661599875, and pro_imgs at 1661599870 exist only here.
		 * IdRes jumps from loading_view at 1661599869 to 1661599876.
		 */
		public static int fmcg_iv = 1661599873;
		
		public static int fmcg_price = 1661599875;
		
		public static int fmcg_recycler_view = 1661599872;
		
		public static int fmcg_title = 1661599871;
		
		public static int fmcg_unit = 1661599874;
		
		public static int foreground = 1661600144;
		
		public static int gestureSupport = 1661599747;
		
		public static int hot_activity_container = 1661600061;
		
		public static int hot_answer_view = 1661599885;
		
		public static int icon = 2131624163;
		
		public static int icon_text = 1661600023;
		
		public static int iftv_icon = 1661599767;
		
		public static int image = 2131624466;
		
		public static int img_combo_item = 1661599886;
		
		public static int item0_container = 1661600052;
		
		public static int item1_container = 1661600055;
		
		public static int item2_container = 1661600058;
		
		public static int itemPic = 1661599816;
		
		public static int itemPic_shaper = 1661599829;
		
		public static int item_icon = 1661600067;
		
		public static int item_icon0 = 1661600053;
		
		public static int item_icon1 = 1661600056;
		
		public static int item_icon2 = 1661600059;
		
		public static int item_price = 2131624644;
		
		public static int item_price0 = 1661600054;
		
		public static int item_price1 = 1661600057;
		
		public static int item_price2 = 1661600060;
		
		public static int item_title = 2131624642;
		
		public static int item_tv = 1661599822;
		
		public static int iv_appreciate = 1661599861;
		
		public static int iv_author_avatar = 1661599858;
		
		public static int iv_desc_quality_item = 1661599842;
		
		public static int iv_desc_quality_item_title = 1661599843;
		
		public static int iv_desc_title = 1661599879;
		
		public static int iv_logo = 1661599796;
		
		public static int iv_qqjx_flag = 1661599929;
		
		public static int iv_tag = 1661599857;
		
		public static int iv_thumbnails = 1661599856;
		
		public static int l_back = 1661599884;
		
		public static int layout_jhs_common_price = 1661599922;
		
		public static int layout_jhs_interval_price = 1661599925;
		
		public static int layout_jhs_price = 1661599921;
		
		public static int layout_jhs_qqjx_price = 1661599924;
		
		public static int line_bottom = 1661599786;
		
		public static int ll_bottom_bar = 1661600147;
		
		public static int ll_bottom_bar_content = 1661600152;
		
		public static int ll_combo_item_list = 1661600157;
		
		public static int ll_container = 1661599863;
		
		public static int ll_count_down_container = 1661599923;
		
		public static int ll_hint_banner = 1661600148;
		
		public static int ll_icon = 1661599766;
		
		public static int ll_my_size_chart_illustration_content = 1661599897;
		
		public static int ll_my_size_chart_rate_content = 1661599899;
		
		public static int ll_presell_btn = 1661599768;
		
		public static int ll_qqjx_country_area = 1661599928;
		
		public static int ll_qqjx_price = 1661599931;
		
		public static int ll_quality_desc = 1661599840;
		
		public static int ll_smcart = 1661600153;
		
		public static int ln_detail_buy_tips = 1661599754;
		
		public static int loading_view = 1661599869;
		
		public static int logoSupport = 1661599748;
		
		public static int lv_data = 1661599866;
		
		public static int mainImg = 1661599809;
		
		public static int mask_layout = 1661600185;
		
		public static int matchingContainer = 1661599810;
		
		public static int more = 1661599948;
		
		public static int more_sub_title = 1661599798;
		
		public static int name = 1661599967;
		
		public static int normalPic = 1661599811;
		
		public static int offline_title_btn_rt = 1661599831;
		
		public static int packing_list_divider = 1661599834;
		
		public static int panoramaPic = 1661599812;
		
		public static int period = 1661600026;
		
		public static int pic_3d = 1661599835;
		
		public static int presell_btn = 1661599770;
		
		public static int presell_tips = 1661599769;
		
		public static int pro_imgs = 1661599870;
		
		public static int progress = 2131624160;
		
		public static int progress_detail_size = 1661600142;
		
		public static int quality_tips_more = 1661599993;
		
		public static int recommend_items = 1661600027;
		
		public static int recommend_items_container = 1661600028;
		
		public static int recycler_view = 1661600066;
		
		public static int reloadButton = 1661599802;
		
		public static int remind_btn = 1661599776;
		
		public static int remind_settting = 1661599764;
		
		public static int richview_panorama = 1661599745;
		
		public static int right = 1661599824;
		
		public static int right_icon = 1661600025;
		
		public static int rl_combo_container = 1661600154;
		
		public static int rl_o2o_container = 1661600158;
		
		public static int rl_panel = 1661599865;
		
		public static int rv_my_size_chart = 1661599894;
		
		public static int rv_quality_image_container = 1661599839;
		
		public static int schedule_item_desc = 1661600128;
		
		public static int schedule_item_line = 1661600127;
		
		public static int schedule_item_state = 1661600126;
		
		public static int schedule_item_title = 1661600129;
		
		public static int see_container = 1661600064;
		
		public static int sensorSupport = 1661599749;
		
		public static int service_banner_button = 1661600133;
		
		public static int service_banner_container = 1661600130;
		
		public static int service_banner_logo = 1661600131;
		
		public static int service_banner_tips = 1661600132;
		
		public static int service_desc = 1661599982;
		
		public static int service_icon = 1661599979;
		
		public static int service_icon_font = 1661599980;
		
		public static int service_name = 1661599981;
		
		public static int service_title_icon_font = 1661599989;
		
		public static int service_title_more = 1661599990;
		
		public static int services_title_logo = 1661599987;
		
		public static int services_title_name = 1661599988;
		
		public static int services_title_root = 1661599986;
		
		public static int shadow = 1661599820;
		
		public static int shop = 1661599771;
		
		public static int shop_icon = 1661599772;
		
		public static int shop_title = 1661599773;
		
		public static int space = 1661599968;
		
		public static int spike = 1661599765;
		
		public static int sub_container = 1661600024;
		
		public static int subtitle = 1661599823;
		
		public static int t3d_close = 1661599855;
		
		public static int t3d_container = 1661599845;
		
		public static int t3d_dialog_container = 1661599851;
		
		public static int t3d_dialog_loading = 1661599852;
		
		public static int t3d_dialog_loading_text = 1661599853;
		
		public static int t3d_dialog_pause_blank = 1661599854;
		
		public static int t3d_enlarge = 1661599850;
		
		public static int t3d_image_container = 1661599849;
		
		public static int t3d_loading = 1661599846;
		
		public static int t3d_loading_text = 1661599847;
		
		public static int t3d_pause_blank = 1661599848;
		
		public static int t3d_video_out = 1661599844;
		
		public static int tagContainer = 1661599814;
		
		public static int tao_kit_big_gallery = 1661599876;
		
		public static int tao_kit_gallery_content_tv = 1661599882;
		
		public static int tao_kit_gallery_index_tv = 1661599880;
		
		public static int tao_kit_gallery_ll = 1661599877;
		
		public static int tao_kit_gallery_title_tv = 1661599878;
		
		public static int taodetail_buttons = 1661600179;
		
		public static int taodetail_cancel = 1661600182;
		
		public static int taodetail_errortext = 1661600177;
		
		public static int taodetail_imageView = 1661600178;
		
		public static int taodetail_neterror_popu = 1661600176;
		
		public static int taodetail_refresh = 1661600181;
		
		public static int taodetail_set = 1661600180;
		
		public static int taodetail_uik_circularProgress = 1661600183;
		
		public static int taodetail_uik_progressText = 1661600184;
		
		public static int time_tip = 1661599763;
		
		public static int tip = 2131624227;
		
		public static int tips = 1661599775;
		
		public static int title = 2131624170;
		
		public static int titleColumn = 1661599819;
		
		public static int title_bar = 2131624409;
		
		public static int tm_activity_evaluate_gallery_scroll_view = 1661599881;
		
		public static int tm_detail_background = 1661599864;
		
		public static int tm_detail_enter_youhui = 1661600018;
		
		public static int tm_mcart_coupon_amount_textview = 1661599951;
		
		public static int tm_mcart_coupon_desc_textview = 1661599953;
		
		public static int tm_mcart_coupon_get_btn = 1661599952;
		
		public static int tm_mcart_coupon_valid_time_textview = 1661599954;
		
		public static int tmall_point_icon = 1661600019;
		
		public static int tmall_point_text = 1661600020;
		
		public static int tvBtnTitle = 1661599833;
		
		public static int tvBtnTitleIv = 1661599832;
		
		public static int tvItemTitle = 1661599813;
		
		public static int tvPeriod = 1661599791;
		
		public static int tvPrice = 1661599789;
		
		public static int tvSaleCount = 1661599815;
		
		public static int tvSubTitle = 1661599830;
		
		public static int tvTitle = 1661599790;
		
		public static int tv_author = 1661599859;
		
		public static int tv_bottombar_total_price = 1661599744;
		
		public static int tv_button = 1661600151;
		
		public static int tv_chose_sku = 1661600031;
		
		public static int tv_close = 1661599867;
		
		public static int tv_combo_ic = 1661600156;
		
		public static int tv_combo_item_price = 1661599887;
		
		/**
		 * Present only in ViewIds. Its value, 1661600155, lies between rl_combo_container at
		 * 1661600154 and tv_combo_ic at 1661600156, both of which IdRes also declares.
		 */
		public static int tv_combo_name = 1661600155;
		
		public static int tv_common_original_price = 1661599909;
		
		public static int tv_common_original_price_label = 1661599908;
		
		public static int tv_common_sold_count = 1661599906;
		
		public static int tv_common_tag = 1661599907;
		
		public static int tv_common_tag_ll = 1661599905;
		
		public static int tv_desc_quality_title = 1661599838;
		
		public static int tv_desc_size_chart_item = 1661599890;
		
		public static int tv_desc_size_chart_recommend = 1661599889;
		
		public static int tv_hint = 1661600150;
		
		public static int tv_hintbanner_panel = 1661600149;
		
		public static int tv_jhs_common_price = 1661599904;
		
		public static int tv_jhs_common_price_rmb = 1661599903;
		
		public static int tv_jhs_qqjx_price = 1661599933;
		
		public static int tv_jhs_qqjx_price_rmb = 1661599932;
		
		public static int tv_like_count = 1661599860;
		
		public static int tv_listitem_my_size_chart_title = 1661599937;
		
		public static int tv_listitem_my_size_chart_val = 1661599938;
		
		public static int tv_my_size_chart_illustration_title = 1661599896;
		
		public static int tv_my_size_chart_rate_content_size = 1661599900;
		
		public static int tv_my_size_chart_rate_title = 1661599898;
		
		public static int tv_my_size_chart_tip = 1661599893;
		
		public static int tv_my_size_chart_title = 1661599892;
		
		public static int tv_o2o_action = 1661600164;
		
		public static int tv_o2o_arrow_right = 1661600159;
		
		public static int tv_o2o_location = 1661600163;
		
		public static int tv_o2o_location_ic = 1661600160;
		
		public static int tv_o2o_shop_info = 1661600162;
		
		public static int tv_o2o_shop_name = 1661600161;
		
		public static int tv_qqjx_goods_way = 1661599930;
		
		public static int tv_qqjx_original_price = 1661599935;
		
		public static int tv_qqjx_original_price_label = 1661599934;
		
		public static int tv_qqjx_sold_count = 1661599936;
		
		public static int tv_quality_desc = 1661599841;
		
		public static int tv_recommend_size_chart_tip = 1661599902;
		
		public static int tv_recommend_size_chart_title = 1661599901;
		
		public static int tv_recommend_tip = 1661600032;
		
		public static int tv_size_chart_actionbar_back = 1661600135;
		
		public static int tv_size_chart_actionbar_edit = 1661600137;
		
		public static int tv_size_chart_actionbar_title = 1661600136;
		
		public static int tv_title = 2131624895;
		
		public static int tv_update_time = 1661599862;
		
		public static int unit = 1661600068;
		
		public static int upBlock = 1661599788;
		
		public static int v_detail_size_chart_bottom_div = 1661599891;
		
		public static int v_detail_size_chart_top_div = 1661599888;
		
		public static int v_my_size_chart = 1661600138;
		
		public static int v_my_size_chart_illustration = 1661600140;
		
		public static int v_my_size_chart_rate_info = 1661600141;
		
		public static int v_recommend_size_chart = 1661600139;
		
		public static int v_symbol_point = 1661600166;
		
		public static int v_symbol_shadow = 1661600165;
		
		public static int value = 1661599969;
		
		public static int wangwang = 1661599777;
		
		public static int wangwang_icon = 1661599778;
		
		public static int wangwang_title = 1661599779;
		
		public static int wear_dataColumn = 1661599825;

		public static int wear_item_content_lt = 1661599828;
		
		public static int wear_item_title = 1661599827;
		
		public static int wear_item_title_line = 1661599826;
		
		public static int youhui_text = 1661600022;
		
		/**
		 * Last entry. As in IdRes, zoomSupport closes the five consecutive values 1661599746 to
		 * 1661599750. Nothing in this class follows it, and the toast ids that end the IdRes list
		 * have no counterpart here.
		 */
		public static int zoomSupport = 1661599750;
    }
	
	/**
	 * Attribute sets. Each int[] lists attribute numbers in ascending order. Each plain int named
	 * with an array's name plus an underscore suffix is a position in that array, so
	 * Name[Name_suffix] gives the number for that attribute. The four arrays together cover every
	 * value from 1661009920 to 1661009978 exactly once. The arrays are shared objects reached
	 * through non-final fields, so writing an element or reassigning a field changes it for every
	 * reader.
	 */
	public static final class StyleableIds{
		
		/**
		 * Sixteen entries in two runs, 1661009941 to 1661009948 and 1661009967 to 1661009974. The
		 * gap between them holds the second half of DetailExt_FeatureNameSpace. Reordering these
		 * entries would shift what every index field below selects, since those fields store
		 * positions, not attribute numbers.
		 */
		public static int[] DetailCore_TBCircularProgress = {
				1661009941, 1661009942, 1661009943, 1661009944, 
				1661009945, 1661009946, 1661009947, 1661009948, 
				1661009967, 1661009968, 1661009969, 1661009970, 
				1661009971, 1661009972, 1661009973, 1661009974
			};
		
		/**
		 * Eight index fields follow, covering positions 0 to 7 once each, so all of them point
		 * into the first run. progressAlpha, at 6, reads DetailCore_TBCircularProgress[6], which
		 * is 1661009947.
		 */
		public static int DetailCore_TBCircularProgress_progressAlpha = 6;
		
		public static int DetailCore_TBCircularProgress_progressBackground = 7;
		
		public static int DetailCore_TBCircularProgress_progressText = 3;
		
		public static int DetailCore_TBCircularProgress_progressTextColor = 5;
		
		public static int DetailCore_TBCircularProgress_progressTextSize = 4;
		
		/**
		 * Position 0, so DetailCore_TBCircularProgress[0] yields 1661009941. ringWidth at 1 and
		 * ringSize at 2 give 1661009942 and 1661009943. Positions 8 to 15, the second run, have no
		 * named index in this class.
		 */
		public static int DetailCore_TBCircularProgress_ringColor = 0;
		
		public static int DetailCore_TBCircularProgress_ringSize = 2;
		
		public static int DetailCore_TBCircularProgress_ringWidth = 1;
		
		/**
		 * Thirty-six entries: 1661009923 to 1661009940, then 1661009949 to 1661009966, skipping
		 * the eight numbers used by the first run of DetailCore_TBCircularProgress. The eighteen
		 * index fields below use each position from 0 to 17 once, so all of them land in the
		 * first, consecutive run.
		 */
		public static int[] DetailExt_FeatureNameSpace = {
				1661009923, 1661009924, 1661009925, 1661009926,
				1661009927, 1661009928, 1661009929, 1661009930,
				1661009931, 1661009932, 1661009933, 1661009934,
				1661009935, 1661009936, 1661009937, 1661009938, 
				1661009939, 1661009940, 1661009949, 1661009950,
				1661009951, 1661009952, 1661009953, 1661009954, 
				1661009955, 1661009956, 1661009957, 1661009958, 
				1661009959, 1661009960, 1661009961, 1661009962, 
				1661009963, 1661009964, 1661009965, 1661009966
			};
		
		/**
		 * Position 12, so DetailExt_FeatureNameSpace[12] is 1661009923 + 12 = 1661009935. The
		 * first eighteen entries are consecutive, so any index k from 0 to 17 in this set maps to
		 * 1661009923 + k.
		 */
		public static int DetailExt_FeatureNameSpace_autoScaleFeature = 12;
		
		public static int DetailExt_FeatureNameSpace_binaryPageFeature = 5;
		
		public static int DetailExt_FeatureNameSpace_bounceScrollFeature = 10;
		
		public static int DetailExt_FeatureNameSpace_cellAnimatorFeature = 15;
		
		public static int DetailExt_FeatureNameSpace_clickDrawableMaskFeature = 0;
		
		public static int DetailExt_FeatureNameSpace_clickViewMaskFeature = 4;
		
		/**
		 * Highest index in use. DetailExt_FeatureNameSpace[17] is 1661009923 + 17 = 1661009940,
		 * the last number before the array jumps to 1661009949 at position 18. The rule 1661009923
		 * + k stops holding from position 18 onward, where it would give 1661009941 instead of
		 * 1661009949.
		 */
		public static int DetailExt_FeatureNameSpace_dragToRefreshFeature = 17;
		
		public static int DetailExt_FeatureNameSpace_imagesavefeature = 14;
		
		public static int DetailExt_FeatureNameSpace_parallaxScrollFeature = 9;
		
		public static int DetailExt_FeatureNameSpace_pencilShapeFeature = 11;
		
		public static int DetailExt_FeatureNameSpace_pinnedHeaderFeature = 6;
		
		public static int DetailExt_FeatureNameSpace_pullToRefreshFeature = 7;
		
		public static int DetailExt_FeatureNameSpace_ratioFeature = 1;
		
		public static int DetailExt_FeatureNameSpace_recyclerCellAnimatorFeature = 16;
		
		/**
		 * Position 13 reads 1661009936, and imagesavefeature, above, at 14 reads 1661009937. Each
		 * index field here names a distinct position, so two features never read the same
		 * attribute number.
		 */
		public static int DetailExt_FeatureNameSpace_rotateFeature = 13;
		
		public static int DetailExt_FeatureNameSpace_roundFeature = 2;
		
		public static int DetailExt_FeatureNameSpace_roundRectFeature = 3;
		
		public static int DetailExt_FeatureNameSpace_stickyScrollFeature = 8;
		
		/**
		 * Three entries, 1661009920 to 1661009922, the lowest numbers of any array here. Each of
		 * the three positions has an index field.
		 */
		public static int[] Detail_RoundCornerImageView = {
				1661009920, 1661009921, 1661009922
			};
		
		public static int Detail_RoundCornerImageView_border_color = 1;
		
		public static int Detail_RoundCornerImageView_border_padding = 2;
		
		/**
		 * Position 0 reads 1661009920, border_color at 1 reads 1661009921, and border_padding at 2
		 * reads 1661009922. In this set the name order of the index fields differs from their
		 * position order.
		 */
		public static int Detail_RoundCornerImageView_border_width = 0;
		
		/**
		 * Four entries, 1661009975 to 1661009978, the highest numbers of the four arrays, with one
		 * index field for each position.
		 */
		public static int[] GEView = {
			1661009975, 1661009976, 1661009977, 1661009978
		};	
		
		public static int GEView_extendedViewFeature = 0;
		
		/**
		 * maxZoomScale reads position 3, 1661009978, and minZoomScale reads position 2,
		 * 1661009977. Swapping these two indexes would exchange the attributes a caller reads for
		 * the maximum and the minimum.
		 */
		public static int GEView_maxZoomScale = 3;
		
		public static int GEView_minZoomScale = 2;
		
		public static int GEView_useLoading = 1;
    }
}
