/*
 * Shows a paged comment list for one playlet episode, with a comment entry bar and a send button
 * beneath it. The ids come from the fragment arguments, and the view model is then asked for the
 * list, the comment count and the user's ban status. LiveData observers apply the view model's
 * results to the list, the count label and the input bar. The draft text commentStr and
 * forbiddenInfo are shared by the edit dialog, the send button and the input bar, and they decide
 * which state is shown. After a send or a delete, the fragment posts "playlet_comment_count" on
 * LiveEventBus with playletId.
 */
package com.jalvilia.page.video.dialog.comment

import com.lxj.xpopup.XPopup
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.base.DataState
import com.example.mvvm.bus.Bus
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.PlayLetComment
import com.jalvilia.page.read.commentAndErrorDialog.BeingBannedWithNightDialog
import com.jalvilia.page.read.commentAndErrorDialog.CommentEditListener
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentPlayletCommentLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.CircleImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects

class PlayLetCommentFragment : BaseRecyclerViewModelFragment<PlayLetCommentViewModel, FragmentPlayletCommentLayoutBinding>() {

    /**
     * Stays 0 until lazyInitData reads the arguments, so any request made without arguments goes
     * out with 0.
     */
    private var playletId:Long = 0

    private var playletEpisodesId:Long = 0

    /**
     * Stays null until the view model reports the status. setCommentContent and toSetSendColor
     * treat null like state 0, but sendComment needs exactly 0.
     */
    private var forbiddenInfo: GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo? = null

    companion object{
        /**
         * The bundle keys must match the ones lazyInitData reads back.
         */
        fun getInstance(playletId: Long, playletEpisodesId: Long): PlayLetCommentFragment {
            val bundle = Bundle()
            bundle.putLong("playletId", playletId)
            bundle.putLong("playletEpisodesId", playletEpisodesId)
            val fragment = PlayLetCommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutRes(): Int = R.layout.fragment_playlet_comment_layout

    override fun getViewModelClass(): Class<PlayLetCommentViewModel> = PlayLetCommentViewModel::class.java

    override val recycleView: RecyclerView?
        get() = binding?.rvBase
    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot


    /**
     * Pull-to-refresh reloads the first page and load-more asks for the next one. The adapter is
     * configured once here, and the empty state gets its text from setEmptyText.
     */
    override fun initView() {
        binding?.prlRoot?.onRefresh { onRefreshData(this) }

        binding?.prlRoot?.onLoadMore { onLoadMoreData(this) }

        binding?.rvBase?.linear()?.setup { setupAdapter(this, it) }

        binding?.rlCommentContent?.setOnClickListener {
            onCommentEntryClick(it)// 进入评论区编辑页面
        }

        binding?.tvSend?.setOnClickListener { onSendClick(it) }

        binding?.prlRoot?.onEmpty { setEmptyText(this, it) }
    }

    /**
     * The ids must be read before the requests below. setCommentContent runs before any ban status
     * arrives, so the bar starts out editable.
     */
    override fun lazyInitData() {
        val bundle = arguments
        if (bundle != null) {
            this.playletId = bundle.getLong("playletId")
            this.playletEpisodesId = bundle.getLong("playletEpisodesId")
        }
        mViewModel.initData(playletId,playletEpisodesId)
        mViewModel.queryUserCommentStatus()
        mViewModel.queryCommentNum(playletId,playletEpisodesId)
        setCommentContent()
    }

    override fun observe() {
        super.observe()
        // For example, a count of 5 shows "5 " followed by the key13_fd text, while 0 or less
        // shows the plain comment label. Both count sources write to this same label, so the last
        // one to post wins.
        mViewModel.vmCommentCount.observe(viewLifecycleOwner) {
            it?.let { comment ->
                binding?.tvCommentCount?.text = if (comment.toInt() > 0) "${comment.toInt()} ${getString(R.string.key13_fd)}" else getString(R.string.comment)
            }
        }

        mViewModel.vmQueryCommentNumResp.observe(viewLifecycleOwner){
            it?.let { resp ->
                binding?.tvCommentCount?.text = if (resp.commentNum > 0) "${resp.commentNum} ${getString(R.string.key13_fd)}" else getString(R.string.comment)
            }
        }

        // Nothing happens while the list has no models or no child views. Otherwise every row
        // whose episodesCommentId matches is removed from the adapter's own model list, the list
        // redraws, and the count is fetched again.
        mViewModel.vmDeleteCommentId.observe(viewLifecycleOwner){
            if (binding?.rvBase?.models == null || binding?.rvBase?.childCount == 0) {
                return@observe
            }
            ToastUtils2.showLong(requireContext(), R.string.delete_success)
            val removeList = ArrayList<PlayLetComment>()
            binding?.rvBase?.models?.map {
                if (it is PlayLetComment && it.episodesCommentId == mViewModel.vmDeleteCommentId.value) {
                    removeList.add(it)
                }
            }
            val rvModels: MutableList<Any> = binding?.rvBase?.models!! as MutableList<Any>
            removeList.map {
                rvModels.remove(it)
            }
            LiveEventBus.get("playlet_comment_count", Long::class.javaObjectType).post(playletId)
            // When the last row goes, the page switches to the Empty data state instead of showing
            // a blank list.
            if (0 == rvModels.size) {
                mViewModel.setDataState(DataState.Empty)
            }
            binding?.rvBase?.bindingAdapter?.notifyDataSetChanged()
            mViewModel.queryCommentNum(playletId,playletEpisodesId)
        }

        // Only a non-empty result replaces the rows, so a null or empty result leaves the current
        // rows in place.
        mViewModel.vmListInfo2.observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()) {
                binding?.rvBase?.models = it
            }
        }

        // After a send succeeds, the refresh reloads the list from the first page and the draft is
        // cleared before the bar is redrawn.
        mViewModel.vmSendState.observe(viewLifecycleOwner){
            if(it==true){
                ToastUtils2.showLong(requireContext(), R.string.send_successfully)
                binding?.prlRoot?.refresh()
                commentStr = ""
                setCommentContent()
                LiveEventBus.get("playlet_comment_count", Long::class.javaObjectType).post(playletId)
            }
        }

        // A new ban status redraws the input bar, which also recolours the send button.
        mViewModel.vmForbiddenInfo.observe(viewLifecycleOwner){
            it?.let { info ->
                forbiddenInfo = info
                setCommentContent()
            }
        }

        // After a login, the first page and the comment status are fetched again so the rows and
        // the bar match the newly logged-in user.
        LiveEventBus.get("Login_Success", Any::class.java).observe(viewLifecycleOwner, Observer {
            mViewModel.initData(playletId,playletEpisodesId)
            mViewModel.queryUserCommentStatus()
        })

    }

