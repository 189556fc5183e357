/*
 * Checks the invite code and a book's share link through the app's network facade, for the user
 * that Guest.start sets up before each test. The first test reads the stored invite code and
 * matches it against UserInfoUtils. It then asks the task-card endpoint twice and expects the same
 * code in the share text both times. The second test builds a share link for book 1001, records a
 * share with the first origin the server offered, and reads the limited-time task list to see the
 * share counted. Responses arrive through callbacks, which the imported call helper turns into a
 * returned value.
 */
package com.jalvilia.page.invite;

import static com.jalvilia.page.task.TaskCenterTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.ApiEngine;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetTaskCardContentReq;
import com.jalvilia.net.request.SaveNovelShareRecordReq;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.net.response.GetTaskCardContentResp;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;
import com.jalvilia.util.InviteCodeUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The invite code the server gives a user and keeps (InviteCodeUtils, the invite text of
 * InviteAndAskCardDialog) and a book's share link (ShareDialogLauncher's request, the share
 * record of the feed's menu), against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareAndInviteTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void theInviteCodeIsKeptAndCarriedByTheInviteText() throws Exception {
        String code = InviteCodeUtils.getInviteCode();
        assertFalse(code.isEmpty());
        // InviteCodeUtils and UserInfoUtils must give the same code; otherwise invite texts and
        // share links would carry different codes.
        assertEquals(UserInfoUtils.getGgc(), code);
        GetTaskCardContentResp invite = call(cb -> JavaToKotlinNet.INSTANCE.getTaskCardContent(new GetTaskCardContentReq(1, ""), cb));
        assertTrue(invite.getShareContent(), invite.getShareContent().contains("inviteCode=" + code));
        // The same code the next time: the server keeps it.
        GetTaskCardContentResp again = call(cb -> JavaToKotlinNet.INSTANCE.getTaskCardContent(new GetTaskCardContentReq(2, code, ""), cb));
        assertTrue(again.getShareContent().contains(code));
        // For this second request, exactly four entries are expected in lackCardNameList.
        assertEquals(4, again.lackCardNameList.size());
    }

    @Test
    public void aBookShareLinkIsBuiltAndTheShareCounts() throws Exception {
        // This call takes a one-argument callback, so backT is passed as a method reference. The
        // result comes back as an Object, hence the cast below.
        Object value = call(cb -> JavaToKotlinNet.INSTANCE.getNovelShareUrlReq("1001", cb::backT));
        GetNovelShareUrlResp share = (GetNovelShareUrlResp) value;
        // The link must be built on the same base URL the tests use to reach the server.
        assertTrue(share.shareUrl, share.shareUrl.startsWith(System.getProperty("api.base.url", "")));
        assertTrue(share.shareUrl.contains("novelId=1001"));
        assertTrue(share.shareUrl.contains("inviteCode=" + UserInfoUtils.getGgc()));
        assertTrue(share.getShareContent().contains(share.shareUrl));
        // originList must not be empty, because its first entry supplies the origin code for the
        // share record below.
        assertFalse(share.originList.isEmpty());

        // The API service is called directly inside runBlocking, so the record is saved before the
        // task list is read. Its response is not checked.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ApiEngine.INSTANCE.getApiService()
                .saveNovelShareRecord(new SaveNovelShareRecordReq("1001", share.originList.get(0).originCode), cont));
        QueryXianShiTaskWapResponse limited = call(JavaToKotlinNet.INSTANCE::queryXianShiTaskWap);
        // The one share recorded above is expected to show as a completion count of "1" on the
        // first item of the limited-time list.
        assertEquals("1", limited.itemList.get(0).completenum);
    }
}
