/*
 * A centered confirmation dialog for adding an item to a collection. Tapping ok_tv sends collectId
 * through JavaToKotlinNet.addToCollect, whose reply comes back to onCollectResult; tapping
 * cancel_tv closes at once. Cancel, a null reply and a String reply each dismiss and then call
 * callback.ok, so the caller is told the dialog finished whatever the outcome.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ToastUtils2;

@SuppressWarnings("all")
public class AddToCollectDialog extends CenterPopupView implements View.OnClickListener{

    public TextView okView;
    public TextView cancelView;
    public long collectId;
    public OkCallback callback;
    /**
     * Only the context is set here; collectId stays 0 and activity and callback stay null.
     */
    public AddToCollectDialog(@NonNull Context context) {
        super(context);
    }
    public AddToCollectDialog(Activity mContext,long collectId,OkCallback callback) {
        super(mContext);
        this.activity = mContext;
        this.collectId=collectId;
        this.callback=callback;
    }

    public Activity activity;

    /**
     * 添加书籍到收藏；
     */
    public void addToCollect() {
        // collectId is sent as its decimal string, e.g. 42 becomes "42"; the reply is handed to
        // onCollectResult.
        JavaToKotlinNet.INSTANCE.addToCollect(collectId+"", this::onCollectResult);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_to_collect;
    }

    /**
     * A null reply closes without a toast, a String reply shows the success toast before closing,
     * and any other reply type leaves the dialog open with no callback.
     */
    public final void onCollectResult(Object serverBean) {
        if(serverBean==null) {
            dismiss();
            callback.ok();
        } else {
            if (serverBean instanceof String) {
                ToastUtils2.showLong(activity,getResources().getString(R.string.addToMyCollectSuccess));
                dismiss();
                callback.ok();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_tv) {
            dismiss();
            callback.ok();
        } else if (id == R.id.ok_tv) {
            addToCollect();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelView=findViewById(R.id.cancel_tv);
        okView=findViewById(R.id.ok_tv);
        // The dialog is the listener for both buttons and routes by view id in onClick.
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    public interface OkCallback{
        void ok();
    }
}
