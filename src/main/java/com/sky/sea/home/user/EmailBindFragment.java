/*
 * Binds an email address to the signed-in account and shows a consent line with tappable terms and
 * privacy links. Typing in the email field recolors the next button and hides the rejection
 * notice. Tapping next sends the trimmed address through sendUserPasswordEdit, which opens
 * EmailValidationFragment with that address on code 1000, and on code 5004 clears the field and
 * shows the notice. initText restores the consent checkbox from shared preferences and builds the
 * link text through setTextHighLightWithClick, whose ClickableLinkSpan instances forward taps to
 * the listeners passed in. EventBus registration lasts from initView to onDestroy, and a login
 * update closes the screen.
 */
package com.sky.sea.home.user;

import session.UserSession;

import network.NetworkUtils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pointsculture.funflip.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.EmailBindingRequest;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.BackStackUtils;
import com.sky.sea.util.ClickUtils;

import http.HttpRequestSender;
import http.ResponseParser;

import loading.LoadingDialog;

import event.MessageEvent;

import titlebar.TitleBarHolder;

import java.util.regex.Pattern;

import prefs.SharedPrefs;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 绑定邮箱
 */
public class EmailBindFragment extends BaseFragment implements View.OnClickListener {
    @ViewInject(R.id.ll_next)
    public LinearLayout ll_next;
    @ViewInject(R.id.et_email)
    public EditText et_email;
    @ViewInject(R.id.tv_user_protocol)
    public TextView tv_user_protocol;
    @ViewInject(R.id.box_user_privacy)
    public CheckBox box_user_privacy;
    @ViewInject(R.id.tv_email_bind_not_accept)
    public TextView tv_email_bind_not_accept;

