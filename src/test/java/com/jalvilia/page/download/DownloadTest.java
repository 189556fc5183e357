package com.jalvilia.page.download;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.read.ReadTest;
import com.jalvilia.storyon.R;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.ChapterRepository;

/** Saving a book's chapters for offline reading: a user without VIP whose points do not cover them gets the VIP offer. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void withoutVipTheDownloadIsRefusedWithTheVipDialog() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        assertFalse(UserInfoUtils.isVip());
        ReadTest.openDetail(host, "1002");
        assertTrue(host.tap("ll_download_top"));
        ReadTest.runUntil(host, () -> Screen.shows(host, "The Maker's Price"));
        assertTrue(host.top() instanceof DownloadActivity);
        assertTrue("the chapters and their prices", Screen.shows(host, "The Maker's Price"));

        assertTrue(host.tap("tv_select_all"));
        host.run(500);
        assertTrue(host.tap("tv_diamonds"));
        ReadTest.runUntil(host, () -> Screen.find(host.windows(), Screen.id(R.id.cancel_tv)) != null);
        assertTrue("the VIP dialog is shown", host.tap("cancel_tv"));
        ChapterBean saved = ChapterRepository.getInstance().findByChapterId(100205L);
        assertTrue("nothing was saved", saved == null || !"true".equals(saved.getFullContent()));
    }
}
