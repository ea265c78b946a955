package com.renvano.chess;

public final class R {
    private R() {
    }

    public static final class array {
        public static int computer_ai_level = 2130903040;
        public static int computer_ai_level_value = 2130903041;
        public static int layout_piece_style = 2130903042;
        public static int layout_piece_style_value = 2130903043;
        public static int open_board_types = 2130903044;
        public static int open_board_types_value = 2130903045;

        private array() {
        }
    }

    public static final class attr {
        public static int pieceTheme = 2130969375;

        private attr() {
        }
    }

    public static final class color {
        public static int anred = 2131099684;
        public static int back = 2131099685;
        public static int beijing = 2131099697;
        public static int black = 2131099698;
        public static int chess_up_title = 2131099716;
        public static int colorAccent = 2131099717;
        public static int colorPrimary = 2131099718;
        public static int colorPrimaryDark = 2131099719;
        public static int color_00000000 = 2131099720;
        public static int color_1E1C1C = 2131099721;
        public static int color_282C43 = 2131099722;
        public static int color_333333 = 2131099723;
        public static int color_999999 = 2131099724;
        public static int color_B1B1B1 = 2131099725;
        public static int color_DCAD55 = 2131099726;
        public static int color_F5F7FD = 2131099727;
        public static int color_backgroung = 2131099728;
        public static int color_state_menu_navi = 2131099729;
        public static int eidtext_color = 2131099778;
        public static int gold_color = 2131099787;
        public static int main_color = 2131099853;
        public static int orange = 2131099949;
        public static int purple_200 = 2131099962;
        public static int purple_500 = 2131099963;
        public static int purple_700 = 2131099964;
        public static int search_et_bg = 2131099968;
        public static int tab_view_title_n = 2131099979;
        public static int tab_view_title_s = 2131099980;
        public static int table_cocle = 2131099981;
        public static int teal_200 = 2131099982;
        public static int teal_700 = 2131099983;
        public static int text_333333 = 2131099986;
        public static int touming = 2131099990;
        public static int transparent = 2131099991;
        public static int tv_333333 = 2131100066;
        public static int tv_666666 = 2131100067;
        public static int tv_999999 = 2131100068;
        public static int txtNatr = 2131100069;
        public static int view_C1C1C1 = 2131100073;
        public static int view_br = 2131100074;
        public static int white = 2131100075;
        public static int white1 = 2131100076;

        private color() {
        }
    }

    public static final class drawable {
        public static int ba = 2131230809;
        public static int ba2 = 2131230810;
        public static int ba3 = 2131230811;
        public static int ba4 = 2131230812;
        public static int background_repeat = 2131230813;
        public static int bb = 2131230814;
        public static int bb2 = 2131230815;
        public static int bb3 = 2131230816;
        public static int bb4 = 2131230817;
        public static int bc = 2131230818;
        public static int bc2 = 2131230819;
        public static int bc3 = 2131230820;
        public static int bc4 = 2131230821;
        public static int bg_custom_update = 2131230914;
        public static int bg_feng = 2131230915;
        public static int bg_gold = 2131230916;
        public static int bg_gold_pay = 2131230917;
        public static int bg_green = 2131230918;
        public static int bg_hui = 2131230919;
        public static int bg_index = 2131230920;
        public static int bg_white = 2131230923;
        public static int bg_white0 = 2131230924;
        public static int bg_white2 = 2131230925;
        public static int bg_white3 = 2131230926;
        public static int bg_white_pay = 2131230927;
        public static int bk = 2131230928;
        public static int bk2 = 2131230929;
        public static int bk3 = 2131230930;
        public static int bk4 = 2131230931;
        public static int bkm = 2131230932;
        public static int bkm2 = 2131230933;
        public static int bn = 2131230935;
        public static int bn2 = 2131230936;
        public static int bn3 = 2131230937;
        public static int bn4 = 2131230938;
        public static int board = 2131230939;
        public static int board2 = 2131230940;
        public static int board3 = 2131230941;
        public static int bp = 2131230942;
        public static int bp2 = 2131230943;
        public static int bp3 = 2131230944;
        public static int bp4 = 2131230945;
        public static int br = 2131230946;
        public static int br2 = 2131230947;
        public static int br3 = 2131230948;
        public static int br4 = 2131230949;
        public static int btn_cless_itme = 2131230957;
        public static int game_bgg = 2131231039;
        public static int ic_launcher_background = 2131231058;
        public static int ra = 2131231354;
        public static int ra2 = 2131231355;
        public static int ra3 = 2131231356;
        public static int ra4 = 2131231357;
        public static int rb = 2131231358;
        public static int rb2 = 2131231359;
        public static int rb3 = 2131231360;
        public static int rb4 = 2131231361;
        public static int rc = 2131231362;
        public static int rc2 = 2131231363;
        public static int rc3 = 2131231364;
        public static int rc4 = 2131231365;
        public static int rk = 2131231379;
        public static int rk2 = 2131231380;
        public static int rk3 = 2131231381;
        public static int rk4 = 2131231382;
        public static int rkm = 2131231383;
        public static int rkm2 = 2131231384;
        public static int rn = 2131231386;
        public static int rn2 = 2131231387;
        public static int rn3 = 2131231388;
        public static int rn4 = 2131231389;
        public static int rp = 2131231390;
        public static int rp2 = 2131231391;
        public static int rp3 = 2131231392;
        public static int rp4 = 2131231393;
        public static int rr = 2131231394;
        public static int rr2 = 2131231395;
        public static int rr3 = 2131231396;
        public static int rr4 = 2131231397;
        public static int selected = 2131231398;
        public static int selected2 = 2131231399;
        public static int shape_feedback = 2131231400;
        public static int shape_feedback_btn = 2131231401;

