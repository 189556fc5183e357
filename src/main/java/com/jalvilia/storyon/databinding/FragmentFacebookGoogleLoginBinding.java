/*
 * Holds typed references to thirteen views of the login layout, a title bar binding and a message
 * string. It also provides static factories that inflate R.layout.fragment_facebook_google_login
 * or bind an existing view tree through ViewDataBinding. A subclass supplies the views
 * positionally to the constructor, which stores each one in a final field. The no-component
 * overloads use DataBindingUtil's default component, and every factory casts the library's result
 * to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class FragmentFacebookGoogleLoginBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llFacebookLogin;

    @NonNull
    public final LinearLayout llGoogleLogin;

    @NonNull
    public final LinearLayout llLoginContainer;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final View dividerView;

    /**
     * Declared beside dividerView but received as the constructor's last parameter.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * Marked non-null here, unlike the nullable title bar in the email bindings, so a subclass
     * must not pass null.
     */
    @NonNull
    public final UicompTitleBarWhiteBgBinding titleBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvFacebookLogin;

    @NonNull
    public final TextView tvGoogleLogin;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Public and non-final; nothing in this class reads or writes it.
     */
    public String message;

    /**
     * Parameter order differs from field order: bottomDivider comes last, after tvSubtitle, so a
     * subclass must pass it there. Because many parameters are TextView or View, a misplaced
     * argument compiles without error.
     */
    public FragmentFacebookGoogleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llFacebookLogin
        , LinearLayout llGoogleLogin
        , LinearLayout llLoginContainer
        , RelativeLayout rlTitleBar
        , View dividerView
        , UicompTitleBarWhiteBgBinding titleBar
        , TextView tvTitle
        , TextView tvFacebookLogin
        , TextView tvGoogleLogin
        , TextView tvAgreement
        , TextView tvPrivacy
        , TextView tvSkip
        , TextView tvSubtitle
        , View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFacebookLogin = llFacebookLogin;
        this.llGoogleLogin = llGoogleLogin;
        this.llLoginContainer = llLoginContainer;
        this.rlTitleBar = rlTitleBar;
        this.dividerView = dividerView;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvFacebookLogin = tvFacebookLogin;
        this.tvGoogleLogin = tvGoogleLogin;
        this.tvAgreement = tvAgreement;
        this.tvPrivacy = tvPrivacy;
        this.tvSkip = tvSkip;
        this.tvSubtitle = tvSubtitle;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static FragmentFacebookGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFacebookGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFacebookGoogleLoginBinding bind(@NonNull View view) {
        // Binds a tree already inflated from this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFacebookGoogleLoginBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFacebookGoogleLoginBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_facebook_google_login, root, attachToRoot, component);
    }

    public static FragmentFacebookGoogleLoginBinding inflate(LayoutInflater inflater,
            Object component) {
        return (FragmentFacebookGoogleLoginBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_facebook_google_login, null, false, component);
    }

    public static FragmentFacebookGoogleLoginBinding bind(View view, Object component
    ) {
        // The cast assumes the library maps this layout id to this type or a subclass of it.
        return (FragmentFacebookGoogleLoginBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_facebook_google_login);
    }
}
