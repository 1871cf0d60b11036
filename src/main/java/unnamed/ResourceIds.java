package unnamed;

// Styleable index arrays and the per-attribute offsets for many custom views.
/**
 * Holds integer resource identifiers grouped by resource kind, read as plain static ints. Each
 * value must match the id that the packaged resources assign to the same name, or lookups by these
 * fields resolve to the wrong resource or fail.
 */
/**
 * Holds integer ids for resources, grouped by kind in nested classes. The class is final and has
 * only static members, so it is used through its nested classes and never instantiated or
 * extended.
 */
// Integer identifiers for the app's resources, grouped by resource type.
/**
 * Holds the integer ids used to look up layouts and strings. Every field is a non-final static
 * int, so none is a compile-time constant. Callers read the current value at run time instead of
 * having it copied into their own code. The values also cannot be used as switch case labels. Any
 * code may reassign these fields, and every later reader then sees the new value.
 */
// Holds the nested Layout and Id classes, which group generated resource identifier constants for layouts and view ids.
/**
 * Holds copies of the generated R.id values, grouped in one nested class. Each field takes its
 * value from R.id when the nested class is first initialized. Nothing here assigns ids of its own.
 */
/**
 * Holds integer view ids looked up by name. The class is final and only holds static members, so
 * callers read the values directly, never through an instance.
 */
/**
 * Holds integer resource identifiers in the usual Android packed form 0xPPTTEEEE. The top byte is
 * the package, the next byte is the resource type within that package, and the low 16 bits are the
 * entry index. Each number has to match the entry in the packaged resource table. Typing a new
 * value by hand makes lookups such as findViewById find a different view or none at all.
 */
/**
 * Resource name to id mapping.
 * <p>
 * {@link Id} holds view ids, {@link Drawable} holds drawable ids.
 */
// Holds the nested Drawable class, which declares integer constants for drawable resource identifiers.
/**
 * Resource ID constants. The nested {@link Drawable} class holds drawable resource IDs.
 */
/**
 * Holds Android resource ids grouped by resource type. Each id follows the platform's 0xPPTTEEEE
 * layout: the top byte is the package, the next byte is the type, and the low 16 bits are the
 * entry. Two package bytes appear here: 0x7F and 0x63. For example, 2131427459 is 0x7F0B0083, and
 * 1661337600 is 0x63060000.
 */
/**
 * 这是一个常量类，记载了R.java文件里各个资源的ID.
 */
/**
 * Resource ID constants.
 */
public final class ResourceIds {

    /**
     * Each int[] here is the attribute set handed to obtainStyledAttributes, and each int beside
     * it is a position in that array, not an attribute id. The values in every array are in
     * ascending order, and each offset must match the slot its attribute holds after that
     * ordering. Adding or removing an array entry moves every offset after it.
     */
    public static final class Styleable {
        /**
         * Five attributes, so the valid offsets are 0 to 4. Every BarrageSelectItem_ field below
         * must stay inside that range.
         */
        public static int[] BarrageSelectItem = {2130772204, 2130772205, 2130772206, 2130772207, 2130772208};
        public static int BarrageSelectItem_bsiAvatar = 0;
        public static int BarrageSelectItem_bsiAvatarBg = 1;
        /**
         * Offsets follow the array order, not the order in which the fields are listed. bsiPic is
         * listed before bsiScoreBg but reads slot 3, while bsiScoreBg reads slot 2. Reorder the
         * fields freely, but never renumber one without checking the array.
         */
        public static int BarrageSelectItem_bsiPic = 3;
        public static int BarrageSelectItem_bsiScoreBg = 2;
        public static int BarrageSelectItem_bsiScoreText = 4;
        /**
         * The two smaller values sit first because the array is sorted ascending. That is why the
         * android_ entries take offsets 0 and 1 ahead of every card attribute.
         */
        public static int[] CardView = {16843071, 16843072, 2130772251, 2130772252, 2130772253, 2130772254, 2130772255,
                2130772256, 2130772257, 2130772258, 2130772259, 2130772260, 2130772261};
        /**
         * minHeight takes slot 1 and minWidth takes slot 0, matching 16843072 and 16843071.
         * Swapping these would read the width value as the height.
         */
        public static int CardView_android_minHeight = 1;
        public static int CardView_android_minWidth = 0;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        /**
         * cardPreventCornerOverlap is slot 7 and cardUseCompatPadding is slot 6, the reverse of
         * their listed order.
         */
        public static int CardView_cardPreventCornerOverlap = 7;
        public static int CardView_cardUseCompatPadding = 6;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 12;
        public static int CardView_contentPaddingLeft = 9;
        public static int CardView_contentPaddingRight = 10;
        public static int CardView_contentPaddingTop = 11;
        /**
         * Nine entries, so offsets run 0 to 8. The two android_ attributes again fill the front
         * slots.
         */
        public static int[] CirclePageIndicator = {16842948, 16842964, 2130771968, 2130771970, 2130771972, 2130771973,
                2130771974, 2130771975, 2130771976};
        public static int CirclePageIndicator_android_background = 1;
        public static int CirclePageIndicator_android_orientation = 0;
        public static int CirclePageIndicator_centered = 2;
        public static int CirclePageIndicator_fillColor = 4;
        public static int CirclePageIndicator_pageColor = 5;
        public static int CirclePageIndicator_radius = 6;
        public static int CirclePageIndicator_snap = 7;
        public static int CirclePageIndicator_strokeColor = 8;
        /**
         * strokeWidth sits at 3, between centered and fillColor, because its id falls there in the
         * sorted array. It does not come after strokeColor.
         */
        public static int CirclePageIndicator_strokeWidth = 3;
        public static int[] ColorSelector = {2130772209, 2130772210, 2130772211, 2130772212};
        public static int ColorSelector_isSelected = 3;
        public static int ColorSelector_selected_color = 0;
        public static int ColorSelector_selected_margin = 2;
        public static int ColorSelector_show_color = 1;
        public static int[] DanmakuView = {2130772196, 2130772197, 2130772198, 2130772199, 2130772200, 2130772201,
                2130772202, 2130772203};
        public static int DanmakuView_auto_interval = 6;
        public static int DanmakuView_end_Y_offset = 4;
        public static int DanmakuView_fading_start = 7;
        public static int DanmakuView_max_row = 0;
        public static int DanmakuView_max_running_per_row = 2;
        public static int DanmakuView_max_waiting_items = 5;
        public static int DanmakuView_pick_interval = 1;
        public static int DanmakuView_start_Y_offset = 3;
        /**
         * Sixteen ids form two runs: slots 0 to 7 and slots 8 to 15. Each sku attribute sits
         * exactly 8 slots after its plain counterpart. For example, ringColor is 0 and
         * skuRingColor is 8, and progressBackground is 7 and skuProgressBackground is 15. Keep
         * that gap if either run changes.
         */
        public static int[] DetailCore_TBCircularProgress = {1661009941, 1661009942, 1661009943, 1661009944, 1661009945,
                1661009946, 1661009947, 1661009948, 1661009967, 1661009968, 1661009969, 1661009970, 1661009971,
                1661009972, 1661009973, 1661009974};
        public static int DetailCore_TBCircularProgress_progressAlpha = 6;
        public static int DetailCore_TBCircularProgress_progressBackground = 7;
        public static int DetailCore_TBCircularProgress_progressText = 3;
        public static int DetailCore_TBCircularProgress_progressTextColor = 5;
        public static int DetailCore_TBCircularProgress_progressTextSize = 4;
        public static int DetailCore_TBCircularProgress_ringColor = 0;
        public static int DetailCore_TBCircularProgress_ringSize = 2;
        public static int DetailCore_TBCircularProgress_ringWidth = 1;
        public static int DetailCore_TBCircularProgress_skuProgressAlpha = 14;
        public static int DetailCore_TBCircularProgress_skuProgressBackground = 15;
        public static int DetailCore_TBCircularProgress_skuProgressText = 11;
        public static int DetailCore_TBCircularProgress_skuProgressTextColor = 13;
        public static int DetailCore_TBCircularProgress_skuProgressTextSize = 12;
        public static int DetailCore_TBCircularProgress_skuRingColor = 8;
        public static int DetailCore_TBCircularProgress_skuRingSize = 10;
        public static int DetailCore_TBCircularProgress_skuRingWidth = 9;
        /**
         * Thirty-six ids, so offsets run 0 to 35. The plain features take 0 to 17 and the sku
         * features take 18 to 35, each sku offset being its plain offset plus 18. For example,
         * ratioFeature is 1 and skuRatioFeature is 19.
         */
        public static int[] DetailExt_FeatureNameSpace = {1661009923, 1661009924, 1661009925, 1661009926, 1661009927,
                1661009928, 1661009929, 1661009930, 1661009931, 1661009932, 1661009933, 1661009934, 1661009935,
                1661009936, 1661009937, 1661009938, 1661009939, 1661009940, 1661009949, 1661009950, 1661009951,
                1661009952, 1661009953, 1661009954, 1661009955, 1661009956, 1661009957, 1661009958, 1661009959,
                1661009960, 1661009961, 1661009962, 1661009963, 1661009964, 1661009965, 1661009966};
        public static int DetailExt_FeatureNameSpace_autoScaleFeature = 12;
        public static int DetailExt_FeatureNameSpace_binaryPageFeature = 5;
        public static int DetailExt_FeatureNameSpace_bounceScrollFeature = 10;
        public static int DetailExt_FeatureNameSpace_cellAnimatorFeature = 15;
        public static int DetailExt_FeatureNameSpace_clickDrawableMaskFeature = 0;
        public static int DetailExt_FeatureNameSpace_clickViewMaskFeature = 4;
        public static int DetailExt_FeatureNameSpace_dragToRefreshFeature = 17;
        public static int DetailExt_FeatureNameSpace_imagesavefeature = 14;
        public static int DetailExt_FeatureNameSpace_parallaxScrollFeature = 9;
        public static int DetailExt_FeatureNameSpace_pencilShapeFeature = 11;
        public static int DetailExt_FeatureNameSpace_pinnedHeaderFeature = 6;
        public static int DetailExt_FeatureNameSpace_pullToRefreshFeature = 7;
        public static int DetailExt_FeatureNameSpace_ratioFeature = 1;
        public static int DetailExt_FeatureNameSpace_recyclerCellAnimatorFeature = 16;
        public static int DetailExt_FeatureNameSpace_rotateFeature = 13;
        public static int DetailExt_FeatureNameSpace_roundFeature = 2;
        public static int DetailExt_FeatureNameSpace_roundRectFeature = 3;
        public static int DetailExt_FeatureNameSpace_skuAutoScaleFeature = 30;
        public static int DetailExt_FeatureNameSpace_skuBinaryPageFeature = 23;
        public static int DetailExt_FeatureNameSpace_skuBounceScrollFeature = 28;
        public static int DetailExt_FeatureNameSpace_skuCellAnimatorFeature = 33;
        public static int DetailExt_FeatureNameSpace_skuClickDrawableMaskFeature = 18;
        public static int DetailExt_FeatureNameSpace_skuClickViewMaskFeature = 22;
        public static int DetailExt_FeatureNameSpace_skuDragToRefreshFeature = 35;
        public static int DetailExt_FeatureNameSpace_skuImagesavefeature = 32;
        public static int DetailExt_FeatureNameSpace_skuParallaxScrollFeature = 27;
        public static int DetailExt_FeatureNameSpace_skuPencilShapeFeature = 29;
        public static int DetailExt_FeatureNameSpace_skuPinnedHeaderFeature = 24;
        public static int DetailExt_FeatureNameSpace_skuPullToRefreshFeature = 25;
        public static int DetailExt_FeatureNameSpace_skuRatioFeature = 19;
        /**
         * This name does not follow the sku pattern of the others. Use it exactly as written,
         * since any lookup by name must match it. Its offset 34 still pairs with
         * recyclerCellAnimatorFeature at 16.
         */
        public static int DetailExt_FeatureNameSpace_skuRecyclerskuCellAnimatorFeature = 34;
        public static int DetailExt_FeatureNameSpace_skuRotateFeature = 31;
        public static int DetailExt_FeatureNameSpace_skuRoundFeature = 20;
        public static int DetailExt_FeatureNameSpace_skuRoundRectFeature = 21;
        public static int DetailExt_FeatureNameSpace_skuStickyScrollFeature = 26;
        public static int DetailExt_FeatureNameSpace_stickyScrollFeature = 8;
        public static int[] Detail_RoundCornerImageView = {1661009920, 1661009921, 1661009922};
        public static int Detail_RoundCornerImageView_border_color = 1;
        public static int Detail_RoundCornerImageView_border_padding = 2;
        public static int Detail_RoundCornerImageView_border_width = 0;
        public static int[] EmoiDragSortListView = {2130772218};
        public static int EmoiDragSortListView_emoi_drag_id = 0;
        /**
         * FlexboxLayout has two arrays. This one is for the container itself, and
         * FlexboxLayout_Layout is for each child's layout params. An offset is only meaningful
         * against the array whose prefix it carries.
         */
        public static int[] FlexboxLayout = {2130772219, 2130772220, 2130772221, 2130772222, 2130772223};
        /**
         * Fifteen entries, so offsets run 0 to 14. The FlexboxLayout_Layout_ fields index this
         * array, not FlexboxLayout.
         */
        public static int[] FlexboxLayout_Layout = {2130772224, 2130772225, 2130772226, 2130772227, 2130772228,
                2130772229, 2130772230, 2130772231, 2130772232, 2130772233, 2130772234, 2130772235, 2130772236,
                2130772237, 2130772238};
        public static int FlexboxLayout_Layout_layout_alignSelf = 4;
        public static int FlexboxLayout_Layout_layout_bottom = 14;
        public static int FlexboxLayout_Layout_layout_flexBasisPercent = 3;
        public static int FlexboxLayout_Layout_layout_flexGrow = 1;
        public static int FlexboxLayout_Layout_layout_flexShrink = 2;
        public static int FlexboxLayout_Layout_layout_left = 11;
        public static int FlexboxLayout_Layout_layout_maxHeight = 8;
        public static int FlexboxLayout_Layout_layout_maxWidth = 7;
        public static int FlexboxLayout_Layout_layout_minHeight = 6;
        public static int FlexboxLayout_Layout_layout_minWidth = 5;
        public static int FlexboxLayout_Layout_layout_order = 0;
        public static int FlexboxLayout_Layout_layout_position = 10;
        public static int FlexboxLayout_Layout_layout_right = 12;
        public static int FlexboxLayout_Layout_layout_top = 13;
        public static int FlexboxLayout_Layout_layout_wrapBefore = 9;
        /**
         * These container offsets (0 to 4) index the five-entry FlexboxLayout array above. They
         * reuse numbers that also appear in the Layout group, so the two groups must not be mixed.
         */
        public static int FlexboxLayout_alignContent = 4;
        public static int FlexboxLayout_alignItems = 3;
        public static int FlexboxLayout_flexDirection = 0;
        public static int FlexboxLayout_flexWrap = 1;
        public static int FlexboxLayout_justifyContent = 2;
        /**
         * Four entries. The offsets for minZoomScale (2) and maxZoomScale (3) are adjacent, and
         * swapping them would invert the zoom bounds read from XML.
         */
        public static int[] GEView = {1661009975, 1661009976, 1661009977, 1661009978};
        public static int GEView_extendedViewFeature = 0;
        public static int GEView_maxZoomScale = 3;
        public static int GEView_minZoomScale = 2;
        public static int GEView_useLoading = 1;
        public static int[] InterfunEmojiAnimLayout = {2130772153, 2130772154, 2130772155, 2130772156, 2130772157,
                2130772158, 2130772159, 2130772160};
        public static int InterfunEmojiAnimLayout_animLength = 5;
        public static int InterfunEmojiAnimLayout_animLengthRand = 3;
        public static int InterfunEmojiAnimLayout_anim_duration = 7;
        public static int InterfunEmojiAnimLayout_bezierFactor = 6;
        public static int InterfunEmojiAnimLayout_initX = 0;
        public static int InterfunEmojiAnimLayout_initY = 1;
        public static int InterfunEmojiAnimLayout_xPointFactor = 4;
        public static int InterfunEmojiAnimLayout_xRand = 2;
        /**
         * Only one android_ attribute is present here, so background takes offset 0. Compare this
         * with CirclePageIndicator, where background is 1 behind orientation.
         */
        public static int[] LinePageIndicator = {16842964, 2130771968, 2130771969, 2130771970, 2130771971, 2130771977,
                2130771978};
        public static int LinePageIndicator_android_background = 0;
        public static int LinePageIndicator_centered = 1;
        public static int LinePageIndicator_gapWidth = 6;
        public static int LinePageIndicator_lineWidth = 5;
        public static int LinePageIndicator_selectedColor = 2;
        /**
         * strokeWidth is shared by name with CirclePageIndicator, but its offset here is 3, read
         * from this array. The same attribute name can have a different offset in each styleable.
         */
        public static int LinePageIndicator_strokeWidth = 3;
        public static int LinePageIndicator_unselectedColor = 4;
        public static int[] MultiDirectionSlidingDrawer = {2130772127, 2130772128, 2130772129, 2130772130, 2130772131,
                2130772132, 2130772133, 2130772134};
        public static int MultiDirectionSlidingDrawer_allowSingleTap = 6;
        public static int MultiDirectionSlidingDrawer_animateOnClick = 7;
        public static int MultiDirectionSlidingDrawer_biOffset = 5;
        public static int MultiDirectionSlidingDrawer_bottomOffset = 3;
        public static int MultiDirectionSlidingDrawer_content = 2;
        public static int MultiDirectionSlidingDrawer_direction = 0;
        public static int MultiDirectionSlidingDrawer_handle = 1;
        public static int MultiDirectionSlidingDrawer_topOffset = 4;
        public static int[] PageScrollController = {2130772042, 2130772043, 2130772044, 2130772045, 2130772046,
                2130772047};
        public static int PageScrollController_barColor = 0;
        public static int PageScrollController_fadeDelay = 2;
        public static int PageScrollController_highlightColor = 1;
        public static int PageScrollController_msv_fadeDuration = 3;
        public static int PageScrollController_round = 5;
        public static int PageScrollController_solid = 4;
        /**
         * Field names such as isCirle and timePerios must stay as spelled. They are the names
         * callers reference.
         */
        public static int[] PageScrollView = {2130772048, 2130772049, 2130772050, 2130772051};
        public static int PageScrollView_autoScroll = 1;
        public static int PageScrollView_defaultScreen = 0;
        public static int PageScrollView_isCirle = 3;
        public static int PageScrollView_timePerios = 2;
        /**
         * textColor is the only android_ entry and the smallest value, so it takes slot 0 before
         * the four custom attributes.
         */
        public static int[] PagerSlidingTabStrip = {16842904, 2130772172, 2130772173, 2130772174, 2130772175};
        public static int PagerSlidingTabStrip_android_textColor = 0;
        public static int PagerSlidingTabStrip_indicatorColor = 3;
        public static int PagerSlidingTabStrip_indicatorHeight = 2;
        public static int PagerSlidingTabStrip_indicatorMarginBottom = 1;
        public static int PagerSlidingTabStrip_tabFillType = 4;
        /**
         * Sixteen entries, so offsets 0 to 15. The Drawable family is split: ptrDrawable, Start
         * and End are 6 to 8, while Top and Bottom are 14 and 15.
         */
        public static int[] PullToRefresh = {2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057,
                2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065,
                2130772066, 2130772067};
        public static int PullToRefresh_ptrAdapterViewBackground = 13;
        public static int PullToRefresh_ptrAnimationStyle = 12;
        public static int PullToRefresh_ptrDrawable = 6;
        public static int PullToRefresh_ptrDrawableBottom = 15;
        public static int PullToRefresh_ptrDrawableEnd = 8;
        public static int PullToRefresh_ptrDrawableStart = 7;
        public static int PullToRefresh_ptrDrawableTop = 14;
        public static int PullToRefresh_ptrHeaderBackground = 1;
        public static int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static int PullToRefresh_ptrHeaderTextColor = 2;
        public static int PullToRefresh_ptrMode = 4;
        public static int PullToRefresh_ptrOverScroll = 9;
        public static int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static int PullToRefresh_ptrShowIndicator = 5;
        public static int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**
         * Thirty-two entries, so offsets 0 to 31. The hint fields come in pairs, each noMore
         * variant one slot after its base hint, running from 21 to 28.
         */
        public static int[] Rainbow = {2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008,
                2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016,
                2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024,
                2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032,
                2130772033, 2130772034};
        public static int Rainbow_rb_autoLoadMore = 20;
        public static int Rainbow_rb_baseContextKey = 17;
        public static int Rainbow_rb_checkEmptyKey = 19;
        public static int Rainbow_rb_height = 1;
        public static int Rainbow_rb_hint_pullFromEnd = 23;
        public static int Rainbow_rb_hint_pullFromEnd_noMore = 24;
        public static int Rainbow_rb_hint_pullFromStart = 21;
        public static int Rainbow_rb_hint_pullFromStart_noMore = 22;
        public static int Rainbow_rb_hint_releaseFromEnd = 27;
        public static int Rainbow_rb_hint_releaseFromEnd_noMore = 28;
        public static int Rainbow_rb_hint_releaseFromStart = 25;
        public static int Rainbow_rb_hint_releaseFromStart_noMore = 26;
        public static int Rainbow_rb_ifEmpty = 18;
        public static int Rainbow_rb_imageSize = 13;
        public static int Rainbow_rb_imageUrl = 14;
        public static int Rainbow_rb_layout = 16;
        public static int Rainbow_rb_logName = 29;
        public static int Rainbow_rb_logParamName = 30;
        public static int Rainbow_rb_logParamValue = 31;
        public static int Rainbow_rb_margin = 6;
        public static int Rainbow_rb_marginBottom = 5;
        public static int Rainbow_rb_marginLeft = 2;
        public static int Rainbow_rb_marginRight = 3;
        public static int Rainbow_rb_marginTop = 4;
        public static int Rainbow_rb_onClickActionUrl = 12;
        public static int Rainbow_rb_padding = 11;
        public static int Rainbow_rb_paddingBottom = 10;
        public static int Rainbow_rb_paddingLeft = 7;
        public static int Rainbow_rb_paddingRight = 8;
        public static int Rainbow_rb_paddingTop = 9;
        public static int Rainbow_rb_text = 15;
        public static int Rainbow_rb_width = 0;
        /**
         * orientation is the one android_ attribute and sits at slot 0. The RecyclerView-specific
         * attributes follow at 1 to 4.
         */
        public static int[] RecyclerView = {16842948, 2130772247, 2130772248, 2130772249, 2130772250};
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_layoutManager = 1;
        public static int RecyclerView_reverseLayout = 3;
        public static int RecyclerView_spanCount = 2;
        public static int RecyclerView_stackFromEnd = 4;
        public static int[] SatelliteMenu = {2130772213, 2130772214, 2130772215, 2130772216, 2130772217};
        public static int SatelliteMenu_closeOnClick = 1;
        public static int SatelliteMenu_expandDuration = 0;
        public static int SatelliteMenu_mainImage = 4;
        public static int SatelliteMenu_satelliteDistance = 3;
        public static int SatelliteMenu_totalSpacingDegree = 2;
        /**
         * A single-entry array, so the only valid offset is 0. The same holds for the other
         * one-entry arrays in this class.
         */
        public static int[] ScrollTab = {2130772035};
        public static int ScrollTab_tabSize = 0;
        public static int[] ShapedImageView = {2130772167, 2130772168, 2130772169, 2130772170, 2130772171};
        public static int ShapedImageView_filter_color = 2;
        public static int ShapedImageView_round_radius = 1;
        public static int ShapedImageView_shape_mode = 0;
        public static int ShapedImageView_stroke_color = 4;
        public static int ShapedImageView_stroke_width = 3;
        /**
         * Six entries. Despite the plural names, each offset selects one attribute slot, 0 to 5.
         */
        public static int[] SlipButton = {1661009979, 1661009980, 1661009981, 1661009982, 1661009983, 1661009984};
        public static int SlipButton_backgroundColors = 5;
        public static int SlipButton_backgroundImageOns = 1;
        public static int SlipButton_backgroundImages = 0;
        public static int SlipButton_foregroundColors = 4;
        public static int SlipButton_slipImages = 2;
        public static int SlipButton_slipOns = 3;
        /**
         * Twenty entries, so offsets 0 to 19. The thumb attributes fill 0 to 9 and the back
         * attributes 10 to 14, followed by timing, tint and text.
         */
        public static int[] SwitchButton = {2130772176, 2130772177, 2130772178, 2130772179, 2130772180, 2130772181,
                2130772182, 2130772183, 2130772184, 2130772185, 2130772186, 2130772187, 2130772188, 2130772189,
                2130772190, 2130772191, 2130772192, 2130772193, 2130772194, 2130772195};
        public static int SwitchButton_tswAnimationDuration = 15;
        public static int SwitchButton_tswBackColor = 12;
        public static int SwitchButton_tswBackDrawable = 11;
        public static int SwitchButton_tswBackMeasureRatio = 14;
        public static int SwitchButton_tswBackRadius = 10;
        public static int SwitchButton_tswFadeBack = 13;
        public static int SwitchButton_tswTextMarginH = 19;
        public static int SwitchButton_tswTextOff = 18;
        public static int SwitchButton_tswTextOn = 17;
        public static int SwitchButton_tswThumbColor = 1;
        public static int SwitchButton_tswThumbDrawable = 0;
        public static int SwitchButton_tswThumbHeight = 8;
        /**
         * The general thumbMargin (2) sits directly before its four sides, ordered top 3, bottom
         * 4, left 5, right 6, not in the clockwise order used elsewhere.
         */
        public static int SwitchButton_tswThumbMargin = 2;
        public static int SwitchButton_tswThumbMarginBottom = 4;
        public static int SwitchButton_tswThumbMarginLeft = 5;
        public static int SwitchButton_tswThumbMarginRight = 6;
        public static int SwitchButton_tswThumbMarginTop = 3;
        public static int SwitchButton_tswThumbRadius = 9;
        public static int SwitchButton_tswThumbWidth = 7;
        public static int SwitchButton_tswTintColor = 16;
        /**
         * Three entries. maskDrawable is 0 and borderDrawable is 1, the reverse of their listed
         * order.
         */
        public static int[] TMBezelImageView = {2130772088, 2130772089, 2130772090};
        public static int TMBezelImageView_borderDrawable = 1;
        public static int TMBezelImageView_desaturateOnPress = 2;
        public static int TMBezelImageView_maskDrawable = 0;
        /**
         * These layout_width and layout_height are custom attributes at slots 1 and 2. They are
         * not the framework layout attributes, so an android_ prefix must not be assumed.
         */
        public static int[] TMCheckbox = {2130772119, 2130772120, 2130772121};
        public static int TMCheckbox_button = 0;
        public static int TMCheckbox_layout_height = 2;
        public static int TMCheckbox_layout_width = 1;
        public static int[] TMCommentBarLayout = {2130772151};
        public static int TMCommentBarLayout_commentBarTemplate = 0;
        public static int[] TMCommentIconView = {2130772152};
        public static int TMCommentIconView_commentItemShowType = 0;
        public static int[] TMDashTextView = {2130772068, 2130772069, 2130772070};
        public static int TMDashTextView_dtv_text = 0;
        public static int TMDashTextView_dtv_textColor = 1;
        public static int TMDashTextView_dtv_textSize = 2;
        /**
         * Four entries. desc is slot 0 and show_actionBtn is 3, so the listed alphabetical order
         * does not reflect the array order.
         */
        public static int[] TMEmptyView = {2130772091, 2130772092, 2130772093, 2130772094};
        public static int TMEmptyView_actionBtnText = 2;
        public static int TMEmptyView_desc = 0;
        public static int TMEmptyView_iconFontText = 1;
        /**
         * These fields are static but not final. They are therefore not compile-time constants and
         * cannot be used as case labels in a switch statement, so an if chain is needed instead.
         */
        public static int TMEmptyView_show_actionBtn = 3;

