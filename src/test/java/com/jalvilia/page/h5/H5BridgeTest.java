/*
 * Drives H5Activity from outside the WebView. The first test takes the coupon page URL from the
 * server's menu config and fetches the page's HTML itself. It finds the first taskCentre call in
 * that HTML, invokes the method by reflection on the interface the activity registered, and checks
 * which activity is started. The second test hands the activity's WebViewClient an intent: link
 * and checks that the link becomes a browsable intent for the named package instead of being
 * loaded.
 */
package com.jalvilia.page.h5;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.jalvilia.dev.Guest;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.home.HomeViewModel;
import com.jalvilia.util.ApiConfig;
import com.jalvilia.util.H5UrlProvider;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An H5 page of the server's menu table in H5Activity: the page gets the user's parameters and its
 * call to the taskCentre bridge reaches the app. Robolectric's WebView runs no script, so the test
 * makes the call the page's button makes, on the object the activity gave the WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class H5BridgeTest {
    /**
     * Shared by both tests for reading the started activities from the shadow application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theCouponsPageOpensTheStoreThroughTheBridge() throws Exception {
        Guest.newGuest();
        new HomeViewModel().initConfigIfNotExist();
        // The coupon URL stays empty until the menu config requested just above has been stored.
        idleUntil(() -> !H5UrlProvider.getUrl("app_h5_coupon").isEmpty());

        H5Activity page = Robolectric.buildActivity(H5Activity.class,
                H5Activity.Companion.getIntent(app, H5UrlProvider.getUrl("app_h5_coupon"))).setup().get();
        WebView web = page.findViewById(com.jalvilia.storyon.R.id.web_view);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/h5/app_h5_coupon?userid="));
        assertTrue(loaded, loaded.contains("&token="));

        String html;
        try (InputStream in = new URL(loaded).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Matches calls of the form taskCentre.name('argument'): group 1 is the method name and
        // group 2 is the single-quoted argument, which cannot contain a quote. For example,
        // taskCentre.foo('bar') gives "foo" and "bar".
        Matcher call = Pattern.compile("taskCentre\\.(\\w+)\\('([^']*)'\\)").matcher(html);
        assertTrue(html, call.find());
        Object bridge = shadowOf(web).getJavascriptInterface("taskCentre");
        assertNotNull(bridge);
        // Looks up a public method of that name taking one String; getMethod throws if the page
        // calls a method the bridge does not have.
        Method method = bridge.getClass().getMethod(call.group(1), String.class);
        // Requires the JavascriptInterface annotation, since a WebView exposes only annotated
        // methods to page scripts.
        assertNotNull(method.getAnnotation(android.webkit.JavascriptInterface.class));
        method.invoke(bridge, call.group(2));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The "tag" extra picks the home tab; the page's call must land on the book-city tab.
        assertEquals(HomeActivity.TAB_BOOK_CITY, next.getStringExtra("tag"));
    }

    @Test
    public void anIntentLinkOnThePageOpensTheOtherAppAsABrowserWould() throws Exception {
        Guest.newGuest();
        H5Activity page = Robolectric.buildActivity(H5Activity.class,
                H5Activity.Companion.getIntent(app, ApiConfig.INSTANCE.getBaseUrl() + "h5/notice?articleid=1")).setup().get();
        WebView web = page.findViewById(com.jalvilia.storyon.R.id.web_view);
        Uri link = Uri.parse("intent://scan/#Intent;scheme=zxing;package=com.google.zxing.client.android;end");
        // A minimal request shaped like a user's tap on a main-frame link: GET, not a redirect,
        // made with a gesture, and carrying no headers.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };

        // A true result means the client handled the link itself rather than letting the WebView
        // load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.zxing.client.android", next.getPackage());
        assertTrue(next.hasCategory(Intent.CATEGORY_BROWSABLE));
    }
}
