package unnamed;

// Holds the nested Layout and Id classes, which group generated resource identifier constants for layouts and view ids.
public final class ResourceIds {

    /**
     * Fields are listed alphabetically by name, not by value, so a new entry goes at its name's
     * sorted position and its number says nothing about where it belongs.
     */
    public final static class Layout {
        /**
         * These fields are static but not final, so they are not compile-time constants: they
         * cannot be used as switch case labels or annotation values, and every reader sees the
         * value at the moment of the read.
         */
        public static int tm_interfun_emotion_include_custom_head=2130968706;
        /**
         * Because nothing prevents assignment, writing to any of these fields changes the value
         * for every later reader in the process; no code here reassigns them.
         */
        public static int tm_interfun_emotion_layout_emotion=2130968707;
        /**
         * Consecutive names in this block mostly have values that rise by exactly one, e.g.
         * 2130968707 to 2130968708 here, so a gap or repeat in the sequence is visible by eye.
         */
        public static int tm_interfun_emotion_layout_emotion_v2=2130968708;
        public static int tm_interfun_emotion_manager_activity=2130968709;
        public static int tm_interfun_emotion_manager_footer=2130968710;
        public static int tm_interfun_emotion_manager_item=2130968711;
        public static int tm_interfun_emotion_manager_list_header=2130968712;
        public static int tm_interfun_emotion_panel=2130968713;
        public static int tm_interfun_emotion_panel_v2=2130968714;
        public static int tm_interfun_emotion_sort_activity=2130968715;
        public static int tm_interfun_emotion_sort_activity_v2=2130968716;
        public static int tm_interfun_emotion_sort_item=2130968717;
        public static int tm_interfun_emotion_store_activity=2130968718;
        public static int tm_interfun_emotion_store_item=2130968719;
        public static int tm_interfun_emotion_tab_item=2130968720;
        public static int tm_interfun_emotion_title_bar=2130968721;
        public static int tm_interfun_fragment_comment=2130968722;
        public static int tm_interfun_fragment_gallery=2130968723;
        public static int tm_interfun_graffit_color_item=2130968724;
        public static int tm_interfun_graffit_color_selector=2130968725;
        public static int tm_interfun_graffit_demo_activity=2130968726;
        public static int tm_interfun_graffit_popup_input=2130968727;
        public static int tm_interfun_graffit_share=2130968728;
        public static int tm_interfun_graffit_tool_item=2130968729;
        public static int tm_interfun_graffit_tool_main=2130968730;
        public static int tm_interfun_image_viewer_bottom_layout=2130968731;
        public static int tm_interfun_input_bar=2130968732;
        public static int tm_interfun_kol_choose_widget=2130968733;
        public static int tm_interfun_kol_count_down_view=2130968734;
        public static int tm_interfun_kol_merge_panel_content=2130968735;
        public static int tm_interfun_kol_publish_activity=2130968736;
        public static int tm_interfun_kol_publish_add_img_item=2130968737;
        public static int tm_interfun_kol_publish_goods_item=2130968738;
        public static int tm_interfun_kol_publish_img_item=2130968739;
        public static int tm_interfun_kol_store_picker=2130968740;
        public static int tm_interfun_layer_demo=2130968741;
        public static int tm_interfun_layer_image_viewer=2130968742;
        public static int tm_interfun_layer_plugin_livetest=2130968743;
        public static int tm_interfun_like_view=2130968744;
        public static int tm_interfun_merge_panel_content=2130968745;
        public static int tm_interfun_praise_icon=2130968746;
        public static int tm_interfun_reply_goods_item=2130968747;
        public static int tm_interfun_reply_image_item=2130968748;
        public static int tm_interfun_reply_input_bar=2130968749;
        public static int tm_interfun_reply_list_item_normal=2130968750;
        public static int tm_interfun_reply_list_item_spot_light_goods_item=2130968751;
        public static int tm_interfun_reply_list_item_spot_light_host=2130968752;
        public static int tm_interfun_reply_list_item_spot_light_left=2130968753;
        public static int tm_interfun_reply_list_item_spot_light_right=2130968754;
        public static int tm_interfun_reply_list_item_spot_light_user=2130968755;
        public static int tm_interfun_reward_count_down_view=2130968756;
        public static int tm_interfun_reward_landscape_panel=2130968757;
        public static int tm_interfun_reward_portrait_panel=2130968758;
        public static int tm_interfun_scratch_view_layout=2130968759;
        public static int tm_interfun_share_icon=2130968760;
        public static int tm_interfun_share_item=2130968761;
        public static int tm_interfun_test_bar=2130968762;
        public static int tm_interfun_upload_demo=2130968763;
        /**
         * Each value in this class differs from every other, so a lookup by value maps back to one
         * name only; a copied or edited number would break that.
         */
        public static int tm_interfun_weex_container=2130968764;
        public static int tm_layout_moreviewwithbadge=2130968765;
        public static int tm_loading_dialog=2130968766;
        public static int tm_loading_view=2130968767;
        public static int tm_media_sonic_demo=2130968768;
        public static int tm_media_view_audio_track_notification_big=2130968769;
        public static int tm_media_view_audio_track_notification_small=2130968770;
        public static int tm_menukit_custom_menu=2130968771;
        public static int tm_menukit_icontext=2130968772;
        public static int tm_menukit_iconview=2130968773;
        public static int tm_menukit_layout=2130968774;
        public static int tm_menukit_main=2130968775;
        public static int tm_menukit_menu_item=2130968776;
        public static int tm_menukit_textview=2130968777;
        public static int tm_mtabbar_view=2130968778;
        public static int tm_mtabbar_view_font_item=2130968779;
        public static int tm_mtabbar_view_img_item=2130968780;
        public static int tm_mui_actionbar_navi_menu=2130968781;
        public static int tm_mui_horizontal_item=2130968782;
        public static int tm_mui_main_tab_grid_item=2130968783;
        public static int tm_mui_vertical_item=2130968784;
        public static int tm_mui_view_getmore_footer=2130968785;
        public static int tm_mui_view_scrolltab_hot_backgroud=2130968786;
        public static int tm_mui_view_scrolltab_hot_bar=2130968787;
        public static int tm_mui_view_scrolltab_icon_text_tab=2130968788;
        public static int tm_mui_view_scrolltab_text_tab=2130968789;
        public static int tm_mui_xlistview_footer=2130968790;
        public static int tm_mui_xlistview_header=2130968791;
        public static int tm_multirate_activity_layout=2130968792;
        public static int tm_multirate_item=2130968793;
        public static int tm_nav_action_refresh=2130968794;
        public static int tm_nav_action_refresh_share=2130968795;
        public static int tm_nav_action_refresh_share_favorite=2130968796;
        public static int tm_nav_entry_view=2130968797;
        public static int tm_nav_icon_view=2130968798;
        public static int tm_nav_item_view=2130968799;
        public static int tm_nav_message_icon_view=2130968800;
        public static int tm_nav_navigation_bar=2130968801;
        public static int tm_nav_one_plus_one=2130968802;
        public static int tm_nav_one_plus_three=2130968803;
        public static int tm_nav_one_plus_two=2130968804;
        public static int tm_online_tools_activity=2130968805;
        public static int tm_push_notification_container=2130968806;
        public static int tm_push_notification_container_huawei=2130968807;
        public static int tm_push_notification_container_meizu=2130968808;
        public static int tm_push_notification_sdk23=2130968809;
        public static int tm_push_notification_sdk23_no_banner=2130968810;
        public static int tm_push_twin_layout=2130968811;
        public static int tm_rate_bottom_view=2130968812;
        public static int tm_rate_content_view=2130968813;
        public static int tm_rate_head_view=2130968814;
        public static int tm_rate_localshop_fragment=2130968815;
        public static int tm_rate_localshop_item=2130968816;
        public static int tm_rate_localshop_view=2130968817;
        public static int tm_rate_pic_item=2130968818;
        public static int tm_rate_shop_rate_view=2130968819;
        public static int tm_scroll_tab=2130968820;
        public static int tm_scroll_tab_menu=2130968821;
        public static int tm_singlerate_activity_layout=2130968822;
        public static int tm_sonic_detect_activity=2130968823;
        public static int tm_splash_gif_anim_layout=2130968824;
        public static int tm_splash_permission_dialog=2130968825;
        public static int tm_splash_static_anim_layout=2130968826;
        public static int tm_tele_web=2130968827;
        public static int tm_translation=2130968828;
        public static int tm_view_empty_view=2130968829;
        public static int tm_view_splash_traffic_dialog=2130968830;
        /**
         * From this entry through tm_vr_shop_vr_itemview the values come from a different numeric
         * range, 1661141192 to 1661141199, while the alphabetical order of names continues
         * unbroken.
         */
        public static int tm_vr_item_title_view=1661141192;
        public static int tm_vr_item_view=1661141193;
        public static int tm_vr_item_view2=1661141194;
        public static int tm_vr_itemlist_activity=1661141195;
        public static int tm_vr_shop_list_activity=1661141196;
        public static int tm_vr_shop_list_itemview=1661141197;
        public static int tm_vr_shop_title_itemview=1661141198;
        public static int tm_vr_shop_vr_itemview=1661141199;
        /**
         * The first range resumes here at 2130968831, one past tm_view_splash_traffic_dialog's
         * 2130968830, so the entries in the other range take no numbers from this sequence.
         */
        public static int tm_web_title=2130968831;
        public static int tm_webview_navibar_view_right_item_horizontal=2130968832;
        public static int tm_webview_navibar_view_right_item_overlap=2130968833;
        public static int tm_webview_social=2130968834;
        public static int tm_webview_view_mtabbar=2130968835;
        public static int tm_weex_page_layout=2130968836;
        public static int tm_widget_toast_base=2130968837;
        public static int tmall_window_auth=2130968838;
        /**
         * toast_three_row belongs to the same second range as the tm_vr entries: it is 1661141200,
         * one past tm_vr_shop_vr_itemview's 1661141199.
         */
        public static int toast_three_row=1661141200;
        public static int update_apk_dialog=2130968839;
        public static int update_coerce=2130968840;
        public static int update_notification=2130968841;
        public static int uppop_window=2130968842;
        public static int weex_content_error=2130968843;
        public static int weex_degrade_layout=2130968844;
        public static int weex_root_layout=2130968845;
        public static int window_event_console=2130968846;
        public static int window_file_config=2130968847;
        /**
         * The last value of the first range in this class is 2130968848; the next number in that
         * sequence would be 2130968849.
         */
        public static int window_network_config=2130968848;
    }


