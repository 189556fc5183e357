/*
 * Builds a scrolling home page of book sections, such as a banner, a task row, editor picks, new
 * books, corrections, limited-free books and a guess-you-like list, where each section is one row
 * of an outer RecyclerView and most rows hold a nested list. initView wires both adapters,
 * lazyInitData fires the first ViewModel requests, and the observers in observe turn each response
 * into rows of bookRecommendList or patch existing rows in place before notifying the adapter. The
 * task row keeps no tasks of its own; it reads the shared offerTaskList, which the task observer
 * filters and trims. Clicks open detail, list or task screens and send analytics events, and
 * exposure layouts report impressions.
 */
package com.jalvilia.page.bookCity.recommend

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.App
import com.jalvilia.net.response.Banner
import com.jalvilia.net.response.BookRecommend
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.TaskModule
import com.jalvilia.page.bookType.BookTypeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.offerTask.OfferTaskActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentRecommendNovelBinding
import com.jalvilia.util.AppInstallUtil
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.EventUtils
import com.jalvilia.util.JumpHelper
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.BannerView
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.IExposureCallback
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import com.safedk.android.utils.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RecommendFragment : BaseRecyclerViewModelFragment<RecommendVM, FragmentRecommendNovelBinding>() {
    /**
     * One shared task row, reused on every rebuild of the section list, so the task section keeps
     * its place without being recreated; its tasks come from offerTaskList, not from this object.
     */
    private var mTaskBookRecommend = BookRecommend(BookRecommend.TASK)
    /**
     * Tasks shown in the task row. The home task observer fills, filters and trims it to between
     * two and four entries or clears it, and the task row's bind reads it each time the outer
     * adapter is notified.
     */
    private var offerTaskList: MutableList<TaskModule> = ArrayList()
    /**
     * Section rows for the outer list, in display order. The page observer clears and refills it
     * on each page response and then hands it to the outer RecyclerView.
     */
    var bookRecommendList:MutableList<BookRecommend> = mutableListOf()
    /**
     * Chapter id of the book picked through the last-read guide, stored when continue reading is
     * tapped and reset once a novel detail response arrives.
     */
    @JvmField
    var tempNovelChapterId = ""
    /**
     * Chapter number stored together with tempNovelChapterId; both must be non-empty for the
     * detail observer to reset them.
     */
    @JvmField
    var tempNovelChapterNo = ""


    companion object {
        /**
         * Returns a new fragment with an empty argument bundle attached.
         */
        fun getInstance(): RecommendFragment {
            val fragment = RecommendFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

        // Starts the activity only when an intent is available
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_recommend_novel
    }

    override fun getViewModelClass(): Class<RecommendVM> {
        return RecommendVM::class.java
    }

    /**
     * Sets up refresh and load-more callbacks and both levels of adapters; it has to run before
     * data arrives, because the observers only assign models and notify the adapters configured
     * here.
     */
    override fun initView() {
        // Pull to refresh asks for the whole page again, which comes back through
        // vmRecommendPageResp and rebuilds every section.
        binding?.prlRoot?.onRefresh {
            mViewModel.initData()
        }
        binding?.prlRoot?.onLoadMore {
            mViewModel.loadMore()
        }
        // Nested adapters are built in onCreate, once per created view holder, so later binds only
        // swap in new models instead of setting up adapters again.
        binding?.rvBookRecommend?.linear()?.setup {
            // viewType is the layout id chosen by the addType mapping below, so each branch
            // matches one section layout.
            onCreate { viewType ->
                if (viewType == R.layout.view_item_great_book) {
                    findView<RecyclerView>(R.id.recycler_view).apply {
                        linear().setup {
                            onCreate {

                            }
                            // Editor-pick children are bound from NovelBean models into a
                            // three-column grid that replaces the linear manager once setup
                            // returns.
                            addType<NovelBean>(R.layout.view_item_great_book_child)
                            onBind {
                                val book = getModel<NovelBean>()
                                findView<TextView>(R.id.tv_book_name).text = book.name
                                findView<TextView>(R.id.tv_author).text = book.author
                                val imageView = findView<RoundImageView>(R.id.iv_img)
                                Glide.with(context).load(book.photo).placeholder(R.drawable.ic_book_list_default).into(imageView)
                                imageView.setSignVisible(book.contractOnlyOne == 1)
                                val exposureLayout = findView<ExposureLayout>(R.id.exposureLayout)
                                // Each card reports an impression through its ExposureLayout,
                                // using the 2000 time limit and 0.5 show ratio set here; for
                                // novelId 42 the event name is Home_editorcho_show_42.
                                exposureLayout.setTimeLimit(2000)
                                exposureLayout.setShowRatio(0.5f)
                                exposureLayout.setExposureCallback(object : IExposureCallback {
                                    override fun show() {
                                        EventUtils.sendEvent("show", "Home_editorcho_show_" + book.novelId, book.novelId.toString(), book.recommend)
                                    }
                                })
                            }
                            // Opens the book detail tagged with the Home_editorcho source and the
                            // book's recommend value, then logs the click to Firebase and to
                            // EventUtils under the same id-suffixed name.
                            onClick(R.id.ll_root) {
                                val book = getModel<NovelBean>()
                                NovelDetailActivity.open(context, book.novelId.toString(), "Home_editorcho", book.recommend)
                                App.fireBaseInstance.logEvent("Home_editorcho_click_" + book.novelId, Bundle())
                                EventUtils.sendEvent("click", "Home_editorcho_click_" + book.novelId, book.novelId.toString(), book.recommend)
                            }

                        }
                    }.layoutManager = GridLayoutManager(context, 3)
                } else if (viewType == R.layout.item_home_task_layout) {
                    // Starts as a four-column grid; the task row's bind replaces it with one
                    // column per task.
                    findView<RecyclerView>(R.id.recycler_task).grid(4).setup {
                        addType<TaskModule>(R.layout.item_offertask_main_layout)
                        onBind {
                            val task = getModel<TaskModule>()
                            val iconView = findView<ImageView>(R.id.iv_task_icon)
                            val tagView = findView<AppCompatTextView>(R.id.tv_task_tag)
                            val nameView = findView<TextView>(R.id.tv_task_name)
                            // An empty task name leaves whatever text the recycled view already
                            // shows.
                            if (!TextUtils.isEmpty(task.taskName)) {
                                nameView.text = task.taskName
                            }
                            // A tag label is shown with the tag background only when the task has
                            // tag text; otherwise the tag view is removed from layout.
                            if (!TextUtils.isEmpty(task.taskTag)) {
                                tagView.text = task.taskTag
                                tagView.background = ContextCompat.getDrawable(context, R.drawable.shape_offertask_tag)
                                tagView.visibility = View.VISIBLE
                            } else {
                                tagView.visibility = View.GONE
                            }
                            // Task icons skip Glide's disk cache, and both the placeholder and the
                            // error image fall back to default_photo; without an image URL the
                            // default is set directly.
                            if (!TextUtils.isEmpty(task.taskImage)) {
                                if (context != null) {
                                    Glide.with(context).load(task.taskImage)
                                        .placeholder(R.drawable.default_photo)
                                        .error(R.drawable.default_photo)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(iconView)
                                }
                            } else {
                                iconView.setImageResource(R.drawable.default_photo)
                            }
                        }


                        // Clicks are handled on the task card root; the jump mode decides whether
                        // login is needed and the integral-wall flag decides which screen opens.
                        onClick(R.id.rl_root) {
                            val item = (getModel<TaskModule>())
                            // Jump modes 1, 2 and 40 are allowed without login
                            if ("1" != item.jumpMode && "2" != item.jumpMode && "40" != item.jumpMode && !LoginUtil.isLogin(context)) {
                                return@onClick
                            }
                            // Integral-wall tasks open the offer task screen by task id; every
                            // other task is resolved by JumpHelper from its jump mode, download
                            // URL and extra data.
                            if (item.isIntegralWall == 1) {
                                OfferTaskActivity.open(context, item.taskId)
                            } else {
                                try {
                                    // If the intent is null, nothing starts. Any exception while
                                    // building or starting it is logged, and the jump event is
                                    // then not posted.
                                    startActivitySafely(
                                        this@RecommendFragment,
                                        JumpHelper.getJumpIntent(context, item.jumpMode, item.downloadUrl, item.extra)
                                    )
                                    // Runs only if building and starting the intent did not throw;
                                    // a null task id is reported as an empty string.
                                    EventUtils.postJumpEvent(item.jumpMode, item.taskId ?: "", "Home_task")
                                } catch (e: Exception) {
                                    Log.e("RecommendFragment", "Task jump failed", e)
                                }
                            }
                        }

                    }
                } else if (viewType == R.layout.view_item_new_book) {
                    // New books use a horizontal grid of three rows, assigned after setup; the
                    // bind step switches it to two rows when the section has one or two books.
                    findView<RecyclerView>(R.id.recycler_view_new).apply {
                        linear().setup {
                            addType<NovelBean>(R.layout.view_item_new_book_child3)
                            onBind {
                                val book = getModel<NovelBean>()
                                findView<TextView>(R.id.tv_book_name).text = book.name
                                findView<TextView>(R.id.tv_author).text = book.author
                                val imageView = findView<RoundImageView>(R.id.iv_img)
                                val tagView = findView<TagView>(R.id.tagView)
                                Glide.with(context).load(book.photo).placeholder(R.drawable.ic_book_list_default).into(imageView)
                                imageView.setSignVisible(book.contractOnlyOne == 1)
                                // Labels go to the TagView, and the free tag is always hidden for
                                // this section.
                                tagView.setData(book.labelList)
                                findView<View>(R.id.tv_state_free).visibility = View.GONE
                                // Status 1 shows the serializing tag and status 2 the finished
                                // tag; any other value hides both.
                                val status = book.status
                                if (status == 1) {
                                    findView<View>(R.id.tv_state_serialization).visibility = View.VISIBLE
                                    findView<View>(R.id.tv_state_end).visibility = View.GONE
                                } else if (status == 2) {
                                    findView<View>(R.id.tv_state_serialization).visibility = View.GONE
                                    findView<View>(R.id.tv_state_end).visibility = View.VISIBLE
                                } else {
                                    findView<View>(R.id.tv_state_serialization).visibility = View.GONE
                                    findView<View>(R.id.tv_state_end).visibility = View.GONE
                                }
                                val exposureLayout = findView<ExposureLayout>(R.id.exposureLayout)
                                exposureLayout.setTimeLimit(2000)
                                exposureLayout.setShowRatio(0.5f)
                                exposureLayout.setExposureCallback(object : IExposureCallback {
                                    override fun show() {
                                        EventUtils.sendEvent("show", "Home_newbook_show_" + book.novelId, book.novelId.toString(), book.recommend)
                                    }
                                })
                            }
                            onClick(R.id.ll_root) {
                                val book = (getModel<NovelBean>())
                                NovelDetailActivity.open(context, book.novelId.toString(), "Home_newbook", book.recommend)
                                EventUtils.sendEvent("click", "Home_newbook_click_" + book.novelId, book.novelId.toString(), book.recommend)
                                App.fireBaseInstance.logEvent("Home_newbook_click_" + book.novelId, Bundle())
                            }

                        }
                    }.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
                } else if (viewType == R.layout.view_item_error_correct) {
                    // Correction books scroll in one horizontal row, and tapping one opens the
                    // detail screen with only the novel id, without a source tag or analytics
                    // event.
                    findView<RecyclerView>(R.id.recycler_view_error).apply {
                        linear().setup {
                            addType<NovelBean>(R.layout.view_item_error_correct_child)
                            onBind {
                                val book = getModel<NovelBean>()
                                findView<TextView>(R.id.tv_book_name).text = book.name
                                val imageView = findView<RoundImageView>(R.id.iv_img)
                                Glide.with(context).load(book.photo).placeholder(R.drawable.ic_book_list_default).into(imageView)
                                imageView.setSignVisible(book.contractOnlyOne == 1)
                            }
                            onClick(R.id.ll_root) {
                                val book = (getModel<NovelBean>())
                                NovelDetailActivity.open(context, book.novelId.toString())
                            }
                        }
                    }.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                } else if (viewType == R.layout.view_item_integral) {
                    // Limited-free books use a two-column vertical grid and report impressions and
                    // clicks under the Home_limitfree names.
                    findView<RecyclerView>(R.id.recycler_view_limit).apply {
                        linear().setup {
                            addType<NovelBean>(R.layout.view_item_integral_child)
                            onBind {
                                val book = getModel<NovelBean>()
                                findView<TextView>(R.id.tv_book_name).text = book.name
                                findView<TextView>(R.id.tv_author).text = book.author
                                val imageView = findView<RoundImageView>(R.id.iv_img)
                                Glide.with(context).load(book.photo).placeholder(R.drawable.ic_book_list_default).into(imageView)
                                imageView.setSignVisible(book.contractOnlyOne == 1)
                                val exposureLayout = findView<ExposureLayout>(R.id.exposureLayout)
                                exposureLayout.setTimeLimit(2000)
                                exposureLayout.setShowRatio(0.5f)
                                exposureLayout.setExposureCallback(object : IExposureCallback {
                                    override fun show() {
                                        EventUtils.sendEvent("show", "Home_limitfree_show_" + book.novelId, book.novelId.toString(), book.recommend)
                                    }
                                })
                            }
                            onClick(R.id.ll_root) {
                                val book = getModel<NovelBean>()
                                NovelDetailActivity.open(context, book.novelId.toString(), "Home_limitfree", book.recommend)
                                EventUtils.sendEvent("click", "Home_limitfree_click_" + book.novelId, book.novelId.toString(), book.recommend)
                                App.fireBaseInstance.logEvent("Home_limitfree_click_" + book.novelId, Bundle())
                            }
                        }
                    }.layoutManager = GridLayoutManager(context, 2)
                }
            }
            // Maps each row's type to its layout, and that layout id becomes the view type
            // compared in onCreate and onBind. Any unlisted type falls back to view_item_hot,
            // which has no branch in either and so shows only its static layout.
            addType<BookRecommend> {
                when (type) {
                    BookRecommend.BANANER -> R.layout.view_home_banner
                    BookRecommend.TASK -> R.layout.item_home_task_layout
                    BookRecommend.GOODSLIST -> R.layout.view_item_great_book
                    BookRecommend.NEW_BOOK -> R.layout.view_item_new_book
                    BookRecommend.ERROR_CORRECT -> R.layout.view_item_error_correct
                    BookRecommend.LIMIT_INTEGRAL -> R.layout.view_item_integral
                    BookRecommend.LIKE -> R.layout.view_item_like
                    BookRecommend.LIKE_ITEM -> R.layout.item_new_list_main_guess
                    else -> R.layout.view_item_hot
                }
            }

            // Runs for every outer row on each bind or notify; it feeds the nested lists their
            // models and attaches the section-level listeners.
            onBind {
                val model = getModel<BookRecommend>()
                if (itemViewType == R.layout.view_home_banner) {
                    val bannerView: BannerView? = findView(R.id.bannerView)
                    // Hands the banner images to the BannerView, starting at position 0.
                    bannerView?.setBannerData(model.bannerList, 0)
                    // Registers on the fragment lifecycle an observer that removes itself on
                    // ON_DESTROY; each banner bind adds a new one.
                    lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.lifecycle.removeObserver(this)
                            }
                        }
                    })
                } else if (itemViewType == R.layout.item_home_task_layout) {
                    // The span count equals the task count, so the tasks fill a single row; with
                    // no tasks the span is 1 to keep the grid valid, and the list is hidden. For
                    // example, 3 tasks give 3 columns.
                    findView<RecyclerView>(R.id.recycler_task).layoutManager =
                        GridLayoutManager(context, if (offerTaskList.isNotEmpty()) offerTaskList.size else 1)
                    findView<RecyclerView>(R.id.recycler_task).models = offerTaskList
                    findView<RecyclerView>(R.id.recycler_task).visibility =
                        if (offerTaskList.isEmpty()) View.GONE else View.VISIBLE
                } else if (itemViewType == R.layout.view_item_great_book) {
                    findView<RecyclerView>(R.id.recycler_view).models = model.novelBeanList
                    // Asks the ViewModel for a new editor-pick batch; the result comes back
                    // through vmGoodList, which replaces this row's books in place.
                    findView<View>(R.id.ll_refresh).setOnClickListener {
                        mViewModel.reloadGoodList()
                        App.fireBaseInstance.logEvent("Home_editorcho_click", Bundle())
                    }
                } else if (itemViewType == R.layout.view_item_new_book) {
                    findView<RecyclerView>(R.id.recycler_view_new).models = model.novelBeanList
                    // One or two new books get a two-row horizontal grid; larger sections keep the
                    // three-row grid set in onCreate.
                    if (model.novelBeanList.size == 1) {
                        findView<RecyclerView>(R.id.recycler_view_new).layoutManager =
                            GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                    } else if (model.novelBeanList.size == 2) {
                        findView<RecyclerView>(R.id.recycler_view_new).layoutManager =
                            GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                    }
                    // Passes the ids of this section's books, as strings, to the list screen under
                    // the recentlyList key; quick repeat taps on the same view id are ignored.
                    findView<View>(R.id.ll_more).setOnClickListener { view ->
                        if (ClickUtil2.isFastClick(view.id)) return@setOnClickListener
                        val list = ArrayList<String>()
                        for (book in model.novelBeanList) {
                            list.add("" + book.novelId)
                        }
                        BookTypeActivity.open(context, "recentlyList", list)
                    }
                } else if (itemViewType == R.layout.view_item_error_correct) {
                    findView<RecyclerView>(R.id.recycler_view_error).models = model.novelBeanList
                    // The more link appears only when the section has at least 12 books; for
                    // example, 11 books hide it.
                    findView<View>(R.id.ll_more).visibility =
                        if (model.novelBeanList.size < 12) View.GONE else View.VISIBLE
                    findView<View>(R.id.ll_more).setOnClickListener { view ->
                        if (ClickUtil2.isFastClick(view.id)) return@setOnClickListener
                        val list = ArrayList<String>()
                        for (book in model.novelBeanList) {
                            list.add("" + book.novelId)
                        }
                        BookTypeActivity.open(context, "correctionList", list)
                    }
                } else if (itemViewType == R.layout.view_item_integral) {
                    findView<RecyclerView>(R.id.recycler_view_limit).models = model.novelBeanList
                    findView<View>(R.id.ll_more).setOnClickListener { view ->
                        if (ClickUtil2.isFastClick(view.id)) return@setOnClickListener
                        val list = ArrayList<String>()
                        for (book in model.novelBeanList) {
                            list.add("" + book.novelId)
                        }
                        BookTypeActivity.open(context, "limitFreeList", list)
                    }
                } else if (itemViewType == R.layout.item_new_list_main_guess) {
                    // Guess-you-like items are outer rows rather than a nested list, one per book,
                    // so they are bound straight from the row's novelBean, which may be null.
                    val book = model.novelBean
                    findView<TextView>(R.id.tv_bookname).text = book?.name
                    findView<TextView>(R.id.tv_bookauthor).text = book?.author
                    findView<TextView>(R.id.tv_bookdesc).text = book?.summary?.trim()
                    val tvStateSerialization = findView<TextView>(R.id.tv_state_serialization)
                    val llBookItem = findView<LinearLayout>(R.id.ll_book_item)
                    val tvStateFree = findView<TextView>(R.id.tv_state_free)
                    val tvStateEnd = findView<TextView>(R.id.tv_state_end)
                    val ivBook = findView<RoundImageView>(R.id.iv_book)
                    val tagView = findView<TagView>(R.id.tagView)
                    tvStateFree.visibility = View.GONE
                    val status = book?.status
                    if (status == 1) {
                        tvStateSerialization.visibility = View.VISIBLE
                        tvStateEnd.visibility = View.GONE
                    } else if (status == 2) {
                        tvStateSerialization.visibility = View.GONE
                        tvStateEnd.visibility = View.VISIBLE
                    } else {
                        tvStateSerialization.visibility = View.GONE
                        tvStateEnd.visibility = View.GONE
                    }
                    Glide.with(context).load(book?.photo).placeholder(R.drawable.ic_book_list_default).into(ivBook)
                    ivBook.setSignVisible(book?.contractOnlyOne == 1)
                    tagView.setData(book?.labelList)
                    llBookItem.setOnClickListener {
                        // With a null book, the safe call gives a null id, and toString turns it
                        // into the text null in the detail open and in the event names.
                        NovelDetailActivity.open(context, book?.novelId.toString(), "Home_guessyoulike", book?.recommend)
                        EventUtils.sendEvent(
                            "click",
                            "Home_guessyoulike_click_" + book?.novelId.toString(),
                            book?.novelId.toString(),
                            book?.recommend
                        )
                        App.fireBaseInstance.logEvent("Home_guessyoulike_click_" + book?.novelId, Bundle())
                    }
                    val exposureLayout = findView<ExposureLayout>(R.id.exposureLayout)
                    exposureLayout.setTimeLimit(2000)
                    exposureLayout.setShowRatio(0.5f)
                    exposureLayout.setExposureCallback(object : IExposureCallback {
                        override fun show() {
                            EventUtils.sendEvent(
                                "show",
                                "Home_guessyoulike_show_" + book?.novelId.toString(),
                                book?.novelId.toString(),
                                book?.recommend
                            )
                        }
                    })
                }
            }
        }
        // Sets the outer list to a vertical linear layout.
        binding?.rvBookRecommend?.layoutManager = LinearLayoutManager(context)
    }


    /**
     * Adds the task row before any data arrives, then requests the page sections, the home task
     * list and the last-read book; each answer is handled by its observer in observe.
     */
    override fun lazyInitData() {
        bookRecommendList.add(mTaskBookRecommend)
        mViewModel.initData()
        mViewModel.getHomePageTaskList()
        mViewModel.getLastRead()
    }

    /**
     * Emits total, total minus one and so on down to 0, one value per second, with a one-second
     * pause after each value, including the last. For a total of 15 that is 16 ticks and about 16
     * seconds before onFinish runs.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = lifecycleScope,
    ): Job {
        // The counting body runs on Dispatchers.Default; onEach and onCompletion sit above the
        // second flowOn, so onTick and onFinish run on Dispatchers.Main.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Default)
            .onCompletion { onFinish.invoke() }
            .onEach { onTick.invoke(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    /**
     * Subscribes every ViewModel result to the view lifecycle owner; each handler ignores null
     * values except last-read, where null hides the guide.
     */
    override fun observe() {
        super.observe()
        mViewModel.vmRecommendPageResp.observe(viewLifecycleOwner) {
            if (it != null) {
                // A page response rebuilds the list from scratch: banner (if any), the shared task
                // row, editor picks, new books, corrections, then one LIKE header followed by a
                // LIKE_ITEM row per guessed book. Empty or null sections are left out, but the
                // task row is always added.
                bookRecommendList.clear()
                val bannerImageList = it.bannerImageList
                if (!bannerImageList.isNullOrEmpty()){
                    bookRecommendList.add(BookRecommend(BookRecommend.BANANER, bannerList = bannerImageList))
                }

                bookRecommendList.add(mTaskBookRecommend)
                val goodList = it.goodList
                if (!goodList.isNullOrEmpty()){
                    bookRecommendList.add(BookRecommend(BookRecommend.GOODSLIST, novelBeanList = goodList))
                }


                val recentlyList = it.recentlyList
                if (!recentlyList.isNullOrEmpty()){
                    bookRecommendList.add(BookRecommend(BookRecommend.NEW_BOOK, novelBeanList = recentlyList))
                }
                val correctionList = it.correctionList
                if (!correctionList.isNullOrEmpty()){
                    bookRecommendList.add(BookRecommend(BookRecommend.ERROR_CORRECT, novelBeanList = correctionList))
                }
                val list = it.guessLikeList
                if (!list.isNullOrEmpty()) {
                    bookRecommendList.add(BookRecommend(BookRecommend.LIKE))
                    for (i in list.indices) {
                        bookRecommendList.add(BookRecommend(BookRecommend.LIKE_ITEM, list.get(i)))
                    }
                }
                // Hands the rebuilt list to the outer adapter, replacing all rows, including guess
                // items appended by earlier responses.
                binding?.rvBookRecommend?.models = bookRecommendList

            }
        }
        // Replaces the books of the first GOODSLIST row in the current models and redraws the
        // whole list; with no such row, only the redraw happens. It expects models to be set
        // already.
        mViewModel.vmGoodList.observe(viewLifecycleOwner) {
            if (it != null) {
                var model: BookRecommend? = null
                for (item in binding?.rvBookRecommend?.models!!) {
                    if ((item as BookRecommend).type == BookRecommend.GOODSLIST) {
                        model = item
                        break
                    }
                }
                model?.novelBeanList = it
                binding?.rvBookRecommend?.adapter?.notifyDataSetChanged()
            }

        }

        // Appends guessed books to the end of the adapter's current model list, adding a LIKE
        // header first only when the list has none and the response is non-empty; an empty
        // response just redraws.
        mViewModel.vmGuessLikeResp.observe(viewLifecycleOwner) {
            if (it != null) {
                var hasLike: BookRecommend? = null
                // The models are cast to a mutable list and changed in place, so the new rows
                // appear on the following notifyDataSetChanged.
                val list = binding?.rvBookRecommend?.models!! as MutableList<Any?>
                for (item in list) {
                    if ((item as BookRecommend).type == BookRecommend.LIKE) {
                        hasLike = item
                        break
                    }
                }
                if (it.size > 0 && hasLike == null) {
                    list.add(BookRecommend(BookRecommend.LIKE))
                }

                for (i in it.indices) {
                    list.add(BookRecommend(BookRecommend.LIKE_ITEM, it.get(i)))
                }
                binding?.rvBookRecommend?.adapter?.notifyDataSetChanged()
            }

        }
        mViewModel.vmGetHomePageTaskListResp.observe(viewLifecycleOwner) {
            if (it != null) {
                // The task list is replaced only when the module is switched on and the response
                // has tasks; otherwise the previous offerTaskList stays as it was.
                if (it.isShowTaskModule == 1 && it.taskInfoList != null && it.taskInfoList.size > 0) {
                    offerTaskList.clear()
                    offerTaskList.addAll(it.taskInfoList)
                    val iterator: MutableIterator<TaskModule> = offerTaskList.iterator()
                    while (iterator.hasNext()) {
                        val data = iterator.next()
                        // Drop unfinished install tasks whose app is already installed
                        if (!TextUtils.isEmpty(data.taskPackageName) && data.taskStatus != 1) {
                            if (AppInstallUtil.isAppInstalled(context, data.taskPackageName)) {
                                iterator.remove()
                            }
                        }
                    }
                    // After filtering, more than four tasks are cut to the first four, and a
                    // single remaining task is cleared. For example, 6 tasks with one already
                    // installed leave 5, and then 4 are kept; 2 tasks leave 1, and the row is
                    // hidden.
                    if (offerTaskList.size > 1) {
                        if (offerTaskList.size > 4) {
                            val tmpList: MutableList<TaskModule> = ArrayList<TaskModule>()
                            for (i in 0..3) {
                                tmpList.add(offerTaskList.removeAt(0))
                            }
                            offerTaskList.clear()
                            offerTaskList.addAll(tmpList)
                        }
                        // A full redraw makes the task row bind again and read the updated
                        // offerTaskList.
                        binding?.rvBookRecommend?.adapter?.notifyDataSetChanged()
                    } else {
                        offerTaskList.clear()
                        binding?.rvBookRecommend?.adapter?.notifyDataSetChanged()
                    }
                }
            }

        }
        // A last-read book shows the reading guide with its title, chapter number and cover; a
        // null result hides it completely.
        mViewModel.vmLastReadResp.observe(viewLifecycleOwner) {
            if (it != null) {

                binding?.gtvBookHistoryGuide?.visibility = View.VISIBLE
                binding?.gtvBookHistoryGuide?.setTitle(it.name)
                binding?.gtvBookHistoryGuide?.setchapterNo(it.chapterNo.toString())
                binding?.gtvBookHistoryGuide?.setBookPhoto(it.photo)
                // Tapping the guide requests continue-reading for the novel and stores its chapter
                // id and number, which the detail observer resets once the detail response
                // arrives.
                binding?.gtvBookHistoryGuide?.setRootViewListener { view ->
                    if (ClickUtil2.isFastClick(view.id)) return@setRootViewListener
                    mViewModel.doContinueReading(it.novelId.toString())
                    tempNovelChapterId = it.novelChapterId.toString()
                    tempNovelChapterNo = it.chapterNo.toString()
                }

                // Each non-null result starts its own countdown, which hides the guide (keeping
                // its space) when it ends; the guide's left button hides it at once.
                countDownCoroutines(15, {}, {
                    binding?.gtvBookHistoryGuide?.visibility = View.INVISIBLE
                })
                binding?.gtvBookHistoryGuide?.setLeftListener {
                    binding?.gtvBookHistoryGuide?.visibility = View.INVISIBLE
                }
            } else {
                lifecycleScope.launch {
                    binding?.gtvBookHistoryGuide?.visibility = View.GONE
                }
            }
        }

        // The detail response only matters after a continue-reading tap has stored both chapter
        // values; it then resets them to empty.
        mViewModel.vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
            if (it != null && tempNovelChapterId.isNotEmpty() && tempNovelChapterNo.isNotEmpty()) {
                val chapterList = it.chapterList
                if (null!=chapterList){
                    chapterList.isEmpty()
                }
                lifecycleScope.launch {
                    tempNovelChapterId = ""
                    tempNovelChapterNo = ""
                }
            }
        }
        LiveEventBus.get("Recommend_Click", Int::class.javaObjectType).observe(viewLifecycleOwner, Observer<Int> { })
        // A login success broadcast reloads the home task list, so tasks that need login can
        // appear.
        LiveEventBus.get("Login_Success", Any::class.java).observe(viewLifecycleOwner, Observer<Any> { mViewModel.getHomePageTaskList() })

    }


    /**
     * Gives the base fragment the refresh layout.
     */
    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    /**
     * Gives the base fragment the outer list.
     */
    override val recycleView: RecyclerView?
        get() = binding?.rvBookRecommend


}
