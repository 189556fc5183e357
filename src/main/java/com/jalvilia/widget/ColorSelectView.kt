/*
 * Draws one selectable reading-background swatch: a round background layout with a check image,
 * inflated into this RelativeLayout. Its state comes from the viewSelect and enumType attributes
 * when it is built from XML, or from setViewIsSelect later. Every change runs updateUI, which
 * picks the background and image from isSelect, enumType and the current day/night mode.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.storyon.R

class ColorSelectView : RelativeLayout {

    var isSelect: Boolean = false//是否显示
    /**
     * 0 is gray, 1 is yellow, 2 is green and 3 is black. For any other value updateUI changes only
     * the check image's visibility and keeps whatever background was there.
     */
    var enumType: Int = 0//类型

    private lateinit var ll_select_bg: LinearLayout;//圆背景
    private lateinit var iv_select: ImageView//图片

    /**
     * This constructor skips initview, so the lateinit views stay unset and updateUI cannot run
     * until initview is called.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attributes are read before initview so that the first updateUI already draws the state
        // declared in XML.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorSelectView)
        this.isSelect = typedArray.getBoolean(R.styleable.ColorSelectView_viewSelect, false)
        this.enumType = typedArray.getInt(R.styleable.ColorSelectView_enumType, 0)
        typedArray.recycle()
        initview()
    }

    fun initview() {
        // Passing this as the root attaches the layout's children directly to this view, which is
        // why the IDs are looked up on the returned root.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_color_select, this)
        ll_select_bg = rootView.findViewById(R.id.ll_select_bg)
        iv_select = rootView.findViewById(R.id.iv_select)
        updateUI()
    }

    /*
    设置狀態
     */
    fun setViewIsSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        updateUI()
    }

    /*
   更新ui
    */
    fun updateUI() {
        // The mode is read on every call, so a day/night switch only shows once updateUI runs
        // again. Only the unselected gray, yellow and green cases use it.
        val day = ReadSettingUtil.isDay()
        // A selected swatch gets the outlined background and a matching check icon, whatever the
        // day/night mode. For example, enumType 1 gives the yellow outline with the yellow hook.
        if (isSelect) {
            iv_select.visibility = View.VISIBLE
            if (enumType == 0) ll_select_bg.background =
                ContextCompat.getDrawable(context, R.drawable.shape_read_bg_gray_line)
            if (enumType == 0) iv_select.setImageResource(R.drawable.icon_hook_day)


            if (enumType == 1) ll_select_bg.background =
                ContextCompat.getDrawable(context, R.drawable.shape_read_bg_yellow_line)
            if (enumType == 1) iv_select.setImageResource(R.drawable.icon_hook_yellow)


            if (enumType == 2) ll_select_bg.background =
                ContextCompat.getDrawable(context, R.drawable.shape_read_bg_green_line)
            if (enumType == 2) iv_select.setImageResource(R.drawable.icon_hook_green)


            if (enumType == 3) ll_select_bg.background =
                ContextCompat.getDrawable(context, R.drawable.shape_read_bg_black_line)
            if (enumType == 3) iv_select.setImageResource(R.drawable.icon_hook_night)

        } else {
            iv_select.visibility = View.GONE
            if (enumType == 0) {
                if (day) {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_gray)
                } else {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_gray_night)

                }
            }

            if (enumType == 1) {
                if (day) {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_yellow)
                } else {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_yellow_night)

                }
            }
            if (enumType == 2) {
                if (day) {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_green)
                } else {
                    ll_select_bg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_read_bg_green_night)

                }
            }
            // Unlike the other types, black keeps its image visible when unselected, showing
            // icon_select_night on the plain black background. This undoes the GONE set just
            // above.
            if (enumType == 3) {
                iv_select.visibility = View.VISIBLE
                iv_select.setImageResource(R.drawable.icon_select_night)
                ll_select_bg.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_read_bg_black)
            }
        }
    }


}
