package unnamed;

/**
 * Resource ID constants.
 */
public final class ResourceIds {

    /**
     * Each value packs an Android resource ID as 0xPPTTEEEE: package byte, type byte, then entry
     * index. For example, 2131296256 is 0x7F090000 (package 0x7F, type 0x09, entry 0), and
     * 1661665280 is 0x630B0000 (package 0x63, type 0x0B, entry 0). Keep these three parts intact
     * when editing a value.
     */
    public static final class IndicatorIds {
        /**
         * This ID belongs to package 0x63, not 0x7F, so it resolves against a different resource
         * package than the other entries in this class.
         */
        public static int config_showCardView = 1661665280;
        /**
         * The 0x7F entries here run consecutively from entry 0 to entry 4.
         */
        public static int default_circle_indicator_centered = 2131296256;
        public static int default_circle_indicator_snap = 2131296257;
        public static int default_line_indicator_centered = 2131296258;
        public static int default_title_indicator_selected_bold = 2131296259;
        public static int default_underline_indicator_fades = 2131296260;
    }
    /**
     * There are two package prefixes here: alarm_time and default_emoji_list are 0x7F0F0001 and
     * 0x7F0F0000, while detail_theme1 to detail_theme14 run 0x63090000 to 0x6309000D.
     */
    public static final class ThemeIds {
        public static int alarm_time = 2131689473;
        public static int default_emoji_list = 2131689472;
        /**
         * The detail_theme entry indices follow the name suffix minus one, so detail_theme14 is
         * entry 13 (1661534221).
         */
        public static int detail_theme1 = 1661534208;
        public static int detail_theme2 = 1661534209;
        public static int detail_theme3 = 1661534210;
        public static int detail_theme4 = 1661534211;
        public static int detail_theme5 = 1661534212;
        public static int detail_theme6 = 1661534213;
        public static int detail_theme7 = 1661534214;
        public static int detail_theme8 = 1661534215;
        public static int detail_theme9 = 1661534216;
        public static int detail_theme10 = 1661534217;
        public static int detail_theme11 = 1661534218;
        public static int detail_theme12 = 1661534219;
        public static int detail_theme13 = 1661534220;
        public static int detail_theme14 = 1661534221;
    }

    /**
     * Declaration order is not ID order. For example, anim_down is 2131034116 (entry 4) but is
     * declared after anim_up (entry 7). Look up a value by its field name, never by its position
     * in this class.
     */
    public static final class AnimIds {
        public static int ab__popup_enter = 2131034112;
        public static int ab__popup_exit = 2131034113;
        public static int anim_dialog_hide = 2131034114;
        public static int anim_dialog_show = 2131034115;
        public static int anim_down_in = 2131034117;
        public static int anim_up = 2131034119;
        public static int anim_down = 2131034116;
        public static int anim_down_out = 2131034118;
        public static int barrage_update_in = 2131034120;
        public static int console_hide = 2131034121;
        public static int console_show = 2131034122;
        public static int degrade_to_webview = 2131034123;
        /**
         * Fields named detail_*, gallery_*, taosku_* and some tm_detail_* use the 0x6304xxxx
         * range, for example 1661206528 is 0x63040000. All other fields here use 0x7F05xxxx.
         */
        public static int detail_desc_t3d_dialog_in = 1661206530;
        public static int detail_banner_window_slide_in = 1661206528;
        public static int detail_banner_window_slide_out = 1661206529;
        public static int detail_slide_in_right = 1661206531;
        public static int detail_slide_out_right = 1661206532;
        public static int dialog_root_show_amin = 2131034127;
        public static int dialog_root_hide_amin = 2131034126;
        public static int dialog_main_show_amination = 2131034125;
        public static int dialog_main_hide_amination = 2131034124;
        public static int fade_in = 2131034128;
        public static int fade_out = 2131034129;
        public static int fast_fade_in = 2131034130;
        public static int fast_fade_out = 2131034131;
        public static int gallery_round_progress_bar = 1661206533;
        public static int huichang_elevator_back_rotate = 2131034132;
        public static int huichang_elevator_first_rotate = 2131034133;
        public static int sat_item_anim_click = 2131034134;
        public static int sat_item_anticipate_interpolator = 2131034135;
        public static int sat_item_click_interpolator = 2131034136;
        public static int sat_item_in_rotate_interpolator = 2131034137;
        public static int sat_item_out_rotate_interpolator = 2131034138;
        public static int sat_item_overshoot_interpolator = 2131034139;
        public static int sat_main_rotate_left = 2131034140;
        public static int sat_main_rotate_right = 2131034141;
        public static int slide_in_from_bottom = 2131034142;
        public static int slide_in_from_top = 2131034143;
        public static int slide_out_to_bottom = 2131034144;
        public static int slide_out_to_top = 2131034145;
        public static int taosku_scale_in = 1661206534;
        public static int taosku_scale_out = 1661206535;
        public static int tm_detail_down_out = 1661206536;
        public static int tm_detail_maneki_in = 2131034146;
        public static int tm_detail_maneki_out = 2131034147;
        public static int tm_detail_round_progress_bar = 1661206537;
        public static int tm_detail_up_in = 1661206538;
        /**
         * tm_window_grow_fade_in (entry 53) and tm_window_shrink_fade_out (entry 54) are the
         * highest entries in the 0x7F05 range.
         */
        public static int tm_window_shrink_fade_out = 2131034166;
        public static int tm_window_grow_fade_in = 2131034165;
        public static int tm_fun_interaction_exit_anim = 2131034148;
        public static int tm_imlab_rotate_down = 2131034149;
        public static int tm_imlab_rotate_up = 2131034150;
        public static int tm_imlab_slide_in_right = 2131034151;
        public static int tm_imlab_slide_out_left = 2131034152;
        public static int tm_imlab_top_in = 2131034153;
        public static int tm_imlab_top_out = 2131034154;
        public static int tm_interfun_anim_cycle_7 = 2131034155;
        public static int tm_interfun_anim_shake = 2131034156;
        public static int tm_interfun_emotion_syncing = 2131034157;
        public static int tm_interfun_graffit_fade_in = 2131034158;
        public static int tm_interfun_graffit_tool_fade_out = 2131034159;
        public static int tm_interfun_plugin_goods_out = 2131034160;
        public static int tm_interfun_pop_up_in = 2131034161;
        public static int tm_interfun_pop_up_out = 2131034162;
        public static int tm_interfun_pop_up_right_in = 2131034163;
        public static int tm_interfun_pop_up_right_out = 2131034164;
    }
}
