package com.draveto.mobile.portal;

public final class R {
    public static final class anim {
        public static final int activity_2_enter_in = 0x7f050000;
        public static final int activity_2_enter_out = 0x7f050001;
        public static final int activity_back = 0x7f050002;
        public static final int activity_finish = 0x7f050003;
        public static final int activity_new = 0x7f050004;
        public static final int activity_out = 0x7f050005;
        public static final int bottomdialog_enter = 0x7f050006;
        public static final int bottomdialog_exit = 0x7f050007;
        public static final int decelerate_cubic = 0x7f050008;
        public static final int dialog_enter = 0x7f050009;
        public static final int dialog_exit = 0x7f05000a;
        public static final int fade_in = 0x7f05000b;
        public static final int fade_in_fast = 0x7f05000c;
        public static final int fade_out = 0x7f05000d;
        public static final int head_in = 0x7f05000e;
        public static final int head_out = 0x7f05000f;
        public static final int hold = 0x7f050010;
        public static final int loading_animation = 0x7f050011;
        public static final int progress_bar = 0x7f050012;
        public static final int push_bottom_in = 0x7f050013;
        public static final int push_bottom_out = 0x7f050014;
        public static final int push_top_in = 0x7f050015;
        public static final int push_top_in2 = 0x7f050016;
        public static final int push_top_out = 0x7f050017;
        public static final int push_top_out2 = 0x7f050018;
        public static final int sc_popup_enter = 0x7f050019;
        public static final int sc_popup_exit = 0x7f05001a;
        public static final int slide_in_from_left = 0x7f05001b;
        public static final int slide_in_from_right = 0x7f05001c;
        public static final int slide_out_bottom = 0x7f05001d;
        public static final int slide_out_to_left = 0x7f05001e;
        public static final int slide_out_to_right = 0x7f05001f;
        public static final int tips_slip_in_top = 0x7f050020;
        public static final int tips_slip_out_top = 0x7f050021;
        public static final int topdialog_enter = 0x7f050022;
        public static final int topdialog_exit = 0x7f050023;
        public static final int tv_news_slide_in_bottom = 0x7f050024;
        public static final int tv_news_slide_out_top = 0x7f050025;
        public static final int umeng_socialize_fade_in = 0x7f050026;
        public static final int umeng_socialize_fade_out = 0x7f050027;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f050028;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f050029;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f05002a;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f05002b;
        public static final int versity_cycle = 0x7f05002c;
        public static final int versity_shake = 0x7f05002d;
    }

    public static final class array {
        public static final int date = 0x7f0a0000;
        public static final int options = 0x7f0a0001;
    }

    public static final class attr {
        public static final int CirclePageIndicatorStyle = 0x7f010000;
        public static final int SwipeBackLayoutStyle = 0x7f010001;
        public static final int behindOffset = 0x7f010096;
        public static final int behindScrollScale = 0x7f010098;
        public static final int behindWidth = 0x7f010097;
        public static final int bigEmojiconRows = 0x7f010025;
        public static final int border_inside_color = 0x7f0100d3;
        public static final int border_outside_color = 0x7f0100d4;
        public static final int border_thickness = 0x7f0100d2;
        public static final int cellHeight = 0x7f010005;
        public static final int cellWidth = 0x7f010004;
        public static final int centered = 0x7f01000c;
        public static final int className = 0x7f010035;
        public static final int close_on_tapEnabled = 0x7f010091;
        public static final int ctsListInitialLetterBg = 0x7f01001d;
        public static final int ctsListInitialLetterColor = 0x7f01001e;
        public static final int ctsListPrimaryTextColor = 0x7f01001a;
        public static final int ctsListPrimaryTextSize = 0x7f01001b;
        public static final int ctsListShowSiderBar = 0x7f01001c;
        public static final int custombackground = 0x7f010013;
        public static final int cvsListPrimaryTextColor = 0x7f01001f;
        public static final int cvsListPrimaryTextSize = 0x7f010022;
        public static final int cvsListSecondaryTextColor = 0x7f010020;
        public static final int cvsListSecondaryTextSize = 0x7f010023;
        public static final int cvsListTimeTextColor = 0x7f010021;
        public static final int cvsListTimeTextSize = 0x7f010024;
        public static final int defaultScreen = 0x7f0100d1;
        public static final int direction = 0x7f010002;
        public static final int dividerWidth = 0x7f01003f;
        public static final int ease_border_color = 0x7f010027;
        public static final int ease_border_width = 0x7f010028;
        public static final int ease_press_alpha = 0x7f010029;
        public static final int ease_press_color = 0x7f01002a;
        public static final int ease_radius = 0x7f01002b;
        public static final int ease_shape_type = 0x7f01002c;
        public static final int edge_flag = 0x7f0100a6;
        public static final int edge_size = 0x7f0100a5;
        public static final int emojiconColumns = 0x7f010026;
        public static final int fadeDegree = 0x7f01009e;
        public static final int fadeEnabled = 0x7f01009d;
        public static final int fillColor = 0x7f01000d;
        public static final int icon = 0x7f01003c;
        public static final int ignoreZone = 0x7f010014;
        public static final int isDynamic = 0x7f010034;
        public static final int kswAnimationDuration = 0x7f0100cb;
        public static final int kswAutoAdjustTextPosition = 0x7f0100d0;
        public static final int kswBackColor = 0x7f0100c8;
        public static final int kswBackDrawable = 0x7f0100c7;
        public static final int kswBackMeasureRatio = 0x7f0100ca;
        public static final int kswBackRadius = 0x7f0100c6;
        public static final int kswFadeBack = 0x7f0100c9;
        public static final int kswTextMarginH = 0x7f0100cf;
        public static final int kswTextOff = 0x7f0100ce;
        public static final int kswTextOn = 0x7f0100cd;
        public static final int kswThumbColor = 0x7f0100bd;
        public static final int kswThumbDrawable = 0x7f0100bc;
        public static final int kswThumbHeight = 0x7f0100c4;
        public static final int kswThumbMargin = 0x7f0100be;
        public static final int kswThumbMarginBottom = 0x7f0100c0;
        public static final int kswThumbMarginLeft = 0x7f0100c1;
        public static final int kswThumbMarginRight = 0x7f0100c2;
        public static final int kswThumbMarginTop = 0x7f0100bf;
        public static final int kswThumbRadius = 0x7f0100c5;
        public static final int kswThumbWidth = 0x7f0100c3;
        public static final int kswTintColor = 0x7f0100cc;
        public static final int layout_aspectRatio = 0x7f01005c;
        public static final int layout_heightPercent = 0x7f010054;
        public static final int layout_marginBottomPercent = 0x7f010059;
        public static final int layout_marginEndPercent = 0x7f01005b;
        public static final int layout_marginLeftPercent = 0x7f010056;
        public static final int layout_marginPercent = 0x7f010055;
        public static final int layout_marginRightPercent = 0x7f010058;
        public static final int layout_marginStartPercent = 0x7f01005a;
        public static final int layout_marginTopPercent = 0x7f010057;
        public static final int layout_widthPercent = 0x7f010053;
        public static final int longAxisCells = 0x7f01000b;
        public static final int longAxisEndPadding = 0x7f010007;
        public static final int longAxisStartPadding = 0x7f010006;
        public static final int mode = 0x7f010093;
        public static final int msgListMyBubbleBackground = 0x7f010016;
        public static final int msgListOtherBubbleBackground = 0x7f010017;
        public static final int msgListShowUserAvatar = 0x7f010018;
        public static final int msgListShowUserNick = 0x7f010019;
        public static final int numColumns = 0x7f010015;
        public static final int packageName = 0x7f010036;
        public static final int pageColor = 0x7f01000e;
        public static final int progress_reached_bar_height = 0x7f010042;
        public static final int progress_reached_color = 0x7f010041;
        public static final int progress_text_color = 0x7f010045;
        public static final int progress_text_offset = 0x7f010046;
        public static final int progress_text_size = 0x7f010044;
        public static final int progress_text_visibility = 0x7f010047;
        public static final int progress_unreached_bar_height = 0x7f010043;
        public static final int progress_unreached_color = 0x7f010040;
        public static final int pstsDividerColor = 0x7f01004a;
        public static final int pstsDividerPadding = 0x7f01004d;
        public static final int pstsIndicatorColor = 0x7f010048;
        public static final int pstsIndicatorHeight = 0x7f01004b;
        public static final int pstsScrollOffset = 0x7f01004f;
        public static final int pstsShouldExpand = 0x7f010051;
        public static final int pstsTabBackground = 0x7f010050;
        public static final int pstsTabPaddingLeftRight = 0x7f01004e;
        public static final int pstsTextAllCaps = 0x7f010052;
        public static final int pstsUnderlineColor = 0x7f010049;
        public static final int pstsUnderlineHeight = 0x7f01004c;
        public static final int ptrAdapterViewBackground = 0x7f01006d;
        public static final int ptrAnimationStyle = 0x7f010069;
        public static final int ptrDrawable = 0x7f010063;
        public static final int ptrDrawableBottom = 0x7f01006f;
        public static final int ptrDrawableEnd = 0x7f010065;
        public static final int ptrDrawableStart = 0x7f010064;
        public static final int ptrDrawableTop = 0x7f01006e;
        public static final int ptrHeaderBackground = 0x7f01005e;
        public static final int ptrHeaderSubTextColor = 0x7f010060;
        public static final int ptrHeaderTextAppearance = 0x7f010067;
        public static final int ptrHeaderTextColor = 0x7f01005f;
        public static final int ptrListViewExtrasEnabled = 0x7f01006b;
        public static final int ptrMode = 0x7f010061;
        public static final int ptrOverScroll = 0x7f010066;
        public static final int ptrRefreshableViewBackground = 0x7f01005d;
        public static final int ptrRotateDrawableWhilePulling = 0x7f01006c;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01006a;
        public static final int ptrShowIndicator = 0x7f010062;
        public static final int ptrSubHeaderTextAppearance = 0x7f010068;
        public static final int qrcv_animTime = 0x7f01007e;
        public static final int qrcv_barCodeTipText = 0x7f010083;
        public static final int qrcv_barcodeRectHeight = 0x7f010075;
        public static final int qrcv_borderColor = 0x7f01007d;
        public static final int qrcv_borderSize = 0x7f01007c;
        public static final int qrcv_cornerColor = 0x7f010073;
        public static final int qrcv_cornerLength = 0x7f010072;
        public static final int qrcv_cornerSize = 0x7f010071;
        public static final int qrcv_customGridScanLineDrawable = 0x7f01008d;
        public static final int qrcv_customScanLineDrawable = 0x7f01007b;
        public static final int qrcv_isBarcode = 0x7f010081;
        public static final int qrcv_isCenterVertical = 0x7f01007f;
        public static final int qrcv_isOnlyDecodeScanBoxArea = 0x7f01008e;
        public static final int qrcv_isScanLineReverse = 0x7f01008b;
        public static final int qrcv_isShowDefaultGridScanLineDrawable = 0x7f01008c;
        public static final int qrcv_isShowDefaultScanLineDrawable = 0x7f01007a;
        public static final int qrcv_isShowTipBackground = 0x7f010089;
        public static final int qrcv_isShowTipTextAsSingleLine = 0x7f010088;
        public static final int qrcv_isTipTextBelowRect = 0x7f010086;
        public static final int qrcv_maskColor = 0x7f010076;
        public static final int qrcv_qrCodeTipText = 0x7f010082;
        public static final int qrcv_rectWidth = 0x7f010074;
        public static final int qrcv_scanLineColor = 0x7f010078;
        public static final int qrcv_scanLineMargin = 0x7f010079;
        public static final int qrcv_scanLineSize = 0x7f010077;
        public static final int qrcv_tipBackgroundColor = 0x7f01008a;
        public static final int qrcv_tipTextColor = 0x7f010085;
        public static final int qrcv_tipTextMargin = 0x7f010087;
        public static final int qrcv_tipTextSize = 0x7f010084;
        public static final int qrcv_toolbarHeight = 0x7f010080;
        public static final int qrcv_topOffset = 0x7f010070;
        public static final int radius = 0x7f01000f;
        public static final int screen = 0x7f010037;
        public static final int selectorDrawable = 0x7f0100a0;
        public static final int selectorEnabled = 0x7f01009f;
        public static final int shadowDrawable = 0x7f01009b;
        public static final int shadowWidth = 0x7f01009c;
        public static final int shadow_bottom = 0x7f0100a9;
        public static final int shadow_drawable = 0x7f01008f;
        public static final int shadow_left = 0x7f0100a7;
        public static final int shadow_right = 0x7f0100a8;
        public static final int shadow_width = 0x7f010090;
        public static final int shortAxisCells = 0x7f01000a;
        public static final int shortAxisEndPadding = 0x7f010009;
        public static final int shortAxisStartPadding = 0x7f010008;
        public static final int snap = 0x7f010010;
        public static final int solidCircleBoderColor = 0x7f0100a3;
        public static final int solidCirclePadding = 0x7f0100a1;
        public static final int solidCircleRadius = 0x7f0100a2;
        public static final int solidCircleSolidColor = 0x7f0100a4;
        public static final int spanX = 0x7f01003a;
        public static final int spanY = 0x7f01003b;
        public static final int stickTo = 0x7f010092;
        public static final int strokeColor = 0x7f010011;
        public static final int strokeWidth = 0x7f010012;
        public static final int swipeActionLeft = 0x7f0100b2;
        public static final int swipeActionRight = 0x7f0100b3;
        public static final int swipeAnimationTime = 0x7f0100ab;
        public static final int swipeBackView = 0x7f0100b0;
        public static final int swipeCloseAllItemsWhenMoveList = 0x7f0100ae;
        public static final int swipeFrontView = 0x7f0100af;
        public static final int swipeMode = 0x7f0100b1;
        public static final int swipeOffsetLeft = 0x7f0100ac;
        public static final int swipeOffsetRight = 0x7f0100ad;
        public static final int swipeOpenOnLongPress = 0x7f0100aa;
        public static final int switchCloseImage = 0x7f01002e;
        public static final int switchMinWidth = 0x7f0100ba;
        public static final int switchOpenImage = 0x7f01002d;
        public static final int switchPadding = 0x7f0100bb;
        public static final int switchStatus = 0x7f01002f;
        public static final int switchStyle = 0x7f010003;
        public static final int switchTextAppearance = 0x7f0100b9;
        public static final int textOff = 0x7f0100b7;
        public static final int textOn = 0x7f0100b6;
        public static final int thumb = 0x7f0100b4;
        public static final int thumbTextPadding = 0x7f0100b8;
        public static final int title = 0x7f01003d;
        public static final int titleBarBackground = 0x7f010033;
        public static final int titleBarLeftImage = 0x7f010031;
        public static final int titleBarRightImage = 0x7f010032;
        public static final int titleBarTitle = 0x7f010030;
        public static final int touchModeAbove = 0x7f010099;
        public static final int touchModeBehind = 0x7f01009a;
        public static final int track = 0x7f0100b5;
        public static final int uri = 0x7f01003e;
        public static final int viewAbove = 0x7f010094;
        public static final int viewBehind = 0x7f010095;
        public static final int x = 0x7f010038;
        public static final int y = 0x7f010039;
    }

    public static final class color {
        public static final int amap_details_title_backgroundcolor = 0x7f0b0000;
        public static final int black = 0x7f0b0001;
        public static final int black_deep = 0x7f0b0002;
        public static final int bottom_bar_normal_bg = 0x7f0b0003;
        public static final int bottom_text_color_normal = 0x7f0b0004;
        public static final int btn_answer_normal = 0x7f0b0005;
        public static final int btn_answer_pressed = 0x7f0b0006;
        public static final int btn_blue_normal = 0x7f0b0007;
        public static final int btn_blue_pressed = 0x7f0b0008;
        public static final int btn_gray_normal = 0x7f0b0009;
        public static final int btn_gray_pressed = 0x7f0b000a;
        public static final int btn_gray_pressed_status = 0x7f0b000b;
        public static final int btn_green_noraml = 0x7f0b000c;
        public static final int btn_green_pressed = 0x7f0b000d;
        public static final int btn_login_normal = 0x7f0b000e;
        public static final int btn_login_pressed = 0x7f0b000f;
        public static final int btn_logout_normal = 0x7f0b0010;
        public static final int btn_logout_pressed = 0x7f0b0011;
        public static final int btn_pressed_green_solid = 0x7f0b0012;
        public static final int btn_register_normal = 0x7f0b0013;
        public static final int btn_register_pressed = 0x7f0b0014;
        public static final int btn_white_normal = 0x7f0b0015;
        public static final int btn_white_pressed = 0x7f0b0016;
        public static final int btntextcolor = 0x7f0b0017;
        public static final int common_bg = 0x7f0b0018;
        public static final int common_bottom_bar_normal_bg = 0x7f0b0019;
        public static final int common_bottom_bar_selected_bg = 0x7f0b001a;
        public static final int common_botton_bar_blue = 0x7f0b001b;
        public static final int common_top_bar_blue = 0x7f0b001c;
        public static final int default_gesture = 0x7f0b001d;
        public static final int default_gesture_indicator = 0x7f0b001e;
        public static final int deliver = 0x7f0b001f;
        public static final int divider_list = 0x7f0b0020;
        public static final int emojicon_tab_nomal = 0x7f0b0021;
        public static final int emojicon_tab_selected = 0x7f0b0022;
        public static final int error_gesture = 0x7f0b0023;
        public static final int error_item_color = 0x7f0b0024;
        public static final int gray = 0x7f0b0025;
        public static final int gray_normal = 0x7f0b0026;
        public static final int gray_pressed = 0x7f0b0027;
        public static final int grid_state_focused = 0x7f0b0028;
        public static final int grid_state_pressed = 0x7f0b0029;
        public static final int guanghua_color = 0x7f0b002a;
        public static final int holo_blue_bright = 0x7f0b002b;
        public static final int holo_green_light = 0x7f0b002c;
        public static final int holo_orange_light = 0x7f0b002d;
        public static final int holo_red_light = 0x7f0b002e;
        public static final int im_reciver = 0x7f0b002f;
        public static final int im_sent = 0x7f0b0030;
        public static final int list_itease_primary_color = 0x7f0b0031;
        public static final int list_itease_secondary_color = 0x7f0b0032;
        public static final int no_enable = 0x7f0b0033;
        public static final int orange = 0x7f0b0034;
        public static final int possible_result_points = 0x7f0b0035;
        public static final int result_view = 0x7f0b0036;
        public static final int select_gesture = 0x7f0b0037;
        public static final int select_gesture_indicator = 0x7f0b0038;
        public static final int status_text = 0x7f0b0039;
        public static final int tip_default = 0x7f0b003a;
        public static final int tip_error = 0x7f0b003b;
        public static final int title_bg = 0x7f0b003c;
        public static final int titlered = 0x7f0b003d;
        public static final int top_bar_background = 0x7f0b003e;
        public static final int top_bar_normal_bg = 0x7f0b003f;
        public static final int top_bar_red_bg = 0x7f0b0040;
        public static final int transparent = 0x7f0b0041;
        public static final int umeng_socialize_color_group = 0x7f0b0042;
        public static final int umeng_socialize_comments_bg = 0x7f0b0043;
        public static final int umeng_socialize_divider = 0x7f0b0044;
        public static final int umeng_socialize_edit_bg = 0x7f0b0045;
        public static final int umeng_socialize_grid_divider_line = 0x7f0b0046;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f0b0047;
        public static final int umeng_socialize_list_item_textcolor = 0x7f0b0048;
        public static final int umeng_socialize_shareactivity = 0x7f0b0049;
        public static final int umeng_socialize_shareactivitydefault = 0x7f0b004a;
        public static final int umeng_socialize_text_friends_list = 0x7f0b004b;
        public static final int umeng_socialize_text_share_content = 0x7f0b004c;
        public static final int umeng_socialize_text_time = 0x7f0b004d;
        public static final int umeng_socialize_text_title = 0x7f0b004e;
        public static final int umeng_socialize_text_ucenter = 0x7f0b004f;
        public static final int umeng_socialize_ucenter_bg = 0x7f0b0050;
        public static final int umeng_socialize_web_bg = 0x7f0b0051;
        public static final int user1 = 0x7f0b0052;
        public static final int user2 = 0x7f0b0053;
        public static final int user3 = 0x7f0b0054;
        public static final int user4 = 0x7f0b0055;
        public static final int user5 = 0x7f0b0056;
        public static final int viewfinder_laser = 0x7f0b0057;
        public static final int viewfinder_mask = 0x7f0b0058;
        public static final int voip_interface_text_color = 0x7f0b0059;
        public static final int white = 0x7f0b005a;
        public static final int window_background = 0x7f0b005b;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f080002;
        public static final int activity_vertical_margin = 0x7f080003;
        public static final int alphabet_size = 0x7f080004;
        public static final int app_ma_password = 0x7f080000;
        public static final int app_ma_user = 0x7f080001;
        public static final int chat_nick_margin_left = 0x7f080005;
        public static final int chat_nick_text_size = 0x7f080006;
        public static final int content_user = 0x7f080007;
        public static final int height_top_bar = 0x7f080008;
        public static final int image_thumbnail_size = 0x7f080009;
        public static final int image_thumbnail_spacing = 0x7f08000a;
        public static final int margin_chat_activity = 0x7f08000b;
        public static final int padding_search_bar = 0x7f08000c;
        public static final int setting_item_height = 0x7f08000d;
        public static final int setting_item_line_height = 0x7f08000e;
        public static final int setting_item_padding_left = 0x7f08000f;
        public static final int size_avatar = 0x7f080010;
        public static final int title_layout_height = 0x7f080011;
        public static final int title_layout_padding_left = 0x7f080012;
        public static final int title_texture_width = 0x7f080013;
        public static final int top_bar_height = 0x7f080014;
        public static final int umeng_socialize_pad_window_height = 0x7f080015;
        public static final int umeng_socialize_pad_window_width = 0x7f080016;
        public static final int unify_app_big = 0x7f080017;
    }

