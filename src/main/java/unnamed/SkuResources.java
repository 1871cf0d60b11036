/*
 * Groups integer identifiers into one nested class per kind: styleable attribute arrays with their
 * indexes, styles, strings, layouts, views, drawables, dimensions and colors. Nothing here
 * computes anything: a caller reads a field and hands its int to whatever resolves it, so the
 * number, not the field name, is what takes effect. Each styleable array works together with the
 * index fields beside it, which pick positions in that array. No field is final, so none is a
 * compile-time constant; callers read the field's current value at run time instead of having the
 * number copied into their own code.
 */
package unnamed;

/**
 * Has no members of its own besides the nested tables; every value is reached through one of them,
 * as in SkuResources.ViewIds.bottombar.
 */
public final class SkuResources {

    /**
     * Each int array is paired with index fields named after it; an index is a position in the
     * array, not an identifier. The two arrays share no value and together cover every integer
     * from 1661009923 to 1661009974: 36 plus 16 entries fill those 52 values, interleaved in
     * blocks of 18, 8, 18 and 8.
     */
    public static final class StyleableIds {
        /**
         * Sixteen ascending values. The index fields below use only positions 8 to 15, so
         * positions 0 to 7, holding 1661009941 to 1661009948, have no index here. Inserting,
         * removing or reordering an entry shifts every later position and leaves the index fields
         * pointing at different values.
         */
        public static int[] DetailCore_TBCircularProgress = {
            1661009941, 1661009942, 1661009943, 1661009944, 1661009945,
            1661009946, 1661009947, 1661009948, 1661009967, 1661009968,
            1661009969, 1661009970, 1661009971, 1661009972, 1661009973,
            1661009974
        };
        /**
         * Index 14 selects 1661009973. Positions 0 to 7 run 1661009941 to 1661009948 and position
         * 8 jumps to 1661009967, so for n from 8 to 15 position n holds 1661009959 plus n; here
         * that is 1661009959 plus 14.
         */
        public static int DetailCore_TBCircularProgress_skuProgressAlpha = 14;
        /**
         * Index 15 is the last slot of this 16-element array and selects 1661009974; no index into
         * it may exceed 15.
         */
        public static int DetailCore_TBCircularProgress_skuProgressBackground = 15;
        /**
         * Index 11 selects 1661009970. Fields are listed by name, so their order in the source
         * says nothing about their order in the array.
         */
        public static int DetailCore_TBCircularProgress_skuProgressText = 11;
        public static int DetailCore_TBCircularProgress_skuProgressTextColor = 13;
        public static int DetailCore_TBCircularProgress_skuProgressTextSize = 12;
        /**
         * Index 8, the lowest used, selects 1661009967, the first value after the gap that follows
         * 1661009948.
         */
        public static int DetailCore_TBCircularProgress_skuRingColor = 8;
        /**
         * Size is index 10 (1661009969) while width, on the next line, is index 9 (1661009968);
         * they are not in name order, so renumbering them alphabetically would swap what each
         * attribute reads.
         */
        public static int DetailCore_TBCircularProgress_skuRingSize = 10;
        public static int DetailCore_TBCircularProgress_skuRingWidth = 9;
        /**
         * Thirty-six ascending values: positions 0 to 17 hold 1661009923 to 1661009940 and
         * positions 18 to 35 hold 1661009949 to 1661009966, so from 18 up position n holds
         * 1661009931 plus n. Only positions 18 to 35 have index fields here.
         */
        public static int[] DetailExt_FeatureNameSpace = {
            1661009923, 1661009924, 1661009925, 1661009926, 1661009927,
            1661009928, 1661009929, 1661009930, 1661009931, 1661009932,
            1661009933, 1661009934, 1661009935, 1661009936, 1661009937,
            1661009938, 1661009939, 1661009940, 1661009949, 1661009950,
            1661009951, 1661009952, 1661009953, 1661009954, 1661009955,
            1661009956, 1661009957, 1661009958, 1661009959, 1661009960,
            1661009961, 1661009962, 1661009963, 1661009964, 1661009965,
            1661009966
        };
        /**
         * Index 30 selects 1661009931 plus 30, that is 1661009961.
         */
        public static int DetailExt_FeatureNameSpace_skuAutoScaleFeature = 30;
        /**
         * Index 23 selects 1661009954.
         */
        public static int DetailExt_FeatureNameSpace_skuBinaryPageFeature = 23;
        public static int DetailExt_FeatureNameSpace_skuBounceScrollFeature = 28;
        public static int DetailExt_FeatureNameSpace_skuCellAnimatorFeature = 33;
        /**
         * Index 18, the first position past the block of 18 unindexed entries, selects 1661009949.
         */
        public static int DetailExt_FeatureNameSpace_skuClickDrawableMaskFeature = 18;
        public static int DetailExt_FeatureNameSpace_skuClickViewMaskFeature = 22;
        /**
         * Index 35 is the last slot of the 36-element array and selects 1661009966.
         */
        public static int DetailExt_FeatureNameSpace_skuDragToRefreshFeature = 35;
        /**
         * Index 32 selects 1661009963.
         */
        public static int DetailExt_FeatureNameSpace_skuImagesavefeature = 32;
        public static int DetailExt_FeatureNameSpace_skuParallaxScrollFeature = 27;
        public static int DetailExt_FeatureNameSpace_skuPencilShapeFeature = 29;
        public static int DetailExt_FeatureNameSpace_skuPinnedHeaderFeature = 24;
        public static int DetailExt_FeatureNameSpace_skuPullToRefreshFeature = 25;
        /**
         * Index 19 selects 1661009950.
         */
        public static int DetailExt_FeatureNameSpace_skuRatioFeature = 19;
        /**
         * Index 34 selects 1661009965, next to index 33 for skuCellAnimatorFeature; the two are
         * separate entries, and reading one never yields the other's value.
         */
        public static int DetailExt_FeatureNameSpace_skuRecyclerskuCellAnimatorFeature = 34;
        public static int DetailExt_FeatureNameSpace_skuRotateFeature = 31;
        public static int DetailExt_FeatureNameSpace_skuRoundFeature = 20;
        public static int DetailExt_FeatureNameSpace_skuRoundRectFeature = 21;
        public static int DetailExt_FeatureNameSpace_skuStickyScrollFeature = 26;
    }

