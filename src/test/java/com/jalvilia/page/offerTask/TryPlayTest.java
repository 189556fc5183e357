package com.jalvilia.page.offerTask;

import static com.jalvilia.page.task.TaskCenterTest.call;
import static com.jalvilia.page.task.TaskCenterTest.callOrNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;
import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    @Test
    public void aFinishedTryPlayOpensABoxPaidOnce() throws Exception {
        QueryShiWanMultipleDetailResponse none = call(cb -> JavaToKotlinNet.INSTANCE.queryShiWanMultipleDetailRequest(new QueryShiWanMultipleDetailRequest(), cb));
        assertEquals(0, none.curStage);
        long before = Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold);

        // Task 601 needs no play time, so it is done as soon as it is started.
        assertNotNull(callOrNull(cb -> JavaToKotlinNet.INSTANCE.saveOfferTaskDoing("601", cb::backT)));
        QueryShiWanMultipleDetailResponse one = call(cb -> JavaToKotlinNet.INSTANCE.queryShiWanMultipleDetailRequest(new QueryShiWanMultipleDetailRequest(), cb));
        assertEquals(1, one.curStage);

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