    @Override
    public View initView(LayoutInflater mLayoutInflater) {
        view = mLayoutInflater.inflate(R.layout.email_bind_fragment_layout, null);
        // Injection fills the annotated views, so it has to come before the init calls that use
        // them.
        ViewUtils.inject(this, view);
        EventBus.getDefault().register(this);
        initTitle();
        initData();
        setListener();
        initText();
        return view;
    }
    private void initText() {
        // The checkbox mirrors the stored "agree_user_privacy" flag, which reads as false when
        // never saved; the flag is only read here.
        boolean mAgreeUse = SharedPrefs.getBoolean("agree_user_privacy", false);
        if (mAgreeUse) {
            box_user_privacy.setChecked(true);
        } else {
            box_user_privacy.setChecked(false);
        }
        // Both link labels are part of the sentence built here, and that sentence is where
        // setTextHighLightWithClick searches for them.
        String allText = getString(R.string.agree_to_the_following_two) + getString(R.string.login_firstbtn) + "、" + getString(R.string.login_secondbtn);
        //高亮显示的内容
        String termsText = getString(R.string.login_firstbtn);
        String privacyText = getString(R.string.login_secondbtn);
        // Each listener logs its own analytics event before opening the matching policy page in
        // TaskContreActivity.
        setTextHighLightWithClick(tv_user_protocol, allText, termsText, privacyText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_email_service"));
                startActivity(TaskContreActivity.getIntent(getTopActivity(),"https://www.sample-app.example/policy/serviceNews.html?"));
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_email_privacy"));
                startActivity(TaskContreActivity.getIntent(getTopActivity(),"https://www.sample-app.example/policy/privacyNews.html?"));
            }
        });
    }

    private void initTitle() {
        TitleBarHolder titleBar = new TitleBarHolder(view);
        titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the content_frame back stack, and closes the activity when there is nothing
                // to pop.
                if (!BackStackUtils.popBackStack((FragmentActivity) getTopActivity(), R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        titleBar.backButton.setImageResource(R.drawable.back);
        titleBar.backButton.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(R.string.binding_email);
    }

    private void initData() {

    }

    private void setListener() {
        et_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Untrimmed length drives the color, so spaces alone turn the button red even
                // though sendUserPasswordEdit trims them away and returns.
                if (s.toString().length() > 0) {
                    ll_next.setBackgroundResource(R.drawable.red_btn_back);
                } else {
                    ll_next.setBackgroundResource(R.drawable.pink_btn_back);
                }
                // Any edit hides the rejection notice shown after a 5004 reply.
                tv_email_bind_not_accept.setVisibility(View.GONE);
            }
        });
    }

    @Override
    @OnClick(R.id.ll_next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_next:
                // The event is logged before the fast-click check, so a dropped rapid tap is still
                // counted.
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("information_email_send"));
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // With no session user id the tap does nothing and no message is shown.
                if (!UserSession.getUserId().isEmpty()) {
                    sendUserPasswordEdit(UserSession.getUserId(), et_email);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent mMessageEvent) {
        if (MessageEvent.MESSAGELOGINUPDATE == mMessageEvent) {
            //登录成功
            if (!UserSession.getUserId().isEmpty() && getTopActivity() != null
                    && !getTopActivity().isFinishing()) {
                getTopActivity().finish();
            }
        }
    }

    public void sendUserPasswordEdit(String version, EditText year) {
        // version receives the session user id and year the email field; the field is read and
        // trimmed here rather than by the caller.
        String mEmailCounter = year.getText().toString().trim();
        if (mEmailCounter.isEmpty()) {
            return;
        }
        // The only format test is the presence of "@", so "a@" passes while "abc" shows
        // enter_email.
        if (!mEmailCounter.contains("@")) {
            ToastUtils.showMessage(getTopActivity(), getString(R.string.enter_email));
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        EmailBindingRequest request = new EmailBindingRequest(version, mEmailCounter);
        // Dismissed at the start of both callbacks, so every reply closes it.
        LoadingDialog.show(getTopActivity(), com.tapjoy.sdk.R.string.loading);
        HttpRequestSender.send(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ResponseParser response = ResponseParser.parse(responseInfo.result);
                if (response == null) {
                    return;
                }
                if (response.getMessage() != null) {
                    // Same flag|text rule as elsewhere: only a message such as "1|Bound" is shown,
                    // as "Bound".
                    String[] result = response.getMessage().split("\\|");
                    if (result.length > 1) {
                        if ("1".equals(result[0])) {
                            ToastUtils.showMessage(getTopActivity(), result[1] + "");
                        }
                    }
                }
                if (response.getCode() == 1000) {
                    // The reply can arrive after the fragment has left its activity, so isAdded
                    // guards startActivity. The trimmed address and the value 3 go to
                    // HomeMoreActivity.getIntent along with EmailValidationFragment's class name.
                    if (getTopActivity() != null && isAdded()) {
                        startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailValidationFragment.class.getName(), mEmailCounter, 3));
                    }
                } else if (response.getCode() == 5004) {
                    // Clearing the field fires the watcher, which hides the notice, so the notice
                    // has to be made visible after this line, not before.
                    year.setText("");
                    tv_email_bind_not_accept.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.showToast(getTopActivity(), R.string.net_request_failure);
            }
        });
    }

     public void setTextHighLightWithClick(TextView textview, String allString, String termsText, String privacyText, View.OnClickListener onTermsClick, View.OnClickListener onPrivacyClick) {
        //设置TextView可点击
        textview.setClickable(true);
        // LinkMovementMethod routes taps to ClickableSpans, and without it the links would not
        // respond; the transparent highlight stops a colored box from being drawn on press.
        textview.setHighlightColor(Color.TRANSPARENT);
        textview.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spanableInfo = new SpannableString(allString);
        //产生两个ClickableLinkSpan的实例，并设置颜色
        Pattern termsPattern = Pattern.compile(termsText);
        Pattern privacyPattern = Pattern.compile(privacyText);
        java.util.regex.Matcher termsMatcher = termsPattern.matcher(spanableInfo);
        java.util.regex.Matcher privacyMatcher = privacyPattern.matcher(spanableInfo);
        while (termsMatcher.find()) {
            //四个参数（起始点和结束点、标志位（一般默认Spanned.SPAN_EXCLUSIVE_EXCLUSIVE）
            int start = termsMatcher.start();
            int end = termsMatcher.end();
            spanableInfo.setSpan(new EmailBindFragment.ClickableLinkSpan(onTermsClick), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        while (privacyMatcher.find()) {
            //四个参数（起始点和结束点、标志位（一般默认Spanned.SPAN_EXCLUSIVE_EXCLUSIVE）
            int start = privacyMatcher.start();
            int end = privacyMatcher.end();
            spanableInfo.setSpan(new EmailBindFragment.ClickableLinkSpan(onPrivacyClick), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The spans are attached before setText, which shows the styled string.
        textview.setText(spanableInfo);
    }

    /**
     * A non-static inner class, so updateDrawState can call the fragment's getResources; the
     * fragment therefore has to be attached when the span is drawn.
     */
    public class ClickableLinkSpan extends ClickableSpan {
        public View.OnClickListener clickListener;
        public int linkColor = Color.BLUE;
        public boolean underlined = false;
        public Activity activity;

        public ClickableLinkSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            // A span with a null listener does nothing when tapped.
            if (clickListener != null) {
                clickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The color comes from the blue_597cb7 resource and the underline from underlined,
            // which is false by default.
            int myColor = getResources().getColor(R.color.blue_597cb7);
            ds.setColor(myColor);
            ds.setUnderlineText(this.underlined);
        }
    }
    /**
     * Both lifecycle overrides only delegate to the base class.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
