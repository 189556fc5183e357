/*
 * Starts the app with a random Android ID, likes the first feed item (a novel), opens its more
 * dialog, picks the largest text size and then "not interested". Each result is checked both on
 * screen and on the server. feedAgain asks the repository for page 1 directly and blocks until it
 * answers. dialog and find search every window's view tree for a visible HomeReadMoreDialog, so
 * the test can see the dialog appear and then go away. page reaches a feed page's item view
 * through the pager's inner RecyclerView.
 */
package com.jalvilia.page.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.dev.Host;
import com.jalvilia.net.response.GuessLikeNovelsResp;
import com.jalvilia.page.recommend.adapter.HomeBookVideoAdapter;
import com.jalvilia.storyon.R;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feed novel's "more" dialog (HomeReadMoreDialog), from the app's start, with the replacement server running. */
@RunWith(RobolectricTestRunner.class)
public class HomeReadMoreDialogTest {

    @Test
    public void aFontSizeIsKeptAndShownAndNotInterestedTakesTheLikedNovelOutOfTheFeed() throws Exception {
        // A UUID with its dashes removed is a new 32-character hex ID on each run, so this run
        // does not share an Android ID with an earlier one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                java.util.UUID.randomUUID().toString().replace("-", ""));
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        host.launch();
        host.run(5000);
        assertTrue(host.tap("tv_agree"));
        host.run(8000);
        ViewPager2 pager = host.top().findViewById(R.id.view_pager2);
        List<GuessLikeNovelsResp> feed = ((HomeBookVideoAdapter) pager.getAdapter()).getList();
        GuessLikeNovelsResp novel = feed.get(0);
        // The test depends on the server putting a novel first in the feed. The drama test uses
        // the item at index 1 instead.
        assertEquals("novel", novel.getType());
        View page = page(pager, 0);
        assertTrue(page.findViewById(R.id.avl_like).performClick());
        host.run(1500);
        // The like is checked in a new fetch from the server, not in the adapter's list, so it
        // proves the server stored it.
        assertEquals("like", feedAgain().get(0).getNovelFeelCode());

        assertTrue(page.findViewById(R.id.iv_more).performClick());
        host.run(2000);
        // Null when no visible instance is found in any window.
        HomeReadMoreDialog dialog = dialog(host);
        assertNotNull("the more dialog is shown", dialog);
        // The largest text size: kept, and the novel's page shows its opening (the binding's subtitle, view tv_book_name) in it.
        assertTrue(dialog.getBinding().tvSpeed10.performClick());
        host.run(1000);
        // The default of 18 is returned only when nothing is stored under the key, so reading 22
        // proves that the tap saved the size.
        assertEquals(22, MMKVUtils.INSTANCE.getInt("HomeReadSizeKey", 18));
        // The page is looked up again after the tap, and not reused from before, so the check runs
        // on the view as it is now bound.
        TextView opening = page(pager, 0).findViewById(R.id.tv_book_name);
        assertEquals(novel.getSummaryTemp(), opening.getText().toString());
        // getTextSize gives pixels as a float, so it is compared with the dp_22 dimension in
        // pixels, with a small tolerance.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDimension(R.dimen.dp_22), opening.getTextSize(), 0.01f);

        // Not interested: the novel leaves the feed, and the server no longer counts it as liked.
        assertTrue(host.tap(RuntimeEnvironment.getApplication().getString(R.string.no_interested)));
        host.run(2000);
        // contains uses the item's equals, matched against the object taken from the list before
        // the tap.
        assertFalse(((HomeBookVideoAdapter) pager.getAdapter()).getList().contains(novel));
        assertEquals(null, dialog(host));
        List<GuessLikeNovelsResp> again = feedAgain();
        assertEquals(novel.getNovelId(), again.get(0).getNovelId());
        // The server still returns the same novel first, but with an empty feel code. So "not
        // interested" clears the like on the server, while the removal from the feed happens only
        // in the adapter's list.
        assertEquals("", again.get(0).getNovelFeelCode());
    }

    /** A new look at the feed's first page, as after a restart. */
    private static List<GuessLikeNovelsResp> feedAgain() throws InterruptedException {
        // runBlocking with an empty context runs the suspend call on this thread and returns its
        // result, so the test does not have to wait on a callback.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new HomeBookRepository().getHomeBookList(1, cont));
    }

    private static HomeReadMoreDialog dialog(Host host) {
        // Windows are checked in the order host.windows() gives them, and the first visible match
        // is returned.
        for (View w : host.windows()) {
            HomeReadMoreDialog d = find(w);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    private static HomeReadMoreDialog find(View v) {
        // isShown is true only if the view and all its ancestors are visible and attached to a
        // window, so a dismissed dialog that is still in a tree does not count.
        if (v instanceof HomeReadMoreDialog && v.isShown()) {
            return (HomeReadMoreDialog) v;
        }
        // Depth-first through the children; the first match found ends the search.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                HomeReadMoreDialog d = find(((ViewGroup) v).getChildAt(i));
                if (d != null) {
                    return d;
                }
            }
        }
        return null;
    }

    private static View page(ViewPager2 pager, int position) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        // Throws if the page at that position is not laid out yet, because the holder is null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
