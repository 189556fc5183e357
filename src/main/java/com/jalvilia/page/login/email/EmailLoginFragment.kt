/*
 * Email-and-password login screen. initView sets up the title bar, the terms and privacy links, a
 * masked password field, and watchers that recolour the login button. It also shows a contact
 * entry when a stored setting allows it. onClick checks the input and the network, shows loading
 * and calls the view model's emailLogin. observe then handles the returned user: an inactive
 * account gets a wake-up dialog. Otherwise ids, tokens and tracking are saved, and the code either
 * opens a restriction page or broadcasts "Login_Success". That same bus event also closes this
 * screen's activity.
 */
package com.jalvilia.page.login.email

import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.NetworkUtils
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.App
import com.jalvilia.dialog.ContactUsWithWhatsappAndLineDialog
import com.jalvilia.dialog.WakeUserDialog
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentEmailLoginLayoutBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.LoginFacebookGoogleUtils
import com.jalvilia.util.OriginEventUtils
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.LinkTextUtils
import com.jalvilia.util.ClickUtil2
import com.belsavan.ad.ADManage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sky.sea.net.response.AppLoginPageContactResponse

class EmailLoginFragment : BaseViewModelFragment<EmailVM,FragmentEmailLoginLayoutBinding>(), View.OnClickListener{

    /**
     * Parsed once in initView from the "app_login_page_contact_control" MMKV string. While it is
     * null, the contact entry stays hidden and showContactDialog does nothing.
     */
    private var appLoginPageContactResponse: AppLoginPageContactResponse?=null
    /**
     * False means the password is masked. It starts false to match the
     * PasswordTransformationMethod set in initView, and only isShowPassWord flips it.
     */
    var isShowPassword = false
    override fun getLayoutRes(): Int {
        return R.layout.fragment_email_login_layout;
    }

    override fun getViewModelClass(): Class<EmailVM> {
        return EmailVM::class.java
    }

