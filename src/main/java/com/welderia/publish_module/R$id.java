/*
 * Maps view ID names to the integers used with findViewById. The private constructor blocks
 * instantiation.
 */
package com.welderia.publish_module;

public final class R$id {
    /**
     * This entry and vp_container lack the welderia_ prefix that the other names share. Like every
     * field here, it is non-final and read at run time.
     */
    public static int fl_custom_view = 2131362306;
    public static int welderia_detail_bottom_container = 2131363317;
    public static int welderia_detail_close = 2131363318;
    public static int welderia_detail_page_title = 2131363319;
    public static int welderia_error_btn = 2131363320;
    public static int welderia_error_tip = 2131363321;
    public static int welderia_error_view = 2131363322;
    public static int welderia_item_video_play = 2131363323;
    public static int welderia_load_view = 2131363324;
    public static int welderia_shortplay_desc = 2131363325;
    public static int welderia_shortplay_title = 2131363326;
    public static int welderia_video_cover_item = 2131363327;
    public static int welderia_video_progress_bar = 2131363328;
    public static int welderia_video_texture_view = 2131363329;
    public static int welderia_vp2 = 2131363330;
    public static int vp_container = 2131364365;

    private R$id() {
    }
}
