/*
 * Maps every string resource of the app to the int ID that Android lookups such as
 * Resources.getString(int) and Context.getString(int) accept, so code names a piece of text by
 * field instead of by number. Each value shares the top bytes 0x7f13: in the Android ID layout the
 * high byte 0x7f marks the app's own package, the next byte the resource type, and the low 16 bits
 * the entry index. The class does no work; it holds only public static int fields and a private
 * constructor, with no methods, shared state or call order. An ID names an entry, not a
 * translation: the platform picks the text for the current locale and configuration at lookup
 * time, so one field serves every language.
 */
package com.jalvilia.storyon;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated and
 * serves only as a holder of static fields. The fields aren't final, so their values aren't
 * inlined where they are used: each use reads the field at run time, and none can be a switch case
 * label, since that needs a constant expression. An index depends on the whole set of string
 * entries, so refer to a field by name and never hard-code or persist its hex value. A stored
 * value can name different text once strings are added or removed.
 */
public final class R$string {
  /**
   * First entry: 0x7f130000 splits into package 0x7f, type 0x13 and index 0x0000, so its index is
   * 0. The 74 fields from here through Watch_videos_to_get_rewards all start with a capital letter
   * and take indices 0x0000 to 0x0049, ahead of every lowercase name. For these names the order
   * follows character codes, and 'A' to 'Z' (65 to 90) come before 'a' to 'z' (97 to 122).
   */
  public static int After_blocking_author = 0x7f130000;

  public static int After_blocking_book = 0x7f130001;

  /**
   * Agree (0x7f130002, index 2) and agree further down (0x7f130077, index 119) are separate
   * entries because resource names are case-sensitive. Editing the text behind one leaves the
   * other unchanged, and code that passes one where the other was meant still compiles, because
   * both are plain ints.
   */
  public static int Agree = 0x7f130002;

  public static int Block_Content = 0x7f130003;

  public static int Block_the_publisher = 0x7f130004;

  public static int Completed_reading_minutes_challenge = 0x7f130005;

  public static int Daily = 0x7f130006;

  public static int During_auto_play = 0x7f130007;

  public static int Email = 0x7f130008;

  /**
   * The 46 fields from here through FaceTec_retry_your_image_label share this capitalised prefix
   * and hold indices 0x09 to 0x36 (9 to 54) in one unbroken run. A lowercase facetec_sdk_icon_ run
   * further down is a separate set of entries. Its names sort after all capitalised names, so it
   * lands at much higher indices.
   */
  public static int FaceTec_accessibility_cancel_button = 0x7f130009;

  public static int FaceTec_accessibility_torch_button = 0x7f13000a;

  public static int FaceTec_action_accept_photo = 0x7f13000b;

  public static int FaceTec_action_im_ready = 0x7f13000c;

  public static int FaceTec_action_ok = 0x7f13000d;

  public static int FaceTec_action_retake_photo = 0x7f13000e;

  public static int FaceTec_action_select_id_card = 0x7f13000f;

  public static int FaceTec_action_select_passport = 0x7f130010;

  public static int FaceTec_action_take_photo = 0x7f130011;

  public static int FaceTec_camera_permission_enable_camera = 0x7f130012;

  public static int FaceTec_camera_permission_header = 0x7f130013;

  public static int FaceTec_camera_permission_launch_settings = 0x7f130014;

  public static int FaceTec_camera_permission_message_auth = 0x7f130015;

  public static int FaceTec_camera_permission_message_enroll = 0x7f130016;

  public static int FaceTec_feedback_center_face = 0x7f130017;

  public static int FaceTec_feedback_face_not_found = 0x7f130018;

  public static int FaceTec_feedback_face_not_looking_straight_ahead = 0x7f130019;

  public static int FaceTec_feedback_face_not_upright = 0x7f13001a;

  public static int FaceTec_feedback_hold_steady = 0x7f13001b;

  public static int FaceTec_feedback_move_phone_away = 0x7f13001c;

  public static int FaceTec_feedback_move_phone_closer = 0x7f13001d;

  public static int FaceTec_feedback_move_phone_even_closer = 0x7f13001e;

  public static int FaceTec_feedback_move_phone_to_eye_level = 0x7f13001f;

  public static int FaceTec_feedback_use_even_lighting = 0x7f130020;

  public static int FaceTec_idscan_capture_hold_steady_message = 0x7f130021;

  public static int FaceTec_idscan_capture_id_card_back_instruction_message = 0x7f130022;

  public static int FaceTec_idscan_capture_id_card_front_instruction_message = 0x7f130023;

  public static int FaceTec_idscan_capture_passport_instruction_message = 0x7f130024;

  public static int FaceTec_idscan_capture_tap_to_focus_message = 0x7f130025;

  public static int FaceTec_idscan_review_id_card_back_instruction_message = 0x7f130026;

  public static int FaceTec_idscan_review_id_card_front_instruction_message = 0x7f130027;

  public static int FaceTec_idscan_review_passport_instruction_message = 0x7f130028;

  public static int FaceTec_idscan_type_selection_header = 0x7f130029;

  public static int FaceTec_instructions_header_ready = 0x7f13002a;

  public static int FaceTec_instructions_message_ready = 0x7f13002b;

  public static int FaceTec_result_facemap_upload_message = 0x7f13002c;

  public static int FaceTec_result_idscan_unsuccess_message = 0x7f13002d;

  public static int FaceTec_result_idscan_upload_message = 0x7f13002e;

  public static int FaceTec_result_success_message = 0x7f13002f;

  public static int FaceTec_retry_header = 0x7f130030;

  public static int FaceTec_retry_ideal_image_label = 0x7f130031;

  /**
   * The three retry_instruction_message fields sit at consecutive indices 0x32, 0x33 and 0x34 (50,
   * 51, 52), so today message_1 + 1 equals message_2. That adjacency comes only from the current
   * table. Computing one ID from another by adding an offset would return the wrong text as soon
   * as an entry is inserted between them.
   */
  public static int FaceTec_retry_instruction_message_1 = 0x7f130032;

  public static int FaceTec_retry_instruction_message_2 = 0x7f130033;

  public static int FaceTec_retry_instruction_message_3 = 0x7f130034;

  public static int FaceTec_retry_subheader_message = 0x7f130035;

  public static int FaceTec_retry_your_image_label = 0x7f130036;

  /**
   * Index 0x37 (55) follows directly on 0x36, the last entry of the prefixed run above. From here
   * the capitalised names outside that prefix continue in character-code order: 'I' (73) sorts
   * after 'F' (70), so In_the_challenge comes after every FaceTec_ name.
   */
  public static int In_the_challenge = 0x7f130037;

  public static int Ongoing = 0x7f130038;

  public static int Reading_Challenge = 0x7f130039;

  public static int Reject = 0x7f13003a;

  public static int Report_Content_new = 0x7f13003b;

  public static int Report_the_publisher = 0x7f13003c;

  public static int Reward_x_points = 0x7f13003d;

  public static int Share_books_with_friends = 0x7f13003e;

  /**
   * Share_books_with_friends (index 0x3e) and Share_books_with_friends2 (index 0x3f) are distinct
   * entries. The trailing digit is part of the name, so each can hold different text and each is
   * looked up on its own.
   */
  public static int Share_books_with_friends2 = 0x7f13003f;

  public static int Swipe_left_to_view_book_details = 0x7f130040;

  public static int Swipe_to_read_more_novels = 0x7f130041;

  /**
   * The_Reading_Challenge (index 0x42, 66) and Reading_Challenge (index 0x39, 57) are independent
   * entries despite the shared words. The leading "The_" moves the name under 'T' (84), after 'R'
   * (82), which is why its index is higher.
   */
  public static int The_Reading_Challenge = 0x7f130042;

  public static int Unbound = 0x7f130043;

  public static int Valid_for_24_hours = 0x7f130044;

  public static int Watch_video_card_title = 0x7f130045;

  public static int Watch_video_receive_double_reward_card = 0x7f130046;

  public static int Watch_video_receive_reward = 0x7f130047;

  public static int Watch_videos_XXX_coins = 0x7f130048;

  /**
   * Last capitalised name, index 0x49 (73). The next index, 0x4a, goes to the first abc_ name: 'W'
   * (87) sorts before 'a' (97), so every uppercase-initial entry ends before any lowercase one
   * begins.
   */
  public static int Watch_videos_to_get_rewards = 0x7f130049;

  /**
   * The 27 abc_ fields run from index 0x4a (74) to 0x64 (100) without a gap. Their order is by
   * character code within the prefix: activity_chooser sorts before activitychooserview because
   * '_' (95) is lower than 'c' (99).
   */
  public static int abc_action_bar_home_description = 0x7f13004a;

  public static int abc_action_bar_up_description = 0x7f13004b;

  public static int abc_action_menu_overflow_description = 0x7f13004c;

  public static int abc_action_mode_done = 0x7f13004d;

  public static int abc_activity_chooser_view_see_all = 0x7f13004e;

  public static int abc_activitychooserview_choose_application = 0x7f13004f;

  public static int abc_capital_off = 0x7f130050;

  public static int abc_capital_on = 0x7f130051;

  public static int abc_menu_alt_shortcut_label = 0x7f130052;

  public static int abc_menu_ctrl_shortcut_label = 0x7f130053;

  public static int abc_menu_delete_shortcut_label = 0x7f130054;

  public static int abc_menu_enter_shortcut_label = 0x7f130055;

  public static int abc_menu_function_shortcut_label = 0x7f130056;

  public static int abc_menu_meta_shortcut_label = 0x7f130057;

  public static int abc_menu_shift_shortcut_label = 0x7f130058;

  public static int abc_menu_space_shortcut_label = 0x7f130059;

  public static int abc_menu_sym_shortcut_label = 0x7f13005a;

  public static int abc_prepend_shortcut_label = 0x7f13005b;

  public static int abc_search_hint = 0x7f13005c;

  public static int abc_searchview_description_clear = 0x7f13005d;

  public static int abc_searchview_description_query = 0x7f13005e;

  public static int abc_searchview_description_search = 0x7f13005f;

  public static int abc_searchview_description_submit = 0x7f130060;

  public static int abc_searchview_description_voice = 0x7f130061;

  public static int abc_shareactionprovider_share_with = 0x7f130062;

  public static int abc_shareactionprovider_share_with_application = 0x7f130063;

  public static int abc_toolbar_collapse_description = 0x7f130064;

  /**
   * Index 0x65 (101) comes right after the abc_ run, because "abo" sorts after "abc": the third
   * characters compare as 'o' (111) against 'c' (99). The lowercase names outside library prefixes
   * continue from here in character-code order, with the exceptions noted further down.
   */
  public static int about_this_app = 0x7f130065;

  public static int acceptable_email = 0x7f130066;

  public static int account_activating = 0x7f130067;

  public static int account_inactive_long_time = 0x7f130068;

  public static int account_information = 0x7f130069;

  public static int account_security = 0x7f13006a;

  public static int accumulated_rewards = 0x7f13006b;

  public static int accumulatively_given = 0x7f13006c;

  public static int action_sign_in = 0x7f13006d;

  public static int action_sign_in_short = 0x7f13006e;

  public static int activtime = 0x7f13006f;

  /**
   * addToMyCollectSuccess (index 0x70, 112) comes before add_to_collect_content (index 0x71, 113).
   * At the fourth character, 'T' (84) is lower than '_' (95), so the capital letter wins even
   * though both names start with "add".
   */
  public static int addToMyCollectSuccess = 0x7f130070;

  public static int add_to_collect_content = 0x7f130071;

  /**
   * The five privonor_ fields take indices 0x72 to 0x76 (114 to 118), between
   * add_to_collect_content (0x71) and agree (0x77). By name they would fall among the p- entries,
   * so here the index order does not match the alphabetical order of the names. Neighbouring names
   * in the file are therefore no guide to neighbouring IDs; only the field value is.
   */
  public static int privonor_please_wait = 0x7f130072;

  public static int privonor_sdk_channel_default_description = 0x7f130073;

  public static int privonor_sdk_channel_default_name = 0x7f130074;

  public static int privonor_sdk_engagement_notification_text = 0x7f130075;

  public static int privonor_sdk_engagement_notification_title = 0x7f130076;

  /**
   * Lowercase agree, index 0x77 (119), is a separate entry from the capitalised Agree at index 2.
   * It resumes the name order after the privonor_ run.
   */
  public static int agree = 0x7f130077;

  public static int alipay = 0x7f130078;

  public static int alipay_client_inavailable = 0x7f130079;

  public static int all_comments = 0x7f13007a;

  public static int already_comments = 0x7f13007b;

  public static int already_have_compound_card = 0x7f13007c;

  /**
   * android_credentials_TYPE_PASSWORD_CREDENTIAL (index 0x7d, 125) comes before the two androidx_
   * entries (0x7e and 0x7f). At the eighth character, '_' (95) is lower than 'x' (120). The
   * capitals inside these names are part of the name and must be matched exactly.
   */
  public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 0x7f13007d;

  public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 0x7f13007e;

  public static int androidx_startup = 0x7f13007f;

  /**
   * app_name, index 0x80 (128). It precedes appbar_scrolling_view_behavior (0x81) because '_' (95)
   * sorts before 'b' (98) at the fourth character.
   */
  public static int app_name = 0x7f130080;

  public static int appbar_scrolling_view_behavior = 0x7f130081;

  /**
   * The 13 applovin_ fields hold indices 0x82 to 0x8e (130 to 142) in one run. Only the ID lives
   * in this class. The text or value each entry carries is read from the resource table when
   * looked up.
   */
  public static int applovin_agree_message = 0x7f130082;

  public static int applovin_alt_privacy_policy_text = 0x7f130083;

  public static int applovin_continue_button_text = 0x7f130084;

  public static int applovin_creative_debugger_disabled_text = 0x7f130085;

  public static int applovin_creative_debugger_no_ads_text = 0x7f130086;

  public static int applovin_key = 0x7f130087;

  public static int applovin_list_item_image_description = 0x7f130088;

  public static int applovin_mediation_debugger_no_axon_events_text = 0x7f130089;

  public static int applovin_pp_and_tos_title = 0x7f13008a;

  public static int applovin_pp_title = 0x7f13008b;

  public static int applovin_privacy_policy_text = 0x7f13008c;

  public static int applovin_terms_of_service_text = 0x7f13008d;

  public static int applovin_terms_of_use_text = 0x7f13008e;

  public static int article_chat_send = 0x7f13008f;

  public static int article_complain = 0x7f130090;

  /**
   * The four article_font_ fields sit at indices 0x91 to 0x94 (145 to 148) in the order extra,
   * large, mediue, small. That is name order, not size order, so the indices cannot stand in for a
   * size ranking; any mapping from a font choice to one of these fields has to name each field
   * explicitly.
   */
  public static int article_font_extra = 0x7f130091;

