package unnamed;

// Holds the nested Drawable2 class, which declares integer constants for drawable resource identifiers.
public final class ResourceIds {

    /**
     * The fields are public static but not final, so they are not compile-time constants. Code
     * elsewhere can reassign them at run time, and they cannot be used as case labels in a switch
     * statement. Each value follows the Android resource id layout 0xPPTTEEEE: a one-byte package
     * id, a one-byte type id and a two-byte entry index. Every value here has type byte 0x02, so
     * the whole class shares one resource type. It draws on two package ids, 0x63 and 0x7f.
     */
    public static final class Drawable2 {
        /**
         * Worked example: 0x6302004c splits into package 0x63, type 0x02 and entry 0x004c (76).
         * Entries for package 0x63 rise by one per field in name order, so this field is entry 76
         * and the next is 77.
         */
        public static int detail_phonenum_arrow_right = 0x6302004c;
        public static int detail_phonenum_gray_bg = 0x6302004d;
        public static int detail_phonenum_number_edit_bg = 0x6302004e;
        public static int detail_phonenum_number_search_bg = 0x6302004f;
        public static int detail_phonenum_red_bg = 0x63020050;
        public static int detail_picture_load = 0x63020051;
        public static int detail_popup_list_item_bg = 0x63020052;
        public static int detail_popup_share = 0x63020053;
        public static int detail_quality_tips_check = 0x63020054;
        public static int detail_rate_tag_negative_bg = 0x63020055;
        public static int detail_rate_tag_positive_bg = 0x63020056;
        public static int detail_seckill_qstloadfail = 0x63020057;
        public static int detail_service_banner_button_round_orange = 0x63020058;
        public static int detail_service_banner_mark_corners = 0x63020059;
        public static int detail_shop_hl_bg = 0x6302005a;
        public static int detail_shop_hl_green_bg = 0x6302005b;
        public static int detail_shop_jhs_hl_bg = 0x6302005c;
        public static int detail_shop_promo_tag = 0x6302005d;
        public static int detail_size_chart_dropdown_window_bg = 0x6302005e;
        public static int detail_size_chart_recommend_line_bg = 0x6302005f;
        public static int detail_size_chart_role_drop_down_listview_selector = 0x63020060;
        public static int detail_tag_border = 0x63020061;
        public static int detail_video_btn_close = 0x63020062;
        public static int detail_video_btn_play = 0x63020063;
        public static int detail_video_play = 0x63020064;
        public static int detail_viewbg_circular_orange = 0x63020065;
        public static int detail_zhongrentuan_complete_icon = 0x63020066;
        public static int detail_zhongrentuan_divider = 0x63020067;
        public static int detail_zhongrentuan_fast_run_icon = 0x63020068;
        public static int detail_zhongrentuan_icon = 0x63020069;
        public static int detail_zhongrentuan_mask_bg = 0x6302006a;
        public static int detail_zhongrentuan_progressbar_started = 0x6302006b;
        public static int detail_zhongrentuan_run_icon = 0x6302006c;
        /**
         * First field in package 0x7f. Worked example: 0x7f02005a is package 0x7f, type 0x02,
         * entry 0x005a (90). The fields are sorted by name across both packages, so the two id
         * sequences interleave. A field's neighbour in the list can belong to the other package.
         */
        public static int dialog_background = 0x7f02005a;
        /**
         * Back in package 0x63. This value continues that package's run exactly where
         * detail_zhongrentuan_run_icon (0x6302006c) stopped. Each package keeps its own gap-free
         * counter, whatever fields of the other package sit in between.
         */
        public static int dialog_error_bt_cs = 0x6302006d;
        /**
         * Package 0x7f resumes at 0x5b, one past dialog_background. Inserting a new 0x7f entry
         * earlier in name order would shift every later 0x7f value by one. The same holds for
         * 0x63.
         */
        public static int error = 0x7f02005b;
        public static int finish_btn = 0x7f02005c;
        public static int fmcg_recommend_divider = 0x6302006e;
        public static int hotpot_bg_pulltorefresh_default = 0x7f02005d;
        public static int huichang_elevator_location = 0x7f02005e;
        public static int huichang_elevator_pulldown = 0x7f02005f;
        public static int huichang_nearlyaround_tv_bg = 0x7f020060;
        /**
         * Package 0x7f entry 0x61. Only the package byte tells it apart from 0x63 entry 0x61
         * (detail_tag_border, 0x63020061). The same low bits therefore appear under both package
         * ids, and comparing only the lower 16 bits cannot tell the two drawables apart.
         */
        public static int ic_launcher = 0x7f020061;
        /**
         * 0x6302006f follows fmcg_recommend_divider (0x6302006e) without a gap, although several
         * 0x7f fields lie between them.
         */
        public static int ic_next = 0x6302006f;
        public static int ic_split_dot = 0x63020070;
        public static int ic_taosku_checkbox_locked_selected = 0x63020071;
        public static int ic_taosku_checkbox_normal = 0x63020072;
        public static int ic_taosku_checkbox_selected = 0x63020073;
        public static int ic_taosku_empty_tip_taobao = 0x63020074;
        public static int ic_taosku_empty_tip_taobao_big = 0x63020075;
        public static int icon = 0x7f020062;
        public static int idcard_back_country = 0x7f020063;
        public static int idcard_front_person = 0x7f020064;
        public static int idcard_success = 0x7f020065;
        /**
         * interfun_love_1 to interfun_love_6 are consecutive as well, running from 0x7f020066 to
         * 0x7f02006b.
         */
        public static int interfun_love_1 = 0x7f020066;
        public static int interfun_love_2 = 0x7f020067;
        public static int interfun_love_3 = 0x7f020068;
        public static int interfun_love_4 = 0x7f020069;
        public static int interfun_love_5 = 0x7f02006a;
        public static int interfun_love_6 = 0x7f02006b;
        public static int isv_close_btn = 0x7f02006c;
        public static int isv_mask = 0x7f02006d;
        public static int jhs_bg_common_detail_price_countdown = 0x63020076;
        public static int jhs_bg_fcdp_detail_price_countdown = 0x63020077;
        public static int jhs_bg_meilihui_detail_price_countdown = 0x63020078;
        public static int jhs_bg_qqjx_detail_price_countdown = 0x63020079;
        public static int jhs_detail_zhongren_red1 = 0x6302007a;
        public static int jhs_detail_zhongren_red2 = 0x6302007b;
        public static int layout_conners = 0x7f02006e;
        public static int list_item_bg = 0x6302007c;
        public static int live_play_love_land = 0x7f02006f;
        public static int loadingbgstyle = 0x7f020070;
        public static int location = 0x6302007d;
        public static int mtopsdk_checkcode_button_normal = 0x7f020071;
        public static int mtopsdk_checkcode_logo = 0x7f020072;
        public static int mytmall_loading = 0x7f020073;
        public static int nearlyaround = 0x7f020074;
        public static int next_btn = 0x7f020075;
        /**
         * number_0 through number_9 hold consecutive entries 0x76 to 0x7f. Digit d maps to
         * number_0 + d (for example 0x7f020076 + 3 = 0x7f020079 = number_3), but only while no
         * field is inserted into that run.
         */
        public static int number_0 = 0x7f020076;
        public static int number_1 = 0x7f020077;
        public static int number_2 = 0x7f020078;
        public static int number_3 = 0x7f020079;
        public static int number_4 = 0x7f02007a;
        public static int number_5 = 0x7f02007b;
        public static int number_6 = 0x7f02007c;
        public static int number_7 = 0x7f02007d;
        public static int number_8 = 0x7f02007e;
        public static int number_9 = 0x7f02007f;
        public static int number_shader = 0x7f020080;
        public static int number_text = 0x7f020081;
        public static int offline_store = 0x6302007e;
        public static int paint = 0x7f020082;
        public static int pencil = 0x7f020083;
        public static int poplayer_close_btn = 0x7f020084;
        public static int poplayer_console_bar_icon = 0x7f020085;
        public static int poplayer_console_drop_corner = 0x7f020086;
        public static int progress = 0x7f020087;
        public static int progress_bg = 0x7f020088;
        public static int progress_drawable = 0x7f020089;
        public static int progress_horizontal_bg = 0x7f02008a;
        public static int progress_small_white = 0x7f02008b;
        public static int progress_white_16 = 0x7f02008c;
        public static int red = 0x7f02008d;
        public static int refund_checkbox_unselected_disabled = 0x7f02008e;
        public static int refund_checkbox_unselected_normal = 0x7f02008f;
        public static int retake_btn = 0x7f020090;
        public static int scan_ray = 0x7f020091;
        public static int schedule_state = 0x6302007f;
        public static int selector_tab_indicator = 0x7f020092;
        public static int seller_rate_blue = 0x63020080;
        public static int seller_rate_cap = 0x63020081;
        public static int seller_rate_crown = 0x63020082;
        public static int seller_rate_red = 0x63020083;
        public static int shape_button_gray_dw = 0x7f020093;
        public static int shape_button_gray_nm = 0x7f020094;
        public static int shape_button_normal_ds = 0x7f020095;
        public static int shape_button_normal_dw = 0x7f020096;
        public static int shape_button_normal_gray_dw = 0x7f020097;
        public static int shape_button_normal_gray_nm = 0x7f020098;
        public static int shape_button_normal_nm = 0x7f020099;
        public static int shot_btn = 0x7f02009a;
        public static int sku_combine_good_cart_bg = 0x63020084;
        public static int sonic_bg_green = 0x7f02009b;
        public static int sonic_bg_green_normal = 0x7f02009c;
        public static int sonic_bg_green_pressed = 0x7f02009d;
        public static int sonic_bg_red = 0x7f02009e;
        public static int sonic_bg_red_normal = 0x7f02009f;
        public static int sonic_bg_red_pressed = 0x7f0200a0;
        public static int spinner_item_text_color_fg = 0x63020085;
        public static int tangram_linearscrollview_indicator = 0x7f0200a1;
        public static int tangram_linearscrollview_indicator_bg = 0x7f0200a2;
        public static int tao_kit_loading = 0x63020086;
        public static int taodetail_core_external_shape_waitview = 0x63020087;
        public static int taodetail_core_external_shape_waitview_transparent = 0x63020088;
        public static int taodetail_waiting = 0x63020089;
        /**
         * taolive_barrage_1_bg to taolive_barrage_4_bg run from 0x7f0200a3 to 0x7f0200a6, and
         * taolive_barrage_heart_1 to _3 from 0x7f0200a8 to 0x7f0200aa. The anim entry sits between
         * the two runs, so the hearts do not continue the barrage run.
         */
        public static int taolive_barrage_1_bg = 0x7f0200a3;
        public static int taolive_barrage_2_bg = 0x7f0200a4;
        public static int taolive_barrage_3_bg = 0x7f0200a5;
        public static int taolive_barrage_4_bg = 0x7f0200a6;
        public static int taolive_barrage_anim = 0x7f0200a7;
        public static int taolive_barrage_heart_1 = 0x7f0200a8;
        public static int taolive_barrage_heart_2 = 0x7f0200a9;
        public static int taolive_barrage_heart_3 = 0x7f0200aa;
        public static int taolive_barrage_system_avatar = 0x7f0200ab;
        public static int taolive_black_cat = 0x7f0200ac;
        public static int taolive_blue_round_bg = 0x7f0200ad;
        public static int taolive_red_oval_bg = 0x7f0200ae;
        public static int taolive_unselect_oval_bg = 0x7f0200af;
        public static int taolive_yellow_round_bg = 0x7f0200b0;
        public static int taosku_bigimgdesc_bg = 0x6302008a;
        public static int taosku_bottombar_addtocart_bg = 0x6302008b;
        public static int taosku_bottombar_confirm_bg = 0x6302008c;
        public static int taosku_bottombar_confirm_jhs_bg = 0x6302008d;
        public static int taosku_bottombar_confirm_tmall_bg = 0x6302008e;
        public static int taosku_bottombar_green_bg = 0x6302008f;
        public static int taosku_buynum_plusbtn_bg = 0x63020090;
        public static int taosku_buynum_plusbtn_normal_bg = 0x63020091;
        public static int taosku_buynum_plusbtn_pressed_bg = 0x63020092;
        public static int taosku_category_checked_icon = 0x63020093;
        public static int taosku_color_prop_bg = 0x63020094;
        public static int taosku_color_selected_color_bg = 0x63020095;
        public static int taosku_combine_good_select_shape_bg = 0x63020096;
        public static int taosku_combine_good_select_shape_slected_bg = 0x63020097;
        public static int taosku_combine_good_select_shape_slected_tmall_bg = 0x63020098;
        public static int taosku_installment_coupon_bg = 0x63020099;
        public static int taosku_installment_coupon_tmall_bg = 0x6302009a;
        public static int taosku_installment_selected_bg = 0x6302009b;
        public static int taosku_installment_selected_tmall_bg = 0x6302009c;
        public static int taosku_line_bg = 0x6302009d;
        public static int taosku_list_item_bg = 0x6302009e;
        public static int taosku_location = 0x6302009f;
        public static int taosku_mac_color_confirm = 0x630200a0;
        public static int taosku_mac_color_decorate_divider = 0x630200a1;
        public static int taosku_mac_color_item_bg = 0x630200a2;
        public static int taosku_mac_color_item_checked = 0x630200a3;
        public static int taosku_mac_color_select_bg = 0x630200a4;
        public static int taosku_mac_color_transparent_corner = 0x630200a5;
        public static int taosku_mac_showall_bg = 0x630200a6;
        public static int taosku_picture_load = 0x630200a7;
        public static int taosku_picture_load_fail = 0x630200a8;
        public static int taosku_prop_bg_nor = 0x630200a9;
        public static int taosku_prop_disable_bg = 0x630200aa;
        public static int taosku_prop_selected_bg = 0x630200ab;
        public static int taosku_prop_selected_jhs_bg = 0x630200ac;
        public static int taosku_prop_selected_tmall_bg = 0x630200ad;
        public static int taosku_service_checkbox_bg = 0x630200ae;
        public static int taosku_sn_minus_normal_bg = 0x630200af;
        public static int taosku_sn_minus_press_bg = 0x630200b0;
        public static int taosku_sn_plus_normal_bg = 0x630200b1;
        public static int taosku_title_down_arrow = 0x630200b2;
        public static int taosku_title_up_arrow = 0x630200b3;
        public static int taosku_titleimg_bg = 0x630200b4;
        /**
         * Last package 0x63 field in name order that precedes the 0x7f run below. Package 0x63
         * continues at 0x630200b6 with tm_detail_arrow.
         */
        public static int tb_icon_detail_tmallicon = 0x630200b5;
        /**
         * Package 0x7f resumes at 0x7f0200b1, one past taolive_yellow_round_bg (0x7f0200b0).
         */
        public static int tb_icon_navibar_default_right = 0x7f0200b1;
        public static int tbavsdk_close_img = 0x7f0200b2;
        public static int tbavsdk_custom_progressbar = 0x7f0200b3;
        public static int tbavsdk_custom_seekbar = 0x7f0200b4;
        public static int tbavsdk_loading = 0x7f0200b5;
        public static int tbavsdk_selector_video_btn_fullscreen = 0x7f0200b6;
        public static int tbavsdk_selector_video_btn_pause = 0x7f0200b7;
        public static int tbavsdk_selector_video_btn_refresh = 0x7f0200b8;
        public static int tbavsdk_selector_video_btn_start = 0x7f0200b9;
        public static int tbavsdk_selector_video_btn_unfullscreen = 0x7f0200ba;
        public static int tbavsdk_video_btn_pause = 0x7f0200bb;
        public static int tbavsdk_video_btn_pause_active = 0x7f0200bc;
        public static int tbavsdk_video_btn_start = 0x7f0200bd;
        public static int tbavsdk_video_btn_start_active = 0x7f0200be;
        public static int tbavsdk_video_close = 0x7f0200bf;
        public static int tbavsdk_video_fullscreen = 0x7f0200c0;
        public static int tbavsdk_video_fullscreen_active = 0x7f0200c1;
        public static int tbavsdk_video_loading = 0x7f0200c2;
        public static int tbavsdk_video_progress_thumb = 0x7f0200c3;
        public static int tbavsdk_video_refresh = 0x7f0200c4;
        public static int tbavsdk_video_refresh_active = 0x7f0200c5;
        public static int tbavsdk_video_silence_play = 0x7f0200c6;
        public static int tbavsdk_video_unfullscreen = 0x7f0200c7;
        public static int tbavsdk_video_unfullscreen_active = 0x7f0200c8;
        public static int teleguide_pop_bg = 0x7f0200c9;
        public static int telenotify_action_bg = 0x7f0200ca;
        public static int telepop_delete = 0x7f0200cb;
        public static int teleport_clost_bt_bg = 0x7f0200cc;
        public static int teleport_delete = 0x7f0200cd;
        public static int tm_actionbar_btn_back = 0x7f0200ce;
        public static int tm_actionbar_btn_more = 0x7f0200cf;
        public static int tm_actionbar_btn_more_white = 0x7f0200d0;
        public static int tm_actionbar_btn_share = 0x7f0200d1;
        public static int tm_actionbar_shape = 0x7f0200d2;
        public static int tm_bg_item_first = 0x7f0200d3;
        public static int tm_bg_item_first_pressed = 0x7f0200d4;
        public static int tm_bg_item_last = 0x7f0200d5;
        public static int tm_bg_item_last_pressed = 0x7f0200d6;
        public static int tm_bg_item_middle = 0x7f0200d7;
        public static int tm_bg_item_middle_pressed = 0x7f0200d8;
        public static int tm_bg_tab_item = 0x7f0200d9;
        public static int tm_black_coner_shap = 0x7f0200da;
        public static int tm_btn_gri_bg = 0x7f0200db;
        public static int tm_btn_gri_bg_nor = 0x7f0200dc;
        public static int tm_btn_gri_bg_pre = 0x7f0200dd;
        public static int tm_btn_red_bg = 0x7f0200de;
        public static int tm_btn_red_bg_nor = 0x7f0200df;
        public static int tm_btn_red_bg_pre = 0x7f0200e0;
        public static int tm_btn_white_bg = 0x7f0200e1;
        public static int tm_btn_white_bg_nor = 0x7f0200e2;
        public static int tm_btn_white_bg_pre = 0x7f0200e3;
        public static int tm_bundle_btn_bg = 0x7f0200e4;
        public static int tm_bundle_btn_gray_bg = 0x7f0200e5;
        public static int tm_bundle_progress_horizontal_bg = 0x7f0200e6;
        public static int tm_button_red_nor = 0x7f0200e7;
        public static int tm_button_red_press = 0x7f0200e8;
        public static int tm_checkbox = 0x7f0200e9;
        public static int tm_common_loading_style_cat = 0x7f0200ea;
        public static int tm_common_loading_style_item = 0x7f0200eb;
        public static int tm_common_placehold_large = 0x7f0200ec;
        public static int tm_common_placehold_small = 0x7f0200ed;
        /**
         * Package 0x63 resumes at 0x630200b6, directly after tb_icon_detail_tmallicon
         * (0x630200b5). The tm_detail_ fields all belong to 0x63, while the tm_ fields around them
         * belong to 0x7f, so a shared name prefix does not imply a shared package.
         */
        public static int tm_detail_arrow = 0x630200b6;
        public static int tm_detail_bar_bg_selector_actionbar = 0x630200b7;
        public static int tm_detail_bg_text_tag_negative_normal_select = 0x630200b8;
        public static int tm_detail_bg_text_tag_positive_normal_select = 0x630200b9;
        public static int tm_detail_border_bottom = 0x630200ba;
        public static int tm_detail_border_line = 0x630200bb;
        public static int tm_detail_border_no_solid = 0x630200bc;
        public static int tm_detail_btn_border = 0x630200bd;
        public static int tm_detail_cardview_switch = 0x630200be;
        public static int tm_detail_cardview_switch_off = 0x630200bf;
        public static int tm_detail_disable_item_recommend_go = 0x630200c0;
        public static int tm_detail_disable_item_recommend_more_produce_bg = 0x630200c1;
        public static int tm_detail_disable_item_recommend_tmall_cancel = 0x630200c2;
        public static int tm_detail_evaluation_reply_triangle = 0x630200c3;
        public static int tm_detail_evaluation_tag_bg = 0x630200c4;
        public static int tm_detail_evaluation_tag_bg_selected = 0x630200c5;
        public static int tm_detail_gallery_tv_count_bg = 0x630200c6;
        public static int tm_detail_icon_arrowdown = 0x630200c7;
        public static int tm_detail_icon_pc_detail = 0x630200c8;
        public static int tm_detail_icon_phone_detail = 0x630200c9;
        public static int tm_detail_ladder_location = 0x630200ca;
        public static int tm_detail_limit_close_bg = 0x630200cb;
        public static int tm_detail_limit_refresh_bg = 0x630200cc;
        public static int tm_detail_loading = 0x630200cd;
        public static int tm_detail_maneki = 0x630200ce;
        public static int tm_detail_maneki_wangwang = 0x630200cf;
        public static int tm_detail_no_evaluate_dsr_progress_green_bg = 0x630200d0;
        public static int tm_detail_no_evaluate_dsr_progress_red_bg = 0x630200d1;
        public static int tm_detail_no_evaluate_safe_buy = 0x630200d2;
        public static int tm_detail_no_evaluate_sale_number = 0x630200d3;
        public static int tm_detail_panorama_activity_pic_border = 0x630200d4;
        public static int tm_detail_panorama_activity_subtitle_bg = 0x630200d5;
        public static int tm_detail_panorama_change_activity = 0x630200d6;
        public static int tm_detail_panorama_close = 0x630200d7;
        public static int tm_detail_panorama_item_list_icon = 0x630200d8;
        public static int tm_detail_panorama_video_close_icon = 0x630200d9;
        public static int tm_detail_panorama_video_open_icon = 0x630200da;
        public static int tm_detail_pic_border = 0x630200db;
        public static int tm_detail_recommend_is_same_shop_bg = 0x630200dc;
        public static int tm_detail_red_cart_bg = 0x630200dd;
        public static int tm_detail_renovation_border = 0x630200de;
        public static int tm_detail_renovation_desc = 0x630200df;
        public static int tm_detail_renovation_icon = 0x630200e0;
        public static int tm_detail_tab_indicator_selector = 0x630200e1;
        public static int tm_detail_tab_selected_holo = 0x630200e2;
        public static int tm_detail_titlebar_back_white = 0x630200e3;
        public static int tm_detail_tmall_button_arrow_horizental = 0x630200e4;
        public static int tm_detail_tmall_icon_gif = 0x630200e5;
        /**
         * Level icons 1 to 4 are consecutive entries, 0x630200e6 to 0x630200e9. Level n is
         * 0x630200e5 + n, for example 0x630200e5 + 2 = 0x630200e7.
         */
        public static int tm_detail_tmall_icon_user_level_1 = 0x630200e6;
        public static int tm_detail_tmall_icon_user_level_2 = 0x630200e7;
        public static int tm_detail_tmall_icon_user_level_3 = 0x630200e8;
        public static int tm_detail_tmall_icon_user_level_4 = 0x630200e9;
        public static int tm_detail_tmall_widget_cat1 = 0x630200ea;
        public static int tm_detail_tool_backtop = 0x630200eb;
        public static int tm_detail_video_custom_seekbar = 0x630200ec;
        public static int tm_detail_video_progress_thumb = 0x630200ed;
        /**
         * Package 0x7f resumes at 0x7f0200ee, one past tm_common_placehold_small (0x7f0200ed).
         */
        public static int tm_dialog_default_icon = 0x7f0200ee;
        public static int tm_dialog_divider = 0x7f0200ef;
        public static int tm_dialog_err_icon = 0x7f0200f0;
        public static int tm_dialog_suc_icon = 0x7f0200f1;
        public static int tm_dot_focus = 0x7f0200f2;
        public static int tm_dot_unfocus = 0x7f0200f3;
        /**
         * tm_emoji_s001 to tm_emoji_s061 form one unbroken run from 0x7f0200f4 to 0x7f020130. The
         * entry for number n is 0x7f0200f3 + n. Worked example: s010 is 0x7f0200f3 + 10 =
         * 0x7f0200fd. This crosses the 0xff boundary at s012 (0x7f0200ff) to s013 (0x7f020100).
         * The carry moves into the next byte of the 16-bit entry field and leaves the type byte
         * untouched.
         */
        public static int tm_emoji_s001 = 0x7f0200f4;
        public static int tm_emoji_s002 = 0x7f0200f5;
        public static int tm_emoji_s003 = 0x7f0200f6;
        public static int tm_emoji_s004 = 0x7f0200f7;
        public static int tm_emoji_s005 = 0x7f0200f8;
        public static int tm_emoji_s006 = 0x7f0200f9;
        public static int tm_emoji_s007 = 0x7f0200fa;
        public static int tm_emoji_s008 = 0x7f0200fb;
        public static int tm_emoji_s009 = 0x7f0200fc;
        public static int tm_emoji_s010 = 0x7f0200fd;
        public static int tm_emoji_s011 = 0x7f0200fe;
        public static int tm_emoji_s012 = 0x7f0200ff;
        /**
         * Carry point: entry 0x00ff plus one gives 0x0100. Sorting by the full int still follows
         * emoji order here.
         */
        public static int tm_emoji_s013 = 0x7f020100;
        public static int tm_emoji_s014 = 0x7f020101;
        public static int tm_emoji_s015 = 0x7f020102;
        public static int tm_emoji_s016 = 0x7f020103;
        public static int tm_emoji_s017 = 0x7f020104;
        public static int tm_emoji_s018 = 0x7f020105;
        public static int tm_emoji_s019 = 0x7f020106;
        public static int tm_emoji_s020 = 0x7f020107;
        public static int tm_emoji_s021 = 0x7f020108;
        public static int tm_emoji_s022 = 0x7f020109;
        public static int tm_emoji_s023 = 0x7f02010a;
        public static int tm_emoji_s024 = 0x7f02010b;
        public static int tm_emoji_s025 = 0x7f02010c;
        public static int tm_emoji_s026 = 0x7f02010d;
        public static int tm_emoji_s027 = 0x7f02010e;
        public static int tm_emoji_s028 = 0x7f02010f;
        public static int tm_emoji_s029 = 0x7f020110;
        public static int tm_emoji_s030 = 0x7f020111;
        public static int tm_emoji_s031 = 0x7f020112;
        public static int tm_emoji_s032 = 0x7f020113;
        public static int tm_emoji_s033 = 0x7f020114;
        public static int tm_emoji_s034 = 0x7f020115;
        public static int tm_emoji_s035 = 0x7f020116;
        public static int tm_emoji_s036 = 0x7f020117;
        public static int tm_emoji_s037 = 0x7f020118;
        public static int tm_emoji_s038 = 0x7f020119;
        public static int tm_emoji_s039 = 0x7f02011a;
        public static int tm_emoji_s040 = 0x7f02011b;
        public static int tm_emoji_s041 = 0x7f02011c;
        public static int tm_emoji_s042 = 0x7f02011d;
        public static int tm_emoji_s043 = 0x7f02011e;
        public static int tm_emoji_s044 = 0x7f02011f;
        public static int tm_emoji_s045 = 0x7f020120;
        public static int tm_emoji_s046 = 0x7f020121;
        public static int tm_emoji_s047 = 0x7f020122;
        public static int tm_emoji_s048 = 0x7f020123;
        public static int tm_emoji_s049 = 0x7f020124;
        public static int tm_emoji_s050 = 0x7f020125;
        public static int tm_emoji_s051 = 0x7f020126;
        public static int tm_emoji_s052 = 0x7f020127;
        public static int tm_emoji_s053 = 0x7f020128;
        public static int tm_emoji_s054 = 0x7f020129;
        public static int tm_emoji_s055 = 0x7f02012a;
        public static int tm_emoji_s056 = 0x7f02012b;
        public static int tm_emoji_s057 = 0x7f02012c;
        public static int tm_emoji_s058 = 0x7f02012d;
        public static int tm_emoji_s059 = 0x7f02012e;
        public static int tm_emoji_s060 = 0x7f02012f;
        /**
         * Last field, with the highest 0x7f entry in the class, 0x130. An entry above 0xffff would
         * spill into the type byte, which the 16-bit entry field cannot hold.
         */
        public static int tm_emoji_s061 = 0x7f020130;
    }
}
