/*
 * Shows a novel's chapter list taken from a shared cache, highlights one chapter, and opens the
 * reader on a tapped chapter. open packs a history chapter id and the novel into the intent.
 * initView reads them, fills chapterListData from the "chapterBeans" cache entry, binds the rows,
 * and picks selectPosition by matching the history id, falling back to the first row. Binding and
 * the click handler share selectPosition, so every change to it is followed by a full
 * notifyDataSetChanged.
 */
package com.jalvilia.page.novelDetail

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseActivity
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityChapterBinding
import com.jalvilia.util.CacheStore
import com.jeremyliao.liveeventbus.LiveEventBus
import storage.ChapterRepository

class ChapterActivity : BaseActivity<ActivityChapterBinding>() {

    companion object {
        /**
         * The novel must be Serializable, because initView reads it back with getSerializableExtra
         * and casts it.
         */
        fun open(context: Context, mHistoryChapterId: Long, novelBean: NovelBean) {
            val intent = Intent(context, ChapterActivity::class.java)
            intent.putExtra(HistoryChapter, mHistoryChapterId)
            intent.putExtra(NOVELBEAN, novelBean)
            context.startActivity(intent)
        }

        const val HistoryChapter = "HistoryChapter"
        const val NOVELBEAN = "NOVELBEAN"
    }

    private var mHistoryChapterId = 0L

    private val chapterListData = mutableListOf<ChapterBean>()

    /**
     * A value of -1 means no row is highlighted. It is set by the history match, by the first-row
     * fallback, or by a tap.
     */
    private var selectPosition = -1

    private var novelBean: NovelBean? = null
    private var chapterBean: ChapterBean? = null

    override fun initView() {
        try {
            mHistoryChapterId =
                intent.getLongExtra(HistoryChapter, 0L)
            // If this extra is missing, the cast throws and the catch at the end of initView
            // finishes the activity.
            novelBean =
                intent.getSerializableExtra(NOVELBEAN) as NovelBean

            // The cast is unchecked. A missing or empty cache entry leaves the list empty.
            var list =
                CacheStore.getInstance().get("chapterBeans") as List<ChapterBean>?
            if (!list.isNullOrEmpty()) {
                chapterListData.addAll(list)
            }

            binding.chapterList.linear().setup {
                addType<ChapterBean>(R.layout.item_chaper_list)
                onBind {
                    val model = getModel<ChapterBean>()
                    val tvChaptername = findView<TextView>(R.id.tv_chaptername)
                    val ivLock = findView<ImageView>(R.id.iv_lock)

                    tvChaptername.text = model.chapterTitle
                    if (selectPosition == modelPosition) {
                        tvChaptername.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(
                                R.dimen.dp_19
                            ).toFloat()
                        )
                    } else {
                        tvChaptername.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimensionPixelOffset(
                                R.dimen.dp_15
                            ).toFloat()
                        )
                    }

                    if (selectPosition == modelPosition) {
                        tvChaptername.setTextColor(resources.getColor(R.color.color_019118))
                    } else {
                        tvChaptername.setTextColor(resources.getColor(R.color.color_gray_999999))
                    }
                    // Colour precedence is selected, then isReaded == 1, then a read record in
                    // ChapterRepository, else the default. For example, an unselected chapter with
                    // isReaded 0 but a stored read record is drawn grey.
                    val colorRes = when {
                        selectPosition == position -> R.color.color_019118  // 选中的章节
                        model.isReaded == 1 -> R.color.color_gray_999999  // 已读章节
                        ChapterRepository.getInstance().getReadChapter(model.novelChapterId) != null -> R.color.color_gray_999999  // 已读章节
                        else -> R.color.textColor  // 默认颜色
                    }

                    tvChaptername.setTextColor(
                        ContextCompat.getColor(
                            context,
                            colorRes
                        )
                    )
                    // The icon shows ic_select only when ChapterRepository finds a readable
                    // chapter for this id. Otherwise it is hidden.
                    ivLock.visibility = View.VISIBLE
                    if (ChapterRepository.getInstance()
                            .findReadableChapter(model.novelChapterId) != null
                    ) {
                        ivLock.setImageResource(
                            R.drawable.ic_select
                        )
                    } else {
                        ivLock.visibility = View.GONE
                    }
                }
                onClick(R.id.rl_root) {
                    // This guard ignores taps whose position lies past the end of the list.
                    if (chapterListData.size > modelPosition) {
                        selectPosition = modelPosition
                        adapter.notifyDataSetChanged()
                        // Stores the list under the same key that initView reads.
                        CacheStore.getInstance().put("chapterBeans", chapterListData)

                        var chapterBeanpp = chapterListData[modelPosition]
                        // Records the tapped chapter's id and number as the novel's history before
                        // the novel is passed to ReadActivity.
                        novelBean!!.historyChapterId = chapterBeanpp.novelChapterId
                        novelBean!!.histtoryChapterNum = chapterBeanpp.chapterNo
                        // Posts the novel's id on this channel before the reader is opened.
                        LiveEventBus.get("Remove_Read_Activity", Long::class.javaObjectType).post(novelBean!!.novelId)
                        ReadActivity.open(this@ChapterActivity, novelBean!!)
                    }
                }
            }.models = chapterListData

            binding.llBack.setOnClickListener {
                finish()
            }

            binding.bookNameText.text = novelBean?.name

            //记录下当前的Index位置
            run breaklabel@{
                // The loop stops at the first chapter whose id matches. For example, a match on
                // the third chapter gives selectPosition 2 and scrolls there.
                chapterListData.forEachIndexed { index, chapter ->
                    if (chapter.novelChapterId == mHistoryChapterId) {
                        chapterBean = chapter
                        selectPosition = chapterListData.indexOf(chapterBean)
                        binding.chapterList.bindingAdapter.notifyDataSetChanged()
                        binding.chapterList.layoutManager?.scrollToPosition(selectPosition)
                        return@breaklabel
                    }
                }
            }
            // 当没有在听章节列表中找到匹配 mHistoryChapterId 的 chapterBean 时，
            if ((chapterBean == null || binding.chapterList.layoutManager == null) && chapterListData.isNotEmpty()) {
                // This fallback runs when no chapter matched, for example when the history id is
                // the default 0. With an empty list, selectPosition stays -1.
                selectPosition = 0
                binding.chapterList.bindingAdapter.notifyDataSetChanged()
                binding.chapterList.layoutManager?.scrollToPosition(selectPosition)
            }

        } catch (e: Exception) {
            // Any exception during setup closes the screen instead of showing a partial list.
            finish()
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_chapter

    override fun initData() {
    }

    override fun onRestart() {
        super.onRestart()

        // Rebinding every row on return makes the colour and icon checks query ChapterRepository
        // again.
        binding.chapterList.adapter?.notifyDataSetChanged()
    }

}