  public static int article_font_large = 0x7f130092;

  public static int article_font_mediue = 0x7f130093;

  public static int article_font_small = 0x7f130094;

  public static int articles_save_appear = 0x7f130095;

  public static int ask_for = 0x7f130096;

  public static int ask_friends_missing_cards = 0x7f130097;

  public static int author = 0x7f130098;

  public static int author_home_page = 0x7f130099;

  public static int authors_reply = 0x7f13009a;

  public static int autosubscribechapter = 0x7f13009b;

  public static int awarded = 0x7f13009c;

  public static int baidutieba = 0x7f13009d;

  public static int baidutieba_client_inavailable = 0x7f13009e;

  public static int balance = 0x7f13009f;

  public static int balance_points = 0x7f1300a0;

  public static int banner_adapter_null_error = 0x7f1300a1;

  public static int banner_adapter_use_error = 0x7f1300a2;

  public static int batch_lock = 0x7f1300a3;

  public static int batch_lock_rule = 0x7f1300a4;

  public static int being_banned = 0x7f1300a5;

  public static int benefit_accumulation = 0x7f1300a6;

  public static int benefits = 0x7f1300a7;

  public static int best_sellers_ranking = 0x7f1300a8;

  public static int birthday = 0x7f1300a9;

  public static int bluetooth = 0x7f1300aa;

  public static int bonus_available = 0x7f1300ab;

  /**
   * book_cancel (index 0xac, 172) is its own entry, separate from the general cancel (index 0xc9).
   * Each screen that uses one or the other keeps its own text.
   */
  public static int book_cancel = 0x7f1300ac;

  public static int book_del = 0x7f1300ad;

  public static int book_detail = 0x7f1300ae;

  public static int book_menu = 0x7f1300af;

  public static int book_review = 0x7f1300b0;

  public static int book_review_str = 0x7f1300b1;

  public static int books = 0x7f1300b2;

  public static int bottom_sheet_behavior = 0x7f1300b3;

  public static int bottomsheet_action_collapse = 0x7f1300b4;

  public static int bottomsheet_action_expand = 0x7f1300b5;

  public static int bottomsheet_action_expand_halfway = 0x7f1300b6;

  public static int bottomsheet_drag_handle_clicked = 0x7f1300b7;

  public static int bottomsheet_drag_handle_content_description = 0x7f1300b8;

  /**
   * The four brvah_ fields occupy indices 0xb9 to 0xbc (185 to 188).
   */
  public static int brvah_load_complete = 0x7f1300b9;

  public static int brvah_load_end = 0x7f1300ba;

  public static int brvah_load_failed = 0x7f1300bb;

  public static int brvah_loading = 0x7f1300bc;

  public static int buy_vip = 0x7f1300bd;

  public static int by_continuing_you_agree = 0x7f1300be;

  /**
   * The seven call_notification_ fields run from index 0xbf to 0xc5 (191 to 197). answer_action
   * sorts before answer_video_action because 'a' (97) in "action" is lower than 'v' (118) in
   * "video".
   */
  public static int call_notification_answer_action = 0x7f1300bf;

  public static int call_notification_answer_video_action = 0x7f1300c0;

  public static int call_notification_decline_action = 0x7f1300c1;

  public static int call_notification_hang_up_action = 0x7f1300c2;

  public static int call_notification_incoming_text = 0x7f1300c3;

  public static int call_notification_ongoing_text = 0x7f1300c4;

  public static int call_notification_screening_text = 0x7f1300c5;

  /**
   * The three campaign_ fields take indices 0xc6 to 0xc8. The capital U in iconUrl and imageUrl is
   * part of each name.
   */
  public static int campaign_appName = 0x7f1300c6;

  public static int campaign_iconUrl = 0x7f1300c7;

  public static int campaign_imageUrl = 0x7f1300c8;

  /**
   * cancel, index 0xc9 (201). Many other fields hold cancel-like names: book_cancel,
   * cast_tracks_chooser_dialog_cancel, mtrl_picker_cancel, mtrl_timepicker_cancel,
   * pickerview_cancel, ps_cancel, tt_history_cancel, tt_mediation_label_cancel and xpopup_cancel.
   * Each is a separate ID with its own text, so changing the wording here affects only lookups
   * that use this field.
   */
  public static int cancel = 0x7f1300c9;

  public static int card_record = 0x7f1300ca;

  public static int card_sent = 0x7f1300cb;

  /**
   * The 45 cast_ fields run from index 0xcc (204) to 0xf8 (248) in one unbroken stretch. Inside
   * the run, names follow character-code order, so cast_ad_label comes first and cast_unmute last.
   */
  public static int cast_ad_label = 0x7f1300cc;

  public static int cast_casting_to_device = 0x7f1300cd;

  public static int cast_closed_captions = 0x7f1300ce;

  public static int cast_closed_captions_unavailable = 0x7f1300cf;

  public static int cast_connecting_to_device = 0x7f1300d0;

  public static int cast_disconnect = 0x7f1300d1;

  public static int cast_dynamic_group_name_format = 0x7f1300d2;

  public static int cast_expanded_controller_ad_image_description = 0x7f1300d3;

  public static int cast_expanded_controller_ad_in_progress = 0x7f1300d4;

  public static int cast_expanded_controller_background_image = 0x7f1300d5;

  public static int cast_expanded_controller_live_head_description = 0x7f1300d6;

  public static int cast_expanded_controller_live_stream_indicator = 0x7f1300d7;

  public static int cast_expanded_controller_loading = 0x7f1300d8;

  public static int cast_expanded_controller_skip_ad_label = 0x7f1300d9;

  public static int cast_expanded_controller_skip_ad_text = 0x7f1300da;

  /**
   * cast_forward, cast_forward_10 and cast_forward_30 take indices 0xdb, 0xdc and 0xdd (219, 220,
   * 221). A name that is a prefix of another sorts first, and "_10" precedes "_30" because '1'
   * (49) is lower than '3' (51). The cast_rewind trio below follows the same pattern.
   */
  public static int cast_forward = 0x7f1300db;

  public static int cast_forward_10 = 0x7f1300dc;

  public static int cast_forward_30 = 0x7f1300dd;

  public static int cast_intro_overlay_button_text = 0x7f1300de;

  public static int cast_invalid_stream_duration_text = 0x7f1300df;

  public static int cast_invalid_stream_position_text = 0x7f1300e0;

  public static int cast_live_label = 0x7f1300e1;

  public static int cast_mute = 0x7f1300e2;

  public static int cast_notification_connected_message = 0x7f1300e3;

  public static int cast_notification_connecting_message = 0x7f1300e4;

  public static int cast_notification_default_channel_name = 0x7f1300e5;

  public static int cast_notification_disconnect = 0x7f1300e6;

  public static int cast_pause = 0x7f1300e7;

  public static int cast_play = 0x7f1300e8;

  public static int cast_rewind = 0x7f1300e9;

  public static int cast_rewind_10 = 0x7f1300ea;

  public static int cast_rewind_30 = 0x7f1300eb;

  public static int cast_seek_bar = 0x7f1300ec;

  public static int cast_skip_next = 0x7f1300ed;

  public static int cast_skip_prev = 0x7f1300ee;

  public static int cast_stop = 0x7f1300ef;

  public static int cast_stop_live_stream = 0x7f1300f0;

  /**
   * The seven cast_tracks_chooser_dialog_ fields take indices 0xf1 to 0xf7 (241 to 247). They end
   * one entry before cast_unmute at 0xf8.
   */
  public static int cast_tracks_chooser_dialog_audio = 0x7f1300f1;

  public static int cast_tracks_chooser_dialog_cancel = 0x7f1300f2;

  public static int cast_tracks_chooser_dialog_closed_captions = 0x7f1300f3;

  public static int cast_tracks_chooser_dialog_default_track_name = 0x7f1300f4;

  public static int cast_tracks_chooser_dialog_none = 0x7f1300f5;

  public static int cast_tracks_chooser_dialog_ok = 0x7f1300f6;

  public static int cast_tracks_chooser_dialog_subtitles = 0x7f1300f7;

  public static int cast_unmute = 0x7f1300f8;

  public static int change = 0x7f1300f9;

  public static int change2 = 0x7f1300fa;

  public static int change_u_comment = 0x7f1300fb;

  public static int change_u_comment_info = 0x7f1300fc;

  public static int chapter_selected = 0x7f1300fd;

  /**
   * The three character_counter_ fields sit at indices 0xfe, 0xff and 0x100. The run carries over
   * from 255 to 256 with no special handling, since the entry index is a full 16-bit field.
   */
  public static int character_counter_content_description = 0x7f1300fe;

  public static int character_counter_overflowed_content_description = 0x7f1300ff;

  public static int character_counter_pattern = 0x7f130100;

  public static int check = 0x7f130101;

  public static int check_now = 0x7f130102;

  public static int check_out_my_card = 0x7f130103;

  public static int checked_in_days = 0x7f130104;

  public static int choose_from_album = 0x7f130105;

  public static int choose_gift = 0x7f130106;

  public static int choose_photo_tip = 0x7f130107;

  public static int chose_content = 0x7f130108;

  public static int claim_coins_reward = 0x7f130109;

  public static int claimed_coins = 0x7f13010a;

  public static int clear_all_messages = 0x7f13010b;

  public static int clear_text_end_icon_content_description = 0x7f13010c;

  public static int click_see_menu = 0x7f13010d;

  public static int click_stars_to_comment = 0x7f13010e;

  public static int click_to_open = 0x7f13010f;

  public static int click_to_see_more_4 = 0x7f130110;

  public static int click_view_all_responses = 0x7f130111;

  public static int clik_to_reload = 0x7f130112;

  public static int close = 0x7f130113;

  /**
   * coins_for_today_sign_in holds index 0x114 (276). The next two indices, 0x115 and 0x116, belong
   * to the com_google_firebase_crashlytics_ fields listed after the com_facebook_ block, not to
   * the field that follows in the file. File order and ID order differ at this point.
   */
  public static int coins_for_today_sign_in = 0x7f130114;

  /**
   * The 28 com_facebook_ fields run from index 0x117 (279) to 0x132 (306). They continue the
   * sequence after the two com_google_ entries at 0x115 and 0x116.
   */
  public static int com_facebook_device_auth_instructions = 0x7f130117;

  public static int com_facebook_image_download_unknown_error = 0x7f130118;

  public static int com_facebook_internet_permission_error_message = 0x7f130119;

  public static int com_facebook_internet_permission_error_title = 0x7f13011a;

  public static int com_facebook_like_button_liked = 0x7f13011b;

  public static int com_facebook_like_button_not_liked = 0x7f13011c;

  public static int com_facebook_loading = 0x7f13011d;

  public static int com_facebook_loginview_cancel_action = 0x7f13011e;

  public static int com_facebook_loginview_log_in_button = 0x7f13011f;

  public static int com_facebook_loginview_log_in_button_continue = 0x7f130120;

  public static int com_facebook_loginview_log_in_button_long = 0x7f130121;

  public static int com_facebook_loginview_log_out_action = 0x7f130122;

  public static int com_facebook_loginview_log_out_button = 0x7f130123;

  public static int com_facebook_loginview_logged_in_as = 0x7f130124;

  public static int com_facebook_loginview_logged_in_using_facebook = 0x7f130125;

  public static int com_facebook_send_button_text = 0x7f130126;

  public static int com_facebook_share_button_text = 0x7f130127;

  public static int com_facebook_smart_device_instructions = 0x7f130128;

  public static int com_facebook_smart_device_instructions_or = 0x7f130129;

  public static int com_facebook_smart_login_confirmation_cancel = 0x7f13012a;

  public static int com_facebook_smart_login_confirmation_continue_as = 0x7f13012b;

  public static int com_facebook_smart_login_confirmation_title = 0x7f13012c;

  public static int com_facebook_sso_noapp_body = 0x7f13012d;

  public static int com_facebook_sso_noapp_not_now = 0x7f13012e;

  public static int com_facebook_sso_noapp_title = 0x7f13012f;

  public static int com_facebook_sso_outdated_body = 0x7f130130;

  public static int com_facebook_sso_outdated_title = 0x7f130131;

  public static int com_facebook_tooltip_default = 0x7f130132;

  /**
   * These two fields hold indices 0x115 (277) and 0x116 (278). That is lower than every
   * com_facebook_ entry above, even though "com_g" sorts after "com_f" by name and the fields
   * appear later in the file. Neither file position nor name order predicts an index here; only
   * the value does.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130115;

  public static int com_google_firebase_crashlytics_version_control_info = 0x7f130116;

  /**
   * comfirm_ex, index 0x133 (307), follows com_facebook_tooltip_default at 0x132. Name order
   * resumes here: "comf" sorts after "com_" because 'f' (102) is higher than '_' (95).
   */
  public static int comfirm_ex = 0x7f130133;

  public static int comment = 0x7f130134;

  public static int comment_book = 0x7f130135;

  public static int comment_edit_hint = 0x7f130136;

  public static int comment_min_words = 0x7f130137;

  public static int comment_success = 0x7f130138;

  public static int commenters_phote = 0x7f130139;

  /**
   * The 15 common_google_play_services_ fields take indices 0x13a (314) to 0x148 (328). The three
   * common_ fields after them, for open-on-phone and sign-in text, continue at 0x149 to 0x14b.
   */
  public static int common_google_play_services_enable_button = 0x7f13013a;

  public static int common_google_play_services_enable_text = 0x7f13013b;

  public static int common_google_play_services_enable_title = 0x7f13013c;

  public static int common_google_play_services_install_button = 0x7f13013d;

  public static int common_google_play_services_install_text = 0x7f13013e;

  public static int common_google_play_services_install_title = 0x7f13013f;

  public static int common_google_play_services_notification_channel_name = 0x7f130140;

  public static int common_google_play_services_notification_ticker = 0x7f130141;

  public static int common_google_play_services_unknown_issue = 0x7f130142;

  public static int common_google_play_services_unsupported_text = 0x7f130143;

  public static int common_google_play_services_update_button = 0x7f130144;

  public static int common_google_play_services_update_text = 0x7f130145;

  public static int common_google_play_services_update_title = 0x7f130146;

  public static int common_google_play_services_updating_text = 0x7f130147;

  public static int common_google_play_services_wear_update_text = 0x7f130148;

  public static int common_open_on_phone = 0x7f130149;

  public static int common_signin_button_text = 0x7f13014a;

  public static int common_signin_button_text_long = 0x7f13014b;

  public static int community_policy_word = 0x7f13014c;

  public static int complain_about_plagiarism = 0x7f13014d;

  public static int complaint = 0x7f13014e;

