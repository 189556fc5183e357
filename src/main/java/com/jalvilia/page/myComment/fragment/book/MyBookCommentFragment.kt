/*
 * Shows a list of the user's book comments that can be refreshed, with each row able to be
 * deleted, liked or opened. initView binds each MyNovelComment row through the BRV adapter, and
 * lazyInitData starts the first load. Every list the view model emits reaches the observer in
 * observe, which copies it into myCommentList and hands it to the adapter. Deleting reloads the
 * whole list through the dialog callback, while a like is applied to the row right away and then
 * sent to the view model.
 */
package com.jalvilia.page.myComment.fragment.book

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.xl.ratingbar.MyRatingBar
import com.lxj.xpopup.XPopup

class MyBookCommentFragment : BaseRecyclerViewModelFragment<MyBookCommentVM, FrgMyCommentLayoutBinding>() {

    /**
     * Cleared and refilled in place on each emission rather than replaced, so the same list
     * instance is always passed to setModels.
     */
    var myCommentList = mutableListOf<MyNovelComment>()

    override fun getLayoutRes(): Int =R.layout.frg_my_comment_layout

    override fun getViewModelClass(): Class<MyBookCommentVM> = MyBookCommentVM::class.java

    override val recycleView: RecyclerView?
        get() = binding?.recyclerView

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.refreshLayout

    override fun initView() {
        // Pull-to-refresh only asks the view model to reload; the rows are replaced later, when
        // the observer in observe receives the result.
        binding?.refreshLayout?.onRefresh {
            mViewModel.loadData()
        }
        binding?.recyclerView?.linear()?.setup {
            clickThrottle = 1000
            addType<MyNovelComment>(R.layout.item_my_novel_comment_layout)
            // Runs on every bind, including rebinds caused by notifyItemChanged, so the click
            // listeners are reattached each time and always capture the current model.
            onBind {
                val model = getModel<MyNovelComment>()
                val myRatingBar = findView<MyRatingBar>(R.id.star_bar)
                val ivCommentReportOrDelete = findView<ImageView>(R.id.iv_comment_report_or_delete)
                val tvGoodCount = findView<TextView>(R.id.tv_goodCount)
                val ivCommentPraise = findView<ImageView>(R.id.iv_comment_praise)
                val ivBook = findView<ImageView>(R.id.iv_book)

                val llGiveALike = findView<LinearLayout>(R.id.ll_give_a_like)

                // The delete dialog gets the novel and comment ids as strings; its callback
                // reloads the full list instead of removing the row locally.
                ivCommentReportOrDelete.setOnClickListener {
                    //弹出选择删除窗口
                    XPopup.Builder(context)
                        .asCustom(activity?.let { hostActivity->
                            BottomDeleteCommentDialog(hostActivity, model.novelId.toString(),model.commendId.toString()){
                                mViewModel.loadData()
                            }
                        }).show()
                }

                Glide.with(context).load(model.novelPhoto)
                    .placeholder(R.drawable.ic_book_list_default)
                    .error(R.drawable.ic_book_list_default)
                    .into(ivBook)

                findView<TextView>(R.id.tv_novelName).text = model.novelName
                findView<TextView>(R.id.tv_comment_nikename).text = model.commendNickName
                findView<TextView>(R.id.tv_comment_content).text = model.commendContent
                findView<TextView>(R.id.tv_comment_time).text = model.commendTime
                myRatingBar.setStar(model.novelScore)

                val ivCommentPic = findView<ImageView>(R.id.civ_comment_pic)

                val glide = Glide.with(context).load(model.commendPic)
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_photo)
                glide.into(ivCommentPic)

                // Only a positive count is shown: pickNum 3 shows "3", while 0 or a negative value
                // hides the text.
                if (model.pickNum > 0) {
                    tvGoodCount.text = model.pickNum.toString()
                    tvGoodCount.visibility = View.VISIBLE
                } else {
                    tvGoodCount.text = ""
                    tvGoodCount.visibility = View.GONE
                }

                // Only the value 1 shows the author reply block. The else branch must hide it
                // because rows are recycled and could otherwise keep a previous row's reply.
                if (model.authonIsReply == 1) {
                    findView<RelativeLayout>(R.id.rl_author_reply).visibility = View.VISIBLE
                    findView<TextView>(R.id.tv_author_penname).text = model.penName
                    findView<TextView>(R.id.tv_author_edit_time).text = model.replyTime
                    findView<TextView>(R.id.tv_author_reply_content).text = model.replyContent

                    // When photo is null or empty, the load falls back to the icon_default_menu
                    // error drawable; a non-empty photo has no fallback image.
                    if (model.photo?.isNotEmpty() == true) {
                        Glide.with(context).load(model.photo).into(findView<ImageView>(R.id.civ_author_pic))
                    } else {
                        Glide.with(context).load(model.photo).error(R.drawable.icon_default_menu).into(findView<ImageView>(R.id.civ_author_pic))
                    }
                } else {
                    findView<RelativeLayout>(R.id.rl_author_reply).visibility = View.GONE
                }

                // Only isPick 1 gets the green count and liked icon; any other value is drawn gray
                // and unliked.
                if(model.isPick==1){
                    tvGoodCount.setTextColor(context.resources.getColor(R.color.color_019118))
                    ivCommentPraise.setImageResource(R.mipmap.icon_givealike)
                }else{
                    tvGoodCount.setTextColor(context.resources.getColor(R.color.color_gray_999999))
                    ivCommentPraise.setImageResource(R.mipmap.icon_dis_givealike)
                }


                // The like toggles at once without waiting for the server. For example, isPick 2
                // with pickNum 4 becomes isPick 1 with pickNum 5 and is shown in green. A user who
                // is not logged in changes nothing.
                llGiveALike.setOnClickListener {
                    if (!LoginUtil.isLogin(context))return@setOnClickListener

                    // isPick: 1 已点赞，2 未点赞
                    model.isPick = if(1==model.isPick) 2 else 1

                    if(model.isPick==1){
                        model.pickNum++
                    }else{
                        model.pickNum--
                    }

                    // Rebinding this row is what makes the changed count, colour and icon appear,
                    // because the model was changed in place.
                    notifyItemChanged(modelPosition)

                    // Sends the new state, not the old one, so the value passed is whatever the
                    // toggle above produced.
                    mViewModel.updateCommendZan(
                        model.commendId,
                        model.isPick
                    )
                }
                
                findView<View>(R.id.ll_book_info).setOnClickListener { 
                    NovelDetailActivity.open(context,model.novelId.toString())
                }

            }
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)

        // Sets the text of the empty-state view whenever the refresh layout shows its empty state.
        binding?.refreshLayout?.onEmpty {
            findViewById<TextView>(R.id.tv_null).text = resources.getString(R.string.no_comments)
        }
    }

    /**
     * The first load waits for the lazy data hook instead of running in initView.
     */
    override fun lazyInitData() {
        mViewModel.loadData()
    }

    override fun observe() {
        super.observe()
        // Observes with the fragment as lifecycle owner, so updates arrive only while it is
        // active.
        mViewModel.getMyNovelCommentList().observe(this){
            myCommentList.clear()
            myCommentList.addAll(it)
            binding?.recyclerView?.setModels(myCommentList)
        }
    }

}
