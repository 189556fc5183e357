/*
 * Binds one episode to a GSY video player in a pager item. It picks a stream URL by the saved
 * quality, sets up the player through an option builder kept on the holder, and sends playback
 * events out on LiveEventBus channels. Progress callbacks post "check_next_is_vip" once when
 * playback is within 11000 ms of the end, and "save_watched_record" once after 20000 ms. State
 * changes go out as 1 or 2 on "VideoState_Activity", and auto-completion posts "next_page". The
 * last reported position stays on the holder so a rebind during a resolution change can resume
 * from it.
 */
package com.jalvilia.page.video.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.media3.common.util.UnstableApi
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.storyon.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

@UnstableApi
class RecyclerItemNormalHolder(v: View) : BaseViewHolder(v) {
    var context: Context = v.context
    var gsyVideoPlayer: SampleCoverVideo = v.findViewById(R.id.video_item_player)
    private var lastCurrentPosition: Long = 0
    var gsyVideoOptionBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()

    fun onBind(position: Int, videoModel: PlayletInfo, detailShortSeriesResp: DetailShortSeriesResp?) {
        // The saved "short_resolution" preference comes first; its default is the response's
        // episodesQuality, or "720p". If no entry matches it, the first entry's URL is used, and
        // an empty list gives "". Example: saved "1080p" with only 480p and 720p entries falls
        // back to the first entry's URL.
        val quality = if (videoModel.playletUrlList.size > 0) {
            val qualitySelected = MMKVUtils.getString("short_resolution", detailShortSeriesResp?.episodesQuality ?: "720p")
            val playletUrlSaved = if (qualitySelected.isNotEmpty()) {
                videoModel.playletUrlList.find { it.episodesQuality == qualitySelected }
            } else null
            playletUrlSaved?.episodesUrl ?: videoModel.playletUrlList.firstOrNull()?.episodesUrl.orEmpty()
        } else ""



        // These flags are local to each bind and captured by the progress lambda, so every bind
        // starts with both posts armed and each post fires once per run.
        var isChecked = false
        var checkSaveRcVip = false

        val httpHeader = HashMap<String, String>()
        if (videoModel.subtitlesUrl != null) {
            gsyVideoPlayer.setSubTitle(videoModel.subtitlesUrl)
            //加载字幕
        }
        // The builder is reused across binds; each setter overwrites the previous bind's value
        // before build applies it to this holder's player.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(quality)
                .setStartAfterPrepared(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
            .setPlayTag("${videoModel.playletEpisodesId}_$quality")
                .setMapHeadData(httpHeader)
                .setNeedOrientationUtils(true)
                .setIsTouchWigetFull(true)
                .setPlayPosition(position)
            .setGSYVideoProgressListener { progress, _, currentPosition, duration ->
                gsyVideoPlayer.seekBar.progress = progress.toInt()
                // Stored on the holder rather than locally, so it outlives this bind and feeds the
                // seek in the resolution-change branch below.
                lastCurrentPosition = currentPosition


                // Near the start (under 2000 ms or progress under 2), both flags reset, so a
                // replay or a seek back re-arms both posts.
                if (currentPosition < 2000 || progress < 2) {
                    isChecked = false
                    checkSaveRcVip = false
                }

                //检查下一个是不是vip
                if (!isChecked && (duration - currentPosition <=  11000)) {
                    isChecked = true
                    LiveEventBus.get("check_next_is_vip", Int::class.javaObjectType).post(position)
                }

                //保存看了多长时间
                if (!checkSaveRcVip && currentPosition >= 20000) {
                    checkSaveRcVip = true
                    LiveEventBus.get("save_watched_record", Int::class.javaObjectType).post(position)
                }
            }
                .setGSYStateUiListener {
                    postVideoState(it)
                }
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onAutoComplete(url: String, vararg objects: Any) {
                        super.onAutoComplete(url, *objects)
                        // The empty string carries no data; only the event itself matters.
                        LiveEventBus.get("next_page", String::class.java).post("")
                    }

                    override fun onClickBlank(url: String?, vararg objects: Any) {
                        super.onClickBlank(url, *objects)

                        if (gsyVideoPlayer.currentState == 2) {
                            gsyVideoPlayer.startButton.callOnClick()
                        } else {
                            gsyVideoPlayer.startButton.callOnClick()
                        }
                    }

                    override fun onClickStartIcon(url: String?, vararg objects: Any) {
                        super.onClickStartIcon(url, *objects)
                    }

                }).build(gsyVideoPlayer)

        // The seek applies only while VideoActivity flags a resolution change, and only if this
        // holder has recorded progress. A value of 0 means nothing was played, so playback starts
        // from the beginning.
        if (VideoActivity.isChangeResolution) {
            // 切换清晰度的时候加载之前的进度
            if (lastCurrentPosition > 0) gsyVideoPlayer.setSeekOnStart(lastCurrentPosition)
        }

        gsyVideoPlayer.titleTextView.visibility = View.GONE
        gsyVideoPlayer.backButton.visibility = View.GONE
        gsyVideoPlayer.fullscreenButton.setOnClickListener {
            resolveFullBtn(gsyVideoPlayer)
        }
        gsyVideoPlayer.fullscreenButton.visibility = View.GONE

        // The cover is the series photo from the response, the same for every episode.
        gsyVideoPlayer.loadCover(detailShortSeriesResp?.photo, 0)

        //增加返回按钮的功能
        gsyVideoPlayer.backButton.setOnClickListener { v ->
            (context as Activity).finish()
        }

        // The emptyUrl callback posts on "play_button_short" so another component can react to an
        // episode with no playable URL.
        gsyVideoPlayer.setUrlWithListener(quality, object : SampleCoverVideo.EmptyUrlListener {
            override fun emptyUrl() {
                LiveEventBus.get("play_button_short", String::class.java).post("")
            }
        })
    }

    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true)
    }

    companion object {
        //通知播放状态：播放中为1，否则为2
        private fun postVideoState(state: Int) {
            // Only GSY state 2 maps to 1, and every other state posts 2.
            if (state == 2) {
                LiveEventBus.get("VideoState_Activity", Int::class.javaObjectType).post(1)
            } else {
                LiveEventBus.get("VideoState_Activity", Int::class.javaObjectType).post(2)
            }
        }
    }
}