    public static final class drawable {
        public static final int about_icon = 0x7f020000;
        public static final int add = 0x7f020001;
        public static final int add_app = 0x7f020002;
        public static final int add_to_luncher = 0x7f020003;
        public static final int add_to_luncher_press = 0x7f020004;
        public static final int addapp = 0x7f020005;
        public static final int address = 0x7f020006;
        public static final int address_normal = 0x7f020007;
        public static final int address_search = 0x7f020008;
        public static final int amap_back = 0x7f020009;
        public static final int amap_car_navi_change = 0x7f02000a;
        public static final int amap_car_navi_normal = 0x7f02000b;
        public static final int amap_car_navi_press = 0x7f02000c;
        public static final int amap_city = 0x7f02000d;
        public static final int amap_city_down = 0x7f02000e;
        public static final int amap_city_item_stroke = 0x7f02000f;
        public static final int amap_city_search = 0x7f020010;
        public static final int amap_details_title_background = 0x7f020011;
        public static final int amap_detials_next = 0x7f020012;
        public static final int amap_foot_navi_change = 0x7f020013;
        public static final int amap_foot_navi_normal = 0x7f020014;
        public static final int amap_foot_navi_press = 0x7f020015;
        public static final int amap_image_details = 0x7f020016;
        public static final int amap_image_go = 0x7f020017;
        public static final int amap_info_window_background = 0x7f020018;
        public static final int amap_navi_back = 0x7f020019;
        public static final int amap_project_close = 0x7f02001a;
        public static final int amap_search = 0x7f02001b;
        public static final int amap_this_city_background = 0x7f02001c;
        public static final int app_back = 0x7f02001d;
        public static final int application = 0x7f02001e;
        public static final int application_bg_welcome = 0x7f02001f;
        public static final int application_select = 0x7f020020;
        public static final int arrow = 0x7f020021;
        public static final int back = 0x7f020022;
        public static final int back_button_background = 0x7f020023;
        public static final int background = 0x7f020024;
        public static final int bg = 0x7f020025;
        public static final int bg_1 = 0x7f020026;
        public static final int bgk = 0x7f020027;
        public static final int bgk_touch = 0x7f020028;
        public static final int black_corner = 0x7f020029;
        public static final int book = 0x7f02002a;
        public static final int btn_back = 0x7f02002b;
        public static final int btn_back_normal = 0x7f02002c;
        public static final int btn_back_press = 0x7f02002d;
        public static final int build = 0x7f02002e;
        public static final int buildnews = 0x7f02002f;
        public static final int buildnews_background = 0x7f020030;
        public static final int button_red = 0x7f020031;
        public static final int button_red_pressed = 0x7f020032;
        public static final int button_selector = 0x7f020033;
        public static final int call_icon = 0x7f020034;
        public static final int camera_button_scale = 0x7f020035;
        public static final int cecsclogo = 0x7f020036;
        public static final int chat_input = 0x7f020037;
        public static final int chat_input_pressed = 0x7f020038;
        public static final int chat_receiver_bg = 0x7f020039;
        public static final int chat_sender_bg = 0x7f02003a;
        public static final int chat_sender_share_bg = 0x7f02003b;
        public static final int check_left_btn = 0x7f02003c;
        public static final int check_right_btn = 0x7f02003d;
        public static final int check_single_btn = 0x7f02003e;
        public static final int check_version_icon = 0x7f02003f;
        public static final int checkbox_bg1 = 0x7f020040;
        public static final int checkbox_off = 0x7f020041;
        public static final int checkbox_on = 0x7f020042;
        public static final int checkbox_selected = 0x7f020043;
        public static final int checkbox_selected_press = 0x7f020044;
        public static final int checkbox_unselect = 0x7f020045;
        public static final int checkbox_unselect_press = 0x7f020046;
        public static final int clear = 0x7f020047;
        public static final int clear_web = 0x7f020048;
        public static final int click_start = 0x7f020049;
        public static final int clod = 0x7f02004a;
        public static final int close = 0x7f02004b;
        public static final int code_icon = 0x7f02004c;
        public static final int communicate = 0x7f02004d;
        public static final int company = 0x7f02004e;
        public static final int complete = 0x7f02004f;
        public static final int computer = 0x7f020050;
        public static final int config_icon = 0x7f020051;
        public static final int content_discard = 0x7f020052;
        public static final int del = 0x7f020053;
        public static final int del_app = 0x7f020054;
        public static final int delete_expression = 0x7f020055;
        public static final int doing = 0x7f020056;
        public static final int download = 0x7f020057;
        public static final int ease_app_panel_video_icon = 0x7f020058;
        public static final int ease_appitem_del_btn_normal = 0x7f020059;
        public static final int ease_appitem_del_btn_pressed = 0x7f02005a;
        public static final int ease_back = 0x7f02005b;
        public static final int ease_blue_add = 0x7f02005c;
        public static final int ease_btn_blue_normal_shape = 0x7f02005d;
        public static final int ease_btn_blue_pressed_shape = 0x7f02005e;
        public static final int ease_btn_blue_selector = 0x7f02005f;
        public static final int ease_btn_cancel_bj = 0x7f020060;
        public static final int ease_btn_cancel_normal_shape = 0x7f020061;
        public static final int ease_btn_cancel_pressed_shape = 0x7f020062;
        public static final int ease_chat_edit_normal = 0x7f020063;
        public static final int ease_chat_face_normal = 0x7f020064;
        public static final int ease_chat_face_pressed = 0x7f020065;
        public static final int ease_chat_image_normal = 0x7f020066;
        public static final int ease_chat_image_pressed = 0x7f020067;
        public static final int ease_chat_image_selector = 0x7f020068;
        public static final int ease_chat_item_file = 0x7f020069;
        public static final int ease_chat_location_normal = 0x7f02006a;
        public static final int ease_chat_location_pressed = 0x7f02006b;
        public static final int ease_chat_location_selector = 0x7f02006c;
        public static final int ease_chat_press_speak_btn = 0x7f02006d;
        public static final int ease_chat_press_speak_btn_normal = 0x7f02006e;
        public static final int ease_chat_press_speak_btn_pressed = 0x7f02006f;
        public static final int ease_chat_send_btn_normal = 0x7f020070;
        public static final int ease_chat_send_btn_pressed = 0x7f020071;
        public static final int ease_chat_send_btn_selector = 0x7f020072;
        public static final int ease_chat_takepic_normal = 0x7f020073;
        public static final int ease_chat_takepic_pressed = 0x7f020074;
        public static final int ease_chat_takepic_selector = 0x7f020075;
        public static final int ease_chat_video_call_receive = 0x7f020076;
        public static final int ease_chat_video_call_self = 0x7f020077;
        public static final int ease_chat_video_mask_to = 0x7f020078;
        public static final int ease_chat_voice_call_receive = 0x7f020079;
        public static final int ease_chat_voice_call_self = 0x7f02007a;
        public static final int ease_chatfrom_bg = 0x7f02007b;
        public static final int ease_chatfrom_bg_focused = 0x7f02007c;
        public static final int ease_chatfrom_bg_normal = 0x7f02007d;
        public static final int ease_chatfrom_voice_playing = 0x7f02007e;
        public static final int ease_chatfrom_voice_playing_f1 = 0x7f02007f;
        public static final int ease_chatfrom_voice_playing_f2 = 0x7f020080;
        public static final int ease_chatfrom_voice_playing_f3 = 0x7f020081;
        public static final int ease_chatting_biaoqing_btn_enable = 0x7f020082;
        public static final int ease_chatting_biaoqing_btn_normal = 0x7f020083;
        public static final int ease_chatting_setmode_keyboard_btn = 0x7f020084;
        public static final int ease_chatting_setmode_keyboard_btn_normal = 0x7f020085;
        public static final int ease_chatting_setmode_keyboard_btn_pressed = 0x7f020086;
        public static final int ease_chatting_setmode_voice_btn = 0x7f020087;
        public static final int ease_chatting_setmode_voice_btn_normal = 0x7f020088;
        public static final int ease_chatting_setmode_voice_btn_pressed = 0x7f020089;
        public static final int ease_chatto_bg = 0x7f02008a;
        public static final int ease_chatto_bg_focused = 0x7f02008b;
        public static final int ease_chatto_bg_normal = 0x7f02008c;
        public static final int ease_chatto_voice_playing = 0x7f02008d;
        public static final int ease_chatto_voice_playing_f1 = 0x7f02008e;
        public static final int ease_chatto_voice_playing_f2 = 0x7f02008f;
        public static final int ease_chatto_voice_playing_f3 = 0x7f020090;
        public static final int ease_close_icon = 0x7f020091;
        public static final int ease_common_tab_bg = 0x7f020092;
        public static final int ease_contact_list_normal = 0x7f020093;
        public static final int ease_contact_list_selected = 0x7f020094;
        public static final int ease_conversation_normal = 0x7f020095;
        public static final int ease_conversation_selected = 0x7f020096;
        public static final int ease_default_avatar = 0x7f020097;
        public static final int ease_default_expression = 0x7f020098;
        public static final int ease_default_image = 0x7f020099;
        public static final int ease_delete_expression = 0x7f02009a;
        public static final int ease_dot_emojicon_selected = 0x7f02009b;
        public static final int ease_dot_emojicon_unselected = 0x7f02009c;
        public static final int ease_dx_checkbox_gray_on = 0x7f02009d;
        public static final int ease_dx_checkbox_off = 0x7f02009e;
        public static final int ease_dx_checkbox_on = 0x7f02009f;
        public static final int ease_edit_text_bg = 0x7f0200a0;
        public static final int ease_fire_white_24dp = 0x7f0200a1;
        public static final int ease_group_icon = 0x7f0200a2;
        public static final int ease_groups_icon = 0x7f0200a3;
        public static final int ease_ic_launcher = 0x7f0200a4;
        public static final int ease_icon_marka = 0x7f0200a5;
        public static final int ease_input_bar_bg_active = 0x7f0200a6;
        public static final int ease_input_bar_bg_normal = 0x7f0200a7;
        public static final int ease_location_msg = 0x7f0200a8;
        public static final int ease_login_error_icon = 0x7f0200a9;
        public static final int ease_mm_listitem = 0x7f0200aa;
        public static final int ease_mm_listitem_disable = 0x7f0200ab;
        public static final int ease_mm_listitem_grey = 0x7f0200ac;
        public static final int ease_mm_listitem_grey_normal = 0x7f0200ad;
        public static final int ease_mm_listitem_pressed = 0x7f0200ae;
        public static final int ease_mm_listitem_simple = 0x7f0200af;
        public static final int ease_mm_title_back = 0x7f0200b0;
        public static final int ease_mm_title_remove = 0x7f0200b1;
        public static final int ease_msg_state_fail_resend = 0x7f0200b2;
        public static final int ease_msg_state_fail_resend_pressed = 0x7f0200b3;
        public static final int ease_msg_state_failed_resend = 0x7f0200b4;
        public static final int ease_new_friends_icon = 0x7f0200b5;
        public static final int ease_open_icon = 0x7f0200b6;
        public static final int ease_read_fire = 0x7f0200b7;
        public static final int ease_record_animate_01 = 0x7f0200b8;
        public static final int ease_record_animate_02 = 0x7f0200b9;
        public static final int ease_record_animate_03 = 0x7f0200ba;
        public static final int ease_record_animate_04 = 0x7f0200bb;
        public static final int ease_record_animate_05 = 0x7f0200bc;
        public static final int ease_record_animate_06 = 0x7f0200bd;
        public static final int ease_record_animate_07 = 0x7f0200be;
        public static final int ease_record_animate_08 = 0x7f0200bf;
        public static final int ease_record_animate_09 = 0x7f0200c0;
        public static final int ease_record_animate_10 = 0x7f0200c1;
        public static final int ease_record_animate_11 = 0x7f0200c2;
        public static final int ease_record_animate_12 = 0x7f0200c3;
        public static final int ease_record_animate_13 = 0x7f0200c4;
        public static final int ease_record_animate_14 = 0x7f0200c5;
        public static final int ease_recording_hint_bg = 0x7f0200c6;
        public static final int ease_recording_text_hint_bg = 0x7f0200c7;
        public static final int ease_seabar_input = 0x7f0200c8;
        public static final int ease_search_bar_icon_normal = 0x7f0200c9;
        public static final int ease_search_clear = 0x7f0200ca;
        public static final int ease_search_clear_normal = 0x7f0200cb;
        public static final int ease_search_clear_pressed = 0x7f0200cc;
        public static final int ease_settings_normal = 0x7f0200cd;
        public static final int ease_settings_selected = 0x7f0200ce;
        public static final int ease_show_head_toast_bg = 0x7f0200cf;
        public static final int ease_sidebar_background_pressed = 0x7f0200d0;
        public static final int ease_slidetab_bg_press = 0x7f0200d1;
        public static final int ease_timestampe_bg = 0x7f0200d2;
        public static final int ease_to_group_details_normal = 0x7f0200d3;
        public static final int ease_type_select_btn = 0x7f0200d4;
        public static final int ease_type_select_btn_nor = 0x7f0200d5;
        public static final int ease_type_select_btn_pressed = 0x7f0200d6;
        public static final int ease_unread_count_bg = 0x7f0200d7;
        public static final int ease_unread_dot = 0x7f0200d8;
        public static final int ease_video_download_btn_nor = 0x7f0200d9;
        public static final int ease_video_play_btn_small_nor = 0x7f0200da;
        public static final int ease_video_recorder_start_btn = 0x7f0200db;
        public static final int ease_video_recorder_stop_btn = 0x7f0200dc;
        public static final int ease_voice_unread = 0x7f0200dd;
        public static final int edit_text = 0x7f0200de;
        public static final int ee_1 = 0x7f0200df;
        public static final int ee_10 = 0x7f0200e0;
        public static final int ee_11 = 0x7f0200e1;
        public static final int ee_12 = 0x7f0200e2;
        public static final int ee_13 = 0x7f0200e3;
        public static final int ee_14 = 0x7f0200e4;
        public static final int ee_15 = 0x7f0200e5;
        public static final int ee_16 = 0x7f0200e6;
        public static final int ee_17 = 0x7f0200e7;
        public static final int ee_18 = 0x7f0200e8;
        public static final int ee_19 = 0x7f0200e9;
        public static final int ee_2 = 0x7f0200ea;
        public static final int ee_20 = 0x7f0200eb;
        public static final int ee_21 = 0x7f0200ec;
        public static final int ee_22 = 0x7f0200ed;
        public static final int ee_23 = 0x7f0200ee;
        public static final int ee_24 = 0x7f0200ef;
        public static final int ee_25 = 0x7f0200f0;
        public static final int ee_26 = 0x7f0200f1;
        public static final int ee_27 = 0x7f0200f2;
        public static final int ee_28 = 0x7f0200f3;
        public static final int ee_29 = 0x7f0200f4;
        public static final int ee_3 = 0x7f0200f5;
        public static final int ee_30 = 0x7f0200f6;
        public static final int ee_31 = 0x7f0200f7;
        public static final int ee_32 = 0x7f0200f8;
        public static final int ee_33 = 0x7f0200f9;
        public static final int ee_34 = 0x7f0200fa;
        public static final int ee_35 = 0x7f0200fb;
        public static final int ee_4 = 0x7f0200fc;
        public static final int ee_5 = 0x7f0200fd;
        public static final int ee_6 = 0x7f0200fe;
        public static final int ee_7 = 0x7f0200ff;
        public static final int ee_8 = 0x7f020100;
        public static final int ee_9 = 0x7f020101;
        public static final int em_actionbar_camera_icon = 0x7f020102;
        public static final int em_add_public_group = 0x7f020103;
        public static final int em_app_pref_bg = 0x7f020104;
        public static final int em_appitem_del_btn = 0x7f020105;
        public static final int em_btn_bottom_selector = 0x7f020106;
        public static final int em_btn_gray_normal_shape = 0x7f020107;
        public static final int em_btn_gray_pressed_shape = 0x7f020108;
        public static final int em_btn_gray_selector = 0x7f020109;
        public static final int em_btn_green_normal_shape = 0x7f02010a;
        public static final int em_btn_green_pressed_shape = 0x7f02010b;
        public static final int em_btn_green_selector = 0x7f02010c;
        public static final int em_btn_logout_normal_shape = 0x7f02010d;
        public static final int em_btn_logout_pressed_shape = 0x7f02010e;
        public static final int em_btn_style_alert_dialog_background = 0x7f02010f;
        public static final int em_btn_style_alert_dialog_special = 0x7f020110;
        public static final int em_button_bg = 0x7f020111;
        public static final int em_button_myprofile_selector = 0x7f020112;
        public static final int em_button_normal_shape = 0x7f020113;
        public static final int em_button_selector_shape = 0x7f020114;
        public static final int em_call_answer_bg = 0x7f020115;
        public static final int em_call_hangup_bg = 0x7f020116;
        public static final int em_camera_switch_normal = 0x7f020117;
        public static final int em_camera_switch_pressed = 0x7f020118;
        public static final int em_camera_switch_selector = 0x7f020119;
        public static final int em_chat_file_normal = 0x7f02011a;
        public static final int em_chat_file_pressed = 0x7f02011b;
        public static final int em_chat_file_selector = 0x7f02011c;
        public static final int em_chat_video_call_normal = 0x7f02011d;
        public static final int em_chat_video_call_pressed = 0x7f02011e;
        public static final int em_chat_video_call_selector = 0x7f02011f;
        public static final int em_chat_video_normal = 0x7f020120;
        public static final int em_chat_video_pressed = 0x7f020121;
        public static final int em_chat_video_selector = 0x7f020122;
        public static final int em_chat_voice_call_normal = 0x7f020123;
        public static final int em_chat_voice_call_pressed = 0x7f020124;
        public static final int em_chat_voice_call_selector = 0x7f020125;
        public static final int em_checkbox_bg_gray_selector = 0x7f020126;
        public static final int em_checkbox_bg_selector = 0x7f020127;
        public static final int em_context_menu_item_bg = 0x7f020128;
        public static final int em_create_group = 0x7f020129;
        public static final int em_default_avatar = 0x7f02012a;
        public static final int em_dx_checkbox_gray_on = 0x7f02012b;
        public static final int em_dx_checkbox_off = 0x7f02012c;
        public static final int em_dx_checkbox_on = 0x7f02012d;
        public static final int em_empty_photo = 0x7f02012e;
        public static final int em_group_icon = 0x7f02012f;
        public static final int em_groups_icon = 0x7f020130;
        public static final int em_ic_right_arrow = 0x7f020131;
        public static final int em_icon_mute_normal = 0x7f020132;
        public static final int em_icon_mute_on = 0x7f020133;
        public static final int em_icon_speaker_normal = 0x7f020134;
        public static final int em_icon_speaker_on = 0x7f020135;
        public static final int em_mm_title_back = 0x7f020136;
        public static final int em_photogrid_list_selector = 0x7f020137;
        public static final int em_profile_headphoto_update_icon = 0x7f020138;
        public static final int em_roominfo_add_btn = 0x7f020139;
        public static final int em_roominfo_add_btn_normal = 0x7f02013a;
        public static final int em_roominfo_add_btn_pressed = 0x7f02013b;
        public static final int em_seabar_input = 0x7f02013c;
        public static final int em_search_bar_icon_normal = 0x7f02013d;
        public static final int em_show_head_toast_bg = 0x7f02013e;
        public static final int em_smiley_add_btn = 0x7f02013f;
        public static final int em_smiley_minus_btn = 0x7f020140;
        public static final int em_video_recorder_start_btn = 0x7f020141;
        public static final int em_video_recorder_stop_btn = 0x7f020142;
        public static final int emai = 0x7f020143;
        public static final int emai_select = 0x7f020144;
        public static final int email = 0x7f020145;
        public static final int email_select = 0x7f020146;
        public static final int emotionstore_progresscancelbtn = 0x7f020147;
        public static final int fake_icon_film = 0x7f020148;
        public static final int feedback_icon = 0x7f020149;
        public static final int flush = 0x7f02014a;
        public static final int flush_logo = 0x7f02014b;
        public static final int flush_webview = 0x7f02014c;
        public static final int friend = 0x7f02014d;
        public static final int guide1 = 0x7f02014e;
        public static final int guide2 = 0x7f02014f;
        public static final int guide3 = 0x7f020150;
        public static final int h_line = 0x7f020151;
        public static final int hide_pwd = 0x7f020152;
        public static final int horizontal_line = 0x7f020153;
        public static final int ic_fingerprint_dialog = 0x7f020154;
        public static final int icon_arrow_right_hl = 0x7f020155;
        public static final int icon_arrow_right_normal = 0x7f020156;
        public static final int im_reciver_bg = 0x7f020157;
        public static final int im_sent_bg = 0x7f020158;
        public static final int inputbox = 0x7f020159;
        public static final int item_move = 0x7f02015a;
        public static final int iv_delete_bg = 0x7f02015b;
        public static final int launch_icon = 0x7f02015c;
        public static final int launcher_dotcurrent = 0x7f02015d;
        public static final int launcher_dotothers = 0x7f02015e;
        public static final int layout_grey_bg = 0x7f02015f;
        public static final int layout_grey_sel_bg = 0x7f020160;
        public static final int left_btn = 0x7f020161;
        public static final int left_btn_select = 0x7f020162;
        public static final int list_focused_holo = 0x7f020163;
        public static final int list_longpressed_holo = 0x7f020164;
        public static final int list_pressed_holo_light = 0x7f020165;
        public static final int list_selector_background = 0x7f020166;
        public static final int list_selector_background_disabled = 0x7f020167;
        public static final int list_selector_background_transition_holo_light = 0x7f020168;
        public static final int list_selector_disabled_holo_light = 0x7f020169;
        public static final int list_selector_holo_light = 0x7f02016a;
        public static final int load = 0x7f02016b;
        public static final int loading = 0x7f02016c;
        public static final int locus_arrow = 0x7f02016d;
        public static final int locus_line = 0x7f02016e;
        public static final int locus_line_error = 0x7f02016f;
        public static final int locus_line_semicircle = 0x7f020170;
        public static final int locus_line_semicircle_error = 0x7f020171;
        public static final int locus_round_click = 0x7f020172;
        public static final int locus_round_original = 0x7f020173;
        public static final int logo = 0x7f020174;
        public static final int logo_bg = 0x7f020175;
        public static final int lv_search_tips_bg = 0x7f020176;
        public static final int marker_normal = 0x7f020177;
        public static final int marker_pressed = 0x7f020178;
        public static final int marker_title_gradient = 0x7f020179;
        public static final int message_background_bar = 0x7f02017a;
        public static final int message_icon = 0x7f02017b;
        public static final int message_num = 0x7f02017c;
        public static final int miui_back_drawable = 0x7f02017d;
        public static final int miui_thumb_drawable_blue = 0x7f02017e;
        public static final int mobile_icon = 0x7f02017f;
        public static final int msg_tip_bg = 0x7f020180;
        public static final int my_location = 0x7f020181;
        public static final int my_location_nomal = 0x7f020182;
        public static final int nav_bar_setting = 0x7f020183;
        public static final int navbar_login = 0x7f020184;
        public static final int nc = 0x7f020185;
        public static final int new_version_icon = 0x7f020186;
        public static final int newversion = 0x7f020187;
        public static final int nodata = 0x7f020188;
        public static final int oa = 0x7f020189;
        public static final int oaa = 0x7f02018a;
        public static final int oaa_select = 0x7f02018b;
        public static final int online = 0x7f02018c;
        public static final int open_app = 0x7f02018d;
        public static final int open_app_press = 0x7f02018e;
        public static final int ordered = 0x7f02018f;
        public static final int other_login = 0x7f020190;
        public static final int over = 0x7f020191;
        public static final int page_indicator_focused = 0x7f020192;
        public static final int page_indicator_unfocused = 0x7f020193;
        public static final int password_icon = 0x7f020194;
        public static final int pause = 0x7f020195;
        public static final int person = 0x7f020196;
        public static final int photo_default = 0x7f020197;
        public static final int play = 0x7f020198;
        public static final int portal_aplication = 0x7f020199;
        public static final int portal_aplication_normal = 0x7f02019a;
        public static final int portal_app_background = 0x7f02019b;
        public static final int portal_message = 0x7f02019c;
        public static final int portal_message_normal = 0x7f02019d;
        public static final int portal_setting = 0x7f02019e;
        public static final int portal_setting_normal = 0x7f02019f;
        public static final int praise = 0x7f0201a0;
        public static final int progress_style = 0x7f0201a1;
        public static final int psn = 0x7f0201a2;
        public static final int publicloading = 0x7f0201a3;
        public static final int qr_code_share = 0x7f0201a4;
        public static final int qr_scan_line = 0x7f0201a5;
        public static final int qr_shape_corner = 0x7f0201a6;
        public static final int recommend_icon = 0x7f0201a7;
        public static final int repeat_record = 0x7f0201a8;
        public static final int right_btn = 0x7f0201a9;
        public static final int right_btn_select = 0x7f0201aa;
        public static final int robot_icon = 0x7f0201ab;
        public static final int round_black = 0x7f0201ac;
        public static final int safety_icon = 0x7f0201ad;
        public static final int scan = 0x7f0201ae;
        public static final int scan_light = 0x7f0201af;
        public static final int scrollbar_handle_vertical = 0x7f0201b0;
        public static final int search_address_background = 0x7f0201b1;
        public static final int search_address_photo_background = 0x7f0201b2;
        public static final int search_clear_normal = 0x7f0201b3;
        public static final int search_clear_pressed = 0x7f0201b4;
        public static final int search_edittext_shape = 0x7f0201b5;
        public static final int search_icon = 0x7f0201b6;
        public static final int selector_arrow_right = 0x7f0201b7;
        public static final int selector_capture_back = 0x7f0201b8;
        public static final int self = 0x7f0201b9;
        public static final int set = 0x7f0201ba;
        public static final int set_theme = 0x7f0201bb;
        public static final int setting_ip = 0x7f0201bc;
        public static final int setting_item_background = 0x7f0201bd;
        public static final int setting_server_icon = 0x7f0201be;
        public static final int share_im = 0x7f0201bf;
        public static final int show_head_toast_bg = 0x7f0201c0;
        public static final int show_pwd = 0x7f0201c1;
        public static final int sign_back = 0x7f0201c2;
        public static final int sign_background = 0x7f0201c3;
        public static final int sign_clear = 0x7f0201c4;
        public static final int sign_close = 0x7f0201c5;
        public static final int sign_upload = 0x7f0201c6;
        public static final int single_btn = 0x7f0201c7;
        public static final int single_btn_select = 0x7f0201c8;
        public static final int skin_switch_thumb_activited = 0x7f0201c9;
        public static final int skin_switch_thumb_activited_pressed = 0x7f0201ca;
        public static final int skin_switch_thumb_disabled = 0x7f0201cb;
        public static final int skin_switch_thumb_disabled_pressed = 0x7f0201cc;
        public static final int skin_switch_track = 0x7f0201cd;
        public static final int sms_icon = 0x7f0201ce;
        public static final int switch_inner = 0x7f0201cf;
        public static final int switch_inner7 = 0x7f0201d0;
        public static final int switch_thumb_activited = 0x7f0201d1;
        public static final int switch_thumb_activited_pressed = 0x7f0201d2;
        public static final int switch_thumb_disabled = 0x7f0201d3;
        public static final int switch_thumb_disabled_pressed = 0x7f0201d4;
        public static final int switch_track = 0x7f0201d5;
        public static final int switch_track7 = 0x7f0201d6;
        public static final int switch_track_activited = 0x7f0201d7;
        public static final int tab_item_style = 0x7f0201d8;
        public static final int task = 0x7f0201d9;
        public static final int task_select = 0x7f0201da;
        public static final int textbox_passwd = 0x7f0201db;
        public static final int textbox_user = 0x7f0201dc;
        public static final int theme_corner = 0x7f0201dd;
        public static final int umeng_socialize_back_icon = 0x7f0201de;
        public static final int umeng_socialize_btn_bg = 0x7f0201df;
        public static final int umeng_socialize_copy = 0x7f0201e0;
        public static final int umeng_socialize_copyurl = 0x7f0201e1;
        public static final int umeng_socialize_delete = 0x7f0201e2;
        public static final int umeng_socialize_edit_bg = 0x7f0201e3;
        public static final int umeng_socialize_fav = 0x7f0201e4;
        public static final int umeng_socialize_gmail = 0x7f0201e5;
        public static final int umeng_socialize_menu_default = 0x7f0201e6;
        public static final int umeng_socialize_more = 0x7f0201e7;
        public static final int umeng_socialize_qq = 0x7f0201e8;
        public static final int umeng_socialize_qzone = 0x7f0201e9;
        public static final int umeng_socialize_share_music = 0x7f0201ea;
        public static final int umeng_socialize_share_pic = 0x7f0201eb;
        public static final int umeng_socialize_share_video = 0x7f0201ec;
        public static final int umeng_socialize_share_web = 0x7f0201ed;
        public static final int umeng_socialize_shareboard_item_background = 0x7f0201ee;
        public static final int umeng_socialize_sina = 0x7f0201ef;
        public static final int umeng_socialize_sms = 0x7f0201f0;
        public static final int umeng_socialize_title_back_bt = 0x7f0201f1;
        public static final int umeng_socialize_title_back_bt_normal = 0x7f0201f2;
        public static final int umeng_socialize_title_back_bt_selected = 0x7f0201f3;
        public static final int umeng_socialize_title_right_bt = 0x7f0201f4;
        public static final int umeng_socialize_title_right_bt_normal = 0x7f0201f5;
        public static final int umeng_socialize_title_right_bt_selected = 0x7f0201f6;
        public static final int umeng_socialize_wechat = 0x7f0201f7;
        public static final int umeng_socialize_window_shadow_pad = 0x7f0201f8;
        public static final int umeng_socialize_wxcircle = 0x7f0201f9;
        public static final int umeng_socialize_x_button = 0x7f0201fa;
        public static final int updata_add = 0x7f0201fb;
        public static final int updata_add_press = 0x7f0201fc;
        public static final int update = 0x7f0201fd;
        public static final int user1 = 0x7f0201fe;
        public static final int user2 = 0x7f0201ff;
        public static final int user3 = 0x7f020200;
        public static final int user4 = 0x7f020201;
        public static final int user5 = 0x7f020202;
        public static final int user_icon = 0x7f020203;
        public static final int userbind_icon = 0x7f020204;
        public static final int version_cannal_background = 0x7f020205;
        public static final int version_updata_background = 0x7f020206;
        public static final int voice_from_icon = 0x7f020207;
        public static final int voice_to_icon = 0x7f020208;
        public static final int warning_icon = 0x7f020209;
        public static final int web_add_seletor = 0x7f02020a;
        public static final int web_open_seletor = 0x7f02020b;
        public static final int web_updata_seletor = 0x7f02020c;
        public static final int wechat_icon = 0x7f02020d;
        public static final int welcome = 0x7f02020e;
        public static final int welcome_bg = 0x7f02020f;
        public static final int white_corners = 0x7f020210;
        public static final int work = 0x7f020211;
    }

