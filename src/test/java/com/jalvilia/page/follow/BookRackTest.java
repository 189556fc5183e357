/*
 * Exercises the bookshelf in two ways: through BookRackViewModel directly, and through
 * BookRackFragment's long-press delete menu. Both tests first add book 1002 with
 * NovelDetailViewModel.addCollect and wait for its success flag, so the shelf holds the book
 * before it is removed. shelf() reads the list through a fresh view model each time. shown() reads
 * what the fragment currently holds, which is what the second test checks after more items load.
 */
package com.jalvilia.page.follow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailViewModel;
import com.jalvilia.storyon.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The bookshelf of the Tab_Flow tab against the replacement server: a book added on its detail page, then removed. */
@RunWith(RobolectricTestRunner.class)
public class BookRackTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void aBookAddedToTheShelfShowsThereAndLeavesItWhenRemoved() throws Exception {
        NovelDetailViewModel detail = new NovelDetailViewModel();
        // Ids go in as strings here but are compared as longs taken from NovelBean.getNovelId.
        detail.addCollect("1002");
        Guest.idleUntil(() -> Boolean.TRUE.equals(detail.getVmAddCollectSuccess().getValue()));
        assertTrue(shelf().contains(1002L));

        BookRackViewModel rack = new BookRackViewModel();
        rack.delBookRack("1002");
        // The removal sends no signal: the shelf is read again until it has gone through.
        List<Long> after = shelf();
        // Bounded at 20 extra reads; after that the assertion fails, showing the last list read.
        for (int i = 0; i < 20 && after.contains(1002L); i++) {
            after = shelf();
        }
        assertFalse(after.contains(1002L));
    }

    @Test
    public void aBookRemovedFromTheShelfPageStaysGoneWhenMoreLoad() throws Exception {
        NovelDetailViewModel detail = new NovelDetailViewModel();
        detail.addCollect("1002");
        Guest.idleUntil(() -> Boolean.TRUE.equals(detail.getVmAddCollectSuccess().getValue()));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookRackFragment rack = new BookRackFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rack).commitNow();
        Guest.idleUntil(() -> shown(rack).contains(1002L));

        // Position 0 is taken to be the added book; a long press on its root row opens the menu
        // whose delete entry is clicked next.
        rack.getRecycleView().getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_root).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tv_del).performClick();
        Guest.idleUntil(() -> !shown(rack).contains(1002L));
        // Loading more after the delete checks that a later page does not bring the removed book
        // back into the fragment's list.
        rack.getMViewModel().loadMore();
        Guest.idleUntil(() -> rack.getMViewModel().getLoadMoreStatus().getValue() == LoadMoreStatus.End);
        assertFalse(shown(rack).contains(1002L));
    }

    private static List<Long> shown(BookRackFragment rack) {
        List<Long> ids = new ArrayList<>();
        for (NovelBean book : rack.getNovelBeans()) {
            ids.add(book.getNovelId());
        }
        return ids;
    }

    private static List<Long> shelf() throws Exception {
        BookRackViewModel rack = new BookRackViewModel();
        rack.initData();
        // Waits only for a non-null list, so an empty shelf still returns, as an empty id list.
        Guest.idleUntil(() -> rack.getVmNovelList().getValue() != null);
        List<Long> ids = new ArrayList<>();
        for (NovelBean book : rack.getVmNovelList().getValue()) {
            ids.add(book.getNovelId());
        }
        return ids;
    }
}
