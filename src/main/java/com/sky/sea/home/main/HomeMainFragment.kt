/*
 * Builds the home feed: a scrolling list that starts with three fixed header rows and then article
 * rows, a pull-to-refresh wrapper, a daily sign-in card with coin totals, and an overlay
 * empty/error view. onViewCreated binds the views, then builds the adapter over the shared data
 * list, seeds the header rows and calls loadData, which sends four requests in parallel. Article
 * results are written straight into data, while sign-in, task-list and banner results are posted
 * to AppDataHolder.ArticleEventCenter sources keyed by EventKey. Observers registered in
 * initObserve update the sign-in card and remove disliked or shielded articles. EventBus delivers
 * login-update messages from the registration in initView until onDestroy.
 */
package com.sky.sea.home.main

import delegate.ArticleDelegate
import delegate.HomeTaskListDelegate
import delegate.ShiWanDelegate
import delegate.SpaceDelegate

import session.UserSession

import common.AppFlags
import dialog.AppPopupManager
import login.LoginNavigator

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.lidroid.xutils.exception.HttpException
import com.lidroid.xutils.http.ResponseInfo
import com.lidroid.xutils.http.callback.RequestCallBack
import com.pointsculture.funflip.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sky.novel.bean.ShieldBean
import com.jalvilia.adapter.BaseRecyclerAdapter
import com.sky.sea.adapter.Delagate.HomeMainBannerDelagate
import com.sky.sea.base.BaseFragment
import com.sky.sea.home.TaskContreActivity
import com.sky.sea.net.HomeMainItem
import com.sky.sea.net.request.ArticleListRequest
import com.jalvilia.page.task.net.FindBannerListRequest
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.sky.sea.net.request.QueryShiWanListRequest
import com.sky.sea.net.request.QueryShiWanTopDetailRequest
import com.jalvilia.net.request.SignInListRequest
import com.jalvilia.net.request.SignInSuccessfullyRequest
import com.example.mvvm.utils.UserInfoUtils
import com.google.gson.Gson
import com.sky.sea.net.response.ArticleListResponse
import com.sky.sea.net.response.ArticleNewPageListResponse
import com.sky.sea.net.response.FindBannerListResponse
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.sky.sea.net.response.QueryShiWanListResponse
import com.sky.sea.net.response.QueryShiWanTopDetailResponse
import com.sky.sea.net.response.SignInListResponse
import com.jalvilia.net.response.SignInSuccessfullyResponse
import com.jalvilia.page.task.net.TaskCenterBoxListResponse
import com.sky.sea.util.AdPositionUtil
import com.jalvilia.util.H5UrlProvider
import com.sky.sea.util.AppUtils
import com.sky.sea.util.ClickUtils
import com.sky.sea.util.ToastUtils
import com.sky.sea.util.UnlockChapterRewardAd
import com.sky.sea.util.dialog.SigninSuccessDialog
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import event.MessageEvent

import event.AppDataHolder
import event.EventKey

import org.greenrobot.eventbus.ThreadMode

import http.HttpRequestSender
import http.ResponseParser

import prefs.SharedPrefs

