/*
 * Shows the novels filed under one label id. It reads the id from its launch intent, asks
 * BookTagVM to fetch the list, and renders the result in a RecyclerView inside a
 * PageRefreshLayout. Pull-to-refresh repeats the same fetch with the stored id. The ViewModel's
 * LiveData sets the title and decides between the content and the empty state, and tapping a row
 * opens that novel's detail page.
 */
package com.jalvilia.page.bookTag

import android.content.Context
import android.content.Intent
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
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityBookTypeLayoutBinding
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView

class BookTagActivity:BaseRecyclerViewModelActivity<BookTagVM,ActivityBookTypeLayoutBinding>() {

    companion object{
        /**
         * Starts the screen with the label id stored under the "labelId" extra, which initData
         * reads back. A null or empty id makes the screen close at once.
         */
        fun open(context: Context, labelId:String?){
            val intent = Intent(context,BookTagActivity::class.java)
            intent.putExtra("labelId",labelId)
            context.startActivity(intent)
        }
    }

    private var labelId:String?=null

    override val layoutRes: Int
        get() = R.layout.activity_book_type_layout

    override fun getViewModelClass(): Class<BookTagVM> =BookTagVM::class.java

    override fun getPageRefreshLayout(): PageRefreshLayout = binding.pageRefreshLayout

    override fun getRecycleView(): RecyclerView? = binding.bookTypeList

    override fun initData() {
        labelId = intent.getStringExtra("labelId")
        // Without an id there is nothing to query, so the screen finishes before any request is
        // made.
        if (labelId.isNullOrEmpty()) {
            finish()
            return
        }
        mViewModel.initData(labelId!!)
    }

    override fun initView() {
        binding.topTitleBar.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.topTitleBar.titleIvLeftImage.visibility = View.VISIBLE
        binding.topTitleBar.titleIvLeftImage.setOnClickListener(::onBackClick)

        // setup hands the adapter to setupAdapter, which registers the row type; setModels in
        // observe later fills it.
        binding.bookTypeList.linear().setup(::setupAdapter)
        binding.bookTypeList.layoutManager = LinearLayoutManager(this)
        binding.pageRefreshLayout.onRefresh(::onRefreshLoad)

    }

    private fun onBackClick(view:View){
        finish()
    }

    /**
     * Refresh reloads the whole list for the same tag, because no paging position is kept or
     * passed.
     */
    private fun onRefreshLoad(layout: PageRefreshLayout) {
        labelId?.let { mViewModel.initData(it) }
    }

    override fun observe() {
        super.observe()
        // A null response and an empty list both show the empty state. The title changes only when
        // tagName is present.
        mViewModel.vmBookTagResp.observe(this) { resp ->
            if (resp != null) {
                resp.tagName?.let {
                    binding.topTitleBar.titleTvTitle.text = it
                }

                if (resp.novelTagList.isNotEmpty()) {
                    binding.pageRefreshLayout.showContent()
                    binding.bookTypeList.setModels(resp.novelTagList)
                } else {
                    binding.pageRefreshLayout.showEmpty()
                }
            } else {
                binding.pageRefreshLayout.showEmpty()
            }
        }
    }
    private fun setupAdapter(adapter: BindingAdapter, view: RecyclerView) {
        // Ignores repeat clicks within 1000 ms, so a double tap does not open the detail page
        // twice.
        adapter.clickThrottle = 1000L

        adapter.addType<NovelBean>(R.layout.item_new_list_main_new)
        adapter.onBind {
            val model = getModel<NovelBean>()
            findView<TextView>(R.id.tv_bookname).text = model.name
            findView<TextView>(R.id.tv_bookauthor).text = model.author
            findView<TextView>(R.id.tv_bookdesc).text = model.summary?.trim()

            val tvSerial = findView<TextView>(R.id.tv_state_serialization)
            val tvFree = findView<TextView>(R.id.tv_state_free)
            val tvEnd = findView<TextView>(R.id.tv_state_end)
            val ivCover = findView<RoundImageView>(R.id.iv_book)
            val tagView = findView<TagView>(R.id.tagView)

            tvFree.visibility = View.GONE
            // Status 1 shows only the serialization badge, 2 shows only the finished badge, and
            // any other value hides both. The free badge is hidden in every case.
            when (model.status) {
                1 -> { // 连载中
                    tvSerial.visibility = View.VISIBLE
                    tvEnd.visibility = View.GONE
                }
                2 -> { // 已完结
                    tvSerial.visibility = View.GONE
                    tvEnd.visibility = View.VISIBLE
                }
                else -> { // 其他状态
                    tvSerial.visibility = View.GONE
                    tvEnd.visibility = View.GONE
                }
            }

            Glide.with(context)
                .load(model.photo)
                .placeholder(R.drawable.ic_book_list_default)
                .into(ivCover)
            // The cover's sign marker is shown only when contractOnlyOne equals 1.
            ivCover.setSignVisible(model.contractOnlyOne == 1)
            tagView.setData(model.labelList)
        }

        adapter.onClick(R.id.ll_book_item) {
            // The detail page takes the id as a string, so novelId is converted here.
            NovelDetailActivity.open(context, getModel<NovelBean>().novelId.toString())
        }
    }

}
