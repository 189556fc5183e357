package com.jalvilia.dev;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowToast;

/** Finding what is on screen: the shown views of every window (activities, dialogs, pop-ups), the topmost first. */
public final class Screen {
    private Screen() {
    }

    /** The windows on screen, in the window manager's order (the latest added last). */
    public static List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** The shown view that matches, in the topmost window first. */
    public static View find(Predicate<View> match) {
        return find(windows(), match);
    }

    /** The shown view that matches, in these windows (given bottom first) from the topmost down. */
    public static View find(List<View> windows, Predicate<View> match) {
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view under v (or v) that matches, the topmost child first. */
    public static View find(View v, Predicate<View> match) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return match.test(v) ? v : null;
    }

    /** Whether a text showing this text is on the host's screen. */
    public static boolean shows(Host host, String text) {
        return find(host.windows(), containing(text)) != null;
    }

    /** Waits until a toast with this text has been shown (a later toast may cover it before the check). */
    public static void toastShown(String text) throws InterruptedException {
        Guest.idleUntil(() -> ShadowToast.showedToast(text), () -> "the latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    public static Predicate<View> id(int id) {
        return v -> v.getId() == id;
    }

    /** A text view whose text is this text. */
    public static Predicate<View> text(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** A text view whose text contains this text. */
    public static Predicate<View> containing(String text) {
        return v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text);
    }
}
