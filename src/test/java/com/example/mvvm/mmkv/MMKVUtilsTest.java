/*
 * Checks that MMKVUtils.init imports, on its first call, the values kept in the SharedPreferences
 * file named by getName(), then empties that file, and that a later init imports nothing more.
 */
package com.example.mvvm.mmkv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MMKVUtilsTest {

    @Test
    public void initMovesTheOldPreferencesOnceAndEmptiesThem() {
        Application app = RuntimeEnvironment.getApplication();
        // The file takes the name getName() returns, so init finds it. commit() writes it
        // synchronously, before init reads it.
        SharedPreferences old = app.getSharedPreferences(MMKVUtils.INSTANCE.getName(), Context.MODE_PRIVATE);
        old.edit().putString("country", "NG").putBoolean("show_privacy", false).commit();

        MMKVUtils.INSTANCE.init(app);

        assertEquals("NG", MMKVUtils.INSTANCE.getString("country", ""));
        assertEquals(false, MMKVUtils.INSTANCE.getBoolean("show_privacy", true));
        assertTrue(old.getAll().isEmpty());

        // A second start imports nothing more: a key written to the old file afterwards stays there.
        old.edit().putString("country", "US").commit();
        MMKVUtils.INSTANCE.init(app);
        assertEquals("NG", MMKVUtils.INSTANCE.getString("country", ""));
    }
}
