package com.david.common;

public final class R {
    public static final class anim {
        public static final int anim_enter_b = 2130771980;

        public static final int anim_enter_t = 2130771981;

        public static final int anim_exit_b = 2130771982;

        public static final int anim_exit_t = 2130771983;

        public static final int anim_rotate = 2130771984;

        public static final int anim_rotate_music = 2130771985;

        public static final int slide_up_down = 2130772029;

        private anim() {
        }
    }

    public static final class attr {
        public static final int awv_centerTextColor = 2130968655;

        public static final int awv_dividerTextColor = 2130968656;

        public static final int awv_initialPosition = 2130968657;

        public static final int awv_isCurve = 2130968658;

        public static final int awv_isLoop = 2130968659;

        public static final int awv_itemsVisibleCount = 2130968660;

        public static final int awv_lineSpace = 2130968661;

        public static final int awv_outerTextColor = 2130968662;

        public static final int awv_scaleX = 2130968663;

        public static final int awv_textSize = 2130968664;

        public static final int civ_border_color = 2130968955;

        public static final int civ_border_overlay = 2130968956;

        public static final int civ_border_width = 2130968957;

        public static final int civ_circle_background_color = 2130968958;

        public static final int civ_fill_color = 2130968959;

        public static final int currentItemPosition = 2130969098;

        public static final int endYear = 2130969185;

        public static final int halfVisibleItemCount = 2130969304;

        public static final int indicatorText = 2130969353;

        public static final int indicatorTextColor = 2130969354;

        public static final int indicatorTextSize = 2130969355;

        public static final int itemHeightSpace = 2130969368;

        public static final int itemMaximumWidthText = 2130969375;

        public static final int itemTextColor = 2130969395;

        public static final int itemTextSize = 2130969396;

        public static final int itemWidthSpace = 2130969398;

        public static final int max_size = 2130969585;

        public static final int rule_tab = 2130969777;

        public static final int sameDirectionWithParent = 2130969778;

        public static final int selectedTextColor = 2130969798;

        public static final int selectedTextSize = 2130969799;

        public static final int startYear = 2130969926;

        public static final int textGradual = 2130970048;

        public static final int wheelCurtain = 2130970173;

        public static final int wheelCurtainBorder = 2130970174;

        public static final int wheelCurtainBorderColor = 2130970175;

        public static final int wheelCurtainColor = 2130970176;

        public static final int wheelCyclic = 2130970177;

        public static final int zoomInSelectedItem = 2130970195;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_be1 = 2131099770;

        public static final int color_bk2 = 2131099771;

        public static final int color_bk4 = 2131099772;

        public static final int color_bk5 = 2131099773;

        public static final int color_bk6 = 2131099774;

        public static final int color_cdata = 2131099775;

        public static final int color_gy1 = 2131099776;

        public static final int color_gy2 = 2131099777;

        public static final int color_gy3 = 2131099778;

        public static final int color_gy4 = 2131099779;

        public static final int color_gy6 = 2131099780;

        public static final int color_gy7 = 2131099781;

        public static final int color_mr = 2131099782;

        public static final int color_n1 = 2131099783;

        public static final int color_n3 = 2131099784;

        public static final int color_n4 = 2131099785;

        public static final int color_n6 = 2131099786;

        public static final int color_n7 = 2131099787;

        public static final int color_n8 = 2131099788;

        public static final int color_oe6 = 2131099789;

        public static final int color_pe1 = 2131099790;

        public static final int color_pe2 = 2131099791;

        public static final int color_pe3 = 2131099792;

        public static final int color_pe4 = 2131099793;

        public static final int color_pe5 = 2131099794;

        public static final int color_rd1 = 2131099795;

        public static final int color_we0 = 2131099796;

        public static final int color_we1 = 2131099797;

        public static final int color_we2 = 2131099798;

        public static final int color_we4 = 2131099799;

        public static final int common_select_tvs1 = 2131099811;

        public static final int common_select_tvs2 = 2131099812;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dialog_size_button = 2131165329;

        public static final int dialog_size_content = 2131165330;

        public static final int dialog_size_title = 2131165331;

        public static final int dp_10 = 2131165334;

        public static final int dp_11 = 2131165335;

        public static final int dp_12 = 2131165336;

        public static final int dp_13 = 2131165337;

        public static final int dp_14 = 2131165338;

        public static final int dp_15 = 2131165339;

        public static final int dp_16 = 2131165340;

        public static final int dp_17 = 2131165341;

        public static final int dp_18 = 2131165342;

        public static final int dp_19 = 2131165343;

        public static final int dp_20 = 2131165344;

        public static final int dp_23 = 2131165345;

        public static final int dp_24 = 2131165346;

        public static final int dp_25 = 2131165347;

        public static final int dp_26 = 2131165348;

