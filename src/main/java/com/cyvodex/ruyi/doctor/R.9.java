package com.cyvodex.ruyi.doctor;

public final class R {

	
   
	public static final class color {
		public static final int Line_bg = 0x7f0b0000;

		public static final int TextColorBlack = 0x7f0b0001;

		public static final int TextColorGray = 0x7f0b0002;

		public static final int Titie_backgroud = 0x7f0b0003;

		public static final int ToastBgColor = 0x7f0b0004;

		public static final int Transparent3 = 0x7f0b0005;

		public static final int account_kuang = 0x7f0b0006;

		public static final int aliceblue = 0x7f0b0007;

		public static final int antiquewhite = 0x7f0b0008;

		public static final int app_bg = 0x7f0b0009;

		public static final int aqua = 0x7f0b000a;

		public static final int aquamarine = 0x7f0b000b;

		public static final int azure = 0x7f0b000c;

		public static final int backdround_white_onclick = 0x7f0b0156;

		public static final int backgroud_button_login = 0x7f0b000d;

		public static final int backgroud_f7f7f7_shape = 0x7f0b0157;

		public static final int backgroud_shape = 0x7f0b0158;

		public static final int background_default = 0x7f0b000e;

		public static final int beige = 0x7f0b000f;

		public static final int bg = 0x7f0b0010;

		public static final int bgColof = 0x7f0b0011;

		public static final int bgColor = 0x7f0b0012;

		public static final int bg_40d0bd = 0x7f0b0013;

		public static final int bg_7a7a7a = 0x7f0b0014;

		public static final int bg_80e4e4e4 = 0x7f0b0015;

		public static final int bg_90838181 = 0x7f0b0016;

		public static final int bg_bottom = 0x7f0b0017;

		public static final int bg_bottom_bar = 0x7f0b0018;

		public static final int bg_bottom_onclick = 0x7f0b0019;

		public static final int bg_c3c4c0 = 0x7f0b001a;

		public static final int bg_color = 0x7f0b001b;

		public static final int bg_color2 = 0x7f0b001c;

		public static final int bg_color_0db09b = 0x7f0b001d;

		public static final int bg_color_33cc66 = 0x7f0b001e;

		public static final int bg_color_555555 = 0x7f0b001f;

		public static final int bg_color_70cdfd = 0x7f0b0020;

		public static final int bg_color_73b7cb = 0x7f0b0021;

		public static final int bg_color_797979 = 0x7f0b0022;

		public static final int bg_color_dark = 0x7f0b0023;

		public static final int bg_color_dark_more = 0x7f0b0024;

		public static final int bg_color_dfdfdf = 0x7f0b0025;

		public static final int bg_color_e5e5e5 = 0x7f0b0026;

		public static final int bg_color_e8e8e8 = 0x7f0b0027;

		public static final int bg_color_f1f1f1 = 0x7f0b0028;

		public static final int bg_color_f7f7f7 = 0x7f0b0029;

		public static final int bg_color_ff9900 = 0x7f0b002a;

		public static final int bg_color_ffffcc = 0x7f0b002b;

		public static final int bg_color_red_more = 0x7f0b002c;

		public static final int bg_color_selected = 0x7f0b002d;

		public static final int bg_d7d7d7 = 0x7f0b002e;

		public static final int bg_doc_red = 0x7f0b002f;

		public static final int bg_e5424242 = 0x7f0b0030;

		public static final int bg_e5dadada = 0x7f0b0031;

		public static final int bg_e7e6e3 = 0x7f0b0032;

		public static final int bg_ececec = 0x7f0b0033;

		public static final int bg_f58819 = 0x7f0b0034;

		public static final int bg_f7f6f3 = 0x7f0b0035;

		public static final int bg_gray = 0x7f0b0036;

		public static final int bg_item_onclick = 0x7f0b0037;

		public static final int bg_line_dfdfdf = 0x7f0b0038;

