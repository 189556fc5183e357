package com.jalvilia.page.download

import com.lxj.xpopup.XPopup
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.example.mvvm.bus.Bus
import com.jalvilia.net.response.ChapterListResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityDownloadBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.GetVipDialog
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jeremyliao.liveeventbus.LiveEventBus
import storage.ChapterRepository
import storage.NovelRepository

class DownloadActivity : BaseStateLayoutModelActivity<DownloadViewModel, ActivityDownloadBinding>() {
    private var novelId : Long = 0

    var balanceDiamonds = 0L
    var balancePoints = 0L
    var total = 0L
    var downloadedCounter = 0

    var cacheCollectNovelList = false

    var selectedList = mutableListOf<ChapterListResp.ChapterChild>()
    private var selectAll = false

    companion object {
        /**
         * Nothing opens when the user is not logged in.
         */
        fun open(context: Context , novelId: Long) {
            if (LoginUtil.isLogin(context)) {
                context.startActivity(Intent(context, DownloadActivity::class.java).apply {
                    putExtra("novelId", novelId)
                })
            }
        }

        fun highlight(
            context: Context?, text: String?,
            target: String?, color: String?, lftOffset: Int, rgtOffset: Int
        ): SpannableString {
            val spannableString = SpannableString(text)
            // The target is compiled as a regex, so metacharacters in it are not matched
            // literally. Every match gets its own span.
            val pattern = Pattern.compile(target)
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                val lft = matcher.start()
                val rgt = matcher.end()
                // The offsets widen each span. The widened range must stay inside the text or
                // setSpan throws. For "120 points" with target "120" and zero offsets, the span
                // covers 0..3.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(color)), lft - lftOffset, rgt + rgtOffset,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }

        private fun onDownloadClick(activity: DownloadActivity, v: View) {
            if (activity.selectedList.isEmpty()) return
            // Points and diamonds are pooled. If the selection costs more than both together, the
            // purchase dialog opens instead of a download.
            if (activity.total > activity.balanceDiamonds + activity.balancePoints) {
                unLock(activity)
                return
            }
            activity.mViewModel.downloadFile(activity.novelId, activity.selectedList)
            // The counter restarts for each download batch and drives the "(n/size)" label.
            activity.downloadedCounter = 0
            activity.binding.tvDiamonds.text =
                "${activity.getString(R.string.download)}(${activity.downloadedCounter}/${activity.selectedList.size})"
        }

        private fun onSelectAllClick(activity: DownloadActivity, v: View) {
            if (activity.binding.recyclerView.models == null) return
            if (activity.binding.recyclerView.models.isNullOrEmpty()) return
            // When every chapter is already downloaded, the toggle and its label stay unchanged.
            if (activity.binding.recyclerView.models!!.all { (it as ChapterListResp.ChapterChild).isDownload }) return
            activity.selectAll = !activity.selectAll
            activity.binding.tvSelectAll.text = activity.resources.getText(
                if (activity.selectAll) R.string.cancel else R.string.select_all
            )
            // Downloaded rows get isSelect too, but updateSelectInfo skips them, so they never
            // count.
            for (model in activity.binding.recyclerView.models!!) {
                (model as ChapterListResp.ChapterChild).isSelect = activity.selectAll
            }
            activity.updateSelectInfo()
            activity.binding.recyclerView.bindingAdapter!!.notifyDataSetChanged()
        }

        private fun onBackClick(activity: DownloadActivity, v: View) {
            activity.finish()
        }

        private fun onGetDiamondClick(activity: DownloadActivity, v: View) {
            if (LoginUtil.isLogin(activity)) {
                // These statics are set before SubscribeActivity opens. An empty chapter id means
                // no specific chapter.
                HomeActivity.novelId = activity.novelId.toString()
                HomeActivity.novelChapterId = ""
                HomeActivity.source = "download_get_purchase_diamond"
                SubscribeActivity.open(activity)
            }
        }

        private fun unLock(activity: DownloadActivity) {
            val getVipDialog = GetVipDialog(activity) {
                if (LoginUtil.isLogin(activity)) {
                    HomeActivity.novelId = activity.novelId.toString()
                    HomeActivity.novelChapterId = ""
                    HomeActivity.source = "download_get_purchase_diamond"
                    SubscribeActivity.open(activity)
                }
            }
            // The dialog can't be dismissed by touching outside it or by pressing back.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(getVipDialog)
                .show()
        }

        private fun setupAdapter(activity: DownloadActivity, adapter: BindingAdapter, view: RecyclerView) {
            adapter.addType<ChapterListResp.ChapterChild> { R.layout.item_download }

            adapter.onBind {
                val model = getModel<ChapterListResp.ChapterChild>()
                val tvTitle = findView<TextView>(R.id.tv_chapterName)
                val tvJf = findView<TextView>(R.id.tv_jifen)
                val ivSelected = findView<ImageView>(R.id.iv_select)
                val ivDownloaded = findView<ImageView>(R.id.iv_donwloaded)

                tvTitle.text = model.chapterTitle
                // downLoadGold is a string shown as-is before the point label.
                tvJf.text = model.downLoadGold + activity.resources.getString(R.string.point)
                // Downloaded rows show the downloaded icon and hide the checkbox and price.
                if (model.isDownload) {
                    ivSelected.visibility = View.GONE
                    tvJf.visibility = View.GONE
                    ivDownloaded.visibility = View.VISIBLE
                    tvTitle.setTextColor(activity.resources.getColor(R.color.color999999))
                } else {
                    ivSelected.apply {
                        if (model.isSelect) setImageResource(R.drawable.checkbox_ok)
                        else setImageResource(R.drawable.ic_unselect)
                        visibility = View.VISIBLE
                    }
                    tvJf.visibility = View.VISIBLE
                    ivDownloaded.visibility = View.GONE
                    tvTitle.setTextColor(activity.resources.getColor(R.color.color333333))
                }
            }
            adapter.onClick(R.id.ll_root) {
                val model = getModel<ChapterListResp.ChapterChild>()
                // Rows with canClick false ignore taps and keep their selection.
                if (model.canClick) {
                    model.isSelect = !model.isSelect
                    adapter.notifyDataSetChanged()
                    activity.updateSelectInfo()
                }
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_download

    override val stateLayout: StateLayout?
        get() = binding.slRoot

    override fun getViewModelClass(): Class<DownloadViewModel> = DownloadViewModel::class.java

    override fun initData() {
        // novelId stays 0 until initView reads the extra, so this check only holds if initView has
        // already run.
        if (novelId == 0L) {
            finish()
        }
    }

    override fun initView() {
        novelId = intent.getLongExtra("novelId", 0)

        binding.recyclerView.run {
            linear().setup { setupAdapter(this@DownloadActivity, this, it) }
        }

        binding.run {
            // 全选
            tvSelectAll.setOnClickListener { onSelectAllClick(this@DownloadActivity , it) }

            // 下载
            tvDiamonds.setOnClickListener { onDownloadClick(this@DownloadActivity , it) }

            // 返回
            ivGetVip.setOnClickListener { onBackClick(this@DownloadActivity , it) }
            // The back key closes through finish() too, so the reader below hears Reload_Book.
            onBackPressedDispatcher.addCallback(this@DownloadActivity) { finish() }

            // 已选择
            tvPoint.text = getString(R.string.chapter_selected, "0")

            // 获取钻石
             titleIvLeftImage.setOnClickListener { onGetDiamondClick(this@DownloadActivity , it) }

            // 消耗金币
             titleTvTitle.text = highlight(
                this@DownloadActivity,
                getString(R.string.spend_points, total.toString()),
                total.toString(),
                "#00c47d",
                0,
                0
            )
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.vmChapterListResp.observe(this) {
            // A null or empty list is ignored, so the previous rows and balances stay on screen.
            if ( it?.chapterMsg == null || it.chapterMsg.isEmpty() ) return@observe
            binding.recyclerView.models = it.chapterMsg

            // 金币
            binding.tvSelectTotalJifen.text = highlight(
                this,
                it.userGold + getString(R.string.points),
                it.userGold,
                "#00c47d",
                0,
                0
            )
            // userGold and balanceDiamonds are strings, and toLong throws if they are not numeric.
            balancePoints = it.userGold.toLong()

            // 钻石
            binding.tvDownload.text = highlight(
                this,
                it.balanceDiamonds + getString(R.string.diamond),
                it.balanceDiamonds,
                "#00c47d",
                0,
                0
            )
            balanceDiamonds = it.balanceDiamonds.toLong()

            // 滑动到上次阅读位置
            val choosePosition = it.chapterMsg.indexOfFirst { child ->
                child.chapterId == it.lastNovelChapterId
            }.coerceAtLeast(0)
            binding.recyclerView.scrollToPosition(choosePosition)

            updateSelectInfo()
        }

        mViewModel.vmDownloadBean.observe(this) {
            if (it == null) return@observe
            lifecycleScope.launch {
                val chapter = binding.recyclerView.models!!.find { child ->
                    (child as ChapterListResp.ChapterChild).chapterId == it.novelChapterId
                } as ChapterListResp.ChapterChild?
                chapter?.let { child ->
                    child.isDownload = true
                    binding.recyclerView.models?.indexOf(child)?.let { position ->
                        binding.recyclerView.bindingAdapter?.notifyItemChanged(position)
                    }
                }
                // The counter is incremented before formatting, so the label includes the chapter
                // just finished, e.g. "(3/5)" after the third.
                binding.tvDiamonds.text = "${getString(R.string.download)}(${++downloadedCounter}/${selectedList.size})"

                // The chapter is stored off the main thread before balances change, and the
                // coroutine resumes here on the main thread.
                withContext(Dispatchers.IO) {
                    ChapterRepository.getInstance().save(it)
                }

                // If the finished chapter is not in the current list, no balance is deducted.
                if (mViewModel.vmChapterListResp.value != null && chapter != null) {
                    // Points (userGold) are spent first and any shortfall comes out of diamonds,
                    // so mDiamonds holds points and mPoints holds diamonds. With 30 points, 100
                    // diamonds and a 50 cost, this gives 0 points and 80 diamonds.
                    var mDiamonds = mViewModel.vmChapterListResp.value!!.userGold.toLong() -
                            chapter.downLoadGold.toLong()
                    var mPoints = mViewModel.vmChapterListResp.value?.balanceDiamonds!!.toLong()
                    if (mDiamonds < 0) {
                        mPoints += mDiamonds
                        mDiamonds = 0
                    }

                    if (mPoints < 0 && mDiamonds < 0) {
                        mViewModel.cancelAllJob()
                        return@launch
                    } else {
                        mViewModel.vmChapterListResp.value!!.userGold = "$mDiamonds"
                        mViewModel.vmChapterListResp.value!!.balanceDiamonds = "$mPoints"

                        // The names cross on purpose: mPoints is the diamond balance and mDiamonds
                        // the point balance.
                        balanceDiamonds = mPoints
                        balancePoints = mDiamonds

                        binding.tvSelectTotalJifen.text = highlight(
                            this@DownloadActivity,
                            "$mDiamonds" + getString(R.string.point),
                            "$mDiamonds",
                            "#00c47d",
                            0,
                            0
                        )
                        binding.tvDownload.text = highlight(
                            this@DownloadActivity,
                            mViewModel.vmChapterListResp.value!!.balanceDiamonds + getString(R.string.diamond),
                            mViewModel.vmChapterListResp.value!!.balanceDiamonds,
                            "#00c47d",
                            0,
                            0
                        )
                    }
                }
                // These run only for the first chapter downloaded during this activity's life.
                if (!cacheCollectNovelList) {
                    withContext(Dispatchers.IO) {
                        NovelRepository.getInstance().markDownloaded(it.novelId)
                    }
                    mViewModel.cacheNovelList()
                    cacheCollectNovelList = true
                }
            }
        }

        mViewModel.vmDownloadState.observe(this) {
            when (it) {
                // On failure the toast reports how many chapters finished so far, not the
                // selection size.
                DownloadState.Fail -> {
                    LiveEventBus.get("Refresh_Book_Rack", String::class.java).post("")
                    ToastUtils2.showShort(
                        this, getString(
                            R.string.downloaded_successfully,
                            downloadedCounter.toString()
                        )
                    )
                    selectAll = false
                    updateSelectInfo()
                    dismissLoading()
                    binding.tvDiamonds.text = getString(R.string.download).toString()
                }

                DownloadState.Success -> {
                    LiveEventBus.get("Refresh_Book_Rack", String::class.java).post("")
                    LiveEventBus.get("Request_Try_Coupon", String::class.java).post("")
                    ToastUtils2.showShort(
                        this,
                        getString(R.string.downloaded_successfully, "${selectedList.size}")
                    )
                    updateSelectInfo()
                    dismissLoading()
                    binding.tvDiamonds.text = getString(R.string.download).toString()
                }

                DownloadState.Downloading -> {
                    selectAll = false
                    showLoading(resources.getString(R.string.download))
                }

                else -> {
                    dismissLoading()
                    selectAll = false
                }
            }
            // After every state change the label is synced with selectAll, which is reset on every
            // path except Success.
            binding.tvSelectAll.text = resources.getText(
                if (selectAll) R.string.cancel else R.string.select_all
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, replacing the models, so earlier selections are
        // dropped and the labels are reset to match.
        mViewModel.getList(novelId)
        binding?.tvPoint?.text = getString(R.string.chapter_selected, "0")
        binding?.tvSelectAll?.text = resources.getText(R.string.select_all)
    }

    override fun finish() {
        super.finish()
        // This is posted on every finish, including the early exit from initData.
        LiveEventBus.get("Reload_Book", String::class.java).post("")
    }

    /**
     * selectedList and total are rebuilt from scratch on each call. The recycler models must
     * already be set. Chapters costing 10 and 15 give total 25.
     */
    private fun updateSelectInfo() {
        selectedList.clear()
        total = 0
        for (models in binding.recyclerView.models!!.withIndex()) {
            val model = models.value as ChapterListResp.ChapterChild
            // Chapters that are already downloaded never count toward the selection or the cost.
            if (model.isSelect && !model.isDownload) {
                selectedList.add(model)
                total += model.downLoadGold.toLong()
            }
        }

        binding.titleTvTitle.text = highlight(
            this,
            getString(R.string.spend_points, "$total"),
            "$total",
            "#00c47d",
            0,
            0
        )
        if (selectedList.size > 0) binding.tvPoint.text =
            getString(R.string.chapter_selected, "" + selectedList.size)
        else binding.tvPoint.text = getString(R.string.chapter_selected, "0")
    }
}
