/*
 * Shows the user's short-video watch history as a paged list. Refresh and load-more gestures on
 * the refresh layout call the view model's initData and loadMore. Each list the view model emits
 * is copied into readHistoryBeanList and handed to the adapter. Each row shows the name, episode
 * number and cover, and a tap opens one of two player screens depending on the item's channel.
 */
package com.jalvilia.page.history.video

import android.widget.TextView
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
import com.jalvilia.storyon.databinding.FragmentViewHistoryBinding
import com.jalvilia.widget.RoundImageView

class ViewVideoHistoryFragment : BaseRecyclerViewModelFragment<ViewVideoHistoryVM, FragmentViewHistoryBinding>() {

    override fun getViewModelClass(): Class<ViewVideoHistoryVM> = ViewVideoHistoryVM::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_view_history

    /**
     * Holds the rows currently shown; each emission from the view model clears and refills it, and
     * it is then passed to setModels.
     */
    var readHistoryBeanList = mutableListOf<ShortVideoPlay>()

    override fun initView() {
        binding?.prlRoot?.onRefresh {
            mViewModel.initData()
        }
        binding?.prlRoot?.onLoadMore {
            mViewModel.loadMore()
        }
        binding?.rvCommon?.linear()?.setup {
            // Taps arriving within 1000 ms of the previous tap are ignored.
            clickThrottle = 1000L
            addType<ShortVideoPlay>(R.layout.item_short_video_his_layout)
            onBind {
                findView<TextView>(R.id.tv_bookname).text = (getModel<ShortVideoPlay>()).playletName
                // The episode number is passed as text into the key100_nl format string; for
                // example, 5 becomes "5".
                findView<TextView>(R.id.tv_video_count).text = getString(R.string.key100_nl, (getModel<ShortVideoPlay>()).episodesNo.toString())
                val iv: RoundImageView = findView(R.id.iv_book)
                // If the fragment has no activity, the cover is not loaded, but the sign is still
                // hidden.
                activity?.let {
                    Glide.with(it).load(getModel<ShortVideoPlay>().photo).placeholder(R.drawable.ic_book_list_default).error(
                        R.drawable.ic_book_list_default).into(iv)
                }
                iv.setSignVisible(false)
            }
            onClick(R.id.ll_book_item) {
                activity?.let {
                    val model = getModel<ShortVideoPlay>()
                    // the channel decides which player opens the video
                    if (model.fromChannel == "fameink") {
                        VideoActivity.open(it, model.playletId)
                    } else {
                        // A tap on an item whose channel matches neither value does nothing.
                        if (model.fromChannel == "Pangel") {
                            ShortVideoActivity.open(it, model.playletId)
                        }
                    }

                }
            }
        }
        // Sets the key101_nl message on the layout's empty-state view.
        binding?.prlRoot?.onEmpty({
            (this.findViewById(R.id.tv_null) as TextView).text = this.resources.getString(R.string.key101_nl)
        })
    }

    override fun observe() {
        super.observe()
        mViewModel.myReadHistoryBeanList.observe(viewLifecycleOwner) {
            readHistoryBeanList.clear()
            readHistoryBeanList.addAll(it)
            binding?.rvCommon?.setModels(readHistoryBeanList)
        }

    }
    override fun lazyInitData() {
    }

    override val recycleView: RecyclerView?
        get() = binding?.rvCommon
    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page one, so any pages loaded past the first are dropped.
        mViewModel.initData()
    }
}
