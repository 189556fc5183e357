/*
 * Shows a centered popup with an invite tab and an ask-for-card tab, each filled from its own
 * card-content response. onCreate binds the views first. It then wires the tabs, adapters and
 * click handlers, and finally sends the network requests; the ask request is skipped when
 * inviteOnly is set. Every response and every tab click goes through renderByType, which redraws
 * only the tab that matches showType. cardList and lackCardNames are shared lists that
 * renderByType clears and refills before notifying their adapters, and the share items, copy row
 * and extra-method rows then act on the shown share text or open other screens.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.XPopup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.adapter.DialogTabAdapter;
import com.jalvilia.adapter.ShareWithoutNameAdapter;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetTaskCardContentReq;
import com.jalvilia.net.response.GetTaskCardContentResp;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.JumpHelper;
import com.jalvilia.util.ShareHelper;
import com.belsavan.ad.utils.ScreenUtils;
import com.safedk.android.utils.Logger;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.jeremyliao.liveeventbus.LiveEventBus;
import span.GradientSpan;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class InviteAndAskCardDialog extends CenterPopupView {
    public Activity activity;

    /**
     * Tab labels in index order: the invite label is at 0 and the ask label is at 1 unless
     * inviteOnly is set. onTabSelected depends on this order.
     */
    public List<String> tabTitles = new ArrayList<>();
    // 缺少的卡片名称
    public List<String> lackCardNames = new ArrayList<>();

    /**
     * Share targets of whichever tab is shown. renderByType clears and refills it, and
     * onShareItemClick reads it by the tapped position.
     */
    public List<GetTaskCardContentResp.Origin> cardList = new ArrayList<>();
    /**
     * Word shown on the ask tab. When it is empty, the ask tab shows the grid of lacking card
     * names instead. Constructors that don't take it leave it empty, and onCreate dismisses the
     * dialog if it is null.
     */
    public String inviteCode = "";
    public String invitationCode = "";
    /**
     * Tab currently shown. renderByType draws only when asked for this type, and tab clicks update
     * it.
     */
    public SHOW_TYPE showType;
    /**
     * When true, only one tab is added and the ask request is never sent.
     */
    public boolean inviteOnly;

    public ImageView closeIcon;
    public LinearLayout askCardLayout;
    public RelativeLayout oneWordLayout;
    public LinearLayout copyLayout;
    public LinearLayout signLayout;
    public LinearLayout readLayout;
    public HorizontalScrollView moreGetScroll;
    public LinearLayout luckyDrawLayout;
    public View tempView1;
    public View tempView2;
    public View tempView3;
    public RecyclerView shareTypeRecycler;
    public RecyclerView cardRecycler;

    public MagicIndicator indicator;
    public DialogTabAdapter navigatorAdapter;

    public TextView titleText;
    public TextView tipsText;
    public TextView wordText;
    public TextView shareContentText;
    public TextView getCardsText;
    public TextView moreMethodText;

    public ShareWithoutNameAdapter shareAdapter;
    public CommonAdapter wordAdapter;

    /**
     * Latest non-null response for each tab. Each stays null until its request returns, and while
     * null renderByType shows empty content for that tab.
     */
    public GetTaskCardContentResp inviteCardContent;
    public GetTaskCardContentResp askCardContent;

    public InviteAndAskCardDialog(Activity activity, SHOW_TYPE showType, String inviteCode, String invitationCode) {
        super(activity);
        this.activity = activity;
        this.showType = showType;
        this.inviteCode = inviteCode;
        this.invitationCode = invitationCode;
    }

    /**
     * Leaves inviteCode empty, so the ask tab, if shown, uses the card-name grid.
     */
    public InviteAndAskCardDialog(Activity activity, SHOW_TYPE showType, boolean inviteOnly, String invitationCode) {
        super(activity);
        this.activity = activity;
        this.showType = showType;
        this.inviteOnly = inviteOnly;
        this.invitationCode = invitationCode;
    }

    /**
     * Leaves inviteOnly false, so both tabs and both requests are used, and inviteCode stays
     * empty.
     */
    public InviteAndAskCardDialog(Activity activity, SHOW_TYPE showType, String invitationCode) {
        super(activity);
        this.activity = activity;
        this.showType = showType;
        this.invitationCode = invitationCode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_invite_ask_card;
    }

    /**
     * Must run before initListener and renderByType, since both dereference these views.
     */
    public void initView() {
        closeIcon = findViewById(R.id.iv_close_dialog);
        askCardLayout = findViewById(R.id.ll_ask_card);
        indicator = findViewById(R.id.magic_indicator);
        titleText = findViewById(R.id.tv_title);
        tipsText = findViewById(R.id.tv_tips);
        shareTypeRecycler = findViewById(R.id.rv_share_type);
        oneWordLayout = findViewById(R.id.layout_one_word);
        cardRecycler = findViewById(R.id.rv_card);
        wordText = findViewById(R.id.tv_word);
        shareContentText = findViewById(R.id.tv_share_content);
        copyLayout = findViewById(R.id.ll_copy_value);
        getCardsText = findViewById(R.id.tv_get_cards);
        moreMethodText = findViewById(R.id.tv_more_method);
        signLayout = findViewById(R.id.ll_sign);
        luckyDrawLayout = findViewById(R.id.ll_lucky_draw);
        readLayout = findViewById(R.id.ll_read);
        moreGetScroll = findViewById(R.id.hs_more_get);
        tempView3 = findViewById(R.id.v_temp_3);
        tempView2 = findViewById(R.id.v_temp_2);
        tempView1 = findViewById(R.id.v_temp_1);
    }

    /**
     * Sends request type 1 for the invite tab and type 2 for the ask tab. Each non-null result is
     * stored and passed to renderByType, which draws it only if that tab is the one shown;
     * otherwise it waits for a tab switch.
     */
    public void initData() {
        GetTaskCardContentReq inviteReq = new GetTaskCardContentReq(1, invitationCode);
        GetTaskCardContentReq askReq = new GetTaskCardContentReq(2, inviteCode, invitationCode);
        JavaToKotlinNet.INSTANCE.getTaskCardContent(inviteReq, new J2KCallBackWithT<GetTaskCardContentResp>() {
            @Override
            public void backT(GetTaskCardContentResp result) {
                if (result != null) {
                    inviteCardContent = result;
                    renderByType(SHOW_TYPE.Invite);
                } else {
                    // A null result closes the dialog only when its own tab is the one shown. For
                    // example, a null invite response while on Ask leaves the dialog open.
                    switch (showType) {
                        case Invite: {
                            dismiss();
                            break;
                        }
                        case Ask: {
                            break;
                        }
                    }
                }
            }
        });
       // When inviteOnly is set, askCardContent stays null and there is no Ask tab to display it.
       if (!inviteOnly) {
           JavaToKotlinNet.INSTANCE.getTaskCardContent(askReq, new J2KCallBackWithT<GetTaskCardContentResp>() {
               @Override
               public void backT(GetTaskCardContentResp result) {
                   if (result != null) {
                       askCardContent = result;
                       renderByType(SHOW_TYPE.Ask);
                   } else {
                       switch (showType) {
                           case Invite: {
                               break;
                           }
                           case Ask: {
                               dismiss();
                               break;
                           }
                       }
                   }
               }
           });
       }
    }

    /**
     * Builds the tab strip, adapters and listeners, then draws the first tab. It must follow
     * initView and come before any renderByType call, because renderByType uses navigatorAdapter,
     * shareAdapter and wordAdapter.
     */
    public void initListener() {
        tabTitles.add(getResources().getString(R.string.invita_tab));
        if (!inviteOnly){
            tabTitles.add(getResources().getString(R.string.ask_for));
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new DialogTabAdapter(getContext(), tabTitles, new TabSelectListener() {
            @Override
            public void onTabSelected(int index) {
                // Index 0 maps to Invite and any other index maps to Ask, matching the order in
                // which tabTitles was filled.
                showType = index == 0 ? SHOW_TYPE.Invite : SHOW_TYPE.Ask;
                renderByType(showType);
            }
        });
        commonNavigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(commonNavigator);

        closeIcon.setOnClickListener(this::onCloseClick);

        // Opaque ARGB colors for the two ends of the gradient painted over the whole get-cards
        // label.
        int primaryColor = 0xFFFFC07A;
        int secondaryColor = 0xFFFFEBBB;
        Spannable source = new SpannableStringBuilder(activity.getString(R.string.get_cards));
        source.setSpan(new GradientSpan(primaryColor, secondaryColor), 0, source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getCardsText.setText(source);

        // Binds each lacking card name to one grid cell, reading from lackCardNames, which the ask
        // branch of renderByType refills.
        wordAdapter = new CommonAdapter<String>(getContext(), R.layout.item_ask_card_word, lackCardNames) {

            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                bindWord(holder, s, position);
            }

            protected void bindWord(ViewHolder holder, String word, int position) {
                holder.setText(R.id.tv_word, word);
            }
        };
        // Five cells per row, each padded 10px on the left, right and bottom, so neighbouring
        // cells end up 20px apart.
        cardRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        cardRecycler.setAdapter(wordAdapter);
        cardRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = 10;
                outRect.right = 10;
                outRect.bottom = 10;
            }
        });

        // Given cardList, which renderByType refills for the shown tab before calling
        // notifyDataSetChanged.
        shareAdapter = new ShareWithoutNameAdapter(cardList, activity, false);
        shareTypeRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        shareTypeRecycler.setAdapter(shareAdapter);

        shareAdapter.setOnItemClickListener(this::onShareItemClick);

        // Draws the tab chosen at construction. If no response has been stored yet, the
        // null-content branches apply: empty share text and no extra-method rows.
        renderByType(showType);

        // Copy needs non-empty share text, which exists only after the shown tab's response has
        // arrived.
        copyLayout.setOnClickListener(this::onCopyClick);
    }

    /**
     * Redraws the dialog for type, but only when type equals showType, so a response for the
     * hidden tab is kept and drawn later on a tab switch. Each branch selects its indicator page
     * and sets the title and tips. It then refills cardList from the matching response or clears
     * it, and ends with shareAdapter.notifyDataSetChanged.
     */
    public final void renderByType(SHOW_TYPE type) {
        if (type == showType) {
            switch (showType) {
                case Invite: {
                    askCardLayout.setVisibility(View.GONE);
                    // Moves the indicator to tab 0 and refreshes the navigator, so the highlight
                    // follows both switches made in code and tab clicks.
                    indicator.onPageSelected(0);
                    navigatorAdapter.notifyDataSetChanged();
                    titleText.setText(getResources().getString(R.string.invite_friends_conpound_cards));
                    tipsText.setText(getResources().getString(R.string.friends_bind_invitation_code));
                    if (inviteCardContent != null) {
                        cardList.clear();
                        // Replaces the other tab's share targets with this response's originList.
                        cardList.addAll(inviteCardContent.originList);
                        shareContentText.setText(inviteCardContent.getShareContent());
                        List<String> methodCollection = inviteCardContent.methodCollection;
                        // The extra ways to get cards appear only when the list is non-empty. Each
                        // known key (signIn, lottery, readNovel) reveals and wires its own row.
                        if (methodCollection != null && methodCollection.size() > 0) {
                            moreMethodText.setVisibility(View.VISIBLE);
                            moreGetScroll.setVisibility(View.VISIBLE);
                            if (inviteCardContent.methodCollection.contains("signIn")) {
                                signLayout.setVisibility(View.VISIBLE);
                                signLayout.setOnClickListener(this::onSignClick);
                            }
                            if (inviteCardContent.methodCollection.contains("lottery")) {
                                luckyDrawLayout.setVisibility(View.VISIBLE);
                                luckyDrawLayout.setOnClickListener(this::onLuckyDrawClick);
                            }
                            if (inviteCardContent.methodCollection.contains("readNovel")) {
                                readLayout.setVisibility(View.VISIBLE);
                                readLayout.setOnClickListener(this::onReadClick);
                            }

                            // Spacer width follows the method count: 1 to 3 methods give 35dp, so
                            // [signIn, lottery] gives 35dp, and 4 or more give 17dp. tempView1 and
                            // tempView2 receive the same LayoutParams object.
                            int size = inviteCardContent.methodCollection.size();
                            if (size == 1 || size == 2 || size == 3) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tempView1.getLayoutParams();
                                layoutParams.width = ScreenUtils.dip2px(activity, 35);
                                tempView1.setLayoutParams(layoutParams);
                                tempView2.setLayoutParams(layoutParams);
                            } else {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tempView1.getLayoutParams();
                                layoutParams.width = ScreenUtils.dip2px(activity, 17);
                                tempView1.setLayoutParams(layoutParams);
                                tempView2.setLayoutParams(layoutParams);
                                tempView2.setLayoutParams(layoutParams);
                            }
                        } else {
                            moreMethodText.setVisibility(View.GONE);
                            moreGetScroll.setVisibility(View.GONE);
                            signLayout.setVisibility(View.GONE);
                            luckyDrawLayout.setVisibility(View.GONE);
                            readLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // Without invite content the tab shows no share targets and empty share
                        // text, which also makes share clicks and copy do nothing.
                        cardList.clear();
                        shareContentText.setText("");
                        moreMethodText.setVisibility(View.GONE);
                        moreGetScroll.setVisibility(View.GONE);
                        signLayout.setVisibility(View.GONE);
                        luckyDrawLayout.setVisibility(View.GONE);
                        readLayout.setVisibility(View.GONE);
                    }
                    shareAdapter.notifyDataSetChanged();
                    break;
                }
                case Ask: {
                    // The ask tab hides every extra-method row, since those rows belong only to
                    // the invite tab.
                    askCardLayout.setVisibility(View.VISIBLE);
                    moreMethodText.setVisibility(View.GONE);
                    moreGetScroll.setVisibility(View.GONE);
                    signLayout.setVisibility(View.GONE);
                    luckyDrawLayout.setVisibility(View.GONE);
                    readLayout.setVisibility(View.GONE);
                    indicator.onPageSelected(1);
                    navigatorAdapter.notifyDataSetChanged();
                    titleText.setText(getResources().getString(R.string.ask_friends_missing_cards));
                    tipsText.setText(getResources().getString(R.string.friends_present_cards_by_invitation_code));
                    // Picks between the word view and the card-name grid before content arrives,
                    // so the layout is settled even while askCardContent is null.
                    if (TextUtils.isEmpty(inviteCode)) {
                        oneWordLayout.setVisibility(View.GONE);
                        cardRecycler.setVisibility(View.VISIBLE);
                    } else {
                        oneWordLayout.setVisibility(View.VISIBLE);
                        cardRecycler.setVisibility(View.GONE);
                        wordText.setText(inviteCode);
                    }

                    if (askCardContent != null) {
                        cardList.clear();
                        cardList.addAll(askCardContent.originList);
                        // An empty inviteCode shows the grid filled from lackCardNameList.
                        // Otherwise the inviteCode word is shown and the grid is left unchanged.
                        if (TextUtils.isEmpty(inviteCode)) {
                            cardRecycler.setVisibility(View.VISIBLE);
                            oneWordLayout.setVisibility(View.GONE);
                            lackCardNames.clear();
                            lackCardNames.addAll(askCardContent.lackCardNameList);
                            wordAdapter.notifyDataSetChanged();
                        } else {
                            cardRecycler.setVisibility(View.GONE);
                            oneWordLayout.setVisibility(View.VISIBLE);
                            wordText.setText(inviteCode);
                        }
                        shareContentText.setText(askCardContent.getShareContent());
                    } else {
                        cardList.clear();
                        shareContentText.setText("");
                    }
                    shareAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Ignores the tap when there is no share text or the same view was tapped too quickly.
     * Otherwise it passes the tapped item's origin code and the share text to ShareHelper.shareTo.
     * An item whose code is "Copy" first runs copy(), which also dismisses the dialog. Exceptions,
     * such as a position outside cardList, are printed and dropped.
     */
    public final void onShareItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (shareContentText.getText().toString().isEmpty() || ClickUtil2.isFastClick(view.getId())) {
            return;
        }
        try {
            if (cardList.isEmpty()) {
                return;
            }
            if ("Copy".equals(cardList.get(position).originCode)) {
                copy();
            }
            ShareHelper.shareTo(activity, cardList.get(position).originCode, shareContentText.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for empty share text. Otherwise it dismisses this dialog, puts the text on the
     * clipboard as unlabeled plain text, then shows CopyDialog on the same activity.
     */
    public final void copy() {
        if (shareContentText.getText().toString().isEmpty()) {
            return;
        }
        dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, shareContentText.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        new XPopup.Builder(activity).asCustom(new CopyDialog(activity)).show();
    }

    public final void onSignClick(View view) {
        JumpHelper.openTaskPage(activity);
    }

    public final void onLuckyDrawClick(View view) {
        // H5UrlProvider resolves the page by its key, and safeLaunchActivity skips a null intent.
        safeLaunchActivity(activity,H5Activity.Companion.getIntent(activity, H5UrlProvider.getUrl("app_h5_lucky_wheel")));
    }

    /**
     * Closes the dialog and its host activity, then posts an empty string under the
     * Chang_Table_ReadNovel event key for any observer.
     */
    public final void onReadClick(View view) {
        dismiss();
        activity.finish();
        LiveEventBus.get("Chang_Table_ReadNovel").post("");
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void onCopyClick(View view) {
        copy();
    }

    /**
     * The shadow color is set before super.onCreate, and onDismiss sets a different value. Views,
     * then listeners, then data: this order matters because the response callbacks call
     * renderByType, which needs both the views and the adapters.
     */
    @Override
    public void onCreate() {
        XPopup.setShadowBgColor(Color.parseColor("#E6000000"));
        super.onCreate();
        initView();
        initListener();
        initData();
        // A null inviteCode, possible only through the first constructor, closes the dialog right
        // after the requests have been sent.
        if (inviteCode == null) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Returns null without showing when the host activity is missing, destroyed or finishing, so
     * callers must null-check the result.
     */
    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    /**
     * Static helper that ignores a null intent and otherwise starts it from the given activity.
     */
    public static void safeLaunchActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // Intent 为空时不跳转
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Invite corresponds to tab index 0 and Ask to index 1.
     */
    public enum SHOW_TYPE {
        Invite,
        Ask,
    }

    /**
     * Implemented in initListener and handed to DialogTabAdapter, where the received index is
     * mapped to a SHOW_TYPE.
     */
    public interface TabSelectListener {

        void onTabSelected(int index);
    }
}
