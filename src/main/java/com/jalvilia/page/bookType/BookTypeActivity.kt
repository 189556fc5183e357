/*
 * Shows a list of novels for one recommendation code, which arrives in the launching Intent
 * together with a list of novel ids. initData reads both extras and closes the screen when either
 * is empty. It then picks the title by comparing the code with the view model's list constants and
 * starts the first load. initView binds NovelBean rows through the BRV setup, with exposure and
 * click logging, and routes pull-to-refresh and load-more back to the view model. observe copies
 * each non-empty vmBookResp list into the RecyclerView.
 */
package com.jalvilia.page.bookType

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityBookTypeLayoutBinding
import com.jalvilia.util.EventUtils
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.IExposureCallback
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView

class BookTypeActivity : BaseRecyclerViewModelActivity<BookTypeActivityVM, ActivityBookTypeLayoutBinding>() {

    override fun getViewModelClass(): Class<BookTypeActivityVM> = BookTypeActivityVM::class.java
    /**
     * Read from the "code" extra. It is compared against mViewModel.correctionList, recentlyList
     * and limitFreeList to choose the title, the event names and the detail-page source.
     */
    var recommendCode: String? = null
    /**
     * Assigned only in initData. The refresh and load-more handlers pass it back to the view
     * model, so those handlers depend on initData having run first.
     */
    private lateinit var novelIdArray: ArrayList<String>

    override val layoutRes: Int
        get() = R.layout.activity_book_type_layout
    override fun getRecycleView(): RecyclerView? = binding.bookTypeList

    override fun getPageRefreshLayout(): PageRefreshLayout = binding.pageRefreshLayout

    override fun initData() {
        recommendCode = intent.getStringExtra("code")
        // The !! assertion requires the extra to exist. open always puts it, so the check below
        // deals with an empty list.
        novelIdArray = intent.getStringArrayListExtra("novelIdArray")!!
        // finish() does not stop this method, so return is needed to skip the title setup and the
        // load.
        if (recommendCode.isNullOrEmpty()) {
            finish()
            return
        }

        if (novelIdArray.isNullOrEmpty()) {
            finish()
            return
        }
        // Only the three known codes set a title. Any other code keeps whatever title the layout
        // already has and still loads data.
        if (recommendCode == mViewModel.correctionList) {
            binding.topTitleBar.titleTvTitle.setText(R.string.error_correction1)
        } else if (recommendCode == mViewModel.recentlyList) {
            binding.topTitleBar.titleTvTitle.setText(R.string.recently_1)
        } else if (recommendCode == mViewModel.limitFreeList) {
            binding.topTitleBar.titleTvTitle.setText(R.string.limit_free)
        }

        // The !! cannot fail here, because the null-or-empty check above has already returned for
        // a missing code.
        mViewModel.initData(recommendCode!!, novelIdArray)
    }

