/*
 * Binds vote options into a list. Each row shows its topComment and gets a pink or blue rounded
 * background, alternating by row position.
 */
package com.sky.sea.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pointsculture.funflip.R
import com.sky.sea.net.response.GetHuatiVoteInfoResponse

class PKAdapter(layoutResId: Int, data: List<GetHuatiVoteInfoResponse.VoteOptionItem>?) :
    BaseQuickAdapter<GetHuatiVoteInfoResponse.VoteOptionItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: GetHuatiVoteInfoResponse.VoteOptionItem) {
        helper.setText(R.id.tv_content, item.topComment);
        // The colour depends on whether the holder's adapter position is even (pink) or odd
        // (blue). The index of the item in data is not used.
        if (helper.adapterPosition % 2 == 0) {
            helper.setBackgroundResource(R.id.root, R.drawable.bg_pink_round)
        } else {
            helper.setBackgroundResource(R.id.root, R.drawable.bg_blue_round)
        }
    }
}
