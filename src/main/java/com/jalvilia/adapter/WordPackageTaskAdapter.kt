/*
 * Binds the rows of a card-package list, using one registered layout, for item type 0. Each bind
 * first resets the row's masks, its text, its count badge, its image and any image request left
 * from an earlier item. It then styles the row by cardType: 0 is an unopened package, 1 is a
 * compound package, and 2 shows the item's own name with its image or a bundled fallback.
 * selectPos chooses which position gets the highlighted background, and the caller must re-bind
 * rows after changing it.
 */
package com.jalvilia.adapter

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.response.CountAllTaskCardResp.CardPackage
import com.jalvilia.storyon.R
import com.jalvilia.util.RoundCornerUtil

class WordPackageTaskAdapter(data: MutableList<CardPackage>?) :
    BaseMultiItemQuickAdapter<CardPackage, BaseViewHolder>(data) {
    /**
     * Compared with holder.bindingAdapterPosition on every bind. It starts at 0, so the first row
     * is highlighted until it changes.
     */
    var selectPos = 0

    init {
        // Only type 0 is registered, and convert styles only that type.
        addItemType(0, R.layout.item_card_type_layout)
    }

    override fun convert(holder: BaseViewHolder, item: CardPackage) {
        val mContext = holder.itemView.context
        when (item.itemType) {
            0 -> {
                val rlCard = holder.getView<RelativeLayout>(R.id.rl_my_card)
                val rlMask = holder.getView<RelativeLayout>(R.id.rl_mask)
                val rlMaskAbc = holder.getView<RelativeLayout>(R.id.rl_mask_abc)
                // Both masks start hidden because a recycled holder may still show the mask a
                // type-2 row turned on.
                rlMask.visibility = View.GONE
                rlMaskAbc.visibility = View.GONE
                if (selectPos == holder.bindingAdapterPosition) {
                    rlCard.background = ContextCompat.getDrawable(mContext, R.drawable.bg_card_select)
                } else {
                    rlCard.background = null
                }
                val tvCardType = holder.getView<TextView>(R.id.tv_card_type)
                val tvClickOpen = holder.getView<TextView>(R.id.tv_click_open)
                // Cleared on every bind because only cardType 0 sets this text again, so a
                // recycled row would otherwise keep it.
                tvClickOpen.text = ""
                val tvAbcPack = holder.getView<TextView>(R.id.tv_abc_pack)
                // Only cardType 2 fills this text, so every other type needs it empty here.
                tvAbcPack.text = ""
                val tv = holder.getView<TextView>(R.id.tv_package_count)
                val amount = item.count
                // A count of 0 or less hides the badge, 1 to 99 shows the number (42 shows "42"),
                // and 100 or more shows "+99".
                if (amount > 0) {
                    if (amount > 99) {
                        tv.text = "+99"
                    } else {
                        tv.text = "" + amount
                    }
                    tv.visibility = View.VISIBLE
                } else {
                    tv.text = ""
                    tv.visibility = View.GONE
                }
                val ivPackageImg = holder.getView<ImageView>(R.id.iv_package_img)
                val rlMyCardBookImg = holder.getView<RelativeLayout>(R.id.rl_my_card_book_img)

                // The frame and any pending image load are cleared first, so a load started for an
                // earlier item cannot land in this recycled view.
                rlMyCardBookImg.background = null
                Glide.with(mContext).clear(ivPackageImg)
                when (item.cardType) {
                    0 -> {
                        tvCardType.setText(R.string.to_be_opened)

                        tvCardType.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorFECDFF
                            )
                        )
                        tvClickOpen.setText(R.string.click_to_open)
                        ivPackageImg.setImageResource(R.drawable.bg_no_open_package)
                    }
                    1 -> {

                        tvCardType.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFBC6C))
                        tvCardType.setText(R.string.compound_card)
                        ivPackageImg.setImageResource(R.drawable.bg_compound_package)
                    }
                    2 -> {
                        tvCardType.text = item.cardName
                        tvAbcPack.text = item.cardName
                        // With an image, the row gets a framed background, the loaded picture and
                        // rlMask. Without one, it gets the bundled drawable and rlMaskAbc, so only
                        // one mask is visible.
                        if (!item.itemImage.isNullOrEmpty()) {
                            rlMyCardBookImg.background = ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_card_img_select
                            )
                            // bg_abc_package shows while the image loads. The picture is
                            // center-cropped, then its corners are rounded by the radius
                            // RoundCornerUtil derives from the dp_2 pixel size.
                            Glide.with(mContext).load(item.itemImage).placeholder(R.drawable.bg_abc_package)
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(
                                        RoundCornerUtil.getCornerRadius(
                                            mContext,
                                            mContext.resources.getDimensionPixelOffset(R.dimen.dp_2)
                                        )
                                    )
                                )
                                .into(ivPackageImg)
                            tvCardType.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.colorFED7FF
                                )
                            )
                            rlMask.visibility = View.VISIBLE
                            rlMaskAbc.visibility = View.GONE
                        } else {
                            ivPackageImg.setImageResource(R.drawable.bg_abc_package)
                            tvCardType.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color614D6F
                                )
                            )
                            rlMask.visibility = View.GONE
                            rlMaskAbc.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
