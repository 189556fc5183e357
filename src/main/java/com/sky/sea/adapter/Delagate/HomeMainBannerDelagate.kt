/*
 * Renders a home-list row as an image carousel whose pictures come from an event channel, not from
 * the bound item. Each convert builds a new adapter over the shared items list, ties the banner's
 * autoplay to the owner's lifecycle and subscribes to the banner-data channel. When a
 * FindBannerListResponse arrives, items is refilled, the adapter is notified, and the task
 * container is shown only while items is non-empty. Before adding new observers, each bind removes
 * the ones left by the previous bind, so the delegate keeps at most one subscription of each kind.
 */
package com.sky.sea.adapter.Delagate

import session.UserSession
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import login.LoginNavigator
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.pointsculture.funflip.R
import com.sky.sea.base.BaseFragment
import com.sky.sea.net.HomeMainItem
import com.sky.sea.net.response.FindBannerListResponse
import com.sky.sea.util.ClickUtils
import com.sky.sea.util.IntentFactory
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import event.AppDataHolder
import event.EventKey

class HomeMainBannerDelagate(private val activity: Activity?, private val owner: LifecycleOwner?, val mFragment : BaseFragment) : ItemViewDelegate<HomeMainItem> {


    var bannerAdapter: BannerImageAdapter<FindBannerListResponse.BannerItem>? = null
    /**
     * This list outlives binds, and every new adapter wraps this same instance, so the observer's
     * clear and addAll change what the current adapter shows.
     */
    val items= mutableListOf<FindBannerListResponse.BannerItem>()
    var findBannerResponse: FindBannerListResponse? = null
    private var lifecycleObserver: LifecycleEventObserver? = null
    private var bannerObserver: Observer<Any?>? = null

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_homemain_banner_layout
    }

    /**
     * This delegate is chosen only for items whose taskItemType is 2.
     */
    override fun isForViewType(item: HomeMainItem, position: Int): Boolean {
        return item.taskItemType == 2
    }

    override fun convert(holder: ViewHolder, item: HomeMainItem, position: Int) {
        val bannerTask = holder.getView<RelativeLayout>(R.id.rl_banner_task)
        // The container starts hidden so that a row with no banner data shows nothing; it is
        // revealed below or by the observer once items is non-empty.
        bannerTask.visibility = View.GONE
        val banner = holder.getView<Banner<FindBannerListResponse.BannerItem, BannerImageAdapter<FindBannerListResponse.BannerItem>>>(R.id.bannerView)
        // The field is overwritten on each bind, so the observer always notifies the newest
        // adapter.
        bannerAdapter = object : BannerImageAdapter<FindBannerListResponse.BannerItem>(items) {
            override fun onBindView(holder: BannerImageHolder, data: FindBannerListResponse.BannerItem, position: Int, size: Int) {
                if (activity == null) return
                // After the activity is finishing or destroyed, this returns early and skips both
                // the image load and the click wiring for the page.
                if (activity.isFinishing || activity.isDestroyed) return
                try {
                    // Each image is center-cropped and rounded by the dp_4 dimension in pixels,
                    // and one default drawable covers both loading and failure.
                    Glide.with(this@HomeMainBannerDelagate.activity!!)
                        .load(data.imageUrl)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(
                                this@HomeMainBannerDelagate.activity!!.resources
                                    .getDimensionPixelOffset(R.dimen.dp_4)
                            )
                        )
                        .placeholder(R.drawable.bg_banner_default)
                        .error(R.drawable.bg_banner_default)
                        .into(holder.imageView)
                } catch (ignored: Exception) {
                }

                holder.imageView.setOnClickListener(View.OnClickListener l@{ v ->
                    if (ClickUtils.isFastClick(v.id)) return@l
                    // With an empty token the tap opens login instead of the banner target, so the
                    // user has to tap again after signing in.
                    if (TextUtils.isEmpty(UserSession.getToken())) {
                        val navigator = LoginNavigator()
                        navigator.toLogin(this@HomeMainBannerDelagate.activity)
                        return@l
                    }
                    try {
                        // The target is built from the item's type, jumpurl and extra, and any
                        // exception while building or starting it is swallowed, so a bad entry
                        // simply does nothing.
                        this@HomeMainBannerDelagate.activity?.startActivity(IntentFactory.createIntent(this@HomeMainBannerDelagate.activity, data.type, data.jumpurl, data.extra))
                    } catch (ignored: Exception) {

                    }
                })
            }
        }
        banner.setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(activity))
        // Ties autoplay to the owner. Playback runs between ON_START and ON_STOP, and the banner
        // is released on ON_DESTROY. Each bind replaces the observers of the previous one.
        lifecycleObserver?.let { owner?.lifecycle?.removeObserver(it) }
        lifecycleObserver = LifecycleEventObserver { _owner, event ->
            if (event === Lifecycle.Event.ON_DESTROY) {
                banner?.destroy()
            }
            if (event === Lifecycle.Event.ON_START) {
                banner?.start()
            }
            if (event === Lifecycle.Event.ON_STOP) {
                banner?.stop()
            }
        }
        owner?.lifecycle?.addObserver(lifecycleObserver!!)

        // This reflects data from earlier deliveries, because items keeps its contents across
        // binds.
        if (items.size > 0) {
            bannerTask.visibility = View.VISIBLE
        } else {
            bannerTask.visibility = View.GONE
        }

        val channel = AppDataHolder.ArticleEventCenter.getInstance().with(EventKey.HomeMainBannerDate)
        bannerObserver?.let { channel.removeObserver(it) }
        bannerObserver = Observer {
            // Payloads of other types leave items unchanged but still re-run the visibility check
            // below.
            if (it is FindBannerListResponse) {
                findBannerResponse = it
                // A null or empty bannerItem list clears the carousel and hides it; for example,
                // an empty response hides both the banner and the task container.
                if (findBannerResponse?.bannerItem != null && findBannerResponse?.bannerItem!!.size > 0) {
                    items.clear()
                    items.addAll(findBannerResponse?.bannerItem!!)
                    bannerAdapter?.notifyDataSetChanged()
                    banner.setVisibility(View.VISIBLE)
                } else {
                    items.clear()
                    bannerAdapter?.notifyDataSetChanged()
                    banner.setVisibility(View.GONE)
                }
            }
            if (items.size > 0) {
                bannerTask.setVisibility(View.VISIBLE)
            } else {
                bannerTask.setVisibility(View.GONE)
            }
        }
        // This needs a non-null owner, although the lifecycle calls above tolerate null.
        channel.observe(owner!!, bannerObserver!!)
    }
}