    public static final class id {
        public static final int CropImageView = 0x7f0c0038;
        public static final int CropOverlayView = 0x7f0c00a5;
        public static final int ImageView_image = 0x7f0c00a4;
        public static final int about_layout = 0x7f0c01b4;
        public static final int aboutthis = 0x7f0c01b9;
        public static final int alert_message = 0x7f0c00be;
        public static final int all = 0x7f0c0022;
        public static final int all_layout = 0x7f0c01a0;
        public static final int amap_back = 0x7f0c007c;
        public static final int amap_navi_back = 0x7f0c0054;
        public static final int amap_navi_routeinfo = 0x7f0c0059;
        public static final int apptitle = 0x7f0c00b2;
        public static final int auto = 0x7f0c017a;
        public static final int auto_layout = 0x7f0c0179;
        public static final int avatar = 0x7f0c0050;
        public static final int avatar_container = 0x7f0c00d4;
        public static final int avatar_layout = 0x7f0c004e;
        public static final int back = 0x7f0c002d;
        public static final int back_layout = 0x7f0c0116;
        public static final int badge_delete = 0x7f0c0154;
        public static final int bgaqrcode_camera_preview = 0x7f0c0000;
        public static final int bmapView = 0x7f0c00b8;
        public static final int book = 0x7f0c00cd;
        public static final int both = 0x7f0c0014;
        public static final int bottom = 0x7f0c0023;
        public static final int btnCancel = 0x7f0c01e6;
        public static final int btnLogin = 0x7f0c0178;
        public static final int btn_add_to_group = 0x7f0c0126;
        public static final int btn_answer_call = 0x7f0c0149;
        public static final int btn_call_phone = 0x7f0c0076;
        public static final int btn_cancel = 0x7f0c0078;
        public static final int btn_exit = 0x7f0c0159;
        public static final int btn_exit_grp = 0x7f0c0121;
        public static final int btn_exitdel_grp = 0x7f0c0122;
        public static final int btn_hangup_call = 0x7f0c0146;
        public static final int btn_location_send = 0x7f0c00b7;
        public static final int btn_message_phone = 0x7f0c0077;
        public static final int btn_more = 0x7f0c0100;
        public static final int btn_ok = 0x7f0c00bf;
        public static final int btn_press_to_speak = 0x7f0c00fa;
        public static final int btn_record_video = 0x7f0c013e;
        public static final int btn_refuse_call = 0x7f0c0148;
        public static final int btn_search = 0x7f0c012c;
        public static final int btn_send = 0x7f0c0101;
        public static final int btn_set_mode_keyboard = 0x7f0c00f9;
        public static final int btn_set_mode_voice = 0x7f0c00f8;
        public static final int bubble = 0x7f0c009b;
        public static final int button_avatar = 0x7f0c0152;
        public static final int call_me = 0x7f0c00d7;
        public static final int cancel = 0x7f0c0095;
        public static final int cancel_btn = 0x7f0c00a8;
        public static final int cancel_tv = 0x7f0c0169;
        public static final int car_navi_route = 0x7f0c0056;
        public static final int catalog = 0x7f0c006d;
        public static final int cb_member_inviter = 0x7f0c012b;
        public static final int cb_public = 0x7f0c0129;
        public static final int cecsc = 0x7f0c017d;
        public static final int chat_menu_container = 0x7f0c00f2;
        public static final int chat_swipe_layout = 0x7f0c00c1;
        public static final int chatting_content_iv = 0x7f0c00e3;
        public static final int chatting_length_iv = 0x7f0c00e6;
        public static final int chatting_size_iv = 0x7f0c00e5;
        public static final int chatting_status_btn = 0x7f0c00e7;
        public static final int chatting_video_data_area = 0x7f0c00e4;
        public static final int checkbox = 0x7f0c015e;
        public static final int checknewVersion = 0x7f0c01b7;
        public static final int chronometer = 0x7f0c013a;
        public static final int city_back = 0x7f0c0067;
        public static final int city_btn = 0x7f0c007e;
        public static final int city_title = 0x7f0c0068;
        public static final int clear = 0x7f0c01bb;
        public static final int clear_all_history = 0x7f0c011c;
        public static final int clear_history = 0x7f0c008e;
        public static final int clearweb_layout = 0x7f0c01d9;
        public static final int click_start_layout = 0x7f0c01a4;
        public static final int close = 0x7f0c0010;
        public static final int close_recommend = 0x7f0c0043;
        public static final int clost_about = 0x7f0c0026;
        public static final int cmdDelete = 0x7f0c01da;
        public static final int cmdStop = 0x7f0c01e0;
        public static final int code_et = 0x7f0c0165;
        public static final int code_icon = 0x7f0c0182;
        public static final int commit = 0x7f0c0163;
        public static final int communicate_img = 0x7f0c01d0;
        public static final int communicate_layout = 0x7f0c01cf;
        public static final int company_img = 0x7f0c01ce;
        public static final int company_layout = 0x7f0c01cd;
        public static final int complete_layout = 0x7f0c01a2;
        public static final int config_layout = 0x7f0c01ae;
        public static final int confirm_btn = 0x7f0c00ac;
        public static final int contact_list = 0x7f0c00cc;
        public static final int container = 0x7f0c0113;
        public static final int content = 0x7f0c0190;
        public static final int content_container = 0x7f0c00cb;
        public static final int content_layout = 0x7f0c0193;
        public static final int country_lvcountry = 0x7f0c006a;
        public static final int decode = 0x7f0c0001;
        public static final int decode_failed = 0x7f0c0002;
        public static final int decode_succeeded = 0x7f0c0003;
        public static final int delete_conversation = 0x7f0c01f7;
        public static final int department = 0x7f0c01ac;
        public static final int dept = 0x7f0c0195;
        public static final int desc = 0x7f0c019f;
        public static final int detail_back = 0x7f0c0082;
        public static final int devicesid = 0x7f0c0028;
        public static final int dialog = 0x7f0c006b;
        public static final int disabled = 0x7f0c0015;
        public static final int dismiss = 0x7f0c0024;
        public static final int dom_layout = 0x7f0c0098;
        public static final int download = 0x7f0c0172;
        public static final int download_size = 0x7f0c00b3;
        public static final int drag_item_image = 0x7f0c00b4;
        public static final int drag_item_layout = 0x7f0c00b0;
        public static final int drag_list = 0x7f0c0090;
        public static final int edit_group_introduction = 0x7f0c0128;
        public static final int edit_group_name = 0x7f0c0127;
        public static final int edittext = 0x7f0c0115;
        public static final int edittext_layout = 0x7f0c00fb;
        public static final int email_tv = 0x7f0c002b;
        public static final int emojicon = 0x7f0c00d0;
        public static final int emojicon_menu_container = 0x7f0c00f6;
        public static final int et_search_id = 0x7f0c012d;
        public static final int et_sendmessage = 0x7f0c00fc;
        public static final int exitgroup_text = 0x7f0c009f;
        public static final int extend_menu = 0x7f0c00f5;
        public static final int extend_menu_container = 0x7f0c00f4;
        public static final int features_tv = 0x7f0c0029;
        public static final int feedback_layout = 0x7f0c01b0;
        public static final int filter_edit = 0x7f0c0069;
        public static final int find_psw_layout = 0x7f0c017b;
        public static final int finger_status_tv = 0x7f0c0168;
        public static final int fire_image = 0x7f0c0110;
        public static final int fire_layout = 0x7f0c010f;
        public static final int fl_error_item = 0x7f0c00ce;
        public static final int flag = 0x7f0c00b5;
        public static final int flip = 0x7f0c001b;
        public static final int floating_header = 0x7f0c0103;
        public static final int flush = 0x7f0c016e;
        public static final int flush_layout = 0x7f0c016c;
        public static final int flush_layout_id = 0x7f0c0004;
        public static final int flush_logo = 0x7f0c016d;
        public static final int flush_title = 0x7f0c0185;
        public static final int flush_webview = 0x7f0c0093;
        public static final int foot_navi_route = 0x7f0c0057;
        public static final int forget_password = 0x7f0c0040;
        public static final int forward = 0x7f0c0150;
        public static final int fragment_container = 0x7f0c0041;
        public static final int friend_img = 0x7f0c01d2;
        public static final int friend_layout = 0x7f0c01d1;
        public static final int fullscreen = 0x7f0c0020;
        public static final int gridView = 0x7f0c0155;
        public static final int gridview = 0x7f0c00c5;
        public static final int group_name = 0x7f0c0117;
        public static final int guidePages = 0x7f0c0034;
        public static final int guide_btn = 0x7f0c0037;
        public static final int header = 0x7f0c00d9;
        public static final int history_text = 0x7f0c007a;
        public static final int horizontal = 0x7f0c000b;
        public static final int ic_right_arrow = 0x7f0c0134;
        public static final int icon = 0x7f0c00b1;
        public static final int icon_layout = 0x7f0c0170;
        public static final int im_message = 0x7f0c019a;
        public static final int image = 0x7f0c00b9;
        public static final int imageView = 0x7f0c014d;
        public static final int image_details = 0x7f0c0070;
        public static final int image_go = 0x7f0c0071;
        public static final int indicator_view = 0x7f0c0105;
        public static final int input_layout = 0x7f0c00c7;
        public static final int invisible = 0x7f0c0012;
        public static final int isfinger = 0x7f0c004c;
        public static final int isfinger_layout = 0x7f0c004b;
        public static final int isgesture = 0x7f0c0049;
        public static final int isgesture_layout = 0x7f0c0048;
        public static final int item_icon = 0x7f0c0089;
        public static final int item_search_tv_title = 0x7f0c007b;
        public static final int item_text = 0x7f0c0088;
        public static final int item_title = 0x7f0c0087;
        public static final int iv_avatar = 0x7f0c0153;
        public static final int iv_call_icon = 0x7f0c009d;
        public static final int iv_expression = 0x7f0c00d1;
        public static final int iv_face_checked = 0x7f0c00ff;
        public static final int iv_face_normal = 0x7f0c00fe;
        public static final int iv_handsfree = 0x7f0c0145;
        public static final int iv_icon = 0x7f0c00ef;
        public static final int iv_mute = 0x7f0c0144;
        public static final int iv_switch_close = 0x7f0c010a;
        public static final int iv_switch_open = 0x7f0c0109;
        public static final int iv_unread_voice = 0x7f0c00eb;
        public static final int iv_userhead = 0x7f0c009a;
        public static final int iv_voice = 0x7f0c00e8;
        public static final int jump_guide = 0x7f0c0035;
        public static final int know = 0x7f0c01f6;
        public static final int launch_product_query = 0x7f0c0005;
        public static final int layout = 0x7f0c00a6;
        public static final int layout_avatar = 0x7f0c00da;
        public static final int layout_finger = 0x7f0c003e;
        public static final int layout_gesture = 0x7f0c003d;
        public static final int left = 0x7f0c001d;
        public static final int leftButton = 0x7f0c008f;
        public static final int left_image = 0x7f0c010c;
        public static final int left_layout = 0x7f0c010b;
        public static final int list = 0x7f0c00c2;
        public static final int list_itease_layout = 0x7f0c00d3;
        public static final int ll_bottom_container = 0x7f0c0142;
        public static final int ll_btns = 0x7f0c0137;
        public static final int ll_coming_call = 0x7f0c0147;
        public static final int ll_face_container = 0x7f0c00c3;
        public static final int ll_layout = 0x7f0c018e;
        public static final int ll_loading = 0x7f0c00e0;
        public static final int ll_open_invite = 0x7f0c012a;
        public static final int ll_surface_baseline = 0x7f0c0141;
        public static final int ll_top_container = 0x7f0c0138;
        public static final int ll_voice_control = 0x7f0c0143;
        public static final int loading = 0x7f0c0123;
        public static final int loading_bar = 0x7f0c0156;
        public static final int loading_layout = 0x7f0c00bb;
        public static final int loading_text = 0x7f0c0157;
        public static final int local_surface = 0x7f0c0140;
        public static final int lockPatternIndicator = 0x7f0c0030;
        public static final int lockPatternView = 0x7f0c0032;
        public static final int locklogin = 0x7f0c01e9;
        public static final int login = 0x7f0c00a3;
        public static final int login_toast = 0x7f0c01e2;
        public static final int logo = 0x7f0c0027;
        public static final int logo_layout = 0x7f0c017c;
        public static final int mLocusPassWordView = 0x7f0c01e4;
        public static final int mVideoView = 0x7f0c015a;
        public static final int main = 0x7f0c016f;
        public static final int main_search_layout = 0x7f0c008a;
        public static final int manualOnly = 0x7f0c0016;
        public static final int map = 0x7f0c007d;
        public static final int mapview = 0x7f0c0058;
        public static final int margin = 0x7f0c0021;
        public static final int members = 0x7f0c01a7;
        public static final int message = 0x7f0c00a7;
        public static final int messageTv = 0x7f0c0031;
        public static final int message_list = 0x7f0c00c8;
        public static final int message_num = 0x7f0c019d;
        public static final int mic_image = 0x7f0c0111;
        public static final int middle = 0x7f0c001e;
        public static final int mobile_icon = 0x7f0c0181;
        public static final int mobileno = 0x7f0c0196;
        public static final int modifypsw_layout = 0x7f0c0047;
        public static final int msg_state = 0x7f0c00d8;
        public static final int msg_status = 0x7f0c00ec;
        public static final int my_locate = 0x7f0c0081;
        public static final int name = 0x7f0c0051;
        public static final int navi_cost = 0x7f0c0062;
        public static final int navi_cost_distance = 0x7f0c0065;
        public static final int navi_cost_time = 0x7f0c0064;
        public static final int navi_cost_title = 0x7f0c0063;
        public static final int navi_distance = 0x7f0c005e;
        public static final int navi_distance_distance = 0x7f0c0061;
        public static final int navi_distance_time = 0x7f0c0060;
        public static final int navi_distance_title = 0x7f0c005f;
        public static final int navi_group = 0x7f0c0055;
        public static final int navi_speed = 0x7f0c005a;
        public static final int navi_speed_distance = 0x7f0c005d;
        public static final int navi_speed_time = 0x7f0c005c;
        public static final int navi_speed_title = 0x7f0c005b;
        public static final int navi_view = 0x7f0c0052;
        public static final int neutral_btn = 0x7f0c00aa;
        public static final int new_psw = 0x7f0c0166;
        public static final int new_version = 0x7f0c01b8;
        public static final int next = 0x7f0c015f;
        public static final int no = 0x7f0c016a;
        public static final int nologin = 0x7f0c01e8;
        public static final int none = 0x7f0c000d;
        public static final int normallogin = 0x7f0c01ea;
        public static final int notice = 0x7f0c0094;
        public static final int noticeNum_id = 0x7f0c0006;
        public static final int notice_new = 0x7f0c0188;
        public static final int notice_old = 0x7f0c0186;
        public static final int notice_sure = 0x7f0c0189;
        public static final int notice_tv = 0x7f0c0161;
        public static final int old_psw = 0x7f0c0187;
        public static final int online_img = 0x7f0c01d8;
        public static final int online_layout = 0x7f0c01d7;
        public static final int open = 0x7f0c0011;
        public static final int open_dialog = 0x7f0c003f;
        public static final int opposite_surface = 0x7f0c0136;
        public static final int other_layout = 0x7f0c017f;
        public static final int over_layout = 0x7f0c01a5;
        public static final int pBar = 0x7f0c01dd;
        public static final int pager_view = 0x7f0c0104;
        public static final int password_icon = 0x7f0c0176;
        public static final int pb = 0x7f0c00ae;
        public static final int pb_load_local = 0x7f0c00ba;
        public static final int pb_tv = 0x7f0c00af;
        public static final int percentage = 0x7f0c00e1;
        public static final int person = 0x7f0c0192;
        public static final int photo_layout = 0x7f0c01a9;
        public static final int photo_name = 0x7f0c01ab;
        public static final int photourl = 0x7f0c0194;
        public static final int picture = 0x7f0c002e;
        public static final int play_layout = 0x7f0c01a1;
        public static final int pop_layout = 0x7f0c0075;
        public static final int portal_tabhost_icon = 0x7f0c019b;
        public static final int portal_tabhost_text = 0x7f0c019c;
        public static final int praise_img = 0x7f0c01d4;
        public static final int praise_layout = 0x7f0c01d3;
        public static final int pre = 0x7f0c01bc;
        public static final int primary_menu = 0x7f0c00cf;
        public static final int primary_menu_container = 0x7f0c00f3;
        public static final int progressBar = 0x7f0c00bc;
        public static final int progressBar_id = 0x7f0c0007;
        public static final int progress_bar = 0x7f0c0092;
        public static final int progress_bar_parent = 0x7f0c01f3;
        public static final int project_capital = 0x7f0c0074;
        public static final int project_cost = 0x7f0c0073;
        public static final int project_progress = 0x7f0c0072;
        public static final int pullDownFromTop = 0x7f0c0017;
        public static final int pullFromEnd = 0x7f0c0018;
        public static final int pullFromStart = 0x7f0c0019;
        public static final int pullUpFromBottom = 0x7f0c001a;
        public static final int qr_code = 0x7f0c0044;
        public static final int query = 0x7f0c00f0;
        public static final int quit = 0x7f0c0008;
        public static final int radioGroup = 0x7f0c0042;
        public static final int recommend_layout = 0x7f0c01b3;
        public static final int reconnect = 0x7f0c014c;
        public static final int recorder_start = 0x7f0c015b;
        public static final int recorder_stop = 0x7f0c015c;
        public static final int recording_hint = 0x7f0c0112;
        public static final int rectangle = 0x7f0c000e;
        public static final int remove = 0x7f0c01f8;
        public static final int repeat_record_layout = 0x7f0c01a3;
        public static final int resetBtn = 0x7f0c0033;
        public static final int restart_preview = 0x7f0c0009;
        public static final int result = 0x7f0c01a6;
        public static final int return_scan_result = 0x7f0c000a;
        public static final int reveal = 0x7f0c0025;
        public static final int right = 0x7f0c001f;
        public static final int right_image = 0x7f0c010e;
        public static final int right_layout = 0x7f0c010d;
        public static final int rl_blacklist = 0x7f0c011e;
        public static final int rl_bottom = 0x7f0c00f7;
        public static final int rl_change_group_name = 0x7f0c011d;
        public static final int rl_face = 0x7f0c00fd;
        public static final int rl_group = 0x7f0c015d;
        public static final int rl_group_id = 0x7f0c0118;
        public static final int rl_image = 0x7f0c003a;
        public static final int rl_nickname = 0x7f0c0132;
        public static final int rl_searched_group = 0x7f0c012e;
        public static final int rl_switch_block_groupmsg = 0x7f0c011f;
        public static final int root = 0x7f0c00a0;
        public static final int root_layout = 0x7f0c0135;
        public static final int rotate = 0x7f0c001c;
        public static final int round = 0x7f0c000f;
        public static final int safety_layout = 0x7f0c01ad;
        public static final int save = 0x7f0c01bd;
        public static final int scan = 0x7f0c0191;
        public static final int scroll_view = 0x7f0c0107;
        public static final int search_address_view = 0x7f0c0198;
        public static final int search_bar_view = 0x7f0c00ca;
        public static final int search_btn = 0x7f0c0080;
        public static final int search_clear = 0x7f0c00f1;
        public static final int search_et_input = 0x7f0c008b;
        public static final int search_iv_delete = 0x7f0c008c;
        public static final int search_list_view = 0x7f0c0199;
        public static final int search_lv_tips = 0x7f0c008d;
        public static final int second_line = 0x7f0c00ab;
        public static final int self_img = 0x7f0c01d6;
        public static final int self_layout = 0x7f0c01d5;
        public static final int server = 0x7f0c01b6;
        public static final int set_layout = 0x7f0c0173;
        public static final int setgesture_layout = 0x7f0c004a;
        public static final int setting = 0x7f0c01ba;
        public static final int setting_back = 0x7f0c01e5;
        public static final int share_the_qr_code = 0x7f0c0045;
        public static final int sidebar = 0x7f0c0102;
        public static final int sidrbar = 0x7f0c006c;
        public static final int signature = 0x7f0c00db;
        public static final int single_line = 0x7f0c00a9;
        public static final int sms = 0x7f0c0197;
        public static final int snippet = 0x7f0c006f;
        public static final int socialize_image_view = 0x7f0c01be;
        public static final int socialize_text_view = 0x7f0c01bf;
        public static final int start_navi = 0x7f0c0066;
        public static final int status_bar = 0x7f0c0053;
        public static final int sure = 0x7f0c0096;
        public static final int sure_psw = 0x7f0c0167;
        public static final int sure_tv = 0x7f0c0162;
        public static final int sv_show = 0x7f0c018d;
        public static final int swipe_layout = 0x7f0c0151;
        public static final int switch_btn = 0x7f0c0120;
        public static final int synchronizationList = 0x7f0c01c1;
        public static final int tab1 = 0x7f0c0083;
        public static final int tab1_list = 0x7f0c0084;
        public static final int tab2 = 0x7f0c0085;
        public static final int tab2_list = 0x7f0c0086;
        public static final int tab_bar = 0x7f0c0106;
        public static final int tab_container = 0x7f0c0108;
        public static final int tel_tv = 0x7f0c002a;
        public static final int text = 0x7f0c00c0;
        public static final int textView = 0x7f0c00bd;
        public static final int text_city = 0x7f0c007f;
        public static final int text_hint = 0x7f0c00e9;
        public static final int text_revoke = 0x7f0c014f;
        public static final int textview = 0x7f0c0079;
        public static final int this_city = 0x7f0c006e;
        public static final int time = 0x7f0c00d6;
        public static final int time_tv = 0x7f0c0164;
        public static final int timestamp = 0x7f0c0099;
        public static final int title = 0x7f0c0046;
        public static final int title_bar = 0x7f0c00c6;
        public static final int title_layout = 0x7f0c002c;
        public static final int tt = 0x7f0c019e;
        public static final int tvReset = 0x7f0c01e1;
        public static final int tvSave = 0x7f0c01e3;
        public static final int tv_ack = 0x7f0c00ed;
        public static final int tv_admin = 0x7f0c0124;
        public static final int tv_avatar = 0x7f0c004f;
        public static final int tv_call_monitor = 0x7f0c013f;
        public static final int tv_call_state = 0x7f0c0139;
        public static final int tv_calling_duration = 0x7f0c014a;
        public static final int tv_canle = 0x7f0c0039;
        public static final int tv_chatcontent = 0x7f0c009e;
        public static final int tv_connect_errormsg = 0x7f0c014b;
        public static final int tv_crop = 0x7f0c003c;
        public static final int tv_delivered = 0x7f0c00ee;
        public static final int tv_file_name = 0x7f0c00dc;
        public static final int tv_file_size = 0x7f0c00dd;
        public static final int tv_file_state = 0x7f0c00de;
        public static final int tv_group_id_value = 0x7f0c0119;
        public static final int tv_group_nick = 0x7f0c011a;
        public static final int tv_group_owner = 0x7f0c011b;
        public static final int tv_introduction = 0x7f0c0125;
        public static final int tv_is_p2p = 0x7f0c013b;
        public static final int tv_length = 0x7f0c00ea;
        public static final int tv_location = 0x7f0c00df;
        public static final int tv_name = 0x7f0c00d2;
        public static final int tv_network_status = 0x7f0c013d;
        public static final int tv_nick = 0x7f0c013c;
        public static final int tv_ok = 0x7f0c003b;
        public static final int tv_text = 0x7f0c0158;
        public static final int tv_title = 0x7f0c0114;
        public static final int tv_userid = 0x7f0c009c;
        public static final int txt = 0x7f0c00e2;
        public static final int txtInst = 0x7f0c01c7;
        public static final int txtOpen = 0x7f0c01c9;
        public static final int txtPwd = 0x7f0c0177;
        public static final int txtStatus = 0x7f0c01de;
        public static final int txtStatus2 = 0x7f0c01df;
        public static final int txtSvrVersion = 0x7f0c01c3;
        public static final int txtTitle = 0x7f0c01db;
        public static final int txtTitle2 = 0x7f0c01dc;
        public static final int txtUpt = 0x7f0c01c8;
        public static final int txtUser = 0x7f0c0175;
        public static final int txtVersion = 0x7f0c01c2;
        public static final int txtWait = 0x7f0c01ca;
        public static final int txtip = 0x7f0c0183;
        public static final int txtport = 0x7f0c0184;
        public static final int txttitle = 0x7f0c01e7;
        public static final int umeng_back = 0x7f0c01ee;
        public static final int umeng_share_btn = 0x7f0c01ef;
        public static final int umeng_socialize_follow = 0x7f0c01f0;
        public static final int umeng_socialize_follow_check = 0x7f0c01f1;
        public static final int umeng_socialize_shareboard_image = 0x7f0c01f4;
        public static final int umeng_socialize_shareboard_pltform_name = 0x7f0c01f5;
        public static final int umeng_socialize_titlebar = 0x7f0c01ec;
        public static final int umeng_title = 0x7f0c01ed;
        public static final int unread_count_tv = 0x7f0c0171;
        public static final int unread_msg_number = 0x7f0c00d5;
        public static final int update_title = 0x7f0c00ad;
        public static final int user_head_avatar = 0x7f0c012f;
        public static final int user_head_headphoto_update = 0x7f0c0130;
        public static final int user_icon = 0x7f0c0174;
        public static final int user_img = 0x7f0c01aa;
        public static final int user_layout = 0x7f0c01a8;
        public static final int user_name = 0x7f0c01b5;
        public static final int user_nickname = 0x7f0c0133;
        public static final int user_username = 0x7f0c0131;
        public static final int userbind_layout = 0x7f0c01af;
        public static final int vPager = 0x7f0c00c4;
        public static final int version = 0x7f0c017e;
        public static final int version_cancel = 0x7f0c018a;
        public static final int version_desc = 0x7f0c018f;
        public static final int version_flag = 0x7f0c01b2;
        public static final int version_layout = 0x7f0c01b1;
        public static final int version_tv = 0x7f0c018c;
        public static final int version_updata = 0x7f0c018b;
        public static final int vertical = 0x7f0c000c;
        public static final int video_icon = 0x7f0c014e;
        public static final int viewGroup = 0x7f0c0036;
        public static final int viewPager = 0x7f0c0097;
        public static final int visible = 0x7f0c0013;
        public static final int voice_recorder = 0x7f0c00c9;
        public static final int wait = 0x7f0c00b6;
        public static final int way = 0x7f0c0160;
        public static final int wb = 0x7f0c00a2;
        public static final int wb1 = 0x7f0c01c0;
        public static final int web = 0x7f0c0091;
        public static final int webView = 0x7f0c01f2;
        public static final int web_Add = 0x7f0c01c4;
        public static final int web_Open = 0x7f0c01c5;
        public static final int web_Updata = 0x7f0c01c6;
        public static final int web_fragment = 0x7f0c004d;
        public static final int webview = 0x7f0c00a1;
        public static final int wechat_icon = 0x7f0c0180;
        public static final int welcome = 0x7f0c01eb;
        public static final int work_img = 0x7f0c01cc;
        public static final int work_layout = 0x7f0c01cb;
        public static final int yes = 0x7f0c016b;
        public static final int zxingview = 0x7f0c002f;
    }

