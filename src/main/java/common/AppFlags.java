package common;

/**
 * The other version's shared screen flags: whether the sign-in card popup is on screen, and whether
 * the first-tasks list dialog is showing (both task-list flags are set and cleared together).
 */
public final class AppFlags {

    public static boolean cardPopShowing;
    public static boolean isTaskListShowing;
    public static boolean isTaskListActive;

    private AppFlags() {
    }
}
