/*
 * Binds a list of TxtPage items into a vertical reading list. Each item's type picks one of eight
 * layouts: chapter text, loading, native ad, question, comment, end of book, video task or MREC
 * ad. Most binds look up the chapter bean for the page's chapterNo in the ChapterLoader singleton
 * and apply day or night colors from ReadSettingUtil. Text pages are also sized from the page's
 * blankHeight. Touch events from the book view are passed on to the ReadCallback given to the
 * constructor. The companion-object click handlers write the clicked chapter and page into
 * ReadActivity's static fields, then open the subscribe screen, the reward dialog chain, the
 * ad-free reward ad or the home screen's novel tab.
 */
package com.jalvilia.page.read

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.view.AdVideoView
import com.jalvilia.page.read.view.AnswerView
import com.jalvilia.page.read.view.BalanceAdequateView
import com.jalvilia.page.read.view.BookOverRecommend
import com.jalvilia.page.read.view.CommentView
import com.jalvilia.page.read.view.VerticalBookView
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.storyon.R
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.NativeAdView
import com.jalvilia.widget.RewardAdFreeView
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.CommentBookDialog
import com.jalvilia.widget.dialog.ShareRewardListener
import com.jalvilia.widget.dialog.reward.GiveRewardDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.ScreenUtils
import com.belsavan.ad.views.LoadingDailog

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

import java.util.Random

/**
 * convert reads txtPageList by the holder's adapter position as well as using the item it is
 * given, so the list handed to the base adapter and this field must stay the same list. If one is
 * replaced without the other, the wrong chapter can be bound. mBook supplies the novel id for
 * question, comment and end-of-book pages, and touchListener may be null, in which case relayed
 * touch events do nothing.
 */
