/*
 * Centered contact popup with two entries that each open a URL through an ACTION_VIEW intent, plus
 * a close icon. The first entry checks that the package "com.whatsapp" is installed before opening
 * whatsappUrl, or a built-in fallback when that URL is empty. The second opens lineUrl, or its own
 * fallback, with no install check. Every click path, failures included, ends by dismissing the
 * popup.
 */
package com.jalvilia.dialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.storyon.R;
import com.jalvilia.util.AppInstallUtil;
import com.jalvilia.util.ToastUtils2;

public class ContactUsWithWhatsappAndLineDialog extends CenterPopupView {

    public Activity activity;
    public String whatsappUrl;
    public String lineUrl;

    public ContactUsWithWhatsappAndLineDialog(Activity context,String whatsappUrl,String  lineUrl) {
        super(context);
        activity = context;
        this.whatsappUrl = whatsappUrl;
        this.lineUrl = lineUrl;
    }

    /**
     * Wraps a new instance in an XPopup builder for the given activity and shows it; the show
     * override below still declines if the activity is destroyed or finishing.
     */
    public static void showDialog(Activity context,String whatsappUrl,String  lineUrl){
        new XPopup.Builder(context)
                .asCustom(new ContactUsWithWhatsappAndLineDialog(context,whatsappUrl,lineUrl)).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_contact_us_with_whatsapp_line_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout contactWhatsapp = findViewById(R.id.ll_contact_whatsapp);
        LinearLayout contactLine = findViewById(R.id.ll_contact_line);
        ImageView ivClose = findViewById(R.id.iv_close_dialog_contact_us);

        contactWhatsapp.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isWhatsappInstalled;
                        // A failure while checking the install state dismisses the popup and
                        // returns, so isWhatsappInstalled is only read after it has been assigned.
                        try {
                            isWhatsappInstalled = AppInstallUtil.isAppInstalled(getContext(), "com.whatsapp");
                        }catch (Exception e){
                            dialog.dismiss();
                            return;
                        }
                        try {
                            if(isWhatsappInstalled) {
                                // An empty whatsappUrl selects the fallback; a null one throws
                                // here, and the catch below only dismisses the popup.
                                String url = !whatsappUrl.isEmpty() ? whatsappUrl : "whatsapp://send?text= &phone=15550100100";
                                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                                sendIntent.setData(Uri.parse(url));
                                getContext().startActivity(sendIntent);
                            } else {
                                // When the package is missing, the user sees a long toast instead
                                // of an intent being started, and the popup still closes.
                                ToastUtils2.showLong(getContext(), R.string.not_installed_whatsapp);
                            }
                            dialog.dismiss();
                        } catch (Exception e){
                            dialog.dismiss();
                        }
                    }
                });

        contactLine.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The same choice as above: an empty lineUrl uses the fallback
                            // address, and a null one ends in the catch.
                            String url = !lineUrl.isEmpty() ? lineUrl : "https://line.example/contact";
                            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                            sendIntent.setData(Uri.parse(url));
                            getContext().startActivity(sendIntent);
                            dialog.dismiss();
                        } catch (Exception e) {
                            dialog.dismiss();
                        }
                    }
                });

        ivClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       dialog.dismiss();
                    }
                });
    }

    @Override
    public BasePopupView show() {
        if (activity != null && !activity.isDestroyed() &&!activity.isFinishing()){
            return super.show();
        }
        return null;
    }
}
