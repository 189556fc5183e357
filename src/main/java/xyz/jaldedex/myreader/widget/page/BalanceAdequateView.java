/*
 * Shows a chapter's price panel with the reader's point balance, the points the chapter needs, and
 * an entry that hands the book to another installed app. setData fills the texts, wires the click
 * listeners and applies day or night styling. setStatus records a status code and the chapter
 * position that the click handler later passes to ReadActivity. The hand-off launches a fixed
 * component with a JSON body carrying the novel id. A missing app or any launch failure falls back
 * to requesting a download URL from the server, with a loading dialog shown until the reply.
 */
package xyz.jaldedex.myreader.widget.page;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pointsculture.funflip.R;
import com.sky.novel.bean.ChapterBean;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.service.PushMessageResponse;
import com.sky.sea.net.MessageExtraBean;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.GetNovelDownloadUrlReq;
import com.sky.sea.net.response.GetNovelDownloadUrlResp;
import com.sky.sea.util.IntentFactory;

import loading.LoadingDialog;
import device.PackageUtil;

/**
 *
 * 订阅
 */

public class BalanceAdequateView extends LinearLayout {
    public final static int HAS_GOLD = 1;
    public final static int HAS_REWARD_VIDEO = 2;
    public final static int NOT_REWARD_VIDEO = 3;

    private TextView tvnotip;
    private TextView tvacttime;
    private TextView tv_point_tip;
    private TextView tv_my_balance, tv_required_points;
    private ImageView iv_right;


    private CheckBox cb_agree_pay;
    private CheckBox cb_agree;
    private LinearLayout llBalanceAdequate;
    private LinearLayout ll_agree_auto_pay;
    private LinearLayout ll_show_task_dialog;
    private LinearLayout ll_read, ll_balance_adequate, ll_balance_adequate_content;
    private TextView tv_read;
    private FrameLayout fl_bottom_bg;
    private TextView tv_invitation;
    private TextView tv_thank;


    private int status;

    /**
     * Skips inflation in the layout editor, so in edit mode all view fields stay null.
     */
    public BalanceAdequateView(Context context) {
        super(context);
        if (!isInEditMode()) {
            init();
        }
    }

    // Utility method to get download URL
    private void getNovelDownloadUrl(ChapterBean bean) {
        // The loading dialog is dismissed in both onSuccess and onFail, so it closes on either
        // outcome of the request.
        LoadingDialog.show(getContext(), com.tapjoy.sdk.R.string.loading);
        PostEngine.request(
                new GetNovelDownloadUrlReq(
                        String.valueOf(bean.getNovelId()),
                        String.valueOf(bean.getNovelChapterId())
                ),
                getContext(),
                new RtReqCallBack<GetNovelDownloadUrlResp>() {
                    @Override
                    public void onSuccess(GetNovelDownloadUrlResp resp) {
                        LoadingDialog.dismiss();
                        // Nothing is launched when the response, its URL or the context is
                        // missing; otherwise IntentFactory builds the intent from "1", the URL and
                        // an empty string, and this view's context starts it.
                        if (resp != null && resp.downloadUrl != null && BalanceAdequateView.this.getContext() != null) {
                            BalanceAdequateView.this.getContext().startActivity(IntentFactory.createIntent(BalanceAdequateView.this.getContext(), "1", resp.downloadUrl, ""));
                        }
                    }

                    @Override
                    public void onFail() {
                        // The base onFail runs first, so its default handling still happens before
                        // the dialog closes.
                        super.onFail();
                        LoadingDialog.dismiss();
                    }
                }
        );
    }

    /**
     * Set by setStatus and read when the subscribe area is tapped, so setStatus must run before a
     * click for the right chapter to be reported.
     */
    private int chapterPosition;

