/*
 * Maps string resource names to IDs for Context.getString. Four carry the welderia_ prefix and
 * four the psssdk_ prefix.
 */
package com.welderia.publish_module;

public final class R$string {
    public static int welderia_click_retry = 2131952882;
    public static int welderia_load_fail = 2131952883;
    public static int welderia_play_page_bottom_hint = 2131952884;
    public static int welderia_video_error = 2131952885;
    public static int psssdk_detail_desc = 2131952886;
    public static int psssdk_detail_title = 2131952887;
    public static int psssdk_process_state_end = 2131952888;
    public static int psssdk_process_state_not_end = 2131952889;

    private R$string() {
    }
}
