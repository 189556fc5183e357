/*
 * Checks that following an author through AuthorFollowVM makes that author appear in the followed
 * list, and that unfollowing takes them off it. Each read of the list builds a fresh view model,
 * loads it and waits until its data state has left Loading. It then flattens the follows into
 * "id:pen name" strings so they can be compared.
 */
package com.jalvilia.page.follow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.mvvm.base.DataState;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.response.AuthorFollow;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The followed authors of the Tab_Flow tab against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AuthorFollowTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void aFollowedAuthorIsListedUntilUnfollowed() throws Exception {
        AuthorFollowVM vm = new AuthorFollowVM();
        // The second argument picks follow (1) or unfollow (0), as the second call below shows.
        vm.followAuthor(502, 1);
        List<String> follows = follows(list -> list.contains("502:Idris Vane"));
        assertTrue(follows.toString(), follows.contains("502:Idris Vane"));

        vm.followAuthor(502, 0);
        follows = follows(list -> !list.contains("502:Idris Vane"));
        assertFalse(follows.contains("502:Idris Vane"));
    }

    /** The list as the tab loads it, read again until it meets the condition (the follow request sends no signal). */
    private static List<String> follows(Predicate<List<String>> until) throws Exception {
        List<String> out = new ArrayList<>();
        // At most 20 fresh loads; if the condition never holds, the last list read is returned and
        // the caller's assertion shows it.
        for (int i = 0; i < 20; i++) {
            AuthorFollowVM vm = new AuthorFollowVM();
            vm.initData();
            // A null state means the load has not reported yet, so both null and Loading keep the
            // wait going.
            Guest.idleUntil(() -> vm.getVmDataState().getValue() != null
                    && vm.getVmDataState().getValue() != DataState.Loading);
            out.clear();
            if (vm.getVmFollows().getValue() != null) {
                for (AuthorFollow a : vm.getVmFollows().getValue()) {
                    out.add(a.getAuthonId() + ":" + a.getPenName());
                }
            }
            if (until.test(out)) {
                break;
            }
        }
        return out;
    }
}