import widget.EmptyStateView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeMainFragment : BaseFragment() {
    /**
     * Backing list shared with the adapter by reference. Index 0 to 2 hold the header rows added
     * by initData; article rows of type 4 follow. Every change must be followed by an adapter
     * notify call.
     */
    private val data = ArrayList<HomeMainItem>()
    private var mTaskCenterBoxListResp: TaskCenterBoxListResponse? = null

    private var animatorSet: AnimatorSet? = null

    private var animatorSetSign: AnimatorSet? = null
    private var mRewardAdUtil: UnlockChapterRewardAd? = null
    /**
     * Time of the last sign-in refresh started from onVisible. It starts at construction time, so
     * a visit within 5 seconds of creation does not refetch.
     */
    private var systemTime = System.currentTimeMillis()
    private var translationY: ObjectAnimator? = null
    private var translationYSign: ObjectAnimator? = null
    /**
     * Only read in onVisible. Nothing shown here sets it to true.
     */
    private var isRewardADShow = false
    private lateinit var ev: EmptyStateView
    private var fl_home_main: FrameLayout? = null

    private lateinit var adapter: BaseRecyclerAdapter<HomeMainItem>
    private var srv_taskcenter: SwipeRecyclerView? = null
    private var srl_taskcenter: SmartRefreshLayout? = null
    /**
     * Pinned articles from the latest first-page load, kept so the next refresh can remove them
     * before inserting the new ones.
     */
    private var topList: ArrayList<HomeMainItem>? = null
    private var rl_sign_today: RelativeLayout? = null
    private var tv_sign_totle_day: TextView? = null
    private var tv_totle_gold: TextView? = null
    private var tv_tomorrow_gold: TextView? = null
    private var tv_today_gold: TextView? = null

    private var iv_coin_totle: ImageView? = null
    private var rewardInterface: UnlockChapterRewardAd.RewardCallback? = null

    /**
     * Zero-based page number. Load-more raises it before sending, and a failed load-more lowers it
     * again, so a failure does not skip a page.
     */
    var pageIndex = 0 //--->request参数--->第几页
    var pageSize = 10 //---->request参数--->每页几行
    /**
     * Paging context echoed back to the article list endpoint on later requests, so each page
     * continues the same result set.
     */
    var hash = ""       //---->request参数--->由文章列表接口返回(hash,recommended,timestamp)
    var recommended = 0 //---->request参数--->由文章列表接口返回(hash,recommended,timestamp)
    var timestamp: Long = 0 //---->request参数--->由文章列表接口返回(hash,recommended,timestamp)


    /**
     * Loads one page of articles. With more = false it restarts at page 0 and inserts the results
     * after the header rows. With more = true it appends the next page. Example: pageIndex is 2
     * and the user scrolls to the end, so page 3 is requested; if it fails, pageIndex goes back to
     * 2.
     */
    private fun getArticleForUList(more: Boolean) {
        if (more) {
            this.pageIndex++
        } else {
            this.pageIndex = 0
        }
        HttpRequestSender.send(
                ArticleListRequest(
                        "",
                        this.pageSize.toString() + "",
                        this.pageIndex.toString() + "",
                        "android",
                        this.hash,
                        this.recommended,
                        this.timestamp
                ), object : RequestCallBack<String>() {
            // Keeps the loader's "has more" flag true even on failure, so scrolling again retries
            // the same page.
            override fun onFailure(e: HttpException, s: String) {
                if (more) pageIndex--
                srv_taskcenter?.loadMoreFinish(false, true)
            }

            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                // The response can arrive after the fragment has left its activity. Touching views
                // or getTopActivity() then would not be safe, so the callback stops here.
                if (isDetached || activity == null) return
                val response = ResponseParser.parse(responseInfo.result)
                if (response == null) return
                if (response.msg != null) {
                    // A message of the form "1|text" is shown as a toast. Example: "1|Signed in"
                    // splits into ["1", "Signed in"] and shows "Signed in". "0|x" or a message
                    // without "|" shows nothing.
                    val split = response.msg.split("|").toTypedArray()
                    if (split.size > 1) if ("1" == split[0]) ToastUtils.show(
                            getTopActivity(),
                            "" + split[1]
                    )
                }
                if (response.code == 1000) {
                    val articleListResp =
                            ArticleListResponse.getclazz(response.data)
                    if (articleListResp != null) {
                        // Saves the paging context when the request was a refresh (page 0), and
                        // also when it was the first load-more (page 1). The page-1 values
                        // therefore replace the page-0 values.
                        if (pageIndex == 1 || !more) { // 请求第一页的时候保存接口返回的hash、recommended、timestamp参数。
                            hash = articleListResp.hash
                            recommended = articleListResp.recommended
                            timestamp = articleListResp.timestamp
                        }
                        val articleList = articleListResp.articleList
                        val listTemp = ArrayList<HomeMainItem>()
                        if (!articleList.isNullOrEmpty()) {
                            for (articleNewPageListResponse in articleList) {
                                listTemp.add(HomeMainItem(4, articleNewPageListResponse))
                            }
                        }
                        if (more) data.addAll(listTemp)
                        else {
                            // Inserts directly after the three header rows. This needs data to
                            // hold at least three items, which initData ensures; with fewer,
                            // addAll throws IndexOutOfBoundsException.
                            data.addAll(3, listTemp)
                            // 获取当前置顶文章列表
                            val topArticleList = articleListResp.topArticleList
                            if (!topArticleList.isNullOrEmpty()) {
                                val listTopTemp = ArrayList<HomeMainItem>()
                                for (articleNewPageListResponse in topArticleList) {
                                    listTopTemp.add(HomeMainItem(4, articleNewPageListResponse))
                                }
                                // The old pinned rows are removed only when every one of them is
                                // still present, judged by HomeMainItem equality. If one was
                                // removed earlier, for example by a dislike, the remaining old
                                // pinned rows stay in the list.
                                if (topList != null) {
                                    // 移除之前的置顶文章
                                    if (data.containsAll(topList!!)) {
                                        data.removeAll(HashSet(topList!!))
                                    }
                                }
                                topList = listTopTemp
                                // Pinned articles are inserted at index 3 after the regular page,
                                // so they end up above it.
                                data.addAll(3, listTopTemp)
                            }
                        }
                        // An empty page tells the loader there is nothing more to load. A
                        // non-empty page keeps load-more enabled.
                        srv_taskcenter?.loadMoreFinish(false, listTemp.size > 0)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * 获取轮播图数据
     */
    private fun getBannerList() {
        // Fetches the banner list and posts the parsed result, which may be null, to the
        // HomeMainBannerDate source. No view is touched here.
        HttpRequestSender.send(FindBannerListRequest("task"), object : RequestCallBack<String>() {
            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                if (isDetached || activity == null) return
                val response = ResponseParser.parse(responseInfo.result) ?: return
                if (response.msg != null) {
                    val split = response.msg.split("|").toTypedArray()
                    if (split.size > 1) {
                        if ("1" == split[0]) {
                            ToastUtils.show(getTopActivity(), "" + split[1])
                        }
                    }
                }
                if (response.code == 1000) {
                    val bean = FindBannerListResponse.getclazz(response.data)
                    AppDataHolder.ArticleEventCenter.getInstance().source<FindBannerListResponse>(EventKey.HomeMainBannerDate)
                            .postValue(bean)
                }
            }

            // Failures are ignored, so the banner source keeps its last value.
            override fun onFailure(e: HttpException, s: String) {
            }
        })
    }

    /**
     * 获取首页任务列表
     */
    private fun getHomePageTaskList() {
        HttpRequestSender.send(GetHomePageTaskListReq(), object : RequestCallBack<String>() {
            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                if (isDetached || activity == null) return
                val response = ResponseParser.parse(responseInfo.result) ?: return
                if (response.msg != null) {
                    val split = response.msg.split("|").toTypedArray()
                    if (split.size > 1) {
                        if ("1" == split[0]) {
                            ToastUtils.show(getTopActivity(), "" + split[1])
                        }
                    }
                }
                if (response.code == 1000) {
                    // A JSON parse failure is caught and posts null instead of throwing on the
                    // callback thread.
                    AppDataHolder.ArticleEventCenter.getInstance().source<GetHomePageTaskListResp>(EventKey.HomeMainPageTaskList)
                            .postValue(try { Gson().fromJson(response.data, GetHomePageTaskListResp::class.java) } catch (e: RuntimeException) { null })
                }
            }

            override fun onFailure(e: HttpException, s: String) {
            }
        })
    }

    /**
     * 获取签到信息
     */
    private fun getSignInList() {
        // Fetches the sign-in summary. It also ends the pull-to-refresh spinner, because loadData
        // triggers it on refresh.
        HttpRequestSender.send(SignInListRequest(), object : RequestCallBack<String>() {
            override fun onFailure(e: HttpException, s: String) {
                if (isDetached || activity == null) return
                srl_taskcenter?.finishRefresh()
                // A network failure switches the overlay to its error state. Its retry button
                // reruns loadData.
                ev.showError()
            }

            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                if (isDetached || activity == null) return
                srl_taskcenter?.finishRefresh()
                val response = ResponseParser.parse(responseInfo.result) ?: return
                if (response.msg != null) {
                    val split = response.msg.split("|").toTypedArray()
                    if (split.size > 1) {
                        if ("1" == split[0]) {
                            ToastUtils.show(getTopActivity(), "" + split[1])
                        }
                    }
                }
                if (response.code == 1000) {
                    AppDataHolder.ArticleEventCenter.getInstance().source<SignInListResponse>(EventKey.HomeMainSignIn)
                            .postValue(SignInListResponse.getclazz(response.data))
                } else {
                    // Any code other than 1000 is also treated as an error, even when the request
                    // itself succeeded.
                    ev.showError()
                }
            }
        })
    }

    private fun getTaskCenterBoxList() {

    }

    /**
     * Creates a bob animation that moves the view 5 px up and down, 750 ms per swing, reversing
     * forever. The null checks build and start it only once, so later calls with another view keep
     * animating the first view.
     */
    private fun initAnimationGift(view: View) {
        if (translationY == null) {
            translationY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 5f, -5f)
            translationY?.repeatCount = ValueAnimator.INFINITE
            translationY?.repeatMode = ValueAnimator.REVERSE
        }
        // The duration set on the AnimatorSet overrides the child animator's own duration.
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
            animatorSet?.duration = 750
            animatorSet?.play(translationY)
            animatorSet?.start()
        }
    }

    /**
     * Same bobbing animation as initAnimationGift, kept in separate fields for the sign-in card so
     * onDestroy can cancel it.
     */
    private fun initAnimationSign(view: View) {
        if (translationYSign == null) {
            translationYSign = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 5f, -5f)
            translationYSign?.repeatCount = ValueAnimator.INFINITE
            translationYSign?.repeatMode = ValueAnimator.REVERSE
        }
        if (animatorSetSign == null) {
            animatorSetSign = AnimatorSet()
            animatorSetSign?.duration = 750
            animatorSetSign?.play(translationYSign)
            animatorSetSign?.start()
        }
    }

    /**
     * Resets the list to the three header rows of types 1, 2 and 3. Articles are later inserted at
     * index 3 relative to these rows.
     */
    private fun initData() {
        data.clear()
        data.add(HomeMainItem(1))
        data.add(HomeMainItem(2))
        data.add(HomeMainItem(3))
        adapter.notifyDataSetChanged()
    }

    private fun initListener() {
        srl_taskcenter?.setEnableRefresh(true)//开启或禁止下拉刷新
        // Pull-to-refresh reruns all four requests. getSignInList ends the spinner.
        srl_taskcenter?.setOnRefreshListener {
            loadData()
        }
        rl_sign_today?.setOnClickListener {
            // Drops repeated taps on the same view id within the fast-click window of ClickUtils.
            if (ClickUtils.isFastClick(it.id)) return@setOnClickListener
            // Signing in needs a user, so a visitor without a user ID is sent to login instead.
            if (TextUtils.isEmpty(UserSession.getUserID())) {
                LoginNavigator().open(mContext)
                return@setOnClickListener
            }
            signIn()
        }
        // The coin icon reuses the total-gold text view's handler, so both open the same earnings
        // page.
        iv_coin_totle?.setOnClickListener {
            tv_totle_gold?.performClick()
        }
        tv_totle_gold?.setOnClickListener {
            if (ClickUtils.isFastClick(it.id)) return@setOnClickListener
            if (TextUtils.isEmpty(UserSession.getUserID())) {
                LoginNavigator().open(mContext)
                return@setOnClickListener
            }
            // When a menu item is configured for this key, its link opens in TaskContreActivity.
            // Otherwise AppUtils.openH5 resolves the key itself.
            if (H5UrlProvider.getMenuItem("app_h5_shourumingxi") != null) {
                startActivity(
                        TaskContreActivity.getIntent(
                                getTopActivity(),
                                H5UrlProvider.getMenuItem("app_h5_shourumingxi")!!.linkurl,
                                "app_h5_shourumingxi"
                        )
                )
            } else {
                AppUtils.openH5("app_h5_shourumingxi", getTopActivity())
            }
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again on the next onViewCreated.
     */
    private fun initObserve() {
        val center: AppDataHolder.ArticleEventCenter = AppDataHolder.ArticleEventCenter.getInstance()
        center.source<Any>(EventKey.HomeMainSignIn).observe(viewLifecycleOwner) {
            // A null post, from a failed parse, shows the error state. Any non-null value hides
            // the overlay, even if it is not a SignInListResponse.
            if (it != null) {
                ev.showContent()
                if (it is SignInListResponse) {
                    tv_sign_totle_day?.text = getString(R.string.check_in_accumulation) + ": " + it.continuousCumulateDays + getString(R.string.day_countdown)
                    tv_totle_gold?.text = it.balanceGold
                    tv_today_gold?.text = "+" + it.goldToday
                    tv_tomorrow_gold?.text = "+" + it.tomorrowReward
                    // signInToday == 0 means not signed in today, so the sign-in button is shown.
                    // Any other value hides it.
                    if (it.signInToday == 0) {
                        rl_sign_today?.visibility = View.VISIBLE
                    } else {
                        rl_sign_today?.visibility = View.GONE
                    }
                }
            } else {
                ev.showError()
            }
        }
        center.source<Any>(EventKey.HomeMainClickSignInSuccess).observe(viewLifecycleOwner) {
            //签到成功
            if (it is SignInSuccessfullyResponse) {
                // The dialog and the refetch run only when the response carries a reward amount.
                // The refetch updates the streak and coin totals after signing in.
                if (!TextUtils.isEmpty(it.signGold)) {
                    SigninSuccessDialog.start(getTopActivity(), it.signGold, it.signExplain)
                    getSignInList()
                }
            }
        }
        center.source<Any>(EventKey.ShieldDislikeArticle).observe(viewLifecycleOwner) {
            //不喜欢
            if (it is ArticleNewPageListResponse) {
                // forEachIndexed keeps overwriting position, so the last matching article row is
                // the one removed.
                if (data.size > 0) {
                    var position = -1
                    data.forEachIndexed { i, item ->
                        val id = item.articleNewPageListResponse?.articleid
                        if (id == it.articleid) {
                            position = i
                        }
                    }
                    if (position != -1) {
                        data.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        // Refreshes the rows after the removed one so their bound positions match
                        // the shorter list.
                        adapter.notifyItemRangeChanged(position, data.size)
                    }
                }
            }
        }
        center.source<Any>(EventKey.Refresh_Book_City_Tab).observe(viewLifecycleOwner) {
            //屏蔽取消屏蔽刷新书城页
            if (it is ShieldBean) {
                if (data.size > 0) {
                    // kindOfBlock 1 means keyWord is a book id. Any other value compares keyWord
                    // with the author id.
                    val (kindOfBlock, keyWord) = it
                    // An iterator is used so that every matching row can be removed during the
                    // scan without skipping elements.
                    val iterator =   data.iterator()
                    var position = -1
                    while ( iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.taskItemType == 4) {
                            val article=item.articleNewPageListResponse
                            if(article !=null && article.novelObject!=null){
                                val novelObject=article.novelObject

                                 if (kindOfBlock == 1) {//按照书籍id来屏蔽
                                     if (keyWord == novelObject.novelId.toString()) {
                                         if (position == -1) {
                                             position = data.indexOf(item)
                                         }
                                        // indexOf is read before iterator.remove, so the notified
                                        // index is the row's position at that moment.
                                        adapter.notifyItemRemoved(data.indexOf(item))
                                        iterator.remove()

                                    }
                                 } else {
                                     if (keyWord == novelObject.authorId.toString()) {
                                         if (position == -1) {
                                             position = data.indexOf(item)
                                         }
                                        adapter.notifyItemRemoved(data.indexOf(item))
                                        iterator.remove()
                                     }
                                 }

                            }
                        }
                    }
                    // position only records that something was removed. A full refresh then
                    // follows the item-removed notifications.
                    if (position != -1) {
                        adapter.notifyDataSetChanged()
                    }
                    // If nothing is left, an automatic pull-to-refresh reloads everything.
                    if (data.size <= 0) {
                        srl_taskcenter?.autoRefresh()
                    }
                }
            }
        }
    }

    /**
     * 初始化RewardAdUtil
     * Initialize accept award utilities
     */
    private fun initRewardAdUtil(positionId: String) {
        // Does nothing when the ad position is not enabled, so mRewardAdUtil stays null and
        // onDestroy skips it.
        if (!AdPositionUtil.isAdEnabled(positionId)) return
        val curAdPosCodeBean = AdPositionUtil.getAdPosition(positionId)
        rewardInterface =
                UnlockChapterRewardAd.RewardCallback { reward: Boolean, price: String?, uuid: String?, bookid: String?, chapterid: String?, leveld: String? ->
                    if (reward) {
                        signIn()
                    }
                }
        mRewardAdUtil =
                UnlockChapterRewardAd(getTopActivity(), curAdPosCodeBean, true, rewardInterface)
        mRewardAdUtil?.setRewardInterface(rewardInterface)
    }

    private fun initview() {
        // The lambda is the overlay's retry action: it shows loading again and reruns every
        // request.
        ev = EmptyStateView(getTopActivity()) {
            ev.showLoading()
            loadData()
        }
        ev.showLoading()
        fl_home_main?.addView(ev.getView())
        srv_taskcenter?.setLayoutManager(LinearLayoutManager(getTopActivity()))
        // The adapter wraps data itself, not a copy. This is why later code mutates data and then
        // calls notify.
        adapter = BaseRecyclerAdapter(getTopActivity(), data)
        // Stable ids let the list keep row identity across the notifyDataSetChanged calls used
        // throughout.
        adapter.setHasStableIds(true)
        adapter.addItemViewDelegate(HomeTaskListDelegate(getTopActivity(), this, this))
        adapter.addItemViewDelegate(HomeMainBannerDelagate(getTopActivity(), this, this))
        adapter.addItemViewDelegate(ArticleDelegate(getTopActivity(), this, this))
        adapter.addItemViewDelegate(ShiWanDelegate(getTopActivity(), this, this))
        adapter.addItemViewDelegate(SpaceDelegate(getTopActivity()))
        srv_taskcenter?.setAdapter(adapter)
        srv_taskcenter?.useDefaultLoadMore()
        // Reaching the end of the list loads the next article page.
        srv_taskcenter?.setLoadMoreListener { getArticleForUList(true) }
    }

    /**
     * Starts the four requests without waiting for one another, so their responses can arrive in
     * any order. Only the article list writes into data directly.
     */
    private fun loadData() {
        getSignInList()
        getHomePageTaskList()
        getBannerList()
        getArticleForUList(false)
    }

    /**
     * Fetches the ShiWan task list and posts the parsed bean to HomeMainShiWanTaskDate. Failures
     * are ignored.
     */
    private fun queryShiWanList() {
        HttpRequestSender.send(QueryShiWanListRequest(), object : RequestCallBack<String>() {
            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                if (isDetached || activity == null) return
                val response = ResponseParser.parse(responseInfo.result) ?: return
                if (response.msg != null) {
                    val split = response.msg.split("|").toTypedArray()
                    if (split.size > 1) {
                        if ("1" == split[0]) {
                            ToastUtils.show(getTopActivity(), "" + split[1])
                        }
                    }
                }
                if (response.code == 1000) {
                    val bean = QueryShiWanListResponse.getclazz(response.data)
                    AppDataHolder.ArticleEventCenter.getInstance().source<QueryShiWanListResponse>(EventKey.HomeMainShiWanTaskDate)
                            .postValue(bean)
                }
            }

            override fun onFailure(e: HttpException, s: String) {
            }
        })
    }

    /**
     * Unlike the other fetches, a non-1000 code here posts null, so observers of
     * HomeMainShiWanTopDetailDate get an explicit empty value instead of keeping the old one.
     */
    private fun queryShiWanTopDetail() {
        HttpRequestSender.send(QueryShiWanTopDetailRequest(), object : RequestCallBack<String>() {
            override fun onSuccess(responseInfo: ResponseInfo<String>) {
                if (isDetached || activity == null) return
                val response = ResponseParser.parse(responseInfo.result) ?: return
                if (response.msg != null) {
                    val split = response.msg.split("|").toTypedArray()
                    if (split.size > 1) {
                        if ("1" == split[0]) {
                            ToastUtils.show(getTopActivity(), "" + split[1])
                        }
                    }
                }
                if (response.code == 1000) {
                    val bean = QueryShiWanTopDetailResponse.getclazz(response.data)
                    AppDataHolder.ArticleEventCenter.getInstance().source<QueryShiWanTopDetailResponse>(EventKey.HomeMainShiWanTopDetailDate)
                            .postValue(bean)
                } else {
                    AppDataHolder.ArticleEventCenter.getInstance().source<QueryShiWanTopDetailResponse>(EventKey.HomeMainShiWanTopDetailDate)
                            .postValue(null)
                }
            }

            override fun onFailure(e: HttpException, s: String) {
            }
        })
    }

    /**
     * Sends the sign-in request behind a loading indicator. Success is not handled here: the
     * posted response reaches the HomeMainClickSignInSuccess observer, which shows the reward
     * dialog and reloads the summary.
     */
    private fun signIn() {
        showLoading()
        HttpRequestSender.send(
                SignInSuccessfullyRequest(UserInfoUtils.getSignInParam()),
                object : RequestCallBack<String>() {
                    override fun onFailure(e: HttpException, s: String) {
                        // When the fragment is detached, the early return also skips hideLoading.
                        if (isDetached || activity == null) return
                        hideLoading()
                    }

                    override fun onSuccess(responseInfo: ResponseInfo<String>) {
                        if (isDetached || activity == null) return
                        hideLoading()
                        val response = ResponseParser.parse(responseInfo.result) ?: return
                        if (response.msg != null) {
                            val split = response.msg.split("|").toTypedArray()
                            if (split.size > 1) {
                                if ("1" == split[0]) {
                                    ToastUtils.show(mContext, "" + split[1])
                                }
                            }
                        }
                        if (response.code == 1000) {
                            val bean = try { Gson().fromJson(response.data, SignInSuccessfullyResponse::class.java) } catch (e: RuntimeException) { null }
                            AppDataHolder.ArticleEventCenter.getInstance().source<SignInSuccessfullyResponse>(EventKey.HomeMainClickSignInSuccess)
                                    .postValue(bean)
                        }
                    }
                })
    }

    private fun userReceiveShiWanPaiHangBaoXiang(box: TaskCenterBoxListResponse.TaskGiftBox, taskType: Int) {
    }

    private fun SaveReceiveReward(box: TaskCenterBoxListResponse.TaskGiftBox, taskType: Int) {
    }

    private fun confirmOptin() {
    }

    /**
     * Registers for EventBus here, when the view is created. onDestroy is the matching unregister.
     */
    override fun initView(package_inflater: LayoutInflater?): View {
        //注册事件
        EventBus.getDefault().register(this)
        // Inflating with a null root means the layout's root layout parameters are not applied
        // from a parent here.
        val view = package_inflater!!.inflate(R.layout.fragment_home_main_layout, null)
        this.view = view
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup order: release the reward helper, stop the sign-in card animation, then stop
        // EventBus delivery.
        if (mRewardAdUtil != null) mRewardAdUtil!!.destroy()
        animatorSetSign?.cancel()
        //反注册事件
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. A login-update message reloads the whole page only when a user ID
     * is now present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: MessageEvent) {
        if (MessageEvent.MESSAGELOGINUPDATE == info) {
            if (UserSession.getUserID().isNotEmpty()) {
                loadData()
            }
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        AppFlags.isHomeVisible = false
    }

    /**
     * The views must be bound before initview, because initview attaches the adapter and overlay
     * to them. initview must run before initData and loadData, which use the lateinit adapter and
     * ev.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fl_home_main = view.findViewById(R.id.fl_home_main)
        srv_taskcenter = view.findViewById(R.id.srv_taskcenter)
        srl_taskcenter = view.findViewById(R.id.srl_taskcenter)
        rl_sign_today = view.findViewById(R.id.rl_sign_today)
        tv_sign_totle_day = view.findViewById(R.id.tv_sign_totle_day)
        tv_totle_gold = view.findViewById(R.id.tv_totle_gold)
        tv_tomorrow_gold = view.findViewById(R.id.tv_tomorrow_gold)
        tv_today_gold = view.findViewById(R.id.tv_today_gold)
        iv_coin_totle = view.findViewById(R.id.iv_coin_totle)
        initview()
        initListener()
        initData()
        loadData()
        rl_sign_today?.let { initAnimationSign(it) }
        initObserve()
    }

    override fun onVisible() {
        super.onVisible()
        // Refetches sign-in data at most once per 5 seconds of visibility changes. Example:
        // systemTime is T; becoming visible at T+3 s does nothing, and at T+6 s it refetches and
        // sets systemTime to T+6 s.
        if (System.currentTimeMillis() - 5 * 1000 > systemTime) {
            systemTime = System.currentTimeMillis()
            getSignInList()
        }
        AppFlags.isHomeVisible = true
        if (!isRewardADShow) {
            isRewardADShow = false
            getAppPopup()
        }
    }

    /**
     * APP Popup
     */
    private fun getAppPopup() {
        // Each guard stops the popup: the fragment is hidden or not user-visible, another popup is
        // already showing, the "AppSo" preference equals 1, or no user is signed in.
        if (isHidden || !userVisibleHint) return
        if (AppFlags.isPopupShowing) return
        if (SharedPrefs.getInt("AppSo", 0) == 1) return
        if (UserSession.getUserID().isEmpty()) return
        AppPopupManager(activity).showPopup()
    }

}