class VerticalBookPageAdapter(
    var txtPageList: List<TxtPage>,
    var mBook: NovelBean?,
    var touchListener: ReadCallback?
) :
    BaseMultiItemQuickAdapter<TxtPage, BaseViewHolder>(txtPageList) {

    /**
     * The handlers here take the adapter as a parameter and use its context for dialogs and
     * activity launches. Several of them also write static fields on ReadActivity and
     * HomeActivity, which other screens can read later.
     */
    companion object{
        /**
         * Tag used by the logging calls in the touch-event relay set up in convert.
         */
        private val TAG = VerticalBookPageAdapter::class.java.simpleName

        /**
         * Does nothing on a fast repeat click of the same view id or when bean is null. Otherwise
         * it records the chapter number and, only if the user is logged in, shows a loading dialog
         * and requests the reward configuration. When the response arrives, the reward dialog
         * opens. Submitting that dialog may then open a rating dialog.
         */
        fun startBookCallBack(bean: ChapterBean?, txtPage: TxtPage, adapter: VerticalBookPageAdapter, view: View) {
            if (!ClickUtil2.isFastClick(view.id)) {
                bean?.let {
                    ReadActivity.clickBuyPointChapter=  txtPage.chapterNo
                    if (LoginUtil.isLogin(adapter!!.context)) {
                        LoadingDailog.show(adapter!!.context, R.string.loading)
                        // The request is sent with its default field values; nothing is set on it
                        // here.
                        val homeStartBookReq = RewardConfigurationReq()
                        JavaToKotlinNet.rewardConfiguration(homeStartBookReq
                            , object : J2KCallBackWithT<PointsConfiguration> {
                                // The loading dialog is dismissed before the null check, so it
                                // also closes when the response body is null, in which case no
                                // dialog is shown.
                                override fun backT(any: PointsConfiguration?) {
                                    LoadingDailog.dismiss()
                                    any?.let {
                                        try {
                                            LoadingDailog.dismiss()
                                            // The response arrives asynchronously, so the activity
                                            // may be finishing or destroyed by then; in that case
                                            // the callback stops before any popup is built.
                                            if (adapter!!.context is Activity){
                                                val activity =  adapter!!.context as Activity
                                                if (activity.isFinishing || activity.isDestroyed) return
                                            }
                                            // These static fields on HomeActivity are set before
                                            // the dialog opens. The string concatenation turns the
                                            // ids into strings.
                                            HomeActivity.novelId = "" + bean.novelId
                                            HomeActivity.novelChapterId = "" + bean.novelChapterId
                                            HomeActivity.source = "novel_reading_tip"
                                            XPopup.Builder(adapter!!.context)
                                                .dismissOnTouchOutside(false)
                                                .asCustom(
                                                    GiveRewardDialog(
                                                        adapter!!.context,
                                                        "" + bean.novelId,
                                                        it,
                                                        object :
                                                            GiveRewardDialog.SimpleRewardListener(){
                                                            // When bean.popUps is 0, submitting only posts the
                                                            // "Request_Try_Coupon" event. Otherwise, for a
                                                            // logged-in user whose context is an Activity, a
                                                            // CommentBookDialog is shown, and closing it posts
                                                            // the same event.
                                                            override fun submit() {
                                                                if (bean.popUps==0){
                                                                    LiveEventBus.get<String>("Request_Try_Coupon").post("")
                                                                    return
                                                                }
                                                                if(LoginUtil.isLogin(adapter!!.context)){
                                                                    if (adapter!!.context is Activity){
                                                                        val activity = adapter!!.context as Activity
                                                                        val commentBookDialog = CommentBookDialog(
                                                                            activity ,
                                                                            5 ,
                                                                            "",
                                                                            "${bean.novelId}",
                                                                            0,
                                                                            object : ShareRewardListener {
                                                                                override fun justClose() {
                                                                                    LiveEventBus.get<String>("Request_Try_Coupon").post("")
                                                                                }

                                                                                override fun add(star: Int) {
                                                                                }
                                                                            })
                                                                        // The dialog is registered as its own popup callback
                                                                        // as well as being the popup content.
                                                                        XPopup.Builder(adapter!!.context)
                                                                            .setPopupCallback(commentBookDialog)
                                                                            .asCustom(commentBookDialog)
                                                                            .show() }

                                                                }
                                                            }
                                                        },"read"
                                                    )
                                                )
                                                .show()

                                        } catch (e: Exception) {
                                            // Any exception while checking the activity or
                                            // building and showing the dialogs is caught and
                                            // printed, so it does not escape the network callback.
                                            e.printStackTrace()
                                        }

                                    }
                                }
                            })
                    }
                    // Both this return and the elvis return end the function, so nothing runs
                    // after the let block whether or not bean was null.
                    return
                } ?: return

            }
        }

        /**
         * Opens the reward-ad loading dialog for the "novel_chapter_bottom_ad_free" placement in
         * the current day or night mode, unless the click repeats too fast. The dialog's result is
         * passed to adFreeBack together with the clicked view.
         */
        private fun shoAdFreeDialog(adapter: VerticalBookPageAdapter, view: View) {
            if (ClickUtil2.isFastClick(view.id)) {
                return
            }

            AdRewardLoadingDialog.showDialong(
                adapter.context, "novel_chapter_bottom_ad_free",
                ReadSettingUtil.isDay(),
                object : AdRewardLoadingDialog.RewardAdDismiss {
                    override fun dismissAd(isSuccess: Boolean) {
                        adFreeBack(view, isSuccess)
                    }
                })
        }

        /**
         * Only a successful result does anything. It posts true on "chapter_bottom_ad_free_succ"
         * and makes the offer view INVISIBLE, which keeps its space, so the 100dp added to the
         * container stays until the page is bound again.
         */
        private fun adFreeBack(view: View, tag: Boolean) {
            if (tag) {
                LiveEventBus.get<Boolean>("chapter_bottom_ad_free_succ").post(true)
                view.visibility = View.INVISIBLE
            }
        }

        /**
         * Used by the MREC page's tip. The chapter and page are recorded before the fast-click
         * check, so even a rejected repeat click updates ReadActivity's fields. Only a logged-in
         * user is sent to the subscribe screen.
         */
        private fun onMrecLayoutClick(txtPage: TxtPage ,adapter: VerticalBookPageAdapter, view: View) {
            ReadActivity.clickBuyPointChapter=  txtPage.chapterNo
            ReadActivity.clickPage=  txtPage.pageIndex
            if (!ClickUtil2.isFastClick(view.id)) {
                if (LoginUtil.isLogin(adapter!!.context)) {
                    SubscribeActivity.open(adapter!!.context)
                }
            }

        }

        /**
         * Same steps as onMrecLayoutClick, used by the native ad page's tip.
         */
        private fun onLayoutClick(txtPage: TxtPage, adapter: VerticalBookPageAdapter, view: View) {
            ReadActivity.clickBuyPointChapter=  txtPage.chapterNo
            ReadActivity.clickPage=  txtPage.pageIndex
            if (!ClickUtil2.isFastClick(view.id)) {
                if (LoginUtil.isLogin(adapter!!.context)) {
                    SubscribeActivity.open(adapter!!.context)
                }
            }

        }

          /**
           * Starts HomeActivity on its "Tab_Novel" tab. If getIntent returns null, nothing
           * happens. The view parameter is not read.
           */
          fun openNovelHome(adapter: VerticalBookPageAdapter, view: View) {
            HomeActivity.getIntent(adapter.context,"Tab_Novel")?.let {
                adapter.context.startActivity(it)
            }
        }
    }

    private val random = Random()
    /**
     * Read once when the adapter is built, with 100 used when nothing is stored under
     * "reward_ratio". Later changes to the stored value are not seen by this adapter.
     */
    private val rewardRatio: Int = MMKVUtils.getInt("reward_ratio", 100)

    /**
     * Implemented on the end-of-book page so the recommend view can report an empty result, which
     * hides the recommend title and list.
     */
    interface BookOverRecommendListener {
        fun noData()
    }

    /**
     * Maps each TxtPage.type to its layout; the same numbers select the branches in convert.
     */
    init {
        addItemType(0, R.layout.view_vertical_book)
        addItemType(1, R.layout.view_loading)
        addItemType(2, R.layout.view_ad_vertical)
        addItemType(3, R.layout.view_answer_vertical)
        addItemType(4, R.layout.view_comment_vertical)
        addItemType(5, R.layout.view_book_over)
        addItemType(6, R.layout.view_ad_video_vertical)
        addItemType(7,R.layout.view_ad_vertical_mrec)
    }

    /**
     * Re-read on every access. The ad-free period is active while the current time is before the
     * stored end time, so a missing value (default 0) always gives false.
     */
    private val isFreeAdTime: Boolean
        get() = System.currentTimeMillis() < MMKVUtils.getLong("chapter_bottom_ad_free_endtime",0L)

    /**
     * Null-tolerant visibility setter, used only for the balance view.
     */
    private fun setVisibility(view: View?, visibility: Int) {
        if (null != view) {
            view.visibility = visibility
        }
    }

    /**
     * Holders are recycled, so every branch sets colors, visibility and sizes again on each bind
     * instead of trusting the holder's previous state.
     */
    override fun convert(holder: BaseViewHolder, item: TxtPage) {
        val pos = holder.adapterPosition

        when (item.type) {
            // chapter text page
            0 -> {
                // Bean is null when the loader has no data for this chapter. A null bean means no
                // ad-free offer, no balance view, and a reward click that does nothing.
                val bean =
                    ChapterLoader.getInstance().getChapterBean(txtPageList[pos].chapterNo)
                val bookView = holder.getView<VerticalBookView>(R.id.bookView)
                val tvReward = holder.getView<TextView>(R.id.tv_reward)
                val content_container = holder.getView<RelativeLayout>(R.id.rl_content_container)
                content_container.setBackgroundColor(ReadSettingUtil.bgColorId())
                val lpBook = bookView.layoutParams as RelativeLayout.LayoutParams
                val lpCL = content_container.layoutParams as RecyclerView.LayoutParams
                val reward_ll = holder.getView<RelativeLayout>(R.id.rl_reward)
                val ivReward = holder.getView<ImageView>(R.id.iv_reward)
                val rewardAdFreeView = holder.getView<RewardAdFreeView>(R.id.rewardAdFreeView)
                // Both views start hidden on every bind. Within this method only the ad-free offer
                // can become visible again, and only on an end-of-chapter page.
                reward_ll.visibility = View.GONE
                rewardAdFreeView.visibility = View.GONE
                // Theme lookups are wrapped so that a failing resource call leaves the previous
                // colors instead of crashing the bind.
                try {
                    if (ReadSettingUtil.isDay()) {
                        reward_ll.setBackgroundResource(R.drawable.bg_give_reward_new)
                        tvReward.setTextColor(context.resources.getColor(R.color.white))
                        ivReward.setImageResource(R.drawable.icon_vote_integral_white)
                    } else {
                        reward_ll.setBackgroundResource(R.drawable.bg_give_reward_new_night)
                        tvReward.setTextColor(context.resources.getColor(R.color.colorb7b4b1))
                        ivReward.setImageResource(R.drawable.icon_vote_integral_black_night)
                    }
                } catch (e: Exception) {
                    //ignore
                }
                // Footer pages keep the book at item.blankHeight. The container grows by 100dp only
                // when the ad-free offer is shown. For example, item.blankHeight 1800 px at density 3
                // gives 1800 + 300 = 2100 px.
                if (item.endOfChapter) {
                    lpBook.height = item.blankHeight
                    val hBook = lpBook.height
                    bookView.layoutParams = lpBook
                    lpCL.height = hBook

                    // The offer needs all three conditions: the chapter grants free minutes, no
                    // ad-free period is running, and the reward ad for the placement is loaded.
                    // For example, freeMinutes 30 during an active ad-free period keeps the offer
                    // hidden and the container at hBook.
                    if (bean != null) {
                        if (bean.freeMinutes > 0
                            && !isFreeAdTime
                            && RewardAdUtil.getInstance().isRewardAdReady("novel_chapter_bottom_ad_free")) {
                            lpCL.height = hBook + ScreenUtils.dip2px(context, 100f)
                            rewardAdFreeView.isDay(ReadSettingUtil.isDay())
                            rewardAdFreeView.setTime("" + bean.freeMinutes)
                            rewardAdFreeView.visibility = View.VISIBLE
                        }
                    }
                    // The container's params are assigned only after the optional 100dp increase,
                    // so the final height is applied in a single assignment.
                    content_container.layoutParams = lpCL

                } else {
                    // Pages that are not at the end of a chapter never get the offer; the book
                    // view and container both take exactly blankHeight.
                    lpBook.height = item.blankHeight
                    bookView.layoutParams = lpBook
                    lpCL.height = item.blankHeight
                    content_container.layoutParams = lpCL
                }
                // Listeners are set on every bind so that they hold the current bean and item, not
                // those of a page this holder showed earlier.
                rewardAdFreeView.setOnClickListener { view -> shoAdFreeDialog(this, view) }
                reward_ll.setOnClickListener { view -> startBookCallBack(bean, item, this, view) }
                val balanceView = holder.getView<BalanceAdequateView>(R.id.balanceAdequateView)
                // The cached chapter and page are looked up by the same position as the bean, so
                // all three describe the same chapter.
                bookView.bindChapter(
                    mBook,
                    ChapterLoader.getInstance().getCachedChapter(txtPageList[pos].chapterNo),
                    txtPageList[pos], false, bean)
                // Each touch event is logged and passed to touchListener. onTouch answers true
                // itself and is not passed on.
                bookView.setCallBack(object : ReadCallback {
                    override fun cancel() {
                        LogUtil.e(TAG,"cancel")
                        touchListener?.cancel()
                    }

                    override fun center() {
                        LogUtil.e(TAG,"center")
                        touchListener?.center()
                    }

                    override fun nextPage() {
                        LogUtil.e(TAG,"nextPage")
                        touchListener?.nextPage()
                    }

                    override fun onIconClick(pos: Int, chapterPos: Int) {
                        LogUtil.e(TAG,"onIconClick")
                        touchListener?.onIconClick(pos, chapterPos)
                    }

                    override fun onLongPress(
                        fromTop: Boolean,
                        x: Float,
                        y: Float,
                        selectParagraphIndex: Int,
                        chapterPos: Int
                    ) {
                        LogUtil.e(TAG,"onLongPress")
                        touchListener?.onLongPress(
                            fromTop,
                            x,
                            y,
                            selectParagraphIndex,
                            chapterPos
                        )
                    }

                    override fun onTouch(): Boolean {
                        return true
                    }

                    override fun onTouchClearCursor() {
                        LogUtil.e(TAG,"onTouchClearCursor")
                        touchListener?.onTouchClearCursor()
                    }

                    override fun prePage() {
                        LogUtil.e(TAG,"prePage")
                        touchListener?.prePage()
                    }
                })
                // The balance view is shown only when there is a bean, the chapter has vip 1, the
                // view exists, and fullContent is non-null and not "true". Every other case hides
                // it.
                if (bean != null) {
                    if (bean.vip==1 && balanceView!=null) {
                        val freez = bean.fullContent
                        val balanceGold = bean.balanceGold
                        val gold = bean.gold
                        if (freez != null && freez !="true" ) {
                            // The point state and auto-pay layout are set only inside
                            // ReadActivity. In any other context the balance view is still shown
                            // with the bean's data, but these two settings are left as they were.
                            if ( context is ReadActivity) {
                                val context = context as ReadActivity
                                // vip 章节解锁
                                if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance()
                                        .isRewardAdReady()
                                ) {
                                    balanceView!!.hideAutoPayLayout(true)
                                    balanceView.setPointState(
                                        2,
                                        txtPageList[pos].chapterNo
                                    )
                                } else {
                                    balanceView!!.hideAutoPayLayout(false)
                                    balanceView.setPointState(
                                        3,
                                        txtPageList[pos].chapterNo
                                    )
                                }
                            }
                            balanceView.visibility = View.VISIBLE
                            balanceView.setData(bean)
                            // MATCH_PARENT overrides the blankHeight sizing set above, so a locked
                            // chapter page fills the list's viewport, whatever its text length.
                            lpBook.height = ViewGroup.LayoutParams.MATCH_PARENT
                            bookView.layoutParams = lpBook
                            lpCL.height = ViewGroup.LayoutParams.MATCH_PARENT
                            content_container.layoutParams = lpCL
                        } else {
                            setVisibility(balanceView, View.GONE)
                        }
                    } else {
                        setVisibility(balanceView, View.GONE)
                    }
                } else {
                    setVisibility(balanceView, View.GONE)
                }

            }
            // loading page
            1 -> {
                // The loading page only takes the current background and text colors.
                val rl: RelativeLayout = holder.getView(R.id.rl_loading)
                val tv: TextView = holder.getView(R.id.tv_loading)
                rl.setBackgroundColor(ReadSettingUtil.bgColorId())
                tv.setTextColor(ReadSettingUtil.textColorId())
            }
            // native ad page
            2 -> {
                // The container is made visible on every bind. The ad is reloaded only while
                // ReadActivity.openAd is true; otherwise the container keeps whatever it last
                // showed.
                val rl: RelativeLayout = holder.getView(R.id.rl_ad)
                rl.visibility = View.VISIBLE
                rl.setBackgroundColor(ReadSettingUtil.bgColorId())
                val adContainer =
                    holder.getView<NativeAdView<*>>(R.id.adContainer)
                val tvTips = holder.getView<TextView>(R.id.tv_tips)
                // The tip is the vip_card_free string followed by ">", and tapping it goes through
                // onLayoutClick.
                tvTips.text = context.getString(R.string.vip_card_free) + ">"
                if (ReadSettingUtil.isDay()) {
                    tvTips.setTextColor(context.resources.getColor(R.color.color7))
                } else {
                    tvTips.setTextColor(context.resources.getColor(R.color.color5))
                }
                if (ReadActivity.openAd) {
                    adContainer.reloadAd()
                }
                tvTips.setOnClickListener({ view ->
                    onLayoutClick(
                        item,
                        this,
                        view
                    )
                })
            }
            // chapter comment page
            4 -> {
                // The binding stops early when the comment view is missing or mBook is null. A
                // null bean leaves the view showing whatever it was last bound with.
                val commentView = holder.getView<CommentView>(R.id.commentView)
                val rll = holder.getView<LinearLayout>(R.id.rl)
                rll.setBackgroundColor(ReadSettingUtil.bgColorId())
                if (commentView == null) return
                val bean =
                    ChapterLoader.getInstance().getChapterBean(txtPageList[pos].chapterNo)
                if (bean != null) {
                    if (mBook == null) {
                        return
                    }
                    // Novel and chapter ids are passed as strings. The title, reward gold, score
                    // id and answers come from the page item, not from the chapter bean.
                    commentView.bindData(
                        "${mBook!!.novelId}",
                        "${bean.novelChapterId}",
                        item.translateScoreTitle,
                        item.translateScoreRewardGold,
                        item.translateScoreId,
                        item.answerListComment
                    )
                }
            }
            // chapter question page
            3 -> {
                // Same guards as the comment page. The question id and reward gold come from the
                // chapter bean, while the question text and answer list come from the page item.
                val answerView = holder.getView<AnswerView>(R.id.answerView)
                val rl = holder.getView<LinearLayout>(R.id.rl)
                rl.setBackgroundColor(ReadSettingUtil.bgColorId())
                if (answerView == null) return
                val bean =
                    ChapterLoader.getInstance().getChapterBean(txtPageList[pos].chapterNo)
                if (bean != null) {
                    if (mBook == null) {
                        return
                    }
                    answerView.updateAnswers(
                        "" + mBook!!.novelId, "" + bean.novelChapterId,
                        bean.questionId,
                        item.questionContent,
                        item.answerList,
                        bean.rewardGold
                    )
                }
            }
            // end of book page
            5 -> {
                // The end-of-book views are found under rl. The one with id rl found inside it is
                // a separate LinearLayout that takes the same background color.
                val rl = holder.getView<View>(R.id.rl)
                val exposureLayout = holder.getView<ExposureLayout>(R.id.exposureLayout)
                val bookOverRecommend: BookOverRecommend = rl.findViewById(R.id.bookOverRecommend)

                val tvMoreBook: TextView = rl.findViewById(R.id.tv_more_book)
                val tvOver: TextView = rl.findViewById(R.id.tv_over)
                val tvRecommendForU: TextView = rl.findViewById(R.id.tv_recommend_for_u)
                val ivEnd: ImageView = rl.findViewById(R.id.iv_end)
                val vLeft: View = rl.findViewById(R.id.v_left_line)
                val vRight: View = rl.findViewById(R.id.v_right_line)
                val llRl: LinearLayout = rl.findViewById(R.id.rl)

                rl.setBackgroundColor(ReadSettingUtil.bgColorId())
                llRl.setBackgroundColor(ReadSettingUtil.bgColorId())
                ivEnd.setImageResource(ReadSettingUtil.endDrawableId())
                tvMoreBook.setTextColor(ReadSettingUtil.endMoreBookTextColorId())
                tvMoreBook.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    context.resources.getDrawable(ReadSettingUtil.endMoreBookIconId()),
                    null
                )
                vLeft.setBackgroundColor(ReadSettingUtil.endLineColorId())
                vRight.setBackgroundColor(ReadSettingUtil.endLineColorId())
                if (ReadSettingUtil.isDay()) {
                    tvOver.setTextColor(context.resources.getColor(R.color.color333333))
                    tvRecommendForU.setTextColor(context.resources.getColor(R.color.color333333))
                } else {
                    tvOver.setTextColor(context.resources.getColor(R.color.color_ACACAC))
                    tvRecommendForU.setTextColor(context.resources.getColor(R.color.color_ACACAC))
                }
                // The theme is applied and the recommend list is redrawn before loadRecommend is
                // called. mBook must be non-null here, because its novel id is forced out.
                bookOverRecommend.applyTheme()
                bookOverRecommend.adapter.notifyDataSetChanged()
                bookOverRecommend.loadRecommend(mBook!!.novelId.toString())
                // When the recommend view reports no data, this listener hides the title and the
                // list. Nothing in this method makes them visible again.
                bookOverRecommend.setBookOverRecommendListener(object : BookOverRecommendListener{
                    override fun noData() {
                        // nothing to recommend: hide the recommend section
                        tvRecommendForU.visibility = View.GONE
                        bookOverRecommend.visibility = View.GONE
                    }
                })

                // Opens the home screen on its novel tab.
                tvMoreBook.setOnClickListener { view -> openNovelHome(this, view) }
            }

            // video ad page
            6 -> {
                // The video task page shows the taskTitle of the page at this position.
                val view =
                    holder.getView<AdVideoView>(R.id.adVideoView)
                val rl: LinearLayout =
                    holder.getView(R.id.rl)
                rl.setBackgroundColor(ReadSettingUtil.bgColorId())
                view.setData(txtPageList[pos].taskTitle)
            }
            // mrec ad page
            7->{
                // This mirrors the native ad page, but the ad view is added directly into a plain
                // LinearLayout.
                val rl: RelativeLayout = holder.getView(R.id.rl_ad)
                rl.visibility = View.VISIBLE
                rl.setBackgroundColor(ReadSettingUtil.bgColorId())
                val adContainer : LinearLayout =
                    holder.getView<LinearLayout>(R.id.adContainer)
                val tvTips = holder.getView<TextView>(R.id.tv_tips)
                tvTips.text = context.getString(R.string.vip_card_free) + ">"
                if (ReadSettingUtil.isDay()) {
                    tvTips.setTextColor(context.resources.getColor(R.color.color7))
                } else {
                    tvTips.setTextColor(context.resources.getColor(R.color.color5))
                }
                if (ReadActivity.openAd) {
                    // The MREC view for "novel_unite_mrec" is requested only while
                    // ReadActivity.openAd is true. A null result leaves the container unchanged.
                    var mockView = MrecAdByOneUtil.getInstance().getShowNativeAds(context,"novel_unite_mrec")
                    mockView?.let {
                        // detach the shared ad view from its previous parent before re-adding it
                        if (it.parent != null){
                            (it.parent!! as ViewGroup).removeView(it)
                        }
                        // Clearing the container first keeps at most one ad view in it after each
                        // bind.
                        adContainer.removeAllViews()
                        adContainer.addView(it)
                    }
                }
                // Tapping the tip records the chapter and page, then opens subscribe for a
                // logged-in user through onMrecLayoutClick.
                tvTips.setOnClickListener { view ->
                    onMrecLayoutClick(
                        item,
                        this,
                        view
                    )
                }
            }
        }
    }
}
