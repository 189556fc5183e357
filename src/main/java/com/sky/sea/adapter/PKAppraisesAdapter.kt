/*
 * Renders each AppraiseListResponse as two side-by-side comment lists, each in a nested
 * PKCommentAdapter: the positive side from item.red and the reverse side from item.blue. The PK
 * type stored through setTypeAdapter decides which editor box is highlighted and which empty
 * placeholders can appear. Changing it rebinds every row. All clicks go through one callback: the
 * first argument is an action code, and the second is either the tapped comment or the current PK
 * type.
 */
package com.sky.sea.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pointsculture.funflip.R
import com.sky.sea.net.PKType
import com.sky.sea.net.response.AppraiseListResponse
import callback.BackDataCallBack as OnBackDataListener
import viewutils.ViewSelectionUtils

class PKAppraisesAdapter(layoutResId: Int, data: MutableList<AppraiseListResponse>?) : BaseQuickAdapter<AppraiseListResponse, BaseViewHolder>(layoutResId, data) {


    companion object {
        /**
         * These codes are the first argument to mCallBack.onBackData, so the receiver tells the
         * actions apart by value.
         */
        const val ACTION_POSITIVE_PRAISE = 2453
        const val ACTION_REVERSE_PRAISE = 2452
        const val ACTION_SAY = 2451
    }

    private var mCurrtPkType: PKType? = null
    /**
     * Both adapters are replaced on every convert call, so they only ever refer to the most
     * recently bound row.
     */
    var mReverseAdapter: PKCommentAdapter? = null
    var mPositiveAdapter: PKCommentAdapter? = null
    /**
     * notifyDataSetChanged makes convert run again for each row, so the new highlight and
     * placeholders are applied everywhere.
     */
    fun setTypeAdapter(mCurrtPkType: PKType?) {
        this.mCurrtPkType = mCurrtPkType
        notifyDataSetChanged()
    }

    /**
     * New nested adapters and layout managers are created on every bind; nothing from a recycled
     * holder is reused.
     */
    override fun convert(helper: BaseViewHolder, item: AppraiseListResponse) {


        var llyt_editor_positive = helper.getView<LinearLayout>(R.id.llyt_editor_positive)
        var llyt_editor_reverse = helper.getView<LinearLayout>(R.id.llyt_editor_reverse)
        var redRecyclerView = helper.getView<RecyclerView>(R.id.rv_point_reverse)
        // Note the crossing of names: rv_point_positive shows item.red through mPositiveAdapter,
        // and redRecyclerView (rv_point_reverse) shows item.blue.
        var blueRecyclerView = helper.getView<RecyclerView>(R.id.rv_point_positive)

        blueRecyclerView.layoutManager = LinearLayoutManager(context)
        mPositiveAdapter = PKCommentAdapter(R.layout.item_appraise, item.red)
        mPositiveAdapter!!.setFrom(PKType.POSITIVE)
        blueRecyclerView.adapter = mPositiveAdapter
        mPositiveAdapter?.addChildClickViewIds(R.id.rb_praise)
        // The tapped item is read as RedData on this side and also on the reverse side.
        mPositiveAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var data = adapter.data[position] as AppraiseListResponse.RedData
            when (view!!.id) {
                R.id.rb_praise -> mCallBack?.onBackData(ACTION_POSITIVE_PRAISE, data)
            }
        }
        redRecyclerView.layoutManager = LinearLayoutManager(context)
        mReverseAdapter = PKCommentAdapter(R.layout.item_appraise, item.blue)
        mReverseAdapter!!.setFrom(PKType.REVERSE)
        redRecyclerView.adapter = mReverseAdapter
        mReverseAdapter?.addChildClickViewIds(R.id.rb_praise)
        mReverseAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var data = adapter.data[position] as AppraiseListResponse.RedData
            when (view!!.id) {
                R.id.rb_praise -> mCallBack?.onBackData(ACTION_REVERSE_PRAISE, data)
            }
        }
        // Example: with POSITIVE, the positive editor is highlighted. The reverse placeholder is
        // hidden, and the positive placeholder shows only when item.red is null or empty.
        when (mCurrtPkType) {
            PKType.POSITIVE -> {
                ViewSelectionUtils.applySelected(llyt_editor_positive)
                ViewSelectionUtils.applyUnselected(llyt_editor_reverse)
                // setGone with true hides the view and with false shows it.
                helper.setGone(R.id.empty_reverse, true)
                if (item.red.isNullOrEmpty()) {
                    helper.setGone(R.id.empty_positive, false)
                } else {
                    helper.setGone(R.id.empty_positive, true)
                }

            }
            PKType.REVERSE -> {
                ViewSelectionUtils.applySelected(llyt_editor_reverse)
                ViewSelectionUtils.applyUnselected(llyt_editor_positive)
                helper.setGone(R.id.empty_positive, true)
                if (item.blue.isNullOrEmpty()) {
                    helper.setGone(R.id.empty_reverse, false)
                } else {
                    helper.setGone(R.id.empty_reverse, true)
                }
            }
            else -> {
                // With no type set (null), neither editor is highlighted and each placeholder
                // follows its own list being empty.
                if (item.blue.isNullOrEmpty()) {
                    helper.setGone(R.id.empty_reverse, false)
                } else {
                    helper.setGone(R.id.empty_reverse, true)
                }
                if (item.red.isNullOrEmpty()) {
                    helper.setGone(R.id.empty_positive, false)
                } else {
                    helper.setGone(R.id.empty_positive, true)
                }
                ViewSelectionUtils.applyUnselected(llyt_editor_reverse)
                ViewSelectionUtils.applyUnselected(llyt_editor_positive)
            }
        }

        // Both editors send the same ACTION_SAY along with the current type, which may be null,
        // not the side that was tapped.
        llyt_editor_positive?.setOnClickListener {
            mCallBack?.onBackData(ACTION_SAY, mCurrtPkType)
        }

        llyt_editor_reverse?.setOnClickListener {
            mCallBack?.onBackData(ACTION_SAY, mCurrtPkType)
        }

    }

    /**
     * Null until setCallBack is called. Until then every ?. call drops the click.
     */
    private var mCallBack: OnBackDataListener? = null


    fun setCallBack(callback: OnBackDataListener) {
        this.mCallBack = callback
    }


}
