/*
 * Shows one recommended book as a page of the home feed. It binds the book's cover, title,
 * summary, like and bookshelf state, a blurred background and a music icon, and wires each control
 * to view-model calls, analytics events and LiveEventBus posts. The book and its page position
 * come from the arguments bundle built by newInstance, and initView must read them before
 * notifyView touches the lateinit item. observe keeps the item in step with other screens through
 * bus channels, including the "book_item_notify" position that decides which page counts as
 * showing. The item object is changed in place: inBookshelf, novelFeelCode, playing and showing.
 */
package com.jalvilia.page.recommend

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.lzx.starrysky.StarrySky
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.recommend.widget.CustomRelativeLayout
import com.jalvilia.page.recommend.widget.VerticalScrollView
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ItemHomeBookBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.EasyBlur
import com.jalvilia.util.EventUtils
import com.jalvilia.util.PlaybackState
import com.jalvilia.util.databinding.BindingHelper
import com.jalvilia.util.databinding.DataBindingComponent
import com.jalvilia.widget.IExposureCallback
import com.jalvilia.widget.MusicView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class HomeBookItemFragment : BaseViewModelFragment<HomeBookVm, ItemHomeBookBinding>() {
    /**
     * Page position, compared with HomeBookFragment.selectPos and with positions posted on
     * "book_item_notify".
     */
    var index = 0

    /**
     * Set only in initView from the "entity" argument, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: GuessLikeNovelsResp

    /**
     * Rebinds every view from item and sets all listeners and callbacks again; it runs from
     * initView and again on each "Refresh_Font_Size" post.
     */
    private fun notifyView() {
        // summaryTemp is reset to summary on every bind, and the subtitle below shows summaryTemp.
        item.summaryTemp = item.summary
        LogUtil.e("convert $index-${item.name}")
        binding?.apply {
            avatar?.let {
                BindingHelper.loadImageUrl(it, item.photo)
            }
            likeView?.let {
                // The like animation plays only when the book is liked and this page is the one
                // showing.
                BindingHelper.finishAnimation(it, item.novelFeelCode == "like" && item.showing)
            }

            collectView?.let {
                // The collect button shows only while the book is off the bookshelf (inBookshelf
                // == 0).
                DataBindingComponent.setVisibleOrGone(it, item.inBookshelf == 0)
            }
        }

        // Applies pending data-binding updates now, before the direct font and text writes that
        // follow.
        binding?.executePendingBindings()

        binding?.subtitle?.let {
            // Summary font size comes from MMKV, with 18 when the key was never stored.
            BindingHelper.fontSize(it, MMKVUtils.getInt("HomeReadSizeKey", 18))
        }

        binding?.title?.let {
            it.text = item.name
        }
        binding?.subtitle?.let {
            it.text = item.summaryTemp
        }


        binding?.exposureLayout?.setTimeLimit(2000)
        binding?.exposureLayout?.setShowRatio(1f)
        binding?.exposureLayout?.setExposureCallback(object : IExposureCallback {
            override fun show() {
                EventUtils.sendEvent(
                    "show",
                    "Home_book_show_${item.novelId}",
                    item.novelId.toString(),
                    item.recommend)
            }
        })

        // A left swipe opens the detail screen with the "Home_book_scroll_left" source, then posts
        // an AdJust event and a preview analytics event.
        binding?.customLayout?.setCallback(object : CustomRelativeLayout.Callback {
            override fun scrollLeft() {
                context?.let {
                    NovelDetailActivity.open(it, item.novelId.toString(), "Home_book_scroll_left", item.recommend)
                }
                AdJustUtil.postEvent("jtezto", mutableMapOf("home_reading_summary" to item.novelId.toString()))

                EventUtils.sendEvent(
                    "show", "Home_book_preview_show_${item.novelId}",
                    item.novelId.toString(),
                    item.recommend
                )
            }

            override fun scrollTop() {

            }

            override fun scrollBottom() {

            }

        })
        // Cleared first so the previous blur does not linger while the new photo loads.
        binding?.badge?.setImageBitmap(null)

        context?.let {
            // A CustomTarget receives the drawable, so the photo can be blurred instead of shown
            // as is.
            Glide.with(it)
                .load(item.photo)
                .into(object : CustomTarget<Drawable>() {

                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding?.badge?.setImageBitmap(null)
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Only BitmapDrawable results are blurred; any other drawable type leaves
                        // the badge empty.
                        if (resource is BitmapDrawable) {

                            val bitmap = resource.bitmap

                            // The cover background shows a blurred copy of the book photo
                            context?.let {
                                val blurBitmap = EasyBlur.getInstance(it)
                                    .setBitmap(bitmap)
                                    .setRadius(5)
                                    .setScale(1)
                                    .setBlurPolicy(EasyBlur.BlurPolicy.RS_BLUR)
                                    .blur()

                                binding?.badge?.setImageBitmap(blurBitmap)
                            }
                        }
                    }
                })
        }

        // Tapping the cover starts reading this book.
        binding?.rlCover?.setOnClickListener {
            startReading(it)
        }

        binding?.svTags?.setNovelBean(item)

        binding?.svTags?.setCallBack(object : VerticalScrollView.ScrollCallback {
            override fun onClick(statue: Boolean) {
                // A true state hides the logo, a false one shows it.
                if (statue) binding?.logo?.visibility = View.GONE else binding?.logo?.visibility = View.VISIBLE
            }

            override fun openDetail() {
                context?.let {
                    NovelDetailActivity.open(it, item.novelId.toString(), "scroll_bottom", item.recommend)
                }

            }

            // Reaching the bottom of the tags (flag true) shows the start-reading cover and logs
            // its show event; otherwise the cover is hidden.
            override fun scrollBottom(flag: Boolean) {
                if (flag) {
                    binding?.rlCover?.visibility = View.VISIBLE
                    EventUtils.sendEvent(
                        "show", "Home_book_start_reading_show_${item.novelId}",
                        item.novelId.toString(),
                        item.recommend
                    )
                } else binding?.rlCover?.visibility = View.GONE

            }

        })



        binding?.avatar?.let {
            Glide.with(it.context)
                .load(item.photo)
                .into(it)
        }
        // Tapping the avatar adds the book to the shelf, or opens its detail screen if it is
        // already there.
        binding?.avatar?.setOnClickListener {
            toggleBookshelf(it)
        }
        val musicView = binding?.musicView
        // The icon starts playing only if this book has music and the shared flag says music is
        // playing. A page bound before it is selected shows the music its selection will start;
        // the selected page must be playing this book's music.
        if (item.musicSrc.isNotEmpty() && PlaybackState.isMusicPlaying && (index != HomeBookFragment.selectPos ||
                StarrySky.with().getNowPlayingSongUrl() == item.musicSrc)) {
            // Example: page 3 with selectPos 2 and the flag set shows playing whatever the player
            // holds, while page 2 also needs the player's current URL to equal musicSrc.
            musicView?.setPlayState(true)
            item.playing = true
        } else {
            musicView?.setPlayState(false)
            item.playing = false
        }

        binding?.likeView?.setOnClickListener {
            toggleLike(it)
        }

        binding?.icon?.setOnClickListener {
            openReadMoreDialog(it)
        }


        musicView?.setOnClickListener {
            toggleMusic(musicView, it)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_home_book
    }

    override fun getViewModelClass(): Class<HomeBookVm> {
        return HomeBookVm::class.java
    }

    /**
     * Left empty, so all loading happens in initView.
     */
    override fun lazyInitData() {

    }

    /**
     * With no arguments, item stays uninitialized and notifyView throws.
     */
    override fun initView() {
        arguments?.let {
            item = it.getSerializable("entity") as GuessLikeNovelsResp
            index = it.getInt("index")
        }
        notifyView()

    }

    companion object {
        /**
         * Stores the book as a Serializable under "entity" and its position under "index", which
         * initView reads back.
         */
        fun newInstance(item: GuessLikeNovelsResp, pos: Int): HomeBookItemFragment {
            return HomeBookItemFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putSerializable("entity", item)
                    bundle.putInt("index", pos)
                }
            }
        }
    }

    /**
     * Only adds: the flag is set first, then the animation, the view-model request, an AdJust
     * event, a bookshelf refresh post and a click event. A book already on the shelf opens its
     * detail screen instead.
     */
    private fun toggleBookshelf(view: View) {
        if (item.inBookshelf == 0) {
            item.inBookshelf = 1
            view.let {
                binding?.collectView?.animationOn()
            }
            mViewModel.addMyCollect(item.novelId.toString())
            AdJustUtil.postEvent("kkwvgg", mutableMapOf("home_follow" to item.novelId.toString()))
            // Posts an empty string; only the channel matters here, unlike the Add/Remove
            // channels, which ignore empty payloads.
            LiveEventBus.get("Refresh_Book_Rack", String::class.java).post("")
            EventUtils.sendEvent(
                "click", "Home_book_lib_click_${item.novelId}",
                item.novelId.toString(),
                item.recommend
            )
        } else {
            context?.let {
                NovelDetailActivity.open(it, item.novelId.toString())
                // Throws if binding is null.
                DataBindingComponent.setVisibleOrGone(binding?.collectView!!, item.inBookshelf == 0)
            }
        }
    }

    private fun startReading(view: View) {
        // Posts the book on "start_reading"; this fragment does not navigate itself, and the view
        // argument is unused.
        LiveEventBus.get("start_reading", GuessLikeNovelsResp::class.java).post(item)
        AdJustUtil.postEvent("usjxzi", mutableMapOf("home_reading" to item.novelId.toString()))

        EventUtils.sendEvent(
            "click", "Home_book_start_reading_click_${item.novelId}",
            item.novelId.toString(),
            item.recommend
        )
    }

    /**
     * Anything but "like", null included, becomes "like"; "like" becomes "unlike". The new code
     * goes to the view model and the animation is refreshed.
     */
    private fun toggleLike(view: View) {
        item.apply {
            if ("like" == novelFeelCode) {
                novelFeelCode = "unlike"
                EventUtils.sendEvent(
                    "click", "Home_book_unlike_click_${item.novelId}",
                    item.novelId.toString(),
                    item.recommend
                )
            } else {
                novelFeelCode = "like"
                EventUtils.sendEvent(
                    "click", "Home_book_like_click_${item.novelId}",
                    item.novelId.toString(),
                    item.recommend
                )
            }
            mViewModel.likeNovel(novelId.toString(), novelFeelCode)
        }
        // Throws if binding is null.
        BindingHelper.finishAnimation(binding?.likeView!!, "like" == item.novelFeelCode && item.showing)
    }


    private fun openReadMoreDialog(view: View) {
        // Repeated fast taps on the same view id are dropped.
        if (ClickUtil2.isFastClick(view.id)) return
        try {
            // A null context or a non-Activity context throws here, and the catch only prints it.
            HomeReadMoreDialog.open(context!! as Activity, item.novelId.toString(), item)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Does nothing for a book without music. The current icon state picks the branch: pause clears
     * both flags; play resumes when the player already holds this book's URL, otherwise it starts
     * that URL, and sets both flags.
     */
    private fun toggleMusic(musicView: MusicView?, view: View) {
        if (item.musicSrc.isNotEmpty()) {
            if (musicView!!.mIsplay) {
                StarrySky.with().pauseMusic()
                EventUtils.sendEvent(
                    "click", "Home_book_music_pause_click_${item.novelId}",
                    item.novelId.toString(),
                    item.recommend
                )
                item.playing = false
                PlaybackState.isMusicPlaying = false
            } else {
                val nowPlayingSongUrl = StarrySky.with().getNowPlayingSongUrl()
                if (nowPlayingSongUrl != null && nowPlayingSongUrl == item.musicSrc) {
                    StarrySky.with().restoreMusic()
                } else {
                    StarrySky.with().playMusicByUrl(item.musicSrc)
                }
                item.playing = true
                PlaybackState.isMusicPlaying = true
                EventUtils.sendEvent(
                    "click", "Home_book_music_play_click_${item.novelId}",
                    item.novelId.toString(),
                    item.recommend
                )
            }
            // The icon flips to the opposite of mIsplay, the state the branch above acted on.
            musicView.setPlayState(!musicView.mIsplay)
        }
    }


    override fun observe() {

        // The payload is a novelId string; empty payloads are ignored, and a matching id clears
        // the shelf flag and shows the collect button. This observer is bound to the fragment's
        // lifecycle.
        LiveEventBus.get("Remove_To_Book_Home", String::class.java).observe(this, Observer<String> {
            if (it.isNullOrEmpty()) return@Observer
            if (item.novelId.toString() == it) {
                item.inBookshelf = 0
                binding?.collectView?.let { view ->
                    DataBindingComponent.setVisibleOrGone(view, item.inBookshelf == 0)
                }
            }
        })

        // Same as the removal observer but sets the shelf flag and hides the button; bound to the
        // view's lifecycle.
        LiveEventBus.get("Add_To_Book_Home", String::class.java).observe(viewLifecycleOwner, Observer<String> {
            if (it.isNullOrEmpty()) return@Observer
            if (item.novelId.toString() == it) {
                item.inBookshelf = 1
                binding?.collectView?.let { view ->
                    DataBindingComponent.setVisibleOrGone(view, item.inBookshelf == 0)
                }
            }
        })

        LiveEventBus.get("Refresh_Font_Size", String::class.java).observe(this, Observer<String> {
            // Rebinds only while the fragment is attached.
            if (isAdded) notifyView()
        })

        // Every page updates its showing flag. Example: posting 4 sets showing true on page 4 and
        // false elsewhere, and only page 4 scrolls its tags to the top, starts auto-scroll and
        // replays the like animation.
        LiveEventBus.get("book_item_notify", Int::class.javaObjectType).observe(this, Observer<Int> {
            val position: Int = it
            item.showing = position == index
            if (index == position) {
                binding?.svTags?.scrollTo(0, 0)
                binding?.svTags?.startAutoScroll()
                binding?.likeView?.also { view ->
                    BindingHelper.finishAnimation(view, "like" == item.novelFeelCode && item.showing)
                }
            }
        })
    }

}
