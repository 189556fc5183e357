/*
 * Opens the app-language screen, taps the Spanish row and checks every place the choice must show.
 * Those are the stored language code, the locale, the app's language setting, the application's
 * resource configuration, and a restart into SplashActivity. The checks run straight after the tap
 * with no idling, so the whole switch must happen within the click.
 */
package com.jalvilia.page.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.LanguageUtils;
import com.jalvilia.dev.Screen;
import com.jalvilia.page.splash.SplashActivity;
import com.jalvilia.storyon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The app-language choice: a tap stores the language, switches the locale and starts the app again. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {

    @Test
    public void choosingALanguageSwitchesTheAppToIt() {
        ActivityController<ChangeLanguageActivity> controller = Robolectric.buildActivity(ChangeLanguageActivity.class).setup();
        ChangeLanguageActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.language_choose_recycler);
        // RecyclerView only creates views for rows within range, so the list is scrolled first and
        // the main looper is idled to let the scroll and layout run before the row is searched.
        list.scrollToPosition(4);
        ShadowLooper.idleMainLooper();
        View spanish = Screen.find(list, Screen.text("Español"));
        assertNotNull(spanish);
        spanish.performClick();

        assertEquals("es_ES", LanguageUtils.getLanguageCode());
        assertEquals("es", LanguageUtils.getLocale().getLanguage());
        assertEquals("es_ES", AppUtils.INSTANCE.getAppLanguage());
        assertEquals("es", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The restart is read from the activity's shadow, since the activity's own startActivity
        // is used here rather than the application's.
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
