/*
 * Maps the largest set of names here to int identifiers, one public static int field each, all
 * starting 0x7f08, so no value equals one in the 0x7f01, 0x7f02 or 0x7f05 tables. The class has no
 * logic, only fields and a private constructor, and nothing shown writes a field after
 * initialisation, which happens on the first read of any field. Values rise strictly as the names
 * go in character-code order but leave many gaps, so an id's position cannot be computed from its
 * neighbours.
 */
package com.example.mvvm;

public final class R$drawable {
	/**
	 * The abc_ entries run one apart from 0x7f080040 to 0x7f08008e, 79 names in all. Inside this
	 * block, a name's value is its rank plus 0x7f080040, but that holds only up to
	 * abc_vector_test.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 0x7f080040;
	public static int abc_action_bar_item_background_material = 0x7f080041;
	public static int abc_btn_borderless_material = 0x7f080042;
	public static int abc_btn_check_material = 0x7f080043;
	/**
	 * A name that is a prefix of another sorts first. abc_btn_check_material (0x7f080043)
	 * therefore comes before this _anim form at 0x7f080044.
	 */
	public static int abc_btn_check_material_anim = 0x7f080044;
	public static int abc_btn_check_to_on_mtrl_000 = 0x7f080045;
	public static int abc_btn_check_to_on_mtrl_015 = 0x7f080046;
	public static int abc_btn_colored_material = 0x7f080047;
	public static int abc_btn_default_mtrl_shape = 0x7f080048;
	public static int abc_btn_radio_material = 0x7f080049;
	public static int abc_btn_radio_material_anim = 0x7f08004a;
	public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08004b;
	public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08004c;
	/**
	 * The digit suffixes order as plain text: 00001 sorts before 00012, giving 0x7f08004d and then
	 * 0x7f08004e.
	 */
	public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08004d;
	public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08004e;
	public static int abc_cab_background_internal_bg = 0x7f08004f;
	public static int abc_cab_background_top_material = 0x7f080050;
	public static int abc_cab_background_top_mtrl_alpha = 0x7f080051;
	public static int abc_control_background_material = 0x7f080052;
	public static int abc_dialog_material_background = 0x7f080053;
	public static int abc_edit_text_material = 0x7f080054;
	public static int abc_ic_ab_back_material = 0x7f080055;
	public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080056;
	public static int abc_ic_clear_material = 0x7f080057;
	public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080058;
	public static int abc_ic_go_search_api_material = 0x7f080059;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08005a;
	public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08005b;
	public static int abc_ic_menu_overflow_material = 0x7f08005c;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08005d;
	public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08005e;
	public static int abc_ic_menu_share_mtrl_alpha = 0x7f08005f;
	public static int abc_ic_search_api_material = 0x7f080060;
	public static int abc_ic_voice_search_api_material = 0x7f080061;
	public static int abc_item_background_holo_dark = 0x7f080062;
	public static int abc_item_background_holo_light = 0x7f080063;
	public static int abc_list_divider_material = 0x7f080064;
	public static int abc_list_divider_mtrl_alpha = 0x7f080065;
	public static int abc_list_focused_holo = 0x7f080066;
	public static int abc_list_longpressed_holo = 0x7f080067;
	public static int abc_list_pressed_holo_dark = 0x7f080068;
	public static int abc_list_pressed_holo_light = 0x7f080069;
	public static int abc_list_selector_background_transition_holo_dark = 0x7f08006a;
	public static int abc_list_selector_background_transition_holo_light = 0x7f08006b;
	public static int abc_list_selector_disabled_holo_dark = 0x7f08006c;
	public static int abc_list_selector_disabled_holo_light = 0x7f08006d;
	public static int abc_list_selector_holo_dark = 0x7f08006e;
	public static int abc_list_selector_holo_light = 0x7f08006f;
	public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080070;
	public static int abc_popup_background_mtrl_mult = 0x7f080071;
	public static int abc_ratingbar_indicator_material = 0x7f080072;
	public static int abc_ratingbar_material = 0x7f080073;
	public static int abc_ratingbar_small_material = 0x7f080074;
	public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080075;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080076;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080077;
	public static int abc_scrubber_primary_mtrl_alpha = 0x7f080078;
	public static int abc_scrubber_track_mtrl_alpha = 0x7f080079;
	public static int abc_seekbar_thumb_material = 0x7f08007a;
	public static int abc_seekbar_tick_mark_material = 0x7f08007b;
	public static int abc_seekbar_track_material = 0x7f08007c;
	public static int abc_spinner_mtrl_am_alpha = 0x7f08007d;
	public static int abc_spinner_textfield_background_material = 0x7f08007e;
	public static int abc_star_black_48dp = 0x7f08007f;
	public static int abc_star_half_black_48dp = 0x7f080080;
	public static int abc_switch_thumb_material = 0x7f080081;
	public static int abc_switch_track_mtrl_alpha = 0x7f080082;
	public static int abc_tab_indicator_material = 0x7f080083;
	public static int abc_tab_indicator_mtrl_alpha = 0x7f080084;
	public static int abc_text_cursor_material = 0x7f080085;
	public static int abc_text_select_handle_left_mtrl = 0x7f080086;
	public static int abc_text_select_handle_middle_mtrl = 0x7f080087;
	public static int abc_text_select_handle_right_mtrl = 0x7f080088;
	/**
	 * Underscore has a lower character code than letters. That is why
	 * abc_text_select_handle_right_mtrl (0x7f080088) comes before these abc_textfield_ names,
	 * which start at 0x7f080089.
	 */
	public static int abc_textfield_activated_mtrl_alpha = 0x7f080089;
	public static int abc_textfield_default_mtrl_alpha = 0x7f08008a;
	public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08008b;
	public static int abc_textfield_search_default_mtrl_alpha = 0x7f08008c;
	public static int abc_textfield_search_material = 0x7f08008d;
	public static int abc_vector_test = 0x7f08008e;
	/**
	 * This is the first gap in the table. abc_vector_test is 0x7f08008e and this is 0x7f0800d2, 68
	 * apart, so code must look ids up by field name rather than by counting.
	 */
	public static int avd_hide_password = 0x7f0800d2;
	public static int avd_show_password = 0x7f0800d3;
	/**
	 * The brvah_ names jump again, from 0x7f0800d3 to 0x7f080207. Like every field here, the value
	 * is read at run time because it is not final.
	 */
	public static int brvah_sample_footer_loading = 0x7f080207;
	public static int brvah_sample_footer_loading_progress = 0x7f080208;
	public static int btn_checkbox_checked_mtrl = 0x7f08020d;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08020e;
	public static int btn_checkbox_unchecked_mtrl = 0x7f08020f;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080210;
	public static int btn_radio_off_mtrl = 0x7f080211;
	public static int btn_radio_off_to_on_mtrl_animation = 0x7f080212;
	public static int btn_radio_on_mtrl = 0x7f080213;
	public static int btn_radio_on_to_off_mtrl_animation = 0x7f080214;
	public static int design_fab_background = 0x7f080299;
	public static int design_ic_visibility = 0x7f08029a;
	public static int design_ic_visibility_off = 0x7f08029b;
	public static int design_password_eye = 0x7f08029c;
	public static int design_snackbar_background = 0x7f08029d;
	public static int dialog_custom_bg = 0x7f08029e;
	public static int dialog_loading = 0x7f08029f;
	/**
	 * The ic_ names are spread thin: 0x7f08031d here, then 0x7f080333 for ic_call_answer, a step
	 * of 22, and later 0x7f080463 for ic_search_black_24.
	 */
	public static int ic_arrow_back_black_24 = 0x7f08031d;
	public static int ic_call_answer = 0x7f080333;
	public static int ic_call_answer_low = 0x7f080334;
	public static int ic_call_answer_video = 0x7f080335;
	public static int ic_call_answer_video_low = 0x7f080336;
	public static int ic_call_decline = 0x7f080337;
	public static int ic_call_decline_low = 0x7f080338;
	public static int ic_clear_black_24 = 0x7f08033f;
	public static int ic_clock_black_24dp = 0x7f080341;
	public static int ic_keyboard_black_24dp = 0x7f080393;
	public static int ic_launcher_background = 0x7f080395;
	public static int ic_launcher_foreground = 0x7f080396;
	/**
	 * ic_m3_ sorts before ic_mtrl_ because the digit 3 has a lower character code than t, which
	 * matches 0x7f08039c coming before 0x7f08042c.
	 */
	public static int ic_m3_chip_check = 0x7f08039c;
	public static int ic_m3_chip_checked_circle = 0x7f08039d;
	public static int ic_m3_chip_close = 0x7f08039e;
	public static int ic_mtrl_checked_circle = 0x7f08042c;
	public static int ic_mtrl_chip_checked_black = 0x7f08042d;
	public static int ic_mtrl_chip_checked_circle = 0x7f08042e;
	public static int ic_mtrl_chip_close_circle = 0x7f08042f;
	public static int ic_search_black_24 = 0x7f080463;
	public static int indeterminate_drawable = 0x7f08059f;
	public static int indeterminate_static = 0x7f0805a0;
	public static int loading = 0x7f0805a9;
	/**
	 * The same rule holds at the top level. The m3_ names (from 0x7f0805af) come before material_
	 * (0x7f0805ba) and mtrl_ (0x7f0806e1).
	 */
	public static int m3_avd_hide_password = 0x7f0805af;
	public static int m3_avd_show_password = 0x7f0805b0;
	public static int m3_bottom_sheet_drag_handle = 0x7f0805b1;
	public static int m3_password_eye = 0x7f0805b2;
	public static int m3_popupmenu_background_overlay = 0x7f0805b3;
	public static int m3_radiobutton_ripple = 0x7f0805b4;
	public static int m3_selection_control_ripple = 0x7f0805b5;
	public static int m3_tabs_background = 0x7f0805b6;
	public static int m3_tabs_line_indicator = 0x7f0805b7;
	public static int m3_tabs_rounded_line_indicator = 0x7f0805b8;
	public static int m3_tabs_transparent_background = 0x7f0805b9;
	public static int material_cursor_drawable = 0x7f0805ba;
	public static int material_ic_calendar_black_24dp = 0x7f0805bb;
	public static int material_ic_clear_black_24dp = 0x7f0805bc;
	public static int material_ic_edit_black_24dp = 0x7f0805bd;
	public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0805be;
	public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0805bf;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0805c0;
	public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0805c1;
	public static int material_ic_menu_arrow_down_black_24dp = 0x7f0805c2;
	public static int material_ic_menu_arrow_up_black_24dp = 0x7f0805c3;
	/**
	 * The mtrl_ block from here runs one apart up to mtrl_tabs_default_indicator, so 37 names fill
	 * 0x7f0806e1 to 0x7f080705 with no gap.
	 */
	public static int mtrl_bottomsheet_drag_handle = 0x7f0806e1;
	public static int mtrl_checkbox_button = 0x7f0806e2;
	public static int mtrl_checkbox_button_checked_unchecked = 0x7f0806e3;
	public static int mtrl_checkbox_button_icon = 0x7f0806e4;
	public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0806e5;
	public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0806e6;
	public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0806e7;
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0806e8;
	public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0806e9;
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0806ea;
	public static int mtrl_checkbox_button_unchecked_checked = 0x7f0806eb;
	public static int mtrl_dialog_background = 0x7f0806ec;
	public static int mtrl_dropdown_arrow = 0x7f0806ed;
	public static int mtrl_ic_arrow_drop_down = 0x7f0806ee;
	public static int mtrl_ic_arrow_drop_up = 0x7f0806ef;
	public static int mtrl_ic_cancel = 0x7f0806f0;
	public static int mtrl_ic_check_mark = 0x7f0806f1;
	public static int mtrl_ic_checkbox_checked = 0x7f0806f2;
	public static int mtrl_ic_checkbox_unchecked = 0x7f0806f3;
	public static int mtrl_ic_error = 0x7f0806f4;
	public static int mtrl_ic_indeterminate = 0x7f0806f5;
	public static int mtrl_navigation_bar_item_background = 0x7f0806f6;
	public static int mtrl_popupmenu_background = 0x7f0806f7;
	public static int mtrl_popupmenu_background_overlay = 0x7f0806f8;
	public static int mtrl_switch_thumb = 0x7f0806f9;
	/**
	 * Longer names with a shared stem follow the stem. mtrl_switch_thumb is 0x7f0806f9, its
	 * _checked variants take 0x7f0806fa to 0x7f0806fc, and _pressed follows at 0x7f0806fd.
	 */
	public static int mtrl_switch_thumb_checked = 0x7f0806fa;
	public static int mtrl_switch_thumb_checked_pressed = 0x7f0806fb;
	public static int mtrl_switch_thumb_checked_unchecked = 0x7f0806fc;
	public static int mtrl_switch_thumb_pressed = 0x7f0806fd;
	public static int mtrl_switch_thumb_pressed_checked = 0x7f0806fe;
	public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0806ff;
	public static int mtrl_switch_thumb_unchecked = 0x7f080700;
	public static int mtrl_switch_thumb_unchecked_checked = 0x7f080701;
	public static int mtrl_switch_thumb_unchecked_pressed = 0x7f080702;
	public static int mtrl_switch_track = 0x7f080703;
	public static int mtrl_switch_track_decoration = 0x7f080704;
	public static int mtrl_tabs_default_indicator = 0x7f080705;
	public static int navigation_empty_icon = 0x7f080706;
	public static int notification_action_background = 0x7f080707;
	public static int notification_bg = 0x7f080708;
	public static int notification_bg_low = 0x7f080709;
	public static int notification_bg_low_normal = 0x7f08070a;
	public static int notification_bg_low_pressed = 0x7f08070b;
	public static int notification_bg_normal = 0x7f08070c;
	public static int notification_bg_normal_pressed = 0x7f08070d;
	/**
	 * The values skip here: notification_bg_normal_pressed is 0x7f08070d and this is 0x7f080710, a
	 * step of three, so neighbours in the list are not always one apart.
	 */
	public static int notification_icon_background = 0x7f080710;
	public static int notification_oversize_large_icon_bg = 0x7f080711;
	public static int notification_template_icon_bg = 0x7f080712;
	public static int notification_template_icon_low_bg = 0x7f080713;
	public static int notification_tile_bg = 0x7f080714;
	public static int notify_panel_notification_icon_bg = 0x7f080715;
	/**
	 * The shape_ values jump from notify_panel_notification_icon_bg at 0x7f080715 to 0x7f0807b6
	 * and then spread out, for example from 0x7f0807d2 to 0x7f0807f0 between the login and toast
	 * names.
	 */
	public static int shape_bg = 0x7f0807b6;
	public static int shape_cursor = 0x7f0807c4;
	public static int shape_load_dialog_circle = 0x7f0807d0;
	public static int shape_login_et_bg = 0x7f0807d1;
	public static int shape_login_gradient = 0x7f0807d2;
	public static int shape_toast_error = 0x7f0807f0;
	public static int shape_toast_normal = 0x7f0807f1;
	/**
	 * test_level_drawable and the two tooltip_ names close the table, ending at 0x7f08080c, the
	 * highest value here.
	 */
	public static int test_level_drawable = 0x7f080807;
	public static int tooltip_frame_dark = 0x7f08080b;
	public static int tooltip_frame_light = 0x7f08080c;

	/**
	 * With this private constructor and the final class, the table is never instantiated or
	 * subclassed and is used only through its static fields.
	 */
	private R$drawable() {}
}
