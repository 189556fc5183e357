/*
 * Bridges WebView's file picking to an activity result: onShowFileChooser keeps the page's
 * ValueCallback and launches the chooser intent, and the stored callback is answered only when the
 * host forwards its own onActivityResult here. At most one callback is pending at a time, and
 * title changes go to the optional FileChooserCallback.
 */
package com.jalvilia.page.h5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the app's web pages: passes the page title on, and lets a page pick a file
 * through the system chooser (the host hands the result back through onActivityResult).
 */
public class CustomWebChromeClient extends WebChromeClient {

    public interface FileChooserCallback {
        void onOpenFileChooser();

        void onReceivedTitle(WebView view, String title);
    }

    public static final int REQUEST_FILE_CHOOSER = 1001;

    private final Activity activity;
    private final FileChooserCallback callback;
    /**
     * The chooser callback still waiting for a result; null when none is pending.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public CustomWebChromeClient(Activity activity, FileChooserCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callback != null) callback.onReceivedTitle(view, title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (activity == null) return false;
        // A request still pending is answered with null, cancelling it, before the new one
        // replaces it.
        if (this.filePathCallback != null) this.filePathCallback.onReceiveValue(null);
        this.filePathCallback = filePathCallback;
        if (callback != null) callback.onOpenFileChooser();
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            // No app can handle the chooser intent: the callback is dropped, and returning false
            // leaves the request to WebView's default handling.
            this.filePathCallback = null;
            return false;
        }
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, or with nothing pending, are ignored; parseResult turns
        // a cancelled pick into null.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) return;
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        // Cleared so that a second result with the same code cannot answer the callback again.
        filePathCallback = null;
    }
}
