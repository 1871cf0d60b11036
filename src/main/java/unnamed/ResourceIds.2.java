package unnamed;

/**
 * Holds integer resource identifiers grouped by resource kind, read as plain static ints. Each
 * value must match the id that the packaged resources assign to the same name, or lookups by these
 * fields resolve to the wrong resource or fail.
 */
public final class ResourceIds {

    /**
     * Style and theme ids, used wherever a style resource id is expected. The members are listed
     * by name, not by value, so the gaps and jumps between neighbouring values carry no meaning
     * here.
     */
    public static final class Style {

        public static int ActionBar = 0x7f0d0092;

        public static int ActionBarButtonItem = 0x7f0d0095;

        public static int ActionBarDownInAnimation = 0x7f0d009a;

        public static int ActionBarHomeItem = 0x7f0d0096;

        public static int ActionBarHomeLogo = 0x7f0d0097;

        public static int ActionBarItem = 0x63080009;

        public static int ActionBarProgressBar = 0x7f0d0098;

        public static int ActionProgressBarItem = 0x7f0d0094;

        public static int ActionSheetStyle = 0x7f0d00c8;

        public static int AppBaseTheme = 0x7f0d0087;

        public static int AppTheme = 0x7f0d0008;

        public static int AppThemeCat = 0x7f0d009b;

        public static int AppThemeNoBar = 0x7f0d0091;

        public static int Base_CardView = 0x7f0d00c1;

        public static int Button_Normal = 0x7f0d00b4;

        public static int CardView = 0x7f0d00c0;

        public static int CardView_Dark = 0x7f0d00c2;

        public static int CardView_Light = 0x7f0d00c3;

        public static int DetailActivityTheme = 0x63080018;

        public static int DetailBannerAnim = 0x6308000c;

        public static int Dialog_Fullscreen = 0x6308001b;

        public static int FunSPPhotoPicker = 0x7f0d008d;

        public static int FunSPPurposeChoose = 0x7f0d008c;

        public static int FunSendPostTheme = 0x7f0d008a;

        public static int ImlabTheme = 0x7f0d0088;

        public static int ImlabTheme_Crop = 0x7f0d0089;

        public static int JuActionBarStyle = 0x7f0d00a0;

        public static int KOL_PublishActivity_EditText = 0x7f0d0080;

        public static int LoginDialogTheme = 0x7f0d0078;

        public static int MUI_CheckBox = 0x7f0d0072;

        public static int MUI_RadioButton = 0x7f0d0073;

        public static int MspAppTheme = 0x7f0d00b9;

        public static int PopupAnimation = 0x7f0d0099;

        public static int ProgressBarSmall = 0x7f0d00a4;

        public static int TMActionBarStyle = 0x7f0d006c;

        public static int TMActionbarMenuTextStyle = 0x7f0d0056;

        public static int TMActionbarTitleStyle = 0x7f0d0055;

        public static int TMBtn = 0x7f0d0012;

        public static int TMButtonStyle = 0x7f0d00a5;

        public static int TMDetaiActionBarlBackBlack = 0x6308001a;

        public static int TMDetailBackBlack = 0x63080019;

        public static int TMDetailManekiAnimation = 0x7f0d00b7;

        public static int TMDialogGriShortButton = 0x7f0d0018;

        public static int TMDialogMessage = 0x7f0d0070;

        public static int TMDialogRedShortButton = 0x7f0d0017;

        public static int TMDialogWhiteShortButton = 0x7f0d006f;

        public static int TMGriBtn = 0x7f0d0019;

        public static int TMGriBtnShort = 0x7f0d001a;

        public static int TMInterfunCommentImageItem = 0x7f0d007b;

        public static int TMInterfunCommentTheme = 0x7f0d007e;

        public static int TMInterfunPanel = 0x7f0d007f;

        public static int TMInterfunReplyAnim = 0x7f0d007d;

        public static int TMInterfunReplyTheme = 0x7f0d007c;

        public static int TMPopWindowAnimation = 0x7f0d0054;

        public static int TMRedBtn = 0x7f0d0015;

        public static int TMRedBtnShort = 0x7f0d0016;

        public static int TMText = 0x63080002;

