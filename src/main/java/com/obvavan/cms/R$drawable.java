/*
 * Maps each drawable name to a fixed int resource ID, so code can pass a name such as bg_splash
 * where Android APIs expect a drawable reference. The class holds no state and has no methods;
 * every member is a public static final int that other code reads directly. Each value packs three
 * fields into 32 bits: the top byte is 0x7f, the next byte is 0x08, and the low 16 bits are an
 * entry index that differs for every name. The fields are listed in ascending ID order, and that
 * order also follows the names alphabetically.
 */
package com.obvavan.cms;

/**
 * Being final with only a private constructor, the type can be neither subclassed nor instantiated
 * from outside, so its only use is reading its constants. Every field is a compile-time constant,
 * so Java copies the number into each class that reads it at compile time. If a value here changes
 * and the reading classes are not recompiled, they keep the old number.
 */
public final class R$drawable {
  /**
   * The low 16 bits of 0x7f08007a are 0x007a, which is 122 in decimal, and no ID in this class has
   * a smaller index. Every value starts with 0x7f, so the sign bit is clear and all IDs are
   * positive ints. None is 0, the value Android resource APIs treat as no resource.
   */
  public static final int bg_black_corner4 = 0x7f08007a;

  public static final int bg_black_corner4_2 = 0x7f08007b;

  public static final int bg_black_corner8 = 0x7f08007c;

  public static final int bg_blue_corner2 = 0x7f08007d;

  public static final int bg_blue_corner8 = 0x7f08007e;

  /**
   * The IDs rise but skip values: bg_blue_corner8 is 0x7f08007e and bg_gradation1 is 0x7f080080, a
   * step of 2. Code must never find a neighbouring drawable by adding 1 to an ID; it has to name
   * the constant it wants.
   */
  public static final int bg_gradation1 = 0x7f080080;

  public static final int bg_gradation2 = 0x7f080081;

  public static final int bg_gradation3 = 0x7f080082;

  public static final int bg_gradation4 = 0x7f080083;

  /**
   * Another skip appears here: bg_gray_corner12 is 0x7f080084 and bg_gray_corner2_1 is 0x7f080086.
   * The ordering is by name as text, so corner12 sorts before corner2_1 even though 12 is the
   * larger number.
   */
  public static final int bg_gray_corner12 = 0x7f080084;

  public static final int bg_gray_corner2_1 = 0x7f080086;

  public static final int bg_gray_corner2_2 = 0x7f080087;

  public static final int bg_gray_corner2_3 = 0x7f080088;

  public static final int bg_gray_corner4 = 0x7f080089;

  public static final int bg_gray_corner8_1 = 0x7f08008a;

  public static final int bg_gray_corner8_2 = 0x7f08008b;

  public static final int bg_gray_corner8_3 = 0x7f08008c;

  public static final int bg_green_corner12 = 0x7f08008d;

  public static final int bg_green_corner2 = 0x7f08008e;

  public static final int bg_green_corner8 = 0x7f08008f;

  public static final int bg_grey_corner4 = 0x7f080090;

  public static final int bg_grey_corner96 = 0x7f080091;

  /**
   * bg_line (0x7f080092) sits between the grey and orange entries only because of its name. The
   * bg_ prefix groups entries by name alone and implies nothing about a shared range.
   */
  public static final int bg_line = 0x7f080092;

  public static final int bg_orange_corner2 = 0x7f080093;

  /**
   * bg_orange_corner2 is 0x7f080093 and bg_orange_corner8 is 0x7f080096, a step of 3. Names that
   * differ only in a suffix can still be several indices apart.
   */
  public static final int bg_orange_corner8 = 0x7f080096;

  public static final int bg_orange_corner96 = 0x7f080097;

  /**
   * The purple entries from 0x7f080098 through bg_red_corner8 at 0x7f0800a2 run without a gap,
   * eleven IDs in a row. Even so, code should not count on that run holding; each name must be
   * used on its own.
   */
  public static final int bg_purple_corner15 = 0x7f080098;

  public static final int bg_purple_corner2_1 = 0x7f080099;

  public static final int bg_purple_corner2_2 = 0x7f08009a;

  public static final int bg_purple_corner3 = 0x7f08009b;

  public static final int bg_purple_corner8_1 = 0x7f08009c;

  public static final int bg_purple_corner8_2 = 0x7f08009d;

  public static final int bg_purple_corner96_1 = 0x7f08009e;

  public static final int bg_purple_corner96_2 = 0x7f08009f;

  public static final int bg_purple_halfcorner8 = 0x7f0800a0;

  public static final int bg_red_corner2 = 0x7f0800a1;

  public static final int bg_red_corner8 = 0x7f0800a2;

  /**
   * bg_splash (0x7f0800a3) follows the same format as its neighbours. Its value is no different in
   * kind from the corner entries around it; only the name sets it apart.
   */
  public static final int bg_splash = 0x7f0800a3;

  public static final int bg_white_corner15 = 0x7f0800a4;

  public static final int bg_white_corner15_2 = 0x7f0800a5;

