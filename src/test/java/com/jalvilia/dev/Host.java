package com.jalvilia.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.IBinder;
import android.os.Process;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's part of running the app under Robolectric, as a device does it: it starts the activities the app asks
 * for (the launcher first), lets the main looper and time run, closes finished activities, delivers taps, typed text
 * and the back key, prints the view tree of every window and writes a PNG of the screen.
 */
public final class Host {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Who asked for each activity's result, and with which request. */
    private final Map<Activity, Request> callers = new HashMap<>();
    private final PrintStream out;
    private final File shots;
    private int shotCount;
    private int toasts;

    public Host(PrintStream out, File shots) {
        this.out = out;
        this.shots = shots;
        // This device has no Credential Manager provider: Google sign-in takes the app's legacy path, as on such a device.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        Gallery.install();
    }

    private record Request(Activity caller, Intent intent) {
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

    /** Starts the activity, or brings back the one its launch mode or flags name (false then). */
    private boolean start(Intent intent) {
        String name = intent.getComponent().getClassName();
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass().getName().equals(name) && singleTop(c.get(), intent)) {
                while (stack.peek() != c) {
                    stack.pop().pause().stop().destroy();
                }
                c.newIntent(intent).resume();
                return false;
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
        return true;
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
            if (ShadowProcess.wasKilled(Process.myPid())) { // the app ended its own process: its activities and windows go with it
                out.println("=== the app ended its process");
                stack.clear();
                WindowManagerGlobal.getInstance().closeAll(null, null, null);
                return;
            }
            Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
            for (ShadowActivity.IntentForResult r; (r = nextStarted()) != null; ) {
                started.push(r); // the latest comes out first: started in the order the app asked
            }
            for (ShadowActivity.IntentForResult r : started) {
                deliver(r.intent, r.requestCode);
            }
            // a finishing activity is destroyed wherever it stands in the stack; the one on top hands the screen on
            for (ActivityController<? extends Activity> done; (done = stack.stream().filter(c -> c.get().isFinishing() || c.get().isDestroyed()).findFirst().orElse(null)) != null; ) {
                boolean onTop = done == stack.peek();
                stack.remove(done);
                if (!done.get().isDestroyed()) {
                    (onTop ? done.pause().stop() : done).destroy();
                }
                IBinder token = done.get().getActivityToken();
                if (token != null) {
                    WindowManagerGlobal.getInstance().closeAll(token, done.get().getClass().getName(), "Activity"); // its dialogs leave with it
                }
                if (onTop && !stack.isEmpty()) {
                    stack.peek().restart();
                    Request asked = callers.remove(done.get());
                    if (asked != null && asked.caller() == top()) {
                        shadowOf(top()).receiveResult(asked.intent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                    }
                    stack.peek().resume();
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

    /** The next activity the app asked for, with its request code (-1: no result asked), as Robolectric logged it. */
    private static ShadowActivity.IntentForResult nextStarted() {
        ShadowInstrumentation instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        try {
            Method next = ShadowInstrumentation.class.getDeclaredMethod("getNextStartedActivityForResult");
            next.setAccessible(true);
            ShadowActivity.IntentForResult r = (ShadowActivity.IntentForResult) next.invoke(instrumentation);
            if (r != null) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start, in the plain list
            }
            return r;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An activity of the app starts (its result goes back to the one that asked); the device answers a request for
     * permissions (allowed), a picture or a crop (Gallery); any other app's activity is only printed, and a result
     * asked of it comes back cancelled, as when the user returns.
     */
    private void deliver(Intent intent, int requestCode) {
        Activity caller = top();
        ResolveInfo own = intent.getComponent() == null ? app.getPackageManager().resolveActivity(intent, 0) : null;
        if (own != null) {
            intent.setClassName(app, own.activityInfo.name);
        }
        if (intent.getComponent() != null && loads(intent.getComponent().getClassName())) {
            out.println((start(intent) ? "=== started " : "=== back to the front: ") + intent.getComponent().getShortClassName());
            if (requestCode >= 0 && caller != null) {
                callers.put(top(), new Request(caller, intent));
            }
            return;
        }
        Intent answer = null;
        int code = Activity.RESULT_CANCELED;
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(app).grantPermissions(names);
            answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
            code = Activity.RESULT_OK;
        } else if ((answer = Gallery.answer(app, intent)) != null) {
            code = Activity.RESULT_OK;
        } else {
            Intent shown = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : intent;
            out.println("=== opens outside the app: " + (shown == null ? intent : shown).toUri(0));
        }
        if (requestCode >= 0 && caller != null) {
            shadowOf(caller).receiveResult(intent, code, answer);
        }
    }

    private static boolean loads(String name) {
        try {
            return Activity.class.isAssignableFrom(Class.forName(name));
        } catch (ClassNotFoundException e) {
            return false;
        }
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
            Context owner = v == null ? null : v.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // The dialogs of an activity that is not the top one are not on screen either.
            if (v != null && v.isShown() && !hidden.contains(v) && (top() == null || !(owner instanceof Activity) || owner == top())) {
                views.add(v);
            }
        }
        views.sort(Comparator.comparingInt(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) v.getLayoutParams()).type : 0));
        return views;
    }

    /** Taps the topmost shown view whose id name or text is {@code what}: a touch at the centre of its visible part. */
    public boolean tap(String what) {
        return hold(what, 0);
    }

    /**
     * Holds a finger for {@code ms} on the centre of the visible part of the topmost shown view whose id name or text is
     * {@code what}, scrolled into sight first, as a finger scrolls a list; false when no part of it can be touched
     * (no size, off screen, or covered by another window).
     */
    public boolean hold(String what, long ms) {
        View v = find(what);
        if (v == null) {
            return false;
        }
        intoSight(v);
        Rect seen = new Rect();
        if (!v.getGlobalVisibleRect(seen)) {
            return false;
        }
        int[] at = new int[2];
        v.getRootView().getLocationOnScreen(at);
        float x = at[0] + seen.exactCenterX();
        float y = at[1] + seen.exactCenterY();
        return windowAt(x, y) == v.getRootView() && touch(x, y, ms);
    }

    /**
     * Scrolls the view into sight as a device does: its whole drawn part (in its own content coordinates: a tab's text
     * may be scrolled in its view), so a scrolling parent that already shows it all stays where it is.
     */
    private static void intoSight(View v) {
        Rect drawn = new Rect();
        v.getDrawingRect(drawn);
        v.requestRectangleOnScreen(drawn, true);
    }

    /**
     * Swipes the view whose id name is {@code what} as a finger does: a pager (ViewPager2) on to its next page; a list or
     * scroll view dragged up by most of its height (so that rows below come to be laid out, or the reader's scroll list
     * on past a chapter's end), any other view (the reader's pages) dragged to the left.
     */
    public boolean swipe(String what) {
        View v = find(what);
        if (v instanceof ViewPager2 && ((ViewPager2) v).beginFakeDrag()) {
            ViewPager2 pager = (ViewPager2) v;
            pager.fakeDragBy(-0.6f * (pager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL ? pager.getHeight() : pager.getWidth()));
            return pager.endFakeDrag();
        }
        Rect seen = new Rect();
        if (v == null || !v.getGlobalVisibleRect(seen)) {
            return false;
        }
        int[] at = new int[2];
        v.getRootView().getLocationOnScreen(at);
        RecyclerView.LayoutManager rows = v instanceof RecyclerView ? ((RecyclerView) v).getLayoutManager() : null;
        boolean up = rows != null ? rows.canScrollVertically() : v.canScrollVertically(1) || v.canScrollVertically(-1);
        float dx = up ? 0 : 0.6f * seen.width();
        float dy = up ? 0.6f * seen.height() : 0;
        return drag(at[0] + seen.exactCenterX() + dx / 2, at[1] + seen.exactCenterY() + dy / 2, -dx, -dy);
    }

    /** Drags a finger from x, y on the screen by dx, dy in ten moves, 20 ms apart; it rests a moment before it lifts, so nothing flings. */
    private boolean drag(float x, float y, float dx, float dy) {
        View w = windowAt(x, y);
        if (w == null) {
            return false;
        }
        int[] at = new int[2];
        w.getLocationOnScreen(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 12; i++) {
            if (i > 0) {
                ShadowLooper.idleMainLooper(i == 11 ? 300 : 20, TimeUnit.MILLISECONDS);
            }
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.min(i, 10) / 10f;
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - at[0] + f * dx, y - at[1] + f * dy, 0);
            w.dispatchTouchEvent(e);
            e.recycle();
        }
        ShadowLooper.idleMainLooper();
        return true;
    }

