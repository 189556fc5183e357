package com.jalvilia.page.read

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.ReadCounter
import app.model.ReadEvent
import billing.BillingManager
import com.belsavan.ad.utils.ReadUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.mmkv.MMKVUtils
import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.jalvilia.App
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.getNovelDetailInfo
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.download.DownloadActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.pay.dialog.BuyPointDialog
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.page.read.dialog.GetCardNovelDialog
import com.jalvilia.page.read.entity.IssueCardItem
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity
import com.jalvilia.page.task.net.QueryParagraphInformationRequest
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.CacheStore
import com.jalvilia.util.ChapterNumberUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.ContinueOrderDialog
import com.jalvilia.widget.dialog.ReportAllDialog
import com.jalvilia.widget.dialog.ShareDialogLauncher
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lock.LockChapterEvent
import storage.ChapterRepository
import storage.NovelRepository
import subscribe.SubscribeEvent

/**
 * The reader. It opens a novel at its last-read chapter (or the one asked for), has ChapterLoader
 * fetch and lay out the chapter, and shows its pages in the horizontal pager (in scroll mode, the
 * vertical list); turning past the last (first) page opens the next (previous) chapter. A locked
 * chapter's page shows the unlock panel; its tap, the quiz's reward dialog and the card page come
 * back here through the "rewardevent" bus for a rewarded ad.
 */
class ReadActivity : AppCompatActivity() {

    lateinit var binding: ActivityReadBinding
    private lateinit var viewModel: ReadViewModel

    var mBook: NovelBean? = null
    /** The novel's chapters, in reading order. */
    var mConvertChapters: MutableList<ChapterBean> = ArrayList()
    /** The pages shown by the pager: those of the open chapter. */
    val txtPageList: MutableList<TxtPage> = ArrayList()
    /** The vertical reader's adapter, when the pages scroll (see VerticalBookPageAdapter). */
    var pagerAdapter: RecyclerView.Adapter<*>? = null
    var pagerAdapterHorizontal: BookPageAdapter? = null
    var ev: EmptyView? = null
    /** The paragraph to open at (from a paragraph comment), highlighted once. */
    var recordParagraphId: String? = null
    var showHighLight = false

    private var downX = 0f

