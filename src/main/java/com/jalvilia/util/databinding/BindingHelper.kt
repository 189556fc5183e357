/*
 * Data-binding adapters that map layout attributes onto view setters. They cover Glide image loads
 * with a default drawable, a code-to-icon lookup, bold and size styling for text, a gift label
 * built from a WordCard, a trailing gender icon and whitespace trimming of chapter text. The
 * adapters share no state, and each call changes only the view passed in. Two adapters are bound
 * to "imageUrl", and the binding layer picks between them by the view's type.
 */
package com.jalvilia.util.databinding

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.jalvilia.net.response.WordCard
import com.jalvilia.storyon.R
import com.jalvilia.widget.CircleImageView
import com.jalvilia.widget.LikeView
import com.jalvilia.widget.RoundImageView

class BindingHelper {

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["animationFinish"])
        fun finishAnimation(view: LikeView, isFinished:Boolean) {
            // The attribute means "finished": true stops the LikeView animation and false starts
            // it.
            if (isFinished) {
                view.animationOff()
            } else {
                view.animationOn()
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["circleImageUrl"])
        fun loadImageUrl(view: CircleImageView, url: String?) {
            // Only an error drawable is set here, so no placeholder is shown while the image
            // loads, unlike the RoundImageView adapter.
            Glide.with(view.context)
                .load(url)
                .error(R.drawable.ic_book_list_default)
                .into(view)
        }

        @JvmStatic
        @BindingAdapter(value = ["imagePath"])
        fun loadImage(view: ImageView, originCode: String?) {
            // Matching is exact and case-sensitive, and there is no else branch. A null or unknown
            // code, such as "facebook", leaves the view's current image in place, which a recycled
            // view may still be showing.
            when (originCode) {
                "articleReport" -> {
                    view.setImageResource(R.drawable.icon_article_report)
                }
                "share_DisLike" -> {
                    view.setImageResource(R.drawable.icon_dislike)
                }
                "articleCollectyes" -> {
                    view.setImageResource(R.drawable.icon_article_collect_yes)
                }
                "articleCollectno" -> {
                    view.setImageResource(R.drawable.icon_article_collect_no)
                }
                "articlereisrecommendyes" -> {
                    view.setImageResource(R.drawable.icon_info_recommend_yes)
                }
                "articlereisrecommendno" -> {
                    view.setImageResource(R.drawable.icon_info_recommend_no)
                }


                "Facebook" -> {
                    // The codes from here on name share targets, each mapped to its own icon.
                    view.setImageResource(R.drawable.facebook_share)
                }
                "Twitter" -> {
                    view.setImageResource(R.drawable.twitter_share)
                }
                "Whatsapp" -> {
                    view.setImageResource(R.drawable.whatsapp_share)
                }
                "Telegram" -> {
                    view.setImageResource(R.drawable.telegram_share)
                }
                "Wechat" -> {
                    view.setImageResource(R.drawable.wechat_share)
                }
                "WechatMoments" -> {
                    view.setImageResource(R.drawable.icon_wechatmoments)
                }
                "Messenger" -> {
                    view.setImageResource(R.drawable.messenger_share)
                }
                "Line" -> {
                    view.setImageResource(R.drawable.line_share)
                }
                "Zalo" -> {
                    view.setImageResource(R.drawable.zalo_share)
                }
                "Email" -> {
                    view.setImageResource(R.drawable.email_share)
                }
                "Copy" -> {
                    view.setImageResource(R.drawable.copy_share)
                }
                "System" -> {
                    view.setImageResource(R.drawable.system_share)
                }
            }
        }

        /**
         * 加载网络图片
         * @param view
         * @param url
         */
        @JvmStatic
        @BindingAdapter(value = ["imageUrl"])
        fun loadImage(view: CircleImageView, url: String?) {
            // Behaves the same as the "circleImageUrl" adapter.
            Glide.with(view.context).load(url)
                .error(R.drawable.ic_book_list_default)
                .into(view)
        }

        @JvmStatic
        @BindingAdapter(value = ["imageUrl"])
        fun loadImage(view: RoundImageView, url: String?) {
            // The same default drawable serves as the placeholder during loading and as the image
            // on failure.
            Glide.with(view.context)
                .load(url)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .into(view)
        }


        /**
         * 是否加粗
         * @param view
         * @param isBold
         */
        @JvmStatic
        @BindingAdapter(value = ["isBold"])
        fun setBold(view: TextView, isBold: Boolean) {
            // With a null typeface, TextView takes the default typeface for the given style. Any
            // custom font family already on the view is therefore replaced, not just made bold.
            if (isBold) {
                view.setTypeface(null, Typeface.BOLD)
            } else {
                view.setTypeface(null, Typeface.NORMAL)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["fontSize"])
        fun fontSize(view: TextView, fontSize: Int) {
            // getDimension returns pixels, which is why COMPLEX_UNIT_PX is used: this keeps the
            // size from being scaled a second time. Only 16, 18, 20, 22 and 24 have their own
            // dimension. Any other value falls through to dp_14, so 19, 0 and 14 all give dp_14.
            when (fontSize) {
                22 -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_22)
                    )
                }
                20 -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_20)
                    )
                }
                18 -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_18)
                    )
                }
                16 -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_16)
                    )
                }
                24 -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_24)
                    )
                }
                else -> {
                    view.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        view.context.resources.getDimension(R.dimen.dp_14)
                    )
                }
            }
        }


        /**
         * Shows who presented the card, with long names cut to 10 characters.
         */
        @JvmStatic
        @BindingAdapter(value = ["dealGiftName"])
        fun setGiftName(tv_gift_name: TextView, card: WordCard) {
            // The label has three cases. An empty or null cardMode clears it, "gift" credits
            // giftUserName, and any other mode credits the app name. In every credited case
            // giftTime is appended directly after the formatted string, with no separator.
            val context = tv_gift_name.context
            if (!TextUtils.isEmpty(card.cardMode)) {
                if (card.cardMode.equals("gift")) {
                    // Names longer than 10 characters keep their first 10 plus "...". For example,
                    // "ABCDEFGHIJKL" becomes "ABCDEFGHIJ...", 13 characters in all, while a name
                    // of exactly 10 characters is shown unchanged.
                    if (!TextUtils.isEmpty(card.giftUserName) && card.giftUserName.length > 10) {
                        val name = card.giftUserName.substring(0, 10) + "..."
                        tv_gift_name.text =
                            context.getString(R.string.someone_present, name) + card.giftTime
                    } else {
                        tv_gift_name.text =
                            context.getString(R.string.someone_present, card.giftUserName) + card.giftTime
                    }
                } else {
                    // Any cardMode other than "gift" uses the app_name string as the presenter.
                    tv_gift_name.text =
                        tv_gift_name.context.getString(
                            R.string.someone_present,
                            context.getString(R.string.app_name)
                        ) + card.giftTime
                }
            } else {
                // The text is cleared rather than left as is, so a reused view does not keep the
                // previous card's label.
                tv_gift_name.text = ""
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["afterSexIcon"])
        fun setSexIcon(v: TextView, state: Int) {
            // The icon goes in the end (right) position. Every call also sets the left, top and
            // bottom drawables to null, and any state other than 1 or 2 removes all four.
            when (state) {
                1 -> {
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(
                            v.context,
                            R.drawable.icon_man_small
                        ),
                        null
                    )
                }

                2 -> {
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(v.context, R.drawable.icon_woman_small),
                        null
                    )
                }
                else -> {
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        null,
                        null
                    )
                }
            }
        }


        @JvmStatic
        @BindingAdapter(value = ["trimChapter"])
        fun setTrimChapter(v: TextView, content: String?) {
            // A null or empty value returns without touching the view, so any earlier text stays
            // on screen.
            if (content.isNullOrEmpty()) {
                return
            }
            // Every 0x3000 character is replaced by a plain space, including those inside the
            // text. This lets the loop below drop them at either end along with other whitespace.
            val value = content.replace((0x3000).toChar(), ' ', false)
            var startIndex = 0
            var endIndex = value.length - 1
            var startFlag = false
            // The scan has two phases. First startIndex advances to the first character above ' ',
            // then endIndex walks back to the last one. For "  ab \n" (length 6), startIndex moves
            // from 0 to 2, endIndex moves from 5 through 4 to 3, and the result is "ab". If every
            // character is at or below ' ', startIndex ends up past endIndex, and the result is
            // empty.
            while (startIndex <= endIndex) {
                // startFlag switches the probe from the front end to the back end once the first
                // kept character is found.
                val index = if (startFlag) endIndex else startIndex
                val match = value[index] <= ' '
                if (!startFlag) {
                    if (!match) {
                        startFlag = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!match) {
                        break
                    } else {
                        endIndex--
                    }
                }
            }

            // endIndex is inclusive, which is why one is added for subSequence's exclusive end.
            v.text = value.subSequence(startIndex, endIndex + 1).toString()
        }
    }

}
