/*
 * Shows a paged list of notices in a pull-to-refresh list and turns each notice summary's
 * inline-styled HTML into tags that Html.fromHtml can render. A refresh resets the paging cursor
 * and asks the view model for the first page, and load-more asks for the page after the cursor.
 * The view model publishes rows through vmNoticeList, which observe() hands to the recycler before
 * moving the cursor to the last row's articleid. Tapping an unread row marks it read both locally
 * and through the view model, then opens enterurl, or showurl when enterurl is empty.
 */
package com.jalvilia.page.message

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.NoticePageListRes
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.LayoutOnlyRecycleBinding
import com.jalvilia.util.JumpHelper
import androidx.recyclerview.widget.RecyclerView

class NoticeFragment : BaseRecyclerViewModelFragment<NoticeViewModel, LayoutOnlyRecycleBinding>() {

    /**
     * Paging cursor passed to getNoticeList: "0" means start from the beginning, and after each
     * list update it holds the articleid of the last loaded notice.
     */
    private var pageStart = "0"

    override val recycleView: RecyclerView?
        get() = binding?.rvList

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.prlRoot

    override fun getLayoutRes(): Int = R.layout.layout_only_recycle

    override fun initView() {

        // The cursor is reset before reloading so that later load-more calls continue from the
        // fresh first page.
        binding?.prlRoot?.onRefresh {
            pageStart = "0"
            mViewModel.initNoticeList()
        }

        binding?.prlRoot?.onLoadMore {
            mViewModel.getNoticeList(pageStart)
        }

        binding?.rvList?.linear()?.setup {
            addType<NoticePageListRes>(R.layout.item_message_list)

            onBind {
                val model = getModel<NoticePageListRes>()
                findView<TextView>(R.id.tv_title).text = model.title

                // 将 summary 中的样式转换为 Html.fromHtml 可识别的标签
                val tvContent = findView<TextView>(R.id.tv_content)
                tvContent?.maxLines = 3
                // Rewrites inline styles as font attributes, so <span style="color:#f00;"> becomes
                // <font color=#f00>; it also drops each <p> and turns each </p> into <br>.
                val summary = model?.summary?.replace("style=", "")
                    ?.replace("\"", "")
                    ?.replace(":", "=")
                    ?.replace(";", "")
                    ?.replace("span", "font")
                    ?.replace("<p>", "")
                    ?.replace("</p>", "<br>")

                if (!summary.isNullOrEmpty()) {
                    // Everything from the last <br> onward is cut, so a summary ending in a closed
                    // paragraph shows no trailing blank line; for example "a<br>b<br>" renders as
                    // "a<br>b".
                    if (summary.contains("<br>")) {
                        val index = summary.lastIndexOf("<br>")
                        val subStr = summary.substring(0, index)
                        tvContent.text = Html.fromHtml(subStr)
                    } else {
                        tvContent.text = Html.fromHtml(summary)
                    }

                } else tvContent.text = Html.fromHtml("")

                // The unread marker shows only when isread is exactly "0"; any other value,
                // including null, hides it.
                findView<View>(R.id.iv_newest).visibility =
                    if (model?.isread == "0") View.VISIBLE else View.GONE

                Glide.with(context).load(model.photo)
                    .placeholder(R.drawable.empty_icon)
                    .error(R.drawable.empty_icon)
                    .into(findView<ImageView>(R.id.iv_message_photo))

                val showImg: String? = model?.photo
                // A null or empty photo hides the image view instead of showing the placeholder.
                if (!showImg.isNullOrEmpty()) {
                    findView<View>(R.id.iv_message_photo).visibility = View.VISIBLE
                    Glide.with(context).load(showImg)
                        .placeholder(R.drawable.empty_icon)
                        .error(R.drawable.empty_icon)
                        .into(findView<ImageView>(R.id.iv_message_photo)) ?: kotlin.run {
                        findView<View>(R.id.iv_message_photo).visibility = View.GONE
                    }
                } else {
                    findView<View>(R.id.iv_message_photo).visibility = View.GONE
                }

                val time = model?.createtime
                if (!time.isNullOrEmpty()) {
                    findView<TextView>(R.id.tv_title).text
                    findView<TextView>(R.id.tv_message_time).text = time
                } else {
                    findView<TextView>(R.id.tv_message_time).text = ""
                }

                findView<LinearLayout>(R.id.ll_root).setOnClickListener {
                    // The flag is flipped on the model and the row is rebound, so the marker hides
                    // at once and a second tap does not repeat the update call.
                    if (model?.isread == "0") {
                        model?.articleid?.let { articleId -> mViewModel.updateNoticeIsRead(articleId) }
                        model?.isread = "1"
                        notifyItemChanged(modelPosition)
                    }

                        // enterurl takes precedence over showurl, and when both are empty the tap
                        // only marks the notice read. Exceptions thrown by the jump are swallowed.
                        if (!model?.enterurl.isNullOrEmpty()) {
                            try {
                                if (activity != null) {
                                    JumpHelper.jump(
                                        activity,
                                        model?.jumpto,
                                        model?.enterurl,
                                        model?.extra
                                    )
                                }

                            } catch (_: java.lang.Exception) {
                            }
                        } else if (!model?.showurl.isNullOrEmpty()) {
                            try {
                                if (activity != null) {
                                    JumpHelper.jump(
                                        activity,
                                        model?.jumpto,
                                        model?.showurl,
                                        model?.extra
                                    )
                                }

                            } catch (_: java.lang.Exception) {
                            }
                        }


                }
            }
        }

        // Fills the empty-state view tv_null with the placeholder text.
        binding?.prlRoot?.onEmpty {
            val nullTV: TextView = findViewById(R.id.tv_null)
            nullTV.text = resources.getString(R.string.notice_displayed_here)
        }
    }

    /**
     * Fires the refresh listener above, so the first load takes the same path as a
     * pull-to-refresh.
     */
    override fun lazyInitData() {
        binding?.prlRoot?.autoRefresh()
    }

    override fun getViewModelClass(): Class<NoticeViewModel> {
        return NoticeViewModel::class.java
    }

    override fun observe() {
        super.observe()
        mViewModel.vmNoticeList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                binding?.rvList?.setModels(list)
                // The last element is cast to NoticePageListRes to read its articleid. An empty
                // list, a null id or another type throws, and the exception is only logged, which
                // leaves the previous cursor in place.
                try {
                    pageStart =
                        (list[list.size - 1] as NoticePageListRes).articleid!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
