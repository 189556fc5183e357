/*
 * Shows a pageable list of AuthorFollow entries, each with a name, an intro, an avatar and a
 * follow button, and lets the user open an author page or toggle following. Pull-to-refresh and
 * onResume call the view model's initData, and load-more calls loadMore. Each followList emission
 * is copied into authorFollows, which becomes the adapter's models. A follow tap flips the bound
 * model, redraws that row, then sends the new state to the view model. Follow changes posted on
 * the "Refresh_Follow_State" bus are written into the view model's current list, and then the
 * whole adapter is redrawn.
 */
package com.jalvilia.page.history.author

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.busEvent.FollowAuthorEvent
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentViewHistoryBinding
import com.jalvilia.util.LoginUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class ViewAuthorHistoryFragment :
    BaseRecyclerViewModelFragment<ViewAuthorHistoryVM, FragmentViewHistoryBinding>() {


    override fun getLayoutRes(): Int {
        return R.layout.fragment_view_history
    }

    override val recycleView: RecyclerView?
        get() = binding?.rvCommon

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    override fun getViewModelClass(): Class<ViewAuthorHistoryVM> {
        return ViewAuthorHistoryVM::class.java
    }




    /**
     * Holds the same element references as the last followList value. It is cleared and refilled
     * on every emission, so it mirrors that list rather than accumulating pages.
     */
    var authorFollows: MutableList<AuthorFollow> = mutableListOf()

    override fun initView() {
        binding?.prlRoot?.onRefresh {
            onRefreshData(this)
        }
        binding?.prlRoot?.onLoadMore {
            onLoadMoreData(this)
        }
        // The LinearLayoutManager set on the next line replaces the one that linear() installs.
        binding?.rvCommon?.linear()?.setup {
            setupAdapter(this, it)
        }
        binding?.rvCommon?.layoutManager = LinearLayoutManager(activity)
        binding?.prlRoot?.onEmpty {
            showEmptyState(this, it)
        }
    }

    /**
     * Only the tv_null text of the empty-state view is changed; the data argument is ignored.
     */
    private fun showEmptyState(view: View, data: Any?) {
        val tvNull: TextView = view.findViewById<View>(R.id.tv_null) as TextView
        tvNull.text = view.resources.getString(R.string.view_author)
    }

    /**
     * Runs on every resume, so coming back from an author page reloads the list with current
     * follow states.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.initData()
    }

    private fun setupAdapter(adapter: BindingAdapter, view: RecyclerView) {
        adapter.apply {
            // Repeated clicks within 1000 ms are dropped.
            clickThrottle = 1000
            addType<AuthorFollow>(R.layout.view_item_author)
            onBind {
                val tvName = findView<TextView>(R.id.tv_name)
                tvName.text = getModel<AuthorFollow>().penName
                val tvSummary = findView<TextView>(R.id.tv_summary)
                tvSummary.text = getModel<AuthorFollow>().homePageIntro
                activity?.let {
                    Glide.with(it)
                        .load(getModel<AuthorFollow>().authonPhoto)
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(findView<ImageView>(R.id.iv_avatar))
                }

                // Both branches set all four views, so a recycled row never keeps the other
                // state's background, text, colour or icon visibility.
                if (getModel<AuthorFollow>().isFans) {
                    findView<RelativeLayout>(R.id.rl_follow).setBackgroundResource(R.drawable.bg_follow2)
                    findView<TextView>(R.id.tv_follow).text = resources.getText(R.string.followed)
                    findView<TextView>(R.id.tv_follow).setTextColor(resources.getColor(R.color.color_gary_bfbfbc))
                    findView<ImageView>(R.id.iv).visibility = View.GONE
                } else {
                    findView<RelativeLayout>(R.id.rl_follow).setBackgroundResource(R.drawable.bg_follow)
                    findView<TextView>(R.id.tv_follow).text = resources.getText(R.string.follow)
                    findView<TextView>(R.id.tv_follow).setTextColor(resources.getColor(R.color.color_white))
                    findView<ImageView>(R.id.iv).visibility = View.VISIBLE
                }

            }
            // A null model would pass the string "null" as the id.
            onClick(R.id.rl_root) {
                activity?.let {
                    AuthorActivity.open(
                        it,
                        getModel<AuthorFollow?>()?.authonId.toString()
                    )
                }
            }
            // Does nothing unless the user is logged in. The flip happens before the request, and
            // the sent value comes from the flipped flag. For example, isFans false becomes true
            // and sends 1.
            onClick(R.id.rl_follow) {
                if (LoginUtil.isLogin(context)) {
                    getModel<AuthorFollow>().isFans =
                        !getModel<AuthorFollow>().isFans
                    binding?.rvCommon?.bindingAdapter?.notifyItemChanged(modelPosition)
                    mViewModel.followAuthor(
                        getModel<AuthorFollow>().authonId,
                        if (getModel<AuthorFollow>().isFans) 1 else 0
                    )
                }
            }
        }
    }


    /**
     * The layout argument is unused; every refresh restarts through initData.
     */
    private fun onRefreshData(prlRoot: PageRefreshLayout) {
        mViewModel.initData()
    }

    private fun onLoadMoreData(prlRoot: PageRefreshLayout) {
        mViewModel.loadMore()
    }

    /**
     * Left empty; onResume already triggers the load.
     */
    override fun lazyInitData() {

    }

    override fun observe() {
        super.observe()
        mViewModel.followList.observe(viewLifecycleOwner, Observer {
            authorFollows.clear()
            authorFollows.addAll(it)
            binding?.rvCommon?.models = authorFollows
        })

        // Sync the follow state changed on other pages into the loaded list
        LiveEventBus.get("Refresh_Follow_State", FollowAuthorEvent::class.java).observe(viewLifecycleOwner) {
            // Changes only the first entry whose authonId matches the event's authorId.
            // authorFollows shares these objects, so the redraw shows the new isFans. If nothing
            // matches, the list still redraws unchanged.
            if (mViewModel.followList?.value?.isNotEmpty() == true) {
                mViewModel.followList?.value?.find { followAuthor -> followAuthor.authonId == it.authorId }?.isFans =
                    it.followed
                binding?.rvCommon?.bindingAdapter?.notifyDataSetChanged()
            }


        }
    }

}
