/*
 * Displays one recommended article as a card with a cover image, title, author, share count and an
 * optional coin reward line, all filled in by bindResponse. The layout is inflated into this view
 * itself through the generated binding class. Both the close button and the share area open the
 * same share popup, built by the companion functions only when the view's context is an Activity.
 */
package com.sky.sea.weight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.pointsculture.funflip.R
import com.sky.sea.databinding.ViewArticleRecommendBinding
import com.sky.sea.net.response.ArticleNewPageListResponse
import com.sky.sea.util.ImageLoader
import com.sky.sea.util.dialog.HomeMediaShareDialog
import com.lxj.xpopup.XPopup

class ArticleRecommendItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    val binding: ViewArticleRecommendBinding

    init {
        val inflater =LayoutInflater.from(context)
        // The binding's static inflate(LayoutInflater, ViewGroup, Boolean) is looked up by
        // reflection. Passing this as the parent with true attaches the inflated layout as this
        // view's child.
        val method =  ViewArticleRecommendBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        );
        // The receiver is null because inflate is static.
        binding = method.invoke(null,inflater,this,true)as ViewArticleRecommendBinding
    }


    /**
     * Delegates to bindResponse with 0 as the index.
     */
    fun setData(itemData: ArticleNewPageListResponse?){
        bindResponse(itemData,0)
    }
    fun bindResponse(response: ArticleNewPageListResponse?, i: Int) {
        // A null response returns before any view is touched, so the card keeps whatever it showed
        // before.
        if (response == null) {
            return
        }
        ImageLoader.setDefaultImages(R.drawable.empty_icon,R.drawable.empty_icon,R.drawable.empty_icon)
        // The cover is reset to the placeholder before loading, so rebinding an article with an
        // empty or null imageitem never keeps the previous cover. Only the first image is loaded.
        binding.ivCover.setImageResource(R.drawable.empty_icon)
        if (response.imageitem != null && response.imageitem.size > 0) {
            ImageLoader.loadImage(
                context,
                response.imageitem[0].image,
                binding.ivCover
            )
        }
        binding.tvTitle.text = response.title
        binding.tvAuthor.text = response.authonname
        binding.tvShareCount.text = response.numberofsharing

        // Only rewardState 1 shows the reward line and coin icon, with clickgold formatted into
        // coins_valid_reads. Any other value clears and hides both.
        if (response.rewardState == 1) {
            binding.tvRewardRead.text =
                context.getString(R.string.coins_valid_reads, response.clickgold)
            binding.tvRewardRead.visibility = VISIBLE
            binding.coin.visibility = VISIBLE
        } else {
            binding.tvRewardRead.text = ""
            binding.tvRewardRead.visibility = GONE
            binding.coin.visibility =  GONE
        }

        // 关闭按钮和分享按钮都会打开分享弹窗
        binding.close.setOnClickListener {
            openShareDialogOnClose(this,response,it)
        }
        binding.rlShare.setOnClickListener {
            openShareDialog(this,response,it)
        }
    }

    companion object{
        @JvmStatic
        public fun openShareDialog(item: ArticleRecommendItemView, data: ArticleNewPageListResponse,view:View){

            // Nothing is shown without an Activity context, since the popup receives the context
            // cast to Activity.
            if (item.getContext() is Activity) {
                val dialog = XPopup.Builder(item.context)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        HomeMediaShareDialog(
                            item.context as Activity,
                            "",
                            data.articleid,
                            data.clickgoldStr,
                            data.rewardState,
                            data
                        )
                    )
                dialog.show()
            }
        }

        @JvmStatic
        public fun openShareDialogOnClose(item: ArticleRecommendItemView, data: ArticleNewPageListResponse,view:View){
            if (item.getContext() is Activity) {
                val dialog = XPopup.Builder(item.context)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        HomeMediaShareDialog(
                            item.context as Activity,
                            "",
                            data.articleid,
                            data.clickgoldStr, data.rewardState,
                            data
                        )
                    )
                dialog.show()
            }
        }
    }

}
