/*
 * Checks the tag list view model against the server: tag "1" must come back named Romance, listing
 * its two books. The view model answers through LiveData, polled by Guest.idleUntil after
 * Guest.start.
 */
package com.jalvilia.page.bookTag;

import static org.junit.Assert.assertEquals;

import com.jalvilia.dev.Guest;
import com.jalvilia.net.response.BookTagResp;
import com.jalvilia.net.response.NovelBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BookTagActivity's list (a tag of the detail page) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BookTagTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void aTagListsTheBooksCarryingIt() throws Exception {
        BookTagVM tag = new BookTagVM();
        tag.initData("1");
        Guest.idleUntil(() -> tag.getVmBookTagResp().getValue() != null);
        BookTagResp resp = tag.getVmBookTagResp().getValue();
        assertEquals("Romance", resp.getTagName());
        List<String> names = new ArrayList<>();
        for (NovelBean book : resp.getNovelTagList()) {
            names.add(book.getName());
        }
        // The list comparison is ordered, so the server's order of the two books counts.
        assertEquals(List.of("The Lighthouse Keeper's Letters", "Salt and Starlight"), names);
    }
}
