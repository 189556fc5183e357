/*
 * Shows one paragraph of a chapter and lets the reader submit a corrected version of it. open()
 * starts the screen with the chapter and a paragraph index as extras. initData looks up that
 * paragraph, shows its trimmed text, copies it to the clipboard and calls getInfo on the view
 * model. initView sets up the title bar, the day or night colours and the copy and submit buttons.
 * observe shows a reward tip from the config LiveData; once the submit state turns true, it posts
 * a count event, shows thanks and closes the screen.
 */
package com.jalvilia.page.read.errorRewarded

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.ui.view.EditTextUtils
import app.ui.view.ImageViewUtils
import app.ui.view.LinearLayoutUtils
import app.ui.view.RelativeLayoutUtils
import app.ui.view.TextViewUtils
import app.ui.view.ViewUtils
import com.example.mvvm.base.BaseViewModelActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.mvvm.utils.AppUtils
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityErrorRewardedLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.ToastUtils2

class ErrorRewardedActivity :
    BaseViewModelActivity<ErrorRewardedViewModel, ActivityErrorRewardedLayoutBinding>() {
    /**
     * Set from the serializable extra in initData. Both this and mParagraph must be non-null or
     * submitCorrection sends nothing.
     */
    private var  mChapterBean: ChapterBean?= null
    private var mParagraph: Paragraph? = null
    /**
     * Position in chapterBean.paragraphList. The value -1, or any value at or past the list size,
     * leaves mParagraph and mContent null.
     */
    private var mSelectIndex: Int = 0
    /**
     * Trimmed original paragraph text, used by the copy button and to reject a submission that
     * changes nothing.
     */
    private var mContent: String? = null
    // 关闭当前页面
    fun onBackClicked(v: View?) {
        finish()
    }

    /**
     * 错误说明
     * @param v View
     */
    private fun openErrorInstructions(v: View?) {
        H5Activity.open(this, H5UrlProvider.getUrl("app_h5_error_Instructions_page"))
    }

    /**
     * 提交内容
     * @param v View
     */
    private fun submitCorrection(v: View) {
        // Taps that isFastClick reports as too quick for this view id are dropped, so repeated
        // taps do not send duplicate submissions.
        if (!ClickUtil2.isFastClick(v.id)) {
            val content: String = EditTextUtils.getText(binding.etYouContent)
            if (TextUtils.isEmpty(content)) {
                ToastUtils2.show(this, R.string.modify_content_not_null)
                return
            }
            // Compared against the trimmed original, so pasting the unchanged original text gives
            // a prompt instead of a request.
            if (content == mContent) {
                ToastUtils2.show(this, R.string.please_correct_content)
                return
            }
            // Local copies of the mutable fields let Kotlin smart-cast them to non-null inside the
            // check below.
            val mParagraph = mParagraph
            val mChapterBean = mChapterBean
            // If either is null, for example when the index was out of range, the tap does nothing
            // and no message appears.
            if (mParagraph != null && mChapterBean != null) {
                //novelId, novelChapterId, paragraphId, paragraphNo
                mViewModel.saveUserParagraphCorrection(
                    "" + mChapterBean.novelId,
                    "" + mChapterBean.novelChapterId,
                    "" + mParagraph.paragraphId,
                    "" + mParagraph.paragraphNo,
                    content
                )
            }
        }
    }

    /**
     * 复制原文内容
     * @param v View
     */
    private fun copyContent(v: View?) {
        val content: String? = mContent
        if (content != null) {
            // Clearing first means the field ends up holding only the original text, not the
            // original added to what was typed.
            EditTextUtils.clearText(binding.etYouContent)
            EditTextUtils.setTextAndMoveCursor(binding.etYouContent, content)
        }
    }

    /**
     * 根据主题设置背景色
     */
    private fun dayOrNightTheme() {
        // Both branches style the same set of views, so a view restyled in one branch must also be
        // restyled in the other. The theme is read once when initView runs.
        if (!ReadSettingUtil.isDay()) {
            ViewUtils.setViewBackgroundRes(binding.topTitleView.bottomLine, R.color.color_282828)
            ViewUtils.setViewBackgroundRes(binding.vOriginalSplit, R.color.black_0F0F0F)
            RelativeLayoutUtils.setLayoutBackgroundRes(binding.topTitleView.rootLayout, R.color.color_161616)
            ImageViewUtils.setImageResource(binding.topTitleView.titleIvLeftImage, R.drawable.back)
            TextViewUtils.setTextColorRes(binding.topTitleView.titleTvTitle, R.color.colorD4D4D4)
            TextViewUtils.setTextColorRes(binding.tvCorrectTip, R.color.color_gray_c8c8c8)
            ImageViewUtils.setImageResource(binding.topTitleView.titleIvRightImage, R.drawable.icon_error_rewarded_tip_night)
            TextViewUtils.setBackgroundFromRes(binding.tvCopyOriginal, R.drawable.button_green_line_round_night)
            TextViewUtils.setTextColorRes(binding.tvOriginalContentTip, R.color.color_gray_c8c8c8)

            EditTextUtils.setBackgroundRes(binding.etYouContent, R.drawable.bg_round_black)
            EditTextUtils.setTextColor(binding.etYouContent, R.color.color666666)
            TextViewUtils.setBackgroundFromRes(binding.tvSubmitContent, R.drawable.bg_green_round_send_email_night)
            TextViewUtils.setTextColorRes(binding.tvSubmitContent, R.color.colorCDCDCD)

            TextViewUtils.setTextColorRes(binding.tvTipImproveQualityContent, R.color.gray_777777)
            TextViewUtils.setTextColorRes(binding.tvTipImproveQualityContentNext, R.color.color_c3312f)
            LinearLayoutUtils.setLayoutBackground(binding.llRoot, R.color.color_161616)

            // The base class status bar state gets false for night and true for day.
            setStatusBarState(false)
        } else {
            ViewUtils.setViewBackgroundRes(binding.topTitleView.bottomLine, R.color.gray_ee)
            ViewUtils.setViewBackgroundRes(binding.vOriginalSplit, R.color.gray_f7)
            RelativeLayoutUtils.setLayoutBackgroundRes(binding.topTitleView.rootLayout, R.color.color_white)
            ImageViewUtils.setImageResource(binding.topTitleView.titleIvLeftImage,R.drawable.back)
            ImageViewUtils.setImageResource(binding.topTitleView.titleIvRightImage,R.drawable.icon_error_rewarded_tip)
            TextViewUtils.setTextColorRes(binding.tvOriginalContentTip, R.color.textColor)
            TextViewUtils.setTextColorRes(binding.topTitleView.titleTvTitle, R.color.black_222222)
            TextViewUtils.setTextColorRes(binding.tvCorrectTip, R.color.textColor)
            TextViewUtils.setBackgroundFromRes(binding.tvCopyOriginal, R.drawable.button_green_line_round)

            EditTextUtils.setBackgroundRes(binding.etYouContent, R.drawable.bg_grey_round)
            EditTextUtils.setTextColor(binding.etYouContent, R.color.color999999)
            TextViewUtils.setBackgroundFromRes(binding.tvSubmitContent, R.drawable.bg_green_round_send_email)
            TextViewUtils.setTextColorRes(binding.tvSubmitContent, R.color.color_white_ffffff)

            TextViewUtils.setTextColorRes(binding.tvTipImproveQualityContent, R.color.textColor)
            TextViewUtils.setTextColorRes(binding.tvTipImproveQualityContentNext, R.color.color_ea4b48)

            LinearLayoutUtils.setLayoutBackground(binding.llRoot, R.color.white)

            setStatusBarState(true)
        }
    }

    /**
     * Sets the right icon to its day image. dayOrNightTheme runs after this in initView and
     * replaces the icon in night mode, so that call order matters.
     */
    private fun initTitle() {
        binding.topTitleView.titleIvLeftImage.setOnClickListener { onBackClicked(it) }
        binding.topTitleView.titleIvLeftImage.visibility = View.VISIBLE
        binding.topTitleView.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.topTitleView.bottomLine.visibility = View.VISIBLE
        binding.topTitleView.titleTvTitle.setText(R.string.error_correction1)

        binding.topTitleView.titleIvRightImage.setImageResource(R.drawable.icon_error_rewarded_tip)
        binding.topTitleView.titleIvRightImage.visibility = View.VISIBLE
        binding.topTitleView.titleIvRightImage.setOnClickListener { v: View? -> openErrorInstructions(v) }
    }

    override val layoutRes: Int
        get() = R.layout.activity_error_rewarded_layout

    override fun getViewModelClass(): Class<ErrorRewardedViewModel> {
        return ErrorRewardedViewModel::class.java
    }

    override fun initData() {
        // Both extras are required; without them the screen closes and getInfo is never called.
        if (intent.hasExtra(CHAPTERBEAN) && intent.hasExtra(
                SELECTINDEX
            )
        ) {
            mChapterBean = intent.getSerializableExtra(CHAPTERBEAN) as ChapterBean
            mSelectIndex = intent.getIntExtra(SELECTINDEX, -1)
            // For example, index 3 in a chapter with 3 paragraphs fails the size check, so no
            // original text is shown and submitting does nothing.
            if (mSelectIndex != -1) {
                val chapterBean = mChapterBean
                if (chapterBean != null) {
                    val paragraphList = chapterBean.paragraphList
                    if(paragraphList != null && paragraphList.isNotEmpty()) {
                        if (mSelectIndex < paragraphList.size) {
                            mParagraph = paragraphList[mSelectIndex]
                            mContent = mParagraph?.paragraphContent
                            // Removes leading and trailing characters whose code is at or below a
                            // space, which covers spaces and control characters.
                            mContent = mContent?.trim { it <= ' ' }
                            // The original text goes to the clipboard as soon as the screen opens,
                            // before the user taps anything.
                            AppUtils.copy2Clipboard(this, mContent)
                            TextViewUtils.setText(binding.tvOriginalContent, mContent)
                        }
                    }
                }
            }
            // Called whenever both extras are present, even when no paragraph was found.
            mViewModel.getInfo()
        } else {
            finish()
        }
    }

    override fun initView() {
        initTitle()
        dayOrNightTheme()

        binding.tvCopyOriginal.setOnClickListener { v: View? -> copyContent(v) }
        binding.tvSubmitContent.setOnClickListener { v: View -> submitCorrection(v) }
    }

    override fun observe() {
        // The tip is shown if either flag equals 1. For example, isCorrectionReward 0 and
        // isCorrectionRightReward 1 still shows it, filled with the reward value as a string and
        // the range. A null value leaves visibility as it was.
        mViewModel.vmUserCorrectionRewardConfigResp.observe(this,{data ->
            data?.let {
                if(it.isCorrectionReward == 1 || it.isCorrectionRightReward == 1) {
                    binding.tvTipImproveQualityContentNext.setText(getString(R.string.tip_improve_quality_content_next, "" + it.correctionRewardValue, it.correctionRightRewardRange ))
                    binding.tvTipImproveQualityContentNext.visibility = View.VISIBLE
                }else{
                    binding.tvTipImproveQualityContentNext.visibility = View.GONE
                }
            }
        })
        // Only true ends the flow; false or null keeps the screen open so the user can submit
        // again.
        mViewModel.vmSubmitState.observe(this,{data ->
            if (data == true) {
                // 通知段落纠错数增加
                LiveEventBus.get("Add_Paragraph_Correction_Num",AddParagraphCorrectionNumBean::class.java).post(AddParagraphCorrectionNumBean(mSelectIndex,mParagraph,mChapterBean))
                ToastUtils2.show(this, R.string.thanks_your_feedback)
                finish()
            }
        })
    }

    companion object {
        const val CHAPTERBEAN = "chapterBean"
        const val SELECTINDEX = "selectIndex"
        /**
         * Starts the activity itself and returns the same intent, so callers must not start it
         * again. The extra keys here must match the ones initData checks.
         */
        fun open(context: Context, index: Int,  chapterBean: ChapterBean): Intent? {
            val intent = Intent(context, ErrorRewardedActivity::class.java)
            intent.putExtra(SELECTINDEX, index)
            intent.putExtra(CHAPTERBEAN, chapterBean)
            context.startActivity(intent)
            return intent
        }
    }
}
