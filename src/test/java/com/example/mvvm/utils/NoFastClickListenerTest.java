/*
 * Checks that a NoFastClickListener passes on only the first of two quick clicks.
 */
package com.example.mvvm.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoFastClickListenerTest {

    @Test
    public void aSecondClickWithinASecondIsDropped() {
        int[] fired = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClickLister(View v) {
                fired[0]++;
            }
        });
        view.performClick();
        // No time passes between the two calls, so this click falls inside the listener's interval
        // and is dropped.
        view.performClick();
        assertEquals(1, fired[0]);
    }
}
