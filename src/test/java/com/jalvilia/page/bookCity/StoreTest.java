/*
 * Tests the store tab's data through its view models, plus one run through the whole app. Each
 * view model call answers through LiveData, which Guest.idleUntil polls while the main looper
 * turns; the catalog test feeds the Mystery tab's id into BookTypeVM. The last test starts from a
 * new device, opens the reader from the home screen, then expects the store strip to open book
 * 1002's detail.
 */
package com.jalvilia.page.bookCity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.GetNovelCatalogListResp;
import com.jalvilia.page.bookCity.bookType.BookTypeVM;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadTest;
import com.jalvilia.page.rank.RankVM;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store tab (Tab_Book_City) through its view models, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void theStoreHasATabForEachCategoryThatListsItsBooks() throws Exception {
        BookCityViewModel store = new BookCityViewModel();
        store.getNovelCatalogList("novel");
        Guest.idleUntil(() -> store.getVmCatalogList().getValue() != null);
        String mystery = null;
        List<String> codes = new ArrayList<>();
        // If no tab is named Mystery, mystery stays null and initData receives null.
        for (GetNovelCatalogListResp tab : store.getVmCatalogList().getValue()) {
            codes.add(tab.getCode());
            if (tab.getCatalogName().equals("Mystery")) {
                mystery = tab.getCatalogId();
            }
        }
        // The recommend tab must come first; category and ranking may sit anywhere.
        assertEquals("recommend", codes.get(0));
        assertTrue(codes.contains("category") && codes.contains("ranking"));

        BookTypeVM category = new BookTypeVM();
        category.initData(mystery);
        Guest.idleUntil(() -> category.getVmRecentlyList().getValue() != null);
        List<String> names = new ArrayList<>();
        for (NovelBean book : category.getVmRecentlyList().getValue()) {
            names.add(book.getName());
        }
        // The Mystery category must hold exactly this one book.
        assertEquals(List.of("Nine Clocks"), names);
    }

    @Test
    public void theMostReadRankingPutsTheMostReadBookFirst() throws Exception {
        RankVM rank = new RankVM();
        rank.novelRankingList("popular");
        Guest.idleUntil(() -> rank.getData().getValue() != null);
        List<NovelBean> books = rank.getData().getValue();
        assertEquals("Nine Clocks", books.get(0).getName());
        for (int i = 1; i < books.size(); i++) {
            // Each book's hots must be at least the next one's; equal counts pass.
            assertTrue(books.get(i - 1).getHots() >= books.get(i).getHots());
        }
    }

    /** After a last read, the store's continue-reading strip opens that book's detail. */
    @Test
    public void theContinueReadingStripOpensTheLastReadBook() throws Exception {
        Guest.newDevice();
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        host.launch();
        host.run(5000);
        assertTrue(host.tap("tv_agree"));
        host.run(8000);
        // The close is tapped without an assertion, so the run goes on whether or not the pop-up
        // appears.
        host.tap("redpacket_close");
        assertTrue(host.tap("rl_start_reading"));
        // The wait ends once the reader is on top and has at least one page of text.
        ReadTest.runUntil(host, () -> host.top() instanceof ReadActivity && !((ReadActivity) host.top()).getTxtPageList().isEmpty());
        host.back();
        host.run(1000);
        assertTrue(host.tap("tab_book_city"));
        host.run(3000);
        // The tap must lead to the detail activity, whose novelId extra names the last read book.
        assertTrue(host.tap("tv_go_task"));
        ReadTest.runUntil(host, () -> host.top() instanceof NovelDetailActivity);
        assertEquals("1002", host.top().getIntent().getStringExtra("novelId"));
    }
}