    private void init() {
        // Inflates the layout into this LinearLayout and binds each view; tv_thank is hidden here
        // and nothing later in this class shows it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_balance_adequate, this);
        ll_read = (LinearLayout) view.findViewById(R.id.ll_read);//立即阅读
        iv_right = (ImageView) view.findViewById(R.id.iv_right);//箭头
        tv_read = (TextView) view.findViewById(R.id.tv_read);//立即阅读
        llBalanceAdequate = (LinearLayout) view.findViewById(R.id.ll_subscri);//订阅
        ll_agree_auto_pay = (LinearLayout) view.findViewById(R.id.ll_agree_auto_pay);//同意自动订阅
        ll_show_task_dialog = (LinearLayout) view.findViewById(R.id.ll_show_task_dialog);
        cb_agree_pay = (CheckBox) view.findViewById(R.id.cb_agree_pay);//选中自动配
        cb_agree = (CheckBox) view.findViewById(R.id.cb_agree);//选中自动配
        tv_point_tip = (TextView) view.findViewById(R.id.tv_point_tip);
        tvacttime = (TextView) view.findViewById(R.id.tvacttime);//原价多少积分
        tv_my_balance = (TextView) view.findViewById(R.id.tv_my_balance);//我的积分
        tv_required_points = (TextView) view.findViewById(R.id.tv_required_points);//所需积分
        tv_thank = (TextView) view.findViewById(R.id.tv_thank);
        ll_balance_adequate_content = (LinearLayout) view.findViewById(R.id.ll_balance_adequate_content);//整体背景颜色

        tvnotip = (TextView) view.findViewById(R.id.tvnotip);

        fl_bottom_bg = (FrameLayout) view.findViewById(R.id.fl_bottom_bg);//底部背景
        tv_invitation = (TextView) view.findViewById(R.id.tv_invitation);
        ll_balance_adequate = (LinearLayout) view.findViewById(R.id.ll_balance_adequate);//整个订阅部分的
        tv_thank.setVisibility(GONE);
    }

