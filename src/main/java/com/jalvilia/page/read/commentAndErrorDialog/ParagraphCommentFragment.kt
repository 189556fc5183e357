/*
 * Shows the comments on one paragraph of a chapter in a paged list, with an input bar for writing
 * a new comment. getInstance packs the arguments into a Bundle. lazyInitData reads them back,
 * picks the paragraph, styles the bar and starts a refresh, and the refresh calls the view model's
 * initData. observe applies what the view model returns (list, send result, deleted id) and reacts
 * to event-bus events. The list holds ListInfo comment rows and String section markers.
 * mParagraph.lastComment is the shared unsent draft: the dialog writes it, the bar shows it, and
 * sendComment sends it.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import com.lxj.xpopup.XPopup
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.base.DataState
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentParagraphRecommendBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.CircleImageView
import com.jalvilia.widget.dialog.ReportAllDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Hands rvBase and prlRoot to the base class through the two overridden properties, so the base
 * class can drive the list and the refresh layout.
 */
class ParagraphCommentFragment :
    BaseRecyclerViewModelFragment<ParagraphCommentViewModel, FragmentParagraphRecommendBinding>() {

    /**
     * Set only in lazyInitData. Many click and observer handlers use it with !!, so they rely on
     * lazyInitData having already run.
     */
    var mChapterBean: ChapterBean? = null
    /**
     * Entry of mChapterBean.paragraphList at mIndex. Its lastComment holds the unsent draft, and
     * null is normalised to "" by setCommentContent.
     */
    var mParagraph: Paragraph? = null
    /**
     * When true, lazyInitData opens the comment dialog right after reading the arguments.
     */
    private var openCommentParagraphDialog = false
    /**
     * Non-null with a forbiddenState other than 0 counts as banned. That state shows banned text
     * in the bar, greys the send button and opens BeingBannedWithNightDialog instead of the
     * editor.
     */
    private var forbiddenInfo: GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo? = null
    /**
     * Stays -1 until lazyInitData reads the argument. It is used directly as an index into
     * paragraphList.
     */
    private var mIndex = -1
    /**
     * Passed unchanged to every initData and loadMoreData call. It becomes "" when the argument
     * was null, because Bundle.getString with a default returns that default for a null value.
     */
    private var hotCommentId: String = ""
    /**
     * One-based page number. It is reset to 1 on refresh and after login, and incremented before
     * each load-more request.
     */
    private var pageIndex = 1
    private val pageSize = 10

    companion object {
        /**
         * Only stores the values in the fragment's arguments so they survive recreation. Nothing
         * is read back until lazyInitData.
         */
        fun getInstance(
            index: Int,
            chapterBean: ChapterBean,
            openCommentParagraphDialog: Boolean,
            forbiddenInfo: GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo?,
            hotCommentId: String?
        ): ParagraphCommentFragment? {

            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putSerializable("chapterBean", chapterBean)
            bundle.putBoolean("openCommentParagraphDialog", openCommentParagraphDialog)
            bundle.putSerializable("forbiddenInfo", forbiddenInfo)
            bundle.putString("hotCommentId", hotCommentId)
            val fragment = ParagraphCommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val recycleView: RecyclerView?
        get() = binding?.rvBase

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    override fun getViewModelClass(): Class<ParagraphCommentViewModel> {
        return ParagraphCommentViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_paragraph_recommend
    }

    /**
     * Runs before lazyInitData. The refresh and load-more lambdas therefore check mParagraph and
     * mChapterBean at call time, and do nothing until the arguments have been read.
     */
    override fun initView() {
        // A refresh always restarts at page 1 with the same paragraph and hotCommentId.
        binding?.prlRoot?.onRefresh {
            pageIndex = 1
            if (mParagraph != null && mChapterBean != null) {
                mViewModel.initData(
                    mChapterBean!!.novelId,
                    mChapterBean!!.novelChapterId,
                    mParagraph?.paragraphId.toString(),
                    pageIndex,
                    pageSize,
                    hotCommentId
                )
            }
        }
        binding?.prlRoot?.onLoadMore {
            // The page number advances before the request, so the first load-more after a refresh
            // asks for page 2.
            pageIndex++
            if (mParagraph != null && mChapterBean != null) {
                mViewModel.loadMoreData(
                    mChapterBean!!.novelId,
                    mChapterBean!!.novelChapterId,
                    mParagraph?.paragraphId.toString(),
                    pageIndex,
                    pageSize,
                    hotCommentId
                )
            }
        }

        // Rows are typed by model class: ListInfo rows use the comment layout, and String rows use
        // the section-title layout.
        binding?.rvBase?.linear()?.setup {
            addType<GetNovelParagraphCommentListResp.ListInfo> { R.layout.item_paragraph_comment_layout }
            addType<String> { R.layout.item_para_title }

            // Runs on every bind. Day or night colours are therefore read from ReadSettingUtil
            // again each time a row appears, and every recycled view gets all its properties set
            // again.
            onBind {
                when (itemViewType) {
                    R.layout.item_paragraph_comment_layout -> {
                        val model = getModel<GetNovelParagraphCommentListResp.ListInfo>()
                        val rlRoot = findView<RelativeLayout>(R.id.rl_root)
                        val tvCommentName = findView<TextView>(R.id.tv_comment_nickname)
                        val tvCommentContent = findView<TextView>(R.id.tv_comment_content)
                        val tvCommentTime = findView<TextView>(R.id.tv_comment_time)
                        val tvGoodCount = findView<TextView>(R.id.tv_goodCount)
                        val ivPraise = findView<ImageView>(R.id.iv_comment_praise)
                        val ivReport = findView<ImageView>(R.id.iv_comment_report_or_delete)
                        val vBottomLine = findView<View>(R.id.v_comment_bottom_line)
                        val ivPic = findView<CircleImageView>(R.id.civ_comment_pic)
                        val llGiveLike = findView<LinearLayout>(R.id.ll_give_a_like)

                        tvCommentName.text = model.commendNickName
                        tvCommentContent.text = model.commentContent
                        tvCommentTime.text = model.commentTime
                        tvGoodCount.text = "${model.zanNum}"
                        // The count text is always set, but a zero or negative count hides it.
                        tvGoodCount.setVisibility(if (model.zanNum > 0) View.VISIBLE else View.GONE)

                        // Night palette and night avatar placeholder. The else branch applies the
                        // day equivalents to the same views.
                        if (!ReadSettingUtil.isDay()) {
                            rlRoot.setBackgroundColor(
                                context.resources.getColor(
                                    R.color.color_262626
                                )
                            )
                            tvCommentName.setTextColor(context.resources.getColor(R.color.color_777777))
                            tvCommentContent.setTextColor(context.resources.getColor(R.color.color_ACACAC))
                            tvCommentTime.setTextColor(context.resources.getColor(R.color.color_6))
                            vBottomLine.setBackgroundColor(
                                context.resources.getColor(
                                    R.color.color333333
                                )
                            )
                            Glide.with(context).load(model.commentPic)
                                .placeholder(R.drawable.default_photo_night)
                                .error(R.drawable.default_photo_night).into(ivPic)
                        } else {
                            rlRoot.setBackgroundColor(context.resources.getColor(R.color.white))
                            tvCommentName.setTextColor(context.resources.getColor(R.color.color_777777))
                            tvCommentContent.setTextColor(context.resources.getColor(R.color.color333333))
                            tvCommentTime.setTextColor(context.resources.getColor(R.color.color999999))
                            vBottomLine.setBackgroundColor(
                                context.resources.getColor(
                                    R.color.color_gray_eeeef1
                                )
                            )
                            Glide.with(context).load(model.commentPic)
                                .placeholder(R.drawable.default_photo)
                                .error(R.drawable.default_photo).into(ivPic)
                        }

                        // "1" shows the male icon and "2" the female icon. Any other value, or an
                        // empty one, clears the end drawable, so a recycled view keeps no icon
                        // from its previous row.
                        if (!TextUtils.isEmpty(model.commentUserSex)) {
                            if ("1" == model.commentUserSex) {
                                tvCommentName.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    ContextCompat.getDrawable(context, R.drawable.icon_man_small),
                                    null
                                )
                            } else if ("2" == model.commentUserSex) {
                                tvCommentName.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    ContextCompat.getDrawable(context, R.drawable.icon_woman_small),
                                    null
                                )
                            } else {
                                tvCommentName.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null
                                )
                            }
                        } else {
                            tvCommentName.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null
                            )
                        }

                        // Liked rows get the green count colour and filled icon for the current
                        // theme. Unliked rows use one grey and the outline icon in both themes.
                        if (model.isZan) {
                            tvGoodCount.setTextColor(
                                if (ReadSettingUtil.isDay()) context.resources.getColor(R.color.color_019118) else context.resources.getColor(
                                    R.color.color_095314
                                )
                            )
                            ivPraise.setImageResource(if (ReadSettingUtil.isDay()) R.mipmap.icon_givealike else R.mipmap.icon_givealike_night)
                        } else {
                            tvGoodCount.setTextColor(context.resources.getColor(R.color.color_gray_999999))
                            ivPraise.setImageResource(R.mipmap.icon_dis_givealike)
                        }

                        // Does nothing when logged out. Logged-in users get the delete dialog for
                        // their own comment and the report dialog for anyone else's.
                        ivReport.setOnClickListener {
                            if (LoginUtil.isLogin(context)) {
                                // A null commentUserId never matches, so such comments always take
                                // the report path.
                                if (model.commentUserId != null && UserInfoUtils.getUserId() == model.commentUserId) {
                                    val dialogBuilder = XPopup.Builder(context)
                                    val funDialog = ParagraphCommentReportDialog(
                                        requireActivity(), model,
                                        ReadSettingUtil.isDay(),
                                        object : Callback {
                                            // The view model performs the delete. The row removal
                                            // happens later, in the vmDeleteCommentId observer.
                                            override fun toDelete() {
                                                mViewModel.deleteComment(
                                                    mChapterBean!!.novelId,
                                                    mChapterBean!!.novelChapterId.toString(),
                                                    mParagraph!!.paragraphId.toString(),
                                                    model.commentId
                                                )
                                            }
                                        }
                                    )
                                    dialogBuilder.asCustom(funDialog).show()
                                } else {
                                    // Skipped when the fragment is no longer attached to an
                                    // activity. A null user id is sent as "".
                                    activity?.let { fragmentActivity ->
                                        ReportAllDialog.open(
                                            "paragraph_comment_page_report_comment",
                                            fragmentActivity,
                                            mChapterBean!!.novelId.toString(),
                                            model.commentId,
                                            model.commendNickName,
                                            model.commentUserId ?: ""
                                        )
                                    }
                                }
                            }

                        }

                        // Optimistic like toggle: the model changes before any request. Nothing
                        // happens when logged out.
                        llGiveLike.setOnClickListener {
                            if (LoginUtil.isLogin(context)) {
                                model.isZan = !model.isZan
                                // Example: zanNum 4, not liked, tap gives liked with 5. A second
                                // tap gives unliked with 4.
                                model.zanNum = if (model.isZan) {
                                    model.zanNum + 1
                                } else {
                                    model.zanNum - 1
                                }

                                // Copies the new count and flag onto every row that shares this
                                // commentId, not only the tapped one.
                                binding?.rvBase?.models!!
                                    .forEach { item ->
                                        if (item is GetNovelParagraphCommentListResp.ListInfo && item.commentId == model.commentId) {
                                            item.zanNum = model.zanNum
                                            item.isZan = model.isZan
                                        }
                                    }

                                // A full rebind redraws the count, its colour and the icon on all
                                // matching rows.
                                binding?.rvBase?.bindingAdapter?.notifyDataSetChanged()

                                // A repeated like within 3 seconds only updates the local state
                                if (model.isZan) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    // Only likes are checked, and unlikes always reach the view
                                    // model. Example: like at t=0 is sent, unlike at 1000 is sent,
                                    // like at 2000 gives 2000-0 < 3000, so lastClickTime becomes
                                    // 2000 and no request is made.
                                    if (currentTimeMillis - model.lastClickTime < 3000) {
                                        model.lastClickTime = System.currentTimeMillis()
                                        return@setOnClickListener
                                    }
                                    model.lastClickTime = currentTimeMillis
                                }

                                // Sends the new like state, so the request reflects the toggled
                                // isZan value.
                                mViewModel.zan(
                                    mChapterBean!!.novelId,
                                    mChapterBean!!.novelChapterId.toString(),
                                    mParagraph!!.paragraphId.toString(),
                                    model.commentId,
                                    model.isZan
                                )

                            }
                        }

                    }

                    // Marker rows hold the strings added by the view model. "hotComment" shows the
                    // hot title, and any other string shows the all-comments title.
                    R.layout.item_para_title -> {
                        val model = getModel<String>()
                        val tvTitle = findView<TextView>(R.id.tv_title)

                        if (!ReadSettingUtil.isDay()) {
                            tvTitle.setTextColor(
                                context.resources.getColor(
                                    R.color.color_ACACAC
                                )
                            )
                        } else {
                            tvTitle.setTextColor(context.resources.getColor(R.color.color333333))
                        }
                        if ("hotComment" == model) {
                            tvTitle.text = getString(R.string.dialog_hot_comment)
                        } else {
                            tvTitle.text = getString(R.string.all_comments)
                        }
                    }
                }

            }

        }
        // The login and ban checks happen inside toOpenCommentParagraphDialog, not here.
        binding?.tvCommentContent?.setOnClickListener {
            toOpenCommentParagraphDialog()
        }
        binding?.tvSend?.setOnClickListener {
            // ClickUtil2 drops repeated taps on the same view id before sendComment runs.
            if (ClickUtil2.isFastClick(it.id)) return@setOnClickListener
            sendComment()
        }
        // The empty, error and loading layouts are chosen once, from the theme in effect when the
        // view is created.
        if (ReadSettingUtil.isDay()) {
            binding?.prlRoot?.setEmptyLayout(R.layout.empty_view)
            binding?.prlRoot?.setErrorLayout(R.layout.error_view)
            binding?.prlRoot?.setLoadingLayout(R.layout.loading_view)
        } else {
            binding?.prlRoot?.setEmptyLayout(R.layout.empty_view_night)
            binding?.prlRoot?.setErrorLayout(R.layout.error_view_night)
            binding?.prlRoot?.setLoadingLayout(R.layout.loading_view_night)
        }
        // Replaces the empty layout's text each time the empty state is shown.
        binding?.prlRoot?.onEmpty {
            val tvNull = findViewById<TextView>(R.id.tv_null)
            tvNull.text = resources.getString(R.string.no_comments_yet)
        }
    }

    /**
     * Order matters. The arguments are read, the paragraph is picked, the bar is styled and the
     * dialog is optionally opened. autoRefresh then triggers the onRefresh handler, which loads
     * page 1.
     */
    override fun lazyInitData() {
        arguments?.let {
            mIndex = it.getInt("index")
            // Cast as non-null, relying on getInstance always storing a ChapterBean.
            mChapterBean = it.getSerializable("chapterBean") as ChapterBean
            openCommentParagraphDialog = it.getBoolean("openCommentParagraphDialog")
            forbiddenInfo =
                it.getSerializable("forbiddenInfo") as GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo?
            hotCommentId = it.getString("hotCommentId", "")
        }
        mChapterBean?.let {
            // mIndex must be a valid index into paragraphList, or this throws.
            mParagraph = it.paragraphList[mIndex]
            // changeTheme expects true for night, hence the negation.
            changeTheme(ReadSettingUtil.isDay().not())
            toSetSendColor()
            if (openCommentParagraphDialog) {
                toOpenCommentParagraphDialog()
            }
        }
        // Calls the onRefresh handler from initView, which requests page 1.
        binding?.prlRoot?.autoRefresh()
        // Fills the bar with the ban text, the saved draft or the placeholder, and sets the
        // send-button colour to match.
        setCommentContent()

    }

    override fun observe() {
        super.observe()

        // Removes every row of the deleted comment and tells other listeners the count went down.
        // It then drops section titles that have no matching rows left, and switches to the empty
        // state when nothing remains.
        mViewModel.vmDeleteCommentId.observe(this.viewLifecycleOwner) {
            binding?.rvBase?.models
                ?.let { oldModels ->
                    if (binding?.rvBase?.childCount == 0) return@let
                    ToastUtils2.showLong(requireContext(), R.string.delete_success);
                    // Matches are collected first and removed afterwards. Removing from the list
                    // while iterating it would throw ConcurrentModificationException.
                    val newModels = mutableListOf<Any>()
                    binding?.rvBase?.models
                        ?.forEach { item ->
                            if (item is GetNovelParagraphCommentListResp.ListInfo && item.commentId == mViewModel.vmDeleteCommentId.value) {
                                newModels.add(item)
                            }
                        }
                    val models = binding?.rvBase?.models as MutableList<Any?>
                    newModels.forEach {
                        models.remove(it)
                    }

                    LiveEventBus.get("Paragraph_Comment_Number_Reduce", String::class.java).post("")

                    // The "Exit" flags record whether each title row is present. isHotComment and
                    // isAllComment stay true only when no comment of that kind remains.
                    var isExitHostComment = false
                    var isExitAllComment = false
                    var isAllComment = true
                    var isHotComment = true

                    models.forEach {
                        if ((it is String) && it.equals("hotComment")) {
                            isExitHostComment = true
                        }
                    }

                    models.forEach {
                        if ((it is String) && it.equals("allComment")) {
                            isExitAllComment = true
                        }
                    }

                    // Example: if the only hot comment was deleted and two normal ones remain,
                    // isHotComment stays true and isAllComment becomes false. Only the
                    // "hotComment" title is removed.
                    models.forEach {
                        if ((it is GetNovelParagraphCommentListResp.ListInfo) && it.isHot) {
                            isHotComment = false
                        }
                    }

                    models.forEach {
                        if ((it is GetNovelParagraphCommentListResp.ListInfo) && !it.isHot) {
                            isAllComment = false
                        }
                    }

                    if (isHotComment && isExitHostComment) {
                        models.remove("hotComment")
                    }

                    if (isAllComment && isExitAllComment) {
                        models.remove("allComment")
                    }

                    // An empty list switches the page to the Empty state, which shows the
                    // no-comments text set in onEmpty.
                    if (models.size == 0) {
                        mViewModel.setDataState(DataState.Empty)
                    }
                    binding?.rvBase?.bindingAdapter?.notifyDataSetChanged()
                }

        }

        // A null or empty result is ignored, so the current rows stay on screen.
        mViewModel.vmListInfo2.observe(this.viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                binding?.rvBase?.models = it
            }
        }

        // On success the toast text depends on whether commentSwitch is 1. The count event is
        // posted, the list reloads, and the draft is cleared so the bar shows the placeholder
        // again.
        mViewModel.vmSendState.observe(this.viewLifecycleOwner) {
            if (it) {
                ToastUtils2.showLong(
                    requireContext(),
                    if (mChapterBean!!.commentSwitch == 1) R.string.send_successfully else R.string.send_successfully_more
                );
                LiveEventBus.get("Paragraph_Comment_Number", String::class.java).post("")
                binding?.prlRoot?.autoRefresh()
                mParagraph!!.lastComment = ""
                setCommentContent()
            }
        }

        // After a login the first page is requested again, using the same arguments as a manual
        // refresh.
        LiveEventBus.get("Login_Success", Any::class.java).observe(this.viewLifecycleOwner, Observer {
            pageIndex = 1
            if (mParagraph != null && mChapterBean != null) {
                mViewModel.initData(
                    mChapterBean!!.novelId,
                    mChapterBean!!.novelChapterId,
                    mParagraph?.paragraphId.toString(),
                    pageIndex,
                    pageSize,
                    hotCommentId
                )
            }
        })

        //举报
        LiveEventBus.get("after_report_refresh_data", String::class.java)
            .observe(this, androidx.lifecycle.Observer<String?> {
                // Reloads through the refresh layout after any report.
                binding?.prlRoot?.refresh()
            })
    }

    /**
     * true selects the night colours for the input bar, its background and the edit icon. The
     * method returns early when the fragment is detached.
     */
    private fun changeTheme(themeMode: Boolean) {
        if (activity == null) {
            return
        }
        if (themeMode) {
            if (binding?.tvCommentContent != null) binding?.tvCommentContent?.setTextColor(
                requireActivity().resources.getColor(
                    R.color.colorbdbdbd
                )
            )
            if (binding?.rlComment != null) binding?.rlComment?.setBackgroundResource(R.drawable.bg_search_night)
            if (binding?.ivEdit != null) binding?.ivEdit?.setImageResource(R.drawable.icon_comment_edit_night)
        } else {
            if (binding?.tvCommentContent != null) binding?.tvCommentContent?.setTextColor(
                requireActivity().resources.getColor(
                    R.color.color7
                )
            )
            if (binding?.rlComment != null) binding?.rlComment?.setBackgroundResource(R.drawable.bg_search)
            if (binding?.ivEdit != null) binding?.ivEdit?.setImageResource(R.drawable.icon_comment_edit)
        }
    }

    /**
     * Picks the send-button look from three cases: banned (grey), non-empty draft (green) and no
     * draft (grey). Each case has a day and a night variant. It returns early when the activity is
     * missing, finishing or destroyed.
     */
    private fun toSetSendColor() {

        if (activity == null) {
            return
        }

        if (activity?.isFinishing == true) {
            return
        }

        if (activity?.isDestroyed == true) {
            return
        }

        // The ban check comes first, so a banned user gets grey even with a draft.
        if (forbiddenInfo != null && forbiddenInfo?.forbiddenState != 0) {
            if (ReadSettingUtil.isDay()) {
                if (binding?.tvSend != null) binding?.tvSend?.setTextColor(
                    requireActivity().resources.getColor(
                        R.color.white
                    )
                )
                if (binding?.tvSend != null) binding?.tvSend?.setBackgroundResource(R.drawable.button_gray_5)
            } else {
                if (binding?.tvSend != null) binding?.tvSend?.setTextColor(
                    requireActivity().resources.getColor(
                        R.color.colorbdbdbd
                    )
                )
                if (binding?.tvSend != null) binding?.tvSend?.setBackgroundResource(R.drawable.button_gray_5_night)
            }
        } else {
            // Needs mParagraph to be set. It is reached only after lazyInitData has picked the
            // paragraph.
            if (mParagraph!!.lastComment != null && mParagraph!!.lastComment!!.isNotEmpty()) {
                if (ReadSettingUtil.isDay()) {
                    if (binding?.tvSend != null) binding?.tvSend?.setTextColor(
                        requireActivity().resources.getColor(
                            R.color.white
                        )
                    )
                    if (binding?.tvSend != null) binding?.tvSend?.setBackgroundResource(R.drawable.button_green_5)
                } else {
                    if (binding?.tvSend != null) binding?.tvSend?.setTextColor(
                        requireActivity().resources.getColor(
                            R.color.color_E3E3E3
                        )
                    )
                    if (binding?.tvSend != null) binding?.tvSend?.setBackgroundResource(R.drawable.button_green_5_night)
                }
            } else {
                if (ReadSettingUtil.isDay()) {
                    if (binding?.tvSend != null) binding?.tvSend?.setTextColor(
                        requireActivity().resources.getColor(
                            R.color.white
                        )
                    )
                    if (binding?.tvSend != null) binding?.tvSend?.setBackgroundResource(R.drawable.button_gray_5)
                } else {
                    if (binding?.tvSend != null) binding?.tvSend?.setTextColor(
                        requireActivity().resources.getColor(
                            R.color.colorbdbdbd
                        )
                    )
                    if (binding?.tvSend != null) binding?.tvSend?.setBackgroundResource(R.drawable.button_gray_5_night)
                }
            }
        }
    }

    /**
     * Returns without sending when the chapter or paragraph is missing, or the draft is empty.
     */
    private fun sendComment() {
        if (mChapterBean == null) {
            return
        }
        if (mParagraph == null) {
            return
        }

        if (mParagraph!!.lastComment != null && mParagraph!!.lastComment!!.isEmpty()) {
            return
        }

        // Without ban info the comment is sent. A ban routes to toOpenCommentParagraphDialog,
        // which shows the ban dialog instead.
        if (forbiddenInfo != null && forbiddenInfo?.forbiddenState != 0) {
            toOpenCommentParagraphDialog()
            return
        }

        // The chapter and paragraph ids are sent as strings. The result arrives through
        // vmSendState.
        mViewModel.sendComment(
            mChapterBean!!.novelId,
            "" + mChapterBean!!.novelChapterId,
            "" + mParagraph!!.paragraphId,
            mParagraph!!.lastComment!!
        )
    }

    /**
     * Sets the bar text to the ban message, the saved draft or the placeholder, and always updates
     * the send button to match.
     */
    private fun setCommentContent() {
        if (activity == null) {
            return
        }

        if (activity?.isFinishing == true) {
            return
        }

        if (activity?.isDestroyed == true) {
            return
        }

        if (forbiddenInfo != null && forbiddenInfo?.forbiddenState != 0) {
            if (binding?.tvCommentContent != null) binding?.tvCommentContent?.text =
                resources.getText(R.string.being_banned)
            toSetSendColor()
            return
        }
        if (mParagraph != null) {
            if (mParagraph!!.lastComment != null && mParagraph!!.lastComment != "") {
                if (binding?.tvCommentContent != null) binding?.tvCommentContent?.text =
                    mParagraph!!.lastComment
            } else {
                // Normalises a null draft to "" so later checks see an empty string.
                mParagraph!!.lastComment = ""
                if (binding?.tvCommentContent != null) binding?.tvCommentContent?.text =
                    if (isAdded) resources.getText(R.string.enter_comment) else ""
            }
            toSetSendColor()
        }
    }


    /**
     * Does nothing when logged out. A banned user sees the ban dialog, and anyone else gets the
     * comment editor for this paragraph.
     */
    private fun toOpenCommentParagraphDialog() {

        if (activity == null) {
            return
        }
        var isLogin = LoginUtil.isLogin(requireActivity())
        if (isLogin) {

            // Also writes the banned text into the bar, so the bar matches the dialog.
            if (forbiddenInfo != null && forbiddenInfo?.forbiddenState != 0) {
                if (binding?.tvCommentContent != null) binding?.tvCommentContent?.text =
                    resources.getText(R.string.being_banned)
                XPopup.Builder(activity)
                    .asCustom(
                        BeingBannedWithNightDialog(
                            requireActivity(),
                            forbiddenInfo,
                            ReadSettingUtil.isDay()
                        )
                    ).show()
                return
            }

            // The editor reports back through the listener. commitSuccess means the dialog posted
            // the comment itself, and saveComment hands back the unsent draft.
            val bookContentDialog = CommentParagraphDialog(
                requireActivity(),
                mChapterBean,
                mParagraph,
                object : CommentEditListener {
                    // Does the same work as the vmSendState success path: toast, count event,
                    // cleared draft and reload.
                    override fun commitSuccess() {
                        ToastUtils2.showLong(
                            requireActivity(),
                            if (mChapterBean!!.commentSwitch == 1) R.string.send_successfully else R.string.send_successfully_more
                        );
                        LiveEventBus.get("Paragraph_Comment_Number", String::class.java).post("")
                        mParagraph!!.lastComment = ""
                        setCommentContent()
                        binding?.prlRoot?.autoRefresh()
                    }

                    // A null draft is stored as "", so the bar falls back to the placeholder and
                    // the send button turns grey.
                    override fun saveComment(comment: String?) {
                        if (comment == null) {
                            mParagraph!!.lastComment = ""
                        } else {
                            mParagraph!!.lastComment = comment
                        }
                        setCommentContent()
                        toSetSendColor()
                    }

                })
            // The dialog is passed as a popup callback as well as being the custom content shown.
            XPopup.Builder(activity).setPopupCallback(ReadActivity.XPOPLifeCallBack())
                .setPopupCallback(bookContentDialog).asCustom(bookContentDialog)
                .show()
        }

    }

}
