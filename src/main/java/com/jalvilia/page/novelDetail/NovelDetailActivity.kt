/*
 * Shows one novel's detail page. It fills the header, rating area, comment list and recommendation
 * grid from the view model's responses, and routes clicks to the reader, chapter list, download,
 * author, share, report and reward screens. initData reads the intent extras and may request
 * adding the novel to the shelf. initView sets up the listeners and list adapters, and observe
 * subscribes to the view model's LiveData. Every onResume requests the detail info again; each
 * non-null response is kept in des and rendered by dealNovelDetailInfoResp, which the scroll
 * listener and the click handlers also depend on. The chapter observer caches the chapter list,
 * saves reading progress to NovelRepository, opens ReadActivity and then closes this page.
 */
package com.jalvilia.page.novelDetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.utils.AppUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.jalvilia.App
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.download.DownloadActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityBookDetailBinding
import com.jalvilia.util.CacheStore
import com.jalvilia.util.EasyBlur
import com.jalvilia.util.EventUtils
import com.jalvilia.util.HtmlUtils
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ClickUtil2
import com.jalvilia.widget.CircleImageView
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.IExposureCallback
import com.jalvilia.widget.ContractSpan
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.jalvilia.widget.dialog.CommentBookDialog
import com.jalvilia.widget.dialog.ContinueOrderDialog
import com.jalvilia.widget.dialog.ShareDialogLauncher
import com.jalvilia.widget.dialog.NovelPhotoDialog
import com.jalvilia.widget.dialog.ReportAllDialog
import com.jalvilia.widget.dialog.reward.GiveRewardDialog
import display.DensityUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import billing.BillingManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import storage.NovelRepository

class NovelDetailActivity : BaseViewModelActivity<NovelDetailViewModel, ActivityBookDetailBinding>() {

    /**
     * Set by the scroll listener: true once the title bar has turned white past the 180dp
     * threshold, false while it is transparent. dealNovelDetailInfoResp reads it to pick the dark
     * or light gold share icon when shareSwitch is 1.
     */
    private var isBlaclk = false
    /**
     * Written only by setAddButtonStatus, as 1 or 2. While it is still 0, before the first
     * response carries isCollect or a collect call succeeds, the shelf button's click handler
     * matches no branch and does nothing.
     */
    private var addButtonStatus //1-已经加书 2-未加书 0-默认
            = 0

    /**
     * Holds the user's existing score only when the response says they already commented; it goes
     * to CommentBookDialog as the previous score and otherwise stays 0.
     */
    var score = 0
    /**
     * Read from the "novelId" extra with toString(), so a missing extra becomes the four-letter
     * text "null". This is why the more-menu handler also compares against "null".
     */
    var novelId = ""

    /**
     * When true, initData asks the view model to add the novel to the shelf as soon as the page
     * starts.
     */
    private var isAutoAddToMyCollect = false

    /**
     * Set just before a recommended novel is opened. The next onResume, or the next
     * "after_report_refresh_data" event, clears it instead of reloading the detail info, so
     * exactly one reload is skipped.
     */
    private var backFromGuessULike = false

    /**
     * Latest non-null detail response, stored by the detail observer before rendering. The share,
     * report, cover-photo and comment-report handlers do nothing while it is still null.
     */
    private var des: GetNovelDetailInfoResp? = null

    override val layoutRes: Int
        get() = R.layout.activity_book_detail

