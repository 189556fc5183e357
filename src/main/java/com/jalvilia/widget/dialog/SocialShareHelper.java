/*
 * Routes share and click actions for one Activity to social apps, the system share sheet, an H5
 * page or a toast. The two click handlers switch on an action code string. Code "4" shows the
 * loading dialog and then calls shareToPlatform, which picks a target by platform name and
 * dismisses that loading dialog in each branch once its share call returns. Every share path puts
 * the image argument, not content or link, into the shared text or URL. findShareInfoByCode looks
 * up one share entry by its code.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ToastUtils2;
import com.belsavan.ad.views.LoadingDailog;
import com.safedk.android.utils.Logger;

import java.util.Iterator;
import java.util.List;

public class SocialShareHelper {

    public Activity activity;

    public SocialShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * type is compared with equals, so it must be non-null. Names other than the seven listed only
     * dismiss the loading dialog.
     */
    public void shareToPlatform(String title, String content, String link, String image, String type) {
        if (type.equals("Twitter")) {
            // setPackage limits the send to the named app's activities, and the intent is wrapped
            // in a chooser titled "Share to".
            Intent tweetIntent = new Intent(Intent.ACTION_SEND);
            tweetIntent.setType("text/*");
            tweetIntent.putExtra(Intent.EXTRA_TEXT, image);
            tweetIntent.setPackage("com.twitter.android");
            startActivitySafely(activity, Intent.createChooser(tweetIntent, "Share to"));
            LoadingDailog.dismiss();
        } else if (type.equals("Whatsapp")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_TEXT, image);
            intent.setPackage("com.whatsapp");
            startActivitySafely(activity, Intent.createChooser(intent, "Share to"));
            LoadingDailog.dismiss();
        } else if (type.equals("Facebook")) {
            CallbackManager callbackManager = CallbackManager.Factory.create();
            ShareDialog shareDialog = new ShareDialog(activity);
            // Whether the share succeeds, is cancelled or fails, the callback ends by dismissing
            // the loading dialog.
            shareDialog.registerCallback(callbackManager, new FacebookCallback() {
                @Override
                public void onSuccess(Object result) {
                    handleResult((Sharer.Result) result);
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
            // image is parsed as a Uri and used as the link being shared.
            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                    // 设置要分享的内容的URL
                    .setContentUrl(Uri.parse(image))
                    .build();

            ShareDialog.show(activity, shareLinkContent);
            LoadingDailog.dismiss();
        } else if (type.equals("Messenger")) {
            MessageDialog messageDialog = new MessageDialog(activity);
            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                    // 设置要分享的内容的URL
                    .setContentUrl(Uri.parse(image))
                    .build();
            // Messenger gets the same link content as Facebook, through a MessageDialog instance
            // instead of the static show.
            messageDialog.show(shareLinkContent);
            LoadingDailog.dismiss();
        } else if (type.equals("Line")) {
            shareToLine(image);
            LoadingDailog.dismiss();
        } else if (type.equals("Telegram")) {
            shareToTelegram(image);
            LoadingDailog.dismiss();
        } else if (type.equals("Zalo")) {
            shareToZalo(image);
            LoadingDailog.dismiss();
        } else {
            LoadingDailog.dismiss();
        }
    }

    /**
     * Any exception is caught and ignored. The loading dialog is dismissed here and again by
     * shareToPlatform after this returns.
     */
    public final void shareToTelegram(String message) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            intent.setPackage("org.telegram.messenger");
            startActivitySafely(activity, Intent.createChooser(intent, "Share to"));
            LoadingDailog.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * There is no try/catch and no dismissal in this method; shareToPlatform dismisses the loading
     * dialog after it returns.
     */
    public final void shareToZalo(String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setPackage("com.zing.zalo");
        startActivitySafely(activity, Intent.createChooser(intent, "Share to"));
    }

    public final void shareToLine(String message) {
        try {
            // The text is percent-encoded as UTF-8 into the path, so spaces and non-ASCII characters
            // survive. For example, "a b" becomes "a%20b".
            Uri uri = Uri.parse("line://msg/text/" + Uri.encode(message));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivitySafely(activity, intent);
        } catch (Exception e) {

        }
    }

    /**
     * Switching on a null action throws NullPointerException. Codes outside 0, 1, 4, 5 and 6 fall
     * through with no effect, and platform is used only for code "4".
     */
    public void handleClickAction(String title, String content, String link, String image, String action, String toast, String url, String platform) {
        switch (action) {
            case "5":
                shareNoop(image, url);
                break;
            case "0":
                ToastUtils2.showLong(activity, toast);
                break;
            case "6":
                shareGenericText(title, content, link, image, "", action, toast, url);
                break;
            case "4":
                // The loading dialog shown here is dismissed inside shareToPlatform.
                LoadingDailog.show(activity, R.string.loading);
                shareToPlatform(title, content, link, image, platform);
                break;
            case "1":
                // An empty or null url makes code "1" a no-op.
                if (!TextUtils.isEmpty(url)) {
                    H5Activity.Companion.open(activity, url);
                }
                break;
        }
    }

    /**
     * Works like handleClickAction, except that code "4" takes its platform name from type.
     */
    public void handleClickActionWithExtra(String title, String content, String link, String image, String action, String toast, String url, String type, String id, String code) {
        switch (action) {
            case "5":
                shareNoop(image, url);
                break;
            case "0":
                ToastUtils2.showLong(activity, toast);
                break;
            case "6":
                shareGenericText(title, content, link, image, "", action, toast, url);
                break;
            case "4":
                LoadingDailog.show(activity, R.string.loading);
                shareToPlatform(title, content, link, image, type);
                break;
            case "1":
                if (!TextUtils.isEmpty(url)) {
                    H5Activity.Companion.open(activity, url);
                }
                break;
        }
    }

    /**
     * Sends title as the subject and image as the text through an ACTION_SEND text/plain intent.
     * It is started directly, without a chooser, so the system resolves the target.
     */
    public void shareGenericText(String title, String content, String link, String image, String id, String action, String toast, String platform) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, image);
        startActivitySafely(activity, intent);
    }

    /**
     * Empty body: action code "5" does nothing.
     */
    public void shareNoop(String id, String platform) {
    }

    /**
     * A linear scan that returns the first entry whose getCode() matches platform under
     * TextUtils.equals, so two nulls also match. A null list or no match returns null. Each
     * element is cast to GetShareInfoResponse, so an element of another type throws
     * ClassCastException.
     */
    public static GetShareInfoResponse findShareInfoByCode(java.util.List shareInfoList, String platform) {
        if (shareInfoList != null) {
            Iterator iterator = shareInfoList.iterator();
            while (iterator.hasNext()) {
                GetShareInfoResponse info = (GetShareInfoResponse) iterator.next();
                if (TextUtils.equals(info.getCode(), platform)) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Logs the call, returns early for a null intent, and otherwise calls startActivity on the
     * Activity.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