  /**
   * bg_white_corner15_2 is 0x7f0800a5 and bg_white_corner8 is 0x7f0800ab, a step of 6. This is one
   * of the larger jumps within a single prefix group.
   */
  public static final int bg_white_corner8 = 0x7f0800ab;

  public static final int bg_white_corner96 = 0x7f0800ac;

  /**
   * bg_white_corner96 is 0x7f0800ac and bg_white_half_corner15 is 0x7f0800af, a step of 3. This is
   * another reminder that the IDs are unique but not dense.
   */
  public static final int bg_white_half_corner15 = 0x7f0800af;

  public static final int bg_white_half_corner8 = 0x7f0800b0;

  public static final int bg_white_purple_edge_corner15 = 0x7f0800b1;

  public static final int bg_white_purple_frame2 = 0x7f0800b2;

  /**
   * bg_white_purple_frame2 ends at 0x7f0800b2 and cms_select_tvb1 begins at 0x7f0800bf, a step of
   * 13. The three cms_select_tvb IDs that follow are consecutive: 0xbf, 0xc0 and 0xc1.
   */
  public static final int cms_select_tvb1 = 0x7f0800bf;

  public static final int cms_select_tvb2 = 0x7f0800c0;

  public static final int cms_select_tvb3 = 0x7f0800c1;

  /**
   * From cms_select_tvb3 at 0x7f0800c1 to ic_about_cms at 0x7f0800de is a step of 0x1d, which is
   * 29. The ic_ names start here and run up to 0x7f080282.
   */
  public static final int ic_about_cms = 0x7f0800de;

  /**
   * The ic_account entries run without a gap from 0x7f0800df to 0x7f0800ed. Pairs such as
   * ic_account_private and ic_account_private_no are two separate IDs, and code picks one of them
   * by name.
   */
  public static final int ic_account_access = 0x7f0800df;

  public static final int ic_account_account = 0x7f0800e0;

  public static final int ic_account_first = 0x7f0800e1;

  public static final int ic_account_private = 0x7f0800e2;

  public static final int ic_account_private_no = 0x7f0800e3;

  public static final int ic_account_return_we = 0x7f0800e4;

  public static final int ic_account_saas = 0x7f0800e5;

  public static final int ic_account_saas_no = 0x7f0800e6;

  public static final int ic_account_scan1 = 0x7f0800e7;

  public static final int ic_account_scan2 = 0x7f0800e8;

  public static final int ic_account_services = 0x7f0800e9;

  public static final int ic_account_steps1 = 0x7f0800ea;

  public static final int ic_account_steps2 = 0x7f0800eb;

  public static final int ic_account_steps3 = 0x7f0800ec;

  public static final int ic_account_url = 0x7f0800ed;

  /**
   * ic_account_url is 0x7f0800ed and ic_alarm_black is 0x7f0800ef, a step of 2. Every ic_alarm ID
   * from here to ic_alarm_type at 0x7f080101 is consecutive.
   */
  public static final int ic_alarm_black = 0x7f0800ef;

  public static final int ic_alarm_device = 0x7f0800f0;

  public static final int ic_alarm_explain = 0x7f0800f1;

  public static final int ic_alarm_firm = 0x7f0800f2;

  public static final int ic_alarm_group = 0x7f0800f3;

  public static final int ic_alarm_line_principal = 0x7f0800f4;

  public static final int ic_alarm_line_principal2 = 0x7f0800f5;

  public static final int ic_alarm_line_secondary = 0x7f0800f6;

  public static final int ic_alarm_line_secondary2 = 0x7f0800f7;

  public static final int ic_alarm_line_severity = 0x7f0800f8;

  public static final int ic_alarm_line_severity2 = 0x7f0800f9;

  public static final int ic_alarm_line_warn = 0x7f0800fa;

  public static final int ic_alarm_line_warn2 = 0x7f0800fb;

  public static final int ic_alarm_location = 0x7f0800fc;

  public static final int ic_alarm_name = 0x7f0800fd;

  public static final int ic_alarm_purple = 0x7f0800fe;

  public static final int ic_alarm_state = 0x7f0800ff;

  public static final int ic_alarm_time = 0x7f080100;

  public static final int ic_alarm_type = 0x7f080101;

  /**
   * The ic_all entries start at 0x7f080102. Within this group ic_all_calendar is 0x7f080109 and
   * ic_all_check_solid is 0x7f08010c, a step of 3.
   */
  public static final int ic_all_add1 = 0x7f080102;

  public static final int ic_all_add2 = 0x7f080103;

  public static final int ic_all_arrow_bg = 0x7f080104;

  public static final int ic_all_arrow_lower_black = 0x7f080105;

  public static final int ic_all_arrow_right_black = 0x7f080106;

  public static final int ic_all_arrow_right_down = 0x7f080107;

  public static final int ic_all_back = 0x7f080108;

  public static final int ic_all_calendar = 0x7f080109;

  public static final int ic_all_check_solid = 0x7f08010c;

  public static final int ic_all_close = 0x7f08010d;

  public static final int ic_all_close_black = 0x7f08010e;

  public static final int ic_all_cms = 0x7f08010f;

  public static final int ic_all_delete1 = 0x7f080110;

