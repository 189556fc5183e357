/*
 * A bottom popup where the reader writes a comment on one paragraph of a chapter and sends it over
 * the network. onCreated binds the views, shows the paragraph text, restores a non-blank draft
 * from paragraph.getLastComment, applies day or night colors and wires the send button, a text
 * watcher and a policy link. sendComment uses the canSend flag to allow one request at a time and
 * posts through JavaToKotlinNet; onCommentSent sets canSend back and, on success, clears the
 * input, dismisses and calls callback.commitSuccess. onDismiss hides the keyboard and passes the
 * current text to callback.saveComment, so an unsent draft goes back to the caller.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.KeyboardUtils;
import com.jalvilia.util.LinkTextUtils;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.safedk.android.utils.Logger;

import span.ClickableLinkSpan;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class CommentParagraphDialog extends BaseBottomPopupView implements View.OnClickListener, XPopupCallback {

    public TextView sendButton;
    public Activity activity;
    public TextView protocolText;
    public TextView contentText;


    public View dividerView;
    public EditText commentInput;
    public ChapterBean chapter;
    public Paragraph paragraph;
    public CommentEditListener callback;
    public RelativeLayout rootLayout;
    public RelativeLayout commentContainer;
    // Blocks repeated sends while a request is pending.
    public boolean canSend = true;
    /**
     * A no-argument Handler is tied to the looper of the thread that builds the dialog; it is used
     * only to post the delayed keyboard request.
     */
    public Handler handler = new Handler();
    public ImageView editIcon;

    /**
     * chapter and paragraph may be null here; onCreated and sendComment both check them before any
     * use.
     */
    public CommentParagraphDialog(Activity context, ChapterBean chapter, Paragraph paragraph, CommentEditListener callback) {
        super(context);
        activity = context;
        this.chapter = chapter;
        this.paragraph = paragraph;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_paragraph;
    }

    @Override
    public int getMaxHeight() {
        // Falls back to 90% of the XPopupUtils.getAppHeight value when popupInfo.maxHeight is 0. Any non-zero
        // popupInfo.maxHeight is used as is.
        return popupInfo.maxHeight == 0 ? ((int) (XPopupUtils.getAppHeight(getContext()) * 0.9f)) : popupInfo.maxHeight;
    }

    @Override
    public int getMaxWidth() {
        // Falls back to the full XPopupUtils.getAppWidth value when popupInfo.maxWidth is 0.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getAppWidth(getContext()) : popupInfo.maxWidth;
    }

    @Override
    public int getPopupHeight() {
        // Unlike getMaxHeight, this returns popupInfo.maxHeight with no fallback, so it is 0 when
        // no maximum height was configured.
        return popupInfo.maxHeight;
    }

    @Override
    public BasePopupView show() {
        // Returns null rather than showing over an activity that is gone, so callers must accept a
        // null result.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public void beforeShow() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {

    }

    @Override
    public void onClickOutside(BasePopupView popupView) {

    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

    }

    @Override
    public void beforeShow(BasePopupView popupView) {

    }

    @Override
    public void onCreated(BasePopupView view) {
        super.onCreate();
        // Every later step in this method dereferences chapter and paragraph, so a missing one
        // closes the popup before any view is bound.
        if (chapter == null || paragraph == null) {
            dismiss();
            return;
        }
        dividerView = findViewById(R.id.v_line);

        contentText = findViewById(R.id.tv_paragraph_content);
        protocolText = findViewById(R.id.tv_user_protocol);
        rootLayout = findViewById(R.id.rl_root);
        commentContainer = findViewById(R.id.rl_comment);
        sendButton = findViewById(R.id.tv_send);
        commentInput = findViewById(R.id.et_comment_content);
        editIcon = findViewById(R.id.iv_edit);

        String paragraphStr = paragraph.getParagraphContent().replace('\u3000', ' ').trim();
        contentText.setText(getResources().getText(R.string.original) + ":" + paragraphStr);

        // The keyboard request is posted 10 ms later rather than made directly, so it runs on a
        // later pass of the message loop, after the rest of this setup has finished.
        handler.postDelayed(this::showKeyboard, 10);

        // The theme comes from the reader's global day/night setting. Only the night branch sets
        // the input's text color, so in day mode the layout's own color stays in effect.
        if (ReadSettingUtil.INSTANCE.isDay()) {
            rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            protocolText.setTextColor(activity.getResources().getColor(R.color.color_ACACAC));
            contentText.setTextColor(activity.getResources().getColor(R.color.color7));
            commentContainer.setBackgroundResource(R.drawable.bg_search);
            commentInput.setHighlightColor(activity.getResources().getColor(R.color.color_gary_a7a7a9));
            dividerView.setBackgroundColor(activity.getResources().getColor(R.color.coloreeeff1));
            editIcon.setImageResource(R.drawable.icon_comment_edit);
        } else {
            rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_262626));
            protocolText.setTextColor(activity.getResources().getColor(R.color.color7));
            contentText.setTextColor(activity.getResources().getColor(R.color.color_ACACAC));
            commentContainer.setBackgroundResource(R.drawable.bg_search_night);
            commentInput.setHighlightColor(activity.getResources().getColor(R.color.colorbdbdbd));
            commentInput.setTextColor(activity.getResources().getColor(R.color.colorD4D4D4));
            dividerView.setBackgroundColor(activity.getResources().getColor(R.color.color333333));
            editIcon.setImageResource(R.drawable.icon_comment_edit_night);
        }

        // A saved draft is restored only when it is non-blank, and the cursor is placed at its end
        // so that typing continues the draft.
        if (paragraph.getLastComment() != null && !paragraph.getLastComment().trim().isEmpty()) {
            commentInput.setText(paragraph.getLastComment());
            commentInput.setSelection(commentInput.getText().toString().length());
        }

        sendButton.setOnClickListener(this::onSendClick);
        // Only afterTextChanged does any work: it recolors the send button after each edit.
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setSendColor();
            }
        });

        // Makes the policy phrase inside the notice text clickable; a tap runs
        // onCommentForbiddenClick, which opens the comment rules page.
        LinkTextUtils.applySpan(
                protocolText,
                new ClickableLinkSpan(getContext(), this::onCommentForbiddenClick),
                AppUtils.INSTANCE.getString(getContext(), R.string.note_please_follow), AppUtils.INSTANCE.getString(getContext(), R.string.community_policy_word));

        // Sets the button color once at startup so that it already matches a restored draft before
        // any typing.
        setSendColor();
    }

    private void onCommentForbiddenClick(View it) {
        Intent intent = H5Activity.Companion.getIntent(getContext(), H5UrlProvider.getUrl("app_h5_article_comment_forbidden"));
        safeStartActivity(activity, intent);
    }

    private void onSendClick(View it) {
        sendComment();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDismiss() {
        // commentInput is still null if onCreated returned early, so neither the keyboard nor the
        // draft is touched in that case.
        if (commentInput != null) {
            KeyboardUtils.hideSoftInput(commentInput);
            if (callback != null) {
                callback.saveComment(commentInput.getText().toString());
            }
        }
        super.onDismiss();
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(commentInput);
    }

    public final void sendComment() {
        if (this.chapter == null || this.paragraph == null) {
            return;
        }
        // Whitespace-only text is never sent, and a second tap while a request is pending does
        // nothing because canSend is false.
        if (commentInput.getText().toString().trim().isEmpty() || !this.canSend) {
            return;
        }
        this.canSend = false;
        // The numeric ids are turned into strings by concatenation, so a chapter id of 34 is sent
        // as "34".
        JavaToKotlinNet.INSTANCE.sendParagraphComment(
                this.chapter.getNovelId(),
                "" + this.chapter.getNovelChapterId(),
                "" + this.paragraph.getParagraphId(),
                this.commentInput.getText().toString(),
                this::onCommentSent
        );
    }

    private void onCommentSent(Object it) {
        // canSend is reset before the result is checked, so a failed send also allows the user to
        // try again.
        this.canSend = true;
        // On the "ServiceFail" result the text and the dialog stay as they are, so the user can
        // retry.
        if (it == "ServiceFail") {
            return;
        }
        // The input is cleared before dismiss, so the draft that onDismiss passes to saveComment
        // is empty rather than the text just sent.
        commentInput.setText("");
        dismiss();
        callback.commitSuccess();
    }

    /**
     * Gray when the input is empty, green otherwise, with day and night variants. The test does
     * not trim, so text made only of spaces shows green even though sendComment refuses it.
     */
    public final void setSendColor() {
        if (commentInput.getText().toString().isEmpty()) {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                sendButton.setTextColor(activity.getResources().getColor(R.color.white));
                sendButton.setBackgroundResource(R.drawable.button_gray_5);
            } else {
                sendButton.setTextColor(activity.getResources().getColor(R.color.colorbdbdbd));
                sendButton.setBackgroundResource(R.drawable.button_gray_5_night);
            }
        } else {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                sendButton.setTextColor(activity.getResources().getColor(R.color.white));
                sendButton.setBackgroundResource(R.drawable.button_green_5);
            } else {
                sendButton.setTextColor(activity.getResources().getColor(R.color.color_E3E3E3));
                sendButton.setBackgroundResource(R.drawable.button_green_5_night);
            }
        }
    }

    // Logs the call and skips a null intent.
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
