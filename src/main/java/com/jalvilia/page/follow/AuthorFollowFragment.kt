/*
 * Shows the authors the user follows in a pull-to-refresh list backed by AuthorFollowVM, and lets
 * the user follow an author at once or unfollow one after a confirmation dialog. Each follow
 * change is posted on the "Refresh_Follow_State" bus channel. This fragment also observes that
 * channel, so the matching row's flag and fan count are patched in place. Full reloads go through
 * mViewModel.initData() on refresh, on the lazy first load, on login and logout, for authors not
 * in the list, and on resume when an event arrived while the fragment was not resumed.
 */
package com.jalvilia.page.follow

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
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
import com.jalvilia.storyon.databinding.FragmentAuthorFollowBinding
import com.jalvilia.widget.dialog.FollowDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class AuthorFollowFragment :
    BaseRecyclerViewModelFragment<AuthorFollowVM, FragmentAuthorFollowBinding>() {

    /**
     * Set when a follow event arrives while the fragment is not resumed; onResume clears it and
     * reloads once.
     */
    private var needLoadDate: Boolean = false

    override fun getLayoutRes(): Int = R.layout.fragment_author_follow

    override fun getViewModelClass(): Class<AuthorFollowVM> =
        AuthorFollowVM::class.java

    override val recycleView: RecyclerView?
        get() = binding?.recyclerView

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.refreshLayout

    override fun initView() {
        binding?.refreshLayout?.onRefresh {
            mViewModel.initData()
        }

        binding?.recyclerView?.linear()?.setup {
            addType<AuthorFollow>(R.layout.view_item_follow)
            // Clicks within 1000 ms of the previous one are ignored, so rapid taps do not send
            // several follow requests.
            clickThrottle = 1000
            onBind {
                val model = getModel<AuthorFollow>()
                findView<TextView>(R.id.tv_name).text = model.penName
                findView<TextView>(R.id.tv_funs).text = "${model.fansNum}"
                findView<TextView>(R.id.tv_summary).text = model.homePageIntro
                activity?.let { activity ->
                    Glide.with(activity)
                        .load(model.authonPhoto)
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(findView<ImageView>(R.id.iv_avatar))
                }
                // isFans picks the button look: followed uses bg_follow2 with grey text and hides
                // iv, while not followed uses bg_follow with white text and shows iv. Both
                // branches set every property, so recycled views never keep the previous row's
                // state.
                if (model.isFans) {
                    findView<RelativeLayout>(R.id.rl_follow).setBackgroundResource(R.drawable.bg_follow2)
                    findView<TextView>(R.id.tv_follow).text =
                        this@AuthorFollowFragment.resources.getText(R.string.followed)
                    findView<TextView>(R.id.tv_follow).setTextColor(
                        this@AuthorFollowFragment.resources.getColor(R.color.color_gary_bfbfbc)
                    )
                    findView<ImageView>(R.id.iv).visibility = View.GONE
                } else {
                    findView<RelativeLayout>(R.id.rl_follow).setBackgroundResource(R.drawable.bg_follow)
                    findView<TextView>(R.id.tv_follow).text =
                        this@AuthorFollowFragment.resources.getText(R.string.follow)
                    findView<TextView>(R.id.tv_follow).setTextColor(
                        this@AuthorFollowFragment.resources.getColor(R.color.color_white)
                    )
                    findView<ImageView>(R.id.iv).visibility = View.VISIBLE
                }
            }

            onClick(R.id.rl_root) {
                val model = getModel<AuthorFollow>()
                activity?.let {
                    AuthorActivity.open(it, model.authonId.toString())
                }
            }

            // In both branches the flag is set on the model before the event is posted. The
            // observer below then applies the same flag to the matching list item and changes
            // fansNum by one.
            onClick(R.id.rl_follow) {
                val model = getModel<AuthorFollow>()
                if (model.isFans.not()) {
                    model.isFans = model.isFans.not()
                    // The second argument is 1 when following here and 0 when unfollowing in the
                    // dialog callback below.
                    mViewModel.followAuthor(model.authonId, 1)
                    LiveEventBus.get("Refresh_Follow_State", FollowAuthorEvent::class.java)
                        .post(FollowAuthorEvent(model.authonId, model.isFans))
                } else {
                    // Ask for confirmation before unfollowing
                    XPopup.Builder(context)
                        .asCustom(FollowDialog(context) {
                            // Runs only if the user confirms in FollowDialog; dismissing the
                            // dialog leaves the row followed.
                            model.isFans = false
                            LiveEventBus.get("Refresh_Follow_State", FollowAuthorEvent::class.java)
                                .post(FollowAuthorEvent(model.authonId, model.isFans))
                            mViewModel.followAuthor(model.authonId, 0)
                        })
                        .show()
                }
            }
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)

        // Runs when the loaded list is empty and fills the empty layout's tv_null with the "not
        // following any author yet" text.
        binding?.refreshLayout?.onEmpty {
            findViewById<TextView>(R.id.tv_null).text =
                resources.getString(R.string.not_following_author_yet)
        }

    }

    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        // This list holds only followed authors, so every item is marked isFans = true before it
        // becomes the adapter's models.
        mViewModel.vmFollows.observe(viewLifecycleOwner) {
            it?.run {
                forEach {
                    it.isFans = true
                }
                binding?.recyclerView?.models = this
            }
        }
        LiveEventBus.get("Refresh_Follow_State", FollowAuthorEvent::class.java)
            .observe(viewLifecycleOwner) {
                val list = mViewModel.vmFollows.value
                // Only a resumed fragment patches the list now. Otherwise the event is not applied
                // but remembered in needLoadDate, and a full reload runs on the next onResume.
                if (this@AuthorFollowFragment.isResumed) {
                    if (list.isNullOrEmpty().not()) {
                        var currentItem: AuthorFollow? = null
                        // Only the first item whose authonId matches is kept. For example, with
                        // ids [7, 9, 7] and event id 7, only the first entry is updated.
                        list?.forEach { item ->
                            // Find current item through id
                            if (currentItem == null && item.authonId == it.authorId) {
                                currentItem = item
                            }
                        }
                        val item = currentItem
                        if (item != null) {
                            item.isFans = it.followed
                            // For example, fansNum 12 becomes 13 when followed is true and 11 when
                            // it is false.
                            item.fansNum =
                                if (it.followed) item.fansNum + 1 else item.fansNum - 1
                            binding?.recyclerView?.bindingAdapter?.notifyDataSetChanged()
                        } else {
                            // An author missing from the loaded list, or an empty list, cannot be
                            // patched in place, so the whole list is reloaded.
                            mViewModel.initData()
                        }

                    } else {
                        mViewModel.initData()
                    }
                } else {
                    needLoadDate = true
                }
            }
        // Login and logout both reload the list from the start.
        LiveEventBus.get("Login_Success", Any::class.java)
            .observe(viewLifecycleOwner) {
                mViewModel.initData()
            }
        LiveEventBus.get("Logout_Success", Any::class.java)
            .observe(viewLifecycleOwner) {
                mViewModel.initData()
            }
    }

    override fun onResume() {
        super.onResume()
        if (needLoadDate) {
            needLoadDate = false
            mViewModel.initData()
        }
    }
}
