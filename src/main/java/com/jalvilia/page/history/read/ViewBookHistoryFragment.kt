/*
 * Shows the user's reading history as a paged list, where each entry can be added to the bookshelf
 * or opened in the reader. Refresh and load-more on the PageRefreshLayout call the view model, and
 * its history list is copied into readHistoryBeanList and given to the adapter. Opening a book
 * runs as a chain: a tap sets tempNovelId and pendingOpen and requests novel details, the details
 * observer calls doReading, and the chapter observer caches chapters, saves the novel's history
 * position and launches ReadActivity. pendingOpen stops details or chapters that arrive without a
 * pending tap from opening the reader.
 */
package com.jalvilia.page.history.read

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentViewHistoryBinding
import com.jalvilia.util.CacheStore
import com.jalvilia.util.ClickUtil2
import com.jalvilia.widget.RoundImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import storage.NovelRepository

class ViewBookHistoryFragment :
    BaseRecyclerViewModelFragment<ViewBookHistoryVM, FragmentViewHistoryBinding>() {

    /**
     * The single list instance the adapter shows; observers refill it in place or edit its items,
     * then refresh the adapter.
     */
    var readHistoryBeanList: MutableList<MyReadHistoryBean> = ArrayList()

    override fun getLayoutRes() = R.layout.fragment_view_history

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    override val recycleView: RecyclerView?
        get() = binding?.rvCommon

    /**
     * Novel id of the latest add or open tap, -1 before any tap; used to find the row after a
     * successful add and as the id passed to doReading.
     */
    var tempNovelId = -1L

    /**
     * Cleared by the first chapter result, so a value LiveData replays to a new observer cannot
     * reopen the reader.
     */
    private var pendingOpen = false

    override fun getViewModelClass(): Class<ViewBookHistoryVM> {
        return ViewBookHistoryVM::class.java
    }

    override fun initView() {
        binding?.prlRoot?.onRefresh {
            mViewModel.initData()
        }
        binding?.prlRoot?.onLoadMore {
            mViewModel.loadMore()
        }
        binding?.rvCommon?.linear()
            ?.setup {
                clickThrottle = 1000
                addType<MyReadHistoryBean>(R.layout.item_new_list)

                onBind {
                    findView<TextView>(R.id.tv_bookname).text = getModel<MyReadHistoryBean>().name
                    findView<TextView>(R.id.tv_bookdesc).text = getModel<MyReadHistoryBean>().title
                    findView<TextView>(R.id.tv_bookauthor).text =
                        getModel<MyReadHistoryBean>().author

                    // An isCollect of "1" means the book is already on the shelf, so the button
                    // runs the same open chain as a row tap; any other value turns it into an
                    // add-to-shelf button.
                    if (!TextUtils.isEmpty(getModel<MyReadHistoryBean>().isCollect) && getModel<MyReadHistoryBean>().isCollect == "1"){
                        findView<TextView>(R.id.tv_addBookshelf).text = getString(R.string.continue_reading)
                        findView<TextView>(R.id.tv_addBookshelf).setTextColor(resources.getColor(R.color.gray_A3A3A3))
                        findView<TextView>(R.id.tv_addBookshelf).background = resources.getDrawable(R.drawable.shape_white_bg_graybbb_line)
                        // The listener is reassigned on every bind because rows are recycled, so
                        // it always reads the model currently bound to this row.
                        findView<TextView>(R.id.tv_addBookshelf).setOnClickListener {
                            // Clicks are dropped while ClickUtil2 reports a fast click for this
                            // view id.
                            if (!ClickUtil2.isFastClick(R.id.tv_addBookshelf)) {
                                tempNovelId = getModel<MyReadHistoryBean>().novelId
                                pendingOpen = true
                                mViewModel.getNovelDetail(getModel<MyReadHistoryBean>().novelId.toString())
                            }
                        }
                    }else{
                        findView<TextView>(R.id.tv_addBookshelf).text = getString(R.string.string_addBookShelf)
                        findView<TextView>(R.id.tv_addBookshelf).setTextColor(resources.getColor(R.color.color_009018))
                        findView<TextView>(R.id.tv_addBookshelf).background = resources.getDrawable(R.drawable.shape_white_bg_green_line)
                        findView<TextView>(R.id.tv_addBookshelf).setOnClickListener {
                            if (!ClickUtil2.isFastClick(R.id.tv_addBookshelf)) {
                                tempNovelId = getModel<MyReadHistoryBean>().novelId
                                mViewModel.addCollect(getModel<MyReadHistoryBean>().novelId.toString())
                            }
                        }
                    }

                    activity?.let {
                        Glide.with(it)
                            .load(getModel<MyReadHistoryBean>().photo)
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into(findView<ImageView>(R.id.iv_book))
                    }
                    (findView<View>(R.id.iv_book) as RoundImageView).setSignVisible(
                        getModel<MyReadHistoryBean>().contractOnlyOne == 1
                    )
                }

                // A tap anywhere on the row starts the same open chain as the continue-reading
                // button.
                onClick(R.id.ll_root) {
                    tempNovelId = getModel<MyReadHistoryBean>().novelId
                    pendingOpen = true
                    mViewModel.getNovelDetail(getModel<MyReadHistoryBean>().novelId.toString())
                }
            }

        // Replaces the empty-state text with a history-specific message.
        binding?.prlRoot?.onEmpty {
            val tvNull = findViewById<TextView>(R.id.tv_null)
            tvNull.text = resources.getString(R.string.read_novels_will_show_here)
        }
    }

    override fun observe() {
        super.observe()

        mViewModel.myReadHistoryBeanList.observe(viewLifecycleOwner) {
            // Clearing and refilling keeps the same instance that the add-success lookup searches.
            readHistoryBeanList.clear()
            readHistoryBeanList.addAll(it)
            binding?.rvCommon?.models = readHistoryBeanList
        }

        mViewModel.vmAddCollectSuccess.observe(viewLifecycleOwner) {
            if (it) {
                LiveEventBus.get("Refresh_Book_Rack", String::class.java).post("")
                // Marks the row locally so it switches to continue reading without a reload, e.g.
                // adding novel 42 sets tempNovelId to 42, and the row with novelId 42 gets
                // isCollect "1".
                readHistoryBeanList.firstOrNull { it.novelId == tempNovelId }?.let { model ->
                    model.isCollect = "1"
                }
                binding?.rvCommon?.bindingAdapter?.notifyDataSetChanged()
            }
        }

        mViewModel.vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
            it?.apply {
                // pendingOpen is left set here so the chapter observer can still act on it.
                if (!pendingOpen) return@apply
                mViewModel.doReading(tempNovelId.toString(),"")
            }
        }

        mViewModel.vmChapterBean.observe(viewLifecycleOwner) {
            it?.apply {
                if (!pendingOpen) return@apply
                // Cleared before the empty check, so a book with no chapters also ends the pending
                // open instead of leaving it armed.
                pendingOpen = false
                // 章节列表为空的话，不跳转
                if (mViewModel.vmNovelDetailInfoResp.value?.chapterList.isNullOrEmpty()) return@apply
                // The chapter list is cached before ReadActivity is launched.
                CacheStore.getInstance()
                    .put("chapterBeans", mViewModel.vmNovelDetailInfoResp.value!!.chapterList)
                // Carries the locally stored lastReadPosition onto the fetched novelInfo before
                // that object is saved.
                val novelBean = NovelRepository.getInstance().findById(it.novelId)
                if (novelBean != null) {
                    mViewModel.vmNovelDetailInfoResp.value!!.novelInfo.lastReadPosition = novelBean.lastReadPosition
                }
                // Chapter number and id come from the doReading result, not from the detail
                // response.
                mViewModel.vmNovelDetailInfoResp.value!!.novelInfo.histtoryChapterNum = it.chapterNo
                mViewModel.vmNovelDetailInfoResp.value!!.novelInfo.historyChapterId = it.novelChapterId
                NovelRepository.getInstance().save(mViewModel.vmNovelDetailInfoResp.value!!.novelInfo)
                context?.let { ctx ->
                    ReadActivity.open(ctx, mViewModel.vmNovelDetailInfoResp.value!!.novelInfo)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // History is reloaded on every resume, for example after returning from ReadActivity.
        mViewModel.initData()
    }

    /**
     * Left empty because loading happens in onResume.
     */
    override fun lazyInitData() {

    }

}