    /**
     * Five consecutive values, 1661468686 to 1661468690, listed by name; in value order they run
     * SpinnerNormal, AreaTitle, SubText2, TaoskuPopupAnimation and SettingsItemTitle.
     */
    public static final class StyleIds {
        public static int Theme_TextView_SettingsItemTitle = 1661468690;
        public static int Theme_TextView_SpinnerNormal = 1661468686;
        public static int TaoskuPopupAnimation = 1661468689;
        public static int TextView_AreaTitle = 1661468687;
        public static int TextView_SubText2 = 1661468688;
    }

    /**
     * Values lie between 1661403182 and 1661403258 but are not contiguous: after 1661403182 the
     * next is 1661403205, and after 1661403207 the next used is 1661403240. No range of these ids
     * can be stepped through; each must be referenced by its field.
     */
    public static final class StringIds {
        /**
         * buy, addcart and confirm take 1661403205, 1661403206 and 1661403207 in that order,
         * unlike their alphabetical listing. ViewIds reuses the names buy and confirm with other
         * values (ViewIds.buy is 1661599759), so a string id and a view id of the same name are
         * not interchangeable.
         */
        public static int addcart = 1661403206;
        public static int buy = 1661403205;
        public static int confirm = 1661403207;
        /**
         * The only string value below 1661403205.
         */
        public static int taodetail_core_external_circular_progress_text = 1661403182;
        /**
         * From here the iconfont and taosku strings fill every value from 1661403240 to
         * 1661403258, 19 fields in all, though they are listed by name rather than by value.
         */
        public static int taodetail_iconfont_arealist_close = 1661403242;
        public static int taodetail_iconfont_arealist_iv_selected = 1661403243;
        public static int taodetail_iconfont_arealist_other_area = 1661403244;
        public static int taodetail_iconfont_round_close = 1661403241;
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
    }

