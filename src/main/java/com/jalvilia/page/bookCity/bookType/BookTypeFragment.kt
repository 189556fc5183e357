/*
 * Shows a paged, pull-to-refresh list of novels for one catalog id read from the fragment
 * arguments. Refresh, the initial load and any "Refresh_Book_City_Tab" event call initData with
 * that id, and load-more calls loadMore. The view model publishes lists through vmRecentlyList,
 * which are pushed into the RecyclerView. The adapter binds each NovelBean row and opens its
 * detail page on tap.
 */
package com.jalvilia.page.bookCity.bookType

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentTypeNovelBinding
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView

/**
 * Description: 小说分类页Fragment
 */

class BookTypeFragment : BaseRecyclerViewModelFragment<BookTypeVM, FragmentTypeNovelBinding>() {

    private var mCatalogid: String = ""
    override fun getViewModelClass(): Class<BookTypeVM> = BookTypeVM::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_type_novel
    override val recycleView: RecyclerView?
        get() = binding?.rvBook

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot


    override fun initView() {
        // When the argument is missing, toString on null gives the text "null", and that text is
        // then sent as the id.
        mCatalogid = arguments?.getString("catalogid").toString()
        binding?.prlRoot?.onRefresh { reloadData() }
        binding?.prlRoot?.onLoadMore { loadMoreData() }
        binding?.rvBook?.linear()?.setup {
            setupRecyclerAdapter()
        }
        // Replaces the layout manager set by linear() with a default vertical one, while the
        // adapter from setup stays in place.
        binding?.rvBook?.layoutManager = LinearLayoutManager(activity)
    }

    private fun loadMoreData() {
        mViewModel.loadMore(mCatalogid)
    }

    private fun reloadData() {
        mViewModel.initData(mCatalogid)
    }

    companion object {
        private fun BindingAdapter.setupRecyclerAdapter() {
            // Repeated clicks on an item within 1000 ms are ignored.
            clickThrottle = 1000
            addType<NovelBean>(R.layout.item_new_list_main_new)
            onBind {
                val dataBean = getModel<NovelBean>()
                findView<TextView>(R.id.tv_bookname).text = dataBean.name
                findView<TextView>(R.id.tv_bookauthor).text = dataBean.author
                val descView = findView<TextView>(R.id.tv_bookdesc)
                descView.text = dataBean.summary?.trim()
                val detailStatusTv = findView<TextView>(R.id.tv_state_serialization)
                val freeTv = findView<TextView>(R.id.tv_state_free)
                val endTv = findView<TextView>(R.id.tv_state_end)
                val pic = findView<RoundImageView>(R.id.iv_book)
                val tagView = findView<TagView>(R.id.tagView)

                // The free badge is never shown in this list.
                freeTv.visibility = View.GONE

                // Status 1 shows the serializing badge, 2 shows the finished badge, and any other
                // value shows neither. Both badges are set on every bind so that recycled rows
                // never keep a stale badge.
                when (dataBean.status) {
                    1 -> {
                        detailStatusTv.visibility = View.VISIBLE
                        endTv.visibility = View.GONE
                    }
                    2 -> {
                        detailStatusTv.visibility = View.GONE
                        endTv.visibility = View.VISIBLE
                    }
                    else -> {
                        detailStatusTv.visibility = View.GONE
                        endTv.visibility = View.GONE
                    }
                }

                Glide.with(context).load(dataBean.photo)
                    .placeholder(R.drawable.ic_book_list_default)
                    .into(pic)

                // The sign on the cover shows only when contractOnlyOne equals 1.
                pic.setSignVisible(dataBean.contractOnlyOne == 1)
                tagView.setData(dataBean.labelList)
            }

            onClick(R.id.ll_book_item) {
                val dataBean = getModel<NovelBean>()
                NovelDetailActivity.open(context, dataBean.novelId.toString())
            }
        }
    }

    /**
     * The initial load uses the same catalog id as a refresh.
     */
    override fun lazyInitData() {
        mViewModel.initData(mCatalogid)
    }

    override fun observe() {
        super.observe()

        // Each emitted list replaces all of the adapter's models rather than appending to them.
        mViewModel.vmRecentlyList.observe(viewLifecycleOwner) {
            binding?.rvBook?.setModels(it)
        }
        // Any value posted under this key reloads the list from the start, and the payload itself
        // is ignored.
        LiveEventBus.get("Refresh_Book_City_Tab", String::class.java).observe(viewLifecycleOwner) {
            mViewModel.initData(mCatalogid)
        }
    }

}