    /**
     * 动态修改RelativeLayout布局的位置
     * @param linearLayout RelativeLayout
     */
    fun setLayoutPosition(linearLayout: RelativeLayout, center: Boolean) {
        // center=true centres the layout in its parent and drops the start alignment, and false
        // does the reverse. Assigning layoutParams back makes the change take effect.
        val para = linearLayout.layoutParams as RelativeLayout.LayoutParams
        if (center) {
            para.addRule(RelativeLayout.CENTER_IN_PARENT)
            para.removeRule(RelativeLayout.ALIGN_PARENT_START)
        } else {
            para.addRule(RelativeLayout.ALIGN_PARENT_START)
            para.removeRule(RelativeLayout.CENTER_IN_PARENT)
        }
        linearLayout.layoutParams = para
    }

    private fun onRefreshData(refreshLayout: PageRefreshLayout) {
        mViewModel.initData(playletId, playletEpisodesId)
    }

    private fun onLoadMoreData(refreshLayout: PageRefreshLayout){
        mViewModel.loadMoreData(playletId, playletEpisodesId)
    }

    /**
     * The empty-state layout must contain tv_null.
     */
    private fun setEmptyText(view: View, uncPageStates: Any?) {
        val tvNull = view.findViewById<TextView>(R.id.tv_null)
        tvNull.text = view.resources.getString(R.string.no_comments_yet)
    }