    override fun getViewModelClass(): Class<NovelDetailViewModel> = NovelDetailViewModel::class.java

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun dealNovelDetailInfoResp(resp: GetNovelDetailInfoResp?) {
        if (null == resp) return
        // The share icon is replaced only when shareSwitch is 1. Otherwise whatever icon the
        // scroll listener last set stays.
        if (resp.shareSwitch == 1) {
            if (isBlaclk) {
                binding.ivShare.setImageResource(R.drawable.icon_share_gold_black)
            } else {
                binding.ivShare.setImageResource(R.drawable.icon_share_add_gold)
            }
        }
        binding.tvnewchaper.text = resp.lastChapterTitle
        // "1" marks the novel as on the shelf and any other non-null value as not on it; a null
        // isCollect leaves the button and addButtonStatus as they were.
        resp.isCollect?.let {
            setAddButtonStatus(it == "1")
        }

        resp.novelInfo?.let { novel ->

            if (NovelRepository.getInstance().findById(novel.novelId) == null) {
                NovelRepository.getInstance().save(novel)
            }

            // This local copy shadows the novelId field and is what the coroutine below captures.
            val novelId = novel.novelId

            // The chapter list is kept in the database, where the chapter list and the reader
            // look up read and downloaded chapters.
            lifecycleScope.launch {
                // lifecycleScope ties this coroutine to the activity, so it is cancelled if the
                // page is destroyed before the chapters are saved.
                saveChaptersInBackground(novelId, resp)
            }

            binding.llNovelmenu.setOnClickListener {
                // The chapter list is handed over through CacheStore under "chapterBeans", the
                // same key the chapter observer fills before opening the reader. Nothing opens
                // while historyChapterId is null.
                CacheStore.getInstance().put("chapterBeans", resp.chapterList)
                val historyChapterId = resp.historyChapterId
                if (historyChapterId != null) {
                    ChapterActivity.open(
                        this,
                        historyChapterId.toLong(),
                        novel
                    )
                }
            }

            // The download entry is shown only when allowDownload is exactly 1.
            binding.llDownloadTop.visibility = if (novel.allowDownload == 1) View.VISIBLE else View.GONE
            binding.llDownloadTop.setOnClickListener {
                DownloadActivity.open(this, novel.novelId)
            }

            binding.tvBookname.text = novel.name

            if (novel.contractOnlyOne == 1) {
                // A leading space is added so ContractSpan can replace one character without
                // covering the title. For example, "Abc" becomes " Abc" and the span covers index
                // 0 up to 1, the space only.
                val spanString = SpannableString(" " + novel.name)
                spanString.setSpan(
                    ContractSpan(this),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvName.text = spanString
            } else {
                binding.tvName.text = novel.name
            }

            binding.tvTitle.text = novel.name
            binding.tvBookauthor.text = novel.author
            binding.tvBookwordsnum.text = novel.wordsStr

            // The summary is applied only while the description view is empty, so reloads on later
            // onResume calls keep the existing text.
            novel.summary?.takeIf { it.isNotEmpty() }?.let {
                if (binding.tvDescription.text.isNullOrEmpty()) {
                    binding.tvDescription.updateText(HtmlUtils.fromHtml(it))
                }
            }

            // A status other than 1, 2 or 3 leaves whatever text the view already had.
            when (novel.status) {
                1 -> binding.tvBookstatus.setText(R.string.state_serialize)
                2 -> binding.tvBookstatus.setText(R.string.state_end)
                3 -> binding.tvBookstatus.setText(R.string.state_stop)
            }

            Glide.with(this).load(novel.photo)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(binding.ivBookphoto)


            // A second load of the same cover feeds the blurred background. Only a BitmapDrawable
            // is blurred, with radius 10 and scale 9; any other drawable type leaves the
            // background unchanged.
            Glide.with(this).load(novel.photo)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        if(resource is BitmapDrawable){
                            val bitmap = (resource).bitmap
                            val blurBitmap = EasyBlur.getInstance(this@NovelDetailActivity)
                                .setBitmap(bitmap)
                                .setRadius(10)
                                .setScale(9)
                                .setBlurPolicy(EasyBlur.BlurPolicy.RS_BLUR)
                                .blur()
                            binding.ivBg.setImageBitmap(blurBitmap)
                        }
                    }

                    // When Glide clears this target, the background falls back to the given
                    // placeholder.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.ivBg?.setImageDrawable(placeholder)
                    }
                })


            binding.ivBookphoto.setSignVisible(novel.contractOnlyOne == 1)

            // The price row appears only for a non-empty originalPrice. The original price and the
            // current price are appended to their localized labels.
            novel.originalPrice?.takeIf { it.isNotEmpty() }?.let {
                binding.llPrice.visibility = View.VISIBLE
                binding.tvPrice.text = getString(R.string.origin_price) + it
                binding.tvPrice2.text = getString(R.string.current_price) + novel.currentPrice
            } ?: run {
                binding.llPrice.visibility = View.GONE
            }

            // The arrow is shown only when authonIsHomePage is 1. The row's click handler checks
            // this visibility, so the author page opens only in that case.
            binding.ivMore.visibility = if (novel.authonIsHomePage == 1) View.VISIBLE else View.GONE
            binding.rlMore.setOnClickListener {
                if (binding.ivMore.visibility == View.VISIBLE) {
                    resp.novelInfo?.let { authorId ->
                        AuthorActivity.open(
                            this,
                            "${authorId.authorId}"
                        )
                    }
                }
            }
        }

        // 评分设置
        val drawable = resources.getDrawable(R.mipmap.icon_more).apply {
            // setCompoundDrawables uses the drawable's own bounds, unlike the WithIntrinsicBounds
            // variant, so bounds must be set first; a top of 3 moves the icon down 3 pixels and
            // shortens it by the same amount.
            setBounds(0, 3, intrinsicWidth, intrinsicHeight)
        }
        binding.tvPointNumber.setCompoundDrawables(null, null, drawable, null)

        // With at least one rating, the average score is shown and the empty-state label is
        // hidden. With zero ratings, the else branch shows the invite texts and an empty star bar.
        if (resp.commendPerson > 0) {
            binding.tvPointEmpty.visibility = View.INVISIBLE
            binding.tvPoint.visibility = View.VISIBLE
            binding.tvPointFen.visibility = View.VISIBLE
            binding.tvPoint.text = resp.averageScore

            // isCommendNovel 1 means the current user has already rated. The stars show their
            // score, and the state text gets an edit icon and a listener that reopens the comment
            // dialog with their earlier content.
            if (resp.isCommendNovel == 1) {
                binding.starBar.setStar(resp.novelScore.toFloat())
                score = resp.novelScore
                binding.tvCommentState.text = "  ${resp.commendTime}  ${resources.getString(R.string.already_comments)}  "
                binding.tvCommentState.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(applicationContext, R.drawable.icon_edit),
                    null
                )
                binding.tvCommentState.setOnClickListener {
                    // The dialog is shown only when LoginUtil.isLogin returns true for this
                    // activity.
                    if (LoginUtil.isLogin(this)) {
                        val dialog = CommentBookDialog(
                            this,
                            resp.novelScore,
                            resp.commendContent,
                            "" + resp.novelInfo.novelId,
                            score,
                            CommentStateDialogListener(this)
                        )
                        XPopup.Builder(this).setPopupCallback(dialog).asCustom(dialog).show()
                    }
                }
            } else {
                binding.starBar.setStar(0f)
                binding.tvCommentState.text = resources.getString(R.string.click_stars_to_comment)
                binding.tvCommentState.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    null,
                    null
                )
            }

            val pointNumberString = "" + resp.commendPerson
            // The count is inserted into a formatted string resource. For example, 12 raters fills
            // its placeholder with "12", followed by a trailing space.
            binding.tvPointNumber.text = getString(R.string.count_comments, pointNumberString) + " "
        } else {
            binding.tvPointNumber.setText(R.string.wait_for_u_comment)
            binding.tvPointEmpty.setText(R.string.ranking_book)
            binding.tvCommentState.setText(R.string.click_stars_to_comment)
            binding.tvPointEmpty.visibility = View.VISIBLE
            binding.tvPoint.visibility = View.INVISIBLE
            binding.tvPointFen.visibility = View.INVISIBLE
            binding.starBar.setStar(0f)
        }

        // 评分数量点击监听
        binding.tvPointNumber.setOnClickListener {
            // A missing novelInfo turns into the text "null" through toString on the nullable id.
            NovelCommentActivity.open(applicationContext, resp.novelInfo?.novelId.toString())
        }

        // Changing the stars opens the comment dialog with the new rating truncated to an Int (3.5
        // becomes 3), plus the stored previous score in score. Logged-out users get no dialog.
        binding.starBar.setOnRatingChangeListener { _, rating ->
            if (LoginUtil.isLogin(this)) {
                val dialog = CommentBookDialog(
                    this,
                    rating.toInt(),
                    resp.commendContent,
                    "" + resp.novelInfo.novelId,
                    score,
                    StarBarDialogListener(this)
                )
                XPopup.Builder(this).setPopupCallback(dialog).asCustom(dialog).show()
            }
        }


        resp.labelList?.let { binding.outTagView.setArticleTagList(it) }

        // 处理打赏View显隐
        binding.rlReward.visibility = View.GONE
    }

    /**
     * Keeps addButtonStatus and the button's text, color and background in step: true gives 1 with
     * the gray "added" style, and false gives 2 with the green "add" style.
     */
    private fun setAddButtonStatus(bCollect: Boolean) {
        if (bCollect) {
            addButtonStatus = 1
            binding.tvDpAddBookShelf.setText(R.string.string_is_addbookshelf)
            binding.tvDpAddBookShelf.setTextColor(ContextCompat.getColor(this, R.color.color_gray_999999))
            binding.tvDpAddBookShelf.background = ContextCompat.getDrawable(this, R.drawable.button_book_isadd)
        } else {
            addButtonStatus = 2
            binding.tvDpAddBookShelf.setText(R.string.string_addBookShelf)
            binding.tvDpAddBookShelf.setTextColor(ContextCompat.getColor(this, R.color.color_019118))
            binding.tvDpAddBookShelf.background = ContextCompat.getDrawable(this, R.drawable.button_book_addbookshelf)
        }
    }

    /**
     * Only on API 35 and later, the title bar and header are sized from the window insets through
     * an insets listener. On older versions this override changes nothing.
     */
    override fun findBaseView(isAppearanceLightStatusBars: Boolean, isJustPaddingBottom: Boolean) {
        // 适配Android 35
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val mTopLayout = findViewById<View>(R.id.rl_title)
            mTopLayout?.let {
                ViewCompat.setOnApplyWindowInsetsListener(it) { view, windowInsetsCompat ->
                    val top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top
                    val bottom = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars())
                    view.run {
                        // Title bar height is the status bar inset plus dp_45, with the inset
                        // applied as top padding so the content sits below the status bar.
                        layoutParams.height = (top + this@NovelDetailActivity.resources.getDimension(R.dimen.dp_45)).toInt()
                        setPadding(0, top, 0, 0)
                    }
                    binding.llTop.run {
                        val params = layoutParams
                        // The header grows by the same status bar inset on top of dp_220, so it
                        // stays behind the now taller title bar.
                        params.height = top + this@NovelDetailActivity.resources.getDimensionPixelSize(R.dimen.dp_220)
                        layoutParams = params
                    }
                    // The content gets the navigation bar insets as left, right and bottom
                    // padding, so it is not hidden under the navigation bar.
                    binding.rlContent.setPadding(bottom.left, 0, bottom.right, bottom.bottom)
                    // The insets are returned unchanged instead of consumed, so child views still
                    // receive them.
                    windowInsetsCompat
                }
                WindowCompat.getInsetsController(window,it).apply {
                    this.isAppearanceLightStatusBars = isAppearanceLightStatusBars
                }
            }
        }
    }

    override fun initData() {
        novelId = intent.getStringExtra("novelId").toString()
        isAutoAddToMyCollect = intent.getBooleanExtra("isAutoAddToMyCollect", false)
        if (isAutoAddToMyCollect) {
            // Requested before any detail response arrives. The success observer then updates the
            // button and shows a toast.
            mViewModel.addCollect(novelId)
        }
    }

    override fun initView() {
        // Back always finishes this page, but when HomeActivity is not open it is started first on
        // the "Tab_Book_City" tab, so leaving lands on the home screen.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!HomeActivity.isOpen) {
                        val intent =
                            HomeActivity.getIntent(this@NovelDetailActivity, "Tab_Book_City")
                        startActivity(intent)
                    }
                    finish()
                }
            }
        )

        // Billing is initialized with the application context and the app-wide handler when the
        // page's views are set up.
        BillingManager.getInstance().init(applicationContext, App.handler)

        //猜你喜欢
        binding.rvGuessULike.linear().setup {
            // Recommended novels are bound here. The layout manager from linear() is replaced by a
            // three-column grid after setup.
            addType<NovelBean>(R.layout.grid_item_bookrack)
            onBind {
                val model = getModel<NovelBean>()
                findView<TextView>(R.id.tv_bookname).text = model.name
                val bookPic = findView<RoundImageView>(R.id.bookpic_iv)
                binding.tvBookname.visibility = View.VISIBLE
                Glide.with(context).load(model.photo)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(bookPic)
                bookPic.setSignVisible(model.contractOnlyOne == 1)
                val exposureLayout = findView<ExposureLayout>(R.id.exposureLayout)
                // A 2000 ms time limit and a 0.5 show ratio are passed to ExposureLayout. Its show
                // callback sends a "show" event naming the recommended novel, with this page's id
                // as an Int, or 0 when empty.
                exposureLayout.setTimeLimit(2000)
                exposureLayout.setShowRatio(0.5f)
                exposureLayout.setExposureCallback(object : IExposureCallback {
                    override fun show() {
                        EventUtils.sendEvent(
                            "show",
                            "NovelDetail_like_show_${model.novelId}",
                            model.novelId.toString(),
                            model.recommend,
                            if (novelId.isEmpty()) 0 else novelId.toInt()
                        )
                    }
                })
            }
            onClick(R.id.ll_root) {
                val model = getModel<NovelBean>()
                // The flag is set before the new detail page opens, so returning from it does not
                // trigger a reload here.
                backFromGuessULike = true
                open(this@NovelDetailActivity, model.novelId.toString(), "NovelDetail_like", model.recommend)
                EventUtils.sendEvent(
                    "click",
                    "NovelDetail_like_click_${model.novelId}",
                    model.novelId.toString(),
                    model.recommend,
                    if (novelId.isEmpty()) 0 else novelId.toInt()
                )
                // The click event name is also logged through App.fireBaseInstance with an empty
                // Bundle.
                App.fireBaseInstance.logEvent("NovelDetail_like_click_${model.novelId}", Bundle())
            }
        }
        // Replaces the linear manager installed by linear() with a three-column grid.
        binding.rvGuessULike.layoutManager = GridLayoutManager(this,3)

        //书评
        binding.rvShuping.linear().setup {
            // Binds book reviews. Because rows are recycled, each optional field and listener is
            // either set or reset on every bind.
            addType<ArticleCommentResponse>(R.layout.item_novel_comment_layout)
            onBind {
                val model = getModel<ArticleCommentResponse>()
                findView<View>(R.id.rl_author_reply).visibility =
                    if (model.authonIsReply == 1) View.VISIBLE else View.GONE
                val authorPic = findView<CircleImageView>(R.id.civ_author_pic)
                Glide.with(context).load(model.photo)
                    .placeholder(R.drawable.default_photo)
                    .into(authorPic)
                model.penName?.takeIf { it.isNotEmpty() }?.let {
                    findView<TextView>(R.id.tv_author_penname).text = it
                }
                model.replyTime?.takeIf { it.isNotEmpty() }?.let {
                    findView<TextView>(R.id.tv_author_edit_time).text = it
                }
                model.replyContent?.takeIf { it.isNotEmpty() }?.let {
                    findView<TextView>(R.id.tv_author_reply_content).text = it
                }
                // Author links are active only when both authonId and authonIsHomePage are
                // nonzero; otherwise the listeners are cleared so a recycled row does not keep the
                // previous author's link.
                if (model.authonId != 0 && model.authonIsHomePage != 0) {
                    findView<TextView>(R.id.tv_author_penname).setOnClickListener {
                        AuthorActivity.open(this@NovelDetailActivity, model.authonId.toString())
                    }
                    authorPic?.setOnClickListener {
                        AuthorActivity.open(this@NovelDetailActivity, model.authonId.toString())
                    }
                } else {
                    findView<TextView>(R.id.tv_author_penname).setOnClickListener(null)
                    authorPic?.setOnClickListener(null)
                }
                val commentPic = findView<CircleImageView>(R.id.civ_comment_pic)
                Glide.with(context).load(model.commendPic)
                    .placeholder(R.drawable.default_photo)
                    .into(commentPic)
                // A null nickname is written as "" so a recycled row does not show the previous
                // reviewer's name.
                if (model.commendNickName != null) {
                    findView<TextView>(R.id.tv_comment_nikename).text = model.commendNickName
                } else {
                    findView<TextView>(R.id.tv_comment_nikename).text = ""
                }
                val nickNameView: TextView? = findView(R.id.tv_comment_nikename)
                // Sex "1" shows the male icon and "2" the female icon; any other value, an empty
                // string or null clears the icon.
                model.sex?.takeIf { it.isNotEmpty() }?.let {
                    when (it) {
                        "1" -> nickNameView?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            ContextCompat.getDrawable(context, R.drawable.icon_man_small), null
                        )
                        "2" -> nickNameView?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            ContextCompat.getDrawable(context, R.drawable.icon_woman_small), null
                        )
                        else -> nickNameView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                } ?: run {
                    nickNameView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                val starBar = findView<com.xl.ratingbar.MyRatingBar>(R.id.star_bar)
                if (model.novelScore!! > 0) {
                    starBar.setStar(model.novelScore!!.toFloat())
                } else {
                    starBar.setStar(0f)
                }
                val goodCountText = findView<TextView>(R.id.tv_goodCount)
                val praiseImage = findView<ImageView>(R.id.iv_comment_praise)
                // The like count is hidden when it is zero or negative. The color and icon follow
                // isPick, with "1" meaning liked.
                goodCountText.visibility = if (model.pickNum!!.toInt() > 0) View.VISIBLE else View.GONE
                goodCountText.text = model.pickNum
                if (model.isPick == "1") {
                    goodCountText.setTextColor(applicationContext.resources.getColor(R.color.color_019118))
                    praiseImage.setImageResource(R.mipmap.icon_givealike)
                } else {
                    goodCountText.setTextColor(context.resources.getColor(R.color.color_gray_999999))
                    praiseImage.setImageResource(R.mipmap.icon_dis_givealike)
                }
                findView<LinearLayout>(R.id.ll_give_a_like).setOnClickListener {
                    if (LoginUtil.isLogin(this@NovelDetailActivity)) {
                        // A like toggles isPick between "1" and "2" and moves pickNum by one. For
                        // example, an unliked comment at "5" becomes isPick "1" with pickNum "6",
                        // and the row is redrawn through notifyItemChanged.
                        model.isPick = if ("1" == model.isPick) "2" else "1"
                        if (model.isPick == "1") {
                            model.pickNum = "" + (model.pickNum!!.toInt() + 1)
                        } else {
                            model.pickNum = "" + (model.pickNum!!.toInt() - 1)
                        }
                        notifyItemChanged(modelPosition)
                        // A repeated like within 3 seconds only updates the local state
                        if ("1" == model.isPick && System.currentTimeMillis() - model.lastClickTime < 3000L) {
                            model.lastClickTime = System.currentTimeMillis()
                            return@setOnClickListener
                        }
                        model.lastClickTime = System.currentTimeMillis()
                        // The server receives the new isPick value, so "2" is sent for an unlike.
                        // Unlikes always reach this call, while likes can be held back by the time
                        // check above.
                        mViewModel.zan(model.commendId!!, model.isPick!!)
                    }
                }
                if (model.commendContent == null) {
                    findView<TextView>(R.id.tv_comment_content).text = ""
                } else {
                    findView<TextView>(R.id.tv_comment_content).text = model.commendContent
                }
                if (model.commendTime == null) {
                    findView<TextView>(R.id.tv_comment_time).text = ""
                } else {
                    findView<TextView>(R.id.tv_comment_time).text = model.commendTime
                }
                // Comments written by the signed-in user get a delete dialog, and after a deletion
                // the detail info is requested again.
                if (model.commendUserId != null && AppUtils.getUserId() == model.commendUserId) {
                    findView<ImageView>(R.id.iv_comment_report_or_delete).setOnClickListener {
                        XPopup.Builder(context)
                            .asCustom(BottomDeleteCommentDialog(this@NovelDetailActivity, novelId, model.commendId) {
                                mViewModel.getNovelDetailInfo(novelId)
                            })
                            .show()
                    }
                } else {
                    // Other users' comments show the report icon. Reporting needs a login and a
                    // loaded des, and passes the comment id, nickname and user id.
                    findView<ImageView>(R.id.iv_comment_report_or_delete)
                        .setImageResource(R.drawable.icon_comment_repotr)
                    findView<ImageView>(R.id.iv_comment_report_or_delete).setOnClickListener {
                        XPopup.Builder(context)
                        if (LoginUtil.isLogin(this@NovelDetailActivity)) {
                            des?.let { detail ->
                                ReportAllDialog.open(
                                    "book_comment_page_report_comment",
                                    this@NovelDetailActivity,
                                    detail.novelInfo.novelId.toString(),
                                    model.commendId!!,
                                    model.commendNickName!!,
                                    model.commendUserId!!
                                )
                            }
                        }
                    }
                }
            }
        }

        binding.llBack.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }

        binding.svDpContent.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            var toolbarHeight = 0
            override fun onScrollChange(
                v: NestedScrollView, scrollX: Int,
                scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                // The threshold is recomputed on every scroll as 180dp in pixels. For example, at
                // density 3 it is 540 px.
                toolbarHeight = DensityUtil.dp2px(this@NovelDetailActivity, 180F)
                // At or below the threshold the bar is transparent with white icons. Past it the
                // bar turns white with dark icons and a visible title, and isBlaclk records which
                // state is active.
                if (scrollY <= toolbarHeight) {
                    binding.rlTitle.setBackgroundColor(Color.TRANSPARENT)
                    binding.tvTitle.setTextColor(resources.getColor(R.color.white))
                    binding.ivBack.setImageResource(R.drawable.icon_random_white)
                    binding.ivTopMore.setImageResource(R.drawable.ic_more_new)
                    binding.ivDownloadBt.setImageResource(R.drawable.ic_download_white)
                    binding.tvTitle.visibility = View.INVISIBLE
                    // While des is loaded, shareSwitch 1 selects the gold icon variant; otherwise
                    // the plain icon is used.
                    if(des!=null){
                        if(des!!.shareSwitch==1){
                            binding.ivShare.setImageResource(R.drawable.icon_share_add_gold)
                        }else{
                            binding.ivShare.setImageResource(R.drawable.icon_share)
                        }
                    }else{
                        binding.ivShare.setImageResource(R.drawable.icon_share)
                    }
                    isBlaclk = false
                } else {
                    binding.rlTitle.setBackgroundColor(Color.parseColor("#ffffff"))
                    binding.tvTitle.setTextColor(resources.getColor(R.color.title_title_tv_color2))
                    binding.ivTopMore.setImageResource(R.drawable.ic_more_black_new)
                    binding.ivDownloadBt.setImageResource(R.drawable.ic_download_black)
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.ivBack.setImageResource(R.drawable.back)
                    if(des!=null){
                        if(des!!.shareSwitch==1){
                            binding.ivShare.setImageResource(R.drawable.icon_share_gold_black)
                        }else{
                            binding.ivShare.setImageResource(R.drawable.icon_share_black)
                        }
                    }else{
                        binding.ivShare.setImageResource(R.drawable.icon_share_black)
                    }
                    isBlaclk = true
                }
            }
        })

        binding.llShare.setOnClickListener{
            if (LoginUtil.isLogin(this@NovelDetailActivity)) {
                des?.let { detail ->
                    ShareDialogLauncher.showShareDialog(
                        this@NovelDetailActivity,
                        "" + novelId,
                        false,
                        detail.shareSwitch,
                        detail.novelGold
                    )
                }
            }
        }

        binding.llMore.setOnClickListener{
            // Reporting needs a usable novelId (neither empty nor the "null" text), a login, and a
            // loaded des.
            if (!novelId.isNullOrEmpty() && novelId != "null" && LoginUtil.isLogin(this@NovelDetailActivity)) {
                des?.let { detail ->
                    ReportAllDialog.open(
                        this@NovelDetailActivity,
                        "novel_detail_report_book_or_author",
                        detail.novelInfo.novelId.toString(),
                        detail.novelInfo.name,
                        detail.novelInfo.authorId.toString(),
                        detail.novelInfo.homePageName
                    )
                }
            }
        }

        binding.tvDpAddBookShelf.setOnClickListener{
            // Clicks that ClickUtil2.isFastClick reports for this view id are dropped.
            if (!ClickUtil2.isFastClick(it.id)) {
                when (addButtonStatus) {
                    // 1 removes the novel from the shelf and 2 adds it. The matching observer then
                    // flips the button.
                    1 -> mViewModel.removeCollect(novelId)
                    2 -> mViewModel.addCollect(novelId)
                }
            }
        }

        binding.rlReward.setOnClickListener{
            if (!ClickUtil2.isFastClick(it.id) && LoginUtil.isLogin(this@NovelDetailActivity)) {
                mViewModel.getRewardConfiguration()
            }
        }

        binding.tvRead.setOnClickListener{
            // Reading first posts "Remove_Read_Activity" with this novelId, then asks the view
            // model for the chapter to open. The reply arrives through vmChapterBean, whose
            // observer starts the reader.
            if (!ClickUtil2.isFastClick(it.id) && novelId.isNotEmpty()) {
                LiveEventBus
                    .get("Remove_Read_Activity", String::class.java)
                    .post(novelId)
                mViewModel.doReading(novelId, "")
            }
        }

        binding.ivBookphoto.setOnClickListener{
            des?.let { detail ->
                XPopup.Builder(this@NovelDetailActivity)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                    .asCustom(NovelPhotoDialog(this@NovelDetailActivity, detail.novelInfo.originalPhoto))
                    .show()
            }
        }

        // The continue-order dialog appears only when H5Activity.from is empty and this page is in
        // front (isFront).
        LiveEventBus
            .get("Show_Order_Continue_Dialog", String::class.java)
            .observe(this) {
                if (TextUtils.isEmpty(H5Activity.from) && isFront) {
                    XPopup.Builder(this@NovelDetailActivity)
                        .setPopupCallback(ReadActivity.XPOPLifeCallBack())
                        .asCustom(ContinueOrderDialog(this@NovelDetailActivity))
                        .show()
                }
            }

    }

    override fun observe() {
        // After a successful add, the shelf screen is told to refresh through "Refresh_Book_Rack",
        // the button switches to "added" and a toast confirms it. Removal refreshes and switches
        // back but shows no toast.
        mViewModel.vmAddCollectSuccess.observe(this) {
            LiveEventBus
                .get("Refresh_Book_Rack", String::class.java)
                .post("")
            setAddButtonStatus(true)
            ToastUtils2.show(this, resources.getString(R.string.addToMyCollectSuccess))
        }

        mViewModel.vmRemoveCollectSuccess.observe(this) {
            LiveEventBus
                .get("Refresh_Book_Rack", String::class.java)
                .post("")
            setAddButtonStatus(false)
        }

        // Null responses are skipped, so des and the views keep the previous data.
        mViewModel.vmNovelDetailInfoResp.observe(this) { resp ->
            resp?.let {
                des = it
                dealNovelDetailInfoResp(resp)
            }
        }

        mViewModel.vmCommentsResp.observe(this){
            if (it != null) {
                // An empty comment list clears the adapter and hides the section. Otherwise the
                // section shows with a header of the localized label plus the total count in
                // parentheses.
                if(it.commendList.isEmpty()) {
                    binding.rvShuping.models = null
                    binding.llShuping.visibility = View.GONE
                    return@observe
                }
                binding.rvShuping.models = it.commendList
                binding.llToShuping.setOnClickListener { v: View? ->
                    NovelCommentActivity.open(applicationContext, "$novelId")
                }
                binding.llShuping.visibility = View.VISIBLE
                binding.tvShupingCounter.text = getResources().getString(R.string.book_review_str) + " (" + it.commentCount + ")"
            }
        }

        // The recommendation section is hidden when the response is null or its list is null or
        // empty.
        mViewModel.vmGuessLikeResp.observe(this) {
            when (it) {
                null -> binding.llGuessULike.visibility = View.GONE
                else -> {
                    it.guessLikeList?.takeIf { list -> list.isNotEmpty() }?.let { guessLikeList ->
                        binding.llGuessULike.visibility = View.VISIBLE
                        binding.rvGuessULike.models = guessLikeList
                    } ?: run {
                        binding.llGuessULike.visibility = View.GONE
                    }
                }
            }
        }

        mViewModel.vmPointsConfiguration.observe(this) {
            // The novel id, an empty chapter id and the "novel_detail_tip" source are written to
            // HomeActivity's static fields before the reward dialog opens.
            HomeActivity.novelId = "$novelId"
            HomeActivity.novelChapterId = ""
            HomeActivity.source = "novel_detail_tip"
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(GiveRewardDialog(this, novelId, it, NovelDetailRewardListener(this)))
                .show()
        }


        // Runs after doReading. It needs both the chapter result and a detail response that has a
        // chapter list.
        mViewModel.vmChapterBean.observe(this) {
            if (null == it)
                return@observe
            if (null == mViewModel.vmNovelDetailInfoResp.value ||
                null == mViewModel.vmNovelDetailInfoResp.value?.chapterList
            )
                return@observe
            mViewModel.vmNovelDetailInfoResp.value?.let { value ->
                if (value.chapterList == null || value.chapterList!!.size > 0) {
                    CacheStore.getInstance().put("chapterBeans", mViewModel.vmNovelDetailInfoResp.value!!.chapterList)
                    // Any stored lastReadPosition is copied onto the current novelInfo, the chosen
                    // chapter becomes the history chapter, and the merged record is saved before
                    // the reader opens.
                    val ne: NovelBean? = NovelRepository.getInstance().findById(it.novelId)
                    if (ne != null) mViewModel.vmNovelDetailInfoResp.value!!.novelInfo.setLastReadPosition(ne.lastReadPosition)
                    mViewModel.vmNovelDetailInfoResp.value!!.novelInfo.setHisttoryChapterNum(it.chapterNo)
                    mViewModel.vmNovelDetailInfoResp.value!!.novelInfo.setHistoryChapterId(it.novelChapterId)
                    NovelRepository.getInstance().save(mViewModel.vmNovelDetailInfoResp.value!!.novelInfo)
                    val fromWhere = intent.getStringExtra("fromWhere")
                    val source = intent.getStringExtra("source")
                    // Missing "fromWhere" and "source" extras are passed to ReadActivity as empty
                    // strings, and the detail page then finishes.
                    ReadActivity.open(this, mViewModel.vmNovelDetailInfoResp.value!!.novelInfo, if (TextUtils.isEmpty(fromWhere)) "" else fromWhere, if (TextUtils.isEmpty(source)) "" else source)
                    finish()
                }
            }
        }

        // Mirrors onResume: one refresh after a report event, unless it is the skip set by opening
        // a recommendation.
        LiveEventBus
            .get("after_report_refresh_data", String::class.java)
            .observe(this, Observer {
                mViewModel.initConfigIfNotExist()
                if(backFromGuessULike){
                    backFromGuessULike = false
                }else{
                    mViewModel.getNovelDetailInfo(novelId)
                }
            })
    }

    /**
     * Reloads the detail info on every return to the page, except right after opening a
     * recommended novel, when the flag is only cleared.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.initConfigIfNotExist()
        if(backFromGuessULike){
            backFromGuessULike = false
        }else{
            mViewModel.getNovelDetailInfo(novelId)
        }
    }

    companion object {

        /**
         * Builds an intent with the id and auto-add flag without starting it, leaving the launch
         * to the caller.
         */
        fun getIntent(context: Context, novelBeanId: String, isAutoAddToMyCollect: Boolean): Intent {
            val intent = Intent(context, NovelDetailActivity::class.java)
            intent.putExtra("novelId", novelBeanId)
            intent.putExtra("isAutoAddToMyCollect", isAutoAddToMyCollect)
            return intent
        }

        /**
         * "fromWhere" and "source" are read back in the chapter observer and passed on to
         * ReadActivity.
         */
        fun open(context: Context, novelBeanId: String, from: String, source: String?) {
            val intent = Intent(context, NovelDetailActivity::class.java)
            intent.putExtra("novelId", novelBeanId)
            intent.putExtra("fromWhere", from)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }

        /**
         * Opens the page with only the id, so auto-add stays false and the reader gets empty
         * source values.
         */
        fun open(context: Context, novelBeanId: String) {
            val intent = Intent(context, NovelDetailActivity::class.java)
            intent.putExtra("novelId", novelBeanId)
            context.startActivity(intent)
        }

        /**
         * With true, initData adds the novel to the shelf as soon as the page starts.
         */
        fun open(context: Context, novelBeanId: String, isAutoAddToMyCollect: Boolean) {
            val intent = Intent(context, NovelDetailActivity::class.java)
            intent.putExtra("novelId", novelBeanId)
            intent.putExtra("isAutoAddToMyCollect", isAutoAddToMyCollect)
            context.startActivity(intent)
        }
    }
}
