package common;

/**
 * The other version's shared screen flags: whether the sign-in card popup is on screen, and whether the
 * account is blocked from pop-ups (isBlocked).
 */
public final class AppFlags {

    public static boolean cardPopShowing;
    public static boolean isBlocked;

    private AppFlags() {
    }
}
