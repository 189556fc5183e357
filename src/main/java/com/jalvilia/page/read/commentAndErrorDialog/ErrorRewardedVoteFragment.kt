/*
 * Shows a voting panel for one paragraph of a chapter, where a reader picks either the original
 * text or one of several proposed corrections and submits a vote. The view model loads a reward
 * config and a correction list per paragraph, and the observers here turn those results into tip
 * text, list rows, header and footer rows and a height limit for the list. Touches on rows update
 * selection flags held both in the Correction models and in isHeadViewSelect, and submitVote reads
 * those flags back to choose which view-model save call to make. A vote response triggers a toast,
 * an optional reward dialog, a bus event and a reload of the same paragraph.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import com.lxj.xpopup.XPopup
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelFragment
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.Correction
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentErrorRewardedVoteLayoutBinding
import app.ui.view.ViewUtils
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.RewardPointDialog
import com.belsavan.ad.utils.ScreenUtils
import com.safedk.android.utils.Logger
import app.ui.view.ImageViewUtils
import app.ui.view.TextViewUtils
import span.DrawableImageSpan
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Fragment holding the vote list; it is built only through getInstance so that initBundle finds
 * its three arguments.
 */
class ErrorRewardedVoteFragment :
    BaseStateLayoutModelFragment<ErrorRewardedVoteViewModel, FragmentErrorRewardedVoteLayoutBinding>() {
    /**
     * Position of the paragraph inside the chapter's paragraphList; stays -1 when no arguments
     * were supplied.
     */
    private var mIndex = -1
    private var mChapterBean: ChapterBean? = null
    private var mParagraph: Paragraph? = null
    /**
     * Pixel height the whole panel may use; setRlMaxHeight subtracts the measured views from it to
     * size the list area.
     */
    private var maxHeight = -1
    /**
     * Last reward config received; the vote-response observer reads it later to decide whether to
     * show the points dialog.
     */
    private var mRewardConfigResp: GetUserCorrectionRewardConfigResp? = null
    /**
     * True when the original-paragraph header row is the current choice rather than a correction
     * row; submitVote branches on it.
     */
    private var isHeadViewSelect = false

    companion object {
        /**
         * Packs the paragraph index, chapter and height budget into the arguments Bundle under the
         * keys that initBundle reads back.
         */
        fun getInstance(
            index: Int,
            chapterBean: ChapterBean,
            maxHeight: Int
        ): ErrorRewardedVoteFragment {
            val args = Bundle()
            args.putInt("index", index)
            args.putSerializable("chapterBean", chapterBean)
            args.putInt("maxHeight", maxHeight)
            val fragment = ErrorRewardedVoteFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_error_rewarded_vote_layout

    override fun getViewModelClass(): Class<ErrorRewardedVoteViewModel> =
        ErrorRewardedVoteViewModel::class.java

    override val stateLayout: StateLayout?
        get() = binding?.slRoot

    /**
     * Wires the list, click handlers and state-layout views; the argument fields are filled first
     * so later steps can read them.
     */
    override fun initView() {
        initBundle()
        // setup registers the three row types and their binding logic through setupAdapter before
        // any models are assigned.
        binding?.rvVote?.linear()?.setup {
            setupAdapter(this, it)
        }
        binding?.rvVote?.layoutManager = LinearLayoutManager(context)
        // While the read-more overlay is visible, this listener consumes every touch so the list
        // cannot scroll until the overlay is tapped.
        binding?.rvVote?.setOnTouchListener { v, event ->
            blockTouchWhileOverlayVisible(v, event)
        }
        binding?.rlClickReadMore?.setOnClickListener {
            expandParagraphText(it)
        }
        binding?.titleIvRightImage?.setOnClickListener {
            openErrorInstructions(it)
        }
        binding?.tvVoteRewardedTip?.setOnClickListener {
            openErrorInstructionsPage(it)
        }
        binding?.llSubmitVote?.setOnClickListener {
            submitVote(it)
        }
        // Empty, error and loading layouts are chosen once, from the reading theme in effect when
        // the view is created.
        if (ReadSettingUtil.isDay()) {
            binding?.slRoot?.emptyLayout = R.layout.empty_view
            binding?.slRoot?.errorLayout = R.layout.error_view
            binding?.slRoot?.loadingLayout = R.layout.loading_view
        } else {
            binding?.slRoot?.emptyLayout = R.layout.empty_view_night
            binding?.slRoot?.errorLayout = R.layout.error_view_night
            binding?.slRoot?.loadingLayout = R.layout.loading_view_night
        }
        binding?.slRoot?.onLoading { payload ->
            setupLoadingView(this, payload)
        }
    }


    /**
     * Depends on initBundle having set mChapterBean and mIndex; when no chapter was passed,
     * nothing is loaded and the state layout stays as it is.
     */
    override fun lazyInitData() {
        if (mChapterBean != null) {
            // mIndex must be a valid position in paragraphList, otherwise this lookup throws.
            mParagraph = mChapterBean!!.paragraphList[mIndex]
            changeTheme(!ReadSettingUtil.isDay())

            mViewModel.getInfo(mParagraph?.paragraphId.toString())
        }
    }

    override fun observe() {
        super.observe()

        // Config results set the tip line and the vote button label; a null result leaves both
        // unchanged.
        mViewModel.vmUserCorrectionRewardConfigResp.observe(viewLifecycleOwner) {
            if (it != null) {
                mRewardConfigResp = it
                // With isVoteRightReward equal to 1, the tip text is formatted with
                // voteRightRewardRange; any other value hides the tip.
                if (it.isVoteRightReward == 1) {
                    binding?.tvVoteRewardedTip?.text = requireActivity().getString(
                            R.string.voting_content_adopted_points_added,
                            it.voteRightRewardRange
                    )
                    binding?.tvVoteRewardedTip?.visibility = View.VISIBLE
                } else {
                    binding?.tvVoteRewardedTip?.visibility = View.GONE
                }
                // With isVoteReward equal to 1, the button reads the vote string, two spaces and
                // the value, for example "+5" when voteRewardValue is 5, with a day or night end
                // icon.
                if (it.isVoteReward == 1) {
                    binding?.tvSubmitVote?.text =
                        requireActivity().getString(R.string.vote) + "  +" + it.voteRewardValue
                    if (!ReadSettingUtil.isDay()) {
                        TextViewUtils.setEndDrawable(binding?.tvSubmitVote, R.drawable.icon_vote_integral_night)

                    } else {
                        TextViewUtils.setEndDrawable(binding?.tvSubmitVote, R.drawable.icon_vote_integral)

                    }
                } else {
                    // Without a vote reward, all compound drawables are removed, so the button
                    // shows text only.
                    binding?.tvSubmitVote?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }

        // Each correction-list result rebuilds the context lines, the row order, the list models
        // and the panel height.
        mViewModel.vmUserParagraphCorrectionListResp.observe(viewLifecycleOwner) {
            if (it != null) {
                // The footer is cleared before any re-add so repeated results never stack two
                // footers; initRecycleViewFoot below runs later and can change this again.
                if (it.allowCorrection == 0) {
                    binding?.rvVote?.bindingAdapter?.clearFooter()
                } else {
                    binding?.rvVote?.bindingAdapter?.clearFooter()
                    binding?.rvVote?.bindingAdapter?.addFooter(Footer())
                }
                if (TextUtils.isEmpty(it.prevContent)) {
                    binding?.tvOriginalContentTop?.visibility = View.GONE
                } else {
                    binding?.tvOriginalContentTop?.visibility = View.VISIBLE
                    // The regex removes only leading whitespace; the same trimmed text is passed
                    // to setStartEllipsis so its character offsets line up with the displayed
                    // text.
                    binding?.tvOriginalContentTop?.text = it.prevContent!!.replaceFirst(Regex("(^\\s*)"), "")
                    binding?.tvOriginalContentTop?.let { originalContentView ->
                        setStartEllipsis(originalContentView, 3, it.prevContent!!.replaceFirst(Regex("(^\\s*)"), ""))
                    }
                }
                if (TextUtils.isEmpty(it.nextContent)) {
                    binding?.tvOriginalContentBottom?.visibility = View.GONE
                } else {
                    binding?.tvOriginalContentBottom?.visibility = View.VISIBLE
                    binding?.tvOriginalContentBottom?.text = it.nextContent!!.replaceFirst(Regex("(^\\s*)"), "")
                }
                // myVoteCorrectionId of 0 is the only value that keeps the submit bar visible; any
                // other value means a vote is already recorded.
                if (it.myVoteCorrectionId != 0) {
                    // The voted correction, if present in the list, is moved to the front so it
                    // appears first under the header.
                    var myVoteCorrection = it.correctionList?.find { dd -> dd.correctionId == it.myVoteCorrectionId }
                    if (myVoteCorrection != null) {
                        it.correctionList.remove(myVoteCorrection);
                        it.correctionList.add(0,myVoteCorrection);
                    }
                    binding?.rlVoteBottom?.visibility = View.GONE
                } else {
                    binding?.rlVoteBottom?.visibility = View.VISIBLE
                }
                // A value of -1 marks the original paragraph as the recorded choice, so the header
                // row is drawn selected.
                if (it.myVoteCorrectionId == -1) {
                    isHeadViewSelect = true
                }
                if (it.correctionList != null) {
                    // Broadcasts the number of corrections on the "Error_Rewarded_List" channel
                    // before the list is filled.
                    LiveEventBus.get("Error_Rewarded_List", Int::class.javaObjectType).post(it.correctionList.size)
                    binding?.rvVote?.models = it.correctionList
                    initRecycleViewFoot()
                }
                // Deferred until after layout so that the heights read in setRlMaxHeight are
                // measured; isAdded skips the work when the fragment has been detached meanwhile.
                binding?.tvOriginalContentTop?.post {
                    if (isAdded)
                        setRlMaxHeight()
                }

            }
        }
        // The view model emits true after the footer click's check; only then is the
        // correction-entry screen opened for the same paragraph index and chapter.
        mViewModel.vmCanSubmitNewErrorRewarded.observe(viewLifecycleOwner) {
            if (it) {
                if (mChapterBean != null)
                ErrorRewardedActivity.open(
                    requireActivity(),
                    mIndex,
                    mChapterBean!!
                )
            }
        }
        // Runs once per vote response; the reward dialog appears only when the saved config grants
        // points for voting.
        mViewModel.vmVoteResponse.observe(viewLifecycleOwner) {
            ToastUtils2.showLong(requireContext(), R.string.thank_your_support)
            if (mRewardConfigResp != null && mRewardConfigResp!!.isVoteReward == 1)
            XPopup.Builder(context).asCustom(
                activity?.let {
                    RewardPointDialog(
                        it,
                        "" + mRewardConfigResp!!.voteRewardValue
                    )
                }
            ).show()
            // adoption equal to 1 resets the paragraph's correctionNum and adoptionChapter equal
            // to 1 resets the chapter's correctionState, on the same objects that were passed in
            // through the arguments.
            if (it != null && it.adoption == 1){
                mParagraph!!.correctionNum = 0
            }
            if (it != null && it.adoptionChapter == 1){
                mChapterBean!!.correctionState =0
            }

            // The event carries the index, paragraph, chapter and a flag that is 1 only when the
            // response reports adoption, otherwise 0.
            LiveEventBus.get("Add_Paragraph_Correction_Num", AddParagraphCorrectionNumBean::class.java).post(
                AddParagraphCorrectionNumBean(mIndex,mParagraph,mChapterBean,if(it != null && it.adoption == 1 ) 1 else 0 )
            )
            // Reloads the paragraph so the list reflects the new vote, which also hides the submit
            // bar.
            mViewModel.getInfo(
                mParagraph?.paragraphId.toString()
            )
        }
        // After a login the same paragraph is reloaded, since the vote state is per user.
        LiveEventBus.get("Login_Success", Any::class.java).observe(viewLifecycleOwner, Observer {
            mViewModel.getInfo(
                mParagraph?.paragraphId.toString()
            )
        })
    }

    /**
     * A null observer is ignored; otherwise the listener is detached.
     */
    fun removeGlobalOnLayoutListener(obs: ViewTreeObserver?, listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        if (obs == null) {
            return
        }
        obs.removeOnGlobalLayoutListener(listener)
    }

    /**
     * Sizes the list area from the budget. Example: maxHeight 1000, dp_72 as 144 px, dp_7 as 14
     * px, tip 40 px gives 1000-158 = 842; minus top 100, bottom 60, tip 40 and submit 96 leaves
     * 546 px.
     */
    private fun setRlMaxHeight() {
        val dp72 = resources.getDimensionPixelSize(R.dimen.dp_72)
        val topHeight = binding?.tvOriginalContentTop?.height
        val submitHeight = binding?.llSubmitVote?.height
        val tipHeight = binding?.tvVoteRewardedTip?.height
        val bottomHeight = binding?.tvOriginalContentBottom?.height
        // The tip adds an extra gap unless it has no height
        var rlMax = maxHeight - if (tipHeight != 0) dp72 + resources.getDimensionPixelSize(R.dimen.dp_7) else dp72
        // All four heights must be non-null here, which holds while the binding exists.
        rlMax =
            rlMax - topHeight!! - bottomHeight!! - tipHeight!! - submitHeight!!

        binding?.rlCenterVote?.setmMaxHeight(rlMax)
        // If the list already fills the limit, the read-more overlay is shown; otherwise the
        // bottom context text may use all its lines.
        if (binding?.rvVote?.height!! >= rlMax) {
            binding?.rlClickReadMore?.visibility = View.VISIBLE
        } else {
            binding?.tvOriginalContentBottom?.setMaxLines(Int.MAX_VALUE)
        }
    }

    /**
     * Clearing before adding keeps exactly one header and one footer across repeated loads.
     */
    private fun initRecycleViewFoot() {
        // The original-paragraph header is only added when the paragraph has text to show.
        if (mParagraph != null && !TextUtils.isEmpty(mParagraph!!.paragraphContent) ) {
            binding?.rvVote?.bindingAdapter?.clearHeader()
            binding?.rvVote?.bindingAdapter?.addHeader(Header(), animation = true)
        }
        // A chapter with correctionState 0 gets no footer, so no new correction can be started; a
        // null chapter falls through to showing it.
        if (mChapterBean!= null && mChapterBean?.correctionState == 0) {
            binding?.rvVote?.bindingAdapter?.clearFooter()
        } else {
            binding?.rvVote?.bindingAdapter?.clearFooter()
            binding?.rvVote?.bindingAdapter?.addFooter(Footer(), animation = true)
        }
    }

    /**
     * Returning true consumes the event; false lets the list handle it normally.
     */
    private fun blockTouchWhileOverlayVisible(v: View, event: MotionEvent): Boolean {
        var tip: View? = binding?.rlClickReadMore
        if (tip != null && tip.visibility == View.VISIBLE) {
            return true
        }
        return false
    }

    /**
     * Empty marker model whose type selects the head layout in setupAdapter.
     */
    class Header

    /**
     * Empty marker model whose type selects the foot layout in setupAdapter.
     */
    class Footer
    /**
     * Opens the error instructions web page; does nothing when the fragment has no context.
     */
    private fun openErrorInstructions(it: View) {
        val context = context
        if (context != null)
            startActivitySafely(
                context,
                H5Activity.getIntent(
                    context,
                    H5UrlProvider.getUrl("app_h5_error_Instructions_page")
                )
            )
    }

    /**
     * Does nothing unless a context exists and the user is logged in.
     */
    private fun submitVote(it: View) {
        val context = context
        if(context != null && LoginUtil.isLogin(context)){
            // Header chosen: votes for the original paragraph by its id.
            if (isHeadViewSelect && mParagraph != null) {
                mViewModel.saveUserVoteOriginal(mParagraph?.paragraphId.toString() )
            } else {
                // Voting on a correction needs loaded data with myVoteCorrectionId 0; otherwise a
                // toast asks the user to choose.
                if (mViewModel.vmUserParagraphCorrectionListResp.value == null || mViewModel.vmUserParagraphCorrectionListResp.value!!.myVoteCorrectionId != 0) {
                    ToastUtils2.showShort(context, R.string.please_choose_you_think_correct)
                    return
                }
                // Takes the first model flagged isSelected; when none is flagged, no request is
                // sent and no message is shown.
                var select = binding?.rvVote?.models!!.firstOrNull {
                    (it as Correction).isSelected
                } as Correction?
                if (select != null) {
                    mViewModel.saveUserVoteCorrection(select.correctionId.toString() )
                }
            }
        }

    }

    /**
     * Each row type is keyed by its layout id, and onBind branches on itemViewType, which matches
     * the id registered for that type.
     */
    private fun setupAdapter(adapter: BindingAdapter, rc: RecyclerView) {
        adapter.addType<Correction>(R.layout.item_error_rewarded_vote_content_layout)
        adapter.addType<Header>(R.layout.item_error_rewarded_vote_head_layout)
        adapter.addType<Footer>(R.layout.item_error_rewarded_vote_foot_layout)
        adapter.onBind {
            if (itemViewType == R.layout.item_error_rewarded_vote_content_layout) {
                // Each correction row shows a bold italic sequence number followed by the changed
                // paragraph text, parsed as HTML.
                val model = getModel<Correction>()
                var errorRewardedTx = findView<TextView>(R.id.tv_paragraph_content)
                // modelPosition counts models only, so the first correction is numbered 1 even
                // with a header above it.
                var sequence =
                    "" + (modelPosition + 1)
                val paragraphContent = model.changedParagraphContent!!
                val formatStr =
                    String.format(
                        "<big><i><strong><font style=\"font-size:%s;\">%s&nbsp&nbsp</font></strong></i></big>",
                        ScreenUtils.dip2px(
                            context,
                            17f
                        ),
                        sequence
                    )
                val s = formatStr + paragraphContent
                errorRewardedTx.text = Html.fromHtml(s)
                // isSelect is true only when a vote is recorded and it is this row's correction;
                // before any vote, the local isSelected flag decides the highlight.
                val isSelect = mViewModel.vmUserParagraphCorrectionListResp.value?.let {
                    var myVoteCorrectionId = model.correctionId == it.myVoteCorrectionId
                    myVoteCorrectionId
                } == true && mViewModel.vmUserParagraphCorrectionListResp.value?.myVoteCorrectionId != 0
                if (isSelect || model.isSelected) {
                    findView<RelativeLayout>(R.id.rl_vote_bg)?.setBackgroundResource(R.drawable.bg_error_rewarded_vote_item_select)
                    errorRewardedTx.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white_ffffff
                        )
                    )
                    findView<ImageView>(R.id.iv_vote_select)?.visibility = View.VISIBLE
                } else {
                    findView<RelativeLayout>(R.id.rl_vote_bg)?.setBackgroundResource(R.drawable.bg_error_rewarded_vote_item_no_select)
                    errorRewardedTx.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_b65910
                        )
                    )
                    findView<ImageView>(R.id.iv_vote_select)?.visibility = View.INVISIBLE

                }

                // Tapping a correction row is ignored while the overlay is visible or after a
                // vote, and otherwise makes this row the single selection.
                findView<RelativeLayout>(R.id.rl_vote_bg).setOnClickListener {
                    val b = binding?.rlClickReadMore?.visibility == View.VISIBLE
                    if (b) return@setOnClickListener
                    if (mViewModel.vmUserParagraphCorrectionListResp != null
                        && mViewModel.vmUserParagraphCorrectionListResp.value != null
                        && mViewModel.vmUserParagraphCorrectionListResp.value!!.myVoteCorrectionId == 0
                    ) {
                        val getModel: Correction = getModel<Correction>()
                        // Every model is cleared and then this one set, so at most one correction
                        // is selected; the header is deselected and all rows are rebound.
                        adapter.models!!.map {
                            it as Correction
                        }.forEach {
                            it.isSelected = false
                        }
                        getModel.isSelected = true
                        isHeadViewSelect = false
                        bindingAdapter?.notifyDataSetChanged()
                    }
                }
                // A long press opens the complaint dialog for this correction's id and consumes
                // the press.
                findView<RelativeLayout>(R.id.rl_vote_bg).setOnLongClickListener {
                    binding?.rlClickReadMore?.visibility
                    val getModel: Correction = getModel<Correction>()
                    XPopup.Builder(this@ErrorRewardedVoteFragment.context).asCustom(activity?.let { hostActivity ->
                        ErrorRewardedComplaintDialog(
                            hostActivity, mIndex, mChapterBean,
                            getModel.correctionId
                        )
                    }
                    ).show()
                    true
                }
            } else if (itemViewType == R.layout.item_error_rewarded_vote_head_layout) {
                // The header row shows the original paragraph with its leading whitespace removed.
                var paragraphContent = mParagraph?.paragraphContent
                val replaceFirst = paragraphContent?.replaceFirst(Regex("(^\\s*)"), "")
                // The four letters of "icon" are a placeholder that the image span below covers
                // with the drawable.
                val sentence = SpannableString("icon "+replaceFirst)
                val mDrawable: Drawable? = context?.let { ContextCompat.getDrawable(it, R.drawable.icon_original) }
                // The icon is drawn at 90% of its minimum size; a 40 by 40 drawable becomes 36 by
                // 36.
                mDrawable?.setBounds(  //以下设置mDrawable的边界参数。
                    0,
                    0,
                    (mDrawable.minimumWidth * 0.9).toInt(),
                    (mDrawable.minimumHeight * 0.9).toInt()
                )
                //以下设置使图片文字都显示。
                sentence.setSpan(
                    DrawableImageSpan(mDrawable),
                    0, 4, 1
                )
                findView<TextView>(R.id.tv_original_content_head)?.text = sentence
                // Header highlight follows isHeadViewSelect only, not the correction models.
                if (isHeadViewSelect) {
                    findView<RelativeLayout>(R.id.rl_vote_bg_head)?.setBackgroundResource(
                        R.drawable.bg_error_rewarded_vote_item_select
                    )
                    findView<TextView>(R.id.tv_original_content_head)?.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_white_ffffff
                        )
                    )
                    findView<ImageView>(R.id.iv_vote_select_head)?.visibility = View.VISIBLE
                } else {
                    findView<RelativeLayout>(R.id.rl_vote_bg_head)?.setBackgroundResource(
                        R.drawable.bg_error_rewarded_vote_item_no_select
                    )
                    findView<TextView>(R.id.tv_original_content_head)?.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.color_b65910)
                    )
                    findView<ImageView>(R.id.iv_vote_select_head)?.visibility = View.INVISIBLE

                }
                // Header tap is ignored while the overlay is visible or after a vote; otherwise it
                // selects the original and clears correction flags, and the rebind that follows
                // redraws the header as selected.
                findView<RelativeLayout>(R.id.rl_root).setOnClickListener {
                    val b = binding?.rlClickReadMore?.visibility == View.VISIBLE
                    if (b) return@setOnClickListener
                    if (mViewModel.vmUserParagraphCorrectionListResp.value != null && mViewModel.vmUserParagraphCorrectionListResp.value!!.myVoteCorrectionId == 0) {
                        isHeadViewSelect = true
                        clearSelectedState()

                    }

                }
                // Long press on the header opens the complaint dialog with id 0, which stands for
                // the original paragraph; it is refused while the overlay is visible.
                findView<RelativeLayout>(R.id.rl_root).setOnLongClickListener {
                    val b = binding?.rlClickReadMore?.visibility == View.VISIBLE
                    if (b) return@setOnLongClickListener false
                    XPopup.Builder(context).asCustom(
                        ErrorRewardedComplaintDialog(
                            requireActivity(), mIndex, mChapterBean, 0
                        )
                    ).show()
                    true
                }
            } else if (itemViewType == R.layout.item_error_rewarded_vote_foot_layout) {
                // isFastClick, keyed on the view id, filters rapid repeat taps on the footer.
                findView<RelativeLayout>(R.id.rl_root).setOnClickListener {
                    if (!ClickUtil2.isFastClick(it.id)) {
                        // Footer tap drops all correction selections, and before any vote also the
                        // header selection.
                        clearSelectedState()
                        if (mViewModel.vmUserParagraphCorrectionListResp.value != null && mViewModel.vmUserParagraphCorrectionListResp.value!!.myVoteCorrectionId == 0) {
                            isHeadViewSelect = false
                            bindingAdapter?.notifyDataSetChanged()
                        }
                        // For a logged-in user the view model checks whether a new correction may
                        // be submitted; its answer reaches the observer that opens the entry
                        // screen.
                        if (LoginUtil.isLogin(requireActivity()))
                            mViewModel.queryDetectionErrorCorrection()
                    }
                }
            }
        }
    }

    /**
     * Clears every correction's isSelected flag and rebinds all rows; nothing happens when the
     * list has no models yet.
     */
    private fun clearSelectedState() {
        if (binding?.rvVote?.models != null) {
            binding?.rvVote?.models!!.forEach {
                (it as Correction).isSelected = false
            }
            binding?.rvVote?.bindingAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * INVISIBLE hides the overlay but keeps its space; the bottom text is unlimited and the list
     * scrolls down by half its height, 300 px for a 600 px list.
     */
    private fun expandParagraphText(it: View) {
        binding?.rlClickReadMore?.visibility = View.INVISIBLE
        binding?.tvOriginalContentBottom?.setMaxLines(Int.MAX_VALUE)
        binding?.rvVote?.scrollBy(0, binding?.rvVote?.height!!.let { it / 2 })

    }

    /**
     * Opens the same instructions page as the title icon, from the reward tip.
     */
    private fun openErrorInstructionsPage(it: View) {
        val context = context
        if (context != null)
            startActivitySafely(
                context,
                H5Activity.getIntent(
                    context,
                    H5UrlProvider.getUrl("app_h5_error_Instructions_page")
                )
            )
    }

    /**
     * Swaps icons, text colours and backgrounds between night and day resources; the top
     * background layer is shown only at night.
     */
    private fun changeTheme(isNight: Boolean) {
        if (isNight) {
            ImageViewUtils.setImageResource(binding?.titleIvLeftImage, R.drawable.icon_vote_under_night)
            TextViewUtils.setTextColorRes(binding?.titleTvTitle, R.color.colorD4D4D4)
            TextViewUtils.setTextColorRes(binding?.tvOriginalContentTop, R.color.color_b02e2f)
            ImageViewUtils.setImageResource(binding?.titleIvRightImage, R.drawable.icon_error_rewarded_tip_night)
            ViewUtils.setViewBackgroundRes(binding?.rootLayout, R.drawable.shape_top_round_dialog_bg_night)
            ViewUtils.setViewBackgroundRes(binding?.llSubmitVote, R.drawable.bg_green_round_send_email_night)
            TextViewUtils.setTextColorRes(binding?.tvSubmitVote, R.color.color_CDCDCD)
            TextViewUtils.setEndDrawable(binding?.tvSubmitVote, R.drawable.icon_vote_integral_night)
            TextViewUtils.setTextColorRes(binding?.tvVoteRewardedTip, R.color.color_b02e2f)
            TextViewUtils.setEndDrawable(binding?.tvVoteRewardedTip, R.drawable.icon_vote_question_mark_night)
            binding?.flVoteTopBg?.visibility = View.VISIBLE
        } else {
            ImageViewUtils.setImageResource(binding?.titleIvLeftImage, R.drawable.icon_vote_under)
            ImageViewUtils.setImageResource(binding?.titleIvRightImage, R.drawable.icon_error_rewarded_tip)
            TextViewUtils.setTextColorRes(binding?.tvOriginalContentTop, R.color.color_ea4b48)
            TextViewUtils.setTextColorRes(binding?.titleTvTitle, R.color.textColor)
            ViewUtils.setViewBackgroundRes(binding?.rootLayout, R.drawable.shape_top_round_dialog_bg)
            ViewUtils.setViewBackgroundRes(binding?.llSubmitVote, R.drawable.bg_green_round_send_email)
            TextViewUtils.setTextColorRes(binding?.tvSubmitVote, R.color.color_white_ffffff)
            TextViewUtils.setEndDrawable(binding?.tvSubmitVote, R.drawable.icon_vote_integral)
            TextViewUtils.setTextColorRes(binding?.tvVoteRewardedTip, R.color.color_ea4b48)
            TextViewUtils.setEndDrawable(binding?.tvVoteRewardedTip, R.drawable.icon_vote_question_mark)
            binding?.flVoteTopBg?.visibility = View.GONE

        }
    }

    /**
     * Without arguments the fields keep their defaults: index -1, no chapter and height -1.
     */
    private fun initBundle() {
        val bundle = arguments
        if (null != bundle) {
            mIndex = bundle.getInt("index")
            mChapterBean = bundle.getSerializable("chapterBean") as ChapterBean?
            maxHeight  = bundle.getInt("maxHeight")
        }
    }

    /**
     * Resizes the loading spinner to 40 by 40; layout params take pixels, so the size does not
     * scale with density.
     */
    private fun setupLoadingView(it: View, payload: Any?) {
        val layoutParams = it.findViewById<ProgressBar>(R.id.pb_loading).layoutParams
        layoutParams.width = 40
        layoutParams.height = 40
        it.findViewById<ProgressBar>(R.id.pb_loading).layoutParams = layoutParams
    }

    /**
     * Shows only the last maxLines lines of content with "..." in front, once layout has produced
     * line data.
     */
    private fun setStartEllipsis(mTextView: TextView, maxLines: Int, content: String) {
        mTextView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first callback, so the trim runs only once
                // per call.
                removeGlobalOnLayoutListener(mTextView.viewTreeObserver, this)
                // No layout yet means nothing can be measured, and the text is left as it is.
                val layout = mTextView.layout ?: return
                val lineCount = mTextView.lineCount
                // Text that fits within maxLines is left untouched.
                if (lineCount <= maxLines) {
                    return
                }
                // Keep only the last maxLines lines and mark the cut at the start
                val start = layout.getLineStart(lineCount - maxLines)
                // Example: five lines and maxLines 3 gives the start offset of the third line, say
                // 80; the text becomes "..." plus content from offset 83, so the three dots take
                // the place of three characters.
                mTextView.text = "..." + content.substring(minOf(start + 3, content.length))
            }
        })
    }
}