  public static int completed_package_shown_here = 0x7f13014f;

  public static int completing_tasks_earn_points = 0x7f130150;

  public static int compound = 0x7f130151;

  public static int compound_card = 0x7f130152;

  public static int compound_share_rewards = 0x7f130153;

  public static int compound_successful = 0x7f130154;

  /**
   * confirm, index 0x155 (341), is one of several confirm-like entries. ps_confirm,
   * mtrl_picker_confirm, mtrl_timepicker_confirm, tips_not_wifi_confirm,
   * notifications_permission_confirm and offline_opt_in_confirm each have their own ID and text.
   */
  public static int confirm = 0x7f130155;

  public static int confirm_present = 0x7f130156;

  public static int congrats_get_card = 0x7f130157;

  public static int congrats_on_getting = 0x7f130158;

  public static int congratulations_getting = 0x7f130159;

  public static int congratulations_got_question_right = 0x7f13015a;

  public static int congratulations_on_claiming = 0x7f13015b;

  public static int congratulations_the_reward_has_doubled = 0x7f13015c;

  public static int congratulations_you_got_it_right = 0x7f13015d;

  public static int contact_us = 0x7f13015e;

  public static int contactcustomer_service_claim_prize = 0x7f13015f;

  public static int content_copied_successfully = 0x7f130160;

  public static int content_followed_showing_here = 0x7f130161;

  public static int continue_btn = 0x7f130162;

  public static int continue_editing = 0x7f130163;

  public static int continue_reading = 0x7f130164;

  public static int continuous_sign_coins = 0x7f130165;

  public static int copy_original = 0x7f130166;

  public static int copy_right = 0x7f130167;

  public static int copy_success = 0x7f130168;

  public static int copy_toast_msg = 0x7f130169;

  public static int copy_value = 0x7f13016a;

  public static int correct = 0x7f13016b;

  public static int correct_answer_points = 0x7f13016c;

  public static int count_comments = 0x7f13016d;

  public static int countdown_to_draw = 0x7f13016e;

  public static int country = 0x7f13016f;

  public static int country_note_userinfo = 0x7f130170;

  public static int current_price = 0x7f130171;

  public static int currently_not_wifi = 0x7f130172;

  public static int daily_tasks = 0x7f130173;

  public static int data_updated_every_hour = 0x7f130174;

  /**
   * Only the IDs of the two date_format_ entries live here. Whatever text they hold is chosen per
   * locale when looked up, so code that formats dates with them gets the variant for the device's
   * current configuration.
   */
  public static int date_format_month_day = 0x7f130175;

  public static int date_format_year_month_day = 0x7f130176;

  /**
   * day (0x177), day_countdown (0x178) and day_end (0x179) are separate entries. The bare name
   * sorts ahead of its suffixed forms because it is their prefix.
   */
  public static int day = 0x7f130177;

  public static int day_countdown = 0x7f130178;

  public static int day_end = 0x7f130179;

  public static int days_must_completed = 0x7f13017a;

  public static int default_notification_channel_name = 0x7f13017b;

  public static int default_web_client_id = 0x7f13017c;

  public static int defaults = 0x7f13017d;

  public static int delete = 0x7f13017e;

  public static int delete_search_confirm = 0x7f13017f;

  public static int delete_success = 0x7f130180;

  public static int dialog_hot_comment = 0x7f130181;

  public static int diamond = 0x7f130182;

  public static int diamond_detail = 0x7f130183;

  public static int discount_price = 0x7f130184;

  public static int discount_price2 = 0x7f130185;

  public static int discover_more_books = 0x7f130186;

  public static int dismiss_button_description = 0x7f130187;

  public static int display_book = 0x7f130188;

  public static int displayed_comment = 0x7f130189;

  public static int done = 0x7f13018a;

  public static int dot_show_again = 0x7f13018b;

  public static int douban = 0x7f13018c;

  public static int download = 0x7f13018d;

  public static int download_updates = 0x7f13018e;

  public static int downloaded_successfully = 0x7f13018f;

  public static int dropbox = 0x7f130190;

  /**
   * The two dsv_ex_msg_ fields sit at indices 0x191 and 0x192 (401, 402).
   */
  public static int dsv_ex_msg_adapter_wrong_recycler = 0x7f130191;

  public static int dsv_ex_msg_dont_set_lm = 0x7f130192;

  public static int due = 0x7f130193;

  /**
   * The 17 dy fields, across the dyAction_, dyEffect_ and dyStrategy_ prefixes, take indices 0x194
   * (404) to 0x1a4 (420). The capital letter after "dy" decides the grouping: 'A' (65) < 'E' (69)
   * < 'S' (83). Inside a group, getClick precedes getLogicClick because 'C' (67) is lower than 'L'
   * (76).
   */
  public static int dyAction_getClick = 0x7f130194;

  public static int dyAction_getLogicClick = 0x7f130195;

  public static int dyAction_getLongClick = 0x7f130196;

  public static int dyAction_getMove = 0x7f130197;

  public static int dyAction_getWobble = 0x7f130198;

  public static int dyEffect_getCountDown = 0x7f130199;

  public static int dyEffect_getVisible = 0x7f13019a;

  public static int dyEffect_getVisibleParam = 0x7f13019b;

  public static int dyEffect_getWobble = 0x7f13019c;

  public static int dyStrategy_feedback = 0x7f13019d;

  public static int dyStrategy_getActivity = 0x7f13019e;

  public static int dyStrategy_getClose = 0x7f13019f;

  public static int dyStrategy_getDeeplink = 0x7f1301a0;

  public static int dyStrategy_getDownload = 0x7f1301a1;

  public static int dyStrategy_notice = 0x7f1301a2;

  public static int dyStrategy_permissionInfo = 0x7f1301a3;

  public static int dyStrategy_privateAddress = 0x7f1301a4;

  public static int eamil_login_notice = 0x7f1301a5;

  public static int eamil_login_tip_content = 0x7f1301a6;

  public static int earn_rewards = 0x7f1301a7;

  public static int earn_rewards_countinue = 0x7f1301a8;

  public static int earn_rewards_countinue_do_it = 0x7f1301a9;

  public static int earn_the_highest_points = 0x7f1301aa;

  public static int edit_quit_warning = 0x7f1301ab;

  public static int editor_choice = 0x7f1301ac;

  public static int email_login_contact = 0x7f1301ad;

  public static int email_login_notReading = 0x7f1301ae;

  public static int empty = 0x7f1301af;

  public static int empty_comment = 0x7f1301b0;

  public static int empty_text = 0x7f1301b1;

  public static int end = 0x7f1301b2;

  public static int enter_comment = 0x7f1301b3;

  public static int enter_email = 0x7f1301b4;

  public static int enter_invitation_code = 0x7f1301b5;

  public static int enter_ver = 0x7f1301b6;

  public static int error_a11y_label = 0x7f1301b7;

  public static int error_correction = 0x7f1301b8;

  public static int error_correction1 = 0x7f1301b9;

  public static int error_email_input = 0x7f1301ba;

  public static int error_icon_content_description = 0x7f1301bb;

  /**
   * The 17 error_message_ fields take indices 0x1bc (444) to 0x1cc (460). They are distinct from
   * the other error_ entries around them, such as error_correction and error_email_input.
   */
  public static int error_message_authentication_expired = 0x7f1301bc;

  public static int error_message_bad_value = 0x7f1301bd;

  public static int error_message_concurrent_stream_limit = 0x7f1301be;

  public static int error_message_content_already_playing = 0x7f1301bf;

  public static int error_message_disconnected = 0x7f1301c0;

  public static int error_message_end_of_playlist = 0x7f1301c1;

  public static int error_message_fallback = 0x7f1301c2;

  public static int error_message_info_cancelled = 0x7f1301c3;

  public static int error_message_invalid_state = 0x7f1301c4;

  public static int error_message_io = 0x7f1301c5;

  public static int error_message_not_available_in_region = 0x7f1301c6;

  public static int error_message_not_supported = 0x7f1301c7;

  public static int error_message_parental_control_restricted = 0x7f1301c8;

  public static int error_message_permission_denied = 0x7f1301c9;

  public static int error_message_premium_account_required = 0x7f1301ca;

  public static int error_message_setup_required = 0x7f1301cb;

  public static int error_message_skip_limit_reached = 0x7f1301cc;

  public static int event_description = 0x7f1301cd;

  public static int event_time = 0x7f1301ce;

  public static int evernote = 0x7f1301cf;

  public static int exchange2 = 0x7f1301d0;

  public static int exclusive = 0x7f1301d1;

  public static int exit = 0x7f1301d2;

  /**
   * The 58 exo_ fields run from index 0x1d3 (467) to 0x20c (524). That covers the controls,
   * download, media action and track subgroups, each ordered by character code inside the prefix.
   */
  public static int exo_controls_cc_disabled_description = 0x7f1301d3;

  public static int exo_controls_cc_enabled_description = 0x7f1301d4;

  public static int exo_controls_custom_playback_speed = 0x7f1301d5;

  public static int exo_controls_fastforward_description = 0x7f1301d6;

  public static int exo_controls_fullscreen_enter_description = 0x7f1301d7;

  public static int exo_controls_fullscreen_exit_description = 0x7f1301d8;

  public static int exo_controls_hide = 0x7f1301d9;

  public static int exo_controls_next_description = 0x7f1301da;

  public static int exo_controls_overflow_hide_description = 0x7f1301db;

  public static int exo_controls_overflow_show_description = 0x7f1301dc;

  public static int exo_controls_pause_description = 0x7f1301dd;

  public static int exo_controls_play_description = 0x7f1301de;

  public static int exo_controls_playback_speed = 0x7f1301df;

  public static int exo_controls_playback_speed_normal = 0x7f1301e0;

  public static int exo_controls_previous_description = 0x7f1301e1;

  public static int exo_controls_repeat_all_description = 0x7f1301e2;

  public static int exo_controls_repeat_off_description = 0x7f1301e3;

  public static int exo_controls_repeat_one_description = 0x7f1301e4;

  public static int exo_controls_rewind_description = 0x7f1301e5;

  public static int exo_controls_seek_bar_description = 0x7f1301e6;

  public static int exo_controls_settings_description = 0x7f1301e7;

  public static int exo_controls_show = 0x7f1301e8;

  public static int exo_controls_shuffle_off_description = 0x7f1301e9;

  public static int exo_controls_shuffle_on_description = 0x7f1301ea;

  public static int exo_controls_stop_description = 0x7f1301eb;

  public static int exo_controls_time_placeholder = 0x7f1301ec;

  public static int exo_controls_vr_description = 0x7f1301ed;

  public static int exo_download_completed = 0x7f1301ee;

  public static int exo_download_description = 0x7f1301ef;

  public static int exo_download_downloading = 0x7f1301f0;

  public static int exo_download_failed = 0x7f1301f1;

  public static int exo_download_notification_channel_name = 0x7f1301f2;

  public static int exo_download_paused = 0x7f1301f3;

  public static int exo_download_paused_for_network = 0x7f1301f4;

  public static int exo_download_paused_for_wifi = 0x7f1301f5;

  public static int exo_download_removing = 0x7f1301f6;

  public static int exo_item_list = 0x7f1301f7;

  public static int exo_media_action_repeat_all_description = 0x7f1301f8;

  public static int exo_media_action_repeat_off_description = 0x7f1301f9;

  public static int exo_media_action_repeat_one_description = 0x7f1301fa;

  /**
   * The 18 exo_track_ fields, the last exo_ subgroup, take indices 0x1fb (507) to 0x20c (524).
   * exo_track_surround precedes exo_track_surround_5_point_1 and _7_point_1 because a name that is
   * a prefix of another sorts first.
   */
  public static int exo_track_bitrate = 0x7f1301fb;

  public static int exo_track_mono = 0x7f1301fc;

  public static int exo_track_resolution = 0x7f1301fd;

  public static int exo_track_role_alternate = 0x7f1301fe;

  public static int exo_track_role_closed_captions = 0x7f1301ff;

  public static int exo_track_role_commentary = 0x7f130200;

  public static int exo_track_role_supplementary = 0x7f130201;

  public static int exo_track_selection_auto = 0x7f130202;

  public static int exo_track_selection_none = 0x7f130203;

  public static int exo_track_selection_title_audio = 0x7f130204;

  public static int exo_track_selection_title_text = 0x7f130205;

  public static int exo_track_selection_title_video = 0x7f130206;

  public static int exo_track_stereo = 0x7f130207;

  public static int exo_track_surround = 0x7f130208;

  public static int exo_track_surround_5_point_1 = 0x7f130209;

  public static int exo_track_surround_7_point_1 = 0x7f13020a;

  public static int exo_track_unknown = 0x7f13020b;

  public static int exo_track_unknown_name = 0x7f13020c;

  /**
   * expiration_date (0x20d), expired (0x20e) and expired1 (0x20f) are separate entries. expired
   * and expired1 differ only by the trailing digit, so each must be looked up by its exact name.
   */
  public static int expiration_date = 0x7f13020d;

  public static int expired = 0x7f13020e;

  public static int expired1 = 0x7f13020f;

  public static int exposed_dropdown_menu_content_description = 0x7f130210;

  public static int fab_transformation_scrim_behavior = 0x7f130211;

  public static int fab_transformation_sheet_behavior = 0x7f130212;

  public static int facebook = 0x7f130213;

  public static int facebook_acc = 0x7f130214;

  public static int facebook_app_id = 0x7f130215;

  public static int facebook_client_token = 0x7f130216;

  public static int facebookmessenger = 0x7f130217;

  /**
   * The 34 facetec_sdk_icon_ fields hold indices 0x218 (536) to 0x239 (569). They are unrelated to
   * the capitalised FaceTec_ fields at indices 9 to 54: the case of the first letter alone places
   * the two groups roughly 480 indices apart.
   */
  public static int facetec_sdk_icon_attention_fill = 0x7f130218;

  public static int facetec_sdk_icon_camera_fill = 0x7f130219;

  public static int facetec_sdk_icon_caution = 0x7f13021a;

  public static int facetec_sdk_icon_check = 0x7f13021b;

  public static int facetec_sdk_icon_close = 0x7f13021c;

  public static int facetec_sdk_icon_close_circle = 0x7f13021d;

  public static int facetec_sdk_icon_close_circle_fill = 0x7f13021e;

  public static int facetec_sdk_icon_fingerprint = 0x7f13021f;

  public static int facetec_sdk_icon_icon_unlock = 0x7f130220;

  public static int facetec_sdk_icon_info = 0x7f130221;

  public static int facetec_sdk_icon_keypad = 0x7f130222;

  public static int facetec_sdk_icon_left = 0x7f130223;

  public static int facetec_sdk_icon_light = 0x7f130224;