		public static final int bisque = 0x7f0b0039;

		public static final int black = 0x7f0b003a;

		public static final int black2 = 0x7f0b003b;

		public static final int blanchedalmond = 0x7f0b003c;

		public static final int blue = 0x7f0b003d;

		public static final int blueviolet = 0x7f0b003e;

		public static final int brown = 0x7f0b003f;

		public static final int btnColor = 0x7f0b0040;

		public static final int btn_qa_tab_textcolor = 0x7f0b0159;

		public static final int burlywood = 0x7f0b0041;

		public static final int buttom_buttom = 0x7f0b0042;

		public static final int buttom_centre = 0x7f0b0043;

		public static final int buttom_top = 0x7f0b0044;

		public static final int button_bkg_blue_solid_normal = 0x7f0b0045;

		public static final int button_bkg_blue_solid_press = 0x7f0b0046;

		public static final int button_bkg_blue_stroke = 0x7f0b0047;

		public static final int button_bkg_red_solid_normal = 0x7f0b0048;

		public static final int button_bkg_solid_disabled = 0x7f0b0049;

		public static final int button_bkg_stroke = 0x7f0b004a;

		public static final int button_bkg_white_solid_normal = 0x7f0b004b;

		public static final int button_bkg_white_solid_pressed = 0x7f0b004c;

		public static final int cadetblue = 0x7f0b004d;

		public static final int captureview_backgroud = 0x7f0b004e;

		public static final int captureview_frame = 0x7f0b004f;

		public static final int captureview_laser = 0x7f0b0050;

		public static final int captureview_mask = 0x7f0b0051;

		public static final int captureview_result = 0x7f0b0052;

		public static final int captureview_result_points = 0x7f0b0053;

		public static final int chartreuse = 0x7f0b0054;

		public static final int chatgreen = 0x7f0b0055;

		public static final int chocolate = 0x7f0b0056;

		public static final int choose_eara_item_press_color = 0x7f0b0057;

		public static final int choose_time_bg_off = 0x7f0b0058;

		public static final int choose_time_bg_on = 0x7f0b0059;

		public static final int click_color = 0x7f0b005a;

		public static final int clinical_main_bg = 0x7f0b005b;

		public static final int coffee = 0x7f0b005c;

		public static final int color_1db5a1 = 0x7f0b005d;

		public static final int color_clcok_yellow = 0x7f0b005e;

		public static final int color_clock_green = 0x7f0b005f;

		public static final int color_clock_red = 0x7f0b0060;

		public static final int common_tag_33cc66 = 0x7f0b0061;

		public static final int common_tag_kuang = 0x7f0b0062;

		public static final int common_tag_text_color = 0x7f0b015a;

		public static final int common_tag_white = 0x7f0b0063;

		public static final int common_text_color = 0x7f0b0064;

		public static final int coral = 0x7f0b0065;

		public static final int cornflowerblue = 0x7f0b0066;

		public static final int cornsilk = 0x7f0b0067;

		public static final int crimson = 0x7f0b0068;

		public static final int cyan = 0x7f0b0069;

		public static final int darkblue = 0x7f0b006a;

		public static final int darkcyan = 0x7f0b006b;

		public static final int darkgoldenrod = 0x7f0b006c;

		public static final int darkgray = 0x7f0b006d;

		public static final int darkgreen = 0x7f0b006e;

		public static final int darkgrey = 0x7f0b006f;

		public static final int darkkhaki = 0x7f0b0070;

		public static final int darkmagenta = 0x7f0b0071;

		public static final int darkolivegreen = 0x7f0b0072;

		public static final int darkorange = 0x7f0b0073;

		public static final int darkorchid = 0x7f0b0074;

		public static final int darkred = 0x7f0b0075;

		public static final int darksalmon = 0x7f0b0076;

		public static final int darkseagreen = 0x7f0b0077;