    /**
     * Attribute sets for custom views. Each int[] lists the attribute ids a view reads from its
     * XML or theme, and each plain int named Array_attr is the position of that attribute within
     * the array. That position is also the index passed to the TypedArray getters.
     */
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

  /** Fields for string resource ids. */
  public static final class StringIds {
    /**
     * Fields are ordered alphabetically by name, not by value. Keep that order when adding entries
     * so that lookups by eye still work, and do not assume neighbouring fields have neighbouring
     * ids.
     */
    public static int __leak_canary_display_activity_label = 2131231044;
    public static int account_label_alipay = 2131231295;
    public static int account_label_taobao = 2131231294;
    public static int action_menu_ok = 2131231042;
    /**
     * Values fall into two numeric ranges: one around 2131230721 to 2131231361 and one around
     * 1661403136 to 1661403314. The detail_, taodetail_ and a few general entries such as
     * app_name, buy and confirm use the lower range. Take a new value from the same range as its
     * related entries, so the ranges stay apart.
     */
    public static int action_settings = 1661403138;
    public static int action_sheet_cancel_title = 2131231358;
    public static int actionbar_activity_not_found = 2131231194;
    public static int addcart = 1661403206;
    public static int app_atlas_test_page_label = 2131231036;
    public static int app_disguiser_test_page_label = 2131231037;
    /**
     * app_name and hello_world sit at the start of the lower range, 1661403136 and 1661403137.
     * Entries in that range are numbered upward from there.
     */
    public static int app_name = 1661403136;
    public static int app_test_page_label = 2131231035;
    public static int app_testname = 2131231034;
    /**
     * Spell names exactly as they stand here, for example atlasdd_deploy_sucess_tip. Callers refer
     * to the field by this exact spelling.
     */
    public static int atlasdd_deploy_sucess_tip = 2131231307;
    public static int avsdk_defaulttime = 2131231337;
    public static int avsdk_mobile_network_hint = 2131231338;
    public static int avsdk_status_error_hang = 2131231339;
    public static int buy = 1661403205;
    public static int clipboard_copied = 1661403183;
    public static int close = 1661403197;
    public static int close_window = 2131231344;
    public static int common_error_data = 2131231359;
    /**
     * The config_ entries hold build and runtime settings stored as string resources.
     * config_app_type is in the lower range, while the rest of this group are in the upper range
     * from 2131231016 to 2131231033.
     */
    public static int config_aliproguardskip = 2131231031;
    public static int config_appBoardOpen = 2131231032;
    public static int config_app_type = 1661403144;
    public static int config_atlasMode = 2131231030;
    public static int config_buildId = 2131231361;
    public static int config_buildNumber = 2131231021;
    public static int config_bundleInstall = 2131231026;
    public static int config_channel = 2131231018;
    public static int config_checkUt = 2131231023;
    public static int config_debug = 2131231027;
    public static int config_galileoOpen = 2131231029;
    public static int config_initialEnv = 2131231020;
    public static int config_monitor = 2131231025;
    public static int config_platform = 2131231024;
    public static int config_printLog = 2131231022;
    public static int config_symbols = 2131231019;
    public static int config_testEntry = 2131231028;
    public static int config_touchsdkOpen = 2131231033;
    public static int config_version = 2131231016;
    public static int config_versionCode = 2131231017;
    public static int confirm = 1661403207;
    /**
     * confirm_forceupdate_cancel and confirm_forceupdate_install are consecutive ids, 2131231308
     * and 2131231309. The update and install prompt strings that follow continue the same run up
     * to notice_update_service_err at 2131231326.
     */
    public static int confirm_forceupdate_cancel = 2131231308;
    public static int confirm_forceupdate_install = 2131231309;
    public static int confirm_install_hint = 2131231310;
    public static int confirm_install_hint1 = 2131231311;
    public static int contentDescription_fenxiang = 2131230805;
    public static int contentDescription_shoucang = 2131230807;
    public static int contentDescription_shuaxin = 2131230806;
    public static int corner = 2131231341;
    public static int default_layout = 1661403145;
    public static int default_spdy_change_error_msg = 2131230792;
    public static int detail_bottom_bar_jhs_countdowntip = 1661403209;
    public static int detail_buy_more = 1661403213;
    public static int detail_call_service = 1661403216;
    public static int detail_cancel = 1661403214;
    public static int detail_cart = 1661403217;
    public static int detail_content_description_pic = 1661403203;
    /**
     * The detail_default_*_asset_name entries (1661403304 to 1661403307) and the *_template_id
     * entries (1661403308 to 1661403311) form two blocks of four. Within each block the order is
     * layout, rule, action, theme. Keep the pairs aligned if one is added or removed.
     */
    public static int detail_default_action_asset_name = 1661403306;
    public static int detail_default_action_template_id = 1661403310;
    public static int detail_default_layout_asset_name = 1661403304;
    public static int detail_default_layout_template_id = 1661403308;
    public static int detail_default_rule_asset_name = 1661403305;
    public static int detail_default_rule_template_id = 1661403309;
    public static int detail_default_theme_asset_name = 1661403307;
    public static int detail_default_theme_template_id = 1661403311;
    public static int detail_desc_caption_desc = 1661403219;
    public static int detail_desc_caption_recommend = 1661403221;
    public static int detail_desc_caption_spec = 1661403220;
    public static int detail_desc_dataquerying_tip = 1661403223;
    public static int detail_desc_error_emptydata_tip = 1661403224;
    public static int detail_desc_error_network_tip = 1661403222;
    public static int detail_desc_pack_up = 1661403234;
    public static int detail_desc_see_more = 1661403233;
    public static int detail_enter_market = 1661403218;
    public static int detail_fulldesc_dataquerying_tip = 1661403286;
    public static int detail_fulldesc_error_network_tip = 1661403287;
    public static int detail_gallery_scroll_limit_tips = 1661403204;
    public static int detail_hot_activity = 1661403211;
    public static int detail_hot_bottombar_remind_name = 1661403231;
    public static int detail_hot_bottombar_seckill_name = 1661403230;
    public static int detail_hot_bottombar_warm_name = 1661403232;
    public static int detail_hot_get_quest_fail = 1661403228;
    public static int detail_hot_seckill_unstart = 1661403229;
    public static int detail_hot_set_remind_fail = 1661403227;
    public static int detail_hot_set_remind_success = 1661403226;
    public static int detail_icon_back = 1661403141;
    public static int detail_icon_cart = 1661403303;
    public static int detail_icon_more = 1661403142;
    public static int detail_icon_share = 1661403140;
    public static int detail_item_gift_button_ok = 1661403295;
    public static int detail_item_gift_make_pointment_cancel = 1661403299;
    public static int detail_item_gift_make_pointment_go_award = 1661403300;
    public static int detail_item_gift_make_pointment_has_started_tip = 1661403297;
    public static int detail_item_gift_make_pointment_message = 1661403296;
    public static int detail_item_gift_make_pointment_not_start_tip = 1661403298;
    public static int detail_item_gift_message = 1661403293;
    public static int detail_item_gift_reserved_content = 1661403302;
    public static int detail_item_gift_reserved_title = 1661403301;
    public static int detail_item_gift_tip = 1661403294;
    public static int detail_main_coupon = 1661403184;
    public static int detail_main_shopinfo_alldetail = 1661403185;
    public static int detail_main_shopinfo_fans = 1661403187;
    public static int detail_main_shopinfo_new = 1661403186;
    public static int detail_net_error = 1661403198;
    public static int detail_no_data = 1661403199;
    public static int detail_query_error = 1661403215;
    public static int detail_related_production = 1661403314;
    public static int detail_reload = 1661403200;
    public static int detail_right_arrow = 1661403235;
    public static int detail_see_more = 1661403212;
    public static int detail_total_price = 1661403210;
    public static int detail_url = 1661403239;
    public static int detail_zhongrentuan_title = 1661403236;
    public static int dialog_message_update_newversion = 2131231312;
    public static int dialog_title_update_progress = 2131231313;
    public static int exit = 2131231314;
    public static int finish = 1661403139;
    public static int flyme_3dtouch_menu_category = 2131231047;
    public static int flyme_3dtouch_menu_search = 2131231045;
    public static int flyme_3dtouch_menu_tmall_market = 2131231048;
    public static int flyme_3dtouch_menu_to_be_received = 2131231046;
    public static int goods_empty_icon = 2131231191;
    public static int hello = 2131231209;
    public static int hello_world = 1661403137;
    /**
     * The iconfont_ entries name glyph strings. Several have similar names but different values:
     * iconfont_31shoucang is 2131230797 while iconfont_shoucang is 2131230954. Pick the field by
     * its exact name, not by meaning.
     */
    public static int iconfont_31fenxiang = 2131230794;
    public static int iconfont_31gouwuche = 2131230802;
    public static int iconfont_31guanbi = 2131230804;
    public static int iconfont_31shoucang = 2131230797;
    public static int iconfont_31shoucangxuanzhong = 2131230796;
    public static int iconfont_31shouye = 2131230798;
    public static int iconfont_31shuaxin = 2131230795;
    public static int iconfont_31sousuo = 2131230799;
    public static int iconfont_31wode = 2131230803;
    public static int iconfont_31xiaoxi = 2131230800;
    public static int iconfont_31zuji = 2131230801;
    /**
     * iconfont_increase (2131230992) and iconfont_decrease (2131230993) come after the main
     * iconfont run, even though they sort earlier by name.
     */
    public static int iconfont_add = 2131230850;
    public static int iconfont_all_orders = 2131230852;
    public static int iconfont_anzhuogengduo = 2131230862;
    public static int iconfont_anzhuoxiala = 2131230863;
    public static int iconfont_back = 2131230846;
    public static int iconfont_back3 = 2131230848;
    public static int iconfont_back4 = 2131230849;
    public static int iconfont_baocundaozhuomian = 2131230864;
    public static int iconfont_biaochi = 2131230865;
    public static int iconfont_biaoqing = 2131230866;
    public static int iconfont_category = 2131230830;
    public static int iconfont_chakan = 2131230867;
    public static int iconfont_chanpincanshu = 2131230868;
    public static int iconfont_chiping = 2131230869;
    public static int iconfont_close = 2131230771;
    public static int iconfont_cuowu = 2131230870;
    public static int iconfont_daifahuo = 2131230871;
    public static int iconfont_daifukuan = 2131230872;
    public static int iconfont_daipingjia = 2131230873;
    public static int iconfont_daishouhuo = 2131230874;
    public static int iconfont_datumoshi = 2131230875;
    /**
     * iconfont_decrease is 2131230993 while iconfont_delete_2 is 2131230860. Alphabetical
     * neighbours here are far apart in value.
     */
    public static int iconfont_decrease = 2131230993;
    public static int iconfont_delete_2 = 2131230860;
    public static int iconfont_delivered_orders = 2131230854;
    public static int iconfont_dianhua = 2131230876;
    public static int iconfont_dianpu = 2131230877;
    public static int iconfont_dianpushouye = 2131230878;
    public static int iconfont_dianzan = 2131230879;
    public static int iconfont_dingwei = 2131230880;
    public static int iconfont_erweima = 2131230881;
    public static int iconfont_fandouer = 2131230882;
    public static int iconfont_faner = 2131230883;
    public static int iconfont_fangxiang1 = 2131230884;
    public static int iconfont_fangxiang2 = 2131230885;
    public static int iconfont_fangxiang3 = 2131230886;
    public static int iconfont_fangxiang4 = 2131230887;
    public static int iconfont_fanhui1 = 2131230888;
    public static int iconfont_fanhui2 = 2131230889;
    public static int iconfont_fanhui3 = 2131230890;
    public static int iconfont_fanhui4 = 2131230891;
    public static int iconfont_fanhui5 = 2131230892;
    public static int iconfont_fanhui6 = 2131230893;
    public static int iconfont_fanhui7 = 2131230894;
    public static int iconfont_fanhui8 = 2131230895;
    public static int iconfont_fenlei = 2131230896;
    public static int iconfont_fu = 2131230833;
    public static int iconfont_fu_selected = 2131230839;
    public static int iconfont_fun = 2131230827;
    public static int iconfont_fun_selected = 2131230836;
    /**
     * iconfont_fun_talent and iconfont_fun_topic_list (2131231006, 2131231007) lie outside the
     * contiguous iconfont block that ends at 2131230993.
     */
    public static int iconfont_fun_talent = 2131231006;
    public static int iconfont_fun_topic_list = 2131231007;
    public static int iconfont_gengduo = 2131230897;
    public static int iconfont_gongnengjianyi = 2131230898;
    public static int iconfont_goumai = 2131230899;
    public static int iconfont_gouwuche = 2131230900;
    public static int iconfont_gouwuchexuanzhong = 2131230901;
    public static int iconfont_guanyuwo = 2131230902;
    public static int iconfont_guanzhu = 2131230903;
    public static int iconfont_guanzhu1 = 2131230904;
    public static int iconfont_guanzhudianpu = 2131230905;
    public static int iconfont_guanzhuxuanzhong = 2131230906;
    public static int iconfont_home = 2131230844;
    public static int iconfont_homepage = 2131230825;
    public static int iconfont_homepage_selected = 2131230834;
    public static int iconfont_hongbao = 2131230907;
    public static int iconfont_horn = 2131230861;
    public static int iconfont_huanyipi = 2131230908;
    public static int iconfont_huidaodingbu = 2131230909;
    public static int iconfont_huiyuan = 2131230910;
    public static int iconfont_huiyuanqia = 2131230911;
    public static int iconfont_increase = 2131230992;
    public static int iconfont_jiancai = 2131230912;
    public static int iconfont_jifen = 2131230913;
    public static int iconfont_jifen1 = 2131230914;
    public static int iconfont_jindianzi = 2131230915;
    public static int iconfont_jinrudianpu = 2131230916;
    public static int iconfont_jisutuikuan = 2131230917;
    public static int iconfont_ju = 2131230918;
    public static int iconfont_kefuyouxian = 2131230919;
    public static int iconfont_laba = 2131230920;
    public static int iconfont_selrovel = 2131230921;
    public static int iconfont_lianjie = 2131230922;
    public static int iconfont_liebiaomoshi = 2131230923;
    public static int iconfont_liebiaomoshi2 = 2131230924;
    public static int iconfont_liebiaoshitu = 2131230925;
    public static int iconfont_mail = 2131230832;
    public static int iconfont_mao = 2131230926;
    public static int iconfont_maotou = 2131230845;
    public static int iconfont_mcart = 2131230828;
    public static int iconfont_mcart_selected = 2131230837;
    public static int iconfont_message = 2131230842;
    public static int iconfont_mima = 2131230927;
    public static int iconfont_more = 2131230847;
    public static int iconfont_my = 2131230829;
    public static int iconfont_my_selected = 2131230838;
    public static int iconfont_nianhuo = 2131230928;
    public static int iconfont_nianhuo1 = 2131230929;
    public static int iconfont_nianhuo2 = 2131230930;
    public static int iconfont_nianhuoxuanzhong = 2131230931;
    public static int iconfont_nianhuoxuanzhong1 = 2131230932;
    public static int iconfont_nianhuoxuanzhong2 = 2131230933;
    public static int iconfont_orders = 2131230851;
    public static int iconfont_paishe = 2131230934;
    public static int iconfont_paishexuanzhong = 2131230935;
    public static int iconfont_paixing = 2131230936;
    public static int iconfont_pay_orders = 2131230853;
    public static int iconfont_pengyouquan = 2131230937;
    public static int iconfont_personal = 2131230826;
    public static int iconfont_personal_selected = 2131230835;
    public static int iconfont_pinglun = 2131230938;
    public static int iconfont_pinpaizhuanxiang = 2131230939;
    public static int iconfont_quanbudingdan = 2131230940;
    public static int iconfont_quanbushangpin = 2131230941;
    public static int iconfont_rate_orders = 2131230856;
    public static int iconfont_received_orders = 2131230855;
    public static int iconfont_refresh = 2131230840;
    public static int iconfont_refund_orders = 2131230857;
    public static int iconfont_sanjiao1 = 2131230942;
    public static int iconfont_sanjiao2 = 2131230943;
    public static int iconfont_sanjiao3 = 2131230944;
    public static int iconfont_sanjiao4 = 2131230945;
    public static int iconfont_saoma = 2131230946;
    public static int iconfont_scan = 2131230831;
    public static int iconfont_search = 2131230843;
    public static int iconfont_shanchu = 2131230947;
    public static int iconfont_shanchu1 = 2131230948;
    public static int iconfont_shanchu2 = 2131230949;
    public static int iconfont_shangsheng = 2131230950;
    public static int iconfont_share = 2131230841;
    public static int iconfont_shengbo = 2131230951;
    public static int iconfont_shengritequan = 2131230952;
    public static int iconfont_shijian = 2131230953;
    public static int iconfont_shoucang = 2131230954;
    public static int iconfont_shoucangxuanzhong = 2131230955;
    public static int iconfont_shouhouwuyou = 2131230956;
    public static int iconfont_shouye = 2131230957;
    public static int iconfont_shouyexuanzhong = 2131230958;
    public static int iconfont_sousuo = 2131230959;
    public static int iconfont_tao = 2131230960;
    public static int iconfont_tianmaobao = 2131230961;
    public static int iconfont_tianmaofenqi = 2131230962;
    public static int iconfont_tianmaologo1 = 2131230963;
    public static int iconfont_tianmaoxingxiang1 = 2131230964;
    public static int iconfont_tibug = 2131230965;
    public static int iconfont_tishi = 2131230966;
    public static int iconfont_tuihuobaozhang = 2131230967;
    public static int iconfont_tuikuan = 2131230968;
    public static int iconfont_tuwenxiangqing = 2131230969;
    public static int iconfont_voice = 2131230858;
    public static int iconfont_wangwang = 2131230859;
    public static int iconfont_weixin = 2131230970;
    public static int iconfont_weixuanzhongyuanquan = 2131230971;
    public static int iconfont_wentifankui = 2131230972;
    public static int iconfont_wo = 2131230973;
    public static int iconfont_wodexuanzhong = 2131230974;
    public static int iconfont_xiajiang = 2131230975;
    public static int iconfont_xianshihoumai = 2131230976;
    public static int iconfont_xiaoxi = 2131230977;
    public static int iconfont_xinlang = 2131230978;
    public static int iconfont_xinxi = 2131230979;
    public static int iconfont_xiugaioryijian = 2131230980;
    public static int iconfont_xuanzhong = 2131230981;
    public static int iconfont_xuanzhuan = 2131230982;
    public static int iconfont_yiguanzhu = 2131230983;
    public static int iconfont_youhuiquan = 2131230984;
    public static int iconfont_yuyin = 2131230985;
    public static int iconfont_yuyinsousuo = 2131230986;
    public static int iconfont_zan = 2131230987;
    public static int iconfont_zanxuanzhong = 2131230988;
    public static int iconfont_zhongtumoshi = 2131230989;
    public static int iconfont_zhuanfa = 2131230990;
    public static int iconfont_zuji = 2131230991;
    public static int install = 2131231315;
    public static int jhs_buy = 1661403208;
    public static int log_switch_info = 2131230790;
    /**
     * main_account_type (2131231293) and the account_label_ entries (2131231294, 2131231295) sit
     * next to the pref_ entries (2131231296 to 2131231302). Each alipay and taobao pair shares one
     * preference slot.
     */
    public static int main_account_type = 2131231293;
    public static int max_window = 2131231343;
    public static int menu_exist = 2131231196;
    public static int menu_exist_totally = 2131231197;
    public static int menu_refresh = 2131231195;
    public static int menu_update = 2131231198;
    public static int min_window = 2131231342;
    public static int mock_layout = 1661403146;
    public static int mtop_spdy_change_error_msg = 2131230793;
    /**
     * The mtopsdk entries use camelCase names, unlike the rest of the table. Keep that spelling,
     * since callers refer to the field names exactly.
     */
    public static int mtopsdkChangeCheckCode = 2131231346;
    public static int mtopsdkCheckCodeInputContentBlank = 2131231347;
    public static int mtopsdkCheckCodeValidateFail = 2131231348;
    public static int mtopsdkCheckCodeValidateSuccess = 2131231349;
    public static int mtopsdkConfirmCheckCode = 2131231350;
    public static int navi_menu_desktop = 2131230824;
    public static int navi_menu_home = 2131230822;
    public static int navi_menu_message = 2131230820;
    public static int navi_menu_refresh = 2131230818;
    public static int navi_menu_search = 2131230821;
    public static int navi_menu_share = 2131230819;
    public static int navi_menu_wangwang = 2131230823;
    public static int notice_errorupdate = 2131231316;
    public static int notice_noupdate = 2131231317;
    public static int notice_undercapacity = 2131231318;
    public static int notice_update_app = 2131231319;
    public static int notice_update_checking = 2131231320;
    public static int notice_update_err_io = 2131231321;
    public static int notice_update_err_md5 = 2131231322;
    public static int notice_update_err_network = 2131231323;
    public static int notice_update_err_nonetwork = 2131231324;
    public static int notice_update_err_url = 2131231325;
    public static int notice_update_service_err = 2131231326;
    /**
     * The pay_ entries run from 2131231275 to 2131231280. pay_remote_call_failed holds the lowest
     * value even though it sorts last by name.
     */
    public static int pay_order_status_check = 2131231277;
    public static int pay_order_status_check_failed = 2131231278;
    public static int pay_order_status_error = 2131231276;
    public static int pay_order_status_no_sub_orders_info = 2131231279;
    public static int pay_order_status_sub_orders_info_failed = 2131231280;
    public static int pay_remote_call_failed = 2131231275;
    public static int pref_about = 2131231296;
    public static int pref_item1 = 2131231297;
    public static int pref_item2 = 2131231300;
    public static int pref_value1_alipay = 2131231299;
    public static int pref_value1_taobao = 2131231298;
    public static int pref_value2_alipay = 2131231302;
    public static int pref_value2_taobao = 2131231301;
    /**
     * The pull_to_refresh_ labels come in two sets of three: the plain set is 2131230808 to
     * 2131230810, and the from_bottom set is 2131230811 to 2131230813. In both sets the order is
     * pull, release, refreshing, which differs from the alphabetical order shown here.
     */
    public static int pull_to_refresh_from_bottom_pull_label = 2131230811;
    public static int pull_to_refresh_from_bottom_refreshing_label = 2131230813;
    public static int pull_to_refresh_from_bottom_release_label = 2131230812;
    public static int pull_to_refresh_pull_label = 2131230808;
    public static int pull_to_refresh_refreshing_label = 2131230810;
    public static int pull_to_refresh_release_label = 2131230809;
    public static int push_msg_title_right = 2131230754;
    public static int push_new_vesrion_title_left = 2131230753;
    /**
     * The script_ entries are the lowest values in the upper range, starting at 2131230721.
     */
    public static int script_creater = 2131230723;
    public static int script_module = 2131230722;
    public static int script_name = 2131230721;
    public static int script_save_cancel = 2131230725;
    public static int script_save_ok = 2131230724;
    public static int script_save_title = 2131230726;
    public static int security_app_name = 2131230774;
    public static int ser_error = 2131231193;
    public static int share_copy_especial_title = 2131231281;
    public static int short_cut = 2131231210;
    public static int short_cut_create_failed = 2131231212;
    public static int short_cut_create_success = 2131231211;
    public static int show_tishi_text = 2131231038;
    public static int spike_before_begin = 1661403225;
    public static int sso_version_code_key = 2131231292;
    /**
     * The taodetail_iconfont_ entries are in the lower range, unlike the general iconfont_ entries
     * above. Two icons with the same suffix, such as iconfont_back and taodetail_iconfont_back,
     * therefore have unrelated ids.
     */
    public static int tao_iconfont_services_right = 1661403178;
    public static int taodetail_avatar_80_url = 1661403238;
    public static int taodetail_avatar_url = 1661403237;
    public static int taodetail_core_external_circular_progress_text = 1661403182;
    public static int taodetail_iconfont_add = 1661403160;
    public static int taodetail_iconfont_appreciate_fill = 1661403181;
    public static int taodetail_iconfont_arealist_close = 1661403242;
    public static int taodetail_iconfont_arealist_iv_selected = 1661403243;
    public static int taodetail_iconfont_arealist_other_area = 1661403244;
    /**
     * taodetail_iconfont_back (1661403147) starts the taodetail icon run. The values continue
     * through taodetail_iconfont_search (1661403151) and beyond, but alphabetical order here
     * scatters them.
     */
    public static int taodetail_iconfont_back = 1661403147;
    public static int taodetail_iconfont_cart = 1661403150;
    public static int taodetail_iconfont_detail_t3d_close = 1661403171;
    public static int taodetail_iconfont_detail_t3d_full = 1661403169;
    public static int taodetail_iconfont_detail_t3d_loading = 1661403170;
    public static int taodetail_iconfont_fav = 1661403179;
    public static int taodetail_iconfont_fav_done = 1661403180;
    public static int taodetail_iconfont_info = 1661403159;
    public static int taodetail_iconfont_location_fill = 1661403167;
    public static int taodetail_iconfont_miaoshifu_right = 1661403163;
    public static int taodetail_iconfont_more = 1661403148;
    public static int taodetail_iconfont_more_android = 1661403149;
    public static int taodetail_iconfont_present = 1661403154;
    public static int taodetail_iconfont_recharge = 1661403155;
    public static int taodetail_iconfont_right = 1661403161;
    public static int taodetail_iconfont_round_check = 1661403158;
    public static int taodetail_iconfont_round_close = 1661403241;
    public static int taodetail_iconfont_search = 1661403151;

// start of static nested class StringIds
/** String resource identifiers. */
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
    /**
     * String ids are not in value order, and they also come from two ranges: one starting 2131230
     * and one starting 16614031. Each value stands on its own. Do not work out a string's id from
     * the field before or after it.
     */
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

