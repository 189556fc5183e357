/*
 * Asks whether to add a novel to the user's collection before the owning activity closes.
 * Confirming sends the request through AddToCollectPresenter, which reports back via
 * onAddBookshelfSuccess or onAddBookshelfFail. Each of those, like cancelling, dismisses the
 * dialog and finishes the activity. The presenter is created in onCreate, so addToCollect works
 * only after the popup has been created.
 */
package com.sky.novel.dialog;

import session.UserSession;

import util.SettingManager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pointsculture.funflip.R;
import com.jalvilia.util.ToastUtils2;
import com.sky.sea.util.dialog.CenterDialog;

import collect.AddToCollectPresenter;
import collect.AddToCollectView;

import xyz.jaldedex.myreader.entity.Setting;

public class AddToCollectDialog extends CenterDialog implements View.OnClickListener, AddToCollectView {

    private TextView cancel_tv;
    private TextView ok_tv;
    private Setting mSetting;
    private Activity mContext;
    private long novelId;


    public AddToCollectPresenter addToCollectDialogPresenter;

    /**
     * Sets neither mContext nor novelId; the click and callback paths use both, and only the
     * two-argument constructor provides them.
     */
    public AddToCollectDialog(@NonNull Context context) {
        super(context);
    }

    public AddToCollectDialog(@NonNull Activity context, long novelId) {
        super(context);
        mContext = context;
        this.novelId = novelId;
        mSetting = SettingManager.getSetting();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_to_collect;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addToCollectDialogPresenter = new AddToCollectPresenter(AddToCollectDialog.this);
        cancel_tv = findViewById(R.id.cancel_tv);
        ok_tv = findViewById(R.id.ok_tv);


        cancel_tv.setOnClickListener(this);
        ok_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_tv:
                addToCollect();
                break;
            case R.id.cancel_tv:
                dismiss();
                // Cancel closes the dialog and also the activity that opened it.
                mContext.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddBookshelfSuccess() {
        // Success shows a toast and then closes the dialog and the activity; failure closes both
        // without a message.
        ToastUtils2.show(mContext, getResources().getString(R.string.addToMyCollectSuccess));
        dismiss();
        mContext.finish();
    }

    @Override
    public void onAddBookshelfFail() {
        dismiss();
        mContext.finish();
    }


    public void addToCollect() {
        // The novel id is sent as a string, together with the current user's id from UserSession
        // and the activity as context.
        addToCollectDialogPresenter.addBookshelf(mContext,
                UserSession.getUserId(),
                String.valueOf(novelId));
    }

}
