/*
 * Lets the user give a word card to someone else by typing an invitation code in a centered popup.
 * onCreate darkens the shared XPopup shadow, binds the views, and sets the hint, title and click
 * handlers. It then fills in the card details, or dismisses when there is no card, and onDismiss
 * puts the shadow color back. Tapping send checks the code, hides the keyboard and issues a
 * ChangeTaskCardUserReq. The response callback either switches the dialog to its success state and
 * broadcasts the card, or re-enables the send button.
 */
package com.jalvilia.widget.dialog;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.lxj.xpopup.XPopup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.ChangeTaskCardUserReq;
import com.jalvilia.net.response.WordCard;
import com.jalvilia.storyon.R;
import com.jalvilia.util.KeyboardUtils;
import com.jalvilia.util.RoundCornerUtil;
import com.jalvilia.util.ToastUtils2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import span.GradientSpan;

public class SendCardDialog extends CenterPopupView {
    public Activity activity;
    public TextView tvTitle;
    public TextView tvOriginalInfo;
    public TextView tvSend;
    public ImageView ivBookCover;
    public ImageView redpacketClose;
    public EditText etInviteCode;
    public TextView tvWordName;
    public TextView tvCardId;
    /**
     * May be null; onCreate then dismisses at once without calling initData, which reads it
     * throughout.
     */
    public WordCard card;

    public SendCardDialog(Activity context, WordCard card) {
        super(context);
        this.activity = context;
        this.card = card;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_send;
    }

    /**
     * Requires initView to have run first, since every view field it writes starts out null.
     */
    public void initData() {
        Glide.with(activity).load(card.itemImage)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .transform(new CenterCrop(),
                        new RoundedCorners(RoundCornerUtil.getCornerRadius(activity, activity.getResources().getDimensionPixelOffset(R.dimen.dp_2))))
                .into(ivBookCover);

        // When cardMode is empty the origin line keeps its layout text. Only "gift" shows the
        // giver's name; any other mode names the app as the giver.
        if (!TextUtils.isEmpty(card.cardMode)) {
            if (card.cardMode.equals("gift")) {
                //赠送
                if (!TextUtils.isEmpty(card.giftUserName)) {
                    // Names over 10 characters are cut to their first 10 plus "..."; for example a
                    // 12-character name keeps characters 0 to 9, while a name of exactly 10 is
                    // shown whole.
                    if (card.giftUserName.length() > 10) {
                        String userNameBefore = card.giftUserName.substring(0, 10);
                        tvOriginalInfo.setText(activity.getString(R.string.someone_present, userNameBefore + "...") + card.giftTime);
                    } else {
                        tvOriginalInfo.setText(activity.getString(R.string.someone_present, card.giftUserName) + card.giftTime);
                    }
                } else {
                    tvOriginalInfo.setText(activity.getString(R.string.someone_present, card.giftUserName) + card.giftTime);
                }
            } else {
                tvOriginalInfo.setText(activity.getString(R.string.someone_present, activity.getString(R.string.app_name)) + card.giftTime);
            }
        }
        // The font is loaded from the app assets on every call, so this path must exist there or
        // createFromAsset fails.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/constanb.ttf");
        tvWordName.setTypeface(tf);
        tvWordName.setText(card.cardName);
        tvCardId.setText(card.cardCode);
    }

    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvOriginalInfo = findViewById(R.id.tv_original_info);
        tvSend = findViewById(R.id.tv_send);
        ivBookCover = findViewById(R.id.iv_book_cover);
        redpacketClose = findViewById(R.id.redpacket_close);
        etInviteCode = findViewById(R.id.et_invite_code);
        tvWordName = findViewById(R.id.tv_word_name);
        tvCardId = findViewById(R.id.tv_card_id);
    }

    public void initListener() {
        String hint = activity.getString(R.string.enter_invitation_code);
        SpannableString ss = new SpannableString(hint);
        // The second argument makes 12 a size in dp rather than pixels, and the span covers the
        // whole hint.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etInviteCode.setHint(ss);

        GradientSpan gradientSpan = new GradientSpan(0xFFFFC07A, 0xFFFFEBBB);
        SpannableStringBuilder ssb = new SpannableStringBuilder(activity.getString(R.string.present_card));
        ssb.setSpan(gradientSpan, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(ssb);

        redpacketClose.setOnClickListener(this::onCloseClick);
        tvSend.setOnClickListener(this::onSendClick);
    }

    private void onSendClick(View view) {
        String codeStr = etInviteCode.getText().toString();
        // Only an empty string is rejected; a code made of spaces passes and is sent as typed.
        if (codeStr == null || codeStr.isEmpty()) {
            ToastUtils2.showShort(activity, R.string.enter_invitation_code);
            return;
        }
        KeyboardUtils.hideSoftInput(etInviteCode);
        sendCard();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public void onCreate() {
        // The shadow color is a shared XPopup setting, so it is set before super.onCreate and
        // restored in onDismiss; without that restore, later popups would keep this darker shadow.
        XPopup.setShadowBgColor(Color.parseColor("#E6000000"));
        super.onCreate();
        initView();
        initListener();
        if (card == null) {
            dismiss();
        } else {
            initData();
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

    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    public void sendCard() {
        // Disabling clicks blocks a second request while one is pending; only a null response
        // turns them back on, and a success hides the button instead.
        tvSend.setClickable(false);
        // The code is read again from the field at send time rather than passed in from
        // onSendClick.
        ChangeTaskCardUserReq req = new ChangeTaskCardUserReq(card.taskId, card.taskCardId, etInviteCode.getText().toString());
        JavaToKotlinNet.INSTANCE.changeTaskCardUserReq(req, object -> onSendResult(object));
    }

    /**
     * Any non-null response counts as success whatever its contents. The card is posted on the
     * "PresentCard" LiveEventBus channel before the title switches to the success text and the
     * input and send button are hidden.
     */
    public final void onSendResult(Object resp) {
        if (resp != null) {
            LiveEventBus.get("PresentCard").post(card);
            //显示赠送成功字样
            GradientSpan gradientSpan = new GradientSpan(0xFFFFC07A, 0xFFFFEBBB);
            SpannableStringBuilder ssb = new SpannableStringBuilder(activity.getString(R.string.successfully_presented));
            ssb.setSpan(gradientSpan, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(ssb);
            etInviteCode.setVisibility(GONE);
            tvSend.setVisibility(GONE);
        } else {
            tvSend.setClickable(true);
        }
    }
}
