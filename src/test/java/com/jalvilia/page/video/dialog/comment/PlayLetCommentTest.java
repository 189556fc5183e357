package com.jalvilia.page.video.dialog.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.page.splash.SplashViewModel;
import com.jalvilia.page.video.VideoActivity;
import com.jalvilia.storyon.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Comments on a drama episode, from VideoActivity's comment button, with the replacement server running (api.base.url). */
@RunWith(RobolectricTestRunner.class)
public class PlayLetCommentTest {

    private ActivityController<VideoActivity> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Before
    public void aGuestWatchingAnEpisode() throws Exception {
        // A new device, so the server makes a new guest for this test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                java.util.UUID.randomUUID().toString().replace("-", ""));
        MMKVUtils.INSTANCE.putBoolean("GetTouristInfoDone", false);
        new SplashViewModel().getTouristInfo();
        idleUntil(() -> MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false));
    }

    @Test
    public void aCommentIsAddedAndListedAndAnEmptyOneIsRefused() throws Exception {
        screen = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), 2002, 1)).setup();
        VideoActivity activity = screen.get();
        idleUntil(() -> activity.getMDetailShortSeriesResp() != null);
        assertTrue(activity.getBinding().llComment.performClick());
        idleUntil(() -> find(v -> id(v, R.id.rl_comment_content)) != null);
        // The send button sends only once the user's comment status has come (until then it opens the editor).
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PlayLetCommentFragment
                        && ((PlayLetCommentFragment) f).getMViewModel().getVmForbiddenInfo().getValue() != null));

        // The dialog's own send button sends the draft as it is; the server refuses an empty one.
        assertTrue(find(v -> id(v, R.id.tv_send)).performClick());
        idleUntil(() -> "Please write a comment".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(find(v -> id(v, R.id.rl_comment_content)).performClick());
        idleUntil(() -> find(v -> id(v, R.id.et_comment_content)) != null);
        String text = "She was on the list all along! " + System.nanoTime();
        ((EditText) find(v -> id(v, R.id.et_comment_content))).setText(text);
        assertTrue(find(v -> id(v, R.id.tv_send)).performClick());
        idleUntil(() -> find(v -> id(v, R.id.et_comment_content)) == null && find(v -> id(v, R.id.tv_my)) != null);
        View list = find(v -> id(v, R.id.rv_base));
        View row = find(list, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull(row);
        // The new comment is the user's own (its "mine" mark shows).
        assertEquals(View.VISIBLE, ((View) row.getParent()).findViewById(R.id.tv_my).getVisibility());
    }

    private static boolean id(View v, int id) {
        return v.getId() == id;
    }

    private static boolean shows(String text) {
        return find(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text)) != null;
    }

    /** The shown view, topmost window first, that matches. */
    private static View find(Predicate<View> match) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = wm.getRootView(names[i]);
            View found = root == null || !root.isShown() ? null : find(root, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, Predicate<View> match) {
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

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