    /**
     * Every taosku_ layout takes the next value in alphabetical order, from taosku_activity_main
     * at 1661141119 to taosku_view_installment_item at 1661141147: 29 fields, 29 values, no gap,
     * so listing order and value order agree for them.
     */
    public static final class LayoutIds {
        /**
         * Stands apart at 1661141117; no field here uses 1661141118.
         */
        public static int taodetail_core_external_circular_progress = 1661141117;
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
        /**
         * taosku_page_area_list, taosku_page_combine_good and its num_layout share names with
         * ViewIds fields valued 1661600260, 1661600267 and 1661600275; a layout id and a view id
         * of the same name are different numbers.
         */
        public static int taosku_page_area_list = 1661141136;
        public static int taosku_page_combine_good = 1661141137;
        public static int taosku_page_combine_good_num_layout = 1661141138;
        public static int taosku_prop_value_view = 1661141139;
        public static int taosku_scaleimage = 1661141140;
        public static int taosku_select_property_view = 1661141141;
        public static int taosku_service_unit_view = 1661141142;
        public static int taosku_showall_colors_entrance_view = 1661141143;
        /**
         * ViewIds.taosku_sku has the same name but the value 1661600217.
         */
        public static int taosku_sku = 1661141144;
        public static int taosku_sku_installment = 1661141145;
        public static int taosku_sn = 1661141146;
        public static int taosku_view_installment_item = 1661141147;
    }

