/*
 * Maps drawable resource names to int IDs for lookups from code: one public static int per name,
 * and no methods. Each value uses the packed Android resource ID layout 0xPPTTEEEE, with package
 * byte 0x7f, type byte 0x08 shared by every field here, and a 16-bit entry index in the low half.
 * The entry indexes climb by one from 0x003f on the first field to 0x08b3 on the last, so no two
 * names share an ID. Reads go one way only, from name to ID, and nothing here maps an ID back to
 * its name.
 */
package com.jalvilia.storyon;

/**
 * Final with a private constructor, so the class is only a static holder: no instance or subclass
 * can exist, and every member is reached as R$drawable.name. The dollar sign is an ordinary
 * identifier character in Java, so the type name is written exactly as declared. The fields are
 * static but not final, so the JVM assigns all of them in one step when the class is first
 * initialized, which happens on the first read of any of them.
 */
public final class R$drawable {
  /**
   * Worked decoding of the first ID. 0x7f08003f splits into package 0x7f, type 0x08 and entry
   * 0x003f, which is 63 in decimal. As a signed int the whole value is 2131230783. The top byte
   * 0x7f is below 0x80, so this value and every later one stay positive and never touch the sign
   * bit. Its place ahead of the abc_ names matches ASCII order, because '_' (0x5f) sorts before
   * 'a' (0x61).
   */
  public static int _xpopup_shadow = 0x7f08003f;

  /**
   * The abc_ run starts here at 0x7f080040 and ends at abc_vector_test, 0x7f08008e: 79 consecutive
   * entries. None of these fields is final, so none is a compile-time constant. Callers read the
   * current field value instead of a copied literal, and the fields cannot serve as switch case
   * labels or annotation element values. Code that branches on a drawable ID therefore has to
   * compare against the fields with if/else.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080040;

  public static int abc_action_bar_item_background_material = 0x7f080041;

  public static int abc_btn_borderless_material = 0x7f080042;

  public static int abc_btn_check_material = 0x7f080043;

  public static int abc_btn_check_material_anim = 0x7f080044;

  /**
   * Digits at the end of a name, here _000 at 0x45 and _015 at 0x46, are only text. The ID comes
   * from the entry's position in the sequence, not from the suffix, so 015 does not mean an offset
   * of 15 from 000. The two values sit exactly one apart.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080045;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f080046;

  public static int abc_btn_colored_material = 0x7f080047;

  public static int abc_btn_default_mtrl_shape = 0x7f080048;

  public static int abc_btn_radio_material = 0x7f080049;

  public static int abc_btn_radio_material_anim = 0x7f08004a;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08004b;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08004c;

  /**
   * The switch pair ends in _00001 and _00012 and sits at 0x4d and 0x4e, one apart, although the
   * suffixes differ by eleven. As with the check and radio pairs above, the digits in the name
   * play no part in the value.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08004d;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08004e;

  public static int abc_cab_background_internal_bg = 0x7f08004f;

  public static int abc_cab_background_top_material = 0x7f080050;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080051;

  public static int abc_control_background_material = 0x7f080052;

  public static int abc_dialog_material_background = 0x7f080053;

  public static int abc_edit_text_material = 0x7f080054;

  /**
   * Masking recovers the parts of an ID. 0x7f080055 & 0xffff gives 0x55, decimal 85, the entry
   * index. (0x7f080055 >> 16) & 0xff gives 0x08, the type byte, which is the same for every field
   * in this class. Two IDs from this class can therefore differ only in their low 16 bits.
   */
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

  /**
   * A dark form and a light form of one name are separate fields, here at 0x62 and 0x63. Nothing
   * in this class links one to its partner, so switching between them means reading the other
   * field, not adding to the number.
   */
  public static int abc_item_background_holo_dark = 0x7f080062;

  public static int abc_item_background_holo_light = 0x7f080063;

  public static int abc_list_divider_material = 0x7f080064;

  public static int abc_list_divider_mtrl_alpha = 0x7f080065;

  public static int abc_list_focused_holo = 0x7f080066;

  public static int abc_list_longpressed_holo = 0x7f080067;

  public static int abc_list_pressed_holo_dark = 0x7f080068;

  public static int abc_list_pressed_holo_light = 0x7f080069;

  /**
   * The two transition entries, dark at 0x6a and light at 0x6b, follow the same adjacent
   * dark/light order as the plain holo pair above. The adjacency comes only from the names sorting
   * next to each other.
   */
  public static int abc_list_selector_background_transition_holo_dark = 0x7f08006a;

  public static int abc_list_selector_background_transition_holo_light = 0x7f08006b;

  public static int abc_list_selector_disabled_holo_dark = 0x7f08006c;

  public static int abc_list_selector_disabled_holo_light = 0x7f08006d;

  public static int abc_list_selector_holo_dark = 0x7f08006e;

  public static int abc_list_selector_holo_light = 0x7f08006f;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080070;

  public static int abc_popup_background_mtrl_mult = 0x7f080071;

  /**
   * Three rating-bar entries sit at 0x72, 0x73 and 0x74. The indicator form comes first because
   * "indicator" sorts before the bare name that follows, and "small" sorts after it.
   */
  public static int abc_ratingbar_indicator_material = 0x7f080072;

  public static int abc_ratingbar_material = 0x7f080073;

  public static int abc_ratingbar_small_material = 0x7f080074;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080075;

  /**
   * The two scrubber entries ending in _000 and _005 sit at 0x76 and 0x77. Like the other numbered
   * abc_ pairs, their values step by one regardless of the digits.
   */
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

  /**
   * The left, middle and right select-handle entries occupy 0x86, 0x87 and 0x88. This matches
   * alphabetical order of left, middle and right, not any position they describe.
   */
  public static int abc_text_select_handle_left_mtrl = 0x7f080086;

  public static int abc_text_select_handle_middle_mtrl = 0x7f080087;

  public static int abc_text_select_handle_right_mtrl = 0x7f080088;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f080089;

  public static int abc_textfield_default_mtrl_alpha = 0x7f08008a;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08008b;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f08008c;

  public static int abc_textfield_search_material = 0x7f08008d;

  /**
   * abc_vector_test closes the abc_ run at entry 0x8e, decimal 142. The ID after it, 0x8f, belongs
   * to a name outside that prefix.
   */
  public static int abc_vector_test = 0x7f08008e;

  /**
   * ad_loading at 0x8f comes before the names starting "adm" further down because '_' (0x5f) sorts
   * before 'm' (0x6d). Taken on its own, its position is alphabetical.
   */
  public static int ad_loading = 0x7f08008f;

  /**
   * The privonor_sdk_ run, nine entries from 0x90 to 0x98, breaks alphabetical order. It sits
   * between ad_loading and the close-button entries that follow, although 'p' sorts after "ad".
   * Code that assumes these fields are sorted by name, such as a binary search over a name list
   * built in declaration order, would misplace entries.
   */
  public static int privonor_sdk_check = 0x7f080090;

  public static int privonor_sdk_circular_progress = 0x7f080091;

  public static int privonor_sdk_circular_progress_background = 0x7f080092;

  public static int privonor_sdk_clear = 0x7f080093;

  public static int privonor_sdk_ic_error = 0x7f080094;

  public static int privonor_sdk_ic_games = 0x7f080095;

  public static int privonor_sdk_toast_background = 0x7f080096;

  public static int privonor_sdk_toast_background_right = 0x7f080097;

  public static int privonor_sdk_toast_separator = 0x7f080098;

  /**
   * Three close-button entries sit at 0x99, 0x9a and 0x9b. Their names differ only in the trailing
   * colour words, and the IDs carry no grouping beyond being consecutive.
   */
  public static int admob_close_button_black_circle_white_cross = 0x7f080099;

  public static int admob_close_button_white_circle_black_cross = 0x7f08009a;

  public static int admob_close_button_white_cross = 0x7f08009b;

  public static int animation_music = 0x7f08009c;

  public static int app_popup_close = 0x7f08009d;

  /**
   * A run of 49 entries under one prefix starts here at 0x7f08009e and ends at 0x7f0800ce. Inside
   * it, the entries with the ic_mediation_ segment run from 0xa3 to 0xbe, 28 in all. The first of
   * them, at 0xa3, sorts after the second, at 0xa4, so even this sub-run is not in name order.
   */
  public static int applovin_creative_debugger_report_ad_rounded_button = 0x7f08009e;

  public static int applovin_ic_baseline_add_circle_outline = 0x7f08009f;

  public static int applovin_ic_check_mark_bordered = 0x7f0800a0;

  public static int applovin_ic_check_mark_borderless = 0x7f0800a1;

  public static int applovin_ic_disclosure_arrow = 0x7f0800a2;

  public static int applovin_ic_mediation_privonor = 0x7f0800a3;

  public static int applovin_ic_mediation_admob = 0x7f0800a4;

  public static int applovin_ic_mediation_amazon_marketplace = 0x7f0800a5;

  public static int applovin_ic_mediation_applovin = 0x7f0800a6;

  public static int applovin_ic_mediation_bidmachine = 0x7f0800a7;

  public static int applovin_ic_mediation_bigo = 0x7f0800a8;

  public static int applovin_ic_mediation_chartboost = 0x7f0800a9;

  public static int applovin_ic_mediation_facebook = 0x7f0800aa;

  public static int applovin_ic_mediation_fyber = 0x7f0800ab;

  public static int applovin_ic_mediation_google_ad_manager = 0x7f0800ac;

  public static int applovin_ic_mediation_inmobi = 0x7f0800ad;

  public static int applovin_ic_mediation_ironsource = 0x7f0800ae;

  public static int applovin_ic_mediation_line = 0x7f0800af;

  public static int applovin_ic_mediation_mintegral = 0x7f0800b0;

  public static int applovin_ic_mediation_mobilefuse = 0x7f0800b1;

  public static int applovin_ic_mediation_moloco = 0x7f0800b2;

  public static int applovin_ic_mediation_mytarget = 0x7f0800b3;

  public static int applovin_ic_mediation_ogury_presage = 0x7f0800b4;

  public static int applovin_ic_mediation_pangle = 0x7f0800b5;

  /**
   * The placeholder entry at 0xb6 sits in the middle of the mediation run, in its alphabetical
   * slot between names starting with 'p'. It is an ordinary ID like the rest, not a sentinel
   * value.
   */
  public static int applovin_ic_mediation_placeholder = 0x7f0800b6;

  public static int applovin_ic_mediation_pubmatic = 0x7f0800b7;

  public static int applovin_ic_mediation_smaato = 0x7f0800b8;

  public static int applovin_ic_mediation_tiktok = 0x7f0800b9;

  public static int applovin_ic_mediation_unity = 0x7f0800ba;

  public static int applovin_ic_mediation_verve = 0x7f0800bb;

  public static int applovin_ic_mediation_vungle = 0x7f0800bc;

  public static int applovin_ic_mediation_yandex = 0x7f0800bd;

  public static int applovin_ic_mediation_yso = 0x7f0800be;

  /**
   * The mute_to_unmute entry at 0xbf and its reverse, unmute_to_mute at 0xc5, are six apart.
   * Between them sit the pause, play, privacy and replay entries, so paired opposites are not
   * adjacent here.
   */
  public static int applovin_ic_mute_to_unmute = 0x7f0800bf;

  public static int applovin_ic_pause_icon = 0x7f0800c0;

  public static int applovin_ic_play_icon = 0x7f0800c1;

  public static int applovin_ic_privacy_icon = 0x7f0800c2;

  public static int applovin_ic_privacy_icon_layered_list = 0x7f0800c3;

  public static int applovin_ic_replay_icon = 0x7f0800c4;

  public static int applovin_ic_unmute_to_mute = 0x7f0800c5;

  public static int applovin_ic_warning = 0x7f0800c6;

  public static int applovin_ic_warning_outline = 0x7f0800c7;

  public static int applovin_ic_white_small = 0x7f0800c8;

  public static int applovin_ic_x_mark = 0x7f0800c9;

  /**
   * The switch thumb at 0xca and switch track at 0xcb are adjacent only because "thumb" sorts
   * before "track". The next three rounded-shape entries continue the same run up to 0xce.
   */
  public static int applovin_mediation_debugger_switch_thumb = 0x7f0800ca;

  public static int applovin_mediation_debugger_switch_track = 0x7f0800cb;

  public static int applovin_rounded_black_background = 0x7f0800cc;

  public static int applovin_rounded_button = 0x7f0800cd;

  public static int applovin_rounded_text_view_border = 0x7f0800ce;

  /**
   * article_list__item_bg_gr has a double underscore. Java treats that as an ordinary identifier,
   * and the name is used exactly as written. The three article_ entries span 0xcf to 0xd1.
   */
  public static int article_list__item_bg_gr = 0x7f0800cf;

  public static int article_select = 0x7f0800d0;

  public static int article_select_no = 0x7f0800d1;

  /**
   * avd_hide_password at 0xd2 and avd_show_password at 0xd3 are a separate pair from the m3_avd_
   * pair at 0x5af and 0x5b0. The four are distinct IDs, and none can stand in for another when
   * compared by value.
   */
  public static int avd_hide_password = 0x7f0800d2;

  public static int avd_show_password = 0x7f0800d3;

  public static int back = 0x7f0800d4;

  /**
   * The bg_ run is the second largest here: 306 entries from 0x7f0800d5 to bg_word_collect_task at
   * 0x7f080206. Several names end in digit-and-letter strings. Those are name text only and never
   * enter into the ID, which for this first entry is index 0xd5, decimal 213.
   */
  public static int bg_0ea324 = 0x7f0800d5;

  public static int bg_212121 = 0x7f0800d6;

  public static int bg_2e2e2e = 0x7f0800d7;

  /**
   * bg_2e2e2e at 0xd7 and bg_2e2e2e_gray at 0xd8 show the general rule: a name plus a suffix sorts
   * directly after the bare name, as long as no other name falls between them.
   */
  public static int bg_2e2e2e_gray = 0x7f0800d8;

  public static int bg_635d4e = 0x7f0800d9;

  public static int bg_a4ffeb = 0x7f0800da;

  public static int bg_abc_package = 0x7f0800db;

  public static int bg_agree = 0x7f0800dc;

  public static int bg_agree_btn = 0x7f0800dd;

  /**
   * There is no fixed offset from a name to its _night form. bg_answer at 0xde and bg_answer_night
   * at 0xe5 are seven apart, while bg_answer_item at 0xdf and bg_answer_item_night at 0xe2 are
   * three apart. The gap depends on how many other names sort between them, so each form has to be
   * named explicitly.
   */
  public static int bg_answer = 0x7f0800de;

  public static int bg_answer_item = 0x7f0800df;

  public static int bg_answer_item_error = 0x7f0800e0;

  public static int bg_answer_item_error_night = 0x7f0800e1;

  public static int bg_answer_item_night = 0x7f0800e2;

  public static int bg_answer_item_right = 0x7f0800e3;

  public static int bg_answer_item_right_night = 0x7f0800e4;

  public static int bg_answer_night = 0x7f0800e5;

  public static int bg_answer_result_green = 0x7f0800e6;

  public static int bg_answer_result_green2 = 0x7f0800e7;

  public static int bg_answer_top = 0x7f0800e8;

  public static int bg_answer_top_night = 0x7f0800e9;

  public static int bg_author_recommend_item = 0x7f0800ea;

  /**
   * The four bg_balance_low entries at 0xeb to 0xee order their suffixes as bare, _green, _h,
   * _yellow. That is plain character order of the suffix text.
   */
  public static int bg_balance_low = 0x7f0800eb;

  public static int bg_balance_low_green = 0x7f0800ec;

  public static int bg_balance_low_h = 0x7f0800ed;

  public static int bg_balance_low_yellow = 0x7f0800ee;

  public static int bg_banner_default = 0x7f0800ef;

  public static int bg_base_reward = 0x7f0800f0;

  public static int bg_bebebe_corner = 0x7f0800f1;

  public static int bg_black = 0x7f0800f2;

  public static int bg_black_round = 0x7f0800f3;

  public static int bg_book_load = 0x7f0800f4;

  public static int bg_book_record_empty = 0x7f0800f5;

  /**
   * The nine bg_book_state_ entries from 0xf6 to 0xfe form three trios: bare, _night and _rank.
   * Within each trio night is bare + 1 and rank is bare + 2; for example free at 0xf9 gives
   * free_night 0xfa and free_rank 0xfb. This regularity holds only locally and does not carry over
   * to other groups.
   */
  public static int bg_book_state_end = 0x7f0800f6;

  public static int bg_book_state_end_night = 0x7f0800f7;

  public static int bg_book_state_end_rank = 0x7f0800f8;

  public static int bg_book_state_free = 0x7f0800f9;

  public static int bg_book_state_free_night = 0x7f0800fa;

  public static int bg_book_state_free_rank = 0x7f0800fb;

  public static int bg_book_state_serialization = 0x7f0800fc;

  public static int bg_book_state_serialization_night = 0x7f0800fd;

  public static int bg_book_state_serialization_rank = 0x7f0800fe;

  public static int bg_bottom_1c = 0x7f0800ff;

  public static int bg_bottom_2d = 0x7f080100;

  /**
   * bg_btn2_subscriber at 0x101 sorts before bg_btn_subscriber at 0x104 because '2' (0x32) sorts
   * before '_' (0x5f). bg_btn_get at 0x103 falls between them, so the subscriber forms are split
   * around it.
   */
  public static int bg_btn2_subscriber = 0x7f080101;

  public static int bg_btn2_subscriber_night = 0x7f080102;

  public static int bg_btn_get = 0x7f080103;

  public static int bg_btn_subscriber = 0x7f080104;

  public static int bg_btn_subscriber2 = 0x7f080105;

  public static int bg_btn_subscriber_night = 0x7f080106;

  public static int bg_btn_subscriber_night2 = 0x7f080107;

  public static int bg_buy_point_bottom = 0x7f080108;

  public static int bg_buy_point_bottom2 = 0x7f080109;

  public static int bg_buy_point_bottom_select = 0x7f08010a;

  public static int bg_buy_point_bottom_select_night = 0x7f08010b;

  public static int bg_buy_point_container = 0x7f08010c;

  public static int bg_buy_point_container2 = 0x7f08010d;

  /**
   * The red_discount entries at 0x10e to 0x111 run bare, 2, 3, then _night. The night form sorts
   * last because the digits come before '_'.
   */
  public static int bg_buy_point_container_red_discount = 0x7f08010e;

  public static int bg_buy_point_container_red_discount2 = 0x7f08010f;

  public static int bg_buy_point_container_red_discount3 = 0x7f080110;

  public static int bg_buy_point_container_red_discount_night = 0x7f080111;

  public static int bg_buy_point_container_select = 0x7f080112;

  public static int bg_buy_point_container_select_night = 0x7f080113;

  public static int bg_card_composed = 0x7f080114;

  public static int bg_card_count_shape = 0x7f080115;

  public static int bg_card_grey = 0x7f080116;

  /**
   * The four card image mask entries at 0x117 to 0x11a run bare, _10dp, _2dp, _4dp. _10dp precedes
   * _2dp because '1' sorts before '2', so the order follows the name text, not the numbers in it.
   */
  public static int bg_card_img_mask = 0x7f080117;

  public static int bg_card_img_mask_10dp = 0x7f080118;

  public static int bg_card_img_mask_2dp = 0x7f080119;