    override fun initView() {
        binding.topTitleBar.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.topTitleBar.titleIvLeftImage.setVisibility(View.VISIBLE)
        binding.topTitleBar.titleIvLeftImage.setOnClickListener { finish() }


        binding.bookTypeList.run {
            this@run.linear().setup {
                // BRV ignores repeated clicks on a row that come within 1000 ms of each other.
                clickThrottle = 1000
                addType<NovelBean>(R.layout.item_new_list_main_new)
                onBind {
                    val item = this.getModel<NovelBean>()
                    this.findView<TextView>(R.id.tv_bookname).setText(item.name)
                    this.findView<TextView>(R.id.tv_bookauthor).setText(item.author)
                    this.findView<TextView>(R.id.tv_bookdesc).setText(item.summary?.trim())
                    val tvStateSerialization: TextView = this.findView(R.id.tv_state_serialization)
                    val tvStateFree: TextView = this.findView(R.id.tv_state_free)
                    val tvStateEnd: TextView = this.findView(R.id.tv_state_end)
                    val ivBook: RoundImageView = this.findView(R.id.iv_book)
                    val tagView: TagView = this.findView(R.id.tagView)
                    // The free badge is always hidden. Status picks between the other two badges:
                    // 1 shows only the serialization badge, 2 shows only the end badge, and any
                    // other value, such as 0, hides both.
                    tvStateFree.visibility = View.GONE
                    when (item.status) {
                        1 -> {
                            tvStateSerialization.visibility = View.VISIBLE
                            tvStateEnd.visibility = View.GONE
                        }

                        2 -> {
                            tvStateSerialization.visibility = View.GONE
                            tvStateEnd.visibility = View.VISIBLE
                        }

                        else -> {
                            tvStateSerialization.visibility = View.GONE
                            tvStateEnd.visibility = View.GONE
                        }
                    }

                    Glide.with(context).load(item.photo).placeholder(R.drawable.ic_book_list_default)
                        .into(ivBook)

                    // The sign on the cover is shown only when contractOnlyOne equals exactly 1.
                    ivBook.setSignVisible(item.contractOnlyOne == 1)


                    tagView.setData(item.labelList)

                    val exposureLayout: ExposureLayout = this.findView(R.id.exposureLayout)
                    // The exposure settings and callback are set again on every bind, so a
                    // recycled row reports the item it currently holds. Codes other than
                    // recentlyList and limitFreeList fall through show() and log nothing.
                    exposureLayout.setTimeLimit(2000)
                    exposureLayout.setShowRatio(0.5f)
                    exposureLayout.setExposureCallback(object : IExposureCallback {
                        override fun show() {
                            if (recommendCode == mViewModel.recentlyList) {
                                // The event name joins the prefix and the id. For example, novelId
                                // 42 gives "Home_newbook_show_42", and the same name goes to
                                // EventUtils and to Firebase.
                                EventUtils.sendEvent(
                                    "show",
                                    "Home_newbook_show" + "_" + item.novelId,
                                    item.novelId.toString(),
                                    item.recommend
                                )
                                App.fireBaseInstance.logEvent(
                                    "Home_newbook_show" + "_" + item.novelId,
                                    Bundle()
                                )
                                return
                            }
                            if (recommendCode == mViewModel.limitFreeList) {
                                EventUtils.sendEvent(
                                    "show",
                                    "Home_limitfree_show" + "_" + item.novelId,
                                    item.novelId.toString(),
                                    item.recommend
                                )
                                App.fireBaseInstance.logEvent(
                                    "Home_limitfree_show" + "_" + item.novelId,
                                    Bundle()
                                )
                                return
                            }
                        }
                    })
                }
                // Recently and limit-free rows log a click event first and then open the detail
                // page with source "Home_newbook" or "Home_limitfree" plus item.recommend. Every
                // other code opens the detail page with only the id.
                onClick(R.id.ll_book_item) {
                    val item = this.getModel<NovelBean>()
                    if (recommendCode == mViewModel.recentlyList) {
                        EventUtils.sendEvent(
                            "click",
                            "Home_newbook_click" + "_" + item.novelId,
                            item.novelId.toString(),
                            item.recommend
                        )
                        App.fireBaseInstance.logEvent("Home_newbook_click" + "_" + item.novelId, Bundle())
                        NovelDetailActivity.open(context, item.novelId.toString(), "Home_newbook", item.recommend)
                        // Returning here keeps the plain open call at the end of this block from
                        // starting a second detail page.
                        return@onClick
                    }
                    if (recommendCode == mViewModel.limitFreeList) {
                        EventUtils.sendEvent(
                            "click",
                            "Home_limitfree_click" + "_" + item.novelId,
                            item.novelId.toString(),
                            item.recommend
                        )
                        App.fireBaseInstance.logEvent("Home_limitfree_click" + "_" + item.novelId, Bundle())
                        NovelDetailActivity.open(context, item.novelId.toString(), "Home_limitfree", item.recommend)
                        return@onClick
                    }
                    NovelDetailActivity.open(
                        context,
                        item.novelId.toString()
                    )
                }

            }
            // This is assigned after the setup block, so this LinearLayoutManager is the layout
            // manager the list ends up with.
            layoutManager = LinearLayoutManager(this@BookTypeActivity)
        }

        // Refresh reuses initData, so it reloads from the start with the same code and id list
        // that were read from the Intent.
        binding.pageRefreshLayout.onRefresh {
            // recommendCode is a public var, so it is checked for null before the !! is applied.
            if (recommendCode != null) {
                mViewModel.initData(recommendCode!!, novelIdArray)
            }
        }

        // Load-more hands the same code and id list to the view model, which decides which page
        // comes next.
        binding.pageRefreshLayout.onLoadMore {
            if (recommendCode != null) {
                mViewModel.loadMore(recommendCode!!, novelIdArray)
            }
        }
    }

    override fun observe() {
        super.observe()
        // An empty result is ignored, so the rows already on screen stay. A non-empty result
        // replaces the adapter's models through setModels.
        mViewModel.vmBookResp.observe(this) {
            if (it.isNotEmpty()) {
                binding.bookTypeList.setModels(it)
            }
        }
    }

    companion object {
        /**
         * A null or empty code is still packed into the Intent, and initData then closes the
         * activity right away.
         */
        fun open(context: Context, code: String?, novelIdArray: ArrayList<String>) {
            val intent = Intent(context, BookTypeActivity::class.java)
            intent.putExtra("code", code)
            intent.putStringArrayListExtra("novelIdArray", novelIdArray)
            context.startActivity(intent)
        }
    }
}
