/*
 * Checks the Me tab and the profile view models, each test with a fresh guest. The tab tests open
 * HomeActivity on "Tab_Me", wait with idleUntil for the server's data to show, and close the
 * activity at the end. The other tests call the network facade or a view model directly and read
 * the result back through a new view model or MeRepository. rows and collect walk the menu's view
 * tree to read its visible row names in order. The tab tests use that list both as a readiness
 * signal and for their assertions.
 */
package com.jalvilia.page.me;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.mvvm.baseNet.UserInfo;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.CheckVersionReq;
import com.jalvilia.net.response.CheckVersionRes;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.myComment.MyCommentActivity;
import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest;
import com.jalvilia.page.task.TaskCenterTest;
import com.jalvilia.storyon.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** The Me tab and the profile, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Test
    public void theMeTabShowsTheServersMenuForAGuest() throws Exception {
        Guest.newGuest();
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), "Tab_Me")).setup();
        HomeActivity home = screen.get();
        // The arrival of a Settings row marks the server's menu as drawn.
        idleUntil(() -> rows(home).contains("Settings"));
        List<String> rows = rows(home);
        // History must be the first row shown.
        assertEquals("History", rows.get(0));
        assertTrue(rows.contains("App language"));
        assertFalse("a guest has nothing to log out of", rows.contains("Log out"));
        // The My reviews row opens my comments (the row takes the tap; its red point goes away).
        View row = Screen.find(v -> v instanceof TextView && "My reviews".contentEquals(((TextView) v).getText()));
        // The matched text view may not take clicks itself, so the walk climbs to its first
        // clickable ancestor, which is the row.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        ShadowApplication started = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Drains the activities started while the tab loaded, so the next one read after the tap
        // belongs to the tap.
        while (started.getNextStartedActivity() != null) {
            // what the tab opened before
        }
        assertTrue(row.performClick());
        assertEquals(MyCommentActivity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
        // Closed, so its bus observers do not outlive the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void theBalanceRisesOnTheMeTabWhenPointsAreEarned() throws Exception {
        Guest.newGuest();
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), "Tab_Me")).setup();
        HomeActivity home = screen.get();
        TextView balance = home.findViewById(R.id.tv_balance);
        // A new guest starts with a balance of 100.
        idleUntil(() -> "100".contentEquals(balance.getText()));

        // Points earned elsewhere (the task center's check-in), then the tab is chosen again.
        home.findViewById(R.id.tab_flow).performClick();
        // The check-in goes through the network facade while another tab is showing. getSignGold
        // gives the amount that was earned.
        String gold = TaskCenterTest.call(JavaToKotlinNet.INSTANCE::signIn).getSignGold();
        home.findViewById(R.id.tab_me).performClick();
        // Choosing the Me tab again must show the new sum; for example, a check-in paying 20
        // should show 120. The second lambda supplies the balance text that is currently shown.
        idleUntil(() -> String.valueOf(100 + Long.parseLong(gold)).contentEquals(balance.getText()), () -> balance.getText().toString());
        screen.pause().stop().destroy();
    }

    @Test
    public void aRedeemedVipCardShowsOnTheMeTab() throws Exception {
        Guest.newGuest();
        AtomicReference<String> vipEnd = new AtomicReference<>();
        // The callback stores the VIP end value, and its arrival is taken as the sign that the
        // redemption went through.
        JavaToKotlinNet.INSTANCE.byCardClassInfoRequest(new BuyCardClassInfoRequest("11"), vipEnd::set);
        idleUntil(() -> vipEnd.get() != null);

        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), "Tab_Me")).setup();
        HomeActivity home = screen.get();
        TextView vip = home.findViewById(R.id.tv_vip_desc);
        // The expected text is tomorrow's date in ISO form, a space, then the due string, so the
        // card is expected to last one day.
        String until = LocalDate.now().plusDays(1) + " " + home.getString(R.string.due);
        idleUntil(() -> until.contentEquals(vip.getText()), () -> vip.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_vip_active).getVisibility());
        screen.pause().stop().destroy();
    }

    @Test
    public void onlyAnOlderAppIsOfferedANewVersion() throws Exception {
        Guest.newGuest();
        // A request left at its defaults must get null, meaning no update is offered.
        assertNull("the current app gets no update data, so the Version row shows its version", checkVersion(new CheckVersionReq()));
        CheckVersionReq older = new CheckVersionReq();
        older.setAppv("0.9");
        // With appv set to 0.9, the server offers version 1.0, which is read from the response's
        // code field.
        assertEquals("1.0", checkVersion(older).getCode());
    }

    private static CheckVersionRes checkVersion(CheckVersionReq req) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new MeRepository().checkVersion(req, cont));
    }

    @Test
    public void aProfileEditIsSavedAtTheServer() throws Exception {
        Guest.newGuest();
        UserInfoVM edit = new UserInfoVM();
        // Sex and birthday go out as two separate edits, each leaving the other field null.
        edit.editUserInfo("2", null);
        edit.editUserInfo(null, "1990-03-05");
        edit.editUserPhotoOSS("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

        // The edits send no signal: the profile is read again until they have gone through.
        UserInfo me = profile();
        // The profile is read up to 21 times in all: once before the loop and at most 20 more. The
        // loop stops as soon as the birthday, the photo and the sex all match.
        for (int i = 0; i < 20 && !("1990-03-05".equals(me.getBirthday()) && me.getPhoto().contains("-") && "2".equals(me.getSex())); i++) {
            me = profile();
        }
        assertEquals("1990-03-05", me.getBirthday());
        assertTrue(me.getPhoto().contains("-"));
        assertEquals("2", me.getSex());
    }

    @Test
    public void theMeTabRestoredWithTheHomeScreenHidesWhenAnotherTabIsChosen() throws Exception {
        Guest.newGuest();
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), "Tab_Me")).setup();
        idleUntil(() -> rows(screen.get()).contains("Settings"));
        // A configuration change: the fragment manager brings the Me tab back with the new screen.
        screen.recreate();
        // recreate replaces the activity, so the new instance must be fetched from the controller
        // again.
        HomeActivity home = screen.get();
        assertTrue(home.findViewById(R.id.tab_novel).performClick());
        ShadowLooper.idleMainLooper();
        // Every MeFragment the fragment manager holds, including the one restored with the new
        // activity, must be hidden.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                assertTrue("a Me tab still shows under the novel tab", f.isHidden());
            }
        }
        screen.pause().stop().destroy();
    }

    /** The user's profile as the profile screen reads it. */
    private static UserInfo profile() throws InterruptedException {
        UserInfoVM vm = new UserInfoVM();
        vm.getUserInfo();
        idleUntil(() -> vm.getVmUserInfo().getValue() != null);
        return vm.getVmUserInfo().getValue();
    }

    /** The names of the menu rows shown, in order. */
    private static List<String> rows(HomeActivity home) {
        List<String> out = new ArrayList<>();
        View menu = home.findViewById(R.id.rv_menu);
        // rv_menu can be absent before the tab has loaded. An empty list is then returned, which
        // the readiness waits treat as not ready yet.
        if (menu != null) {
            collect(menu, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Only visible name views are counted, so hidden rows are left out. The depth-first walk
        // in child order yields the rows as they are laid out.
        if (v.getId() == R.id.tv_mune_name && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