  public static int bg_card_img_mask_4dp = 0x7f08011a;

  public static int bg_card_img_select = 0x7f08011b;

  public static int bg_card_line = 0x7f08011c;

  public static int bg_card_no_open = 0x7f08011d;

  public static int bg_card_open = 0x7f08011e;

  public static int bg_card_pop = 0x7f08011f;

  public static int bg_card_present_shape = 0x7f080120;

  public static int bg_card_record = 0x7f080121;

  public static int bg_card_record_indicator = 0x7f080122;

  public static int bg_card_record_top = 0x7f080123;

  public static int bg_card_select = 0x7f080124;

  public static int bg_card_transparent = 0x7f080125;

  public static int bg_category_select = 0x7f080126;

  public static int bg_category_unselect = 0x7f080127;

  public static int bg_chat_list = 0x7f080128;

  public static int bg_compound_card_empty = 0x7f080129;

  public static int bg_compound_package = 0x7f08012a;

  /**
   * The bg_coner_line names are used as spelled. Five forms sit at 0x12b to 0x12f: bare, _gray,
   * _night, _select and _select_gray.
   */
  public static int bg_coner_line = 0x7f08012b;

  public static int bg_coner_line_gray = 0x7f08012c;

  public static int bg_coner_line_night = 0x7f08012d;

  public static int bg_coner_line_select = 0x7f08012e;

  public static int bg_coner_line_select_gray = 0x7f08012f;

  /**
   * Three countdown entries, bare, grey and grey2, occupy 0x130 to 0x132. grey2 sorts after grey
   * because the longer name has the shorter one as a prefix.
   */
  public static int bg_countdown_time = 0x7f080130;

  public static int bg_countdown_time_grey = 0x7f080131;

  public static int bg_countdown_time_grey2 = 0x7f080132;

  public static int bg_cover_grey = 0x7f080133;

  public static int bg_dialog_confirm_yellow = 0x7f080134;

  public static int bg_dialog_give_reward = 0x7f080135;

  public static int bg_dialog_reward_task = 0x7f080136;

  public static int bg_dialog_share_new = 0x7f080137;

  public static int bg_dialog_share_new2 = 0x7f080138;

  public static int bg_download_btn = 0x7f080139;

  public static int bg_download_btn_gray = 0x7f08013a;

  public static int bg_draw_cursor_shape = 0x7f08013b;

  public static int bg_ean_total_point = 0x7f08013c;

  public static int bg_earn_point_bord = 0x7f08013d;

  /**
   * The four error_rewarded_vote entries at 0x13e to 0x141 put the item and top variants after the
   * bare name, in text order of their suffixes.
   */
  public static int bg_error_rewarded_vote = 0x7f08013e;

  public static int bg_error_rewarded_vote_item_no_select = 0x7f08013f;

  public static int bg_error_rewarded_vote_item_select = 0x7f080140;

  public static int bg_error_rewarded_vote_top_night = 0x7f080141;

  public static int bg_facebook_blue_no_f = 0x7f080142;

  public static int bg_feefe9 = 0x7f080143;

  public static int bg_ff9a67_ff8043 = 0x7f080144;

  public static int bg_fff1cb = 0x7f080145;

  public static int bg_fff6e9 = 0x7f080146;

  public static int bg_fffbf5 = 0x7f080147;

  public static int bg_first_login = 0x7f080148;

  public static int bg_first_login_go = 0x7f080149;

  public static int bg_float_text = 0x7f08014a;

  public static int bg_float_video_award = 0x7f08014b;

  public static int bg_float_video_progress = 0x7f08014c;

  public static int bg_float_video_text = 0x7f08014d;

  public static int bg_follow = 0x7f08014e;

  public static int bg_follow2 = 0x7f08014f;

  public static int bg_follow_read = 0x7f080150;

  public static int bg_followed = 0x7f080151;

  /**
   * The font orientation and font setting day/night pairs sit at 0x152/0x153 and 0x154/0x155. In
   * both pairs night is day + 1, again only because no name falls between them.
   */
  public static int bg_font_orientation_day = 0x7f080152;

  public static int bg_font_orientation_night = 0x7f080153;

  public static int bg_font_setting_day = 0x7f080154;

  public static int bg_font_setting_night = 0x7f080155;

  public static int bg_get_card_video = 0x7f080156;

  public static int bg_get_card_video_night = 0x7f080157;

  public static int bg_get_reward = 0x7f080158;

  public static int bg_gift_gold = 0x7f080159;

  public static int bg_gift_gold_gray = 0x7f08015a;

  /**
   * bg_give_reward_new1 at 0x15c sits between bg_give_reward_new at 0x15b and
   * bg_give_reward_new_night at 0x15d, because '1' (0x31) sorts before '_' (0x5f).
   */
  public static int bg_give_reward_new = 0x7f08015b;

  public static int bg_give_reward_new1 = 0x7f08015c;

  public static int bg_give_reward_new_night = 0x7f08015d;

  public static int bg_go_download = 0x7f08015e;

  public static int bg_go_open_notification = 0x7f08015f;

  public static int bg_go_vip_button = 0x7f080160;

  public static int bg_gold_balance = 0x7f080161;

  public static int bg_google_red_no_g = 0x7f080162;

  public static int bg_green_notification = 0x7f080163;

  /**
   * The five green_round_ entries from 0x164 to 0x168 group by their middle word (go_login,
   * points, send_email), with each _night form right after its base.
   */
  public static int bg_green_round_go_login = 0x7f080164;

  public static int bg_green_round_points = 0x7f080165;

  public static int bg_green_round_points_night = 0x7f080166;

  public static int bg_green_round_send_email = 0x7f080167;

  public static int bg_green_round_send_email_night = 0x7f080168;

  public static int bg_grey_round = 0x7f080169;

  public static int bg_guide_black_round = 0x7f08016a;

  public static int bg_guide_image_close = 0x7f08016b;

  public static int bg_guide_language = 0x7f08016c;

  public static int bg_home_get = 0x7f08016d;

  public static int bg_home_get2 = 0x7f08016e;

  public static int bg_home_start_read = 0x7f08016f;

  public static int bg_i_got = 0x7f080170;

  /**
   * The six join_ entries from 0x171 to 0x176 run challenge, challenge2, daily, daily1, left,
   * right. The numbered forms follow their bases directly.
   */
  public static int bg_join_challenge = 0x7f080171;

  public static int bg_join_challenge2 = 0x7f080172;

  public static int bg_join_daily = 0x7f080173;

  public static int bg_join_daily1 = 0x7f080174;

  public static int bg_join_left = 0x7f080175;

  public static int bg_join_right = 0x7f080176;

  public static int bg_lack2 = 0x7f080177;

  public static int bg_language_item = 0x7f080178;

  public static int bg_language_un_item = 0x7f080179;

  public static int bg_left_oval = 0x7f08017a;

  public static int bg_lock_5b5b5b = 0x7f08017b;

  public static int bg_lock_fd8113 = 0x7f08017c;

  public static int bg_lock_short = 0x7f08017d;

  public static int bg_lock_video_top = 0x7f08017e;

  public static int bg_mask_video = 0x7f08017f;

  public static int bg_music = 0x7f080180;

  public static int bg_my_card = 0x7f080181;

  public static int bg_new_activity = 0x7f080182;

  /**
   * Sixteen new-task entries run from 0x183 to 0x192. The new_tsk_ names, spelled as they stand,
   * sort after new_task_ because 's' follows 'a'. The triangle_down forms sit inside the new_task_
   * span.
   */
  public static int bg_new_task_pink = 0x7f080183;

  public static int bg_new_task_pink2 = 0x7f080184;

  public static int bg_new_task_pink3 = 0x7f080185;

  public static int bg_new_task_red = 0x7f080186;

  public static int bg_new_task_triangle_down_gray = 0x7f080187;

  public static int bg_new_task_triangle_down_green = 0x7f080188;

  public static int bg_new_task_triangle_down_pink = 0x7f080189;

  public static int bg_new_task_triangle_down_pink2 = 0x7f08018a;

  public static int bg_new_task_triangle_down_red = 0x7f08018b;

  public static int bg_new_task_triangle_down_yellow = 0x7f08018c;

  public static int bg_new_task_yellow = 0x7f08018d;

  public static int bg_new_tsk_text_gray = 0x7f08018e;

  public static int bg_new_tsk_text_pink = 0x7f08018f;

  public static int bg_new_tsk_text_pink2 = 0x7f080190;

  public static int bg_new_tsk_text_red = 0x7f080191;

  public static int bg_new_tsk_text_yellow = 0x7f080192;

  public static int bg_no_open_package = 0x7f080193;

  public static int bg_pass_ad = 0x7f080194;

  public static int bg_play_white = 0x7f080195;

  public static int bg_playlet_comment_edit = 0x7f080196;

  /**
   * bg_rank_gold_demete at 0x197 is used as spelled. Like every field, it is referenced only by
   * this exact identifier, and a misspelled reference fails at compile time rather than resolving
   * to a nearby name.
   */
  public static int bg_rank_gold_demete = 0x7f080197;

  public static int bg_rank_top = 0x7f080198;

  public static int bg_read_earn_point = 0x7f080199;

  public static int bg_read_new = 0x7f08019a;

  public static int bg_read_new2 = 0x7f08019b;

  public static int bg_read_reward_gold = 0x7f08019c;

  public static int bg_read_title = 0x7f08019d;

  public static int bg_red_coupon = 0x7f08019e;

  public static int bg_red_round_paid_points = 0x7f08019f;

  public static int bg_red_round_paid_points_night = 0x7f0801a0;

  public static int bg_reject = 0x7f0801a1;

  public static int bg_report_f2 = 0x7f0801a2;

  public static int bg_resolution_select = 0x7f0801a3;

  public static int bg_resolution_select_no = 0x7f0801a4;

  public static int bg_resolution_text = 0x7f0801a5;

  /**
   * The reward entries from 0x1a6 to 0x1ae mix ad_free, point_dialog, select, tips and unselect
   * forms. unselect_disable_night at 0x1ad falls before unselect_night at 0x1ae because 'd' sorts
   * before 'n'.
   */
  public static int bg_reward_ad_free_day = 0x7f0801a6;

  public static int bg_reward_ad_free_night = 0x7f0801a7;

  public static int bg_reward_point_dialog = 0x7f0801a8;

  public static int bg_reward_select = 0x7f0801a9;

  public static int bg_reward_select_night = 0x7f0801aa;

  public static int bg_reward_tips = 0x7f0801ab;

  public static int bg_reward_unselect = 0x7f0801ac;

  public static int bg_reward_unselect_disable_night = 0x7f0801ad;

  public static int bg_reward_unselect_night = 0x7f0801ae;

  public static int bg_right_oval = 0x7f0801af;

  public static int bg_round_black = 0x7f0801b0;

  public static int bg_save_btn = 0x7f0801b1;

  public static int bg_search = 0x7f0801b2;

  public static int bg_search_home = 0x7f0801b3;

  public static int bg_search_home_book_city = 0x7f0801b4;

  public static int bg_search_night = 0x7f0801b5;

  public static int bg_send_card_button = 0x7f0801b6;

  public static int bg_shape_copy_ok = 0x7f0801b7;

  public static int bg_shape_copy_ok2 = 0x7f0801b8;

  public static int bg_shape_order_fail = 0x7f0801b9;

  public static int bg_share_book_dialog = 0x7f0801ba;

  public static int bg_share_new = 0x7f0801bb;

  public static int bg_share_new2 = 0x7f0801bc;

  public static int bg_shiwan_game = 0x7f0801bd;

  public static int bg_shiwan_yellow = 0x7f0801be;

  public static int bg_short_tag = 0x7f0801bf;

  public static int bg_short_tag_dialog = 0x7f0801c0;

  public static int bg_show_more_vote = 0x7f0801c1;

  /**
   * Six speed entries, three positions times two states, fill 0x1c2 to 0x1c7. For each position
   * the select form comes before the unselect form because 's' sorts before 'u', so unselect is
   * select + 1 in every case.
   */
  public static int bg_speed_left_select = 0x7f0801c2;

  public static int bg_speed_left_unselect = 0x7f0801c3;

  public static int bg_speed_mid_select = 0x7f0801c4;

  public static int bg_speed_mid_unselect = 0x7f0801c5;

  public static int bg_speed_right_select = 0x7f0801c6;

  public static int bg_speed_right_unselect = 0x7f0801c7;

  public static int bg_start_green_round_text = 0x7f0801c8;

  public static int bg_subscribe = 0x7f0801c9;

  public static int bg_subscribe_night = 0x7f0801ca;

  public static int bg_support_creation = 0x7f0801cb;

  public static int bg_support_creation_text = 0x7f0801cc;

  public static int bg_tag_rank = 0x7f0801cd;

  /**
   * The bg_task_ entries from 0x1ce to 0x1db are followed directly by the bg_taskcenter_ entries
   * from 0x1dc to 0x1e9. The "gary" spellings there are used as they stand.
   */
  public static int bg_task_common = 0x7f0801ce;

  public static int bg_task_dialog_red_round = 0x7f0801cf;

  public static int bg_task_dialog_white_round = 0x7f0801d0;

  public static int bg_task_explain = 0x7f0801d1;

  public static int bg_task_info_gold_with_line = 0x7f0801d2;

  public static int bg_task_info_gray = 0x7f0801d3;

  public static int bg_task_info_green = 0x7f0801d4;

  public static int bg_task_info_orange = 0x7f0801d5;

  public static int bg_task_info_red = 0x7f0801d6;

  public static int bg_task_state_gray = 0x7f0801d7;

  public static int bg_task_state_green = 0x7f0801d8;

  public static int bg_task_tag = 0x7f0801d9;

  public static int bg_task_time = 0x7f0801da;

  public static int bg_task_yue = 0x7f0801db;

  public static int bg_taskcenter_check = 0x7f0801dc;

  public static int bg_taskcenter_check_gary = 0x7f0801dd;

  public static int bg_taskcenter_go_claim = 0x7f0801de;

  public static int bg_taskcenter_go_claim_item = 0x7f0801df;

  public static int bg_taskcenter_go_claim_item_white = 0x7f0801e0;

  public static int bg_taskcenter_go_watch = 0x7f0801e1;

  public static int bg_taskcenter_item_right_button = 0x7f0801e2;

  public static int bg_taskcenter_item_right_button_gary = 0x7f0801e3;

  public static int bg_taskcenter_item_right_button_yellow = 0x7f0801e4;

  public static int bg_taskcenter_signin_all = 0x7f0801e5;

  public static int bg_taskcenter_top = 0x7f0801e6;

  public static int bg_taskcenter_top2 = 0x7f0801e7;

  public static int bg_taskcenter_watch_other = 0x7f0801e8;

  public static int bg_taskcenter_watch_poins = 0x7f0801e9;

  public static int bg_unsave_btn = 0x7f0801ea;

  public static int bg_video_day = 0x7f0801eb;

  public static int bg_video_night = 0x7f0801ec;

  public static int bg_video_unlock = 0x7f0801ed;

  public static int bg_view_ad_video_big = 0x7f0801ee;

  public static int bg_view_ad_video_night = 0x7f0801ef;

  /**
   * The twelve vip_ entries from 0x1f0 to 0x1fb include offer, offer_dialog and offer_right. Their
   * order is by suffix text, not by any grouping of screens.
   */
  public static int bg_vip_bottom = 0x7f0801f0;

  public static int bg_vip_btn = 0x7f0801f1;

  public static int bg_vip_item_no_select = 0x7f0801f2;

  public static int bg_vip_item_select = 0x7f0801f3;

  public static int bg_vip_offer = 0x7f0801f4;

  public static int bg_vip_offer_dialog = 0x7f0801f5;

  public static int bg_vip_offer_right = 0x7f0801f6;

  public static int bg_vip_rights = 0x7f0801f7;

  public static int bg_vip_rights_activity = 0x7f0801f8;

  public static int bg_vip_sub = 0x7f0801f9;

  public static int bg_vip_sub_text = 0x7f0801fa;

  public static int bg_vip_top = 0x7f0801fb;

  /**
   * The six watch entries from 0x1fc to 0x201 run all, video, video2, video_big, video_big_night
   * and video_night. The digit form comes before the '_' forms, and video_big_night comes before
   * video_night.
   */
  public static int bg_watch_all = 0x7f0801fc;

  public static int bg_watch_video = 0x7f0801fd;

  public static int bg_watch_video2 = 0x7f0801fe;

  public static int bg_watch_video_big = 0x7f0801ff;

  public static int bg_watch_video_big_night = 0x7f080200;

  public static int bg_watch_video_night = 0x7f080201;

  public static int bg_white_round_mune = 0x7f080202;

  public static int bg_white_selector = 0x7f080203;

  public static int bg_withe_round_user_info = 0x7f080204;

  public static int bg_word_card_empty = 0x7f080205;

  public static int bg_word_collect_task = 0x7f080206;

  /**
   * The two brvah_ footer entries at 0x207 and 0x208 come right after the bg_ run ends at 0x206,
   * since "br" sorts after "bg".
   */
  public static int brvah_sample_footer_loading = 0x7f080207;

  public static int brvah_sample_footer_loading_progress = 0x7f080208;

  /**
   * The btn_ run has twelve entries from 0x209 to 0x214: four btn_bg_ entries, then eight checkbox
   * and radio state entries. The animation forms interleave with the static ones purely by name
   * order.
   */
  public static int btn_bg_green = 0x7f080209;

  public static int btn_bg_policy_blue = 0x7f08020a;

  public static int btn_bg_policy_gray = 0x7f08020b;

  public static int btn_bg_policy_red = 0x7f08020c;

  public static int btn_checkbox_checked_mtrl = 0x7f08020d;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08020e;

  public static int btn_checkbox_unchecked_mtrl = 0x7f08020f;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080210;

  public static int btn_radio_off_mtrl = 0x7f080211;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080212;

  public static int btn_radio_on_mtrl = 0x7f080213;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f080214;

  /**
   * The eleven button_ entries from 0x215 to 0x21f start after the btn_ run because "bu" sorts
   * after "bt".
   */
  public static int button_book_addbookshelf = 0x7f080215;

  public static int button_book_isadd = 0x7f080216;

  public static int button_book_read = 0x7f080217;

  public static int button_gray_5 = 0x7f080218;

  public static int button_gray_5_night = 0x7f080219;

  public static int button_gray_line_round = 0x7f08021a;

  public static int button_green_5 = 0x7f08021b;

  public static int button_green_5_night = 0x7f08021c;

  public static int button_green_line_round = 0x7f08021d;

  public static int button_green_line_round_night = 0x7f08021e;

  public static int button_open_card = 0x7f08021f;

  public static int captcha_house = 0x7f080220;

  /**
   * The cast_ run has 56 entries from 0x7f080221 to 0x7f080258. Its first four names repeat abc_
   * suffixes but carry their own IDs, 0x221 to 0x224, separate from the abc_ values 0x75 to 0x78.
   */
  public static int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f080221;

  public static int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080222;

  public static int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080223;

  public static int cast_abc_scrubber_primary_mtrl_alpha = 0x7f080224;

  public static int cast_album_art_placeholder = 0x7f080225;

  public static int cast_album_art_placeholder_large = 0x7f080226;

  public static int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f080227;

