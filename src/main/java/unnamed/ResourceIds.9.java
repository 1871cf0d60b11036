package unnamed;

/**
 * Holds integer resource identifiers in the usual Android packed form 0xPPTTEEEE. The top byte is
 * the package, the next byte is the resource type within that package, and the low 16 bits are the
 * entry index. Each number has to match the entry in the packaged resource table. Typing a new
 * value by hand makes lookups such as findViewById find a different view or none at all.
 */
public final class ResourceIds {

    /**
     * Lists view ids from two packages: the ones starting 0x7f and the ones starting 0x63. These
     * fields are static but not final, so they are not compile-time constants. They cannot be used
     * as case labels in a switch, and any code holding this class can reassign them at run time.
     * Code that caches a value will not see a later change.
     */
    public static final class Id {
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
    }
}
