/*
 * Runs the screen that takes an email address for a password reset and checks it before asking the
 * view model whether the address is registered. Typing in the email field only changes the look of
 * the submit button. A tap on submit passes local checks, shows a loading indicator and calls
 * checkIsEmailRegister. The answer comes back through codeResp, which may open the reset page with
 * the same email and close this activity. loadStatusLiveData hides the indicator again.
 */
package com.jalvilia.page.login.email

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.utils.NetworkUtils
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentEmailFindLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.ToastUtils2
import com.safedk.android.utils.Logger
import com.jeremyliao.liveeventbus.LiveEventBus

class EmailFindFragment : BaseViewModelFragment<EmailVM, FragmentEmailFindLayoutBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_email_find_layout

    override fun getViewModelClass(): Class<EmailVM> = EmailVM::class.java

    override fun initView() {
        binding?.topTitleView
            ?.titleIvLeftImage
            ?.setImageResource(R.drawable.back)

        binding?.topTitleView
            ?.titleIvLeftImage
            ?.visibility = View.VISIBLE

        binding?.topTitleView
            ?.titleIvLeftImage
            ?.setOnClickListener(::onBackClicked)

        binding?.topTitleView
            ?.titleTvTitle
            ?.setText(R.string.reset_password)

        // The button's background reflects whether the field is empty, but the click listener
        // stays active either way, so onSubmitClicked still runs its own checks.
        binding?.etEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // ignore
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding?.llEmailFind?.setBackgroundResource(R.drawable.shape_green_login)
                } else {
                    binding?.llEmailFind?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })

        binding?.llEmailFind
            ?.setOnClickListener(::onSubmitClicked)
    }

    private fun onBackClicked(view: View) {
        activity?.finish()
    }

    private fun onSubmitClicked(view: View) {
        // The view's id is passed as the key, so ClickUtil2 can tell repeated taps on this button
        // apart from taps on other views and return early for a fast click.
        if (ClickUtil2.isFastClick(view.id)) return

        val email = binding?.etEmail?.text.toString()

        // Only the presence of "@" is checked, so "a@" passes and "abc" shows the enter-email
        // toast.
        if (!email.contains("@")) {
            ToastUtils2.show(
                requireActivity(),
                getString(R.string.enter_email)
            )
            return
        }

        if (!NetworkUtils.isNetworkConnected(activity)) {
            ToastUtils2.showToastRes(requireActivity(), R.string.net_no_networks_found)
            return
        }

        // The loading indicator stays up until loadStatusLiveData posts false.
        showLoading()

        mViewModel.checkIsEmailRegister(email)
    }

    override fun observe() {
        with(mViewModel) {
            // Only a response code of 1000 leads on; any other code, or a null response, leaves
            // the user on this screen. The email text is re-read from the field at that moment
            // rather than taken from the request.
            codeResp.observe(viewLifecycleOwner) { t ->
                t?.let {
                    if (it.code == 1000) {
                        safeStartActivity(
                            this@EmailFindFragment,
                            HomeMoreActivity.getIntentByEmail(
                                activity,
                                EmailResetPasswordFragment::class.java.name,
                                binding?.etEmail?.text.toString()
                            )
                        )
                        activity?.finish()
                    }
                }
            }

            loadStatusLiveData.observe(viewLifecycleOwner) {
                // A true value is ignored, so this observer never shows the indicator, it only
                // hides it.
                if (!it) {
                    dismissLoading()
                }
            }
        }

        // Any post on the "Login_Success" key closes the hosting activity, whatever string it
        // carries.
        LiveEventBus.get("Login_Success", String::class.java).observe(
            viewLifecycleOwner,
            Observer<String> {
                activity?.finish()
            }
        )
    }

    override fun lazyInitData() {}

    companion object {
        // Logs the call and skips a null intent before starting the activity
        @JvmStatic
        fun safeStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            // A null intent is skipped after the log call, so nothing is started.
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
