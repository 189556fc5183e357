/*
 * Binds one gift-box row in the task center list and handles the tap that claims it. bindView
 * fills the title and gold text according to rewardBoxType. It greys out opened boxes and rocks
 * unopened ones with a looping rotation animator cached in the row's tag. A tap routes by type:
 * multiple boxes and plain rewards go straight to a claim request, while rank boxes first show a
 * dialog chosen by receiveType and sendRewardType, and a receiveType other than 1 leads to a chat
 * access request instead. Each successful claim marks the item open and posts its position on
 * TaskCenterGiftRewardPos so the enclosing section refreshes that row; each showLoading is matched
 * by dismissLoading at the start of the callback.
 */
package app.newtask.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.example.mvvm.base.BaseFragment;
import com.example.mvvm.utils.AppUtils;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.task.dialog.TaskNewRewardGoldDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardCashDemeterDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardCashDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardGoldDemeterDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardGoldDialog;
import com.jalvilia.page.task.net.ChatAccessResponse;
import com.jalvilia.page.task.net.ConfirmOptinListResponse;
import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.jalvilia.storyon.R;
import com.jalvilia.util.JumpHelper;
import com.jalvilia.util.ClickUtil2;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.net.URLEncoder;
import java.util.List;

public class GiftRewardDelegate implements ItemViewDelegate<TaskCenterBoxListResponse.TaskGiftBox> {

    public Activity activity;
    /**
     * The same list the enclosing adapter displays; here it is read only to find the last row.
     */
    public List list;
    public BaseFragment fragment;

    public GiftRewardDelegate(Activity activity, List list, BaseFragment fragment) {
        this.activity = activity;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_gift_reward_layout;
    }

    /**
     * Always true, so this delegate claims every item in its adapter.
     */
    public boolean shouldShowItem(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        return true;
    }

    @Override
    public boolean isForViewType(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        return shouldShowItem(item, position);
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterBoxListResponse.TaskGiftBox taskGiftBox, int position) {
        bindView(holder, taskGiftBox, position);

    }

