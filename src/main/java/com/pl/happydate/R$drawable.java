/*
 * Maps each drawable resource name to the int ID that Android's resource and view APIs take, such
 * as Resources.getDrawable or ImageView.setImageResource. Every field is a public static final int
 * with a constant initializer, so the class holds no mutable state and needs no call order: code
 * reads a field and passes it to a lookup. All 338 values share the 0x7f08 prefix, and their low
 * 16 bits rise by one from 0x0006 to 0x0157 in the order the names are listed. A value is only a
 * key; the image, shape or selector behind it is resolved at runtime for the current device
 * configuration.
 */
package com.pl.happydate;

/**
 * The class is final, so it cannot be subclassed, and it has only static fields, so an instance
 * would carry nothing; code reads the fields through the class name.
 */
public final class R$drawable {
  /**
   * How to read an ID: the top byte 0x7f marks the application's own package, the next byte 0x08
   * is the type every field here shares, and the low 16 bits are the entry, so 0x7f080006 is entry
   * 6. These are compile-time constants, so Java copies each value into every class that reads it.
   * After a value changes, a class compiled against the old value keeps the old number until it is
   * recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  /**
   * Each entry is one more than the one above it, here 0x7f080006 + 1 = 0x7f080007, and this holds
   * down to the last field. No two fields share a value, so any value here maps back to exactly
   * one name.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
  /**
   * The numeric suffixes are part of the names, not offsets. The _000 and _015 fields are entries
   * 0x0a and 0x0b, only one apart, so code cannot derive one from the other using the number in
   * the name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  public static final int abc_btn_colored_material = 0x7f08000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  public static final int abc_btn_radio_material = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  /**
   * The suffixes 00001 and 00012 likewise have no arithmetic link to the values. The two fields
   * sit at adjacent entries 0x11 and 0x12, not eleven entries apart.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  public static final int abc_ic_ab_back_material = 0x7f080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  public static final int abc_ic_clear_material = 0x7f08001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_search_api_material = 0x7f080024;
  /**
   * The sizes 16dp, 36dp and 48dp are only part of the key. They map to entries 0x25, 0x26 and
   * 0x27, three separate resources that a caller picks between by name.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  public static final int abc_item_background_holo_light = 0x7f08002d;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
  public static final int abc_list_focused_holo = 0x7f08002f;
  public static final int abc_list_longpressed_holo = 0x7f080030;
  public static final int abc_list_pressed_holo_dark = 0x7f080031;
  public static final int abc_list_pressed_holo_light = 0x7f080032;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
  public static final int abc_list_selector_holo_dark = 0x7f080037;
  public static final int abc_list_selector_holo_light = 0x7f080038;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
  public static final int abc_ratingbar_indicator_material = 0x7f08003b;
  public static final int abc_ratingbar_material = 0x7f08003c;
  public static final int abc_ratingbar_small_material = 0x7f08003d;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
  public static final int abc_seekbar_thumb_material = 0x7f080043;
  public static final int abc_seekbar_tick_mark_material = 0x7f080044;
  public static final int abc_seekbar_track_material = 0x7f080045;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
  public static final int abc_spinner_textfield_background_material = 0x7f080047;
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_material = 0x7f080057;
  public static final int abc_vector_test = 0x7f080058;
  /**
   * The anim_ prefix is only part of the name. This ID still carries type byte 0x08, with entry
   * 0x59 = 89, so it is fetched through drawable lookups like every other field in this class.
   */
  public static final int anim_heart = 0x7f080059;
  public static final int anim_message_loding = 0x7f08005a;
  public static final int anim_picture_loading = 0x7f08005b;
  public static final int avd_hide_password = 0x7f08005c;
  public static final int avd_show_password = 0x7f08005d;
  public static final int background_circle_white = 0x7f08005e;
  public static final int bg_blue = 0x7f08005f;
  /**
   * The dis, nor and pre endings give three independent IDs, 0x60, 0x61 and 0x62. Nothing in this
   * class links them, so code that switches between them has to name each one explicitly.
   */
  public static final int bg_btn_dis = 0x7f080060;
  public static final int bg_btn_nor = 0x7f080061;
  public static final int bg_btn_pre = 0x7f080062;
  public static final int bg_buy_latest = 0x7f080063;
  public static final int bg_buycoins_n = 0x7f080064;
  public static final int bg_buycoins_s = 0x7f080065;
  public static final int bg_card = 0x7f080066;
  public static final int bg_chat = 0x7f080067;
  public static final int bg_chengse = 0x7f080068;
  public static final int bg_coins_n = 0x7f080069;
  public static final int bg_coins_s = 0x7f08006a;
  public static final int bg_dynamic_bai = 0x7f08006b;
  public static final int bg_dynamic_black = 0x7f08006c;
  public static final int bg_event = 0x7f08006d;
  public static final int bg_folder_item = 0x7f08006e;
  public static final int bg_food = 0x7f08006f;
  public static final int bg_friend = 0x7f080070;
  public static final int bg_giftselected_s = 0x7f080071;
  public static final int bg_golden = 0x7f080072;
  public static final int bg_gray = 0x7f080073;
  public static final int bg_hobby = 0x7f080074;
  public static final int bg_hongse = 0x7f080075;
  public static final int bg_image_folder = 0x7f080076;
  public static final int bg_input = 0x7f080077;
  public static final int bg_myinterest = 0x7f080078;
  public static final int bg_pet = 0x7f080079;
  public static final int bg_purple = 0x7f08007a;
  public static final int bg_quick = 0x7f08007b;
  public static final int bg_travel = 0x7f08007c;
  public static final int bg_user = 0x7f08007d;
  public static final int bg_white = 0x7f08007e;
  public static final int bg_white_bottom = 0x7f08007f;
  public static final int bixin = 0x7f080080;
  public static final int bottom_pop_button1 = 0x7f080081;
  public static final int btn_blue_solid = 0x7f080082;
  public static final int btn_gray_hollow = 0x7f080083;
  public static final int btn_login = 0x7f080084;
  public static final int btn_pay = 0x7f080085;
  public static final int btn_record = 0x7f080086;
  public static final int btn_theme_hollow = 0x7f080087;
  public static final int btn_theme_nocorner = 0x7f080088;
  public static final int btn_theme_solid = 0x7f080089;
  public static final int btn_yellow_solid = 0x7f08008a;
  public static final int button_n = 0x7f08008b;
  public static final int button_nor = 0x7f08008c;
  public static final int button_p = 0x7f08008d;
  public static final int button_pre = 0x7f08008e;
  public static final int buy_button = 0x7f08008f;
  public static final int chat_gift = 0x7f080090;
  public static final int chat_gift_bar_bg = 0x7f080091;
  public static final int chat_gift_bg = 0x7f080092;
  public static final int chat_time_bg = 0x7f080093;
  public static final int check_info = 0x7f080094;
  /**
   * The cio_ names occupy entries 0x95 through 0x9c, eight consecutive IDs. Like every prefix
   * here, this one groups the names only because they sort together; the prefix has no meaning
   * inside the value.
   */
  public static final int cio_card_io_logo = 0x7f080095;
  public static final int cio_ic_amex = 0x7f080096;
  public static final int cio_ic_discover = 0x7f080097;
  public static final int cio_ic_jcb = 0x7f080098;
  public static final int cio_ic_mastercard = 0x7f080099;
  public static final int cio_ic_paypal_monogram = 0x7f08009a;
  public static final int cio_ic_visa = 0x7f08009b;
  public static final int cio_paypal_logo = 0x7f08009c;
  public static final int close_icon = 0x7f08009d;
  /**
   * The com_facebook_ names run from entry 0x9e to 0xb5, which is 0xb5 - 0x9e + 1 = 24 IDs. They
   * are plain ints like the others, so any code that receives one can pass it straight to a
   * drawable lookup.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f08009e;
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f08009f;
  public static final int com_facebook_auth_dialog_header_background = 0x7f0800a0;
  public static final int com_facebook_button_background = 0x7f0800a1;
  public static final int com_facebook_button_icon = 0x7f0800a2;
  public static final int com_facebook_button_icon_blue = 0x7f0800a3;
  public static final int com_facebook_button_icon_white = 0x7f0800a4;
  public static final int com_facebook_button_like_background = 0x7f0800a5;
  public static final int com_facebook_button_like_icon_selected = 0x7f0800a6;
  public static final int com_facebook_button_login_background = 0x7f0800a7;
  public static final int com_facebook_button_login_logo = 0x7f0800a8;
  public static final int com_facebook_button_login_silver_background = 0x7f0800a9;
  public static final int com_facebook_close = 0x7f0800aa;
  public static final int com_facebook_favicon_blue = 0x7f0800ab;
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0800ac;
  public static final int com_facebook_profile_picture_blank_square = 0x7f0800ad;
  public static final int com_facebook_tooltip_black_background = 0x7f0800ae;
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0800af;
  public static final int com_facebook_tooltip_black_topnub = 0x7f0800b0;
  public static final int com_facebook_tooltip_black_xout = 0x7f0800b1;
  public static final int com_facebook_tooltip_blue_background = 0x7f0800b2;
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0800b3;
  public static final int com_facebook_tooltip_blue_topnub = 0x7f0800b4;
  public static final int com_facebook_tooltip_blue_xout = 0x7f0800b5;
  public static final int common_full_open_on_phone = 0x7f0800b6;
  /**
   * The common_google_signin_btn_ names span entries 0xb7 through 0xc8, which is 18 IDs. The dark,
   * light, focused, normal and disabled variants are each a separate key.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0800b7;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800b8;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800b9;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800ba;
  public static final int common_google_signin_btn_icon_disabled = 0x7f0800bb;
  public static final int common_google_signin_btn_icon_light = 0x7f0800bc;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800bd;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800be;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800bf;
  public static final int common_google_signin_btn_text_dark = 0x7f0800c0;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800c1;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800c2;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800c3;
  public static final int common_google_signin_btn_text_disabled = 0x7f0800c4;
  public static final int common_google_signin_btn_text_light = 0x7f0800c5;
  public static final int common_google_signin_btn_text_light_focused = 0x7f0800c6;
  public static final int common_google_signin_btn_text_light_normal = 0x7f0800c7;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800c8;
  public static final int design_bottom_navigation_item_background = 0x7f0800c9;
  public static final int design_fab_background = 0x7f0800ca;
  public static final int design_ic_visibility = 0x7f0800cb;
  public static final int design_ic_visibility_off = 0x7f0800cc;
  public static final int design_password_eye = 0x7f0800cd;
  public static final int design_snackbar_background = 0x7f0800ce;
  public static final int divider_bg = 0x7f0800cf;
  public static final int double_tick = 0x7f0800d0;
  public static final int edit_bg_default = 0x7f0800d1;
  public static final int edit_bg_press = 0x7f0800d2;
  public static final int edit_whit_bg = 0x7f0800d3;
  public static final int gift_icon = 0x7f0800d4;
  public static final int gift_logo = 0x7f0800d5;
  public static final int googleg_disabled_color_18 = 0x7f0800d6;
  public static final int googleg_standard_color_18 = 0x7f0800d7;
  public static final int ic_arrow_back = 0x7f0800d8;
  public static final int ic_cover_shade = 0x7f0800d9;
  public static final int ic_default_image = 0x7f0800da;
  public static final int ic_loading_rotate = 0x7f0800db;
  public static final int ic_pulltorefresh_arrow = 0x7f0800dc;
  public static final int ic_vector_check = 0x7f0800dd;
  public static final int ic_vector_delete = 0x7f0800de;
  public static final int icon_loading = 0x7f0800df;
  public static final int icon_loading_baise = 0x7f0800e0;
  public static final int icon_pay_nor = 0x7f0800e1;
  public static final int icon_pay_sel = 0x7f0800e2;
  /**
   * These four consecutive IDs run from 0x7f0800e3 to 0x7f0800e6. Computing one as 0x7f0800e3 + k
   * for k from 0 to 3 matches today's values, but listing the four named constants stays correct
   * whatever numbers they carry.
   */
  public static final int icon_sound1 = 0x7f0800e3;
  public static final int icon_sound2 = 0x7f0800e4;
  public static final int icon_sound3 = 0x7f0800e5;
  public static final int icon_sound4 = 0x7f0800e6;
  public static final int img_blue = 0x7f0800e7;
  public static final int img_golden = 0x7f0800e8;
  public static final int img_gray = 0x7f0800e9;
  public static final int img_purple = 0x7f0800ea;
  public static final int indicate_bg = 0x7f0800eb;
  public static final int layout_corner = 0x7f0800ec;
  public static final int left_circle_bg = 0x7f0800ed;
  public static final int list_btn_answer = 0x7f0800ee;
  public static final int list_btn_answer_no_d = 0x7f0800ef;
  public static final int list_btn_answer_yes_d = 0x7f0800f0;
  /**
   * Plain loading is entry 0xf1, directly before loading_01 at 0xf2, and loading_drawable follows
   * loading_12 at 0xfe. Adding a frame offset to loading itself would therefore land one frame
   * early.
   */
  public static final int loading = 0x7f0800f1;
  /**
   * loading_01 through loading_12 are twelve IDs, 0xf2 through 0xfd, since 0xf2 + 11 = 0xfd.
   * Building frame k as loading_01 + (k - 1) gives the right values now, but an array of the
   * twelve named fields keeps the right IDs even if the numbering moves.
   */
  public static final int loading_01 = 0x7f0800f2;
  public static final int loading_02 = 0x7f0800f3;
  public static final int loading_03 = 0x7f0800f4;
  public static final int loading_04 = 0x7f0800f5;
  public static final int loading_05 = 0x7f0800f6;
  public static final int loading_06 = 0x7f0800f7;
  public static final int loading_07 = 0x7f0800f8;
  public static final int loading_08 = 0x7f0800f9;
  public static final int loading_09 = 0x7f0800fa;
  public static final int loading_10 = 0x7f0800fb;
  public static final int loading_11 = 0x7f0800fc;
  public static final int loading_12 = 0x7f0800fd;
  public static final int loading_drawable = 0x7f0800fe;
  public static final int local_rounded_corners = 0x7f0800ff;
  /**
   * Entry 0x100 = 256 is the first value that needs more than one byte. The entry field is 16 bits
   * wide, so it stays under the 0x7f08 prefix rather than carrying into the type byte.
   */
  public static final int md_btn_selected = 0x7f080100;
  public static final int md_btn_selected_dark = 0x7f080101;
  public static final int md_btn_selector = 0x7f080102;
  public static final int md_btn_selector_dark = 0x7f080103;
  public static final int md_btn_selector_ripple = 0x7f080104;
  public static final int md_btn_selector_ripple_dark = 0x7f080105;
  public static final int md_btn_shape = 0x7f080106;
  public static final int md_item_selected = 0x7f080107;
  public static final int md_item_selected_dark = 0x7f080108;
  public static final int md_nav_back = 0x7f080109;
  public static final int md_selector = 0x7f08010a;
  public static final int md_selector_dark = 0x7f08010b;
  public static final int md_transparent = 0x7f08010c;
  public static final int message_chat_image = 0x7f08010d;
  public static final int message_chat_list_item_receive_bg_default = 0x7f08010e;
  public static final int more_text_bg = 0x7f08010f;
  public static final int moren_btn_bg_default = 0x7f080110;
  public static final int moren_btn_bg_press = 0x7f080111;
  public static final int navigation_empty_icon = 0x7f080112;
  public static final int no_shallow_nor = 0x7f080113;
  public static final int notification_action_background = 0x7f080114;
  public static final int notification_bg = 0x7f080115;
  public static final int notification_bg_low = 0x7f080116;
  public static final int notification_bg_low_normal = 0x7f080117;
  public static final int notification_bg_low_pressed = 0x7f080118;
  public static final int notification_bg_normal = 0x7f080119;
  public static final int notification_bg_normal_pressed = 0x7f08011a;
  public static final int notification_icon_background = 0x7f08011b;
  public static final int notification_template_icon_bg = 0x7f08011c;
  public static final int notification_template_icon_low_bg = 0x7f08011d;
  public static final int notification_tile_bg = 0x7f08011e;
  public static final int notify_panel_notification_icon_bg = 0x7f08011f;
  public static final int ok_dark_nor = 0x7f080120;
  public static final int pro_webview = 0x7f080121;
  public static final int progressbar = 0x7f080122;
  public static final int progressloading = 0x7f080123;
  public static final int regist_age_picker_bg = 0x7f080124;
  public static final int regist_age_picker_btn_ok_focus = 0x7f080125;
  /**
   * Names are ordered alphabetically, so matching pairs can sit far apart. right_circle_bg is
   * entry 0x126, while left_circle_bg is 0xed, so one cannot be found from the other by an offset.
   */
  public static final int right_circle_bg = 0x7f080126;
  public static final int selector_back_press = 0x7f080127;
  public static final int selector_grid_camera_bg = 0x7f080128;
  public static final int selector_item_checked = 0x7f080129;
  public static final int selector_label_bg = 0x7f08012a;
  /**
   * Although its name mentions a text color, this field has the same type byte 0x08 as every field
   * here, at entry 0x12b = 299. It belongs to the drawable set, not to a separate color set.
   */
  public static final int selector_label_text_color = 0x7f08012b;
  public static final int selector_member_hi = 0x7f08012c;
  public static final int selector_member_next = 0x7f08012d;
  public static final int selector_member_send = 0x7f08012e;
  public static final int selector_pay_check = 0x7f08012f;
  public static final int selector_top_ok = 0x7f080130;
  public static final int shape_btn_recommand = 0x7f080131;
  public static final int shape_check_gray = 0x7f080132;
  public static final int shape_check_red = 0x7f080133;
  public static final int shape_gray = 0x7f080134;
  public static final int shape_gray_btn = 0x7f080135;
  public static final int shape_green = 0x7f080136;
  public static final int shape_info_sound = 0x7f080137;
  public static final int shape_member_detail_gray = 0x7f080138;
  public static final int shape_member_detail_theme = 0x7f080139;
  public static final int shape_record_nor = 0x7f08013a;
  public static final int shape_record_sel = 0x7f08013b;
  public static final int shape_red = 0x7f08013c;
  public static final int shape_theme_btn = 0x7f08013d;
  public static final int shape_theme_enabled_btn = 0x7f08013e;
  public static final int shape_theme_radio100 = 0x7f08013f;
  public static final int shape_txt_red = 0x7f080140;
  public static final int single_tick = 0x7f080141;
  public static final int sound_play = 0x7f080142;
  public static final int space_round_1 = 0x7f080143;
  public static final int space_round_2 = 0x7f080144;
  public static final int tab_icon_fate_quick = 0x7f080145;
  public static final int tab_msg_num_bg = 0x7f080146;
  public static final int tenor = 0x7f080147;
  public static final int theme_btn = 0x7f080148;
  public static final int theme_circle_bg = 0x7f080149;
  /**
   * The color families are spread across the list: time_blue is 0x14a, img_blue is 0xe7 and
   * bg_blue is 0x5f. Turning a chosen color into another family's ID needs an explicit
   * name-to-name table rather than a fixed offset.
   */
  public static final int time_blue = 0x7f08014a;
  public static final int time_golden = 0x7f08014b;
  public static final int time_gray = 0x7f08014c;
  public static final int time_purple = 0x7f08014d;
  public static final int toast_bg = 0x7f08014e;
  public static final int tooltip_frame_dark = 0x7f08014f;
  public static final int tooltip_frame_light = 0x7f080150;
  public static final int voice_from_icon = 0x7f080151;
  public static final int wave_bg = 0x7f080152;
  public static final int wheel_bg = 0x7f080153;
  public static final int wheel_val = 0x7f080154;
  public static final int white_bg = 0x7f080155;
  public static final int white_corners = 0x7f080156;
  /**
   * This is the highest entry, 0x157 = 343. With the first entry at 6, that gives 343 - 6 + 1 =
   * 338 fields, one ID per field with no gaps.
   */
  public static final int yf_new_ui_image_def_bg = 0x7f080157;
}