        public static int TMTextAppearance = 0x63080001;

        public static int TMText_Title = 0x63080003;

        public static int TMText_Title_SingleLine = 0x63080004;

        public static int TMWhiteBtn = 0x7f0d0013;

        public static int TMWhiteBtnShort = 0x7f0d0014;

        public static int TM_Ar_Game = 0x7f0d00a1;

        public static int TaoskuPopupAnimation = 0x63080011;

        public static int TextAppearance_TabPageIndicator = 0x7f0d0000;

        public static int TextView_AreaTitle = 0x6308000f;

        public static int TextView_SectionText = 0x7f0d00b6;

        public static int TextView_SubText2 = 0x63080010;

        public static int Theme_JuNoBackgroundAndTitle = 0x7f0d009d;

        public static int Theme_NoBackgroundAndTitle = 0x7f0d00b8;

        public static int Theme_NoBackgroundAndTitle_Login = 0x7f0d0079;

        public static int Theme_PageIndicatorDefaults = 0x63080017;

        public static int Theme_Permission_Transparent = 0x7f0d00bc;

        public static int Theme_TBDialog = 0x6308000a;

        public static int Theme_TextView_SettingsItemTitle = 0x63080012;

        public static int Theme_TextView_SpinnerNormal = 0x6308000e;

        public static int TmallBaseActivityTheme = 0x7f0d0076;

        public static int TmallBaseMTheme = 0x7f0d006d;

        public static int TmallBaseTheme = 0x7f0d006a;

        public static int TmallBaseTransTheme = 0x7f0d006b;

        public static int TmallDialogStyle = 0x7f0d006e;

        public static int TmallRuntimeTheme = 0x7f0d00a3;

        public static int TmallSplashTheme = 0x7f0d00a2;

        public static int Transparent = 0x7f0d00c7;

        public static int Update_Theme_NoBackgroundAndTitle = 0x7f0d00ba;

        public static int Update_Transparent_appcompat = 0x7f0d00bb;

        public static int Widget = 0x7f0d0002;

        public static int Widget_CirclePageIndicator = 0x7f0d0003;

        public static int Widget_IconPageIndicator = 0x7f0d0004;

        public static int Widget_JuCircelPageIndicator = 0x7f0d009f;

        public static int Widget_JuTabPageIndicator = 0x7f0d009e;

        public static int Widget_TabPageIndicator = 0x7f0d0005;

        public static int Widget_TabPageIndicator_Text = 0x7f0d0006;

        public static int Widget_TitlePageIndicator = 0x7f0d0007;

        public static int Widget_circelPageIndicator = 0x7f0d009c;

        public static int __LeakCanary_Base = 0x7f0d0077;

        public static int anim_pop_up = 0x7f0d0081;

        public static int anim_right_pop_up = 0x7f0d0082;

        public static int base_wrap = 0x7f0d00b5;

        public static int detail_b0 = 0x63080006;

        public static int detail_b1 = 0x63080007;

        public static int detail_b7 = 0x63080008;

        public static int detail_btn_parent = 0x63080005;

        public static int detail_desc_t3d_dialog_style = 0x6308000d;

        public static int emotionBtn = 0x7f0d0090;

        public static int enterprise_card_tips = 0x7f0d00c5;

        public static int fresh_gray_12 = 0x63080013;

        public static int fresh_gray_14 = 0x63080014;

        public static int fresh_gray_16 = 0x63080015;

        public static int fresh_gray_18 = 0x63080016;

        public static int funSPAnimation = 0x7f0d008b;

        public static int funSPPhotoPickerAnim = 0x7f0d008e;

        public static int horizontalLine = 0x7f0d008f;

        public static int idcard_card_tips = 0x7f0d00c4;

        public static int loading_dialog = 0x7f0d0009;

        public static int mtopsdk_checkcode_bg = 0x7f0d00bd;

        public static int mtopsdk_checkcode_button_style = 0x7f0d00be;

        public static int mtopsdk_checkcode_mainButtonStyle = 0x7f0d00bf;

        public static int mui_b0 = 0x7f0d0058;

        public static int mui_b1 = 0x7f0d0059;

        public static int mui_b2 = 0x7f0d005a;

