package com.jalvilia.storyon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.request.DetailShortSeriesReq;
import com.jalvilia.net.response.Banner;
import com.jalvilia.net.response.DetailShortSeriesResp;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.BookPageAdapter;
import com.jalvilia.page.read.TxtPage;
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentReportDialog;
import com.jalvilia.page.video.VideoRepository;
import com.jalvilia.page.video.dialog.ShortListDialog;
import com.jalvilia.widget.BannerVideoView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The views the code looks up are in the layouts it inflates: the end of a book with the server's
 * recommendations, a drama's episode list, the drama store's banner and the sheet that deletes one's
 * own paragraph comment show and do what they say.
 */
@RunWith(RobolectricTestRunner.class)
public class LookedUpViewsTest {

    @Test
    public void endOfBookEpisodeListDramaBannerAndCommentDeleteSheetShow() throws Exception {
        Guest.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        // The reader's last page (type 5) lists the server's recommendations for the book.
        NovelBean novel = new NovelBean();
        novel.setNovelId(1001);
        TxtPage end = new TxtPage();
        end.type = TxtPage.BOOK_OVER;
        View page = (View) new BookPageAdapter(activity, List.of(end), novel, null).instantiateItem(content, 0);
        RecyclerView recommended = page.findViewById(R.id.recyclerView);
        Guest.idleUntil(() -> recommended.getChildCount() > 0);
        content.removeView(page);

        // A drama's episode list: a tap on episode 1 closes it and asks the player for index 0.
        DetailShortSeriesResp drama = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new VideoRepository().detailShortSeries(new DetailShortSeriesReq(2001), cont));
        List<Integer> played = new ArrayList<>();
        LiveEventBus.get("play_short", Integer.class).observeForever(played::add);
        new XPopup.Builder(activity).asCustom(new ShortListDialog(activity, drama, null)).show();
        Guest.idleUntil(() -> Screen.find(LookedUpViewsTest::firstEpisode) != null);
        Screen.find(LookedUpViewsTest::firstEpisode).performClick();
        Guest.idleUntil(() -> !played.isEmpty());
        assertEquals(List.of(0), played);

        // The drama store's banner.
        BannerVideoView banner = new BannerVideoView(activity);
        content.addView(banner);
        banner.setBannerData(List.of(new Banner("", "", "", "", 2001, 1)), 1);
        Guest.idleUntil(() -> banner.findViewById(R.id.exposureLayout) != null);
        content.removeView(banner);

        // One's own paragraph comment gets Delete, and the row deletes it.
        GetNovelParagraphCommentListResp.ListInfo own = new GetNovelParagraphCommentListResp.ListInfo();
        own.setCommentUserId(UserInfoUtils.getUserId());
        AtomicBoolean deleted = new AtomicBoolean();
        new XPopup.Builder(activity).asCustom(new ParagraphCommentReportDialog(activity, own, true, () -> deleted.set(true))).show();
        Guest.idleUntil(() -> Screen.find(Screen.text("Delete")) != null);
        assertNotNull(Screen.find(Screen.id(R.id.ll_comment_report)).findViewById(R.id.tv_report));
        Screen.find(Screen.id(R.id.ll_comment_report)).performClick();
        assertTrue(deleted.get());
    }

    private static boolean firstEpisode(View v) {
        View number = v.getId() == R.id.rl ? v.findViewById(R.id.tv_short_number) : null;
        return number instanceof TextView && "1".contentEquals(((TextView) number).getText());
    }
}
