/*
 * Drives SearchVM against the server: a search fills the novel list and puts the word into the
 * history, an empty search returns nothing and leaves the history alone, and deleting empties it.
 * Each view model call answers asynchronously, so every test waits for a LiveData value to become
 * non-null before reading. history() first resets the history LiveData, so its wait ends on a new
 * answer rather than on an old one.
 */
package com.jalvilia.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvilia.dev.Guest;
import com.jalvilia.page.search.entity.QueryHistoryResponse;
import com.jalvilia.page.search.entity.QuerySearchItemResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SearchActivity's view model against the replacement server: results, the search history and an empty search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts with its own setup.
        Guest.start();
    }

    @Test
    public void aWordOfATitleFindsTheBookAndIsKeptInTheHistory() throws Exception {
        SearchVM search = new SearchVM();
        search.querySearch("clocks");
        Guest.idleUntil(() -> search.getQuerySearchResponse().getValue() != null);
        List<String> titles = new ArrayList<>();
        for (QuerySearchItemResp item : search.getNovelList().getValue()) {
            // Joining title and type lets one list comparison check both fields for every result.
            titles.add(item.getTitle() + "/" + item.getType());
        }
        assertEquals(List.of("Nine Clocks/novel"), titles);

        // The word just searched must be the first history entry.
        assertEquals("clocks", history(search).get(0));
    }

    @Test
    public void anEmptySearchFindsNothingAndLeavesTheHistoryAsItWas() throws Exception {
        SearchVM search = new SearchVM();
        search.querySearch("lighthouse");
        Guest.idleUntil(() -> search.getQuerySearchResponse().getValue() != null);
        // Taken after a real search, so the history has content that the empty search could
        // change.
        List<String> before = history(search);

        // A new view model, so its response LiveData is still empty and the wait below ends only
        // on the empty search's own answer.
        SearchVM empty = new SearchVM();
        empty.querySearch("");
        Guest.idleUntil(() -> empty.getQuerySearchResponse().getValue() != null);
        assertTrue(empty.getNovelList().getValue().isEmpty());
        assertEquals(before, history(empty));
    }

    @Test
    public void deletingTheHistoryEmptiesIt() throws Exception {
        SearchVM search = new SearchVM();
        search.querySearch("salt");
        Guest.idleUntil(() -> search.getQuerySearchResponse().getValue() != null);
        search.delHistory();
        // The delete LiveData turns true once the delete call has answered, and only then is the
        // history read again.
        Guest.idleUntil(() -> Boolean.TRUE.equals(search.getDelete().getValue()));
        assertTrue(history(search).isEmpty());
    }

    private static List<String> history(SearchVM vm) throws Exception {
        // Without this reset, a value left from an earlier read would end the wait at once, and
        // the list would come from the old answer.
        vm.getQueryHistoryResponse().setValue(null);
        vm.queryHistory();
        Guest.idleUntil(() -> vm.getQueryHistoryResponse().getValue() != null);
        List<String> out = new ArrayList<>();
        for (QueryHistoryResponse.HistoryItem item : vm.getQueryHistoryResponse().getValue().getContentList()) {
            out.add(item.getContent());
        }
        return out;
    }
}