		public static final int darkslateblue = 0x7f0b0078;

		public static final int darkslategray = 0x7f0b0079;

		public static final int darkslategrey = 0x7f0b007a;

		public static final int darkturquoise = 0x7f0b007b;

		public static final int darkviolet = 0x7f0b007c;

		public static final int deeppink = 0x7f0b007d;

		public static final int deepskyblue = 0x7f0b007e;

		public static final int dialog_tiltle_blue = 0x7f0b007f;

		public static final int dimgray = 0x7f0b0080;

		public static final int dimgrey = 0x7f0b0081;

		public static final int diseasecourse_item_bg = 0x7f0b0082;

		public static final int dodgerblue = 0x7f0b0083;

		public static final int downLoadBackFocus = 0x7f0b0084;

		public static final int downLoadBackNomal = 0x7f0b0085;

		public static final int downLoadBackPressed = 0x7f0b0086;

		public static final int downLoadTextNomal = 0x7f0b0087;

		public static final int downLoadTextPressed = 0x7f0b0088;

		public static final int edittext_text_color = 0x7f0b0089;

		public static final int epub_bg_color = 0x7f0b008a;

		public static final int f82121 = 0x7f0b008b;

		public static final int firebrick = 0x7f0b008c;

		public static final int floralwhite = 0x7f0b008d;

		public static final int font_0db09b = 0x7f0b008e;

		public static final int font_fc676c = 0x7f0b008f;

		public static final int font_text_link = 0x7f0b0090;

		public static final int forestgreen = 0x7f0b0091;

		public static final int forget_password_color = 0x7f0b0092;

		public static final int fuchsia = 0x7f0b0093;

		public static final int gainsboro = 0x7f0b0094;

		public static final int ghostwhite = 0x7f0b0095;

		public static final int gold = 0x7f0b0096;

		public static final int goldenrod = 0x7f0b0097;

		public static final int gray = 0x7f0b0098;

		public static final int gray_background_onclick = 0x7f0b015b;

		public static final int green = 0x7f0b0099;

		public static final int greenyellow = 0x7f0b009a;

		public static final int grey = 0x7f0b009b;

		public static final int honeydew = 0x7f0b009c;

		public static final int hotpink = 0x7f0b009d;

		public static final int indianred = 0x7f0b009e;

		public static final int indigo = 0x7f0b009f;

		public static final int inspection_gray_background_onclick = 0x7f0b015c;

		public static final int item_bg_color_seleted = 0x7f0b00a0;

		public static final int ivory = 0x7f0b00a1;

		public static final int khaki = 0x7f0b00a2;

		public static final int lavender = 0x7f0b00a3;

		public static final int lavenderblush = 0x7f0b00a4;

		public static final int lawngreen = 0x7f0b00a5;

		public static final int lemonchiffon = 0x7f0b00a6;

		public static final int light_blue = 0x7f0b00a7;

		public static final int light_gray = 0x7f0b00a8;

		public static final int light_orange = 0x7f0b00a9;

		public static final int lightblue = 0x7f0b00aa;

		public static final int lightcoral = 0x7f0b00ab;

		public static final int lightcyan = 0x7f0b00ac;

		public static final int lighter_gray = 0x7f0b00ad;

		public static final int lightgoldenrodyellow = 0x7f0b00ae;

		public static final int lightgray = 0x7f0b00af;

		public static final int lightgreen = 0x7f0b00b0;

		public static final int lightgrey = 0x7f0b00b1;

		public static final int lightorange = 0x7f0b00b2;

		public static final int lightpink = 0x7f0b00b3;

		public static final int lightsalmon = 0x7f0b00b4;

		public static final int lightseagreen = 0x7f0b00b5;

		public static final int lightskyblue = 0x7f0b00b6;

		public static final int lightslategray = 0x7f0b00b7;

		public static final int lightslategrey = 0x7f0b00b8;

