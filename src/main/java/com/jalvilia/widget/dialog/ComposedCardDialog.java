/*
 * Shows a centered popup after a card synthesis with a gradient title, the combined card name in a
 * bold asset font, the card code, and up to 25 source cards in a five-column grid. onCreate must
 * run initView, initListener and initData in that order. initListener needs the RecyclerView that
 * initView finds, and initData notifies the adapter that initListener builds. The response's card
 * groups are padded in place and flattened into the shared cards list the adapter reads. On
 * dismiss it posts 1 on the ComposedCardDialogDismiss event if the look button closed it, and 0
 * otherwise.
 */
package com.jalvilia.widget.dialog;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.lxj.xpopup.XPopup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.response.SynthesisCardResp;
import com.jalvilia.net.response.UserCard;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.RoundCornerUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.jeremyliao.liveeventbus.LiveEventBus;
import span.GradientSpan;

public class ComposedCardDialog extends CenterPopupView {
    public RecyclerView wordsRecyclerView;
    public ImageView closeButton;
    public TextView lookTv;
    public TextView titleTv;
    public TextView composeWordsTv;
    public TextView cardIdTv;
    public CommonAdapter adapter;
    /**
     * Flat list backing the adapter; the adapter holds this same instance, so initData only fills
     * it and then notifies.
     */
    public List cards = new ArrayList();
    public Activity activity;
    public SynthesisCardResp synthesisResp;
    /**
     * Set only by the look button, so onDismiss skips its own 0 event after that button has
     * already posted 1.
     */
    public boolean manualDismiss;

    public ComposedCardDialog(Activity activity, SynthesisCardResp resp) {
        super(activity);
        this.activity = activity;
        this.synthesisResp = resp;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_compose_success;
    }

    public void initData() {
        // With no response it returns before touching any view, which leaves the grid empty.
        if (synthesisResp == null) return;
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + "tahomabd.ttf");
        composeWordsTv.setTypeface(typeface);
        composeWordsTv.setText(synthesisResp.concatCardName);
        cardIdTv.setText(synthesisResp.cardCode);
        // Pads each group in place to whole rows of five. A list of 7 gets (5 - 7 % 5) % 5 = 3
        // blanks and reaches 10. A list of 10 gets (5 - 0) % 5 = 0. A list shorter than 5, even an
        // empty one, is filled to exactly 5. This changes the response's own lists.
        for (List<UserCard> ls : synthesisResp.userCardList) {
            if (ls.size() > 5) {
                int maxCount = ls.size() % 5;
                int diff = (5 - maxCount) % 5;
                for (int index = 0; index < diff; index++) {
                    ls.add(new UserCard());
                }
            } else if (ls.size() < 5) {
                int diff = 5 - ls.size();
                for (int index = 0; index < diff; index++) {
                    ls.add(new UserCard());
                }
            }
        }
        // Flattens the groups in order and stops at 25 entries, which is five grid rows. Once the
        // cap is hit, the check also ends each later inner loop at its first element.
        for (List<UserCard> userCards : synthesisResp.userCardList) {
            for (UserCard ud : userCards) {
                if (cards.size() >= 25) {
                    break;
                }
                cards.add(ud);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void initListener() {
        adapter = new CommonAdapter<UserCard>(getContext(), R.layout.item_collect_card_small_word, cards) {

            @Override
            public void convert(ViewHolder holder, UserCard item, int position) {
                // Cells of card type 0 are hidden. Cells of type 1 show the name and cover and
                // open the novel on click. No other type is handled here.
                if (item.getCardType() == 0) {
                    holder.setVisible(R.id.rl_collect_card_small_layout, false);
                } else if (item.getCardType() == 1) {
                    holder.setVisible(R.id.rl_collect_card_small_layout, true);
                    holder.setText(R.id.tv_word, item.getCardName());
                    holder.setOnClickListener(R.id.rl_collect_card_small_layout, v -> openNovel(item, v));
                    // The radius starts as the dp_1 dimension in pixels and goes through
                    // RoundCornerUtil before Glide rounds the center-cropped cover. The default
                    // book image covers both loading and failure.
                    int cornerRadius = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_1);
                    Glide.with(mContext).load(item.getItemImage())
                            .transform(new CenterCrop(),
                                    new RoundedCorners(RoundCornerUtil.getCornerRadius(mContext, cornerRadius)))
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into((ImageView) holder.getView(R.id.iv_book_cover));
                }
            }

            private void openNovel(UserCard item, View v) {
                try {
                    // Any exception from opening the detail page is logged and swallowed, so a bad
                    // novel id does not end the click with a crash.
                    NovelDetailActivity.Companion.open(getContext(), item.getNovelId());
                } catch (Exception e) {
                    LogUtils.d("小说id有问题");
                }
            }
        };
        // Five spans per row match the five-card padding done in initData.
        wordsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        wordsRecyclerView.setAdapter(adapter);
        closeButton.setOnClickListener(this::onCloseClick);
        lookTv.setOnClickListener(this::onLookClick);
    }

    /**
     * Sets manualDismiss and posts 1 before dismissing, so onDismiss does not follow it with a 0.
     */
    private void onLookClick(View view) {
        manualDismiss = true;
        LiveEventBus.get(LiveDataConst.ComposedCardDialogDismiss.name()).post(1);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void initView() {
        titleTv = findViewById(R.id.tv_title);
        composeWordsTv = findViewById(R.id.tv_compose_words);
        cardIdTv = findViewById(R.id.tv_card_id);
        lookTv = findViewById(R.id.tv_look);
        wordsRecyclerView = findViewById(R.id.rv_words);
        closeButton = findViewById(R.id.redpacket_close);
        int startColor = 0xFFFFC07A;
        int endColor = 0xFFFFEBBB;
        // The gradient span covers the whole title text, running from startColor to endColor.
        GradientSpan confettiSpan = new GradientSpan(startColor, endColor);
        SpannableStringBuilder stringBuilder;
        stringBuilder = new SpannableStringBuilder(activity.getString(R.string.compound_successful));
        stringBuilder.setSpan(confettiSpan, 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleTv.setText(stringBuilder);
    }

    @Override
    public void onCreate() {
        // The shadow color is a global XPopup setting. It is darkened before super.onCreate and
        // reset in onDismiss, so other popups get the lighter shade back.
        XPopup.setShadowBgColor(Color.parseColor("#E6000000"));
        super.onCreate();
        initView();
        initListener();
        initData();
        // A response that is missing, or whose type is not "success", closes the popup at once.
        if (synthesisResp != null && "success".equals(synthesisResp.type)) {

        } else {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();
        if (manualDismiss) return;
        LiveEventBus.get(LiveDataConst.ComposedCardDialogDismiss.name()).post(0);

    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the host activity is destroyed or finishing, so
        // callers must handle a null result.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        } else {
            return super.show();
        }
    }
}
