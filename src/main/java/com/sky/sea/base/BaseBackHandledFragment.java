package com.sky.sea.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import http.BackHandlerHost;

/**
 * A fragment that takes the back key first: when created it tells its host (a BackHandlerHost, such as
 * MainActivity) that it is the selected one, and the host asks onBackPressed before closing.
 */
public abstract class BaseBackHandledFragment extends BaseFragment {

    /** True when the fragment used the back key itself (for example to go back in its web page). */
    public abstract boolean onBackPressed();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BackHandlerHost) {
            ((BackHandlerHost) getActivity()).setSelectedFragment(this);
        }
    }
}
