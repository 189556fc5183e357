/*
 * Centered popup that tells the user how many cards they received, using response.cardCount, and
 * opens WordCollectTaskActivity from either the send button or the cover. onCreate looks up the
 * views, wires the click handlers, then either fills the message or dismisses at once when
 * response is null. Dismissal reaches onDismiss, which notifies the DismissListener if one was
 * given.
 */
package com.jalvilia.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.net.response.QueryTaskCardNumResponse;
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity;
import com.jalvilia.storyon.R;

public class CardPopDialog extends CenterPopupView {

    public TextView tvOriginalInfo,tvSend,tvTitle;
    public ImageView ivClose;
    public DismissListener listener;
   public  RelativeLayout rlCover;

    public interface DismissListener {
        void onDialogDismissed();
    }

    public Activity activity;

    public QueryTaskCardNumResponse response;

    public CardPopDialog(Activity activity, QueryTaskCardNumResponse response, DismissListener listener) {
        super(activity);
        this.activity = activity;
        this.response = response;
        this.listener = listener;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_pop;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Uses a fixed 100 ms duration for the scale-and-fade animation instead of the popup's
        // configured animation duration.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    public void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WordCollectTaskActivity.Companion.open(activity);
                dismiss();
            }
        });

        rlCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WordCollectTaskActivity.Companion.open( activity);
                dismiss();
            }
        });

    }

    public void initData() {

    }

    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvOriginalInfo = findViewById(R.id.tv_original_info);
        tvSend = findViewById(R.id.tv_send);
        ivClose = findViewById(R.id.iv_close);
        rlCover = findViewById(R.id.rl_cover);
    }

    @Override
    public void onCreate() {
        super.onCreate();
       // initView has to run first because initListener attaches handlers to the fields it
       // assigns; in the other order those fields would still be null.
       initView();
       initListener();
       initData();
       // A null response dismisses the popup before any text is set, so the listener still hears
       // of it; otherwise cardCount is turned into a string, so 5 becomes "5" in the formatted
       // message.
       if(response == null){
           dismiss();

       }else {
           tvOriginalInfo.setText(activity.getString(R.string.congrats_on_getting,response.cardCount+""));
       }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onDialogDismissed();
        }
    }

    @Override
    public void onShow() {
        super.onShow();

    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the activity is null, destroyed or finishing, so
        // callers cannot rely on getting the popup back.
        if (activity != null && !activity.isDestroyed() &&!activity.isFinishing()){
            return super.show();
        }
        return null;
    }
}
