/*
 * Shows a RandomPlayletListResp as a gallery-style banner overlay in which each card previews a
 * short play, either through a GSY video player or through a PSSDK ShortPlayFragment hosted in the
 * card's FrameLayout. When a page is selected, selectPos and the title update, and 500 ms later
 * playPostion walks the banner's attached RecyclerView children. It highlights and starts the card
 * whose image tag equals the selected playletId and pauses all the others. The adapter writes that
 * tag and caches the fragment in flShort.tag, so view tags are the only state the adapter shares
 * with playPostion and stopAll. playByAdClose does nothing until setRandomPlayletListResp has
 * stored a response.
 */
package com.jalvilia.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EffectivelyWatchedRecordReq
import com.jalvilia.net.response.PlayletUrl
import com.jalvilia.net.response.RandomPlayletListResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.adapter.SampleCoverVideo
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ViewPlayGalleryLayoutBinding
import com.jalvilia.util.PSShortUtil
import com.jalvilia.util.RoundCornerUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.ss.ttvideoengine.Resolution
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class PlayGalleryView : RelativeLayout {
    /**
     * Shadows View.getContext with the constructor's context. Later code casts it to Activity and
     * AppCompatActivity, so the view has to be created inside an AppCompatActivity or those paths
     * throw ClassCastException.
     */
    private lateinit var context: Context
    private lateinit var binding: ViewPlayGalleryLayoutBinding
    /**
     * Stays null until setRandomPlayletListResp runs, and playByAdClose is a no-op while it is
     * null.
     */
    private var viewRandomPlayletListResp: RandomPlayletListResp? = null
    /**
     * Scales from full size down to 20% on both axes, pivoting at the view's own left edge (x 0)
     * and bottom edge (y 1), so a card shrinks toward its bottom-left corner.
     */
    var scaleAnimation = ScaleAnimation(1f, 0.2f, 1f, 0.2f,
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
    /**
     * Index into showShortSeriesList of the banner page last reported by onPageSelected; starts at
     * 0, and every reader bounds-checks it before use.
     */
    var selectPos = 0
    /**
     * One instance is shared by every card. Because fillAfter is true, the selected card keeps its
     * shrunken state after the 500 ms run until clearAnimation is called.
     */
    lateinit var animationSet: AnimationSet

    constructor(context: Context) : super(context) {
       // AnimationSet(true) shares its own interpolator with its children, so the
       // accelerate-decelerate curve and the 500 ms duration apply to scaleAnimation; this must
       // happen before initView because playPostion may use the set later.
       animationSet = AnimationSet(true).apply {
            this.addAnimation(scaleAnimation)
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            fillAfter = true
        }
        this.context = context
        initView(context)
    }


    /**
     * Constructor used when the view is inflated from XML; it does the same setup as the
     * one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        animationSet = AnimationSet(true).apply {
            this.addAnimation(scaleAnimation)
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            fillAfter = true
        }
        this.context = context
        initView(context)
    }

    /**
     * Same setup again, for callers that also pass a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        animationSet = AnimationSet(true).apply {
            this.addAnimation(scaleAnimation)
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            fillAfter = true
        }
        this.context = context
        initView(context)
    }

    private fun initView(context: Context) {
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // the returned view is this layout itself, which bind then wraps.
        val view = LayoutInflater.from(context).inflate(R.layout.view_play_gallery_layout, this, true)
        binding = ViewPlayGalleryLayoutBinding.bind(view)
        // The close control finishes the whole host Activity, not only this overlay.
        binding.llClose.setOnClickListener {
            (context as Activity).finish()
        }
        // The overlay starts hidden and becomes visible only when setRandomPlayletListResp
        // receives a non-empty list.
        visibility = View.GONE
        binding.rlContainer.setOnClickListener {
            //不处理点击事件，以防点击穿透到下层
        }
    }

    /**
     * Replays the card at selectPos from the stored response, after the same bounds check that
     * playPostion repeats.
     */
    fun playByAdClose() {
        viewRandomPlayletListResp?.let {
            if (selectPos >= 0 && selectPos < it.showShortSeriesList.size) {
                playPostion(it, selectPos)
            }
        }
    }


    /**
     * Walks only the item views that the banner's RecyclerView currently has attached, so cards
     * not laid out yet are neither started nor paused. Each card is matched by bannerImage.tag,
     * not by adapter position.
     */
    @OptIn(UnstableApi::class)
    fun playPostion(mRandomPlayletListResp: RandomPlayletListResp, position: Int) {
        // An out-of-range position returns at once; for example, position 3 with a list of size 3
        // does nothing.
        if (position < 0 || position >= mRandomPlayletListResp.showShortSeriesList.size) {
            return
        }
        val shortVideoPlay = mRandomPlayletListResp.showShortSeriesList[position]
        // Relies on ViewPager2 keeping its internal RecyclerView as child 0; the cast sits outside
        // the try block below.
        val child = binding.banner.viewPager2.getChildAt(0)
        val layoutManager = (child as RecyclerView).layoutManager
        // With no laid-out children nothing happens, which is why callers delay the call by 500
        // ms.
        if (layoutManager != null && layoutManager.childCount != 0) {
            val childCount = layoutManager.childCount
            for (i in 0 until childCount) {
                val itemView = layoutManager.getChildAt(i)
                if (itemView != null) {
                    try {
                        // Each item view is mapped back to its holder; any exception for one card
                        // is caught per card, so the loop still reaches the remaining cards.
                        val viewHolder = (binding.banner.viewPager2
                            .getChildAt(0) as RecyclerView?)!!.getChildViewHolder(itemView)

                        if (viewHolder != null) {
                            if (viewHolder is BannerShortPlayHolder) {
                                LogUtil.e(
                                    "PlayGalleryView",
                                    " shortVideoPlay.playletId =" + shortVideoPlay.playletId +
                                            " viewHolder.bannerImage.tag=" + viewHolder.bannerImage.tag
                                )
                                // 卡片的 tag 为短剧 id，匹配的卡片高亮并播放，其余恢复并暂停
                                if (viewHolder.bannerImage.tag == null || (shortVideoPlay.playletId != viewHolder.bannerImage.tag)) {
                                    // For a non-matching card, clearAnimation drops the fillAfter
                                    // shrink, and the explicit scale of 1 restores full size
                                    // together with the transparent background.
                                    viewHolder.cardImage.background =
                                        ContextCompat.getDrawable(context, R.drawable.bg_card_transparent)
                                    viewHolder.cardImage.clearAnimation()
                                    viewHolder.cardImage.scaleX = 1f
                                    viewHolder.cardImage.scaleY = 1f
                                    // A visible GSY player marks a card bound through the
                                    // non-"Pangel" branch; otherwise the card's fragment, if any,
                                    // is taken from flShort.tag.
                                    if(viewHolder.gsyVideoPlayer.visibility == View.VISIBLE){
                                        viewHolder.gsyVideoPlayer.getGSYVideoManager().pause()
                                    }else{
                                        if (viewHolder.flShort.tag != null){
                                            val welderia = viewHolder.flShort.tag as ShortPlayFragment?
                                            welderia!!.pausePlay()
                                        }
                                    }
                                } else {
                                    // The matching card restarts the shared set, shrinking toward
                                    // its bottom-left over 500 ms, and gets the bg_card_line
                                    // background.
                                    viewHolder.cardImage.clearAnimation()
                                    viewHolder.cardImage.startAnimation(animationSet)
                                    viewHolder.cardImage.background =
                                        ContextCompat.getDrawable(context, R.drawable.bg_card_line)
                                    // Only the "fameink" channel starts the GSY player; every
                                    // other channel starts the fragment cached in flShort.tag, and
                                    // does nothing when that tag is null.
                                    if(shortVideoPlay.fromChannel == "fameink") {
                                        viewHolder.gsyVideoPlayer.startPlayLogic()
                                    }else{
                                        if (viewHolder.flShort.tag != null){
                                            val welderia = viewHolder.flShort.tag as ShortPlayFragment?
                                            welderia!!.startPlay()
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The error is printed and the loop continues with the next card.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Stores the response for playByAdClose, then wires the play area, title, banner listener and
     * adapter; with an empty list only the stored response and the timestamp logic apply.
     */
    fun setRandomPlayletListResp(resp: RandomPlayletListResp) {
        this.viewRandomPlayletListResp = resp
        // Writes the current time under "play_interval_time" only when likeTitle and showTitle
        // differ.
        if (resp.likeTitle != resp.showTitle) {
            MMKVUtils.putLong("play_interval_time", System.currentTimeMillis())
        }
        // An empty list leaves the overlay GONE and installs no listeners or adapter.
        if (resp.showShortSeriesList.isNotEmpty()) {
            // The play area opens the item at selectPos, read at click time, so it follows the
            // banner's current page.
            binding.rlPlay.setOnClickListener {
                if (resp.showShortSeriesList.size > selectPos && selectPos >= 0) {
                    val play = resp.showShortSeriesList[selectPos]
                    // "fameink" opens VideoActivity and "Pangel" opens ShortVideoActivity; any
                    // other channel opens nothing, but the host Activity is still finished.
                    if (play.fromChannel == "fameink"){
                        VideoActivity.open(context, play.playletId)
                    }else if(play.fromChannel == "Pangel"){
                        ShortVideoActivity.open(context, play.playletId)
                    }


                    (context as Activity).finish()
                }
            }
            visibility = View.VISIBLE
            // The title and the first playlet name are shown before any page-selection callback
            // arrives.
            binding.tvTypeName.text = resp.showTitle
            binding.tvPlayletName.text = resp.showShortSeriesList[0].playletName
            // The gallery effect keeps neighbouring pages partly visible, so playPostion usually
            // finds several attached cards to pause.
            binding.banner.setBannerGalleryEffect(40, 20, 0.85f)
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // selectPos is updated before the bounds check, so an out-of-range value can
                    // be stored, and later readers check it again.
                    selectPos = position
                    // 判断数据异常
                    if (resp.showShortSeriesList.size > position && position >= 0) {
                        binding.tvPlayletName.text = resp.showShortSeriesList[position].playletName
                    }
                    // Each selection posts its own delayed call. After quick swipes several calls
                    // are queued, and the last one runs last and leaves its card playing.
                    binding.banner.postDelayed({ playPostion(resp, position) }, 500)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // The activity's support FragmentManager is handed to the adapter so that it can add
            // ShortPlayFragments into card containers.
            binding.banner.setAdapter(
                BannerShortPlayAdapter(
                    resp.showShortSeriesList, context,
                    (context as AppCompatActivity).supportFragmentManager
                )
            )
            // The first card is started 500 ms after the adapter is set, giving the RecyclerView
            // time to lay out children for playPostion.
            binding.banner.postDelayed({ playPostion(resp, 0) }, 500)
        }
    }


    /**
     * Pauses every attached card in the same way as playPostion's non-matching branch, but leaves
     * backgrounds and scale untouched.
     */
    @OptIn(UnstableApi::class)
    fun stopAll() {
        val viewPager2 = binding.banner.viewPager2
        val child = viewPager2.getChildAt(0)
        // Type checks here and on the tag below make unexpected values be skipped instead of
        // thrown.
        val recyclerView = if (child is RecyclerView) child else null
        if (recyclerView != null) {
            val layoutManager = (recyclerView as RecyclerView?)?.layoutManager
            if (layoutManager != null) {
                val childCount = layoutManager.childCount
                if (childCount != 0) {
                    for (i in 0 until childCount) {
                        val itemView = layoutManager.getChildAt(i)
                        if (itemView != null) {
                            try {
                                val viewHolder = recyclerView.getChildViewHolder(itemView)
                                if (viewHolder is BannerShortPlayHolder) {
                                    if(viewHolder.gsyVideoPlayer.visibility == View.VISIBLE){
                                        viewHolder.gsyVideoPlayer.getGSYVideoManager().pause()
                                    }else{
                                        val tag = viewHolder.flShort.tag
                                        if (tag != null){
                                            if (tag is ShortPlayFragment){
                                                tag.pausePlay()
                                            }
                                        }
                                    }

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds each ShortVideoPlay into a card and chooses its player by fromChannel. A "Pangel" item
     * gets a PSSDK detail fragment kept in flShort.tag. Any other item gets the GSY player
     * configured through the holder's own builder.
     */
    class BannerShortPlayAdapter(
        datas: List<ShortVideoPlay>,
        var context: Context,
        private val fragmentManager: FragmentManager
    ) : BannerAdapter<ShortVideoPlay, BannerShortPlayHolder>(datas) {

        @OptIn(UnstableApi::class)
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerShortPlayHolder {
            // Inflates without attaching; the banner's RecyclerView attaches the view itself.
            return BannerShortPlayHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_banner_short_play_layout, parent, false)
            )
        }

        @OptIn(UnstableApi::class)
        override fun onBindView(
            holder: BannerShortPlayHolder,
            data: ShortVideoPlay,
            position: Int,
            size: Int
        ) {
            // Gives the card's container a fresh id on each bind, because the replace transaction
            // below locates its container by id.
            holder.flShort.id = View.generateViewId()
            // The cover loads into bannerImage, with ic_book_list_default shown while loading and
            // on error.
            Glide.with(context)
                .load(data.photo)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(holder.bannerImage)
            // A tap on a card opens its detail activity by channel in the same way as the play
            // area, then finishes the host Activity.
            holder.view_root.setOnClickListener {
                if (data.fromChannel == "fameink"){
                    VideoActivity.open(context, data.playletId)
                }else if(data.fromChannel == "Pangel"){
                    ShortVideoActivity.open(context, data.playletId)
                }
                (context as Activity).finish()
            }

            // The previous tag is captured before it is overwritten, to tell whether a recycled
            // holder now shows a different play. For example, a holder that showed id 7 and is now
            // bound to id 9 drops its old fragment.
            val previousPlayletId = holder.bannerImage.tag
            holder.bannerImage.tag = data.playletId


            // INVISIBLE, not GONE, keeps the GSY player's layout space. playPostion and stopAll
            // read this visibility to choose the fragment path.
            if (data.fromChannel == "Pangel"){
                holder.gsyVideoPlayer.visibility = View.INVISIBLE
                // The fragment is kept in flShort.tag. A new one is created only when the tag
                // holds none and data.shortPlay is non-null. Otherwise the existing fragment is
                // reused when it belongs to this same play.
                var fragment = holder.flShort.tag as? ShortPlayFragment
                val oldFragment = fragment
                if (oldFragment != null && previousPlayletId != data.playletId) {
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // state has been saved.
                    fragmentManager.beginTransaction().remove(oldFragment).commitAllowingStateLoss()
                    holder.flShort.tag = null
                    fragment = null
                }
                if (fragment == null) {
                    data.shortPlay?.let {
                        // Configures a single-item detail page with the top-left close and title,
                        // the bottom extra view and the progress bar hidden; the numeric arguments
                        // are passed as they stand.
                        val mBuilder = PSSDK.DetailPageConfig.Builder()
                            .hideLeftTopCloseAndTitle(true,null)
                            .displayBottomExtraView(false)
                            .displayTextVisibility(2,false)
                            .displayTextVisibility(3,false)
                            .playSingleItem(true)
                            .setVideoDisplayMode(2)
                            .displayProgressBar(false)
                            .startPlayIndex(1)

                        fragment = PSSDK.createDetailFragment(
                            it,
                            mBuilder.build(),
                            object : PSSDK.ShortPlayDetailPageListener {
                                // Returning false means no episode is blocked, so showAdIfNeed
                                // below is left empty.
                                override fun isNeedBlock(
                                    shortPlay: ShortPlay?,
                                    index: Int
                                ): Boolean {
                                    return false
                                }

                                override fun showAdIfNeed(
                                    shortPlay: ShortPlay?,
                                    index: Int,
                                    listener: PSSDK.ShortPlayBlockResultListener?
                                ) {

                                }

                                // No extra control views are handed to the detail page.
                                override fun onObtainPlayerControlViews(): ArrayList<View> {
                                    val arrayList = ArrayList<View>()
                                    return arrayList
                                }

                                override fun onEnterImmersiveMode() {

                                }

                                override fun onExitImmersiveMode() {

                                }

                                override fun onShortPlayPlayed(shortPlay: ShortPlay?, position: Int) {
                                }

                                override fun onVideoPlayStateChanged(shortPlay: ShortPlay?, index: Int, playState:Int) {

                                }

                                // On completion the fragment is paused 100 ms later; fragment is
                                // read when the delayed block runs, so it is the value the
                                // variable holds at that time.
                                override fun onVideoPlayCompleted(shortPlay: ShortPlay?, index:Int) {
                                    holder.flShort.postDelayed(
                                        {
                                            fragment?.pausePlay()
                                        },100
                                    )

                                }

                                // Maps data.episodesQuality to a Resolution through PSShortUtil.
                                // It switches only when that resolution is supported and differs
                                // from the current one, and does nothing when episodesQuality is
                                // null or empty.
                                override fun onVideoInfoFetched(
                                    shortPlay: ShortPlay?,
                                    index: Int,
                                    videoPlayInfo: PSSDK.VideoPlayInfo?
                                ) {
                                    val playInfo = videoPlayInfo
                                    if (data != null) {
                                        val supportResolutions = playInfo!!.supportResolutions
                                        val currentResolution = playInfo.currentResolution
                                        var rResolution: Resolution? = null
                                        if (data.episodesQuality != null && data.episodesQuality!!.isNotEmpty()) {
                                            rResolution =
                                                PSShortUtil.getResolution(data.episodesQuality!!)
                                        }

                                        if (rResolution != null) {
                                            if (supportResolutions != null && currentResolution != rResolution && supportResolutions.contains(
                                                    rResolution
                                                )
                                            ) {
                                                // 修改清晰度的方法
                                                if(fragment != null)
                                                fragment!!.setResolution(rResolution)

                                            }
                                        }
                                    }
                                }

                                override fun onPlayFailed(errorInfo: PSSDK.ErrorInfo?): Boolean {
                                    return false
                                }

                                override fun onProgressChange(
                                    shortPlay: ShortPlay?,
                                    index: Int,
                                    currentPlayTimeInSeconds: Int,
                                    durationInSeconds: Int
                                ) {
                                    // saveWatch is set right after the request is launched, not
                                    // after it succeeds. A failed report is therefore dropped, and
                                    // each data object reports at most once, once currentPlayTimeInSeconds reaches 20.
                                    if (!data.saveWatch && currentPlayTimeInSeconds >= 20) {
                                        // The report runs on a new IO scope that is not tied to
                                        // any lifecycle, and any exception is swallowed.
                                        CoroutineScope(Dispatchers.IO).launch {
                                            try {
                                                val s =
                                                    ApiEngine.apiService.effectivelyWatchedRecord(
                                                        EffectivelyWatchedRecordReq(
                                                            data.playletId,
                                                            0
                                                        )
                                                    )
                                                s.getResponseData()
                                            } catch (e: Exception) {
                                                // 忽略上报失败
                                            }
                                        }
                                        data.saveWatch = true
                                    }
                                }

                                override fun onOverScroll(direction: Int) {

                                }

                                override fun onItemSelected(
                                    position: Int,
                                    itemType: PSSDK.ShortPlayDetailPageListener.ItemType?,
                                    index: Int
                                ) {

                                }
                            }
                        )
                        // Preloading starts before the fragment is attached to the card.
                        fragment?.preLoadVideo(null)
                        val welderia = fragment
                        if (welderia != null) {
                            // The transaction is posted so that it runs after the card, with its
                            // freshly generated container id, is in the view hierarchy.
                            holder.flShort.post {
                                fragmentManager.beginTransaction()
                                    .replace(
                                        holder.flShort.id,
                                        welderia
                                    ).commitAllowingStateLoss()
                            }
                        }
                    }
                }

                // The tag is set at once, before the posted transaction runs, so playPostion and
                // stopAll can already find the fragment.
                fragment?.let {
                    holder.flShort.tag = it
                }
            }



            else{
                // Handles every channel other than "Pangel". The bottom controls are hidden, and
                // the subtitle view is pinned to the bottom with an 80 dp margin.
                holder.gsyVideoPlayer.visibility = View.VISIBLE
                holder.gsyVideoPlayer.getBottomContainer().visibility = View.GONE
                val layoutParams = holder.gsyVideoPlayer.getSubtitleView().layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layoutParams.bottomMargin = RoundCornerUtil.dp2px(context, 80f)
                holder.gsyVideoPlayer.getSubtitleView().setLayoutParams(layoutParams)

                var playletUrl = ""
                var selectVideo: PlayletUrl? = null
                // Prefers the URL whose quality matches "short_resolution" in MMKV, defaulting to
                // episodesQuality or "720p". With the stored value "1080p" and qualities [720p,
                // 1080p], the 1080p URL is used. With "480p", the first URL is used. An empty list
                // leaves the URL "".
                if (data.playletUrlList.size > 0) {
                    val string = MMKVUtils.getString(
                        "short_resolution",
                        data.episodesQuality ?: "720p"
                    )
                    if (string.isNotEmpty()) {
                        val list = data.playletUrlList.filter { string == it.episodesQuality }
                        selectVideo = list.getOrElse(0) { null }
                    }
                    // The null fallback covers a matched or first entry whose episodesUrl is null.
                    playletUrl = if (selectVideo == null) {
                        data.playletUrlList[0].episodesUrl
                    } else {
                        selectVideo?.episodesUrl
                    } ?: ""
                }
                // No extra request headers are sent.
                val mapHeadData = HashMap<String, String>()
                if(data.subtitlesUrl != null)
                {
                    holder.gsyVideoPlayer.setSubTitle(data.subtitlesUrl!!)
                }
                // The holder's one builder is reconfigured on every bind and then applied to its
                // player. The play tag is the playletId and the play position is the adapter
                // position.
                holder.gsyVideoOptionBuilder.setIsTouchWiget(false)
                    .setUrl(playletUrl)
                    .setStartAfterPrepared(true)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayTag(data.playletId.toString())
                    .setMapHeadData(mapHeadData)
                    .setNeedOrientationUtils(true)
                    .setIsTouchWigetFull(true)
                    .setPlayPosition(position)
                    .setGSYVideoProgressListener{ curPosition, deltaTime, seekTime, totalTime ->
                        holder.gsyVideoPlayer.getBottomContainer().visibility = View.GONE
                        // The seek bar is driven from curPosition, and the bottom container is
                        // hidden again on every progress tick.
                        holder.gsyVideoPlayer.getSeekBar().setProgress(curPosition.toInt())

                        // 播放满 20 秒后上报一次
                        if (!data.saveWatch) {
                            // Same once-per-data rule as the PSSDK branch: saveWatch is set right
                            // after the launch, whatever the outcome. Here the threshold is
                            // seekTime compared with 20 * 1000.
                            if (seekTime >= 20 * 1000) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    try {
                                        val s =
                                            ApiEngine.apiService.effectivelyWatchedRecord(
                                                EffectivelyWatchedRecordReq(
                                                    data.playletId,
                                                    0
                                                )
                                            )
                                        s.getResponseData()
                                    } catch (e: Exception) {
                                        // 忽略上报失败
                                    }
                                }
                                data.saveWatch = true
                            }
                        }
                    }
                    .setGSYStateUiListener {
                        // UI state 2 posts 1 on "VideoState_Activity", and any other state posts
                        // 2.
                        if (it == 2) {
                            LiveEventBus.get("VideoState_Activity", Int::class.javaObjectType).post(1)
                        } else {
                            LiveEventBus.get("VideoState_Activity", Int::class.javaObjectType).post(2)
                        }

                    }
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                            super.onClickStartIcon(url, *objects)
                        }

                        // A tap on the blank area is routed to the start button's click handler.
                        override fun onClickBlank(url: String?, vararg objects: Any?) {
                            super.onClickBlank(url, *objects)
                            val gsyVideoPlayer = holder?.gsyVideoPlayer
                            if (gsyVideoPlayer != null) {
                                val currentState = gsyVideoPlayer.getCurrentState()
                                if (currentState == 2) {
                                    gsyVideoPlayer.getStartButton().callOnClick()
                                } else {
                                    gsyVideoPlayer.getStartButton().callOnClick()
                                }
                            }
                        }

                        override fun onAutoComplete(url: String?, vararg objects: Any?) {
                            super.onAutoComplete(url, *objects)
                        }
                    })
                    .build(holder.gsyVideoPlayer)

                // 设置标题
                holder.gsyVideoPlayer.getTitleTextView().visibility = View.GONE
                // The title and back button are hidden, so the card shows only the video and its
                // cover.
                holder.gsyVideoPlayer.getBackButton().visibility = View.GONE
                // 设置全屏返回按钮
                holder.gsyVideoPlayer.getFullscreenButton().setOnClickListener {
                    // The fullscreen listener is installed, but the button is hidden on the next
                    // line.
                    resolveFullBtn(holder.gsyVideoPlayer)
                }
                holder.gsyVideoPlayer.getFullscreenButton().visibility = View.GONE

                // The cover image is the same photo that Glide loads into bannerImage.
                holder.gsyVideoPlayer.loadCover(data.photo, 0)
            }




        }

        /**
         * Opens the given player in a window fullscreen on the adapter's context.
         */
        private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
            standardGSYVideoPlayer.startWindowFullscreen(context, true, true)
        }
    }

    /**
     * Looks up its views once per holder. bannerImage.tag carries the bound playletId and
     * flShort.tag carries the cached ShortPlayFragment, and both survive recycling until the next
     * bind.
     */
    @UnstableApi
    class BannerShortPlayHolder(view: View) : RecyclerView.ViewHolder(view) {
        var flShort: FrameLayout = view.findViewById(R.id.fl_short)
        var gsyVideoPlayer: SampleCoverVideo = view.findViewById(R.id.video_item_player)
        var bannerImage: ImageView = view.findViewById(R.id.banner_image)
        var cardImage: RelativeLayout = view.findViewById(R.id.card_image)
        var view_root: View = view.findViewById(R.id.view_root)
        /**
         * One builder per holder, reused and reconfigured on every bind.
         */
        var gsyVideoOptionBuilder =  GSYVideoOptionBuilder()

    }
}
