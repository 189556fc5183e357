/*
 * Shows an author's home page: the author's name, intro, fan count, avatar on a blurred header,
 * follow state and a list of their novels. An author id taken from the launching Intent drives
 * every request, and the screen finishes when that id is missing or empty. Each resume, or a
 * report-refresh bus event, asks AuthorVM for the profile and the novel list, and the LiveData
 * observers then fill the views. Tapping a list item's read button starts a chain through the view
 * model: novel detail, then doReading, then the chapter result, and finally ReadActivity opens.
 */
package com.jalvilia.page.author

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.utils.AppUtils
import com.jalvilia.busEvent.FollowAuthorEvent
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.Content
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityAuthorLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.EasyBlur
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.dialog.ReportAllDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bumptech.glide.request.target.CustomTarget

/**
 * Keeps the last profile and novel-list responses in fields so the click handlers can read them
 * long after the observers have run.
 */
class AuthorActivity : BaseViewModelActivity<AuthorVM, ActivityAuthorLayoutBinding>() {

    /**
     * Null until the first profile response arrives, and the follow and report handlers do nothing
     * while it is null.
     */
    private var author: Author? = null
    private var authorContent: AuthorContent? = null

    /**
     * Set once in initData; every reload and follow request is keyed on it.
     */
    private var authorId: String? = null


