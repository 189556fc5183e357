/*
 * Waits until the menu config holds the report page URL, then opens the report sheet for book 1001
 * from ReportAllDialog. It clicks the sheet's report entry and starts the H5Activity that click
 * asked for. The loaded URL is then fetched twice with extra query parameters. With a reason, the
 * reply must be a thank-you that echoes the reason and book id. With only send=1, the reply must
 * ask for a reason and contain no thanks.
 */
package com.jalvilia.page.h5;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.jalvilia.dev.Guest;
import com.jalvilia.page.home.HomeViewModel;
import com.jalvilia.storyon.R;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.widget.dialog.ReportAllDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A book's report page: sent with a reason the server keeps the report with the book's id and thanks; without one it refuses. */
@RunWith(RobolectricTestRunner.class)
public class ReportPageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aReportNeedsAReason() throws Exception {
        Guest.newGuest();
        new HomeViewModel().initConfigIfNotExist();
        idleUntil(() -> !H5UrlProvider.getUrl("report_an_intermediate_page").isEmpty());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReportAllDialog.Companion.open(activity, ReportAllDialog.NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR,
                "1001", "The Lighthouse Keeper's Letters", "501", "Mara Ellison");
        // The sheet shows asynchronously; the latest dialog is taken to be the one just opened.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_comment_report).performClick();

        H5Activity page = Robolectric.buildActivity(H5Activity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Spaces are encoded once here, so both fetches below reuse the same encoded URL.
        String loaded = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().replace(" ", "%20");
        assertTrue(loaded, loaded.contains("/h5/report_an_intermediate_page?novelId=1001&"));
        String sent = fetch(loaded + "&reason=Spam%20or%20ads");
        assertTrue(sent, sent.contains("Thank you, we received your report (Spam or ads: novelId=1001)"));
        String refused = fetch(loaded + "&send=1");
        assertTrue(refused, refused.contains("Please choose a reason.") && !refused.contains("Thank you"));
    }

    /**
     * Reads the whole response body as UTF-8; any I/O error propagates and fails the test.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