        public static final int dp_27 = 2131165349;

        public static final int dp_29 = 2131165350;

        public static final int dp_30 = 2131165351;

        public static final int dp_31 = 2131165352;

        public static final int dp_32 = 2131165353;

        public static final int dp_33 = 2131165354;

        public static final int dp_35 = 2131165355;

        public static final int dp_36 = 2131165356;

        public static final int dp_38 = 2131165357;

        public static final int dp_4 = 2131165358;

        public static final int dp_42 = 2131165360;

        public static final int dp_46 = 2131165361;

        public static final int dp_48 = 2131165362;

        public static final int dp_5 = 2131165363;

        public static final int dp_50 = 2131165364;

        public static final int dp_52 = 2131165365;

        public static final int dp_58 = 2131165366;

        public static final int dp_6 = 2131165367;

        public static final int dp_60 = 2131165368;

        public static final int dp_64 = 2131165369;

        public static final int dp_7 = 2131165370;

        public static final int dp_8 = 2131165371;

        public static final int dp_9 = 2131165372;

        public static final int font_size_t10 = 2131165376;

        public static final int font_size_t11 = 2131165377;

        public static final int font_size_t12 = 2131165378;

        public static final int font_size_t13 = 2131165379;

        public static final int font_size_t14 = 2131165380;

        public static final int font_size_t15 = 2131165381;

        public static final int font_size_t16 = 2131165382;

        public static final int font_size_t17 = 2131165383;

        public static final int font_size_t19 = 2131165384;

        public static final int font_size_t21 = 2131165385;

        public static final int font_size_t23 = 2131165386;

        public static final int font_size_t27 = 2131165387;

        public static final int font_size_t29 = 2131165388;

        public static final int font_size_t31 = 2131165389;

        public static final int font_size_t35 = 2131165390;

        public static final int font_size_t9 = 2131165391;

        public static final int radius_size_b8 = 2131166073;

        public static final int switch_height = 2131166083;

        public static final int switch_radius = 2131166084;

        public static final int switch_stroke = 2131166085;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_black_corner8 = 2131230844;

        public static final int bg_cdata_corner96 = 2131230847;

        public static final int bg_gray_corner2 = 2131230853;

        public static final int bg_orange_corner6b = 2131230868;

        public static final int bg_orange_corner6t = 2131230869;

        public static final int bg_white_corner16 = 2131230886;

        public static final int bg_white_corner4 = 2131230887;

        public static final int bg_white_corner6 = 2131230888;

        public static final int bg_white_corner6b = 2131230889;

        public static final int bg_white_corner6t = 2131230890;

        public static final int bg_white_edit = 2131230893;

        public static final int bg_white_edit_side = 2131230894;

        public static final int bt_md = 2131230899;

        public static final int bt_mn = 2131230900;

        public static final int bt_mp = 2131230901;

        public static final int bt_purple_corner8 = 2131230902;

        public static final int ic_add = 2131230958;

        public static final int ic_all_check_no = 2131230986;

        public static final int ic_all_check_ok = 2131230987;

        public static final int ic_all_mistake = 2131231005;

        public static final int ic_all_succeed = 2131231015;

        public static final int ic_all_warn = 2131231017;

        public static final int ic_arrow_close = 2131231024;

        public static final int ic_arrow_close2 = 2131231025;

        public static final int ic_arrow_close3 = 2131231026;

        public static final int ic_arrow_go2 = 2131231027;

        public static final int ic_arrow_open = 2131231028;

        public static final int ic_arrow_open2 = 2131231029;

        public static final int ic_arrow_open3 = 2131231030;

        public static final int ic_arrow_return_bk = 2131231031;

        public static final int ic_base_empty = 2131231032;

        public static final int ic_base_error = 2131231033;

        public static final int ic_base_network = 2131231034;

        public static final int ic_choose_no = 2131231041;

        public static final int ic_choose_ok = 2131231042;

        public static final int ic_eye_grey_close = 2131231169;

        public static final int ic_eye_grey_open = 2131231170;

        public static final int ic_eye_purple_close = 2131231172;

        public static final int ic_eye_purple_open = 2131231173;

        public static final int ic_music_player1 = 2131231213;

        public static final int ic_music_player2 = 2131231214;

        public static final int point_background = 2131231449;

        public static final int point_enable = 2131231450;

        public static final int point_normal = 2131231451;

        public static final int selector_bte1 = 2131231456;

        public static final int selector_btn_main = 2131231457;

        public static final int selector_bts1 = 2131231458;

        public static final int selector_check = 2131231459;

        public static final int selector_click1b = 2131231460;

        public static final int selector_click1c = 2131231461;

        public static final int selector_click1t = 2131231462;

        public static final int selector_edit2 = 2131231476;

