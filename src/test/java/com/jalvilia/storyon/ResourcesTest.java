/*
 * Checks that two resource ids keep fixed numeric values and that the resources behind them
 * resolve: the app name is not empty and the splash layout inflates with its progress view.
 */
package com.jalvilia.storyon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource table aapt builds keeps the ids the first commit's R files give, and its layouts inflate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void pinnedIdsKeepTheirValuesAndResolve() {
        Application app = RuntimeEnvironment.getApplication();
        // These are literal ids, so any change in how the resource table numbers these entries
        // fails here, before anything is inflated.
        assertEquals(0x7f130080, R.string.app_name);
        assertEquals(0x7f0d0047, R.layout.activity_splash);
        assertFalse(app.getString(R.string.app_name).isEmpty());
        View splash = LayoutInflater.from(app).inflate(R.layout.activity_splash, null);
        assertEquals(R.id.tv_progress, splash.findViewById(R.id.tv_progress).getId());
    }
}
