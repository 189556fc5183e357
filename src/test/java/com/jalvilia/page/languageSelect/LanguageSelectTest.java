/*
 * Drives the content-language screen and its view model against the server, then checks that the
 * store's ranking follows the saved choice. Every asynchronous result is awaited with idleUntil on
 * a view or a LiveData value, and each screen is taken down through pause, stop and destroy once
 * used. The third test saves a language list and then reloads the popular ranking. The ranking
 * helper builds a new RankVM on each call, so each read starts from a fresh view model rather than
 * a cached list.
 */
package com.jalvilia.page.languageSelect;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.response.LanguageBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.rank.RankVM;
import com.jalvilia.storyon.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** The novel content languages: the server offers them, the user's choice is saved there. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectTest {

    @Test
    public void theChosenContentLanguageIsSavedAtTheServer() throws Exception {
        Guest.newGuest();
        ActivityController<LanguageSelectActivity> controller = Robolectric.buildActivity(LanguageSelectActivity.class).setup();
        LanguageSelectActivity screen = controller.get();
        ViewGroup list = screen.findViewById(R.id.rv_language_set);
        // The list fills only after the language list arrives, so the test waits for the Español
        // row before tapping it.
        idleUntil(() -> Screen.find(list, Screen.text("Español")) != null);
        Screen.find(list, Screen.text("Español")).performClick();
        screen.findViewById(R.id.tv_save).performClick();
        // The activity finishing is taken as the sign that the save went through, so the read
        // below cannot run ahead of it.
        idleUntil(screen::isFinishing);
        controller.pause().stop().destroy();

        // A new view model loads the list again, so the checked flag reflects what was saved
        // rather than the screen's own state.
        LanguageSelectVM again = new LanguageSelectVM();
        again.getLanguageList();
        idleUntil(() -> again.getBeans().getValue() != null);
        List<LanguageBean> beans = again.getBeans().getValue();
        // Only the es_ES entry's checked flag is asserted, and it must be 1; the other entries are
        // not examined.
        for (LanguageBean bean : beans) {
            if (bean.getCode().equals("es_ES")) {
                assertEquals(1, bean.getChecked());
            }
        }
        // The server is expected to offer exactly four content languages.
        assertEquals(4, beans.size());
    }

    @Test
    public void theStoresIconOpensTheLanguageChoice() throws Exception {
        Guest.start();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), HomeActivity.TAB_BOOK_CITY)).setup();
        idleUntil(() -> home.get().findViewById(R.id.iv_pin_dao) != null);
        ShadowApplication started = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Drains the start requests queued while the home screen came up, so the next one read
        // after the tap belongs to the tap. Without this, the assertion could see an earlier
        // activity.
        while (started.getNextStartedActivity() != null) {
            // what the home screen opened before
        }
        assertTrue(home.get().findViewById(R.id.iv_pin_dao).performClick());
        assertEquals(LanguageSelectActivity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
        home.pause().stop().destroy();
    }

    @Test
    public void theStoreFollowsTheContentLanguage() throws Exception {
        Guest.newGuest();
        // Nine Clocks appears in the default ranking. With only es_ES saved the ranking is empty,
        // and with en_US added back the book returns.
        assertTrue(ranking().contains("Nine Clocks"));
        save("es_ES");
        assertEquals(List.of(), ranking());
        save("en_US,es_ES");
        assertTrue(ranking().contains("Nine Clocks"));
    }

    private static void save(String languages) throws InterruptedException {
        LanguageSelectVM vm = new LanguageSelectVM();
        vm.saveLanguageList(languages);
        // Boolean.TRUE.equals keeps the wait going on a null or FALSE state instead of throwing.
        idleUntil(() -> Boolean.TRUE.equals(vm.getSaveState().getValue()));
    }

    /** The store's most-read ranking, as its tab loads it. */
    private static List<String> ranking() throws InterruptedException {
        RankVM rank = new RankVM();
        // "popular" selects the most-read ranking that the store's tab shows.
        rank.novelRankingList("popular");
        idleUntil(() -> rank.getData().getValue() != null);
        List<String> names = new ArrayList<>();
        // getValue is not null here, because the wait above ended only once data was present.
        for (NovelBean book : rank.getData().getValue()) {
            names.add(book.getName());
        }
        return names;
    }
}