        public static final int selector_eye_grey = 2131231477;

        public static final int selector_eye_purple = 2131231478;

        public static final int thumb = 2131231522;

        public static final int thumb_disabled_gray = 2131231523;

        public static final int thumb_disabled_purple = 2131231524;

        public static final int thumb_gray = 2131231525;

        public static final int thumb_purple = 2131231526;

        public static final int track = 2131231529;

        public static final int track_disabled_gray = 2131231530;

        public static final int track_disabled_purple = 2131231531;

        public static final int track_gray = 2131231532;

        public static final int track_purple = 2131231533;

        private drawable() {
        }
    }

    public static final class id {
        public static final int baseContentView = 2131296401;

        public static final int baseRootView = 2131296402;

        public static final int bt_bottom = 2131296458;

        public static final int bt_left = 2131296463;

        public static final int bt_middle = 2131296467;

        public static final int bt_right = 2131296475;

        public static final int bt_top = 2131296479;

        public static final int clickOnIV = 2131296540;

        public static final int dayPicker_layout_date = 2131296594;

        public static final int et_search = 2131296736;

        public static final int iv_content = 2131296856;

        public static final int iv_name = 2131296894;

        public static final int iv_right = 2131296919;

        public static final int iv_toast = 2131296936;

        public static final int jhTv = 2131296941;

        public static final int jhV = 2131296942;

        public static final int line = 2131296965;

        public static final int linear = 2131296974;

        public static final int linear1 = 2131296975;

        public static final int loading_tips = 2131297053;

        public static final int monthPicker_layout_date = 2131297107;

        public static final int progressBar = 2131297234;

        public static final int recycler = 2131297244;

        public static final int rootView = 2131297258;

        public static final int rv_pop_right_top = 2131297278;

        public static final int state_empty_img = 2131297379;

        public static final int state_empty_tip = 2131297380;

        public static final int state_error_img = 2131297381;

        public static final int state_error_tip = 2131297382;

        public static final int state_loading_progress = 2131297383;

        public static final int state_loading_tip = 2131297384;

        public static final int tv_content = 2131297488;

        public static final int tv_name = 2131297560;

        public static final int tv_refresh = 2131297612;

        public static final int tv_search = 2131297626;

        public static final int tv_select = 2131297630;

        public static final int tv_tip = 2131297660;

        public static final int tv_title = 2131297662;

        public static final int tv_toast = 2131297666;

        public static final int v_tab = 2131297703;

        public static final int view1 = 2131297708;

        public static final int view2 = 2131297709;

        public static final int yearPicker_layout_date = 2131297744;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_base = 2131492903;

        public static final int dialog_my = 2131492944;

        public static final int dialog_my2 = 2131492945;

        public static final int dialog_progress = 2131492946;

        public static final int float_view = 2131492947;

        public static final int item_pop_list = 2131492973;

        public static final int item_search_bar = 2131492974;

        public static final int layout_base_empty = 2131492975;

        public static final int layout_base_error = 2131492976;

        public static final int layout_base_loading = 2131492977;

        public static final int layout_date = 2131492978;

        public static final int layout_loading_view = 2131492979;

        public static final int layout_toast = 2131492980;

        public static final int pop_list = 2131493107;

        public static final int sub_list_servetext = 2131493114;

        public static final int sub_serve_text = 2131493115;

        private layout() {
        }
    }

    public static final class string {
        public static final int COMMON0001 = 2131886875;

        public static final int COMMON0002 = 2131886876;

        public static final int COMMON0003 = 2131886877;

        public static final int COMMON0004 = 2131886878;

        public static final int COMMON0005 = 2131886879;

        public static final int COMMON0006 = 2131886880;

        public static final int COMMON0007 = 2131886881;

        public static final int COMMON0008 = 2131886882;

        public static final int COMMON0009 = 2131886883;

        public static final int COMMON0010 = 2131886884;

        public static final int COMMON0011 = 2131886885;

        public static final int COMMON0012 = 2131886886;

        public static final int COMMON0013 = 2131886887;

        public static final int COMMON0014 = 2131886888;

        public static final int COMMON0015 = 2131886889;

        public static final int app_name = 2131887190;

        private string() {
        }
    }

    public static final class style {
        public static final int CB1 = 2131951910;

        public static final int CHECK = 2131951911;

        public static final int IE = 2131951923;

        public static final int LINE = 2131951924;

        public static final int LINE1 = 2131951925;

        public static final int MET1 = 2131951940;

        public static final int MET2 = 2131951941;

        public static final int MET3 = 2131951942;

        public static final int SWITCH = 2131951994;

        public static final int TB = 2131952058;

        public static final int TBK = 2131952059;

        public static final int TBK13 = 2131952060;

        public static final int TBK14 = 2131952061;