  public static int cast_expanded_controller_bg_gradient_light = 0x7f080228;

  public static int cast_expanded_controller_live_indicator_drawable = 0x7f080229;

  public static int cast_expanded_controller_seekbar_thumb = 0x7f08022a;

  public static int cast_expanded_controller_seekbar_track = 0x7f08022b;

  public static int cast_ic_expanded_controller_closed_caption = 0x7f08022c;

  public static int cast_ic_expanded_controller_forward30 = 0x7f08022d;

  public static int cast_ic_expanded_controller_mute = 0x7f08022e;

  public static int cast_ic_expanded_controller_pause = 0x7f08022f;

  public static int cast_ic_expanded_controller_play = 0x7f080230;

  public static int cast_ic_expanded_controller_rewind30 = 0x7f080231;

  public static int cast_ic_expanded_controller_skip_next = 0x7f080232;

  public static int cast_ic_expanded_controller_skip_previous = 0x7f080233;

  public static int cast_ic_expanded_controller_stop = 0x7f080234;

  public static int cast_ic_mini_controller_closed_caption = 0x7f080235;

  public static int cast_ic_mini_controller_forward30 = 0x7f080236;

  public static int cast_ic_mini_controller_mute = 0x7f080237;

  public static int cast_ic_mini_controller_pause = 0x7f080238;

  public static int cast_ic_mini_controller_pause_large = 0x7f080239;

  public static int cast_ic_mini_controller_play = 0x7f08023a;

  public static int cast_ic_mini_controller_play_large = 0x7f08023b;

  public static int cast_ic_mini_controller_rewind30 = 0x7f08023c;

  public static int cast_ic_mini_controller_skip_next = 0x7f08023d;

  public static int cast_ic_mini_controller_skip_prev = 0x7f08023e;

  public static int cast_ic_mini_controller_stop = 0x7f08023f;

  public static int cast_ic_mini_controller_stop_large = 0x7f080240;

  /**
   * cast_ic_notification_0, _1 and _2 sit at 0x241, 0x242 and 0x243, so their trailing digit
   * equals the offset from 0x241. That is a coincidence of sort order: the next entry,
   * _connecting, at 0x244, has no digit at all.
   */
  public static int cast_ic_notification_0 = 0x7f080241;

  public static int cast_ic_notification_1 = 0x7f080242;

  public static int cast_ic_notification_2 = 0x7f080243;

  public static int cast_ic_notification_connecting = 0x7f080244;

  public static int cast_ic_notification_disconnect = 0x7f080245;

  public static int cast_ic_notification_forward = 0x7f080246;

  public static int cast_ic_notification_forward10 = 0x7f080247;

  public static int cast_ic_notification_forward30 = 0x7f080248;

  public static int cast_ic_notification_on = 0x7f080249;

  public static int cast_ic_notification_pause = 0x7f08024a;

  public static int cast_ic_notification_play = 0x7f08024b;

  public static int cast_ic_notification_rewind = 0x7f08024c;

  public static int cast_ic_notification_rewind10 = 0x7f08024d;

  public static int cast_ic_notification_rewind30 = 0x7f08024e;

  public static int cast_ic_notification_skip_next = 0x7f08024f;

  public static int cast_ic_notification_skip_prev = 0x7f080250;

  public static int cast_ic_notification_small_icon = 0x7f080251;

  public static int cast_ic_notification_stop_live_stream = 0x7f080252;

  public static int cast_ic_stop_circle_filled_grey600 = 0x7f080253;

  public static int cast_ic_stop_circle_filled_white = 0x7f080254;

  public static int cast_mini_controller_gradient_light = 0x7f080255;

  public static int cast_mini_controller_progress_drawable = 0x7f080256;

  public static int cast_skip_ad_label_border = 0x7f080257;

  public static int cast_tooltip_background = 0x7f080258;

  /**
   * The seven checkbox_ entries from 0x259 to 0x25f pair each name with an _h form placed directly
   * after it, for empty, ok and selector. checkbox_style closes the group.
   */
  public static int checkbox_empty = 0x7f080259;

  public static int checkbox_empty_h = 0x7f08025a;

  public static int checkbox_ok = 0x7f08025b;

  public static int checkbox_ok_h = 0x7f08025c;

  public static int checkbox_selector = 0x7f08025d;

  public static int checkbox_selector_h = 0x7f08025e;

  public static int checkbox_style = 0x7f08025f;

  public static int collect = 0x7f080260;

  public static int color_progressbar = 0x7f080261;

  /**
   * A run of 28 entries under the com_ prefix spans 0x262 to 0x27d. The tooltip black and blue
   * groups each have background, bottomnub, topnub and xout, so blue = black + 4 across the two
   * groups.
   */
  public static int com_facebook_auth_dialog_background = 0x7f080262;

  public static int com_facebook_auth_dialog_cancel_background = 0x7f080263;

  public static int com_facebook_auth_dialog_header_background = 0x7f080264;

  public static int com_facebook_button_background = 0x7f080265;

  public static int com_facebook_button_icon = 0x7f080266;

  public static int com_facebook_button_like_background = 0x7f080267;

  public static int com_facebook_button_like_icon_selected = 0x7f080268;

  public static int com_facebook_button_send_background = 0x7f080269;

  public static int com_facebook_button_send_icon_blue = 0x7f08026a;

  public static int com_facebook_button_send_icon_white = 0x7f08026b;

  public static int com_facebook_close = 0x7f08026c;

  public static int com_facebook_favicon_blue = 0x7f08026d;

  public static int com_facebook_profile_picture_blank_portrait = 0x7f08026e;

  public static int com_facebook_profile_picture_blank_square = 0x7f08026f;

  public static int com_facebook_send_button_icon = 0x7f080270;

  public static int com_facebook_sso_close = 0x7f080271;

  public static int com_facebook_sso_logo = 0x7f080272;

  public static int com_facebook_sso_noapp_background = 0x7f080273;

  public static int com_facebook_sso_noapp_continue_button_bg = 0x7f080274;

  public static int com_facebook_sso_noapp_not_now_button_bg = 0x7f080275;

  public static int com_facebook_tooltip_black_background = 0x7f080276;

  public static int com_facebook_tooltip_black_bottomnub = 0x7f080277;

  public static int com_facebook_tooltip_black_topnub = 0x7f080278;

  public static int com_facebook_tooltip_black_xout = 0x7f080279;

  public static int com_facebook_tooltip_blue_background = 0x7f08027a;

  public static int com_facebook_tooltip_blue_bottomnub = 0x7f08027b;

  public static int com_facebook_tooltip_blue_topnub = 0x7f08027c;

  public static int com_facebook_tooltip_blue_xout = 0x7f08027d;

  /**
   * The common_ run holds 19 entries from 0x27e to 0x290. Its sign-in icon group (0x27f–0x287) and
   * text group (0x288–0x290) have the same nine suffixes in the same order, so each text entry
   * equals its icon twin + 9; for example 0x280 maps to 0x289.
   */
  public static int common_full_open_on_phone = 0x7f08027e;

  public static int common_google_signin_btn_icon_dark = 0x7f08027f;

  public static int common_google_signin_btn_icon_dark_focused = 0x7f080280;

  public static int common_google_signin_btn_icon_dark_normal = 0x7f080281;

  public static int common_google_signin_btn_icon_dark_normal_background = 0x7f080282;

  public static int common_google_signin_btn_icon_disabled = 0x7f080283;

  public static int common_google_signin_btn_icon_light = 0x7f080284;

  public static int common_google_signin_btn_icon_light_focused = 0x7f080285;

  public static int common_google_signin_btn_icon_light_normal = 0x7f080286;

  public static int common_google_signin_btn_icon_light_normal_background = 0x7f080287;

  public static int common_google_signin_btn_text_dark = 0x7f080288;

  public static int common_google_signin_btn_text_dark_focused = 0x7f080289;

  public static int common_google_signin_btn_text_dark_normal = 0x7f08028a;

  public static int common_google_signin_btn_text_dark_normal_background = 0x7f08028b;

  public static int common_google_signin_btn_text_disabled = 0x7f08028c;

  public static int common_google_signin_btn_text_light = 0x7f08028d;

  public static int common_google_signin_btn_text_light_focused = 0x7f08028e;

  public static int common_google_signin_btn_text_light_normal = 0x7f08028f;

  public static int common_google_signin_btn_text_light_normal_background = 0x7f080290;

  /**
   * The two compat_splash_screen entries at 0x291 and 0x292 differ only by the _no_icon_background
   * suffix, which puts the longer name second.
   */
  public static int compat_splash_screen = 0x7f080291;

  public static int compat_splash_screen_no_icon_background = 0x7f080292;

  /**
   * Share pairs across the class place the 2 form one above its base: copy at 0x293/0x294 here,
   * and the other share pairs likewise in the current values. That spacing holds only because no
   * other name sorts between a base and its 2 form.
   */
  public static int copy_share = 0x7f080293;

  public static int copy_share2 = 0x7f080294;

  public static int default_art = 0x7f080295;

  public static int default_photo = 0x7f080296;

  public static int default_photo_night = 0x7f080297;

  public static int delete_remind = 0x7f080298;

  /**
   * The five design_ entries from 0x299 to 0x29d include visibility and visibility_off at 0x29a
   * and 0x29b. These are distinct from the password-eye entries that follow them.
   */
  public static int design_fab_background = 0x7f080299;

  public static int design_ic_visibility = 0x7f08029a;

  public static int design_ic_visibility_off = 0x7f08029b;

  public static int design_password_eye = 0x7f08029c;

  public static int design_snackbar_background = 0x7f08029d;

  /**
   * The three dialog_ entries at 0x29e to 0x2a0 are followed by edit_ entries, so the
   * dialog_loading forms stay together only by name order.
   */
  public static int dialog_custom_bg = 0x7f08029e;

  public static int dialog_loading = 0x7f08029f;

  public static int dialog_loading_img = 0x7f0802a0;

  public static int edit_cursor_color = 0x7f0802a1;

  public static int edit_send_card = 0x7f0802a2;

  public static int email_share = 0x7f0802a3;

  /**
   * empty_drawable at 0x2a4 and empty_icon at 0x2a5 are named "empty", but like every field here
   * they hold a nonzero ID. Nothing in this class uses 0, so a caller that treats 0 as "no
   * drawable" cannot collide with any of these values.
   */
  public static int empty_drawable = 0x7f0802a4;

  public static int empty_icon = 0x7f0802a5;

  /**
   * The exo_ run holds 98 entries from 0x2a6 to 0x307. It is split by name into controls_, ic_,
   * icon_, legacy_controls_, media_action_, notification_, a rounded rectangle and
   * styled_controls_. Each group's span follows from how many names it contains.
   */
  public static int exo_controls_fastforward = 0x7f0802a6;

  public static int exo_controls_fullscreen_enter = 0x7f0802a7;

  public static int exo_controls_fullscreen_exit = 0x7f0802a8;

  public static int exo_controls_next = 0x7f0802a9;

  public static int exo_controls_pause = 0x7f0802aa;

  public static int exo_controls_play = 0x7f0802ab;

  public static int exo_controls_previous = 0x7f0802ac;

  public static int exo_controls_repeat_all = 0x7f0802ad;

  public static int exo_controls_repeat_off = 0x7f0802ae;

  public static int exo_controls_repeat_one = 0x7f0802af;

  public static int exo_controls_rewind = 0x7f0802b0;

  public static int exo_controls_shuffle_off = 0x7f0802b1;

  public static int exo_controls_shuffle_on = 0x7f0802b2;

  public static int exo_controls_vr = 0x7f0802b3;

  public static int exo_edit_mode_logo = 0x7f0802b4;

  public static int exo_ic_audiotrack = 0x7f0802b5;

  public static int exo_ic_check = 0x7f0802b6;

  public static int exo_ic_chevron_left = 0x7f0802b7;

  public static int exo_ic_chevron_right = 0x7f0802b8;

  public static int exo_ic_default_album_image = 0x7f0802b9;

  public static int exo_ic_forward = 0x7f0802ba;

  public static int exo_ic_fullscreen_enter = 0x7f0802bb;

  public static int exo_ic_fullscreen_exit = 0x7f0802bc;

  public static int exo_ic_pause_circle_filled = 0x7f0802bd;

  public static int exo_ic_play_circle_filled = 0x7f0802be;

  public static int exo_ic_rewind = 0x7f0802bf;

  public static int exo_ic_settings = 0x7f0802c0;

  public static int exo_ic_skip_next = 0x7f0802c1;

  public static int exo_ic_skip_previous = 0x7f0802c2;

  public static int exo_ic_speed = 0x7f0802c3;

  public static int exo_ic_subtitle_off = 0x7f0802c4;

  public static int exo_ic_subtitle_on = 0x7f0802c5;

  public static int exo_icon_circular_play = 0x7f0802c6;

  public static int exo_icon_fastforward = 0x7f0802c7;

  public static int exo_icon_fullscreen_enter = 0x7f0802c8;

  public static int exo_icon_fullscreen_exit = 0x7f0802c9;

  public static int exo_icon_next = 0x7f0802ca;

  public static int exo_icon_pause = 0x7f0802cb;

  public static int exo_icon_play = 0x7f0802cc;

  public static int exo_icon_previous = 0x7f0802cd;

  public static int exo_icon_repeat_all = 0x7f0802ce;

  public static int exo_icon_repeat_off = 0x7f0802cf;

  public static int exo_icon_repeat_one = 0x7f0802d0;

  public static int exo_icon_rewind = 0x7f0802d1;

  public static int exo_icon_shuffle_off = 0x7f0802d2;

  public static int exo_icon_shuffle_on = 0x7f0802d3;

  public static int exo_icon_stop = 0x7f0802d4;

  public static int exo_icon_vr = 0x7f0802d5;

  /**
   * The 14 exo_legacy_controls_ entries, 0x2d6 to 0x2e3, have the same suffixes in the same order
   * as the 14 exo_controls_ entries, 0x2a6 to 0x2b3. In the current values each legacy ID is its
   * twin + 0x30: fastforward 0x2a6 maps to 0x2d6, and vr 0x2b3 maps to 0x2e3.
   */
  public static int exo_legacy_controls_fastforward = 0x7f0802d6;

  public static int exo_legacy_controls_fullscreen_enter = 0x7f0802d7;

  public static int exo_legacy_controls_fullscreen_exit = 0x7f0802d8;

  public static int exo_legacy_controls_next = 0x7f0802d9;

  public static int exo_legacy_controls_pause = 0x7f0802da;

  public static int exo_legacy_controls_play = 0x7f0802db;

  public static int exo_legacy_controls_previous = 0x7f0802dc;

  public static int exo_legacy_controls_repeat_all = 0x7f0802dd;

  public static int exo_legacy_controls_repeat_off = 0x7f0802de;

  public static int exo_legacy_controls_repeat_one = 0x7f0802df;

  public static int exo_legacy_controls_rewind = 0x7f0802e0;

  public static int exo_legacy_controls_shuffle_off = 0x7f0802e1;

  public static int exo_legacy_controls_shuffle_on = 0x7f0802e2;

  public static int exo_legacy_controls_vr = 0x7f0802e3;

  public static int exo_media_action_repeat_all = 0x7f0802e4;

  public static int exo_media_action_repeat_off = 0x7f0802e5;

  public static int exo_media_action_repeat_one = 0x7f0802e6;

  public static int exo_notification_fastforward = 0x7f0802e7;

  public static int exo_notification_next = 0x7f0802e8;

  public static int exo_notification_pause = 0x7f0802e9;

  public static int exo_notification_play = 0x7f0802ea;

  public static int exo_notification_previous = 0x7f0802eb;

  public static int exo_notification_rewind = 0x7f0802ec;

  public static int exo_notification_small_icon = 0x7f0802ed;

  public static int exo_notification_stop = 0x7f0802ee;

  public static int exo_rounded_rectangle = 0x7f0802ef;

  /**
   * The styled_controls_ group spans 24 entries from 0x2f0 to 0x307. Its simple_fastforward and
   * simple_rewind entries sort after settings and shuffle_ because "si" follows "se" and "sh".
   */
  public static int exo_styled_controls_audiotrack = 0x7f0802f0;

  public static int exo_styled_controls_check = 0x7f0802f1;

  public static int exo_styled_controls_fastforward = 0x7f0802f2;

  public static int exo_styled_controls_fullscreen_enter = 0x7f0802f3;

  public static int exo_styled_controls_fullscreen_exit = 0x7f0802f4;

  public static int exo_styled_controls_next = 0x7f0802f5;

  public static int exo_styled_controls_overflow_hide = 0x7f0802f6;

  public static int exo_styled_controls_overflow_show = 0x7f0802f7;

  public static int exo_styled_controls_pause = 0x7f0802f8;

  public static int exo_styled_controls_play = 0x7f0802f9;

  public static int exo_styled_controls_previous = 0x7f0802fa;

  public static int exo_styled_controls_repeat_all = 0x7f0802fb;

  public static int exo_styled_controls_repeat_off = 0x7f0802fc;

  public static int exo_styled_controls_repeat_one = 0x7f0802fd;

  public static int exo_styled_controls_rewind = 0x7f0802fe;

  public static int exo_styled_controls_settings = 0x7f0802ff;

  public static int exo_styled_controls_shuffle_off = 0x7f080300;

  public static int exo_styled_controls_shuffle_on = 0x7f080301;

  public static int exo_styled_controls_simple_fastforward = 0x7f080302;

  public static int exo_styled_controls_simple_rewind = 0x7f080303;

  public static int exo_styled_controls_speed = 0x7f080304;

  public static int exo_styled_controls_subtitle_off = 0x7f080305;

  public static int exo_styled_controls_subtitle_on = 0x7f080306;

  public static int exo_styled_controls_vr = 0x7f080307;

  public static int facebook_share = 0x7f080308;

  public static int facebook_share2 = 0x7f080309;

  public static int g_menu = 0x7f08030a;

  public static int g_y = 0x7f08030b;

  public static int g_z = 0x7f08030c;

  /**
   * The two gnt_ shapes at 0x30d and 0x30e come after the three short g_ names that precede them.
   * Those occupy 0x30a to 0x30c.
   */
  public static int gnt_outline_shape = 0x7f08030d;

  public static int gnt_rounded_corners_shape = 0x7f08030e;

  public static int googleg_disabled_color_18 = 0x7f08030f;

  public static int googleg_standard_color_18 = 0x7f080310;

  public static int home_right_arrow = 0x7f080311;

  /**
   * The ic_ run is the largest in the class: 378 entries from 0x7f080312 to 0x7f08048b. Its first
   * entry decodes to index 0x312, decimal 786.
   */
  public static int ic_ad = 0x7f080312;

  public static int ic_ad_flag = 0x7f080313;

  public static int ic_ad_reward_free = 0x7f080314;

  /**
   * The eight ic_answer_ entries from 0x315 to 0x31c form four pairs (error, right, white,
   * yellow_gold). In each pair the _night form is its base + 1.
   */
  public static int ic_answer_error = 0x7f080315;

  public static int ic_answer_error_night = 0x7f080316;

  public static int ic_answer_right = 0x7f080317;

  public static int ic_answer_right_night = 0x7f080318;

  public static int ic_answer_white = 0x7f080319;

  public static int ic_answer_white_night = 0x7f08031a;

  public static int ic_answer_yellow_gold = 0x7f08031b;

