/*
 * Shows the signed-in user's account profile and lets them edit the nickname (through a web page),
 * avatar, birthday, sex and country, and link Google or Facebook. `initData` fills
 * `mViewModel.vmUserInfo`, either from the intent extra or by asking the view model to fetch it.
 * `observe` then redraws every row from each new value and caches it in `mUserInfo`, which the
 * click handlers read. Edits go to the view model (`editUserInfo`, `editUserPhotoOSS`,
 * `googleBindle`, `facebookBindle`). The avatar path runs from the policy dialog to the action
 * sheet, then either through `PictureSelector` to `upLoadPhoto`, or through `pickMedia` and the
 * UCrop step in `cropMedia` to `upLoadPhotoFromUri`.
 */
package com.jalvilia.page.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.luck.picture.lib.entity.LocalMedia
import com.jalvilia.App
import com.jalvilia.dialog.RequestPolicyDialog
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.login.facebook.FacebookGraphExecutor
import com.jalvilia.page.login.facebook.FacebookProfile
import com.jalvilia.page.login.facebook.FacebookProfileLoader
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityUserInfoLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.FileSuffixUtils
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.JumpHelper
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.StringMaskUtils
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.ImageBase64Utils
import com.jalvilia.widget.dialog.IsPublicSexDialog
import com.jalvilia.widget.dialog.SelectPhotoDialog
import com.jalvilia.widget.dialog.SexSelectDialog
import com.safedk.android.utils.Logger
import com.yalantis.ucrop.UCrop
import com.luck.picture.lib.basic.PictureSelector
import app.picker.ImageCompressor
import app.picker.ImageCropper
import app.picker.ImageLoader
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jeremyliao.liveeventbus.LiveEventBus
import timepicker.TimePickerFactory
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements `FacebookProfileLoader.ProfileCallback` so that the loader started in
 * `onFacebookBindClick` can deliver the fetched profile to `onCompleted`.
 */