    /**
     * PlayLetComment is the only item type, so every bound row uses item_playlet_comment_layout.
     */
    private fun setupAdapter(adapter: BindingAdapter, recyclerView: RecyclerView){
        adapter.addType<PlayLetComment> { R.layout.item_playlet_comment_layout }
        adapter.onBind {
            val layoutType = itemViewType
            if (layoutType == R.layout.item_playlet_comment_layout) {
                val mBean = getModel<PlayLetComment>()
                val rootLayout = findView<RelativeLayout>(R.id.rl_root)
                val comment_nickname = findView<TextView>(R.id.tv_comment_nickname)
                val comment_content = findView<TextView>(R.id.tv_comment_content)
                val comment_time = findView<TextView>(R.id.tv_comment_time)
                val goodCount = findView<TextView>(R.id.tv_goodCount)
                val comment = findView<TextView>(R.id.tv_my)
                val comment_praise = findView<ImageView>(R.id.iv_comment_praise)
                val comment_line = findView<View>(R.id.v_comment_bottom_line)
                val imageView = findView<CircleImageView>(R.id.civ_comment_pic)
                val givealikeRl = findView<LinearLayout>(R.id.ll_give_a_like)
                comment_nickname.text = mBean.nickName
                comment_content.text = mBean.content
                comment_time.text = mBean.commendTime
                goodCount.text = mBean.zanNum.toString()
                // The like count is hidden when it is 0.
                goodCount.visibility = if (mBean.zanNum > 0) View.VISIBLE else View.GONE
                Glide.with(context).load(mBean.photo)
                    .placeholder(R.drawable.default_photo).error(R.drawable.default_photo)
                    .into(imageView)
                if (mBean.isZan) {
                    goodCount.setTextColor(context.resources.getColor(R.color.color_019118))
                    comment_praise.setImageResource(R.drawable.icon_playlet_like)
                } else {
                    goodCount.setTextColor(context.resources.getColor(R.color.color_gray_999999))
                    comment_praise.setImageResource(R.drawable.icon_playlet_like_no)
                }
                if (mBean.isSelf) {
                    comment.visibility = View.VISIBLE
                } else {
                    comment.visibility = View.INVISIBLE
                }
                // The report dialog opens only for a logged-in user. The handler returns true, so
                // the long press is consumed even when no dialog opens.
                rootLayout.setOnLongClickListener {
                    if (LoginUtil.isLogin(context)) {
                        //处理长按事件，进行举报
                        ReportPlayLetCommentDialog.open(requireActivity(),
                            mBean,
                            ReportResultCallback(this@PlayLetCommentFragment, mBean))
                    }
                    true
                }
                givealikeRl.setOnClickListener {
                    if (LoginUtil.isLogin(context)) {
                        // The like is applied locally before any request. For example, 4 likes
                        // become 5 when liked and go back to 4 when unliked.
                        mBean.isZan = !mBean.isZan
                        if (mBean.isZan) {
                            mBean.zanNum = mBean.zanNum + 1
                        } else {
                            mBean.zanNum = mBean.zanNum - 1
                        }
                        binding?.rvBase?.bindingAdapter?.notifyDataSetChanged()
                        // 3秒内重复点赞只记录时间，不再请求
                        if (mBean.isZan && System.currentTimeMillis() - mBean.lastClickTime < 3000L) {
                            mBean.lastClickTime = System.currentTimeMillis()
                            return@setOnClickListener
                        }
                        mBean.lastClickTime = System.currentTimeMillis()
                        mViewModel.zan(mBean.episodesCommentId, if (mBean.isZan) 1 else 0)
                    }
                }
            }

        }
    }

    // 发表评论
    private fun sendComment(){
        // A null status counts as not 0 here, so it opens the edit or ban dialog path instead of
        // sending.
        if(forbiddenInfo?.forbiddenState == 0){
            mViewModel.sendComment(playletId, playletEpisodesId, commentStr)
        } else {       //惩罚不通过
            toOpenCommentParagraphDialog()
        }
    }

