/*
 * Starts HomeActivity as a fresh guest and inspects whichever dialog is showing. The first test
 * clicks the server's pop-up picture, expects an in-app H5 page to open and the pop-up to close.
 * It then restarts home and expects an empty pop-up list. The second test lowers the package's
 * reported version so the update dialog appears, then follows its download button to a view
 * intent. shown() looks only at the latest dialog and only at visible views, so a dismissed dialog
 * reads as null.
 */
package com.jalvilia.page.home;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The one pop-up the home screen picks at start (HomeViewModel.getHomeDialog), from the server's data. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogTest {
    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // Set before any activity starts, so each home screen built in these tests reads
        // show_privacy as false.
        MMKVUtils.INSTANCE.putBoolean("show_privacy", false);
    }

    @Test
    public void theServersPopUpIsShownOnceAndItsPictureOpensItsPage() throws Exception {
        Guest.newGuest();
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits on the close button, which counts only once the pop-up is visible on screen.
        idleUntil(() -> shown(R.id.redpacket_close) != null);
        View picture = shown(R.id.iv_popup_bg);
        assertNotNull(picture);
        picture.performClick();
        // Runs the main-thread work the click posted, so navigation and dismissal are done before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Type "2": the link is an H5 page in the app.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), link.getComponent().getClassName());
        // The original URL must end with the page path followed by a bare "?".
        assertTrue(link.getStringExtra("originalUrl"), link.getStringExtra("originalUrl").endsWith("h5/app_h5_lucky_wheel?"));
        assertEquals(null, shown(R.id.redpacket_close));
        first.pause().stop().destroy();

        // The next start of the home screen asks again; the server has it as shown.
        ActivityController<HomeActivity> again = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity second = again.get();
        // A non-null value means the pop-up reply has arrived; an empty list means there is
        // nothing to show.
        idleUntil(() -> second.mViewModel.getVmAppPopups().getValue() != null);
        assertTrue(second.mViewModel.getVmAppPopups().getValue().isEmpty());
        assertEquals(null, shown(R.id.redpacket_close));
        again.pause().stop().destroy(); // no later reply reaches a screen left open for the next test
    }

    @Test
    public void anOlderAppGetsTheUpdateDialogWhoseButtonOpensTheStorePage() throws Exception {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Version "0.9" sits below the "1.0" the dialog's title must show, so the update dialog is
        // expected.
        info.versionName = "0.9";
        Guest.newGuest();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idleUntil(() -> shown(R.id.tv_download) != null);
        assertEquals("1.0", ((TextView) shown(R.id.tv_title)).getText().toString());
        shown(R.id.tv_download).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().endsWith("h5/app_download"));
        home.pause().stop().destroy();
    }

    /** The view with this id in the latest dialog on screen, or null. */
    private static View shown(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        View v = dialog.findViewById(id);
        // A view that exists but is not shown counts as absent.
        return v != null && v.isShown() ? v : null;
    }
}
