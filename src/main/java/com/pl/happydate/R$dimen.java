/*
 * Holds a flat table of named int constants used as dimension identifiers, one per public static
 * final field. There are no methods or shared state: other code reads a field by name and passes
 * the int on wherever an identifier is expected. The values run in strict steps of one, from
 * 0x7F070000 for the first field to 0x7F0700DB for the last, and the names are in alphabetical
 * order. This means each value is distinct and its position in the list fixes the number it gets.
 */
package com.pl.happydate;

/**
 * The class is final, so it cannot be subclassed. Every member is a static constant, so callers
 * use it only through the class name and never need an instance.
 */
public final class R$dimen {
    /**
     * Each field below is a compile-time constant, because it is static, final, of type int and
     * set from a literal. Under the Java language rules, code that references it has the number
     * copied in at its own compile time. Changing a value here therefore does not reach callers
     * that were already compiled until they are rebuilt.
     */
    public static final int abc_action_bar_content_inset_material = 0x7F070000;
    public static final int abc_action_bar_content_inset_with_nav = 0x7F070001;
    public static final int abc_action_bar_default_height_material = 0x7F070002;
    public static final int abc_action_bar_default_padding_end_material = 0x7F070003;
    public static final int abc_action_bar_default_padding_start_material = 0x7F070004;
    public static final int abc_action_bar_elevation_material = 0x7F070005;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7F070006;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7F070007;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7F070008;
    public static final int abc_action_bar_progress_bar_size = 0x7F070009;
    public static final int abc_action_bar_stacked_max_height = 0x7F07000A;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7F07000B;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F07000C;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7F07000D;
    public static final int abc_action_button_min_height_material = 0x7F07000E;
    public static final int abc_action_button_min_width_material = 0x7F07000F;
    public static final int abc_action_button_min_width_overflow_material = 0x7F070010;
    public static final int abc_alert_dialog_button_bar_height = 0x7F070011;
    public static final int abc_button_inset_horizontal_material = 0x7F070012;
    public static final int abc_button_inset_vertical_material = 0x7F070013;
    public static final int abc_button_padding_horizontal_material = 0x7F070014;
    public static final int abc_button_padding_vertical_material = 0x7F070015;
    /**
     * This field, and the next one, break the all-lowercase naming of their neighbours. Entries
     * are still sorted by name, with underscores and letters compared as plain characters. A
     * lookup by exact field name has to match the mixed case as it stands.
     */
    public static final int abc_cascading_menus_min_smallest_width = 0x7F070016;
    public static final int abc_config_prefDialogWidth = 0x7F070017;
    public static final int abc_control_corner_material = 0x7F070018;
    public static final int abc_control_inset_material = 0x7F070019;
    public static final int abc_control_padding_material = 0x7F07001A;
    public static final int abc_dialog_fixed_height_major = 0x7F07001B;
    public static final int abc_dialog_fixed_height_minor = 0x7F07001C;
    public static final int abc_dialog_fixed_width_major = 0x7F07001D;
    public static final int abc_dialog_fixed_width_minor = 0x7F07001E;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F07001F;
    public static final int abc_dialog_list_padding_top_no_title = 0x7F070020;
    public static final int abc_dialog_min_width_major = 0x7F070021;
    public static final int abc_dialog_min_width_minor = 0x7F070022;
    public static final int abc_dialog_padding_material = 0x7F070023;
    public static final int abc_dialog_padding_top_material = 0x7F070024;
    public static final int abc_dialog_title_divider_material = 0x7F070025;
    /**
     * Some names in this table say alpha rather than a size. The int stored here is still only an
     * identifier in the same sequence, 0x7F070026, and not an opacity or a measurement. Anything
     * that needs the real value has to resolve the identifier first.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7F070026;
    public static final int abc_disabled_alpha_material_light = 0x7F070027;
    public static final int abc_dropdownitem_icon_width = 0x7F070028;
    public static final int abc_dropdownitem_text_padding_left = 0x7F070029;
    public static final int abc_dropdownitem_text_padding_right = 0x7F07002A;
    public static final int abc_edit_text_inset_bottom_material = 0x7F07002B;
    public static final int abc_edit_text_inset_horizontal_material = 0x7F07002C;
    public static final int abc_edit_text_inset_top_material = 0x7F07002D;
    public static final int abc_floating_window_z = 0x7F07002E;
    public static final int abc_list_item_padding_horizontal_material = 0x7F07002F;
    public static final int abc_panel_menu_list_width = 0x7F070030;
    public static final int abc_progress_bar_height_material = 0x7F070031;
    public static final int abc_search_view_preferred_height = 0x7F070032;
    public static final int abc_search_view_preferred_width = 0x7F070033;
    public static final int abc_seekbar_track_background_height_material = 0x7F070034;
    public static final int abc_seekbar_track_progress_height_material = 0x7F070035;
    public static final int abc_select_dialog_padding_start_material = 0x7F070036;
    public static final int abc_switch_padding = 0x7F070037;
    public static final int abc_text_size_body_1_material = 0x7F070038;
    public static final int abc_text_size_body_2_material = 0x7F070039;
    public static final int abc_text_size_button_material = 0x7F07003A;
    public static final int abc_text_size_caption_material = 0x7F07003B;
    public static final int abc_text_size_display_1_material = 0x7F07003C;
    public static final int abc_text_size_display_2_material = 0x7F07003D;
    public static final int abc_text_size_display_3_material = 0x7F07003E;
    public static final int abc_text_size_display_4_material = 0x7F07003F;
    public static final int abc_text_size_headline_material = 0x7F070040;
    public static final int abc_text_size_large_material = 0x7F070041;
    public static final int abc_text_size_medium_material = 0x7F070042;
    public static final int abc_text_size_menu_header_material = 0x7F070043;
    public static final int abc_text_size_menu_material = 0x7F070044;
    public static final int abc_text_size_small_material = 0x7F070045;
    public static final int abc_text_size_subhead_material = 0x7F070046;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7F070047;
    public static final int abc_text_size_title_material = 0x7F070048;
    public static final int abc_text_size_title_material_toolbar = 0x7F070049;
    /**
     * The entries without a library-style prefix start here, and the sequence continues unbroken
     * from 0x7F070049 on the previous line. Inserting a new name above this point would shift
     * every later value by one. For example, this field would move from 0x7F07004A to 0x7F07004B,
     * so code that stored the raw number instead of the field would then point at a different
     * entry.
     */
    public static final int activity_horizontal_margin = 0x7F07004A;
    public static final int activity_vertical_margin = 0x7F07004B;
    /**
     * The three cardview entries are consecutive, 0x7F07004C to 0x7F07004E. Code that loops over a
     * prefix group by range depends on that ordering staying intact.
     */
    public static final int cardview_compat_inset_shadow = 0x7F07004C;
    public static final int cardview_default_elevation = 0x7F07004D;
    public static final int cardview_default_radius = 0x7F07004E;
    public static final int circular_progress_border = 0x7F07004F;
    /**
     * This prefix group spans 0x7F070050 to 0x7F07005F, which is sixteen entries. As with the
     * other groups, the field names are the only stable handle. The numbers depend on how many
     * names sort before them.
     */
    public static final int com_facebook_auth_dialog_corner_radius = 0x7F070050;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7F070051;
    public static final int com_facebook_button_corner_radius = 0x7F070052;
    public static final int com_facebook_button_login_corner_radius = 0x7F070053;
    public static final int com_facebook_likeboxcountview_border_radius = 0x7F070054;
    public static final int com_facebook_likeboxcountview_border_width = 0x7F070055;
    public static final int com_facebook_likeboxcountview_caret_height = 0x7F070056;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7F070057;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7F070058;
    public static final int com_facebook_likeboxcountview_text_size = 0x7F070059;
    public static final int com_facebook_likeview_edge_padding = 0x7F07005A;
    public static final int com_facebook_likeview_internal_padding = 0x7F07005B;
    public static final int com_facebook_likeview_text_size = 0x7F07005C;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7F07005D;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7F07005E;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7F07005F;
    /**
     * These five entries differ from the abc_ ones above only in prefix. They are separate
     * identifiers with separate values, so using one in place of the other refers to a different
     * entry.
     */
    public static final int compat_button_inset_horizontal_material = 0x7F070060;
    public static final int compat_button_inset_vertical_material = 0x7F070061;
    public static final int compat_button_padding_horizontal_material = 0x7F070062;
    public static final int compat_button_padding_vertical_material = 0x7F070063;
    public static final int compat_control_corner_material = 0x7F070064;
    /**
     * This is the largest run with a shared prefix, from 0x7F070065 up to 0x7F07008A. Adding or
     * removing any name inside it renumbers everything after it, as far as the last field.
     */
    public static final int design_appbar_elevation = 0x7F070065;
    public static final int design_bottom_navigation_active_item_max_width = 0x7F070066;
    public static final int design_bottom_navigation_active_text_size = 0x7F070067;
    public static final int design_bottom_navigation_elevation = 0x7F070068;
    public static final int design_bottom_navigation_height = 0x7F070069;
    public static final int design_bottom_navigation_item_max_width = 0x7F07006A;
    public static final int design_bottom_navigation_item_min_width = 0x7F07006B;
    public static final int design_bottom_navigation_margin = 0x7F07006C;
    public static final int design_bottom_navigation_shadow_height = 0x7F07006D;
    public static final int design_bottom_navigation_text_size = 0x7F07006E;
    public static final int design_bottom_sheet_modal_elevation = 0x7F07006F;
    public static final int design_bottom_sheet_peek_height_min = 0x7F070070;
    public static final int design_fab_border_width = 0x7F070071;
    public static final int design_fab_elevation = 0x7F070072;
    public static final int design_fab_image_size = 0x7F070073;
    public static final int design_fab_size_mini = 0x7F070074;
    public static final int design_fab_size_normal = 0x7F070075;
    public static final int design_fab_translation_z_pressed = 0x7F070076;
    public static final int design_navigation_elevation = 0x7F070077;
    public static final int design_navigation_icon_padding = 0x7F070078;
    public static final int design_navigation_icon_size = 0x7F070079;
    public static final int design_navigation_max_width = 0x7F07007A;
    public static final int design_navigation_padding_bottom = 0x7F07007B;
    public static final int design_navigation_separator_vertical_padding = 0x7F07007C;
    public static final int design_snackbar_action_inline_max_width = 0x7F07007D;
    public static final int design_snackbar_background_corner_radius = 0x7F07007E;
    public static final int design_snackbar_elevation = 0x7F07007F;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7F070080;
    public static final int design_snackbar_max_width = 0x7F070081;
    public static final int design_snackbar_min_width = 0x7F070082;
    public static final int design_snackbar_padding_horizontal = 0x7F070083;
    public static final int design_snackbar_padding_vertical = 0x7F070084;
    public static final int design_snackbar_padding_vertical_2lines = 0x7F070085;
    public static final int design_snackbar_text_size = 0x7F070086;
    public static final int design_tab_max_width = 0x7F070087;
    public static final int design_tab_scrollable_min_width = 0x7F070088;
    public static final int design_tab_text_size = 0x7F070089;
    public static final int design_tab_text_size_2line = 0x7F07008A;
    /**
     * These two names are the abc_ names at 0x7F070026 and 0x7F070027 without the prefix. They are
     * distinct identifiers, 0x7F07008B and 0x7F07008C, so the two pairs are never interchangeable.
     */
    public static final int disabled_alpha_material_dark = 0x7F07008B;
    public static final int disabled_alpha_material_light = 0x7F07008C;
    public static final int divider_height = 0x7F07008D;
    public static final int fastscroll_default_thickness = 0x7F07008E;
    public static final int fastscroll_margin = 0x7F07008F;
    public static final int fastscroll_minimum_range = 0x7F070090;
    /**
     * The four font_size entries are sorted alphabetically, not by the size their names suggest:
     * big, middle, small, super. Code must not assume that a higher value here means a larger
     * size.
     */
    public static final int font_size_big = 0x7F070091;
    public static final int font_size_middle = 0x7F070092;
    public static final int font_size_small = 0x7F070093;
    public static final int font_size_super = 0x7F070094;
    public static final int highlight_alpha_material_colored = 0x7F070095;
    public static final int highlight_alpha_material_dark = 0x7F070096;
    public static final int highlight_alpha_material_light = 0x7F070097;
    public static final int hint_alpha_material_dark = 0x7F070098;
    public static final int hint_alpha_material_light = 0x7F070099;
    public static final int hint_pressed_alpha_material_dark = 0x7F07009A;
    public static final int hint_pressed_alpha_material_light = 0x7F07009B;
    /**
     * The three item_touch_helper identifiers are adjacent in value. Nothing in this table records
     * units or magnitudes, so the velocity and per-frame names tell nothing about the numbers
     * stored behind them.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7F07009C;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7F07009D;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7F07009E;
    /**
     * This prefix group runs from 0x7F07009F to 0x7F0700C2, and some names in it differ only by a
     * suffix such as _less, _more or _choice. Each of these is its own identifier, so picking the
     * wrong suffix still compiles but refers to a different entry.
     */
    public static final int md_action_corner_radius = 0x7F07009F;
    public static final int md_bg_corner_radius = 0x7F0700A0;
    public static final int md_button_frame_vertical_padding = 0x7F0700A1;
    public static final int md_button_height = 0x7F0700A2;
    public static final int md_button_inset_horizontal = 0x7F0700A3;
    public static final int md_button_inset_vertical = 0x7F0700A4;
    public static final int md_button_min_width = 0x7F0700A5;
    public static final int md_button_padding_frame_side = 0x7F0700A6;
    public static final int md_button_padding_horizontal = 0x7F0700A7;
    public static final int md_button_padding_horizontal_internalexternal = 0x7F0700A8;
    public static final int md_button_padding_vertical = 0x7F0700A9;
    public static final int md_button_textpadding_horizontal = 0x7F0700AA;
    public static final int md_button_textsize = 0x7F0700AB;
    public static final int md_content_padding_bottom = 0x7F0700AC;
    public static final int md_content_padding_top = 0x7F0700AD;
    public static final int md_content_textsize = 0x7F0700AE;
    public static final int md_dialog_frame_margin = 0x7F0700AF;
    public static final int md_dialog_horizontal_margin = 0x7F0700B0;
    public static final int md_dialog_max_width = 0x7F0700B1;
    public static final int md_dialog_vertical_margin = 0x7F0700B2;
    public static final int md_divider_height = 0x7F0700B3;
    public static final int md_icon_margin = 0x7F0700B4;
    public static final int md_icon_max_size = 0x7F0700B5;
    public static final int md_listitem_control_margin = 0x7F0700B6;
    public static final int md_listitem_height = 0x7F0700B7;
    public static final int md_listitem_margin_left = 0x7F0700B8;
    public static final int md_listitem_textsize = 0x7F0700B9;
    public static final int md_listitem_vertical_margin = 0x7F0700BA;
    public static final int md_listitem_vertical_margin_choice = 0x7F0700BB;
    public static final int md_neutral_button_margin = 0x7F0700BC;
    public static final int md_notitle_vertical_padding = 0x7F0700BD;
    public static final int md_notitle_vertical_padding_more = 0x7F0700BE;
    public static final int md_simplelistitem_padding_top = 0x7F0700BF;
    public static final int md_title_frame_margin_bottom = 0x7F0700C0;
    public static final int md_title_frame_margin_bottom_less = 0x7F0700C1;
    public static final int md_title_textsize = 0x7F0700C2;
    /**
     * The notification entries cover 0x7F0700C3 to 0x7F0700D1. As with every other group, code
     * should reach them through these field names, so that renumbering after an insert elsewhere
     * cannot send a lookup to the wrong entry.
     */
    public static final int notification_action_icon_size = 0x7F0700C3;
    public static final int notification_action_text_size = 0x7F0700C4;
    public static final int notification_big_circle_margin = 0x7F0700C5;
    public static final int notification_content_margin_start = 0x7F0700C6;
    public static final int notification_large_icon_height = 0x7F0700C7;
    public static final int notification_large_icon_width = 0x7F0700C8;
    public static final int notification_main_column_padding_top = 0x7F0700C9;
    public static final int notification_media_narrow_margin = 0x7F0700CA;
    public static final int notification_right_icon_size = 0x7F0700CB;
    public static final int notification_right_side_padding_top = 0x7F0700CC;
    public static final int notification_small_icon_background_padding = 0x7F0700CD;
    public static final int notification_small_icon_size_as_large = 0x7F0700CE;
    public static final int notification_subtext_size = 0x7F0700CF;
    public static final int notification_top_pad = 0x7F0700D0;
    public static final int notification_top_pad_large_text = 0x7F0700D1;
    /**
     * These two names have no underscores and sort between notification_ and tooltip_ by plain
     * character order. That order is why they sit here and take 0x7F0700D2 and 0x7F0700D3.
     */
    public static final int textandiconmargin = 0x7F0700D2;
    public static final int textmargin = 0x7F0700D3;
    /**
     * The tooltip entries close the table, and tooltip_y_offset_touch at 0x7F0700DB is the highest
     * value. Counting from 0x7F070000, the table holds 220 identifiers in total, with no gaps and
     * no repeats.
     */
    public static final int tooltip_corner_radius = 0x7F0700D4;
    public static final int tooltip_horizontal_padding = 0x7F0700D5;
    public static final int tooltip_margin = 0x7F0700D6;
    public static final int tooltip_precise_anchor_extra_offset = 0x7F0700D7;
    public static final int tooltip_precise_anchor_threshold = 0x7F0700D8;
    public static final int tooltip_vertical_padding = 0x7F0700D9;
    public static final int tooltip_y_offset_non_touch = 0x7F0700DA;
    public static final int tooltip_y_offset_touch = 0x7F0700DB;

    /**
     * The public no-argument constructor sets no fields and runs no code. Creating an instance
     * gains nothing, because every value is reachable statically.
     */
    public R$dimen() {
    }
}