    public static final class integer {
        public static final int config_mediumAnimTime = 0x7f0d0000;
    }

    public static final class layout {
        public static final int about = 0x7f040000;
        public static final int activity_capture = 0x7f040001;
        public static final int activity_create_gesture = 0x7f040002;
        public static final int activity_guide = 0x7f040003;
        public static final int activity_image_crop = 0x7f040004;
        public static final int activity_login_lock = 0x7f040005;
        public static final int activity_main = 0x7f040006;
        public static final int activity_portal = 0x7f040007;
        public static final int activity_recommend = 0x7f040008;
        public static final int activity_safetyconfig = 0x7f040009;
        public static final int activity_uapconfig = 0x7f04000a;
        public static final int activity_webapp2 = 0x7f04000b;
        public static final int aite = 0x7f04000c;
        public static final int amap_activity_basic_navi = 0x7f04000d;
        public static final int amap_activity_route_planning = 0x7f04000e;
        public static final int amap_city_activity = 0x7f04000f;
        public static final int amap_city_item = 0x7f040010;
        public static final int amap_citylist_head = 0x7f040011;
        public static final int amap_custom_info_contents = 0x7f040012;
        public static final int amap_custom_info_window = 0x7f040013;
        public static final int amap_details_alert_dialog = 0x7f040014;
        public static final int amap_details_tab_item = 0x7f040015;
        public static final int amap_history_item = 0x7f040016;
        public static final int amap_item_bean_list = 0x7f040017;
        public static final int amap_marker_activity = 0x7f040018;
        public static final int amap_project_details = 0x7f040019;
        public static final int amap_project_details_item2 = 0x7f04001a;
        public static final int amap_search_activity_main = 0x7f04001b;
        public static final int amap_search_layout = 0x7f04001c;
        public static final int amap_searchlist_foot = 0x7f04001d;
        public static final int app_list_activity = 0x7f04001e;
        public static final int applist_web = 0x7f04001f;
        public static final int apply_window = 0x7f040020;
        public static final int arrowbutton = 0x7f040021;
        public static final int carousel = 0x7f040022;
        public static final int chart_row_exitgroup_layout = 0x7f040023;
        public static final int clod_layout = 0x7f040024;
        public static final int comminucate_fragment = 0x7f040025;
        public static final int component = 0x7f040026;
        public static final int computer_login = 0x7f040027;
        public static final int crop_image_view = 0x7f040028;
        public static final int customdialog = 0x7f040029;
        public static final int download_progress_dialog = 0x7f04002a;
        public static final int drag_list_item = 0x7f04002b;
        public static final int ease_activity_baidumap = 0x7f04002c;
        public static final int ease_activity_show_big_image = 0x7f04002d;
        public static final int ease_activity_show_file = 0x7f04002e;
        public static final int ease_alert_dialog = 0x7f04002f;
        public static final int ease_chat_menu_item = 0x7f040030;
        public static final int ease_chat_message_list = 0x7f040031;
        public static final int ease_commom_back_btn = 0x7f040032;
        public static final int ease_conversation_item = 0x7f040033;
        public static final int ease_emojicon = 0x7f040034;
        public static final int ease_expression_gridview = 0x7f040035;
        public static final int ease_fragment_chat = 0x7f040036;
        public static final int ease_fragment_contact_list = 0x7f040037;
        public static final int ease_fragment_conversation_list = 0x7f040038;
        public static final int ease_layout_chat_primary_menu = 0x7f040039;
        public static final int ease_layout_emojicon_menu = 0x7f04003a;
        public static final int ease_row_big_expression = 0x7f04003b;
        public static final int ease_row_chat_history = 0x7f04003c;
        public static final int ease_row_contact = 0x7f04003d;
        public static final int ease_row_expression = 0x7f04003e;
        public static final int ease_row_received_bigexpression = 0x7f04003f;
        public static final int ease_row_received_file = 0x7f040040;
        public static final int ease_row_received_location = 0x7f040041;
        public static final int ease_row_received_message = 0x7f040042;
        public static final int ease_row_received_picture = 0x7f040043;
        public static final int ease_row_received_picture_txt = 0x7f040044;
        public static final int ease_row_received_video = 0x7f040045;
        public static final int ease_row_received_video_call = 0x7f040046;
        public static final int ease_row_received_voice = 0x7f040047;
        public static final int ease_row_received_voice_call = 0x7f040048;
        public static final int ease_row_revoke_message = 0x7f040049;
        public static final int ease_row_sent_bigexpression = 0x7f04004a;
        public static final int ease_row_sent_file = 0x7f04004b;
        public static final int ease_row_sent_location = 0x7f04004c;
        public static final int ease_row_sent_message = 0x7f04004d;
        public static final int ease_row_sent_picture = 0x7f04004e;
        public static final int ease_row_sent_video = 0x7f04004f;
        public static final int ease_row_sent_video_call = 0x7f040050;
        public static final int ease_row_sent_voice = 0x7f040051;
        public static final int ease_row_sent_voice_call = 0x7f040052;
        public static final int ease_scroll_tab_item = 0x7f040053;
        public static final int ease_search_bar = 0x7f040054;
        public static final int ease_search_bar_with_padding = 0x7f040055;
        public static final int ease_showvideo_activity = 0x7f040056;
        public static final int ease_widget_chat_input_menu = 0x7f040057;
        public static final int ease_widget_chat_primary_menu = 0x7f040058;
        public static final int ease_widget_contact_list = 0x7f040059;
        public static final int ease_widget_emojicon = 0x7f04005a;
        public static final int ease_widget_emojicon_tab_bar = 0x7f04005b;
        public static final int ease_widget_switch_button = 0x7f04005c;
        public static final int ease_widget_title_bar = 0x7f04005d;
        public static final int ease_widget_voice_recorder = 0x7f04005e;
        public static final int em_activity_chat = 0x7f04005f;
        public static final int em_activity_edit = 0x7f040060;
        public static final int em_activity_group_blacklist = 0x7f040061;
        public static final int em_activity_group_details = 0x7f040062;
        public static final int em_activity_group_pick_contacts = 0x7f040063;
        public static final int em_activity_group_simle_details = 0x7f040064;
        public static final int em_activity_new_group = 0x7f040065;
        public static final int em_activity_pick_contact_no_checkbox = 0x7f040066;
        public static final int em_activity_public_groups = 0x7f040067;
        public static final int em_activity_public_groups_search = 0x7f040068;
        public static final int em_activity_user_profile = 0x7f040069;
        public static final int em_activity_video_call = 0x7f04006a;
        public static final int em_activity_voice_call = 0x7f04006b;
        public static final int em_chat_neterror_item = 0x7f04006c;
        public static final int em_choose_griditem = 0x7f04006d;
        public static final int em_context_menu_for_common = 0x7f04006e;
        public static final int em_context_menu_for_delete = 0x7f04006f;
        public static final int em_context_menu_for_image = 0x7f040070;
        public static final int em_context_menu_for_location = 0x7f040071;
        public static final int em_context_menu_for_text = 0x7f040072;
        public static final int em_context_menu_for_video = 0x7f040073;
        public static final int em_context_menu_for_voice = 0x7f040074;
        public static final int em_fragment_groups = 0x7f040075;
        public static final int em_grid = 0x7f040076;
        public static final int em_image_grid_fragment = 0x7f040077;
        public static final int em_listview_footer_view = 0x7f040078;
        public static final int em_logout_actionsheet = 0x7f040079;
        public static final int em_recorder_activity = 0x7f04007a;
        public static final int em_row_add_group = 0x7f04007b;
        public static final int em_row_contact_with_checkbox = 0x7f04007c;
        public static final int em_row_group = 0x7f04007d;
        public static final int em_search_bar_with_padding = 0x7f04007e;
        public static final int enter_phone = 0x7f04007f;
        public static final int error_notice = 0x7f040080;
        public static final int find_password = 0x7f040081;
        public static final int finger_verify_dialog = 0x7f040082;
        public static final int float_window = 0x7f040083;
        public static final int flush_layout = 0x7f040084;
        public static final int launch_app_item = 0x7f040085;
        public static final int launch_layout = 0x7f040086;
        public static final int login = 0x7f040087;
        public static final int maconfig = 0x7f040088;
        public static final int memeber = 0x7f040089;
        public static final int menu_root = 0x7f04008a;
        public static final int modify_password = 0x7f04008b;
        public static final int new_version_dialog = 0x7f04008c;
        public static final int notice_dialog = 0x7f04008d;
        public static final int notice_download_dialog = 0x7f04008e;
        public static final int notice_update = 0x7f04008f;
        public static final int notification = 0x7f040090;
        public static final int part = 0x7f040091;
        public static final int portal = 0x7f040092;
        public static final int portal_search_item = 0x7f040093;
        public static final int portal_search_layout = 0x7f040094;
        public static final int portal_tabhost_item = 0x7f040095;
        public static final int progress_bar = 0x7f040096;
        public static final int progress_notice = 0x7f040097;
        public static final int progressbar = 0x7f040098;
        public static final int received_share = 0x7f040099;
        public static final int record = 0x7f04009a;
        public static final int rose = 0x7f04009b;
        public static final int scan_result = 0x7f04009c;
        public static final int select_contact = 0x7f04009d;
        public static final int sent_share = 0x7f04009e;
        public static final int set = 0x7f04009f;
        public static final int set_layout = 0x7f0400a0;
        public static final int setting = 0x7f0400a1;
        public static final int sign = 0x7f0400a2;
        public static final int socialize_share_menu_item = 0x7f0400a3;
        public static final int speek_chat_menu = 0x7f0400a4;
        public static final int speek_ease_layout_chat_primary_menu = 0x7f0400a5;
        public static final int test = 0x7f0400a6;
        public static final int uapappslist = 0x7f0400a7;
        public static final int uapappslist_item = 0x7f0400a8;
        public static final int uapconfig_new = 0x7f0400a9;
        public static final int uapdownload = 0x7f0400aa;
        public static final int uaplock_login = 0x7f0400ab;
        public static final int uaplock_main = 0x7f0400ac;
        public static final int uaplock_setpassword = 0x7f0400ad;
        public static final int uaplogin = 0x7f0400ae;
        public static final int uaploginstyle = 0x7f0400af;
        public static final int uapwelcome = 0x7f0400b0;
        public static final int umeng_socialize_oauth_dialog = 0x7f0400b1;
        public static final int umeng_socialize_shareboard_item = 0x7f0400b2;
        public static final int update_download = 0x7f0400b3;
        public static final int warn = 0x7f0400b4;
        public static final int web = 0x7f0400b5;
        public static final int web_layout = 0x7f0400b6;
    }