        public static int mui_b3 = 0x7f0d005b;

        public static int mui_b4 = 0x7f0d005c;

        public static int mui_b5 = 0x7f0d005d;

        public static int mui_b6 = 0x7f0d005e;

        public static int mui_b7 = 0x7f0d005f;

        public static int mui_b8 = 0x7f0d0060;

        public static int mui_btn_parent = 0x7f0d0057;

        public static int mui_cl0 = 0x7f0d0061;

        public static int mui_cl0_vertical = 0x7f0d0065;

        public static int mui_cl1 = 0x7f0d0062;

        public static int mui_cl1_vertical = 0x7f0d0066;

        public static int mui_cl2 = 0x7f0d0063;

        public static int mui_cl2_vertical = 0x7f0d0067;

        public static int mui_cl3 = 0x7f0d0064;

        public static int mui_cl3_vertical = 0x7f0d0068;

        public static int mui_edittext = 0x7f0d0069;

        public static int mui_f10_c0 = 0x7f0d0023;

        public static int mui_f10_c1 = 0x7f0d0024;

        public static int mui_f10_c2 = 0x7f0d0025;

        public static int mui_f10_c3 = 0x7f0d0026;

        public static int mui_f10_c4 = 0x7f0d0027;

        public static int mui_f10_c5 = 0x7f0d0028;

        public static int mui_f10_c6 = 0x7f0d0029;

        public static int mui_f10_c7 = 0x7f0d002a;

        public static int mui_f11_c0 = 0x7f0d002b;

        public static int mui_f11_c1 = 0x7f0d002c;

        public static int mui_f11_c2 = 0x7f0d002d;

        public static int mui_f11_c3 = 0x7f0d002e;

        public static int mui_f11_c4 = 0x7f0d002f;

        public static int mui_f11_c5 = 0x7f0d0030;

        public static int mui_f11_c6 = 0x7f0d0031;

        public static int mui_f11_c7 = 0x7f0d0032;

        public static int mui_f12_c0 = 0x7f0d0033;

        public static int mui_f12_c1 = 0x7f0d0034;

        public static int mui_f12_c2 = 0x7f0d0035;

        public static int mui_f12_c3 = 0x7f0d0036;

        public static int mui_f12_c4 = 0x7f0d0037;

        public static int mui_f12_c5 = 0x7f0d0038;

        public static int mui_f12_c6 = 0x7f0d0039;

        public static int mui_f12_c7 = 0x7f0d003a;

        public static int mui_f13_c0 = 0x7f0d003b;

        public static int mui_f13_c1 = 0x7f0d003c;

        public static int mui_f13_c2 = 0x7f0d003d;

        public static int mui_f13_c3 = 0x7f0d003e;

        public static int mui_f13_c4 = 0x7f0d003f;

        public static int mui_f13_c5 = 0x7f0d0040;

        public static int mui_f13_c6 = 0x7f0d0041;

        public static int mui_f13_c7 = 0x7f0d0042;

        public static int mui_f14_c0 = 0x7f0d0043;

        public static int mui_f14_c1 = 0x7f0d0044;

        public static int mui_f14_c2 = 0x7f0d0045;

        public static int mui_f14_c3 = 0x7f0d0046;

        public static int mui_f14_c4 = 0x7f0d0047;

        public static int mui_f14_c5 = 0x7f0d0048;

        public static int mui_f14_c6 = 0x7f0d0049;

        public static int mui_f14_c7 = 0x7f0d004a;

        public static int mui_f15_c0 = 0x7f0d004b;

        public static int mui_f15_c1 = 0x7f0d004c;

        public static int mui_f15_c2 = 0x7f0d004d;

        public static int mui_f15_c3 = 0x7f0d004e;

        public static int mui_f15_c4 = 0x7f0d004f;

        public static int mui_f15_c5 = 0x7f0d0050;

        public static int mui_f15_c6 = 0x7f0d0051;

        public static int mui_f15_c7 = 0x7f0d0052;

        public static int mui_f9_c0 = 0x7f0d001b;

        public static int mui_f9_c1 = 0x7f0d001c;

        public static int mui_f9_c2 = 0x7f0d001d;

