/*
 * Shows the user's followed short-video playlets in a three-column grid, with an extra "add" tile
 * whose playletId is -1 kept at the end of the list. Loads go through the view model's initData or
 * loadMore, and every result comes back through the vmNovelList observer. That observer copies the
 * result into novelBeans, appends the add tile if it is missing, and hands the list to the
 * adapter. A tap opens a player chosen by fromChannel, and a long press offers detail or delete.
 * Add and remove events only set shouldRefresh, and onResume consumes that flag to reload once.
 */
package com.jalvilia.page.follow

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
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
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentBookRackBinding
import com.jalvilia.widget.RoundImageView
import com.jeremyliao.liveeventbus.LiveEventBus

class VideoFollowFragment :
    BaseRecyclerViewModelFragment<VideoFollowViewModel, FragmentBookRackBinding>() {
    /**
     * Backs the grid. The observer refills this same list object, and the delete handler removes
     * from it before pushing it to the adapter again.
     */
    var novelBeans: MutableList<ShortVideoPlay> = arrayListOf()

    /**
     * Set by the add and remove events and cleared in onResume, so several events while the screen
     * is away cause a single reload.
     */
    var shouldRefresh = false
    override fun getViewModelClass(): Class<VideoFollowViewModel> = VideoFollowViewModel::class.java
    override fun getLayoutRes(): Int = R.layout.fragment_book_rack
    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.refreshLayout
    override val recycleView: RecyclerView?
        get() = binding?.recyclerView

    private fun configureAdapter(fragment: VideoFollowFragment, adapter: BindingAdapter, view: RecyclerView) {
        // Clicks are throttled to one per 1000 ms, so a quick double tap does not open the player
        // twice.
        adapter.setClickThrottle(1000L)
        adapter.addType<ShortVideoPlay>(R.layout.item_video_rack)
        adapter.onBind {
            val novelBean = getModel<ShortVideoPlay>()
            novelBean.let {
                // Rows are recycled, so each branch sets every view it touches. Otherwise the add
                // tile could keep a previous item's name, mask or count.
                if (it.playletId != -1L) {
                    findView<FrameLayout>(R.id.fl_mask).visibility = View.VISIBLE
                    findView<LinearLayout>(R.id.ll_video_count).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_bookname).text = it.playletName
                    findView<TextView>(R.id.tv_bookname).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_video_count).text =
                        fragment.getString(R.string.x_episodes, it.playletSum.toString())
                    findView<RoundImageView>(R.id.bookpic_iv).setSignVisible(false)
                    activity?.let { hostActivity ->
                        Glide.with(hostActivity)
                            .load(it.photo)
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into(findView<ImageView>(R.id.bookpic_iv))
                    }
                } else {
                    // The item with playletId -1 is the "add" tile
                    findView<FrameLayout>(R.id.fl_mask).visibility = View.INVISIBLE
                    findView<LinearLayout>(R.id.ll_video_count).visibility = View.INVISIBLE
                    findView<TextView>(R.id.tv_bookname).text = ""
                    findView<TextView>(R.id.tv_bookname).visibility = View.INVISIBLE
                    findView<RoundImageView>(R.id.bookpic_iv).setSignVisible(false)
                    // Clearing Glide first stops a cover load still pending for a recycled row
                    // from replacing the add icon.
                    Glide.with(itemView).clear(findView<ImageView>(R.id.bookpic_iv))
                    findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
                }
            }
        }

        adapter.onClick(R.id.ll_root) {
            val novelBean = getModel<ShortVideoPlay>()
            novelBean.let {
                if (it.playletId == -1L) {
                    // Tapping the add tile sends the user to the home screen on the tab tagged
                    // "Tab_Book_City" instead of opening a player.
                    context?.let { ctx -> HomeActivity.openWithTag(ctx, "Tab_Book_City") }
                    return@onClick
                }
                context?.let { ctx ->
                    if (it.fromChannel == "fameink") {
                        VideoActivity.open(ctx, it.playletId)
                    } else if (it.fromChannel == "Pangel") {
                        ShortVideoActivity.open(ctx, it.playletId)
                    }
                }
            }
        }
        adapter.onLongClick(R.id.ll_root) {
            val novelBean = getModel<ShortVideoPlay>()
            // The add tile has no menu, so it cannot be deleted.
            if (novelBean.playletId == -1L) return@onLongClick

            BottomMenuDialog(object : BottomMenuDialog.OnItemActionListener {
                override fun onClickDetail(novelId: String, novelIndex: Int) {
                    context?.let { ctx ->
                        novelBean?.let {
                            if (it.fromChannel == "fameink") {
                                VideoActivity.open(ctx, it.playletId)
                            } else if (it.fromChannel == "Pangel") {
                                ShortVideoActivity.open(ctx, it.playletId)
                            }
                        }
                    }

                }

                override fun onClickDel(novelId: String, novelIndex: Int) {
                    // This fragment also observes this event and sets shouldRefresh, so the list
                    // is reloaded again on the next onResume.
                    LiveEventBus.get("video_remove_state", Long::class.javaObjectType).post(novelId.toLong())
                    mViewModel.removePlayletFavorites(novelId.toLong())
                    // novelId is the playletId turned into a string by the showBottomMenu call, so
                    // this matches by comparing strings.
                    val bookRack = novelBeans.first { it.playletId.toString() == novelId }
                    novelBeans.remove(bookRack)
                    binding?.recyclerView?.setModels(novelBeans)
                }
            }).showBottomMenu(activity, "" + novelBean.playletId, 0)
        }
    }
    private fun handleRefresh(fragment: VideoFollowFragment, refreshLayout: PageRefreshLayout) {

        // Pull-to-refresh reloads from the start. The new list arrives through the vmNovelList
        // observer, not here.
        mViewModel.initData()

    }

    private fun handleLoadMore(fragment: VideoFollowFragment, refreshLayout: PageRefreshLayout) {

        // Results from loading more also arrive through the vmNovelList observer, which replaces
        // the whole list.
        mViewModel.loadMore()

    }
    override fun observe() {
        super.observe()
        mViewModel.vmNovelList.observe(viewLifecycleOwner, Observer {
            // The contents are replaced rather than the list object, because the delete handler
            // works on this same reference. For example, 5 items from the server become 6 models,
            // with the add tile last. If the data already holds a -1 item, no second tile is
            // added.
            novelBeans.clear()
            novelBeans.addAll(it)
            if (novelBeans.none {
                    it.playletId == -1L
                }) {
                var bookRack = ShortVideoPlay(
                ).apply {
                    playletId = -1L
                }
                novelBeans.add(bookRack)
            }
            binding?.recyclerView?.setModels(novelBeans)
        })

        // Only sets the flag. The reload is deferred to onResume, so a change made on another
        // screen shows when the user comes back.
        LiveEventBus.get("video_add_state", Long::class.javaObjectType).observe(viewLifecycleOwner) {
            shouldRefresh = true
        }
        LiveEventBus.get("video_remove_state", Long::class.javaObjectType).observe( viewLifecycleOwner) {
            shouldRefresh = true
        }
        // Login and logout reload right away instead of waiting for onResume.
        LiveEventBus.get("Login_Success",Any::class.java).observe(viewLifecycleOwner) {
            mViewModel.initData()
        }
        LiveEventBus.get("Logout_Success", Any::class.java).observe(viewLifecycleOwner) {
            mViewModel.initData()
        }

    }
    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun initView() {
        binding?.refreshLayout?.onRefresh{
            handleRefresh(this@VideoFollowFragment, this)
        }
        binding?.refreshLayout?.onLoadMore{
            handleLoadMore(this@VideoFollowFragment, this)
        }
        binding?.recyclerView?.linear()?.setup {
            configureAdapter(this@VideoFollowFragment, this, it)
        }

        binding?.recyclerView?.layoutManager = GridLayoutManager(activity, 3)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after starting the reload, so later resumes without new events do
        // not fetch again.
        if (shouldRefresh) {
            mViewModel.initData()
            shouldRefresh = false
        }
    }


}