    public static final class menu {
        public static final int em_delete_menu = 0x7f0f0000;
        public static final int em_remove_from_blacklist = 0x7f0f0001;
    }

    public static final class mipmap {
        public static final int qrcode_default_grid_scan_line = 0x7f030000;
        public static final int qrcode_default_scan_line = 0x7f030001;
    }

    public static final class raw {
        public static final int beep = 0x7f070000;
        public static final int em_outgoing = 0x7f070001;
    }

    public static final class string {
        public static final int Add_a_button_was_clicked = 0x7f090083;
        public static final int Add_a_friend = 0x7f090084;
        public static final int Add_group_members_fail = 0x7f090085;
        public static final int Agree_with_failure = 0x7f090086;
        public static final int Agreed_to_your_group_chat_application = 0x7f090087;
        public static final int Application_and_notify = 0x7f090017;
        public static final int Apply_to_the_group_of = 0x7f090088;
        public static final int Are_agree_with = 0x7f090089;
        public static final int Are_connected_to_each_other = 0x7f09008a;
        public static final int Are_logged_out = 0x7f09008b;
        public static final int Are_moving_to_blacklist = 0x7f09008c;
        public static final int Are_removed = 0x7f09008d;
        public static final int Cant_chat_with_yourself = 0x7f09008e;
        public static final int Change_the_group_name = 0x7f09008f;
        public static final int Confirm_password_cannot_be_empty = 0x7f090090;
        public static final int Connection_failure = 0x7f090091;
        public static final int Current_version = 0x7f090018;
        public static final int Delete_failed = 0x7f090092;
        public static final int Delete_the_contact = 0x7f090093;
        public static final int Did_not_download = 0x7f090094;
        public static final int Dissolve_group_chat_tofail = 0x7f090095;
        public static final int Download_the_pictures = 0x7f090096;
        public static final int Download_the_pictures_new = 0x7f090097;
        public static final int Empty_the_chat_record = 0x7f090019;
        public static final int Exit_the_group_chat = 0x7f09001a;
        public static final int Exit_the_group_chat_failure = 0x7f090098;
        public static final int Failed_to_create_groups = 0x7f090099;
        public static final int Failed_to_download_file = 0x7f09009a;
        public static final int Failed_to_get_group_chat_information = 0x7f09009b;
        public static final int Failed_to_join_the_group_chat = 0x7f09009c;
        public static final int File_does_not_exist = 0x7f09009d;
        public static final int Group_chat = 0x7f09001b;
        public static final int Group_chat_information = 0x7f09001c;
        public static final int Group_chat_profile = 0x7f09001d;
        public static final int Group_name_cannot_be_empty = 0x7f09009e;
        public static final int Group_of_Lord = 0x7f09001e;
        public static final int Hands_free = 0x7f09001f;
        public static final int Has_agreed_to = 0x7f09009f;
        public static final int Has_agreed_to_your_friend_request = 0x7f0900a0;
        public static final int Has_been_cancelled = 0x7f0900a1;
        public static final int Has_refused_to = 0x7f0900a2;
        public static final int Have_downloaded = 0x7f0900a3;
        public static final int In_the_call = 0x7f0900a4;
        public static final int Into_the_blacklist = 0x7f0900a5;
        public static final int Introduction = 0x7f090020;
        public static final int Invite_you_to_join_a_group_chat = 0x7f0900a6;
        public static final int Is_download_voice_click_later = 0x7f0900a7;
        public static final int Is_landing = 0x7f0900a8;
        public static final int Is_moved_into_blacklist = 0x7f0900a9;
        public static final int Is_not_yet_connected_to_the_server = 0x7f0900aa;
        public static final int Is_sending_a_request = 0x7f0900ab;
        public static final int Is_the_registered = 0x7f0900ac;
        public static final int Is_to_create_a_group_chat = 0x7f0900ad;
        public static final int Is_unblock = 0x7f0900ae;
        public static final int Join_the_group_chat = 0x7f0900af;
        public static final int Log_Upload_failed = 0x7f0900b0;
        public static final int Log_uploaded_successfully = 0x7f0900b1;
        public static final int Login_failed = 0x7f0900b2;
        public static final int Logoff_notification = 0x7f0900b3;
        public static final int Making_sure_your_location = 0x7f0900b4;
        public static final int Modify_the_group_name_successful = 0x7f0900b5;
        public static final int Move_into_blacklist_failure = 0x7f0900b6;
        public static final int Move_into_blacklist_success = 0x7f0900b7;
        public static final int Move_into_the_blacklist_new = 0x7f0900b8;
        public static final int Network_error = 0x7f0900b9;
        public static final int Not_Set = 0x7f090021;
        public static final int Open_group_chat = 0x7f090022;
        public static final int Open_group_members_invited = 0x7f090023;
        public static final int Open_the_equipment_failure = 0x7f0900ba;
        public static final int Password_cannot_be_empty = 0x7f0900bb;
        public static final int Please_enter_a_username = 0x7f090024;
        public static final int Recording_without_permission = 0x7f0900bc;
        public static final int Refused = 0x7f0900bd;
        public static final int Registered_successfully = 0x7f0900be;
        public static final int Registration_failed = 0x7f0900bf;
        public static final int Remove_the_notification = 0x7f0900c0;
        public static final int Removed_from_the_failure = 0x7f0900c1;
        public static final int Request_add_buddy_failure = 0x7f0900c2;
        public static final int Request_to_add_you_as_a_friend = 0x7f0900c3;
        public static final int Request_to_join = 0x7f0900c4;
        public static final int Select_the_contact = 0x7f090025;
        public static final int Send_the_following_pictures = 0x7f0900c5;
        public static final int Send_voice_need_sdcard_support = 0x7f0900c6;
        public static final int Shielding_of_the_message = 0x7f090026;
        public static final int Sync_Groups_From_Server = 0x7f0900c7;
        public static final int The_delete_button_is_clicked = 0x7f0900c8;
        public static final int The_file_is_not_greater_than_10_m = 0x7f0900c9;
        public static final int The_new_group_chat = 0x7f090027;
        public static final int The_other_is_hang_up = 0x7f0900ca;
        public static final int The_other_is_not_online = 0x7f0900cb;
        public static final int The_other_is_on_the_phone = 0x7f0900cc;
        public static final int The_other_is_on_the_phone_please = 0x7f0900cd;
        public static final int The_other_party_did_not_answer = 0x7f0900ce;
        public static final int The_other_party_did_not_answer_new = 0x7f0900cf;
        public static final int The_other_party_has_refused_to = 0x7f0900d0;
        public static final int The_other_party_is_not_online = 0x7f0900d1;
        public static final int The_other_party_refused_to_accept = 0x7f0900d2;
        public static final int The_recording_time_is_too_short = 0x7f0900d3;
        public static final int The_video_to_start = 0x7f0900d4;
        public static final int This_user_is_already_your_friend = 0x7f0900d5;
        public static final int To_join_the_chat = 0x7f090028;
        public static final int Two_input_password = 0x7f0900d6;
        public static final int Upload_the_log = 0x7f090029;
        public static final int User_already_exists = 0x7f0900d7;
        public static final int User_name_cannot_be_empty = 0x7f0900d8;
        public static final int Version_number_is_wrong = 0x7f0900d9;
        public static final int Video_footage = 0x7f0900da;
        public static final int Whether_the_public = 0x7f09002a;
        public static final int Whether_to_empty_all_chats = 0x7f0900db;
        public static final int Whether_to_send = 0x7f0900dc;
        public static final int about = 0x7f090000;
        public static final int add_friend = 0x7f09002b;
        public static final int add_public_chat_room = 0x7f0900dd;
        public static final int add_public_group_chat = 0x7f0900de;
        public static final int address_book = 0x7f09002c;
        public static final int agree = 0x7f09002d;
        public static final int answer = 0x7f09002e;
        public static final int app_emm_password = 0x7f090001;
        public static final int app_emm_port = 0x7f090002;
        public static final int app_emm_server = 0x7f090003;
        public static final int app_emm_user = 0x7f090004;
        public static final int app_id = 0x7f090148;
        public static final int app_login_http = 0x7f090149;
        public static final int app_ma_password = 0x7f090005;
        public static final int app_ma_user = 0x7f090006;
        public static final int app_name = 0x7f09014a;
        public static final int application_name = 0x7f090007;
        public static final int appsupdatelist = 0x7f09014b;
        public static final int are_empty_group_of_news = 0x7f0900df;
        public static final int attach_file = 0x7f09002f;
        public static final int attach_location = 0x7f090030;
        public static final int attach_picture = 0x7f090031;
        public static final int attach_smile = 0x7f090032;
        public static final int attach_take_pic = 0x7f090033;
        public static final int attach_video = 0x7f0900e0;
        public static final int attach_video_call = 0x7f0900e1;
        public static final int attach_voice_call = 0x7f090034;
        public static final int back = 0x7f090035;
        public static final int be_removing = 0x7f0900e2;
        public static final int being_added = 0x7f0900e3;
        public static final int black_item = 0x7f090036;
        public static final int blacklist = 0x7f090037;
        public static final int book_black = 0x7f090038;
        public static final int button_add = 0x7f090039;
        public static final int button_cancel = 0x7f09003a;
        public static final int button_clicktotalk = 0x7f09003b;
        public static final int button_logout = 0x7f09003c;
        public static final int button_ok = 0x7f09014c;
        public static final int button_pushtotalk = 0x7f09003d;
        public static final int button_save = 0x7f09003e;
        public static final int button_search = 0x7f09003f;
        public static final int button_send = 0x7f090040;
        public static final int button_uploadlog = 0x7f090041;
        public static final int call_duration = 0x7f0900e4;
        public static final int call_me = 0x7f0900e5;
        public static final int call_version_inconsistent = 0x7f0900e6;
        public static final int can_not_connect_chat_server_connection = 0x7f0900e7;
        public static final int cancel = 0x7f090008;
        public static final int cant_find_pictures = 0x7f0900e8;
        public static final int change_the_group_name_failed_please = 0x7f0900e9;
        public static final int chat_room = 0x7f0900ea;
        public static final int chatroom_allow_owner_leave = 0x7f0900eb;
        public static final int chatroom_not_support_forward = 0x7f0900ec;
        public static final int chatset = 0x7f090042;
        public static final int chatting_is_dissolution = 0x7f0900ed;
        public static final int clear_all_records = 0x7f090043;
        public static final int clear_records = 0x7f090044;
        public static final int confirm_forward_to = 0x7f090045;
        public static final int confirm_resend = 0x7f090046;
        public static final int confirm_the_members = 0x7f0900ee;
        public static final int confirmpassword = 0x7f090047;
        public static final int connect_conflict = 0x7f090048;
        public static final int connect_failuer_toast = 0x7f090049;
        public static final int copy = 0x7f09004a;
        public static final int copy_message = 0x7f09004b;
        public static final int create_gesture_confirm_correct = 0x7f09014d;
        public static final int create_gesture_confirm_error = 0x7f09014e;
        public static final int create_gesture_correct = 0x7f09014f;
        public static final int create_gesture_default = 0x7f090150;
        public static final int create_gesture_less_error = 0x7f090151;
        public static final int create_gesture_reset = 0x7f090152;
        public static final int delete = 0x7f09004c;
        public static final int delete_conversation = 0x7f0900ef;
        public static final int delete_conversation_messages = 0x7f0900f0;
        public static final int delete_message = 0x7f09004d;
        public static final int delete_video = 0x7f09004e;
        public static final int delete_voice = 0x7f09004f;
        public static final int deleting = 0x7f0900f1;
        public static final int diagnose = 0x7f090050;
        public static final int did_not_answer = 0x7f0900f2;
        public static final int direct_call = 0x7f0900f3;
        public static final int dismiss_group = 0x7f090051;
        public static final int dissolution_group_hint = 0x7f090052;
        public static final int dl_cancel = 0x7f0900f4;
        public static final int dl_msg_local_upload = 0x7f0900f5;
        public static final int dl_msg_take_photo = 0x7f0900f6;
        public static final int dl_ok = 0x7f0900f7;
        public static final int dl_title_upload_photo = 0x7f0900f8;
        public static final int dl_update_nick = 0x7f0900f9;
        public static final int dl_update_photo = 0x7f0900fa;
        public static final int dl_waiting = 0x7f0900fb;
        public static final int downwaiting = 0x7f090053;
        public static final int dynamic_expression = 0x7f090153;
        public static final int ease_user_remove = 0x7f090054;
        public static final int error_key = 0x7f090154;
        public static final int error_network = 0x7f090155;
        public static final int error_other = 0x7f090156;
        public static final int error_send_in_blacklist = 0x7f090157;
        public static final int error_send_invalid_content = 0x7f0900fc;
        public static final int error_send_not_in_the_group = 0x7f0900fd;
        public static final int exit_group = 0x7f090055;
        public static final int exit_group_hint = 0x7f090056;
        public static final int expression = 0x7f0900fe;
        public static final int failed_to_load_data = 0x7f0900ff;
        public static final int failed_to_move_into = 0x7f090100;
        public static final int file = 0x7f090057;
        public static final int forward = 0x7f090058;
        public static final int gesture_correct = 0x7f090158;
        public static final int gesture_default = 0x7f090159;
        public static final int gesture_error = 0x7f09015a;
        public static final int gesture_forget_gesture = 0x7f09015b;
        public static final int gesture_less_error = 0x7f09015c;
        public static final int get_failed_please_check = 0x7f090101;
        public static final int gorup_not_found = 0x7f090102;
        public static final int group_chat = 0x7f090059;
        public static final int group_id = 0x7f090103;
        public static final int group_is_blocked = 0x7f090104;
        public static final int group_name = 0x7f09005a;
        public static final int group_nick = 0x7f090105;
        public static final int group_not_existed = 0x7f090106;
        public static final int group_of_shielding = 0x7f090107;
        public static final int group_owner = 0x7f090108;
        public static final int group_search_failed = 0x7f090109;
        public static final int hang_up = 0x7f09005b;
        public static final int hanging_up = 0x7f09010a;
        public static final int have_connected_with = 0x7f09010b;
        public static final int have_you_removed = 0x7f09010c;
        public static final int illegal_user_name = 0x7f09010d;
        public static final int input_new_nick_hint = 0x7f09010e;
        public static final int is_down_please_wait = 0x7f09005c;
        public static final int is_modify_the_group_name = 0x7f09010f;
        public static final int is_quit_the_group_chat = 0x7f090110;
        public static final int join_public_group = 0x7f09015d;
        public static final int list_is_for = 0x7f090111;
        public static final int location_message = 0x7f09005d;
        public static final int location_prefix = 0x7f09005e;
        public static final int location_recv = 0x7f09005f;
        public static final int locklogin = 0x7f090009;
        public static final int login = 0x7f09000a;
        public static final int login_failure_failed = 0x7f090112;
        public static final int logout = 0x7f090060;
        public static final int logout_hint = 0x7f090061;
        public static final int messages_are_empty = 0x7f090113;
        public static final int modify_validation = 0x7f09015e;
        public static final int modify_validation_error = 0x7f09015f;
        public static final int move_out_backlist = 0x7f090114;
        public static final int move_up_to_cancel = 0x7f090062;
        public static final int msg_camera_framework_bug = 0x7f090160;
        public static final int mute = 0x7f090063;
        public static final int network_anomalies = 0x7f090115;
        public static final int network_isnot_available = 0x7f090064;
        public static final int network_unavailable = 0x7f090065;
        public static final int network_unstable = 0x7f090116;
        public static final int newchat = 0x7f090066;
        public static final int newnotify = 0x7f090067;
        public static final int nickname = 0x7f090117;
        public static final int nickname_description = 0x7f090118;
        public static final int no = 0x7f090161;
        public static final int no_call_data = 0x7f090119;
        public static final int no_more_messages = 0x7f09011a;
        public static final int no_result = 0x7f090162;
        public static final int nologin = 0x7f09000b;
        public static final int normallogin = 0x7f09000c;
        public static final int not_add_myself = 0x7f09011b;
        public static final int not_connect_to_server = 0x7f09011c;
        public static final int not_delete_myself = 0x7f09011d;
        public static final int not_download = 0x7f090068;
        public static final int notice = 0x7f090163;
        public static final int notify = 0x7f090069;
        public static final int now_refresh_list = 0x7f09006a;
        public static final int ok = 0x7f090164;
        public static final int password = 0x7f09006b;
        public static final int people = 0x7f09011e;
        public static final int permdesc_install_shortcut = 0x7f09000d;
        public static final int permdesc_uninstall_shortcut = 0x7f09000e;
        public static final int permlab_install_shortcut = 0x7f09000f;
        public static final int permlab_uninstall_shortcut = 0x7f090010;
        public static final int picture = 0x7f09006c;
        public static final int please_check = 0x7f09011f;
        public static final int please_set_the_current = 0x7f090120;
        public static final int preference_default_tts_role = 0x7f090165;
        public static final int preference_key_tts_pitch = 0x7f090166;
        public static final int preference_key_tts_speed = 0x7f090167;
        public static final int preference_key_tts_volume = 0x7f090168;
        public static final int prompt = 0x7f09006d;
        public static final int pull_to_refresh_pull_label = 0x7f090169;
        public static final int pull_to_refresh_refreshing_label = 0x7f09016a;
        public static final int pull_to_refresh_release_label = 0x7f09016b;
        public static final int pull_to_refresh_tap_label = 0x7f09016c;
        public static final int push_nick = 0x7f090121;
        public static final int readfire_message = 0x7f09006e;
        public static final int readfire_message_content = 0x7f09016d;
        public static final int receive_the_passthrough = 0x7f090122;
        public static final int recoding_fail = 0x7f09006f;
        public static final int record_finish_toast = 0x7f090123;
        public static final int recording_video = 0x7f090070;
        public static final int refreshing_group_list = 0x7f090124;
        public static final int regist_info = 0x7f09016e;
        public static final int regist_info_device = 0x7f09016f;
        public static final int regist_info_device_id = 0x7f090170;
        public static final int regist_info_privacy = 0x7f090171;
        public static final int regist_info_user = 0x7f090172;
        public static final int register = 0x7f090011;
        public static final int register_code = 0x7f090173;
        public static final int registration_failed_without_permission = 0x7f090125;
        public static final int relay_call = 0x7f090126;
        public static final int release_to_cancel = 0x7f090071;
        public static final int removeItem = 0x7f090174;
        public static final int remove_group_of = 0x7f090127;
        public static final int remove_you = 0x7f090175;
        public static final int resend = 0x7f090072;
        public static final int revoke = 0x7f090128;
        public static final int revoke_error = 0x7f090129;
        public static final int revoke_error_maxtime = 0x7f09012a;
        public static final int revoke_message_by_self = 0x7f090176;
        public static final int revoke_message_by_user = 0x7f090177;
        public static final int revoking = 0x7f090178;
        public static final int robot_chat = 0x7f09012b;
        public static final int save = 0x7f090012;
        public static final int save_new_nickname = 0x7f09012c;
        public static final int sd_card_does_not_exist = 0x7f09012d;
        public static final int search = 0x7f090073;
        public static final int search_header = 0x7f090074;
        public static final int search_new = 0x7f09012e;
        public static final int search_pubic_group = 0x7f09012f;
        public static final int searching = 0x7f090179;
        public static final int select_contacts = 0x7f090075;
        public static final int send_fail = 0x7f090076;
        public static final int send_failure_please = 0x7f090130;
        public static final int send_successful = 0x7f090131;
        public static final int send_the_request_is = 0x7f090132;
        public static final int session = 0x7f090077;
        public static final int set = 0x7f090078;
        public static final int setting = 0x7f090013;
        public static final int setting_nickname = 0x7f090133;
        public static final int settinglogin = 0x7f090014;
        public static final int shake = 0x7f090079;
        public static final int share_im = 0x7f09017a;
        public static final int stop_record = 0x7f090134;
        public static final int sure_to_empty_this = 0x7f090135;
        public static final int sync = 0x7f090015;
        public static final int syncerr = 0x7f090016;
        public static final int temporary_does_not = 0x7f090136;
        public static final int textOff = 0x7f09017b;
        public static final int textOff7 = 0x7f09017c;
        public static final int textOn = 0x7f09017d;
        public static final int textOn7 = 0x7f09017e;
        public static final int text_ack_msg = 0x7f09007a;
        public static final int text_delivered_msg = 0x7f09007b;
        public static final int the_current_group = 0x7f090137;
        public static final int the_current_network = 0x7f090138;
        public static final int title_user_profile = 0x7f090139;
        public static final int toast_nick_not_isnull = 0x7f09013a;
        public static final int toast_no_support = 0x7f09013b;
        public static final int toast_read_fire_close = 0x7f09017f;
        public static final int toast_read_fire_opened = 0x7f090180;
        public static final int toast_updatenick_fail = 0x7f09013c;
        public static final int toast_updatenick_success = 0x7f09013d;
        public static final int toast_updatephoto_fail = 0x7f09013e;
        public static final int toast_updatephoto_success = 0x7f09013f;
        public static final int umeng_example_home_btn_plus = 0x7f090181;
        public static final int umeng_socialize_back = 0x7f090182;
        public static final int umeng_socialize_cancel_btn_str = 0x7f090183;
        public static final int umeng_socialize_comment = 0x7f090184;
        public static final int umeng_socialize_comment_detail = 0x7f090185;
        public static final int umeng_socialize_content_hint = 0x7f090186;
        public static final int umeng_socialize_female = 0x7f090187;
        public static final int umeng_socialize_friends = 0x7f090188;
        public static final int umeng_socialize_login = 0x7f090189;
        public static final int umeng_socialize_login_qq = 0x7f09018a;
        public static final int umeng_socialize_mail = 0x7f09018b;
        public static final int umeng_socialize_male = 0x7f09018c;
        public static final int umeng_socialize_msg_hor = 0x7f09018d;
        public static final int umeng_socialize_msg_min = 0x7f09018e;
        public static final int umeng_socialize_msg_sec = 0x7f09018f;
        public static final int umeng_socialize_near_At = 0x7f090190;
        public static final int umeng_socialize_network_break_alert = 0x7f090191;
        public static final int umeng_socialize_send = 0x7f090192;
        public static final int umeng_socialize_send_btn_str = 0x7f090193;
        public static final int umeng_socialize_share = 0x7f090194;
        public static final int umeng_socialize_share_content = 0x7f090195;
        public static final int umeng_socialize_sina = 0x7f090196;
        public static final int umeng_socialize_sms = 0x7f090197;
        public static final int umeng_socialize_text_add_custom_platform = 0x7f090198;
        public static final int umeng_socialize_text_alipay_key = 0x7f090199;
        public static final int umeng_socialize_text_authorize = 0x7f09019a;
        public static final int umeng_socialize_text_choose_account = 0x7f09019b;
        public static final int umeng_socialize_text_comment_hint = 0x7f09019c;
        public static final int umeng_socialize_text_dingding_key = 0x7f09019d;
        public static final int umeng_socialize_text_douban_key = 0x7f09019e;
        public static final int umeng_socialize_text_dropbox_key = 0x7f09019f;
        public static final int umeng_socialize_text_evernote_key = 0x7f0901a0;
        public static final int umeng_socialize_text_facebook_key = 0x7f0901a1;
        public static final int umeng_socialize_text_facebookmessager_key = 0x7f0901a2;
        public static final int umeng_socialize_text_flickr_key = 0x7f0901a3;
        public static final int umeng_socialize_text_foursquare_key = 0x7f0901a4;
        public static final int umeng_socialize_text_friend_list = 0x7f0901a5;
        public static final int umeng_socialize_text_googleplus_key = 0x7f0901a6;
        public static final int umeng_socialize_text_instagram_key = 0x7f0901a7;
        public static final int umeng_socialize_text_kakao_key = 0x7f0901a8;
        public static final int umeng_socialize_text_laiwangdynamic_key = 0x7f0901a9;
        public static final int umeng_socialize_text_line_key = 0x7f0901aa;
        public static final int umeng_socialize_text_linkedin_key = 0x7f0901ab;
        public static final int umeng_socialize_text_loading_message = 0x7f0901ac;
        public static final int umeng_socialize_text_login_fail = 0x7f0901ad;
        public static final int umeng_socialize_text_more_key = 0x7f0901ae;
        public static final int umeng_socialize_text_pinterest_key = 0x7f0901af;
        public static final int umeng_socialize_text_pocket_key = 0x7f0901b0;
        public static final int umeng_socialize_text_qq_key = 0x7f0901b1;
        public static final int umeng_socialize_text_qq_zone_key = 0x7f0901b2;
        public static final int umeng_socialize_text_renren_key = 0x7f0901b3;
        public static final int umeng_socialize_text_sina_key = 0x7f0901b4;
        public static final int umeng_socialize_text_tencent_key = 0x7f0901b5;
        public static final int umeng_socialize_text_tencent_no_connection = 0x7f0901b6;
        public static final int umeng_socialize_text_tencent_no_install = 0x7f0901b7;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0901b8;
        public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0901b9;
        public static final int umeng_socialize_text_tumblr_key = 0x7f0901ba;
        public static final int umeng_socialize_text_twitter_key = 0x7f0901bb;
        public static final int umeng_socialize_text_ucenter = 0x7f0901bc;
        public static final int umeng_socialize_text_unauthorize = 0x7f0901bd;
        public static final int umeng_socialize_text_visitor = 0x7f0901be;
        public static final int umeng_socialize_text_vkontakte_key = 0x7f0901bf;
        public static final int umeng_socialize_text_waitting = 0x7f0901c0;
        public static final int umeng_socialize_text_waitting_message = 0x7f0901c1;
        public static final int umeng_socialize_text_waitting_qq = 0x7f0901c2;
        public static final int umeng_socialize_text_waitting_qzone = 0x7f0901c3;
        public static final int umeng_socialize_text_waitting_redirect = 0x7f0901c4;
        public static final int umeng_socialize_text_waitting_share = 0x7f0901c5;
        public static final int umeng_socialize_text_waitting_weixin = 0x7f0901c6;
        public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0901c7;
        public static final int umeng_socialize_text_waitting_yixin = 0x7f0901c8;
        public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0901c9;
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f0901ca;
        public static final int umeng_socialize_text_weixin_fav_key = 0x7f0901cb;
        public static final int umeng_socialize_text_weixin_key = 0x7f0901cc;
        public static final int umeng_socialize_text_wenxin_fav = 0x7f0901cd;
        public static final int umeng_socialize_text_whatsapp_key = 0x7f0901ce;
        public static final int umeng_socialize_text_ydnote_key = 0x7f0901cf;
        public static final int umeng_socialize_text_yixin_key = 0x7f0901d0;
        public static final int umeng_socialize_text_yixincircle_key = 0x7f0901d1;
        public static final int umeng_socialize_tip_blacklist = 0x7f0901d2;
        public static final int umeng_socialize_tip_loginfailed = 0x7f0901d3;
        public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0901d4;
        public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0901d5;
        public static final int unable_to_connect = 0x7f09007c;
        public static final int unable_to_get_loaction = 0x7f090140;
        public static final int update_black_list = 0x7f090141;
        public static final int update_black_list_failed = 0x7f090142;
        public static final int update_contact_list = 0x7f090143;
        public static final int update_contact_list_failed = 0x7f090144;
        public static final int update_groups = 0x7f090145;
        public static final int update_groups_failed = 0x7f090146;
        public static final int user_card = 0x7f09007d;
        public static final int user_name = 0x7f09007e;
        public static final int video = 0x7f09007f;
        public static final int viewfinderview_status_text1 = 0x7f0901d6;
        public static final int viewfinderview_status_text2 = 0x7f0901d7;
        public static final int voice = 0x7f090080;
        public static final int voice_call = 0x7f090081;
        public static final int voice_prefix = 0x7f0901d8;
        public static final int welcome = 0x7f0901d9;
        public static final int yangshengqi = 0x7f090082;
        public static final int yes = 0x7f0901da;
        public static final int you_are_group = 0x7f090147;
    }