        public static int mui_f9_c3 = 0x7f0d001e;

        public static int mui_f9_c4 = 0x7f0d001f;

        public static int mui_f9_c5 = 0x7f0d0020;

        public static int mui_f9_c6 = 0x7f0d0021;

        public static int mui_f9_c7 = 0x7f0d0022;

        public static int popup_in_out = 0x7f0d00a8;

        public static int praise_icon_iconfont_highlight = 0x7f0d0083;

        public static int praise_icon_iconfont_normal = 0x7f0d0085;

        public static int praise_icon_text_highlight = 0x7f0d0084;

        public static int praise_icon_text_normal = 0x7f0d0086;

        public static int ptr_refresh_header_subtitle = 0x7f0d0011;

        public static int ptr_refresh_header_title = 0x7f0d0010;

        public static int shareFavDialog = 0x7f0d00b3;

        public static int stubActivityTheme = 0x7f0d007a;

        public static int tbSizeChartWindowAnim = 0x6308000b;

        public static int tm_Content_Overlay = 0x7f0d0074;

        public static int tm_FadeInAnimation = 0x7f0d00a9;

        public static int tm_ShareStyle = 0x7f0d0071;

        public static int tm_loading_dialog_style = 0x7f0d0053;

        public static int tm_nav_action_icon = 0x7f0d000f;

        public static int tm_nav_navigation_icon = 0x7f0d000e;

        public static int tm_order_bottom_btn_txt = 0x7f0d00ae;

        public static int tm_order_currency = 0x7f0d00ad;

        public static int tm_order_desc = 0x7f0d00aa;

        public static int tm_order_desc_txt = 0x7f0d00ab;

        public static int tm_order_value_desc_txt = 0x7f0d00ac;

        public static int tm_rate_item_content = 0x7f0d000a;

        public static int tm_rate_rating_title = 0x7f0d000b;

        public static int tm_rate_ratingbar_flat = 0x7f0d000c;

        public static int tm_rate_ratingbar_style = 0x7f0d000d;

        public static int tm_text_network_error_text = 0x7f0d00a6;

        public static int tm_text_search_hint_text = 0x7f0d0075;

        public static int tm_text_small = 0x7f0d00a7;

        public static int tm_vr_line_content = 0x63080000;
    }

