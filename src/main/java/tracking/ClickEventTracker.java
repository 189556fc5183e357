package tracking;

import com.jalvilia.util.EventUtils;

/**
 * The other version's task click statistics: a click on a home task is reported to the app's event
 * log (EventUtils, the task log the app's own task rows report to) under "Index_top_click_<taskId>".
 */
public final class ClickEventTracker {

    private ClickEventTracker() {
    }

    public static void trackEvent(String type, String taskId) {
        EventUtils.INSTANCE.sendEvent(type, "Index_top_click_" + taskId, taskId);
    }
}
