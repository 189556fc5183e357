/*
 * Shows the detail screen of a two-sided vote and lets the user comment on it and like comments.
 * It loads the vote by the vote and subject ids taken from the intent. If the first two options
 * both have a top comment, they go into a two-column grid. One of two reusable panels fills the
 * vote area, depending on whether the user has joined. Comments arrive in pages and are merged
 * into red and blue lists. Sending a comment, liking and tapping the input are gated by login and
 * by a ban state, whose remaining time is measured from the moment the vote data arrived. The
 * panels and the comment adapter report taps back through numeric codes in onBackData. pageNo,
 * mDataBean and mAppraiseDatas are shared by all the network callbacks.
 */
package com.sky.sea.home.topic

import login.LoginNavigator
import network.NetworkUtils
import session.UserSession
import callback.BackDataCallBack
import com.lxj.xpopup.XPopup
import vote.PKVotedView
import vote.PKWaitView
import event.MessageEvent
import visibility.ViewVisibilityUtils
import widget.EmptyStateView
import http.HttpRequestSender
import http.ResponseParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import common.AppLogger
import prefs.SharedPrefs

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lidroid.xutils.exception.HttpException
import com.lidroid.xutils.http.ResponseInfo
import com.lidroid.xutils.http.callback.RequestCallBack
import com.luckchoudog.badgeview.DisplayUtil
import com.pointsculture.funflip.R
import com.sky.sea.MainApplication
import com.sky.sea.adapter.PKAdapter
import com.sky.sea.adapter.PKAppraisesAdapter
import com.sky.sea.base.BaseActivity
import com.sky.sea.databinding.ActivityPkdetailBinding
import com.sky.sea.home.TaskContreActivity
import com.sky.sea.net.FromType
import com.sky.sea.net.PKType
import com.sky.sea.net.request.UpdateCommendZanRequest
import com.sky.sea.net.request.VoteAppraiseCommitRequest
import com.sky.sea.net.request.VoteAppraiseRequest
import com.sky.sea.net.request.VoteDetailRequest
import com.sky.sea.net.response.AppraiseListResponse
import com.sky.sea.net.response.GetHuatiVoteInfoResponse
import com.sky.sea.util.AppVersionUtils
import com.sky.sea.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.sky.sea.util.TextLengthUtils
import com.sky.sea.util.dialog.BeingBannedDialog
import com.sky.sea.util.CommentNoticeUtils
import com.jalvilia.util.H5UrlProvider
import util.ScreenUtil
import com.sky.sea.util.StringUtil
import com.sky.sea.weight.divider.RecycleViewDivider

import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the BackDataCallBack for PKVotedView, PKWaitView and PKAppraisesAdapter, so every action
 * they report comes through onBackData.
 */
class PKDetailActivity : BaseActivity(), BackDataCallBack {

    private lateinit var binding: ActivityPkdetailBinding
    /**
     * Backs the grid adapter and holds at most two items: the first and second vote options,
     * refilled on each successful vote load.
     */
    private val mPointDatas = mutableListOf<GetHuatiVoteInfoResponse.VoteOptionItem>()
    /**
     * Every path that adds to this list either clears it first or adds only when it is empty, so
     * it holds at most one AppraiseListResponse at index 0. Its red and blue lists grow with each
     * loaded page and each posted comment.
     */
    private val mAppraiseDatas = mutableListOf<AppraiseListResponse>()
    private var mVoteId: String? = null
    private var mSubjectId: String? = null
    /**
     * Starts from the "sel_pktype" extra. After each vote load it is overwritten from the position
     * of the user's own option: index 0 gives POSITIVE and any later index gives REVERSE.
     */
    private var mCurrtPkType: PKType? = null
    /**
     * Both adapters are built lazily around the shared lists, so changing a list and then
     * notifying the adapter is enough to redraw it.
     */
    private val mAdapter: PKAdapter by lazy {
        PKAdapter(R.layout.item_pot, mPointDatas)
    }
    private val mAppraiseAdapter: PKAppraisesAdapter by lazy {
        PKAppraisesAdapter(R.layout.item_appraise_list, mAppraiseDatas)
    }
    private var emptyView: EmptyStateView? = null
    private var notDataView: View? = null
    /**
     * One-based page number for comment requests of 10 items. Load-more raises it before the
     * request, and emptyNodata(false) lowers it again so a failed page is retried.
     */
    private var pageNo = 1
    /**
     * Created on first use and reused; only one of the two panels sits in llytVote at a time.
     */
    private var mPKAlrealView: PKVotedView? = null
    private var mPKWaitView: PKWaitView? = null

