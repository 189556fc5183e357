package com.jalvilia.page.message;

import static com.jalvilia.dev.ServerSession.idleUntil;
import static org.junit.Assert.assertEquals;

import com.example.mvvm.base.DataState;
import com.jalvilia.dev.ServerSession;
import com.jalvilia.net.response.MessageListResponse;
import com.jalvilia.net.response.NoticePageListRes;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages and notices: listed newest first from the server, and read once opened. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void aMessageIsListedAndMarkedRead() throws Exception {
        ServerSession.guest();
        MessageViewModel vm = new MessageViewModel();
        vm.initNoticeList(0, 10);
        idleUntil(() -> vm.getVmMessageList().getValue() != null);
        MessageListResponse newest = vm.getVmMessageList().getValue().get(0);
        assertEquals("Your points", newest.getTitle());
        assertEquals("0", newest.getIsread());

        vm.updateMessageIsRead(newest.getMessageid());
        MessageViewModel reopened = new MessageViewModel();
        idleUntil(() -> {
            reopened.initNoticeList(0, 10);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            List<MessageListResponse> list = reopened.getVmMessageList().getValue();
            return list != null && "1".equals(list.get(0).getIsread());
        });
        assertEquals("0", reopened.getVmMessageList().getValue().get(1).getIsread());
    }

    @Test
    public void aNoticeIsMarkedReadAndTheMessagesCanBeEmptied() throws Exception {
        ServerSession.guest();
        NoticeViewModel notices = new NoticeViewModel();
        notices.initNoticeList(0, 10);
        idleUntil(() -> notices.getVmNoticeList().getValue() != null);
        NoticePageListRes first = notices.getVmNoticeList().getValue().get(0);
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
        idleUntil(() -> messages.getVmMessageList().getValue() != null && messages.getVmMessageList().getValue().isEmpty());
        MessageViewModel after = new MessageViewModel();
        after.initNoticeList(0, 10);
        idleUntil(() -> after.getVmDataState().getValue() == DataState.Empty);
    }
}
