/*
 * Lists a fixed set of UI languages, marks the one in use, and on a different choice saves it and
 * relaunches the app. initView sets up the row binding and the tap handler, and initData fills the
 * list. The checked flag set in initData drives both the tick and what a tap does.
 */
package com.jalvilia.page.me

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.LanguageUtils
import com.jalvilia.net.response.LanguageBean
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.LanguageChooseLayoutBinding

/**
 * App-UI language picker ("app_language" menu). Tapping another language stores its code under
 * "language" and restarts the app from its launcher, so every screen comes up in that locale.
 */
class ChangeLanguageActivity : BaseActivity<LanguageChooseLayoutBinding>() {

    override val layoutRes: Int
        get() = R.layout.language_choose_layout

    override fun initView() {
        findViewById<ImageView>(R.id.title_iv_left_image).setOnClickListener { finish() }
        binding.languageChooseRecycler.linear().setup {
            addType<LanguageBean>(R.layout.language_choose_item_layout)
            onBind {
                val bean = getModel<LanguageBean>()
                findView<TextView>(R.id.tv_language_choose_language).text = bean.intro
                // checked is 1 only for the entry whose code equals the current code, so at most
                // one row shows the tick.
                findView<ImageView>(R.id.iv_language_choose_selsct).visibility =
                    if (bean.checked == 1) View.VISIBLE else View.GONE
            }
            onClick(R.id.tv_language_choose_language) {
                onLanguageClicked(getModel())
            }
        }
    }

    override fun initData() {
        // The codes LanguageUtils maps to a locale; the current one is checked.
        val current = LanguageUtils.getLanguageCode()
        val beans = listOf(
            LanguageBean("en_US", "English"),
            LanguageBean("id_ID", "Bahasa Indonesia"),
            LanguageBean("th_TH", "ภาษาไทย"),
            LanguageBean("vi_VN", "Tiếng Việt"),
            LanguageBean("es_ES", "Español"),
            LanguageBean("pt_PT", "Português"),
            LanguageBean("ja_JP", "日本語"),
            LanguageBean("ko_KR", "한국어"),
            LanguageBean("zh_CN", "简体中文"),
            LanguageBean("zh_TW", "繁體中文"),
        )
        // If the stored code matches none of these entries, no row is checked and any tap
        // relaunches the app.
        beans.forEach { it.checked = if (it.code == current) 1 else 0 }
        binding.languageChooseRecycler.setModels(beans)
    }

    private fun onLanguageClicked(bean: LanguageBean) {
        // Tapping the language already in use changes nothing and only closes the picker.
        if (bean.checked == 1) {
            finish()
            return
        }
        // The code is saved before the relaunch below, so the choice outlives the screens that are
        // about to close.
        MMKVUtils.putString("language", bean.code)
        LanguageUtils.setLocale(applicationContext, LanguageUtils.getLocale())
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            // NEW_TASK with CLEAR_TASK drops every activity of the current task, so none stays up
            // in the old locale. With no launch intent, the picker only closes.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        finish()
    }

    companion object {
        fun createIntent(context: Context?) = Intent(context, ChangeLanguageActivity::class.java)
    }
}
