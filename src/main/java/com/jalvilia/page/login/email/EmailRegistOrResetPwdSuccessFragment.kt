/*
 * Shows the success screen after an email registration or password reset, reading the email and
 * mode from the host activity's intent. initView shows the email in the title, picks success texts
 * by type, and makes the back icon and content area finish the activity. observe also finishes it
 * on a "Login_Success" event.
 */
package com.jalvilia.page.login.email

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.utils.MainConstant
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentEmailRegistOrResetpwdSuccessLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.StringMaskUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class EmailRegistOrResetPwdSuccessFragment :
    BaseViewModelFragment<EmailVM, FragmentEmailRegistOrResetpwdSuccessLayoutBinding>() {

    /**
     * Stays 0 when the intent has no "type" extra.
     */
    var type = 0
    var email: String? = ""


    override fun getViewModelClass(): Class<EmailVM> = EmailVM::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_email_regist_or_resetpwd_success_layout

    override fun lazyInitData() {}

    override fun initView() {
        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding?.titleBar?.titleIvLeftImage?.isVisible = true
        binding?.titleBar?.titleIvLeftImage?.setOnClickListener {
            activity?.finish()
        }

        if (activity?.intent?.hasExtra("email") == true) {
            email = requireActivity().intent.getStringExtra("email")
        }

        if (activity?.intent?.hasExtra("type") == true) {
            // The default 1 applies only if the extra exists but is not an int, because hasExtra
            // was checked first.
            type = requireActivity().intent.getIntExtra("type", 1)
        }

        if (!email.isNullOrEmpty()) {
            // A 22-character address goes through maskString with 4 and 10; one of 15 or fewer
            // characters is shown unchanged.
            if (email!!.length > 15) {
                binding?.tvTitle?.text =
                    StringMaskUtils.maskString(email, 4, 10)
            } else binding?.tvTitle?.text = email
        }


        if (type == MainConstant.EMAIL_BY_REGIST) {
            binding?.tvContent?.setText(R.string.regist_success)
            binding?.tvTip?.setText(R.string.mailbo_successfully_registered)
        } else {
            binding?.tvContent?.setText(R.string.reset_successfully)
            binding?.tvTip?.setText(R.string.mailbo_successfully_reset)
        }

        binding?.contentLayout?.setOnClickListener {
            // Finishes only when isFastClick, keyed by this view's id, returns false.
            if (!ClickUtil2.isFastClick(it.id)) {
                activity?.finish()
            }
        }

    }

    override fun observe() {
        // The observer is tied to this fragment's lifecycle, and each event closes the host
        // activity.
        LiveEventBus.get<String>("Login_Success", String::class.java).observe(this, Observer<String> {
            //关闭自己
            activity?.finish()
        })
    }

}
