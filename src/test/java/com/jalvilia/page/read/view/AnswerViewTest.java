/*
 * Sets up a guest and an AnswerView on a bare activity with three answers to question 9001 worth
 * 20 points, then taps answer rows and checks the server's balance and the points
 * AnswerRewardDialog shows. Each test reads the balance before the tap and compares against it, so
 * earlier runs against the same guest do not matter. Doubling is driven by posting a
 * DoubleRewardEvent directly, with the question id as payload for a matching reward and another id
 * for one that should be ignored.
 */
package com.jalvilia.page.read.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.ApiEngine;
import com.jalvilia.net.request.RewardConfigurationReq;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.dialog.AnswerRewardDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The quiz under chapter 3 of novel 1001 (question 9001, 20 points): the server checks the
 * answer tapped in AnswerView; a right one pays the points, which AnswerRewardDialog shows, and a
 * wrong one pays none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnswerViewTest {
    private FragmentActivity activity;
    private AnswerView quiz;

    @Before
    public void setUp() throws Exception {
        Guest.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        quiz = new AnswerView(activity);
        activity.setContentView(quiz);
        String[] answers = {"Nell's mother", "Nell's grandfather", "Tobias Rue"};
        List<AnswerItem> items = new ArrayList<>();
        for (int i = 0; i < answers.length; i++) {
            // Answer ids and numbers run 1 to 3, so the row at index 1 carries answer id 2.
            AnswerItem item = new AnswerItem(0);
            item.answerId = i + 1;
            item.answerNum = String.valueOf(i + 1);
            item.answerContent = answers[i];
            items.add(item);
        }
        // The reward passed here, 20, is the amount the tests expect the dialog and the balance to
        // show for a right answer.
        quiz.updateAnswers("1001", "100103", 9001, "Who wrote the letters in the tin box?", items, 20);
        // Taps go to laid-out child views, so the three rows must exist before any test indexes
        // them.
        Guest.idleUntil(() -> quiz.recyclerView.getChildCount() == 3);
    }

    @Test
    public void aRightAnswerPaysThePoints() throws Exception {
        long before = balance();
        // Index 1, the second row, is the answer these tests treat as right; index 2 is treated as
        // wrong.
        quiz.recyclerView.getChildAt(1).performClick();
        assertEquals(20, shownPoints());
        assertEquals(before + 20, balance());
    }

    @Test
    public void aWrongAnswerPaysNothing() throws Exception {
        long before = balance();
        quiz.recyclerView.getChildAt(2).performClick();
        assertEquals(0, shownPoints());
        assertEquals(before, balance());
    }

    @Test
    public void aClosedRewardIsNotDoubledByALaterDoubling() throws Exception {
        long before = balance();
        quiz.recyclerView.getChildAt(1).performClick();
        assertEquals(20, shownPoints());
        View popup = ShadowDialog.getLatestDialog().findViewById(R.id.tv_point);
        // The latest Dialog only hosts the popup, so the walk climbs from the points text to the
        // AnswerRewardDialog view that can be dismissed.
        while (!(popup instanceof AnswerRewardDialog)) {
            popup = (View) popup.getParent();
        }
        ((AnswerRewardDialog) popup).dismiss();
        // Another reward dialog's rewarded ad pays out its doubling.
        LiveEventBus.get("DoubleRewardEvent", Integer.class).post(1);
        // Nothing signals that the event was ignored, so the test idles a fixed three seconds
        // before reading the balance.
        long end = System.currentTimeMillis() + 3_000;
        Guest.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(before + 20, balance());
    }

    @Test
    public void aDoubledRewardShowsTheDoubledPoints() throws Exception {
        quiz.recyclerView.getChildAt(1).performClick();
        assertEquals(20, shownPoints());
        // The double-reward ad was watched.
        LiveEventBus.get("DoubleRewardEvent", Integer.class).post(9001);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        String doubled = activity.getString(R.string.congratulations_the_reward_has_doubled);
        // Waiting on the doubled title ensures the points are read after the dialog updates, not
        // the earlier 20.
        Guest.idleUntil(() -> doubled.contentEquals(title.getText()));
        assertEquals(40, shownPoints());
    }

    /** The points AnswerRewardDialog shows for the server's answer. */
    private static int shownPoints() throws InterruptedException {
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return Integer.parseInt(((TextView) dialog.findViewById(R.id.tv_point)).getText().toString());
    }

    /** The user's points as the tip dialog reads them (getRewardConfiguration). */
    private static long balance() throws Exception {
        // runBlocking bridges the suspend API call from Java; the lambda passes the continuation
        // through.
        BaseResponse<PointsConfiguration> reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiEngine.INSTANCE.getApiService().getRewardConfiguration(new RewardConfigurationReq(), cont));
        return reply.getResponseData().balance;
    }
}