    /**
     * Attribute sets for custom views. Each int[] lists the attribute ids a view reads from its
     * XML or theme, and each plain int named Array_attr is the position of that attribute within
     * the array. That position is also the index passed to the TypedArray getters.
     */
    public static final class Styleable {
        public static int TMFlowLayout_horizontal_spacing = 0;
        public static int TMFlowLayout_vertical_spacing = 1;
        /**
         * Entries must stay in ascending numeric order, since obtainStyledAttributes expects a
         * sorted attribute array. For example, TMFlowLayout_vertical_spacing = 1 selects
         * 0x7F010096, the second entry.
         */
        public static int[] TMFlowLayout = new int[]{
                0x7F010095, 0x7F010096
        };
        /**
         * The index fields are declared in no particular order. Only their values matter:
         * lv_bgColor = 0 maps to 0x7F010067 and lv_autoMode = 2 maps to 0x7F010069.
         */
        public static int TMFlexibleLoadingView_lv_autoMode = 2;
        public static int TMFlexibleLoadingView_lv_type = 1;
        public static int TMFlexibleLoadingView_lv_bgColor = 0;
        public static int[] TMFlexibleLoadingView = new int[]{
                0x7F010067, 0x7F010068, 0x7F010069
        };
        public static int UltraViewPager_upv_infiniteloop = 1;
        public static int UltraViewPager_upv_itemratio = 7;
        public static int UltraViewPager_upv_ratio = 2;
        public static int UltraViewPager_upv_autoscroll = 0;
        public static int UltraViewPager_upv_scrollmode = 3;
        public static int UltraViewPager_upv_disablescroll = 4;
        public static int UltraViewPager_upv_automeasure = 6;
        public static int UltraViewPager_upv_multiscreen = 5;
        /**
         * Eight attributes, so the valid indices are 0 through 7. upv_itemratio = 7 addresses the
         * last entry, 0x7F010116, and every UltraViewPager_* index must stay below the array
         * length.
         */
        public static int[] UltraViewPager = new int[]{
                0x7F01010F, 0x7F010110, 0x7F010111, 0x7F010112, 0x7F010113, 0x7F010114, 0x7F010115, 0x7F010116
        };
        public static int TMListView_smoothScroll = 0;
        /**
         * A single-attribute set. TMListView_smoothScroll = 0 is therefore the only valid index.
         */
        public static int[] TMListView = new int[]{
                0x7F0100B6
        };
        public static int TextTab_tabTextUnFocusColor = 2;
        public static int TextTab_tabTextSize = 0;
        public static int TextTab_tabTextFocusColor = 1;
        public static int TextTab_tabCursorColor = 3;
        public static int[] TextTab = new int[]{
                0x7F010044, 0x7F010045, 0x7F010046, 0x7F010047
        };
        /**
         * The array is declared before its index fields. Static field order does not matter here
         * because no initializer reads another field.
         */
        public static int[] TabIndicatorWidget = new int[]{
                0x7F01007F, 0x7F010080
        };
        /**
         * widthPercentage = 1 reads 0x7F010080 and tabNum = 0 reads 0x7F01007F.
         */
        public static int TabIndicatorWidget_widthPercentage = 1;
        public static int TabIndicatorWidget_tabNum = 0;
        public static int TMImageView_fadeInDuration = 5;
        public static int TMImageView_retainBackgroundAfterLoadSuccess = 4;
        public static int TMImageView_fadeInAllTime = 3;
        public static int TMImageView_clickRetry = 2;
        public static int TMImageView_fadeIn = 1;
        public static int TMImageView_disablePlaceHold = 0;
        public static int[] TMImageView = new int[]{
                0x7F0100B0, 0x7F0100B1, 0x7F0100B2, 0x7F0100B3, 0x7F0100B4, 0x7F0100B5
        };
        public static int TMIndeterminateProgressBar_pivotX = 1;
        public static int TMIndeterminateProgressBar_pivotY = 2;
        public static int TMIndeterminateProgressBar_toDegree = 4;
        public static int TMIndeterminateProgressBar_fromDegree = 3;
        public static int TMIndeterminateProgressBar_duration = 0;
        /**
         * Five attributes split over two source lines, forming one array with indices 0 through 4.
         * fromDegree = 3 selects 0x7F01009D and toDegree = 4 selects 0x7F01009E.
         */
        public static int[] TMIndeterminateProgressBar = new int[]{
                0x7F01009A, 0x7F01009B, 0x7F01009C, 0x7F01009D,
                0x7F01009E
        };
        public static int TMInterfunAnimatedSvgView_oakSvgImageSizeY = 1;
        public static int TMInterfunAnimatedSvgView_oakSvgTraceTime = 2;
        public static int TMInterfunAnimatedSvgView_oakSvgTraceTimePerGlyph = 3;
        public static int TMInterfunAnimatedSvgView_oakSvgFillStart = 4;
        public static int TMInterfunAnimatedSvgView_oakSvgImageSizeX = 0;
        public static int TMInterfunAnimatedSvgView_oakSvgFillTime = 5;
        public static int[] TMInterfunAnimatedSvgView = new int[]{
                0x7F0100C1, 0x7F0100C2, 0x7F0100C3, 0x7F0100C4, 0x7F0100C5, 0x7F0100C6
        };
        public static int UnderlinePageIndicator_fades = 2;
        public static int UnderlinePageIndicator_fadeLength = 4;
        public static int UnderlinePageIndicator_subWidth = 5;
        public static int UnderlinePageIndicator_fadesDelay = 3;
        public static int UnderlinePageIndicator_selectedColor = 1;
        /**
         * Index 0 holds the lowest value, 0x010100D4, in the UnderlinePageIndicator array further
         * down. Keeping the ascending order is what places that attribute first.
         */
        public static int UnderlinePageIndicator_android_background = 0;

