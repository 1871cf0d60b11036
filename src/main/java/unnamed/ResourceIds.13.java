package unnamed;

/**
 * Holds Android resource ids grouped by resource type. Each id follows the platform's 0xPPTTEEEE
 * layout: the top byte is the package, the next byte is the type, and the low 16 bits are the
 * entry. Two package bytes appear here: 0x7F and 0x63. For example, 2131427459 is 0x7F0B0083, and
 * 1661337600 is 0x63060000.
 */
public final class ResourceIds {
    /**
     * Every field is public static but not final. That means none of them is a compile-time
     * constant: a caller reads the current value at run time instead of having it inlined. It also
     * means these ids cannot be used as switch case labels, and any code may overwrite them.
     */
    public static final class DimenIds {
        /**
         * Fields are listed in name order, not id order. Reordering or adding fields changes no
         * value, but each id must still point at the matching entry in the resource table it was
         * built against.
         */
        public static int TMDialogBase_margin = 2131427459;
        public static int TMDialogBase_titleHeight = 2131427460;
        public static int TMDialog_buttonMargin = 2131427458;
        public static int TMDialog_contentWidth = 2131427461;
        public static int TMDialog_minHeight = 2131427457;
        public static int TMDialog_minWidth = 2131427456;
        public static int TMToast_MinHeight = 2131427505;
        public static int TMToast_MinWidth = 2131427504;
        public static int TMToast_iconMargin = 2131427503;
        public static int TMToast_mediumFontSize = 2131427508;
        public static int TMToast_msgMargin = 2131427506;
        public static int TMToast_msgMarginRight = 2131427507;
        public static int TMToast_y_offset = 2131427509;
        public static int ab_list_item_text_size = 2131427567;
        public static int actionbar_button_item_width = 2131427542;
        public static int actionbar_default_text_size_middle_middle_ex = 2131427548;
        public static int actionbar_height = 2131427538;
        public static int actionbar_height_double = 2131427539;
        public static int actionbar_item_height = 2131427540;
        public static int actionbar_item_width = 2131427541;
        public static int actionbar_more_item_height = 2131427545;
        public static int actionbar_more_item_width = 2131427547;
        public static int actionbar_more_padding = 2131427544;
        public static int actionbar_more_textsize = 2131427546;
        public static int actionbar_progress_width = 2131427543;
        /**
         * This id and others in the 1661337xxx range carry package byte 0x63 and type byte 0x06.
         * Ids in the 21314xxxxx range carry 0x7F and 0x0B. Within this one class, type bytes
         * therefore differ between the two packages. Do not derive one id from another by offset
         * across these ranges.
         */
        public static int activity_horizontal_margin = 1661337600;
        public static int activity_vertical_margin = 1661337601;
        public static int cardview_compat_inset_shadow = 2131427570;
        public static int cardview_default_elevation = 2131427571;
        public static int cardview_default_radius = 2131427572;
        public static int channel_head_height = 2131427353;
        public static int contacts_clipwatcher_background_corner = 2131427560;
        public static int contacts_clipwatcher_button_height = 2131427556;
        public static int contacts_clipwatcher_icon_size = 2131427559;
        public static int contacts_clipwatcher_image_border = 2131427561;
        public static int contacts_clipwatcher_image_height = 2131427558;
        public static int contacts_clipwatcher_image_width = 2131427557;
        public static int contacts_clipwatcher_shop_grade_height = 2131427562;
        public static int contacts_clipwatcher_shop_grade_width = 2131427563;
        public static int contacts_margin_12 = 2131427554;
        public static int contacts_margin_15 = 2131427551;
        public static int contacts_margin_18 = 2131427552;
        public static int contacts_margin_6 = 2131427555;
        public static int contacts_margin_9 = 2131427553;
        public static int contacts_text_14 = 2131427550;
        public static int contacts_text_16 = 2131427549;
        /**
         * The 0x7F0B entries here start at 2131427328, which is entry 0x0000 of that type. Entry
         * numbers go up to 2131427572, which is 0x00F4. The slots in between must stay unique
         * within the type.
         */
        public static int default_circle_indicator_radius = 2131427328;
        public static int default_circle_indicator_stroke_width = 2131427329;
        public static int default_line_indicator_gap_width = 2131427330;
        public static int default_line_indicator_line_width = 2131427331;
        public static int default_line_indicator_stroke_width = 2131427332;
        public static int default_text_size_big = 2131427393;
        public static int default_text_size_huge = 2131427397;
        public static int default_text_size_huge_ex = 2131427398;
        /**
         * Unlike its default_text_size_* neighbours, this one sits in the 0x63 package. It
         * resolves against a different resource table from the rest of that group.
         */
        public static int default_text_size_large = 1661337691;
        public static int default_text_size_large_ex = 2131427395;
        public static int default_text_size_middle = 2131427391;
        public static int default_text_size_middle_middle_ex = 2131427392;
        public static int default_text_size_middle_small = 2131427389;
        public static int default_text_size_middle_small_ex = 2131427390;
        public static int default_text_size_mini = 2131427385;
        public static int default_text_size_mini_ex = 2131427386;
        public static int default_text_size_minus_huge = 2131427399;
        public static int default_text_size_small = 2131427387;
        public static int default_text_size_small_ex = 2131427388;
        public static int default_text_size_very_huge = 2131427400;
        public static int default_text_size_very_huge2 = 2131427401;
        public static int default_text_size_very_mini = 2131427384;
        public static int default_text_size_xlarge = 2131427396;
        public static int default_title_indicator_clip_padding = 2131427333;
        public static int default_title_indicator_footer_indicator_height = 2131427334;
        public static int default_title_indicator_footer_indicator_underline_padding = 2131427335;
        public static int default_title_indicator_footer_line_height = 2131427336;
        public static int default_title_indicator_footer_padding = 2131427337;
        public static int default_title_indicator_text_size = 2131427338;
        public static int default_title_indicator_title_padding = 2131427339;
        public static int default_title_indicator_top_padding = 2131427340;
        public static int detail_bottom_bar_height = 1661337660;
        public static int detail_bottom_bar_hint_height = 1661337661;
        /**
         * The detail_d* and detail_f*_dp ids run in one block of the 0x63 package. The number in a
         * name does not match the entry number. For example, detail_d2 is 1661337627, which is
         * entry 0x001B.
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
        public static int evaluation_tag_textsize = 1661337689;
        public static int evalution_content_line_space = 1661337690;
        public static int getmore_footer_height = 2131427452;
        public static int getmore_footer_icon_height = 2131427453;
        public static int getmore_footer_text_marginleft = 2131427454;
        public static int header_footer_internal_padding = 2131427359;
        public static int header_footer_left_right_padding = 2131427357;
        public static int header_footer_max_width = 2131427360;
        public static int header_footer_top_bottom_padding = 2131427358;
        public static int header_vertical_frame_size = 2131427363;
        public static int header_vertical_gif_size = 2131427362;
        public static int header_vertical_size = 2131427361;
        public static int ijk_horizontal_margin = 2131427513;
        public static int ijk_vertical_margin = 2131427514;
        public static int indicator_corner_radius = 2131427355;
        public static int indicator_internal_padding = 2131427356;
        public static int indicator_right_padding = 2131427354;
        public static int inner_mui_f24 = 2131427497;
        public static int inner_mui_m1 = 2131427498;
        public static int inner_mui_m14 = 2131427502;
        public static int inner_mui_m27 = 2131427499;
        public static int inner_mui_m32 = 2131427500;
        public static int inner_mui_m33 = 2131427501;
        public static int interfun_max_panel_height = 2131427517;
        public static int interfun_min_panel_height = 2131427516;
        public static int isv_close_height = 2131427345;
        public static int isv_close_padding = 2131427346;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131427569;
        public static int line_width = 2131427536;
        public static int live_media_controller_height = 2131427515;
        public static int manager_list_item_height = 2131427537;
        public static int margin_padding = 2131427365;
        public static int menu_height = 2131427564;
        public static int mui_actionbar_height = 2131427463;
        public static int mui_f10 = 2131427476;
        public static int mui_f10_dp = 2131427488;
        public static int mui_f11 = 2131427477;
        public static int mui_f11_dp = 2131427489;
        public static int mui_f12 = 2131427478;
        public static int mui_f12_dp = 2131427490;
        public static int mui_f13 = 2131427479;
        public static int mui_f13_dp = 2131427491;
        public static int mui_f14 = 2131427480;
        public static int mui_f14_dp = 2131427492;
        public static int mui_f15 = 2131427481;
        public static int mui_f15_dp = 2131427493;
        public static int mui_f16 = 2131427482;
        public static int mui_f16_dp = 2131427494;
        public static int mui_f17 = 2131427483;
        public static int mui_f17_dp = 2131427495;
        public static int mui_f18 = 2131427484;
        public static int mui_f18_dp = 2131427496;
        public static int mui_f20 = 2131427486;
        public static int mui_f24 = 2131427485;
        public static int mui_f9 = 2131427475;
        public static int mui_f9_dp = 2131427487;
        public static int mui_m0 = 2131427464;
        public static int mui_m01 = 2131427465;
        public static int mui_m1 = 2131427466;
        public static int mui_m2 = 2131427467;
        public static int mui_m3 = 2131427468;
        public static int mui_m_padding = 2131427469;
        public static int mui_page_padding = 2131427470;
        public static int mui_scrolltab_arrow_width = 2131427472;
        public static int mui_scrolltab_bar_height = 2131427471;
        public static int mui_scrolltab_cursor_margin = 2131427474;
        public static int mui_scrolltab_text_padding = 2131427473;
        public static int mui_tab_btn_height = 2131427462;
        public static int network_error_logo_bottom_margin = 2131427447;
        public static int network_error_logo_hori_margin = 2131427446;
        public static int o2o_action_font_size = 1661337663;
        public static int preview_content_height = 2131427531;
        public static int preview_content_width = 2131427530;
        public static int preview_content_x = 2131427532;
        public static int preview_content_y = 2131427533;
        public static int right_iconfont_size = 1661337662;
        public static int smallscreen_tm_largeFontSize = 2131427451;
        public static int smallscreen_tm_superHugeFontSize = 2131427448;
        public static int smallscreen_tm_superLargeFontSize = 2131427450;
        public static int smallscreen_tm_superLargePlusFontSize = 2131427449;
        /**
         * The standard_width* entries occupy consecutive entries from 2131427402
         * (standard_width_one_px) to 2131427440 (standard_width36). String sort puts
         * standard_width10 before standard_width2, but the ids follow the numeric suffix.
         */
        public static int standard_width0 = 2131427404;
        public static int standard_width1 = 2131427405;
        public static int standard_width10 = 2131427414;
        public static int standard_width11 = 2131427415;
        public static int standard_width12 = 2131427416;
        public static int standard_width13 = 2131427417;
        public static int standard_width14 = 2131427418;
        public static int standard_width15 = 2131427419;
        public static int standard_width16 = 2131427420;
        public static int standard_width17 = 2131427421;
        public static int standard_width18 = 2131427422;
        public static int standard_width19 = 2131427423;
        public static int standard_width2 = 2131427406;
        public static int standard_width20 = 2131427424;
        public static int standard_width21 = 2131427425;
        public static int standard_width22 = 2131427426;
        public static int standard_width23 = 2131427427;
        public static int standard_width24 = 2131427428;
        public static int standard_width25 = 2131427429;
        public static int standard_width26 = 2131427430;
        public static int standard_width27 = 2131427431;
        public static int standard_width28 = 2131427432;
        public static int standard_width29 = 2131427433;
        public static int standard_width3 = 2131427407;
        public static int standard_width30 = 2131427434;
        public static int standard_width31 = 2131427435;
        public static int standard_width32 = 2131427436;
        public static int standard_width33 = 2131427437;
        public static int standard_width34 = 2131427438;
        public static int standard_width35 = 2131427439;
        public static int standard_width36 = 2131427440;
        public static int standard_width4 = 2131427408;
        public static int standard_width5 = 2131427409;
        public static int standard_width6 = 2131427410;
        public static int standard_width7 = 2131427411;
        public static int standard_width8 = 2131427412;
        public static int standard_width9 = 2131427413;
        public static int standard_width_one_dp = 2131427403;
        public static int standard_width_one_px = 2131427402;
        public static int tab_bar_shadow_mask_height = 2131427445;
        public static int tab_btn_height = 2131427441;
        public static int tab_indicator_height = 2131427443;
        public static int tab_indicator_width = 1661337687;
        public static int tab_marsk_height = 1661337686;
        public static int taodetail_core_external_circular_progress_marginbottom = 1661337621;
        public static int taodetail_core_external_circular_progress_margintop = 1661337620;
        public static int taodetail_core_external_circular_progress_ringsize = 1661337618;
        public static int taodetail_core_external_circular_progress_ringwidth = 1661337619;
        public static int taodetail_core_external_circular_progress_textsize = 1661337622;
        public static int taodetail_core_external_loading_mask_size = 1661337617;
        public static int taodetail_loading_mask_size = 1661337623;
        public static int taodetail_main_view_horizontal_margin = 1661337624;
        public static int taodetail_main_view_vertical_margin = 1661337625;
        public static int taosku_area_list_head_bottom = 1661337668;
        public static int taosku_area_list_head_height = 1661337667;
        public static int taosku_circular_imageview_borderWidth = 1661337675;
        public static int taosku_hot_cart_font_size = 1661337671;
        public static int taosku_loading_mask_size = 1661337666;
        public static int taosku_mac_color_border_width = 1661337682;
        public static int taosku_mac_color_cornor_diameter_length = 1661337680;
        public static int taosku_mac_color_emboss_radius_length = 1661337681;
        public static int taosku_mac_color_emboss_rectangle_height = 1661337679;
        public static int taosku_mac_color_emboss_rectangle_length = 1661337678;
        public static int taosku_mac_color_item_image_view_height = 1661337677;
        public static int taosku_mac_color_item_view_height = 1661337676;
        public static int taosku_normal_cart_font_size = 1661337672;
        public static int taosku_progress_font_size = 1661337670;
        public static int taosku_property_select_titlebar_height = 1661337674;
        public static int taosku_select_property_font_size = 1661337683;
        public static int taosku_select_property_margin = 1661337685;
        public static int taosku_select_property_margin_between = 1661337684;
        public static int taosku_sku_view_horizontal_margin = 1661337669;
        public static int taosku_title_photo_width = 1661337673;
        public static int testtesttest = 2131427568;
        public static int text_icon_width = 2131427566;
        public static int text_top_margin = 2131427565;
        public static int tm_activity_evaluate_header_icon_height = 1661337697;
        public static int tm_activity_evaluate_header_min_height = 1661337698;
        public static int tm_activity_gallery_margin_left = 1661337695;
        public static int tm_activity_gallery_scroll_view_min_height = 1661337696;
        public static int tm_activity_gallery_tv_height = 1661337693;
        public static int tm_activity_gallery_tv_margin_bottom = 1661337694;
        public static int tm_btn_large_min_height = 2131427374;
        public static int tm_btn_large_min_width = 2131427375;
        public static int tm_btn_min_height = 2131427376;
        public static int tm_btn_min_width = 2131427377;
        public static int tm_btn_small_min_height = 2131427378;
        public static int tm_btn_small_min_width = 2131427379;
        public static int tm_detail_baby_join_shopping_cart_title_height = 1661337714;
        public static int tm_detail_baby_join_shopping_cart_type_height = 1661337715;
        public static int tm_detail_dp_12 = 1661337700;
        public static int tm_detail_dp_15 = 1661337703;
        public static int tm_detail_dp_18 = 1661337704;
        public static int tm_detail_dp_31 = 1661337699;
        public static int tm_detail_dp_33 = 1661337710;
        public static int tm_detail_dp_39 = 1661337705;
        public static int tm_detail_dp_42 = 1661337706;
        public static int tm_detail_dp_54 = 1661337707;
        public static int tm_detail_dp_55 = 1661337708;
        public static int tm_detail_dp_6 = 1661337702;
        public static int tm_detail_dp_74 = 1661337711;
        public static int tm_detail_dp_8 = 1661337709;
        public static int tm_detail_dp_9 = 1661337701;
        public static int tm_detail_margin_one = 1661337626;
        public static int tm_detail_more_eva_heigh = 1661337688;
        public static int tm_detail_mxs_sku_item_height = 1661337716;
        public static int tm_detail_sp_12 = 1661337713;
        public static int tm_detail_sp_14 = 1661337712;
        public static int tm_detail_title_iconfont_text_size = 1661337602;
        public static int tm_detail_title_margin = 1661337692;
        public static int tm_element_spacing_large = 2131427369;
        public static int tm_element_spacing_medium_small = 2131427367;
        public static int tm_element_spacing_normal = 2131427368;
        public static int tm_element_spacing_small = 2131427366;
        public static int tm_element_spacing_xlarge = 2131427370;
        public static int tm_fun_float_height = 2131427455;
        public static int tm_imlab_line_layout_suggestion_item_max_width = 2131427535;
        public static int tm_imlab_line_layout_suggestion_item_min_width = 2131427534;
        public static int tm_interfun_barrage_bg_radius = 2131427518;
        public static int tm_interfun_barrage_item_space = 2131427522;
        public static int tm_interfun_barrage_margin_6 = 2131427528;
        public static int tm_interfun_barrage_text_11 = 2131427520;
        public static int tm_interfun_barrage_text_13 = 2131427521;
        public static int tm_interfun_barrage_user_pic_size = 2131427519;
        public static int tm_interfun_bubble_marrgin_b = 2131427529;
        public static int tm_interfun_comment_item_space = 2131427523;
        public static int tm_interfun_live_media_controller_height = 2131427524;
        public static int tm_interfun_send_default_height = 2131427526;
        public static int tm_interfun_send_default_width = 2131427525;
        public static int tm_interfun_send_padding_8 = 2131427527;
        public static int tm_item_margin = 2131427372;
        public static int tm_list_item_height = 2131427373;
        public static int tm_margin_10dp = 2131427371;
        public static int tm_nav_action_bar_height = 2131427347;
        public static int tm_nav_action_icon_font = 2131427351;
        public static int tm_nav_bottom_bar_height = 2131427349;
        public static int tm_nav_close_icon_size = 2131427352;
        public static int tm_nav_navigation_bar_height = 2131427348;
        public static int tm_nav_navigation_icon_font = 2131427350;
        public static int tm_rate_default_lineMargin = 2131427342;
        public static int tm_rate_subtitle_width = 2131427341;
        public static int tm_rate_text_size = 2131427344;
        public static int tm_rate_title_text_size = 2131427343;
        public static int tm_text_size_large = 2131427383;
        public static int tm_text_size_normal = 2131427382;
        public static int tm_text_size_small = 2131427381;
        public static int tm_text_size_xsmall = 2131427380;
        public static int tm_vr_left_margin = 1661337603;
        public static int tmall_header_footer_top_bottom_padding = 2131427364;
        public static int video_view_potrait_height = 2131427512;
    }