  public static final int ic_all_delete2 = 0x7f080111;

  public static final int ic_all_delete3 = 0x7f080112;

  public static final int ic_all_delete4 = 0x7f080113;

  public static final int ic_all_delete5 = 0x7f080114;

  public static final int ic_all_edit1 = 0x7f080115;

  public static final int ic_all_edit2 = 0x7f080116;

  public static final int ic_all_error1 = 0x7f080117;

  public static final int ic_all_error2 = 0x7f080118;

  public static final int ic_all_filtrate1 = 0x7f080119;

  public static final int ic_all_filtrate2 = 0x7f08011a;

  public static final int ic_all_launch1 = 0x7f08011b;

  public static final int ic_all_launch2 = 0x7f08011c;

  /**
   * ic_all_launch2 is 0x7f08011c and ic_all_msg is 0x7f08011e. Near the end of the group,
   * ic_all_succeed2 is 0x7f080128 and ic_all_warning is 0x7f08012a, each step being 2.
   */
  public static final int ic_all_msg = 0x7f08011e;

  public static final int ic_all_news = 0x7f08011f;

  public static final int ic_all_next = 0x7f080120;

  public static final int ic_all_packup1 = 0x7f080121;

  public static final int ic_all_packup2 = 0x7f080122;

  public static final int ic_all_red_dot = 0x7f080123;

  public static final int ic_all_search = 0x7f080124;

  public static final int ic_all_search2 = 0x7f080125;

  public static final int ic_all_search3 = 0x7f080126;

  public static final int ic_all_succeed2 = 0x7f080128;

  public static final int ic_all_warning = 0x7f08012a;

  public static final int ic_analyze_alarm = 0x7f08012b;

  public static final int ic_analyze_device = 0x7f08012c;

  public static final int ic_analyze_location = 0x7f08012d;

  public static final int ic_analyze_reason = 0x7f08012e;

  /**
   * ic_analyze_reason is 0x7f08012e and ic_customer_grade is 0x7f080145, a step of 0x17, which is
   * 23. It is one of the larger gaps among the ic_ names.
   */
  public static final int ic_customer_grade = 0x7f080145;

  public static final int ic_customer_grade_grey = 0x7f080146;

  public static final int ic_customer_grade_yellow = 0x7f080147;

  /**
   * The 21 ic_device_basis IDs are consecutive, from 0x7f080148 to 0x7f08015c; 0x15c minus 0x148
   * is 0x14, or 20, plus one for the first entry. The order inside the run is alphabetical, so
   * contact comes first and wan_ip last.
   */
  public static final int ic_device_basis_contact = 0x7f080148;

  public static final int ic_device_basis_describe = 0x7f080149;

  public static final int ic_device_basis_edit = 0x7f08014a;

  public static final int ic_device_basis_firm = 0x7f08014b;

  public static final int ic_device_basis_go_live = 0x7f08014c;

  public static final int ic_device_basis_hardware = 0x7f08014d;

  public static final int ic_device_basis_lan = 0x7f08014e;

  public static final int ic_device_basis_location = 0x7f08014f;

  public static final int ic_device_basis_mac = 0x7f080150;

  public static final int ic_device_basis_model = 0x7f080151;

  public static final int ic_device_basis_nat = 0x7f080152;

  public static final int ic_device_basis_olt = 0x7f080153;

  public static final int ic_device_basis_pon = 0x7f080154;

  public static final int ic_device_basis_pots = 0x7f080155;

  public static final int ic_device_basis_sn = 0x7f080156;

  public static final int ic_device_basis_software = 0x7f080157;

  public static final int ic_device_basis_stun = 0x7f080158;

  public static final int ic_device_basis_subnet = 0x7f080159;

  public static final int ic_device_basis_time = 0x7f08015a;

  public static final int ic_device_basis_wan = 0x7f08015b;

  public static final int ic_device_basis_wan_ip = 0x7f08015c;

  /**
   * The ic_device entries continue with no gap from 0x7f08015d up to ic_device_user at 0x7f0801bf.
   * Because sorting is by text, entries such as ic_device_bg and ic_device_black fall between the
   * basis and config groups.
   */
  public static final int ic_device_bg = 0x7f08015d;

  public static final int ic_device_black = 0x7f08015e;

  public static final int ic_device_config_catv = 0x7f08015f;

  public static final int ic_device_config_ip_host = 0x7f080160;

  public static final int ic_device_config_tr069 = 0x7f080161;

  public static final int ic_device_config_voip = 0x7f080162;

  public static final int ic_device_config_wan = 0x7f080163;

  public static final int ic_device_config_wifi = 0x7f080164;

  public static final int ic_device_config_wifi_optimize = 0x7f080165;

  public static final int ic_device_config_wifi_velocity = 0x7f080166;

  public static final int ic_device_day = 0x7f080167;

  public static final int ic_device_diagnosis_abnormal = 0x7f080168;

  public static final int ic_device_diagnosis_abnormal2 = 0x7f080169;

  public static final int ic_device_diagnosis_catv = 0x7f08016a;

  public static final int ic_device_diagnosis_chonqi = 0x7f08016b;

