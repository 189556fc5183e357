/*
 * Shows one task's word cards in a paged two-column grid, topped by a header row with received and
 * sent counts; recordType picks the header layout. Refresh and load-more on the refresh layout
 * call the view model, and its card-list and count LiveData feed setModels and the header. Tapping
 * a face-down card plays a pair of flip animations, marks the card shown and reports the turn to
 * the server, and a non-null reply is posted on the "OpenOneCard" bus. A "PresentCard" bus event
 * reloads the first page.
 */
package com.jalvilia.page.wordCollectTask.record

import com.lxj.xpopup.XPopup
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.response.QueryTaskCardRecordReceivedResp
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentCardRecordBinding
import com.jalvilia.widget.dialog.SendCardDialog
import com.jeremyliao.liveeventbus.LiveEventBus

class CardRecordFragment : BaseRecyclerViewModelFragment<CardRecordViewModel, FragmentCardRecordBinding>() {
    companion object {
        /**
         * The "recordType" and "taskId" keys must match those read in initView; without these
         * arguments recordType stays 0.
         */
        fun newInstance(recordType: Int, taskId: String): CardRecordFragment {
            return CardRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt("recordType", recordType)
                    putString("taskId", taskId)
                }
            }
        }
    }

    /**
     * 0 selects the received-card header layout in setupAdapter and any other value the sent-count
     * layout; it is also passed to every view model load.
     */
    private var recordType = 0
    private var taskId = ""
    override fun getLayoutRes(): Int = R.layout.fragment_card_record

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.refreshLayout
    override val recycleView: RecyclerView?
        get() = binding?.recyclerView
    override fun getViewModelClass(): Class<CardRecordViewModel> = CardRecordViewModel::class.java

    override fun initView() {
        arguments?.let {
            recordType = it.getInt("recordType")
            // If the key is absent, getString gives null and toString turns it into the text
            // "null" rather than throwing.
            taskId = it.getString("taskId").toString()
        }
        // linear() gives setup a layout manager, and the grid set on the next line then replaces
        // it.
        binding?.recyclerView?.linear()?.setup { setupAdapter(this, it) }
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 2).apply {
            // The header row spans both columns
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // For example, position 0 takes both columns and position 3 takes one.
                    return if (position == 0) 2 else 1
                }
            }
        }
        binding?.refreshLayout?.onRefresh {
            mViewModel.initData(recordType, taskId)
        }
        binding?.refreshLayout?.onLoadMore {
            mViewModel.loadMore(recordType, taskId)
        }
        binding?.refreshLayout?.setEmptyLayout(R.layout.empty_view_purple)
        (binding?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun setupAdapter(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        bindingAdapter.addType<WordCard>(R.layout.item_collect_card_record_layout)
        bindingAdapter.addType<Header>(
            if (recordType == 0)
                R.layout.view_receive_card
            else
                R.layout.view_send_card_num
        )
        bindingAdapter.onBind {
            (_data as? WordCard)?.let { card ->
                val rlOpen: RelativeLayout = findView(R.id.rl_collect_card_open)
                val rlNoOpen: RelativeLayout = findView(R.id.rl_collect_card_no_open)
                val flCard: FrameLayout = findView(R.id.fl_card)
                // cardStatus 0 means face-down and any other value face-up; it is derived on every
                // bind so a recycled view follows its model.
                card.mIsShowBack = card.cardStatus != 0
                // A fresh animator pair is built on each bind so it targets this row's own views.
                val goOutAnim =
                    AnimatorInflater.loadAnimator(context, R.anim.anim_right_out) as AnimatorSet
                val goInAnim = AnimatorInflater.loadAnimator(context, R.anim.anim_left_in) as AnimatorSet
                goOutAnim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The open face is made visible as the flip starts, so it turns into view
                        // while the closed face turns out.
                        rlOpen.visibility = View.VISIBLE
                        super.onAnimationStart(animation)
                        // Clicks stay blocked until goInAnim ends, so a tap mid-flip cannot
                        // restart it.
                        flCard.isClickable = false
                    }
                })
                goInAnim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        rlNoOpen.visibility = View.GONE
                        super.onAnimationEnd(animation)
                        flCard.isClickable = true
                        // Status 1 keeps the card face-up on rebind; the rebind runs without a
                        // change crossfade because change animations are turned off in initView.
                        card.cardStatus = 1
                        // +1 skips the header row
                        bindingAdapter.notifyItemChanged(modelPosition + 1)
                    }
                })
                flCard.setOnClickListener {
                    // mIsShowBack is set before the server replies, so repeat taps during the
                    // request do nothing.
                    if (!card.mIsShowBack) {
                        goOutAnim.setTarget(rlOpen)
                        goInAnim.setTarget(rlNoOpen)
                        goOutAnim.start()
                        goInAnim.start()
                        card.mIsShowBack = true
                        // taskId!! throws if the card has no taskId; "single" is the turn mode
                        // sent with the request.
                        JavaToKotlinNet.cardOverTurn(CardOverTurnRequest(
                            card.taskId!!, "single",
                            card.taskCardId
                        ), object : J2KCallBack {
                            override fun backT(any: Any?) {
                                // Any non-null reply counts as success; on null nothing is posted,
                                // yet the card stays flipped locally.
                                if (any != null) LiveEventBus.get("OpenOneCard", WordCard::class.java).post(card)
                            }
                        })
                    }
                }
            }
        }
        bindingAdapter.onClick(R.id.iv_card_book_img) {
            getModel<WordCard>().let { card ->
                if (card.mIsShowBack) {
                    // Only a face-up card with itemType 1 opens the novel detail page; other types
                    // ignore the tap.
                    if (card.itemType == 1)
                        NovelDetailActivity.open(context, card.itemId.toString())
                }
            }
        }
        bindingAdapter.onClick(R.id.tv_present) {
            val wordCard: WordCard = getModel<WordCard>()
            // The dialog gets the tapped card and closes on an outside touch.
            XPopup.Builder(activity).dismissOnTouchOutside(true)
                .asCustom(activity?.let { SendCardDialog(it, wordCard) }).show()
        }
    }

    private fun showHeader(resp: QueryTaskCardRecordReceivedResp) {
        // Clearing first keeps each new count response from stacking another header row.
        binding?.recyclerView?.bindingAdapter?.clearHeader()
        binding?.recyclerView?.bindingAdapter
            ?.addHeader(Header(resp.cardReceived!!, resp.cardSend!!), animation = true)
    }

    private fun updateList(list: List<Any?>?) {
        binding?.recyclerView?.setModels(list)
    }

    /**
     * autoRefresh fires the onRefresh handler, so the first visible load goes through initData.
     */
    override fun lazyInitData() {
        binding?.refreshLayout?.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.vmCardList.observe(viewLifecycleOwner) {
            updateList(it)
        }
        mViewModel.vmQueryTaskCardRecordReceivedResp.observe(viewLifecycleOwner) {
            showHeader(it)
        }
        // After a card is presented, the list reloads from the first page so counts and cards
        // match the server.
        LiveEventBus.get("PresentCard", WordCard::class.java).observe(viewLifecycleOwner, Observer<WordCard> {
            mViewModel.initData(recordType, taskId)
        })
    }

    /**
     * Holds the received and sent counts as text for the header row; showHeader fails with !! if
     * either is null in the response.
     */
    data class Header(
        var cardReceived: String,
        var cardSend: String
    )
}