  public static int ic_answer_yellow_gold_night = 0x7f08031c;

  public static int ic_arrow_back_black_24 = 0x7f08031d;

  public static int ic_arrow_left = 0x7f08031e;

  public static int ic_arrow_right = 0x7f08031f;

  public static int ic_audiotrack_dark = 0x7f080320;

  public static int ic_audiotrack_light = 0x7f080321;

  public static int ic_awarded = 0x7f080322;

  public static int ic_awarded_ad = 0x7f080323;

  public static int ic_awarded_button = 0x7f080324;

  public static int ic_awarded_close = 0x7f080325;

  public static int ic_awarded_double = 0x7f080326;

  public static int ic_black_more = 0x7f080327;

  public static int ic_blockcontent = 0x7f080328;

  public static int ic_blockcontent_night = 0x7f080329;

  public static int ic_book_list_default = 0x7f08032a;

  public static int ic_book_list_default_night = 0x7f08032b;

  public static int ic_box_grey = 0x7f08032c;

  public static int ic_box_lingqu = 0x7f08032d;

  public static int ic_box_lingqu_night = 0x7f08032e;

  public static int ic_box_watch_task = 0x7f08032f;

  public static int ic_box_weilingqu = 0x7f080330;

  public static int ic_bubble = 0x7f080331;

  public static int ic_bubble_ad = 0x7f080332;

  /**
   * The six ic_call_ entries from 0x333 to 0x338 pair each name with a _low form right after it.
   * The video forms sit between answer and decline.
   */
  public static int ic_call_answer = 0x7f080333;

  public static int ic_call_answer_low = 0x7f080334;

  public static int ic_call_answer_video = 0x7f080335;

  public static int ic_call_answer_video_low = 0x7f080336;

  public static int ic_call_decline = 0x7f080337;

  public static int ic_call_decline_low = 0x7f080338;

  public static int ic_card = 0x7f080339;

  public static int ic_card_pop_close = 0x7f08033a;

  public static int ic_card_yellow = 0x7f08033b;

  public static int ic_check_white_24dp = 0x7f08033c;

  public static int ic_checked_checkbox = 0x7f08033d;

  public static int ic_chouma = 0x7f08033e;

  public static int ic_clear_black_24 = 0x7f08033f;

  public static int ic_clear_white_24dp = 0x7f080340;

  public static int ic_clock_black_24dp = 0x7f080341;

  public static int ic_close_comment = 0x7f080342;

  public static int ic_close_comment_night = 0x7f080343;

  public static int ic_close_vip = 0x7f080344;

  public static int ic_close_vip_right = 0x7f080345;

  public static int ic_count_down = 0x7f080346;

  public static int ic_cursor_left = 0x7f080347;

  public static int ic_cursor_right = 0x7f080348;

  public static int ic_delete_search = 0x7f080349;

  public static int ic_dialog_close_dark = 0x7f08034a;

  public static int ic_dialog_close_light = 0x7f08034b;

  public static int ic_diamond = 0x7f08034c;

  public static int ic_diamond_night = 0x7f08034d;

  public static int ic_download_black = 0x7f08034e;

  public static int ic_download_white = 0x7f08034f;

  public static int ic_downloaded = 0x7f080350;

  public static int ic_dropdown = 0x7f080351;

  public static int ic_email = 0x7f080352;

  public static int ic_empty_small = 0x7f080353;

  public static int ic_error_correct = 0x7f080354;

  public static int ic_error_outline_white_24dp = 0x7f080355;

  public static int ic_facebook = 0x7f080356;

  public static int ic_float_award_close = 0x7f080357;

  public static int ic_float_box = 0x7f080358;

  public static int ic_float_box_gold = 0x7f080359;

  public static int ic_float_video_box = 0x7f08035a;

  public static int ic_follow_all = 0x7f08035b;

  public static int ic_follow_book = 0x7f08035c;

  public static int ic_follow_icon = 0x7f08035d;

  public static int ic_follow_up = 0x7f08035e;

  public static int ic_follow_video = 0x7f08035f;

  public static int ic_free_ad_more = 0x7f080360;

  public static int ic_free_ad_more_night = 0x7f080361;

  public static int ic_free_notifi = 0x7f080362;

  public static int ic_gold_first_login = 0x7f080363;

  public static int ic_google = 0x7f080364;

  public static int ic_green_more = 0x7f080365;

  public static int ic_green_more2 = 0x7f080366;

  public static int ic_green_more_night = 0x7f080367;

  /**
   * The sixteen ic_group_collapse_ frames are consecutive, so collapse_n is 0x368 + n. For
   * example, collapse_09 is 0x368 + 9 = 0x371. The two-digit zero padding keeps _10 to _15 after
   * _09 in name order.
   */
  public static int ic_group_collapse_00 = 0x7f080368;

  public static int ic_group_collapse_01 = 0x7f080369;

  public static int ic_group_collapse_02 = 0x7f08036a;

  public static int ic_group_collapse_03 = 0x7f08036b;

  public static int ic_group_collapse_04 = 0x7f08036c;

  public static int ic_group_collapse_05 = 0x7f08036d;

  public static int ic_group_collapse_06 = 0x7f08036e;

  public static int ic_group_collapse_07 = 0x7f08036f;

  public static int ic_group_collapse_08 = 0x7f080370;

  public static int ic_group_collapse_09 = 0x7f080371;

  public static int ic_group_collapse_10 = 0x7f080372;

  public static int ic_group_collapse_11 = 0x7f080373;

  public static int ic_group_collapse_12 = 0x7f080374;

  public static int ic_group_collapse_13 = 0x7f080375;

  public static int ic_group_collapse_14 = 0x7f080376;

  public static int ic_group_collapse_15 = 0x7f080377;

  /**
   * ic_group_expand_n is 0x378 + n, exactly 16 above the matching collapse frame. For example,
   * expand_09 is 0x381 against collapse_09 at 0x371, because all 16 collapse frames sit in
   * between.
   */
  public static int ic_group_expand_00 = 0x7f080378;

  public static int ic_group_expand_01 = 0x7f080379;

  public static int ic_group_expand_02 = 0x7f08037a;

  public static int ic_group_expand_03 = 0x7f08037b;

  public static int ic_group_expand_04 = 0x7f08037c;

  public static int ic_group_expand_05 = 0x7f08037d;

  public static int ic_group_expand_06 = 0x7f08037e;

  public static int ic_group_expand_07 = 0x7f08037f;

  public static int ic_group_expand_08 = 0x7f080380;

  public static int ic_group_expand_09 = 0x7f080381;

  public static int ic_group_expand_10 = 0x7f080382;

  public static int ic_group_expand_11 = 0x7f080383;

  public static int ic_group_expand_12 = 0x7f080384;

  public static int ic_group_expand_13 = 0x7f080385;

  public static int ic_group_expand_14 = 0x7f080386;

  public static int ic_group_expand_15 = 0x7f080387;

  public static int ic_guide = 0x7f080388;

  public static int ic_guide_vertical = 0x7f080389;

  public static int ic_guide_vertical_clcik = 0x7f08038a;

  public static int ic_home = 0x7f08038b;

  public static int ic_home_search = 0x7f08038c;

  public static int ic_home_to_bookcity = 0x7f08038d;

  public static int ic_home_white_language = 0x7f08038e;

  public static int ic_hot_notifi = 0x7f08038f;

  public static int ic_info_outline_white_24dp = 0x7f080390;

  public static int ic_integral_new = 0x7f080391;

  public static int ic_join_convert = 0x7f080392;

  public static int ic_keyboard_black_24dp = 0x7f080393;

  /**
   * The three ic_launcher entries at 0x394 to 0x396 are bare, _background and _foreground. They
   * are ordinary drawable IDs in this table, with nothing marking them apart from the rest.
   */
  public static int ic_launcher = 0x7f080394;

  public static int ic_launcher_background = 0x7f080395;

  public static int ic_launcher_foreground = 0x7f080396;

  public static int ic_load_gif = 0x7f080397;

  public static int ic_local_file = 0x7f080398;

  public static int ic_lock_video = 0x7f080399;

  public static int ic_logo_vip = 0x7f08039a;

  public static int ic_lucky_card = 0x7f08039b;

  public static int ic_m3_chip_check = 0x7f08039c;

  public static int ic_m3_chip_checked_circle = 0x7f08039d;

  public static int ic_m3_chip_close = 0x7f08039e;

  public static int ic_me_vip = 0x7f08039f;

  public static int ic_media_pause_dark = 0x7f0803a0;

  public static int ic_media_pause_light = 0x7f0803a1;

  public static int ic_media_play_dark = 0x7f0803a2;

  public static int ic_media_play_light = 0x7f0803a3;

  public static int ic_media_stop_dark = 0x7f0803a4;

  public static int ic_media_stop_light = 0x7f0803a5;

  public static int ic_more_black_new = 0x7f0803a6;

  public static int ic_more_black_new_night = 0x7f0803a7;

  public static int ic_more_new = 0x7f0803a8;

  /**
   * The ic_mr_button_connected_ frames interleave dark and light, so dark_n is 0x3a9 + 2n and
   * light_n is dark_n + 1. For n = 12, dark is 0x3a9 + 24 = 0x3c1 and light is 0x3c2. The 31
   * frames, 00 to 30, take 62 entries ending at 0x3e6.
   */
  public static int ic_mr_button_connected_00_dark = 0x7f0803a9;

  public static int ic_mr_button_connected_00_light = 0x7f0803aa;

  public static int ic_mr_button_connected_01_dark = 0x7f0803ab;

  public static int ic_mr_button_connected_01_light = 0x7f0803ac;

  public static int ic_mr_button_connected_02_dark = 0x7f0803ad;

  public static int ic_mr_button_connected_02_light = 0x7f0803ae;

  public static int ic_mr_button_connected_03_dark = 0x7f0803af;

  public static int ic_mr_button_connected_03_light = 0x7f0803b0;

  public static int ic_mr_button_connected_04_dark = 0x7f0803b1;

  public static int ic_mr_button_connected_04_light = 0x7f0803b2;

  public static int ic_mr_button_connected_05_dark = 0x7f0803b3;

  public static int ic_mr_button_connected_05_light = 0x7f0803b4;

  public static int ic_mr_button_connected_06_dark = 0x7f0803b5;

  public static int ic_mr_button_connected_06_light = 0x7f0803b6;

  public static int ic_mr_button_connected_07_dark = 0x7f0803b7;

  public static int ic_mr_button_connected_07_light = 0x7f0803b8;

  public static int ic_mr_button_connected_08_dark = 0x7f0803b9;

  public static int ic_mr_button_connected_08_light = 0x7f0803ba;

  public static int ic_mr_button_connected_09_dark = 0x7f0803bb;

  public static int ic_mr_button_connected_09_light = 0x7f0803bc;

  public static int ic_mr_button_connected_10_dark = 0x7f0803bd;

  public static int ic_mr_button_connected_10_light = 0x7f0803be;

  public static int ic_mr_button_connected_11_dark = 0x7f0803bf;

  public static int ic_mr_button_connected_11_light = 0x7f0803c0;

  public static int ic_mr_button_connected_12_dark = 0x7f0803c1;

  public static int ic_mr_button_connected_12_light = 0x7f0803c2;

  public static int ic_mr_button_connected_13_dark = 0x7f0803c3;

  public static int ic_mr_button_connected_13_light = 0x7f0803c4;

  public static int ic_mr_button_connected_14_dark = 0x7f0803c5;

  public static int ic_mr_button_connected_14_light = 0x7f0803c6;

  public static int ic_mr_button_connected_15_dark = 0x7f0803c7;

  public static int ic_mr_button_connected_15_light = 0x7f0803c8;

  public static int ic_mr_button_connected_16_dark = 0x7f0803c9;

  public static int ic_mr_button_connected_16_light = 0x7f0803ca;

  public static int ic_mr_button_connected_17_dark = 0x7f0803cb;

  public static int ic_mr_button_connected_17_light = 0x7f0803cc;

  public static int ic_mr_button_connected_18_dark = 0x7f0803cd;

  public static int ic_mr_button_connected_18_light = 0x7f0803ce;

  public static int ic_mr_button_connected_19_dark = 0x7f0803cf;

  public static int ic_mr_button_connected_19_light = 0x7f0803d0;

  public static int ic_mr_button_connected_20_dark = 0x7f0803d1;

  public static int ic_mr_button_connected_20_light = 0x7f0803d2;

  public static int ic_mr_button_connected_21_dark = 0x7f0803d3;

  public static int ic_mr_button_connected_21_light = 0x7f0803d4;

  public static int ic_mr_button_connected_22_dark = 0x7f0803d5;

  public static int ic_mr_button_connected_22_light = 0x7f0803d6;

  public static int ic_mr_button_connected_23_dark = 0x7f0803d7;

  public static int ic_mr_button_connected_23_light = 0x7f0803d8;

  public static int ic_mr_button_connected_24_dark = 0x7f0803d9;

  public static int ic_mr_button_connected_24_light = 0x7f0803da;

  public static int ic_mr_button_connected_25_dark = 0x7f0803db;

  public static int ic_mr_button_connected_25_light = 0x7f0803dc;

  public static int ic_mr_button_connected_26_dark = 0x7f0803dd;

  public static int ic_mr_button_connected_26_light = 0x7f0803de;

  public static int ic_mr_button_connected_27_dark = 0x7f0803df;

  public static int ic_mr_button_connected_27_light = 0x7f0803e0;

  public static int ic_mr_button_connected_28_dark = 0x7f0803e1;

  public static int ic_mr_button_connected_28_light = 0x7f0803e2;

  public static int ic_mr_button_connected_29_dark = 0x7f0803e3;

  public static int ic_mr_button_connected_29_light = 0x7f0803e4;

  public static int ic_mr_button_connected_30_dark = 0x7f0803e5;

  public static int ic_mr_button_connected_30_light = 0x7f0803e6;

  /**
   * The connecting frames follow the same interleave from 0x3e7: dark_n is 0x3e7 + 2n. For n = 30,
   * dark is 0x3e7 + 60 = 0x423 and light is 0x424. These formulas hold only while no name is added
   * inside the run.
   */
  public static int ic_mr_button_connecting_00_dark = 0x7f0803e7;

  public static int ic_mr_button_connecting_00_light = 0x7f0803e8;

  public static int ic_mr_button_connecting_01_dark = 0x7f0803e9;

  public static int ic_mr_button_connecting_01_light = 0x7f0803ea;

  public static int ic_mr_button_connecting_02_dark = 0x7f0803eb;

  public static int ic_mr_button_connecting_02_light = 0x7f0803ec;

  public static int ic_mr_button_connecting_03_dark = 0x7f0803ed;

  public static int ic_mr_button_connecting_03_light = 0x7f0803ee;

  public static int ic_mr_button_connecting_04_dark = 0x7f0803ef;

  public static int ic_mr_button_connecting_04_light = 0x7f0803f0;

  public static int ic_mr_button_connecting_05_dark = 0x7f0803f1;

  public static int ic_mr_button_connecting_05_light = 0x7f0803f2;

  public static int ic_mr_button_connecting_06_dark = 0x7f0803f3;

  public static int ic_mr_button_connecting_06_light = 0x7f0803f4;

  public static int ic_mr_button_connecting_07_dark = 0x7f0803f5;

  public static int ic_mr_button_connecting_07_light = 0x7f0803f6;

  public static int ic_mr_button_connecting_08_dark = 0x7f0803f7;

  public static int ic_mr_button_connecting_08_light = 0x7f0803f8;

  public static int ic_mr_button_connecting_09_dark = 0x7f0803f9;

  public static int ic_mr_button_connecting_09_light = 0x7f0803fa;

  public static int ic_mr_button_connecting_10_dark = 0x7f0803fb;

  public static int ic_mr_button_connecting_10_light = 0x7f0803fc;

  public static int ic_mr_button_connecting_11_dark = 0x7f0803fd;

  public static int ic_mr_button_connecting_11_light = 0x7f0803fe;

  public static int ic_mr_button_connecting_12_dark = 0x7f0803ff;

  public static int ic_mr_button_connecting_12_light = 0x7f080400;

  public static int ic_mr_button_connecting_13_dark = 0x7f080401;

  public static int ic_mr_button_connecting_13_light = 0x7f080402;

  public static int ic_mr_button_connecting_14_dark = 0x7f080403;

  public static int ic_mr_button_connecting_14_light = 0x7f080404;

  public static int ic_mr_button_connecting_15_dark = 0x7f080405;

  public static int ic_mr_button_connecting_15_light = 0x7f080406;

  public static int ic_mr_button_connecting_16_dark = 0x7f080407;

  public static int ic_mr_button_connecting_16_light = 0x7f080408;

  public static int ic_mr_button_connecting_17_dark = 0x7f080409;

  public static int ic_mr_button_connecting_17_light = 0x7f08040a;

  public static int ic_mr_button_connecting_18_dark = 0x7f08040b;

  public static int ic_mr_button_connecting_18_light = 0x7f08040c;

  public static int ic_mr_button_connecting_19_dark = 0x7f08040d;

  public static int ic_mr_button_connecting_19_light = 0x7f08040e;

  public static int ic_mr_button_connecting_20_dark = 0x7f08040f;

  public static int ic_mr_button_connecting_20_light = 0x7f080410;

  public static int ic_mr_button_connecting_21_dark = 0x7f080411;

  public static int ic_mr_button_connecting_21_light = 0x7f080412;

  public static int ic_mr_button_connecting_22_dark = 0x7f080413;

  public static int ic_mr_button_connecting_22_light = 0x7f080414;

  public static int ic_mr_button_connecting_23_dark = 0x7f080415;

  public static int ic_mr_button_connecting_23_light = 0x7f080416;

  public static int ic_mr_button_connecting_24_dark = 0x7f080417;

  public static int ic_mr_button_connecting_24_light = 0x7f080418;

  public static int ic_mr_button_connecting_25_dark = 0x7f080419;

  public static int ic_mr_button_connecting_25_light = 0x7f08041a;

  public static int ic_mr_button_connecting_26_dark = 0x7f08041b;

  public static int ic_mr_button_connecting_26_light = 0x7f08041c;

  public static int ic_mr_button_connecting_27_dark = 0x7f08041d;

  public static int ic_mr_button_connecting_27_light = 0x7f08041e;

  public static int ic_mr_button_connecting_28_dark = 0x7f08041f;

  public static int ic_mr_button_connecting_28_light = 0x7f080420;

  public static int ic_mr_button_connecting_29_dark = 0x7f080421;

  public static int ic_mr_button_connecting_29_light = 0x7f080422;

  public static int ic_mr_button_connecting_30_dark = 0x7f080423;

  public static int ic_mr_button_connecting_30_light = 0x7f080424;

  /**
   * The disabled, disconnected, grey and wifi entries at 0x425 to 0x42b close the ic_mr_ names.
   * They are not part of any numbered frame sequence.
   */
  public static int ic_mr_button_disabled_dark = 0x7f080425;

  public static int ic_mr_button_disabled_light = 0x7f080426;

  public static int ic_mr_button_disconnected_dark = 0x7f080427;

  public static int ic_mr_button_disconnected_light = 0x7f080428;

  public static int ic_mr_button_grey = 0x7f080429;

  public static int ic_mr_wifi_icon_dark = 0x7f08042a;

