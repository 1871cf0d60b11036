package unnamed;

// Integer identifiers for the app's resources, grouped by resource type.
public final class ResourceIds {

// start of static nested class StringIds
/** String resource identifiers. */
public static final class StringIds {
  /**
   * These fields are public, static and not final, so they are not compile-time constants. Every
   * read goes through the field at run time, and any code with access can reassign a value.
   * Because they are not constant expressions, they cannot be used as case labels in a switch;
   * compare them with if/else or equals checks instead.
   */
  public static int taodetail_iconfont_share = 1661403165;
  public static int taodetail_iconfont_share_gift = 1661403166;
  /**
   * This entry's value, 1661403164, is lower than that of the entry above it (1661403166).
   * Alphabetical neighbours therefore do not have increasing numbers, so no number can be derived
   * from a neighbour's value.
   */
  public static int taodetail_iconfont_share_money_bag_fill = 1661403164;
  public static int taodetail_iconfont_share_present = 1661403168;
  public static int taodetail_iconfont_shop = 1661403157;
  public static int taodetail_iconfont_sku_right = 1661403162;
  public static int taodetail_iconfont_tag = 1661403152;
  public static int taodetail_iconfont_tag_fill = 1661403153;
  public static int taodetail_iconfont_wifi = 1661403156;
  /**
   * Entries with this prefix take their values from the 2131231xxx group, while the entries above
   * take theirs from the 1661403xxx group. A shared naming prefix does not imply a shared value
   * range.
   */
  public static int taolive_barrage_hint = 2131231119;
  public static int taolive_chat_edittext_hint = 2131231115;
  public static int taolive_chat_edittext_send = 2131231114;
  public static int taolive_chat_hint = 2131231118;
  public static int taolive_chat_msg_btn_text = 2131231113;
  public static int taolive_chat_too_fast = 2131231116;
  public static int taolive_chat_too_long = 2131231117;
  public static int taolive_score_label = 2131231120;
  /**
   * The values in this group run from 1661403240 to 1661403258, with gaps and out of alphabetical
   * order. Do not index arrays by subtracting a base value from these fields.
   */
  public static int taosku_all_color_series = 1661403255;
  public static int taosku_color_count = 1661403254;
  public static int taosku_combine_good_select_button_value = 1661403252;
  public static int taosku_combine_good_selectd_button_value = 1661403253;
  public static int taosku_content_description_button_close = 1661403247;
  public static int taosku_content_description_close = 1661403246;
  public static int taosku_content_description_minus_buynum = 1661403249;
  public static int taosku_content_description_pic = 1661403245;
  public static int taosku_content_description_plus_buynum = 1661403248;
  public static int taosku_content_description_skuimage = 1661403250;
  public static int taosku_iconfont_right = 1661403240;
  public static int taosku_installment_tip = 1661403251;
  public static int taosku_mac_color_selected_desc = 1661403256;
  public static int taosku_select_property_empty = 1661403258;
  public static int taosku_select_property_title = 1661403257;
  /**
   * Values from 2131231351 to 2131231357 are consecutive here, but that is incidental. Derived
   * arithmetic such as "defaulttime + 1" would silently select an unrelated entry.
   */
  public static int tbavsdk_defaulttime = 2131231351;
  public static int tbavsdk_error_io = 2131231357;
  public static int tbavsdk_networktips = 2131231353;
  public static int tbavsdk_nonetwork_state = 2131231352;
  public static int tbavsdk_refresh = 2131231355;
  public static int tbavsdk_videoerror = 2131231356;
  public static int tbavsdk_videoloading = 2131231354;
  public static int title_activity_tmimlab_image_gallery = 2131231143;
  /**
   * From this entry onward, the values mix the 2131230xxx, 2131231xxx and 1661403xxx groups within
   * one name prefix. For example, tm_detail_cancel is 1661403261 while tm_common_load_error_tips
   * is 2131231204.
   */
  public static int tm_appendrate_content_hint = 2131230789;
  public static int tm_atlas_bundle_loading = 2131230766;
  public static int tm_atlas_load_fail = 2131230765;
  public static int tm_comment_more_image = 2131231123;
  public static int tm_common_load_error_tips = 2131231204;
  public static int tm_common_permission_allow = 2131231291;
  public static int tm_common_permission_min_tips = 2131231290;
  public static int tm_common_permission_tips = 2131231289;
  public static int tm_common_str_homepageframe = 2131231221;
  /**
   * The cancel entry (1661403261) holds a larger value than the confirm entry below it
   * (1661403260). Treat each field's value as opaque and pair them by name only.
   */
  public static int tm_detail_cancel = 1661403261;
  public static int tm_detail_confirm = 1661403260;
  public static int tm_detail_current_day_append_evaluation = 1661403289;
  public static int tm_detail_days_append_evaluation = 1661403288;
  public static int tm_detail_evaluation_destination = 1661403291;
  public static int tm_detail_evaluation_location_select = 1661403292;
  public static int tm_detail_evaluation_sum = 1661403290;
  /**
   * Names are kept exactly as spelled, including the variant "tittle" below. Renaming a field
   * breaks every reference to it by name, and the lookup value stays the same either way.
   */
  public static int tm_detail_miaoxiansheng_content1 = 1661403194;
  public static int tm_detail_miaoxiansheng_content2 = 1661403195;
  public static int tm_detail_miaoxiansheng_content3 = 1661403196;
  public static int tm_detail_miaoxiansheng_tittle = 1661403193;
  public static int tm_detail_mock_layout = 1661403259;
  public static int tm_detail_subtitle = 1661403285;
  /**
   * "detal" is the field's actual spelling and differs from the "detail" entries above. A search
   * for one spelling will not find the other.
   */
  public static int tm_detal_tmall_point_times = 1661403202;
  public static int tm_detal_tmall_points = 1661403201;
  public static int tm_emotion_myemotion = 2131231189;
  public static int tm_emotion_myrecord = 2131231190;
  public static int tm_empty_content = 2131231192;
  /**
   * These two fields sit in the 2131230xxx group (confirm is 2131230785, cancel is 2131230786).
   * The tm_str_confirm and tm_str_cancel fields further down are separate fields with different
   * values.
   */
  public static int tm_fun_str_common_cancel = 2131230786;
  public static int tm_fun_str_common_confirm = 2131230785;
  public static int tm_imlab_cropview_last_step = 2131231148;
  public static int tm_imlab_cropview_load_error = 2131231146;
  public static int tm_imlab_cropview_next_step = 2131231147;
  public static int tm_imlab_cropview_title = 2131231149;
  public static int tm_imlab_get_image_failed = 2131231157;
  public static int tm_imlab_iconfont_cloudy = 2131231166;
  public static int tm_imlab_iconfont_fog = 2131231168;
  public static int tm_imlab_iconfont_gloomy = 2131231167;
  public static int tm_imlab_iconfont_haze = 2131231171;
  public static int tm_imlab_iconfont_rain = 2131231169;
  public static int tm_imlab_iconfont_snow = 2131231170;
  public static int tm_imlab_iconfont_sunny = 2131231165;
  public static int tm_imlab_picker_v2_back_content_desc = 2131231150;
  public static int tm_imlab_picker_v2_folder_name = 2131231154;
  public static int tm_imlab_picker_v2_next_button = 2131231155;
  public static int tm_imlab_picker_v2_next_content_desc = 2131231151;
  public static int tm_imlab_picker_v2_next_step = 2131231152;
  public static int tm_imlab_picker_v2_selected_text = 2131231158;
  public static int tm_imlab_picker_v2_title = 2131231153;
  public static int tm_imlab_picker_v2_toast_max_pic_count = 2131231156;
  public static int tm_imlab_str_common_image_save_wait = 2131231128;
  public static int tm_imlab_str_common_loading = 2131231127;
  public static int tm_imlab_str_failed_load_image = 2131231130;
  /**
   * The filter entries run from 2131231131 (ori) to 2131231142 (spark) in an order unrelated to
   * their names. Code that maps a filter position to an identifier must list the fields explicitly
   * rather than step through the numbers.
   */
  public static int tm_imlab_str_filter_amaro = 2131231140;
  public static int tm_imlab_str_filter_backlight = 2131231134;
  public static int tm_imlab_str_filter_bw = 2131231135;
  public static int tm_imlab_str_filter_georgia = 2131231132;
  public static int tm_imlab_str_filter_jp = 2131231137;
  public static int tm_imlab_str_filter_kuwahara = 2131231138;
  public static int tm_imlab_str_filter_old_film = 2131231136;
  public static int tm_imlab_str_filter_oldtime = 2131231141;
  public static int tm_imlab_str_filter_ori = 2131231131;
  public static int tm_imlab_str_filter_pentex = 2131231133;
  public static int tm_imlab_str_filter_spark = 2131231142;
  public static int tm_imlab_str_filter_sweet = 2131231139;
  public static int tm_imlab_str_press_2reload = 2131231129;
  public static int tm_imlab_upload_notify_error_text = 2131231159;
  public static int tm_imlab_upload_notify_error_ticker_text = 2131231162;
  public static int tm_imlab_upload_notify_in_progress_desc = 2131231164;
  public static int tm_imlab_upload_notify_in_progress_ticker_text = 2131231160;
  public static int tm_imlab_upload_notify_success_ticker_text = 2131231161;
  public static int tm_imlab_upload_notify_title = 2131231163;
  public static int tm_interfun_activity_comment_title_text = 2131231084;
  public static int tm_interfun_barrage_cannot_sent = 2131231088;
  public static int tm_interfun_barrage_content_cannot_empty = 2131231089;
  public static int tm_interfun_barrage_hint_text = 2131231092;
  public static int tm_interfun_barrage_hint_text_icon = 2131231093;
  public static int tm_interfun_barrage_no_network = 2131231090;
  public static int tm_interfun_barrage_send_failed = 2131231091;
  public static int tm_interfun_cart_text = 2131231125;
  public static int tm_interfun_comment_action = 2131231076;
  public static int tm_interfun_comment_bar_input_bar_hint = 2131231049;
  public static int tm_interfun_comment_item_content_desc = 2131231058;
  public static int tm_interfun_comment_list_empty_tips = 2131231078;
  public static int tm_interfun_comment_list_floor_count = 2131231079;
  public static int tm_interfun_comment_list_floor_first = 2131231080;
  public static int tm_interfun_comment_list_floor_second = 2131231081;
  public static int tm_interfun_comment_list_floor_third = 2131231082;
  public static int tm_interfun_comment_list_new_message = 2131231077;
  public static int tm_interfun_comment_list_spot_light_price_symbol = 2131231083;
  public static int tm_interfun_delete_dialog_text = 2131231071;
  public static int tm_interfun_delete_reply_cancel = 2131231070;
  public static int tm_interfun_delete_reply_confirm = 2131231069;
  public static int tm_interfun_emotion_collect = 2131231180;
  public static int tm_interfun_emotion_del = 2131231187;
  public static int tm_interfun_emotion_download = 2131231172;
  public static int tm_interfun_emotion_download_error_tips = 2131231177;
  public static int tm_interfun_emotion_download_record = 2131231181;
  public static int tm_interfun_emotion_live_time = 2131231178;
  public static int tm_interfun_emotion_long_click_preview = 2131231176;
  public static int tm_interfun_emotion_manager_tip = 2131231179;
  public static int tm_interfun_emotion_remove = 2131231182;
  public static int tm_interfun_emotion_saleout = 2131231173;
  public static int tm_interfun_emotion_sendtofriend = 2131231175;
  public static int tm_interfun_emotion_start_stop = 2131231186;
  public static int tm_interfun_emotion_start_sync = 2131231185;
  public static int tm_interfun_emotion_sync_tip_d = 2131231183;
  public static int tm_interfun_emotion_wifi_status = 2131231184;
  public static int tm_interfun_goods_count = 2131231124;
  public static int tm_interfun_icon_selected = 2131231122;
  /**
   * The "with_num" variants are separate fields with their own values (2131231054 and 2131231051),
   * not offsets from the plain entries.
   */
  public static int tm_interfun_iconfont_already_praise = 2131231056;
  public static int tm_interfun_iconfont_already_praise_with_num = 2131231054;
  public static int tm_interfun_iconfont_comment = 2131231050;
  public static int tm_interfun_iconfont_praise = 2131231055;
  public static int tm_interfun_iconfont_praise_with_num = 2131231051;
  public static int tm_interfun_iconfont_share = 2131231057;
  public static int tm_interfun_iconfont_zhibo_count = 2131231053;
  public static int tm_interfun_iconfont_zhibo_love = 2131231052;
  public static int tm_interfun_input_item_content_desc = 2131231061;
  public static int tm_interfun_kol_add_goods_max_count_text = 2131231099;
  public static int tm_interfun_kol_add_goods_text = 2131231098;
  public static int tm_interfun_kol_add_img_max_count_text = 2131231097;
  public static int tm_interfun_kol_add_img_text = 2131231096;
  public static int tm_interfun_kol_choose_store_desc = 2131231101;
  public static int tm_interfun_kol_choose_store_title = 2131231100;
  public static int tm_interfun_kol_input_desc_hint = 2131231095;
  public static int tm_interfun_kol_input_title_hint = 2131231094;
  public static int tm_interfun_kol_max_char_count_prompt = 2131231111;
  public static int tm_interfun_kol_publish_title = 2131231105;
  public static int tm_interfun_kol_store_picker_counter_hint = 2131231108;
  public static int tm_interfun_kol_store_picker_counter_title = 2131231107;
  public static int tm_interfun_kol_store_picker_floor_hint = 2131231104;
  public static int tm_interfun_kol_store_picker_floor_title = 2131231103;
  public static int tm_interfun_kol_store_picker_save = 2131231109;
  public static int tm_interfun_kol_store_picker_store_title = 2131231102;
  public static int tm_interfun_kol_store_title = 2131231106;
  public static int tm_interfun_kol_toast_title_error = 2131231110;
  public static int tm_interfun_kol_upload_fail_refresh = 2131231121;
  public static int tm_interfun_need_login = 2131231188;
  public static int tm_interfun_pic_index_num = 2131231066;
  public static int tm_interfun_praise_item_content_desc = 2131231059;
  public static int tm_interfun_reply_activity_input_hint = 2131231063;
  public static int tm_interfun_reply_activity_progress_dialog_text = 2131231064;
  public static int tm_interfun_reply_activity_submit = 2131231062;
  public static int tm_interfun_reply_add_pic_count_error = 2131231086;
  public static int tm_interfun_reply_add_pic_error_already_add_goods = 2131231085;
  public static int tm_interfun_reply_frequency_error = 2131231068;
  public static int tm_interfun_reply_hint = 2131231067;
  public static int tm_interfun_reply_list_reply = 2131231065;
  public static int tm_interfun_report_cancel = 2131231074;
  public static int tm_interfun_report_confirm = 2131231073;
  public static int tm_interfun_report_dialog_title = 2131231072;
  public static int tm_interfun_share_item_content_desc = 2131231060;
  public static int tm_interfun_shopping_bag = 2131231112;
  public static int tm_interfun_sort_tip = 2131231174;
  public static int tm_interfun_talk2sender = 2131231087;
  public static int tm_interfun_toast_comment_input_overflow = 2131231075;
  /**
   * Two similarly named fields exist, tm_jump (2131231043) and tm_splash_jump (2131230772). They
   * hold different values and are not interchangeable.
   */
  public static int tm_jump = 2131231043;
  public static int tm_live_iconfont_cart1 = 2131231126;
  public static int tm_loading_view_empty = 2131231009;
  public static int tm_loading_view_load_failed = 2131231011;
  public static int tm_loading_view_network_failed = 2131231010;
  public static int tm_loading_view_reload = 2131231012;
  public static int tm_material_transition_item_image = 2131231013;
  public static int tm_material_transition_item_title = 2131231014;
  public static int tm_mcart_str_coupon_get = 1661403189;
  public static int tm_mcart_str_coupon_get_coupons = 1661403191;
  public static int tm_mcart_str_coupon_got = 1661403190;
  public static int tm_mcart_str_get_coupon = 1661403188;
  public static int tm_media_str_audio = 2131231015;
  public static int tm_menu_scanner_history = 2131231200;
  public static int tm_menu_scanner_main = 2131231201;
  public static int tm_menu_scanner_shopping_cart = 2131231202;
  public static int tm_miu_pull_down = 2131230814;
  public static int tm_miu_refreshing = 2131230815;
  public static int tm_miu_release_fresh = 2131230816;
  public static int tm_miu_release_show_more = 2131230817;
  /**
   * Both tm_netbus_network_err (2131230791) and tm_str_network_err (2131231259) exist with
   * different values. Choosing one by its name alone selects a different entry.
   */
  public static int tm_netbus_network_err = 2131230791;
  public static int tm_rate_comment_failed = 2131230776;
  public static int tm_rate_comment_param_error = 2131230784;
  public static int tm_rate_comment_succeed = 2131230775;
  public static int tm_rate_content_shop_iconfont = 2131230788;
  public static int tm_rate_content_size_tip = 2131230787;
  public static int tm_rate_default_5_star = 2131230780;
  public static int tm_rate_input_something = 2131230781;
  public static int tm_rate_items_left_unrated = 2131230778;
  public static int tm_rate_order_add_comments = 2131230777;
  public static int tm_rate_order_rate = 2131230783;
  public static int tm_rate_query_detail_error = 2131230782;
  public static int tm_rate_to_rate = 2131230779;
  public static int tm_sonic_detect_detecting = 2131231304;
  public static int tm_sonic_detect_permission = 2131231306;
  public static int tm_sonic_detect_success = 2131231305;
  public static int tm_sonic_detect_title = 2131231303;
  public static int tm_splash_description_guide_page = 2131230773;
  public static int tm_splash_jump = 2131230772;
  public static int tm_splash_permission_request_tips = 2131231288;
  public static int tm_str_about_us = 2131231234;
  public static int tm_str_account_login = 2131231205;
  public static int tm_str_account_register = 2131231213;
  public static int tm_str_add = 2131231232;
  public static int tm_str_alarm_time = 2131231282;
  public static int tm_str_alarm_time_out = 2131231284;
  public static int tm_str_alarm_title = 2131231040;
  public static int tm_str_all = 2131231219;
  public static int tm_str_apk_has_provided = 2131231249;
  public static int tm_str_cancel = 2131231228;
  public static int tm_str_cancel_download = 2131230756;
  public static int tm_str_cancel_download_or_not = 2131230755;
  /**
   * This field sits in the 1661403xxx group although most tm_str_ entries around it use the
   * 2131230xxx or 2131231xxx groups. A name prefix does not predict the value group.
   */
  public static int tm_str_cancel_favorite_failed = 1661403268;
  public static int tm_str_clear_cache_successful = 2131231248;
  public static int tm_str_click_to_download_again = 2131230763;
  public static int tm_str_click_to_install = 2131230762;
  public static int tm_str_click_to_login = 2131231238;
  public static int tm_str_confirm = 2131231226;
  /**
   * The two constant_ entries and the favorite entries near them use values from 1661403267 to
   * 1661403270. Keep them distinct from the similarly named 2131231xxx entries.
   */
  public static int tm_str_constant_not_favorite_again = 1661403267;
  public static int tm_str_constant_system_err = 1661403269;
  public static int tm_str_continue_download = 2131230757;
  public static int tm_str_cookbook_label = 1661403313;
  public static int tm_str_current_day_append_evaluation = 1661403264;
  public static int tm_str_current_day_evaluation = 1661403265;
  public static int tm_str_days_append_evaluation = 1661403263;
  public static int tm_str_delete = 2131231225;
  public static int tm_str_detail_3d_match = 1661403284;
  public static int tm_str_detail_jhs_buy_end_time_format_1 = 2131231262;
  public static int tm_str_detail_jhs_buy_end_time_format_2 = 2131231263;
  public static int tm_str_doing_refresh_fm_channel = 2131230740;
  public static int tm_str_download = 2131231230;
  public static int tm_str_download_cancelled = 2131230758;
  public static int tm_str_download_service = 2131230752;
  public static int tm_str_downloaded_fail = 2131230761;
  public static int tm_str_downloaded_successful = 2131230760;
  public static int tm_str_downloading = 2131230759;
  public static int tm_str_empty_result_tip = 2131231203;
  public static int tm_str_enter = 2131231041;
  public static int tm_str_error = 2131231223;
  public static int tm_str_evaluation_no_comment = 1661403272;
  public static int tm_str_exist = 2131231229;
  public static int tm_str_exist_or_not = 2131231199;
  public static int tm_str_favorites = 2131231206;
  public static int tm_str_feedback = 2131231235;
  public static int tm_str_feedback_chs_seperator = 2131230737;
  public static int tm_str_follow = 2131231252;
  public static int tm_str_followed = 2131231233;
  public static int tm_str_fun = 2131231253;
  public static int tm_str_has_download = 2131230764;
  public static int tm_str_hotline = 2131231236;
  public static int tm_str_in_loading = 2131231265;
  public static int tm_str_install = 2131231231;
  public static int tm_str_item_favorite_get_list_again = 1661403270;
  public static int tm_str_item_price_format = 1661403271;
  /**
   * Three loading fields exist, tm_str_loading (2131231269), tm_str_in_loading (2131231265) and
   * tm_str_loadmore_loading (1661403275). Each has its own value.
   */
  public static int tm_str_loading = 2131231269;
  public static int tm_str_loadmore_loading = 1661403275;
  public static int tm_str_main = 2131231251;
  public static int tm_str_mine = 2131231254;
  public static int tm_str_my_alarm = 2131231283;
  public static int tm_str_mycart = 2131231207;
  public static int tm_str_mygift = 2131231258;
  public static int tm_str_network_err = 2131231259;
  public static int tm_str_no_alarm = 2131231285;
  public static int tm_str_no_more = 2131231266;
  public static int tm_str_no_more_content = 2131231274;
  public static int tm_str_no_more_evaluation = 1661403262;
  public static int tm_str_ok = 2131231224;
  public static int tm_str_operater_fail_maybe_version_low = 2131231039;
  public static int tm_str_option_cancel = 1661403278;
  public static int tm_str_option_save_pic = 1661403277;
  public static int tm_str_personal_center_empty_tip = 2131230742;
  public static int tm_str_personal_center_loading_tip = 2131230741;
  public static int tm_str_phone_not_support = 2131230727;
  public static int tm_str_pls_login = 1661403192;
  public static int tm_str_pls_wait = 2131231239;
  public static int tm_str_pull_down_refresh_fm_channel = 2131230738;
  public static int tm_str_pull_down_to_see_more = 2131231271;
  public static int tm_str_pull_load_more_evaluation = 1661403266;
  public static int tm_str_pull_to_refresh = 2131231268;
  public static int tm_str_pull_up_to_see_more = 2131231273;
  public static int tm_str_reg_info = 2131231215;
  public static int tm_str_reg_phonenum = 2131231216;
  public static int tm_str_reg_send_msg = 2131231217;
  public static int tm_str_reg_tmall = 2131231214;
  public static int tm_str_release_refresh_fm_channel = 2131230739;
  public static int tm_str_release_to_refresh = 2131231270;
  public static int tm_str_release_to_see_more = 2131231272;
  /**
   * "reponse" and "emtpy" are the field's own spelling. A nearby field spells it "response", so
   * references must use each field's exact name.
   */
  public static int tm_str_reponse_emtpy = 2131231256;
  public static int tm_str_reponse_parse_error = 2131231257;
  public static int tm_str_response_parse_err_form_network = 2131231008;
  public static int tm_str_save = 2131231227;
  public static int tm_str_save_file_failed = 2131231261;
  public static int tm_str_save_no_external_storage = 1661403279;
  public static int tm_str_save_not_download = 1661403282;
  public static int tm_str_save_path = 1661403281;
  public static int tm_str_save_success = 1661403280;
  public static int tm_str_sdcard_not_found = 2131231240;
  public static int tm_str_search_load_error = 1661403276;
  public static int tm_str_search_load_more = 2131231267;
  public static int tm_str_select_operate = 2131231286;
  public static int tm_str_session_timeout_to_login = 2131231264;
  public static int tm_str_set_alarm_success = 2131231287;
  public static int tm_str_settings = 2131231208;
  public static int tm_str_shine_pic_get_image_failed = 2131230735;
  public static int tm_str_shine_pic_get_path_failed = 2131230736;
  public static int tm_str_shine_pic_picture_pick = 2131230731;
  public static int tm_str_shine_pic_picture_pick_camera = 2131230733;
  public static int tm_str_shine_pic_picture_pick_gallery = 2131230732;
  public static int tm_str_shine_pic_shoot_video = 2131230734;
  public static int tm_str_sku_info_cart_failed = 1661403274;
  public static int tm_str_sku_info_cart_success = 1661403273;
  public static int tm_str_sku_label = 1661403312;
  public static int tm_str_success = 2131231222;
  public static int tm_str_timeline_loading_subtext = 2131231260;
  public static int tm_str_timeline_loading_text = 2131230743;
  public static int tm_str_tmall = 2131231250;
  public static int tm_str_tmall_shuangshiyi = 2131231218;
  public static int tm_str_tmall_wap = 2131231237;
  public static int tm_str_unlogin_toast = 2131230728;
  /**
   * The nested class holds only these static fields. Any change to a value takes effect for code
   * that reads the field after the change, because nothing copies the values into constants.
   */
  public static int tm_str_ver_check_fail = 2131231241;
  }
}