        private drawable() {
        }
    }

    public static final class id {
        public static int Colour = 2131296260;
        public static int Feed_ad_game = 2131296262;
        public static int QQ = 2131296265;
        public static int Tradition = 2131296273;
        public static int back = 2131296353;
        public static int banben = 2131296354;
        public static int banner_ad_game = 2131296359;
        public static int bgmusic_img = 2131296366;
        public static int bottom_view = 2131296374;
        public static int bt_left = 2131296384;
        public static int bt_right = 2131296385;
        public static int buy_oky = 2131296402;
        public static int cartoon = 2131296409;
        public static int chuji_relative = 2131296428;
        public static int clean = 2131296431;
        public static int cope = 2131296449;
        public static int course_d_img = 2131296452;
        public static int course_d_time = 2131296453;
        public static int course_d_title = 2131296454;
        public static int course_item_container = 2131296455;
        public static int dashi_relative = 2131296461;
        public static int description_text = 2131296471;
        public static int detail_recycler = 2131296477;
        public static int drum = 2131296500;
        public static int edit_key = 2131296504;
        public static int execlTitles = 2131296513;
        public static int feedback_comment = 2131296518;
        public static int feedback_contact = 2131296519;
        public static int feedback_history = 2131296520;
        public static int feedback_submit = 2131296521;
        public static int fs = 2131296536;
        public static int game = 2131296540;
        public static int game_board = 2131296541;
        public static int game_button_five = 2131296542;
        public static int game_button_four = 2131296543;
        public static int game_button_one = 2131296544;
        public static int game_button_six = 2131296545;
        public static int game_button_three = 2131296546;
        public static int game_button_two = 2131296547;
        public static int game_progress = 2131296548;
        public static int game_result = 2131296549;
        public static int gengxin = 2131296550;
        public static int get_gold = 2131296551;
        public static int get_key = 2131296552;
        public static int gole_text = 2131296556;
        public static int goods_recycler = 2131296558;
        public static int goods_title = 2131296559;
        public static int grade_linear = 2131296560;
        public static int home_banner = 2131296574;
        public static int home_view = 2131296575;
        public static int homepage = 2131296576;
        public static int host_image = 2131296579;
        public static int image_top = 2131296587;
        public static int index_course_count = 2131296598;
        public static int item_two = 2131296606;
        public static int iv_back = 2131296608;
        public static int iv_backs = 2131296609;
        public static int jiang = 2131296625;
        public static int left_door = 2131297300;
        public static int left_e = 2131297301;
        public static int left_rr = 2131297303;
        public static int lianxi = 2131297304;
        public static int linDter = 2131297305;
        public static int lin_details = 2131297306;
        public static int linear_gu = 2131297311;
        public static int linear_one = 2131297312;
        public static int linear_two = 2131297313;
        public static int linter = 2131297314;
        public static int list_recycler = 2131297318;
        public static int mRestart = 2131297326;
        public static int main_layout = 2131297327;
        public static int main_menu_about = 2131297328;
        public static int main_menu_bgmusic = 2131297329;
        public static int main_menu_exit = 2131297330;
        public static int main_menu_restart = 2131297331;
        public static int main_menu_retract = 2131297332;
        public static int main_menu_settings = 2131297333;
        public static int me = 2131297355;
        public static int my_topbar = 2131297392;
        public static int ok_text = 2131297416;
        public static int old_money = 2131297417;
        public static int over_image = 2131297421;
        public static int pay_linear = 2131297433;
        public static int pay_relative = 2131297434;
        public static int player = 2131297445;
        public static int player_img = 2131297446;
        public static int pp = 2131297450;
        public static int price_text = 2131297451;
        public static int purchase_tips = 2131297460;
        public static int qipu_image = 2131297461;
        public static int reLister = 2131297469;
        public static int recycler_view = 2131297472;
        public static int relative_vs = 2131297473;
        public static int right_door = 2131297477;
        public static int right_e = 2131297478;
        public static int right_rr = 2131297480;
        public static int settings_fragment = 2131297517;
        public static int start = 2131297618;
        public static int start_splash_container = 2131297623;
        public static int title = 2131297673;
        public static int title_text = 2131297680;
        public static int title_tv = 2131297681;
        public static int top_logo = 2131297685;
        public static int top_recycler = 2131297686;
        public static int tv_chongkai = 2131297731;
        public static int tv_close = 2131297732;
        public static int tv_desc = 2131297735;
        public static int tv_finish = 2131297737;
        public static int tv_heqi = 2131297739;
        public static int tv_huiqi = 2131297740;
        public static int tv_lose = 2131297744;
        public static int tv_setting = 2131297751;
        public static int tv_title = 2131297754;
        public static int txt_show_set_back = 2131297762;
        public static int type_image = 2131297768;
        public static int up_vote = 2131297775;
        public static int user_image = 2131297778;
        public static int user_linear = 2131297779;
        public static int user_vs_linear = 2131297780;
        public static int version = 2131297785;
        public static int viewPager = 2131297791;
        public static int vip_image = 2131297798;
        public static int web_common_view = 2131297802;
        public static int web_view_title = 2131297803;
        public static int wood = 2131297806;
        public static int yijian = 2131297812;
        public static int yinsi = 2131297813;
        public static int yonghu = 2131297814;
        public static int yy = 2131297815;
        public static int yy2 = 2131297816;
        public static int zhan = 2131297818;
        public static int zhongji_relative = 2131297819;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_chess = 2131492909;
        public static int activity_chess_dz = 2131492910;
        public static int activity_details = 2131492911;
        public static int activity_dz_item = 2131492912;
        public static int activity_dz_start = 2131492913;
        public static int activity_feed_back = 2131492915;
        public static int activity_game_settings = 2131492916;
        public static int activity_list = 2131492918;
        public static int activity_main = 2131492919;
        public static int activity_pipei = 2131492920;
        public static int activity_qipu = 2131492921;
        public static int activity_splash = 2131492922;
        public static int activity_vip = 2131492923;
        public static int activity_webview = 2131492924;
        public static int custom_popup = 2131492931;
        public static int dialog_yinsi = 2131492952;
        public static int fragment_class = 2131492962;
        public static int fragment_game = 2131492963;
        public static int fragment_home = 2131492964;
        public static int fragment_my = 2131492965;
        public static int item_class = 2131492979;
        public static int item_course_detail = 2131492980;
        public static int item_home = 2131492981;
        public static int layout_pay_dialog = 2131493170;
        public static int pay_item = 2131493236;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu = 2131558400;
        public static int menu_main_activity = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int banner2 = 2131623936;
        public static int banner_1 = 2131623937;
        public static int banner_one = 2131623938;
        public static int banner_two = 2131623939;
        public static int bt_left = 2131623940;
        public static int bt_right = 2131623941;
        public static int chess_back = 2131623942;
        public static int class_n = 2131623943;
        public static int class_s = 2131623944;
        public static int clz = 2131623945;
        public static int computer = 2131623946;
        public static int drum = 2131623947;
        public static int dz_1 = 2131623948;
        public static int dz_2 = 2131623949;
        public static int dz_3 = 2131623950;
        public static int dz_4 = 2131623951;
        public static int dz_5 = 2131623952;
        public static int dz_6 = 2131623953;
        public static int dzb = 2131623954;
        public static int game_bg = 2131623955;
        public static int game_one = 2131623956;
        public static int game_player = 2131623957;
        public static int game_three = 2131623958;
        public static int game_top = 2131623959;
        public static int game_two = 2131623960;
        public static int get_gold = 2131623961;
        public static int gold = 2131623962;
        public static int he = 2131623963;
        public static int home_bg = 2131623964;
        public static int home_bg2 = 2131623965;
        public static int home_bg3 = 2131623966;
        public static int home_n = 2131623967;
        public static int home_one = 2131623968;
        public static int home_right = 2131623969;
        public static int home_s = 2131623970;
        public static int home_three = 2131623971;
        public static int home_two = 2131623972;
        public static int ic_back = 2131623973;
        public static int ic_launcher = 2131623974;
        public static int icon = 2131623976;
        public static int img = 2131623977;
        public static int item_bg = 2131623986;
        public static int item_sc = 2131623987;
        public static int jiang = 2131623988;
        public static int left_door = 2131623989;
        public static int left_e = 2131623990;
        public static int left_rrumstick = 2131623991;
        public static int lose = 2131623994;
        public static int matching = 2131623995;
        public static int ms_one = 2131623996;
        public static int ms_three = 2131623997;
        public static int ms_two = 2131623998;
        public static int music = 2131623999;
        public static int my_1 = 2131624000;
        public static int my_2 = 2131624001;
        public static int my_3 = 2131624002;
        public static int my_4 = 2131624003;
        public static int my_5 = 2131624004;
        public static int my_6 = 2131624005;
        public static int my_7 = 2131624006;
        public static int my_8 = 2131624007;
        public static int my_n = 2131624008;
        public static int my_s = 2131624009;
        public static int over_gold = 2131624010;
        public static int pay_item_bg = 2131624011;
        public static int pay_item_bg_focush = 2131624012;
        public static int phlt = 2131624013;
        public static int ppsuccess = 2131624014;
        public static int ppz = 2131624015;
        public static int qidai = 2131624016;
        public static int qjwm = 2131624017;
        public static int qp_bg = 2131624018;
        public static int reopen = 2131624019;
        public static int repentance = 2131624020;
        public static int right_door = 2131624021;
        public static int right_e = 2131624022;
        public static int right_rrumstick = 2131624023;
        public static int sdcb = 2131624024;
        public static int settings = 2131624025;
        public static int splash = 2131624026;
        public static int start_button = 2131624027;
        public static int tbdc = 2131624028;
        public static int turn_off_music = 2131624029;
        public static int user_bg = 2131624030;
        public static int vip_bg = 2131624031;
        public static int vip_item = 2131624032;
        public static int vip_logo = 2131624033;
        public static int vs_n = 2131624034;
        public static int vs_s = 2131624035;
        public static int wb1 = 2131624036;
        public static int wb2 = 2131624037;
        public static int wb3 = 2131624038;
        public static int wb4 = 2131624039;
        public static int wb5 = 2131624040;
        public static int wb6 = 2131624041;
        public static int wb7 = 2131624042;
        public static int white_back = 2131624043;
        public static int win = 2131624044;
        public static int wr1 = 2131624045;
        public static int wr2 = 2131624046;
        public static int wr3 = 2131624047;
        public static int wr4 = 2131624048;
        public static int wr5 = 2131624049;
        public static int wr6 = 2131624050;
        public static int wr7 = 2131624051;
        public static int xfwc = 2131624052;
        public static int yy = 2131624053;
        public static int zhan = 2131624054;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int capture = 2131755008;
        public static int capture2 = 2131755009;
        public static int check = 2131755010;
        public static int check2 = 2131755011;
        public static int chi = 2131755012;
        public static int click = 2131755013;
        public static int draw = 2131755014;
        public static int gumusic = 2131755015;
        public static int illegal = 2131755016;
        public static int jiangjun = 2131755017;
        public static int loss = 2131755019;
        public static int move = 2131755020;
        public static int move2 = 2131755021;
        public static int shengli = 2131755022;
        public static int shibai = 2131755023;
        public static int win = 2131755025;
        public static int xqbeijing = 2131755026;