		public static final int lightsteelblue = 0x7f0b00b9;

		public static final int lightyellow = 0x7f0b00ba;

		public static final int lime = 0x7f0b00bb;

		public static final int limegreen = 0x7f0b00bc;

		public static final int linen = 0x7f0b00bd;

		public static final int login_button_backgroud_normal = 0x7f0b00be;

		public static final int login_button_backgroud_onlick = 0x7f0b015d;

		public static final int login_button_backgroud_onlick2 = 0x7f0b015e;

		public static final int magenta = 0x7f0b00bf;

		public static final int main_bottom_bar_text2_color = 0x7f0b00c0;

		public static final int main_bottom_bar_text3_color = 0x7f0b00c1;

		public static final int main_bottom_bar_text4_color = 0x7f0b00c2;

		public static final int main_bottom_bar_text_color = 0x7f0b00c3;

		public static final int main_edittext_tint_color = 0x7f0b00c4;

		public static final int maroon = 0x7f0b00c5;

		public static final int mediumaquamarine = 0x7f0b00c6;

		public static final int mediumblue = 0x7f0b00c7;

		public static final int mediumorchid = 0x7f0b00c8;

		public static final int mediumpurple = 0x7f0b00c9;

		public static final int mediumseagreen = 0x7f0b00ca;

		public static final int mediumslateblue = 0x7f0b00cb;

		public static final int mediumspringgreen = 0x7f0b00cc;

		public static final int mediumturquoise = 0x7f0b00cd;

		public static final int mediumvioletred = 0x7f0b00ce;

		public static final int menu_color = 0x7f0b00cf;

		public static final int message_red = 0x7f0b00d0;

		public static final int message_yellow = 0x7f0b00d1;

		public static final int midnightblue = 0x7f0b00d2;

		public static final int mintcream = 0x7f0b00d3;

		public static final int mistyrose = 0x7f0b00d4;

		public static final int moccasin = 0x7f0b00d5;

		public static final int money_hintcolor = 0x7f0b00d6;

		public static final int navajowhite = 0x7f0b00d7;

		public static final int navy = 0x7f0b00d8;

		public static final int nomalGray = 0x7f0b00d9;

		public static final int oldlace = 0x7f0b00da;

		public static final int olive = 0x7f0b00db;

		public static final int olivedrab = 0x7f0b00dc;

		public static final int orange = 0x7f0b00dd;

		public static final int orange_red = 0x7f0b00de;

		public static final int orangered = 0x7f0b00df;

		public static final int orchid = 0x7f0b00e0;

		public static final int palegoldenrod = 0x7f0b00e1;

		public static final int palegreen = 0x7f0b00e2;

		public static final int paleturquoise = 0x7f0b00e3;

		public static final int palevioletred = 0x7f0b00e4;

		public static final int papayawhip = 0x7f0b00e5;

		public static final int peachpuff = 0x7f0b00e6;

		public static final int peru = 0x7f0b00e7;

		public static final int pink = 0x7f0b00e8;

		public static final int plum = 0x7f0b00e9;

		public static final int point_color = 0x7f0b00ea;

		public static final int pop = 0x7f0b00eb;

		public static final int powderblue = 0x7f0b00ec;

		public static final int purple = 0x7f0b00ed;

		public static final int red = 0x7f0b00ee;

		public static final int red_993333 = 0x7f0b00ef;

		public static final int rosybrown = 0x7f0b00f0;

		public static final int royalblue = 0x7f0b00f1;

		public static final int saddlebrown = 0x7f0b00f2;

		public static final int salmon = 0x7f0b00f3;

		public static final int sandybrown = 0x7f0b00f4;

		public static final int seaShell = 0x7f0b00f5;

		public static final int seagreen = 0x7f0b00f6;

		public static final int secondbtntextColor = 0x7f0b00f7;

		public static final int sienna = 0x7f0b00f8;

