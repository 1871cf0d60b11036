package unnamed;

/**
 * 这是一个常量类，记载了R.java文件里各个资源的ID.
 */
public final class ResourceIds {

    /**
     * 颜色资源的ID.
     */
    public static final class Color2 {
          /**
           * Each value follows the Android resource ID layout 0xPPTTEEEE: one byte of package, one
           * byte of type, then a 16-bit entry index. For example, 2131361809 is 0x7F0A0011, which
           * is package 0x7F, type 0x0A and entry 0x0011. A value only resolves through Resources
           * if that package and type are loaded at runtime, so a number copied from another R file
           * will not resolve.
           */
          public static int a = 2131361809;
          /**
           * Entries are not sorted by value. When adding or changing one, check the whole class
           * for a reused number, because two names holding the same ID would silently resolve to
           * the same color.
           */
          public static int normal = 2131361810;
          public static int pressed = 2131361811;
          public static int tm_rate_submit_btn_p = 2131361812;
          public static int tm_rate_submit_btn_enable = 2131361813;
          public static int tm_rate_main_background = 2131361814;
          public static int tm_nav_separator = 2131361815;
          public static int tm_nav_icon = 2131361816;
          public static int tm_nav_title = 2131361817;
          public static int tm_nav_background = 2131361818;
          public static int tm_nav_bottom_bar_bg = 2131361819;
          public static int tm_nav_actionbar_indicator = 2131361820;
          public static int tm_nav_action_icon_default = 2131361821;
          public static int tm_nav_action_icon_focused = 2131361822;
          public static int tm_nav_action_icon_selected = 2131361823;
          public static int tm_nav_msg_text_color = 2131361824;
          /**
           * Here the numbering skips: transparent is 2131361827, while the next two names are
           * 2131361825 and 2131361826. Pair names with IDs individually rather than assuming they
           * count up in line order.
           */
          public static int transparent = 2131361827;
          public static int navi_menu_item_pressed = 2131361825;
          public static int navi_menu_item_normal = 2131361826;
          public static int translucent_background = 2131361828;
          public static int white = 2131361829;
          public static int white_a70 = 2131361830;
          public static int gray = 2131361832;
          public static int lightgrey = 2131361834;
          public static int red = 2131361833;
          public static int common_background_color = 2131361837;
          public static int common_background_color_gray = 2131361838;
          public static int tm_color_icon_gray = 2131361836;
          public static int tm_text_color_tab_normal = 2131361859;
          public static int tm_text_color_tab_selected = 2131361860;
          public static int tm_bg_tab_item_selected = 2131361858;
          public static int backgroundCatColor = 2131361857;
          public static int actionBarBgColor = 2131361856;
          public static int actionBarIconColor = 2131361855;
          public static int DialogTextColor = 2131361844;
          public static int TextColorBlack = 2131361867;
          public static int tab_indicator_color = 2131361845;
          public static int tm_loading_title_color = 2131361846;
          public static int tm_loading_subtitle_color = 2131361847;
          public static int tm_item_common_text = 2131361850;
          public static int tm_item_title = 2131361851;
          public static int loading_title_color = 2131361848;
          public static int loading_subtitle_color = 2131361849;
          public static int list_text_gray = 2131361852;
          public static int tm_item_detail = 2131361853;
          public static int tm_list_divider = 2131361854;
          public static int search_background = 2131361971;
          public static int red_text = 2131361972;
          public static int orange = 2131362004;
          public static int result_info = 2131361969;
          public static int line_grey = 2131361970;
          public static int white_color = 2131361968;
          public static int share_background = 2131361967;
          public static int share_hint = 2131361966;
          public static int share_title = 2131361965;
          public static int actionbar_title = 2131361962;
          public static int actionbar_press_color = 2131361963;
          public static int actionbar_transparent = 2131361964;
          public static int friend_list_line = 2131361975;
          public static int friend_name = 2131361974;
          public static int no_result_background = 2131361976;
          public static int seperate_background = 2131361973;
          public static int gray_back = 2131361981;
          public static int menu = 2131361983;
          public static int contacts_select = 2131361982;
          public static int treasuregrey = 2131361990;
          public static int mymessage_pressed = 2131361989;
          public static int mymessage_disabled = 2131361988;
          public static int share_dialog_title = 2131361978;
          public static int contacts_convenient_bg = 2131361991;
          public static int blue1 = 2131361985;
          /**
           * blue is 1661272261, which is 0x630500C5, in package 0x63 rather than the 0x7F used by
           * blue1 and red1 around it. Although the names sit together, the IDs come from two
           * different resource packages.
           */
          public static int blue = 1661272261;
          public static int red1 = 2131361986;
          public static int red2 = 2131361987;
          public static int green_color = 2131361993;
          /**
           * colorPrimary, colorPrimaryDark and colorAccent are in package 0x63, so they only
           * resolve where that package's resources are present.
           */
          public static int colorPrimary = 1661272233;
          public static int colorPrimaryDark = 1661272234;
          public static int colorAccent = 1661272232;
          public static int black = 1661272260;
          /**
           * The single-letter prefixes in this run are kept exactly as they are in the resource
           * names. The IDs run 2131361995 to 2131362003 in line order, with orange at 2131362004
           * placed earlier in the class.
           */
          public static int B_A = 2131361995;
          public static int C_white = 2131361996;
          public static int E_black_light_3 = 2131361997;
          public static int F_black_light_4 = 2131361998;
          public static int G = 2131361999;
          public static int G_black_light_5 = 2131362000;
          public static int H_orange_light_1 = 2131362001;
          public static int K_black_light_6 = 2131362002;
          public static int T = 2131362003;
          public static int thumbColor = 2131362005;
          public static int divide_line_color = 2131361839;
          public static int flash_orange = 2131361977;
          public static int price_red = 2131361840;
          public static int progressive_color = 2131361842;
          public static int progressive_color_disable = 2131361843;
          public static int point_status = 2131361841;
          public static int color_grey_bdbdbd = 1661272236;
          public static int mui_c0 = 2131361873;
          public static int mui_c0_a40 = 2131361874;
          public static int mui_c0_a80 = 2131361875;
          public static int mui_c1 = 2131361876;
          public static int mui_c1_a10 = 2131361877;
          public static int mui_c1_a20 = 2131361878;
          public static int mui_c1_a30 = 2131361879;
          public static int mui_c1_a40 = 2131361880;
          public static int mui_c1_a80 = 2131361881;
          public static int mui_c1_a95 = 2131361882;
          public static int mui_c2 = 2131361883;
          public static int mui_c2_a95 = 2131361884;
          public static int mui_c3 = 2131361885;
          public static int mui_c4 = 2131361886;
          public static int mui_c5 = 2131361887;
          public static int mui_c6 = 2131361888;
          public static int mui_c7 = 2131361889;
          public static int mui_c7_a10 = 2131361890;
          public static int mui_c7_a30 = 2131361891;
          public static int mui_c7_a85 = 2131361892;
          public static int mui_c8 = 2131361893;
          public static int mui_c9 = 2131361894;
          public static int mui_background = 2131361895;
          public static int mui_btn_pressed_bg_dark = 2131361896;
          public static int mui_btn_pressed_bg_light_pressed = 2131361897;
          public static int mui_btn_pressed_bg_light_normal = 2131361898;
          public static int mui_border = 2131361899;
          public static int mui_c_title = 2131361900;
          public static int mui_c_icon = 2131361901;
          public static int tm_interfun_black_a50 = 2131361902;
          public static int tm_interfun_comment_list_new_msg_bg_color = 2131361903;
          public static int tm_interfun_praise_normal = 2131361904;
          public static int tm_interfun_praise_highlight = 2131361905;
          public static int tm_interfun_barrage_sender_bg = 2131361906;
          public static int tm_interfun_barrage_normal_bg = 2131361907;
          public static int tm_interfun_barrage_input_bg = 2131361908;
          public static int tm_interfun_barrage_gray_text = 2131361909;
          public static int tm_interfun_barrage_send = 2131361912;
          public static int tm_interfun_div_bg = 2131361911;
          public static int tm_interfunbarrage_config_bg = 2131361910;
          public static int tm_interfun_comment_nick = 2131361913;
          public static int tm_interfun_comment_office = 2131361914;
          public static int tm_interfun_comment_critical = 2131361915;
          public static int tm_interfun_comment_nor = 2131361916;
          public static int taolive_anchor_white = 2131361942;
          public static int taolive_anchor_white_transparent = 2131361943;
          public static int taolive_anchor_red = 2131361944;
          public static int taolive_anchor_gray = 2131361945;
          public static int taolive_anchor_light_gray = 2131361946;
          public static int taolive_anchor_dark_transparent_bg = 2131361952;
          public static int taolive_anchor_btn_white = 2131361953;
          public static int taolive_anchor_btn_gray = 2131361954;
          public static int taolive_anchor_icon_black = 2131361951;
          public static int tm_guide_mask = 2131361941;
          public static int taolive_anchor_icon_white = 2131361950;
          public static int taolive_anchor_black = 2131361947;
          public static int taolive_switch_gray = 2131361956;
          /**
           * The tm_mcart entries are in package 0x63, at 1661272145 to 1661272149, even though
           * their prefix matches the 0x7F tm_ entries.
           */
          public static int tm_mcart_color_amount_middle = 1661272145;
          public static int tm_mcart_color_amount_high = 1661272146;
          public static int tm_mcart_color_coupon_bg_low = 1661272147;
          public static int tm_mcart_color_coupon_bg_middle = 1661272148;
          public static int tm_mcart_color_coupon_bg_high = 1661272149;
          public static int tm_imlab_icon_focus = 2131361958;
          public static int tm_imlab_icon_normal = 2131361959;
          public static int tm_imlab_action_bar_bg_grey = 2131361957;
          public static int tm_imlab_brand_list_slide_bar_default_color = 2131361960;
          public static int tm_imlab_brand_list_slide_bar_high_light_color = 2131361961;
          public static int taolive_anchor_transparent_bg = 2131361949;
          public static int taolive_cover_mask = 2131361939;
          public static int taolive_showcase_bg = 2131361940;
          public static int taolive_logo_bg = 2131361938;
          public static int taolive_subscribe_bg_normal = 2131361936;
          public static int taolive_subscribe_bg_subscribed = 2131361937;
          public static int taolive_video_error_bg = 2131361935;
          public static int taolive_bg_gray = 2131361934;
          public static int taolive_goods_package_bg = 2131361933;
          public static int taolive_floating_window_text_bg = 2131361932;
          public static int taolive_list_divider = 2131361931;
          public static int taolive_text_color_white_gray = 2131361930;
          public static int taolive_text_color_light_gray = 2131361928;
          public static int taolive_text_color_blue = 2131361929;
          public static int taolive_light_gray = 2131361927;
          public static int taolive_text_color_red_2 = 2131361926;
          public static int taolive_text_color_red = 2131361925;
          public static int taolive_text_color_gray = 2131361923;
          public static int taolive_text_color_black_gray = 2131361924;
          public static int taolive_text_color_black = 2131361922;
          public static int taolive_chat_txt_text = 2131361921;
          public static int taolive_chat_follow_text = 2131361919;
          public static int taolive_chat_follow_bg = 2131361920;
          public static int taolive_title_gray = 2131361918;
          public static int taolive_all_bg = 2131361917;
          public static int tm_color_text = 2131361863;
          public static int tm_text_color_title = 2131361864;
          public static int tm_text_color_subtitle = 2131361865;
          public static int tm_text_color_content = 2131361866;
          public static int tm_color_disabled = 2131361869;
          public static int tm_color_dark_red = 2131361870;
          public static int tm_color_dark_red_pressed = 2131361871;
          public static int tm_color_light_red = 2131361872;
          public static int tm_text_color_get_more = 2131361861;
          public static int tm_fun_float_color = 2131361862;
          public static int tran = 2131362024;
          public static int transparent_black = 2131362025;
          public static int tm_color_tab_text = 2131362027;
          public static int taolive_tag_item = 2131361955;
          public static int taolive_dark_gray = 2131361948;
          public static int tbavsdk_progress = 2131362015;
          public static int tbavsdk_white = 2131362016;
          public static int tbavsdk_white_a = 2131362017;
          public static int tbavsdk_black_a = 2131362018;
          public static int tbavsdk_transparent = 2131362019;
          public static int mui_color_text_b3 = 2131362026;
          public static int mtopsdk_checkcode_edit_text_Color = 2131362014;
          public static int mtopsdk_checkcode_button_text_Color = 2131362013;
          public static int mtopsdk_checkcode_backgroud_Color = 2131362012;
          public static int cardview_light_background = 2131362021;
          public static int cardview_dark_background = 2131362020;
          public static int cardview_shadow_start_color = 2131362023;
          public static int cardview_shadow_end_color = 2131362022;
          public static int avsdk_progress = 2131362009;
          public static int avsdk_white_a = 2131362010;
          public static int avsdk_white_b = 2131362011;
          public static int blue2 = 2131361992;
          public static int background = 2131361835;
          /**
           * From here down to the detail_ and tm_detail_ entries, most IDs are 0x6305xxxx. For
           * example, 1661272103 is 0x63050027, entry 0x0027. Keep new entries for this group in
           * the same package.
           */
          public static int taodetail_core_external_circular_progress_ringcolor = 1661272103;
          public static int taodetail_core_external_circular_progress_textcolor = 1661272104;
          public static int taodetail_core_external_circular_progress_background = 1661272105;
          public static int taosku_3 = 1661272198;
          public static int taosku_4 = 1661272199;
          public static int taosku_orange = 1661272196;
          public static int taosku_transparent = 1661272194;
          public static int taosku_white = 1661272195;
          public static int taosku_half_transparent = 1661272193;
          public static int taosku_6 = 1661272200;
          public static int taosku_9 = 1661272201;
          public static int taosku_a = 1661272202;
          public static int taosku_b = 1661272203;
          public static int taosku_c = 1661272204;
          public static int taosku_d = 1661272205;
          public static int taosku_e = 1661272206;
          public static int taosku_4d = 1661272207;
          public static int taosku_4e = 1661272208;
          public static int taosku_e5 = 1661272210;
          public static int taosku_cf = 1661272209;
          public static int taosku_f5 = 1661272211;
          public static int taosku_f7 = 1661272212;
          public static int taosku_d8 = 1661272213;
          public static int taosku_f2 = 1661272214;
          public static int taosku_page_background = 1661272215;
          public static int taosku_progress_dark_backgroud = 1661272216;
          public static int taosku_progress_dark_foregroud = 1661272217;
          public static int taosku_text_accessory = 1661272218;
          public static int taosku_sku_bg = 1661272219;
          public static int taosku_tips = 1661272220;
          public static int taosku_shop_high_bg = 1661272221;
          public static int taosku_tabwidget = 1661272222;
          public static int taosku_text_nor_fg = 1661272223;
          public static int taosku_divider_bg = 1661272224;
          public static int taosku_fragment_bg = 1661272225;
          public static int taosku_taobao_basic_color = 1661272226;
          public static int taosku_tmall_basic_color = 1661272227;
          public static int taosku_jhs_basic_color = 1661272228;
          public static int taosku_jhs_basic_color_disable = 1661272229;
          public static int taosku_mac_color_border_color = 1661272230;
          public static int taosku_mac_color_sold_out_color = 1661272231;
          public static int sku_item_info_quantity_color = 1661272235;
          public static int detail_color_evaluate_gallery_index = 1661272239;
          public static int detail_color_white = 1661272238;
          public static int detail_color_head = 1661272070;
          public static int detail_actionbar_title_color = 1661272243;
          public static int detail_color_black = 1661272241;
          public static int detail_color_gray = 1661272242;
          public static int detail_divide_line = 1661272244;
          /**
           * The hex in these names is only part of the name. The ID values are ordinary entry
           * numbers and do not encode the color.
           */
          public static int tm_detail_color_EEEEEE = 1661272247;
          public static int tm_detail_color_E63E33 = 1661272246;
          public static int tm_detail_color_999999 = 1661272245;
          public static int tm_detail_color_797979 = 1661272248;
          public static int tm_detail_color_70AF27 = 1661272250;
          public static int tm_detail_color_5EA10F = 1661272251;
          public static int tm_detail_color_DD2727 = 1661272252;
          public static int tm_detail_color_E9E9E9 = 1661272253;
          public static int tm_detail_color_5D5D5D = 1661272254;
          /**
           * The suffix CC000000 is eight hex digits, unlike its six-digit neighbours. It is still
           * just a name, and the field holds an ID, not an ARGB value.
           */
          public static int tm_detail_color_CC000000 = 1661272256;
          public static int tm_detail_color_F10035 = 1661272255;
          public static int tm_detail_color_051B28 = 1661272258;
          public static int tm_detail_color_F1F1F1 = 1661272259;
          public static int tm_detail_color_666666 = 1661272249;
          public static int detail_theme_color = 1661272065;
          public static int detail_tmall_red = 1661272064;
          public static int detail_transparent = 1661272066;
          public static int detail_white = 1661272067;
          public static int detail_title = 1661272068;
          public static int detail_divider_color = 1661272069;
          public static int detail_black = 1661272075;
          public static int detail_green = 1661272076;
          public static int detail_orange = 1661272077;
          public static int detail_light_orange = 1661272078;
          public static int detail_orange_light_1 = 1661272079;
          public static int detail_3 = 1661272080;
          public static int detail_4 = 1661272081;
          public static int detail_6 = 1661272082;
          public static int detail_9 = 1661272083;
          public static int detail_a = 1661272084;
          public static int detail_b = 1661272085;
          public static int detail_c = 1661272086;
          public static int detail_d = 1661272087;
          public static int detail_e = 1661272088;
          public static int detail_e7 = 1661272093;
          public static int detail_e5 = 1661272092;
          public static int detail_f5 = 1661272094;
          public static int detail_f7 = 1661272095;
          public static int detail_f8 = 1661272096;
          public static int detail_f9 = 1661272097;
          public static int detail_ff = 1661272098;
          public static int detail_cf = 1661272091;
          public static int detail_4e = 1661272090;
          public static int detail_4d = 1661272089;
          public static int detail_bar_bg_button_color_grey = 1661272071;
          public static int detail_white_70 = 1661272073;
          public static int detail_white_80 = 1661272074;
          public static int detail_4a90e2 = 1661272100;
          public static int detail_9a9a9a = 1661272101;
          public static int detail_051b28 = 1661272099;
          public static int detail_5f646c = 1661272184;
          public static int detail_666666 = 1661272185;
          public static int detail_packing_list_txt_color = 1661272182;
          public static int detail_tip2color = 1661272183;
          public static int detail_product_title = 1661272178;
          public static int detail_product_value = 1661272179;
          public static int detail_title_share = 1661272177;
          public static int detail_more_icon_color = 1661272176;
          public static int detail_sku_picker_text_fg = 1661272175;
          public static int detail_comment_tag_selected = 1661272126;
          public static int TextColorGray = 2131361868;
          public static int button_disable = 2131361979;
          public static int cuw_dialog_title = 2131361994;
          /**
           * The 0x7F package entries start at 2131361792, which is 0x7F0A0000, entry 0. The
           * default_ indicator entries occupy entries 0 through 8.
           */
          public static int default_circle_indicator_fill_color = 2131361792;
          public static int default_circle_indicator_page_color = 2131361793;
          public static int default_circle_indicator_stroke_color = 2131361794;
          public static int default_line_indicator_selected_color = 2131361795;
          public static int default_line_indicator_unselected_color = 2131361796;
          public static int default_title_indicator_footer_color = 2131361797;
          public static int default_title_indicator_selected_color = 2131361798;
          public static int default_title_indicator_text_color = 2131361799;
          public static int default_underline_indicator_selected_color = 2131361800;
          /**
           * The detail_ entries from here on are in package 0x63 like the earlier detail_ block.
           * Their values are interleaved out of order, for example 1661272181 comes before
           * 1661272191 and 1661272152.
           */
          public static int detail_11_11_red = 1661272181;
          public static int detail_bar_desc = 1661272191;
          public static int detail_bar_text = 1661272152;
          public static int detail_black_10 = 1661272162;
          public static int detail_black_4 = 1661272161;
          public static int detail_bottom_icon_color = 1661272163;
          public static int detail_bottom_icon_fav_done = 1661272164;
          public static int detail_bottom_icon_wang_enable = 1661272165;
          public static int detail_bottom_presell_txt_invisable = 1661272180;
          public static int detail_bottombar = 1661272168;
          public static int detail_bottombar_p = 1661272167;
          public static int detail_bottombar_presale_buybg = 1661272169;
          public static int detail_btn_pressed_bg_dark = 1661272120;
          public static int detail_button_bg_color = 1661272170;
          public static int detail_button_bg_pressed = 1661272171;
          public static int detail_button_border_color = 1661272172;
          /**
           * detail_button_default_color is 1661272262, which lies past the tm_detail and black
           * entries. This shows that entry numbers in one prefix group are not contiguous.
           */
          public static int detail_button_default_color = 1661272262;
          public static int detail_button_default_text_color = 1661272173;
          public static int detail_button_default_text_pressed_color = 1661272174;
          public static int detail_cnquality_countdown_bg = 1661272134;
          public static int detail_cnquality_price_bg = 1661272133;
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
          public static int detail_desc_skubar_checked_bg = 1661272107;
          public static int detail_desc_skubar_unchecked_bg = 1661272106;
          public static int detail_desc_text_color = 1661272186;
          public static int detail_divider_backgroud = 1661272129;
          public static int detail_division_bg_color = 1661272187;
          public static int detail_extra_price_fg = 1661272131;
          public static int detail_fenwei_bg = 1661272158;
          public static int detail_float_dialog_bg = 1661272150;
          public static int detail_galery_picture_bottom_bg = 1661272102;
          public static int detail_gray = 1661272121;
          public static int detail_half_orange_light_2 = 1661272072;
          public static int detail_half_transparent = 1661272237;
          public static int detail_jhs_common_fg = 1661272138;
          public static int detail_jhs_interval_origin_text = 1661272192;
          public static int detail_jhs_not_start = 1661272140;
          public static int detail_jhs_online = 1661272141;
          public static int detail_jhs_view_bg = 1661272137;
          public static int detail_jhs_white_text = 1661272142;
          public static int detail_main_price_fg = 1661272132;
          public static int detail_main_related_production_color = 1661272263;
          public static int detail_main_saleinfo_bg = 1661272136;
          public static int detail_page_background = 1661272127;
          public static int detail_popup_list_item_fg = 1661272264;
          public static int detail_pressed_bg_light_d = 1661272155;
          public static int detail_pressed_bg_light_pressed = 1661272154;
          public static int detail_rate_tag_negative = 1661272157;
          public static int detail_rate_tag_positive = 1661272156;
          public static int detail_right_text = 1661272153;
          public static int detail_service_banner_orange = 1661272190;
          public static int detail_service_banner_white = 1661272189;
          public static int detail_shop_high_bg = 1661272166;
          public static int detail_shop_low_bg = 1661272143;
          public static int detail_sub_price_fg = 1661272130;
          public static int detail_sub_title = 1661272151;
          public static int detail_tabwidget = 1661272144;
          public static int detail_text_accessory = 1661272125;
          public static int detail_text_bold = 1661272123;
          public static int detail_text_default = 1661272122;
          public static int detail_text_divider = 1661272124;
          public static int detail_text_jhs_promotion = 1661272139;
          public static int detail_text_price = 1661272135;
          public static int detail_tips = 1661272160;
          public static int detail_view_background = 1661272128;
          public static int evaluate_picture_bottom_bg = 1661272240;
          public static int inter_tip_color = 1661272159;
          /**
           * price_unclickable is 2131361980, in package 0x7F, even though it sits among 0x63
           * entries.
           */
          public static int price_unclickable = 2131361980;
          public static int right_iconfont_color = 1661272188;
          public static int taosku_black = 1661272197;
          public static int taosku_bottombar_text_fg = 1661272265;
          public static int tm_detail_color_F5F5F5 = 1661272257;
          /**
           * The vpi__ names keep their double underscore. They are 2131361801 to 2131361808,
           * directly after the default_ indicator entries.
           */
          public static int vpi__background_holo_dark = 2131361801;
          public static int vpi__background_holo_light = 2131361802;
          public static int vpi__bright_foreground_disabled_holo_dark = 2131361803;
          public static int vpi__bright_foreground_disabled_holo_light = 2131361804;
          public static int vpi__bright_foreground_holo_dark = 2131361805;
          public static int vpi__bright_foreground_holo_light = 2131361806;
          public static int vpi__bright_foreground_inverse_holo_dark = 2131361807;
          public static int vpi__bright_foreground_inverse_holo_light = 2131361808;
          /**
           * vpi__dark_theme and vpi__light_theme are 2131362028 and 2131362029, the highest 0x7F
           * values in the class. A new 0x7F color would need a number that is not already used
           * here.
           */
          public static int vpi__dark_theme = 2131362028;
          public static int vpi__light_theme = 2131362029;
    }
}
