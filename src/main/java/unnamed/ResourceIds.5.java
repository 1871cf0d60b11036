package unnamed;

/**
 * Holds the integer ids used to look up layouts and strings. Every field is a non-final static
 * int, so none is a compile-time constant. Callers read the current value at run time instead of
 * having it copied into their own code. The values also cannot be used as switch case labels. Any
 * code may reassign these fields, and every later reader then sees the new value.
 */
public final class ResourceIds {
    /**
     * Layout ids come from two separate numeric ranges. Ids starting at 2130968576 run one apart
     * in field order: activity is 2130968579, three past ab_list_item_debug. Ids starting at
     * 1661140992 also run one apart and are interleaved alphabetically with the first range. To
     * find an id's neighbours, compare its value, not where the field sits in the file.
     */
    public static final class Layout {
        /**
         * This is the lowest id in the 2130968576 range. actionsheet_button follows at 2130968577.
         */
        public static int ab_list_item_debug = 2130968576;
        public static int actionsheet_button = 2130968577;
        public static int actionsheet_container = 2130968578;
        public static int activity = 2130968579;
        public static int activity_ab_debug = 2130968580;
        public static int activity_atlas_test = 2130968581;
        public static int activity_atlas_test_main = 2130968582;
        public static int activity_bundle_not_found = 2130968583;
        public static int activity_main = 2130968584;
        public static int activity_main_commoncard = 2130968585;
        public static int activity_main_idcard = 2130968586;
        public static int activity_permission = 2130968587;
        public static int activity_space = 2130968588;
        public static int activity_tab = 2130968589;
        public static int activity_teleport_toast = 2130968590;
        /**
         * This is the first id from the second range, 1661140992. The next field,
         * avsdk_video_bottom_controller, goes back to the first range at 2130968591, one past
         * activity_teleport_toast.
         */
        public static int arealist_layout_main = 1661140992;
        public static int avsdk_video_bottom_controller = 2130968591;
        public static int barrage_buyinfo_item = 2130968592;
        public static int bundle_wait = 2130968593;
        public static int console_choose_log_tag = 2130968594;
        public static int console_drop_down_list_item = 2130968595;
        public static int console_textview = 2130968596;
        public static int console_window_bar = 2130968597;
        public static int default_nor_danmaku = 2130968598;
        /**
         * detail_bottombar continues the second range at 1661140993, one after
         * arealist_layout_main. The detail_ entries below count up from here without a gap.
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
        public static int detail_coupon_info = 1661141004;
        public static int detail_desc_containerstyle4 = 1661141005;
        public static int detail_desc_coupon = 1661141006;
        public static int detail_desc_divider = 1661141007;
        public static int detail_desc_division_title = 1661141008;
        public static int detail_desc_errorview = 1661141009;
        public static int detail_desc_floating_view = 1661141010;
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
        public static int detail_float_dialog2 = 1661141031;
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
        public static int detail_jhs_interval_price_layout = 1661141046;
        public static int detail_jhs_marketing_item = 1661141047;
        public static int detail_jhs_priceinfo_layout = 1661141048;
        public static int detail_jhs_qqjx_priceinfo_item = 1661141049;
        public static int detail_listitem_role_size_chart = 1661141050;
        public static int detail_main_bundle_product_info_img = 1661141051;
        public static int detail_main_comment_item = 1661141052;
        public static int detail_main_container = 1661141053;
        public static int detail_main_coupon = 1661141054;
        public static int detail_main_coupon_item = 1661141055;
        public static int detail_main_divider = 1661141056;
        public static int detail_main_entrance = 1661141057;
        public static int detail_main_gallery_scroll_limit_tip = 1661141058;
        public static int detail_main_general_info_item = 1661141059;
        public static int detail_main_good_quality = 1661141060;
        public static int detail_main_good_quality_item = 1661141061;
        public static int detail_main_mul_stage = 1661141062;
        public static int detail_main_new_title = 1661141063;
        public static int detail_main_price = 1661141064;
        public static int detail_main_product_info_item = 1661141065;
        public static int detail_main_protection = 1661141066;
        public static int detail_main_protection_item = 1661141067;
        public static int detail_main_protection_label = 1661141068;
        public static int detail_main_protection_title_item = 1661141069;
        public static int detail_main_quality_tips = 1661141070;
        public static int detail_main_quality_tips_label = 1661141071;
        public static int detail_main_rate_header = 1661141072;
        public static int detail_main_rate_single = 1661141073;
        public static int detail_main_rate_tags = 1661141074;
        public static int detail_main_related_production_item = 1661141075;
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
        public static int detail_main_title_copypopup = 1661141088;
        public static int detail_main_vip_shop = 1661141089;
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
        public static int detail_schedule_item = 1661141105;
        public static int detail_service_banner = 1661141106;
        public static int detail_size_chart_fragment = 1661141107;
        public static int detail_tips_view = 1661141108;
        public static int detail_vh_bottom_bar = 1661141109;
        public static int detail_vh_bottom_bar_reserve = 1661141110;
        public static int detail_vh_bottom_bar_sm_cart = 1661141111;
        public static int detail_vh_combo = 1661141112;
        public static int detail_vh_o2o = 1661141113;
        public static int detail_view_wavingsymbol = 1661141114;
        public static int detail_zhongrentuan_layout = 1661141115;
        /**
         * dialog goes back to the first range at 2130968599, one past default_nor_danmaku at
         * 2130968598. The detail_ block between them takes no values from this range.
         */
        public static int dialog = 2130968599;
        public static int dialog_save_script = 2130968600;
        public static int downpop_window = 2130968601;
        public static int huichang_countdown_layout = 2130968602;
        public static int huichang_elevator_layout = 2130968603;
        public static int huichang_marquee_layout = 2130968604;
        public static int huichang_nearlyaround_layout = 2130968605;
        public static int huichang_tbelevatortext_layout = 2130968606;
        public static int interfun_barrage_follow_layout = 2130968607;
        public static int interfun_goods_adsorption_item = 2130968608;
        public static int interfun_goods_list_plugin = 2130968609;
        public static int interfun_goods_list_plugin_item = 2130968610;
        public static int interfun_layer_gesture_plugin = 2130968611;
        public static int interfun_layer_graffit = 2130968612;
        public static int interfun_layer_praise_view = 2130968613;
        public static int item_script = 2130968614;
        public static int item_script_module = 2130968615;
        public static int list_item_bundle_list = 2130968616;
        public static int list_script = 2130968617;
        public static int list_script_module = 2130968618;
        public static int live_media_controller = 2130968619;
        public static int main = 2130968620;
        public static int market_actionbar_layout = 2130968621;
        public static int mtopsdk_checkcode_validate = 2130968622;
        public static int pop_layer_container = 2130968623;
        public static int pop_layer_sando_layer = 2130968624;
        public static int tangram_linearscrollview = 2130968625;
        public static int tangram_linearscrollview_parent = 2130968626;
        /**
         * These three taodetail_ entries continue the second range at 1661141116, 1661141117 and
         * 1661141118. They pick up right after detail_zhongrentuan_layout at 1661141115.
         */
        public static int taodetail_core_dialog_connecterror_layout = 1661141116;
        public static int taodetail_core_external_circular_progress = 1661141117;
        public static int taodetail_loading_mask = 1661141118;
        /**
         * The taolive_ entries go back to the first range at 2130968627, right after
         * tangram_linearscrollview_parent at 2130968626.
         */
        public static int taolive_item_barrage_anim = 2130968627;
        public static int taolive_item_barrage_normal = 2130968628;
        public static int taolive_item_barrage_official = 2130968629;
        public static int taolive_item_barrage_select = 2130968630;
        /**
         * taosku_activity_main picks the second range up again at 1661141119, one past
         * taodetail_loading_mask.
         */
        public static int taosku_activity_main = 1661141119;
        public static int taosku_area_list_item = 1661141120;
        public static int taosku_area_view = 1661141121;
        public static int taosku_bottombar = 1661141122;
        public static int taosku_combine_good_item = 1661141123;
        public static int taosku_fragment_hybrid = 1661141124;
        public static int taosku_fragment_main = 1661141125;
        public static int taosku_include_banner_view = 1661141126;
        public static int taosku_include_components_alt = 1661141127;
        public static int taosku_include_title_view = 1661141128;
        public static int taosku_loading_mask = 1661141129;
        public static int taosku_mac_color_filter_dialog = 1661141130;
        public static int taosku_mac_color_filter_item = 1661141131;
        public static int taosku_mac_color_item_layout = 1661141132;
        public static int taosku_mac_color_select_container = 1661141133;
        public static int taosku_mac_color_select_layout = 1661141134;
        public static int taosku_mac_color_select_title_view = 1661141135;
        public static int taosku_page_area_list = 1661141136;
        public static int taosku_page_combine_good = 1661141137;
        public static int taosku_page_combine_good_num_layout = 1661141138;
        public static int taosku_prop_value_view = 1661141139;
        public static int taosku_scaleimage = 1661141140;
        public static int taosku_select_property_view = 1661141141;
        public static int taosku_service_unit_view = 1661141142;
        public static int taosku_showall_colors_entrance_view = 1661141143;
        public static int taosku_sku = 1661141144;
        public static int taosku_sku_installment = 1661141145;
        public static int taosku_sn = 1661141146;
        public static int taosku_view_installment_item = 1661141147;
        /**
         * tbavsdk_video_controller returns to the first range at 2130968631, following
         * taolive_item_barrage_select at 2130968630.
         */
        public static int tbavsdk_video_controller = 2130968631;
        public static int tbavsdk_video_notice = 2130968632;
        public static int tbavsdk_video_silence = 2130968633;
        public static int teleport_clost_bt = 2130968634;
        public static int teleport_layout = 2130968635;
        public static int test = 2130968636;
        public static int test_item = 2130968637;
        public static int test_rewrite = 2130968638;
        public static int test_rewrite_weex = 2130968639;
        public static int tm_activity_bundle_not_found = 2130968640;
        public static int tm_activity_common_ucwebview = 2130968641;
        public static int tm_activity_login_debug = 2130968642;
        public static int tm_activity_movie_play = 2130968643;
        public static int tm_activity_web_setting = 2130968644;
        public static int tm_appendrate_activity_layout = 2130968645;
        public static int tm_appendrate_history_view = 2130968646;
        public static int tm_bundle_wait = 2130968647;
        public static int tm_common_exit_menu_layout = 2130968648;
        /**
         * The tm_detail_ entries use the second range, from 1661141148 through 1661141191. They
         * sit between tm_common_exit_menu_layout at 2130968648 and tm_dialog_base at 2130968649,
         * which are adjacent in the first range.
         */
        public static int tm_detail_activity_detail_setting = 1661141148;
        public static int tm_detail_activity_gallery = 1661141149;
        public static int tm_detail_activity_grapic_detail = 1661141150;
        public static int tm_detail_activity_holder = 1661141151;
        public static int tm_detail_baby_join_shopping_cart_layout = 1661141152;
        public static int tm_detail_common_recommend_item = 1661141153;
        public static int tm_detail_disable_item_recommend_item = 1661141154;
        public static int tm_detail_evaluation = 1661141155;
        public static int tm_detail_evaluation_option = 1661141156;
        public static int tm_detail_evaluation_structured_header = 1661141157;
        public static int tm_detail_evaluation_stuctured_item = 1661141158;
        public static int tm_detail_evalutation_result_footer = 1661141159;
        public static int tm_detail_float_dialog = 1661141160;
        public static int tm_detail_float_dialog_title = 1661141161;
        public static int tm_detail_graphic_title = 1661141162;
        public static int tm_detail_group_btn = 1661141163;
        public static int tm_detail_limit_tip_layout = 1661141164;
        public static int tm_detail_magic_pair_layout = 1661141165;
        public static int tm_detail_main_gallery = 1661141166;
        public static int tm_detail_maneki_layer = 1661141167;
        public static int tm_detail_mxs_cookbook = 1661141168;
        public static int tm_detail_mxs_cookbook_detail = 1661141169;
        public static int tm_detail_mxs_sku = 1661141170;
        public static int tm_detail_mxs_title = 1661141171;
        public static int tm_detail_no_evaluate_info_item = 1661141172;
        public static int tm_detail_no_evaluate_info_progress_item = 1661141173;
        public static int tm_detail_page_tab_view = 1661141174;
        public static int tm_detail_panorama_activity_item = 1661141175;
        public static int tm_detail_panorama_change_activity = 1661141176;
        public static int tm_detail_panorama_menu = 1661141177;
        public static int tm_detail_panorama_recommend_item = 1661141178;
        public static int tm_detail_panorama_recommend_product_list_item = 1661141179;
        public static int tm_detail_picker = 1661141180;
        public static int tm_detail_recommend_bar = 1661141181;
        public static int tm_detail_recommend_item = 1661141182;
        public static int tm_detail_save_picture_dialog_layout = 1661141183;
        public static int tm_detail_taosku_fragment = 1661141184;
        public static int tm_detail_view_common_image = 1661141185;
        public static int tm_detail_view_detail_basic = 1661141186;
        public static int tm_detail_view_detail_fragment_home = 1661141187;
        public static int tm_detail_view_detail_home = 1661141188;
        public static int tm_detail_view_disable_item_recommend = 1661141189;
        public static int tm_detail_view_no_evaluate_guide = 1661141190;
        public static int tm_detail_view_panorama_image = 1661141191;
        public static int tm_dialog_base = 2130968649;
        public static int tm_dialog_button = 2130968650;
        public static int tm_dialog_button_area = 2130968651;
        public static int tm_dialog_button_recommend = 2130968652;
        public static int tm_dialog_button_unrecommend = 2130968653;
        public static int tm_dialog_gri_button = 2130968654;
        public static int tm_dialog_message = 2130968655;
        public static int tm_dialog_red_button = 2130968656;
        public static int tm_disguiser_test = 2130968657;
        public static int tm_disguiser_test_item = 2130968658;
        public static int tm_guid_splash_dot_item = 2130968659;
        public static int tm_guid_splash_layout_item = 2130968660;
        public static int tm_imlab_activity_photo_picker = 2130968661;
        public static int tm_imlab_activity_photo_picker_v2 = 2130968662;
        public static int tm_imlab_crop_activity = 2130968663;
        public static int tm_imlab_folder_item = 2130968664;
        public static int tm_imlab_image_gallery = 2130968665;
        public static int tm_imlab_new_text_label = 2130968666;
        public static int tm_imlab_photo_picker_brand_text_view = 2130968667;
        public static int tm_imlab_photo_set_item = 2130968668;
        public static int tm_imlab_upload_notify_error = 2130968669;
        public static int tm_imlab_upload_notify_in_progress = 2130968670;
        public static int tm_imlab_upload_notify_success = 2130968671;
        public static int tm_imlab_view_gallery_fragment_item = 2130968672;
        public static int tm_imlab_view_label_view = 2130968673;
        public static int tm_imlab_view_photo_grid_cameraitem = 2130968674;
        public static int tm_imlab_view_photo_grid_item = 2130968675;
        public static int tm_imlab_view_photo_picker_v2_guide = 2130968676;
        public static int tm_imlab_view_popupwindow = 2130968677;
        public static int tm_imlab_view_selected_photo_item = 2130968678;
        public static int tm_interfun_action_item = 2130968679;
        public static int tm_interfun_activity_comment = 2130968680;
        public static int tm_interfun_activity_comment_v2 = 2130968681;
        public static int tm_interfun_activity_gallery = 2130968682;
        public static int tm_interfun_activity_main = 2130968683;
        public static int tm_interfun_activity_reply = 2130968684;
        public static int tm_interfun_barrage_normal_item = 2130968685;
        public static int tm_interfun_chat_emotion_tips = 2130968686;
        public static int tm_interfun_comment = 2130968687;
        public static int tm_interfun_comment_icon = 2130968688;
        public static int tm_interfun_comment_pop_list_item = 2130968689;
        public static int tm_interfun_custom_icon = 2130968690;
        public static int tm_interfun_danmuk_test = 2130968691;
        public static int tm_interfun_edit_text_dialog = 2130968692;
        public static int tm_interfun_emoji_delete_item = 2130968693;
        public static int tm_interfun_emoji_item = 2130968694;
        public static int tm_interfun_emoticon_recyclerview = 2130968695;
        public static int tm_interfun_emotion_charlet_item = 2130968696;
        public static int tm_interfun_emotion_custom_activity = 2130968697;
        public static int tm_interfun_emotion_custom_activity_v2 = 2130968698;
        public static int tm_interfun_emotion_custom_item = 2130968699;
        public static int tm_interfun_emotion_detail_activity = 2130968700;
        public static int tm_interfun_emotion_detail_activity_v2 = 2130968701;
        public static int tm_interfun_emotion_downlist_item = 2130968702;
        public static int tm_interfun_emotion_downlist_item_v2 = 2130968703;
        public static int tm_interfun_emotion_download = 2130968704;
        /**
         * This is the highest first-range id shown, 2130968705. Adding a layout to the first range
         * would need a value no other field uses.
         */
        public static int tm_interfun_emotion_download_activity = 2130968705;
    }
    /**
     * String ids are not in value order, and they also come from two ranges: one starting 2131230
     * and one starting 16614031. Each value stands on its own. Do not work out a string's id from
     * the field before or after it.
     */
    public static final class StringIds {
        public static int version = 2131231345;
        public static int weex_perf_log_switch = 2131231360;
        /**
         * window_icon, at 2131231340, is lower than version, which comes before it at 2131231345.
         * The list order says nothing about numeric order.
         */
        public static int window_icon = 2131231340;
        /**
         * The xlistview_ strings run one apart, from 2131230994 to 2131231005, in the order listed
         * here.
         */
        public static int xlistview_header_hint_normal = 2131230994;
        public static int xlistview_header_hint_ready = 2131230995;
        public static int xlistview_header_hint_loading = 2131230996;
        public static int xlistview_header_last_time = 2131230997;
        public static int xlistview_footer_hint_ready = 2131230998;
        public static int xlistview_footer_wuse_text = 2131230999;
        public static int xlistview_header_wuse_text = 2131231000;
        public static int xlistview_footer_pull_to_next_album = 2131231001;
        public static int xlistview_footer_release_to_next_album = 2131231002;
        public static int xlistview_header_pull_to_pre_album = 2131231003;
        public static int xlistview_header_release_to_pre_album = 2131231004;
        public static int xlistview_header_no_pre_album = 2131231005;
        /**
         * The tmall_iconfont_ strings use the second range, 1661403172 through 1661403177,
         * consecutive in field order.
         */
        public static int tmall_iconfont_fav = 1661403172;
        public static int tmall_iconfont_fav_done = 1661403173;
        public static int tmall_iconfont_shop = 1661403174;
        public static int tmall_iconfont_wangwang = 1661403175;
        public static int tmall_iconfont_see_more = 1661403176;
        public static int tmall_iconfont_pack_up = 1661403177;
        /**
         * tm_vr_item_count is 1661403143 and tm_use_sec_stage is 1661403283. They sit far apart
         * from each other and from the iconfont block above.
         */
        public static int tm_vr_item_count = 1661403143;
        public static int tm_use_sec_stage = 1661403283;
        public static int updata_lephone_text = 2131231327;
        public static int updata_shakira_text = 2131231328;
        /**
         * update_apk_title is 2131230767 and update_apk_prompt is 2131230768. These two are close
         * to tm_webview_ values lower down, not to the update_ strings around them.
         */
        public static int update_apk_title = 2131230767;
        public static int update_apk_prompt = 2131230768;
        /**
         * confirm is 2131230770 and cancel is 2131230769. Their values run opposite to the order
         * the fields are listed. Swapping the two fields would leave each string's id unchanged.
         */
        public static int update_apk_confirm = 2131230770;
        public static int update_apk_cancel = 2131230769;
        /**
         * update_no_network is 2131231329. The sdcard strings at 2131231330 and 2131231331 come
         * after it in value but are listed further down.
         */
        public static int update_no_network = 2131231329;
        /**
         * The notification strings are also out of value order. start is 2131231336, downloading
         * 2131231332, finish 2131231335, fail 2131231334 and error 2131231333.
         */
        public static int update_notification_start = 2131231336;
        public static int update_notification_downloading = 2131231332;
        public static int update_notification_finish = 2131231335;
        public static int update_notification_fail = 2131231334;
        public static int update_notification_error = 2131231333;
        public static int update_no_sdcard = 2131231330;
        public static int update_no_sdcard_space = 2131231331;
        /**
         * The tm_str_ver_ strings are consecutive, 2131231242 through 2131231247.
         * tm_str_ver_detail then jumps to 2131231255.
         */
        public static int tm_str_ver_query = 2131231242;
        public static int tm_str_ver_is_latest = 2131231243;
        public static int tm_str_ver_find_new = 2131231244;
        public static int tm_str_ver_push_new = 2131231245;
        public static int tm_str_ver_update_in_wifi = 2131231246;
        public static int tm_str_ver_update_in_wlan = 2131231247;
        public static int tm_str_ver_detail = 2131231255;
        /**
         * tm_str_web_goto_confirm is 2131230729 and cancel is 2131230730. Here confirm has the
         * lower value, the opposite of the update_apk_ pair above.
         */
        public static int tm_str_web_goto_confirm = 2131230729;
        public static int tm_str_web_goto_cancel = 2131230730;
        /**
         * The tm_webview_ strings run one apart, from 2131230744 to 2131230751, in field order.
         */
        public static int tm_webview_social_follow = 2131230744;
        public static int tm_webview_social_no_follow = 2131230745;
        public static int tm_webview_social_favor = 2131230746;
        public static int tm_webview_social_no_favor = 2131230747;
        public static int tm_webview_social_handler_failed = 2131230748;
        public static int tm_webview_network_failed = 2131230749;
        public static int tm_webview_refresh_failed = 2131230750;
        public static int tm_webview_reload = 2131230751;
    }
}
