/*
 * Binds a list of word cards into one recycler list, choosing each row's layout from the type keys
 * registered in init and filling it by branching on the card's cardType. Type 0 is a two-faced
 * flip card: a tap on the row whose adapter position equals selectPos runs paired animators, sets
 * mIsShowBack on the shared card object and sends an over-turn request. A non-null response posts
 * the card to the "OpenOneCard" event bus channel. The animators post "CardAnimationRunning" and
 * "CardAnimationFinish" and block taps on the card frame while turning. Type 1 pads and lays out
 * the card's user cards in a 5-column grid, and type 2 shows an opened card without the flip gate.
 */
package com.jalvilia.adapter

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lxj.xpopup.XPopup
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.response.UserCard
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.storyon.R
import com.jalvilia.util.RoundCornerUtil
import com.jalvilia.widget.dialog.SendCardDialog
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import java.util.Objects

/**
 * The Activity kept as mContext hosts the gift dialog and is the Glide owner for the nested grid;
 * the initial list may be null.
 */
class WordCollectTaskAdapter(
    private val mContext: Activity, 
    homePageRecommendList: MutableList<WordCard>?
) : BaseMultiItemQuickAdapter<WordCard, WordCollectTaskAdapter.CardViewHolder>(homePageRecommendList) {
    /**
     * Density times 16000 gives the camera distance in pixels, e.g. density 3 gives 48000; both
     * faces get it so the Y rotation keeps a flat perspective.
     */
    private val scale: Float = mContext.resources.displayMetrics.density * 16000 //翻牌动画的镜头距离
    /**
     * Only the row whose adapterPosition equals this value flips on a frame tap; the default 0
     * selects the first row, and nothing in this class changes it.
     */
    var selectPos: Int = 0

    /**
     * Keys -1 and -3 share one empty layout; convert tells them apart only by whether the card
     * name is shown.
     */
    init {
        addItemType(0, R.layout.item_collect_card_layout)
        addItemType(1, R.layout.item_collect_card_composed)
        addItemType(2, R.layout.item_collect_card_opne_single)
        addItemType(-1, R.layout.item_card_wait_open_empty)
        addItemType(-2, R.layout.item_card_compound_empty)
        addItemType(-3, R.layout.item_card_wait_open_empty)
    }
    /**
     * requireNonNull throws a NullPointerException for a null taskId before any request is made;
     * the callback posts the card only for a non-null result, and a null result posts nothing
     * while the caller has already marked the card as flipped.
     */
    private fun openCard(context: Context, card: WordCard) {
        val requset = CardOverTurnRequest(Objects.requireNonNull(card.taskId), "single", card.taskCardId)
        JavaToKotlinNet.cardOverTurn(requset, object : J2KCallBack {
            override fun backT(o: Any?) {
                if (o != null) {
                    LiveEventBus.get<WordCard>("OpenOneCard").post(card)
                }
            }
        })
    }

    /**
     * Tapping outside the popup dismisses it; the dialog receives the same card object the row was
     * bound with.
     */
    private fun sendOneCard(card: WordCard) {
        XPopup.Builder(mContext)
            .dismissOnTouchOutside(true)
            .asCustom(SendCardDialog(mContext, card))
            .show()
    }

    /**
     * Holders are recycled, so every bind re-sets text, visibility, listeners and animators from
     * the current card rather than relying on earlier state.
     */
    override fun convert(baseViewHolder: CardViewHolder, card: WordCard) {
        val context = baseViewHolder.itemView.context
        val typeface = Typeface.createFromAsset(context.assets, "fonts/constanb.ttf")
        
        // A cardType outside -3..2 matches no branch and leaves the row as its recycled views
        // were.
        when (card.cardType) {
            -3 -> {
                val tvCardName = baseViewHolder.getView<TextView>(R.id.tv_card_name)
                val tvLackCard = baseViewHolder.getView<TextView>(R.id.tv_lack_card)
                tvCardName.typeface = typeface
                tvCardName.visibility = View.VISIBLE
                tvCardName.text = card.cardName
            }
            -2 -> {
                // Type -2 sets the name without touching visibility, so it keeps whatever its own
                // layout defines.
                val tvCardName = baseViewHolder.getView<TextView>(R.id.tv_card_name)
                val tvLackCard = baseViewHolder.getView<TextView>(R.id.tv_lack_card)
                tvCardName.typeface = typeface
                tvCardName.text = card.cardName
            }
            -1 -> {
                val tvCardName = baseViewHolder.getView<TextView>(R.id.tv_card_name)
                val tvLackCard = baseViewHolder.getView<TextView>(R.id.tv_lack_card)
                // Type -1 only hides the name and sets no text.
                tvCardName.visibility = View.GONE
            }
            0 -> {
                val flCard = baseViewHolder.getView<FrameLayout>(R.id.fl_card)
                val rlCollectCardNoOpen = baseViewHolder.getView<RelativeLayout>(R.id.rl_collect_card_no_open)
                val rlCollectCardOpen = baseViewHolder.getView<RelativeLayout>(R.id.rl_collect_card_open)
                val tvOriginalInfo = baseViewHolder.getView<TextView>(R.id.tv_original_info)
                
                // Empty cardMode clears the text; "gift" uses the giver name cut to 10 characters
                // plus "...", e.g. a 12-character name becomes its first 10 then "...", and any
                // other mode uses the app name; giftTime is appended after the formatted string.
                if (!TextUtils.isEmpty(card.cardMode)) {
                    if (card.cardMode == "gift") {
                        if (!TextUtils.isEmpty(card.giftUserName)) {
                            val giftUserNameSub = if (card.giftUserName.length > 10) {
                                context.getString(R.string.someone_present, card.giftUserName.substring(0, 10) + "...") + card.giftTime
                            } else {
                                context.getString(R.string.someone_present, card.giftUserName) + card.giftTime
                            }
                            tvOriginalInfo.text = giftUserNameSub
                        } else {
                            tvOriginalInfo.text = context.getString(R.string.someone_present, card.giftUserName) + card.giftTime
                        }
                    } else {
                        tvOriginalInfo.text = context.getString(R.string.someone_present, context.getString(R.string.app_name)) + card.giftTime
                    }
                } else {
                    tvOriginalInfo.text = ""
                }
                
                val ivCardBookImg = baseViewHolder.getView<ImageView>(R.id.iv_card_book_img)
                // Clearing the drawable when there is no image keeps a recycled holder from
                // showing another card's cover.
                if (!TextUtils.isEmpty(card.itemImage)) {
                    Glide.with(context)
                        .load(card.itemImage)
                        .transform(CenterCrop(),
                            RoundedCorners(RoundCornerUtil.getCornerRadius(context, context.resources.getDimensionPixelOffset(R.dimen.dp_2))))
                        .into(ivCardBookImg)
                } else {
                    ivCardBookImg.setImageDrawable(null)
                }
                // The cover opens novel detail only after the card shows its back and only when
                // itemType is 1, with itemId converted to a string.
                ivCardBookImg.setOnClickListener { v -> 
                    if (card.mIsShowBack) {
                        if (card.itemType == 1) {
                            NovelDetailActivity.open(context, card.itemId.toString())
                        }
                    }
                }
                
                val tvOpenCardName = baseViewHolder.getView<TextView>(R.id.tv_open_card_name)
                tvOpenCardName.typeface = typeface
                tvOpenCardName.text = if (TextUtils.isEmpty(card.cardName)) "" else card.cardName
                
                val tvGiftName = baseViewHolder.getView<TextView>(R.id.tv_gift_name)
                // The gift line on the opened face follows the same three-way rule as the origin
                // text above.
                if (!TextUtils.isEmpty(card.cardMode)) {
                    if (card.cardMode == "gift") {
                        if (!TextUtils.isEmpty(card.giftUserName)) {
                            val giftUserNameSub = if (card.giftUserName.length > 10) {
                                context.getString(R.string.someone_present, card.giftUserName.substring(0, 10) + "...") + card.giftTime
                            } else {
                                context.getString(R.string.someone_present, card.giftUserName) + card.giftTime
                            }
                            tvGiftName.text = giftUserNameSub
                        } else {
                            tvGiftName.text = context.getString(R.string.someone_present, card.giftUserName) + card.giftTime
                        }
                    } else {
                        tvGiftName.text = context.getString(R.string.someone_present, context.getString(R.string.app_name)) + card.giftTime
                    }
                } else {
                    tvGiftName.text = ""
                }
                
                val tvCardNum = baseViewHolder.getView<TextView>(R.id.tv_card_num)
                tvCardNum.text = if (!TextUtils.isEmpty(card.cardCode)) card.cardCode else ""
                
                val rlPresent = baseViewHolder.getView<RelativeLayout>(R.id.rl_present)
                // Sending is allowed only once the card has been flipped.
                rlPresent.setOnClickListener { v -> 
                    if (card.mIsShowBack) {
                        sendOneCard(card)
                    }
                }
                
                // A flip leaves the front face rotated and faded, so rotation and alpha are
                // restored before the bind decides which face is visible.
                rlCollectCardNoOpen.rotationY = 0f
                rlCollectCardNoOpen.alpha = 1.0f
                rlCollectCardOpen.alpha = 1.0f
                
                if (card.mIsShowBack) {
                    rlCollectCardNoOpen.visibility = View.GONE
                    rlCollectCardOpen.visibility = View.VISIBLE
                } else {
                    rlCollectCardNoOpen.visibility = View.VISIBLE
                    rlCollectCardOpen.visibility = View.GONE
                }
                
                // Setting this on each bind also covers holders first created for other types.
                rlCollectCardNoOpen.cameraDistance = scale
                rlCollectCardOpen.cameraDistance = scale
                
                // Fresh animator sets per bind keep each holder's animations targeted at its own
                // two faces.
                val rightOutSet = AnimatorInflater.loadAnimator(context, R.anim.anim_right_out) as AnimatorSet
                val leftInSet = AnimatorInflater.loadAnimator(context, R.anim.anim_left_in) as AnimatorSet
                
                // The back face must be made visible at start so it can rotate in while the front
                // rotates out; frame clicks are disabled until the in-animation ends.
                rightOutSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        LiveEventBus.get<Any?>("CardAnimationRunning").post(null)
                        rlCollectCardOpen.visibility = View.VISIBLE
                        super.onAnimationStart(animation)
                        flCard.isClickable = false
                    }
                })
                
                // Hiding the front face at the end leaves only the back face, matching what a
                // later bind shows for mIsShowBack true.
                leftInSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        rlCollectCardNoOpen.visibility = View.GONE
                        super.onAnimationEnd(animation)
                        LiveEventBus.get<Any?>("CardAnimationFinish").post(null)
                        flCard.isClickable = true
                    }
                })
                
                // Flipping needs both an unflipped card and this row being selectPos; the flag is
                // set right after the animators start, so a second tap during or after the
                // animation does nothing even if the request fails.
                flCard.setOnClickListener { v -> 
                    if (!card.mIsShowBack) {
                        if (selectPos == baseViewHolder.adapterPosition) {
                            rightOutSet.setTarget(rlCollectCardNoOpen)
                            leftInSet.setTarget(rlCollectCardOpen)
                            // Both sets start together so the out and in rotations run at the same
                            // time.
                            rightOutSet.start()
                            leftInSet.start()
                            card.mIsShowBack = true
                            openCard(context, card)
                        }
                    }
                }
                
                val btOpenAll = baseViewHolder.getView<Button>(R.id.bt_open_all)
                // This button flips the same way but ignores selectPos and sends no over-turn
                // request.
                btOpenAll.setOnClickListener { v -> 
                    if (!card.mIsShowBack) {
                        rightOutSet.setTarget(rlCollectCardNoOpen)
                        leftInSet.setTarget(rlCollectCardOpen)
                        rightOutSet.start()
                        leftInSet.start()
                        card.mIsShowBack = true
                    }
                }
            }
            1 -> {
                val tvComposeWords = baseViewHolder.getView<TextView>(R.id.tv_compose_words)
                val tvCardId = baseViewHolder.getView<TextView>(R.id.tv_card_id)
                val rvWords = baseViewHolder.getView<RecyclerView>(R.id.rv_words)
                val list = ArrayList<com.jalvilia.net.response.UserCard>()
                
                val tahomaBold = Typeface.createFromAsset(mContext.assets, "fonts/tahomabd.ttf")
                tvComposeWords.typeface = tahomaBold
                
                // Every "#" becomes a space, e.g. "good#day" shows as "good day"; on any exception
                // the raw name is shown.
                if (!TextUtils.isEmpty(card.cardName)) {
                    val cardName = try {
                        card.cardName.replace("#".toRegex(), " ")
                    } catch (e: Exception) {
                        card.cardName
                    }
                    tvComposeWords.text = cardName
                } else {
                    tvComposeWords.text = ""
                }
                
                tvCardId.text = card.cardCode
                
                // 用空白卡片补齐每组卡片，不足5个补到5个，超过5个时按5取余补齐
                for (userCards in card.userCardList) {
                    if (userCards.size > 5) {
                        val residue = userCards.size % 5
                        for (i in 0 until (5 - residue) % 5) {
                            userCards.add(com.jalvilia.net.response.UserCard())
                        }
                    } else if (userCards.size < 5) {
                        for (i in 0 until 5 - userCards.size) {
                            userCards.add(com.jalvilia.net.response.UserCard())
                        }
                    }
                }
                
                // 收集所有卡片，最多显示25张 (5*5 grid)
                collect@ for (userCards in card.userCardList) {
                    for (userCard in userCards) {
                        list.add(userCard)
                        if (list.size >= 25) {
                            break@collect
                        }
                    }
                }
                
                val wordsAdapter = object : CommonAdapter<com.jalvilia.net.response.UserCard>(
                    context,
                    R.layout.item_collect_card_small_word_compound,
                    list
                ) {
                    override fun convert(holder: ViewHolder, userCard: com.jalvilia.net.response.UserCard, position: Int) {
                        // Tiles with cardType 0 are hidden but still occupy their grid cell; other
                        // values besides 1 leave the recycled tile unchanged.
                        if (userCard.cardType == 0) {
                            holder.setVisible(R.id.rl_collect_card_small_layout, false)
                        } else if (userCard.cardType == 1) {
                            holder.setVisible(R.id.rl_collect_card_small_layout, true)
                            holder.setText(R.id.tv_word, userCard.cardName)
                            holder.setOnClickListener(R.id.rl_collect_card_small_layout) { v -> 
                                try {
                                    // The non-null assertion throws for a null novelId, and that,
                                    // like any error from opening the page, is caught and logged.
                                    NovelDetailActivity.open(context, userCard.novelId!!)
                                } catch (e: Exception) {
                                    LogUtils.d("\u5c0f\u8bf4id\u6709\u95ee\u9898")
                                }
                            }
                            // The default cover is shown while loading and when the image fails to
                            // load.
                            val bitmapRequestBuilder = Glide.with(mContext)
                                .load(userCard.itemImage)
                                .transform(CenterCrop(),
                                    RoundedCorners(RoundCornerUtil.getCornerRadius(context, context.resources.getDimensionPixelOffset(R.dimen.dp_1))))
                            bitmapRequestBuilder
                                .placeholder(R.drawable.ic_book_list_default)
                                .error(R.drawable.ic_book_list_default)
                                .into(holder.getView<ImageView>(R.id.iv_book_cover))
                        }
                    }
                }
                
                // Five columns match the padding to multiples of 5, so each group fills whole rows
                // and the 25-card cap gives at most 5 rows.
                rvWords.layoutManager = GridLayoutManager(context, 5)
                rvWords.adapter = wordsAdapter
            }
            // Type 2 reuses the opened face's binding, but its cover and present actions run
            // without checking mIsShowBack.
            2 -> {
                val ivCardBookImg = baseViewHolder.getView<ImageView>(R.id.iv_card_book_img)
                if (!TextUtils.isEmpty(card.itemImage)) {
                    Glide.with(context)
                        .load(card.itemImage)
                        .transform(CenterCrop(),
                            RoundedCorners(RoundCornerUtil.getCornerRadius(context, context.resources.getDimensionPixelOffset(R.dimen.dp_2))))
                        .into(ivCardBookImg)
                } else {
                    ivCardBookImg.setImageDrawable(null)
                }
                ivCardBookImg.setOnClickListener { v -> 
                    if (card.itemType == 1) {
                        NovelDetailActivity.open(context, card.itemId.toString())
                    }
                }
                
                val tvOpenCardName = baseViewHolder.getView<TextView>(R.id.tv_open_card_name)
                tvOpenCardName.typeface = typeface
                tvOpenCardName.text = if (TextUtils.isEmpty(card.cardName)) "" else card.cardName
                
                val tvGiftName = baseViewHolder.getView<TextView>(R.id.tv_gift_name)
                if (!TextUtils.isEmpty(card.cardMode)) {
                    if (card.cardMode == "gift") {
                        if (!TextUtils.isEmpty(card.giftUserName)) {
                            val giftUserNameSub = if (card.giftUserName.length > 10) {
                                context.getString(R.string.someone_present, card.giftUserName.substring(0, 10) + "...") + card.giftTime
                            } else {
                                context.getString(R.string.someone_present, card.giftUserName) + card.giftTime
                            }
                            tvGiftName.text = giftUserNameSub
                        } else {
                            tvGiftName.text = context.getString(R.string.someone_present, card.giftUserName) + card.giftTime
                        }
                    } else {
                        tvGiftName.text = context.getString(R.string.someone_present, context.getString(R.string.app_name)) + card.giftTime
                    }
                } else {
                    tvGiftName.text = ""
                }
                
                val tvCardNum = baseViewHolder.getView<TextView>(R.id.tv_card_num)
                tvCardNum.text = if (!TextUtils.isEmpty(card.cardCode)) card.cardCode else ""
                
                val rlPresent = baseViewHolder.getView<RelativeLayout>(R.id.rl_present)
                // The dialog opens on every tap because a type 2 card is always treated as opened.
                rlPresent.setOnClickListener { v -> sendOneCard(card) }
            }
        }
    }

    /**
     * The overlay lookup may find nothing in layouts without that id; setOverlayColor then does
     * nothing.
     */
    class CardViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val overlay: View? = itemView.findViewById(R.id.overlay)
        
        fun setOverlayColor(@ColorInt color: Int) {
            overlay?.setBackgroundColor(color)
        }
    }
}
