/*
 * Shows followed short videos and novels in a three-column grid, with full-width header rows that
 * split the two groups. The view model's vmDateList is copied into dateList, which the BRV adapter
 * binds by item type. Tapping a real novel starts a chain: getNovelInfo fills
 * vmNovelDetailInfoResp, whose observer calls doReading, whose vmReadingChapterBean result opens
 * ReadActivity with the reading progress merged in. Event-bus messages either reload the list at
 * once or set a flag that onResume acts on.
 */
package com.jalvilia.page.follow

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.FollowBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentAllFollowLayoutBinding
import com.jalvilia.util.CacheStore
import com.jalvilia.util.ClickUtil2
import com.jalvilia.widget.RoundImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import storage.NovelRepository

/**
 * Item types are FollowBean headers, ShortVideoPlay cells and NovelBean cells, and the grid span
 * and the binding both branch on these types.
 */
class AllFollowFragment : BaseRecyclerViewModelFragment<AllFollowViewModel, FragmentAllFollowLayoutBinding>() {

    /**
     * The adapter's models and the span lookup both read this list, so observeDateList refills it
     * in place and then notifies the adapter.
     */
    var dateList: MutableList<Any> = arrayListOf()

    /**
     * Set by the video add and remove events and cleared in onResume, so a reload waits until the
     * page is visible again.
     */
    var shouldRefresh = false
    /**
     * The last detail response and chapter bean that were acted on. They are compared by identity,
     * so only a new instance triggers the next step.
     */
    private var handledDetailResp: Any? = null
    private var handledChapterBean: Any? = null

    override fun getViewModelClass(): Class<AllFollowViewModel> = AllFollowViewModel::class.java
    override fun getLayoutRes(): Int = R.layout.fragment_all_follow_layout
    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.refreshLayout
    override val recycleView: RecyclerView?
        get() = binding?.recyclerView