    /** Touches the screen at x, y (as printed in the view tree) for {@code ms}: down, the time passing, up, in the window there. */
    public boolean touch(float x, float y, long ms) {
        View w = windowAt(x, y);
        if (w == null) {
            return false;
        }
        int[] at = new int[2];
        w.getLocationOnScreen(at);
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            if (action == MotionEvent.ACTION_UP && ms > 0) {
                run(ms);
            }
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - at[0], y - at[1], 0);
            w.dispatchTouchEvent(e);
            e.recycle();
        }
        ShadowLooper.idleMainLooper(); // the click the lifted finger posts
        return true;
    }

    /** Touches the topmost shown view whose id name or text is {@code what} at x, y inside it, scrolled into sight first. */
    public boolean touch(String what, float x, float y, long ms) {
        View v = find(what);
        if (v == null) {
            return false;
        }
        intoSight(v);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return touch(at[0] + x, at[1] + y, ms);
    }

    /** The window a touch at x, y reaches: the topmost touchable one that holds the point or takes every touch (a modal one). */
    private View windowAt(float x, float y) {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View w = ws.get(i);
            int flags = w.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) w.getLayoutParams()).flags : 0;
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            boolean inside = x >= at[0] && y >= at[1] && x < at[0] + w.getWidth() && y < at[1] + w.getHeight();
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && (inside || (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0)) {
                return w;
            }
        }
        return null;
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
        WebView web = page();
        if (web == null) {
            return false;
        }
        String url = web.getUrl().replace(" ", "%20") + "&" + URLEncoder.encode(field, StandardCharsets.UTF_8)
                + "=" + URLEncoder.encode(value, StandardCharsets.UTF_8);
        String html = fetch(url);
        if (html == null) {
            return false;
        }
        loaded.put(web, new String[] {url, html});
        web.loadUrl(url);
        return true;
    }

    /**
     * Presses the shown web page's button with this label as the web engine runs its {@code onclick} (Robolectric runs
     * no script): the call it names, {@code object.method('a', 'b')}, is made on the object the app gave the page.
     */
    public boolean button(String label) {
        WebView web = page();
        String url = web == null ? null : web.getUrl().replace(" ", "%20");
        String[] shown = web == null ? null : loaded.get(web);
        if (url != null && (shown == null || !shown[0].equals(url))) {
            loaded.put(web, shown = new String[] {url, fetch(url)});
        }
        String html = shown == null ? null : shown[1];
        Matcher b = Pattern.compile("<button onclick=\"(\\w+)\\.(\\w+)\\(([^)]*)\\)\">([^<]*)</button>").matcher(html == null ? "" : html);
        while (b.find()) {
            Object bridge = shadowOf(web).getJavascriptInterface(b.group(1));
            if (!b.group(4).equals(label) || bridge == null) {
                continue;
            }
            List<String> args = new ArrayList<>();
            for (Matcher arg = Pattern.compile("'([^']*)'").matcher(b.group(3)); arg.find(); ) {
                args.add(arg.group(1));
            }
            for (Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(b.group(2)) && m.getParameterCount() == args.size() && m.isAnnotationPresent(JavascriptInterface.class)) {
                    try {
                        m.invoke(bridge, args.toArray());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** The page each web view shows as it was loaded (address, HTML): its buttons are read there, so a sent form is not sent again. */
    private final Map<WebView, String[]> loaded = new WeakHashMap<>();

    /** The shown web page, topmost first. */
    private WebView page() {
        return (WebView) Screen.find(windows(), x -> x instanceof WebView && ((WebView) x).getUrl() != null);
    }

    private static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** A push as the push service delivers it: the data (a JSON object) reaches the app's messaging service. */
    public void push(String json) throws ReflectiveOperationException {
        Map<String, String> data = new HashMap<>();
        JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e ->
                data.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        ResolveInfo found = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        Class<? extends FirebaseMessagingService> service = Class.forName(found.serviceInfo.name).asSubclass(FirebaseMessagingService.class);
        Robolectric.buildService(service).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /** Taps the latest notification in the status bar: what it names opens, and it goes away if it says so. */
    public boolean openNotification() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        StatusBarNotification[] shown = nm.getActiveNotifications();
        if (shown.length == 0) {
            return false;
        }
        StatusBarNotification latest = shown[shown.length - 1];
        try {
            latest.getNotification().contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
        if ((latest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            nm.cancel(latest.getTag(), latest.getId());
        }
        return true;
    }

    /** The back key, as the device sends it to the focused window: a dialog or pop-up on top takes it before its activity. */
    public void back() {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View w = ws.get(i);
            if (!(w.getLayoutParams() instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                Activity shown = top();
                // Robolectric's Activity.onBackPressed (run once no back callback is enabled, also after one that sends back on)
                // finishes without the activity's own finish(), which the device's calls
                if (shown instanceof androidx.activity.ComponentActivity) {
                    ReflectionHelpers.setField(((androidx.activity.ComponentActivity) shown).getOnBackPressedDispatcher(), "fallbackOnBackPressed",
                            (Runnable) () -> { if (!shown.isFinishing()) shown.finish(); });
                }
                w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                return;
            }
        }
    }

    /** The topmost shown view whose id name or text is {@code what}, one that is in sight first (a pager's other pages are not). */
    private View find(String what) {
        Predicate<View> named = v -> what.equals(idName(v)) || v instanceof TextView && what.contentEquals(((TextView) v).getText());
        View seen = Screen.find(windows(), named.and(v -> v.getGlobalVisibleRect(new Rect())));
        return seen != null ? seen : Screen.find(windows(), named);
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
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.println("=== toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (StatusBarNotification n : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            out.println("=== notification: " + n.getNotification().extras.getString(Notification.EXTRA_TITLE) + ": "
                    + n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
        }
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
