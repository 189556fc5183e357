/*
 * Tests the reader's paragraph features on novel 1003: the long-press menu, the comment sheet it
 * opens, the per-paragraph comment bubbles and the daily limit on error corrections. Each test
 * seeds comments or corrections through the app's own network calls, then opens the reader with
 * openReader. It finds the BookView showing the current page and draws it onto a bitmap, so that
 * character positions and bubble tap areas exist. Touches are dispatched to that view directly.
 * Results are read from the reader's menu items, from the sheet attached to the reader's decor
 * view, and from the comment tab's view model.
 */
package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog;
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentFragment;
import com.jalvilia.page.read.errorRewarded.ErrorRewardedViewModel;
import com.jalvilia.storyon.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A long press on a paragraph in the reader shows the long-press menu (what the
 * server allows for the paragraph); its comment item opens the paragraph's comment sheet over
 * the page, listing the paragraph's comments, with the editor open. Error correction is offered
 * only while the user has corrections left today.
 */
@RunWith(RobolectricTestRunner.class)
public class LongPressMenuTest {
    /**
     * Its print stream discards all output. close acts on this host.
     */
    private final Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));

    /** The reader leaves, so that no later test's unlock reaches it through the event bus. */
    @After
    public void close() {
        FontSettingTest.closeAll(host);
    }

    @Test
    public void aLongPressOpensTheMenuAndItsCommentItemTheParagraphsComments() throws Exception {
        ReadActivity reader = openReader(host);
        Paragraph paragraph = pressedParagraph(reader);
        // The chapter is the one at the reader's current chapter position, the same one whose
        // paragraph longPress will press.
        ChapterBean chapter = reader.getMConvertChapters().get(ReadActivity.Companion.getChapterPos());

        // Someone has commented on that paragraph.
        String text = "Read this one twice. (" + paragraph.getParagraphId() + ")";
        // A one-element array lets the callback set a flag that the polling lambda reads. A local
        // boolean cannot be assigned inside a lambda.
        boolean[] sent = {false};
        JavaToKotlinNet.INSTANCE.sendParagraphComment(chapter.getNovelId(), String.valueOf(chapter.getNovelChapterId()),
                String.valueOf(paragraph.getParagraphId()), text, t -> sent[0] = true);
        ReadTest.runUntil(host, () -> sent[0]);

        longPress(host, reader);
        // While the user still has corrections left today, all three items show, in this order.
        assertEquals(List.of("Comment", "Error correction", "Complaint"), titles(reader));

        assertTrue(host.tap("Comment"));
        // The sheet, its first tab's view and the loaded list each appear later, so all three are
        // checked in one poll.
        ReadTest.runUntil(host, () -> sheet(reader) != null && comments(sheet(reader)) != null
                && !comments(sheet(reader)).isEmpty());
        CommentAndErrorDialog sheet = sheet(reader);
        assertEquals(paragraph.getParagraphId(), sheet.paragraph.getParagraphId());
        boolean listed = false;
        // Every row is scanned, since the list may hold other object types. The comment is matched
        // by its exact text, which carries the paragraph id to keep it apart from other runs'
        // comments.
        for (Object row : comments(sheet)) {
            listed |= row instanceof GetNovelParagraphCommentListResp.ListInfo
                    && text.equals(((GetNovelParagraphCommentListResp.ListInfo) row).getCommentContent());
        }
        assertTrue("the paragraph's comment is listed", listed);
        // shownId matches by resource entry name over all shown windows, so the editor may sit in
        // any window.
        assertTrue("the editor is open for a new comment", shownId(host, "et_comment_content"));
    }

    @Test
    public void onceTheDaysCorrectionsAreSentTheMenuOffersNoErrorCorrection() throws Exception {
        ReadActivity reader = openReader(host);
        Paragraph paragraph = pressedParagraph(reader);
        ChapterBean chapter = reader.getMConvertChapters().get(ReadActivity.Companion.getChapterPos());
        // The server takes five corrections a user a day (seed.json, comments.correctionsPerDay).
        for (int i = 1; i <= 5; i++) {
            // A new view model for each report, so the poll below waits for this report's own
            // submit result.
            ErrorRewardedViewModel report = new ErrorRewardedViewModel();
            // The number suffix makes each of the five correction texts different.
            report.saveUserParagraphCorrection(String.valueOf(chapter.getNovelId()), String.valueOf(chapter.getNovelChapterId()),
                    String.valueOf(paragraph.getParagraphId()), String.valueOf(paragraph.getParagraphNo()),
                    paragraph.getParagraphContent() + " (" + i + ")");
            ReadTest.runUntil(host, () -> report.getVmSubmitState().getValue() != null);
            assertTrue(report.getVmSubmitState().getValue());
        }

        longPress(host, reader);
        // After five corrections the error item is gone, and the other two keep their order.
        assertEquals(List.of("Comment", "Complaint"), titles(reader));
    }

    @Test
    public void aParagraphsBubbleShowsItsCountAndOpensItsComments() throws Exception {
        // A local host shadows the field for this test.
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        // Someone has commented on the first chapter's second paragraph (its id: chapter id, paragraph number).
        String text = "The galley smells of salt. (" + System.nanoTime() + ")";
        boolean[] sent = {false};
        // Paragraph id 10030102 is chapter id 100301 followed by paragraph number 02, as the
        // comment above gives.
        JavaToKotlinNet.INSTANCE.sendParagraphComment(1003L, "100301", "10030102", text, t -> sent[0] = true);
        ReadTest.runUntil(host, () -> sent[0]);
        // openReader starts another guest, so the comment sent above is another user's when the
        // reader shows it.
        ReadActivity reader = openReader(host);

        // Drawing fills clickAreas. Before the draw, the page has no bubble areas to search.
        BookView page = shownPage(reader.binding.browserHorizon, reader.getTxtPageList().get(reader.getTxtPagePosition()));
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        ClickArea bubble = null;
        // Areas carry the paragraph's index on the page, so 1 is the second paragraph, the one
        // commented on. The loop keeps the last match.
        for (ClickArea area : page.clickAreas) {
            bubble = area.getParagraphId() == 1 ? area : bubble;
        }
        assertNotNull("the paragraph's bubble is drawn", bubble);
        // The count is read at the paragraph's last line on the page, and that line's index is
        // used into correctionNums.
        int line = page.currentPage.paragraphIndexes.lastIndexOf(1);
        assertTrue(page.currentPage.correctionNums.get(line) >= 1);

        long t = SystemClock.uptimeMillis();
        // The tap lands at the centre of the bubble's rectangle, a down and an up 50 ms apart.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bubble.getRect().exactCenterX(), bubble.getRect().exactCenterY(), 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bubble.getRect().exactCenterX(), bubble.getRect().exactCenterY(), 0));
        ReadTest.runUntil(host, () -> sheet(reader) != null && comments(sheet(reader)) != null && !comments(sheet(reader)).isEmpty());
        // The sheet holds the paragraph's full id, 10030102, not the index 1 the tap area carries.
        assertEquals(10030102L, sheet(reader).paragraph.getParagraphId());
    }

    /** A comment sent from the sheet a bubble opened raises the bubble's count at once. */
    @Test
    public void aCommentSentFromTheSheetRaisesItsBubblesCount() throws Exception {
        Guest.newGuest();
        boolean[] sent = {false};
        JavaToKotlinNet.INSTANCE.sendParagraphComment(1003L, "100301", "10030102", "Count me. (" + System.nanoTime() + ")", t -> sent[0] = true);
        ReadTest.runUntil(host, () -> sent[0]);
        ReadActivity reader = openReader(host);
        // The shown page and the count at the bubble's line are noted before the send, as the
        // baseline.
        TxtPage shown = reader.getTxtPageList().get(reader.getTxtPagePosition());
        BookView page = shownPage(reader.binding.browserHorizon, shown);
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        ClickArea bubble = null;
        for (ClickArea area : page.clickAreas) {
            bubble = area.getParagraphId() == 1 ? area : bubble;
        }
        int line = shown.paragraphIndexes.lastIndexOf(1);
        int before = shown.correctionNums.get(line);

        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bubble.getRect().exactCenterX(), bubble.getRect().exactCenterY(), 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bubble.getRect().exactCenterX(), bubble.getRect().exactCenterY(), 0));
        // The editor opened from the sheet is a dialog, so the latest shown dialog is taken as the
        // editor.
        ReadTest.runUntil(host, () -> sheet(reader) != null && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_comment_content)).setText("One more. (" + System.nanoTime() + ")");
        editor.findViewById(R.id.tv_send).performClick();
        // Waits until the editor has closed and the list holds more than the one seeded comment.
        ReadTest.runUntil(host, () -> !editor.isShowing() && comments(sheet(reader)) != null && comments(sheet(reader)).size() > 1);
        // The page is read again from the reader's list at the current position, and its count at
        // the same line must be before + 1.
        assertEquals(before + 1, (int) reader.getTxtPageList().get(reader.getTxtPagePosition()).correctionNums.get(line));
    }

    /** The top bar's comment switch hides the paragraph bubbles at once, and shows them again. */
    @Test
    public void theCommentSwitchHidesAndShowsTheBubblesAtOnce() throws Exception {
        Guest.newGuest();
        boolean[] sent = {false};
        JavaToKotlinNet.INSTANCE.sendParagraphComment(1003L, "100301", "10030102", "A bubble. (" + System.nanoTime() + ")", t -> sent[0] = true);
        ReadTest.runUntil(host, () -> sent[0]);
        ReadActivity reader = openReader(host);
        // The seeded comment must give a bubble before the switch is tried.
        assertTrue("the bubble is drawn", bubbleDrawn(reader));

        // A centre tap shows the reader's menus, where the comment switch is.
        FontSettingTest.tapCenter(reader.binding.browserHorizon);
        host.run(200);
        assertTrue(host.tap("iv_comment_switch"));
        host.run(200);
        // Toggling the switch must leave the reader on its first page.
        assertEquals(0, reader.getTxtPagePosition());
        assertTrue("the bubble is gone", !bubbleDrawn(reader));
        assertTrue(host.tap("iv_comment_switch"));
        host.run(200);
        assertTrue("the bubble is back", bubbleDrawn(reader));
    }

    /** A redraw of the page keeps one tap area per bubble, not one more each time. */
    @Test
    public void aRedrawKeepsOneTapAreaPerBubble() throws Exception {
        Guest.newGuest();
        boolean[] sent = {false};
        JavaToKotlinNet.INSTANCE.sendParagraphComment(1003L, "100301", "10030102", "Once. (" + System.nanoTime() + ")", t -> sent[0] = true);
        ReadTest.runUntil(host, () -> sent[0]);
        ReadActivity reader = openReader(host);
        BookView page = shownPage(reader.binding.browserHorizon, reader.getTxtPageList().get(reader.getTxtPagePosition()));
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        // The area count after the first draw is the baseline; a second draw of the same page must
        // give the same count.
        int areas = page.clickAreas.size();
        assertTrue("the bubble is drawn", areas > 0);
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(areas, page.clickAreas.size());
    }

    /** Back from a page the comment sheet opened, then back again, closes the sheet and keeps the reader. */
    @Test
    public void backAfterAPageFromTheCommentSheetClosesTheSheetFirst() throws Exception {
        Guest.newGuest(); // someone else's comment on the pressed paragraph, which the reader's guest may report
        boolean[] sent = {false};
        JavaToKotlinNet.INSTANCE.sendParagraphComment(1003L, "100301", "10030102", "Report me. (" + System.nanoTime() + ")", t -> sent[0] = true);
        ReadTest.runUntil(host, () -> sent[0]);
        ReadActivity reader = openReader(host);

        longPress(host, reader);
        assertTrue(host.tap("Comment"));
        ReadTest.runUntil(host, () -> sheet(reader) != null && comments(sheet(reader)) != null
                && !comments(sheet(reader)).isEmpty() && shownId(host, "et_comment_content"));
        // The first back closes only the editor, leaving the sheet and its list.
        host.back(); // the editor
        // The sheet's refresh layout must be back at rest before the row's report-or-delete icon
        // is tapped.
        ReadTest.runUntil(host, () -> !shownId(host, "et_comment_content") && shownId(host, "iv_comment_report_or_delete")
                && ((ParagraphCommentFragment) sheet(reader).fragments.get(0)).getBinding().prlRoot.getState() == RefreshState.None);
        assertTrue(host.tap("iv_comment_report_or_delete"));
        ReadTest.runUntil(host, () -> shownText(host, "Report content"));
        assertTrue(host.tap("Report content"));
        // Report content opens an H5Activity page over the reader.
        ReadTest.runUntil(host, () -> host.top() instanceof H5Activity);
        // Back from that page returns to the reader with the sheet still attached. The second back
        // must then close the sheet, not the reader.
        host.back();
        ReadTest.runUntil(host, () -> host.top() == reader);
        host.back();
        ReadTest.runUntil(host, () -> sheet(reader) == null);
        assertNull("back closed the sheet", sheet(reader));
        assertTrue("the reader stays", host.top() == reader && !reader.isFinishing());
    }

    /** A new guest opens novel 1003 in the reader, at its first chapter (no other test writes on its paragraphs). */
    private static ReadActivity openReader(Host host) throws Exception {
        // Each call starts a new guest, so anything seeded before it belongs to another user.
        Guest.newGuest();
        NovelBean book = new NovelBean();
        book.setNovelId(1003);
        book.setName("Salt and Starlight");
        ReadActivity.Companion.open(RuntimeEnvironment.getApplication(), book);
        // Waits until the reader is on top and has laid out at least one page.
        ReadTest.runUntil(host, () -> host.top() instanceof ReadActivity && !((ReadActivity) host.top()).getTxtPageList().isEmpty());
        return (ReadActivity) host.top();
    }

    /** The paragraph of the second text line of the shown page, where longPress presses. */
    private static Paragraph pressedParagraph(ReadActivity reader) {
        TxtLine line = pressedLine(reader);
        ChapterBean chapter = reader.getMConvertChapters().get(ReadActivity.Companion.getChapterPos());
        return chapter.getParagraphList().get(line.getParagraphIndex());
    }

    private static TxtLine pressedLine(ReadActivity reader) {
        BookView page = shownPage(reader.binding.browserHorizon, reader.getTxtPageList().get(reader.getTxtPagePosition()));
        assertNotNull(page);
        // Drawing the page places its characters.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        // titleLineCount + 1 skips the title lines and the first text line, giving the second text
        // line. This needs the page to have at least that many lines.
        return page.currentPage.txtLines.get(page.currentPage.titleLineCount + 1);
    }

    /** Holds a finger on the pressed line until the menu shows. */
    private static void longPress(Host host, ReadActivity reader) {
        BookView page = shownPage(reader.binding.browserHorizon, reader.getTxtPageList().get(reader.getTxtPagePosition()));
        // The press aims at the line's third character, half-way across it and 2 px above its
        // bottom edge, so it falls on the glyph.
        TxtChar c = pressedLine(reader).getCharsData().get(2);
        float x = (c.getBottomLeftPosition().x + c.getBottomRightPosition().x) / 2f;
        float y = c.getBottomLeftPosition().y - 2;
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // 600 ms of main-looper time pass with the finger down, longer than Android's default 500
        // ms long-press timeout, so the long press fires before the up.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y, 0));
        // The menu counts as shown once the reader has items and Complaint is visible on screen.
        ReadTest.runUntil(host, () -> !reader.getLongPressMenuItems().isEmpty() && shownText(host, "Complaint"));
    }

    private static List<String> titles(ReadActivity reader) {
        List<String> titles = new ArrayList<>();
        for (LongPressMenu.MenuItem item : reader.getLongPressMenuItems()) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    /** Draws the shown page and tells whether the second paragraph's bubble is on it. */
    private static boolean bubbleDrawn(ReadActivity reader) {
        BookView page = shownPage(reader.binding.browserHorizon, reader.getTxtPageList().get(reader.getTxtPagePosition()));
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        for (ClickArea area : page.clickAreas) {
            if (area.getParagraphId() == 1) {
                return true;
            }
        }
        return false;
    }

    /** The page view in the pager that shows page. */
    private static BookView shownPage(View v, TxtPage page) {
        // The page is matched by identity with the page object, since the pager may hold views for
        // other pages. The search is depth-first and returns null if no view matches.
        if (v instanceof BookView && ((BookView) v).currentPage == page) {
            return (BookView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                BookView found = shownPage(((ViewGroup) v).getChildAt(i), page);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The comment sheet, shown in the reader's own window. */
    private static CommentAndErrorDialog sheet(ReadActivity reader) {
        // The sheet is added as a direct child of the reader's decor view, not in a window of its
        // own, so only the decor's children are checked.
        ViewGroup decor = (ViewGroup) reader.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof CommentAndErrorDialog) {
                return (CommentAndErrorDialog) decor.getChildAt(i);
            }
        }
        return null;
    }

    private static List<Object> comments(CommentAndErrorDialog sheet) {
        // Returns null while the first tab is missing or is not the paragraph comment tab, so
        // callers poll instead of failing.
        if (sheet.fragments.isEmpty() || !(sheet.fragments.get(0) instanceof ParagraphCommentFragment)) {
            return null;
        }
        ParagraphCommentFragment tab = (ParagraphCommentFragment) sheet.fragments.get(0);
        // Also null until the tab has a view and its view model holds the list's LiveData.
        return tab.getView() == null || tab.getMViewModel().getVmListInfo2() == null ? null
                : tab.getMViewModel().getVmListInfo2().getValue();
    }

    private static boolean shownText(Host host, String text) {
        for (View w : host.windows()) {
            if (find(w, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()))) {
                return true;
            }
        }
        return false;
    }

    private static boolean shownId(Host host, String idName) {
        for (View w : host.windows()) {
            // Only ids with a non-zero top byte are looked up, because getResourceEntryName throws
            // for ids that are not resources, such as generated view ids.
            if (find(w, v -> v.getId() > 0 && (v.getId() >>> 24) != 0
                    && idName.equals(v.getResources().getResourceEntryName(v.getId())))) {
                return true;
            }
        }
        return false;
    }

    private static boolean find(View v, java.util.function.Predicate<View> test) {
        // A hidden view is skipped together with all its children, so only what is on screen can
        // match.
        if (!v.isShown()) {
            return false;
        }
        if (test.test(v)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), test)) {
                    return true;
                }
            }
        }
        return false;
    }
}