  public static final int ic_device_diagnosis_dhcp = 0x7f08016c;

  public static final int ic_device_diagnosis_down = 0x7f08016d;

  public static final int ic_device_diagnosis_huifu = 0x7f08016e;

  public static final int ic_device_diagnosis_lan = 0x7f08016f;

  public static final int ic_device_diagnosis_line = 0x7f080170;

  public static final int ic_device_diagnosis_no = 0x7f080171;

  public static final int ic_device_diagnosis_normal = 0x7f080172;

  public static final int ic_device_diagnosis_normal2 = 0x7f080173;

  public static final int ic_device_diagnosis_ok = 0x7f080174;

  public static final int ic_device_diagnosis_ping = 0x7f080175;

  public static final int ic_device_diagnosis_port = 0x7f080176;

  public static final int ic_device_diagnosis_receive2 = 0x7f080177;

  public static final int ic_device_diagnosis_send = 0x7f080178;

  public static final int ic_device_diagnosis_ssid = 0x7f080179;

  public static final int ic_device_diagnosis_success = 0x7f08017a;

  public static final int ic_device_diagnosis_temperature = 0x7f08017b;

  public static final int ic_device_diagnosis_up = 0x7f08017c;

  public static final int ic_device_diagnosis_warning = 0x7f08017d;

  public static final int ic_device_diagnosis_wifi = 0x7f08017e;

  public static final int ic_device_diagnosis_wifi2 = 0x7f08017f;

  public static final int ic_device_diagnosis_xiugai = 0x7f080180;

  public static final int ic_device_diagnosis_yewu = 0x7f080181;

  public static final int ic_device_download = 0x7f080182;

  public static final int ic_device_ip_host = 0x7f080183;

  public static final int ic_device_offline = 0x7f080184;

  public static final int ic_device_olt = 0x7f080185;

  public static final int ic_device_olt_add = 0x7f080186;

  /**
   * Each _off name has its own ID, one above its partner. For example ic_device_omci_network_black
   * is 0x7f080187 and ic_device_omci_network_black_off is 0x7f080188. Switching between them means
   * passing the other constant, not changing a flag.
   */
  public static final int ic_device_omci_network_black = 0x7f080187;

  public static final int ic_device_omci_network_black_off = 0x7f080188;

  public static final int ic_device_omci_network_grey = 0x7f080189;

  public static final int ic_device_omci_network_grey_off = 0x7f08018a;

  public static final int ic_device_omci_restart = 0x7f08018b;

  public static final int ic_device_omci_restart_off = 0x7f08018c;

  public static final int ic_device_online = 0x7f08018d;

  public static final int ic_device_onu = 0x7f08018e;

  public static final int ic_device_onu_hgu = 0x7f08018f;

  public static final int ic_device_onu_hgu_no = 0x7f080190;

  public static final int ic_device_onu_sfu = 0x7f080191;

  public static final int ic_device_onu_sfu_no = 0x7f080192;

  public static final int ic_device_purple = 0x7f080193;

  public static final int ic_device_rotate = 0x7f080194;

  public static final int ic_device_scan = 0x7f080195;

  public static final int ic_device_select = 0x7f080196;

  public static final int ic_device_speed_all = 0x7f080197;

  public static final int ic_device_speed_jump = 0x7f080198;

  public static final int ic_device_speed_lan = 0x7f080199;

  public static final int ic_device_speed_prompt = 0x7f08019a;

  public static final int ic_device_speed_wan = 0x7f08019b;

  /**
   * The ic_device_status IDs run from 0x7f08019c to 0x7f0801bc. Pairs such as
   * ic_device_status_wifi (0x7f0801bb) and ic_device_status_wifi_no (0x7f0801bc) sit next to each
   * other only because the names sort together.
   */
  public static final int ic_device_status_allocation = 0x7f08019c;

  public static final int ic_device_status_catv = 0x7f08019d;

  public static final int ic_device_status_catv_no = 0x7f08019e;

  public static final int ic_device_status_cpu = 0x7f08019f;

  public static final int ic_device_status_current = 0x7f0801a0;

  public static final int ic_device_status_diagnosis = 0x7f0801a1;

  public static final int ic_device_status_distance = 0x7f0801a2;

  public static final int ic_device_status_distance_off = 0x7f0801a3;

  public static final int ic_device_status_download1 = 0x7f0801a4;

  public static final int ic_device_status_download2 = 0x7f0801a5;

  public static final int ic_device_status_internet = 0x7f0801a6;

  public static final int ic_device_status_internet_no = 0x7f0801a7;

  public static final int ic_device_status_interval = 0x7f0801a8;

  public static final int ic_device_status_lan = 0x7f0801a9;

  public static final int ic_device_status_lan_no = 0x7f0801aa;

  public static final int ic_device_status_memory = 0x7f0801ab;

  public static final int ic_device_status_network = 0x7f0801ac;

  public static final int ic_device_status_network_off = 0x7f0801ad;

  public static final int ic_device_status_olt = 0x7f0801ae;

  public static final int ic_device_status_olt_off = 0x7f0801af;

  public static final int ic_device_status_phone = 0x7f0801b0;