  public static int facetec_sdk_icon_light_fill = 0x7f130225;

  public static int facetec_sdk_icon_lock = 0x7f130226;

  public static int facetec_sdk_icon_mid_enroll_glasses = 0x7f130227;

  public static int facetec_sdk_icon_moon = 0x7f130228;

  public static int facetec_sdk_icon_moon_fill = 0x7f130229;

  public static int facetec_sdk_icon_one_circle = 0x7f13022a;

  public static int facetec_sdk_icon_phone_check_fill = 0x7f13022b;

  public static int facetec_sdk_icon_phone_zoom = 0x7f13022c;

  public static int facetec_sdk_icon_redo = 0x7f13022d;

  public static int facetec_sdk_icon_selfie = 0x7f13022e;

  public static int facetec_sdk_icon_settings = 0x7f13022f;

  public static int facetec_sdk_icon_three_circle = 0x7f130230;

  public static int facetec_sdk_icon_thumbs_up_fill = 0x7f130231;

  public static int facetec_sdk_icon_two_circle = 0x7f130232;

  public static int facetec_sdk_icon_undetermined = 0x7f130233;

  public static int facetec_sdk_icon_user_alert = 0x7f130234;

  public static int facetec_sdk_icon_user_fail_fill = 0x7f130235;

  public static int facetec_sdk_icon_user_retry = 0x7f130236;

  public static int facetec_sdk_icon_wifi_icon = 0x7f130237;

  public static int facetec_sdk_icon_zoom_logo_dev = 0x7f130238;

  public static int facetec_sdk_icon_zoom_logo_prod = 0x7f130239;

  /**
   * The four failed_ fields take indices 0x23a to 0x23d (570 to 573), in the order login,
   * get_more, load, refresh. Within these names, 'l' then 'g' then 'l' then 'r' after "failed_"
   * give that sequence ("failed_l" before "failed_t").
   */
  public static int failed_login_information = 0x7f13023a;

  public static int failed_to_get_more = 0x7f13023b;

  public static int failed_to_load = 0x7f13023c;

  public static int failed_to_refresh = 0x7f13023d;

  /**
   * The three fallback_menu_item_ fields sit at indices 0x23e to 0x240.
   */
  public static int fallback_menu_item_copy_link = 0x7f13023e;

  public static int fallback_menu_item_open_in_browser = 0x7f13023f;

  public static int fallback_menu_item_share_link = 0x7f130240;

  public static int fb_login_protocol_scheme = 0x7f130241;

  public static int fcm_fallback_notification_channel_label = 0x7f130242;

  public static int fg_notification_2_text_more_general = 0x7f130243;

  public static int fg_notification_2_title_value_currency = 0x7f130244;

  public static int fill_you_think_content = 0x7f130245;

  public static int find_more_free = 0x7f130246;

  public static int find_text = 0x7f130247;

  public static int find_your_account = 0x7f130248;

  public static int finish = 0x7f130249;

  public static int finsh_OK_Offer = 0x7f13024a;

  public static int firebase_database_url = 0x7f13024b;

  public static int flickr = 0x7f13024c;

  /**
   * follow (0x24d), followed (0x24e) and followers (0x24f) are three entries. Each longer name
   * starts with the shorter one, which puts the shorter first.
   */
  public static int follow = 0x7f13024d;

  public static int followed = 0x7f13024e;

  public static int followers = 0x7f13024f;

  public static int font_size = 0x7f130250;

  public static int for_you = 0x7f130251;

  public static int forget_passed = 0x7f130252;

  public static int foursquare = 0x7f130253;

  public static int free = 0x7f130254;

  public static int free_days = 0x7f130255;

  public static int free_months = 0x7f130256;

  public static int free_months2 = 0x7f130257;

  public static int free_trial = 0x7f130258;

  public static int freed_text = 0x7f130259;

  public static int friends_bind_invitation_code = 0x7f13025a;

  public static int friends_present_cards_by_invitation_code = 0x7f13025b;

  public static int g_menu = 0x7f13025c;

  public static int gcm_defaultSenderId = 0x7f13025d;

  public static int gender = 0x7f13025e;

  public static int get = 0x7f13025f;

  public static int get_card_imme = 0x7f130260;

  public static int get_card_watch_ad_video = 0x7f130261;

  public static int get_cards = 0x7f130262;

  public static int get_coins = 0x7f130263;

  public static int get_coins_free_tomorrow = 0x7f130264;

  public static int get_free_card_immediately2 = 0x7f130265;

  public static int get_it = 0x7f130266;

  public static int get_it_now = 0x7f130267;

  public static int get_jifen = 0x7f130268;

  public static int get_now = 0x7f130269;

  public static int get_point_new = 0x7f13026a;

  public static int get_reward_chips1 = 0x7f13026b;

  public static int get_reward_chips2 = 0x7f13026c;

  public static int get_verification_code = 0x7f13026d;

  public static int getintegral = 0x7f13026e;

  public static int getting_cards = 0x7f13026f;

  public static int getting_more = 0x7f130270;

  public static int give_up = 0x7f130271;

  public static int go_get_now = 0x7f130272;

  public static int go_open = 0x7f130273;

  public static int go_read = 0x7f130274;

  public static int go_to_bet = 0x7f130275;

  public static int google_api_key = 0x7f130276;

  public static int google_app_id = 0x7f130277;

  public static int google_binding = 0x7f130278;

  public static int google_crash_reporting_api_key = 0x7f130279;

  public static int google_plus_client_inavailable = 0x7f13027a;

  public static int google_storage_bucket = 0x7f13027b;

  public static int googleplus = 0x7f13027c;

  public static int got_it2 = 0x7f13027d;

  /**
   * The three gravity_ fields take consecutive indices 0x27e, 0x27f and 0x280 in the order center,
   * left, right. As with the font fields, the order is by name, so code mapping a gravity setting
   * to one of them has to name each field explicitly.
   */
  public static int gravity_center = 0x7f13027e;

  public static int gravity_left = 0x7f13027f;

  public static int gravity_right = 0x7f130280;

  public static int guess_u_like = 0x7f130281;

  public static int has_launched_new_book = 0x7f130282;

  public static int hello_world = 0x7f130283;

  public static int hidden_comment = 0x7f130284;

  public static int hide_bottom_view_on_scroll_behavior = 0x7f130285;

  public static int hot_search = 0x7f130286;

  public static int hour = 0x7f130287;

  public static int hours_resetTime = 0x7f130288;

  public static int ic_media_route_learn_more_accessibility = 0x7f130289;

  public static int icon_content_description = 0x7f13028a;

  public static int icon_desc = 0x7f13028b;

  public static int ijkplayer_dummy = 0x7f13028c;

  public static int image_desc = 0x7f13028d;

  public static int image_not_exists = 0x7f13028e;

  public static int import_from_device = 0x7f13028f;

  public static int in_progress = 0x7f130290;

  public static int in_progress_package_shown_here = 0x7f130291;

  public static int indicator_color_error = 0x7f130292;

  public static int indicator_null_error = 0x7f130293;

  public static int input_number = 0x7f130294;

  public static int insist_to_quit = 0x7f130295;

  public static int instagram = 0x7f130296;

  public static int instagram_client_inavailable = 0x7f130297;

  public static int instapager_email_or_password_incorrect = 0x7f130298;

  public static int instapager_login_html = 0x7f130299;

  public static int instapaper = 0x7f13029a;

  public static int instapaper_email = 0x7f13029b;

  public static int instapaper_login = 0x7f13029c;

  public static int instapaper_logining = 0x7f13029d;

  public static int instapaper_pwd = 0x7f13029e;

  public static int instructions = 0x7f13029f;

  public static int insufficient_video_resources = 0x7f1302a0;

  public static int introduction = 0x7f1302a1;

  public static int invita_tab = 0x7f1302a2;

  public static int invitation_code = 0x7f1302a3;

  public static int invite_friends_conpound_cards = 0x7f1302a4;

  public static int invite_friends_earn_points = 0x7f1302a5;

  public static int is_gender_public = 0x7f1302a6;

  public static int isprivate = 0x7f1302a7;

  public static int ispublic = 0x7f1302a8;

  public static int item_view_role_description = 0x7f1302a9;

  public static int join_challenge_get_point = 0x7f1302aa;

  public static int join_the_challenge = 0x7f1302ab;

  public static int jpg_or_png = 0x7f1302ac;

  public static int jump_ad = 0x7f1302ad;

  public static int just_before = 0x7f1302ae;

  public static int kaixin = 0x7f1302af;

  public static int kakaostory = 0x7f1302b0;

  public static int kakaostory_client_inavailable = 0x7f1302b1;

  public static int kakaotalk = 0x7f1302b2;

  public static int kakaotalk_client_inavailable = 0x7f1302b3;

  /**
   * The 130 fields from key100_nl through key9_finovel hold indices 0x2b4 (692) to 0x335 (821).
   * They are ordered as strings, not as numbers: key100_nl precedes key10_fd because at the sixth
   * character '0' (48) sorts before '_' (95).
   */
  public static int key100_nl = 0x7f1302b4;

  public static int key101_nl = 0x7f1302b5;

  public static int key10_fd = 0x7f1302b6;

  public static int key10_finovel = 0x7f1302b7;

  public static int key11_fd = 0x7f1302b8;

  public static int key11_finovel = 0x7f1302b9;

  public static int key12_dg = 0x7f1302ba;

  public static int key12_fd = 0x7f1302bb;

  public static int key12_finovel = 0x7f1302bc;

  public static int key134 = 0x7f1302bd;

  public static int key135 = 0x7f1302be;

  public static int key136 = 0x7f1302bf;

  public static int key137 = 0x7f1302c0;

  public static int key138 = 0x7f1302c1;

  public static int key139 = 0x7f1302c2;

  public static int key13_fd = 0x7f1302c3;

  public static int key13_finovel = 0x7f1302c4;

  public static int key140 = 0x7f1302c5;

  public static int key141 = 0x7f1302c6;

  public static int key14_finovel = 0x7f1302c7;

  public static int key15_finovel = 0x7f1302c8;

  public static int key16_finovel = 0x7f1302c9;

  public static int key17_finovel = 0x7f1302ca;

  public static int key18_finovel = 0x7f1302cb;

  public static int key19_finovel = 0x7f1302cc;

  public static int key1_fd = 0x7f1302cd;

  public static int key1_finovel = 0x7f1302ce;

  public static int key1_fl = 0x7f1302cf;

  /**
   * key2, index 0x2d0 (720), follows key1_fl at 0x2cf (719) and precedes key20_finovel. A bare
   * number name sorts ahead of any name that extends it, so key2 sits between the key1 forms and
   * the key20 forms.
   */
  public static int key2 = 0x7f1302d0;

  public static int key20_finovel = 0x7f1302d1;

  public static int key21 = 0x7f1302d2;

  public static int key21_finovel = 0x7f1302d3;

  public static int key22_finovel = 0x7f1302d4;

  public static int key23_finovel = 0x7f1302d5;

  public static int key24_finovel = 0x7f1302d6;

  public static int key25 = 0x7f1302d7;

  public static int key25_finovel = 0x7f1302d8;

  public static int key26_finovel = 0x7f1302d9;

  public static int key27_finovel = 0x7f1302da;

  public static int key28_finovel = 0x7f1302db;

  public static int key29 = 0x7f1302dc;

  public static int key29_finovel = 0x7f1302dd;

  public static int key2_fd = 0x7f1302de;

  public static int key2_finovel = 0x7f1302df;

  public static int key2_fl = 0x7f1302e0;

  public static int key30 = 0x7f1302e1;

  public static int key30_finovel = 0x7f1302e2;

  public static int key31 = 0x7f1302e3;

  public static int key31_finovel = 0x7f1302e4;

  public static int key32 = 0x7f1302e5;

  public static int key32_finovel = 0x7f1302e6;

  public static int key33_finovel = 0x7f1302e7;

  public static int key34 = 0x7f1302e8;

  public static int key34_finovel = 0x7f1302e9;

  public static int key35_finovel = 0x7f1302ea;

  public static int key36_finovel = 0x7f1302eb;

  public static int key37_finovel = 0x7f1302ec;

  public static int key38_finovel = 0x7f1302ed;

  public static int key39_finovel = 0x7f1302ee;

  public static int key3_fd = 0x7f1302ef;

  public static int key3_finovel = 0x7f1302f0;

  public static int key3_fl = 0x7f1302f1;

  public static int key40 = 0x7f1302f2;

  public static int key40_finovel = 0x7f1302f3;

  public static int key41 = 0x7f1302f4;

  public static int key41_finovel = 0x7f1302f5;

  public static int key42_finovel = 0x7f1302f6;

  public static int key43 = 0x7f1302f7;

  public static int key43_finovel = 0x7f1302f8;

  public static int key44 = 0x7f1302f9;

  public static int key44_finovel = 0x7f1302fa;

  public static int key45 = 0x7f1302fb;

  public static int key45_finovel = 0x7f1302fc;

  public static int key46 = 0x7f1302fd;

  public static int key46_finovel = 0x7f1302fe;

  public static int key47 = 0x7f1302ff;

  /**
   * key48 holds index 0x300 (768) and key4_fd follows at 0x301 (769), since '8' (56) sorts before
   * '_' (95). No fields named key49 or key50 appear: key4_fl at 0x303 (771) is followed directly
   * by key51 at 0x304 (772). Numbers absent from the names leave no gaps among the indices.
   */
  public static int key48 = 0x7f130300;

  public static int key4_fd = 0x7f130301;

  public static int key4_finovel = 0x7f130302;

  public static int key4_fl = 0x7f130303;

  public static int key51 = 0x7f130304;

  public static int key52 = 0x7f130305;

  public static int key53 = 0x7f130306;

  public static int key54 = 0x7f130307;

  public static int key55 = 0x7f130308;

  public static int key56 = 0x7f130309;

  public static int key57 = 0x7f13030a;

  public static int key58 = 0x7f13030b;

  public static int key59 = 0x7f13030c;

  public static int key5_dg = 0x7f13030d;

  public static int key5_fd = 0x7f13030e;

  public static int key5_finovel = 0x7f13030f;

  public static int key5_fl = 0x7f130310;

  public static int key60 = 0x7f130311;

  public static int key63 = 0x7f130312;

  public static int key64 = 0x7f130313;

  public static int key65 = 0x7f130314;

  public static int key66 = 0x7f130315;

  public static int key67 = 0x7f130316;

  public static int key68 = 0x7f130317;

  public static int key6_dg = 0x7f130318;

  public static int key6_fd = 0x7f130319;

  public static int key6_finovel = 0x7f13031a;

  public static int key6_fl = 0x7f13031b;

  public static int key70 = 0x7f13031c;

  public static int key71 = 0x7f13031d;

