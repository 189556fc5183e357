package com.jalvilia.page.follow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvilia.dev.Guest;
import com.jalvilia.net.response.ShortVideoPlay;
import com.jalvilia.page.recommend.HomeVideoItemViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourite dramas of the Tab_Flow tab against the replacement server: one kept from the feed, then removed. */
@RunWith(RobolectricTestRunner.class)
public class VideoFollowTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void aDramaKeptFromTheFeedIsListedUntilRemoved() throws Exception {
        new HomeVideoItemViewModel().addMyCollect(2002);
        assertTrue(favourites(list -> list.contains(2002L)).contains(2002L));

        new VideoFollowViewModel().removePlayletFavorites(2002);
        assertFalse(favourites(list -> !list.contains(2002L)).contains(2002L));
    }

    /** The list as the tab loads it, read again until it meets the condition (the requests send no signal). */
    private static List<Long> favourites(Predicate<List<Long>> until) throws Exception {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            VideoFollowViewModel vm = new VideoFollowViewModel();
            vm.initData();
            Guest.idleUntil(() -> vm.getVmNovelList().getValue() != null);
            ids.clear();
            for (ShortVideoPlay drama : vm.getVmNovelList().getValue()) {
                ids.add(drama.getPlayletId());
            }
            if (until.test(ids)) {
                break;
            }
        }
        return ids;
    }
}
