/*
 * A RelativeLayout that holds a draggable floating award view, two edge handles and a bottom drop
 * zone, and keeps their visibility in step. On construction it places the floating view, then
 * reads a flag stored for the current day to decide whether to start with the floating view hidden
 * and the right handle shown. Drag callbacks save that flag, dock the view on the left or right
 * handle, and show, hide or recolor the bottom zone. Tapping a handle moves the floating view back
 * 40 px from that edge and clears the flag. The whole container starts invisible, and the award
 * data setters pass their values through to the award view.
 */
package com.jalvilia.widget.videodragview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ViewDragControlLayoutBinding
import com.jalvilia.util.TaskDialogDataUtil
import com.belsavan.ad.utils.ScreenUtils

class DragControlView : RelativeLayout {

    /**
     * Each constructor sets this before initView runs, because the drag listener reads it when it
     * loads the bottom drawables.
     */
    private lateinit var context: Context
    constructor(context: Context) : super(context) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
        initView(context)
    }

    private lateinit var binding:ViewDragControlLayoutBinding

    private fun initView(context: Context) {
        // With attachToRoot true, the layout's children are added to this view, and bind finds
        // them from the returned root.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_drag_control_layout, this, true)
        binding = ViewDragControlLayoutBinding.bind(inflate)
        // The starting x is dp_290 in pixels, and the starting y is the device height minus
        // dp_422; the last two arguments are always 0.
        binding.videoDragView.setPosition(
            resources.getDimensionPixelSize(R.dimen.dp_290),
            ScreenUtils.getDeviceHeight(context) - resources.getDimensionPixelSize(R.dimen.dp_422),
            0,
            0
        )

        // Restore the overlap state saved under the current time key
        val overlapState: Boolean = this.overlapState
        // If the flag was set today, the handle is always restored on the right at the device
        // height minus dp_350, whichever side it was docked on before.
        if (overlapState) {
            binding.videoDragView.visibility = INVISIBLE
            binding.dragLeft.visibility = INVISIBLE
            binding.dragRight.visibility = VISIBLE
            binding.dragRight.setPlace(
                (ScreenUtils.getDeviceHeight(context)
                        - resources.getDimension(R.dimen.dp_350)).toInt()
            )
        } else {
            binding.videoDragView.visibility = VISIBLE
            binding.dragLeft.visibility = INVISIBLE
            binding.dragRight.visibility = INVISIBLE
        }
        binding.videoDragView.setVideoDragViewListener(object : VideoDragView.VideoDragViewListener {
            override fun onDragTouchDown(view: View) {
            }

            override fun onDragGone(view: View, isOverlap: Boolean, lastX: Float, lastY: Float) {
                // The flag is saved before any view changes, so a later construction on the same
                // day sees this result.
                saveOverlapState(isOverlap)
                if (isOverlap) {
                    //view is dragged away, dock it on the nearer edge
                    view.visibility = INVISIBLE
                    // The threshold is in raw pixels, not dp: a final x of 150 docks the view on
                    // the left handle at lastY, and a final x of 600 docks it on the right.
                    if (lastX < 200f) {
                        binding.dragLeft.visibility = VISIBLE
                        binding.dragLeft.setPlace(lastY.toInt())
                    } else {
                        binding.dragRight.visibility = VISIBLE
                        binding.dragRight.setPlace(lastY.toInt())
                    }
                } else {
                    view.visibility = VISIBLE
                }

                //hide bottom
                binding.flBottom.visibility = INVISIBLE

            }

            override fun onDragCanShowBottom(view: View) {
                //show bottom view
                binding.flBottom.visibility = VISIBLE
            }

            override fun onDragOverlapBottom(view: View, isOverlap: Boolean) {
                // While dragging, the background shows whether the view is currently over the
                // bottom zone.
                binding.flBottom.background = ContextCompat.getDrawable(
                    context,
                    if (isOverlap) R.drawable.bg_bottom_2d else R.drawable.bg_bottom_1c
                )
            }
        })

        // The clicked handle is passed in so the restore can use its current y.
        binding.dragLeft.setOnDragViewClickListener(SideDragView.OnDragViewClickListener { view: View -> restoreToLeftEdge(this, view) })
        binding.dragRight.setOnDragViewClickListener(SideDragView.OnDragViewClickListener { view: View -> restoreToRightEdge(this, view) })
        // The container starts hidden, and only setQueryReadRewardResp can make it visible.
        this.visibility = INVISIBLE
    }

    private val overlapState: Boolean
        private get() {
            // The flag counts only when the stored date string equals today's date from
            // TaskDialogDataUtil; a missing or older date gives false, so docking resets each day.
            val timeKey = MMKVUtils.getString("operate_video_drag_time", "")
            if (timeKey == TaskDialogDataUtil.getCurrentDate()) {
                return MMKVUtils.getBoolean("operate_video_drag_state", false)
            }
            return false
        }

    private fun saveOverlapState(isOverlap: Boolean) {
        // The date and the flag are written together, and both restore methods call this with
        // false.
        MMKVUtils.putString("operate_video_drag_time", TaskDialogDataUtil.getCurrentDate())
        MMKVUtils.putBoolean("operate_video_drag_state", isOverlap)
    }

    fun setNowPlayItem(bean: DetailShortSeriesResp?) {
        binding.floatVideoAwardView.setNowPlayItem(bean)
    }

    fun setNowPlayItemByHome(guessLikeNovelsResp: GuessLikeNovelsResp) {
        binding.floatVideoAwardView.setNowPlayItemByHome(guessLikeNovelsResp)
    }

    fun setQueryReadRewardResp(bean: QueryReadRewardResp?,position: EarnPointTaskPosition) {
        binding.floatVideoAwardView.setQueryReadRewardResp(bean,position)
        // A null response leaves the current visibility unchanged, and any existTask value other
        // than 1 hides the view.
        bean?.let {
            this.visibility =  if (it.existTask == 1){
                View.VISIBLE
            }else{
                View.INVISIBLE
            }
        }
    }

    fun setState(state: Int) {
        binding.floatVideoAwardView.setState(state)
    }

    companion object {
        @JvmStatic
        fun restoreToLeftEdge(videoDragViewContainer: DragControlView, view: View) {
            videoDragViewContainer.binding.dragLeft.setVisibility(INVISIBLE)
            videoDragViewContainer.binding.videoDragView
                .setPosition(40, view.getY().toInt(), 0, 0)
            videoDragViewContainer.binding.videoDragView.setVisibility(VISIBLE)
            videoDragViewContainer.saveOverlapState(false)
        }

        @JvmStatic
        fun restoreToRightEdge(videoDragViewContainer: DragControlView, view: View) {
            videoDragViewContainer.binding.dragRight.setVisibility(INVISIBLE)
            // The x is the parent width minus the view width minus 40: for example, a parent of
            // 1080 and a view of 300 give 740.
            val dw: Int =
                (videoDragViewContainer.binding.videoDragView.getParent() as ViewGroup).width
            videoDragViewContainer.binding.videoDragView
                .setPosition(
                    dw - videoDragViewContainer.binding.videoDragView.width - 40,
                    view.getY().toInt(),
                    0,
                    0
                )
            videoDragViewContainer.binding.videoDragView.setVisibility(VISIBLE)
            videoDragViewContainer.saveOverlapState(false)
        }
    }
}
