/*
 * Shows a ranked list of short videos with a title row on top, in a pull-to-refresh list. Both the
 * first lazy load and each pull-to-refresh call the view model's shortRankingList(). The fragment
 * receives results only through shortData in observe(), which places a String marker before the
 * videos and hands the whole list to the adapter. onBind picks the row layout by model type.
 * Tapping a video row opens one of two video screens, chosen by the row's fromChannel value.
 */
package com.jalvilia.page.rank

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentRankBinding
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.IExposureCallback
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagRankView

class RankFragment :
    BaseRecyclerViewModelFragment<RankVM, FragmentRankBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_rank
    }

    /**
     * Gives the base class the refresh container from the binding. It is null while the binding is
     * null.
     */
    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    /**
     * Gives the base class the list view, which is also null without a binding.
     */
    override val recycleView: RecyclerView?
        get() = binding?.rvCommon

    override fun getViewModelClass(): Class<RankVM> {
        return RankVM::class.java
    }

    override fun initView() {
        // A pull only starts the fetch. New rows appear when shortData emits, so this callback
        // does not update the list itself.
        binding?.prlRoot?.onRefresh {
            mViewModel.shortRankingList()
        }
        // The ranking comes back as one complete list, so there are no further pages to load.
        binding?.prlRoot?.setEnableLoadMore(false)

        // The two registered model types are how rows are told apart: a ShortVideoPlay model
        // becomes a ranked video row and a String model becomes the title row.
        binding?.rvCommon?.linear()?.setup {
            clickThrottle = 1000
            addType<ShortVideoPlay>(R.layout.item_rank_tab)
            addType<String>(R.layout.item_rank_title)
            onBind {
                when (itemViewType) {
                    R.layout.item_rank_tab -> {
                        val data = getModel<ShortVideoPlay>()
                        findView<TextView>(R.id.tv_bookname).text = data.playletName
                        findView<TextView>(R.id.tv_bookauthor).text =
                            getString(R.string.x_episodes, data.playletSum.toString())
                        findView<TextView>(R.id.tv_state_serialization)
                        val mTvFree = findView<TextView>(R.id.tv_state_free)
                        findView<TextView>(R.id.tv_state_end)
                        val mTvNumber = findView<TextView>(R.id.tv_number)
                        val mRlRankTop = findView<RelativeLayout>(R.id.rl_rank_top)
                        val mTvNumberOther = findView<TextView>(R.id.tv_number_other)
                        val mRlRankOther = findView<RelativeLayout>(R.id.rl_rank_other)
                        val mIvBook = findView<RoundImageView>(R.id.iv_book)
                        val mTagView = findView<TagRankView>(R.id.tagView)
                        val mIvNumber = findView<ImageView>(R.id.iv_number)

                        mTvFree.visibility = View.GONE
                        // The title string takes model position 0, so the first video has
                        // modelPosition 1 and the number shown equals its rank. For example, the
                        // fourth video in the response shows "4".
                        mTvNumber.text = modelPosition.toString()
                        mTvNumberOther.text = modelPosition.toString()
                        // Ranks 1 to 3 get a medal image and the top layout, and every other rank
                        // uses the plain numbered layout. Each branch sets both layouts, so a
                        // recycled row never keeps the visibility of its previous rank.
                        when (modelPosition) {
                            1 -> {
                                mIvNumber.setImageResource(R.drawable.ic_number_1)
                                mRlRankTop.visibility = View.VISIBLE
                                mRlRankOther.visibility = View.GONE
                            }

                            2 -> {
                                mIvNumber.setImageResource(R.drawable.ic_number_2)
                                mRlRankTop.visibility = View.VISIBLE
                                mRlRankOther.visibility = View.GONE
                            }

                            3 -> {
                                mIvNumber.setImageResource(R.drawable.ic_number_3)
                                mRlRankTop.visibility = View.VISIBLE
                                mRlRankOther.visibility = View.GONE
                            }

                            else -> {
                                mRlRankTop.visibility = View.GONE
                                mRlRankOther.visibility = View.VISIBLE
                            }
                        }

                        // The same default cover is shown while the photo loads and if loading
                        // fails.
                        Glide.with(context).load(data.photo)
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into(mIvBook)

                        mTagView.setPlayletTagData(data.playletTagList)

                        findView<ExposureLayout>(R.id.exposureLayout).apply {
                            timeLimit = 2000
                            showRatio = 0.5f
                            // The callback carries no row data, so a shown row reports nothing.
                            val exposureCallback = object : IExposureCallback {
                                override fun show() {}
                            }
                            setExposureCallback(exposureCallback)
                        }
                        // The listener reads the row's data from this bind call, so a rebind
                        // replaces it with the new row's data. A fromChannel value that matches
                        // neither string opens nothing, and so does a null context.
                        itemView.setOnClickListener {
                            val model = getModel<ShortVideoPlay>()
                            context?.let {
                                if (data.fromChannel == "fameink") {
                                    VideoActivity.open(it, data.playletId)
                                } else if (data.fromChannel == "Pangel") {
                                    ShortVideoActivity.open(it, data.playletId)
                                }
                            }
                        }
                    }

                    R.layout.item_rank_title -> {
                        val mTitle = findView<TextView>(R.id.tv_title1)
                        // The title text comes from a string resource. The content of the String
                        // model is ignored.
                        mTitle.text = context.getString(R.string.key12_fd)
                    }
                }
            }
        }
        binding?.rvCommon?.layoutManager = LinearLayoutManager(context)
    }

    override fun lazyInitData() {
        // This is the first fetch, and it uses the same request as pull-to-refresh.
        mViewModel.shortRankingList()
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            shortData.observe(viewLifecycleOwner) {
                // An empty result shows the empty state and leaves the models unchanged. Otherwise
                // the list is replaced whole: 5 videos become 6 models, the title followed by
                // ranks 1 to 5.
                if (it.isNotEmpty()) {
                    val list = mutableListOf<Any>()
                    // The leading String item is rendered as the title row
                    list.add(0, "")
                    list.addAll(it)
                    binding?.rvCommon?.setModels(list)
                    // After a refresh the view returns to the title and the top ranks.
                    binding?.rvCommon?.scrollToPosition(0)
                } else {
                    binding?.prlRoot?.showEmpty()
                }
            }
        }

    }
}
