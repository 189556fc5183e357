package common;

/** The other version's shared screen flags: whether the sign-in card popup is on screen. */
public final class AppFlags {

    public static boolean cardPopShowing;

    private AppFlags() {
    }
}