    public void bindView(ViewHolder holder, final TaskCenterBoxListResponse.TaskGiftBox item, final int position) {
        View view = holder.getView(R.id.v_gift_line);
        TextView tv_gift_title = (TextView) holder.getView(R.id.tv_gift_title);
        RelativeLayout rl_gift_box = (RelativeLayout) holder.getView(R.id.rl_gift_box);
        ImageView iv_gift_box = (ImageView) holder.getView(R.id.iv_gift_box);
        TextView tv_gift_gold = (TextView) holder.getView(R.id.tv_gift_gold);

        ValueAnimator anim;
        // The animator lives in the row view's tag, so a recycled row reuses its one animator
        // instead of stacking a new one on each bind.
        if (holder.itemView.getTag() != null) {
            anim = (ValueAnimator) holder.itemView.getTag();
        } else {
            // Rotation keyframes in degrees, played over 1500 ms and repeated forever while the
            // box is unopened.
            anim = ObjectAnimator.ofFloat(iv_gift_box, "rotation", 0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f);
            anim.setDuration(1500);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            holder.itemView.setTag(anim);
        }
        if (anim != null) {
            // Stops any run left over from the item this row showed before; the isOpen check below
            // restarts it only for unopened boxes.
            anim.cancel();
        }

        // When rewardBoxType is empty, both texts are cleared on this bind.
        if (!TextUtils.isEmpty(item.rewardBoxType)) {
            // Rank boxes build the title from a format string with the order number and the unit
            // plus amount wrapped in colored font tags, e.g. orderNo 2, monetaryUnit "$",
            // rewardAmount "5" give the arguments 2 and $5; gold "50" shows as "+50".
            if ("shiWanTopTaskBox".equals(item.rewardBoxType)) {
                tv_gift_title.setText(Html.fromHtml(activity.getString(R.string.rank_reward_title,
                        "<font color='#FC5639' >" + item.orderNo + "</font>",
                        "<font color='#FC5639' >" + item.monetaryUnit + item.rewardAmount + "</font>")));
                tv_gift_gold.setText(!TextUtils.isEmpty(item.rewardGold) ? "+" + item.rewardGold : "");
            } else if ("shiWanMultipleBox".equals(item.rewardBoxType)) {
                tv_gift_title.setText(Html.fromHtml(TextUtils.isEmpty(item.content) ? "" : item.content));
                tv_gift_gold.setText(!TextUtils.isEmpty(item.rewardGold) ? "+" + item.rewardGold : "");
            } else {
                tv_gift_title.setText(Html.fromHtml(TextUtils.isEmpty(item.rewardContent) ? "" : item.rewardContent));
                tv_gift_gold.setText(!TextUtils.isEmpty(item.gold) ? "+" + item.gold : "");
            }
        } else {
            tv_gift_title.setText("");
            tv_gift_gold.setText("");
        }

        // The divider is hidden only under the last row, e.g. with 3 boxes position 2 hides it;
        // with a null list the recycled row keeps whatever divider state it had.
        if (list != null) {
            if (position == list.size() - 1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        // Opened boxes get the grey icon, grey pill and grey text and stay still; unopened ones
        // get the colored icon, white text and the rocking animation.
        if (item.isOpen) {
            iv_gift_box.setImageResource(R.drawable.icon_gift_box_gray2);
            tv_gift_gold.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_gift_gold_gray));
            tv_gift_gold.setTextColor(ContextCompat.getColor(activity, R.color.color979797));
            if (anim != null) {
                anim.cancel();
            }
        } else {
            iv_gift_box.setImageResource(R.drawable.icon_gift_box2);
            tv_gift_gold.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_gift_gold));
            tv_gift_gold.setTextColor(ContextCompat.getColor(activity, R.color.color_white_ffffff));
            if (anim != null) {
                anim.start();
            }
        }

        rl_gift_box.setOnClickListener(v -> {
            // Taps that ClickUtil2.isFastClick flags for this view id are dropped, which keeps a
            // double tap from sending two claim requests.
            if (ClickUtil2.isFastClick(v.getId())) return;
            // Opened boxes and boxes with no type ignore taps, matching the empty text bound for
            // them.
            if (item.isOpen) {
                return;
            } else if (TextUtils.isEmpty(item.rewardBoxType)) {
                return;
            } else if ("shiWanTopTaskBox".equals(item.rewardBoxType)) {
                // With receiveType 1 the confirm callback claims the rank reward; otherwise the
                // callback opens a chat link. Cash versus gold only picks which dialog is shown,
                // since both callbacks on each side do the same thing.
                if (item.receiveType == 1) {
                    if (item.sendRewardType.equals("cash")) {
                        TaskRankRewardCashDialog.showDialog(activity, item, task -> {
                            onCashRewardConfirmed(item, position, task);
                        });
                    } else {
                        TaskRankRewardGoldDialog.showDialog(activity, item, task -> {
                            onGoldRewardConfirmed(item, position, task);
                        });
                    }
                } else {
                    if (item.sendRewardType.equals("cash")) {
                        TaskRankRewardCashDemeterDialog.showDialog(activity, item, task -> {
                            onDemeterCashRewardClick(task);
                        });
                    } else {
                        TaskRankRewardGoldDemeterDialog.showDialog(activity, item, task -> {
                            onDemeterGoldRewardClick(task);
                        });
                    }
                }
            } else if ("shiWanMultipleBox".equals(item.rewardBoxType)) {
                claimMultipleBox(item, position);
            } else {
                claimGoldReward(item, position);
            }
        });


    }

    /**
     * The gold and cash handlers both just request chat access for the item.
     */
    public final void onDemeterGoldRewardClick(TaskCenterBoxListResponse.TaskGiftBox item) {
        requestChatAccess(item);
    }

    public final void onDemeterCashRewardClick(TaskCenterBoxListResponse.TaskGiftBox item) {
        requestChatAccess(item);
    }

    /**
     * Claims a multiple box by its id, then marks the shared item open so that rebinding its
     * position shows the grey state, and shows the rewardGold amount in the gold dialog.
     */
    public final void claimMultipleBox(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        fragment.showLoading();
        ReceiveShiWanMultipleBoxRequest receiveShiWanMultipleBoxRequest = new ReceiveShiWanMultipleBoxRequest(item.id);
        JavaToKotlinNet.INSTANCE.receiveShiWanMultipleBoxRequest(receiveShiWanMultipleBoxRequest, new J2KCallBackWithT<String>() {
            @Override
            public void backT(String t) {
                fragment.dismissLoading();
                // The activity check comes after dismissLoading so the loader is cleared even when
                // the screen is already gone.
                if (activity.isDestroyed()) return;
                if (activity.isFinishing()) return;
                item.isOpen = true;
                // TaskGiftSectionDelegate listens for this position and calls notifyItemChanged on
                // it, which rebinds the row as opened.
                LiveEventBus.get(LiveDataConst.TaskCenterGiftRewardPos.name()).post(position);
                TaskNewRewardGoldDialog.showGoldDialog(activity, item.rewardGold);
            }
        });
    }

    /**
     * Claims a rank box by taskIssueId; unlike the other claims it also posts REFRESHCOIN with an
     * empty payload after showing the gold dialog.
     */
    public final void claimPaiHangReward(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        fragment.showLoading();
        JavaToKotlinNet.INSTANCE.userReceiveShiWanPaiHangBaoXiang(item.taskIssueId, new J2KCallBackWithT<Object>() {
            @Override
            public void backT(Object t) {
                fragment.dismissLoading();
                if (activity.isDestroyed()) return;
                if (activity.isFinishing()) return;
                item.isOpen = true;
                LiveEventBus.get(LiveDataConst.TaskCenterGiftRewardPos.name()).post(position);
                TaskNewRewardGoldDialog.showGoldDialog(activity, item.rewardGold);
                LiveEventBus.get(LiveDataConst.REFRESHCOIN.name()).post("");
            }
        });
    }

    /**
     * Cash and gold confirmations both end in the same rank-box claim for the bound item and
     * position.
     */
    public final void onGoldRewardConfirmed(TaskCenterBoxListResponse.TaskGiftBox item, int position, TaskCenterBoxListResponse.TaskGiftBox task) {
        claimPaiHangReward(item, position);
    }

    public final void onCashRewardConfirmed(TaskCenterBoxListResponse.TaskGiftBox item, int position, TaskCenterBoxListResponse.TaskGiftBox task) {
        claimPaiHangReward(item, position);
    }

    /**
     * Claims a plain reward by rewardId and shows item.gold, the same field the row's gold text
     * uses for this type.
     */
    public final void claimGoldReward(TaskCenterBoxListResponse.TaskGiftBox item, int position) {
        fragment.showLoading();
        JavaToKotlinNet.INSTANCE.saveReceiveReward(item.rewardId, new J2KCallBackWithT<Object>() {
            @Override
            public void backT(Object t) {
                fragment.dismissLoading();
                if (activity.isDestroyed()) return;
                if (activity.isFinishing()) return;
                item.isOpen = true;
                LiveEventBus.get(LiveDataConst.TaskCenterGiftRewardPos.name()).post(position);
                TaskNewRewardGoldDialog.showGoldDialog(activity, item.gold);
            }
        });
    }

    /**
     * A non-empty chatType other than the one literal tested goes to chatAccess with source
     * "task_box"; an empty chatType or that literal goes to confirmOptin. Whichever response
     * handler runs dismisses the loader.
     */
    public final void requestChatAccess(TaskCenterBoxListResponse.TaskGiftBox item) {
        fragment.showLoading();
        if (!TextUtils.isEmpty(item.chatType) && !"whatsapp".equals(item.chatType)) {
            JavaToKotlinNet.INSTANCE.chatAccess("task_box", item.chatType, chatAccessResponse -> onChatAccessResponse(chatAccessResponse));
        } else {
            JavaToKotlinNet.INSTANCE.confirmOptin(listResponse -> onConfirmOptinResponse(listResponse));
        }
    }

    /**
     * A null response only dismisses the loader; otherwise a non-empty url is opened through
     * JumpHelper with mode "1", falling back to the browser if that throws.
     */
    public final void onChatAccessResponse(ChatAccessResponse chatAccessResponse) {
        fragment.dismissLoading();
        if (chatAccessResponse != null) {
            if (activity.isDestroyed()) return;
            if (activity.isFinishing()) return;
            if (!TextUtils.isEmpty(chatAccessResponse.url)) {
                try {
                    JumpHelper.jump(activity, "1", chatAccessResponse.url);
                } catch (Exception exception) {
                    AppUtils.INSTANCE.startBrowser(chatAccessResponse.url, activity);
                }
            }
        }
    }

    public final void onConfirmOptinResponse(ConfirmOptinListResponse listResponse) {
        fragment.dismissLoading();
        if (listResponse != null) {
            if (activity.isDestroyed()) return;
            if (activity.isFinishing()) return;
            // An empty isOptIn does nothing; "Y" opens the built opt-in link, and any other value
            // opens whatsappUrl with the same browser fallback.
            if (TextUtils.isEmpty(listResponse.isOptIn)) {
                return;
            }
            if ("Y".equals(listResponse.isOptIn)) {
                if (!TextUtils.isEmpty(listResponse.linkUrl)) {
                    // Query parameters are appended with no separator, so linkUrl must already end
                    // in "?" or "&"; region "+1" and phone "555" append
                    // "mobileRegionCode=%2B1&defaultPhone=555&", with only the region URL-encoded.
                    String linkUrl = listResponse.linkUrl + "mobileRegionCode=" + URLEncoder.encode(listResponse.mobileRegionCode) + "&defaultPhone=" + listResponse.defaultPhone + "&";
                    JumpHelper.jump(activity, "2", linkUrl);
                }
            } else {
                if (!TextUtils.isEmpty(listResponse.whatsappUrl)) {
                    try {
                        JumpHelper.jump(activity, "1", listResponse.whatsappUrl);
                    } catch (Exception exception) {
                        AppUtils.INSTANCE.startBrowser(listResponse.whatsappUrl, activity);
                    }
                }
            }
        }
    }
}
