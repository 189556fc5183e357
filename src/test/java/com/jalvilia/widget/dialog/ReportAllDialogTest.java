/*
 * Exercises the report sheet opened through ReportAllDialog.Companion.open against the replacement
 * server, with a fresh guest from setUp for each test. For a book, the test clicks the sheet's
 * block row, then the confirm dialog's OK, and reloads store category 1 through a new BookTypeVM
 * to find it empty; a refused block must leave the confirm showing. For a paragraph comment, one
 * guest writes two comments and a second guest blocks one of them through the sheet. The list
 * reloaded by ParagraphCommentViewModel must then drop only that one. Each wait goes through
 * Guest.idleUntil, because the view models and dialogs finish their work asynchronously.
 */
package com.jalvilia.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.example.mvvm.base.DataState;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentViewModel;
import com.jalvilia.page.bookCity.bookType.BookTypeVM;
import com.jalvilia.storyon.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A book blocked from the home screen's report sheet (ReportAllDialog, then
 * ShieldConfirmDialog) leaves the store's list of its category (getTabBookshop, BookTypeVM); a
 * paragraph comment blocked as content leaves its paragraph's list, its writer's other comments stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportAllDialogTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void aBlockedBookLeavesTheStoreList() throws Exception {
        // Category 1 of the store holds one book, 1001.
        BookTypeVM before = new BookTypeVM();
        before.initData("1");
        // initData loads asynchronously, and the list's LiveData stays null until the response
        // arrives.
        Guest.idleUntil(() -> before.getVmRecentlyList().getValue() != null);
        assertEquals(1001, before.getVmRecentlyList().getValue().get(0).getNovelId());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReportAllDialog.Companion.open(activity, ReportAllDialog.HOME_REPORT_BOOK_OR_AUTHOR,
                "1001", "The Lighthouse Keeper's Letters", "501", "Mara Ellison");
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_Block_content).performClick();
        // The block row opens a second dialog; waiting until the latest dialog is no longer the
        // sheet yields the confirm.
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != sheet);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok_tv).performClick();
        Guest.idleUntil(() -> !confirm.isShowing());

        BookTypeVM after = new BookTypeVM();
        after.initData("1");
        // A new view model reloads category 1; the Empty state shows that book 1001, its only
        // entry, is gone.
        Guest.idleUntil(() -> after.getVmDataState().getValue() == DataState.Empty);
    }

    @Test
    public void aRefusedBlockKeepsTheConfirmOpen() throws Exception {
        // Book 9999 is not in the store, so the server refuses to block it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReportAllDialog.Companion.open(activity, ReportAllDialog.HOME_REPORT_BOOK_OR_AUTHOR,
                "9999", "No Such Book", "501", "Mara Ellison");
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_Block_content).performClick();
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != sheet);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Clears the recorded toasts so that the failure toast checked below can only come from
        // this click.
        ShadowToast.reset();
        confirm.findViewById(R.id.ok_tv).performClick();
        String failed = activity.getString(R.string.net_request_failure);
        // Stops on whichever comes first, the failure toast or the confirm closing, so the
        // assertion below can tell the two outcomes apart.
        Guest.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()) || !confirm.isShowing());
        assertTrue(confirm.isShowing());
    }

    @Test
    public void aBlockedCommentLeavesItsWritersOtherComments() throws Exception {
        // The guest of setUp writes two comments on paragraph 1 of novel 1002; another reader blocks the first.
        String writer = UserInfoUtils.getUserId();
        String blocked = "Blocked (" + writer + ")";
        String kept = "Kept (" + writer + ")";
        for (String text : List.of(blocked, kept)) {
            // A one-element array, because the callback lambda can only capture effectively final
            // locals; it marks each send as done before the next one starts.
            boolean[] sent = {false};
            JavaToKotlinNet.INSTANCE.sendParagraphComment(1002L, "100201", "10020101", text, t -> sent[0] = true);
            Guest.idleUntil(() -> sent[0]);
        }
        // Switches to a second guest, so the block comes from a reader other than the writer.
        Guest.newGuest();
        String commentId = null;
        for (GetNovelParagraphCommentListResp.ListInfo row : comments()) {
            // Keeps the id of the row whose text is the blocked one; it stays null if no row
            // matches.
            commentId = row.getCommentContent().equals(blocked) ? row.getCommentId() : commentId;
        }

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This overload takes the report type before the activity, the reverse of the book case.
        ReportAllDialog.Companion.open(ReportAllDialog.PARAGRAPH_COMMENT_PAGE_REPORT_COMMENT, activity,
                "1002", commentId, "Reader", writer);
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_Block_content).performClick();
        // Blocking a comment closes the sheet itself, and no confirm dialog follows.
        Guest.idleUntil(() -> !sheet.isShowing());

        List<String> shown = new ArrayList<>();
        for (GetNovelParagraphCommentListResp.ListInfo row : comments()) {
            shown.add(row.getCommentContent());
        }
        assertFalse(shown.toString(), shown.contains(blocked));
        assertTrue(shown.toString(), shown.contains(kept));
    }

    /** The comments of paragraph 1 of novel 1002, as its comment tab loads them. */
    private static List<GetNovelParagraphCommentListResp.ListInfo> comments() throws InterruptedException {
        ParagraphCommentViewModel tab = new ParagraphCommentViewModel();
        tab.initData(1002, 100201, "10020101", 1, 10, "");
        Guest.idleUntil(() -> tab.getVmListInfo2().getValue() != null);
        List<GetNovelParagraphCommentListResp.ListInfo> rows = new ArrayList<>();
        // The loaded list holds Object rows; only ListInfo entries are comments, and any others
        // are skipped.
        for (Object row : tab.getVmListInfo2().getValue()) {
            if (row instanceof GetNovelParagraphCommentListResp.ListInfo) {
                rows.add((GetNovelParagraphCommentListResp.ListInfo) row);
            }
        }
        return rows;
    }
}