  public static final int ic_device_status_phone_no = 0x7f0801b1;

  public static final int ic_device_status_ping = 0x7f0801b2;

  public static final int ic_device_status_pointer = 0x7f0801b3;

  public static final int ic_device_status_speed = 0x7f0801b4;

  public static final int ic_device_status_tracert = 0x7f0801b5;

  public static final int ic_device_status_upload1 = 0x7f0801b6;

  public static final int ic_device_status_upload2 = 0x7f0801b7;

  public static final int ic_device_status_voip = 0x7f0801b8;

  public static final int ic_device_status_voip_no = 0x7f0801b9;

  public static final int ic_device_status_voltage = 0x7f0801ba;

  public static final int ic_device_status_wifi = 0x7f0801bb;

  public static final int ic_device_status_wifi_no = 0x7f0801bc;

  public static final int ic_device_tr069 = 0x7f0801bd;

  public static final int ic_device_upload = 0x7f0801be;

  public static final int ic_device_user = 0x7f0801bf;

  /**
   * ic_device_user is 0x7f0801bf and ic_eye_close2 is 0x7f0801c0, with no gap. ic_eye_open2 then
   * jumps to 0x7f0801c3, a step of 3.
   */
  public static final int ic_eye_close2 = 0x7f0801c0;

  public static final int ic_eye_open2 = 0x7f0801c3;

  public static final int ic_home_black = 0x7f0801c6;

  public static final int ic_home_purple = 0x7f0801c7;

  /**
   * ic_home_purple is 0x7f0801c7, ic_launcher_foreground is 0x7f0801c9, and ic_main_alarm is
   * 0x7f0801cd. The steps here are 2 and 4.
   */
  public static final int ic_launcher_foreground = 0x7f0801c9;

  /**
   * The ic_main IDs are consecutive from 0x7f0801cd to 0x7f0801e3. Names that end in a shared
   * word, such as principal, secondary and severity, appear both as line variants and as plain
   * variants, each with its own ID.
   */
  public static final int ic_main_alarm = 0x7f0801cd;

  public static final int ic_main_analyze = 0x7f0801ce;

  public static final int ic_main_bg = 0x7f0801cf;

  public static final int ic_main_circular_deploy = 0x7f0801d0;

  public static final int ic_main_circular_no = 0x7f0801d1;

  public static final int ic_main_circular_online = 0x7f0801d2;

  public static final int ic_main_line_no = 0x7f0801d3;

  public static final int ic_main_line_principal = 0x7f0801d4;

  public static final int ic_main_line_secondary = 0x7f0801d5;

  public static final int ic_main_line_severity = 0x7f0801d6;

  public static final int ic_main_manage = 0x7f0801d7;

  public static final int ic_main_olt = 0x7f0801d8;

  public static final int ic_main_onu = 0x7f0801d9;

  public static final int ic_main_principal = 0x7f0801da;

  public static final int ic_main_secondary = 0x7f0801db;

  public static final int ic_main_severity = 0x7f0801dc;

  public static final int ic_main_sorting = 0x7f0801dd;

  public static final int ic_main_trend = 0x7f0801de;

  public static final int ic_main_user_grey = 0x7f0801df;

  public static final int ic_main_user_orange = 0x7f0801e0;

  public static final int ic_main_user_package = 0x7f0801e1;

  public static final int ic_main_user_purple = 0x7f0801e2;

  public static final int ic_main_user_trends = 0x7f0801e3;

  /**
   * The ic_message IDs fill 0x7f0801e4 to 0x7f0801e8 in a row. ic_olt_current then starts at
   * 0x7f0801ef, a step of 7.
   */
  public static final int ic_message_delete = 0x7f0801e4;

  public static final int ic_message_loss = 0x7f0801e5;

  public static final int ic_message_new = 0x7f0801e6;

  public static final int ic_message_package = 0x7f0801e7;

  public static final int ic_message_read = 0x7f0801e8;

  public static final int ic_olt_current = 0x7f0801ef;

  public static final int ic_olt_device_bg = 0x7f0801f0;

  public static final int ic_olt_electric_duplex = 0x7f0801f1;

  public static final int ic_olt_electric_flow_control = 0x7f0801f2;

  public static final int ic_olt_electric_rate = 0x7f0801f3;

  public static final int ic_olt_fan_abnormal = 0x7f0801f4;

  public static final int ic_olt_fan_absence = 0x7f0801f5;

  public static final int ic_olt_fan_normal = 0x7f0801f6;

  public static final int ic_olt_fan_warning = 0x7f0801f7;

  /**
   * ic_olt_fd1601s_control_panel (0x7f0801f8) sorts between ic_olt_fan_warning and
   * ic_olt_light_interval because of its name as text. It is not placed next to
   * ic_olt_panel_fd1601s_control (0x7f080203), even though the two names share most of their
   * words.
   */
  public static final int ic_olt_fd1601s_control_panel = 0x7f0801f8;

  public static final int ic_olt_light_interval = 0x7f0801f9;

  public static final int ic_olt_light_pointer = 0x7f0801fa;

  public static final int ic_olt_light_temperature_abnormal = 0x7f0801fb;