    public static final class style {
        public static final int ACPLDialog = 0x7f0e0000;
        public static final int AmapPopupAnimation = 0x7f0e0001;
        public static final int AnimBottom = 0x7f0e0002;
        public static final int AnimFade = 0x7f0e0003;
        public static final int AnimFade2 = 0x7f0e0004;
        public static final int AnimHead = 0x7f0e0005;
        public static final int AnimTop = 0x7f0e0006;
        public static final int AnimTop2 = 0x7f0e0007;
        public static final int Anim_style = 0x7f0e0008;
        public static final int Anim_style2 = 0x7f0e0009;
        public static final int AppTheme = 0x7f0e000a;
        public static final int Appwelcome = 0x7f0e000b;
        public static final int AutoMatch = 0x7f0e000c;
        public static final int AutoMatch_Horizontal = 0x7f0e000d;
        public static final int AutoMatch_Vertical = 0x7f0e000e;
        public static final int AutoWrap = 0x7f0e000f;
        public static final int AutoWrap_Horizontal = 0x7f0e0010;
        public static final int AutoWrap_Vertical = 0x7f0e0011;
        public static final int CustomWindowTitleBackground = 0x7f0e0012;
        public static final int Default = 0x7f0e0013;
        public static final int Default_AnimPullUp = 0x7f0e0014;
        public static final int Default_NoTitleBar = 0x7f0e0015;
        public static final int DialogStyle = 0x7f0e0016;
        public static final int HeadScale = 0x7f0e0017;
        public static final int IconArrowRight = 0x7f0e0018;
        public static final int MatchAuto = 0x7f0e0019;
        public static final int MatchAuto_Horizontal = 0x7f0e001a;
        public static final int MatchAuto_Vertical = 0x7f0e001b;
        public static final int MatchMatch = 0x7f0e001c;
        public static final int MatchMatch_Horizontal = 0x7f0e001d;
        public static final int MatchMatch_Vertical = 0x7f0e001e;
        public static final int MatchOne = 0x7f0e001f;
        public static final int MatchWrap = 0x7f0e0020;
        public static final int MatchWrap_Horizontal = 0x7f0e0021;
        public static final int MatchWrap_Vertical = 0x7f0e0022;
        public static final int MenuDialogAnimation = 0x7f0e0023;
        public static final int MyAlertDialog = 0x7f0e0024;
        public static final int MyDialog = 0x7f0e0025;
        public static final int MyDialogStyle = 0x7f0e0026;
        public static final int MyDialogStyleBottom = 0x7f0e0027;
        public static final int MyDialogStyleTop = 0x7f0e0028;
        public static final int OneMatch = 0x7f0e0029;
        public static final int PopupAnimation = 0x7f0e002a;
        public static final int SearchButton = 0x7f0e002b;
        public static final int Sns_ActionBar = 0x7f0e002c;
        public static final int Sns_Theme = 0x7f0e002d;
        public static final int Splash_Theme = 0x7f0e002e;
        public static final int StyleEditText = 0x7f0e002f;
        public static final int TextAppearanceSwitch = 0x7f0e0030;
        public static final int TextViewTip = 0x7f0e0031;
        public static final int Theme = 0x7f0e0032;
        public static final int Theme_UMDefault = 0x7f0e0033;
        public static final int Theme_UMDialog = 0x7f0e0034;
        public static final int TipsPopupWindowAnimation = 0x7f0e0035;
        public static final int TopDialogAnim = 0x7f0e0036;
        public static final int UAPBaseTheme = 0x7f0e0037;
        public static final int UAPTheme = 0x7f0e0038;
        public static final int WelcomeTheme = 0x7f0e0039;
        public static final int WrapAuto = 0x7f0e003a;
        public static final int WrapAuto_Horizontal = 0x7f0e003b;
        public static final int WrapAuto_Vertical = 0x7f0e003c;
        public static final int WrapMatch = 0x7f0e003d;
        public static final int WrapMatch_Horizontal = 0x7f0e003e;
        public static final int WrapMatch_Vertical = 0x7f0e003f;
        public static final int WrapWrap = 0x7f0e0040;
        public static final int WrapWrap_Horizontal = 0x7f0e0041;
        public static final int WrapWrap_Vertical = 0x7f0e0042;
        public static final int actAnimation = 0x7f0e0043;
        public static final int bottomDialogStyle = 0x7f0e0044;
        public static final int bottom_line_edit_text_style = 0x7f0e0045;
        public static final int chat_content_date_style = 0x7f0e0046;
        public static final int chat_text_date_style = 0x7f0e0047;
        public static final int chat_text_name_style = 0x7f0e0048;
        public static final int customAutoCompleteTextView = 0x7f0e0049;
        public static final int customCheckBox = 0x7f0e004a;
        public static final int customExpandableListView = 0x7f0e004b;
        public static final int customListView = 0x7f0e004c;
        public static final int customRadioButton = 0x7f0e004d;
        public static final int devide_line_eee = 0x7f0e004e;
        public static final int horizontal_slide = 0x7f0e004f;
        public static final int loading_dialog = 0x7f0e0050;
        public static final int myDialogTheme = 0x7f0e0051;
        public static final int mystyle = 0x7f0e0052;
        public static final int nornal_style = 0x7f0e0053;
        public static final int pullUpAnimation = 0x7f0e0054;
        public static final int switch_optimus = 0x7f0e0055;
        public static final int switch_optimus_iphone = 0x7f0e0056;
        public static final int umeng_socialize_action_bar_item_im = 0x7f0e0057;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f0e0058;
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f0e0059;
        public static final int umeng_socialize_dialog_anim_fade = 0x7f0e005a;
        public static final int umeng_socialize_dialog_animations = 0x7f0e005b;
        public static final int umeng_socialize_divider = 0x7f0e005c;
        public static final int umeng_socialize_edit_padding = 0x7f0e005d;
        public static final int umeng_socialize_list_item = 0x7f0e005e;
        public static final int umeng_socialize_popup_dialog = 0x7f0e005f;
        public static final int umeng_socialize_popup_dialog_anim = 0x7f0e0060;
        public static final int umeng_socialize_shareboard_animation = 0x7f0e0061;
    }