  public static int ic_mr_wifi_icon_light = 0x7f08042b;

  public static int ic_mtrl_checked_circle = 0x7f08042c;

  public static int ic_mtrl_chip_checked_black = 0x7f08042d;

  public static int ic_mtrl_chip_checked_circle = 0x7f08042e;

  public static int ic_mtrl_chip_close_circle = 0x7f08042f;

  public static int ic_new_notifi = 0x7f080430;

  public static int ic_no_ad = 0x7f080431;

  public static int ic_no_ad_sub = 0x7f080432;

  public static int ic_notification = 0x7f080433;

  /**
   * ic_number_n is 0x433 + n for n = 1 to 4, and ic_number_novel_n is 0x437 + n for n = 1 to 3.
   * For example, novel_3 is 0x43a. The novel forms sort after the plain digits because '_' follows
   * the digit characters.
   */
  public static int ic_number_1 = 0x7f080434;

  public static int ic_number_2 = 0x7f080435;

  public static int ic_number_3 = 0x7f080436;

  public static int ic_number_4 = 0x7f080437;

  public static int ic_number_novel_1 = 0x7f080438;

  public static int ic_number_novel_2 = 0x7f080439;

  public static int ic_number_novel_3 = 0x7f08043a;

  public static int ic_offline_download_sub = 0x7f08043b;

  public static int ic_offline_download_vip = 0x7f08043c;

  public static int ic_open = 0x7f08043d;

  public static int ic_open_comment = 0x7f08043e;

  public static int ic_open_comment_night = 0x7f08043f;

  public static int ic_open_day = 0x7f080440;

  public static int ic_other_sign_in = 0x7f080441;

  public static int ic_passkey = 0x7f080442;

  public static int ic_password = 0x7f080443;

  public static int ic_pause_grey = 0x7f080444;

  public static int ic_pause_white_24dp = 0x7f080445;

  public static int ic_play_arrow_white_24dp = 0x7f080446;

  public static int ic_play_cover = 0x7f080447;

  public static int ic_play_notifi = 0x7f080448;

  public static int ic_points_watch_task = 0x7f080449;

  public static int ic_points_watch_task_box = 0x7f08044a;

  public static int ic_points_watch_task_earn = 0x7f08044b;

  public static int ic_points_watch_task_earn_video = 0x7f08044c;

  public static int ic_points_watch_task_video = 0x7f08044d;

  /**
   * The three praise entries at 0x44e to 0x450 are def_positive, sel_positive and sel_reverse.
   * That is text order, with no pairing implied by position.
   */
  public static int ic_praise_def_positive = 0x7f08044e;

  public static int ic_praise_sel_positive = 0x7f08044f;

  public static int ic_praise_sel_reverse = 0x7f080450;

  public static int ic_publisher = 0x7f080451;

  public static int ic_publisher_night = 0x7f080452;

  public static int ic_rank_more = 0x7f080453;

  public static int ic_read_book_sub = 0x7f080454;

  public static int ic_read_card = 0x7f080455;

  public static int ic_read_download = 0x7f080456;

  public static int ic_read_download_grey = 0x7f080457;

  public static int ic_read_more = 0x7f080458;

  public static int ic_read_novel = 0x7f080459;

  public static int ic_refresh_home = 0x7f08045a;

  /**
   * The five report entries from 0x45b to 0x45f run new, new2, new_night, publisher and
   * publisher_night. The digit form again comes before the _night form.
   */
  public static int ic_report_new = 0x7f08045b;

  public static int ic_report_new2 = 0x7f08045c;

  public static int ic_report_new_night = 0x7f08045d;

  public static int ic_report_publisher = 0x7f08045e;

  public static int ic_report_publisher_night = 0x7f08045f;

  public static int ic_reward_free_right_day = 0x7f080460;

  public static int ic_reward_free_right_night = 0x7f080461;

  public static int ic_reward_task_down = 0x7f080462;

  public static int ic_search_black_24 = 0x7f080463;

  public static int ic_search_clear = 0x7f080464;

  public static int ic_search_grey = 0x7f080465;

  public static int ic_select = 0x7f080466;

  public static int ic_select_black = 0x7f080467;

  public static int ic_shandian = 0x7f080468;

  public static int ic_shandian_night = 0x7f080469;

  public static int ic_share_new = 0x7f08046a;

  public static int ic_share_new_night = 0x7f08046b;

  public static int ic_short_close = 0x7f08046c;

  public static int ic_short_plays_sub = 0x7f08046d;

  public static int ic_short_vip = 0x7f08046e;

  public static int ic_skip_next_white_24dp = 0x7f08046f;

  public static int ic_skip_previous_white_24dp = 0x7f080470;

  public static int ic_task_question = 0x7f080471;

  public static int ic_task_sign_coin = 0x7f080472;

  public static int ic_time_vip = 0x7f080473;

  public static int ic_un_register = 0x7f080474;

  public static int ic_unchecked_checkbox = 0x7f080475;

  public static int ic_unlock_video = 0x7f080476;

  public static int ic_unlock_vip = 0x7f080477;

  public static int ic_unselect = 0x7f080478;

  public static int ic_video_unlock = 0x7f080479;

  public static int ic_vip = 0x7f08047a;

  public static int ic_vip_grey = 0x7f08047b;

  public static int ic_vip_logo_sub = 0x7f08047c;

  public static int ic_vip_logo_sub1 = 0x7f08047d;

  public static int ic_vip_me = 0x7f08047e;

  public static int ic_vip_select = 0x7f08047f;

  /**
   * ic_vol_mute at 0x480 and ic_vol_unmute at 0x487 are seven apart, with the six type_ entries
   * between them. Mute and unmute are not adjacent values.
   */
  public static int ic_vol_mute = 0x7f080480;

  public static int ic_vol_type_speaker_dark = 0x7f080481;

  public static int ic_vol_type_speaker_group_dark = 0x7f080482;

  public static int ic_vol_type_speaker_group_light = 0x7f080483;

  public static int ic_vol_type_speaker_light = 0x7f080484;

  public static int ic_vol_type_tv_dark = 0x7f080485;

  public static int ic_vol_type_tv_light = 0x7f080486;

  public static int ic_vol_unmute = 0x7f080487;

  public static int ic_white_coupon = 0x7f080488;

  public static int ic_white_more = 0x7f080489;

  public static int ic_white_search = 0x7f08048a;

  public static int ic_white_triangle = 0x7f08048b;

  /**
   * The bare name icon at 0x48c sits between ic_white_triangle and icon_a_day, because a name
   * sorts before any longer name that starts with it.
   */
  public static int icon = 0x7f08048c;

  /**
   * The icon_ run holds 263 entries from 0x48d to 0x593. The "gary" and "gray" spellings in it are
   * distinct names with distinct IDs and are used exactly as written.
   */
  public static int icon_a_day = 0x7f08048d;

  public static int icon_a_day_gary = 0x7f08048e;

  public static int icon_a_night = 0x7f08048f;

  public static int icon_a_night_gary = 0x7f080490;

  /**
   * icon_aa_day at 0x491 follows icon_a_night_gary at 0x490 because '_' (0x5f) sorts before 'a'
   * (0x61). So every icon_a_ entry precedes every icon_aa_ entry.
   */
  public static int icon_aa_day = 0x7f080491;

  public static int icon_aa_day_gray = 0x7f080492;

  public static int icon_aa_night = 0x7f080493;

  public static int icon_aa_night_gray = 0x7f080494;

  public static int icon_add = 0x7f080495;

  public static int icon_add_image = 0x7f080496;

  public static int icon_addbook = 0x7f080497;

  /**
   * The amplify group at 0x498 to 0x49b and the reduce group at 0x547 to 0x54a have the same four
   * suffixes in the same order. In the current values each reduce ID is its amplify twin + 0xaf.
   */
  public static int icon_amplify_day = 0x7f080498;

  public static int icon_amplify_day_gray = 0x7f080499;

  public static int icon_amplify_night = 0x7f08049a;

  public static int icon_amplify_night_gray = 0x7f08049b;

  public static int icon_article_collect_no = 0x7f08049c;

  public static int icon_article_collect_yes = 0x7f08049d;

  public static int icon_article_report = 0x7f08049e;

  /**
   * Several icon_ names come in _b and _h forms, such as ascending at 0x49f and 0x4a0 and catalog
   * at 0x4ae and 0x4af. Each time the _b form is one below the _h form, because 'b' sorts before
   * 'h' and nothing falls between.
   */
  public static int icon_ascending_b = 0x7f08049f;

  public static int icon_ascending_h = 0x7f0804a0;

  public static int icon_audit_failure = 0x7f0804a1;

  public static int icon_background = 0x7f0804a2;

  public static int icon_bg_add = 0x7f0804a3;

  public static int icon_big_day = 0x7f0804a4;

  public static int icon_binding = 0x7f0804a5;

  public static int icon_book_refresh = 0x7f0804a6;

  public static int icon_book_refresh_green = 0x7f0804a7;

  public static int icon_book_refresh_night = 0x7f0804a8;

  public static int icon_book_refresh_yellow = 0x7f0804a9;

  public static int icon_card = 0x7f0804aa;

  public static int icon_card_record = 0x7f0804ab;

  public static int icon_card_sign_gray = 0x7f0804ac;

  public static int icon_card_sign_purple = 0x7f0804ad;

  public static int icon_catalog_b = 0x7f0804ae;

  public static int icon_catalog_h = 0x7f0804af;

  public static int icon_check_end = 0x7f0804b0;

  public static int icon_check_end_night = 0x7f0804b1;

  public static int icon_check_in = 0x7f0804b2;

  public static int icon_check_in_red_dot = 0x7f0804b3;

  public static int icon_check_start = 0x7f0804b4;

  public static int icon_check_start_day_night = 0x7f0804b5;

  public static int icon_chest = 0x7f0804b6;

  public static int icon_chest_grey = 0x7f0804b7;

  public static int icon_chips = 0x7f0804b8;

  public static int icon_chips_grey = 0x7f0804b9;

  public static int icon_circular = 0x7f0804ba;

  public static int icon_click_more_under = 0x7f0804bb;

  public static int icon_close = 0x7f0804bc;

  public static int icon_close_dialog_gray = 0x7f0804bd;

  public static int icon_close_dialog_gray_night = 0x7f0804be;

  public static int icon_close_guide = 0x7f0804bf;

  public static int icon_close_icontask = 0x7f0804c0;

  public static int icon_close_round = 0x7f0804c1;

  public static int icon_close_task = 0x7f0804c2;

  public static int icon_close_white = 0x7f0804c3;

  /**
   * icon_coins at 0x4c4, icon_coins2 at 0x4c5 and icon_coins2_night at 0x4c6 chain by suffix. The
   * night form belongs to coins2, not to the bare coins.
   */
  public static int icon_coins = 0x7f0804c4;

  public static int icon_coins2 = 0x7f0804c5;

  public static int icon_coins2_night = 0x7f0804c6;

  public static int icon_comment_delete = 0x7f0804c7;

  public static int icon_comment_edit = 0x7f0804c8;

  public static int icon_comment_edit_night = 0x7f0804c9;

  public static int icon_comment_p_delete = 0x7f0804ca;

  public static int icon_comment_p_delete_night = 0x7f0804cb;

  public static int icon_comment_playlet = 0x7f0804cc;

  public static int icon_comment_report_dialog = 0x7f0804cd;

  public static int icon_comment_report_dialog_night = 0x7f0804ce;

  public static int icon_comment_repotr = 0x7f0804cf;

  public static int icon_complaint_white = 0x7f0804d0;

  public static int icon_complaint_white_night = 0x7f0804d1;

  public static int icon_cross = 0x7f0804d2;

  public static int icon_daytime = 0x7f0804d3;

  public static int icon_default_menu = 0x7f0804d4;

  public static int icon_default_menu_big = 0x7f0804d5;

  public static int icon_dialog_whatsapp = 0x7f0804d6;

  public static int icon_dislike = 0x7f0804d7;

  public static int icon_down_white = 0x7f0804d8;

  public static int icon_edit = 0x7f0804d9;

  public static int icon_email = 0x7f0804da;

  public static int icon_email_lock = 0x7f0804db;

  public static int icon_email_user = 0x7f0804dc;

  public static int icon_empty_big = 0x7f0804dd;

  public static int icon_encryption = 0x7f0804de;

  public static int icon_end = 0x7f0804df;

  public static int icon_end_green = 0x7f0804e0;

  public static int icon_end_night = 0x7f0804e1;

  public static int icon_end_yellow = 0x7f0804e2;

  public static int icon_error_correction_white = 0x7f0804e3;

  public static int icon_error_correction_white_night = 0x7f0804e4;

  public static int icon_error_rewarded_tip = 0x7f0804e5;

  public static int icon_error_rewarded_tip_night = 0x7f0804e6;

  public static int icon_exclusive = 0x7f0804e7;

  public static int icon_facebook_pic_white = 0x7f0804e8;

  public static int icon_favorites_b = 0x7f0804e9;

  public static int icon_favorites_h = 0x7f0804ea;

  public static int icon_favorites_ok_b = 0x7f0804eb;

  public static int icon_favorites_ok_h = 0x7f0804ec;

  public static int icon_fire = 0x7f0804ed;

  public static int icon_flashback_b = 0x7f0804ee;

  public static int icon_flashback_h = 0x7f0804ef;

  public static int icon_focuson = 0x7f0804f0;

  public static int icon_follow_no = 0x7f0804f1;

  public static int icon_follow_yes = 0x7f0804f2;

  public static int icon_followed = 0x7f0804f3;

  public static int icon_friend = 0x7f0804f4;

  public static int icon_get_now = 0x7f0804f5;

  public static int icon_gift_box2 = 0x7f0804f6;

  public static int icon_gift_box_gray2 = 0x7f0804f7;

  public static int icon_gold = 0x7f0804f8;

  public static int icon_gold_box = 0x7f0804f9;

  public static int icon_gold_earn_point = 0x7f0804fa;

  public static int icon_gold_gray = 0x7f0804fb;

  public static int icon_gold_pink = 0x7f0804fc;

  public static int icon_gold_video = 0x7f0804fd;

  public static int icon_google_pic_white = 0x7f0804fe;

  public static int icon_green_more = 0x7f0804ff;

  public static int icon_green_point = 0x7f080500;

  public static int icon_green_point_night = 0x7f080501;

  public static int icon_help = 0x7f080502;

  public static int icon_history = 0x7f080503;

  /**
   * The four hook entries at 0x504 to 0x507 run day, green, night, yellow. That is alphabetical
   * order, so day and night are not adjacent here.
   */
  public static int icon_hook_day = 0x7f080504;

  public static int icon_hook_green = 0x7f080505;

  public static int icon_hook_night = 0x7f080506;

  public static int icon_hook_yellow = 0x7f080507;

  /**
   * The horizontal group at 0x508 to 0x50b and the vertical group at 0x580 to 0x583 share suffixes
   * and order. Each vertical ID is its horizontal twin + 0x78 in the current values.
   */
  public static int icon_horizontal = 0x7f080508;

  public static int icon_horizontal_gray = 0x7f080509;

  public static int icon_horizontal_night = 0x7f08050a;

  public static int icon_horizontal_night_gray = 0x7f08050b;

  public static int icon_info_recommend_no = 0x7f08050c;

  public static int icon_info_recommend_yes = 0x7f08050d;

  public static int icon_integral = 0x7f08050e;

  public static int icon_integral_h = 0x7f08050f;

  public static int icon_invite_gold = 0x7f080510;

  public static int icon_like = 0x7f080511;

  public static int icon_like_fill = 0x7f080512;

  public static int icon_lock = 0x7f080513;

  public static int icon_lock_h = 0x7f080514;

  public static int icon_longpress_comment = 0x7f080515;

  public static int icon_longpress_comment_night = 0x7f080516;

  public static int icon_man = 0x7f080517;

  public static int icon_man_small = 0x7f080518;

  public static int icon_more = 0x7f080519;

  public static int icon_more_new = 0x7f08051a;

  public static int icon_more_night = 0x7f08051b;

  public static int icon_more_white = 0x7f08051c;

  public static int icon_msg_item_right = 0x7f08051d;

  public static int icon_music_puase = 0x7f08051e;

  public static int icon_mute = 0x7f08051f;

  public static int icon_mute_night = 0x7f080520;

  public static int icon_new_message = 0x7f080521;

  public static int icon_new_task_gold = 0x7f080522;

  public static int icon_night_b = 0x7f080523;

  public static int icon_notice = 0x7f080524;

  public static int icon_notice_red_dot = 0x7f080525;

  public static int icon_notice_right = 0x7f080526;

  public static int icon_notice_small = 0x7f080527;

  public static int icon_notification = 0x7f080528;

  public static int icon_open_gold = 0x7f080529;

  public static int icon_original = 0x7f08052a;

  public static int icon_pending = 0x7f08052b;

  public static int icon_phone = 0x7f08052c;

  public static int icon_play_black = 0x7f08052d;

  public static int icon_playlet_comment_edit = 0x7f08052e;

  public static int icon_playlet_comment_muted = 0x7f08052f;

  public static int icon_playlet_like = 0x7f080530;

  public static int icon_playlet_like_no = 0x7f080531;

  public static int icon_praise_item_no = 0x7f080532;

  public static int icon_praise_item_selector = 0x7f080533;

  public static int icon_praise_item_yes = 0x7f080534;

  public static int icon_praise_no = 0x7f080535;

  public static int icon_praise_topic_no = 0x7f080536;

  public static int icon_praise_topic_yes = 0x7f080537;

  public static int icon_praise_yes = 0x7f080538;

  public static int icon_problem_share = 0x7f080539;

  public static int icon_putgrey = 0x7f08053a;

  public static int icon_random = 0x7f08053b;

  public static int icon_random_white = 0x7f08053c;

  public static int icon_rank_gold = 0x7f08053d;

  /**
   * The rank entries follow name text. The one spelled "there" sits between "one" and "two":
   * icon_rank_num_one at 0x53e, _there at 0x53f, _two at 0x540. The plain icon_rank_ trio at 0x541
   * to 0x543 repeats that order, three higher.
   */
  public static int icon_rank_num_one = 0x7f08053e;

  public static int icon_rank_num_there = 0x7f08053f;

  public static int icon_rank_num_two = 0x7f080540;

  public static int icon_rank_one = 0x7f080541;

  public static int icon_rank_there = 0x7f080542;

  public static int icon_rank_two = 0x7f080543;

  public static int icon_read_coin = 0x7f080544;

  public static int icon_read_coin_big = 0x7f080545;

  public static int icon_read_comment_close = 0x7f080546;

  public static int icon_reduce_day = 0x7f080547;

  public static int icon_reduce_day_gray = 0x7f080548;

  public static int icon_reduce_night = 0x7f080549;

  public static int icon_reduce_night_gray = 0x7f08054a;

  public static int icon_refresh_logo = 0x7f08054b;

  public static int icon_reward_points = 0x7f08054c;

  public static int icon_right = 0x7f08054d;

  public static int icon_right_click_video = 0x7f08054e;

  public static int icon_right_more = 0x7f08054f;

  public static int icon_right_rank_top = 0x7f080550;

  public static int icon_safe = 0x7f080551;

  public static int icon_score = 0x7f080552;

  public static int icon_score_empty = 0x7f080553;

  public static int icon_seekbar_thumb = 0x7f080554;