    /**
     * Applies custom inset handling only on API 35 and above; on older versions this override does
     * nothing at all.
     */
    override fun findBaseView(
        isAppearanceLightStatusBars: Boolean,
        isJustPaddingBottom: Boolean
    ) {
        //自行写相关的白字逻辑
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            findViewById<View>(R.id.rl_title)?.let {
                // The title bar is made status-bar height plus dp_45 tall and padded down by the
                // status bar, so its content sits below the system bar; `ll` is pushed down by
                // status bar plus dp_60 to clear it.
                ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                    val statusBarHeights = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    val navigationBarHeights = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    val layoutParams = v.layoutParams
                    layoutParams.height = (statusBarHeights.top + resources.getDimension(R.dimen.dp_45)).toInt()
                    v.layoutParams = layoutParams
                    v.setPadding(0,  statusBarHeights.top, 0, 0)
                    (binding.ll.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, statusBarHeights.top +
                                resources.getDimensionPixelSize(R.dimen.dp_60), 0, 0)
                    }
                    // Navigation-bar insets become side and bottom padding on the content, and the
                    // insets are returned unconsumed so child views still receive them.
                    binding.flContent.setPadding(navigationBarHeights.left, 0, navigationBarHeights.right, navigationBarHeights.bottom)
                    insets
                }
                val windowInsetsController = WindowCompat.getInsetsController(window, it)
                windowInsetsController.isAppearanceLightStatusBars = isAppearanceLightStatusBars
            }
        }
    }

    companion object {

        /**
         * Builds the launch Intent under the "authorId" extra key, which initData reads back.
         */
        fun getIntent(context: Context, authorId: String?): Intent{
            return Intent(context, AuthorActivity::class.java).apply {
                putExtra("authorId", authorId)
            }
        }

        /**
         * Same extra as getIntent, but starts the activity at once from the given context.
         */
        fun  open(context: Context, authorId: String?) {
            val intent = Intent(context, AuthorActivity::class.java).apply {
                putExtra("authorId", authorId)
            }
            context.startActivity(intent)
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_author_layout

    override fun getViewModelClass(): Class<AuthorVM> {
        return AuthorVM::class.java
    }

    override fun initData() {
        authorId = intent.getStringExtra("authorId")
        // `?.isEmpty() != false` is true both for a null id (null != false) and for an empty one,
        // so either case closes the screen before any request is made.
        if (authorId?.isEmpty() != false) {
            finish()
            return
        }
    }

    override fun initView() {
        // Each list row is bound by setupAdapter, which chooses between two layouts per item.
        binding.recyclerView.linear().setup {
            //页面item的点击事件
            setupAdapter(this@AuthorActivity)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }

        binding.rlFollow.setOnClickListener {
            onFollowClick(it)
        }


        // The title bar switches style once the scroll position passes the title bar's bottom
        // edge, which is re-read on every scroll; for example, with a bottom of 180px, scrollY 150
        // keeps the transparent bar with white text and icons, and scrollY 200 turns it white with
        // dark text and icons.
        binding.nestedScrollView.setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener{
            var toolbarHeight = 0f
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // If reading the bar's position throws, this scroll event is skipped and the
                // colours stay unchanged.
                try {
                    toolbarHeight = binding.rlTitle.bottom.toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                try {
                    if (scrollY <= toolbarHeight) {
                        binding.rlTitle.setBackgroundColor(
                            0
                        )
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                this@AuthorActivity,
                                R.color.white
                            )
                        )
                        binding.ivBack.setImageResource(
                            R.drawable.icon_random_white
                        )

                        binding.ivTopMore?.setImageResource(
                            R.drawable.ic_more_new
                        )

                    } else {
                        binding.rlTitle.setBackgroundColor(
                            Color.parseColor(
                                "#ffffff"
                            )
                        )

                        binding.tvTitle.setTextColor(
                            ContextCompat.getColor(this@AuthorActivity,
                                R.color.title_title_tv_color2))

                        binding.ivBack.setImageResource(
                            R.drawable.back
                        )
                        binding.ivTopMore?.setImageResource(
                            R.drawable.ic_more_black_new
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        })

        // The share area opens the report dialog rather than a share sheet.
        binding.llShare.setOnClickListener {
            onReportClick(it)
        }

    }

    /**
     * Reloading on every resume lets follow state, fan count and the list pick up changes made on
     * other screens.
     */
    override fun onResume() {
        super.onResume()
        authorId?.let {
            mViewModel.getAuthonHomePageInfo(it)
            mViewModel.getAuthonNovelList(it)
        }
    }

    override fun observe() {
        // A report made elsewhere posts this event, and the page reloads both profile and list.
        LiveEventBus.get("after_report_refresh_data", String::class.java).observe(this) {
            authorId?.let {
                mViewModel.getAuthonHomePageInfo(it)
                mViewModel.getAuthonNovelList(it)
            }
        }
        // A null profile leaves every view as it was; a non-null one fills the header and the
        // follow button.
        mViewModel.vmAuthorResp.observe(this) {
            author = it
            author?.let {
                binding.ll.visibility = View.VISIBLE
                binding.tvName.text = author?.homePageName
                binding.tvSummary.updateText(author?.homePageIntro)
                binding.tvFuns.text = author?.fansNum.toString() + ""


                // A CustomTarget is used because one loaded bitmap feeds both the avatar and the
                // blurred header background.
                Glide.with(this@AuthorActivity)
                    .load(author?.photo)
                    .error(author?.photo)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                        ) {
                            // Any drawable that is not a BitmapDrawable is ignored, so the avatar
                            // and header then stay unchanged.
                            if (resource !is BitmapDrawable) return
                            binding.ivAvatar.setImageBitmap(resource.bitmap)


                            // A blurred copy of the avatar bitmap becomes the background of the
                            // top area.
                            val smartBlur = EasyBlur.getInstance(
                                this@AuthorActivity)
                                .setBitmap(resource.bitmap)
                                .setScale(10)
                                .setRadius(9)
                                .setBlurPolicy(EasyBlur.BlurPolicy.RS_BLUR)
                                .blur()

                            val b = BitmapDrawable(smartBlur)
                            binding.llTop.background = b

                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })


                // isFans 0 means not following and shows the follow style with its icon; every
                // other value shows the followed style without the icon.
                if (author?.isFans == 0) {
                    binding.rlFollow.setBackgroundResource(R.drawable.bg_follow)
                    binding.tvFollow.setText(R.string.follow)
                    binding.ivIcon.visibility = View.VISIBLE
                } else {
                    binding.rlFollow.setBackgroundResource(R.drawable.bg_followed)
                    binding.tvFollow.setText(R.string.followed)
                    binding.ivIcon.visibility = View.GONE
                }
            }
        }
        // Both a null response and a null or empty novel list show the bottom empty area and hide
        // linearLayout.
        mViewModel.vmAuthorContentResp.observe(this) {

            authorContent = it

            authorContent?.let {
                if (authorContent?.novelList?.isEmpty() == false) {
                    binding.ll.visibility = View.VISIBLE
                    binding.tvNumber.visibility = View.VISIBLE
                    // The works label counts the novels in the list, e.g. 3 items give the
                    // R.string.works text formatted with 3.
                    binding.tvNumber.text =
                        getString(R.string.works, authorContent?.novelList!!.size)

                    // Sets each item's type from its chapter id: "0" gives type 0 (the plain
                    // layout), any other value gives type 1 (the layout with a read button);
                    // addType reads this type.
                    authorContent?.novelList!!.forEach {
                        if ("0" == it.novelChapterId) {
                            it.type = 0
                        } else {
                            it.type = 1
                        }
                    }

                    binding.recyclerView.models = authorContent?.novelList
                } else {
                    binding.rlBottom.visibility = View.VISIBLE
                    binding.linearLayout.visibility = View.GONE
                }
            } ?: run {
                binding.rlBottom.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.GONE
            }

        }

        // Last step of the read chain: a non-null chapter result opens the reader with the
        // novelInfo from the latest novel-detail response.
        mViewModel.vmChapterBean.observe(this) {
            if (it != null ) {
                (mViewModel.vmNovelDetailInfoResp.value as? GetNovelDetailInfoResp)?.let {
                    ReadActivity.open(this@AuthorActivity, it.novelInfo)
                }
            }
        }
        // Second step of the read chain: a detail response triggers doReading for that novel,
        // whose result arrives in vmChapterBean.
        mViewModel.vmNovelDetailInfoResp.observe(this) {
            mViewModel.doReading(it.novelInfo.novelId.toString(), "")
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The checks run in order: profile loaded, not a fast repeat click, and user logged in; only
     * then is the state flipped.
     */
    private fun onFollowClick(view: View) {
        if (author == null) return

        if (ClickUtil2.isFastClick(view.id)) {
            return
        }

        if (!LoginUtil.isLogin(this)) return

        // Toggles locally before the request is sent: with isFans 0 and fansNum 12, newState is 1,
        // the bus event carries true, and the count shows 13.
        val newState = if (author!!.isFans == 0) {
            1
        } else {
            0
        }
        author!!.isFans = newState

        // Other screens listening on this key receive the author id and whether the author is now
        // followed.
        LiveEventBus.get("Refresh_Follow_State", FollowAuthorEvent::class.java).post(
                FollowAuthorEvent(
                    author?.authonId,
                    author?.isFans == 1))

        authorId?.let {
            // The request is sent with the id parsed as an Int; the button and count are updated
            // right away without waiting for the response.
            mViewModel.followAuthor(it.toInt(), newState)

            if (author!!.isFans == 0) {
                binding.rlFollow.setBackgroundResource(R.drawable.bg_follow)
                binding.tvFollow.setText(R.string.follow)
                author!!.fansNum = author!!.fansNum - 1
                binding.ivIcon.visibility = View.VISIBLE
            } else {
                binding.rlFollow.setBackgroundResource(R.drawable.bg_followed)
                binding.tvFollow.setText(R.string.followed)
                author!!.fansNum = author!!.fansNum + 1
                binding.ivIcon.visibility = View.GONE
            }
            binding.tvFuns.text = author!!.fansNum.toString() + ""
        }
    }

    /**
     * Requires login; the dialog gets the author id and a display name, which is homePageName when
     * set and penName otherwise.
     */
    private fun onReportClick(view: View) {
        if (!LoginUtil.isLogin(this)) return

        author?.let {
            ReportAllDialog.open(this, "author_page_report_book_or_author", "", "",
                it.authonId.toString(), if (TextUtils.isEmpty(it.homePageName))
                    it.penName else it.homePageName)
        }

    }

    /**
     * Declared as a BindingAdapter extension so it can call addType and onBind inside the setup
     * block while still reaching the activity's fields and view model.
     */
    private fun BindingAdapter.setupAdapter(activity: AuthorActivity) {

     
        // Item clicks are throttled to 1000 ms.
        setClickThrottle(1000)
        // The layout follows the type set in the content observer: 0 uses the plain layout, and
        // any other value uses the read layout.
        addType<Content> {
            if (type == 0) {
                R.layout.view_item_author_content
            } else {
                R.layout.view_item_author_content_read
            }
        }

        onBind {
            val item = getModel<Content>()
            // Item views are bound by layout id, so each branch fills only the views of its own
            // layout.
            if (itemViewType == R.layout.view_item_author_content) {
                Glide.with(context)
                    .load(item.photo)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(findView<ImageView>(R.id.iv_img))

                // The cover's sign marker shows only when contractOnlyOne is 1.
                findView<RoundImageView>(
                    R.id.iv_img
                ).setSignVisible(
                    item.contractOnlyOne == 1
                )

                findView<TextView>(R.id.tv_book_name).text = item.novelName
                findView<TextView>(R.id.tv_book_summary).text = item.summary
                findView<TextView>(R.id.tv_book_comment).text =
                    context.getString(R.string.book_review, item.commentNum)

                // When the app language is zh_CN the score gets a " 分" suffix; otherwise the raw
                // score string is shown.
                findView<TextView>(R.id.tv_book_score).text =
                    if (AppUtils.appLanguage == "zh_CN") {
                        item.scoreAvg + " 分"
                    } else {
                        item.scoreAvg + ""
                    }

                // A score of exactly "0" hides the score view.
                findView<View>(R.id.tv_book_score).visibility =
                    if ("0" != item.scoreAvg) View.VISIBLE else View.GONE

                findView<View>(R.id.tv_book_comment).visibility =
                    if (item.commentNum != 0) View.VISIBLE else View.GONE

                // This second assignment is the one that takes effect: the comment view hides only
                // when the comment count is 0 and the score is "0", e.g. 0 comments with score
                // "8.5" still shows it.
                findView<View>(R.id.tv_book_comment).visibility =
                    if (item.commentNum == 0 && "0" == item.scoreAvg) View.GONE else View.VISIBLE

                // Tapping the item body opens the novel detail page.
                findView<View>(R.id.rl_author).setOnClickListener {
                    NovelDetailActivity.open(context, item.novelId.toString())
                }


                // The more button reports this novel, sending the novel id and name along with the
                // author's id and display name.
                findView<View>(R.id.iv_item_top_more).setOnClickListener {
                    if (!LoginUtil.isLogin(activity)) return@setOnClickListener
                    author?.let {
                        ReportAllDialog.open(
                            activity,
                            "author_page_report_book_or_author_item",
                            item.novelId.toString(), item.novelName,
                            it.authonId.toString(),
                            if (TextUtils.isEmpty(it.homePageName))
                                it.penName else it.homePageName
                        )
                    }
                }

            } else if (itemViewType == R.layout.view_item_author_content_read) {

                val imageView = findView<RoundImageView>(R.id.iv_img)
                Glide.with(context)
                    .load(item.photo)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(imageView)

                findView<RoundImageView>(
                    R.id.iv_img
                ).setSignVisible(
                    item.contractOnlyOne == 1
                )



                findView<TextView>(R.id.tv_book_name).text = item.novelName

                // In the read layout the summary line shows the chapter title instead of the novel
                // summary.
                findView<TextView>(R.id.tv_book_summary).text = item.chapterTitle

                findView<TextView>(R.id.tv_book_comment).text =
                    context.getString(R.string.book_review, item.commentNum)

                findView<View>(R.id.tv_book_comment).visibility =
                    if (item.commentNum != 0) View.VISIBLE else View.GONE

                findView<View>(R.id.tv_book_comment).visibility =
                    if (item.commentNum == 0 && "0" == item.scoreAvg) View.GONE else View.VISIBLE

                findView<TextView>(R.id.tv_book_score).text =
                    if (AppUtils.appLanguage == "zh_CN") {
                        item.scoreAvg + " 分"
                    } else {
                        item.scoreAvg + ""
                    }

                // First step of the read chain: fast repeat taps are dropped, then novel detail is
                // requested, and its observer continues the chain.
                findView<View>(R.id.tv_book_read).setOnClickListener {
                    if (ClickUtil2.isFastClick(it.id)) {
                        return@setOnClickListener
                    }
                    mViewModel.getNovelDetailInfo(item.novelId.toString() + "")
                }

                // As in the plain layout, a "0" score hides the score view.
                findView<View>(R.id.tv_book_score).visibility =
                    if ("0" != item.scoreAvg) View.VISIBLE else View.GONE

                findView<View>(R.id.tv_book_read).visibility =
                    View.VISIBLE
                findView<View>(R.id.rl_author).setOnClickListener {
                    NovelDetailActivity.open(context, item.novelId.toString())
                }

                // Same report action as in the plain layout, with the same login check and name
                // fallback.
                findView<View>(R.id.iv_item_top_more).setOnClickListener {
                    if (!LoginUtil.isLogin(activity)) return@setOnClickListener
                    author?.let {
                        ReportAllDialog.open(
                            activity,
                            "author_page_report_book_or_author_item",
                            item.novelId.toString(), item.novelName,
                            it.authonId.toString(),
                            if (TextUtils.isEmpty(it.homePageName))
                                it.penName else it.homePageName
                        )
                    }
                }


            }
        }
    }


}
