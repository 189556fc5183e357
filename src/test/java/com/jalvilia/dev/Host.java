package com.jalvilia.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of running the app under Robolectric, as a device does it: it starts the activities the app asks
 * for (the launcher first), lets the main looper and time run, closes finished activities, delivers taps, typed text
 * and the back key, prints the view tree of every window and writes a PNG of the screen.
 */
public final class Host {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final PrintStream out;
    private final File shots;
    private int shotCount;

    public Host(PrintStream out, File shots) {
        this.out = out;
        this.shots = shots;
        // This device has no Credential Manager provider: Google sign-in takes the app's legacy path, as on such a device.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
    }

    /** Starts the activity that the manifest names as the launcher. */
    public void launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens a link as a browser hands it over: the activity whose filter takes it starts, in a task of its own. */
    public void open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo found = app.getPackageManager().resolveActivity(view, 0);
        if (found == null) {
            out.println("(nothing here opens " + link + ")");
            return;
        }
        start(view.setClassName(app, found.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void start(Intent intent) {
        String name = intent.getComponent().getClassName();
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass().getName().equals(name) && singleTop(c.get(), intent)) {
                while (stack.peek() != c) {
                    stack.pop().pause().stop().destroy();
                }
                c.newIntent(intent).resume();
                return;
            }
        }
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        try {
            stack.push(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.peek().setup();
    }

    /** An activity started again comes back to the front when its launch mode or the intent's flags say so. */
    private static boolean singleTop(Activity activity, Intent intent) {
        int mode;
        try {
            mode = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode;
        } catch (Exception e) {
            mode = ActivityInfo.LAUNCH_MULTIPLE;
        }
        return mode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
    }

    /** Lets about {@code ms} of time pass: the main looper runs, and the app's background work has real time. */
    public void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    out.println("(the app asked for " + next + "; nothing here handles it)");
                } else {
                    start(next);
                    out.println("=== started " + next.getComponent().getShortClassName());
                }
            }
            while (!stack.isEmpty() && (top().isFinishing() || top().isDestroyed())) {
                ActivityController<? extends Activity> done = stack.pop();
                if (!done.get().isDestroyed()) {
                    done.pause().stop().destroy();
                }
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    /** The windows on screen, bottom first: the activities' and those of dialogs and pop-ups above them. */
    public List<View> windows() {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        List<View> hidden = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() != top()) {
                hidden.add(c.get().getWindow().peekDecorView());
            }
        }
        List<View> views = new ArrayList<>();
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            if (v != null && v.isShown() && !hidden.contains(v)) {
                views.add(v);
            }
        }
        views.sort(Comparator.comparingInt(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) v.getLayoutParams()).type : 0));
        return views;
    }

    /** Taps the topmost shown view whose id name or text is {@code what}, or its nearest clickable parent. */
    public boolean tap(String what) {
        View v = find(what);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v != null && v.performClick();
    }

    /** Swipes the pager whose id name is {@code what} on to its next page, as a finger dragging it would. */
    public boolean swipe(String what) {
        View v = find(what);
        if (!(v instanceof ViewPager2) || !((ViewPager2) v).beginFakeDrag()) {
            return false;
        }
        ViewPager2 pager = (ViewPager2) v;
        pager.fakeDragBy(-0.6f * (pager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL ? pager.getHeight() : pager.getWidth()));
        return pager.endFakeDrag();
    }

    /** Presses and holds the topmost shown view whose id name or text is {@code what}, or its nearest parent that takes a long press. */
    public boolean press(String what) {
        View v = find(what);
        while (v != null && !v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v != null && v.performLongClick();
    }

    /** Touches the screen at x, y (as printed in the view tree): a press and a release on the topmost window. */
    public void touch(float x, float y) {
        List<View> ws = windows();
        if (ws.isEmpty()) {
            return;
        }
        View w = ws.get(ws.size() - 1);
        int[] at = new int[2];
        w.getLocationOnScreen(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now + 50, action, x - at[0], y - at[1], 0);
            w.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Touches the topmost shown view whose id name or text is {@code what} at x, y inside it, scrolled into sight first. */
    public boolean touch(String what, float x, float y) {
        View v = find(what);
        if (v == null) {
            return false;
        }
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        touch(at[0] + x, at[1] + y);
        return true;
    }

    public boolean type(String what, String text) {
        View v = find(what);
        if (!(v instanceof EditText)) {
            return false;
        }
        ((EditText) v).setText(text);
        return true;
    }

    /**
     * Sends the form of the shown web page with this field, as the web engine sends a GET form (Robolectric has none):
     * the page's address with the field added is fetched and shown.
     */
    public boolean submit(String field, String value) {
        View v = null;
        for (View w : windows()) {
            v = v != null ? v : Screen.find(w, x -> x instanceof WebView && ((WebView) x).getUrl() != null);
        }
        if (v == null) {
            return false;
        }
        WebView web = (WebView) v;
        String url = web.getUrl().replace(" ", "%20") + "&" + java.net.URLEncoder.encode(field, java.nio.charset.StandardCharsets.UTF_8)
                + "=" + java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8);
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            in.readAllBytes();
        } catch (IOException e) {
            return false;
        }
        web.loadUrl(url);
        return true;
    }

    public void back() {
        Activity a = top();
        if (a != null) {
            a.onBackPressed();
        }
    }

    private View find(String what) {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View v = find(ws.get(i), what);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private View find(View v, String what) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        boolean byText = v instanceof TextView && what.contentEquals(((TextView) v).getText());
        return byText || what.equals(idName(v)) ? v : null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) {
            return null; // generated ids (View.generateViewId) name no resource
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Prints the view tree of every window and writes the screen to a PNG. */
    public void printScreen() {
        Activity a = top();
        out.println("=== screen: " + (a == null ? "(no activity)" : a.getClass().getName()));
        List<View> ws = windows();
        for (View w : ws) {
            print(w, "");
        }
        if (ws.isEmpty()) {
            return;
        }
        View base = ws.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View w : ws) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        shots.mkdirs();
        File png = new File(shots, String.format("%02d-%s.png", ++shotCount,
                a == null ? "screen" : a.getClass().getSimpleName()));
        try (FileOutputStream f = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
            out.println("=== png: " + png.getPath());
        } catch (IOException e) {
            out.println("(no png: " + e + ")");
        }
    }

    private void print(View v, String indent) {
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) {
            line.append(" #").append(id);
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText().toString().replace('\n', ' ')).append('"');
        } else if (v instanceof WebView && ((WebView) v).getUrl() != null) {
            // Robolectric has no web engine: the page is not drawn, so its address is shown.
            line.append(" <").append(((WebView) v).getUrl()).append('>');
        }
        out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i).getVisibility() == View.VISIBLE) {
                    print(g.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