  public static final int ic_olt_light_temperature_normal = 0x7f0801fc;

  public static final int ic_olt_panel_absent = 0x7f0801fd;

  public static final int ic_olt_panel_enlarge = 0x7f0801fe;

  public static final int ic_olt_panel_explain = 0x7f0801ff;

  /**
   * The ic_olt_panel model names, such as fd1304e or fd1608s_b2, are ordinary identifiers here.
   * Digits inside a name compare as characters, so fd1608y (0x7f08020c) comes after fd1608s_b2
   * (0x7f08020b).
   */
  public static final int ic_olt_panel_fd1304e = 0x7f080200;

  public static final int ic_olt_panel_fd1304s = 0x7f080201;

  public static final int ic_olt_panel_fd1601_b1 = 0x7f080202;

  public static final int ic_olt_panel_fd1601s_control = 0x7f080203;

  public static final int ic_olt_panel_fd1602_b1 = 0x7f080204;

  public static final int ic_olt_panel_fd1604s_b0 = 0x7f080205;

  public static final int ic_olt_panel_fd1604s_b1 = 0x7f080206;

  public static final int ic_olt_panel_fd1608_gs = 0x7f080207;

  public static final int ic_olt_panel_fd1608_sn = 0x7f080208;

  public static final int ic_olt_panel_fd1608s_b0 = 0x7f080209;

  public static final int ic_olt_panel_fd1608s_b1 = 0x7f08020a;

  public static final int ic_olt_panel_fd1608s_b2 = 0x7f08020b;

  public static final int ic_olt_panel_fd1608y = 0x7f08020c;

  public static final int ic_olt_panel_fd1616_gs = 0x7f08020d;

  public static final int ic_olt_panel_fd1616_sn = 0x7f08020e;

  public static final int ic_olt_panel_fd1616s_b0 = 0x7f08020f;

  public static final int ic_olt_panel_fd1616s_b1 = 0x7f080210;

  public static final int ic_olt_panel_fd1616s_b2 = 0x7f080211;

  public static final int ic_olt_panel_fd17xx = 0x7f080212;

  public static final int ic_olt_panel_guide = 0x7f080213;

  public static final int ic_olt_panel_lamp_normal = 0x7f080214;

  public static final int ic_olt_panel_lamp_shut = 0x7f080215;

  public static final int ic_olt_panel_lamp_warning = 0x7f080216;

  /**
   * The ic_olt_panel_light and ic_olt_panel_network IDs come in sets of up, down, err or shutdown,
   * and lower or upper. Each combination has its own constant, so code that picks one from two
   * states must map those states to one of these names.
   */
  public static final int ic_olt_panel_light_access = 0x7f080217;

  public static final int ic_olt_panel_light_choice = 0x7f080218;

  public static final int ic_olt_panel_light_lower_down = 0x7f080219;

  public static final int ic_olt_panel_light_lower_err = 0x7f08021a;

  public static final int ic_olt_panel_light_lower_shutdown = 0x7f08021b;

  public static final int ic_olt_panel_light_up = 0x7f08021c;

  public static final int ic_olt_panel_light_upper_down = 0x7f08021d;

  public static final int ic_olt_panel_light_upper_err = 0x7f08021e;

  public static final int ic_olt_panel_light_upper_shutdown = 0x7f08021f;

  public static final int ic_olt_panel_lower_mouth = 0x7f080220;

  public static final int ic_olt_panel_narrow = 0x7f080221;

  public static final int ic_olt_panel_network_lower_choice = 0x7f080222;

  public static final int ic_olt_panel_network_lower_down = 0x7f080223;

  public static final int ic_olt_panel_network_lower_shutdown = 0x7f080224;

  public static final int ic_olt_panel_network_lower_up = 0x7f080225;

  public static final int ic_olt_panel_network_upper_choice = 0x7f080226;

  public static final int ic_olt_panel_network_upper_down = 0x7f080227;

  public static final int ic_olt_panel_network_upper_shutdown = 0x7f080228;

  public static final int ic_olt_panel_network_upper_up = 0x7f080229;

  public static final int ic_olt_panel_range = 0x7f08022a;

  public static final int ic_olt_panel_slot_absent = 0x7f08022b;

  public static final int ic_olt_panel_slot_bg = 0x7f08022c;

  public static final int ic_olt_panel_slot_init = 0x7f08022d;

  public static final int ic_olt_panel_slot_null = 0x7f08022e;

  public static final int ic_olt_panel_unauthorized = 0x7f08022f;

  public static final int ic_olt_panel_upper_down = 0x7f080230;

  public static final int ic_olt_panel_upper_mouth = 0x7f080231;

  public static final int ic_olt_power_abnormal = 0x7f080232;

  public static final int ic_olt_power_absence = 0x7f080233;

  public static final int ic_olt_power_normal = 0x7f080234;

  public static final int ic_olt_power_warning = 0x7f080235;

  /**
   * The four ic_olt_rate IDs, 0x7f080236 to 0x7f080239, sort as down_no, down_yes, up_no and
   * up_yes, in that order.
   */
  public static final int ic_olt_rate_down_no = 0x7f080236;

