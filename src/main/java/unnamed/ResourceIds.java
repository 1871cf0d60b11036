package unnamed;

// Styleable index arrays and the per-attribute offsets for many custom views.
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
    }
}