  public static int key72 = 0x7f13031e;

  public static int key7_fd = 0x7f13031f;

  public static int key7_finovel = 0x7f130320;

  public static int key7_fl = 0x7f130321;

  public static int key82 = 0x7f130322;

  public static int key85 = 0x7f130323;

  public static int key87 = 0x7f130324;

  public static int key88 = 0x7f130325;

  public static int key89 = 0x7f130326;

  public static int key8_fd = 0x7f130327;

  public static int key8_finovel = 0x7f130328;

  public static int key9 = 0x7f130329;

  public static int key90 = 0x7f13032a;

  public static int key91 = 0x7f13032b;

  public static int key92 = 0x7f13032c;

  public static int key93 = 0x7f13032d;

  public static int key94 = 0x7f13032e;

  public static int key95 = 0x7f13032f;

  public static int key96_nl = 0x7f130330;

  public static int key97_nl = 0x7f130331;

  public static int key98_nl = 0x7f130332;

  public static int key99_nl = 0x7f130333;

  public static int key9_fd = 0x7f130334;

  public static int key9_finovel = 0x7f130335;

  /**
   * The four label_ fields take indices 0x336 to 0x339 in the order next, pause, play, previous,
   * which is name order rather than any playback sequence.
   */
  public static int label_next = 0x7f130336;

  public static int label_pause = 0x7f130337;

  public static int label_play = 0x7f130338;

  public static int label_previous = 0x7f130339;

  public static int lack_cards = 0x7f13033a;

  public static int laiwang = 0x7f13033b;

  public static int laiwang_client_inavailable = 0x7f13033c;

  public static int laiwangmoments = 0x7f13033d;

  public static int last_read_chapter_no = 0x7f13033e;

  public static int like_the_book = 0x7f13033f;

  public static int limit_free = 0x7f130340;

  public static int line = 0x7f130341;

  public static int line_client_inavailable = 0x7f130342;

  public static int linkedin = 0x7f130343;

  public static int loading = 0x7f130344;

  public static int log_in = 0x7f130345;

  public static int login = 0x7f130346;

  public static int login_email = 0x7f130347;

  public static int login_new_btntittle = 0x7f130348;

  public static int login_new_title = 0x7f130349;

  public static int login_with_email_or_mobile = 0x7f13034a;

  public static int login_with_facebook = 0x7f13034b;

  public static int login_with_google = 0x7f13034c;

  public static int logout = 0x7f13034d;

  public static int lucky_card = 0x7f13034e;

  /**
   * The 16 m3_ fields take indices 0x34f (847) to 0x35e (862). m3_exceed_max_badge_text_suffix
   * comes first because 'e' (101) sorts before 'r' (114) and 's' (115).
   */
  public static int m3_exceed_max_badge_text_suffix = 0x7f13034f;

  public static int m3_ref_typeface_brand_medium = 0x7f130350;

  public static int m3_ref_typeface_brand_regular = 0x7f130351;

  public static int m3_ref_typeface_plain_medium = 0x7f130352;

  public static int m3_ref_typeface_plain_regular = 0x7f130353;

  public static int m3_sys_motion_easing_emphasized = 0x7f130354;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f130355;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f130356;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f130357;

  public static int m3_sys_motion_easing_legacy = 0x7f130358;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f130359;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f13035a;

  public static int m3_sys_motion_easing_linear = 0x7f13035b;

  public static int m3_sys_motion_easing_standard = 0x7f13035c;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f13035d;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f13035e;

  /**
   * The six mSplashData_ fields take indices 0x35f (863) to 0x364 (868). They precede
   * mailbo_successfully_registered at 0x365 (869) because the capital 'S' (83) is lower than 'a'
   * (97) at the second character.
   */
  public static int mSplashData_setAdClickText = 0x7f13035f;

  public static int mSplashData_setAppInfo = 0x7f130360;

  public static int mSplashData_setCountDownText = 0x7f130361;

  public static int mSplashData_setLogoImage = 0x7f130362;

  public static int mSplashData_setLogoText = 0x7f130363;

  public static int mSplashData_setNoticeImage = 0x7f130364;

  public static int mailbo_successfully_registered = 0x7f130365;

  public static int mailbo_successfully_reset = 0x7f130366;

  public static int man = 0x7f130367;

  /**
   * The 22 material_ fields take indices 0x368 (872) to 0x37d (893). material_hour_24h_suffix
   * precedes material_hour_selection because '2' (50) sorts before 's' (115).
   */
  public static int material_clock_display_divider = 0x7f130368;

  public static int material_clock_toggle_content_description = 0x7f130369;

  public static int material_hour_24h_suffix = 0x7f13036a;

  public static int material_hour_selection = 0x7f13036b;

  public static int material_hour_suffix = 0x7f13036c;

  public static int material_minute_selection = 0x7f13036d;

  public static int material_minute_suffix = 0x7f13036e;

  public static int material_motion_easing_accelerated = 0x7f13036f;

  public static int material_motion_easing_decelerated = 0x7f130370;

  public static int material_motion_easing_emphasized = 0x7f130371;

  public static int material_motion_easing_linear = 0x7f130372;

  public static int material_motion_easing_standard = 0x7f130373;

  public static int material_slider_range_end = 0x7f130374;

  public static int material_slider_range_start = 0x7f130375;

  public static int material_slider_value = 0x7f130376;

  public static int material_timepicker_am = 0x7f130377;

  public static int material_timepicker_clock_mode_description = 0x7f130378;

  public static int material_timepicker_hour = 0x7f130379;

  public static int material_timepicker_minute = 0x7f13037a;

  public static int material_timepicker_pm = 0x7f13037b;

  public static int material_timepicker_select_time = 0x7f13037c;

  public static int material_timepicker_text_input_mode_description = 0x7f13037d;

  /**
   * The 47 mbridge_ fields hold indices 0x37e (894) to 0x3ac (940), covering the cm_feedback,
   * download_notify, reward and splash subgroups in name order.
   */
  public static int mbridge_cm_feedback_btn_text = 0x7f13037e;

  public static int mbridge_cm_feedback_dialog_close_close = 0x7f13037f;

  public static int mbridge_cm_feedback_dialog_close_submit = 0x7f130380;

  public static int mbridge_cm_feedback_dialog_content_fraud = 0x7f130381;

  public static int mbridge_cm_feedback_dialog_content_misleading = 0x7f130382;

  public static int mbridge_cm_feedback_dialog_content_not_play = 0x7f130383;

  public static int mbridge_cm_feedback_dialog_content_other = 0x7f130384;

  public static int mbridge_cm_feedback_dialog_content_por_violence = 0x7f130385;

  public static int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f130386;

  public static int mbridge_cm_feedback_dialog_privacy_des = 0x7f130387;

  public static int mbridge_cm_feedback_dialog_submit_notice = 0x7f130388;

  public static int mbridge_cm_feedback_dialog_title = 0x7f130389;

  public static int mbridge_download_notify_cancel = 0x7f13038a;

  public static int mbridge_download_notify_continue = 0x7f13038b;

  public static int mbridge_download_notify_download_failed = 0x7f13038c;

  public static int mbridge_download_notify_download_finish_to_install = 0x7f13038d;

  public static int mbridge_download_notify_download_interrupt = 0x7f13038e;

  public static int mbridge_download_notify_downloading = 0x7f13038f;

  public static int mbridge_download_notify_ins = 0x7f130390;

  public static int mbridge_download_notify_ins_progress_des = 0x7f130391;

  public static int mbridge_download_notify_network_error = 0x7f130392;

  public static int mbridge_download_notify_open = 0x7f130393;

  public static int mbridge_download_notify_open_progress_des = 0x7f130394;

  public static int mbridge_download_notify_pause = 0x7f130395;

  public static int mbridge_download_notify_prefix_download = 0x7f130396;

  public static int mbridge_download_notify_prefix_pause = 0x7f130397;

  public static int mbridge_download_notify_start_download = 0x7f130398;

  public static int mbridge_download_notify_update_finish_to_install = 0x7f130399;

  public static int mbridge_download_notify_update_package = 0x7f13039a;

  public static int mbridge_reward_appdesc = 0x7f13039b;

  public static int mbridge_reward_apptitle = 0x7f13039c;

  public static int mbridge_reward_clickable_cta_btntext = 0x7f13039d;

  public static int mbridge_reward_dialog_close = 0x7f13039e;

  public static int mbridge_reward_dialog_content = 0x7f13039f;

  public static int mbridge_reward_dialog_continue = 0x7f1303a0;

  public static int mbridge_reward_dialog_title = 0x7f1303a1;

  public static int mbridge_reward_endcard_ad = 0x7f1303a2;

  public static int mbridge_reward_endcard_vast_notice = 0x7f1303a3;

  public static int mbridge_reward_heat_count_unit = 0x7f1303a4;

  public static int mbridge_reward_install = 0x7f1303a5;

  public static int mbridge_reward_video_view_reward_time_complete = 0x7f1303a6;

  public static int mbridge_reward_video_view_reward_time_left = 0x7f1303a7;

  public static int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f1303a8;

  public static int mbridge_reward_viewed_text_str = 0x7f1303a9;

  public static int mbridge_splash_count_time_can_skip = 0x7f1303aa;

  public static int mbridge_splash_count_time_can_skip_not = 0x7f1303ab;

  public static int mbridge_splash_count_time_can_skip_s = 0x7f1303ac;

  /**
   * The six media3_controls_ fields take indices 0x3ad (941) to 0x3b2 (946). They sort before
   * media_notification_channel_name because '3' (51) is lower than '_' (95).
   */
  public static int media3_controls_pause_description = 0x7f1303ad;

  public static int media3_controls_play_description = 0x7f1303ae;

  public static int media3_controls_seek_back_description = 0x7f1303af;

  public static int media3_controls_seek_forward_description = 0x7f1303b0;

  public static int media3_controls_seek_to_next_description = 0x7f1303b1;

  public static int media3_controls_seek_to_previous_description = 0x7f1303b2;

  /**
   * media_notification_channel_name, index 0x3b3 (947), follows the media3_ run directly.
   */
  public static int media_notification_channel_name = 0x7f1303b3;

  public static int message = 0x7f1303b4;

  public static int message_displayed_here = 0x7f1303b5;

  public static int messenger_send_button_text = 0x7f1303b6;

  public static int mi_ma = 0x7f1303b7;

  public static int mingdao = 0x7f1303b8;

  public static int mingdao_share_content = 0x7f1303b9;

  public static int minute = 0x7f1303ba;

  public static int minutes_time = 0x7f1303bb;

  public static int missing_card = 0x7f1303bc;

  public static int mission_statement = 0x7f1303bd;

  public static int moblie_bindin = 0x7f1303be;

  public static int modify_content_not_null = 0x7f1303bf;

  public static int modify_gender = 0x7f1303c0;

  public static int more = 0x7f1303c1;

  public static int more_chances_getting = 0x7f1303c2;

  /**
   * The 34 mr_ fields take indices 0x3c3 (963) to 0x3e4 (996), across the button, cast, chooser,
   * controller, dialog, system and user subgroups.
   */
  public static int mr_button_content_description = 0x7f1303c3;

  public static int mr_cast_button_connected = 0x7f1303c4;

  public static int mr_cast_button_connecting = 0x7f1303c5;

  public static int mr_cast_button_disconnected = 0x7f1303c6;

  public static int mr_cast_dialog_title_view_placeholder = 0x7f1303c7;

  public static int mr_chooser_looking_for_devices = 0x7f1303c8;

  public static int mr_chooser_searching = 0x7f1303c9;

  public static int mr_chooser_title = 0x7f1303ca;

  public static int mr_chooser_wifi_learn_more = 0x7f1303cb;

  public static int mr_chooser_wifi_warning_description_car = 0x7f1303cc;

  public static int mr_chooser_wifi_warning_description_phone = 0x7f1303cd;

  public static int mr_chooser_wifi_warning_description_tablet = 0x7f1303ce;

  public static int mr_chooser_wifi_warning_description_tv = 0x7f1303cf;

  public static int mr_chooser_wifi_warning_description_unknown = 0x7f1303d0;

  public static int mr_chooser_wifi_warning_description_watch = 0x7f1303d1;

  public static int mr_chooser_zero_routes_found_title = 0x7f1303d2;

  public static int mr_controller_album_art = 0x7f1303d3;

  public static int mr_controller_casting_screen = 0x7f1303d4;

  public static int mr_controller_close_description = 0x7f1303d5;

  public static int mr_controller_collapse_group = 0x7f1303d6;

  public static int mr_controller_disconnect = 0x7f1303d7;

  public static int mr_controller_expand_group = 0x7f1303d8;

  public static int mr_controller_no_info_available = 0x7f1303d9;

  public static int mr_controller_no_media_selected = 0x7f1303da;

  public static int mr_controller_pause = 0x7f1303db;

  public static int mr_controller_play = 0x7f1303dc;

  public static int mr_controller_stop = 0x7f1303dd;

  public static int mr_controller_stop_casting = 0x7f1303de;

  public static int mr_controller_volume_slider = 0x7f1303df;

  public static int mr_dialog_default_group_name = 0x7f1303e0;

  public static int mr_dialog_groupable_header = 0x7f1303e1;

  public static int mr_dialog_transferable_header = 0x7f1303e2;

  public static int mr_system_route_name = 0x7f1303e3;

  public static int mr_user_route_category_name = 0x7f1303e4;

  /**
   * The 62 mtrl_ fields hold indices 0x3e5 (997) to 0x422 (1058), spanning the badge, checkbox,
   * chip, picker, switch and timepicker subgroups.
   */
  public static int mtrl_badge_numberless_content_description = 0x7f1303e5;

  public static int mtrl_checkbox_button_icon_path_checked = 0x7f1303e6;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f1303e7;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1303e8;

  public static int mtrl_checkbox_button_icon_path_name = 0x7f1303e9;

  public static int mtrl_checkbox_button_path_checked = 0x7f1303ea;

  public static int mtrl_checkbox_button_path_group_name = 0x7f1303eb;

  public static int mtrl_checkbox_button_path_name = 0x7f1303ec;

  public static int mtrl_checkbox_button_path_unchecked = 0x7f1303ed;

  public static int mtrl_checkbox_state_description_checked = 0x7f1303ee;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7f1303ef;

  public static int mtrl_checkbox_state_description_unchecked = 0x7f1303f0;

  public static int mtrl_chip_close_icon_content_description = 0x7f1303f1;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f1303f2;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f1303f3;

  /**
   * The 37 mtrl_picker_ fields take indices 0x3f4 (1012) to 0x418 (1048), the largest subgroup
   * under mtrl_. mtrl_picker_a11y_next_month precedes mtrl_picker_announce_ because '1' (49) sorts
   * before 'n' (110).
   */
  public static int mtrl_picker_a11y_next_month = 0x7f1303f4;