    /**
     * Fields are listed alphabetically by name, not by value, so a new entry goes at its name's
     * sorted position and its number says nothing about where it belongs.
     */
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

    // View ids
        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot be used as switch case labels or as annotation arguments; compare them with
         * if/else instead. Each value is read from R.id once, when Id initializes. If one is
         * reassigned later, it no longer matches the view id that R.id gives for the same name.
         */
        public static int detail_fulldesc_errorview_tip = R.id.detail_fulldesc_errorview_tip;
        public static int detail_good_quality_icon = R.id.detail_good_quality_icon;
        public static int detail_good_quality_title = R.id.detail_good_quality_title;
        public static int detail_icon = R.id.detail_icon;
        public static int detail_jhs_interval_original_price = R.id.detail_jhs_interval_original_price;
        public static int detail_jhs_interval_original_price_label = R.id.detail_jhs_interval_original_price_label;
        public static int detail_jhs_interval_price = R.id.detail_jhs_interval_price;
        public static int detail_jhs_interval_price_rmb = R.id.detail_jhs_interval_price_rmb;
        public static int detail_jhs_interval_sold_count = R.id.detail_jhs_interval_sold_count;
        public static int detail_jhs_marketing_desc = R.id.detail_jhs_marketing_desc;
        public static int detail_jhs_marketing_extend_desc = R.id.detail_jhs_marketing_extend_desc;
        public static int detail_jhs_marketing_get_btn = R.id.detail_jhs_marketing_get_btn;
        public static int detail_jhs_marketing_task_desc = R.id.detail_jhs_marketing_task_desc;
        public static int detail_jhs_marketing_title = R.id.detail_jhs_marketing_title;
        public static int detail_jhs_marketing_type = R.id.detail_jhs_marketing_type;
        public static int detail_left_container = R.id.detail_left_container;
        public static int detail_magicpair_name = R.id.detail_magicpair_name;
        public static int detail_main_all_goods = R.id.detail_main_all_goods;
        public static int detail_main_comment_count = R.id.detail_main_comment_count;
        public static int detail_main_comment_headimg = R.id.detail_main_comment_headimg;
        public static int detail_main_comment_list = R.id.detail_main_comment_list;
        public static int detail_main_comment_listitem_content = R.id.detail_main_comment_listitem_content;
        public static int detail_main_comment_listitem_content_sku = R.id.detail_main_comment_listitem_content_sku;
        public static int detail_main_comment_listitem_datetime = R.id.detail_main_comment_listitem_datetime;
        public static int detail_main_comment_listitem_nick = R.id.detail_main_comment_listitem_nick;
        public static int detail_main_comment_listitem_userrank = R.id.detail_main_comment_listitem_userrank;
        public static int detail_main_comment_tag = R.id.detail_main_comment_tag;
        public static int detail_main_comment_tag_layout = R.id.detail_main_comment_tag_layout;
        public static int detail_main_container = R.id.detail_main_container;
        public static int detail_main_coupon_content = R.id.detail_main_coupon_content;
        public static int detail_main_coupon_logo = R.id.detail_main_coupon_logo;
        public static int detail_main_divider_blank = R.id.detail_main_divider_blank;
        public static int detail_main_divider_bolang_line = R.id.detail_main_divider_bolang_line;
        public static int detail_main_divider_line_bottom = R.id.detail_main_divider_line_bottom;
        public static int detail_main_divider_line_top = R.id.detail_main_divider_line_top;
        public static int detail_main_divider_no_line_text = R.id.detail_main_divider_no_line_text;
        public static int detail_main_divider_text = R.id.detail_main_divider_text;
        public static int detail_main_dsr_item = R.id.detail_main_dsr_item;
        public static int detail_main_gallery_mask = R.id.detail_main_gallery_mask;
        public static int detail_main_gallery_scroll_limit_tip_image = R.id.detail_main_gallery_scroll_limit_tip_image;
        public static int detail_main_item_tv = R.id.detail_main_item_tv;
        public static int detail_main_member_shop_pic = R.id.detail_main_member_shop_pic;
        public static int detail_main_member_shop_title = R.id.detail_main_member_shop_title;
        public static int detail_main_mulstage = R.id.detail_main_mulstage;
        public static int detail_main_price_lt = R.id.detail_main_price_lt;
        public static int detail_main_quality_tips = R.id.detail_main_quality_tips;
        public static int detail_main_rights = R.id.detail_main_rights;
        public static int detail_main_seller_credit = R.id.detail_main_seller_credit;
        public static int detail_main_seller_dsr_info = R.id.detail_main_seller_dsr_info;
        public static int detail_main_seller_gold = R.id.detail_main_seller_gold;
        public static int detail_main_seller_head = R.id.detail_main_seller_head;
        public static int detail_main_seller_head_container = R.id.detail_main_seller_head_container;
        public static int detail_main_seller_logo = R.id.detail_main_seller_logo;
        public static int detail_main_seller_lt = R.id.detail_main_seller_lt;
        public static int detail_main_seller_shopinfo = R.id.detail_main_seller_shopinfo;
        public static int detail_main_seller_tip = R.id.detail_main_seller_tip;
        public static int detail_main_seller_title = R.id.detail_main_seller_title;
        public static int detail_main_seller_title_lt = R.id.detail_main_seller_title_lt;
        public static int detail_main_shop_info = R.id.detail_main_shop_info;
        public static int detail_main_shop_international_icon = R.id.detail_main_shop_international_icon;
        public static int detail_main_show_gift = R.id.detail_main_show_gift;
        public static int detail_main_sku_content = R.id.detail_main_sku_content;
        public static int detail_main_sku_next = R.id.detail_main_sku_next;
        public static int detail_main_sys_button = R.id.detail_main_sys_button;
        public static int detail_main_tips_container = R.id.detail_main_tips_container;
        public static int detail_main_tips_logo = R.id.detail_main_tips_logo;
        public static int detail_main_tips_txt = R.id.detail_main_tips_txt;
        public static int detail_main_title = R.id.detail_main_title;
        public static int detail_main_title_copy_title = R.id.detail_main_title_copy_title;
        public static int detail_main_title_copy_url = R.id.detail_main_title_copy_url;
        public static int detail_main_title_divider = R.id.detail_main_title_divider;
        public static int detail_main_title_logo = R.id.detail_main_title_logo;
        public static int detail_main_title_placeHolder = R.id.detail_main_title_placeHolder;
        public static int detail_main_title_pop_share = R.id.detail_main_title_pop_share;
        public static int detail_main_title_share = R.id.detail_main_title_share;
        public static int detail_main_title_share_icon = R.id.detail_main_title_share_icon;
        public static int detail_main_title_share_text = R.id.detail_main_title_share_text;
        public static int detail_main_title_text = R.id.detail_main_title_text;
        public static int detail_main_tmall_logo = R.id.detail_main_tmall_logo;
        public static int detail_mulstage_container = R.id.detail_mulstage_container;
        public static int detail_my_size_chart_dropdown = R.id.detail_my_size_chart_dropdown;
        public static int detail_phonenum_city_arrow = R.id.detail_phonenum_city_arrow;
        public static int detail_phonenum_city_item_catagory = R.id.detail_phonenum_city_item_catagory;
        public static int detail_phonenum_city_item_divider = R.id.detail_phonenum_city_item_divider;
        public static int detail_phonenum_city_item_name = R.id.detail_phonenum_city_item_name;
        public static int detail_phonenum_city_item_select = R.id.detail_phonenum_city_item_select;
        public static int detail_phonenum_diaog_mask = R.id.detail_phonenum_diaog_mask;
        public static int detail_phonenum_network_arrow = R.id.detail_phonenum_network_arrow;
        public static int detail_phonenum_number_arrow = R.id.detail_phonenum_number_arrow;
        public static int detail_phonenum_number_item_tv = R.id.detail_phonenum_number_item_tv;
        public static int detail_phonenum_plan_arrow = R.id.detail_phonenum_plan_arrow;
        public static int detail_phonenum_plan_item_descrip = R.id.detail_phonenum_plan_item_descrip;
        public static int detail_phonenum_plan_item_name = R.id.detail_phonenum_plan_item_name;
        public static int detail_phonenumber_area_back_iv = R.id.detail_phonenumber_area_back_iv;
        public static int detail_phonenumber_area_dialog_title_tv = R.id.detail_phonenumber_area_dialog_title_tv;
        public static int detail_phonenumber_area_fl = R.id.detail_phonenumber_area_fl;
        public static int detail_phonenumber_area_list = R.id.detail_phonenumber_area_list;
        public static int detail_phonenumber_area_letter_text = R.id.detail_phonenumber_area_letter_text;
        public static int detail_phonenumber_area_letter_sidebar = R.id.detail_phonenumber_area_letter_sidebar;
        public static int detail_phonenumber_back_iv = R.id.detail_phonenumber_back_iv;
        public static int detail_phonenumber_city_title_tv = R.id.detail_phonenumber_city_title_tv;
        public static int detail_phonenumber_city_tv = R.id.detail_phonenumber_city_tv;
        public static int detail_phonenumber_dialog_progressBar = R.id.detail_phonenumber_dialog_progressBar;
        public static int detail_phonenumber_ll = R.id.detail_phonenumber_ll;
        public static int detail_phonenumber_network_back_iv = R.id.detail_phonenumber_network_back_iv;
        public static int detail_phonenumber_network_dialog_title_tv = R.id.detail_phonenumber_network_dialog_title_tv;
        public static int detail_phonenumber_network_item_tv = R.id.detail_phonenumber_network_item_tv;
        public static int detail_phonenumber_network_list = R.id.detail_phonenumber_network_list;
        public static int detail_phonenumber_network_ll = R.id.detail_phonenumber_network_ll;
        public static int detail_phonenumber_network_rl = R.id.detail_phonenumber_network_rl;
        public static int detail_phonenumber_network_title_tv = R.id.detail_phonenumber_network_title_tv;
        public static int detail_phonenumber_network_tv = R.id.detail_phonenumber_network_tv;
        public static int detail_phonenumber_number_ed = R.id.detail_phonenumber_number_ed;
        public static int detail_phonenumber_number_empty_tv = R.id.detail_phonenumber_number_empty_tv;
        public static int detail_phonenumber_number_fl = R.id.detail_phonenumber_number_fl;
        public static int detail_phonenumber_number_gv = R.id.detail_phonenumber_number_gv;
        public static int detail_phonenumber_number_mask = R.id.detail_phonenumber_number_mask;
        public static int detail_phonenumber_number_query_progressBar = R.id.detail_phonenumber_number_query_progressBar;
        public static int detail_phonenumber_number_refush_btn = R.id.detail_phonenumber_number_refush_btn;
        public static int detail_phonenumber_number_search_bn = R.id.detail_phonenumber_number_search_bn;
        public static int detail_phonenumber_number_title_tv = R.id.detail_phonenumber_number_title_tv;
        public static int detail_phonenumber_number_tv = R.id.detail_phonenumber_number_tv;
        public static int detail_phonenumber_phone_back_iv = R.id.detail_phonenumber_phone_back_iv;
        public static int detail_phonenumber_phone_dialog_title_tv = R.id.detail_phonenumber_phone_dialog_title_tv;
        public static int detail_phonenumber_phone_rl = R.id.detail_phonenumber_phone_rl;
        public static int detail_phonenumber_plan_back_iv = R.id.detail_phonenumber_plan_back_iv;
        public static int detail_phonenumber_plan_descrip_tv = R.id.detail_phonenumber_plan_descrip_tv;
        public static int detail_phonenumber_plan_dialog_title_tv = R.id.detail_phonenumber_plan_dialog_title_tv;
        public static int detail_phonenumber_plan_list = R.id.detail_phonenumber_plan_list;
        public static int detail_phonenumber_plan_ll = R.id.detail_phonenumber_plan_ll;
        public static int detail_phonenumber_plan_ok_btn = R.id.detail_phonenumber_plan_ok_btn;
        public static int detail_phonenumber_plan_rl = R.id.detail_phonenumber_plan_rl;
        public static int detail_phonenumber_plan_title_tv = R.id.detail_phonenumber_plan_title_tv;
        public static int detail_phonenumber_plan_tv = R.id.detail_phonenumber_plan_tv;
        public static int detail_phonenumber_region_rl = R.id.detail_phonenumber_region_rl;
        public static int detail_phonenumber_title_tv = R.id.detail_phonenumber_title_tv;
        public static int detail_quality_tip_iconfont = R.id.detail_quality_tip_iconfont;
        public static int detail_quality_tip_image = R.id.detail_quality_tip_image;
        public static int detail_quality_tip_name = R.id.detail_quality_tip_name;
        public static int detail_quality_tips_service_container = R.id.detail_quality_tips_service_container;
        public static int detail_recommend_icon = R.id.detail_recommend_icon;
        public static int detail_recommend_icon1 = R.id.detail_recommend_icon1;
        public static int detail_recommend_is_new_item = R.id.detail_recommend_is_new_item;
        public static int detail_recommend_is_same_shop = R.id.detail_recommend_is_same_shop;
        public static int detail_recommend_item = R.id.detail_recommend_item;
        public static int detail_recommend_item1 = R.id.detail_recommend_item1;
        public static int detail_recommend_item2 = R.id.detail_recommend_item2;
        public static int detail_recommend_pic = R.id.detail_recommend_pic;
        public static int detail_recommend_pic1 = R.id.detail_recommend_pic1;
        public static int detail_recommend_price = R.id.detail_recommend_price;
        public static int detail_recommend_price1 = R.id.detail_recommend_price1;
        public static int detail_recommend_sales = R.id.detail_recommend_sales;
        public static int detail_recommend_shop_title = R.id.detail_recommend_shop_title;
        public static int detail_recommend_title = R.id.detail_recommend_title;
        public static int detail_recommend_title1 = R.id.detail_recommend_title1;
        public static int detail_service_container = R.id.detail_service_container;
        public static int detail_service_desc = R.id.detail_service_desc;
        public static int detail_service_icon = R.id.detail_service_icon;
        public static int detail_service_name = R.id.detail_service_name;
        public static int detail_sku_limit = R.id.detail_sku_limit;
        public static int detail_sku_limit_count = R.id.detail_sku_limit_count;
        public static int detail_sku_service_checkbox = R.id.detail_sku_service_checkbox;
        public static int detail_sku_service_content = R.id.detail_sku_service_content;
        public static int detail_sku_service_price = R.id.detail_sku_service_price;
        public static int detail_sku_sn_main_layout = R.id.detail_sku_sn_main_layout;
        public static int detail_sku_sn_minus = R.id.detail_sku_sn_minus;
        public static int detail_sku_sn_numtv = R.id.detail_sku_sn_numtv;
        public static int detail_sku_sn_plus = R.id.detail_sku_sn_plus;
        public static int detail_tm_level_image = R.id.detail_tm_level_image;
        public static int detail_video_btn_close = R.id.detail_video_btn_close;
        public static int detail_video_btn_play = R.id.detail_video_btn_play;
        public static int detail_video_clk_panel = R.id.detail_video_clk_panel;
        public static int detail_video_default_img = R.id.detail_video_default_img;
        public static int detail_webview_ft = R.id.detail_webview_ft;
        public static int detail_zhongrentuan_complete_iv = R.id.detail_zhongrentuan_complete_iv;
        public static int detail_zhongrentuan_iv = R.id.detail_zhongrentuan_iv;
        public static int detail_zhongrentuan_iv_run = R.id.detail_zhongrentuan_iv_run;
        public static int detail_zhongrentuan_progress_layout = R.id.detail_zhongrentuan_progress_layout;
        public static int detail_zhongrentuan_progressbar = R.id.detail_zhongrentuan_progressbar;
        public static int detail_zhongrentuan_run_layout = R.id.detail_zhongrentuan_run_layout;
        public static int detail_zhongrentuan_tv = R.id.detail_zhongrentuan_tv;
        public static int detail_zhongrentuan_tv_needjoin = R.id.detail_zhongrentuan_tv_needjoin;
        public static int detail_zhongrentuan_tv_ratio = R.id.detail_zhongrentuan_tv_ratio;
        public static int dialog_content = R.id.dialog_content;
        public static int dialog_rootView = R.id.dialog_rootView;
        public static int disabled = R.id.disabled;
        public static int div = R.id.div;
        public static int div_2 = R.id.div_2;
        public static int divider = R.id.divider;
        public static int doodleview = R.id.doodleview;
        public static int downMongolia = R.id.downMongolia;
        public static int downText = R.id.downText;
        public static int downloadBar = R.id.downloadBar;
        public static int downloadImage = R.id.downloadImage;
        public static int downloadText = R.id.downloadText;
        public static int drag_icon_id = R.id.drag_icon_id;
        public static int drawable_icon = R.id.drawable_icon;
        public static int drop_down_layout = R.id.drop_down_layout;
        public static int dslv_emoi_sort_list = R.id.dslv_emoi_sort_list;
        public static int edit_count = R.id.edit_count;
        public static int edit_text = R.id.edit_text;
        public static int edit_url = R.id.edit_url;
        public static int edit_user_agent = R.id.edit_user_agent;
        public static int egg = R.id.egg;
        public static int emoi_avatar = R.id.emoi_avatar;
        public static int emoi_download = R.id.emoi_download;
        public static int emoi_download_cancel = R.id.emoi_download_cancel;
        public static int emoi_download_desc = R.id.emoi_download_desc;
        public static int emoi_download_progress = R.id.emoi_download_progress;
        public static int emoi_download_progress_info = R.id.emoi_download_progress_info;
        public static int emoi_download_progress_status = R.id.emoi_download_progress_status;
        public static int emoi_package_download_time = R.id.emoi_package_download_time;
        public static int emoi_package_info = R.id.emoi_package_info;
        public static int emoi_package_name = R.id.emoi_package_name;
        public static int emoji_container = R.id.emoji_container;
        public static int emoji_text_view = R.id.emoji_text_view;
        public static int emotion_avatar = R.id.emotion_avatar;
        public static int emotion_container = R.id.emotion_container;
        public static int emotion_detail_big_icon = R.id.emotion_detail_big_icon;
        public static int emotion_detail_copyright = R.id.emotion_detail_copyright;
        public static int emotion_detail_declare_service = R.id.emotion_detail_declare_service;
        public static int emotion_detail_desciption = R.id.emotion_detail_desciption;
        public static int emotion_detail_forword_button = R.id.emotion_detail_forword_button;
        public static int emotion_detail_name = R.id.emotion_detail_name;
        public static int emotion_detail_submit_button = R.id.emotion_detail_submit_button;
        public static int emotion_detail_thumbnail = R.id.emotion_detail_thumbnail;
        public static int emotion_detail_tips = R.id.emotion_detail_tips;
        public static int emotion_detail_use_fee = R.id.emotion_detail_use_fee;
        public static int emotion_detail_use_limit = R.id.emotion_detail_use_limit;
        public static int emotion_download = R.id.emotion_download;
        public static int emotion_download_desc = R.id.emotion_download_desc;
        public static int emotion_download_progress = R.id.emotion_download_progress;
        public static int emotion_download_progress_status = R.id.emotion_download_progress_status;
        public static int emotion_flag_new = R.id.emotion_flag_new;
        /**
         * emotion_gird and emotion_grid on the next line are two separate entries, each copied
         * from its own R.id field. Changing or removing one does not affect the other.
         */
        public static int emotion_gird = R.id.emotion_gird;
        public static int emotion_grid = R.id.emotion_grid;
        public static int emotion_package_desc = R.id.emotion_package_desc;
        public static int emotion_package_info = R.id.emotion_package_info;
        public static int emotion_package_name = R.id.emotion_package_name;
        public static int emotion_tab = R.id.emotion_tab;
        public static int emotion_tab_scrollview = R.id.emotion_tab_scrollview;
        public static int empty_tv = R.id.empty_tv;
        public static int entrance_background = R.id.entrance_background;
        public static int entrance_container = R.id.entrance_container;
        public static int entrance_foreground = R.id.entrance_foreground;
        public static int entrance_left_view = R.id.entrance_left_view;
        public static int entrance_right_view = R.id.entrance_right_view;
        public static int entrance_tv_level = R.id.entrance_tv_level;
        public static int entrance_tv_subtitle = R.id.entrance_tv_subtitle;
        public static int entrance_tv_title = R.id.entrance_tv_title;
        public static int entry_list = R.id.entry_list;
        public static int erase = R.id.erase;
        public static int et_pick_pic_text_comment = R.id.et_pick_pic_text_comment;
        public static int exposure_data_checkbox = R.id.exposure_data_checkbox;
        public static int extern = R.id.extern;
        public static int fast = R.id.fast;
        public static int fav = R.id.fav;
        public static int fav_container = R.id.fav_container;
        public static int fav_icon = R.id.fav_icon;
        public static int fav_title = R.id.fav_title;
        public static int fav_waiting = R.id.fav_waiting;
        public static int flVideoArea = R.id.flVideoArea;
        public static int fl_bg = R.id.fl_bg;
        public static int fl_category_select = R.id.fl_category_select;
        public static int fl_emotion_layout = R.id.fl_emotion_layout;
        public static int fl_loading = R.id.fl_loading;
        public static int fl_menu = R.id.fl_menu;
        public static int fl_size_chart_actionbar_container = R.id.fl_size_chart_actionbar_container;
        public static int fl_skucard_sku = R.id.fl_skucard_sku;
        public static int fl_update_close = R.id.fl_update_close;
        public static int flash_container = R.id.flash_container;
        public static int flash_icon = R.id.flash_icon;
        public static int flash_title = R.id.flash_title;
        public static int flex_end = R.id.flex_end;
        public static int flex_start = R.id.flex_start;
        public static int flip = R.id.flip;
        public static int floor = R.id.floor;
        public static int fmcg_iv = R.id.fmcg_iv;
        public static int fmcg_price = R.id.fmcg_price;
        public static int fmcg_recycler_view = R.id.fmcg_recycler_view;
        public static int fmcg_title = R.id.fmcg_title;
        public static int fmcg_unit = R.id.fmcg_unit;
        public static int focus_rect = R.id.focus_rect;
        public static int folder_list = R.id.folder_list;
        public static int folder_name = R.id.folder_name;
        public static int follow = R.id.follow;
        public static int follow_card = R.id.follow_card;
        public static int foreground = R.id.foreground;
        public static int forward = R.id.forward;
        public static int frontView = R.id.frontView;
        public static int gestureSupport = R.id.gestureSupport;
        public static int gesture_container = R.id.gesture_container;
        public static int gestures = R.id.gestures;
        public static int gif_view = R.id.gif_view;
        public static int glassscaleimagelayout = R.id.glassscaleimagelayout;
        public static int goods_cover = R.id.goods_cover;
        public static int goods_img = R.id.goods_img;
        public static int goods_img_1 = R.id.goods_img_1;
        public static int goods_img_2 = R.id.goods_img_2;
        public static int goods_list_recycler_view = R.id.goods_list_recycler_view;
        public static int goods_title = R.id.goods_title;
        public static int graphic_detail_back = R.id.graphic_detail_back;
        public static int graphic_detail_cardview_off = R.id.graphic_detail_cardview_off;
        public static int graphic_detail_cardview_on = R.id.graphic_detail_cardview_on;
        public static int graphic_detail_cardview_switch = R.id.graphic_detail_cardview_switch;
        public static int graphic_detail_error_view = R.id.graphic_detail_error_view;
        public static int graphic_detail_label = R.id.graphic_detail_label;
        public static int graphic_detail_list = R.id.graphic_detail_list;
        public static int graphic_loading_view = R.id.graphic_loading_view;
        public static int grdv_photos = R.id.grdv_photos;
        /**
         * gridView and gridview on the next line differ only by case. They are separate fields
         * bound to separate R.id values, so callers must use the exact spelling.
         */
        public static int gridView = R.id.gridView;
        public static int gridview = R.id.gridview;
        /**
         * This field and the next are copied like every other id here. Whatever code reads them
         * needs each one to stay distinct from the others.
         */
        public static int guide_cover_tag_key_id = R.id.guide_cover_tag_key_id;
        public static int guide_cover_tag_key_listener = R.id.guide_cover_tag_key_listener;
        public static int guide_view_stub = R.id.guide_view_stub;
        public static int head_line = R.id.head_line;
        public static int history_label_textview = R.id.history_label_textview;
        public static int horizontal = R.id.horizontal;
        public static int horizontal_divide = R.id.horizontal_divide;
        public static int horizontalscroll = R.id.horizontalscroll;
        public static int hotBackground = R.id.hotBackground;
        public static int hotBar = R.id.hotBar;
        public static int hot_activity_container = R.id.hot_activity_container;
        public static int hot_answer_view = R.id.hot_answer_view;
        public static int huichang_marquee_layout = R.id.huichang_marquee_layout;
        public static int huichang_marquee_scroll_view = R.id.huichang_marquee_scroll_view;
        public static int huichang_middle_btn = R.id.huichang_middle_btn;
        public static int huichang_middle_ll = R.id.huichang_middle_ll;
        public static int huichang_middle_text = R.id.huichang_middle_text;
        public static int huichang_right_btn = R.id.huichang_right_btn;
        public static int ic_order_comment_right = R.id.ic_order_comment_right;
        public static int ic_sku_components_alt_right = R.id.ic_sku_components_alt_right;
        public static int icon = R.id.icon;
        public static int icon_container = R.id.icon_container;
        public static int icon_select = R.id.icon_select;
        public static int icon_sync_status = R.id.icon_sync_status;
        public static int icon_text = R.id.icon_text;
        public static int icon_view = R.id.icon_view;
        public static int iconfont_toast_icon = R.id.iconfont_toast_icon;
        public static int iftv_icon = R.id.iftv_icon;
        public static int image = R.id.image;
        public static int image0 = R.id.image0;
        public static int image1 = R.id.image1;
        public static int image2 = R.id.image2;
        public static int image3 = R.id.image3;
        public static int imageButton1 = R.id.imageButton1;
        public static int imageButton3 = R.id.imageButton3;
        public static int imageButton4 = R.id.imageButton4;
        public static int image_1 = R.id.image_1;
        public static int image_2 = R.id.image_2;
        public static int image_3 = R.id.image_3;
        public static int image_4 = R.id.image_4;
        public static int image_5 = R.id.image_5;
        public static int image_container = R.id.image_container;
        public static int image_title = R.id.image_title;
        public static int image_view = R.id.image_view;
        public static int imageviewtouch = R.id.imageviewtouch;
        public static int img_combo_item = R.id.img_combo_item;
        public static int img_download_over = R.id.img_download_over;
        public static int img_emoi_icon = R.id.img_emoi_icon;
        public static int img_skucard_photo = R.id.img_skucard_photo;
        public static int imgview = R.id.imgview;
        public static int imv_audio_close = R.id.imv_audio_close;
        public static int imv_audio_cover = R.id.imv_audio_cover;
        public static int imv_audio_next = R.id.imv_audio_next;
        public static int imv_audio_play_next = R.id.imv_audio_play_next;
        public static int imv_audio_play_pause = R.id.imv_audio_play_pause;
        public static int imv_audio_prev = R.id.imv_audio_prev;
        public static int imv_del = R.id.imv_del;
        public static int imv_done = R.id.imv_done;
        public static int imv_photo = R.id.imv_photo;
        public static int imv_photothumb = R.id.imv_photothumb;
        public static int index_num = R.id.index_num;
        public static int indicator_group = R.id.indicator_group;
        public static int information = R.id.information;
        public static int inner_mui_id_space = R.id.inner_mui_id_space;
        public static int inner_mui_item_image = R.id.inner_mui_item_image;
        public static int inner_mui_item_original_price = R.id.inner_mui_item_original_price;
        public static int inner_mui_item_price = R.id.inner_mui_item_price;
        public static int inner_mui_item_tag = R.id.inner_mui_item_tag;
        public static int inner_mui_item_title = R.id.inner_mui_item_title;
        public static int input = R.id.input;
        public static int input_comment = R.id.input_comment;
        public static int input_container = R.id.input_container;
        public static int input_desc = R.id.input_desc;
        public static int input_text = R.id.input_text;
        public static int input_title = R.id.input_title;
        public static int interfun_bubble_id_goods = R.id.interfun_bubble_id_goods;
        public static int interfun_bubble_id_reply = R.id.interfun_bubble_id_reply;
        public static int interfun_comment_user_list_data = R.id.interfun_comment_user_list_data;
        public static int interfun_comment_user_list_index = R.id.interfun_comment_user_list_index;
        public static int interfun_emoji_anim_view = R.id.interfun_emoji_anim_view;
        public static int interfun_ext_char_type_tag = R.id.interfun_ext_char_type_tag;
        public static int interfun_ext_value_tag = R.id.interfun_ext_value_tag;
        public static int interfun_layer = R.id.interfun_layer;
        public static int interfun_weex_containter = R.id.interfun_weex_containter;
        public static int item0_container = R.id.item0_container;
        public static int item1_container = R.id.item1_container;
        public static int item2_container = R.id.item2_container;
        public static int itemPic = R.id.itemPic;
        public static int itemPic_shaper = R.id.itemPic_shaper;
        public static int item_icon = R.id.item_icon;
        public static int item_icon0 = R.id.item_icon0;
        public static int item_icon1 = R.id.item_icon1;
        public static int item_icon2 = R.id.item_icon2;
        public static int item_pic = R.id.item_pic;
        public static int item_price = R.id.item_price;
        public static int item_price0 = R.id.item_price0;
        public static int item_price1 = R.id.item_price1;
        public static int item_price2 = R.id.item_price2;
        public static int item_price_symbol = R.id.item_price_symbol;
        public static int item_title = R.id.item_title;
        /**
         * This is copied from R.id like the rest. Its value comes only from the R.id field of the
         * same name.
         */
        public static int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
        public static int item_tv = R.id.item_tv;
        public static int itembar = R.id.itembar;
        public static int iv_appreciate = R.id.iv_appreciate;
        public static int iv_author_avatar = R.id.iv_author_avatar;
        public static int iv_color_item_color_view = R.id.iv_color_item_color_view;
        public static int iv_color_property = R.id.iv_color_property;
        public static int iv_corner_mark = R.id.iv_corner_mark;
        public static int iv_desc_quality_item = R.id.iv_desc_quality_item;
        public static int iv_desc_quality_item_title = R.id.iv_desc_quality_item_title;
        public static int iv_desc_title = R.id.iv_desc_title;
        public static int iv_guide_splash_item = R.id.iv_guide_splash_item;
        public static int iv_item_checked = R.id.iv_item_checked;
        public static int iv_logo = R.id.iv_logo;
        public static int iv_new = R.id.iv_new;
        public static int iv_org = R.id.iv_org;
        public static int tmall_evaluate_no_data_guide = R.id.tmall_evaluate_no_data_guide;

