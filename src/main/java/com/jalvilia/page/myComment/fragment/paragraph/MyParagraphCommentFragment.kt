/*
 * Shows the user's own paragraph comments as a list and lets them like or unlike a comment, delete
 * it, or open the reader at the commented paragraph. Both pull-to-refresh and the first lazy load
 * call the view model's loadData, and observe pushes each chapterCommentList result into the
 * adapter. A tap on a chapter row stores the item in tempBean before requesting novel details, and
 * the vmNovelInfo observer later reads that item to choose the chapter and paragraph, so the tap
 * must come before the result. Liking changes the item locally first and then sends the new state.
 */
package com.jalvilia.page.myComment.fragment.paragraph

import com.lxj.xpopup.XPopup
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBinding
import com.jalvilia.util.CacheStore
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.CircleImageView
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.belsavan.ad.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.ChapterRepository

class MyParagraphCommentFragment : BaseRecyclerViewModelFragment<MyParagraphCommentVM, FrgMyCommentLayoutBinding>() {

    /**
     * Holds the item whose chapter row was tapped last. Only the vmNovelInfo observer reads it, so
     * if two taps overlap, the later tap's chapter and paragraph are used for whichever result
     * arrives.
     */
    private var tempBean : MyChapterComment?=null
    override fun initView() {
        binding?.refreshLayout?.onRefresh {
            mViewModel.loadData()
        }

        binding?.recyclerView?.linear()?.setup {
            clickThrottle = 1000
            addType<MyChapterComment>(R.layout.item_my_chapter_comment_layout)
            onBind {
                val item = getModel<MyChapterComment>()

                val civ = findView<CircleImageView>(R.id.civ_comment_pic)
                val report = findView<ImageView>(R.id.iv_comment_report_or_delete)
                val goodCount = findView<TextView>(R.id.tv_goodCount)
                val iv_comment_dzan = findView<ImageView>(R.id.iv_comment_praise)

                val iv_book = findView<ImageView>(R.id.iv_book)
                val ll_give_a_like = findView<LinearLayout>(R.id.ll_give_a_like)

                Glide.with(context).load(item.novelPhoto).placeholder(R.drawable.ic_book_list_default).error(R.drawable.ic_book_list_default).into(iv_book)
                val chapterContent = item.getChapterContent()

                // Full-width spaces become plain spaces before trimming control and space characters
                val drop = chapterContent.replace('\u3000', ' ').trim { it <= ' ' }
                findView<TextView>(R.id.tv_novelName).text = item.getNovelName()
                findView<TextView>(R.id.tv_comment_nikename).text = item.getCommendNickName()
                findView<TextView>(R.id.tv_comment_content).text = item.getCommendContent()
                findView<TextView>(R.id.tv_comment_time).text = item.getCommendTime()
                findView<TextView>(R.id.tv_chapter_content).text = drop

                Glide.with(context).load(item.commendPic)
                    .placeholder(R.drawable.default_photo).error(R.drawable.default_photo)
                    .into(findView<ImageView>(R.id.civ_comment_pic))

                // Hides the counter when the count is zero or less; for example, a pickNum of 0
                // shows only the icon. The text is reset in both branches because rows are reused
                // for other items.
                if(item.pickNum >0){
                    goodCount.text = ""+item.pickNum
                    goodCount.visibility= View.VISIBLE
                }else{
                    goodCount.text = ""
                    goodCount.visibility= View.GONE
                }

                report.setOnClickListener {
                    // The dialog's callback reloads the whole list instead of removing just this
                    // row.
                    XPopup.Builder(activity).asCustom(activity?.let { mActivity ->
                        BottomDeleteCommentDialog(mActivity,item,true) {
                            mViewModel.loadData()
                        }
                    }).show()
                }

                // Only an isPick of 1 counts as liked; any other value is drawn as not liked.
                if(1 == item.isPick){
                    goodCount.setTextColor(context.resources.getColor(R.color.color_019118))
                    iv_comment_dzan.setImageResource(R.mipmap.icon_givealike)
                }else{
                    goodCount.setTextColor(context.resources.getColor(R.color.color_gray_999999))
                    iv_comment_dzan.setImageResource(R.mipmap.icon_dis_givealike)
                }
                ll_give_a_like.setOnClickListener {
                    if(LoginUtil.isLogin(context)){
                        // Toggles the state: 1 becomes 2 and any other value becomes 1. The count
                        // follows the state, so isPick 1 with pickNum 5 becomes isPick 2 with
                        // pickNum 4. When the user is not logged in, the tap does nothing.
                        item.isPick = if(1 == item.isPick) 2 else 1
                        if(1 == item.isPick){
                            item.pickNum = item.pickNum+1
                        }else{ item.pickNum = item.pickNum-1 }
                        // Rebinds this row so the icon, colour and count are redrawn from the
                        // changed model before the request goes out.
                        notifyItemChanged(modelPosition)

                        // Sends every id and the new isPick value as strings made by joining each
                        // value with an empty string.
                        val updateNovelCommentZanStateRequest = UpdateNovelParagraphCommentZanStateRequest("",""+item.chapterId,""+item.paragraphId,""+item.commendId,""+item.isPick)
                        mViewModel.updateNovelParagraphCommentZanState(updateNovelCommentZanStateRequest)
                    }
                }

                findView<View>(R.id.ll_chapter).setOnClickListener {
                    // Ignores rapid repeat taps, keyed on the fragment's id, so the novel detail
                    // request is not sent twice.
                    if (ClickUtil2.isFastClick(this@MyParagraphCommentFragment.id)) return@setOnClickListener
                    tempBean = item
                    mViewModel.getNovelDetailInfo(item.novelId.toString())
                }
            }
        }
        // Replaces the layout manager set by linear() with a plain vertical LinearLayoutManager.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.refreshLayout?.onEmpty {
            findViewById<TextView>(R.id.tv_null).text = resources.getString(R.string.no_comments)
        }
    }

    override fun lazyInitData() {
        mViewModel.loadData()
    }

    override fun observe() {
        super.observe()
        // Passes the current list to setModels, which replaces all rows on every emission.
        mViewModel.chapterCommentList.observe(this) {
            binding?.recyclerView?.setModels(mViewModel.chapterCommentList.value)
        }

        mViewModel.vmNovelInfo.observe(this) {
            // Saves the chapters on the IO dispatcher while the reader opens. ReadActivity gets
            // the list directly and through the "chapterBeans" cache entry, so it does not wait
            // for the save.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { ChapterRepository.getInstance().saveChapters(it.novelInfo.novelId, it.chapterList) }
            }
            SPUtils.putString("key_viptime", it.vipTime)
            val chapterList = it.chapterList
            CacheStore.getInstance().put("chapterBeans", chapterList)
            val novelBean = it.novelInfo
            // If no row was tapped, tempBean is null and the reader receives null for both chapter
            // and paragraph.
            activity?.let {mActivity-> ReadActivity.open(mActivity, chapterList = chapterList,novelBean = novelBean, currentChapter = tempBean?.chapterId, isLocalData = false, fromStore = false,currentParagraph = tempBean?.paragraphId) }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.frg_my_comment_layout
    }

    /**
     * The base class reads these two properties to find the list and its refresh layout.
     */
    override val recycleView: RecyclerView?
        get() = binding?.recyclerView

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.refreshLayout

    /**
     * The base class uses this class to create the view model.
     */
    override fun getViewModelClass(): Class<MyParagraphCommentVM> {
        return MyParagraphCommentVM::class.java
    }
}
