package com.jalvilia.page.author;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilia.dev.Host;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadTest;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From a book's detail to its author's page, whose follow the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class AuthorTest {

    @Test
    public void theAuthorsPageShowsTheirBooksAndAFollowIsKept() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        ReadTest.newGuest();
        Intent intent = NovelDetailActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), "1003", false);
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.run(3000);
        assertTrue(host.tap("rl_more"));
        ReadTest.runUntil(host, () -> shows(host, "Salt and Starlight"));
        assertTrue(host.top() instanceof AuthorActivity);
        assertTrue(shows(host, "June Okafor"));
        assertTrue(shows(host, "Salt and Starlight"));

        assertTrue(host.tap("rl_follow"));
        host.run(1000);
        host.back();
        host.run(500);
        assertTrue(host.tap("rl_more"));
        ReadTest.runUntil(host, () -> shows(host, "Followed"));
        assertTrue("the server kept the follow", shows(host, "Followed"));
    }

    private static boolean shows(Host host, String text) {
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
