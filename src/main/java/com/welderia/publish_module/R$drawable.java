/*
 * Maps this module's drawable names to integer resource IDs for Android resource APIs. The private
 * constructor keeps the class from being instantiated.
 */
package com.welderia.publish_module;

public final class R$drawable {
    /**
     * The fields are static but not final, so callers read them at run time.
     */
    public static int welderia_draw_progress = 2131232610;
    public static int welderia_draw_thumb_normal = 2131232611;
    public static int welderia_icon_back = 2131232612;
    public static int welderia_icon_play = 2131232613;
    public static int welderia_icon_shortplay = 2131232614;
    public static int welderia_progress = 2131232615;
    public static int welderia_progress_blue = 2131232616;
    public static int welderia_progress_drag = 2131232617;
    public static int welderia_progress_drag_blue = 2131232618;
    public static int welderia_shape_error_btn = 2131232619;
    public static int welderia_thumb_dragged = 2131232620;
    public static int welderia_thumb_normal = 2131232621;

    private R$drawable() {
    }
}
