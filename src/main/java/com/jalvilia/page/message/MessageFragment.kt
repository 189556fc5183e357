/*
 * Shows a paged list of messages in a pull-to-refresh recycler view backed by MessageViewModel.
 * Refresh resets the offset and asks the view model for the first page, and load-more asks for
 * more from the current offset. The observer of vmMessageList replaces the list's models and sets
 * the offset to the list size. Each row shows a title, HTML content, time, an unread badge and an
 * optional photo. Tapping a row marks it read and may open a target, and an "Empty_Message" event
 * clears all messages.
 */
package com.jalvilia.page.message

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.App
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.LayoutOnlyRecycleBinding
import com.jalvilia.util.JumpHelper
import com.jeremyliao.liveeventbus.LiveEventBus

class MessageFragment : BaseRecyclerViewModelFragment<MessageViewModel,LayoutOnlyRecycleBinding>()
{
    /**
     * Offset passed to load-more: 0 after a refresh, otherwise the size of the last list shown, so
     * with 20 rows the next request starts at 20.
     */
    private var pageStart = 0

    override fun getLayoutRes(): Int {
        return R.layout.layout_only_recycle
    }

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    override val recycleView: RecyclerView?
        get() = binding?.rvList

    override fun getViewModelClass(): Class<MessageViewModel> {
        return MessageViewModel::class.java
    }

    override fun initView() {
        
        binding?.prlRoot?.onRefresh {
            // Reset before the request so a later load-more cannot use a stale offset from before
            // the refresh.
            pageStart = 0
            mViewModel.initNoticeList()
        }

        binding?.prlRoot?.onLoadMore {
            mViewModel.getNoticeList(pageStart)
        }

        binding?.rvList?.linear()?.setup {
            addType<MessageListResponse>(R.layout.item_message_list)

            onBind {
                val mData = getModel<MessageListResponse>()
                val tvCheckNow = findView<TextView>(R.id.tv_check_now)
                val tvTitle = findView<TextView>(R.id.tv_title)
                val tvContent = findView<TextView>(R.id.tv_content)
                val tvMessageTime = findView<TextView>(R.id.tv_message_time)
                val ivCheckNow = findView<ImageView>(R.id.iv_check_now)
                val messageImage = findView<ImageView>(R.id.iv_message_photo)
                val ivIsNew = findView<ImageView>(R.id.iv_newest)
                // A jumpto of "20" hides the check-now hint, and the click handler below also
                // skips navigation for that value.
                if (mData.jumpto == "20") {
                    ivCheckNow.visibility = View.GONE
                    tvCheckNow.visibility = View.GONE
                } else {
                    ivCheckNow.visibility = View.VISIBLE
                    tvCheckNow.visibility = View.VISIBLE
                }
                tvTitle.text = mData.title ?: ""
                // Long content is capped at eight lines.
                tvContent.maxLines = 8

                val mContent = mData.content
                if (mContent == null) {
                    tvContent.text = ""
                } else {
                    if (mContent.isNotEmpty()) {
                        // For "a<br>b<br>c" the text rendered is "a<br>b", so the first breaks
                        // still render as line breaks.
                        if (mContent.contains("<br>")) {
                            // only the text before the last <br> is shown
                            tvContent.text = Html.fromHtml(
                                mContent.substring(
                                    0,
                                    mContent.lastIndexOf("<br>")
                                )
                            )
                        } else {
                            tvContent.text = Html.fromHtml(mContent)
                        }
                    } else {
                        tvContent.text = Html.fromHtml("")
                    }
                }

                // Only "0" shows the unread badge; null or any other value hides it.
                if (mData.isread == "0") {
                    ivIsNew.visibility = View.VISIBLE
                } else {
                    ivIsNew.visibility = View.GONE
                }
                
                // the photo is hidden when there is none or the load gives no target
                mData?.photo?.takeIf { it.isNotEmpty() }?.let {
                    messageImage.visibility = View.VISIBLE
                    Glide.with(context).load(it)
                        .placeholder(R.drawable.empty_icon)
                        .error(R.drawable.empty_icon)
                        .into(messageImage)
                } ?: run {
                    messageImage.visibility = View.GONE
                }

                tvMessageTime.text = mData.createtime ?: ""

                findView<LinearLayout>(R.id.ll_root).setOnClickListener {
                    // Only unread rows are updated: the view model is told when an id exists, the
                    // model is marked "1" locally, and this row is rebound so the badge goes away
                    // without a reload.
                    if (mData?.isread == "0") {
                        mData?.messageid?.let { messageId -> mViewModel.updateMessageIsRead(messageId) }
                        mData?.isread = "1"
                        notifyItemChanged(modelPosition)
                    }
                    // Navigation needs a live activity, so clicks after the fragment is detached
                    // do nothing here.
                    if (mData.jumpto != "20" && activity != null) {
                        JumpHelper.jump(activity, mData?.jumpto, mData?.jumpurl, mData?.extra)
                    }
                }
            }
        }

        binding?.prlRoot?.onEmpty {
            // Replaces the empty-state text with the message-specific hint.
            val tvEmpty = findViewById<TextView>(R.id.tv_null)
            tvEmpty.text = resources.getString(R.string.message_displayed_here)
        }
    }

    override fun lazyInitData() {
        // Triggers the onRefresh handler above, so the first page loads when the fragment is first
        // shown.
        binding?.prlRoot?.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.vmMessageList.observe(viewLifecycleOwner) {
            it?.let { messages ->
                binding?.rvList?.setModels(messages)
                // The offset follows whatever list the view model emits, since setModels replaces
                // all rows rather than appending.
                pageStart = messages.size
            }
        }
        
        LiveEventBus.get("Empty_Message", Any::class.java).observe(viewLifecycleOwner) {
            // The clear action is logged for analytics before the view model is asked to empty
            // every message.
            App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle("me_message_delete"))
            mViewModel.emptyAllMessage()
        }
    }
}
