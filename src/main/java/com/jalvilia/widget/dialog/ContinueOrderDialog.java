/*
 * Asks the user whether to resume a pending purchase. The ok button passes BillingManager's
 * pending order to continueOrder, reports that order through HomeActivity.sendEvent, and closes;
 * cancel only closes.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;

import billing.BillingManager;

public class ContinueOrderDialog extends CenterPopupView {

    public Activity activity;

    public ContinueOrderDialog(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_continue_order;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView okBtn = findViewById(R.id.ok_tv);
        TextView cancelBtn = findViewById(R.id.cancel_tv);

        TextView content = findViewById(R.id.dialog_title_tv);
        okBtn.setOnClickListener(this::onOkClick);
        cancelBtn.setOnClickListener(this::onCancelClick);

    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onOkClick(View v) {
        // Fast repeat taps on the same view id are dropped, so one burst of taps starts
        // continueOrder only once.
        if (ClickUtil2.isFastClick(v.getId())) return;
        H5Activity.Companion.setFrom("");
        // The H5 source marker is cleared first, then billing resumes and the event is sent, each
        // reading the pending order from the BillingManager singleton.
        BillingManager.getInstance().continueOrder(activity, BillingManager.getInstance().getPendingOrder());
        HomeActivity.Companion.sendEvent(BillingManager.getInstance().getPendingOrder(), "", "");
        dismiss();
    }
}
