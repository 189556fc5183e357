/*
 * Holds integer identifiers for string resources in the Android resource table, one static field
 * per string name. Code can pass an ID such as brvah_loading to a resource lookup instead of
 * holding the text itself.
 */
package com.chad.library;

/**
 * The fields are static but not final, so a read sees the value current at that moment. Each name
 * has a distinct number, and the values rise in the same order as the names, from 0x7f13004a to
 * 0x7f13058f.
 */
public final class R$string {
  public static int abc_action_bar_home_description=0x7f13004a;
  public static int abc_action_bar_up_description=0x7f13004b;
  public static int abc_action_menu_overflow_description=0x7f13004c;
  public static int abc_action_mode_done=0x7f13004d;
  public static int abc_activity_chooser_view_see_all=0x7f13004e;
  public static int abc_activitychooserview_choose_application=0x7f13004f;
  public static int abc_capital_off=0x7f130050;
  public static int abc_capital_on=0x7f130051;
  public static int abc_menu_alt_shortcut_label=0x7f130052;
  public static int abc_menu_ctrl_shortcut_label=0x7f130053;
  public static int abc_menu_delete_shortcut_label=0x7f130054;
  public static int abc_menu_enter_shortcut_label=0x7f130055;
  public static int abc_menu_function_shortcut_label=0x7f130056;
  public static int abc_menu_meta_shortcut_label=0x7f130057;
  public static int abc_menu_shift_shortcut_label=0x7f130058;
  public static int abc_menu_space_shortcut_label=0x7f130059;
  public static int abc_menu_sym_shortcut_label=0x7f13005a;
  public static int abc_prepend_shortcut_label=0x7f13005b;
  public static int abc_search_hint=0x7f13005c;
  public static int abc_searchview_description_clear=0x7f13005d;
  public static int abc_searchview_description_query=0x7f13005e;
  public static int abc_searchview_description_search=0x7f13005f;
  public static int abc_searchview_description_submit=0x7f130060;
  public static int abc_searchview_description_voice=0x7f130061;
  public static int abc_shareactionprovider_share_with=0x7f130062;
  public static int abc_shareactionprovider_share_with_application=0x7f130063;
  public static int abc_toolbar_collapse_description=0x7f130064;
  /**
   * The four brvah names take consecutive IDs, 0x7f1300b9 through 0x7f1300bc.
   */
  public static int brvah_load_complete=0x7f1300b9;
  public static int brvah_load_end=0x7f1300ba;
  public static int brvah_load_failed=0x7f1300bb;
  public static int brvah_loading=0x7f1300bc;
  public static int search_menu_title=0x7f130542;
  public static int status_bar_notification_info_overflow=0x7f13058f;

  /**
   * The private constructor blocks instances, since every member is static.
   */
  private R$string() {}
}
