package unnamed;

/**
 * Resource ID constants. The nested {@link Drawable2} class holds drawable resource IDs.
 */
public final class ResourceIds {

    /**
     * Holds drawable resource IDs. Each value follows the Android resource ID layout 0xPPTTEEEE:
     * the top byte is the package, the next byte is the resource type, and the low 16 bits are the
     * entry index. Every field here has type byte 0x02. The fields are static but not final, so
     * the compiler does not inline them and they cannot be used as switch case labels. Any code
     * may also reassign them at runtime.
     */
    public static final class Drawable2 {
        /**
         * The emoji entries from s062 through s099 are contiguous. An ID can be found from its
         * number: s062 is 0x7F020131, and each later number adds one. For example, s099 is
         * 0x7F020131 + 37 = 0x7F020156. This holds only while no other drawable name sorts between
         * them.
         */
        public static int tm_emoji_s062 = 0x7F020131;
        public static int tm_emoji_s063 = 0x7F020132;
        public static int tm_emoji_s064 = 0x7F020133;
        public static int tm_emoji_s065 = 0x7F020134;
        public static int tm_emoji_s066 = 0x7F020135;
        public static int tm_emoji_s067 = 0x7F020136;
        public static int tm_emoji_s068 = 0x7F020137;
        public static int tm_emoji_s069 = 0x7F020138;
        public static int tm_emoji_s070 = 0x7F020139;
        public static int tm_emoji_s071 = 0x7F02013A;
        public static int tm_emoji_s072 = 0x7F02013B;
        public static int tm_emoji_s073 = 0x7F02013C;
        public static int tm_emoji_s074 = 0x7F02013D;
        public static int tm_emoji_s075 = 0x7F02013E;
        public static int tm_emoji_s076 = 0x7F02013F;
        public static int tm_emoji_s077 = 0x7F020140;
        public static int tm_emoji_s078 = 0x7F020141;
        public static int tm_emoji_s079 = 0x7F020142;
        public static int tm_emoji_s080 = 0x7F020143;
        public static int tm_emoji_s081 = 0x7F020144;
        public static int tm_emoji_s082 = 0x7F020145;
        public static int tm_emoji_s083 = 0x7F020146;
        public static int tm_emoji_s084 = 0x7F020147;
        public static int tm_emoji_s085 = 0x7F020148;
        public static int tm_emoji_s086 = 0x7F020149;
        public static int tm_emoji_s087 = 0x7F02014A;
        public static int tm_emoji_s088 = 0x7F02014B;
        public static int tm_emoji_s089 = 0x7F02014C;
        public static int tm_emoji_s090 = 0x7F02014D;
        public static int tm_emoji_s091 = 0x7F02014E;
        public static int tm_emoji_s092 = 0x7F02014F;
        public static int tm_emoji_s093 = 0x7F020150;
        public static int tm_emoji_s094 = 0x7F020151;
        public static int tm_emoji_s095 = 0x7F020152;
        public static int tm_emoji_s096 = 0x7F020153;
        public static int tm_emoji_s097 = 0x7F020154;
        public static int tm_emoji_s098 = 0x7F020155;
        public static int tm_emoji_s099 = 0x7F020156;
        /**
         * Entries are listed in name order, and the entry index rises by one for each name. Adding
         * or removing a drawable in the 0x7F package therefore shifts the index of every entry
         * that sorts after it.
         */
        public static int tm_emotion_gift_icon = 0x7F020157;
        public static int tm_exit_white_coner_selected = 0x7F020158;
        public static int tm_exit_white_coner_shape_normal = 0x7F020159;
        public static int tm_exit_white_coner_shape_selector = 0x7F02015A;
        public static int tm_fun_video_play_icon = 0x7F02015B;
        public static int tm_ic_logo = 0x7F02015C;
        public static int tm_ic_notification_normal = 0x7F02015D;
        public static int tm_icon_dividing_line = 0x7F02015E;
        public static int tm_icon_finish = 0x7F02015F;
        public static int tm_icon_item_default = 0x7F020160;
        public static int tm_imlab_action_bar_bg_selector = 0x7F020161;
        public static int tm_imlab_bg_post_detail_label = 0x7F020162;
        public static int tm_imlab_bg_post_detail_label_negative = 0x7F020163;
        public static int tm_imlab_bought_label = 0x7F020164;
        public static int tm_imlab_corner_hollow_rect = 0x7F020165;
        public static int tm_imlab_corner_rect = 0x7F020166;
        public static int tm_imlab_crop_activity_divider = 0x7F020167;
        public static int tm_imlab_default_camera = 0x7F020168;
        public static int tm_imlab_down_arrow = 0x7F020169;
        public static int tm_imlab_icon_blend_paper_vignette = 0x7F02016A;
        public static int tm_imlab_icon_blend_spark = 0x7F02016B;
        public static int tm_imlab_icon_cat_cry = 0x7F02016C;
        public static int tm_imlab_icon_curve_amaro = 0x7F02016D;
        public static int tm_imlab_icon_curve_georgia = 0x7F02016E;
        public static int tm_imlab_icon_curve_jap = 0x7F02016F;
        public static int tm_imlab_icon_curve_pentex = 0x7F020170;
        public static int tm_imlab_icon_del = 0x7F020171;
        public static int tm_imlab_icon_filter_original = 0x7F020172;
        public static int tm_imlab_icon_photogrid_camera = 0x7F020173;
        public static int tm_imlab_icon_photopicker_done = 0x7F020174;
        public static int tm_imlab_icon_textlabel_del = 0x7F020175;
        public static int tm_imlab_icon_textlabel_scale = 0x7F020176;
        public static int tm_imlab_icon_tmall = 0x7F020177;
        public static int tm_imlab_image_upload_giveup = 0x7F020178;
        public static int tm_imlab_image_upload_reupload = 0x7F020179;
        public static int tm_imlab_input_rect = 0x7F02017A;
        public static int tm_imlab_photo_picker_guide = 0x7F02017B;
        public static int tm_imlab_rotate_button_normal = 0x7F02017C;
        public static int tm_imlab_rotate_icon_new = 0x7F02017D;
        public static int tm_imlab_scale_button_fill = 0x7F02017E;
        public static int tm_imlab_scale_icon_fill_new = 0x7F02017F;
        public static int tm_imlab_scale_icon_fill_new_disable = 0x7F020180;
        public static int tm_imlab_search_bar_bg = 0x7F020181;
        public static int tm_imlab_white_bg_with_divider_shape = 0x7F020182;
        public static int tm_interfun_bubble_background = 0x7F020183;
        public static int tm_interfun_comment_corner_background = 0x7F020184;
        public static int tm_interfun_comment_list_item_spotlight_left = 0x7F020185;
        public static int tm_interfun_comment_list_item_spotlight_right = 0x7F020186;
        public static int tm_interfun_comment_mask = 0x7F020187;
        public static int tm_interfun_custom_emotion_item_bg = 0x7F020188;
        public static int tm_interfun_detail_go_to_anchor = 0x7F020189;
        public static int tm_interfun_emotion_already_downloaded = 0x7F02018A;
        public static int tm_interfun_emotion_background_pressed = 0x7F02018B;
        public static int tm_interfun_emotion_btn_bg = 0x7F02018C;
        public static int tm_interfun_emotion_btn_red_bg = 0x7F02018D;
        public static int tm_interfun_emotion_custom_item_bg = 0x7F02018E;
        public static int tm_interfun_emotion_delete = 0x7F02018F;
        public static int tm_interfun_emotion_detail_bg = 0x7F020190;
        public static int tm_interfun_emotion_dotted_line_unit = 0x7F020191;
        public static int tm_interfun_emotion_download_cancel_normal = 0x7F020192;
        public static int tm_interfun_emotion_icon_add = 0x7F020193;
        public static int tm_interfun_emotion_icon_basic = 0x7F020194;
        public static int tm_interfun_emotion_icon_cloud = 0x7F020195;
        public static int tm_interfun_emotion_icon_custom = 0x7F020196;
        public static int tm_interfun_emotion_icon_del_normal = 0x7F020197;
        public static int tm_interfun_emotion_icon_del_press = 0x7F020198;
        public static int tm_interfun_emotion_icon_foreground = 0x7F020199;
        public static int tm_interfun_emotion_icon_select = 0x7F02019A;
        public static int tm_interfun_emotion_icon_selected = 0x7F02019B;
        public static int tm_interfun_emotion_icon_setting = 0x7F02019C;
        public static int tm_interfun_emotion_icon_sjb = 0x7F02019D;
        public static int tm_interfun_emotion_icon_store = 0x7F02019E;
        public static int tm_interfun_emotion_icon_sync = 0x7F02019F;
        public static int tm_interfun_emotion_icon_sz = 0x7F0201A0;
        public static int tm_interfun_emotion_icon_xyer = 0x7F0201A1;
        public static int tm_interfun_emotion_list_item_selector = 0x7F0201A2;
        public static int tm_interfun_emotion_new_flag = 0x7F0201A3;
        public static int tm_interfun_emotion_preview_bg = 0x7F0201A4;
        public static int tm_interfun_emotion_progress_appitem = 0x7F0201A5;
        public static int tm_interfun_emotion_red_btn_bg = 0x7F0201A6;
        public static int tm_interfun_emotion_red_btn_disable = 0x7F0201A7;
        public static int tm_interfun_emotion_remove_btn_bg = 0x7F0201A8;
        public static int tm_interfun_emotion_round_dot = 0x7F0201A9;
        public static int tm_interfun_emotion_round_dot_selected = 0x7F0201AA;
        public static int tm_interfun_emotion_sort_drag = 0x7F0201AB;
        public static int tm_interfun_emotion_tab_normal = 0x7F0201AC;
        public static int tm_interfun_emotion_tab_selected = 0x7F0201AD;
        public static int tm_interfun_hand = 0x7F0201AE;
        public static int tm_interfun_ic_avatar_default = 0x7F0201AF;
        public static int tm_interfun_ic_menu_save = 0x7F0201B0;
        public static int tm_interfun_ic_reply = 0x7F0201B1;
        public static int tm_interfun_ic_reply_spotlight = 0x7F0201B2;
        public static int tm_interfun_image_viewer_comment = 0x7F0201B3;
        public static int tm_interfun_image_viewer_edit = 0x7F0201B4;
        public static int tm_interfun_image_viewer_favorite = 0x7F0201B5;
        public static int tm_interfun_image_viewer_file_download = 0x7F0201B6;
        public static int tm_interfun_image_viewer_share = 0x7F0201B7;
        public static int tm_interfun_input_corner_background = 0x7F0201B8;
        public static int tm_interfun_kol_add_goods_enable = 0x7F0201B9;
        public static int tm_interfun_kol_add_img_bg = 0x7F0201BA;
        public static int tm_interfun_kol_add_pic_disable = 0x7F0201BB;
        public static int tm_interfun_kol_add_pic_enable = 0x7F0201BC;
        public static int tm_interfun_kol_bg_input = 0x7F0201BD;
        public static int tm_interfun_kol_bg_input_normal = 0x7F0201BE;
        public static int tm_interfun_kol_choose_store_arrow_icon = 0x7F0201BF;
        public static int tm_interfun_kol_remove_pic_icon = 0x7F0201C0;
        public static int tm_interfun_kol_switch_emotion_icon = 0x7F0201C1;
        public static int tm_interfun_kol_switch_emotion_icon_disable = 0x7F0201C2;
        public static int tm_interfun_kol_swtich_keyboard_icon = 0x7F0201C3;
        public static int tm_interfun_layer_close_button = 0x7F0201C4;
        public static int tm_interfun_like_background = 0x7F0201C5;
        public static int tm_interfun_like_text_background = 0x7F0201C6;
        public static int tm_interfun_reply_activity_emoticon_icon = 0x7F0201C7;
        public static int tm_interfun_reply_activity_ic_delete_pic = 0x7F0201C8;
        public static int tm_interfun_reply_activity_item_icon = 0x7F0201C9;
        public static int tm_interfun_reply_activity_pic_icon = 0x7F0201CA;
        public static int tm_interfun_reply_bar_input_bg = 0x7F0201CB;
        public static int tm_interfun_reply_delete_emoticon = 0x7F0201CC;
        public static int tm_interfun_reply_item_bg = 0x7F0201CD;
        public static int tm_interfun_reply_list_divider = 0x7F0201CE;
        public static int tm_interfun_reward_send_select_button = 0x7F0201CF;
        public static int tm_interfun_reward_send_unselect_button = 0x7F0201D0;
        public static int tm_interfun_reward_title_background = 0x7F0201D1;
        public static int tm_interfun_undo = 0x7F0201D2;
        public static int tm_load_cat_end = 0x7F0201D3;
        public static int tm_load_cat_fail = 0x7F0201D4;
        public static int tm_load_cat_full = 0x7F0201D5;
        /**
         * The frame names are not zero-padded, so they sort as 1, 10, 11 … 19, 2, 20, 3 … 9.
         * Because of this, the IDs do not follow the frame number. tm_loading_cat_2 is 0x7F0201E1,
         * not 0x7F0201D6 + 1, which is tm_loading_cat_10. Pick frames by field name and never by
         * offset from the first frame.
         */
        public static int tm_loading_cat_1 = 0x7F0201D6;
        /**
         * Frames 10 to 19 sit between frame 1 and frame 2 in ID order.
         */
        public static int tm_loading_cat_10 = 0x7F0201D7;
        public static int tm_loading_cat_11 = 0x7F0201D8;
        public static int tm_loading_cat_12 = 0x7F0201D9;
        public static int tm_loading_cat_13 = 0x7F0201DA;
        public static int tm_loading_cat_14 = 0x7F0201DB;
        public static int tm_loading_cat_15 = 0x7F0201DC;
        public static int tm_loading_cat_16 = 0x7F0201DD;
        public static int tm_loading_cat_17 = 0x7F0201DE;
        public static int tm_loading_cat_18 = 0x7F0201DF;
        public static int tm_loading_cat_19 = 0x7F0201E0;
        public static int tm_loading_cat_2 = 0x7F0201E1;
        public static int tm_loading_cat_20 = 0x7F0201E2;
        public static int tm_loading_cat_3 = 0x7F0201E3;
        public static int tm_loading_cat_4 = 0x7F0201E4;
        public static int tm_loading_cat_5 = 0x7F0201E5;
        public static int tm_loading_cat_6 = 0x7F0201E6;
        public static int tm_loading_cat_7 = 0x7F0201E7;
        public static int tm_loading_cat_8 = 0x7F0201E8;
        public static int tm_loading_cat_9 = 0x7F0201E9;
        /**
         * These five item frames are single-digit, so their IDs run in frame order:
         * tm_loading_item_n = 0x7F0201E9 + n.
         */
        public static int tm_loading_item_1 = 0x7F0201EA;
        public static int tm_loading_item_2 = 0x7F0201EB;
        public static int tm_loading_item_3 = 0x7F0201EC;
        public static int tm_loading_item_4 = 0x7F0201ED;
        public static int tm_loading_item_5 = 0x7F0201EE;
        /**
         * The pull frames are zero-padded to two digits, so name order matches frame order and the
         * IDs are consecutive. tm_loading_pull_nn = 0x7F0201EE + nn, so frame 22 gives 0x7F020204.
         * Adding a frame 23 would push every later entry up by one.
         */
        public static int tm_loading_pull_01 = 0x7F0201EF;
        public static int tm_loading_pull_02 = 0x7F0201F0;
        public static int tm_loading_pull_03 = 0x7F0201F1;
        public static int tm_loading_pull_04 = 0x7F0201F2;
        public static int tm_loading_pull_05 = 0x7F0201F3;
        public static int tm_loading_pull_06 = 0x7F0201F4;
        public static int tm_loading_pull_07 = 0x7F0201F5;
        public static int tm_loading_pull_08 = 0x7F0201F6;
        public static int tm_loading_pull_09 = 0x7F0201F7;
        public static int tm_loading_pull_10 = 0x7F0201F8;
        public static int tm_loading_pull_11 = 0x7F0201F9;
        public static int tm_loading_pull_12 = 0x7F0201FA;
        public static int tm_loading_pull_13 = 0x7F0201FB;
        public static int tm_loading_pull_14 = 0x7F0201FC;
        public static int tm_loading_pull_15 = 0x7F0201FD;
        public static int tm_loading_pull_16 = 0x7F0201FE;
        public static int tm_loading_pull_17 = 0x7F0201FF;
        public static int tm_loading_pull_18 = 0x7F020200;
        public static int tm_loading_pull_19 = 0x7F020201;
        public static int tm_loading_pull_20 = 0x7F020202;
        public static int tm_loading_pull_21 = 0x7F020203;
        public static int tm_loading_pull_22 = 0x7F020204;
        /**
         * The release frames are also zero-padded and consecutive. tm_loading_release_nn =
         * 0x7F020204 + nn, so frame 16 gives 0x7F020214. They follow directly after the last pull
         * frame.
         */
        public static int tm_loading_release_01 = 0x7F020205;
        public static int tm_loading_release_02 = 0x7F020206;
        public static int tm_loading_release_03 = 0x7F020207;
        public static int tm_loading_release_04 = 0x7F020208;
        public static int tm_loading_release_05 = 0x7F020209;
        public static int tm_loading_release_06 = 0x7F02020A;
        public static int tm_loading_release_07 = 0x7F02020B;
        public static int tm_loading_release_08 = 0x7F02020C;
        public static int tm_loading_release_09 = 0x7F02020D;
        public static int tm_loading_release_10 = 0x7F02020E;
        public static int tm_loading_release_11 = 0x7F02020F;
        public static int tm_loading_release_12 = 0x7F020210;
        public static int tm_loading_release_13 = 0x7F020211;
        public static int tm_loading_release_14 = 0x7F020212;
        public static int tm_loading_release_15 = 0x7F020213;
        public static int tm_loading_release_16 = 0x7F020214;
        /**
         * Each audio track control has a plain entry plus _normal and _pressed entries. The plain
         * name sorts first, so it comes just before its two state variants.
         */
        public static int tm_media_icon_audio_track_close = 0x7F020215;
        public static int tm_media_icon_audio_track_next = 0x7F020216;
        public static int tm_media_icon_audio_track_next_normal = 0x7F020217;
        public static int tm_media_icon_audio_track_next_pressed = 0x7F020218;
        public static int tm_media_icon_audio_track_pause = 0x7F020219;
        public static int tm_media_icon_audio_track_pause_normal = 0x7F02021A;
        public static int tm_media_icon_audio_track_pause_pressed = 0x7F02021B;
        public static int tm_media_icon_audio_track_play = 0x7F02021C;
        public static int tm_media_icon_audio_track_play_normal = 0x7F02021D;
        public static int tm_media_icon_audio_track_play_pressed = 0x7F02021E;
        public static int tm_media_icon_audio_track_prev = 0x7F02021F;
        public static int tm_media_icon_audio_track_prev_normal = 0x7F020220;
        public static int tm_media_icon_audio_track_prev_pressed = 0x7F020221;
        public static int tm_media_icon_biz_tianmaoredian = 0x7F020222;
        public static int tm_media_icon_default_grey_cat = 0x7F020223;
        public static int tm_menukit_item_selector = 0x7F020224;
        public static int tm_menukit_menu = 0x7F020225;
        public static int tm_mtabbar_red_rectangle = 0x7F020226;
        public static int tm_mtabbar_red_round = 0x7F020227;
        public static int tm_mui_bg_black_shape = 0x7F020228;
        public static int tm_mui_bg_dashline_vertical = 0x7F020229;
        public static int tm_mui_bg_grey_shape = 0x7F02022A;
        public static int tm_mui_bg_input = 0x7F02022B;
        public static int tm_mui_bg_input_normal = 0x7F02022C;
        public static int tm_mui_bike = 0x7F02022D;
        public static int tm_mui_btn_red = 0x7F02022E;
        public static int tm_mui_btn_red_disabled = 0x7F02022F;
        public static int tm_mui_btn_red_light = 0x7F020230;
        public static int tm_mui_btn_red_light_disabled = 0x7F020231;
        public static int tm_mui_btn_red_light_normal = 0x7F020232;
        public static int tm_mui_btn_red_normal = 0x7F020233;
        public static int tm_mui_btn_red_pressed = 0x7F020234;
        public static int tm_mui_btn_white = 0x7F020235;
        public static int tm_mui_btn_white_normal = 0x7F020236;
        public static int tm_mui_btn_white_pressed = 0x7F020237;
        public static int tm_mui_cent_line_with_gap_a20 = 0x7F020238;
        public static int tm_mui_cent_line_with_gap_a40 = 0x7F020239;
        public static int tm_mui_check_off = 0x7F02023A;
        public static int tm_mui_check_off_disable = 0x7F02023B;
        public static int tm_mui_check_on = 0x7F02023C;
        public static int tm_mui_check_on_disable = 0x7F02023D;
        public static int tm_mui_checkbox_0_selector = 0x7F02023E;
        public static int tm_mui_dash_dot = 0x7F02023F;
        public static int tm_mui_dashline = 0x7F020240;
        public static int tm_mui_dashline_vertical = 0x7F020241;
        public static int tm_mui_image_retry = 0x7F020242;
        public static int tm_mui_line_cl2 = 0x7F020243;
        public static int tm_mui_main_tab_btn_down = 0x7F020244;
        public static int tm_mui_main_tab_btn_up = 0x7F020245;
        public static int tm_mui_more_btn_up = 0x7F020246;
        public static int tm_mui_no_new_album_icon = 0x7F020247;
        public static int tm_mui_placehold_large = 0x7F020248;
        public static int tm_mui_placehold_middle = 0x7F020249;
        public static int tm_mui_placehold_small = 0x7F02024A;
        public static int tm_mui_radiobutton_0_selector = 0x7F02024B;
        public static int tm_mui_radiobutton_off = 0x7F02024C;
        public static int tm_mui_radiobutton_off_disable = 0x7F02024D;
        public static int tm_mui_radiobutton_on = 0x7F02024E;
        public static int tm_mui_radiobutton_on_disable = 0x7F02024F;
        public static int tm_mui_red_btn_pic_disabled = 0x7F020250;
        public static int tm_mui_red_btn_pic_normal = 0x7F020251;
        public static int tm_mui_red_btn_pic_pressed = 0x7F020252;
        public static int tm_mui_system_btn_selector = 0x7F020253;
        public static int tm_mui_tab_bar_indicator = 0x7F020254;
        public static int tm_mui_tab_bar_indicator_off = 0x7F020255;
        public static int tm_mui_tab_indicator_bar_stateful = 0x7F020256;
        public static int tm_mui_xlistview_footer_shadow = 0x7F020257;
        public static int tm_mui_xlistview_header_shadow = 0x7F020258;
        public static int tm_nav_action_btn_bg = 0x7F020259;
        public static int tm_nav_action_btn_pressed = 0x7F02025A;
        public static int tm_nav_ic_refresh = 0x7F02025B;
        public static int tm_nav_indicator = 0x7F02025C;
        public static int tm_navbar_wave = 0x7F02025D;
        public static int tm_navi_menu_red_round = 0x7F02025E;
        public static int tm_push_iconfont_tianmao = 0x7F02025F;
        public static int tm_push_pop_down_bg = 0x7F020260;
        public static int tm_push_twin_wangxin = 0x7F020261;
        public static int tm_rate_camera = 0x7F020262;
        public static int tm_rate_checkbox_flat = 0x7F020263;
        public static int tm_rate_checkbox_flat_off = 0x7F020264;
        public static int tm_rate_checkbox_flat_on = 0x7F020265;
        public static int tm_rate_head_cover = 0x7F020266;
        public static int tm_rate_icon_star_empty = 0x7F020267;
        public static int tm_rate_icon_star_full = 0x7F020268;
        /**
         * These frames have the same unpadded ordering as the loading cat frames. Frame 10
         * (0x7F02026A) comes between frame 1 (0x7F020269) and frame 2 (0x7F02026B), so the IDs
         * cannot be computed from the frame number by adding an offset.
         */
        public static int tm_rate_image_loading_1 = 0x7F020269;
        public static int tm_rate_image_loading_10 = 0x7F02026A;
        public static int tm_rate_image_loading_2 = 0x7F02026B;
        public static int tm_rate_image_loading_3 = 0x7F02026C;
        public static int tm_rate_image_loading_4 = 0x7F02026D;
        public static int tm_rate_image_loading_5 = 0x7F02026E;
        public static int tm_rate_image_loading_6 = 0x7F02026F;
        public static int tm_rate_image_loading_7 = 0x7F020270;
        public static int tm_rate_image_loading_8 = 0x7F020271;
        public static int tm_rate_image_loading_9 = 0x7F020272;
        public static int tm_rate_image_reupload = 0x7F020273;
        public static int tm_rate_imagetip_bg = 0x7F020274;
        public static int tm_rate_imagetip_icon = 0x7F020275;
        public static int tm_rate_pic_delete = 0x7F020276;
        public static int tm_rate_pic_loading = 0x7F020277;
        public static int tm_rate_rating_bar_flat = 0x7F020278;
        public static int tm_rate_ratingbar = 0x7F020279;
        public static int tm_single_rate_submit_bg = 0x7F02027A;
        public static int tm_single_rate_submit_tv = 0x7F02027B;
        public static int tm_sonic_arrow = 0x7F02027C;
        public static int tm_sonic_gradient_bg = 0x7F02027D;
        public static int tm_sonic_oval = 0x7F02027E;
        public static int tm_splash_bg = 0x7F02027F;
        public static int tm_splash_flare_bot = 0x7F020280;
        public static int tm_splash_flare_cat = 0x7F020281;
        public static int tm_splash_flare_cat_gif = 0x7F020282;
        public static int tm_splash_flare_com = 0x7F020283;
        public static int tm_splash_flare_title = 0x7F020284;
        public static int tm_splash_permission_dialog_border = 0x7F020285;
        public static int tm_splash_skip_btn_bg_rect = 0x7F020286;
        public static int tm_submenu_bg = 0x7F020287;
        public static int tm_tab_bar_indicator = 0x7F020288;
        public static int tm_tip_icon = 0x7F020289;
        public static int tm_update_dialog_bg = 0x7F02028A;
        public static int tm_update_dialog_confirm_bg = 0x7F02028B;
        /**
         * These four entries have package byte 0x63, not 0x7F. They belong to a separate resource
         * package with its own entry numbering, which is why their indices (0x00EE to 0x00F1) do
         * not continue the 0x7F sequence. The 0x7F numbering also carries on past them unchanged:
         * tm_update_dialog_confirm_bg above is 0x7F02028B and tm_webview_feed_praise below is
         * 0x7F02028C. Changes in one package do not move the IDs of the other. They must be
         * resolved against the resources of the package that owns them.
         */
        public static int tm_user_head = 0x630200EE;
        /**
         * This entry is in the same 0x63 package as the line above, with the next consecutive
         * entry index.
         */
        public static int tm_vr_shape_icon2 = 0x630200EF;
        public static int tm_vr_shop_vr_bg = 0x630200F0;
        public static int tm_vr_video_icon2 = 0x630200F1;
        /**
         * The 0x7F sequence resumes here at 0x7F02028C, continuing directly from 0x7F02028B, as if
         * the 0x63 entries were not in the list.
         */
        public static int tm_webview_feed_praise = 0x7F02028C;
        public static int tm_webview_feed_unpraise = 0x7F02028D;
        /**
         * This is the last drawable in the list, so its entry index, 0x028E, is the highest in the
         * 0x7F package shown here.
         */
        public static int tm_webview_isv_followed = 0x7F02028E;
    }
}
