/*
 * Shows a bottom consent popup for the user terms and privacy policy until the user agrees once.
 * showPrivacy checks the MMKV flag "show_privacy" and builds the popup so that outside touches and
 * the back key can't close it. onCreate binds the agree and reject buttons and turns the terms and
 * policy phrases in the info text into clickable spans that open H5 pages. Agreeing clears the
 * flag in dismiss, so later calls return early; rejecting leaves the flag set and finishes the
 * host activity.
 */
package com.jalvilia.widget.dialog;

import com.jalvilia.util.ApiConfig;
import com.lxj.xpopup.XPopup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;
import com.safedk.android.utils.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class PrivacyDialog extends BaseBottomPopupView {
    public Activity activity;
    /**
     * Set by the reject handler before it calls dismiss, so dismiss can tell a rejection from an
     * agreement and leave the flag as it is.
     */
    public boolean rejected;

    public PrivacyDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public static void showPrivacy(Activity activity) {
        // The default of true means a fresh install shows the dialog; only a dismiss without
        // rejection writes false.
        if (!MMKVUtils.INSTANCE.getBoolean("show_privacy", true))
            return;
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PrivacyDialog(activity))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!rejected) {
            // Written after super.dismiss; once it is false, showPrivacy returns without building
            // a popup.
            MMKVUtils.INSTANCE.putBoolean("show_privacy", false);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvReject = (TextView) findViewById(R.id.tv_reject);
        TextView tvAgree = (TextView) findViewById(R.id.tv_agree);
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        tvReject.setOnClickListener(this::onRejectClick);
        tvAgree.setOnClickListener(this::onAgreeClick);
        String terms = activity.getString(R.string.terms2);
        String privacy = activity.getString(R.string.privacy_policy2);
        // The terms phrase opens serviceNews.html and the policy phrase opens privacyNews.html,
        // both in H5Activity through ApiConfig.policyPage.
        setLinkText(tvInfo, activity.getString(R.string.user_privacy_info), terms,
                privacy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivitySafely(activity, H5Activity.Companion.getIntent(activity, ApiConfig.INSTANCE.policyPage("serviceNews.html")));

                    }
                }, this::onPolicyClick);
    }

    private void onRejectClick(View view) {
        rejected = true;
        dismiss();
        // The popup is dismissed first, then the host activity is finished unless it is already
        // going away, so rejecting closes the screen behind the dialog.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void onAgreeClick(View view) {
        dismiss();
        // Posted after dismiss, so the flag is already stored when "check_clipboard" subscribers
        // react; the payload is an empty string.
        LiveEventBus.get("check_clipboard").post("");
    }

    @Override
    public int getMaxWidth() {

        // A nonzero popupInfo.maxWidth is used as is. Zero falls back to XPopupUtils.getScreenWidth for this
        // context.
        int width = popupInfo.maxWidth;
        return width == 0 ?
                XPopupUtils.getScreenWidth(getContext())
                : width;
    }

    /**
     * Only the first match of linkText1 is linked, every match of linkText2 is.
     *
     * @param text      文字
     * @param linkText1 链接文字
     * @param linkText2 链接文字
     */
    public void setLinkText(TextView textView, String text, String linkText1, String linkText2, View.OnClickListener linkListener1, View.OnClickListener linkListener2) {
        textView.setClickable(true);
        // A highlight color of 0 is transparent, so a tap leaves no background flash;
        // LinkMovementMethod is what routes taps to the ClickableSpans.
        textView.setHighlightColor(0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(text);
        // Both link strings are compiled as regular expressions, not matched literally, so any
        // regex metacharacter in a translated string changes what matches.
        Pattern pattern = Pattern.compile(linkText1);
        Pattern pattern2 = Pattern.compile(linkText2);
        Matcher matcher = pattern.matcher(spannableString);
        Matcher matcher2 = pattern2.matcher(spannableString);
        // For the text "Read Terms and Privacy; Privacy applies", Terms is linked once by this
        // single find, while the loop below links both Privacy matches; a phrase with no match
        // stays plain text.
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span out of the link.
            spannableString.setSpan(new LinkSpan(linkListener1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (matcher2.find()) {
            int start = matcher2.start();
            int end = matcher2.end();
            spannableString.setSpan(new LinkSpan(linkListener2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);

    }

    private void onPolicyClick(View view) {
        startActivitySafely(activity, H5Activity.Companion.getIntent(activity, ApiConfig.INSTANCE.policyPage("privacyNews.html")));
    }

    public class LinkSpan extends ClickableSpan {//文字点击跳转
        public View.OnClickListener listener;
        public int linkColor = Color.BLUE;
        public boolean underline = true;//下划线
        public Activity activity;

        public LinkSpan(View.OnClickListener listener) {
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            // A null listener leaves the span styled but doing nothing on tap.
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The color comes from the color_ea4b48 resource, read through the enclosing dialog's
            // getResources, and the underline comes from the field.
            ds.setColor(getResources().getColor(R.color.color_ea4b48));
            ds.setUnderlineText(underline);
        }
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when there is no live activity; both the static showPrivacy
        // and any direct show end in this check.
        if (activity == null)
            return null;
        if (activity != null && (activity.isDestroyed() || activity.isFinishing()))
            return null;
        return super.show();
    }

    // Logs the call and skips a null intent
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
