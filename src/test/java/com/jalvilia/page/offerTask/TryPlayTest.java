package com.jalvilia.page.offerTask;

import static com.jalvilia.page.task.TaskCenterTest.call;
import static com.jalvilia.page.task.TaskCenterTest.callOrNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;
import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.jalvilia.storyon.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A try-play task started from the own offer wall (OfferTaskInfoDialog's call), the try-play box
 * it opens in the task center and its claim (GiftRewardDelegate's), against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TryPlayTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    private static int stage() {
        try {
            QueryShiWanMultipleDetailResponse detail = call(cb -> JavaToKotlinNet.INSTANCE.queryShiWanMultipleDetailRequest(new QueryShiWanMultipleDetailRequest(), cb));
            return detail.curStage;
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aFinishedTryPlayOpensABoxPaidOnce() throws Exception {
        QueryShiWanMultipleDetailResponse none = call(cb -> JavaToKotlinNet.INSTANCE.queryShiWanMultipleDetailRequest(new QueryShiWanMultipleDetailRequest(), cb));
        assertEquals(0, none.curStage);
        long before = Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold);

        // Task 601 needs no play time, so it is done as soon as it is started: by its dialog's Download (a button a
        // finger can reach), which opens the game's page in the browser, as the wall opens at the task from the Store.
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(OfferTaskActivity.class, new Intent(app, OfferTaskActivity.class).putExtra("taskId", "601")).setup();
        Guest.idleUntil(() -> Screen.find(Screen.id(R.id.tv_download)) != null);
        View download = Screen.find(Screen.id(R.id.tv_download));
        assertTrue(download.getWidth() > 0);
        download.performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("http://127.0.0.1:"));
        Guest.idleUntil(() -> stage() == 1);

        TaskCenterBoxListResponse.TaskGiftBox box = null;
        for (TaskCenterBoxListResponse.TaskGiftBox b : call(JavaToKotlinNet.INSTANCE::getTaskCenterBoxList).boxList) {
            if ("shiWanMultipleBox".equals(b.rewardBoxType)) {
                box = b;
            }
        }
        assertNotNull(box);
        assertFalse(box.isOpen);
        ReceiveShiWanMultipleBoxRequest claim = new ReceiveShiWanMultipleBoxRequest(box.id);
        assertEquals(box.rewardGold, call(cb -> JavaToKotlinNet.INSTANCE.receiveShiWanMultipleBoxRequest(claim, cb)));
        assertNull(callOrNull(cb -> JavaToKotlinNet.INSTANCE.receiveShiWanMultipleBoxRequest(claim, cb)));
        Screen.toastShown("This reward was already received");

        // The task's own points and the box's, once each.
        assertEquals(before + 40 + Long.parseLong(box.rewardGold),
                Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold));
    }
}
