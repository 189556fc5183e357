package com.jalvilia.page.read.errorRewarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jalvilia.dev.Guest;
import com.jalvilia.net.response.Correction;
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp;
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog;
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteViewModel;
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentFragmentTest;
import com.jalvilia.storyon.R;
import com.lxj.xpopup.XPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A text error is reported on ErrorRewardedActivity and the server keeps the correction;
 * on the vote tab's view model (ErrorRewardedVoteViewModel) the correction is listed and voted
 * for, and the server keeps the vote. A paragraph with a correction nobody has voted on yet has
 * the Vote tab on its comment sheet (CommentAndErrorDialog), so the correction can get its first vote.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorRewardedActivityTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void anErrorReportAndAVoteAreSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorRewardedActivity.class);
        intent.putExtra(ErrorRewardedActivity.SELECTINDEX, 1);
        intent.putExtra(ErrorRewardedActivity.CHAPTERBEAN, ParagraphCommentFragmentTest.chapter());
        ErrorRewardedActivity activity = Robolectric.buildActivity(ErrorRewardedActivity.class, intent).setup().get();
        Guest.idleUntil(() -> activity.getMViewModel().getVmUserCorrectionRewardConfigResp().getValue() != null);

        // The unchanged paragraph is refused by the screen; a changed one is sent.
        EditText input = activity.findViewById(R.id.et_you_content);
        activity.findViewById(R.id.tv_copy_original).performClick();
        activity.findViewById(R.id.tv_submit_content).performClick();
        assertEquals(null, activity.getMViewModel().getVmSubmitState().getValue());
        String changed = "Nell drove for six hours with the windows open, because the salt in the air made the news feel real.";
        input.setText(changed);
        Thread.sleep(1100); // the screen ignores a second tap on submit within a second (ClickUtil2)
        activity.findViewById(R.id.tv_submit_content).performClick();
        Guest.idleUntil(() -> activity.getMViewModel().getVmSubmitState().getValue() != null);
        assertTrue(activity.getMViewModel().getVmSubmitState().getValue());

        // The vote tab lists it; a vote for it is kept as the user's vote.
        ErrorRewardedVoteViewModel vote = new ErrorRewardedVoteViewModel();
        vote.getInfo("10010102");
        Guest.idleUntil(() -> vote.getVmUserParagraphCorrectionListResp().getValue() != null);
        GetUserParagraphCorrectionListResp list = vote.getVmUserParagraphCorrectionListResp().getValue();
        Correction mine = list.getCorrectionList().get(list.getCorrectionList().size() - 1);
        assertEquals(changed, mine.getChangedParagraphContent());
        assertEquals(0, list.getMyVoteCorrectionId());

        vote.saveUserVoteCorrection(String.valueOf(mine.getCorrectionId()));
        Guest.idleUntil(() -> vote.getVmVoteResponse().getValue() != null);
        vote.getInfo("10010102");
        Guest.idleUntil(() -> vote.getVmUserParagraphCorrectionListResp().getValue().getMyVoteCorrectionId() != 0);
        assertEquals(mine.getCorrectionId(), vote.getVmUserParagraphCorrectionListResp().getValue().getMyVoteCorrectionId());
    }

    @Test
    public void aCorrectionNobodyVotedOnGivesItsParagraphAVoteTab() throws Exception {
        ErrorRewardedViewModel report = new ErrorRewardedViewModel();
        report.saveUserParagraphCorrection("1001", "100101", "10010103", "3",
                "The key was there. So was a tin box, tied with string, full of envelopes addressed to her mother.");
        Guest.idleUntil(() -> report.getVmSubmitState().getValue() != null);
        assertTrue(report.getVmSubmitState().getValue());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommentAndErrorDialog sheet = new CommentAndErrorDialog(activity, 2, ParagraphCommentFragmentTest.chapter(), true);
        new XPopup.Builder(activity).isViewMode(true).asCustom(sheet).show();
        Guest.idleUntil(() -> sheet.tabTitles.size() == 2, () -> sheet.tabTitles.toString());
        assertTrue(sheet.tabTitles.toString(), sheet.tabTitles.get(1).toString().startsWith("Vote("));
    }
}
