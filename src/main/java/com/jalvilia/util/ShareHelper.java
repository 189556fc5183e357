/*
 * Launches a share of one text string to a chosen destination from an activity. shareTo maps a
 * fixed label to one of the per-destination methods. The Facebook and Messenger paths hand the
 * text to share dialogs as a link URL. The Zalo, Line, Twitter, Whatsapp and Telegram paths first
 * check the target package with AppUtils and show a please-install toast when that check fails.
 * Copy puts the text on the clipboard, and every intent-based path launches through
 * safeStartActivity.
 */
package com.jalvilia.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.mvvm.utils.AppUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.jalvilia.storyon.R;
import com.belsavan.ad.views.LoadingDailog;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class ShareHelper {
    public static List callbackList = new ArrayList();

    public static void shareTo(Activity activity, String type, String shareText) {
        // Any null argument makes the call a no-op, so the caller gets no feedback for a missing
        // activity or text.
        if (type == null || shareText == null || activity == null){
            return;
        }
        // Labels must match exactly, case included; an unknown label such as "facebook" falls
        // through the switch and nothing happens.
        switch (type) {
            case "Facebook":
                shareToFacebook(activity, shareText);
                break;
            case "Messenger":
                shareToMessenger(activity, shareText);
                break;
            case "Zalo":
                shareToZalo(activity, shareText);
                break;
            case "Telegram":
                shareToTelegram(activity, shareText);
                break;
            case "Line":
                shareToLine(activity, shareText);
                break;
            case "Twitter":
                shareToTwitter(activity, shareText);
                break;
            case "System":
                shareToSystem(activity, shareText);
                break;
            case "Copy":
                copyToClipboard(activity, shareText);
                break;
            case "Whatsapp":
                shareToWhatsapp(activity, shareText);
                break;
        }
    }

    public static void copyToClipboard(Activity activity, String shareText) {
        ClipboardManager clipboard = (ClipboardManager)
                activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries no label, only the plain text; the toast that follows tells the user
        // the copy took effect.
        ClipData clip = ClipData.newPlainText(null, shareText);
        clipboard.setPrimaryClip(clip);
        ToastUtils2.showShort(activity, R.string.copy_success);
    }

    public static void shareToFacebook(Activity activity, String shareText) {
        CallbackManager callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(activity);
        // Success, cancel and error all dismiss the shared LoadingDailog, so the loading indicator
        // is cleared whatever the dialog's outcome.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                handleResult(result);
            }
            @Override
            public void onCancel() {
                LoadingDailog.dismiss();
            }
            @Override
            public void onError(FacebookException error) {
                LoadingDailog.dismiss();
            }
            public void handleResult(Sharer.Result result) {
                LoadingDailog.dismiss();
            }
        });
        // The text is parsed as a URI and shared as link content, so it is expected to be a URL
        // rather than free text.
        ShareDialog.show(activity, new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareText ))
                .build());
    }

    public static void shareToMessenger(Activity activity, String shareText){
        MessageDialog messengerDialog = new MessageDialog(
                activity);
        // Same link-content share as the Facebook path, but through the Messenger dialog and with
        // no result callback.
        messengerDialog.show(new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareText ))
                .build());
    }

    public static void shareToZalo(Activity activity, String shareText) {
        // Same guard as the Twitter, Whatsapp, Telegram and Line paths: check the package, show
        // the install message and return without launching.
        if (!AppUtils.INSTANCE.isAvailable(activity, "com.zing.zalo")) {
            ToastUtils2.showShort(activity, R.string.please_install);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setPackage("com.zing.zalo");
        safeStartActivity(activity,Intent.createChooser(intent, "Share to"));
    }

    public static void shareToLine(Activity activity, String shareText) {
        try {
            if (!AppUtils.INSTANCE.isAvailable(activity, "jp.naver.line.android")) {
                ToastUtils2.showShort(activity, R.string.please_install);
                return;
            }
            // Line reads the message from the URI path, so the text is percent-encoded as UTF-8; for
            // example "a b" becomes "a%20b".
            Uri uri = Uri.parse("line://msg/text/"+ Uri.encode(shareText));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            safeStartActivity(activity,intent);
        } catch (Exception ex) {
        }

    }

    public static void shareToTwitter(Activity activity, String shareText) {
        if (!AppUtils.INSTANCE.isAvailable(activity, "com.twitter.android")) {
            ToastUtils2.showShort(activity, R.string.please_install);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setPackage("com.twitter.android");
        safeStartActivity(activity,Intent.createChooser(intent, "Share to"));
    }

    public static void shareToWhatsapp(Activity activity, String shareText) {
        if (!AppUtils.INSTANCE.isAvailable(activity, "com.whatsapp")) {
            ToastUtils2.showShort(activity, R.string.please_install);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setPackage("com.whatsapp");
        safeStartActivity(activity,Intent.createChooser(intent, "Share to"));
    }

    public static void shareToTelegram(Activity activity, String shareText) {
        try {
            if (!AppUtils.INSTANCE.isAvailable(activity, "org.telegram.messenger")) {
                ToastUtils2.showShort(activity, R.string.please_install);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.setPackage("org.telegram.messenger");
            safeStartActivity(activity,Intent.createChooser(intent, "Share to"));
            // Dismisses the shared loading dialog only after the chooser launches; if the launch
            // throws, the catch skips this dismiss.
            LoadingDailog.dismiss();
        }catch (Exception ignored){

        }
    }

    public static void shareToSystem(Activity activity, String shareText) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject is an empty string and only EXTRA_TEXT carries the content; this intent is
        // launched directly, without a chooser wrapper.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        safeStartActivity(activity,sendIntent);
    }

    // Logs the call and starts the activity; a null intent is ignored.
    public static void safeStartActivity(Activity activity, Intent intent) {
        // The debug line is logged on every call, even when the intent turns out to be null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Exceptions from startActivity, such as ActivityNotFoundException when nothing handles
        // the intent, reach the caller; only the Line and Telegram paths catch them.
        activity.startActivity(intent);
    }
}
