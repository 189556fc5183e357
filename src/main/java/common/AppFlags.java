package common;

/**
 * The other version's shared screen flags: whether the sign-in card popup is on screen, and whether
 * the first-tasks list dialog is showing (both task-list flags are set and cleared together).
 */
public final class AppFlags {

    public static boolean cardPopShowing;
    public static boolean isTaskListShowing;
    public static boolean isTaskListActive;
    /** Whether the home feed is on screen, a home pop-up is showing, and the account is kept from pop-ups. */
    public static boolean isHomeVisible;
    public static boolean isPopupShowing;
    public static boolean isBlocked;

    private AppFlags() {
    }
}