        private raw() {
        }
    }

    public static final class string {
        public static int Price = 2131820544;
        public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131820573;
        public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820574;
        public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820575;
        public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131820576;
        public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820577;
        public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820578;
        public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820579;
        public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820580;
        public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820581;
        public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820582;
        public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131820583;
        public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131820584;
        public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820585;
        public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820586;
        public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820587;
        public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820588;
        public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820589;
        public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820590;
        public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131820591;
        public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131820592;
        public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820593;
        public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820594;
        public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820595;
        public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820596;
        public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131820597;
        public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820598;
        public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820599;
        public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131820600;
        public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820601;
        public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131820602;
        public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131820603;
        public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131820604;
        public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131820605;
        public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131820606;
        public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131820607;
        public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820608;
        public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820609;
        public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131820610;
        public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820611;
        public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820612;
        public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820613;
        public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820614;
        public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820615;
        public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820616;
        public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131820617;
        public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131820618;
        public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820619;
        public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820620;
        public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820621;
        public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820622;
        public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820623;
        public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820624;
        public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131820625;
        public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131820626;
        public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820627;
        public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820628;
        public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820629;
        public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820630;
        public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131820631;
        public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820632;
        public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820633;
        public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820634;
        public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131820635;
        public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131820636;
        public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131820637;
        public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131820638;
        public static int app_name = 2131820639;
        public static int both_too_long_as_draw = 2131820645;
        public static int btn_submit = 2131820648;
        public static int characteristic_function = 2131820652;
        public static int chess_score_title = 2131820653;
        public static int commodity_title = 2131820656;
        public static int congratulations_you_win = 2131820657;
        public static int desc = 2131820658;
        public static int detailed_description = 2131820659;
        public static int details_titles = 2131820660;
        public static int edit_hint_content = 2131820669;
        public static int game_settings = 2131820674;
        public static int intermediate = 2131820707;
        public static int j_chinese_chess = 2131820709;
        public static int load_book_failed = 2131820752;
        public static int load_last_game_finish = 2131820753;
        public static int master = 2131820754;
        public static int menu_about = 2131820775;
        public static int menu_exit = 2131820776;
        public static int menu_restart = 2131820777;
        public static int menu_retract = 2131820778;
        public static int menu_settings = 2131820779;
        public static int my_github = 2131820815;
        public static int my_names = 2131820816;
        public static int new_game_started = 2131820817;
        public static int no_more_histories = 2131820818;
        public static int now_loading = 2131820819;
        public static int ok_purchase = 2131820820;
        public static int other_contents = 2131820821;
        public static int pc_play_too_long_as_lose = 2131820827;
        public static int play_too_long_as_lose = 2131820828;
        public static int pref_handicap_key = 2131820829;
        public static int pref_handicap_summary = 2131820830;
        public static int pref_handicap_title = 2131820831;
        public static int pref_level_key = 2131820832;
        public static int pref_level_summary = 2131820833;
        public static int pref_level_title = 2131820834;
        public static int pref_piece_style_key = 2131820835;
        public static int pref_piece_style_summary = 2131820836;
        public static int pref_piece_title = 2131820837;
        public static int pref_sound_key = 2131820838;
        public static int pref_sound_summary = 2131820839;
        public static int pref_sound_title = 2131820840;
        public static int pref_up_style_key = 2131820841;
        public static int pref_who_first_key = 2131820842;
        public static int pref_who_first_summary = 2131820843;
        public static int pref_who_first_title = 2131820844;
        public static int primary = 2131820845;
        public static int problem_description = 2131820846;
        public static int purchase_tips = 2131820847;
        public static int recommended_for_you = 2131820848;
        public static int senior = 2131820850;
        public static int source_code = 2131820862;
        public static int standoff_as_draw = 2131820863;
        public static int teaching = 2131820865;
        public static int title_course = 2131820866;
        public static int title_home = 2131820867;
        public static int title_mine = 2131820868;
        public static int title_play = 2131820869;
        public static int tv_about_up = 2131821041;
        public static int tv_contact_us = 2131821042;
        public static int tv_feedback = 2131821043;
        public static int tv_go_son = 2131821044;
        public static int tv_hint_soe = 2131821045;
        public static int tv_online_service = 2131821046;
        public static int tv_privacy_policy = 2131821047;
        public static int tv_qq = 2131821048;
        public static int tv_set_up = 2131821049;
        public static int tv_user_agreement = 2131821050;
        public static int tv_you_email = 2131821051;
        public static int version_info = 2131821074;
        public static int web_view_refresh = 2131821075;
        public static int you_lose_and_try_again = 2131821082;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Chesstwo = 2131886527;
        public static int end = 2131886854;
        public static int stare = 2131886876;

        private style() {
        }
    }

    public static final class xml {
        public static int csj_file_paths = 2132017153;
        public static int game_settings = 2132017155;

        private xml() {
        }
    }

    public static final class styleable {
        public static int[] GameBoardView = {2130969375};
        public static int GameBoardView_pieceTheme = 0;

        private styleable() {
        }
    }
}