  public static int mtrl_picker_a11y_prev_month = 0x7f1303f5;

  public static int mtrl_picker_announce_current_range_selection = 0x7f1303f6;

  public static int mtrl_picker_announce_current_selection = 0x7f1303f7;

  public static int mtrl_picker_announce_current_selection_none = 0x7f1303f8;

  public static int mtrl_picker_cancel = 0x7f1303f9;

  public static int mtrl_picker_confirm = 0x7f1303fa;

  public static int mtrl_picker_date_header_selected = 0x7f1303fb;

  public static int mtrl_picker_date_header_title = 0x7f1303fc;

  public static int mtrl_picker_date_header_unselected = 0x7f1303fd;

  public static int mtrl_picker_day_of_week_column_header = 0x7f1303fe;

  public static int mtrl_picker_end_date_description = 0x7f1303ff;

  public static int mtrl_picker_invalid_format = 0x7f130400;

  public static int mtrl_picker_invalid_format_example = 0x7f130401;

  public static int mtrl_picker_invalid_format_use = 0x7f130402;

  public static int mtrl_picker_invalid_range = 0x7f130403;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7f130404;

  public static int mtrl_picker_navigate_to_year_description = 0x7f130405;

  public static int mtrl_picker_out_of_range = 0x7f130406;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f130407;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f130408;

  public static int mtrl_picker_range_header_selected = 0x7f130409;

  public static int mtrl_picker_range_header_title = 0x7f13040a;

  public static int mtrl_picker_range_header_unselected = 0x7f13040b;

  public static int mtrl_picker_save = 0x7f13040c;

  public static int mtrl_picker_start_date_description = 0x7f13040d;

  public static int mtrl_picker_text_input_date_hint = 0x7f13040e;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f13040f;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f130410;

  public static int mtrl_picker_text_input_day_abbr = 0x7f130411;

  public static int mtrl_picker_text_input_month_abbr = 0x7f130412;

  public static int mtrl_picker_text_input_year_abbr = 0x7f130413;

  public static int mtrl_picker_today_description = 0x7f130414;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f130415;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f130416;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f130417;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f130418;

  /**
   * The eight mtrl_switch_ fields take indices 0x419 to 0x420. The thumb entries come before the
   * track entries because 'h' (104) sorts before 'r' (114).
   */
  public static int mtrl_switch_thumb_group_name = 0x7f130419;

  public static int mtrl_switch_thumb_path_checked = 0x7f13041a;

  public static int mtrl_switch_thumb_path_morphing = 0x7f13041b;

  public static int mtrl_switch_thumb_path_name = 0x7f13041c;

  public static int mtrl_switch_thumb_path_pressed = 0x7f13041d;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f13041e;

  public static int mtrl_switch_track_decoration_path = 0x7f13041f;

  public static int mtrl_switch_track_path = 0x7f130420;

  public static int mtrl_timepicker_cancel = 0x7f130421;

  public static int mtrl_timepicker_confirm = 0x7f130422;

  public static int my_balance = 0x7f130423;

  public static int my_balance_gold_coins = 0x7f130424;

  public static int my_booktype = 0x7f130425;

  public static int my_card = 0x7f130426;

  public static int my_comments = 0x7f130427;

  public static int my_points = 0x7f130428;

  public static int my_ranking_1 = 0x7f130429;

  public static int my_scores = 0x7f13042a;

  public static int my_scores_2 = 0x7f13042b;

  public static int native_body = 0x7f13042c;

  public static int native_headline = 0x7f13042d;

  public static int native_media_view = 0x7f13042e;

  public static int need_points_read_chapter = 0x7f13042f;

  /**
   * The two net_ fields sit at indices 0x430 and 0x431, before neteasemicroblog at 0x432, because
   * '_' (95) sorts before 'e' (101).
   */
  public static int net_no_networks_found = 0x7f130430;

  public static int net_request_failure = 0x7f130431;

  public static int neteasemicroblog = 0x7f130432;

  public static int new_activity = 0x7f130433;

  public static int new_passed = 0x7f130434;

  public static int new_task_tip_one = 0x7f130435;

  public static int new_task_tip_two = 0x7f130436;

  public static int new_today_expire = 0x7f130437;

  public static int new_user_bonus = 0x7f130438;

  public static int new_version = 0x7f130439;

  public static int newcomer_limited_time_reward = 0x7f13043a;

  public static int nextchapter = 0x7f13043b;

  public static int no = 0x7f13043c;

  public static int no_ad_res = 0x7f13043d;

  public static int no_comments = 0x7f13043e;

  public static int no_comments_yet = 0x7f13043f;

  public static int no_correct_content = 0x7f130440;

  public static int no_data = 0x7f130441;

  public static int no_interested = 0x7f130442;

  public static int no_longer_care_about_this_author = 0x7f130443;

  public static int no_net = 0x7f130444;

  public static int no_url = 0x7f130445;

  public static int not_following_author_yet = 0x7f130446;

  public static int not_installed_wechat = 0x7f130447;

  public static int not_installed_whatsapp = 0x7f130448;

  public static int not_set = 0x7f130449;

  public static int not_show = 0x7f13044a;

  public static int note_go_to_activity_center = 0x7f13044b;

  public static int note_please_follow = 0x7f13044c;

  public static int notice = 0x7f13044d;

  public static int notice_displayed_here = 0x7f13044e;

  public static int notification_channel = 0x7f13044f;

  public static int notification_channel_description = 0x7f130450;

  public static int notification_open_setting_me = 0x7f130451;

  public static int notifications_permission_confirm = 0x7f130452;

  public static int notifications_permission_decline = 0x7f130453;

  public static int notifications_permission_title = 0x7f130454;

  public static int novelloading = 0x7f130455;

  public static int now_free_of_ad = 0x7f130456;

  public static int offer_done = 0x7f130457;

  public static int offer_package = 0x7f130458;

  /**
   * The eight offline_ fields take indices 0x459 to 0x460. offline_notification_title precedes
   * offline_notification_title_with_advertiser because the shorter name is the prefix of the
   * longer.
   */
  public static int offline_dialog_image_description = 0x7f130459;

  public static int offline_dialog_text = 0x7f13045a;

  public static int offline_notification_title = 0x7f13045b;

  public static int offline_notification_title_with_advertiser = 0x7f13045c;

  public static int offline_opt_in_confirm = 0x7f13045d;

  public static int offline_opt_in_decline = 0x7f13045e;

  public static int offline_opt_in_message = 0x7f13045f;

  public static int offline_opt_in_title = 0x7f130460;

  public static int ok = 0x7f130461;

  public static int ok_finsh = 0x7f130462;

  public static int okok = 0x7f130463;

  public static int only_first_download_app = 0x7f130464;

  public static int open_all_cards = 0x7f130465;

  public static int open_app = 0x7f130466;

  public static int open_share_type = 0x7f130467;

  public static int open_share_type2 = 0x7f130468;

  public static int order_deal_content = 0x7f130469;

  public static int order_deal_title = 0x7f13046a;

  public static int origin_price = 0x7f13046b;

  public static int original = 0x7f13046c;

  public static int original_content = 0x7f13046d;

  public static int paragraph = 0x7f13046e;

  public static int participate_error_correction_get_reward_rule = 0x7f13046f;

  public static int password_toggle_content_description = 0x7f130470;

  /**
   * The four path_password_ fields sit at indices 0x471 to 0x474.
   */
  public static int path_password_eye = 0x7f130471;

  public static int path_password_eye_mask_strike_through = 0x7f130472;

  public static int path_password_eye_mask_visible = 0x7f130473;

  public static int path_password_strike_through = 0x7f130474;

  public static int permanent_mute = 0x7f130475;

  /**
   * The five permissionx_ fields take indices 0x476 to 0x47a.
   */
  public static int permissionx_access_background_location = 0x7f130476;

  public static int permissionx_manage_external_storage = 0x7f130477;

  public static int permissionx_request_install_packages = 0x7f130478;

  public static int permissionx_system_alert_window = 0x7f130479;

  public static int permissionx_write_settings = 0x7f13047a;

  public static int personal_information = 0x7f13047b;

  public static int photo_is_incorrect = 0x7f13047c;

  /**
   * The eight pickerview_ fields take indices 0x47d to 0x484, in name order (cancel, day, hours,
   * minutes, month, seconds, submit, year) rather than in any calendar or clock order.
   */
  public static int pickerview_cancel = 0x7f13047d;

  public static int pickerview_day = 0x7f13047e;

  public static int pickerview_hours = 0x7f13047f;

  public static int pickerview_minutes = 0x7f130480;

  public static int pickerview_month = 0x7f130481;

  public static int pickerview_seconds = 0x7f130482;

  public static int pickerview_submit = 0x7f130483;

  public static int pickerview_year = 0x7f130484;

  public static int pinterest = 0x7f130485;

  public static int pinterest_client_inavailable = 0x7f130486;

  public static int pir_reward_notification_text = 0x7f130487;

  public static int platform_cumulative_compound = 0x7f130488;

  public static int play_speed = 0x7f130489;

  public static int play_video_bonus = 0x7f13048a;

  public static int please_choose_you_think_correct = 0x7f13048b;

  public static int please_correct_content = 0x7f13048c;

  /**
   * please_install (0x48d), please_install_app (0x48e) and please_install_the_app (0x48f) are
   * three distinct entries. The shorter names sort first as prefixes of the longer ones.
   */
  public static int please_install = 0x7f13048d;

  public static int please_install_app = 0x7f13048e;

  public static int please_install_the_app = 0x7f13048f;

  public static int please_login = 0x7f130490;

  public static int please_set_passed = 0x7f130491;

  public static int please_speak_first = 0x7f130492;

  public static int please_wait = 0x7f130493;

  public static int pocket = 0x7f130494;

  public static int point = 0x7f130495;

  public static int point_ex = 0x7f130496;

  public static int point_key = 0x7f130497;

  public static int points = 0x7f130498;

  public static int points_free = 0x7f130499;

  public static int points_needed = 0x7f13049a;

  public static int points_not_enough = 0x7f13049b;

  public static int points_originally_consumed = 0x7f13049c;

  public static int prechapter = 0x7f13049d;

  public static int present = 0x7f13049e;

  public static int present_card = 0x7f13049f;

  public static int press_exit_again = 0x7f1304a0;

  public static int privacy_policy = 0x7f1304a1;

  public static int privacy_policy2 = 0x7f1304a2;

  public static int project_id = 0x7f1304a3;

  public static int prompt_email = 0x7f1304a4;

  public static int prompt_password = 0x7f1304a5;

  /**
   * The 76 ps_ fields hold indices 0x4a6 (1190) to 0x4f1 (1265). Their names with _num, _max_ or
   * _min_ suggest counts or limits, but only the ID is stored here; any placeholders depend on the
   * text in the resource table.
   */
  public static int ps_all_audio = 0x7f1304a6;

  public static int ps_audio = 0x7f1304a7;

  public static int ps_audio_empty = 0x7f1304a8;

  public static int ps_audio_error = 0x7f1304a9;

  public static int ps_camera = 0x7f1304aa;

  public static int ps_camera_roll = 0x7f1304ab;

  public static int ps_camera_roll_num = 0x7f1304ac;

  public static int ps_cancel = 0x7f1304ad;

  public static int ps_choose_limit_seconds = 0x7f1304ae;

  public static int ps_choose_max_seconds = 0x7f1304af;

  public static int ps_choose_min_seconds = 0x7f1304b0;

  public static int ps_completed = 0x7f1304b1;

  public static int ps_confirm = 0x7f1304b2;

  public static int ps_current_month = 0x7f1304b3;

  public static int ps_current_week = 0x7f1304b4;

  public static int ps_data_exception = 0x7f1304b5;

  public static int ps_data_null = 0x7f1304b6;

  public static int ps_default_original_image = 0x7f1304b7;

  public static int ps_done = 0x7f1304b8;

  public static int ps_done_front_num = 0x7f1304b9;

  public static int ps_editor = 0x7f1304ba;

  public static int ps_empty = 0x7f1304bb;

  public static int ps_empty_audio_title = 0x7f1304bc;

  public static int ps_empty_title = 0x7f1304bd;

  public static int ps_error = 0x7f1304be;

  public static int ps_gif_tag = 0x7f1304bf;

  public static int ps_go_setting = 0x7f1304c0;

  public static int ps_jurisdiction = 0x7f1304c1;

  public static int ps_know = 0x7f1304c2;

  public static int ps_long_chart = 0x7f1304c3;

  public static int ps_message_audio_max_num = 0x7f1304c4;

  public static int ps_message_max_num = 0x7f1304c5;

  public static int ps_message_video_max_num = 0x7f1304c6;

  public static int ps_min_audio_num = 0x7f1304c7;

  public static int ps_min_img_num = 0x7f1304c8;

  public static int ps_min_video_num = 0x7f1304c9;

  public static int ps_not_crop_data = 0x7f1304ca;

  public static int ps_original_image = 0x7f1304cb;

  public static int ps_pause_audio = 0x7f1304cc;

  public static int ps_photograph = 0x7f1304cd;

  public static int ps_play_audio = 0x7f1304ce;

  public static int ps_please = 0x7f1304cf;

  public static int ps_please_select = 0x7f1304d0;

  public static int ps_preview = 0x7f1304d1;

  public static int ps_preview_image_num = 0x7f1304d2;

  public static int ps_preview_num = 0x7f1304d3;

  public static int ps_prompt = 0x7f1304d4;

  public static int ps_prompt_audio_content = 0x7f1304d5;

  public static int ps_prompt_image_content = 0x7f1304d6;

  public static int ps_prompt_video_content = 0x7f1304d7;

  public static int ps_quit_audio = 0x7f1304d8;

  public static int ps_record_video = 0x7f1304d9;

  public static int ps_rule = 0x7f1304da;

  public static int ps_save_audio_error = 0x7f1304db;

  public static int ps_save_image_error = 0x7f1304dc;

  public static int ps_save_success = 0x7f1304dd;

  public static int ps_save_video_error = 0x7f1304de;

  public static int ps_select = 0x7f1304df;

  public static int ps_select_audio_max_second = 0x7f1304e0;

  public static int ps_select_audio_min_second = 0x7f1304e1;

  public static int ps_select_max_size = 0x7f1304e2;

  public static int ps_select_min_size = 0x7f1304e3;

  public static int ps_select_no_support = 0x7f1304e4;

  public static int ps_select_video_max_second = 0x7f1304e5;

  public static int ps_select_video_min_second = 0x7f1304e6;

  public static int ps_send = 0x7f1304e7;

  public static int ps_send_num = 0x7f1304e8;