    /**
     * Lists view ids from two packages: the ones starting 0x7f and the ones starting 0x63. These
     * fields are static but not final, so they are not compile-time constants. They cannot be used
     * as case labels in a switch, and any code holding this class can reassign them at run time.
     * Code that caches a value will not see a later change.
     */
        /**
         * Worked example: 0x630a0067 splits into package 0x63, type 0x0a and entry 0x0067. Ids
         * from the 0x63 package all carry type byte 0x0a. The fields are sorted by name, not by
         * value, so neighbouring lines can have unrelated numbers.
         */
        public static int t3d_loading_text=0x630a0067;
        public static int t3d_pause_blank=0x630a0068;
        public static int t3d_video_out=0x630a0064;
        /**
         * Worked example: 0x7f0e00cc splits into package 0x7f, type 0x0e and entry 0x00cc. Ids
         * from the 0x7f package all carry type byte 0x0e. Because the package byte differs, a 0x7f
         * id and a 0x63 id never collide, even when their low 16 bits match.
         */
        public static int tab=0x7f0e00cc;
        public static int tab_image=0x7f0e0252;
        public static int tabbar_image=0x7f0e0052;
        public static int tag=0x7f0e00e2;
        /**
         * This name is camelCase while most names here use underscores. Keep the spelling exactly
         * as it stands, because references to the field use this exact name.
         */
        public static int tagContainer=0x630a0046;
        /**
         * This entry has a low index (0x0011), but nothing in its position or value gives it
         * special meaning. Treat it like any other id.
         */
        public static int tag_juggler_view_id=0x7f0e0011;
        public static int tag_layout_helper_bg=0x7f0e004f;
        public static int takepicture=0x7f0e00b8;
        public static int tangram_linearscrollview_container=0x7f0e0150;
        public static int tangram_linearscrollview_indicator=0x7f0e0152;
        public static int tangram_linearscrollview_indicator_container=0x7f0e0151;
        public static int tao_kit_big_gallery=0x630a0084;
        public static int tao_kit_gallery_content_tv=0x630a008a;
        public static int tao_kit_gallery_index_tv=0x630a0088;
        public static int tao_kit_gallery_ll=0x630a0085;
        public static int tao_kit_gallery_title_tv=0x630a0086;
        public static int taodetail_buttons=0x630a01b3;
        public static int taodetail_cancel=0x630a01b6;
        public static int taodetail_errortext=0x630a01b1;
        public static int taodetail_imageView=0x630a01b2;
        public static int taodetail_neterror_popu=0x630a01b0;
        public static int taodetail_refresh=0x630a01b5;
        public static int taodetail_set=0x630a01b4;
        public static int taodetail_uik_circularProgress=0x630a01b7;
        public static int taodetail_uik_progressText=0x630a01b8;
        public static int taolive_barrage_anim=0x7f0e0158;
        public static int taolive_barrage_avatar=0x7f0e0155;
        public static int taolive_barrage_content=0x7f0e0153;
        public static int taolive_barrage_name=0x7f0e0156;
        public static int taolive_barrage_pic=0x7f0e0157;
        public static int taolive_barrage_select_pic=0x7f0e0159;
        public static int taolive_barrage_select_score=0x7f0e015a;
        public static int taolive_barrage_selected=0x7f0e015b;
        public static int taosku_area_list_areas=0x630a0208;
        public static int taosku_area_list_areas_line=0x630a0209;
        public static int taosku_area_list_back=0x630a0206;
        public static int taosku_area_list_item_other=0x630a01bc;
        public static int taosku_area_list_item_selected=0x630a01be;
        public static int taosku_area_list_item_title=0x630a01bd;
        public static int taosku_area_list_title=0x630a0207;
        public static int taosku_area_list_viewpager=0x630a020a;
        public static int taosku_combine_good_back=0x630a020c;
        public static int taosku_combine_good_bottom_line=0x630a020f;
        public static int taosku_combine_good_confirm=0x630a020e;
        public static int taosku_combine_good_content=0x630a0211;
        public static int taosku_combine_good_item_container=0x630a01c9;
        public static int taosku_combine_good_item_image=0x630a01ca;
        public static int taosku_combine_good_item_info_container=0x630a01ce;
        public static int taosku_combine_good_item_price=0x630a01cc;
        public static int taosku_combine_good_item_price_info_container=0x630a01cb;
        public static int taosku_combine_good_item_quantity=0x630a01cd;
        public static int taosku_combine_good_item_select=0x630a01d1;
        public static int taosku_combine_good_item_sku=0x630a01d0;
        public static int taosku_combine_good_item_title=0x630a01cf;
        public static int taosku_combine_good_line=0x630a0210;
        public static int taosku_combine_good_loading=0x630a0212;
        public static int taosku_combine_good_minus=0x630a0216;
        public static int taosku_combine_good_num=0x630a0215;
        public static int taosku_combine_good_num_desc=0x630a0214;
        public static int taosku_combine_good_numtv=0x630a0217;
        public static int taosku_combine_good_title=0x630a020d;
        /**
         * The spelling "goodn" is part of the identifier. Renaming it would break every reference
         * to the field.
         */
        public static int taosku_combine_goodn_plus=0x630a0218;
        public static int taosku_ll_sn_num=0x630a0231;
        public static int taosku_main_container=0x630a01ba;
        public static int taosku_main_loading=0x630a01bb;
        public static int taosku_page_area_list=0x630a0204;
        public static int taosku_page_combine_good=0x630a020b;
        public static int taosku_page_combine_good_num_layout=0x630a0213;
        public static int taosku_sku=0x630a01d9;
        public static int tbavsdk_video_loading=0x7f0e015c;
        public static int tbavsdk_video_notice_tv=0x7f0e015e;
        public static int tbavsdk_video_refresh_img=0x7f0e015d;
        public static int tbavsdk_video_silence_progress=0x7f0e015f;
        public static int teleport_action=0x7f0e0165;
        public static int teleport_action_text=0x7f0e0166;
        public static int teleport_cancel=0x7f0e0163;
        public static int teleport_click_bg=0x7f0e00cd;
        public static int teleport_close=0x7f0e0160;
        public static int teleport_close_countdown=0x7f0e0161;
        public static int teleport_icon_container=0x7f0e0164;
        public static int teleport_level_tag=0x7f0e000c;
        public static int teleport_message=0x7f0e0167;
        public static int teleport_parent=0x7f0e0162;
        public static int terminal_output=0x7f0e00e7;
        public static int test_case_btn=0x7f0e016c;
        public static int test_comment_download_button=0x7f0e01fd;
        public static int test_comment_host_list=0x7f0e01f8;
        public static int test_comment_list=0x7f0e01f7;
        public static int test_comment_send_text=0x7f0e01fc;
        public static int test_comment_subscribe=0x7f0e01fa;
        public static int test_comment_unsubscribe=0x7f0e01fb;
        public static int test_comment_user_list=0x7f0e01f9;
        public static int test_container=0x7f0e0293;
        public static int test_env=0x7f0e016a;
        public static int test_grid_view=0x7f0e016b;
        public static int test_reply_list=0x7f0e01f5;
        public static int test_subject_info=0x7f0e01f6;
        /**
         * "text" is a short, generic name. Within this class it maps to a single value,
         * 0x7f0e0300. Ids with similar names, such as textview or textView1, are distinct entries
         * with their own values.
         */
        public static int text=0x7f0e0300;
        public static int textView1=0x7f0e0247;
        public static int text_create=0x7f0e03d2;
        /**
         * The spelling "destory" is part of the field name. References depend on the exact
         * identifier, so do not correct it here alone.
         */
        public static int text_destory=0x7f0e03d1;
        public static int text_file=0x7f0e03d0;
        public static int text_ip=0x7f0e03db;
        public static int text_module_name_in_scriptlisttitle=0x7f0e0134;
        public static int text_network=0x7f0e03cf;
        public static int text_port=0x7f0e03dc;
        public static int text_script_creator=0x7f0e012e;
        public static int text_script_list=0x7f0e03d5;
        public static int text_script_name=0x7f0e012d;
        public static int text_server=0x7f0e03da;
        public static int text_start=0x7f0e03d3;
        public static int text_stop=0x7f0e03d4;
        public static int text_writer=0x7f0e03d7;
        public static int textview=0x7f0e013f;
        public static int thumbnail=0x7f0e01dc;
        public static int time=0x7f0e013b;
        public static int time_current=0x7f0e0139;
        /**
         * time_tip is in the 0x63 package, while the time and time_current entries just above it
         * are in 0x7f. A similar name does not imply the same package.
         */
        public static int time_tip=0x630a0013;
        public static int tip=0x7f0e0123;
        public static int tip_bitmap=0x7f0e01ec;
        public static int tips=0x630a001f;
        public static int tipsContainer=0x7f0e0204;
        public static int title=0x7f0e00ea;
        public static int titleColumn=0x630a004b;
        public static int title_arrow=0x7f0e01c3;
        public static int title_bar=0x7f0e01d9;
        public static int title_input_prompt=0x7f0e027c;
        public static int title_layout=0x7f0e01c2;
        public static int title_view=0x7f0e0349;
        /**
         * Both titlebar (0x630a01f9) and title_bar (0x7f0e01d9) exist. They are separate ids in
         * different packages and are not interchangeable.
         */
        public static int titlebar=0x630a01f9;
        public static int titv_taosku_banner_navi_icon=0x630a01df;
        public static int titv_taosku_banner_right=0x630a01dd;
        public static int tiv_update_top_image=0x7f0e03be;
        public static int tk_banner=0x7f0e003e;
        public static int tk_pullrefresh_image=0x7f0e0016;
        /**
         * The tmDialog_ fields use mixed casing and all share the 0x7f0e01aX range. The listed
         * order does not follow the numeric order of their entry indexes.
         */
        public static int tmDialog_contentView=0x7f0e01af;
        public static int tmDialog_divider=0x7f0e01ae;
        public static int tmDialog_titleBar=0x7f0e01aa;
        public static int tmDialog_titleBtn=0x7f0e01ad;
        public static int tmDialog_titleIcon=0x7f0e01ab;
        public static int tmDialog_titleText=0x7f0e01ac;
        public static int tm_activity_evaluate_gallery_content_tv=0x630a0249;
        public static int tm_activity_evaluate_gallery_index_tv=0x630a0248;
        public static int tm_activity_evaluate_gallery_ll=0x630a0246;
        public static int tm_activity_evaluate_gallery_scroll_view=0x630a0089;
        public static int tm_activity_evaluate_gallery_user_name_tv=0x630a0247;
        public static int tm_activity_gallery_tv=0x630a0245;
        public static int tm_appendrate_content=0x7f0e01a2;
        public static int tm_comment_pop_list_item_title=0x7f0e0208;
        public static int tm_comment_shop_attrabute_tv=0x7f0e036a;
        public static int tm_comment_shop_rb=0x7f0e036b;
        public static int tm_common_image=0x630a02dc;
        public static int tm_detail_append_evaluation_container=0x630a0288;
        public static int tm_detail_baby_content=0x630a0263;
        public static int tm_detail_baby_join_shopping_cart=0x630a02eb;
        public static int tm_detail_baby_join_shopping_cart_title=0x630a0264;
        public static int tm_detail_back=0x630a0292;
        public static int tm_detail_background=0x630a0078;
        public static int tm_detail_cart=0x630a02e2;
        public static int tm_detail_disable_item_recommend_view=0x630a02ea;
        public static int tm_detail_enter_youhui=0x630a0112;
        public static int tm_detail_evaluation_append_content=0x630a028a;
        public static int tm_detail_evaluation_append_date=0x630a0289;
        public static int tm_detail_evaluation_append_pics=0x630a028e;
        public static int tm_detail_evaluation_append_pics_container=0x630a028d;
        public static int tm_detail_evaluation_arrow=0x630a0278;
        public static int tm_detail_evaluation_data=0x630a027d;
        public static int tm_detail_evaluation_data_tag=0x630a027e;
        public static int tm_detail_evaluation_duration=0x630a027c;
        public static int tm_detail_evaluation_head=0x630a026f;
        public static int tm_detail_evaluation_head_icon=0x630a0270;
        public static int tm_detail_evaluation_head_ll=0x630a026d;
        public static int tm_detail_evaluation_head_scroll=0x630a026e;
        public static int tm_detail_evaluation_item_append_reply=0x630a028c;
        public static int tm_detail_evaluation_item_append_reply_triangle=0x630a028b;
        public static int tm_detail_evaluation_item_content=0x630a0284;
        public static int tm_detail_evaluation_item_data=0x630a0282;
        public static int tm_detail_evaluation_item_extra_info=0x630a028f;
        public static int tm_detail_evaluation_item_nick=0x630a0280;
        public static int tm_detail_evaluation_item_rank=0x630a0281;
        public static int tm_detail_evaluation_item_reply=0x630a0286;
        public static int tm_detail_evaluation_item_reply_triangle=0x630a0285;
        public static int tm_detail_evaluation_item_tmall_level=0x630a027f;
        public static int tm_detail_evaluation_list=0x630a026c;
        public static int tm_detail_evaluation_location=0x630a027b;
        public static int tm_detail_evaluation_location_container=0x630a027a;
        public static int tm_detail_evaluation_option_data=0x630a0273;
        public static int tm_detail_evaluation_pics=0x630a0287;
        public static int tm_detail_evaluation_ringview=0x630a0274;
        public static int tm_detail_evaluation_structured_content=0x630a0283;
        public static int tm_detail_evaluation_subtitle=0x630a0275;
        public static int tm_detail_evaluation_tag=0x630a0279;
        public static int tm_detail_evaluation_tip=0x630a0277;
        public static int tm_detail_evaluation_title=0x630a0276;
        /**
         * Entries from here through the tm_detail_ block sit in the 0x630a02xx range. Some related
         * ids use lower indexes, for example tm_detail_background at 0x630a0078. Numeric closeness
         * does not track naming groups.
         */
        public static int tm_detail_holder_loading_view=0x630a0256;
        public static int tm_detail_home_pager=0x630a02df;
        public static int tm_detail_img_gallery=0x630a02a2;
        public static int tm_detail_indicator=0x630a02e5;
        public static int tm_detail_indicator_ll=0x630a02e4;
        public static int tm_detail_jump_renovation=0x630a02a3;
        public static int tm_detail_limit_close=0x630a029f;
        public static int tm_detail_limit_icon=0x630a029c;
        public static int tm_detail_limit_refresh=0x630a02a0;
        public static int tm_detail_limit_sub_title=0x630a029e;
        public static int tm_detail_limit_title=0x630a029d;
        public static int tm_detail_list_request_progress_bar=0x630a0296;
        public static int tm_detail_list_request_progress_tip=0x630a0298;
        public static int tm_detail_localshop_lt=0x630a0290;
        public static int tm_detail_localshop_title=0x630a0291;
        public static int tm_detail_main_gallery_index=0x630a02a6;
        public static int tm_detail_maneki_layout=0x630a02a7;
        public static int tm_detail_maneki_tips=0x630a02a8;
        public static int tm_detail_more=0x630a02e1;
        public static int tm_detail_mxs_cookbook_desc=0x630a02ab;
        public static int tm_detail_mxs_cookbook_image=0x630a02a9;
        public static int tm_detail_mxs_cookbook_info=0x630a02ac;
        public static int tm_detail_mxs_cookbook_item_desc=0x630a02ae;
        public static int tm_detail_mxs_cookbook_item_image=0x630a02ad;
        public static int tm_detail_mxs_cookbook_title=0x630a02aa;
        public static int tm_detail_navbar=0x630a02e0;
        public static int tm_detail_no_evaluate_dsr_info=0x630a02be;
        public static int tm_detail_no_evaluate_dsr_name=0x630a02bf;
        public static int tm_detail_no_evaluate_dsr_progress=0x630a02c0;
        public static int tm_detail_no_evaluate_dsr_value=0x630a02c1;
        public static int tm_detail_no_evaluate_icon=0x630a02bb;
        public static int tm_detail_no_evaluate_info=0x630a02f7;
        public static int tm_detail_no_evaluate_name=0x630a02bd;
        public static int tm_detail_no_evaluate_recommend_container=0x630a02f9;
        public static int tm_detail_no_evaluate_recommend_tip=0x630a02f8;
        public static int tm_detail_no_evaluate_rl=0x630a02ba;
        public static int tm_detail_no_evaluate_tip=0x630a02bc;
        public static int tm_detail_no_evaluate_tmall_gif_icon=0x630a02fa;
        public static int tm_detail_no_evaluate_top=0x630a02f6;
        public static int tm_detail_no_evaluation_guide=0x630a0272;
        public static int tm_detail_pager=0x630a02e9;
        public static int tm_detail_panorama_activity=0x630a0258;
        public static int tm_detail_panorama_activity_close=0x630a02c8;
        public static int tm_detail_panorama_activity_item_bg=0x630a02c4;
        public static int tm_detail_panorama_activity_item_pic=0x630a02c3;
        public static int tm_detail_panorama_activity_item_subtitle=0x630a02c5;
        public static int tm_detail_panorama_activity_item_title=0x630a02c6;
        public static int tm_detail_panorama_activity_title=0x630a02c7;
        public static int tm_detail_panorama_back=0x630a0252;
        public static int tm_detail_panorama_change_activity=0x630a0261;
        public static int tm_detail_panorama_indicator=0x630a0251;
        public static int tm_detail_panorama_item_close=0x630a02cc;
        public static int tm_detail_panorama_item_list=0x630a0259;
        public static int tm_detail_panorama_listview=0x630a02c9;
        public static int tm_detail_panorama_more=0x630a0253;
        public static int tm_detail_panorama_recommend=0x630a0262;
        public static int tm_detail_panorama_share=0x630a0254;
        public static int tm_detail_panorama_title=0x630a0255;
        public static int tm_detail_panorama_video=0x630a025a;
        public static int tm_detail_recommend_bar=0x630a02d3;
        public static int tm_detail_refresh_container=0x630a0293;
        public static int tm_detail_renovation_border=0x630a02a4;
        public static int tm_detail_result_load_finish_icon=0x630a0295;
        public static int tm_detail_result_load_more=0x630a0294;
        public static int tm_detail_scroll_bottom_title=0x630a02e6;
        public static int tm_detail_search_result_load_more_icon=0x630a0297;
        public static int tm_detail_sku_layout=0x630a02b0;
        public static int tm_detail_sku_title=0x630a02af;
        public static int tm_detail_switch_btn=0x630a0241;
        public static int tm_detail_test_btn=0x630a0243;
        public static int tm_detail_test_edit=0x630a0242;
        public static int tm_dialog_messageText=0x7f0e01b1;
        public static int tm_disable_item_recommend_all_products_ll=0x630a02ee;
        public static int tm_disable_item_recommend_all_products_tv=0x630a02ef;
        public static int tm_disable_item_recommend_bottom=0x630a02ec;
        public static int tm_disable_item_recommend_container=0x630a02f1;
        public static int tm_disable_item_recommend_hscv=0x630a02f0;
        public static int tm_disable_item_recommend_introduce=0x630a02ed;
        public static int tm_disable_item_recommend_null_view=0x630a02f5;
        public static int tm_disable_item_recommend_tips_cancel=0x630a02f4;
        public static int tm_disable_item_recommend_title=0x630a02f3;
        public static int tm_disable_item_recommend_title_ll=0x630a02f2;
        public static int tm_emoi_package_name=0x7f0e024a;
        public static int tm_empty_view_btn_action=0x7f0e039b;
        public static int tm_empty_view_description=0x7f0e0399;
        public static int tm_empty_view_icon_textview=0x7f0e039a;
        /**
         * The tm_fun_texture_ ids have very low entry indexes (0x002e to 0x0030). They are still
         * ordinary view ids under type 0x0e.
         */
        public static int tm_fun_texture_delete=0x7f0e002f;
        public static int tm_fun_texture_id=0x7f0e002e;
        public static int tm_fun_texture_tras=0x7f0e0030;
        public static int tm_image_lab_fragment_image=0x7f0e01e6;
        public static int tm_image_lab_remove=0x7f0e01ee;
        public static int tm_image_lab_text=0x7f0e01ed;
        public static int tm_interfun_background_image=0x7f0e02cb;
        public static int tm_interfun_comment_bar_center_panel_id=0x7f0e001f;
        public static int tm_interfun_comment_bar_left_panel_id=0x7f0e001e;
        public static int tm_interfun_comment_bar_right_panel_id=0x7f0e0020;
        public static int tm_interfun_comment_info=0x7f0e02c5;
        public static int tm_interfun_emotion_back=0x7f0e0255;
        public static int tm_interfun_emotion_iv_right=0x7f0e0257;
        public static int tm_interfun_emotion_store_list=0x7f0e024b;
        public static int tm_interfun_emotion_tab_bar_viewholder=0x7f0e0032;
        public static int tm_interfun_emotion_title=0x7f0e0256;
        public static int tm_interfun_emotion_tv_right=0x7f0e0258;
        public static int tm_interfun_graffit_brush=0x7f0e026c;
        public static int tm_interfun_graffit_color=0x7f0e026d;
        public static int tm_interfun_graffit_doodleview=0x7f0e026b;
        public static int tm_interfun_graffit_popup_cancel=0x7f0e026a;
        public static int tm_interfun_graffit_popup_input=0x7f0e0268;
        public static int tm_interfun_graffit_popup_ok=0x7f0e0269;
        public static int tm_interfun_graffit_shape=0x7f0e026e;
        public static int tm_interfun_graffit_tool_item=0x7f0e026f;
        public static int tm_interfun_graffit_tool_iv_main=0x7f0e0270;
        public static int tm_interfun_image_view=0x7f0e0290;
        public static int tm_interfun_image_viewer_bottom_view=0x7f0e0291;
        public static int tm_interfun_image_viewer_comment_button=0x7f0e0271;
        public static int tm_interfun_image_viewer_container=0x7f0e028f;
        /**
         * The spelling "butotn" is part of the identifier and must stay as written for existing
         * references to resolve.
         */
        public static int tm_interfun_image_viewer_download_butotn=0x7f0e0275;
        public static int tm_interfun_image_viewer_edit_button=0x7f0e0273;
        public static int tm_interfun_image_viewer_favorite_button=0x7f0e0272;
        public static int tm_interfun_image_viewer_share_button=0x7f0e0274;
        public static int tm_interfun_like_area=0x7f0e029c;
        public static int tm_interfun_like_area_bg=0x7f0e029d;
        public static int tm_interfun_like_count_text=0x7f0e029f;
        public static int tm_interfun_like_image=0x7f0e029e;
        public static int tm_interfun_panel_grid=0x7f0e02ce;
        public static int tm_interfun_reward_image=0x7f0e02ca;
        public static int tm_interfun_scratch_container=0x7f0e02d0;
        public static int tm_mcart_coupon_amount_textview=0x630a00cf;
        public static int tm_mcart_coupon_desc_textview=0x630a00d1;
        public static int tm_mcart_coupon_get_btn=0x630a00d0;
        public static int tm_mcart_coupon_valid_time_textview=0x630a00d2;
        public static int tm_menukit_menu=0x7f0e02f8;
        /**
         * tm_menukit_menu and tm_menukit_menu2 are consecutive entries (0x02f8, 0x02f9). They are
         * still two independent ids.
         */
        public static int tm_menukit_menu2=0x7f0e02f9;
        public static int tm_messagebox_custom_menu_name=0x7f0e02f7;
        public static int tm_multirate_bottom_view=0x7f0e0336;
        public static int tm_multirate_content=0x7f0e033a;
        public static int tm_multirate_headview=0x7f0e0339;
        public static int tm_multirate_shopview=0x7f0e0338;
        public static int tm_nav_navigation_layout=0x7f0e0012;
        public static int tm_online_tools_info=0x7f0e0354;
        public static int tm_option_cancel=0x630a02db;
        public static int tm_option_save_pic=0x630a02da;
        public static int tm_page_guide_id=0x7f0e001d;
        public static int tm_panorama_image=0x630a02fb;
        public static int tm_push_notification_banner=0x7f0e0356;
        public static int tm_push_notification_content=0x7f0e035a;
        public static int tm_push_notification_icon=0x7f0e0357;
        public static int tm_push_notification_time=0x7f0e0358;
        public static int tm_push_notification_title=0x7f0e0359;
        public static int tm_push_twin_content=0x7f0e035b;
        public static int tm_push_twin_icon=0x7f0e035c;
        public static int tm_push_twin_text=0x7f0e035e;
        public static int tm_push_twin_title=0x7f0e035d;
        public static int tm_rate_bottom_view=0x7f0e0197;
        public static int tm_rate_content=0x7f0e0389;
        public static int tm_rate_imagetip_lt=0x7f0e0364;
        public static int tm_rate_pic_item_ft=0x7f0e0373;
        public static int tm_rate_shop_head_lt=0x7f0e0374;
        public static int tm_rate_shopname_tv=0x7f0e0375;
        public static int tm_rate_shopview=0x7f0e038a;
        public static int tm_scroll_tab_container=0x7f0e0381;
        public static int tm_scroll_tab_cursor=0x7f0e0383;
        public static int tm_scroll_tab_layout=0x7f0e0382;
        public static int tm_scroll_tab_menu_btn=0x7f0e037f;
        public static int tm_scroll_tab_scrollview=0x7f0e0380;
        public static int tm_single_rate_headview=0x7f0e0388;
        public static int tm_skin_auto=0x7f0e000f;
        public static int tm_skin_custom_view=0x7f0e0010;
        public static int tm_sonic_detect_desc=0x7f0e038c;
        public static int tm_sonic_detect_user_avatar=0x7f0e038d;
        public static int tm_sonic_detect_wave=0x7f0e038b;
        public static int tm_splash_action_button=0x7f0e000e;
        public static int tm_splash_gif_main=0x7f0e038e;
        public static int tm_splash_jump_button=0x7f0e000d;
        public static int tm_splash_permission_accept=0x7f0e038f;
        public static int tm_splash_static_bot=0x7f0e0391;
        public static int tm_splash_static_center_con=0x7f0e0392;
        public static int tm_splash_static_center_con_cat=0x7f0e0394;
        public static int tm_splash_static_center_con_cat_gif=0x7f0e0393;
        public static int tm_splash_static_center_con_title=0x7f0e0395;
        public static int tm_splash_static_com=0x7f0e0396;
        public static int tm_splash_static_main=0x7f0e0390;
        /**
         * The spelling "warpper" is part of the identifier. Keep it unchanged unless every
         * reference and the resource definition change together.
         */
        public static int tm_tele_close_warpper=0x7f0e0397;
        public static int tm_tele_web_close=0x7f0e0398;
        /**
         * This is the last field in the class. New ids belong in alphabetical position, not at the
         * end, to keep the listing searchable. Their numbers must still come from the resource
         * table.
         */
        public static int tm_videoView=0x7f0e0189;
    /**
     * Holds view ids as plain ints, one static field per name. The fields are not final, so they
     * are not compile-time constants. They cannot be used as case labels in a switch, and readers
     * always see the current value rather than an inlined copy.
     */
        /**
         * Entries are listed alphabetically by name, not by value. Values from two separate
         * numeric ranges are interleaved, so do not assume neighbouring names have neighbouring
         * ids.
         */
        public static int tm_video_anchor = 2131624314;
        public static int tm_video_play_btn = 2131624331;
        public static int tm_video_progressBar = 2131624330;
        /**
         * Several ids here come from a different numeric range than the entries above. Code that
         * checks an id by range would need to accept both ranges.
         */
        public static int tm_vr_detail_tv = 1661600509;
        public static int tm_vr_detail_tv2 = 1661600515;
        public static int tm_vr_image_btn_tv = 1661600529;
        public static int tm_vr_image_detail_tv = 1661600527;
        public static int tm_vr_image_title_tv = 1661600528;
        public static int tm_vr_item_gv = 1661600520;
        public static int tm_vr_item_img = 1661600508;
        public static int tm_vr_item_img2 = 1661600514;
        public static int tm_vr_item_same_count_tv = 1661600519;
        public static int tm_vr_layout2 = 1661600513;
        public static int tm_vr_listview = 1661600521;
        public static int tm_vr_price_tv = 1661600511;
        public static int tm_vr_price_tv2 = 1661600517;
        public static int tm_vr_sell_tv = 1661600512;
        public static int tm_vr_sell_tv2 = 1661600518;
        public static int tm_vr_shop_img = 1661600526;
        public static int tm_vr_shop_layout = 1661600525;
        public static int tm_vr_shoplist_listview = 1661600523;
        public static int tm_vr_title_tv = 1661600524;
        public static int tm_vr_type_tv = 1661600510;
        public static int tm_vr_type_tv2 = 1661600516;
        public static int tm_vr_video_tv = 1661600530;
        public static int tm_web_container = 2131624310;
        public static int tm_web_refresh = 2131624863;
        public static int tm_web_tabtitle = 2131624864;
        public static int tm_webview = 2131624311;
        /**
         * Field names are kept exactly as they are because callers look ids up by these names.
         * Renaming one breaks every reference to it.
         */
        public static int tm_webview_is_main_container = 2131623938;
        public static int tmall = 2131624038;
        public static int tmall_point_icon = 1661600019;
        public static int tmall_point_text = 1661600020;
        public static int tmdownloader = 2131624106;
        public static int toMaindex = 2131624107;
        public static int toast_desc = 1661600531;
        public static int toast_layout = 2131624875;
        public static int toast_msg = 2131624877;
        public static int tools = 2131624937;
        public static int tools_colors_picker = 2131624541;
        public static int top = 2131624025;
        public static int topToBottom = 2131624049;
        public static int top_line = 2131624782;
        public static int triangle = 2131624022;
        public static int tvBtnTitle = 1661599833;
        public static int tvBtnTitleIv = 1661599832;
        public static int tvItemTitle = 1661599813;
        public static int tvPeriod = 1661599791;
        public static int tvPrice = 1661599789;
        public static int tvSaleCount = 1661599815;
        public static int tvSubTitle = 1661599830;
        public static int tvTitle = 1661599790;
        public static int tvUpdatePercent = 2131624901;
        public static int tv_appendrate_title = 2131624348;
        public static int tv_author = 1661599859;
        public static int tv_back = 1661600257;
        public static int tv_barrage_buyinfo = 2131624149;
        public static int tv_barrage_follow = 2131624215;
        public static int tv_barrage_normal = 2131624451;
        public static int tv_bottombar_total_price = 1661599744;
        public static int tv_bottomtip = 2131624899;
        public static int tv_button = 1661600151;
        public static int tv_cancel = 2131624233;
        public static int tv_chose_sku = 1661600031;
        public static int tv_close = 1661599867;
        public static int tv_color_material = 1661600245;
        public static int tv_color_name_desc = 1661600244;
        public static int tv_color_sold_out = 1661600246;
        public static int tv_combo_ic = 1661600156;
        public static int tv_combo_item_price = 1661599887;
        public static int tv_combo_name = 1661600155;
        public static int tv_common_original_price = 1661599909;
        public static int tv_common_original_price_label = 1661599908;
        public static int tv_common_sold_count = 1661599906;
        public static int tv_common_tag = 1661599907;
        public static int tv_common_tag_ll = 1661599905;
        public static int tv_completed = 2131624234;
        public static int tv_confirm = 2131624898;
        public static int tv_custom_emotion = 2131624515;
        public static int tv_desc = 2131624152;
        public static int tv_desc_quality_title = 1661599838;
        public static int tv_desc_size_chart_item = 1661599890;
        public static int tv_desc_size_chart_recommend = 1661599889;
        public static int tv_download_list = 2131624516;
        public static int tv_hint = 1661600150;
        public static int tv_hintbanner_panel = 1661600149;
        public static int tv_jhs_common_price = 1661599904;
        public static int tv_jhs_common_price_rmb = 1661599903;
        public static int tv_jhs_qqjx_price = 1661599933;
        public static int tv_jhs_qqjx_price_rmb = 1661599932;
        public static int tv_like_count = 1661599860;
        public static int tv_listitem_my_size_chart_title = 1661599937;
        public static int tv_listitem_my_size_chart_val = 1661599938;
        public static int tv_msg = 2131624897;
        public static int tv_my_size_chart_illustration_title = 1661599896;
        public static int tv_my_size_chart_rate_content_size = 1661599900;
        public static int tv_my_size_chart_rate_title = 1661599898;
        public static int tv_my_size_chart_tip = 1661599893;
        public static int tv_my_size_chart_title = 1661599892;
        public static int tv_name = 2131624151;
        public static int tv_name2 = 2131624159;
        public static int tv_network_status = 2131624508;
        public static int tv_o2o_action = 1661600164;
        public static int tv_o2o_arrow_right = 1661600159;
        public static int tv_o2o_location = 1661600163;
        public static int tv_o2o_location_ic = 1661600160;
        public static int tv_o2o_shop_info = 1661600162;
        public static int tv_o2o_shop_name = 1661600161;
        public static int tv_order_comment_store_address = 2131624817;
        public static int tv_order_comment_store_title = 2131624816;
        public static int tv_property_desc = 1661600282;
        public static int tv_qqjx_goods_way = 1661599930;
        public static int tv_qqjx_original_price = 1661599935;
        public static int tv_qqjx_original_price_label = 1661599934;
        public static int tv_qqjx_sold_count = 1661599936;
        public static int tv_quality_desc = 1661599841;
        public static int tv_recommend_size_chart_tip = 1661599902;
        public static int tv_recommend_size_chart_title = 1661599901;
        public static int tv_recommend_tip = 1661600032;
        public static int tv_selected_color_desc = 1661600254;
        public static int tv_show_all_colors = 1661600292;
        public static int tv_size = 2131624153;
        public static int tv_size_chart_actionbar_back = 1661600135;
        public static int tv_size_chart_actionbar_edit = 1661600137;
        public static int tv_size_chart_actionbar_title = 1661600136;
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
        public static int tv_splash_traffic_desc = 2131624861;
        public static int tv_splash_traffic_title = 2131624860;
        public static int tv_subtitle = 2131624896;
        public static int tv_sync_status = 2131624507;
        public static int tv_taosku_banner_subtext = 1661600224;
        public static int tv_taosku_banner_text = 1661600220;
        public static int tv_taosku_banner_title = 1661600219;
        public static int tv_title = 2131624895;
        public static int tv_tool_undo = 2131624543;
        public static int tv_total_num = 2131624472;
        public static int tv_update_time = 1661599862;
        public static int txtv_back = 2131624410;
        public static int txtv_cancel = 2131624377;
        public static int txtv_detect = 2131624683;
        public static int txtv_msg = 2131624686;
        public static int txtv_next = 2131624411;
        public static int txtv_send = 2131624681;
        public static int txtv_stop_detect = 2131624684;
        public static int txtv_stop_send = 2131624682;
        public static int txtv_sysgallery = 2131624378;
        public static int txtv_tab = 2131624740;
        public static int txtv_track_album = 2131624689;
        public static int txtv_track_title = 2131624688;
        public static int txview_popupwindow = 1661600285;
        public static int ultraviewpager_page_container = 2131624007;
        public static int underline = 2131624023;
        public static int undo = 2131624939;
        public static int unit = 1661600068;
        public static int upBlock = 1661599788;
        public static int upMongolia = 2131624906;
        public static int update_config = 2131624097;
        public static int update_float_external_container = 2131624892;
        public static int upload_info = 2131624662;
        public static int uploading = 2131624584;
        public static int user_nick = 2131624619;
        public static int v_detail_size_chart_bottom_div = 1661599891;
        public static int v_detail_size_chart_top_div = 1661599888;
        public static int v_my_size_chart = 1661600138;
        public static int v_my_size_chart_illustration = 1661600140;
        public static int v_my_size_chart_rate_info = 1661600141;
        public static int v_prev = 2131624424;
        public static int v_recommend_size_chart = 1661600139;
        public static int v_sku_component_alt_divider = 1661600226;
        public static int v_symbol_point = 1661600166;
        public static int v_symbol_shadow = 1661600165;
        public static int value = 1661599969;
        public static int vertical = 2131624086;
        public static int videoView = 1661600348;
        public static int video_container = 1661600347;
        public static int video_controller_current_time = 2131624145;
        public static int video_controller_fullscreen = 2131624148;
        public static int video_controller_layout = 2131624142;
        public static int video_controller_play_btn = 2131624144;
        public static int video_controller_play_layout = 2131624143;
        public static int video_controller_seekBar = 2131624146;
        public static int video_controller_total_time = 2131624147;
        public static int view_container = 2131624247;
        public static int view_pager = 2131624414;
        public static int viewpager = 2131624511;
        public static int vp_imgs = 2131624537;
        public static int vp_rebuild_linear_layout = 2131623946;
        public static int vp_view = 2131623945;
        public static int wa_common_error_text = 2131624908;
        public static int wa_content_error_root = 2131624907;
        public static int wait_mask = 2131624150;
        public static int wangwang = 1661599777;
        public static int wangwang_icon = 1661599778;
        public static int wangwang_title = 1661599779;
        public static int wangxin = 2131624052;
        public static int wear_dataColumn = 1661599825;
        public static int wear_item_content_lt = 1661599828;
        public static int wear_item_title = 1661599827;
        public static int wear_item_title_line = 1661599826;
        public static int webview = 2131623956;
        public static int weex_render_view = 2131624019;
        public static int window_icon = 2131624169;
        public static int wrap = 2131624068;
        public static int wrap_reverse = 2131624074;
        public static int wuse_main_scroll_tab_background = 2131624836;
        public static int wuse_main_tab_gridview = 2131624839;
        public static int wuse_main_tab_gridview_title = 2131624837;
        public static int wuse_main_tab_menu_close_btn = 2131624838;
        public static int wuse_tab_gridview_line = 2131624732;
        public static int wuse_tab_gridview_text = 2131624731;
        public static int wx_fragment_error = 2131624020;
        public static int xlistview_footer_content = 2131624741;
        public static int xlistview_footer_hint_more_btn = 2131624745;
        public static int xlistview_footer_hint_textview = 2131624744;
        public static int xlistview_footer_hint_title = 2131624747;
        public static int xlistview_footer_loading_status = 2131624743;
        public static int xlistview_footer_progressbar = 2131624746;
        public static int xlistview_footer_shadow = 2131624742;
        public static int xlistview_header_content = 2131624748;
        public static int xlistview_header_hint_more_btn = 2131624753;
        public static int xlistview_header_hint_textview = 2131624752;
        public static int xlistview_header_hint_title = 2131624750;
        public static int xlistview_header_loading_status = 2131624751;
        public static int xlistview_header_no_more = 2131624755;
        public static int xlistview_header_no_more_image = 2131624756;
        public static int xlistview_header_no_more_text = 2131624757;
        public static int xlistview_header_progressbar = 2131624754;
        public static int xlistview_header_shadow = 2131624749;
        public static int youhui_text = 1661600022;
        public static int zoomButtons = 1661600286;
        public static int zoomSupport = 1661599750;
    }
    /**
     * The lowercase nested class name matches how Android groups view ids by resource type, so
     * code can refer to them as ResourceIds.id.name.
     */
    public static final class id {
        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot be used as switch case labels, and a change to a value is seen by every caller at
         * run time rather than copied into it when compiled. Any code can also reassign them, so
         * an id compared here must be read from this field and not copied into another constant.
         */
        public static int iv_pick_pic_item_pic = 2131624347;
        /**
         * The ids fall into two numeric ranges: some start near 2131623937 and others near
         * 1661599745. A view looked up with an id from one range will not match a view tagged with
         * an id from the other, so take each id from this class rather than retyping the number.
         */
        public static int iv_qqjx_flag = 1661599929;
        public static int iv_select_arrow = 1661600259;
        public static int iv_selected_color = 1661600253;
        public static int iv_single_goods_remove = 2131624581;
        public static int iv_single_img = 2131624356;
        public static int iv_single_img_remove = 2131624583;
        public static int iv_tag = 1661599857;
        public static int iv_thumbnails = 1661599856;
        /**
         * The juggler_view_* ids below are numbered in a row, from 2131623999 for
         * juggler_view_indexer to 2131624006 for juggler_view_debugger_cover. Code that stores
         * several tags on one view needs each key to be distinct, and these values are.
         */
        public static int juggler_view_append_binder_context = 2131624001;
        public static int juggler_view_append_binder_onclick = 2131624002;
        public static int juggler_view_append_binder_onlongclick = 2131624003;
        public static int juggler_view_debugger_cover = 2131624006;
        public static int juggler_view_debugger_data = 2131624005;
        public static int juggler_view_debugger_token = 2131624004;
        /**
         * Listed by name, not by value: juggler_view_indexer has a lower number than
         * juggler_view_type just below it. Nothing should rely on the order of the fields.
         */
        public static int juggler_view_indexer = 2131623999;
        public static int juggler_view_type = 2131624000;
        public static int l_back = 1661599884;
        public static int labels = 2131624730;
        public static int lay_bottom = 2131624380;
        public static int lay_photos = 2131624381;
        public static int layout_del = 2131624470;
        public static int layout_jhs_common_price = 1661599922;
        public static int layout_jhs_interval_price = 1661599925;
        public static int layout_jhs_price = 1661599921;
        public static int layout_jhs_qqjx_price = 1661599924;
        public static int layout_sku_installment = 1661600299;
        public static int layout_sync = 2131624505;
        public static int lazy = 2131624056;
        public static int leftToRight = 2131624047;
        public static int line = 2131624471;
        public static int line_bottom = 1661599786;
        public static int linear = 2131624204;
        public static int linear_bg = 2131624201;
        public static int list_div = 2131624649;
        public static int list_getmore_foot = 2131624734;
        public static int list_getmore_foot_tv = 2131624736;
        public static int list_getmore_parent = 2131624733;
        public static int list_getmore_progress = 2131624735;
        public static int list_item_cb_check = 2131624243;
        public static int list_item_tv_bundle_name = 2131624241;
        public static int list_item_tv_bundle_size = 2131624242;
        public static int list_view = 2131624590;
        public static int listview = 2131624504;
        public static int listview_script = 2131624245;
        public static int listview_scriptmodule = 2131624246;
        public static int ll_bottom_bar = 1661600147;
        public static int ll_bottom_bar_content = 1661600152;
        public static int ll_choice = 2131624154;
        public static int ll_combo_item_list = 1661600157;
        public static int ll_console_windowbar = 2131624168;
        public static int ll_container = 1661599863;
        public static int ll_content = 2131624893;
        public static int ll_count_down_container = 1661599923;
        public static int ll_dialog_background = 1661600236;
        public static int ll_download = 2131624158;
        public static int ll_exit_container = 2131624357;
        public static int ll_guide_round = 2131624512;
        public static int ll_hint_banner = 1661600148;
        public static int ll_icon = 1661599766;
        public static int ll_my_size_chart_illustration_content = 1661599897;
        public static int ll_my_size_chart_rate_content = 1661599899;
        public static int ll_presell_btn = 1661599768;
        public static int ll_qqjx_country_area = 1661599928;
        public static int ll_qqjx_price = 1661599931;
        public static int ll_quality_desc = 1661599840;
        public static int ll_sku_installment_itemgroup = 1661600302;
        public static int ll_skucard_title = 1661600213;
        public static int ll_smcart = 1661600153;
        public static int ll_taosku_banner = 1661600214;
        public static int ll_title_bar = 2131624532;
        public static int llay_order_comment_pick_pic = 2131624759;
        public static int ln_detail_buy_tips = 1661599754;
        public static int loading = 2131624392;
        public static int loadingView = 2131624235;
        public static int loadingView_cat = 2131624675;
        public static int loadingView_cat_with_bg = 2131624673;
        public static int loadingView_item = 2131624674;
        public static int loading_mask = 2131624110;
        public static int loading_view = 1661599869;
        public static int loadinglayout = 2131624128;
        public static int loadingtext = 2131624130;
        public static int loc_icon = 2131624213;
        public static int loc_text = 2131624214;
        public static int logistics_speed_star = 2131624830;
        public static int logistics_speed_text = 2131624829;
        public static int logoSupport = 1661599748;
        public static int lt_shop_order_comment_container = 2131624818;
        public static int lv_data = 1661599866;
        public static int ly_action_sheet_container = 2131624094;
        public static int ly_actionbar = 2131624376;
        public static int ly_control = 2131624676;
        public static int mainImg = 1661599809;
        public static int main_unread_img = 2131624672;
        public static int main_unreadview_badge = 2131624671;
        public static int mainpage = 1661600478;
        public static int manualOnly = 2131624028;
        public static int margin_space = 2131624774;
        public static int mask = 2131624582;
        public static int mask_layout = 1661600185;
        public static int matchingContainer = 1661599810;
        public static int max_window = 2131624172;
        public static int mediacontroller_progress = 2131624250;
        public static int menu_cancel_popup = 2131624361;
        public static int menu_desktop_icon = 2131624728;
        public static int menu_desktop_text = 2131624729;
        public static int menu_exit_app = 2131624360;
        public static int menu_help_and_feedback = 2131624359;
        public static int menu_home_icon = 2131624722;
        public static int menu_home_text = 2131624723;
        public static int menu_item_badge_circle = 2131624869;
        public static int menu_item_badge_container = 2131624867;
        public static int menu_item_badge_rectangle = 2131624868;
        public static int menu_item_close = 2131624945;
        public static int menu_item_custom = 2131624946;
        public static int menu_item_debug_help = 2131624952;
        public static int menu_item_debug_log = 2131624943;
        public static int menu_item_desktop = 2131624727;
        public static int menu_item_feed_back = 1661600458;
        public static int menu_item_help = 2131624953;
        public static int menu_item_home = 2131624721;
        public static int menu_item_icon_container = 2131624870;
        public static int menu_item_icon_font = 2131624865;
        public static int menu_item_icon_img = 2131624866;
        public static int menu_item_login_load = 2131624955;
        public static int menu_item_message = 2131624714;
        public static int menu_item_overflow = 2131624947;
        public static int menu_item_publish = 2131624958;
        public static int menu_item_refresh = 2131624708;
        public static int menu_item_reload = 2131624948;
        public static int menu_item_restore = 2131624944;
        public static int menu_item_search = 2131624718;
        public static int menu_item_share = 2131624711;
        public static int menu_item_show_config = 2131624951;
        public static int menu_item_test1 = 2131624954;
        public static int menu_item_url = 2131624949;
        public static int menu_item_user_agent = 2131624950;
        public static int menu_item_wangwang = 2131624724;
        public static int menu_message_count = 2131624717;
        public static int menu_message_icon = 2131624715;
        public static int menu_message_text = 2131624716;
        public static int menu_overflow = 2131624942;
        public static int menu_refresh_icon = 2131624709;
        public static int menu_refresh_text = 2131624710;
        public static int menu_search_icon = 2131624719;
        public static int menu_search_text = 2131624720;
        public static int menu_share_icon = 2131624712;
        public static int menu_share_text = 2131624713;
        public static int menu_version_fresh = 2131624358;
        public static int menu_wangwang_icon = 2131624725;
        public static int menu_wangwang_text = 2131624726;
        public static int message = 2131624181;
        public static int message_box_container = 2131624770;
        public static int message_box_content = 2131624771;
        public static int message_box_icon = 2131624772;
        public static int message_scrollView = 2131624180;
        public static int middle = 2131624054;
        public static int min_window = 2131624171;
        public static int mirror = 2131624271;
        public static int mock_configuration_checkbox = 2131624373;
        public static int mock_configuration_comment_text = 2131624372;
        public static int mock_configuration_empty_view = 2131624371;
        public static int mock_configuration_fuzz_checkbox = 2131624374;
        public static int mock_configuration_list = 2131624370;
        public static int more = 1661599948;
        public static int more_sub_title = 1661599798;
        public static int mtabbar = 2131624874;
        public static int mtabbar_stub = 2131624313;
        public static int mtopsdk_change_checkcode_btn = 2131624263;
        public static int mtopsdk_checkcode_imageview = 2131624262;
        public static int mtopsdk_checkcode_input_edittxt = 2131624264;
        public static int mtopsdk_checkcode_logo_imageview = 2131624261;
        public static int mtopsdk_confirm_checkcode_btn = 2131624265;
        public static int myTmallLoadingView = 2131623937;
        public static int mxs_flag_title = 1661600434;
        public static int mxs_national_flag = 1661600435;
        public static int mxs_show_gift = 1661600440;
        public static int mxs_sub_title_text = 1661600437;
        public static int mxs_title_layout = 1661600433;
        public static int mxs_title_share = 1661600438;
        public static int mxs_title_share_icon = 1661600439;
        public static int mxs_title_share_text = 1661600441;
        public static int mxs_title_text = 1661600436;
        public static int name = 1661599967;
        public static int native_grapic_detail = 1661600331;
        public static int navigation_bar = 2131624769;
        public static int navigation_layout = 2131624309;
        public static int nearlyaround_linear = 2131624212;
        public static int nearlyaround_title = 2131624210;
        public static int nearlyaround_title1 = 2131624211;
        public static int new_text_label = 2131624415;
        public static int none = 2131624021;
        public static int normalPic = 1661599811;
        public static int notice = 2131624600;
        public static int nowrap = 2131624073;
        public static int npv_amp = 2131624680;
        public static int npv_duration = 2131624679;
        public static int npv_len = 2131624677;
        public static int npv_type = 2131624678;
        public static int offline_title_btn_rt = 1661599831;
        public static int only_for_homepage = 2131624036;
        public static int openTest_checkbox = 1661600316;
        public static int order_comment_anony_checkbox = 2131624799;
        public static int order_comment_describe_image = 2131624806;
        public static int order_comment_describe_star = 2131624807;
        public static int order_comment_dingwei = 2131624814;
        public static int order_comment_edittext = 2131624802;
        public static int order_comment_edittext_word_count = 2131624803;
        public static int order_comment_five_pic = 2131624805;
        public static int order_comment_logistics_speed = 2131624828;
        public static int order_comment_send_speed = 2131624825;
        public static int order_comment_service_attitude = 2131624822;
        public static int order_comment_share_to_fun_checkbox = 2131624800;
        public static int order_comment_shop = 2131624812;
        public static int order_comment_shop_rt = 2131624813;
        public static int order_h5comment_content = 2131624809;
        public static int order_shop_comment_all = 2131624808;
        public static int other = 2131624051;
        public static int overviewStackView = 1661600334;
        public static int packing_list_divider = 1661599834;
        public static int page_indicator = 2131624569;
        public static int panel_root = 2131624450;
        public static int panoramaPic = 1661599812;
        public static int parent_comment_container = 2131624629;
        public static int parent_commodity = 2131624648;
        public static int parent_create_time = 2131624631;
        public static int parent_image_1 = 2131624634;
        public static int parent_image_2 = 2131624635;
        public static int parent_image_3 = 2131624636;
        public static int parent_image_4 = 2131624637;
        public static int parent_image_5 = 2131624638;
        public static int parent_image_container = 2131624633;
        public static int parent_layout = 2131624570;
        public static int parent_reply = 2131624639;
        public static int parent_reply_text = 2131624632;
        public static int parent_user_nick = 2131624630;
        public static int pause = 2131624248;
        public static int pb1 = 2131624902;
        public static int pen1 = 2131624928;
        public static int pen2 = 2131624929;
        public static int pen3 = 2131624930;
        public static int pen4 = 2131624931;
        public static int pen5 = 2131624932;
        public static int pen6 = 2131624933;
        public static int pen7 = 2131624934;
        public static int pen8 = 2131624935;
        public static int pen9 = 2131624936;
        public static int perfromance_checkbox = 1661600317;
        public static int period = 1661600026;
        public static int photo_picker_guide = 2131624427;
        public static int photo_set = 2131624405;
        public static int pic_3d = 1661599835;
        public static int picker_left_btn = 1661600465;
        public static int picker_picker = 1661600464;
        public static int picker_right_btn = 1661600466;
        public static int picker_title = 1661600463;
        public static int picture = 2131624778;
        public static int place_holder = 2131624610;
        public static int pop_item_line = 2131624699;
        public static int pop_item_textView = 2131624698;
        /**
         * The poplayer_*_tag_id values run from 2131624008 to 2131624013. Their names mark them as
         * keys for view tags rather than ids of views in a layout.
         */
        public static int poplayer_augmentedview_keepalive_tag_id = 2131624011;
        public static int poplayer_augmentedview_record_tag_id = 2131624012;
        public static int poplayer_console_selector_touch_interceptor_id = 2131624009;
        public static int poplayer_penetrate_webview_container_id = 2131624008;
        public static int poplayer_renderengine_id = 2131624013;
        public static int poplayer_sando_register_background_tag_id = 2131624010;
        public static int poplayer_view = 2131624268;
        public static int poplayer_view_frame = 2131624267;
        public static int post_items_go_to = 2131624218;
        public static int post_items_go_to_anchor = 2131624219;
        public static int praise = 2131624628;
        public static int praise_view = 2131624236;
        public static int presell_btn = 1661599770;
        public static int presell_tips = 1661599769;
        public static int preview_bg = 2131624113;
        public static int preview_image = 2131624114;
        public static int preview_image_container = 2131624115;
        public static int preview_image_country = 2131624116;
        public static int preview_image_person = 2131624117;
        public static int preview_screenshot = 2131624550;
        public static int price = 2131624779;
        public static int pro_imgs = 1661599870;
        public static int product_env = 2131624296;
        public static int progress = 2131624160;
        public static int progressBar = 2131624129;
        public static int progress_bar = 2131624652;
        public static int progress_detail_size = 1661600142;
        public static int progress_view = 2131624312;
        public static int pullButton = 2131624206;
        /**
         * The pull* names read as direction or mode options rather than views, yet they share the
         * id range. Compare them by value only; their numeric order carries no meaning.
         */
        public static int pullDownFromTop = 2131624029;
        public static int pullFromEnd = 2131624030;
        public static int pullFromStart = 2131624031;
        public static int pullImage = 2131624207;
        public static int pullUpFromBottom = 2131624032;
        public static int push_container = 2131624789;
        public static int quality_tips_more = 1661599993;
        public static int radical = 2131624057;
        public static int rational_action = 2131624133;
        public static int rational_layout = 2131624131;
        public static int rational_text = 2131624132;
        public static int recommend_items = 1661600027;
        public static int recommend_items_container = 1661600028;
        public static int recommendation_list = 2131624773;
        public static int recycler_view = 1661600066;
        public static int recyclerview = 1661600250;
        public static int red_packet = 2131624597;
        public static int red_packet_rain = 2131624596;
        public static int redo = 2131624940;
        public static int ref = 2131624765;
        public static int refresh_icon = 2131624763;
        public static int relative = 2131624084;
        public static int reload = 2131624420;
        public static int reloadButton = 1661599802;
        public static int remind_btn = 1661599776;
        public static int remind_settting = 1661599764;
        public static int reply = 2131624060;
        public static int reply_bar = 2131624435;
        public static int reply_bar_2 = 2131624446;
        public static int reply_bar_3 = 2131624447;
        public static int reply_container = 2131624640;
        public static int reply_text = 2131624621;
        public static int restore = 2131624668;
        public static int result_textview = 2131624306;
        public static int resultsurfaceview = 2131624118;
        public static int richview_panorama = 1661599745;
        public static int right = 1661599824;
        public static int rightToLeft = 2131624048;
        public static int right_icon = 1661600025;
        public static int rl_bottom_bar = 1661600251;
        public static int rl_color_desc = 1661600243;
        public static int rl_color_filter_item = 1661600237;
        public static int rl_combo_container = 1661600154;
        public static int rl_comment = 2131624454;
        public static int rl_container = 1661600409;
        public static int rl_filter_item = 1661600238;
        public static int rl_fun_bar = 2131624232;
        public static int rl_graffit_plugin = 2131624230;
        public static int rl_o2o_container = 1661600158;
        public static int rl_panel = 1661599865;
        public static int rl_sku_component_alt_container = 1661600225;
        public static int rl_title_area = 1661600258;
        public static int rl_title_bar = 1661600256;
        public static int rlay_pick_pic_top = 2131624346;
        public static int root = 2131624096;
        public static int rootView = 2131624448;
        public static int root_container = 1661600462;
        public static int root_layout = 2131624909;
        public static int rotate = 2131624037;
        public static int rotate_button = 2131624400;
        public static int round = 2131624044;
        public static int roundCornerRect = 2131624045;
        public static int round_rect = 2131624066;
        public static int row = 2131624071;
        public static int row_reverse = 2131624072;
        public static int rt_detail_indicator = 1661600261;
        public static int rv_my_size_chart = 1661599894;
        public static int rv_quality_image_container = 1661599839;
        public static int ry_tools_color_picker = 2131624542;
        public static int sando_container = 2131624266;
        public static int save_pic = 2131624539;
        public static int sawtooth_line = 2131624353;
        public static int scale_button = 2131624403;
        public static int scale_view = 2131624404;
        public static int scanView = 2131624119;
        public static int schedule_item_desc = 1661600128;
        public static int schedule_item_line = 1661600127;
        public static int schedule_item_state = 1661600126;
        public static int schedule_item_title = 1661600129;
        public static int scobel = 2131624941;
        public static int scobelview = 2131624546;
        public static int script_creator = 2131624187;
        public static int script_module = 2131624186;
        public static int script_module_name = 2131624239;
        public static int script_name = 2131624185;
        public static int script_num = 2131624240;
        public static int script_save_title = 2131624184;
        public static int scriptsave_cancel_button = 2131624189;
        public static int scriptsave_ok_button = 2131624188;
        public static int scroll_view = 2131624468;
        public static int scrollview = 2131623957;
        public static int scv_msg = 2131624685;
        public static int sec_stage_checkbox = 1661600314;
        public static int see_container = 1661600064;
        public static int select_arrow = 1661600287;
        public static int selected_brands = 2131624393;
        public static int selected_property = 1661600288;
        public static int selected_text = 2131624394;
        public static int send_button = 2131624655;
        public static int send_damuku = 2131624602;
        public static int send_message = 2131624603;
        public static int send_speed_star = 2131624827;
        public static int send_speed_star_text = 2131624826;
        public static int sensorSupport = 1661599749;
        public static int service_attitude_star = 2131624824;
        public static int service_attitude_star_text = 2131624823;
        public static int service_banner_button = 1661600133;
        public static int service_banner_container = 1661600130;
        public static int service_banner_logo = 1661600131;
        public static int service_banner_tips = 1661600132;
        public static int service_desc = 1661599982;
        public static int service_icon = 1661599979;
        public static int service_icon_font = 1661599980;
        public static int service_name = 1661599981;
        public static int service_title_icon_font = 1661599989;
        public static int service_title_more = 1661599990;
        public static int services_title_logo = 1661599987;
        public static int services_title_name = 1661599988;
        public static int services_title_root = 1661599986;
        public static int shadow = 1661599820;
        public static int shape_bacground = 2131624925;
        public static int share_icon = 2131624766;
        public static int share_image = 2131624658;
        public static int share_new_icon = 2131624659;
        public static int share_space = 2131624657;
        public static int share_text = 2131624660;
        public static int shop = 1661599771;
        public static int shop_icon = 1661599772;
        public static int shop_title = 1661599773;
        public static int short_cut = 2131624467;
        public static int show_image = 2131623979;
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
        public static int sl_item = 2131624540;
        public static int slot = 2131624594;
        public static int slow = 2131624055;
        public static int smart = 2131624058;
        public static int social_bottom_view = 2131624871;
        public static int social_btn = 2131624873;
        public static int social_number_view = 2131624872;
        public static int space = 1661599968;
        public static int space_around = 2131624078;
        public static int space_between = 2131624079;
        public static int spike = 1661599765;
        public static int split = 2131624067;
        public static int stage_env = 2131624297;
        public static int startbtn = 2131624254;
        public static int static_item = 2131624220;
        public static int status = 2131624165;
        public static int store = 2131624585;
        public static int stretch = 2131624081;
        public static int sub_container = 1661600024;
        public static int sub_order_comment_cell = 2131624345;
        public static int sub_order_history = 2131624349;
        public static int sub_order_history_pictures = 2131624351;
        public static int sub_order_history_text = 2131624350;
        public static int sub_order_history_time = 2131624352;
        public static int sub_title = 1661600411;
        public static int submit = 2131624615;
        public static int subtitle = 1661599823;
        public static int supermarket_cart_price_sum = 1661600483;
        public static int surface = 2131624112;
        public static int sv_order_comment = 2131624344;
        public static int switch_button = 2131624577;
        public static int switch_panel = 2131624576;
        public static int t3d_close = 1661599855;
        public static int t3d_container = 1661599845;
        public static int t3d_dialog_container = 1661599851;
        public static int t3d_dialog_loading = 1661599852;
        public static int t3d_dialog_loading_text = 1661599853;
        public static int t3d_dialog_pause_blank = 1661599854;
        public static int t3d_enlarge = 1661599850;
        public static int t3d_image_container = 1661599849;
        /**
         * Each value should stay unique within this class. Two names sharing one number would make
         * a findViewById or tag lookup return the wrong view or tag, with no error at run time.
         */
        public static int t3d_loading = 1661599846;
    }