    /**
     * Like Layout, this class holds non-final static ints listed alphabetically by name, with
     * values drawn from two separate numeric ranges and no value shared by two names.
     */
    public final static class Id {
        /**
         * Names sort in plain character order, so upper-case names such as FILL come before the
         * double-underscore names, which come before the lower-case ones.
         */
        public static int FILL=1661599751;
        public static int ICONFONTER_CALLBACK_TAG=2131623991;
        /**
         * Values here do not follow name order: KEY_DATA_RIGHT_ITEM_RESURL is 2131623941 while the
         * three KEY_DATA_RIGHT_ITEM entries above it are 2131623942 to 2131623944.
         */
        public static int KEY_DATA_RIGHT_ITEM_BADGE=2131623942;
        public static int KEY_DATA_RIGHT_ITEM_ICON=2131623943;
        public static int KEY_DATA_RIGHT_ITEM_ICON_FONT=2131623944;
        public static int KEY_DATA_RIGHT_ITEM_RESURL=2131623941;
        public static int KEY_VIEW_HOLDER=2131623939;
        public static int KEY_VIEW_STYLE_HOLDER=2131623940;
        public static int NONE=2131624061;
        public static int NUMBER=2131624062;
        public static int NUMBER_RIGHT=2131624063;
        public static int RED_DOT=2131624064;
        /**
         * ROOT_VIEW_TAG holds 2131623936, the lowest value in the first range of this class.
         */
        public static int ROOT_VIEW_TAG=2131623936;
        /**
         * The five Rewrite entries span 2131624301 to 2131624305, but in name order their values
         * run 2131624305, 2131624303, 2131624302, 2131624301, 2131624304.
         */
        public static int RewriteMatch=2131624305;
        public static int RewriteOpt=2131624303;
        public static int RewriteRft=2131624302;
        public static int RewriteSdk=2131624301;
        public static int RewriteTest=2131624304;
        /**
         * STROKE at 1661599752 sits one above FILL's 1661599751 in the second range, even though
         * the two names are far apart in the list.
         */
        public static int STROKE=1661599752;
        public static int STYLE_CAT=2131624039;
        public static int STYLE_CAT_WITH_BG=2131624040;
        public static int STYLE_ITEM=2131624041;
        public static int TANGRAM_BANNER_FOOTER_ID=2131623993;
        public static int TANGRAM_BANNER_HEADER_ID=2131623994;
        public static int TANGRAM_BANNER_ID=2131623995;
        public static int TANGRAM_VIEW_CONTAINER_ID=2131623996;
        public static int TANGRAM_VIEW_HOLDER_TAG=2131623997;
        public static int VIEW_CONTENT=2131623992;
        public static int WEB_VIEW=2131623947;
        /**
         * Names that begin with two underscores are valid Java identifiers and are used as they
         * stand.
         */
        public static int __background=2131624700;
        public static int __divider=2131624701;
        public static int __tabbar=2131624702;
        public static int absolute=2131624083;
        public static int action_back=2131624384;
        public static int action_back_icon=2131624385;
        public static int action_bar=2131624768;
        public static int action_bar_container=2131624383;
        public static int action_clear=2131624956;
        public static int action_clear_configuration=2131624957;
        public static int action_next=2131624388;
        public static int action_next_text=2131624389;
        public static int action_settings=2131624926;
        public static int action_sheet_index=2131624016;
        public static int action_sheet_msg=2131624017;
        public static int actionbar=2131623989;
        /**
         * activity_left and activity_right take 1661600062 and 1661600063 from the second range,
         * while activity_main between them takes 2131624111 from the first.
         */
        public static int activity_left=1661600062;
        public static int activity_main=2131624111;
        public static int activity_right=1661600063;
        public static int activity_space_btn_cancel=2131624136;
        public static int activity_space_btn_clear=2131624138;
        public static int activity_space_bundle_list=2131624135;
        public static int activity_space_no_delable_bundle_note=2131624134;
        public static int activity_space_tv_total=2131624137;
        public static int add_cart=1661600069;
        public static int add_emoji=2131624612;
        public static int add_goods=2131624614;
        public static int add_goods_item=2131623973;
        public static int add_image_item=2131623972;
        public static int add_img_icon=2131624578;
        public static int add_img_txt=2131624579;
        public static int add_pic=2131624613;
        public static int addable_item_container=2131624574;
        public static int all=2131624050;
        /**
         * Mixed-case names such as allowLoop, backView and btnId are kept exactly as spelled; code
         * that looks a field up by name needs the same case.
         */
        public static int allowLoop=1661599746;
        public static int anchor=2131624780;
        public static int arrow_left=2131624737;
        public static int arrow_right=2131624738;
        public static int augmented=2131624270;
        public static int auth_arrow_icon=2131624882;
        public static int auth_bottom_view=2131624887;
        public static int auth_cancel=2131624891;
        public static int auth_isv_icon=2131624884;
        public static int auth_isv_name=2131624885;
        public static int auth_isv_view=2131624883;
        public static int auth_items_container=2131624890;
        public static int auth_items_title=2131624886;
        public static int auth_link=2131624889;
        public static int auth_sure=2131624888;
        public static int auth_top_view=2131624878;
        public static int auth_user_icon=2131624880;
        public static int auth_user_name=2131624881;
        public static int auth_user_view=2131624879;
        public static int auto=2131624082;
        public static int avatar=2131624617;
        public static int avatar_container=2131624616;
        public static int backView=2131624253;
        public static int background=2131624703;
        public static int backward=2131624087;
        public static int badge_circle=2131624707;
        public static int badge_container=2131624705;
        public static int badge_rectangle=2131624706;
        public static int bar=1661600450;
        public static int barrage=2131624176;
        public static int baseline=2131624080;
        public static int big_gallery=1661600324;
        public static int body=2131624174;
        public static int both=2131624026;
        public static int bottom=2131624024;
        public static int bottomToTop=2131624046;
        public static int bottomView=1661600335;
        public static int bottom_bar=2131624775;
        public static int bottom_line=2131624783;
        public static int bottombar=1661599753;
        public static int bottombar_seckill=1661599774;
        public static int brand1=2131624396;
        public static int brand2=2131624397;
        public static int brand3=2131624398;
        public static int brand_container=2131624395;
        public static int brush=2131624927;
        public static int bt_add=2131624665;
        public static int bt_confirm=1661600255;
        public static int bt_refresh=2131624666;
        public static int bt_tool=2131624547;
        public static int bt_visibility=2131624669;
        public static int btnId=2131624368;
        public static int btnMore=1661599785;
        /**
         * The numbers in btn_1 to btn_4 run 2131624459 to 2131624462, but btn_5 is 2131624661, so
         * the numeric suffix does not predict the value.
         */
        public static int btn_1=2131624459;
        public static int btn_2=2131624460;
        public static int btn_3=2131624461;
        public static int btn_4=2131624462;
        public static int btn_5=2131624661;
        public static int btn_action_sheet_action=2131624093;
        public static int btn_action_sheet_cancel=2131624095;
        public static int btn_cancel=2131624161;
        public static int btn_close=2131624269;
        public static int btn_close_debug_log=2131624316;
        public static int btn_container=1661600343;
        public static int btn_core_uc=2131624332;
        public static int btn_core_webkit=2131624333;
        public static int btn_debug_uc=2131624336;
        public static int btn_del=2131624473;
        public static int btn_delete_emoi=2131624517;
        public static int btn_download_emoi=2131624492;
        public static int btn_download_emotion=2131624500;
        public static int btn_download_over=2131624501;
        public static int btn_getAccountInfo=2131624320;
        public static int btn_getLoginService=2131624319;
        public static int btn_get_feature=2131624342;
        public static int btn_h5=2131624155;
        public static int btn_isLogin=2131624318;
        public static int btn_jslog_open=2131624338;
        public static int btn_log_open=2131624337;
        public static int btn_login=2131624321;
        public static int btn_loginWithUi=2131624322;
        public static int btn_logoutActivity=2131624323;
        /**
         * btn_logoutFalse is 2131624325 and btn_logoutNull is 2131624324; their values run
         * opposite to their name order.
         */
        public static int btn_logoutFalse=2131624325;
        public static int btn_logoutNull=2131624324;
        public static int btn_logoutTrue=2131624326;
        public static int btn_native=2131624156;
        public static int btn_network_ali=2131624334;
        public static int btn_network_uc=2131624335;
        public static int btn_open_debug_log=2131624315;
        public static int btn_refreshCookies=2131624328;
        public static int btn_refreshUserInfo=2131624327;
        public static int btn_screenshot=2131624551;
        public static int btn_skucard_closecard=1661600230;
        public static int btn_start=2131624341;
        public static int btn_startup=2131624317;
        public static int btn_stop=2131624510;
        public static int btn_sync=2131624509;
        public static int btn_taosku_banner_navi_text=1661600222;
        public static int btn_test_maindex=2131624109;
        public static int bundle_close_online=2131624103;
        public static int bundle_content=2131624108;
        public static int bundle_loading_mask=2131624308;
        public static int bundle_rollback=2131624100;
        public static int bundle_startup_install=2131624104;
        public static int bundle_to_h5=2131624099;
        public static int bundle_update_from_mtl=2131624102;
        public static int bundle_update_from_mtop=2131624101;
        public static int bundle_wait_mask=2131624307;
        public static int button_accept=2131624183;
        public static int button_cancel=2131624182;
        public static int buy=1661599759;
        public static int buy_container=1661600065;
        /**
         * cacheBitmapKey is 2131623980 and cacheBitmapDirtyKey is 2131623981, adjacent values
         * listed in reverse because of name order.
         */
        public static int cacheBitmapDirtyKey=2131623981;
        public static int cacheBitmapKey=2131623980;
        public static int cache_checkbox=1661600315;
        public static int cancel=2131624419;
        public static int card_bottom_tips=2131624125;
        public static int card_bottom_tips1=2131624126;
        public static int card_success=2131624127;
        public static int card_top_tips=2131624124;
        public static int cart=1661599758;
        public static int cartandbuy=1661599756;
        public static int category_select_container=1661600252;
        public static int cb_splash_traffic_ban=2131624862;
        public static int center=2131624075;
        public static int change_suit=2131624033;
        public static int char_count=2131624568;
        public static int check_icon=1661600240;
        public static int check_server=2131624921;
        public static int check_write=2131624918;
        public static int checkbox=2131624417;
        public static int checkbox_stub=2131624418;
        public static int childrenContainer=1661599784;
        public static int choose_store=2131624575;
        public static int chronometer=1661600051;
        public static int circle=2131624065;
        public static int ckbx_photo=2131624426;
        public static int classloader_path=2131624105;
        public static int clear=2131624667;
        public static int close=2131624670;
        public static int close_button=2131624229;
        public static int close_window=2131624173;
        public static int color_series_name=1661600239;
        public static int column=2131624069;
        public static int column_reverse=2131624070;
        public static int comment_container=2131624618;
        public static int comment_list=2131624434;
        public static int comment_more_image=2131624646;
        public static int commit=2131624589;
        public static int commit_comment=2131624801;
        public static int commodity=2131624647;
        public static int common_image=1661599883;
        public static int common_mask=2131623990;
        public static int config_list=2131624098;
        public static int confirm=1661600200;
        public static int connectTest_btn=1661600320;
        public static int connectTest_edt=1661600319;
        public static int container=2131624225;
        public static int container_comment=2131624433;
        public static int container_line=1661599795;
        public static int container_picview=2131624436;
        public static int container_sub_title=1661599799;
        public static int container_title=1661599797;
        public static int content=2131624139;
        public static int contentDialog=2131624178;
        public static int content_container=1661600410;
        public static int content_ryv=2131624449;
        public static int control_bar=2131624399;
        public static int control_bar_arrow=2131624402;
        public static int control_bar_text=2131624401;
        public static int corner=2131624175;
        public static int count_down_chronometer=1661599927;
        public static int count_down_desc=1661599926;
        public static int count_down_edittext=2131624573;
        public static int count_num=2131624455;
        /**
         * The countdown entries alternate a value and its hint, from 2131624193 for countdown_day
         * to 2131624200 for countdown_sec_hint, with countdown_title at 2131624192 just before
         * them.
         */
        public static int countdown_day=2131624193;
        public static int countdown_day_hint=2131624194;
        public static int countdown_hour=2131624195;
        public static int countdown_hour_hint=2131624196;
        public static int countdown_min=2131624197;
        public static int countdown_min_hint=2131624198;
        public static int countdown_sec=2131624199;
        public static int countdown_sec_hint=2131624200;
        public static int countdown_title=2131624192;
        public static int counter=2131624587;
        public static int counter_desc=2131624588;
        public static int coupon_container=1661599780;
        public static int create_time=2131624620;
        public static int crop_view=2131624391;
        public static int crop_view_layout=2131624390;
        public static int cu_icon=1661600021;
        public static int current_color=2131624544;
        public static int current_tag=2131624166;
        public static int cursor=2131624739;
        public static int custom=2131624034;
        public static int dashLine=1661600103;
        public static int dataColumn=1661599818;
        public static int debug_group_name=2131624090;
        public static int debug_need_expose=2131624091;
        public static int debug_test_id=2131624089;
        public static int debug_toggle_ab=2131624092;
        public static int degrade_layout=2131624910;
        public static int desc=2131624421;
        /**
         * Entries from the second range can sit between first-range entries at any point, as desc
         * and description do around this one at 1661599821.
         */
        public static int desc_size_chart_divider_bottom=1661599821;
        public static int desc_size_chart_divider_top=1661599817;
        public static int description=2131624164;
        public static int detail_basic_root=1661600477;
        public static int detail_bottom=1661600488;
        public static int detail_buy_tips=1661599755;
        public static int detail_coupon_help=1661599782;
        public static int detail_coupon_right_text=1661599783;
        public static int detail_coupon_title=1661599781;
        public static int detail_desc_tip=1661599837;
        public static int detail_evaluation_back=1661600369;
        public static int detail_fulldesc_coupon_container=1661599787;
        /**
         * The last value listed here is 1661599800; listing order gives no hint of the highest
         * value in use in either range.
         */
        public static int detail_fulldesc_errorview_erroricon=1661599800;
    }
}