        public static final int TBK15 = 2131952062;

        public static final int TGY13 = 2131952063;

        public static final int loadingDialogTheme = 2131952794;

        public static final int myDialog = 2131952795;

        public static final int myDialog2 = 2131952796;

        public static final int share_anim_b = 2131952797;

        public static final int share_anim_t = 2131952798;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleView_civ_border_color = 0;

        public static final int CircleView_civ_border_overlay = 1;

        public static final int CircleView_civ_border_width = 2;

        public static final int CircleView_civ_circle_background_color = 3;

        public static final int CircleView_civ_fill_color = 4;

        public static final int DatePicker_halfVisibleItemCount = 0;

        public static final int DatePicker_itemHeightSpace = 1;

        public static final int DatePicker_itemTextColor = 2;

        public static final int DatePicker_itemTextSize = 3;

        public static final int DatePicker_itemWidthSpace = 4;

        public static final int DatePicker_selectedTextColor = 5;

        public static final int DatePicker_selectedTextSize = 6;

        public static final int DatePicker_textGradual = 7;

        public static final int DatePicker_wheelCurtain = 8;

        public static final int DatePicker_wheelCurtainBorder = 9;

        public static final int DatePicker_wheelCurtainBorderColor = 10;

        public static final int DatePicker_wheelCurtainColor = 11;

        public static final int DatePicker_wheelCyclic = 12;

        public static final int DatePicker_zoomInSelectedItem = 13;

        public static final int LoopView_awv_centerTextColor = 0;

        public static final int LoopView_awv_dividerTextColor = 1;

        public static final int LoopView_awv_initialPosition = 2;

        public static final int LoopView_awv_isCurve = 3;

        public static final int LoopView_awv_isLoop = 4;

        public static final int LoopView_awv_itemsVisibleCount = 5;

        public static final int LoopView_awv_lineSpace = 6;

        public static final int LoopView_awv_outerTextColor = 7;

        public static final int LoopView_awv_scaleX = 8;

        public static final int LoopView_awv_textSize = 9;

        public static final int NestedScrollableHost_sameDirectionWithParent = 0;

        public static final int WheelPicker_currentItemPosition = 0;

        public static final int WheelPicker_halfVisibleItemCount = 1;

        public static final int WheelPicker_indicatorText = 2;

        public static final int WheelPicker_indicatorTextColor = 3;

        public static final int WheelPicker_indicatorTextSize = 4;

        public static final int WheelPicker_itemHeightSpace = 5;

        public static final int WheelPicker_itemMaximumWidthText = 6;

        public static final int WheelPicker_itemTextColor = 7;

        public static final int WheelPicker_itemTextSize = 8;

        public static final int WheelPicker_itemWidthSpace = 9;

        public static final int WheelPicker_selectedTextColor = 10;

        public static final int WheelPicker_selectedTextSize = 11;

        public static final int WheelPicker_textGradual = 12;

        public static final int WheelPicker_wheelCurtain = 13;

        public static final int WheelPicker_wheelCurtainBorder = 14;

        public static final int WheelPicker_wheelCurtainBorderColor = 15;

        public static final int WheelPicker_wheelCurtainColor = 16;

        public static final int WheelPicker_wheelCyclic = 17;

        public static final int WheelPicker_zoomInSelectedItem = 18;

        public static final int YearPicker_endYear = 0;

        public static final int YearPicker_startYear = 1;

        public static final int item_edit_max_size = 0;

        public static final int item_edit_rule_tab = 1;

        public static final int[] CircleView = new int[] {
            2130968955, 2130968956, 2130968957, 2130968958,
            2130968959
        };

        public static final int[] DatePicker = new int[] {
            2130969304, 2130969368, 2130969395, 2130969396,
            2130969398, 2130969798, 2130969799, 2130970048,
            2130970173, 2130970174, 2130970175, 2130970176,
            2130970177, 2130970195
        };

        public static final int[] LoopView = new int[] {
            2130968655, 2130968656, 2130968657, 2130968658,
            2130968659, 2130968660, 2130968661, 2130968662,
            2130968663, 2130968664
        };

        public static final int[] NestedScrollableHost = new int[] {
            2130969778
        };

        public static final int[] WheelPicker = new int[] {
            2130969098, 2130969304, 2130969353, 2130969354,
            2130969355, 2130969368, 2130969375, 2130969395,
            2130969396, 2130969398, 2130969798, 2130969799,
            2130970048, 2130970173, 2130970174, 2130970175,
            2130970176, 2130970177, 2130970195
        };

        public static final int[] YearPicker = new int[] {
            2130969185, 2130969926
        };

        public static final int[] item_edit = new int[] {
            2130969585, 2130969777
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132082688;

        public static final int network_security_config = 2132082690;

        private xml() {
        }
    }
}