    /**
     * Holds drawable ids using the same rules as Id: non-final static ints, ordered by name. Any
     * code can reassign them at runtime, and the new value is seen by every later read.
     */
    public static final class Drawable {
        public static int ab_btn_clear_nor = 2130837504;
        /**
         * The values here also fall into two ranges, and names from both are mixed together in
         * alphabetical order.
         */
        public static int actionbar_btn_selector = 1661075456;
        public static int actionsheet_button_cancel_bg = 2130837505;
        public static int actionsheet_button_first_bg = 2130837506;
        public static int actionsheet_button_last_bg = 2130837507;
        public static int actionsheet_button_normal_bg = 2130837508;
        public static int aliwx_blue_button_bg_nor = 2130837509;
        public static int aliwx_blue_button_bg_p = 2130837510;
        public static int aliwx_btn_disable = 2130837511;
        public static int aliwx_comment_l = 2130837512;
        public static int aliwx_comment_l_green = 2130837513;
        public static int aliwx_comment_l_green_press = 2130837514;
        public static int aliwx_comment_l_orange = 2130837515;
        public static int aliwx_comment_l_orange_press = 2130837516;
        public static int aliwx_comment_r_green = 2130837517;
        public static int aliwx_comment_r_green_press = 2130837518;
        public static int aliwx_comment_r_orange = 2130837519;
        public static int aliwx_comment_r_orange_press = 2130837520;
        public static int aliwx_common_back_btn_normal = 2130837521;
        public static int aliwx_common_back_btn_pressed = 2130837522;
        public static int aliwx_common_back_btn_white_normal = 2130837523;
        public static int aliwx_common_back_btn_white_pressed = 2130837524;
        public static int aliwx_hongbao_bubble_left_bg = 2130837525;
        public static int aliwx_hongbao_bubble_right_bg = 2130837526;
        public static int aliwx_img_loading = 2130837527;
        public static int aliwx_input_text_bg = 2130837528;
        public static int aliwx_record_bg = 2130837529;
        public static int aliwx_recordbutton_normal_bg = 2130837530;
        public static int aliwx_recordbutton_pressed_bg = 2130837531;
        public static int aliwx_redpocket_bg = 2130837532;
        public static int aliwx_reply_bar_close_normal = 2130837533;
        public static int aliwx_reply_bar_expand_normal = 2130837534;
        public static int aliwx_reply_bar_face_normal = 2130837535;
        public static int aliwx_reply_bar_record_normal = 2130837536;
        public static int aliwx_reply_bar_record_pressed = 2130837537;
        public static int aliwx_reply_bar_text_normal = 2130837538;
        public static int aliwx_reply_bar_text_pressed = 2130837539;
        public static int aliwx_smily_tab_normal = 2130837540;
        public static int aliwx_smily_tab_selected = 2130837541;
        public static int apptheme_scrubber_control_disabled_holo = 2130837542;
        public static int apptheme_scrubber_control_focused_holo = 2130837543;
        public static int apptheme_scrubber_control_normal_holo = 2130837544;
        public static int apptheme_scrubber_control_pressed_holo = 2130837545;
        public static int apptheme_scrubber_control_selector_holo_light_grey = 2130837546;
        public static int apptheme_scrubber_primary_holo = 2130837547;
        public static int apptheme_scrubber_progress_horizontal_holo_light_grey = 2130837548;
        public static int apptheme_scrubber_secondary_holo = 2130837549;
        public static int apptheme_scrubber_track_holo_light = 2130837550;
        public static int auth_arrow = 2130837551;
        public static int auth_bg_shape = 2130837552;
        public static int auth_bottom_bg = 2130837553;
        public static int auth_btn_bg = 2130837554;
        public static int auth_btn_close = 2130837555;
        public static int auth_cell_pic = 2130837556;
        public static int auth_list_bac = 2130837557;
        public static int auth_top_bg = 2130837558;
        public static int avsdk_custom_seekbar = 2130837559;
        public static int avsdk_video_btn_pause = 2130837560;
        public static int avsdk_video_btn_start = 2130837561;
        public static int avsdk_video_fullscreen = 2130837562;
        public static int avsdk_video_play_bg = 2130837563;
        public static int avsdk_video_progress_thumb = 2130837564;
        public static int avsdk_video_unfullscreen = 2130837565;
        public static int background_transparent = 2130837566;
        public static int badge = 2130837567;
        public static int barrage_default = 2130837568;
        public static int barrage_other_bg = 2130837569;
        public static int bg_bolang_line = 1661075457;
        public static int bg_cs_dw = 1661075458;
        public static int bg_cs_mn = 1661075459;
        public static int bolang_line = 1661075460;
        public static int border = 2130837570;
        public static int border_focused = 2130837571;
        public static int brand_tab_indicator_selected = 2130837572;
        public static int brand_tab_indicator_unselected = 2130837573;
        public static int brush = 2130837574;
        public static int btn_follow_close = 2130837575;
        public static int btn_full_screen_pause = 2130837576;
        public static int btn_full_screen_play = 2130837577;
        public static int btn_full_screen_replay = 2130837578;
        public static int bundle_bg = 2130837579;
        public static int button_bg_gray = 2130837580;
        public static int button_bg_normal = 2130837581;
        public static int button_text_normal = 2130837582;
        public static int buttonstyle = 2130837583;
        public static int buttonstylecircle = 2130837584;
        public static int buttonstylewhite = 2130837585;
        public static int buyer_rate_cap = 1661075461;
        public static int buyer_rate_crown = 1661075462;
        public static int buyer_rate_red = 1661075463;
        public static int buyer_rate_yellow = 1661075464;
        public static int cancel_s = 2130837586;
        public static int cat_transparent = 2130837587;
        public static int checkbox = 2130837588;
        public static int checkbox_locked = 2130837589;
        public static int checkbox_locked_unchecked = 2130837590;
        public static int checkbox_normal = 2130837591;
        public static int checkbox_on = 2130837592;
        public static int comprehension_progress_shape = 2130837593;
        public static int connectorerr_bg = 1661075465;
        public static int copy_link = 1661075466;
        public static int copy_title = 1661075467;
        public static int desc_packing_list_dash_line = 1661075468;
        public static int detail_avatar = 1661075469;
        /**
         * This value breaks the otherwise increasing run of the entries around it. Keep it as it
         * stands, because ids are matched by exact value, not by position.
         */
        public static int detail_bg = 1661075699;
        public static int detail_border_btn = 1661075470;
        public static int detail_border_default_btn = 1661075471;
        public static int detail_bottombar_addtocart_bg = 1661075472;
        public static int detail_bottombar_confirm_bg = 1661075473;
        public static int detail_bottombar_hotspot_waiting_bg = 1661075474;
        public static int detail_bottombar_jhs_common_waiting_bg = 1661075475;
        public static int detail_bottombar_presale_buy_bg = 1661075476;
        public static int detail_bottombar_text_fg = 1661075477;
        public static int detail_btn_red = 1661075478;
        public static int detail_btn_red_disabled = 1661075479;
        public static int detail_btn_red_normal = 1661075480;
        public static int detail_btn_red_pressed = 1661075481;
        public static int detail_btn_red_white = 1661075482;
        public static int detail_btn_white_normal = 1661075483;
        public static int detail_btn_white_pressed = 1661075484;
        public static int detail_comment_headimg_bg = 1661075485;
        public static int detail_contractphone_back_icon = 1661075486;
        public static int detail_contractphone_city_selected = 1661075487;
        public static int detail_contractphone_dash_line = 1661075488;
        public static int detail_contractphone_gray_corners_bg = 1661075489;
        public static int detail_contractphone_red_corners_bg = 1661075490;
        public static int detail_contractphone_refush = 1661075491;
        public static int detail_contractphone_vertiacal_dash_line = 1661075492;
        public static int detail_contractphone_white_corners_bg = 1661075493;
        public static int detail_contractphone_white_corners_selected_bg = 1661075494;
        public static int detail_coupon_info = 1661075495;
        public static int detail_desc_error_btn_bg = 1661075496;
        public static int detail_desc_error_icon_bg = 1661075497;
        public static int detail_desc_fillet16 = 1661075498;
        public static int detail_desc_pic3d_arrow = 1661075499;
        public static int detail_desc_quality_ic = 1661075500;
        public static int detail_desc_quality_item_desc_bg = 1661075501;
        public static int detail_desc_sizechart_thumb = 1661075502;
        public static int detail_desc_skubar_checked_bg = 1661075503;
        public static int detail_desc_skubar_unchecked_bg = 1661075504;
        public static int detail_evaluation_border = 1661075505;
        public static int detail_float_dialog_divider = 1661075506;
        public static int detail_gallery_scroll_limit_arrow_black = 1661075507;
        public static int detail_icon_cart = 1661075508;
        public static int detail_icon_rotate = 1661075509;
        public static int detail_image_viewer_index_bg = 1661075510;
        public static int detail_img_load_fail = 1661075511;
        public static int detail_index_dot_normal = 1661075512;
        public static int detail_index_dot_selected = 1661075513;
        public static int detail_jhs_marketing_btn_bg_normal = 1661075514;
        public static int detail_jhs_marketing_type_bg = 1661075515;
        public static int detail_jhs_sold_bg = 1661075516;
        public static int detail_ladygo_bg = 1661075517;
        public static int detail_main_bottom_vip_bg = 1661075518;
        public static int detail_main_coupon_get = 1661075519;
        public static int detail_main_gallery_mask = 1661075520;
        public static int detail_main_related_production_bg = 1661075521;
        public static int detail_main_view_bg = 1661075522;
        public static int detail_main_view_internal_bg = 1661075523;
        public static int detail_main_view_internal_bg_2 = 1661075524;
        public static int detail_main_view_logo_bg = 1661075525;
        public static int detail_main_view_withcorners_bg = 1661075526;
        public static int detail_market_bg_addcart = 1661075527;
        public static int detail_market_ic_flash = 1661075528;
        public static int detail_meilihui_sold_bg = 1661075529;
        public static int detail_panorama_guide = 1661075530;
        public static int detail_panorama_placeholder = 1661075531;

    /**
     * The fields are public static but not final, so they are not compile-time constants. Code
     * elsewhere can reassign them at run time, and they cannot be used as case labels in a switch
     * statement. Each value follows the Android resource id layout 0xPPTTEEEE: a one-byte package
     * id, a one-byte type id and a two-byte entry index. Every value here has type byte 0x02, so
     * the whole class shares one resource type. It draws on two package ids, 0x63 and 0x7f.
     */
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

    /**
     * Holds drawable resource IDs. Each value follows the Android resource ID layout 0xPPTTEEEE:
     * the top byte is the package, the next byte is the resource type, and the low 16 bits are the
     * entry index. Every field here has type byte 0x02. The fields are static but not final, so
     * the compiler does not inline them and they cannot be used as switch case labels. Any code
     * may also reassign them at runtime.
     */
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

    /**
     * Drawable ids in the 0x7F package use type byte 0x02. For example, 2130838159 is 0x7F02028F.
     * Passing one of these to a lookup for a different resource type resolves to a different kind
     * of resource, or fails.
     */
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
     * 颜色资源的ID.
     */
    public static final class Color {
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
