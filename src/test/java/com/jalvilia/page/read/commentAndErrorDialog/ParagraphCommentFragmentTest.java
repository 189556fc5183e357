package com.jalvilia.page.read.commentAndErrorDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.DataState;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.storyon.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the comment tab of the reader's comment sheet (ParagraphCommentFragment, as
 * CommentAndErrorDialog makes it) a paragraph comment is written in CommentParagraphDialog, sent,
 * listed and liked, and the server keeps the like. The app (App) starts as it does on a device, so
 * the lists have their refresh header.
 */
@RunWith(RobolectricTestRunner.class)
public class ParagraphCommentFragmentTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    /** Chapter 100101 of novel 1001 as the reader holds it (paragraph ids: chapter id * 100 + number). */
    public static ChapterBean chapter() {
        ChapterBean chapter = new ChapterBean();
        chapter.setNovelId(1001);
        chapter.setNovelChapterId(100101);
        chapter.setChapterNo(1);
        chapter.setCommentSwitch(1);
        String[] texts = {
            "The lawyer's letter said the lighthouse was hers, and that the key would be under the mat.",
            "Nell drove for six hours with the window open, because the salt in the air made the news feel real.",
            "The key was there. So was a tin box, tied with kitchen string, full of envelopes addressed to her mother."};
        List<Paragraph> paragraphs = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            Paragraph p = new Paragraph(10010101 + i);
            p.setChapterId(100101);
            p.setParagraphNo(i + 1);
            p.setParagraphContent(texts[i]);
            paragraphs.add(p);
        }
        chapter.setParagraphList(paragraphs);
        return chapter;
    }

    @Test
    public void aParagraphCommentIsSentListedAndLiked() throws Exception {
        // The comment tab as CommentAndErrorDialog makes it for paragraph 2, with the ban state
        // the server gave for the paragraph.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo notBanned = new GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo();
        ParagraphCommentFragment tab = ParagraphCommentFragment.Companion.getInstance(1, chapter(), false, notBanned, "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tab as a user meets it: its first load over and its refresh ended (a reload asked for before then is dropped).
        Guest.idleUntil(() -> tab.getMViewModel().getVmDataState().getValue() != null
                && tab.getMViewModel().getVmDataState().getValue() != DataState.Loading
                && tab.getBinding().prlRoot.getState() == RefreshState.None,
                () -> "refresh " + tab.getBinding().prlRoot.getState() + ", data " + tab.getMViewModel().getVmDataState().getValue());
        Dialog sheetWindow = ShadowDialog.getLatestDialog();

        // Tapping the input opens the editor; send posts the comment and the tab reloads. (The input of the tab's
        // comment bar: the listed comments' rows carry its id too, before it in the layout.)
        tab.getBinding().tvCommentContent.performClick();
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != sheetWindow);
        Dialog editor = ShadowDialog.getLatestDialog();
        String text = "The salt makes it real. (" + UserInfoUtils.getUserId() + ")";
        ((EditText) editor.findViewById(R.id.et_comment_content)).setText(text);
        editor.findViewById(R.id.tv_send).performClick();
        Guest.idleUntil(() -> !editor.isShowing());

        RecyclerView list = tab.requireView().findViewById(R.id.rv_base);
        Guest.idleUntil(() -> comment(tab, text) != null && list.getChildCount() > 0);
        GetNovelParagraphCommentListResp.ListInfo sent = comment(tab, text);
        assertEquals(text, sent.getCommentContent());
        assertEquals(0, sent.getZanNum());

        // Like it from its row; the server keeps the like.
        list.scrollToPosition(tab.getMViewModel().getVmListInfo2().getValue().indexOf(sent));
        Guest.idleUntil(() -> row(list, text) != null);
        View row = row(list, text);
        row.findViewById(R.id.ll_give_a_like).performClick();
        assertTrue(sent.isZan());
        // The like's request and a reload race to the server, so the list is read again until it shows the like.
        GetNovelParagraphCommentListResp.ListInfo kept = null;
        for (int i = 0; i < 20 && (kept == null || kept.getZanNum() != 1); i++) {
            ParagraphCommentViewModel reloaded = new ParagraphCommentViewModel();
            reloaded.initData(1001, 100101, "10010102", 1, 10, "");
            Guest.idleUntil(() -> find(reloaded.getVmListInfo2().getValue(), sent.getCommentId()) != null);
            kept = find(reloaded.getVmListInfo2().getValue(), sent.getCommentId());
        }
        assertEquals(1, kept.getZanNum());
        assertTrue(kept.isZan());
    }

    @Test
    public void aDraftIsSentFromTheTabWithoutBanInfo() throws Exception {
        // The tab made with no ban info for the paragraph (none came from the server).
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ParagraphCommentFragment tab = ParagraphCommentFragment.Companion.getInstance(1, chapter(), false, null, "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Guest.idleUntil(() -> tab.getMViewModel().getVmDataState().getValue() != null
                && tab.getMViewModel().getVmDataState().getValue() != DataState.Loading
                && tab.getBinding().prlRoot.getState() == RefreshState.None);
        Dialog sheetWindow = ShadowDialog.getLatestDialog();

        // A draft written in the editor and left with back is kept on the tab; the tab's send posts it.
        tab.getBinding().tvCommentContent.performClick();
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != sheetWindow);
        Dialog editor = ShadowDialog.getLatestDialog();
        String text = "A draft kept for later. (" + UserInfoUtils.getUserId() + ")";
        ((EditText) editor.findViewById(R.id.et_comment_content)).setText(text);
        editor.onBackPressed();
        Guest.idleUntil(() -> !editor.isShowing());
        tab.getBinding().tvSend.performClick();

        Guest.idleUntil(() -> comment(tab, text) != null, () -> "comment not listed; latest dialog is the editor again: "
                + (ShadowDialog.getLatestDialog() != editor && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_comment_content) != null));
        assertEquals(text, comment(tab, text).getCommentContent());
    }

    private static GetNovelParagraphCommentListResp.ListInfo find(List<Object> rows, String commentId) {
        for (Object row : rows == null ? List.of() : rows) {
            if (row instanceof GetNovelParagraphCommentListResp.ListInfo
                    && ((GetNovelParagraphCommentListResp.ListInfo) row).getCommentId().equals(commentId)) {
                return (GetNovelParagraphCommentListResp.ListInfo) row;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_comment_content);
            if (content != null && content.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static GetNovelParagraphCommentListResp.ListInfo comment(ParagraphCommentFragment tab, String text) {
        List<Object> rows = tab.getMViewModel().getVmListInfo2().getValue();
        if (rows == null) {
            return null;
        }
        for (Object row : rows) {
            if (row instanceof GetNovelParagraphCommentListResp.ListInfo
                    && ((GetNovelParagraphCommentListResp.ListInfo) row).getCommentContent().equals(text)) {
                return (GetNovelParagraphCommentListResp.ListInfo) row;
            }
        }
        return null;
    }
}