    /** The page shown by the pager, or at the top of the vertical list in scroll mode. */
    val txtPagePosition: Int
        get() = if (binding.browser.visibility == View.VISIBLE)
            (binding.browser.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().coerceAtLeast(0)
        else binding.browserHorizon.currentItem

    private val readCallback = object : ReadCallback {
        override fun cancel() {}
        override fun center() = toggleMenu()
        override fun nextPage() = turnPage(1)
        override fun prePage() = turnPage(-1)
        override fun onIconClick(iconIndex: Int, chapterNo: Int) = showParagraphComments(iconIndex, chapterNo)
        override fun onLongPress(fromTop: Boolean, x: Float, y: Float, paragraphIndex: Int, chapterNo: Int) =
            showLongPressMenu(fromTop, x, y, paragraphIndex, chapterNo)
        override fun onTouchClearCursor() { longPressMenu?.dismiss() }
        override fun onTouch(): Boolean = binding.trMenuTop.root.visibility != View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[ReadViewModel::class.java]

        mBook = intent.getSerializableExtra(EXTRA_NOVEL) as NovelBean?
        recordParagraphId = intent.getStringExtra(EXTRA_PARAGRAPH)
        showHighLight = !recordParagraphId.isNullOrEmpty()
        val book = mBook
        if (book == null) {
            finish()
            return
        }
        openAd = true
        chapterPos = 0

        ev = EmptyView(this, ReadSettingUtil.isDay().not()) { loadChapters(book) }
        binding.mask.addView(ev!!.view)
        binding.tvReadTitle.text = book.name
        binding.trMenuTop.tvDiLeft.text = book.name
        binding.trMenuTop.tvDiLeft.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Opened from a link (the splash closed under it), back opens home rather than leaving the app, as the detail page does.
        // Added once, with no lifecycle, so a panel or dialog opened later keeps back ahead of it after another page.
        onBackPressedDispatcher.addCallback {
            if (!HomeActivity.isOpen) HomeActivity.open(this@ReadActivity)
            finish()
        }
        showMenu(false)
        binding.trMenuTop.ivDownload.setOnClickListener { DownloadActivity.open(this, book.novelId) }
        binding.trMenuTop.ivCommentSwitch.setOnClickListener { switchComments(book) }
        binding.trMenuTop.ivfavorites.setOnClickListener {
            JavaToKotlinNet.addToCollect(book.novelId.toString(), AddToCollectCallback(this))
        }
        val fontPanel = View.OnClickListener {
            binding.taFontMenu.visibility =
                if (binding.taFontMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.rlRead.llWgDpFront.setOnClickListener(fontPanel)
        // The light button opens the same panel: its slider is the reader's brightness control.
        binding.rlRead.llWgDpLight.setOnClickListener(fontPanel)
        binding.rlRead.llWgDpMenu.setOnClickListener {
            binding.subBrowser.models = mConvertChapters
            binding.subdrawerlayout.openDrawer(GravityCompat.START)
        }
        // The drawer's chapter list: a chapter tapped there is read.
        binding.subBrowser.linear().setup {
            addType<ChapterBean>(R.layout.list_item_chaper)
            onBind { findView<TextView>(R.id.tv_chaptername).text = getModel<ChapterBean>().chapterTitle }
            onClick(R.id.tv_chaptername) {
                binding.subdrawerlayout.closeDrawers()
                openChapter(modelPosition, false)
            }
        }
        val share = View.OnClickListener { ShareDialogLauncher.showReadShareDialog(this, book.novelId.toString(), false, 0, "") }
        binding.trMenuTop.ivshare.setOnClickListener(share)
        binding.trMenuTop.ivshareNew.setOnClickListener(share)
        binding.taFontMenu.visibility = View.GONE
        binding.taFontMenu.bindHost(this, object : FontSettingMenu.ReadMenuListener {
            override fun onTextSizeChange() = reopenChapter(chapterPos)
            override fun changeOrientation() {
                showOrientation()
                reopenChapter(chapterPos)
            }
        })
        binding.taFontMenu.initViews()
        initFavorites(ReadSettingUtil.isDay())

        pagerAdapterHorizontal = BookPageAdapter(this, txtPageList, book, readCallback)
        binding.browserHorizon.adapter = pagerAdapterHorizontal
        pagerAdapter = VerticalBookPageAdapter(txtPageList, book, readCallback)
        binding.browser.layoutManager = LinearLayoutManager(this)
        binding.browser.adapter = pagerAdapter
        showOrientation()
        watchSwipes()
        observeEvents()
        ChapterLoader.getInstance().setActivity(this)
        // The top-up dialog's Subscribe needs billing, which a reader opened from a link has not passed the detail page to start.
        BillingManager.getInstance().init(applicationContext, App.handler)
        loadChapters(book)
    }

    /** Takes the chapter list its opener left in CacheStore, else asks the server for it. */
    private fun loadChapters(book: NovelBean) {
        ev?.showLoading()
        @Suppress("UNCHECKED_CAST")
        val cached = CacheStore.getInstance().get("chapterBeans") as? List<ChapterBean>
        if (!cached.isNullOrEmpty() && cached[0].novelId == book.novelId) {
            startReading(cached)
            return
        }
        getNovelDetailInfo({ resp ->
            if (isFinishing) return@getNovelDetailInfo
            val chapters = resp?.chapterList
            if (chapters.isNullOrEmpty()) {
                ev?.showError()
            } else {
                ev?.hide()
                startReading(chapters)
            }
        }, GetNovelDetailInfoReq(novelId = book.novelId.toString()))
    }

    /** Chapters saved for offline reading stand in for the list's (VIP downloads only while VIP lasts). */
    private fun startReading(chapters: List<ChapterBean>) {
        mConvertChapters = ArrayList(chapters.map { ChapterRepository.getInstance().findReadableChapter(it.novelChapterId) ?: it })
        val book = mBook ?: return
        val wanted = intent.getLongExtra(EXTRA_CHAPTER, book.historyChapterId ?: 0L)
        val start = mConvertChapters.indexOfFirst { it.novelChapterId == wanted }.coerceAtLeast(0)
        chapterPos = start
        ReaderConfigManager.getInstance().initialize(this)
        ChapterLoader.getInstance().setupReader(book, mConvertChapters, start) { pages ->
            showPages(pages, if (start == book.histtoryChapterIndex) book.lastReadPosition else 0)
            if (showHighLight) showParagraph(start)
        }
    }

    /** Opened at a paragraph: turns to its page and highlights it (the chapter is cached by now). */
    private fun showParagraph(chapterIndex: Int) {
        val paragraphId = ChapterNumberUtil.toNumber(recordParagraphId)
        val page = ChapterLoader.getInstance().findPageIndexByParagraph(txtPageList, paragraphId)
        if (page >= 0) {
            binding.browserHorizon.setCurrentItem(page, false)
            setPosition(page)
        }
        ChapterLoader.getInstance().loadChapter(chapterIndex)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HighLightChapterObserver(this, chapterIndex))
    }

    /** Lays out chapter index again (after a font or layout change, or an unlock) and shows it. */
    fun reopenChapter(index: Int) {
        if (index < 0 || index >= mConvertChapters.size) return
        ChapterLoader.getInstance().openChapter(this, index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TextSizeChapterObserver(this, index))
    }

    /** Opens the chapter before or after the open one; lands on its first or last page. */
    private fun openNeighbour(step: Int) = openChapter(chapterPos + step, step < 0)

    /** Opens chapter index on its first page (its last when atEnd). */
    private fun openChapter(index: Int, atEnd: Boolean) {
        if (index < 0 || index >= mConvertChapters.size) return
        ChapterLoader.getInstance().loadChapter(index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ChapterObserver() {
                override fun onNext(chapter: TxtChapter) {
                    if (isFinishing) return
                    chapterPos = index
                    showPages(chapter.pages, if (atEnd) chapter.pages.size - 1 else 0)
                }
            })
    }

    private fun showPages(pages: List<TxtPage>, pageIndex: Int) {
        binding.contentFrame.visibility = View.GONE
        txtPageList.clear()
        txtPageList.addAll(pages)
        pagerAdapterHorizontal?.notifyDataSetChanged()
        pagerAdapter?.notifyDataSetChanged()
        // A chapter that could not be had (offline, not downloaded): the error with the menu, whose drawer reaches the others.
        if (pages.isEmpty()) { ev?.showError(); showMenu(true) } else ev?.hide()
        showPage(ChapterLoader.getInstance().findPageIndexAfterOffset(txtPageList, chapterPos, pageIndex))
        showIcon(chapterPos)
    }

    /** Turns the pager and the vertical list to page position. */
    private fun showPage(position: Int) {
        binding.browserHorizon.setCurrentItem(position, false)
        binding.browser.scrollToPosition(position)
        setPosition(position)
    }

    /** Scroll mode (FontSettingMenu's choice) shows the pages in the vertical list, else in the pager, at the same page. */
    private fun showOrientation() {
        val position = txtPagePosition
        binding.browser.visibility = if (ReadUtils.isVertical()) View.VISIBLE else View.GONE
        binding.browserHorizon.visibility = if (ReadUtils.isVertical()) View.GONE else View.VISIBLE
        showPage(position)
    }

    /** Turns one page; past either end of the chapter it opens the neighbouring chapter. */
    private fun turnPage(step: Int) {
        val target = txtPagePosition + step
        if (target < 0 || target >= txtPageList.size) {
            openNeighbour(step)
        } else {
            binding.browserHorizon.setCurrentItem(target, true)
            binding.browser.scrollToPosition(target)
            setPosition(target)
        }
    }

    /** A swipe that the pager could not follow (at either end) opens the neighbouring chapter. */
    @SuppressLint("ClickableViewAccessibility")
    private fun watchSwipes() {
        binding.browserHorizon.setOnTouchListener { _, ev ->
            when (ev.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    val before = binding.browserHorizon.currentItem
                    // The pager's own down point: the page view under the finger takes the down, so this listener never sees it.
                    val dx = ev.x - binding.browserHorizon.downX
                    binding.browserHorizon.post {
                        val now = binding.browserHorizon.currentItem
                        if (now != before) {
                            setPosition(now)
                        } else if (Math.abs(dx) > binding.browserHorizon.touchSlop) {
                            if (dx < 0 && now == txtPageList.size - 1) openNeighbour(1)
                            if (dx > 0 && now == 0) openNeighbour(-1)
                        }
                    }
                }
            }
            false
        }
        // Scroll mode: the page at the top is the one read; a drag on past the chapter's end (start) opens the next (previous).
        binding.browser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = setPosition(txtPagePosition)
        })
        binding.browser.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.actionMasked == MotionEvent.ACTION_DOWN) downX = e.y
                val dy = e.y - downX
                if (e.actionMasked == MotionEvent.ACTION_UP && Math.abs(dy) > binding.browserHorizon.touchSlop) {
                    if (dy < 0 && !rv.canScrollVertically(1)) openNeighbour(1)
                    if (dy > 0 && !rv.canScrollVertically(-1)) openNeighbour(-1)
                }
                return false
            }
        })
    }

    /** Records the shown page: open chapter, progress in the top bar, reading history. */
    fun setPosition(position: Int) {
        val page = txtPageList.getOrNull(position) ?: return
        if (page.chapterNo >= 0) chapterPos = page.chapterNo
        val chapter = mConvertChapters.getOrNull(chapterPos) ?: return
        mBook?.apply {
            // A chapter shown from the pages already loaded reaches the server here (a fetched one is recorded as it is fetched).
            if (historyChapterId != chapter.novelChapterId) JavaToKotlinNet.saveReadRecord(novelId.toString(), chapter.novelChapterId.toString(), "1", "read", null)
            historyChapterId = chapter.novelChapterId
            histtoryChapterNum = chapter.chapterNo
            histtoryChapterIndex = chapterPos
            lastReadPosition = page.pageIndex
        }
    }

    /** The comment switch shows whether the bubbles are on; the download button shows as the chapter allows it. */
    fun showIcon(chapterIndex: Int) {
        val chapter = mConvertChapters.getOrNull(chapterIndex) ?: return
        binding.trMenuTop.ivCommentSwitch.setImageResource(if (chapter.commentSwitch == 1) {
            if (ReadSettingUtil.isDay()) R.drawable.ic_open_comment else R.drawable.ic_open_comment_night
        } else if (ReadSettingUtil.isDay()) R.drawable.ic_close_comment else R.drawable.ic_close_comment_night)
        binding.trMenuTop.ivDownload.visibility = if (chapter.allowDownload == 1) View.VISIBLE else View.GONE
    }

    /** The comment switch: the paragraph bubbles of the whole book go off (on) at once, and the server keeps the choice. */
    private fun switchComments(book: NovelBean) {
        val open = if (mConvertChapters.getOrNull(chapterPos)?.commentSwitch == 1) 0 else 1
        mConvertChapters.forEach { it.commentSwitch = open }
        // The chapters kept for offline reading (the shelf opens the book from them) keep the choice too.
        ChapterRepository.getInstance().listByNovelId(book.novelId).forEach { it.commentSwitch = open; ChapterRepository.getInstance().save(it) }
        JavaToKotlinNet.commentSwitch(book.novelId, open, null)
        showIcon(chapterPos)
        pagerAdapterHorizontal?.notifyDataSetChanged()
        pagerAdapter?.notifyDataSetChanged()
    }

    /** Tells the reader which chapter the watched ad unlocked. */
    fun alertToast(page: TxtPage) {
        val chapter = mConvertChapters.getOrNull(page.chapterNo) ?: return
        ToastUtils2.showLong(this, getString(R.string.watch_ad_video_lock_chapter, "" + chapter.chaptersNum))
    }

    /** The favourite button shows whether the book is on the shelf. */
    fun initFavorites(isDay: Boolean) {
        val collected = mBook?.novelCollect == "1"
        binding.trMenuTop.ivfavorites.setImageResource(
            if (collected) R.drawable.icon_article_collect_yes else R.drawable.icon_article_collect_no
        )
        binding.trMenuTop.ivfavorites.alpha = if (isDay) 1f else 0.6f
    }

    /** The top bar and the bottom bar (font, light, menu) come and go together. */
    private fun showMenu(show: Boolean) {
        binding.trMenuTop.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.rlRead.root.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) binding.taFontMenu.visibility = View.GONE
    }

    private fun toggleMenu() = showMenu(binding.trMenuTop.root.visibility != View.VISIBLE)

    private fun observeEvents() {
        // A locked chapter's panel asks for an unlock; the quiz's reward dialog (re-answer, double) and the card page for a rewarded ad.
        LiveEventBus.get("rewardevent", ReadEvent::class.java).observe(this) { event ->
            if (event.name == ReadEvent.UNLOCK_CHAPTER) unlockChapter(clickBuyPointChapter) else showRewardAd()
        }
        // A locked chapter came: a rewarded ad is loaded for its unlock panel.
        LiveEventBus.get("requestrewardadevent", ReadEvent::class.java).observe(this) {
            RewardAdUtil.getInstance().loadRewardAd()
        }
        // A top-up was cancelled (App): continue the order, as the detail page offers, while the reader is in front.
        LiveEventBus.get("Show_Order_Continue_Dialog", String::class.java).observe(this) {
            if (TextUtils.isEmpty(H5Activity.from) && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                XPopup.Builder(this).setPopupCallback(XPOPLifeCallBack()).asCustom(ContinueOrderDialog(this)).show()
            }
        }
        // A chapter unlocked elsewhere (points, subscription) is fetched again.
        LiveEventBus.get("LockChapterStateChange", Int::class.javaObjectType).observe(this) { index ->
            if (index == chapterPos) {
                ChapterLoader.getInstance().loadFullChapter(index)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LockChapterObserver(this, LockChapterEvent(index)))
            }
        }
        // A VIP card redeemed with points (JifenDialog) or a top-up (Refresh_Pay): the open chapter is fetched again, open if it now is.
        LiveEventBus.get("Refresh_Pay", Any::class.java).observe(this) { reopenChapter(chapterPos) }
        // The font menu switched the page colour or day/night style: the pages are drawn again in it.
        LiveEventBus.get("select_font_color", String::class.java).observe(this) {
            initFavorites(ReadSettingUtil.isDay())
            reopenChapter(chapterPos)
        }
        // A paragraph comment sent or deleted (CommentAndErrorDialog), a correction sent (add false) or voted to adoption (clear 1): the bubble follows.
        LiveEventBus.get("Add_OrReduce_Paragraph_Correction_Num", AddOrReduceParagraphCorrectionNumByCommentBean::class.java).observe(this) { e ->
            showParagraphCount(e.getmChapterBean(), e.selectIndex) { if (e.add) it + 1 else it - 1 }
        }
        LiveEventBus.get("Add_Paragraph_Correction_Num", AddParagraphCorrectionNumBean::class.java).observe(this) { e ->
            showParagraphCount(e.getmChapterBean(), e.selectIndex) { if (!e.add) it + 1 else if (e.clear == 1) 0 else it }
        }
        // A new reader is opening (the detail's Read, the chapter list; the novel id comes as a String or a Long):
        // this one closes, as both share the one ChapterLoader.
        LiveEventBus.get("Remove_Read_Activity", Any::class.java).observe(this) { finish() }
        // The download page closed: chapters it saved read offline, as those saved before the start; the open one
        // is laid out again (a locked chapter bought there shows whole, and no locked copy stays cached).
        LiveEventBus.get("Reload_Book", String::class.java).observe(this) {
            mConvertChapters.replaceAll { ChapterRepository.getInstance().findReadableChapter(it.novelChapterId) ?: it }
            reopenChapter(chapterPos)
        }
        LiveEventBus.get("chapter_bottom_ad_free_succ", Boolean::class.javaObjectType).observe(this) {
            viewModel.readPageAdFree()
        }
        viewModel.vmReadPageAdFreeResp.observe(this) {
            MMKVUtils.putLong("chapter_bottom_ad_free_endtime", System.currentTimeMillis() + it.freeMinutes * 60_000L)
            pagerAdapterHorizontal?.notifyDataSetChanged()
        }
    }

    /**
     * Unlocks chapter index as its panel offers: bought with points when the balance the server
     * gave covers its price (the server charges and sends the whole chapter), else by a rewarded
     * ad when the point-miss ad is on and ready, else the buy-points dialog.
     */
    private fun unlockChapter(index: Int) {
        val chapter = ChapterLoader.getInstance().getChapterBean(index) ?: return
        if (chapter.balanceGold >= chapter.gold) {
            ChapterLoader.getInstance().loadFullChapter(index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubscribeChapterObserver(this, SubscribeEvent(index)))
        } else if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady()) {
            flag = 1
            showRewardAd()
        } else {
            showBuyPoints()
        }
    }

    /** Too few points: the point offers from the server, in the buy-points dialog. */
    private fun showBuyPoints() {
        JavaToKotlinNet.getBuyPointData("other", object : J2KCallBackWithT<BuyPointResponse> {
            override fun backT(data: BuyPointResponse?) {
                if (data == null || isFinishing) return
                server = data
                val dialog = BuyPointDialog(this@ReadActivity)
                dialog.buyPointResponse = data
                XPopup.Builder(this@ReadActivity).asCustom(dialog).show()
            }
        })
    }

    /** Shows chapter index (bought or unlocked just now) from pageIndex. */
    fun showChapter(index: Int, pages: List<TxtPage>, pageIndex: Int) {
        chapterPos = index
        showPages(pages, pageIndex)
    }

    /** Paragraph paragraphIndex of chapter (or of its copy from another page) takes count(its count), for its next layout and on the pages shown. */
    private fun showParagraphCount(chapter: ChapterBean?, paragraphIndex: Int, count: (Int) -> Int) {
        val index = mConvertChapters.indexOfFirst { it.novelChapterId == chapter?.novelChapterId }
        val paragraph = mConvertChapters.getOrNull(index)?.paragraphList?.getOrNull(paragraphIndex) ?: return
        paragraph.correctionNum = count(paragraph.correctionNum).coerceAtLeast(0)
        // The paragraph's last line carries its count (ChapterLoader.buildTxtChapter).
        for (page in txtPageList) if (page.chapterNo == index) page.paragraphIndexes?.forEachIndexed { i, p ->
            if (i >= page.titleLineCount && p == paragraphIndex && !ChapterLoader.endsWithoutNewline(page.lines[i])) page.correctionNums[i] = paragraph.correctionNum
        }
        pagerAdapterHorizontal?.notifyDataSetChanged()
        pagerAdapter?.notifyDataSetChanged()
    }

    /** The reader's rewarded ad (the point-miss placement); once watched, it pays what flag says it is for. */
    private fun showRewardAd() {
        AdRewardLoadingDialog.showDialong(this, "novel_chapter_point_miss", ReadSettingUtil.isDay(),
            object : AdRewardLoadingDialog.RewardAdDismiss {
                override fun dismissAd(watched: Boolean) {
                    if (!watched) return
                    when (flag) {
                        1 -> unlockByAd()
                        2 -> LiveEventBus.get("DoubleRewardEvent", Int::class.javaObjectType).post(questionId)
                        3 -> collectCard()
                        4 -> LiveEventBus.get("relifeevent", ReadCounter::class.java).post(ReadCounter(questionId))
                    }
                }
            })
    }

    /** The card page's ad was watched: the server issues a word card, shown in its dialog. */
    private fun collectCard() {
        JavaToKotlinNet.issueCardRequest(IssueCardRequest("readNovel"), J2KCallBackWithT { card ->
            if (card == null || isFinishing) return@J2KCallBackWithT
            issueCardItem = card
            XPopup.Builder(this).asCustom(GetCardNovelDialog(this, card)).show()
        })
    }

    /** The rewarded ad was watched: the server unlocks the chapter and its pages are shown. */
    private fun unlockByAd() {
        ChapterLoader.getInstance().loadAdUnlockedChapter(clickBuyPointChapter, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BuyPointChapterObserver(this))
    }

    /** Each minute of reading while the reader is in front goes to the server: the reading reward's round and today's reading challenge. */
    private val readClock = Handler(Looper.getMainLooper())
    private val readMinute = object : Runnable {
        override fun run() {
            val book = mBook ?: return
            mConvertChapters.getOrNull(chapterPos)?.let {
                JavaToKotlinNet.saveReadRewardReq(SaveReadRewardReq(book.novelId, it.novelChapterId, 1), null)
                JavaToKotlinNet.saveReadChallengeTaskTime(SaveReadChallengeTaskTimeReq(), null)
            }
            readClock.postDelayed(this, 60_000)
        }
    }

    override fun onResume() {
        super.onResume()
        readClock.postDelayed(readMinute, 60_000)
        val battery = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        if (level >= 0 && scale > 0) ReaderConfigManager.getInstance().batteryLevel = level * 100 / scale
    }

    override fun onPause() {
        super.onPause()
        readClock.removeCallbacks(readMinute)
        mBook?.let { NovelRepository.getInstance().save(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A reader closed as a new one opens (Remove_Read_Activity) leaves the new one's state alone.
        if (ChapterLoader.getInstance().activity === this) {
            openAd = false
            ChapterLoader.getInstance().setActivity(null)
        }
    }

    /** The long-press menu (LongPressCallback fills and shows it) and the paragraph it is for. */
    var longPressMenu: LongPressMenu? = null
    val longPressMenuItems: MutableList<LongPressMenu.MenuItem> = ArrayList()
    var longPressChapter = 0
    private var longPressParagraph = -1
    /** A choice closes the menu and clears the paragraph's selection (BookView's Clear_High_Light), so the next long press selects again. */
    val longPressMenuListener = LongPressMenu.OnItemClickListener { _, item ->
        LiveEventBus.get<Any>("Clear_High_Light").post("")
        onLongPressMenuItem(item)
    }

    /** A long press selects a paragraph: the server says what it allows, then the menu shows. */
    private fun showLongPressMenu(fromTop: Boolean, x: Float, y: Float, paragraphIndex: Int, chapterNo: Int) {
        longPressChapter = chapterNo
        longPressParagraph = paragraphIndex
        if (longPressMenu == null) longPressMenu = LongPressMenu(this)
        JavaToKotlinNet.queryParagraphInformationRequest(QueryParagraphInformationRequest(), LongPressCallback(this, x, y, fromTop))
    }

    /**
     * Comment opens the paragraph's comments, error correction the error report once the server
     * allows another, complaint the reader's report sheet.
     */
    private fun onLongPressMenuItem(item: LongPressMenu.MenuItem) {
        val chapter = mConvertChapters.getOrNull(longPressChapter) ?: return
        val book = mBook ?: return
        when (item.title) {
            getString(R.string.comment) -> showParagraphComments(longPressParagraph, longPressChapter)
            getString(R.string.error_correction) -> JavaToKotlinNet.getDetectionErrorCorrection {
                if (it != null) ErrorRewardedActivity.open(this, longPressParagraph, chapter)
            }
            getString(R.string.complaint) -> ReportAllDialog.open(this, ReportAllDialog.READ_PAGE_REPORT_BOOK_OR_AUTHOR,
                book.novelId.toString(), book.name ?: "", book.authorId.toString(), book.author ?: "")
        }
    }

    /** A paragraph's comments with the editor (the sheet's tabs are fragments, so it shows in the reader's window). */
    private fun showParagraphComments(paragraphIndex: Int, chapterNo: Int) {
        val chapter = mConvertChapters.getOrNull(chapterNo) ?: return
        XPopup.Builder(this).isViewMode(true).asCustom(CommentAndErrorDialog(this, paragraphIndex, chapter, true)).show()
    }

    /** Popup callback the reader's dialogs use; it keeps no state of its own. */
    open class XPOPLifeCallBack : SimpleCallback()

    companion object {
        private const val EXTRA_NOVEL = "novelBean"
        private const val EXTRA_FROM_WHERE = "fromWhere"
        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_CHAPTER = "currentChapter"
        private const val EXTRA_PARAGRAPH = "currentParagraph"

        /** Point offers shown on the unlock panel (set by whoever fetched them last). */
        @set:JvmName("putServer")
        var server: BuyPointResponse? = null

        fun setServer(data: BuyPointResponse?) {
            server = data
        }

        /** Ads in the reader's pages load only while a reader is open. */
        var openAd = false
        /** The bottom banner is loaded, so the page height leaves room for it. */
        var loadBannerStatus = false
        /** Index of the open chapter. */
        var chapterPos = 0
        /** The reading card the server issued for the last card video watched (issueCard). */
        @JvmField
        var issueCardItem: IssueCardItem? = null
        /** Chapter and page of the last unlock tap. */
        var clickBuyPointChapter = 0
        var clickPage = 0
        var showGuide = false

        /** What the pending rewarded ad is for: 1 unlock, 2 and 4 quiz, 3 ad-video page. */
        private var flag = 0
        private var questionId = 0

        fun setFlag(value: Int) {
            flag = value
        }

        fun setQuestionId(value: Int) {
            questionId = value
        }

        /** Opens novelBean at its last-read chapter. */
        @JvmStatic
        @JvmOverloads
        fun open(context: Context, novelBean: NovelBean?, fromWhere: String? = "", source: String? = "") {
            if (novelBean == null) return
            context.startActivity(intentOf(context, novelBean, fromWhere, source))
        }

        /** Opens novelBean at chapter currentChapter (a chapter id), optionally at a paragraph. */
        @JvmStatic
        @JvmOverloads
        fun open(
            context: Context,
            chapterList: List<ChapterBean>?,
            novelBean: NovelBean?,
            currentChapter: Long?,
            isLocalData: Boolean,
            fromStore: Boolean,
            from: String? = "",
            currentParagraph: Any? = null
        ) {
            if (novelBean == null) return
            if (!chapterList.isNullOrEmpty()) CacheStore.getInstance().put("chapterBeans", chapterList)
            val intent = intentOf(context, novelBean, from, "")
            currentChapter?.let { intent.putExtra(EXTRA_CHAPTER, it) }
            currentParagraph?.let { intent.putExtra(EXTRA_PARAGRAPH, it.toString()) }
            context.startActivity(intent)
        }

        private fun intentOf(context: Context, novelBean: NovelBean, fromWhere: String?, source: String?): Intent {
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra(EXTRA_NOVEL, novelBean)
            intent.putExtra(EXTRA_FROM_WHERE, fromWhere ?: "")
            intent.putExtra(EXTRA_SOURCE, source ?: "")
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
