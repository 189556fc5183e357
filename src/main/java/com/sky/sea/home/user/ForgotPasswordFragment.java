package com.sky.sea.home.user;

import android.view.LayoutInflater;
import android.view.View;

import com.sky.sea.base.BaseFragment;
import com.sky.sea.databinding.ForgotPasswordFragmentLayoutBinding;
import com.sky.sea.home.HomeMoreActivity;

/**
 * "Forgot password" from the phone login: find the password by e-mail (EmailFindFragment). This
 * version has no page that finds it by phone, so that row is not shown. "Log in" goes back.
 */
public class ForgotPasswordFragment extends BaseFragment {

    @Override
    public View initView(LayoutInflater inflater) {
        ForgotPasswordFragmentLayoutBinding binding = ForgotPasswordFragmentLayoutBinding.inflate(inflater);
        binding.llFindEmail.setOnClickListener(v ->
                startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailFindFragment.class.getName())));
        binding.llFindPhone.setVisibility(View.GONE);
        binding.tvLogin.setOnClickListener(v -> getTopActivity().finish());
        return binding.getRoot();
    }
}
