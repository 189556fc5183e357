/*
 * Drives a search screen that switches between a history panel with a hot-titles grid and a paged
 * list of results. A query from the keyboard's search action, the search button or a tapped
 * history tag goes through loadData to SearchVM. The LiveData observers in observe write the
 * replies back into the history tags, the result list, the hot grid and the default query hint.
 * mVals is shared between the history observers and the flow layout's TagAdapter, so each change
 * to it is followed by notifyDataChanged and showLayout. defaultName comes from the launch intent
 * or from the novel-tag reply, and it fills in an empty query when a search is submitted.
 */
package com.jalvilia.page.search

import com.lxj.xpopup.XPopup
import callback.DialogCallback
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.google.android.gms.common.util.CollectionUtils
import com.lxj.xpopup.util.KeyboardUtils
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.search.entity.QuerySearchItemResp
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivitySearchDataBindingBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.widget.RoundImageView
import com.jalvilia.widget.TagView
import com.jalvilia.widget.dialog.DeleteHistoryDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.ArrayList
import java.util.Objects
import java.util.regex.Pattern

class SearchActivity : BaseRecyclerViewModelActivity<SearchVM, ActivitySearchDataBindingBinding>() {
    /**
     * Built over mVals in initView, so notifyDataChanged after any change to mVals redraws the
     * history tags.
     */
    private var tagAdapter: TagAdapter<String>? = null
    /**
     * Holds the history strings in display order, and tag positions index straight into it; it is
     * refilled from queryHistoryResponse and cleared after a delete.
     */
    var mVals: MutableList<String> = ArrayList()
    /**
     * Lets the first showLayout call show the history panel even if the field already holds text;
     * it is cleared on that first call.
     */
    private var isInit = true
    /**
     * Stays empty unless the launch intent or the novel-tag reply sets it; it replaces an empty
     * query when a search is submitted.
     */
    private var defaultName = ""
    override fun getRecycleView(): RecyclerView? = binding.recyclerView

    override fun getPageRefreshLayout(): PageRefreshLayout = binding.prlRoot

    /**
     * The reply arrives through vmListNovelBean, which fills the three-column hot grid.
     */
    override fun initData() {
        mViewModel.topSearchedNovels()
    }