  public static int icon_select_night = 0x7f080555;

  public static int icon_setting = 0x7f080556;

  public static int icon_sex_private = 0x7f080557;

  public static int icon_sex_public = 0x7f080558;

  public static int icon_share = 0x7f080559;

  public static int icon_share_add_gold = 0x7f08055a;

  public static int icon_share_add_gold_night = 0x7f08055b;

  public static int icon_share_b = 0x7f08055c;

  public static int icon_share_black = 0x7f08055d;

  public static int icon_share_gold_black = 0x7f08055e;

  public static int icon_share_h = 0x7f08055f;

  public static int icon_share_night = 0x7f080560;

  public static int icon_share_playlet = 0x7f080561;

  public static int icon_show_password = 0x7f080562;

  public static int icon_signin_integral = 0x7f080563;

  public static int icon_slogan = 0x7f080564;

  public static int icon_small_day = 0x7f080565;

  public static int icon_small_night = 0x7f080566;

  public static int icon_splash = 0x7f080567;

  public static int icon_successful_review = 0x7f080568;

  /**
   * The five icon_tag_number entries at 0x569 to 0x56d run bare, _day, _green, _night, _yellow, in
   * text order of the suffix.
   */
  public static int icon_tag_number = 0x7f080569;

  public static int icon_tag_number_day = 0x7f08056a;

  public static int icon_tag_number_green = 0x7f08056b;

  public static int icon_tag_number_night = 0x7f08056c;

  public static int icon_tag_number_yellow = 0x7f08056d;

  public static int icon_task_gold = 0x7f08056e;

  public static int icon_task_gold_right_arrow = 0x7f08056f;

  public static int icon_task_gold_right_arrow_grey = 0x7f080570;

  public static int icon_task_help = 0x7f080571;

  public static int icon_task_info_down = 0x7f080572;

  public static int icon_task_info_up = 0x7f080573;

  public static int icon_task_notice = 0x7f080574;

  public static int icon_top_triangle = 0x7f080575;

  public static int icon_topic_null_state = 0x7f080576;

  public static int icon_under = 0x7f080577;

  public static int icon_unlock = 0x7f080578;

  public static int icon_unlock_h = 0x7f080579;

  public static int icon_unsupport_county_video = 0x7f08057a;

  public static int icon_up = 0x7f08057b;

  public static int icon_up_white = 0x7f08057c;

  public static int icon_username = 0x7f08057d;

  public static int icon_username_new = 0x7f08057e;

  public static int icon_username_night = 0x7f08057f;

  public static int icon_vertical = 0x7f080580;

  public static int icon_vertical_gray = 0x7f080581;

  public static int icon_vertical_night = 0x7f080582;

  public static int icon_vertical_night_gray = 0x7f080583;

  public static int icon_video_list = 0x7f080584;

  public static int icon_video_more = 0x7f080585;

  /**
   * The ten vote entries from 0x586 to 0x58f include integral forms and question_mark and under
   * pairs. In each of those pairs the _night form is base + 1.
   */
  public static int icon_vote_check = 0x7f080586;

  public static int icon_vote_integral = 0x7f080587;

  public static int icon_vote_integral_black_night = 0x7f080588;

  public static int icon_vote_integral_night = 0x7f080589;

  public static int icon_vote_integral_white = 0x7f08058a;

  public static int icon_vote_integral_white1 = 0x7f08058b;

  public static int icon_vote_question_mark = 0x7f08058c;

  public static int icon_vote_question_mark_night = 0x7f08058d;

  public static int icon_vote_under = 0x7f08058e;

  public static int icon_vote_under_night = 0x7f08058f;

  public static int icon_wechatmoments = 0x7f080590;

  public static int icon_woman = 0x7f080591;

  public static int icon_woman_small = 0x7f080592;

  public static int icon_yellow_more = 0x7f080593;

  /**
   * The two iconfont_ entries at 0x594 and 0x595 follow the icon_ run, because "iconf" sorts after
   * "icon_" ('f' is 0x66, '_' is 0x5f).
   */
  public static int iconfont_sy_normal = 0x7f080594;

  public static int iconfont_sy_normal_night = 0x7f080595;

  /**
   * Nine im_ entries from 0x596 to 0x59e hold back, close, forward, mute, refresh and unmute
   * forms. forward_active and forward_inactive are adjacent at 0x59a and 0x59b.
   */
  public static int im_back = 0x7f080596;

  public static int im_close_button = 0x7f080597;

  public static int im_close_icon = 0x7f080598;

  public static int im_close_transparent = 0x7f080599;

  public static int im_forward_active = 0x7f08059a;

  public static int im_forward_inactive = 0x7f08059b;

  public static int im_mute = 0x7f08059c;

  public static int im_refresh = 0x7f08059d;

  public static int im_unmute = 0x7f08059e;

  public static int indeterminate_drawable = 0x7f08059f;

  public static int indeterminate_static = 0x7f0805a0;

  /**
   * item_selector at 0x5a1 and item_selectort at 0x5a2 differ by one trailing letter but are
   * separate IDs. Referencing the wrong one compiles without complaint and yields the other
   * drawable.
   */
  public static int item_selector = 0x7f0805a1;

  public static int item_selectort = 0x7f0805a2;

  public static int iv_big_cover = 0x7f0805a3;

  public static int iv_big_cover_night = 0x7f0805a4;

  public static int liftoff_icon_mute = 0x7f0805a5;

  public static int liftoff_icon_unmute = 0x7f0805a6;

  public static int line_share = 0x7f0805a7;

  public static int line_share2 = 0x7f0805a8;

  /**
   * loading at 0x5a9, lock at 0x5aa and the later unlock at 0x88e are separate from the icon_
   * forms icon_lock 0x513 and icon_unlock 0x578. Same word, different field, different value.
   */
  public static int loading = 0x7f0805a9;

  public static int lock = 0x7f0805aa;

  public static int login_dialog_bg = 0x7f0805ab;

  public static int login_facebook = 0x7f0805ac;

  public static int login_google = 0x7f0805ad;

  public static int logo_play_prism_24dp = 0x7f0805ae;

  /**
   * The eleven m3_ entries from 0x5af to 0x5b9 precede the ten material_ entries from 0x5ba to
   * 0x5c3. Their avd password pair does not share values with the unprefixed avd_ pair at 0xd2 and
   * 0xd3.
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
   * A run of 155 entries under one prefix spans 0x7f0805c4 to 0x7f08065e, the fourth largest group
   * after ic_, bg_ and icon_. Inside it, the alertview cancel and confirm entries each come as
   * bare, _nor and _pressed trios.
   */
  public static int mbridge_arrow_down_white = 0x7f0805c4;

  public static int mbridge_arrow_down_white_blackbg = 0x7f0805c5;

  public static int mbridge_arrow_up_black = 0x7f0805c6;

  public static int mbridge_arrow_up_white = 0x7f0805c7;

  public static int mbridge_banner_close = 0x7f0805c8;

  public static int mbridge_bottom_media_control = 0x7f0805c9;

  public static int mbridge_cm_alertview_bg = 0x7f0805ca;

  public static int mbridge_cm_alertview_cancel_bg = 0x7f0805cb;

  public static int mbridge_cm_alertview_cancel_bg_nor = 0x7f0805cc;

  public static int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0805cd;

  public static int mbridge_cm_alertview_confirm_bg = 0x7f0805ce;

  public static int mbridge_cm_alertview_confirm_bg_nor = 0x7f0805cf;

  public static int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0805d0;

  public static int mbridge_cm_backward = 0x7f0805d1;

  public static int mbridge_cm_backward_disabled = 0x7f0805d2;

  public static int mbridge_cm_backward_nor = 0x7f0805d3;

  public static int mbridge_cm_backward_selected = 0x7f0805d4;

  public static int mbridge_cm_browser = 0x7f0805d5;

  public static int mbridge_cm_btn_shake = 0x7f0805d6;

  public static int mbridge_cm_circle_50black = 0x7f0805d7;

  public static int mbridge_cm_end_animation = 0x7f0805d8;

  public static int mbridge_cm_exits = 0x7f0805d9;

  public static int mbridge_cm_exits_nor = 0x7f0805da;

  public static int mbridge_cm_exits_selected = 0x7f0805db;

  public static int mbridge_cm_feedback_btn_bg = 0x7f0805dc;

  public static int mbridge_cm_feedback_choice_btn_bg = 0x7f0805dd;

  public static int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0805de;

  public static int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0805df;

  public static int mbridge_cm_feedback_dialog_view_bg = 0x7f0805e0;

  public static int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0805e1;

  public static int mbridge_cm_forward = 0x7f0805e2;

  public static int mbridge_cm_forward_disabled = 0x7f0805e3;

  public static int mbridge_cm_forward_nor = 0x7f0805e4;

  public static int mbridge_cm_forward_selected = 0x7f0805e5;

  public static int mbridge_cm_head = 0x7f0805e6;

  public static int mbridge_cm_highlight = 0x7f0805e7;

  public static int mbridge_cm_progress = 0x7f0805e8;

  public static int mbridge_cm_progress_drawable = 0x7f0805e9;

  public static int mbridge_cm_progress_icon = 0x7f0805ea;

  public static int mbridge_cm_refresh = 0x7f0805eb;

  public static int mbridge_cm_refresh_nor = 0x7f0805ec;

  public static int mbridge_cm_refresh_selected = 0x7f0805ed;

  public static int mbridge_cm_tail = 0x7f0805ee;

  public static int mbridge_cta_bg = 0x7f0805ef;

  public static int mbridge_demo_star_nor = 0x7f0805f0;

  public static int mbridge_demo_star_sel = 0x7f0805f1;

  public static int mbridge_finger_media_control = 0x7f0805f2;

  public static int mbridge_icon_click_circle = 0x7f0805f3;

  public static int mbridge_icon_click_hand = 0x7f0805f4;

  public static int mbridge_icon_play_bg = 0x7f0805f5;

  public static int mbridge_interstitial_close = 0x7f0805f6;

  public static int mbridge_interstitial_over = 0x7f0805f7;

  public static int mbridge_native_advanced_close_icon = 0x7f0805f8;

  public static int mbridge_native_bg_loading_camera = 0x7f0805f9;

  public static int mbridge_nativex_close = 0x7f0805fa;

  public static int mbridge_nativex_cta_land_nor = 0x7f0805fb;

  public static int mbridge_nativex_cta_land_pre = 0x7f0805fc;

  public static int mbridge_nativex_cta_por_nor = 0x7f0805fd;

  public static int mbridge_nativex_cta_por_pre = 0x7f0805fe;

  public static int mbridge_nativex_full_land_close = 0x7f0805ff;

  public static int mbridge_nativex_full_protial_close = 0x7f080600;

  public static int mbridge_nativex_fullview_background = 0x7f080601;

  public static int mbridge_nativex_pause = 0x7f080602;

  public static int mbridge_nativex_play = 0x7f080603;

  public static int mbridge_nativex_play_bg = 0x7f080604;

  public static int mbridge_nativex_play_progress = 0x7f080605;

  /**
   * The eight numbered sound entries are consecutive, so sound_n is 0x605 + n: sound1 is 0x606 and
   * sound8 is 0x60d. sound_animation follows at 0x60e because '_' sorts after every digit.
   */
  public static int mbridge_nativex_sound1 = 0x7f080606;

  public static int mbridge_nativex_sound2 = 0x7f080607;

  public static int mbridge_nativex_sound3 = 0x7f080608;

  public static int mbridge_nativex_sound4 = 0x7f080609;

  public static int mbridge_nativex_sound5 = 0x7f08060a;

  public static int mbridge_nativex_sound6 = 0x7f08060b;

  public static int mbridge_nativex_sound7 = 0x7f08060c;

  public static int mbridge_nativex_sound8 = 0x7f08060d;

  public static int mbridge_nativex_sound_animation = 0x7f08060e;

  public static int mbridge_nativex_sound_bg = 0x7f08060f;

  public static int mbridge_nativex_sound_close = 0x7f080610;

  public static int mbridge_nativex_sound_open = 0x7f080611;

  public static int mbridge_order_layout_list_bg = 0x7f080612;

  public static int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080613;

  public static int mbridge_reward_close = 0x7f080614;

  public static int mbridge_reward_close_ec = 0x7f080615;

  public static int mbridge_reward_end_card_shape_bg = 0x7f080616;

  public static int mbridge_reward_end_close_shape_oval = 0x7f080617;

  public static int mbridge_reward_end_land_shape = 0x7f080618;

  public static int mbridge_reward_end_pager_logo = 0x7f080619;

  public static int mbridge_reward_end_shape_oval = 0x7f08061a;

  public static int mbridge_reward_flag_cn = 0x7f08061b;

  public static int mbridge_reward_flag_en = 0x7f08061c;

  public static int mbridge_reward_more_offer_default_bg = 0x7f08061d;

  public static int mbridge_reward_notice = 0x7f08061e;

  public static int mbridge_reward_popview_close = 0x7f08061f;

  public static int mbridge_reward_shape_choice = 0x7f080620;

  public static int mbridge_reward_shape_choice_rl = 0x7f080621;

  public static int mbridge_reward_shape_end_pager = 0x7f080622;

  public static int mbridge_reward_shape_mf_selector = 0x7f080623;

  public static int mbridge_reward_shape_mof_like_normal = 0x7f080624;

  public static int mbridge_reward_shape_mof_like_pressed = 0x7f080625;

  public static int mbridge_reward_shape_order = 0x7f080626;

  public static int mbridge_reward_shape_order_history = 0x7f080627;

  public static int mbridge_reward_shape_progress = 0x7f080628;

  public static int mbridge_reward_shape_videoend_buttonbg = 0x7f080629;

  public static int mbridge_reward_sound_close = 0x7f08062a;

  public static int mbridge_reward_sound_open = 0x7f08062b;

  /**
   * Sixteen two_title entries run from 0x62c to 0x63b: seven pairs ending in _land and _por,
   * followed by two single zh forms. In each pair _por is _land + 1.
   */
  public static int mbridge_reward_two_title_arabia_land = 0x7f08062c;

  public static int mbridge_reward_two_title_arabia_por = 0x7f08062d;

  public static int mbridge_reward_two_title_en_land = 0x7f08062e;

  public static int mbridge_reward_two_title_en_por = 0x7f08062f;

  public static int mbridge_reward_two_title_france_land = 0x7f080630;

  public static int mbridge_reward_two_title_france_por = 0x7f080631;

  public static int mbridge_reward_two_title_germany_land = 0x7f080632;

  public static int mbridge_reward_two_title_germany_por = 0x7f080633;

  public static int mbridge_reward_two_title_japan_land = 0x7f080634;

  public static int mbridge_reward_two_title_japan_por = 0x7f080635;

  public static int mbridge_reward_two_title_korea_land = 0x7f080636;

  public static int mbridge_reward_two_title_korea_por = 0x7f080637;

  public static int mbridge_reward_two_title_russian_land = 0x7f080638;

  public static int mbridge_reward_two_title_russian_por = 0x7f080639;

  public static int mbridge_reward_two_title_zh = 0x7f08063a;

  public static int mbridge_reward_two_title_zh_trad = 0x7f08063b;

  public static int mbridge_reward_user = 0x7f08063c;

  public static int mbridge_reward_vast_end_close = 0x7f08063d;

  public static int mbridge_reward_vast_end_ok = 0x7f08063e;

  public static int mbridge_reward_video_icon = 0x7f08063f;

  public static int mbridge_reward_video_progress_bg = 0x7f080640;

  public static int mbridge_reward_video_progressbar_bg = 0x7f080641;

  public static int mbridge_reward_video_time_count_num_bg = 0x7f080642;

  public static int mbridge_shape_btn = 0x7f080643;

  public static int mbridge_shape_corners_bg = 0x7f080644;

  public static int mbridge_shape_line = 0x7f080645;

  public static int mbridge_shape_splash_circle_14 = 0x7f080646;

  public static int mbridge_shape_splash_corners_14 = 0x7f080647;

  public static int mbridge_shape_splash_rightbottom_corners_10 = 0x7f080648;

  public static int mbridge_slide_hand = 0x7f080649;

  public static int mbridge_slide_rightarrow = 0x7f08064a;

  public static int mbridge_splash_ad_right_bottom_corner_en = 0x7f08064b;

  public static int mbridge_splash_ad_right_bottom_corner_zh = 0x7f08064c;

  public static int mbridge_splash_btn_arrow_right = 0x7f08064d;

  public static int mbridge_splash_btn_circle = 0x7f08064e;

  public static int mbridge_splash_btn_finger = 0x7f08064f;

  public static int mbridge_splash_btn_go = 0x7f080650;

  public static int mbridge_splash_btn_light = 0x7f080651;

  public static int mbridge_splash_button_bg_gray = 0x7f080652;

  public static int mbridge_splash_button_bg_gray_55 = 0x7f080653;

  public static int mbridge_splash_button_bg_green = 0x7f080654;

  public static int mbridge_splash_close_bg = 0x7f080655;

  public static int mbridge_splash_m_circle = 0x7f080656;

  public static int mbridge_splash_notice = 0x7f080657;

  public static int mbridge_splash_pop_ad = 0x7f080658;

  public static int mbridge_splash_pop_ad_en = 0x7f080659;

  public static int mbridge_splash_popview_close = 0x7f08065a;

  public static int mbridge_splash_popview_default = 0x7f08065b;

  public static int mbridge_video_common_full_star = 0x7f08065c;

  public static int mbridge_video_common_full_while_star = 0x7f08065d;

  public static int mbridge_video_common_half_star = 0x7f08065e;

  /**
   * The media3_ run holds 75 entries from 0x65f to 0x6a9. It sits before media_session_ at 0x6aa
   * because '3' (0x33) sorts before '_' (0x5f).
   */
  public static int media3_icon_album = 0x7f08065f;

  public static int media3_icon_artist = 0x7f080660;

  public static int media3_icon_block = 0x7f080661;

  public static int media3_icon_bookmark_filled = 0x7f080662;

  public static int media3_icon_bookmark_unfilled = 0x7f080663;

  public static int media3_icon_check_circle_filled = 0x7f080664;

  public static int media3_icon_check_circle_unfilled = 0x7f080665;

  public static int media3_icon_circular_play = 0x7f080666;

  public static int media3_icon_closed_captions = 0x7f080667;

  public static int media3_icon_closed_captions_off = 0x7f080668;

  public static int media3_icon_fast_forward = 0x7f080669;

  public static int media3_icon_feed = 0x7f08066a;

  public static int media3_icon_flag_filled = 0x7f08066b;

  public static int media3_icon_flag_unfilled = 0x7f08066c;

  public static int media3_icon_heart_filled = 0x7f08066d;

  public static int media3_icon_heart_unfilled = 0x7f08066e;

  public static int media3_icon_minus = 0x7f08066f;

  public static int media3_icon_minus_circle_filled = 0x7f080670;

  public static int media3_icon_minus_circle_unfilled = 0x7f080671;

  public static int media3_icon_next = 0x7f080672;

  public static int media3_icon_pause = 0x7f080673;

  public static int media3_icon_play = 0x7f080674;

  public static int media3_icon_playback_speed = 0x7f080675;

  /**
   * The seven playback_speed_ entries from 0x676 to 0x67c follow the bare playback_speed at 0x675.
   * The digits in these names are name text only and do not affect the IDs.
   */
  public static int media3_icon_playback_speed_0_5 = 0x7f080676;

