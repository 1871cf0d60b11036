package unnamed;

/**
 * Holds integer ids for resources, grouped by kind in nested classes. The class is final and has
 * only static members, so it is used through its nested classes and never instantiated or
 * extended.
 */
public final class ResourceIds {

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
  }
}