    /**
     * Most values fall between 1661599753 and 1661600313. Four fields, container, divider,
     * progress and tv_title, hold values above 2131600000 instead, so any bound taken from the
     * other values would exclude them.
     */
    public static final class ViewIds {
        public static int bottombar = 1661599753;
        public static int bt_confirm = 1661600255;
        public static int btn_skucard_closecard = 1661600230;
        public static int btn_taosku_banner_navi_text = 1661600222;
        public static int buy = 1661599759;
        public static int cart = 1661599758;
        public static int cartandbuy = 1661599756;
        public static int category_select_container = 1661600252;
        public static int check_icon = 1661600240;
        public static int color_series_name = 1661600239;
        public static int confirm = 1661600200;
        /**
         * Outside the main range; ll_container (1661599863) and taosku_main_container (1661600186)
         * are separate ids despite the similar names.
         */
        public static int container = 2131624225;
        public static int detail_buy_tips = 1661599755;
        public static int detail_sku_limit = 1661600304;
        public static int detail_sku_limit_count = 1661600309;
        public static int detail_sku_service_checkbox = 1661600291;
        public static int detail_sku_service_content = 1661600289;
        public static int detail_sku_service_price = 1661600290;
        public static int detail_sku_sn_main_layout = 1661600303;
        /**
         * From 1661600303 to 1661600309 the values run detail_sku_sn_main_layout,
         * detail_sku_limit, taosku_ll_sn_num, minus, numtv, plus and detail_sku_limit_count, so
         * these ids are consecutive even though their names are scattered through the listing.
         */
        public static int detail_sku_sn_minus = 1661600306;
        public static int detail_sku_sn_numtv = 1661600307;
        public static int detail_sku_sn_plus = 1661600308;
        public static int divider = 2131624221;
        public static int extern = 1661600196;
        public static int fl_category_select = 1661600248;
        public static int fl_skucard_sku = 1661600216;
        public static int glassscaleimagelayout = 1661600283;
        public static int ic_sku_components_alt_right = 1661600229;
        public static int imageviewtouch = 1661600284;
        public static int img_skucard_photo = 1661600235;
        public static int iv_color_item_color_view = 1661600241;
        public static int iv_color_property = 1661600281;
        public static int iv_corner_mark = 1661600242;
        public static int iv_item_checked = 1661600247;
        public static int iv_select_arrow = 1661600259;
        public static int iv_selected_color = 1661600253;
        public static int layout_sku_installment = 1661600299;
        public static int ll_container = 1661599863;
        public static int ll_dialog_background = 1661600236;
        public static int ll_sku_installment_itemgroup = 1661600302;
        public static int ll_skucard_title = 1661600213;
        public static int ll_taosku_banner = 1661600214;
        public static int lv_data = 1661599866;
        public static int mask_layout = 1661600185;
        public static int progress = 2131624160;
        public static int recyclerview = 1661600250;
        public static int rl_bottom_bar = 1661600251;
        public static int rl_color_desc = 1661600243;
        public static int rl_color_filter_item = 1661600237;
        public static int rl_filter_item = 1661600238;
        public static int rl_panel = 1661599865;
        public static int rl_sku_component_alt_container = 1661600225;
        public static int rl_title_area = 1661600258;
        public static int rl_title_bar = 1661600256;
        public static int rt_detail_indicator = 1661600261;
        public static int select_arrow = 1661600287;
        public static int selected_property = 1661600288;
        public static int sku_area_container = 1661600191;
        public static int sku_area_content = 1661600197;
        public static int sku_area_divider = 1661600199;
        public static int sku_area_location = 1661600195;
        public static int sku_area_title = 1661600193;
        public static int sku_area_title_layout = 1661600194;
        public static int sku_area_top_divider = 1661600192;
        public static int sku_compontents_layout = 1661600296;
        public static int sku_deliver_info = 1661600198;
        public static int sku_native_view_layout = 1661600295;
        public static int sku_number_view_layout = 1661600297;
        public static int sku_scroll = 1661600293;
        public static int sku_scroll_content = 1661600294;
        public static int sku_service_view_layout = 1661600298;
        public static int skucard_content = 1661600212;
        public static int skucard_top = 1661600211;
        public static int skucardcard_all = 1661600210;
        public static int skucardcard_arealist = 1661600218;
        public static int skupage_bottombar_layout = 1661600215;
        public static int taodetail_uik_circularProgress = 1661600183;
        public static int taodetail_uik_progressText = 1661600184;
        public static int taosku_area_list_areas = 1661600264;
        public static int taosku_area_list_areas_line = 1661600265;
        public static int taosku_area_list_back = 1661600262;
        public static int taosku_area_list_item_other = 1661600188;
        public static int taosku_area_list_item_selected = 1661600190;
        public static int taosku_area_list_item_title = 1661600189;
        public static int taosku_area_list_title = 1661600263;
        public static int taosku_area_list_viewpager = 1661600266;
        public static int taosku_combine_good_back = 1661600268;
        public static int taosku_combine_good_bottom_line = 1661600271;
        public static int taosku_combine_good_confirm = 1661600270;
        public static int taosku_combine_good_content = 1661600273;
        public static int taosku_combine_good_item_container = 1661600201;
        public static int taosku_combine_good_item_image = 1661600202;
        public static int taosku_combine_good_item_info_container = 1661600206;
        public static int taosku_combine_good_item_price = 1661600204;
        public static int taosku_combine_good_item_price_info_container = 1661600203;
        public static int taosku_combine_good_item_quantity = 1661600205;
        public static int taosku_combine_good_item_select = 1661600209;
        public static int taosku_combine_good_item_sku = 1661600208;
        public static int taosku_combine_good_item_title = 1661600207;
        public static int taosku_combine_good_line = 1661600272;
        public static int taosku_combine_good_loading = 1661600274;
        /**
         * num_desc, num, minus and numtv take 1661600276 to 1661600279, and
         * taosku_combine_goodn_plus takes 1661600280 just after them.
         */
        public static int taosku_combine_good_minus = 1661600278;
        public static int taosku_combine_good_num = 1661600277;
        public static int taosku_combine_good_num_desc = 1661600276;
        public static int taosku_combine_good_numtv = 1661600279;
        public static int taosku_combine_good_title = 1661600269;
        public static int taosku_combine_goodn_plus = 1661600280;
        public static int taosku_ll_sn_num = 1661600305;
        public static int taosku_main_container = 1661600186;
        public static int taosku_main_loading = 1661600187;
        public static int taosku_page_area_list = 1661600260;
        public static int taosku_page_combine_good = 1661600267;
        public static int taosku_page_combine_good_num_layout = 1661600275;
        public static int taosku_sku = 1661600217;
        public static int titlebar = 1661600249;
        public static int titv_taosku_banner_navi_icon = 1661600223;
        public static int titv_taosku_banner_right = 1661600221;
        public static int tv_back = 1661600257;
        public static int tv_color_material = 1661600245;
        public static int tv_color_name_desc = 1661600244;
        public static int tv_color_sold_out = 1661600246;
        public static int tv_property_desc = 1661600282;
        public static int tv_selected_color_desc = 1661600254;
        public static int tv_show_all_colors = 1661600292;
        public static int tv_sku_choosed = 1661600234;
        public static int tv_sku_components_alt_choice = 1661600228;
        public static int tv_sku_components_alt_title = 1661600227;
        public static int tv_sku_installment_item_coupon = 1661600313;
        public static int tv_sku_installment_item_line = 1661600312;
        public static int tv_sku_installment_item_money = 1661600311;
        public static int tv_sku_installment_item_step = 1661600310;
        public static int tv_sku_installment_subtitle = 1661600301;
        public static int tv_sku_installment_title = 1661600300;
        public static int tv_skucard_price = 1661600231;
        public static int tv_skucard_quantity = 1661600233;
        public static int tv_skucard_subtitle = 1661600232;
        public static int tv_taosku_banner_subtext = 1661600224;
        public static int tv_taosku_banner_text = 1661600220;
        public static int tv_taosku_banner_title = 1661600219;
        public static int tv_title = 2131624895;
        public static int txview_popupwindow = 1661600285;
        public static int v_sku_component_alt_divider = 1661600226;
        public static int zoomButtons = 1661600286;
    }

