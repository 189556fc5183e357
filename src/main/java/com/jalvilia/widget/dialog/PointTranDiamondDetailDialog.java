/*
 * A centered popup showing the points-to-diamonds detail layout; closing through iv_close is its
 * only behavior. show displays it only when the activity field is non-null and that Activity is
 * neither finishing nor destroyed, returning null otherwise. Callers therefore assign activity
 * before calling show.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.storyon.R;

/**
 * 故事点数兑换钻石
 */
public class PointTranDiamondDetailDialog extends CenterPopupView {
    public Activity activity;

    protected PointTranDiamondDetailDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_point_trans_diamond;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getMaxWidth() {
        // MATCH_PARENT (-1) is returned instead of a pixel cap.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public BasePopupView show() {
        if (activity == null) {
            return null;
        } else {
            if (activity != null) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return null;
                }
            }
        }
        return super.show();
    }
}
