/*
 * Drives a card-collecting task screen. A horizontal package strip (rcvCard) chooses which group
 * of cards a snapping, scaled carousel (dsRecyclerview) shows, and one bottom button changes its
 * action to match what was loaded. Three ViewModel streams feed it: the task detail sets mTaskId,
 * titles, reward and countdown; the package count fills packList; and the card query fills
 * cardList for the selected package. Button actions call JavaToKotlinNet directly and then ask the
 * ViewModel to recount, while LiveEventBus messages from cards and dialogs patch counts, flip
 * cards or reload the current package. Several actions return early while mTaskId is still empty.
 */
package com.jalvilia.page.wordCollectTask

import com.lxj.xpopup.XPopup
import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.adapter.WordCollectTaskAdapter
import com.jalvilia.adapter.WordPackageTaskAdapter
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.request.DescriptionEventReq
import com.jalvilia.net.request.GetLackCardNameListReq
import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.DescriptionEventResp
import com.jalvilia.net.response.GetLackCardNameListResp
import com.jalvilia.net.response.QueryHeChengTaskDetailResp
import com.jalvilia.net.response.QueryTaskCardListResp
import com.jalvilia.net.response.SynthesisCardResp
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.wordCollectTask.record.CardRecordActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityWordCollectTaskLayoutBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.CountDownHelper
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.widget.dialog.CollectCardExplainDialog
import com.jalvilia.widget.dialog.ComposedCardDialog
import com.jalvilia.widget.dialog.InviteAndAskCardDialog
import com.jalvilia.widget.discretescrollview.DSVOrientation
import com.jalvilia.widget.discretescrollview.transform.ScaleTransformer
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.NumberFormat
import kotlin.math.abs
import span.GradientSpan

class WordCollectTaskActivity : BaseViewModelActivity<WordCollectTaskViewModel, ActivityWordCollectTaskLayoutBinding>(), View.OnClickListener {

    /**
     * Both helpers build the same explicit intent with no extras, so the screen takes no arguments
     * and loads everything through its ViewModel.
     */
    companion object{
        fun open(context: Context){
            context.startActivity(Intent(context, WordCollectTaskActivity::class.java))
        }

        fun getIntent(context: Context?): Intent? {
            return Intent(context, WordCollectTaskActivity::class.java)
        }
    }

    /**
     * Adapter for the carousel. onCardSelected keeps its selectPos equal to the centred card, and
     * the open-all and confirm actions read that value.
     */
    private var cardAdapter: WordCollectTaskAdapter? = null
    /**
     * Tint for the centred card, with overlayColor used for the rest. Both are read from resources
     * in initView, and the scroll listener blends between them.
     */
    private var currentOverlayColor = 0
    private var evaluator: ArgbEvaluator?= null
    /**
     * Card type sent only by initData. Later queries take cardType from the selected package
     * instead.
     */
    private var mCardType = 0
    /**
     * Count of the type-1 package from the last count response. It decides whether tvCompoundCount
     * is shown when that package is selected.
     */
    private var mCompoundCount = 0
    /**
     * Countdown for the task. It is replaced on each detail response and finished in onDestroy.
     */
    private var mTimeCount: CountDownHelper? = null
    private var overlayColor = 0
    private var packageTaskAdapter: WordPackageTaskAdapter? = null
    /**
     * Passed through to queryTaskCardList and reset to 0 wherever pageIndex is reset to 1.
     */
    private var queryTime = 0L

    /**
     * Modes of tv_open_all_card, held in btType. The card response and onCardPresented choose
     * between them from cardType and whether any card is left. openAllCard switches to BT_OK after
     * its flip.
     */
    val BT_OPEN_ALL = 1
    val BT_COMPOUND_CARD = 2
    val BT_GET_CARD = 3
    val BT_OK = 4

    private var btType = BT_COMPOUND_CARD
    /**
     * Built from concatCardName with '#' replaced. It is reused in the compound button text and in
     * the type-1 card built for an empty list.
     */
    var taskName: String = ""
    /**
     * Backing list for cardAdapter, changed in place and followed by notifyDataSetChanged. For
     * types 0, 1 and 2 it gets one constructed WordCard whenever a query or a removal leaves it
     * empty.
     */
    private var cardList: MutableList<WordCard> = ArrayList()
    /**
     * Backing list for packageTaskAdapter. Its indices match the adapter's selectPos, so lookups
     * by selectPos read this list directly.
     */
    private var packList: MutableList<CountAllTaskCardResp.CardPackage> = ArrayList()
    /**
     * Empty until a task detail response supplies a non-empty taskId. Actions that need it check
     * isEmpty first.
     */
    private var mTaskId = ""
    private val mCardName = ""
    /**
     * Only ever set to 1 in this class. With pageSize 100, each query asks for the first 100
     * cards, and because page 1 clears cardList first, each response replaces what was shown.
     */
    private var pageIndex = 1
    private val pageSize = 100