		public static final int silver = 0x7f0b00f9;

		public static final int skyblue = 0x7f0b00fa;

		public static final int slateblue = 0x7f0b00fb;

		public static final int slategray = 0x7f0b00fc;

		public static final int slategrey = 0x7f0b00fd;

		public static final int snow = 0x7f0b00fe;

		public static final int specific_subscription_number = 0x7f0b00ff;

		public static final int springgreen = 0x7f0b0100;

		public static final int steelblue = 0x7f0b0101;

		public static final int tabbar_button_text_normal = 0x7f0b0102;

		public static final int tabbar_button_text_selected = 0x7f0b0103;

		public static final int tan = 0x7f0b0104;

		public static final int tb_munion_item_force = 0x7f0b0105;

		public static final int teal = 0x7f0b0106;

		public static final int textColorforCheckBox = 0x7f0b0107;

		public static final int textColorforItemTitle = 0x7f0b0108;

		public static final int text_00c909 = 0x7f0b0109;

		public static final int text_0377ff = 0x7f0b010a;

		public static final int text_2e303d = 0x7f0b010b;

		public static final int text_67b689 = 0x7f0b010c;

		public static final int text_990000 = 0x7f0b010d;

		public static final int text_black = 0x7f0b010e;

		public static final int text_blue = 0x7f0b010f;

		public static final int text_color = 0x7f0b0110;

		public static final int text_color333333 = 0x7f0b0111;

		public static final int text_color_1d61de = 0x7f0b0112;

		public static final int text_color_212121 = 0x7f0b0113;

		public static final int text_color_333333 = 0x7f0b0114;

		public static final int text_color_3333333 = 0x7f0b0115;

		public static final int text_color_33cc66 = 0x7f0b0116;

		public static final int text_color_48cc6d = 0x7f0b0117;

		public static final int text_color_58e09b = 0x7f0b0118;

		public static final int text_color_666666 = 0x7f0b0119;

		public static final int text_color_70cdfd = 0x7f0b011a;

		public static final int text_color_797979 = 0x7f0b011b;

		public static final int text_color_959595 = 0x7f0b011c;

		public static final int text_color_cccccc = 0x7f0b011d;

		public static final int text_color_d4d4d4 = 0x7f0b011e;

		public static final int text_color_f75555 = 0x7f0b011f;

		public static final int text_color_faa7a9 = 0x7f0b0120;

		public static final int text_color_fc676c = 0x7f0b0121;

		public static final int text_color_fc767c = 0x7f0b0122;

		public static final int text_color_ff6666 = 0x7f0b0123;

		public static final int text_color_ff8f93 = 0x7f0b0124;

		public static final int text_color_ffc872 = 0x7f0b0125;

		public static final int text_color_fff5f5 = 0x7f0b0126;

		public static final int text_color_ffffeb = 0x7f0b0127;

		public static final int text_color_ffffff = 0x7f0b0128;

		public static final int text_color_hint = 0x7f0b0129;

		public static final int text_color_onlick = 0x7f0b015f;

		public static final int text_color_tag = 0x7f0b0160;

		public static final int text_dark = 0x7f0b012a;

		public static final int text_f39423 = 0x7f0b012b;

		public static final int text_f75555 = 0x7f0b012c;

		public static final int text_fc676c = 0x7f0b012d;

		public static final int text_ff6600 = 0x7f0b012e;

		public static final int text_gray = 0x7f0b012f;

		public static final int text_green = 0x7f0b0130;

		public static final int text_light_gray = 0x7f0b0131;

		public static final int text_white = 0x7f0b0132;

		public static final int textcolor0db09b = 0x7f0b0133;

		public static final int textcolor_797979_onclick = 0x7f0b0161;

		public static final int textcolorfbaeb1 = 0x7f0b0134;

		public static final int theme_color_0_default = 0x7f0b0135;

		public static final int thistle = 0x7f0b0136;

