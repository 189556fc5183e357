/*
 * Opens book 1001's detail through ReadTest.openDetail, with a Host that discards its output, and
 * checks what the screen draws. The tests check the author, title and a guess-you-like book, the
 * chapter list and its row in ChapterRepository, the word-count text, the summary's opaque colour,
 * the price after the response is re-posted, and a review from the detail's stars. The last test
 * also opens the guessed book's own detail.
 */
package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.dev.Screen;
import com.jalvilia.page.read.ReadTest;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.ChapterRepository;

/** A book's detail from the server, then its chapter list (kept in the app's database). */
@RunWith(RobolectricTestRunner.class)
public class NovelDetailTest {

    @Test
    public void aBookShowsItsDetailAndItsChapterList() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        ReadTest.openDetail(host, "1001");
        // The author name and the guess-you-like title load separately, so the test waits for both
        // before it asserts.
        ReadTest.runUntil(host, () -> Screen.shows(host, "Mara Ellison") && Screen.shows(host, "Salt and Starlight"));
        assertTrue(host.top() instanceof NovelDetailActivity);
        assertTrue(Screen.shows(host, "The Lighthouse Keeper's Letters"));
        assertTrue(Screen.shows(host, "Mara Ellison"));
        assertTrue("guess-you-like offers the book sharing a label", Screen.shows(host, "Salt and Starlight"));

        // The chapter-list entry is tapped by its id name, not by a label.
        assertTrue(host.tap("ll_novelmenu"));
        ReadTest.runUntil(host, () -> host.top() instanceof ChapterActivity && Screen.shows(host, "The Key Under the Mat"));
        assertTrue(host.top() instanceof ChapterActivity);
        assertTrue(Screen.shows(host, "The Key Under the Mat"));
        // findByChapterId(100101L) returns a row only if the list that was loaded was saved to the
        // database.
        assertNotNull("the chapter list is kept in the database", ChapterRepository.getInstance().findByChapterId(100101L));
    }

    /** The word count shown is the server's wordsStr ("... words"), not the bare wordsCustom. */
    @Test
    public void theDetailShowsTheWordCountText() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        NovelDetailActivity detail = ReadTest.openDetail(host, "1001");
        ReadTest.runUntil(host, () -> Screen.shows(host, "Mara Ellison"));
        android.widget.TextView words = detail.findViewById(com.jalvilia.storyon.R.id.tv_bookwordsnum);
        // The text ends in " words", so it comes from wordsStr and is not a bare number.
        assertTrue(words.getText().toString(), words.getText().toString().endsWith(" words"));
    }

    /** The summary is drawn in a colour one can see, though its layout names none. */
    @Test
    public void theSummaryIsDrawnVisibly() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        NovelDetailActivity detail = ReadTest.openDetail(host, "1001");
        ReadTest.runUntil(host, () -> Screen.shows(host, "Mara Ellison"));
        com.jalvilia.widget.expandText.ExpandTextView summary = detail.findViewById(com.jalvilia.storyon.R.id.tv_description);
        // An alpha of 255 means the summary's paint is fully opaque.
        assertTrue(android.graphics.Color.alpha(summary.textPaint.getColor()) == 255);
    }

    /** A book with an original price shows its current price beside it. */
    @Test
    public void theDetailShowsTheCurrentPrice() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        NovelDetailActivity detail = ReadTest.openDetail(host, "1001");
        com.jalvilia.net.response.GetNovelDetailInfoResp resp = detail.getMViewModel().getVmNovelDetailInfoResp().getValue();
        // The delivered response is changed in place and posted again with setValue, so the
        // screen's observer redraws it with these prices.
        resp.getNovelInfo().originalPrice = "5.99";
        resp.getNovelInfo().currentPrice = "4.99";
        detail.getMViewModel().getVmNovelDetailInfoResp().setValue(resp);
        android.widget.TextView price = detail.findViewById(com.jalvilia.storyon.R.id.tv_price2);
        // With an original price of 5.99, tv_price2 has to end with the current price of 4.99.
        assertTrue(price.getText().toString(), price.getText().toString().endsWith("4.99"));
    }

    /** A review given from the detail's stars is told there as mine, and a guess-you-like book opens its own detail. */
    @Test
    public void aReviewFromTheDetailIsToldThereAndAGuessedBookOpens() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        NovelDetailActivity detail = ReadTest.openDetail(host, "1001");
        ReadTest.runUntil(host, () -> Screen.shows(host, "Salt and Starlight"));
        com.xl.ratingbar.MyRatingBar bar = detail.findViewById(com.jalvilia.storyon.R.id.star_bar);
        long now = android.os.SystemClock.uptimeMillis();
        // A single ACTION_UP at 70% of the bar's width gives the rating that opens the review
        // dialog with its Publish button.
        bar.onTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, bar.getWidth() * 0.7f, 1, 0));
        ReadTest.runUntil(host, () -> Screen.shows(host, "Publish"));
        assertTrue(host.type("edit_comment", "A quiet, moving book."));
        assertTrue(host.tap("Publish"));
        // The detail says "You rated this book" only after the review is saved and the detail
        // reloads it.
        ReadTest.runUntil(host, () -> Screen.shows(host, "You rated this book"));
        assertTrue("the detail tells my own review", Screen.shows(host, "You rated this book"));

        assertTrue(host.tap("Salt and Starlight"));
        // The wait needs a new top activity that shows the guessed book's author, so the first
        // detail showing that text does not end the wait.
        ReadTest.runUntil(host, () -> host.top() != detail && Screen.shows(host, "June Okafor"));
        assertTrue(host.top() instanceof NovelDetailActivity && host.top() != detail);
    }
}
