/*
 * Opens the all-reviews screen for one book, touches the star bar at 70% of its width to open the
 * review dialog, types a review and publishes it. The first test shows that the five-letter
 * "Lovel" is refused with a toast while the dialog stays open, and that the longer text is saved
 * with four stars and is the only entry in MyBookCommentVM. The second test reviews book 1002
 * twice and confirms the second text in the box that follows, then expects one entry holding the
 * new text. writeReview does the star touch, the typing and the publish, and it leaves the waiting
 * to its callers.
 */
package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.page.myComment.entity.MyNovelComment;
import com.jalvilia.page.myComment.fragment.book.MyBookCommentVM;
import com.jalvilia.storyon.R;
import com.xl.ratingbar.MyRatingBar;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A review is written in CommentBookDialog from the all-reviews screen, saved by the
 * server and listed there and under my comments; one no longer than the configured least length
 * (commend_send_chat_min_word_limit, 5 in the seed) is refused by the dialog and never sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NovelCommentActivityTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void aReviewIsSavedAndListedAndOneTooShortIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelCommentActivity.class);
        intent.putExtra("novelId", "1001");
        ActivityController<NovelCommentActivity> controller = Robolectric.buildActivity(NovelCommentActivity.class, intent).setup();
        NovelCommentActivity activity = controller.get();
        // The screen's own load has to deliver my review data before the score is read.
        Guest.idleUntil(() -> activity.getMViewModel().getVmNovelCommentsWithMe().getValue() != null);
        // A score of 0 means this guest has not yet reviewed the book.
        assertEquals(0, activity.getMViewModel().getVmNovelCommentsWithMe().getValue().getNovelScore());

        // Four stars on the screen's bar open the review dialog.
        MyRatingBar bar = activity.findViewById(R.id.bigStarBar);
        float x = bar.getWidth() * 0.7f;
        // Only an ACTION_UP is sent, with the same down time and event time, at y 1 and no meta
        // state; the later check for score 4 depends on this x position.
        bar.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 1, 0));
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.edit_comment);

        // "Lovel" has 5 letters; the limit is 5 and a text no longer than the limit is refused, so
        // 5 ≤ 5 blocks it.
        input.setText("Lovel");
        dialog.findViewById(R.id.tv_publish).performClick();
        Screen.toastShown("Comment min words: 5");
        // The dialog stays on screen after the refusal.
        assertTrue(dialog.isShowing());

        input.setText("A quiet, moving book.");
        dialog.findViewById(R.id.tv_publish).performClick();
        // The dialog closes only when publishing succeeds.
        Guest.idleUntil(() -> !dialog.isShowing());
        Screen.toastShown("Comment success");
        // The screen reloads: my review is listed with its four stars.
        Guest.idleUntil(() -> activity.getMViewModel().getVmNovelCommentsWithMe().getValue().getNovelScore() == 4);
        // The list's first entry is taken to be my review.
        ArticleCommentResponse listed = activity.getCommentList().get(0);
        assertEquals("A quiet, moving book.", listed.getCommendContent());
        assertEquals(4, listed.getNovelScore());

        // My comments list it too; the refused text never reached the server.
        MyBookCommentVM mine = new MyBookCommentVM();
        mine.loadData();
        Guest.idleUntil(() -> !mine.getMyNovelCommentList().getValue().isEmpty());
        List<MyNovelComment> reviews = mine.getMyNovelCommentList().getValue();
        // Exactly one review shows that "Lovel" was never stored.
        assertEquals(1, reviews.size());
        assertEquals("A quiet, moving book.", reviews.get(0).commendContent);
        // The book id is an int here, though the intent passed the string "1001".
        assertEquals(1001, reviews.get(0).novelId);
        controller.pause().stop().destroy();
    }

    @Test
    public void aChangedReviewReplacesTheEarlierOneThroughTheBoxsOk() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelCommentActivity.class);
        intent.putExtra("novelId", "1002");
        ActivityController<NovelCommentActivity> controller = Robolectric.buildActivity(NovelCommentActivity.class, intent).setup();
        NovelCommentActivity activity = controller.get();
        Guest.idleUntil(() -> activity.getMViewModel().getVmNovelCommentsWithMe().getValue() != null);
        Dialog first = writeReview(activity, "A quiet, moving book.");
        Guest.idleUntil(() -> !first.isShowing());
        // The first review has to be stored with its four stars before the second one is written.
        Guest.idleUntil(() -> activity.getMViewModel().getVmNovelCommentsWithMe().getValue().getNovelScore() == 4);

        // Written again with a changed text, the review is sent only after the box's OK.
        Dialog again = writeReview(activity, "Better on a second read.");
        // The box is a different dialog, so the test waits for the latest dialog to stop being the
        // review dialog.
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != again);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        Guest.idleUntil(() -> !again.isShowing());
        MyBookCommentVM mine = new MyBookCommentVM();
        mine.loadData();
        Guest.idleUntil(() -> !mine.getMyNovelCommentList().getValue().isEmpty());
        // One entry holding the new text shows that the review was replaced and not added.
        assertEquals(1, mine.getMyNovelCommentList().getValue().size());
        assertEquals("Better on a second read.", mine.getMyNovelCommentList().getValue().get(0).commendContent);
        controller.pause().stop().destroy();
    }

    /** Four stars on the screen's bar open the review dialog; the text is typed and published. */
    private static Dialog writeReview(NovelCommentActivity activity, String text) throws Exception {
        MyRatingBar bar = activity.findViewById(R.id.bigStarBar);
        // The previous latest dialog is recorded so the wait after the touch detects a new dialog
        // even when an older one is still the latest.
        Dialog before = ShadowDialog.getLatestDialog();
        bar.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, bar.getWidth() * 0.7f, 1, 0));
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_comment)).setText(text);
        dialog.findViewById(R.id.tv_publish).performClick();
        return dialog;
    }
}
