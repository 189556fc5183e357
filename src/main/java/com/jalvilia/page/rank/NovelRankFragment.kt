/*
 * Shows one novel ranking next to a side list of ranking categories. lazyInitData asks RankVM for
 * the categories. The list observer in observe copies them into rankList, selects the first code
 * and posts it on "select_rank_name". The observer of that event stores rankName, updates the
 * header titles and requests that ranking. The data observer then fills rvCommon or shows the
 * empty state. Pull-to-refresh and "Refresh_Book_City_Tab" both reload the current rankName, which
 * is also built into every analytics tag.
 */
package com.jalvilia.page.rank

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.NovelRankingMemberRespChild
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.rank.adapter.RankListAdapter
import com.jalvilia.page.search.SearchActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentNovelRankBinding
import com.jalvilia.util.EventUtils
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.IExposureCallback
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagRankView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * desc   : 小说排行榜
 */
class NovelRankFragment: BaseRecyclerViewModelFragment<RankVM, FragmentNovelRankBinding>() {

    /**
     * Created in initView. The list observer calls notifyDataSetChanged on it, so initView must
     * have run before categories arrive.
     */
    lateinit var rankListAdapter: RankListAdapter
    /**
     * Code of the selected category. It is null until the first selection, and while it is null a
     * refresh requests nothing.
     */
    var rankName: String? = null
    /**
     * This same instance is handed to RankListAdapter. It is therefore changed in place with
     * clear/addAll and never reassigned, so the adapter sees the new contents.
     */
    var rankList: MutableList<NovelRankingMemberRespChild> = mutableListOf()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_novel_rank
    }

    override fun getViewModelClass(): Class<RankVM> {
        return RankVM::class.java
    }

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    override val recycleView: RecyclerView?
        get() = binding?.rvCommon

    override fun initView() {

        // Two model types are registered, but onBind only fills the NovelBean rows. String rows
        // show their layout unchanged.
        binding?.rvCommon?.linear()?.setup {

            addType<NovelBean>(R.layout.item_novel_rank_tab)

            addType<String>(R.layout.item_novel_rank_title)

            setClickThrottle(1000)

            onBind {

                if (itemViewType == R.layout.item_novel_rank_tab) {

                    val data = getModel<NovelBean>()

                    val tvBookName = findView<TextView>(R.id.tv_bookname)
                    val tvBookAuthor = findView<TextView>(R.id.tv_bookauthor)
                    val tvChaoting = findView<TextView>(R.id.tv_state_serialization)
                    val tvFree = findView<TextView>(R.id.tv_state_free)
                    val tvEnd = findView<TextView>(R.id.tv_state_end)
                    val number = findView<TextView>(R.id.tv_number)
                    val ivNovelCover = findView<RoundImageView>(R.id.iv_book)
                    val tagView = findView<TagRankView>(R.id.tagView)
                    val ivNumber = findView<ImageView>(R.id.iv_number)

                    tvFree.visibility = View.GONE

                    // modelPosition is zero-based, so the row at position 3 shows "4".
                    number.text = (modelPosition + 1).toString()

                    // The first three rows show a medal image and hide the text number. Later rows
                    // do the opposite. Every branch sets both views because recycled holders keep
                    // the previous row's state.
                    when (modelPosition) {
                        0 -> {
                            number.setTextColor(Color.parseColor("#F33C3D"))
                            number.textSize = 15f
                            ivNumber.setImageResource(R.drawable.ic_number_novel_1)
                            ivNumber.visibility = View.VISIBLE
                            number.visibility = View.GONE
                        }
                        1 -> {
                            number.setTextColor(Color.parseColor("#FE8721"))
                            number.textSize = 15f
                            ivNumber.setImageResource(R.drawable.ic_number_novel_2)
                            ivNumber.visibility = View.VISIBLE
                            number.visibility = View.GONE
                        }
                        2 -> {
                            number.setTextColor(Color.parseColor("#FFC100"))
                            number.textSize = 15f
                            ivNumber.setImageResource(R.drawable.ic_number_novel_3)
                            ivNumber.visibility = View.VISIBLE
                            number.visibility = View.GONE
                        }
                        else -> {
                            number.setTextColor(Color.parseColor("#999999"))
                            number.textSize = 12f
                            ivNumber.visibility = View.GONE
                            number.visibility = View.VISIBLE
                        }
                    }

                    // Status 1 shows the serialization tag and 2 shows the finished tag. Any other
                    // value hides both. Both views are reset on every bind for the same recycling
                    // reason.
                    when (data.status) {
                        1 -> {
                            tvChaoting.visibility = View.VISIBLE
                            tvEnd.visibility = View.GONE
                        }
                        2 -> {
                            tvChaoting.visibility = View.GONE
                            tvEnd.visibility = View.VISIBLE
                        }
                        else -> {
                            tvChaoting.visibility = View.GONE
                            tvEnd.visibility = View.GONE
                        }
                    }

                    tvBookName.text = data.name
                    tvBookAuthor.text = data.author

                    Glide.with(context).load(data.photo).placeholder(
                        R.drawable.ic_book_list_default
                    ).into(
                        ivNovelCover
                    )

                    if (data.contractOnlyOne == 1) {
                        ivNovelCover.setSignVisible(true)
                    } else {
                        ivNovelCover.setSignVisible(false)
                    }

                    tagView.setData(data.labelList)

                    // A new callback is set on every bind, so a recycled row reports the novel it
                    // currently shows, not one it showed before.
                    val exposureLayout = findView<ExposureLayout>(R.id.exposureLayout)
                    exposureLayout.setTimeLimit(2000)
                    exposureLayout.setShowRatio(0.5f)

                    exposureLayout.setExposureCallback(object : IExposureCallback {
                        override fun show() {
                            // With rankName "hot" and novelId 42 this gives "Rank_hot_show_42". A
                            // null rankName is printed as "null".
                            val tabName = "Rank_${rankName}_show_${data.novelId}"
                            EventUtils.sendEvent("show", tabName, data.novelId.toString(), data.recommend)
                            App.fireBaseInstance.logEvent(tabName, Bundle())
                        }
                    })

                    itemView.setOnClickListener {
                        // The source passed to the detail page is "Rank_<rankName>". The click is
                        // then logged with the same tag pattern as the exposure event.
                        NovelDetailActivity.open(context, data.novelId.toString(), "Rank_${rankName}", data.recommend)
                        val tabName = "Rank_${rankName}_click_${data.novelId}"
                        EventUtils.sendEvent("click", tabName, data.novelId.toString(), data.recommend)
                        App.fireBaseInstance.logEvent(tabName, Bundle())
                    }
                }
            }

        }

        binding?.rvCommon?.layoutManager = LinearLayoutManager(context)

        // The adapter wraps rankList, which is empty until the list observer fills it.
        rankListAdapter = RankListAdapter(rankList)

        binding?.rvLeft?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.rvLeft?.adapter = rankListAdapter

        // Reloads only the current category. Nothing is requested while rankName is null.
        binding?.prlRoot?.onRefresh {
            rankName?.let {
                mViewModel.novelRankingList(it)
            }
        }

        // Only pull-to-refresh is enabled here, not paging.
        binding?.prlRoot?.setEnableLoadMore(false)

        binding?.ivSearch?.setOnClickListener {
            context?.let { SearchActivity.open(it) }
        }

    }

    override fun lazyInitData() {
        // Starts the chain that ends in the first category being selected.
        mViewModel.novelRankingMember()

        // Reacts to any post of a category code, including the one made by the list observer. It
        // is bound to viewLifecycleOwner, so it stops with the view.
        LiveEventBus.get("select_rank_name", String::class.java).observe(
            viewLifecycleOwner,
            Observer {
                rankName = it
                rankName?.let { code ->

                    rankList?.map {
                        if (rankName == it.code) {
                            binding?.tvTitle1?.text = it.fullName
                            binding?.tvTitle2?.text = it.description
                        }
                    }

                    // Results arrive through mViewModel.data, which the data observer in observe
                    // handles.
                    mViewModel.novelRankingList(code)
                }
            }
        )

        LiveEventBus.get("Refresh_Book_City_Tab", String::class.java).observe(
            viewLifecycleOwner,
            Observer {

                rankName?.let {
                    // Re-posts the current code instead of requesting directly, so the titles and
                    // the list reload through the same path as a new selection.
                    LiveEventBus.get("select_rank_name", String::class.java).post(it)
                }

            }
        )

    }

    override fun observe() {
        super.observe()

        mViewModel.data.observe(viewLifecycleOwner) {
            // A non-empty result replaces the models and scrolls to the top, so a newly selected
            // ranking starts at its first row. An empty result shows the empty state.
            if (it.isNotEmpty()) {
                binding?.rvCommon?.models = it
                binding?.rvCommon?.scrollToPosition(0)
            } else {
                binding?.prlRoot?.showEmpty()
            }
        }

        mViewModel.list.observe(viewLifecycleOwner) {
            // A null or empty emission is ignored, so the previous categories and selection stay.
            if (mViewModel.list.value.isNullOrEmpty().not()) {
                rankList.clear()
                rankList.addAll(it)
                rankListAdapter.notifyDataSetChanged()
                // The first category becomes the default. For codes [a, b], rankName becomes a,
                // and the post makes the selection observer load a's ranking.
                val curCode = it[0].code
                rankName = curCode
                LiveEventBus.get("select_rank_name", String::class.java).post(curCode)
            }

        }
    }

}
