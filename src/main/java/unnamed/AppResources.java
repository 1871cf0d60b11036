package unnamed;

/**
 * Holds the integer resource identifiers for one resource package, grouped by resource type. Each
 * value follows the Android layout 0xPPTTEEEE: the package byte, then the type byte, then a 16-bit
 * entry index. The fields are public static but not final, so javac does not inline them as
 * constants into callers. Every use reads the field at run time, which means a value assigned here
 * at run time is what callers see.
 */
public final class AppResources {

   /**
    * unnamed:drawable
    */
   public static final class DrawableRes {
       /**
        * Drawable identifiers start at 1661075456, which is 0x63020000: package 0x63, type 0x02,
        * entry 0. Every value in this class must keep that package and type prefix, or lookups
        * resolve into another type's table.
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
        * The entry index jumps here from 0x0026 to 0x0028. Entry indices need not be contiguous,
        * so code must never compute one identifier from a neighbour by adding an offset.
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
       public static int dialog_error_bt_cs = 1661075565;
       public static int jhs_bg_common_detail_price_countdown = 1661075574;
       public static int jhs_bg_fcdp_detail_price_countdown = 1661075575;
       public static int jhs_bg_qqjx_detail_price_countdown = 1661075577;
       public static int offline_store = 1661075582;
       public static int seller_rate_blue = 1661075584;
       public static int seller_rate_cap = 1661075585;
       public static int seller_rate_crown = 1661075586;
       public static int seller_rate_red = 1661075587;
       public static int tao_kit_loading = 1661075590;
       public static int taodetail_core_external_shape_waitview = 1661075591;
       public static int taodetail_core_external_shape_waitview_transparent = 1661075592;
       public static int taodetail_waiting = 1661075593;
       /**
        * The value 1661075637 is entry 0xB5, well past the run before it. Identifiers here are not
        * dense and are not bounded by the field count, so none of them may be used as an array
        * index.
        */
       public static int tb_icon_detail_tmallicon = 1661075637;
       public static int tm_user_head = 1661075694;
       /**
        * Entry 0xF2 of the drawable type. The name matches the layout toast_three_row, but the two
        * are distinct identifiers in different type tables and cannot be used interchangeably.
        */
       public static int toast_three_row_bg = 1661075698;
   }


   /**
    * unnamed:id
    */
   public static final class IdRes {
       /**
        * View identifiers of this package use type 0x0A; for example 1661599744 is 0x630A0000. The
        * fields are ordered by name, not by value, so the source order says nothing about numeric
        * order.
        */
       public static int activity_left = 1661600062;
       public static int activity_right = 1661600063;
       public static int add_cart = 1661600069;
       public static int allowLoop = 1661599746;
       /**
        * This identifier is 2131624703 (0x7F0E03FF), which carries package byte 0x7F rather than
        * 0x63. It therefore resolves in a different package's table than its neighbours. Changing
        * it to a 0x63-prefixed value would point at a different, or absent, view.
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
       /**
        * This is another 0x7F-package identifier (0x7F0E0221). Any view id here that shares its
        * name with an id in that package must keep the same number so both sides refer to one
        * view.
        */
       public static int container = 2131624225;
       public static int container_line = 1661599795;
       public static int container_sub_title = 1661599799;
       public static int container_title = 1661599797;
       public static int content = 2131624139;
       public static int count_down_chronometer = 1661599927;
       public static int count_down_desc = 1661599926;
       public static int cu_icon = 1661600021;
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
       public static int foreground = 1661600144;
       public static int gestureSupport = 1661599747;
       public static int hot_activity_container = 1661600061;
       public static int hot_answer_view = 1661599885;
       public static int icon = 2131624163;
       public static int icon_text = 1661600023;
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
        * Entry 0 of the 0x630A view type (0x630A0000). It is a valid, non-zero identifier; only
        * the value 0 as a whole stands for no resource.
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
       /**
        * This is a 0x7F-package identifier among 0x63 ones. Callers comparing view ids must
        * compare the full int, since the low 16 bits alone can collide across packages.
        */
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
       public static int zoomSupport = 1661599750;
   }


   /**
    * unnamed:layout
    */
   public static final class LayoutRes {
       /**
        * Layout identifiers use type 0x03; 1661140993 is 0x63030001, entry 1. Each value names an
        * inflatable layout, so passing a drawable or id value from the other classes in its place
        * fails the type check at lookup.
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
       public static int detail_main_title = 1661141087;
       public static int detail_market_flash_activity = 1661141090;
       public static int detail_market_hot_activity = 1661141091;
       public static int detail_market_hot_activity_item = 1661141092;
       public static int detail_market_recommend = 1661141093;
       public static int detail_market_recommend_holder = 1661141094;
       public static int detail_market_recommend_item = 1661141095;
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
        * Entry 0xD0 (0x630300D0) sits far beyond the preceding 0x7E. As with the other tables, the
        * gap does not mean the entries in between exist.
        */
       public static int toast_three_row = 1661141200;
   }


}
