/*
 * Declares the view references and email variable for the email password-reset form, plus static
 * factories that produce a binding for that layout. Each factory either inflates
 * R.layout.fragment_email_reset_password_layout or attaches to an already inflated view through
 * ViewDataBinding, then casts the result to this type. Overloads without a component argument fill
 * in DataBindingUtil's default component. The constructor only stores the views that a concrete
 * subclass resolves and passes in.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class FragmentEmailResetPasswordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText etEmailVcode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordAgain;

    @NonNull
    public final ImageView ivPasswordShow;

    @NonNull
    public final ImageView ivPasswordShowAgain;

    @NonNull
    public final LinearLayout llNext;

    @NonNull
    public final View titleTopView;

    /**
     * Null when the subclass finds no view in the title bar slot, so callers must check it before
     * use.
     */
    @Nullable
    public final UicompTitleBarWhiteBgBinding titleBar;

    @NonNull
    public final TextView tvEmailAddress;

    @NonNull
    public final TextView tvEmailRegistNotAccept;

    @NonNull
    public final TextView tvEmailSendCompleted;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvSendVcode;

    @NonNull
    public final TextView tvUserProtocol;

    /**
     * Written by the subclass when setVariable receives variable id 1; the binding itself copies
     * it into no view.
     */
    public String emailAddress;

    /**
     * Parameters are positional, and six consecutive ones are TextViews. A subclass that passes
     * views in the wrong order still compiles but stores them in the wrong fields.
     */
    public FragmentEmailResetPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etEmailVcode
        , EditText etPassword
        , EditText etPasswordAgain
        , ImageView ivPasswordShow
        , ImageView ivPasswordShowAgain
        , LinearLayout llNext
        , View titleTopView
        , UicompTitleBarWhiteBgBinding titleBar
        , TextView tvEmailAddress
        , TextView tvEmailRegistNotAccept
        , TextView tvEmailSendCompleted
        , TextView tvLogin
        , TextView tvSendVcode
        , TextView tvUserProtocol
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmailVcode = etEmailVcode;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.ivPasswordShow = ivPasswordShow;
        this.ivPasswordShowAgain = ivPasswordShowAgain;
        this.llNext = llNext;
        this.titleTopView = titleTopView;
        this.titleBar = titleBar;
        this.tvEmailAddress = tvEmailAddress;
        this.tvEmailRegistNotAccept = tvEmailRegistNotAccept;
        this.tvEmailSendCompleted = tvEmailSendCompleted;
        this.tvLogin = tvLogin;
        this.tvSendVcode = tvSendVcode;
        this.tvUserProtocol = tvUserProtocol;
    }

    @NonNull
    public static FragmentEmailResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout parameters, and the tree is added to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmailResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached and its root's layout
        // parameters are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEmailResetPasswordLayoutBinding bind(@NonNull View view) {
        // Expects a view tree already inflated from this layout; no inflation happens here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEmailResetPasswordLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds as long as the library maps this layout id to this type or a subclass of
        // it.
        return (FragmentEmailResetPasswordLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_email_reset_password_layout, root, attachToRoot, component);
    }

    public static FragmentEmailResetPasswordLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        return (FragmentEmailResetPasswordLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_email_reset_password_layout, null, false, component);
    }

    public static FragmentEmailResetPasswordLayoutBinding bind(View view,
            Object component) {
        // Binds to the existing view using the supplied component, which may differ from the
        // default one.
        return (FragmentEmailResetPasswordLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_email_reset_password_layout);
    }
}