    override fun initView() {
        binding?.let {
            it.topTitleView?.titleIvLeftImage?.setImageResource(R.drawable.back)
            it.topTitleView?.titleIvLeftImage?.visibility = View.VISIBLE
            it.topTitleView?.titleIvLeftImage?.setOnClickListener { onBackClick(it) }
            it.topTitleView?.titleTvTitle?.setText(R.string.login)

        }
        val terms = getString(R.string.by_continuing_you_agree,getString(R.string.terms),getString(R.string.privacy_policy))
        LinkTextUtils.setTwoLinkTexts(
            activity,binding?.tvUserProtocol,
            terms,
            getString(R.string.terms),getString(R.string.privacy_policy),
            ::openServiceTerms,::openPrivacyPolicy)
        // The field starts masked and the typeface is reset right after, so masked text is drawn
        // in the default font.
        binding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.etPassword?.typeface = Typeface.DEFAULT
        // Each watcher also reads the other field, so the button shows shape_green_login only when
        // both are non-empty. For example, email "a@b" with an empty password gives
        // shape_green_login_no. This changes only the background; onClick repeats its own checks.
        binding?.etPhoneEmail?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0 && binding?.etPassword?.text.toString().length > 0){
                    binding?.llCodeLogin?.setBackgroundResource(R.drawable.shape_green_login)
                } else {
                    binding?.llCodeLogin?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }

        })
        binding?.etPassword?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0 && binding?.etPhoneEmail?.text.toString().length > 0){
                    binding?.llCodeLogin?.setBackgroundResource(R.drawable.shape_green_login)
                } else {
                    binding?.llCodeLogin?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }

        })
        binding?.llCodeLogin?.setOnClickListener(this)
        binding?.ivPasswordShow?.setOnClickListener(this)
        binding?.llRegist?.setOnClickListener (this)
        binding?.tvForgotPassword?.setOnClickListener (this)
        // With nothing stored, getclazz receives an empty string. A null result hides
        // tvLoginPhone.
        appLoginPageContactResponse=AppLoginPageContactResponse.getclazz(
            MMKVUtils.getString("app_login_page_contact_control", ""))
        if (appLoginPageContactResponse!=null){
            // Only the exact string "1" shows the contact entry; any other value or a missing
            // field hides it.
            if ("1"==appLoginPageContactResponse!!.isShowContact) {
                binding?.tvLoginPhone?.visibility=View.VISIBLE
            } else {
                binding?.tvLoginPhone?.visibility=View.GONE
            }
        }else{
            binding?.tvLoginPhone?.visibility=View.GONE
        }
        binding?.tvLoginPhone?.setOnClickListener{
            showContactDialog(it)
        }

    }

    override fun lazyInitData() {
        // The Google token is requested when data first loads, before any login click reads
        // "google_message_token".
        LoginFacebookGoogleUtils.getGoogleToken()
    }

    override fun observe() {
        // Runs for each user result the view model publishes. A result without data does nothing
        // here, so loading is cleared only through loadStatusLiveData.
        mViewModel.userInfo.observe(viewLifecycleOwner) {
            it?.data?.let { data->
                data as UserInfo
                // An account with isActive "0" is not logged in. Loading is dismissed, the wake-up
                // dialog opens, nothing is stored and the screen stays open.
                if (!TextUtils.isEmpty(data.isActive) && "0" == data.isActive) {
                    dismissLoading()
                    WakeUserDialog.showWakeUpDialog(activity)
                } else {
                    UserInfoUtils.setOpenId(data.userid)
                    UserInfoUtils.setDeviceType(data.devicetype)
                    ADManage.getInstance().setUserID(data.userid)
                    val userAppToken = data.userAppToken
                    // The saved token is replaced only by a non-empty value, so an empty one
                    // leaves the earlier token in place.
                    if (!userAppToken.isNullOrEmpty()){
                        UserInfoUtils.setUserToken(userAppToken)
                    }
                    val ggc = data.ggc
                    // The Adjust session parameter and both login events are sent only when ggc is
                    // non-empty.
                    if (!ggc.isNullOrEmpty()){
                        UserInfoUtils.setGgc(ggc)
                        AdJustUtil.addSessionCallbackParameter(ggc)
                        AdJustUtil.postEvent("ADJUST_LOGIN_EVENT_TOKEN")
                        OriginEventUtils.sendEvent("user_login")
                    }
                    dismissLoading()
                    // State "0" opens restricturl with "?" appended in H5Activity. The activity is
                    // started from the application instance, which is why FLAG_ACTIVITY_NEW_TASK
                    // is set. This screen is not finished, and any failure to start is only
                    // printed.
                    if ("0" == data.state) {
                        try {
                            val intents: Intent = H5Activity.getIntent(
                                App.instance,
                                data.restricturl + "?"
                            )
                            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            App.instance.startActivity(intents)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // The broadcast reaches the observer below as well as any other screens
                        // listening. This activity is also finished directly.
                        LiveEventBus.get("Login_Success", String::class.java).post("")
                        activity?.let {
                            it.finish()
                        }
                    }

                }
            }

        }
        // A false load status clears the spinner that onClick showed, so a failed request does not
        // leave it on screen.
        mViewModel.loadStatusLiveData.observe (viewLifecycleOwner) {
            if (!it) {
                dismissLoading()
            }
        }
        // Any "Login_Success" post, from this screen or another, finishes the host activity while
        // this view is alive.
        LiveEventBus.get("Login_Success", String::class.java)
            .observe(viewLifecycleOwner, object : Observer<String> {
                override fun onChanged(o: String) {
                    activity?.let {
                        it.finish()
                    }
                }
            })
    }

    override fun onClick(v: View) {
        // Repeat taps on the same view id within ClickUtil2's interval are ignored.
        if (ClickUtil2.isFastClick(v.id)) return;
        if (binding?.llCodeLogin?.id == v.id){
            // Both values are trimmed. If either is empty, the click does nothing and shows no
            // message.
            val userName =binding?.etPhoneEmail?.text.toString().trim()
            val pwd =binding?.etPassword?.text.toString().trim()
            val googleToken = MMKVUtils.getString("google_message_token", "");
            if (!userName.isNullOrEmpty() && !pwd.isNullOrEmpty()) {
                // The email check is only for an "@", so "user@" passes and is sent to the server.
                if (!userName.contains("@")) {
                    ToastUtils2.showLong(requireActivity(), getString(R.string.error_email_input))
                } else {
                    if (!NetworkUtils.isNetworkConnected(activity)) {
                        ToastUtils2.showToastRes(requireActivity(), R.string.net_no_networks_found)
                    } else {
                        // Loading is dismissed later by the userInfo observer or by a false load
                        // status.
                        showLoading()
                        mViewModel.emailLogin( userName,pwd,googleToken)
                    }
                }
            }
        }else if (binding?.ivPasswordShow?.id == v.id){
            isShowPassWord()
        }else if (binding?.llRegist?.id == v.id){
            // Register and forgot-password open HomeMoreActivity, which is given the fragment
            // class name to host.
            startActivity(
                HomeMoreActivity.getIntent(
                    activity,
                    EmailRegistFragment::class.java.name
                )
            )
        }else if (binding?.tvForgotPassword?.id == v.id){
            startActivity(
                HomeMoreActivity.getIntent(
                    activity,
                    EmailFindFragment::class.java.name
                )
            )
        }
    }

    /**
     * Flips isShowPassword, swaps the eye icon and switches between masked and plain text.
     */
    private fun isShowPassWord() {
        if (isShowPassword) {
            isShowPassword = false
            binding?.ivPasswordShow?.setImageResource(R.drawable.icon_encryption)
            binding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
            // The cursor is moved to the end of the text after each transformation change, on both
            // branches.
            binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
        } else {
            isShowPassword = true
            binding?.ivPasswordShow?.setImageResource(R.drawable.icon_show_password)
            binding?.etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
        }
    }
    /**
     * Back arrow handler; it finishes the host activity if the fragment is still attached.
     */
    fun onBackClick(view: View){
        activity?.let {
            it.finish()
        }
    }
    private fun showContactDialog(view: View) {
        // This call passes no view id, unlike onClick, so it is throttled separately from the
        // button taps.
        if (ClickUtil2.isFastClick()) return
        appLoginPageContactResponse?.let {mAppLoginPageContactResponse->
            activity?.let {
                // The WhatsApp and Line values come straight from the stored contact response, so
                // they may be empty.
                ContactUsWithWhatsappAndLineDialog.showDialog(
                    it,
                    mAppLoginPageContactResponse.whatsApp,
                    mAppLoginPageContactResponse.line)
            }
        }
    }
    /**
     * 服务条款
     */
    private fun openServiceTerms(view: View?) {
        // When the fragment is detached, context is null and no page opens.
        context?.let {
            H5Activity.open(it,
                "https://policy-host.example/policy/serviceNews.html?")
        }
    }

    /**
     * 隐私政策
     */
    private fun openPrivacyPolicy(view: View?) {
        // The link target ends in "?", the same form used for restricturl in observe.
        context?.let {
            H5Activity.open(it,
                "https://policy-host.example/policy/privacyNews.html?")

        }
    }

}