    /**
     * Passes false for the status-bar flag whatever the caller asked for, and keeps the padding
     * flag as given.
     */
    override fun findBaseView(isAppearanceLightStatusBars: Boolean, isJustPaddingBottom: Boolean) {
        super.findBaseView(false, isJustPaddingBottom)
    }


    override val layoutRes: Int
        get() = R.layout.activity_word_collect_task_layout

    override fun getViewModelClass(): Class<WordCollectTaskViewModel> {
        return WordCollectTaskViewModel::class.java
    }

    /**
     * First load: the task detail, plus cards with the initial empty task id, type 0 and an empty
     * name. The package strip is not filled here but by countAllTaskCard in onResume.
     */
    override fun initData() {
        mViewModel.queryHeChengTaskDetail()
        mViewModel.queryTaskCardList(mTaskId, mCardType, mCardName, pageIndex, pageSize, queryTime)
    }

    /**
     * Wires both lists, pull-to-refresh and the click handlers. The ArgbEvaluator and both overlay
     * colours are set here, ahead of any scroll callback that reaches interpolate, which asserts
     * evaluator is non-null.
     */
    override fun initView() {
        evaluator = ArgbEvaluator()
        currentOverlayColor = ContextCompat.getColor(this, R.color.galleryCurrentItemOverlay)
        overlayColor = ContextCompat.getColor(this, R.color.galleryItemOverlay)
        cardAdapter = WordCollectTaskAdapter(this, cardList)

        binding.dsRecyclerview.setOrientation(DSVOrientation.HORIZONTAL)
        binding.dsRecyclerview.setAdapter(cardAdapter)
        // Item transitions take 150 ms, and cards away from the centre shrink to as little as 70%
        // of their size.
        binding.dsRecyclerview.setItemTransitionTimeMillis(150)
        binding.dsRecyclerview.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.7f)
                .build()
        )

        packageTaskAdapter = WordPackageTaskAdapter(packList)
        binding.rcvCard.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvCard.adapter = packageTaskAdapter

        // Refresh reloads the detail and the package counts. It reloads page 1 of the selected
        // package only if packList already holds that index, so with an empty strip only the first
        // two calls run.
        binding.prlRoot.onRefresh {
            mViewModel.queryHeChengTaskDetail()
            mViewModel.countAllTaskCard()
            packageTaskAdapter?.let { adapter ->
                val currentPkgIndex = adapter.selectPos
                if (packList.size > currentPkgIndex) {
                    val cp = packList[currentPkgIndex]
                    pageIndex = 1
                    queryTime = 0L
                    mViewModel.queryTaskCardList(mTaskId, cp.cardType, cp.cardName, pageIndex, pageSize, queryTime)
                }
            }
        }

        binding.ivBack.setOnClickListener(this)
        binding.ivCardRecord.setOnClickListener(this)
        binding.tvGetNow.setOnClickListener(this)
        binding.tvOpenAllCard.setOnClickListener(this)
        binding.ivHelp.setOnClickListener(this)

        // Fires when a new card settles in the centre.
        binding.dsRecyclerview.addOnItemChangedListener{ vh, adapterPosition ->
            onCardSelected(this, vh as WordCollectTaskAdapter.CardViewHolder? , adapterPosition)
        }

        // f is the scroll fraction between the current and next positions. Its sign follows the
        // scroll direction, so updateCardOverlays uses its absolute value.
        binding.dsRecyclerview.addScrollListener { f, cPos, nPos, vhCurr, vhNext ->
            updateCardOverlays(this, vhCurr, f, cPos, vhNext, nPos)
        }

        packageTaskAdapter!!.setOnItemClickListener { adapter, view, pos ->
            onPackageItemClick(this, adapter, view, pos)
        }

        binding.rlTaskExplain.setOnClickListener {
            openLeaderboard(this, it)
        }


    }

    /**
     * Records the centred position in the adapter and gives that card the full current tint,
     * replacing any blend left over from scrolling.
     */
    private fun onCardSelected(activity: WordCollectTaskActivity, vh: WordCollectTaskAdapter.CardViewHolder?, adapterPosition: Int) {
        if (activity.cardAdapter != null) {
            activity.cardAdapter!!.selectPos = adapterPosition
        }
        vh?.setOverlayColor(activity.currentOverlayColor)
    }

    /**
     * Cross-fades the two cards in a scroll. As p goes from 0 to 1, the current card moves from
     * currentOverlayColor toward overlayColor and the next card moves the other way. Both holders
     * must be bound; if either is null, nothing is tinted.
     */
    private fun updateCardOverlays(activity: WordCollectTaskActivity, vhCurr: RecyclerView.ViewHolder?, f: Float, cPos: Int, vhNext: RecyclerView.ViewHolder?, nPos: Int) {
        val currCard = vhCurr as WordCollectTaskAdapter.CardViewHolder?
        val nextCard = vhNext as WordCollectTaskAdapter.CardViewHolder?
        if (currCard == null || nextCard == null) return
        val p = abs(f)
        currCard.setOverlayColor(activity.interpolate(p, activity.currentOverlayColor, activity.overlayColor))
        nextCard.setOverlayColor(activity.interpolate(p, activity.overlayColor, activity.currentOverlayColor))
    }

    /**
     * Blends each ARGB channel. p 0 returns a, p 1 returns b, and p 0.5 returns the midpoint of
     * every channel.
     */
    private fun interpolate(p: Float, a: Int, b: Int): Int {
        return evaluator!!.evaluate(p, a, b) as Int
    }

    /**
     * A tap on the package that is already selected is ignored, so it does not reload. Other taps
     * go through clickPackListItem.
     */
    private fun onPackageItemClick(activity: WordCollectTaskActivity, adapter: BaseQuickAdapter<*, *>?, view: View?, pos: Int) {
        val oldSel = activity.packageTaskAdapter!!.selectPos
        if (oldSel == pos) return
        activity.clickPackListItem(pos, oldSel)
    }

    /**
     * Shared by a tap, the confirm button and the composed-card dialog. Positions outside packList
     * are ignored. Unlike onPackageItemClick, it reloads even when pos equals oldSel.
     */
    private fun clickPackListItem(pos: Int, oldSel: Int) {
        if (pos !in 0 until packList.size) {
            return
        }
        // Countdown and compound count appear only for type-1 packages, and the count only when
        // mCompoundCount is above 0. Both are hidden for any other type.
        if (packList[pos].cardType == 1) {
            binding.tvCountdownTime.visibility = View.VISIBLE
            if (mCompoundCount > 0) {
                binding.tvCompoundCount.visibility = View.VISIBLE
            }
        } else {
            binding.tvCompoundCount.visibility = View.GONE
            binding.tvCountdownTime.visibility = View.GONE
        }
        // Moves the selection, redraws the old and new rows, then requests page 1 of the new
        // package.
        packageTaskAdapter!!.selectPos = pos
        packageTaskAdapter!!.notifyItemChanged(oldSel)
        packageTaskAdapter!!.notifyItemChanged(pos)
        val selectedPack = packList[pos]
        pageIndex = 1
        queryTime = 0L
        mViewModel.queryTaskCardList(mTaskId, selectedPack.cardType, selectedPack.cardName, pageIndex, pageSize, queryTime)
    }

    /**
     * All three responses hide the loading indicator. initObserver then subscribes to the bus
     * events.
     */
    override fun observe() {
        mViewModel.vmQueryHeChengTaskDetailResp.observe(this){ resp ->
            onHeChengDetailObserver(this, resp)
        }

        mViewModel.vmCountAllTaskCardResp.observe(this){
            onCountAllObserver(this, it)
        }

        mViewModel.vmQueryTaskCardListResp.observe(this){
            onQueryTaskCardsObserver(this, it)
        }
        initObserver()
    }

    /**
     * A null detail closes the screen. Otherwise it ends the pull-to-refresh, then sets ranking
     * visibility, task id, time range, title, reward and totals, and restarts the countdown.
     */
    private fun onHeChengDetailObserver(activity: WordCollectTaskActivity, resp: QueryHeChengTaskDetailResp?) {
        activity.dismissLoading()
        activity.binding.prlRoot?.finishRefresh()
        if (resp == null) {
            activity.finish()
            return
        }

        if (resp.isShowRankingList) {
            activity.binding.ivMore.visibility = View.VISIBLE
        } else {
            activity.binding.ivMore.visibility = View.GONE
        }

        // An empty taskId keeps the previous id rather than clearing it.
        if (!TextUtils.isEmpty(resp.taskId)) {
            activity.mTaskId = resp.taskId
        }

        if (!TextUtils.isEmpty(resp.beginTimeLocal) && !TextUtils.isEmpty(resp.endTimeLocal)) {
            activity.binding.tvTaskTime.text = ""
            activity.binding.tvTaskTimeShow.text = activity.getString(R.string.event_time) + resp.beginTimeLocal + " - " + resp.endTimeLocal
        }

        if (!TextUtils.isEmpty(resp.concatCardName)) {
            // Every '#' in concatCardName becomes a space, so "A#B" becomes "A B".
            try {
                activity.taskName = resp.concatCardName.replace("#", " ")
            } catch (e: Exception) {
                activity.taskName = resp.concatCardName
            }
            activity.binding.tvTaskName.text = activity.getString(R.string.compound_share_rewards, activity.taskName)
        }

        // A non-empty taskTitle overrides the title just set from concatCardName.
        if (!TextUtils.isEmpty(resp.taskTitle)) {
            activity.binding.tvTaskName.text = resp.taskTitle
        }

        // Cash shows unit plus amount, points shows amount plus the points label, and other shows
        // the item followed by its cash value. Any other type leaves the text empty but still
        // applies the font and span.
        if (!TextUtils.isEmpty(resp.rewardType)) {
            var rewardText = ""
            when (resp.rewardType) {
                "rewardDollar" -> rewardText = resp.monetaryUnit + resp.rewardCashStr
                "rewardPoints" -> rewardText = resp.rewardPointsStr + activity.getString(R.string.points)
                "rewardOther" -> rewardText = resp.rewardOther + " ≈ " + resp.monetaryUnit + resp.rewardCashStr
            }
            val typeface = Typeface.createFromAsset(activity.assets, "fonts/tahomabd.ttf")
            activity.binding.tvTaskReward.typeface = typeface
            // Applies GradientSpan across the whole text, with these two values as start and end
            // colours.
            activity.binding.tvTaskReward.text = activity.getRadiusGradientSpan(rewardText, -6487, -601173)
        }

        // The cumulative count is wrapped in a font tag so Html.fromHtml colours it apart from the
        // label.
        activity.binding.tvTaskCount.text = Html.fromHtml(
            activity.getString(R.string.platform_cumulative_compound) +
                    "<font color='#DCCDA0'>" + resp.totalHeChengCount + "</font>"
        )

        // The previous helper's onFinish is called before it is replaced. This happens on every
        // detail response, refreshes included.
        activity.mTimeCount?.onFinish()
        activity.mTimeCount = CountDownHelper(resp.countDownTime, 1000, object : CountDownHelper.CountDownListener {
            override fun everySecond(millisUntilFinished: Long) {
                // Splits the remaining milliseconds into days and a zero-padded h:m:s. For
                // 90061000 ms: 86400000 gives day 1; the remaining 3661000 gives hour 1, minute 1
                // and second 1, so the text is "01:01:01".
                val day = millisUntilFinished / (1000 * 60 * 60 * 24)
                val hour = millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
                val m = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
                val s = millisUntilFinished % (1000 * 60) / 1000
                val strHour = if (hour < 10) "0$hour" else "$hour"
                val strMinuate = if (m < 10) "0$m" else "$m"
                val strSecond = if (s < 10) "0$s" else "$s"
                activity.binding.tvCountdownTime.text = activity.getString(R.string.countdown_to_draw, "" + day, "$strHour:$strMinuate:$strSecond")
            }


            // On completion, shows zero days and a zeroed clock.
            override fun finish() {
                activity.binding.tvCountdownTime.text = activity.getString(R.string.countdown_to_draw, "0", "00：00：00")
            }
        })
        activity.mTimeCount!!.start()
    }

    /**
     * A null response closes the screen only when no packages have been shown yet. An empty list
     * does the same; with packages already present, the old strip is kept.
     */
    private fun onCountAllObserver(activity: WordCollectTaskActivity, resp: CountAllTaskCardResp?) {
        activity.dismissLoading()
        if (resp == null) {
            if (activity.packList.isEmpty()) activity.finish()
            return
        }
        val list = resp.list
        if (list != null && list.size > 0) {
            activity.packList.clear()
            activity.packList.addAll(list)
            activity.packageTaskAdapter!!.notifyDataSetChanged()

            // Only the first type-1 package is read. tvCompoundCount is made visible here only
            // when that package is selected and its count is positive. It is never hidden here;
            // clickPackListItem does that.
            for (cp in list) {
                if (cp.cardType == 1) {
                    activity.mCompoundCount = cp.count
                    if (activity.mCompoundCount > 0 && activity.packageTaskAdapter!!.selectPos == activity.packList.indexOf(cp)) {
                   
                        activity.binding.tvCompoundCount.visibility = View.VISIBLE
                    }
                    // Uses the default locale's grouping, so 12345 becomes "12,345" in an English
                    // locale. If formatting throws, the plain number is used.
                    val count = try {
                        NumberFormat.getInstance().format(cp.count)
                    } catch (e: Exception) {
                        "" + cp.count
                    }
                
                    activity.binding.tvCompoundCount.text = activity.getString(R.string.already_have_compound_card) + count
                    break
                }
            }
        } else if (activity.packList.size <= 0) {
            activity.finish()
        }
    }

    /**
     * Builds the carousel from a card response. Page 1 scrolls back to the start and clears the
     * list before results are added. When nothing is left, types 0 and 2 add a constructed
     * WordCard and set the button to get cards, and type 1 adds one carrying taskName and sets it
     * to compound. With cards present, type 0 opens all, while types 1 and 2 compound.
     */
    private fun onQueryTaskCardsObserver(activity: WordCollectTaskActivity, resp: QueryTaskCardListResp?) {
        activity.dismissLoading()
        if (resp == null) return

        if (activity.pageIndex == 1) {
            activity.binding.dsRecyclerview.scrollToPosition(0)
            activity.cardList.clear()
        }
        if (resp.list != null && resp.list.size > 0) {
            activity.cardList.addAll(resp.list)
        }
        if (activity.cardList.size == 0) {
            when (resp.cardType) {
                0 -> {
                    activity.cardList.add(WordCard(-1))
                    activity.btType = activity.BT_GET_CARD
                    activity.binding.tvOpenAllCard.setText(R.string.get_cards)
                }
                1 -> {
                    activity.cardList.add(WordCard(-2, activity.taskName))
                    activity.btType = activity.BT_COMPOUND_CARD
                    activity.binding.tvOpenAllCard.text = activity.getString(R.string.compound) + activity.taskName
                }
                2 -> {
                    activity.cardList.add(WordCard(-3, resp.cardName))
                    activity.btType = activity.BT_GET_CARD
                    activity.binding.tvOpenAllCard.setText(R.string.get_cards)
                }
            }
        } else {
            when (resp.cardType) {
                0 -> {
                    activity.btType = activity.BT_OPEN_ALL
                    activity.binding.tvOpenAllCard.setText(R.string.open_all_cards)
                }
                1 -> {
                    activity.btType = activity.BT_COMPOUND_CARD
                    activity.binding.tvOpenAllCard.text = activity.getString(R.string.compound) + activity.taskName
                }
                2 -> {
                    activity.btType = activity.BT_COMPOUND_CARD
                    activity.binding.tvOpenAllCard.text = activity.getString(R.string.compound) + activity.taskName
                }
            }
        }
        activity.cardAdapter!!.notifyDataSetChanged()
    }

    /**
     * Clicks that ClickUtil2.isFastClick flags for the same id are dropped. The button branch then
     * picks its action from btType.
     */
    override fun onClick(v: View?) {
        val id = v!!.id
        if (ClickUtil2.isFastClick(id)) return
        when (id) {
            R.id.iv_back -> {
                finish()
                return
            }
            R.id.iv_card_record -> {
                if (mTaskId.isEmpty()) return
                CardRecordActivity.start(this, mTaskId)
                return
            }
            R.id.tv_get_now -> {
                toInviteAskDialog()
                return
            }
            R.id.tv_open_all_card -> {
                // Get-cards mode. Package 0 opens the invite dialog. Any other package in range,
                // with a name and a known task id, fetches the lacking-card list and opens the ask
                // dialog for that package's name on a non-null response. The package is read from
                // selectPos again when the response arrives.
                if (btType == BT_GET_CARD) {
                    if (packageTaskAdapter!!.selectPos == 0) {
                        toInviteAskDialog()
                        return
                    } else if (packageTaskAdapter!!.selectPos < packList.size && !TextUtils.isEmpty(packList[packageTaskAdapter!!.selectPos].cardName) && !TextUtils.isEmpty(mTaskId)) {
                        showLoading()
                        val req = GetLackCardNameListReq(mTaskId)
                        JavaToKotlinNet.getLackCardNameList(req, object : J2KCallBackWithT<GetLackCardNameListResp> {
                            override fun backT(any: GetLackCardNameListResp?) {
                                dismissLoading()
                                if (any == null) {
                                    return
                                }
                                val inviteAndAskCardDialog = InviteAndAskCardDialog(
                                    this@WordCollectTaskActivity,
                                    InviteAndAskCardDialog.SHOW_TYPE.Ask
                                    , packList[packageTaskAdapter!!.selectPos].cardName
                                    , mTaskId
                                )
                                XPopup.Builder(this@WordCollectTaskActivity)
                                    .dismissOnTouchOutside(true)
                                    .enableDrag(false)
                                    .dismissOnBackPressed(true)
                                    .asCustom(inviteAndAskCardDialog).show()
                            }
                        })
                        return
                    }
                } else if (btType == BT_COMPOUND_CARD) {
                    compoundCard()
                    return
                } else if (btType == BT_OPEN_ALL) {
                    if (!cardList.isEmpty()) {
                        openAllCard(this)
                    }
                    return
                } else if (btType == BT_OK) {
                    // Jump to the package that holds the currently shown card
                    var position = 0
                    // Matching is by cardName, and the first match wins. With no match, a nameless
                    // card, an out-of-range selection or no packages, position stays 0.
                    // clickPackListItem then reloads even if that package is already selected.
                    if (cardList.size > cardAdapter!!.selectPos && !packList.isEmpty()) {
                        var name =cardList[cardAdapter!!.selectPos]
                        if (!TextUtils.isEmpty(name.cardName)) {
                            for (i in packList.indices) {
                                if (!TextUtils.isEmpty(packList[i].cardName) && name.cardName == packList[i].cardName) {
                                    position = i
                                    break
                                }
                            }
                        }
                    }
                    val oldSelectPos = packageTaskAdapter!!.selectPos
                    binding.rcvCard.scrollToPosition(position)
                    clickPackListItem(position, oldSelectPos)
                }


            }
            R.id.iv_help -> {
                showExplainDialog()
                return
            }
            else -> return
        }
    }

    /**
     * Sends one request of type "multiple". A non-null result flips cards, marks all of them as
     * showing their back, refreshes counts, and later switches the button to confirm. A null
     * result only hides loading.
     */
    private fun openAllCard(context: Context) {
        showLoading()
        val acr = CardOverTurnRequest(mTaskId, "multiple", null)
        JavaToKotlinNet.cardOverTurn(acr, object : J2KCallBack {
            override fun backT(any: Any?) {

                // The callback can arrive after the screen has closed, so it stops before touching
                // any view.
                if (this@WordCollectTaskActivity.isDestroyed || this@WordCollectTaskActivity.isFinishing)
                    return
                if (any != null) {

                    // Flip the visible cards (previous, current, next) with their animation
                    var selectedPos = cardAdapter!!.selectPos

                    var btn: Button? = null
                    // Neighbour positions are checked against 0 and the last index.
                    // getViewByPosition gives null for holders that are not bound, and those are
                    // skipped.
                    if (selectedPos > 0) {
                        btn = cardAdapter!!.getViewByPosition(selectedPos - 1, R.id.bt_open_all) as Button?
                        if (btn != null) {
                            btn.performClick()
                        }
                    }
                    btn = cardAdapter!!.getViewByPosition(selectedPos, R.id.bt_open_all) as Button?
                    if (btn != null) {
                        btn.performClick()
                    }
                    if (selectedPos < cardList.size - 1) {
                        btn = cardAdapter!!.getViewByPosition(selectedPos + 1, R.id.bt_open_all) as Button?
                        if (btn != null) {
                            btn.performClick()
                        }
                    }
                    // Marking every card also covers those not bound now, so they show their back
                    // when the delayed rebind runs.
                    for (card in cardList) {
                        card.mIsShowBack = true
                    }
                  mViewModel.countAllTaskCard()
                    // The rebind and the switch to BT_OK run 1000 ms after the clicks, on a
                    // Handler tied to the current thread's Looper.
                    Handler().postDelayed(Runnable {
                        cardAdapter!!.notifyDataSetChanged()
                        btType = BT_OK
                        binding.tvOpenAllCard.setText(R.string.confirm)
                    }, 1000)
                } else {
                    dismissLoading()
                }
            }
        })
    }

    /**
     * Needs a task id. A "success" type refreshes package counts and shows the composed-card
     * dialog with the response. Any other type shows the ask dialog for the task. A null response,
     * or a screen that has closed, shows nothing.
     */
    private fun compoundCard() {
        if(mTaskId.isEmpty()){
            return
        }
        showLoading()

        var scr = SynthesisCardRequest(mTaskId)
        JavaToKotlinNet.synthesisCard(scr, object : J2KCallBackWithT<SynthesisCardResp> {
            override fun backT(`object`: SynthesisCardResp?) {
                if (this@WordCollectTaskActivity.isDestroyed || this@WordCollectTaskActivity.isFinishing)
                    return
                dismissLoading()
                if (`object` != null) {
                    if ("success" == `object`.type) {
                        mViewModel.countAllTaskCard()
                        val composedCardDialog = ComposedCardDialog(this@WordCollectTaskActivity, `object`)
                      XPopup.Builder(this@WordCollectTaskActivity)
                            .asCustom(composedCardDialog).show()

                    }else{

                        val inviteAndAskCardDialog = InviteAndAskCardDialog(this@WordCollectTaskActivity, InviteAndAskCardDialog.SHOW_TYPE.Ask
                            ,mTaskId)
                        XPopup.Builder(this@WordCollectTaskActivity)
                            .dismissOnTouchOutside(true)
                            .enableDrag(false)
                            .dismissOnBackPressed(true)
                            .asCustom(inviteAndAskCardDialog).show()
                    }
                }
            }
        })
    }

    /**
     * flag blocks a second request while one is pending. It is set back in the callback before any
     * check, so a null response or a closed screen still re-enables it. The dialog opens only for
     * non-empty textContent, and touching outside does not dismiss it.
     */
    private fun showExplainDialog() {
        if (mTaskId.isEmpty()) return
        if (flag) {
            flag = false
            val req = DescriptionEventReq(mTaskId)
            JavaToKotlinNet.descriptionEvent(req, object : J2KCallBackWithT<DescriptionEventResp> {
                override fun backT(any: DescriptionEventResp?) {
                    flag = true
                    if (any == null || isDestroyed || isFinishing) return
                    if (!TextUtils.isEmpty(any.textContent)) {
                        XPopup.Builder(this@WordCollectTaskActivity).dismissOnTouchOutside(false).enableDrag(false)
                            .dismissOnBackPressed(true)
                            .asCustom(CollectCardExplainDialog(this@WordCollectTaskActivity, any.textContent)).show();

                    }
                }
            })
        }
    }

    /**
     * Needs a task id. Opens the dialog in invite mode and tells it whether the lacking-card list
     * is empty.
     */
    private fun toInviteAskDialog() {
        if (TextUtils.isEmpty(mTaskId)) return
        showLoading()
        val req = GetLackCardNameListReq(mTaskId)
        JavaToKotlinNet.getLackCardNameList(req, object : J2KCallBackWithT<GetLackCardNameListResp> {
            override fun backT(any: GetLackCardNameListResp?) {
                dismissLoading()
                if (any == null) return
                val inviteAndAskCardDialog = InviteAndAskCardDialog(this@WordCollectTaskActivity, InviteAndAskCardDialog.SHOW_TYPE.Invite
                    , any.lackCardNameList.isEmpty()
                    , mTaskId)
                XPopup.Builder(this@WordCollectTaskActivity)
                    .dismissOnTouchOutside(true)
                    .enableDrag(false)
                    .dismissOnBackPressed(true)
                    .asCustom(inviteAndAskCardDialog).show()
            }
        })
    }

    /**
     * Cards and dialogs report back through these bus keys. Observing with this activity as owner
     * ties each subscription to its lifecycle.
     */
    private fun initObserver() {
        LiveEventBus.get<Any?>("OpenOneCard").observe(this, { onOpenOneCard(this, it) })
        LiveEventBus.get<Any?>("ComposedCardDialogDismiss")
            .observe(this, { onComposedDialogDismiss(this, it) })
        LiveEventBus.get<Any?>("PresentCard").observe(this, { onCardPresented(this, it) })
        LiveEventBus.get<Any?>("CardAnimationRunning")
            .observe(this, { onCardAnimationRunning(this, it) })
        LiveEventBus.get<Any?>("CardAnimationFinish")
            .observe(this, { onCardAnimationFinish(this, it) })
    }

    /**
     * Applies one opened card to the strip without a reload. Walking packList in order, each
     * type-0 package loses one (never below 0) and row 0 redraws; if package 0 is selected, the
     * carousel card with the same cardCode is marked flipped. The first package named like the
     * card gains one, takes the card's image if it had none, and ends the loop. Example: [type 0
     * count 3, "A" count 0] with a card named "A" gives 2 and 1.
     */
    private fun onOpenOneCard(activity: WordCollectTaskActivity, o: Any?) {
        if (o == null || o !is WordCard) return
        val card = o as WordCard
        if (TextUtils.isEmpty(card.cardName) || activity.packList.size <= 0) return

        for (i in 0 until activity.packList.size) {
            if (activity.packList[i].cardType == 0) {
                activity.packList[i].count--
                if (activity.packList[i].count < 0) {
                    activity.packList[i].count = 0
                }
                activity.packageTaskAdapter!!.notifyItemChanged(0)
                if (!TextUtils.isEmpty(card.cardCode) && activity.packageTaskAdapter!!.selectPos == 0) {
                    for (cardIndex in activity.cardList.indices) {
                        if (!TextUtils.isEmpty(activity.cardList[cardIndex].cardCode) && activity.cardList[cardIndex].cardCode == card.cardCode) {
                            activity.cardList[cardIndex].mIsShowBack = true
                            activity.cardAdapter!!.notifyDataSetChanged()
                            break
                        }
                    }
                }

            } else if (!TextUtils.isEmpty(activity.packList[i].cardName) && activity.packList[i].cardName == card.cardName) {
                activity.packList[i].count++
                if (TextUtils.isEmpty(activity.packList[i].itemImage) && !TextUtils.isEmpty(card.itemImage))
                    activity.packList[i].itemImage = card.itemImage
                activity.packageTaskAdapter!!.notifyItemChanged(i)
                break
            }
        }

    }

    /**
     * Payload 1 switches to package 1 and reloads it. Any other Int reloads page 1 of the selected
     * package.
     */
    private fun onComposedDialogDismiss(activity: WordCollectTaskActivity, o: Any?) {
        if (o == null || o !is Int) return
        val type = o as Int
        if (type == 1) {
            activity.binding.rcvCard.scrollToPosition(1)
            val oldSelecPos = activity.packageTaskAdapter!!.selectPos
            activity.clickPackListItem(1, oldSelecPos)

        } else {
            val oldSelecPos = activity.packageTaskAdapter!!.selectPos
            activity.packageTaskAdapter!!.selectPos = oldSelecPos
            activity.packageTaskAdapter!!.notifyItemChanged(oldSelecPos)
            val currentPkgIndex = activity.packageTaskAdapter!!.selectPos
            val cp = activity.packList[currentPkgIndex]
            activity.pageIndex = 1
            activity.queryTime = 0L
            activity.mViewModel.queryTaskCardList(activity.mTaskId, cp.cardType, cp.cardName, pageIndex, pageSize, queryTime)
        }
    }

    /**
     * A card found in the list is removed. If that empties the list, a WordCard is added from the
     * removed card's cardType, as in onQueryTaskCardsObserver, and counts are refreshed. contains
     * and remove follow WordCard's equality. A card that is not found triggers a reload of the
     * selected package instead.
     */
    private fun onCardPresented(activity: WordCollectTaskActivity, o: Any?) {
        if (!(o is WordCard)) return
        val card = o
        if (activity.cardList.size <= 0) return
        if (activity.cardList.contains(card)) {
            activity.cardList.remove(card)
            if (activity.cardList.size == 0) {
                when (card.cardType) {
                    0 -> {
                        activity.cardList.add(WordCard(-1))
                        activity.btType = activity.BT_GET_CARD
                        activity.binding.tvOpenAllCard.setText(R.string.get_cards)
                    }
                    1 -> {
                        activity.cardList.add(WordCard(-2, activity.taskName))
                        activity.btType = activity.BT_COMPOUND_CARD
                        activity.binding.tvOpenAllCard.text = activity.getString(R.string.compound) + activity.taskName
                    }
                    2 -> {
                        activity.cardList.add(WordCard(-3, card.cardName))
                        activity.btType = activity.BT_GET_CARD
                        activity.binding.tvOpenAllCard.setText(R.string.get_cards)
                    }
                }
            }
            activity.cardAdapter!!.notifyDataSetChanged()
            activity.mViewModel.countAllTaskCard()
        } else {
            val currentPkgIndex = activity.packageTaskAdapter!!.selectPos
            val cp = activity.packList[currentPkgIndex]
            activity.pageIndex = 1
            activity.queryTime = 0L
            activity.mViewModel.queryTaskCardList(activity.mTaskId, cp.cardType, cp.cardName, activity.pageIndex, activity.pageSize, activity.queryTime)
        }
    }

    /**
     * rlCover is visible from the running event until the finish event.
     */
    private fun onCardAnimationRunning(activity: WordCollectTaskActivity, o: Any?) {
        if (activity.binding.rlCover != null) activity.binding.rlCover.visibility = View.VISIBLE
    }

    private fun onCardAnimationFinish(activity: WordCollectTaskActivity, o: Any?) {
        if (activity.binding.rlCover != null)
            activity.binding.rlCover.visibility = View.GONE
    }

    /**
     * Spans the whole string with one GradientSpan from the start colour to the end colour. An
     * empty string gets a zero-length span.
     */
    fun getRadiusGradientSpan(s: String?, startColor: Int, endColor: Int): SpannableStringBuilder? {
        val spannableStringBuilder = SpannableStringBuilder(s)
        spannableStringBuilder.setSpan(GradientSpan(startColor, endColor), 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Finishes the countdown and drops the reference when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTimeCount != null) {
            mTimeCount!!.onFinish()
        }
        mTimeCount = null
    }

    /**
     * Package counts reload every time the screen resumes. This also gives packList its first
     * fill.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.countAllTaskCard()
    }

    /**
     * Guard for showExplainDialog. It is true while no description request is pending.
     */
    private var flag = true
    /**
     * Opens the leaderboard only when the latest detail allows the ranking list. The URL is the
     * base from H5UrlProvider plus a taskid parameter and a trailing '&'.
     */
    private fun openLeaderboard(activity: WordCollectTaskActivity, it: View) {
        if (activity.mViewModel.vmQueryHeChengTaskDetailResp.value !=null &&activity.mViewModel.vmQueryHeChengTaskDetailResp.value!!.isShowRankingList) {
            val url =
                H5UrlProvider.getUrl("leaderboard_page") + "taskid=" + activity.mViewModel.vmQueryHeChengTaskDetailResp.value?.taskId + "&"
            activity.startActivity(H5Activity.getIntent(activity, url))
        }
    }
}