    /**
     * The unsent draft text, where "" means there is no draft. It is set by the edit dialog and
     * cleared after a successful send.
     */
    var commentStr = ""
    /**
     * 设置评论内容区域
     */
    private fun setCommentContent() {
        // Resources and views are left alone once the activity is gone or finishing.
        if (null == activity || activity!!.isFinishing || activity!!.isDestroyed)
            return
        // When there is no ban or no status yet, the bar is left-aligned and shows the draft or a
        // hint. When the user is banned, the bar is centred and shows the banned text.
        if (null == forbiddenInfo || forbiddenInfo?.forbiddenState == 0) {
            binding?.rlCommentPlace?.let { setLayoutPosition(it, false) }
            binding?.ivEdit?.setImageResource(R.drawable.icon_playlet_comment_edit)
            if (commentStr.isEmpty()) {
                // getText is called only while the fragment is attached, and an empty string is
                // shown otherwise.
                binding?.tvCommentContent?.text = if (isAdded) resources.getText(R.string.enter_comment) else ""
            } else {
                binding?.tvCommentContent?.text = commentStr
            }
        } else {
            binding?.rlCommentPlace?.let { setLayoutPosition(it, true) }
            binding?.ivEdit?.setImageResource(R.drawable.icon_playlet_comment_muted)
            binding?.tvCommentContent?.text = resources.getText(R.string.being_banned)
        }
        toSetSendColor()
    }

    private fun onSendClick(v: View){
        // Taps that ClickUtil2 reports as too fast for this view id are ignored.
        if(ClickUtil2.isFastClick(v.id)) {
            return
        }
        sendComment()
    }

    private fun onCommentEntryClick(v: View){
        toOpenCommentParagraphDialog()// 进入评论区编辑页面
    }

    /**
     * 进入评论区编辑页面
     */
    private fun toOpenCommentParagraphDialog(){
        if (null == activity) {
            return
        }
        // Continues only when LoginUtil reports a logged-in user.
        if (!LoginUtil.isLogin(requireActivity())) {
            return
        }

        // The check reduces to a status that is present and not 0. A null status therefore still
        // lets the editor open, even though sendComment would not send.
        if (null != forbiddenInfo && (null == forbiddenInfo || forbiddenInfo?.forbiddenState != 0)) {
            binding?.tvCommentContent?.text = resources.getText(R.string.being_banned)
            XPopup.Builder(activity)
                .asCustom(BeingBannedWithNightDialog(requireActivity(), forbiddenInfo, true))
                .show()
            return
        }
        // The dialog starts from the current draft. saveComment keeps the typed text as the draft,
        // and commitSuccess runs the same reset steps as the vmSendState observer.
        val playLetCommentEditDialog = PlayLetCommentEditDialog(Objects.requireNonNull(requireActivity()), playletId, playletEpisodesId, commentStr, object :
            CommentEditListener {
            override fun commitSuccess() {
                ToastUtils2.showLong(requireActivity(), R.string.send_successfully)
                commentStr = ""
                setCommentContent()
                binding?.prlRoot?.refresh()
                LiveEventBus.get("playlet_comment_count", Long::class.javaObjectType).post(playletId)
            }

            override fun saveComment(content: String) {
                commentStr = content
                setCommentContent()
                toSetSendColor()
            }
        })

        XPopup.Builder(activity).asCustom(playLetCommentEditDialog).show()

    }


    /**
     * The button turns green only when commenting is allowed and a draft exists. Otherwise it
     * stays gray, and the text is white in every case.
     */
    private fun toSetSendColor(){
        if (null == activity || activity!!.isFinishing || activity!!.isDestroyed) {
            return
        }
        if (null == forbiddenInfo || forbiddenInfo?.forbiddenState == 0) {
            if (commentStr.isEmpty()) {
                binding?.tvSend?.setTextColor(requireActivity().resources.getColor(R.color.white))
                binding?.tvSend?.setBackgroundResource(R.drawable.button_gray_5)
            } else {
                binding?.tvSend?.setTextColor(requireActivity().resources.getColor(R.color.white))
                binding?.tvSend?.setBackgroundResource(R.drawable.button_green_5)
            }
        } else {
            binding?.tvSend?.setTextColor(requireActivity().resources.getColor(R.color.white))
            binding?.tvSend?.setBackgroundResource(R.drawable.button_gray_5)
        }
    }


}

/**
 * Report dialog callback for one comment: deleting asks the fragment's view model to delete it.
 */
private class ReportResultCallback(
    private val fragment: PlayLetCommentFragment,
    private val comment: PlayLetComment
) : ReportPlayLetCommentDialog.Callback {
    /**
     * The delete result comes back through vmDeleteCommentId, whose observer removes the row.
     */
    override fun toDelete() {
        fragment.mViewModel.deleteComment(comment.episodesCommentId)
    }
}
