/*
 * Bottom sheet for giving a book a star score and a comment of up to 500 characters, then saving
 * both through JavaToKotlinNet. The score is kept only as text in pointText ("4.0"), which
 * hasChanges, saveComment and the success path all parse back. The text watcher and the rating
 * listener turn the publish button green when the text length passes the configured minimum (or is
 * empty) and something differs from the saved comment. Closing with unsaved edits to an existing
 * comment goes through CommentBackDialog, and overwriting one goes through CommentCoverDialog. The
 * listener gets add(score) after a successful save and justClose() on any other dismissal.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

import callback.DialogCallback;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.UploadCommentResp;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ToastUtils2;
import com.belsavan.ad.utils.SPUtils;
import com.xl.ratingbar.MyRatingBar;

public class CommentBookDialog extends BaseBottomPopupView implements View.OnClickListener, XPopupCallback {
    public ImageButton closeButton;
    public TextView publishButton;
    public TextView pointText;
    public TextView editLimitText;
    public MyRatingBar ratingBar;
    public EditText commentInput;
    public int initialStar;
    /**
     * Checked in show(), and used to build the nested popups and read colors.
     */
    public Activity activity;
    public ShareRewardListener callback;
    /**
     * The comment loaded for this book, compared against the trimmed input; it must be non-null
     * because onCreated calls trim() on it.
     */
    public String originalComment;
    /**
     * Score of the saved comment, or 0 when the book has none yet; 0 makes every publish a direct
     * upload and turns off the quit and overwrite prompts.
     */
    public int originalPoint;
    public String bookId;
    /**
     * Bound to the looper of the thread that builds the dialog; used once, to delay showing the
     * keyboard.
     */
    public Handler handler = new Handler();
    /**
     * Set only after a successful save, so onDismiss can tell a publish apart from a plain close.
     */
    public boolean published;

    public CommentBookDialog(Activity activity, int star, String comment, String bookId, int originalPoint, ShareRewardListener listener) {
        super(activity);
        this.activity = activity;
        initialStar = star;
        // A star value of 0 would show "0.0", so the sheet starts at one star instead.
        if (initialStar == 0) {
            initialStar = 1;
        }
        callback = listener;
        originalComment = comment;
        this.bookId = bookId;
        this.originalPoint = originalPoint;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_book;
    }

    @Override
    public int getMaxHeight() {
        // When popupInfo.maxHeight is 0, the height is 90% of the XPopupUtils.getAppHeight value; otherwise
        // popupInfo.maxHeight is used as-is.
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * .9f) : popupInfo.maxHeight;
    }

    @Override
    public int getMaxWidth() {
        // Same fallback, using popupInfo.maxWidth and the full XPopupUtils.getAppWidth value.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getAppWidth(getContext()) : popupInfo.maxWidth;
    }

    /**
     * Returns the configured maximum unchanged, without the screen-based fallback used in
     * getMaxHeight.
     */
    @Override
    public int getPopupHeight() {
        return popupInfo.maxHeight;
    }

    public final void showKeyboard() {
        KeyboardUtils.showSoftInput(commentInput);
    }

    /**
     * The keyboard is hidden here, again after dismissal, and again in onDismiss, so it does not
     * stay open over the host screen whichever path closes the sheet.
     */
    @Override
    public void beforeDismiss(BasePopupView basePopupView) {
        KeyboardUtils.hideSoftInput(commentInput);
    }


    @Override
    public void doAfterDismiss() {
        KeyboardUtils.hideSoftInput(commentInput);
        super.doAfterDismiss();
    }

    /**
     * Runs as the XPopupCallback creation hook. It finds the views, shows the starting score and
     * attaches the listeners before prefilling the text, so setText on the old comment passes
     * through the watcher and updates the counter and button color.
     */
    @Override
    public void onCreated(BasePopupView basePopupView) {
        super.onCreate();
        closeButton = (ImageButton) findViewById(R.id.ibt_close);
        publishButton = (TextView) findViewById(R.id.tv_publish);
        pointText = (TextView) findViewById(R.id.tv_point);
        editLimitText = (TextView) findViewById(R.id.tv_edit_limit);
        ratingBar = (MyRatingBar) findViewById(R.id.star_bar);
        commentInput = (EditText) findViewById(R.id.edit_comment);
        pointText.setText(initialStar + ".0");
        ratingBar.setStar(initialStar);
        ratingBar.setOnRatingChangeListener(this::onRatingChanged);
        closeButton.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        // Starting color: green when the incoming star differs from the saved score (for example
        // star 4 on a saved 3), grey when they match.
        if (originalPoint != initialStar) {
            publishButton.setTextColor(getResources().getColor(R.color.color_019118));
        } else {
            publishButton.setTextColor(getResources().getColor(R.color.color999999));
        }
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A publishable length is either empty or longer than the configured minimum
                // (default 5). With a limit of 5, "great" (5 chars) stays grey, while "great!"
                // turns green if hasChanges is true.
                if ((commentInput.getText().toString().trim().length() > SPUtils.getInt("commend_send_chat_min_word_limit", 5)) || commentInput.getText().toString().trim().isEmpty()) {
                    if (!hasChanges()) {
                        publishButton.setTextColor(activity.getResources().getColor(R.color.color999999));
                    } else {
                        publishButton.setTextColor(activity.getResources().getColor(R.color.color_019118));
                    }
                } else {
                    publishButton.setTextColor(activity.getResources().getColor(R.color.color999999));
                }

                // Longer text is cut to its first 500 characters and the cursor moves to the end;
                // that setText fires this watcher again, and the second pass updates the counter.
                if (commentInput.getText().toString().trim().length() > 500) {
                    commentInput.setText(editable.toString().substring(0, 500));
                    commentInput.setSelection(500);
                } else {
                    editLimitText.setText(commentInput.getText().toString().trim().length() + "/ 500");
                }

            }
        });
        handler.postDelayed(this::showKeyboard, 10);

        if (!originalComment.trim().isEmpty()) {
            commentInput.setText(originalComment);
            commentInput.setSelection(commentInput.getText().toString().length());
        }
    }

    /**
     * Handles the save result. Null closes the sheet unsaved. A forbidden code of 1 or 2 opens
     * BeingBannedDialog with the ban time and leaves this sheet open. Any other code reports
     * success. Results of other types are ignored.
     */
    public final void onCommentUploaded(Object result) {
        if (result == null) {
            dismiss();
            return;
        }
        if (result instanceof UploadCommentResp) {
            UploadCommentResp response = (UploadCommentResp) result;
            switch (response.getCommentForbidden()) {

                case 1:
                    long duration = response.getCommentForbiddenTime();
                    new XPopup.Builder(activity).asCustom(new BeingBannedDialog(activity, (response.getCommentForbidden() + ""), duration)).show();
                    break;
                case 2:
                    new XPopup.Builder(activity).asCustom(new BeingBannedDialog(activity, (response.getCommentForbidden() + ""), response.getCommentForbiddenTime())).show();
                    break;
                default:
                    ToastUtils2.showLong(activity, R.string.comment_success);
                    KeyboardUtils.hideSoftInput(commentInput);
                    // The score goes back as an int, e.g. "3.0" → 3.
                    callback.add((int) Double.parseDouble(pointText.getText().toString()));
                    // Set before dismiss() so that onDismiss skips justClose().
                    published = true;
                    dismiss();
                    break;
            }

        }
    }

    public void saveComment(String bookId, String comment, String star) {
        // The star text "4.0" becomes "4" for the request.
        String starNum = (int) (Double.parseDouble(star)) + "";
        KeyboardUtils.hideSoftInput(commentInput);
        JavaToKotlinNet.INSTANCE.saveNovelComment(bookId, comment, starNum, this::onCommentUploaded);
    }

    public final void onRatingChanged(MyRatingBar bar, float rating) {
        // The cast truncates, so a rating of 3.5 would be shown as "3.0".
        pointText.setText((int) rating + ".0");
        // Same color rule as the text watcher, with the same configured length threshold.
        if ((commentInput.getText().toString().trim().length() > SPUtils.getInt("commend_send_chat_min_word_limit", 5)) || commentInput.getText().toString().trim().isEmpty()) {
            if (hasChanges()) {
                publishButton.setTextColor(activity.getResources().getColor(R.color.color_019118));
            } else {
                publishButton.setTextColor(activity.getResources().getColor(R.color.color999999));
            }
        } else {
            publishButton.setTextColor(activity.getResources().getColor(R.color.color999999));
        }
    }

    // True when text or score differ from the saved comment, or no comment was saved yet
    public final boolean hasChanges() {
        return !originalComment.equals(commentInput.getText().toString().trim()) || originalPoint != (int) Double.parseDouble(pointText.getText().toString()) || originalPoint == 0;

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Runs for every close; the listener hears justClose() unless a save went through.
     */
    @Override
    public void onDismiss(BasePopupView basePopupView) {
        KeyboardUtils.hideSoftInput(commentInput);
        if (!published) {
            callback.justClose();
        }
        super.onDismiss();
    }

    @Override
    public boolean onBackPressed(BasePopupView basePopupView) {
        // Only an edited, already saved comment brings up the quit prompt, and returning true
        // consumes the back press. Otherwise false leaves the key to the default handling. Finish
        // in the prompt closes this sheet; continue editing reopens the keyboard.
        if (hasChanges() && originalPoint != 0) {
            KeyboardUtils.hideSoftInput(commentInput);
            new XPopup.Builder(activity)
                    .asCustom(new CommentBackDialog(activity, new DialogCallback() {
                        @Override
                        public void nothing() {
                            KeyboardUtils.showSoftInput(commentInput);
                        }

                        @Override
                        public void dismiss() {

                            KeyboardUtils.hideSoftInput(commentInput);
                            CommentBookDialog.this.dismiss();
                        }
                    })).show();

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView basePopupView, int i) {

    }

    @Override
    public BasePopupView show() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            return super.show();
        }
        return null;
    }

    @Override
    public void beforeShow(BasePopupView pop) {

    }

    @Override
    public void onShow(BasePopupView pop) {

    }

    @Override
    public void onClickOutside(BasePopupView pop) {

    }

    @Override
    public void onDrag(BasePopupView pop, int value, float percent, boolean upOrLeft) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ibt_close) {
            // Same rule as the back key: the prompt appears only for unsaved edits to an existing
            // comment, and anything else closes at once.
            if (hasChanges() && originalPoint != 0) {
                KeyboardUtils.hideSoftInput(commentInput);
                new XPopup.Builder(activity)
                        .asCustom(new CommentBackDialog(activity, new DialogCallback() {
                            @Override
                            public void nothing() {
                                KeyboardUtils.showSoftInput(commentInput);
                            }

                            @Override
                            public void dismiss() {
                                KeyboardUtils.hideSoftInput(commentInput);
                                CommentBookDialog.this.dismiss();
                            }
                        })).show();
            } else {
                KeyboardUtils.hideSoftInput(commentInput);
                dismiss();
            }
        } else if (id == R.id.tv_publish) {
            // Lengths from 1 up to the minimum are rejected with a toast naming the limit. An
            // empty comment passes, so a bare score can be saved.
            if ((commentInput.getText().toString().trim().length() <= SPUtils.getInt("commend_send_chat_min_word_limit", 5)) && commentInput.getText().toString().trim().length() != 0) {
                ToastUtils2.showShort(activity, String.format(getResources().getString(R.string.comment_min_words, SPUtils.getInt("commend_send_chat_min_word_limit", 5) + "")));
            } else {
                // First comment for this book: upload straight away without confirmation.
                if (originalPoint == 0) {
                    saveComment(bookId, commentInput.getText().toString().trim(), pointText.getText().toString());
                    return;
                }
                // An existing comment needs confirmation before it is overwritten, and the
                // prompt's OK button starts the upload through callback.dismiss(). When nothing
                // changed, the tap does nothing.
                if (hasChanges()) {
                    KeyboardUtils.hideSoftInput(commentInput);
                    new XPopup.Builder(activity)

                            .asCustom(new CommentCoverDialog(activity, new DialogCallback() {
                                @Override
                                public void nothing() {
                                    KeyboardUtils.showSoftInput(commentInput);
                                }

                                @Override
                                public void dismiss() {

                                    saveComment(bookId, commentInput.getText().toString().trim(), pointText.getText().toString());
                                }
                            })).show();
                }
            }
        }
    }
}
