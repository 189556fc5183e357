package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.dev.Host;
import com.jalvilia.page.splash.SplashViewModel;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.ChapterRepository;

/** A book's detail from the server, then its chapter list (kept in the app's database). */
@RunWith(RobolectricTestRunner.class)
public class NovelDetailTest {

    @Test
    public void aBookShowsItsDetailAndItsChapterList() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        new SplashViewModel().getTouristInfo();
        long end = System.currentTimeMillis() + 15_000;
        while (!MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent intent = NovelDetailActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), "1001", false);
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.run(3000);
        assertTrue(host.top() instanceof NovelDetailActivity);
        assertTrue(shows(host, "The Lighthouse Keeper's Letters"));
        assertTrue(shows(host, "Mara Ellison"));
        assertTrue("guess-you-like offers the book sharing a label", shows(host, "Salt and Starlight"));

        assertTrue(host.tap("ll_novelmenu"));
        host.run(1500);
        assertTrue(host.top() instanceof ChapterActivity);
        assertTrue(shows(host, "The Key Under the Mat"));
        assertNotNull("the chapter list is kept in the database", ChapterRepository.getInstance().findByChapterId(100101L));
    }

    static boolean shows(Host host, String text) {
        for (View window : host.windows()) {
            if (find(window, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
