package com.jalvilia.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.example.mvvm.base.DataState;
import com.jalvilia.dev.Guest;
import com.jalvilia.page.bookCity.bookType.BookTypeVM;
import com.jalvilia.storyon.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 40: a book blocked from the home screen's report sheet (ReportAllDialog, then
 * ShieldConfirmDialog) leaves the store's list of its category (getTabBookshop, BookTypeVM).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportAllDialogTest {

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    @Test
    public void aBlockedBookLeavesTheStoreList() throws Exception {
        // Category 1 of the store holds one book, 1001.
        BookTypeVM before = new BookTypeVM();
        before.initData("1");
        Guest.idleUntil(() -> before.getVmRecentlyList().getValue() != null);
        assertEquals(1001, before.getVmRecentlyList().getValue().get(0).getNovelId());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReportAllDialog.Companion.open(activity, ReportAllDialog.HOME_REPORT_BOOK_OR_AUTHOR,
                "1001", "The Lighthouse Keeper's Letters", "501", "Mara Ellison");
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_Block_content).performClick();
        Guest.idleUntil(() -> ShadowDialog.getLatestDialog() != sheet);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok_tv).performClick();
        Guest.idleUntil(() -> !confirm.isShowing());

        BookTypeVM after = new BookTypeVM();
        after.initData("1");
        Guest.idleUntil(() -> after.getVmDataState().getValue() == DataState.Empty);
    }
}
