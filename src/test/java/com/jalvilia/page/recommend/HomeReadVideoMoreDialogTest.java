/*
 * From a new start, moves the feed to its second item, a drama, opens its more dialog and taps
 * Copy. It then checks the clipboard against the drama's name and id and against the user's invite
 * code, which it fetches from the server. shown and find walk every window's view tree for a
 * visible HomeReadVideoMoreDialog, so the test can check that the dialog opened and then closed
 * after copying.
 */
package com.jalvilia.page.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mvvm.baseNet.UserInfo;
import com.jalvilia.dev.Host;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.net.response.GuessLikeNovelsResp;
import com.jalvilia.page.me.MeRepository;
import com.jalvilia.page.recommend.adapter.HomeBookVideoAdapter;
import com.jalvilia.storyon.R;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feed drama's "more" dialog (HomeReadVideoMoreDialog), from the app's start, with the replacement server running. */
@RunWith(RobolectricTestRunner.class)
public class HomeReadVideoMoreDialogTest {

    @Test
    public void copyPutsTheServersShareTextForTheDramaWithTheUsersInviteCodeOnTheClipboard() throws Exception {
        // A new random Android ID on each run, in the same way as the novel dialog test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                java.util.UUID.randomUUID().toString().replace("-", ""));
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        host.launch();
        host.run(5000);
        assertTrue(host.tap("tv_agree"));
        host.run(8000);
        ViewPager2 pager = host.top().findViewById(R.id.view_pager2);
        GuessLikeNovelsResp drama = ((HomeBookVideoAdapter) pager.getAdapter()).getList().get(1);
        assertEquals("playlet", drama.getType());
        // Jumps straight to page 1 without a smooth scroll. The wait that follows lets that page
        // bind, so its view holder can be found.
        pager.setCurrentItem(1, false);
        host.run(1500);
        assertTrue(page(pager, 1).findViewById(R.id.iv_more).performClick());
        host.run(2000);
        assertTrue(shown(host));

        // Found by its visible text, so the tap depends on the button reading exactly "Copy".
        assertTrue(host.tap("Copy"));
        host.run(1500);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null if nothing was copied, and the test would then fail with an
        // exception.
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The user's own info is fetched from the server. Its getGgc value is what the copied link
        // must carry as inviteCode.
        UserInfo me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new MeRepository().getMyInfo(new GetMyInfo(), cont));
        // Passing the copied text as the message shows the whole clipboard when the check fails.
        // The drama's name must appear inside double quotes.
        assertTrue(copied, copied.contains("\"" + drama.getPlayletName() + "\""));
        // For a drama with id 7 and a user code "Q1", the text must contain
        // "playletId=7&inviteCode=Q1" as one piece, in that order.
        assertTrue(copied, copied.contains("playletId=" + drama.getPlayletId() + "&inviteCode=" + me.getGgc()));
        // Copying also closes the dialog.
        assertFalse(shown(host));
    }

    private static boolean shown(Host host) {
        for (View w : host.windows()) {
            if (find(w)) {
                return true;
            }
        }
        return false;
    }

    private static boolean find(View v) {
        // The same visibility rule as the novel dialog test: a view that is hidden or detached
        // does not count.
        if (v instanceof HomeReadVideoMoreDialog && v.isShown()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View page(ViewPager2 pager, int position) {
        // Throws if the page at that position has not been laid out.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