		public static final int tomato = 0x7f0b0137;

		public static final int transparent = 0x7f0b0138;

		public static final int transparent2 = 0x7f0b0139;

		public static final int transparent3 = 0x7f0b013a;

		public static final int transparent4 = 0x7f0b013b;

		public static final int transparent_background = 0x7f0b013c;

		public static final int transparentdarkgray = 0x7f0b013d;

		public static final int transparentgray = 0x7f0b013e;

		public static final int turquoise = 0x7f0b013f;

		public static final int txt_blue = 0x7f0b0140;

		public static final int txt_gray = 0x7f0b0141;

		public static final int txt_orange = 0x7f0b0142;

		public static final int umeng_socialize_color_group = 0x7f0b0143;

		public static final int umeng_socialize_comments_bg = 0x7f0b0144;

		public static final int umeng_socialize_divider = 0x7f0b0145;

		public static final int umeng_socialize_edit_bg = 0x7f0b0146;

		public static final int umeng_socialize_grid_divider_line = 0x7f0b0147;

		public static final int umeng_socialize_list_item_bgcolor = 0x7f0b0148;

		public static final int umeng_socialize_list_item_textcolor = 0x7f0b0149;

		public static final int umeng_socialize_text_friends_list = 0x7f0b014a;

		public static final int umeng_socialize_text_share_content = 0x7f0b014b;

		public static final int umeng_socialize_text_time = 0x7f0b014c;

		public static final int umeng_socialize_text_title = 0x7f0b014d;

		public static final int umeng_socialize_text_ucenter = 0x7f0b014e;

		public static final int umeng_socialize_ucenter_bg = 0x7f0b014f;

		public static final int violet = 0x7f0b0150;

		public static final int wheat = 0x7f0b0151;

		public static final int white = 0x7f0b0152;

		public static final int whiteGray = 0x7f0b0153;

		public static final int whitesmoke = 0x7f0b0154;

		public static final int yellow = 0x7f0b0155;
	}

	public static final class attr {
		public static final int border_width = 0x7f010000;
		public static final int border_color = 0x7f010001;
		public static final int tagSpacing = 0x7f010003;
		public static final int taglineSpacing = 0x7f010002;
		public static final int tagisFixed = 0x7f010004;
		public static final int tagisclick = 0x7f010005;
		public static final int tagcolumnSize = 0x7f010006;
		public static final int tagrowSize = 0x7f010007;
		public static final int gifViewStyle = 0x7f010008;
		public static final int gif = 0x7f010009;
		public static final int paused = 0x7f01000a;
		public static final int btn_background = 0x7f01000b;
		public static final int btn_foreground = 0x7f01000c;
		public static final int btn_textcolor = 0x7f01000d;
		public static final int btn_max = 0x7f01000e;
		public static final int btn_progress = 0x7f01000f;
		public static final int btn_textSize = 0x7f010010;
		public static final int btn_padding = 0x7f010011;
		public static final int btn_text = 0x7f010012;
		public static final int name = 0x7f010013;
		public static final int textSize = 0x7f010014;
		public static final int text = 0x7f010015;
	}

	public static final class array {
		public static final int AnswerMainActivity009 = 0x7f0a0000;

		public static final int SectionName = 0x7f0a0001;

		public static final int Template_list = 0x7f0a0002;

		public static final int city_item_0 = 0x7f0a0003;

		public static final int city_item_1 = 0x7f0a0004;

		public static final int city_item_10 = 0x7f0a0005;

		public static final int city_item_11 = 0x7f0a0006;

		public static final int city_item_12 = 0x7f0a0007;

		public static final int city_item_13 = 0x7f0a0008;

		public static final int city_item_14 = 0x7f0a0009;

		public static final int city_item_15 = 0x7f0a000a;

		public static final int city_item_16 = 0x7f0a000b;

		public static final int city_item_17 = 0x7f0a000c;

