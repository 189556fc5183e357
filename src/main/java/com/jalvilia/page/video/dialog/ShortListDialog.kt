/*
 * A bottom popup that shows a short series' cover, name, intro and tag chips above an episode
 * picker, where episodes are split into pages of up to 30 under a tab indicator. onCreate hands
 * the indicator and ViewPager2 adapters the same two lists while they are still empty. A coroutine
 * then builds the page titles and episode ranges on the IO dispatcher, copies them into those
 * lists on the main thread, notifies both adapters and jumps to the page holding the last read
 * episode. Picking an episode dismisses the popup and posts its index on the "play_short" event
 * channel.
 */
package com.jalvilia.page.video.dialog

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletTag
import com.jalvilia.page.video.adapter.ShortAdapter
import com.jalvilia.page.video.adapter.ShortSortAdapter
import com.jalvilia.page.video.adapter.ViewPagerTitleAdapter
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogShortListBinding
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ShortListDialog(val context: Activity, val bean: DetailShortSeriesResp, var shortPlay: ShortPlay? = null): BaseBottomPopupView(context) {

    private lateinit var binding: DialogShortListBinding

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * A configured max height of 0 means none was set, so 96% of the screen height is used
     * instead; a 2000px screen gives 1920.
     */
    override fun getMaxHeight(): Int {
        val height = popupInfo.maxHeight
        return if (height == 0){
            (XPopupUtils.getScreenHeight(context) * .96f).toInt()
        } else{
            height
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_short_list
    }

    override fun onCreate() {
        super.onCreate()
        // The layout's own root (the impl view), not the popup's container around it.
        binding = DialogShortListBinding.bind(popupImplView)
        val groupList = mutableListOf<String>()
        val episodeInfoList = mutableListOf<MutableList<Int>>()
        // Zero-based page to open first; it stays 0 when lastReadEpisodesNo falls in no range,
        // e.g. 0 or above the episode count.
        var indexPositionDes = 0
        val commonNavigator = CommonNavigator(context)
        //设置标题栏适配器
        commonNavigator.adapter = ViewPagerTitleAdapter(context, groupList, binding.vpVideo)
        binding.magicIndicator?.navigator = commonNavigator
        //绑定ViewPager2
        binding.vpVideo.adapter = context?.let {
            ShortSortAdapter(episodeInfoList, bean, object :
                ShortAdapter.CallBack {
                // The popup is dismissed before the index is posted to the "play_short" channel,
                // as a boxed Integer.
                override fun dis(episodesNo: Int, index: Int) {
                    dismiss()
                    LiveEventBus.get("play_short", Int::class.javaObjectType).post(index)
                }
            })
        }

        // Forwards every pager scroll event to the indicator so the highlighted tab follows
        // swipes.
        binding.vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator?.onPageSelected(position)
            }
        })

        // The pages are built off the main thread into local lists, but the indicator and pager
        // adapters were built with the shared list objects, so those are only filled and updated
        // back on the main thread once building ends.
        GlobalScope.launch(Dispatchers.Main) {
            val groups = mutableListOf<String>()
            val episodes = mutableListOf<MutableList<Int>>()
            // Split the episodes into pages of 30 and find the page holding the last read episode
            withContext(Dispatchers.IO){
                val linkValueRang = 1
                val groupSize = 30
                Thread.sleep(50)
                val totalCount = bean.list.size
                // For 65 episodes, i takes 1, 31 and 61, giving titles "1-30", "31-60" and
                // "61-65"; an empty list makes no pages.
                for (i in linkValueRang..totalCount step groupSize){
                    val start = i
                    val end = min(i + groupSize - 1, totalCount)
                    val titleSpan = "$start-$end"
                    groups.add(titleSpan)
                    // The page index comes from the range end. For last read 45, the range is
                    // 31-60, and 60 % 30 == 0 gives 60/30-1 = 1. For last read 63, the range is
                    // 61-65, and 65/30 = 2.
                    if (start <= bean.lastReadEpisodesNo && bean.lastReadEpisodesNo <= end){
                        if (end % groupSize == 0){
                            indexPositionDes = (end / groupSize - 1)
                            if (indexPositionDes < 0){
                                indexPositionDes = 0
                            }
                        }else{
                            indexPositionDes = end / groupSize
                        }
                    }
                    // Each page holds the 1-based episode numbers from start to end inclusive.
                    val subList = mutableListOf<Int>().apply {
                        addAll((start .. end).toList())
                    }
                    episodes.add(subList)
                }
            }
            // Back on the main thread, the shared lists are filled only here, so the adapters
            // never see them change from another thread.
            groupList.addAll(groups)
            episodeInfoList.addAll(episodes)
            binding.magicIndicator?.navigator?.notifyDataSetChanged()
            binding.vpVideo.adapter?.notifyDataSetChanged()
            // This is set after the notify so that the target page already exists in the adapter.
            binding.vpVideo.currentItem = indexPositionDes
            // The divider is shown only once the pages are in place.
            binding.vLine.isVisible = true
        }
        binding.downImage.setOnClickListener {
            dismiss()
        }
        binding.videoIntro.text = bean.playletIntro
        binding.titleText.text = bean.playletName
        // The placeholder shows while the cover loads.
        Glide.with(context.applicationContext).load(bean.photo)
            .placeholder(R.drawable.ic_book_list_default).into(binding.bookImage)

        // The tag list is bound only when there is at least one tag; otherwise the recycler is
        // left without an adapter.
        if (bean.playletTagList != null && bean.playletTagList.isNotEmpty()) {
            binding.tagRecyclerview.linear().setup {
                addType<PlayletTag>(R.layout.item_short_tag_layout)
                onBind {
                    val model = getModel<PlayletTag>()
                    findView<TextView>(R.id.tv_tag).text = model.tagName
                    // Every chip gets the same gray text and the dialog's own tag background.
                    findView<TextView>(R.id.tv_tag).setTextColor(Color.parseColor("#cccbcb"))
                    findView<TextView>(R.id.tv_tag).background = ContextCompat.getDrawable(context, R.drawable.bg_short_tag_dialog)
                }
            }.models = bean.playletTagList
        }
    }
}
