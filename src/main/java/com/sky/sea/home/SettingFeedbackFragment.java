/*
 * Shows the report-a-bug or contact-us page. initView inflates the layout, injects the annotated
 * views, reads the "type" argument, then sets the title and four texts, each a string resource
 * with the literal word "appname" replaced by the app's name. Clicks on the annotated rows reach
 * onClick, which logs analytics and opens an outside chat app or a URL using contact values stored
 * in SharedPrefs.
 */
package com.sky.sea.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.BackStackUtils;

import titlebar.TitleBarHolder;

import prefs.SharedPrefs;

import device.PackageUtil;

/**
 * Report a bug
 * Feedback
 */
public class SettingFeedbackFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Defaults to empty so initTitle's equals calls never meet null; any value other than the two
     * checked leaves the title text unset.
     */
    private String type = "";
    @ViewInject(R.id.tv_app_business)
    public TextView tv_app_business;

    @ViewInject(R.id.tv_app_customer_service)
    public TextView tv_app_customer_service;

    @ViewInject(R.id.tv_app_report_bug_text)
    public TextView tv_app_report_bug_text;

    @ViewInject(R.id.tv_app_business_content)
    public TextView tv_app_business_content;

    /**
     * Copies the id to the clipboard and shows the copied toast before checking for the app, so
     * both happen even when package com.tencent.mm is missing; a null or empty id becomes ""
     * before the trim.
     */
    private void gotoWX(String wechat_content) {
        if(TextUtils.isEmpty(wechat_content)){
            wechat_content ="";
        }
        ClipboardManager cmb = (ClipboardManager) getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(wechat_content.trim());
        ToastUtils.showToast(getTopActivity(), R.string.wechat_id_copied_successfully);
        if (AppVersionUtils.isAppInstalled(getTopActivity(), "com.tencent.mm")) {
            // Starts that package's launcher activity by explicit component, and NEW_TASK opens it
            // in its own task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } else {
            ToastUtils.showToast(getTopActivity(), R.string.not_installed_wechat);
        }
    }

    private void initTitle() {
        // Builds the title bar from the view that initView inflated, so this must run after the
        // inflate.
        TitleBarHolder titleBar = new TitleBarHolder(view);
        titleBar.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Finishes the host activity only when content_frame holds no fragment; otherwise
                // the tap does nothing.
                if (!BackStackUtils.hasFragment((FragmentActivity) getTopActivity(), R.id.content_frame))
                    getTopActivity().finish();
            }
        });
        titleBar.backButton.setImageResource(R.drawable.back);
        titleBar.backButton.setVisibility(View.VISIBLE);

        if (type.equals("report_a_bug")) {
            titleBar.titleView.setText(R.string.report_bug);
        } else if (type.equals("contact_us")) {
            titleBar.titleView.setText(R.string.contact_us);
        }
    }


    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.setting_feadback_layout, null);
        ViewUtils.inject(this, view);
        try {
            // A missing arguments bundle throws here and the exception is swallowed, leaving type
            // empty.
            type = getArguments().getString("type", "");
        } catch (Exception e) {
        }
        // Called after the injection and the type read, because the title depends on type.
        initTitle();

        // Every occurrence of the literal "appname" is replaced, e.g. "Contact appname support"
        // becomes "Contact " plus the app name plus " support".
        tv_app_business.setText(getTopActivity().getResources().getString(R.string.readward_business).replace("appname",getTopActivity().getResources().getString(com.tapjoy.sdk.R.string.app_name)));
        tv_app_customer_service.setText(getTopActivity().getResources().getString(R.string.readward_customer_service).replace("appname",getTopActivity().getResources().getString(com.tapjoy.sdk.R.string.app_name)));
        tv_app_report_bug_text.setText(getTopActivity().getResources().getString(R.string.report_bug_text).replace("appname",getTopActivity().getResources().getString(com.tapjoy.sdk.R.string.app_name)));
        tv_app_business_content.setText(getTopActivity().getResources().getString(R.string.readward_business_content).replace("appname",getTopActivity().getResources().getString(com.tapjoy.sdk.R.string.app_name)));

        return view;
    }

    /**
     * ViewUtils.inject in initView binds these row ids to this method through the annotation.
     */
    @OnClick({R.id.ll_whatsapp, R.id.ll_wechat_business,R.id.ll_whatsapp_business,R.id.ll_my_email})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_whatsapp_business:
                mAnalytics.logEvent("Action",
                        MainApplication.getAnalyticsBundle("report_whatsapp_business"));
                // The stored number is appended as it is, so an empty value still builds and
                // launches the chat URI.
                String whatsAppBusiness = SharedPrefs.getString("whatsAppBusiness", "");
                boolean b = PackageUtil.isPackageInstalled(getTopActivity(), "com.whatsapp");
                if(b){
                    Intent wpportfolio = new Intent("android.intent.action.VIEW");
                    // The target app is checked under package "com.whatsapp", and when it is
                    // absent only a toast is shown.
                    wpportfolio.setData(Uri.parse("whatsapp://send?text= &"+"phone="+whatsAppBusiness));
                    startActivity(wpportfolio);
                }else {
                    ToastUtils.showToast(getTopActivity(), R.string.not_installed_whatsapp);
                }
                break;
            case R.id.ll_whatsapp:
                // Uses a built-in default URL when nothing is stored, and this row logs no
                // analytics event.
                String facebookkefu = SharedPrefs.getString("facebookkefu", "https://support.example/notes/");
                AppVersionUtils.openUrl(facebookkefu,getTopActivity());
                break;
            case R.id.ll_wechat_business:
                mAnalytics.logEvent("Action",
                        MainApplication.getAnalyticsBundle("report_wechat_business"));
                // An empty stored value still reaches gotoWX, which copies an empty string.
                String wechatBusiness = SharedPrefs.getString("wechatBusiness", "");
                gotoWX(wechatBusiness);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
