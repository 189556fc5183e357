/*
 * Runs the email sign-up screen, which collects an email address, a verification code, a password
 * and a repeated password. It turns the next button green only when all four fields are filled.
 * initView wires the text watchers and click routing, lazyInitData builds the 60-second resend
 * timer, and observe reacts to the view model's replies. A send-code tap calls sendVcode, and only
 * a reply with code 1000 starts the timer; during the timer, isDownTime blocks further sends. A
 * next tap checks the fields and then calls emailRegisterByCheckCode. The reply either opens the
 * success page or, on code 5004, clears the email field.
 */
package com.jalvilia.page.login.email

import com.jalvilia.util.ApiConfig
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.NetworkUtils
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentEmailRegistLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.InviteCodeUtils
import com.jalvilia.util.LinkTextUtils
import com.jalvilia.util.LoginFacebookGoogleUtils
import com.jalvilia.util.PasswordValidator
import com.jalvilia.util.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus

class EmailRegistFragment : BaseViewModelFragment<EmailVM, FragmentEmailRegistLayoutBinding>(), View.OnClickListener {

    /**
     * Set true on every tick of countDown and false in onFinish. While true, send-code taps are
     * ignored and the email watcher keeps the send-code text gray.
     */
    var isDownTime = false
    /**
     * Tracks whether etPasswordRegist currently shows plain text. It flips on each tap of
     * ivPasswordShow.
     */
    var isShowPassword: Boolean = false
    /**
     * Same toggle as isShowPassword, but for etPasswordAgain and ivPasswordShowAgain.
     */
    var isShowPasswordAgain: Boolean = false
    /**
     * Stays null until lazyInitData runs, so a code reply before then starts no timer because of
     * the safe calls.
     */
    var countDown: CountDownTimer? = null
    override fun getViewModelClass() = EmailVM::class.java

    override fun getLayoutRes() = R.layout.fragment_email_regist_layout

    override fun initView() {
        binding?.topTitleView?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding?.topTitleView?.titleIvLeftImage?.visibility = View.VISIBLE
        binding?.topTitleView?.titleIvLeftImage?.setOnClickListener { goBack() }
        binding?.topTitleView?.titleTvTitle?.setText(R.string.registration)

        val privacyPolicyBySigning = getString(
            R.string.by_continuing_you_agree,
            getString(R.string.terms),
            getString(R.string.privacy_policy)
        )
        LinkTextUtils.setTwoLinkTexts(
            activity,
            binding?.tvUserProtocol,
            privacyPolicyBySigning,
            getString(R.string.terms),
            getString(R.string.privacy_policy),
            { openServiceNews() },
            { openPrivacyPolicy() }
        )

        // Colors the send-code text green only when the email contains "@" and no countdown is
        // running; otherwise it is gray. Any edit also hides the not-accepted notice.
        binding?.etEmail?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    val string = s.toString()
                    if (string.contains("@")) {
                        activity?.let {
                            binding?.tvSendVcode?.setTextColor(
                                if (isDownTime) {
                                    ContextCompat.getColor(it, R.color.color_gray_999999)
                                } else {
                                    ContextCompat.getColor(it, R.color.color_009018)
                                }
                            )
                        }
                        // This watcher needs an "@" before it greens the next button, while the
                        // other three only need a non-empty email. For example, with "abc" typed
                        // here and the other fields filled, this watcher leaves the button gray,
                        // but a later edit in a password field turns it green.
                        if ((binding?.etPasswordRegist?.text.toString().isNotEmpty()) &&
                            binding?.etEmailVcode?.text.toString().isNotEmpty() &&
                            (binding?.etPasswordAgain?.text.toString().isNotEmpty())
                        ) {
                            binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                        } else {
                            binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                        }
                        binding?.tvEmailRegistNotAccept?.visibility = View.GONE
                        // Returning here skips the gray fallback below, which applies only to an
                        // empty email or one without "@".
                        return
                    }
                }

