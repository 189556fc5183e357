package com.sky.sea.home.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.pointsculture.funflip.R
import com.sky.sea.base.BaseActivity
import com.sky.sea.databinding.ActivityUserAgreementLayoutBinding
import com.sky.sea.home.main.MainActivity
import prefs.SharedPrefs

/**
 * The first-run agreement: shows the protocol title and text the server's configuration gave
 * (pop-up_protocol_content_title, pop-up_protocol_content). Agreeing is remembered (agree_agreement,
 * so WelcomeActivity goes straight on next time) and opens MainActivity with the extras this screen
 * was given; declining closes it.
 */
class UserAgreementAvtivity : BaseActivity() {

    private lateinit var binding: ActivityUserAgreementLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserAgreementLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvProtocolTitle.text = SharedPrefs.getString("pop-up_protocol_content_title", "")
        binding.tvProtocolContent.text =
            Html.fromHtml(SharedPrefs.getString("pop-up_protocol_content", ""), Html.FROM_HTML_MODE_LEGACY)
        binding.tvOkAgreement.setText(R.string.agree)
        binding.tvCancleAgreement.setText(R.string.disagree)
        binding.tvOkAgreement.setOnClickListener {
            SharedPrefs.putBoolean("agree_agreement", true)
            val intent = MainActivity.getIntent(this)
            getIntent().extras?.let { intent.putExtras(it) }
            startActivity(intent)
            finish()
        }
        binding.tvCancleAgreement.setOnClickListener { finish() }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, UserAgreementAvtivity::class.java)
    }
}
