package com.jalvilia.page.video.dialog.comment;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.page.video.VideoActivity;
import com.jalvilia.storyon.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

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
        Guest.newGuest();
    }

    @Test
    public void aCommentIsAddedAndListedAndAnEmptyOneIsRefused() throws Exception {
        screen = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), 2002, 1)).setup();
        VideoActivity activity = screen.get();
        idleUntil(() -> activity.getMDetailShortSeriesResp() != null);
        assertTrue(activity.getBinding().llComment.performClick());
        idleUntil(() -> Screen.find(Screen.id(R.id.rl_comment_content)) != null);
        // The send button sends only once the user's comment status has come (until then it opens the editor).
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PlayLetCommentFragment
                        && ((PlayLetCommentFragment) f).getMViewModel().getVmForbiddenInfo().getValue() != null));

        // The dialog's own send button sends the draft as it is; the server refuses an empty one.
        assertTrue(Screen.find(Screen.id(R.id.tv_send)).performClick());
        Screen.toastShown("Please write a comment");

        assertTrue(Screen.find(Screen.id(R.id.rl_comment_content)).performClick());
        idleUntil(() -> Screen.find(Screen.id(R.id.et_comment_content)) != null);
        String text = "She was on the list all along! " + System.nanoTime();
        ((EditText) Screen.find(Screen.id(R.id.et_comment_content))).setText(text);
        assertTrue(Screen.find(Screen.id(R.id.tv_send)).performClick());
        idleUntil(() -> Screen.find(Screen.id(R.id.et_comment_content)) == null && Screen.find(Screen.id(R.id.tv_my)) != null);
        View list = Screen.find(Screen.id(R.id.rv_base));
        View row = Screen.find(list, Screen.text(text));
        assertNotNull(row);
        // The new comment is the user's own (its "mine" mark shows).
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_my).getVisibility());
    }
}
