package com.sky.sea.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.sea.MainApplication;

/**
 * Base of the other version's fragments: the subclass builds its view in initView (kept in view),
 * gets the host as mContext/getTopActivity() and the analytics instance, and hears onVisible /
 * onInvisible when it is shown or hidden (resume and pause, hide and show, pager visibility), with
 * mIsVisible telling which it was last.
 */
public abstract class BaseFragment extends Fragment {

    protected View view;
    protected Context mContext;
    protected FirebaseAnalytics mAnalytics;
    /** Whether the fragment is on screen now (between onVisible and onInvisible). */
    protected boolean mIsVisible;

    public abstract View initView(LayoutInflater inflater);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAnalytics = FirebaseAnalytics.getInstance(requireContext());
        MainApplication.addFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = initView(inflater);
        return view;
    }

    /** The hosting activity, or the last screen opened while this fragment is detached. */
    public Activity getTopActivity() {
        Activity activity = getActivity();
        if (activity == null && !MainApplication.activities.isEmpty()) {
            activity = MainApplication.activities.get(MainApplication.activities.size() - 1);
        }
        return activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            visible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && getUserVisibleHint()) {
            visible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            visible(false);
        } else if (isResumed()) {
            visible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            if (isVisibleToUser) {
                visible(true);
            } else {
                visible(false);
            }
        }
    }

    private void visible(boolean visible) {
        mIsVisible = visible;
        if (visible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /** The progress window over the screen (LoadingDialog), and its dismissal. */
    public void showLoading() {
        Activity activity = getTopActivity();
        if (activity != null) {
            loading.LoadingDialog.show(activity, "");
        }
    }

    public void hideLoading() {
        loading.LoadingDialog.dismiss();
    }

    /** Logs the screen's view event; a screen that reports one overrides it. */
    public void sendScreenEvent() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onDestroy() {
        MainApplication.removeFragment(this);
        super.onDestroy();
    }
}
