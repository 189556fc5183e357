/*
 * Lets the user pick one or more languages from a three-column grid and save them as one
 * comma-joined string of codes. At start the view model is asked for the list. Its beans LiveData
 * fills the grid, or a fixed four-entry default if the result is null or empty. Tapping an item
 * toggles its checked flag and rechecks whether save is enabled. Saving disables the button until
 * saveState reports; success posts two bus events and closes the screen, and failure makes the
 * button clickable again.
 */
package com.jalvilia.page.languageSelect

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.net.response.LanguageBean
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityLanguageSelectBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList

class LanguageSelectActivity : BaseViewModelActivity<LanguageSelectVM, ActivityLanguageSelectBinding>() {
    override fun getViewModelClass(): Class<LanguageSelectVM> = LanguageSelectVM::class.java

    override val layoutRes: Int
        get() = R.layout.activity_language_select

    /**
     * Every default entry starts with checked 0, so the save button stays in the disabled state
     * set in initView until the user taps one.
     */
    private fun setDefaultLanguage() {
        val beans = ArrayList<LanguageBean>()
        beans.clear()
        beans.add(LanguageBean("en_US","English",0))
        beans.add(LanguageBean("id_ID","Bahasa Indonesia",0))
        beans.add(LanguageBean("tl_PH","Filipino",0))
        beans.add(LanguageBean("th_TH","ภาษาไทย",0))
        binding.rvLanguageSet.setModels(beans)
    }

    /**
     * Save is enabled only when at least one model has checked == 1; for example [0,1,0] enables
     * it and [0,0,0] greys it out. Every model is cast to LanguageBean, so the adapter must hold
     * only that type.
     */
    private fun updateSaveState() {
        val adapter = binding.rvLanguageSet?.bindingAdapter
        val run = adapter?.models?.any { (it as LanguageBean).checked == 1 } == true
        if (run) {
            binding.tvSave?.apply {
                setTextColor(resources.getColor(R.color.white))
                isClickable = true
                background = resources.getDrawable(R.drawable.bg_save_btn)
            }
        } else {
            binding.tvSave?.apply {
                setTextColor(resources.getColor(R.color.color999999))
                isClickable = false
                background = resources.getDrawable(R.drawable.bg_unsave_btn)
            }
        }
    }

    override fun initData() {
        mViewModel.getLanguageList()
    }

    override fun initView() {
        // Back presses are swallowed on this screen
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        binding.rvLanguageSet.linear().setup {
            addType<LanguageBean>(R.layout.item_language_select)
            // A checked value of 1 gets the selected background, green text and bold; any other
            // value gets the unselected style.
            onBind {
                val bean = getModel<LanguageBean>()
                val viewById = findView<TextView>(R.id.tv_language_name)
                viewById?.text = bean.intro
                if (bean.checked == 1){
                    viewById.background = resources.getDrawable(R.drawable.bg_language_item)
                    viewById.setTextColor(resources.getColor(R.color.color_019118))
                    viewById.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }else{
                    viewById.background = resources.getDrawable(R.drawable.bg_language_un_item)
                    viewById.setTextColor(resources.getColor(R.color.color656774))
                    viewById.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            onClick(R.id.tv_language_name) {
                val item = getModel<LanguageBean>()
                // Any value other than 1 becomes 1. The save state is recomputed, then only this
                // row is rebound so onBind applies the new style.
                item.checked = if (item.checked == 1) 0 else 1
                updateSaveState()
                notifyItemChanged(modelPosition)
            }
        }
        // This runs after setup, so the grid replaces the linear manager set by linear().
        binding.rvLanguageSet.layoutManager = GridLayoutManager(this,3)
        binding.tvSave.setOnClickListener {
            val adapter = binding.rvLanguageSet?.bindingAdapter
            adapter?.models?.let { items ->
                var list = ""
                // Codes are joined in model order; for example, checked en_US and th_TH give
                // "en_US,th_TH," before the cut below.
                items.forEach {
                    val beans = it as LanguageBean
                    if (beans.checked == 1){
                        list += beans.code+","
                    }
                }
                if (list.isNotEmpty()) {
                    // Drop the trailing comma
                    list = list.substring(0,list.length -1)
                    // The button stays unclickable while the save is pending, so repeat taps
                    // cannot send it again. Only a false saveState clicks it back on.
                    binding.tvSave?.isClickable = false
                    mViewModel.saveLanguageList(list)
                }
            }
        }
        // Nothing is checked before the list arrives, so this matches the disabled branch of
        // updateSaveState.
        binding.tvSave?.setTextColor(resources.getColor(R.color.color999999))
        binding.tvSave?.isClickable = false
        binding.tvSave?.background = resources.getDrawable(R.drawable.bg_unsave_btn)
    }

    override fun observe() {
        mViewModel.beans.observe(this){
            if (it.isNullOrEmpty()){
                setDefaultLanguage()
            }else{
                binding.rvLanguageSet.setModels(it)
                // A loaded list may already have checked items, so the save state is recomputed
                // here, unlike on the default path.
                updateSaveState()
            }
        }
        mViewModel.saveState.observe(this){
            if (it){
                // Both channels receive an empty string only as a signal before the screen
                // finishes.
                LiveEventBus.get("Refresh_Book_City_Tab", String::class.java).post("")
                LiveEventBus.get("Show_Language_Guide", String::class.java).post("")
                finish()
            }else{
                binding.tvSave.isClickable = true
            }
        }
    }

    companion object{
        fun getIntent(context: Context?) = Intent(context, LanguageSelectActivity::class.java)
    }
}