		public static final int city_item_18 = 0x7f0a000d;

		public static final int city_item_19 = 0x7f0a000e;

		public static final int city_item_2 = 0x7f0a000f;

		public static final int city_item_20 = 0x7f0a0010;

		public static final int city_item_21 = 0x7f0a0011;

		public static final int city_item_22 = 0x7f0a0012;

		public static final int city_item_23 = 0x7f0a0013;

		public static final int city_item_24 = 0x7f0a0014;

		public static final int city_item_25 = 0x7f0a0015;

		public static final int city_item_26 = 0x7f0a0016;

		public static final int city_item_27 = 0x7f0a0017;

		public static final int city_item_28 = 0x7f0a0018;

		public static final int city_item_29 = 0x7f0a0019;

		public static final int city_item_3 = 0x7f0a001a;

		public static final int city_item_30 = 0x7f0a001b;

		public static final int city_item_31 = 0x7f0a001c;

		public static final int city_item_32 = 0x7f0a001d;

		public static final int city_item_33 = 0x7f0a001e;

		public static final int city_item_4 = 0x7f0a001f;

		public static final int city_item_5 = 0x7f0a0020;

		public static final int city_item_6 = 0x7f0a0021;

		public static final int city_item_7 = 0x7f0a0022;

		public static final int city_item_8 = 0x7f0a0023;

		public static final int city_item_9 = 0x7f0a0024;

		public static final int date = 0x7f0a0025;

		public static final int date2 = 0x7f0a0026;

		public static final int province_item = 0x7f0a0027;

		public static final int seleted_avatar = 0x7f0a0028;
	}
	public static final class anim {

		public static final int alpha_out = 0x7f050000;

		public static final int base_slide_remain = 0x7f050001;

		public static final int base_slide_right_in = 0x7f050002;

		public static final int base_slide_right_out = 0x7f050003;

		public static final int common_pull_reverse_anim = 0x7f050004;

		public static final int common_pull_rotating = 0x7f050005;

		public static final int common_pull_translation = 0x7f050006;

		public static final int custom_item_anim = 0x7f050007;

		public static final int fade_in = 0x7f050008;

		public static final int fade_out = 0x7f050009;

		public static final int in_from_bottom = 0x7f05000a;

		public static final int layout_animation = 0x7f05000b;

		public static final int loding_animation = 0x7f05000c;

		public static final int open_red_wallet_enter = 0x7f05000d;

		public static final int open_red_wallet_exit = 0x7f05000e;

		public static final int out_to_bottom = 0x7f05000f;

		public static final int pophidden_anim = 0x7f050010;

		public static final int popshow_anim = 0x7f050011;

		public static final int push_bottom_in = 0x7f050012;

		public static final int push_bottom_out = 0x7f050013;

		public static final int push_left_in = 0x7f050014;

		public static final int push_left_out = 0x7f050015;

		public static final int push_right_in = 0x7f050016;

		public static final int push_right_out = 0x7f050017;

		public static final int qa_answermenu_dismiss = 0x7f050018;

		public static final int qa_answermenu_show = 0x7f050019;

		public static final int redpacket_hint_enter = 0x7f05001a;

		public static final int redpacket_hint_exit = 0x7f05001b;

		public static final int rotating = 0x7f05001c;

		public static final int rowe_right_back = 0x7f05001d;

		public static final int rowe_right_enter = 0x7f05001e;

		public static final int umeng_socialize_fade_in = 0x7f05001f;

		public static final int umeng_socialize_fade_out = 0x7f050020;

		public static final int umeng_socialize_shareboard_animation_in = 0x7f050021;

		public static final int umeng_socialize_shareboard_animation_out = 0x7f050022;

		public static final int umeng_socialize_slide_in_from_bottom = 0x7f050023;

		public static final int umeng_socialize_slide_out_from_bottom = 0x7f050024;
	}
}
