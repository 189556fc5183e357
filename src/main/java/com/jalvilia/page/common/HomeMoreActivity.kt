/*
 * Hosts one fragment, chosen at runtime, inside the content_frame of a generic empty layout.
 * Callers build the launch intent with a companion getIntent variant, and each variant puts the
 * "className" extra plus whatever other extras it adds. On start, initView creates the fragment
 * from that class name, gives it the whole extras bundle as its arguments, and adds it to the
 * frame. A back press first pops the fragment back stack, and the activity closes only when
 * nothing could be popped.
 */
package com.jalvilia.page.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.example.mvvm.base.BaseActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityEmptyBinding
import com.jalvilia.util.FragmentUtils

class HomeMoreActivity : BaseActivity<ActivityEmptyBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_empty

    override fun initView() {
        // The callback is tied to this activity's lifecycle and enabled from the start by passing
        // true, so it takes over the default back behaviour.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // finish only when there is no fragment left to pop
                    val pop = FragmentUtils.popBackStack(this@HomeMoreActivity, R.id.content_frame)
                    if (!pop) {
                        finish()
                    }
                }
            }
        )
        // All extras, including "className" itself, become the fragment's arguments, so the
        // fragment reads keys such as "email" or "type" from its arguments.
        val bun = intent.extras
        val className = intent.getStringExtra("className")
        try {
            val fragment = FragmentUtils.createFragment(this, className)
            fragment.arguments = bun
            FragmentUtils.addFragment(this, R.id.content_frame, fragment, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {}

    companion object {
        fun getIntent(
            context: Context?,
            className: String?,
            qrcode: String?,
            nikeName: String?,
            email: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("qrcode", qrcode)
            intent.putExtra("nikeName", nikeName)
            intent.putExtra("email", email)
            return intent
        }
        fun getIntentByEmail(context: Context?, className: String?, email: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("email", email)
            return intent
        }

        fun getIntent(context: Context?, className: String?, type: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("type", type)
            return intent
        }

        fun getIntent(context: Context?, className: String?, email: String?,phone:String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("email", email)
            intent.putExtra("phone", phone)
            return intent
        }

        /**
         * This variant stores "type" as an Int, while the three-String variant stores it as a
         * String, so the reader must use the getter that matches the launching variant.
         */
        fun getIntent(context: Context?, className: String?, email: String?, type:Int): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("email", email)
            intent.putExtra("type", type)
            return intent
        }

        fun getIntent(context: Context?, className: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            return intent
        }
    }
}
