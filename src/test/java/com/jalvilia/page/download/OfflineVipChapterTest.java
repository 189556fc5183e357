package com.jalvilia.page.download;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.jalvilia.dev.Guest;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.ChapterRepository;

/** A chapter downloaded with VIP reads offline only while the account's VIP time lasts (ChapterRepository.findReadableChapter). */
@RunWith(RobolectricTestRunner.class)
public class OfflineVipChapterTest {

    @Test
    public void aVipDownloadReadsOfflineOnlyWhileTheVipTimeLasts() throws Exception {
        ChapterBean chapter = new ChapterBean();
        chapter.setNovelChapterId(990001L);
        chapter.setFullContent("true");
        chapter.setDownloadType(2);
        ChapterRepository.getInstance().save(chapter);

        Guest.newGuest();
        assertNull(ChapterRepository.getInstance().findReadableChapter(990001L));

        // A VIP day redeemed with points; the account, read again as the app reads it, carries its end.
        AtomicReference<String> vipEnd = new AtomicReference<>();
        JavaToKotlinNet.INSTANCE.byCardClassInfoRequest(new BuyCardClassInfoRequest("11"), vipEnd::set);
        Guest.idleUntil(() -> vipEnd.get() != null);
        Guest.guest();
        assertNotNull(ChapterRepository.getInstance().findReadableChapter(990001L));

        // Another account on this device, without VIP: the download no longer reads.
        Guest.newGuest();
        assertNull(ChapterRepository.getInstance().findReadableChapter(990001L));
    }
}
