/*
 * Wraps an Android Dialog around a view inflated from the message layout and keeps a showing flag
 * in step with it. The constructor inflates the default content and calls initDialog, which builds
 * the styled Dialog, adds that content full-width and registers a dismiss listener that clears
 * showing. Callers may swap the content with setContentView, then call show and dismiss, which
 * both check state before touching the Dialog.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalvilia.storyon.R;

/**
 * Wraps a Dialog around an inflated message layout and tracks in showing whether it is on
 * screen.
 */
public class MessageDialog2 {
    public Activity activity;
    public View contentView;
    public Dialog dialog;
    public Button okButton;
    public Button cancelButton;
    public TextView messageView;
    public boolean cancelable = false;
    public String title;
    public boolean showing;
    public MessageDialog2(Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.uicomp_message_dialog, null);
        initDialog();
    }

    /**
     * Called from the constructor, so contentView must already be inflated when it runs. Being
     * final, it cannot be overridden in a subclass, which matters because the constructor calls
     * it.
     */
    public final void initDialog(){
        dialog = new Dialog(activity, R.style.uicomp_message_dialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.horizontalWeight = 1.0f;

        dialog.addContentView(contentView,lp);
        // Clears showing whatever closes the dialog, including a cancel, so a later dismiss does
        // not act on a dialog that is already closed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                showing = false;
            }
        });
        showing = false;
    }

    public void setTitle(String title){
        this.title = title;
        TextView textView = (TextView) contentView.findViewById(R.id.textView_messagedialog_title);
        textView.setText(title);
        // A null or empty title hides the title view with GONE, so it takes no space; any other
        // title makes it visible again.
        if(TextUtils.isEmpty(title)){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
        }
    }
    public Button getOkButton() {
        // Looked up once from the contentView current at the first call and cached; a later
        // setContentView does not refresh the cached button.
        if(okButton == null){
            okButton = (Button) contentView.findViewById(R.id.button_meesagedialog_ok);
        }
        return okButton;
    }

    public Button getCancelButton() {
        if(cancelButton == null){
            cancelButton = (Button) contentView.findViewById(R.id.button_meesagedialog_cancel);

        }
        return cancelButton;
    }

    public TextView getMessageView() {
        if(messageView == null){
            messageView = (TextView) contentView.findViewById(R.id.textView_messagedialog_message);

        }
        return messageView;
    }
    /**
     * Replaces the default message layout with the given view at full width and full height. The
     * button and message getters search contentView, so call this before first calling them.
     */
    public void setContentView(View contentView){
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.horizontalWeight = 1.0f;
        getDialog().getWindow().getAttributes().horizontalWeight = 1.0f;
        getDialog().setContentView(contentView,lp);
        this.contentView = contentView;
        showing = false;
    }
    public Dialog getDialog(){
        return  dialog;
    }

    public void show(){
        try {
            // Showing a dialog for a destroyed or finishing activity would fail, so nothing
            // happens then; any exception from show is swallowed and leaves showing unchanged.
            if (activity!=null && !activity.isDestroyed() && !activity.isFinishing()) {
                getDialog().show();
                showing = true;
            }
        } catch (Exception mE) {
        }
    }

    public void dismiss(){
        try {
            // Dismisses only when the flag says the dialog is up; the flag is cleared either way.
            if (this.showing) {
                getDialog().dismiss();
            }
            this.showing = false;
        } catch (Exception unused) {
        }
    }

    public void setCancelable(boolean cancelable){
        getDialog().setCancelable(cancelable);
    }

}