  public static int ps_stop_audio = 0x7f1304e9;

  public static int ps_take_picture = 0x7f1304ea;

  public static int ps_tape = 0x7f1304eb;

  public static int ps_use_camera = 0x7f1304ec;

  public static int ps_use_sound = 0x7f1304ed;

  public static int ps_video_error = 0x7f1304ee;

  public static int ps_video_toast = 0x7f1304ef;

  public static int ps_warning = 0x7f1304f0;

  public static int ps_webp_tag = 0x7f1304f1;

  /**
   * The four welderia_ fields take indices 0x4f2 to 0x4f5 (1266 to 1269), between ps_webp_tag at
   * 0x4f1 and psssdk_detail_desc at 0x4f6. By name they would sit near welfare_today much further
   * down, so as with the privonor_ entries, index order does not match name order here.
   */
  public static int welderia_click_retry = 0x7f1304f2;

  public static int welderia_load_fail = 0x7f1304f3;

  public static int welderia_play_page_bottom_hint = 0x7f1304f4;

  public static int welderia_video_error = 0x7f1304f5;

  /**
   * The four psssdk_ fields take indices 0x4f6 to 0x4f9 (1270 to 1273). They follow the welderia_
   * run at this point in the sequence.
   */
  public static int psssdk_detail_desc = 0x7f1304f6;

  public static int psssdk_detail_title = 0x7f1304f7;

  public static int psssdk_process_state_end = 0x7f1304f8;

  public static int psssdk_process_state_not_end = 0x7f1304f9;

  public static int public_gender_will_be = 0x7f1304fa;

  public static int publish = 0x7f1304fb;

  /**
   * The pull_ fields sit at indices 0x4fc to 0x4ff, and the matching release_to_ fields further
   * down sit at 0x520 to 0x522. The two sets are separate entries; any pairing between a pull text
   * and a release text is up to the code that uses them.
   */
  public static int pull_down_to_load = 0x7f1304fc;

  public static int pull_down_to_refresh = 0x7f1304fd;

  public static int pull_text = 0x7f1304fe;

  public static int pull_up_to_get_more = 0x7f1304ff;

  public static int purchase_fail = 0x7f130500;

  public static int purchase_success = 0x7f130501;

  public static int qq = 0x7f130502;

  public static int qq_client_inavailable = 0x7f130503;

  public static int quick_package = 0x7f130504;

  public static int qzone = 0x7f130505;

  public static int rank_gold_demeter = 0x7f130506;

  public static int rank_gold_no_demeter = 0x7f130507;

  public static int rank_reward_title = 0x7f130508;

  public static int ranking_book = 0x7f130509;

  public static int ranking_new = 0x7f13050a;

  public static int rating_points = 0x7f13050b;

  public static int re_type_passed = 0x7f13050c;

  public static int reach_point = 0x7f13050d;

  public static int read_card = 0x7f13050e;

  public static int read_earn_tootal_point = 0x7f13050f;

  public static int read_minute = 0x7f130510;

  public static int read_novels_will_show_here = 0x7f130511;

  public static int read_policy = 0x7f130512;

  public static int receive_card_num = 0x7f130513;

  public static int received_card = 0x7f130514;

  public static int received_double_rewards = 0x7f130515;

  public static int recently_1 = 0x7f130516;

  public static int recently_updated = 0x7f130517;

  public static int recommend = 0x7f130518;

  public static int record = 0x7f130519;

  public static int reduce_such_referrals = 0x7f13051a;

  public static int refresh = 0x7f13051b;

  public static int regist_success = 0x7f13051c;

  public static int registration = 0x7f13051d;

  public static int registration_email = 0x7f13051e;

  public static int reject_new = 0x7f13051f;

  public static int release_to_get_more = 0x7f130520;

  public static int release_to_load = 0x7f130521;

  public static int release_to_refresh = 0x7f130522;

  public static int remaining_locked_chapters = 0x7f130523;

  public static int renren = 0x7f130524;

  public static int renwu_tab = 0x7f130525;

  public static int resend_email = 0x7f130526;

  public static int reset_continue = 0x7f130527;

  public static int reset_password = 0x7f130528;

  public static int reset_successfully = 0x7f130529;

  public static int response = 0x7f13052a;

  public static int reward_for_compound_cards = 0x7f13052b;

  public static int reward_new = 0x7f13052c;

  public static int reward_the_author = 0x7f13052d;

  public static int rule_detail = 0x7f13052e;

  public static int rules = 0x7f13052f;

  public static int rules_rank = 0x7f130530;

  public static int s1 = 0x7f130531;

  public static int s2 = 0x7f130532;

  public static int s3 = 0x7f130533;

  public static int s4 = 0x7f130534;

  public static int s5 = 0x7f130535;

  public static int s6 = 0x7f130536;

  public static int s7 = 0x7f130537;

  public static int save = 0x7f130538;

  public static int save_x = 0x7f130539;

  public static int saved = 0x7f13053a;

  public static int saved_fail = 0x7f13053b;

  public static int saved_successfully = 0x7f13053c;

  public static int scroll_read = 0x7f13053d;

  public static int search = 0x7f13053e;

  public static int search_empty = 0x7f13053f;

  public static int search_hint = 0x7f130540;

  public static int search_history = 0x7f130541;

  public static int search_menu_title = 0x7f130542;

  public static int searchbar_scrolling_view_behavior = 0x7f130543;

  public static int searchview_clear_text_content_description = 0x7f130544;

  public static int searchview_navigation_content_description = 0x7f130545;

  public static int see_article = 0x7f130546;

  public static int see_details = 0x7f130547;

  public static int see_more = 0x7f130548;

  public static int select_all = 0x7f130549;

  public static int select_date = 0x7f13054a;

  public static int select_episode = 0x7f13054b;

  public static int select_image = 0x7f13054c;

  public static int select_language = 0x7f13054d;

  public static int select_laug = 0x7f13054e;

  public static int send_card_num = 0x7f13054f;

  public static int send_successfully = 0x7f130550;

  public static int send_successfully_more = 0x7f130551;

  public static int serialization = 0x7f130552;

  public static int server_client_id = 0x7f130553;

  public static int settings = 0x7f130554;

  public static int share = 0x7f130555;

  public static int share_to = 0x7f130556;

  public static int share_to_baidutieba = 0x7f130557;

  public static int share_to_mingdao = 0x7f130558;

  public static int share_to_qq = 0x7f130559;

  public static int share_to_qzone = 0x7f13055a;

  public static int share_to_qzone_default = 0x7f13055b;

  public static int sharing_methods = 0x7f13055c;

  public static int shiwan_earn_point = 0x7f13055d;

  public static int shortmessage = 0x7f13055e;

  public static int show_video_coins = 0x7f13055f;

  public static int side_sheet_accessibility_pane_title = 0x7f130560;

  public static int side_sheet_behavior = 0x7f130561;

  public static int sigin = 0x7f130562;

  public static int sign_get_bonus = 0x7f130563;

  public static int sign_in = 0x7f130564;

  public static int sign_out = 0x7f130565;

  public static int sign_up = 0x7f130566;

  public static int sinaweibo = 0x7f130567;

  public static int skip = 0x7f130568;

  public static int slide = 0x7f130569;

  public static int sohumicroblog = 0x7f13056a;

  public static int sohusuishenkan = 0x7f13056b;

  public static int someone_present = 0x7f13056c;

  public static int sorry_wrong_answer = 0x7f13056d;

  public static int spend = 0x7f13056e;

  public static int spend_points = 0x7f13056f;

  /**
   * The nine srl_ fields take indices 0x570 to 0x578. The seven srl_footer_ entries among them run
   * from 0x572 to 0x578.
   */
  public static int srl_component_falsify = 0x7f130570;

  public static int srl_content_empty = 0x7f130571;

  public static int srl_footer_failed = 0x7f130572;

  public static int srl_footer_finish = 0x7f130573;

  public static int srl_footer_loading = 0x7f130574;

  public static int srl_footer_nothing = 0x7f130575;

  public static int srl_footer_pulling = 0x7f130576;

  public static int srl_footer_refreshing = 0x7f130577;

  public static int srl_footer_release = 0x7f130578;

  /**
   * The 17 ssdk_recomm_ fields take indices 0x579 (1401) to 0x589 (1417). The four share_before_
   * entries (date, hour, minute, second) sit in name order at 0x57e to 0x581.
   */
  public static int ssdk_recomm_app_friends_title = 0x7f130579;

  public static int ssdk_recomm_click_for_more = 0x7f13057a;

  public static int ssdk_recomm_close = 0x7f13057b;

  public static int ssdk_recomm_download = 0x7f13057c;

  public static int ssdk_recomm_friends_sharing = 0x7f13057d;

  public static int ssdk_recomm_share_before_date = 0x7f13057e;

  public static int ssdk_recomm_share_before_hour = 0x7f13057f;

  public static int ssdk_recomm_share_before_minute = 0x7f130580;

  public static int ssdk_recomm_share_before_second = 0x7f130581;

  public static int ssdk_recomm_share_completed = 0x7f130582;

  public static int ssdk_recomm_share_failed = 0x7f130583;

  public static int ssdk_recomm_share_msg_link = 0x7f130584;

  public static int ssdk_recomm_share_share_to_another_plats = 0x7f130585;

  public static int ssdk_recomm_share_to = 0x7f130586;

  public static int ssdk_recomm_today_news = 0x7f130587;

  public static int ssdk_recomm_view_count = 0x7f130588;

  public static int ssdk_recomm_webpage_def_title = 0x7f130589;

  public static int start = 0x7f13058a;

  public static int start_reading = 0x7f13058b;

  public static int state_end = 0x7f13058c;

  public static int state_serialize = 0x7f13058d;

  public static int state_stop = 0x7f13058e;

  public static int status_bar_notification_info_overflow = 0x7f13058f;

  public static int string_addBookShelf = 0x7f130590;

  public static int string_is_addbookshelf = 0x7f130591;

  public static int string_readbook = 0x7f130592;

  public static int sub_fail = 0x7f130593;

  public static int submit_content = 0x7f130594;

  public static int subscribe = 0x7f130595;

  public static int subscribechapter = 0x7f130596;

  public static int subscribed = 0x7f130597;

  public static int successfully_presented = 0x7f130598;

  public static int support_author_bring_wonderful_stories = 0x7f130599;

  public static int support_recycler_load_error = 0x7f13059a;

  public static int support_recycler_load_more_message = 0x7f13059b;

  public static int support_recycler_more_not = 0x7f13059c;

  public static int supports_formats = 0x7f13059d;

  /**
   * The five tab_ fields take indices 0x59e to 0x5a2. Their order (bookcity, bookrack, invita, me,
   * short) is name order, so it implies nothing about the order of tabs on screen.
   */
  public static int tab_bookcity = 0x7f13059e;

  public static int tab_bookrack = 0x7f13059f;

  public static int tab_invita = 0x7f1305a0;

  public static int tab_me = 0x7f1305a1;

  public static int tab_short = 0x7f1305a2;

  public static int take_photo = 0x7f1305a3;

  public static int tap = 0x7f1305a4;

  public static int tap_sign_in_laung = 0x7f1305a5;

  public static int task_tabbar = 0x7f1305a6;

  public static int temporarily_mute = 0x7f1305a7;

  public static int tencentweibo = 0x7f1305a8;

  public static int terms = 0x7f1305a9;

  public static int terms2 = 0x7f1305aa;

  public static int thank_you = 0x7f1305ab;

  public static int thank_your_support = 0x7f1305ac;

  public static int thanks_for_your_support_2 = 0x7f1305ad;

  public static int thanks_your_feedback = 0x7f1305ae;

  public static int there_no_package_present = 0x7f1305af;

  public static int time_limited_tasks = 0x7f1305b0;

  public static int tip_improve_quality_content = 0x7f1305b1;

  public static int tip_improve_quality_content_next = 0x7f1305b2;

  public static int tips_not_wifi = 0x7f1305b3;

  public static int tips_not_wifi_cancel = 0x7f1305b4;

  public static int tips_not_wifi_confirm = 0x7f1305b5;

  public static int to_be_listed = 0x7f1305b6;

  public static int to_be_opened = 0x7f1305b7;

  public static int toast_message = 0x7f1305b8;

  public static int today = 0x7f1305b9;

  public static int today_reading_reward = 0x7f1305ba;

  public static int today_scores = 0x7f1305bb;

  public static int top_app_game_gold_coins_share = 0x7f1305bc;

  public static int top_comments = 0x7f1305bd;

  public static int top_sellers = 0x7f1305be;

  public static int total_episode = 0x7f1305bf;

  public static int total_scores = 0x7f1305c0;

  public static int trial_mission_tasks = 0x7f1305c1;

  public static int try_app_earn_point = 0x7f1305c2;

  /**
   * The 171 tt_ fields hold indices 0x5c3 (1475) to 0x66d (1645), the largest prefixed group in
   * the class. tt_00_00 comes first because '0' (48) sorts before every letter.
   */
  public static int tt_00_00 = 0x7f1305c3;

  public static int tt_ad_close_text = 0x7f1305c4;

  public static int tt_ad_data_error = 0x7f1305c5;

  public static int tt_ad_is_closed = 0x7f1305c6;

  public static int tt_ad_logo_txt = 0x7f1305c7;

  public static int tt_add_bad_reason = 0x7f1305c8;

  public static int tt_adslot_empty = 0x7f1305c9;

  public static int tt_adslot_id_error = 0x7f1305ca;

  public static int tt_adslot_size_empty = 0x7f1305cb;

  public static int tt_agree_privacy = 0x7f1305cc;

  public static int tt_app_empty = 0x7f1305cd;

  public static int tt_auto_fill_contact_info = 0x7f1305ce;

  public static int tt_autofill = 0x7f1305cf;

  public static int tt_autofill_payment_info = 0x7f1305d0;

  public static int tt_bad = 0x7f1305d1;

  public static int tt_banner_ad_load_image_error = 0x7f1305d2;

  public static int tt_browsing_data = 0x7f1305d3;

  public static int tt_choose_language = 0x7f1305d4;

  public static int tt_close_backup_button_text = 0x7f1305d5;

  public static int tt_comment_num = 0x7f1305d6;

  public static int tt_content_type = 0x7f1305d7;

  public static int tt_cookies_and_cache = 0x7f1305d8;

  public static int tt_cookies_clear = 0x7f1305d9;

  public static int tt_cookies_clear_and_cache = 0x7f1305da;

  public static int tt_cookies_clear_message = 0x7f1305db;

  public static int tt_cookies_cleared_successfully = 0x7f1305dc;

  public static int tt_count_down_view = 0x7f1305dd;

  public static int tt_dislike_header_tv_back = 0x7f1305de;

