/*
 * Drives a password-reset screen for an email account. The email comes from the host activity's
 * intent and is shown partly masked, while the user types a verification code and a new password
 * twice. Three text watchers recolor the next button, and onClick validates the fields and asks
 * the view model either to send a code or to reset the password. Results arrive through LiveData
 * observed in observe(): a successful code send restarts the 60-second countdown, and a successful
 * reset opens the success page and finishes the activity. The countdown and its isDownTime flag
 * are shared between the timer callbacks and the resend click handler.
 */
package com.jalvilia.page.login.email

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.NetworkUtils
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentEmailResetPasswordLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.LoginFacebookGoogleUtils
import com.jalvilia.util.PasswordValidator
import com.jalvilia.util.ToastUtils2
import com.safedk.android.utils.Logger
import com.jeremyliao.liveeventbus.LiveEventBus

class EmailResetPasswordFragment :
    BaseViewModelFragment<EmailVM, FragmentEmailResetPasswordLayoutBinding>(),
    View.OnClickListener {
    // 第一个密码是否显示
    var isShowPassword = false

    // 第二个密码是否显示
    var isShowPasswordAgain = false

    /**
     * Created in lazyInitData, restarted after each successful code request and cancelled in
     * onDestroy; null until lazyInitData runs.
     */
    var countDown: CountDownTimer? = null
    /**
     * True while the countdown is ticking; onClick reads it to ignore resend taps until onFinish
     * clears it.
     */
    var isDownTime = false
    /**
     * Filled from the "email" intent extra in initView and stays empty when the extra is missing;
     * in that case the next button never turns active and both request clicks return early.
     */
    var email: String? = ""

    private fun dealEmail(address: String): String {
        val split = address.split("@").toTypedArray()
        if (split.size == 2) {
            if (split[0].length > 3) {
                val substring = split[0].substring(0, 3)
                val stringBuffer = StringBuffer()
                // One star is added per remaining character, so the masked string keeps the
                // original length.
                val substringLength = split[0].substring(3).length
                for (j in 0 until substringLength) {
                    stringBuffer.append("*")
                }
                return substring + stringBuffer + "@" + split[1]
            }
        }
        return address
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_email_reset_password_layout
    }

    override fun getViewModelClass(): Class<EmailVM> {
        return EmailVM::class.java
    }

    override fun initView() {
        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding?.titleBar?.titleIvLeftImage?.visibility = View.VISIBLE
        binding?.titleBar?.titleIvLeftImage?.setOnClickListener { view: View ->
            closePage(
                this,
                view
            )
        }
        binding?.titleBar?.titleTvTitle?.setText(R.string.reset_password)
        // The email is read only while the fragment is attached to an activity, because
        // requireActivity would throw otherwise.
        if (activity != null) {
            if (requireActivity().intent != null && requireActivity().intent
                    .hasExtra("email")
            ) {
                email =
                    requireActivity().intent.getStringExtra("email")
            }
        }
        // Both password fields start hidden, which matches the false starting values of the two
        // visibility flags.
        binding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.etPasswordAgain?.transformationMethod = PasswordTransformationMethod.getInstance()
        // Each of the three watchers applies the same rule from its own field. The next button
        // gets the active background only when the email is non-empty and the code and both
        // password fields all have text; otherwise it gets the inactive one. Only the background
        // changes, and onClick repeats the checks itself.
        binding?.etEmailVcode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty() && !email.isNullOrEmpty()) {
                    if (binding?.etPasswordAgain?.text.toString().isNotEmpty() && binding?.etPassword?.text.toString().isNotEmpty()
                    ) {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })
        binding?.etPassword?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty() && !email.isNullOrEmpty()) {
                    if (binding?.etEmailVcode?.text.toString().isNotEmpty() && binding?.etPasswordAgain?.text.toString().isNotEmpty()
                    ) {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })
        binding?.etPasswordAgain?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty() && !email.isNullOrEmpty()) {
                    if (binding?.etEmailVcode?.text.toString().isNotEmpty() && binding?.etPassword?.text.toString().isNotEmpty()
                    ) {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })
        // One listener serves all four clickable views, and onClick tells them apart by view id.
        binding?.llNext?.setOnClickListener(this)
        binding?.ivPasswordShow?.setOnClickListener(this)
        binding?.ivPasswordShowAgain?.setOnClickListener(this)
        binding?.tvSendVcode?.setOnClickListener(this)
        // orEmpty keeps dealEmail from receiving null, so a missing email is shown as empty text.
        binding?.tvEmailAddress?.text = dealEmail(email.orEmpty())
        binding?.etPassword?.typeface = Typeface.DEFAULT
        binding?.etPasswordAgain?.typeface = Typeface.DEFAULT
    }

    /**
     * Starts the resend countdown as soon as data is first loaded, so the resend link is locked
     * for the first minute before any code is requested from this screen. The timer is built after
     * LoginFacebookGoogleUtils.getGoogleToken is called.
     */
    override fun lazyInitData() {
        LoginFacebookGoogleUtils.getGoogleToken()
        // Runs for 60000 ms and ticks every 300 ms. The label shows whole seconds left (59700 ms
        // shows "59"), so each number stays on screen for about three ticks.
        countDown = object : CountDownTimer((1000 * 60).toLong(), 300) {
            //倒数60秒，隔300毫秒执行一次onTick()
            override fun onTick(millisUntilFinished: Long) {
                isDownTime = true //设置标记，表示正在倒计时
                binding?.tvSendVcode?.text = getString(
                    R.string.resend_email,
                    "" + millisUntilFinished / 1000
                )
            }

            // Clears the lock and recolors the link when the fragment is still attached and the
            // binding exists. It then restores the get-code label.
            override fun onFinish() {
                isDownTime = false
                if (activity != null) {
                    if (binding != null && binding?.tvSendVcode != null) {
                        binding?.tvSendVcode?.setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_009018
                            )
                        )
                    }
                }
                binding?.tvSendVcode?.setText(R.string.get_verification_code)
            }
        }
        // Cancelling first means a timer that is already running restarts from 60 seconds instead
        // of running twice.
        countDown?.cancel()
        countDown?.start() // 倒计时开启
    }

    override fun observe() {
        // Only a non-null response with code 1000 restarts the countdown; any other response
        // leaves the link as it is.
        mViewModel.codeResp.observe(viewLifecycleOwner, Observer {
            if (it != null && it.code == 1000) {
                countDown?.cancel()
                countDown?.start() // 倒计时开启
            }
        })
        // On a code 1000 response, the success page is opened through HomeMoreActivity with the
        // email and the reset-password mode. This activity is then finished, so pressing back does
        // not return here.
        mViewModel.emailResetPasswordResp.observe(viewLifecycleOwner, Observer {
            if (it != null && it.code == 1000) {
                startFragmentActivity(
                    this,
                    HomeMoreActivity.getIntent(
                        activity,
                        EmailRegistOrResetPwdSuccessFragment::class.java.name,
                        email,
                        MainConstant.EMAIL_BY_RESET_PASSWORD
                    )
                )
                activity?.finish()
            }
        })
        // The loading indicator shown by onClick is dismissed only when the view model posts
        // false; true is ignored.
        mViewModel.loadStatusLiveData.observe(viewLifecycleOwner, Observer {
            if (it == false) {
                dismissLoading()
            }
        })
        // A "Login_Success" event on the bus also finishes this activity. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        LiveEventBus.get("Login_Success", String::class.java).observe(viewLifecycleOwner,
            Observer {
                activity?.finish()
            })
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // Repeated taps on the same view that ClickUtil2 judges too fast are dropped before any
        // branch runs.
        if (ClickUtil2.isFastClick(v.id)) {
            return
        }
        // The branches compare against nullable ids. If the binding is null, every branch id is
        // null and no branch matches v.id.
        when (v.id) {
            binding?.llNext?.id -> {
                // Checks run in order and stop at the first failure. An empty email, code or
                // password field returns silently. Mismatched passwords, a password rejected by
                // PasswordValidator, or an email without "@" shows a toast. Only after all checks
                // pass, and with a network, is the reset requested.
                if (email.isNullOrEmpty()) {
                    return
                }
                val emailCode = binding?.etEmailVcode?.text.toString()
                if (TextUtils.isEmpty(emailCode)) {
                    return
                }
                val password = binding?.etPassword?.text.toString()
                if (TextUtils.isEmpty(password)) {
                    return
                }
                val passwordAgain = binding?.etPasswordAgain?.text.toString()
                if (passwordAgain.isEmpty()) {
                    return
                }
                if (password != passwordAgain) {
                    ToastUtils2.showShort(requireActivity(), R.string.twice_entered)
                    return
                }
                if (!PasswordValidator.isValid(password)) {
                    ToastUtils2.showLong(requireActivity(), getString(R.string.input_number))
                    return
                }
                if (!email.orEmpty().contains("@")) {
                    ToastUtils2.showLong(requireActivity(), getString(R.string.enter_email))
                    return
                }
                if (NetworkUtils.isNetworkConnected(activity)) {
                    // The loading indicator stays up until loadStatusLiveData posts false.
                    showLoading()
                    mViewModel.emailResetPassword(email.orEmpty(), emailCode, password)
                } else {
                    ToastUtils2.showShort(requireActivity(), R.string.net_no_networks_found)
                    return
                }
            }
            binding?.ivPasswordShow?.id -> {
                // Toggles between hidden and shown text. The flag, icon and transformation method
                // change together so they stay in step.
                if (isShowPassword) {
                    isShowPassword = false
                    binding?.ivPasswordShow?.setImageResource(R.drawable.icon_encryption)
                    binding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
                } else {
                    isShowPassword = true
                    binding?.ivPasswordShow?.setImageResource(R.drawable.icon_show_password)
                    binding?.etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
                }
            }
            // Same toggle for the confirmation field, with its own flag so each field can be shown
            // or hidden on its own.
            binding?.ivPasswordShowAgain?.id -> {
                if (isShowPasswordAgain) {
                    isShowPasswordAgain = false
                    binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_encryption)
                    binding?.etPasswordAgain?.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding?.etPasswordAgain?.setSelection(
                        binding?.etPasswordAgain?.text.toString().length
                    )
                } else {
                    isShowPasswordAgain = true
                    binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_show_password)
                    binding?.etPasswordAgain?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding?.etPasswordAgain?.setSelection(
                        binding?.etPasswordAgain?.text.toString().length
                    )
                }
            }
            binding?.tvSendVcode?.id -> {
                // While the countdown runs, taps on the resend link do nothing. The countdown
                // restarts only after a code request answered with code 1000.
                if (isDownTime) {
                    return
                }
                if (email.isNullOrEmpty()) {
                    return
                }
                if (!email.orEmpty().contains("@")) {
                    ToastUtils2.showLong(
                        requireActivity(),
                        getString(R.string.enter_email)
                    )
                    return
                }
                if (NetworkUtils.isNetworkConnected(activity)) {
                    showLoading()
                    mViewModel.sendVcodeByFind(email.orEmpty())
                } else {
                    ToastUtils2.showShort(requireActivity(), R.string.net_no_networks_found)
                    return
                }
            }
        }
    }

    /**
     * Cancels the timer so its callbacks stop once the fragment is destroyed. The onFinish
     * callback also checks that the activity and binding still exist before recoloring the link.
     */
    override fun onDestroy() {
        countDown?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Finishes the host activity only if the fragment is attached; a detached fragment does
         * nothing.
         */
        fun closePage(fragment: EmailResetPasswordFragment, view: View?) {
            if (fragment.activity != null) {
                fragment.activity!!.finish()
            }
        }

        /**
         * Logs a fixed message, then starts the intent from the given fragment. A null intent is
         * ignored.
         */
        fun startFragmentActivity(v: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            v.startActivity(intent)
        }
    }
}
