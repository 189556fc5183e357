package com.jalvilia.page.recommend.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.recommend.HomeBookItemFragment
import com.jalvilia.page.recommend.HomeShortVideoItemFragment
import com.jalvilia.page.recommend.HomeVideoItemFragment

/**
 * Pages of the home feed: a novel excerpt, an own drama, or a Pangle drama, by the item's type and
 * channel. Ids are the items' sole codes, so pages follow their items when the list changes.
 */
class HomeBookVideoAdapter(fragment: Fragment, val list: MutableList<GuessLikeNovelsResp>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = list[position].getSoleCode()

    override fun containsItem(itemId: Long): Boolean = list.any { it.getSoleCode() == itemId }

    override fun createFragment(position: Int): Fragment {
        val item = list[position]
        return when {
            item.type == "novel" -> HomeBookItemFragment.newInstance(item, position)
            item.fromChannel == "Pangel" -> HomeShortVideoItemFragment.newInstance(item, position)
            else -> HomeVideoItemFragment.newInstance(item, position)
        }
    }
}
