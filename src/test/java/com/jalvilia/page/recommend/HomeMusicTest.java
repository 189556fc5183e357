/*
 * Drives the app from a new device through the agree tap to the home feed, then checks the first
 * book's music disc against the audio that actually reaches an audio track. A listener on
 * Robolectric's audio track shadow records every track and the size of every write, so the
 * assertions see what reached the audio layer and not only the disc's own flag. Tab switches and a
 * second disc click are all checked as play-state changes on that same first track.
 */
package com.jalvilia.page.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.net.response.GuessLikeNovelsResp;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.read.FontSettingTest;
import com.jalvilia.page.recommend.adapter.HomeBookVideoAdapter;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.MusicView;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

/** A feed book's music, served by the replacement server (api.base.url), played and paused from its disc. */
@RunWith(RobolectricTestRunner.class)
public class HomeMusicTest {

    @Test
    public void theDiscPlaysTheBooksOwnMusicAndPausesIt() throws Exception {
        List<AudioTrack> tracks = new ArrayList<>();
        List<Integer> bytes = new ArrayList<>();
        // Registered before the app launches, so no write can happen before the lists start
        // recording; each write adds one track entry and one byte count.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            tracks.add(track);
            bytes.add(data.length);
        });
        Guest.newDevice();
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        host.launch();
        // The waits give the start screen, and then the feed, time to load. The agree button has
        // to be on screen before it can be tapped.
        host.run(5000);
        assertTrue(host.tap("tv_agree"));
        host.run(8000);
        HomeActivity home = (HomeActivity) host.top();
        ViewPager2 pager = home.findViewById(R.id.view_pager2);
        // The music address is tied to the book's id: a book with id 1001 must have a source
        // ending in "music/1001.wav".
        GuessLikeNovelsResp book = ((HomeBookVideoAdapter) pager.getAdapter()).getList().get(0);
        assertTrue(book.getMusicSrc().endsWith("music/" + book.getNovelId() + ".wav"));
        // ViewPager2's first child is its inner RecyclerView. The holder for position 0 exists
        // only once the first page is laid out; if it is null, the test fails with an exception.
        MusicView disc = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_music);

        assertTrue(disc.performClick());
        host.run(1500);
        // The server's one second of 16-bit sound reaches one audio track, which plays.
        assertEquals(List.of(16000), bytes);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, tracks.get(0).getPlayState());
        assertTrue(disc.getMIsplay());

        // Another tab pauses the music; the For-you tab brings it back.
        assertTrue(home.findViewById(R.id.tab_book_city).performClick());
        host.run(500);
        // The track is paused rather than released, so going back to the For-you tab has to resume
        // the same track, and tracks.get(0) still refers to it.
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, tracks.get(0).getPlayState());
        assertTrue(home.findViewById(R.id.tab_novel).performClick());
        host.run(500);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, tracks.get(0).getPlayState());

        // A second click on the disc pauses the track and clears the disc's flag, and the tabs
        // play no part in that.
        assertTrue(disc.performClick());
        host.run(500);
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, tracks.get(0).getPlayState());
        assertFalse(disc.getMIsplay());
        FontSettingTest.closeAll(host);
    }
}