  public static final int ic_olt_rate_down_yes = 0x7f080237;

  public static final int ic_olt_rate_up_no = 0x7f080238;

  public static final int ic_olt_rate_up_yes = 0x7f080239;

  public static final int ic_olt_status_abnormal = 0x7f08023a;

  public static final int ic_olt_status_active = 0x7f08023b;

  public static final int ic_olt_status_alarm = 0x7f08023c;

  public static final int ic_olt_status_normal = 0x7f08023d;

  public static final int ic_olt_status_online = 0x7f08023e;

  public static final int ic_olt_status_warning = 0x7f08023f;

  public static final int ic_olt_time_offline = 0x7f080240;

  public static final int ic_olt_time_online = 0x7f080241;

  public static final int ic_olt_vlin_link_group = 0x7f080242;

  public static final int ic_olt_vlin_mode = 0x7f080243;

  public static final int ic_olt_vlin_native = 0x7f080244;

  public static final int ic_olt_voltage = 0x7f080245;

  /**
   * The 20 ic_omci IDs run without a gap from 0x7f080246 to 0x7f080259; 0x259 minus 0x246 is 0x13,
   * or 19, plus one. These are separate from the ic_device_omci entries, which sort under
   * ic_device.
   */
  public static final int ic_omci_active = 0x7f080246;

  public static final int ic_omci_allocation = 0x7f080247;

  public static final int ic_omci_deactive = 0x7f080248;

  public static final int ic_omci_dns = 0x7f080249;

  public static final int ic_omci_enable = 0x7f08024a;

  public static final int ic_omci_gateway = 0x7f08024b;

  public static final int ic_omci_ip = 0x7f08024c;

  public static final int ic_omci_mode = 0x7f08024d;

  public static final int ic_omci_multicast = 0x7f08024e;

  public static final int ic_omci_name = 0x7f08024f;

  public static final int ic_omci_notice = 0x7f080250;

  public static final int ic_omci_notice_interval = 0x7f080251;

  public static final int ic_omci_password = 0x7f080252;

  public static final int ic_omci_port = 0x7f080253;

  public static final int ic_omci_priority = 0x7f080254;

  public static final int ic_omci_register = 0x7f080255;

  public static final int ic_omci_server = 0x7f080256;

  public static final int ic_omci_speech = 0x7f080257;

  public static final int ic_omci_vlan = 0x7f080258;

  public static final int ic_omci_wan = 0x7f080259;

  /**
   * The ic_open IDs continue with no gap from 0x7f08025a to ic_open_sn at 0x7f080275. The _no
   * variants, such as ic_open_olt_no (0x7f080272), each sit one above their base name.
   */
  public static final int ic_open_add_check_device = 0x7f08025a;

  public static final int ic_open_add_olt = 0x7f08025b;

  public static final int ic_open_add_phone = 0x7f08025c;

  public static final int ic_open_add_set_channel = 0x7f08025d;

  public static final int ic_open_add_sign_device = 0x7f08025e;

  public static final int ic_open_add_wait_connection = 0x7f08025f;

  public static final int ic_open_channel_tutorials = 0x7f080260;

  public static final int ic_open_diagnosis_bg = 0x7f080261;

  public static final int ic_open_diagnosis_failed = 0x7f080262;

  public static final int ic_open_diagnosis_network = 0x7f080263;

  public static final int ic_open_diagnosis_receive = 0x7f080264;

  public static final int ic_open_diagnosis_report = 0x7f080265;

  public static final int ic_open_diagnosis_success = 0x7f080266;

  public static final int ic_open_diagnosis_wait = 0x7f080267;

  public static final int ic_open_flashlight_no = 0x7f080268;

  public static final int ic_open_flashlight_ok = 0x7f080269;

  public static final int ic_open_guide_qrcode = 0x7f08026a;

  public static final int ic_open_guide_wifi1 = 0x7f08026b;

  public static final int ic_open_guide_wifi2 = 0x7f08026c;

  public static final int ic_open_guide_wifi3 = 0x7f08026d;

  public static final int ic_open_guide_wifi4 = 0x7f08026e;

  public static final int ic_open_location = 0x7f08026f;

  public static final int ic_open_ok = 0x7f080270;

  public static final int ic_open_olt = 0x7f080271;

  public static final int ic_open_olt_no = 0x7f080272;

  public static final int ic_open_onu = 0x7f080273;

  public static final int ic_open_onu_no = 0x7f080274;

  public static final int ic_open_sn = 0x7f080275;

  /**
   * ic_open_sn is 0x7f080275 and ic_speed_bg is 0x7f080277, a step of 2. ic_speed_pointer follows
   * at 0x7f080278 and the ic_user group starts at 0x7f080279.
   */
  public static final int ic_speed_bg = 0x7f080277;

  public static final int ic_speed_pointer = 0x7f080278;

  public static final int ic_user_about = 0x7f080279;

  public static final int ic_user_account = 0x7f08027a;

  public static final int ic_user_black = 0x7f08027b;

  public static final int ic_user_change = 0x7f08027c;

  public static final int ic_user_eye_close = 0x7f08027d;