    /**
     * Drawable ids in the 0x7F package use type byte 0x02. For example, 2130838159 is 0x7F02028F.
     * Passing one of these to a lookup for a different resource type resolves to a different kind
     * of resource, or fails.
     */
    public static final class Drawable2 {
        public static int tm_webview_isv_unfollowed = 2130838159;
        public static int tm_webview_navibar_bg_tips = 2130838160;
        public static int tm_webview_red_rectangle = 2130838161;
        public static int tm_webview_red_round = 2130838162;
        public static int tm_whitebg_text_selector = 2130838163;
        public static int tm_window_auth_default_head = 2130838164;
        public static int tmall_checkbox_off = 2130838165;
        public static int tmall_checkbox_off_disabled = 2130838166;
        public static int tmall_checkbox_on = 2130838167;
        public static int tmall_checkbox_on_disable = 2130838168;
        public static int tmall_ic_launcher = 2130838169;
        public static int tmall_icon_wait = 2130838170;
        public static int tmall_notification_icon = 2130838171;
        public static int tmall_red_button_bg_press = 2130838172;
        /**
         * This is the only drawable here in the 0x63 package: 1661075698 is 0x630200F2. Its type
         * byte matches the 0x7F drawables, but its entry number belongs to the other package's
         * table.
         */
        public static int toast_three_row_bg = 1661075698;
        public static int touch_config_item_bg = 2130838173;
        /**
         * This entry's id is 2130838191, the highest in the class, even though its name falls
         * mid-alphabet. Entry numbers here do not follow name order.
         */
        public static int transparent = 2130838191;
        public static int update_close = 2130838174;
        public static int update_default_img = 2130838175;
        public static int update_ic_launcher = 2130838176;
        public static int video_detail_play_bar = 2130838177;
        public static int vpi__dark_theme = 2130838178;
        public static int vpi__tab_indicator = 2130838179;
        public static int vpi__tab_selected_focused_holo = 2130838180;
        public static int vpi__tab_selected_holo = 2130838181;
        public static int vpi__tab_selected_pressed_holo = 2130838182;
        public static int vpi__tab_unselected_focused_holo = 2130838183;
        public static int vpi__tab_unselected_holo = 2130838184;
        public static int vpi__tab_unselected_pressed_holo = 2130838185;
        public static int wa_content_error_logo = 2130838186;
        public static int white_scrubber_control = 2130838187;
        public static int yw_1222 = 2130838188;
        public static int yw_1222_mwua = 2130838189;
        public static int yw_1222_sdk_release = 2130838190;
    }
}
