/*
 * Holds only named int constants: no methods, no mutable state and no call order to keep. Other
 * code reads a value by name, such as R$id.Passwd, and compares or passes the int. Each field is
 * static final and set from a literal, so Java treats it as a constant variable. Classes that read
 * it get the value copied in when they are built, and can use it as a switch case label. The
 * values range from 2131623936 to 2131624787, and their order does not follow the order of the
 * names.
 */
package com.alnevia.dtech;

/**
 * The class is final, so no subclass can add names or hide these ones. It declares no constructor,
 * so Java supplies a public no-argument one, but an instance holds no fields of its own: every
 * value is reached through the class name. Java rejects two fields with the same name in one
 * class, so each name here maps to exactly one value. Because the values are copied into readers
 * when those are built, changing a number here means rebuilding every class that reads it, or old
 * copies keep the old number.
 */
public final class R$id
{
  /**
   * Names are case-sensitive. Center_horizontal (2131624001) and center_horizontal (2131623974,
   * further down) are two separate constants with different values, so a reference that changes
   * the letter case gets the other number. Center_vertical (2131624002) and center_vertical
   * (2131623975) differ in the same way.
   */
  public static final int Center_horizontal = 2131624001;
  public static final int Center_vertical = 2131624002;
  /**
   * Passwd (2131624657) is separate from password (2131624202) and editText_server_password
   * (2131624656), so code must name the exact constant it wants.
   */
  public static final int Passwd = 2131624657;
  /**
   * The numbered TextView constants do not step by one. TextView01 is 2131624375, and adding 1
   * gives 2131624376, which is the value of type, not TextView02 (2131624377). The gaps at
   * 2131624378, 2131624380 and 2131624382 hold time, event and device_name. Move from one of these
   * names to the next by name, never by adding to the number.
   */
  public static final int TextView01 = 2131624375;
  public static final int TextView02 = 2131624377;
  public static final int TextView03 = 2131624379;
  public static final int TextView04 = 2131624381;
  public static final int TextView05 = 2131624383;
  /**
   * TextView06 (2131624654) is larger than TextView08 (2131624653), and no TextView07 is declared.
   * A loop that builds the suffix 07 finds no such constant, and the number order of these two
   * runs opposite to their suffix order.
   */
  public static final int TextView06 = 2131624654;
  public static final int TextView08 = 2131624653;
  public static final int TimeBar = 2131624702;
  public static final int TimeLineBar = 2131624703;
  /**
   * Four constants differ only in case or underscores: UserName 2131624659, userName 2131624351,
   * username 2131624200 and user_name 2131624238. Each is its own value, and none can stand in for
   * another.
   */
  public static final int UserName = 2131624659;
  /**
   * Names are declared in character-code order for most of the class, which puts capitalised names
   * such as TimeLineBar ahead of lowercase ones. The values don't follow that order:
   * according_bumeng_bukong is 2131624075, and the next name, action0, is 2131624683.
   */
  public static final int according_bumeng_bukong = 2131624075;
  public static final int action0 = 2131624683;
  public static final int action_bar = 2131624038;
  /**
   * This constant holds the smallest value in the class, 2131623936. Every value is positive and
   * below Integer.MAX_VALUE (2147483647), with a margin of 15859711 here. Adding two values in int
   * arithmetic wraps around: 2131623936 + 2131623936 gives -31719424.
   */
  public static final int action_bar_activity_content = 2131623936;
  public static final int action_bar_container = 2131624037;
  public static final int action_bar_root = 2131624033;
  public static final int action_bar_spinner = 2131623937;
  public static final int action_bar_subtitle = 2131624007;
  public static final int action_bar_title = 2131624006;
  public static final int action_context_bar = 2131624039;
  /**
   * action_delete (2131624781), action_settings (2131624782) and action_search (2131624783) sit
   * together near the top of the range, although their names are declared in a different order.
   */
  public static final int action_delete = 2131624781;
  public static final int action_divider = 2131624687;
  public static final int action_menu_divider = 2131623938;
  public static final int action_menu_presenter = 2131623939;
  public static final int action_mode_bar = 2131624035;
  public static final int action_mode_bar_stub = 2131624034;
  public static final int action_mode_close_button = 2131624008;
  public static final int action_search = 2131624783;
  public static final int action_settings = 2131624782;
  /**
   * The single-word names pay, activities, work, effect and report take consecutive values
   * 2131624239 to 2131624243. Their lettered sets follow in that same order: pay_a to pay_d are
   * 2131624244 to 2131624247, and activities_a to activities_d are 2131624248 to 2131624251.
   */
  public static final int activities = 2131624240;
  /**
   * activities_a is 2131624248, four above pay_a (2131624244). That spacing exists only because
   * each lettered set has four members; the class itself enforces no link between them.
   */
  public static final int activities_a = 2131624248;
  public static final int activities_b = 2131624249;
  public static final int activities_c = 2131624250;
  public static final int activities_d = 2131624251;
  public static final int activity_chooser_view_content = 2131624009;
  public static final int activity_content = 2131624060;
  public static final int activity_title = 2131624059;
  public static final int add_activity = 2131624777;
  /**
   * add_vbranch is declared between add_activity and add_image_btn, so the name order is broken
   * here. Find a constant by its name, not by where it sits. Its value, 2131624786, is the second
   * largest in the class.
   */
  public static final int add_vbranch = 2131624786;
  public static final int add_image_btn = 2131624374;
  public static final int againnewpassword = 2131624109;
  public static final int agree = 2131624391;
  public static final int alarm_channel_name = 2131624068;
  public static final int alertTitle = 2131624021;
  public static final int alert_message = 2131624457;
  public static final int always = 2131623993;
  public static final int answer = 2131624138;
  public static final int answer_content = 2131624389;
  public static final int answer_flag = 2131624388;
  public static final int answer_parent = 2131624387;
  public static final int app_name = 2131624055;
  public static final int app_version_number = 2131624056;
  public static final int appbar = 2131624222;
  public static final int arrow = 2131624721;
  public static final int avatar = 2131624226;
  public static final int avatar_container = 2131624476;
  public static final int back = 2131624129;
  public static final int back_bmfw = 2131624400;
  public static final int backdrop = 2131624224;
  public static final int badge = 2131624668;
  public static final int begin_exam = 2131624150;
  public static final int beginning = 2131623991;
  public static final int bg = 2131624089;
  public static final int bg_weixin_class = 2131624111;
  public static final int bmapView = 2131624452;
  /**
   * The bmfw_ values fill 2131624081 to 2131624088 without a gap, but in a different order from
   * the names. bmfw_csf is declared first yet holds 2131624087, while bmfw_cwz, declared second,
   * holds the lowest, 2131624081.
   */
  public static final int bmfw_csf = 2131624087;
  public static final int bmfw_cwz = 2131624081;
  public static final int bmfw_df = 2131624082;
  public static final int bmfw_gnf = 2131624083;
  public static final int bmfw_hcp = 2131624085;
  public static final int bmfw_hf = 2131624084;
  public static final int bmfw_rqf = 2131624086;
  public static final int bmfw_yxdsf = 2131624088;
  public static final int bold = 2131623999;
  public static final int bottom = 2131623972;
  public static final int bottom_view = 2131624139;
  public static final int bottomsheet = 2131624372;
  public static final int branch_activities = 2131624215;
  public static final int branch_address = 2131624100;
  public static final int branch_info = 2131624212;
  public static final int branch_members = 2131624213;
  public static final int bt_close_playback = 2131624579;
  public static final int bt_close_stream_by_camid = 2131624600;
  public static final int bt_close_stream_by_seq = 2131624599;
  public static final int bt_close_video = 2131624586;
  public static final int bt_get_all_organs = 2131624557;
  public static final int bt_get_organs_by_rank = 2131624558;
  public static final int bt_get_talk_stream = 2131624598;
  public static final int bt_load_all_organs = 2131624556;
  public static final int bt_open_video = 2131624585;
  public static final int bt_playback_by_file = 2131624577;
  public static final int bt_playback_by_time = 2131624578;
  public static final int bt_query_video = 2131624574;
  public static final int bt_test1 = 2131624554;
  public static final int btnDialog = 2131624135;
  public static final int btnLayout = 2131624316;
  /**
   * btn_a to btn_d are consecutive (2131624269 to 2131624272), while btn_add, btn_apply and
   * btn_back, declared among them, have unrelated values such as 2131624725.
   */
  public static final int btn_a = 2131624269;
  public static final int btn_add = 2131624725;
  public static final int btn_apply = 2131624363;
  public static final int btn_b = 2131624270;
  public static final int btn_back = 2131624415;
  public static final int btn_c = 2131624271;
  public static final int btn_cancel = 2131624458;
  public static final int btn_d = 2131624272;
  public static final int btn_down = 2131624751;
  public static final int btn_location_send = 2131624451;
  public static final int btn_more = 2131624523;
  public static final int btn_ok = 2131624459;
  public static final int btn_press_to_speak = 2131624517;
  public static final int btn_send = 2131624524;
  public static final int btn_set_mode_keyboard = 2131624516;
  public static final int btn_set_mode_voice = 2131624515;
  public static final int btn_sound = 2131624328;
  public static final int btn_talk = 2131624329;
  public static final int bubble = 2131624485;
  public static final int bufang = 2131624077;
  public static final int buffer = 2131624364;
  public static final int bukong = 2131624071;
  public static final int bumeng_code = 2131624073;
  public static final int button1 = 2131624652;
  public static final int buttonLogin = 2131624664;
  public static final int buttonPanel = 2131624016;
  /**
   * The button_ values from 2131624587 to 2131624596 run top, bottom, ptz_left and right, then
   * add/reduce pairs for zoom, focus and aperture. button_add_aperture is 2131624595 and
   * button_reduce_aperture is 2131624596.
   */
  public static final int button_add_aperture = 2131624595;
  public static final int button_add_focus = 2131624593;
  public static final int button_add_zoom = 2131624591;
  public static final int button_bottom = 2131624588;
  public static final int button_ptz_left = 2131624589;
  public static final int button_reduce_aperture = 2131624596;
  public static final int button_reduce_focus = 2131624594;
  public static final int button_reduce_zoom = 2131624592;
  public static final int button_right = 2131624590;
  public static final int button_top = 2131624587;
  public static final int calendar_view = 2131624424;
  public static final int call = 2131624773;
  public static final int call_phone = 2131624682;
  public static final int cancel = 2131624190;
  public static final int cancel_action = 2131624684;
  public static final int cancel_alarm = 2131624079;
  public static final int candidate = 2131624740;
  public static final int capture_bitmap = 2131624584;
  public static final int capture_img = 2131624597;
  public static final int category = 2131624117;
  public static final int category_btn = 2131624561;
  public static final int cefang = 2131624078;
  /**
   * center, center_horizontal and center_vertical take 2131623973 to 2131623975, in the low
   * stretch with other single-word names such as top (2131623981) and left (2131623978).
   */
  public static final int center = 2131623973;
  public static final int center_horizontal = 2131623974;
  public static final int center_vertical = 2131623975;
  public static final int change_password = 2131624335;
  public static final int change_password_secure = 2131624336;
  public static final int change_score = 2131624356;
  public static final int channel_id = 2131624326;
  public static final int channel_name = 2131624327;
  public static final int channel_name_tv = 2131624629;
  public static final int chat = 2131624279;
  public static final int chat_image = 2131624357;
  public static final int chat_menu_container = 2131624509;
  public static final int chat_swipe_layout = 2131624461;
  public static final int chatting_content_iv = 2131624494;
  public static final int chatting_length_iv = 2131624497;
  public static final int chatting_size_iv = 2131624496;
  public static final int chatting_status_btn = 2131624498;
  public static final int chatting_video_data_area = 2131624495;
  public static final int chbSelect = 2131624624;
  public static final int check_answer = 2131624142;
  public static final int check_update = 2131624333;
  public static final int check_update_ly = 2131624332;
  public static final int checkbox = 2131624030;
  public static final int checkmark = 2131624649;
  public static final int choose_end_time_btn = 2131624582;
  public static final int choose_end_time_txt = 2131624583;
  public static final int choose_start_time_btn = 2131624580;
  public static final int choose_start_time_txt = 2131624581;
  public static final int chronometer = 2131624542;
  public static final int class_image = 2131624113;
  public static final int clip_horizontal = 2131623987;
  public static final int clip_vertical = 2131623988;
  public static final int close = 2131624151;
  public static final int collapseActionView = 2131623994;
  public static final int collapsing_toolbar = 2131624223;
  public static final int commit = 2131624416;
  public static final int company_phone = 2131624057;
  public static final int company_website = 2131624058;
  public static final int confirm_btn = 2131624620;
  public static final int confirm_pay = 2131624285;
  public static final int contact_list = 2131624471;
  public static final int contact_thum = 2131624267;
  public static final int container = 2131624536;
  public static final int content = 2131624417;
  public static final int contentPanel = 2131624022;
  public static final int content_container = 2131624470;
  public static final int content_list = 2131624384;
  public static final int cover = 2131624645;
  public static final int create_activity = 2131624062;
  public static final int create_vbranch_say = 2131624756;
  public static final int custom = 2131624028;
  public static final int customPanel = 2131624027;
  /**
   * cv_month_name (2131624412) is lower than cv_day_names (2131624413) and cv_divider
   * (2131624414), although it is declared after them.
   */
  public static final int cv_day_names = 2131624413;
  public static final int cv_divider = 2131624414;
  public static final int cv_month_name = 2131624412;
  public static final int dangjian = 2131624182;
  public static final int data_list_refresh_btn = 2131624095;
  public static final int date = 2131624325;
  public static final int dateDisplay = 2131624134;
  public static final int datePicker = 2131624189;
  public static final int day = 2131624421;
  public static final int decor_content_parent = 2131624036;
  public static final int default_activity_button = 2131624012;
  public static final int del_cache = 2131624330;
  public static final int delete_activity = 2131624680;
  public static final int delete_image = 2131624640;
  public static final int delete_image_btn = 2131624425;
  public static final int des = 2131624362;
  public static final int design_menu_item_action_area = 2131624432;
  public static final int design_menu_item_action_area_stub = 2131624431;
  public static final int design_menu_item_text = 2131624430;
  public static final int design_navigation_view = 2131624429;
  public static final int detail = 2131624738;
  public static final int detail_title = 2131624650;
  public static final int dev_name_tv = 2131624630;
  public static final int device_id = 2131624064;
  public static final int device_name = 2131624382;
  public static final int df_alipay = 2131624289;
  public static final int df_calculator = 2131624290;
  public static final int df_confirm = 2131624291;
  public static final int df_explain = 2131624309;
  public static final int df_record = 2131624292;
  public static final int dialog_button_panel = 2131624438;
  public static final int dialog_button_separator = 2131624439;
  public static final int dialog_horizontal_separator = 2131624437;
  public static final int disableHome = 2131623956;
  public static final int disagree = 2131624392;
  public static final int download_rate = 2131624366;
  public static final int download_vip_card = 2131624369;
  public static final int duesEndDate = 2131624232;
  public static final int dzb_org = 2131624228;
  public static final int editText_server = 2131624663;
  /**
   * editText_server_Port keeps a capital P, so editText_server_port would be a different,
   * undeclared name. Its value 2131624660 sits between UserName (2131624659) and server_port_text
   * (2131624661).
   */
  public static final int editText_server_Port = 2131624660;
  public static final int editText_server_password = 2131624656;
  public static final int editText_server_user = 2131624658;
  public static final int edit_department_code = 2131624074;
  public static final int edit_input_one = 2131624296;
  public static final int edit_input_three = 2131624300;
  public static final int edit_input_two = 2131624298;
  public static final int edit_query = 2131624040;
  public static final int edittext_layout = 2131624518;
  public static final int effect = 2131624242;
  public static final int effect_a = 2131624256;
  public static final int effect_b = 2131624257;
  public static final int effect_c = 2131624258;
  public static final int effect_d = 2131624259;
  public static final int email_sign_in_button = 2131624203;
  public static final int emojicon = 2131624474;
  public static final int emojicon_menu_container = 2131624513;
  public static final int empty_main = 2131624545;
  /**
   * end (2131623976) and start (2131623980) are four apart, and left and right (2131623978 and
   * 2131623979) lie between them.
   */
  public static final int end = 2131623976;
  public static final int end_padder = 2131624692;
  public static final int enterAlways = 2131623963;
  public static final int enterAlwaysCollapsed = 2131623964;
  public static final int et_cam_id = 2131624571;
  public static final int et_camera_id = 2131624553;
  public static final int et_new_pwd = 2131624435;
  public static final int et_old_pwd = 2131624434;
  public static final int et_sendmessage = 2131624519;
  public static final int event = 2131624380;
  public static final int exam = 2131624550;
  public static final int exam_des = 2131624149;
  public static final int exam_duration = 2131624148;
  public static final int exam_end_date = 2131624147;
  public static final int exam_limit = 2131624546;
  public static final int exam_name = 2131624144;
  public static final int exam_org = 2131624547;
  public static final int exam_start_date = 2131624146;
  public static final int exams_number = 2131624140;
  public static final int exitUntilCollapsed = 2131623965;
  public static final int exit_btn = 2131624337;
  public static final int expand_activities_button = 2131624010;
  public static final int expanded_menu = 2131624029;
  public static final int extend_menu = 2131624512;
  public static final int extend_menu_container = 2131624511;
  public static final int fill = 2131623968;
  public static final int fill_horizontal = 2131623989;
  public static final int fill_vertical = 2131623977;
  public static final int find_pass_answer = 2131624155;
  public static final int find_pass_ly = 2131624153;
  public static final int find_pass_question = 2131624154;
  public static final int finish_btn = 2131624705;
  public static final int fixed = 2131624003;
  public static final int fl_error_item = 2131624472;
  public static final int floating_header = 2131624526;
  public static final int footer = 2131624560;
  public static final int footer_hint = 2131624708;
  public static final int footer_hint_more = 2131624709;
  public static final int footer_loading_layout = 2131624710;
  public static final int footer_progress = 2131624711;
  public static final int forget_pass = 2131624206;
  public static final int from = 2131624636;
  public static final int fu_list_title = 2131624115;
  public static final int function_des = 2131624360;
  public static final int function_ly = 2131624548;
  public static final int get_data_error_ly = 2131624094;
  public static final int goto_main = 2131624667;
  public static final int gotu_explain = 2131624264;
  public static final int gotu_resut = 2131624265;
  public static final int graphic_dec = 2131624700;
  public static final int graphic_time = 2131624701;
  public static final int graphic_title = 2131624699;
  public static final int grds = 2131624304;
  public static final int grid = 2131623998;
  public static final int gridLayout = 2131624401;
  public static final int gridView = 2131624539;
  public static final int gridview = 2131624464;
  public static final int group_item_rlt = 2131624622;
  public static final int group_list = 2131624616;
  public static final int group_list_rlt = 2131624606;
  public static final int group_list_search_rlt = 2131624613;
  public static final int group_rlt = 2131624612;
  public static final int grouplist_search_rlt = 2131624627;
  public static final int grouplist_waitting_pb = 2131624617;
  public static final int has_train_duration = 2131624605;
  public static final int head_lastUpdatedTextView = 2131624723;
  public static final int header = 2131624124;
  public static final int header_arrow = 2131624713;
  public static final int header_hint = 2131624715;
  public static final int header_hint_more = 2131624716;
  public static final int header_image = 2131624350;
  public static final int header_ly = 2131624349;
  public static final int header_progress = 2131624714;
  public static final int header_text_layout = 2131624712;
  public static final int header_time = 2131624718;
  public static final int header_time_layout = 2131624717;
  /**
   * home (2131623940), homeAsUp (2131623957) and home_as_up (2131624097) are three separate
   * constants. Matching on one never matches the other two.
   */
  public static final int home = 2131623940;
  public static final int homeAsUp = 2131623957;
  public static final int home_as_up = 2131624097;
  public static final int hour = 2131624422;
  public static final int icon = 2131624014;
  public static final int ifRoom = 2131623995;
  public static final int im_setting_notice_head = 2131624192;
  public static final int im_shipin = 2131624759;
  public static final int im_txtbook = 2131624747;
  public static final int im_txtbook_icon = 2131624698;
  public static final int im_weixin_action_head = 2131624196;
  public static final int image = 2131624011;
  public static final int imageView = 2131624537;
  public static final int imageView1 = 2131624651;
  public static final int imageViewLayout = 2131624061;
  public static final int image_grid = 2131624126;
  public static final int imageview_sign = 2131624323;
  public static final int index = 2131624638;
  public static final int indicator = 2131624646;
  public static final int info = 2131624691;
  public static final int info_details = 2131624408;
  public static final int input_menu = 2131624466;
  public static final int introducer = 2131624229;
  public static final int is_have = 2131624405;
  public static final int issubmit = 2131624268;
  public static final int italic = 2131624000;
  public static final int item_bdds = 2131624180;
  public static final int item_dbuild = 2131624744;
  public static final int item_detail = 2131624433;
  public static final int item_detail_container = 2131624159;
  public static final int item_flow_vip = 2131624746;
  public static final int item_list = 2131624160;
  public static final int item_ly = 2131624551;
  public static final int item_side_story = 2131624745;
  public static final int item_touch_helper_previous_elevation = 2131623941;
  public static final int item_tstd = 2131624743;
  public static final int item_ybly = 2131624174;
  public static final int item_ybms = 2131624176;
  public static final int item_ybms3 = 2131624178;
  public static final int item_ybsh = 2131624172;
  public static final int ivExEc = 2131624623;
  public static final int ivIcon = 2131624625;
  public static final int iv_call_icon = 2131624499;
  public static final int iv_content = 2131624724;
  public static final int iv_expression = 2131624481;
  public static final int iv_face_checked = 2131624522;
  public static final int iv_face_normal = 2131624521;
  public static final int iv_switch_close = 2131624528;
  public static final int iv_switch_open = 2131624527;
  public static final int iv_unread_voice = 2131624502;
  public static final int iv_userhead = 2131624483;
  public static final int iv_voice = 2131624500;
  public static final int joinPartyDate = 2131624231;
  public static final int js = 2131624305;
  public static final int jwsj = 2131624104;
  public static final int label = 2131624734;
  public static final int label_chat = 2131624219;
  public static final int label_chat_ly = 2131624754;
  public static final int label_create_activity_ly = 2131624755;
  public static final int label_members_ly = 2131624753;
  public static final int label_request_user = 2131624758;
  public static final int last_watch_time = 2131624601;
  public static final int lasttitle = 2131624762;
  public static final int layout_head = 2131624053;
  public static final int ldgbzxxxpt = 2131624411;
  public static final int left = 2131623978;
  public static final int left_content = 2131624628;
  public static final int left_image = 2131624531;
  public static final int left_layout = 2131624530;
  public static final int left_name = 2131624642;
  public static final int like = 2131624403;
  public static final int line1 = 2131624688;
  public static final int line3 = 2131624690;
  public static final int linearLayout = 2131624162;
  public static final int linearlayout_attendance = 2131624320;
  public static final int linearlayout_attendance_head = 2131624317;
  public static final int list = 2131624207;
  public static final int listMode = 2131623953;
  public static final int list_itease_layout = 2131624475;
  public static final int list_item = 2131624013;
  public static final int list_web = 2131624673;
  /**
   * listview (2131623942) is in the low stretch, while list (2131624207) and list_item
   * (2131624013) are far from it. Names that look alike say nothing about how close their values
   * are.
   */
  public static final int listview = 2131623942;
  public static final int listview_alarm_activity = 2131624076;
  public static final int listview_alarm_host = 2131624080;
  public static final int listview_parent = 2131624741;
  public static final int ll_face_container = 2131624462;
  public static final int ll_js = 2131624294;
  public static final int ll_loading = 2131624492;
  public static final int ll_one = 2131624295;
  public static final int ll_three = 2131624299;
  public static final int ll_two = 2131624297;
  public static final int ll_widget = 2131624726;
  public static final int load_rate = 2131624367;
  public static final int loading = 2131624639;
  public static final int loading_layout = 2131624454;
  public static final int login = 2131624201;
  public static final int ly_dangjian = 2131624181;
  public static final int ly_dongtai = 2131624185;
  public static final int ly_gwzx = 2131624169;
  public static final int ly_jyzx = 2131624168;
  public static final int ly_picture_teach = 2131624697;
  public static final int ly_webselect_one = 2131624669;
  public static final int ly_ybds = 2131624187;
  public static final int ly_ybly = 2131624173;
  public static final int ly_ybms = 2131624175;
  public static final int ly_ybshyl = 2131624171;
  public static final int ly_ybst = 2131624179;
  public static final int ly_ybxw = 2131624177;
  public static final int ly_zbsk_czbsp = 2131624774;
  public static final int ly_zbsk_pxqd = 2131624775;
  public static final int ly_zbsk_rckq = 2131624776;
  public static final int ly_zhengwu = 2131624183;
  public static final int ly_zqzx = 2131624170;
  public static final int mVideoView = 2131624540;
  public static final int main_content = 2131624221;
  public static final int main_fragment_playback = 2131624570;
  public static final int main_search_et = 2131624619;
  public static final int main_title = 2131624114;
  public static final int manager = 2131624567;
  public static final int manager_mobile = 2131624568;
  public static final int map = 2131624770;
  public static final int map_ly = 2131624769;
  public static final int mask = 2131624648;
  public static final int media_actions = 2131624686;
  public static final int mediacontroller_file_name = 2131624678;
  public static final int mediacontroller_play_pause = 2131624674;
  public static final int mediacontroller_seekbar = 2131624677;
  public static final int mediacontroller_time_current = 2131624675;
  public static final int mediacontroller_time_total = 2131624676;
  public static final int member_count = 2131624121;
  public static final int members = 2131624122;
  public static final int message = 2131624479;
  public static final int message_list = 2131624467;
  public static final int mic_image = 2131624534;
  public static final int middle = 2131623992;
  public static final int mini = 2131623990;
  public static final int minute = 2131624423;
  public static final int month = 2131624420;
  public static final int msg_state = 2131624478;
  public static final int msg_status = 2131624503;
  public static final int multiply = 2131623982;
  public static final int my_branch_name = 2131624096;
  public static final int my_score = 2131624355;
  public static final int mycheckbox = 2131624211;
  public static final int mzpy = 2131624216;
  public static final int n_title = 2131624641;
  public static final int name = 2131624227;
  public static final int navigation_header_container = 2131624428;
  public static final int never = 2131623996;
  public static final int newpassword = 2131624108;
  public static final int news_hot_bg = 2131624632;
  public static final int news_image = 2131624633;
  public static final int news_main_title = 2131624634;
  public static final int news_time = 2131624637;
  public static final int next = 2131624143;
  public static final int next_activity = 2131624784;
  public static final int next_branch = 2131624098;
  public static final int no_data = 2131624266;
  public static final int no_data_ly = 2131624093;
  public static final int none = 2131623958;
  public static final int normal = 2131623954;
  /**
   * The np__ names use a double underscore, and single-underscore spellings are not declared.
   * np__decrement and np__increment are 2131623943 and 2131623944, but np__numberpicker_input
   * jumps to 2131624693.
   */
  public static final int np__decrement = 2131623943;
  public static final int np__increment = 2131623944;
  public static final int np__numberpicker_input = 2131624693;
  public static final int number = 2131624210;
  public static final int ok = 2131624191;
  public static final int old_password = 2131624107;
  public static final int one_fu = 2131624672;
  public static final int one_text = 2131624671;
  public static final int online_study = 2131624409;
  public static final int org_category = 2131624099;
  public static final int org_name = 2131624145;
  public static final int orgaddress = 2131624766;
  public static final int orgname = 2131624406;
  public static final int orgphone = 2131624767;
  public static final int other_branch_members = 2131624214;
  public static final int overTime = 2131624136;
  public static final int pager = 2131624158;
  public static final int parallax = 2131623970;
  public static final int parentPanel = 2131624018;
  public static final int party_add = 2131624779;
  public static final int party_date = 2131624308;
  public static final int party_explain = 2131624288;
  public static final int party_number = 2131624287;
  public static final int party_pay = 2131624217;
  public static final int party_remarks = 2131624284;
  public static final int party_username = 2131624307;
  public static final int password = 2131624202;
  public static final int pay = 2131624239;
  public static final int pay_a = 2131624244;
  public static final int pay_b = 2131624245;
  public static final int pay_c = 2131624246;
  public static final int pay_d = 2131624247;
  /**
   * pay_date_e (2131624282) is one above pay_date_s (2131624281), the reverse of their declaration
   * order.
   */
  public static final int pay_date_e = 2131624282;
  public static final int pay_date_s = 2131624281;
  public static final int pay_numbr = 2131624306;
  public static final int pay_user_name = 2131624280;
  public static final int payment_data = 2131624286;
  public static final int pb_load_local = 2131624453;
  public static final int people = 2131624635;
  public static final int percentage = 2131624493;
  public static final int person_grid_layout = 2131624696;
  public static final int personal_center = 2131624666;
  public static final int personal_dept_name = 2131624319;
  public static final int personal_portrait = 2131624318;
  public static final int phone = 2131624681;
  public static final int phone_ly = 2131624768;
  public static final int pickers = 2131624418;
  public static final int pin = 2131623971;
  public static final int play = 2131624128;
  public static final int play_back = 2131624707;
  public static final int play_real = 2131624706;
  public static final int popup_layout = 2131624385;
  public static final int popup_text = 2131624386;
  public static final int portait_control = 2131624573;
  public static final int pre = 2131624141;
  public static final int preview = 2131624562;
  public static final int primary_menu = 2131624473;
  public static final int primary_menu_container = 2131624510;
  public static final int proDate = 2131624230;
  public static final int probar = 2131624365;
  public static final int progressBar = 2131624455;
  public static final int progress_bar = 2131624486;
  public static final int progress_circular = 2131623945;
  public static final int progress_horizontal = 2131623946;
  public static final int publish_date = 2131624402;
  public static final int query = 2131624507;
  public static final int query_low_level_branch_activity = 2131624778;
  public static final int question_name = 2131624739;
  public static final int radio = 2131624032;
  public static final int real_play_rlt = 2131624610;
  public static final int recorder_start = 2131624543;
  public static final int recorder_stop = 2131624544;
  public static final int recording_hint = 2131624535;
  public static final int recyclerView = 2131624125;
  public static final int red_memory = 2131624354;
  public static final int ref = 2131624719;
  public static final int refbar = 2131624720;
  public static final int register = 2131624348;
  public static final int reply = 2131624679;
  public static final int reply_count = 2131624404;
  public static final int reply_edit = 2131624091;
  public static final int reply_edit_bg = 2131624090;
  public static final int reply_send = 2131624092;
  public static final int report = 2131624243;
  public static final int right = 2131623979;
  public static final int right_arrow = 2131624116;
  public static final int right_icon = 2131624644;
  public static final int right_image = 2131624533;
  public static final int right_layout = 2131624532;
  public static final int right_name = 2131624643;
  public static final int rl_bottom = 2131624514;
  public static final int rl_face = 2131624520;
  public static final int rl_picture = 2131624506;
  public static final int root = 2131624529;
  public static final int root_view = 2131624112;
  public static final int sakong = 2131624072;
  public static final int save_password = 2131624110;
  public static final int score = 2131624733;
  public static final int screen = 2131623983;
  public static final int scroll = 2131623966;
  public static final int scrollIndicatorDown = 2131624026;
  public static final int scrollIndicatorUp = 2131624023;
  public static final int scrollView = 2131624024;
  public static final int scrollable = 2131624004;
  /**
   * Most sdl__ values fill 2131624436 to 2131624450, except that 2131624437 to 2131624439 belong
   * to dialog_horizontal_separator, dialog_button_panel and dialog_button_separator.
   */
  public static final int sdl__button_panel = 2131624436;
  public static final int sdl__content = 2131624450;
  public static final int sdl__contentPanel = 2131624444;
  public static final int sdl__custom = 2131624441;
  public static final int sdl__customPanel = 2131624440;
  public static final int sdl__datepicker = 2131624442;
  public static final int sdl__listview = 2131624443;
  public static final int sdl__message = 2131624445;
  /**
   * The three sdl__ button constants sit far lower, at 2131623947, 2131623948 and 2131623949. Any
   * test for membership in the 2131624436–2131624450 stretch does not include them.
   */
  public static final int sdl__negative_button = 2131623947;
  public static final int sdl__neutral_button = 2131623948;
  public static final int sdl__positive_button = 2131623949;
  public static final int sdl__progress = 2131624447;
  public static final int sdl__progressPanel = 2131624446;
  public static final int sdl__title = 2131624448;
  public static final int sdl__titleDivider = 2131624449;
  public static final int search = 2131624311;
  public static final int search_badge = 2131624042;
  public static final int search_bar = 2131624041;
  public static final int search_bar_view = 2131624469;
  public static final int search_button = 2131624043;
  public static final int search_channel_cb = 2131624631;
  public static final int search_clear = 2131624508;
  public static final int search_close_btn = 2131624048;
  public static final int search_content = 2131624310;
  public static final int search_edit_frame = 2131624044;
  public static final int search_et = 2131624614;
  public static final int search_go_btn = 2131624050;
  public static final int search_mag_icon = 2131624045;
  public static final int search_no_data_tv = 2131624621;
  public static final int search_plate = 2131624046;
  public static final int search_rlt = 2131624618;
  public static final int search_src_text = 2131624047;
  public static final int search_voice_btn = 2131624051;
  public static final int sel_user = 2131624407;
  public static final int select_dialog_listview = 2131624052;
  public static final int select_ok = 2131624208;
  public static final int select_title = 2131624209;
  public static final int selected_channels_num_tv = 2131624611;
  public static final int self_info = 2131624353;
  public static final int self_info_ly = 2131624352;
  public static final int send_location = 2131624780;
  public static final int server_name_text = 2131624662;
  public static final int server_port_text = 2131624661;
  public static final int setting = 2131624752;
  public static final int setting_vbranch = 2131624787;
  public static final int share = 2131624785;
  public static final int shortcut = 2131624031;
  public static final int showCustom = 2131623959;
  public static final int showHome = 2131623960;
  public static final int showTitle = 2131623961;
  public static final int show_cache = 2131624331;
  public static final int sidebar = 2131624525;
  public static final int sign_flag = 2131624742;
  public static final int sign_in_status_image = 2131624394;
  public static final int sign_in_status_text = 2131624395;
  public static final int sign_in_time = 2131624396;
  public static final int sign_limit = 2131624393;
  public static final int sign_out_status_image = 2131624397;
  public static final int sign_out_status_text = 2131624398;
  public static final int sign_out_time = 2131624399;
  public static final int sign_text = 2131624324;
  public static final int signature = 2131624480;
  public static final int simulate = 2131624549;
  public static final int sing_in_date = 2131624736;
  public static final int sing_out_date = 2131624737;
  public static final int size = 2131624647;
  public static final int sk_ly = 2131624161;
  public static final int snackbar_action = 2131624427;
  public static final int snackbar_text = 2131624426;
  public static final int snap = 2131623967;
  public static final int sp_source = 2131624575;
  public static final int sp_video_type = 2131624576;
  public static final int spacer = 2131624017;
  public static final int split_action_bar = 2131623950;
  public static final int src_atop = 2131623984;
  public static final int src_in = 2131623985;
  public static final int src_over = 2131623986;
  public static final int sreach_list = 2131624615;
  public static final int start = 2131623980;
  public static final int status = 2131624341;
  public static final int status_bar_latest_event_content = 2131624685;
  public static final int stroke = 2131623969;
  public static final int study_book = 2131624410;
  public static final int submit = 2131624123;
  public static final int submit_area = 2131624049;
  public static final int subtitle = 2131624342;
  /**
   * sum_a to sum_d (2131624260 to 2131624263) follow right after effect_d (2131624259). That
   * closes the run of five lettered sets that starts at pay_a.
   */
  public static final int sum_a = 2131624260;
  public static final int sum_b = 2131624261;
  public static final int sum_c = 2131624262;
  public static final int sum_d = 2131624263;
  public static final int sv_player = 2131624572;
  public static final int switch_btn = 2131624541;
  public static final int system_setting = 2131624361;
  public static final int tabMode = 2131623955;
  public static final int tabs = 2131624235;
  public static final int tel = 2131624101;
  public static final int text = 2131624460;
  public static final int text2 = 2131624689;
  public static final int textSpacerNoButtons = 2131624025;
  public static final int textView = 2131624456;
  public static final int textView1 = 2131624065;
  public static final int textView2 = 2131624067;
  public static final int textView3 = 2131624069;
  public static final int textView6 = 2131624063;
  public static final int text_title = 2131624054;
  public static final int textview_date = 2131624321;
  public static final int textview_time = 2131624322;
  public static final int three_title = 2131624665;
  public static final int thumb = 2131624735;
  public static final int time = 2131624378;
  public static final int timePicker = 2131624704;
  public static final int timeline_area = 2131624559;
  public static final int timestamp = 2131624482;
  public static final int title = 2131624015;
  public static final int title_bar = 2131624465;
  public static final int title_branch_study = 2131624220;
  public static final int title_center = 2131624765;
  public static final int title_img = 2131624608;
  public static final int title_lay = 2131624607;
  public static final int title_template = 2131624020;
  public static final int title_txt = 2131624609;
  public static final int title_xfcj = 2131624218;
  public static final int toolbar = 2131624225;
  public static final int top = 2131623981;
  public static final int topPanel = 2131624019;
  public static final int tourist = 2131624205;
  public static final int train_date = 2131624695;
  public static final int train_end_date = 2131624564;
  public static final int train_limit_date = 2131624604;
  public static final int train_location = 2131624565;
  public static final int train_required = 2131624569;
  public static final int train_start_date = 2131624563;
  public static final int train_teacher = 2131624566;
  public static final int train_title = 2131624603;
  public static final int tvText = 2131624626;
  /**
   * tv_ack (2131624504) and tv_delivered (2131624505) sit right above msg_status (2131624503), far
   * from the other tv_ constants such as tv_title (2131624722).
   */
  public static final int tv_ack = 2131624504;
  public static final int tv_aqsc = 2131624165;
  public static final int tv_bmfw = 2131624163;
  public static final int tv_bxrx = 2131624164;
  public static final int tv_chatcontent = 2131624491;
  public static final int tv_delivered = 2131624505;
  public static final int tv_excute_result = 2131624555;
  public static final int tv_file_name = 2131624487;
  public static final int tv_file_size = 2131624488;
  public static final int tv_file_state = 2131624489;
  public static final int tv_hdtp = 2131624167;
  public static final int tv_length = 2131624501;
  public static final int tv_location = 2131624490;
  public static final int tv_read_filename = 2131624748;
  public static final int tv_record_file_index = 2131624729;
  public static final int tv_record_file_size = 2131624730;
  public static final int tv_record_id = 2131624728;
  public static final int tv_record_info_id = 2131624727;
  public static final int tv_record_source = 2131624731;
  public static final int tv_record_type = 2131624732;
  public static final int tv_result = 2131624552;
  public static final int tv_setting_notice_detail_from = 2131624313;
  public static final int tv_setting_notice_detail_time = 2131624314;
  public static final int tv_setting_notice_detail_titile = 2131624312;
  public static final int tv_setting_notice_from = 2131624194;
  public static final int tv_setting_notice_time = 2131624195;
  public static final int tv_setting_notice_titile = 2131624193;
  public static final int tv_shipin = 2131624760;
  public static final int tv_title = 2131624722;
  public static final int tv_txtbook = 2131624749;
  public static final int tv_userid = 2131624484;
  public static final int tv_weixin_action_from = 2131624199;
  public static final int tv_weixin_action_time = 2131624198;
  public static final int tv_weixin_action_titile = 2131624197;
  public static final int tv_weixin_detail_from = 2131624368;
  public static final int tv_weixin_detail_time = 2131624339;
  public static final int tv_weixin_detail_titile = 2131624338;
  public static final int tv_zxzf = 2131624166;
  public static final int txt_name = 2131624655;
  public static final int txt_size = 2131624750;
  public static final int type = 2131624376;
  public static final int type_alarm = 2131624070;
  public static final int unread_msg_number = 2131624477;
  public static final int up = 2131623951;
  public static final int update = 2131624156;
  public static final int update_pass = 2131624358;
  public static final int update_pass_protect = 2131624359;
  public static final int useLogo = 2131623962;
  public static final int userGridLayout = 2131624757;
  public static final int userName = 2131624351;
  /**
   * user_org_name is 2131624273, and user_a to user_d follow at 2131624274 to 2131624277, just
   * after btn_d (2131624272).
   */
  public static final int user_a = 2131624274;
  public static final int user_account = 2131624152;
  public static final int user_b = 2131624275;
  public static final int user_c = 2131624276;
  public static final int user_d = 2131624277;
  public static final int user_id_card = 2131624347;
  public static final int user_image = 2131624237;
  public static final int user_name = 2131624238;
  public static final int user_org_name = 2131624273;
  public static final int user_pay_number = 2131624283;
  public static final int user_phone = 2131624343;
  public static final int user_pwd = 2131624344;
  public static final int user_pwd_confirm = 2131624345;
  public static final int user_r_name = 2131624346;
  public static final int user_register = 2131624204;
  public static final int user_type = 2131624293;
  public static final int username = 2131624200;
  /**
   * vPager (2131624463), viewpager (2131624236) and pager (2131624158) are three distinct values.
   */
  public static final int vPager = 2131624463;
  public static final int v_num = 2131624390;
  public static final int vbranch_des = 2131624120;
  public static final int vbranch_icon = 2131624119;
  public static final int vbranch_name = 2131624118;
  public static final int version = 2131624334;
  public static final int video_channal_name = 2131624066;
  public static final int video_data_area = 2131624538;
  public static final int video_des = 2131624133;
  public static final int video_duartion = 2131624131;
  public static final int video_icon = 2131624278;
  public static final int video_icon_v = 2131624127;
  public static final int video_number = 2131624602;
  public static final int video_push_time = 2131624132;
  public static final int video_time = 2131624694;
  public static final int video_title = 2131624130;
  public static final int view_offset_helper = 2131623952;
  public static final int viewflow = 2131624137;
  public static final int viewpager = 2131624236;
  public static final int voice_recorder = 2131624468;
  public static final int vote_report = 2131624370;
  public static final int vote_start = 2131624761;
  public static final int wait_bar = 2131624763;
  public static final int wait_tv = 2131624764;
  /**
   * webView (2131624157) and webview (2131624371) differ only by one capital letter, so each
   * reference must use the exact case.
   */
  public static final int webView = 2131624157;
  public static final int web_select_head_image = 2131624670;
  public static final int webview = 2131624371;
  public static final int welcome_image = 2131624373;
  public static final int withText = 2131623997;
  public static final int work = 2131624241;
  public static final int work_a = 2131624252;
  public static final int work_b = 2131624253;
  public static final int work_c = 2131624254;
  public static final int work_d = 2131624255;
  public static final int wrap_content = 2131624005;
  public static final int wv_setting_notice = 2131624315;
  public static final int wv_weixin = 2131624340;
  public static final int wxdt = 2131624186;
  public static final int xcwy = 2131624106;
  public static final int yanglbx = 2131624301;
  public static final int yb_username = 2131624771;
  public static final int yb_userphone = 2131624772;
  public static final int ybds = 2131624188;
  public static final int ybzw = 2131624184;
  /**
   * The date and time constants run consecutively in calendar order: pickers 2131624418, year
   * 2131624419, month 2131624420, day 2131624421, hour 2131624422, minute 2131624423 and
   * calendar_view 2131624424. Their names are spread across the class.
   */
  public static final int year = 2131624419;
  public static final int yilbx = 2131624302;
  /**
   * zb_fushuji (2131624234), zb_shuji (2131624233), zbfsj (2131624103) and zbsj (2131624102) are
   * four separate constants. Look-alike names here do not share values.
   */
  public static final int zb_fushuji = 2131624234;
  public static final int zb_shuji = 2131624233;
  public static final int zbfsj = 2131624103;
  public static final int zbsj = 2131624102;
  public static final int zynj = 2131624303;
  /**
   * The last declared constant is not the largest. zzwy holds 2131624105, while setting_vbranch
   * holds the maximum, 2131624787, so the declaration order gives no bound on the values.
   */
  public static final int zzwy = 2131624105;
}