  public static final int ic_user_eye_open = 0x7f08027e;

  public static final int ic_user_head = 0x7f08027f;

  public static final int ic_user_notification = 0x7f080280;

  public static final int ic_user_opinion = 0x7f080281;

  public static final int ic_user_purple = 0x7f080282;

  /**
   * ic_user_purple ends the ic_ names at 0x7f080282, and selector_account_login_mode starts at
   * 0x7f0802dd. That step is 0x5b, or 91, the widest in this class.
   */
  public static final int selector_account_login_mode = 0x7f0802dd;

  public static final int selector_account_private = 0x7f0802de;

  public static final int selector_account_saas = 0x7f0802df;

  /**
   * selector_account_saas is 0x7f0802df and selector_cms_eye is 0x7f0802e7, a step of 8. The
   * selector_ IDs are ints of the same format as the bg_ and ic_ ones, so nothing in the type
   * tells one prefix from another.
   */
  public static final int selector_cms_eye = 0x7f0802e7;

  public static final int selector_customer_grade = 0x7f0802e8;

  public static final int selector_device_blue_bg = 0x7f0802e9;

  public static final int selector_device_green_bg = 0x7f0802ea;

  public static final int selector_device_online = 0x7f0802eb;

  public static final int selector_device_purple_bg = 0x7f0802ec;

  public static final int selector_device_purple_bg2 = 0x7f0802ed;

  public static final int selector_diagnostic_lan = 0x7f0802ee;

  public static final int selector_diagnostic_results = 0x7f0802ef;

  public static final int selector_diagnostic_state = 0x7f0802f0;

  public static final int selector_drawer_black = 0x7f0802f1;

  public static final int selector_drawer_grey = 0x7f0802f2;

  public static final int selector_drawer_purple = 0x7f0802f3;

  /**
   * selector_drawer_purple is 0x7f0802f3 and selector_flashlight is 0x7f0802f7, a step of 4. From
   * selector_flashlight through tab_user, 42 IDs follow with no gap, from 0x7f0802f7 to
   * 0x7f080320.
   */
  public static final int selector_flashlight = 0x7f0802f7;

  public static final int selector_olt_fan = 0x7f0802f8;

  public static final int selector_olt_power = 0x7f0802f9;

  public static final int selector_olt_running_state = 0x7f0802fa;

  public static final int selector_olt_temperature = 0x7f0802fb;

  public static final int selector_olt_temperature_bg = 0x7f0802fc;

  public static final int selector_omci_active = 0x7f0802fd;

  public static final int selector_omci_network_black = 0x7f0802fe;

  public static final int selector_omci_network_grey = 0x7f0802ff;

  public static final int selector_omci_restart = 0x7f080300;

  public static final int selector_open_olt = 0x7f080301;

  public static final int selector_open_onu = 0x7f080302;

  public static final int selector_panel = 0x7f080303;

  public static final int selector_panel_lamp_alm = 0x7f080304;

  public static final int selector_panel_lamp_normal = 0x7f080305;

  public static final int selector_panel_light = 0x7f080306;

  public static final int selector_panel_network_lower = 0x7f080307;

  public static final int selector_panel_network_upper = 0x7f080308;

  public static final int selector_rate_down = 0x7f080309;

  public static final int selector_rate_up = 0x7f08030a;

  public static final int selector_state_catv = 0x7f08030b;

  public static final int selector_state_distance = 0x7f08030c;

  public static final int selector_state_internet = 0x7f08030d;

  public static final int selector_state_lan = 0x7f08030e;

  public static final int selector_state_olt = 0x7f08030f;

  public static final int selector_state_phone = 0x7f080310;

  public static final int selector_state_router1 = 0x7f080311;

  public static final int selector_state_router2 = 0x7f080312;

  public static final int selector_state_router_network = 0x7f080313;

  public static final int selector_state_voip = 0x7f080314;

  public static final int selector_state_wifi = 0x7f080315;

  public static final int selector_trend_deploy = 0x7f080316;

  public static final int selector_trend_online = 0x7f080317;

  public static final int selector_trend_principal = 0x7f080318;

  public static final int selector_trend_secondary = 0x7f080319;

  public static final int selector_trend_severity = 0x7f08031a;

  public static final int selector_user_trend_orange = 0x7f08031b;

  public static final int selector_user_trend_purple = 0x7f08031c;

  /**
   * The tab_ entries come last in alphabetical order and take the highest IDs, 0x7f08031d to
   * 0x7f080320. They follow straight on from selector_user_trend_purple at 0x7f08031c.
   */
  public static final int tab_alarm = 0x7f08031d;

  public static final int tab_device = 0x7f08031e;

  public static final int tab_home = 0x7f08031f;

  /**
   * tab_user is the largest value here; its low 16 bits, 0x0320, are 800 in decimal. That is still
   * far inside the 16-bit entry range of 0 to 65535.
   */
  public static final int tab_user = 0x7f080320;

  /**
   * Because this constructor is private and no member creates an instance, R$drawable is never
   * instantiated. Callers read the fields as R$drawable.name with no object.
   */
  private R$drawable() {}
}