    override fun initView() {
        binding?.apply {
            // Pull-to-refresh reloads the list through the same initData call that the first load
            // uses.
            refreshLayout.onRefresh {
                mViewModel.initData()
            }

            // grid(3) gives each row three spans, and setupAdapter registers the item layouts and
            // the binding code.
            recyclerView.grid(3).setup {
                setupAdapter(this, it)
            }.models = dateList

        }

        // Follow type headers span the whole row
        (binding?.recyclerView?.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Headers take all 3 spans and cells take 1. For example, [header, video, video,
                // header, novel] gives a row with the header alone, a row with two videos, then a
                // header row, then a row with one novel.
                override fun getSpanSize(position: Int): Int {
                    return if (dateList[position] is FollowBean) 3 else 1
                }
            }

    }

    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            vmDateList.observe(viewLifecycleOwner) {
                observeDateList(it)
            }
            // A response already handled is not handled again when the view is created anew.
            vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
                // LiveData hands its latest value to each new observer, so without this check a
                // rebuilt view would call doReading again and reopen the reader.
                if (it === handledDetailResp) return@observe
                handledDetailResp = it
                observeNovelDetail(it)
            }
            vmReadingChapterBean.observe(viewLifecycleOwner) {
                if (it === handledChapterBean) return@observe
                handledChapterBean = it
                observeReadingChapter(this, it)
            }
        }
        // Video add and remove events only set the flag, so the grid is reloaded on the next
        // onResume.
        LiveEventBus.get("video_add_state", Long::class.javaObjectType).observe(viewLifecycleOwner){
            shouldRefresh = true
        }
        LiveEventBus.get("video_remove_state", Long::class.javaObjectType).observe(viewLifecycleOwner){
            shouldRefresh = true
        }
        // Bookrack, login and logout events reload the list right away, even while the fragment is
        // in the background.
        LiveEventBus.get("Refresh_Book_Rack", Any::class.java).observe(viewLifecycleOwner) {
            mViewModel.initData()
        }
        LiveEventBus.get("Login_Success", Any::class.java).observe(viewLifecycleOwner) {
            mViewModel.initData()
        }
        LiveEventBus.get("Logout_Success", Any::class.java).observe(viewLifecycleOwner) {
            mViewModel.initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the reload, so any number of events before a resume lead to
        // just one reload.
        if (shouldRefresh) {
            mViewModel.initData()
            shouldRefresh = false
        }
    }

    private fun setupAdapter(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Taps on items within 1000 ms of each other are throttled by the adapter. The listeners
        // also use ClickUtil2 as a second check.
        adapter.clickThrottle = 1000L
        adapter.addType<FollowBean>(R.layout.item_follow_type_layout)
        adapter.addType<ShortVideoPlay>(R.layout.item_video_rack)
        adapter.addType<NovelBean>(R.layout.item_bookrack)
        adapter.onBind {
            when (itemViewType) {
                R.layout.item_follow_type_layout -> {
                    val model = getModel<FollowBean>()
                    // The divider is hidden only on the item at position 0, so the top header has
                    // no line above it.
                    findView<View>(R.id.v_follow_line).visibility =
                        if (modelPosition == 0) View.GONE else View.VISIBLE
                    // Type 1 is labelled as short videos, and every other type is labelled as
                    // books.
                    findView<TextView>(R.id.tv_follow_name).text =
                        if (model.type == 1) getString(R.string.tab_short) else getString(R.string.books)
                    findView<TextView>(R.id.tv_follow_more).setOnClickListener {
                        if (ClickUtil2.isFastClick(it.id)) {
                            return@setOnClickListener
                        }
                        // Sends the header's type so that the page listening for Follow_Tab_Change
                        // can switch tabs.
                        LiveEventBus.get("Follow_Tab_Change", Int::class.javaObjectType).post(model.type)
                    }

                }
                R.layout.item_video_rack -> {
                    val model = getModel<ShortVideoPlay>()
                    // A playletId of -1 marks an empty cell. That cell hides its name and shows
                    // the add icon instead of a cover.
                    if (model.playletId != -1L) {
                        findView<TextView>(R.id.tv_bookname).text = model.playletName
                        findView<TextView>(R.id.tv_bookname).isVisible = true
                        findView<TextView>(R.id.tv_video_count).text =
                            getString(R.string.x_episodes, model.playletSum.toString())
                        findView<RoundImageView>(R.id.bookpic_iv).setSignVisible(false)
                        activity?.apply {
                            Glide.with(this).load(model.photo).placeholder(R.drawable.ic_book_list_default)
                                .error(R.drawable.ic_book_list_default).into(findView<ImageView>(R.id.bookpic_iv))
                        }
                    } else {
                        findView<TextView>(R.id.tv_bookname).text = ""
                        findView<TextView>(R.id.tv_bookname).visibility = View.INVISIBLE

                        findView<RoundImageView>(R.id.bookpic_iv).setSignVisible(false)
                        // The pending Glide load is cleared first, so a load started for a
                        // recycled view cannot replace the add icon later.
                        activity?.apply { Glide.with(this).clear(findView<ImageView>(R.id.bookpic_iv)) }
                        findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
                    }
                    findView<View>(R.id.ll_root).setOnClickListener {
                        if (ClickUtil2.isFastClick(it.id)) {
                            return@setOnClickListener
                        }
                        context?.apply {
                            // Only the fameink and Pangel channels open a player, and any other
                            // channel value does nothing on tap.
                            when (model.fromChannel) {
                                "fameink" -> {
                                    VideoActivity.open(this, model.playletId)
                                }
                                "Pangel" -> {
                                    ShortVideoActivity.open(this, model.playletId)
                                }
                            }
                        }
                    }
                }
                R.layout.item_bookrack -> {
                    val model = getModel<NovelBean>()
                    // A novelId of -1 marks the add cell, and it is drawn the same way as the
                    // empty video cell.
                    if (model.novelId != -1L) {
                        findView<TextView>(R.id.tv_bookname).text = model.name
                        findView<TextView>(R.id.tv_bookname).isVisible = true
                        // The sign on the cover is shown only when contractOnlyOne equals 1.
                        findView<RoundImageView>(R.id.bookpic_iv).setSignVisible(model.contractOnlyOne == 1)
                        activity?.apply {
                            Glide.with(this).load(model.photo).placeholder(R.drawable.ic_book_list_default)
                                .error(R.drawable.ic_book_list_default).into(findView<ImageView>(R.id.bookpic_iv))
                        }
                    } else {
                        findView<TextView>(R.id.tv_bookname).text = ""
                        findView<TextView>(R.id.tv_bookname).visibility = View.INVISIBLE

                        findView<RoundImageView>(R.id.bookpic_iv).setSignVisible(false)
                        activity?.apply { Glide.with(this).clear(findView<ImageView>(R.id.bookpic_iv)) }
                        findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
                    }
                    // The download icon is shown only when downloaded equals 1, and it is set on
                    // both branches because the views are recycled.
                    if (model.downloaded == 1) {
                        findView<ImageView>(R.id.iv_download).visibility = View.VISIBLE
                    } else {
                        findView<ImageView>(R.id.iv_download).visibility = View.GONE
                    }

                    findView<TextView>(R.id.tv_bookname).text = getModel<NovelBean>().name
                    findView<View>(R.id.ll_root).setOnClickListener {
                        if (ClickUtil2.isFastClick(it.id)) {
                            return@setOnClickListener
                        }
                        // The model is read when the tap happens. The add cell opens the book city
                        // tab, and a real novel requests its details, which starts the reading
                        // chain.
                        val clickedNovel = getModel<NovelBean>()
                        if (clickedNovel.novelId == -1L) {
                            context?.apply { HomeActivity.openWithTag(this, "Tab_Book_City") }
                        } else {
                            mViewModel.getNovelInfo(clickedNovel.novelId.toString())
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeDateList(dataList: List<Any>?) {
        // A null or empty result returns early, so the grid keeps showing its previous items.
        if (dataList == null || !dataList.isNotEmpty()) {
            return
        }
        // Clearing and refilling the same list keeps the reference held by the adapter and the
        // span lookup.
        dateList.clear()
        dateList.addAll(dataList)
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }


    private fun observeNovelDetail(goodBooksResp: GetNovelDetailInfoResp) {
        // This is the second step of the chain: the novel id from the detail response is used to
        // fetch the chapter to open.
        mViewModel.doReading(goodBooksResp.novelInfo.novelId.toString())
    }

    private fun observeReadingChapter(viewModel: AllFollowViewModel, chapterBean: ChapterBean) {
        // The detail response's chapter list is cached under "chapterBeans" before the reader
        // opens.
        val chapterList = viewModel.vmNovelDetailInfoResp.value?.chapterList
        CacheStore.instance().put("chapterBeans", chapterList)
        // 如果有本地已有的进度 直接设置进度
        val localNovel = viewModel.vmNovelDetailInfoResp.value?.novelInfo?.let { novelBean ->
            NovelRepository.getInstance().findById(novelBean.novelId)
        }
        val novelInfo = viewModel.vmNovelDetailInfoResp.value?.novelInfo
        // When a local record exists, its read position and chapter number are used. Otherwise the
        // chapter number comes from the fetched chapterBean.
        if (localNovel != null) {
            novelInfo?.lastReadPosition = localNovel.lastReadPosition
            novelInfo?.histtoryChapterNum = localNovel.histtoryChapterNum
        } else {
            novelInfo?.histtoryChapterNum = chapterBean.chapterNo
        }
        // The chapter id always comes from the fetched chapterBean, whether or not a local record
        // was found.
        novelInfo?.historyChapterId = chapterBean.novelChapterId
        context?.apply { ReadActivity.open(this, novelInfo) }
    }
}