                if (activity != null) {
                    binding?.tvSendVcode?.setTextColor(ContextCompat.getColor(activity!!, R.color.color_gray_999999))
                }
                binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                binding?.tvEmailRegistNotAccept?.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        // Applies the shared rule: green only when this field and the other three are all
        // non-empty. An empty field always gives the gray background.
        binding?.etEmailVcode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (binding?.etEmail?.text.toString().isNotEmpty() && binding?.etPasswordAgain?.text.toString().isNotEmpty()
                        && binding?.etPasswordRegist?.text.toString().isNotEmpty()
                    ) {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        // Same four-field check as the code watcher, run whenever the first password changes.
        binding?.etPasswordRegist?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (binding?.etEmail?.text.toString().isNotEmpty() &&
                        (binding?.etEmailVcode?.text.toString().isNotEmpty()) &&
                        (binding?.etPasswordAgain?.text.toString().isNotEmpty())
                    ) {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)

                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // Same four-field check, run whenever the repeated password changes.
        binding?.etPasswordAgain?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (binding?.etEmail?.text.toString().isNotEmpty() && binding?.etEmailVcode?.text.toString().isNotEmpty()
                        && binding?.etPasswordRegist?.text.toString().isNotEmpty()
                    ) {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)

                    }
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)

                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        // Both password fields start masked, matching isShowPassword and isShowPasswordAgain being
        // false. The typeface is set explicitly, so masked text uses the default font.
        binding?.etPasswordRegist?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.etPasswordAgain?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.etPasswordRegist?.typeface = Typeface.DEFAULT
        binding?.etPasswordAgain?.typeface = Typeface.DEFAULT
        // All four clickable views go through onClick, which tells them apart by view id.
        binding?.llNext?.setOnClickListener(this)
        binding?.ivPasswordShow?.setOnClickListener(this)
        binding?.ivPasswordShowAgain?.setOnClickListener(this)
        binding?.tvSendVcode?.setOnClickListener(this)
    }

    override fun lazyInitData() {
        LoginFacebookGoogleUtils.getGoogleToken()
        // Total of 60,000 ms, ticking every 300 ms. The label shows the remaining whole seconds,
        // truncated; for example, 45,300 ms left shows "45". The shown number changes about every
        // third tick.
        countDown = object : CountDownTimer(60 * 1000L, 300) {
            override fun onTick(millisUntilFinished: Long) {
                isDownTime = true
                binding?.tvSendVcode?.text = getString(R.string.resend_email, "" + millisUntilFinished / 1000)
            }

            // Restores the green color and the original label without checking the email, so the
            // text turns green even if the email field was cleared meanwhile.
            override fun onFinish() {
                isDownTime = false
                if (activity != null) {
                    binding?.tvSendVcode?.setTextColor(ContextCompat.getColor(activity!!, R.color.color_009018))
                }
                binding?.tvSendVcode?.setText(R.string.get_verification_code)
            }
        }

    }

    override fun observe() {
        // Only a non-null reply with code 1000 starts the countdown. Calling cancel before start
        // means a timer that is already running restarts from the full 60 seconds.
        mViewModel.codeResp.observe(viewLifecycleOwner) {
            if (it != null && it.code == 1000) {
                countDown?.cancel()
                countDown?.start()
                activity?.let {
                    binding?.tvSendVcode?.setTextColor(ContextCompat.getColor(it, R.color.color_gray_999999))
                }
            }
        }

        // Hides the loading view that onClick showed, once the view model reports loading as
        // false.
        mViewModel.loadStatusLiveData.observe(viewLifecycleOwner) {
            if (!it) {
                dismissLoading()
            }
        }

        // Code 1000 opens the success page with the typed email and MainConstant.EMAIL_BY_REGIST,
        // then closes this activity. Code 5004 clears the email. Any other code does nothing here.
        mViewModel.emailRegisterResp.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.code == 1000) {
                startActivity(HomeMoreActivity.getIntent(activity,EmailRegistOrResetPwdSuccessFragment::class.java.name,binding?.etEmail?.text.toString(),MainConstant.EMAIL_BY_REGIST))
                activity?.finish()
            } else if (it.code == 5004) {
                // Clearing the email triggers its watcher, which hides the notice. That is why the
                // notice is made visible only after setText, and swapping these two lines would
                // leave it hidden.
                binding?.etEmail?.setText("")
                binding?.tvEmailRegistNotAccept?.visibility = View.VISIBLE
            }
        }

        // Another screen's "Login_Success" event on the bus closes the hosting activity as well.
        LiveEventBus.get("Login_Success", String::class.java).observe(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    fun goBack() {
        activity?.finish()
    }

    /**
     * Opens the service terms page. It does nothing if the fragment has no context.
     */
    private fun openServiceNews() {
        context?.let { H5Activity.open(it, ApiConfig.policyPage("serviceNews.html")) }
    }

    private fun openPrivacyPolicy() {
        context?.let { H5Activity.open(it, ApiConfig.policyPage("privacyNews.html")) }
    }

    /**
     * Debounces rapid taps by view id before routing; v is assumed non-null.
     */
    override fun onClick(v: View?) {
        if (ClickUtil2.isFastClick(v!!.id)) {
            return
        }
        when (v.id) {
            // The branch keys are binding ids, so if binding is null no branch matches and the tap
            // is ignored.
            binding?.llNext?.id -> {     //下一步
                // Checks run in a fixed order. Any empty field returns silently; then come
                // password mismatch, PasswordValidator, the "@" check and the network check, each
                // with its own toast. For example, "abc" and "abd" show twice_entered and send no
                // request.
                val email = binding?.etEmail?.text.toString()
                if (TextUtils.isEmpty(email)) return
                val verification = binding?.etEmailVcode?.text.toString()
                if (TextUtils.isEmpty(verification)) return
                val password = binding?.etPasswordRegist?.text.toString()
                if (TextUtils.isEmpty(password)) return
                val passwordAgain = binding?.etPasswordAgain?.text.toString()
                if (passwordAgain.isEmpty()) return
                if (password != passwordAgain) {
                    ToastUtils2.showLong(requireActivity(), R.string.twice_entered)
                    return
                }
                if (!PasswordValidator.isValid(password)) {
                    ToastUtils2.showLong(requireActivity(), getString(R.string.input_number))
                    return
                }

                if (!email.contains("@")) {
                    ToastUtils2.showLong(requireActivity(), getString(R.string.enter_email))
                    return
                }
                if (!NetworkUtils.isNetworkConnected(activity)) {
                    ToastUtils2.showLong(requireActivity(), R.string.net_no_networks_found)
                    return
                }
                // A null invite code makes the non-null assertion below throw. The token falls
                // back to an empty string when nothing is stored.
                val inviteCode = InviteCodeUtils.getInviteCode()
                val token = MMKVUtils.getString("google_message_token", "")
                showLoading()
                mViewModel.emailRegisterByCheckCode(
                    email,
                    verification,
                    password,
                    inviteCode!!,
                    token
                )
            }
            // Toggles between masked and plain text and swaps the icon. setSelection puts the
            // cursor back at the end after the transformation changes.
            binding?.ivPasswordShow?.id -> {
                if (isShowPassword) {
                    isShowPassword = false
                    binding?.ivPasswordShow?.setImageResource(R.drawable.icon_encryption)
                    binding?.etPasswordRegist?.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding?.etPasswordRegist?.setSelection(binding?.etPasswordRegist?.text.toString().length)
                } else {
                    isShowPassword = true
                    binding?.ivPasswordShow?.setImageResource(R.drawable.icon_show_password)
                    binding?.etPasswordRegist?.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding?.etPasswordRegist?.setSelection(binding?.etPasswordRegist?.text.toString().length)
                }
            }
            // Same toggle as the first password, applied to the repeated field and its own flag.
            binding?.ivPasswordShowAgain?.id -> {
                if (isShowPasswordAgain) {
                    isShowPasswordAgain = false
                    binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_encryption)
                    binding?.etPasswordAgain?.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding?.etPasswordAgain?.setSelection(binding?.etPasswordAgain?.text.toString().length)
                } else {
                    isShowPasswordAgain = true
                    binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_show_password)
                    binding?.etPasswordAgain?.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding?.etPasswordAgain?.setSelection(binding?.etPasswordAgain?.text.toString().length)
                }
            }
            // Ignored while the countdown runs. Otherwise it needs a non-empty email containing
            // "@" and a network connection. The timer itself starts only when observe sees code
            // 1000.
            binding?.tvSendVcode?.id -> {
                if (!isDownTime) {
                    val email = binding?.etEmail?.text.toString()
                    if (email.isEmpty()) return
                    if (!email.contains("@")) {
                        ToastUtils2.showLong(requireActivity(), getString(R.string.enter_email))
                        return
                    }
                    if (!NetworkUtils.isNetworkConnected(activity)) {
                        ToastUtils2.showLong(requireActivity(), R.string.net_no_networks_found)
                        return
                    }
                    showLoading()
                    mViewModel.sendVcode(email)
                }
            }
        }
    }

    /**
     * Cancels the timer so pending ticks do not update views after the fragment is destroyed.
     */
    override fun onDestroy() {
        countDown?.cancel()
        super.onDestroy()
    }
}