    private var mFromType: FromType? = null
    private var mDataBean: GetHuatiVoteInfoResponse? = null
    private var mSelOpId: String? = null
    private var mTopicId: String? = null
    private var mArticleId: String? = null
    /**
     * Holds the first non-zero soft keyboard height reported, and -1 until the keyboard has opened
     * once.
     */
    private var boardHeight = -1

    /**
     * Only warns with a toast; callers still send their request when there is no network.
     */
    private fun checkNetWork() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, R.string.net_no_networks_found)
        }
    }

    /**
     * Splits the server message on "|" and shows the second part only when the first part is "1".
     * For example "1|Try later" shows "Try later", while "0|x" or a message without "|" shows
     * nothing.
     */
    private fun checkResult(result: ResponseParser?) {
        if (result?.getMsg() != null) {
            val msg: String = result.getMsg()
            val dev: Array<String> = msg.split("\\|".toRegex()).toTypedArray()
            if (dev.size > 1) {
                if ("1" == dev[0]) {
                    ToastUtils.showText(this, "" + dev[1])
                }
            }
        }
    }

    /**
     * Handles an empty or failed comment page. On page one it ends the refresh. If the user has
     * already voted (state "Y"), an empty red/blue holder is inserted so the two-column comment
     * layout still renders; otherwise the list is cleared and the empty view shown. On later
     * pages, clearAdata true ends load-more as exhausted. False rolls back pageNo so the same page
     * is asked for again: a failed page 3 resets pageNo to 2, and the next scroll requests 3
     * again.
     */
    private fun emptyNodata(clearAdata: Boolean) {
        if (pageNo == 1) {
            binding?.refreshLayout?.finishRefresh()
            if (mDataBean?.getMyState() == "Y") {
                //创建一个无数据的空布局
                val response = AppraiseListResponse().apply {
                    red = mutableListOf()
                    blue = mutableListOf()
                }
                if (mAppraiseDatas.isEmpty()) {
                    mAppraiseDatas.add(0, response)
                }
                setLayout(mCurrtPkType, mFromType)
            } else {
                mAppraiseDatas.clear()
                notDataView?.apply { mAppraiseAdapter?.setEmptyView(this) }
            }
        } else {
            if (clearAdata) {
                binding?.rvPoint?.loadMoreFinish(false, false)
            } else {
                pageNo--
                binding?.rvPoint?.loadMoreFinish(false, true)
            }
        }
        mAppraiseAdapter?.notifyDataSetChanged()
    }

    /**
     * Must run before requestData, because the vote request is built from mVoteId and mSubjectId
     * read here.
     */
    private fun getData() {
        mCurrtPkType = intent.getSerializableExtra("sel_pktype") as? PKType
        mFromType = intent.getSerializableExtra("from") as? FromType
        mVoteId = intent.getStringExtra("voteId")
        mSubjectId = intent.getStringExtra("subjectId")
        //返回会到文章详情，需要这么几个参数
        mTopicId = intent.getStringExtra("topicId")
        mArticleId = intent.getStringExtra("articleId")
        mTopicTitle = intent.getStringExtra("topictitle")
    }

    /**
     * Shown in tvLink and handed to the wait panel.
     */
    private var mTopicTitle: String? = null
    /**
     * Shows the panel for users who have already joined the vote. Clearing llytVote before adding
     * keeps exactly one panel attached. Without vote data the whole area is hidden.
     */
    private fun initAlrealView() {
        if (mDataBean != null) {
            if (null == mPKAlrealView) {
                mPKAlrealView = PKVotedView(this)
                mPKAlrealView?.apply {
                    initView()
                    setCallBack(this@PKDetailActivity)
                }
            }
            mPKAlrealView?.setData(mDataBean)
            binding?.llytVote?.removeAllViews()
            binding?.llytVote?.addView(mPKAlrealView)
            ViewVisibilityUtils.show(binding.llytVote)
        } else {
            ViewVisibilityUtils.hide(binding.llytVote)
        }
    }

    private fun initTitle() {
        ViewVisibilityUtils.show(binding.titleView.titleIvLeftImage)
        binding?.titleView?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding?.titleView?.titleTvTitle?.text = resources.getString(R.string.appraise)
        // The back arrow simply closes the screen.
        binding?.titleView?.titleIvLeftImage?.setOnClickListener(View.OnClickListener { finish() })
    }

    private fun initView() {
        CommentNoticeUtils.setNotice(
            this, binding?.tvCommentNotice,
            AppVersionUtils.getStringRes(this, R.string.banned_post_comments_violation_of_policy),
            AppVersionUtils.getStringRes(this, R.string.violation_of_policy)
        )
        // Vote options are laid out two per row, one column per side.
        binding?.rv?.layoutManager = GridLayoutManager(this, 2)
        binding?.rv?.adapter = mAdapter
        binding?.rv?.addItemDecoration(RecycleViewDivider(this, 6, 0))

        //刷新无数据
        emptyView = EmptyStateView(this) { }
        emptyView?.show()
        binding?.flArticleList?.addView(emptyView?.getView())


        // Change animations are switched off so that updating a like count rebinds the row in
        // place instead of cross-fading it.
        binding?.rvPoint?.useDefaultLoadMore()
        (binding?.rvPoint?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding?.rvPoint?.layoutManager = LinearLayoutManager(this)
        binding?.rvPoint?.adapter = mAppraiseAdapter

        //没数据
        notDataView = layoutInflater.inflate(R.layout.adapter_empty_view, binding?.rvPoint?.parent as ViewGroup, false)
        mAppraiseAdapter.setCallBack(this)
        // Replacing the animator drops the earlier setting, so change animations are disabled
        // again on the next line.
        binding?.rvPoint?.itemAnimator = DefaultItemAnimator()
        (binding?.rvPoint?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding?.rvPoint?.addItemDecoration(RecycleViewDivider(this, 6, 0))

        val activity = this
        // Gaining focus runs the ban and login checks, so a banned or logged-out user is stopped
        // before typing.
        binding?.etMessage?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                activity.setForbidden()
            }
        }

        binding?.etMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The send button turns red and the input icon hides as soon as any text is present,
            // and both revert when the text is empty.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding?.ivInput?.visibility = View.GONE
                    binding?.tvSendMessage?.setBackgroundResource(R.drawable.shape_red_send)
                } else {
                    binding?.ivInput?.visibility = View.VISIBLE
                    binding?.tvSendMessage?.setBackgroundResource(R.drawable.shape_gray_send)
                }
            }
        })
        // The comment notice shows only while the keyboard is open. Only the first non-zero height
        // is stored, for the touch test in isShouldHideKeyboard.
        KeyboardUtils.registerSoftInputChangedListener(
            this
        ) { height ->
            if (height > 0) binding?.tvCommentNotice?.visibility =
                View.VISIBLE else binding?.tvCommentNotice?.visibility = View.GONE
            //软键盘显示
            if (activity.boardHeight == -1 && height != 0) {
                activity.boardHeight = height
            }
        }
    }

    /**
     * Shows the panel for users who have not joined yet, passing the topic data so the panel can
     * lead back to the article. Without vote data the area is hidden.
     */
    private fun initWaitView() {
        if (mDataBean != null) {
            if (null == mPKWaitView) {
                mPKWaitView = PKWaitView(this)
                mPKWaitView?.apply {
                    initView()
                    setCallBack(this@PKDetailActivity)
                }
            }
            mPKWaitView?.setData(mDataBean, FromType.PK_DETAIL, mTopicTitle, mTopicId, mArticleId)
            binding?.llytVote?.removeAllViews()
            binding?.llytVote?.addView(mPKWaitView)
            ViewVisibilityUtils.show(binding.llytVote)
        } else {
            ViewVisibilityUtils.hide(binding.llytVote)
        }
    }

    /**
     * Opens login when no user id is stored. Otherwise it sends action "1" when the comment's
     * dzState is "N" and "2" in every other case, so a repeat tap undoes the like.
     */
    private fun isLoginOperateAppreaise(appraise: AppraiseListResponse.RedData?, type: PKType?) {
        if (UserSession.getUserID().isEmpty()) {
            LoginNavigator().openLogin(this)
        } else if (appraise?.getDzState() == "N") {
            requestAppraise(appraise, "1", type)
        } else {
            requestAppraise(appraise, "2", type)
        }
    }

    /**
     * Compares the touch's distance from the screen bottom with the keyboard height plus 60dp.
     * With a 2000px screen, an 800px keyboard and 60dp = 180px, a touch at rawY 900 is 1100px
     * away, which is above 980, so the keyboard hides; a touch at rawY 1500 keeps it. While
     * boardHeight is still -1, the threshold is 60dp minus one pixel.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        val height = ScreenUtil.getScreenHeight(this)
        val offset: Int = DisplayUtil.dp2px(this, 60f)
        val distance = height - event.rawY
        return distance > boardHeight + offset
    }

    /**
     * Fills the header from mDataBean. The grid shows only when there are at least two options and
     * both of the first two carry a non-empty topComment. The panel is chosen by myState, and the
     * input hint follows forbiddenState.
     */
    private fun onGetSuccessData() {
        mDataBean?.let {
            if (it.voteOption == null || it.voteOption.isEmpty()) {
                ViewVisibilityUtils.hide(binding.rv)
            } else {
                if (it.voteOption.size <= 1 || StringUtil.isEmpty(it.voteOption.firstOrNull()?.topComment) || StringUtil.isEmpty(it.voteOption.get(1)?.topComment)) {
                    ViewVisibilityUtils.hide(binding.rv)
                } else {
                    mPointDatas.clear()
                    it.voteOption?.firstOrNull()?.let {
                        mPointDatas.add(it)
                    }
                    it.voteOption?.get(1)?.let {
                        mPointDatas.add(it)
                    }
                    mAdapter.setList(mPointDatas)
                    ViewVisibilityUtils.show(binding.rv)
                }
            }
            //如果参与表示，没有参与展示参与
            if (it.myState == "Y") {
                initAlrealView()
            } else {
                initWaitView()
            }
            binding?.tvMenCount?.text = this.getString(R.string.has_users_joined, it.voteTotal.toString())
            binding?.tvVoteTitle?.text = it.voteTitle

            binding?.tvLink?.text = mTopicTitle

            // Stores the local time at which the data arrived; setForbidden and onBackData measure
            // the elapsed ban time from it.
            it.noWTime = System.currentTimeMillis()

            if (it.getForbiddenState() != null) {
                // Both states "1" and "2" show the banned hint with centred text here; expiry of a
                // timed ban is only checked when the input is used.
                when (it.getForbiddenState()) {
                    "1" -> {
                        binding?.etMessage?.hint = this.getString(R.string.being_banned)
                        binding?.ivInput?.visibility = View.GONE
                        binding?.etMessage?.gravity = Gravity.CENTER
                    }
                    "2" -> {
                        binding?.etMessage?.hint = this.getString(R.string.being_banned)
                        binding?.ivInput?.visibility = View.GONE
                        binding?.etMessage?.gravity = Gravity.CENTER

                    }
                    else -> {
                        binding?.etMessage?.hint = this.getString(R.string.spell)
                    }
                }
            } else {
                binding?.etMessage?.hint = this.getString(R.string.spell)
            }
        }
    }

    /**
     * On success code 1000 it flips the like locally rather than reloading the list. dianzan "12"
     * with dzState "N" becomes "13" and "Y", and the reverse undoes it. setIndexSel then rebinds
     * just that row. Failures are ignored.
     */
    private fun requestAppraise(appraise: AppraiseListResponse.RedData?, action: String, type: PKType?) {
        checkNetWork()
        HttpRequestSender.send(UpdateCommendZanRequest(appraise?.commendId, action), object : RequestCallBack<String>() {
            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                val result = ResponseParser.parse(responseInfo.result) ?: return
                checkResult(result)
                if (result.getCode() == 1000) {
                    AppLogger.log(result.toString())
                    if (appraise != null) {
                        if (appraise.dzState == "N") {
                            appraise.dianzan = (appraise.dianzan.toInt() + 1).toString()
                            appraise.dzState = "Y"
                        } else {
                            appraise.dianzan = (appraise.dianzan.toInt() - 1).toString()
                            appraise.dzState = "N"
                        }
                    }
                    setIndexSel(appraise, type)
                }
            }

            override fun onFailure(error: HttpException?, msg: String?) {}
        })
    }

    /**
     * Sends the trimmed input with the chosen option id. On success it reloads the vote detail,
     * and passes the current side, so the comment list is not refetched unless that side is null.
     * It then puts the returned comment at the top of the red list for POSITIVE or the blue list
     * otherwise, creating the holder if none exists. TOPIC_SEEMORE keeps setLayout from reopening
     * the keyboard.
     */
    private fun requestCommit(optionId: String?) {
        checkNetWork()
        val data = VoteAppraiseCommitRequest(mVoteId, mSubjectId, optionId, binding?.etMessage?.text.toString().trim())
        HttpRequestSender.send(data, object : RequestCallBack<String>() {
            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                emptyView?.hide()
                val result = ResponseParser.parse(responseInfo.result) ?: return
                checkResult(result)
                if (result.getCode() == 1000) {
                    requestData(mCurrtPkType)
                    AppLogger.log(result.toString())
                    binding?.etMessage?.setText("")
                    val data = AppraiseListResponse.RedData.getclazz(result.getData())
                    if (mAppraiseDatas.isEmpty()) {
                        val response = AppraiseListResponse().apply {
                            red = mutableListOf()
                            blue = mutableListOf()
                        }
                        //正方
                        if (mCurrtPkType == PKType.POSITIVE) {
                            response.getRed().add(0, data)
                        } else {
                            //反方
                            response.getBlue().add(0, data)
                        }
                        mAppraiseDatas.add(0, response)
                    } else {
                        if (mCurrtPkType == PKType.POSITIVE) {
                            //正方
                            mAppraiseDatas.firstOrNull()?.getRed()?.add(0, data)
                        } else {
                            //反方
                            mAppraiseDatas.firstOrNull()?.getBlue()?.add(0, data)
                        }
                    }
                    mAppraiseAdapter.setNewInstance(mAppraiseDatas)
                    setLayout(mCurrtPkType, FromType.TOPIC_SEEMORE)
                }
            }

            override fun onFailure(error: HttpException, msg: String) {
                AppLogger.log(msg)
            }
        })
    }

    /**
     * Any code other than 1000, or a network failure, only ends the pull-to-refresh.
     */
    private fun requestData(pkType: PKType?) {
        checkNetWork()
        HttpRequestSender.send(VoteDetailRequest(mVoteId, mSubjectId), object : RequestCallBack<String>() {
            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                val result = ResponseParser.parse(responseInfo.result) ?: return
                checkResult(result)
                if (result.getCode() == 1000) {
                    AppLogger.log(result.toString())
                    mDataBean = GetHuatiVoteInfoResponse.getclazz(result.getData())
                    mSelOpId = mDataBean?.myOptionId
                    // The side comes from where the user's option sits: with options [A, B] and
                    // myOptionId B, the index is 1, giving REVERSE. If the option is not found
                    // (-1, turned into null), mCurrtPkType keeps its previous value.
                    var index: Int? = null
                    if (mDataBean?.voteOption != null && mDataBean?.voteOption!!.isNotEmpty()) {
                        mDataBean?.voteOption?.let {
                            index = it.indexOfFirst { option -> option.optionId == mDataBean?.myOptionId }
                        }
                        index = index?.let {
                            if (index == -1) {
                                null
                            } else {
                                index
                            }
                        }
                        index?.let {
                            mCurrtPkType = if (it == 0) PKType.POSITIVE else PKType.REVERSE
                        }
                    }
                    // Only a null pkType, as from onCreate, refresh, login or code 39321, also
                    // reloads comments at the current pageNo.
                    if (pkType == null) {
                        requestPoints()
                    }
                    onGetSuccessData()
                } else {
                    binding?.refreshLayout?.finishRefresh()
                }
            }

            override fun onFailure(error: HttpException, msg: String) {
                binding?.refreshLayout?.finishRefresh()
            }
        })
    }

    /**
     * Requests one page of 10 comments. A response with both lists empty is treated as no more
     * data. Page one replaces the holder; later pages append their red and blue items to the
     * existing holder, so both sides grow together. A failure or a code other than 1000 goes to
     * emptyNodata(false).
     */
    private fun requestPoints() {
        checkNetWork()
        HttpRequestSender.send(VoteAppraiseRequest(mVoteId, mSubjectId, "" + pageNo, "10"), object : RequestCallBack<String>() {
            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                emptyView?.hide()
                val result: ResponseParser = ResponseParser.parse(responseInfo.result) ?: return
                checkResult(result)
                if (result.getCode() == 1000) {
                    AppLogger.log(result.toString())
                    val response = AppraiseListResponse.getclazz(result.getData())
                    if (response?.getRed().isNullOrEmpty() && response?.getBlue().isNullOrEmpty()) {
                        emptyNodata(true)
                    } else {
                        if (pageNo == 1) {
                            mAppraiseDatas.clear()
                            mAppraiseDatas.add(response)
                            binding?.refreshLayout?.finishRefresh()
                            binding?.rvPoint?.loadMoreFinish(false, true)
                        } else {
                            mAppraiseDatas.firstOrNull()?.getRed()?.addAll(response!!.red)
                            mAppraiseDatas.firstOrNull()?.getBlue()?.addAll(response!!.blue)
                            binding?.rvPoint?.loadMoreFinish(false, true)
                        }
                        setLayout(mCurrtPkType, mFromType)
                    }
                    mAppraiseAdapter.notifyDataSetChanged()
                } else {
                    emptyNodata(false)
                }
            }

            override fun onFailure(error: HttpException, msg: String) {
                emptyNodata(false)
            }
        })
    }

    /**
     * State "1" is a timed ban: forbiddenTime is multiplied by 1000 and compared with the
     * milliseconds since noWTime. With forbiddenTime 600 and 100000 ms elapsed, the user is still
     * banned and the dialog gets 500000 ms remaining; after expiry the normal hint and left
     * alignment come back. State "2" always shows the dialog with the raw forbiddenTime. Both
     * banned paths return before the login check; every other path opens login and drops focus
     * when no user is stored.
     */
    private fun setForbidden() {

        if (this.mDataBean?.getForbiddenState() != null) {
            var forbiddenTime = this.mDataBean?.getForbiddenTime() ?: 0L
            var noWTime = this.mDataBean?.getNoWTime() ?: 0L

            when (this.mDataBean?.getForbiddenState()) {
                "1" -> {

                    if (System.currentTimeMillis() - noWTime < forbiddenTime * 1000) {
                        binding?.etMessage?.clearFocus()
                        binding?.etMessage?.hint = this.getString(R.string.being_banned)
                        binding?.ivInput?.visibility = View.GONE
                        binding?.etMessage?.gravity = Gravity.CENTER

                        var showTime = forbiddenTime * 1000 - (System.currentTimeMillis() - noWTime)

                        XPopup.Builder(this).asCustom(BeingBannedDialog(this, this.mDataBean?.getForbiddenState(), showTime)).show()
                        return
                    } else {
                        binding?.etMessage?.hint = this.getString(R.string.article_chat_message)
                        binding?.ivInput?.visibility = View.VISIBLE
                        binding?.etMessage?.gravity = Gravity.LEFT
                    }

                }
                "2" -> {
                    binding?.etMessage?.clearFocus()
                    binding?.etMessage?.hint = this.getString(R.string.being_banned)
                    binding?.ivInput?.visibility = View.GONE
                    binding?.etMessage?.gravity = Gravity.CENTER

                    XPopup.Builder(this).asCustom(BeingBannedDialog(this, this.mDataBean?.getForbiddenState(), forbiddenTime)).show()
                    return
                }
                else -> {

                    binding?.etMessage?.hint = this.getString(R.string.spell)
                }
            }
        } else {
            binding?.etMessage?.hint = this.getString(R.string.spell)
        }

        if (UserSession.getUserID().isEmpty()) {
            LoginNavigator().openLogin(this)
            binding?.etMessage?.clearFocus()
        }
    }

    /**
     * Looks up the comment by commendId in the side's list of the single holder. It hands the
     * changed item to that side's nested adapter at the same index, so only one row redraws. A
     * missing list or no match (-1) changes nothing.
     */
    private fun setIndexSel(appraise: AppraiseListResponse.RedData?, type: PKType?) {
        val data: List<AppraiseListResponse.RedData>?
        val adapter: BaseQuickAdapter<AppraiseListResponse.RedData, *>?
        if (type == PKType.POSITIVE) {
            //正方
            data = (mAppraiseAdapter.data.firstOrNull() as AppraiseListResponse?)?.getRed()
            adapter = mAppraiseAdapter.mPositiveAdapter
        } else {
            //反方
            data = (mAppraiseAdapter.data.firstOrNull() as AppraiseListResponse?)?.getBlue()
            adapter = mAppraiseAdapter.mReverseAdapter
        }
        val index = data?.let {
            // return@let leaves the whole let block with the first matching index, so -1 is
            // reached only when nothing matched.
            it.forEachIndexed { index, it ->
                if (it.commendId == appraise?.commendId)
                    return@let index
            }
            return@let -1
        }
        if (index != null) {
            if (index != -1) {
                appraise?.let { it -> adapter?.setData(index, it) }
                AppLogger.log(index.toString())
            }
        }
    }

    /**
     * Tells the comment adapter which side is active. Only FromType.TOPIC also opens the keyboard
     * on the input.
     */
    private fun setLayout(type: PKType?, fromType: FromType?) {
        mAppraiseAdapter.setTypeAdapter(type)
        when (fromType) {
            FromType.TOPIC -> KeyboardUtils.showSoftInput(binding.etMessage)
            else -> {}
        }
    }

    private fun setListener() {
        val activity = this
        binding?.refreshLayout?.setEnableOverScrollBounce(false)
        binding?.refreshLayout?.setEnableOverScrollDrag(false)
        // Refresh resets pageNo to 1 before reloading, so page one of comments is fetched again
        // together with the vote.
        binding?.refreshLayout?.setOnRefreshListener {
            pageNo = 1
            requestData(null)
        }
        binding?.rvPoint?.useDefaultLoadMore()
        // Load-more asks for the next page only once a holder exists; otherwise it ends loading
        // right away.
        binding?.rvPoint?.setLoadMoreListener {
            val isempty = (mAppraiseDatas?.isEmpty())!!
            if (!isempty) {
                pageNo++
                requestPoints()
            } else {
                binding?.rvPoint?.loadMoreFinish(true, true)
            }
        }
        // Posting requires login and a joined vote (myState "Y"). The trimmed length must exceed
        // the stored minimum, which defaults to 0, so empty text is always refused. With a limit
        // of 5, five characters are refused and six are sent.
        binding?.tvSendMessage?.setOnClickListener { v: View? ->
            if (UserSession.getUserID().isEmpty()) {
                LoginNavigator().openLogin(activity)
            } else {
                //评论
                if (activity.mDataBean?.myState == "Y") {
                    val length: Int = TextLengthUtils.getLength(binding?.etMessage?.text.toString().trim { it <= ' ' })
                    if (length <= SharedPrefs.getInt("commend_send_chat_min_word_limit", 0)) {
                        ToastUtils.showToast(activity, R.string.Post_high_quality_content);
                        return@setOnClickListener
                    }
                    requestCommit(activity.mSelOpId)
                    KeyboardUtils.hideSoftInput(activity)
                } else {
                    ToastUtils.showText(activity, activity.resources.getString(R.string.choice))
                }
            }
        }

        // Opens the topic page with the ids received in the intent, and closes this screen.
        binding?.tvLink?.setOnClickListener(View.OnClickListener {
            val mIntent = Intent(activity, TopicInfoActivity::class.java)
            mIntent.putExtra("topicId", mTopicId)
            mIntent.putExtra("articleId", mArticleId)
            startActivity(mIntent)
            finish()
        })

        // Tapping the write area runs the same ban and login checks as focusing the input.
        binding?.llWriteMessage?.setOnClickListener(View.OnClickListener { setForbidden() })

        binding?.tvCommentNotice?.setOnClickListener(View.OnClickListener {
            KeyboardUtils.hideSoftInput(activity)
            activity.startActivity(TaskContreActivity.getIntent(activity, H5UrlProvider.getUrl("app_h5_article_comment_forbidden")))
        })
    }

    /**
     * Tests every touch-down against the keyboard area before normal dispatch, so tapping well
     * above the keyboard closes it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            if (isShouldHideKeyboard(view, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Code 2451 picks the option id for the side: the first option for POSITIVE, the second
     * otherwise. It then applies the same ban rules as setForbidden and, when not banned, opens
     * the keyboard. 2453 and 2452 are like taps for the positive and reverse side, where msg must
     * be the tapped comment. 39321 reloads everything and switches the layout to the side in msg.
     */
    override fun onBackData(code: Int, msg: Any?) {
        when (code) {
            2451 //参与投票
            -> {
                mSelOpId = if (mCurrtPkType == PKType.POSITIVE) {
                    mDataBean?.voteOption?.firstOrNull()?.optionId
                } else {
                    mDataBean?.voteOption?.get(1)?.optionId
                }
                var forbiddenTime = this.mDataBean?.getForbiddenTime() ?: 0L
                var noWTime = this.mDataBean?.getNoWTime() ?: 0L

                when (this.mDataBean?.getForbiddenState()) {
                    "1" -> {
                        if (System.currentTimeMillis() - noWTime < forbiddenTime * 1000) {

                            var showTime = forbiddenTime * 1000 - (System.currentTimeMillis() - noWTime)

                            XPopup.Builder(this).asCustom(BeingBannedDialog(this, this.mDataBean?.getForbiddenState(), showTime)).show()
                            return
                        }
                        // msg must be a PKType for this code, or the cast throws.
                        setLayout((msg as PKType), FromType.TOPIC)
                    }
                    "2" -> {
                        XPopup.Builder(this).asCustom(BeingBannedDialog(this, this.mDataBean?.getForbiddenState(), forbiddenTime)).show()
                        return
                    }
                    else -> {
                        // With no ban state, the keyboard opens directly and the adapter's side is
                        // left unchanged.
                        KeyboardUtils.showSoftInput(binding.etMessage)
                    }
                }
            }
            2453 //点赞正方
            -> isLoginOperateAppreaise((msg as AppraiseListResponse.RedData), PKType.POSITIVE)
            2452 //点赞反方
            -> isLoginOperateAppreaise((msg as AppraiseListResponse.RedData), PKType.REVERSE)
            39321 -> {
                requestData(null)
                mSelOpId = if (mCurrtPkType == PKType.POSITIVE) {
                    mDataBean?.voteOption?.firstOrNull()?.optionId
                } else {
                    mDataBean?.voteOption?.get(1)?.optionId
                }
                setLayout((msg as PKType), FromType.TOPIC)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any method touches the views.
        binding = ActivityPkdetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getData()
        initTitle()
        requestData(null)
        initView()
        setListener()
        // Registered here and unregistered in onDestroy, so login updates only reach a live
        // screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: MessageEvent) {
        if (MessageEvent.MESSAGELOGINUPDATE == info) {
            requestData(null)
        }
    }

    /**
     * Logs a "screen_view" analytics event on every resume, but only when the application instance
     * exists.
     */
    override fun onResume() {
        super.onResume()

        if (com.sky.sea.MainApplication.getInstance() != null) {
            com.sky.sea.MainApplication.getInstance().defaultFirebaseAnalytics.logEvent(
                "screen_view",
                com.sky.sea.MainApplication.getScreenBundle(
                    "PK_detail_page", PKDetailActivity::class.java.simpleName
                )
            )
        }
    }

}
