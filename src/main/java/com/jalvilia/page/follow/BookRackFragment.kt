/*
 * Shows the user's shelf of novels as a three-column grid, with a sentinel entry whose novelId is
 * -1 appended as an add-book tile that opens the home screen's novel tab. The view model supplies
 * the list through vmNovelList, and refresh, load-more and three event-bus messages all call back
 * into initData or loadMore. Tapping a book asks the view model for novel detail, then doReading,
 * and the chapter that results opens the reader, with the chapter list passed through CacheStore
 * under "chapterBeans". Long-pressing a book offers delete, which clears it from local storage and
 * from both in-memory lists.
 */
package com.jalvilia.page.follow

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.dialog.BottomMenuDialog
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentBookRackBinding
import com.jalvilia.util.CacheStore
import com.jalvilia.widget.RoundImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.ChapterRepository
import storage.NovelRepository

class BookRackFragment : BaseRecyclerViewModelFragment<BookRackViewModel, FragmentBookRackBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_book_rack
    override fun getViewModelClass(): Class<BookRackViewModel> = BookRackViewModel::class.java
    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.refreshLayout
    override val recycleView: RecyclerView? get() = binding?.recyclerView

    /**
     * Backing list handed to the adapter: the view model's books plus the sentinel tile, rebuilt
     * on every vmNovelList emission.
     */
    var novelBeans:MutableList<NovelBean> = mutableListOf()

    /**
     * Each handled field keeps the last value its observer acted on, compared by reference, so the
     * same emitted object never opens the reader twice when the observer is attached again to a
     * new view lifecycle.
     */
    private var handledDetailResp: Any? = null
    private var handledChapterBean: Any? = null
    private var handledNovelBean: Any? = null

    override fun initView() {
        binding?.refreshLayout?.onRefresh { refreshBooks(this) }
        binding?.refreshLayout?.onLoadMore { loadMoreBooks(this) }
        // linear() installs a linear layout manager for setup; the grid assigned next replaces it,
        // so items show three per row.
        binding?.recyclerView?.linear()?.setup { setupItemAdapter(this, it) }
        binding?.recyclerView?.layoutManager = GridLayoutManager(activity, 3)
    }

    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        //获取书架列表返回数据
        mViewModel.vmNovelList.observe(viewLifecycleOwner) {
            // Rebuilt from scratch each time: five books from the view model give six items, the
            // last being the sentinel.
            novelBeans.clear()
            novelBeans.addAll(it)
            // The sentinel is added only when none is present, so the grid never shows two add
            // tiles.
            var isHas:Boolean = false
            it.forEach{novel ->
                if(novel.novelId == -1L){
                    isHas = true
                }
            }
            if(!isHas){
                val novelBean:NovelBean = NovelBean()
                novelBean.novelId = -1
                novelBeans.add(novelBean)
            }
            binding?.recyclerView?.setModels(novelBeans)
        }
        //获取小说详情后跳转阅读页
        mViewModel.vmNovelDetailInfoResp.observe(viewLifecycleOwner) {
            // A new detail response continues to doReading; one already handled is skipped. The
            // chapter it yields is handled by the next observer, which opens the reader.
            if (it === handledDetailResp) return@observe
            handledDetailResp = it
            mViewModel.doReading(it.novelInfo.novelId.toString())
        }
        //获取阅读章节后跳转阅读页
        mViewModel.vmReadingChapterBean.observe(viewLifecycleOwner) {
            if (it === handledChapterBean) return@observe
            handledChapterBean = it
            // Both the chapter list and novelInfo come from the detail response that triggered
            // doReading, read at the moment the chapter arrives.
            var chapterList = mViewModel.vmNovelDetailInfoResp.value?.chapterList
            CacheStore.getInstance().put("chapterBeans",chapterList)    //章节列表，传递到阅读页
            val novelInfo = mViewModel.vmNovelDetailInfoResp.value?.novelInfo
            val novelBean: NovelBean? = novelInfo?.let { info -> NovelRepository.getInstance().findById(info.novelId) }
            // A locally stored copy supplies the saved read position and history chapter number;
            // without one, reading starts at the emitted chapter's number.
            if(novelBean != null){
                novelInfo?.lastReadPosition = novelBean.lastReadPosition
                novelInfo?.histtoryChapterNum = novelBean.histtoryChapterNum
            }else{
                novelInfo?.histtoryChapterNum = it.chapterNo
            }
            // The chapter id is always taken from the emitted chapter bean, whichever branch ran
            // above.
            novelInfo?.historyChapterId = it.novelChapterId
            context?.let { ctx -> ReadActivity.open(ctx, novelInfo) }
        }
        //进入阅读页
        mViewModel.vmReadingNovelBean.observe(viewLifecycleOwner) {
            if (it === handledNovelBean) return@observe
            handledNovelBean = it
            context?.let { ctx -> ReadActivity.open(ctx, it) }
        }
        // Shelf change, login and logout all reload from the first page.
        LiveEventBus.get("Refresh_Book_Rack", Any::class.java).observe(viewLifecycleOwner){
            mViewModel.initData()
        }
        LiveEventBus.get("Login_Success", Any::class.java).observe(viewLifecycleOwner){
            mViewModel.initData()
        }
        LiveEventBus.get("Logout_Success", Any::class.java).observe(viewLifecycleOwner){
            mViewModel.initData()
        }
    }

    private fun setupItemAdapter(mBindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        // Taps on the same adapter within 1000 ms are ignored, which keeps rapid taps from sending
        // repeated detail requests.
        mBindingAdapter.clickThrottle = 1000
        mBindingAdapter.addType<NovelBean>(R.layout.item_bookrack)
        mBindingAdapter.onBind {
            val novelBean = this.getModel<NovelBean>()
            // Real books get name, contract sign and cover; the sentinel branch hides the name but
            // keeps its space, and clears any Glide request first so a recycled view cannot later
            // receive a stale cover over the add icon.
            if(novelBean.novelId !=-1L){
                findView<TextView>(R.id.tv_bookname).text = novelBean.name
                findView<TextView>(R.id.tv_bookname).visibility= View.VISIBLE
                findView<RoundImageView>(R.id.bookpic_iv).setSignVisible(novelBean?.contractOnlyOne==1)
                activity?.let {
                    Glide.with(it)
                        .load(novelBean.photo)
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(
                            findView<ImageView>(R.id.bookpic_iv)
                        )
                }
            }else{
                findView<TextView>(R.id.tv_bookname).text = ""
                findView<TextView>(R.id.tv_bookname).visibility=View.INVISIBLE
                findView<RoundImageView>(R.id.bookpic_iv).setSignVisible(false)
                activity?.let { Glide.with(it).clear(findView<ImageView>(R.id.bookpic_iv)) }
                findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
            }
            // The download badge shows only when downloaded is exactly 1.
            if(novelBean!=null && novelBean.downloaded == 1){
                findView<ImageView>(R.id.iv_download).visibility=View.VISIBLE
            }else{
                findView<ImageView>(R.id.iv_download).visibility=View.GONE
            }
            findView<TextView>(R.id.tv_bookname).text = (getModel() as NovelBean).name
        }
        // The sentinel tile opens the novel tab to find books; any other tile starts the detail,
        // reading and reader chain.
        mBindingAdapter.onClick(R.id.ll_root){
            val novelBean = getModel<NovelBean>()
            if(novelBean.novelId ==-1L){
                context?.let { ctx -> HomeActivity.openWithTag(ctx,"Tab_Novel") }
            }else{
                mViewModel.getNovelInfo(novelBean.novelId.toString())
            }
        }
        mBindingAdapter.onLongClick(R.id.ll_root) {
            val novelBean = getModel<NovelBean>()
            // Long-press on the sentinel does nothing.
            if(novelBean.novelId ==-1L){

            }else{
                BottomMenuDialog(object : BottomMenuDialog.OnItemActionListener {
                    // novelId is the string built from the book's id in showBottomMenu below, so
                    // toLong parses it back.
                    override fun onClickDel(novelId: String, novelIndex: Int) {
                        mViewModel.delBookRack(novelId)
                        // Database deletes run on the IO dispatcher; the list edits after
                        // withContext run back on the fragment's main dispatcher.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                NovelRepository.getInstance().deleteById(novelId.toLong())
                                ChapterRepository.getInstance().deleteByNovelId(novelId.toLong())
                            }
                            // This expects the deleted novel to still be in novelBeans. first
                            // throws when nothing matches. It leaves the view model's list too, so
                            // a load-more does not bring it back.
                            val po = novelBeans.first { it.novelId.toString() == novelId }
                            novelBeans.remove(po)
                            mViewModel.vmNovelList.value?.remove(po)
                            binding?.recyclerView?.setModels(novelBeans)
                        }
                    }

                    override fun onClickDetail(novelId: String?, novelIndex: Int) {
                        NovelDetailActivity.open(context, novelId.toString())
                    }
                }).showBottomMenu(activity,""+novelBean.novelId, 0)
            }
        }
    }

    /**
     * Pull-to-refresh reloads from the start; the new vmNovelList emission rebuilds the grid.
     */
    private fun refreshBooks(it: PageRefreshLayout) {
        mViewModel.initData()
    }

    /**
     * Load-more asks the view model for the next page; the result arrives through vmNovelList like
     * a refresh.
     */
    private fun loadMoreBooks(it: PageRefreshLayout) {
        mViewModel.loadMore()
    }
}