  public static int media3_icon_playback_speed_0_8 = 0x7f080677;

  public static int media3_icon_playback_speed_1_0 = 0x7f080678;

  public static int media3_icon_playback_speed_1_2 = 0x7f080679;

  public static int media3_icon_playback_speed_1_5 = 0x7f08067a;

  public static int media3_icon_playback_speed_1_8 = 0x7f08067b;

  public static int media3_icon_playback_speed_2_0 = 0x7f08067c;

  public static int media3_icon_playlist_add = 0x7f08067d;

  public static int media3_icon_playlist_remove = 0x7f08067e;

  public static int media3_icon_plus = 0x7f08067f;

  public static int media3_icon_plus_circle_filled = 0x7f080680;

  public static int media3_icon_plus_circle_unfilled = 0x7f080681;

  public static int media3_icon_previous = 0x7f080682;

  public static int media3_icon_quality = 0x7f080683;

  public static int media3_icon_queue_add = 0x7f080684;

  public static int media3_icon_queue_next = 0x7f080685;

  public static int media3_icon_queue_remove = 0x7f080686;

  public static int media3_icon_radio = 0x7f080687;

  public static int media3_icon_repeat_all = 0x7f080688;

  public static int media3_icon_repeat_off = 0x7f080689;

  public static int media3_icon_repeat_one = 0x7f08068a;

  public static int media3_icon_rewind = 0x7f08068b;

  public static int media3_icon_settings = 0x7f08068c;

  public static int media3_icon_share = 0x7f08068d;

  public static int media3_icon_shuffle_off = 0x7f08068e;

  public static int media3_icon_shuffle_on = 0x7f08068f;

  public static int media3_icon_shuffle_star = 0x7f080690;

  public static int media3_icon_signal = 0x7f080691;

  /**
   * skip_back entries run bare 0x692, _10 0x693, _15 0x694, _30 0x695, _5 0x696. The 5 comes last
   * because '5' sorts after '3' as text. The skip_forward forms repeat this order at 0x697 to
   * 0x69b, each five above its skip_back twin.
   */
  public static int media3_icon_skip_back = 0x7f080692;

  public static int media3_icon_skip_back_10 = 0x7f080693;

  public static int media3_icon_skip_back_15 = 0x7f080694;

  public static int media3_icon_skip_back_30 = 0x7f080695;

  public static int media3_icon_skip_back_5 = 0x7f080696;

  public static int media3_icon_skip_forward = 0x7f080697;

  public static int media3_icon_skip_forward_10 = 0x7f080698;

  public static int media3_icon_skip_forward_15 = 0x7f080699;

  public static int media3_icon_skip_forward_30 = 0x7f08069a;

  public static int media3_icon_skip_forward_5 = 0x7f08069b;

  public static int media3_icon_star_filled = 0x7f08069c;

  public static int media3_icon_star_unfilled = 0x7f08069d;

  public static int media3_icon_stop = 0x7f08069e;

  public static int media3_icon_subtitles = 0x7f08069f;

  public static int media3_icon_subtitles_off = 0x7f0806a0;

  public static int media3_icon_sync = 0x7f0806a1;

  public static int media3_icon_thumb_down_filled = 0x7f0806a2;

  public static int media3_icon_thumb_down_unfilled = 0x7f0806a3;

  public static int media3_icon_thumb_up_filled = 0x7f0806a4;

  public static int media3_icon_thumb_up_unfilled = 0x7f0806a5;

  public static int media3_icon_volume_down = 0x7f0806a6;

  public static int media3_icon_volume_off = 0x7f0806a7;

  public static int media3_icon_volume_up = 0x7f0806a8;

  public static int media3_notification_small_icon = 0x7f0806a9;

  public static int media_session_service_notification_ic_music_note = 0x7f0806aa;

  /**
   * The menu_ run covers 13 entries from 0x6ab to 0x6b7. For bookcity, bookshelf, discover, invite
   * and me, the _show form is its _no form + 1, even though menu_gold at 0x6b1 breaks the run
   * between discover and invite.
   */
  public static int menu_bookcity_no = 0x7f0806ab;

  public static int menu_bookcity_show = 0x7f0806ac;

  public static int menu_bookshelf_no = 0x7f0806ad;

  public static int menu_bookshelf_show = 0x7f0806ae;

  public static int menu_discover_no = 0x7f0806af;

  public static int menu_discover_show = 0x7f0806b0;

  public static int menu_gold = 0x7f0806b1;

  public static int menu_invite_no = 0x7f0806b2;

  public static int menu_invite_show = 0x7f0806b3;

  public static int menu_me_no = 0x7f0806b4;

  public static int menu_me_show = 0x7f0806b5;

  public static int menu_short = 0x7f0806b6;

  public static int menu_short_grey = 0x7f0806b7;

  /**
   * A run of ten entries under one prefix spans 0x6b8 to 0x6c1. Its bubble large and small forms
   * each come in a blue and white pair one apart.
   */
  public static int messenger_bubble_large_blue = 0x7f0806b8;

  public static int messenger_bubble_large_white = 0x7f0806b9;

  public static int messenger_bubble_small_blue = 0x7f0806ba;

  public static int messenger_bubble_small_white = 0x7f0806bb;

  public static int messenger_button_blue_bg_round = 0x7f0806bc;

  public static int messenger_button_blue_bg_selector = 0x7f0806bd;

  public static int messenger_button_send_round_shadow = 0x7f0806be;

  public static int messenger_button_white_bg_round = 0x7f0806bf;

  public static int messenger_button_white_bg_selector = 0x7f0806c0;

  public static int messenger_share = 0x7f0806c1;

  public static int more_pack = 0x7f0806c2;

  /**
   * The thirty mr_ entries from 0x6c3 to 0x6e0 have no arithmetic link to the ic_mr_button_ frames
   * earlier. For example, mr_button_connected_dark is 0x6c3, while ic_mr_button_connected_00_dark
   * is 0x3a9.
   */
  public static int mr_button_connected_dark = 0x7f0806c3;

  public static int mr_button_connected_light = 0x7f0806c4;

  public static int mr_button_connecting_dark = 0x7f0806c5;

  public static int mr_button_connecting_light = 0x7f0806c6;

  public static int mr_button_dark = 0x7f0806c7;

  public static int mr_button_dark_static = 0x7f0806c8;

  public static int mr_button_light = 0x7f0806c9;

  public static int mr_button_light_static = 0x7f0806ca;

  public static int mr_cast_checkbox = 0x7f0806cb;

  public static int mr_cast_group_seekbar_track = 0x7f0806cc;

  public static int mr_cast_mute_button = 0x7f0806cd;

  public static int mr_cast_route_seekbar_track = 0x7f0806ce;

  public static int mr_cast_stop = 0x7f0806cf;

  public static int mr_cast_thumb = 0x7f0806d0;

  public static int mr_dialog_close_dark = 0x7f0806d1;

  public static int mr_dialog_close_light = 0x7f0806d2;

  public static int mr_dialog_material_background_dark = 0x7f0806d3;

  public static int mr_dialog_material_background_light = 0x7f0806d4;

  public static int mr_group_collapse = 0x7f0806d5;

  public static int mr_group_expand = 0x7f0806d6;

  public static int mr_media_pause_dark = 0x7f0806d7;

  public static int mr_media_pause_light = 0x7f0806d8;

  public static int mr_media_play_dark = 0x7f0806d9;

  public static int mr_media_play_light = 0x7f0806da;

  public static int mr_media_stop_dark = 0x7f0806db;

  public static int mr_media_stop_light = 0x7f0806dc;

  public static int mr_vol_type_audiotrack_dark = 0x7f0806dd;

  public static int mr_vol_type_audiotrack_light = 0x7f0806de;

  public static int mr_wifi_icon_dark = 0x7f0806df;

  public static int mr_wifi_icon_light = 0x7f0806e0;

  /**
   * The mtrl_ run holds 37 entries from 0x6e1 to 0x705. Its checkbox transition names combine two
   * state words (checked_unchecked, unchecked_checked), and those are distinct IDs rather than one
   * ID used both ways.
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

  /**
   * Ten switch thumb entries run from 0x6f9 to 0x702, covering bare, checked, pressed and
   * unchecked names and their two-word combinations. pressed_checked and checked_pressed are
   * different entries, at 0x6fe and 0x6fb.
   */
  public static int mtrl_switch_thumb = 0x7f0806f9;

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

  /**
   * The fourteen notification_ entries from 0x707 to 0x714 are followed by
   * notify_panel_notification_icon_bg at 0x715. "notify" sorts after "notification" at the sixth
   * letter.
   */
  public static int notification_action_background = 0x7f080707;

  public static int notification_bg = 0x7f080708;

  public static int notification_bg_low = 0x7f080709;

  public static int notification_bg_low_normal = 0x7f08070a;

  public static int notification_bg_low_pressed = 0x7f08070b;

  public static int notification_bg_normal = 0x7f08070c;

  public static int notification_bg_normal_pressed = 0x7f08070d;

  public static int notification_close_icon = 0x7f08070e;

  public static int notification_coin_icon = 0x7f08070f;

  public static int notification_icon_background = 0x7f080710;

  public static int notification_oversize_large_icon_bg = 0x7f080711;

  public static int notification_template_icon_bg = 0x7f080712;

  public static int notification_template_icon_low_bg = 0x7f080713;

  public static int notification_tile_bg = 0x7f080714;

  public static int notify_panel_notification_icon_bg = 0x7f080715;

  public static int null_collect = 0x7f080716;

  public static int offer_task_coin = 0x7f080717;

  public static int offline_dialog_background = 0x7f080718;

  public static int offline_dialog_default_icon_42dp = 0x7f080719;

  public static int pagm_dislike = 0x7f08071a;

  /**
   * Six permissionx_ entries span 0x71b to 0x720: a dialog background and five ic_ forms in
   * alphabetical order.
   */
  public static int permissionx_default_dialog_bg = 0x7f08071b;

  public static int permissionx_ic_alert = 0x7f08071c;

  public static int permissionx_ic_install = 0x7f08071d;

  public static int permissionx_ic_location = 0x7f08071e;

  public static int permissionx_ic_setting = 0x7f08071f;

  public static int permissionx_ic_storage = 0x7f080720;

  public static int photo_choose_bg = 0x7f080721;

  public static int pinglunx = 0x7f080722;

  public static int progressbar_splash_bottom = 0x7f080723;

  /**
   * The ps_ run holds 62 entries from 0x724 to 0x761. Its btn_left and btn_right groups each have
   * bottom_selector, normal and select, so each right entry is its left twin + 3.
   */
  public static int ps_album_bg = 0x7f080724;

  public static int ps_anim_progress = 0x7f080725;

  public static int ps_audio_placeholder = 0x7f080726;

  public static int ps_btn_left_bottom_selector = 0x7f080727;

  public static int ps_btn_left_normal = 0x7f080728;

  public static int ps_btn_left_select = 0x7f080729;

  public static int ps_btn_right_bottom_selector = 0x7f08072a;

  public static int ps_btn_right_normal = 0x7f08072b;

  public static int ps_btn_right_select = 0x7f08072c;

  public static int ps_btn_selector = 0x7f08072d;

  public static int ps_cancel_default_bg = 0x7f08072e;

  public static int ps_checkbox_selector = 0x7f08072f;

  public static int ps_default_num_oval_normal = 0x7f080730;

  public static int ps_default_num_oval_selected = 0x7f080731;

  public static int ps_default_num_selector = 0x7f080732;

  public static int ps_dialog_loading_bg = 0x7f080733;

  public static int ps_dialog_shadow = 0x7f080734;

  public static int ps_gif_tag = 0x7f080735;

  public static int ps_ic_audio = 0x7f080736;

  public static int ps_ic_audio_placeholder = 0x7f080737;

  public static int ps_ic_audio_play = 0x7f080738;

  public static int ps_ic_audio_play_cover = 0x7f080739;

  public static int ps_ic_audio_stop = 0x7f08073a;

  public static int ps_ic_back = 0x7f08073b;

  public static int ps_ic_black_back = 0x7f08073c;

  public static int ps_ic_camera = 0x7f08073d;

  public static int ps_ic_default_arrow = 0x7f08073e;

  public static int ps_ic_delete = 0x7f08073f;

  public static int ps_ic_editor = 0x7f080740;

  public static int ps_ic_fast_play = 0x7f080741;

  public static int ps_ic_grey_arrow = 0x7f080742;

  public static int ps_ic_no_data = 0x7f080743;

  public static int ps_ic_normal = 0x7f080744;

  public static int ps_ic_normal_back = 0x7f080745;

  public static int ps_ic_placeholder = 0x7f080746;

  public static int ps_ic_preview_selected = 0x7f080747;

  public static int ps_ic_progress = 0x7f080748;

  public static int ps_ic_seek_bar_thumb = 0x7f080749;

  public static int ps_ic_selected = 0x7f08074a;

  public static int ps_ic_shadow_bg = 0x7f08074b;

  public static int ps_ic_slow_audio = 0x7f08074c;

  public static int ps_ic_trans_1px = 0x7f08074d;

  public static int ps_ic_video = 0x7f08074e;

  public static int ps_ic_video_play = 0x7f08074f;

  public static int ps_image_placeholder = 0x7f080750;

  public static int ps_item_select_bg = 0x7f080751;

  public static int ps_layer_progress = 0x7f080752;

  public static int ps_num_oval = 0x7f080753;

  public static int ps_orange_oval = 0x7f080754;

  public static int ps_original_checkbox = 0x7f080755;

  public static int ps_original_wechat_normal = 0x7f080756;

  public static int ps_original_wechat_selected = 0x7f080757;

  public static int ps_preview_checkbox_selector = 0x7f080758;

  public static int ps_preview_gallery_bg = 0x7f080759;

  public static int ps_preview_gallery_frame = 0x7f08075a;

  public static int ps_seek_bar_thumb_normal = 0x7f08075b;

  public static int ps_seek_bar_thumb_pressed = 0x7f08075c;

  public static int ps_select_complete_bg = 0x7f08075d;

  public static int ps_select_complete_normal_bg = 0x7f08075e;

  public static int ps_transparent_space = 0x7f08075f;

  public static int ps_view_normal = 0x7f080760;

  public static int ps_view_press = 0x7f080761;

  /**
   * The twelve welderia_ entries from 0x762 to 0x76d sit between ps_ and the star entries
   * beginning 0x76e, out of alphabetical order like the privonor_sdk_ run near the top.
   * welderia_shape_error_btn at 0x76b is separate from vevod_welderia_shape_error_btn at 0x88f.
   */
  public static int welderia_draw_progress = 0x7f080762;

  public static int welderia_draw_thumb_normal = 0x7f080763;

  public static int welderia_icon_back = 0x7f080764;

  public static int welderia_icon_play = 0x7f080765;

  public static int welderia_icon_shortplay = 0x7f080766;

  public static int welderia_progress = 0x7f080767;

  public static int welderia_progress_blue = 0x7f080768;

  public static int welderia_progress_drag = 0x7f080769;

  public static int welderia_progress_drag_blue = 0x7f08076a;

  public static int welderia_shape_error_btn = 0x7f08076b;

  public static int welderia_thumb_dragged = 0x7f08076c;

  public static int welderia_thumb_normal = 0x7f08076d;

  /**
   * Five star entries under one prefix fill 0x76e to 0x772, in text order: empty_star,
   * filled_star, rating_star, star_blank, star_filled.
   */
  public static int pubnative_empty_star = 0x7f08076e;

  public static int pubnative_filled_star = 0x7f08076f;

  public static int pubnative_rating_star = 0x7f080770;

  public static int pubnative_star_blank = 0x7f080771;

  public static int pubnative_star_filled = 0x7f080772;

  /**
   * The quantum_ run holds 41 entries from 0x773 to 0x79b. The trailing numbers and colour words
   * in these names are name text only, and entries with the same action differ only in those
   * suffixes.
   */
  public static int quantum_ic_art_track_grey600_48 = 0x7f080773;

  public static int quantum_ic_bigtop_updates_white_24 = 0x7f080774;

  public static int quantum_ic_cast_connected_white_24 = 0x7f080775;

  public static int quantum_ic_cast_white_36 = 0x7f080776;

  public static int quantum_ic_clear_white_24 = 0x7f080777;

  public static int quantum_ic_closed_caption_grey600_36 = 0x7f080778;

  public static int quantum_ic_closed_caption_white_36 = 0x7f080779;

  public static int quantum_ic_forward_10_white_24 = 0x7f08077a;

  public static int quantum_ic_forward_30_grey600_36 = 0x7f08077b;

  public static int quantum_ic_forward_30_white_24 = 0x7f08077c;

  public static int quantum_ic_forward_30_white_36 = 0x7f08077d;

  public static int quantum_ic_keyboard_arrow_down_white_36 = 0x7f08077e;

  public static int quantum_ic_pause_circle_filled_grey600_36 = 0x7f08077f;

  public static int quantum_ic_pause_circle_filled_white_36 = 0x7f080780;

  public static int quantum_ic_pause_grey600_36 = 0x7f080781;

  public static int quantum_ic_pause_grey600_48 = 0x7f080782;

  public static int quantum_ic_pause_white_24 = 0x7f080783;

  public static int quantum_ic_play_arrow_grey600_36 = 0x7f080784;

  public static int quantum_ic_play_arrow_grey600_48 = 0x7f080785;

  public static int quantum_ic_play_arrow_white_24 = 0x7f080786;

  public static int quantum_ic_play_circle_filled_grey600_36 = 0x7f080787;

  public static int quantum_ic_play_circle_filled_white_36 = 0x7f080788;

  public static int quantum_ic_refresh_white_24 = 0x7f080789;

  public static int quantum_ic_replay_10_white_24 = 0x7f08078a;

  public static int quantum_ic_replay_30_grey600_36 = 0x7f08078b;

  public static int quantum_ic_replay_30_white_24 = 0x7f08078c;

  public static int quantum_ic_replay_30_white_36 = 0x7f08078d;

  public static int quantum_ic_replay_white_24 = 0x7f08078e;

  public static int quantum_ic_skip_next_grey600_36 = 0x7f08078f;

  public static int quantum_ic_skip_next_white_24 = 0x7f080790;

  public static int quantum_ic_skip_next_white_36 = 0x7f080791;

  public static int quantum_ic_skip_previous_grey600_36 = 0x7f080792;

  public static int quantum_ic_skip_previous_white_24 = 0x7f080793;

  public static int quantum_ic_skip_previous_white_36 = 0x7f080794;

  public static int quantum_ic_stop_grey600_36 = 0x7f080795;

  public static int quantum_ic_stop_grey600_48 = 0x7f080796;

  public static int quantum_ic_stop_white_24 = 0x7f080797;

  public static int quantum_ic_volume_off_grey600_36 = 0x7f080798;

  public static int quantum_ic_volume_off_white_36 = 0x7f080799;

  public static int quantum_ic_volume_up_grey600_36 = 0x7f08079a;

  public static int quantum_ic_volume_up_white_36 = 0x7f08079b;

  public static int random_more = 0x7f08079c;

  public static int random_more_night = 0x7f08079d;

  public static int rc_logo = 0x7f08079e;

  public static int rc_small = 0x7f08079f;

