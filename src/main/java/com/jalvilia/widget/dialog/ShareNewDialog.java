/*
 * Shows a centered popup with share origins listed horizontally. Clicking an origin shares either
 * the text or the link through ShareHelper, records the share at the server and dismisses the
 * popup. The first constructor decides whether the "don't show again" checkbox appears. The second
 * hides the checkbox and sets style; a non-empty style keeps the light colors in night mode. While
 * shown, the popup sets the static ShareDialogLauncher.shareDisabled to true, and dismissing or
 * detaching it resets the flag to false. When type is 1 and rewardId is present, an extra row
 * opens the share-reward web page for logged-in users.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.XPopup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.common.util.CollectionUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.ShareHelper;
import com.safedk.android.utils.Logger;

import java.util.List;

public class ShareNewDialog extends CenterPopupView {
    public Activity activity;
    public String shareContent;
    public String shareLink;
    /**
     * Each element is cast to GetNovelShareUrlResp.Origin on click, and the same list feeds
     * ShareAdapter, so list positions match adapter positions.
     */
    public List origins;
    public boolean showCheckbox;
    public String style;
    public String title;
    /**
     * Only the value 1, together with a non-null rewardId, makes the reward row visible.
     */
    public int type;
    public String rewardId;


    /**
     * Leaves style null, so in night mode the dark backgrounds and grey text colors are applied in
     * onCreate.
     */
    public ShareNewDialog(@NonNull Activity activity, String title, String shareContent, String shareLink, List origins, boolean showCheckbox, int type, String rewardId) {
        super(activity);
        this.activity = activity;
        this.shareContent = shareContent;
        this.shareLink = shareLink;
        this.origins = origins;
        this.title = title;
        this.showCheckbox = showCheckbox;
        this.type = type;
        this.rewardId = rewardId;
    }

    public ShareNewDialog(@NonNull Activity activity,  String title,String shareContent, String shareLink, List origins, String style, int type, String rewardId) {
        super(activity);
        this.activity = activity;
        this.shareContent = shareContent;
        this.shareLink = shareLink;
        this.origins = origins;
        this.showCheckbox = false;
        this.style = style;
        this.title = title;
        this.type = type;
        this.rewardId = rewardId;
    }

    @Override
    public int getMaxWidth() {
        return -1;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_new;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);

        RelativeLayout rl_container = findViewById(R.id.rl_container);
        LinearLayout ll_content = findViewById(R.id.ll_content);
        LinearLayout ll_checkbox = findViewById(R.id.ll_checkbox);
        CheckBox iv_checkbox = findViewById(R.id.iv_checkbox);
        TextView tv_share_content = findViewById(R.id.tv_share_content);
        RecyclerView rv_share = findViewById(R.id.recycler_view);
        ShareAdapter adapter = new ShareAdapter(origins, shareContent, activity);
        // Origins are laid out as a single horizontal row.
        rv_share.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rv_share.setAdapter(adapter);
        ImageView iv_close = findViewById(R.id.iv_close_dialog);

        LinearLayout ll_share_with_reward = findViewById(R.id.ll_share_with_reward);
        TextView tv_share_with_reward = findViewById(R.id.tv_share_with_reward);

        // Outside this case, the row keeps whatever visibility the layout gives it, but the click
        // listener below is attached either way.
        if (type == 1 && rewardId != null) {
            ll_share_with_reward.setVisibility(View.VISIBLE);
            tv_share_with_reward.setText(activity.getString(R.string.Share_books_with_friends));
        }
        ll_share_with_reward.setOnClickListener(this::onShareRewardClicked);

        // Dark resources are applied only when the reader is not in day mode and no style was
        // given.
        if (!ReadSettingUtil.INSTANCE.isDay() && TextUtils.isEmpty(style)) {
            rl_container.setBackgroundResource(R.drawable.bg_dialog_share_new2);
            ll_content.setBackgroundResource(R.drawable.bg_share_new2);
            tv_title.setTextColor(Color.parseColor("#ACACAC"));
            tv_title.setTextColor(Color.parseColor("#9F9E9E"));
            tv_share_content.setTextColor(Color.parseColor("#999999"));
        }
        iv_close.setOnClickListener(this::onCloseClicked);
        // The checkbox state is saved through App.setShowShare. When it is checked, copy() skips
        // the copy popup on later Copy clicks.
        ll_checkbox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_checkbox.setChecked(!iv_checkbox.isChecked());
                App.Companion.setShowShare(iv_checkbox.isChecked());
            }
        });
        tv_share_content.setText(shareContent);

        // Clicks on origins are routed to onItemClicked with the clicked position.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onItemClicked(clickedAdapter, view, position));
        if (showCheckbox) {
            ll_checkbox.setVisibility(View.VISIBLE);
        } else {
            ll_checkbox.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resets the flag here as well as in onDismiss, so it is cleared whichever of the two
        // callbacks runs.
        ShareDialogLauncher.shareDisabled = false;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        ShareDialogLauncher.shareDisabled = false;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Raised on show and cleared on dismiss or detach, so the flag is true only while this
        // popup is on screen.
        ShareDialogLauncher.shareDisabled = true;
    }

    public final void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Repeated clicks on the same view id within the ClickUtil2 window are ignored.
        if (ClickUtil2.isFastClick(view.getId())) return;
        if (CollectionUtils.isEmpty(origins)) {
            return;
        }
        try {
            // Copy shows the copy popup (unless it was turned off) and then shares shareContent.
            // Whatsapp, Line and Telegram share shareLink, and every other code shares
            // shareContent.
            if ("Copy".equals(((GetNovelShareUrlResp.Origin) origins.get(position)).originCode)) {
                copy();
                ShareHelper.shareTo(activity, ((GetNovelShareUrlResp.Origin) origins.get(position)).originCode, shareContent);

            } else if ("Whatsapp".equals(((GetNovelShareUrlResp.Origin) origins.get(position)).originCode) || "Line".equals(((GetNovelShareUrlResp.Origin) origins.get(position)).originCode) || "Telegram".equals(((GetNovelShareUrlResp.Origin) origins.get(position)).originCode)) {
                ShareHelper.shareTo(activity, ((GetNovelShareUrlResp.Origin) origins.get(position)).originCode, shareLink);
            } else {
                ShareHelper.shareTo(activity, ((GetNovelShareUrlResp.Origin) origins.get(position)).originCode, shareContent);
            }
            // The share is recorded at the server (title holds the book id, ShareDialogLauncher).
            JavaToKotlinNet.INSTANCE.saveNovelShareRecord(title, ((GetNovelShareUrlResp.Origin) origins.get(position)).originCode);
            // The popup closes only if sharing and recording finish without an exception. A
            // failure, such as a wrong element type, is printed and the popup stays open.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void onShareRewardClicked(View view) {
        // Users who are not logged in get no page; the method just returns.
        if (!LoginUtil.INSTANCE.isLogin(activity)) {
            return;
        }
        // The menu entry is looked up twice, once to check it and once to read its link.
        if (H5UrlProvider.getMenuItem("app_h5_user_share_info") != null) {
            startActivitySafely(activity, H5Activity.Companion.getIntent(activity, H5UrlProvider.getMenuItem("app_h5_user_share_info").getLinkurl(), "app_h5_user_share_info"));
        }

    }

    private void copy() {
        //用户选择不再显示时不弹出
        if (App.Companion.getShowShare()) {
            return;
        }
        new XPopup.Builder(activity).asCustom(new CopyDialog(activity)).show();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public BasePopupView show() {
        // Returns null and shows nothing when the activity is missing, finishing or destroyed, so
        // callers must allow for a null result.
        if(activity==null){
            return null;
        }else{
            if(activity.isDestroyed() || activity.isFinishing()){
                return null;
            }else{
                return super.show();
            }
        }

    }

    // 启动前记录日志，intent 为空时不跳转
    public static void startActivitySafely(Activity activity, Intent intent) {
        // The debug line is logged before the null check, so it appears even when the intent is
        // null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