    public static final class styleable {

        public static final int[] CellLayout = { 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b };
        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#cellWidth}
          attribute's value can be found in the {@link #CellLayout} array.
        */
        public static final int CellLayout_cellWidth = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#cellHeight}
          attribute's value can be found in the {@link #CellLayout} array.
        */
        public static final int CellLayout_cellHeight = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#longAxisStartPadding}
          attribute's value can be found in the {@link #CellLayout} array.
        */
        public static final int CellLayout_longAxisStartPadding = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#longAxisEndPadding}
          attribute's value can be found in the {@link #CellLayout} array.
        */
        public static final int CellLayout_longAxisEndPadding = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#shortAxisStartPadding}
          attribute's value can be found in the {@link #CellLayout} array.
        */
        public static final int CellLayout_shortAxisStartPadding = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#shortAxisEndPadding}
          attribute's value can be found in the {@link #CellLayout} array.
        */
        public static final int CellLayout_shortAxisEndPadding = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#shortAxisCells}
          attribute's value can be found in the {@link #CellLayout} array.
        */
        public static final int CellLayout_shortAxisCells = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#longAxisCells}
          attribute's value can be found in the {@link #CellLayout} array.
        */
        public static final int CellLayout_longAxisCells = 7;

        public static final int[] CirclePageIndicator = { 0x010100c4, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013 };

        /**
          <p>This symbol is the offset where the {@link android.R.attr#orientation}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_android_orientation = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#centered}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_centered = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#fillColor}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_fillColor = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pageColor}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_pageColor = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#radius}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_radius = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#snap}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_snap = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#strokeColor}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_strokeColor = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#strokeWidth}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_strokeWidth = 7;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#custombackground}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_custombackground = 8;

        public static final int[] ClippedImageView = { 0x7f010014 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ignoreZone}
          attribute's value can be found in the {@link #ClippedImageView} array.
        */
        public static final int ClippedImageView_ignoreZone = 0;

        public static final int[] DeleteZone = { 0x7f010002 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#direction}
          attribute's value can be found in the {@link #DeleteZone} array.
        */
        public static final int DeleteZone_direction = 0;

        public static final int[] EaseChatExtendMenu = { 0x7f010015 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#numColumns}
          attribute's value can be found in the {@link #EaseChatExtendMenu} array.
        */
        public static final int EaseChatExtendMenu_numColumns = 0;

        public static final int[] EaseChatMessageList = { 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#msgListMyBubbleBackground}
          attribute's value can be found in the {@link #EaseChatMessageList} array.
        */
        public static final int EaseChatMessageList_msgListMyBubbleBackground = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#msgListOtherBubbleBackground}
          attribute's value can be found in the {@link #EaseChatMessageList} array.
        */
        public static final int EaseChatMessageList_msgListOtherBubbleBackground = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#msgListShowUserAvatar}
          attribute's value can be found in the {@link #EaseChatMessageList} array.
        */
        public static final int EaseChatMessageList_msgListShowUserAvatar = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#msgListShowUserNick}
          attribute's value can be found in the {@link #EaseChatMessageList} array.
        */
        public static final int EaseChatMessageList_msgListShowUserNick = 3;

        public static final int[] EaseContactList = { 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ctsListPrimaryTextColor}
          attribute's value can be found in the {@link #EaseContactList} array.
        */
        public static final int EaseContactList_ctsListPrimaryTextColor = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ctsListPrimaryTextSize}
          attribute's value can be found in the {@link #EaseContactList} array.
        */
        public static final int EaseContactList_ctsListPrimaryTextSize = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ctsListShowSiderBar}
          attribute's value can be found in the {@link #EaseContactList} array.
        */
        public static final int EaseContactList_ctsListShowSiderBar = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ctsListInitialLetterBg}
          attribute's value can be found in the {@link #EaseContactList} array.
        */
        public static final int EaseContactList_ctsListInitialLetterBg = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ctsListInitialLetterColor}
          attribute's value can be found in the {@link #EaseContactList} array.
        */
        public static final int EaseContactList_ctsListInitialLetterColor = 4;

