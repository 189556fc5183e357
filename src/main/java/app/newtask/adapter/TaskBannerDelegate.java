/*
 * Renders the banner row of the task center list for items of type 2 and keeps it in sync with
 * banner data delivered over the TaskCenterBannerDate event bus channel. Each bind builds a banner
 * adapter over the shared banners list and wires image loading, click navigation and exposure
 * reporting into it. It also registers a lifecycle observer and a bus observer, first removing the
 * copies an earlier bind left in the view tags. Incoming payloads go through updateBanners, which
 * rewrites banners in place and then notifies the newest adapter, which was built over that same
 * list.
 */
package app.newtask.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.bumptech.glide.Glide;
import com.example.mvvm.base.BaseFragment;
import com.jalvilia.App;
import com.jalvilia.adapter.BannerImageAdapter;
import com.jalvilia.adapter.BannerImageHolder;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.FindBannerListResponse;
import com.jalvilia.storyon.R;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.RoundCornerUtil;
import com.jalvilia.util.JumpHelper;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.widget.IExposureCallback;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class TaskBannerDelegate implements ItemViewDelegate<TaskCenterItem> {
    /**
     * Last banner response accepted by updateBanners; null until the first one arrives.
     */
    public FindBannerListResponse bannerResponse;
    /**
     * Shared with every adapter built in bindBanner; updateBanners clears and refills it rather
     * than replacing it.
     */
    public List banners = new ArrayList<>();
    public Activity activity;
    public LifecycleOwner owner;
    public BaseFragment fragment;
    /**
     * Adapter from the most recent bind; updateBanners notifies only this one, and it stays null
     * before the first bind.
     */
    public BannerImageAdapter bannerAdapter;

    public TaskBannerDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }

    /**
     * Static accessor that the anonymous adapter and listeners below use to reach the activity of
     * their enclosing delegate.
     */
    public static Activity getActivity(TaskBannerDelegate delegate) {
        return delegate.activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_banner_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        return isBannerType(item, position);
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem item, int position) {
        bindBanner(holder, item, position);
    }

    public boolean isBannerType(TaskCenterItem item, int position) {
        // Only rows whose taskItemType is 2 use this layout.
        return item.taskItemType == 2;
    }

    /**
     * Applies one bus payload. A FindBannerListResponse with items replaces the list and shows the
     * banner, while one with a null or empty item list empties it and hides the banner; any other
     * payload, or null, leaves the list alone. Example: 3 items arrive, the list becomes those 3,
     * the adapter is notified, and both the banner and its container become visible.
     */
    public final void updateBanners(Banner bannerView, RelativeLayout rl_banner_task, Object payload) {
        if (null != payload && payload instanceof FindBannerListResponse) {
            FindBannerListResponse response = (FindBannerListResponse) payload;
            bannerResponse = response;
            if (null != bannerResponse.getBannerItem() && bannerResponse.getBannerItem().size() > 0) {
                // Clearing before addAll keeps repeated deliveries from piling up duplicates.
                banners.clear();
                banners.addAll(bannerResponse.getBannerItem());
                if (null != bannerAdapter)
                    bannerAdapter.notifyDataSetChanged();
                bannerView.setVisibility(View.VISIBLE);
            } else {
                banners.clear();
                if (null != bannerAdapter)
                    bannerAdapter.notifyDataSetChanged();
                bannerView.setVisibility(View.GONE);
            }
        }
        // The outer container follows the list size, whatever payload was.
        if (banners.size() > 0) {
            rl_banner_task.setVisibility(View.VISIBLE);
        } else {
            rl_banner_task.setVisibility(View.GONE);
        }
    }

    /**
     * Each call builds a new adapter, replacing bannerAdapter. It also replaces the lifecycle
     * observer and the LiveBus observer kept for the bound views.
     */
    public void bindBanner(ViewHolder holder, TaskCenterItem data, int position) {
        RelativeLayout rl_banner_task = holder.getView(R.id.rl_banner_task);
        // Collapsed at first; the size check after the lifecycle observer is set decides whether
        // the row shows.
        rl_banner_task.setVisibility(View.GONE);
        Banner bannerView = holder.getView(R.id.bannerView);
        bannerAdapter = new BannerImageAdapter(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, com.jalvilia.net.response.Banner data, int position, int size) {
                // Loads are skipped while the activity is finishing or destroyed, since Glide.with
                // throws for a destroyed activity.
                if (null == TaskBannerDelegate.getActivity(TaskBannerDelegate.this)) return;
                if (null != TaskBannerDelegate.getActivity(TaskBannerDelegate.this) && (TaskBannerDelegate.getActivity(TaskBannerDelegate.this).isFinishing() || TaskBannerDelegate.getActivity(TaskBannerDelegate.this).isDestroyed()))
                    return;
                try {
                    // The image is center-cropped and rounded with a radius derived from the 4dp
                    // dimension, and the default banner drawable shows while loading and on
                    // failure.
                    Glide.with(TaskBannerDelegate.getActivity(TaskBannerDelegate.this)).load(data.getImageUrl()).transform(new CenterCrop(), new RoundedCorners(RoundCornerUtil.getCornerRadius(TaskBannerDelegate.getActivity(TaskBannerDelegate.this), TaskBannerDelegate.getActivity(TaskBannerDelegate.this).getResources().getDimensionPixelOffset(R.dimen.dp_4)))).placeholder(R.drawable.bg_banner_default).error(R.drawable.bg_banner_default).into(holder.getImageView());
                } catch (Exception e) {
                }


                holder.getImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks that come too close together on the same view id are dropped. The
                        // jump and its event are sent only when the activity exists, while the
                        // analytics events below are logged either way, each tagged with the
                        // banner id.
                        if (!ClickUtil2.isFastClick(v.getId())) {
                            try {
                                if (null != TaskBannerDelegate.getActivity(TaskBannerDelegate.this)) {
                                    JumpHelper.jump(TaskBannerDelegate.getActivity(TaskBannerDelegate.this), data.getType(), data.getJumpurl(), data.getExtra());
                                    EventUtils.INSTANCE.postJumpEvent(data.getType(), data.getBannerId() + "", "Task_banner");
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("bannerId", data.getBannerId() + "");
                                App.fireBaseInstance.logEvent("Task_banner_click_" + data.getBannerId(), bundle);
                                EventUtils.INSTANCE.sendEvent("click", "Task_banner_click_" + data.getBannerId(), data.getBannerId() + "", "banner");
                            } catch (Exception e) {
                            }
                        }
                    }
                });

                // The exposure layout is given a show ratio of 0.8, and each show callback logs a
                // show event tagged with the banner id.
                holder.getExposureLayout().setShowRatio(0.8f);
                holder.getExposureLayout().setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show() {
                        // Repeat shows for the same layout id within 1000 ms are dropped.
                        if (ClickUtil2.isFastClickWithin(holder.getExposureLayout().getId(), 1000L)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("bannerId", data.getBannerId() + "");
                        App.fireBaseInstance.logEvent("Task_banner_show_" + data.getBannerId(), bundle);
                        EventUtils.INSTANCE.sendEvent("show", "Task_banner_show_" + data.getBannerId(), data.getBannerId() + "", "banner");
                    }
                });
            }
        };
        bannerView.setAdapter(bannerAdapter);
        bannerView.setIndicator(new CircleIndicator(activity));
        if (owner != null) {
            // The observer from a previous bind of this view is kept in a tag keyed by the view id
            // and removed before a new one is added; without this, each rebind would leave another
            // observer calling start, stop and destroy on the same banner.
            Object oldLifecycleObserver = bannerView.getTag(R.id.bannerView);
            if (oldLifecycleObserver instanceof LifecycleEventObserver) {
                owner.getLifecycle().removeObserver((LifecycleEventObserver) oldLifecycleObserver);
            }
            // Ties the banner's start, stop and destroy to the owner's start, stop and destroy
            // events.
            LifecycleEventObserver lifecycleObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (bannerView != null) {
                        bannerView.destroy();
                    }
                }
                if (event == Lifecycle.Event.ON_START) {
                    if (bannerView != null) {
                        bannerView.start();
                    }
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    if (bannerView != null) {
                        bannerView.stop();
                    }
                }
            };
            bannerView.setTag(R.id.bannerView, lifecycleObserver);
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
        // Shows the row at once when banners already holds data from an earlier payload.
        if (banners.size() > 0) {
            rl_banner_task.setVisibility(View.VISIBLE);
        } else {
            rl_banner_task.setVisibility(View.GONE);
        }

        // The bus observer is replaced on rebind the same way, through a tag on the container, so
        // each bound view keeps at most one subscription to the banner channel.
        Object oldBusObserver = rl_banner_task.getTag(R.id.rl_banner_task);
        if (oldBusObserver instanceof Observer) {
            LiveEventBus.get(LiveDataConst.TaskCenterBannerDate.name())
                    .removeObserver((Observer<Object>) oldBusObserver);
        }
        // Each payload on the channel is applied to the views of this bind.
        Observer<Object> busObserver = payload -> {
            updateBanners(bannerView, rl_banner_task, payload);
        };
        rl_banner_task.setTag(R.id.rl_banner_task, busObserver);
        // Observed with the same owner as the lifecycle observer above.
        LiveEventBus.get(LiveDataConst.TaskCenterBannerDate.name())
                .observe(owner, busObserver);
    }
}
