/*
 * Maps three layout names to the integer IDs passed to layout inflation.
 */
package com.welderia.publish_module;

public final class R$layout {
    public static int welderia_detail_fragment = 2131559002;
    public static int welderia_play_detail_item = 2131559003;
    public static int welderia_view_error = 2131559004;

    private R$layout() {
    }
}
