/*
 * Presents a centered share sheet for a novel: a horizontal row of share channels from originList,
 * the share text, and an optional reward row that leads to a share-info web page. Tapping a
 * channel hands the matching text to ShareHelper and closes the sheet. Whatsapp, Line and Telegram
 * get shareContent2, and every other channel gets shareContent. The two constructors differ only
 * in setting show or from. When from is non-empty, the day-style look is kept even in night mode.
 */
package com.sky.novel.dialog;

import common.LoginChecker;
import util.SettingManager;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.pointsculture.funflip.R;
import com.sky.novel.adapter.ShareAdapter;
import com.sky.sea.home.TaskContreActivity;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.ShareHelper;
import com.jalvilia.widget.dialog.ShareDialogLauncher;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.dialog.CopyDialog;

import com.lxj.xpopup.XPopup;

import java.util.List;

public class ShareNewDialog extends CenterPopupView {
    /**
     * The same list object is passed to ShareAdapter, so a click position from the adapter indexes
     * this list directly.
     */
    public List<GetNovelShareUrlResp.Origin> originList;
    public String shareContent;
    public String shareContent2;
    public boolean show;
    private Activity context;
    public String from;
    public String novelId;

    /**
     * The reward row is shown only when this equals 1 and novelGold is non-null; any other value
     * leaves the row as the layout declares it.
     */
    private int shareSwitch;
    private String novelGold;

    public ShareNewDialog(@NonNull Activity context, String novelId,
                          String shareContent,
                          String shareContent2,
                          List<GetNovelShareUrlResp.Origin> originList, boolean show, int shareSwitch, String novelGold) {
        super(context);
        this.context = context;
        this.shareContent = shareContent;
        this.shareContent2 = shareContent2;
        this.originList = originList;
        this.novelId = novelId;
        this.show = show;
        this.shareSwitch = shareSwitch;
        this.novelGold = novelGold;
    }

    /**
     * Sets from instead of show, and show is forced to false.
     */
    public ShareNewDialog(@NonNull Activity context, String novelId,
                          String shareContent,
                          String shareContent2,
                          List<GetNovelShareUrlResp.Origin> originList, String from, int shareSwitch, String novelGold) {
        super(context);
        this.context = context;
        this.shareContent = shareContent;
        this.shareContent2 = shareContent2;
        this.originList = originList;
        this.show = false;
        this.from = from;
        this.novelId = novelId;
        this.shareSwitch = shareSwitch;
        this.novelGold = novelGold;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_new;
    }

    @Override
    public int getMaxWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        RelativeLayout rl_container = findViewById(R.id.rl_container);
        LinearLayout ll_content = findViewById(R.id.ll_content);
        TextView tv_share_content = findViewById(R.id.tv_share_content);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter receives the channels and the main share text when the sheet is created;
        // later changes to these fields do not reach it.
        ShareAdapter shareAdapter = new ShareAdapter(originList, shareContent, context);
        // A horizontal, non-reversed layout, so the channels run in one scrolling row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(shareAdapter);
        ImageView iv_close_dialog = findViewById(R.id.iv_close_dialog);
        LinearLayout ll_share_with_reward = findViewById(R.id.ll_share_with_reward);
        TextView tv_share_with_reward = findViewById(R.id.tv_share_with_reward);
        // Example: shareSwitch 1 with novelGold "50" makes the row visible with "50" inserted into
        // Share_books_with_friends; shareSwitch 0, or a null novelGold, skips both steps.
        if (shareSwitch == 1) {
            if (novelGold != null) {
                ll_share_with_reward.setVisibility(VISIBLE);
                tv_share_with_reward.setText(context.getString(R.string.Share_books_with_friends, novelGold));
            }
        }
        // The listener is attached whether or not the row was made visible. It requires a login
        // through LoginChecker and opens nothing when the "app_h5_user_share_info" menu item is
        // missing. The same key is also passed on to TaskContreActivity.
        ll_share_with_reward.setOnClickListener(view -> {
            if (LoginChecker.checkLogin(context)) {
                if (H5UrlProvider.getMenuItem("app_h5_user_share_info") != null) {
                    context.startActivity(TaskContreActivity.getIntent(context, H5UrlProvider.getMenuItem("app_h5_user_share_info").getLinkurl(), "app_h5_user_share_info"));
                }
            }
        });
        // Night colours apply only when the setting is not day style and from is null or empty;
        // for example, night mode with from "detail" keeps the day backgrounds and colours.
        if (!SettingManager.getSetting().isDayStyle() && TextUtils.isEmpty(from)) {
            rl_container.setBackgroundResource(R.drawable.bg_dialog_share_new2);
            ll_content.setBackgroundResource(R.drawable.bg_share_new2);
            tv_title.setTextColor(Color.parseColor("#ACACAC"));
            tv_title.setTextColor(Color.parseColor("#9F9E9E"));
            tv_share_content.setTextColor(Color.parseColor("#999999"));
        }

        iv_close_dialog.setOnClickListener(view -> {
            dismiss();
        });
        // Shows the main text (shareContent), not the messenger variant, whichever channel is
        // later chosen.
        tv_share_content.setText(shareContent);
        shareAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Repeated fast taps on the same view id are dropped before anything is shared.
            if (ClickUtils.isFastClick(view.getId())) {
                return;
            }
            // Guards against an empty channel list before it is indexed by position.
            if (CollectionUtils.isEmpty(originList)) {
                return;
            }
            try {
                // The Copy branch and the final else branch both send shareContent; only the three
                // messengers receive shareContent2.
                if ("Copy".equals(originList.get(position).originCode)) {
                    ShareHelper.shareTo(context, originList.get(position).originCode, shareContent);
                } else if ("Whatsapp".equals(originList.get(position).originCode) || "Line".equals(originList.get(position).originCode) || "Telegram".equals(originList.get(position).originCode)) {
                    ShareHelper.shareTo(context, originList.get(position).originCode, shareContent2);
                } else {
                    ShareHelper.shareTo(context, originList.get(position).originCode, shareContent);
                }
                // Reached only if shareTo returns normally; if it throws, the exception is printed
                // and the sheet stays open.
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public void onShow() {
        super.onShow();
        // The share popup's one global flag (the app's share launcher opens no other while it is
        // set). With two of these dialogs open, dismissing one clears it while the other shows.
        ShareDialogLauncher.shareDisabled = true;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Cleared on every dismiss, whether the sheet was closed by the icon, by a share or by the
        // library.
        ShareDialogLauncher.shareDisabled = false;
    }

    @Override
    public BasePopupView show() {
        // Returns null rather than showing when there is no activity, or when it is finishing or
        // destroyed.
        if (context == null) return null;
        if (context instanceof Activity && (context.isDestroyed() || context.isFinishing()))
            return null;
        return super.show();
    }


    private void copy() {
        new XPopup.Builder(context)
                .asCustom(new CopyDialog(context))
                .show();
    }

}