    /**
     * All but ic_launcher lie from 1661075567 to 1661075636 in the same order as their names, with
     * unused stretches such as 1661075574 to 1661075579; ic_launcher holds 2130837601, outside
     * that span.
     */
    public static final class DrawableIds {
        public static int ic_launcher = 2130837601;
        public static int ic_next = 1661075567;
        public static int ic_split_dot = 1661075568;
        public static int ic_taosku_checkbox_locked_selected = 1661075569;
        public static int ic_taosku_checkbox_normal = 1661075570;
        public static int ic_taosku_checkbox_selected = 1661075571;
        public static int ic_taosku_empty_tip_taobao = 1661075572;
        public static int ic_taosku_empty_tip_taobao_big = 1661075573;
        public static int list_item_bg = 1661075580;
        public static int sku_combine_good_cart_bg = 1661075588;
        public static int spinner_item_text_color_fg = 1661075589;
        public static int taodetail_core_external_shape_waitview = 1661075591;
        public static int taosku_bigimgdesc_bg = 1661075594;
        public static int taosku_bottombar_addtocart_bg = 1661075595;
        public static int taosku_bottombar_confirm_bg = 1661075596;
        public static int taosku_bottombar_confirm_jhs_bg = 1661075597;
        public static int taosku_bottombar_confirm_tmall_bg = 1661075598;
        public static int taosku_bottombar_green_bg = 1661075599;
        public static int taosku_buynum_plusbtn_bg = 1661075600;
        public static int taosku_buynum_plusbtn_normal_bg = 1661075601;
        public static int taosku_buynum_plusbtn_pressed_bg = 1661075602;
        public static int taosku_category_checked_icon = 1661075603;
        public static int taosku_color_prop_bg = 1661075604;
        public static int taosku_color_selected_color_bg = 1661075605;
        public static int taosku_combine_good_select_shape_bg = 1661075606;
        public static int taosku_combine_good_select_shape_slected_bg = 1661075607;
        public static int taosku_combine_good_select_shape_slected_tmall_bg = 1661075608;
        public static int taosku_installment_coupon_bg = 1661075609;
        public static int taosku_installment_coupon_tmall_bg = 1661075610;
        public static int taosku_installment_selected_bg = 1661075611;
        public static int taosku_installment_selected_tmall_bg = 1661075612;
        public static int taosku_line_bg = 1661075613;
        public static int taosku_list_item_bg = 1661075614;
        public static int taosku_location = 1661075615;
        public static int taosku_mac_color_confirm = 1661075616;
        public static int taosku_mac_color_decorate_divider = 1661075617;
        public static int taosku_mac_color_item_bg = 1661075618;
        public static int taosku_mac_color_item_checked = 1661075619;
        public static int taosku_mac_color_select_bg = 1661075620;
        public static int taosku_mac_color_transparent_corner = 1661075621;
        public static int taosku_mac_showall_bg = 1661075622;
        public static int taosku_picture_load = 1661075623;
        public static int taosku_picture_load_fail = 1661075624;
        /**
         * The prop backgrounds run nor 1661075625 and disable 1661075626, then selected,
         * selected_jhs and selected_tmall at 1661075627 to 1661075629; each variant is its own id,
         * so a variant is chosen by field, not by adding to a base value.
         */
        public static int taosku_prop_bg_nor = 1661075625;
        public static int taosku_prop_disable_bg = 1661075626;
        public static int taosku_prop_selected_bg = 1661075627;
        public static int taosku_prop_selected_jhs_bg = 1661075628;
        public static int taosku_prop_selected_tmall_bg = 1661075629;
        public static int taosku_service_checkbox_bg = 1661075630;
        public static int taosku_sn_minus_normal_bg = 1661075631;
        public static int taosku_sn_minus_press_bg = 1661075632;
        public static int taosku_sn_plus_normal_bg = 1661075633;
        public static int taosku_title_down_arrow = 1661075634;
        public static int taosku_title_up_arrow = 1661075635;
        public static int taosku_titleimg_bg = 1661075636;
    }