class UserInfoActivity : BaseViewModelActivity<UserInfoVM, ActivityUserInfoLayoutBinding>(), FacebookProfileLoader.ProfileCallback {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, UserInfoActivity::class.java)
        }

        /**
         * The "UserInfo" key must match the one `initData` reads; passing the object lets the
         * screen render at once without an initial fetch.
         */
        fun open(context: Context, userInfo: UserInfo) {
            val intent = Intent(context, UserInfoActivity::class.java)
            intent.putExtra("UserInfo", userInfo)
            context.safeStartActivity(intent)
        }

        fun open(context: Context) {
            context.safeStartActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    /**
     * Handles the UCrop result. An OK result with data uploads UCrop's output URI, and
     * `upLoadPhotoFromUri` ignores it if that is null. An OK result without data falls back to the
     * uncropped `localUri`. Any other result code, such as a cancel, uploads nothing.
     */
    private val cropMedia = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            if (data != null) {
                val resultUri: Uri? = UCrop.getOutput(data)
                upLoadPhotoFromUri(resultUri)
            }else {
                localUri?.let { uri -> upLoadPhotoFromUri(uri) }
            }
        }
    }

    /**
     * Uses the system photo picker, limited to images by the request in `showActionSheetDialog`.
     * The picked URI is stored in `localUri` before cropping so that `cropMedia` can fall back to
     * it.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                localUri = uri
                try {
                    // The cache file has one fixed name, so each crop overwrites the previous
                    // output.
                    val destinationUri = cacheDir.let { File(it, "cropped_image") }

                    val intent = UCrop.of(uri, Uri.fromFile(destinationUri))
                        .withOptions(ImageCropper.createCropOptions(this))
                        .getIntent(this)

                    cropMedia.launch(intent)
                } catch (e: Exception) {
                    upLoadPhotoFromUri(uri)
                }
            } else {
                LogUtil.e("PhotoPicker", "No media selected")
            }
        }

    /**
     * Holds the last URI returned by the system picker; only the no-data branch of `cropMedia`
     * reads it.
     */
    private var localUri : Uri? = null

    /**
     * Latest user info seen by `observe`, or the intent extra; while null, the Google and Facebook
     * handlers treat the account as unlinked.
     */
    var mUserInfo: UserInfo? = null
    /**
     * Recreated on each Facebook link attempt; `onActivityResult` forwards results to it once it
     * exists.
     */
    private var mCallbackManager: CallbackManager? = null
    override val layoutRes: Int
        get() = R.layout.activity_user_info_layout

    override fun getViewModelClass(): Class<UserInfoVM> {
        return UserInfoVM::class.java
    }

    /**
     * The extra takes priority. A missing extra or a failed cast falls back to a network fetch.
     * Setting `vmUserInfo` stores the value in LiveData, so `observe` renders it once its observer
     * is active.
     */
    override fun initData() {
        try {
            mUserInfo = intent.getSerializableExtra("UserInfo") as UserInfo?
            if (mUserInfo != null) {
                mViewModel.vmUserInfo.value = mUserInfo
            } else {
                mViewModel.getUserInfo()
            }
        } catch (e: Exception) {
            mViewModel.getUserInfo()
        }
    }

    /**
     * Wires each profile row to its handler; `layoutEleventh` opens account cancellation and
     * `textEighth` logs out.
     */
    override fun initView() {
        binding.titleBar.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.titleBar.titleIvLeftImage.setVisibility(View.VISIBLE)
        binding.titleBar.titleIvLeftImage.setOnClickListener { view -> this.onBackClick(view) }
        binding.titleBar.titleTvTitle.setText(R.string.account_information)
        binding.layoutTenth.setOnClickListener { view -> this.openNickStatusPage(view) }
        binding.layoutFourth.setOnClickListener { view -> this.onPhotoClick(view) }
        binding.layoutSixth.setOnClickListener { view -> this.showSexSelectDialog(view) }
        binding.layoutThird.setOnClickListener { view -> this.onBirthdayClick(view) }
        binding.layoutNinth.setOnClickListener { view -> this.openModifyCountry(view) }
        binding.layoutSeventh.setOnClickListener { view -> this.onGoogleBindClick(view) }
        binding.layoutFifth.setOnClickListener { view -> this.onFacebookBindClick(view) }
        binding.layoutEleventh.setOnClickListener {
            openAccountCancellation(it)
        }
        binding.textEighth.setOnClickListener {
            onLogoutClick(it)
        }
    }

    private fun openAccountCancellation(view: View) {
        // The nickname is appended directly after the provider URL as "nickName=…&". A null
        // `mUserInfo` or nickname is written into the URL as the text null.
        val url: String = H5UrlProvider.getUrl("account_cancellation")
        this@UserInfoActivity.safeStartActivity(
            H5Activity.getIntent(
                this@UserInfoActivity,
                "${url}nickName=${mUserInfo?.nickname}&"
            )
        )
    }

    private fun onLogoutClick(view: View) {
        // Logs out and closes the screen at once, with no confirmation step.
        LoginUtil.logout(this)
        finish()
        return
    }

    /**
     * Formats the picked date as year-month-day with two-digit month and day. For example, 7 March
     * 2001 gives month index 2 plus 1, so "03", and day "07", producing "2001-03-07". The text
     * view is updated before the server call. `editUserInfo` takes sex first and birthday second,
     * so sex is null here.
     */
    fun onBirthdateSelected(tvText: TextView?, oActivity: UserInfoActivity, selectedDate: Date?, v: View?) {
        val calendar = Calendar.getInstance()
        calendar.setTime(selectedDate)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val monthText: Any = if (month < 10) "0$month" else month
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val dayText: Any = if (day < 10) "0$day" else day

        val birthday = "$year-$monthText-$dayText"
        tvText!!.text = birthday
        oActivity.mViewModel.editUserInfo(null, birthday)

    }
    fun onGoogleBindClick(v: View) {
        // Returns early when `ClickUtil2.isFastClick` is true for this view id; the same guard
        // opens most handlers here.
        if (ClickUtil2.isFastClick(v.id)) {
            return
        }
        // Starts Google linking only when no Google id is stored; tapping an already linked row
        // does nothing.
        if (this@UserInfoActivity.mUserInfo == null || TextUtils.isEmpty(this@UserInfoActivity.mUserInfo!!.googleopenid)) {
            mViewModel.googleBindle(this)
        }
    }

    fun openModifyCountry(view: View) {
        if (ClickUtil2.isFastClick(view.id)) {
            return
        }
        // Opens the country page only when the profile carries a non-empty `modifyCountryUrl`.
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo!!.modifyCountryUrl)) {
            this@UserInfoActivity.safeStartActivity(
                H5Activity.getIntent(
                    this@UserInfoActivity,
                    mUserInfo!!.modifyCountryUrl!!
                )
            )
        }
    }

    private fun showActionSheetDialog() {
        // Position 1 uses `PictureSelector` with its own crop and compress engines and returns a
        // file path to `upLoadPhoto`. Every other position uses the system picker, then UCrop,
        // then `upLoadPhotoFromUri`.
        XPopup.Builder(this)
            .asCustom(SelectPhotoDialog(this) { v, position ->
                if (position == 1) {
                    // Set before leaving for the gallery in both branches.
                    App.tempIgnoreSplashAD = true
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageLoader())
                        .setCropEngine(ImageCropper())
                        .setCompressEngine(ImageCompressor())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onCancel() {
                                // A cancelled gallery pick only shows a toast; the current avatar
                                // stays.
                                ToastUtils2.showLong(this@UserInfoActivity, R.string.cancel)
                            }

                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                upLoadPhoto(result)
                            }
                        })
                } else {
                    App.tempIgnoreSplashAD = true
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }).show()
    }

    fun onBackClick(v: View?) {
        finish()
    }

    fun openNickStatusPage(view: View) {
        if (ClickUtil2.isFastClick(view.id)) {
            return
        }
        val temp = H5UrlProvider.getMenuItem("app_h5_nickStatus")
        val url = temp?.linkurl
        if (!TextUtils.isEmpty(url)) {
            // Started for a result with `JumpHelper.REQUEST_CODE`, so `onActivityResult` refetches
            // the profile when the web page closes and shows any nickname status change. A missing
            // menu item or empty link opens nothing.
            this@UserInfoActivity.safeStartActivityForResult(
                H5Activity.getIntent(
                    this@UserInfoActivity,
                    url
                ), JumpHelper.REQUEST_CODE
            )
        }
    }

    //编辑生日
    fun onBirthdayClick(v: View) {
        if (ClickUtil2.isFastClick(v.id)) {
            return
        }
        // The picker writes into `textFirst`, the same view `observe` fills with the stored
        // birthday.
        showDatePickerDialog(this, binding.textFirst)
    }

        /**
         * Preselects the stored birthday, or 6 June 1995 (Calendar months start at 0, so 5 is
         * June) when there is no user, no birthday or an unparsable one.
         */
        private fun showDatePickerDialog(activity: Activity, tv: TextView) {
            val selectedDate: Calendar = Calendar.getInstance()
            val startDate: Calendar = Calendar.getInstance()
            val endDate: Calendar = Calendar.getInstance()
            if (this.mUserInfo == null) {
                selectedDate.set(1995, 5, 6) // 设置默认选中年月份
            } else if (!TextUtils.isEmpty(this.mUserInfo!!.birthday)) {
                // Expects "year-month-day". For example, "2001-03-07" splits into 2001, 3 and 7
                // and selects 7 March 2001. Month "00" would give -1 and is clamped to January. A
                // non-numeric part throws and falls back to the default. The day is not clamped,
                // and Calendar's default leniency rolls an out-of-range day into the next month.
                val data: List<String>? = mUserInfo?.birthday?.split("-")
                if (data != null && data.size >= 3) {
                    try {
                        val year = data[0].toInt()
                        var month = data[1].toInt() - 1 // 减 1，因为 Calendar 类中月份从 0 开始计数
                        if (month < 0) {
                            month = 0
                        }
                        val day = data[2].toInt()
                        selectedDate.set(year, month, day)
                    } catch (e: java.lang.Exception) {
                        selectedDate.set(1995, 5, 6) // 设置默认选中年月份
                    }
                } else {
                    selectedDate.set(1995, 5, 6) // 设置默认选中年月份
                }
            } else {
                selectedDate.set(1995, 5, 6) // 设置默认选中年月份
            }
            // The range runs from 1 January 1900 to `endDate`, which keeps the current moment, so
            // later dates fall outside it.
            startDate.set(1900, 0, 1) // 设置开始日期
            // On confirm, the picker passes the chosen date to `onBirthdateSelected`, which
            // formats it, shows it and saves it.
            val pvTime = TimePickerFactory(activity) { date, v ->
                onBirthdateSelected(tv, this@UserInfoActivity, date, v)
            }
                .setCancelText(getString(R.string.cancel)) //取消按钮文字
                .setCancelColor(ContextCompat.getColor(this@UserInfoActivity, R.color.color_gray_999999))
                .setTitleSize(15)
                .setSubmitText(getString(R.string.ok_finsh)) //确认按钮文字
                .setSubmitColor(ContextCompat.getColor(this@UserInfoActivity, R.color.color_019118))
                .setContentSize(20)//滚轮文字大小
                .setTitleText(getString(R.string.select_date))
                .setCancelable(false)
                .setDrawDividers(true)
                .setDate(selectedDate) // 默认选中
                .setRangeDate(startDate, endDate) // 起始终止年月日设定
                .setCyclic(false)
                .build()
            pvTime.show()
        }



    //编辑性别
    fun showSexSelectDialog(v: View) {
        if (ClickUtil2.isFastClick(v.id)) {
            return
        }

        // Positions 1 and 2 go on to the public/private choice carrying that position. Any other
        // position saves "0", which `observe` shows as `not_show` with no icon.
        XPopup.Builder(this)
            .asCustom(SexSelectDialog(this) { v, position ->
                if (position == 1 || position == 2) {
                    showIsPublicDialog(position)
                } else {
                    editUserSex("0")
                }
            }).show()
    }

    // Sex codes: "1"/"3" male, "2"/"4" female; "1"/"2" public, "3"/"4" private
    private fun showIsPublicDialog(position: Int) {
        // `dialogPosition` is the sex position forwarded from the first dialog. A tap on a view
        // that is neither `tv_private` nor `tv_public`, or a position other than 1 or 2, saves
        // nothing.
        XPopup.Builder(this)
            .asCustom(IsPublicSexDialog(this, { v, dialogPosition ->
                if (ClickUtil2.isFastClick(v.id)) {
                    return@IsPublicSexDialog
                }
                if (v.id == R.id.tv_private) {
                    if (dialogPosition == 1) {
                        editUserSex("3")
                    } else if (dialogPosition == 2) {
                        editUserSex("4")
                    }
                } else if (v.id == R.id.tv_public) {
                    if (dialogPosition == 1) {
                        editUserSex("1")
                    } else if (dialogPosition == 2) {
                        editUserSex("2")
                    }
                }
            }, position))
            .show()
    }

    private fun editUserSex(sex: String?) {
        // Mirrors the birthday call: only sex is sent and birthday is null.
        mViewModel.editUserInfo(sex, null)
    }

    //编辑头像
    fun onPhotoClick(v: View?) {
        if (ClickUtil2.isFastClick(v!!.id)) {
            return
        }
        // The flag defaults to true, so the policy dialog shows unless "agree_collect_photo" was
        // stored as false elsewhere. The action sheet opens only from the dialog's callback, and
        // tapping outside does not dismiss it.
        if (MMKVUtils.getBoolean("agree_collect_photo", true)) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(RequestPolicyDialog(this) {
                    showActionSheetDialog()
                }).show()
        } else {
            showActionSheetDialog()
        }
        return

    }

    //更改头像
    internal fun upLoadPhoto(result: ArrayList<LocalMedia>?) {
        // Only the first selected item is uploaded; a null or empty list returns silently.
        if (result == null || result.size <= 0) {
            return
        }

        val media = result[0]
        val path = media.availablePath
        if (path.isNullOrEmpty()) {
            ToastUtils2.showLong(this, R.string.photo_is_incorrect)
            return
        }

        // Only ".jpg" and ".png" suffixes are accepted, and each picks a matching data-URI prefix.
        // Any other suffix shows the `jpg_or_png` toast and stops.
        val photoSuffix = when {
            ".jpg" == FileSuffixUtils.getFileSuffix(path) -> "data:image/jpg;base64,"
            ".png" == FileSuffixUtils.getFileSuffix(path) -> "data:image/png;base64,"
            else -> {
                ToastUtils2.showLong(this, R.string.jpg_or_png)
                return
            }
        }

        val base64Photo = ImageBase64Utils.encodeFileToBase64(path)
        if (base64Photo.isNullOrEmpty()) {
            ToastUtils2.showLong(this, R.string.photo_is_incorrect)
            return
        }

        // Sends one data-URI string, such as "data:image/png;base64," followed by the encoded
        // file. Unlike `upLoadPhotoFromUri`, this path does not call `showLoading`.
        mViewModel.editUserPhotoOSS(photoSuffix + base64Photo)
    }

    private fun upLoadPhotoFromUri(uri: Uri?) {
        // A null URI does nothing. The prefix is always image/jpg, whatever format the picked or
        // cropped image has.
        CoroutineScope(Dispatchers.Main).launch {
            // Base64 encoding of the URI runs on the IO dispatcher. showLoading runs on Main only
            // when an upload follows.
            if (uri != null) {
                val base64Photo = withContext(Dispatchers.IO) {
                    ImageBase64Utils.encodeUriToBase64(this@UserInfoActivity, uri)
                }
                if (base64Photo.isNullOrEmpty()) {
                    ToastUtils2.showLong(this@UserInfoActivity, R.string.photo_is_incorrect)
                } else {
                    showLoading()
                    mViewModel.editUserPhotoOSS("data:image/jpg;base64,$base64Photo")
                }
            }

        }
    }

    override fun observe() {
        // Each emission replaces `mUserInfo` and redraws the screen. Rows without an else branch
        // (nickname, country, Google, Facebook) keep their previous content when the field is
        // empty.
        mViewModel.vmUserInfo.observe(this, Observer<UserInfo?> { userInfo: UserInfo? ->
            if (userInfo != null) {
                mUserInfo = userInfo
                if (!TextUtils.isEmpty(userInfo.newNicknameStatus)) {
                    // Nickname review status: "1" pending, "2" approved, "3" rejected, each with
                    // its icon; any other value or an empty status shows the plain arrow.
                    when (userInfo.newNicknameStatus) {
                        "1" -> {
                            binding.imageNinth.setImageResource(R.drawable.icon_pending)
                        }

                        "2" -> {
                            binding.imageNinth.setImageResource(R.drawable.icon_successful_review)
                        }

                        "3" -> {
                            binding.imageNinth.setImageResource(R.drawable.icon_audit_failure)
                        }
                        else -> {
                            binding.imageNinth.setImageResource(R.drawable.home_right_arrow)
                        }
                    }
                }else {
                    binding.imageNinth.setImageResource(R.drawable.home_right_arrow)
                }

                if (!TextUtils.isEmpty(userInfo.nickname)) {
                    binding.textTenth.setText(userInfo.nickname)
                }
                if (!TextUtils.isEmpty(userInfo.birthday)) {
                    binding.textFirst.setText(userInfo.birthday)
                } else {
                    binding.textFirst.setText(R.string.not_set)
                }
                if (!TextUtils.isEmpty(userInfo.sex)) {
                    // "0" shows `not_show` and hides the icon. The codes listed above
                    // `showIsPublicDialog` choose the text and the public or private icon. An
                    // unknown value shows `not_set`.
                    when (userInfo.sex) {
                        "0" -> {
                            binding.textSixth.setText(R.string.not_show)
                            binding.imageTenth.visibility = View.GONE
                        }

                        "1" -> {
                            binding.textSixth.setText(R.string.man)
                            binding.imageTenth.visibility = View.VISIBLE
                            binding.imageTenth.setImageResource(R.drawable.icon_sex_public)
                        }

                        "2" -> {
                            binding.textSixth.setText(R.string.woman)
                            binding.imageTenth.visibility = View.VISIBLE
                            binding.imageTenth.setImageResource(R.drawable.icon_sex_public)
                        }

                        "3" -> {
                            binding.textSixth.setText(R.string.man)
                            binding.imageTenth.visibility = View.VISIBLE
                            binding.imageTenth.setImageResource(R.drawable.icon_sex_private)
                        }

                        "4" -> {
                            binding.textSixth.setText(R.string.woman)
                            binding.imageTenth.visibility = View.VISIBLE
                            binding.imageTenth.setImageResource(R.drawable.icon_sex_private)
                        }

                        else -> {
                            binding.textSixth.setText(R.string.not_set)
                            binding.imageTenth.visibility = View.GONE
                        }
                    }
                } else {
                    binding.imageTenth.visibility = View.GONE
                    binding.textSixth.setText(R.string.not_set)
                }
                // Only a null country name is skipped; when a name is present, `textThird` is
                // hidden.
                if (userInfo.countryName != null) {
                    binding.textSecond.setText(userInfo.countryName)
                    binding.textThird.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(userInfo.photo)) {
                    try {
                        // Glide shows `default_photo` while loading and on load failure; the catch
                        // covers an exception thrown while building the request.
                        Glide.with(this)
                            .load(userInfo.photo)
                            .placeholder(R.drawable.default_photo)
                            .error(R.drawable.default_photo)
                            .into(binding.avatarImage)
                    } catch (e: Exception) {
                        binding.avatarImage.setImageResource(R.drawable.default_photo)
                    }
                } else {
                    binding.avatarImage.setImageResource(R.drawable.default_photo)
                }

                // A stored Google id swaps `imageFifth` and `imageSixth`; an empty id resets
                // nothing.
                if (!TextUtils.isEmpty(userInfo.googleopenid)) {
                    binding.imageFifth.visibility = View.VISIBLE
                    binding.imageSixth.visibility = View.GONE
                    if (!TextUtils.isEmpty(userInfo.googlename)) {
                        binding.textSeventh.setText(userInfo.googlename)
                    } else {
                        binding.textSeventh.setText("")
                    }
                }
                // The mobile and email rows and their dividers are hidden entirely when the field
                // is empty.
                if (!TextUtils.isEmpty(userInfo.mobile)) {
                    binding.imageSeventh.visibility = View.VISIBLE
                    binding.imageEighth.visibility = View.GONE
                    binding.layoutSecond.setVisibility(View.VISIBLE)
                    binding.viewSecond.visibility = View.VISIBLE
                    binding.textNinth.setText(userInfo.mobile)
                } else {
                    binding.layoutSecond.setVisibility(View.GONE)
                    binding.viewSecond.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(userInfo.email)) {
                    binding.layoutFirst.setVisibility(View.VISIBLE)
                    binding.viewFirst.visibility = View.VISIBLE
                    binding.imageFirst.visibility = View.VISIBLE
                    binding.imageSecond.visibility = View.GONE
                    // Emails longer than 15 characters are shown through
                    // `StringMaskUtils.maskString` with 4 and 10; shorter ones appear in full.
                    if (userInfo.email!!.length > 15) {
                        binding.textFourth.setText(StringMaskUtils.maskString(userInfo.email, 4, 10))
                    } else {
                        binding.textFourth.setText(userInfo.email)
                    }
                } else {
                    binding.layoutFirst.setVisibility(View.GONE)
                    binding.viewFirst.visibility = View.GONE
                }
                // Same pattern as Google: a Facebook id swaps `imageThird` and `imageFourth` and
                // shows the account name or an empty string.
                if (!TextUtils.isEmpty(userInfo.facebookopenid)) {
                    binding.imageThird.visibility = View.VISIBLE
                    binding.imageFourth.visibility = View.GONE
                    if (!TextUtils.isEmpty(userInfo.facebookname)) {
                        binding.textFifth.setText(userInfo.facebookname)
                    } else {
                        binding.textFifth.setText("")
                    }
                }
            }
        })
    }


    private fun onFacebookBindClick(view: View?) {
        if (ClickUtil2.isFastClick(view!!.id)) {
            return
        }
        // Runs only while no Facebook id is stored. On login success, a graph request built by
        // `FacebookProfileLoader` with this activity as callback ends in `onCompleted`. Cancel and
        // error are ignored, and only `public_profile` is requested.
        if (mUserInfo == null || TextUtils.isEmpty(mUserInfo!!.facebookopenid)) {
            mCallbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    FacebookGraphExecutor.execute(
                        FacebookProfileLoader(this@UserInfoActivity)
                            .getGraphCallback()
                    )
                }
                override fun onCancel() {}
                override fun onError(exception: FacebookException) {
                }
            })
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // `REQUEST_CODE` results come from the nickname web page and trigger a refetch. Other
        // results go to the Facebook callback manager, if a link attempt created one, so its login
        // callback can fire.
        if (requestCode == JumpHelper.REQUEST_CODE) {
            mViewModel.getUserInfo()
        } else if (mCallbackManager != null) {
            mCallbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCompleted(profile: FacebookProfile?) {
        // A null profile is ignored; otherwise the view model links it.
        if (profile != null) {
            mViewModel.facebookBindle(profile)
        }
    }

    override fun onDestroy() {
        // Posts on the "Refresh_Pay" channel before teardown, then unregisters both result
        // launchers after `super.onDestroy()`.
        LiveEventBus.get("Refresh_Pay", String::class.java).post("")
        super.onDestroy()
        cropMedia.unregister()
        pickMedia.unregister()
    }
}

// Logs the call, then starts the activity; a null intent is ignored
private fun Context.safeStartActivity(intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    startActivity(intent)
}

// Logs the call, then starts the activity for a result; a null intent is ignored
private fun ComponentActivity.safeStartActivityForResult(intent: Intent?, requestCode: Int) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
    if (intent == null) {
        return
    }
    // The request code returns to the receiver's `onActivityResult`; `UserInfoActivity` uses
    // `JumpHelper.REQUEST_CODE` to refetch the profile.
    startActivityForResult(intent, requestCode)
}