    override fun initView() {
        binding!!.ivBack.setOnClickListener { finish() }
        tagAdapter = object : TagAdapter<String>(mVals) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tv = LayoutInflater.from(parent.context)
                    .inflate(R.layout.tv, binding!!.flowLayout, false) as TextView
                tv.text = s
                return tv
            }
        }
        binding!!.flowLayout.adapter = tagAdapter
        binding!!.flowLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                // A repeated tap within the throttle window is consumed (returns true) without
                // starting a search.
                if (ClickUtil2.isFastClick(view.id)) return true
                // Putting the tag's text in the field comes first, because loadData and showLayout
                // both read the query from the field rather than from the tag.
                binding!!.etSearch.setText(mVals[position])
                binding!!.etSearch.setSelection(mVals[position].length)
                loadData()
                showLayout()
                // yincang jianpan
                KeyboardUtils.hideSoftInput(binding!!.etSearch)
                return true
            }
        })
        binding!!.ivDelete.setOnClickListener { view: View ->
            if (ClickUtil2.isFastClick(view.id)) return@setOnClickListener
            delHistory()
        }
        binding!!.tvSearch.setOnClickListener { view: View ->
            if (ClickUtil2.isFastClickWithin(view.id, 2000)) return@setOnClickListener
            // With an empty field the search runs on defaultName; if that is empty too, an empty
            // query is sent.
            if (TextUtils.isEmpty(binding!!.etSearch.text.toString())) {
                binding!!.etSearch.setText(defaultName)
            }
            binding!!.etSearch.setSelection(binding!!.etSearch.text.toString().length)
            loadData()
            showLayout()
            // yincang jianpan
            KeyboardUtils.hideSoftInput(binding!!.etSearch)
        }
        binding!!.ivClear.setOnClickListener { view: View ->
            if (ClickUtil2.isFastClick(view.id)) return@setOnClickListener
            // Clearing the field also fires onTextChanged, which hides this icon and shows the
            // history panel; history is fetched again so the tags are current.
            binding!!.etSearch.setText("")
            queryHistory()
            showLayout()
            // xianshi jianpan
            KeyboardUtils.showSoftInput(binding!!.etSearch)
        }
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only the empty and non-empty states matter here: typing does not search, and
                // only erasing everything switches back to the history panel.
                if (TextUtils.isEmpty(s)) {
                    binding!!.ivClear.visibility = View.GONE
                    showLayout()
                } else {
                    binding!!.ivClear.visibility = View.VISIBLE
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Same steps as the search button, minus the click throttle.
                        if (TextUtils.isEmpty(binding!!.etSearch.text.toString())) {
                            binding!!.etSearch.setText(defaultName)
                        }
                        binding!!.etSearch.setSelection(binding!!.etSearch.text.toString().length)
                        loadData()
                        showLayout()
                        // yincang jianpan
                        KeyboardUtils.hideSoftInput(binding!!.etSearch)
                        return true
                    }

                    else -> {}
                }
                // Any other IME action returns false, so the system handles it as usual.
                return false
            }
        })
        // History is requested before the list and paging callbacks are set up, and the reply is
        // handled by queryHistoryResponse in observe.
        queryHistory()
        binding!!.recyclerView.linear().setup {
            // Item clicks within 1000 ms of each other are dropped by the list library.
            clickThrottle = 1000
            addType<QuerySearchItemResp>(R.layout.item_search_book_by_keyword)
            onBind {
                val resp = getModel<QuerySearchItemResp>()
                val tvState = findView<TextView>(R.id.tv_state_serialization)
                val tvStateFree = findView<TextView>(R.id.tv_state_free)
                val tvStateEnd = findView<TextView>(R.id.tv_state_end)
                val ivBook = findView<RoundImageView>(R.id.iv_book)
                val tagView = findView<TagView>(R.id.tagView)
                val ivAuthor = findView<ImageView>(R.id.iv_author)
                val flShortBg = findView<FrameLayout>(R.id.fl_short_bg)
                val ilShortBg = findView<LinearLayout>(R.id.ll_short_bg)
                // Hidden for every row, whatever the model holds.
                tvStateFree.visibility = View.GONE
                findView<TextView>(R.id.tv_bookdesc).text = resp.description
                // Playlets show their episode count through x_episodes, for example sum 12 gives
                // that string formatted with "12"; every other type shows the author.
                findView<TextView>(R.id.tv_bookauthor).text =
                    if (resp.type == "playlet") getString(R.string.x_episodes, resp.sum.toString())
                    else resp.author
                // The title is highlighted against the field's current text, so editing the field
                // changes the highlight the next time a row is bound.
                findView<TextView>(R.id.tv_bookname).text =
                    findSearch(Color.parseColor("#EF322E"), resp.title, binding!!.etSearch.text.toString())
                // Only "novel" counts as text; every other type, playlets included, gets the
                // short-video frames and no author icon.
                if (resp.type == "novel") {
                    ivAuthor.visibility = View.VISIBLE
                    flShortBg.visibility = View.GONE
                    ilShortBg.visibility = View.GONE
                } else {
                    ivAuthor.visibility = View.GONE
                    flShortBg.visibility = View.VISIBLE
                    ilShortBg.visibility = View.VISIBLE
                }
            }
            onClick(R.id.ll_book_item) {
                val resp = getModel<QuerySearchItemResp>()
                // Novels open by their id as a string; other items go by fromChannel, and a
                // channel other than the two named below opens nothing.
                if (resp.type == "novel") {
                    NovelDetailActivity.open(context, resp.id.toString())
                }
                else {
                    if (resp.fromChannel == "fameink") {
                        VideoActivity.open(context, resp.id)
                    } else if (resp.fromChannel == "Pangel") {
                        ShortVideoActivity.open(context, resp.id)
                    }
                }
            }
        }
        binding!!.prlRoot.onRefresh {
            // A refresh resends the field's current text through loadData, so a changed query also
            // clears the old rows.
            loadData()
        }
        binding!!.prlRoot.onLoadMore {
            // Paging uses lastSearchStr, the last submitted query, not the field's current text.
            mViewModel.querySearchLoadMore(lastSearchStr)
        }
        binding!!.prlRoot.onEmpty {
            // Looks up tv_null on the activity each time the list is empty.
            findViewById<TextView>(R.id.tv_null).text = resources.getString(R.string.search_empty)
        }
        // An intent extra takes priority, and the novel-tag request below is made only when no
        // extra gave a default.
        if (intent.hasExtra(NOVEL_NAME)) {
            defaultName = intent.getStringExtra(NOVEL_NAME)!!
            binding!!.defaultName = defaultName
        }
        if (defaultName.isEmpty()) {
            queryNovelTag()
        }
    }


    private fun delHistory() {
        val builder = XPopup.Builder(this)
        // The dialog's nothing() callback is where the delete actually starts; the result comes
        // back through the delete LiveData.
        val borrowBookPopupView = DeleteHistoryDialog(this, object : DialogCallback {
            override fun nothing() {
                mViewModel.delHistory()
            }

            override fun dismiss() {}
        })
        // Back and outside taps cannot close it, so the user has to choose in the dialog.
        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(borrowBookPopupView).show()
    }

    // Colors every case-insensitive occurrence of keyword inside text.
    private fun findSearch(color: Int, text: String, keyword: String): SpannableString {
        // Spans are set on this copy, so the string passed in is left untouched.
        val strs = SpannableString(text)
        try {
            val pattern =
                Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(strs)
            while (matcher.find()) {
                var start = 0
                var end = 0
                start = matcher.start()
                end = matcher.end()
                // An empty keyword gives zero-length matches, which SPAN_EXCLUSIVE_EXCLUSIVE
                // rejects with an exception; the catch below then returns the title without color.
                strs.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
        }

        return strs
    }

    /**
     * Records the last query sent to querySearch; load-more pages through it.
     */
    private var lastSearchStr = ""
    private fun loadData() {
        // Old rows are cleared only when the query changes: sending "sea" twice keeps the rows,
        // and going from "sea" to "sky" empties the list before the request.
        if (lastSearchStr != binding!!.etSearch.text.toString()) {
            lastSearchStr = binding!!.etSearch.text.toString()
            binding!!.recyclerView.models = null
        }
        // The request is sent even when the query has not changed, so a repeated search refreshes
        // the same query.
        mViewModel.querySearch(
            binding!!.etSearch.text.toString()
        )
    }

    private fun queryHistory() {
        mViewModel.queryHistory()
    }

    private fun queryNovelTag() {
        mViewModel.queryNovelTag()
    }

    override val layoutRes: Int
        get() = R.layout.activity_search_data_binding
    override fun getViewModelClass(): Class<SearchVM> = SearchVM::class.java

    override fun observe() {
        super.observe()
        mViewModel.queryNovelTagResponse.observe(this) {
            // A null reply leaves the current default as it is.
            if (mViewModel.queryNovelTagResponse.value != null) {
                defaultName = it.playletName
                binding!!.defaultName = it.playletName
            }
        }
        mViewModel.queryHistoryResponse.observe(this) {
            if (mViewModel.queryHistoryResponse.value != null) {
                // The old tags are dropped first so the list matches the reply exactly, with no
                // duplicates from earlier loads.
                mVals.clear()
                for (b in mViewModel.queryHistoryResponse.value!!.contentList) {
                    mVals.add(b.content)
                }
                tagAdapter?.notifyDataChanged()
                showLayout()
            }
        }
        mViewModel.novelList.observe(this) {
            try {
                // The list the view model publishes becomes the whole adapter content, and the
                // keyboard is hidden for results from any trigger.
                binding!!.recyclerView.models = mViewModel.novelList.value
                // yincang jianpan
                KeyboardUtils.hideSoftInput(binding!!.etSearch)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        mViewModel.delete.observe(this) {
            // Only a true value clears the local history; false leaves the tags in place.
            if (mViewModel.delete.value!!) {
                mVals.clear()
                tagAdapter?.notifyDataChanged()
                showLayout()
            }
        }
        mViewModel.vmListNovelBean.observe(this) {
            // Each emission builds a new grid manager and adapter from a mutable copy of the list,
            // and then shows the hot-titles heading.
            binding!!.hotRecyclerView.layoutManager = GridLayoutManager(this, 3)
            binding!!.hotRecyclerView.adapter = TopSearchedNovelsAdapter(Objects.requireNonNull(it).toMutableList())
            binding!!.tvHotNovel.visibility = View.VISIBLE
        }
        mViewModel.vmEmpty.observe(this) {
            // True shows the tips and the history panel and hides the results; false does the
            // reverse and also shows the saved-history block.
            if (it) {
                binding!!.llSearchHis?.visibility = View.GONE
                binding!!.tvTips?.visibility = View.VISIBLE
                binding!!.llHistory?.visibility = View.VISIBLE
                binding!!.rlSearchResult?.visibility = View.GONE
            } else {
                binding!!.llSearchHis?.visibility = View.VISIBLE
                binding!!.tvTips?.visibility = View.GONE
                binding!!.llHistory?.visibility = View.GONE
                binding!!.rlSearchResult?.visibility = View.VISIBLE
            }
        }
    }

    // Shows the history panel while the query is empty (or on first call), otherwise the results.
    fun showLayout() {
        // An empty query, or the first call, leads to the history panel; for example, a first call
        // with "abc" in the field still shows history, and the next call with the same text shows
        // results.
        if (TextUtils.isEmpty(binding!!.etSearch.text.toString()) || isInit) {
            isInit = false
            if (binding!!.llHistory != null) {
                // The history panel stays visible even with no saved entries, so the hot grid can
                // show; only the saved-history block follows mVals.
                if (CollectionUtils.isEmpty(mVals)) {
                    binding!!.llHistory.visibility = View.VISIBLE
                    binding!!.llSearchHis?.visibility = View.GONE
                    binding!!.tvTips?.visibility = View.GONE
                } else {
                    binding!!.llHistory.visibility = View.VISIBLE
                    binding!!.llSearchHis?.visibility = View.VISIBLE
                    binding!!.tvTips?.visibility = View.GONE
                }
            }
            if (binding!!.rlSearchResult != null) {
                binding!!.rlSearchResult.visibility = View.GONE
            }
        } else {
            if (binding!!.llHistory != null) {
                binding!!.llHistory.visibility = View.GONE
            }
            if (binding!!.rlSearchResult != null) {
                binding!!.rlSearchResult.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        val NOVEL_NAME = "novel_name"

        /**
         * A null name adds no extra, so the screen asks for a default through the novel-tag
         * request.
         */
        fun open(context: Context, novelName: String?) {
            val intent = Intent(context, SearchActivity::class.java)
            if (null != novelName) {
                intent.putExtra(NOVEL_NAME, novelName)
            }
            context.startActivity(intent)
        }

        fun open(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
