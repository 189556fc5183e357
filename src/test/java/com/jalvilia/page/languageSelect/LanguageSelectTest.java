package com.jalvilia.page.languageSelect;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.response.LanguageBean;
import com.jalvilia.storyon.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The novel content languages: the server offers them, the user's choice is saved there. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectTest {

    @Test
    public void theChosenContentLanguageIsSavedAtTheServer() throws Exception {
        Guest.newGuest();
        ActivityController<LanguageSelectActivity> controller = Robolectric.buildActivity(LanguageSelectActivity.class).setup();
        LanguageSelectActivity screen = controller.get();
        ViewGroup list = screen.findViewById(R.id.rv_language_set);
        idleUntil(() -> Screen.find(list, Screen.text("Español")) != null);
        Screen.find(list, Screen.text("Español")).performClick();
        screen.findViewById(R.id.tv_save).performClick();
        idleUntil(screen::isFinishing);
        controller.pause().stop().destroy();

        LanguageSelectVM again = new LanguageSelectVM();
        again.getLanguageList();
        idleUntil(() -> again.getBeans().getValue() != null);
        List<LanguageBean> beans = again.getBeans().getValue();
        for (LanguageBean bean : beans) {
            if (bean.getCode().equals("es_ES")) {
                assertEquals(1, bean.getChecked());
            }
        }
        assertEquals(4, beans.size());
    }
}