    /**
     * Recolours the themed parts for day or night; the bottom background is visible only at night.
     * A resource failure is caught silently, leaving the steps before it applied.
     */
    private void setBalanceBg(boolean isDayStyle) {

        try {
            if (isDayStyle) {
                ll_balance_adequate.setBackgroundResource(R.drawable.bg_balance_low);
                ll_balance_adequate_content.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_f6));
                fl_bottom_bg.setVisibility(GONE);
                tv_thank.setTextColor(getResources().getColor(R.color.black_333333));
                tv_point_tip.setTextColor(getResources().getColor(R.color.color_019118));
                tv_read.setTextColor(getResources().getColor(R.color.color_019118));
                cb_agree_pay.setBackground(getResources().getDrawable(R.drawable.checkbox_selector));
                cb_agree.setBackground(getResources().getDrawable(R.drawable.checkbox_selector));
                tvnotip.setTextColor(getResources().getColor(R.color.color_gray_999999));
                tv_invitation.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                tvacttime.setTextColor(getResources().getColor(R.color.color_ea4b48));
                Drawable drawable = getResources().getDrawable(R.drawable.icon_integral);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                iv_right.setImageResource(R.drawable.random_more);
            } else {
                ll_balance_adequate.setBackgroundResource(R.drawable.bg_balance_low_h);
                ll_balance_adequate_content.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_222222));
                fl_bottom_bg.setVisibility(VISIBLE);
                tv_thank.setTextColor(getResources().getColor(R.color.color999999));
                tv_point_tip.setTextColor(Color.parseColor("#03AB6D"));
                tv_read.setTextColor(Color.parseColor("#03AB6D"));
                tvnotip.setTextColor(getResources().getColor(R.color.gray_444444));
                tvacttime.setTextColor(getResources().getColor(R.color.color_b02e2f));
                Drawable drawable = getResources().getDrawable(R.drawable.icon_integral_h);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                cb_agree_pay.setBackground(getResources().getDrawable(R.drawable.checkbox_selector_h));
                cb_agree.setBackground(getResources().getDrawable(R.drawable.checkbox_selector_h));
                tv_invitation.setTextColor(getResources().getColor(R.color.color_CDCDCD));
                iv_right.setImageResource(R.drawable.random_more_night);
            }
        } catch (Exception exception) {

        }

    }

    /**
     * A null bean leaves the view unchanged. Listeners are replaced on each call, so the click
     * handler always uses the latest bean; an exception stops the rest of the setup, styling
     * included.
     */
    public void setData(final ChapterBean bean) {
        if (bean == null) {
            return;
        }
        int price = bean.getGold();
        try {
            tv_my_balance.setText(getContext().getString(R.string.balance_points, "" + bean.balanceGoldCustom));
            tv_required_points.setText(getContext().getString(R.string.need_points_read_chapter, "" + bean.getGold()));

            if (price != bean.getOldGold()) {
                tvacttime.setVisibility(GONE);
                // Adds the strikethrough flag with a bitwise OR, so the label's other paint flags
                // are kept.
                tvacttime.getPaint().setFlags(tvacttime.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvacttime.setText(getContext().getString(R.string.points_originally_consumed, "" + bean.getOldGold()));
            } else {
                tvacttime.setVisibility(GONE);
            }
            tv_invitation.setText(R.string.go_jalvilia_read);
            // A tap first records the chapter position and resets the click page to 0 on
            // ReadActivity, then attempts the hand-off.
            llBalanceAdequate.setOnClickListener(v -> {
                ReadActivity.Companion.setClickBuyPointChapter(chapterPosition);
                ReadActivity.Companion.setClickPage(0);
                boolean isIntent = true;
                // 调起别应用
                if (PackageUtil.isAppInstalled(getContext(),
                        "com.novel.jalvilia")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        //应用的包名和类名
                        ComponentName name = new ComponentName("com.novel.jalvilia",
                                "com.jalvilia.page.splash.SplashActivity");
                        // An explicit component targets that app's splash activity directly,
                        // together with ACTION_MAIN.
                        intent.setComponent(name);
                        // 制作body
                        MessageExtraBean extra = new MessageExtraBean();
                        // The extra holds only the novel id; it is serialised to JSON and wrapped
                        // in a push-style message of type "19", whose own JSON becomes the body
                        // extra.
                        extra.setArticleid(String.valueOf(bean.getNovelId()));

                        PushMessageResponse pushResponse = new PushMessageResponse();
                        pushResponse.setType("19");
                        pushResponse.setExtra(extra.toJson());

                        String body = pushResponse.toJson();

                        // The chapter title travels as a separate extra next to the JSON body.
                        intent.putExtra("title", bean.getChapterTitle());
                        intent.putExtra("body", body);
                        // startActivity throws if the target activity cannot be started, and the
                        // catch then turns the tap into the download fallback.
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        isIntent = false;
                    }
                } else {
                    isIntent = false;
                }

                if (!isIntent) {
                    getNovelDownloadUrl(bean);
                }
            });
            ll_show_task_dialog.setOnClickListener(v -> {

            });
            ll_agree_auto_pay.setOnClickListener(v -> {
                // Tapping the row toggles cb_agree, so the whole row acts as that checkbox's hit
                // area.
                cb_agree.setChecked(!cb_agree.isChecked());
            });

            // Styling runs last and reads the current day/night setting each time setData is
            // called.
            setBalanceBg(DrawConfig.getInstance().mSettingManager.isDayStyle());
        } catch (Exception e) {

        }
    }

    /**
     * Stores both values without touching the views; chapterPosition reaches ReadActivity only
     * when the subscribe area is tapped.
     */
    public void setStatus(int status, int chapterPosition) {
        this.status = status;
        this.chapterPosition = chapterPosition;
    }

    /**
     * Hides the auto-pay row; the null check covers an instance built in edit mode, where init
     * never ran and the field is null.
     */
    public void updateUi(boolean isShow) {
        if (ll_agree_auto_pay != null) {
            ll_agree_auto_pay.setVisibility(GONE);
        }
    }

    /**
     * XML constructor; like the others it inflates only outside edit mode.
     */
    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init();
        }
    }

    /**
     * Same edit-mode guard as the other constructors; the style arguments only reach the
     * superclass.
     */
    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init();
        }
    }


}