        public static int roundedimageview_border_outside_color = 2;
        public static int roundedimageview_border_thickness = 0;
        public static int roundedimageview_border_inside_color = 1;
        /**
         * The indices for this set are declared just above the array. border_inside_color = 1
         * selects 0x63010042.
         */
        public static int[] roundedimageview = new int[]{
                0x63010041, 0x63010042, 0x63010043
        };
        /**
         * A framework attribute is mixed with app attributes, and the ascending order still holds
         * across both. If an attribute is added or removed, every UnderlinePageIndicator_* index
         * above must be renumbered to match.
         */
        public static int[] UnderlinePageIndicator = new int[]{
                0x010100D4, 0x7F010001, 0x7F010018, 0x7F010019, 0x7F01001A, 0x7F01001B
        };
        public static int TMPageGuideView_pageFadeOutDuration = 2;
        public static int TMPageGuideView_pageBackground = 0;
        public static int TMPageGuideView_pageFadeInDuration = 1;
        public static int[] TMPageGuideView = new int[]{
                0x7F01008A, 0x7F01008B, 0x7F01008C
        };
        public static int TMStaggeredGridView_tm_item_margin = 3;
        public static int TMStaggeredGridView_tm_column_count_portrait = 1;
        public static int TMStaggeredGridView_tm_grid_paddingBottom = 7;
        public static int TMStaggeredGridView_tm_grid_paddingRight = 5;
        public static int TMStaggeredGridView_tm_grid_paddingTop = 6;
        public static int TMStaggeredGridView_tm_column_count = 0;
        public static int TMStaggeredGridView_tm_column_count_landscape = 2;
        public static int TMStaggeredGridView_tm_grid_paddingLeft = 4;
        /**
         * Eight attributes, indices 0 through 7. tm_grid_paddingBottom = 7 selects 0x7F010094, the
         * final entry.
         */
        public static int[] TMStaggeredGridView = new int[]{
                0x7F01008D, 0x7F01008E, 0x7F01008F, 0x7F010090, 0x7F010091, 0x7F010092, 0x7F010093, 0x7F010094
        };
        public static int TMRoundView_tmuik_roundType = 8;
        public static int TMRoundView_tmuik_borderColor = 7;
        public static int TMRoundView_tmuik_rightBottomCorner = 3;
        public static int TMRoundView_tmuik_radius = 6;
        public static int TMRoundView_tmuik_leftTopCorner = 0;
        public static int TMRoundView_tmuik_leftBottomCorner = 1;
        public static int TMRoundView_tmuik_borderInterval = 5;
        public static int TMRoundView_tmuik_borderWidth = 4;
        public static int TMRoundView_tmuik_rightTopCorner = 2;
        /**
         * Nine attributes, indices 0 through 8. tmuik_roundType = 8 selects 0x7F010089.
         */
        public static int[] TMRoundView = new int[]{
                0x7F010081, 0x7F010082, 0x7F010083, 0x7F010084,
                0x7F010085, 0x7F010086, 0x7F010087, 0x7F010088, 0x7F010089
        };
        public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 6;
        public static int ViewPagerIndicator_vpiTabTextStyle = 5;
        public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static int[] ViewPagerIndicator = new int[]{
                0x7F01001C, 0x7F01001D, 0x7F01001E, 0x7F01001F, 0x7F010020, 0x7F010021, 0x7F010022
        };
        public static int UnreadNumberView_unreadNumberRadius = 3;
        public static int UnreadNumberView_showType = 8;
        public static int UnreadNumberView_unreadNumberTextColor = 2;
        public static int UnreadNumberView_unreadNumberText = 0;
        public static int UnreadNumberView_unreadNumberTextSize = 1;
        public static int UnreadNumberView_pointRadius = 6;
        public static int UnreadNumberView_otherUnreadNumberText = 5;
        public static int UnreadNumberView_pointBackground = 7;
        public static int UnreadNumberView_unreadNumberBackground = 4;
        /**
         * Nine attributes, indices 0 through 8. showType = 8 selects 0x7F0100AF and
         * unreadNumberText = 0 selects 0x7F0100A7.
         */
        public static int[] UnreadNumberView = new int[]{
                0x7F0100A7, 0x7F0100A8, 0x7F0100A9, 0x7F0100AA,
                0x7F0100AB, 0x7F0100AC, 0x7F0100AD, 0x7F0100AE, 0x7F0100AF
        };
        /**
         * The ringView indices are split, with three declared before the array and three after.
         * Together they cover 0 through 5 for the six entries below, and style = 5 selects
         * 0x63010049.
         */
        public static int ringView_roundWidth = 2;
        public static int ringView_style = 5;
        public static int ringView_roundColor = 0;
        public static int[] ringView = new int[]{
                0x63010044, 0x63010045, 0x63010046, 0x63010047, 0x63010048, 0x63010049
        };
        /**
         * These are the remaining ringView indices, not fields of TitlePageIndicator even though
         * they sit next to that array.
         */
        public static int ringView_max = 3;
        public static int ringView_roundProgressColor = 1;
        public static int ringView_textIsDisplayable = 4;
        /**
         * Fifteen attributes, so the valid indices are 0 through 14. As in UnderlinePageIndicator,
         * the framework id comes first because it is numerically smallest.
         */
        public static int[] TitlePageIndicator = new int[]{
                0x010100D4, 0x7F010001, 0x7F01000B, 0x7F01000C, 0x7F01000D, 0x7F01000E, 0x7F01000F, 0x7F010010,
                0x7F010011, 0x7F010012, 0x7F010013, 0x7F010014, 0x7F010015, 0x7F010016,
                0x7F010017
        };
        /**
         * titlePadding = 13 selects 0x7F010016 and topPadding = 14 selects 0x7F010017. Index 0 is
         * the framework background attribute.
         */
        public static int TitlePageIndicator_titlePadding = 13;
        public static int TitlePageIndicator_selectedBold = 10;
        public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 8;
        public static int TitlePageIndicator_footerLineHeight = 4;
        public static int TitlePageIndicator_selectedColor = 1;
        public static int TitlePageIndicator_footerColor = 3;
        public static int TitlePageIndicator_topPadding = 14;
        public static int TitlePageIndicator_footerPadding = 9;
        public static int TitlePageIndicator_footerIndicatorStyle = 5;
        public static int TitlePageIndicator_textSize = 12;
        public static int TitlePageIndicator_footerIndicatorHeight = 7;
        public static int TitlePageIndicator_linePosition = 6;
        public static int TitlePageIndicator_android_background = 0;
        public static int TitlePageIndicator_textColor = 11;
        public static int TitlePageIndicator_clipPadding = 2;
        /**
         * Two attributes. ttDrawableColor = 0 reads 0x7F010076 and ttTextColor = 1 reads
         * 0x7F010077.
         */
        public static int[] tintedTextView = new int[]{
                0x7F010076, 0x7F010077
        };
        public static int tintedTextView_ttTextColor = 1;
        public static int tintedTextView_ttDrawableColor = 0;
        /**
         * Twelve attributes, indices 0 through 11. sctFocusedBg = 11 selects 0x7F010075 and
         * sctDefaultTextColor = 0 selects 0x7F01006A.
         */
        public static int[] scrollTab = new int[]{
                0x7F01006A, 0x7F01006B, 0x7F01006C, 0x7F01006D, 0x7F01006E, 0x7F01006F, 0x7F010070, 0x7F010071,
                0x7F010072, 0x7F010073, 0x7F010074, 0x7F010075
        };
        public static int scrollTab_sctCursorMargin = 9;
        public static int scrollTab_sctDefaultTextColor = 0;
        public static int scrollTab_sctExpandAble = 3;
        public static int scrollTab_sctFocusTextColor = 1;
        public static int scrollTab_sctFocusedBg = 11;
        public static int scrollTab_sctShowArrow = 4;
        public static int scrollTab_sctTabBarColor = 2;
        public static int scrollTab_sctTabHeight = 7;
        public static int scrollTab_sctTabType = 10;
        public static int scrollTab_sctTextFocusScale = 6;
        public static int scrollTab_sctTextPadding = 8;
        public static int scrollTab_sctTextSize = 5;
        /**
         * The index fields come before their array here, which is harmless. brand_border_color = 1
         * reads 0x7F010049.
         */
        public static int XCircleImageView_brand_border_color = 1;
        public static int XCircleImageView_brand_border_width = 0;
        public static int[] XCircleImageView = new int[]{
                0x7F010048, 0x7F010049
        };
    }
}
