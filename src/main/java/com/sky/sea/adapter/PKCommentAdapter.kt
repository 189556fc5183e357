/*
 * Binds one comment row in a PK comment list, filling in the text, like count, avatar, gender
 * icon, background and like styling. The side is set by setFrom, which redraws every row. POSITIVE
 * gets the pink background and red like styling; any other value, including null, gets blue.
 */
package com.sky.sea.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luckchoudog.supertextview.CircleImageView
import com.pointsculture.funflip.R
import com.sky.sea.net.PKType
import com.sky.sea.net.response.AppraiseListResponse
import com.sky.sea.util.ImageLoader
import com.sky.sea.util.StringUtil

class PKCommentAdapter (layoutResId: Int, data: MutableList<AppraiseListResponse.RedData>?) : BaseQuickAdapter<AppraiseListResponse.RedData, BaseViewHolder>(layoutResId, data) {
    /**
     * This stays null until setFrom is called and is then styled like a non-positive side.
     */
    private var mFrom : PKType? = null

    fun setFrom(mFrom: PKType?) {
        this.mFrom = mFrom
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: AppraiseListResponse.RedData) {
        helper.setText(R.id.tv_content, item.comment)
        // An empty or "0" count shows blank; for example, "12" is shown as 12 and "0" as nothing.
        if (!TextUtils.isEmpty(item.dianzan) && "0" != item.dianzan) {
            helper.setText(R.id.rb_praise, item.dianzan)
        } else {
            helper.setText(R.id.rb_praise, "")
        }


        val tvUser = helper.getView<TextView>(R.id.tv_usrename)
        val ivPhoto = helper.getView<CircleImageView>(R.id.civ_comment_pic)
        val rbPraise = helper.getView<TextView>(R.id.rb_praise)

        tvUser.text = item.userNickname
        if (!StringUtil.isEmpty(item.userPhoto)) {
            // The defaults are set before each load so this row's placeholder and error images are
            // default_photo.
            ImageLoader.setDefaultImages(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo)
            ImageLoader.loadImage(context, item.userPhoto, ivPhoto)
        } else {
            ivPhoto.setImageResource(R.drawable.default_photo)
        }
        when {
            // "1" shows the male icon and "2" the female icon; other values clear the drawable so
            // a recycled row does not keep the last one.
            item.sex == "1" -> tvUser.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.icon_man_small), null)
            item.sex == "2" -> tvUser.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.icon_woman_small), null)
            else -> tvUser.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }



        if (helper.adapterPosition % 2 == 0) {
            helper.setBackgroundResource(R.id.root, R.drawable.bg_pink_round)
        } else {
            helper.setBackgroundResource(R.id.root, R.drawable.bg_blue_round)
        }

        // The final background follows the side: pink for POSITIVE, blue otherwise.
        when (mFrom) {
            PKType.POSITIVE -> helper.setBackgroundResource(R.id.root, R.drawable.bg_pink_round)
            else -> helper.setBackgroundResource(R.id.root, R.drawable.bg_blue_round)
        }


        // A dzState of "Y" marks the comment as liked and gives it the side's selected icon and
        // colour; otherwise it gets the default icon with color7.
        if (item.dzState == "Y") {
            rbPraise.setTextColor(ContextCompat.getColor(context, R.color.colorF44B32))
            when (mFrom) {
                PKType.POSITIVE -> {
                    rbPraise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_praise_sel_positive), null)
                    rbPraise.setTextColor(ContextCompat.getColor(context, R.color.colorF44B32))
                }
                else -> {
                    rbPraise.setTextColor(ContextCompat.getColor(context, R.color.color4776F1))
                    rbPraise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_praise_sel_reverse), null)
                }
            }
        } else {
            rbPraise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_praise_def_positive), null)
            rbPraise.setTextColor(ContextCompat.getColor(context, R.color.color7))
        }
        // This registers rb_praise so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.rb_praise)
    }
}
