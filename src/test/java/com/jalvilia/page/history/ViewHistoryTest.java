/*
 * Records reads by calling NovelDetailViewModel.doReading and waiting for its chapter bean. It
 * then loads the book or author history view model and checks the list it holds. Books are
 * compared as "name@chapter" or "id@chapter" strings, and authors by name in list order.
 */
package com.jalvilia.page.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvilia.dev.Guest;
import com.jalvilia.net.response.AuthorFollow;
import com.jalvilia.net.response.MyReadHistoryBean;
import com.jalvilia.page.history.author.ViewAuthorHistoryVM;
import com.jalvilia.page.history.read.ViewBookHistoryVM;
import com.jalvilia.page.novelDetail.NovelDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The books and authors tabs of ViewHistoryActivity against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ViewHistoryTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void aBookReadFromItsDetailShowsInTheReadingHistoryAtTheChapterRead() throws Exception {
        // Reads chapter 100302 of book 1003; the history must report that chapter, not just the
        // book.
        read("1003", "100302");

        ViewBookHistoryVM history = new ViewBookHistoryVM();
        history.initData();
        Guest.idleUntil(() -> history.getMyReadHistoryBeanList().getValue() != null);
        List<String> read = new ArrayList<>();
        for (MyReadHistoryBean book : history.getMyReadHistoryBeanList().getValue()) {
            read.add(book.getName() + "@" + book.getNovelChapterId());
        }
        assertTrue(read.toString(), read.contains("Salt and Starlight@100302"));
    }

    @Test
    public void theAuthorsTabShowsTheAuthorOfEachBookRead() throws Exception {
        read("1001", "100101");
        read("1002", "100201");

        ViewAuthorHistoryVM authors = new ViewAuthorHistoryVM();
        authors.initData();
        Guest.idleUntil(() -> authors.getFollowList().getValue() != null);
        List<String> names = new ArrayList<>();
        for (AuthorFollow author : authors.getFollowList().getValue()) {
            names.add(author.getAuthonName());
        }
        // assertEquals on the whole list means order and count must both match, so an extra or
        // repeated author fails the test.
        assertEquals(List.of("Idris Vane", "Mara Ellison"), names);
    }

    @Test
    public void aBookReadAgainComesToTheTopOfTheReadingHistory() throws Exception {
        read("1001", "100101");
        read("1002", "100201");
        // Reading book 1001 again at a later chapter must move it above 1002 and update its
        // chapter, so the top entry reads 1001@100102.
        read("1001", "100102");

        ViewBookHistoryVM history = new ViewBookHistoryVM();
        history.initData();
        Guest.idleUntil(() -> history.getMyReadHistoryBeanList().getValue() != null);
        MyReadHistoryBean top = history.getMyReadHistoryBeanList().getValue().get(0);
        assertEquals("1001@100102", top.getNovelId() + "@" + top.getNovelChapterId());
    }

    /** A chapter read from the book's detail page. */
    private static void read(String novelId, String chapterId) throws InterruptedException {
        NovelDetailViewModel detail = new NovelDetailViewModel();
        detail.doReading(novelId, chapterId);
        // A non-null chapter bean is taken as the sign that the read has gone through.
        Guest.idleUntil(() -> detail.getVmChapterBean().getValue() != null);
    }
}