    /**
     * Two runs with nothing between them: 1661337617 to 1661337622 for the six
     * taodetail_core_external entries and 1661337666 to 1661337685 for the twenty taosku entries.
     * Listing order is by name, so neighbours here are often not neighbours in value.
     */
    public static final class DimenIds {
        public static int taodetail_core_external_circular_progress_marginbottom = 1661337621;
        public static int taodetail_core_external_circular_progress_margintop = 1661337620;
        public static int taodetail_core_external_circular_progress_ringsize = 1661337618;
        public static int taodetail_core_external_circular_progress_ringwidth = 1661337619;
        public static int taodetail_core_external_circular_progress_textsize = 1661337622;
        /**
         * Shares its suffix with taosku_loading_mask_size, but the two are different ids,
         * 1661337617 and 1661337666.
         */
        public static int taodetail_core_external_loading_mask_size = 1661337617;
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
    }

    /**
     * The detail_ and taosku_ families use parallel suffixes but are not a fixed distance apart:
     * detail_3 is 1661272080 and taosku_3 is 1661272198, 118 higher, while detail_f5 is 1661272094
     * and taosku_f5 is 1661272211, 117 higher. Not every suffix exists on both sides: detail_f8
     * and detail_ff have no taosku_ counterpart here, nor do taosku_d8 and taosku_f2 have detail_
     * ones. Map one family to the other by name, never by an offset.
     */
    public static final class ColorIds {
        public static int detail_3 = 1661272080;
        public static int detail_4 = 1661272081;
        public static int detail_4d = 1661272089;
        public static int detail_4e = 1661272090;
        public static int detail_6 = 1661272082;
        public static int detail_9 = 1661272083;
        public static int detail_a = 1661272084;
        public static int detail_b = 1661272085;
        public static int detail_black = 1661272075;
        public static int detail_c = 1661272086;
        public static int detail_cf = 1661272091;
        public static int detail_d = 1661272087;
        public static int detail_e = 1661272088;
        public static int detail_e5 = 1661272092;
        public static int detail_e7 = 1661272093;
        public static int detail_f5 = 1661272094;
        public static int detail_f7 = 1661272095;
        public static int detail_f8 = 1661272096;
        public static int detail_ff = 1661272098;
        /**
         * The only detail_ value above 1661272098.
         */
        public static int detail_gray = 1661272121;
        public static int detail_green = 1661272076;
        public static int detail_half_orange_light_2 = 1661272072;
        public static int detail_orange = 1661272077;
        public static int detail_orange_light_1 = 1661272079;
        public static int detail_transparent = 1661272066;
        public static int detail_white = 1661272067;
        public static int detail_white_70 = 1661272073;
        public static int detail_white_80 = 1661272074;
        /**
         * The three circular-progress colors take 1661272103 to 1661272105 in the order ringcolor,
         * textcolor, background.
         */
        public static int taodetail_core_external_circular_progress_background = 1661272105;
        public static int taodetail_core_external_circular_progress_ringcolor = 1661272103;
        public static int taodetail_core_external_circular_progress_textcolor = 1661272104;
        public static int taosku_3 = 1661272198;
        public static int taosku_4 = 1661272199;
        public static int taosku_4d = 1661272207;
        public static int taosku_4e = 1661272208;
        public static int taosku_6 = 1661272200;
        public static int taosku_9 = 1661272201;
        public static int taosku_a = 1661272202;
        public static int taosku_b = 1661272203;
        public static int taosku_black = 1661272197;
        /**
         * The only taosku_ value above 1661272231.
         */
        public static int taosku_bottombar_text_fg = 1661272265;
        public static int taosku_c = 1661272204;
        public static int taosku_cf = 1661272209;
        public static int taosku_d = 1661272205;
        public static int taosku_d8 = 1661272213;
        public static int taosku_divider_bg = 1661272224;
        public static int taosku_e = 1661272206;
        public static int taosku_e5 = 1661272210;
        public static int taosku_f2 = 1661272214;
        public static int taosku_f5 = 1661272211;
        public static int taosku_f7 = 1661272212;
        public static int taosku_fragment_bg = 1661272225;
        public static int taosku_half_transparent = 1661272193;
        /**
         * The basic colors run taobao 1661272226, tmall 1661272227, jhs 1661272228 and jhs disable
         * 1661272229; each variant is a separate field, with no arithmetic link between them that
         * callers could use.
         */
        public static int taosku_jhs_basic_color = 1661272228;
        public static int taosku_jhs_basic_color_disable = 1661272229;
        public static int taosku_mac_color_border_color = 1661272230;
        public static int taosku_mac_color_sold_out_color = 1661272231;
        public static int taosku_orange = 1661272196;
        public static int taosku_page_background = 1661272215;
        public static int taosku_progress_dark_backgroud = 1661272216;
        public static int taosku_progress_dark_foregroud = 1661272217;
        public static int taosku_shop_high_bg = 1661272221;
        public static int taosku_sku_bg = 1661272219;
        public static int taosku_tabwidget = 1661272222;
        public static int taosku_taobao_basic_color = 1661272226;
        public static int taosku_text_accessory = 1661272218;
        public static int taosku_text_nor_fg = 1661272223;
        public static int taosku_tips = 1661272220;
        public static int taosku_tmall_basic_color = 1661272227;
        public static int taosku_transparent = 1661272194;
        public static int taosku_white = 1661272195;
    }
}