  public static int red_point = 0x7f0807a0;

  public static int round_placeholder = 0x7f0807a1;

  /**
   * scroll_bar at 0x7a2 and the five seekbar_ entries from 0x7a3 to 0x7a7 are separate from the
   * abc_ seekbar and the icon_seekbar_thumb IDs. seekbar_thumb_selected_night is
   * seekbar_thumb_selected + 1.
   */
  public static int scroll_bar = 0x7f0807a2;

  public static int seekbar_bg = 0x7f0807a3;

  public static int seekbar_bg_night = 0x7f0807a4;

  public static int seekbar_thumb_normal = 0x7f0807a5;

  public static int seekbar_thumb_selected = 0x7f0807a6;

  public static int seekbar_thumb_selected_night = 0x7f0807a7;

  /**
   * The nine selector_ entries from 0x7a8 to 0x7b0 include selector_follow at 0x7ab. That is a
   * different value from bg_follow at 0x14e and icon_follow_yes at 0x4f2.
   */
  public static int selector_book_city = 0x7f0807a8;

  public static int selector_button_bg = 0x7f0807a9;

  public static int selector_discover = 0x7f0807aa;

  public static int selector_follow = 0x7f0807ab;

  public static int selector_invite = 0x7f0807ac;

  public static int selector_me = 0x7f0807ad;

  public static int selector_menu_short = 0x7f0807ae;

  public static int selector_pickerview_btn = 0x7f0807af;

  public static int selector_tick_texts_3_color = 0x7f0807b0;

  public static int shadow_right = 0x7f0807b1;

  /**
   * The shape_ run holds 73 entries from 0x7b2 to 0x7fa. The four shape_11_ forms at 0x7b2 to
   * 0x7b5 run bare, green, night, yellow, and the four bottom_round_dialog forms at 0x7bb to 0x7be
   * have the same suffixes in the same order.
   */
  public static int shape_11_bg = 0x7f0807b2;

  public static int shape_11_green_bg = 0x7f0807b3;

  public static int shape_11_night_bg = 0x7f0807b4;

  public static int shape_11_yellow_bg = 0x7f0807b5;

  public static int shape_bg = 0x7f0807b6;

  public static int shape_bg_gray_dialog = 0x7f0807b7;

  public static int shape_bg_white_tl_tr = 0x7f0807b8;

  public static int shape_bg_white_tl_tr_night = 0x7f0807b9;

  public static int shape_bottom_line_bg = 0x7f0807ba;

  public static int shape_bottom_round_dialog_bg = 0x7f0807bb;

  public static int shape_bottom_round_dialog_green_bg = 0x7f0807bc;

  public static int shape_bottom_round_dialog_night_bg = 0x7f0807bd;

  public static int shape_bottom_round_dialog_yellow_bg = 0x7f0807be;

  public static int shape_button_background = 0x7f0807bf;

  public static int shape_c5_reward_ad = 0x7f0807c0;

  public static int shape_comment_flooview_bg = 0x7f0807c1;

  public static int shape_corner = 0x7f0807c2;

  public static int shape_corner_night = 0x7f0807c3;

  public static int shape_cursor = 0x7f0807c4;

  public static int shape_f7f7f7_bg = 0x7f0807c5;

  public static int shape_go_to_open = 0x7f0807c6;

  public static int shape_green = 0x7f0807c7;

  public static int shape_green_100 = 0x7f0807c8;

  public static int shape_green_100_night = 0x7f0807c9;

  public static int shape_green_copy_value_bg = 0x7f0807ca;

  public static int shape_green_copy_value_bg_h = 0x7f0807cb;

  public static int shape_green_copy_value_bg_night = 0x7f0807cc;

  public static int shape_green_login = 0x7f0807cd;

  public static int shape_green_login_no = 0x7f0807ce;

  public static int shape_left_line_bg = 0x7f0807cf;

  public static int shape_load_dialog_circle = 0x7f0807d0;

  public static int shape_login_et_bg = 0x7f0807d1;

  public static int shape_login_gradient = 0x7f0807d2;

  public static int shape_notification_border = 0x7f0807d3;

  public static int shape_notification_shadow = 0x7f0807d4;

  public static int shape_offer_blue_c5 = 0x7f0807d5;

  public static int shape_offer_gray_c5 = 0x7f0807d6;

  public static int shape_offertask_gold_left = 0x7f0807d7;

  public static int shape_offertask_gold_round = 0x7f0807d8;

  public static int shape_offertask_gold_tag_hot_left = 0x7f0807d9;

  public static int shape_offertask_tag = 0x7f0807da;

  public static int shape_offertask_tag_hot = 0x7f0807db;

  /**
   * The eleven shape_read_bg_ entries from 0x7dc to 0x7e6 are grouped by colour. Black has bare
   * and _line; gray, green and yellow each have bare, _line and _night. So the offset from bare to
   * _night is 2 where it exists.
   */
  public static int shape_read_bg_black = 0x7f0807dc;

  public static int shape_read_bg_black_line = 0x7f0807dd;

  public static int shape_read_bg_gray = 0x7f0807de;

  public static int shape_read_bg_gray_line = 0x7f0807df;

  public static int shape_read_bg_gray_night = 0x7f0807e0;

  public static int shape_read_bg_green = 0x7f0807e1;

  public static int shape_read_bg_green_line = 0x7f0807e2;

  public static int shape_read_bg_green_night = 0x7f0807e3;

  public static int shape_read_bg_yellow = 0x7f0807e4;

  public static int shape_read_bg_yellow_line = 0x7f0807e5;

  public static int shape_read_bg_yellow_night = 0x7f0807e6;

  public static int shape_red_c5 = 0x7f0807e7;

  public static int shape_red_c52 = 0x7f0807e8;

  public static int shape_red_c5_task = 0x7f0807e9;

  public static int shape_red_dot = 0x7f0807ea;

  public static int shape_sideline_regist = 0x7f0807eb;

  public static int shape_signin_click_go = 0x7f0807ec;

  public static int shape_signin_click_go_red = 0x7f0807ed;

  public static int shape_tag_exclusive = 0x7f0807ee;

  public static int shape_title_countdown_bg = 0x7f0807ef;

  public static int shape_toast_error = 0x7f0807f0;

  public static int shape_toast_normal = 0x7f0807f1;

  public static int shape_top_round_dialog_bg = 0x7f0807f2;

  public static int shape_top_round_dialog_bg_night = 0x7f0807f3;

  public static int shape_white_bg_gray_line = 0x7f0807f4;

  public static int shape_white_bg_graybbb_line = 0x7f0807f5;

  public static int shape_white_bg_graybbb_line2 = 0x7f0807f6;

  public static int shape_white_bg_graybbb_line3 = 0x7f0807f7;

  public static int shape_white_bg_green_line = 0x7f0807f8;

  public static int shape_white_bg_r10 = 0x7f0807f9;

  public static int shape_white_bg_r5 = 0x7f0807fa;

  public static int short_playing = 0x7f0807fb;

  public static int simple_red_dot = 0x7f0807fc;

  public static int single_chevron_left_black = 0x7f0807fd;

  public static int splash = 0x7f0807fe;

  public static int system_share = 0x7f0807ff;

  public static int system_share2 = 0x7f080800;

  /**
   * The four task_progressbar_ entries at 0x801 to 0x804 run day, night, watch_box_bottom,
   * watch_other. Day and night are adjacent only because "n" sorts before "w".
   */
  public static int task_progressbar_day = 0x7f080801;

  public static int task_progressbar_night = 0x7f080802;

  public static int task_progressbar_watch_box_bottom = 0x7f080803;

  public static int task_progressbar_watch_other = 0x7f080804;

  public static int telegram_share = 0x7f080805;

  public static int telegram_share2 = 0x7f080806;

  public static int test_level_drawable = 0x7f080807;

  public static int textview_border = 0x7f080808;

  public static int timestampe_bg = 0x7f080809;

  public static int toast_frame = 0x7f08080a;

  public static int tooltip_frame_dark = 0x7f08080b;

  public static int tooltip_frame_light = 0x7f08080c;

  public static int top_setting = 0x7f08080d;

  /**
   * The tt_ run holds 103 entries from 0x80e to 0x875. Its closed_background_300_250 at 0x813
   * precedes _320_50 at 0x814 because "30" sorts before "32" as text.
   */
  public static int tt_ad_arrow_backward = 0x7f08080e;

  public static int tt_ad_arrow_forward = 0x7f08080f;

  public static int tt_ad_arrow_right = 0x7f080810;

  public static int tt_ad_bg_header_gradient = 0x7f080811;

  public static int tt_ad_close_backup = 0x7f080812;

  public static int tt_ad_closed_background_300_250 = 0x7f080813;

  public static int tt_ad_closed_background_320_50 = 0x7f080814;

  public static int tt_ad_feedback = 0x7f080815;

  public static int tt_ad_feedback_new = 0x7f080816;

  public static int tt_ad_link = 0x7f080817;

  public static int tt_ad_logo = 0x7f080818;

  public static int tt_ad_refresh = 0x7f080819;

  public static int tt_ad_threedots = 0x7f08081a;

  public static int tt_ad_xmark = 0x7f08081b;

  public static int tt_ad_zoom_down = 0x7f08081c;

  public static int tt_ad_zoom_up = 0x7f08081d;

  public static int tt_app_open_top_bg = 0x7f08081e;

  public static int tt_back = 0x7f08081f;

  public static int tt_blue_hand = 0x7f080820;

  public static int tt_button_back = 0x7f080821;

  public static int tt_button_blue_back = 0x7f080822;

  public static int tt_close_btn = 0x7f080823;

  public static int tt_close_move_details_normal = 0x7f080824;

  public static int tt_close_move_details_pressed = 0x7f080825;

  public static int tt_dislike_icon = 0x7f080826;

  public static int tt_dislike_icon2 = 0x7f080827;

  public static int tt_dislike_toast = 0x7f080828;

  public static int tt_enlarge_video = 0x7f080829;

  public static int tt_history_empty_icon = 0x7f08082a;

  public static int tt_history_placeholder = 0x7f08082b;

  public static int tt_history_titlebar_delete = 0x7f08082c;

  public static int tt_item_background_material = 0x7f08082d;

  public static int tt_lefterbackicon_titlebar = 0x7f08082e;

  public static int tt_lefterbackicon_titlebar_for_dark = 0x7f08082f;

  public static int tt_lefterbackicon_titlebar_press = 0x7f080830;

  public static int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080831;

  public static int tt_loading = 0x7f080832;

  public static int tt_more_browser_icon = 0x7f080833;

  public static int tt_more_copy_icon = 0x7f080834;

  public static int tt_more_history_icon = 0x7f080835;

  public static int tt_more_privacy_icon = 0x7f080836;

  public static int tt_more_report_icon = 0x7f080837;

  public static int tt_more_retry_icon = 0x7f080838;

  public static int tt_mute = 0x7f080839;

  public static int tt_new_pause_video = 0x7f08083a;

  public static int tt_new_pause_video_press = 0x7f08083b;

  public static int tt_new_play_video = 0x7f08083c;

  public static int tt_normalscreen_loading = 0x7f08083d;

  public static int tt_pangle_ad_close_drawable = 0x7f08083e;

  public static int tt_refreshing_video_textpage_normal = 0x7f08083f;

  public static int tt_refreshing_video_textpage_pressed = 0x7f080840;

  public static int tt_report_ad_arrow = 0x7f080841;

  public static int tt_reward_full_feedback = 0x7f080842;

  public static int tt_reward_full_mute = 0x7f080843;

  public static int tt_reward_full_unmute = 0x7f080844;

  public static int tt_shadow_fullscreen_top = 0x7f080845;

  public static int tt_shadow_lefterback_titlebar = 0x7f080846;

  public static int tt_shadow_lefterback_titlebar_press = 0x7f080847;

  public static int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f080848;

  public static int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080849;

  public static int tt_shrink_fullscreen = 0x7f08084a;

  public static int tt_shrink_video = 0x7f08084b;

  public static int tt_skip_btn = 0x7f08084c;

  /**
   * Sixteen tt_splash_ entries run from 0x84d to 0x85c. hand and hand2 are adjacent, and the
   * slide_up forms are grouped at 0x853 to 0x857 by their shared prefix.
   */
  public static int tt_splash_hand = 0x7f08084d;

  public static int tt_splash_hand2 = 0x7f08084e;

  public static int tt_splash_rock = 0x7f08084f;

  public static int tt_splash_shake_hand = 0x7f080850;

  public static int tt_splash_slide_right_bg = 0x7f080851;

  public static int tt_splash_slide_right_circle = 0x7f080852;

  public static int tt_splash_slide_up_10 = 0x7f080853;

  public static int tt_splash_slide_up_arrow = 0x7f080854;

  public static int tt_splash_slide_up_bg = 0x7f080855;

  public static int tt_splash_slide_up_circle = 0x7f080856;

  public static int tt_splash_slide_up_finger = 0x7f080857;

  public static int tt_splash_twist = 0x7f080858;

  public static int tt_splash_unlock_btn_bg = 0x7f080859;

  public static int tt_splash_unlock_icon_empty = 0x7f08085a;

  public static int tt_splash_unlock_image_arrow = 0x7f08085b;

  public static int tt_splash_unlock_image_go = 0x7f08085c;

  public static int tt_star = 0x7f08085d;

  public static int tt_star_thick = 0x7f08085e;

  public static int tt_star_thick_dark = 0x7f08085f;

  public static int tt_suggestion_logo = 0x7f080860;

  public static int tt_titlebar_backward = 0x7f080861;

  public static int tt_titlebar_close_drawable = 0x7f080862;

  public static int tt_titlebar_close_for_dark = 0x7f080863;

  public static int tt_titlebar_close_new = 0x7f080864;

  public static int tt_titlebar_close_press = 0x7f080865;

  public static int tt_titlebar_close_press_for_dark = 0x7f080866;

  public static int tt_titlebar_forward = 0x7f080867;

  public static int tt_titlebar_lock = 0x7f080868;

  public static int tt_ugen_rating_star = 0x7f080869;

  public static int tt_unmute = 0x7f08086a;

  public static int tt_up_slide = 0x7f08086b;

  public static int tt_user = 0x7f08086c;

  public static int tt_user_info = 0x7f08086d;

  public static int tt_video_close_drawable = 0x7f08086e;

  public static int tt_white_hand = 0x7f08086f;

  public static int tt_white_lefterbackicon_titlebar = 0x7f080870;

  public static int tt_white_lefterbackicon_titlebar_press = 0x7f080871;

  public static int tt_white_righterbackicon_titlebar = 0x7f080872;

  public static int tt_white_slide_up = 0x7f080873;

  public static int tt_wriggle_union = 0x7f080874;

  public static int tt_wriggle_union_white = 0x7f080875;

  public static int twitter_share = 0x7f080876;

  public static int twitter_share2 = 0x7f080877;

  /**
   * Twenty-one entries under one prefix fill 0x878 to 0x88c. The crop, rotate and scale icons each
   * have a bare and an _unselected form one apart.
   */
  public static int ucrop_crop = 0x7f080878;

  public static int ucrop_gallery_bg = 0x7f080879;

  public static int ucrop_gallery_current = 0x7f08087a;

  public static int ucrop_ic_angle = 0x7f08087b;

  public static int ucrop_ic_crop = 0x7f08087c;

  public static int ucrop_ic_crop_unselected = 0x7f08087d;

  public static int ucrop_ic_cross = 0x7f08087e;

  public static int ucrop_ic_done = 0x7f08087f;

  public static int ucrop_ic_next = 0x7f080880;

  public static int ucrop_ic_reset = 0x7f080881;

  public static int ucrop_ic_rotate = 0x7f080882;

  public static int ucrop_ic_rotate_unselected = 0x7f080883;

  public static int ucrop_ic_scale = 0x7f080884;

  public static int ucrop_ic_scale_unselected = 0x7f080885;

  public static int ucrop_rotate = 0x7f080886;

  public static int ucrop_scale = 0x7f080887;

  public static int ucrop_shadow_upside = 0x7f080888;

  public static int ucrop_vector_ic_crop = 0x7f080889;

  public static int ucrop_vector_loader = 0x7f08088a;

  public static int ucrop_vector_loader_animated = 0x7f08088b;

  public static int ucrop_wrapper_controls_shape = 0x7f08088c;

  public static int uicomp_message_dailog_btn_click = 0x7f08088d;

  public static int unlock = 0x7f08088e;

  public static int vevod_welderia_shape_error_btn = 0x7f08088f;

  /**
   * The video_ run holds 29 entries from 0x890 to 0x8ac. Each pressed form is its normal form + 1:
   * error 0x899/0x89a, pause 0x89f/0x8a0, play 0x8a1/0x8a2, seek thumb 0x8a6/0x8a7.
   */
  public static int video_back = 0x7f080890;

  public static int video_backward_icon = 0x7f080891;

  public static int video_brightness_6_white_36dp = 0x7f080892;

  public static int video_click_error_selector = 0x7f080893;

  public static int video_click_pause_selector = 0x7f080894;

  public static int video_click_play_selector = 0x7f080895;

  public static int video_dialog_progress = 0x7f080896;

  public static int video_dialog_progress_bg = 0x7f080897;

  public static int video_enlarge = 0x7f080898;

  public static int video_error_normal = 0x7f080899;

  public static int video_error_pressed = 0x7f08089a;

  public static int video_forward_icon = 0x7f08089b;

  public static int video_jump_btn_bg = 0x7f08089c;

  public static int video_loading = 0x7f08089d;

  public static int video_loading_bg = 0x7f08089e;

  public static int video_pause_normal = 0x7f08089f;

  public static int video_pause_pressed = 0x7f0808a0;

  public static int video_play_normal = 0x7f0808a1;

  public static int video_play_pressed = 0x7f0808a2;

  public static int video_progress = 0x7f0808a3;

  public static int video_seek_progress = 0x7f0808a4;

  public static int video_seek_thumb = 0x7f0808a5;

  public static int video_seek_thumb_normal = 0x7f0808a6;

  public static int video_seek_thumb_pressed = 0x7f0808a7;

  public static int video_shrink = 0x7f0808a8;

  public static int video_small_close = 0x7f0808a9;

  public static int video_title_bg = 0x7f0808aa;

  public static int video_volume_icon = 0x7f0808ab;

  public static int video_volume_progress_bg = 0x7f0808ac;

  public static int wechat_share = 0x7f0808ad;

  /**
   * welcom at 0x8ae, welcom_time at 0x8af and welcome2 at 0x8b0 are used as spelled. welcom_time
   * precedes welcome2 because '_' (0x5f) sorts before 'e' (0x65).
   */
  public static int welcom = 0x7f0808ae;

  public static int welcom_time = 0x7f0808af;

  public static int welcome2 = 0x7f0808b0;

  public static int whatsapp_share = 0x7f0808b1;

  public static int whatsapp_share2 = 0x7f0808b2;

  /**
   * zalo_share holds the highest ID, 0x7f0808b3, entry 2227. With the first entry at 63 and one
   * step per field, the class spans 2227 − 63 + 1 = 2165 IDs.
   */
  public static int zalo_share = 0x7f0808b3;

  /**
   * Private and empty, so no code outside the class can create an instance. Nothing inside the
   * class calls it either, so the class is used only through its static fields.
   */
  private R$drawable() {}
}
