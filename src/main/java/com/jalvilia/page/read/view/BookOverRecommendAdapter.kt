/*
 * Binds recommended novels into list rows shown at the end of reading. Each bind sets the title,
 * summary, author, cover, status badges and tags, styled for ReadSettingUtil's day or night mode,
 * and attaches exposure and click handlers for the bound novel. The owner sets ReadBookNovelID and
 * keyword: the first goes with every show and click event, and the second switches titles to
 * highlighting through findSearch. A click that passes the fast-click guard opens the novel detail
 * page and logs to EventUtils and Firebase.
 */
package com.jalvilia.page.read.view

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.ReadSettingUtil
import com.jalvilia.storyon.R
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.EventUtils
import com.jalvilia.util.HtmlUtils
import com.jalvilia.util.RoundCornerUtil
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.IExposureCallback
import com.jalvilia.widget.TagView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.regex.Pattern

class BookOverRecommendAdapter(data: List<NovelBean>?) :
    BaseQuickAdapter<NovelBean, BaseViewHolder>(
        R.layout.item_book_over_recommend, data
    ), LoadMoreModule {
    @JvmField
    var ReadBookNovelID: String? = null
    /**
     * When non-empty, every occurrence of it in each title is coloured #EF322E; null or empty
     * shows the plain name.
     */
    var keyword: String? = null
    private var noTag = false

    override fun convert(holder: BaseViewHolder, novel: NovelBean?) {
        if (novel == null) {
            return
        }
        val exposureLayout = holder.getView<ExposureLayout>(R.id.exposureLayout)
        exposureLayout.setTimeLimit(2000)
        exposureLayout.setShowRatio(0.5f)
        // A new callback is attached on every bind and captures this novel, so a recycled row
        // reports the novel it shows now rather than an earlier one.
        exposureLayout.setExposureCallback(object : IExposureCallback {
            override fun show() {
                EventUtils.sendEvent(
                    "show",
                    "ReadEnd_recommend_show_" + novel.novelId,
                    "" + novel.getNovelId(),
                    novel.recommend,
                    if (TextUtils.isEmpty(ReadBookNovelID)) 0 else ReadBookNovelID!!.toInt()
                )
                App.fireBaseInstance.logEvent(
                    "ReadEnd_recommend_show_" + novel.novelId,
                    Bundle()
                )
            }
        })
        if (TextUtils.isEmpty(keyword)) {
            holder.setText(R.id.tv_bookname, novel.name)
        } else {
            holder.setText(
                R.id.tv_bookname,
                findSearch(Color.parseColor("#EF322E"), novel.name, keyword)
            )
        }
        if (!TextUtils.isEmpty(novel.summary)) {
            // Leading and trailing characters up to space, control characters included, are
            // trimmed before HtmlUtils formats the text. A null or empty summary is set as it is
            // and skips the HTML step.
            holder.setText(
                R.id.tv_bookdesc,
                HtmlUtils.formatText(novel.summary!!.trim { it <= ' ' })
            )
        } else {
            holder.setText(R.id.tv_bookdesc, novel.summary)
        }
        holder.setText(R.id.tv_bookauthor, novel.author)
        val tvSerialization: TextView = holder.getView(R.id.tv_state_serialization)
        val tvFree: TextView = holder.getView(R.id.tv_state_free)
        val tvEnd: TextView = holder.getView(R.id.tv_state_end)
        val tvName: TextView = holder.getView(R.id.tv_bookname)
        val tvDesc: TextView = holder.getView(R.id.tv_bookdesc)
        val tvAuthor: TextView = holder.getView(R.id.tv_bookauthor)
        val ivPerson: ImageView = holder.getView(R.id.iv_person_icon)
        val ivPic: ImageView = holder.getView(R.id.iv_book)
        val ivExclusive: ImageView = holder.getView(R.id.iv_exclusive)
        val viewHalfTransparent: View = holder.getView(R.id.v_half_transparent)
        val tagView: TagView = holder.getView(R.id.tagView)
        // Stays the novel's own label list in day mode; only the night branch reassigns it before
        // tagView.setData at the end.
        var tags = novel.labelList
        // Both branches set the same backgrounds, text colours, person icon, cover request and
        // overlay visibility. A recycled row bound in the other mode therefore keeps none of its
        // earlier styling.
        if (ReadSettingUtil.isDay()) {
            tvSerialization.setBackgroundResource(R.drawable.bg_book_state_serialization)
            tvFree.setBackgroundResource(R.drawable.bg_book_state_free)
            tvEnd.setBackgroundResource(R.drawable.bg_book_state_end)
            tvName.setTextColor(
                context.resources
                    .getColor(R.color.black_333333)
            )
            tvDesc.setTextColor(
                context.resources
                    .getColor(R.color.color999999)
            )
            tvAuthor.setTextColor(
                context.resources
                    .getColor(R.color.color_B5B5B5)
            )
            ivPerson.setImageResource(R.drawable.icon_username)
            // The thumbnail request loads the default drawable through the same CenterCrop and
            // rounded-corner transform as the cover. Glide does not transform placeholders, so
            // only the thumbnail shows the default image rounded while the cover loads.
            Glide.with(holder.itemView.context).load(novel.photo)
                .transform(
                    CenterCrop(),
                    RoundedCorners(
                        RoundCornerUtil.convertSize(
                            context,
                            context.resources.getDimensionPixelOffset(
                                R.dimen.dp_2
                            )
                        )
                    )
                )
                .placeholder(R.drawable.ic_book_list_default)
                .thumbnail(
                    Glide.with(context).load(
                        R.drawable.ic_book_list_default
                    )
                        .transform(
                            CenterCrop(),
                            RoundedCorners(
                                RoundCornerUtil.convertSize(
                                    context,
                                    context.resources
                                        .getDimensionPixelOffset(R.dimen.dp_2)
                                )
                            )
                        )
                ).into(ivPic)
            viewHalfTransparent.visibility = View.GONE
        } else {
            tvSerialization.setBackgroundResource(R.drawable.bg_book_state_serialization_night)
            tvFree.setBackgroundResource(R.drawable.bg_book_state_free_night)
            tvEnd.setBackgroundResource(R.drawable.bg_book_state_end_night)
            tvName.setTextColor(
                context.resources
                    .getColor(R.color.color_ACACAC)
            )
            tvDesc.setTextColor(
                context.resources
                    .getColor(R.color.color_777777)
            )
            tvAuthor.setTextColor(
                context.resources
                    .getColor(R.color.color_6)
            )
            ivPerson.setImageResource(R.drawable.icon_username_night)
            // Night mode shows copies of the label beans (color #161616, style 1), so the beans
            // keep their own colours for the day style.
            tags = novel.labelList.map { it!!.copy(labalColor = "#161616", displayStyle = 1) }
            Glide.with(holder.itemView.context).load(novel.photo)
                .transform(
                    CenterCrop(),
                    RoundedCorners(
                        RoundCornerUtil.convertSize(
                            context,
                            context.resources.getDimensionPixelOffset(
                                R.dimen.dp_2
                            )
                        )
                    )
                )
                .placeholder(R.drawable.ic_book_list_default_night)
                .thumbnail(
                    Glide.with(context).load(
                        R.drawable.ic_book_list_default_night
                    )
                        .transform(
                            CenterCrop(),
                            RoundedCorners(
                                RoundCornerUtil.convertSize(
                                    context,
                                    context.resources
                                        .getDimensionPixelOffset(R.dimen.dp_2)
                                )
                            )
                        )
                ).into(ivPic)
            viewHalfTransparent.visibility = View.VISIBLE
        }
        // The exclusive badge appears only when contractOnlyOne is exactly 1; any other value
        // hides it, which also clears it on recycled rows.
        if (novel.contractOnlyOne == 1) {
            ivExclusive.visibility = View.VISIBLE
        } else {
            ivExclusive.visibility = View.GONE
        }
        // status 1 shows the serialization badge, 2 shows the ended badge, and any other value
        // hides both.
        when (novel.status) {
            1 -> {
                tvSerialization.visibility = View.VISIBLE
                tvEnd.visibility = View.GONE
            }
            2 -> {
                tvSerialization.visibility = View.GONE
                tvEnd.visibility = View.VISIBLE
            }
            else -> {
                tvSerialization.visibility = View.GONE
                tvEnd.visibility = View.GONE
            }
        }
        tagView.setData(tags)
        // Set again on every bind, so the listener always opens the novel now bound to this
        // holder.
        holder.itemView.setOnClickListener { onItemClick(holder, novel, this@BookOverRecommendAdapter, it) }
    }
    /**
     * bookOverRecommendAdapter is the adapter passed in from convert; it is read only for its
     * ReadBookNovelID.
     */
    private fun onItemClick(holder: BaseViewHolder, novel: NovelBean, bookOverRecommendAdapter: BookOverRecommendAdapter, it: View) {
        // A tap that ClickUtil2 judges too fast for this view id is dropped, so no second detail
        // page opens and no duplicate click event is logged.
        if (ClickUtil2.isFastClick(it.id)) {
            return
        }
        // Opens the detail page with the source ReadEnd_recommend and the novel's recommend value;
        // the id becomes a string by appending an empty string.
        NovelDetailActivity.open(
            holder.itemView.context,
            novel.novelId.toString() + "", "ReadEnd_recommend", novel.recommend
        )
        // The event name embeds the novel id, so novel 42 sends ReadEnd_recommend_click_42. The
        // Firebase log below uses the same name with an empty Bundle.
        EventUtils.sendEvent(
            "click",
            "ReadEnd_recommend_click_" + novel.novelId,
            novel.getNovelId().toString() + "",
            novel.recommend,
            if (TextUtils.isEmpty(bookOverRecommendAdapter.ReadBookNovelID)) 0 else bookOverRecommendAdapter.ReadBookNovelID!!.toInt()
        )
        App.fireBaseInstance.logEvent(
            "ReadEnd_recommend_click_" + novel.novelId,
            Bundle()
        )
    }

    companion object {
        /**
         * Returns a copy of allString with a foreground colour span over each non-overlapping
         * match of keyWord. For example, allString "abcab" with keyWord "ab" gets spans over [0,2)
         * and [3,5).
         */
        fun findSearch(
            color: Int,
            allString: String?,
            keyWord: String?
        ): SpannableString {
            val spannableString = SpannableString(allString)
            var index = 0
            // 关键字按普通文本匹配
            val pattern = Pattern.compile(Pattern.quote(keyWord))
            val matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                index = matcher.start()
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at
                // either edge of the match.
                spannableString.setSpan(
                    ForegroundColorSpan(color), index, matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }
    }
}
