package com.jalvilia.page.languageSelect;

import static com.jalvilia.dev.ServerSession.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilia.dev.ServerSession;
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
        ServerSession.guest();
        ActivityController<LanguageSelectActivity> controller = Robolectric.buildActivity(LanguageSelectActivity.class).setup();
        LanguageSelectActivity screen = controller.get();
        ViewGroup list = screen.findViewById(R.id.rv_language_set);
        idleUntil(() -> find(list, "Español") != null);
        find(list, "Español").performClick();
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

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
