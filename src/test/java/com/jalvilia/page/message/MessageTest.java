/*
 * Checks messages and notices against the server for a new guest. The first test taps the unread
 * "Your points" row on the screen and then polls a separate MessageViewModel until the first
 * message comes back with isread "1". The second test marks the first notice read through
 * NoticeViewModel, checks it the same way, then empties all messages and expects a fresh load to
 * report DataState.Empty.
 */
package com.jalvilia.page.message;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.example.mvvm.base.DataState;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.response.MessageListResponse;
import com.jalvilia.net.response.NoticePageListRes;
import com.jalvilia.storyon.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Messages and notices: listed newest first from the server, and read once opened. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void aMessageIsListedAndMarkedRead() throws Exception {
        Guest.newGuest();
        ActivityController<MessageAndNoticeActivity> screen = Robolectric.buildActivity(MessageAndNoticeActivity.class).setup();
        // The newest message comes first; a tap on an unread row marks it read at the server.
        idleUntil(() -> row(screen.get(), "Your points") != null);
        View unread = row(screen.get(), "Your points");
        // iv_newest is the mark that is visible on this row before the row is opened.
        assertEquals(View.VISIBLE, unread.findViewById(R.id.iv_newest).getVisibility());
        unread.findViewById(R.id.ll_root).performClick();

        // A view model separate from the screen's can only see the read flag if the server stored
        // it.
        MessageViewModel reopened = new MessageViewModel();
        idleUntil(() -> {
            // Every poll asks again for page 0 with 10 rows, and the 100 ms sleep gives that
            // request time to answer before the list is read.
            reopened.initNoticeList(0, 10);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            List<MessageListResponse> list = reopened.getVmMessageList().getValue();
            // The list's first entry is the newest message, which is the one that was tapped.
            return list != null && "1".equals(list.get(0).getIsread());
        });
        assertEquals("Your points", reopened.getVmMessageList().getValue().get(0).getTitle());
        // The second message still has isread "0", so the tap marked one message and not the whole
        // list.
        assertEquals("0", reopened.getVmMessageList().getValue().get(1).getIsread());
        screen.pause().stop().destroy();
    }

    /** The message row shown with this title, or null. */
    private static View row(MessageAndNoticeActivity screen, String title) {
        // The search matches the ll_root row itself and not the title TextView, because it looks
        // for a row whose own subtree holds a tv_title with exactly this text.
        return Screen.find(screen.getWindow().getDecorView(), v -> v.getId() == R.id.ll_root
                && Screen.find(v, Screen.id(R.id.tv_title).and(Screen.text(title))) != null);
    }

    @Test
    public void aNoticeIsMarkedReadAndTheMessagesCanBeEmptied() throws Exception {
        Guest.newGuest();
        NoticeViewModel notices = new NoticeViewModel();
        notices.initNoticeList(0, 10);
        idleUntil(() -> notices.getVmNoticeList().getValue() != null);
        NoticePageListRes first = notices.getVmNoticeList().getValue().get(0);
        // Only the first notice in the list is marked read, by its article id.
        notices.updateNoticeIsRead(first.getArticleid());
        NoticeViewModel reopened = new NoticeViewModel();
        idleUntil(() -> {
            reopened.initNoticeList(0, 10);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            List<NoticePageListRes> list = reopened.getVmNoticeList().getValue();
            return list != null && "1".equals(list.get(0).getIsread());
        });

        MessageViewModel messages = new MessageViewModel();
        messages.emptyAllMessage();
        // The same view model posts an empty list once emptying has finished.
        idleUntil(() -> messages.getVmMessageList().getValue() != null && messages.getVmMessageList().getValue().isEmpty());
        MessageViewModel after = new MessageViewModel();
        after.initNoticeList(0, 10);
        // A new view model that loads from the server must reach DataState.Empty, which shows that
        // the server holds no messages.
        idleUntil(() -> after.getVmDataState().getValue() == DataState.Empty);
    }
}
