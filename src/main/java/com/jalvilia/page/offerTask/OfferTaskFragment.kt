/*
 * Shows one tab's list of offer tasks, chosen by the show type in its arguments, and opens a
 * detail dialog for a task. initView reads the show type and optional task id, wires
 * pull-to-refresh and load-more to OfferTaskViewModel, and binds each GetOwnWallTaskInfoResp row.
 * lazyInitData asks for the first page. observe() pushes vmRecentlyList into the RecyclerView and
 * turns each vmTaskInfo value into an OfferTaskInfoDialog, so a task id passed in at start and a
 * row tap both end in that dialog. mState is read by all these steps, so initView must set it
 * before the others use it.
 */
package com.jalvilia.page.offerTask

import com.lxj.xpopup.XPopup
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.GetOwnWallTaskInfoResp
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentOfferTaskLayoutBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class OfferTaskFragment :
    BaseRecyclerViewModelFragment<OfferTaskViewModel, FragmentOfferTaskLayoutBinding>() {
    /**
     * Argument keys; they must match the ones OfferTaskActivity writes into the Bundle.
     */
    val SHOWTYPE = "showtype"
    val TASKID = "taskId"

    /**
     * Task id to open on start; it is read only when this is the first tab.
     */
    var mTaskID: String? = null

    /**
     * Show type of this tab: 0 offers, 1 in progress, 2 done. Every list request sends it, and the
     * empty view and the event subscription read it.
     */
    private var mState = 0

    override fun getLayoutRes(): Int {
        return R.layout.fragment_offer_task_layout
    }

    override val recycleView: RecyclerView?
        get() = binding?.rvTask

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    override fun getViewModelClass(): Class<OfferTaskViewModel> {
        return OfferTaskViewModel::class.java
    }


    override fun initView() {
        // A missing key falls back to 0, so a fragment built without a show type acts as the
        // offers tab.
        mState = arguments?.getInt(SHOWTYPE, 0)!!
        if (mState == 0)
            mTaskID = arguments?.getString(TASKID)
        // A non-empty id fetches that task's info right away; the result reaches the dialog
        // through vmTaskInfo in observe().
        if (!TextUtils.isEmpty(mTaskID)) {
            mViewModel.loadTaskInfo(mTaskID!!)
        }
        // Refresh reloads the list and load-more asks for the next page, both for this tab's
        // mState.
        binding?.prlRoot?.onRefresh {
            mViewModel.initData(mState)
        }
        binding?.prlRoot?.onLoadMore {
            mViewModel.loadMore(mState)
        }


        binding?.rvTask?.linear()?.setup {
            // Repeat clicks within 1000 ms are dropped, so a double tap does not request task info
            // twice.
            clickThrottle = 1000
            addType<GetOwnWallTaskInfoResp> { R.layout.item_offertask_list_layout }
            onBind {
                val item = getModel<GetOwnWallTaskInfoResp>()
                val iv = findView<ImageView>(R.id.iv_offertask)
                val tvGold = findView<TextView>(R.id.tv_offertask_gold)
                val tvInfo = findView<TextView>(R.id.tv_offertask_info)
                val tvTag = findView<TextView>(R.id.tv_offer_tag)
                val tvState = findView<TextView>(R.id.tv_offertask_state)

                // The reward is shown with a leading plus sign, e.g. "50" becomes "+50".
                if (!TextUtils.isEmpty(item.rewardGold)) {
                    tvGold.text = "+" + item.rewardGold
                }

                if (item.status == 1) {
                    tvState.visibility = View.VISIBLE
                    tvState.setText(R.string.in_progress)
                } else {
                    tvState.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(item.taskTitle)) {
                    // Titles may carry HTML markup, which fromHtml turns into styled text.
                    tvInfo.text = Html.fromHtml(item.taskTitle)
                }

                if (!TextUtils.isEmpty(item.tag)) {
                    // Only the exact lowercase tags "hot" and "new" show a label, each with its
                    // own background; any other tag, or an empty one, hides the label.
                    when (item.tag) {
                        "hot" -> {
                            tvTag.text = "Hot"
                            tvTag.visibility = View.VISIBLE
                            tvTag.background =
                                ContextCompat.getDrawable(context, R.drawable.shape_offertask_gold_tag_hot_left)
                        }
                        "new" -> {
                            tvTag.text = "New"
                            tvTag.visibility = View.VISIBLE
                            tvTag.background =
                                ContextCompat.getDrawable(context, R.drawable.shape_offertask_gold_left)
                        }
                        else -> {
                            tvTag.visibility = View.GONE
                        }
                    }
                } else {
                    tvTag.visibility = View.GONE
                }

                // This runs after the status check above, so it decides the final label: 1 shows
                // in progress, 2 shows done, and any other value hides it.
                when (item.status) {
                    1 -> {
                        tvState.visibility = View.VISIBLE
                        tvState.setText(R.string.in_progress)
                    }
                    2 -> {
                        tvState.visibility = View.VISIBLE
                        tvState.setText(R.string.offer_done)
                    }
                    else -> tvState.visibility = View.GONE
                }


                // default_photo shows while the image loads and again if the load fails.
                Glide.with(context).load(if (TextUtils.isEmpty(item.taskImage)) "" else item.taskImage)
                    .placeholder(R.drawable.default_photo).error(R.drawable.default_photo)
                    .into(iv)
            }

            onClick(R.id.rl_offer) {
                val model = getModel<GetOwnWallTaskInfoResp>()
                // Tapping a row fetches fresh info for that task; the response opens the detail
                // dialog through vmTaskInfo.
                mViewModel.loadTaskInfo(model.taskId)
            }
        }
        binding?.rvTask?.layoutManager = LinearLayoutManager(activity)
        binding?.prlRoot?.onEmpty {
            val tvNull = findViewById<TextView>(R.id.tv_null)
            // The empty text depends on the tab; an unknown state uses the offers text.
            tvNull.text = when (mState) {
                0 -> resources.getString(R.string.there_no_package_present)
                1 -> resources.getString(R.string.in_progress_package_shown_here)
                2 -> resources.getString(R.string.completed_package_shown_here)
                else -> resources.getString(R.string.there_no_package_present)
            }

        }
    }

    override fun lazyInitData() {
        // Requests the first page of this tab's list.
        mViewModel.initData(mState)
    }


    override fun observe() {
        super.observe()
        mViewModel.vmRecentlyList.observe(viewLifecycleOwner) {
            // Each emission replaces the whole row list.
            binding?.rvTask?.models = it
        }
        mViewModel.vmTaskInfo.observe(viewLifecycleOwner) {
            // The popup is skipped when the fragment is no longer attached, since it needs the
            // host activity.
            activity?.let { hostActivity ->
                XPopup.Builder(hostActivity).asCustom(
                    OfferTaskInfoDialog(
                        hostActivity,
                        it,
                        it.taskId
                    )
                ).show()
            }
        }
        // Only the first tab listens for task state changes
        if (mState == 0){
            // The payload must be a String, or the cast throws. The check above reads mState, so
            // only the first tab subscribes, and only if initView has already set mState. The
            // fragment itself is the lifecycle owner here, not the view.
            LiveEventBus.get<Any>("ChangTaskState")
                .observe(this) {
                    mViewModel.changState(it as String)
                }
        }
    }
}
