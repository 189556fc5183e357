/*
 * Walks a new guest through the profile screen and checks that edits survive a reopen by building
 * a fresh screen that has to load them again. The first test renames through the nickname web
 * page, which it drives by fetching that page's URL with the new name added, sets the sex to woman
 * and kept private, then reopens the screen. The name carries a suffix from System.nanoTime() %
 * 100000, from 0 to 99999, so a name saved by an earlier run cannot satisfy the final check. The
 * second test picks an album picture through the whole app and waits for the photo path to carry
 * the guest's id.
 */
package com.jalvilia.page.me;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.dev.Screen;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeViewModel;
import com.jalvilia.page.read.ReadTest;
import com.jalvilia.storyon.R;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The profile screen: a new nickname (its page) and a private sex are saved by the server and shown when it opens again. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aProfileEditIsSavedByTheServer() throws Exception {
        Guest.newGuest();
        new HomeViewModel().initConfigIfNotExist();
        // initConfigIfNotExist completes asynchronously, so the test waits until a value is stored
        // under this key before it builds the profile screen.
        idleUntil(() -> !MMKVUtils.INSTANCE.getString("GetWapPageMenuRequest", "").isEmpty());
        ActivityController<UserInfoActivity> screen = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity profile = screen.get();
        // "Not set" shows that the fresh guest's profile has loaded, so the later clicks act on
        // loaded data.
        idleUntil(() -> "Not set".contentEquals(((TextView) profile.findViewById(R.id.tv_gender)).getText()));

        // The nickname row opens the nickname page; its form sends the new name as the browser would.
        String name = "Reader" + System.nanoTime() % 100000;
        profile.findViewById(R.id.ll_nickname).performClick();
        // The click only queues an intent; the shadow hands it back, and it is used to build the
        // nickname page that the click asked for.
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class, next).setup();
        // The shadow WebView runs no page script, so the URL it was told to load is all the test
        // reads from the page.
        String loaded = shadowOf((WebView) page.get().findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/h5/app_h5_nickStatus?userid="));
        // java.net.URL does not encode spaces, so they are escaped by hand; newNickname goes on as
        // one more query parameter, and reading the whole body makes sure the request has
        // finished.
        try (InputStream in = new URL(loaded.replace(" ", "%20") + "&newNickname=" + name).openStream()) {
            in.readAllBytes();
        }
        page.pause().stop().destroy();

        // Woman, kept private.
        profile.findViewById(R.id.ll_gender).performClick();
        // The sex choices appear only after the click has been processed, so each option is waited
        // for before it is clicked.
        idleUntil(() -> Screen.find(Screen.id(R.id.tv_woman)) != null);
        Screen.find(Screen.id(R.id.tv_woman)).performClick();
        idleUntil(() -> Screen.find(Screen.id(R.id.tv_private)) != null);
        Screen.find(Screen.id(R.id.tv_private)).performClick();
        // The label reads "Woman" only once the choice has come back to the screen, so the screen
        // is not destroyed before the save.
        idleUntil(() -> "Woman".contentEquals(((TextView) profile.findViewById(R.id.tv_gender)).getText()));
        screen.pause().stop().destroy();

        // A new activity has no state from the first one, so what it shows has to come from the
        // server.
        ActivityController<UserInfoActivity> again = Robolectric.buildActivity(UserInfoActivity.class).setup();
        idleUntil(() -> name.contentEquals(((TextView) again.get().findViewById(R.id.tv_nickname)).getText()));
        assertEquals("Woman", ((TextView) again.get().findViewById(R.id.tv_gender)).getText().toString());
        // A visible iv_sex icon is part of what the reopened screen must show for the saved sex.
        assertEquals(View.VISIBLE, again.get().findViewById(R.id.iv_sex).getVisibility());
        again.pause().stop().destroy();
    }

    @Test
    public void aPictureChosenFromTheAlbumBecomesThePhotoTheServerKeeps() throws Exception {
        // The host gets a print stream that discards everything and the target/screens directory,
        // and it then drives activities, taps and time for this test.
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        // The guest id that is returned is the one the photo path must contain.
        String id = Guest.newGuest();
        // The intent is started from the application context, not from an activity, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(UserInfoActivity.Companion.getIntent(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.run(500);
        assertTrue(host.tap("Photo"));
        // The photo policy's Agree counts down first; then the system's photo picker answers with the device's picture.
        ReadTest.runUntil(host, () -> Screen.shows(host, "Agree") && !Screen.shows(host, "Agree("));
        assertTrue(host.tap("Agree"));
        host.run(500);
        assertTrue(host.tap("Choose from album"));
        UserInfoVM profile = ((UserInfoActivity) host.top()).getMViewModel();
        // The wait ends only when the view model holds a user whose photo path is under
        // /img/avatar/ and starts with this guest's id and a dash.
        ReadTest.runUntil(host, () -> profile.getVmUserInfo().getValue() != null
                && profile.getVmUserInfo().getValue().getPhoto().contains("/img/avatar/" + id + "-"));
        assertTrue(profile.getVmUserInfo().getValue().getPhoto().contains("/img/avatar/" + id + "-"));
    }
}