  public static int tt_dislike_header_tv_title = 0x7f1305df;

  public static int tt_display_error = 0x7f1305e0;

  public static int tt_done = 0x7f1305e1;

  /**
   * The 26 tt_error_ fields take indices 0x5e2 (1506) to 0x5fb (1531). tt_error_access_method_pass
   * leads because 'a' (97) is the lowest first letter after the prefix.
   */
  public static int tt_error_access_method_pass = 0x7f1305e2;

  public static int tt_error_ad_able_false_msg = 0x7f1305e3;

  public static int tt_error_ad_type = 0x7f1305e4;

  public static int tt_error_adtype_differ = 0x7f1305e5;

  public static int tt_error_apk_sign_check_error = 0x7f1305e6;

  public static int tt_error_bidding_type = 0x7f1305e7;

  public static int tt_error_code_adcount_error = 0x7f1305e8;

  public static int tt_error_code_click_event_error = 0x7f1305e9;

  public static int tt_error_device_ip = 0x7f1305ea;

  public static int tt_error_empty_content = 0x7f1305eb;

  public static int tt_error_image_size = 0x7f1305ec;

  public static int tt_error_interstitial_version = 0x7f1305ed;

  public static int tt_error_media_id = 0x7f1305ee;

  public static int tt_error_media_type = 0x7f1305ef;

  public static int tt_error_new_register_limit = 0x7f1305f0;

  public static int tt_error_origin_ad_error = 0x7f1305f1;

  public static int tt_error_package_name = 0x7f1305f2;

  public static int tt_error_redirect = 0x7f1305f3;

  public static int tt_error_request_invalid = 0x7f1305f4;

  public static int tt_error_slot_id_app_id_differ = 0x7f1305f5;

  public static int tt_error_splash_ad_type = 0x7f1305f6;

  public static int tt_error_union_os_error = 0x7f1305f7;

  public static int tt_error_union_sdk_too_old = 0x7f1305f8;

  public static int tt_error_unknow = 0x7f1305f9;

  public static int tt_error_update_version = 0x7f1305fa;

  public static int tt_error_verify_reward = 0x7f1305fb;

  public static int tt_feedback_experience_text = 0x7f1305fc;

  public static int tt_feedback_submit_text = 0x7f1305fd;

  public static int tt_feedback_thank_text = 0x7f1305fe;

  public static int tt_feel_hint = 0x7f1305ff;

  public static int tt_frequent_call_erroe = 0x7f130600;

  public static int tt_full_screen_skip_tx = 0x7f130601;

  public static int tt_good = 0x7f130602;

  public static int tt_history_a_week_ago = 0x7f130603;

  public static int tt_history_cancel = 0x7f130604;

  public static int tt_history_confirm_maintitle = 0x7f130605;

  public static int tt_history_confirm_subtitle = 0x7f130606;

  public static int tt_history_delete = 0x7f130607;

  public static int tt_history_delete_all = 0x7f130608;

  public static int tt_history_delete_successful = 0x7f130609;

  public static int tt_history_invalid_link = 0x7f13060a;

  public static int tt_history_no_data = 0x7f13060b;

  public static int tt_history_placeholder_submessage = 0x7f13060c;

  public static int tt_history_this_week = 0x7f13060d;

  public static int tt_history_title = 0x7f13060e;

  public static int tt_init_setting_config_not_complete = 0x7f13060f;

  public static int tt_insert_ad_load_image_error = 0x7f130610;

  public static int tt_lack_android_manifest_configuration = 0x7f130611;

  public static int tt_like_this_ad = 0x7f130612;

  public static int tt_list_end_tip = 0x7f130613;

  public static int tt_load_creative_icon_error = 0x7f130614;

  public static int tt_load_creative_icon_response_error = 0x7f130615;

  public static int tt_loading_language = 0x7f130616;

  public static int tt_loading_more = 0x7f130617;

  public static int tt_logo_cn = 0x7f130618;

  public static int tt_logo_en = 0x7f130619;

  /**
   * The 12 tt_mediation_ fields take indices 0x61a to 0x625.
   */
  public static int tt_mediation_format_adapter_name = 0x7f13061a;

  public static int tt_mediation_format_error_msg = 0x7f13061b;

  public static int tt_mediation_format_no_ad_error_msg = 0x7f13061c;

  public static int tt_mediation_format_setting_error_msg = 0x7f13061d;

  public static int tt_mediation_format_show_success_msg = 0x7f13061e;

  public static int tt_mediation_format_success_msg = 0x7f13061f;

  public static int tt_mediation_label_cancel = 0x7f130620;

  public static int tt_mediation_label_ok = 0x7f130621;

  public static int tt_mediation_permission_denied = 0x7f130622;

  public static int tt_mediation_request_permission_descript_external_storage = 0x7f130623;

  public static int tt_mediation_request_permission_descript_location = 0x7f130624;

  public static int tt_mediation_request_permission_descript_read_phone_state = 0x7f130625;

  public static int tt_more_browser_setting = 0x7f130626;

  public static int tt_more_copy_link = 0x7f130627;

  public static int tt_more_history = 0x7f130628;

  public static int tt_more_open_browser = 0x7f130629;

  public static int tt_more_report = 0x7f13062a;

  public static int tt_more_retry = 0x7f13062b;

  public static int tt_more_share = 0x7f13062c;

  public static int tt_more_title = 0x7f13062d;

  public static int tt_msgPlayable = 0x7f13062e;

  public static int tt_multiple_ad_indicator = 0x7f13062f;

  public static int tt_multiple_playable_next_ad_tips = 0x7f130630;

  public static int tt_multiple_playable_wait_tips = 0x7f130631;

  public static int tt_negtiveBtnBtnText = 0x7f130632;

  public static int tt_negtive_txt = 0x7f130633;

  public static int tt_net_error = 0x7f130634;

  public static int tt_no_ad = 0x7f130635;

  public static int tt_no_ad_parse = 0x7f130636;

  public static int tt_no_network = 0x7f130637;

  public static int tt_not_bad = 0x7f130638;

  public static int tt_other_reason = 0x7f130639;

  public static int tt_parse_fail = 0x7f13063a;

  public static int tt_postiveBtnText = 0x7f13063b;

  public static int tt_postiveBtnTextPlayable = 0x7f13063c;

  public static int tt_postive_txt = 0x7f13063d;

  public static int tt_prefill_contact_info = 0x7f13063e;

  public static int tt_privacy = 0x7f13063f;

  public static int tt_privacy_title = 0x7f130640;

  public static int tt_reder_ad_load_timeout = 0x7f130641;

  public static int tt_render_diff_template_invalid = 0x7f130642;

  public static int tt_render_fail_meta_invalid = 0x7f130643;

  public static int tt_render_fail_template_parse_error = 0x7f130644;

  public static int tt_render_fail_timeout = 0x7f130645;

  public static int tt_render_fail_unknown = 0x7f130646;

  public static int tt_render_main_template_invalid = 0x7f130647;

  public static int tt_render_render_parse_error = 0x7f130648;

  public static int tt_report_this_ad = 0x7f130649;

  public static int tt_request_body_error = 0x7f13064a;

  public static int tt_request_pb_error = 0x7f13064b;

  public static int tt_reward_feedback = 0x7f13064c;

  public static int tt_reward_full_skip = 0x7f13064d;

  public static int tt_reward_msg = 0x7f13064e;

  public static int tt_reward_screen_skip_tx = 0x7f13064f;

  public static int tt_ror_code_show_event_error = 0x7f130650;

  public static int tt_select_reason = 0x7f130651;

  public static int tt_skip_ad_time_text = 0x7f130652;

  public static int tt_slide_up_3d = 0x7f130653;

  public static int tt_splash_ad_load_image_error = 0x7f130654;

  public static int tt_splash_brush_mask_hint = 0x7f130655;

  public static int tt_splash_brush_mask_title = 0x7f130656;

  public static int tt_splash_cache_expired_error = 0x7f130657;

  public static int tt_splash_cache_parse_error = 0x7f130658;

  public static int tt_splash_default_click_shake = 0x7f130659;

  public static int tt_splash_not_have_cache_error = 0x7f13065a;

  public static int tt_splash_rock_text = 0x7f13065b;

  public static int tt_splash_rock_top_text = 0x7f13065c;

  public static int tt_splash_wriggle_text = 0x7f13065d;

  public static int tt_splash_wriggle_top_text = 0x7f13065e;

  public static int tt_splash_wriggle_top_text_style_17 = 0x7f13065f;

  public static int tt_suggestion_commit = 0x7f130660;

  public static int tt_sys_error = 0x7f130661;

  public static int tt_template_load_fail = 0x7f130662;

  public static int tt_text_privacy_app_version = 0x7f130663;

  public static int tt_text_privacy_development = 0x7f130664;

  public static int tt_try_now = 0x7f130665;

  public static int tt_video_bytesize = 0x7f130666;

  public static int tt_video_dial_phone = 0x7f130667;

  public static int tt_video_download_apk = 0x7f130668;

  public static int tt_video_mobile_go_detail = 0x7f130669;

  public static int tt_video_retry_des_txt = 0x7f13066a;

  public static int tt_video_without_wifi_tips = 0x7f13066b;

  public static int tt_wap_empty = 0x7f13066c;

  public static int tt_web_title_default = 0x7f13066d;

  public static int tumblr = 0x7f13066e;

  public static int twice_entered = 0x7f13066f;

  public static int twitter = 0x7f130670;

  /**
   * The ten ucrop_ fields take indices 0x671 to 0x67a. ucrop_crop precedes
   * ucrop_error_input_data_is_absent because 'c' (99) sorts before 'e' (101).
   */
  public static int ucrop_crop = 0x7f130671;

  public static int ucrop_error_input_data_is_absent = 0x7f130672;

  public static int ucrop_gif_tag = 0x7f130673;

  public static int ucrop_label_edit_photo = 0x7f130674;

  public static int ucrop_label_original = 0x7f130675;

  public static int ucrop_menu_crop = 0x7f130676;

  public static int ucrop_mutate_exception_hint = 0x7f130677;

  public static int ucrop_not_crop = 0x7f130678;

  public static int ucrop_rotate = 0x7f130679;

  public static int ucrop_scale = 0x7f13067a;

  public static int un_register = 0x7f13067b;

  public static int unfollow = 0x7f13067c;

  public static int until_end_event = 0x7f13067d;

  public static int up_down = 0x7f13067e;

  public static int update_time = 0x7f13067f;

  public static int update_to_chapter = 0x7f130680;

  public static int updated_chapters_chapter = 0x7f130681;

  public static int updating = 0x7f130682;

  public static int upgrade_notice = 0x7f130683;

  public static int use_login_button = 0x7f130684;

  public static int user_nickname = 0x7f130685;

  public static int user_photo = 0x7f130686;

  public static int user_privacy = 0x7f130687;

  public static int user_privacy_info = 0x7f130688;

  public static int verification_email = 0x7f130689;

  public static int video_not_available = 0x7f13068a;

  public static int videos_is_limited = 0x7f13068b;

  public static int view_author = 0x7f13068c;

  public static int view_history = 0x7f13068d;

  public static int view_reward_description = 0x7f13068e;

  public static int view_reward_success = 0x7f13068f;

  public static int view_reward_tips = 0x7f130690;

  /**
   * The four vip_ fields take indices 0x691 to 0x694. vip_card precedes vip_card_area and
   * vip_card_free as their common prefix.
   */
  public static int vip_card = 0x7f130691;

  public static int vip_card_area = 0x7f130692;

  public static int vip_card_free = 0x7f130693;

  public static int vip_download = 0x7f130694;

  public static int vkontakte = 0x7f130695;

  public static int vote = 0x7f130696;

  public static int voting_content_adopted_points_added = 0x7f130697;

  public static int wait_for_u_comment = 0x7f130698;

  public static int wan_an_zuo = 0x7f130699;

  public static int watch_ad_video_lock_chapter = 0x7f13069a;

  public static int watch_the_video_and_double_the_points = 0x7f13069b;

  public static int watch_video_re_answer = 0x7f13069c;

  public static int watch_video_remove_ad = 0x7f13069d;

  public static int watermark_label_prefix = 0x7f13069e;

  public static int website = 0x7f13069f;

  public static int wechat_client_inavailable = 0x7f1306a0;

  public static int wechat_id_copied_successfully = 0x7f1306a1;

  public static int wechatfavorite = 0x7f1306a2;

  public static int wechatmoments = 0x7f1306a3;

  public static int weibo_oauth_regiseter = 0x7f1306a4;

  public static int weibo_upload_content = 0x7f1306a5;

  public static int welfare_today = 0x7f1306a6;

  public static int whatsapp = 0x7f1306a7;

  public static int whatsapp_client_inavailable = 0x7f1306a8;

  public static int win_double_rewards = 0x7f1306a9;

  public static int woman = 0x7f1306aa;

  public static int won_double_reward_card = 0x7f1306ab;

  public static int works = 0x7f1306ac;

  public static int x_chapter = 0x7f1306ad;

  public static int x_coupon_available = 0x7f1306ae;

  public static int x_episodes = 0x7f1306af;

  /**
   * The six xpopup_ fields take indices 0x6b0 to 0x6b5. They are separate from the similarly named
   * general entries such as cancel, ok and save.
   */
  public static int xpopup_cancel = 0x7f1306b0;

  public static int xpopup_image_not_exist = 0x7f1306b1;

  public static int xpopup_ok = 0x7f1306b2;

  public static int xpopup_save = 0x7f1306b3;

  public static int xpopup_saved_fail = 0x7f1306b4;

  public static int xpopup_saved_to_gallery = 0x7f1306b5;

  public static int yes = 0x7f1306b6;

  public static int yesterday = 0x7f1306b7;

  public static int yixin = 0x7f1306b8;

  public static int yixin_client_inavailable = 0x7f1306b9;

  public static int yixinmoments = 0x7f1306ba;

  /**
   * you_have_not_enough_points, ...2 and ...3 take consecutive indices 0x6bb, 0x6bc and 0x6bd.
   * Each is its own entry, so the digit must be part of the name used.
   */
  public static int you_have_not_enough_points = 0x7f1306bb;

  public static int you_have_not_enough_points2 = 0x7f1306bc;

  public static int you_have_not_enough_points3 = 0x7f1306bd;

  public static int you_want_save = 0x7f1306be;

  /**
   * Last and highest entry: 0x7f1306bf has index 0x6bf, which is 6·256 + 11·16 + 15 = 1727. With
   * the first entry at index 0, the 1728 fields here span indices 0 through 1727.
   */
  public static int youdao = 0x7f1306bf;

  /**
   * Private, so no instance can be created; together with the final class modifier, all access
   * goes through the static fields.
   */
  private R$string() {}
}
