/*
 * Shows a novel's comment screen. A header carries the novel name, the score summary, the current
 * user's own rating and an optional author card with a follow button, and a paged comment list
 * sits below it. refreshData and loadMore ask the view model for data, and observe() receives the
 * results. The first-page response goes through dealRefreshData and replaces the list, while
 * load-more results are appended, and the last comment id is kept in pageFlag as the next cursor.
 * scoreScore and lastCommentStr carry the user's rating and text between the header, the list rows
 * and the rating dialog, and event-bus messages trigger redraws or refreshes.
 */
package com.jalvilia.page.novelDetail

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.example.mvvm.utils.AppUtils
import com.jalvilia.busEvent.FollowAuthorEvent
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.net.response.NovelCommentListWithMeResp
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityNovelCommentListBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.CircleImageView
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.jalvilia.widget.dialog.CommentBookDialog
import com.jalvilia.widget.dialog.ReportAllDialog
import com.jalvilia.widget.dialog.ShareRewardListener
import com.xl.ratingbar.MyRatingBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class NovelCommentActivity :
    BaseRecyclerViewModelActivity<NovelCommentViewModel, ActivityNovelCommentListBinding>() {
    /**
     * Cursor for the next page: the commendId of the last comment loaded so far, or null while no
     * page has supplied one, in which case loadMore does nothing.
     */
    var pageFlag: String? = null

    var novelId: String? = null

    override val layoutRes: Int
        get() = R.layout.activity_novel_comment_list

    override fun getViewModelClass(): Class<NovelCommentViewModel> = NovelCommentViewModel::class.java

    override fun getPageRefreshLayout(): PageRefreshLayout = binding.pageRefreshLayout

    override fun getRecycleView(): RecyclerView? = binding.recyclerView

    private var commentList: MutableList<ArticleCommentResponse> = ArrayList()
    /**
     * Returns the live list instance, which observe() also hands to the RecyclerView as its
     * models, so changes through this reference affect what later appends build on.
     */
    fun getCommentList(): MutableList<ArticleCommentResponse> {
        return commentList
    }

    fun setCommentList(newVal: MutableList<ArticleCommentResponse>) {
        commentList = newVal
    }

    /**
     * Fills the header from a first-page response and runs again whenever vmNovelCommentsWithMe is
     * re-emitted, for example after a follow change, so each branch sets both visible states of
     * the views it touches.
     */
    private fun dealRefreshData(resp: NovelCommentListWithMeResp) {
        // The total is appended only when positive, e.g. 12 gives the all-comments text plus "
        // (12)". Zero leaves the title as it was.
        if (resp.commentCount > 0) {
            binding.textView1.text =
                getString(R.string.all_comments) + " (" + resp.commentCount + ")"
        }
        // The author card is drawn only when authonShow is 1. focusOn 0 shows the follow style
        // with the extra icon, and any other value shows the followed style.
        if (resp.authonShow == 1) {
            binding.relativeLayoutFirst.visibility = View.VISIBLE
            binding.textView5.text = resp.penName
            binding.textView4.text = getString(R.string.works, resp.workSum)
            if (resp.focusOn == 0) {
                binding.relativeLayoutSecond.setBackgroundResource(R.drawable.bg_follow)
                binding.textView3.setText(R.string.follow)
                binding.textView3.setTextColor(resources.getColor(R.color.white))
                binding.imageViewThird.visibility = View.VISIBLE
            } else {
                binding.relativeLayoutSecond.setBackgroundResource(R.drawable.bg_follow2)
                binding.textView3.setText(R.string.followed)
                binding.textView3.setTextColor(resources.getColor(R.color.color_777777))
                binding.imageViewThird.visibility = View.GONE
            }
            Glide.with(this).load(resp.authonIdPhoto).placeholder(
                R.drawable.ic_book_list_default
            ).error(
                R.drawable.ic_book_list_default
            ).into(
                binding.roundImageView
            )
            binding.relativeLayoutFirst.setOnClickListener { v: View ->
                AuthorActivity.open(
                    this,
                    resp.authonId.toString()
                )
            }
            // Following does not redraw the button directly. The posted event comes back to the
            // observer in observe(), which flips focusOn and re-emits the response so this method
            // redraws the card.
            binding.relativeLayoutSecond.setOnClickListener { v: View ->
                if (ClickUtil2.isFastClick(v.id)) return@setOnClickListener
                if (!LoginUtil.isLogin(this)) return@setOnClickListener
                if (resp.focusOn == 0) {
                    mViewModel.followAuthor(resp.authonId, 1)
                    LiveEventBus.get("Refresh_Follow_State", FollowAuthorEvent::class.java).post(
                        FollowAuthorEvent(mViewModel.vmNovelCommentsWithMe.value?.authonId, true)
                    )
                } else {
                    mViewModel.followAuthor(resp.authonId, 0)
                    LiveEventBus.get("Refresh_Follow_State", FollowAuthorEvent::class.java).post(
                        FollowAuthorEvent(mViewModel.vmNovelCommentsWithMe.value?.authonId, false)
                    )
                }
            }
        } else {
            binding.relativeLayoutFirst.visibility = View.GONE
        }
        binding.textView10.text = resp.name
        // With at least one rater the average score is shown. Otherwise a placeholder text, an
        // invite line and zero stars are shown instead.
        if (resp.commendPerson > 0) {
            val finStr = getString(R.string.count_comments, resp.commendPerson.toString())
            binding.textView9.text = finStr
            binding.textView6.text = resp.averageScore
            binding.textView7.visibility = View.INVISIBLE
            binding.textView6.visibility = View.VISIBLE
            binding.textView8.visibility = View.VISIBLE
        } else {
            binding.textView7.visibility = View.VISIBLE
            binding.textView6.visibility = View.INVISIBLE
            binding.textView8.visibility = View.INVISIBLE
            binding.textView9.text = resources.getString(R.string.wait_for_u_comment)
            binding.textView2.text = resources.getString(R.string.click_stars_to_comment)
            binding.textView2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.ratingBar.setStar(0f)
        }
        // A positive novelScore means the current user has already rated. The stars, the rating
        // time with the already-commented text and an edit icon are shown, and the score is kept
        // in scoreScore for the rating dialog.
        if (resp.novelScore > 0) {
            scoreScore = resp.novelScore
            binding.ratingBar.setStar(resp.novelScore.toFloat())
            binding.textView2.text =
                resp.commendTime + "  " + resources.getString(R.string.already_comments)
            binding.textView2.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    applicationContext, R.drawable.icon_edit
                ), null
            )
        } else {
            binding.ratingBar.setStar(0f)
            binding.textView2.text = resources.getString(R.string.click_stars_to_comment)
            binding.textView2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Seeds the paging cursor from the first page. An empty or null list leaves the previous
        // pageFlag.
        if (resp.commendList != null && !resp.commendList.isNullOrEmpty()) {
            pageFlag = resp.commendList.last().commendId
        }
    }

    /**
     * The current user's star count, passed to the comment dialog as the previous score and used
     * to restore the bar when the dialog closes without saving.
     */
    var scoreScore: Int = 0
    /**
     * Page number sent with each request: reset to 1 on refresh and incremented before each
     * load-more request.
     */
    var pageIndex: Int = 1
    /**
     * The current user's existing comment text, filled when their own row is bound, so the dialog
     * can open with it.
     */
    var lastCommentStr: String = ""
    var hotCommentId: String? = null

    override fun initData() {
        // novelId is required. Without it the activity closes, which lets later code rely on it
        // being non-null.
        novelId = intent.getStringExtra("novelId")
        if (novelId == null) {
            finish()
            return
        }
        hotCommentId = intent.getStringExtra("hotCommentId")
        refreshData()
    }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<ArticleCommentResponse> { R.layout.item_novel_comment_layout }
            onBind {
                val resp = this.getModel<ArticleCommentResponse>()
                // Rows are recycled, so the reply block and click listeners are set for both cases
                // rather than only when they apply.
                findView<View>(R.id.rl_author_reply).visibility = if (resp.authonIsReply == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                val authorImg = findView<CircleImageView>(R.id.civ_author_pic)
                Glide
                    .with(this.context)
                    .load(resp.photo)
                    .placeholder(R.drawable.default_photo)
                    .into(authorImg)
                resp.penName?.takeIf { it.isNotEmpty() }?.let {
                    findView<TextView>(R.id.tv_author_penname).text = it
                }
                resp.replyTime?.takeIf { it.isNotEmpty() }?.let {
                    findView<TextView>(R.id.tv_author_edit_time).text = it
                }
                resp.replyContent?.takeIf { it.isNotEmpty() }?.let {
                    findView<TextView>(R.id.tv_author_reply_content).text = it
                }
                // Only authors with a home page can be opened from the reply
                if (resp.authonId != 0 && resp.authonIsHomePage != 0) {
                    findView<TextView>(R.id.tv_author_penname).setOnClickListener {
                        AuthorActivity.open(
                            this@NovelCommentActivity,
                            resp.authonId.toString()
                        )
                    }
                    authorImg?.setOnClickListener {
                        AuthorActivity.open(
                            this@NovelCommentActivity,
                            resp.authonId.toString()
                        )
                    }
                } else {
                    // Clears listeners left over from a recycled row that belonged to an author
                    // with a home page.
                    findView<TextView>(R.id.tv_author_penname).setOnClickListener(null)
                    authorImg?.setOnClickListener(null)
                }
                val commentImg = findView<CircleImageView>(R.id.civ_comment_pic)
                Glide
                    .with(this.context)
                    .load(resp.commendPic)
                    .placeholder(R.drawable.default_photo)
                    .into(commentImg)
                val commentUserName = findView<TextView>(R.id.tv_comment_nikename)
                if (resp.commendNickName != null) {
                    commentUserName.text = resp.commendNickName
                } else {
                    commentUserName.text = ""
                }
                // "1" adds the male icon and "2" the female icon. A null, empty or other value
                // removes any icon.
                when (resp.sex?.takeIf { it.isNotEmpty() }) {
                    "1" -> {
                        commentUserName.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(context, R.drawable.icon_man_small), null
                        )
                    }
                    "2" -> {
                        commentUserName.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(context, R.drawable.icon_woman_small), null
                        )
                    }
                    else -> {
                        commentUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
                val starBar = findView<MyRatingBar>(R.id.star_bar)
                if (resp.novelScore > 0) {
                    starBar.setStar(resp.novelScore.toFloat())
                } else {
                    starBar.setStar(0f)
                }
                val tvGiveALike = findView<TextView>(R.id.tv_goodCount)
                val ivGiveALike = findView<ImageView>(R.id.iv_comment_praise)

                // The count label is hidden when the count is zero or less. pickNum is parsed as
                // an integer here and in the click handler.
                tvGiveALike.visibility = if (resp.pickNum.toInt() <= 0) View.GONE else View.VISIBLE
                tvGiveALike.text = resp.pickNum
                if (resp.isPick == "1") {
                    tvGiveALike.setTextColor(context.resources.getColor(R.color.color_019118))
                    ivGiveALike.setImageResource(R.mipmap.icon_givealike)
                } else {
                    tvGiveALike.setTextColor(context.resources.getColor(R.color.color_gray_999999))
                    ivGiveALike.setImageResource(R.mipmap.icon_dis_givealike)
                }

                findView<LinearLayout>(R.id.ll_give_a_like)
                    .setOnClickListener {
                        if (LoginUtil.isLogin(this@NovelCommentActivity)) {
                            // isPick toggles between "1" (liked) and "2", and the count moves with
                            // it. For example, "2" with count "5" becomes "1" with "6". The row
                            // redraws at once, before any request.
                            resp.isPick = if ("1" == resp.isPick) "2" else "1"
                            val zan = resp.isPick == "1"

                            if (zan) {
                                resp.pickNum = "" + (resp.pickNum.toInt() + 1)
                            } else {
                                resp.pickNum = "" + (resp.pickNum.toInt() - 1)
                            }

                            notifyItemChanged(modelPosition)
                            // A like repeated within 3 seconds is not sent again
                            if ("1" == resp.isPick) {
                                if (System.currentTimeMillis() - resp.lastClickTime < 3000) {
                                    resp.lastClickTime = System.currentTimeMillis()
                                    return@setOnClickListener
                                }
                            }
                            resp.lastClickTime = System.currentTimeMillis()
                            mViewModel.zan(resp.commendId, resp.isPick)
                        }
                    }

                val commentContent = findView<TextView>(R.id.tv_comment_content)
                commentContent.text = resp.commendContent ?: ""
                val commentTime = findView<TextView>(R.id.tv_comment_time)
                commentTime.text = resp.commendTime ?: ""
                // The user's own comment can be deleted, other comments can be reported
                if (resp.commendUserId != null && AppUtils.getUserId() == resp.commendUserId) {
                    scoreScore = resp.novelScore
                    lastCommentStr = resp.commendContent ?: ""
                    binding.ratingBar.setStar(scoreScore.toFloat())
                    binding.textView2.text =
                        resp.commendTime + "  " + context.resources.getString(R.string.already_comments)
                    binding.textView2.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(context, R.drawable.icon_edit), null
                    )
                    findView<ImageView>(R.id.iv_comment_report_or_delete).setOnClickListener {
                        XPopup.Builder(context).asCustom(
                            BottomDeleteCommentDialog(
                                this@NovelCommentActivity, novelId, resp.commendId
                            ) {
                                // After a delete, the list is reloaded and the stored text and
                                // score are cleared, so the next rating dialog starts empty.
                                refreshData()
                                lastCommentStr = ""
                                scoreScore = 0
                            }
                        ).show()
                    }
                } else {
                    findView<ImageView>(R.id.iv_comment_report_or_delete).setImageResource(R.drawable.icon_comment_repotr)
                    findView<ImageView>(R.id.iv_comment_report_or_delete).setOnClickListener {
                        XPopup.Builder(context)
                        if (!LoginUtil.isLogin(this@NovelCommentActivity)) return@setOnClickListener
                        // Reporting needs a login. novelId can be asserted non-null because
                        // initData finishes the activity when it is missing.
                        ReportAllDialog.open(
                            "book_comment_page_report_comment",
                            this@NovelCommentActivity,
                            novelId!!,
                            resp.commendId,
                            resp.commendNickName,
                            resp.commendUserId
                        )
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Pull-to-refresh reloads page 1, and reaching the end requests the next page through the
        // pageFlag cursor.
        binding.pageRefreshLayout.onRefresh {
            refreshData()
        }
        binding.pageRefreshLayout.onLoadMore {
            loadMore()
        }
        binding.imageViewFirst.setOnClickListener {
            finish()
        }
        binding.imageViewSecond.setOnClickListener {
            H5Activity.open(
                this@NovelCommentActivity,
                H5UrlProvider.getUrl("app_h5_article_comment_forbidden")
            )
        }
        // Touching the stars opens the comment dialog with the touched count, the previous text
        // and score. Nothing opens for users who are not logged in.
        binding.ratingBar.setOnRatingChangeListener { _, rating ->
            if (LoginUtil.isLogin(this@NovelCommentActivity)) {
                val dialog = CommentBookDialog(
                    this@NovelCommentActivity, rating.toInt(), lastCommentStr, novelId, scoreScore, object : ShareRewardListener {
                    // A saved rating stores the new stars and reruns initData, which reads the
                    // intent again and reloads page 1.
                    override fun add(star: Int) {
                        scoreScore = star
                        binding.ratingBar.setStar(scoreScore.toFloat())
                        initData()
                    }

                    // The bar has already moved to the touched value, so closing without saving
                    // puts back the stored score.
                    override fun justClose() {
                        binding.ratingBar.setStar(scoreScore.toFloat())
                    }
                })
                XPopup.Builder(this).setPopupCallback(dialog).asCustom(dialog).show()
            }
        }
        binding.pageRefreshLayout.onEmpty {
            findViewById<TextView>(R.id.tv_null).text = resources.getString(R.string.empty_comment)
        }
    }

    /**
     * Requests the next 10 comments after pageFlag. Without a cursor the call returns, and
     * pageIndex is not incremented.
     */
    private fun loadMore() {
        if (pageFlag == null) {
            return
        }
        pageIndex++
        novelId?.let {
            mViewModel.getCommentData(
                it, pageFlag, 10, pageIndex, hotCommentId
            )
        }
    }

    /**
     * Page 1 is requested with an empty cursor. The response arrives through
     * vmNovelCommentsWithMe, not through a return value.
     */
    private fun refreshData() {
        pageIndex = 1
        novelId?.let {
            mViewModel.initData(
                it, "", 10, pageIndex, hotCommentId
            )
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.vmNovelCommentsWithMe.observe(this) {
            if (it != null) {
                dealRefreshData(it)
                if (it.commendList != null && it.commendList.isNotEmpty()) {
                    // Only a non-empty first page replaces the list and the adapter models.
                    commentList = (it.commendList)
                    binding.recyclerView.models = commentList
                }
            }
        }
        mViewModel.vmLoadMoreNovelCommentsList.observe(this) {
            if (it != null) {
                // Appends to the same list instance and then moves the cursor to the new last
                // comment.
                commentList.addAll(it)
                binding.recyclerView.models = commentList
                if (commentList.isNotEmpty()) {
                    pageFlag = commentList.last().commendId
                }
            }
        }
        // Follow events may come from this screen or another one. When the author matches, focusOn
        // is updated and the same value is assigned again, so the observer above redraws the
        // follow button.
        LiveEventBus.get("Refresh_Follow_State", FollowAuthorEvent::class.java).observe(this@NovelCommentActivity, Observer<FollowAuthorEvent> {
            if (mViewModel.vmNovelCommentsWithMe.value == null) return@Observer
            if (it.authorId == mViewModel.vmNovelCommentsWithMe.value?.authonId) {
                mViewModel.vmNovelCommentsWithMe.value?.focusOn = if (it.followed) 1 else 0
                mViewModel.vmNovelCommentsWithMe.value = mViewModel.vmNovelCommentsWithMe.value
            }
        })
        // A login reloads page 1 so that the own-comment and follow states match the new user.
        LiveEventBus.get("Login_Success", Any::class.java).observe(this, Observer<Any> {
            refreshData()
        })
        // refresh() fires the onRefresh callback set in initView, which reloads page 1.
        LiveEventBus.get("after_report_refresh_data", String::class.java).observe(this@NovelCommentActivity, Observer<String> {
            binding.pageRefreshLayout.refresh()
        })
    }

    companion object {
        fun open(context: Context, novelId: String?) {
            val intent = Intent(context, NovelCommentActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets the screen be started from a non-activity Context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("novelId", novelId)
            context.startActivity(intent)
        }

        /**
         * The extra hotCommentId is passed with every page request made by this screen.
         */
        fun open(context: Context, novelId: String?, hotCommentId: String?) {
            val intent = Intent(context, NovelCommentActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("novelId", novelId)
            intent.putExtra("hotCommentId", hotCommentId)
            context.startActivity(intent)
        }

        fun getIntent(context: Context, novelId: String?): Intent {
            val intent = Intent(context, NovelCommentActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("novelId", novelId)
            return intent
        }
    }
}
