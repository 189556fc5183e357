package com.jalvilia.page.history;

import static org.junit.Assert.assertTrue;

import com.jalvilia.dev.Guest;
import com.jalvilia.net.response.MyReadHistoryBean;
import com.jalvilia.page.history.read.ViewBookHistoryVM;
import com.jalvilia.page.novelDetail.NovelDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The books tab of ViewHistoryActivity against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ViewHistoryTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void aBookReadFromItsDetailShowsInTheReadingHistoryAtTheChapterRead() throws Exception {
        NovelDetailViewModel detail = new NovelDetailViewModel();
        detail.doReading("1003", "100302");
        Guest.idleUntil(() -> detail.getVmChapterBean().getValue() != null);

        ViewBookHistoryVM history = new ViewBookHistoryVM();
        history.initData();
        Guest.idleUntil(() -> history.getMyReadHistoryBeanList().getValue() != null);
        List<String> read = new ArrayList<>();
        for (MyReadHistoryBean book : history.getMyReadHistoryBeanList().getValue()) {
            read.add(book.getName() + "@" + book.getNovelChapterId());
        }
        assertTrue(read.toString(), read.contains("Salt and Starlight@100302"));
    }
}