        public static final int[] EaseConversationList = { 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#cvsListPrimaryTextColor}
          attribute's value can be found in the {@link #EaseConversationList} array.
        */
        public static final int EaseConversationList_cvsListPrimaryTextColor = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#cvsListSecondaryTextColor}
          attribute's value can be found in the {@link #EaseConversationList} array.
        */
        public static final int EaseConversationList_cvsListSecondaryTextColor = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#cvsListTimeTextColor}
          attribute's value can be found in the {@link #EaseConversationList} array.
        */
        public static final int EaseConversationList_cvsListTimeTextColor = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#cvsListPrimaryTextSize}
          attribute's value can be found in the {@link #EaseConversationList} array.
        */
        public static final int EaseConversationList_cvsListPrimaryTextSize = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#cvsListSecondaryTextSize}
          attribute's value can be found in the {@link #EaseConversationList} array.
        */
        public static final int EaseConversationList_cvsListSecondaryTextSize = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#cvsListTimeTextSize}
          attribute's value can be found in the {@link #EaseConversationList} array.
        */
        public static final int EaseConversationList_cvsListTimeTextSize = 5;

        public static final int[] EaseEmojiconMenu = { 0x7f010025, 0x7f010026 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#bigEmojiconRows}
          attribute's value can be found in the {@link #EaseEmojiconMenu} array.
        */
        public static final int EaseEmojiconMenu_bigEmojiconRows = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#emojiconColumns}
          attribute's value can be found in the {@link #EaseEmojiconMenu} array.
        */
        public static final int EaseEmojiconMenu_emojiconColumns = 1;

        public static final int[] EaseImageView = { 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ease_border_color}
          attribute's value can be found in the {@link #EaseImageView} array.
        */
        public static final int EaseImageView_ease_border_color = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ease_border_width}
          attribute's value can be found in the {@link #EaseImageView} array.
        */
        public static final int EaseImageView_ease_border_width = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ease_press_alpha}
          attribute's value can be found in the {@link #EaseImageView} array.
        */
        public static final int EaseImageView_ease_press_alpha = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ease_press_color}
          attribute's value can be found in the {@link #EaseImageView} array.
        */
        public static final int EaseImageView_ease_press_color = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ease_radius}
          attribute's value can be found in the {@link #EaseImageView} array.
        */
        public static final int EaseImageView_ease_radius = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ease_shape_type}
          attribute's value can be found in the {@link #EaseImageView} array.
        */
        public static final int EaseImageView_ease_shape_type = 5;

        public static final int[] EaseSwitchButton = { 0x7f01002d, 0x7f01002e, 0x7f01002f };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#switchCloseImage}
          attribute's value can be found in the {@link #EaseSwitchButton} array.
        */
        public static final int EaseSwitchButton_switchCloseImage = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#switchOpenImage}
          attribute's value can be found in the {@link #EaseSwitchButton} array.
        */
        public static final int EaseSwitchButton_switchOpenImage = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#switchStatus}
          attribute's value can be found in the {@link #EaseSwitchButton} array.
        */
        public static final int EaseSwitchButton_switchStatus = 2;

        public static final int[] EaseTitleBar = { 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#titleBarTitle}
          attribute's value can be found in the {@link #EaseTitleBar} array.
        */
        public static final int EaseTitleBar_titleBarTitle = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#titleBarLeftImage}
          attribute's value can be found in the {@link #EaseTitleBar} array.
        */
        public static final int EaseTitleBar_titleBarLeftImage = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#titleBarRightImage}
          attribute's value can be found in the {@link #EaseTitleBar} array.
        */
        public static final int EaseTitleBar_titleBarRightImage = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#titleBarBackground}
          attribute's value can be found in the {@link #EaseTitleBar} array.
        */
        public static final int EaseTitleBar_titleBarBackground = 3;

        public static final int[] Emojicon = { 0x7f010034 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#isDynamic}
          attribute's value can be found in the {@link #Emojicon} array.
        */
        public static final int Emojicon_isDynamic = 0;

        public static final int[] Favorite = { 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#className}
          attribute's value can be found in the {@link #Favorite} array.
        */
        public static final int Favorite_className = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#packageName}
          attribute's value can be found in the {@link #Favorite} array.
        */
        public static final int Favorite_packageName = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#screen}
          attribute's value can be found in the {@link #Favorite} array.
        */
        public static final int Favorite_screen = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#x}
          attribute's value can be found in the {@link #Favorite} array.
        */
        public static final int Favorite_x = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#y}
          attribute's value can be found in the {@link #Favorite} array.
        */
        public static final int Favorite_y = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#spanX}
          attribute's value can be found in the {@link #Favorite} array.
        */
        public static final int Favorite_spanX = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#spanY}
          attribute's value can be found in the {@link #Favorite} array.
        */
        public static final int Favorite_spanY = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#icon}
          attribute's value can be found in the {@link #Favorite} array.
        */
        public static final int Favorite_icon = 7;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#title}
          attribute's value can be found in the {@link #Favorite} array.
        */
        public static final int Favorite_title = 8;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#uri}
          attribute's value can be found in the {@link #Favorite} array.
        */
        public static final int Favorite_uri = 9;

        public static final int[] HandleView = { 0x7f010002 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#direction}
          attribute's value can be found in the {@link #HandleView} array.
        */
        public static final int HandleView_direction = 0;

        public static final int[] HorizontalListView = { 0x010100e0, 0x01010129, 0x010103a5, 0x7f01003f };

        /**
          <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
          attribute's value can be found in the {@link #HorizontalListView} array.
        */
        public static final int HorizontalListView_android_fadingEdgeLength = 0;

        /**
          <p>This symbol is the offset where the {@link android.R.attr#divider}
          attribute's value can be found in the {@link #HorizontalListView} array.
        */
        public static final int HorizontalListView_android_divider = 1;

        /**
          <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
          attribute's value can be found in the {@link #HorizontalListView} array.
        */
        public static final int HorizontalListView_android_requiresFadingEdge = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#dividerWidth}
          attribute's value can be found in the {@link #HorizontalListView} array.
        */
        public static final int HorizontalListView_dividerWidth = 3;

        public static final int[] HorizontalProgressBarWithNumber = { 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#progress_unreached_color}
          attribute's value can be found in the {@link #HorizontalProgressBarWithNumber} array.
        */
        public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#progress_reached_color}
          attribute's value can be found in the {@link #HorizontalProgressBarWithNumber} array.
        */
        public static final int HorizontalProgressBarWithNumber_progress_reached_color = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#progress_reached_bar_height}
          attribute's value can be found in the {@link #HorizontalProgressBarWithNumber} array.
        */
        public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#progress_unreached_bar_height}
          attribute's value can be found in the {@link #HorizontalProgressBarWithNumber} array.
        */
        public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#progress_text_size}
          attribute's value can be found in the {@link #HorizontalProgressBarWithNumber} array.
        */
        public static final int HorizontalProgressBarWithNumber_progress_text_size = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#progress_text_color}
          attribute's value can be found in the {@link #HorizontalProgressBarWithNumber} array.
        */
        public static final int HorizontalProgressBarWithNumber_progress_text_color = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#progress_text_offset}
          attribute's value can be found in the {@link #HorizontalProgressBarWithNumber} array.
        */
        public static final int HorizontalProgressBarWithNumber_progress_text_offset = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#progress_text_visibility}
          attribute's value can be found in the {@link #HorizontalProgressBarWithNumber} array.
        */
        public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 7;

        public static final int[] PagerSlidingTabStrip = { 0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pstsIndicatorColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pstsUnderlineColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pstsDividerColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pstsIndicatorHeight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pstsUnderlineHeight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pstsDividerPadding}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pstsTabPaddingLeftRight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pstsScrollOffset}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pstsTabBackground}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pstsShouldExpand}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#pstsTextAllCaps}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;

        public static final int[] PercentLayout_Layout = { 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b, 0x7f01005c };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#layout_widthPercent}
          attribute's value can be found in the {@link #PercentLayout_Layout} array.
        */
        public static final int PercentLayout_Layout_layout_widthPercent = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#layout_heightPercent}
          attribute's value can be found in the {@link #PercentLayout_Layout} array.
        */
        public static final int PercentLayout_Layout_layout_heightPercent = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#layout_marginPercent}
          attribute's value can be found in the {@link #PercentLayout_Layout} array.
        */
        public static final int PercentLayout_Layout_layout_marginPercent = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#layout_marginLeftPercent}
          attribute's value can be found in the {@link #PercentLayout_Layout} array.
        */
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#layout_marginTopPercent}
          attribute's value can be found in the {@link #PercentLayout_Layout} array.
        */
        public static final int PercentLayout_Layout_layout_marginTopPercent = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#layout_marginRightPercent}
          attribute's value can be found in the {@link #PercentLayout_Layout} array.
        */
        public static final int PercentLayout_Layout_layout_marginRightPercent = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#layout_marginBottomPercent}
          attribute's value can be found in the {@link #PercentLayout_Layout} array.
        */
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#layout_marginStartPercent}
          attribute's value can be found in the {@link #PercentLayout_Layout} array.
        */
        public static final int PercentLayout_Layout_layout_marginStartPercent = 7;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#layout_marginEndPercent}
          attribute's value can be found in the {@link #PercentLayout_Layout} array.
        */
        public static final int PercentLayout_Layout_layout_marginEndPercent = 8;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#layout_aspectRatio}
          attribute's value can be found in the {@link #PercentLayout_Layout} array.
        */
        public static final int PercentLayout_Layout_layout_aspectRatio = 9;

        public static final int[] PullToRefresh = { 0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066, 0x7f010067, 0x7f010068, 0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e, 0x7f01006f };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrRefreshableViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrHeaderBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrHeaderBackground = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrHeaderTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrHeaderSubTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrMode}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrMode = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrShowIndicator}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrShowIndicator = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrDrawable}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrDrawable = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrDrawableStart}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrDrawableStart = 7;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrDrawableEnd}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrDrawableEnd = 8;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrOverScroll}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrOverScroll = 9;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrSubHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrAnimationStyle}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrAnimationStyle = 12;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrScrollingWhileRefreshingEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrListViewExtrasEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrRotateDrawableWhilePulling}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrAdapterViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrDrawableTop}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrDrawableTop = 17;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#ptrDrawableBottom}
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrDrawableBottom = 18;

        public static final int[] QRCodeView = { 0x7f010070, 0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075, 0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b, 0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f, 0x7f010080, 0x7f010081, 0x7f010082, 0x7f010083, 0x7f010084, 0x7f010085, 0x7f010086, 0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a, 0x7f01008b, 0x7f01008c, 0x7f01008d, 0x7f01008e };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_topOffset}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_topOffset = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_cornerSize}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_cornerSize = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_cornerLength}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_cornerLength = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_cornerColor}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_cornerColor = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_rectWidth}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_rectWidth = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_barcodeRectHeight}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_barcodeRectHeight = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_maskColor}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_maskColor = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_scanLineSize}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_scanLineSize = 7;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_scanLineColor}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_scanLineColor = 8;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_scanLineMargin}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_scanLineMargin = 9;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_isShowDefaultScanLineDrawable}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 10;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_customScanLineDrawable}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_customScanLineDrawable = 11;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_borderSize}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_borderSize = 12;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_borderColor}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_borderColor = 13;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_animTime}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_animTime = 14;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_isCenterVertical}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_isCenterVertical = 15;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_toolbarHeight}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_toolbarHeight = 16;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_isBarcode}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_isBarcode = 17;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_qrCodeTipText}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_qrCodeTipText = 18;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_barCodeTipText}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_barCodeTipText = 19;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_tipTextSize}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_tipTextSize = 20;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_tipTextColor}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_tipTextColor = 21;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_isTipTextBelowRect}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_isTipTextBelowRect = 22;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_tipTextMargin}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_tipTextMargin = 23;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_isShowTipTextAsSingleLine}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 24;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_isShowTipBackground}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_isShowTipBackground = 25;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_tipBackgroundColor}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_tipBackgroundColor = 26;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_isScanLineReverse}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_isScanLineReverse = 27;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_isShowDefaultGridScanLineDrawable}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 28;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_customGridScanLineDrawable}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_customGridScanLineDrawable = 29;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#qrcv_isOnlyDecodeScanBoxArea}
          attribute's value can be found in the {@link #QRCodeView} array.
        */
        public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 30;

        public static final int[] SlidingLayer = { 0x7f01008f, 0x7f010090, 0x7f010091, 0x7f010092 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#shadow_drawable}
          attribute's value can be found in the {@link #SlidingLayer} array.
        */
        public static final int SlidingLayer_shadow_drawable = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#shadow_width}
          attribute's value can be found in the {@link #SlidingLayer} array.
        */
        public static final int SlidingLayer_shadow_width = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#close_on_tapEnabled}
          attribute's value can be found in the {@link #SlidingLayer} array.
        */
        public static final int SlidingLayer_close_on_tapEnabled = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#stickTo}
          attribute's value can be found in the {@link #SlidingLayer} array.
        */
        public static final int SlidingLayer_stickTo = 3;

        public static final int[] SlidingMenu = { 0x7f010093, 0x7f010094, 0x7f010095, 0x7f010096, 0x7f010097, 0x7f010098, 0x7f010099, 0x7f01009a, 0x7f01009b, 0x7f01009c, 0x7f01009d, 0x7f01009e, 0x7f01009f, 0x7f0100a0 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#mode}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_mode = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#viewAbove}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_viewAbove = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#viewBehind}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_viewBehind = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#behindOffset}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_behindOffset = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#behindWidth}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_behindWidth = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#behindScrollScale}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_behindScrollScale = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#touchModeAbove}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_touchModeAbove = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#touchModeBehind}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_touchModeBehind = 7;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#shadowDrawable}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_shadowDrawable = 8;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#shadowWidth}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_shadowWidth = 9;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#fadeEnabled}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_fadeEnabled = 10;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#fadeDegree}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_fadeDegree = 11;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#selectorEnabled}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_selectorEnabled = 12;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#selectorDrawable}
          attribute's value can be found in the {@link #SlidingMenu} array.
        */
        public static final int SlidingMenu_selectorDrawable = 13;

        public static final int[] SolidCircleView = { 0x7f0100a1, 0x7f0100a2, 0x7f0100a3, 0x7f0100a4 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#solidCirclePadding}
          attribute's value can be found in the {@link #SolidCircleView} array.
        */
        public static final int SolidCircleView_solidCirclePadding = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#solidCircleRadius}
          attribute's value can be found in the {@link #SolidCircleView} array.
        */
        public static final int SolidCircleView_solidCircleRadius = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#solidCircleBoderColor}
          attribute's value can be found in the {@link #SolidCircleView} array.
        */
        public static final int SolidCircleView_solidCircleBoderColor = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#solidCircleSolidColor}
          attribute's value can be found in the {@link #SolidCircleView} array.
        */
        public static final int SolidCircleView_solidCircleSolidColor = 3;

        public static final int[] SwipeBackLayout = { 0x7f0100a5, 0x7f0100a6, 0x7f0100a7, 0x7f0100a8, 0x7f0100a9 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#edge_size}
          attribute's value can be found in the {@link #SwipeBackLayout} array.
        */
        public static final int SwipeBackLayout_edge_size = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#edge_flag}
          attribute's value can be found in the {@link #SwipeBackLayout} array.
        */
        public static final int SwipeBackLayout_edge_flag = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#shadow_left}
          attribute's value can be found in the {@link #SwipeBackLayout} array.
        */
        public static final int SwipeBackLayout_shadow_left = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#shadow_right}
          attribute's value can be found in the {@link #SwipeBackLayout} array.
        */
        public static final int SwipeBackLayout_shadow_right = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#shadow_bottom}
          attribute's value can be found in the {@link #SwipeBackLayout} array.
        */
        public static final int SwipeBackLayout_shadow_bottom = 4;

        public static final int[] SwipeListView = { 0x7f0100aa, 0x7f0100ab, 0x7f0100ac, 0x7f0100ad, 0x7f0100ae, 0x7f0100af, 0x7f0100b0, 0x7f0100b1, 0x7f0100b2, 0x7f0100b3 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#swipeOpenOnLongPress}
          attribute's value can be found in the {@link #SwipeListView} array.
        */
        public static final int SwipeListView_swipeOpenOnLongPress = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#swipeAnimationTime}
          attribute's value can be found in the {@link #SwipeListView} array.
        */
        public static final int SwipeListView_swipeAnimationTime = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#swipeOffsetLeft}
          attribute's value can be found in the {@link #SwipeListView} array.
        */
        public static final int SwipeListView_swipeOffsetLeft = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#swipeOffsetRight}
          attribute's value can be found in the {@link #SwipeListView} array.
        */
        public static final int SwipeListView_swipeOffsetRight = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#swipeCloseAllItemsWhenMoveList}
          attribute's value can be found in the {@link #SwipeListView} array.
        */
        public static final int SwipeListView_swipeCloseAllItemsWhenMoveList = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#swipeFrontView}
          attribute's value can be found in the {@link #SwipeListView} array.
        */
        public static final int SwipeListView_swipeFrontView = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#swipeBackView}
          attribute's value can be found in the {@link #SwipeListView} array.
        */
        public static final int SwipeListView_swipeBackView = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#swipeMode}
          attribute's value can be found in the {@link #SwipeListView} array.
        */
        public static final int SwipeListView_swipeMode = 7;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#swipeActionLeft}
          attribute's value can be found in the {@link #SwipeListView} array.
        */
        public static final int SwipeListView_swipeActionLeft = 8;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#swipeActionRight}
          attribute's value can be found in the {@link #SwipeListView} array.
        */
        public static final int SwipeListView_swipeActionRight = 9;

        public static final int[] Switch = { 0x7f0100b4, 0x7f0100b5, 0x7f0100b6, 0x7f0100b7, 0x7f0100b8, 0x7f0100b9, 0x7f0100ba, 0x7f0100bb };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#thumb}
          attribute's value can be found in the {@link #Switch} array.
        */
        public static final int Switch_thumb = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#track}
          attribute's value can be found in the {@link #Switch} array.
        */
        public static final int Switch_track = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#textOn}
          attribute's value can be found in the {@link #Switch} array.
        */
        public static final int Switch_textOn = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#textOff}
          attribute's value can be found in the {@link #Switch} array.
        */
        public static final int Switch_textOff = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#thumbTextPadding}
          attribute's value can be found in the {@link #Switch} array.
        */
        public static final int Switch_thumbTextPadding = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#switchTextAppearance}
          attribute's value can be found in the {@link #Switch} array.
        */
        public static final int Switch_switchTextAppearance = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#switchMinWidth}
          attribute's value can be found in the {@link #Switch} array.
        */
        public static final int Switch_switchMinWidth = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#switchPadding}
          attribute's value can be found in the {@link #Switch} array.
        */
        public static final int Switch_switchPadding = 7;

        public static final int[] SwitchButton = { 0x7f0100bc, 0x7f0100bd, 0x7f0100be, 0x7f0100bf, 0x7f0100c0, 0x7f0100c1, 0x7f0100c2, 0x7f0100c3, 0x7f0100c4, 0x7f0100c5, 0x7f0100c6, 0x7f0100c7, 0x7f0100c8, 0x7f0100c9, 0x7f0100ca, 0x7f0100cb, 0x7f0100cc, 0x7f0100cd, 0x7f0100ce, 0x7f0100cf, 0x7f0100d0 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswThumbDrawable}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswThumbDrawable = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswThumbColor}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswThumbColor = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswThumbMargin}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswThumbMargin = 2;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswThumbMarginTop}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswThumbMarginTop = 3;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswThumbMarginBottom}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswThumbMarginBottom = 4;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswThumbMarginLeft}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswThumbMarginLeft = 5;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswThumbMarginRight}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswThumbMarginRight = 6;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswThumbWidth}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswThumbWidth = 7;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswThumbHeight}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswThumbHeight = 8;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswThumbRadius}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswThumbRadius = 9;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswBackRadius}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswBackRadius = 10;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswBackDrawable}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswBackDrawable = 11;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswBackColor}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswBackColor = 12;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswFadeBack}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswFadeBack = 13;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswBackMeasureRatio}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswBackMeasureRatio = 14;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswAnimationDuration}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswAnimationDuration = 15;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswTintColor}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswTintColor = 16;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswTextOn}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswTextOn = 17;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswTextOff}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswTextOff = 18;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswTextMarginH}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswTextMarginH = 19;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#kswAutoAdjustTextPosition}
          attribute's value can be found in the {@link #SwitchButton} array.
        */
        public static final int SwitchButton_kswAutoAdjustTextPosition = 20;

        public static final int[] SwitchTextAppearance = { 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x01010099, 0x0101009a, 0x0101009b };

        /**
          <p>This symbol is the offset where the {@link android.R.attr#textSize}
          attribute's value can be found in the {@link #SwitchTextAppearance} array.
        */
        public static final int SwitchTextAppearance_android_textSize = 0;

        /**
          <p>This symbol is the offset where the {@link android.R.attr#typeface}
          attribute's value can be found in the {@link #SwitchTextAppearance} array.
        */
        public static final int SwitchTextAppearance_android_typeface = 1;

        /**
          <p>This symbol is the offset where the {@link android.R.attr#textStyle}
          attribute's value can be found in the {@link #SwitchTextAppearance} array.
        */
        public static final int SwitchTextAppearance_android_textStyle = 2;

        /**
          <p>This symbol is the offset where the {@link android.R.attr#textColor}
          attribute's value can be found in the {@link #SwitchTextAppearance} array.
        */
        public static final int SwitchTextAppearance_android_textColor = 3;

        /**
          <p>This symbol is the offset where the {@link android.R.attr#textColorHighlight}
          attribute's value can be found in the {@link #SwitchTextAppearance} array.
        */
        public static final int SwitchTextAppearance_android_textColorHighlight = 4;

        /**
          <p>This symbol is the offset where the {@link android.R.attr#textColorHint}
          attribute's value can be found in the {@link #SwitchTextAppearance} array.
        */
        public static final int SwitchTextAppearance_android_textColorHint = 5;

        /**
          <p>This symbol is the offset where the {@link android.R.attr#textColorLink}
          attribute's value can be found in the {@link #SwitchTextAppearance} array.
        */
        public static final int SwitchTextAppearance_android_textColorLink = 6;

        public static final int[] Workspace = { 0x7f0100d1 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#defaultScreen}
          attribute's value can be found in the {@link #Workspace} array.
        */
        public static final int Workspace_defaultScreen = 0;

        public static final int[] roundedimageview = { 0x7f0100d2, 0x7f0100d3, 0x7f0100d4 };

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#border_thickness}
          attribute's value can be found in the {@link #roundedimageview} array.
        */
        public static final int roundedimageview_border_thickness = 0;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#border_inside_color}
          attribute's value can be found in the {@link #roundedimageview} array.
        */
        public static final int roundedimageview_border_inside_color = 1;

        /**
          <p>This symbol is the offset where the {@link com.draveto.mobile.portal.R.attr#border_outside_color}
          attribute's value can be found in the {@link #roundedimageview} array.
        */
        public static final int roundedimageview_border_outside_color = 2;
    }

    public static final class xml {
        public static final int config = 0x7f060000;
        public static final int device_admin = 0x7f060001;
        public static final int file_paths = 0x7f060002;
    }
}
