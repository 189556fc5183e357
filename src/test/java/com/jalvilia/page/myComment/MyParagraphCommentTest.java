/*
 * Sends a paragraph comment as the reader would, loads it into the Paragraph tab's view model, and
 * deletes it through BottomDeleteCommentDialog's delete row. The dialog is shown with XPopup on a
 * bare FragmentActivity. Its callback sets an AtomicBoolean, and the test then waits for a fresh
 * load of the list to report DataState.Empty.
 */
package com.jalvilia.page.myComment;

import static com.jalvilia.dev.Guest.idleUntil;

import androidx.fragment.app.FragmentActivity;

import com.example.mvvm.base.DataState;
import com.jalvilia.dev.Guest;
import com.jalvilia.page.myComment.entity.MyChapterComment;
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentVM;
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentViewModel;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog;
import com.lxj.xpopup.XPopup;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My reviews, Paragraph tab: a paragraph comment of mine deleted from its row's dialog. */
@RunWith(RobolectricTestRunner.class)
public class MyParagraphCommentTest {

    @Test
    public void aDeletedParagraphCommentLeavesMyList() throws Exception {
        Guest.start();
        ParagraphCommentViewModel reader = new ParagraphCommentViewModel();
        reader.sendComment(1001, "100101", "10010102", "Mine to delete");
        // The comment has to be stored before the list loads, or the list could come back empty.
        idleUntil(() -> Boolean.TRUE.equals(reader.getVmSendState().getValue()));
        MyParagraphCommentVM list = new MyParagraphCommentVM();
        list.loadData();
        idleUntil(() -> !list.getChapterCommentList().getValue().isEmpty());
        // The guest has sent only this one comment, so the first entry is taken to be it.
        MyChapterComment mine = list.getChapterCommentList().getValue().get(0);

        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicBoolean deleted = new AtomicBoolean();
        BottomDeleteCommentDialog dialog = new BottomDeleteCommentDialog(screen, mine, true, () -> deleted.set(true));
        new XPopup.Builder(screen).asCustom(dialog).show();
        // XPopup attaches the dialog's views asynchronously, so the delete row is clicked only
        // once it exists and is shown.
        idleUntil(() -> dialog.findViewById(R.id.ll_comment_delete) != null && dialog.findViewById(R.id.ll_comment_delete).isShown());
        dialog.findViewById(R.id.ll_comment_delete).performClick();
        // The callback flag confirms that the dialog has finished its delete.
        idleUntil(deleted::get);

        MyParagraphCommentVM again = new MyParagraphCommentVM();
        again.loadData();
        // A new view model sees DataState.Empty only if the server no longer lists the comment.
        idleUntil(() -> again.getVmDataState().getValue() == DataState.Empty);
    }
}
