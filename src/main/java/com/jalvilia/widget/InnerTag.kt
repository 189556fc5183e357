/*
 * Displays a horizontal row of article tags, each colored from its own labalColor, and opens a
 * tag's page when it is tapped. The BRV setup registers the row layout, the bind step that styles
 * each row and the click handler. setArticleTagList then hands it a list, and the rows are redrawn
 * from it. A Callback set through setCallback is told after each tag opens its page.
 */
package com.jalvilia.widget

import display.DensityUtil
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalvilia.net.response.ArticleTag
import com.jalvilia.page.bookTag.BookTagActivity
import com.jalvilia.storyon.R

class InnerTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    interface Callback {
        fun click()
    }

    private var callback: Callback? = null
    private val recycler_view_out: RecyclerView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_out_tag, this)
        recycler_view_out = findViewById(R.id.recycler_view_out)
        recycler_view_out.linear().setup {
            addType<ArticleTag> { R.layout.view_tv }
            onBind {
                val tagText = when (val model = getModel<ArticleTag?>()) {
                    null -> null
                    else -> model.labelName
                }
                // A null or empty label leaves the row's text as it was from an earlier bind.
                val labelName = tagText?.takeIf { it.isNotEmpty() }
                labelName?.let { findView<TextView>(R.id.tv_tag).text = it }
                // Color.parseColor throws on a malformed color string, so a bad labalColor is
                // caught here and the row keeps its earlier background and text color.
                try {
                    val sd = GradientDrawable().apply {
                        cornerRadius = DensityUtil.dp2px(context, 2f).toFloat()
                    }
                    val articleTag : ArticleTag = getModel()
                    // Any displayStyle other than FILL, including NOFILL, takes the outline
                    // branch: a one-pixel stroke in labalColor on white, with text in labalColor.
                    if (articleTag.displayStyle==FILL){
                        sd.setStroke(1, Color.parseColor(articleTag.labalColor))
                        sd.setColor(Color.parseColor(articleTag.labalColor))
                        findView<TextView>(R.id.tv_tag).setTextColor(this@InnerTag.resources.getColor(R.color.white))
                    }else {
                        sd.setStroke(1, Color.parseColor(articleTag.labalColor))
                        sd.setColor(Color.parseColor("#ffffff"))
                        findView<TextView>(R.id.tv_tag).setTextColor(Color.parseColor(articleTag.labalColor))
                    }
                    findView<TextView>(R.id.tv_tag).setBackgroundDrawable(sd)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            onClick(R.id.tv_tag) {
                val serverBook = getModel<ArticleTag>()
                BookTagActivity.open(
                    this@InnerTag.context,
                    serverBook.labelId.toString()
                )
                // Called after BookTagActivity.open returns, so the callback hears of the tap only
                // once the page has been requested.
                this@InnerTag.callback?.click()
            }
        }
        // Replaces the layout manager set by linear() above, so rows run left to right.
        recycler_view_out.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setArticleTagList(serverArticleTagList: MutableList<ArticleTag>) {
        recycler_view_out.setModels(serverArticleTagList)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    companion object {
        const val FILL = 1
        const val NOFILL = 2
    }
}
